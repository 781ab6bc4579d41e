/*
 * Stand-in for com.tencent.mm.opensdk.utils.WechatSp, which the served WeChat OpenSDK does not hold:
 * a preferences store that the app writes the WeChat share appid and package into.
 */
package com.tencent.mm.opensdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class WechatSp {
    private final SharedPreferences preferences;

    private WechatSp(Context context) {
        preferences = context.getSharedPreferences("wechat_sp", Context.MODE_PRIVATE);
    }

    public static WechatSp with(Context context) {
        return new WechatSp(context);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
