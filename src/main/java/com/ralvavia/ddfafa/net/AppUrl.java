package com.ralvavia.ddfafa.net;

public final class AppUrl {

    static String DOMAN = "service.example";
    static String HOST = System.getProperty("ddfafa.backend.host", "service.example");
    static String APP_BASE_URL = "http://" + HOST + "/df/";
    static String APP_REQUEST_URL = APP_BASE_URL + "minfo/call.action";
    static String APP_SHAREINFO_URL = APP_BASE_URL + "mobile/call.action";
    static String APP_FULI_TASK_LOG_REPORT_URL = "http://203.0.113.10/v1/app/content/fltaskUrlLog";

    public static final AppUrl$Companion Companion = new AppUrl$Companion(null);

}
