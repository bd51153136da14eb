/*
 * Declares one callback, RecoveryScreen, which takes no arguments and returns nothing.
 */
package com.zalnenia.client.phone.widget.play.listener;

/** 切换全屏和小屏时的回调
 *
 */
public interface OnChangeSmallScreenListener {

    void RecoveryScreen();

}
