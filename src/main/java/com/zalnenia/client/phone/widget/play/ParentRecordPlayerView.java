/*
 * Plays a video through a player agent kept in step with a separate MediaPlayer that carries the
 * original audio, shows one subtitle sentence at a time, and drives read-along recording either
 * sentence by sentence or over the whole track. Callers set the record type, the subtitle list and
 * file paths, then load video with onPlayLocalVideo and audio with startPlayMusic. Playback is
 * usually started by a seek: when seekPlay is set, onSeekComplete calls onStartMedia. That starts
 * a self-rescheduling MSG_PROGRESS_UPDATE loop, which polls the position, moves the progress bar
 * and subtitles, and detects when a sentence ends. Two more MediaPlayers replay user recordings
 * and read recording durations, and events go out through OnPlayStateListener.
 */
package com.zalnenia.client.phone.widget.play;

import Jni.AudioProcessor;
import Jni.CutCallback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.binding.ParentRecordPlayBinding;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.controller.AbsPlayerAgent;
import com.zalnenia.playerkit.controller.VideoViewBuilder;

import java.util.List;

public class ParentRecordPlayerView extends AbsPlayerView implements AbsPlayerAgent.OnPreparedListener, AbsPlayerAgent.OnCompletionListener, AbsPlayerAgent.OnInfoListener, AbsPlayerAgent.OnErrorListener, AbsPlayerAgent.OnTrackChangedListener, AbsPlayerAgent.OnStateChangedListener, AbsPlayerAgent.OnLogUpdateListener, AbsPlayerAgent.OnSeekCompleteListener {
    /**
     * Handled by UIHandler, which calls setProgress; setProgress posts it again every 300 ms for
     * record type 2, or every 200 ms otherwise until the sentence end is reached.
     */
    public static final int MSG_PROGRESS_UPDATE = 101;
    /**
     * Posted 10 ms after playOriginWhole(…, false) so that media starts without a preceding seek.
     */
    public static final int MSG_DELAY_PLAY = 102;
    public static final float NORMAL_SPEED = 1.0f;
    /**
     * Speeds are compared with == against these exact constants in playOriginSingle and
     * playOriginWhole, so speed must only ever be set to one of them for the toggling to work.
     */
    public static final float SLOW_SPEED = 0.8f;
    private ParentRecordPlayBinding binding;
    private final UIHandler mHandler = new UIHandler(this);
    /**
     * Milliseconds, set from the agent in onPrepared; the starting value of 1 gives the percentage
     * divisions in setProgress and seekToPause a nonzero divisor before that.
     */
    private int duration = 1; // 视频的总长度
    private List<SubtitleEntity> mSrtList; //全文字幕
    private boolean isSingleRecording = false;
    private boolean isWholeRecording = false;
    /**
     * Index of the sentence chosen by playOriginSingle, read by setProgress, isLastRow and
     * getSingleProgress; separate from curRow, which follows the highlighted subtitle during
     * continuous playback.
     */
    private int currentIndex = 0;
    private OnPlayStateListener playStateListener;
    /**
     * End of the current sentence in milliseconds; setProgress stops single-sentence playback once
     * the position reaches it.
     */
    private long endTime;
    /**
     * When true, the next onSeekComplete starts playback; when false, seek completion only cancels
     * the progress loop, so a seek leaves the view paused.
     */
    private boolean seekPlay = false;
    /**
     * Wall-clock start of a recording, set in onSeekComplete; singleRecordEnd receives the elapsed
     * milliseconds since then.
     */
    private long systemTime;
    /**
     * Set in onPrepared and cleared in onCompletion; the play methods return early and
     * setPlaySpeed skips the players while it is false.
     */
    private boolean isPrepare = false;
    private AbsPlayerAgent uMediaPlayer;
    private Surface mSurface;
    private MediaPlayer originalPlayer; // 播放原唱与配音
    private MediaPlayer recordingPlayer; // 播放用户录音
    private MediaPlayer mediaPlayer; // 获取录音结果的时长
    /**
     * Last requested slow mode; compared with the incoming flag so the speed is only changed when
     * the mode actually flips.
     */
    private boolean slow = false;
    /**
     * Stored by setRecordPath and read by startPlayRecord to choose how the recording is started.
     */
    private boolean slowPath = false;
    //点读播放路径
    private String originMp3Path;
    private int recordType;
    /**
     * Source file for sentence cuts; RECORD_WHOLE_CORE is a prefix for the cut outputs, so prefix
     * "x/" and sentence 3 give "x/3_cut.mp3".
     */
    private String RECORD_WHOLE_MP3;
    private String RECORD_WHOLE_CORE;
    /**
     * Subtitle row shown during continuous playback; initLrc only scans forward from it, so every
     * restart (againToPlay, reset, playOriginWhole) sets it back to 0.
     */
    private int curRow;

