/*
 * Pages study content, scaling neighbouring pages down as they leave the centre, and can be locked
 * against touch paging. init changes two fling fields of the base ViewPager by reflection and
 * installs the scaling transformer. Exceptions from the base touch handling are printed, and the
 * event is then reported as unhandled.
 */
package com.zalnenia.client.phone.widget.course;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.widget.media.ViewPager;

import java.lang.reflect.Field;

public class StudyViewPager extends ViewPager {

    public static final float MAX_SCALE = 1.0f;
    public static final float MIN_SCALE = 0.8f;


    /**
     * Set by setNoScroll and read on every touch event.
     */
    private boolean noScroll;

    public StudyViewPager(@NonNull Context context) {
        super(context);
        init();
    }

    public StudyViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // tune the paging fling thresholds through reflection
        try {
            Field field = ViewPager.class.getDeclaredField("mFlingDistance");
            field.setAccessible(true);
            // If the field is absent or cannot be set, the exception is printed and the base value
            // stays. Each field has its own try, so one failure does not skip the other.
            field.set(this, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Field field = ViewPager.class.getDeclaredField("mMinimumVelocity");
            field.setAccessible(true);
            field.set(this, 7000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While locked, returning false lets the children keep the events and stops any paging
        // drag.
        if (noScroll) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        }
        try {
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    private class VerticalPageTransformer implements PageTransformer {

        @Override
        public void transformPage(View view, float position) {
            // Clamping keeps pages beyond the neighbours at the minimum scale.
            if (position < -1) {
                position = -1;
            } else if (position > 1) {
                position = 1;
            }

            // tempScale runs from 1 at the centre to 0 at ±1. For position -0.5 it is 0.5, the
            // slope is (1.0 - 0.8) / 1.0 = 0.2, and the scale is 0.8 + 0.5 × 0.2 = 0.9; position 0
            // gives 1.0 and ±1 gives 0.8.
            float tempScale = position < 0 ? MAX_SCALE + position : MAX_SCALE - position;

            float slope = (MAX_SCALE - MIN_SCALE) / MAX_SCALE;
            float scaleValue = MIN_SCALE + tempScale * slope;
            view.setScaleX(scaleValue);
            view.setScaleY(scaleValue);

            if (position < -1) {
                view.setAlpha(0);
            } else if (position <= 1) {
                view.setAlpha(1);
            } else {
                view.setAlpha(1);
            }

        }
    }
}
