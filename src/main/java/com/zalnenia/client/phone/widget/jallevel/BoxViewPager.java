/*
 * Turns horizontal paging into vertical paging. Touch events have their X and Y swapped before the
 * base pager sees them, and a page transformer scales each page and moves it along the vertical
 * axis. Construction also changes two private fling fields of the base class by reflection.
 */
package com.zalnenia.client.phone.widget.jallevel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.widget.media.ViewPager;

import java.lang.reflect.Field;

public class BoxViewPager extends ViewPager {


    public static final float MAX_SCALE = 1.0f;
    public static final float MIN_SCALE = 0.93f;


    public BoxViewPager(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        // Sets the base class's mFlingDistance to 5 and mMinimumVelocity to 7000 by reflection. If
        // a field is missing or cannot be written, the stack trace is printed and that field keeps
        // its default.
        try {
            Field mFlingDistance = ViewPager.class.getDeclaredField("mFlingDistance");
            mFlingDistance.setAccessible(true);
            mFlingDistance.set(this, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Field mMinimumVelocity = ViewPager.class.getDeclaredField("mMinimumVelocity");
            mMinimumVelocity.setAccessible(true);
            mMinimumVelocity.set(this, 7000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Swaps the X and Y coordinates of your touch event.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        // Maps each axis by proportion. With width 400 and height 800, a touch at (300, 200)
        // becomes (100, 600), and swapping that point again gives back (300, 200).
        float width = getWidth();
        float height = getHeight();
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev); // return touch coordinates to original reference frame for any child views
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Unlike interception, this path does not swap the event back.
        return super.onTouchEvent(swapXY(ev));
    }

    private class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            // Position is clamped to [-1, 1], so dis is 1 minus its distance from the centre, and
            // the scale falls linearly from 1.0 at the centre to 0.93 one page away. At position
            // 0.5, dis is 0.5 and the scale is 0.965.
            if (position < -1) {
                position = -1;
            } else if (position > 1) {
                position = 1;
            }
            float dis = 0.0f;
            if (position < 0) {
                dis = (position + 1f);
            } else {
                dis = 1f - position;
            }
            float scaleFactor = MIN_SCALE + dis * (MAX_SCALE - MIN_SCALE);
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            if (position < -1f) {
                view.setAlpha(0f);
            } else if (position <= 1f) {
                view.setAlpha(1f);
                // Shifts the page left by position widths and down by position heights, so a page
                // at position 1 sits one full height below.
                view.setTranslationX(view.getWidth() * -position);
                float y = view.getHeight() * position;
                view.setTranslationY(y);
            } else {
                view.setAlpha(1f);
            }

        }
    }

    public BoxViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }
}
