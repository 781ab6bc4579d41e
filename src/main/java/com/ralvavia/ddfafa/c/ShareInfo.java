/*
 * Serializable Gson model of the data used for sharing. The title, image, text, url and wxurl
 * fields start as empty strings. Because the class has an implicit no-argument constructor, Gson
 * keeps those defaults when a key is absent from the JSON. The articlevideo, shareSrc and
 * shareTarget fields have no initializer and stay null unless set.
 */
package com.ralvavia.ddfafa.c;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShareInfo implements Serializable {
    @SerializedName("title")
    private String title = "";
    @SerializedName("image")
    private String image = "";
    @SerializedName("text")
    private String text = "";
    @SerializedName("url")
    private String url = "";
    @SerializedName("wxurl")
    private String wxurl = "";
    /**
     * The accessors for this field are named getArticleVideo and setArticleVideo, not after the
     * JSON key.
     */
    @SerializedName("articlevideo")
    private String articlevideo;
    @SerializedName("shareSrc")
    private String shareSrc;
    /**
     * Read from the JSON key "sharewechat" but exposed in Java as shareTarget.
     */
    @SerializedName("sharewechat")
    private String shareTarget;


    public String getShareSrc() {
        return shareSrc;
    }

    public void setShareSrc(String shareSrc) {
        this.shareSrc = shareSrc;
    }

    public String getShareTarget() {
        return shareTarget;
    }

    public void setShareTarget(String shareTarget) {
        this.shareTarget = shareTarget;
    }

    public String getArticleVideo() {
        return articlevideo;
    }

    public void setArticleVideo(String gaudioUrl) {
        this.articlevideo = gaudioUrl;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWxurl() {
        return wxurl;
    }

    public void setWxurl(String wxurl) {
        this.wxurl = wxurl;
    }

}
