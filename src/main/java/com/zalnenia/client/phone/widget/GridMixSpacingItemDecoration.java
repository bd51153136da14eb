package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距，横向与纵向间距分开设置
 * includeEdge 时四周边缘也留间距
 */
public class GridMixSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int horSpacing;
    private int verSpacing;
    private boolean includeEdge;

    public GridMixSpacingItemDecoration(int spanCount, int horSpacing, int verSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.horSpacing = horSpacing;
        this.verSpacing = verSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            outRect.left = horSpacing - column * horSpacing / spanCount;
            outRect.right = (column + 1) * horSpacing / spanCount;
            if (position < spanCount) {
                outRect.top = verSpacing;
            }
            outRect.bottom = verSpacing;
        } else {
            outRect.left = column * horSpacing / spanCount;
            outRect.right = horSpacing - (column + 1) * horSpacing / spanCount;
            if (position >= spanCount) {
                outRect.top = verSpacing;
            }
        }
    }
}
