/*
 * Holds a final boolean visible flag, set once by the constructor and read through isVisible.
 */
package com.zalnenia.client.phone.parent.event;

public class VisibleEvent {
    private final boolean visible;

    public VisibleEvent(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
