/*
 * Turns raw touch events into drag start, move and end callbacks plus taps for a card view. The
 * owning view passes every touch to onTouchEvent, which feeds a GestureDetectorCompat. Its scroll
 * listener raises onDragStart on the first scroll of a gesture and onDragMove on later ones, while
 * onTouchEvent itself raises onDragEnd on up or cancel. The shared dragging flag links the two
 * paths, and lastEvent holds the event passed to onDragEnd as its first argument.
 */
package com.zalnenia.client.phone.parent.strategy.moment.cardView.cardstack;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.MotionEventCompat;

/**
 * Used To Determine If User has dragged a card and notify  listeners about drag start, move, and end events.
 *
 */
public class CardDragDetector {

    public static String TAG = "DragGestureDetector";

    /**
     * Listener for callbacks about drag events.
     */
    public interface DragCallback {
        boolean onDragStart(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        boolean onDragMove(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        boolean onDragEnd(MotionEvent e1, MotionEvent e2);

        boolean onTap();
    }

    private GestureDetectorCompat gestureDetector;
    private DragCallback listener;
    /**
     * Set by the first onScroll of a gesture and cleared on up or cancel, so onDragEnd fires at
     * most once per drag and never for a plain tap.
     */
    private boolean dragging = false;
    private MotionEvent lastEvent;

    /**
     * @param context  Any context from the view hierarchy
     * @param listener Listener to receive drag events
     */
    public CardDragDetector(Context context, DragCallback listener) {
        gestureDetector = new GestureDetectorCompat(context, new ScrollGestureListener());
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        // The detector runs first, so on an up event onSingleTapUp has already been called before
        // the drag-end check below.
        gestureDetector.onTouchEvent(event);
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN:
                lastEvent = event;
                break;
            case MotionEvent.ACTION_UP:
                Log.d(TAG, "Action was UP");
                if (dragging) {
                    listener.onDragEnd(lastEvent, event);
                }
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    listener.onDragEnd(lastEvent, event);
                }
                dragging = false;
                break;
            default:
                break;
        }
        // Always returns true, consuming every event it is given.
        return true;
    }

    /**
     * Gesture listener for handling scrolls and taps
     */
    class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (listener == null) {
                return true;
            } else if (!dragging) {
                listener.onDragStart(e1, e2, distanceX, distanceY);
                dragging = true;
            } else {
                listener.onDragMove(e1, e2, distanceX, distanceY);
            }
            // The detector passes the gesture's down event as e1 on each scroll, so lastEvent
            // stays that down event for the later onDragEnd.
            lastEvent = e1;
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return listener.onTap();
        }
    }

}
