package com.zalnenia.client.phone.utils;

/**
 * 防止重复点击
 */
public class ClickUtils {

    /** 两次点击的最小间隔，毫秒 */
    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    /** 距上次点击不足间隔时返回 true */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_CLICK_INTERVAL;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }
}
