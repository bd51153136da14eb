/*
 * Spaces a grid RecyclerView: each item gets a right gap except in the last column and a bottom
 * gap except in the last row, and left and top are always zero. The two-argument constructor uses
 * one value for both gaps.
 */
package com.zalnenia.client.phone.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration2 extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private int bottomSpacing;


    public GridSpacingItemDecoration2(int spacing, int spanCount) {
        initFields(spacing,spacing, spanCount);
    }

    public GridSpacingItemDecoration2(int spacing,int bottomSpacing, int spanCount) {
        initFields(spacing,bottomSpacing, spanCount);
    }

    private void initFields(int spacing,int bottomSpacing, int spanCount) {
        this.spacing = spacing;
        this.bottomSpacing = bottomSpacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = 0;
        outRect.top = 0;


        // Row and column come from the position alone, so the result is right only when every item
        // spans one column.
        int itemPosition = parent.getChildLayoutPosition(view);
        int count = state.getItemCount();
        // Items in the last row get no bottom gap. With count 10 and spanCount 3,
        // that is position 9 alone.
        if (itemPosition < count && itemPosition >= ((count - 1) / spanCount) * spanCount)
            outRect.bottom = 0;
        else
            outRect.bottom = bottomSpacing;

        // Positions become 1-based so that the item closing a row has no right gap: with spanCount
        // 3, positions 2, 5 and 8 become 3, 6 and 9.
        itemPosition = itemPosition + 1;
        if (itemPosition % spanCount == 0) {
            outRect.right = 0;
        } else {
            outRect.right = spacing;
        }
    }
}
