/*
 * NestedScrollView that turns its vertical scroll offset into an alpha value from 0 to 1 and
 * passes it to a listener, for fading a title bar in as content scrolls. Each onScrollChanged call
 * works out a threshold distance, maps the offset against it, and calls the listener only if one
 * has been set.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 自定义ScrollView(可监听ScrollView滚动)
 */

public class CustomScrollView extends NestedScrollView {

    private OnScrollViewListener onScrollViewListener;//ScrollView滚动监听回调

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        //滚动距离超过标题栏高度时标题栏完全显示
        int titleDistance = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext()).px2dp2pxHeight(290.0F);
        if (onScrollViewListener != null) {
            if (t == 0) {//滚动距离为0
                onScrollViewListener.onAlphaChange(0f);
            } else if (t <= titleDistance) {//滚动距离小于标题栏高度
                // Linear fade: if titleDistance is 580 and t is 145, the alpha is 0.25, and it
                // reaches 1 when t equals titleDistance.
                float scale = (float) t / titleDistance;
                onScrollViewListener.onAlphaChange(scale);
            } else {//滚动距离大于标题栏高度
                // Beyond the threshold the value stays at 1, so further scrolling changes nothing.
                onScrollViewListener.onAlphaChange(1f);
            }
        }
    }

    // 暴露set方法，设置ScrollView滚动监听回调
    public void setOnScrollViewListener(OnScrollViewListener onScrollViewListener) {
        // Passing null stops the callbacks.
        this.onScrollViewListener = onScrollViewListener;
    }

    // 自定义ScrollView滚动监听器
    public interface OnScrollViewListener {
        /**
         * Receives the alpha ratio from 0 to 1, not a distance, despite the parameter name.
         */
        void onAlphaChange(float currentDistance);
    }
}
