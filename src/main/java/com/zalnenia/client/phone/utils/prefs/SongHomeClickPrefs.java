/*
 * Remembers a single int click position in SONG_HOME_CLICK, opened with MODE_MULTI_PROCESS.
 * getInstance binds the static preferences and editor and must be called before either accessor.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** 儿歌Fragment发现主页点击位置记录
 */

public class SongHomeClickPrefs {
    public static final String PREFS_NAME = "SONG_HOME_CLICK";

    private static final String KEY_IS_SONG_HOME_CLICK = "IS_SONG_HOME_CLICK";
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    private static SongHomeClickPrefs instance;

    private SongHomeClickPrefs() {
    }

    /**
     * This rebinds the static fields on every call, not only when the instance is first created.
     */
    public static SongHomeClickPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new SongHomeClickPrefs();
        }
        sharedPreferences = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_MULTI_PROCESS);
        editor = sharedPreferences.edit();
        return instance;
    }

    public int getSongHomeClick() {
        // Reads 0 until setSongHomeClick commits a value; any int is accepted, with no range
        // check.
        return sharedPreferences.getInt(KEY_IS_SONG_HOME_CLICK, 0);
    }

    public void setSongHomeClick(int order) {
        editor.putInt(KEY_IS_SONG_HOME_CLICK, order);
        editor.commit();
    }
}
