/*
 * Vertical spacing: the first item gets firstTop above it, each later item gets top above it, and
 * the last item alone gets bottom below it.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class CommonLineaManagerLeftIpDecoration extends RecyclerView.ItemDecoration {
    private int firstTop;
    private int top;
    private int bottom;

    public CommonLineaManagerLeftIpDecoration(int firstTop, int top, int bottom) {
        this.firstTop = firstTop;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        int adapterPosition = parent.getChildAdapterPosition(view);
        int lastPosition = Objects.requireNonNull(parent.getAdapter()).getItemCount()-1;

        if (adapterPosition == 0)
            outRect.top = firstTop;
        else
            outRect.top = top;

        // With three items, positions 0, 1 and 2 get tops of firstTop, top and top, and only
        // position 2 gets bottom. A single item gets both firstTop and bottom.
        if (adapterPosition == lastPosition)
            outRect.bottom = bottom;

    }
}
