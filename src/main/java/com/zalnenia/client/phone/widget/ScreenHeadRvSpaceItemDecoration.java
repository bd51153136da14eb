/*
 * Spaces a grid of spanCount columns evenly. The gap is split between each item's left and right
 * offsets so every column loses the same total width, and rows after the first get a top gap.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ScreenHeadRvSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;     // 列数
    private int topSpace;          // item顶部间距
    private int rightSpace; //列间距

    public ScreenHeadRvSpaceItemDecoration(int spanCount, int topSpace, int rightSpace) {
        this.spanCount = spanCount;
        this.topSpace = topSpace;
        this.rightSpace = rightSpace;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        int column = itemPosition % spanCount;
        // With 3 columns and a 30 px gap, columns 0, 1 and 2 get left/right offsets of 0/20, 10/10
        // and 20/0. Each gap between neighbours is then 30, and every item gives up 20 in total;
        // integer division can drop fractions.
        outRect.left = column * rightSpace / spanCount; // column * (列间距 * (1f / 列数))
        outRect.right = rightSpace - (column + 1) * rightSpace / spanCount; // 列间距 - (column + 1) * (列间距 * (1f /列数))

        // The first spanCount items get no top gap from this code.
        if (itemPosition >= spanCount) {
            outRect.top = topSpace; // item top
        }

    }
}
