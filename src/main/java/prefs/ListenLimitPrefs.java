/*
 * Persists a timing type, a timing index and a second count in one SharedPreferences file, and
 * every read defaults to 0 when unset. getInstance binds the static prefs and editor, so it must
 * come before any other call. Each setter commits synchronously.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 限制听听的pref
 */
public class ListenLimitPrefs {
    private static final String PREFS_NAME = "LISTEN_UNIT_LIMIT_TIME_CONFIG";

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    private static final String KEY_TIMING_TYPE = "TIMING_TYPE";
    private static final String KEY_TIMING_SECOND = "TIMING_SECOND";
    private static final String KEY_TIMING_INDEX = "TIMING_INDEX";

    private static ListenLimitPrefs instance;
    private ListenLimitPrefs() {}

    public static ListenLimitPrefs getInstance(Context context){
        if(instance == null){
            instance = new ListenLimitPrefs();
        }
        prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    public void clearAll(){
        editor.clear();
        editor.commit();
    }

    /**
     * Writes 0 to all three timing keys, committing after each one, instead of removing them.
     * Reads afterwards give the same 0 as an unset key.
     */
    public void resetTiming(){
        setTimingType(0);
        setTimingSecond(0L);
        setTimingIndex(0);
    }

    public int getTimingType() {
        return prefs.getInt(KEY_TIMING_TYPE,0);
    }

    public int getTimingIndex() {
        return prefs.getInt(KEY_TIMING_INDEX,0);
    }

    /**
     * Stored as a long, so values beyond int range are kept.
     */
    public long getTimingSecond() {
        return prefs.getLong(KEY_TIMING_SECOND,0);
    }

    public void setTimingIndex(int timingIndex) {
        editor.putInt(KEY_TIMING_INDEX, timingIndex);
        editor.commit();
    }

    public void setTimingSecond(long timingSecond) {
        editor.putLong(KEY_TIMING_SECOND, timingSecond);
        editor.commit();
    }

    public void setTimingType(int timingType) {
        editor.putInt(KEY_TIMING_TYPE, timingType);
        editor.commit();
    }
}
