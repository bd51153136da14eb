/*
 * Drives the recording control panel for a list of subtitle sentences: it shows either one
 * sentence with a counter or a scrolling lyric view, plus a round progress ring, a status button
 * and navigation buttons. Callers hand it subtitles through setSrtList and a mode through
 * setLessonType or setRecordType. They then move it through its states with startRecord,
 * stopRecord, completeRecord, startPlay, pausePlay and completePlay, and each of these sets
 * visibilities, labels and the status field. One shared ValueAnimator, built by startProgress from
 * subtitle end times, drives the ring; the state methods start, resume, pause or cancel it, so
 * startProgress has to run before them for the ring to move. A start-guide animation is placed
 * over the record button after layout, and a weak-reference handler message shows it again later.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.widget.RecordCircleProgressbarView;
import com.zalnenia.client.phone.widget.play.ParentRecordLrcView;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class ParentRecordControllerView extends RelativeLayout {

    public static final String TAG = ParentRecordControllerView.class.getName();

    /**
     * Values kept in status; each state method below writes one of them as its last step, so
     * getStatus reflects the most recent call.
     */
    public static final int STATUS_IDLE = 0x00;
    public static final int STATUS_RECORDING = 0x01;
    public static final int STATUS_RECORD_STOPPED = 0x02;
    public static final int STATUS_RECORD_COMPLETE = 0x03;
    public static final int STATUS_PLAYING = 0x04;
    public static final int STATUS_PAUSED = 0x05;
    public static final int STATUS_PLAY_COMPLETE = 0x06;

    @BindView(R.id.slowBtn)
    TextView slowBtn;
    @BindView(R.id.lastBtn)
    ParentRecordControllerBtnView lastBtn;
    @BindView(R.id.reRecordBtn)
    ParentRecordControllerBtnView reRecordBtn;
    @BindView(R.id.recordBtn)
    ParentRecordControllerBtnView recordBtn;
    @BindView(R.id.recordRestartBtn)
    ParentRecordControllerBtnView recordRestartBtn;
    @BindView(R.id.nextBtn)
    ParentRecordControllerBtnView nextBtn;
    @BindView(R.id.statusBtn)
    FrameLayout statusBtn;
    @BindView(R.id.recordLayout)
    FrameLayout recordLayout;
    @BindView(R.id.countText)
    TextView countText;
    @BindView(R.id.parentLrcView)
    ParentRecordLrcView parentLrcView;
    @BindView(R.id.singleText)
    TextView singleText;
    @BindView(R.id.circleProgressbarView)
    RecordCircleProgressbarView circleProgressbarView;
    @BindView(R.id.lottie)
    LottieAnimationView lottie;
    @BindView(R.id.statusImg)
    ImageView statusImg;
    @BindView(R.id.statusText)
    TextView statusText;
    @BindView(R.id.statusLayout)
    LinearLayout statusLayout;
    @BindView(R.id.startGuide)
    LottieAnimationView startGuide;
    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;

    /**
     * Total number of sentences, shown as the denominator of the counter text.
     */
    private int count;
    /**
     * Zero-based position of the current sentence in subtitles; the counter shows it plus one.
     */
    private int index = 0;
    private List<SubtitleEntity> subtitles;
    /**
     * Single animator shared by all state methods; startProgress replaces it, and it stays null
     * until subtitles are set.
     */
    ValueAnimator progressAnimator;
    /**
     * 1 shows one sentence with previous/next buttons; 2 shows the lyric view and times the whole
     * track.
     */
    private int recordType;
    /**
     * Only stored here; nothing in this view reads it back.
     */
    private int lessonType;
    /**
     * Slow mode stretches the progress duration by 1.25 the next time startProgress runs.
     */
    private boolean slow = false;
    private ResolutionUtil resolution;
    private int status;
    /**
     * Posts the delayed guide message; it holds this view weakly, so a pending message does not
     * keep the view alive.
     */
    private final MessageHandler handler = new MessageHandler(this);
    public static final int MSG_HIDE_GUIDE = 102;

    public ParentRecordControllerView(Context context) {
        super(context);
        initView();
    }

    public ParentRecordControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ParentRecordControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Inflating with this view as root attaches the layout directly, and the bind must run
        // before any bound field below is touched.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.parent_record_controller_view, this));
        // Every size below is a base pixel value converted by ResolutionUtil and then multiplied
        // by the same aspect-ratio scale, so the whole panel grows or shrinks together.
        slowBtn.setTextSize(resolution.px2sp2px(resolution.getScaleWithAspectRatio() * 37.440002f));
        Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_bold_typeface);
        slowBtn.setTypeface(typeface);
        RelativeLayout.LayoutParams slowLayoutParams = (LayoutParams) slowBtn.getLayoutParams();
        slowLayoutParams.width = slowLayoutParams.height = (int) (resolution.px2dp2pxWidth(74.880005f) * resolution.getScaleWithAspectRatio());
        RelativeLayout.LayoutParams parentLrcLayoutParams = (LayoutParams) parentLrcView.getLayoutParams();
        parentLrcLayoutParams.height = (int) (resolution.px2dp2pxHeight(259.2f) * resolution.getScaleWithAspectRatio());
        parentLrcLayoutParams.topMargin = (int) (resolution.px2dp2pxHeight(17.28f) * resolution.getScaleWithAspectRatio());
        singleText.setTextSize(resolution.px2sp2px(57.600002f) * resolution.getScaleWithAspectRatio());
        RelativeLayout.LayoutParams singleLayoutParams = (LayoutParams) singleText.getLayoutParams();
        singleLayoutParams.height = (int) (resolution.px2dp2pxHeight(161.28f) * resolution.getScaleWithAspectRatio());
        singleLayoutParams.topMargin = (int) (resolution.px2dp2pxHeight(17.28f) * resolution.getScaleWithAspectRatio());
        RelativeLayout.LayoutParams countLayoutParams = (LayoutParams) countText.getLayoutParams();
        countLayoutParams.topMargin = (int) (resolution.px2dp2pxHeight(17.28f) * resolution.getScaleWithAspectRatio());
        RelativeLayout.LayoutParams btnLayoutParams = (LayoutParams) btnLayout.getLayoutParams();
        btnLayoutParams.topMargin = (int) (resolution.px2dp2pxHeight(302.40002f) * resolution.getScaleWithAspectRatio());
        LinearLayout.LayoutParams reReqcordLayoutParams = (LinearLayout.LayoutParams) reRecordBtn.getLayoutParams();
        LinearLayout.LayoutParams recordLayoutParams = (LinearLayout.LayoutParams) recordLayout.getLayoutParams();
        LinearLayout.LayoutParams nextLayoutParams = (LinearLayout.LayoutParams) nextBtn.getLayoutParams();
        // The chained assignment gives the re-record button, the record area and the next button
        // the same left gap.
        nextLayoutParams.leftMargin = recordLayoutParams.leftMargin = reReqcordLayoutParams.leftMargin = (int) (resolution.px2dp2pxWidth(80.64f) * resolution.getScaleWithAspectRatio());
        LinearLayout.LayoutParams statusBtnlayoutParams = (LinearLayout.LayoutParams) statusBtn.getLayoutParams();
        statusBtnlayoutParams.width = statusBtnlayoutParams.height = (int) (resolution.px2dp2pxWidth(149.76001f) * resolution.getScaleWithAspectRatio());
        FrameLayout.LayoutParams statusImgLayoutParams = (FrameLayout.LayoutParams) statusImg.getLayoutParams();
        FrameLayout.LayoutParams lottieLayoutParams = (FrameLayout.LayoutParams) lottie.getLayoutParams();
        // The status image and the recording animation share one square size, so they can swap in
        // the same spot without shifting the layout.
        lottieLayoutParams.height = lottieLayoutParams.width = statusImgLayoutParams.height = statusImgLayoutParams.width = (int) (resolution.px2dp2pxWidth(103.68001f) * resolution.getScaleWithAspectRatio());
        statusText.setTextSize(resolution.px2sp2px(34.56f) * resolution.getScaleWithAspectRatio());
        LinearLayout.LayoutParams statusTextLayoutParams = (LinearLayout.LayoutParams) statusText.getLayoutParams();
        statusTextLayoutParams.topMargin = (int) (resolution.px2dp2pxHeight(17.28f) * resolution.getScaleWithAspectRatio());
        lottie.setAnimation("recording.json");
        // The recording animation loops until stopRecord, completeRecord or detach cancels it.
        lottie.setRepeatCount(ValueAnimator.INFINITE);
        // Posted so it runs after layout, when getLocationOnScreen returns real positions instead
        // of zeros.
        getRecordView().post(new Runnable() {
            @Override
            public void run() {
                LayoutParams startGuideLayoutParams = (LayoutParams) startGuide.getLayoutParams();
                int[] location = new int[2];
                int[] location2 = new int[2];
                getRecordView().getLocationOnScreen(location);
                int viewX = location[0];
                int viewY = location[1];
                getLocationOnScreen(location2);
                int viewX2 = location2[0];
                int viewY2 = location2[1];
                startGuideLayoutParams.width = (int) (resolution.px2dp2pxWidth(144) * resolution.getScaleWithAspectRatio());
                startGuideLayoutParams.height = (int) (resolution.px2dp2pxHeight(207.36002f) * resolution.getScaleWithAspectRatio());
                // Margins are the record area's screen offset minus this view's offset, which puts
                // the guide over the record area in this view's coordinates, plus a small scaled
                // inset.
                startGuideLayoutParams.leftMargin = viewX - viewX2 + (int) (resolution.px2dp2pxWidthNew(20) * resolution.getScaleWithAspectRatio());
                startGuideLayoutParams.topMargin = viewY - viewY2 + (int) (resolution.px2dp2pxWidthNew(20) * resolution.getScaleWithAspectRatio());
                startGuide.setAnimation("click_start_record.json");
                // Each time the guide animation finishes, scheduleGuideHide hides it and queues a
                // message that shows it again after five seconds, so the guide repeats with
                // pauses.
                startGuide.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        scheduleGuideHide();
                    }
                });
            }
        });
        setupButtons();
    }

    /**
     * Picks the font size from the line count and length: up to two lines uses the largest size;
     * more than two lines with over 70 characters uses the smallest size; otherwise the middle
     * size is used.
     */
    private void setSingleText(String text) {
        singleText.setText(text);
        if (singleText.getLineCount() > 2) {
            if (singleText.length() > 70) {
                singleText.setTextSize(resolution.px2sp2px(46.08f) * resolution.getScaleWithAspectRatio());
            } else {
                singleText.setTextSize(resolution.px2sp2px(51.840004f) * resolution.getScaleWithAspectRatio());
            }
        } else {
            singleText.setTextSize(resolution.px2sp2px(57.600002f) * resolution.getScaleWithAspectRatio());
        }
    }

    /**
     * Stores the lesson type, then applies the record type, which also sets which views are
     * visible.
     */
    public void setLessonType(int lessonType, int recordType) {
        this.lessonType = lessonType;
        setRecordType(recordType);
    }

    /**
     * Only starts the guide when it is hidden, so repeated calls do not restart a running
     * animation.
     */
    public void showStartGuide() {
        if (startGuide.getVisibility() == View.GONE) {
            startGuide.setVisibility(View.VISIBLE);
            startGuide.playAnimation();
        }
    }

    public void startPlay() {
        logEvent("ParentRecordControllerView------>startPlay");
        statusText.setText("暂停播放");
        statusImg.setBackgroundResource(R.drawable.record_pause_img);
        // A paused animator has isStarted true and resumes from where it stopped; after a cancel,
        // or on a new animator, it starts again from zero.
        if (progressAnimator != null) {
            if (progressAnimator.isStarted()) {
                progressAnimator.resume();
            } else {
                progressAnimator.start();
            }
        }
        status = STATUS_PLAYING;
    }

    /**
     * Hides whichever record button is showing and replaces it with the looping recording
     * animation inside the status layout.
     */
    public void startRecord() {
        if (recordBtn.getVisibility() == View.VISIBLE) {
            recordBtn.setVisibility(View.GONE);
        }
        if (recordRestartBtn.getVisibility() == View.VISIBLE) {
            recordRestartBtn.setVisibility(View.GONE);
        }
        statusLayout.setVisibility(View.VISIBLE);
        statusImg.setVisibility(View.GONE);
        lottie.setVisibility(View.VISIBLE);
        // The ring is zeroed first, but when a paused animator resumes, its next update writes
        // back the paused value.
        circleProgressbarView.setProgress(0);
        if (progressAnimator != null) {
            if (progressAnimator.isStarted()) {
                progressAnimator.resume();
            } else {
                progressAnimator.start();
            }
        }
        logEvent("ParentRecordControllerView------>startRecord");
        lottie.playAnimation();
        statusText.setText("正在录音");
        // Removes the guide and any pending re-show, since recording has begun.
        cancelStartGuide();
        status = STATUS_RECORDING;
    }

    public void stopRecord() {
        logEvent("ParentRecordControllerView------>stopRecord");
        recordRestartBtn.setVisibility(View.VISIBLE);
        statusLayout.setVisibility(View.GONE);
        lottie.setVisibility(View.GONE);
        if (progressAnimator != null) {
            // Pausing rather than cancelling lets a later startRecord resume the ring where it
            // stopped, which matches the restart button shown above.
            progressAnimator.pause();
        }
        lottie.cancelAnimation();
        status = STATUS_RECORD_STOPPED;

    }

    public void seekLrc(long progress) {
        // Only the continuous mode uses the lyric view, so single-sentence mode ignores seeks.
        if (recordType == 2) {
            parentLrcView.seekTo((int) progress);
        }
    }

    /**
     * The index moves before the counter is drawn; for example, with count 5 and index 1, it
     * becomes 2 and the counter shows 3/5.
     */
    public void nextSentence() {
        index++;
        countText.setText(index + 1 + "/" + count);
        setSingleText(subtitles.get(index).getEnSubtitle());
        enableLastBtn();
        if (subtitles != null && !subtitles.isEmpty()) {
            // The sentence's recorded flag picks the panel state: recorded sentences show play
            // controls with next and re-record enabled, and unrecorded ones return to the idle
            // record button with both disabled.
            boolean tempRecord = subtitles.get(index).isRecord();
            if (tempRecord) { //录制完成
                status = STATUS_RECORD_COMPLETE;
                completeRecord();
                enableNextBtn();
                enableReRecordBtn();
            } else {
                resetState();
                disableNextBtn();
                disableReRecordBtn();
            }
        }
    }

    /**
     * The lyric view is rewound, a fresh animator is built, and then startRecord starts it; a new
     * animator is not yet started, so it runs from zero.
     */
    public void restart() {
        parentLrcView.reset();
        seekLrc(0);
        startProgress(slow);
        startRecord();
    }

    public void completePlay() {
        logEvent("ParentRecordControllerView------>completePlay");
        statusText.setText("播放录音");
        statusImg.setBackgroundResource(R.drawable.record_play_img);
        circleProgressbarView.setProgress(0);
        if (progressAnimator != null) {
            // Cancel, not pause, so the next startPlay sees isStarted false and plays the ring
            // from zero.
            progressAnimator.cancel();
        }
        status = STATUS_PLAY_COMPLETE;
    }

    /**
     * Shows the status image in play mode in place of the recording animation, and clears the ring
     * so playback can fill it again.
     */
    public void completeRecord() {
        logEvent("ParentRecordControllerView------>completeRecord");
        recordBtn.setVisibility(View.GONE);
        recordRestartBtn.setVisibility(View.GONE);
        statusLayout.setVisibility(View.VISIBLE);
        statusImg.setVisibility(View.VISIBLE);
        lottie.setVisibility(View.GONE);
        lottie.cancelAnimation();
        statusImg.setBackgroundResource(R.drawable.record_play_img);
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        circleProgressbarView.setProgress(0);
        statusText.setText("播放录音");
        status = STATUS_RECORD_COMPLETE;
    }

    public int getCount() {
        return count;
    }

    /**
     * Hides the guide right away and replaces any pending message with one five seconds out; when
     * that message arrives, the handler calls showStartGuide.
     */
    public void scheduleGuideHide() {
        if (startGuide.getVisibility() == View.VISIBLE) {
            startGuide.setVisibility(View.GONE);
            startGuide.cancelAnimation();
        }
        if (handler.hasMessages(MSG_HIDE_GUIDE)) {
            handler.removeMessages(MSG_HIDE_GUIDE);
        }
        handler.sendEmptyMessageDelayed(MSG_HIDE_GUIDE, 5000);
    }

    public void hideStartGuide() {
        if (startGuide.getVisibility() == View.VISIBLE) {
            startGuide.setVisibility(View.GONE);
            startGuide.cancelAnimation();
        }
    }

    public int getIndex() {
        return index;
    }

    public boolean getIsSlow() {
        return slow;
    }

    /**
     * Returns null only before ButterKnife has bound the record area.
     */
    public View getRecordView() {
        if (recordLayout != null) {
            return recordLayout;
        }
        return null;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Only continuous mode fades the buttons; after the 200 ms fade they become INVISIBLE, so they
     * still hold their place in the row.
     */
    public void hideNavButtons() {
        if (recordType == 2) {
            ViewAnimHelper.fadeOutOptional(lastBtn, 200, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    lastBtn.setVisibility(INVISIBLE);
                }
            });
            ViewAnimHelper.fadeOutOptional(nextBtn, 200, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    nextBtn.setVisibility(INVISIBLE);
                }
            });
        }
    }

    /**
     * The previous, re-record and next buttons start with false, the value the disable methods
     * pass; the two record buttons start with true and have no alternate image.
     */
    public void setupButtons() {

        lastBtn.setName("上一句");
        lastBtn.setBackgroundRes(false, R.drawable.record_last_available, R.drawable.record_last_unavailable);
        reRecordBtn.setName("重录");
        reRecordBtn.setBackgroundRes(false, R.drawable.record_again_available, R.drawable.record_again_unavailable);
        recordBtn.setName("录音");
        recordBtn.setBackgroundRes(true, R.drawable.record_init_img, 0);
        recordRestartBtn.setName("继续录音");
        recordRestartBtn.setBackgroundRes(true, R.drawable.record_init_img, 0);
        nextBtn.setName("下一句");
        nextBtn.setBackgroundRes(false, R.drawable.record_next_available, R.drawable.record_next_unavailable);
    }

    public void startProgress(boolean slow) {
        // With no subtitles the existing animator is left unchanged.
        if (subtitles == null || subtitles.isEmpty()) {
            return;
        }
        long duration = 0L;
        // Continuous mode times the whole track up to the last end time; single mode times only
        // the current sentence. For example, end times of 1000, 2500 and 4000 at index 2 give 4000
        // minus 2500, which is 1500 ms, or 1875 ms in slow mode.
        if (recordType == 2) {
            duration = subtitles.get(subtitles.size() - 1).getEndTime();
        } else {
            if (index == 0) {
                duration = subtitles.get(0).getEndTime();
            } else {
                duration = subtitles.get(index).getEndTime() - subtitles.get(index - 1).getEndTime();
            }
        }
        // A zero or negative span, such as repeated end times, falls back to three seconds.
        if (duration <= 0) {
            duration = 3000;
        }
        if (progressAnimator != null) {
            // Cancels the old animator so it cannot keep writing to the ring after it is replaced.
            progressAnimator.cancel();
        }
        // The animator is built but not started; startRecord or startPlay starts it. It runs 0 to
        // 100 to match the ring's progress range.
        progressAnimator = ValueAnimator.ofInt(0, 100).setDuration(slow ? (long) (duration * 1.25f) : duration);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                circleProgressbarView.setProgress(value);
            }
        });
    }

    public void pausePlay() {
        logEvent("ParentRecordControllerView------>pausePlay");
        statusText.setText("播放录音");
        statusImg.setBackgroundResource(R.drawable.record_play_img);
        if (progressAnimator != null) {
            // Paused, so the next startPlay resumes from the same point.
            progressAnimator.pause();
        }
        status = STATUS_PAUSED;
    }

    /**
     * Only recorded sentences change the panel; for an unrecorded one, the counter and text update
     * but the current state and buttons stay as they were.
     */
    public void previousSentence() {
        index--;
        countText.setText(index + 1 + "/" + count);
        setSingleText(subtitles.get(index).getEnSubtitle());
        if (subtitles != null && !subtitles.isEmpty()) {
            boolean tempRecord = subtitles.get(index).isRecord();
            if (tempRecord) {
                status = STATUS_RECORD_COMPLETE;
                completeRecord();
                enableNextBtn();
                enableReRecordBtn();
                cancelStartGuide();
            }
        }
    }

    public void cancelStartGuide() {
        // Removing the pending message stops the guide from reappearing after this call.
        if (handler.hasMessages(MSG_HIDE_GUIDE)) {
            handler.removeMessages(MSG_HIDE_GUIDE);
        }
        if (startGuide.getVisibility() == View.VISIBLE) {
            startGuide.setVisibility(View.GONE);
            startGuide.cancelAnimation();
        }
    }

    /**
     * Back to the idle record button, with the lyric view rewound in continuous mode.
     */
    public void resetState() {
        recordBtn.setVisibility(View.VISIBLE);
        statusLayout.setVisibility(View.GONE);
        recordRestartBtn.setVisibility(View.GONE);
        status = STATUS_IDLE;
        seekLrc(0L);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears every queued message so the handler does not call into a detached view, then
        // stops animations that would otherwise keep running.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (lottie != null) {
            lottie.cancelAnimation();
        }
        if (startGuide != null) {
            startGuide.cancelAnimation();
        }
    }

    /**
     * Returns to the first sentence with all navigation disabled. It also clears the recorded flag
     * on every entry of the list that setSrtList stored, so the caller's objects are changed too.
     */
    public void resetPlayback() {
        if (subtitles == null || subtitles.isEmpty()) {
            return;
        }
        index = 0;
        setSingleText(subtitles.get(0).getEnSubtitle());
        countText.setText("1/" + count);
        disableLastBtn();
        disableReRecordBtn();
        disableNextBtn();
        resetState();
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        for (int i = 0; i < subtitles.size(); i++) {
            subtitles.get(i).setRecord(false);
        }
    }

    /**
     * Stops the ring and rewinds the lyric view but leaves the status and buttons unchanged;
     * resetAll does the same and also returns to idle.
     */
    public void stopPlayback() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        seekLrc(0);
        parentLrcView.reset();
    }

    public void resetAll() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        seekLrc(0);
        parentLrcView.reset();
        resetState();
    }

    /**
     * Saves the event through FeedBackUtil on the application context.
     */
    protected void logEvent(String event) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(event);
    }

    /**
     * The counter always restarts at 1 here, whatever the current index is.
     */
    public void setCount(int count) {
        this.count = count;
        countText.setText("1/" + count);
    }

    public void setRecordType(int type) {
        this.recordType = type;
        // Alpha is set back to 1 because an earlier fade in hideNavButtons may have left it at 0.
        if (recordType == 1) { //点读
            singleText.setVisibility(View.VISIBLE);
            parentLrcView.setVisibility(View.GONE);
            lastBtn.setAlpha(1.0f);
            nextBtn.setAlpha(1.0f);
            lastBtn.setVisibility(View.VISIBLE);
            nextBtn.setVisibility(View.VISIBLE);
            countText.setVisibility(View.VISIBLE);
        } else if (recordType == 2) { //连读
            // Alpha 0 here means a later fade-out in hideNavButtons starts from transparent.
            lastBtn.setAlpha(0.0f);
            nextBtn.setAlpha(0.0f);
            lastBtn.setVisibility(INVISIBLE);
            nextBtn.setVisibility(INVISIBLE);
            countText.setVisibility(GONE);
            singleText.setVisibility(GONE);
            parentLrcView.setVisibility(View.VISIBLE);
            // Rebuilds the animator with the whole-track duration that continuous mode uses.
            startProgress(slow);
        }
    }

    /**
     * Only the button's look changes here; the new speed reaches the ring only when startProgress
     * next runs.
     */
    public void setSlowState(boolean isSlow) {
        if (this.slow == isSlow) { //没变化
            return;
        }
        this.slow = isSlow;
        if (isSlow) {
            slowBtn.setBackgroundResource(R.drawable.corners_bg_180_tran_line_ff4334);
            slowBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff4334));
        } else {
            slowBtn.setBackgroundResource(R.drawable.corners_bg_360_tran_line_ffffff);
            slowBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
        }
    }

    /**
     * The list must contain at least one entry, because the first sentence is shown right away;
     * the same list object is stored and passed to the lyric view.
     */
    public void setSrtList(List<SubtitleEntity> subtitlesList) {
        this.subtitles = subtitlesList;
        parentLrcView.setSrtList(subtitles);
        setSingleText(subtitles.get(0).getEnSubtitle());
        setCount(subtitles.size());
        // Builds an animator for the current index and mode, ready for the first record or play
        // call.
        startProgress(slow);
    }

    public void enableControls() {
        slowBtn.setEnabled(true);
        lastBtn.setEnabled(true);
        reRecordBtn.setEnabled(true);
        recordRestartBtn.setEnabled(true);
        recordBtn.setEnabled(true);
        statusBtn.setEnabled(true);
        nextBtn.setEnabled(true);
    }

    public void enableLastBtn() {
        lastBtn.setBackgroundRes(true, R.drawable.record_last_available, R.drawable.record_last_unavailable);
    }

    public void disableLastBtn() {
        lastBtn.setBackgroundRes(false, R.drawable.record_last_available, R.drawable.record_last_unavailable);
    }

    public void enableNextBtn() {
        nextBtn.setBackgroundRes(true, R.drawable.record_next_available, R.drawable.record_next_unavailable);
    }

    public void disableNextBtn() {
        nextBtn.setBackgroundRes(false, R.drawable.record_next_available, R.drawable.record_next_unavailable);
    }

    public void enableReRecordBtn() {
        reRecordBtn.setBackgroundRes(true, R.drawable.record_again_available, R.drawable.record_again_unavailable);
    }

    public void disableReRecordBtn() {
        reRecordBtn.setBackgroundRes(false, R.drawable.record_again_available, R.drawable.record_again_unavailable);
    }

    /**
     * Static with a weak owner, so queued messages do not hold the view; once the view has been
     * collected, messages are ignored.
     */
    private static class MessageHandler extends WeakHandler<ParentRecordControllerView> {
        public MessageHandler(ParentRecordControllerView owner) {
            super(owner);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            ParentRecordControllerView view = getWeakReference();
            if (view != null && msg.what == MSG_HIDE_GUIDE) {
                // Drops any duplicate guide message still in the queue before showing the guide.
                removeMessages(MSG_HIDE_GUIDE);
                view.showStartGuide();
            }
            super.handleMessage(msg);
        }
    }
}
