package com.zalnenia.client.phone.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 成长计划用户属性：阶段、入学测试、状态
 */
public class GrowSpUtils {

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static GrowSpUtils instance;

    public static final String SP_NAME = "GROW_CONFIG";
    private static final String KEY_PHASE_NO = "PHASE_NO";
    private static final String KEY_ENTRY_TEST = "ENTRY_TEST";
    private static final String KEY_STATUS = "STATUS";

    private GrowSpUtils() {
    }

    public static GrowSpUtils getInstance(Context context) {
        if (instance == null) {
            instance = new GrowSpUtils();
        }
        prefs = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    public void setPhaseNo(int phaseNo) {
        editor.putInt(KEY_PHASE_NO, phaseNo).commit();
    }

    public void setEntryTest(boolean entryTest) {
        editor.putBoolean(KEY_ENTRY_TEST, entryTest).commit();
    }

    public void setStatus(int status) {
        editor.putInt(KEY_STATUS, status).commit();
    }
}
