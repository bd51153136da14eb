/*
 * A view that measures to the width its parent offers and to the status bar height read once at
 * construction, ignoring any height the parent requests.
 */
package com.sobot.widget.ui.statusbar;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zalnenia.client.phone.utils.StatusBarUtil;

/**
 * 自定义状态栏View
 */
public class StatusBarView extends View {

    private int mStatusBarHeight;

    public StatusBarView(Context context) {
        this(context,null);
    }

    public StatusBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Below KitKat the height is never read and stays 0, so the view measures to zero height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //获取状态栏高度
            mStatusBarHeight = StatusBarUtil.getStatusBarHeight(context);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //获取宽度的测量大小
        int width = MeasureSpec.getSize(widthMeasureSpec);
        //高度固定为状态栏高度
        int height;
        height = mStatusBarHeight;
        //设置测量尺寸
        setMeasuredDimension(width, height);
    }
}
