/*
 * Gson target for the interactive-ad keyword response. The field name hudongadheyword must match
 * the JSON key exactly, otherwise the keyword stays null.
 */
package com.ralvavia.ddfafa.net.response;

/**
 * 互动广告屏蔽关键词的返回
 */
public class DownloadADTitleResponseEntity {
    private String ret;
    private DatasBean datas;

    public String getRet() {
        return ret;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String hudongadheyword;

        public String getHudongadheyword() {
            return hudongadheyword;
        }
    }
}
