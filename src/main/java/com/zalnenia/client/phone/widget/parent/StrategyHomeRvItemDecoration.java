/*
 * Item spacing for lists backed by StrategyHomeAdapter, using the same rule as the home-tab
 * decoration. The first item gets firstTop, each later item gets normalTop, and the final item
 * also gets finalBottom. Other adapters leave the offsets untouched.
 */
package com.zalnenia.client.phone.widget.parent;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.adapter.strategy.StrategyHomeAdapter;

public class StrategyHomeRvItemDecoration extends RecyclerView.ItemDecoration {
    private int normalTop;
    private int itemBigTop;
    private int firstTop;
    private int finalBottom;

    public StrategyHomeRvItemDecoration(int firstTop, int normalTop, int finalBottom) {

        this.firstTop = firstTop;
        this.normalTop = normalTop;
        this.finalBottom = finalBottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getAdapter() == null) {
            return;
        }
        if (parent.getAdapter() instanceof StrategyHomeAdapter) {
            StrategyHomeAdapter adapter = (StrategyHomeAdapter) parent.getAdapter();
            // For a view that has no adapter position this is -1, which falls through to
            // normalTop.
            int position = parent.getChildAdapterPosition(view);
            int viewType = adapter.getItemViewType(position);
            int count = adapter.getItemCount();
            if (position == 0) {
                outRect.top = firstTop;
            } else {
                outRect.top = normalTop;
            }
            // With 3 items only position 2 gets the bottom gap, and with 1 item position 0 gets
            // both firstTop and finalBottom.
            if (position == count - 1) {
                outRect.bottom = finalBottom;
            }
        }
    }
}
