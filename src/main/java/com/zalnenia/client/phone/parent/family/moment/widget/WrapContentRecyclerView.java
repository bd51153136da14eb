/*
 * RecyclerView that ignores the parent's height limit and measures with a huge AT_MOST height, so
 * it grows to fit all of its children, for example when nested inside a scrolling parent; the
 * width spec is passed on unchanged.
 */
package com.zalnenia.client.phone.parent.family.moment.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 包裹内容的RecyclerView
 *
 */
public class WrapContentRecyclerView extends RecyclerView {
    public WrapContentRecyclerView(@NonNull Context context) {
        super(context);
    }

    public WrapContentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapContentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // 将高度测量模式设置为 AT_MOST，可以让子项高度适应
        int newHeightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, newHeightSpec);
    }

}
