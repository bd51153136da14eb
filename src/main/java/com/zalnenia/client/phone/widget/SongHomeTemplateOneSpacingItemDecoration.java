/*
 * Offsets items by their view type in SongHomeOneContentAdapter. Type 1 gets horSpacing on its
 * right and no top gap. Other types get no right gap, and get half of verSpacing on top when the
 * adapter position is even.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.adapter.SongHomeOneContentAdapter;

public class SongHomeTemplateOneSpacingItemDecoration extends RecyclerView.ItemDecoration {


    private int horSpacing;
    private int verSpacing;
    private int spanCount;
    private boolean includeEdge;

    public SongHomeTemplateOneSpacingItemDecoration(int spanCount, int horSpacing, int verSpacing) {
        this.spanCount = spanCount;
        this.horSpacing = horSpacing;
        this.verSpacing = verSpacing;
    }


    @Override public void getItemOffsets(Rect outRect, View view,
            RecyclerView parent, RecyclerView.State state) {
        int col = parent.getChildAdapterPosition(view);
        //获取列的下标（核心）
        int column = col % spanCount;
        // Casts the adapter directly, so any other adapter type throws ClassCastException; col is
        // the adapter position, not a column.
        int itemViewType = ((SongHomeOneContentAdapter) parent.getAdapter()).getItemViewType(col);
        if (itemViewType == 1) {
            outRect.top = 0;
            outRect.right = horSpacing;
        } else {
            outRect.right = 0;
            if (col % 2 == 1) {
                outRect.top = 0;
            } else {
                // Integer division, so a verSpacing of 9 gives a top gap of 4.
                outRect.top = verSpacing/2;
            }

        }

    }
}
