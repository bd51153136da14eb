package com.zalnenia.client.phone.parent.growth.word_card.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * 两次点击间隔小于设定时间时不触发
 */
public abstract class ClickDebounceListener implements View.OnClickListener {
    // 两次点击的间隔阈值，单位毫秒
    private static final long DEBOUNCE_MS = 300;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        // Fires unless within 300 ms of the last click that fired; a firing click records its time.
        if (currentTime - lastClickTime >= DEBOUNCE_MS) {
            lastClickTime = currentTime;
            onDebouncedClick(v);
        }
    }

    // 子类实现这个方法，具体点击事件的操作
    public abstract void onDebouncedClick(View v);
}
