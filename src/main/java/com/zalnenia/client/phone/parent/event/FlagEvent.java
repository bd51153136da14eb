/*
 * Mutable boolean holder. The constructor overwrites the false default, and setFlag can change it
 * later.
 */
package com.zalnenia.client.phone.parent.event;

public class FlagEvent {
    private boolean flag = false;

    public FlagEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
