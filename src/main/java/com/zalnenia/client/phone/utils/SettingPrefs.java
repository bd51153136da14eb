/*
 * Stores named boolean switches in the private preferences file "cn_course_switch"; a missing key
 * or a null context reads as false, and a null context makes a write do nothing.
 */
package com.zalnenia.client.phone.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingPrefs {

    public static boolean getCourseSwitch(Context context, String key) {
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences("cn_course_switch", Context.MODE_PRIVATE);
            return preferences.getBoolean(key, false);
        }
        return false;
    }

    public static void setCourseSwitch(Context context, String key, boolean flag) {
        if (context != null) {
            // apply writes to disk in the background, but later reads see the new value at once.
            context.getSharedPreferences("cn_course_switch", Context.MODE_PRIVATE).edit().putBoolean(key, flag).apply();
        }
    }
}
