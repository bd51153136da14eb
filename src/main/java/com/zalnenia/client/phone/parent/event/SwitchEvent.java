/*
 * Carries a final int state, where STATE_OFF is 0 and STATE_ON is 1. Other ints are still stored.
 */
package com.zalnenia.client.phone.parent.event;

public class SwitchEvent {

    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;

    private final int state;

    public SwitchEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
