/*
 * Draws a card that flips once from a default front picture to a back picture loaded from a URL.
 * startFlip first runs a press-shrink on the front, and its stop callback starts animation1, which
 * squeezes the front to zero width. When animation1 ends, the front is hidden, the back is shown
 * and animation2 widens the back from zero to full width. When animation2 ends, the card is marked
 * finished, isFlipping is cleared and the OnFlipListener is notified. After the front is GONE,
 * startFlip does nothing, so a card flips at most once.
 */
package com.zalnenia.client.phone.widget.jallevel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;

public class FlipCardView extends FrameLayout {
    private ImageLoadView frontImg;
    private ImageLoadView backImg;
    /**
     * Squeezes the front horizontally to nothing; it is the first half of the flip.
     */
    private ScaleAnimation animation1;
    /**
     * Widens the back from nothing to full width; it is the second half of the flip.
     */
    private ScaleAnimation animation2;
    /**
     * Set to true only when animation2 ends and never cleared.
     */
    private boolean isFinish;
    /**
     * True from startFlip until animation2 ends, which blocks a second start while the
     * press-shrink or the scaling is running.
     */
    private boolean isFlipping;
    /**
     * Corner radius for the back image, scaled for the screen.
     */
    private int radius;
    /**
     * The back image's view size, which is also passed as the target size when the back image is
     * loaded.
     */
    private int imgWidth;
    private int imgHeight;
    private OnFlipListener flipListener;

    public FlipCardView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public FlipCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FlipCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        final ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // The back is added first, so the front, added later, is drawn on top of it.
        backImg = new ImageLoadView(context);
        imgWidth = resolutionUtil.px2dp2pxWidth(583.2f);
        imgHeight = resolutionUtil.px2dp2pxHeight(325.44f);
        LayoutParams lp1 = new LayoutParams(imgWidth, imgHeight);
        lp1.gravity = Gravity.CENTER;
        addView(backImg, lp1);
        radius = resolutionUtil.px2dp2pxWidth(34.56f);

        frontImg = new ImageLoadView(context);
        LayoutParams lp = new LayoutParams(
                resolutionUtil.px2dp2pxWidth(552.96f),
                resolutionUtil.px2dp2pxHeight(308.16f));
        lp.gravity = Gravity.CENTER;
        addView(frontImg, lp);
        frontImg.setDrawableImg(context, getResources().getDrawable(R.drawable.exercises_guess_default_img));
        frontImg.setVisibility(View.VISIBLE);
        // The back stays hidden until the flip reaches its midpoint.
        backImg.setVisibility(View.INVISIBLE);
        // The x scale goes from 1 to 0 while y stays at 1, with the pivot at half the parent's
        // width and height, so the picture closes toward the center line of the centered children.
        animation1 = new ScaleAnimation(1f, 0f, 1f, 1f,
                Animation.RELATIVE_TO_PARENT, 0.5f,
                Animation.RELATIVE_TO_PARENT, 0.5f);

        animation2 = new ScaleAnimation(0f, 1f, 1f, 1f,
                Animation.RELATIVE_TO_PARENT, 0.5f,
                Animation.RELATIVE_TO_PARENT, 0.5f);
        // Each half takes 200 ms, so the swap itself lasts 400 ms after the press-shrink.
        animation1.setDuration(200);
        animation2.setDuration(200);

        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The swap only happens while the front is still visible, which keeps animation2
                // from being started a second time once the front is GONE.
                if (frontImg.getVisibility() == View.VISIBLE) {
                    // Detaches the finished animation from the front before it is hidden.
                    frontImg.setAnimation(null);
                    frontImg.setVisibility(View.GONE);
                    backImg.setVisibility(View.VISIBLE);
                    backImg.startAnimation(animation2);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (backImg.getVisibility() == View.VISIBLE) {
                    backImg.setAnimation(null);
                }
                // The finish state and the listener call do not depend on the visibility check
                // above.
                isFlipping = false;
                isFinish = true;
                if (flipListener != null)
                    flipListener.onFinish(FlipCardView.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Clears any view animation on both faces but leaves isFinish and isFlipping as they are.
     */
    public void cancelAnim() {
        if (frontImg != null) frontImg.clearAnimation();
        if (backImg != null) backImg.clearAnimation();
    }

    public boolean isFinish() {
        return isFinish;
    }

    public boolean isFlipping() {
        return isFlipping;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnim();
    }

    public void setBackImg(Context context, String url) {
        // Loads the URL into the back with the scaled corner radius and the back's size.
        backImg.setCommonCornersImg(getContext(), url, radius, imgWidth, imgHeight);
    }

    public void setOnFlipListener(OnFlipListener listener) {
        this.flipListener = listener;
    }

    public void startFlip() {
        // Only acts while the front is visible; after a completed flip the front is GONE and this
        // call does nothing.
        if (frontImg.getVisibility() == View.VISIBLE) {
            if (isFlipping) return;
            isFlipping = true;
            backImg.setVisibility(GONE);
            // animation1 starts only from the press-shrink's stop callback, so the squeeze follows
            // the press effect.
            ViewAnimHelper.pressShrink(frontImg, new AnimationListener.Stop() {
                @Override
                public void onStop() {
                    frontImg.startAnimation(animation1);

                }
            });

        }

    }


    /**
     * Receives the card view once its back has fully opened.
     */
    public interface OnFlipListener {
        void onFinish(View view);
    }
}
