/*
 * Records whether push notifications are switched on, as one boolean in "IS_PUSH_SWITCH" that
 * reads false until set. save and isOpen only forward to setSwitch and isSwitch, so both pairs
 * share one key. getInstance must run first because it reloads the static prefs and editor from
 * the passed Context.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * @ClassName: PushSwitchPrefs
 * @Description: 推送开关是否展现
 */
public class PushSwitchPrefs {

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static PushSwitchPrefs instance;

    public static final String SP_NAME = "IS_PUSH_SWITCH";
    public static final String KEY_IS_SWITCH = "IS_SWITCH";


    @SuppressLint("CommitPrefEdits")
    private PushSwitchPrefs() {
    }

    public static PushSwitchPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new PushSwitchPrefs();
        }
        prefs = context.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

    /**
     * Deletes the flag, so isSwitch returns its default of false again.
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

    /**
     * 是否获取推送状态
     */
    public boolean isSwitch() {
        boolean result = prefs.getBoolean(KEY_IS_SWITCH, false);
        return result;
    }

    public void setSwitch(boolean isPush) {
        editor.putBoolean(KEY_IS_SWITCH, isPush);
        editor.commit();
    }

    /**
     * Same effect as setSwitch; it exists as a second name for the same write.
     */
    public void save(boolean isPush) {
        setSwitch(isPush);
    }

    public boolean isOpen() {
        return isSwitch();
    }
}
