/*
 * Spaces a grid of spanCount columns, finding each item's column from its adapter position. It
 * either shares horSpacing out over both sides of every column, outer edges included, or puts it
 * only on the right. Every item gets verSpacing below.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int horSpacing;
    private int verSpacing;
    private int spanCount;
    private boolean includeEdge;

    public SpacingItemDecoration(int spanCount, int horSpacing, int verSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.horSpacing = horSpacing;
        this.verSpacing = verSpacing;
        this.includeEdge = includeEdge;
    }

    @Override public void getItemOffsets(Rect outRect, View view,
            RecyclerView parent, RecyclerView.State state) {
        int col = parent.getChildAdapterPosition(view);
        //获取列的下标（核心）
        int column = col % spanCount;

        // The left and right parts add up so that neighbouring columns are always horSpacing
        // apart, and both outer edges get horSpacing. With spanCount 3 and horSpacing 30, the
        // columns get left/right 30/10, 20/20 and 10/30, so each inner gap is 10 + 20 = 30.
        if (includeEdge) {
            //左边
            outRect.left = horSpacing - column * horSpacing / spanCount;
            //右边
            outRect.right = (column + 1) * horSpacing / spanCount;
            outRect.bottom = verSpacing;

        } else {
            // Every column gets the gap on its right only, so the last column also keeps a right
            // gap and the first has none on its left.
            outRect.right = horSpacing;
            outRect.bottom = verSpacing;

        }
    }
}
