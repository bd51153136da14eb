/*
 * Saves and restores one StepUnlockReqEntity as a Gson JSON string under a single key in
 * "JALLEVEL_INFO". The static save and load methods use the static prefs and editor, which only
 * getInstance assigns, so getInstance(Context) must run before them. A round trip is
 * saveReportInfo(entity) followed by getReportInfo, which parses the string back.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zalnenia.library.bean.jallevel.StepUnlockReqEntity;

public class JallevelInfoPrefs {
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static JallevelInfoPrefs instance;
    public static final String SP_NAME = "JALLEVEL_INFO";
    private static final String KEY_REPORT_INFO = "jallevelReportInfo";

    private JallevelInfoPrefs() {
    }

    public static StepUnlockReqEntity getReportInfo() {
        String info = prefs.getString(KEY_REPORT_INFO, "");
        StepUnlockReqEntity ret = null;
        // An unset key reads as "", which skips parsing and returns null, so callers must handle
        // null.
        if (!TextUtils.isEmpty(info)) {
            Gson gson = new Gson();
            ret = gson.fromJson(info, StepUnlockReqEntity.class);
        }
        return ret;
    }

    public static JallevelInfoPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new JallevelInfoPrefs();
        }
        prefs = context.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();

        return instance;
    }

    /**
     * Each save replaces the whole stored string with a fresh serialization of the entity.
     */
    public static void saveReportInfo(@NonNull StepUnlockReqEntity entity) {
        Gson gson = new Gson();
        String info = gson.toJson(entity);
        editor.putString(KEY_REPORT_INFO, info);
        editor.commit();
    }


    /**
     * Drops the stored report, so the next getReportInfo returns null.
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

}
