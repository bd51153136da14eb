/*
 * Sets item offsets for a RecyclerView backed by ParentAnimationAdapter, where full-width header
 * types mix with a grid. Types 1 and 10 get only a top gap, and types 2 to 5 get none. All other
 * types are laid out in grid columns, counted from the position after the firstAddSize leading
 * items. With any other adapter, or with no layout manager, the offsets are left untouched.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.channel_detail.adapter.ParentAnimationAdapter;
import com.zalnenia.library.utils.FeedBackUtil;

/**
 * 名著RecyclerView Item样式
 * <p>
 */

public class QuotesBookRvItemDecoration extends RecyclerView.ItemDecoration {

    private int sideWidthSpace;
    private int itemTop;
    private int firstAddSize;
    private int horSpace;
    private int heightSpace;

    /**
     * 两列水平间距及标题header间距framelayout左padding为 marginStart
     * 为第一个空view的margintop
     */
    public QuotesBookRvItemDecoration(int marginStart, int firstAddSize, int sideWidthSpace, int horSpace, int heightSpace) {
        // marginStart is stored as itemTop, the top gap used for types 1 and 10 and for the first
        // grid row.
        init(marginStart, firstAddSize, sideWidthSpace, horSpace, heightSpace);

    }

    private void init(int marginStart, int firstAddSize, int sideWidthSpace, int horSpace, int heightSpace) {
        this.itemTop = marginStart;
        this.firstAddSize = firstAddSize;
        this.sideWidthSpace = sideWidthSpace;
        this.horSpace = horSpace;
        this.heightSpace = heightSpace;

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        if (!(parent.getAdapter() instanceof ParentAnimationAdapter)) {
            return;
        } else {
            ParentAnimationAdapter mAdapter = (ParentAnimationAdapter) parent.getAdapter();
            int p = parent.getChildAdapterPosition(view);

            // A view not currently bound to an adapter position reports a negative value and gets
            // no offsets.
            if (p < 0) {
                return;
            }

            int viewType = mAdapter.getItemViewType(p);


            if (viewType == 1 || viewType == 10) {
                outRect.set(0, itemTop, 0, 0);
                return;
            }
            if (viewType == 2 || viewType == 3 || viewType == 4
                    || viewType == 5) {
                outRect.set(0, 0, 0, 0);
                return;
            }


            // Falls back to two columns when the layout manager is not a GridLayoutManager.
            int spanCount = 2;
            if (layoutManager instanceof GridLayoutManager) {
                spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            }

            // Grid columns are counted from the first item after the leading entries: with
            // firstAddSize 3, adapter position 3 becomes pos 0, the left column.
            int pos = p - firstAddSize;
            // With two columns, pos 0 gets the side space on its left and horSpace on its right,
            // and pos 1 gets the reverse. The last branch applies only with three or more columns,
            // where inner columns get horSpace on both sides.
            if (pos % spanCount == 0) {
                outRect.left = sideWidthSpace;
                outRect.right = horSpace;
            } else if ((pos + 1) % spanCount == 0) {
                outRect.left = horSpace;
                outRect.right = sideWidthSpace;
            } else {
                outRect.right = horSpace;
                outRect.left = horSpace;
            }
            // Only the first grid row gets the top gap; every grid item gets heightSpace below it.
            if (pos < spanCount) {
                outRect.top = itemTop;
            } else {
                outRect.top = 0;
            }
            outRect.bottom = heightSpace;

        }


    }

    //保存日志
    protected void saveLocalLog(String data) {
        // Passes the string to the shared FeedBackUtil instance for the application context.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(data);
    }
}
