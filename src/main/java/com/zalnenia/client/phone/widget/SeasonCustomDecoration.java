/*
 * Gives each RecyclerView item the same spacing: a right gap of rightMargin and a bottom gap of
 * margin.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SeasonCustomDecoration extends RecyclerView.ItemDecoration {

    private int rightMargin;
    private int margin;

    public SeasonCustomDecoration(int rightMargin, int margin) {
        this.rightMargin = rightMargin;
        this.margin = margin;
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes the whole rect, so left and top stay 0 and only the right and
        // bottom values below take effect.
        super.getItemOffsets(outRect, view, parent, state);

        outRect.right = rightMargin;
        outRect.bottom = margin;


    }
}
