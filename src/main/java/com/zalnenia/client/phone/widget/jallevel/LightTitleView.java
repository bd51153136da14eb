/*
 * Shows a single-line title next to a light-bulb icon, which can switch to a looping Lottie
 * animation. initView adds the icon before the text, so the icon sits on the left, and then shows
 * the static bulb image. startAnim switches to the looping animation and records that a tip was
 * shown. cancelAnim, which also runs on detach, stops the animation and restores the static image.
 */
package com.zalnenia.client.phone.widget.jallevel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class LightTitleView extends LinearLayout {


    private TextView titleText;
    private com.airbnb.lottie.LottieAnimationView lottieAnimationView;

    /**
     * startAnim sets this to true and nothing here resets it, so it stays true even after
     * cancelAnim.
     */
    private boolean hasTip;

    public LightTitleView(@NonNull Context context) {
        super(context);
        initView();
    }

    public LightTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LightTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        lottieAnimationView = new com.airbnb.lottie.LottieAnimationView(getContext());
        // Both sides use the width scaling, which keeps the icon square.
        LayoutParams params = new LayoutParams(resolutionUtil.px2dp2pxWidth(83.52f), resolutionUtil.px2dp2pxWidth(83.52f));
        // The negative right margin pulls the text in over the icon's right edge. The negative top
        // margin lifts the icon upward.
        params.rightMargin = -resolutionUtil.px2dp2pxWidth(8.64f);
        params.topMargin = -resolutionUtil.px2dp2pxHeight(4f);
        lottieAnimationView.setLayoutParams(params);
        addView(lottieAnimationView);
        titleText = new TextView(getContext());
        // Long titles stay on one line and end with an ellipsis instead of wrapping.
        titleText.setSingleLine();
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        titleText.setTextSize(resolutionUtil.px2sp2px(51.84f));
        titleText.setTextColor(getResources().getColor(R.color.white));
        addView(titleText);
        showDefaultImg();
    }

    public void setTitleText(String text) {
        titleText.setText(text);
    }

    private void showDefaultImg() {
        lottieAnimationView.setImageResource(R.drawable.jallevel_light_bulb_static);
    }

    public void startAnim() {
        hasTip = true;
        if (lottieAnimationView != null) {
            // The JSON animation loads its image frames from the light_tip/ assets folder. A
            // repeat count of -1 loops it until cancelAnim.
            lottieAnimationView.setAnimation("light_tip.json");
            lottieAnimationView.setImageAssetsFolder("light_tip/");
            lottieAnimationView.setRepeatCount(-1);
            lottieAnimationView.playAnimation();
        }
    }

    /**
     * Reports the Lottie view's live state, so it turns false after cancelAnim while isHasTip
     * stays true.
     */
    public boolean isAnim() {
        if (lottieAnimationView != null)
            return lottieAnimationView.isAnimating();
        return false;
    }

    public void cancelAnim() {
        if (lottieAnimationView != null) {
            if (lottieAnimationView.isAnimating()) {
                lottieAnimationView.cancelAnimation();
            }
            // Runs even when nothing was playing, so the static bulb is always restored.
            showDefaultImg();
        }
    }

    public boolean isHasTip() {
        return hasTip;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endless loop once the view leaves the window, then drops any animator
        // listeners still attached.
        cancelAnim();
        if (lottieAnimationView != null) {
            lottieAnimationView.removeAllAnimatorListeners();
        }
    }
}
