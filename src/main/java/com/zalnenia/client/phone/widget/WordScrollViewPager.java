/*
 * A ViewPager that reports a finished horizontal swipe to an onSwipeListener and can be made to
 * stop paging. onInterceptTouchEvent records the down position. It takes over the gesture once the
 * finger has moved more than the paging slop sideways while staying within it vertically.
 * onTouchEvent then adds up each move's horizontal step while sliding. On release it fires
 * onLeftSwipe or onRightSwipe if the total reaches a third of the view width. Both handlers share
 * the down and last positions, so onTouchEvent relies on a down event first seen by
 * onInterceptTouchEvent.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class WordScrollViewPager extends ViewPager {

    /**
     * Raw screen coordinates of the down event, set only in onInterceptTouchEvent.
     */
    private int mDownX;
    private int mDownY;
    /**
     * Last raw x seen, so that each move adds only the step since the previous event.
     */
    private int mTempX;
    private boolean noScroll;
    /**
     * Paging slop in pixels from ViewConfiguration, used as the threshold on both axes.
     */
    private int mTouchSlop;

    /**
     * 是否正在滑动
     */
    private boolean isSilding;

    /**
     * 总滑动距离
     */
    private int totalMoveX;

    /**
     * 至少滑动距离
     */
    private int viewWidth;
    /**
     * Optional; when it is null, swipes are still tracked but nothing is reported.
     */
    private onSwipeListener swipeListener;

    public WordScrollViewPager(@NonNull Context context) {
        super(context);
        // 获得当前activity的控件们允许滑动的相对距离
        mTouchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
        // Before layout getWidth() returns 0, so this value is replaced with a fresh reading on
        // every release.
        viewWidth = getWidth(); // 获得当前activity的控件们的宽度
    }

    public WordScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 获得当前activity的控件们允许滑动的相对距离
        mTouchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
        viewWidth = getWidth(); // 获得当前activity的控件们的宽度
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        int moveX;
        int moveY;

        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:

                // mTempX starts at the down point, so the first move in onTouchEvent measures its
                // step from here.
                mDownX = (int) ev.getRawX();
                mTempX = (int) ev.getRawX();
                mDownY = (int) ev.getRawY();
                Log.i("debug", "mDownX: " + mDownX + " mDownY:  " + mDownY);
                break;

            case MotionEvent.ACTION_MOVE:

                moveX = (int) ev.getRawX();
                Log.i("debug", "moveX:" + moveX);
                // 横向移动超过阈值且纵向未超过时拦截
                if (Math.abs(moveX - mDownX) > mTouchSlop) {
                    // Vertical drift is checked only after the horizontal movement passes the
                    // slop. Returning true hands the rest of the gesture to onTouchEvent.
                    moveY = (int) ev.getRawY();
                    if (Math.abs(moveY - mDownY) < mTouchSlop) {
                        return true;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:

                break;

        }
        // Otherwise the ViewPager's own intercept logic decides.
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        int moveX;
        int moveY;
        int deltaX;

        try {

            switch (ev.getAction()) {

                case MotionEvent.ACTION_MOVE:

                    moveX = (int) ev.getRawX();
                    // deltaX is positive when the finger moves left: going from x 500 to 480 gives
                    // 20.
                    deltaX = mTempX - moveX;
                    mTempX = moveX;
                    Log.i("debug", "mTempX:" + mTempX + " deltaX: " + deltaX + "  moveX:  " + moveX);

                    if (Math.abs(moveX - mDownX) > mTouchSlop) {
                        moveY = (int) ev.getRawY();
                        if (Math.abs(moveY - mDownY) < mTouchSlop) {
                            // Once set, isSilding stays true until up or cancel, even if the
                            // finger later drifts vertically.
                            isSilding = true;
                        }
                    }

                    // Only steps taken while sliding are added, so movement before the slop was
                    // passed is not counted.
                    if (Math.abs(moveX - mDownX) >= 0 && isSilding) {
                        // 判断左右滑动的方向

                        totalMoveX += deltaX;
                    }
                    break;

                case MotionEvent.ACTION_UP:

                    isSilding = false;
                    // The width is read again here. For a 900-pixel view the threshold is 300: a
                    // total of 320 calls onLeftSwipe, -320 calls onRightSwipe, and anything from
                    // -299 to 299 reports nothing.
                    viewWidth = getWidth();
                    Log.i("debug", "TotoalMoveX:" + totalMoveX + "viewVidth:" + viewWidth);
                    if (Math.abs(totalMoveX) >= viewWidth / 3) {
                        //如果是左划的话，是大于0的，右划就小于0
                        if (swipeListener != null) {
                            if (totalMoveX > 0) {
                                swipeListener.onLeftSwipe();
                            } else if (totalMoveX == 0) {
                                //划动，因子为0

                            } else {
                                swipeListener.onRightSwipe();
                            }
                        }

                    }
                    // Reset after each release so the next gesture starts from zero.
                    totalMoveX = 0;
                    break;

                case MotionEvent.ACTION_CANCEL:

                    isSilding = false;
                    // A cancelled gesture clears the same state as a release but reports no swipe.
                    totalMoveX = 0;
                    break;
            }
        } catch (Exception e) {

        }

        // Swipe tracking above still runs when noScroll is set; consuming the event here only
        // skips the ViewPager's own paging.
        if (noScroll) {
            // 拦截事件
            return true;
        } else {
            return super.onTouchEvent(ev);
        }
    }
    /**
     * When true, onTouchEvent consumes events without passing them to ViewPager, so touch no
     * longer moves the pages.
     */
    public void setNoScroll(boolean noScroll) {

        this.noScroll = noScroll;

    }

    public void setSwipeListener(onSwipeListener swipeListener) {
        this.swipeListener = swipeListener;

    }

    public static interface onSwipeListener {
        public void onLeftSwipe();
        public void onRightSwipe();
    }
}
