package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 第一项左边和最后一项右边留 margin，其余项右边留 middle
 */
public class OneRvItemDecoration extends RecyclerView.ItemDecoration {
    private int margin;
    private int middle;

    public OneRvItemDecoration(int margin,int middle) {
        this.margin = margin;
        this.middle = middle;
    }
    /**
     * 设置水平方向间隔
     */
    private void horizontalColumnOne(Rect outRect, int position, int size) {
        // Position 0 is tested first, so a one-item list gets margin on both sides.
        // Example: margin 16, middle 8, three items give (16,8), (0,8), (0,16).
        if(position == 0){
            outRect.set(margin, 0,position == size -1 ? margin : middle, 0);
        }else if(position == size -1){ // 最后
            outRect.set(0, 0,margin, 0);
        }else{
            outRect.set(0, 0,middle, 0);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,  RecyclerView.State state) {
        // Throws NullPointerException when no adapter is set.
        horizontalColumnOne(outRect,  parent.getChildAdapterPosition(view),parent.getAdapter().getItemCount());
    }
}
