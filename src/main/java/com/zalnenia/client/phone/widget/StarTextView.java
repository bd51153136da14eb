/*
 * Builds a star-count badge in code: a number label with a rounded background and a Lottie star
 * animation over its left end, sized through ResolutionUtil. Each constructor runs initView, which
 * makes the view its own click listener, so a tap, like the no-argument onClick, plays the star
 * animation. starNumber follows the count shown. setStarText sets both the label and starNumber.
 * setStarAddValueAnimator() counts up by one from starNumber, and setStarAddValueAnimator(int)
 * counts from the parsed label to a target. Both animators rewrite the label on each frame over
 * 100 ms.
 */
package com.zalnenia.client.phone.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class StarTextView extends FrameLayout implements View.OnClickListener {
    private TextView numTextView;
    private LottieAnimationView lottieAnimationView;
    /**
     * Last count set by setStarText or an animator; the no-argument animator counts up from it, so
     * it starts from 0 until setStarText is called.
     */
    private int starNumber;
    private ResolutionUtil resolutionUtil;

    public StarTextView(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setOnClickListener(this);
        // Must be set before the sizing calls below, which all convert design pixel values through
        // it.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // An inner wrapping frame stacks the label and the star in the order they are added, so
        // the star, added second, draws over the label.
        FrameLayout frameLayout = new FrameLayout(getContext());
        FrameLayout.LayoutParams layoutParams =
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        frameLayout.setLayoutParams(layoutParams);

        addView(frameLayout);

        numTextView = new TextView(getContext());
        numTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        numTextView.setBackgroundResource(R.drawable.corners_bg_for_star_num_v2);
        numTextView.setTextSize(resolutionUtil.px2sp2px(43.2f));
        numTextView.setTextColor(Color.parseColor("#523C15"));
        LayoutParams layoutParamss =
                new LayoutParams(LayoutParams.WRAP_CONTENT, resolutionUtil.px2dp2pxHeight(72f));
        layoutParamss.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        layoutParamss.leftMargin = resolutionUtil.px2dp2pxWidth(12.96f);
        numTextView.setLayoutParams(layoutParamss);
        // A left padding close to the star's width moves the digits past the star that covers the
        // label's left end.
        numTextView.setPadding(resolutionUtil.px2dp2pxWidth(99.36f), 0,
                       resolutionUtil.px2dp2pxWidth(50.4f), 0);
        frameLayout.addView(numTextView);

        lottieAnimationView = new LottieAnimationView(getContext());
        LayoutParams layoutParam = new LayoutParams(resolutionUtil.px2dp2pxWidth(98f),
                                                    resolutionUtil.px2dp2pxWidth(98f));
        layoutParam.gravity = Gravity.LEFT;
        lottieAnimationView.setLayoutParams(layoutParam);

        frameLayout.addView(lottieAnimationView);

        // The animation is loaded from assets but not started here; it plays only on click.
        lottieAnimationView.setAnimation("star.json");
        lottieAnimationView.setImageAssetsFolder("star/");
    }

    public StarTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StarTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }



    /**
     * The label text must be a plain integer or empty. Empty text gives 0; other text makes
     * Integer.parseInt throw NumberFormatException.
     */
    public int getStar() {
        int star = 0;
        if (numTextView.getText() != null && numTextView.getText().length() > 0) {
            star = Integer.parseInt(numTextView.getText().toString());
            return star;
        }
        return star;
    }

    @Override public void onClick(View view) {
        lottieAnimationView.playAnimation();
    }

    /**
     * Padding is reset after the background because changing the background can replace the view's
     * padding with the drawable's own; these values are narrower than the ones set in initView.
     */
    public void setNumTextViewBg(int resId) {
        numTextView.setBackgroundResource(resId);
        numTextView.setPadding(resolutionUtil.px2dp2pxWidth(92.16f),
                               0,
                               resolutionUtil.px2dp2pxWidth(40.32f), 0);
    }


    public void setStarAddValueAnimator() {
        ValueAnimator valueAnimator = new ValueAnimator();
        // Counts from starNumber, not from the label, to one more; starNumber goes up at once, so
        // a second call made within the 100 ms starts from the new value.
        ValueAnimator objectAnimator =
                ValueAnimator.ofInt(starNumber,
                                    starNumber + 1);
        starNumber = starNumber + 1;
        objectAnimator.setDuration(100);
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            // Each frame writes the current value into the label, so the last frame leaves the
            // target shown.
            @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int income = (int) valueAnimator.getAnimatedValue();
                numTextView.setText(String.valueOf(income));
            }
        });
        objectAnimator.start();
    }




    /**
     * Sets the label and starNumber together with no animation, keeping the two in step.
     */
    public void setStarText(int count) {
        numTextView.setText(String.valueOf(count));
        starNumber = count;
    }



    /**
     * 点击事件
     */
    public void onClick() {
        // Plays the same animation as a tap, for callers outside click dispatch.
        lottieAnimationView.playAnimation();

    }

    /**
     * Starts from the number parsed out of the label, not from starNumber, and sets starNumber to
     * the target number.
     */
    public void setStarAddValueAnimator(int number) {
        ValueAnimator valueAnimator = new ValueAnimator();
        ValueAnimator objectAnimator =
                ValueAnimator.ofInt(getStar(),
                                    number);
        // starNumber takes the target at once, so a later no-argument call counts up from it. For
        // example, label "5" and number 8 show 5 to 8 over 100 ms and leave starNumber at 8.
        starNumber = number;
        objectAnimator.setDuration(100);
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int income = (int) valueAnimator.getAnimatedValue();
                numTextView.setText(String.valueOf(income));
            }
        });
        objectAnimator.start();
    }

}
