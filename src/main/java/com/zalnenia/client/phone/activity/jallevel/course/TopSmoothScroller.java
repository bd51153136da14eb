package com.zalnenia.client.phone.activity.jallevel.course;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller that snaps the target item to the start of the list.
 */
public class TopSmoothScroller extends LinearSmoothScroller {


    TopSmoothScroller(Context context) {
        super(context);
    }

    /**
     * SNAP_TO_START on both axes aligns the target item's leading edge with the list start,
     * whether the list scrolls vertically or horizontally.
     */
    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
