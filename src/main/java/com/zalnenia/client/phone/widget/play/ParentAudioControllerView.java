/*
 * Bottom control bar for audio playback. It inflates its layout and binds its child views through
 * ButterKnife, then exposes setters that the hosting screen calls to mirror player state:
 * play/pause, loading, progress, collect, download, speed and the timing button. The play mode is
 * not held in a field; it lives in PlayListenPrefs as 1, 2 or 4, and both initPlayMode and
 * changePlayMode read it back before choosing an icon. Seek bar movement updates the elapsed-time
 * label on every change, but the position is reported to the registered OnAudioControllerListener
 * only when a drag ends. setType is called after construction to apply the mode icon, colours,
 * seek bar drawables and the loading animation.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.widget.music.ParentMusicTimingButton;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;

/**
 * 音频播放控制条（底部控制栏）
 */
public class ParentAudioControllerView extends RelativeLayout {
    private static final String TAG = ParentAudioControllerView.class.getSimpleName();
    /**
     * These package-visible fields are filled by ParentAudioControllerView_ViewBinding when
     * initView calls ButterKnife.bind, so they are null until then and after unbind.
     */
    @BindView(R.id.collect_btn)
    ImageView collectBtn;

    @BindView(R.id.time_btn)
    ParentMusicTimingButton timeBtn;

    @BindView(R.id.speed_btn)
    ParentMusicTimingButton speedBtn;

    @BindView(R.id.download_btn)
    ImageView downloadBtn;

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

    private boolean isCircle = false;                    //是否循环   true：循环   false：不循环

    /**
     * Each constructor ends in initView, so the bound views and the seek listener exist however
     * the view is created.
     */
    public ParentAudioControllerView(Context context) {
        super(context);
        initView();
    }

    public ParentAudioControllerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ParentAudioControllerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 根据保存的播放模式设置循环按钮图标
     */
    private void initPlayMode() {
        // Mode 1 shows the cycle icon, 2 the order icon and 4 the random icon; any other stored
        // value leaves the icon from the layout unchanged.
        int audioPlayMode = PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getAudioPlayMode();
        switch (audioPlayMode) {
            case 1:
                cycleBtn.setBackgroundResource(R.drawable.parent_audio_cycle);
                break;
            case 2:
                cycleBtn.setBackgroundResource(R.drawable.parent_audio_order);
                break;
            case 4:
                cycleBtn.setBackgroundResource(R.drawable.parent_audio_random);
                break;
        }
    }

    private void initView() {
        // Passing this as root attaches the inflated children to this view and returns this view,
        // so the binding below searches the controller's own children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.parent_player_audio_controller_view, this);
        ButterKnife.bind(this, view);
        // The listener field is initialized before any constructor body runs, so it is already
        // non-null here.
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        ((RelativeLayout.LayoutParams) seekBar.getLayoutParams()).topMargin =
                getResources().getDimensionPixelOffset(SysUtil.isPad(getContext()) ? R.dimen.sw_15dp : R.dimen.sw_18dp);

        ((RelativeLayout.LayoutParams) playBtnLayout.getLayoutParams()).topMargin =
                getResources().getDimensionPixelOffset(SysUtil.isPad(getContext()) ? R.dimen.sw_20dp : R.dimen.sw_28dp);
        // Speed comes from QualityPrefs so the button shows the last saved value; the play and
        // collect icons get fixed starting images until the caller updates them.
        setSpeed(QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getAudioPlaySpeed());
        playBtn.setBackgroundResource(R.drawable.parent_audio_pause);
        collectBtn.setBackgroundResource(R.drawable.parent_audio_player_collect_default);
    }

    /**
     * INVISIBLE hides only the speed button and keeps its layout space, so the neighbouring
     * buttons do not shift.
     */
    public void setShareButtonInvisible() {
        speedBtn.setVisibility(INVISIBLE);
    }

    /**
     * 切换循环模式
     */
    public void changePlayMode() {
        saveLocalLog("切换循环模式");

        // Each press advances the stored mode 1 → 4 → 2 → 1, updating icon and prefs through the
        // setters below; an unknown stored value does nothing and shows no toast.
        int audioPlayMode = PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getAudioPlayMode();
        switch (audioPlayMode) {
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
        }
    }

