/*
 * Serializable body that ShareHelper.share turns into JSON. It has no accessors, so its fields are
 * reached only through field-based serialisation such as Gson's.
 */
package com.ralvavia.ddfafa.net.request;

import com.ralvavia.app.utils.PrefUtils;

import java.io.Serializable;

public class SharePkgRequest implements Serializable {
    /**
     * Read from PrefUtils when the object is built rather than passed in.
     */
    private String openid = PrefUtils.getOpenId();
    private String shareTarget;                    //分享渠道（system, weixin, weixintmline, qq, qzone,copylink）
    private String shareSrc;                       //分享来源
    private String shareTitle;                      //分享标题

    private String url;                            //QQ分享


    private String wxurl;                          //微信分享


    /**
     * 构造函数
     */
    public SharePkgRequest(String target, String src, String title, String url, String wxurl) {
        shareTarget = target;
        shareSrc = src;

        this.url = url;

        this.wxurl = wxurl;

        shareTitle = title;
    }
}
