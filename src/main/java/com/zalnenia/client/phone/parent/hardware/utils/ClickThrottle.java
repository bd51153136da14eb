/*
 * Rejects clicks too close to the last accepted one, via one shared static timestamp.
 */
package com.zalnenia.client.phone.parent.hardware.utils;

public class ClickThrottle {
    private static long lastClickTime = 0;
    private static final long INTERVAL_MS = 2500L;

    public static boolean isRapidClick() {
        return isRapidClickWithin(INTERVAL_MS);
    }

    public static boolean isRapidClickWithin(long intervalMs) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < intervalMs) {
            return true;
        }
        // Only accepted clicks move it: accepted at 0, rejected at 2000, accepted at 2600.
        lastClickTime = now;
        return false;
    }
}
