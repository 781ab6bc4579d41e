/*
 * Holds the fixed strings the app uses as keys and tags: a launch-flag key and a dialog key, share
 * channel tags, package names of other apps, signing-related keys, key names prefixed "sp_",
 * operation names written in upper case, and tags for UI tabs, lists and actions. Each value sits
 * in a private static field. Public ones are read through a public static getter, and the static
 * keys field offers the same getters as instance methods through ConfigAccessor, which calls back
 * into these getters. Nothing in the class assigns any field after it is initialised, so every
 * getter always returns the literal written here.
 */
package com.ralvavia.app.utils;

/**
 * description: 配置
 */
public final class AppConfig {

    ////////////////////访问/share参数///////////////////////////

    /**
     * 第一次打开app
     */
    private static String firstOpenProcessKey = "first_open_process_union_un";
    public static final String getFirstOpenProcessKey() {
        return firstOpenProcessKey;
    }

    /**
     * Like every key here this is a bare literal, so code that writes a value and code that reads
     * it back must both call this getter rather than retype the text; a one-character difference
     * would give two separate keys.
     */
    private static String permissionDialogKey ="dialog_permission_show_key";
    public static final String getPermissionDialogKey() {
        return permissionDialogKey;
    }

    /**
     * 分享渠道标记
     */
    private static final String systemName = "system";
    private static final String copyLinkName = "copylink";
    /**
     * Share channel tags. Changing one of these literals changes what every caller gets through
     * both this getter and ConfigAccessor, so any value saved or sent with the old text will no
     * longer match.
     */
    private static String weixinName ="weixin";
    public static final String getWeixinName() {
        return weixinName;
    }

    private static String weixinTimelineName ="weixintmline";
    public static final String getWeixinTimelineName() {
        return weixinTimelineName;
    }

    private static String qqName ="qq";
    public static final String getQqName() {
        return qqName;
    }

    private static String qzoneName ="qzone";
    public static final String getQzoneName() {
        return qzoneName;
    }

    ////////////////////访问package参数///////////////////////////

    private static String wechatPackage ="com.tencent.mm";
    /**
     * Android application IDs of other apps. The platform matches package names exactly and is
     * case-sensitive, so the mixed case in the last of these must be kept as written.
     */
    public static final String getWechatPackage() {
        return wechatPackage;
    }

    private static String qqPackage ="com.tencent.mobileqq";
    public static final String getQqPackage() {
        return qqPackage;
    }

    private static String taobaoPackage ="com.taobao.taobao";
    public static final String getTaobaoPackage() {
        return taobaoPackage;
    }

    private static String alipayPackage ="com.eg.android.AlipayGphone";
    public static final String getAlipayPackage() {
        return alipayPackage;
    }

    private static String appSignKey ="appsign";
    /**
     * The two sign keys and the name and token below are returned as-is; callers get the same
     * String instance each time, since the field is never reassigned.
     */
    public static final String getAppSignKey() {
        return appSignKey;
    }

    private static String xzwlSignKey ="xzwlsign";
    public static final String getXzwlSignKey() {
        return xzwlSignKey;
    }

    private static String xzwlName ="xzwl";
    public static final String getXzwlName() {
        return xzwlName;
    }

    private static String xzwlToken ="YOUR_SIGN_TOKEN";
    public static final String getXzwlToken() {
        return xzwlToken;
    }

    ////////////////////数值参数///////////////////////////
    private static final String valueOne = "1";
    private static final String valueTwo = "2";
    private static final String valueThree = "3";
    private static final String valueSix = "6";
    private static final String valueZero = "0";

    private static final String modeOne = "1";
    private static final String modeTwo = "2";
    private static final String modeThree = "3";
    private static final String modeZero = "0";

    private static final String stateOne = "1";
    private static final String stateTwo = "2";

    /**
     * Levels run from "0" to "8" as strings. String order matches number order only while every
     * value has one digit: "8".compareTo("10") is positive although 8 < 10.
     */
    private static final String levelZero = "0";
    private static final String levelOne = "1";
    private static final String levelTwo = "2";
    private static final String levelThree = "3";
    private static final String levelFour = "4";
    private static final String levelFive = "5";
    private static final String levelSix = "6";
    private static final String levelSeven = "7";
    private static final String levelEight = "8";

    private static final String tabZero = "0";
    private static final String tabOne = "1";



    ////////////////////访问preference参数///////////////////////////
    private static String guideMoneyXrhbKey ="sp_guide_money_xrhb";
    /**
     * Key names that share the "sp_" prefix. Every literal in this group is distinct, and that
     * must stay true, because two getters returning the same text would read and write one shared
     * stored value.
     */
    public static final String getGuideMoneyXrhbKey() {
        return guideMoneyXrhbKey;
    }

    private static String guideMoneyFxstKey ="sp_guide_money_fxst";
    public static final String getGuideMoneyFxstKey() {
        return guideMoneyFxstKey;
    }

