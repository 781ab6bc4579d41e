/*
 * Single shared navigator for switching screens and for asking storage permission before a
 * download. Login and main transitions start the target and finish the caller, while web pages
 * open on top of it. A download URL is stored before the permission prompt and read back by
 * MainActivity's permission result handler; this stored URL is the only link between the two
 * calls.
 */
package com.ralvavia.app.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;

import com.ralvavia.ddfafa.activity.login.LoginActivity;
import com.ralvavia.ddfafa.activity.login.PhoneLoginActivity;
import com.ralvavia.ddfafa.activity.main.MainActivity;
import com.ralvavia.ddfafa.activity.web.WebActivity;

/**
 * 页面跳转
 */
public final class NavigationManager {
    /**
     * Companion.getInstance is the only way to reach the eagerly created instance.
     */
    public static final Companion Companion = new Companion();
    private static final NavigationManager instance = new NavigationManager();

    /**
     * 下载安装包时申请存储权限的请求码
     */
    public static final int DOWNLOAD_PERMISSION_REQUEST = 1025;

    // 权限通过后要下载的地址
    private String pendingDownloadUrl;

    private NavigationManager() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final NavigationManager getInstance() {
            return instance;
        }
    }

    /**
     * Finishing the caller removes it from the back stack, so pressing back on the new screen does
     * not return to it.
     */
    public final void toLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }

    public final void toPhoneLogin(Activity activity) {
        activity.startActivity(new Intent(activity, PhoneLoginActivity.class));
        activity.finish();
    }

    public final void toMain(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    public final void openArticle(Activity activity, String url) {
        openWebPage(activity, url, WebActivity.TYPE_ARTICLE);
    }

    /**
     * webType travels as WebActivity.EXTRA_TYPE. openArticle passes TYPE_ARTICLE (0), and the
     * floating ad in MainActivity also passes 0.
     */
    public final void openWebPage(Activity activity, String url, int webType) {
        activity.startActivity(new Intent(activity, WebActivity.class)
                .putExtra(WebActivity.EXTRA_URL, url)
                .putExtra(WebActivity.EXTRA_TYPE, webType));
    }

    /**
     * 申请存储权限, 通过后下载 url
     */
    public final void requestDownloadPermission(Activity activity, String url) {
        // Only the latest URL is kept, so a second request made before the result arrives replaces
        // the first. The URL is stored before the prompt because the result comes back later in
        // onRequestPermissionsResult, matched by request code 1025.
        pendingDownloadUrl = url;
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, DOWNLOAD_PERMISSION_REQUEST);
    }

    /**
     * Returns null until requestDownloadPermission has been called at least once.
     */
    public final String getPendingDownloadUrl() {
        return pendingDownloadUrl;
    }
}
