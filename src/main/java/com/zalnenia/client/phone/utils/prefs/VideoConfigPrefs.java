/*
 * Stores the video play mode as one int in the private "VIDEO_CONFIG" file. VIDEO_MODE_3 is both
 * the default for an unset key and the value resetVideoPlayMode writes back. getInstance must run
 * before the accessors because it rebinds the static prefs and editor from the passed Context.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * @ClassName: VideoConfigPrefs
 * @Description: 视频播放器选择模式
 */
public class VideoConfigPrefs {
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static VideoConfigPrefs videoConfigPrefs;

    public static final String SP_NAME = "VIDEO_CONFIG";
    private static final String KEY_VIDEO_PLAY_MODE = "VIDEO_PLAY_MODE";//播放模式
    /**
     * Named mode values; setVideoPlayMode stores any int without checking it against these.
     */
    public static final int VIDEO_MODE_1 = 1;
    public static final int VIDEO_MODE_2 = 2;
    public static final int VIDEO_MODE_3 = 3;

    @SuppressLint("CommitPrefEdits")
    private VideoConfigPrefs() {
    }

    public static VideoConfigPrefs getInstance(Context context) {
        if (videoConfigPrefs == null) {
            videoConfigPrefs = new VideoConfigPrefs();
        }
        prefs = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return videoConfigPrefs;
    }

    /**
     * After clear, getVideoPlayMode returns VIDEO_MODE_3 again because the key is gone.
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

    /**
     * 获取播放模式
     */
    public int getVideoPlayMode() {
        int type = prefs.getInt(KEY_VIDEO_PLAY_MODE, VIDEO_MODE_3);
        return type;
    }

    public void setVideoPlayMode(int type) {
        editor.putInt(KEY_VIDEO_PLAY_MODE, type);
        editor.commit();
    }

    /**
     * 重置播放模式
     */
    public void resetVideoPlayMode() {
        // Writes 3 explicitly, whereas clear removes the key; both read back as VIDEO_MODE_3.
        editor.putInt(KEY_VIDEO_PLAY_MODE, VIDEO_MODE_3);
        editor.commit();
    }
}
