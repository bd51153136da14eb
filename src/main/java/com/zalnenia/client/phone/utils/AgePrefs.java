package com.zalnenia.client.phone.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 年龄段选择持久化，以调用方给定的 key 在 SharedPreferences 中保存。
 */
public class AgePrefs {

    /**
     * A null context or a missing key both read as 2, the screen's starting age.
     */
    public static int getAge(Context context, String key) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences("cn_subject_age", Context.MODE_PRIVATE);
            return sp.getInt(key, 2);
        }
        return 2;
    }

    public static void setAge(Context context, String key, int age) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences("cn_subject_age", Context.MODE_PRIVATE);
            sp.edit().putInt(key, age).apply();
        }
    }
}
