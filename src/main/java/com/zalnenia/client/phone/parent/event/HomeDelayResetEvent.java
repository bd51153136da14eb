package com.zalnenia.client.phone.parent.event;

/**
 * type is final and stored as given.
 */
public class HomeDelayResetEvent {
    private final int type;

    public HomeDelayResetEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
