/*
 * Handles the user info response. When it reports ok with a non-empty task list, a
 * NewUserTaskDialog is built from the tasks. The dialog and the list are then handed to a
 * ShowUserTaskDialogRunnable queued on MainActivity's handler. Errors only log, and cancellation
 * and finish do nothing.
 */
package com.ralvavia.ddfafa.activity.main;

import com.google.gson.Gson;
import com.ralvavia.app.utils.LogUtils;
import com.ralvavia.ddfafa.net.response.NewUserTaskResponseEntity;
import com.ralvavia.ddfafa.widget.NewUserTaskDialog;

import org.xutils.common.Callback;

/**
 * 新手任务的返回, 有任务时显示任务弹框
 */
public final class NewUserTaskCallback implements Callback.CommonCallback<String> {
    final MainActivity mainActivity;

    NewUserTaskCallback(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        LogUtils.log(MainActivity.getTag(mainActivity), "获取新手任务失败 ex = " + (ex != null ? ex.getMessage() : null));
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onSuccess(String result) {
        LogUtils.log(MainActivity.getTag(mainActivity), "获取新手任务 result = " + result);
        final NewUserTaskResponseEntity mJson = new Gson().fromJson(result, NewUserTaskResponseEntity.class);
        // An empty list is treated the same as a missing one, so a dialog is never built without
        // tasks.
        if (mJson == null || !"ok".equals(mJson.getRet()) || mJson.getDatas() == null
                || mJson.getDatas().getTasks() == null || mJson.getDatas().getTasks().isEmpty()) {
            return;
        }
        // The dialog is built here but shown later by the runnable, which also receives the same
        // task list.
        final NewUserTaskDialog dialog = NewUserTaskDialog.newInstance(mJson.getDatas().getTasks());
        mainActivity.post(new ShowUserTaskDialogRunnable(dialog, mainActivity, mJson.getDatas().getTasks()));
    }
}
