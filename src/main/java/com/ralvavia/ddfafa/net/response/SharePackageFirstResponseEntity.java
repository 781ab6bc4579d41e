/*
 * Read-only reply of the first share step: two private strings exposed through getters, with no
 * setters.
 */
package com.ralvavia.ddfafa.net.response;

/**
 * 获取分享数据第一步 (C007) 的返回
 */
public class SharePackageFirstResponseEntity {
    private String umengShareId;
    private String openid_v28;

    public String getUmengShareId() {
        return umengShareId;
    }

    public String getOpenid_v28() {
        return openid_v28;
    }
}
