/*
 * Sets RecyclerView item offsets for a grid: every item gets horSpacing on its right and nothing
 * on its left. Items from position spanCount - 1 onward also get verSpacing on top. count is only
 * logged.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MixGridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;  //列数
    private int horSpacing; // 列间距，单位px
    private int verSpacing;// 行间距，单位px
    private int count;

    public MixGridSpacingItemDecoration(int spanCount, int horSpcing, int verSpacing, int count) {
        this.spanCount = spanCount;
        this.horSpacing = horSpcing;
        this.verSpacing = verSpacing;
        this.count = count;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        Log.i("getItemOffsets", "count = " + count);

        outRect.left = 0; // 设置列间距
        outRect.right = horSpacing; // 设置列间距
        Log.i("getItemOffsets", "position = " + position + "    left = " + outRect.left + "   right = " + outRect.right);
        // Example: with spanCount 3, positions 0 and 1 get no top offset, while position 2 and
        // later get verSpacing.
        if (position >= spanCount - 1) {
            outRect.top = verSpacing;
        }
    }

}
