/*
 * Carries a final int mode, where MODE_HIDDEN is 0, MODE_SHOWN is 1 and MODE_TOGGLE is 2. No range
 * check applies.
 */
package com.zalnenia.client.phone.parent.event;

public class ViewModeEvent {

    public static final int MODE_HIDDEN = 0;
    public static final int MODE_SHOWN = 1;
    public static final int MODE_TOGGLE = 2;

    private final int mode;

    public ViewModeEvent(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
