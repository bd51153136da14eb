/*
 * Horizontal scroll view that adds a slow scroll with a caller-chosen duration, halves fling speed
 * and reports each scroll change to one optional listener. smoothScrollToSlow turns a target into
 * a delta and starts the private Scroller; computeScroll then moves the view one frame at a time
 * until it finishes.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.Scroller;

public class IpListHorizontalScrollView extends HorizontalScrollView {

    /**
     * Drives only the slow scrolls; flings still go through the superclass's own scrolling.
     */
    private Scroller mScroller;

    private float xDistance, yDistance, xLast, yLast;
    private ScrollViewListener scrollViewListener = null;

    public IpListHorizontalScrollView(Context context) {
        super(context);
        mScroller = new Scroller(context);
    }

    public IpListHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
    }

    public IpListHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
    }
    private void smoothScrollBySlow(int dx, int dy,int m) {
        // The last argument is the duration in milliseconds, so a larger m gives a slower scroll.
        mScroller.startScroll(getScrollX(), getScrollY(), dx, dy,m);
        invalidate();
    }
    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            // Requests another draw so computeScroll runs again next frame, until
            // computeScrollOffset reports the scroll is done.
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    public void fling(int velocityX) {
        // Halving the velocity shortens every fling, e.g. 4000 px/s becomes 2000.
        super.fling(velocityX/2);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public void smoothScrollToSlow(int x, int y,int m) {
        // Example: at scrollX 100 with target 400, dx is 300.
        int dx = x - getScrollX();
        int dy = y - getScrollY();
        smoothScrollBySlow(dx, dy,m);
    }

    public interface ScrollViewListener {

        void onScrollChanged(IpListHorizontalScrollView scrollView,
                             int x, int y, int oldX, int oldY);

    }
}
