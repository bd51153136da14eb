/*
 * Keeps a single boolean, whether English mode is open, in the "LEARNING_MODE" preferences file. A
 * singleton serves it and is rebound to the given context on each getInstance call.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class LearningModePrefs {
    public static final String FILE_NAME = "LEARNING_MODE";

    public static final String KEY_IS_OPEN_ENGLISH = "IS_OPEN_ENGLISH";

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    private static LearningModePrefs instance;

    private LearningModePrefs() {
    }

    public static LearningModePrefs getInstance(Context context) {
        if (instance == null) {
            instance = new LearningModePrefs();
        }
        prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

    /**
     * Reads false until setOpenEnglish has stored a value.
     */
    public boolean isOpenEnglish() {
        return prefs.getBoolean(KEY_IS_OPEN_ENGLISH, false);
    }

    /**
     * Commits synchronously, so the next read returns the new value.
     */
    public void setOpenEnglish(boolean isOpenEnglish) {
        editor.putBoolean(KEY_IS_OPEN_ENGLISH, isOpenEnglish);
        editor.commit();
    }


}
