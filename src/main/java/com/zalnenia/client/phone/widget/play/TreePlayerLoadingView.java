/*
 * Shows a full-size loading overlay with a translucent dark background and a looping Lottie
 * animation. Beneath it sits a row with a second looping animation and a label that reports
 * download throughput. The view starts hidden: show() starts both animations and a once-per-second
 * poll, and dismiss() stops them, clears the label and disposes the poll. Each tick turns the
 * change in received kilobytes since the previous tick into a KB/s figure, using the two baseline
 * fields, and the subscriber writes it to the label on the main thread. The attach and detach
 * callbacks pause and resume polling with the window.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.Color;
import android.net.TrafficStats;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

/**
 * 树形播放器正在加载视图
 */

public class TreePlayerLoadingView extends LinearLayout {
    /**
     * Large animation at the top; its params object is kept in playLoadingImgParams so big() and
     * small() can resize it.
     */
    private LottieAnimationView playLoadingImg;
    private LottieAnimationView speedAniLottie;
    private TextView tipText;
    private ResolutionUtil resolutionUtil;
    /**
     * Kept as fields because big() and small() edit these same objects in place rather than
     * setting new ones.
     */
    private LinearLayout.LayoutParams playLoadingImgParams, speedAniLottieParas;

    /**
     * Holds the running speed poll; it is null until the first show() and is disposed by dismiss()
     * or detachment.
     */
    private Disposable disposable;
    private long lastTotalRxBytes;//千字节
    private long lastTimeStamp;//毫秒

    public TreePlayerLoadingView(@NonNull Context context) {
        super(context);
        initView();
    }

