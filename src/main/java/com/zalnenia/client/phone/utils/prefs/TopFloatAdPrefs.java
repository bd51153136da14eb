/*
 * Caches the configuration and display bookkeeping of a top floating ad in a private preferences
 * file. updateConfig takes a server ConfigInfo. When the ad or its open type changes, it wipes the
 * file and restarts the bookkeeping, then stores the id, link and active period. Callers track
 * impressions with incrementShowNum, setCurrentDayToToday and isShownToday. getInstance rebinds
 * the shared static prefs and editor on each call, and every setter commits on its own.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalnenia.library.bean.active.AdvertConfigEntity;
import com.zalnenia.library.utils.DateUtils;

public class TopFloatAdPrefs {
    private static final String FILE_NAME = "AD_TOP_FLOAT_CONFIG";

    private static final String KEY_TOP_AD_ID = "top_ad_Id";
    private static final String KEY_ACTIVE_LINK = "activeLink";
    private static final String KEY_IS_CAN_CLOSE = "is_can_close";
    private static final String KEY_ACTIVE_START_TIME = "activeStartTime";
    private static final String KEY_ACTIVE_END_TIME = "activeEndTime";
    private static final String KEY_SHOW_NUM = "showNum";
    private static final String KEY_OPEN_TYPE = "openType";
    private static final String KEY_FIRST_DAY = "firstDay";
    private static final String KEY_CURRENT_DAY = "currentDay";

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    private static TopFloatAdPrefs instance;

    public static TopFloatAdPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new TopFloatAdPrefs();
        }
        prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    private String getActiveEndTime() {
        return prefs.getString(KEY_ACTIVE_END_TIME, "");
    }

    private int getTopAdId() {
        return prefs.getInt(KEY_TOP_AD_ID, 0);
    }

    private String getActiveStartTime() {
        return prefs.getString(KEY_ACTIVE_START_TIME, "");
    }

    private void setActiveEndTime(String endTime) {
        editor.putString(KEY_ACTIVE_END_TIME, endTime);
        editor.commit();
    }

    private void setActiveLink(String url) {
        editor.putString(KEY_ACTIVE_LINK, url);
        editor.commit();
    }

    private void setActiveStartTime(String startTime) {
        editor.putString(KEY_ACTIVE_START_TIME, startTime);
        editor.commit();
    }

    private void setOpenType(int openType) {
        editor.putInt(KEY_OPEN_TYPE, openType);
        editor.commit();
    }


    /**
     * Reads the count and writes it back plus one, so 2 becomes 3; with no stored value it writes
     * 1.
     */
    public void incrementShowNum() {
        int numInt = getShowNum();
        editor.putInt(KEY_SHOW_NUM, numInt + 1);
        editor.commit();
    }

    public void clear() {
        editor.clear();
        editor.commit();
    }

    public String getActiveLink() {
        return prefs.getString(KEY_ACTIVE_LINK, "");
    }

    public String getCurrentDay() {
        return prefs.getString(KEY_CURRENT_DAY, "");
    }

    public String getFirstDay() {
        return prefs.getString(KEY_FIRST_DAY, "");
    }


    public int getOpenType() {
        return prefs.getInt(KEY_OPEN_TYPE, 0);
    }

    public int getShowNum() {
        return prefs.getInt(KEY_SHOW_NUM, 0);
    }

    /**
     * Defaults to 1 when unset, including after clear.
     */
    public int getCanClose() {
        return prefs.getInt(KEY_IS_CAN_CLOSE, 1);
    }

    /**
     * Marks today as the day shown. isShownToday compares against this value.
     */
    public void setCurrentDayToToday() {
        editor.putString(KEY_CURRENT_DAY, DateUtils.getToday());
        editor.commit();
    }

    public void setTopAdId(int topAdId) {
        editor.putInt(KEY_TOP_AD_ID, topAdId);
        editor.commit();
    }

    public void setFirstDay(String day) {
        editor.putString(KEY_FIRST_DAY, day);
        editor.commit();
    }

    public void setCanClose(int canClose) {
        editor.putInt(KEY_IS_CAN_CLOSE, canClose);
        editor.commit();
    }

    public void setShowNum(int num) {
        editor.putInt(KEY_SHOW_NUM, num);
        editor.commit();
    }

    /**
     * Example: stored id 5 with open type 1. An incoming id 5 with open type 0 keeps everything,
     * because 0 never triggers a reset. Id 5 with open type 2 resets. Id 6 resets whatever its
     * open type.
     */
    public void updateConfig(AdvertConfigEntity.ConfigInfo data) {
        // An unset id reads 0. A first config with id 0 and open type 0 therefore skips the reset,
        // and firstDay stays unset.
        int adId = getTopAdId();

        if (adId != data.getId() || (data.getOpenType() != 0 && getOpenType() != data.getOpenType())) {
            // clear also drops the show count, the current day and the can-close flag. The new ad
            // starts with no impressions and reads as not shown today.
            clear();
            setOpenType(data.getOpenType());
            setFirstDay(DateUtils.getToday());
        }
        // These four writes run on every call, reset or not, each as its own commit.
        setTopAdId(data.getId());
        setActiveLink(data.getLink());
        setActiveStartTime(data.getBegin());
        setActiveEndTime(data.getEnd());
    }

    /**
     * True only after setCurrentDayToToday has stored the same day string that DateUtils.getToday
     * returns now.
     */
    public boolean isShownToday() {
        return TextUtils.equals(getCurrentDay(), DateUtils.getToday());
    }
}
