/*
 * Sets spacing for items of a RecyclerView whose adapter is a HeaderFooterAdapter. Every item gets
 * a bottom and a right gap, the last item gets a doubled right gap, and header or footer positions
 * also get a left inset.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.adapter.HeaderFooterAdapter;

public class ThemeListSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int leftSpace;

    public ThemeListSpaceItemDecoration(int leftSpace, int spacing) {

        this.leftSpace = leftSpace;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); //表示第position的Item的间距
        HeaderFooterAdapter adapter = (HeaderFooterAdapter) parent.getAdapter();
        int itemCount = adapter.getItemCount();
        boolean isHeaderOrFooter = false;
        // A left inset is set only for header or footer rows: leftSpace at positions 1 and 2, and
        // 0 elsewhere. Ordinary items keep the default left offset.
        isHeaderOrFooter = adapter.isHeaderPosition(position) || adapter.isFooterPosition(position);

        if (isHeaderOrFooter) { //是头部或者底部
            if (position == 1 || position == 2) { //第1、2个item距离左侧的距离

                outRect.left = leftSpace;

            } else {

                outRect.left = 0;
            }

        }


        outRect.bottom = spacing; //item下面的距离
        // This compares against the adapter's full count, so the last position may be a footer.
        // With spacing 10, the last item gets right 20 and the others get 10.
        if (position == itemCount - 1) { //最后一个item

            outRect.right = spacing * 2; //右边距加倍
        } else {
            outRect.right = spacing; //右边距
        }

    }
}
