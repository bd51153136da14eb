/*
 * A recording and playback control view that inflates its layout through a binding, sizes each
 * child from scaled base values, and swaps which buttons are visible as callers move it through
 * the STATE_ values. A ValueAnimator maps the subtitle list's total duration onto a circular
 * progress bar from 0 to 100, and the record and play methods pause, resume or cancel it. A
 * start-guide Lottie animation plays, hides when it ends, and is shown again 5 seconds later by a
 * message on a weakly held handler. The progress bar only moves after setSrtList receives a
 * non-empty list, because the animator stays null until then.
 */
package com.zalnenia.client.phone.parent.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

import app.binding.GrowthRecordControllerBinding;

/**
 * 成长记录录音控制View
 */
public class GrowthRecordControllerView extends RelativeLayout {

    /**
     * Values written to status by the transition methods below. The view itself never branches on
     * them; callers read them back through getStatus.
     */
    public static final int STATE_INIT = 0;                 // 初始
    public static final int STATE_RECORDING = 1;            // 录音中
    public static final int STATE_STOP_RECORD = 2;          // 结束录音
    public static final int STATE_RECORD_COMPLETE = 3;      // 录音完成
    public static final int STATE_PLAYING = 4;              // 播放中
    public static final int STATE_PAUSED = 5;               // 暂停播放
    public static final int STATE_PLAY_COMPLETE = 6;        // 播放完毕

    // 动画控制消息
    public static final int MSG_HIDE_ANIMATION = 102;

    private ResolutionUtil resolutionUtil;
    /**
     * Holds the view through a weak reference, so a queued message does not keep a detached view
     * alive. On MSG_HIDE_ANIMATION it shows the start guide again rather than hiding it.
     */
    private static class AutoHideHandler extends WeakHandler<GrowthRecordControllerView> {
        public AutoHideHandler(GrowthRecordControllerView ref) {
            super(ref);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // If the view has already been collected the message is dropped and nothing is shown.
            GrowthRecordControllerView ref = getWeakReference();
            if (ref != null) {
                if (msg.what == MSG_HIDE_ANIMATION) {
                    // Removes any other queued copies so that a single show runs even if several
                    // were posted.
                    removeMessages(MSG_HIDE_ANIMATION);
                    ref.showHintAnimation();
                }
            }
            super.handleMessage(msg);
        }
    }

    public static final String CLASS_NAME = GrowthRecordControllerView.class.getName();

    private GrowthRecordControllerBinding binding;
    /**
     * Built as a field initializer, so it exists before initView runs and before the guide's end
     * listener can post to it.
     */
    private final AutoHideHandler handler = new AutoHideHandler(this);
    private int status;
    private int recordType;
    /**
     * When true, the progress animation is stretched to 1.25 times the subtitle duration, but only
     * when the animator is next rebuilt.
     */
    private boolean isSlow = false;
    /**
     * The last entry's end time is used as the total length of the progress animation.
     */
    private List<SubtitleEntity> subtitles;

    /**
     * Stays null until updateProgressAnimation gets a non-empty subtitle list, which is why every
     * use checks for null first.
     */
    ValueAnimator progressAnimator;
    public GrowthRecordControllerView(Context context) {
        super(context);
        initView();
    }

    public GrowthRecordControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GrowthRecordControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Each size is a base value converted by ResolutionUtil and multiplied by
     * getScaleWithAspectRatio, then cast to int, which truncates toward zero.
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        binding = GrowthRecordControllerBinding
                .inflate(LayoutInflater.from(getContext()), this);

        binding.slowBtn.setTextSize(
                resolutionUtil.px2sp2px(37.440002F * resolutionUtil.getScaleWithAspectRatio()));
        Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        binding.slowBtn.setTypeface(typeface);

        // 设置变速按钮布局
        LayoutParams slowBtnLayout = (LayoutParams) binding.slowBtn.getLayoutParams();
        // The chained assignment gives the button the same width and height, so it stays square.
        slowBtnLayout.width = slowBtnLayout.height =
                (int)( resolutionUtil.px2dp2pxWidth(74.880005F) * resolutionUtil.getScaleWithAspectRatio());

