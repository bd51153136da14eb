/*
 * Vertical list spacing: firstTopSpace goes above position 0, topSpace above each other item, and
 * bottomSpace below the last item only, so the gap between neighbours is topSpace.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class CommonLineaManagerVerDecoration extends RecyclerView.ItemDecoration {

    private final int firstTopSpace;//第一个位置的顶部间距
    private final int topSpace;//上边的间距
    private final int bottomSpace;//底部间距

    public CommonLineaManagerVerDecoration(int firstTopSpace, int topSpace, int bottomSpace) {
        this.firstTopSpace = firstTopSpace;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        int adapterPosition = parent.getChildAdapterPosition(view);
        // Read afresh on every call. requireNonNull makes a missing adapter fail at once with
        // NullPointerException.
        int lastPosition = Objects.requireNonNull(parent.getAdapter()).getItemCount()-1;

        if (adapterPosition == 0)
            outRect.top = firstTopSpace;
        else
            outRect.top = topSpace;

        // Other items get no bottom inset, so it never adds to the next item's top gap.
        if (adapterPosition == lastPosition)
            outRect.bottom = bottomSpace;

    }
}
