/*
 * A video preview widget that inflates its own layout and sizes the controls through
 * ResolutionUtil. It builds a player agent that draws into the TextureView's surface and plays a
 * file given to onPlayLocalVideo. When the player reports prepared, playback starts and a
 * self-repeating MSG_PROGRESS_UPDATE message on the weak handler refreshes the seek bar, the clock
 * and the current subtitle about every 500 ms. The player callbacks and the button handlers share
 * isPrepare, onComplete and curRow. Completion resets them so the play button re-prepares mUrl
 * rather than resuming. Subtitles come only from setSrtList, and curRow is reset to 0 on prepare,
 * seek and completion.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.controller.AbsPlayerAgent;
import com.zalnenia.playerkit.controller.VideoViewBuilder;

import java.lang.reflect.Field;
import java.util.List;

import app.binding.RecordPreviewBinding;

/**
 * The view registers itself as the agent's listener in initVideoView, so player callbacks land in
 * the methods below; several of them are intentionally empty.
 */
public class ParentRecordPreview extends AbsPlayerView implements AbsPlayerAgent.OnPreparedListener, AbsPlayerAgent.OnCompletionListener,
        AbsPlayerAgent.OnInfoListener, AbsPlayerAgent.OnErrorListener, AbsPlayerAgent.OnSeekCompleteListener,
        AbsPlayerAgent.OnTrackChangedListener, AbsPlayerAgent.OnStateChangedListener, AbsPlayerAgent.OnLogUpdateListener{
    /**
     * Handler message that runs one progress tick and schedules the next.
     */
    public static final int MSG_PROGRESS_UPDATE = 1;


    private AbsPlayerAgent uMediaPlayer;
    private RecordPreviewBinding binding;
    /**
     * Cached from the player in onPrepared and used as the seek bar maximum; it stays 0 until the
     * first prepare.
     */
    private int duration;
    /**
     * True from onPrepared until onCompletion; seeking and subtitle lookup are ignored while it is
     * false.
     */
    private boolean isPrepare = false;
    /**
     * Set by pause, start and resume but never read in this class.
     */
    public boolean isPause=false;
    /**
     * Kept so the play button can re-prepare the same file after playback completes.
     */
    private String mUrl;
    /**
     * While true, the play button replays from the start instead of toggling pause.
     */
    private boolean onComplete = false;
    public static final int MSG_HIDE_CONTROLLER = 2;
    /**
     * Index in mSrtList where the subtitle scan begins; it only moves forward during playback.
     */
    private int curRow;
    private List<SubtitleEntity> mSrtList;

    /**
     * Because UIHandler holds the view only weakly, queued ticks do nothing once the view is gone.
     */
    private final UIHandler mHandler = new UIHandler(ParentRecordPreview.this);


    /**
     * Every constructor calls initView, so the binding and player exist whichever way the view is
     * created.
     */
    public ParentRecordPreview(@NonNull Context context) {
        super(context);
        initView();
    }

    public ParentRecordPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ParentRecordPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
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
    public boolean onInfo(AgentObj agentObj, int what, int extra, float speed) {
        return false;
    }

    @Override
    public void onInfo(AgentObj agentObj, int what, long extra, float speed) {

    }

    @Override
    public void onChangedSuccess(int index) {
        Log.i("PlayView", "onChangedSuccess========= index : " + index);
    }

    @Override
    public void onChangedFail(int index, long errorCode) {
        Log.i("PlayView", "onChangedFail========= index : " + index + ", var2 : " + errorCode);
    }

    @Override
    public void onLog(int type, String message) {

    }

    @Override
    public void onStateChanged(int state) {

    }

    @Override
    public void onSeekComplete(AgentObj agentObj) {
        // A seek may jump backwards, so the subtitle scan restarts from the first row. The
        // progress loop, stopped during the drag, restarts at once instead of waiting for the next
        // tick.
        curRow = 0;
        if (mHandler.hasMessages(MSG_PROGRESS_UPDATE)) {
            mHandler.removeMessages(MSG_PROGRESS_UPDATE);
        }
        mHandler.sendEmptyMessage(MSG_PROGRESS_UPDATE);
    }

    private void initVideoView() {

        // Exactly one agent is created per view, here during construction.
        uMediaPlayer = VideoViewBuilder.getInstants()
                .build(getContext(), VideoViewBuilder.VideoType.Ali.getValue(),
                        1);
        binding.textureView.setOpaque(false);
        // Video goes to the Surface built around the TextureView's SurfaceTexture below, not to a
        // display holder.
        uMediaPlayer.setDisplay(null);
        binding.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            // Wraps the live SurfaceTexture; it is released and cleared when the texture is
            // destroyed.
            private Surface mSurface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                Log.d(TAG,"onSurfaceTextureAvailable");
                if (uMediaPlayer != null) {
                    mSurface = new Surface(surface);
                    uMediaPlayer.setSurface(mSurface);
                    // Redraw so the current frame appears on the newly attached surface.
                    uMediaPlayer.redraw();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                Log.d(TAG,"onSurfaceTextureSizeChanged");
                if (uMediaPlayer != null) {
                    uMediaPlayer.redraw();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                Log.d(TAG,"onSurfaceTextureDestroyed");
                if (uMediaPlayer != null) {
                    // Detach the player before releasing the Surface it was drawing into.
                    uMediaPlayer.setSurface(null);
                }
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
        // Wire the player callbacks to this view's implementations.
        uMediaPlayer.setOnPreparedListener(this);
        uMediaPlayer.setOnErrorListener(this);
        uMediaPlayer.setOnCompletionListener(this);
        uMediaPlayer.setOnInfoListener(this);
        uMediaPlayer.setOnStateChangedListener(this);
        uMediaPlayer.setOnTrackChangedListener(this);
        uMediaPlayer.setOnSeekCompleteListener(this);

    }

    /**
     * Runs on each progress tick. The max is reset every time, so it follows duration after
     * onPrepared. For example, a position of 12345 moves the thumb to 12345 and is passed to
     * initLrc.
     */
    private void setProgress() {
        binding.seekBar.setMax((int) getDuration());
        binding.seekBar.setProgress((int) getCurrentPosition());
        binding.currentTime.setText(SysUtil.getFormatTime((int) getCurrentPosition()));
        initLrc((int) getCurrentPosition());

    }
    @Override
    public long getCurrentPosition() {
        // Reports 0 when no player exists.
        return uMediaPlayer == null ? 0 : uMediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return duration;
    }
    /**
     * Same result as isPlaying.
     */
    public boolean getPlayState() {
        return uMediaPlayer != null && uMediaPlayer.isPlaying();
    }
    @Override
    public boolean isPlaying() {
        return uMediaPlayer != null && uMediaPlayer.isPlaying();
    }
    /**
     * Shows the subtitle for the given position by scanning forward from curRow. With rows
     * starting at 0, 2000 and 5000, a time of 3000 with curRow 0 matches row 1, shows it and sets
     * curRow to 1. At 3500 row 1 matches again but has not changed, so nothing is redrawn.
     */
    public void initLrc(int time) {

        // Before prepare or after completion the subtitle text is left as it is.
        if (isPrepare == false) {
            return;
        }


        Log.i(TAG, "--->onProgressSeek----progress: " + time);
        if (mSrtList != null && !mSrtList.isEmpty()) {

            // Rows before curRow are skipped, which is why onSeekComplete resets curRow to 0 after
            // backward seeks.
            for (int i = curRow; i <= mSrtList.size() - 1; i++) {
                 // The last row has no following row, so its own begin and end times bound it: it
                 // shows after its begin and hides after its end.
                 if (i == mSrtList.size() - 1) {
                    if (time > mSrtList.get(i).getBeginTime()) {
                        binding.subtitleEn.setVisibility(View.VISIBLE);
                        binding.subtitleEn.setText(mSrtList.get(i).getEnSubtitle());
                        curRow = i;
                        saveLocalLog(TAG + "--->onProgressSeek----最后一句---curRow: " + curRow);
                    }
                    if (time > mSrtList.get(i).getEndTime()) {
                        binding.subtitleEn.setVisibility(View.GONE);
                    }
                    continue;
                }

                // Every other row ends where the next row begins, so its own end time is ignored.
                if (time >= mSrtList.get(i).getBeginTime() && time < mSrtList.get(i + 1).getBeginTime()) {

                    saveLocalLog(TAG + "--->onProgressSeek----curRow: " + curRow);
                    saveLocalLog(TAG + "--->onProgressSeek----i: " + i);
                    // While row 0 is current the text is set again on every tick; any other row is
                    // redrawn only when it changes. The previous row loses its highlight flag.
                    if (curRow == 0 || curRow != i) {
                        mSrtList.get(curRow).setShowLightWord(false);
                        mSrtList.get(i).setShowLightWord(true);
                        if (binding.subtitleEn.getVisibility() == View.GONE) {
                            binding.subtitleEn.setVisibility(View.VISIBLE);
                        }
                        String subtitle = mSrtList.get(i).getEnSubtitle();
                        binding.subtitleEn.setText(subtitle);
                        curRow = i;
                        saveLocalLog(TAG + "--->onProgressSeek----new---curRow: " + curRow);
                        // Stop scanning once the current row is found.
                        return;
                    }
                }

            }

        }

    }
    /**
     * The binding must exist before initVideoView runs, because the player setup uses
     * binding.textureView. The sizes below are fixed design values converted through
     * ResolutionUtil.
     */
    public void initView() {

        binding = RecordPreviewBinding.inflate(LayoutInflater.from(getContext()),this);
        ResolutionUtil resolutionUtil =  ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        binding.rootLayout.setRoundLayoutRadius(34.56f);
        binding.subtitleEn.setTextSize(resolutionUtil.px2sp2px(40.32f) * resolutionUtil.getScaleWithAspectRatio());



        RelativeLayout.LayoutParams layoutWordParams = (RelativeLayout.LayoutParams) binding.subtitleEn.getLayoutParams();
        layoutWordParams.height = resolutionUtil.px2dp2pxHeight(161.28f);

        RelativeLayout.LayoutParams layoutParamsWord = (RelativeLayout.LayoutParams) binding.playController.getLayoutParams();
        layoutParamsWord.height = resolutionUtil.px2dp2pxHeight(161.28f);

        LinearLayout.LayoutParams playBtnParams = (LinearLayout.LayoutParams) binding.playBtn.getLayoutParams();
        playBtnParams.width = playBtnParams.height = resolutionUtil.px2dp2pxWidthNew(36f);
        playBtnParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);
        playBtnParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(10);

        LinearLayout.LayoutParams seekBarParams = (LinearLayout.LayoutParams) binding.seekBar.getLayoutParams();
        // The seek bar is narrower when SysUtil reports a tablet.
        seekBarParams.width = resolutionUtil.px2dp2pxWidth(SysUtil.isPad(getContext()) ? 518.4f : 777.60004f);
        seekBarParams.leftMargin = seekBarParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(5f);

        // SeekBar track height is only settable through the framework's private field
        try {
            // The lookup climbs two superclasses from the seek bar's runtime class to reach
            // mMaxHeight. If that fails, the exception is printed and the default track height
            // stays.
            Field field = binding.seekBar.getClass().getSuperclass().getSuperclass().getDeclaredField("mMaxHeight");
            field.setAccessible(true);
            field.set(binding.seekBar, resolutionUtil.px2dp2pxHeight(12f));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Drawable select = getResources().getDrawable(R.drawable.movie_thumb);
        // Square bounds keep the thumb the same scaled width and height.
        select.setBounds(0, 0, resolutionUtil.px2dp2pxWidthNew(14 ), resolutionUtil.px2dp2pxWidthNew(14));
        binding.seekBar.setThumb(select);
        // The listener field is already assigned here, because instance field initializers run
        // before the constructor body calls initView.
        binding.seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);

        binding.currentTime.setTextSize(resolutionUtil.px2sp2pxNew(24 / 2f));
        binding.totalTime.setTextSize(resolutionUtil.px2sp2pxNew(24 / 2f));
        initVideoView();


        // A tap toggles the controller. Showing it removes any pending hide and schedules a fresh
        // one 6000 ms later, so each show gets a full timeout.
        binding.rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.playController.getVisibility() == View.GONE) {
                    binding.playController.setVisibility(View.VISIBLE);

                    if (mHandler.hasMessages(MSG_HIDE_CONTROLLER)) {
                        mHandler.removeMessages(MSG_HIDE_CONTROLLER);
                    }
                    mHandler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLLER, 6000);
                } else {
                    binding.playController.setVisibility(View.GONE);
                }
            }
        });

        binding.playBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // After completion the player is not simply restarted. The file is prepared again,
                // and onPrepared then starts playback.
                if (!onComplete) {
                    if (isPlaying()) {
                        onPauseMedia();
                    } else {
                        onStartMedia();
                    }

                } else {
                    onComplete = false;
                    onPlayLocalVideo(mUrl);
                    binding.playBtn.setBackgroundResource(R.drawable.shoot_preview_pause);

                }



            }

        });

    }
    @Override
    public void onPauseMedia() {
        // Removing the pending tick freezes the seek bar and subtitles while paused.
        isPause=true;
        if (uMediaPlayer != null) uMediaPlayer.pause();
        if (mHandler.hasMessages(MSG_PROGRESS_UPDATE)) {
            mHandler.removeMessages(MSG_PROGRESS_UPDATE);
        }
        binding.playBtn.setBackgroundResource(R.drawable.shoot_preview_start);
    }

    @Override
    public void onStartMedia() {
        isPause=false;
        if (uMediaPlayer != null) uMediaPlayer.start();
        // The hasMessages check keeps two progress loops from running at once.
        if (!mHandler.hasMessages(MSG_PROGRESS_UPDATE)) {
            mHandler.sendEmptyMessage(MSG_PROGRESS_UPDATE);
        }
        binding.playBtn.setBackgroundResource(R.drawable.shoot_preview_pause);
    }
    @Override
    public void onCompletion(AgentObj agentObj) {
        // Completion stops the loop, rewinds the controls to zero and shows the cover frame again.
        // Clearing isPrepare makes drags do nothing until the next prepare.
        mHandler.removeMessages(MSG_PROGRESS_UPDATE);
        onComplete = true;
        isPrepare = false;
        curRow = 0;
        binding.subtitleEn.setText("");
        binding.seekBar.setProgress(0);
        binding.currentTime.setText(SysUtil.getFormatTime(0L));
        binding.playBtn.setBackgroundResource(R.drawable.shoot_preview_start);
        binding.bitmapImg.setVisibility(View.VISIBLE);
        binding.subtitleEn.setVisibility(View.GONE);

    }
    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {


        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Stop ticks during a drag so they don't pull the thumb back to the playing position.
            if (mHandler.hasMessages(MSG_PROGRESS_UPDATE)) {
                mHandler.removeMessages(MSG_PROGRESS_UPDATE);
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Log.d(TAG, "seekBar.getProgress() = " + seekBar.getProgress());
            // Seeks before prepare are dropped; after a seek, onSeekComplete restarts the loop.
            if (uMediaPlayer != null && isPrepare) {
                uMediaPlayer.seekTo(seekBar.getProgress());
            }
        }
    };

    /**
     * Static, so it holds no implicit reference to the view and reaches it only through the weak
     * reference.
     */
    private static class UIHandler extends WeakHandler<ParentRecordPreview> {
        public UIHandler(ParentRecordPreview weakReference) {
            super(weakReference);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            ParentRecordPreview videoView = getWeakReference();
            if (videoView != null) {
                switch (msg.what) {
                    case MSG_PROGRESS_UPDATE:
                        // Clearing duplicates before rescheduling keeps one pending tick. The loop
                        // runs until pause, completion, a drag or detach removes it.
                        removeMessages(MSG_PROGRESS_UPDATE);
                        videoView.setProgress();
                        sendEmptyMessageDelayed(MSG_PROGRESS_UPDATE, 500);

                        break;

                    case MSG_HIDE_CONTROLLER:
                        // Hides the controller that was shown by a tap or by onPrepared.
                        removeMessages(MSG_HIDE_CONTROLLER);
                        videoView.binding.playController.setVisibility(View.GONE);
                        break;

                }
            }
            super.handleMessage(msg);
        }
    }
    @Override
    public void onResumeMedia() {
        // Behaves the same as onStartMedia: it starts the player, ensures a single progress loop
        // and shows the pause icon.
        isPause=false;
        if (uMediaPlayer != null) {
            uMediaPlayer.start();
        }
        if (!mHandler.hasMessages(MSG_PROGRESS_UPDATE)) {
            mHandler.sendEmptyMessage(MSG_PROGRESS_UPDATE);
        }
        binding.playBtn.setBackgroundResource(R.drawable.shoot_preview_pause);
    }
    @Override
    protected void onDetachedFromWindow() {
        // Dropping all pending messages ends the progress loop and any scheduled hide; the player
        // itself is not released here.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        super.onDetachedFromWindow();
    }

    /**
     * Appends the text through FeedBackUtil; initLrc uses it to record subtitle row changes.
     */
    protected void saveLocalLog(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    /**
     * The list is stored as passed, and initLrc changes each entry's highlight flag in place.
     */
    public void setSrtList(List<SubtitleEntity> mSrtList) {
        this.mSrtList = mSrtList;
    }
    @Override
    public void onResetMedia() {
    }
    @Override
    public void onStopMedia() {
        // These calls do nothing when no player exists.
        if (uMediaPlayer != null) uMediaPlayer.stop();
    }

    @Override
    public void onReleaseMedia() {
        if (uMediaPlayer != null) uMediaPlayer.release();
    }

    @Override
    public void onPrepared(AgentObj agentObj) {
        // Caches the duration, starts playback and schedules the first tick after 1000 ms. It also
        // hides the cover frame and hides the controller after 3000 ms. curRow starts over for the
        // new playback.
        isPrepare =true;
        onComplete = false;
        duration = (int) uMediaPlayer.getDuration();
        binding.totalTime.setText(SysUtil.getFormatTime(duration));
        uMediaPlayer.start();
        if (!mHandler.hasMessages(MSG_PROGRESS_UPDATE)) {
            mHandler.sendEmptyMessageDelayed(MSG_PROGRESS_UPDATE, 1000);
        }
        if (binding.bitmapImg.getVisibility() == View.VISIBLE) {
            binding.bitmapImg.setVisibility(View.GONE);
        }
        mHandler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLLER, 3000);
        curRow = 0;
        if (binding.subtitleEn.getVisibility() == View.GONE) {
            binding.subtitleEn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPlayLocalVideo(String wavUrl) {
        // Stored first, so a later replay uses this path even if preparing it fails below.
        mUrl = wavUrl;
        try {
            uMediaPlayer.setDataSource(getContext(), wavUrl);

            // Preparation is asynchronous; playback begins only when onPrepared fires.
            uMediaPlayer.prepareAsync();

            // The cover frame is read synchronously on the calling thread. The no-argument
            // getFrameAtTime returns a representative frame from any position.
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            Bitmap bitmap;
            try {
                mediaMetadataRetriever.setDataSource(wavUrl);
                bitmap = mediaMetadataRetriever.getFrameAtTime();
            } finally {
                // The retriever is released even when reading the file fails.
                mediaMetadataRetriever.release();
            }

            // A null frame leaves the previous cover image unchanged.
            if (bitmap != null) {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(),  bitmap);
                binding.bitmapImg.setDrawableImg(getContext(),bitmapDrawable);
            }

        } catch (Exception e) {
            // Any failure in setting up the player or reading the frame is only printed, so the
            // view stays in its current state.
            e.printStackTrace();

        }

    }
}