    public TreePlayerLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TreePlayerLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Starts hidden; only show() makes the overlay visible.
        this.setVisibility(GONE);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.parseColor("#CC182234"));
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);

        playLoadingImg = new LottieAnimationView(getContext());
        playLoadingImgParams = new LinearLayout.LayoutParams(resolutionUtil.px2dp2pxWidth(250F), resolutionUtil.px2dp2pxWidth(250F));
        playLoadingImg.setLayoutParams(playLoadingImgParams);
        this.addView(playLoadingImg);

        // Row in LinearLayout's default horizontal orientation, holding the small speed animation
        // followed by the rate text.
        LinearLayout layout = new LinearLayout(getContext());
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.addView(layout);
        speedAniLottie = new LottieAnimationView(getContext());
        speedAniLottieParas = new LinearLayout.LayoutParams(resolutionUtil.px2dp2pxWidth(37.440002F), resolutionUtil.px2dp2pxWidth(37.440002F));
        speedAniLottieParas.gravity = Gravity.CENTER_VERTICAL;
        layout.addView(speedAniLottie, speedAniLottieParas);
        tipText = new TextView(getContext());
        tipText.setSingleLine();
        tipText.setTextColor(Color.WHITE);
        tipText.setTextSize(resolutionUtil.px2sp2px(43.2F));
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxHeight(20F);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layout.addView(tipText, layoutParams);
        // Both animations are only loaded here; playback starts in show() and loops until
        // dismiss() cancels it.
        playLoadingImg.setAnimation("tree/tree_play_loading.json");
        playLoadingImg.setRepeatCount(LottieDrawable.INFINITE);
        speedAniLottie.setAnimation("play_speed_loading.json");
        speedAniLottie.setRepeatCount(LottieDrawable.INFINITE);
    }

    /**
     * Safe to call again while showing, because getNetSpeed() disposes any previous poll first, so
     * ticks never stack.
     */
    public void show() {
        playLoadingImg.playAnimation();
        speedAniLottie.playAnimation();
        getNetSpeed();
        this.setVisibility(VISIBLE);
    }

    public void dismiss() {
        playLoadingImg.cancelAnimation();
        speedAniLottie.cancelAnimation();
        // Clears the label so a stale rate is not visible when the overlay reappears before the
        // first new tick lands.
        tipText.setText("");
        closeNetSpeedDisposable();
        this.setVisibility(GONE);
    }

    /**
     * Restores the initView() sizes; the values go into the held LayoutParams in place and apply
     * on the next layout pass of those children.
     */
    public void big() {
        playLoadingImgParams.width = resolutionUtil.px2dp2pxWidth(250F);
        playLoadingImgParams.height = resolutionUtil.px2dp2pxWidth(250F);
        speedAniLottieParas.width = resolutionUtil.px2dp2pxWidth(37.440002F);
        speedAniLottieParas.height = resolutionUtil.px2dp2pxWidth(37.440002F);
        tipText.setTextSize(resolutionUtil.px2sp2px(43.2F));
    }

    /**
     * Smaller preset: 180 instead of 250 for the main animation, 25.92 instead of 37.44 for the
     * speed icon and 31.68 instead of 43.2 for the text.
     */
    public void small() {
        playLoadingImgParams.width = resolutionUtil.px2dp2pxWidth(180F);
        playLoadingImgParams.height = resolutionUtil.px2dp2pxWidth(180F);
        speedAniLottieParas.width = resolutionUtil.px2dp2pxWidth(25.920002F);
        speedAniLottieParas.height = resolutionUtil.px2dp2pxWidth(25.920002F);
        tipText.setTextSize(resolutionUtil.px2sp2px(31.68F));
    }


    /**
     * Null-checked and tolerant of an already disposed poll, so dismiss(), detachment and
     * getNetSpeed() can all call it without tracking state.
     */
    private void closeNetSpeedDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Visibility is left unchanged here, which is what lets onAttachedToWindow() tell that the
        // overlay was still showing.
        closeNetSpeedDisposable();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only a poll that existed and was disposed while the view stayed visible, as
        // after a detach with the overlay up; after dismiss() the view is GONE, so nothing
        // restarts.
        if (getVisibility() == VISIBLE && disposable != null && disposable.isDisposed()) {
            getNetSpeed();
        }
    }

    private void getNetSpeed() {
        closeNetSpeedDisposable();
        // interval with zero initial delay emits at once and then every 1000 ms on RxJava's
        // computation scheduler, so getNetSpeedText() runs there and only the setText step moves
        // to the main thread.
        disposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .map((Function<Long, String>) aLong -> getNetSpeedText())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<String>) s -> {
                    if (!TextUtil.isEmpty(s)) {
                        // Values of 1024 KB/s and up are shown in MB/s with one decimal: "1536"
                        // gives 1536 / 1024 = 1.5, shown as "1.5MB/s", while "512" is shown as
                        // "512KB/s".
                        tipText.setText(Float.parseFloat(s) >= 1024 ? new DecimalFormat("0.0").format(Float.parseFloat(s) / 1024) + "MB/s" : s + "KB/s");
                    }
                });
    }

    private String getNetSpeedText() {
        // If getAppContext() yields null, the result is "0" and the baseline is left as it was.
        Context context = ZalneNiaApplication.getAppContext();
        if (context == null) {
            return "0";
        }
        long total;
        // The app's own received-byte count is read only to test for UNSUPPORTED; when counters
        // are supported, the figure used is the device-wide received total, divided by 1024 to get
        // kilobytes.
        long b = TrafficStats.getUidRxBytes(context.getApplicationInfo().uid);
        if (b == TrafficStats.UNSUPPORTED) {
            // Without counters the total stays 0, so the rate works out to 0 once the baseline is
            // 0 too.
            total = 0;
        } else {
            total = (TrafficStats.getTotalRxBytes() / 1024);
        }
        long now = System.currentTimeMillis();
        long diff = now - lastTimeStamp;
        // Two calls in the same millisecond would divide by zero; "0" is returned instead, and the
        // baselines are kept for the next call.
        if (diff == 0) {
            return String.valueOf(diff);
        }
        // Kilobytes gained per elapsed millisecond, scaled to per second: with a baseline of 4096,
        // a total of 5120 and 1000 ms between them, (5120 - 4096) * 1000 / 1000 = 1024. On the
        // very first call both baselines are 0, so the span runs from the epoch.
        long speed = (total - lastTotalRxBytes) * 1000 / diff;
        // The baselines survive dismiss() and show(), so the first tick after a new show()
        // averages over the whole time since the last tick.
        lastTimeStamp = now;
        lastTotalRxBytes = total;
        return String.valueOf(speed);
    }
}
