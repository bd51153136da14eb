/*
 * Stores an on/off switch for password confirmation in a multi-process preferences file through a
 * singleton. getInstance sets the static prefs and editor that clear, isOpen and setOpen depend
 * on, so it must come first.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 密码确认开关
 */
public class PasswordConfirmPrefs {

    private static PasswordConfirmPrefs instance;
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    public static final String spName = "PASSWORD_CONFIRM";

    public static final String keyIsOpen = "PASSWORD_CONFIRM_IS_OPEN";

    private PasswordConfirmPrefs() {
    }

    public static PasswordConfirmPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new PasswordConfirmPrefs();
        }
        prefs = context.getSharedPreferences(spName, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

    public void clear(){
        // After clearing, isOpen falls back to false.
        editor.clear().commit();
    }

    public boolean isOpen(){
        // The switch is off by default when unset.
        return prefs.getBoolean(keyIsOpen, false);
    }

    public void setOpen(boolean isOpen) {
        editor.putBoolean(keyIsOpen, isOpen);
        editor.commit();
    }
}
