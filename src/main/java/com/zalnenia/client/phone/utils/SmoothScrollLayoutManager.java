/*
 * LinearLayoutManager whose smoothScrollToPosition uses a new LinearSmoothScroller on each call,
 * with an adjustable speed and start-aligned snapping; layout and instant scrolling are unchanged.
 * setScrollSpeed affects smooth scrolls started after it, since each scroller reads the field.
 */
package com.zalnenia.client.phone.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可设置平滑滚动速度的线性布局管理器
 */

public class SmoothScrollLayoutManager extends LinearLayoutManager {

    /**
     * Milliseconds to travel one inch, so larger values scroll more slowly; the default is four
     * times the library's 25.
     */
    private float scrollSpeed = 100f;

    public void setScrollSpeed(float scrollSpeed) {
        this.scrollSpeed = scrollSpeed;
    }

    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    public SmoothScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SmoothScrollLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

        final RecyclerView.SmoothScroller mSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Time per pixel is scrollSpeed over screen density; e.g. 100 on a 400 dpi screen
                // gives 0.25 ms per pixel, so 1000 pixels take about 250 ms.
                return scrollSpeed / displayMetrics.densityDpi;
            }
            @Override
            protected int getVerticalSnapPreference() {
                // Aligns the target item's start edge with the list's start in both orientations,
                // rather than stopping as soon as it is visible.
                return LinearSmoothScroller.SNAP_TO_START;
            }
            @Override
            protected int getHorizontalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        mSmoothScroller.setTargetPosition(position);
        startSmoothScroll(mSmoothScroller);
    }
}
