package com.zalnenia.client.phone.parent.family.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 超时计时器：start 后 millis 内未 restart/cancel，则在主线程执行 onTimeout
 */
public class TimeoutTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable onTimeout;

    public TimeoutTimer(Runnable onTimeout) {
        this.onTimeout = onTimeout;
    }

    public void start(long millis) {
        handler.removeCallbacks(onTimeout);
        handler.postDelayed(onTimeout, millis);
    }

    public void restart(long millis) {
        start(millis);
    }

    public void cancel() {
        handler.removeCallbacks(onTimeout);
    }
}
