/*
 * Spaces a grid by layout position. The column count comes from a GridLayoutManager when one is
 * set, and is 2 otherwise. The first column gets sideWidthSpace on its left, the last column gets
 * it on its right, and the columns in between get horSpace on both sides. The first row gets
 * heightSpace on top, and every item gets it below.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;

public class SiteNTwoItemDecoration extends RecyclerView.ItemDecoration {
    private int itemTop;
    private int sideWidthSpace;
    private int horSpace;
    private int heightSpace;


    private int firstAddSize;

    public SiteNTwoItemDecoration(int itemTop, int sideWidthSpace, int horSpace, int heightSpace) {

        init(itemTop, sideWidthSpace, horSpace, heightSpace);
    }

    private void init(int itemTop,int sideWidthSpace, int horSpace, int heightSpace) {
        this.itemTop = itemTop;
        this.sideWidthSpace = sideWidthSpace;
        this.horSpace = horSpace;
        this.heightSpace = heightSpace;
    }

    @Override public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        GridLayoutManager manager = null;
        // Fallback for a layout manager that is null or not a GridLayoutManager, since instanceof
        // is false for both.
        int spanCount = 2;
        if (layoutManager instanceof GridLayoutManager) {
            manager = (GridLayoutManager) layoutManager;
        }
        if (manager != null) {
            spanCount = manager.getSpanCount();
        }
        // The first-column test runs first, so with spanCount 1 every item takes this branch. With
        // spanCount 2, position 3 gives (3 + 1) % 2 = 0 and lands in the right column.
        if (position % spanCount == 0) {//一行的第一个
            outRect.left = sideWidthSpace;
            outRect.right = horSpace;
        } else if ((position + 1) % spanCount == 0) {
            outRect.left = horSpace;
            outRect.right = sideWidthSpace;
        } else {
            outRect.right = outRect.left = horSpace;
        }


        // Only positions below spanCount are in the top row, so only they get a top gap, the same
        // size as the gap below each row.
        if (position < spanCount) {
            outRect.top = heightSpace;
        } else {
            outRect.top = 0;
        }
        outRect.bottom = heightSpace;

    }

    /**
     * Sends the message to FeedBackUtil through the application context.
     */
    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext())
                .save(msg);
    }

}
