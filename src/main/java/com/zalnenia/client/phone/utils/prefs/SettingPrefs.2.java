package com.zalnenia.client.phone.utils.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.playerkit.PlayerKit;
import com.zalnenia.playerkit.bean.UrlEntity;
import com.zalnenia.playerkit.utils.SysUtils;

/**
 * @ClassName: SettingPrefs
 * @Description: 全局配置类
 */
public class SettingPrefs {
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static SettingPrefs instance;

    public static final String SP_NAME = "GLOBAL_CONFIG";

    private static final String KEY_DOMAIN1 = "TYPE_DOMAIN1";
    private static final String KEY_DOMAIN2 = "TYPE_DOMAIN2";
    /**
     * Set only in getInstance, and always to URL_PROD. Null until getInstance first runs, and
     * never updated by setDomain1 or setDomain2.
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
     * Fallbacks for getDomain1 and getDomain2. They are assigned in getInstance, so they are null
     * before the first call.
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

    private static final String URL_FASTAPI = "https://fastapi.mediahost.example/";
    private static final String URL_PROD_GRAY = "https://prodgray.mediahost.example/";
    private static final String URL_DEV = "https://dev.mediahost.example/";
    private static final String URL_API_TEST = "http://apitest.mediahost.example/";
    private static final String URL_PROD = "https://prod.mediahost.example/";
    private static final String URL_PROD_GRAY_ALT = "https://prodgray.mediahost.example/";
    private static final String URL_DEV_ALT = "https://dev.mediahost.example/";
    private static final String URL_API_TEST_ALT = "http://apitest.mediahost.example/";

    private static final String ENV_DEV = "dev";
    private static final String ENV_TEST = "test";
    public static final String ENV_CHECK = "check";
    public static final String ENV_GRAY = "gray";
    public static final String ENV_RELEASE = "release";

    @SuppressLint("CommitPrefEdits")
    private SettingPrefs() {
    }

    public static SettingPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new SettingPrefs();
        }
        prefs = context.getSharedPreferences(SP_NAME, context.MODE_PRIVATE);
        editor = prefs.edit();
        // These three are reassigned on every call, so any other value would be overwritten by the
        // next getInstance.
        defaultDomain1 = URL_FASTAPI;
        defaultDomain2 = URL_PROD;
        currentBaseUrl = URL_PROD;

        return instance;
    }

    /**
     * Static and independent of prefs. Tags a url with a suffix by substring match, checked in
     * order, and the first match wins. URL_FASTAPI gives "-fast"; URL_PROD and URL_API_TEST give
     * "-DNSIP". A null url throws NullPointerException.
     */
    public static UrlEntity buildUrlEntity(String url) {
        // Matches "fast" anywhere in the url, path included, so it takes precedence over every
        // host check below.
        if (url.contains("fast")) {
            return new UrlEntity(url, "-fast");
        } else if (url.contains("cdnapi.mediahost.example")) {
            return new UrlEntity(url, "-cdn");
        } else if (url.contains("prod.mediahost.example") || url.contains("api.mediahost.example") || url.contains("apitest.mediahost.example")) {
            return new UrlEntity(url, "-DNSIP");
        } else if (SysUtils.isIp(url)) {
            return new UrlEntity(url, "-LocalIP");
        }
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
        // The player kit gets the new base url before it is persisted, and keeps it even if the
        // commit fails.
        PlayerKit.setNewBaseUrl(buildUrlEntity(url));
        editor.putString(KEY_DOMAIN1, url);
        editor.commit();
    }

    public void setDomain2(String url) {
        // Unlike setDomain1, this only stores the url and does not tell the player kit.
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

    public void clear() {
        // Removes every stored key, both domains included, so getters return their defaults. The
        // player kit keeps whatever base url it was last given.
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
        // Falls back to URL_FASTAPI through defaultDomain1 when nothing is stored.
        return prefs.getString(KEY_DOMAIN1, defaultDomain1);
    }

    public UrlEntity getDomain1Entity() {
        // Recomputed on each call from the stored or default domain.
        return buildUrlEntity(getDomain1());
    }

    public String getDomain2() {
        // Falls back to URL_PROD through defaultDomain2.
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
        // This default applies only while the key is absent. An empty string stored by
        // setExchangeUrl is returned as is, and the same holds for getQaUrl.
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
        // Several flags are stored as strings. The defaults are "0" for cpu type, "1" for preview
        // model, "2" for screen type and "0" for screen url type.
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
        // Default 2 when never set.
        return prefs.getInt(KEY_RECORD_LOGO, 2);
    }

    public String getScreenType() {
        return prefs.getString(KEY_SCREEN_TYPE, String.valueOf(2));
    }

    public String getScreenUrlType() {
        return prefs.getString(KEY_SCREEN_URL_TYPE, String.valueOf(0));
    }

    public String getQaUrl() {
        return prefs.getString(KEY_QA_URL, "https://h5.mediahost.example/appFAQ/?change=word&clear=all#/");
    }

    public String getWatchGuide() {
        return prefs.getString(KEY_WATCH_GUIDE, "");
    }

    public int getSvipSwitch() {
        return prefs.getInt(KEY_SVIP_SWITCH, 0);
    }

    public String getCurrentBaseUrl() {
        // Returns the value fixed in getInstance, not the stored domain1 or domain2.
        return currentBaseUrl;
    }


}
