/*
 * Gives every item horSpacing on its right and adds verSpacing above only those items whose
 * adapter position modulo spanCount is 1.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CommonGridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int horSpacing;
    private int verSpacing;

    public CommonGridSpacingItemDecoration(int spanCount, int horSpacings, int verSpacing) {
        this.spanCount = spanCount;
        this.horSpacing = horSpacings;
        this.verSpacing = verSpacing;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With spanCount 3, adapter positions 1, 4 and 7 give curPos 1. A spanCount of 0 throws
        // ArithmeticException here.
        int curPos = parent.getChildAdapterPosition(view) % spanCount;

        outRect.right = horSpacing;
        if (curPos == 1)
            outRect.top = verSpacing;

    }
}
