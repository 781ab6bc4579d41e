/*
 * Stand-in for the obfuscated HTTP library's entry point (org.a.*, not served by any registry):
 * keeps the application for the requests and the debug switch.
 */
package org.a;

import android.app.Application;

public final class i {
    static Application app;
    static boolean debug;

    private i() {
    }

    public static void a(Application application) {
        app = application;
    }

    public static void x(boolean isDebug) {
        debug = isDebug;
    }
}
