/*
 * Every setting in the app goes through one private SharedPreferences file, and all values are
 * stored and read as strings.
 */
package com.ralvavia.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用唯一的配置文件
 */
public final class PreferenceUtils {
    private static final String FILE_NAME = "ddfafa_config";

    private PreferenceUtils() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, String value) {
        // apply writes to disk in the background, but the in-memory copy is updated at once, so a
        // getString right after a put sees the new value.
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // Absent keys yield null, which callers such as UserUtils turn into a default.
        return preferences(context).getString(key, null);
    }
}
