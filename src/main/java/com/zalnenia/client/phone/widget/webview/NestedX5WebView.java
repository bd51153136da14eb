package com.zalnenia.client.phone.widget.webview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 嵌在可滚动页面中的 X5 WebView，页面滚动时回调 OnScrollChangedCallback
 */
public class NestedX5WebView extends X5WebView {

    private OnScrollChangedCallback onScrollChangedCallback;

    public NestedX5WebView(Context context) {
        super(context);
    }

    public NestedX5WebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public NestedX5WebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
        this.onScrollChangedCallback = onScrollChangedCallback;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedCallback != null) {
            // 两参回调给出本次滚动的偏移量
            onScrollChangedCallback.onScroll(l - oldl, t - oldt);
            onScrollChangedCallback.onScroll(l, t, oldl, oldt);
        }
    }
}
