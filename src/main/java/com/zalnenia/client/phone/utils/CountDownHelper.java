/*
 * Wraps Android's CountDownTimer so a countdown can be paused and resumed: each tick stores the
 * time left in remainingMillis, and start counts from that value, or from totalTime when it is
 * zero. cancelTimer pauses by dropping the timer but keeping remainingMillis, stopTimer clears
 * both, and the listener gets ticks and finish only while set.
 */
package com.zalnenia.client.phone.utils;

import android.os.CountDownTimer;

/**
 * 倒计时辅助类，可记录剩余时间后继续计时
 */

public class CountDownHelper {

    private CountDownTimer timer;

    private TimerListener listener;
    public interface TimerListener {
        void onTick(long millisUntilFinished);
        void onFinish();
    }
    /**
     * Zero means no saved progress, so the next start uses the full totalTime.
     */
    private long remainingMillis = 0;
    private final long totalTime, tickInterval;

    public long getRemainingMillis() {
        return remainingMillis;
    }

    public void cancelTimer(){
        if (timer!=null){
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Clears progress, the timer and the listener; the helper can be started again with the same
     * totals but reports to no one until a new listener is set.
     */
    public void reset(){
        stopTimer();
        listener = null;
        timer = null;
    }

    /**
     * A nonzero value here becomes the duration of the next start; zero makes start use totalTime.
     */
    public void setRemainingMillis(long remainingMillis) {
        this.remainingMillis = remainingMillis;
    }

    public CountDownHelper(long totalTime, long tickInterval){
        this.totalTime = totalTime;
        this.tickInterval = tickInterval;
    }

    public void start(){
        if (timer!=null) {
            timer.cancel();
            timer = null;
        }
        // E.g. totalTime 60000 paused via cancelTimer at 42000 restarts counting from 42000; after
        // onFinish or stopTimer it starts again from 60000.
        timer = new CountDownTimer(remainingMillis==0?totalTime:remainingMillis, tickInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                if (listener!=null){
                    listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                remainingMillis = 0;
                if (listener!=null){
                    listener.onFinish();
                }
            }
        };
        timer.start();
    }

    public void stopTimer() {
        remainingMillis = 0;
        if (timer!=null) {
            timer.cancel();
            timer = null;
        }
    }

    public void setOnTimeListener(TimerListener listener){
        this.listener = listener;
    }
}