    /**
     * Each constructor calls initView, so the binding and all players exist as soon as the view is
     * built.
     */
    public ParentRecordPlayerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ParentRecordPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ParentRecordPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Creates the three MediaPlayers once; the closing setOriginVolume touches uMediaPlayer, which
     * is why initView runs initVideoView before this method.
     */
    private void initMediaPlayer() {
        saveLocalLog("伴唱------->initMediaPlayer");
        mediaPlayer = new MediaPlayer();
        originalPlayer = new MediaPlayer();
        recordingPlayer = new MediaPlayer();
        setOriginVolume();
    }

    /**
     * 初始化
     */
    public void initView() {
        // Inflating with this as the parent attaches the layout directly to this view.
        binding = ParentRecordPlayBinding.inflate(LayoutInflater.from(getContext()), this);

        binding.rootLayout.setRoundLayoutRadius(34.56f);
        // Design-pixel sizes are converted to device units and then multiplied by the aspect-ratio
        // scale; the again-text size below is converted without that scale.
        binding.subtitleEn.setTextSize(resolutionUtil.px2sp2px(40.32f) * resolutionUtil.getScaleWithAspectRatio());
        RelativeLayout.LayoutParams subtitleEnParams = (RelativeLayout.LayoutParams) binding.subtitleEn.getLayoutParams();
        subtitleEnParams.height = (int) (resolutionUtil.px2dp2pxHeight(184.32f) * resolutionUtil.getScaleWithAspectRatio());

        RelativeLayout.LayoutParams progressBarParams = (RelativeLayout.LayoutParams) binding.progressBar.getLayoutParams();
        progressBarParams.height = (int) (resolutionUtil.px2dp2pxHeight(11.52f) * resolutionUtil.getScaleWithAspectRatio());

        RelativeLayout.LayoutParams originLayoutParams = (RelativeLayout.LayoutParams) binding.originLayout.getLayoutParams();
        originLayoutParams.topMargin = (int) (resolutionUtil.px2dp2pxHeight(28.800001f) * resolutionUtil.getScaleWithAspectRatio());
        originLayoutParams.rightMargin = (int) (resolutionUtil.px2dp2pxWidth(28.800001f) * resolutionUtil.getScaleWithAspectRatio());
        binding.originText.setTextSize(resolutionUtil.px2sp2px(40.32f) * resolutionUtil.getScaleWithAspectRatio());
        LinearLayout.LayoutParams originSwitchParams = (LinearLayout.LayoutParams)binding.originSwitch.getLayoutParams();
        originSwitchParams.leftMargin = (int)(resolutionUtil.px2dp2pxWidth(23.04f) * resolutionUtil.getScaleWithAspectRatio());
        binding.againText.setTextSize(resolutionUtil.px2sp2px(40.32f));
        LinearLayout.LayoutParams againImgParams = (LinearLayout.LayoutParams) binding.againImg.getLayoutParams();
        againImgParams.width = againImgParams.height = (int) (resolutionUtil.px2dp2pxWidth(172.80f) * resolutionUtil.getScaleWithAspectRatio());
        againImgParams.bottomMargin = (int) (resolutionUtil.px2dp2pxHeight(17.28f) * resolutionUtil.getScaleWithAspectRatio());

        // Order matters: the agent must exist before initMediaPlayer, because setOriginVolume
        // calls uMediaPlayer.setVolume.
        initVideoView(); //播放器初始化
        initMediaPlayer();

        // Checked plays the original track at full volume with the video muted; unchecked mutes
        // the original track and plays the video on the left channel only. CompoundButton only
        // calls this when the checked state actually changes.
        binding.originSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    setOriginVolume();
                }else {
                    setMusicVolume();
                }
            }
        });
    }

    /**
     * 初始化视频播放
     */

    private void initVideoView() {
        int playerType = VideoViewBuilder.VideoType.Ali.getValue();
        uMediaPlayer = VideoViewBuilder.getInstants().build(getContext(), playerType, 1);

        // A non-opaque TextureView lets what lies behind it show through until video frames are
        // drawn.
        binding.textureView.setOpaque(false);

        // Rendering goes through the Surface built from the TextureView below rather than through
        // a display holder.
        uMediaPlayer.setDisplay(null);
        binding.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                Log.d(TAG, "onSurfaceTextureAvailable");
                if (uMediaPlayer != null) {
                    // A new Surface wraps each texture as it becomes available; it is released and
                    // cleared again in onSurfaceTextureDestroyed.
                    mSurface = new Surface(surfaceTexture);
                    uMediaPlayer.setSurface(mSurface);
                    uMediaPlayer.redraw();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                Log.d(TAG, "onSurfaceTextureSizeChanged");
                if (uMediaPlayer != null) {
                    uMediaPlayer.redraw();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                Log.d(TAG, "onSurfaceTextureDestroyed");
                if (uMediaPlayer != null) {
                    uMediaPlayer.setSurface(null);
                }
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                // Returning true tells the TextureView to release the SurfaceTexture itself once
                // this callback returns.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
        uMediaPlayer.setOnPreparedListener(this);
        uMediaPlayer.setOnErrorListener(this);
        uMediaPlayer.setOnCompletionListener(this);
        uMediaPlayer.setOnInfoListener(this);
        uMediaPlayer.setOnStateChangedListener(this);
        uMediaPlayer.setOnTrackChangedListener(this);
        uMediaPlayer.setOnSeekCompleteListener(this);
    }

    /**
     * True only when the list is non-empty and currentIndex is its final index.
     */
    private boolean isLastRow() {
        if (null != mSrtList && !mSrtList.isEmpty()) {
            if (currentIndex == mSrtList.size() - 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Errors from reset or setDataSource are only logged, and prepareAsync is still attempted;
     * null players and empty paths return before anything changes.
     */
    private void playAudio(String path, MediaPlayer mediaPlayer) {
        saveLocalLog("-------->playAudio; path: " + path);
        if (null == mediaPlayer) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            // reset lets the same player be reused for a new path. prepareAsync only prepares it;
            // originalPlayer is started later by onStartMedia.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 进度变化
     */
    private void setProgress() {
        if (null != playStateListener){
            playStateListener.onProgressUpdate(getCurrentPosition());
        }

        if (recordType == 2) { //跟读
            if (null == mSrtList || mSrtList.isEmpty()) {
                return;
            }
            // The subtitle is updated before the percentage; for example, 45,000 ms of 180,000
            // gives 25 on the bar.
            initLrc((int) getCurrentPosition());//控制字幕高亮
            int progress = (int) ((getCurrentPosition() * 100) / getDuration());
            binding.progressBar.setProgress(progress);
            // The 300 ms loop runs until onCompletion, a pause or a stop removes the message.
            mHandler.sendEmptyMessageDelayed(MSG_PROGRESS_UPDATE, 300);
        }else {
            long duration = isLastRow() ? endTime - 300 : endTime; //最后一句提前300ms结束
            if (getCurrentPosition() >= duration) {
                // During a single-sentence recording the end is reported as elapsed wall-clock
                // time, and the player is left running.
                if (isSingleRecording) { //单句录音结束
                    isSingleRecording = false;
                    long recordTime = System.currentTimeMillis() - systemTime;
                    if (null != playStateListener) {
                        playStateListener.singleRecordEnd(recordTime);
                    }
                } else {
                    saveLocalLog("ParentRecordPlayerView------>getCurrentPosition()-->" + getCurrentPosition());
                    saveLocalLog("ParentRecordPlayerView------>endTime-->" + endTime);
                    // Without recording, playback rewinds to the start of the same sentence (0 for
                    // the first, otherwise the previous sentence's end) and pauses there.
                    if (currentIndex == 0) {
                        seekToPause(0);
                    } else {
                        seekToPause(mSrtList.get(currentIndex - 1).getEndTime());
                    }
                    if (null != playStateListener) {
                        playStateListener.singlePlayEnd();
                    }
                }
            } else {
                mHandler.sendEmptyMessageDelayed(MSG_PROGRESS_UPDATE, 200);
            }
        }
    }

    /**
     * 重唱
     */
    public void againToPlay(){
        binding.progressBar.setProgress(0);
        if (null != uMediaPlayer){
            uMediaPlayer.seekTo(0);
        }
        if (null != originalPlayer){
            originalPlayer.seekTo(0);
        }
        curRow = 0;
        binding.subtitleEn.setText(mSrtList.get(curRow).getEnSubtitle());
        seekPlay = true;
    }

    /**
     * Goes through the switch listener, so the volumes only change if the switch was off.
     */
    public void checkOrigin(){
        binding.originSwitch.setChecked(true);
    }

    /**
     * Hides the switch and turns it back on; if it was off, the listener restores original-track
     * volume.
     */
    public void resetOriginSwitch() {
        binding.originLayout.setVisibility(GONE);
        binding.originSwitch.setChecked(true);
    }

    @Override
    public long getCurrentPosition() {
        if (null == uMediaPlayer) {
            return 0;
        }
        return uMediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return duration;
    }

    /**
     * speed is inherited from AbsPlayerView and updated by setPlaySpeed and reset.
     */
    @Override
    public float getPlaySpeed() {
        return speed;
    }

    public boolean getPlayState(){
        return uMediaPlayer != null && uMediaPlayer.isPlaying();
    }

    /**
     * 进度条
     */
    public String getProgress(){
        long duration = getDuration();
        if (duration == 0) {
            return "0";
        }
        long position = getCurrentPosition(); //当前播放位置
        int pos = (int) (position * 100 / duration);
        return pos + "%";
    }

    /**
     * Uses the spare mediaPlayer only to learn a recording's length; the listener must be
     * non-null, and each call replaces the previous prepared listener.
     */
    public void getRecordDuration(String pcmPath, OnRecordResultListener listener) {
        saveLocalLog("-------->playRecordPath; path: " + pcmPath);
        if (null == mediaPlayer) {
            return;
        }
        if (TextUtils.isEmpty(pcmPath)) {
            return;
        }
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(pcmPath);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                listener.onPrepare(mediaPlayer.getDuration());
            }
        });
    }

    /**
     * 获取当前某句的比例
     */
    public String getSingleProgress(){
        long last = 0;
        if (null != mSrtList && !mSrtList.isEmpty()){
            last = mSrtList.get(currentIndex).getEndTime();
        }

        long duration = getDuration();
        if (duration == 0) {
            return "0";
        }
        int pos = (int) (last * 100 / duration);
        return pos + "%";
    }

    /**
     * 是否正在整首跟唱
     */
    public boolean getWholeRecording() {
        return isWholeRecording;
    }

    /**
     * 初始化滚动歌词
     */
    public void initLrc(int progress){
        Log.i(TAG,"--->onProgressSeek----progress: "+progress);
        for (int i = curRow; i <= mSrtList.size()-1; i++) {
            // The last row only updates the text and curRow; it neither changes highlight flags
            // nor starts a cut.
            if (i == mSrtList.size()-1){ //倒数第一句
                if (progress > mSrtList.get(i).getBeginTime()) {
                    binding.subtitleEn.setText(mSrtList.get(i).getEnSubtitle());
                    curRow = i;
                    saveLocalLog(TAG+"--->onProgressSeek----最后一句---curRow: "+curRow);
                }
            }else {
                if (progress >= mSrtList.get(i).getBeginTime() && progress < mSrtList.get(i + 1).getBeginTime()) {
                    saveLocalLog(TAG+"--->onProgressSeek----curRow: "+curRow);
                    saveLocalLog(TAG+"--->onProgressSeek----i: "+i);
                    // While row 0 is current, this test lets it be processed on every poll; no cut
                    // follows because there is no previous row.
                    if (curRow==0 || curRow!=i){
                        mSrtList.get(curRow).setShowLightWord(false);
                        mSrtList.get(i).setShowLightWord(true);
                        binding.subtitleEn.setText(mSrtList.get(i).getEnSubtitle());
                        curRow = i;
                        saveLocalLog(TAG+"--->onProgressSeek----new---curRow: "+curRow);
                        if(curRow>0){
                            audioCut(mSrtList.get(curRow - 1), curRow - 1);
                        }

                        // Stops at the first row switch, so one poll moves at most one row
                        // forward.
                        return;
                    }
                }
            }
        }
    }
    /**
     * 对跟读的音频进行裁剪
     */
    private void audioCut(SubtitleEntity entity, int index) {
        String outPath = RECORD_WHOLE_CORE + index + "_cut.mp3";
        Log.d("onEvaluationData", "audioCut------>subtitleEntity.getBeginTime(): " + entity.getBeginTime());
        Log.d("onEvaluationData", "audioCut------>subtitleEntity.getEndTime(): " + entity.getEndTime());
        AudioProcessor.cut(RECORD_WHOLE_MP3, entity.getBeginTime(), entity.getEndTime(), outPath, new CutCallback() {
            @Override
            public void onSuccess() {
                Log.d("onEvaluationData", "audioCut------>onSuccess()");
                if (null != playStateListener) {
                    playStateListener.evaluate(outPath, entity.getEnSubtitle());
                }
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * 是否正在播放录音
     */
    public boolean isPlayRecord() {
        if (null == recordingPlayer) {
            return false;
        } else {
            return recordingPlayer.isPlaying();
        }
    }

    @Override
    public boolean isPlaying() {
        return uMediaPlayer != null && uMediaPlayer.isPlaying();
    }


    @Override
    public void onChangedFail(int index, long errorCode) {
        Log.i("PlayView", "onChangedFail========= index : " + index +", var2 : " + errorCode);
    }

    @Override
    public void onChangedSuccess(int index) {
        Log.i("PlayView", "onChangedSuccess========= index : " + index);
    }

    @Override
    public void onCompletion(AgentObj agentObj) {
        saveLocalLog("ParentRecordPlayerView------>onCompletion()");
        isPrepare = false;
        mHandler.removeMessages(MSG_PROGRESS_UPDATE);
        if (recordType == 2) {
            if (!isWholeRecording) {//单句跟读完成后,恢复点读动画
                onPlayLocalVideo(url);
                startPlayMusic(originMp3Path);//播放原音
                reset();
                binding.againLayout.setVisibility(View.VISIBLE);
            }
            if (null != playStateListener) {
                playStateListener.onComplete(isWholeRecording);
            }
        }
    }

    /**
     * 播放停止恢复状态
     */
    public void reset() {
        speed = NORMAL_SPEED;
        slow = false;
        binding.progressBar.setProgress(0);
        curRow = 0;
        binding.subtitleEn.setText(mSrtList.get(curRow).getEnSubtitle());

        endTime = mSrtList.get(curRow).getEndTime();
    }

    @Override
    public boolean onError(AgentObj agentObj, int what, int extra) {
        return false;
    }

    @Override
    public boolean onError(AgentObj agentObj, int what, String msg) {
        return false;
    }

    @Override
    public void onInfo(AgentObj agentObj, int what, long extra, float speed) {

    }

    @Override
    public boolean onInfo(AgentObj agentObj, int what, int extra, float speed) {
        return false;
    }

    @Override
    public void onLog(int type, String message) {

    }

    @Override
    protected void onDetachedFromWindow() {
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
        onReleaseMedia();
        super.onDetachedFromWindow();
    }

    @Override
    public void onPauseMedia() {
        if (null != uMediaPlayer) {
            uMediaPlayer.pause();
        }
        if (null != originalPlayer) {
            originalPlayer.pause();
        }
        if (mHandler.hasMessages(MSG_PROGRESS_UPDATE)) {
            mHandler.removeMessages(MSG_PROGRESS_UPDATE);
        }
    }

    /**
     * Last loaded video path, reused by onCompletion to reload the same video.
     */
    private String url;

    @Override
    public void onPlayLocalVideo(String path) {
        try {
            url = path;
            uMediaPlayer.setDataSource(getContext(), path); //设置播放源
            uMediaPlayer.reset();
            uMediaPlayer.prepareAsync();

            MediaMetadataRetriever media = new MediaMetadataRetriever();
            Bitmap bitmap;
            try {
                media.setDataSource(url);
                bitmap = media.getFrameAtTime();
            } finally {
                media.release();
            }
            if (null != bitmap) {
                binding.bitmapImg.setVisibility(VISIBLE);
                binding.bitmapImg.setDrawableImg(getContext(), new BitmapDrawable(getResources(), bitmap));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPrepared(AgentObj agentObj) {
        isPrepare = true;

        //视频的总长度
        duration = (int) uMediaPlayer.getDuration();
        if (null != playStateListener) {
            playStateListener.onPrepare();
        }
    }

    @Override
    public void onReleaseMedia() {
        if (null != uMediaPlayer) {
            uMediaPlayer.release();
        }
        if (null != mediaPlayer) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (null != originalPlayer) {
            originalPlayer.release();
            originalPlayer = null;
        }
        if (null != recordingPlayer) {
            recordingPlayer.release();
            recordingPlayer = null;
        }
    }

    @Override
    public void onResetMedia() {

    }

    @Override
    public void onResumeMedia() {
        if (uMediaPlayer != null) {
            uMediaPlayer.start();
        }
    }

    @Override
    public void onSeekComplete(AgentObj agentObj) {
        saveLocalLog("ParentRecordPlayerView----uMediaPlayer-->onSeekComplete-->seekPlay = " + seekPlay);
        if (!seekPlay) {
            if (mHandler.hasMessages(MSG_PROGRESS_UPDATE)) {
                mHandler.removeMessages(MSG_PROGRESS_UPDATE);
            }
            return;
        }
        onStartMedia();
        saveLocalLog("ParentRecordPlayerView------>onSeekComplete-->onStartMedia");
        if (isSingleRecording || isWholeRecording) {
            if (null != playStateListener) {
                playStateListener.seekCompleteToRecord(); //系统播放录音
            }
            systemTime = System.currentTimeMillis();
        }
        seekPlay = false;
    }

    @Override
    public void onStartMedia() {
        if (null != originalPlayer) {
            originalPlayer.start();
        }
        if (null != uMediaPlayer) {
            uMediaPlayer.start();
        }

        binding.subtitleEn.setVisibility(View.VISIBLE);
        // Removing any pending update first keeps a single poll chain alive, not two running in
        // parallel.
        if (mHandler.hasMessages(MSG_PROGRESS_UPDATE)) {
            mHandler.removeMessages(MSG_PROGRESS_UPDATE);
        }
        mHandler.sendEmptyMessage(MSG_PROGRESS_UPDATE);

        if (binding.bitmapImg.getVisibility() == View.VISIBLE) {
            binding.bitmapImg.setVisibility(GONE);
        }
        binding.againLayout.setVisibility(View.GONE);
    }

    @Override
    public void onStateChanged(int state) {

    }

    @Override
    public void onStopMedia() {
        if (uMediaPlayer != null) {
            uMediaPlayer.stop();
        }
        if (null != originalPlayer) {
            originalPlayer.stop();
        }
        mHandler.removeMessages(MSG_PROGRESS_UPDATE);
    }

    /**
     * 暂停用户录音播放
     */
    public void pausePlayRecord() {
        if (null == recordingPlayer) {
            return;
        }
        try {
            recordingPlayer.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 单句跟读
     *
     * @param isSingleRecording 单句跟唱的标志
     * @param original 原唱的标志
     */
    public void playOriginSingle(boolean slow, int index, boolean original, boolean isSingleRecording) {
        if (null == originalPlayer) {
            return;
        }
        if (null == uMediaPlayer) {
            return;
        }
        if (!isPrepare) {
            return;
        }
        // The speed changes only when the slow flag flips and the current speed equals the
        // opposite constant.
        if (this.slow != slow) {
            if (slow) {
                if (speed == NORMAL_SPEED) {
                    setPlaySpeed(SLOW_SPEED); //变慢0.8倍播放
                }
            } else {
                if (speed == SLOW_SPEED) {
                    setPlaySpeed(NORMAL_SPEED); //变正常速播放
                }
            }
            this.slow = slow;
        }

        if (mHandler.hasMessages(MSG_PROGRESS_UPDATE)) {
            mHandler.removeMessages(MSG_PROGRESS_UPDATE);
        }
        this.isSingleRecording = isSingleRecording;
        isWholeRecording = false;
        currentIndex = index;
        binding.againLayout.setVisibility(GONE);
        seekPlay = true;
        if (null != mSrtList && !mSrtList.isEmpty()) { //歌词
            endTime = mSrtList.get(index).getEndTime();
            if (original) {
                setOriginVolume();
            } else {
                setMusicVolume();
            }

            if (currentIndex == 0) {
                seekTo(0);
            } else {
                long endTime = mSrtList.get(index - 1).getEndTime();
                seekTo(endTime);

                saveLocalLog("ParentRecordPlayerView------>playOriginSingle-->seekTO--->" + endTime);
            }
            binding.subtitleEn.setText(mSrtList.get(index).getEnSubtitle());

        }
    }

    /**
     * Without recording, playback starts after 10 ms from the current position with the original
     * sound. With recording, it restarts from 0, uses the sound chosen by the switch, and shows
     * the switch. mSrtList must be non-empty in the recording branch.
     */
    public void playOriginWhole(boolean slow, boolean wholeRecording) {
        if (!isPrepare) {
            return;
        }
        this.isWholeRecording = wholeRecording; //整首跟读
        isSingleRecording = false;
        if (this.slow != slow) {
            if (slow) {
                if (speed == NORMAL_SPEED) {
                    setPlaySpeed(SLOW_SPEED);
                }
            } else {
                if (speed == SLOW_SPEED) {
                    setPlaySpeed(NORMAL_SPEED);
                }
            }
            this.slow = slow;
        }

        if (!wholeRecording) { //OFF状态,单句跟唱
            setOriginVolume();
            // No seek is made here, so seekPlay stays as it is and MSG_DELAY_PLAY starts playback
            // instead.
            mHandler.sendEmptyMessageDelayed(MSG_DELAY_PLAY, 10);
        } else { //ON状态,整首跟唱
            seekPlay = true;
            if (binding.originSwitch.isChecked()){
                setOriginVolume();
            }else {
                setMusicVolume();
            }
            curRow = 0;
            binding.subtitleEn.setText(mSrtList.get(0).getEnSubtitle());
            binding.progressBar.setProgress(0);
            seekTo(0);
            binding.originLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public void seekTo(long progress) {
        if (null != originalPlayer) {
            originalPlayer.seekTo((int) progress);
        }
        if (uMediaPlayer != null) {
            uMediaPlayer.seekTo(progress);
        }
    }

    /**
     * 用户录音完后,点读位置停在那一句的末尾
     */
    public void seekToPause(long progress) {
        if (recordType == 1){
            binding.againLayout.setVisibility(VISIBLE);
        }
        binding.subtitleEn.setVisibility(GONE);
        binding.progressBar.setProgress((int) (progress * 100 / getDuration()));
        seekPlay = false;
        if (null != uMediaPlayer) {
            uMediaPlayer.seekTo(progress);
        }
        if (null != originalPlayer) {
            originalPlayer.seekTo((int) progress);
        }
        onPauseMedia();
    }

    /**
     * 只有人声
     */
    public void setMusicVolume() {
        saveLocalLog("-------->setMusicVolume");
        originalPlayer.setVolume(0, 0);
        uMediaPlayer.setVolume(1.0f,0);
    }

    public void setOriginSwitch(boolean check){
        binding.originSwitch.setChecked(check);
    }

    /**
     * 有背景音
     */
    public void setOriginVolume() {
        saveLocalLog("-------->setOriginVolume");
        // The original audio plays at full volume and the video is muted. uMediaPlayer must
        // exist.
        if (null != originalPlayer) {
            originalPlayer.setVolume(1.0f, 1.0f);
        }
        uMediaPlayer.setVolume(0,0);
    }

    @Override
    public void setPlaySpeed(float speed) {
        super.setPlaySpeed(speed);
        this.speed = speed;
        if (!isPrepare) {
            return;
        }

        uMediaPlayer.setPlaySpeed(speed);

        if (Build.VERSION.SDK_INT >= 23 && null != originalPlayer) {
            PlaybackParams playbackParams = originalPlayer.getPlaybackParams();
            playbackParams.setSpeed(speed);
            originalPlayer.setPlaybackParams(playbackParams);
            if (!uMediaPlayer.isPlaying()){
                originalPlayer.pause();
            }
        }
    }

    public void setPlayStateListener(OnPlayStateListener playStateListener) {
        this.playStateListener = playStateListener;
    }

    /**
     * 单句录音再次播放
     */
    public void setRecordPath(boolean isSlowPath, String pcmPath) {
        saveLocalLog("-------->playRecordPath; path: " + pcmPath);
        if (null == recordingPlayer) {
            return;
        }
        if (TextUtils.isEmpty(pcmPath)) {
            return;
        }
        slowPath = isSlowPath;
        try {
            recordingPlayer.reset();
            recordingPlayer.setDataSource(pcmPath);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            recordingPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        recordingPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                saveLocalLog("配音-------------->audioCut-->, mediaPlayer2.getDuration() = " + recordingPlayer.getDuration());
                startPlayRecord();
            }
        });
    }

    /**
     * Type 1 hides the progress bar; type 2 shows the bar and the again overlay. Both hide the
     * original-sound switch. Call this before setSrtList, which reads recordType.
     */
    public void setRecordType(int recordType) {
        this.recordType = recordType;
        if (recordType == 1) {
            binding.progressBar.setVisibility(View.GONE);
        } else if (recordType == 2) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.againLayout.setVisibility(View.VISIBLE);
        }
        binding.originLayout.setVisibility(GONE);
    }

    /**
     * endTime starts at the first sentence's end. The first subtitle is shown only for record type
     * 1, and the paths feed audioCut.
     */
    public void setSrtList(List<SubtitleEntity> srtList,String mp3,String recorCore) {
        mSrtList = srtList;
        RECORD_WHOLE_MP3 = mp3;
        RECORD_WHOLE_CORE = recorCore;
        if (null != mSrtList && !mSrtList.isEmpty()) {
            endTime = mSrtList.get(0).getEndTime();
            if (recordType == 1) {
                binding.subtitleEn.setText(mSrtList.get(0).getEnSubtitle());
            }
        }
    }

    /**
     * 显示重唱蒙层
     */
    public void showAgain() {
        binding.againLayout.setVisibility(VISIBLE);
    }

    /**
     * 播放原声
     */
    public void startPlayMusic(String originMp3) {
        if (null == originalPlayer) {
            return;
        }
        originMp3Path = originMp3;
        playAudio(originMp3, originalPlayer);
    }

    public void startPlayRecord() {
        if (null == recordingPlayer) {
            return;
        }
        // In the branch below, playback of recordingPlayer depends on setPlaybackParams starting it
        // at the current speed. start() is called only when slowPath is set.
        if (slowPath){
            // With slowPath the recording plays at its own normal rate, whatever the current speed
            // is.
            recordingPlayer.start();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PlaybackParams playbackParams = recordingPlayer.getPlaybackParams();
                playbackParams.setSpeed(speed);
                recordingPlayer.setPlaybackParams(playbackParams);
                saveLocalLog("-------->mediaPlayer2--->speed-->"+speed);
            }
        }
    }

    /**
     * Stops only while playing, and any exception is logged and ignored.
     */
    public void stopMediaPlayer2(){
        if (null == recordingPlayer) {
            return;
        }
        try {
            if (recordingPlayer.isPlaying()){
                recordingPlayer.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the text to the app-wide feedback log through the application context.
     */
    protected void saveLocalLog (String log){
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }


    /**
     * Holds the view through WeakHandler; a message arriving after the reference is gone is
     * dropped by the null check.
     */
    private static class UIHandler extends WeakHandler<ParentRecordPlayerView> {

        public UIHandler(ParentRecordPlayerView reference) {
            super(reference);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            ParentRecordPlayerView reference = getWeakReference();
            if (null != reference) {
                int what = msg.what;
                switch (what) {
                    case MSG_PROGRESS_UPDATE:
                        // Removing queued copies before running keeps at most one pending progress
                        // update.
                        removeMessages(MSG_PROGRESS_UPDATE);
                        reference.setProgress();
                        break;
                    case MSG_DELAY_PLAY: //首次的跟唱(单句)
                        removeMessages(MSG_DELAY_PLAY);
                        reference.onStartMedia();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Callbacks raised by this view: onPrepare from onPrepared, seekCompleteToRecord when a
     * recording starts, singleRecordEnd with elapsed milliseconds, singlePlayEnd when a sentence
     * ends, onProgressUpdate on each poll, onComplete with the whole-recording flag, and evaluate
     * with a cut file path and its sentence text.
     */
    public interface OnPlayStateListener {
        boolean isPause();

        void onPrepare();

        void seekCompleteToRecord();

        void singleRecordEnd(long time);

        void singlePlayEnd();

        void onProgressUpdate(long position);

        void onComplete(boolean wholeRecording);

        void evaluate(String outPath, String text);
    }

    /**
     * Receives the recording length in milliseconds from getRecordDuration.
     */
    public interface OnRecordResultListener {
        void onPrepare(long duration);
    }

}
