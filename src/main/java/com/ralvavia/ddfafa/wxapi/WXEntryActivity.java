/*
 * Receives WeChat SDK callbacks. Both launch paths pass the intent to the application-wide WeChat
 * API, which calls back onReq or onResp. A successful authorization exchanges its code for a login
 * through BaseRequest, and a valid reply is posted on the default EventBus as a WxLoginHolder for
 * whichever screen subscribes. The activity finishes on every path: at once for requests and
 * failed authorizations, and in onFinished once the login call ends.
 */
package com.ralvavia.ddfafa.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.google.gson.Gson;
import com.ralvavia.app.utils.AppConfig;
import com.ralvavia.app.utils.FileUtils;
import com.ralvavia.app.utils.LogUtils;
import com.ralvavia.app.utils.ToastUtils;
import com.ralvavia.ddfafa.base.BaseRequest;
import com.ralvavia.ddfafa.base.MyApplication;
import com.ralvavia.ddfafa.c.WxLoginHolder;
import com.ralvavia.ddfafa.net.AppUrl;
import com.ralvavia.ddfafa.net.request.LoginWXRequest;
import com.ralvavia.ddfafa.net.response.LoginWXResponseEntity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.xutils.common.Callback;
import org.greenrobot.eventbus.EventBus;

/**
 * 微信授权的回调页面, 用授权码登陆后把结果发给登陆页
 */
public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent dispatches the WeChat result to onReq or onResp on this activity.
        MyApplication.Companion.getMWXApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback, since the activity may be
        // reused rather than recreated.
        setIntent(intent);
        MyApplication.Companion.getMWXApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not handled; the activity simply closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any non-auth response or any error code ends here; only a cancel gets its own message,
        // and every other failure shares one.
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            ToastUtils.show(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "微信授权已取消" : "微信授权失败");
            finish();
            return;
        }
        // The old-user id comes from the same file path that the main screen's start-up fills once
        // storage is granted, and it is passed on exactly as readText returns it.
        final String oldOpenId = FileUtils.readText(Environment.getExternalStorageDirectory() + "/dz/.old_user_data.xz");
        final LoginWXRequest request = new LoginWXRequest(((SendAuth.Resp) resp).code, "", "",
                ToastUtils.getAppChannel(this), oldOpenId);
        // The activity stays open while the call runs; onFinished follows success and error alike
        // and is the only place it finishes.
        BaseRequest.send(AppUrl.Companion.getAPP_REQUEST_URL(), AppConfig.keys.getLoginWxType(), request, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.log(TAG, "微信登陆 result = " + result);
                final LoginWXResponseEntity mJson = new Gson().fromJson(result, LoginWXResponseEntity.class);
                // A null parse, a ret other than "ok", or missing data all count as failure; the
                // message shows null when nothing parsed.
                if (mJson == null || !"ok".equals(mJson.getRet()) || mJson.getDatas() == null) {
                    ToastUtils.show("登陆失败: ex = " + (mJson == null ? null : mJson.getReturn_msg()));
                    return;
                }
                // Posting an event rather than starting a screen leaves navigation to the
                // subscriber.
                EventBus.getDefault().post(new WxLoginHolder(mJson.getDatas()));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network errors are only logged, so the user sees no toast, and onFinished still
                // closes the activity.
                LogUtils.log(TAG, "微信登陆失败 ex = " + ex.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                finish();
            }
        });
    }
}
