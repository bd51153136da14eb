package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表 item 间距
 * 相邻 item 之间留 spacing，includeEdge 时首尾两端也留 spacing
 */
public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int count;
    private boolean includeEdge;

    public LinearSpacingItemDecoration(int spacing) {
        this(spacing, 0, false);
    }

    /**
     * @param count item 个数，0 时取 adapter 的个数
     */
    public LinearSpacingItemDecoration(int spacing, int count, boolean includeEdge) {
        this.spacing = spacing;
        this.count = count;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int itemCount = count > 0 ? count : state.getItemCount();
        boolean horizontal = !(parent.getLayoutManager() instanceof LinearLayoutManager)
                || ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
        int start = position > 0 || includeEdge ? spacing : 0;
        int end = includeEdge && position == itemCount - 1 ? spacing : 0;
        if (horizontal) {
            outRect.left = start;
            outRect.right = end;
        } else {
            outRect.top = start;
            outRect.bottom = end;
        }
    }
}
