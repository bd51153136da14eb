/*
 * Video player view that stacks a SurfaceView, a snapshot image, a loading overlay, a label, a
 * charge view and a rounded-corner frame inside one RelativeLayout. Every AbsPlayerAgent callback
 * is routed back into this view. Each play method sets a data source and calls prepareAsync;
 * onPrepared then hides the loading overlay, starts playback and lets OnPlayStateListener pause it
 * again. The loading overlay covers URL setup and online buffering, and it is paired with a
 * one-second Handler tick that is stopped while loading or paused. In single mode the first
 * rendered frame is captured into a bitmap that is recycled on detach.
 */
package com.zalnenia.client.phone.widget.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.utils.AliLogUtil;
import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.controller.AbsPlayerAgent;
import com.zalnenia.playerkit.controller.VideoViewBuilder;

/**
 * 视频播放控件，基于 AbsPlayerAgent 播放本地、URL 或 VID 视频
 */
public class LearnPlayerView extends AbsPlayerView implements AbsPlayerAgent.OnPreparedListener,
        AbsPlayerAgent.OnCompletionListener,
        AbsPlayerAgent.OnInfoListener, AbsPlayerAgent.OnErrorListener,
        AbsPlayerAgent.OnRenderingStartListener,
        AbsPlayerAgent.OnSnapShotListener,
        AbsPlayerAgent.OnTrackChangedListener,
        AbsPlayerAgent.OnStateChangedListener,
        AbsPlayerAgent.OnLogUpdateListener, View.OnClickListener {

    /**
     * 播放器
     */
    private AbsPlayerAgent uMediaPlayer;

    /**
     * Starts GONE, and onStartMedia hides it again when playback begins.
     */
    private ImageLoadView bitmapImg;

    /**
     * 播放加载层
     */
    private FrameLayout playLoadingLayout;
    private ImageView playLoadingImg;
    private FrameLayout.LayoutParams playLoadingImgParams;
    /**
     * Frame animation started and stopped together with playLoadingLayout's visibility.
     */
    private AnimationDrawable loadingAnimationDrawable;

    /**
     * 播放时显示容器
     */
    private SurfaceView surfaceView;

    private RelativeLayout.LayoutParams pauseBtnParams;

    private OnPlayStateListener playStateListener;

    /**
     * 播放器根布局容器
     */
    private RelativeLayout rootLayout;

    /**
     * 播放器控制组件
     */
    private View controllerView;

    /**
     * 标签图标
     */
    private LabelTypeImageView labelView;

    /**
     * 视频总时长
     */
    private int duration;

    /**
     * 播放控制器根布局容器的参数
     */
    private RelativeLayout.LayoutParams rootLayoutParams;

    /**
     * 是否显示标签
     */
    private boolean showLabel;

    /**
     * True for URL and VID sources, false for local files. Only online sources raise the loading
     * overlay when buffering starts.
     */
    private boolean onLine = false;

    /**
     * 唱歌扣费view
     */
    private SingChargeView chargeView;

    /**
     * 小窗播放使用的圆角背景
     */
    private ImageView cornersBgForSmall;

    /**
     * 单句单段
     */
    private boolean isSingle;
    private boolean isPreview;
    //视频地址
    private String mUrl;
    private Bitmap bitmap;
    private String coverUrl;
    /**
     * Supplies the video id and play auth for onPlayVideoByVid, so it must hold both before that
     * call.
     */
    private PlayAuthEntity mPlayAuthEntity;

    public LearnPlayerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public LearnPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LearnPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @SuppressLint("NewApi")
    public void initView() {
        // Children added in this order stack bottom to top: surface, snapshot, loading layer,
        // label, charge view, then the corner frame, which draws over all of them.
        rootLayout = new RelativeLayout(getContext());
        rootLayout.setId(R.id.play_window_root_id);

        rootLayout.setOnClickListener(this);

        rootLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rootLayout.setLayoutParams(rootLayoutParams);
        addView(rootLayout);

        // 播放显示用的SurfaceView，背景设置为透明
        surfaceView = new SurfaceView(getContext());
        surfaceView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        RelativeLayout.LayoutParams surFaceParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        surfaceView.setLayoutParams(surFaceParams);
        rootLayout.addView(surfaceView);


        bitmapImg = new ImageLoadView(getContext());
        bitmapImg.setVisibility(View.GONE);
        bitmapImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        RelativeLayout.LayoutParams bitmapImgParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        bitmapImg.setLayoutParams(bitmapImgParams);
        rootLayout.addView(bitmapImg);


        playLoadingLayout = new FrameLayout(getContext());
        // Clickable so that while visible it consumes taps instead of passing them on to
        // rootLayout.
        playLoadingLayout.setClickable(true);
        playLoadingLayout.setVisibility(View.GONE);
        playLoadingLayout.setBackgroundColor(getResources().getColor(R.color.transparent_50));
        RelativeLayout.LayoutParams playLoadingParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        playLoadingLayout.setLayoutParams(playLoadingParams);
        rootLayout.addView(playLoadingLayout);

        playLoadingImg = new ImageView(getContext());
        playLoadingImgParams = new FrameLayout.LayoutParams(resolutionUtil.px2dp2pxWidth(250), resolutionUtil.px2dp2pxHeight(250));
        playLoadingImgParams.gravity = Gravity.CENTER;
        playLoadingImg.setLayoutParams(playLoadingImgParams);
        playLoadingLayout.addView(playLoadingImg);
        // The cast requires player_loading_animation to be an animation-list drawable; any other
        // drawable type throws ClassCastException here.
        loadingAnimationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.player_loading_animation);
        playLoadingImg.setImageDrawable(loadingAnimationDrawable);

        /**
         * 小标签显示
         */
        labelView = new LabelTypeImageView(getContext());
        RelativeLayout.LayoutParams labelViewParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        labelViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        labelViewParams.rightMargin = resolutionUtil.px2dp2pxWidth(53.28f);
        rootLayout.addView(labelView, labelViewParams);
        // Stays hidden until setLabelEnable turns it on.
        labelView.setVisibility(GONE);

        chargeView = new SingChargeView(getContext());
        chargeView.setClickable(true);
        RelativeLayout.LayoutParams chargeViewParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        rootLayout.addView(chargeView, chargeViewParams);
        chargeView.setVisibility(View.GONE);


        cornersBgForSmall = new ImageView(getContext());
        cornersBgForSmall.setBackgroundResource(R.drawable.corners_bg_for_play_bg2);
        RelativeLayout.LayoutParams cornersForSmallWindowBg = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        cornersBgForSmall.setLayoutParams(cornersForSmallWindowBg);
        rootLayout.addView(cornersBgForSmall);

        /**
         * 初始化视频播放器
         */
        initVideoView();
    }


    /**
     * 初始化视频播放器
     */
    private void initVideoView() {
        //播放器初始化，使用VideoViewBuilder来构建播放器
        uMediaPlayer = VideoViewBuilder.getInstants().build(getContext(), VideoViewBuilder.VideoType.Ali.getValue(), 1);
        // The player can only draw once a surface exists. On creation the holder is attached and a
        // redraw requested; on a size change only a redraw is requested. On destruction the
        // display is cleared so the player keeps no destroyed surface.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                Log.d(TAG, "surfaceCreated");
                if (uMediaPlayer != null) {
                    uMediaPlayer.setDisplay(holder);
                    uMediaPlayer.redraw();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                Log.d(TAG, "surfaceChanged");
                if (uMediaPlayer != null) {
                    uMediaPlayer.redraw();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                Log.d(TAG, "surfaceDestroyed");
                if (uMediaPlayer != null) {
                    uMediaPlayer.setDisplay(null);
                }
            }
        });

        // This view is the single receiver for all nine player callbacks registered below.
        uMediaPlayer.setOnPreparedListener(this);
        uMediaPlayer.setOnErrorListener(this);
        uMediaPlayer.setOnCompletionListener(this);
        uMediaPlayer.setOnInfoListener(this);
        uMediaPlayer.setOnStateChangedListener(this);
        uMediaPlayer.setOnRenderingStartListener(this);
        uMediaPlayer.setOnSnapShotListener(this);
        uMediaPlayer.setOnTrackChangedListener(this);
        uMediaPlayer.setOnLogUpdateListener(this);
    }

    @Override
    public void onClick(View v) {


    }


    /**
     * 设置标签
     */
    public void setLabelEnable(boolean enableForVipOrUpdate, int type) {
        // LABELTYPE_VIP (5) sets label type 7 and LABELTYPE_NEW (6) sets type 4. Any other type
        // hides the label even when enabled, so setLabelEnable(true, 1) leaves it GONE. When the
        // label is disabled it stays hidden whatever the type.
        showLabel = enableForVipOrUpdate;
        labelView.setVisibility(showLabel ? View.VISIBLE : View.GONE);
        if (type == LABELTYPE_VIP) {
            labelView.setType(7);
        } else if (type == LABELTYPE_NEW) {
            labelView.setType(4);
        } else {
            labelView.setVisibility(GONE);
        }
    }


    /**
     * 播放本地视频
     */
    @Override
    public void onPlayLocalVideo(String filePath) {
        // Local playback shows no loading overlay, and with onLine false, buffering will not raise
        // it either. Setup failures are only printed.
        onLine = false;
        mUrl = filePath;
        try {
            uMediaPlayer.setDataSource(getContext(), mUrl);
            uMediaPlayer.prepareAsync();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 播放视频通过URL
     */
    @Override
    public void onPlayVideoByUrl(String url) {
        onLine = true;
        mUrl = url;
        try {
            // The overlay goes up before the source is set so it covers the whole async prepare;
            // onPrepared removes it.
            showLoadingView();
            uMediaPlayer.setDataSource(getContext(), mUrl);
            uMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // dismissLoadingView restarts the tick timer, so stopUpdateTimer must come after it to
            // leave no tick pending after a failed setup.
            dismissLoadingView();
            stopUpdateTimer();
        }
    }

    /**
     * 播放视频通过VID
     */
    @Override
    public void onPlayVideoByVid() {
        onLine = true;
        try {
            // Quality comes from the stored QualityPrefs setting. Any exception during setup,
            // including one from an unset entity, is caught and printed, and nothing plays.
            uMediaPlayer.setDataSource(mPlayAuthEntity.getVideoId(), QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType(), mPlayAuthEntity.getPlayAuth());
            uMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public long getDuration() {
        if (uMediaPlayer == null) {
            // Without a player, 1 is returned instead of the player's duration.
            return 1;
        }
        return uMediaPlayer.getDuration();
    }


    public long getCurrentTime() {
        // Always 0; the position is not read from the player here.
        return 0;
    }

    public void setOperationAble(boolean isAble, int... operations) {

    }

    public boolean getPlayState() {
        if (uMediaPlayer == null) {
            return false;
        }
        return uMediaPlayer.isPlaying();
    }

    public boolean isPlaying() {
        return uMediaPlayer != null && uMediaPlayer.isPlaying();
    }


    /**
     * 暂停播放
     */
    @Override
    public void onPauseMedia() {
        if (uMediaPlayer != null) {
            // Pausing also cancels the pending tick, so progress updates stop together with
            // playback.
            uMediaPlayer.pause();
            stopUpdateTimer();
        }
    }

    /**
     * 恢复播放
     */
    @Override
    public void onResumeMedia() {
        if (uMediaPlayer != null) {
            uMediaPlayer.start();
            // Stopping first removes any pending tick, so resuming leaves exactly one tick queued
            // rather than stacking a second one.
            stopUpdateTimer();
            startUpdateDelayedTimer();
        }
    }

    /**
     * 停止播放
     */
    @Override
    public void onStopMedia() {
        if (uMediaPlayer != null) {
            uMediaPlayer.stop();
        }

        if (bitmap != null) {
            // Drops the snapshot reference without recycling it.
            bitmap = null;
        }

        stopUpdateTimer();
    }

    /**
     * 开始播放
     */
    @Override
    public void onStartMedia() {
        if (uMediaPlayer != null) {
            uMediaPlayer.start();
            // Hides the snapshot image so the live surface shows once playback starts.
            bitmapImg.setVisibility(View.GONE);
            startUpdateDelayedTimer();
        }
    }

    @Override
    public void onResetMedia() {

    }


    @Override
    protected void onDetachedFromWindow() {
        // Clearing every queued message ends the tick loop, which would otherwise re-post itself
        // each second while a player reference exists.
        mHandler.removeCallbacksAndMessages(null);

        try {
            if (bitmap != null) {
                // recycle frees the snapshot's pixel memory. The finally block drops the reference
                // and requests a GC even if recycle throws.
                bitmap.recycle();
            }

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            bitmap = null;

            System.gc();
        }

        super.onDetachedFromWindow();
    }

    //释放播放资源
    @Override
    public void onReleaseMedia() {
        if (uMediaPlayer != null) {
            uMediaPlayer.release();
        }

        if (bitmap != null) {
            bitmap = null;
        }

        stopUpdateTimer();
    }

    public void setPlayStateListener(OnPlayStateListener playStateListener) {
        this.playStateListener = playStateListener;
    }

    public interface OnPlayStateListener {
        void onPrepare();

        void onComplete();

        /**
         * 判断数据加载完毕以后页面是否处于暂停状态（这个状态需要外部传入）
         */
        boolean isPause();
    }

    private boolean onPause = false;
    private boolean isPrepared = false;

    private void dismissLoadingView() {
        // These visibility guards make show and dismiss idempotent, so repeated buffering
        // callbacks neither restart the animation nor queue extra ticks.
        if (playLoadingLayout.getVisibility() == GONE) {
            return;
        }
        playLoadingLayout.setVisibility(View.GONE);
        if (loadingAnimationDrawable != null) {
            loadingAnimationDrawable.stop();
        }
        startUpdateDelayedTimer();
    }

    private void showLoadingView() {
        if (playLoadingLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        playLoadingLayout.setVisibility(View.VISIBLE);
        if (loadingAnimationDrawable != null) {
            loadingAnimationDrawable.start();
        }
        // No progress ticks run while loading; dismissLoadingView starts them again.
        stopUpdateTimer();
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
    public void onPrepared(AgentObj agentObj) {
        // Order: the overlay goes off, which queues a tick if it was showing, then playback
        // starts, the duration is read and another tick is queued. The handler later collapses
        // that duplicate. Finally the listener hears onPrepare, and if its isPause() is true,
        // playback pauses and the tick is cancelled.
        dismissLoadingView();
        isPrepared = true;
        if (uMediaPlayer != null) {
            uMediaPlayer.start();
        }
        duration = (int) uMediaPlayer.getDuration();
        startUpdateDelayedTimer();
        if (playStateListener != null) {
            playStateListener.onPrepare();
            if (playStateListener.isPause()) {
                onPauseMedia();
            }
        }
    }

    @Override
    public void onCompletion(AgentObj agentObj) {
        // Ticks stop before the listener is told, so no progress tick runs after onComplete.
        if (uMediaPlayer == null) {
            return;
        }
        stopUpdateTimer();
        if (playStateListener != null) {
            playStateListener.onComplete();
        }
    }

    @Override
    public boolean onInfo(AgentObj agentObj, int what, int extra, float value) {
        Log.i("PlayView", "onInfo =========what : " + what);
        switch (what) {
            // Buffering start raises the overlay only for URL or VID sources. Buffering end always
            // clears it and re-applies the caller's pause, so playback stays paused when isPause()
            // returns true.
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_START:
                //开始缓冲
                if (onLine) showLoadingView();
                break;
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_END:
                //缓冲结束
                dismissLoadingView();
                if (playStateListener != null && playStateListener.isPause()) {
                    onPauseMedia();
                }
                break;
        }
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
    public void onRenderingStart() {
        // Snapshots are taken only in single mode; onSnapShot then receives the captured frame as
        // a bitmap.
        if (!isSingle) return;
        Log.i("PlayView", "=======首帧显示=========");
        uMediaPlayer.snapshot();
    }

    @Override
    public void onSnapShot(Bitmap bitmap, int width, int height) {
        // Replaces any earlier snapshot reference without recycling it; onDetachedFromWindow
        // recycles whichever bitmap is held last.
        this.bitmap = bitmap;
        Log.i("PlayView", "=======首帧截图=========");
    }

    @Override
    public void onStateChanged(int state) {

    }

    @Override
    public void onLog(int level, String info) {
        // Player log lines go to AliLogUtil rather than to Logcat.
        AliLogUtil.getInstance(ZalneNiaApplication.getInstance()).save(info);
    }


    /**
     * Only MSG_WHAT_PLAY_TIME_UPDATE is acted on by mHandler; the other what values fall to the
     * default branch.
     */
    public static final int MSG_WHAT_PLAY_TIME_UPDATE = 2;
    public static final int MSG_WHAT_PLAY_TIME_HIDE_CONTROLVIEW = 4;
    public static final int SHOW_HANDLER_CONTROL_VIEW = 7;

    /**
     * Values accepted as the type argument of setLabelEnable.
     */
    public static final int LABELTYPE_VIP = 5;
    public static final int LABELTYPE_NEW = 6;

    /**
     * Built without an explicit Looper, so it runs on the looper of the thread that constructs the
     * view. Returning false lets Handler.handleMessage run as well.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Each tick re-arms itself. A tick handled at t=0 removes any other queued ticks and
            // posts the next one for t=1000 ms, so the loop settles at one message per second.
            switch (msg.what) {
                case MSG_WHAT_PLAY_TIME_UPDATE://时间定时器
                    /**
                     * 先停止，再重新计时
                     */
                    stopUpdateTimer();
                    setVideoProgressInfo();
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * 设置进度条信息
     */
    private void setVideoProgressInfo() {
        // The loop continues only while a player reference exists; the update itself consists only
        // of re-arming the timer.
        if (uMediaPlayer != null) {
            startUpdateDelayedTimer();
        }
    }

    /**
     * 开始进度条定时器
     */
    private void startUpdateDelayedTimer() {
        // This does not remove pending ticks, so callers that may already have one queued call
        // stopUpdateTimer first, as onResumeMedia does.
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_PLAY_TIME_UPDATE, 1000);
    }

    /**
     * 停止进度条计时器
     */
    private void stopUpdateTimer() {
        mHandler.removeMessages(MSG_WHAT_PLAY_TIME_UPDATE);
    }

}
