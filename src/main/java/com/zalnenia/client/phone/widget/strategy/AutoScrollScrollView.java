/*
 * Keeps a focused EditText in view whenever this ScrollView changes size. onSizeChanged looks up
 * the focused descendant, and if it is an EditText, scrollToView scrolls down just far enough to
 * bring the field's bottom edge inside this view's bottom edge, plus 50 pixels.
 */
package com.zalnenia.client.phone.widget.strategy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

public class AutoScrollScrollView extends ScrollView {
    private void scrollToFocusedView() {
        View focusedView = findFocus();
        // findFocus returns null when nothing is focused, and the instanceof test rejects that, so
        // only a focused EditText causes a scroll.
        if (focusedView instanceof EditText) {
            scrollToView(focusedView);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scrollToFocusedView();
    }

    public void scrollToView(View view) {
        // 获取ScrollView的高度
        int scrollViewHeight = this.getHeight();

        // 获取目标子View在屏幕上的位置和高度
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        // ScrollView底部到屏幕底部的距离
        int[] scrollViewLocation = new int[2];
        this.getLocationOnScreen(scrollViewLocation);
        int viewBottomMargin = screenHeight - (scrollViewLocation[1] + scrollViewHeight);
        // 计算需要滚动的距离
        int scrollAmount = location[1] + view.getHeight() - (screenHeight - viewBottomMargin);

        if (scrollAmount > 0) {
            // 滚动到合适的位置
            scrollAmount += 50;
            this.smoothScrollBy(0, scrollAmount);
        }
    }

    public AutoScrollScrollView(Context context) {
        super(context);
    }

    public AutoScrollScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
