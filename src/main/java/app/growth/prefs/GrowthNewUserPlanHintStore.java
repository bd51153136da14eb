/*
 * Keeps counters for a new-user prompt that leads to making a plan, in the private
 * GROWTH_NEW_USER_TO_MAKE_PLAN preference file. Closings are counted per active id and showings
 * per active id per day. One clicked flag and one closed date are shared by all ids. All writes
 * commit synchronously, and getInstance must precede other calls because it sets the static prefs
 * and editor.
 */
package app.growth.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalnenia.library.utils.DateUtils;

public class GrowthNewUserPlanHintStore {
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static GrowthNewUserPlanHintStore instance;
    private static final String PREF_NAME = "GROWTH_NEW_USER_TO_MAKE_PLAN";

    private static final String KEY_CLICKED = "clicked";
    private static final String KEY_ACTIVE_ID = "activeId";
    private static final String KEY_TODAY_SHOW_NUM = "todayShowNum";
    private static final String KEY_CLOSE_NUM = "closeNum";
    private static final String KEY_CLOSED_TIME = "closedTime";

    public static GrowthNewUserPlanHintStore getInstance(Context context) {

        if(instance==null){
            instance=new GrowthNewUserPlanHintStore();
        }
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();

        return instance;
    }

    public void increaseCloseNum(String activeId){
        int num = getCloseNum(activeId);
        // The pre-increment stores the old count plus one, so 0 (no key yet) becomes 1 and 4
        // becomes 5.
        editor.putInt(KEY_CLOSE_NUM+activeId, ++num);
        editor.commit();
    }

    public void increaseTodayShowNum(String activeId){
        int num = getTodayShowNum(activeId);
        // The day string from DateUtils.getToday() is appended to the key, which gives each day
        // its own counter starting at 0. Keys from past days are not removed except by clear.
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

    public String getClosedTime()
    {
        return prefs.getString(KEY_CLOSED_TIME,"");
    }

    public int getTodayShowNum(String activeId){
        return prefs.getInt(KEY_TODAY_SHOW_NUM +activeId+DateUtils.getToday(),0);
    }

    public boolean isClicked() {
        return prefs.getBoolean(KEY_CLICKED, false);
    }

    public void saveClosedTime( ){
        editor.putString(KEY_CLOSED_TIME, DateUtils.getToday());
        // A single closed-date entry is shared by all active ids and is replaced by today's string
        // on each call.
        editor.commit();
    }

    public void markClicked() {
        editor.putBoolean(KEY_CLICKED, true);
        editor.commit();
    }

    public boolean isClosedToday(){
        String savedDay = getClosedTime();
        // Matches the stored closed date against today's text. Until saveClosedTime runs, the
        // stored value is the empty default.
        return TextUtils.equals( savedDay, DateUtils.getToday());
    }


}
