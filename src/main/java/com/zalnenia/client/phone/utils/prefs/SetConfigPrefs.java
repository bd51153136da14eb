/*
 * Holds assorted playback settings in the private "SET_CONFIG" file: a skip-intro switch,
 * preferred language, watch time, a player type, a first-open flag and a day play-time string. All
 * methods share the static prefs and editor that getInstance reloads on each call, so it must be
 * called first. The int keys default to 0, except the player type, which defaults to 2. The
 * first-open flag starts true, and markPlayerOpened sets it false; no method here sets it back to
 * true.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * @ClassName: SetConfigPrefs
 * @Description: 配置
 */
public class SetConfigPrefs {
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static SetConfigPrefs setConfigPrefs;

    public static final String SP_NAME = "SET_CONFIG";

    /**
     * 跳片头
     */
    public static final String KEY_JUMP_HEAD_TYPE = "JUMP_HEAD_TYPE";
    /**
     * Values for KEY_JUMP_HEAD_TYPE; getJumpHeadType returns JUMP_HEAD_OFF when unset.
     */
    public static final int JUMP_HEAD_OFF = 0;
    public static final int JUMP_HEAD_ON = 1;


    /**
     * 语种
     */
    public static final String KEY_LANGUAGE_PRIORITY_TYPE = "LANGUAGE_PRIORITY_TYPE";
    /**
     * Values 0 to 5 for KEY_LANGUAGE_PRIORITY_TYPE; setLanguagePriorityType stores any int without
     * checking it against this range.
     */
    public static final int LANGUAGE_PRIORITY_0 = 0;
    public static final int LANGUAGE_PRIORITY_1 = 1;
    public static final int LANGUAGE_PRIORITY_2 = 2;
    public static final int LANGUAGE_PRIORITY_3 = 3;
    public static final int LANGUAGE_PRIORITY_4 = 4;
    public static final int LANGUAGE_PRIORITY_5 = 5;

    public static final String KEY_WATCH_TIME = "WATCH_TIME";
    private static final String KEY_PLAYER_FIRST_OPEN = "PLAYER_FIRST_OPEN";

    /**
     * 指定版本播放器
     */
    public static final String KEY_PLAYER_TYPE = "PLAYER_TYPE";
    private static final String KEY_DAY_PLAY_TIME = "DAY_PLAY_TIME";
    /**
     * Named values 0 and 1 for KEY_PLAYER_TYPE; when nothing is stored, getPlayerType returns 2.
     */
    public static final int PLAYER_TYPE_ZERO = 0;
    public static final int PLAYER_TYPE_ONE = 1;


    @SuppressLint("CommitPrefEdits")
    private SetConfigPrefs() {
    }

    ;

    public static SetConfigPrefs getInstance(Context context) {
        if (setConfigPrefs == null) {
            setConfigPrefs = new SetConfigPrefs();
        }
        // context.MODE_PRIVATE is the static Context constant reached through an instance, so the
        // file is private to the app.
        prefs = context.getSharedPreferences(SP_NAME, context.MODE_PRIVATE);
        editor = prefs.edit();
        return setConfigPrefs;
    }

    public String getDayPlayTime() {
        // Returns "" when no day string has been saved; the string is stored as given, without
        // parsing.
        return prefs.getString(KEY_DAY_PLAY_TIME, "");
    }

    public void setDayPlayTime(String dayPlayTime) {
        // putString returns the same editor, which lets commit be chained onto it.
        editor.putString(SetConfigPrefs.KEY_DAY_PLAY_TIME, dayPlayTime).commit();
    }

    /**
     * 跳片头
     */
    public int getJumpHeadType() {
        int type = prefs.getInt(KEY_JUMP_HEAD_TYPE, JUMP_HEAD_OFF);//默认为关
        return type;
    }

    public void setJumpHeadType(int type) {
        editor.putInt(KEY_JUMP_HEAD_TYPE, type);
        editor.commit();
    }

    /**
     * 指定版本播放器
     */
    public int getPlayerType() {
        int type = prefs.getInt(KEY_PLAYER_TYPE, 2);
        return type;
    }

    public void setPlayerType(int type) {
        editor.putInt(KEY_PLAYER_TYPE, type);
        editor.commit();
    }

    /**
     * 是否第一次打开播放器
     */
    public boolean isPlayerFirstOpen() {
        // Stays true until markPlayerOpened runs, so the first check on a new install sees true.
        return prefs.getBoolean(KEY_PLAYER_FIRST_OPEN, true);
    }

    public void markPlayerOpened() {
        editor.putBoolean(KEY_PLAYER_FIRST_OPEN, false);
        editor.commit();
    }

    /**
     * 语种
     */
    public int getLanguagePriorityType() {
        int type = prefs.getInt(KEY_LANGUAGE_PRIORITY_TYPE, LANGUAGE_PRIORITY_0);
        return type;
    }

    public void setLanguagePriorityType(int type) {
        editor.putInt(KEY_LANGUAGE_PRIORITY_TYPE, type);
        editor.commit();
    }

    public void setWatchTime(int type) {
        editor.putInt(KEY_WATCH_TIME, type);
        editor.commit();
    }

    public int getWatchTime() {
        // Returns 0 when unset; setWatchTime stores the int exactly as passed.
        int type = prefs.getInt(KEY_WATCH_TIME, 0);
        return type;
    }
}
