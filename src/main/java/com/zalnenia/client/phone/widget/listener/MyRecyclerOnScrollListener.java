/*
 * Saves where a horizontal RecyclerView stopped into a shared ScrollEntity. When scrolling goes
 * idle, it stores the first visible position plus one and an offset derived from the scroll
 * offset, the item width and the item's right margin. The width and margin are measured once from
 * a laid-out child and then reused.
 */
package com.zalnenia.client.phone.widget.listener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.library.bean.ScrollEntity;

public class MyRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private LinearLayoutManager mLayoutManager;
    private int mItemWidth;
    private int mItemMargin;

    private ScrollEntity mEntity;

    public MyRecyclerOnScrollListener(ScrollEntity entity, LinearLayoutManager mLayoutManager){
        this.mLayoutManager = mLayoutManager;
        this.mEntity=entity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int state) {
        super.onScrollStateChanged(recyclerView, state);

        if(state==RecyclerView.SCROLL_STATE_IDLE)
        {

            int offsetl=recyclerView.computeHorizontalScrollOffset();

            // A negative result (no visible item) keeps the previous scrollPosition.
            mEntity.scrollPosition=mLayoutManager.findFirstVisibleItemPosition()<0?mEntity.scrollPosition:mLayoutManager.findFirstVisibleItemPosition()+1;

                // Measured until a width above 0 is found; if the child at scrollPosition is not
                // laid out, the next idle state tries again.
                if(mItemWidth<=0) {
                    View child = mLayoutManager.findViewByPosition(mEntity.scrollPosition);
                    if (child != null) {
                        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                        mItemWidth = child.getWidth();
                        mItemMargin = lp.rightMargin;
                    }
                }

            // Skipped at offset 0 or before a width is known, which leaves the old scrollOffset.
            // Example: width 300, offset 1000, scrollPosition 3 and margin 20 give 300 - 1000 %
            // 300 + 3 * 20 = 260.
            if(offsetl>0&&mItemWidth>0) {
                //滑动停止，计算
                mEntity.scrollOffset=mItemWidth-offsetl%mItemWidth+mEntity.scrollPosition*mItemMargin;
            }
        }
    }
}
