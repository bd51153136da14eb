package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格菜单间距：列间留 horSpacing，首行以外上方留 verSpacing
 */
public class HomeHotItemDecoration extends RecyclerView.ItemDecoration {

    private int horSpacing;
    private int verSpacing;
    private int spanCount;

    public HomeHotItemDecoration(int horSpacing, int verSpacing, int spanCount) {
        this.horSpacing = horSpacing;
        this.verSpacing = verSpacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // spanCount 为 0 时取列表的列数
        int span = spanCount > 0 ? spanCount : getSpanCount(parent);
        int column = position % span;
        outRect.left = column * horSpacing / span;
        outRect.right = horSpacing - (column + 1) * horSpacing / span;
        if (position >= span) {
            outRect.top = verSpacing;
        }
    }

    private int getSpanCount(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager) {
            return ((androidx.recyclerview.widget.GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        return 1;
    }
}
