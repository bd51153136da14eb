/*
 * RecyclerView that decides on each touch move whether its parent may intercept the gesture. On
 * down it blocks interception. On each move it lets the parent take over only when the horizontal
 * step exceeds the vertical step by more than 30 pixels, measured from the previous event's raw
 * screen coordinates.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class BetterGesturesRecyclerView extends RecyclerView {

    public BetterGesturesRecyclerView(@NonNull Context context) {
        super(context);
    }

    public BetterGesturesRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BetterGesturesRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Raw screen coordinates of the previous down or move event, in pixels. Other actions leave
     * them unchanged.
     */
    int lastX = 0;//上一次触摸位置的x
    int lastY = 0;//上一次触摸位置的y

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int action = e.getAction();
        int x = (int) e.getRawX();//获取触摸的x
        int y = (int) e.getRawY();//获取触摸的y

        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Example: a step of dx=45, dy=10 gives 35 > 30, so the parent may intercept. A
                // step of dx=35, dy=10 gives 25, so the list keeps the gesture.
                if (Math.abs(x - lastX) - Math.abs(y - lastY) > 30) {//左右滑动的距离比上下滑动的距离大30以上
                    getParent().requestDisallowInterceptTouchEvent(false);//请求父布局拦截事件
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);//请求父布局不拦截事件
                }
                // The last position is stored on down and on moves, so each step is measured from
                // the previous event.
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);//请求父布局不拦截事件
                lastX = x;
                lastY = y;
                break;
            default:
                break;
        }
        // Only the parent's interception flag is adjusted; the event itself is still dispatched
        // normally to this view.
        return super.dispatchTouchEvent(e);
    }
}
