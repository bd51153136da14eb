/*
 * Smooth scroller that aligns the target child's centre with the RecyclerView's centre, ignoring
 * snapPreference. For example, a view at 100..300 in a box at 0..1000 gives 500 - 200 = 300.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class CenterSmoothScroller  extends LinearSmoothScroller {

    public CenterSmoothScroller(Context context) {
        super(context);
    }

    //此方法主要计算 dx &  dy  距离 需要移动多少从而让child移动到RecyclerView中心
    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        //找到当前child 中心
        final int childCenter = (viewStart + viewEnd) / 2;
        //找到RecyclerView中心
        final int containerCenter = (boxEnd + boxStart) / 2;
        //最终返回child中心 到 RecyclerView的中心的距离；采用此次移动 可恰好达到我们的目标
        return containerCenter - childCenter;
    }
}
