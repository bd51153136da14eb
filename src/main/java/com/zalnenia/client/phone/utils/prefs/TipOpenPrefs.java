/*
 * Keeps one on/off flag for tips in a multi-process preferences file behind a singleton.
 * getInstance sets the static prefs and editor that isOpen and setOpen read, so it must be called
 * first.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 记录提示是否开启
 */
public class TipOpenPrefs {

    private static TipOpenPrefs instance;
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static final String spName = "TIP_IS_OPEN";

    private static final String keyIsOpen = "IS_OPEN";

    private TipOpenPrefs() {
    }

    public static TipOpenPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new TipOpenPrefs();
        }
        prefs = context.getSharedPreferences(spName, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

    public boolean isOpen(){
        // Tips count as open until false is stored.
        return prefs.getBoolean(keyIsOpen, true);
    }

    public void setOpen(boolean isFirst) {
        editor.putBoolean(keyIsOpen, isFirst);
        editor.commit();
    }
}
