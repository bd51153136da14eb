/*
 * A RecyclerView that decides, on each touch move, whether its parent may intercept the gesture.
 * On ACTION_DOWN it lets the parent intercept and records the raw position. On each ACTION_MOVE,
 * any vertical change since the last event asks the parent not to intercept, while a move with no
 * vertical change lets it intercept again. Every event is then passed on to the normal
 * RecyclerView dispatch.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 解决手势冲突的问题
 */
public class ParentVideoScreenGesturesRecyclerView extends RecyclerView {

    int lastX = 0;

    int lastY = 0;

    public ParentVideoScreenGesturesRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ParentVideoScreenGesturesRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ParentVideoScreenGesturesRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 允许外层拦截触摸事件
                getParent().requestDisallowInterceptTouchEvent(false);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a move from y 500 to 498 gives deltaY -2, so the parent is blocked. A
                // purely horizontal move gives 0 and releases it.
                int deltaY = y - lastY;

                if (Math.abs(deltaY) > 0) {
                    //防止非外层的容器型View拦截
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    //让外层容器拦截事件
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                // The last position is updated on each move, so each decision compares against the
                // previous event, not the down point.
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
