/*
 * Persists home recall state in one private SharedPreferences file: the current activity id, a
 * lifetime show count, a per-day show count, the day it was closed and whether it was clicked. A
 * single instance is kept, but getInstance rebinds the shared static prefs and editor to the given
 * context on every call, so it must run before any other method. Switching to a different activity
 * id wipes all stored counters and flags.
 */
package app.growth.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalnenia.library.utils.DateUtils;

public class RecallConfig {

    private static final String PREF_NAME = "HOME_RECALL_CONFIG";

    private static final String KEY_ACTIVE_ID = "activeId";

    private static final String KEY_SHOW_NUM = "showNum";

    private static final String KEY_TODAY_SHOW_NUM = "todayShowNum";

    private static final String KEY_CLOSED_TIME = "closedTime";

    private static final String KEY_CLICKED = "clicked";

    private static SharedPreferences prefs;

    private static SharedPreferences.Editor editor;

    private static RecallConfig instance;


    private String getActiveId() {
        return prefs.getString(KEY_ACTIVE_ID,"");
    }

    private void saveActiveId(String activeId){
        editor.putString(KEY_ACTIVE_ID,activeId);
        editor.commit();
    }

    public void recordShow(){
        // Increments the lifetime count and then today's count, committing each one separately.
        int showNum = getShowNum();
        editor.putInt(KEY_SHOW_NUM,showNum + 1);
        editor.commit();
        recordTodayShow();
    }

    public void recordTodayShow(){
        int todayShowNum = getTodayShowNum();
        // The daily counter is stored under the base key with today's date string appended. Each
        // day therefore starts from zero, and earlier days' keys stay in the file.
        editor.putInt(KEY_TODAY_SHOW_NUM + DateUtils.getToday(),todayShowNum + 1);
        editor.commit();
    }

    public void clear(){
        editor.clear();
        editor.commit();
    }

    public String getClosedTime(){
        return prefs.getString(KEY_CLOSED_TIME,"");
    }

    public int getShowNum(){
        return prefs.getInt(KEY_SHOW_NUM,0);
    }
    public int getTodayShowNum(){
        return prefs.getInt(KEY_TODAY_SHOW_NUM + DateUtils.getToday(),0);
    }

    public boolean isClicked() {
        return prefs.getBoolean(KEY_CLICKED,false);
    }

    public void markClosedToday(){
        editor.putString(KEY_CLOSED_TIME,DateUtils.getToday());
        editor.commit();
    }

    /**
     * Compares the new id with the stored one. On a change, clear() removes every key, including
     * the counts, the closed time and the click flag, before the new id is saved; an unchanged id
     * keeps its history.
     */
    public void updateActiveId(String activeId){
        if(!getActiveId().equals(activeId)){
            clear();
        }
        saveActiveId(activeId);
    }

    public void markClicked(){
        editor.putBoolean(KEY_CLICKED,true);
        editor.commit();
    }

    public void setShowNum(int showNum) {
        editor.putInt(KEY_SHOW_NUM,showNum);
        editor.commit();
    }

    public boolean isClosedToday() {
        return TextUtils.equals(getClosedTime(),DateUtils.getToday());
    }

    public static RecallConfig getInstance(Context context) {
        if(instance == null){
            instance = new RecallConfig();
        }
        prefs = context.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }
}
