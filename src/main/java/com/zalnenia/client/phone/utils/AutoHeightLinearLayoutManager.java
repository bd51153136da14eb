/*
 * LinearLayoutManager that refuses vertical scrolling and, after the normal linear layout,
 * discards that result and places every adapter item itself, stacked top to bottom from offset
 * zero. Each item is measured and laid out at its decorated measured size, so the content grows
 * with the item count instead of recycling off-screen rows.
 */
package com.zalnenia.client.phone.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 不可竖直滚动、将全部item依次纵向布局的线性布局管理器
 */
public class AutoHeightLinearLayoutManager extends LinearLayoutManager {

    /**
     * Running top edge for the next item in layoutItems; reset to zero at the start of each pass,
     * so afterwards it holds the summed height of all items.
     */
    int currentOffset = 0;
    public AutoHeightLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    public AutoHeightLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public AutoHeightLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Detaching everything the superclass just laid out lets layoutItems re-add all positions
        // without duplicate attached views.
        detachAndScrapAttachedViews(recycler);
        layoutItems(recycler);
    }

    /**
     * 布局item
     */
    private void layoutItems(RecyclerView.Recycler recycler) {
        currentOffset = 0;
        // Binds every position, not only visible ones, so each layout pass creates or rebinds one
        // view per item.
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            //计算宽高
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            //计算装饰偏移
            Rect rect = new Rect();
            calculateItemDecorationsForChild(view, rect);

            // Items start at x zero and sit directly below each other; e.g. heights 40 and 60 give
            // tops 0 and 40, and currentOffset ends at 100.
            layoutDecorated(view, 0, currentOffset, width, currentOffset + height);
            currentOffset += height;
        }
    }

}
