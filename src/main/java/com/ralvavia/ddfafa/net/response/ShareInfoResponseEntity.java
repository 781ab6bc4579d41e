/*
 * Carries the share-config reply as one string, exposed only through its getter.
 */
package com.ralvavia.ddfafa.net.response;

/**
 * 微信分享配置 (C003) 的返回, shareappid 格式为 "包名,AppID"
 */
public class ShareInfoResponseEntity {
    private String shareappid;

    public String getShareappid() {
        return shareappid;
    }
}
