package com.zalnenia.client.phone.parent.home.groth_plan;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 成长计划相关配置
 */
public class GrowthPlanPrefs {
    public static final String PREF_NAME = "GROWTH_PLAN";

    /**
     * 活动页是否已访问（按用户）
     */
    public static final String KEY_ACTIVE_VISITED = "ACTIVE_VISITED_";

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static GrowthPlanPrefs instance;

    private GrowthPlanPrefs() { }

    public static GrowthPlanPrefs getInstance(Context ctx) {
        if (instance == null) {
            instance = new GrowthPlanPrefs();
        }
        prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

    public void setActiveVisited(String userKey, boolean visited) {
        editor.putBoolean(KEY_ACTIVE_VISITED + userKey, visited);
        editor.commit();
    }
}
