/*
 * Linear RecyclerView layout manager whose smooth scroll ends with the target item centred, at a
 * speed set by a static duration value. smoothScrollToPosition hands the position to a new
 * CenterSmoothScroller, which overrides both the fit distance and the per-pixel speed.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 平滑滚动时将目标项居中的 recyclerView LayoutManager，滚动速度可调
 */

public class CustomCenterLayoutManager extends LinearLayoutManager {

    /**
     * Static, so setDuration on any instance changes the speed of every instance; it works as
     * milliseconds per inch of scroll (see calculateSpeedPerPixel).
     */
    private static float duration = 100;

    public CustomCenterLayoutManager(Context context) {
        super(context);
    }

    public void setDuration(float duration) {
        CustomCenterLayoutManager.duration = duration;
    }

    public CustomCenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustomCenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        LinearSmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        //计算让目标项居中所需滚动的距离
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                    int snapPreference) {
            // Box centre minus item centre, ignoring snapPreference. Example: box 0..1000 (centre
            // 500) and view 800..1000 (centre 900) give 500 - 900 = -400.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        //计算滑动速度 毫秒/像素
        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // densityDpi pixels make one inch, so duration is milliseconds per inch. Example: 100
            // at 480 dpi gives about 0.208 ms per pixel, so 1000 px takes about 208 ms.
            return duration / displayMetrics.densityDpi;
        }
    }
}
