/*
 * Stores English class subtitle choices as ints in a multi-process preferences file through a
 * singleton. getInstance refreshes the static prefs and editor that the getters and setters read,
 * so it must run first, and the setters commit synchronously.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 英语课字幕配置
 */
public class SubtitlePrefs2 {

    private static SubtitlePrefs2 instance;
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    public static final String spName = "EN_CLASS_SUBTITLE_CONFIG";

    public static final String keySubtitleType = "EN_CLASS_SUBTITLE_TYPE";
    public static final String keySubtitlePure = "EN_CLASS_SUBTITLE_PURE";
    public static final String keyConfSubtitlePure = "EN_CLASS_CONF_SUBTITLE_PURE";
    // 字幕选项
    public static final int subtitleOption1 = 1;
    public static final int subtitleOption2 = 2;
    public static final int subtitleOption3 = 3;
    public static final int subtitleOption4 = 4;

    private SubtitlePrefs2() {
    }

    public static SubtitlePrefs2 getInstance(Context context) {
        if (instance == null) {
            instance = new SubtitlePrefs2();
        }
        prefs = context.getSharedPreferences(spName, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

    public int getSubtitleType(){
        // Defaults to 3, matching subtitleOption3, when no type is stored.
        return prefs.getInt(keySubtitleType, 3);
    }

    public int getConfSubtitlePure() {
        // An unset key returns 1, and a stored value is not checked against the four option
        // constants.
        return prefs.getInt(keyConfSubtitlePure, subtitleOption1);
    }

    public void setSubtitleType(int subtitleTypeCode){
        // Any int is stored as given; nothing limits it to the range 1 through 4.
        editor.putInt(keySubtitleType, subtitleTypeCode);
        editor.commit();
    }

    public void setConfSubtitlePure(int confSubtitlePure) {
        editor.putInt(keyConfSubtitlePure, confSubtitlePure);
        editor.commit();
    }
}
