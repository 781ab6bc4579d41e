/*
 * Shows the login screen with a WeChat button, a phone button and a version label. The WeChat
 * button stores an app id and package in WechatSp, then sends a SendAuth request through the API
 * object held by MyApplication. The authorisation result comes back later as a WxLoginHolder
 * posted on EventBus, so the activity registers in onCreate and unregisters in onDestroy. On that
 * event the openid, usercode and share id are saved to preferences and the main screen opens. The
 * phone button hands over to the phone login screen.
 */
package com.ralvavia.ddfafa.activity.login;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.ralvavia.ddfafa.R;
import com.ralvavia.ddfafa.base.BaseActivity;
import com.ralvavia.ddfafa.base.MyApplication;
import com.ralvavia.ddfafa.c.WxLoginHolder;
import com.ralvavia.app.utils.AppConfig;
import com.ralvavia.app.utils.NavigationManager;
import com.ralvavia.app.utils.PreferenceUtils;
import com.ralvavia.app.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.utils.WechatSp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 微信登陆
 */
public final class LoginActivity extends BaseActivity  {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initStatusBarColor(R.color.status_bar_color);  // 修改状态栏的颜色
        // The activity itself is the click listener for both buttons; clicks arrive in
        // onClickView, which tells them apart by view id.
        findViewById(R.id.login_btn_wx).setOnClickListener(this);
        findViewById(R.id.login_btn_mb).setOnClickListener(this);
        // 注册 EventBus 用来接收微信授权成功的消息
        if(!EventBus.getDefault().isRegistered(this)){
            // The isRegistered check keeps a repeated onCreate from registering the same
            // subscriber twice, which EventBus rejects with an exception.
            EventBus.getDefault().register(this);
        }
        // 显示版本信息
        TextView versionDescTv = findViewById(R.id.login_kefu_text);
        if(versionDescTv != null){
            // The label reads as v_ followed by the version name, for example v_1.2.0 when
            // getVersionName returns 1.2.0.
            StringBuilder sb = new StringBuilder().append("v_").append(ToastUtils.getVersionName());
            versionDescTv.setText(sb);
        }
    }

    /**
     * 开始微信的登陆(使用的是标准的流程)
     */
    private final void startWechatLogin(){
        // Both WechatSp entries are rewritten before every auth request, so the request uses these
        // values even if ShareInfoCallback stored a different package and app id under the same
        // keys earlier.
        final Context context = LoginActivity.this;
        // 设置一下当前的微信分享的 AppID
        WechatSp.with(context).putString("wechat_share_appid_key","YOUR_WECHAT_APP_ID");
        // 设置一下当前的微信分享的包名
        WechatSp.with(context).putString("wechat_share_pkg_key","com.ralvavia.ddfafa");

        // 微信登录
        SendAuth.Req mReq = new SendAuth.Req();
        mReq.scope = "snsapi_userinfo";//应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
        mReq.state = "carjob_wx_login";//用于保持请求和回调的状态，授权请求后原样带回给第三方
        // If no API object was registered, the user only sees a failure toast and no request is
        // sent.
        if(MyApplication.Companion.getMWXApi() != null){
            MyApplication.Companion.getMWXApi().sendReq(mReq);
            ToastUtils.show("正在启动微信...");
        }else{
            ToastUtils.show("微信注册失败...");
        }
    }

    /**
     * 开始手机登陆
     */
    private final void openPhoneLogin(){
        NavigationManager.Companion.getInstance().toPhoneLogin(this);
    }

    @Override
    protected void onClickView(View v) {
        if(v==null){
            return;
        }
        final int id = v.getId();
        if(id == R.id.login_btn_wx){  // 微信登陆按钮
            startWechatLogin();
        }else if(id == R.id.login_btn_mb){ // 手机登陆
            openPhoneLogin();
        }
    }

    /**
     * 收到微信授权成功的消息
     */
    @Subscribe
    public final void onReceiveWXScopeSucData(final WxLoginHolder data){
        // EventBus calls this on the posting thread because @Subscribe names no thread mode. A
        // null holder throws here.
        Intrinsics.checkParameterIsNotNull(data, "data");
        Log.i("LoginActivity", "收到了消息 -- " + data.getWxEntity().getOpenid());
        // All three values are written before navigating, so the main screen can read them as soon
        // as it starts.
        PreferenceUtils.put(MyApplication.Companion.getAppContext(), AppConfig.keys.getOpenidKey(),data.getWxEntity().getOpenid());
        PreferenceUtils.put(MyApplication.Companion.getAppContext(),AppConfig.keys.getUsercodeKey(),data.getWxEntity().getUsercode());
        PreferenceUtils.put(MyApplication.Companion.getAppContext(),AppConfig.keys.getUmengShareIdKey(),data.getWxEntity().getUmengShareId());
        // 直接进入主页
        NavigationManager.Companion.getInstance().toMain(LoginActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 注销 EventBus
        if(EventBus.getDefault().isRegistered(this)){
            // After unregistering, later WxLoginHolder posts no longer reach this destroyed
            // activity.
            EventBus.getDefault().unregister(this);
        }
    }
}
