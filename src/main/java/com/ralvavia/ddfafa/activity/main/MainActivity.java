/*
 * Main screen that drives startup as a sequence of network requests. onCreate sends only the first
 * share-package request. continueStartup, reachable from the callbacks in this package, sends the
 * remaining requests together and posts the push-article task. Each callback parses its response
 * and returns view work through post, so that work runs on the main-looper handler, whose queue is
 * cleared in onDestroy. The activity also subscribes to EventBus for the floating ad, and its
 * permission result handler resumes either the openid export or a pending download.
 */
package com.ralvavia.ddfafa.activity.main;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ralvavia.app.utils.AppConfig;
import com.ralvavia.app.utils.FileDownloader;
import com.ralvavia.app.utils.FileUtils;
import com.ralvavia.app.utils.LogUtils;
import com.ralvavia.app.utils.NavigationManager;
import com.ralvavia.app.utils.PrefUtils;
import com.ralvavia.app.utils.PreferenceUtils;
import com.ralvavia.app.utils.ToastUtils;
import com.ralvavia.ddfafa.R;
import com.ralvavia.ddfafa.base.BaseActivity;
import com.ralvavia.ddfafa.base.BaseRequest;
import com.ralvavia.ddfafa.base.MyApplication;
import com.ralvavia.ddfafa.c.EmptyRecordA;
import com.ralvavia.ddfafa.c.FloatAdEvent;
import com.ralvavia.ddfafa.net.AppUrl;
import com.ralvavia.ddfafa.net.request.AutoCheckAPKVersionEntity;
import com.ralvavia.ddfafa.net.request.MineInfoRequest;
import com.ralvavia.ddfafa.net.request.ShareInfoRequest;
import com.ralvavia.ddfafa.net.request.SharePackageFirstRequest;
import com.tencent.mm.opensdk.utils.WechatSp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主页: 启动时加载分享配置, 广告, 版本升级, 新手任务和推送的文章
 */
public final class MainActivity extends BaseActivity {
    /**
     * Instance field that the callbacks read through the static getTag.
     */
    private final String TAG = "MainActivity";
    private static final String OPENID_V28_KEY = "openid_v28";
    /**
     * Bound to the main looper, so runnables passed to post always run on the main thread after
     * the current message finishes.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True only between onResume and onPause; other classes read it through the static isResumed.
     */
    private boolean resumed;
    /**
     * Stays null until a FloatAdEvent arrives, and taps on the ad do nothing while it is null.
     */
    private String floatAdLink;

    /**
     * These static accessors take the activity as a parameter, which lets helper classes in this
     * package reach its private state.
     */
    public static final String getTag(MainActivity activity) {
        return activity.TAG;
    }

    public static final MainActivity getActivity(MainActivity activity) {
        return activity;
    }

    public static final boolean isResumed(MainActivity activity) {
        return activity.resumed;
    }

    /**
     * The activity and context arguments are ignored; only the tag and message reach LogUtils.
     */
    public static final void logMessage(MainActivity activity, Context context, String tag, String message) {
        LogUtils.log(tag, message);
    }

    /**
     * Saved under a fixed key in the shared preference file and exported later by
     * onStoragePermissionReady.
     */
    public static final void saveOpenidV28(MainActivity activity, String openidV28) {
        PreferenceUtils.put(MyApplication.Companion.getAppContext(), OPENID_V28_KEY, openidV28);
    }

    /**
     * 老用户的 openid 写到存储卡, 登陆时读回来
     */
    public static final void onStoragePermissionReady(MainActivity activity) {
        // Writes nothing when no value was saved. Otherwise the value overwrites the hidden file
        // under dz on external storage, and a failed write is only logged by FileUtils.
        final String openidV28 = PreferenceUtils.getString(MyApplication.Companion.getAppContext(), OPENID_V28_KEY);
        if (openidV28 != null) {
            FileUtils.writeText(Environment.getExternalStorageDirectory() + "/dz/.old_user_data.xz", openidV28);
        }
    }

