/*
 * Stores two integer settings, one for cartoons and one for songs, in RECORD_MODEL_CONFIG. Access
 * goes through a single instance whose static prefs and editor are rebound by each getInstance
 * call. The getters fall back to 1 and 2 when a key is unset, and the setters commit immediately.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @Description: (录制方案)
 */

public class RecordModelPrefs {

    public static final String PREF_NAME = "RECORD_MODEL_CONFIG";

    public static final String KEY_CARTOON_CONFIG = "CARTOON_CONFIG";
    public static final String KEY_SONGS_CONFIG = "SONGS_CONFIG";

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static RecordModelPrefs instance;

    private RecordModelPrefs() {
    }

    public static RecordModelPrefs getInstance(Context ctx) {
        if (instance == null) {
            instance = new RecordModelPrefs();
        }
        prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    /**
     * Returns 1 until setCartoonConfig stores another value; the two keys have different defaults,
     * 1 here and 2 for songs.
     */
    public int getCartoonConfig() {
        return prefs.getInt(KEY_CARTOON_CONFIG, 1);
    }

    public int getSongsConfig() {
        return prefs.getInt(KEY_SONGS_CONFIG, 2);
    }

    public void setCartoonConfig(final int cartoonConfig) {
        editor.putInt(KEY_CARTOON_CONFIG, cartoonConfig);
        editor.commit();
    }

    public void setSongsConfig(final int songsConfig) {
        editor.putInt(KEY_SONGS_CONFIG, songsConfig);
        editor.commit();
    }

}
