package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts rightSpace after each item except the last in adapter order, so gaps appear only between
 * items and none trails the list.
 */
public class CommonLineaLeftLayoutItemDecoration extends RecyclerView.ItemDecoration {

    private int rightSpace;

    public CommonLineaLeftLayoutItemDecoration(int rightSpace) {
        this.rightSpace = rightSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int adapterPosition = parent.getChildAdapterPosition(view);
        // The last index is read on every call, so when items are added or removed, the item with
        // no right gap moves with the end of the list.
        int lastPosition = parent.getAdapter().getItemCount() - 1;

        if (adapterPosition == lastPosition)
            outRect.right = 0;
        else
            outRect.right = rightSpace;
    }
}
