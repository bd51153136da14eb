/*
 * Horizontal spacing: the first item gets firstLeftSpace on its left, every later item gets
 * leftSpace on its left, and only the last item also gets rightSpace on its right. The gaps
 * between neighbours therefore come from leftSpace alone.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class CommonLineaManagerJustLeftDecoration extends RecyclerView.ItemDecoration {
    private int firstLeftSpace;
    private int leftSpace;
    private int rightSpace;

    public CommonLineaManagerJustLeftDecoration(int firstLeftSpace, int leftSpace, int rightSpace) {
        this.firstLeftSpace = firstLeftSpace;
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        int adapterPosition = parent.getChildAdapterPosition(view);
        // requireNonNull throws NullPointerException at once if no adapter is set.
        int lastPosition = Objects.requireNonNull(parent.getAdapter()).getItemCount()-1;

        if (adapterPosition == 0)
            outRect.left = firstLeftSpace;
        else
            outRect.left = leftSpace;

        // A single-item list is both first and last, so that item gets both firstLeftSpace and
        // rightSpace.
        if (adapterPosition == lastPosition)
            outRect.right = rightSpace;

    }
}
