/*
 * Wraps two preferences files behind one singleton. SETTING_CONFIG, used through sharedPreferences
 * and settingEditor, holds settings tips and shop-new flags. GLOBAL_CONFIG, used through prefs and
 * editor, holds domains, urls, switches and screen types. getInstance binds both pairs on every
 * call and resets the default domains and the current base url, so it must run before any instance
 * method. Domain urls pass through buildUrlEntity, which tags them with a suffix, and setDomain1
 * also hands that entity to PlayerKit.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.playerkit.PlayerKit;
import com.zalnenia.playerkit.bean.UrlEntity;
import com.zalnenia.playerkit.utils.SysUtils;

/**
 * desc   :设置相关
 * @ClassName: SettingPrefs
 * @Description: 全局配置类
 */
public class SettingPrefs {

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
    /**
     * Bound to SETTING_CONFIG; the GLOBAL_CONFIG pair is declared further down as prefs and
     * editor.
     */
    private static SharedPreferences sharedPreferences;
    private static SettingPrefs settingPrefs;
    private static SharedPreferences.Editor settingEditor;
    /**
     * en-box缓存删除hint弹出
     */
    public static final String KEY_EN_BOX_CACHE_DELETE_HINT = "EN_BOX_CACHE_DELETE_HINT";

    @SuppressLint("CommitPrefEdits")
    private SettingPrefs() {
    }

    /**
     * Runs in full on every call, not only the first. It reopens both files, replaces both
     * editors, sets defaultDomain1 to URL_FASTAPI, and sets defaultDomain2 and currentBaseUrl to
     * URL_PROD.
     */
    public static SettingPrefs getInstance(Context context) {
        if (settingPrefs == null) {
            settingPrefs = new SettingPrefs();
        }
        sharedPreferences = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        settingEditor = sharedPreferences.edit();
        // context.MODE_PRIVATE is the static Context constant reached through the instance, so
        // GLOBAL_CONFIG is opened privately like the first file.
        prefs = context.getSharedPreferences(SP_NAME, context.MODE_PRIVATE);
        editor = prefs.edit();
        // These defaults only matter when no domain is stored, since getDomain1 and getDomain2
        // fall back to them.
        defaultDomain1 = URL_FASTAPI;
        defaultDomain2 = URL_PROD;
        currentBaseUrl = URL_PROD;

        return settingPrefs;
    }

    public boolean isPlayLimitManagerTip() {
        return sharedPreferences.getBoolean(KEY_SET_PLAY_LIMIT_MANAGER_TIP, true);
    }

    public boolean isSubtitleOrPlayLimitTip() {
        // Both flags default to true, so this is true on a fresh install and turns false only
        // after both setters store false. Example: subtitle false with play-limit true still gives
        // true.
        return isSubtitleLanguage() || isPlayLimitManagerTip();
    }

    public boolean isReportTip() {
        // Unlike the other tip flags, this defaults to false.
        return sharedPreferences.getBoolean(KEY_SET_REPORT_TIP, false);
    }

    public boolean isSubtitleLanguage() {
        return sharedPreferences.getBoolean(KEY_SET_SUBTITLE_LANGUAGE, true);
    }

    public boolean isShopNew() {
        return sharedPreferences.getBoolean(KEY_SHOP_NEW, true);
    }

    public String getShopNewTimestamp() {
        // Until setShopNewTimestamp stores a value, callers get this fixed default string rather
        // than an empty one.
        return sharedPreferences.getString(KEY_SHOP_NEW_TIMESTAMP, "11111111");
    }

    public boolean isShopNewTip() {
        return sharedPreferences.getBoolean(KEY_SHOP_NEW_TIP, false);
    }

    public boolean isJalleVelCacheDeleteHint() {
        // Defaults to false until setJalleVelCacheDeleteHint(true) is stored.
        return sharedPreferences.getBoolean(KEY_EN_BOX_CACHE_DELETE_HINT, false);
    }

    public void setJalleVelCacheDeleteHint(boolean jalleVelCacheDeleteHint) {
        settingEditor.putBoolean(KEY_EN_BOX_CACHE_DELETE_HINT, jalleVelCacheDeleteHint);
        // The setters in this group commit through settingEditor to SETTING_CONFIG. The ones below
        // use editor and GLOBAL_CONFIG, so clear() never touches these keys.
        settingEditor.commit();
    }

