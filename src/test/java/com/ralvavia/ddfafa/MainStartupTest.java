/*
 * Runs the main screen's start-up against the backend replacement and checks each reply's effect.
 * The logged-in test waits until every start-up answer has landed: the update and task dialogs,
 * the floating ad, the ad keyword and the share package. It then checks the saved share id, the
 * old-user file written after the storage grant, the share app id, and the floating ad's page.
 * Last comes the update button's download, which goes through its own permission request. The
 * second test starts without an open id and expects the app's own package and the default WeChat
 * id.
 */
package com.ralvavia.ddfafa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ralvavia.app.utils.AppConfig;
import com.ralvavia.app.utils.FileUtils;
import com.ralvavia.app.utils.NavigationManager;
import com.ralvavia.app.utils.PreferenceUtils;
import com.ralvavia.ddfafa.activity.main.MainActivity;
import com.ralvavia.ddfafa.activity.web.WebActivity;
import com.ralvavia.ddfafa.data.config.AdConfigManager;
import com.tencent.mm.opensdk.utils.WechatSp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainStartupTest {
    /**
     * These paired arrays answer permission requests as if the user had granted storage.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED};
    private Application app;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
    }

    private String pref(String key) {
        return PreferenceUtils.getString(app, key);
    }

    @Test
    public void loggedInStartupRunsEveryPart() throws Exception {
        // A stored open id marks the user as logged in; the values expected below are the backend
        // replacement's answers for this id.
        PreferenceUtils.put(app, AppConfig.keys.getOpenidKey(), "oDF-13800138000");
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ShadowActivity shadow = shadowOf(activity);
        // All five conditions must hold together, since the replies arrive in no fixed order.
        AppTestSupport.waitUntil("start-up answers", () -> activity.getSupportFragmentManager().findFragmentByTag("updateAppDialog") != null
                && activity.getSupportFragmentManager().findFragmentByTag("userTaskDialog") != null
                && activity.findViewById(R.id.main_float_ad).getVisibility() == View.VISIBLE
                && "下载".equals(AdConfigManager.getInstance().getHudongAdKeyword())
                && "com.ralvavia.sharehost".equals(pref(AppConfig.keys.getSharePkgNameKey())));

        // C007: share id saved, openid_v28 written to the old-user file once storage is granted
        assertEquals("share-10001", pref(AppConfig.keys.getUmengShareIdKey()));
        // Writing the old-user file first asks for storage with request code 1024, and the file
        // appears only after the grant is reported back.
        assertEquals(1024, shadow.getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(STORAGE);
        // Granting in the shadow and calling onRequestPermissionsResult by hand replays what the
        // system does after the user answers.
        activity.onRequestPermissionsResult(1024, STORAGE, GRANTED);
        assertEquals("v28-13800138000", FileUtils.readText(Environment.getExternalStorageDirectory() + "/dz/.old_user_data.xz"));
        // C003: "package,appId" into the share keys and WechatSp
        assertEquals("wx5f1a2b3c4d5e6f70", pref(AppConfig.keys.getSharePkgWxidKey()));
        assertEquals("wx5f1a2b3c4d5e6f70", WechatSp.with(app).getString("wechat_share_appid_key", null));

        // Tapping the floating ad opens a WebActivity whose url ends with the float ad page.
        activity.findViewById(R.id.main_float_ad).performClick();
        final Intent web = shadow.getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra(WebActivity.EXTRA_URL).endsWith("/df/page/float_ad.html"));

        // the update dialog's button downloads the new version
        shadowOf(app).denyPermissions(STORAGE);
        final DialogFragment update = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("updateAppDialog");
        ((AlertDialog) update.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The download waits on its own request code rather than 1024.
        assertEquals(NavigationManager.DOWNLOAD_PERMISSION_REQUEST, shadow.getLastRequestedPermission().requestCode);
        final PackageInfo downloads = new PackageInfo();
        downloads.packageName = "com.android.providers.downloads";
        // The downloads provider is registered only now, just before the grant that resumes the
        // download.
        shadowOf(app.getPackageManager()).installPackage(downloads);
        shadowOf(app).grantPermissions(STORAGE);
        activity.onRequestPermissionsResult(NavigationManager.DOWNLOAD_PERMISSION_REQUEST, STORAGE, GRANTED);
        // The grant resumes the pending download, which announces itself with this toast.
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void userWithoutShareAppGetsTheDefaultShareConfig() throws Exception {
        // No open id is stored here, so start-up falls back to the default share settings.
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only the share package key is waited on; the other values are checked afterwards.
        AppTestSupport.waitUntil("default share config", () -> pref(AppConfig.keys.getSharePkgNameKey()) != null);

        assertEquals("com.ralvavia.ddfafa", pref(AppConfig.keys.getSharePkgNameKey()));
        assertEquals("YOUR_WECHAT_APP_ID", WechatSp.with(app).getString("wechat_share_appid_key", null));
        // Without a logged-in user, no share id is saved.
        assertEquals(null, pref(AppConfig.keys.getUmengShareIdKey()));
    }
}
