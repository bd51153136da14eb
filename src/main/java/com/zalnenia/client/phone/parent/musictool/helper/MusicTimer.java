/*
 * Playback stop timer with three states: off, stop after a number of songs, or stop after a number
 * of minutes. setTiming picks the state from one integer, advanceSong counts songs, and a
 * CountDownHelper drives the minute countdown through timerListener. Progress goes out over
 * ProgressListener with a fixed meaning per state: onStart for off, onSeek(played, total) for song
 * mode, and onBuffer(seconds left) for time mode. When either limit is reached, the stored timing
 * in PlayListenPrefs is reset, the server end listener runs, and then every end listener runs.
 */
package com.zalnenia.client.phone.parent.musictool.helper;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.CountDownHelper;
import com.zalnenia.client.phone.utils.CountDownHelper.TimerListener;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.player.PlayerListeners.ProgressListener;
import app.player.PlayerListeners.SimpleListener;

/**
 * 3-模式计时器（封装类）：关闭 / 按首数 / 按时间
 */
public class MusicTimer {

    /**
     * These are values of mode only. The argument of setTiming is a count or a number of minutes,
     * so there 1 and 2 mean one or two songs, not these constants.
     */
    public static final int MODE_OFF = 0;
    public static final int MODE_BY_SONGS = 1;
    public static final int MODE_BY_TIME = 2;

    /* ---------- 状态字段 ---------- */
    private int mode = MODE_OFF;
    //播放的顺序
    private int playedSongs = 1;
    //总数量
    private int totalSongs = 0;

    /**
     * Created on the first minute setting and reused afterwards, with its remaining time
     * overwritten.
     */
    private CountDownHelper countDownTimer;
    private final List<ProgressListener> tickListeners = new CopyOnWriteArrayList<>();
    private final List<SimpleListener> endListeners = new CopyOnWriteArrayList<>();
    /**
     * A single slot, replaced by each set call and notified before the endListeners list at each
     * end.
     */
    private SimpleListener serverEndListener;

    /* ---------- 构造 ---------- */
    public MusicTimer(int initialMinutesOrMode) {
        // Passes false, so a minute setting made here is prepared but does not start until
        // resumeTimer.
        setTiming(initialMinutesOrMode,false);
    }

    // region 公共 API

    /**
     * 设置定时模式
     * 0 关闭 / 1、2、3、5 按首数 / 其余按分钟
     * @param unique 是否立即启动倒计时
     */
    public void setTiming(int minutesOrSongsOrEnd, boolean unique) {
        // playedSongs restarts at 1 on every call, so the song now playing counts as the first.
        playedSongs = 1;

        if (minutesOrSongsOrEnd == MODE_OFF) {
            mode = MODE_OFF;
            cancelTimer();
            for (ProgressListener l : tickListeners) {
                l.onStart();
            }
            return;
        }

        if (minutesOrSongsOrEnd == 1 || minutesOrSongsOrEnd == 2
                 || minutesOrSongsOrEnd == 3 || minutesOrSongsOrEnd == 5) {
            //按照1首，2首，3首或5首算
            mode = MODE_BY_SONGS;
            // Stops a running countdown, so a later onFinish cannot end song-count mode.
            cancelTimer();

            if (minutesOrSongsOrEnd == 1) {
                totalSongs = 1;
            }else if(minutesOrSongsOrEnd == 2){
                totalSongs = 2;
            }else if(minutesOrSongsOrEnd == 3){
                totalSongs = 3;
            }else {
                totalSongs = 5;
            }

            for (ProgressListener l : tickListeners) {
                l.onSeek(playedSongs,totalSongs);
            }
        } else {
            //按照分钟算
            mode = MODE_BY_TIME;
            // Values outside the listed minute options come back as 0, which gives a countdown of
            // 0 ms and onBuffer(0). Example: 30 gives 30 * 60 * 1000 = 1,800,000 ms and
            // onBuffer(1800).
            int minutes = validMinutes(minutesOrSongsOrEnd);
            if (countDownTimer == null) {
                countDownTimer = new CountDownHelper(minutes * 60L * 1000, 1000L);
                countDownTimer.setOnTimeListener(timerListener);
            } else {
                countDownTimer.stopTimer();
                countDownTimer.setRemainingMillis(minutes * 60L * 1000); // 重置
            }
            for (ProgressListener l : tickListeners) {
                l.onBuffer(minutes * 60);
            }
        }
        //是否立即启动定时器
        if (unique) resumeTimer();
    }
    /**
     * 仅重置自身内部的状态，停止时间定时器并清空
     */
    public void reset(){
        // Sends nothing to listeners, unlike setTiming(0), which also calls onStart.
        cancelTimer();
        mode = MODE_OFF;
        totalSongs = 0;
        playedSongs = 1;
    }

