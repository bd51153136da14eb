/*
 * A seek bar that enlarges its thumb and thickens its progress track while a finger is on it.
 * Setup reads two track heights from dimension resources and renders the theme thumb into a bitmap
 * 1.3 times its intrinsic size. On ACTION_DOWN the enlarged thumb is installed and the track is
 * animated to the larger height; ACTION_UP or ACTION_CANCEL swaps both back. The track height is
 * applied by setting the progress drawable's bounds directly, centred vertically in the padded
 * area, and onSizeChanged restores the normal height whenever the view is resized.
 */
package com.zalnenia.client.phone.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.zalnenia.client.phone.R;

public class ZoomSeekBar extends AppCompatSeekBar {

    /**
     * Scale applied to both intrinsic thumb dimensions, e.g. a 24 px thumb becomes (int) 31.2 = 31
     * px.
     */
    private static final float THUMB_ZOOM = 1.3f;
    private Drawable normalThumb;
    private Drawable zoomThumb;

    /**
     * Track heights in pixels for the idle and touched states, resolved once in init from
     * resources.
     */
    private int NORMAL_PROGRESS_DP ;
    private int ZOOM_PROGRESS_DP;
    private static final long ANIM_DURATION = 10;
    private int normalThumbHeight;

    public ZoomSeekBar(Context context) {
        super(context);
        init();
    }

    public ZoomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZoomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        NORMAL_PROGRESS_DP = getResources().getDimensionPixelSize(R.dimen.sw_3dp);
        ZOOM_PROGRESS_DP = getResources().getDimensionPixelSize(R.dimen.sw_7dp);
        // The thumb is captured only here; with no thumb, zoomThumb stays null, and touches still
        // animate the track but skip the thumb swap.
        normalThumb = getThumb();
        if (normalThumb != null) {
            int zoomW = (int) (normalThumb.getIntrinsicWidth() * THUMB_ZOOM);
            int zoomH = (int) (normalThumb.getIntrinsicHeight() * THUMB_ZOOM);
            zoomThumb = createScaledThumb(normalThumb, zoomW, zoomH);
        }
        // Without a split track the track is drawn continuously behind the thumb instead of
        // leaving a gap around it.
        setSplitTrack(false);
    }

    /**
     * Rasterises the drawable at the given size; the result is a fixed bitmap, so later state
     * changes of the original do not show in it, and the original's bounds are left at the new
     * size.
     */
    private Drawable createScaledThumb(Drawable original, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        original.setBounds(0, 0, width, height);
        original.draw(canvas);
        BitmapDrawable d = new BitmapDrawable(getResources(), bitmap);
        d.setFilterBitmap(true);
        d.setDither(true);
        return d;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateProgressDrawable(NORMAL_PROGRESS_DP);
    }

    /**
     * Example: height 48, padding 8 and 8, track 3 gives (48 - 16 - 3) / 2 = 14, so the track
     * spans 14 to 17; integer division drops an odd leftover pixel.
     */
    private void updateProgressDrawable(int progressHeight) {
        Drawable progressDrawable = getProgressDrawable();
        if (progressDrawable != null) {
            int height = (getHeight() - getPaddingTop() - getPaddingBottom() - progressHeight) / 2;
            progressDrawable.setBounds(0, height, getWidth() - getPaddingLeft() - getPaddingRight(),
                    height + progressHeight);
        }
    }

    private void animateProgressHeight(boolean zoomIn) {
        // Starting from the currently drawn height lets a reversed touch continue from wherever
        // the previous animation stopped.
        int from = getProgressDrawable() != null ? getProgressDrawable().getBounds().height() : NORMAL_PROGRESS_DP;
        int to = zoomIn ? ZOOM_PROGRESS_DP : NORMAL_PROGRESS_DP;

        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(animation -> {
            // Each frame rewrites the drawable bounds with the interpolated height.
            int progressHeight = (int) animation.getAnimatedValue();
            updateProgressDrawable(progressHeight);
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only these three actions change the look; moves go straight to the superclass.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (zoomThumb != null) {
                    setThumb(zoomThumb);
                    // An offset of half the thumb width lets the thumb's centre reach both ends of
                    // the track.
                    setThumbOffset(zoomThumb.getIntrinsicWidth() / 2);
                }
                animateProgressHeight(true);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (normalThumb != null) {
                    setThumb(normalThumb);
                    setThumbOffset(normalThumb.getIntrinsicWidth() / 2);
                }
                animateProgressHeight(false);
                break;
        }
        // Always delegates, so progress tracking and change listeners still run on every event.
        return super.onTouchEvent(event);
    }
}
