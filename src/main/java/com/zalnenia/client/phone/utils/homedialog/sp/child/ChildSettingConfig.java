/*
 * Stores display state for one ad activity in the SharedPreferences file CHILD_SETTING_CONFIG: the
 * activity id, total and per-day show counts, a clicked flag and the closing day. getInstance sets
 * the static preferences and editor that the storage methods read and write. updateActive empties
 * the file when the activity id changes. Each per-day increment is also written as a message
 * through FeedBackUtil.
 */
package com.zalnenia.client.phone.utils.homedialog.sp.child;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;

public class ChildSettingConfig {
    private static final String PREF_NAME = "CHILD_SETTING_CONFIG";
    private static final String KEY_ACTIVE_ID = "activeId";
    private static final String KEY_SHOW_NUM = "showNum"; // 展示次数
    private static final String KEY_CLICKED = "clicked"; //点击过
    private static final String KEY_CLOSED_TIME = "closedTime"; //关闭时间
    private static final String KEY_TODAY_SHOW_NUM = "todayShowNum"; //今日展示次数
    private static SharedPreferences  preferences;
    private static SharedPreferences.Editor editor;
    private static ChildSettingConfig instance = null;

    private String getActiveId() {
        return preferences.getString(KEY_ACTIVE_ID, "");
    }

    public static ChildSettingConfig getInstance(Context mContext) {
        if (instance == null) {
            instance = new ChildSettingConfig();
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
     * The per-day counter is incremented here too, so this one call records one show and writes
     * one feedback message.
     */
    public void incrementShowNum() {
        int num = getShowNum();
        editor.putInt(KEY_SHOW_NUM, ++num);
        editor.commit();
        incrementTodayShowNum();

    }

    public void incrementTodayShowNum() {
        int num = getTodayShowNum();
        editor.putInt(KEY_TODAY_SHOW_NUM+ DateUtils.getToday(), ++num);
        editor.commit();

        // num was pre-incremented above, so the message reports the newly stored count, for
        // example 2 after the second show today.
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


    protected void saveFeedback(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    /**
     * 更新活动信息       如果新活动的id不等于 本地的id，然后清除相关计数信息
     */
    public void updateActive(AdListConfigEntity mAdListConfigEntity) {
        // Any change of id clears all keys and then stores the new id; calling again with the same
        // id leaves the counts in place.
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
     * Overwrites only the total; today's count and the clicked flag are left as they are.
     */
    public void setShowNum(int showNum) {
        editor.putInt(KEY_SHOW_NUM, showNum);
        editor.commit();
    }

    /**
     * Compares the stored closing day with the current getToday value, so a close counts only for
     * the day on which setClosedTime ran.
     */
    public boolean isClosedToday() {
        if (TextUtils.equals(getClosedTime(), DateUtils.getToday())) {
            return true;
        }
        return false;
    }
}
