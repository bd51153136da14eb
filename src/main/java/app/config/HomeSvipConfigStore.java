/*
 * Stores display counters and flags for one config in the private SharedPreferences file
 * HOME_SVIP_CONFIG: a total show count, dated daily counts, a clicked flag and a closed date. They
 * are kept against the config id last given to saveConfig, which clears the whole file whenever
 * that id changes. Reads fall back to 0, false or an empty string when nothing is stored, and each
 * write commits synchronously.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalnenia.library.bean.active.AdvertConfigEntity;
import com.zalnenia.library.utils.DateUtils;

public class HomeSvipConfigStore {
    private static final String PREF_NAME = "HOME_SVIP_CONFIG";

    private static final String KEY_ACTIVE_ID = "activeId";
    private static final String KEY_SHOW_NUM = "showNum";
    private static final String KEY_CLICKED = "clicked";
    private static final String KEY_CLOSED_TIME = "closedTime";
    private static final String KEY_TODAY_SHOW_NUM = "todayShowNum";

    /**
     * Reassigned by every getInstance call and shared by the single instance, so the latest
     * Context decides which preferences are used.
     */
    private static SharedPreferences sPrefs;
    private static SharedPreferences.Editor sEditor;

    private static HomeSvipConfigStore sInstance;

    public static HomeSvipConfigStore getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new HomeSvipConfigStore();
        }

        sPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        sEditor = sPrefs.edit();

        return sInstance;
    }

    private int getActiveId() {
        return sPrefs.getInt(KEY_ACTIVE_ID, 0);
    }

    private void saveActiveId(int activeId) {
        sEditor.putInt(KEY_ACTIVE_ID, activeId);
        sEditor.commit();
    }

    public void recordShow() {
        // Adds one to the total and, via recordTodayShow, one to today's dated count.
        int showNum = getShowNum();
        sEditor.putInt(KEY_SHOW_NUM, showNum + 1);

        sEditor.commit();

        recordTodayShow();
    }

    public void recordTodayShow() {
        int showNum = getTodayShowNum();
        // The key is the prefix joined with today's date, so each date gets a separate count and
        // earlier ones stay stored.
        String todayShowNumKey = KEY_TODAY_SHOW_NUM + DateUtils.getToday();
        sEditor.putInt(todayShowNumKey, showNum + 1);

        sEditor.commit();
    }

    public void clearConfig() {
        sEditor.clear();
        sEditor.commit();
    }

    public String getClosedTime() {
        return sPrefs.getString(KEY_CLOSED_TIME, "");
    }

    public int getShowNum() {
        return sPrefs.getInt(KEY_SHOW_NUM, 0);
    }

    public int getTodayShowNum() {
        String todayShowNumKey = KEY_TODAY_SHOW_NUM + DateUtils.getToday();
        return sPrefs.getInt(todayShowNumKey, 0);
    }

    public boolean isClicked() {
        return sPrefs.getBoolean(KEY_CLICKED, false);
    }

    public void markClosedToday() {
        sEditor.putString(KEY_CLOSED_TIME, DateUtils.getToday());
        sEditor.commit();
    }

    public void saveConfig(AdvertConfigEntity.ConfigInfo entity) {
        // With nothing saved the stored id reads as 0, so the first save clears; the same id twice
        // keeps the counters.
        if (getActiveId() != entity.getId()) {
            // 不是当前保存的活动，清除配置信息
            clearConfig();
        }

        saveActiveId(entity.getId());
    }

    public boolean isClosedToday() {
        return (TextUtils.equals(getClosedTime(), DateUtils.getToday()));
    }

    public void markClicked() {
        sEditor.putBoolean(KEY_CLICKED, true);
        sEditor.commit();
    }

    /**
     * Writes the given total directly, e.g. 0 to restart counting, without changing today's count.
     */
    public void setShowNum(int showNum) {
        sEditor.putInt(KEY_SHOW_NUM, showNum);
        sEditor.commit();
    }
}
