/*
 * Drives FileDownloader from a login screen against Robolectric's DownloadManager shadow. Set-up
 * grants storage and registers the downloads provider package. downloadEndingWith enqueues one
 * request, sets its status, broadcasts completion and idles the looper so the downloader reacts.
 * The tests then check the installer intent, the failure toast, and the settings hand-off when the
 * download manager is disabled.
 */
package com.ralvavia.ddfafa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.ralvavia.app.utils.FileDownloader;
import com.ralvavia.ddfafa.activity.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private Application app;
    private LoginActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Storage is granted up front so the downloader goes straight to enqueueing rather than
        // asking.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final PackageInfo downloads = new PackageInfo();
        downloads.packageName = "com.android.providers.downloads";
        // Registering the downloads provider package lets the downloader's check of that package
        // find it; the disabled test then changes its enabled state.
        shadowOf(app.getPackageManager()).installPackage(downloads);
        // A set-up activity is needed because the downloader shows toasts and dialogs and starts
        // activities from it.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Starts a download and lets the download manager finish it with the given status. */
    private void downloadEndingWith(int status) {
        new FileDownloader(activity).download("http://127.0.0.1/df/apk/ddfafa-1.1.0.apk", "ddfafa-1.1.0.apk");
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        final DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request is enqueued; the shadow keeps requests in order, so index 0 is this
        // download.
        assertEquals(1, shadowOf(manager).getRequestCount());
        final DownloadManager.Request request = shadowOf(manager).getRequest(0);
        // The status set on the request's shadow is what a later query of this download reports.
        shadowOf(request).setStatus(status);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // Broadcasting completion and then idling delivers the broadcast to the downloader's
        // receiver, which reads that status.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void completedDownloadOpensTheInstaller() throws Exception {
        // The apk must exist in public Downloads, where a completed download would leave it.
        final File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ddfafa-1.1.0.apk");
        // as on a device, Downloads lies in the external storage (Robolectric keeps them apart)
        ShadowEnvironment.setExternalStorageDirectory(apk.getParentFile().getParentFile().toPath());
        apk.getParentFile().mkdirs();
        apk.createNewFile();
        downloadEndingWith(DownloadManager.STATUS_SUCCESSFUL);

        final Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer receives a content URI from the app's file provider with read permission
        // granted, not a file URI.
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.ralvavia.ddfafa.fileprovider", install.getData().getAuthority());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Test
    public void failedDownloadSaysSo() {
        downloadEndingWith(DownloadManager.STATUS_FAILED);
        // A failed status reaches the user as this toast.
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void disabledDownloadManagerLeadsToItsSettings() {
        // User-disabling the downloads provider makes the downloader offer its settings instead of
        // enqueueing.
        app.getPackageManager().setApplicationEnabledSetting("com.android.providers.downloads",
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER, 0);
        new FileDownloader(activity).download("http://127.0.0.1/df/apk/ddfafa-1.1.0.apk", "ddfafa-1.1.0.apk");

        final Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.android.providers.downloads", settings.getDataString());
        // Nothing was enqueued while the manager was disabled.
        assertEquals(0, shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }
}
