/*
 * Runs one delayed task at a time on the main thread through a single shared Handler. schedule
 * stores the task and delay without posting it; startCountdown posts it, restart reposts it from
 * zero, and cancel removes pending posts. A task therefore runs only after schedule followed by
 * startCountdown or restart.
 */
package com.zalnenia.client.phone.parent.hardware.utils;

import android.os.Handler;
import android.os.Looper;

import com.zalnenia.library.utils.LogUtil;

public class CountdownTimer {
    private static CountdownTimer instance;
    private final Handler handler;
    private Runnable timeoutTask;
    private long timeoutMillis = 10000;

    public static synchronized CountdownTimer getInstance() {
        if (instance == null) {
            instance = new CountdownTimer();
        }
        return instance;
    }

    private CountdownTimer() {
        handler = new Handler(Looper.getMainLooper());
    }

    /** 设置超时时间（单位：毫秒） */
    public void setTimeoutMillis(long millis) {
        this.timeoutMillis = millis;
    }

    /** 获取当前设置的超时时间 */
    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    /** 重置现有倒计时（如果有）并开始新倒计时 */
    public void restart() {
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
            // Removing first keeps only one pending post, so the full delay counts again from this
            // call.
            handler.postDelayed(timeoutTask, timeoutMillis);
            LogUtil.e("pen","resetTimeout<--->重制倒计时");
        }
    }

    /** 取消倒计时 */
    public void cancel() {
        // The task stays stored after cancelling, so a later restart posts it again.
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
            LogUtil.e("pen","cancelTimeout<--->取消倒计时");
        }
    }

    /** 开始倒计时 */
    public void startCountdown() {
        handler.postDelayed(timeoutTask, timeoutMillis);
        LogUtil.e("pen","setTimeout<--->开始倒计时");
    }

    /** 设置一次性倒计时任务 */
    public void schedule(long delayMillis, Runnable task) {
        cancel();
        this.timeoutMillis = delayMillis;
        // Wrapping the task lets a finished countdown print its finish message, and only when the
        // task is not null.
        this.timeoutTask = () -> runAndFinish(task);
    }
    private void runAndFinish(Runnable task) {
        if (task != null) {
            task.run();
            onCountdownFinished();
        }
    }

    /** 倒计时结束回调 */
    private void onCountdownFinished() {
        System.out.println("倒计时结束");
    }

    /** 使用当前设置的时间设置一次性倒计时任务 */
    public void scheduleWithDefault(Runnable task) {
        schedule(timeoutMillis, task);
    }
}
