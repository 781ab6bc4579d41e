/*
 * Gson target for the bottom menu response. Fields are filled by reflection from the JSON names
 * ret, datas, rbFloat, picUrl and linkUrl, so renaming a field breaks parsing. Any part missing
 * from the JSON stays null.
 */
package com.ralvavia.ddfafa.net.response;

/**
 * 底部菜单数据的返回, 含悬浮广告
 */
public class BottomMenuResponseEntity {
    /**
     * BottomMenuCallback accepts only the exact value ok here.
     */
    private String ret;
    private DatasBean datas;

    public String getRet() {
        return ret;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private RbFloatBean rbFloat;

        public RbFloatBean getRbFloat() {
            return rbFloat;
        }

        public static class RbFloatBean {
            private String picUrl;
            private String linkUrl;

            public String getPicUrl() {
                return picUrl;
            }

            public String getLinkUrl() {
                return linkUrl;
            }
        }
    }
}
