/*
 * Gives items of a GridLayoutManager-backed list horizontal gaps that alternate on position
 * parity. Even positions get the left edge space and no right gap. Odd positions get the middle
 * spacing on their left and the right edge space. Only the left and right offsets are set.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ParentScreenGridListItemDecoration extends RecyclerView.ItemDecoration {

    private int mLeftSpace;
    private int mRightSpace;
    private int mTopSpace;
    private int mHorSpacing;
    private int mVerSpace;
    private int mBottomSpace;

    public ParentScreenGridListItemDecoration(int leftSpace, int horSpacing, int mRightSpace, int topSpace, int verSpace, int bottomSpace) {
        this.mLeftSpace = leftSpace;
        this.mHorSpacing = horSpacing;
        this.mRightSpace = mRightSpace;
        this.mTopSpace = topSpace;
        this.mVerSpace = verSpace;
        this.mBottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast assumes the RecyclerView uses a GridLayoutManager; any other manager throws
        // ClassCastException here.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        //获取第几个图片
        int childAdapterPosition = parent.getChildLayoutPosition(view);
        //获取占几格
        int spanSize = gridLayoutManager.getSpanSizeLookup().getSpanSize(childAdapterPosition);
        // Example: position 4 is even, so left is mLeftSpace and right is 0. Position 5 gets
        // mHorSpacing and mRightSpace. Span sizes do not change this choice.
        if (childAdapterPosition % 2 == 1) {
            outRect.left = mHorSpacing;
            outRect.right = mRightSpace;
        } else {
            outRect.left = mLeftSpace;
            outRect.right = 0;
        }
    }
}
