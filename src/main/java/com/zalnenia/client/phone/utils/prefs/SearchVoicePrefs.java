/*
 * Caches a voice-search token string and an integer time in the SEARCH_VOICE file. Reads and
 * writes go through the instance from getInstance, which rebinds the static prefs and editor on
 * each call.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @Description: (语音搜索token相关配置)
 */

public class SearchVoicePrefs {

    private static final String PREF_NAME = "SEARCH_VOICE";

    private static final String KEY_TOKEN = "SEARCH_VOICE_TOKEN";
    private static final String KEY_TIME = "SEARCH_VOICE_TIME";

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static SearchVoicePrefs instance;

    private SearchVoicePrefs() {
    }

    public static SearchVoicePrefs getInstance(Context ctx) {
        if (instance == null) {
            instance = new SearchVoicePrefs();
        }
        prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    public int getTime() {
        return prefs.getInt(KEY_TIME, 0);
    }

    /**
     * Returns null, not an empty string, when no token was saved, so callers must check for null;
     * getTime returns 0 in the same case.
     */
    public String getToken() {
        return prefs.getString(KEY_TOKEN, null);
    }

    public void setTime(final int time) {
        editor.putInt(KEY_TIME, time);
        editor.commit();
    }

    public void setToken(final String token) {
        editor.putString(KEY_TOKEN, token);
        editor.commit();
    }
}
