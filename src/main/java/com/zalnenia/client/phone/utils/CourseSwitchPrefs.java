/*
 * Stores boolean switches by key in the private "en_course_switch" preferences file. getSwitch and
 * setSwitch share that file, and a null context turns both into no-ops.
 */
package com.zalnenia.client.phone.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class CourseSwitchPrefs {

    /**
     * 读取指定 key 的开关状态，context 为空时返回 false
     */
    public static boolean getSwitch(Context context, String key) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("en_course_switch",
                    Context.MODE_PRIVATE);
            // A key that was never set reads as false, the same as the null-context case.
            return sharedPreferences.getBoolean(key, false);
        } else {
            return false;
        }
    }


    public static void setSwitch(Context context, String key, boolean flag) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("en_course_switch",
                    Context.MODE_PRIVATE);
            // apply() commits to memory at once, so a getSwitch right after this sees the new
            // value.
            sharedPreferences.edit().putBoolean(key, flag).apply();
        }
    }

}
