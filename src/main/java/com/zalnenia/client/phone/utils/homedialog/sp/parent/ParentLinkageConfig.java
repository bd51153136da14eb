/*
 * Holds per-activity display counters in the SharedPreferences file PARENT_LINKAGE_CONFIG: the
 * activity id, a total show count, a per-day show count, a clicked flag and the closing day. Every
 * method works through static preferences and editor fields that only getInstance assigns, so
 * getInstance has to be called before any of them. updateActive clears the file whenever the
 * activity id differs from the stored one.
 */
package com.zalnenia.client.phone.utils.homedialog.sp.parent;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.utils.DateUtils;

public class ParentLinkageConfig {
    private static final String PREF_NAME = "PARENT_LINKAGE_CONFIG";
    private static final String KEY_ACTIVE_ID = "activeId";
    private static final String KEY_SHOW_NUM = "showNum"; // 展示次数
    private static final String KEY_CLICKED = "clicked"; //点击过
    private static final String KEY_CLOSED_TIME = "closedTime"; //关闭时间
    private static final String KEY_TODAY_SHOW_NUM = "todayShowNum"; //今日展示次数
    private static SharedPreferences  preferences;
    private static SharedPreferences.Editor editor;
    private static ParentLinkageConfig instance = null;

    private String getActiveId() {
        return preferences.getString(KEY_ACTIVE_ID, "");
    }

    public static ParentLinkageConfig getInstance(Context mContext) {
        if (instance == null) {
            instance = new ParentLinkageConfig();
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
     * Counts one show in both the total and today's counter, committing each separately; on the
     * first show the total goes from 0 to 1.
     */
    public void incrementShowNum() {
        int num = getShowNum();
        editor.putInt(KEY_SHOW_NUM, ++num);
        editor.commit();
        incrementTodayShowNum();
    }

    public void incrementTodayShowNum() {
        int num = getTodayShowNum();
        // The key combines the prefix with DateUtils.getToday(), giving every day a fresh counter
        // from 0; earlier days' keys are not removed here.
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
        // Example: a stored "a1" and an incoming "b2" differ, so clear runs and all counts reset
        // before "b2" is stored.
        if (!getActiveId().equals(mAdListConfigEntity.getId())) {
            clear();
        }
        setActiveId(mAdListConfigEntity.getId());
    }


    /**
     * The flag has no reset method of its own; only clear, reached through updateActive with a new
     * id, sets it back to the false default.
     */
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
