/*
 * Single no-argument callback raised when unlocking does not succeed.
 */
package com.zalnenia.client.phone.widget.listener;

public interface PlayIsLockFailedListener {
    void unlockFailed();
}
