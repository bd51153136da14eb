/*
 * Offsets items only when the adapter is a SongHomeContentAdapter; for any other adapter the rect
 * is left unchanged. Items of view type 1 get verSpacing below. Every item then gets
 * horizontalSpace on its right unless it is the last in its group of spanCount.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.adapter.SongHomeContentAdapter;

public class SongHomeTemplateSixSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpace;
    private int verSpacing;

    private int spanCount;

    public SongHomeTemplateSixSpaceItemDecoration(int horizontalSpace, int verSpacing, int spanCount) {
        this.horizontalSpace = horizontalSpace;
        this.verSpacing = verSpacing;
        this.spanCount = spanCount;
    }

    @Override public void getItemOffsets(Rect outRect, View view,
            RecyclerView parent, RecyclerView.State state) {

        int pos = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // An instanceof check instead of a cast, so a different adapter just gets no offsets.
        if (adapter instanceof SongHomeContentAdapter) {
            int itemViewType = ((SongHomeContentAdapter) adapter).getItemViewType(pos);

            if (itemViewType == 1) {
                outRect.bottom = verSpacing;
                outRect.right = 0;
            }

            // Counts positions in groups of spanCount. With spanCount 3, positions 2, 5 and 8
            // close a group and get no right gap.
            if ((pos + 1) % spanCount == 0) {
                outRect.right = 0;

            } else {
                outRect.right = horizontalSpace;
            }
        }

    }
}
