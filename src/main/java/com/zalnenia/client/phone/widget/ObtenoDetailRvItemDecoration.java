/*
 * Adds horizontal gaps between items of a RecyclerView, but only when its adapter is a
 * CourseDetailStepAdapter. Any other adapter, or none, leaves the offsets untouched. The four
 * margins are fixed at construction, and each item's margins are picked by its view type.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.course.obteno.step.adapter.CourseDetailStepAdapter;

public class ObtenoDetailRvItemDecoration extends RecyclerView.ItemDecoration {

    private int firstMargin;
    private int spaceMarginOne;
    private int spaceMarginTwo;
    private int endMargin;

    public ObtenoDetailRvItemDecoration(int firstMargin, int spaceMarginOne, int spaceMarginTwo, int endMargin) {
        init(firstMargin, spaceMarginOne, spaceMarginTwo, endMargin);
    }

    private void init(int firstMargin, int spaceMarginOne, int spaceMarginTwo, int endMargin) {
        this.firstMargin = firstMargin;
        this.spaceMarginOne = spaceMarginOne;
        this.spaceMarginTwo = spaceMarginTwo;
        this.endMargin = endMargin;
    }

    /**
     * View type 1 gets firstMargin on the left and spaceMarginOne on the right. Type 2 gets only
     * spaceMarginTwo on the right. Other types get nothing unless they are the last item.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getAdapter() == null) {
            return;
        }

        if (parent.getAdapter() instanceof CourseDetailStepAdapter) {
            CourseDetailStepAdapter adapter = (CourseDetailStepAdapter) parent.getAdapter();
            int count = adapter.getItemCount();
            int position = parent.getChildAdapterPosition(view);
            int type = adapter.getItemViewType(position);
            if (type == 1) {
                outRect.set(firstMargin, 0, spaceMarginOne, 0);
            } else if (type == 2) {
                outRect.set(0, 0, spaceMarginTwo, 0);
            } else {
                // For example, with 6 items the item at position 5 gets endMargin on its right,
                // while its left side keeps whatever outRect already held.
                if (position == count - 1) {
                    outRect.right = endMargin;
                }
            }
        }
    }
}
