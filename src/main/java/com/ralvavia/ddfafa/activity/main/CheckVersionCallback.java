/*
 * Handles the version check response. It compares the server's version code with the installed
 * one, and when the server's is newer and comes with a download URL, it builds an UpdateAppDialog
 * and queues a runnable on MainActivity's handler to show it. Errors are only logged.
 */
package com.ralvavia.ddfafa.activity.main;

import com.google.gson.Gson;
import com.ralvavia.app.utils.LogUtils;
import com.ralvavia.app.utils.ToastUtils;
import com.ralvavia.ddfafa.net.response.CheckVersionResponseEntity;
import com.ralvavia.ddfafa.widget.UpdateAppDialog;

import org.xutils.common.Callback;

/**
 * 版本检查 (C004) 的返回, 有新版本时显示升级弹框
 */
public final class CheckVersionCallback implements Callback.CommonCallback<String> {
    final MainActivity mainActivity;

    CheckVersionCallback(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        LogUtils.log(MainActivity.getTag(mainActivity), "版本检查失败 ex = " + (ex != null ? ex.getMessage() : null));
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onSuccess(String result) {
        LogUtils.log(MainActivity.getTag(mainActivity), "版本检查 result = " + result);
        final CheckVersionResponseEntity mJson = new Gson().fromJson(result, CheckVersionResponseEntity.class);
        // 只有比当前版本新才升级
        if (mJson == null || mJson.getDownloadUrl() == null || mJson.getVersionCode() <= ToastUtils.getVersionCode()) {
            return;
        }
        // Example: with installed code 12, a server code of 13 and a URL present, the dialog is
        // built here. A server code of 12 or lower returns at the check above.
        final UpdateAppDialog dialog = UpdateAppDialog.newInstance(mJson.getDownloadUrl(), mJson.getVersionName(), mJson.getUpdateDesc());
        // The dialog is created here but displayed later by the runnable on the main thread, after
        // any tasks queued before it.
        mainActivity.post(new ShowUpdateDialogRunnable(mainActivity, dialog));
    }
}
