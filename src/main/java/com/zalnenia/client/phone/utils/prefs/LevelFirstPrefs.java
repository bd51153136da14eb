/*
 * Stores four independent boolean flags (first level, first guide, guide, first home VIP) in the
 * "LEVEL_FIRST" preferences file. getInstance rebinds the shared static prefs and editor on each
 * call. Each getter returns false until its setter has written the key, and each setter commits
 * only that key.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class LevelFirstPrefs {
    public static final String KEY_IS_FIRST_LEVEL = "IS_FIRST_LEVEL";
    public static final String KEY_IS_GUIDE_FIRST = "IS_GUIDE_FIRST";
    public static final String KEY_IS_GUIDE = "IS_GUIDE";
    public static final String KEY_IS_HOME_VIP_FIRST = "IS_HOME_VIP_FIRST";
    public static final String FILE_NAME = "LEVEL_FIRST";

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    private static LevelFirstPrefs instance;

    private LevelFirstPrefs() {
    }

    public static LevelFirstPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new LevelFirstPrefs();
        }
        prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

    public boolean isFirstLevel() {
        return prefs.getBoolean(KEY_IS_FIRST_LEVEL, false);
    }

    public boolean isGuideFirst() {
        return prefs.getBoolean(KEY_IS_GUIDE_FIRST, false);
    }

    /**
     * KEY_IS_GUIDE and KEY_IS_GUIDE_FIRST are separate keys, so setting one leaves the other as it
     * was.
     */
    public boolean isGuide() {
        return prefs.getBoolean(KEY_IS_GUIDE, false);
    }

    public boolean isHomeVipFirst() {
        return prefs.getBoolean(KEY_IS_HOME_VIP_FIRST, false);
    }

    /**
     * commit blocks until the value is written, unlike apply.
     */
    public void setFirstLevel(boolean isFirst) {
        editor.putBoolean(KEY_IS_FIRST_LEVEL, isFirst);
        editor.commit();
    }

    public void setGuideFirst(boolean guideFirst) {
        editor.putBoolean(KEY_IS_GUIDE_FIRST, guideFirst);
        editor.commit();
    }

    public void setGuide(boolean guide) {
        editor.putBoolean(KEY_IS_GUIDE, guide);
        editor.commit();
    }

    public void setHomeVipFirst(boolean isFirst) {
        editor.putBoolean(KEY_IS_HOME_VIP_FIRST, isFirst);
        editor.commit();
    }

}
