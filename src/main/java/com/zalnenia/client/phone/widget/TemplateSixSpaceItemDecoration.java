/*
 * Sets per-item spacing in a grid RecyclerView, but only when its adapter is a
 * TemplateSixContentAdapter; with any other adapter every offset stays zero. The right gap depends
 * on the item's column, and items of view type 1 also get a bottom gap.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.adapter.TemplateSixContentAdapter;

public class TemplateSixSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpace;
    private int spanCount;
    private int verSpacing;

    /**
     * Argument order is horizontal, vertical, span count, unlike the Ten decoration, whose
     * constructor takes span count first.
     */
    public TemplateSixSpaceItemDecoration(int horizontalSpace, int verSpacing, int spanCount) {

        this.horizontalSpace = horizontalSpace;
        this.verSpacing = verSpacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); //表示第position的Item的间距

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof TemplateSixContentAdapter) {

            TemplateSixContentAdapter textAdapter = (TemplateSixContentAdapter) adapter;
            int itemViewType = textAdapter.getItemViewType(position);
            if (itemViewType == 1) { //有单独的Type

                outRect.bottom = verSpacing;    //需要底部有间距
                outRect.right = 0;
            }

            // An item whose position plus one is a multiple of spanCount closes a row: with
            // spanCount 3, positions 2, 5 and 8 get no right gap. This runs for every item, so it
            // replaces the right value set above for type 1.
            if ((position + 1) % spanCount == 0) {//每行最后一个不留右间距

                outRect.right = 0;
            } else {

                outRect.right = horizontalSpace;
            }

        }

    }
}
