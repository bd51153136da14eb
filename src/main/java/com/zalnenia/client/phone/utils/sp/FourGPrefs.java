package com.zalnenia.client.phone.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 移动网络播放提醒开关
 */
public class FourGPrefs {

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static FourGPrefs instance;

    public static final String SP_NAME = "FOUR_G_CONFIG";
    private static final String KEY_NEED_REMIND = "NEED_REMIND";

    private FourGPrefs() {
    }

    public static FourGPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new FourGPrefs();
        }
        prefs = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    /** 是否需要提醒，默认需要 */
    public boolean isNeedRemind() {
        return prefs.getBoolean(KEY_NEED_REMIND, true);
    }

    public void setNeedRemind(boolean needRemind) {
        editor.putBoolean(KEY_NEED_REMIND, needRemind).commit();
    }
}
