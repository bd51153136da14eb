/*
 * A full-width overlay holding one Lottie animation whose height is set from the width that
 * ResolutionUtil reports. play picks an asset from a type code, runs it, and when it ends resets
 * the animation and posts an EventPlayMessage carrying CLASS_NAME and that type on the default
 * EventBus. Subscribers use the type to tell which transition finished. show and hide only switch
 * visibility.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

public class ScreenLottieView extends FrameLayout {

    public static final String CLASS_NAME = ScreenLottieView.class.getName();

    /**
     * Type codes passed to play and show and echoed back in the posted EventPlayMessage.
     */
    public static final int TO_PHASE = 3;
    public static final int TO_ALL_VIDEO = 4;
    public static final int TO_ENTRANCE_TEST = 5;
    public static final int TO_ENTRANCE_SHIP = 6;
    public static final int TO_PARENT_GROWTH = 7;
    private LottieAnimationView lottie;

    public static final int START = 1;
    public static final int END = 2;

    public ScreenLottieView(Context context) {
        super(context);
        this.initView();
    }

    private void initView() {
        // Being clickable makes the overlay consume touches, so views underneath don't receive
        // them while it is shown.
        this.setClickable(true);
        this.setBackgroundColor(Color.parseColor("#684A31"));
        this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        this.lottie = new LottieAnimationView(this.getContext());
        this.addView(this.lottie);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.lottie.getLayoutParams();
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext()).getWidth();
        this.lottie.setLayoutParams(params);
    }

    /**
     * A cancel triggers only the empty onAnimationCancel, so no event is posted.
     */
    public void cancel() {
        if (this.lottie != null && this.lottie.isAnimating()) {
            this.lottie.cancelAnimation();
        }
    }

    public void hide() {
        this.setVisibility(View.GONE);
    }

    public boolean isAnimating() {
        return this.lottie.isAnimating();
    }

    /**
     * START selects lan_to_por and TO_PARENT_GROWTH selects growth_lan_to_por. Every other value,
     * including END and TO_PHASE, selects por_to_lan.
     */
    public void play(final int type) {
        if (type == START) {
            this.lottie.setAnimation("tree/lan_to_por.json");
        } else if (type == TO_PARENT_GROWTH) {
            this.lottie.setAnimation("tree/growth_lan_to_por.json");
        } else {
            this.lottie.setAnimation("tree/por_to_lan.json");
        }
        // Clearing old listeners first means repeated plays leave only one listener attached, so
        // each end posts a single event.
        this.lottie.removeAllAnimatorListeners();
        this.lottie.playAnimation();
        this.lottie.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ScreenLottieView.this.lottie.removeAllAnimatorListeners();
                // Rewinding to the first frame means the finished transition's last frame isn't
                // left on screen.
                ScreenLottieView.this.lottie.setProgress(0.0f);
                EventBus.getDefault().post(new EventPlayMessage(ScreenLottieView.CLASS_NAME, type));
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
    }

    public void show() {
        this.setVisibility(View.VISIBLE);
    }

    /**
     * The light background set for TO_PARENT_GROWTH stays in place after later show calls.
     */
    public void show(int type) {
        if (type == TO_PARENT_GROWTH) {
            this.setBackgroundColor(Color.parseColor("#fffbf1"));
        }
        this.setVisibility(View.VISIBLE);
    }

    public ScreenLottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public ScreenLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }
}
