/*
 * Follows a pushed article and a web page's share call through the app. The push test broadcasts a
 * notification-opened intent with a type and url and checks that the main screen is started. It
 * then builds that screen from the intent and waits until it clears the pending flag and opens the
 * url in a WebActivity. shareFromPage loads a page, checks the JavaScript bridge, calls share with
 * a JSON payload and returns the first activity the page starts. The two share tests contrast a
 * known target, sent straight to its package with the server's app id, with an unknown one that
 * goes to the system chooser.
 */
package com.ralvavia.ddfafa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ralvavia.app.utils.AppConfig;
import com.ralvavia.app.utils.PreferenceUtils;
import com.ralvavia.ddfafa.activity.main.MainActivity;
import com.ralvavia.ddfafa.activity.web.WebActivity;
import com.ralvavia.ddfafa.base.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class PushShareTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void openedArticlePushOpensItsPageFromTheMainScreen() throws Exception {
        // setPackage limits the broadcast to this app, where PushReceiver handles the
        // notification-opened action.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"article\",\"url\":\"http://127.0.0.1/df/art/7.html\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver starts the main screen from the application context, so the application's
        // shadow records it.
        final Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());

        // The main screen is built from that same intent, as a launch from the push would be.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        // The main screen sets the flag back to 0 once it has opened the pushed page.
        AppTestSupport.waitUntil("pushed page", () -> MyApplication.Companion.isNeedEnterPushWeb() == 0);

        final Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/df/art/7.html", web.getStringExtra(WebActivity.EXTRA_URL));
        // Type and url are cleared after use as well.
        assertNull(MyApplication.Companion.getJgPushType());
        assertNull(MyApplication.Companion.getJgPushUrl());
    }

    private Intent shareFromPage(String target) throws Exception {
        final WebActivity page = Robolectric.buildActivity(WebActivity.class,
                new Intent(app, WebActivity.class).putExtra(WebActivity.EXTRA_URL, "http://127.0.0.1/df/art/7.html")).setup().get();
        // The WebView is taken as the first child of the content frame.
        final WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // The page registers itself as the "ddfafa" JavaScript interface, the object page scripts
        // call share on.
        assertSame(page, shadowOf(webView).getJavascriptInterface("ddfafa"));
        // The payload's sharewechat field picks the target; the other fields are the shared
        // content.
        page.share("{\"title\":\"标题\",\"text\":\"内容\",\"image\":\"http://127.0.0.1/i.png\",\"url\":\"http://127.0.0.1/q\","
                + "\"wxurl\":\"http://127.0.0.1/w\",\"shareSrc\":\"article\",\"sharewechat\":\"" + target + "\"}");
        // Sharing does not start an activity at once, so the test polls until the page has started
        // one.
        AppTestSupport.waitUntil("share", () -> shadowOf(page).peekNextStartedActivity() != null);
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void knownTargetSharesWithTheServersPackage() throws Exception {
        final Intent share = shareFromPage("weixin");

        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.tencent.mm", share.getPackage());
        assertEquals("wx5f1a2b3c4d5e6f70", share.getStringExtra("wx_app_id"));
        // The text is the title, a space and the wxurl, not the plain url.
        assertEquals("标题 http://127.0.0.1/w", share.getStringExtra(Intent.EXTRA_TEXT));
        // The server's package for the known target is saved under the share package key.
        assertEquals("com.tencent.mm", PreferenceUtils.getString(app, AppConfig.keys.getSharePkgNameKey()));
    }

    @Test
    public void unknownTargetFallsToTheSystemShare() throws Exception {
        final Intent chooser = shareFromPage("system");

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        final Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("标题 http://127.0.0.1/w", share.getStringExtra(Intent.EXTRA_TEXT));
        // The unknown target leaves the share package key empty rather than null.
        assertEquals("", PreferenceUtils.getString(app, AppConfig.keys.getSharePkgNameKey()));
    }
}