        // LRC歌词view
        LayoutParams lyricViewLayout = (LayoutParams) binding.parentLrcView.getLayoutParams();
        lyricViewLayout.height = (int)(resolutionUtil.px2dp2pxHeight(259.2f) * resolutionUtil.getScaleWithAspectRatio());
        lyricViewLayout.topMargin = (int)(resolutionUtil.px2dp2pxHeight(17.28f) * resolutionUtil.getScaleWithAspectRatio());
        LayoutParams controllerLayoutParams = (LayoutParams) binding.btnLayout.getLayoutParams();
        controllerLayoutParams.topMargin = (int)(resolutionUtil.px2dp2pxHeight(302.40002F) * resolutionUtil.getScaleWithAspectRatio());

        // 重录按钮和录音区域的左边距
        LinearLayout.LayoutParams restartBtnParams =
                (LinearLayout.LayoutParams) binding.reRecordBtn.getLayoutParams();
        LinearLayout.LayoutParams recordLayoutParams =
                (LinearLayout.LayoutParams) binding.recordLayout.getLayoutParams();
        // The re-record button and the record area get the same left margin.
        restartBtnParams.leftMargin = recordLayoutParams.leftMargin =
                (int)(resolutionUtil.px2dp2pxWidth(80.64f) * resolutionUtil.getScaleWithAspectRatio());

        // 暂停播放按钮
        LinearLayout.LayoutParams centerBtnLayout =
                (LinearLayout.LayoutParams) binding.statusBtn.getLayoutParams();
        centerBtnLayout.width = centerBtnLayout.height =
                (int) (resolutionUtil.px2dp2pxWidth(149.76001F) * resolutionUtil.getScaleWithAspectRatio());

        // 暂停播放按钮里的ICON与文字
        FrameLayout.LayoutParams centerImgLayout =
                (FrameLayout.LayoutParams) binding.statusImg.getLayoutParams();
        FrameLayout.LayoutParams lottieLayout =
                (FrameLayout.LayoutParams) binding.lottie.getLayoutParams();
        // The static icon and the recording animation share one size, so swapping between them
        // keeps the button's footprint unchanged.
        centerImgLayout.width = centerImgLayout.height = lottieLayout.width = lottieLayout.height =
                (int) (resolutionUtil.px2dp2pxWidth(103.68001F) * resolutionUtil.getScaleWithAspectRatio());
        binding.statusText.setTextSize(resolutionUtil.px2sp2px(34.56f) * resolutionUtil.getScaleWithAspectRatio());
        LinearLayout.LayoutParams statusTextLayout =
                (LinearLayout.LayoutParams) binding.statusText.getLayoutParams();
        statusTextLayout.topMargin = (int)(resolutionUtil.px2dp2pxHeight(17.28f) * resolutionUtil.getScaleWithAspectRatio());

        binding.lottie.setAnimation("recording.json");
        // Loops until cancelAnimation is called in stopRecord, completeRecord or
        // onDetachedFromWindow.
        binding.lottie.setRepeatCount(LottieDrawable.INFINITE);

