/*
 * Short toast messages on the application context, plus lookups of this app's version, the device
 * ID, the model and the manifest channel. Package lookups always name the running app itself. A
 * NameNotFoundException is therefore not expected and is rethrown unchecked instead of being
 * declared.
 */
package com.ralvavia.app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import com.ralvavia.ddfafa.base.MyApplication;

/**
 * 提示和系统信息
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(String message) {
        // Uses the application context, so it can be called from any screen. It must run on a
        // thread with a Looper, such as the main thread.
        Toast.makeText(MyApplication.Companion.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    private static PackageInfo getPackageInfo() {
        final Context context = MyApplication.Companion.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionName() {
        return getPackageInfo().versionName;
    }

    public static int getVersionCode() {
        // Compared with the server's code in CheckVersionCallback; only a strictly higher server
        // value leads to the update dialog.
        return getPackageInfo().versionCode;
    }

    public static String getDeviceId(Context context) {
        // Reads the ANDROID_ID string from secure settings. The context is used only for its
        // content resolver.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * 渠道名, 来自清单的 CHANNEL
     */
    public static String getAppChannel(Context context) {
        try {
            final ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Returns null when the CHANNEL meta-data entry is absent or is not a string.
            return info.metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
