package com.zalnenia.client.phone.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 已使用时长
 */
public class UseTimeSp {

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static UseTimeSp instance;

    public static final String SP_NAME = "USE_TIME";
    private static final String KEY_USED_TIME = "USED_TIME";

    private UseTimeSp() {
    }

    public static UseTimeSp getInstance(Context context) {
        if (instance == null) {
            instance = new UseTimeSp();
        }
        prefs = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    public void setUsedTime(int usedTime) {
        editor.putInt(KEY_USED_TIME, usedTime).commit();
    }
}
