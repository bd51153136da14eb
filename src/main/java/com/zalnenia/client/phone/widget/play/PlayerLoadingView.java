/*
 * Builds a full-screen dark overlay in code: a large looping animation above a row with a small
 * animation and a speed text. show() starts both animations, makes the overlay visible and starts
 * a once-a-second RxJava poll. The poll samples the received-byte counter, turns the change into
 * KB/s and writes it to the text on the main thread. dismiss() stops all of this and hides the
 * view. The Disposable and the last sample are shared by getNetSpeed, getNetSpeedText and the
 * attach/detach callbacks, which stop the poll on detach and restart it on reattach if the overlay
 * is still visible. big() and small() switch the animation and text sizes.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.Color;
import android.net.TrafficStats;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.TextUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

public class PlayerLoadingView extends LinearLayout {
    private LottieAnimationView loadingLottie;
    private LinearLayout.LayoutParams loadingLottieParams;
    private LottieAnimationView speedAniLottie;
    private LinearLayout.LayoutParams speedAniLottieParas;
    private TextView tipText;

    /**
     * The running speed poll. It stays null until show() is first called.
     */
    private Disposable disposable;

    /**
     * lastTimeStamp and lastTotalRxBytes hold the previous sample and start at 0. Each valid
     * sample overwrites them, so the next one measures the change since this one.
     */
    private long lastTimeStamp;
    private long lastTotalRxBytes;

    public PlayerLoadingView(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Does nothing when no poll has started yet or the poll is already disposed.
     */
    private void closeNetSpeedDisposable(){
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }

    private void getNetSpeed(){
        // Disposing first means repeated show() calls never leave two polls writing to tipText.
        closeNetSpeedDisposable();
        // interval(0, 1000) emits at once and then every second on RxJava's computation scheduler.
        // The map therefore samples the counters off the main thread, and observeOn moves only the
        // finished string onto the main thread where tipText is set.
        disposable = Observable.interval(0,1000, TimeUnit.MILLISECONDS)
                .map(new Function<Long, String>() {
                    @Override
                    public String apply(Long aLong) throws Exception {
                        return getNetSpeedText();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String speed) throws Exception {
                        if(!TextUtil.isEmpty(speed)){
                            // Values of 1024 KB/s or more switch to MB/s with one decimal. For
                            // example, "2560" becomes 2560/1024 = 2.5 and shows "2.5MB/s", while
                            // "300" shows "300KB/s".
                            tipText.setText(Float.parseFloat(speed) >= 1024 ? new DecimalFormat("0.0").format(Float.parseFloat(speed)/1024)  + "MB/s" : speed + "KB/s");
                        }
                    }
                });
    }

    /**
     * Returns the receive speed in KB/s as a whole-number string. It returns "0" when there is no
     * app context.
     */
    private String getNetSpeedText(){
        long nowTotalRxBytes;
        Context context = ZalneNiaApplication.getAppContext();
        if(null == context){
            return "0";
        }
        // The per-uid counter is only checked against UNSUPPORTED, in which case 0 is used.
        // Otherwise the value is the device-wide total received bytes divided by 1024, giving KB.
        nowTotalRxBytes = TrafficStats.getUidRxBytes(context.getApplicationInfo().uid)==TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalRxBytes()/1024);//转为KB
        long nowTime = System.currentTimeMillis();

        // Two samples in the same millisecond would divide by zero, so "0" is returned and the
        // stored sample is left unchanged. The next tick then measures across both intervals.
        if(nowTime - lastTimeStamp == 0){
            return String.valueOf(nowTime - lastTimeStamp);
        }

        // The KB change times 1000, divided by the elapsed milliseconds, gives KB/s. For example,
        // 512 KB over 500 ms gives 512 * 1000 / 500 = 1024.
        long network_Speed = (nowTotalRxBytes - lastTotalRxBytes) * 1000 / (nowTime - lastTimeStamp);    //毫秒转换

        lastTimeStamp = nowTime;
        lastTotalRxBytes = nowTotalRxBytes;
        return String.valueOf(network_Speed);
    }

    /**
     * The overlay starts hidden. Both animations are loaded from asset files here but do not play
     * until show().
     */
    private void initView() {
        this.setVisibility(GONE);
        this.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.setBackgroundColor(Color.parseColor("#CC182234"));
        this.setGravity(Gravity.CENTER);
        this.setOrientation(VERTICAL);

        loadingLottie = new LottieAnimationView(getContext());
        loadingLottieParams = new LinearLayout.LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.sw_120dp), getContext().getResources().getDimensionPixelSize(R.dimen.sw_120dp));
        loadingLottie.setLayoutParams(loadingLottieParams);
        addView(loadingLottie);

        // A new LinearLayout is horizontal by default, so the small animation and the text sit
        // side by side under the large animation.
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(linearLayout);

        speedAniLottie = new LottieAnimationView(getContext());
        speedAniLottieParas = new LinearLayout.LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.sw_13dp), getContext().getResources().getDimensionPixelSize(R.dimen.sw_13dp));
        speedAniLottieParas.gravity = Gravity.CENTER_VERTICAL;
        linearLayout.addView(speedAniLottie, speedAniLottieParas);

        tipText = new TextView(getContext());
        tipText.setSingleLine();
        tipText.setTextColor(Color.WHITE);
        tipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_15sp));
        LayoutParams layoutparams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutparams.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.sw_20dp);
        layoutparams.gravity = Gravity.CENTER_VERTICAL;
        linearLayout.addView(tipText, layoutparams);

        loadingLottie.setAnimation("public_play_loading.json");
        loadingLottie.setRepeatCount(LottieDrawable.INFINITE);

        speedAniLottie.setAnimation("play_speed_loading.json");
        speedAniLottie.setRepeatCount(LottieDrawable.INFINITE);
    }

    /**
     * Restores the construction sizes by editing the existing LayoutParams in place, so the new
     * sizes apply at the next layout pass. getDimensionPixelOffset truncates where the
     * constructor's getDimensionPixelSize rounds, so a size can differ by one pixel.
     */
    public void big(){
        loadingLottieParams.width = getContext().getResources().getDimensionPixelOffset(R.dimen.sw_120dp);
        loadingLottieParams.height = getContext().getResources().getDimensionPixelOffset(R.dimen.sw_120dp);
        speedAniLottieParas.width =getContext().getResources().getDimensionPixelOffset(R.dimen.sw_13dp);
        speedAniLottieParas.height =getContext().getResources().getDimensionPixelOffset(R.dimen.sw_13dp);
        tipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_15sp));
    }

    /**
     * The small animation is only paused, while the main one is cancelled. The next show()
     * restarts both.
     */
    public void dismiss() {
        speedAniLottie.pauseAnimation();
        tipText.setText("");
        closeNetSpeedDisposable();
        this.setVisibility(GONE);
        if(null != loadingLottie && loadingLottie.isAnimating()) {
            loadingLottie.cancelAnimation();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the poll only if it had been started and later disposed, and the view is
        // visible. A dismissed overlay is GONE, so it is not restarted, and one never shown has a
        // null disposable.
        if(getVisibility() == VISIBLE && disposable != null && disposable.isDisposed()){
            getNetSpeed();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The main spinner and the speed poll are stopped on detach. The small animation is
        // stopped by dismiss().
        closeNetSpeedDisposable();
        if(null != loadingLottie && loadingLottie.isAnimating()) {
            loadingLottie.cancelAnimation();
        }
    }

    /**
     * Every call starts a new poll and disposes the one still running.
     */
    public void show() {
        // The poll starts before the view becomes visible, and its first emission is immediate, so
        // the speed text fills in almost at once.
        speedAniLottie.playAnimation();
        getNetSpeed();
        this.setVisibility(VISIBLE);
        if(null != loadingLottie) {
            loadingLottie.playAnimation();
        }
    }

    /**
     * Smaller counterpart of big(). It uses the same in-place edits, so the change appears at the
     * next layout pass.
     */
    public void small(){
        loadingLottieParams.width = getContext().getResources().getDimensionPixelOffset(R.dimen.sw_85dp);
        loadingLottieParams.height = getContext().getResources().getDimensionPixelOffset(R.dimen.sw_85dp);
        speedAniLottieParas.width = getContext().getResources().getDimensionPixelOffset(R.dimen.sw_9dp);
        speedAniLottieParas.height = getContext().getResources().getDimensionPixelOffset(R.dimen.sw_9dp);
        tipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_11sp));
    }
}
