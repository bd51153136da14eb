/*
 * Sets item offsets for a RecyclerView. Adapter positions 0 and 1 get leftSpace on the left, and
 * all others get spacing. Any position that is not a multiple of spanCount is pulled up by a
 * negative top offset; for example, spanCount 2 and bottomSpac 10 give position 3 a top of -20.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CacheAnimationSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int leftSpace;
    private int bottomSpac;
    private int spacing;
    private int spanCount;

    public CacheAnimationSpaceItemDecoration(int leftspace, int spacing, int bottomSpac, int spanCount) {
        this.leftSpace = leftspace;
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.bottomSpac = bottomSpac;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pose = parent.getChildAdapterPosition(view);
        if (pose == 0 || pose == 1) {
            outRect.left = leftSpace;
        } else {
            outRect.left = spacing;
        }
        if (pose % spanCount == 0) {
        } else {
            outRect.top = -bottomSpac * 2;
        }
    }
}
