/*
 * Stores whether the parents' center is being entered for the first time, as one boolean in
 * "IS_FIRST_PARENTS". getInstance creates the singleton lazily. On every call it also reloads the
 * static prefs and editor from the given Context, so it must come before isFirst or setFirst.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * @ClassName: FirstParentsPrefs
 * @Description: 是否第一次进入家长中心
 */
public class FirstParentsPrefs {
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static FirstParentsPrefs firstParentsPrefs;

    public static final String SP_NAME = "IS_FIRST_PARENTS";
    public static final String KEY_IS_FIRST = "IS_FIRST";


    @SuppressLint("CommitPrefEdits")
    private FirstParentsPrefs() {
    }

    public static FirstParentsPrefs getInstance(Context context) {
        if (firstParentsPrefs == null) {
            firstParentsPrefs = new FirstParentsPrefs();
        }
        prefs = context.getSharedPreferences(SP_NAME, context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return firstParentsPrefs;
    }

    /**
     * 是否第一次进入家长中心
     */
    public boolean isFirst() {
        // An unset key yields false, so callers see "not first" until setFirst(true) is written.
        boolean isFirst = prefs.getBoolean(FirstParentsPrefs.KEY_IS_FIRST, false);
        return isFirst;
    }

    public void setFirst(boolean first) {
        editor.putBoolean(FirstParentsPrefs.KEY_IS_FIRST, first);
        // commit writes synchronously and waits until the file is saved; its boolean result is not
        // used.
        editor.commit();
    }

}
