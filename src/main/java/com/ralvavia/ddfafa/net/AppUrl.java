/*
 * Holds the backend endpoint strings and exposes them through the Companion getters. The host
 * comes from the ddfafa.backend.host system property, with a fallback, and the base and endpoint
 * URLs are built from it.
 */
package com.ralvavia.ddfafa.net;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppUrl {

    static String DOMAN = "service.example";
    /**
     * Static fields initialise once, top to bottom, at class load, so setting the property
     * afterwards changes no URL.
     */
    static String HOST = System.getProperty("ddfafa.backend.host", "service.example");
    static String APP_BASE_URL = "http://" + HOST + "/df/";
    static String APP_REQUEST_URL = APP_BASE_URL + "minfo/call.action";
    static String APP_SHAREINFO_URL = APP_BASE_URL + "mobile/call.action";
    /**
     * Unlike the others, this URL is not built from HOST, so the property does not affect it.
     */
    static String APP_FULI_TASK_LOG_REPORT_URL = "http://203.0.113.10/v1/app/content/fltaskUrlLog";

    /**
     * There is a single Companion instance; the marker constructor only delegates to the private
     * one.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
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
}
