/*
 * Loading overlay made of a backdrop colored from a color resource and a centered card holding a
 * looping Lottie animation and an optional progress text. start() shows the overlay, brings it to
 * the front, plays the animation and posts a hide message delayed by timeOut milliseconds. stop()
 * hides it, cancels the animation and removes that pending message. When the message arrives, the
 * handler calls stop(), so the overlay hides itself if nothing else stops it. Only a code
 * constructor exists.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class JallevelLoadingView extends RelativeLayout {

    private FrameLayout rootLayout;
    private TextView progressText;
    private ResolutionUtil resolutionUtil;
    private LottieAnimationView lottieAnimationView;

    private final static int MSG_WHAT_HIDE_LOADING = 1;

    public JallevelLoadingView(Context context) {
        super(context);
        // Sizes are scaled through ResolutionUtil using the application context rather than this
        // view's context.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        rootLayout = new FrameLayout(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(params);
        params.gravity = Gravity.CENTER;
        rootLayout.setBackgroundColor(getResources().getColor(R.color.transparent_40));
        addView(rootLayout);
        initView();
    }

    private void initView() {
        LinearLayout content = new LinearLayout(getContext());
        content.setBackgroundResource(R.drawable.corners_bg_for_picker_dialog_bg);
        content.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        content.setLayoutParams(params);
        rootLayout.addView(content);
        lottieAnimationView = new LottieAnimationView(getContext());
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(resolutionUtil.px2dp2pxWidth(420.04f), resolutionUtil.px2dp2pxHeight(400.72f));
        // A value of 1 is Gravity.CENTER_HORIZONTAL, which centers the animation inside the
        // vertical card.
        params1.gravity = 1;
        lottieAnimationView.setLayoutParams(params1);
        content.addView(lottieAnimationView);
        progressText = new TextView(getContext());
        progressText.setGravity(Gravity.CENTER);
        // Stays hidden until setProgress supplies text.
        progressText.setVisibility(View.GONE);
        content.addView(progressText);
        lottieAnimationView.setAnimation("jallevel_load.json");
        lottieAnimationView.setImageAssetsFolder("jallevel_load/");
        // A repeat count of -1 loops without end until cancelAnimation in stop().
        lottieAnimationView.setRepeatCount(-1);
        // Starts hidden, so isShowing is false until start().
        setVisibility(View.GONE);
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending hide message so the handler cannot call stop() after the view has left
        // the window.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void setProgress(String text) {
        progressText.setText(text);
        progressText.setVisibility(View.VISIBLE);
    }

    public void setTimeOut(int timeOut) {
        // Read only when start() posts the message, so a change affects the next start and not a
        // timer already running.
        this.timeOut = timeOut;
    }

    private int timeOut = 15 * 1000;
    /**
     * With no Looper given, the handler binds to the looper of the thread that builds the view,
     * and stop() runs on that thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_WHAT_HIDE_LOADING) {
                mHandler.removeMessages(MSG_WHAT_HIDE_LOADING);
                stop();
            }
            return false;
        }
    });


    public void start() {
        // Returns early while visible, so repeated start calls do not post another hide message or
        // restart the timer.
        if (getVisibility() == View.VISIBLE) return;
        setVisibility(View.VISIBLE);
        bringToFront();
        if (lottieAnimationView != null) {
            lottieAnimationView.playAnimation();
        }
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_HIDE_LOADING, timeOut);
    }

    public void stop() {
        // Returns early if already gone, so calling stop twice is harmless. Any other visibility
        // state falls through and is hidden.
        if (getVisibility() == View.GONE) {
            return;
        }
        setVisibility(View.GONE);
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
        // Removing the message here means a later start() gets the full timeout again.
        mHandler.removeMessages(MSG_WHAT_HIDE_LOADING);
    }
}
