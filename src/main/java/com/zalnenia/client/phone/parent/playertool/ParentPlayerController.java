/*
 * Overlay view that draws the player's controls over a video and turns taps, double taps, long
 * presses and horizontal swipes into callbacks on an OnControllerListener supplied by the host
 * player. The host drives it back through the PlayerController methods: state calls set the
 * play/pause and prepared flags, updateProgressAndTime feeds position and duration in
 * milliseconds, and onChangeScreen or onlyFullScreen switch between a compact and a full-screen
 * layout. The top and bottom bars and the lock button fade with reusable 200 ms animator sets, and
 * a 4.5 s RxJava timer hides them after the last interaction. While the lock is on, double taps,
 * long presses and swipes are ignored, and a single tap only fades the lock button in or out.
 * Subtitle work is delegated to a SubtitleManager built on the layout's subtitle view.
 */
package com.zalnenia.client.phone.parent.playertool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.playertool.controller.GestureController;
import com.zalnenia.client.phone.parent.playertool.controller.PlayerController;
import com.zalnenia.client.phone.parent.playertool.listener.OnControllerListener;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.bean.PlayInfoEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.binding.PlayerControllerBinding;

public class ParentPlayerController extends GestureController implements PlayerController {
    protected PlayerControllerBinding binding;
    /**
     * Starts true because the bars are visible after inflation. It becomes false only at the end
     * of the lock-view hide animation and true only at the start of the lock-view show animation,
     * so it follows the lock button rather than the bars.
     */
    protected boolean isControllerShow = true;
    protected boolean isFullScreen;
    /**
     * Set by onlyFullScreen; once true, onChangeScreen does nothing, so the layout stays in its
     * full-screen form.
     */
    protected boolean isOnlyFullScreen;
    /**
     * Set by statePrepare and cleared by stateReset; while false, most buttons and both long
     * presses are ignored.
     */
    protected boolean isPrepared;
    /**
     * Remembered so later layout switches keep a hidden button hidden: screenSmall does not show
     * the listen button again, and a hidden lock button gets alpha 0 in its animations and blocks
     * changeLockState.
     */
    protected boolean isHideListen;
    protected boolean isHideLock;
    protected OnControllerListener onControllerListener;
    private AnimatorSet animatorSetLockHide;
    private AnimatorSet animatorSetLockShow;
    private AnimatorSet animatorSetHide;
    private AnimatorSet animatorSetShow;
    /**
     * True while the user drags the seek bar or swipes. updateProgressAndTime returns early while
     * it is set, so player updates neither move the thumb nor shift the base position of a swipe.
     */
    private boolean isSeeking = false;
    /**
     * Pending auto-hide timer; replaced on every startControllerHideTimer call.
     */
    private Disposable disposable;
    /**
     * Last position and duration from updateProgressAndTime, in milliseconds; a swipe seek starts
     * from currentProgress and is clamped to totalProgress.
     */
    private int currentProgress;
    private int totalProgress;
    /**
     * Target of the current swipe seek, sent to the listener when the swipe ends.
     */
    private int mPosition;
    protected SubtitleManager subtitleManager;
    private Vibrator vibrator;

    public ParentPlayerController(@NonNull Context context) {
        super(context);
        init();
    }

    public ParentPlayerController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ParentPlayerController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Disposing the subscription drops the pending hide; nothing happens when no timer was started
     * or it has already fired.
     */
    private void cancelControllerHideTimer() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Order matters: bindLayout must run first because bindListener and SubtitleManager use the
     * inflated binding, so subtitleManager is still null while bindLayout and addCustomView run.
     * The timer started here hides the initially visible controls after 4.5 s if nothing touches
     * them.
     */
    private void init() {
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        bindLayout();
        bindListener();
        startControllerHideTimer();
        subtitleManager = new SubtitleManager(binding.subtitleView);
    }

