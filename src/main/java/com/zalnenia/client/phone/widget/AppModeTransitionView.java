/*
 * An overlay that shows a Lottie animation above a title while a mode change runs. It is built in
 * code in a vertical layout centred in the view and starts hidden as GONE. start sets the title,
 * shows the view and plays the animation; stop hides it and cancels playback. Both calls return
 * early if the view is already in the target state. The animation's end event is passed on to one
 * listener set through setListener, and detaching from the window cancels any running playback.
 */
package com.zalnenia.client.phone.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class AppModeTransitionView extends LinearLayout {
    private LottieAnimationView loadingLottie;
    private TextView title;
    /**
     * Only onAnimationEnd is passed on to this listener. When it is null, nothing is notified.
     */
    private AnimatorListenerAdapter listener;

    public AppModeTransitionView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // A clickable view consumes taps, so views behind it get no input while it is shown.
        setClickable(true);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_f5f5f5));
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        loadingLottie = new LottieAnimationView(getContext());
        // A square slot whose sides come from the same 170dp dimension resource.
        LayoutParams layoutParams = new LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.sw_170dp),
                getContext().getResources().getDimensionPixelSize(R.dimen.sw_170dp));
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        addView(loadingLottie, layoutParams);

        title = new TextView(getContext());
        title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_231815));
        // The size is already in pixels from getDimensionPixelSize, so the PX unit avoids scaling
        // by the font scale a second time.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sw_14sp));
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.sw_16dp);
        addView(title, layoutParams);
        // Loaded from the app assets. Playback starts only in start.
        loadingLottie.setAnimation("change_app_mode.json");
        // Starting hidden means the first start call passes its visibility check.
        setVisibility(GONE);
        loadingLottie.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }
        });

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels playback, so the animation does not keep running after the view leaves the
        // window.
        if (loadingLottie != null && loadingLottie.isAnimating()) {
            loadingLottie.cancelAnimation();
        }
    }

    public void setListener(AnimatorListenerAdapter listener) {
        this.listener = listener;
    }

    public AppModeTransitionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AppModeTransitionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void start(String titleContent) {
        // Stops a second start from resetting the title or restarting playback while shown. An
        // INVISIBLE view still passes this check.
        if (getVisibility() == View.VISIBLE) {
            return;
        }
        title.setText(titleContent);
        setVisibility(VISIBLE);
        if (loadingLottie != null) {
            loadingLottie.playAnimation();
        }
    }

    public void stop() {
        if (getVisibility() == View.GONE) {
            return;
        }
        setVisibility(GONE);
        // Cancels only while the animation is running. A stopped animation is left alone.
        if (loadingLottie != null && loadingLottie.isAnimating()) {
            loadingLottie.cancelAnimation();
        }
    }
}
