/*
 * Sets up the WeChat share configuration from the server's share info. The shareappid field holds
 * a package and an app id joined by a comma. Both are stored in preferences and in WechatSp, under
 * the same WechatSp keys that LoginActivity writes. A missing or comma-free value, or a network
 * error, falls back to MainActivity.applyDefaultShareConfig; a body that parses to null changes
 * nothing.
 */
package com.ralvavia.ddfafa.activity.main;

import kotlin.text.StringsKt;

import com.google.gson.Gson;
import com.ralvavia.ddfafa.base.MyApplication;
import com.ralvavia.ddfafa.net.response.ShareInfoResponseEntity;
import com.ralvavia.app.utils.AppConfig;
import com.ralvavia.app.utils.LogUtils;
import com.ralvavia.app.utils.PreferenceUtils;
import com.tencent.mm.opensdk.utils.WechatSp;

import org.xutils.common.Callback;

import java.util.List;

/**
 * 根据返回的结果配置 微信分享的配置文件
 */
public final class ShareInfoCallback implements Callback.CommonCallback<String> {
    final MainActivity mainActivity;

    ShareInfoCallback(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        LogUtils.log(MainActivity.getTag(mainActivity), "获取分享数据失败 ex = " + (ex != null ? ex.getMessage() : null));
        MainActivity.applyDefaultShareConfig(mainActivity);
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onSuccess(String result) {
        LogUtils.log(MainActivity.getTag(mainActivity),"获取分享数据成功 result = " + result);
        final Gson gson = new Gson();
        ShareInfoResponseEntity mJson = gson.fromJson(result, ShareInfoResponseEntity.class);
        if(mJson == null){
            return;
        }
        // 格式为 "包名,AppID"
        if(mJson.getShareappid() == null || !StringsKt.contains(mJson.getShareappid(), ",", false)){
           // Reached when shareappid is null or has no comma; contains with ignoreCase false is a
           // plain substring test.
           MainActivity.applyDefaultShareConfig(mainActivity);
           return;
        }
        // Limit 0 means no limit, so a,b,c splits into three parts, of which only the first two
        // are used.
        final List<String> splitList = StringsKt.split(mJson.getShareappid(), new String[]{","}, false, 0);
        if(splitList.size() == 0){
            MainActivity.applyDefaultShareConfig(mainActivity);
            return;
        }
        // For com.x.y,wx123 this gives pkg com.x.y and appId wx123. No trimming is done, so spaces
        // around the comma stay in the values. The app id is stored under the Wxid key and the
        // package under the Name key.
        final String pkg = splitList.get(0);
        final String appId = splitList.get(1);
        // 保存微信分享配置
        PreferenceUtils.put(MyApplication.Companion.getAppContext(),AppConfig.keys.getSharePkgWxidKey(),appId);
        PreferenceUtils.put(MyApplication.Companion.getAppContext(),AppConfig.keys.getSharePkgNameKey(),pkg);

        WechatSp.with(MyApplication.Companion.getAppContext()).putString("wechat_share_pkg_key",pkg);
        WechatSp.with(MyApplication.Companion.getAppContext()).putString("wechat_share_appid_key",appId);
    }
}
