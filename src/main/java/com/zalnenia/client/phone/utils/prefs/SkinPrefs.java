/*
 * Keeps the chosen skin type string in SKIN_CONFIG, opened with MODE_MULTI_PROCESS. getInstance
 * must run first, because it binds the static preferences and editor that both accessors use.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class SkinPrefs {
    public static final String PREFS_NAME = "SKIN_CONFIG";

    public static final String KEY_SKIN_TYPE = "SKIN_TYPE";
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    private static SkinPrefs instance;

    private SkinPrefs() {
    }

    public static SkinPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new SkinPrefs();
        }
        sharedPreferences = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_MULTI_PROCESS);
        editor = sharedPreferences.edit();
        return instance;
    }

    public String getSkinType() {
        // When no skin was stored, this returns the literal string "NULL", not a null reference,
        // so callers compare against that text.
        return sharedPreferences.getString(KEY_SKIN_TYPE, "NULL");
    }

    public void setSkinType(String skinType) {
        editor.putString(KEY_SKIN_TYPE, skinType);
        editor.commit();
    }
}
