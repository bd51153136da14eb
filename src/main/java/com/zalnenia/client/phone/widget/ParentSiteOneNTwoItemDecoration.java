/*
 * Sets grid gaps where the first item stands apart: index 0 gets the side space on both sides.
 * After it, each item where index + 1 is a multiple of spanCount gets side space on the left and
 * horSpace on the right. The rest get horSpace on the left only. Top space is always zero, and the
 * bottom gap is dropped for the final spanCount items.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ParentSiteOneNTwoItemDecoration extends RecyclerView.ItemDecoration {

    private int sideWidthSpace;
    private int horSpace;
    private int heightSpace;
    private int spanCount;

    public ParentSiteOneNTwoItemDecoration(int sideWidthSpace, int horSpace, int heightSpace, int spanCount) {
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
        // Example: 9 items with spanCount 2 give no bottom gap to indices 7 and 8.
        if (index < itemCount && index >= itemCount - spanCount)
            outRect.bottom = 0;
        else
            outRect.bottom = heightSpace;

        if (index==0){
            outRect.right = outRect.left = sideWidthSpace;
        }else {
            // With spanCount 2, odd indices take this branch and even ones from 2 onward take the
            // other, so index 1 pairs with 2 and index 3 with 4.
            if ( (index+1)% spanCount==0){
                outRect.left = sideWidthSpace;
                outRect.right = horSpace;
            }else {
                outRect.left = horSpace;
                outRect.right = 0;
            }
        }

    }
}