        // LRC点读页面开始引导动画的动画位置矫正
        getRecordView().post(() -> {
            RelativeLayout.LayoutParams layoutParams = (LayoutParams) binding.startGuide.getLayoutParams();

            // 声明两个数组，用来存放控件在屏幕的XY位置
            int[] location1 = new int[2];
            int[] location2 = new int[2];
            // 第一步：获取第一个控件的位置
            getRecordView().getLocationOnScreen(location1);
            // 获取到第一个控件的X，Y坐标
            int buttonX = location1[0];
            int buttonY = location1[1];
            // 第二步：获取当前View在屏幕上的位置(将其当作坐标原点)
            getLocationOnScreen(location2);
            // 获取当前View的X，Y坐标
            int baseX = location2[0];
            int baseY = location2[1];

            layoutParams.width = (int)(resolutionUtil.px2dp2pxWidth(144f) * resolutionUtil.getScaleWithAspectRatio());
            layoutParams.height = (int)(resolutionUtil.px2dp2pxHeight(207.36002F) * resolutionUtil.getScaleWithAspectRatio());
            // Subtracting this view's screen origin turns the record area's screen position into
            // margins inside this layout. For example, a record area at (300, 900) in a view whose
            // origin is (0, 600) gives margins of 300 and 300, before the scaled offset is added.
            layoutParams.leftMargin = buttonX - baseX + (int)(resolutionUtil.px2dp2pxWidthNew(20f) * resolutionUtil.getScaleWithAspectRatio());
            layoutParams.topMargin = buttonY - baseY +  + (int)(resolutionUtil.px2dp2pxWidthNew(20f) * resolutionUtil.getScaleWithAspectRatio());
            binding.startGuide.setAnimation("click_start_record.json");
            // When the guide finishes playing, scheduleHideAnimation hides it and queues a replay
            // 5 seconds later, so the guide keeps cycling until cancelAutoHide removes the pending
            // message.
            binding.startGuide.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    scheduleHideAnimation();
                }
            });
        });

        // 控制按钮初始状态设置
        setupButtons();
    }

    /**
     * 录音按钮状态
     */
    public void startRecord() {
        // Hides both the record and the continue-record buttons and shows the status area with the
        // looping animation in place of the icon.
        if (binding.recordBtn.getVisibility() == View.VISIBLE) {
            binding.recordBtn.setVisibility(View.GONE);
        }

        if (binding.recordRestartBtn.getVisibility() == View.VISIBLE) {
            binding.recordRestartBtn.setVisibility(View.GONE);
        }
        binding.statusLayout.setVisibility(View.VISIBLE);
        binding.statusImg.setVisibility(View.GONE);
        binding.lottie.setVisibility(View.VISIBLE);
        // Resets the bar to zero. If a paused animator is then resumed, its next update frame
        // overwrites this with the resumed value.
        binding.circleProgressbarView.setProgress(0);
        // An animator that was paused by stopRecord is resumed from where it stopped. One that was
        // never started, or was cancelled, starts again from 0.
        if (progressAnimator != null) {
            if (progressAnimator.isStarted()) {
                progressAnimator.resume();
            } else {
                progressAnimator.start();
            }
        }
        saveFeedback("ParentRecordControllerView------>startRecord");
        binding.lottie.playAnimation();
        binding.statusText.setText("正在录音");
        // Removes any pending guide replay and hides the guide, so it never appears while
        // recording.
        cancelAutoHide();
        status = STATE_RECORDING;
    }

    public void enableRecordAgain() {
        binding.reRecordBtn.setBackgroundRes(true,
                R.drawable.record_again_available, R.drawable.record_again_unavailable);
    }

    public void disableRecordAgain() {
        binding.reRecordBtn.setBackgroundRes(false,
                R.drawable.record_again_available, R.drawable.record_again_unavailable);
    }

    /**
     * Pausing rather than cancelling keeps the animator started, so the next startRecord resumes
     * the progress instead of restarting it. The continue-record button replaces the status area.
     */
    public void stopRecord() {
        saveFeedback("ParentRecordControllerView------>stopRecord");
        binding.recordRestartBtn.setVisibility(View.VISIBLE);
        binding.statusLayout.setVisibility(View.GONE);
        binding.lottie.setVisibility(View.GONE);
        if (progressAnimator != null) {
            progressAnimator.pause();
        }
        binding.lottie.cancelAnimation();
        status = STATE_STOP_RECORD;
    }

    /**
     * 播放按钮状态
     */
    public void startPlay() {
        // Switches the status button to its pause look. The animator is resumed if paused, or
        // started from 0 after completePlay or completeRecord has cancelled it.
        saveFeedback("ParentRecordControllerView------>startPlay");
        binding.statusText.setText("暂停播放");
        binding.statusImg.setBackgroundResource(R.drawable.record_pause_img);
        if (progressAnimator != null) {
            if (progressAnimator.isStarted()) {
                progressAnimator.resume();
            } else {
                progressAnimator.start();
            }
        }
        status = STATE_PLAYING;
    }

    /**
     * Pausing keeps the position, so startPlay continues the progress bar from the same point.
     */
    public void pausePlay() {
        saveFeedback("ParentRecordControllerView------>pausePlay");
        binding.statusText.setText("播放录音");
        binding.statusImg.setBackgroundResource(R.drawable.record_play_img);
        if (progressAnimator != null) {
            progressAnimator.pause();
        }
        status = STATE_PAUSED;
    }

    public void completePlay() {
        saveFeedback("ParentRecordControllerView------>completePlay");
        binding.statusText.setText("播放录音");
        binding.statusImg.setBackgroundResource(R.drawable.record_play_img);
        binding.circleProgressbarView.setProgress(0);
        if (progressAnimator != null) {
            // After cancel, isStarted is false, so the next startPlay restarts the progress from
            // 0.
            progressAnimator.cancel();
        }
        status = STATE_PLAY_COMPLETE;
    }

    /**
     * The order matters: rebuilding the animator leaves a fresh, unstarted one, so startRecord
     * calls start instead of resuming a stale paused animator.
     */
    public void resetRecord() {
        binding.parentLrcView.reset();
        seekTo(0);
        updateProgressAnimation(isSlow);
        startRecord();
    }

    /**
     * Cancels both the recording animation and the progress, shows the play icon and sets the bar
     * to zero, ready for playback.
     */
    public void completeRecord() {
        saveFeedback("ParentRecordControllerView------>completeRecord");
        binding.recordBtn.setVisibility(View.GONE);
        binding.recordRestartBtn.setVisibility(View.GONE);
        binding.statusLayout.setVisibility(View.VISIBLE);
        binding.statusImg.setVisibility(View.VISIBLE);
        binding.lottie.setVisibility(View.GONE);
        binding.lottie.cancelAnimation();
        binding.statusImg.setBackgroundResource(R.drawable.record_play_img);
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        binding.circleProgressbarView.setProgress(0);
        binding.statusText.setText("播放录音");
        status = STATE_RECORD_COMPLETE;
    }

    /**
     * Gives the record and continue-record buttons the same drawable. The re-record button starts
     * with the flag set to false, the same call that disableRecordAgain makes.
     */
    public void setupButtons() {
        binding.reRecordBtn.setName("重录");
        binding.reRecordBtn.setBackgroundRes(false,
                R.drawable.record_again_available, R.drawable.record_again_unavailable);
        binding.recordBtn.setName("录音");
        binding.recordBtn.setBackgroundRes(true, R.drawable.record_init_img,0);
        binding.recordRestartBtn.setName("继续录音");
        binding.recordRestartBtn.setBackgroundRes(true, R.drawable.record_init_img,0);
    }

    /**
     * Only the record button stays visible. Status changes to STATE_INIT, but the animator is left
     * as it is.
     */
    public void showInitialState() {
        binding.recordBtn.setVisibility(View.VISIBLE);
        binding.statusLayout.setVisibility(View.GONE);
        binding.recordRestartBtn.setVisibility(View.GONE);
        status = STATE_INIT;
        seekTo(0);
    }

    /**
     * Cancels the progress and rewinds the lyrics without changing the visible buttons or status.
     */
    public void stopPlayback() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        seekTo(0);
        binding.parentLrcView.reset();
    }

    /**
     * Same as stopPlayback followed by showInitialState, which seeks to 0 a second time.
     */
    public void resetToInitialState() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        seekTo(0);
        binding.parentLrcView.reset();
        showInitialState();
    }

    /**
     * A null or empty list does not rebuild the animator, so any previous animator and its
     * duration stay in place.
     */
    public void setSrtList(List<SubtitleEntity> srtList) {
        this.subtitles = srtList;
        binding.parentLrcView.setSrtList(this.subtitles);
        updateProgressAnimation(isSlow);
    }

    /**
     * The cast to int truncates times above Integer.MAX_VALUE milliseconds.
     */
    public void seekTo(long time) {
        binding.parentLrcView.seekTo((int)time);
    }

    public void showHintAnimation() {
        // The visibility check keeps a repeated message from restarting a guide that is already
        // playing.
        if (binding.startGuide.getVisibility() == View.GONE) {
            binding.startGuide.setVisibility(View.VISIBLE);
            binding.startGuide.playAnimation();
        }
    }

    /**
     * Hides the guide now and replaces any pending message, so one replay at most is queued, 5000
     * ms from this call.
     */
    public void scheduleHideAnimation() {
        if (binding.startGuide.getVisibility() == View.VISIBLE) {
            binding.startGuide.setVisibility(View.GONE);
            binding.startGuide.cancelAnimation();
        }
        if (handler.hasMessages(MSG_HIDE_ANIMATION)) {
            handler.removeMessages(MSG_HIDE_ANIMATION);
        }
        handler.sendEmptyMessageDelayed(MSG_HIDE_ANIMATION, 5000);
    }

    public void hideStartAnimation() {
        if (binding.startGuide.getVisibility() == View.VISIBLE) {
            binding.startGuide.setVisibility(View.GONE);
            binding.startGuide.cancelAnimation();
        }
    }

    public int getStatus() {
        return status;
    }

    public boolean getIsSlow() {
        return isSlow;
    }

    /**
     * Delegates to setRecordType, which also rebuilds the progress animator.
     */
    public void setRecordVideoType(int type) {
        setRecordType(type);
    }

    public View getRecordView() {
        return binding.recordLayout;
    }

    /**
     * The total duration comes from the last subtitle's end time. For example, an end time of 8000
     * gives 8000 ms, or 10000 ms when isSlow is true. The new animator is not started here; the
     * state methods start it. setSlowState does not call this method, so a speed change only
     * applies when something else triggers a rebuild.
     */
    public void updateProgressAnimation(boolean isSlow) {
        if (subtitles != null && !subtitles.isEmpty()) {
            long totalDuration = subtitles.get(subtitles.size() - 1).getEndTime();
            if (progressAnimator != null) {
                // Cancels the old animator so it stops updating the shared progress bar before it
                // is replaced.
                progressAnimator.cancel();
            }

            progressAnimator = ValueAnimator.ofInt(0, 100);

            // Multiplying by 1.25F produces a float, and the cast to long truncates it.
            progressAnimator.setDuration(isSlow ? (long) (totalDuration * 1.25F) : totalDuration);
            progressAnimator.addUpdateListener(animation -> {
                // ofInt yields boxed Integer values, so the cast unboxes a value from 0 to 100.
                int p = (int) animation.getAnimatedValue();
                binding.circleProgressbarView.setProgress(p);
            });
        }
    }

    /**
     * recordType is stored but not read anywhere in this view; setting it only rebuilds the
     * progress animator.
     */
    public void setRecordType(int recordType) {
        this.recordType = recordType;
        updateProgressAnimation(isSlow);
    }

    public void setSlowState(boolean isSlow) {
        // Returns early when the value is unchanged, which skips reloading the background and
        // color.
        if (this.isSlow == isSlow) {
            return;
        }
        this.isSlow = isSlow;
        if (this.isSlow) {
            binding.slowBtn.setBackgroundResource(R.drawable.corners_bg_180_tran_line_ff5000);
            binding.slowBtn.setTextColor(ContextCompat.getColor(getContext(),R.color.color_ff5000));
        } else {
            binding.slowBtn.setBackgroundResource(R.drawable.corners_bg_360_tran_line_ffffff);
            binding.slowBtn.setTextColor(ContextCompat.getColor(getContext(),R.color.color_white));
        }
    }

    /**
     * Clears any queued replay, then hides and stops the guide if it is showing.
     */
    public void cancelAutoHide() {
        if (handler.hasMessages(MSG_HIDE_ANIMATION)) {
            handler.removeMessages(MSG_HIDE_ANIMATION);
        }
        if (binding.startGuide.getVisibility() == View.VISIBLE) {
            binding.startGuide.setVisibility(View.GONE);
            binding.startGuide.cancelAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Passing null removes every queued message and callback, so the guide cannot be re-shown
        // after the view leaves the window.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        binding.lottie.cancelAnimation();
        binding.startGuide.cancelAnimation();
    }

    /**
     * Writes a trace string through FeedBackUtil, using the application context rather than this
     * view's context.
     */
    protected void saveFeedback(String text) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(text);
    }

    /**
     * Disables every button in the binding. The guide and the progress animator keep running.
     */
    public void disableControls() {
        binding.slowBtn.setEnabled(false);
        binding.reRecordBtn.setEnabled(false);
        binding.recordRestartBtn.setEnabled(false);
        binding.recordBtn.setEnabled(false);
        binding.statusBtn.setEnabled(false);
    }

    /**
     * Re-enables the same five buttons that disableControls turns off.
     */
    public void enableControls() {
        binding.slowBtn.setEnabled(true);
        binding.reRecordBtn.setEnabled(true);
        binding.recordRestartBtn.setEnabled(true);
        binding.recordBtn.setEnabled(true);
        binding.statusBtn.setEnabled(true);
    }

}
