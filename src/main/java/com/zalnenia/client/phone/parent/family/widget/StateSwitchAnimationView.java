/*
 * Draws a two-state icon toggle that swaps between a static unselected image and a static selected
 * image, with a one-shot Lottie animation played only on the way to selected. The state, images,
 * animation path, duration and sizes come from XML attributes. Clicks call toggle, and callers can
 * use applySelection directly. applySelection updates the flag and notifies the listener at once,
 * while the icons follow either immediately or when the animation ends. The animating flag stops a
 * second animation from starting during a run and is reset on detach.
 */
package com.zalnenia.client.phone.parent.family.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

/**
 * Generic state switch animation control.
 *
 * <p>Manages two visual states (selected / unselected).
 * On selection, plays a Lottie animation once, then settles
 * on the selected image.
 */
public class StateSwitchAnimationView extends FrameLayout {

    private ImageView staticUnselectedView;
    private ImageView staticSelectedView;
    private LottieAnimationView lottieView;

    private boolean selected = false;
    /**
     * True from playAnimation until its end callback or detach. While it is set, a new selection
     * shows static icons instead of restarting playback.
     */
    private boolean animating = false;

    private OnStateChangeListener stateListener;

    // Custom attributes from XML
    private int unselectedImageRes;
    private int selectedImageRes;
    private String animationPath;
    private boolean animateOnSelect = true;
    /**
     * Target playback length in ms; zero or a negative value keeps the animation's own speed.
     */
    private int animationDuration = 800;

    // Size control attributes (dp converted to px)
    private int iconWidth = 20;
    private int iconHeight = 20;
    private int lottieWidth = 40;
    private int lottieHeight = 40;

    public interface OnStateChangeListener {
        void onStateChanged(boolean selected);
    }

    public StateSwitchAnimationView(@NonNull Context context) {
        this(context, null);
    }

