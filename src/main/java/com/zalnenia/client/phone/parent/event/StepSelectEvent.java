package com.zalnenia.client.phone.parent.event;

/**
 * index is the step tag's index, stored as given.
 */
public class StepSelectEvent {
    private final int index;

    public StepSelectEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
