package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 最近列表间距（纵向）：每个 item 上方留 topSpace，左右留 sideSpace，最后一个下方留 bottomSpace
 */
public class ValnedorLatelyDecoration extends RecyclerView.ItemDecoration {

    private int topSpace;
    private int sideSpace;
    private int bottomSpace;

    public ValnedorLatelyDecoration(int topSpace, int sideSpace, int bottomSpace) {
        this.topSpace = topSpace;
        this.sideSpace = sideSpace;
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.top = topSpace;
        outRect.left = sideSpace;
        outRect.right = sideSpace;
        if (position == state.getItemCount() - 1) {
            outRect.bottom = bottomSpace;
        }
    }
}
