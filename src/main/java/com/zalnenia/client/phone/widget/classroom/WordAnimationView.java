/*
 * Hosts a square Lottie view and, on playAnimation, creates a second Lottie view in the window
 * root at the same window position, playing word.json with its images from the word/ folder. After
 * a start delay, the second view moves along a Bezier curve to the goal ImageView while
 * ViewAnimHelper.scaleAlphaTimed runs on it, and it is removed when the move ends. setGoalView
 * must be called before playAnimation.
 */
package com.zalnenia.client.phone.widget.classroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.library.utils.ResolutionUtil;

public class WordAnimationView extends LinearLayout {

    private ImageView _ivThesaurus;
    /**
     * Converted with px2dp2pxWidth for both width and height; the flying copy then takes the
     * hosted view's measured size.
     */
    private int starWidth = 100;

    private ResolutionUtil resolutionUtil;
    private LottieAnimationView aniLottie;
    private ViewGroup _windowRootView;

    public WordAnimationView(Context context) {
        super(context);
        initView();
    }

    public WordAnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WordAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // This hosted view has no animation set in this class; it only provides the start position
        // and size for each flight.
        aniLottie = new LottieAnimationView(getContext());
        LayoutParams aniLottieLayoutParams = new LayoutParams(resolutionUtil.px2dp2pxWidth(starWidth), resolutionUtil.px2dp2pxWidth(starWidth));
        aniLottie.setLayoutParams(aniLottieLayoutParams);
        addView(aniLottie);
    }

    public void setGoalView(ImageView _ivThesaurus, ViewGroup windowRootView) {
        this._ivThesaurus = _ivThesaurus;
        this._windowRootView = windowRootView;
    }

    public void playAnimation() {
        // Each call creates an independent flying view and animator; earlier flights are not
        // cancelled.
        playAnim(aniLottie, _ivThesaurus);
    }


    private void playAnim(final View start, final ImageView goal) {

        final int[] startInWindow = new int[2];
        int[] endInWindow = new int[2];
        start.getLocationInWindow(startInWindow);
        goal.getLocationInWindow(endInWindow);
        PointF startF = new PointF();
        PointF endF = new PointF();
        final PointF controlF = new PointF();
        startF.x = startInWindow[0];
        startF.y = startInWindow[1];
        endF.x = endInWindow[0] + (start.getMeasuredWidth() / 2);
        endF.y = endInWindow[1];
        // The control point at the goal's x and the start's y makes the path run sideways first
        // and then turn vertically into the goal.
        controlF.x = endF.x;
        controlF.y = startF.y;

        // This local view shadows the field, and both listeners act on this new copy, not on the
        // hosted view.
        final LottieAnimationView aniLottie = new LottieAnimationView(getContext());
        _windowRootView.addView(aniLottie);
        aniLottie.getLayoutParams().width = start.getMeasuredWidth();
        aniLottie.getLayoutParams().height = start.getMeasuredHeight();
        // Placing the copy at the start point now keeps it there while the Lottie plays, because
        // the animator sends no updates during its start delay.
        aniLottie.setX(startF.x);
        aniLottie.setY(startF.y);
        aniLottie.setAnimation("word.json");
        aniLottie.setImageAssetsFolder("word/");
        aniLottie.playAnimation();
        //接下来为这个飞行的动画视图加属性动画
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierEvaluator(controlF), startF, endF);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                Log.i("@@@@@@", "X =====" + pointF.x);
                aniLottie.setX(pointF.x);
                aniLottie.setY(pointF.y);
            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                _windowRootView.removeView(aniLottie);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Started with 1.0f, 0.0f and 960 when the move begins after the delay, so it
                // lasts as long as the 960 ms flight.
                ViewAnimHelper.scaleAlphaTimed(aniLottie, 1.0f, 0.0f, 960);
            }
        });
        valueAnimator.setDuration(960);
        // The copy waits 2960 ms and then moves for 960 ms, so it is removed about 3920 ms after
        // playAnimation is called.
        valueAnimator.setStartDelay(2960);
        valueAnimator.start();
    }
}
