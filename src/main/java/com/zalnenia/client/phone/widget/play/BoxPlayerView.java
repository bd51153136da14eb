/*
 * Wraps a playerkit agent in a custom view with a video surface, a cover image, a centre start
 * button and a bottom bar holding a seek bar and time text. The constructors inflate and bind the
 * layout, size the children, then build the agent and register this view as its listener and the
 * surface callbacks. Playback commands arrive through the AbsPlayerView overrides or button taps.
 * The agent's prepare and completion callbacks set isPrepare, isFirst and onPause, and those flags
 * decide what the start button does next. A Handler runs a one-second progress loop and a
 * five-second auto-hide of the bottom bar.
 */
package com.zalnenia.client.phone.widget.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.AliLogUtil;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.controller.AbsPlayerAgent;
import com.zalnenia.playerkit.controller.VideoViewBuilder;

import java.lang.reflect.Field;

public class BoxPlayerView extends AbsPlayerView implements AbsPlayerAgent.OnPreparedListener, AbsPlayerAgent.OnCompletionListener, AbsPlayerAgent.OnInfoListener, AbsPlayerAgent.OnErrorListener, AbsPlayerAgent.OnRenderingStartListener, AbsPlayerAgent.OnSnapShotListener, AbsPlayerAgent.OnTrackChangedListener, AbsPlayerAgent.OnStateChangedListener, AbsPlayerAgent.OnLogUpdateListener {
    /**
     * Message that refreshes the seek bar and time text; its handling queues the next one a second
     * later.
     */
    public static final int MSG_WHAT_PLAY_TIME_UPDATE = 2;
    public static final int MSG_WHAT_PLAY_CONTROL_VIEW_HIDE = 4;
    @BindView(R.id.surface_view)
    MySurfaceView surfaceView;
    @BindView(R.id.cover_img)
    ImageLoadView coverImg;
    @BindView(R.id.play_btn)
    ImageView playBtn;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.seek_bar_time)
    TextView seekBarTime;
    @BindView(R.id.play_bottom_controller_view)
    RelativeLayout controllerView;
    @BindView(R.id.pause_btn)
    ImageView pauseBtn;
    private AbsPlayerAgent uMediaPlayer;
    /**
     * True from onPrepared until completion or stop; it gates seeking, showing the bar on a
     * surface tap, and whether the start button starts playback or prepares again.
     */
    private boolean isPrepare = false;
    /**
     * Only the first onPrepared leaves playback idle and records duration; every later one starts
     * playback at once.
     */
    public boolean isFirst = true;
    /**
     * Set only by a play_btn tap and cleared by a start-button start or by stop; it makes the
     * start button resume instead of re-preparing.
     */
    private boolean onPause = false;
    /**
     * Read once, in the first onPrepared, and used as the seek bar max; it stays 0 until then.
     */
    private int duration;
    private String mUrl;
    private onStateChangeListener mListener;

    private int coverImgWidth;
    private int coverImgHeight;

    private String coverUrl;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_WHAT_PLAY_TIME_UPDATE:
                    stopUpdateTimer();
                    setVideoProgressInfo();
                    break;
                case MSG_WHAT_PLAY_CONTROL_VIEW_HIDE:
                    hideControlView();
                    break;
            }
            return false;
        }
    });

    /**
     * Removing the old hide message first means each call pushes the hide back by 5000 ms rather
     * than queuing a second hide.
     */
    private void handlerShowControlView() {
        showControlView();
        mHandler.removeMessages(MSG_WHAT_PLAY_CONTROL_VIEW_HIDE);
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_PLAY_CONTROL_VIEW_HIDE, 5000L);
    }

    public interface onStateChangeListener {
        /**
         * Receives only progress changes the user did not make, as filtered by the seek bar
         * listener.
         */
        void onProgressChanged(int progress);

        // 视频播发结束后调用
        void onComplete();
    }

    public BoxPlayerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public BoxPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BoxPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Binding must come before any field use, and initVideoView runs last because it attaches the
     * seek bar listener to the bound view.
     */
    @SuppressLint("NewApi")
    public void initView() {
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        setLayoutParams(p);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.box_play_view_layout, this);
        ButterKnife.bind(this, view);

        surfaceView.setBackgroundColor(Color.TRANSPARENT);
        controllerView.setBackgroundResource(R.drawable.corners_bg_for_box_play_bottom_controler_shadow);
        RelativeLayout.LayoutParams rp1 = (RelativeLayout.LayoutParams) controllerView.getLayoutParams();
        rp1.height = resolutionUtil.px2dp2pxHeight(125.28f);//dp2px
        controllerView.setPadding(resolutionUtil.px2dp2pxWidth(61.92f), 0, resolutionUtil.px2dp2pxWidth(53.28f), 0);
        rp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) playBtn.getLayoutParams();
        layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxWidth(43.2f);


        try {
            // Walks SeekBar to AbsSeekBar to ProgressBar to reach its private mMaxHeight and cap
            // the track height; any failure is only printed, and the track keeps its default
            // height.
            Field mMaxHeight = seekBar.getClass().getSuperclass().getSuperclass().getDeclaredField("mMaxHeight");
            mMaxHeight.setAccessible(true);
            mMaxHeight.set(seekBar, resolutionUtil.px2dp2pxHeight(15f));//dp2px
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Explicit bounds give the thumb the same scaled size used for the play button.
        Drawable seekBarThumb = getContext().getResources().getDrawable(R.drawable.sing_play_seekbar_thumb_img);
        seekBarThumb.setBounds(0, 0, resolutionUtil.px2dp2pxWidth(43.2f), resolutionUtil.px2dp2pxHeight(43.2f));
        seekBar.setThumb(seekBarThumb);

        seekBarTime.setTextSize(resolutionUtil.px2sp2px(32f));

        pauseBtn.setBackgroundResource(R.drawable.video_pause_btn);
        RelativeLayout.LayoutParams pauseBtnParams = (RelativeLayout.LayoutParams) pauseBtn.getLayoutParams();
        pauseBtnParams.width = pauseBtnParams.height = resolutionUtil.px2dp2pxWidth(118.08f);
        pauseBtnParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        pauseBtn.setVisibility(View.INVISIBLE);

        // The bar starts hidden and appears only after a start or a tap on a prepared player.
        hideControlView();

        initVideoView();
    }

    //初始化播放器
    private void initVideoView() {
        // The agent exists before the surface does, so the callback attaches the display when the
        // surface is created, redraws after creation and size changes, and detaches it with
        // setDisplay(null) when the surface is destroyed.
        uMediaPlayer = VideoViewBuilder.getInstants().build(getContext(), VideoViewBuilder.VideoType.Ali.getValue(), 1);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                Log.d(TAG, "surfaceCreated");

                if (uMediaPlayer != null) {
                    uMediaPlayer.setDisplay(surfaceHolder);
                    uMediaPlayer.redraw();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                Log.d(TAG, "surfaceChanged");

                if (uMediaPlayer != null) {
                    uMediaPlayer.redraw();
                }

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                Log.d(TAG, "surfaceDestroyed");

                if (uMediaPlayer != null) {
                    uMediaPlayer.setDisplay(null);
                }
            }
        });
        uMediaPlayer.setOnPreparedListener(this);
        uMediaPlayer.setOnErrorListener(this);
        uMediaPlayer.setOnCompletionListener(this);
        uMediaPlayer.setOnInfoListener(this);
        uMediaPlayer.setOnStateChangedListener(this);
        uMediaPlayer.setOnRenderingStartListener(this);
        uMediaPlayer.setOnSnapShotListener(this);
        uMediaPlayer.setOnTrackChangedListener(this);
        uMediaPlayer.setOnLogUpdateListener(this);
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    /**
     * Zeroing max also clamps progress; the explicit zeros keep both bars at 0 until
     * setVideoProgressInfo sets the max again.
     */
    private void resetProgress() {
        if (seekBar != null) {
            seekBar.setMax(0);
            seekBar.setSecondaryProgress(0);
            seekBar.setProgress(0);
        }
    }

    /**
     * Body of the one-second loop. The agent's long positions are cast to int, with the cached
     * duration as max. For example, a position of 30000 against a duration of 120000 puts the
     * thumb a quarter of the way along. It keeps rescheduling itself until stopUpdateTimer or
     * detach removes the message.
     */
    private void setVideoProgressInfo() {
        if (uMediaPlayer != null) {
            int currentPositon = (int) uMediaPlayer.getCurrentPosition();
            int bufferPositon = (int) uMediaPlayer.getBufferPosition();

            seekBar.setMax(duration);
            seekBar.setSecondaryProgress(bufferPositon);
            seekBar.setProgress(currentPositon);
            seekBarTime.setText(SysUtil.getFormatTime(currentPositon, duration));

            startUpdateDelayedTimer();
        }
    }

    private void startUpdateDelayedTimer() {
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_PLAY_TIME_UPDATE, 1000);
    }

    private void stopUpdateTimer() {
        mHandler.removeMessages(MSG_WHAT_PLAY_TIME_UPDATE);
    }


    /**
     * Only changes the code makes reach mListener. A drag seeks once, on release, and only when
     * prepared; dragging before then just moves the thumb.
     */
    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (!fromUser) {
                if (mListener != null) {
                    mListener.onProgressChanged(progress);
                }
            }

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (uMediaPlayer != null && isPrepare) {
                uMediaPlayer.seekTo(seekBar.getProgress());
            }
        }
    };

    public long getCurrentTime() {
        return 0;
    }

    @Override
    public long getDuration() {
        // Falls back to 1 when no agent exists.
        return uMediaPlayer == null ? 1 : uMediaPlayer.getDuration();
    }

    public boolean getPlayState() {
        if (uMediaPlayer != null && uMediaPlayer.isPlaying()) {
            return true;
        }
        return false;
    }

    public void hideControlView() {
        controllerView.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean isPlaying() {
        if (uMediaPlayer != null && uMediaPlayer.isPlaying()) {
            return true;
        }
        return false;
    }

    @Override
    public void onChangedFail(int index, long errorCode) {
        Log.i("PlayView", "onChangedFail=========" + " index : " + index + ", var2 : " + errorCode);
    }

    @Override
    public void onChangedSuccess(int index) {
        Log.i("PlayView", "onChangedSuccess=========" + " index : " + index);

    }

    @Override
    public void onCompletion(AgentObj obj) {
        if (uMediaPlayer != null) {
            stopUpdateTimer();
            //显示默认封面
            showCoverDrawableImg();
            //控制显示开始播放按钮
            pauseBtn.setVisibility(View.VISIBLE);
            hideControlView();
        }

        resetProgress();
        isPrepare = false;

        if (mListener != null) {
            mListener.onComplete();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops both pending messages so the progress loop and the hide timer stop once the view
        // leaves the window.
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onError(AgentObj obj, int what, int extra) {
        return false;
    }

    @Override
    public boolean onError(AgentObj obj, int what, String msg) {
        return false;
    }

    @Override
    public boolean onInfo(AgentObj obj, int what, int extra, float value) {
        Log.i("PlayView", "onInfo =========" + "what : " + what);
        return false;
    }

    @Override
    public void onInfo(AgentObj obj, int what, long extra, float speed) {

    }

    @Override
    public void onLog(int level, String msg) {
        // Forwards each agent log message to AliLogUtil; the level is ignored.
        AliLogUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    @Override
    public void onPauseMedia() {
        // Also shows the start button and stops the loop; the onPause flag is set by the play_btn
        // click, not here.
        if (uMediaPlayer != null) {
            uMediaPlayer.pause();
            pauseBtn.setVisibility(View.VISIBLE);
            hideControlView();
            stopUpdateTimer();
        }
    }

    @Override
    public void onPlayLocalVideo(String url) {
        // mUrl is kept so the start button can prepare the same source again. The result arrives
        // later in onPrepared, and any exception from setting the source or preparing is only
        // printed.
        mUrl = url;
        try {
            uMediaPlayer.setDataSource(getContext(), url);
            uMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPlayVideoByUrl(String url) {

    }

    @Override
    public void onPlayVideoByVid() {

    }

    @Override
    public void onPrepared(AgentObj obj) {
        isPrepare = true;
        saveLocalLog("---onPrepared---" + "isFirst: " + isFirst);
        // First prepare: cache the duration, show the bundled cover and the start button, keep the
        // bar hidden, and do not start.
        if (isFirst) {
            isFirst = false;
            duration = (int) uMediaPlayer.getDuration();
            //显示默认封面
            showCoverDrawableImg();
            //控制显示开始播放按钮
            pauseBtn.setVisibility(View.VISIBLE);
            hideControlView();
        } else {

            // Any later prepare, such as one after completion or stop triggered by the start
            // button, starts playback, hides the cover and begins the progress loop and the bar's
            // auto-hide.
            if (uMediaPlayer != null) {
                uMediaPlayer.start();
            }
            pauseBtn.setVisibility(View.INVISIBLE);

            showControlView();
            if (coverImg.getVisibility() == View.VISIBLE) {
                coverImg.setVisibility(View.GONE);
            }

            startUpdateDelayedTimer();
            handlerShowControlView();
        }

    }


    @Override
    public void onRenderingStart() {

    }

    @Override
    public void onReleaseMedia() {
        // Stops the loop as well; the field keeps its reference to the released agent.
        if (uMediaPlayer != null) {
            uMediaPlayer.release();
        }
        stopUpdateTimer();
    }

    @Override
    public void onResetMedia() {

    }

    @Override
    public void onResumeMedia() {
        if (uMediaPlayer != null) {
            // Unlike onStartMedia, this shows the bar without queuing the five-second hide, so the
            // bar stays until another path hides it.
            uMediaPlayer.start();
            pauseBtn.setVisibility(View.INVISIBLE);

            showControlView();
            startUpdateDelayedTimer();
        }

    }

    @Override
    public void onSnapShot(Bitmap bitmap, int width, int height) {
        Log.i("PlayView", "=======首帧截图=========");
    }

    @Override
    public void onStartMedia() {
        // Hides the cover and start button, and starts both the bar's auto-hide and the progress
        // loop.
        if (uMediaPlayer != null) {
            uMediaPlayer.start();
            handlerShowControlView();

            coverImg.setVisibility(View.GONE);
            pauseBtn.setVisibility(View.INVISIBLE);

            startUpdateDelayedTimer();
        }
    }

    @Override
    public void onStateChanged(int state) {

    }

    @Override
    public void onStopMedia() {
        // Clearing isPrepare and onPause makes a later pause_btn tap prepare the last URL again.
        if (uMediaPlayer != null) {
            uMediaPlayer.stop();
        }
        isPrepare = false;
        onPause = false;
        resetProgress();
        stopUpdateTimer();
    }

    @OnClick({R.id.surface_view, R.id.play_btn, R.id.pause_btn})
    void operateAction(View view) {
        switch (view.getId()) {
            case R.id.surface_view:
                if (controllerView.getVisibility() == View.INVISIBLE) {
                    if (isPrepare) {
                        handlerShowControlView();
                    }
                }
                break;
            case R.id.play_btn:
                onPauseMedia();
                onPause = true;
                break;
            case R.id.pause_btn:
                saveLocalLog("---pause_btn---" + "isPrepare: " + isPrepare);
                saveLocalLog("---pause_btn---" + "onPause: " + onPause);

                // Paused or prepared: start the existing media. Neither, as after completion or
                // stop: prepare mUrl again and let onPrepared start it, unless it is still the
                // first prepare.
                if (onPause) {
                    onStartMedia();
                    onPause = false;

                } else if (isPrepare) {
                    onStartMedia();
                    onPause = false;
                } else {
                    onPlayLocalVideo(mUrl);
                }
                break;
            default:
                break;
        }
    }

    protected void saveLocalLog(String info) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(info);
    }

    /**
     * Only stores the values; they take effect on the next showCoverImg or showCoverDrawableImg
     * call.
     */
    public void setCoverImgParas(String url, int w, int h) {
        coverUrl = url;
        coverImgWidth = w;
        coverImgHeight = h;
    }

    public void setOnStateChangeListener(onStateChangeListener listener) {
        mListener = listener;
    }

    public void showControlView() {
        controllerView.setVisibility(View.VISIBLE);
    }

    public void showCoverDrawableImg() {
        // Always shows the bundled placeholder drawable rather than coverUrl, at the stored width
        // and height.
        coverImg.setDrawableCornersImgWH(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.flow_read_video_cover), coverImgWidth, coverImgHeight,
                resolutionUtil.px2dp2pxWidth(23.04f));
        coverImg.setVisibility(View.VISIBLE);
        coverImg.setClickable(true);
    }

    public void showCoverImg() {
        // A null or empty coverUrl hides the cover and makes it non-clickable; otherwise the URL
        // is loaded with rounded corners at the stored size.
        if (TextUtils.isEmpty(coverUrl)) {
            coverImg.setVisibility(View.GONE);
            coverImg.setClickable(false);
        } else {
            coverImg.setCommonCornersImg(getContext(), coverUrl, resolutionUtil.px2dp2pxWidth(23.04f), coverImgWidth, coverImgHeight);
            coverImg.setVisibility(View.VISIBLE);
            coverImg.setClickable(true);
        }
    }

}
