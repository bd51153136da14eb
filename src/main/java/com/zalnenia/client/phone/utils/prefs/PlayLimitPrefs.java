/*
 * Keeps playback-limit settings: two prompt flags and a stored day string that tells whether a
 * limit belongs to the current day. getInstance reopens the private preferences file and the
 * static editor each time and must come before every other call.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.library.utils.DateUtils;

/**
 * 播放限制相关配置
 */
public class PlayLimitPrefs {

    private static PlayLimitPrefs instance;
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    public static final String spName = "PLAY_LIMIT_CONFIG";

    private static final String keyShowConfirm = "showConfirm";
    private static final String keyShow4gTips = "SHOW_4G_TIPS";
    private static final String keyLimitDay = "limitDay";

    private PlayLimitPrefs() {
    }

    public static PlayLimitPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new PlayLimitPrefs();
        }
        prefs = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    public void clear(){
        editor.clear();
        editor.commit();
    }

    public boolean isLimitDayExpired(){
        // Expired whenever the saved day string differs from the one DateUtils.getCurrentDay()
        // returns, so a limit stored on an earlier day no longer matches.
        String limitDay = prefs.getString(keyLimitDay, "");
        return !DateUtils.getCurrentDay().equals(limitDay);
    }

    public boolean isShow4gTips(){
        // Both prompt flags default to true when unset.
        return prefs.getBoolean(keyShow4gTips, true);
    }

    public boolean isShowConfirm(){
        return prefs.getBoolean(keyShowConfirm, true);
    }

    public void setLimitDay(boolean clear){
        // With clear set to true it stores the empty string, the same value isLimitDayExpired
        // reads when the key was never set.
        editor.putString(keyLimitDay, clear ? "" : DateUtils.getCurrentDay());
        editor.commit();
    }

    public void setShow4gTips(boolean isFirst) {
        editor.putBoolean(keyShow4gTips, isFirst);
        editor.commit();
    }

    public void setShowConfirm(boolean isOpen) {
        editor.putBoolean(keyShowConfirm, isOpen);
        editor.commit();
    }
}
