/*
 * Stores display state in the SharedPreferences file CHILD_BOTTOM_FLOAT: the current activity id,
 * total and per-day show counts, a clicked flag and the day it was closed. Callers get the
 * singleton through getInstance and set the activity with updateActive. Shows, clicks and closes
 * are then recorded through the increment and set methods, each of which commits at once.
 */
package com.zalnenia.client.phone.utils.homedialog.sp.child;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;

/**
 * 儿童模式首页底部浮标
 */
public class ChildBottomFloatConfig {
    private static final String PREF_NAME = "CHILD_BOTTOM_FLOAT";
    private static final String KEY_ACTIVE_ID = "activeId";
    private static final String KEY_SHOW_NUM = "showNum"; // 展示次数
    private static final String KEY_CLICKED = "clicked"; //点击过
    private static final String KEY_CLOSED_TIME = "closedTime"; //关闭时间
    private static final String KEY_TODAY_SHOW_NUM = "todayShowNum"; //今日展示次数
    private static SharedPreferences  preferences;
    private static SharedPreferences.Editor editor;
    private static ChildBottomFloatConfig instance = null;

    private String getActiveId() {
        return preferences.getString(KEY_ACTIVE_ID, "");
    }

    /**
     * Creates the single instance once, but re-reads preferences and builds a new editor on every
     * call, replacing the static fields. Other methods rely on these fields, so call this first.
     */
    public static ChildBottomFloatConfig getInstance(Context mContext) {
        if (instance == null) {
            instance = new ChildBottomFloatConfig();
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
     * Writes the total and commits, then advances today's count, which commits again. On a first
     * show the total goes from 0 to 1 and today's count from 0 to 1.
     */
    public void incrementShowNum() {
        int num = getShowNum();
        editor.putInt(KEY_SHOW_NUM, ++num);
        editor.commit();
        incrementTodayShowNum();

    }

    public void incrementTodayShowNum() {
        int num = getTodayShowNum();
        // Today's count lives under "todayShowNum" plus the DateUtils.getToday() value, so a new
        // day reads the 0 default. Keys from old days build up until clear.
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


    protected void saveFeedback(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    /**
     * 更新活动信息       如果新活动的id不等于 本地的id，然后清除相关计数信息
     */
    public void updateActive(AdListConfigEntity mAdListConfigEntity) {
        // A changed id clears the whole file, every daily counter included, before the new id is
        // written; a repeated id keeps all counts.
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

    /**
     * Returns true only when setClosedTime ran on a day whose getToday value equals the current
     * one, so it turns false by itself once getToday changes.
     */
    public boolean isClosedToday() {
        if (TextUtils.equals(getClosedTime(), DateUtils.getToday())) {
            return true;
        }
        return false;
    }
}
