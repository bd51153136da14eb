/*
 * Carries one immutable int mode, where MODE_LIST is 0 and MODE_GRID is 1. Other values are not
 * rejected.
 */
package com.zalnenia.client.phone.parent.event;

public class ModeEvent {

    public static final int MODE_LIST = 0;
    public static final int MODE_GRID = 1;

    private final int mode;

    public ModeEvent(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
