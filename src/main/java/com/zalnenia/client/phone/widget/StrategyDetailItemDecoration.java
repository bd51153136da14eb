/*
 * Adds a bottom gap of mSpace under the last item of a list whose items come from a ConcatAdapter,
 * and no offset anywhere else.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class StrategyDetailItemDecoration extends RecyclerView.ItemDecoration {
    //聚合adapter
    private final ConcatAdapter mConcatAdapter;
    private final int mSpace;

    public StrategyDetailItemDecoration(ConcatAdapter concatAdapter, int space) {
        mConcatAdapter = concatAdapter;
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // A view whose adapter position can't be found, such as one being removed, gets no offset.
        if (childAdapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        if (mConcatAdapter == null) {
            return;
        }
        // The last item is found from the total count of the given ConcatAdapter. For example,
        // adapters of 4 and 3 items make position 6 the only item with a gap.
        if (childAdapterPosition == (mConcatAdapter.getItemCount() - 1)) {
            outRect.bottom = mSpace;
        }
    }
}
