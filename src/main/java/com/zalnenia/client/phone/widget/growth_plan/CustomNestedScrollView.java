/*
 * A NestedScrollView that neither intercepts nor handles touches, so drag gestures do not scroll
 * it. Children still receive the events, and unconsumed ones go back to the parent. Scrolling from
 * code is still possible.
 */
package com.zalnenia.client.phone.widget.growth_plan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class CustomNestedScrollView extends NestedScrollView {
    public CustomNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public CustomNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent event) {
        return false;
    }

    /**
     * Returning false also means this view does not claim the gesture after ACTION_DOWN.
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        return false;
    }
}
