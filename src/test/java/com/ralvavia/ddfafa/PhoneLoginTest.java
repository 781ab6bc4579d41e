/*
 * Exercises the phone login screen against the backend replacement. login fills both fields and
 * taps the button. The tests cover: a good login that saves the open id and user code and moves to
 * the main screen; a wrong password shown with the server's message; a reply with no status, fed
 * straight to the callback; input refused before any request; and the back key returning to the
 * login screen.
 */
package com.ralvavia.ddfafa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import com.ralvavia.app.utils.PrefUtils;
import com.ralvavia.app.utils.UserUtils;
import com.ralvavia.ddfafa.activity.login.LoginActivity;
import com.ralvavia.ddfafa.activity.login.PhoneLoginActivity;
import com.ralvavia.ddfafa.activity.login.PhoneLoginCallback;
import com.ralvavia.ddfafa.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    private PhoneLoginActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        activity = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
    }

    private void login(String mobile, String password) {
        ((EditText) activity.findViewById(R.id.login_phone_username_et)).setText(mobile);
        ((EditText) activity.findViewById(R.id.login_phone_password_et)).setText(password);
        activity.findViewById(R.id.login_phone_login_btn).performClick();
    }

    @Test
    public void goodLoginReachesTheMainScreen() throws Exception {
        // This number and password are the pair the backend replacement accepts.
        login("13800138000", "ddfafa2026");
        // Success finishes the login screen, so isFinishing marks the end of the round trip.
        AppTestSupport.waitUntil("main screen", () -> activity.isFinishing());

        final Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("oDF-13800138000", PrefUtils.getOpenId());
        // The reply's open id and user code are stored where PrefUtils and UserUtils read them.
        assertEquals("U10001", UserUtils.getUserCode());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        login("13800138000", "not-the-password");
        // Any toast ends the wait; its exact text is checked next.
        AppTestSupport.waitUntil("refusal", () -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("登陆失败: ex = 密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A refused login stores no open id.
        assertNull(PrefUtils.getOpenId());
    }

    @Test
    public void replyWithoutStatusShowsTheFailure() throws Exception {
        // The constructor is reached by reflection and made accessible, so a reply can be fed to
        // the callback without any request.
        final Constructor<PhoneLoginCallback> callback = PhoneLoginCallback.class.getDeclaredConstructor(PhoneLoginActivity.class);
        callback.setAccessible(true);
        // A reply carrying only return_msg has no ret, so it counts as a failure and shows that
        // message.
        callback.newInstance(activity).onSuccess("{\"return_msg\":\"系统维护中\"}");

        assertEquals("登陆失败: ex = 系统维护中", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void badInputIsRefusedWithoutARequest() {
        // A ten-digit number is refused locally with a toast.
        login("1380013800", "ddfafa2026");
        assertEquals("手机号或密码输入不正确", ShadowToast.getTextOfLatestToast());
        login("13800138000", "");
        // An empty password is refused as well; two toasts and no started activity show that both
        // attempts stopped before logging in.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backKeyReturnsToTheLoginScreen() {
        // onKeyDown consumes back, starting the login screen and finishing this one.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
