/*
 * Adds spacing between items of a RecyclerView whose layout manager is a LinearLayoutManager.
 * getItemOffsets reads the orientation and hands off to a per-orientation helper: vertical lists
 * get a gap above each item but the first, horizontal lists a gap right of each item but the last.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LineaVerticalSpaceItemDecoration extends RecyclerView.ItemDecoration{
    /**
     * Pixel gap added on the right side in horizontal lists; verticalSpace is the pixel gap added
     * on top in vertical lists.
     */
    private int horizontalSpace;
    private int verticalSpace;


    public LineaVerticalSpaceItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;

    }

    /*
     * 水平布局的第一列
     * */
    private void horizontalColumnOne(Rect outRect, int childAdapterPosition, int itemCount) {
        // Example: itemCount 3, horizontalSpace 10 gives right offsets 10, 10, 0, so there is no
        // trailing gap. With a single item, position 0 hits the first branch and still gets 10.
        if (childAdapterPosition == 0) {
            outRect.set(0, 0, horizontalSpace, 0);
        } else if (childAdapterPosition == itemCount - 1) {
            outRect.set(0, 0, 0, 0);                                     //尾部间隔设置为0
        } else {
            outRect.set(0, 0, horizontalSpace, 0);
        }
    }

    /*
    * 垂直布局的第一列
    * */
    private void verticalColumnOne(Rect outRect, int childAdapterPosition,
                                   int itemCount) {
        // Putting the gap on top means only the first item has none. The last-item and middle
        // branches give the same result.
        if (childAdapterPosition == 0) {                                        //头部间隔设置为0
            outRect.set(0, 0, 0, 0);
        } else if (childAdapterPosition == itemCount - 1) {
            outRect.set(0, verticalSpace, 0, 0);
        } else {
            outRect.set(0, verticalSpace, 0, 0);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // super resets outRect to zero, so any layout manager that is not a LinearLayoutManager
        // gets no offsets.
        super.getItemOffsets(outRect, view, parent, state);
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // Assumes an adapter is attached; without one this line throws.
        int itemCount = parent.getAdapter().getItemCount();
        if (parent.getLayoutManager() instanceof LinearLayoutManager ) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            // 1 and 0 are the values of LinearLayoutManager.VERTICAL and HORIZONTAL.
            // GridLayoutManager extends LinearLayoutManager, so grids take these rules too.
            if (1 == layoutManager.getOrientation()) {
                verticalColumnOne(outRect, childAdapterPosition, itemCount);
            } else if(layoutManager.getOrientation() == 0) {
                horizontalColumnOne(outRect, childAdapterPosition, itemCount);
            }
        }
    }

}
