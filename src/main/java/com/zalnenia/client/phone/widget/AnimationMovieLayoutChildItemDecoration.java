/*
 * Gives every item except the last a right offset of rightSpace, so the row has no trailing gap.
 * Example: with 3 items, positions 0 and 1 get the gap and position 2 gets 0.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AnimationMovieLayoutChildItemDecoration extends RecyclerView.ItemDecoration {
    private int firstLeftSpace;
    private int rightSpace;

    public AnimationMovieLayoutChildItemDecoration(int firstLeftSpace, int rightSpace) {
        this.firstLeftSpace = firstLeftSpace;
        this.rightSpace = rightSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Returns -1 for a view with no adapter position. That is below count - 1, so such a view
        // still gets the gap.
        int position = parent.getChildAdapterPosition(view);
        // The adapter must be attached when this runs.
        if (position < parent.getAdapter().getItemCount() - 1) {
            outRect.right = rightSpace;
        } else {
            outRect.right = 0;
        }
    }
}
