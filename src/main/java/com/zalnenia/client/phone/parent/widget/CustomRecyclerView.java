package com.zalnenia.client.phone.parent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可禁止外层横向滑动的列表：setDisableParentHorizontalMove(true) 后，横向拖动本列表时外层（如 ViewPager）不拦截
 */
public class CustomRecyclerView extends RecyclerView {

    private boolean disableParentHorizontalMove;
    private float downX;
    private float downY;

    public CustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDisableParentHorizontalMove(boolean disableParentHorizontalMove) {
        this.disableParentHorizontalMove = disableParentHorizontalMove;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (disableParentHorizontalMove) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    getParent().requestDisallowInterceptTouchEvent(
                            Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY));
                    break;
                default:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
