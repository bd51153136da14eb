package com.zalnenia.client.phone.parent.event;

/**
 * type is final and stored as given.
 */
public class HeaderClickEvent {
    private final int type;

    public HeaderClickEvent(int type) {
        this.type = type;
    }
}
