/*
 * Serializable payload holding a fixed code and ce, the caller's openid and mobileinfo, and the
 * app version read at creation.
 */
package com.ralvavia.ddfafa.net.request;

import com.ralvavia.app.utils.ToastUtils;

import java.io.Serializable;

public class SharePackageFirstRequest implements Serializable {
    private String code = "C007";
    private String ce = "android";
    private String openid;
    private String mobileinfo;
    /**
     * Kept as an int here, unlike ShareInfoRequest, which stores the same value as text;
     * mobileinfo and vercode have no accessors.
     */
    private int vercode = ToastUtils.getVersionCode();

    public SharePackageFirstRequest(String openid, String mobileinfo){
        this.openid = openid;
        this.mobileinfo = mobileinfo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCe() {
        return ce;
    }

    public void setCe(String ce) {
        this.ce = ce;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