    /**
     * Fades both bars from alpha 1 to 0 and marks them GONE at the end so they no longer take
     * touches. A running show animation is cancelled first so the two sets don't fight over alpha;
     * the set is built once and then reused.
     */
    private void startControllerHideAnim() {
        if (animatorSetShow != null && animatorSetShow.isRunning()) {
            animatorSetShow.cancel();
        }
        if (animatorSetHide == null) {
            ObjectAnimator topViewAnim = ObjectAnimator.ofFloat(binding.topView, "alpha", 1f, 0f);
            ObjectAnimator bottomViewAnim = ObjectAnimator.ofFloat(binding.bottomView, "alpha", 1f, 0f);
            animatorSetHide = new AnimatorSet();
            animatorSetHide.playTogether(topViewAnim, bottomViewAnim);
            animatorSetHide.setDuration(200);
            animatorSetHide.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.topView.setVisibility(GONE);
                    binding.bottomView.setVisibility(GONE);
                }
            });
        }
        animatorSetHide.start();
    }

    /**
     * Both values are in milliseconds, as passed to updateProgressAndTime.
     */
    private void updateProgress(int progress, int total) {
        binding.seekBar.setProgress(progress);
        binding.seekBar.setMax(total);
    }

    /**
     * Drives the gesture overlay's readout during a swipe, using the swipe target rather than the
     * playing position.
     */
    private void updateProgressView(int progress, int total) {
        binding.gestureView.updateProgress(progress, total);
    }

    @Override
    public void bindLayout() {
        // Inflating with this as parent attaches the layout to the controller itself.
        // addCustomView runs before screenSmall, so subclass views exist when the compact metrics
        // are applied as the starting layout.
        binding = PlayerControllerBinding.inflate(LayoutInflater.from(getContext()), this);
        addCustomView();
        screenSmall();
    }

    @Override
    public void bindListener() {
        // All buttons share one click listener, which dispatches by view id.
        binding.playPauseButton.setOnClickListener(listener);
        binding.fullScreenButton.setOnClickListener(listener);
        binding.backButton.setOnClickListener(listener);
        binding.backButtonSmall.setOnClickListener(listener);
        binding.moreButton.setOnClickListener(listener);
        binding.listenButton.setOnClickListener(listener);
        binding.tvButton.setOnClickListener(listener);
        binding.toBuyVipButton.setOnClickListener(listener);

        binding.screenLockView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLockState();
            }
        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Reads the values from the bar itself, so the time text follows the thumb during
                // a drag even though isSeeking blocks player updates.
                updateTime(seekBar.getProgress(), seekBar.getMax());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                onControllerStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                onControllerStopTrackingTouch(seekBar);
            }
        });
    }

    /**
     * Toggling is refused while the lock view is still animating and when the lock button was
     * hidden with hideLockButton. Unlocking fades the bars back in and locking fades them out;
     * either way the listener hears the new state and the auto-hide timer restarts, which later
     * fades the lock button itself.
     */
    public void changeLockState() {
        if (binding.screenLockView.isAnimating()) {
            return;
        }
        if (isHideLock) {
            return;
        }
        if (binding.screenLockView.isLock()) {
            binding.screenLockView.setLock(false);
            if (onControllerListener != null) {
                onControllerListener.onLockClick(false);
            }
            startControllerShowAnim();
        } else {
            binding.screenLockView.setLock(true);
            if (onControllerListener != null) {
                onControllerListener.onLockClick(true);
            }
            startControllerHideAnim();
        }
        startControllerHideTimer();
    }

    @Override
    public void changeSubtitle(int position, boolean isSet) {
        subtitleManager.changeSubtitle(position, isSet);
    }

    @Override
    public void displayReset() {
        onLongPressEnd();
        hideProgressView();
    }

    /**
     * Hook for subclasses, called during inflation before the compact layout is applied;
     * subtitleManager has not been created yet at that point.
     */
    protected void addCustomView() {

    }

    @Override
    public void forceUnlock() {
        if (animatorSetShow != null && animatorSetShow.isRunning()) {
            animatorSetShow.cancel();
        }
        if (animatorSetHide != null && animatorSetHide.isRunning()) {
            animatorSetHide.cancel();
        }
        if (animatorSetLockShow != null && animatorSetLockShow.isRunning()) {
            animatorSetLockShow.cancel();
        }
        if (animatorSetLockHide != null && animatorSetLockHide.isRunning()) {
            animatorSetLockHide.cancel();
        }
        binding.screenLockView.setLock(false);
    }

    @Override
    public int getBeginTime() {
        return subtitleManager.getBeginTime();
    }

    @Override
    public int getEndTime() {
        return subtitleManager.getEndTime();
    }

    @Override
    public int getLastOrCurrentSubtitleIndex(int currentTime) {
        return subtitleManager.getCurrentOrLastIndex(currentTime);
    }

    protected int getPXfromDimen(int id) {
        // Resolves a dimension resource to whole pixels for the current screen density.
        return getResources().getDimensionPixelSize(id);
    }

    @Override
    public List<SubtitleEntity> getSrtList() {
        return subtitleManager.getSrtList();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void hideListenButton() {
        // The flag keeps screenSmall from showing the button again after a layout switch.
        isHideListen = true;
        binding.listenButton.setVisibility(GONE);
    }

    @Override
    public void hideLockButton() {
        // The flag also makes changeLockState ignore taps and gives lock animations an alpha of 0;
        // an animator set that is already built keeps the alpha it was built with.
        isHideLock = true;
        binding.screenLockView.setVisibility(GONE);
    }

    @Override
    public void hideMoreButton() {
        binding.moreButton.setVisibility(GONE);
    }

    protected void hideProgressView() {
        // Acts only while the overlay is visible, so repeated calls don't restart the fades; it
        // reverses showProgressView by bringing back the lock button and the bars.
        if (binding.gestureView.getViewVisibility() == VISIBLE) {
            startLockViewShowAnim();
            startControllerShowAnim();
            binding.gestureView.dismiss();
        }
    }

    @Override
    public void hideTvButton() {
        binding.tvButton.setVisibility(GONE);
    }

    public void hideWhiteText() {
        binding.whiteText.setVisibility(GONE);
    }

    @Override
    public void initSubtitle(PlayInfoEntity recommendPlayUrl, SubtitleConfigHelper configHelper, int screenOrientation) {
        subtitleManager.initSubtitleConfig(recommendPlayUrl, configHelper, screenOrientation);
        subtitleManager.setOnSubtitleListener(new SubtitleManager.OnSubtitleListener() {
            @Override
            public void onDownloadSubtitleSuccess() {
            }

            @Override
            public void onNeedReloadVideoSource() {
                if (onControllerListener != null) {
                    onControllerListener.onNeedReloadVideoSource();
                }
            }

            @Override
            public void onDownloadSubtitleError(int code) {
                ToastUtil.showToast("字幕加载失败");
            }

            @Override
            public void hadDownLoadSubtitle() {
            }
        });
    }

    @Override
    public boolean isLock() {
        return binding.screenLockView.isLock();
    }

    @Override
    public boolean isOnlyFullScreen() {
        return isOnlyFullScreen;
    }

    @Override
    public void notifySubtitleError(int errorCode) {
        subtitleManager.initFailed(errorCode);
    }

    @Override
    public void onChangeScreen(boolean isFullScreen) {
        if (isOnlyFullScreen) {
            return;
        }
        this.isFullScreen = isFullScreen;
        subtitleManager.onScreenChange(isFullScreen);
        if (isFullScreen) {
            screenBig();
            showWhiteText();
        } else {
            screenSmall();
            hideWhiteText();
        }
        onLongPressEnd();
    }

    /**
     * Stops the auto-hide while the thumb is held so the bar can't fade out under the finger.
     */
    protected void onControllerStartTrackingTouch(SeekBar seekBar) {
        isSeeking = true;
        cancelControllerHideTimer();
    }

    /**
     * Seeks to the bar's value on release and restarts the auto-hide timer.
     */
    protected void onControllerStopTrackingTouch(SeekBar seekBar) {
        isSeeking = false;
        if (onControllerListener != null) {
            onControllerListener.onSeekChange(seekBar.getProgress());
        }
        startControllerHideTimer();
    }

    @Override
    protected void onDoubleClick() {
        // A double tap toggles play/pause through the same callback as the button, but unlike the
        // button it does not wait for isPrepared.
        if (binding.screenLockView.isLock()) {
            return;
        }
        if (onControllerListener != null) {
            onControllerListener.onPlayAndPauseClick();
        }
    }

    @Override
    protected void onLongPressEnd() {
        // The long-press view is dismissed only when a listener is set, together with the
        // callback.
        if (binding.screenLockView.isLock()) {
            return;
        }
        if (onControllerListener != null) {
            onControllerListener.onLongPressEnd();
            binding.longPressView.dismiss();
        }
    }

    @Override
    protected void onLongPressStartLeft() {
        // A long press needs a prepared player, no lock, and a button tag other than "0", which
        // statePause sets; before any state call the tag is unset and the press goes through. The
        // 45 ms vibration marks the start, and visible controls are hidden so they don't cover the
        // indicator.
        if (!isPrepared) {
            return;
        }
        if (binding.screenLockView.isLock()) {
            return;
        }
        if ("0".equals((String) binding.playPauseButton.getTag())) {
            return;
        }

        vibrator.vibrate(45);
        if (onControllerListener != null) {
            onControllerListener.onLongPressLeft();
            binding.longPressView.showRewind();
        }
        if (isControllerShow) {
            startControllerHide();
        }
    }

    @Override
    protected void onLongPressStartRight() {
        // Same checks as the left press; the right press shows the forward indicator instead.
        if (!isPrepared) {
            return;
        }
        if (binding.screenLockView.isLock()) {
            return;
        }
        if ("0".equals((String) binding.playPauseButton.getTag())) {
            return;
        }

        vibrator.vibrate(45);
        if (onControllerListener != null) {
            onControllerListener.onLongPressRight();
            binding.longPressView.showForward();
        }
        if (isControllerShow) {
            startControllerHide();
        }
    }

    @Override
    protected void onScrollProgress(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Each scroll event recomputes the target from the gesture's start point (e1) to the
        // current point (e2), not from the previous event, and the first event opens the overlay.
        if (binding.screenLockView.isLock()) {
            return;
        }
        isSeeking = true;
        slideToChangePosition(e1.getX() - e2.getX());
        showProgressView();
        updateProgressView(mPosition, totalProgress);
    }

    @Override
    protected void onScrollProgressEnd() {
        if (binding.screenLockView.isLock()) {
            return;
        }
        // Clears isSeeking so later player updates move the bar again; the seek target is the last
        // value slideToChangePosition produced.
        isSeeking = false;
        hideProgressView();
        Log.i("onScrollProgressEnd", "mPosition:" + mPosition);
        if (onControllerListener != null) {
            onControllerListener.onSeekChange(mPosition);
        }
    }

    @Override
    public void onSeekCompleted(int progress) {
        subtitleManager.onSeekCompleted(progress);
    }

    @Override
    protected void onSingleClick() {
        if (isControllerShow) {
            startControllerHide();
        } else {
            startControllerShow();
        }
    }

    @Override
    public void onlyFullScreen() {
        isFullScreen = true;
        isOnlyFullScreen = true;
        binding.fullScreenButton.setVisibility(GONE);
        screenBig();
    }

    private final OnClickListener listener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Back works at any time; the other buttons are ignored until statePrepare. Every
            // click, ignored or not, restarts the auto-hide timer.
            switch (v.getId()) {
                case R.id.playerPlayPauseButton:
                    if (onControllerListener != null && isPrepared) {
                        onControllerListener.onPlayAndPauseClick();
                    }
                    break;
                case R.id.playerFullScreenButton:
                    if (onControllerListener != null && isPrepared) {
                        onControllerListener.onFullScreenClick();
                    }
                    break;
                case R.id.playerBackButtonSmall:
                case R.id.playerBackButton:
                    if (onControllerListener != null) {
                        onControllerListener.onBackClick();
                    }
                    break;
                case R.id.playerMoreButton:
                    if (onControllerListener != null && isPrepared) {
                        onControllerListener.onMoreClick();
                    }
                    break;
                case R.id.playerListenButton:
                    if (onControllerListener != null && isPrepared) {
                        onControllerListener.onListenClick();
                    }
                    break;
                case R.id.playerTvButton:
                    if (onControllerListener != null && isPrepared) {
                        onControllerListener.onTvClick();
                    }
                    break;
                case R.id.playerToBuyVip:
                    if (onControllerListener != null && isPrepared) {
                        onControllerListener.onBuyVipClick();
                    }
                    break;
                default:
                    break;
            }
            startControllerHideTimer();
        }
    };

    @Override
    public void putPlayingTitle(String title) {
        binding.titleText.setText(title);
    }

    @Override
    public void release() {
        cancelControllerHideTimer();
        if (animatorSetShow != null) {
            animatorSetShow.cancel();
            animatorSetShow = null;
        }
        if (animatorSetHide != null) {
            animatorSetHide.cancel();
            animatorSetHide = null;
        }
        if (animatorSetLockShow != null) {
            animatorSetLockShow.cancel();
            animatorSetLockShow = null;
        }
        if (animatorSetLockHide != null) {
            animatorSetLockHide.cancel();
            animatorSetLockHide = null;
        }
    }

    @Override
    public void releaseSubtitlePreData() {
        subtitleManager.releaseData();
    }

    @Override
    public void reloadSubtitle() {
        if (subtitleManager != null) {
            subtitleManager.reloadSubtitle();
        }
    }

    @Override
    public void reset() {
        // Clears subtitle state, hides the buy-VIP button and ends a long press.
        if (subtitleManager != null) {
            subtitleManager.resetSubtitle();
        }
        binding.toBuyVipButton.setVisibility(View.GONE);
        onLongPressEnd();
    }

    /**
     * Applies full-screen metrics: larger buttons and bars, the large back button, the title shown
     * and the separate current-time text hidden. The listen and full-screen buttons are hidden
     * whatever isHideListen holds.
     */
    protected void screenBig() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.backButton.getLayoutParams();
        layoutParams.topMargin = getPXfromDimen(R.dimen.sw_20dp);
        layoutParams.leftMargin = getPXfromDimen(R.dimen.sw_40dp);
        binding.backButton.setVisibility(VISIBLE);
        binding.backButtonSmall.setVisibility(INVISIBLE);

        layoutParams = (ConstraintLayout.LayoutParams) binding.moreButton.getLayoutParams();
        layoutParams.width = layoutParams.height = getPXfromDimen(R.dimen.sw_36dp);
        layoutParams.rightMargin = getPXfromDimen(R.dimen.sw_30dp);
        binding.listenButton.setVisibility(GONE);

        layoutParams = (ConstraintLayout.LayoutParams) binding.tvButton.getLayoutParams();
        layoutParams.rightMargin = getPXfromDimen(R.dimen.sw_20dp);

        layoutParams = (ConstraintLayout.LayoutParams) binding.toBuyVipButton.getLayoutParams();
        layoutParams.height = getPXfromDimen(R.dimen.sw_34dp);
        layoutParams.rightMargin = getPXfromDimen(R.dimen.sw_20dp);

        layoutParams = (ConstraintLayout.LayoutParams) binding.playPauseButton.getLayoutParams();
        layoutParams.width = layoutParams.height = getPXfromDimen(R.dimen.sw_50dp);
        layoutParams.leftMargin = getPXfromDimen(R.dimen.sw_33dp);
        layoutParams.bottomMargin = getPXfromDimen(R.dimen.sw_10dp);
        binding.fullScreenButton.setVisibility(GONE);
        binding.currentTimeText.setVisibility(GONE);
        binding.totalTimeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getPXfromDimen(R.dimen.sw_12sp));

        layoutParams = (ConstraintLayout.LayoutParams) binding.totalTimeText.getLayoutParams();
        layoutParams.rightMargin = getPXfromDimen(R.dimen.sw_30dp);

        layoutParams = (ConstraintLayout.LayoutParams) binding.seekBar.getLayoutParams();
        layoutParams.leftMargin = getPXfromDimen(R.dimen.sw_5dp);
        layoutParams.rightMargin = getPXfromDimen(R.dimen.sw_10dp);
        layoutParams.height = getPXfromDimen(R.dimen.sw_33dp);
        binding.seekBar.setThumbOffset(5);

        layoutParams = (ConstraintLayout.LayoutParams) binding.screenLockView.getLayoutParams();
        layoutParams.width = layoutParams.height = getPXfromDimen(R.dimen.sw_48dp);
        layoutParams.leftMargin = getPXfromDimen(R.dimen.sw_34dp);

        layoutParams = (ConstraintLayout.LayoutParams) binding.topView.getLayoutParams();
        layoutParams.height = getPXfromDimen(R.dimen.sw_70dp);

        layoutParams = (ConstraintLayout.LayoutParams) binding.bottomView.getLayoutParams();
        layoutParams.height = getPXfromDimen(R.dimen.sw_70dp);
        binding.titleText.setVisibility(VISIBLE);

        // Full screen shows one combined time in totalTimeText. If both texts are set and not yet
        // combined they are joined now, so "01:05" and "10:00" become "01:05/10:00" before the
        // next progress update.
        String currentTime = binding.currentTimeText.getText().toString();
        if (!TextUtils.isEmpty(currentTime)) {
            String totalTime = binding.totalTimeText.getText().toString();
            if (!TextUtils.isEmpty(totalTime)) {
                if (!totalTime.contains("/")) {
                    binding.totalTimeText.setText(currentTime + "/" + totalTime);
                }
            }
        }

        binding.longPressView.bigStyle();
    }

    /**
     * Reverses screenBig with compact metrics; the listen button comes back only if
     * hideListenButton was never called.
     */
    protected void screenSmall() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.backButton.getLayoutParams();
        layoutParams.topMargin = getPXfromDimen(R.dimen.sw_4dp);
        layoutParams.leftMargin = getPXfromDimen(R.dimen.sw_12dp);
        binding.backButton.setVisibility(INVISIBLE);
        binding.backButtonSmall.setVisibility(VISIBLE);

        layoutParams = (ConstraintLayout.LayoutParams) binding.moreButton.getLayoutParams();
        layoutParams.rightMargin = getPXfromDimen(R.dimen.sw_12dp);
        if (!isHideListen) {
            binding.listenButton.setVisibility(VISIBLE);
        }

        layoutParams = (ConstraintLayout.LayoutParams) binding.tvButton.getLayoutParams();
        layoutParams.rightMargin = getPXfromDimen(R.dimen.sw_12dp);

        layoutParams = (ConstraintLayout.LayoutParams) binding.toBuyVipButton.getLayoutParams();
        layoutParams.height = getPXfromDimen(R.dimen.sw_28dp);
        layoutParams.rightMargin = getPXfromDimen(R.dimen.sw_12dp);

        layoutParams = (ConstraintLayout.LayoutParams) binding.playPauseButton.getLayoutParams();
        layoutParams.width = layoutParams.height = getPXfromDimen(R.dimen.sw_36dp);
        layoutParams.leftMargin = getPXfromDimen(R.dimen.sw_12dp);
        layoutParams.bottomMargin = getPXfromDimen(R.dimen.sw_8dp);
        binding.fullScreenButton.setVisibility(VISIBLE);
        binding.currentTimeText.setVisibility(VISIBLE);
        binding.totalTimeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getPXfromDimen(R.dimen.sw_12sp));

        layoutParams = (ConstraintLayout.LayoutParams) binding.totalTimeText.getLayoutParams();
        layoutParams.rightMargin = getPXfromDimen(R.dimen.sw_12dp);

        layoutParams = (ConstraintLayout.LayoutParams) binding.seekBar.getLayoutParams();
        layoutParams.leftMargin = getPXfromDimen(R.dimen.sw_4dp);
        layoutParams.rightMargin = getPXfromDimen(R.dimen.sw_8dp);
        layoutParams.height = getPXfromDimen(R.dimen.sw_30dp);
        binding.seekBar.setThumbOffset(5);

        layoutParams = (ConstraintLayout.LayoutParams) binding.screenLockView.getLayoutParams();
        layoutParams.width = layoutParams.height = getPXfromDimen(R.dimen.sw_36dp);
        layoutParams.leftMargin = getPXfromDimen(R.dimen.sw_12dp);

        layoutParams = (ConstraintLayout.LayoutParams) binding.topView.getLayoutParams();
        layoutParams.height = getPXfromDimen(R.dimen.sw_44dp);

        layoutParams = (ConstraintLayout.LayoutParams) binding.bottomView.getLayoutParams();
        layoutParams.height = getPXfromDimen(R.dimen.sw_44dp);
        binding.titleText.setVisibility(GONE);

        // Undoes the combined full-screen text by keeping what follows the slash, so "01:05/10:00"
        // becomes "10:00".
        String totalTime = binding.totalTimeText.getText().toString();
        if (!TextUtils.isEmpty(totalTime)) {
            if (totalTime.contains("/")) {
                binding.totalTimeText.setText(totalTime.substring(totalTime.indexOf("/") + 1));
            }
        }

        binding.longPressView.smallStyle();
    }

    @Override
    public void setOnControllerListener(OnControllerListener onControllerListener) {
        this.onControllerListener = onControllerListener;
    }

    @Override
    public void setSubtitleInfoListener(SubtitleManager.OnSubtitleInfoListener listener) {
        if (subtitleManager != null) {
            subtitleManager.setOnSubtitleInfoListener(listener);
        }
    }

    @Override
    public void showBuyVipButton() {
        binding.toBuyVipButton.setVisibility(View.VISIBLE);
    }

    protected void showProgressView() {
        // Acts only while the overlay is GONE, so repeated scroll events start the fades once: the
        // lock button and the bars fade out and the overlay appears.
        if (binding.gestureView.getViewVisibility() == GONE) {
            startLockViewHideAnim();
            startControllerHideAnim();
            binding.gestureView.show();
        }
    }

    @Override
    public void showWhiteText(String content) {
        if (isFullScreen) {
            binding.whiteText.setVisibility(VISIBLE);
        } else {
            binding.whiteText.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(content)) {
            binding.whiteText.setText(content);
            binding.whiteText.setBackgroundResource(R.drawable.corners_bg_white_list_movie_player_top);
        } else {
            binding.whiteText.setText("");
            binding.whiteText.setBackgroundResource(0);
        }
    }

    // A swipe across the full view width moves the position by two minutes.
    protected void slideToChangePosition(float deltaX) {
        // Worked example: width 1080 px and a finger moved 540 px right give e1.x - e2.x = -540,
        // negated to 540; 540 / 1080 * 120000 = 60000, so the target is one minute after
        // currentProgress. The result is then clamped to 0..totalProgress.
        int width = getMeasuredWidth();
        int duration = totalProgress;
        deltaX = -deltaX;
        int mOriginPosition = currentProgress;
        int stepTime = 60 * 1000 * 2;
        int targetPosition = (int) (mOriginPosition + deltaX / width * stepTime);
        if (targetPosition > duration) {
            targetPosition = duration;
        }
        mPosition = targetPosition;
        if (mPosition < 0) {
            mPosition = 0;
        }
    }

    @Override
    public void startControllerHide() {
        startLockViewHideAnim();
        if (!binding.screenLockView.isLock()) {
            startControllerHideAnim();
        }
    }

    protected void startControllerHideTimer() {
        // Any pending timer is dropped first, so only the last call counts. After 4500 ms on the
        // main thread, and only if controls are still shown, the bars fade unless locked and the
        // lock button fades; that lock fade is what sets isControllerShow to false.
        cancelControllerHideTimer();
        disposable = Observable
                .timer(4500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (isControllerShow) {
                            if (!binding.screenLockView.isLock()) {
                                startControllerHideAnim();
                            }
                            startLockViewHideAnim();
                        }
                    }
                });
    }

    @Override
    public void startControllerShow() {
        startLockViewShowAnim();
        if (!binding.screenLockView.isLock()) {
            startControllerShowAnim();
        }
    }

    protected void startControllerShowAnim() {
        // Cancel comes before start because a cancelled hide still runs its end callback and sets
        // the bars GONE; the show's start callback then sets them VISIBLE again.
        if (animatorSetHide != null && animatorSetHide.isRunning()) {
            animatorSetHide.cancel();
        }
        if (animatorSetShow == null) {
            ObjectAnimator topViewAnim = ObjectAnimator.ofFloat(binding.topView, "alpha", 0f, 1f);
            ObjectAnimator bottomViewAnim = ObjectAnimator.ofFloat(binding.bottomView, "alpha", 0f, 1f);

            animatorSetShow = new AnimatorSet();
            animatorSetShow.playTogether(topViewAnim, bottomViewAnim);
            animatorSetShow.setDuration(200);
            animatorSetShow.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    binding.topView.setVisibility(VISIBLE);
                    binding.bottomView.setVisibility(VISIBLE);
                }
            });
        }
        animatorSetShow.start();
    }

    protected void startLockViewHideAnim() {
        if (animatorSetLockShow != null && animatorSetLockShow.isRunning()) {
            animatorSetLockShow.cancel();
        }
        if (animatorSetLockHide == null) {
            // The start alpha is fixed when the set is first built, so isHideLock is read only at
            // that moment.
            float startAlpha = 1f;
            if (isHideLock) {
                startAlpha = 0f;
            }
            ObjectAnimator topViewAnim = ObjectAnimator.ofFloat(binding.screenLockView, "alpha", startAlpha, 0f);

            animatorSetLockHide = new AnimatorSet();
            animatorSetLockHide.playTogether(topViewAnim);
            animatorSetLockHide.setDuration(200);
            animatorSetLockHide.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.screenLockView.setVisibility(GONE);
                    isControllerShow = false;
                }
            });
        }
        // Once the lock button fades there is nothing left for the timer to hide, so it is
        // cancelled.
        cancelControllerHideTimer();
        animatorSetLockHide.start();
    }

    protected void startLockViewShowAnim() {
        if (animatorSetLockHide != null && animatorSetLockHide.isRunning()) {
            animatorSetLockHide.cancel();
        }
        if (animatorSetLockShow == null) {
            // As with the hide set, the end alpha is fixed when the set is first built.
            float endAlpha = 1f;
            if (isHideLock) {
                endAlpha = 0f;
            }
            ObjectAnimator topViewAnim = ObjectAnimator.ofFloat(binding.screenLockView, "alpha", 0f, endAlpha);

            animatorSetLockShow = new AnimatorSet();
            animatorSetLockShow.playTogether(topViewAnim);
            animatorSetLockShow.setDuration(200);
            animatorSetLockShow.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    isControllerShow = true;
                    binding.screenLockView.setVisibility(VISIBLE);
                }
            });
        }
        // Showing the lock button restarts the 4.5 s countdown.
        startControllerHideTimer();
        animatorSetLockShow.start();
    }

    @Override
    public void statePause() {
        // The tag records the state for the long-press checks: "0" after pause, "1" after start.
        binding.playPauseButton.setImageResource(R.drawable.ic_player_play);
        binding.playPauseButton.setTag("0");
    }

    @Override
    public void statePrepare() {
        isPrepared = true;
    }

    @Override
    public void stateReset() {
        isPrepared = false;
    }

    @Override
    public void stateStart() {
        binding.playPauseButton.setImageResource(R.drawable.ic_player_pause);
        binding.playPauseButton.setTag("1");
    }

    @Override
    public void stateCompleted() {

    }

    @Override
    public void updateProgressAndTime(int progress, int duration) {
        // Ignored while the user seeks so the bar and times stay where the finger put them. The
        // stored values also feed the swipe seek and the subtitle position.
        if (isSeeking) {
            return;
        }
        currentProgress = progress;
        totalProgress = duration;
        updateProgress(progress, duration);
        updateTime(progress, duration);
        subtitleManager.onUpdateVideoProgress(currentProgress);
    }

    protected void updateTime(int currentTime, int totalTime) {
        // Times arrive in milliseconds and are formatted as whole seconds, so 65400 becomes 65.
        // Full screen writes both into totalTimeText; compact writes each to its own view.
        if (isFullScreen) {
            String mCurrentTime = SysUtil.getFormatTimeVideo(currentTime / 1000);
            String mTotalTime = SysUtil.getFormatTimeVideo(totalTime / 1000);
            binding.totalTimeText.setText(mCurrentTime + "/" + mTotalTime);
        } else {
            binding.currentTimeText.setText(SysUtil.getFormatTimeVideo(currentTime / 1000));
            binding.totalTimeText.setText(SysUtil.getFormatTimeVideo(totalTime / 1000));
        }
    }

    public void showWhiteText() {
        // Unlike showWhiteText(String), this ignores isFullScreen; onChangeScreen calls it when
        // entering full screen.
        binding.whiteText.setVisibility(VISIBLE);
    }
}
