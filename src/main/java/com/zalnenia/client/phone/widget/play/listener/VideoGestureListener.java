/*
 * Declares gesture callbacks: the five abstract methods receive the MotionEvent, and
 * onFF_REWGesture also gets a second event plus X and Y distances. The three long-press hooks have
 * empty default bodies, so implementers override only the ones they use.
 */
package com.zalnenia.client.phone.widget.play.listener;

import android.view.MotionEvent;

public interface VideoGestureListener {

    /**
     * 按下手指
     */
    void onDown(MotionEvent event);

    /**
     * 单击手势
     */
    void onSingleTapGesture(MotionEvent event);

    /**
     * 双击
     */
    void onDoubleTapGesture(MotionEvent event);

    /**
     * 快退快进手势结束时
     */
    void onEndFF_REW(MotionEvent event);

    /**
     * 上下左右滑动
     */
    void onFF_REWGesture(MotionEvent event, MotionEvent e2, float distanceX, float distanceY);

    /**
     * 长按事件
     */
    default void onLongPressStartLeft(){};
    default void onLongPressStartRight(){};
    default void onLongPressEnd(){};
}
