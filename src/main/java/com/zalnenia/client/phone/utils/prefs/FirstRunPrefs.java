/*
 * Holds three independent boolean flags (first run, first search, first language) in the
 * "IS_FIRST_LISTEN" preferences file. They are read and written through a singleton whose static
 * prefs and editor are rebound to the given context on each getInstance call.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class FirstRunPrefs {
    private static final String KEY_IS_FIRST = "IS_FIRST";
    private static final String FIRST_LISTEN_FILE = "IS_FIRST_LISTEN";
    private static final String KEY_IS_SEARCH_FIRST = "IS_SEARCH_FIRST";
    private static final String KEY_IS_LANGUAGE_FIRST = "IS_LANGUAGE_FIRST";

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    private static FirstRunPrefs instance;

    private FirstRunPrefs() {
    }

    public static FirstRunPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new FirstRunPrefs();
        }
        prefs = context.getSharedPreferences(FIRST_LISTEN_FILE, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

    /**
     * All three getters default to false until their setter has stored a value, so a fresh install
     * reads false, not true.
     */
    public boolean isFirst() {
        return prefs.getBoolean(KEY_IS_FIRST, false);
    }

    public boolean isLanguageFirst() {
        return prefs.getBoolean(KEY_IS_LANGUAGE_FIRST, false);
    }

    public boolean isSearchFirst() {
        return prefs.getBoolean(KEY_IS_SEARCH_FIRST, false);
    }

    /**
     * Each setter commits synchronously and touches only its own key.
     */
    public void setFirst(boolean isFirst) {
        editor.putBoolean(KEY_IS_FIRST, isFirst);
        editor.commit();
    }

    public void setLanguageFirst(boolean languageFirst) {
        editor.putBoolean(KEY_IS_LANGUAGE_FIRST, languageFirst);
        editor.commit();
    }

    public void setSearchFirst(boolean searchFirst) {
        editor.putBoolean(KEY_IS_SEARCH_FIRST, searchFirst);
        editor.commit();
    }

}
