/*
 * Keeps report counters and a completion flag in their own preferences file, named by CONFIG_NAME.
 * It uses the same pattern as PlanMapConfig: getInstance reloads the static preferences and editor
 * from the given Context on every call.
 */
package com.zalnenia.client.phone.parent.home.groth_plan;

import android.content.Context;
import android.content.SharedPreferences;

public class PlanReportConfig {
    public static final String CONFIG_NAME = "GROWING_PLAN_REPORT_CONFIG";
    private static final String KEY_NEED_SHOW_COMPLETE = "is_need_show_complete";

    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;
    private static PlanReportConfig instance;


    private PlanReportConfig() {
    }

    public static PlanReportConfig getInstance(Context context) {
        if (instance == null) {
            instance = new PlanReportConfig();
        }
        preferences = context.getSharedPreferences(CONFIG_NAME, Context.MODE_MULTI_PROCESS);
        editor = preferences.edit();
        return instance;
    }

    /**
     * Defaults to true until setNeedShowComplete(false) is committed.
     */
    public boolean isNeedShowComplete() {
        return preferences.getBoolean(KEY_NEED_SHOW_COMPLETE,true);
    }

    /**
     * Returns 0 when preferences are not loaded yet and when the key is missing, so a missing key
     * reads the same as a stored 0.
     */
    public int getInt(String didWhat) {
        if (preferences == null || !preferences.contains(didWhat)) {
            return 0;

        } else {
            return preferences.getInt(didWhat, 0);
        }
    }

    /**
     * Commits at once, so a following getInt on this file sees the new count.
     */
    public void putInt(String reportKey, int num) {
        editor.putInt(reportKey, num);
        editor.commit();
    }

    public void setNeedShowComplete(boolean is) {
        editor.putBoolean(KEY_NEED_SHOW_COMPLETE, is);
        editor.commit();
    }

}
