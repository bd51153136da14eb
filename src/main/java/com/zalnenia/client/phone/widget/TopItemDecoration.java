/*
 * Gives every RecyclerView item a top gap, with a separate size for the item at adapter position
 * 0.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TopItemDecoration extends RecyclerView.ItemDecoration {

    private final int topMargin;
    private final int firstTopMargin;

    public TopItemDecoration(int firstTopMargin,int topMargin) {
        this.topMargin = topMargin;
        this.firstTopMargin = firstTopMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //顶部
        if(parent.getChildAdapterPosition(view) ==0){
            outRect.top = firstTopMargin;
        }else {
            // Any other position gets the regular gap, including NO_POSITION (-1) for a view being
            // removed. The other sides of outRect are left as passed in.
            outRect.top = topMargin;
        }
    }
}
