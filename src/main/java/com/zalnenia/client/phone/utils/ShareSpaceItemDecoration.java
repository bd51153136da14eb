/*
 * Spaces the items of a RecyclerView grid with a right and a bottom gap. The last column gets no
 * right gap and the last row gets no bottom gap. The constructors store the gaps and the span
 * count, and getItemOffsets combines them with the adapter's item count on each layout pass.
 */
package com.zalnenia.client.phone.utils;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/** 分享 间距*/
public class ShareSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int rightSpacing;
    private int bottomSpacing;

    public ShareSpaceItemDecoration(int space,int spanCount) {
        this.setSpacing(space,space,spanCount);
    }

    public ShareSpaceItemDecoration(int rightSpacing, int bottomSpacing, int spanCount) {
        this.setSpacing(rightSpacing,bottomSpacing,spanCount);
    }

    private void setSpacing(int rightSpacing,int bottomSpacing,int spanCount){
        this.rightSpacing = rightSpacing;
        this.bottomSpacing = bottomSpacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 格子设右边和底部的间距，最后一行不设底部间距，每行最后一个不设右边间距
        outRect.left = 0;
        outRect.top = 0;
        int itemPosition = parent.getChildLayoutPosition(view);
        // Item count from the layout state, used to find where the last row starts.
        int totalItemCount = state.getItemCount();
        // The positions in the last row get no bottom gap. With 8 items and spanCount 4, that is
        // positions 4–7.
        if (itemPosition < totalItemCount && itemPosition >= (totalItemCount - 1) / spanCount * spanCount) {
            outRect.bottom = 0;   // 最后一行底部间距为0
        } else {
            outRect.bottom = bottomSpacing;
        }
        // Switches to a one-based position so the modulo test hits the last column: position 3
        // becomes 4, and 4 % 4 == 0, so it gets no right gap.
        itemPosition++;
        if (itemPosition % spanCount  == 0) {   // 每行最后一个
            outRect.right = 0;
        } else {
            outRect.right = rightSpacing;
        }
    }

}
