package com.ralvavia.ddfafa.callback;

/**
 * 拿到分享包名之后的分享动作
 */
public interface ShareCallFun {
    /**
     * 用服务器给的包名和 AppID 分享到 shareTarget
     */
    void startShare(String shareType, String shareTarget, String shareTitle, String shareDesc, String shareImageUrl, String shareContext);

    /**
     * 系统分享
     */
    void startDefaultShare(String shareType, String shareContext);
}