    /**
     * Writes a trace line through FeedBackUtil, which the load and play-mode methods use to record
     * user actions.
     */
    private void saveLocalLog(String info) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(info);
    }

    /**
     * 切换为随机播放模式
     */
    private void setPlayModeRandomPlay() {
        cycleBtn.setBackgroundResource(R.drawable.parent_audio_random);
        PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).setAudioPlayMode(4);
    }

    /**
     * 切换为列表循环模式
     */
    public void setPlayModeListCycle() {
        cycleBtn.setBackgroundResource(R.drawable.parent_audio_order);
        PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).setAudioPlayMode(2);
    }

    /**
     * 切换为单曲循环模式
     */
    private void setPlayModeSingleCycle() {
        cycleBtn.setBackgroundResource(R.drawable.parent_audio_cycle);
        PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).setAudioPlayMode(1);
    }

    /**
     * The value is passed straight to timeBtn; stopTiming uses 0 for this.
     */
    public void setTimingType(int timingType) {
        timeBtn.setTimingType(timingType);
    }

    public void stopTiming() {
        setTimingType(0);
    }

    public void updateTiming(int minus) {
        timeBtn.updateTiming(minus);
    }

    public void updateTimingIndex(int timingType, int audioIndex) {
        timeBtn.updateTimingIndex(timingType, audioIndex);
    }

    /**
     * Public flag kept in step with the play icon, set only by pauseState and startState (and so
     * also by loadViewStop).
     */
    public boolean isPlay = false;

    public void setCollectState(boolean collected) {
        collectBtn.setBackgroundResource(collected ? R.drawable.parent_player_collected : R.drawable.parent_audio_player_collect_default);
    }

    public void setDownloadState(boolean downloaded) {
        downloadBtn.setBackgroundResource(downloaded ? R.drawable.parent_audio_player_downloaded : R.drawable.parent_audio_player_download_default);
    }

    /**
     * Max is set before progress so the new progress is measured against the new length; for
     * example, totalTimes 300 with currentTimes 120 puts the thumb at 40 percent. The same units
     * feed SysUtil.getFormatTime for the total label.
     */
    public void setSeekbarState(int totalTimes, int secondary, int currentTimes) {
        seekBar.setMax(totalTimes);
        seekBar.setSecondaryProgress(secondary);
        seekBar.setProgress(currentTimes);
        totalTimeText.setText(SysUtil.getFormatTime(totalTimes));
    }

    /**
     * Leaves the max and the total-time label as set by the three-argument form, so that form must
     * be called first for each new track.
     */
    public void setSeekbarState(int secondary, int currentTimes) {
        seekBar.setSecondaryProgress(secondary);
        seekBar.setProgress(currentTimes);
    }

    public void setSpeed(float speed) {
        speedBtn.setSpeedType(speed);
    }

    public void pauseState() {
        Log.d("play_state", "pauseState");
        isPlay = false;
        playBtn.setBackgroundResource(R.drawable.parent_audio_play);
    }

    /**
     * The pause icon is shown while playing, so the button offers the opposite action.
     */
    public void startState() {
        Log.d("play_state", "startState");
        isPlay = true;
        playBtn.setBackgroundResource(R.drawable.parent_audio_pause);
    }

    /**
     * The loading animation takes the play button's place; GONE removes the button from layout
     * while loading.
     */
    public void loadViewStart() {
        saveLocalLog("----------->loadViewStart");
        playLoading.setVisibility(VISIBLE);
        playBtn.setVisibility(GONE);
        if (playLoading != null) {
            playLoading.playAnimation();
        }
    }

    /**
     * Ending a load always switches to the playing state, so a caller that wants the paused look
     * must call pauseState afterwards.
     */
    public void loadViewStop() {
        saveLocalLog("----------->loadViewStop");
        if (playLoading != null) {
            playLoading.cancelAnimation();
            playLoading.setVisibility(GONE);
        }
        playBtn.setVisibility(VISIBLE);
        startState();
    }

    /**
     * 用户拖动播放进度confirm
     */
    public interface OnAudioControllerListener {
        void onStopTrackingTouch(int progress);
    }

    /******-------------------- 消息响应方法 --------------------******/

    private OnAudioControllerListener listener;

    /**
     * Only one listener is held; a later call replaces the earlier one, and null stops the
     * reports.
     */
    public void setOnAudioControllerListener(OnAudioControllerListener listener) {
        this.listener = listener;
    }

    /******-------------------- 事件方法 --------------------******/

    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        // Runs for programmatic setProgress too, since fromUser is ignored, so the elapsed label
        // follows both playback updates and dragging.
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            currentTimeText.setText(SysUtil.getFormatTime(progress));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        // Reporting only on release means the player is asked to seek once per drag rather than on
        // every intermediate position.
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (listener != null) {
                listener.onStopTrackingTouch(seekBar.getProgress());
            }
        }
    };

    /**
     * Also calls initPlayMode, so this is where the saved play mode first shows after
     * construction.
     */
    public void setType() {
        initPlayMode();
        listBtn.setBackgroundResource(R.drawable.parent_audio_list);
        forwardBtn.setBackgroundResource(R.drawable.parent_audio_forward);
        nextBtn.setBackgroundResource(R.drawable.parent_audio_next);
        currentTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ffffff_70));
        totalTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ffffff_70));
        seekBar.setThumb(getResources().getDrawable(R.drawable.parent_audio_thumb));
        seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.parent_video_player_seekbar));

        // The Lottie file is read from the app assets and its images from the data/ assets folder;
        // INFINITE repeat keeps it looping until loadViewStop cancels it.
        playLoading.setAnimation("sss_audio_play_loading_btn.json");
        playLoading.setImageAssetsFolder("data/");
        playLoading.setRepeatCount(LottieDrawable.INFINITE);
    }
}
