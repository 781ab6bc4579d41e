/*
 * Request envelope and sender. send wraps any payload in a BaseRequest, whose constructor stamps
 * the current open ID into the common parameters. It then serializes the envelope with Gson into
 * the jdata body field, adds the sign header and an optional operation type, and posts it through
 * xUtils to the given callback.
 */
package com.ralvavia.ddfafa.base;

import com.google.gson.Gson;
import com.ralvavia.app.utils.AppConfig;
import com.ralvavia.app.utils.PrefUtils;
import com.ralvavia.ddfafa.net.request.BaseRequestParent;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.Serializable;

/**
 * 请求报文: 公共参数 (用户, 渠道) 和请求数据, 以 JSON 放在 jdata 参数里
 */
public final class BaseRequest<T> implements Serializable {
    private final BaseRequestParent base = new BaseRequestParent();
    private final T data;

    public BaseRequest(T data) {
        this.data = data;
        // The open ID is read at construction, so a request built before any ID was saved carries
        // a null openid.
        base.setOpenid(PrefUtils.getOpenId());
    }

    /**
     * 发送带签名头的请求, opttype 为 null 时不带
     */
    public static void send(String url, String opttype, Object data, Callback.CommonCallback<String> callback) {
        final RequestParams request = new RequestParams(url);
        request.setHeader(AppConfig.keys.getXzwlSignKey(), AppConfig.keys.getXzwlToken());
        // Share-info calls pass null and are told apart by URL alone, while calls to the general
        // request URL pass an operation type.
        if (opttype != null) {
            request.addBodyParameter(AppConfig.keys.getOptType(), opttype);
        }
        request.addBodyParameter("jdata", new Gson().toJson(new BaseRequest<>(data)));
        // The post is asynchronous, and the callback receives the raw response body as a String.
        x.http().post(request, callback);
    }
}
