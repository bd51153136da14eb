/*
 * A custom RelativeLayout that forms an audio player's control bar: previous, play/pause, next,
 * play-mode, list, timer and to-video buttons, plus a seek bar with time labels. The constructor
 * inflates the layout, and onFinishInflate finds the children, resizes them through ResolutionUtil
 * and attaches the click and seek listeners. Clicks and seeks go out through
 * OnListenUnitControllerListener, while the host calls back into startState, pauseState,
 * startLoading, loadViewStop and setSeekbarState to update the display. A sleep timer runs on the
 * same object: a minute countdown advanced by setSeekbarState calls, or a track-count limit
 * advanced by onNumberTimingFinish. Both report the end through onLimitTimingFinish. The play mode
 * is stored in PlayListenPrefs, so it is shared with everything else that reads those prefs.
 */
package com.zalnenia.client.phone.widget.play;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.lang.reflect.Field;

/**
 * Every click reaches the single onClick below, which switches on the view id to pick the action.
 */
public class ListenUnitPlayerControllerView extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = "UnitPlayerController";

    /**
     * Optional host callback; each place that uses it checks it for null, so with no listener,
     * clicks only change local state.
     */
    private OnListenUnitControllerListener mOnAudioControllerListener;
    /**
     * 判断是播放状态还是暂停状态
     */
    private boolean isPlay = false;
    /**
     * 循环播放
     */
    private boolean isCircle = false;

    /**
     * Guards startLoading so repeated calls during buffering do not restart the animation; cleared
     * only by loadViewStop.
     */
    private boolean mIsLoading = false;
    /**
     * When false, a next or previous click shows a toast and does not reach the listener; set by
     * setNextState and setPreviousState.
     */
    private boolean mNextClickValid = true;
    private boolean mPreviousClickValid = true;

    /**
     * Last played count passed to the four-argument setSeekbarState, handed back by
     * getPlayedCount.
     */
    private int playDurationCount;

    private boolean isPreview;

    // 用于判断当前视频是否需要从头播放
    private boolean isNeedReplayByReset = false;

    /**
     * Set in init, before onFinishInflate runs, so the sizing code there can use it.
     */
    private ResolutionUtil resolutionUtil;
    RelativeLayout rootLayout;

    public ImageView forwardBtn;
    public ImageView playBtn;
    private LottieAnimationView lottieAnimationView;
    public ImageView nextBtn;
    private TextView currentTimeText, totalTimeText;
    private SeekBar seekBar;
    private RelativeLayout.LayoutParams seekBarParams;

    public ImageView listBtn;
    private ListenUnitTimingButton timingBtn;
    public ImageView circleBtn;
    public ImageView toVideo;

    /**
     * Implemented by the host screen; this view only reports user intent, and the host is expected
     * to answer with startState, pauseState and the seek bar setters.
     */
    public interface OnListenUnitControllerListener {

        void onPreviousClick();

        void onPauseClick();

        /**
         * Receives the pending replay-from-start flag, which start clears right after this call.
         */
        void onPlayClick(boolean isNeedReplayByReset);

        void onNextClick();

        void onShowList();

        void onTimingClick();

        void onToVideoClick();

        void onLimitTimingFinish();

        /**
         * Called for every progress change, including ones caused by setSeekbarState, with
         * fromUser false in that case.
         */
        void onProgressSeek(int progress, boolean fromUser);

        void onProgressSeekByUser(int progress);

        void onChangePlayMode(int mode);
    }

    /**
     * Seek events are split in two: onProgressChanged reports every step while dragging or
     * updating, and onStopTrackingTouch reports the final position once, when the finger lifts.
     */
    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (mOnAudioControllerListener != null) {
                mOnAudioControllerListener.onProgressSeekByUser(seekBar.getProgress());
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (mOnAudioControllerListener != null) {
                mOnAudioControllerListener.onProgressSeek(seekBar.getProgress(), fromUser);
            }
        }
    };

    public ListenUnitPlayerControllerView(Context context) {
        super(context);
        init(context);
    }

    public ListenUnitPlayerControllerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ListenUnitPlayerControllerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout into this view as parent; the children are looked up later, in
     * onFinishInflate, not here.
     */
    private void init(Context context) {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

        LayoutInflater.from(context).inflate(R.layout.layout_listen_unit_player_controller, this);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The framework calls this after XML inflation; the methods below that touch these child
        // fields need it to have run first.
        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
        forwardBtn = (ImageView) findViewById(R.id.forward_btn);
        playBtn = (ImageView) findViewById(R.id.play_btn);
        lottieAnimationView = findViewById(R.id.loadingLottie);
        nextBtn = (ImageView) findViewById(R.id.next_btn);
        listBtn = (ImageView) findViewById(R.id.listBtn);
        timingBtn = (ListenUnitTimingButton) findViewById(R.id.timingBtn);
        circleBtn = (ImageView) findViewById(R.id.circleBtn);
        toVideo = (ImageView) findViewById(R.id.toVideo);
        currentTimeText = (TextView) findViewById(R.id.currentTime);
        totalTimeText = (TextView) findViewById(R.id.totalTime);
        seekBar = (SeekBar) findViewById(R.id.seekBar);

        // Each margin is base * 2 * 0.72 * 2 before scaling, for example 44 gives 126.72 and 22
        // gives 63.36 passed to px2dp2pxWidth.
        int forwardMargin = 44;
        RelativeLayout.LayoutParams forwardParams = (RelativeLayout.LayoutParams) forwardBtn.getLayoutParams();
        forwardParams.width = resolutionUtil.px2dp2pxWidth(54 * 0.96f);
        forwardParams.height = resolutionUtil.px2dp2pxHeight(63 * 0.96f);
        if (is_HW_BAH3_W59()){
            forwardMargin = 22;
        }
        forwardParams.leftMargin = resolutionUtil.px2dp2pxWidth((forwardMargin * 2) * 0.72f * 2);

        int NextMargin = 30;
        RelativeLayout.LayoutParams playParams = (RelativeLayout.LayoutParams) playBtn.getLayoutParams();
        playParams.width = resolutionUtil.px2dp2pxWidth(132 * 0.96f);
        // Height uses the width scaler too, so the play button stays square; the same holds for
        // the list, timer, mode and video buttons.
        playParams.height = resolutionUtil.px2dp2pxWidth(132 * 0.96f);
        if (is_HW_BAH3_W59()){
            NextMargin = 16;
        }
        playParams.leftMargin = resolutionUtil.px2dp2pxWidth((NextMargin * 2) * 0.72f * 2);

        RelativeLayout.LayoutParams lottieParams = (RelativeLayout.LayoutParams) lottieAnimationView.getLayoutParams();
        lottieParams.width = resolutionUtil.px2dp2pxWidth(132 * 0.96f);
        lottieParams.height = resolutionUtil.px2dp2pxWidth(132 * 0.96f);
        // Uses the same sizes and margin as the play button so the loading animation shows exactly
        // in its place.
        lottieParams.leftMargin = resolutionUtil.px2dp2pxWidth((is_HW_BAH3_W59()?16:30) * 2 * 0.72f * 2);

        RelativeLayout.LayoutParams nextParams = (RelativeLayout.LayoutParams) nextBtn.getLayoutParams();
        nextParams.width = resolutionUtil.px2dp2pxWidth(54 * 0.96f);
        nextParams.height = resolutionUtil.px2dp2pxHeight(63 * 0.96f);
        nextParams.leftMargin = resolutionUtil.px2dp2pxWidth((is_HW_BAH3_W59()?16:30) * 2 * 0.72f * 2);

        RelativeLayout.LayoutParams currentTimeParams = (RelativeLayout.LayoutParams) currentTimeText.getLayoutParams();
        currentTimeParams.leftMargin = resolutionUtil.px2dp2pxWidth(90 * 0.96f);
        currentTimeText.setTextSize(resolutionUtil.px2sp2px(36 * 0.96f));

        RelativeLayout.LayoutParams listBtnParams = (RelativeLayout.LayoutParams) listBtn.getLayoutParams();
        listBtnParams.width = resolutionUtil.px2dp2pxWidth(102 * 0.96f);
        listBtnParams.height = resolutionUtil.px2dp2pxWidth(102 * 0.96f);
        listBtnParams.rightMargin = resolutionUtil.px2dp2pxWidth((is_HW_BAH3_W59()?16:30) * 2 * 0.72f * 2);

        RelativeLayout.LayoutParams timingBtnParams = (RelativeLayout.LayoutParams) timingBtn.getLayoutParams();
        timingBtnParams.width = resolutionUtil.px2dp2pxWidth(102 * 0.96f);
        timingBtnParams.height = resolutionUtil.px2dp2pxWidth(102 * 0.96f);
        // The timer, mode and video buttons share the smaller 18 or 10 base margin, about 51.84 or
        // 28.8 before scaling.
        timingBtnParams.rightMargin = resolutionUtil.px2dp2pxWidth((is_HW_BAH3_W59()?10:18) * 2 * 0.72f * 2);

        RelativeLayout.LayoutParams circleBtnParams = (RelativeLayout.LayoutParams) circleBtn.getLayoutParams();
        circleBtnParams.width = resolutionUtil.px2dp2pxWidth(102 * 0.96f);
        circleBtnParams.height = resolutionUtil.px2dp2pxWidth(102 * 0.96f);
        circleBtnParams.rightMargin = resolutionUtil.px2dp2pxWidth((is_HW_BAH3_W59()?10:18) * 2 * 0.72f * 2);

        RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) toVideo.getLayoutParams();
        videoParams.width = resolutionUtil.px2dp2pxWidth(102 * 0.96f);
        videoParams.height = resolutionUtil.px2dp2pxWidth(102 * 0.96f);
        videoParams.rightMargin = resolutionUtil.px2dp2pxWidth((is_HW_BAH3_W59()?10:18) * 2 * 0.72f * 2);


        RelativeLayout.LayoutParams totalTimeParams = (RelativeLayout.LayoutParams) totalTimeText.getLayoutParams();
        totalTimeParams.rightMargin = resolutionUtil.px2dp2pxWidth(90 * 0.96f);
        totalTimeText.setTextSize(resolutionUtil.px2sp2px(36 * 0.96f));

        RelativeLayout.LayoutParams seekBarParams = (RelativeLayout.LayoutParams) seekBar.getLayoutParams();
        int margin = 12;
        if (is_HW_BAH3_W59()){
            margin = 0;
        }
        // The same value goes to both sides: 12 gives 34.56, while the smaller-margin branch gives
        // 0.
        seekBarParams.rightMargin = seekBarParams.leftMargin = resolutionUtil.px2dp2pxWidth(margin * 2 * 0.72f * 2);

        // setSplitTrack exists from API 21; turning it off draws the track unbroken under the
        // thumb.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            seekBar.setSplitTrack(false);
        }
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        /**
         * 利用反射设置SeekBar的最大高度
         */
        try {
            // Walks two superclasses up from the runtime class to reach the mMaxHeight field,
            // which limits how tall the progress track draws; any failure is caught and printed,
            // leaving the layout's own height.
            Field f = seekBar.getClass().getSuperclass().getSuperclass()
                    .getDeclaredField("mMaxHeight");

            f.setAccessible(true);
            f.set(seekBar, resolutionUtil.px2dp2pxHeight(8f));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // All buttons share this view's onClick; the seek bar listener was attached above.
        forwardBtn.setOnClickListener(this);
        playBtn.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        circleBtn.setOnClickListener(this);
        listBtn.setOnClickListener(this);
        toVideo.setOnClickListener(this);
        timingBtn.setOnClickListener(this);

    }

    /***
     * 判断当前手机型号是否是华为平板 BAH3-W59
     */
    private boolean is_HW_BAH3_W59() {
        // Returns false while resolutionUtil is unset; when true, several margins above switch to
        // their smaller values.
        return (resolutionUtil != null && resolutionUtil.IS_HW_PAD_BAH3_W59());
    }

    /**
     * The flag is held until the next start call passes it to onPlayClick, or until startState
     * clears it.
     */
    public void setCurrentVideoNeedReplayByReset(boolean isReset) {
        isNeedReplayByReset = isReset;
    }

    /**
     * Ends buffering: hides and stops the animation, shows the play button again and then forces
     * the playing state through startState.
     */
    public void loadViewStop() {
        saveLocalLog("UPDATE_PROGRESS_SEEKBAR_TIME  缓冲结束显示正常图标");
        mIsLoading = false;
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.setVisibility(GONE);
        }
        playBtn.setVisibility(VISIBLE);
        startState();
    }

    public void startLoading() {
        // The early return keeps a second call from replaying the animation from its first frame.
        if (mIsLoading) return;
        mIsLoading = true;
        playBtn.setVisibility(INVISIBLE);
        lottieAnimationView.setVisibility(VISIBLE);
        if (lottieAnimationView != null) {
            lottieAnimationView.playAnimation();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forward_btn:
                // A disabled previous button still reacts, but only with a toast, and returns
                // before the listener is called.
                if (!mPreviousClickValid) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "没有上一首哦");
                    return;
                }
                if (mOnAudioControllerListener != null){
                    mOnAudioControllerListener.onPreviousClick();
                }
                break;
            case R.id.play_btn:
                saveLocalLog("--play_btn--isPlay: "+isPlay);
                // The button's action depends on isPlay, not on its icon; start and pause change
                // isPlay but leave the icon to startState and pauseState.
                if (isPlay) {
                    pause();
                } else {
                    start();
                }
                break;
            case R.id.next_btn:
                // Same rule as the previous button, for the end of the list.
                if (!mNextClickValid) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "已经是最后一首啦");
                    return;
                }
                if (mOnAudioControllerListener != null){
                    mOnAudioControllerListener.onNextClick();
                }
                break;
            case R.id.circleBtn:
                changePlayMode();
                break;
            case R.id.listBtn:
                if (mOnAudioControllerListener != null){
                    mOnAudioControllerListener.onShowList();
                }
                break;
            case R.id.toVideo:
                if (mOnAudioControllerListener != null){
                    mOnAudioControllerListener.onToVideoClick();
                }
                break;
            case R.id.timingBtn:
                if (mOnAudioControllerListener != null){
                    mOnAudioControllerListener.onTimingClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Steps through the stored modes in the order 1 to 3, 3 to 2 and 2 to 1, showing a toast that
     * names the new mode; a stored value outside 1 to 3 is left as it is.
     */
    private void changePlayMode() {
        saveLocalLog("切换播放模式");
        int playMode = PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getAudioPlayMode();
        switch (playMode) {
            case 1:
                setPlayModeListPlay();
                ToastUtil.showShortToast(getContext(), "顺序播放");
                saveLocalLog("顺序播放");
                break;
            case 2:
                setPlayModeSingleCycle();
                ToastUtil.showShortToast(getContext(), "单曲循环");
                saveLocalLog("单曲循环");
                break;
            case 3:
                setPlayModeListCycle();
                ToastUtil.showShortToast(getContext(), "列表循环");
                saveLocalLog("列表循环");
                break;
        }
        // Reads the mode back from prefs rather than using a local, so the listener gets whatever
        // the setters just stored.
        onChangePlayMode(PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getAudioPlayMode());
    }

    /**
     * Stored modes map to icons this way: 2 is list loop, 1 is single loop, 3 is list play;
     * initViewStyle uses the same mapping.
     */
    public void setPlayModeListCycle() {
        circleBtn.setBackgroundResource(R.drawable.ic_loop_listen_unit_player_controller);
        PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).setAudioPlayMode(2);
    }

    private void setPlayModeSingleCycle() {
        circleBtn.setBackgroundResource(R.drawable.ic_single_listen_unit_player_controller);
        PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).setAudioPlayMode(1);
    }

    private void setPlayModeListPlay() {
        circleBtn.setBackgroundResource(R.drawable.ic_circle_listen_unit_player_controller);
        PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).setAudioPlayMode(3);
    }

    /**
     * Sets the toggle flag only, without changing the icon or notifying the listener.
     */
    public void setPlay(boolean play) {
        isPlay = play;
    }

    /**
     * The replay flag is cleared only when a listener received it, so with no listener it stays
     * pending for the next start.
     */
    public void start() {
        if (mOnAudioControllerListener != null){
            mOnAudioControllerListener.onPlayClick(isNeedReplayByReset);
            isNeedReplayByReset = false;
        }
        isPlay = true;
    }

    /**
     * Display side of playing: shows the pause icon; also called from loadViewStop.
     */
    public void startState() {
        Log.d(TAG, "startState");
        isPlay = true;
        isNeedReplayByReset = false;
        playBtn.setBackgroundResource(R.drawable.ic_pause_listen_unit_player_controller);
    }

    /**
     * Sets isPlay before notifying, so onPauseClick sees the view already in the paused state.
     */
    public void pause() {
        isPlay = false;
        if (mOnAudioControllerListener != null){
            mOnAudioControllerListener.onPauseClick();
        }
    }

    /**
     * Display side of pausing: shows the play icon and clears isPlay without notifying the
     * listener.
     */
    public void pauseState() {
        Log.d(TAG, "pauseState");
        isPlay = false;
        playBtn.setBackgroundResource(R.drawable.ic_play_listen_unit_player_controller);
    }

    /**
     * Light update that does not touch the time labels or advance the sleep timer.
     */
    public void setSeekbarState(int secondaryProgress, int progress) {
        seekBar.setSecondaryProgress(secondaryProgress);
        seekBar.setProgress(progress);
    }

    /**
     * Full update, and also the tick of the time-based sleep timer: each call runs
     * checkTimingLimitAction once, so that timer moves only while the host keeps calling this
     * method.
     */
    public void setSeekbarState(int max, int secondaryProgress, int progress, int playedCount) {
        seekBar.setMax(max);
        seekBar.setSecondaryProgress(secondaryProgress);
        seekBar.setProgress(progress);
        currentTimeText.setText(SysUtil.getFormatTime(progress));
        totalTimeText.setText(SysUtil.getFormatTime(max));
        playDurationCount = playedCount;
        checkTimingLimitAction();
    }

    /**
     * Widens the stored int to long.
     */
    public long getPlayedCount() {
        return playDurationCount;
    }

    public void setIsPreview(boolean isPreview) {
        this.isPreview = isPreview;
    }

    /**
     * Dimming to 0.3 alpha only changes the look; the click itself is blocked through
     * mNextClickValid.
     */
    public void setNextState(boolean isValid) {
        saveLocalLog("--setNextState--isValid: "+isValid);
        mNextClickValid = isValid;
        if (mNextClickValid) {
            nextBtn.setAlpha(1f);
        } else {
            nextBtn.setAlpha(0.3f);
        }
    }

    public void setPreviousState(boolean isValid) {
        saveLocalLog("--setPreviousState--isValid: "+isValid);
        mPreviousClickValid = isValid;
        if (mPreviousClickValid) {
            forwardBtn.setAlpha(1f);
        } else {
            forwardBtn.setAlpha(0.3f);
        }
    }

    private void onChangePlayMode(int mode) {
        if (mOnAudioControllerListener != null){
            mOnAudioControllerListener.onChangePlayMode(mode);
        }
    }

    /**
     * True from startLoading until loadViewStop.
     */
    public boolean getIsLoading() {
        return mIsLoading;
    }

    /**
     * Styles the bar for a theme number; Color.parseColor throws IllegalArgumentException if the
     * theme color string cannot be parsed.
     */
    public void initViewStyle(int num) {
        setBackgroundColor(Color.parseColor(GrowthPlanUtil.getThemeColor(num)));
        forwardBtn.setBackgroundResource(R.drawable.ic_previous_listen_unit_player_controller);
        playBtn.setBackgroundResource(R.drawable.ic_play_listen_unit_player_controller);
        nextBtn.setBackgroundResource(R.drawable.ic_next_listen_unit_player_controller);
        toVideo.setBackgroundResource(R.drawable.ic_video_listen_unit_player_controller);
        listBtn.setBackgroundResource(R.drawable.ic_list_listen_unit_player_controller);
        seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.listen_unit_bottom_view_seekbar_bg));
        seekBar.setThumb(getResources().getDrawable(R.drawable.listen_unit_bottom_view_seekbar_thumb));
        lottieAnimationView.setAnimation("listen_unit_loading.json");
        lottieAnimationView.setImageAssetsFolder("data/");
        // Infinite repeat keeps the loading animation looping until loadViewStop cancels it.
        lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
        currentTimeText.setTextColor(ContextCompat.getColor(getContext(),R.color.text_color_white_70));
        totalTimeText.setTextColor(ContextCompat.getColor(getContext(),R.color.text_color_white_70));
        // Clears the timer button's display; the timer state fields are not reset here.
        timingBtn.setTimingType(0, "");
        int playMode = PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getAudioPlayMode();
        saveLocalLog("当前循环模式 mode : " + playMode);
        // Writes back the same mode and sets the matching mode icon; a stored value outside 1 to 3
        // leaves the icon unchanged.
        switch (playMode) {
            case 1:
                setPlayModeSingleCycle();
                break;
            case 2:
                setPlayModeListCycle();
                break;
            case 3:
                setPlayModeListPlay();
                break;
        }
    }

    /**
     * Tints a wrapped copy; the tint applies to the returned drawable, so callers need to use the
     * return value.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int colors) {
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    // 状态控制
    private long residueDuration = 0;
    /**
     * Counts setSeekbarState calls between countdown steps, from 0 to 2; only every second call
     * does any work.
     */
    private int rotation = 0;
    /**
     * Countdown steps left in the current minute, starting at 60.
     */
    private int minutesRotation = 60;
    /**
     * At most one of these is set by the start methods, and resetData clears both; the other
     * fields below hold the active timer's progress.
     */
    private boolean mIsTimeTiming = false;
    private boolean mIsNumberTiming = false;
    private int mPlayTotal = 0;
    private int mPlayIndex = 0;
    private int mTiningMinutes = 0;
    private int mTimingType = 0;

    /**
     * Arms the minute countdown; rotation and minutesRotation are not reset here, so the count
     * only starts clean after resetData.
     */
    public void startTimeTimingAction(int type, int minutes) {
        saveLocalLog("--startTimeTimingAction--minutes: "+minutes);
        mIsTimeTiming = true;
        mTimingType = type;
        mTiningMinutes = minutes;
        setTimingType(type);
        updateTiming(minutes);
    }
    /**
     * Arms the track-count limit with the current track counted as the first, so a total of 3 ends
     * after three completions.
     */
    public void startIndexTimingAction(int type, int number) {
        saveLocalLog("--startIndexTimingAction--number: "+number);
        mIsNumberTiming = true;
        mTimingType = type;
        mPlayTotal = number;
        mPlayIndex = 1;
        saveLocalLog("--startIndexTimingAction--mPlayTotal: "+mPlayTotal + "--mPlayIndex: "+mPlayIndex);
        setTimingType(type);
        updateTimingIndex(mPlayTotal, mPlayIndex);
    }
    /**
     * Clears the timer state only; stopTiming is what resets the button's display.
     */
    public void stopTimingAction() {
        resetData();
    }

    // 定时关闭：随进度回调推进倒计时，时间到后通知监听者
    private void checkTimingLimitAction() {
        Log.d(TAG, "---checkTimingLimitAction--------------start-------------------");
        Log.d(TAG, "---mIsTimeTiming: "+mIsTimeTiming);
        Log.d(TAG, "--11--rotation: "+rotation);

        // Does nothing unless a time-based timer is active.
        if (!mIsTimeTiming) return;
        // rotation goes 1, then 2, then is set back to 0 at the end, so the body below runs on
        // every second call.
        if (rotation > 2) {
            rotation = 0;
        }
        rotation++;
        Log.d(TAG, "--22--rotation: "+rotation);

        // From here on is one countdown step, which uses up one of the 60 steps in the current
        // minute.
        if (rotation >= 2) {
            Log.d(TAG, "--11--minutesRotation: "+minutesRotation);

            // A minute is used up: a new minute starts with 60 steps. The display shows minutes
            // while more than one remains, otherwise the step count.
            if (minutesRotation <= 0) {
                mTiningMinutes--;
                minutesRotation = 60;
                Log.d(TAG, "--22--mTiningMinutes: "+mTiningMinutes);
                Log.d(TAG, "--22--minutesRotation: "+minutesRotation);
                if (mTiningMinutes > 1) {
                    updateTiming(mTiningMinutes);
                } else {
                    updateTiming(minutesRotation);
                }
            }
            // Example with minutes 2: steps 1 to 60 bring this to 0, step 61 starts the last
            // minute at 59, and step 119 reaches 1 and ends the timer.
            minutesRotation--;

            Log.d(TAG, "--33--minutesRotation: "+minutesRotation);
            Log.d(TAG, "--33--mTiningMinutes: "+mTiningMinutes);
            // The timer ends when the last minute gets down to 1, not 0; with minutes 1 that takes
            // 59 steps.
            if (mTiningMinutes == 1 && minutesRotation == 1) {
                residueDuration = 0;
                Log.d(TAG, "---onLimitTimingFinish----");
                resetData();
                onLimitTimingFinish();
            } else if (mTiningMinutes == 1){
                updateTiming(minutesRotation);
            }
            Log.d(TAG, "--33--rotation: "+rotation);
            // Always true here, since the body runs only when rotation reaches 2, so the cycle
            // starts again at 0.
            if (rotation >= 2) {
                rotation = 0;
            }
        }
        Log.d(TAG, "---checkTimingLimitAction--------------end-------------------");
    }

    /**
     * Restores every timer field to its starting value, minutesRotation back to 60; the button
     * display is left unchanged.
     */
    private void resetData() {
        mIsTimeTiming = false;
        mIsNumberTiming = false;
        mTimingType = 0;
        mPlayTotal = 0;
        mPlayIndex = 0;
        mTiningMinutes = 0;
        residueDuration = 0;
        rotation = 0;
        minutesRotation = 60;
    }

    /**
     * Shared end path for both timer kinds, called after resetData so the listener sees no timer
     * active.
     */
    private void onLimitTimingFinish() {
        saveLocalLog("--onLimitTimingFinish---");

        if (mOnAudioControllerListener != null) {
            mOnAudioControllerListener.onLimitTimingFinish();
        }
    }

    /**
     * Writes to the app's feedback log through FeedBackUtil, apart from the Log.d output used
     * elsewhere.
     */
    private void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);
    }

    /**
     * Passes an empty label to the timer button.
     */
    public void setTimingType(int type) {
        timingBtn.setTimingType(type, "");
    }
    public void updateTimingIndex(int total, int index) {
        timingBtn.updateTimingIndex(total, index);
    }
    /**
     * Takes whatever number the countdown shows, which is minutes or the remaining steps, as
     * traced above.
     */
    public void updateTiming(int minutes) {
        timingBtn.updateTiming(minutes);
    }
    /**
     * Only resets the button's display; call stopTimingAction to clear the timer state as well.
     */
    public void stopTiming() {
        setTimingType(0);
    }

    public void setOnListenUnitControllerListener(OnListenUnitControllerListener onAudioControllerListener) {
        this.mOnAudioControllerListener = onAudioControllerListener;
    }

    /**
     * Called by the host each time a track completes. It returns true only on the completion that
     * uses up the count, after resetting and notifying; otherwise it returns false.
     */
    public boolean onNumberTimingFinish() {
        saveLocalLog("--onComplete()--mIsNumberTiming: "+mIsNumberTiming);
        if (mIsNumberTiming) {
            saveLocalLog("--onComplete()--mPlayIndex: "+ mPlayIndex +"--mPlayTotal: "+mPlayTotal);
            mPlayIndex++;
            // Example total 3: completions move the index to 2 and 3, then 4 goes past 3, so the
            // display is held at 3 of 3 and the timer ends.
            if (mPlayIndex > mPlayTotal) {
                mPlayIndex = mPlayTotal;
                updateTimingIndex(mPlayTotal, mPlayTotal);
                resetData();
                onLimitTimingFinish();
                return true;
            } else {
                updateTimingIndex(mPlayTotal, mPlayIndex);
            }
        }
        return false;
    }
}
