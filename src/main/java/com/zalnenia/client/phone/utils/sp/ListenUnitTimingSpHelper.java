package com.zalnenia.client.phone.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 听单元定时关闭设置
 */
public class ListenUnitTimingSpHelper {

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static ListenUnitTimingSpHelper instance;

    public static final String SP_NAME = "LISTEN_UNIT_TIMING";
    private static final String KEY_TIMING = "TIMING";//定时类型
    private static final String KEY_TIMING_TIME = "TIMING_TIME";//定时剩余时长

    private ListenUnitTimingSpHelper() {
    }

    public static ListenUnitTimingSpHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ListenUnitTimingSpHelper();
        }
        prefs = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    public int getTiming() {
        return prefs.getInt(KEY_TIMING, 0);
    }

    public void setTiming(int timing) {
        editor.putInt(KEY_TIMING, timing).commit();
    }

    public void setTimingTime(long time) {
        editor.putLong(KEY_TIMING_TIME, time).commit();
    }

    public void clear() {
        editor.clear().commit();
    }
}
