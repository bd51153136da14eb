/*
 * LinearLayoutManager whose smooth scrolls centre the target item instead of bringing it to the
 * nearest edge. It offers optional callbacks for when a layout pass completes and when a smooth
 * scroll stops. smoothScrollToPosition() builds a new nested CenterSmoothScroller per request,
 * passing it the scroll listener stored at that moment. setScrollCompleteListener() therefore only
 * affects scrolls started after it is called.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.OnLayoutCompletedListener;

public class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(Context context) {
        super(context);
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An IndexOutOfBoundsException thrown during layout is caught and printed, so that layout
        // pass ends without propagating it.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    private OnLayoutCompletedListener completedListener;

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (null != completedListener) {
            completedListener.onLayoutCompleted();
        }
    }

    public void setLayoutCompletedListener(OnLayoutCompletedListener completedListener) {
        this.completedListener = completedListener;
    }

    private CenterSmoothScroller.OnScrollCompleteListener scrollCompleteListener;

    public void setScrollCompleteListener(CenterSmoothScroller.OnScrollCompleteListener completeListener) {
        this.scrollCompleteListener = completeListener;
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {
        private OnScrollCompleteListener listener;

        CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Distance from the view's centre to the box's centre, ignoring snapPreference. For
            // example, box 0..1000 and view 100..300 give 500 - 200 = 300.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        CenterSmoothScroller(Context context, OnScrollCompleteListener listener) {
            super(context);
            this.listener = listener;
        }

        @Override
        protected void onStop() {
            super.onStop();
            // The callback fires whenever this scroller stops, whether or not the target was
            // reached.
            if (null != listener) {
                listener.onScrollComplete();
            }
        }

        public interface OnScrollCompleteListener {
            void onScrollComplete();
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,int position) {
        // A missing RecyclerView or context skips the scroll, so no completion callback fires.
        if (recyclerView == null || recyclerView.getContext() == null) {
            return;
        }
        RecyclerView.SmoothScroller smoothScroller;
        smoothScroller = new CenterSmoothScroller(recyclerView.getContext(), scrollCompleteListener);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
