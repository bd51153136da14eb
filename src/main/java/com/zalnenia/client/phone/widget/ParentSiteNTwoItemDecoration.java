/*
 * Sets gaps for a grid whose column count is passed in rather than read from the layout manager.
 * Every item gets zero top space and a bottom gap of heightSpace, except in the last row. The item
 * closing each row, where index + 1 is a multiple of spanCount, gets horSpace on the left only.
 * All other items get the side space on the left and horSpace on the right. spanCount must be
 * non-zero because it is used as a divisor.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ParentSiteNTwoItemDecoration extends RecyclerView.ItemDecoration {

    private int sideWidthSpace;
    private int horSpace;
    private int heightSpace;
    private int spanCount;

    public ParentSiteNTwoItemDecoration(int sideWidthSpace, int horSpace, int heightSpace, int spanCount) {
        init(sideWidthSpace,horSpace,heightSpace,spanCount);
    }

    private void init(int sideWidthSpace, int horSpace, int heightSpace, int spanCount) {
        this.sideWidthSpace = sideWidthSpace;
        this.horSpace = horSpace;
        this.heightSpace = heightSpace;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, RecyclerView parent, RecyclerView.State state) {
        //获取view的位置
        int index = parent.getChildLayoutPosition(view);
        outRect.top = 0;
        int itemCount = state.getItemCount();
        // Items in the last row get no bottom space. Example: with 9 items and spanCount 2,
        // that is index 8 alone.
        if (index < itemCount && index >= ((itemCount - 1) / spanCount) * spanCount)
            outRect.bottom = 0;
        else
            outRect.bottom = heightSpace;

        // Example with spanCount 2: index 0 gets sideWidthSpace on the left and horSpace on the
        // right. Index 1 gets horSpace on the left and nothing on the right.
        if ( (index+1)% spanCount==0){
            outRect.left = horSpace;
            outRect.right = 0;
        }else {
            outRect.left = sideWidthSpace;
            outRect.right = horSpace;
        }
    }
}
