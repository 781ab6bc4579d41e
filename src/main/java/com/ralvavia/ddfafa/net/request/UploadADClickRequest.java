/*
 * Serializable ad-click payload: openid comes from PrefUtils at creation, and the other fields
 * start as "" until their setters run. AdUploadRequest keeps similar values as ints, but every
 * field here is a string, so numbers are converted first, e.g. setAd_pos(String.valueOf(3)) stores
 * "3".
 */
package com.ralvavia.ddfafa.net.request;

import com.ralvavia.app.utils.PrefUtils;

import java.io.Serializable;

public class UploadADClickRequest implements Serializable {
    /**
     * Read once per instance; setOpenid can replace it, and nothing here keeps it from being null.
     */
    private String openid = PrefUtils.getOpenId();
    private String image_model = "";//图文类型
    private String ad_pos = "";//广告位置，第几条
    private String ad_action = "";//广告动作
    private String sdk_type = "";//广告sdk类型
    private String adgroup = "";//广告归属组

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getImage_model() {
        return image_model;
    }

    public void setImage_model(String image_model) {
        this.image_model = image_model;
    }

    public String getAd_pos() {
        return ad_pos;
    }

    public void setAd_pos(String ad_pos) {
        this.ad_pos = ad_pos;
    }

    public String getAd_action() {
        return ad_action;
    }

    public void setAd_action(String ad_action) {
        this.ad_action = ad_action;
    }

    public String getSdk_type() {
        return sdk_type;
    }

    public void setSdk_type(String sdk_type) {
        this.sdk_type = sdk_type;
    }

    public String getAdgroup() {
        return adgroup;
    }

    public void setAdgroup(String adgroup) {
        this.adgroup = adgroup;
    }
}
