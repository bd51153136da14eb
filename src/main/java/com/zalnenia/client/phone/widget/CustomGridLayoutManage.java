/*
 * Grid layout manager whose vertical scrolling can be switched off at runtime. canScrollVertically
 * reports true only when both the flag and the parent class allow scrolling.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class CustomGridLayoutManage extends GridLayoutManager {

    /**
     * Starts as true, so the grid scrolls like a plain GridLayoutManager until
     * setScrollEnabled(false) is called.
     */
    private boolean isScrollEnabled = true;

    public CustomGridLayoutManage(Context context, int spanCount) {
        super(context, spanCount);
    }

    public CustomGridLayoutManage(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public CustomGridLayoutManage(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }

    /**
     * 设置RecyclerView是否可以滑动
     */
    public void setScrollEnabled(boolean flag) {
        // Only the vertical check reads this flag, so horizontal scrolling is unaffected.
        this.isScrollEnabled = flag;
    }
}
