/*
 * Turns AppConfig's static getters into instance methods, so code can read keys through the
 * AppConfig.keys object instead of making static calls. It keeps no state: each method calls the
 * AppConfig getter with the same name and returns the result, so both routes always give the same
 * string. Only constants that have a public static getter appear here; private constants without
 * getters have no method. A new key therefore needs a static getter in AppConfig and a matching
 * forwarding method in this class.
 */
package com.ralvavia.app.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Instance accessor for {@link AppConfig}'s keys.
 */
public final class ConfigAccessor {

    /**
     * Private, so the only way to build an instance from outside this class is the marker
     * constructor below.
     */
    private ConfigAccessor() {
    }

    /**
     * The marker is never read, so null is the expected argument, as AppConfig.keys passes. The
     * parameter only gives this public constructor a signature that differs from the private one.
     * The type comes from the Kotlin runtime, so that library must be on the classpath.
     */
    public ConfigAccessor(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Each method below has one line and makes no checks. It returns whatever the AppConfig getter
     * returns, so a change to an AppConfig literal shows up here with no edit.
     */
    public final String getFirstOpenProcessKey() {
        return AppConfig.getFirstOpenProcessKey();
    }
    public final String getPermissionDialogKey() {
        return AppConfig.getPermissionDialogKey();
    }

    /**
     * Share channel tags, in the same order as their AppConfig fields.
     */
    public final String getWeixinName() {
        return AppConfig.getWeixinName();
    }
    public final String getWeixinTimelineName() {
        return AppConfig.getWeixinTimelineName();
    }
    public final String getQqName() {
        return AppConfig.getQqName();
    }
    public final String getQzoneName() {
        return AppConfig.getQzoneName();
    }
    /**
     * Package names of other apps; these strings must stay exact because the platform matches
     * package names case-sensitively.
     */
    public final String getWechatPackage() {
        return AppConfig.getWechatPackage();
    }
    public final String getQqPackage() {
        return AppConfig.getQqPackage();
    }
    public final String getTaobaoPackage() {
        return AppConfig.getTaobaoPackage();
    }
    public final String getAlipayPackage() {
        return AppConfig.getAlipayPackage();
    }
    /**
     * Sign keys, a name and a token, each forwarded with no change.
     */
    public final String getAppSignKey() {
        return AppConfig.getAppSignKey();
    }
    public final String getXzwlSignKey() {
        return AppConfig.getXzwlSignKey();
    }
    public final String getXzwlName() {
        return AppConfig.getXzwlName();
    }
    public final String getXzwlToken() {
        return AppConfig.getXzwlToken();
    }
    /**
     * The "sp_" key group plus the two unprefixed keys; a name missing from AppConfig's getters
     * will not compile here, which keeps both classes in step.
     */
    public final String getGuideMoneyXrhbKey() {
        return AppConfig.getGuideMoneyXrhbKey();
    }
    public final String getGuideMoneyFxstKey() {
        return AppConfig.getGuideMoneyFxstKey();
    }
    public final String getGuideMoneyFxwzKey() {
        return AppConfig.getGuideMoneyFxwzKey();
    }
    public final String getLoginUserNameKey() {
        return AppConfig.getLoginUserNameKey();
    }
    public final String getPhoneTokenKey() {
        return AppConfig.getPhoneTokenKey();
    }
    public final String getOpenidKey() {
        return AppConfig.getOpenidKey();
    }
    public final String getUsercodeKey() {
        return AppConfig.getUsercodeKey();
    }
    public final String getUmengShareIdKey() {
        return AppConfig.getUmengShareIdKey();
    }
    public final String getLocalSharePackageKey() {
        return AppConfig.getLocalSharePackageKey();
    }
    public final String getSharePkgWxidKey() {
        return AppConfig.getSharePkgWxidKey();
    }
    public final String getSharePkgNameKey() {
        return AppConfig.getSharePkgNameKey();
    }
    public final String getXzDfAppKey() {
        return AppConfig.getXzDfAppKey();
    }
    public final String getBottomMenuDataVersionKey() {
        return AppConfig.getBottomMenuDataVersionKey();
    }
    public final String getFragmentUrlKey() {
        return AppConfig.getFragmentUrlKey();
    }
    public final String getQdUserSignKey() {
        return AppConfig.getQdUserSignKey();
    }
    public final String getQdUserSignUrlKey() {
        return AppConfig.getQdUserSignUrlKey();
    }
    public final String getSearchFunHiddenKey() {
        return AppConfig.getSearchFunHiddenKey();
    }
    public final String getCommentFunHiddenKey() {
        return AppConfig.getCommentFunHiddenKey();
    }
    /**
     * Operation names; the first returns the lower-case field name "opttype", the rest return
     * upper-case names such as "APP_INIT".
     */
    public final String getOptType() {
        return AppConfig.getOptType();
    }
    public final String getLoginWxType() {
        return AppConfig.getLoginWxType();
    }
    public final String getLoginMbType() {
        return AppConfig.getLoginMbType();
    }
    public final String getArtType() {
        return AppConfig.getArtType();
    }
    public final String getAppInitType() {
        return AppConfig.getAppInitType();
    }
    public final String getArtListType() {
        return AppConfig.getArtListType();
    }
    public final String getVideoListType() {
        return AppConfig.getVideoListType();
    }
    public final String getArtTypeTop() {
        return AppConfig.getArtTypeTop();
    }
    public final String getInfMe() {
        return AppConfig.getInfMe();
    }
    public final String getInfShareSt() {
        return AppConfig.getInfShareSt();
    }
    public final String getInfShare() {
        return AppConfig.getInfShare();
    }
    public final String getHotWord() {
        return AppConfig.getHotWord();
    }
    public final String getArtSearchText() {
        return AppConfig.getArtSearchText();
    }
    public final String getInfArtComments() {
        return AppConfig.getInfArtComments();
    }
    public final String getAdTotal() {
        return AppConfig.getAdTotal();
    }
    public final String getStoreList() {
        return AppConfig.getStoreList();
    }
    public final String getNonessentialPara() {
        return AppConfig.getNonessentialPara();
    }
    public final String getMobilePara() {
        return AppConfig.getMobilePara();
    }
    public final String getOpenRedPacket() {
        return AppConfig.getOpenRedPacket();
    }
    public final String getHdhbBill() {
        return AppConfig.getHdhbBill();
    }
    public final String getPrivacyAgreement() {
        return AppConfig.getPrivacyAgreement();
    }
    public final String getInfShareAp() {
        return AppConfig.getInfShareAp();
    }
    public final String getArtListExitApp() {
        return AppConfig.getArtListExitApp();
    }
    /**
     * Camel-case names, forwarded without any change of case.
     */
    public final String getAddZqCommentOne() {
        return AppConfig.getAddZqCommentOne();
    }
    public final String getAddZqCommentTwo() {
        return AppConfig.getAddZqCommentTwo();
    }
    public final String getZqCommentOneAll() {
        return AppConfig.getZqCommentOneAll();
    }
    public final String getZqCommentTwoAll() {
        return AppConfig.getZqCommentTwoAll();
    }
    public final String getZqCommentPraise() {
        return AppConfig.getZqCommentPraise();
    }
    public final String getZqArticleStore() {
        return AppConfig.getZqArticleStore();
    }
    /**
     * Tab, list, and home tags end the class. Private detail-screen tags have no forwarders
     * because AppConfig gives them no getter.
     */
    public final String getTabHome() {
        return AppConfig.getTabHome();
    }
    public final String getTabVideo() {
        return AppConfig.getTabVideo();
    }
    public final String getTabShoutu() {
        return AppConfig.getTabShoutu();
    }
    public final String getTabMy() {
        return AppConfig.getTabMy();
    }
    public final String getHomeMoreType() {
        return AppConfig.getHomeMoreType();
    }
    public final String getVideoMoreType() {
        return AppConfig.getVideoMoreType();
    }
    public final String getListDownHome() {
        return AppConfig.getListDownHome();
    }
    public final String getListUpHome() {
        return AppConfig.getListUpHome();
    }
    public final String getListDownVideo() {
        return AppConfig.getListDownVideo();
    }
    public final String getListUpVideo() {
        return AppConfig.getListUpVideo();
    }
    public final String getHomeHuodong() {
        return AppConfig.getHomeHuodong();
    }
    public final String getHomeActivity() {
        return AppConfig.getHomeActivity();
    }
    public final String getHomeSosuo() {
        return AppConfig.getHomeSosuo();
    }

}
