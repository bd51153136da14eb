/*
 * Adds spacing around items in a RecyclerView backed by a HeaderFooterAdapter. Every item gets
 * spacing on the right and half of it at the bottom. Among header and footer positions, positions
 * 1 and 2 get leftSpace on the left and the others get 0. Non-header items keep a left offset of
 * 0, since RecyclerView clears outRect before each decoration call.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.adapter.HeaderFooterAdapter;

public class EnScreenSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int leftSpace;
    private int spanCount;

    public EnScreenSpaceItemDecoration(int leftSpace, int spacing, int spanCount) {
        this.leftSpace = leftSpace;
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // The adapter must be a HeaderFooterAdapter, or this cast throws ClassCastException.
        HeaderFooterAdapter adapter = (HeaderFooterAdapter) parent.getAdapter();
        boolean isHeaderOrFooter = adapter.isHeaderPosition(pos) || adapter.isFooterPosition(pos);
        if (isHeaderOrFooter) {
            //设置每个item的左间距
            if(pos==1||pos==2){
                outRect.left=leftSpace;
            }else{
                outRect.left=0;
            }
        }

        parent.getAdapter().getItemCount();
        outRect.right = spacing;
        // Integer division: spacing 20 gives a bottom of 10, and spacing 15 gives 7.
        outRect.bottom = spacing / 2;
    }
}
