/*
 * Gate for info-level logging. The flag starts false, so nothing is printed until init is called
 * with true.
 */
package com.ralvavia.app.utils;

import android.util.Log;

/**
 * 日志, 只在调试时打印
 */
public final class LogUtils {
    private static boolean debug;

    private LogUtils() {
    }

    public static void init(boolean isDebug) {
        debug = isDebug;
    }

    public static void log(String tag, String message) {
        if (debug) {
            Log.i(tag, message);
        }
    }
}
