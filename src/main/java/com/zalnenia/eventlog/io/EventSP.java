/*
 * Keeps a stored count for each event type in a private SharedPreferences file, using the keys
 * from EventConstant. Each add method reads the current value (0 when the key is absent) and
 * writes that value plus one. Each reset method writes 0. Both use commit(), which writes
 * synchronously and returns whether the write succeeded.
 */
package com.zalnenia.eventlog.io;

import static com.zalnenia.eventlog.constant.EventConstant.EVENT_CLICK_COUNT_KEY;
import static com.zalnenia.eventlog.constant.EventConstant.EVENT_COUNT_SP;
import static com.zalnenia.eventlog.constant.EventConstant.EVENT_EXCEPTION_COUNT_KEY;
import static com.zalnenia.eventlog.constant.EventConstant.EVENT_EXPOSE_COUNT_KEY;

import android.content.Context;
import android.content.SharedPreferences;

class EventSP {
    private final SharedPreferences sharedPreferences;

    EventSP(Context context) {
        this.sharedPreferences = context.getSharedPreferences(EVENT_COUNT_SP, Context.MODE_PRIVATE);
    }

    /**
     * For example, a stored 4 becomes 5 after the commit, and a missing key counts as 0 and
     * becomes 1.
     */
    boolean addClickEventCount() {
        int count = getClickEventCount() + 1;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        return editor.putInt(EVENT_CLICK_COUNT_KEY, count).commit();
    }

    boolean addExceptionEventCount() {
        int count = getExceptionEventCount() + 1;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        return editor.putInt(EVENT_EXCEPTION_COUNT_KEY, count).commit();
    }

    boolean addExposeEventCount() {
        int count = getExposeEventCount() + 1;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        return editor.putInt(EVENT_EXPOSE_COUNT_KEY, count).commit();
    }

    /**
     * Falls back to 0 for a missing key, so a fresh install or cleared preferences reads as no
     * cached events.
     */
    int getClickEventCount() {
        return sharedPreferences.getInt(EVENT_CLICK_COUNT_KEY, 0);
    }

    int getExceptionEventCount() {
        return sharedPreferences.getInt(EVENT_EXCEPTION_COUNT_KEY, 0);
    }

    int getExposeEventCount() {
        return sharedPreferences.getInt(EVENT_EXPOSE_COUNT_KEY, 0);
    }

    /**
     * Writes 0 instead of removing the key, and the get method reads both cases the same way.
     */
    boolean resetClickEventCount() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        return editor.putInt(EVENT_CLICK_COUNT_KEY, 0).commit();
    }

    boolean resetExceptionEventCount() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        return editor.putInt(EVENT_EXCEPTION_COUNT_KEY, 0).commit();
    }

    boolean resetExposeEventCount() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        return editor.putInt(EVENT_EXPOSE_COUNT_KEY, 0).commit();
    }
}