    public void setPlayLimitManagerTip(boolean showTip) {
        settingEditor.putBoolean(KEY_SET_PLAY_LIMIT_MANAGER_TIP, showTip);
        settingEditor.commit();
    }

    public void setReportTip(boolean showTip) {
        settingEditor.putBoolean(KEY_SET_REPORT_TIP, showTip);
        settingEditor.commit();
    }

    public void setSubtitleLanguage(boolean showTip) {
        settingEditor.putBoolean(KEY_SET_SUBTITLE_LANGUAGE, showTip);
        settingEditor.commit();
    }

    /**限时开发-商城新品*/
    public void setShopNew(boolean showTip) {
        settingEditor.putBoolean(KEY_SHOP_NEW, showTip);
        settingEditor.commit();
    }

    /**限时开发-商城新品时间*/
    public void setShopNewTimestamp(String timestamp) {
        settingEditor.putString(KEY_SHOP_NEW_TIMESTAMP, timestamp);
        settingEditor.commit();
    }

    public void setShopNewTip(boolean showTip) {
        settingEditor.putBoolean(KEY_SHOP_NEW_TIP, showTip);
        settingEditor.commit();
    }
    /**
     * The GLOBAL_CONFIG pair, assigned in getInstance alongside the SETTING_CONFIG pair.
     */
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    public static final String SP_NAME = "GLOBAL_CONFIG";

    private static final String KEY_DOMAIN1 = "TYPE_DOMAIN1";
    private static final String KEY_DOMAIN2 = "TYPE_DOMAIN2";
    /**
     * Set to URL_PROD by each getInstance call and returned by getCurrentBaseUrl; it is not read
     * from preferences.
     */
    private static String currentBaseUrl;
    private static final String KEY_FIRST_SCREEN = "FIRST_SCREEN";
    private static final String KEY_SCREEN_TYPE = "SCREEN_TYPE";
    private static final String KEY_SCREEN_URL_TYPE = "SCREEN_URL_TYPE";

    private static final String KEY_CPU_TYPE = "SYSTEM_CPU_TYPE";
    private static final String KEY_USER_FIRST_SCREEN = "USER_FIRST_SCREEN";
    private static final String KEY_QA_URL = "SETTING_QA_URL";
    private static final String KEY_PREVIEW_MODEL = "SYSTEM_PREVIEW_MODEL";
    private static final String KEY_WATCH_GUIDE = "SYSTEM_WATCH_GUIDE";
    /**
     * Fallbacks for getDomain1 and getDomain2, assigned in getInstance.
     */
    private static String defaultDomain1;
    private static String defaultDomain2;
    private static final String KEY_AUDIO_DETAILS_SHARE = "AUDIO_DETAILS_SHARE";
    private static final String KEY_HOME_JALLEVEL_MENU_SHOW = "HOME_EN_BOX_MENU_SHOW";
    private static final String KEY_JALLEVEL_MAP_BUY_BUTTON_SHOW = "EN_BOX_MAP_BUY_BUTTON_SHOW";

    private static final String KEY_CS_URL = "CS_URL";
    private static final String KEY_SVIP_SWITCH = "SVIP_SWITCH";

    private static final String KEY_RECORD_LOGO = "RECORD_LOGO";
    private static final String KEY_NEW_BANNER_TO_DETAIL = "NEW_BANNER_TO_DETAIL";// banner 跳详情
    private static final String KEY_OLD_BANNER_TO_DETAIL = "OLD_BANNER_TO_DETAIL";// banner 跳详情
    private static final String KEY_OLD_BTN_TO_DETAIL = "OLD_BTN_TO_DETAIL";// 按钮 跳详情
    private static final String KEY_EXCHANGE_URL = "EXCHANGE_URL";
    private static final String KEY_INTRODUCTION_NO_BTN = "INTRODUCTION_NO_BTN";
    private static final String KEY_PD_DEVICE_HINT = "PD_DEVICE_HINT";
    private static final String KEY_TRY_SEE_MODE = "TRY_SEE_MODE";// 试看模式
    private static final String KEY_ENTRY_TEST_URL = "ENTRY_TEST_URL";// 入学测试
    private static final String KEY_ADVANCE_TEST_URL = "ADVANCE_TEST_URL";// 进阶测试
    private static final String KEY_SHOP_SWITCH = "SHOP_SWITCH";// 商城开关
    private static final String KEY_ACTIVITY_URL = "ACTIVITY_URL";
    private static final String KEY_VERSION_TYPE = "VERSION_TYPE";
    private static final String KEY_COMPOUND_TYPE = "COMPOUND_TYPE";
    private static final String KEY_SERVICE_KEY = "SERVICE_KEY";// 客服
    private static final String KEY_CUSTOMER_SERVICE_CONFIG = "CUSTOMER_SERVICE_CONFIG";// 客服
    private static final String KEY_OLD_CACHE_CLEARED = "OLD_CACHE_CLEARED";// 旧缓存已清理

