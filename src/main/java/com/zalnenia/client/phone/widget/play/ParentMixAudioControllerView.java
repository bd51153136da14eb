/*
 * Builds the audio player's control bar and keeps its icons in step with playback, loading, play
 * mode, subtitle language, timer and speed. Seek bar movements and the start and pause calls are
 * forwarded to one OnAudioControllerListener, while the state methods only change icons and
 * isPlay. Play mode and subtitle language are read from and written to preference classes, so each
 * tap advances a stored code and the icon follows it. setType installs the styling and the loading
 * animation that loadViewStart later plays, and refresh re-reads VIP status for the badge icons.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.MixAudioControllerBinding;

public class ParentMixAudioControllerView extends RelativeLayout {

    private MixAudioControllerBinding binding;
    private OnAudioControllerListener listener;

    /**
     * Play state as tracked here; start, pause, startState and pauseState all set it, and setPlay
     * sets it without touching any icon.
     */
    public boolean isPlay = false;
    /**
     * Set by setAddListenBtnInvalid, cleared by setAddListenListState and read back through
     * getAddListenBtnInvalid.
     */
    private boolean addListenBtnInvalid = false;
    /**
     * Holds the last value passed to setDownloadSubState, which getDownloadSubStateInvalid
     * returns.
     */
    private boolean downloadSubInvalid = false;
    /**
     * Mirrors the argument of the last setChangeSubtitleState call.
     */
    public boolean canChangeSubtitle = false;

    public ParentMixAudioControllerView(Context context) {
        super(context);
        initView();
    }

    public ParentMixAudioControllerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ParentMixAudioControllerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Tablets get the smaller top margins for the seek bar and play button, and the layout params
     * are edited in place right after inflation. Speed comes from stored preferences, VIP badges
     * are hidden only for an active VIP, and the play button starts with the pause icon.
     */
    private void initView(){
        binding = MixAudioControllerBinding.inflate(LayoutInflater.from(getContext()),this);

        binding.seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);

        RelativeLayout.LayoutParams seekLayout = (LayoutParams) binding.seekBar.getLayoutParams();
        int margin1 = getResources().getDimensionPixelOffset(SysUtil.isPad(getContext()) ? R.dimen.sw_15dp : R.dimen.sw_18dp);
        seekLayout.topMargin = margin1;

        RelativeLayout.LayoutParams layout = (LayoutParams) binding.playBtnLayout.getLayoutParams();
        int margin = getResources().getDimensionPixelOffset(SysUtil.isPad(getContext()) ? R.dimen.sw_20dp : R.dimen.sw_28dp);
        layout.topMargin = margin;

        setSpeed(QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getAudioPlaySpeed());

        if (VipManager.getInstance().isVipActive()){
            binding.vipImg.setVisibility(GONE);
            binding.vipImg1.setVisibility(GONE);
        }else{
            binding.vipImg.setVisibility(VISIBLE);
            binding.vipImg1.setVisibility(VISIBLE);
        }
        binding.playBtn.setImageResource(R.drawable.parent_audio_pause);
        binding.addListenBtn.setImageResource(R.drawable.parent_add_ting_default);
    }
    /**
     * Re-reads VIP status so the badges follow a change made after construction.
     */
    public void refresh(){
        if (VipManager.getInstance().isVipActive()){
            binding.vipImg.setVisibility(GONE);
            binding.vipImg1.setVisibility(GONE);
        }else{
            binding.vipImg.setVisibility(VISIBLE);
            binding.vipImg1.setVisibility(VISIBLE);
        }
    }
    /**
     * Needs to run before loadViewStart for the loading view to have an animation; a repeat count
     * of -1 loops it until loadViewStop cancels it.
     */
    public void setType(){
        initPlayMode();
        binding.listBtn.setImageResource(R.drawable.parent_audio_list);
        binding.forwardBtn.setImageResource(R.drawable.parent_audio_forward);
        binding.nextBtn.setImageResource(R.drawable.parent_audio_next);
        binding.seekBar.setThumb(ContextCompat.getDrawable(getContext(),R.drawable.parent_audio_thumb));
        binding.seekBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.parent_video_player_seekbar));

        binding.playLoading.setAnimation("sss_audio_play_loading_btn.json");
        binding.playLoading.setImageAssetsFolder("data/");
        binding.playLoading.setRepeatCount(-1);
    }
    /**
     * Advances the stored mode in the order 2, 1, 4 and back to 2 by calling the setter for the
     * next mode. Any other stored value leaves the mode and icon unchanged and shows no toast.
     */
    public void changePlayMode(){
        saveLocalLog("切换循环模式");
        int playType = PlayListenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getAudioPlayMode();
        switch (playType) {
            case 4:
                setPlayModeListCycle();
                ToastUtil.showShortToast(getContext(), "列表循环");
                saveLocalLog("列表循环");
                break;
            case 2:
                setPlayModeSingleCycle();
                ToastUtil.showShortToast(getContext(), "单曲循环");
                saveLocalLog("单曲循环");
                break;
            case 1:
                setPlayModeRandomPlay();
                ToastUtil.showShortToast(getContext(), "随机播放");
                saveLocalLog("随机播放");
                break;
        }

    }

    /**
     * 设置列表循环
     */
    public void setPlayModeListCycle() {
        // Stores code 2, which initPlayMode also maps to the parent_audio_order icon; unlike the
        // other two setters this one is public.
        binding.cycleBtn.setImageResource(R.drawable.parent_audio_order);
        PlayListenPrefs.getInstance(ZalneNiaApplication.getAppContext()).setAudioPlayMode(2);
    }

    /**
     * 设置单曲循环
     */
    private void setPlayModeSingleCycle() {
        binding.cycleBtn.setImageResource(R.drawable.parent_audio_cycle);
        PlayListenPrefs.getInstance(ZalneNiaApplication.getAppContext()).setAudioPlayMode(1);
    }

    /**
     * 设置随机播放
     */
    private void setPlayModeRandomPlay() {
        binding.cycleBtn.setImageResource(R.drawable.parent_audio_random);
        PlayListenPrefs.getInstance(ZalneNiaApplication.getAppContext()).setAudioPlayMode(4);
    }

    /**
     * Only sets the icon; a code other than 1, 2 or 4 keeps whatever icon the button already has.
     */
    private void initPlayMode() {
        int playType = PlayListenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getAudioPlayMode();
        switch (playType) {
            case 2:
                binding.cycleBtn.setImageResource(R.drawable.parent_audio_order);
                break;
            case 1:
                binding.cycleBtn.setImageResource(R.drawable.parent_audio_cycle);
                break;
            case 4:
                binding.cycleBtn.setImageResource(R.drawable.parent_audio_random);
                break;
        }
    }

    /**
     * Marks the add button unusable with its disabled icon; setAddListenListState undoes this.
     */
    public void setAddListenBtnInvalid(){
        binding.addListenBtn.setImageResource(R.drawable.parent_add_ting_enable);
        addListenBtnInvalid = true;
    }

    /**
     * Shows the added or not-added icon and makes the button usable again.
     */
    public void setAddListenListState(boolean added) {
        binding.addListenBtn.setImageResource(added ? R.drawable.parent_add_ting :R.drawable.parent_add_ting_default);
        addListenBtnInvalid = false;
    }

    /**
     * Only writes the flag to the feedback log; no view changes.
     */
    public void setIsPreview(boolean isPreview){
        saveLocalLog("----------->setIsPreview------> isPreview :" + isPreview);
    }
    public void setPlay(boolean play){
        isPlay = play;
    }
    /**
     * start and pause notify the listener and set isPlay but leave the play icon to startState and
     * pauseState.
     */
    public void start(){
        if (listener!=null)
            listener.onPlayClick();
        isPlay = true;
    }
    public void startState(){
        Log.d("play_state","startState");
        isPlay = true;
        // Shows the pause glyph while playing, so the button offers pause.
        binding.playBtn.setImageResource(R.drawable.parent_audio_pause);
    }
    public void pause(){
        isPlay = false;
        if (listener!=null)
            listener.onPauseClick();
    }
    public void pauseState(){
        Log.d("play_state","pauseState");
        isPlay = false;
        // Shows the play glyph while paused.
        binding.playBtn.setImageResource(R.drawable.parent_audio_play);
    }
    /**
     * 设置定时关闭的状态
     */
    public void setTimingType(int timing) {
        binding.timeBtn.setTimingType(timing);
    }

    public void updateTimingIndex(int allMins, int mins){
        binding.timeBtn.updateTimingIndex(allMins, mins);
    }
    /**
     * 更新定时状态
     */
    public void updateTiming(int timingStatus) {
        binding.timeBtn.updateTiming(timingStatus);
    }
    /**
     * Passes 0 to setTimingType on the timer button.
     */
    public void stopTiming() {
        setTimingType(0);
    }
    /**
     * Every progress change, whether from the user or from setSeekbarState, updates the current
     * time text. The listener also learns whether the user caused each change and gets the final
     * value on release.
     */
    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (listener!=null)
                listener.onStopTrackingTouch(seekBar.getProgress());
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (listener!=null)
                listener.onProgressChanged(progress, fromUser);
            binding.currentTime.setText(SysUtil.getFormatTime(progress));
        }
    };

    /**
     * 设置seekBar的状态(最大时长，缓存进度，播放进度)
     * @param max 最大时长
     * @param secondaryProgress 缓存的进度
     * @param progress 播放的进度
     */
    public void setSeekbarState(int max, int secondaryProgress, int progress){
        // max is set first because a SeekBar clamps progress to its current max; for example,
        // going from max 100 to max 300 with progress 250 would otherwise land at 100. The total
        // time label is formatted from max with the same formatter used for progress.
        binding.seekBar.setMax(max);
        binding.seekBar.setSecondaryProgress(secondaryProgress);
        binding.seekBar.setProgress(progress);
        binding.totalTime.setText(SysUtil.getFormatTime(max));

    }
    /**
     * 设置seekBar的状态(缓存进度，播放进度)
     * @param secondaryProgress 缓存的进度
     * @param progress 播放的进度
     */
    public void setSeekbarState(int secondaryProgress, int progress){
        // Leaves max and the total time label as they are, so a progress above the current max is
        // clamped.
        binding.seekBar.setSecondaryProgress(secondaryProgress);
        binding.seekBar.setProgress(progress);
    }
    public void loadViewStop() {
        saveLocalLog("----------->loadViewStop");
        // Stops and hides the loading animation, shows the play button again and switches it to
        // the playing state through startState.
        if (binding.playLoading!=null) {
            binding.playLoading.cancelAnimation();
        }
        if (binding.playLoading!=null) {
            binding.playLoading.setVisibility(GONE);
        }
        binding.playBtn.setVisibility(VISIBLE);

        startState();
    }
    public void loadViewStart() {
        saveLocalLog("----------->loadViewStart");
        // Swaps the play button for the animation that setType installed.
        binding.playLoading.setVisibility(VISIBLE);
        binding.playBtn.setVisibility(GONE);
        binding.playLoading.playAnimation();
    }
    private void saveLocalLog(String log) {
        // Sends each message to the feedback log rather than logcat.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    public void setChangeSubtitleState(boolean enable){
        // When enabled, shows the icon for stored type 1 or 2, or the bilingual icon for any other
        // value; when disabled, shows the unavailable icon whatever the stored type.
        canChangeSubtitle = enable;
        Log.i("setChangeSubtitleState","setChangeSubtitleState---canChangeSubtitle = " + enable);
        if(enable){
            if(SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getXtSubtitleType() == 1){
                binding.changeSubtitleBtn.setImageResource(R.drawable.parent_audio_player_en_lang);
            }else if(SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getXtSubtitleType() == 2){
                binding.changeSubtitleBtn.setImageResource(R.drawable.parent_audio_player_cn_lang);
            }else{
                binding.changeSubtitleBtn.setImageResource(R.drawable.parent_audio_player_two_lang);
            }
        }else{
            binding.changeSubtitleBtn.setImageResource(R.drawable.parent_audio_player_lang_enable);
        }
    }

    public void setDownloadSubState(boolean enable){
        binding.downloadSubtitleBtn.setImageResource(enable ? R.drawable.parent_download_sub : R.drawable.parent_download_sub_enable);
        downloadSubInvalid = enable;
    }

    public void changeSubtitleLang(){
        // Cycles the stored type 1, 2, 3 and back to 1, updating the icon and the log; any other
        // stored value changes nothing.
        int type = SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getXtSubtitleType();
        switch (type){
            case 1:
                SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).setXtSubtitleType(2);
                binding.changeSubtitleBtn.setImageResource(R.drawable.parent_audio_player_cn_lang);
                saveLocalLog("切换到中文");
                break;
            case 2:
                SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).setXtSubtitleType(3);
                binding.changeSubtitleBtn.setImageResource(R.drawable.parent_audio_player_two_lang);
                saveLocalLog("切换到双语");
                break;
            case 3:
                SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).setXtSubtitleType(1);
                binding.changeSubtitleBtn.setImageResource(R.drawable.parent_audio_player_en_lang);
                saveLocalLog("切换到英文");
                break;
        }
    }

    public void setOnAudioControllerListener(OnAudioControllerListener listener) {
        this.listener = listener;
    }

    public boolean getAddListenBtnInvalid() {
        return addListenBtnInvalid;
    }

    public boolean getDownloadSubStateInvalid(){return downloadSubInvalid;}

    public void setSpeed(float speed){
        // Forwards to the speed button; initView seeds it from the stored audio speed.
        binding.speedBtn.setSpeedType(speed);
    }

    /**
     * Implemented by the host: progress callbacks come from the seek bar, and play and pause
     * clicks come from start and pause.
     */
    public interface OnAudioControllerListener {
        void onProgressChanged(int progress, boolean fromUser);
        void onStopTrackingTouch(int progress);
        void onPlayClick();
        void onPauseClick();
    }
}
