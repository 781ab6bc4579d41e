/*
 * When run, adds the update dialog to MainActivity through a fragment transaction with the tag
 * updateAppDialog. It does this only while the activity is resumed and not finishing; otherwise it
 * logs and returns.
 */
package com.ralvavia.ddfafa.activity.main;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.ralvavia.ddfafa.widget.UpdateAppDialog;

/**
 * 实际执行显示版本升级弹框
 */
final class ShowUpdateDialogRunnable implements Runnable {
    final MainActivity mainActivity;
    final UpdateAppDialog updateDialog;
    @Override
    public final void run() {
        // Any exception thrown while adding the dialog is caught and dropped, so the dialog simply
        // does not appear.
        try{
            if (!MainActivity.isResumed(mainActivity)
                    || MainActivity.getActivity(mainActivity).isFinishing()){
                Log.i(MainActivity.getTag(mainActivity), "mainActivity 还没有到onResume,不能版本升级");
                return;
            }
            final FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (transaction != null) {
                transaction.add(updateDialog, "updateAppDialog");
            }
            if (transaction != null) {
                // commitAllowingStateLoss avoids the exception a plain commit throws once the
                // activity's state has been saved.
                transaction.commitAllowingStateLoss();
            }
        }catch (Exception ex){
            // 忽略显示弹框时的异常
        }
    }

    ShowUpdateDialogRunnable(MainActivity activity, UpdateAppDialog dialog) {
        this.mainActivity = activity;
        this.updateDialog = dialog;
    }
}
