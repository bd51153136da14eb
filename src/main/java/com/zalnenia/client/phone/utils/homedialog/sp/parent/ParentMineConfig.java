/*
 * Tracks display state for an ad activity in the SharedPreferences file PARENT_MINE_CONFIG: the
 * activity id, lifetime and per-day show counts, a clicked flag and the day it was closed.
 * getInstance assigns the static preferences and editor used by the storage methods, so it must be
 * called first. updateActive resets the file on an id change. Each per-day increment is logged
 * through FeedBackUtil.
 */
package com.zalnenia.client.phone.utils.homedialog.sp.parent;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;

public class ParentMineConfig {
    private static final String PREF_NAME = "PARENT_MINE_CONFIG";
    private static final String KEY_ACTIVE_ID = "activeId";
    private static final String KEY_SHOW_NUM = "showNum"; // 展示次数
    private static final String KEY_CLICKED = "clicked"; //点击过
    private static final String KEY_CLOSED_TIME = "closedTime"; //关闭时间
    private static final String KEY_TODAY_SHOW_NUM = "todayShowNum"; //今日展示次数
    private static SharedPreferences  preferences;
    private static SharedPreferences.Editor editor;
    private static ParentMineConfig instance = null;

    private String getActiveId() {
        return preferences.getString(KEY_ACTIVE_ID, "");
    }

    /**
     * Preferences and the editor are rebound on every call, so the most recent context passed in
     * supplies the preferences object that later reads and writes use.
     */
    public static ParentMineConfig getInstance(Context mContext) {
        if (instance == null) {
            instance = new ParentMineConfig();
        }
        preferences = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
        return instance;
    }

    private void setActiveId(String activeId) {
        editor.putString(KEY_ACTIVE_ID, activeId);
        editor.commit();
    }

    /**
     * One call updates both counters: a total of 9 becomes 10, and today's count goes from 0 to 1
     * on the first show of a new day.
     */
    public void incrementShowNum() {
        int num = getShowNum();
        editor.putInt(KEY_SHOW_NUM, ++num);
        editor.commit();
        incrementTodayShowNum();

    }

    public void incrementTodayShowNum() {
        int num = getTodayShowNum();
        // Per-day keys are built from DateUtils.getToday(), so each day has a separate counter,
        // and old ones remain until clear.
        editor.putInt(KEY_TODAY_SHOW_NUM+ DateUtils.getToday(), ++num);
        editor.commit();

        // Logs the count after the increment, which is the same value just committed.
        saveFeedback("---555---addTodayShowNum--showNum: "+num);
    }

    public void clear() {
        editor.clear();
        editor.commit();
    }

    public String getClosedTime() {
        return preferences.getString(KEY_CLOSED_TIME, "");
    }

    public int getShowNum() {
        return preferences.getInt(KEY_SHOW_NUM, 0);
    }

    public int getTodayShowNum() {
        return preferences.getInt(KEY_TODAY_SHOW_NUM+ DateUtils.getToday(), 0);
    }

    public boolean isClicked() {
        return preferences.getBoolean(KEY_CLICKED, false);
    }

    public void setClosedTime() {
        editor.putString(KEY_CLOSED_TIME, DateUtils.getToday());
        editor.commit();
    }

    /**
     * Forwards the message to FeedBackUtil using the application context rather than the context
     * given to getInstance.
     */
    protected void saveFeedback(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    /**
     * 更新活动信息       如果新活动的id不等于 本地的id，然后清除相关计数信息
     */
    public void updateActive(AdListConfigEntity mAdListConfigEntity) {
        // An unchanged id keeps all counts; a different one erases every key, and then the new id
        // is written back.
        if (!getActiveId().equals(mAdListConfigEntity.getId())) {
            clear();
        }
        setActiveId(mAdListConfigEntity.getId());
    }


    public void setClicked() {
        editor.putBoolean(KEY_CLICKED, true);
        editor.commit();
    }

    /**
     * Replaces the total without touching today's counter.
     */
    public void setShowNum(int showNum) {
        editor.putInt(KEY_SHOW_NUM, showNum);
        editor.commit();
    }

    public boolean isClosedToday() {
        if (TextUtils.equals(getClosedTime(), DateUtils.getToday())) {
            return true;
        }
        return false;
    }
}
