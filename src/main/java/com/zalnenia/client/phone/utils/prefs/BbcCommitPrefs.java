/*
 * Persists a single boolean, whether the first submission is still pending, in the "FIRST_CONFIG"
 * preferences file. getInstance must run before either accessor because it rebinds the shared
 * static prefs and editor on every call. Reads return true until setBbcCommitFirst stores a value.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class BbcCommitPrefs {
    /**
     * Static, so every caller shares whichever file the latest getInstance call bound.
     */
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static BbcCommitPrefs instance;

    private static final String SP_NAME = "FIRST_CONFIG";
    private static final String KEY_BBC_COMMIT_FIRST = "BBC_COMMIT_FIRST";

    private BbcCommitPrefs() {
    }

    public static BbcCommitPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new BbcCommitPrefs();
        }
        prefs = context.getSharedPreferences(SP_NAME, context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

    /**
     * bbc配置，是否第一次提交
     */
    public boolean isBbcCommitFirst() {
        // An unset key reads as true, so a fresh install reports the first submission as still
        // pending.
        return prefs.getBoolean(KEY_BBC_COMMIT_FIRST, true);
    }

    public void setBbcCommitFirst(boolean binded) {
        editor.putBoolean(KEY_BBC_COMMIT_FIRST, binded);
        editor.commit();
    }
}
