package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 专题剧集列表间距：每个 item 上方留 top，右侧留 right
 */
public class SubjectEpisodeItemDecoration extends RecyclerView.ItemDecoration {

    private int top;
    private int right;

    public SubjectEpisodeItemDecoration(int top, int right) {
        this.top = top;
        this.right = right;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = top;
        outRect.right = right;
    }
}
