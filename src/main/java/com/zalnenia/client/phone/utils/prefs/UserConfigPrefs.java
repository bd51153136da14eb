/*
 * Stores one integer feedback value in the USER_CONFIG preferences file through a singleton.
 * getInstance replaces its static prefs and editor on every call, so getInstance must run before
 * getFeedBack, setFeedBack or clear.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class UserConfigPrefs {
    public static final String PREFS_FILE = "USER_CONFIG";
    private static final String KEY_FEED_BACK = "FEED_BACK";

    private static UserConfigPrefs instance;
    private static SharedPreferences prefs;
    private static Editor editor;
    private static String savedText, extraText;

    private UserConfigPrefs() {

    }

    public static UserConfigPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new UserConfigPrefs();
        }
        prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    public void clear() {
        editor.clear();
        editor.commit();
    }

    public int getFeedBack() {
        // An absent key reads as 0, including after clear().
        return prefs.getInt(KEY_FEED_BACK, 0);
    }

    public void setFeedBack(int feedBack) {
        editor.putInt(KEY_FEED_BACK, feedBack);
        editor.commit();
    }
}
