/*
 * Drives the dubbing player's on-screen controls and automatically requests full screen 5 seconds
 * after playback runs in small-screen mode. A single shared timer, autoBigScreenDisposable, is
 * armed by stateStart, by returning to small screen, and by the end of a seek, a long press or a
 * progress gesture. It is cancelled by pause, reset, the start of a seek or long press, the
 * progress view showing, entering full screen, release, and blocking views reported through the
 * listener from getOnBlockViewShowListener. In full screen a second timer hides the lock view 4.5
 * s after each time it is shown. The controller auto-hide timer is turned into a no-op.
 */
package com.zalnenia.client.phone.activity.sing.dub.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerController;
import com.zalnenia.client.phone.parent.playertool.listener.OnControllerListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class MyDubPlayerController extends ParentPlayerController {

    /**
     * Pending auto full-screen timer; null until autoBigScreen first runs, and replaced on every
     * re-arm.
     */
    private Disposable autoBigScreenDisposable;

    /**
     * Pending lock-view hide timer; restarted by each startLockViewShowAnim.
     */
    private Disposable lockViewHideDisposable;

    /**
     * In full screen with a prepared player it fires onFullScreenClick. In every case it then
     * cancels the pending auto switch, so the 5-second timer cannot request full screen while a
     * blocking view is shown.
     */
    private final OnBlockViewShowListener blockViewShowListener = new OnBlockViewShowListener() {
        @Override
        public void onBlockViewShow() {
            if (isFullScreen &&
                    onControllerListener != null && isPrepared) {
                onControllerListener.onFullScreenClick();
            }
            cancelAutoBigScreen();
        }
    };

    public MyDubPlayerController(@NonNull Context context) {
        super(context);
    }


    public MyDubPlayerController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDubPlayerController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bindLayout() {
        super.bindLayout();
    }

    /**
     * Ignored while the lock view animates or when isHideLock is set. Unlocking while in full
     * screen also sends onBackClick after onLockClick(false).
     */
    @Override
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
                if (isFullScreen) {
                    onControllerListener.onBackClick();
                }
            }
        } else {
            binding.screenLockView.setLock(true);
            if (onControllerListener != null) {
                onControllerListener.onLockClick(true);
            }
        }
        // startControllerHideTimer is overridden empty in this class, so this call has no effect
        // here.
        startControllerHideTimer();
    }


    @Override
    public void forceUnlock() {
        super.forceUnlock();
    }

    public OnBlockViewShowListener getOnBlockViewShowListener() {
        return blockViewShowListener;
    }

    @Override
    protected void hideProgressView() {
        // Only acts if the gesture overlay is visible: it restores the lock view in full screen or
        // the controller bars in small screen, then dismisses the overlay.
        if (binding.gestureView.getViewVisibility() == VISIBLE) {
            if (isFullScreen) {
                startLockViewShowAnim();
            } else {
                startControllerShowAnim();
            }
            binding.gestureView.dismiss();
        }
        // A tag of "1" on playPauseButton (set by stateStart) turns on re-arming of the auto switch here and in the
        // seek and small-screen paths.
        if (!isFullScreen && TextUtils.equals("1",
                (String) binding.playPauseButton.getTag())) {
            Log.i("cici", "call in hidePregressbar");
            autoBigScreen();
        }
    }

    /*5秒后自动响应大屏*/
    public void autoBigScreen() {
        // Cancelling first keeps at most one timer pending, so each call restarts the countdown:
        // calls at t=0 s and t=3 s fire once, at t=8 s.
        Log.i("cici", "in autoBigScreen");
        cancelAutoBigScreen();
        // observeOn delivers the tick on the Android main thread, so the listener may touch views.
        // At fire time only onControllerListener and isPrepared are checked.
        autoBigScreenDisposable = Observable.timer(5000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong)
                            throws Exception {
                        if (onControllerListener != null
                                && isPrepared) {
                            onControllerListener.onFullScreenClick();
                        }
                    }
                });
    }

    public void cancelAutoBigScreen() {
        // Does nothing when no timer was ever armed or the last one already fired or was disposed.
        if (autoBigScreenDisposable != null && !autoBigScreenDisposable.isDisposed()) {
            autoBigScreenDisposable.dispose();
        }
    }

    @Override
    public void onChangeScreen(boolean isFullScreen) {
        // With isOnlyFullScreen set, the screen flag, subtitles and layout all stay unchanged.
        if (isOnlyFullScreen) {
            return;
        }
        this.isFullScreen = isFullScreen;
        // The flag and the subtitle manager are updated before screenBig or screenSmall runs, so
        // those methods and their overrides read the new isFullScreen.
        this.subtitleManager.onScreenChange(isFullScreen);
        if (isFullScreen) {
            screenBig();
            showWhiteText();
        } else {
            screenSmall();
            hideWhiteText();
        }
    }

    @Override
    protected void onControllerStartTrackingTouch(SeekBar seekBar) {
        super.onControllerStartTrackingTouch(seekBar);
        // A seek drag stops the pending switch so the screen does not change mid-drag.
        cancelAutoBigScreen();
    }

    @Override
    protected void onControllerStopTrackingTouch(SeekBar seekBar) {
        super.onControllerStopTrackingTouch(seekBar);
        // Re-arms after the drag, using the same small-screen and tag test as hideProgressView.
        if (!isFullScreen && TextUtils.equals("1",
                (String) binding.playPauseButton.getTag())) {
            Log.i("cici", "call in onControllerStopTrackingTouch");
            autoBigScreen();
        }
    }

    @Override
    protected void onLongPressEnd() {
        super.onLongPressEnd();
        // Unlike the seek and progress paths, this re-arms in small screen without checking the
        // play/pause tag.
        if (!isFullScreen) {
            Log.i("cici", "call in longPressEnd");
            autoBigScreen();
        }
    }

    @Override
    protected void onLongPressStartLeft() {
        super.onLongPressStartLeft();
        // A left or right long press cancels the pending switch until onLongPressEnd re-arms it.
        cancelAutoBigScreen();
    }

    @Override
    protected void onLongPressStartRight() {
        super.onLongPressStartRight();
        cancelAutoBigScreen();
    }

    @Override
    protected void onSingleClick() {
        // While locked, taps only toggle the lock view, using isControllerShow to pick hide or
        // show. Unlocked taps request full screen from small screen (only once prepared) or send
        // back from full screen.
        if (binding.screenLockView.isLock()) {
            if (isControllerShow) {
                startLockViewHideAnim();
            } else {
                startLockViewShowAnim();
            }
            return;
        }
        if (!isFullScreen) {
            if (onControllerListener != null && isPrepared) {
                onControllerListener.onFullScreenClick();
            }
        } else {
            if (onControllerListener != null) {
                onControllerListener.onBackClick();
            }
        }
    }

    @Override
    public void release() {
        super.release();
        cancelLockViewHideTimer();
        cancelAutoBigScreen();
    }

    @Override
    protected void screenBig() {
        // In full screen the top and bottom bars hide at once, and the lock view shows and starts
        // its 4.5 s hide timer. Any pending auto switch is dropped.
        super.screenBig();
        startControllerHide();
        startLockViewShowAnim();
        cancelAutoBigScreen();
    }


    @Override
    protected void screenSmall() {
        super.screenSmall();
        // Switches to small-screen layout: the title is shown, the tv, listen and more buttons are
        // hidden, and margins and text size come from dimension resources.
        binding.titleText.setVisibility(VISIBLE);
        binding.tvButton.setVisibility(GONE);
        binding.listenButton.setVisibility(GONE);
        binding.moreButton.setVisibility(GONE);
        ConstraintLayout.LayoutParams rightParams = (ConstraintLayout.LayoutParams) binding.titleText.getLayoutParams();
        rightParams.rightMargin = getPXfromDimen(R.dimen.sw_25dp);

        ConstraintLayout.LayoutParams timeParams = (ConstraintLayout.LayoutParams) binding.seekBar.getLayoutParams();
        timeParams.leftMargin = getPXfromDimen(R.dimen.sw_1dp);
        timeParams.rightMargin = getPXfromDimen(R.dimen.sw_2dp);

        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getPXfromDimen(R.dimen.sw_14sp));
        // This reads the same titleText params object as rightParams, so the margin set above and
        // the constraints below all apply to the title.
        ConstraintLayout.LayoutParams lockParams = (ConstraintLayout.LayoutParams) binding.titleText.getLayoutParams();
        // 0 attaches to the parent, -1 clears the constraint
        lockParams.startToStart = 0;
        lockParams.topToTop = 0;
        lockParams.bottomToBottom = -1;
        lockParams.leftMargin = getPXfromDimen(R.dimen.sw_12dp);
        lockParams.topMargin = getPXfromDimen(R.dimen.sw_5dp);
        // startControllerShow picks the bars or the lock view from the lock state. The lock view
        // is then set GONE, because it is not used in small screen.
        startControllerShow();
        binding.screenLockView.setVisibility(GONE);
        // Coming back to small screen during playback restarts the 5-second countdown.
        String tag = (String) binding.playPauseButton.getTag();
        Log.i("cici", "tag = " + tag);
        if (TextUtils.equals("1", tag)) {
            Log.i("cici", "call in smallScreen");
            autoBigScreen();
        }
    }

    @Override
    protected void showProgressView() {
        // The progress overlay cancels the switch; hideProgressView re-arms it.
        super.showProgressView();
        cancelAutoBigScreen();
    }


    /**
     * Empty on purpose in effect: nothing in this class schedules the controller bars to
     * auto-hide.
     */
    @Override
    protected void startControllerHideTimer() {
    }

    @Override
    public void startControllerHide() {
        // Hides the bars at once, with no animation.
        binding.topView.setVisibility(GONE);
        binding.bottomView.setVisibility(GONE);
    }

    @Override
    public void startControllerShow() {
        if (!binding.screenLockView.isLock()) {
            startControllerShowAnim();
        } else {
            startLockViewShowAnim();
        }
    }

    @Override
    protected void startLockViewShowAnim() {
        // Every show restarts the 4.5 s hide timer, so the lock view stays visible for 4.5 s after
        // its latest show.
        super.startLockViewShowAnim();
        startLockViewHideTimer();
    }

    private void cancelLockViewHideTimer() {
        if (lockViewHideDisposable != null && !lockViewHideDisposable.isDisposed()) {
            lockViewHideDisposable.dispose();
        }
    }

    private void startLockViewHideTimer() {
        // For example, shows at t=0 s and t=2 s hide the lock view once, at t=6.5 s.
        cancelLockViewHideTimer();
        lockViewHideDisposable = Observable.timer(4500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong)
                            throws Exception {
                        startLockViewHideAnim();
                    }
                });
    }

    @Override
    public void statePause() {
        super.statePause();
        // A paused player must not jump to full screen, so the pending timer is dropped.
        cancelAutoBigScreen();
    }

    @Override
    public void stateReset() {
        super.stateReset();
        cancelAutoBigScreen();
    }

    @Override
    public void stateStart() {
        super.stateStart();
        // Arms the countdown only in small screen; in full screen nothing is scheduled.
        if (!isFullScreen) {
            Log.i("cici", "in stateStart");
            autoBigScreen();
        }
    }
}
