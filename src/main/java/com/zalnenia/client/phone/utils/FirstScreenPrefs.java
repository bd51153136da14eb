/*
 * Reads and writes strings in the private first_screen preferences file under caller-supplied
 * keys.
 */
package com.zalnenia.client.phone.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class FirstScreenPrefs {

    /**
     * Returns an empty string both for a null context and for a key never stored, so callers
     * cannot tell these apart from a stored empty value.
     */
    public static String getString2(Context context, String key) {
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences("first_screen", Context.MODE_PRIVATE);
            return preferences.getString(key, "");
        }
        return "";
    }

    public static void putString2(Context context, String key, String values) {
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences("first_screen", Context.MODE_PRIVATE);
            preferences.edit().putString(key, values).apply();
        }
    }
}