    /**
     * 切换到下一首时调用，按首计时模式下累加已播放首数
     *
     * @return 是否可以继续下一首，false 时定时结束
     */
    public boolean advanceSong() {
        if (mode != MODE_BY_SONGS) {
            return true;
        }
        // Example with a total of 3: the first two calls move playedSongs to 2 and 3 and return
        // true. The third call moves it to 4, passes 4 to onSeek, ends the timing and returns
        // false.
        playedSongs++;
        for (ProgressListener l : tickListeners) {
            l.onSeek(playedSongs,totalSongs);
        }

        if (playedSongs > totalSongs) {
            mode = MODE_OFF;
            PlayListenPrefs.getInstance(ZalneNiaApplication.getAppContext()).resetAudioTiming();
            if (serverEndListener != null){
                serverEndListener.onEvent();
            }
            for (SimpleListener l : endListeners) {
                l.onEvent();
            }
            // Set back to 1 after the end listeners ran, the same start value that setTiming and
            // reset use.
            playedSongs = 1; //重置
            return false;
        }
        return true;
    }

    /**
     * 暂停按时计时
     */
    public void pauseTimer() {
        // Acts only in minute mode with a countdown already created; other states have nothing to
        // pause.
        if (mode != MODE_BY_TIME || countDownTimer == null) {
            return;
        }
        countDownTimer.cancelTimer();
    }

    /**
     * 重新启动倒计时
     */
    public void resumeTimer() {
        if (mode != MODE_BY_TIME || countDownTimer == null) {
            return ;
        }
        // In song or off mode this returns at once, so setTiming(..., true) starts a countdown
        // only for minute settings.
        countDownTimer.start();
    }

    public void addTickListener(ProgressListener l) {
        if (tickListeners.contains(l)) {
            return;
        }
        tickListeners.add(l);
    }
    public void removeTickListener(ProgressListener l) {
        tickListeners.remove(l);
    }

    /**
     * Stops the countdown but leaves mode as it is; reset and setTiming change the mode
     * themselves.
     */
    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.stopTimer();
        }
    }

    public void addMusicTimingEndListener(SimpleListener l) {
        if (endListeners.contains(l)) {
            return;
        }
        endListeners.add(l);
    }
    public void removeMusicTimingEndListener(SimpleListener l) {
        endListeners.remove(l);
    }
    public void setMusicTimingEndListenersInServer(SimpleListener l) {
        serverEndListener = l;
    }
    /**
     * Replays the current state to every tick listener, for example after one has just registered.
     * In minute mode the remaining milliseconds become whole seconds.
     */
    public void notifyState(){
        if (mode == MODE_OFF){
            for (ProgressListener l : tickListeners) {
                l.onStart();
            }
        }else if (mode == MODE_BY_SONGS){
            for (ProgressListener l : tickListeners) {
                l.onSeek(playedSongs,totalSongs);
            }
        }else if (mode == MODE_BY_TIME){
            for (ProgressListener l : tickListeners) {
                if (countDownTimer != null) {
                    l.onBuffer((int)(countDownTimer.getRemainingMillis() / 1000));
                }
            }
        }
    }

    // endregion

    // region 内部回调
    private final TimerListener timerListener = new TimerListener() {
        @Override
        public void onTick(long leftMillis) {
            // Each tick reports the time left in seconds, the same unit setTiming passes to
            // onBuffer.
            for (ProgressListener l : tickListeners) {
                l.onBuffer((int)leftMillis / 1000);
            }
        }

        /**
         * 定时器定时结束时会回调这个方法
         */
        @Override
        public void onFinish() {
            // Same end sequence as in advanceSong, followed by stopping the helper.
            mode = MODE_OFF;
            PlayListenPrefs.getInstance(ZalneNiaApplication.getAppContext()).resetAudioTiming();
            if (serverEndListener != null){
                serverEndListener.onEvent();
            }
            for (SimpleListener l : endListeners) {
                l.onEvent();
            }
            cancelTimer();
        }
    };
    // endregion

    // region 工具
    private int validMinutes(int min) {
        // Only these minute values pass through unchanged.
        switch (min) {
            case 10:
            case 15:
            case 20:
            case 30:
            case 45:
            case 60:
            case 75:
            case 90:
            case 120:
            case 180:
            case 240:
            return min;
            default:
                return 0;
        }
    }
    //endregion
}
