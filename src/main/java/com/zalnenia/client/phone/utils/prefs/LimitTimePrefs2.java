/*
 * Keeps one per-type time limit as a long in SET_LIMIT_TIME_CONFIG and offers the minute values as
 * constants in LimitMinutes. A stored value of zero or less counts as no limit, since hasLimit
 * only checks whether getLimitEachType is above zero. As in the other prefs classes, getInstance
 * rebinds the shared static prefs and editor on each call, and setLimitEachType commits at once.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @Description: 用户限定使用时长
 */

public class LimitTimePrefs2 {

    private static final String PREF_NAME = "SET_LIMIT_TIME_CONFIG";

    /**
     * 每类游戏限定的使用时间
     */
    private static final String KEY_LIMIT_EACH_TYPE = "LIMIT_EACH_TYPE";

    /**
     * Minute values from 0 to 240; being compile-time constants, they are reachable as
     * LimitTimePrefs2.LimitMinutes.MINUTES_30 without an outer instance. MINUTES_0 equals the
     * stored default, which hasLimit treats as no limit.
     */
    public class LimitMinutes {
        public static final long MINUTES_0 = 0;
        public static final long MINUTES_1 = 1;
        public static final long MINUTES_2 = 2;
        public static final long MINUTES_3 = 3;
        public static final long MINUTES_5 = 5;
        public static final long MINUTES_10 = 10;
        public static final long MINUTES_15 = 15;
        public static final long MINUTES_20 = 20;
        public static final long MINUTES_25 = 25;
        public static final long MINUTES_30 = 30;
        public static final long MINUTES_35 = 35;
        public static final long MINUTES_40 = 40;
        public static final long MINUTES_45 = 45;
        public static final long MINUTES_50 = 50;
        public static final long MINUTES_55 = 55;
        //1小时
        public static final long MINUTES_60 = 60;
        //1.25小时
        public static final long MINUTES_75 = 75;
        //1.5小时
        public static final long MINUTES_90 = 90;
        //2小时
        public static final long MINUTES_120 = 120;
        //3小时
        public static final long MINUTES_180 = 180;
        //4小时
        public static final long MINUTES_240 = 240;
    }

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static LimitTimePrefs2 instance;

    private LimitTimePrefs2() {
    }

    public static LimitTimePrefs2 getInstance(Context ctx) {
        if (null == instance) {
            instance = new LimitTimePrefs2();
        }
        prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    public void clearAll() {
        editor.clear();
        editor.commit();
    }

    public long getLimitEachType() {
        return prefs.getLong(KEY_LIMIT_EACH_TYPE, 0L);
    }

    /**
     * Example: a stored 15 gives true; unset (default 0) or a stored negative value gives false.
     */
    public boolean hasLimit() {

        if (getLimitEachType() > 0) {
            return true;
        }

        return false;
    }

    /**
     * Stores the value unchanged; nothing here checks that it is one of the LimitMinutes values.
     */
    public void setLimitEachType(final long time) {
        editor.putLong(KEY_LIMIT_EACH_TYPE, time);
        editor.commit();
    }

}
