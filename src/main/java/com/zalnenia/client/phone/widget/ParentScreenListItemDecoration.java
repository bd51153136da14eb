/*
 * Sets spacing for items in a grid list, with a separate rule for items whose span size is 2.
 * getItemOffsets starts from equal left and right gaps, then looks up the column count, span group
 * and span size of the item through the GridLayoutManager. Items taking two spans get only a top
 * gap. Other items get a top gap except in the first span group, and a bottom gap when isLastRow
 * places them in the final row. Every call also writes the span size to the feedback log.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;

public class ParentScreenListItemDecoration extends RecyclerView.ItemDecoration {
    private int horSpacing;
    private int verSpacing;

    /**
     * 设置每个子View的间距
     *
     * @param horSpacing 水平间距
     * @param verSpacing 垂直间距
     */
    public ParentScreenListItemDecoration(int horSpacing, int verSpacing) {
        this.horSpacing = horSpacing;
        this.verSpacing = verSpacing;
    }

    /**
     * 获取列数
     *
     * @param parent
     * @return
     */
    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        // Returns -1 when the manager is neither grid type, including when the list has no
        // manager.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * 判断是否是最后一行
     *
     * @param parent
     * @param pos
     * @param spanCount
     * @param childCount
     * @return
     */
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        // Counts rows from item indexes alone, so span sizes other than 1 are not taken into
        // account.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            //总行数
            int rowCount = childCount % spanCount != 0 ? childCount / spanCount + 1 : childCount / spanCount;
            // Example: 7 items in 2 columns give 4 rows. Position 6 falls in row 6/2+1 = 4 and is
            // last, while position 5 falls in row 3.
            return rowCount == pos / spanCount + 1;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // For vertical staggered lists, the partial last row is dropped from the count.
                // Example: 7 items in 2 spans give 6, so only position 6 counts as last.
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount) {
                    return true;
                }
            } else {
                // For horizontal staggered lists, an item counts as last when it closes a group of
                // spanCount, for example positions 1, 3 and 5 with two spans.
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        //左右设置宽度
        outRect.right = horSpacing;
        outRect.left = horSpacing;


        // This cast requires a GridLayoutManager; any other manager throws ClassCastException.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        //获取列数
        int spanCount = getSpanCount(parent);

        //获取子View 在adapter 中的position，也就是当前View在Adapter中是第几个位置
        int pos = parent.getChildAdapterPosition(view);

        int itemViewType = parent.getAdapter().getItemViewType(pos);
        //当前的行数
        int rowIndex = gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(pos, spanCount);
        int spanSize = gridLayoutManager.getSpanSizeLookup().getSpanSize(pos);
        saveLocalLog("---getItemOffsets---spanSize: " + spanSize);
        // Items taking two spans get no side or bottom gap and always get a top gap, even in the
        // first row.
        if (spanSize == 2) {

            saveLocalLog("---getItemOffsets---BASE_ITEM_TYPE_HEADER----");
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = 0;
            outRect.top = verSpacing;
        } else {

            //判断是否是顶部
            if (rowIndex == 0) {
                //如果是第一行，则不需要绘制顶部
                outRect.top = 0;
            } else {
                outRect.top = verSpacing;
            }

            //判断是否是底部
            boolean isBottom = isLastRow(parent, ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition(), spanCount, parent.getAdapter().getItemCount());
            // A bottom gap is set only for the last row. Other items keep a zero bottom, since
            // RecyclerView clears the rect before asking each decoration.
            if (isBottom) {
                outRect.bottom = verSpacing;
            }
        }
    }

    /**
     * Called on every offset query, so each layout pass writes lines to the feedback log.
     */
    protected void saveLocalLog(String mess) {
        FeedBackUtil feedBackUtil = FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext());
        //feedback
        feedBackUtil.save(mess);
    }
}
