/*
 * Eagerly created singleton that stores the interactive-ad block keyword as a single string. The
 * keyword lives in the app preference file under a fixed key and is accessed through the
 * application context, so no caller needs to supply a context.
 */
package com.ralvavia.ddfafa.data.config;

import com.ralvavia.app.utils.PreferenceUtils;
import com.ralvavia.ddfafa.base.MyApplication;

/**
 * 广告配置, 保存在配置文件里
 */
public final class AdConfigManager {
    private static final String HUDONG_AD_KEYWORD_KEY = "sp_hudong_ad_keyword";
    private static final AdConfigManager instance = new AdConfigManager();

    private AdConfigManager() {
    }

    public static AdConfigManager getInstance() {
        return instance;
    }

    /**
     * 互动广告屏蔽关键词
     */
    public void saveHudongAdKeyword(String keyword) {
        PreferenceUtils.put(MyApplication.Companion.getAppContext(), HUDONG_AD_KEYWORD_KEY, keyword);
    }

    public String getHudongAdKeyword() {
        // Returns null until a keyword has been saved.
        return PreferenceUtils.getString(MyApplication.Companion.getAppContext(), HUDONG_AD_KEYWORD_KEY);
    }
}