    private static String guideMoneyFxwzKey ="sp_guide_money_fxwz";
    public static final String getGuideMoneyFxwzKey() {
        return guideMoneyFxwzKey;
    }

    private static String loginUserNameKey ="sp_login_user_name";
    public static final String getLoginUserNameKey() {
        return loginUserNameKey;
    }

    private static String phoneTokenKey ="sp_phone_token";
    public static final String getPhoneTokenKey() {
        return phoneTokenKey;
    }

    private static String openidKey ="sp_openid";
    public static final String getOpenidKey() {
        return openidKey;
    }

    private static String usercodeKey ="sp_usercode";
    public static final String getUsercodeKey() {
        return usercodeKey;
    }

    private static String umengShareIdKey ="sp_umeng_share_id";
    public static final String getUmengShareIdKey() {
        return umengShareIdKey;
    }

    private static String localSharePackageKey ="sp_local_share_package_key";
    public static final String getLocalSharePackageKey() {
        return localSharePackageKey;
    }

    private static String sharePkgWxidKey ="sp_share_pkg_wxid_key";
    public static final String getSharePkgWxidKey() {
        return sharePkgWxidKey;
    }

    private static String sharePkgNameKey ="sp_share_pkg_name_key";
    public static final String getSharePkgNameKey() {
        return sharePkgNameKey;
    }

    /**
     * Unlike its neighbours, this key and the next have no "sp_" prefix, so a search by that
     * prefix will not find them.
     */
    private static String xzDfAppKey ="xz_df_appkey";
    public static final String getXzDfAppKey() {
        return xzDfAppKey;
    }

    private static String bottomMenuDataVersionKey ="bottom_menu_data_version";
    public static final String getBottomMenuDataVersionKey() {
        return bottomMenuDataVersionKey;
    }

    private static String fragmentUrlKey ="sp_fragment_url";
    public static final String getFragmentUrlKey() {
        return fragmentUrlKey;
    }

    private static String qdUserSignKey ="sp_qd_user_sign";
    public static final String getQdUserSignKey() {
        return qdUserSignKey;
    }

    /**
     * Private with no getter, so this key and the next cannot be read outside this class and have
     * no method in ConfigAccessor.
     */
    private static final String qdImageVisibilityKey = "sp_qd_image_visibility";

    private static final String qdUrlKey = "sp_qd_url";

    private static String qdUserSignUrlKey ="sp_qd_user_sign_url";
    public static final String getQdUserSignUrlKey() {
        return qdUserSignUrlKey;
    }

    private static String searchFunHiddenKey ="sp_search_fun_hidden";
    public static final String getSearchFunHiddenKey() {
        return searchFunHiddenKey;
    }

    private static String commentFunHiddenKey ="sp_comment_fun_hidden";
    public static final String getCommentFunHiddenKey() {
        return commentFunHiddenKey;
    }

    private static final String insertShareAppIdKey = "sp_insert_share_app_id";

    ////////////////////访问接口名称///////////////////////////
    private static String optType ="opttype";
    /**
     * Lower-case field name that opens this section; the upper-case operation names that follow
     * are different strings, e.g. getOptType() returns "opttype" while getAppInitType() returns
     * "APP_INIT".
     */
    public static final String getOptType() {
        return optType;
    }

    private static final String infQqTag = "INF_QQ";

    private static String loginWxType ="LOGIN_WX";
    public static final String getLoginWxType() {
        return loginWxType;
    }

    private static String loginMbType ="LOGIN_MB";
    public static final String getLoginMbType() {
        return loginMbType;
    }

    private static String artType ="ART_TYPE";
    public static final String getArtType() {
        return artType;
    }

    private static String appInitType ="APP_INIT";
    public static final String getAppInitType() {
        return appInitType;
    }

    private static String artListType ="ART_LIST";
    public static final String getArtListType() {
        return artListType;
    }

    private static String videoListType ="VIDEO_LIST";
    public static final String getVideoListType() {
        return videoListType;
    }

    private static String artTypeTop ="ART_TYPE_TOP";
    public static final String getArtTypeTop() {
        return artTypeTop;
    }

    private static String infMe ="INF_ME";
    public static final String getInfMe() {
        return infMe;
    }

    private static String infShareSt ="INF_SHARE_ST";
    public static final String getInfShareSt() {
        return infShareSt;
    }

    /**
     * Declared final, unlike most neighbours, but read the same way: the getter returns the
     * literal unchanged.
     */
    private static final String infShare = "INF_SHARE";
    public static final String getInfShare() {
        return infShare;
    }

    private static String hotWord ="HOT_WORD";
    public static final String getHotWord() {
        return hotWord;
    }

    private static String artSearchText ="ART_SEARCHTEXT";
    public static final String getArtSearchText() {
        return artSearchText;
    }

    private static String infArtComments ="INF_ART_COMMENTS";
    public static final String getInfArtComments() {
        return infArtComments;
    }

