/*
 * Keeps a single first-time flag for password confirmation in a multi-process preferences file,
 * behind a singleton. Its getInstance resets the static prefs and editor, so it must run before
 * isFirst or setFirst.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 标记是否首次进行密码确认
 */
public class PasswordConfirmFirstPrefs {

    private static PasswordConfirmFirstPrefs instance;
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    public static final String spName = "PASSWORD_CONFIRM_IS_FIRST";

    public static final String keyFirst = "PASSWORD_CONFIRM_FIRST";

    private PasswordConfirmFirstPrefs() {
    }

    public static PasswordConfirmFirstPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new PasswordConfirmFirstPrefs();
        }
        prefs = context.getSharedPreferences(spName, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

    public boolean isFirst(){
        // An unset key reads as false.
        return prefs.getBoolean(keyFirst, false);
    }

    public void setFirst(boolean isFirst) {
        editor.putBoolean(keyFirst, isFirst);
        editor.commit();
    }
}
