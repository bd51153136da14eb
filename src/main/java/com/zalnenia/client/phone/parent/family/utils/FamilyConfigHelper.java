package com.zalnenia.client.phone.parent.family.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 家庭主页配置：是否本人主页、各引导是否已展示、广告头像是否已看过（本地 SharedPreferences）
 */
public class FamilyConfigHelper {
    private static final String PREFS_NAME = "family_config";
    private static final String KEY_GUIDE_SHOWN = "moment_guide_shown";
    private static final String KEY_CARD_GUIDE_SHOWN = "moment_card_guide_shown";
    private static final String KEY_LIKE_GUIDE_SHOWN = "like_guide_shown";
    private static final String KEY_COLLECT_GUIDE_SHOWN = "collect_guide_shown";
    private static final String KEY_HAS_FOLLOW = "has_follow";
    private static final String KEY_AD_SEEN = "ad_seen_";

    private static volatile FamilyConfigHelper instance;
    private final SharedPreferences prefs;
    private boolean self;

    private FamilyConfigHelper(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static FamilyConfigHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (FamilyConfigHelper.class) {
                if (instance == null) {
                    instance = new FamilyConfigHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * 当前打开的家庭主页是否本人的
     */
    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isEnabled() {
        return self;
    }

    public boolean isShowCollectList() {
        return self;
    }

    public boolean shouldShowGuide() {
        return !prefs.getBoolean(KEY_GUIDE_SHOWN, false);
    }

    public void markGuideShown() {
        prefs.edit().putBoolean(KEY_GUIDE_SHOWN, true).apply();
    }

    public boolean needShowCardGuide() {
        return !prefs.getBoolean(KEY_CARD_GUIDE_SHOWN, false);
    }

    public void onMomentGuideDismissed() {
        prefs.edit().putBoolean(KEY_CARD_GUIDE_SHOWN, true).apply();
    }

    public boolean isShowLikeGuide() {
        return !prefs.getBoolean(KEY_LIKE_GUIDE_SHOWN, false);
    }

    public void setLikeGuideShown() {
        prefs.edit().putBoolean(KEY_LIKE_GUIDE_SHOWN, true).apply();
    }

    public boolean isShowCollectGuide() {
        return !prefs.getBoolean(KEY_COLLECT_GUIDE_SHOWN, false);
    }

    public void setCollectGuideShown() {
        prefs.edit().putBoolean(KEY_COLLECT_GUIDE_SHOWN, true).apply();
    }

    public boolean hasFollow() {
        return prefs.getBoolean(KEY_HAS_FOLLOW, false);
    }

    public void markAdSeen(String adId) {
        prefs.edit().putBoolean(KEY_AD_SEEN + adId, true).apply();
    }

    /**
     * 广告未看过时显示“有更新”
     */
    public boolean isAdUpdated(String adId) {
        return !prefs.getBoolean(KEY_AD_SEEN + adId, false);
    }
}
