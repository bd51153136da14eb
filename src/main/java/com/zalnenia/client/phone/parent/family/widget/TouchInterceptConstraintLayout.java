/*
 * Lets this layout take over a downward drag on a photo page and report it to a DragListener as
 * offsets from the touch-down point. It intercepts only a mostly vertical, downward move beyond
 * the touch slop. It also requires the current PhotoView to sit at its top edge without being
 * zoomed in. Once intercepted, every move and the final up or cancel are passed on and consumed.
 */
package com.zalnenia.client.phone.parent.family.widget;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * 触摸拦截布局：向下拖拽时拦截触摸事件并回调拖拽监听
 */
public class TouchInterceptConstraintLayout extends ConstraintLayout {

    private PhotoView currentPhotoView;
    private float startX, startY;
    private DragListener dragListener;

    public TouchInterceptConstraintLayout(Context context) {
        super(context);
    }

    public TouchInterceptConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCurrentPhotoView(PhotoView photoView) {
        this.currentPhotoView = photoView;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used for the start point and for all later offsets.
                startX = ev.getRawX();
                startY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - startX;
                float dy = ev.getRawY() - startY;

                // 仅当向下垂直滑动且图片可拖拽时，由布局自己处理
                if (Math.abs(dy) > Math.abs(dx)
                        && dy > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    // With dx 5 px, dy 30 px and a slop of 16 px the check passes; an upward or
                    // mostly sideways move never does.
                    if (canDragDown(currentPhotoView)) {
                        return true; // 拦截
                    }
                }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Offsets are measured from the ACTION_DOWN point stored in onInterceptTouchEvent,
                // not from the previous event.
                float dx = event.getRawX() - startX;
                float dy = event.getRawY() - startY;
                // 回调拖拽移动
                if (dragListener != null) {
                    dragListener.onDragMove(dx, dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float endDx = event.getRawX() - startX;
                float endDy = event.getRawY() - startY;
                if (dragListener != null) {
                    dragListener.onDragEnd(endDx, endDy);
                }
                return true; // 消费事件
        }
        // All other actions, including an ACTION_DOWN that reaches this view, are consumed as
        // well.
        return true;
    }

    // 判断 PhotoView 是否可以向下拖拽
    private boolean canDragDown(PhotoView photoView) {
        // With no PhotoView set, downward drags are always allowed, while a PhotoView without a
        // display rect blocks them.
        if (photoView == null) return true;
        RectF rect = photoView.getDisplayRect();
        if (rect == null) return false;
        boolean atTop = rect.top >= 0f; // 处于图片顶部
        // Any zoom above 1.0 blocks the drag even at the top edge.
        boolean atDefaultScale = photoView.getScale() <= 1.0f;
        return atTop && atDefaultScale;
    }

    // 拖拽事件接口
    public interface DragListener {
        void onDragMove(float dx, float dy);
        void onDragEnd(float dx, float dy);
    }
}
