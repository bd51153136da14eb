/*
 * Keeps audio listening settings in the private "LISTEN_CONFIG" file: background play, play mode,
 * a timer described by type, seconds and episode count, and lyric language. getInstance rebinds
 * the static prefs and editor on each call and must come first. The three timer values use
 * separate keys, and resetAudioTiming writes each of them back to 0. getPlayMode, setPlayMode and
 * getTimingType only forward to the audio-prefixed methods, so both sets of names share the same
 * keys.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * @ClassName: PlayListenPrefs
 * @Description: 听 - 播放设置数据
 */
public class PlayListenPrefs {
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static PlayListenPrefs playListenPrefs;

    public static final String SP_NAME = "LISTEN_CONFIG";
    private static final String KEY_BACKGROUND_PLAY = "backgroundPlay";
    private static final String KEY_AUDIO_PLAY_MODE = "AUDIO_PLAY_MODE";//播放模式
    /**
     * Named values for setAudioPlayMode; getAudioPlayMode returns 2, equal to MODE_2, when nothing
     * is stored.
     */
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_4 = 4;

    private static final String KEY_AUDIO_TIMING_TYPE = "AUDIO_TIMING_TYPE";//定时模式
    private static final String KEY_AUDIO_TIMING_SECOND = "AUDIO_TIMING_SECOND";//定时长度
    private static final String KEY_AUDIO_TIMING_INDEX = "AUDIO_TIMING_INDEX";//定时单位集数
    private static final String KEY_LISTEN_PLAY_MODE = "LISTEN_PLAY_MODE";
    private static final String KEY_LRC_LANGUAGE = "LRC_LANGUAGE";//歌词语言


    @SuppressLint("CommitPrefEdits")
    private PlayListenPrefs() {
    }

    public static PlayListenPrefs getInstance(Context context) {
        if (playListenPrefs == null) {
            playListenPrefs = new PlayListenPrefs();
        }
        // Opens the file with MODE_PRIVATE, so no multi-process reload is requested here, unlike
        // some of the other prefs classes.
        prefs = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return playListenPrefs;
    }

    public void clear() {
        editor.clear();
        editor.commit();
    }

    //是否允许后台播放,默认不允许
    public boolean isBackgroundPlay() {
        // Defaults to false, so background play stays off until setBackgroundPlay(true) is
        // committed.
        return prefs.getBoolean(PlayListenPrefs.KEY_BACKGROUND_PLAY, false);
    }

    public void setBackgroundPlay(boolean isPlay) {
        editor.putBoolean(PlayListenPrefs.KEY_BACKGROUND_PLAY, isPlay);
        editor.commit();
    }

    /**
     * 获取音频播放模式
     */
    public int getAudioPlayMode() {
        int type = prefs.getInt(KEY_AUDIO_PLAY_MODE, 2);
        return type;
    }

    public void setAudioPlayMode(int type) {
        editor.putInt(KEY_AUDIO_PLAY_MODE, type);
        editor.commit();
    }
    /**
     * 获取音频定时模式
     */
    public int getAudioTimingType() {
        // 0 is the value resetAudioTiming writes to mark that no timer is set, and it is also what
        // an unset key returns.
        int type = prefs.getInt(KEY_AUDIO_TIMING_TYPE, 0);
        return type;
    }

    public void setAudioTimingType(int type) {
        editor.putInt(KEY_AUDIO_TIMING_TYPE, type);
        editor.commit();
    }

    /**
     * 音频时间，秒
     */
    public long getAudioTimingSecond() {
        // Timer length in seconds; 0 when unset or after a reset.
        long type = prefs.getLong(KEY_AUDIO_TIMING_SECOND, 0l);
        return type;
    }

    public void setAudioTimingSecond(long second) {
        // Logs each value under the tag "PlayListenSP" before storing it.
        Log.i("PlayListenSP", "setAudioTimingSecond: "+second);
        editor.putLong(KEY_AUDIO_TIMING_SECOND, second);
        editor.commit();
    }
    /**
     * 音频时间，集数，对应的集数
     */
    public int getAudioTimingIndex() {
        // Episode count for the timer; 0 when unset or after a reset.
        int type = prefs.getInt(KEY_AUDIO_TIMING_INDEX, 0);
        return type;
    }

    public void setAudioTimingIndex(int index) {
        Log.i("PlayListenSP", "setAudioTimingIndex: "+index);
        editor.putInt(KEY_AUDIO_TIMING_INDEX, index);
        editor.commit();
    }
    /**
     * 重置为没有设置定时
     */
    public void resetAudioTiming() {
        // Each setter commits on its own, so the reset makes three synchronous writes, one per
        // key.
        setAudioTimingType(0);
        setAudioTimingSecond(0);
        setAudioTimingIndex(0);
    }

    /**
     * Alias that reads the same key as getAudioPlayMode.
     */
    public int getPlayMode() {
        return getAudioPlayMode();
    }

    public void setPlayMode(int type) {
        setAudioPlayMode(type);
    }

    public int getTimingType() {
        return getAudioTimingType();
    }

    public int getLrcLanguage() {
        // An unset key yields 0.
        return prefs.getInt(KEY_LRC_LANGUAGE, 0);
    }
}
