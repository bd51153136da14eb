package com.zalnenia.client.phone.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.client.phone.utils.prefs.SettingPrefs;

/**
 * 通用配置缓存；帮助、客服地址和音频分享开关由 SettingPrefs 保存
 */
public class SpUtils {

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static SettingPrefs settingPrefs;
    private static SpUtils instance;

    public static final String SP_NAME = "SP_UTILS";
    private static final String KEY_YOUZAN_TOKEN = "YOUZAN_TOKEN";
    private static final String KEY_PAY_MODE = "PAY_MODE";
    private static final String KEY_PLAY_COUNT = "PLAY_COUNT";

    private SpUtils() {
    }

    public static SpUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SpUtils();
        }
        prefs = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        settingPrefs = SettingPrefs.getInstance(context);
        return instance;
    }

    public String getYouZanToken() {
        return prefs.getString(KEY_YOUZAN_TOKEN, null);
    }

    public String getPayMode() {
        return prefs.getString(KEY_PAY_MODE, "");
    }

    public boolean hasPlayCount() {
        return prefs.contains(KEY_PLAY_COUNT);
    }

    public long getPlayCount() {
        return prefs.getLong(KEY_PLAY_COUNT, 0L);
    }

    public void setPlayCount(long playCount) {
        editor.putLong(KEY_PLAY_COUNT, playCount).commit();
    }

    /**
     * 帮助地址
     */
    public String getHelpUrl() {
        return settingPrefs.getQaUrl();
    }

    /**
     * 客服地址
     */
    public String getCustomerServiceUrl() {
        return settingPrefs.getCsUrl();
    }

    public int getAudioShareSwitch() {
        return settingPrefs.getAudioDetailsShare();
    }
}
