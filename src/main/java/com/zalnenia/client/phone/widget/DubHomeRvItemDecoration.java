/*
 * Computes spacing for each item in a RecyclerView whose adapter is a DubHomeDataListAdapter.
 * Full-row view types get only a top gap, and every other item is placed in a grid with side,
 * column and row gaps. All sizes come from the constructor and stay fixed. Each getItemOffsets
 * call reads the view type at the child's adapter position and fills outRect from it. With any
 * other adapter, or none, outRect is left as it came in.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.dub.portrait.adapter.DubHomeDataListAdapter;

public class DubHomeRvItemDecoration extends RecyclerView.ItemDecoration {
    private int firstTop;
    private int itemTop;
    private int spanCount;
    /**
     * Number of adapter positions removed before grid column and row are worked out, so the first
     * grid item counts as index 0.
     */
    private int firstAddSize;//部分布局外加了几个布局
    //item的左右间距
    private int horSpace;
    //item的上下间距
    private int heightSpace;
    private int sideWidthSpace;

    public DubHomeRvItemDecoration(int firstTop, int itemTop, int firstAddSize, int sideWidthSpace, int horSpace, int heightSpace, int spanCount) {
        init(firstTop, itemTop, firstAddSize, sideWidthSpace, horSpace, heightSpace, spanCount);
    }

    private void init(int firstTop, int itemTop, int firstAddSize, int sideWidthSpace, int horSpace, int heightSpace, int spanCount) {
        this.firstTop = firstTop;
        this.itemTop = itemTop;
        this.firstAddSize = firstAddSize;
        this.sideWidthSpace = sideWidthSpace;
        this.horSpace = horSpace;
        this.heightSpace = heightSpace;
        this.spanCount = spanCount;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        if(parent.getAdapter()==null){
            return;
        }
        if (parent.getAdapter() instanceof DubHomeDataListAdapter) {
            DubHomeDataListAdapter adapter = (DubHomeDataListAdapter) parent.getAdapter();
            int position = parent.getChildAdapterPosition(view);
            int itemViewType = adapter.getItemViewType(position);
            // 整行布局类型只设置顶部间距
            if (itemViewType == 1 || itemViewType == 2
                    || itemViewType == 3 || itemViewType == 4
                    || itemViewType == 6) {
                // Type 6 gets no top gap. The other full-row types get firstTop at position 0 and
                // itemTop at any later position.
                int defTop = itemViewType == 6 ? 0 : ((position > 0) ? itemTop : firstTop);
                outRect.set(0, defTop, 0, 0);
            } else {
                //分割线与RecyclerView边框的距离
                position = position - firstAddSize;
                // Example: with firstAddSize 2 and spanCount 2, adapter position 4 becomes grid
                // index 2, and 2 % 2 == 0, so it is a first-column item with sideWidthSpace on the
                // left and horSpace on the right. Index 3 gets horSpace on the left and 0 on the
                // right.
                if (position % spanCount == 0) {
                    outRect.left = sideWidthSpace;
                    outRect.right = horSpace;
                } else {
                    outRect.left = horSpace;
                    outRect.right = 0;
                }
                // Only the first grid row (index below spanCount) gets a top gap. Every grid item
                // gets heightSpace at the bottom, so later rows are separated by a single
                // heightSpace.
                if (position < spanCount) {
                    outRect.top = heightSpace;
                } else {
                    outRect.top = 0;
                }
                outRect.bottom = heightSpace;
            }
        }
    }
}
