package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 左滑显示菜单的 item 布局：第一个子 View 为内容，其余子 View 为依次排在右侧的菜单。
 * 配合 OnSwipeItemTouchListener 加到 RecyclerView 上使用，同时只打开一个。
 */
public class SwipeItemLayout extends ViewGroup {

    private boolean supportSwipe = true;
    private final OverScroller scroller;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
    }

    /**
     * 是否允许左滑；关闭时会先收起菜单
     */
    public void setSupportSwipe(boolean supportSwipe) {
        this.supportSwipe = supportSwipe;
        if (!supportSwipe) {
            close();
        }
    }

    private int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    boolean isOpen() {
        return getScrollX() != 0;
    }

    void open() {
        smoothScrollTo(getMenuWidth());
    }

    void close() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        postInvalidateOnAnimation();
    }

    void dragBy(float dx) {
        int x = (int) Math.max(0, Math.min(getMenuWidth(), getScrollX() - dx));
        scrollTo(x, 0);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = content.getMeasuredHeight();
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            menu.measure(getChildMeasureSpec(widthMeasureSpec, 0, menu.getLayoutParams().width), menuHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = i == 0 ? r - l : child.getMeasuredWidth();
            child.layout(left, 0, left + width, child.getMeasuredHeight());
            left += width;
        }
    }

    /**
     * 处理列表中 SwipeItemLayout 的横向拖动与点击收起
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int touchSlop;
        private SwipeItemLayout captured;
        private SwipeItemLayout opened;
        private float downX;
        private float downY;
        private float lastX;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    downX = lastX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    captured = child instanceof SwipeItemLayout && ((SwipeItemLayout) child).supportSwipe
                            ? (SwipeItemLayout) child : null;
                    if (opened != null && opened != captured) {
                        // 点到其他位置时收起已打开的菜单并吃掉这次点击
                        opened.close();
                        opened = null;
                        return true;
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (captured != null && !dragging) {
                        float dx = e.getX() - downX;
                        float dy = e.getY() - downY;
                        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                            dragging = true;
                            lastX = e.getX();
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                            return true;
                        }
                    }
                    break;
                }
                default:
                    break;
            }
            return dragging;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (captured == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    captured.dragBy(e.getX() - lastX);
                    lastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // 拉出超过一半则打开，否则收起
                    if (captured.getScrollX() > captured.getMenuWidth() / 2) {
                        captured.open();
                        opened = captured;
                    } else {
                        captured.close();
                        opened = null;
                    }
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
