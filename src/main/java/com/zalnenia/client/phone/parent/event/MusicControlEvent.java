package com.zalnenia.client.phone.parent.event;

/**
 * type is final and stored as given.
 */
public class MusicControlEvent {
    private final int type;

    public MusicControlEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
