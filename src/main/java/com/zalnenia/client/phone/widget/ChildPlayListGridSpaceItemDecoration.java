/*
 * Gives each grid cell its gaps: every item gets spacing on its right, and only ordinary items at
 * odd adapter positions also get spacing below, while headers, footers and even positions get
 * none. The adapter must be a HeaderFooterAdapter, since the cast and the null check stop any
 * other case.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.adapter.HeaderFooterAdapter;

import java.util.Objects;

public class ChildPlayListGridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private int leftSpace;


    public ChildPlayListGridSpaceItemDecoration(int leftSpace, int spacing, int spanCount) {
        this.leftSpace = leftSpace;
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        int adapterPosition = parent.getChildAdapterPosition(view);
        HeaderFooterAdapter adapter = (HeaderFooterAdapter) parent.getAdapter();
        Objects.requireNonNull(adapter);
        boolean isFirstRaw = adapter.isHeaderPosition(adapterPosition) || adapter.isFooterPosition(adapterPosition);
        if (isFirstRaw){
            outRect.bottom = 0;
        }else {
            // Parity uses the raw adapter position, headers included: position 3 gets bottom
            // spacing and position 4 gets none.
            if (adapterPosition % 2 == 0){
                outRect.bottom = 0;
            } else {
                outRect.bottom = spacing;
            }
        }
        outRect.right = spacing;
    }
}
