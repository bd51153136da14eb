/*
 * Adds vertical spacing to the rows of a RecyclerView whose adapter is a StrategyQaAdapter. The
 * first row gets firstTop above it, every other row gets normalTop, and the last row also gets
 * finalBottom below it. With no adapter, or any other adapter type, outRect is left unchanged.
 */
package com.zalnenia.client.phone.widget.parent;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.adapter.strategy.StrategyQaAdapter;

public class StrategyQaListItemDecoration extends RecyclerView.ItemDecoration {
    private int normalTop;
    private int finalBottom;
    private int firstTop;
    private int itemBigTop;

    public StrategyQaListItemDecoration(int firstTop, int normalTop, int finalBottom) {
        this.firstTop = firstTop;
        this.normalTop = normalTop;
        this.finalBottom = finalBottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getAdapter() == null) {
            return;
        }
        if (parent.getAdapter() instanceof StrategyQaAdapter) {
            StrategyQaAdapter strategyQaAdapter = (StrategyQaAdapter) parent.getAdapter();
            // Example with 3 items: position 0 gets firstTop, positions 1 and 2 get normalTop, and
            // position 2 also gets finalBottom. A single item gets both firstTop and finalBottom.
            int position = parent.getChildAdapterPosition(view);
            int childCount = strategyQaAdapter.getItemCount();
            if (position == 0) {
                outRect.top = firstTop;
            } else {
                outRect.top = normalTop;
            }
            if (position == childCount - 1) {
                outRect.bottom = finalBottom;
            }
        }
    }
}
