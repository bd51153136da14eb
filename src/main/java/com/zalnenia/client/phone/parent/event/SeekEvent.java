package com.zalnenia.client.phone.parent.event;

/**
 * time is the subtitle line's start time, stored as given.
 */
public class SeekEvent {
    private final long time;

    public SeekEvent(long time) {
        this.time = time;
    }
}
