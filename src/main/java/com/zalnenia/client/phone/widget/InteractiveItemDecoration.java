package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 互动列表间距：每个 item 右侧留 right，下方留 bottom
 */
public class InteractiveItemDecoration extends RecyclerView.ItemDecoration {

    private int right;
    private int bottom;

    public InteractiveItemDecoration(int right, int bottom) {
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = right;
        outRect.bottom = bottom;
    }
}
