/*
 * Turns a tap on the right-hand compound drawable into a callback. onTouchEvent checks each
 * finger-up event against the drawable's horizontal span. When a listener is set and the tap lands
 * there, it calls the listener instead of passing the event on.
 */
package com.zalnenia.client.phone.parent.growth.word_card.child.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class DrawableClickEditText extends AppCompatEditText {
    private DrawableClickListener clickListener;


    public DrawableClickEditText(Context context) {
        super(context);
    }

    public DrawableClickEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableClickEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (clickListener != null) {
                // Element 2 of getCompoundDrawables is the right drawable. If it is null, taps
                // fall through to normal handling.
                Drawable drawable = getCompoundDrawables()[2]; // 2代表右侧drawableRight
                if (drawable != null) {
                    int drawableWidth = drawable.getBounds().width();
                    // Left edge of the tap zone is the view width minus right padding minus
                    // drawable width. For example, width 600, padding 20 and drawable 48 give 532,
                    // so taps with x of 532 or more count.
                    int touchArea = getWidth() - getPaddingRight() - drawableWidth;
                    if (event.getX() >= touchArea) {
                        clickListener.onClick();
                        // Returning true consumes the up event, so super.onTouchEvent is skipped
                        // for this tap.
                        return true;
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        clickListener = listener;
    }
    

    public interface DrawableClickListener {
        void onClick();
    }
}
