/*
 * Reads the saved user code from preferences and turns a missing value into an empty string, so
 * callers never receive null.
 */
package com.ralvavia.app.utils;

import com.ralvavia.ddfafa.base.MyApplication;

/**
 * 当前用户
 */
public final class UserUtils {

    private UserUtils() {
    }

    /**
     * 登陆时保存的用户编号, 没有登陆时为 ""
     */
    public static String getUserCode() {
        final String userCode = PreferenceUtils.getString(MyApplication.Companion.getAppContext(), AppConfig.keys.getUsercodeKey());
        return userCode == null ? "" : userCode;
    }
}
