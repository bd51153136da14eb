/*
 * Sets grid spacing: every item gets spacing on the right, and a bottom gap of spacing unless its
 * layout position is the last in a group of spanCount.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EpisodeItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;

    public EpisodeItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        outRect.right = spacing; //列间距
        // Example: with spanCount 4, layout positions 3, 7 and 11 get bottom 0 because (3 + 1) % 4
        // == 0. Layout position is used, not adapter position.
        if ((parent.getChildLayoutPosition(view) + 1) % spanCount == 0) { //每组最后一项不需要底部间距
            outRect.bottom = 0;
        } else {
            outRect.bottom = spacing;
        }
    }
}
