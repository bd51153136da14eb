/*
 * Decides whether a home-page activity may be shown, using a show limit and a day window stored in
 * the private HOME_ACTIVE_CONFIG preference file. updateActiveId compares the server's active id
 * with the stored one and wipes all state when the id changed or when the window since the first
 * showing has passed. canShow then checks the window and compares the accumulated show count with
 * the saved limit. Times come from DateUtils.getServerVerifyTimeMillis, and getInstance must run
 * first because it sets the static prefs and editor.
 */
package app.growth.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.library.utils.DateUtils;

public class HomeActiveConfigStore {
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static HomeActiveConfigStore instance;
    private static final String PREF_NAME = "HOME_ACTIVE_CONFIG";

    private static final String KEY_SHOW_NUM = "showNum";
    private static final String KEY_SHOW_INTERVAL = "showInterval";
    private static final String KEY_ACTIVE_ID = "activeId";
    private static final String KEY_FIRST_SHOW_TIME = "firstShowTime";
    private static final String KEY_ACCUMULATE_SHOW_NUM = "accumulateShowNum";

    public static HomeActiveConfigStore getInstance(Context context) {

        if (instance == null) {
            instance = new HomeActiveConfigStore();
        }
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();

        return instance;
    }

    /**
     * 数据比对 策略发生变化 需要清空当前状态 重新确定
     */
    public void updateActiveId(String serverActiveId) {
        String activeId = getActiveId();

        // The stored id defaults to empty, and equals with a null serverActiveId is false, so a
        // null id also counts as changed.
        if (!activeId.equals(serverActiveId)) {
            //id不相等 说明后台设置的策略变化了
            clear();
        } else {
            //判断当历史首次显示时间大于0且和当前时间相差的日数超过设置范围需要清除状态
            long firstShowTime = getFirstShowTime();
            // A first show time of 0 means no showing was recorded, so the window check is
            // skipped.
            if (firstShowTime != 0) {
                // Example: with interval 7, a day difference of 8 from DateUtils gives 8 > 7 and
                // clears the state, while exactly 7 keeps it.
                if (DateUtils.millisecondsDifferenceToDay(firstShowTime, DateUtils.getServerVerifyTimeMillis()) > getShowInterval()) {
                    clear();
                }
            }
        }
        // Saved after any clear, because clear also erased the stored id. It also erased the limit
        // and the interval, which read 0 until they are saved again.
        saveActiveId(serverActiveId);
    }

    private String getActiveId() {
        return prefs.getString(KEY_ACTIVE_ID, "");
    }

    private void saveActiveId(String activeId) {
        editor.putString(KEY_ACTIVE_ID, activeId);
        editor.commit();
    }

    public void increaseAccumulateShowNum() {
        int num = getAccumulateShowNum();
        editor.putInt(KEY_ACCUMULATE_SHOW_NUM, ++num);
        editor.commit();
    }

    public boolean canShow() {
        long longTime = getFirstShowTime();
        // With no recorded first show, showing is allowed regardless of the limit.
        if (longTime == 0) {
            return true;
        }
        // This check uses getDaysBetweenDates, while updateActiveId uses
        // millisecondsDifferenceToDay; both compare against the same interval.
        if (DateUtils.getDaysBetweenDates(getFirstShowTime(), DateUtils.getServerVerifyTimeMillis()) > getShowInterval()) {
            return false;
        }
        // Example: limit 3 and 2 shows gives true; after increaseAccumulateShowNum makes it 3, it
        // gives false. With a limit of 0 and no shows counted, it returns false.
        return getAccumulateShowNum() < getShowNum();
    }

    public void clear() {
        editor.clear();
        editor.commit();
    }

    public int getAccumulateShowNum() {
        return prefs.getInt(KEY_ACCUMULATE_SHOW_NUM, 0);
    }

    public long getFirstShowTime() {
        return prefs.getLong(KEY_FIRST_SHOW_TIME, 0);
    }

    public int getShowInterval() {
        return prefs.getInt(KEY_SHOW_INTERVAL, 0);
    }

    public int getShowNum() {
        return prefs.getInt(KEY_SHOW_NUM, 0);
    }

    public void saveFirstShowTime() {
        // Each call overwrites the time with the current server-verified time, which restarts the
        // day window used by canShow and updateActiveId.
        editor.putLong(KEY_FIRST_SHOW_TIME, DateUtils.getServerVerifyTimeMillis());
        editor.commit();
    }

    public void saveShowInterval(int interval) {
        editor.putInt(KEY_SHOW_INTERVAL, interval);
        editor.commit();
    }

    public void saveShowNum(int num) {
        editor.putInt(KEY_SHOW_NUM, num);
        editor.commit();
    }


}
