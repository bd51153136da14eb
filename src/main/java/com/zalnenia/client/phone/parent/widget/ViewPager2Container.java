package com.zalnenia.client.phone.parent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * 包住 ViewPager2 的容器，解决与外层列表的滑动冲突：
 * 横向拖动且 ViewPager2 还能翻页时不让外层拦截，否则交给外层
 */
public class ViewPager2Container extends RelativeLayout {

    private ViewPager2 viewPager2;
    private float startX;
    private float startY;
    private boolean disableParentHorizontalMove = true;

    public ViewPager2Container(Context context) {
        super(context);
    }

    public ViewPager2Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPager2Container(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * false：不再阻止外层横向滑动
     */
    public void setDisableParentHorizontalMove(boolean disableParentHorizontalMove) {
        this.disableParentHorizontalMove = disableParentHorizontalMove;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ViewPager2) {
                viewPager2 = (ViewPager2) child;
                break;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!disableParentHorizontalMove || viewPager2 == null || !viewPager2.isUserInputEnabled()) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - startX;
                float dy = ev.getY() - startY;
                if (Math.abs(dx) > Math.abs(dy)) {
                    // 手指右滑看上一页，左滑看下一页；到头时交给外层
                    int direction = dx > 0 ? -1 : 1;
                    getParent().requestDisallowInterceptTouchEvent(viewPager2.canScrollHorizontally(direction));
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
