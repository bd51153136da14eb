/*
 * Counts showings and closings of a new-user entry-test prompt in the private
 * GROWTH_NEW_USER_NEED_ENTRY_TEST preference file. Close counts are keyed by active id, and show
 * counts by active id plus the current day. The clicked flag and the last-closed date are single
 * values shared by all ids. getInstance must run first, since it sets the static prefs and editor
 * used by every method.
 */
package app.growth.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalnenia.library.utils.DateUtils;

public class GrowthNewUserEntryTestStore {
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static GrowthNewUserEntryTestStore instance;
    private static final String PREF_NAME = "GROWTH_NEW_USER_NEED_ENTRY_TEST";

    private static final String KEY_CLICKED = "clicked";
    private static final String KEY_ACTIVE_ID = "activeId";
    private static final String KEY_TODAY_SHOW_NUM = "todayShowNum";
    private static final String KEY_CLOSE_NUM = "closeNum";
    private static final String KEY_CLOSED_TIME = "closedTime";

    public static GrowthNewUserEntryTestStore getInstance(Context context) {

        if(instance==null){
            instance=new GrowthNewUserEntryTestStore();
        }
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();

        return instance;
    }

    public void increaseCloseNum(String activeId){
        int num = getCloseNum(activeId);
        // Example: with no stored value getCloseNum gives 0, so 1 is written; the next call writes
        // 2.
        editor.putInt(KEY_CLOSE_NUM+activeId, ++num);
        editor.commit();
    }

    public void increaseTodayShowNum(String activeId){
        int num = getTodayShowNum(activeId);
        // Because today's date is part of the key, the count starts again from 0 on a new day, and
        // old day keys remain until clear.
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
        // Overwrites the one shared closed date with today's string, whatever active id the prompt
        // belonged to.
        editor.putString(KEY_CLOSED_TIME, DateUtils.getToday());
        editor.commit();
    }

    public void markClicked() {
        editor.putBoolean(KEY_CLICKED, true);
        editor.commit();
    }

    public boolean isClosedToday(){
        String savedDay = getClosedTime();
        // True when the date saved by saveClosedTime equals today's DateUtils.getToday() text.
        // Before any save, the empty default is compared instead.
        return TextUtils.equals( savedDay, DateUtils.getToday());
    }


}
