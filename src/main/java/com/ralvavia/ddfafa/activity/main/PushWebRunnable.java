/*
 * When run, opens the page for a pending push using flags kept on MyApplication. With the flag at
 * 1 and both type and URL set, type article opens an article and any other type opens a web page.
 * Afterwards the flag, type and URL are cleared so the same push is not opened again.
 */
package com.ralvavia.ddfafa.activity.main;

import kotlin.jvm.internal.Intrinsics;

import com.ralvavia.ddfafa.base.MyApplication;
import com.ralvavia.app.utils.NavigationManager;

/**
 * 需要去Push文章
 */
final class PushWebRunnable implements Runnable {

    final MainActivity mainActivity;

    @Override
    public final void run() {
        // Flag 1 means a push is pending. If the type or URL is null, nothing is cleared and the
        // flag stays 1, so a later run tries again.
        if (MyApplication.Companion.isNeedEnterPushWeb() == 1) {
            // 需要去Push文章
            if(MyApplication.Companion.getJgPushType() != null
                    && MyApplication.Companion.getJgPushUrl() != null){
                if(Intrinsics.areEqual(MyApplication.Companion.getJgPushType(), "article")){
                    final String link = String.valueOf(MyApplication.Companion.getJgPushUrl());
                    // Navigation is skipped for a finishing activity, but the pending push is
                    // still cleared below.
                    if(!mainActivity.isFinishing()){
                        NavigationManager.Companion.getInstance().openArticle(mainActivity,link);
                    }
                }else{
                    if(!mainActivity.isFinishing()){
                        // stringPlus with an empty string converts the URL to text, as
                        // String.valueOf does in the article branch.
                        final String link = Intrinsics.stringPlus(MyApplication.Companion.getJgPushUrl(), "");
                        NavigationManager.Companion.getInstance().openWebPage(mainActivity, link, 1);
                    }
                }
                // 已经跳转过去了
                MyApplication.Companion.setNeedEnterPushWeb(0);
                MyApplication.Companion.setJgPushType(null);
                MyApplication.Companion.setJgPushUrl(null);
            }
        } else {
            // 不需要去Push文章
            MainActivity.logMessage(mainActivity, mainActivity, MainActivity.getTag(mainActivity), "不需要去推送文章");
        }
    }

    PushWebRunnable(MainActivity activity) {
        this.mainActivity = activity;
    }
}
