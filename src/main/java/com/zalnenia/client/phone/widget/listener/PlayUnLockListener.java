/*
 * Abstract class rather than interface: subclasses must implement unlockSuccess, while
 * unlockFailed does nothing unless overridden.
 */
package com.zalnenia.client.phone.widget.listener;

public abstract class PlayUnLockListener {

    public abstract void unlockSuccess();

    public void unlockFailed() {
    }
}
