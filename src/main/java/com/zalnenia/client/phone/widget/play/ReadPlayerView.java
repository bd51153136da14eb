/*
 * Plays one segment of a video in a texture view, bounded by startP and endP, and shows the
 * English subtitle line for the segment start. authVideo asks for play authorization. A preview
 * result shows the cover and tells the listener; a full result gives the player a data source and
 * prepares it, while the subtitle file downloads alongside. onPrepared seeks to startP, then
 * either starts playback, if autoStart was set by onPrepareMedia, onAutoStartMedia or seekToPlay,
 * or shows the play button. While playing, a handler polls every 500 ms, and checkEnd rewinds to
 * startP, pauses and reports completion once the position reaches endP.
 */
package com.zalnenia.client.phone.widget.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.SubtitleDownloader;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.audioRecordUtils.SubtitleParser;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.video.AuthEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.controller.AbsPlayerAgent;
import com.zalnenia.playerkit.controller.VideoViewBuilder;

import app.binding.ReadPlayViewBinding;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import com.zalnenia.client.phone.parent.event.OpenReadCardCloseEvent;

public class ReadPlayerView extends AbsPlayerView implements
        AbsPlayerAgent.OnPreparedListener, AbsPlayerAgent.OnCompletionListener,
        AbsPlayerAgent.OnInfoListener, AbsPlayerAgent.OnErrorListener {

    /**
     * Inflated in initView; holds the play button, subtitle text, texture view, loading animation
     * and cover image used throughout this class.
     */
    private ReadPlayViewBinding binding;

    /**
     * Built in initVideoView, which every constructor reaches through initView, so it is set once
     * construction finishes.
     */
    private AbsPlayerAgent uMediaPlayer;
    /**
     * True from onPrepared until onCompletion; it gates the polling loop and checkEnd, and decides
     * whether seekToPlay and onAutoStartMedia start at once or defer through autoStart.
     */
    private boolean isPrepare = false;
    /**
     * A request to start as soon as preparation ends; onPrepared reads it and then resets it to
     * false.
     */
    private boolean autoStart = false;
    /**
     * Wraps the texture view's SurfaceTexture for the player; it is replaced each time the texture
     * becomes available and released when the texture is destroyed.
     */
    private Surface mSurface;

    /**
     * Segment bounds in player position units, set only by seekTo and seekToPlay; both start at 0,
     * so with endP left at 0 any non-negative position meets the end check on the first poll.
     */
    private long startP, endP;
    /**
     * Parsed subtitle entries; binarySearch2 compares only begin and end times, so lookups rely on
     * the list being ordered by begin time without overlaps.
     */
    private List<SubtitleEntity> mSrtList;

    /**
     * Optional; every callback site checks it for null first.
     */
    private onStateChangeListener mListener;

    /**
     * onComplete comes from checkEnd when endP is reached; onPreview comes from authVideo when the
     * authorization result is a preview.
     */
    public interface onStateChangeListener {
        void onComplete();
        void onPreview();
    }

    public void setOnStateChangeListener(onStateChangeListener listener) {
        mListener = listener;
    }

    public static final int MSG_WHAT_PLAY_TIME_UPDATE = 0x02;
    public static final int MSG_DELAY_TIME = 500;
    /**
     * Keeps the view only weakly, and onDetachedFromWindow removes all its pending messages.
     */
    private final MHandler mHandler = new MHandler(this);

    private static class MHandler extends WeakHandler<ReadPlayerView> {
        MHandler(ReadPlayerView v) {
            super(v);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            // Once the view has been collected, the message is dropped and the loop ends.
            ReadPlayerView v = getWeakReference();
            if (v == null) {
                return;
            }

            if (msg.what == MSG_WHAT_PLAY_TIME_UPDATE) {
                // The loop reschedules itself only while prepared and playing, so one message
                // keeps a 500 ms poll running; once it stops, onStartMedia or onResumeMedia must
                // post a new message to restart it.
                if (v.isPrepare && v.isPlaying()) {
                    v.checkEnd();
                    sendEmptyMessageDelayed(MSG_WHAT_PLAY_TIME_UPDATE, MSG_DELAY_TIME);
                } else {
                    removeMessages(MSG_WHAT_PLAY_TIME_UPDATE);
                }
            }
        }
    }

    /**
     * Example: with startP 2000 and endP 5000, a poll that reads 5100 seeks back to 2000, pauses
     * (play button shown, subtitle hidden) and calls onComplete. Because it polls every 500 ms,
     * playback can run past endP by up to about that much.
     */
    private void checkEnd() {
        if (isPrepare) {
            long currentP = uMediaPlayer.getCurrentPosition();
            saveLocalLog("-----------checkEnd----------> currentP = " + currentP);
            saveLocalLog("-----------checkEnd----------> endP = " + endP);
            if (currentP >= endP) {
                // Seeking before the pause means the next start replays the segment from its
                // beginning, not from endP.
                uMediaPlayer.seekTo(startP);
                onPauseMedia();

                saveLocalLog("-----------checkEnd----------> onComplete--> ");
                if (mListener != null) {
                    mListener.onComplete();
                }
            }
        }
    }

    public ReadPlayerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ReadPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReadPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Scales the play button and subtitle layout with resolutionUtil from the parent class, then
     * builds the player; it runs from every constructor.
     */
    @SuppressLint("NewApi")
    public void initView() {
        // Passing this as the parent attaches the inflated layout directly to this view.
        binding = ReadPlayViewBinding.inflate(LayoutInflater.from(getContext()), this);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.playButton.getLayoutParams();
        params.width = resolutionUtil.px2dp2pxWidth(152.64f);
        params.height = resolutionUtil.px2dp2pxWidth(152.64f);

        RelativeLayout.LayoutParams englishTextParams = (RelativeLayout.LayoutParams) binding.englishText.getLayoutParams();
        englishTextParams.bottomMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
        englishTextParams.leftMargin = resolutionUtil.px2dp2pxWidth(43.2f);
        englishTextParams.rightMargin = resolutionUtil.px2dp2pxWidth(43.2f);
        binding.englishText.setTextSize(resolutionUtil.px2sp2px(34.56f));
        binding.englishText.setSpacing(6);

        initVideoView();
    }

    private void initVideoView() {
        // Creates a VideoType.Ali agent through the VideoViewBuilder singleton; the trailing 1 is
        // passed on as given.
        uMediaPlayer = VideoViewBuilder.getInstants().build(getContext(), VideoViewBuilder.VideoType.Ali.getValue(), 1);

        // A non-opaque texture lets whatever is behind it show through where no frame has been
        // drawn.
        binding.videoTexture.setOpaque(false);
        // The player draws only into the Surface that the texture listener supplies below, never
        // into a display holder.
        uMediaPlayer.setDisplay(null);
        binding.videoTexture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                Log.d(TAG, "onSurfaceTextureAvailable");
                if (uMediaPlayer != null) {
                    // The previous Surface is released before the new texture is wrapped, so it
                    // does not leak when the texture is recreated.
                    if (mSurface != null) {
                        mSurface.release();
                    }
                    mSurface = new Surface(surface);
                    uMediaPlayer.setSurface(mSurface);
                    // Redraw pushes the current frame to the new surface without waiting for
                    // playback to advance.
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

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                Log.d(TAG, "onSurfaceTextureDestroyed");
                if (uMediaPlayer != null) {
                    // The player is detached before the Surface is released so it never renders
                    // into a released surface.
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
        // This view receives the prepared, error, completion and info callbacks that drive
        // isPrepare and the loading animation.
        uMediaPlayer.setOnPreparedListener(this);
        uMediaPlayer.setOnErrorListener(this);
        uMediaPlayer.setOnCompletionListener(this);
        uMediaPlayer.setOnInfoListener(this);

        // The animation is only loaded here; showLoading plays it when buffering starts.
        binding.loadingView.setAnimation("movie_preview_loading.json");
    }

    /**
     * 准备播放，无论之前是否播放过
     *
     * @param isAutoStart 是否自动播放
     */
    public void onPrepareMedia(boolean isAutoStart) {
        // Only the flag is stored; preparation itself starts in onPlayLocalVideo or authVideo, and
        // onPrepared reads the flag.
        saveLocalLog("---onPrepareMedia---isAutoStart: " + isAutoStart);
        autoStart = isAutoStart;
    }

    @Override
    public void onPlayVideoByVid() {
    }

    @Override
    public void onPlayVideoByUrl(String url) {
    }

    /**
     * Does not check isPrepare; callers such as onAutoStartMedia, seekToPlay and onPrepared do
     * that. It swaps the play button for the subtitle and starts the end-check poll.
     */
    @Override
    public void onStartMedia() {
        if (uMediaPlayer != null) {
            saveLocalLog("---------------------> onStartMedia--> ");
            uMediaPlayer.start();
            binding.playButton.setVisibility(INVISIBLE);
            binding.englishText.setVisibility(VISIBLE);

            mHandler.sendEmptyMessageDelayed(MSG_WHAT_PLAY_TIME_UPDATE, MSG_DELAY_TIME);
        }
    }

    /**
     * Starts at once if prepared; otherwise onPrepared starts playback when preparation ends.
     */
    public void onAutoStartMedia() {
        if (isPrepare) {
            onStartMedia();
        } else {
            autoStart = true;
        }
    }

    @Override
    public void onResumeMedia() {
        if (uMediaPlayer != null) {
            saveLocalLog("---------------------> onResumeMedia--> ");
            // Resumes the player and restarts the polling that enforces endP; it does not toggle
            // playButton/englishText.
            uMediaPlayer.start();
            mHandler.sendEmptyMessageDelayed(MSG_WHAT_PLAY_TIME_UPDATE, MSG_DELAY_TIME);
        }
    }

    /**
     * Also used by checkEnd at the segment end; removing the pending message stops the poll until
     * the next start or resume.
     */
    @Override
    public void onPauseMedia() {
        if (uMediaPlayer != null) {
            saveLocalLog("---------------------> onPauseMedia--> ");
            uMediaPlayer.pause();
            binding.playButton.setVisibility(VISIBLE);
            binding.englishText.setVisibility(INVISIBLE);

            mHandler.removeMessages(MSG_WHAT_PLAY_TIME_UPDATE);
        }
    }


    /**
     * Stops the player only; the buttons, flags and handler are left as they are.
     */
    @Override
    public void onStopMedia() {
        if (uMediaPlayer != null) {
            saveLocalLog("---------------------> onStopMedia--> ");
            uMediaPlayer.stop();
        }
    }

    @Override
    public void onReleaseMedia() {
        if (uMediaPlayer != null) {
            saveLocalLog("---------------------> onReleaseMedia--> ");
            uMediaPlayer.release();
        }
    }

    @Override
    public void onResetMedia() {

    }

    /**
     * Gives the same answer as isPlaying.
     */
    public boolean getPlayState() {
        if (uMediaPlayer != null) {
            return uMediaPlayer.isPlaying();
        }
        return false;
    }

    public long getCurrentTime() {
        return 0;
    }

    @Override
    public long getDuration() {
        // Without a player this returns 1 rather than 0, so a division by this result never
        // divides by zero on that branch.
        return uMediaPlayer == null ? 1 : uMediaPlayer.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return uMediaPlayer != null && uMediaPlayer.isPlaying();
    }

    @Override
    public void onCompletion(AgentObj iPlayer) {
        // Clearing isPrepare ends the poll at its next tick, and seekToPlay or onAutoStartMedia
        // then defer through autoStart until the player is prepared again.
        isPrepare = false;
    }

    @Override
    public void onInfo(AgentObj agentObj, int what, long extra, float speed) {

    }

    @Override
    public boolean onInfo(AgentObj agentObj, int what, int extra, float value) {
        Log.i("PlayView", "onInfo =========what : " + what);
        // 701: buffering started, 702: buffering ended
        switch (what) {
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_START:
                showLoading();
                break;
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_END:
                hideLoading();
                break;
        }
        return false;
    }

    @Override
    public boolean onError(AgentObj iPlayer, int what, String msg) {
        // Only the numeric code goes into the OpenReadCardCloseEvent; returning false is passed back
        // to the player.
        EventBus.getDefault().post(new OpenReadCardCloseEvent(String.valueOf(what)));
        return false;
    }

    @Override
    public boolean onError(AgentObj agentObj, int what, int extra) {
        //播放错误，发通知出来
        EventBus.getDefault().post(new OpenReadCardCloseEvent(String.valueOf(what)));
        return false;
    }

    /**
     * Order matters: the player is marked prepared, seeks to startP, then starts or shows the play
     * button, and autoStart is reset so a later prepare does not start unless asked again.
     * Example: seekToPlay(3000, 8000) before preparation sets autoStart, so here it seeks to 3000
     * and plays.
     */
    @Override
    public void onPrepared(AgentObj iPlayer) {

        saveLocalLog("-----------onPrepared----------> startP = " + startP);
        saveLocalLog("-----------onPrepared----------> autoStart = " + autoStart);

        isPrepare = true;
        // A startP of 0 skips the seek, because playback already begins at position 0.
        if (startP != 0) {
            uMediaPlayer.seekTo(startP);
        }
        if (autoStart) {
            //播放
            onStartMedia();
        } else {
            binding.playButton.setVisibility(VISIBLE);
        }
        autoStart = false;
    }

    /**
     * The guard keeps repeated buffering-start events from restarting the animation.
     */
    private void showLoading() {
        if (binding.loadingView.getVisibility() == VISIBLE) {
            return;
        }

        binding.loadingView.setVisibility(VISIBLE);
        binding.loadingView.playAnimation();
    }

    /**
     * Mirrors showLoading, and cancels the animation only if it is still running.
     */
    private void hideLoading() {
        if (binding.loadingView.getVisibility() == GONE) {
            return;
        }

        binding.loadingView.setVisibility(GONE);
        if (binding.loadingView.isAnimating()) {
            binding.loadingView.cancelAnimation();
        }
    }

    /**
     * 阿里播放器播放本地视频
     */
    @Override
    public void onPlayLocalVideo(String localPath) {
        // Failures here are only printed; no error event is posted and onPrepared never fires, so
        // the play button stays hidden.
        try {
            uMediaPlayer.setDataSource(getContext(), localPath);
            uMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The request runs against the view's lifecycle owner, and the result decides between cover
     * only (preview, error or null), and source plus prepare (full playback).
     */
    public void authVideo(String vid) {

        RetrofitManager.getInstance().getPlayAuth(1, vid, 4, new ZalneniaObserver<HttpResult<AuthEntity>>() {
            @Override
            public void onError(Throwable tr) {
                super.onError(tr);
            }

            @Override
            public void onNext(HttpResult<AuthEntity> t) {
                super.onNext(t);

                // With no result, only the cover is shown.
                if (t == null) {
                    if (binding.coverImage.getVisibility() == GONE) {
                        binding.coverImage.setVisibility(VISIBLE);
                    }
                    return;
                }

                // Subtitles are requested for both preview and full results; without drama
                // attributes the fixed id "100000" is passed instead of an ip id.
                if (t.getData() != null) {
                    if (t.getData().getDramaAttr() == null) {
                        downLoadSubtitle(t.getData().getSubtitleUrl(), "100000");
                    } else {
                        downLoadSubtitle(t.getData().getSubtitleUrl(), t.getData().getDramaAttr().getIpId());
                    }

                    // A preview gets no data source, so the player never prepares and only the
                    // cover and listener react.
                    if (t.getData().isPreview()) {
                        if (mListener != null) {
                            mListener.onPreview();
                        }

                        if (binding.coverImage.getVisibility() == GONE) {
                            binding.coverImage.setVisibility(VISIBLE);
                        }
                    } else {
                        if (binding.coverImage.getVisibility() == VISIBLE) {
                            binding.coverImage.setVisibility(GONE);
                        }
                        // The source is the video id plus the play auth, with "FD" passed as
                        // given; prepareAsync leads to onPrepared.
                        uMediaPlayer.setDataSource(t.getData().getVideoId(), "FD", t.getData().getPlayAuth());
                        uMediaPlayer.prepareAsync();
                    }
                } else if (t.getError() != null) {

                    int code = t.getError().getCode();
                    String msg = t.getError().getMsg();

                    if (binding.coverImage.getVisibility() == GONE) {
                        binding.coverImage.setVisibility(VISIBLE);
                    }
                    // Only codes 201005 and 201007 post a close event with the rendered message;
                    // any other error code only shows the cover.
                    if (code == 201005) {
                        EventBus.getDefault().post(new OpenReadCardCloseEvent(201005, TextUtil.renderString(msg)));
                    } else if (code == 201007) {
                        EventBus.getDefault().post(new OpenReadCardCloseEvent(201007, TextUtil.renderString(msg)));
                    }
                }
            }
        }, ViewTreeLifecycleOwner.get(this));
    }

    private void downLoadSubtitle(String url, String idpId) {

        // Only non-empty URLs ending in .srt start a download; anything else leaves mSrtList as it
        // was.
        if (!TextUtil.isEmpty(url) && url.endsWith(".srt")) {
            SubtitleDownloader.getInstance().download(url, idpId);
            // The same mDownloadListener handles both fresh downloads and files already on disk.
            SubtitleDownloader.getInstance().setOnDownloadListener(mDownloadListener);
        }
    }

    /**
     * Writes through FeedBackUtil with the application context, so logging does not depend on this
     * view's context.
     */
    protected void saveLocalLog(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    /**
     * Only stores the range, without seeking or starting; onPrepared later seeks to startP,
     * checkEnd uses endP, and subtitleLocate looks up startP.
     */
    public void seekTo(long startPoint, long endPoint) {
        saveLocalLog("seekTo------>startPoint = " + startPoint + "  ---endPoint = " + endPoint);
        startP = startPoint;
        endP = endPoint;
    }

    //跳转到某点播放
    public void seekToPlay(long startPoint, long endPoint) {
        saveLocalLog("seekToPlay------>startPoint = " + startPoint + "  ---endPoint = " + endPoint);
        startP = startPoint;
        endP = endPoint;

        if (isPrepare) {
            uMediaPlayer.seekTo(startPoint);
            onStartMedia();
        } else {
            autoStart = true;
        }
    }

    public void setDefaultCoverImg(String url) {
        if (TextUtil.isEmpty(url)) {
            return;
        }

        // Posting waits until the cover has been laid out, so getWidth and getHeight hold real
        // sizes when the rounded image loads.
        binding.coverImage.post(new Runnable() {
            @Override
            public void run() {
                binding.coverImage.setCommonCornersImg(getContext(), url, resolutionUtil.px2dp2pxWidth(17.28f), binding.coverImage.getWidth(), binding.coverImage.getHeight());
            }
        });
    }

    /**
     * A fresh download and a file already on disk are handled the same way: parse it, then show
     * the line at startP. Parse errors are only logged, and mSrtList keeps its old value.
     */
    private final SubtitleDownloader.SubtitleDownloadListener mDownloadListener = new SubtitleDownloader.SubtitleDownloadListener() {
        @Override
        public void onDownloadStart() {

        }

        @Override
        public void onDownLoadSuccess(File srtFile) {
            try {
                mSrtList = SubtitleParser.loadVideoSubtitles(srtFile.getPath());
                subtitleLocate();
            } catch (Exception e) {
                saveLocalLog("解析字幕异常，e：" + e.toString());
            }
        }

        @Override
        public void hadDownLoad(File srtFile) {
            try {
                mSrtList = SubtitleParser.loadVideoSubtitles(srtFile.getPath());
                subtitleLocate();
            } catch (Exception e) {
                saveLocalLog("解析字幕异常，e：" + e.toString());
            }
        }

        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onDownLoadFail(String errorMsg) {
            saveLocalLog("下载字幕异常，e：" + errorMsg);
        }
    };

    /**
     * Shows only the entry that covers startP; nothing in this class changes the text while
     * playback moves through the segment.
     */
    private void subtitleLocate() {
        if (mSrtList == null || mSrtList.isEmpty()) {
            return;
        }

        Log.i("SRT", "subtitleLocate，startP--> " + startP);
        int pos = binarySearch2(mSrtList, startP);
        // -1 means startP falls in a gap or outside every entry, and the previous text stays.
        if (pos != -1) {
            binding.englishText.setText(mSrtList.get(pos).getEnSubtitle());
        }
    }

    /**
     * A binary search on begin time. Example: entries [0,2000), [2000,4500), [4500,7000) and Time
     * 4600: middle 1 misses and Time is not below 2000, so low becomes 2; middle 2 holds 4600 and
     * returns 2. Time 7000 ends with low 3 greater than high 2, so it returns -1.
     */
    private int binarySearch2(List<SubtitleEntity> mSentenceItems, long Time) {

        int high = mSentenceItems.size() - 1;
        int low = 0;

        while (low <= high) {
            int middle = (low + high) / 2;
            if (Time >= mSentenceItems.get(middle).getBeginTime() &&
                    Time < mSrtList.get(middle).getEndTime()) {
                return middle;
            } else if (Time < mSentenceItems.get(middle).getBeginTime()) {
                high = middle - 1;
            } else {
                low = middle + 1;
            }
        }
        return -1;
    }

    /**
     * Cancels the work of the shared SubtitleDownloader instance.
     */
    public void clearSrtDownload() {
        SubtitleDownloader.getInstance().cancel();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing every message stops the poll once the view leaves the window; the subtitle
        // download is cancelled too.
        mHandler.removeCallbacksAndMessages(null);
        clearSrtDownload();
    }
}
