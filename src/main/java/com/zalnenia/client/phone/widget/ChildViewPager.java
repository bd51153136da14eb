/*
 * A pager that lets its parent take a horizontal swipe only when the swipe would pull past either
 * end. A touch released exactly where it started counts as a tap, which goes to an optional
 * listener instead of paging.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ChildViewPager extends ViewPager {

    PointF downP = new PointF();
    PointF curP = new PointF();
    OnSingleTouchListener onSingleTouchListener;

    public interface OnSingleTouchListener {
        void onSingleTouch();
    }

    public void onSingleTouch() {
        if (onSingleTouchListener != null) {
            onSingleTouchListener.onSingleTouch();
        }
    }

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {


        curP.x = ev.getX();
        curP.y = ev.getY();
        // downP is reset only on ACTION_DOWN, so every later event of the gesture is compared
        // against that point.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downP.x = ev.getX();
            downP.y = ev.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // On the first page a finger moving right, say from x 100 to 140, frees the parent, while
        // moving left keeps the events here. The last page mirrors this, and getAdapter must be
        // non-null for that test.
        if (getCurrentItem() == 0) {
            if (downP.x <= curP.x) {
                getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else if (getCurrentItem() == (getAdapter().getCount() - 1)) {
            if (downP.x >= curP.x) {
                getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                getParent().requestDisallowInterceptTouchEvent(true);
            }

        } else {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Any movement at all, even a fraction of a pixel, makes exact equality fail and lets
            // the pager handle the release.
            if (downP.x == curP.x && downP.y == curP.y) {
                //此处处理单击件事件
                onSingleTouch();
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    public void setOnSingleTouchListener(OnSingleTouchListener onSingleTouchListener) {
        this.onSingleTouchListener = onSingleTouchListener;
    }
}
