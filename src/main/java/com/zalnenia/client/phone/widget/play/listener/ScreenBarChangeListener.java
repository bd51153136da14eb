/*
 * Declares two no-argument callbacks, showTopBar and hideTopBar, which implementers must both
 * supply.
 */
package com.zalnenia.client.phone.widget.play.listener;

/** 全屏时顶部的变化动画
 *
 */
public interface ScreenBarChangeListener {
    void showTopBar();
    void hideTopBar();
}
