package com.zalnenia.client.phone.parent.event;

/**
 * type is final and stored as given.
 */
public class GrowthRecordEndEvent {
    private final int type;

    public GrowthRecordEndEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
