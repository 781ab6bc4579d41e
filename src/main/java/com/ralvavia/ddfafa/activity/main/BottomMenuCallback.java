/*
 * Handles the bottom menu response. When the parsed JSON reports ok and carries a floating ad, a
 * FloatAdEventRunnable is queued on MainActivity's main-looper handler. Errors are only logged and
 * cancellation does nothing, so the ad view stays as it was.
 */
package com.ralvavia.ddfafa.activity.main;

import com.google.gson.Gson;
import com.ralvavia.app.utils.LogUtils;
import com.ralvavia.ddfafa.net.response.BottomMenuResponseEntity;

import org.xutils.common.Callback;

/**
 * 底部菜单数据的返回, 有悬浮广告时交给主页显示
 */
public final class BottomMenuCallback implements Callback.CommonCallback<String> {
    final MainActivity mainActivity;

    BottomMenuCallback(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        LogUtils.log(MainActivity.getTag(mainActivity), "获取底部菜单失败 ex = " + (ex != null ? ex.getMessage() : null));
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onSuccess(String result) {
        LogUtils.log(MainActivity.getTag(mainActivity), "获取底部菜单 result = " + result);
        final BottomMenuResponseEntity mJson = new Gson().fromJson(result, BottomMenuResponseEntity.class);
        // Stops at the first missing level, and any ret other than exactly ok also stops here, so
        // such responses post nothing.
        if (mJson == null || !"ok".equals(mJson.getRet()) || mJson.getDatas() == null || mJson.getDatas().getRbFloat() == null) {
            return;
        }
        // Posting hands the work to the activity's handler, whose pending tasks are discarded in
        // onDestroy.
        mainActivity.post(new FloatAdEventRunnable(mJson.getDatas().getRbFloat()));
    }
}
