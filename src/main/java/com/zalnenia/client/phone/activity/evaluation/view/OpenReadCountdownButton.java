/*
 * Shows an icon above a label and counts down from totalSeconds, one step per second, writing the
 * seconds left into the label. An RxJava interval observed on the main thread drives each tick.
 * The remaining counter and the IDLE, RUNNING and PAUSED state let start, pause, resume and reset
 * either continue a countdown or begin a new one. When the count reaches 0, or the button is
 * tapped, the CountdownListener's onFinish is called, while pause reports the seconds left through
 * onPause. showComplete swaps in a level-specific tick icon and final text.
 */
package com.zalnenia.client.phone.activity.evaluation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class OpenReadCountdownButton extends LinearLayout {
    private Context context;

    private ImageView icon;
    private TextView label;
    /**
     * Holds the last value a tick showed, or totalSeconds after a reset; resume restarts from it.
     */
    private AtomicInteger remaining;
    /**
     * startTimer overwrites this field. start and resume only reach startTimer when no countdown
     * is RUNNING, and pause, reset, the tap handler and detach dispose it first.
     */
    private Disposable timerSubscription;

    private boolean flagEnabled = false;
    private CountdownState state = CountdownState.IDLE;

    private ResolutionUtil resolutionUtil;

    private CountdownListener countdownListener;
    private static final int DEFAULT_SECONDS = 5;  // 默认倒计时时长
    /**
     * Read by startFromBeginning and reset. Changing it through setTotalSeconds also drops any
     * countdown in progress.
     */
    private int totalSeconds = DEFAULT_SECONDS; // 可动态设置

    public interface CountdownListener {
        void onPause(int remaining, boolean isChange);
        void onFinish();
    }

    public enum CountdownState {
        IDLE,
        RUNNING,
        PAUSED
    }

    public OpenReadCountdownButton(Context context) {
        super(context);
        initViews(context);
    }

    public OpenReadCountdownButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public OpenReadCountdownButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        // Field initializers have already run at this point, so the counter starts at
        // DEFAULT_SECONDS, 5.
        this.remaining = new AtomicInteger(totalSeconds);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        icon = new ImageView(getContext());
        addView(icon);
        // addView gave the child default LinearLayout params, which makes this cast valid; those
        // params are then edited in place.
        LinearLayout.LayoutParams lp = (LayoutParams) icon.getLayoutParams();
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        // The icon is square, with a smaller design size on pads.
        lp.width = lp.height = resolutionUtil.px2dp2pxWidth(ZalneNiaApplication.isPad() ? 45f : 86.4f);
        lp.topMargin = resolutionUtil.px2dp2pxHeight(11.52f);

        label = new TextView(getContext());
        addView(label);
        lp = (LayoutParams) label.getLayoutParams();
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        // Overrides the vertical layout's default MATCH_PARENT width, so the label is only as wide
        // as its text and can be centred.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.topMargin = resolutionUtil.px2dp2pxHeight(11.52f);
        label.setTextSize(resolutionUtil.px2sp2px(34.56f));
        label.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                log("---onClick()----");

                // A tap ends the countdown early. A running countdown is paused, reporting onPause
                // with isChange true, and is left PAUSED. onFinish is then called even if the
                // button was idle or already paused.
                pause(true);
                disposeTimer();
                if (countdownListener != null) {
                    countdownListener.onFinish();
                }
            }
        });
    }

    public void setOnCountdownListener(CountdownListener listener) {
        this.countdownListener = listener;
    }

    /**
     * Turns the zero-based tick index into the seconds left; for example, 5 total and tick 2 give
     * 3.
     */
    private static Long countdownValue(int totalSeconds, Long currentSecond) throws Exception {
        return totalSeconds - currentSecond;
    }

    private void startFromBeginning() {
        remaining.set(totalSeconds);
        startTimer(totalSeconds);
    }

    private void startTimer(int seconds) {
        // Emits at once and then every second. take(seconds + 1) keeps ticks 0 to seconds, so 5
        // seconds shows 5, 4, 3, 2, 1, 0 over about five seconds. RxJava's take rejects a negative
        // count, so seconds must be 0 or more; with 0, only the final 0 tick is emitted.
        timerSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .map(tick -> countdownValue(seconds, tick))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long seconds) throws Exception {
                        log("---seconds: " + seconds);

                        // 更新剩余时间
                        remaining.set(Math.toIntExact(seconds));
                        label.setText("完成(" + Math.toIntExact(seconds) + "秒)");

                        // 最后一秒，可以在这里处理结束逻辑
                        if (seconds == 0) {
                            // Reaching 0 finishes the countdown on its own; returning to IDLE
                            // makes a later start begin again from totalSeconds.
                            state = CountdownState.IDLE;
                            if (countdownListener != null) {
                                countdownListener.onFinish();
                            }
                            disposeTimer();
                        }
                    }
                });
    }

    private void disposeTimer() {
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
        }
    }

    public CountdownState getCurrentState() {
        return state;
    }

    public int getRemainingSeconds() {
        return remaining.get();
    }

    /**
     * 暂停计时
     */
    public void pause(boolean isChange) {
        // Only a running countdown can pause; in any other state no onPause is reported. isChange
        // is passed through to the listener unchanged.
        if (state != CountdownState.RUNNING) {
            return;
        }

        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
        }

        state = CountdownState.PAUSED;
        if (countdownListener != null) {
            countdownListener.onPause(remaining.get(), isChange);
        }
    }

    // 重置计时器
    public void reset() {
        // No listener callback is made, and the label keeps its last text until the next tick.
        disposeTimer();
        remaining.set(totalSeconds);
        state = CountdownState.IDLE;
    }

    public void resume() {
        if (state != CountdownState.PAUSED) {
            return;
        }

        // Restarts from the last value shown, which appears again at once, so the partial second
        // before the pause is counted again. The state becomes RUNNING here.
        startTimer(remaining.get());
        state = CountdownState.RUNNING;
    }

    protected void log(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    /**
     * Levels 2 to 4 get their own drawable. Any other value, including 1, 0 or a negative, falls
     * back to the level-one icon.
     */
    public int completeDrawableFor(int level) {
        log("---setCompleteImgDrawable---level: " + level);
        switch (level) {
            case 2:
                return R.drawable.icon_tick_svg_level_two;
            case 3:
                return R.drawable.icon_tick_svg_level_three;
            case 4:
                return R.drawable.icon_tick_svg_level_four;
            default:
                return R.drawable.icon_tick_svg_level_one;
        }
    }

    /**
     * The timer is left alone, so if a countdown is still running, its next tick will overwrite
     * this text.
     */
    public void showComplete(int level, String text) {
        icon.setBackground(ContextCompat.getDrawable(context, completeDrawableFor(level)));
        label.setText(text);
    }

    public void start() {
        // Returning early while running keeps a second interval from starting. From PAUSED, resume
        // already sets RUNNING; the assignment below covers the IDLE path.
        if (state == CountdownState.RUNNING) {
            return;
        }

        if (state == CountdownState.IDLE) {
            startFromBeginning();
        } else if (state == CountdownState.PAUSED) {
            resume();
        }

        state = CountdownState.RUNNING;
    }

    // 在 onDetachedFromWindow 中停止定时器
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticks and callbacks after detach. A running countdown becomes PAUSED, so start()
        // resumes it. remaining is left as it was.
        disposeTimer();
        if (state == CountdownState.RUNNING) {
            state = CountdownState.PAUSED;
        }
    }

    public void setTotalSeconds(int totalSeconds) {
        // The new length applies from the next start. reset drops any running or paused countdown
        // without a callback.
        this.totalSeconds = totalSeconds;
        reset();
    }
}
