/*
 * Immutable pair of ad picture and link URLs carried through EventBus to MainActivity, which shows
 * the floating ad and keeps only the link.
 */
package com.ralvavia.ddfafa.c;

/**
 * 悬浮广告的图片和链接
 */
public final class FloatAdEvent {
    private final String picUrl;
    private final String linkUrl;

    public FloatAdEvent(String picUrl, String linkUrl) {
        this.picUrl = picUrl;
        this.linkUrl = linkUrl;
    }

    public final String getPicUrl() {
        return picUrl;
    }

    public final String getLinkUrl() {
        return linkUrl;
    }
}
