/*
 * Collects a phone number and a password and posts a phone-login request to the app request URL
 * through xUtils. The body carries an opttype field and a jdata field. jdata is the Gson JSON of a
 * BaseRequest that wraps a LoginMBRequest built from the number, the encoded password and an
 * openid read from an older data file on external storage. The reply is handled asynchronously by
 * PhoneLoginCallback, which reads this activity's tag and navigates from it. The back key leads to
 * the main login screen instead of closing this one.
 */
package com.ralvavia.ddfafa.activity.login;

import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.TextInputEditText;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.Gson;
import com.ralvavia.ddfafa.R;
import com.ralvavia.ddfafa.base.BaseActivity;
import com.ralvavia.ddfafa.base.BaseRequest;
import com.ralvavia.ddfafa.net.AppUrl;
import com.ralvavia.ddfafa.net.request.LoginMBRequest;
import com.ralvavia.app.utils.AppConfig;
import com.ralvavia.app.utils.CryptoUtils;
import com.ralvavia.app.utils.FileUtils;
import com.ralvavia.app.utils.LogUtils;
import com.ralvavia.app.utils.NavigationManager;
import com.ralvavia.app.utils.ToastUtils;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 手机号码登陆
 */
public final class PhoneLoginActivity extends BaseActivity  {
    // 日志打印的标签
    private final String TAG = "PhoneLoginActivity";

    /**
     * Static accessor so that PhoneLoginCallback, a separate class, can log under this activity's
     * tag.
     */
    public static final String getTag(PhoneLoginActivity activity) {
        return activity.TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);
        initStatusBarColor(R.color.status_bar_color);  // 修改状态栏的颜色
        setupListeners();
    }

    /**
     * 初始化点击事件
     */
    public final void setupListeners(){
        // Only the login button is wired; the two text fields are read when it is clicked.
        findViewById(R.id.login_phone_login_btn).setOnClickListener(this);
    }

    /**
     * 开始电话登陆
     */
    private final void doPhoneLogin(){

        LogUtils.log(TAG,"??login");

        // 读取老版本的OpenID文件
        final String mOldSDOpenId = FileUtils.readText(Environment.getExternalStorageDirectory()+"/dz/.old_user_data.xz");
        // Whatever readText returns for the old user data file is passed unchanged into
        // LoginMBRequest as its third value.
        Log.i(TAG,"读取到到老版本文件的openId = " + mOldSDOpenId);

        final TextInputEditText userEt = findViewById(R.id.login_phone_username_et);
        final String userStr = userEt == null || userEt.getText() == null ? null:userEt.getText().toString();
        final TextInputEditText passwordEt = findViewById(R.id.login_phone_password_et);
        final String passwordStr = passwordEt == null || passwordEt.getText() == null ? null:passwordEt.getText().toString();
        // Only lengths are checked, not digits. 12345678901 (11 characters) with any non-empty
        // password passes; a 10-character number, a missing field or an empty password shows the
        // toast and sends nothing.
        if (userStr == null || userStr.length() != 11 || (passwordStr == null || passwordStr.length() == 0)) {
            ToastUtils.show("手机号或密码输入不正确");
            return;
        }
        // 密码需要加密处理
        final String passwordStrEncode = CryptoUtils.getCipher(CryptoUtils.passwordKey).encode(passwordStr);
        // 组装请求数据
        final LoginMBRequest mRequest = new LoginMBRequest(userStr,passwordStrEncode, mOldSDOpenId);
        // Only the encoded password goes into the request. BaseRequest wraps the login data, and
        // that wrapper is what Gson serialises.
        final BaseRequest<LoginMBRequest> mRequestHolder = new BaseRequest<>(mRequest);

        // 组装请求的参数
        final Gson gson = new Gson();
        // jdata is the JSON of the wrapper with the LoginMBRequest nested inside it.
        final String jdata = gson.toJson(mRequestHolder);
        // 请求数据中含有账号和加密后的密码，不写入日志
        LogUtils.log(TAG,"手机号登陆 url = " + AppUrl.Companion.getAPP_REQUEST_URL()+"?opttype=LOGIN_MB");
        final RequestParams request = new RequestParams(AppUrl.Companion.getAPP_REQUEST_URL());
        // The signing header is set on this RequestParams object, so it travels with the post
        // below.
        request.setHeader(AppConfig.keys.getXzwlSignKey(), AppConfig.keys.getXzwlToken());
        request.addBodyParameter(AppConfig.keys.getOptType(),AppConfig.keys.getLoginMbType());
        request.addBodyParameter("jdata",jdata);
        // The post is asynchronous: doPhoneLogin returns at once and the reply arrives in
        // PhoneLoginCallback. Each tap sends a new request.
        x.http().post(request,new PhoneLoginCallback(this));
    }

    // 返回键监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // Returning true consumes the back key after opening the main login screen; other keys
            // fall through to the superclass.
            NavigationManager.Companion.getInstance().toLogin(PhoneLoginActivity.this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onClickView(View v) {
        if (v == null) {
            return;
        }
        if (v.getId() == R.id.login_phone_login_btn) {  // 电话登陆按钮被点击了
            doPhoneLogin();
        }
    }
}
