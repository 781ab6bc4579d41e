/*
 * Serializable openid and os pair. The constructor sets os to "android" and lets openid be null;
 * only setOs rejects null.
 */
package com.ralvavia.ddfafa.net.request;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class MineInfoRequest implements Serializable {
    private String openid;
    private String os;

    public MineInfoRequest(String openid) {
        this.openid = openid;
        this.os = "android";
    }

    public final String getOpenid() {
        return this.openid;
    }

    public final void setOpenid(String openid) {
        this.openid = openid;
    }

    public final String getOs() {
        return this.os;
    }

    public final void setOs(String os) {
        Intrinsics.checkParameterIsNotNull(os, "<set-?>");
        this.os = os;
    }
}
