package com.zalnenia.client.phone.utils.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.library.bean.active.AdvertConfigEntity;
import com.zalnenia.library.utils.DateUtils;

/**
 * 首页活动弹窗配置缓存：活动链接、展示次数和最后展示日期
 */
public class ActivePopupCache {
    private static final String PREF_NAME = "ACTIVE_POPUP_CACHE";

    private static final String KEY_URL = "url";
    private static final String KEY_SHOW_COUNT = "showCount";
    private static final String KEY_LAST_SHOW_DATE = "lastShowDate";

    private static SharedPreferences sPrefs;
    private static SharedPreferences.Editor sEditor;

    private static ActivePopupCache sInstance;

    public static ActivePopupCache getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ActivePopupCache();
        }
        sPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        sEditor = sPrefs.edit();
        return sInstance;
    }

    public void clear() {
        sEditor.clear();
        sEditor.commit();
    }

    /**
     * 保存活动链接
     */
    public void save(AdvertConfigEntity.ConfigInfo configInfo) {
        sEditor.putString(KEY_URL, configInfo.getLink());
        sEditor.commit();
    }

    public String getUrl() {
        return sPrefs.getString(KEY_URL, "");
    }

    public int getShowCount() {
        return sPrefs.getInt(KEY_SHOW_COUNT, 0);
    }

    public void setShowCount(int showCount) {
        sEditor.putInt(KEY_SHOW_COUNT, showCount);
        sEditor.commit();
    }

    /**
     * 最后展示日期，格式 yyyy-MM-dd；未展示过为空
     */
    public String getLastShowDate() {
        return sPrefs.getString(KEY_LAST_SHOW_DATE, "");
    }

    public boolean isTodayShown() {
        return DateUtils.getToday().equals(getLastShowDate());
    }

    /**
     * 展示次数加一
     */
    public void recordShow() {
        setShowCount(getShowCount() + 1);
    }

    /**
     * 记录今天为最后展示日期
     */
    public void recordOpenTime() {
        sEditor.putString(KEY_LAST_SHOW_DATE, DateUtils.getToday());
        sEditor.commit();
    }
}
