/*
 * Sets gaps for rows of five. Top space is always zero, and the final spanCount items get no
 * bottom gap. The horizontal gaps follow index modulo 5, not spanCount. The first column gets the
 * side space on its left, and the last gets horSpace on its left and the side space on its right.
 * The three middle columns get horSpace on the left only.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ParentSortItemDecoration extends RecyclerView.ItemDecoration {

    private int sideWidthSpace;
    private int horSpace;
    private int heightSpace;
    private int spanCount;

    public ParentSortItemDecoration(int sideWidthSpace, int horSpace, int heightSpace, int spanCount) {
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
        // Example: 12 items with spanCount 5 drop the bottom gap for indices 7 to 11.
        if (index < itemCount && index >= itemCount - spanCount)
            outRect.bottom = 0;
        else
            outRect.bottom = heightSpace;

        // Example: index 9 gives r = 4, the right-edge column; index 10 starts a new row with r =
        // 0.
        int r = index % 5;

        if(r == 0){
            outRect.left = sideWidthSpace;
            outRect.right = 0;
        }else if(r==1){
            outRect.left = horSpace;
            outRect.right = 0;
        }else if(r==2){
            outRect.left = horSpace;
            outRect.right = 0;
        }else if(r==3){
            outRect.left = horSpace;
            outRect.right = 0;
        }else if(r ==4){
            outRect.left = horSpace;
            outRect.right = sideWidthSpace;
        }
    }

}
