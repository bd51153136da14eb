/*
 * Wraps one immutable int count, set at construction and read through getCount.
 */
package com.zalnenia.client.phone.parent.event;

public class CountEvent {

    private final int count;

    public CountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
