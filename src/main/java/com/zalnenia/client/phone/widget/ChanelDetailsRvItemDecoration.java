/*
 * Sets grid spacing for channel-detail items, and only when the adapter is a ChannelDetailAdapter.
 * Items of view type 1 get no offsets at all. The rest get side, gap and bottom spacing by column,
 * with positions counted after skipping the first firstAddSize entries. The first row of those
 * items also gets firstTop above it.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.channel_detail.adapter.ChannelDetailAdapter;

public class ChanelDetailsRvItemDecoration extends RecyclerView.ItemDecoration {
    private int firstTop;
    private int itemTop;
    private int sideWidthSpace;
    private int firstAddSize;
    private int horSpace;
    private int heightSpace;

    public ChanelDetailsRvItemDecoration(int firstTop, int itemTop, int firstAddSize, int sideWidthSpace, int horSpace, int heightSpace) {
        super();
        init(firstTop, itemTop, firstAddSize, sideWidthSpace, horSpace, heightSpace);
    }

    private void init(int firstTop, int itemTop, int firstAddSize, int sideWidthSpace, int horSpace, int heightSpace) {
        this.firstTop = firstTop;
        this.itemTop = itemTop;
        this.firstAddSize = firstAddSize;
        this.sideWidthSpace = sideWidthSpace;
        this.horSpace = horSpace;
        this.heightSpace = heightSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getAdapter() == null) {
            return;
        }
        if (parent.getLayoutManager() == null) {
            return;
        }
        if (parent.getAdapter() instanceof ChannelDetailAdapter) {
            ChannelDetailAdapter mAdapter = (ChannelDetailAdapter) parent.getAdapter();
            int postion = parent.getChildAdapterPosition(view);
            int itemType = mAdapter.getItemViewType(postion);

            if (itemType == 1) {
                outRect.set(0, 0, 0, 0);
            } else {
                // Falls back to 2 columns when the layout manager is not a GridLayoutManager.
                int spanCount = 2;
                if (parent.getLayoutManager() instanceof GridLayoutManager) {
                    GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
                    spanCount = layoutManager.getSpanCount();
                }

                // Makes positions relative to the first grid item. For example, with firstAddSize
                // 1 and spanCount 2, adapter position 3 becomes 2, a left-column item in the
                // second row.
                postion = postion - firstAddSize;

                // The left column gets sideWidthSpace outside and horSpace inside, and the right
                // column the mirror. With spanCount 2, every index lands in one of these two
                // branches.
                if (postion % spanCount == 0) {
                    outRect.left = sideWidthSpace;
                    outRect.right = horSpace;
                } else if ((postion + 1) % spanCount == 0) {
                    outRect.left = horSpace;
                    outRect.right = sideWidthSpace;
                } else {
                    outRect.left = horSpace;
                    outRect.right = horSpace;
                }

                // Only the first row gets firstTop. Every item gets heightSpace below it.
                if (postion < spanCount) {
                    outRect.top = firstTop;
                } else {
                    outRect.top = 0;
                }
                outRect.bottom = heightSpace;
            }
        }
    }
}
