/*
 * LinearLayoutManager whose only change is refusing vertical scrolling, so a vertical RecyclerView
 * using it does not scroll through the layout manager; horizontal scrolling follows the
 * superclass.
 */
package com.zalnenia.client.phone.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 禁止竖直滑动的线性布局管理器
 */

public class LinearLayoutManagerNoScroll extends LinearLayoutManager {

    private float scrollSpeed = 100f;

    public LinearLayoutManagerNoScroll(Context context) {
        super(context);
    }

    public LinearLayoutManagerNoScroll(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LinearLayoutManagerNoScroll(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
