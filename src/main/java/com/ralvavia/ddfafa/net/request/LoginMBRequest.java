/*
 * Serializable login payload of mobile, password and previous openid, with no accessors. The main
 * constructor rejects null, while the no-argument constructor yields three empty strings.
 */
package com.ralvavia.ddfafa.net.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class LoginMBRequest implements Serializable {
    private String mobile;
    private String pwd;
    private String oldopenid;

    public LoginMBRequest(String mobile, String pwd, String oldopenid) {
        Intrinsics.checkParameterIsNotNull(mobile, "mobile");
        Intrinsics.checkParameterIsNotNull(pwd, "pwd");
        Intrinsics.checkParameterIsNotNull(oldopenid, "oldopenid");
        this.mobile = mobile;
        this.pwd = pwd;
        this.oldopenid = oldopenid;
    }

    // Bits of mask mark arguments left out, which default to ""
    public LoginMBRequest(String mobile, String pwd, String oldopenid, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : mobile, (mask & 2) != 0 ? "" : pwd, (mask & 4) != 0 ? "" : oldopenid);
    }

    /**
     * Mask 7 is binary 111, so bits 1, 2 and 4 are all set and every argument becomes "". That is
     * why the nulls passed here still pass the null checks.
     */
    public LoginMBRequest() {
        this(null, null, null, 7, null);
    }
}
