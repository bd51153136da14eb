/*
 * Touch-handling base layout that turns raw touches into single-tap, double-tap, long-press and
 * horizontal-drag callbacks for subclasses. Each touch first passes an end-of-gesture check on
 * ACTION_UP or ACTION_CANCEL, then goes to a GestureDetector whose listener tracks the scroll mode
 * and whether a seek drag or long press has started. onDown clears that state for each new
 * gesture, and an end hook fires only if its matching start ran. setEnableGesture turns every
 * callback and end hook off or on.
 */
package com.zalnenia.client.phone.parent.playertool.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.mm.opensdk.utils.Log;

public abstract class GestureController extends ConstraintLayout {
    private static final String TAG = "GestureController";
    private static final int NONE = 0;
    private static final int VOLUME = 1;
    private static final int BRIGHTNESS = 2;
    private static final int FF_REW = 3;
    /**
     * Minimum margin, in pixels per scroll event, by which horizontal movement must exceed
     * vertical movement before a drag counts as a seek.
     */
    private static final int offsetX = 2;
    private boolean isEnableGesture = true;
    protected GestureDetector mGestureDetector;
    private int mScrollMode = NONE;
    private boolean isScrolling = false;
    private boolean isLongPressing = false;

    public GestureController(@NonNull Context context) {
        super(context);
        initView();
    }

    public GestureController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GestureController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The listener field's initializer has already run when a constructor body calls this, so
        // the detector is given a non-null listener.
        mGestureDetector = new GestureDetector(getContext(), mGestureListener);
        mGestureDetector.setOnDoubleTapListener(mGestureListener);

    }


    private final GestureDetector.SimpleOnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning false makes the view's onTouchEvent report the down as unhandled, so
            // Android stops delivering the rest of that gesture to this view.
            if (!isEnableGesture) {
                return false;
            }
            isScrolling = false;
            isLongPressing = false;
            mScrollMode = NONE;
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            Log.i("GestureDetectorz", "onLongPress");
            if (!isEnableGesture) {
                return;
            }
            // Splits on the view's midline: with a width of 1080, a press at x = 400 is below 540
            // and goes to the left hook.
            if (e.getX() < getWidth() / 2f) {
                onLongPressStartLeft();
            } else {
                onLongPressStartRight();
            }
            isLongPressing = true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (!isEnableGesture) {
                return false;
            }
            onDoubleClick();
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (!isEnableGesture) {
                return false;
            }
            onSingleClick();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!isEnableGesture) {
                return false;
            }
            if (isLongPressing) {
                return false;
            }
            switch (mScrollMode) {
                case NONE:
                    // distanceX and distanceY are the movement since the previous scroll event.
                    // Example: -10 and 3 give 10 - 3 = 7 > 2, so the mode becomes FF_REW; 4 and 3
                    // give 1, so the mode stays NONE and the next event is tested. The event that
                    // sets the mode is not passed to onScrollProgress, and the mode then holds for
                    // the rest of the gesture.
                    if (Math.abs(distanceX) - Math.abs(distanceY) > offsetX) {
                        mScrollMode = FF_REW;
                    }

                    break;
                case VOLUME:
                    break;
                case BRIGHTNESS:
                    break;
                case FF_REW:
                    onScrollProgress(e1, e2, distanceX, distanceY);
                    isScrolling = true;
                    break;
            }
            return true;
        }
    };


    protected abstract void onDoubleClick();

    protected abstract void onSingleClick();

    protected abstract void onLongPressStartLeft();

    protected abstract void onLongPressStartRight();

    protected abstract void onLongPressEnd();

    protected abstract void onScrollProgress(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

    protected abstract void onScrollProgressEnd();

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Runs before the detector sees the event, because the listener has no callback for a
        // finger lift or cancel.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isScrolling && isEnableGesture) {
                    onScrollProgressEnd();
                    isScrolling = false;
                }
                if (isLongPressing && isEnableGesture) {
                    onLongPressEnd();
                    isLongPressing = false;
                }
                break;
        }
        return mGestureDetector.onTouchEvent(event);
    }

    public void setEnableGesture(boolean enableGesture) {
        isEnableGesture = enableGesture;
    }

}
