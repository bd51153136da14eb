/*
 * Holds one final int progress value. No range is enforced, so any int passes.
 */
package com.zalnenia.client.phone.parent.event;

public class ProgressEvent {
    private final int progress;

    public ProgressEvent(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
