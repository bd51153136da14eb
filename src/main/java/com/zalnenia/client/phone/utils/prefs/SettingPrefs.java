package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * desc   :设置相关
 */
public class SettingPrefs {

    /**
     * The file name and keys are public, so other code may open the same file directly. Renaming
     * them drops saved values.
     */
    public static final String PREFS_NAME = "SETTING_CONFIG";

    public static final String KEY_SET_PLAY_LIMIT_MANAGER_TIP = "SET_PLAY_LIMIT_MANAGER_TIP";
    public static final String KEY_SET_REPORT_TIP = "SET_REPORT_TIP";
    public static final String KEY_SET_SUBTITLE_LANGUAGE = "SET_SUBTITLE_LANGUAGE";

    /**限时开发-商城新品*/
    public static final String KEY_SHOP_NEW = "ZALNENIA_SHOP_NEW";
    /**限时开发-商城红点*/
    public static final String KEY_SHOP_NEW_TIP = "ZALNENIA_SHOP_NEW_TIP";
    /**限时开发-商城新品时间*/
    public static final String KEY_SHOP_NEW_TIMESTAMP = "ZALNENIA_SHOP_NEW_TIMESTAMP";
    private static SharedPreferences sharedPreferences;
    private static SettingPrefs settingPrefs;
    private static SharedPreferences.Editor editor;
    /**
     * en-box缓存删除hint弹出
     */
    public static final String KEY_EN_BOX_CACHE_DELETE_HINT = "EN_BOX_CACHE_DELETE_HINT";

    private SettingPrefs() {
    }

    /**
     * The object is reused, but the static preferences and editor are rebound from the given
     * context on each call.
     */
    public static SettingPrefs getInstance(Context context) {
        if (settingPrefs == null) {
            settingPrefs = new SettingPrefs();
        }
        sharedPreferences = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        return settingPrefs;
    }

    public boolean isPlayLimitManagerTip() {
        return sharedPreferences.getBoolean(KEY_SET_PLAY_LIMIT_MANAGER_TIP, true);
    }

    public boolean isSubtitleOrPlayLimitTip() {
        // True while either tip is still pending. Both default to true, so a fresh install returns
        // true until both are set false.
        return isSubtitleLanguage() || isPlayLimitManagerTip();
    }

    public boolean isReportTip() {
        // Defaults to false, unlike the other tip flags here.
        return sharedPreferences.getBoolean(KEY_SET_REPORT_TIP, false);
    }

    public boolean isSubtitleLanguage() {
        return sharedPreferences.getBoolean(KEY_SET_SUBTITLE_LANGUAGE, true);
    }

    public boolean isShopNew() {
        return sharedPreferences.getBoolean(KEY_SHOP_NEW, true);
    }

    public String getShopNewTimestamp() {
        // The fixed string is returned when no timestamp has been saved, so this getter never
        // yields null.
        return sharedPreferences.getString(KEY_SHOP_NEW_TIMESTAMP, "11111111");
    }

    public boolean isShopNewTip() {
        return sharedPreferences.getBoolean(KEY_SHOP_NEW_TIP, false);
    }

    public boolean isJalleVelCacheDeleteHint() {
        return sharedPreferences.getBoolean(KEY_EN_BOX_CACHE_DELETE_HINT, false);
    }

    public void setJalleVelCacheDeleteHint(boolean jalleVelCacheDeleteHint) {
        editor.putBoolean(KEY_EN_BOX_CACHE_DELETE_HINT, jalleVelCacheDeleteHint);
        editor.commit();
    }

    public void setPlayLimitManagerTip(boolean showTip) {
        editor.putBoolean(KEY_SET_PLAY_LIMIT_MANAGER_TIP, showTip);
        editor.commit();
    }

    public void setReportTip(boolean showTip) {
        editor.putBoolean(KEY_SET_REPORT_TIP, showTip);
        editor.commit();
    }

    public void setSubtitleLanguage(boolean showTip) {
        editor.putBoolean(KEY_SET_SUBTITLE_LANGUAGE, showTip);
        editor.commit();
    }

    /**限时开发-商城新品*/
    public void setShopNew(boolean showTip) {
        editor.putBoolean(KEY_SHOP_NEW, showTip);
        editor.commit();
    }

    /**限时开发-商城新品时间*/
    public void setShopNewTimestamp(String timestamp) {
        editor.putString(KEY_SHOP_NEW_TIMESTAMP, timestamp);
        editor.commit();
    }

    public void setShopNewTip(boolean showTip) {
        editor.putBoolean(KEY_SHOP_NEW_TIP, showTip);
        editor.commit();
    }
}
