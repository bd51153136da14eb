/*
 * Stores whether the quotes-setting hint should appear, as one boolean in the private
 * "QUOTES_SET_SP" file that reads true until set. getInstance lazily creates the singleton and
 * rebinds the static prefs and editor, so call it before the accessors.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @ClassName QuotesSetPrefs
 */
public class QuotesSetPrefs {
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static QuotesSetPrefs instance;

    private static final String SP_NAME = "QUOTES_SET_SP";
    private static final String KEY_SHOW_HINT = "SHOW_HINT";

    /**
     * Only this method assigns prefs and editor, so an instance must not be used before it has run
     * at least once.
     */
    public static QuotesSetPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new QuotesSetPrefs();
        }
        prefs = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    /**
     * Removing the key makes isShowHint return true again.
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

    public boolean isShowHint() {
        boolean result = prefs.getBoolean(KEY_SHOW_HINT, true);
        return result;
    }

    public void setShowHint(boolean isShow) {
        editor.putBoolean(KEY_SHOW_HINT, isShow);
        editor.commit();
    }
}
