/*
 * Keeps a launch counter in private SharedPreferences that cycles through 1 to 4, with methods to
 * read it, reset it to 0 and advance it.
 */
package com.zalnenia.client.phone.parent.util;

import android.content.Context;
import android.content.SharedPreferences;

public class LaunchCounterUtil {
    private static final String PREFS_NAME = "LaunchCounterPrefs";
    private static final String KEY_COUNT = "current_count";

    public static int getCount(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(KEY_COUNT, 0);
    }

    public static void resetCount(Context context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(KEY_COUNT, 0)
                .apply();
    }

    public static int incrementCount(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The default of 0 means the first call ever returns 1.
        int targetCount = preferences.getInt(KEY_COUNT,0);
        // Wraps after 4. A stored 2 becomes 3, a stored 4 becomes 1, and any stored value above 4
        // also becomes 1.
        if(targetCount + 1 > 4){
            targetCount = 1;
        }else{
            targetCount += 1;
        }
        editor.putInt(KEY_COUNT, targetCount);
        // apply writes asynchronously. The method returns the local value, so callers get the new
        // count without reading it back.
        editor.apply();
        return targetCount;
    }

}
