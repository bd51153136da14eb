/*
 * Declares two no-argument callbacks, start and complete, which an implementer must both provide.
 */
package com.zalnenia.client.phone.widget.play.listener;

/** 指引数据的接口
 *
 */
public interface OnGestureGuideCompleteListener {
    void start();
    void complete();
}
