/*
 * Spacing for a RecyclerView list: every item gets horSpacing on its right, and whether it gets a
 * top gap depends on whether its layout position is even or odd.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 课程筛选列表间距
 */
public class CnClassScreenGridListItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int verSpacing;
    private int horSpacing;

    public CnClassScreenGridListItemDecoration(int spanCount, int verSpacing, int horSpacings) {
        this.spanCount = spanCount;
        this.verSpacing = verSpacing;
        horSpacing = horSpacings;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int lp = parent.getChildLayoutPosition(view);

        outRect.right = horSpacing;

        // Positions 1, 3 and 5 get no top gap, while 0, 2 and 4 get verSpacing above them.
        if (lp % 2 == 1)
            outRect.top = 0;
        else
            outRect.top = verSpacing;
    }
}
