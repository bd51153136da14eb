/*
 * Builds a course video player view entirely in code (video surface, bottom controller with seek
 * bar, centre resume button, loading spinner, no-network view, error view, corner overlay and thin
 * bottom progress bar) and drives a player agent from VideoViewBuilder. Events from the agent
 * arrive through the listener interfaces implemented here and decide which overlays show. A single
 * Handler carries two messages: a once-per-second progress refresh that reposts itself, and a
 * delayed hide of the controller. An error records the playback position so the next onPrepared
 * can seek back to it, and outcomes go to the optional error, play-state and no-network listeners.
 */
package com.zalnenia.client.phone.widget.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.prefs.UserConfigPrefs;
import com.zalnenia.library.utils.AliLogUtil;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.controller.AbsPlayerAgent;
import com.zalnenia.playerkit.controller.VideoViewBuilder;

import java.lang.reflect.Field;

/**
 * 课程中播放视频view
 */

public class CoursePlayerView extends AbsPlayerView implements AbsPlayerAgent.OnPreparedListener, AbsPlayerAgent.OnCompletionListener,
        AbsPlayerAgent.OnInfoListener, AbsPlayerAgent.OnErrorListener, AbsPlayerAgent.OnLogUpdateListener, View.OnClickListener, PlayNotNetView.NotNetListener {

    /**
     * Message codes for mHandler: 1 refreshes the progress views and schedules the next refresh, 2
     * hides the bottom controller.
     */
    public static final int MSG_WHAT_PLAY_TIME_UPDATE = 1;
    public static final int MSG_WHAT_PLAY_TIME_HIDE_CONTROLVIEW = 2;
    /**
     * Set to true in onPrepared and checked before a seek-bar drag is applied; no shown code sets
     * it back to false.
     */
    public boolean isPrepare = false;
    private static final String TAG = "CoursePlayerView";
    private onProgressNoNetListener mProssNoNetListener;

    private SurfaceView surfaceView;
    private AbsPlayerAgent uMediaPlayer;

    private FrameLayout playLoadingLayout;
    //当前的错误code码
    private int errorCode ;
    //报错时位置
    private long errorPosition ;
    private PlayErrorView playErrorView;
    private OnPlayErrorListener playErrorListener;
    private OnPlayStateListener onPlayStateListener;
    private RelativeLayout rootLayout;
    private View controllerView;
    private ImageView pauseBtn;
    private ImageView playBtn;
    private SeekBar seekBar;
    private TextView seekBarTime;
    /**
     * Cached from the agent in onPrepared and 0 until then; it is the seek bar's maximum and the
     * divisor for the bottom progress percentage.
     */
    private int duration;
    private RelativeLayout.LayoutParams rootLayoutParams;
    private @NonNull
    PlayNotNetView notNetView;
    private RelativeLayout.LayoutParams pauseBtnParams;
    private ImageView cornersBgForSmall;
    private ProgressBar progressBar;
    private LottieAnimationView loadingLottie;
    /**
     * 是否允许交互
     * true: 正常交互，可显示控制栏和暂停按钮
     * false: 不显示控制栏，且不显示暂停按钮
     */
    private boolean operational = true;
    /**
     * 视频播放方式 true:Local播放 false:url播放
     */
    private boolean isPlayLocal = false;

    /**
     * Timestamps taken from DateUtils.getServerVerifyTimeMillis; buffer_start is non-zero only
     * between a buffering-start and a buffering-end event, which the stall check in onInfo relies
     * on.
     */
    private long buffer_end;
    private long buffer_start;
    /**
     * Only used as the second number in the error suffix, e.g. code 6003 with vpnUsed 1 shows "
     * (6003-1)".
     */
    private int vpnUsed;
    /**
     * Read by onPlayVideoByUrl to decide on the spinner and by onPrepared to decide whether to
     * start; onStartMedia sets it back to true.
     */
    private boolean autoPlay = true;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_WHAT_PLAY_TIME_UPDATE://更新播放时间
                    stopUpdateTimer();
                    //更新播放时间
                    setVideoProgressInfo();
                    break;
                case MSG_WHAT_PLAY_TIME_HIDE_CONTROLVIEW://隐藏控制栏
                    hideControlView();
                    break;
            }

            return false;
        }
    });

    public CoursePlayerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public CoursePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CoursePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Children are added in stacking order, so later ones are drawn on top in the RelativeLayout:
     * surface, controller, resume button, loading layer, no-network view, error view, corner
     * overlay, then the bottom progress bar. initVideoView runs last because it needs surfaceView
     * and seekBar to exist.
     */
    public void initView() {
        rootLayout = new RelativeLayout(getContext());
        rootLayout.setId(R.id.play_window_root_id);
        rootLayout.setOnClickListener(this);
        rootLayoutParams = new RelativeLayout
                .LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rootLayout.setLayoutParams(rootLayoutParams);
        addView(rootLayout);

        surfaceView = new SurfaceView(getContext());
        surfaceView.setBackgroundColor(0x00000000);
        RelativeLayout.LayoutParams surfaceViewParams = new RelativeLayout
                .LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        surfaceView.setLayoutParams(surfaceViewParams);
        rootLayout.addView(surfaceView);

        controllerView = View.inflate(getContext(), R.layout.sing_player_bottom_controller_view, null);
        // No state listener can be set yet at this point, so this only makes the controller
        // invisible; the root click toggle compares against INVISIBLE and so starts from the
        // hidden state.
        hideControlView();
        RelativeLayout.LayoutParams controllerViewParams = new RelativeLayout
                .LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeight(125.28f));
        controllerView.setPadding(resolutionUtil.px2dp2pxWidth(61.92f),
                0, resolutionUtil.px2dp2pxWidth(53.28f), 0);
        controllerViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        controllerView.setLayoutParams(controllerViewParams);

        rootLayout.addView(controllerView);

        playBtn = controllerView.findViewById(R.id.play_btn);
        seekBar = controllerView.findViewById(R.id.seek_bar);
        seekBarTime = controllerView.findViewById(R.id.seek_bar_time);

        //播放按钮
        RelativeLayout.LayoutParams playBtnParams = (RelativeLayout
                .LayoutParams) playBtn.getLayoutParams();
        playBtnParams.width = resolutionUtil.px2dp2pxWidth(58f);
        playBtnParams.height = resolutionUtil.px2dp2pxWidth(58f);

        //修改seekBar默认高度
        try {
            // Goes two superclasses above the seek bar's runtime class (ProgressBar when it is a
            // plain SeekBar) to set its private maximum track height; any failure is printed and
            // the default thickness stays.
            Field mMaxHeight = seekBar.getClass().getSuperclass().getSuperclass().getDeclaredField("mMaxHeight");
            mMaxHeight.setAccessible(true);
            mMaxHeight.set(seekBar, resolutionUtil.px2dp2pxHeight(15f));
        } catch (Exception e) {
            e.printStackTrace();
        }

        //修改SeekBar圆点图片大小
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.sing_play_seekbar_thumb_img);
        // Bounds are set before setThumb so the thumb is drawn at the scaled size instead of the
        // drawable's own size.
        drawable.setBounds(0, 0, resolutionUtil.px2dp2pxWidth(43.2f), resolutionUtil.px2dp2pxHeight(43.2f));
        seekBar.setThumb(drawable);

        //修改时间文字大小和PX
        seekBarTime.setTextSize(resolutionUtil.px2sp2px(32f));

        playBtn.setOnClickListener(this);


        // Clicking this centre button starts playback; it becomes visible only through
        // onPauseMedia when interaction is allowed.
        pauseBtn = new ImageView(getContext());
        pauseBtn.setOnClickListener(this);
        pauseBtn.setBackgroundResource(R.drawable.video_pause_btn);
        pauseBtn.setId(R.id.pause_btn_id);
        pauseBtnParams = new RelativeLayout
                .LayoutParams(resolutionUtil.px2dp2pxWidth(118.08f), resolutionUtil.px2dp2pxWidth(118.08f));
        pauseBtnParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        pauseBtn.setLayoutParams(pauseBtnParams);
        rootLayout.addView(pauseBtn);
        pauseBtn.setVisibility(INVISIBLE);

        playLoadingLayout = new FrameLayout(getContext());
        // Being clickable, the loading layer takes taps while visible, so they do not reach the
        // root toggle underneath.
        playLoadingLayout.setClickable(true);
        playLoadingLayout.setVisibility(GONE);
        playLoadingLayout.setBackgroundColor(getResources().getColor(R.color.transparent_50));
        RelativeLayout.LayoutParams playLoadingLayoutParmas = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        playLoadingLayout.setLayoutParams(playLoadingLayoutParmas);
        rootLayout.addView(playLoadingLayout);

        loadingLottie = new LottieAnimationView(getContext());
        FrameLayout.LayoutParams lottieParams = new FrameLayout.LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.sw_110dp), getContext().getResources().getDimensionPixelSize(R.dimen.sw_110dp));
        lottieParams.gravity = Gravity.CENTER_HORIZONTAL;
        loadingLottie.setLayoutParams(lottieParams);
        playLoadingLayout.addView(loadingLottie);
        loadingLottie.setAnimation("public_loading.json");
        // Loops until dismissLoadingView cancels it; showLoadingView starts it.
        loadingLottie.setRepeatCount(LottieDrawable.INFINITE);

        notNetView = new PlayNotNetView(getContext());
        notNetView.setNotNetListener(this);
        RelativeLayout.LayoutParams noNetLayoutParams = new RelativeLayout
                .LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rootLayout.addView(notNetView, noNetLayoutParams);
        notNetView.setVisibility(GONE);

        playErrorView = new PlayErrorView(getContext());
        RelativeLayout.LayoutParams playErrorParams = new RelativeLayout.LayoutParams(RelativeLayout
                .LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rootLayout.addView(playErrorView, playErrorParams);
        // Retry, network-test and service buttons of the error view are routed through
        // onPlayErrorViewListener to the owner's error listener.
        playErrorView.setPlayErrorViewListener(onPlayErrorViewListener);
        playErrorView.setVisibility(View.GONE);

        cornersBgForSmall = new ImageView(getContext());
        cornersBgForSmall.setVisibility(INVISIBLE);
        cornersBgForSmall.setBackgroundResource(R.drawable.corners_bg_for_play_bg3);
        RelativeLayout.LayoutParams cornersBgForSmallLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        cornersBgForSmall.setLayoutParams(cornersBgForSmallLp);
        rootLayout.addView(cornersBgForSmall);

        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setVisibility(View.GONE);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.audio_progress_below_player));
        RelativeLayout.LayoutParams proBarLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        proBarLp.height = resolutionUtil.px2dp2pxHeight(7.5f);
        proBarLp.leftMargin = playBtnParams.rightMargin = resolutionUtil.px2dp2pxWidth(57.6f);
        proBarLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        proBarLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        progressBar.setLayoutParams(proBarLp);
        rootLayout.addView(progressBar);

        initVideoView();
    }


    /**
     * 初始化播放器
     */
    private void initVideoView() {

        // Registered before the agent exists; each callback checks for null. The holder is given
        // to the agent when created, redrawn on size change and cleared on destroy so the agent
        // keeps no destroyed surface.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                Log.d(TAG, "surfaceCreated");
                if (uMediaPlayer != null) {
                    //设置显示视频的SurfaceHolder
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


        // All five agent callbacks point back to this view; the seek bar listener is attached here
        // so it can only fire once the agent is built.
        uMediaPlayer = VideoViewBuilder.getInstants().build(getContext(), VideoViewBuilder.VideoType.Ali.getValue(), 1);
        setVideoScalingCrop();//缩放
        uMediaPlayer.setOnPreparedListener(this);
        uMediaPlayer.setOnErrorListener(this);
        uMediaPlayer.setOnCompletionListener(this);
        uMediaPlayer.setOnInfoListener(this);
        uMediaPlayer.setOnLogUpdateListener(this);
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);

    }

    /**
     * Public switch away from crop scaling; setScreenType and initVideoView always choose crop.
     */
    public void setVideoScalingDefault() {
        uMediaPlayer.setScaleMode(0);
    }

    public void setVideoScalingCrop() {
        uMediaPlayer.setScaleMode(2);
    }


    @Override
    public void onLog(int level, String msg) {
        // Each player log line goes to AliLogUtil; the level argument is ignored.
        AliLogUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);
    }

    @Override
    public void onPrepared(AgentObj agentObj) {
        Log.i(TAG, "=== onPrepared === ");
        isPrepare = true;
        if (errorPosition != 0) {//报过错之后
            saveLocalLog("errorPosition: " + errorPosition);
            // Example: an error at position 95000 stores 95000, so the next prepare seeks there;
            // clearing it afterwards makes any later prepare start from the beginning.
            uMediaPlayer.seekTo((int) errorPosition);
            errorPosition = 0;
        }
        // 自动播放
        if (autoPlay) {
            onStartMedia();
        }
        duration = (int) uMediaPlayer.getDuration();
        Log.i(TAG, "duration = " + duration);
        if (onPlayStateListener != null) {
            onPlayStateListener.onPrepare();
        }
        dismissLoadingView();
    }


    private void saveLocalLog(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(TAG + ": " + message);
    }

    @Override
    public void onCompletion(AgentObj agentObj) {
        Log.i(TAG, "====== onCompletion() ======");
        if (uMediaPlayer != null) {
            stopUpdateTimer();
            if (onPlayStateListener != null) {
                onPlayStateListener.onComplete();
            }
            hideControlView();

        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops both pending message types so no refresh or hide runs after the view leaves the
        // window.
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }


    @Override
    public boolean onError(AgentObj agentObj, int what, int extra) {
        showErrorView(what, getResources().getString(R.string.play_error_view_default_tip_text));
        return false;
    }

    @Override
    public boolean onError(AgentObj agentObj, int what, String msg) {
        Log.i(TAG, "i = " + what + ", s = " + msg);
        saveLocalLog("what: " + what + ", s: " + msg);
        if (playErrorListener != null) {
            playErrorListener.onError(what, what, msg, seekBar.getProgress());
        }
        if (playErrorListener != null) {
            playErrorListener.onStartError(4, String.valueOf(what));
        }
        showErrorView(what);
        return false;
    }

    @Override
    public boolean onInfo(AgentObj agentObj, int what, int extra, float value) {
        // Returns true only when the no-network view is up, otherwise false.
        switch (what) {
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_START://播放器开始缓冲
                // With the no-network view showing, buffering is ignored entirely: no spinner and
                // no buffer_start, so the stall check below cannot fire later.
                if (notNetView.getVisibility() == View.VISIBLE) {
                    return true;
                }
                // Local playback never shows the spinner for buffering.
                if (!isPlayLocal) {
                    showLoadingView();
                }
                buffer_start = DateUtils.getServerVerifyTimeMillis();
                saveLocalLog("缓冲开始: buffer_start: " + buffer_start);
                break;
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_END://缓冲结束
                // Dismissing the spinner restarts the refresh loop; clearing both timestamps turns
                // the stall check off until the next buffering start.
                dismissLoadingView();
                hideNotNetView();
                buffer_end = DateUtils.getServerVerifyTimeMillis();
                saveLocalLog("缓冲结束: " + ",buffer_start: " + buffer_start + ",buffer_end: " + buffer_end);
                buffer_start = 0;
                buffer_end = 0;
                break;
            case 3://开始播放视频的帧
                if (notNetView.getVisibility() == View.VISIBLE) {//没网的情况下一直显示无网络
                    return true;
                }
                long now = DateUtils.getServerVerifyTimeMillis();
                // Example: buffering started at 100000 and this event arrives at 125000; 25000
                // exceeds 20000, so error 6003 is shown. Once buffering ends, buffer_start is 0
                // and the check is skipped.
                if (buffer_start != 0 && now - buffer_start > 20 * 1000) {//卡顿超过20s提示
                    LogUtil.LogI(TAG, "卡顿20s显示播放出错");
                    showErrorView(6003);
                }
                break;

        }
        return false;
    }

    @Override
    public void onInfo(AgentObj agentObj, int what, long extra, float speed) {
    }

    @Override
    public void onNetRefresh() {
        // Does nothing while still offline, leaving the no-network view in place for another tap.
        boolean isNetConnected = NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance());
        if (isNetConnected) {
            hideNotNetView();
            onStartMedia();
            if (mProssNoNetListener != null) {
                mProssNoNetListener.onNetResume();
            }
        }

    }

    @Override
    public void onClick(View v) {
        // The root toggles the controller, the controller's play_btn pauses, and the centre
        // pause_btn resumes.
        switch (v.getId()) {
            case R.id.play_window_root_id:
                if (operational) {
                    // Only an explicit INVISIBLE counts as hidden, which is the state
                    // hideControlView sets.
                    if (controllerView.getVisibility() == INVISIBLE) {
                        showControlView();
                    } else {
                        hideControlView();
                    }
                }
                break;
            case R.id.play_btn://播放、暂停播放视频
                onPauseMedia();
                break;
            case R.id.pause_btn_id:
                onStartMedia();
                break;
        }
    }

    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags cancel the pending hide, so the controller stays up while dragging;
            // the per-second refresh (fromUser false) does not affect it.
            if (fromUser) {
                mHandler.removeMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLVIEW);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Log.i(TAG, "====== onStopTrackingTouch() ======");
            UmengEventUtil.onEvent(ZalneNiaApplication.getInstance(), "U31_seek");
            // Before prepare the drag only moves the thumb; playback is unchanged.
            if (uMediaPlayer != null && isPrepare) {
                uMediaPlayer.seekTo(seekBar.getProgress());
            }
            // Re-arms the 3000 ms auto-hide that was cancelled when the drag began.
            mHandler.sendEmptyMessageDelayed(MSG_WHAT_PLAY_TIME_HIDE_CONTROLVIEW, 3000);
        }
    };


    public void showControlView() {
        // While paused (resume button visible) the controller stays hidden, but the top-bar
        // callback and the auto-hide timer still run.
        if (pauseBtn.getVisibility() != VISIBLE) {
            controllerView.setVisibility(VISIBLE);
        }
        if (onPlayStateListener != null && operational) {
            onPlayStateListener.topBarListener(true);
        }
        // Removing before sending makes repeated taps restart the 3000 ms countdown instead of
        // stacking hides.
        mHandler.removeMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLVIEW);
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_PLAY_TIME_HIDE_CONTROLVIEW, 3000);
    }

    public void hideControlView() {
        controllerView.setVisibility(INVISIBLE);
        // With interaction off the top bar is not told, so setOperationAble(false) hides the
        // controller without a callback.
        if (onPlayStateListener != null && operational) {
            onPlayStateListener.topBarListener(false);
        }
    }

    public void hideNotNetView() {
        if (notNetView.getVisibility() == View.VISIBLE) {
            notNetView.setVisibility(GONE);
            // Restores the spinner view that showNoNetView made invisible.
            loadingLottie.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 播放器报错
     */
    public void showErrorView(int errorCode) {
        // Same as the two-argument form with the default tip text as message.
        showErrorView(errorCode, getResources().getString(R.string.play_error_view_default_tip_text));
    }


    private PlayErrorView.PlayErrorViewListener onPlayErrorViewListener = new PlayErrorView.PlayErrorViewListener() {
        @Override
        public void onRetryClick() {
            hideErrorView();
            showLoadingView();
            if (playErrorListener != null) {
                playErrorListener.onRetryClick(errorCode);
            }
        }

        @Override
        public void onNetTestClick() {
            if (playErrorListener != null) {
                playErrorListener.onNetTestClick();
            }

        }

        @Override
        public void onServiceClick() {
            if (playErrorListener != null) {
                playErrorListener.onServiceClick();
            }
        }
    };


    private void setVideoProgressInfo() {
        // Reads current and buffered positions, sets the seek bar maximum on every pass, writes
        // the time text and the bottom percentage, then schedules the next pass one second later.
        if (uMediaPlayer != null) {
            int currentPositionInt = (int) uMediaPlayer.getCurrentPosition();
            int bufferPositionInt = (int) uMediaPlayer.getBufferPosition();
            seekBar.setMax(duration);
            seekBar.setSecondaryProgress(bufferPositionInt);
            seekBar.setProgress(currentPositionInt);
            seekBarTime.setText(String.valueOf(SysUtil.getFormatTime(currentPositionInt, duration)));
            if (duration != 0) {
                // Example: position 30000 of duration 120000 gives 30000 * 100 / 120000 = 25; the
                // check skips the division before prepare.
                progressBar.setProgress(currentPositionInt * 100 / duration);
            }
            //启动定时器来更新时间
            startUpdateDelayedTimer();
        }
    }


    /**
     * 停止更新timer
     */
    private void stopUpdateTimer() {
        // Only the refresh message is removed; a pending controller hide is unaffected.
        mHandler.removeMessages(MSG_WHAT_PLAY_TIME_UPDATE);
    }


    private void startUpdateDelayedTimer() {
        // Posts without clearing first; the handler's update case merges any duplicates.
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_PLAY_TIME_UPDATE, 1000);
    }

    /**
     * 播放器报错弹窗
     */
    private void showErrorView(int errorCode, String errorMsg) {
        // Code, loading state and message text are updated even when the error view is already
        // showing; everything after the check runs once per visible period.
        this.errorCode = errorCode;
        dismissLoadingView();
        playErrorView.setErrorMsg(errorMsg, " (" + errorCode + "-" + vpnUsed + ")");
        if (isShowPlayErrorView()) {
            return;
        }
        saveLocalLog("errorCode: " + errorCode + ", errorMsg: " + errorMsg);
        playErrorView.setVisibility(VISIBLE);
        // The network-test button is offered only when the stored feedback setting equals 1.
        playErrorView.setShowNetTest(UserConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getFeedBack() == 1);
        stopUpdateTimer();
        hideControlView();
        // Cleared first so it stays 0 without an agent; with one, the current position is kept for
        // onPrepared and playback is stopped.
        errorPosition=0;
        if(uMediaPlayer!=null){
            //报错后记录当前报错时的时间点
            errorPosition = getCurrentTime();
            saveLocalLog("errorPosition: " + errorPosition);
            uMediaPlayer.stop();
        }


        // Bounds are inclusive: 4000 and 5000 reset the agent without notifying the owner, while
        // 6003 or 3999 go to onError with the saved position.
        if (errorCode >= 4000 && errorCode <= 5000) {
            if (uMediaPlayer!= null) {
                uMediaPlayer.reset();
            }
        } else {
            if (playErrorListener != null) {
                //通知报错信息
                playErrorListener.onError(errorCode, errorCode, "自定义错误码", errorPosition);
            }
        }
    }

    /**
     * 展示加载中的view
     */
    public void showLoadingView() {
        // Returns early if already visible so the animation is not restarted; the refresh loop is
        // paused while loading.
        if (playLoadingLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        playLoadingLayout.setVisibility(VISIBLE);
        if (loadingLottie != null) {
            loadingLottie.playAnimation();
        }
        stopUpdateTimer();
    }


    /**
     * 取消加载中的view
     */
    private void dismissLoadingView() {

        // Returns early if already gone; otherwise hides the layer and restarts the refresh loop
        // whatever the playback state.
        if (playLoadingLayout.getVisibility() == GONE) {
            return;
        }
        playLoadingLayout.setVisibility(GONE);
        if (loadingLottie != null) {
            if (loadingLottie.isAnimating()) {
                loadingLottie.cancelAnimation();
            }
        }
        startUpdateDelayedTimer();
    }


    @Override
    public void onPlayVideoByUrl(String videoPath) {
        // Marks URL playback so buffering shows the spinner and showNoNetView can act.
        isPlayLocal = false;
        // The spinner is shown only when playback will start by itself. Errors from setting the
        // source or preparing are printed and the spinner is dismissed; no error view appears for
        // them.
        if (autoPlay) {
            showLoadingView();
        }
        try {
            //设置要播放的视频
            uMediaPlayer.setDataSource(getContext(), videoPath);
            uMediaPlayer.prepareAsync();

        } catch (Exception e) {
            e.printStackTrace();
            dismissLoadingView();
            stopUpdateTimer();
        }
    }


    @Override
    public void onPlayLocalVideo(String videoPath) {
        // Local playback shows no spinner, and setup failures are only printed.
        isPlayLocal = true;
        try {
            uMediaPlayer.setDataSource(getContext(), videoPath);
            uMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onPauseMedia() {//暂停播放
        if (uMediaPlayer != null) {
            uMediaPlayer.pause();
            if (operational) {
                pauseBtn.setVisibility(VISIBLE);
            }
            hideControlView();
            stopUpdateTimer();
        }
    }

    @Override
    public void onResumeMedia() {
    }

    @Override
    public void onStartMedia() {//继续播放
        if (uMediaPlayer != null) {
            autoPlay = true;
            uMediaPlayer.start();
            if (pauseBtn.getVisibility() == VISIBLE) {
                pauseBtn.setVisibility(INVISIBLE);
            }
            startUpdateDelayedTimer();
        }
    }

    @Override
    public void onStopMedia() {
        if (uMediaPlayer != null) {
            uMediaPlayer.stop();
        }
        stopUpdateTimer();
    }

    @Override
    public void onResetMedia() {
    }

    @Override
    public void onReleaseMedia() {
        if (uMediaPlayer != null) {
            uMediaPlayer.release();
        }
        stopUpdateTimer();
    }

    @Override
    public boolean isPlaying() {
        // False when no agent has been built.
        return uMediaPlayer != null && uMediaPlayer.isPlaying();
    }

    public boolean isPlayingForQa() {
        return uMediaPlayer != null && uMediaPlayer.isPlaying();
    }

    public void setSurfaceViewState(int state) {
        surfaceView.setVisibility(state);
    }

    @Override
    public long getDuration() {
        // Returns the value cached at prepare time, 0 before any prepare.
        return duration;
    }

    public long getCurrentTime() {
        // Returns 0 without an agent; showErrorView stores this value as the resume point.
        if (uMediaPlayer == null) {
            return 0;
        }
        return uMediaPlayer.getCurrentPosition();
    }

    public void setBottomProgressBarState(int visibility) {
        progressBar.setVisibility(visibility);
    }

    public void setScreenType(PlayerView.SCREEN_STATE s) {
        // Both branches crop. Only the small screen shows the corner overlay; other states hide it.
        if (s == PlayerView.SCREEN_STATE.SMALL) {
            setVideoScalingCrop();
            cornersBgForSmall.setVisibility(VISIBLE);
        } else {
            setVideoScalingCrop();
            cornersBgForSmall.setVisibility(INVISIBLE);
        }
    }


    public interface OnPlayErrorListener {
        /**
         * position is the seek bar progress when called from the agent's string error, and the
         * saved error position when called from showErrorView.
         */
        void onError(int what, int extra, String msg, long position);

        void onRetryClick(int errorCode);

        void onNetTestClick();

        void onServiceClick();

        //判断自己定义错误类型
        void onStartError(int startType, String errorCode);
    }

    public void setOnPlayErrorListener(OnPlayErrorListener onPlayErrorListener) {
        this.playErrorListener = onPlayErrorListener;
    }

    /**
     * 播放状态回调
     */
    public interface OnPlayStateListener {
        /**
         * onPrepare and onComplete mirror the agent events; topBarListener follows controller
         * visibility only while interaction is allowed.
         */
        void onPrepare();

        void onComplete();

        void topBarListener(boolean isShow);

        void close();
    }

    public void setOnPlayStateListener(OnPlayStateListener listener) {
        this.onPlayStateListener = listener;
    }


    public void setOperationAble(boolean operational) {
        // Stored before hiding, so turning interaction off hides the controller without a top-bar
        // callback.
        this.operational = operational;
        if (!operational) {
            hideControlView();
        }
    }

    public interface onProgressNoNetListener {
        /**
         * onProgressNoNet fires when showNoNetView takes effect, onNetResume when onNetRefresh
         * finds a connection.
         */
        void onProgressNoNet();

        void onNetResume();
    }

    public void setOnPressNoNetListener(onProgressNoNetListener listener) {
        this.mProssNoNetListener = listener;
    }

    public void setVpnUsed(int vpnUsed) {
        this.vpnUsed = vpnUsed;
    }

    public void setAutoPlay(boolean autoPlay) {
        // Affects the next onPlayVideoByUrl spinner and whether the next onPrepared starts
        // playback.
        this.autoPlay = autoPlay;
    }

    public boolean isPlayLocal() {
        return isPlayLocal;
    }

    @Override
    public void showNoNetView() {
        // Acts only when offline during URL playback and not already showing: shows the view,
        // pauses (bringing up the resume button if interaction is allowed), hides the spinner view
        // and notifies the listener.
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance()) && !isPlayLocal) {
            if (notNetView.getVisibility() == View.VISIBLE) {
                return;
            }
            notNetView.setVisibility(View.VISIBLE);
            onPauseMedia();
            loadingLottie.setVisibility(View.INVISIBLE);
            if (mProssNoNetListener != null) {
                mProssNoNetListener.onProgressNoNet();
            }
        }
    }

    private boolean isShowPlayErrorView() {
        // Visibility of the error view is the only error state; showErrorView uses it to run its
        // side effects once.
        return playErrorView.getVisibility() == VISIBLE;
    }

    private void hideErrorView() {
        if(isShowPlayErrorView()){
            playErrorView.setVisibility(GONE);
        }
    }
}
