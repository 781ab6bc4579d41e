/*
 * When run, adds the new-user task dialog to MainActivity with the tag userTaskDialog. Unlike
 * ShowUpdateDialogRunnable, it checks neither the resumed nor the finishing state.
 * commitAllowingStateLoss lets the commit go through even after the activity's state has been
 * saved.
 */
package com.ralvavia.ddfafa.activity.main;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ralvavia.ddfafa.widget.NewUserTaskDialog;

import java.util.List;

/**
 * 显示新用户任务弹框的实际执行
 */
final class ShowUserTaskDialogRunnable implements Runnable {

    final NewUserTaskDialog userTaskDialog;
    final MainActivity mainActivity;
    final List taskList;

    @Override
    public final void run() {
        final FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();

        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        beginTransaction.add(userTaskDialog, "userTaskDialog");
        beginTransaction.commitAllowingStateLoss();
    }

    ShowUserTaskDialogRunnable(NewUserTaskDialog dialog, MainActivity activity, List taskList) {
        this.userTaskDialog = dialog;
        this.mainActivity = activity;
        this.taskList = taskList;
    }
}
