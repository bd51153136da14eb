/*
 * Shows an audio-only overlay on the player with a looping Lottie animation and two buttons: one
 * that passes a parent check, clears the listen limit and hands control back to the host for
 * video, and one that opens a timing dialog or, once listening has ended, passes a parent check to
 * continue listening. The limit type and the time already played live in ListenLimitPrefs.
 * updateRightButtonState reads them and, for a time limit, starts a CountDownHelper whose ticks
 * write the played time back and whose finish forbids continuing and calls stateListenEnd. The
 * host drives the overlay through show, changeScreen and changeLockState, pauses and resumes the
 * countdown with pause and start, and calls release to stop both the timer and the animation.
 */
package com.zalnenia.client.phone.parent.playertool.view;

import android.animation.ValueAnimator;
import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.CountDownHelper;
import com.zalnenia.client.phone.utils.prefs.ListenLimitPrefs;
import com.zalnenia.client.phone.widget.dialog.ArithmeticCheckFrameDialog;
import com.zalnenia.client.phone.widget.dialog.PlayJustListenTimingDialog;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

/**
 * Subclasses can add their own children in addCustomView, which runs during construction after
 * binding and before the first style is applied.
 */
public class PlayerOnlyListenView extends ConstraintLayout {
    @BindView(R.id.onlyListenAnimationView)
    LottieAnimationView onlyListenAnimationView;
    @BindView(R.id.onlyListenVideoMode)
    public LinearLayout onlyListenVideoMode;
    @BindView(R.id.onlyListenTimedOff)
    public LinearLayout onlyListenTimedOff;
    @BindView(R.id.onlyListenVideoModeIcon)
    public AppCompatImageView onlyListenVideoModeIcon;
    @BindView(R.id.onlyListenVideoModeText)
    AppCompatTextView onlyListenVideoModeText;
    @BindView(R.id.onlyListenTimedOffIcon)
    public AppCompatImageView onlyListenTimedOffIcon;
    @BindView(R.id.onlyListenTimedOffText)
    AppCompatTextView onlyListenTimedOffText;
    @BindView(R.id.onlyListenEndAlert)
    AppCompatTextView onlyListenEndAlert;

    /**
     * Set in initView before any style method runs; both setSmallStyle and setBigStyle pass every
     * size and text size through it.
     */
    protected ResolutionUtil resolutionUtil;
    /**
     * Created by startCountDown and set back to null when the countdown finishes, on release,
     * before a newly picked limit and after a successful video-mode unlock, so pause and start do
     * nothing while no countdown exists.
     */
    protected CountDownHelper countDownHelper;
    /**
     * Holds the check dialog most recently opened by showCheckParent, so the success callbacks can
     * dismiss it after the check passes.
     */
    private ArithmeticCheckFrameDialog mListenArithmeticCheckFrameDialog;
    protected OnOnlyListenViewClickListener onOnlyListenViewClickListener;

    /**
     * currentLimitType caches the value last read in updateRightButtonState and is compared with
     * -1 in complete; timeLeft mirrors the remaining time from the latest tick or from the last
     * prefs read.
     */
    private long currentLimitType = 0L, timeLeft = 0L;
    /**
     * Records which style was applied last; stateListenEnd and stateListenStart use it to redraw
     * the big style so its animation matches the new continue flag.
     */
    private boolean isFullScreen = false;

    /**
     * Every constructor inflates and binds before initListener runs, because initListener
     * dereferences the bound button views.
     */
    public PlayerOnlyListenView(@NonNull Context context) {
        super(context);
        initView();
        initListener();
    }

    /**
     * This two-argument form is the one Android's layout inflater calls when the view is declared
     * in XML.
     */
    public PlayerOnlyListenView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    public PlayerOnlyListenView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    /**
     * Optional; every callback site checks it for null before calling it.
     */
    public void setOnOnlyListenViewClickListener(OnOnlyListenViewClickListener onOnlyListenViewClickListener) {
        this.onOnlyListenViewClickListener = onOnlyListenViewClickListener;
    }

