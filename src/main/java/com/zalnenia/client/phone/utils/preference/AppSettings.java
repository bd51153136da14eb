package com.zalnenia.client.phone.utils.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用设置存储
 */
public class AppSettings {
    private static final String PREFS_NAME = "APP_SETTINGS";//存储文件名
    private static final String KEY_NEED_SYNC_BABY_INFO = "isNeedSyncBabyInfo";

    private static AppSettings instance;
    private static SharedPreferences prefs;

    private AppSettings() {
    }

    public static AppSettings getInstance(Context context) {
        if (instance == null) {
            instance = new AppSettings();
        }
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return instance;
    }

    /**
     * 宝宝信息是否需要同步到服务器
     */
    public void setNeedSyncBabyInfo(boolean needSync) {
        prefs.edit().putBoolean(KEY_NEED_SYNC_BABY_INFO, needSync).apply();
    }
}
