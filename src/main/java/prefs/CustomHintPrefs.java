/*
 * Tracks, for each activeId, how often a prompt has been closed and how often it has been shown
 * today. It also keeps a global clicked flag and the last day it was closed, all in one
 * SharedPreferences file. Counter keys are built by appending the activeId. Daily show keys also
 * append today's string from DateUtils.getToday, so each day starts a fresh count.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalnenia.library.utils.DateUtils;

/**
 * 自定义提示框的pref
 */
public class CustomHintPrefs {
    private static final String PREFS_NAME = "CHILD_GROWTH_PLAN_CUSTOM_HINT";

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    private static final String KEY_ACTIVE_ID = "activeId";

    private static final String KEY_CLOSE_NUM = "closeNum";

    private static final String KEY_CLICKED = "clicked";

    private static final String KEY_CLOSED_TIME = "closedTime";

    private static final String KEY_TODAY_SHOW_NUM = "todayShowNum";

    private static CustomHintPrefs instance;


    /**
     * The prefs and editor are static and are rebound from the given context on every call, even
     * when the instance already exists.
     */
    public static CustomHintPrefs getInstance(Context context){
        if(instance == null){
            instance = new CustomHintPrefs();
        }
        prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    /**
     * Reads the current count and writes it back plus one, so a stored 2 becomes 3 and a missing
     * key becomes 1.
     */
    public void recordClose(String activeId){
        int closeNum = getCloseNum(activeId);
        editor.putInt(KEY_CLOSE_NUM+activeId,++closeNum);
        editor.commit();
    }

    public int getCloseNum(String activeId){
        return prefs.getInt(KEY_CLOSE_NUM+activeId,0);
    }

    public void recordShow(String activeId){
        int todayShowNum = getTodayShowNum(activeId);
        // For activeId "a", the key is todayShowNum, then "a", then the string from
        // DateUtils.getToday. A new day yields a new key, which reads 0 until its first show.
        editor.putInt(KEY_TODAY_SHOW_NUM+activeId+ DateUtils.getToday(),++todayShowNum);
        editor.commit();
    }

    public int getTodayShowNum(String activeId){
        return prefs.getInt(KEY_TODAY_SHOW_NUM+activeId+DateUtils.getToday(),0);
    }

    public void markClosedToday(){
        editor.putString(KEY_CLOSED_TIME,DateUtils.getToday());
        editor.commit();
    }

    public boolean isClosedToday(){
        // True only when the date stored by markClosedToday equals today's string from
        // DateUtils.getToday.
        return TextUtils.equals(getClosedTime(),DateUtils.getToday());
    }

    public void markClicked(){
        editor.putBoolean(KEY_CLICKED,true);
        editor.commit();
    }

    /**
     * The clicked flag is one key shared by all activeIds, unlike the per-id counters, and stays
     * true until clearAll.
     */
    public boolean isClicked(){
        return prefs.getBoolean(KEY_CLICKED,false);
    }


    public String getClosedTime(){
        return prefs.getString(KEY_CLOSED_TIME,"");
    }

    public void clearAll(){
        editor.clear();
        editor.commit();
    }


}
