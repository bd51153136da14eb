/*
 * Draws a circular record button for a read-aloud exercise and runs a millisecond countdown behind
 * it. The show*State methods switch the visual mode (ViewState). start or startSentence launch an
 * RxJava interval that ticks every 25 ms, updates the progress ring and remainingSeconds, and
 * reports to a CountdownListener on the main thread. Taps on the centre icon are routed by
 * ViewState: in PROGRESS they request a pause once the countdown passes a threshold, and otherwise
 * they ask the listener to start recording. pause, resume and reset move PlayState between IDLE,
 * RUNNING and PAUSED, and detaching from the window stops the countdown and drops cached
 * drawables, which are reloaded on reattach.
 */
package com.zalnenia.client.phone.activity.evaluation.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.ReadProgressBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class OpenReadProgressView extends ConstraintLayout {
    /**
     * Countdown lifecycle: IDLE means the next start begins from defaultTotalSeconds, PAUSED means
     * it continues from remainingSeconds, and RUNNING makes start and startSentence return early.
     */
    public enum PlayState { IDLE, RUNNING, PAUSED }

    /**
     * Visual mode set by the show*State methods; the click handler branches on it, and in INIT a
     * tap only shows a toast.
     */
    enum ViewState { INIT, ACTIVE, PROGRESS, COMPLETE }

    /**
     * Countdown step in milliseconds; each interval tick subtracts this from the remaining value,
     * so the remaining, total and default values are all in milliseconds (4000 means four seconds
     * of 25 ms ticks).
     */
    private static final int TICK_MS = 25;
    private Context context;
    private Drawable micDrawable, initBgDrawable, initRingDrawable, completeDrawable;
    /**
     * Per-level drawables indexed 1 to 4; index 0 is left null, and the getters map any other
     * level to index 1.
     */
    private Drawable[] tran50Drawables, tran40Drawables, solidDrawables;
    private ResolutionUtil resolutionUtil;
    private ReadProgressBinding binding;
    private CountdownListener countdownListener;

    /**
     * Colour level chosen by setData or setActivityData; it picks which of the four drawable sets
     * is used.
     */
    private int level = 1;
    private long startTime;
    /**
     * Last value delivered to the subscriber, kept as an int.
     */
    private int currentSeconds;
    /**
     * Remaining time shared by the countdown, pause, resume and getRemainingSeconds; resume and
     * reattach restart from it.
     */
    private AtomicInteger remainingSeconds;
    /**
     * Active interval subscription; stopAll disposes it and sets it to null, while pause only
     * disposes it and keeps the reference.
     */
    private Disposable countdown;

    private ViewState state = ViewState.INIT;

    /**
     * Denominator of the progress percentage and selector of the pause and background threshold:
     * 8000 uses 7000, and any other value uses 3500.
     */
    private int totalSeconds = 5000;
    /**
     * Start value for a fresh countdown, and the value that reset restores remainingSeconds to.
     */
    private int defaultTotalSeconds = 5000;

    /**
     * Recomputed on every tap in PROGRESS; cleared when the countdown reaches 0 or pause(true)
     * runs.
     */
    private boolean canPause = false;  // 是否可以打断
    //是否响应录音点击
    private boolean canRecordClick = false;

    /**
     * Set true when a countdown starts and false by reset and the INIT, ACTIVE and COMPLETE show
     * methods; while true, a tap outside PROGRESS does not request recording.
     */
    private boolean recording = false;

    private PlayState playState = PlayState.IDLE;
    /**
     * Makes bgOne switch to the solid colour only once per countdown; cleared at each
     * startCountdown.
     */
    private boolean hintShown = false;
    public OpenReadProgressView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public OpenReadProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OpenReadProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public OpenReadProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Releases every cached drawable: clearing the callback unhooks it from any view it was set
     * on, and nulling the fields makes the getters and onAttachedToWindow reload them.
     */
    private void clearDrawables() {
        saveLocalLog("---clearDrawablesCache----");

        // 清理基础状态 drawable
        if (micDrawable != null) {
            micDrawable.setCallback(null);
            micDrawable = null;
        }
        if (completeDrawable != null) {
            completeDrawable.setCallback(null);
            completeDrawable = null;
        }
        if (initBgDrawable != null) {
            initBgDrawable.setCallback(null);
            initBgDrawable = null;
        }
        if (initRingDrawable != null) {
            initRingDrawable.setCallback(null);
            initRingDrawable = null;
        }

        // 清理各等级对应的 drawable 数组
        if (solidDrawables != null) {
            for (int i = 0; i < solidDrawables.length; i++) {
                if (solidDrawables[i] != null) {
                    solidDrawables[i].setCallback(null);
                }
                solidDrawables[i] = null;
            }
            solidDrawables = null;
        }
        if (tran50Drawables != null) {
            for (int i = 0; i < tran50Drawables.length; i++) {
                if (tran50Drawables[i] != null) {
                    tran50Drawables[i].setCallback(null);
                }
                tran50Drawables[i] = null;
            }
            tran50Drawables = null;
        }
        if (tran40Drawables != null) {
            for (int i = 0; i < tran40Drawables.length; i++) {
                if (tran40Drawables[i] != null) {
                    tran40Drawables[i].setCallback(null);
                }
                tran40Drawables[i] = null;
            }
            tran40Drawables = null;
        }
    }

    /**
     * Lazily reloads after clearDrawables and returns null only when there is no context. Example:
     * level 0 or 7 falls back to the level-1 drawable.
     */
    private Drawable getSolidDrawable(int level) {
        if (solidDrawables == null) {
            loadDrawables();
        }
        if (solidDrawables == null) return null;
        if (level < 1 || level > 4) {
            return solidDrawables[1];
        }
        return solidDrawables[level];
    }

    /**
     * Translucent tran_40 variant used as the inner circle while the progress ring runs; it
     * reloads and falls back by level the same way as getSolidDrawable.
     */
    private Drawable getProgressDrawable(int level) {
        if (tran40Drawables == null) {
            loadDrawables();
        }
        if (tran40Drawables == null) return null;
        if (level < 1 || level > 4) {
            return tran40Drawables[1];
        }
        return tran40Drawables[level];
    }

    /**
     * Translucent tran_50 variant for the outer ring in the ACTIVE and COMPLETE states.
     */
    private Drawable getRingDrawable(int level) {
        if (tran50Drawables == null) {
            loadDrawables();
        }
        if (tran50Drawables == null) return null;
        if (level < 1 || level > 4) {
            return tran50Drawables[1];
        }
        return tran50Drawables[level];
    }

    /**
     * Only GONE counts as hidden; an INVISIBLE view still accepts taps and starts.
     */
    private boolean isHidden() {
        return this.getVisibility() == View.GONE;
    }

    /**
     * Value for a given tick, computed in long because tickIndex is a Long: tick 0 yields totalMs,
     * and tick 40 with totalMs 4000 yields 3000.
     */
    private static Long remainingAt(int totalMs, Long tickIndex) throws Exception {
        return totalMs - tickIndex * TICK_MS;
    }

    /**
     * Fills all caches at once; the arrays get five slots so levels 1 to 4 index directly. With no
     * context it does nothing, and the getters then return null.
     */
    private void loadDrawables() {
        if (context == null) return;

        micDrawable = ContextCompat.getDrawable(context, R.drawable.icon_mic_svg);
        completeDrawable = ContextCompat.getDrawable(context, R.drawable.icon_complete_svg);
        initBgDrawable = ContextCompat.getDrawable(context, R.drawable.bg_circle_b2b2b2_tran_30);
        initRingDrawable = ContextCompat.getDrawable(context, R.drawable.bg_circle_b2b2b2_tran_20);

        solidDrawables = new Drawable[5];
        tran50Drawables = new Drawable[5];
        tran40Drawables = new Drawable[5];

        for (int i = 1; i <= 4; i++) {
            solidDrawables[i] = ContextCompat.getDrawable(context, getSolidResId(i));
            tran50Drawables[i] = ContextCompat.getDrawable(context, getTran50ResId(i));
            tran40Drawables[i] = ContextCompat.getDrawable(context, getTran40ResId(i));
        }
    }

    /**
     * 启动全新的倒计时（首次或reset后）
     */
    private void startFreshCountdown() {
        saveLocalLog("---startFreshCountdown---");
        // remainingSeconds is set before starting, so a read taken before the first tick already
        // gives the full time.
        remainingSeconds.set(defaultTotalSeconds);
        startCountdown(defaultTotalSeconds);
    }

    /**
     * Every start path (fresh start, resume and reattach) goes through here; it does not set
     * playState, which start and startSentence set to RUNNING afterwards.
     */
    private void startCountdown(int startFromSeconds) {
        saveLocalLog("---openReadProgress---start----address:" + this);
        saveLocalLog("---startRxCountdown---" + "startFromSeconds: " + startFromSeconds);
        // 重置状态
        currentSeconds = 0;
        hintShown = false; // 重置提示状态

        // Disposes any earlier subscription so two intervals never write remainingSeconds at once.
        stopAll(4);
        // Marks recording before the first tick, so taps in the ACTIVE or COMPLETE state no longer
        // request recording.
        recording = true;

        // take(n/25 + 1) includes tick 0: for 4000 that is 161 ticks emitting 4000, 3975, … 0 over
        // about four seconds. The final 0 is reached only when the start value is a multiple of
        // 25. interval runs on RxJava's computation scheduler by default, and observeOn moves
        // delivery to the main thread so the views can be updated.
        countdown = Observable.interval(0, TICK_MS, TimeUnit.MILLISECONDS)
                .take(startFromSeconds / TICK_MS + 1)  // 包含最后的 0
                .map(tick -> remainingAt(startFromSeconds, tick))  // 倒计时映射
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(seconds -> {
                    saveLocalLog("---startRxCountdown---" + "seconds: " + seconds);

                    // toIntExact cannot throw here because every emitted value lies between 0 and
                    // the int start value.
                    currentSeconds = Math.toIntExact(seconds);
                    remainingSeconds.set(currentSeconds);

                    if (countdownListener != null) {
                        countdownListener.onTick(currentSeconds);
                    }

                    // 剩余时间到阈值时切换背景（只切换一次）
                    if (totalSeconds == 8000){
                        if (!hintShown && currentSeconds <= 7000) {
                            hintShown = true;
                            binding.bgOne.setBackground(getSolidDrawable(level));
                        }
                    }else {
                        if (!hintShown && currentSeconds <= 3500) {
                            hintShown = true;
                            binding.bgOne.setBackground(getSolidDrawable(level));
                        }
                    }

                    // 更新进度条
                    int progress = (int) (((float) (totalSeconds - seconds) / totalSeconds) * 100);
                    binding.progressBar.setProgress(progress);

                    // Natural end: clears canPause and returns to IDLE so the next start begins
                    // fresh.
                    if (seconds == 0) {
                        canPause = false;
                        playState = PlayState.IDLE;
                        if (countdownListener != null) {
                            countdownListener.onFinish();
                        }
                    }
                }, throwable -> {
                    // On a stream error the countdown is torn down and returned to IDLE, and the
                    // listener gets onFinish just as on a natural end.
                    saveLocalLog("---startRxCountdown---" + "throwable---");
                    playState = PlayState.IDLE;
                    stopAll(3);
                    if (countdownListener != null) {
                        countdownListener.onFinish();
                    }
                });
    }

    /**
     * Disposes the countdown and nulls it, which is what onAttachedToWindow checks; the type
     * argument only appears in the log.
     */
    private void stopAll(int type) {
        saveLocalLog("---stopAll--"+"type: " + type);
        if (countdown != null && !countdown.isDisposed()) {
            countdown.dispose();
            countdown = null;
        }
    }

    /**
     * Called by every constructor: inflates the layout attached to this view, preloads drawables,
     * scales the children and installs the tap handler.
     */
    private void init(Context context) {
        this.context = context;
        remainingSeconds = new AtomicInteger(defaultTotalSeconds);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        saveLocalLog("---openReadProgress---init----address--");
        binding = ReadProgressBinding.inflate(LayoutInflater.from(context), this, true);
        loadDrawables();

        // Each child's width and height come from the same ResolutionUtil width conversion, so the
        // icon, both circles and the progress ring stay square.
        ConstraintLayout.LayoutParams ivPlayParams = (ConstraintLayout.LayoutParams) binding.ivState.getLayoutParams();
        ivPlayParams.width = resolutionUtil.px2dp2pxWidth(115.200005f);
        ivPlayParams.height = resolutionUtil.px2dp2pxWidth(115.200005f);

        ConstraintLayout.LayoutParams ivBgOneParams = (ConstraintLayout.LayoutParams) binding.bgOne.getLayoutParams();
        ivBgOneParams.width = resolutionUtil.px2dp2pxWidth(144);
        ivBgOneParams.height = resolutionUtil.px2dp2pxWidth(144);

        ConstraintLayout.LayoutParams ivBgTwoParams = (ConstraintLayout.LayoutParams) binding.bgTwo.getLayoutParams();
        ivBgTwoParams.width = resolutionUtil.px2dp2pxWidth(172.8f);
        ivBgTwoParams.height = resolutionUtil.px2dp2pxWidth(172.8f);

        ConstraintLayout.LayoutParams ivProgressParams = (ConstraintLayout.LayoutParams) binding.progressBar.getLayoutParams();
        ivProgressParams.width = resolutionUtil.px2dp2pxWidth(178.56001f);
        ivProgressParams.height = resolutionUtil.px2dp2pxWidth(178.56001f);

        // Ring stroke is scaled the same way; a max of 100 matches the percentage computed on each
        // tick.
        binding.progressBar.setRoundWidth(resolutionUtil.px2dp2pxWidth(9.504001f));
        binding.progressBar.setMax(100);
        // Tap routing: ignored while GONE, a toast in INIT, and otherwise acted on only while
        // canRecordClick is set.
        binding.ivState.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                saveLocalLog("---onClick()----" + "mState: " + state);
                if (isHidden()){
                    return;
                }

                if (state == ViewState.INIT) {
                    // Shows a short toast asking the user to wait before reading along.
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(),"请稍等一下再跟读哦！");
                    return;
                }

                saveLocalLog("---onClick()----" + "mState: " + state + "---isCanRecordClick: " + canRecordClick);

                if (canRecordClick) {
                    saveLocalLog("---onClick()---" + "isRecording: " + recording);
                    saveLocalLog("---onClick()---" + "remainingSeconds == null: " + (remainingSeconds == null));
                    saveLocalLog("---onClick()----" + "remainingSeconds.get(): " + (remainingSeconds != null ? remainingSeconds.get() : 0));
                    saveLocalLog("---onClick()----" + "DEFAULT_TOTAL_SECONDS: " + totalSeconds);

                    // In PROGRESS a tap interrupts only after the threshold. For example, with an
                    // 8000 total a tap at 7500 remaining does nothing, and one at 6800 pauses.
                    if (state == ViewState.PROGRESS) {
                        if (totalSeconds == 8000){
                            canPause = remainingSeconds != null && remainingSeconds.get() <= 7000;
                        }else {
                            canPause = remainingSeconds != null && remainingSeconds.get() <= 3500;
                        }
                        saveLocalLog("---onClick()----" + "isCanPause: " + canPause);
                        // onPauseRequested fires before pause(true), which ends in IDLE and then
                        // reports onPaused with the flag true; pause does nothing unless playState
                        // is RUNNING.
                        if (canPause) {
                            if (countdownListener != null) {
                                countdownListener.onPauseRequested();
                            }
                            pause(true);
                        }
                    } else {
                        saveLocalLog("---onClick()----" + "onRecordClick---" + "isRecording: " + recording);
                        // Outside PROGRESS, a tap is ignored while recording is set; otherwise the
                        // listener decides whether to start.
                        if (recording){
                            return;
                        }
                        if (countdownListener != null) {
                            countdownListener.onRecordRequested();
                        }
                    }
                }
            }

        });
    }

    /**
     * Level 1 and any unlisted level share the default resource; the three resource getters follow
     * the same mapping.
     */
    public int getSolidResId(int level) {
        switch (level) {
            case 2:
                return R.drawable.bg_circle_6ed5d7;
            case 3:
                return R.drawable.bg_circle_eebc3e;
            case 4:
                return R.drawable.bg_circle_512593;
            default:
                return R.drawable.bg_circle_83cb74;
        }
    }

    public int getTran50ResId(int level) {
        switch (level) {
            case 2:
                return R.drawable.bg_circle_6ed5d7_tran_50;
            case 3:
                return R.drawable.bg_circle_eebc3e_tran_50;
            case 4:
                return R.drawable.bg_circle_512593_tran_50;
            default:
                return R.drawable.bg_circle_83cb74_tran_50;
        }
    }

    public int getTran40ResId(int level) {
        switch (level) {
            case 2:
                return R.drawable.bg_circle_6ed5d7_tran_40;
            case 3:
                return R.drawable.bg_circle_eebc3e_tran_40;
            case 4:
                return R.drawable.bg_circle_512593_tran_40;
            default:
                return R.drawable.bg_circle_83cb74_tran_40;
        }
    }
    /**
     * Reloads only the mic icon, which clearDrawables may have nulled; needs a non-null context.
     */
    private void ensureMicDrawable() {
        if (micDrawable == null) {
            micDrawable = ContextCompat.getDrawable(context, R.drawable.icon_mic_svg);
        }
    }

    public boolean isRecording(){
        return recording;
    }

    /**
     * With type true the pause is a full interrupt: it also turns off record taps, fills the ring
     * to 100 and leaves playState IDLE, so the next start begins fresh. With type false playState
     * stays PAUSED, so start continues from remainingSeconds. Either way the listener receives the
     * remaining value and the flag.
     */
    public void pause(boolean type) {
        saveLocalLog("---pause----"+"isActivityPause: " + type );
        saveLocalLog("---pause----"+"isCanPause: " + canPause );

        if (playState != PlayState.RUNNING) {
            return;
        }

        if (countdown != null && !countdown.isDisposed()) {
            // The reference is kept, so onAttachedToWindow does not restart it, and by then
            // playState is no longer RUNNING.
            countdown.dispose();
        }

        // 只改状态，不改数字
        playState = PlayState.PAUSED;
        if (type){
            saveLocalLog("---pause----"+"reset---" );
            canPause = false;
            canRecordClick = false;
            playState = PlayState.IDLE;
            binding.progressBar.setProgress(100);
        }
        // 通知监听者已暂停
        if (countdownListener != null) {
            countdownListener.onPaused(remainingSeconds.get(),type);
        }
    }

    /**
     * Acts only from PAUSED; start and startSentence call it and then mark the state RUNNING.
     */
    public void resume() {
        if (playState != PlayState.PAUSED) {
            return;
        }
        startCountdown(remainingSeconds.get()); // 从当前剩余时间继续
    }

    /**
     * ACTIVE with record taps off; showActiveStateWithRecord does the same but lets the caller
     * turn them on.
     */
    public void showActiveState() {
        saveLocalLog("---showActiveState----"+"11--");
        state = ViewState.ACTIVE;
        canRecordClick = false;
        recording = false;
        if (binding == null) return;
        binding.progressBar.setVisibility(GONE);
        binding.ivState.setVisibility(VISIBLE);
        binding.bgOne.setVisibility(VISIBLE);
        binding.bgTwo.setVisibility(VISIBLE);
        ensureMicDrawable();
        binding.ivState.setBackground(micDrawable);
        binding.bgOne.setBackground(getSolidDrawable(level));
        binding.bgTwo.setBackground(getRingDrawable(level));
        binding.progressBar.setProgress(0);
    }

    public void showActiveStateWithRecord(boolean canRecord) {
        saveLocalLog("---showActiveState----"+"22--");
        state = ViewState.ACTIVE;
        canRecordClick = canRecord;
        recording = false;
        if (binding == null) return;
        binding.progressBar.setVisibility(GONE);
        binding.ivState.setVisibility(VISIBLE);
        binding.bgOne.setVisibility(VISIBLE);
        binding.bgTwo.setVisibility(VISIBLE);
        ensureMicDrawable();
        binding.ivState.setBackground(micDrawable);
        binding.bgOne.setBackground(getSolidDrawable(level));
        binding.bgTwo.setBackground(getRingDrawable(level));
        binding.progressBar.setProgress(0);
    }

    /**
     * COMPLETE turns record taps on again, with the same circles and icon as ACTIVE.
     */
    public void showCompleteState() {
        saveLocalLog("---showCompleteState----");
        state = ViewState.COMPLETE;
        canRecordClick = true;
        recording = false;
        if (binding == null) return;
        binding.ivState.setVisibility(VISIBLE);
        binding.bgOne.setVisibility(VISIBLE);
        binding.bgTwo.setVisibility(VISIBLE);
        binding.progressBar.setVisibility(GONE);
        binding.progressBar.setProgress(0);
        binding.ivState.setBackground(micDrawable);
        binding.bgOne.setBackground(getSolidDrawable(level));
        binding.bgTwo.setBackground(getRingDrawable(level));
    }

    /**
     * INIT uses the grey initial circles instead of level colours, and taps only show the wait
     * toast.
     */
    public void showInitState() {
        saveLocalLog("---showInitState-----");
        state = ViewState.INIT;
        canRecordClick = false;
        recording = false;
        if (binding == null) return;
        binding.progressBar.setVisibility(GONE);
        binding.ivState.setVisibility(VISIBLE);
        binding.bgOne.setVisibility(VISIBLE);
        binding.bgTwo.setVisibility(VISIBLE);
        ensureMicDrawable();
        binding.ivState.setBackground(micDrawable);
        binding.bgOne.setBackground(initBgDrawable);
        binding.bgTwo.setBackground(initRingDrawable);
        binding.progressBar.setProgress(0);
    }

    /**
     * Unlike the other show methods, this leaves recording untouched and turns record taps on, so
     * taps go to the pause branch; the outer ring is hidden and the progress ring shown.
     */
    public void showProgressState() {
        saveLocalLog("---showProgressState----");
        state = ViewState.PROGRESS;
        canRecordClick = true;
        if (binding == null) return;
        binding.ivState.setVisibility(VISIBLE);
        binding.bgOne.setVisibility(VISIBLE);
        binding.bgTwo.setVisibility(GONE);
        binding.progressBar.setVisibility(VISIBLE);
        binding.ivState.setBackground(completeDrawable);
        binding.bgOne.setBackground(getProgressDrawable(level));
    }
    /**
     * Callbacks from the countdown and the tap handler; onTick and onFinish arrive on the main
     * thread through observeOn.
     */
    public interface CountdownListener {
        /**
         * Receives the remaining value every 25 ms, in the same units as totalSeconds.
         */
        void onTick(int remainingSeconds);

        void onFinish();             // 完全结束

        void onPauseRequested();  // 请求打断（进度中点击）

        void onRecordRequested();       // 请求录音

        void onPaused(int remainingSeconds,boolean isActivityPause);     // 已暂停

        void onReset();   //重置
    }
    /**
     * Uses an 8000 total for a sentence; the totals are overwritten even when the countdown is
     * already running, and in that case it returns without restarting.
     */
    public void startSentence() {
        saveLocalLog("---startSentence----");
        if (isHidden()){
            return;
        }
        defaultTotalSeconds = 8000;
        totalSeconds =  8000;
        if (playState == PlayState.RUNNING) return;

        if (playState == PlayState.IDLE) {
            // IDLE = 第一次或 reset 后，从头开始
            startFreshCountdown();
        } else if (playState == PlayState.PAUSED) {
            // PAUSED = 从暂停继续
            resume();
        }
        // Set after the start call because startCountdown never marks RUNNING; onAttachedToWindow
        // relies on this state to continue.
        playState = PlayState.RUNNING;
    }

    /**
     * Same flow as startSentence with a 4000 total, which gives a 3500 pause threshold.
     */
    public void start() {
        saveLocalLog("---start----");
        if (isHidden()){
            return;
        }
        defaultTotalSeconds = 4000;
        totalSeconds =  4000;
        if (playState == PlayState.RUNNING) return;

        if (playState == PlayState.IDLE) {
            // IDLE = 第一次或 reset 后，从头开始
            startFreshCountdown();
        } else if (playState == PlayState.PAUSED) {
            // PAUSED = 从暂停继续
            resume();
        }
        playState = PlayState.RUNNING;
    }

    /** 对外暴露当前状态 */
    public PlayState getCurrentState() {
        return playState;
    }
    /** 对外暴露当前剩余秒数 */
    public int getRemainingSeconds() {
        return remainingSeconds.get();
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reloads the caches after a detach has cleared them.
        if (solidDrawables == null) {
            saveLocalLog("---onAttachedToWindow----");
            loadDrawables();
        }
        // A countdown stopped by detach continues from the remaining time.
        if (playState == PlayState.RUNNING && countdown == null) {
            startCountdown(remainingSeconds.get());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        saveLocalLog("---onDetachedFromWindow----");
        // Disposing the countdown leaves playState as it was, which is how onAttachedToWindow
        // knows to continue a running countdown.
        stopAll(1);
        clearDrawables();
    }

    /**
     * Returns to IDLE with the full default time and notifies onReset; the visuals and
     * canRecordClick are not changed.
     */
    public void reset() {
        saveLocalLog("---reset()---");
        recording = false;
        stopAll(0);
        remainingSeconds.set(defaultTotalSeconds);
        playState = PlayState.IDLE;
        if (countdownListener != null) {
            countdownListener.onReset();
        }
    }
    /**
     * Every state change is written to the FeedBackUtil log through the application instance.
     */
    protected void saveLocalLog(String str) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(str);
    }

    /**
     * Sets the level colour and shows ACTIVE with record taps on; Color.parseColor throws
     * IllegalArgumentException if the returned string is not a valid colour.
     */
    public void setActivityData(int level) {
        saveLocalLog("---setActivityData---"+"level: " + level);
        this.level = level;
        binding.progressBar.setProgressColor(Color.parseColor(GrowthPlanUtil.getLevelColorString(level)),0.3f);
        showActiveStateWithRecord(true);
    }
    /**
     * Same colour setup as setActivityData, but shows INIT, where taps only produce the wait
     * toast.
     */
    public void setData(int level) {
        saveLocalLog("---setData---"+"level: " + level);
        this.level = level;
        binding.progressBar.setProgressColor(Color.parseColor(GrowthPlanUtil.getLevelColorString(level)),0.3f);
        showInitState();
    }

    /**
     * Lets the owner set or clear the flag that blocks record requests.
     */
    public void setIsRecording(boolean isRecording) {
        this.recording = isRecording;
    }
    public void setOnCountdownListener(CountdownListener listener) {
        this.countdownListener = listener;
    }

    /**
     * Only defaultTotalSeconds changes here; totalSeconds keeps its value, and start or
     * startSentence overwrite both.
     */
    public void setTotalSeconds(int seconds) {
        this.defaultTotalSeconds = seconds;
        reset();
    }
}
