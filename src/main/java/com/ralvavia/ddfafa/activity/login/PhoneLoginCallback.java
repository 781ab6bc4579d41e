/*
 * Handles the xUtils reply to the phone-login post. The body is parsed with Gson into
 * LoginWXResponseEntity. Only when ret equals ok and datas is present are the openid, usercode and
 * share id saved to preferences and the main screen opened. Other replies show a toast, errors are
 * only logged, and cancel and finish do nothing.
 */
package com.ralvavia.ddfafa.activity.login;

import com.google.gson.Gson;
import com.ralvavia.ddfafa.base.MyApplication;
import com.ralvavia.ddfafa.net.response.LoginWXResponseEntity;
import com.ralvavia.app.utils.AppConfig;
import com.ralvavia.app.utils.LogUtils;
import com.ralvavia.app.utils.NavigationManager;
import com.ralvavia.app.utils.PreferenceUtils;
import com.ralvavia.app.utils.ToastUtils;

import org.xutils.common.Callback;
import kotlin.jvm.internal.Intrinsics;

/**
 * 手机登陆的请求回调
 */
public final class PhoneLoginCallback implements Callback.CommonCallback<String> {
    /**
     * Used for the log tag and as the starting activity when navigating to the main screen.
     */
    final PhoneLoginActivity phoneLoginActivity;

    PhoneLoginCallback(PhoneLoginActivity activity) {
        this.phoneLoginActivity = activity;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // Only the exception message is logged; the user stays on the phone login screen.
        LogUtils.log(PhoneLoginActivity.getTag(this.phoneLoginActivity), "手机号登陆失败 ex:" + (ex != null ? ex.getMessage() : null));
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onSuccess(String result) {
        LogUtils.log(PhoneLoginActivity.getTag(this.phoneLoginActivity), "手机号登陆 = result:" + result);
        final Gson gson = new Gson();
        // Gson returns null for an empty body and throws for malformed JSON.
        final LoginWXResponseEntity mJson = gson.fromJson(result, LoginWXResponseEntity.class);
        if (mJson == null) {
            ToastUtils.show("登陆失败");
            return;
        }
        // The comparison is case-sensitive, so a ret of OK counts as a failure.
        if (!"ok".equals(mJson.getRet()) || mJson.getDatas() == null) {
            ToastUtils.show("登陆失败: ex = " + mJson.getReturn_msg());
            return;
        }
        // 真正的登陆成功了
        String openId = null;
        String shareId = null;
        final LoginWXResponseEntity.DatasBean datas = mJson.getDatas();
        if (datas != null) {
            openId = datas.getOpenid();
        }
        final LoginWXResponseEntity.DatasBean shareIdDatas = mJson.getDatas();
        if (shareIdDatas != null) {
            shareId = shareIdDatas.getUmengShareId();
        }
        PreferenceUtils.put(MyApplication.Companion.getAppContext(), AppConfig.keys.getOpenidKey(), openId);
        // stringPlus turns a null usercode into the text null, so the stored usercode is never a
        // null reference.
        PreferenceUtils.put(MyApplication.Companion.getAppContext(), AppConfig.keys.getUsercodeKey(), Intrinsics.stringPlus(mJson.getDatas() == null ? null : mJson.getDatas().getUsercode(), ""));
        PreferenceUtils.put(MyApplication.Companion.getAppContext(), AppConfig.keys.getUmengShareIdKey(), shareId);
        // 直接进入主页
        NavigationManager.Companion.getInstance().toMain(this.phoneLoginActivity);
    }
}
