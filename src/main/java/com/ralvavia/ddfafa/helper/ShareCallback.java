/*
 * Handles the server reply to the share-package request that ShareHelper.share posts, and turns it
 * into one of two calls on a ShareCallFun. onSuccess parses the body as an ApiResult, decodes its
 * datas field and parses the result as a SharePkgResponse. When that response names a package or a
 * WeChat app id, it stores both in PrefUtils and starts a targeted share. Otherwise it clears the
 * stored pair and starts the default share. The share details given to the constructor are held
 * only to be handed back to startShare.
 */
package com.ralvavia.ddfafa.helper;

import android.util.Log;

import com.ralvavia.ddfafa.callback.ShareCallFun;
import com.ralvavia.ddfafa.c.ApiResult;
import com.ralvavia.ddfafa.net.response.SharePkgResponse;
import com.ralvavia.app.utils.CryptoUtils;
import com.ralvavia.app.utils.PrefUtils;
import com.ralvavia.app.utils.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import org.xutils.common.Callback;

public final class ShareCallback implements Callback.CommonCallback<String> {

    /**
     * Receives the outcome: each accepted reply causes exactly one call, either startShare or
     * startDefaultShare, and errors cause neither.
     */
    final ShareCallFun shareCallFun;
    final String shareTarget;
    final String shareTitle;
    final String shareDesc;
    final String shareImageUrl;

    ShareCallback(ShareCallFun shareCallFun, String shareTarget, String shareTitle, String shareDesc, String shareImageUrl){
        this.shareCallFun = shareCallFun;
        this.shareTarget = shareTarget;
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
        this.shareImageUrl = shareImageUrl;
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onSuccess(String s) {
        //获取分享包名地址成功
        String mDataJson = "";
        Log.i(ShareHelper.INSTANCE.getTag(),"获取分享01成功:: " + s);

        //把JSON字符串转换成对象
        ApiResult localApiResult = new com.google.gson.Gson().fromJson(s, ApiResult.class);
        if (localApiResult == null){
            return;
        }
        if(!Intrinsics.areEqual("ok", localApiResult.getRet())){
            return;
        }
        mDataJson = CryptoUtils.getInstance("").decode(String.valueOf(localApiResult.getDatas()));
        SharePkgResponse sharePkgResponse = new com.google.gson.Gson().fromJson(mDataJson, SharePkgResponse.class);
        Log.i("获取分享01成功" , "mDataJson = " + mDataJson);
        if(sharePkgResponse == null){
            ToastUtils.show("解析分享数据失败[001]");
            return;
        }

        String packageName = sharePkgResponse.getPackageName();
        String wxAppID = sharePkgResponse.getWxAppID();
        String sharetype = sharePkgResponse.getShareType();
        String shareContext = sharePkgResponse.getShareContext();

        // One non-empty value is enough for the targeted branch; e.g. packageName "a.b" with
        // wxAppID "" stores "a.b" and "". String.valueOf turns a null value into the text "null".
        if((packageName != null && !Intrinsics.areEqual("", packageName))||
                (wxAppID != null && !Intrinsics.areEqual("", wxAppID)))
        {

            PrefUtils.saveSharePackage(String.valueOf(packageName) , String.valueOf(wxAppID));
            //开始分享调用
            shareCallFun.startShare(String.valueOf(sharetype), shareTarget, shareTitle, shareDesc, shareImageUrl, String.valueOf(shareContext));
        }else {
            // Overwrites any pair saved from an earlier reply with empty strings before falling
            // back to the default share.
            PrefUtils.saveSharePackage("" , "");
            shareCallFun.startDefaultShare(String.valueOf(sharetype), String.valueOf(shareContext));
        }
    }

    @Override
    public void onError(Throwable throwable, boolean isCallback) {
        // Only a toast is shown; shareCallFun is not called, so the caller gets no callback on
        // failure.
        ToastUtils.show("获取分享数据失败");
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelledEvent) {
    }
}
