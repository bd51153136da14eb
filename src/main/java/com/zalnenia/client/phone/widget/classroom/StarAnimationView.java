/*
 * Shows a "+N" label beside a star icon and, on request, flies copies of that star along a curved
 * path into a target StarTextView. setTotalStarView and setStarNumber must be called before
 * playStarAnimation. Each flight adds a temporary ImageView to the given root view and moves it
 * with a ValueAnimator driven by BezierEvaluator. When the flight ends, the copy is removed,
 * setStarAddValueAnimator and onClick are called on the target, and the end listener is notified.
 */
package com.zalnenia.client.phone.widget.classroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.library.utils.ResolutionUtil;

public class StarAnimationView extends LinearLayout {

    private TextView starNumber;
    private ImageView starImg;
    private StarTextView _starTextView;
    /**
     * Holds only the most recently started flight, so stopAnimation cancels that one and no
     * earlier flights.
     */
    private ValueAnimator valueAnimator;
    private onAnimationEndListener animationEndListener;

    /**
     * Chooses the curve's control point: BOTTOM sets it at the end x and start y, so the star
     * first moves sideways and then turns vertically into the target; TOP sets it at the start x
     * and end y, so the star moves vertically first.
     */
    public enum PATH {
        TOP, BOTTOM
    }

    private ResolutionUtil resolutionUtil;
    private int _number;
    /**
     * Converted with px2dp2pxWidth for both width and height, so the icon is square; each flying
     * copy takes the icon's measured size.
     */
    private int starWidth = 55;
    private ViewGroup _windowRootView;

    public StarAnimationView(Context context) {
        super(context);
        initView();
    }

    public StarAnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StarAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        starNumber = new TextView(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        starNumber.setLayoutParams(layoutParams);
        addView(starNumber);

        starImg = new ImageView(getContext());
        starImg.setImageResource(R.drawable.star);
        LayoutParams starImgLayoutParams = new LayoutParams(resolutionUtil.px2dp2pxWidth(starWidth), resolutionUtil.px2dp2pxWidth(starWidth));
        starImgLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(10);
        starImg.setLayoutParams(starImgLayoutParams);
        addView(starImg);
        // INVISIBLE rather than GONE keeps the icon measured and laid out, so playAnim can read a
        // valid window position and size; the first flight makes it visible.
        starImg.setVisibility(INVISIBLE);

        starNumber.setTextSize(resolutionUtil.px2sp2px(40f));
        starNumber.setTextColor(Color.WHITE);
    }

    public void setTotalStarView(StarTextView _starTextView, ViewGroup windowRootView) {
        this._starTextView = _starTextView;
        this._windowRootView = windowRootView;
    }

    public void setStarNumber(int number) {
        this._number = number;
        // _number also decides how many flights playStarAnimation schedules.
        starNumber.setText("+" + number);
    }

    public void playStarAnimation(final PATH path) {
        // Values 1, 2 and 3 schedule that many flights, starting 1000, 1100 and 1200 ms after the
        // call; any other value, including 0 or more than 3, schedules none. For example, 2 gives
        // flights at 1000 and 1100 ms, and the end listener fires once per flight, so twice.
        if (_number == 1) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    playAnim(starImg, _starTextView, path);
                }
            }, 1000);
        } else if (_number == 2) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    playAnim(starImg, _starTextView, path);
                }
            }, 1000);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    playAnim(starImg, _starTextView, path);
                }
            }, 1100);
        } else if (_number == 3) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    playAnim(starImg, _starTextView, path);
                }
            }, 1000);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    playAnim(starImg, _starTextView, path);
                }
            }, 1100);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    playAnim(starImg, _starTextView, path);
                }
            }, 1200);
        }
    }

    private void playAnim(final View start, final StarTextView _endFrameLayout, PATH path) {
        start.setVisibility(VISIBLE);
        int[] startInWindow = new int[2];
        int[] endInWindow = new int[2];
        start.getLocationInWindow(startInWindow);
        _endFrameLayout.getLocationInWindow(endInWindow);
        PointF startF = new PointF();
        PointF endF = new PointF();
        final PointF controlF = new PointF();
        startF.x = startInWindow[0];
        startF.y = startInWindow[1];
        // The end x is offset by half the flying star's width, not the target's, and the end y is
        // the target's top edge.
        endF.x = endInWindow[0] + (start.getMeasuredWidth() / 2);
        endF.y = endInWindow[1];
        if (path == PATH.BOTTOM) {
            controlF.x = endF.x;
            controlF.y = startF.y;
        } else {
            controlF.x = startF.x;
            controlF.y = endF.y;
        }
        final ImageView imageView = new ImageView(getContext());
        // The new ImageView has no layout params until addView gives it defaults, so it must be
        // added before the width and height below are set.
        _windowRootView.addView(imageView);
        imageView.setImageResource(R.drawable.star);
        imageView.getLayoutParams().width = start.getMeasuredWidth();
        imageView.getLayoutParams().height = start.getMeasuredHeight();
        valueAnimator = ValueAnimator.ofObject(new BezierEvaluator(controlF), startF, endF);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                // The animated values are window coordinates, applied as positions inside
                // _windowRootView.
                imageView.setX(pointF.x);
                imageView.setY(pointF.y);
            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Runs once per flight: the copy is removed first, then the target is updated,
                // then the listener is called.
                _windowRootView.removeView(imageView);
                _endFrameLayout.setStarAddValueAnimator();
                _endFrameLayout.onClick();
                if (animationEndListener != null) {
                    animationEndListener.end();
                }
            }
        });
        // With flights 100 ms apart and each lasting 800 ms, multiple flights overlap in time.
        valueAnimator.setDuration(800);
        valueAnimator.start();
    }

    /**
     * 飞行动画结束时回调
     */
    public interface onAnimationEndListener {
        void end();
    }

    public void setAnimationEndListener(onAnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    public void stopAnimation() {
        if (valueAnimator != null) {
            // By ValueAnimator's contract, cancel also triggers onAnimationEnd, so a cancelled
            // flight still removes its copy, updates the target and notifies the listener.
            valueAnimator.cancel();
        }
    }

}
