/*
 * Gives every item, the last one included, a right offset of rightSpace, so the row ends with a
 * trailing gap. The other edges keep the zero that RecyclerView sets before each call.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AnimationMovieLayoutItemDecoration extends RecyclerView.ItemDecoration {
    private int firstLeftSpace;
    private int rightSpace;

    public AnimationMovieLayoutItemDecoration(int firstLeftSpace, int rightSpace) {
        this.firstLeftSpace = firstLeftSpace;
        this.rightSpace = rightSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        parent.getChildAdapterPosition(view);
        // Example: with rightSpace 16, each of n items is followed by 16 px, so the total gap is n
        // × 16.
        outRect.right = rightSpace;
    }
}