    /**
     * Resolved once at class load: the zalnenia.fast_server system property if set, else
     * zalnenia.server, else a loopback address on port 8080.
     */
    private static final String URL_FASTAPI = System.getProperty("zalnenia.fast_server", System.getProperty("zalnenia.server", "http://127.0.0.1:8080/"));
    private static final String URL_PROD_GRAY = "https://prodgray.mediahost.example/";
    private static final String URL_DEV = "https://dev.mediahost.example/";
    private static final String URL_API_TEST = "http://apitest.mediahost.example/";
    /**
     * Same lookup without the fast property, so both defaults are equal when only zalnenia.server
     * is set or when neither property is.
     */
    private static final String URL_PROD = System.getProperty("zalnenia.server", "http://127.0.0.1:8080/");
    private static final String URL_PROD_GRAY_ALT = "https://prodgray.mediahost.example/";
    private static final String URL_DEV_ALT = "https://dev.mediahost.example/";
    private static final String URL_API_TEST_ALT = "http://apitest.mediahost.example/";

    private static final String ENV_DEV = "dev";
    private static final String ENV_TEST = "test";
    public static final String ENV_CHECK = "check";
    public static final String ENV_GRAY = "gray";
    public static final String ENV_RELEASE = "release";

    /**
     * Static and independent of prefs. Tags a url with a suffix by substring match, checked in
     * order, and the first match wins. A "fast" url gives "-fast", the prod and api hosts give
     * "-DNSIP", an IP address "-LocalIP". A null url throws NullPointerException.
     */
    public static UrlEntity buildUrlEntity(String url) {
        // Order matters: a url containing fast is tagged -fast even if it also names one of the
        // hosts below.
        if (url.contains("fast")) {
            return new UrlEntity(url, "-fast");
        } else if (url.contains("cdnapi.mediahost.example")) {
            return new UrlEntity(url, "-cdn");
        } else if (url.contains("prod.mediahost.example") || url.contains("api.mediahost.example") || url.contains("apitest.mediahost.example")) {
            return new UrlEntity(url, "-DNSIP");
        } else if (SysUtils.isIp(url)) {
            return new UrlEntity(url, "-LocalIP");
        }
        // The dev and prodgray hosts contain none of the tested substrings, so they land here
        // unless SysUtils.isIp accepts them.
        return new UrlEntity(url, "-unknow");
    }

    public String getUserFirstScreen() {
        return prefs.getString(KEY_USER_FIRST_SCREEN, "");
    }


    /**
     * 听单集文字分享
     */
    public void setAudioDetailsShare(int shareNum) {
        editor.putInt(KEY_AUDIO_DETAILS_SHARE, shareNum);
        // getAudioDetailsShare reads this count back, returning 0 when unset.
        editor.commit();
    }

    /**
     * 客服地址
     */
    public void setCsUrl(String csUrl) {
        editor.putString(KEY_CS_URL, csUrl);
        editor.commit();
    }

    public void setDomain1(String url) {
        // The player kit is switched to the new base url before the url is stored, so if
        // buildUrlEntity throws on a null url, nothing is stored.
        PlayerKit.setNewBaseUrl(buildUrlEntity(url));
        editor.putString(KEY_DOMAIN1, url);
        editor.commit();
    }

    public void setDomain2(String url) {
        editor.putString(KEY_DOMAIN2, url);
        editor.commit();
    }

