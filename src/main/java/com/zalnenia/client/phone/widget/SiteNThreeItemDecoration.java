/*
 * Spaces a GridLayoutManager grid whose first item may span all three columns as a header.
 * getItemOffsets turns the layout position into an index that counts from 1 along the rows below
 * any such header. From that index it picks a top gap for the first row, a bottom gap for every
 * row and left and right gaps by column. saveLocalLog passes a message to FeedBackUtil.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.Objects;

public class SiteNThreeItemDecoration extends RecyclerView.ItemDecoration {


    /**
     * sideWidthSpace goes on the outer side of the first column and on the right of the last;
     * horSpace goes on the inner sides of the columns.
     */
    private int sideWidthSpace;
    private int horSpace;
    private int topHeightSpace;
    private int heightSpace;
    /**
     * Used only for the column modulo; the header test and the first-row test use the number 3
     * directly.
     */
    private int spanCount;

    public SiteNThreeItemDecoration(int sideWidthSpace, int horSpace, int topHeightSpace, int heightSpace, int spanCount) {
        init(sideWidthSpace,horSpace,topHeightSpace,heightSpace,spanCount);
    }

    private void init(int sideWidthSpace, int horSpace, int topHeightSpace, int heightSpace, int spanCount) {
        this.sideWidthSpace = sideWidthSpace;
        this.horSpace = horSpace;
        this.topHeightSpace = topHeightSpace;
        this.heightSpace = heightSpace;
        this.spanCount = spanCount;
    }

    @Override public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildLayoutPosition(view);
        state.getItemCount();

        // Needs a GridLayoutManager: with none set, requireNonNull throws NullPointerException,
        // and any other type fails the cast.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int spanSize =  Objects.requireNonNull(layoutManager).getSpanSizeLookup().getSpanSize(position);
        // If position 0 spans 3 columns, the rows under it already start at position 1; otherwise
        // adding 1 makes position 0 index 1. For example, with no header and spanCount 3, position
        // 2 becomes index 3, and 3 % 3 = 0 puts it in the last column.
        int index = layoutManager.getSpanSizeLookup().getSpanSize(0) == 3 ? position : position + 1;
        // The full-width header item gets no offsets on any side.
        if (position == 0 && spanSize == 3) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = 0;
            outRect.top = 0;
        } else {
            // Indexes 1 to 3 form the first row (under the full-width item, if any), so only they
            // get the top gap.
            if (index == 1 || index == 2 || index == 3) {
                outRect.top = topHeightSpace;
            } else {
                outRect.top = 0;
            }
            // Every item below the header gets heightSpace underneath, which separates the rows.
            outRect.bottom = heightSpace;
            // The column comes from the index. For example, with spanCount 3, index 1
            // gives 1 % 3 = 1, so it gets sideWidthSpace on the left and horSpace on the right.
            if (index % spanCount == 0) {
                outRect.left = 0;
                outRect.right = sideWidthSpace;
            } else if (index % spanCount == 1) {
                outRect.left = sideWidthSpace;
                outRect.right = horSpace;
            } else {
                outRect.right = outRect.left = horSpace;
            }
        }
    }

    /**
     * Uses the application context, not the context of a view.
     */
    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext())
                .save(msg);
    }

}
