/*
 * Stores display state for one advert configuration in a private SharedPreferences file: its id,
 * total and per-day show counts, whether it was clicked, and the day it was closed. getInstance
 * returns one shared instance, but it reloads the static prefs and editor from the given context
 * on every call, so it must run before any other method. saveActiveInfo resets all stored state
 * when a different config id arrives.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalnenia.library.bean.active.AdvertConfigEntity;
import com.zalnenia.library.utils.DateUtils;

public class NewContentConfig {
    private static final String PREFS_NAME = "NEW_CONTENT_CONFIG";
    private static NewContentConfig newContentConfig;
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    private static final String KEY_ACTIVE_ID = "activeId";
    private static final String KEY_CLOSED_TIME = "closedTime";
    private static final String KEY_SHOW_NUM = "showNum";
    private static final String KEY_TODAY_SHOW_NUM = "todayShowNum";
    private static final String KEY_CLICKED = "clicked";

    private int getActiveId() {
        return prefs.getInt(KEY_ACTIVE_ID, 0);
    }

    public static NewContentConfig getInstance(Context context){
        if(newContentConfig == null){
            newContentConfig = new NewContentConfig();
        }
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return newContentConfig;
    }

    private void setActiveId(int id){
        editor.putInt(KEY_ACTIVE_ID, id);
        // commit writes synchronously, so the next read sees the new value.
        editor.commit();
    }

    public void recordShow() {
        int showNum = getShowNum();
        editor.putInt(KEY_SHOW_NUM, showNum + 1);
        editor.commit();
        incrementTodayShowNum();
    }

    public void incrementTodayShowNum(){
        int showNum = getTodayShowNum();
        // The key carries today's date, so each day gets its own counter that starts at 0. For
        // example, two shows today and one tomorrow leave 2 under today's key and 1 under
        // tomorrow's.
        editor.putInt(KEY_TODAY_SHOW_NUM + DateUtils.getToday(), showNum + 1);
        editor.commit();
    }

    /**
     * Removes every key in the file, including the active id and all per-day counters.
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

    public String getClosedTime(){
        return prefs.getString(KEY_CLOSED_TIME, "");
    }

    public int getShowNum() {
        return prefs.getInt(KEY_SHOW_NUM, 0);
    }

    public int getTodayShowNum() {
        return prefs.getInt(KEY_TODAY_SHOW_NUM + DateUtils.getToday(), 0);
    }

    public boolean isClicked() {
        return prefs.getBoolean(KEY_CLICKED, false);
    }

    public void markClosedToday() {
        editor.putString(KEY_CLOSED_TIME, DateUtils.getToday());
        editor.commit();
    }

    public void saveActiveInfo(AdvertConfigEntity.ConfigInfo info) {
        // Example: with stored id 5, a new id 7 clears the counts, click flag and closed date,
        // then stores 7. With the same id 5, the state is kept.
        if (getActiveId() != info.getId()) {
            clear();
        }
        setActiveId(info.getId());
    }

    public void markClicked() {
        editor.putBoolean(KEY_CLICKED, true);
        editor.commit();
    }

    public void setShowNum(int showNum) {
        editor.putInt(KEY_SHOW_NUM, showNum);
        editor.commit();
    }

    public boolean isClosedToday(){
        return TextUtils.equals(getClosedTime(), DateUtils.getToday());
    }
}