    public StateSwitchAnimationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateSwitchAnimationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_state_switch_animation, this, true);

        staticUnselectedView = findViewById(R.id.iv_static_unselected);
        staticSelectedView = findViewById(R.id.iv_static_selected);
        lottieView = findViewById(R.id.lav_lottie_animation);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StateSwitchAnimationView);

            // Attribute indices: 7 unselected image, 6 selected image, 4 animation path, 9 animate
            // on select, 0 duration, 8 and 5 icon size, 3 and 2 Lottie size, 1 initial state.
            unselectedImageRes = a.getResourceId(7, 0);
            selectedImageRes = a.getResourceId(6, 0);
            animationPath = a.getString(4);
            animateOnSelect = a.getBoolean(9, true);
            animationDuration = a.getInteger(0, 800);
            // Defaults are the dp fields converted at the current density, e.g. 20 dp at density 3
            // gives 60 px. Without attrs the same conversion is applied to the defaults below.
            iconWidth = a.getDimensionPixelSize(8, dpToPx(iconWidth));
            iconHeight = a.getDimensionPixelSize(5, dpToPx(iconHeight));
            lottieWidth = a.getDimensionPixelSize(3, dpToPx(lottieWidth));
            lottieHeight = a.getDimensionPixelSize(2, dpToPx(lottieHeight));
            // The initial state is shown statically by updateIcons below; no animation plays and
            // no listener is called.
            selected = a.getBoolean(1, false);

            a.recycle();
        } else {
            iconWidth = dpToPx(iconWidth);
            iconHeight = dpToPx(iconHeight);
            lottieWidth = dpToPx(lottieWidth);
            lottieHeight = dpToPx(lottieHeight);
        }

        // Apply XML-configured images and size
        applyLayout();
        updateIcons();

        // Click to toggle
        setOnClickListener(v -> toggle());
    }

    private int dpToPx(int dp) {
        // Rounds to the nearest pixel, so 20 dp at density 2.75 gives 55 px.
        return Math.round(dp * getContext().getResources().getDisplayMetrics().density);
    }

    private void applyLayout() {
        // Set icons
        staticUnselectedView.setImageResource(unselectedImageRes);
        staticSelectedView.setImageResource(selectedImageRes);

        // Apply size to icons
        android.view.ViewGroup.LayoutParams unselectedParams = staticUnselectedView.getLayoutParams();
        unselectedParams.width = iconWidth;
        unselectedParams.height = iconHeight;
        staticUnselectedView.setLayoutParams(unselectedParams);
        // Both static icons share one LayoutParams object, so they always get the same size.
        staticSelectedView.setLayoutParams(unselectedParams);

        // Apply size to Lottie
        android.view.ViewGroup.LayoutParams lottieParams = lottieView.getLayoutParams();
        lottieParams.width = lottieWidth;
        lottieParams.height = lottieHeight;
        lottieView.setLayoutParams(lottieParams);

        if (animationPath != null) {
            lottieView.setAnimation(animationPath);
        }
        // A repeat count of 0 means the animation plays once.
        lottieView.setRepeatCount(0);
    }

    private void updateIcons() {
        // Always hide Lottie; only show the static state icon.
        lottieView.setVisibility(View.GONE);
        if (selected) {
            staticUnselectedView.setVisibility(View.GONE);
            staticSelectedView.setVisibility(View.VISIBLE);
        } else {
            staticUnselectedView.setVisibility(View.VISIBLE);
            staticSelectedView.setVisibility(View.GONE);
        }
    }

    private void playAnimation() {
        animating = true;

        // Hide static icons during animation
        staticUnselectedView.setVisibility(View.GONE);
        staticSelectedView.setVisibility(View.GONE);
        lottieView.setVisibility(View.VISIBLE);
        // Any previous run and its end listeners are removed first, so only the listener added
        // below resets the state.
        lottieView.cancelAnimation();
        lottieView.removeAllAnimatorListeners();
        lottieView.setProgress(0f);
        if (animationPath != null) {
            lottieView.setAnimation(animationPath);
        }

        // Scale playback to match XML-specified duration (ms)
        if (animationDuration > 0) {
            // Speed scales the composition's own length to the target: a 1600 ms animation with an
            // 800 ms target plays at speed 2, and a 400 ms one at speed 0.5.
            float speed = lottieView.getDuration() / (float) animationDuration;
            lottieView.setSpeed(speed);
        }

        lottieView.playAnimation();

        // On end, the icon for the current selected flag is shown and the animating flag is
        // cleared.
        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                updateIcons();
                lottieView.setVisibility(View.GONE);
                animating = false;
            }
        });
    }

    /**
     * Apply a new selection state externally.
     *
     * @param select  new selected state
     * @param animate true to play the animation when becoming selected
     */
    public void applySelection(boolean select, boolean animate) {
        // Applying the current state again does nothing and does not notify the listener.
        if (selected == select) return;
        selected = select;
        // The animation runs only when becoming selected, with both flags allowing it and no run
        // in progress. Deselecting, or any blocked case, switches the static icons at once.
        if (animate && animateOnSelect && !animating && selected) {
            playAnimation();
        } else {
            updateIcons();
        }
        if (stateListener != null) {
            // The listener hears the new state right away, before any animation finishes.
            stateListener.onStateChanged(selected);
        }
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    /** Programmatically toggle selection with animation. */
    public void toggle() {
        // Clicks always ask for animation, but animateOnSelect from XML can still turn it off.
        applySelection(!selected, true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancel Lottie animation and release drawable
        if (lottieView != null) {
            lottieView.cancelAnimation();
            lottieView.clearAnimation();
            // The drawable is released here, and playAnimation loads the composition again from
            // animationPath.
            lottieView.setImageDrawable(null);
            // If a run was in progress, the flag is cleared and the static icon for the current
            // state is shown.
            if (animating) {
                animating = false;
                updateIcons();
            }
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.stateListener = listener;
    }
}
