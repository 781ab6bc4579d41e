/*
 * Receives the reply to the interactive-ad filter request and parses it with Gson. When ret is ok
 * and datas is present, it stores the keyword string through AdConfigManager. Every other outcome
 * only logs or returns and leaves the stored keyword unchanged.
 */
package com.ralvavia.ddfafa.activity.main;

import com.google.gson.Gson;
import com.ralvavia.ddfafa.data.config.AdConfigManager;
import com.ralvavia.ddfafa.net.response.DownloadADTitleResponseEntity;
import com.ralvavia.app.utils.LogUtils;

import org.xutils.common.Callback;
import kotlin.jvm.internal.Intrinsics;

/**
 * 获取互动广告屏蔽的返回
 */
public final class InteractiveAdConfigCallback implements Callback.CommonCallback<String> {
    final MainActivity mainActivity;

    InteractiveAdConfigCallback(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        LogUtils.log(MainActivity.getTag(mainActivity),"获取互动广告屏蔽失败 ex=" + (ex != null ? ex.getMessage() : null));
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onSuccess(String result) {
        LogUtils.log(MainActivity.getTag(mainActivity),"获取互动广告屏蔽 result = " + result);
        final Gson gson = new Gson();
        final DownloadADTitleResponseEntity mJson = gson.fromJson(result, DownloadADTitleResponseEntity.class);
        if(mJson == null){
            return;
        }
        // areEqual is null-safe, so a missing ret counts as a failure rather than throwing.
        if(!Intrinsics.areEqual(mJson.getRet(), "ok") || mJson.getDatas() == null){
            return;
        }
        LogUtils.log(MainActivity.getTag(mainActivity),"保存互动广告屏蔽关键词 成功");
        // A null keyword is saved as an empty string, so a successful reply always replaces the
        // previously stored keyword.
        AdConfigManager.getInstance().saveHudongAdKeyword(mJson.getDatas().getHudongadheyword() == null ? "":mJson.getDatas().getHudongadheyword());
    }
}
