/*
 * Login payload built from a WeChat code and related ids; unlike most requests here, it is not
 * Serializable. appkey and os are set at field initialisation and have no accessors, so every
 * instance carries the same values for them.
 */
package com.ralvavia.ddfafa.net.request;

public class LoginWXRequest {
    private String wxcode;
    private String mobileplus;
    private String upopenid;
    private String channel;
    private String oldopenid;
    private String appkey = "YOUR_WX_APP_ID";
    private String os = "android";

    /**
     * No null checks, so any of the five values may be null. The channel is passed in rather than
     * read from the app, unlike BaseRequestParent.
     */
    public LoginWXRequest(String wxcode, String mobileplus, String upopenid, String channel, String oldopenid) {
        this.wxcode = wxcode;
        this.mobileplus = mobileplus;
        this.upopenid = upopenid;
        this.channel = channel;
        this.oldopenid = oldopenid;
    }

    public String getOldopenid() {
        return oldopenid;
    }

    public void setOldopenid(String oldopenid) {
        this.oldopenid = oldopenid;
    }

    public String getWxcode() {
        return wxcode;
    }

    public void setWxcode(String wxcode) {
        this.wxcode = wxcode;
    }

    public String getMobileplus() {
        return mobileplus;
    }

    public void setMobileplus(String mobileplus) {
        this.mobileplus = mobileplus;
    }

    public String getUpopenid() {
        return upopenid;
    }

    public void setUpopenid(String upopenid) {
        this.upopenid = upopenid;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
