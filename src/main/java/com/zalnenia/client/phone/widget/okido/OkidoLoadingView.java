/*
 * Builds a dimmed overlay entirely in code: a centered rounded box holding a looping Lottie
 * animation, hidden until start() is called. start() shows the overlay, brings it to the front,
 * plays the animation and schedules a hide message after timeOut milliseconds. stop() hides it,
 * cancels the animation and drops that pending message. When the message arrives first, the
 * handler calls stop(), so the overlay closes itself if no caller stops it. Detaching from the
 * window clears every pending message.
 */
package com.zalnenia.client.phone.widget.okido;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class OkidoLoadingView extends FrameLayout {

    /**
     * Message id of the delayed timeout hide.
     */
    private static final int MSG_WHAT_HIDE_LOADING = 1;
    private FrameLayout rootLayout;
    private LottieAnimationView lottieAnimationView;

    /**
     * The default is 15 * 1000 = 15000 ms.
     */
    private int timeOut = 15 * 1000;
    private ResolutionUtil resolutionUtil;

    // Hides the loading view once the timeout elapses
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_WHAT_HIDE_LOADING) {
                // Removing any other queued timeout means stop() runs once for this cycle;
                // returning false lets Handler's own empty handleMessage run as well.
                mHandler.removeMessages(MSG_WHAT_HIDE_LOADING);
                stop();
            }
            return false;
        }
    });

    public OkidoLoadingView(Context context) {
        super(context);
        setBackgroundColor(getResources().getColor(R.color.transparent_40));
        // Makes the overlay fill its parent in both directions.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // This must be set before initView, which uses it for every size.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        initView();
    }

    private void initView() {
        rootLayout = new FrameLayout(getContext());
        rootLayout.setBackgroundResource(R.drawable.corners_bg_for_okido_loading_dialog_bg);

        // The centered box that frames the animation.
        LayoutParams layoutParams = new LayoutParams(resolutionUtil.px2dp2pxWidth(547.2F), resolutionUtil.px2dp2pxHeight(230.40001F));
        layoutParams.gravity = Gravity.CENTER;
        rootLayout.setLayoutParams(layoutParams);
        addView(rootLayout);

        lottieAnimationView = new LottieAnimationView(getContext());
        layoutParams = new LayoutParams(resolutionUtil.px2dp2pxWidth(432.00003F), resolutionUtil.px2dp2pxHeight(172.8F));
        layoutParams.gravity = Gravity.CENTER;
        lottieAnimationView.setLayoutParams(layoutParams);
        rootLayout.addView(lottieAnimationView);
        lottieAnimationView.setAnimation("okido/okido_loading.json");
        lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);

        setVisibility(GONE);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Prevents a queued timeout from calling stop() after the view is detached.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void setTimeOut(int time) {
        // The new value applies from the next start(); an already scheduled hide keeps its old
        // delay. For example, setTimeOut(5000) followed by start() hides the overlay after 5 s.
        timeOut = time;
    }

    public void start() {
        if (getVisibility() == VISIBLE) {
            return;
        }
        setVisibility(VISIBLE);
        bringToFront();
        if (lottieAnimationView != null) {
            lottieAnimationView.playAnimation();
        }
        // With the default value, start() at time 0 hides the overlay at 15000 ms unless stop() is
        // called earlier; the early return above keeps a second start() from queuing a second
        // message.
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_HIDE_LOADING, timeOut);
    }

    public void stop() {
        if (getVisibility() == GONE) {
            return;
        }
        setVisibility(GONE);
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
        // Dropping the pending timeout keeps an old message from hiding a later start() early.
        mHandler.removeMessages(MSG_WHAT_HIDE_LOADING);
    }
}
