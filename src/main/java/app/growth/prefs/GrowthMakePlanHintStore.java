/*
 * Tracks how often a make-plan hint was shown and closed, in the private GROWTH_MAKE_PLAN_HINT
 * preference file. Close counts are kept per active id, and show counts per active id and per day.
 * A single clicked flag and a single last-closed date apply to all ids. Each write commits
 * synchronously, and getInstance must run first because it sets the static prefs and editor that
 * every later call uses.
 */
package app.growth.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalnenia.library.utils.DateUtils;

public class GrowthMakePlanHintStore {
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static GrowthMakePlanHintStore instance;
    private static final String PREF_NAME = "GROWTH_MAKE_PLAN_HINT";

    private static final String KEY_CLICKED = "clicked";
    private static final String KEY_ACTIVE_ID = "activeId";
    private static final String KEY_TODAY_SHOW_NUM = "todayShowNum";
    private static final String KEY_CLOSE_NUM = "closeNum";
    private static final String KEY_CLOSED_TIME = "closedTime";

    public static GrowthMakePlanHintStore getInstance(Context context) {

        if(instance==null){
            instance=new GrowthMakePlanHintStore();
        }
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();

        return instance;
    }

    public void increaseCloseNum(String activeId){
        int num = getCloseNum(activeId);
        // Read, add one, write back: a stored count of 2 becomes 3, and a missing key starts from
        // the default 0 and becomes 1.
        editor.putInt(KEY_CLOSE_NUM+activeId, ++num);
        editor.commit();
    }

    public void increaseTodayShowNum(String activeId){
        int num = getTodayShowNum(activeId);
        // The key joins the prefix, the active id and DateUtils.getToday(), so each day gets a
        // fresh key that counts up from 0. Earlier days' keys stay in the file until clear.
        editor.putInt(KEY_TODAY_SHOW_NUM+activeId+ DateUtils.getToday(), ++num);
        editor.commit();
    }

    public void clear(){
        editor.clear();
        editor.commit();
    }

    public int getCloseNum(String activeId){
        return prefs.getInt(KEY_CLOSE_NUM+activeId,0);
    }

    public String getClosedTime(){
        return prefs.getString(KEY_CLOSED_TIME,"");
    }

    public int getTodayShowNum(String activeId){
        return prefs.getInt(KEY_TODAY_SHOW_NUM +activeId+DateUtils.getToday(),0);
    }

    public boolean isClicked() {
        return prefs.getBoolean(KEY_CLICKED, false);
    }

    public void saveClosedTime( ){
        // Only one closed date is kept for all active ids, and each call overwrites it with
        // today's date string.
        editor.putString(KEY_CLOSED_TIME, DateUtils.getToday());
        editor.commit();
    }

    public void markClicked() {
        editor.putBoolean(KEY_CLICKED, true);
        editor.commit();
    }

    public boolean isClosedToday() {
        String savedDay = getClosedTime();
        // Compares the saved date text with today's using TextUtils.equals. Until saveClosedTime
        // has run, the stored value is the empty default.
        return TextUtils.equals(savedDay, DateUtils.getToday());
    }


}
