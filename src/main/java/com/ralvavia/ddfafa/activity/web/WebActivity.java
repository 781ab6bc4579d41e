/*
 * Full-screen WebView that loads the URL from its intent and exposes this activity to page
 * JavaScript as the object ddfafa. When the page calls share, the JSON is parsed into ShareInfo
 * and passed to ShareHelper on the UI thread. This activity is handed over as the ShareCallFun,
 * whose startShare or startDefaultShare sends the actual intent.
 */
package com.ralvavia.ddfafa.activity.web;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.ralvavia.app.utils.AppConfig;
import com.ralvavia.app.utils.PreferenceUtils;
import com.ralvavia.ddfafa.base.BaseActivity;
import com.ralvavia.ddfafa.base.MyApplication;
import com.ralvavia.ddfafa.c.ShareInfo;
import com.ralvavia.ddfafa.callback.ShareCallFun;
import com.ralvavia.ddfafa.helper.ShareHelper;

/**
 * 网页 (文章和推送的链接), 网页通过 JS 接口 ddfafa.share(json) 发起分享
 */
public final class WebActivity extends BaseActivity implements ShareCallFun {
    /**
     * Intent extra keys that NavigationManager.openWebPage fills in.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TYPE = "web_type";
    public static final int TYPE_ARTICLE = 0;

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // Only methods annotated with JavascriptInterface can be called from the page, which here
        // means only share.
        webView.addJavascriptInterface(this, "ddfafa");
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    /**
     * 网页请求分享, json 是 ShareInfo
     */
    @JavascriptInterface
    public void share(String json) {
        // Runs on the WebView's JavaScript thread, so parsing happens there and only the
        // ShareHelper call moves to the UI thread.
        final ShareInfo info = new Gson().fromJson(json, ShareInfo.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShareHelper.INSTANCE.share(info.getShareSrc(), info.getShareTarget(), info.getTitle(), info.getText(),
                        info.getImage(), info.getUrl(), info.getWxurl(), WebActivity.this);
            }
        });
    }

    /**
     * Targets the package saved by PrefUtils.saveSharePackage and adds the saved AppID as the
     * wx_app_id extra, with shareContext as the text. shareType, shareTarget, shareDesc and
     * shareImageUrl are not put in the intent. If no package was saved, setPackage receives null
     * and the intent is not limited to one app.
     */
    @Override
    public void startShare(String shareType, String shareTarget, String shareTitle, String shareDesc, String shareImageUrl, String shareContext) {
        // 分享到服务器给的包名, 微信 AppID 一起带上
        final Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .setPackage(PreferenceUtils.getString(MyApplication.Companion.getAppContext(), AppConfig.keys.getSharePkgNameKey()))
                .putExtra(Intent.EXTRA_SUBJECT, shareTitle)
                .putExtra(Intent.EXTRA_TEXT, shareContext)
                .putExtra("wx_app_id", PreferenceUtils.getString(MyApplication.Companion.getAppContext(), AppConfig.keys.getSharePkgWxidKey()));
        // Throws ActivityNotFoundException when no installed app handles this ACTION_SEND.
        startActivity(intent);
    }

    @Override
    public void startDefaultShare(String shareType, String shareContext) {
        final Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareContext);
        // The chooser always lets the user pick the receiving app, with 分享到 as its title.
        startActivity(Intent.createChooser(intent, "分享到"));
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView releases its page and the ddfafa bridge before the activity goes
        // away.
        webView.destroy();
        super.onDestroy();
    }
}
