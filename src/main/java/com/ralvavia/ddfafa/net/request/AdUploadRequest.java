/*
 * Serializable bean of ad-event fields with plain getters and setters and no validation. Until
 * they are set, the numeric fields hold 0 and openid holds null, so a partly filled bean carries
 * those values.
 */
package com.ralvavia.ddfafa.net.request;

import java.io.Serializable;

public class AdUploadRequest implements Serializable {
    private String openid;
    private int ad_type;//广告类型
    private int image_model;//图文类型
    private int ad_pos;//广告位置，第几条
    private int ad_action;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public int getAd_type() {
        return ad_type;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public int getImage_model() {
        return image_model;
    }

    public void setImage_model(int image_model) {
        this.image_model = image_model;
    }

    public int getAd_pos() {
        return ad_pos;
    }

    public void setAd_pos(int ad_pos) {
        this.ad_pos = ad_pos;
    }

    public int getAd_action() {
        return ad_action;
    }

    public void setAd_action(int ad_action) {
        this.ad_action = ad_action;
    }
}
