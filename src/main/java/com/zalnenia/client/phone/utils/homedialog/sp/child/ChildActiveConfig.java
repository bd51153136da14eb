/*
 * Tracks how an ad activity has been shown, using the SharedPreferences file CHILD_ACTIVE_CONFIG:
 * the activity id, a total show count, a per-day show count, a clicked flag and the day it was
 * closed. getInstance is the only place the static preferences and editor are set, so it must run
 * before any other method. updateActive wipes every stored value when the activity id changes, so
 * the counts describe only the activity last passed in.
 */
package com.zalnenia.client.phone.utils.homedialog.sp.child;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.utils.DateUtils;

public class ChildActiveConfig {
    private static final String PREF_NAME = "CHILD_ACTIVE_CONFIG";
    private static final String KEY_ACTIVE_ID = "activeId";
    private static final String KEY_SHOW_NUM = "showNum"; // 展示次数
    private static final String KEY_CLICKED = "clicked"; //点击过
    private static final String KEY_CLOSED_TIME = "closedTime"; //关闭时间
    private static final String KEY_TODAY_SHOW_NUM = "todayShowNum"; //今日展示次数
    private static SharedPreferences  preferences;
    private static SharedPreferences.Editor editor;
    private static ChildActiveConfig instance = null;

    private String getActiveId() {
        return preferences.getString(KEY_ACTIVE_ID, "");
    }

    public static ChildActiveConfig getInstance(Context mContext) {
        if (instance == null) {
            instance = new ChildActiveConfig();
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
     * Also advances today's count, so one call records one show; calling incrementTodayShowNum as
     * well would count today twice. Example: a total of 3 becomes 4 and today's 1 becomes 2.
     */
    public void incrementShowNum() {
        int num = getShowNum();
        editor.putInt(KEY_SHOW_NUM, ++num);
        editor.commit();
        incrementTodayShowNum();
    }

    public void incrementTodayShowNum() {
        int num = getTodayShowNum();
        // The key ends with the DateUtils.getToday() value, so each day has its own counter that
        // starts from the 0 default; keys of past days remain until clear.
        editor.putInt(KEY_TODAY_SHOW_NUM+ DateUtils.getToday(), ++num);
        editor.commit();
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
     * 更新活动信息       如果新活动的id不等于 本地的id，然后清除相关计数信息
     */
    public void updateActive(AdListConfigEntity mAdListConfigEntity) {
        // Example: with "7" stored and "8" passed in, clear drops the counts, the clicked flag,
        // the closing day and all day keys, then "8" is saved. Passing the same id keeps
        // everything.
        if (!getActiveId().equals(mAdListConfigEntity.getId())) {
            clear();
        }
        setActiveId(mAdListConfigEntity.getId());
    }


    public void setClicked() {
        editor.putBoolean(KEY_CLICKED, true);
        editor.commit();
    }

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
