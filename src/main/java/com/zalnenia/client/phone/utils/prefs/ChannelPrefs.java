/*
 * Stores per-channel, per-child integers in the CHANNEL_TYPE preferences file, with one key for
 * each channel and chdId pair. Each key is built by concatenating a prefix, the channelId and the
 * chdId. getInstance rebinds the static prefs and editor on each call, and all four accessors work
 * through them.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.client.phone.common.ZalneNiaApplication;

/**
 * description： chdId 均为只进行本地统计得到数值 .eg:leveKey_chdid:1
 */
public class ChannelPrefs {
    private static final String PREFS_FILE = "CHANNEL_TYPE";

    private static final String KEY_CHANNEL_LEVEL = "CHANNEL_LEVEL";
    private static final String KEY_CHANNEL_AGE = "CHANNEL_AGE";

    private static ChannelPrefs instance;

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    private ChannelPrefs() {

    }

    /**
     * There is no Context parameter. Each call reopens the file through ZalneNiaApplication.getAppContext() with
     * MODE_MULTI_PROCESS.
     */
    public static ChannelPrefs getInstance() {
        if (instance == null) {
            instance = new ChannelPrefs();
        }
        prefs = ZalneNiaApplication.getAppContext().getSharedPreferences(PREFS_FILE, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

    /**
     * 获取用户选择的channelAge
     *
     * @param channelId
     * @param chdId     只进行本地统计得到数值
     * @return
     */
    public int getChannelAge(String channelId, int chdId) {
        // Key example: channelId "12" and chdId 3 give "CHANNEL_AGE123". A pair that was never set
        // reads as 0.
        return prefs.getInt(KEY_CHANNEL_AGE + channelId + chdId, 0);
    }

    /**
     * 获取channelLevel
     *
     * @param channelId
     * @param chdId     只进行本地统计得到数值
     * @return
     */
    public int getChannelLevel(String channelId, int chdId) {
        return prefs.getInt(KEY_CHANNEL_LEVEL + channelId + chdId, 0);
    }

    public void setChannelAge(String channelId, int chdId) {
        // The value stored is chdId itself, so after setChannelAge("12", 3), getChannelAge("12",
        // 3) returns 3. apply updates memory at once and writes to disk in the background.
        editor.putInt(KEY_CHANNEL_AGE + channelId + chdId, chdId);
        editor.apply();
    }

    public void setChannelLevel(String channelId, int chdId) {
        editor.putInt(KEY_CHANNEL_LEVEL + channelId + chdId, chdId);
        editor.apply();
    }
}
