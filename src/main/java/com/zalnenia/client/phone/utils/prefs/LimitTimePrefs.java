/*
 * Holds viewing-limit state in the LIMIT_TIME_CONFIG preferences file: a limit type, two
 * durations, an episode marker and a force flag. isLimited derives its answer from the stored
 * limit type. Every accessor depends on the static prefs and editor that getInstance reassigns on
 * each call.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class LimitTimePrefs {
    private static final String PREFS_FILE = "LIMIT_TIME_CONFIG";
    private static final String KEY_LIMIT_TYPE = "limitType";
    private static final String KEY_DURATION = "duration";
    // 定应量观看是否已进入最后一集
    private static final String KEY_EPISODE = "episode";
    private static final String KEY_FORCE_LIMIT = "forceLimit";
    private static final String KEY_GAME_DURATION = "game_duration";
    private static LimitTimePrefs instance;
    private static SharedPreferences prefs;
    private static Editor editor;

    private LimitTimePrefs() {

    }

    public static LimitTimePrefs getInstance(Context context) {
        if (instance == null) {
            instance = new LimitTimePrefs();
        }
        prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    public void clear() {
        // Removes every key in the file, so each getter falls back to its default. The durations
        // read 0, episode and limit type read -1, and the force flag reads false.
        editor.clear();
        editor.commit();
    }

    public long getDuration() {
        return prefs.getLong(KEY_DURATION, 0);
    }

    public int  getEpisode() {
        // An absent key reads as -1, which differs from any episode value of 0 or above that
        // setEpisode stores.
        return prefs.getInt(KEY_EPISODE, -1);
    }

    public long getGameDuration() {
        return prefs.getLong(KEY_GAME_DURATION, 0);
    }

    public long getLimitType() {
        return prefs.getLong(KEY_LIMIT_TYPE, -1);
    }

    public boolean isForceLimit() {
        return prefs.getBoolean(KEY_FORCE_LIMIT, false);
    }

    public boolean isLimited() {
        // Only an absent key or a stored -1 gives false; any other value counts as limited,
        // including TYPE_NONE (0). After clear() removes the key, this returns false.
        return getLimitType() != -1;
    }

    public void setDuration(long duration) {
        editor.putLong(KEY_DURATION, duration);
        editor.commit();
    }

    public void setEpisode(int episode) {
        editor.putInt(KEY_EPISODE, episode);
        editor.commit();
    }

    public void setForceLimit(boolean limitType) {
    }

    public void setGameDuration(long duration) {
        editor.putLong(KEY_GAME_DURATION, duration);
        editor.commit();
    }

    public void setLimitType(long limitType) {
        editor.putLong(KEY_LIMIT_TYPE, limitType);
        editor.commit();
    }

    public class LimitTypes {
        public static final long TYPE_NONE = 0;
        public static final long TYPE_FIRST = 1;
        public static final long TYPE_SECOND = 2;
        public static final long TYPE_THIRD = 3;
        /**
         * 剩余游戏时长
         */
        public static final long WARNING_MILLIS = 2 * 60 * 1000;
    }
}
