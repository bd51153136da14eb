/*
 * Horizontal list spacing: the item at adapter position 0 gets firstLeftSpace on its left, and
 * every item gets rightSpace on its right, so the gap between neighbours equals rightSpace.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CommonLineaLayoutItemDecoration extends RecyclerView.ItemDecoration {

    private int firstLeftSpace;
    private int rightSpace;

    public CommonLineaLayoutItemDecoration(int firstLeftSpace, int rightSpace) {
        this.firstLeftSpace = firstLeftSpace;
        this.rightSpace = rightSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view being removed returns NO_POSITION (-1), which is treated as a non-first item.
        int lp = parent.getChildAdapterPosition(view);
        if (lp == 0)
            outRect.left = firstLeftSpace;

        outRect.right = rightSpace;
    }
}
