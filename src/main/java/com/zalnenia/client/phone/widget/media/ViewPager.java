package com.zalnenia.client.phone.widget.media;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;

/**
 * 项目内的 ViewPager 基类。调用方用反射改写本类的 mFlingDistance(翻页最小滑动距离)和
 * mMinimumVelocity(翻页最小速度)，挂到窗口时把改过的值交给 androidx ViewPager 生效
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {
    /**
     * 0 表示未改写，保持 androidx 默认值
     */
    private int mFlingDistance;
    private int mMinimumVelocity;

    public ViewPager(@NonNull Context context) {
        super(context);
    }

    public ViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyToBase("mFlingDistance", mFlingDistance);
        applyToBase("mMinimumVelocity", mMinimumVelocity);
    }

    private void applyToBase(String name, int value) {
        if (value == 0) {
            return;
        }
        try {
            Field field = androidx.viewpager.widget.ViewPager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.setInt(this, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
