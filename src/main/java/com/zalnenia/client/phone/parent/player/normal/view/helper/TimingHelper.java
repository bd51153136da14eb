/*
 * Keeps a sleep timer for the player in one of two modes: a count of finished episodes or a
 * wall-clock countdown. startTiming picks the mode and clears earlier state. The player then calls
 * oneEpisodeFinish after each episode, while the countdown reports ticks and its end through
 * OnTimingListener. reset stops everything and notifies the listener; release does the same
 * silently and drops the listener.
 */
package com.zalnenia.client.phone.parent.player.normal.view.helper;

import com.tencent.mm.opensdk.utils.Log;
import com.zalnenia.client.phone.utils.CountDownHelper;

/**
 * 定时辅助类
 */
public class TimingHelper {

    private CountDownHelper countDownHelper;
    /**
     * Despite its name, holds the number of episodes to play in episode mode (1, 3 or 5) and 0
     * otherwise; startTiming stores the mapped count here, not the option.
     */
    private int timingType = 0;
    private int playEpisode = 0;
    private OnTimingListener onTimingListener;

    public int getPlayEpisode() {
        return playEpisode;
    }

    public int getTotolEpisode() {
        return timingType;
    }

    /**
     * Counts an episode only in episode mode and returns true once the target is reached; e.g.
     * after startTiming(2) the target is 3, so the third call returns true. In countdown mode or
     * with no timer it does nothing and returns false.
     */
    public boolean oneEpisodeFinish() {
        if (timingType == 5 || timingType == 3 || timingType == 1) {
            playEpisode++;
            if (onTimingListener != null) {
                onTimingListener.onEpisodeFinish();
            }
            Log.i("oneEpisodeFinish", "info: " + playEpisode + "  " + timingType);
            if (playEpisode >= timingType) {
                return true;
            }
        }
        return false;
    }

    /**
     * 释放
     */
    public void release() {
        if (countDownHelper != null) {
            countDownHelper.stopTimer();
        }
        timingType = 0;
        playEpisode = 0;
        onTimingListener = null;
    }

    /**
     * Unlike release, keeps the listener and tells it through onReset.
     */
    public void reset() {
        if (countDownHelper != null) {
            countDownHelper.stopTimer();
        }
        timingType = 0;
        playEpisode = 0;
        if (onTimingListener != null) {
            onTimingListener.onReset();
        }
    }

    public void setOnTimingListener(OnTimingListener onTimingListener) {
        this.onTimingListener = onTimingListener;
    }

    /**
     * 设置播放集数
     */
    public void setPlayEpisode(int playEpisode) {
        this.playEpisode = playEpisode;
    }

    /**
     * 开始倒计时
     */
    public void startCountDown(long countDownMillis) {
        if (countDownHelper != null) {
            countDownHelper.stopTimer();
        }
        // Ticks every 1000 ms; any running timer is stopped first so only one countdown feeds the
        // listener.
        countDownHelper = new CountDownHelper(countDownMillis, 1000L);
        countDownHelper.setOnTimeListener(new CountDownHelper.TimerListener() {
            @Override
            public void onFinish() {
                Log.i("TimingHelper", "onTimeFinish: ");
                if (onTimingListener != null) {
                    onTimingListener.onTimingFinish();
                }
            }

            @Override
            public void onTick(long leftTime) {
                Log.i("TimingHelper", "onTimeTick: " + leftTime);
                if (onTimingListener != null) {
                    onTimingListener.onTimingTick(leftTime);
                }
            }
        });
        countDownHelper.start();
    }

    /**
     * 开始定时
     * 1~3 按集数计，4~7 按分钟倒计时
     */
    public void startTiming(int timingType) {
        if (countDownHelper != null) {
            countDownHelper.stopTimer();
        }
        // Options 1 to 3 map to 1, 3 and 5 episodes, options 4 to 7 to 15, 30, 45 and 60 minutes.
        // Any option outside 1 to 7 leaves minute at 0, so the method returns with the old timer
        // stopped and both counters cleared, turning the timer off.
        playEpisode = 0;
        int minute = 0;
        this.timingType = 0;
        if (timingType == 0) {
            minute = 0;
        } else if (timingType == 1) {
            minute = 1;
        } else if (timingType == 2) {
            minute = 3;
        } else if (timingType == 3) {
            minute = 5;
        } else if (timingType == 4) {
            minute = 15;
        } else if (timingType == 5) {
            minute = 30;
        } else if (timingType == 6) {
            minute = 45;
        } else if (timingType == 7) {
            minute = 60;
        }
        if (minute == 0) {
            return;
        }
        if (timingType == 1 || timingType == 2 || timingType == 3) {
            this.timingType = minute;
        } else {
            // Option 4 gives 15 * 60 * 1000 = 900000 ms; the largest, 60 minutes, is 3600000, well
            // within int range before widening to long.
            long countDownMillis = minute * 60 * 1000;
            startCountDown(countDownMillis);
        }
    }

    public interface OnTimingListener {
        void onReset();

        void onTimingTick(long leftTime);

        /**
         * 定时完成
         */
        void onTimingFinish();

        void onEpisodeFinish();

    }
}