    public int getJallevelMapBuyButtonShow() {
        // Default 2, while getHomeJallevelMenuShow defaults to 0.
        return prefs.getInt(KEY_JALLEVEL_MAP_BUY_BUTTON_SHOW, 2);
    }

    public void setJallevelMapBuyButtonShow(int info) {
        editor.putInt(KEY_JALLEVEL_MAP_BUY_BUTTON_SHOW, info);
        editor.commit();
    }

    /**
     * 兑换url
     */
    public void setExchangeUrl(String exchangeUrl) {
        editor.putString(KEY_EXCHANGE_URL, exchangeUrl);
        editor.commit();
    }

    /**
     * 首页第一个显示
     */
    public void setFirstScreen(String firstScreen) {
        editor.putString(KEY_FIRST_SCREEN, firstScreen);
        editor.commit();
    }

    /**
     * 首页菜单
     */
    public void setHomeJallevelMenuShow(int info) {
        editor.putInt(KEY_HOME_JALLEVEL_MENU_SHOW, info);
        editor.commit();
    }

    public void setIntroductionNoBtn(String info) {
        editor.putString(KEY_INTRODUCTION_NO_BTN, info);
        editor.commit();
    }

    public void setSystemCpuType(String cpuType) {
        editor.putString(KEY_CPU_TYPE, cpuType);
        editor.commit();
    }

    public void setNewBannerToDetail(String newBannerToDetail) {
        editor.putString(KEY_NEW_BANNER_TO_DETAIL, newBannerToDetail);
        editor.commit();
    }

    public void setOldBannerToDetail(String oldBannerToDetail) {
        editor.putString(KEY_OLD_BANNER_TO_DETAIL, oldBannerToDetail);
        editor.commit();
    }

    public void setOldBtnToDetail(String oldBtnToDetail) {
        editor.putString(KEY_OLD_BTN_TO_DETAIL, oldBtnToDetail);
        editor.commit();
    }

    public void setPdDeviceHint(String pdDeviceHint) {
        editor.putString(KEY_PD_DEVICE_HINT, pdDeviceHint);
        editor.commit();
    }

    public void setPreviewModel(String previewModel) {
        editor.putString(KEY_PREVIEW_MODEL, previewModel);
        editor.commit();
    }

    public void setRecordLogo(int recordLogo) {
        editor.putInt(KEY_RECORD_LOGO, recordLogo);
        editor.commit();
    }

    public void setScreenType(String type) {
        editor.putString(KEY_SCREEN_TYPE, type);
        editor.commit();
    }

    public void setScreenUrlType(String type) {
        editor.putString(KEY_SCREEN_URL_TYPE, type);
        editor.commit();
    }

    public void setQaUrl(String qaUrl) {
        editor.putString(KEY_QA_URL, qaUrl);
        editor.commit();
    }

    public void setWatchGuide(String watchGuide) {
        editor.putString(KEY_WATCH_GUIDE, watchGuide);
        editor.commit();
    }

    public void setSvipSwitch(int svipSwitch) {
        editor.putInt(KEY_SVIP_SWITCH, svipSwitch);
        editor.commit();
    }

    public void setUserFirstScreen(String userFirstScreen) {
        editor.putString(KEY_USER_FIRST_SCREEN, userFirstScreen);
        editor.commit();
    }

    /**
     * Clears only GLOBAL_CONFIG through editor; SETTING_CONFIG keys such as the tip and shop flags
     * are kept.
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

    public int getAudioDetailsShare() {
        return prefs.getInt(KEY_AUDIO_DETAILS_SHARE, 0);
    }

    /**
     * 客服地址
     */
    public String getCsUrl() {
        return prefs.getString(KEY_CS_URL, "");
    }

    public String getDomain1() {
        // Returns the stored domain, or defaultDomain1 from getInstance when none was saved.
        return prefs.getString(KEY_DOMAIN1, defaultDomain1);
    }

    public UrlEntity getDomain1Entity() {
        // With nothing stored and neither system property set, this tags the loopback default,
        // which fails every host test and reaches SysUtils.isIp.
        return buildUrlEntity(getDomain1());
    }

    public String getDomain2() {
        // Falls back to defaultDomain2, which getInstance sets to URL_PROD.
        return prefs.getString(KEY_DOMAIN2, defaultDomain2);
    }


