/*
 * Wraps one SharedPreferences file, opened under the TREE_CONFIG name. It holds jump and
 * entrance-jump flags, a test-state flag, entry status, leaf count, protect level and arbitrary
 * string values. getInstance must be called before any other method, because it binds the static
 * prefs and editor. Each setter commits synchronously, and unset ints read 0 while unset booleans
 * read false.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 小树的pref
 */
public class BrateRioPrefs {
    public static final String KEY_TREE_CONFIG = "TREE_CONFIG";
    public static final String KEY_TEST_STATE = "TEST_STATE";
    public static final String KEY_PROTECT_LEVEL = "PROTECT_LEVEL";
    public static final String KEY_LEAVES_NUM = "LEAVES_NUM";
    public static final String KEY_ENTRY_STATUS = "ENTRY_STATUS";
    public static final String KEY_JUMP_STATUS = "JUMP_STATUS";
    public static final String KEY_ENTRANCE_JUMP_STATUS = "ENTRANCE_JUMP_STATUS";

    /**
     * Shared by every caller and rebound on each getInstance call, so reads and writes go through
     * the file opened from the most recent context passed in.
     */
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static BrateRioPrefs instance;
    private BrateRioPrefs() {}


    public static BrateRioPrefs getInstance(Context context) {
        if(instance == null){
            instance = new BrateRioPrefs();
        }
        // MODE_MULTI_PROCESS makes Android check for changes written by other processes when the
        // file is opened here.
        prefs = context.getSharedPreferences(KEY_TREE_CONFIG, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

    /**
     * Removes every key in the file, not just those declared here, and commits at once.
     */
    public void clearAll(){
        editor.clear();
        editor.commit();
    }

    public boolean isEntranceJumped() {
        return prefs.getBoolean(KEY_ENTRANCE_JUMP_STATUS,false);
    }

    public int getEntryStatus() {
        return prefs.getInt(KEY_ENTRY_STATUS,0);
    }

    public boolean isTestState(){
        return prefs.getBoolean(KEY_TEST_STATE,false);
    }


    public boolean isJumped() {
        return prefs.getBoolean(KEY_JUMP_STATUS,false);
    }

    public int getLeavesNum() {
        return prefs.getInt(KEY_LEAVES_NUM,0);
    }

    /**
     * Returns the string "0", not null, when the key is absent.
     */
    public String getStringValue(String key) {
        return prefs.getString(key, "0");
    }

    public int getProtectLevel() {
        return prefs.getInt(KEY_PROTECT_LEVEL,0);
    }

    public void setEntranceJumped(boolean isJumped) {
        editor.putBoolean(KEY_ENTRANCE_JUMP_STATUS, isJumped);
        editor.commit();
    }

    public void setEntryStatus(int entryStatus) {
        editor.putInt(KEY_ENTRY_STATUS, entryStatus);
        editor.commit();
    }

    public void setTestState(boolean isTestState) {
        editor.putBoolean(KEY_TEST_STATE, isTestState);
        editor.commit();
    }

    public void setJumped(boolean isJumped) {
        editor.putBoolean(KEY_JUMP_STATUS, isJumped);
        editor.commit();
    }

    public void setLeavesNum(int leavesNum) {
        editor.putInt(KEY_LEAVES_NUM, leavesNum);
        editor.commit();
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }


    public void setProtectLevel(int protectLevel) {
        editor.putInt(KEY_PROTECT_LEVEL, protectLevel);
        editor.commit();
    }
}
