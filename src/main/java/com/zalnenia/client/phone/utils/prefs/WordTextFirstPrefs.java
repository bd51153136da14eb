/*
 * Stores one first-listen flag for word texts in a separate multi-process preferences file through
 * a singleton. Its getInstance resets the static prefs and editor, so it must come before isFirst
 * or setFirst.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 标记单词课文是否首次收听
 */
public class WordTextFirstPrefs {

    private static WordTextFirstPrefs instance;
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    public static final String spName = "WORD_TEXT_IS_FIRST_LISTEN";

    public static final String keyIsFirst = "WORD_TEXT_IS_FIRST";

    private WordTextFirstPrefs() {
    }

    public static WordTextFirstPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new WordTextFirstPrefs();
        }
        prefs = context.getSharedPreferences(spName, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

    public boolean isFirst(){
        return prefs.getBoolean(keyIsFirst, false);
    }

    public void setFirst(boolean isFirst) {
        // The value is written by a synchronous commit, and the returned success flag is not
        // checked.
        editor.putBoolean(keyIsFirst, isFirst);
        editor.commit();
    }
}
