/*
 * A RecyclerView whose horizontal and vertical can-scroll checks can be switched off with
 * setScrollable. Scrolling starts enabled, and while it is disabled both checks return false
 * whatever the content.
 */
package com.zalnenia.client.phone.widget.strategy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 支持禁用滚动功能的RecyclerView组件
 */
public class FlexibleScrollRecyclerView extends RecyclerView {
    private boolean isScrollable = true;

    public FlexibleScrollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public FlexibleScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexibleScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // With the flag on, the answer is RecyclerView's own, so enabling never reports scroll
        // room that does not exist.
        return isScrollable && super.canScrollHorizontally(direction);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return isScrollable && super.canScrollVertically(direction);
    }

    public void setScrollable(boolean scrollable) {
        // The change takes effect at the next check; nothing is laid out again or stopped here.
        isScrollable = scrollable;
    }
}
