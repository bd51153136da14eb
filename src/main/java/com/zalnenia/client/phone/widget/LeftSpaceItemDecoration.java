/*
 * Sets left and bottom offsets for RecyclerView items by adapter position. When item 0 has view
 * type 1 it gets leftSpace and items 1 and 2 get spacing; otherwise items 0 and 1 get spacing.
 * Separately, each position divisible by spanCount gets a bottom offset of 72 px and the rest get
 * none.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 设置item decoration
 * 第一个特殊
 * 第二个，第三个左侧留出间距
 */
public class LeftSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int leftSpace;
    private int spacing;
    private int spanCount;

    public LeftSpaceItemDecoration(int leftSpace, int spacing, int spanCount) {
        this.leftSpace = leftSpace;
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int adapterPosition = parent.getChildAdapterPosition(view);
        int itemViewType = parent.getAdapter().getItemViewType(adapterPosition);
        if (adapterPosition == 0 && itemViewType == 1) {
            outRect.left = leftSpace;
        } else {
            // The view type at position 0 decides which pair is shifted. A special first item
            // moves the spacing to positions 1 and 2.
            if (parent.getAdapter().getItemViewType(0) == 1) {
                if (adapterPosition == 1 || adapterPosition == 2) {
                    outRect.left = spacing;
                }
            } else {
                if (adapterPosition == 0 || adapterPosition == 1) {
                    outRect.left = spacing;
                }
            }
        }


        // For example, with spanCount 3 positions 0, 3 and 6 get a bottom of 72. spanCount must
        // not be zero, or the modulo throws ArithmeticException.
        if (adapterPosition % spanCount == 0) {
            outRect.bottom = 72;
        } else {
            outRect.bottom = 0;
        }
    }
}