    protected void initListener() {
        // A parent check must pass first. On success the countdown is discarded, the limit type is
        // reset and continuing is allowed, then the check dialog and this overlay close before the
        // host is told to switch to video.
        onlyListenVideoMode.setOnClickListener(view -> showCheckParent(new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                if (null != countDownHelper) {
                    countDownHelper.stopTimer();
                    countDownHelper = null;
                }
                ListenLimitPrefs.getInstance(ZalneNiaApplication.getInstance()).resetLimitType();
                ListenLimitPrefs.getInstance(ZalneNiaApplication.getInstance()).setCanContinue(true);
                // Undoes the setClickable(true) from stateListenEnd, so the overlay stops
                // consuming touches on its background.
                setClickable(false);

                mListenArithmeticCheckFrameDialog.dismiss();
                dismiss();
                if (null != onOnlyListenViewClickListener) {
                    onOnlyListenViewClickListener.onVideoModeChange();
                }
            }
        }));
        // Branches on the button's current label. Only the label written by stateListenEnd leads
        // to a parent check followed by stateListenStart; every other label, including the
        // countdown text, falls to default and opens the timing dialog.
        onlyListenTimedOff.setOnClickListener(view -> {
            String text = onlyListenTimedOffText.getText().toString();
            switch (text) {
                case "定时关闭":
                case "播完一集":
                default:
                    showLimitTtimeDialog();
                    break;
                case "继续听听":
                    showCheckParent(new PlayUnLockListener() {
                        @Override
                        public void unlockSuccess() {
                            stateListenStart();
                        }
                    });
                    break;
            }
        });
    }

    /**
     * Builds a new check dialog on each call and keeps it in the field. The cast requires the
     * context to be an AppCompatActivity, otherwise a ClassCastException is thrown.
     */
    private void showCheckParent(PlayUnLockListener playUnLockListener) {
        mListenArithmeticCheckFrameDialog = ArithmeticCheckFrameDialog.getInstance(getContext(), "player", playUnLockListener);
        mListenArithmeticCheckFrameDialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "mListenArithmeticCheckFrameDialog");
    }

    protected void initView() {
        // Inflates the layout into this view itself, so the binding on the next line finds the
        // child ids under this.
        inflate(getContext(), R.layout.view_player_only_listen, this);
        ButterKnife.bind(this);
        setBackgroundColor(getResources().getColor(R.color.color_262626));
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        addCustomView();

        // Starts in the small style, which also starts the looping animation.
        setSmallStyle();
    }

    protected void addCustomView() {

    }

    /**
     * After a choice in the dialog, any running countdown and the shown remaining time are cleared
     * and continuing is allowed. The picked values are not read here: updateRightButtonState takes
     * the new state from ListenLimitPrefs.
     */
    private void showLimitTtimeDialog() {
        PlayJustListenTimingDialog.getInstance(getContext(), true, 30, new PlayJustListenTimingDialog.OnDialogListener() {
            @Override
            public void onTimePicked(boolean isLittleChild, int selectTime) {
                if (null != countDownHelper) {
                    countDownHelper.stopTimer();
                    countDownHelper = null;
                }
                timeLeft = 0;

                ListenLimitPrefs.getInstance(ZalneNiaApplication.getInstance()).setCanContinue(true);
                updateRightButtonState();
            }
        }).show(((Activity) getContext()).getFragmentManager(), "playJustListenTimingDialog");
    }

    /**
     * Stops any existing countdown first, so two timers never tick into the same fields at once.
     */
    private void startCountDown(long time) {
        if (null != countDownHelper) {
            countDownHelper.stopTimer();
        }
        countDownHelper = new CountDownHelper(time, 1000);
        countDownHelper.setOnTimeListener(new CountDownHelper.TimerListener() {
            @Override
            public void onTick(long time) {
                timeLeft = time;
                onlyListenTimedOffText.setText(SysUtil.getFormatTime(timeLeft));
                if (onlyListenTimedOffIcon.getVisibility() == View.GONE) {
                    onlyListenTimedOffIcon.setVisibility(View.VISIBLE);
                }
                // Stores elapsed time as limit minus remaining. For example, a limit of 1800 with
                // 600 left stores 1200, which updateRightButtonState later subtracts from the
                // limit to resume at 600.
                ListenLimitPrefs.getInstance(ZalneNiaApplication.getInstance()).setHasPlayDuration(currentLimitType - timeLeft);
            }

            @Override
            public void onFinish() {
                // The continue flag is cleared before stateListenEnd so that setBigStyle, when
                // full screen, picks the end animation and shows the end alert.
                ListenLimitPrefs.getInstance(ZalneNiaApplication.getInstance()).setCanContinue(false);
                countDownHelper.stopTimer();
                countDownHelper = null;
                stateListenEnd();
            }
        });
        countDownHelper.start();
    }

    /**
     * A hidden overlay never blocks playback; the stored flag decides only while the overlay is
     * visible.
     */
    public boolean isCanContinue() {
        if (getVisibility() == View.VISIBLE) {
            return ListenLimitPrefs.getInstance(ZalneNiaApplication.getInstance()).isCanContinue();
        } else {
            return true;
        }
    }

    /**
     * Reads the limit, and may start a countdown, before choosing the style, so setBigStyle sees
     * the current continue flag.
     */
    public void show(boolean isFullScreen) {
        setVisibility(View.VISIBLE);
        updateRightButtonState();
        if (isFullScreen) {
            setBigStyle();
        } else {
            setSmallStyle();
        }
    }

    /**
     * Ignored while hidden; a hidden overlay keeps its last style until show is called again.
     */
    public void changeScreen(boolean isFullScreen) {
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        if (isFullScreen) {
            setBigStyle();
        } else {
            setSmallStyle();
        }
    }

    /**
     * Locking hides both buttons and unlocking shows them again; both are ignored while the
     * overlay is hidden.
     */
    public void changeLockState(boolean isLock) {
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        if (isLock) {
            onlyListenVideoMode.setVisibility(View.GONE);
            onlyListenTimedOff.setVisibility(View.GONE);
        } else {
            onlyListenVideoMode.setVisibility(View.VISIBLE);
            onlyListenTimedOff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the overlay and stops the animation, but leaves any countdown running; only release
     * and the unlock paths stop the timer.
     */
    public void dismiss() {
        if (onlyListenAnimationView.isAnimating()) {
            onlyListenAnimationView.cancelAnimation();
        }
        setVisibility(View.GONE);
    }

    /**
     * Leaves countDownHelper set, so a later start call can restart the same helper.
     */
    public void pause() {
        if (null != countDownHelper) {
            countDownHelper.cancelTimer();
        }
    }

    public void start() {
        if (null != countDownHelper) {
            countDownHelper.start();
        }
    }

    /**
     * Leaves the overlay's visibility unchanged.
     */
    public void release() {
        if (onlyListenAnimationView.isAnimating()) {
            onlyListenAnimationView.cancelAnimation();
        }
        if (null != countDownHelper) {
            countDownHelper.stopTimer();
            countDownHelper = null;
        }
    }

    /**
     * Only the end-of-episode limit (-1) reacts to playback completing. A time limit is ended by
     * the countdown's onFinish, and with no limit nothing changes.
     */
    public void complete() {
        if (currentLimitType == -1L) {
            ListenLimitPrefs.getInstance(ZalneNiaApplication.getInstance()).setCanContinue(false);
        }
    }

    /**
     * Puts the overlay into its ended state, and also redraws the big style when full screen.
     */
    public void stateListenEnd() {
        if (isFullScreen) {
            setBigStyle();
        }
        // This label is the exact text initListener matches to route the timed-off button to the
        // parent check instead of the timing dialog.
        onlyListenTimedOffText.setText("继续听听");
        if (null != onOnlyListenViewClickListener) {
            onOnlyListenViewClickListener.onOnlyListenEnd();
        }
        if (onlyListenTimedOffIcon.getVisibility() == View.VISIBLE) {
            onlyListenTimedOffIcon.setVisibility(View.GONE);
        }
        // A clickable view consumes touches on its own background, so the views underneath stop
        // receiving them until stateListenStart or the video unlock clears this.
        setClickable(true);
    }

    protected void updateRightButtonState() {
        // 0: no limit, -1: stop after the current episode, otherwise a time limit
        currentLimitType = ListenLimitPrefs.getInstance(ZalneNiaApplication.getInstance()).getLimitType();
        if (currentLimitType == 0L) {
            onlyListenTimedOffText.setText("定时关闭");
            if (onlyListenTimedOffIcon.getVisibility() == View.VISIBLE) {
                onlyListenTimedOffIcon.setVisibility(View.GONE);
            }
        } else if (currentLimitType == -1L) {
            onlyListenTimedOffText.setText("播完本集");
            if (onlyListenTimedOffIcon.getVisibility() == View.VISIBLE) {
                onlyListenTimedOffIcon.setVisibility(View.GONE);
            }
        } else {
            // The played time comes from prefs, so a countdown restarted here continues from where
            // the last tick left it rather than from the full limit.
            long hasListenedTime = ListenLimitPrefs.getInstance(ZalneNiaApplication.getInstance()).getHasPlayDuration();
            // For example, a limit of 1800 with 600 already played gives left = 1200, which is
            // shown formatted and counted down from there.
            long left = currentLimitType - hasListenedTime;
            timeLeft = left;
            onlyListenTimedOffText.setText(SysUtil.getFormatTime(timeLeft));
            if (onlyListenTimedOffIcon.getVisibility() == View.GONE) {
                onlyListenTimedOffIcon.setVisibility(View.VISIBLE);
            }
            startCountDown(left);
        }
    }

    /**
     * Continuing is allowed before setBigStyle so the normal animation is chosen; the limit type
     * is then reset and reread so the button label updates, before the check dialog closes and the
     * host is told.
     */
    private void stateListenStart() {
        ListenLimitPrefs.getInstance(ZalneNiaApplication.getInstance()).setCanContinue(true);
        if (isFullScreen) {
            setBigStyle();
        }
        ListenLimitPrefs.getInstance(ZalneNiaApplication.getInstance()).resetLimitType();
        updateRightButtonState();
        mListenArithmeticCheckFrameDialog.dismiss();
        if (null != onOnlyListenViewClickListener) {
            onOnlyListenViewClickListener.onOnlyListenContinue();
        }
        setClickable(false);
    }

    /**
     * The compact layout always hides the end alert and uses the small animation, whatever the
     * continue flag is.
     */
    protected void setSmallStyle() {
        if (onlyListenAnimationView.isAnimating()) {
            onlyListenAnimationView.cancelAnimation();
        }
        onlyListenEndAlert.setVisibility(View.GONE);
        onlyListenAnimationView.setAnimation("listing_small.json");
        onlyListenAnimationView.setRepeatCount(ValueAnimator.INFINITE);
        {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) onlyListenAnimationView.getLayoutParams();
            layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxWidthNew(100);
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(22);
        }
        {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) onlyListenVideoMode.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidthNew(100);
            layoutParams.height = resolutionUtil.px2dp2pxHeightNew(30);
            layoutParams.topMargin = 0;
        }
        {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) onlyListenTimedOff.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidthNew(100);
            layoutParams.height = resolutionUtil.px2dp2pxHeightNew(30);
            layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(12);
        }
        {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) onlyListenVideoModeIcon.getLayoutParams();
            layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxWidthNew(16);
            layoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(2);
        }
        {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) onlyListenVideoModeText.getLayoutParams();
            layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(2);
            onlyListenVideoModeText.setTextSize(resolutionUtil.px2sp2pxNew(14));
        }
        {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) onlyListenTimedOffIcon.getLayoutParams();
            layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxWidthNew(16);
            layoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(2);
            onlyListenTimedOffText.setTextSize(resolutionUtil.px2sp2pxNew(14));
        }
        // Plays again after the animation was swapped, since any running playback was cancelled at
        // the top of this method.
        onlyListenAnimationView.playAnimation();
        isFullScreen = false;
    }

    /**
     * In the full-screen layout, both the animation file and the end alert follow isCanContinue,
     * so callers set the continue flag before calling this.
     */
    protected void setBigStyle() {
        if (onlyListenAnimationView.isAnimating()) {
            onlyListenAnimationView.cancelAnimation();
        }
        if (isCanContinue()) {
            onlyListenEndAlert.setVisibility(View.GONE);
            onlyListenAnimationView.setAnimation("listing.json");
        } else {
            onlyListenEndAlert.setVisibility(View.VISIBLE);
            onlyListenEndAlert.setTextSize(resolutionUtil.px2sp2pxNew(12f));
            onlyListenAnimationView.setAnimation("listen_timing_end.json");
        }
        onlyListenAnimationView.setRepeatCount(ValueAnimator.INFINITE);
        {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) onlyListenAnimationView.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidthNew(300);
            layoutParams.height = resolutionUtil.px2dp2pxHeightNew(179);
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(60);
        }
        {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) onlyListenVideoMode.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidthNew(133);
            layoutParams.height = resolutionUtil.px2dp2pxHeightNew(40);
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
        }
        {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) onlyListenTimedOff.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidthNew(133);
            layoutParams.height = resolutionUtil.px2dp2pxHeightNew(40);
            layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(16);
        }
        {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) onlyListenVideoModeIcon.getLayoutParams();
            layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxWidthNew(20);
            layoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(2);
        }
        {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) onlyListenVideoModeText.getLayoutParams();
            layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(2);
            onlyListenVideoModeText.setTextSize(resolutionUtil.px2sp2pxNew(19));
        }
        {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) onlyListenTimedOffIcon.getLayoutParams();
            layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxWidthNew(20);
            layoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(2);
            LinearLayout.LayoutParams textLayoutParams = (LinearLayout.LayoutParams) onlyListenTimedOffText.getLayoutParams();
            onlyListenTimedOffText.setTextSize(resolutionUtil.px2sp2pxNew(19));
        }
        // Plays again after the animation was swapped, since any running playback was cancelled at
        // the top of this method.
        onlyListenAnimationView.playAnimation();
        isFullScreen = true;
    }

    /**
     * Host callbacks: onVideoModeChange after a successful video-mode unlock, onOnlyListenEnd when
     * the countdown ends listening, and onOnlyListenContinue after a successful continue unlock.
     */
    public interface OnOnlyListenViewClickListener {
        void onVideoModeChange();

        void onOnlyListenEnd();

        void onOnlyListenContinue();
    }
}
