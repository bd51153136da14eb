/*
 * Declares a single callback that hands the implementer an integer mode value.
 */
package com.zalnenia.client.phone.widget.play.listener;

public interface OnViewHideListener {
    /**
     * 回调view的状态变化
     */
    void onHide(int mode);
}
