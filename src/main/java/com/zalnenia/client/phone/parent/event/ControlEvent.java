package com.zalnenia.client.phone.parent.event;

/**
 * type is final and stored as given.
 */
public class ControlEvent {
    private final int type;

    public ControlEvent(int type) {
        this.type = type;
    }
}
