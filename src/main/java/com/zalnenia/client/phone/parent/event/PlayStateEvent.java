package com.zalnenia.client.phone.parent.event;

/**
 * type is final and stored as given.
 */
public class PlayStateEvent {
    private final int type;

    public PlayStateEvent(int type) {
        this.type = type;
    }
}
