/*
 * Shows a full-size overlay with a looping Lottie animation in a centred box and an optional
 * progress message, hidden until start is called. start makes it visible, raises it above its
 * siblings and plays the animation. With showTips it also queues a delayed message; if stop has
 * not run by then, the handler shows a network-error toast and calls stop. stop hides the overlay,
 * cancels the animation and drops the pending message, and detaching from the window clears the
 * message and animation too. Both start and stop return early when already in their target state,
 * so repeated calls neither restart the timer nor replay the animation.
 */
package com.zalnenia.client.phone.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ToastUtil;

public class LoadingView extends RelativeLayout implements LoadingContract {
    private FrameLayout rootLayout;
    private LottieAnimationView loadingLottie;
    private TextView progressText;

    /**
     * Milliseconds before the timeout toast. It is read when start queues the message, so
     * setTimeOut affects only later starts.
     */
    private int timeOut = 15000;

    private static final int MSG_WHAT_HIDE_LOADING = 1;

    /**
     * Built without an explicit Looper, so it uses the looper of the thread constructing the view.
     * The toast and stop run there.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == MSG_WHAT_HIDE_LOADING) {
                mHandler.removeMessages(MSG_WHAT_HIDE_LOADING);
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getContext().getString(R.string.net_error_toast_tip));
                stop();
            }
            return false;
        }
    });

    public LoadingView(Context context) {
        super(context);
        rootLayout = new FrameLayout(getContext());
        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(rootLayout);
        initView();
    }

    private void initView() {
        LinearLayout dialog_content = new LinearLayout(getContext());
        dialog_content.setGravity(Gravity.CENTER);
        dialog_content.setBackgroundResource(R.drawable.loading_bg);
        dialog_content.setOrientation(LinearLayout.VERTICAL);
        // The box is a sw_100dp square centred in the full-size frame. It stacks the sw_90dp
        // animation above the progress text.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                getContext().getResources().getDimensionPixelSize(R.dimen.sw_100dp), getContext().getResources().getDimensionPixelSize(R.dimen.sw_100dp));
        params.gravity = Gravity.CENTER;
        dialog_content.setLayoutParams(params);
        rootLayout.addView(dialog_content);

        loadingLottie = new LottieAnimationView(getContext());
        LinearLayout.LayoutParams paramsLottie = new LinearLayout.LayoutParams(
                getContext().getResources().getDimensionPixelSize(R.dimen.sw_90dp), getContext().getResources().getDimensionPixelSize(R.dimen.sw_90dp));
        paramsLottie.gravity = Gravity.CENTER_HORIZONTAL;
        loadingLottie.setLayoutParams(paramsLottie);
        dialog_content.addView(loadingLottie);

        progressText = new TextView(getContext());
        // Stays hidden until setProgress first supplies a message; nothing in this class hides it
        // again.
        progressText.setVisibility(View.GONE);
        progressText.setTextColor(Color.WHITE);
        progressText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sw_14sp));
        LinearLayout.LayoutParams paramsLMsg = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsLMsg.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.sw_30dp);
        paramsLMsg.gravity = Gravity.CENTER_HORIZONTAL;
        progressText.setLayoutParams(paramsLMsg);
        dialog_content.addView(progressText);

        loadingLottie.setAnimation("public_loading.json");
        // INFINITE repeat keeps the animation looping until stop or onDetachedFromWindow cancels
        // it.
        loadingLottie.setRepeatCount(ValueAnimator.INFINITE);

        // Starting hidden makes isShowing false, so the first start call goes ahead.
        setVisibility(View.GONE);
    }

    public void hindBackgroundColor() {
        // Only the outer frame's background changes; the box drawable behind the animation is
        // kept.
        rootLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending timeout so no toast or stop fires after the view leaves the window.
        // Visibility is not reset, so a view still VISIBLE when reattached ignores start until
        // stop runs.
        mHandler.removeCallbacksAndMessages(null);
        if (loadingLottie != null && loadingLottie.isAnimating()) {
            loadingLottie.cancelAnimation();
        }
    }

    public void setProgress(String msg) {
        if (progressText.getVisibility() == View.GONE) {
            progressText.setVisibility(View.VISIBLE);
        }
        progressText.setText(msg);
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    @Override
    public void start(boolean showTips) {
        if (getVisibility() == View.VISIBLE) {
            return;
        }
        setVisibility(View.VISIBLE);
        // Raises this view above its siblings in the parent so the overlay covers them.
        bringToFront();
        if (loadingLottie != null) {
            loadingLottie.playAnimation();
        }
        if (showTips) {
            // The timeout applies only here; start(false) keeps the overlay up until stop is
            // called.
            mHandler.sendEmptyMessageDelayed(MSG_WHAT_HIDE_LOADING, timeOut);
        }
    }

    @Override
    public void stop() {
        if (getVisibility() == View.GONE) {
            return;
        }
        setVisibility(View.GONE);
        if (loadingLottie != null && loadingLottie.isAnimating()) {
            loadingLottie.cancelAnimation();
        }
        mHandler.removeMessages(MSG_WHAT_HIDE_LOADING);
    }

    @Override
    public void start() {
        // The no-argument start always arms the timeout.
        start(true);
    }
}
