/*
 * Row spacing for a vertical list: the first item gets margin above and below, and every other
 * item gets it only below. Each gap between rows and both ends of the list therefore equal margin.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 上下row
 */
public class CoreRVDecoration extends RecyclerView.ItemDecoration {
    private int margin;

    public CoreRVDecoration(int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int vp = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();

        ColumnOne(outRect, vp, count);
    }

    private void ColumnOne(Rect outRect, int vp, int count) {
        // set replaces all four sides, so the left and right insets are always zero.
        if (vp == 0)
			outRect.set(0, margin, 0, margin);
        else
			outRect.set(0, 0, 0, margin);
    }
}
