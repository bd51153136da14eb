/*
 * Builds a video player widget entirely in code and drives an AbsPlayerAgent through it. The
 * widget holds a surface, a cover or first-frame image, a bottom controller with a seek bar, a
 * centred play button, a loading overlay and several tip layers. initView assembles the views and
 * then calls initVideoView, which creates the agent, binds it to the SurfaceView and registers
 * this class for the agent's callbacks. onPlayVideoByUrl and onPlayLocalVideo set the source and
 * call prepareAsync. onPrepared starts playback and a one-second handler loop that refreshes the
 * seek bar; onCompletion stops that loop and shows the replay image and button. The flags onPause,
 * onLine, mAble and screenState, together with mUrl, decide how taps are handled and how the
 * layout is sized.
 */
package com.zalnenia.client.phone.widget.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventNoteMessage;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.AliLogUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.controller.AbsPlayerAgent;
import com.zalnenia.playerkit.controller.VideoViewBuilder;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

/**
 * 新播放器UI
 */
public class PlayerView extends AbsPlayerView implements AbsPlayerAgent.OnPreparedListener,
    AbsPlayerAgent.OnCompletionListener, AbsPlayerAgent.OnInfoListener, AbsPlayerAgent.OnErrorListener, AbsPlayerAgent.OnRenderingStartListener, AbsPlayerAgent.OnSnapShotListener, AbsPlayerAgent.OnTrackChangedListener, AbsPlayerAgent.OnStateChangedListener, AbsPlayerAgent.OnLogUpdateListener,View.OnClickListener{


    //当前播放状态
    private boolean isPrepare = false;
    /**
     * When true, onRenderingStart takes a snapshot of the first frame, and onCompletion shows that
     * bitmap instead of the cover image.
     */
    private boolean isSingle;
    /**
     * When true, changeScreenState leaves the sizes of the loading animation and the pause button
     * unchanged.
     */
    private boolean isPreview;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_WHAT_PLAY_TIME_UPDATE:
                    // All pending refresh messages are removed before the refresh posts a new one.
                    // Several timers started at the same time therefore merge into a single
                    // pending message at the next tick.
                    stopUpdateTimer();
                    setVideoProgressInfo();
                    break;
                case MSG_WHAT_PLAY_TIME_HIDE_CONTROLVIEW:
                    // The delayed hide only acts in small-window mode, so the controller stays up
                    // once the player has gone full screen.
                    if (screenState == SCREEN_STATE.SMALL) {
                        hideControlView();
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });
    private SCREEN_STATE screenState = SCREEN_STATE.SMALL;
    public static final int MSG_WHAT_PLAY_TIME_UPDATE = 2;   //视频进度更新
    public static final int MSG_WHAT_PLAY_TIME_HIDE_CONTROLVIEW = 4;   //隐藏控制条
    public static final int SHOW_HANDLER_CONTROL_VIEW = 7;   //显示视频进度和控制块
    /**
     * setLabelEnable maps these values to label types: LABELTYPE_VIP becomes 7 and LABELTYPE_NEW
     * becomes 4.
     */
    public static final int LABELTYPE_VIP = 5;   //vip会员
    public static final int LABELTYPE_NEW = 6;   //最新

    private ImageLoadView bitmapImg;
    /**
     * When this is true, tapping the centred button resumes playback. When it is false, the tap
     * reloads mUrl from the start.
     */
    private boolean onPause = false;
    private View controllerView;
    private ImageView playBtn;
    private ImageView pauseBtn;
    private RelativeLayout.LayoutParams pauseBtnParams;
    private FrameLayout playLoadingLayout;
    private FrameLayout.LayoutParams playLoadingImgParams;
    private LottieAnimationView loadingLottie;
    private SeekBar seekBar;
    private TextView seekBarTime;
    /**
     * Controls whether the controller's pause tap works, whether the controller is shown, and
     * whether the centred button appears on pause.
     */
    private boolean mAble = true;
    /**
     * Becomes false only through setOperationAble with a first extra argument of 1. Root taps then
     * no longer switch between small and full screen.
     */
    private boolean canFull = true;
    private boolean isRecord = false;
    /**
     * Set by whichever load method ran last. It picks the reload path, and buffering only shows
     * the loading overlay when it is true.
     */
    private boolean onLine = false;
    private Bitmap bitmap;//第一帧图片
    private String mUrl;
    private String coverUrl;//视频封面图
    private RelativeLayout.LayoutParams rootLayoutParams;
    private RelativeLayout rootLayout;
    private boolean mIsHideControlView;//播放结束前是否隐藏控制器
    private boolean mIsHideControlViewSmall;//小窗口是否隐藏控制器
    /**
     * The media duration, cast to int when playback is prepared. It is used as the seek bar's
     * maximum.
     */
    private int duration;
    private boolean mCompleteNostart;//是否播放完就不在响应点击开始播放事件
    private LabelTypeImageView labelView;
    private boolean showLabel;
    private SingChargeView chargeView;
    private PlayerForbidTipView playerForbidView;
    private ImageView cornersBgForSmall;//小窗口默认图和四个勾边

    /**
     * These are design values, not pixels. They are converted with resolutionUtil each time the
     * small window is restored.
     */
    private int mWidth; //小窗口宽度
    private int mHeight;//小窗口高度
    private int mTopMargin;//小窗口顶部偏移
    private int mLeftMargin;//小窗口左边偏移

    /**
     * Created once in initVideoView. Nearly every playback method checks it for null before use.
     */
    private AbsPlayerAgent uMediaPlayer;
    private SurfaceView surfaceView;
    private onScreenChangeListener mListener;

    public PlayerView(@NonNull Context context) {
        super(context);

        // Every constructor runs initView, so the view tree and the player agent exist as soon as
        // the object is built.
        initView();
    }



    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    /**
     * 选择播放器状态，修改局部变量，更新界面
     */
    public void changeScreenState() {

        //全屏
        if (screenState == SCREEN_STATE.SMALL) {
            // Going to full screen: update the state first, because later steps and the listener
            // read it.
            screenState = SCREEN_STATE.FULL;

            // The scale mode is set only on entering full screen; returning to the small window
            // does not change it back.
            uMediaPlayer.setScaleMode(0);

            cornersBgForSmall.setVisibility(View.INVISIBLE);

            if (showLabel) {
                labelView.setVisibility(INVISIBLE);
            }

            // With auto-hide on, the root layout is not resized here and the controller is shown
            // only while playing. Otherwise the root fills the screen size from resolutionUtil,
            // with zero margins.
            if (mIsHideControlView) {//全屏只有控制器显示时才显示
                if (uMediaPlayer != null && uMediaPlayer.isPlaying()) {
                    showControlView();
                }
            } else {
                rootLayoutParams.width = resolutionUtil.getWidth();
                rootLayoutParams.height = resolutionUtil.getHeight();
                rootLayoutParams.topMargin = 0;
                rootLayoutParams.leftMargin = 0;
            }
            // Side padding of the controller: 200 design units in full screen and 45 in the small
            // window.
            controllerView.setPadding(resolutionUtil.px2dp2pxWidth(200), 0, resolutionUtil.px2dp2pxWidth(200), 0);

        } else {
            //小屏

            screenState = SCREEN_STATE.SMALL;

            cornersBgForSmall.setVisibility(View.VISIBLE);

            if (showLabel) {
                labelView.setVisibility(View.VISIBLE);
            }

            if (mIsHideControlView) {
                if (uMediaPlayer != null && uMediaPlayer.isPlaying()) {
                    // Shows the controller and schedules it to hide after 3 seconds.
                    handlerShowControlView();
                }
            } else {
                // Restores the small window from the design values saved by setWidthAndHeight and
                // the stored margins.
                rootLayoutParams.width = resolutionUtil.px2dp2pxWidth(mWidth);
                rootLayoutParams.height = resolutionUtil.px2dp2pxHeight(mHeight);
                rootLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(mTopMargin);
                rootLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(mLeftMargin);
            }

            controllerView.setPadding(resolutionUtil.px2dp2pxWidth(45), 0, resolutionUtil.px2dp2pxWidth(45), 0);
        }

        // Resizes the loading animation and the pause button for the new state, unless this is a
        // preview page.
        if (!isPreview) {//预览界面重播的不要修改控件大小
            changeControl(screenState);
        }
        if (null != mListener) {
            mListener.screenChange(screenState);
        }
    }

    @Override
    public void dismissForbidView(){
        //播放器权限恢复正常
        playerForbidView.dismiss();
        // Clearing the permission tip shows the controller again straight away.
        showControlView();
    }

    @Override
    public long getCurrentPosition() {
        return uMediaPlayer != null ? uMediaPlayer.getCurrentPosition() : 0;
    }

    public long getCurrentTime() {
        return uMediaPlayer != null ? uMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        // Returns 1 rather than 0 when no agent exists.
        return uMediaPlayer != null ? uMediaPlayer.getDuration() : 1;
    }

    public boolean getPlayState() {
        return uMediaPlayer != null && uMediaPlayer.isPlaying();
    }

    @Override
    public long getPlayedCount() {
        // The progress is the last position written by setVideoProgressInfo, so this lags real
        // playback by up to one refresh.
        return seekBar != null ? seekBar.getProgress() : 0;
    }

    public SCREEN_STATE getScreenState() {
        return screenState;
    }

    public void hideControlView() {
        controllerView.setVisibility(View.INVISIBLE);//INVISIBLE避免触发onPlayerPrepared执行showControllerView
    }


    @SuppressLint("NewApi")
    public void initView() {

        // Children are added in drawing order: surface, image, controller, pause button, loading
        // overlay, label, charge view, forbid tip and corner frame, which is on top. The root is
        // the click target for screen toggling.
        rootLayout = new RelativeLayout(getContext());
        rootLayout.setId(R.id.play_window_root_id);
        rootLayout.setOnClickListener(this);
        // Starts as wrap-content. The real size comes from setWidthAndHeight or changeScreenState.
        rootLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootLayout.setLayoutParams(rootLayoutParams);
        this.addView(rootLayout);

        surfaceView = new SurfaceView(getContext());
        surfaceView.setBackgroundColor(0x00000000);
        RelativeLayout.LayoutParams surfaceViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        surfaceView.setLayoutParams(surfaceViewParams);
        rootLayout.addView(surfaceView);

        bitmapImg = new ImageLoadView(getContext());
        // Hidden until a cover URL or a first-frame snapshot is available.
        bitmapImg.setVisibility(View.GONE);
        bitmapImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        RelativeLayout.LayoutParams bitmapParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bitmapImg.setLayoutParams(bitmapParams);
        rootLayout.addView(bitmapImg);

        controllerView = View.inflate(getContext(), R.layout.sing_player_bottom_controller_view, null);
        // Hidden as INVISIBLE on purpose: onPrepared shows the controller only when it finds this
        // exact visibility.
        hideControlView();
        RelativeLayout.LayoutParams controllerViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeight(125.28f));
        controllerView.setPadding(resolutionUtil.px2dp2pxWidth(61.92f), 0, resolutionUtil.px2dp2pxWidth(53.28f), 0);
        controllerViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        controllerView.setLayoutParams(controllerViewParams);
        rootLayout.addView(controllerView);

        playBtn = controllerView.findViewById(R.id.play_btn);
        seekBar = controllerView.findViewById(R.id.seek_bar);
        seekBarTime = controllerView.findViewById(R.id.seek_bar_time);
        RelativeLayout.LayoutParams playBtnParams = (RelativeLayout.LayoutParams) playBtn.getLayoutParams();
        // The play button is made square, with both sides taken from the scaled width.
        playBtnParams.width = playBtnParams.height = resolutionUtil.px2dp2pxWidth(43.2f);
        try {
            // For a plain SeekBar, going up two superclasses reaches ProgressBar, which declares
            // mMaxHeight; this caps the track height. Any reflection failure is printed and the
            // default height is kept.
            Field field = seekBar.getClass().getSuperclass().getSuperclass().getDeclaredField("mMaxHeight");
            field.setAccessible(true);
            field.set(seekBar, resolutionUtil.px2dp2pxHeight(15));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The thumb gets explicit bounds so it keeps a fixed scaled size.
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.sing_play_seekbar_thumb_img);
        drawable.setBounds(0, 0, resolutionUtil.px2dp2pxWidth(43.2f), resolutionUtil.px2dp2pxHeight(43.2f));
        seekBar.setThumb(drawable);
        seekBarTime.setTextSize(resolutionUtil.px2sp2px(32));
        playBtn.setOnClickListener(this);

        // The centred button starts, resumes or reloads playback. It is hidden until a pause,
        // completion or load failure.
        pauseBtn = new ImageView(getContext());
        pauseBtn.setOnClickListener(this);
        pauseBtn.setBackgroundResource(R.drawable.video_pause_btn);
        pauseBtn.setId(R.id.pause_btn_id);
        pauseBtnParams = new RelativeLayout.LayoutParams(resolutionUtil.px2dp2pxWidth(118.08f), resolutionUtil.px2dp2pxWidth(118.08f));
        pauseBtnParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        pauseBtn.setLayoutParams(pauseBtnParams);
        rootLayout.addView(pauseBtn);
        pauseBtn.setVisibility(View.INVISIBLE);

        playLoadingLayout = new FrameLayout(getContext());
        // Being clickable, the overlay takes taps while loading, so they do not reach the root's
        // screen-toggle handler.
        playLoadingLayout.setClickable(true);
        playLoadingLayout.setVisibility(View.GONE);
        playLoadingLayout.setBackgroundColor(getResources().getColor(R.color.transparent_50));
        RelativeLayout.LayoutParams playLoadingLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        playLoadingLayout.setLayoutParams(playLoadingLayoutParams);
        rootLayout.addView(playLoadingLayout);

        loadingLottie = new LottieAnimationView(getContext());
        // Starting size from resources. changeControl later overwrites these same params with
        // per-state values.
        playLoadingImgParams = new FrameLayout.LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.sw_120dp), getContext().getResources().getDimensionPixelSize(R.dimen.sw_120dp));
        playLoadingImgParams.gravity = Gravity.CENTER_HORIZONTAL;
        loadingLottie.setLayoutParams(playLoadingImgParams);
        playLoadingLayout.addView(loadingLottie);

        loadingLottie.setAnimation("public_loading.json");
        // Loops until dismissLoadingView cancels it.
        loadingLottie.setRepeatCount(LottieDrawable.INFINITE);

        labelView = new LabelTypeImageView(getContext());
        RelativeLayout.LayoutParams labelViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Placed at the top right. It stays hidden unless setLabelEnable gets a known type.
        labelViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        labelViewParams.rightMargin = resolutionUtil.px2dp2pxWidth(53.28f);
        rootLayout.addView(labelView, labelViewParams);
        labelView.setVisibility(View.GONE);

        chargeView = new SingChargeView(getContext());
        // Clickable and full size, so while shown it takes taps meant for the player below.
        chargeView.setClickable(true);
        RelativeLayout.LayoutParams chargeViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.addView(chargeView, chargeViewParams);
        chargeView.setVisibility(View.GONE);

        playerForbidView = new PlayerForbidTipView(getContext());
        RelativeLayout.LayoutParams forbidParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.addView(playerForbidView, forbidParams);
        // While this tip is visible, onClick ignores all three click targets.
        playerForbidView.setVisibility(View.GONE);

        cornersBgForSmall = new ImageView(getContext());
        cornersBgForSmall.setBackgroundResource(R.drawable.corners_bg_for_play_bg2);
        RelativeLayout.LayoutParams cornersBgForSmallParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cornersBgForSmall.setLayoutParams(cornersBgForSmallParams);
        // The small-window frame, drawn over everything. changeScreenState hides it in full
        // screen.
        rootLayout.addView(cornersBgForSmall);

        // Must run after the seek bar is found, because initVideoView attaches the seek listener
        // to it.
        initVideoView();
    }

    /**
     * 是否正在播放
     */
    @Override
    public boolean isPlaying() {
        return uMediaPlayer != null && uMediaPlayer.isPlaying();
    }

    public void isPreviewPage(boolean preview){
        isPreview = preview;
        // Applies the full-screen button and loading sizes straight away, whatever value is
        // passed.
        changeControl(SCREEN_STATE.FULL);
    }



    @Override
    public void onChangedFail(int index, long extra) {
        Log.i("PlayView","onChangedFail========= index : " + index+ ", var2 : " + extra);
    }

    @Override
    public void onChangedSuccess(int index) {
        Log.i("PlayView","onChangedSuccess========= index : " + index);
    }

    /**
     * 界面点击事件
     */
    @Override
    public void onClick(View v) {
        // One handler serves the root, the controller's button and the centred button. Each branch
        // first ignores taps while the forbid tip is visible.
        switch (v.getId()) {
            case R.id.play_window_root_id://点击事件不要影响唱歌界面和悦读界面事件
                if (playerForbidView.getViewVisibility() == View.VISIBLE) {
                    return;
                }
                // Without small-window auto-hide, a root tap switches screens, but only if canFull
                // is true. With it, the tap does not switch; it just re-applies the small-window
                // decorations, unless replay after completion is disabled.
                if(!mIsHideControlViewSmall){
                    if (canFull) {//为true唱歌界面竖屏播放可以旋转，为false不可以旋转
                        changeScreenState();
                    } else {
                        return;
                    }
                }else{
                    if(mCompleteNostart){
                        return;
                    }else{
                        // Only the state and the decorations change here; no layout sizes are
                        // recalculated.
                        screenState = SCREEN_STATE.SMALL;
                        cornersBgForSmall.setVisibility(View.VISIBLE);
                        if (showLabel) {
                            labelView.setVisibility(View.VISIBLE);
                        }
                    }
                }

                break;

            //点击播放按钮和暂停按钮
            case R.id.play_btn:
                if (playerForbidView.getViewVisibility() == View.VISIBLE) {
                    return;
                }
                // The controller's button pauses playback; it does nothing when operation is
                // disabled.
                if (mAble) {
                    onPauseMedia();
                    onPause = true;
                } else {
                    return;
                }
                break;
            case R.id.pause_btn_id:
                // Example: after a pause, onPause is true, so this resumes from the current
                // position and posts event 7 for other listeners. After completion or a failed
                // load, onPause is false, so mUrl is reloaded through the path used last.
                if (playerForbidView.getViewVisibility() == View.VISIBLE) {
                    return;
                }
                //播放
                if (onPause) {
                    onStartMedia();
                    onPause = false;
                    //发起通知删除暂停水印
                    EventBus.getDefault()
                        .post(new EventNoteMessage(7));
                } else {
                    if (onLine) {
                        onPlayVideoByUrl(mUrl);
                    } else {
                        onPlayLocalVideo(mUrl);
                    }
                }

                break;
            default:
                break;

        }
    }

    @Override
    public void onCompletion(AgentObj agentObj) {

        // The state listener hears about completion before the UI changes. After that the refresh
        // loop stops and the replay image is shown: the snapshot in single mode, otherwise the
        // cover.
        if (uMediaPlayer != null) {
            if (playStateListener != null) {
                playStateListener.onComplete();
            }

            stopUpdateTimer();
            isRecord = false;

            if (isSingle) {
                showBitmapImg();
            } else {
                showCoverImg();
            }
            // With mCompleteNostart set, the replay button stays hidden, so a finished video
            // cannot be restarted from this view.
            if (!mCompleteNostart) {//避免播放完接着回上一页马上又重新播放（播放完没开始）
                pauseBtn.setVisibility(View.VISIBLE);//播放完显示
            }
            hideControlView();
        }

        if (seekBar != null) {
            // The bar is reset to an empty range, so no stale position stays visible after
            // completion.
            seekBar.setMax(0);
            seekBar.setSecondaryProgress(0);
            seekBar.setProgress(0);
        }

    }


    @Override
    protected void onDetachedFromWindow() {

        // Drops pending refresh and hide messages so that neither runs against a detached view.
        mHandler.removeCallbacksAndMessages(null);

        try {
            // Recycles the first-frame snapshot. The finally block clears the reference even if
            // recycling throws.
            if (bitmap != null) {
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

    @Override
    public boolean onError(AgentObj agentObj, int what, int extra) {
        // Errors from the agent are not handled here, and the returned value is false.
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
    public boolean onInfo(AgentObj agentObj, int what, int extra, float value) {
        Log.i("PlayView","onInfo =========what : " + what);
        switch (what) {
            // Shows the overlay only for online sources; local playback buffering does not show
            // it.
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_START://mp_buffer_begin_info  网络差时的缓冲中状态
                if (onLine) {
                    showLoadingView();
                }
                break;
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_END://mp_buffer_end_info 缓冲完成状态
                // Hiding the overlay also restarts the refresh loop. If the host reports it is
                // paused, playback is paused again once buffering ends.
                dismissLoadingView();
                if (playStateListener != null && playStateListener.isPause()) {
                    onPauseMedia();
                }

                break;
            default:
                break;
        }

        return false;
    }

    @Override
    public void onLog(int level, String logs) {
        // Every log line the agent reports is handed to AliLogUtil for saving.
        AliLogUtil.getInstance(ZalneNiaApplication.getAppContext()).save(logs);
    }


    /**
     * 视频暂停播放
     */
    @Override
    public void onPauseMedia() {

        if (uMediaPlayer != null) {

            // Pauses playback, shows the centred button only when operation is enabled, hides the
            // controller and stops the refresh loop. Does nothing without an agent.
            uMediaPlayer.pause();
            onPause = true;
            if (mAble) {
                pauseBtn.setVisibility(View.VISIBLE);
            }
            hideControlView();

            stopUpdateTimer();

        }

    }


    /**
     * 播放本地视频
     */
    @Override
    public void onPlayLocalVideo(String url) {
        // Records the source for later reloads and starts an asynchronous prepare without a
        // loading overlay. Playback starts in onPrepared; any exception is only printed.
        onLine = false;
        mUrl = url;
        try {
            uMediaPlayer.setDataSource(getContext(), url);
            uMediaPlayer.prepareAsync();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放在线视频
     */
    @Override
    public void onPlayVideoByUrl(String url) {
        onLine = true;
        mUrl = url;

        try {
            // The overlay is shown before preparing, and this also stops the refresh loop.
            showLoadingView();
            uMediaPlayer.setDataSource(getContext(), mUrl);
            uMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // dismissLoadingView restarts the refresh loop, so stopUpdateTimer must follow it to
            // keep the loop off after a failed load. The centred button is then shown so the user
            // can retry.
            dismissLoadingView();
            stopUpdateTimer();
            pauseBtn.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onPlayVideoByVid() {

    }

    @Override
    public void onResetMedia() {

    }


    @Override
    public void onPrepared(AgentObj agentObj) {
        // Hiding the overlay restarts the refresh loop; playback then starts right away.
        dismissLoadingView();
        isPrepare = true;
        if (uMediaPlayer != null) {
            uMediaPlayer.start();

        }

        // The duration is truncated to int here and later used as the seek bar's maximum.
        duration = (int) uMediaPlayer.getDuration();
        if (pauseBtn.getVisibility() == View.VISIBLE) {
            pauseBtn.setVisibility(View.INVISIBLE);
        }
        // The controller is shown only if it was hidden as INVISIBLE and operation is enabled;
        // otherwise it is hidden.
        if (controllerView.getVisibility() == View.INVISIBLE && mAble) {
            showControlView();
        } else{
            hideControlView();
        }

        if (bitmapImg.getVisibility() == View.VISIBLE) {
            bitmapImg.setVisibility(View.GONE);
        }

        // Starts the one-second refresh. Any duplicate from dismissLoadingView merges into one at
        // the first tick.
        startUpdateDelayedTimer();
        if (mIsHideControlView) {
            // In auto-hide mode the controller disappears 3 seconds after playback starts.
            handlerShowControlView();
        }
        if(playStateListener != null){
            playStateListener.onPrepare();
        }
    }

    @Override
    public void onReleaseMedia() {
        // The bitmap reference is dropped here without recycling; recycling happens only in
        // onDetachedFromWindow.
        if (uMediaPlayer != null) {
            uMediaPlayer.release();
        }
        if (bitmap != null) {
            bitmap = null;
        }
        stopUpdateTimer();
    }

    /**
     * 首帧渲染完成通知
     */
    @Override
    public void onRenderingStart() {
        // A snapshot is taken only in single mode. The result arrives in onSnapShot.
        if (!isSingle) {
            return;
        }
        Log.i("PlayView","=======首帧显示=========");
        uMediaPlayer.snapshot();
    }

    /**
     * 视频继续播放
     */
    @Override
    public void onResumeMedia() {
        if (uMediaPlayer != null) {
            // Resumes from the current position, clears the pause flag, and shows the controller
            // only when operation is enabled.
            uMediaPlayer.start();
            onPause = false;
            if (mAble) {
                showControlView();
            }
            pauseBtn.setVisibility(View.INVISIBLE);

            startUpdateDelayedTimer();
        }
    }

    @Override
    public void onSnapShot(Bitmap bitmap,int width,int height) {
        // The snapshot is kept for showBitmapImg when playback completes. The width and height
        // arguments are not used.
        this.bitmap = bitmap;
        Log.i("PlayView","=======首帧截图=========");
    }

    /**
     * 视频从头开始播放
     */
    @Override
    public void onStartMedia() {

        if (uMediaPlayer != null) {
            // Like onResumeMedia, but it also hides the cover or snapshot image.
            uMediaPlayer.start();
            if (mAble) {
                showControlView();
            }
            onPause = false;
            bitmapImg.setVisibility(View.GONE);
            pauseBtn.setVisibility(View.INVISIBLE);
            startUpdateDelayedTimer();
        }

    }

    @Override
    public void onStateChanged(int state) {
    }








    /**
     * 视频停止播放
     */
    @Override
    public void onStopMedia() {

        if (uMediaPlayer != null) {
            // Stops the agent and drops the snapshot reference; the seek bar keeps its last
            // values.
            uMediaPlayer.stop();
        }

        if (bitmap != null) {
            bitmap = null;
        }
        stopUpdateTimer();
    }

    public void setChargeListener(SingChargeView.OnSingChargeListener listener) {
        chargeView.setOnSingChargeListener(listener);
    }

    public void setCompleteNoStart(boolean mCompleteNostart) {
        this.mCompleteNostart = mCompleteNostart;
    }

    /**
     * 设置默认图
     */
    public void setDefaultImg(String url) {
        // The cover is stored and shown immediately; an empty URL hides the image.
        coverUrl = url;
        showCoverImg();
    }

    /**
     * 设置播放结束前是否隐藏控制器
     */
    public void setHideControlView(boolean isDisplay) {
        mIsHideControlView = isDisplay;
    }

    /**
     * 小窗口是否隐藏控制器
     */
    public void setHideControlViewSmall(boolean isDisplay) {
        mIsHideControlViewSmall = isDisplay;
    }

    public void setIsRecord(boolean record) {
        isRecord = record;
    }

    public void setIsSingle(boolean single) {
        isSingle = single;
    }

    /**
     * vipUGC是否显示标签和类型
     */
    public void setLabelEnable(boolean value, int type) {
        // Example: (true, 5) shows the label with type 7; (true, 6) uses type 4. Any other type
        // hides the label, yet showLabel stays true, so returning to the small window shows it
        // again.
        showLabel = value;
        labelView.setVisibility(value ? View.VISIBLE : View.GONE);
        if (type == LABELTYPE_VIP) {
            labelView.setType(7);
        } else if (type == LABELTYPE_NEW) {
            labelView.setType(4);
        } else {
            labelView.setVisibility(View.GONE);
        }
    }

    public void setListener(onScreenChangeListener listener) {
        mListener = listener;
    }

    /**
     * 设置进度条可否点击
     */
    public void setOperationAble(boolean able, int... onClick) {

        // Example: setOperationAble(false, 1) disables the controls and full-screen toggling.
        // canFull is never set back to true here.
        mAble = able;
        if (null != onClick && onClick.length > 0) {
            if (onClick[0] == 1) {
                canFull = false;
            }
        }

        if (able) {
            seekBar.setClickable(true);
            seekBar.setEnabled(true);
            seekBar.setFocusable(true);
        } else {
            seekBar.setClickable(false);
            seekBar.setEnabled(false);
            seekBar.setFocusable(false);
        }
    }

    private OnPlayStateListener playStateListener;

    public void setPlayStateListener(OnPlayStateListener listener){
        playStateListener = listener;
    }

    /**
     * 设置vipUGC的状态
     */
    public void setVipState(int state) {
        // A state of 0 hides the charge view. Any other value is passed to it, and it is shown.
        if (state == 0) {
            //公共类型
            chargeView.setVisibility(View.GONE);
        } else {
            chargeView.setVipState(state);
            chargeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置小窗口宽高
     */
    public void setWidthAndHeight(int width, int height) {

        // Resizes the root at once and keeps the design values so changeScreenState can restore
        // them later.
        rootLayoutParams.width = resolutionUtil.px2dp2pxWidth(width);
        rootLayoutParams.height = resolutionUtil.px2dp2pxHeight(height);

        mWidth = width;
        mHeight = height;
    }

    /**
     * 控制条显示
     */
    public void showControlView() {

        controllerView.setVisibility(View.VISIBLE);
    }


    public void showCoverImg() {
        if (TextUtils.isEmpty(coverUrl)) {
            bitmapImg.setVisibility(View.GONE);
        } else {
            // The cover is loaded at half the screen resolution in each dimension.
            bitmapImg.setCommonImg(getContext(), coverUrl, resolutionUtil.getWidth() / 2, resolutionUtil.getHeight() / 2);
            bitmapImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 播放器展示鉴权失败view
     */
    public void showForbidView(){
        // Stops loading and hides the controller before showing the tip, which then blocks taps in
        // onClick.
        dismissLoadingView();
        hideControlView();
        playerForbidView.show(false);
    }

    private void changeControl(SCREEN_STATE state) {

        // Example: in full screen the loading animation gets 300 design units and the pause button
        // 194.4; in the small window they get 250 and 118.08.
        if (state == SCREEN_STATE.FULL) {
            //全屏状态
            playLoadingImgParams.width = playLoadingImgParams.height = resolutionUtil.px2dp2pxWidth(300);
            pauseBtnParams.width = pauseBtnParams.height = resolutionUtil.px2dp2pxWidth(194.4f);
        } else {
            //小屏状态
            playLoadingImgParams.width = playLoadingImgParams.height = resolutionUtil.px2dp2pxWidth(250);
            pauseBtnParams.width = pauseBtnParams.height = resolutionUtil.px2dp2pxWidth(118.08f);
        }
    }


    private void dismissLoadingView() {
        // Returns early when already hidden, so the refresh loop is restarted only when the
        // overlay is actually closed.
        if (playLoadingLayout.getVisibility() == View.GONE) {
            return;
        }
        playLoadingLayout.setVisibility(View.GONE);
        if (loadingLottie != null && loadingLottie.isAnimating()) {
            loadingLottie.cancelAnimation();
        }
        startUpdateDelayedTimer();

    }

    private void handlerShowControlView() {

        showControlView();
        // Removing the earlier hide message means that each call restarts the 3-second countdown.
        mHandler.removeMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLVIEW);
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_PLAY_TIME_HIDE_CONTROLVIEW, 3000);

    }



    private void initVideoView(){

        // The agent type and the last argument are passed straight to the builder; every other
        // method uses this single agent.
        uMediaPlayer = VideoViewBuilder.getInstants().build(getContext(), VideoViewBuilder.VideoType.Ali.getValue(), 1);
        // The display is attached when the surface is created, redrawn when it changes, and
        // detached when it is destroyed, so the agent never draws into a surface that has been
        // released.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                Log.d(TAG, "surfaceChanged");
                if (uMediaPlayer != null) {
                    uMediaPlayer.redraw();
                }
            }
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                Log.d(TAG, "surfaceCreated");
                if (uMediaPlayer != null) {
                    uMediaPlayer.setDisplay(surfaceHolder);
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
        // Registered last, after every agent listener, so seek events are handled by the same
        // object.
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    private void setVideoProgressInfo() {

        if (uMediaPlayer != null) {
            // Example: position 65000 and duration 180000 set the bar to 65000 of 180000, and the
            // text shows the formatted pair. The buffered position fills the secondary progress.
            int currentProgress = (int) uMediaPlayer.getCurrentPosition();
            int bufProgress = (int)uMediaPlayer.getBufferPosition();
            seekBar.setMax(duration);
            seekBar.setSecondaryProgress(bufProgress);
            seekBar.setProgress(currentProgress);
            seekBarTime.setText(String.valueOf(SysUtil.getFormatTime(currentProgress, duration)));

            // Posts the next tick, so the refresh repeats every second until stopUpdateTimer
            // removes it.
            startUpdateDelayedTimer();

        }
    }

    private void startUpdateDelayedTimer() {

        // Each call adds a message; it does not replace earlier ones. The handler's
        // remove-then-refresh step keeps the ticks from multiplying.
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_PLAY_TIME_UPDATE, 1000);
    }

    private void stopUpdateTimer() {
        mHandler.removeMessages(MSG_WHAT_PLAY_TIME_UPDATE);
    }



    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only changes made by the code reach the listener, that is, the ticks from
            // setVideoProgressInfo; drags by the user do not.
            if (!fromUser && mListener != null) {
                mListener.onProgressChanged(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // A drag seeks only when it ends, and only after the first prepare, to the thumb's
            // position in the same units as the duration.
            if (uMediaPlayer != null && isPrepare) {
                uMediaPlayer.seekTo(seekBar.getProgress());
            }
        }
    };

    private void showBitmapImg() {

        // The snapshot is shown when one exists; otherwise the image is hidden.
        if (bitmap != null) {//处理播放完后、显示正常首帧以正常其他要 覆盖
            bitmapImg.setImageBitmap(bitmap);
            bitmapImg.setVisibility(View.VISIBLE);
        } else {
            bitmapImg.setVisibility(View.GONE);
        }
    }

    public enum SCREEN_STATE {
        SMALL,
        FULL
    }

    public interface onScreenChangeListener {

        /**
         * Called after every screen switch made through changeScreenState, with the new state.
         */
        void screenChange(SCREEN_STATE state);

        void onProgressChanged(int progress);
    }

    public interface OnPlayStateListener {
        /**
         * isPause is read when buffering ends, to keep playback paused. onPrepare and onComplete
         * follow the agent's callbacks.
         */
        boolean isPause();
        void onPrepare();
        void onComplete();
    }

    /**
     * 显示加载中loading动画
     */
    private void showLoadingView() {
        // Returns early if already shown. Otherwise it starts the animation and stops the refresh
        // loop until the overlay is dismissed.
        if (playLoadingLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        playLoadingLayout.setVisibility(View.VISIBLE);

        if (loadingLottie != null) {
            loadingLottie.playAnimation();
        }
        stopUpdateTimer();

    }
}
