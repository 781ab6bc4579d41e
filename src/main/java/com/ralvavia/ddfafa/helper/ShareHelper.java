/*
 * Starts a share by asking the server which package and app id to share through, then leaves the
 * reply to ShareCallback. share checks its arguments and wraps the target, source, title and the
 * two link URLs in a SharePkgRequest. It serialises and encrypts that request, places it in the
 * jdata field of a form POST and sends it asynchronously with xUtils. The helper keeps no per-call
 * state, since each call carries its own callback object.
 */
package com.ralvavia.ddfafa.helper;

import android.util.Log;

import com.ralvavia.ddfafa.base.BaseRequest;
import com.ralvavia.ddfafa.callback.ShareCallFun;
import com.ralvavia.ddfafa.c.DataWrapper;
import com.ralvavia.ddfafa.net.AppUrl;
import com.ralvavia.ddfafa.net.request.SharePkgRequest;
import com.ralvavia.app.utils.AppConfig;
import com.ralvavia.app.utils.CryptoUtils;
import com.ralvavia.app.utils.PrefUtils;
import kotlin.jvm.internal.Intrinsics;
import org.xutils.http.RequestParams;
import org.xutils.x;

public final class ShareHelper {

    /**
     * ShareCallback also uses this as its log tag, through getTag.
     */
    private static String TAG = "ShareHelper";

    public static final ShareHelper INSTANCE = new ShareHelper();

    /**
     * Share target names; the same set is listed as the accepted shareTarget values on
     * SharePkgRequest.
     */
    private static final String WEIXIN = "weixin";
    private static final String WEIXIN_TIMELINE = "weixintmline";
    private static final String QQ = "qq";
    private static final String QZONE = "qzone";
    private static final String SYSTEM = "system";
    private static final String COPY_LINK = "copylink";

    private ShareHelper() {
    }

    public final String getTag() {
        return TAG;
    }


    /**
     * Throws if any argument is null and returns before the reply arrives. shareDesc and
     * shareImageUrl are never sent; they only travel to ShareCallback, while the QQ and WeChat
     * URLs are sent but not kept.
     */
    public final void share(String shareSrc,
                            String shareTarget,
                            String shareTitle,
                            String shareDesc,
                            String shareImageUrl,
                            String shareQQUrl,
                            String shareWxUrl,
                            final ShareCallFun shareCallFun){
        Intrinsics.checkParameterIsNotNull(shareSrc, "shareSrc");
        Intrinsics.checkParameterIsNotNull(shareTarget, "shareTarget");
        Intrinsics.checkParameterIsNotNull(shareTitle, "shareTitle");
        Intrinsics.checkParameterIsNotNull(shareDesc, "shareDesc");
        Intrinsics.checkParameterIsNotNull(shareImageUrl, "shareImageUrl");
        Intrinsics.checkParameterIsNotNull(shareQQUrl, "shareQQUrl");
        Intrinsics.checkParameterIsNotNull(shareWxUrl, "shareWxUrl");
        Intrinsics.checkParameterIsNotNull(shareCallFun, "shareCallFun");
        Log.i(TAG, "shareTarget = " + shareTarget);
        //请求报文里面的请求数据
        SharePkgRequest requestBean = new SharePkgRequest(shareTarget , shareSrc , shareTitle , shareQQUrl , shareWxUrl);
        //数据集成json格式，再加密
        String encryptData = PrefUtils.getEncryptData(PrefUtils.getEncryptData(new com.google.gson.Gson().toJson(requestBean)));
        //基本数据对象，需要对基本数据对象加密的就是这个
        DataWrapper data = new DataWrapper(CryptoUtils.getInstance("").encode(encryptData));
        //HTTP请求报文数据
        BaseRequest<DataWrapper> requestParams = new BaseRequest<>(data);
        //转化为Json格式
        String json = new com.google.gson.Gson().toJson(requestParams);
        //请求参数对象
        RequestParams requestParam = new RequestParams(AppUrl.Companion.getAPP_REQUEST_URL());
        // The first body field is the key/value pair from AppConfig.keys that names this call; the
        // payload itself goes in jdata.
        requestParam.addBodyParameter(AppConfig.keys.getOptType(), AppConfig.keys.getInfShare());
        requestParam.addBodyParameter("jdata", json);
        // A fresh ShareCallback per call carries this call's target, title, description and image
        // URL to the reply handler.
        x.http().post(requestParam, new ShareCallback(shareCallFun, shareTarget, shareTitle, shareDesc, shareImageUrl));
    }

}
