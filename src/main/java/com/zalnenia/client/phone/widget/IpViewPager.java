/*
 * ViewPager subclass that ignores gestures starting near the top of the view and keeps exceptions
 * from touch handling from escaping.
 */
package com.zalnenia.client.phone.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressLint("ViewConstructor")
public class IpViewPager extends AutoHeightViewPager {
    public IpViewPager(@NonNull Context context) {
        super(context);
    }

    public IpViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Log.i("dev_user", "getY:" + ev.getY());
            // A down event above y = 250 px in view coordinates returns false, so the pager does
            // not receive the rest of that gesture.
            if (ev.getY() < 250.0f) {
                return false;
            }
        }
        try {
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
