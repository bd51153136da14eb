/*
 * Gives each cell of a RecyclerView grid a right and bottom gap. The constructors store the gaps
 * and the span count, and getItemOffsets reads them on each layout pass, dropping the right gap
 * for the last column.
 */
package com.zalnenia.client.phone.utils;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/** 网格 间距*/
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int rightSpacing;
    private int bottomSpacing;

    /**
     * Uses one value for both the right and the bottom gap.
     */
    public GridSpaceItemDecoration(int space,int spanCount) {
        this.setSpacing(space,space,spanCount);
    }

    public GridSpaceItemDecoration(int rightSpacing,int bottomSpacing,int spanCount) {
        this.setSpacing(rightSpacing,bottomSpacing,spanCount);
    }

    private void setSpacing(int rightSpacing,int bottomSpacing,int spanCount){
        this.rightSpacing = rightSpacing;
        this.bottomSpacing = bottomSpacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 每个格子设右边和底部的间距，每行最后一个不设右边间距
        outRect.left = 0;
        outRect.top = 0;
        // Every item gets the bottom gap, including the items in the last row.
        outRect.bottom = bottomSpacing;
        int itemPosition = parent.getChildLayoutPosition(view);
        // Positions are zero-based, so with spanCount 3 the positions 2, 5 and 8 close their rows
        // and get no right gap. A spanCount of 0 throws ArithmeticException here.
        if ((itemPosition + 1) % spanCount == 0) {//每行最后一个
            outRect.right = 0;
        } else {
            outRect.right = rightSpacing;
        }
    }

}
