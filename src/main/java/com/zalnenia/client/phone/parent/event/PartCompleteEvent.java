package com.zalnenia.client.phone.parent.event;

/**
 * partIndex and partId identify the part that was completed.
 */
public class PartCompleteEvent {
    private final int partIndex;
    private final String partId;

    public PartCompleteEvent(int partIndex, String partId) {
        this.partIndex = partIndex;
        this.partId = partId;
    }

    public String getPartId() {
        return partId;
    }
}
