/*
 * Checks the login screen's start and its two buttons under Robolectric. The first test follows
 * the activity's life: registration in the application's activity list, the SDK handles, the
 * version text, the push alias and tags after a delay, and removal on destroy. The second taps the
 * WeChat button and checks what is stored in WechatSp. It then taps the phone button and checks
 * the hand-off to the phone login screen.
 */
package com.ralvavia.ddfafa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.widget.TextView;

import com.ralvavia.ddfafa.activity.login.LoginActivity;
import com.ralvavia.ddfafa.activity.login.PhoneLoginActivity;
import com.ralvavia.ddfafa.base.MyApplication;
import com.tencent.mm.opensdk.utils.WechatSp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsOnTheLoginScreen() {
        final ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        final LoginActivity activity = controller.get();

        // Creating the activity adds it to the application's list, and destroying it must take it
        // out again.
        assertTrue(MyApplication.Companion.getMActivityLists().contains(activity));
        assertNotNull(MyApplication.Companion.getMWXApi());
        assertNotNull(MyApplication.Companion.getMTencent());
        // The support text shows the version name with a "v_" prefix, which is 1.0.0 here.
        assertEquals("v_1.0.0", ((TextView) activity.findViewById(R.id.login_kefu_text)).getText().toString());

        // 200 ms after start: alias "0000" for a user with no code, tags device id and model
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // Idling 250 rather than 200 ms leaves a margin, so the delayed registration has surely
        // run.
        assertEquals("0000", JPushInterface.getAlias());
        assertTrue(JPushInterface.getTags().contains(Build.MODEL));

        controller.destroy();
        assertFalse(MyApplication.Companion.getMActivityLists().contains(activity));
    }

    @Test
    public void loginButtonsStartWechatAndOpenPhoneLogin() {
        final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        final Context app = activity.getApplicationContext();

        activity.findViewById(R.id.login_btn_wx).performClick();
        // The WeChat button stores the app id and the app's own package name in WechatSp before
        // showing its toast.
        assertEquals("YOUR_WECHAT_APP_ID", WechatSp.with(app).getString("wechat_share_appid_key", null));
        assertEquals("com.ralvavia.ddfafa", WechatSp.with(app).getString("wechat_share_pkg_key", null));
        assertEquals("正在启动微信...", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.login_btn_mb).performClick();
        // The phone button starts PhoneLoginActivity and finishes the login screen.
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
