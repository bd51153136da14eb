/*
 * Plays a video through a player agent while an MP3 runs beside it on mediaPlayer1, and shows the
 * subtitle row for the current position above a progress bar. onPlayLocalVideo prepares the video
 * and shows a still frame; onPrepared sets isPrepare and duration. playOriginWhole then starts
 * playback in one of two ways: it seeks to 0 with seekPlay set, so onSeekComplete starts both
 * players, or it posts MSG_DELAY_PLAY, so the handler calls onStartMedia. After a start,
 * MSG_PROGRESS_UPDATE loops through setProgress, initLrc and the listener. Other MediaPlayers play
 * or measure recordings, audioCut produces segments to evaluate, and detaching stops the handler
 * and releases every player.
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
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.controller.AbsPlayerAgent;
import com.zalnenia.playerkit.controller.VideoViewBuilder;

import java.util.List;

import app.binding.ParentRecordPlayBinding;

public class GrowthRecordPlayerView extends AbsPlayerView implements AbsPlayerAgent.OnPreparedListener,
    AbsPlayerAgent.OnCompletionListener, AbsPlayerAgent.OnInfoListener, AbsPlayerAgent.OnErrorListener,
    AbsPlayerAgent.OnTrackChangedListener, AbsPlayerAgent.OnStateChangedListener, AbsPlayerAgent.OnLogUpdateListener, AbsPlayerAgent.OnSeekCompleteListener {

    /**
     * Each handling of this message calls setProgress, which posts it again 300 ms later while a
     * subtitle list is set, so it forms the progress loop.
     */
    public static final int MSG_PROGRESS_UPDATE = 101;
    /**
     * Posted 10 ms after playOriginWhole in the non-whole mode; handling it calls onStartMedia.
     */
    public static final int MSG_DELAY_PLAY = 102;
    /**
     * Built in initVideoView, which initView runs before initMediaPlayer, so setOriginVolume there
     * can call it without a null check.
     */
    private AbsPlayerAgent uMediaPlayer;
    /**
     * Starts at 1 and is replaced by the video length in ms in onPrepared; setProgress and
     * seekToPause divide by it.
     */
    private int duration = 1;

    /**
     * Set by playOriginWhole; decides whether onCompletion reloads the video and whether
     * onSeekComplete calls seekCompleteToRecord.
     */
    private boolean isWholeRecording = false;
    /**
     * Primed from the first subtitle row in setSrtList and again in reset.
     */
    private long endTime; //当前录音时间
    private int currentIndex = 0;
    /**
     * When true, the next onSeekComplete starts both players; playOriginWhole and againToPlay set
     * it, and seekToPause and onSeekComplete clear it.
     */
    private boolean seekPlay = false;
    private ParentRecordPlayBinding binding;
    private OnPlayStateListener playStateListener;
    public static final float NORMAL_SPEED = 1.0f;
    public static final float SLOW_SPEED = 0.8f;
    /**
     * Set by onPrepared and cleared by onCompletion; until it is set, setPlaySpeed only stores the
     * speed and playOriginWhole returns at once.
     */
    private boolean isPrepare = false;
    private int recordType;
    private String url;
    private boolean slow = false;//是否慢速录音
    /**
     * Set by setRecordPath and read by startPlayRecord to choose between starting as is and
     * applying the current speed.
     */
    private boolean slowPath = false;

    /**
     * Used by getRecordDuration to prepare a file and report its length.
     */
    private MediaPlayer mediaPlayer;  //配音
    /**
     * Prepared by startPlayMusic; onStartMedia, onPauseMedia, seekTo and the origin switch drive
     * it together with the video.
     */
    private MediaPlayer mediaPlayer1; //原音
    /**
     * Loaded by setRecordPath and controlled by startPlayRecord, pausePlayRecord and
     * stopMediaPlayer2.
     */
    private MediaPlayer mediaPlayer2; //跟读
    private List<SubtitleEntity> mSrtList;
    /**
     * Source file that audioCut cuts segments from.
     */
    private String RECORD_WHOLE_MP3;
    /**
     * Prefix of each segment file that audioCut writes.
     */
    private String RECORD_WHOLE_CORE;
    /**
     * Index of the subtitle row on screen; initLrc scans forward from it, and reset and
     * againToPlay set it back to 0.
     */
    private int curRow;

    public GrowthRecordPlayerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public GrowthRecordPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GrowthRecordPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the layout into this view and sizes its children, then creates the players and
     * wires the origin switch.
     */
    public void initView() {
        binding = ParentRecordPlayBinding.inflate(LayoutInflater.from(getContext()), this);

        binding.rootLayout.setRoundLayoutRadius(34.56f);
        // Each size is a design pixel value converted by resolutionUtil and multiplied by the
        // aspect-ratio scale.
        binding.subtitleEn.setTextSize(resolutionUtil.px2sp2px(40.32f) * resolutionUtil.getScaleWithAspectRatio());
        RelativeLayout.LayoutParams lrcLayoutParams = (RelativeLayout.LayoutParams) binding.subtitleEn.getLayoutParams();
        lrcLayoutParams.height = (int) (resolutionUtil.px2dp2pxHeight(184.32f) * resolutionUtil.getScaleWithAspectRatio());

        RelativeLayout.LayoutParams progressParams = (RelativeLayout.LayoutParams) binding.progressBar.getLayoutParams();
        progressParams.height = (int) (resolutionUtil.px2dp2pxHeight(11.52f) * resolutionUtil.getScaleWithAspectRatio());

        RelativeLayout.LayoutParams originLayoutParams = (RelativeLayout.LayoutParams) binding.originLayout.getLayoutParams();
        originLayoutParams.topMargin = (int) (resolutionUtil.px2dp2pxHeight(28.800001f) * resolutionUtil.getScaleWithAspectRatio());
        originLayoutParams.rightMargin = (int) (resolutionUtil.px2dp2pxWidth(28.800001f) * resolutionUtil.getScaleWithAspectRatio());

        binding.originText.setTextSize(resolutionUtil.px2sp2px(40.32f) * resolutionUtil.getScaleWithAspectRatio());
        LinearLayout.LayoutParams switchParams1 = (LinearLayout.LayoutParams) binding.originSwitch.getLayoutParams();
        switchParams1.leftMargin = (int) (resolutionUtil.px2dp2pxWidth(23.04f) * resolutionUtil.getScaleWithAspectRatio());

        binding.againText.setTextSize(resolutionUtil.px2sp2px(40.32f));
        LinearLayout.LayoutParams againParams = (LinearLayout.LayoutParams) binding.againImg.getLayoutParams();
        againParams.width = againParams.height = (int) (resolutionUtil.px2dp2pxWidth(172.8f) * resolutionUtil.getScaleWithAspectRatio());
        againParams.bottomMargin = (int) (resolutionUtil.px2dp2pxHeight(17.28f) * resolutionUtil.getScaleWithAspectRatio());

        // The video agent must exist first, because initMediaPlayer ends in setOriginVolume, which
        // calls the agent without a null check.
        initVideoView();
        initMediaPlayer();
        // Checked plays the MP3 and mutes the video; unchecked mutes the MP3 and plays the video's
        // audio on the left channel only.
        binding.originSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setOriginVolume();
                } else {
                    setMusicVolume();
                }
            }
        });
    }

    /**
     * These three players are released and set to null in onReleaseMedia, which is why later
     * methods check them for null.
     */
    private void initMediaPlayer() {
        saveLocalLog("伴唱------->initMediaPlayer");
        mediaPlayer = new MediaPlayer();
        mediaPlayer1 = new MediaPlayer();
        mediaPlayer2 = new MediaPlayer();

        setOriginVolume();
    }

    /**
     * Volume (1, 0) on the agent gives full left and silent right output.
     */
    public void setMusicVolume() {
        saveLocalLog("-------->setMusicVolume");
        mediaPlayer1.setVolume(0, 0);
        uMediaPlayer.setVolume(1, 0);
    }

    /**
     * mediaPlayer1 is guarded because onReleaseMedia may already have set it to null; the agent is
     * called directly.
     */
    public void setOriginVolume() {
        saveLocalLog("-------->setOriginVolume");
        if (mediaPlayer1 != null) {
            mediaPlayer1.setVolume(1, 1);
        }
        uMediaPlayer.setVolume(0, 0);
    }

    public boolean getWholeRecording() {
        return isWholeRecording;
    }

    @Override
    public long getCurrentPosition() {
        if (uMediaPlayer == null) {
            return 0;
        }
        return uMediaPlayer.getCurrentPosition();
    }

    /**
     * An empty or null list leaves endTime unchanged, but reset, againToPlay and playOriginWhole
     * read row 0 directly, so they need a non-empty list.
     */
    public void setSrtList(List<SubtitleEntity> srtList,String mp3Path,final String filePath) {
        this.mSrtList  = srtList;
        RECORD_WHOLE_MP3 = mp3Path;
        RECORD_WHOLE_CORE = filePath;
        if (mSrtList != null && !mSrtList.isEmpty()) {
            endTime = mSrtList.get(0).getEndTime();
        }
    }

    @Override
    public long getDuration() {
        return duration;
    }

    /**
     * The speed is stored even before preparation and reaches the players only once isPrepare is
     * set. On Android M and later the MP3 player gets the same speed. It is paused again when the
     * video is not playing, because setting a speed can start a paused MediaPlayer.
     */
    @Override
    public void setPlaySpeed(float playSpeed) {
        super.setPlaySpeed(playSpeed);
        speed = playSpeed;
        if (!isPrepare) {
            return;
        }
        uMediaPlayer.setPlaySpeed(playSpeed);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mediaPlayer1 != null) {
            PlaybackParams playbackParams = mediaPlayer1.getPlaybackParams();
            playbackParams.setSpeed(playSpeed);
            mediaPlayer1.setPlaybackParams(playbackParams);
            if (!uMediaPlayer.isPlaying()){
                mediaPlayer1.pause();
            }
        }
    }

    @Override
    public float getPlaySpeed() {
        return speed;
    }

    /**
     * The agent comes from VideoViewBuilder with the Ali type. Its picture goes to a non-opaque
     * TextureView whose surface the listener below attaches and releases.
     */
    private void initVideoView() {
        uMediaPlayer = VideoViewBuilder.getInstants().build(getContext(), VideoViewBuilder.VideoType.Ali.getValue(), 1);
        binding.textureView.setOpaque(false);
        uMediaPlayer.setDisplay(null);
        binding.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            private Surface mSurface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                Log.d(TAG, "onSurfaceTextureAvailable");
                // The Surface is kept in mSurface so it can be released on destroy; redraw
                // repaints the current frame onto the new surface.
                if (uMediaPlayer != null) {
                    Surface s = new Surface(surface);
                    mSurface = s;
                    uMediaPlayer.setSurface(s);
                    uMediaPlayer.redraw();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                Log.d(TAG, "onSurfaceTextureSizeChanged");
                if (uMediaPlayer != null) {
                    uMediaPlayer.redraw();
                }
            }

            // The surface is detached from the player before it is released; returning true lets
            // the TextureView release the SurfaceTexture itself.
            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                Log.d(TAG, "onSurfaceTextureDestroyed");
                if (uMediaPlayer != null) {
                    uMediaPlayer.setSurface(null);
                }
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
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

    public boolean getPlayState() {
        return uMediaPlayer != null && uMediaPlayer.isPlaying();
    }

    /**
     * setChecked(true) fires the switch listener only when the state changes, which then calls
     * setOriginVolume.
     */
    public void resetOriginSwitch() {
        binding.originLayout.setVisibility(GONE);
        binding.originSwitch.setChecked(true);
    }

    public void setPlayStateListener(OnPlayStateListener playStateListener) {
        this.playStateListener = playStateListener;
    }

    public void setOriginSwitch(boolean checked) {
        binding.originSwitch.setChecked(checked);
    }

    @Override
    public boolean isPlaying() {
        return uMediaPlayer != null && uMediaPlayer.isPlaying();
    }

    /**
     * The duration comes from the agent in ms and is truncated to int before being stored.
     */
    @Override
    public void onPrepared(AgentObj agentObj) {
        isPrepare = true;
        duration = (int) uMediaPlayer.getDuration();
        if (playStateListener != null) {
            playStateListener.onPrepare();
        }
    }

    @Override
    public boolean onError(AgentObj agentObj, int what, int extra) {
        return false;
    }

    @Override
    public boolean onError(AgentObj agentObj, int what, String msg) {
        return false;
    }

    /**
     * In the non-whole mode the video and MP3 are reloaded from the stored url and originMp3Path,
     * and speed and subtitle are reset. The again layout is shown, so the next play needs a fresh
     * prepare, since isPrepare is cleared. The listener is told in both modes.
     */
    @Override
    public void onCompletion(AgentObj agentObj) {
        saveLocalLog("GrowthRecordPlayerView------>onCompletion()");
        isPrepare = false;
        mHandler.removeMessages(MSG_PROGRESS_UPDATE);
        if (!isWholeRecording) {
            onPlayLocalVideo(url);
            startPlayMusic(originMp3Path);
            reset();
            binding.againLayout.setVisibility(VISIBLE);
        }
        if (playStateListener != null) {
            playStateListener.onComplete(isWholeRecording);
        }
    }

    @Override
    public void onInfo(AgentObj agentObj, int what, long extra, float speed) {

    }

    @Override
    public boolean onInfo(AgentObj agentObj, int what, int extra, float speed) {
        return false;
    }

    @Override
    public void onResetMedia() {

    }

    @Override
    public void onStateChanged(int state) {

    }

    @Override
    public void onChangedSuccess(int playerId) {
        Log.i("PlayView", "onChangedSuccess========= index : " + playerId);
    }

    @Override
    public void onChangedFail(int index, long errorCode) {
        Log.i("PlayView", "onChangedFail========= index : " + index + ", var2 : " + errorCode);
    }

    @Override
    public void onLog(int type, String message) {

    }

    /**
     * With a position of 4500 and a duration of 9000, 4500*100/9000 gives "50%"; a zero duration
     * returns "0" with no percent sign.
     */
    public String getProgress() {
        String progress = "0";
        if (duration == 0) {
            return progress;
        }
        return (int) (getCurrentPosition() * 100 / duration) + "%";
    }

    /**
     * Starts the MP3 and the video together and shows the subtitles. It also hides the still frame
     * and the again layout.
     */
    @Override
    public void onStartMedia() {
        if (mediaPlayer1 != null) {
            mediaPlayer1.start();
        }
        if (uMediaPlayer != null) {
            uMediaPlayer.start();
        }
        binding.subtitleEn.setVisibility(VISIBLE);

        // Removing any pending tick before sending one keeps a single progress loop running.
        if (mHandler.hasMessages(MSG_PROGRESS_UPDATE)) {
            mHandler.removeMessages(MSG_PROGRESS_UPDATE);
        }
        mHandler.sendEmptyMessage(MSG_PROGRESS_UPDATE);
        if (binding.bitmapImg.getVisibility() == VISIBLE) {
            binding.bitmapImg.setVisibility(GONE);
        }
        binding.againLayout.setVisibility(GONE);
    }

    @Override
    public void onResumeMedia() {
        if (uMediaPlayer != null) {
            uMediaPlayer.start();
        }
    }

    /**
     * Pauses both players and stops the progress loop.
     */
    @Override
    public void onPauseMedia() {
        if (uMediaPlayer != null) {
            uMediaPlayer.pause();
        }
        if (mediaPlayer1 != null) {
            mediaPlayer1.pause();
        }
        if (mHandler.hasMessages(MSG_PROGRESS_UPDATE)) {
            mHandler.removeMessages(MSG_PROGRESS_UPDATE);
        }
    }

    @Override
    public void onStopMedia() {
        if (uMediaPlayer != null) {
            uMediaPlayer.stop();
        }
        if (mediaPlayer1 != null) {
            mediaPlayer1.stop();
        }
        mHandler.removeMessages(MSG_PROGRESS_UPDATE);
    }

    /**
     * Called from onDetachedFromWindow. Each MediaPlayer is set to null after release, so the
     * null-checked methods turn into no-ops.
     */
    @Override
    public void onReleaseMedia() {
        if (uMediaPlayer != null) {
            uMediaPlayer.release();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (mediaPlayer1 != null) {
            mediaPlayer1.release();
            mediaPlayer1 = null;
        }
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
            mediaPlayer2 = null;
        }
    }

    /**
     * The MP3 gets the position cast to int ms; playback resumes afterwards only when seekPlay is
     * set, in onSeekComplete.
     */
    @Override
    public void seekTo(long progress) {

        if (mediaPlayer1 != null) {
            mediaPlayer1.seekTo((int)progress);
        }
        if (uMediaPlayer != null) {
            uMediaPlayer.seekTo(progress);
        }
    }

    public boolean isPlayRecord() {
        if (mediaPlayer2 == null) return false;
        return mediaPlayer2.isPlaying();
    }

    /**
     * Shows the progress bar and the again layout and hides the origin switch.
     */
    public void setRecordType(int type) {
        recordType = type;
        binding.progressBar.setVisibility(VISIBLE);
        binding.againLayout.setVisibility(VISIBLE);
        binding.originLayout.setVisibility(GONE);
    }

    /**
     * prepareAsync returns at once and onPrepared fires later. MediaMetadataRetriever grabs a
     * frame to show as a placeholder until onStartMedia hides it, and the finally block releases
     * the retriever even if reading fails. Any exception is printed and swallowed, so the view
     * then stays unprepared.
     */
    @Override
    public void onPlayLocalVideo(final String Url) {
        try {
            this.url = Url;
            uMediaPlayer.setDataSource(getContext(), url);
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
            if (bitmap != null) {
                binding.bitmapImg.setVisibility(VISIBLE);
                binding.bitmapImg.setDrawableImg(getContext(), new BitmapDrawable(getResources(), bitmap));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only loads and prepares the file; playback starts later in onStartMedia. A null player or
     * empty path is ignored, and errors from the source or prepare are printed and not rethrown.
     */
    private void playAudio(final String path, final MediaPlayer player) {
        saveLocalLog("-------->playAudio; path: " + path);
        if (player == null || TextUtils.isEmpty(path)) return;
        try {
            player.reset();
            player.setDataSource(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            player.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on each MSG_PROGRESS_UPDATE. The loop continues only while subtitles exist; with none,
     * it stops after one listener update. With a position of 3000 and a duration of 12000, the bar
     * shows 25.
     */
    private void setProgress() {
        if (playStateListener != null) {
            playStateListener.onProgressUpdate(getCurrentPosition());
        }
        if (mSrtList != null&& !mSrtList.isEmpty()) {
            initLrc((int) getCurrentPosition());
            binding.progressBar.setProgress((int) (getCurrentPosition() * 100 / getDuration()));

            mHandler.sendEmptyMessageDelayed(MSG_PROGRESS_UPDATE, 300);
        }
    }

    /**
     * The path is kept so that onCompletion can reload the same MP3.
     */
    public void startPlayMusic(String originMp3Path){
        if (mediaPlayer1 == null) return;
        this.originMp3Path = originMp3Path;
        playAudio(originMp3Path, mediaPlayer1);
    }

    /**
     * Prepares the file on mediaPlayer and passes its duration in ms to the listener once
     * prepared. Each call replaces the previous prepared listener.
     */
    public void getRecordDuration(final String path, final OnRecordResultListener listener) {
        saveLocalLog("-------->playRecordPath; path: " + path);
        if (mediaPlayer == null || TextUtils.isEmpty(path)) return;
        try {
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
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                listener.onPrepare(mp.getDuration());
            }
        });
    }

    /**
     * Does nothing until the video is prepared. The speed changes only when the slow flag differs
     * from the last call and the current speed is at the other preset. For example, slow true with
     * speed 1.0 calls setPlaySpeed(0.8).
     */
    public void playOriginWhole(boolean slow,boolean isWholeRecordingNow) {
        if (!isPrepare) return;
        isWholeRecording = isWholeRecordingNow;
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
        // Whole mode applies the switch's volume, shows the first subtitle and seeks to 0 with
        // seekPlay set, so onSeekComplete starts playback and calls seekCompleteToRecord. The
        // other mode forces origin audio and starts 10 ms later through the handler.
        if (isWholeRecording) {
            seekPlay = true;
            if (binding.originSwitch.isChecked()) {
                setOriginVolume();
            } else {
                setMusicVolume();
            }

            binding.subtitleEn.setText(mSrtList.get(0).getEnSubtitle());
            binding.progressBar.setProgress(0);
            seekTo(0L);
            binding.originLayout.setVisibility(VISIBLE);
        } else {
            setOriginVolume();
            mHandler.sendEmptyMessageDelayed(MSG_DELAY_PLAY, 10);
        }
    }

    public void showAgain() {
        binding.againLayout.setVisibility(VISIBLE);
    }

    /**
     * Sets speed and slow directly, without calling setPlaySpeed on the players, and shows row 0
     * again; it needs a non-empty subtitle list.
     */
    public void reset() {
        speed = 1.0f;
        slow = false;
        binding.progressBar.setProgress(0);
        curRow = 0;
        binding.subtitleEn.setText(mSrtList.get(0).getEnSubtitle());
        endTime = mSrtList.get(0).getEndTime();
    }

    /**
     * When mediaPlayer2 finishes preparing, its callback calls startPlayRecord, which reads the
     * slow flag stored here.
     */
    public void setRecordPath(boolean slow,final String path) {
        saveLocalLog("-------->playRecordPath; path: " + path);
        if (mediaPlayer2 == null || TextUtils.isEmpty(path)) return;
        slowPath = slow;
        try {
            mediaPlayer2.reset();
            mediaPlayer2.setDataSource(path);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mediaPlayer2.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        mediaPlayer2.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                saveLocalLog("配音-------------->audioCut-->, mediaPlayer2.getDuration() = " + mediaPlayer2.getDuration());
                startPlayRecord();
            }
        });
    }

    /**
     * The output path is RECORD_WHOLE_CORE followed by the position and "_cut.mp3"; for a prefix P
     * and position 3 it is "P3_cut.mp3". AudioProcessor cuts between the entry's begin and end
     * times. On success it hands the path and the English line to evaluate; a failure is only
     * logged.
     */
    private void audioCut(final SubtitleEntity entity, int position){
        final String LOCALCUTCORE = RECORD_WHOLE_CORE + position + "_cut.mp3";
        Log.d("onEvaluationData","audioCut------>subtitleEntity.getBeginTime(): " + entity.getBeginTime());
        Log.d("onEvaluationData","audioCut------>subtitleEntity.getEndTime(): " + entity.getEndTime());

        AudioProcessor.cut(RECORD_WHOLE_MP3, entity.getBeginTime(), entity.getEndTime(), LOCALCUTCORE, new CutCallback() {
            @Override
            public void onProgress(float v) {

            }

            @Override
            public void onSuccess() {
                Log.d("onEvaluationData","audioCut------>onSuccess()");
                if (playStateListener != null) {
                    playStateListener.evaluate(LOCALCUTCORE, entity.getEnSubtitle());
                }
            }

            @Override
            public void onFailure() {
                Log.d("onEvaluationData","audioCut------>onFailure()");
            }
        });
    }

    /**
     * With slowPath the recording starts at its own rate; otherwise, on Android M and later, the
     * current speed is applied through PlaybackParams.
     */
    public void startPlayRecord(){
        if (mediaPlayer2 == null) return;
        if (slowPath) {
            mediaPlayer2.start();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PlaybackParams playbackParams = mediaPlayer2.getPlaybackParams();
                playbackParams.setSpeed(speed);
                mediaPlayer2.setPlaybackParams(playbackParams);
                saveLocalLog("-------->mediaPlayer2--->speed-->" + speed);
            }
        }
    }

    public void pausePlayRecord() {
        if (mediaPlayer2 == null) return;
        try {
            mediaPlayer2.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * stop is called only while playing, and any state exception is printed rather than thrown.
     */
    public void stopMediaPlayer2(){
        if (mediaPlayer2 == null) return;
        try {
            if (mediaPlayer2.isPlaying()) {
                mediaPlayer2.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending messages are removed first, so no queued tick or delayed start runs against
        // players released next.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        onReleaseMedia();
        super.onDetachedFromWindow();
    }

    /**
     * Set by startPlayMusic and reused by onCompletion to reload the MP3.
     */
    private String originMp3Path;

    /**
     * 完整播放完，重新播放
     */
    public void againToPlay() {
        // Rewinds the bar, both players and the subtitle row to the start.
        binding.progressBar.setProgress(0);
        if (uMediaPlayer != null) {
            uMediaPlayer.seekTo(0);
        }
        if (mediaPlayer1 != null) {
            mediaPlayer1.seekTo(0);
        }

        curRow = 0;
        binding.subtitleEn.setText(mSrtList.get(0).getEnSubtitle());
        // onSeekComplete reads this flag to start both players once the seek finishes.
        seekPlay = true;
    }

    /**
     * Row i matches when its begin time is at most the position and the next row begins after it;
     * the last row matches when the position is past its begin. The scan starts at curRow, so a
     * smaller position does not move back a row until curRow is reset. For example, with begins 0,
     * 2000 and 5000, a position of 3000 and curRow 0, row 1 matches and becomes curRow. The
     * highlight flag then moves from the old row to the new one.
     */
    public void initLrc(int progress) {
        Log.i(TAG, "--->onProgressSeek----progress: "+ progress);

        for(int i = curRow; i <= mSrtList.size()-1; i++){
            if (i == mSrtList.size()-1){//最后一句
                if (progress > mSrtList.get(i).getBeginTime()) {
                    binding.subtitleEn.setText(mSrtList.get(i).getEnSubtitle());
                    curRow = i;
                    saveLocalLog(TAG+"--->onProgressSeek----最后一句---curRow: "+ curRow);
                }
                break;
            }else{
                if (progress >= mSrtList.get(i).getBeginTime() && progress < mSrtList.get(i+1).getBeginTime()) {
                    saveLocalLog(TAG+"--->onProgressSeek----curRow: "+ curRow);
                    saveLocalLog(TAG+"--->onProgressSeek----i: "+i);
                    if (curRow == 0 || curRow != i){
                        mSrtList.get(curRow).setShowLightWord(false);
                        mSrtList.get(i).setShowLightWord(true);
                        binding.subtitleEn.setText(mSrtList.get(i).getEnSubtitle());
                        curRow = i;
                        saveLocalLog(TAG+"--->onProgressSeek----new---curRow: "+ curRow);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Hides the subtitles and moves the bar. It clears seekPlay so that onSeekComplete stops the
     * progress loop instead of starting playback, then pauses both players.
     */
    public void seekToPause(long progress) {
        binding.subtitleEn.setVisibility(GONE);
        binding.progressBar.setProgress((int) (progress * 100 / getDuration()));
        seekPlay = false;
        if (uMediaPlayer != null) {
            uMediaPlayer.seekTo(progress);
        }
        if (mediaPlayer1 != null) {
            mediaPlayer1.seekTo((int) progress);
        }
        onPauseMedia();
    }

    /**
     * Without seekPlay it only cancels the pending progress tick. Otherwise it starts playback,
     * notifies the listener in whole mode and clears the flag, so a later seek does not restart
     * playback.
     */
    @Override
    public void onSeekComplete(AgentObj obj) {
        saveLocalLog("GrowthRecordPlayerView----uMediaPlayer-->onSeekComplete-->seekPlay = " + seekPlay);
        if (!seekPlay) {
            if (mHandler.hasMessages(MSG_PROGRESS_UPDATE)) {
                mHandler.removeMessages(MSG_PROGRESS_UPDATE);
            }
            return;
        }
        onStartMedia();
        saveLocalLog("GrowthRecordPlayerView------>onSeekComplete-->onStartMedia");
        if (isWholeRecording) {
            if (playStateListener != null) {
                playStateListener.seekCompleteToRecord();
            }
        }
        seekPlay = false;
    }

    private boolean isLastRow() {
        return mSrtList != null && !mSrtList.isEmpty() && currentIndex == mSrtList.size() - 1;
    }

    /**
     * UIHandler is a static nested class that reaches this view through WeakHandler's reference,
     * so the queue does not keep the view alive.
     */
    private final UIHandler mHandler = new UIHandler(this);

    private static class UIHandler extends WeakHandler<GrowthRecordPlayerView> {

        public UIHandler(GrowthRecordPlayerView view) {
            super(view);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            GrowthRecordPlayerView view = getWeakReference();
            // A null reference means the view is gone, and the message is dropped.
            if (view != null) {
                switch (msg.what) {
                    case MSG_PROGRESS_UPDATE:
                        // Duplicates of the same message are removed before acting, so at most one
                        // is queued.
                        removeMessages(MSG_PROGRESS_UPDATE);
                        view.setProgress();
                        break;
                    case MSG_DELAY_PLAY:
                        removeMessages(MSG_DELAY_PLAY);
                        view.onStartMedia();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * onProgressUpdate gets the position in ms on each tick, evaluate comes from audioCut, and
     * onPrepare and onComplete follow the video agent. seekCompleteToRecord follows a whole-mode
     * seek start.
     */
    public interface OnPlayStateListener {
        void onProgressUpdate(long progress);

        void evaluate(String cutCorePath, String enSubtitle);

        boolean isPause();

        void onPrepare();

        void onComplete(boolean isWholeRecording);

        void seekCompleteToRecord();
    }

    public void checkOrigin() {
        binding.originSwitch.setChecked(true);
    }

    /**
     * Receives the duration in ms from getRecordDuration.
     */
    public interface OnRecordResultListener {
        void onPrepare(long duration);
    }

    /**
     * Hands each log line to FeedBackUtil on the application context.
     */
    protected void saveLocalLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }
}