    /**
     * 默认的微信分享配置: 本应用自己的包名和 AppID
     */
    public static final void applyDefaultShareConfig(MainActivity activity) {
        // Writes the same package and AppID to the preference keys that WebActivity.startShare
        // reads and also to WechatSp, so both stores hold the same pair.
        PrefUtils.saveSharePackage("com.ralvavia.ddfafa", "YOUR_WECHAT_APP_ID");
        WechatSp.with(MyApplication.Companion.getAppContext()).putString("wechat_share_pkg_key", "com.ralvavia.ddfafa");
        WechatSp.with(MyApplication.Companion.getAppContext()).putString("wechat_share_appid_key", "YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initStatusBarColor(R.color.status_bar_color);
        // BaseActivity.onClick forwards this click to onClickView below.
        findViewById(R.id.main_float_ad).setOnClickListener(this);
        // EventBus throws if the same subscriber registers twice, so the check keeps registration
        // to a single call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // C007, 完成后 continueStartup
        BaseRequest.send(AppUrl.Companion.getAPP_SHAREINFO_URL(), null,
                new SharePackageFirstRequest(PrefUtils.getOpenId(), ToastUtils.getDeviceModel()), new SharePackageCallback(this));
    }

    /**
     * C007 之后的启动流程
     */
    final void continueStartup() {
        // All five requests go out at once with no ordering between them, so their callbacks may
        // arrive in any order, and each posts its own UI task.
        BaseRequest.send(AppUrl.Companion.getAPP_SHAREINFO_URL(), null, new ShareInfoRequest(), new ShareInfoCallback(this));
        BaseRequest.send(AppUrl.Companion.getAPP_REQUEST_URL(), AppConfig.keys.getAdTotal(), new EmptyRecordA(), new InteractiveAdConfigCallback(this));
        BaseRequest.send(AppUrl.Companion.getAPP_REQUEST_URL(), AppConfig.keys.getAppInitType(), new EmptyRecordA(), new BottomMenuCallback(this));
        BaseRequest.send(AppUrl.Companion.getAPP_SHAREINFO_URL(), null, new AutoCheckAPKVersionEntity(), new CheckVersionCallback(this));
        BaseRequest.send(AppUrl.Companion.getAPP_REQUEST_URL(), AppConfig.keys.getInfMe(), new MineInfoRequest(PrefUtils.getOpenId()), new NewUserTaskCallback(this));
        // Queued on the handler, so it runs after the current message and is dropped if the
        // activity is destroyed first.
        handler.post(new PushWebRunnable(this));
    }

    /**
     * Entry point for callbacks to run view work on the main thread. Tasks still pending at
     * onDestroy are discarded.
     */
    final void post(Runnable runnable) {
        handler.post(runnable);
    }

    @Subscribe
    public final void onFloatAdEvent(FloatAdEvent event) {
        // Only the link is kept; the picture URL in the event is not read here. The view becomes
        // visible even when the link is null, in which case taps are ignored.
        floatAdLink = event.getLinkUrl();
        findViewById(R.id.main_float_ad).setVisibility(View.VISIBLE);
    }

    @Override
    protected void onClickView(View v) {
        // Web type 0 equals WebActivity.TYPE_ARTICLE, so the ad page opens the same way an article
        // does.
        if (v != null && v.getId() == R.id.main_float_ad && floatAdLink != null) {
            NavigationManager.Companion.getInstance().openWebPage(this, floatAdLink, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied or cancelled prompt gives an empty or non-granted array and ends here, so
        // neither the export nor the download runs.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // 1024 selects the storage branch that exports the openid, which keeps it apart from
        // DOWNLOAD_PERMISSION_REQUEST (1025).
        if (requestCode == 1024) {
            onStoragePermissionReady(this);
        } else if (requestCode == NavigationManager.DOWNLOAD_PERMISSION_REQUEST) {
            final String url = NavigationManager.Companion.getInstance().getPendingDownloadUrl();
            // The file name is the URL's last path segment; for example, a path ending in
            // /app/x.apk saves as x.apk.
            new FileDownloader(this).download(url, Uri.parse(url).getLastPathSegment());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and clearing the handler stop later events and queued tasks from reaching
        // the destroyed activity's views.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }
}
