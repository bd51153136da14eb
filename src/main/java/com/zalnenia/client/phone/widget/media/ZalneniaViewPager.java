package com.zalnenia.client.phone.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 可关闭手势翻页的 ViewPager，setNoScroll(true) 后只能用 setCurrentItem 切页
 */
public class ZalneniaViewPager extends ViewPager {
    private boolean noScroll;

    public ZalneniaViewPager(@NonNull Context context) {
        super(context);
    }

    public ZalneniaViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }
}
