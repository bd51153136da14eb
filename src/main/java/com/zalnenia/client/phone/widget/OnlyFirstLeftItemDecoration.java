/*
 * Adds firstLeftSpace to the left side of adapter position 0 only; every other item, and the other
 * sides of the first item, keep the offsets RecyclerView passes in.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 只给第一个条目设置左边距
 */
public class OnlyFirstLeftItemDecoration extends RecyclerView.ItemDecoration {
    private int firstLeftSpace;

    public OnlyFirstLeftItemDecoration(int firstLeftSpace) {
        this.firstLeftSpace = firstLeftSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = firstLeftSpace;
        }
    }
}
