/*
 * Item decoration that sets only left and right insets: the first item gets its own left inset,
 * every later item gets the common one, and the last item also gets a right inset.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LabelRvDecoration extends RecyclerView.ItemDecoration {

    private int margin;
    private int right;
    private int oneMargin;

    public LabelRvDecoration(int oneMargin, int margin,  int right) {
        this.margin = margin;
        this.right = right;
        this.oneMargin = oneMargin;
    }

    /**
     * 第一个item左边距为oneMargin，最后一个item额外加右边距，其余item左边距为margin
     */
    private void ColumnOne(Rect outRect, int position,int size) {
        if (position == 0) {
            outRect.set(oneMargin, 0, 0, 0);
        }
        else if ((position+1) == size) {
            outRect.set(margin, 0, right, 0);
        }
        else {
            outRect.set( margin, 0, 0, 0);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int size = parent.getAdapter().getItemCount();
        ColumnOne(outRect, position,size);
    }

}
