/*
 * Builds an audio player control bar: a seek bar with elapsed and total time labels, a play button
 * with a Lottie loading overlay, and play-mode, forward, next, list, timer and share buttons.
 * Construction inflates the layout into this view, binds the children and scales their sizes and
 * margins through ResolutionUtil; setType then applies icons, label colors, seek bar drawables and
 * the loading animation. The host pushes progress in through setSeekbarState and playback state
 * through startState, pauseState and the loadView methods. Seek-bar releases and start or pause
 * calls go out through OnAudioControllerListener, and the play mode lives in PlayListenPrefs, read
 * by initPlayMode and rotated by changePlayMode.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.widget.music.ParentMusicTimingButton;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;

/**
 * @description:  音频播放器控制器 包含进度栏和播放控制按钮
 */
public class ParentVideoRadioControllerView extends RelativeLayout {
    private static final String TAG = "ParentAudioControllerView";
    public static final int STYLE_SONG = 1;
    private static final int STYLE_STORY = 2;

    @BindView(R.id.timeBtn)
    ParentMusicTimingButton timeBtn;
    @BindView(R.id.shareBtn)
    ImageView shareBtn;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.current_time)
    TextView currentTimeText;
    @BindView(R.id.total_time)
    TextView totalTimeText;
    @BindView(R.id.play_btn_layout)
    LinearLayout playBtnLayout;
    @BindView(R.id.cycle_btn)
    ImageView cycleBtn;
    @BindView(R.id.forward_btn)
    ImageView forwardBtn;
    @BindView(R.id.play_btn)
    ImageView playBtn;
    @BindView(R.id.play_loading)
    LottieAnimationView playLoading;
    @BindView(R.id.next_btn)
    ImageView nextBtn;

    @BindView(R.id.list_btn)
    ImageView listBtn;

    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;
    private boolean isCircle = false;
    private ResolutionUtil resolutionUtil;


    /**
     * Callbacks the host implements; onStopTrackingTouch receives the seek bar position after a
     * drag ends, in the same units that setSeekbarState supplied.
     */
    public interface OnAudioControllerListener {
        void onPlayClick();

        void onPauseClick();

        void onStopTrackingTouch(int progress);
    }

    private OnAudioControllerListener listener;
    /**
     * Public playback flag; within this view it is only written, by startState, pauseState, start,
     * pause, setPlay and loadViewStop.
     */
    public boolean isPlay = false;

    public ParentVideoRadioControllerView(Context context) {
        super(context);
        initView();
    }

    public ParentVideoRadioControllerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ParentVideoRadioControllerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    //初始化UI
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        View mContentView = LayoutInflater.from(getContext()).inflate(R.layout.parent_player_video_radio_controller_view, this);
        // Binding must follow the inflate, since the bound fields stay null until the layout's
        // children exist, and every later step dereferences them.
        ButterKnife.bind(this, mContentView);

        // Each cast assumes the child's parent in the inflated layout: timeBtn and shareBtn in a
        // LinearLayout, seekBar and the time labels directly in this RelativeLayout, the play
        // button and loader in a FrameLayout. Moving a child to another container in the XML makes
        // the cast throw ClassCastException. The params are edited in place during construction,
        // before the first layout pass reads them.
        LinearLayout.LayoutParams timingBtnParams = (LinearLayout.LayoutParams) timeBtn.getLayoutParams();
        LinearLayout.LayoutParams shareBtnParams = (LinearLayout.LayoutParams) shareBtn.getLayoutParams();
        // The chained assignment gives both buttons the same scaled 44-unit square; only shareBtn
        // gets the 247-unit left margin.
        shareBtnParams.width = timingBtnParams.width = resolutionUtil.px2dp2pxWidthNew(44);
        shareBtnParams.height = timingBtnParams.height = resolutionUtil.px2dp2pxWidthNew(44);
        shareBtnParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(247);

        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        LayoutParams seekBarLayoutParams = (LayoutParams) seekBar.getLayoutParams();
        seekBarLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(345);
        // SysUtil.isPad picks a smaller top gap on tablets, 15 instead of 18 before scaling; the
        // play row below does the same with 20 and 28.
        seekBarLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(SysUtil.isPad(getContext())? 15:18);

        currentTimeText.setText("00:00");
        currentTimeText.setTextSize(resolutionUtil.px2sp2pxNew(11));
        totalTimeText.setText("00:00");
        totalTimeText.setTextSize(resolutionUtil.px2sp2pxNew(11));

        LayoutParams currentTimeTextLayoutParams = (LayoutParams) currentTimeText.getLayoutParams();
        LayoutParams totalTimeTextLayoutParams = (LayoutParams) totalTimeText.getLayoutParams();
        currentTimeTextLayoutParams.topMargin = totalTimeTextLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(5);


        LayoutParams playBtnLayoutParams = (LayoutParams) playBtnLayout.getLayoutParams();
        playBtnLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(SysUtil.isPad(getContext())? 20:28);
        LinearLayout.LayoutParams cycleParams = (LinearLayout.LayoutParams) cycleBtn.getLayoutParams();
        LinearLayout.LayoutParams forwardParams = (LinearLayout.LayoutParams) forwardBtn.getLayoutParams();

        FrameLayout.LayoutParams playParams = (FrameLayout.LayoutParams) playBtn.getLayoutParams();
        FrameLayout.LayoutParams loadingParams = (FrameLayout.LayoutParams) playLoading.getLayoutParams();

        LinearLayout.LayoutParams nextParams = (LinearLayout.LayoutParams) nextBtn.getLayoutParams();

        LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) listBtn.getLayoutParams();


        int smallWH = resolutionUtil.px2dp2pxWidthNew(44);
        listParams.height = smallWH;
        listParams.width = smallWH;

        cycleParams.height = smallWH;
        cycleParams.width = smallWH;

        int whf = resolutionUtil.px2dp2pxWidthNew(44);
        nextParams.height = whf;
        nextParams.width = whf;

        forwardParams.height = whf;
        forwardParams.width = whf;

        // The play button and its loading overlay share one 60-unit square and the same left
        // margin, so swapping their visibility in loadViewStart and loadViewStop keeps the row in
        // place.
        int wh = resolutionUtil.px2dp2pxWidthNew(60);
        loadingParams.height = wh;
        loadingParams.width = wh;

        playParams.height = wh;
        playParams.width = wh;

        int margin = resolutionUtil.px2dp2pxWidthNew(24);
        // cycleBtn is not in this chain, so it keeps the left margin the layout gives it.
        listParams.leftMargin = nextParams.leftMargin = loadingParams.leftMargin = playParams.leftMargin = forwardParams.leftMargin = margin;

        playBtn.setBackgroundResource(R.drawable.parent_audio_pause);
    }

    /**
     * setMax runs before setProgress because SeekBar clamps progress to the current max. With an
     * old max of 100, setting progress 150 first would leave 100 even after the max rises to 300.
     * setProgress also fires onProgressChanged, which updates the elapsed label, and buffer is
     * drawn as secondary progress.
     */
    public void setSeekbarState(int maxProgress, int buffer, int progress) {
        seekBar.setMax(maxProgress);
        seekBar.setSecondaryProgress(buffer);
        seekBar.setProgress(progress);
        totalTimeText.setText(SysUtil.getFormatTime(maxProgress));
    }

    /**
     * This form leaves the max and the total label as they are, so the three-argument form must
     * have set the duration first.
     */
    public void setSeekbarState(int buffer, int progress) {
        seekBar.setSecondaryProgress(buffer);
        seekBar.setProgress(progress);
    }

    //设置背景图片
    public void setType() {
        //设置播放模式
        initPlayMode();
        // Overwrites the icons, label colors and seek bar drawables the layout supplies. The play
        // button keeps whatever drawable initView or the state methods set.
        listBtn.setBackgroundResource(R.drawable.parent_audio_list);
        forwardBtn.setBackgroundResource(R.drawable.parent_audio_forward);
        nextBtn.setBackgroundResource(R.drawable.parent_audio_next);
        currentTimeText.setTextColor(ContextCompat.getColor(getContext(),R.color.color_ffffff_70));
        totalTimeText.setTextColor(ContextCompat.getColor(getContext(),R.color.color_ffffff_70));
        seekBar.setThumb(getResources().getDrawable(R.drawable.parent_audio_thumb));
        seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.parent_video_player_seekbar));
        // The animation JSON is read from assets with its images from the data folder, and a
        // repeat count of -1 loops it until loadViewStop cancels it.
        playLoading.setAnimation("sss_audio_play_loading_btn.json");
        playLoading.setImageAssetsFolder("data/");
        playLoading.setRepeatCount(-1);
    }

    private void initPlayMode() {
        // Only stored modes 1, 2 and 4 pick an icon; any other value leaves the layout's default
        // cycle icon.
        int playMode = PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getAudioPlayMode();
        switch (playMode) {
            case 1:
                cycleBtn.setBackgroundResource(R.drawable.parent_audio_cycle);
                break;
            case 2:
                cycleBtn.setBackgroundResource(R.drawable.parent_audio_order);
                break;
            case 4:
                cycleBtn.setBackgroundResource(R.drawable.parent_audio_random);
                break;
            default:
                break;
        }
    }

    //滑动进度监听
    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // This fires for user drags and for programmatic setProgress alike, so the elapsed
            // label tracks both.
            currentTimeText.setText(SysUtil.getFormatTime(progress));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The host hears about a seek only once, on release, with the final position;
            // positions during the drag only update the label.
            if (listener != null) {
                listener.onStopTrackingTouch(seekBar.getProgress());
            }
        }
    };


    //开始播放时 设置控制器状态
    public void startState() {
        // Changes only the icon and the flag. Unlike start and pause, the state methods never
        // notify the listener.
        Log.d("play_state", "startState");
        isPlay = true;
        playBtn.setBackgroundResource(R.drawable.parent_audio_pause);
    }

    //暂停时 设置控制器状态
    public void pauseState() {
        Log.d("play_state", "pauseState");
        isPlay = false;
        playBtn.setBackgroundResource(R.drawable.parent_audio_play);
    }

    /**
     * The listener is notified before isPlay is set, so onPlayClick still sees the previous value.
     * pause does the reverse and clears the flag first. Neither method changes the icon.
     */
    public void start() {
        if (listener != null) {
            listener.onPlayClick();
        }
        isPlay = true;
    }

    public void pause() {
        isPlay = false;
        if (listener != null) {
            listener.onPauseClick();
        }
    }

    private void saveLocalLog(String str) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(str);
    }

    public void updateTiming(int time) {
        timeBtn.updateTiming(time);
    }

    public void updateTimingIndex(int timingType, int index) {
        timeBtn.updateTimingIndex(timingType, index);
    }

    public void stopTiming() {
        setTimingType(0);
    }

    public void setTimingToLast() {
        // The button is removed first because addView throws IllegalStateException for a child
        // that still has a parent. Re-adding it at index 0 puts it at the start of btnLayout, and
        // clearing its left margin lets it sit flush there.
        btnLayout.removeView(timeBtn);
        btnLayout.addView(timeBtn, 0);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) timeBtn.getLayoutParams();
        layoutParams.leftMargin = 0;
    }

    public void setTimingType(int type) {
        timeBtn.setTimingType(type);
    }


    public void setOnAudioControllerListener(OnAudioControllerListener listener) {
        this.listener = listener;
    }


    public void setPlayModeListCycle() {

        cycleBtn.setBackgroundResource(R.drawable.parent_audio_order);
        PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).setAudioPlayMode(2);
    }

    private void setPlayModeSingleCycle() {
        cycleBtn.setBackgroundResource(R.drawable.parent_audio_cycle);
        PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).setAudioPlayMode(1);
    }

    private void setPlayModeRandomPlay() {
        cycleBtn.setBackgroundResource(R.drawable.parent_audio_random);
        PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).setAudioPlayMode(4);
    }

    /**
     * Rotates the stored mode 1 to 4 to 2 to 1. For example, a stored 2 calls
     * setPlayModeSingleCycle, which writes 1 and shows the cycle icon, then a toast and a log line
     * name the new mode. Each setter updates the icon and the preference together, so initPlayMode
     * shows the same icon later. An unknown stored value changes nothing and shows no toast.
     */
    public void changePlayMode() {
        saveLocalLog("切换循环模式");
        int playMode = PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getAudioPlayMode();
        switch (playMode) {
            case 1:
                setPlayModeRandomPlay();
                ToastUtil.showShortToast(getContext(), "随机播放");
                saveLocalLog("随机播放");
                break;
            case 2:
                setPlayModeSingleCycle();
                ToastUtil.showShortToast(getContext(), "单曲循环");
                saveLocalLog("单曲循环");
                break;
            case 4:
                setPlayModeListCycle();
                ToastUtil.showShortToast(getContext(), "列表循环");
                saveLocalLog("列表循环");
                break;
            default:
                break;
        }
    }


    //暂停加载动画执行
    public void loadViewStop() {
        // Cancels and hides the loader, shows the play button and calls startState, so the end of
        // loading always counts as playing: isPlay becomes true and the pause icon shows.
        saveLocalLog("----------->loadViewStop");
        if (playLoading != null) {
            playLoading.cancelAnimation();
        }
        if (playLoading != null) {
            playLoading.setVisibility(GONE);
        }
        playBtn.setVisibility(VISIBLE);
        startState();
    }

    //执行加载动画
    public void loadViewStart() {
        saveLocalLog("----------->loadViewStart");
        // Hides the play button behind the looping loader; both occupy the same spot sized in
        // initView.
        playLoading.setVisibility(VISIBLE);
        playBtn.setVisibility(GONE);
        if (playLoading != null) {
            playLoading.playAnimation();
        }
    }

    public void setCollectState(boolean collected) {
    }

    /**
     * Sets only the flag; the play button icon stays as it is.
     */
    public void setPlay(boolean play) {
        isPlay = play;
    }

    public void setDownloadState(boolean downloaded) {
    }

}
