/*
 * Holds a final boolean enabled flag, set by the constructor and read through isEnabled.
 */
package com.zalnenia.client.phone.parent.event;

public class ToggleEvent {
    private final boolean enabled;

    public ToggleEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
