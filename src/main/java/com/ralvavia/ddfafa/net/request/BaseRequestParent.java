/*
 * Serializable base fields for requests: an openid that starts as "" and the app channel, read
 * from the application context at construction.
 */
package com.ralvavia.ddfafa.net.request;

import kotlin.jvm.internal.Intrinsics;

import com.ralvavia.ddfafa.base.MyApplication;
import com.ralvavia.app.utils.ToastUtils;

import java.io.Serializable;

public final class BaseRequestParent implements Serializable {
    private String openid = "";
    private String channel;

    public BaseRequestParent() {
        // The channel is looked up on every construction; if it is null, the next check throws, so
        // a new instance never holds a null channel.
        String channel = ToastUtils.getAppChannel(MyApplication.Companion.getAppContext());
        Intrinsics.checkExpressionValueIsNotNull(channel, "UtilsSystem.getAppChanne\u2026MyApplication.appContext)");
        this.channel = channel;
    }

    public final String getOpenid() {
        return this.openid;
    }

    public final void setOpenid(String openid) {
        this.openid = openid;
    }

    public final String getChannel() {
        return this.channel;
    }

    public final void setChannel(String channel) {
        // Rejects null as the constructor does, so the channel stays non-null; openid has no such
        // check.
        Intrinsics.checkParameterIsNotNull(channel, "<set-?>");
        this.channel = channel;
    }
}
