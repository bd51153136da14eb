/*
 * Adds the same bottom gap, in pixels, below every item of a RecyclerView, the last one included;
 * the other sides are left unchanged.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 问答集练习模式RecyclerView Item样式
 *
 */

public class QaItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public QaItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        outRect.bottom = spacing;

    }
}
