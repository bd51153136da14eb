/*
 * Gives items of a RecyclerView backed by TemplateTenContentAdapter a fixed right gap and, for
 * some items, a top gap. Items of view type 1 get no top gap, and other items get verSpacing on
 * top only at even positions.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.adapter.TemplateTenContentAdapter;

public class TemplateTenSpacingItemDecoration extends RecyclerView.ItemDecoration {


    private boolean includeEdge;
    private int horSpacing; //间距
    private int verSpacing;
    private int spanCount; //占几列

    public TemplateTenSpacingItemDecoration(int spanCount, int horSpacing, int verSpacing) {
        this.spanCount = spanCount;
        this.horSpacing = horSpacing;
        this.verSpacing = verSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); //表示第position的Item的间距
        int column = position % spanCount;


        outRect.right = horSpacing;

        RecyclerView.Adapter adapter = parent.getAdapter();
        // The adapter is cast without a check, so this decoration must only be attached to a list
        // that uses TemplateTenContentAdapter.
        TemplateTenContentAdapter textAdapter = (TemplateTenContentAdapter) adapter;
        int itemViewType = textAdapter.getItemViewType(position);
        if (itemViewType==1) {
            outRect.top = 0;
        } else {

            // This uses the parity of the absolute position, not the column: positions 0, 2 and 4
            // get the top gap, and 1, 3 and 5 do not.
            if (position % 2 == 1) {
                outRect.top = 0;
            } else {
                outRect.top = verSpacing;
            }
        }
    }
}