    /**
     * 首页菜单
     */

    public int getHomeJallevelMenuShow() {
        return prefs.getInt(KEY_HOME_JALLEVEL_MENU_SHOW, 0);
    }

    /**
     * 兑换url
     */
    public String getExchangeUrl() {
        // Falls back to the built-in redeem page url when no exchange url was saved.
        return prefs.getString(KEY_EXCHANGE_URL, "https://static.mediahost.example/feres/redeem_common/redeem_common.html");
    }

    /**
     * 首页第一个显示
     */
    public String getFirstScreen() {
        return prefs.getString(KEY_FIRST_SCREEN, "");
    }

    public String getIntroductionNoBtn() {
        return prefs.getString(KEY_INTRODUCTION_NO_BTN, "");
    }

    public String getSystemCpuType() {
        // Numeric defaults here are stored and returned as strings. This gives "0" when unset;
        // getPreviewModel gives "1", getScreenType "2" and getScreenUrlType "0".
        return prefs.getString(KEY_CPU_TYPE, String.valueOf(0));
    }

    public String getNewBannerToDetail() {
        return prefs.getString(KEY_NEW_BANNER_TO_DETAIL, "");
    }

    public String getOldBannerToDetail() {
        return prefs.getString(KEY_OLD_BANNER_TO_DETAIL, "");
    }

    public String getOldBtnToDetail() {
        return prefs.getString(KEY_OLD_BTN_TO_DETAIL, "");
    }

    public String getPdDeviceHint() {
        return prefs.getString(KEY_PD_DEVICE_HINT, "");
    }

    public String getPreviewModel() {
        return prefs.getString(KEY_PREVIEW_MODEL, String.valueOf(1));
    }

    public int getRecordLogo() {
        // The int default is 2, like getJallevelMapBuyButtonShow.
        return prefs.getInt(KEY_RECORD_LOGO, 2);
    }

    public String getScreenType() {
        return prefs.getString(KEY_SCREEN_TYPE, String.valueOf(2));
    }

    public String getScreenUrlType() {
        return prefs.getString(KEY_SCREEN_URL_TYPE, String.valueOf(0));
    }

    public String getQaUrl() {
        // Falls back to the built-in FAQ page url when none was saved.
        return prefs.getString(KEY_QA_URL, "https://h5.mediahost.example/appFAQ/?change=word&clear=all#/");
    }

    public String getWatchGuide() {
        return prefs.getString(KEY_WATCH_GUIDE, "");
    }

    public int getSvipSwitch() {
        return prefs.getInt(KEY_SVIP_SWITCH, 0);
    }

    public String getCurrentBaseUrl() {
        // Returns the value getInstance assigned, URL_PROD, not the stored domain1 or domain2.
        return currentBaseUrl;
    }

    public String getTrySeeMode() {
        // This getter and the url, switch and service getters below return an empty string when
        // the key is unset.
        return prefs.getString(KEY_TRY_SEE_MODE, "");
    }

    public String getEntryTestUrl() {
        return prefs.getString(KEY_ENTRY_TEST_URL, "");
    }

    public String getAdvanceTestUrl() {
        return prefs.getString(KEY_ADVANCE_TEST_URL, "");
    }

    public String getShopSwitch() {
        return prefs.getString(KEY_SHOP_SWITCH, "");
    }

    public String getActivityUrl() {
        return prefs.getString(KEY_ACTIVITY_URL, "");
    }

    public int getVersionType() {
        // getVersionType and getCompoundType read 0 when unset.
        return prefs.getInt(KEY_VERSION_TYPE, 0);
    }

    public int getCompoundType() {
        return prefs.getInt(KEY_COMPOUND_TYPE, 0);
    }

    public String getServiceKey() {
        return prefs.getString(KEY_SERVICE_KEY, "");
    }

    public String getCustomerServiceConfig() {
        return prefs.getString(KEY_CUSTOMER_SERVICE_CONFIG, "");
    }

    public void setOldCacheCleared(boolean cleared) {
        // Chained put and commit into GLOBAL_CONFIG, so clear() also removes this flag.
        editor.putBoolean(KEY_OLD_CACHE_CLEARED, cleared).commit();
    }
}
