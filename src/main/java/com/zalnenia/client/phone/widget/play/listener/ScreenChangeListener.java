/*
 * Declares two no-argument callbacks, onScreenChange and showOrHideLockView, with no return
 * values.
 */
package com.zalnenia.client.phone.widget.play.listener;

public interface ScreenChangeListener {
    void onScreenChange();
    void showOrHideLockView();
}
