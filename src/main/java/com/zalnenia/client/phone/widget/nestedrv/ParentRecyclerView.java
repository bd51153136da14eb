package com.zalnenia.client.phone.widget.nestedrv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 外层列表，最后一项内含 ChildRecyclerView（由实现 INestedParentAdapter 的 adapter 给出）。
 * 外层滚到底后上滑交给子列表；子列表回到顶部后下滑再交回外层。
 */
public class ParentRecyclerView extends RecyclerView {

    private float lastY;

    public ParentRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ChildRecyclerView getCurrentChild() {
        if (getAdapter() instanceof INestedParentAdapter) {
            return ((INestedParentAdapter) getAdapter()).getCurrentChildRecyclerView();
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = e.getY();
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            ChildRecyclerView child = getCurrentChild();
            boolean parentAtBottom = !canScrollVertically(1);
            if (child != null && child.isShown() && parentAtBottom) {
                boolean dragUp = e.getY() < lastY;
                lastY = e.getY();
                // 外层已到底：上滑，或子列表尚未回到顶部时，都交给子列表
                if (dragUp || !child.isScrollTop()) {
                    return false;
                }
            }
            lastY = e.getY();
        }
        return super.onInterceptTouchEvent(e);
    }
}
