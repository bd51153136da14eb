/*
 * Stores reading-screen flags and hint counters in one SharedPreferences file, under keys made of
 * a fixed prefix followed by caller-supplied type, page and id values. getInstance returns one
 * shared object but reopens the file and makes a new static editor on every call. Card and guide
 * writes use commit and finish on the calling thread, while start-hint writes use apply and finish
 * in the background.
 */
package com.zalnenia.client.phone.activity.evaluation.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ReadConfigPrefs {
    // 定义 SharedPreferences 文件名
    public static final String PREFS_NAME = "OPEN_READ_CONFIG";
    private static final String KEY_THEME_READ_CARD = "is_theme_read_card";
    private static final String KEY_READ_CARD_HINT_COUNT = "open_read_card_hint_count";
    private static final String KEY_READ_START_HINT = "open_read_start_hint";
    private static final String KEY_READ_GUIDE = "open_read_guide";

    private static ReadConfigPrefs instance;
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    private ReadConfigPrefs() {
    }

    public void setThemeReadCardEnable(String type, boolean isOpen) {
        editor.putBoolean(KEY_THEME_READ_CARD + type, isOpen).commit();
    }

    public void incrementCardHint(String type) {
        // Reads the count and then writes it back: a type with no entry starts at 0, so the first
        // call stores 1.
        int count = getCardHintCount(type);
        editor.putInt(KEY_READ_CARD_HINT_COUNT + type, count + 1).commit();
    }

    public int getCardHintCount(String type) {
        return prefs.getInt(KEY_READ_CARD_HINT_COUNT + type, 0);
    }

    public void incrementStartHint() {
        int count = getStartHintCount();
        editor.putInt(KEY_READ_START_HINT, count + 1).apply();
    }

    public int getStartHintCount() {
        return prefs.getInt(KEY_READ_START_HINT, 0);
    }

    public void resetStartHint() {
        editor.putInt(KEY_READ_START_HINT, 0).apply();
    }

    public void setReadGuideEnabled(String type, int id, int page, boolean enable) {
        // The key is prefix, type, page and id joined as they are; for example, type "a", page 2
        // and id 5 give "open_read_guidea25".
        editor.putBoolean(KEY_READ_GUIDE + type + page + id, enable).commit();
    }

    public boolean isReadGuideEnabled(String type, int id, int page) {
        // Defaults to true, so a guide counts as enabled until it is explicitly turned off.
        return prefs.getBoolean(KEY_READ_GUIDE + type + page + id, true);
    }

    public static ReadConfigPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new ReadConfigPrefs();
        }
        // MODE_MULTI_PROCESS asks the platform to reload the file when another process has changed
        // it; prefs and editor are replaced on every call.
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

}
