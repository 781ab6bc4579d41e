/*
 * Handles the first share-data request (C007) during MainActivity startup. On success it saves the
 * share id. If openid_v28 is present, it saves that through MainActivity, then asks for storage
 * write permission or calls onStoragePermissionReady when the permission is granted or the system
 * is below API 23. Both onError and onFinished call continueStartup, so startup moves on after
 * this request.
 */
package com.ralvavia.ddfafa.activity.main;

import kotlin.jvm.internal.Intrinsics;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.google.gson.Gson;
import com.ralvavia.ddfafa.base.MyApplication;
import com.ralvavia.ddfafa.net.response.SharePackageFirstResponseEntity;
import com.ralvavia.app.utils.AppConfig;
import com.ralvavia.app.utils.LogUtils;
import com.ralvavia.app.utils.PreferenceUtils;

import org.xutils.common.Callback;

/**
 * 获取分享数据第一步 (C007) 的请求回调
 */
public final class SharePackageCallback implements Callback.CommonCallback<String> {
    final MainActivity mainActivity;

    SharePackageCallback(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        this.mainActivity.continueStartup();
    }

    @Override
    public void onFinished() {
        LogUtils.log(MainActivity.getTag(mainActivity),"加载C007完成");
        // xUtils calls onFinished after success, error or cancel, so this call continues startup
        // in each of those cases.
        mainActivity.continueStartup();
    }

    @Override
    public void onSuccess(String result) {
        LogUtils.log(MainActivity.getTag(mainActivity), "获取分享数据第一步 result = " + result);
        final Gson gson = new Gson();
        final SharePackageFirstResponseEntity mJson = gson.fromJson(result, SharePackageFirstResponseEntity.class);

        if(mJson != null && mJson.getUmengShareId() != null){
            // String.valueOf stores the share id as its text form whatever its type.
            PreferenceUtils.put(MyApplication.Companion.getAppContext(),AppConfig.keys.getUmengShareIdKey(),String.valueOf(mJson.getUmengShareId()));
        }
        if (mJson != null && mJson.getOpenid_v28() != null) {
            String openid_v28 = mJson.getOpenid_v28();
            Intrinsics.checkExpressionValueIsNotNull(openid_v28, "mJson.openid_v28");
            MainActivity.saveOpenidV28(mainActivity, openid_v28);
            // 检查存储权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int checkPermission = ContextCompat.checkSelfPermission(MainActivity.getActivity(mainActivity), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (checkPermission != PackageManager.PERMISSION_GRANTED ) {
                    String[] permissions = {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };
                    // On this path onStoragePermissionReady is not called here. The answer goes to
                    // MainActivity's permission callback with request code 1024.
                    mainActivity.requestPermissions(permissions,1024);
                } else {
                    MainActivity.onStoragePermissionReady(this.mainActivity);
                }
            } else {
                MainActivity.onStoragePermissionReady(this.mainActivity);
            }
        }
    }
}
