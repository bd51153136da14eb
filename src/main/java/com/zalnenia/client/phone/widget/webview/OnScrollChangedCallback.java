/*
 * Callback for page scrolling, given current and optionally previous scroll offsets.
 */
package com.zalnenia.client.phone.widget.webview;

public interface OnScrollChangedCallback {
    /**
     * 页面滚动回调
     */
    public void onScroll(int l, int t);

    /**
     * 页面滚动回调
     */
    public void onScroll(int l, int t, int oldl, int oldt);
}
