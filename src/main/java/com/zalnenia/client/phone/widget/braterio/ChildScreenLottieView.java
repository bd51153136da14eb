/*
 * Full-width overlay on a dark background that plays one fixed Lottie asset, centred at a scaled
 * size, and reports when it finishes. play loads and starts the animation and calls the
 * ScreenLottieCallBack when it ends or when starting fails. cancel stops a running animation, and
 * show and hide only change visibility.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class ChildScreenLottieView extends FrameLayout {
    public static final int START = 1;
    public static final int END = 2;

    public static final String CLASS_NAME = ChildScreenLottieView.class.getName();

    public interface ScreenLottieCallBack {
        void onEnd();
    }

    private ScreenLottieCallBack callBack;
    private LottieAnimationView lottie;
    private ResolutionUtil resolutionUtil;

    /**
     * Builds the view in code. addView gives the animation FrameLayout's default
     * FrameLayout.LayoutParams, which makes the cast below valid; those params are then replaced
     * with the scaled size and centred.
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        setBackgroundColor(Color.parseColor("#16184f"));
        this.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        lottie = new LottieAnimationView(getContext());
        addView(lottie);
        FrameLayout.LayoutParams lottieLayoutParams = (FrameLayout.LayoutParams) lottie.getLayoutParams();
        lottieLayoutParams.width = resolutionUtil.px2dp2pxWidth(734.4f);
        lottieLayoutParams.height = resolutionUtil.px2dp2pxHeight(702.72003f);
        lottieLayoutParams.gravity = Gravity.CENTER;
        lottie.setLayoutParams(lottieLayoutParams);
    }


    /**
     * The callback is optional; with none set, the end of the animation has no effect beyond
     * resetting progress.
     */
    private void onEndCallBack() {
        if (callBack != null) {
            callBack.onEnd();
        }
    }

    /**
     * 开始动画
     */
    public void play() {
        saveLocalLog("---play---");
        try {
            // Clearing listeners first keeps a listener from an earlier play() from firing for
            // this run.
            lottie.removeAllAnimatorListeners();
            lottie.setAnimation("tree/child_level_to_phase.json");
            lottie.playAnimation();
            // A new listener is added on every play() call, after any earlier listeners are
            // cleared; listeners are also cleared when an animation ends.
            lottie.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    lottie.removeAllAnimatorListeners();
                    // Rewinds to the first frame after the end, so the view does not keep showing
                    // the last frame.
                    lottie.setProgress(0f);
                    saveLocalLog("---onAnimationEnd---onEnd---");
                    onEndCallBack();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            saveLocalLog("---Exception---onEnd---");
            onEndCallBack();
        }
    }

    /**
     * 取消动画
     */
    public void cancel() {
        if (lottie != null) {
            if (lottie.isAnimating()) {
                lottie.cancelAnimation();
            }
        }
    }

    /**
     * 动画效果是否正在执行
     *
     * @return 动画状态
     */
    public boolean isAnimating() {
        // False when no animation view exists.
        boolean isAnimating = false;
        if (lottie != null) {
            isAnimating = lottie.isAnimating();
        }
        return isAnimating;
    }

    public void show() {
        saveLocalLog("---show---");
        this.setVisibility(VISIBLE);
    }

    public void hide() {
        saveLocalLog("---hide---");
        this.setVisibility(GONE);
    }

    /**
     * 设置监听
     */
    public void setListener(ScreenLottieCallBack callBack) {
        // Replaces any earlier callback; only one is kept.
        this.callBack = callBack;
    }

    /**
     * 移除监听
     */
    public void removeListener() {
        callBack = null;
    }

    public ChildScreenLottieView(Context context) {
        super(context);
        this.initView();
    }

    public ChildScreenLottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public ChildScreenLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    protected void saveLocalLog(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(message);
    }
}
