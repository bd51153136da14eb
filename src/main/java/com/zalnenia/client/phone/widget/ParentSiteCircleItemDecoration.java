/*
 * Sets horizontal gaps for rows of four items, chosen by position modulo 4. The first column gets
 * the outer side space on its left, and the middle two get horSpace on the left. The fourth gets
 * horSpace on the left plus the side space on its right. Vertical offsets are not set.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ParentSiteCircleItemDecoration extends RecyclerView.ItemDecoration {
    private int sideWidthSpace;
    private int horSpace;

    public ParentSiteCircleItemDecoration(int sideWidthSpace, int horSpace) {
        init(sideWidthSpace,horSpace);
    }

    private void init(int sideWidthSpace, int horSpace) {
        this.sideWidthSpace = sideWidthSpace;
        this.horSpace = horSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {

        //获取position
        int pos = parent.getChildLayoutPosition(view);
        //获取第几列
        int r = pos % 4;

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
            outRect.right = sideWidthSpace;
        }
    }

}
