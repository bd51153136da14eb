/*
 * Reads and writes boolean flags in the private en_course_experience preferences file, keyed by
 * caller-supplied strings.
 */
package com.zalnenia.client.phone.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 课程体验状态持久化，以调用方给定的 key 在 SharedPreferences 中保存布尔标记。
 */
public class CourseExperiencePrefs {

    /**
     * A null context or a key never written yields false.
     */
    public static boolean getExperienceFlag(Context context, String key) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences("en_course_experience", Context.MODE_PRIVATE);
            return sp.getBoolean(key, false);
        }
        return false;
    }

    public static void setExperienceFlag(Context context, String key, boolean isVip) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences("en_course_experience", Context.MODE_PRIVATE);
            // apply writes to disk asynchronously. The boolean is stored as given under key,
            // whatever its parameter name.
            sp.edit().putBoolean(key, isVip).apply();
        }
    }
}
