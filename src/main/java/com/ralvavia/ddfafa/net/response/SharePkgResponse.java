/*
 * Read-only view of the decrypted share-package reply: package name, wxAppID, share type and share
 * content, each exposed through a getter and never set by this class.
 */
package com.ralvavia.ddfafa.net.response;

/**
 * 分享包名的返回 (解密后的 JSON)
 */
public class SharePkgResponse {
    private String packageName;
    private String wxAppID;
    private String shareType;
    private String shareContext;

    public String getPackageName() {
        return packageName;
    }

    public String getWxAppID() {
        return wxAppID;
    }

    public String getShareType() {
        return shareType;
    }

    public String getShareContext() {
        return shareContext;
    }
}