    private static final String screenAd = "SCREEN_AD";

    private static final String appUpdate = "APP_UPDATE";

    private static String adTotal ="AD_TOTAL";
    public static final String getAdTotal() {
        return adTotal;
    }

    private static String storeList ="STORE_LIST";
    public static final String getStoreList() {
        return storeList;
    }

    private static String nonessentialPara ="NONESSENTIAL_PARA";
    public static final String getNonessentialPara() {
        return nonessentialPara;
    }

    private static String mobilePara ="MOBILE_PARA";
    public static final String getMobilePara() {
        return mobilePara;
    }

    private static final String appLog = "APP_LOG";

    private static String openRedPacket ="OPEN_RED_PACKET";
    public static final String getOpenRedPacket() {
        return openRedPacket;
    }

    private static String hdhbBill ="HDHB_BILL";
    public static final String getHdhbBill() {
        return hdhbBill;
    }

    private static String privacyAgreement ="PRIVACY_AGT";
    public static final String getPrivacyAgreement() {
        return privacyAgreement;
    }

    private static String infShareAp ="INF_SHARE_AP";
    public static final String getInfShareAp() {
        return infShareAp;
    }

    private static String artListExitApp ="ART_LIST_EXIT_APP";
    public static final String getArtListExitApp() {
        return artListExitApp;
    }

    private static String addZqCommentOne ="addZqCommentOne";
    /**
     * These names are camel case, unlike the upper-case ones above, and string comparison is
     * case-sensitive, so "addzqcommentone" would not equal this value.
     */
    public static final String getAddZqCommentOne() {
        return addZqCommentOne;
    }

    private static String addZqCommentTwo ="addZqCommentTwo";
    public static final String getAddZqCommentTwo() {
        return addZqCommentTwo;
    }

    private static String zqCommentOneAll ="zqCommentOneAll";
    public static final String getZqCommentOneAll() {
        return zqCommentOneAll;
    }

    private static String zqCommentTwoAll ="zqCommentTwoAll";
    public static final String getZqCommentTwoAll() {
        return zqCommentTwoAll;
    }

    private static String zqCommentPraise ="zqCommentPraise";
    public static final String getZqCommentPraise() {
        return zqCommentPraise;
    }

    private static String zqArticleStore ="zqArticleStore";
    public static final String getZqArticleStore() {
        return zqArticleStore;
    }

    private static String tabHome ="tab_home";
    /**
     * Tab tags all take the "tab_" prefix; getTabShoutu returns "tab_shoutu" exactly.
     */
    public static final String getTabHome() {
        return tabHome;
    }

    private static String tabVideo ="tab_video";
    public static final String getTabVideo() {
        return tabVideo;
    }

    private static String tabShoutu ="tab_shoutu";
    public static final String getTabShoutu() {
        return tabShoutu;
    }

    private static String tabMy ="tab_my";
    public static final String getTabMy() {
        return tabMy;
    }

    private static String homeMoreType ="home_more_type";
    public static final String getHomeMoreType() {
        return homeMoreType;
    }

    private static String videoMoreType ="video_more_type";
    public static final String getVideoMoreType() {
        return videoMoreType;
    }

    private static String listDownHome ="list_down_home";
    /**
     * List tags pair a direction with a screen, e.g. getListDownHome gives "list_down_home" and
     * getListUpVideo gives "list_up_video".
     */
    public static final String getListDownHome() {
        return listDownHome;
    }

    private static String listUpHome ="list_up_home";
    public static final String getListUpHome() {
        return listUpHome;
    }

    private static String listDownVideo ="list_down_video";
    public static final String getListDownVideo() {
        return listDownVideo;
    }

    private static String listUpVideo ="list_up_video";
    public static final String getListUpVideo() {
        return listUpVideo;
    }

    private static String homeHuodong ="home_huodnog";
    /**
     * The stored text is "home_huodnog", which differs from the getter's spelling, so a text
     * search for the value must use the literal as written.
     */
    public static final String getHomeHuodong() {
        return homeHuodong;
    }

    private static String homeActivity ="home_activity";
    public static final String getHomeActivity() {
        return homeActivity;
    }

    private static String homeSosuo ="home_sosuo";
    public static final String getHomeSosuo() {
        return homeSosuo;
    }


    /**
     * Detail-screen tags are private finals with no getters, so only this class can read them.
     */
    private static final String detailTopShare = "detail_top_share";
    private static final String detailBottomShare = "detail_bottom_share";
    private static final String detailOpenComment = "detail_open_comment";
    private static final String detailBottomSeeComment = "detail_bottom_see_comment";

    /**
     * Static fields initialise in the order they are written, so every field above is already set
     * when this accessor is built. It passes null to the marker constructor, and its methods read
     * through to the static getters on each call.
     */
    public static final ConfigAccessor keys = new ConfigAccessor(null);
}
