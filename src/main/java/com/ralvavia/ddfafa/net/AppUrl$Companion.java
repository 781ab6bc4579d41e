package com.ralvavia.ddfafa.net;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppUrl$Companion {
   private AppUrl$Companion() {
   }

   public AppUrl$Companion(DefaultConstructorMarker marker) {
      this();
   }

   public final String getDOMAN() {
      return AppUrl.DOMAN;
   }

   public final String getHOST() {
      return AppUrl.HOST;
   }

   public final String getAPP_BASE_URL() {
      return AppUrl.APP_BASE_URL;
   }

   public final String getAPP_REQUEST_URL() {
      return AppUrl.APP_REQUEST_URL;
   }

   public final String getAPP_SHAREINFO_URL() {
      return AppUrl.APP_SHAREINFO_URL;
   }

   public final String getAPP_FULI_TASK_LOG_REPORT_URL() {
      return AppUrl.APP_FULI_TASK_LOG_REPORT_URL;
   }
}
