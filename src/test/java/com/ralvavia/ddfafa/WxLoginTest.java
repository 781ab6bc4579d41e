/*
 * Tests the WeChat sign-in path under Robolectric against the loopback backend. Each test builds
 * the SendAuth response intent the way WeChat would deliver it, launches WXEntryActivity with it,
 * then checks the login screen, the stored ids and the toast. A valid code must store the openid
 * and user code and open MainActivity; a cancelled or unknown code must leave all of these
 * unchanged.
 */
package com.ralvavia.ddfafa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.ralvavia.app.utils.PrefUtils;
import com.ralvavia.app.utils.UserUtils;
import com.ralvavia.ddfafa.activity.login.LoginActivity;
import com.ralvavia.ddfafa.activity.main.MainActivity;
import com.ralvavia.ddfafa.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WxLoginTest {
    private LoginActivity loginActivity;

    @Before
    public void setUp() throws Exception {
        // The backend has to be running before any activity here sends a login request.
        AppTestSupport.startBackend();
        loginActivity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** The intent WeChat sends back to the app's WXEntryActivity, built with the SDK's own channel. */
    private static Intent wechatResponse(String code, int errCode) {
        final SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.errCode = errCode;
        final Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The SDK's intent handling looks for this token key before it reads the response fields.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        final MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.ralvavia.ddfafa";
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        final Application app = RuntimeEnvironment.getApplication();
        // Under Robolectric the started activity is only recorded by the application's shadow, and
        // the next line takes that intent off the queue so it can be passed to buildActivity.
        MMessageActV2.send(app, args);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void authorizedCodeLogsInAndOpensTheMainScreen() throws Exception {
        // This code is found only if the backend data holds an account with this wxcode; the lines
        // below check that account's openid and usercode.
        final WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, wechatResponse("wx-code-13800138000", BaseResp.ErrCode.ERR_OK)).setup().get();
        // The login answer comes back from an HTTP call off the main thread, so the test waits for
        // the login screen to finish.
        AppTestSupport.waitUntil("main screen", () -> loginActivity.isFinishing());

        assertTrue(entry.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(loginActivity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("oDF-13800138000", PrefUtils.getOpenId());
        assertEquals("U10001", UserUtils.getUserCode());
    }

    @Test
    public void cancelledOrUnknownCodeStaysOnTheLoginScreen() throws Exception {
        // A cancel sends no request, so the checks run at once without waiting.
        final WXEntryActivity cancelled = Robolectric.buildActivity(WXEntryActivity.class, wechatResponse(null, BaseResp.ErrCode.ERR_USER_CANCEL)).setup().get();
        assertTrue(cancelled.isFinishing());
        assertEquals("微信授权已取消", ShadowToast.getTextOfLatestToast());

        // The backend finds no account for this code and answers fail with this message, which the
        // toast checked below shows.
        final WXEntryActivity unknown = Robolectric.buildActivity(WXEntryActivity.class, wechatResponse("wx-code-unknown", BaseResp.ErrCode.ERR_OK)).setup().get();
        AppTestSupport.waitUntil("refusal", unknown::isFinishing);
        assertEquals("登陆失败: ex = 微信授权码无效", ShadowToast.getTextOfLatestToast());
        assertNull(PrefUtils.getOpenId());
        // The login screen must not have started MainActivity.
        assertNull(shadowOf(loginActivity).getNextStartedActivity());
    }
}
