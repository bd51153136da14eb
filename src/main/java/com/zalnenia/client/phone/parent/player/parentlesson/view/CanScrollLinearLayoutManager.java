/*
 * A LinearLayoutManager whose vertical scrolling can be switched off and on at run time, leaving
 * the rest of its layout behavior unchanged.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * @描述 可以禁止垂直方向滑动的LinearLayoutManager
 */
public class CanScrollLinearLayoutManager extends LinearLayoutManager {

    /**
     * Starts true, so the manager acts like a plain LinearLayoutManager until
     * setScrollEnabled(false) is called.
     */
    private boolean isScrollEnabled = true;

    public CanScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public CanScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CanScrollLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        // Both conditions must hold, so a horizontal manager still reports false when enabled, and
        // disabling never affects horizontal scrolling.
        return isScrollEnabled && super.canScrollVertically();
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }


}
