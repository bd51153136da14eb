/*
 * Persists the listening-limit state in a private preferences file: limit type, duration, played
 * duration, episode, and the force-limit and can-continue flags. getInstance rebinds the shared
 * static prefs and editor. Every getter supplies its own default, and every setter commits one key
 * at once.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class ListenLimitPrefs {
    private static final String FILE_NAME = "LISTEN_LIMIT_TIME_CONFIG";

    private static final String KEY_LIMIT_TYPE = "limitType";
    private static final String KEY_DURATION = "duration";
    private static final String KEY_HAS_PLAY_DURATION = "has_play_duration";
    private static final String KEY_EPISODE = "episode";
    private static final String KEY_FORCE_LIMIT = "forceLimit";
    private static final String KEY_CAN_CONTINUE = "canContinue";

    /**
     * Durations in milliseconds, each being minutes times 60000, so TEN_MINUTES is 600000 and
     * ONE_HOUR is 3600000. NO_LIMIT and UNLIMITED are the two non-positive markers.
     */
    public static class ListenLimitDurations {
        public static final long NO_LIMIT = 0;//未限制时间
        public static final long UNLIMITED = -1;//不限制时间
        public static final long TEN_MINUTES = 10 * 60000;
        public static final long FIFTEEN_MINUTES = 15 * 60000;
        public static final long TWENTY_MINUTES = 20 * 60000;
        public static final long THIRTY_MINUTES = 30 * 60000;
        public static final long FORTY_MINUTES = 40 * 60000;
        public static final long FIFTY_MINUTES = 50 * 60000;
        public static final long ONE_HOUR = 60 * 60000;
    }

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    private static ListenLimitPrefs instance;

    private ListenLimitPrefs() {
    }

    public static ListenLimitPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new ListenLimitPrefs();
        }
        prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    /**
     * Drops every key, so each getter falls back to its default. isCanContinue returns to true and
     * getEpisode to -1.
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

    /**
     * Defaults to true, unlike isForceLimit, which defaults to false.
     */
    public boolean isCanContinue() {
        return prefs.getBoolean(KEY_CAN_CONTINUE, true);
    }

    public long getDuration() {
        return prefs.getLong(KEY_DURATION, 0);
    }

    /**
     * Returns -1 when no episode count has been stored.
     */
    public int getEpisode() {
        return prefs.getInt(KEY_EPISODE, -1);
    }

    public long getHasPlayDuration() {
        return prefs.getLong(KEY_HAS_PLAY_DURATION, 0);
    }


    /**
     * Stored as a long; an absent key reads 0.
     */
    public long getLimitType() {
        return prefs.getLong(KEY_LIMIT_TYPE, 0);
    }

    public boolean isForceLimit() {
        return prefs.getBoolean(KEY_FORCE_LIMIT, false);
    }

    /**
     * 是否有以限制类型
     */
    public boolean hasLimitType() {
        // Any non-zero value counts, so a stored -1 also returns true. A 0 written by
        // resetLimitType, or left by clear, returns false.
        return getLimitType() != 0;
    }

    public void setCanContinue(boolean bool) {
        editor.putBoolean(KEY_CAN_CONTINUE, bool);
        editor.commit();
    }

    /**
     * Writes 0 rather than removing the key. hasLimitType then reads false, while the other keys
     * stay.
     */
    public void resetLimitType() {
        editor.putLong(KEY_LIMIT_TYPE, 0);
        editor.commit();
    }

    public void setDuration(long duration) {
        editor.putLong(KEY_DURATION, duration);
        editor.commit();

    }

    public void setEpisode(int episode) {
        editor.putInt(KEY_EPISODE, episode);
        editor.commit();
    }

    public void setForceLimit(boolean forceLimit) {
        editor.putBoolean(KEY_FORCE_LIMIT, forceLimit);
        editor.commit();
    }

    public void setHasPlayDuration(long hasPlayDuration) {
        editor.putLong(KEY_HAS_PLAY_DURATION, hasPlayDuration);
        editor.commit();
    }

    public void setLimitType(long limitType) {
        editor.putLong(KEY_LIMIT_TYPE, limitType);
        editor.commit();
    }

}
