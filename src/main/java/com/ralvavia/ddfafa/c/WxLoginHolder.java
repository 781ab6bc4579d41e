/*
 * Immutable holder of one login response data bean. The constructor rejects null through Kotlin's
 * parameter check, so getWxEntity never returns null.
 */
package com.ralvavia.ddfafa.c;

import kotlin.jvm.internal.Intrinsics;

import com.ralvavia.ddfafa.net.response.LoginWXResponseEntity.DatasBean;

public final class WxLoginHolder {
   private final DatasBean wxEntity;

   public final DatasBean getWxEntity() {
      return this.wxEntity;
   }

   public WxLoginHolder(DatasBean wxResponseEntityData) {
      Intrinsics.checkParameterIsNotNull(wxResponseEntityData, "wxResponseEntityData");
      this.wxEntity = wxResponseEntityData;
   }
}
