/*
 * Keeps playback quality settings in "QUALITY_CONFIG": two string clarity codes and two float
 * speeds. Each getter falls back to a constant when its key is unset: CLARITY_SD for both string
 * keys and SPEED_NORMAL (1.0f) for both speeds. The quality and clarity keys are separate, so
 * setting one leaves the other unchanged. getInstance must be called before any accessor because
 * it assigns the shared static prefs and editor.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * @ClassName: QualityPrefs
 * @Description: 视频 - 画质设置的相关数据
 */

public class QualityPrefs {
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static QualityPrefs qualityPrefs;

    public static final String SP_NAME = "QUALITY_CONFIG";

    /**
     * 画质清晰度
     */
    public static final String KEY_QUALITY_TYPE = "QUALITY_TYPE";
    public static final String KEY_CLARITY_TYPE = "CLARITY_TYPE";
    public static final String KEY_PLAY_SPEED = "PLAY_SPEED";
    public static final String KEY_AUDIO_PLAY_SPEED = "AUDIO_PLAY_SPEED";

    /**
     * Codes meant for setQualityType and setClarityType; the setters store any string passed to
     * them.
     */
    public static final String CLARITY_FD = "FD";
    public static final String CLARITY_LD = "LD";
    public static final String CLARITY_SD = "SD";
    public static final String CLARITY_OD = "OD";
    public static final String CLARITY_HD = "HD";


    /**
     * 播放速度
     */
    public static final float SPEED_HALF = 0.50f;
    public static final float SPEED_THREE_QUARTERS = 0.75f;
    public static final float SPEED_NORMAL = 1.0f;
    public static final float SPEED_ONE_AND_QUARTER = 1.25f;

    @SuppressLint("CommitPrefEdits")
    private QualityPrefs() {
    }

    public static QualityPrefs getInstance(Context context) {
        if (qualityPrefs == null) {
            qualityPrefs = new QualityPrefs();
        }
        // MODE_MULTI_PROCESS requests a reload of the file if another process has changed it.
        prefs = context.getSharedPreferences(SP_NAME, context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return qualityPrefs;
    }

    /**
     * 保存清晰度
     */
    public void setQualityType(String qualityType) {
        editor.putString(QualityPrefs.KEY_QUALITY_TYPE, qualityType);
        editor.commit();
    }

    public String getQualityType() {
        // Falls back to "SD" when no quality has been saved.
        String type = prefs.getString(KEY_QUALITY_TYPE, CLARITY_SD);
        return type;
    }


    /**
     * 设置视频清晰度
     */
    public void setClarityType(String clarityType) {
        editor.putString(QualityPrefs.KEY_CLARITY_TYPE, clarityType);
        editor.commit();
    }

    /**
     * 获取视频清晰度
     */
    public String getClarityType() {
        String type = prefs.getString(KEY_CLARITY_TYPE, CLARITY_SD);
        return type;
    }

    /**
     * 设置视频播放速度
     */
    public void setPlaySpeed(float playSpeed) {
        // Stores the video speed only; the audio speed uses KEY_AUDIO_PLAY_SPEED, so the two
        // change independently.
        editor.putFloat(QualityPrefs.KEY_PLAY_SPEED, playSpeed);
        editor.commit();
    }

    /**
     * 获取视频播放速度
     */
    public float getPlaySpeed() {
        // Returns 1.0f when no video speed has been saved.
        return prefs.getFloat(KEY_PLAY_SPEED, SPEED_NORMAL);
    }

    /**
     * 设置音频播放速度
     */
    public void setAudioPlaySpeed(float playSpeed) {
        editor.putFloat(QualityPrefs.KEY_AUDIO_PLAY_SPEED, playSpeed);
        editor.commit();
    }

    /**
     * 获取音频播放速度
     */
    public float getAudioPlaySpeed() {
        return prefs.getFloat(KEY_AUDIO_PLAY_SPEED, SPEED_NORMAL);
    }
}
