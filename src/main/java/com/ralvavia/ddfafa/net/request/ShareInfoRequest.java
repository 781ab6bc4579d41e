/*
 * Serializable share-info payload; every field except sharepackage is filled when the object is
 * created.
 */
package com.ralvavia.ddfafa.net.request;

import com.ralvavia.app.utils.PrefUtils;
import com.ralvavia.app.utils.ToastUtils;

import java.io.Serializable;

public class ShareInfoRequest implements Serializable {
    private String code = "C003";//指令编号
    private String ce = "android";
    /**
     * Read once at creation, so a later change to the stored openid does not reach an existing
     * instance; this field and version_code have no accessors.
     */
    private String openid = PrefUtils.getOpenId();
    private String simNum = "12345";
    private String sharepackage;
    /**
     * Concatenating with "" turns the version number into text; e.g. 12 becomes "12".
     */
    private String version_code = "" + ToastUtils.getVersionCode();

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

    public String getSimNum() {
        return simNum;
    }

    public void setSimNum(String simNum) {
        this.simNum = simNum;
    }

    public String getSharepackage() {
        return sharepackage;
    }

    public void setSharepackage(String sharepackage) {
        this.sharepackage = sharepackage;
    }
}
