/*
 * Overlay controller for a full-screen step video: a top bar with a back button and title, a
 * bottom StepProgressBar with play/pause, and a lock button. Taps and step picks restart a
 * 6.5-second timer that fades out the bars and the lock button. While locked, the show path leaves
 * the bars alone and only the lock button fades in and out. The lock button's animations set
 * autoHideEnabled, which tells onSingleClick whether the overlay is showing so a tap can toggle
 * it. The player reports state through statePrepare, stateStart, statePause and
 * updateProgressAndTime, which gate the play button and update the bar.
 */
package com.zalnenia.client.phone.course.obteno.player.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.course.obteno.player.filteruseless.BaseStepPlayerController;
import com.zalnenia.client.phone.parent.playertool.listener.OnControllerListener;
import com.zalnenia.client.phone.widget.play.ScreenLockViewV2;
import com.zalnenia.library.bean.obteno.AppObtenoStepDetailVO;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class StepPlayerController extends BaseStepPlayerController {

    /**
     * 是否已准备好播放：{@link #statePrepare()} 置为 true，{@link #stateReset()} 置为 false
     */
    private boolean prepared = false;
    /** 控制器事件回调 */
    private OnControllerListener controllerListener;
    /**  屏幕锁屏按钮 */
    private ScreenLockViewV2 screenLockView;
    /** 顶部呈现栏 */
    private ConstraintLayout topView;
    /** 底部控制栏 */
    private ConstraintLayout bottomView;
    /** 底部控制栏背景 */
    private View bottomBg;
    /** 返回按钮 */
    private AppCompatImageView backButton;
    /** 控制器标题 */
    private AppCompatTextView titleView;
    /** 底部控制器进度条 */
    private StepProgressBar progressBar;

    private AnimatorSet showAnimator;
    private AnimatorSet hideAnimator;
    private AnimatorSet lockShowAnimator;
    private AnimatorSet lockHideAnimator;
    /** 延时隐藏控制器 */
    private Disposable hideTimer;
    /** 锁屏按钮是否处于显示状态 */
    private boolean autoHideEnabled = true;
    private ResolutionUtil resolutionUtil;
    /** 当前播放视频 Index */
    private int currentVideoIndex;

    /**
     * Shared by the play/pause and back buttons; play/pause is forwarded only after statePrepare.
     * Any click, even one with an unmatched id, restarts the auto-hide timer.
     */
    private final OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.playerPlayPauseButton:
                    if (controllerListener != null && prepared) {
                        controllerListener.onPlayAndPauseClick();
                    }
                    break;
                case R.id.playerBackButton:
                    if (controllerListener != null) {
                        controllerListener.onBackClick();
                    }
                    break;
            }
            startControllerHideTimer();
        }
    };

    public StepPlayerController(@NonNull Context context) {
        super(context);
        init();
    }

    public StepPlayerController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StepPlayerController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * bindLayout must run before bindListener, which needs the views it found, and before the
     * timer, whose callback reads screenLockView.
     */
    private void init() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        bindLayout();
        bindListener();
        startControllerHideTimer();
    }

    /** 取消延时隐藏 */
    private void cancelControllerHideTimer() {
        // Does nothing when no timer exists or the current one has already been disposed.
        if (hideTimer != null && !hideTimer.isDisposed()) {
            hideTimer.dispose();
        }
    }

    //改变锁屏状态
    private void changeLockState() {
        // Taps while the lock button is still animating are ignored.
        if (screenLockView.isAnimating()) {
            return;
        }
        // Unlocking fades the bars in and locking fades them out. In both cases the listener
        // receives the new state and the hide timer restarts.
        if (screenLockView.isLock()) {
            screenLockView.setLock(false);
            OnControllerListener listener = this.controllerListener;
            if (listener != null) {
                listener.onLockClick(false);
            }
            startControllerShowAnim();
        } else {
            screenLockView.setLock(true);
            OnControllerListener listener = this.controllerListener;
            if (listener != null) {
                listener.onLockClick(true);
            }
            startControllerHideAnim();
        }
        startControllerHideTimer();
    }

    /**
     * 返回按钮与标题的尺寸设置
     */
    private void applySmallLayout() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) backButton.getLayoutParams();
        // 36 design pixels scaled by width, used for both dimensions so the button stays square.
        params.width = params.height = resolutionUtil.px2dp2pxWidthNew(36);
        titleView.setTextSize(resolutionUtil.px2sp2pxNew(18));
    }

    /**
     * 全屏下播放时的布局设置
     */
    private void screenBig() {
        // Edits margins, heights and sizes on the existing LayoutParams objects; this runs from
        // bindLayout during construction.
        ConstraintLayout.LayoutParams backLayoutParams = (ConstraintLayout.LayoutParams) backButton.getLayoutParams();
        backLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
        backLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(40);
        backButton.setVisibility(VISIBLE);
        bottomBg.getLayoutParams().height = resolutionUtil.px2dp2pxHeightNew(70);
        ConstraintLayout.LayoutParams lockLayoutParams = (ConstraintLayout.LayoutParams) screenLockView.getLayoutParams();
        lockLayoutParams.width = lockLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(48);
        lockLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(34);
        ConstraintLayout.LayoutParams topLayoutParams = (ConstraintLayout.LayoutParams) topView.getLayoutParams();
        topLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(70);
        titleView.setVisibility(VISIBLE);
    }

    /** 隐藏控制器动画 */
    private void startControllerHideAnim() {
        if (showAnimator != null && showAnimator.isRunning()) {
            showAnimator.cancel();
        }
        // Built on first use and then reused; release sets it back to null so the next call builds
        // it again.
        if (hideAnimator == null) {
            ObjectAnimator topAlpha = ObjectAnimator.ofFloat(topView, "alpha", 1.0f, 0);
            ObjectAnimator bottomAlpha = ObjectAnimator.ofFloat(bottomView, "alpha", 1.0f, 0);
            hideAnimator = new AnimatorSet();
            hideAnimator.playTogether(topAlpha, bottomAlpha);
            hideAnimator.setDuration(200);
            hideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    topView.setVisibility(GONE);
                    bottomView.setVisibility(GONE);
                }
            });
        }
        hideAnimator.start();
    }

    /** 开始延时隐藏 */
    private void startControllerHideTimer() {
        cancelControllerHideTimer();
        // Each call disposes the previous timer first, so only the latest interaction counts. The
        // timer fires once after 6500 ms and is observed on the main thread because its callback
        // touches views.
        hideTimer = Observable.timer(6500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        /* 自动隐藏 */
                        if (autoHideEnabled) {
                            if (!screenLockView.isLock()) {
                                startControllerHideAnim();
                            }
                            startLockViewHideAnim();
                        }
                    }
                });
    }

    /** 显示控制器动画 */
    private void startControllerShowAnim() {
        // Cancelling a running hide fires its end listener, which sets the bars to GONE. The start
        // listener below then sets them VISIBLE again, which is why the cancel must come before
        // start.
        if (hideAnimator != null && hideAnimator.isRunning()) {
            hideAnimator.cancel();
        }
        if (showAnimator == null) {
            ObjectAnimator topAlpha = ObjectAnimator.ofFloat(topView, "alpha", 0, 1.0f);
            ObjectAnimator bottomAlpha = ObjectAnimator.ofFloat(bottomView, "alpha", 0, 1.0f);

            showAnimator = new AnimatorSet();
            showAnimator.playTogether(topAlpha, bottomAlpha);
            showAnimator.setDuration(200);
            showAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    topView.setVisibility(VISIBLE);
                    bottomView.setVisibility(VISIBLE);
                }
            });
        }
        showAnimator.start();
    }

    /** 隐藏锁屏按钮 */
    private void startLockViewHideAnim() {
        if (lockShowAnimator != null && lockShowAnimator.isRunning()) {
            lockShowAnimator.cancel();
        }
        if (lockHideAnimator == null) {
            ObjectAnimator lockAlpha = ObjectAnimator.ofFloat(screenLockView, "alpha", 1.0f, 0);

            lockHideAnimator = new AnimatorSet();
            lockHideAnimator.playTogether(lockAlpha);
            lockHideAnimator.setDuration(200);
            lockHideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    screenLockView.setVisibility(GONE);
                    // Marks the overlay as hidden for onSingleClick and the timer. A cancelled run
                    // also reaches this line, for example from forceUnlock or release.
                    autoHideEnabled = false;
                }
            });
        }

        // No timer is left running while the overlay hides; the next show sets a new one.
        cancelControllerHideTimer();
        lockHideAnimator.start();
    }

    /** 显示锁屏按钮 */
    private void startLockViewShowAnim() {
        if (lockHideAnimator != null && lockHideAnimator.isRunning()) {
            lockHideAnimator.cancel();
        }
        if (lockShowAnimator == null) {
            ObjectAnimator lockAlpha = ObjectAnimator.ofFloat(screenLockView, "alpha", 0, 1.0f);

            lockShowAnimator = new AnimatorSet();
            lockShowAnimator.playTogether(lockAlpha);
            lockShowAnimator.setDuration(200);
            lockShowAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Set at the start rather than the end, so a tap during the fade-in already
                    // counts as shown.
                    autoHideEnabled = true;
                    screenLockView.setVisibility(VISIBLE);
                }
            });
        }
        startControllerHideTimer();
        lockShowAnimator.start();
    }

    private void updateProgress(int currentProgress, int maxProgress) {
        if (progressBar != null) {
            progressBar.setProgress(currentProgress, maxProgress);
        }
    }

    private void updateTime(int current, int maxProgress) {
        if (progressBar != null) {
            /* 播放时间是毫秒，需要转成秒 */
            progressBar.setCurrentTime(SysUtil.getFormatTimeVideo(current / 1000));
            // Integer division truncates, so 65999 ms is passed on as 65 seconds; both values go
            // through the same formatter.
            progressBar.setTotalTime(SysUtil.getFormatTimeVideo(maxProgress / 1000));
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void bindLayout() {
        inflate(getContext(), R.layout.player_view_step_controller, this);
        backButton = findViewById(R.id.playerBackButton);
        titleView = findViewById(R.id.playerTitleTextView);
        progressBar = findViewById(R.id.playerSeekBar);
        bottomBg = findViewById(R.id.bottomBg);
        bottomView = findViewById(R.id.playerBottomView);
        topView = findViewById(R.id.playerTopView);
        screenLockView = findViewById(R.id.screenLockView);

        // applySmallLayout sizes the back button and title, then screenBig sets margins and bar
        // heights; both edit the same LayoutParams objects.
        applySmallLayout();
        screenBig();
    }

    @Override
    public void bindListener() {
        // The play/pause button sits inside the progress bar, so its listener is set through the
        // bar.
        progressBar.setStartPauseButtonListener(clickListener);
        backButton.setOnClickListener(clickListener);
        screenLockView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLockState();
            }
        });
    }

    /**
     * 强制解锁，取消所有动画
     */
    @Override
    public void forceUnlock() {
        // Cancelling still runs end listeners: a cancelled hide sets the bars to GONE, and a
        // cancelled lock hide sets the lock button to GONE and autoHideEnabled to false.
        if (showAnimator != null && showAnimator.isRunning()) {
            showAnimator.cancel();
        }
        if (hideAnimator != null && hideAnimator.isRunning()) {
            hideAnimator.cancel();
        }
        if (lockShowAnimator != null && lockShowAnimator.isRunning()) {
            lockShowAnimator.cancel();
        }
        if (lockHideAnimator != null && lockHideAnimator.isRunning()) {
            lockHideAnimator.cancel();
        }

        if (screenLockView != null) {
            // Unlocks without calling onLockClick, without fading the bars in and without
            // restarting the timer, unlike changeLockState.
            screenLockView.setLock(false);
        }
    }

    @Override
    public boolean isLock() {
        return screenLockView.isLock();
    }

    @Override
    public boolean isOnlyFullScreen() {
        return true;
    }

    @Override
    public void onlyFullScreen() {
    }

    @Override
    protected void onDoubleClick() {
        // Double taps are ignored while locked. Otherwise play/pause is forwarded without the
        // prepared check that the button uses.
        if (screenLockView.isLock()) {
            return;
        }
        if (this.controllerListener != null) {
            this.controllerListener.onPlayAndPauseClick();
        }
    }

    @Override
    protected void onSingleClick() {
        // autoHideEnabled is true while the lock button is showing, so a single tap toggles the
        // overlay: shown goes to hidden and hidden goes to shown.
        if (autoHideEnabled) {
            startControllerHide();
        } else {
            startControllerShow();
        }
    }

    @Override
    public void putPlayingTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void release() {
        // Disposes the timer, then cancels and drops each animator, so a later show or hide builds
        // new ones. These cancels fire the same end listeners as above.
        cancelControllerHideTimer();
        if (showAnimator != null) {
            showAnimator.cancel();
            showAnimator = null;
        }
        if (hideAnimator != null) {
            hideAnimator.cancel();
            hideAnimator = null;
        }
        if (lockShowAnimator != null) {
            lockShowAnimator.cancel();
            lockShowAnimator = null;
        }
        if (lockHideAnimator != null) {
            lockHideAnimator.cancel();
            lockHideAnimator = null;
        }
    }

    /**
     * 设置step列表
     */
    public void setSteps(List<AppObtenoStepDetailVO> steps) {
        progressBar.setSteps(steps);
        // Picking a step counts as an interaction and restarts the auto-hide timer.
        progressBar.setOnStepClickListener(new StepProgressBar.OnStepClickListener() {
            @Override
            public void onStepClick() {
                startControllerHideTimer();
            }
        });
    }

    /**
     * 设置当前播放视频Index
     */
    public void setCurrentVideoIndex(int index) {
        // Read by updateProgressAndTime as the first value it passes to the bar.
        this.currentVideoIndex = index;
    }

    @Override
    public void setOnControllerListener(OnControllerListener listener) {
        this.controllerListener = listener;
    }

    @Override
    public void startControllerHide() {
        // The lock button fades in either lock state, but the bars are only animated when
        // unlocked.
        startLockViewHideAnim();
        if (!screenLockView.isLock()) {
            startControllerHideAnim();
        }
    }

    @Override
    public void startControllerShow() {
        startLockViewShowAnim();
        if (!screenLockView.isLock()) {
            startControllerShowAnim();
        }
    }

    @Override
    public void stateCompleted() {

    }

    @Override
    public void statePause() {
        if (progressBar != null) {
            progressBar.setStartPauseButtonImg(R.drawable.ic_player_play);
        }
    }

    @Override
    public void statePrepare() {
        // Enables the play/pause button in clickListener; stateReset clears the flag again.
        prepared = true;
    }

    @Override
    public void stateReset() {
        prepared = false;
    }

    @Override
    public void stateStart() {
        if (progressBar != null) {
            progressBar.setStartPauseButtonImg(R.drawable.ic_player_pause);
        }
    }

    @Override
    public void updateProgressAndTime(int currentProgress, int maxProgress) {
        // The bar receives currentVideoIndex and currentProgress. The time labels are then read
        // back from the bar's own current and max values rather than taken from the arguments.
        updateProgress(currentVideoIndex, currentProgress);
        updateTime(progressBar.getCurrentProgress(), progressBar.getMaxProgress());
    }

}
