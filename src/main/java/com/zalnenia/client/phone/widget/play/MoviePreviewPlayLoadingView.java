/*
 * Shows a full-size, semi-transparent overlay with a looping Lottie animation centred in it. The
 * overlay starts hidden. show starts the animation and makes the overlay visible, and dismiss
 * pauses it and hides it again. big and small resize the animation by editing its shared layout
 * params. When the view leaves the window, the animation is cancelled.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class MoviePreviewPlayLoadingView extends FrameLayout {

    private LottieAnimationView loading;

    /**
     * This is the same LayoutParams object attached to the animation view. That is why big and
     * small can resize it just by changing fields.
     */
    private FrameLayout.LayoutParams loadingParas;

    private ResolutionUtil resolutionUtil;

    public MoviePreviewPlayLoadingView(@NonNull Context context) {
        super(context);
        initView();
    }

    public MoviePreviewPlayLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MoviePreviewPlayLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setVisibility(GONE);
        // The application context is used, so scaling does not depend on which context created
        // this view.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        LayoutParams layoutParas = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParas);
        // In the ARGB string, the leading CC is the alpha. That is 204 of 255, roughly 80% opaque
        // over whatever lies beneath.
        setBackgroundColor(Color.parseColor("#CC182234"));
        loading = new LottieAnimationView(getContext());
        loadingParas = new LayoutParams(resolutionUtil.px2dp2pxWidth(132.48001f), resolutionUtil.px2dp2pxWidth(132.48001f));
        loadingParas.gravity = Gravity.CENTER;
        addView(loading, loadingParas);
        loading.setAnimation("movie_preview_loading.json");
        // Infinite repeat keeps the animation running until dismiss pauses it or detaching cancels
        // it.
        loading.setRepeatCount(LottieDrawable.INFINITE);
    }

    public void big() {
        // Only the width and height fields change here, and no requestLayout is called. The new
        // size therefore appears only at the next layout pass of the animation view.
        loadingParas.width = resolutionUtil.px2dp2pxWidth(172.8f);
        loadingParas.height = resolutionUtil.px2dp2pxWidth(172.8f);
    }

    public void small() {
        loadingParas.width = resolutionUtil.px2dp2pxWidth(132.48001f);
        loadingParas.height = resolutionUtil.px2dp2pxWidth(132.48001f);

    }

    public void show() {
        // The animation starts first, so it is already running when the overlay becomes visible.
        loading.playAnimation();
        setVisibility(VISIBLE);
    }

    public void dismiss() {
        loading.pauseAnimation();
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops the infinite loop once the view has left the window, even if dismiss
        // was never called.
        if(loading!=null){
            loading.cancelAnimation();
        }
    }
}
