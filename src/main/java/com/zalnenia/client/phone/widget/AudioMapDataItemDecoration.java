/*
 * Sets RecyclerView item offsets as if the items form two columns. Every item gets the right
 * margin, only odd positions get the top spacing, and only the first two positions get the left
 * margin.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AudioMapDataItemDecoration extends RecyclerView.ItemDecoration {
    //间隔
    private int spacing;
    private int itemLeftMargin;
    private int itemRightMargin;

    public AudioMapDataItemDecoration(int spacing, int itemLeftMargin, int itemRightMargin) {
        this.spacing = spacing;
        this.itemLeftMargin = itemLeftMargin;
        this.itemRightMargin = itemRightMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = itemRightMargin;
        int columnItemCount = 2;
        int itemPosition = parent.getChildLayoutPosition(view);
        // 每一行itemDecoration的上下间隔设置
        if (itemPosition % columnItemCount == 0) {
            outRect.top = 0;
        } else {
            outRect.top = spacing;
        }
        // 前两个条目设置左边距
        if (itemPosition < columnItemCount) {
            outRect.left = itemLeftMargin;
        }
    }
}
