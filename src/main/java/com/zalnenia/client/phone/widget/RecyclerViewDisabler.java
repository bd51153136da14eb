/*
 * Blocks all touch input to a RecyclerView it is added to. It claims every event when intercepting
 * and then ignores it, so neither scrolling nor item taps happen.
 */
package com.zalnenia.client.phone.widget;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return true;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
