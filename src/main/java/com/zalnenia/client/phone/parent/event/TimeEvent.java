/*
 * Holds a final long timestamp, passed to the constructor and returned unchanged by getTimestamp.
 */
package com.zalnenia.client.phone.parent.event;

public class TimeEvent {
    private final long timestamp;

    public TimeEvent(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
