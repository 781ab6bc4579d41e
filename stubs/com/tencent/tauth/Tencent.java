/*
 * Stand-in for QQ sign-in's com.tencent.tauth.Tencent (not served by any registry): a sign-in service
 * is not rebuilt here, so an instance only stands for the registered app id.
 */
package com.tencent.tauth;

import android.content.Context;

public class Tencent {
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }
}
