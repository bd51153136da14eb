/*
 * Adds three things to a horizontal scroller. First, a Scroller-driven scroll whose duration the
 * caller chooses. Second, a listener that receives the new x offset on every scroll change. Third,
 * touch handling that ignores moves above a set y border and gives the gesture back to the parent
 * at either edge or when the touch ends. smoothScrollToSlow starts the Scroller, and computeScroll
 * moves the view one step per redraw until the Scroller finishes.
 */
package com.zalnenia.client.phone.widget.course;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.Scroller;

public class CusHorizontalScrollView extends HorizontalScrollView {


    /**
     * smoothScrollToSlow starts this Scroller, and computeScroll reads its current position on
     * each redraw.
     */
    private Scroller mScroller;
    private OnScrollListener listener;
    /**
     * Moves above this y value inside the view are not handled here; a value of zero or less turns
     * the check off.
     */
    private int borderY;

    public CusHorizontalScrollView(Context context) {
        super(context);
        mScroller = new Scroller(context);
    }

    public CusHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
    }

    public CusHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
    }

    private boolean isScrollToLeft() {
        // True only when the content is at its leftmost offset.
        return getScrollX() == 0;
    }

    private boolean isScrollToRight() {
        // Compares the last child's right edge with the visible right edge; when they are equal,
        // there is no more content to the right.
        View childView = getChildAt(getChildCount() - 1);
        return childView.getRight() == (getScrollX() + getWidth());
    }

    private void smoothScrollBySlow(int dx, int dy, int time) {//dx  偏移量
        mScroller.startScroll(getScrollX(), getScrollY(), dx, dy, time);//startX, startY, dx, dy, time
        invalidate();//刷新 回执 调动onDraw()-> computeScroll();
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the duration has passed, which stops the redraw
        // loop.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();//系统方法 内部调用invalidate()
        }
        super.computeScroll();
    }

    /**
     * Turns an absolute target into a delta: at scrollX 100, a target of 400 gives dx 300 over the
     * given time in milliseconds.
     */
    public void smoothScrollToSlow(int posX, int posY, int time) {
        //偏移 = 目标位置 - 当前起始位置
        int dx = posX - getScrollX();//还能移动的距离
        int dy = posY - getScrollY();
        smoothScrollBySlow(dx, dy, time);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScroll(l);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY();
                // A move above borderY returns false before the base class sees it, so this view
                // does not scroll for that move.
                if (borderY > 0 && y < borderY) {
                    return false;
                }
                if (isScrollToLeft() || isScrollToRight()) {
                    Log.e("CusHorizontalScrollView", "滑到" + (isScrollToLeft() ? "左边" : "右边"));
                    // Allows the parent to intercept again, so a swipe that continues past the
                    // edge can move the outer container.
                    getParent().requestDisallowInterceptTouchEvent(false);// 事件让给外层
                }
                break;
            // Ending or cancelling the gesture always clears the parent's intercept block, so the
            // next touch starts fresh.
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onTouchEvent(ev);
    }

    public interface OnScrollListener {
        void onScroll(int x);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    public void setBorderY(int y) {
        borderY = y;
    }
}
