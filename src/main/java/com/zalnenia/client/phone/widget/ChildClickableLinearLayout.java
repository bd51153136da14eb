/*
 * LinearLayout that can block touches to its children. While setChildClickable(false) is in
 * effect, onInterceptTouchEvent() claims every touch stream, so events reach this layout instead
 * of its children. The default of true lets events pass through as usual.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ChildClickableLinearLayout extends LinearLayout {
    public ChildClickableLinearLayout(Context context) {
        super(context);
    }

    public ChildClickableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildClickableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean childClickable = true;

    public void setChildClickable(boolean childClickable) {
        this.childClickable = childClickable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!childClickable) {
            return true;
        } else {
            return false;
        }
    }
}
