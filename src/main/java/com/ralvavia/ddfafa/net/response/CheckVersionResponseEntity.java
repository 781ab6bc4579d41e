/*
 * Gson target for the version check. Field names must match the JSON keys, and a missing
 * versionCode stays 0, which never passes the update check for an installed code of 0 or more.
 */
package com.ralvavia.ddfafa.net.response;

/**
 * 版本检查 (C004) 的返回: 最新版本
 */
public class CheckVersionResponseEntity {
    private int versionCode;
    private String versionName;
    private String downloadUrl;
    private String updateDesc;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }
}
