package com.zalnenia.client.phone.parent.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 禁用状态下点击回调另一个监听的 TextView
 */
public class CustomTextView extends AppCompatTextView {

    private OnClickListener unEnableOnClickListener;

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 禁用状态下的点击监听
     */
    public void setUnEnableOnClickListener(OnClickListener unEnableOnClickListener) {
        this.unEnableOnClickListener = unEnableOnClickListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() && unEnableOnClickListener != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                unEnableOnClickListener.onClick(this);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
