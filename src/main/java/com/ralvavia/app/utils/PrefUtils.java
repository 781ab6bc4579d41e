/*
 * Shortcuts over PreferenceUtils that use the application context for the open ID and the share
 * package. Also provides a reversible Base64 wrapper for request data.
 */
package com.ralvavia.app.utils;

import android.util.Base64;

import com.ralvavia.ddfafa.base.MyApplication;

import java.nio.charset.Charset;

/**
 * 用户和分享相关的配置读写
 */
public final class PrefUtils {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private PrefUtils() {
    }

    public static String getOpenId() {
        // Returns null when no open ID has been saved, because PreferenceUtils returns null for
        // absent keys.
        return PreferenceUtils.getString(MyApplication.Companion.getAppContext(), AppConfig.keys.getOpenidKey());
    }

    /**
     * 保存分享用的包名和微信 AppID
     */
    public static void saveSharePackage(String pkg, String appId) {
        // These are two separate writes, each committed with apply, and they are read back by
        // WebActivity.startShare.
        PreferenceUtils.put(MyApplication.Companion.getAppContext(), AppConfig.keys.getSharePkgNameKey(), pkg);
        PreferenceUtils.put(MyApplication.Companion.getAppContext(), AppConfig.keys.getSharePkgWxidKey(), appId);
    }

    /**
     * 请求数据的一层编码 (Base64)
     */
    public static String getEncryptData(String data) {
        // This is only an encoding, reversed by getDecryptData. For example, the text ab becomes
        // YWI= with no line breaks.
        return Base64.encodeToString(data.getBytes(UTF_8), Base64.NO_WRAP);
    }

    public static String getDecryptData(String data) {
        return new String(Base64.decode(data, Base64.NO_WRAP), UTF_8);
    }
}
