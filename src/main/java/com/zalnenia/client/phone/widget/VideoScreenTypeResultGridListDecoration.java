/*
 * Sets a right-side gap on grid items by layout-position parity. Even positions get horSpacing and
 * odd ones get none, so with two columns only the left column carries a gap toward the right
 * column.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VideoScreenTypeResultGridListDecoration extends RecyclerView.ItemDecoration {

    private int spanCount ;   // 列数
    private int verSpacing ;  // 垂直间隔
    private int horSpacing ;  // 水平间隔

    public VideoScreenTypeResultGridListDecoration(int spanCount,int verSpacing,int horSpacing){
        this.spanCount = spanCount ;
        this.verSpacing = verSpacing ;
        this.horSpacing = horSpacing ;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position 0 gets horSpacing, position 1 gets 0 and position 2 gets horSpacing again; only
        // outRect.right is set.
        if (parent.getChildLayoutPosition(view) % 2 == 1) {
            outRect.right = 0;
        } else {
            outRect.right = horSpacing;
        }
    }
}
