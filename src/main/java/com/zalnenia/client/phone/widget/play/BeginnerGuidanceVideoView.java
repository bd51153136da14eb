/*
 * Plays a beginner guidance clip in a ZalneniaVideoView and layers a loading view, an error view,
 * a top bar, a bottom progress bar, a swipe-seek overlay and a completion image with a replay
 * button over it. setInfo builds an auth request from token prefs and inherited content fields and
 * hands it to the video view. The player then reports back through the IVideoViewCallBack methods,
 * which drive the loading, error and progress views. One Handler runs three delayed actions:
 * hiding the controls, switching to the completion view and showing the gesture guide. Input comes
 * from the progress-bar callback, the gesture listener and the replay button, and most of it is
 * dropped while the error view is visible; events that need the host screen are forwarded to an
 * onPreviewListener.
 */
package com.zalnenia.client.phone.widget.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.widget.BeginnerGuidanceVideoProgressView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.listener.OnGestureGuideCompleteListener;
import com.zalnenia.client.phone.widget.play.listener.VideoGestureListener;
import com.zalnenia.library.http.OkHttpDns;
import com.zalnenia.library.utils.AliLogUtil;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.zalnenia.playerkit.bean.TokenEntity;
import com.zalnenia.playerkit.controller.AbsPlayerAgent;
import com.zalnenia.playerkit.controller.VideoViewBuilder;
import com.zalnenia.playerkit.http.param.AuthRequestBuilder;
import com.zalnenia.playerkit.http.param.AuthRequestEntity;
import com.zalnenia.playerkit.view.IVideoViewCallBack;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 新手引导视频播放器
 */

@SuppressLint("LongLogTag")
public class BeginnerGuidanceVideoView extends AbsPlayerView implements IVideoViewCallBack, BeginnerGuidancePlayerTopView.backListener, View.OnClickListener {

    /**
     * Message code for auto-hiding the top and bottom controls; sendHandlerForPlayControllerView
     * posts it with an 8000 ms delay.
     */
    public static final int MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW = 1;
    /**
     * Message code posted 1500 ms after playback completes in full screen; its handler shows the
     * completion image, then asks the listener to change screen and then reports completion.
     */
    public static final int MSG_WHAT_DELAY_CHANGE_SMALL = 6;

    private static final String TAG = "BeginnerGuidanceVideoView";
    /**
     * Only a key for the Handler, not a delay; the delay used with it is the 1000 ms passed in
     * checkIsShowGestureGuideView.
     */
    public static final int MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY = 200;

    @BindView(R.id.video_view)
    ZalneniaVideoView zalneniaVideoView;
    @BindView(R.id.player_loading_view)//loading
            MoviePreviewPlayLoadingView playerLoadingView;
    @BindView(R.id.player_error_view)//错误
            PlayerErrorView playerErrorView;
    @BindView(R.id.player_top_view)
    BeginnerGuidancePlayerTopView playerTopView;
    @BindView(R.id.player_controller_view)
    BeginnerGuidanceVideoProgressView playerControllerView;
    @BindView(R.id.player_gesture_view)//手势 进度条
            PlayerGestureView playerGestureView;
    @BindView(R.id.complete_img)
    ImageLoadView completeImg;
    @BindView(R.id.play_again_btn)
    ImageView playAgainBtn;
    private int playType;
    private int player;
    private int videoSize;
    /**
     * Set true in onPrepared and reset to false by resetParas; double-tap play/pause and
     * swipe-seek are ignored until it is true.
     */
    private boolean isPrepared = false;
    public static String CLASS_NAME = BeginnerGuidanceVideoView.class.getName();
    private boolean isCanFull = false;
    /**
     * Recomputed from the error view's visibility on every isCanPlay() call, so this cached value
     * can be stale between calls.
     */
    private boolean isCanPlay = true;//能否播放视频，有错误的时候就不能播放视频
    /**
     * Duration read again on every swipe move event; it is both the upper clamp for
     * mControlSeekTime and the maximum shown by the swipe overlay.
     */
    private int mTotalTime;//总时长
    /**
     * X pixel of the previous swipe move event; the next move compares its own x against it to
     * choose the step direction.
     */
    private int mExX;//上次滑动坐标X值
    /**
     * Target position built up during one swipe and applied by seekTo when the swipe ends;
     * resetGestureAttribute sets it back to 0.
     */
    private long mControlSeekTime;//滑动控制SeekTo的值
    private boolean isFirstSetValue = true;

    private OnGestureGuideCompleteListener mGestureGuideCompleteListener;

    /**
     * True after onPauseMedia and false after onStartMedia; the progress bar's changeScreen
     * callback reads it to decide whether to show the replay state.
     */
    private boolean isOnPause = false;
    /**
     * Stays 1 until onInitSuccess overwrites it; the int variant of onError sends it to the
     * listener as the error message.
     */
    private int cloudType = 1;
    private int oldCurrentTime = 0;

    private RelativeLayout.LayoutParams completeImgParams;

    /**
     * False at the start of each swipe; the first move event seeds the target from the current
     * position and sets it true, and later moves step from the previous target instead.
     */
    public boolean mMoveDone = false;

    /**
     * Java runs field initializers such as mHandler and callback before the constructor body, so
     * both are already non-null when initView uses them; the same holds for the other two
     * constructors.
     */
    public BeginnerGuidanceVideoView(@NonNull Context context) {
        super(context);
        initView();
    }

    public BeginnerGuidanceVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BeginnerGuidanceVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Built with the looper of the thread that constructs the view, and used for every delayed UI
     * action in this class. Each case removes further copies of its own message, so a duplicate
     * post cannot run twice. Returning false lets the Handler's own handleMessage run next, which
     * does nothing by default.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NotNull Message msg) {
            switch (msg.what) {
                case MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW:
                    mHandler.removeMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW);
                    hideController();
                    break;
                case MSG_WHAT_DELAY_CHANGE_SMALL:
                    mHandler.removeMessages(MSG_WHAT_DELAY_CHANGE_SMALL);
                    showOnCompleteView();
                    // Both callbacks are checked separately, so the listener sees changeScreen
                    // before complete.
                    if (listener != null) {
                        listener.changeScreen();
                    }
                    if (listener != null) {
                        listener.complete();
                    }
                    break;
                case MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY:
                    mHandler.removeMessages(MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY);
                    showGestureGuideViewByFirst();
                    break;
            }
            return false;
        }
    });

    /**
     * Receives actions from the bottom progress bar; every action except changeScreen is dropped
     * while the error view is visible.
     */
    BeginnerGuidanceVideoProgressView.onCallback callback = new BeginnerGuidanceVideoProgressView.onCallback() {
        @Override
        public void changeScreen() {
            // When the screen is changed while paused, the completion image and replay button are
            // shown in the new layout.
            if (isOnPause) {
                showOnCompleteView();
            }
            // The controls are hidden without animation and the auto-hide message is cancelled
            // before the listener changes the layout.
            hideControllerNoAnim();
            if (listener != null) {
                listener.changeScreen();
            }
        }

        @Override
        public void playOrPause() {
            if (!isCanPlay()) {
                return;
            }
            changePlayState();
        }

        @Override
        public void removeHandler() {
            if (!isCanPlay()) {
                return;
            }
            removeHandlerForPlayControllerView();
        }

        @Override
        public void seekEnd(long duration) {
            if (!isCanPlay()) {
                return;
            }

            // A requested position beyond the current duration is dropped rather than clamped; an
            // equal value still seeks.
            if (duration <= zalneniaVideoView.getDuration()) {
                zalneniaVideoView.seekTo(duration);
            }
        }

        @Override
        public void seekStart() {
            if (!isCanPlay()) {
                return;
            }
        }

        @Override
        public void sendHandler() {
            if (!isCanPlay()) {
                return;
            }
            sendHandlerForPlayControllerView();
        }
    };

    @Override
    public void back() {
        if (listener != null) {
            listener.back();
        }
    }

    /**
     * 改变播放/暂停 状态
     */
    private void changePlayState() {
        // Pausing marks the pause as the user's, shows the pause toast and cancels the auto-hide
        // so the controls stay up. Resuming restarts the 8 s auto-hide timer. Both branches write
        // a line to the feedback log first.
        if (isPlaying()) {
            saveLocalLog("---changePlayState---isPlaying==true---");
            isPauseByUser = true;
            showPauseToastView();
            onPauseMedia();
            removeHandlerForPlayControllerView();
        } else {
            saveLocalLog("---changePlayState---isPlaying==false---");
            onStartMedia();
            sendHandlerForPlayControllerView();
        }
    }

    /**
     * Callbacks the host screen implements; every call site null-checks the listener first.
     */
    public interface onPreviewListener {
        void back();

        void changeScreen();

        void playMovie();

        void play();

        void complete();

        void prepared();

        void error(int code, String message);

        void errorCallBack(int errorCode);
    }

    private onPreviewListener listener;

    public void setListener(onPreviewListener listener) {
        this.listener = listener;
    }

    public void clearPoints() {
        playerControllerView.clearTicks();
    }

    @Override
    public long getCurrentPosition() {
        return zalneniaVideoView == null ? 0 : zalneniaVideoView.getCurrentPosition();
    }

    @Override
    public long getPlayedCount() {
        return playerControllerView != null ? playerControllerView.getPlayedDuration() : 0;
    }

    /**
     * Zeros the progress bar and marks the player unprepared, so gestures that need isPrepared
     * stay blocked until the new source reports onPrepared.
     */
    private void resetParas() {
        playerControllerView.updateProgress(0, 0, 0, 0);
        isPrepared = false;
    }

    /**
     * Builds the auth request for one source and gives it to the video view with auto play off, so
     * the view does not start on its own from this request. The same startTime fills cTime, rTime
     * and wTime. It ends in the loading state, which onPrepared or a buffering-end info clears.
     */
    public void setInfo(VideoViewBuilder.ResourceType type, String onlineRootPath, String definition, int startTime) {
        resetParas();
        // A subtitle setting of 2 maps to pure mode 0, and any other value maps to 4.
        int mode = SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getConfSubtitlePure() == 2 ? 0 : 4;


        AuthRequestEntity requestEntity = new AuthRequestBuilder()
                .setToken(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken())
                .setRefreshToken(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getRefreshToken())//刷新token，用来重新获取token
                .setUTag(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUtag())//用户标识
                .setContentId(id)//动画id
                .setContext(ZalneNiaApplication.getInstance())//context
                .setDefinition(definition)//影片清晰度
                .setLang(lang)//语言
                .setType(this.type)
                .setSType(sType)
                .setMediaType(1)
                .setcTime(startTime)//cTime起始位置
                .setrTime(startTime)//	rTime断点续播的初始位置
                .setwTime(startTime)//wTime 观影位置
                .setStartType(startType)//起始播放渠道
                .setVipState(String.valueOf(VipManager.getInstance().getVip()))//	Vip状态
                .setSkip(isSkip)//是否跳过片头
                .setPure(mode)
                .setResourceType(type)//播放资源类型:播放本地,在线播放
                .setAutoPlay(false)//			是否自动播放
                .setLocalUrl(onlineRootPath)
                .build();

        zalneniaVideoView.setAuthRequestEntity(requestEntity);
        zalneniaVideoView.setScaleMode(2);

        showLoadingView();//显示loading view
    }


    /**
     * ButterKnife.bind must run before any layout params are read, because the bound fields are
     * null until then. The two control bars, the replay button and the completion image are then
     * sized through ResolutionUtil from fixed design values. The view starts in the loading state
     * with no error and registers all callbacks. The loading view is put in small mode; changeFull
     * switches it to big.
     */
    public void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

        View view = LayoutInflater.from(getContext()).inflate(R.layout.beginner_guidance_view, this);
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, view);

        RelativeLayout.LayoutParams controllerViewParams = (RelativeLayout.LayoutParams) playerControllerView.getLayoutParams();
        RelativeLayout.LayoutParams topViewParams = (RelativeLayout.LayoutParams) playerTopView.getLayoutParams();
        controllerViewParams.height = resolutionUtil.px2dp2pxHeight(144.0f);
        topViewParams.height = resolutionUtil.px2dp2pxHeight(172.8f);

        RelativeLayout.LayoutParams playAgainBtnParams = (RelativeLayout.LayoutParams) playAgainBtn.getLayoutParams();
        // The replay button stays square, because width and height both take the same width-scaled
        // value.
        playAgainBtnParams.width = playAgainBtnParams.height = resolutionUtil.px2dp2pxWidth(132.48001f);

        completeImgParams = (RelativeLayout.LayoutParams) completeImg.getLayoutParams();
        completeImgParams.width = resolutionUtil.px2dp2pxWidth(947.52f);
        completeImgParams.height = resolutionUtil.px2dp2pxHeight(532.80005f);

        showLoadingView();
        dismissErrorView();
        zalneniaVideoView.setIVideoViewCallBack(this);//设置回调
        setGestureEnable(true);//是否可以使用手势
        setGuestAction();
        playerControllerView.setOnCallBack(callback);
        playerTopView.setBackListener(this);
        playAgainBtn.setOnClickListener(this);

        // Retry in the error view only forwards the error code to the listener; nothing here
        // restarts playback.
        playerErrorView.setOnCallBack(new PlayerErrorView.onCallback() {
            @Override
            public void callback(int errorCode) {//点击重试后的回调
                if (listener != null) {
                    listener.errorCallBack(errorCode);
                }
            }
        });

        playerLoadingView.small();
    }

    /**
     * 设置手势监听：全屏时单击显示/隐藏控制View，小屏时单击切换屏幕
     */
    private void setGuestAction() {
        // Handles taps and horizontal swipes over the player.
        setVideoGestureListener(new VideoGestureListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onDown(MotionEvent event) {

                Log.d(TAG, "=== onDown === ");
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onDoubleTapGesture(MotionEvent event) {
                Log.d(TAG, "=== onDoubleTapGesture ====== isPrepared: " + isPrepared);
                // Double tap toggles play and pause only once prepared and while no error is
                // shown.
                if (!isPrepared) {
                    return;
                }

                if (!isCanPlay()) {
                    return;
                }
                changePlayState();
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onSingleTapGesture(MotionEvent event) {
                Log.d(TAG, "=== onSingleTapGesture === isPrepared: " + isPrepared);
                // In full screen a single tap toggles the controls. In small screen it asks the
                // listener to change screen, unless the replay button is visible, so tapping the
                // completion state does not switch screens.
                if (mIsFullScree) {
                    //全屏响应
                    if (isControllerShow()) {
                        hideController();
                    } else {
                        showController();
                    }
                } else {
                    if (playAgainBtn.getVisibility() == VISIBLE) {
                        return;
                    }
                    //小屏
                    if (listener != null) {
                        listener.changeScreen();
                    }
                }
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onEndFF_REW(MotionEvent event) {
                Log.d(TAG, "=== onEndFF_REW ===" + "isPlayGestureViewVisible： " + isPlayGestureViewVisible());
                // The seek happens only if the overlay was shown during this swipe; the attributes
                // are reset either way, so the next swipe starts from the real position.
                if (isPlayGestureViewVisible()) {
                    playerGestureView.dismiss();
                    zalneniaVideoView.seekTo(mControlSeekTime);
                }
                resetGestureAttribute();
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onFF_REWGesture(MotionEvent event, MotionEvent e2, float distanceX, float distanceY) {


                Log.d(TAG, "=== onFF_REWGesture =====" + "isPrepared: " + isPrepared);
                // Swipe-seek needs all four conditions. Each accepted move shows the overlay,
                // updates the target, then redraws the overlay with the target and total.
                if (!isPrepared) {
                    return;
                }
                if (!isPlaying()) {
                    return;
                }

                if (!isCanPlay()) {
                    return;
                }

                if (!mIsFullScree) {
                    return;
                }

                showPlayGestureView();
                handlerSeekProgress(event, e2, distanceX, distanceY);
                updateProgress(mControlSeekTime, mTotalTime);
            }
        });
    }

    /**
     * 检测是否显示手势使用指南
     */
    @SuppressLint("LongLogTag")
    public void checkIsShowGestureGuideView(OnGestureGuideCompleteListener listener) {
        // The listener is kept for the guide's start and complete relays. When the inherited check
        // says the guide is needed, gestures are turned off. In full screen the listener's start
        // runs now and the guide is posted 1000 ms later, and gestures stay off in that branch. In
        // small screen gestures are turned back on at once and no guide is posted.
        mGestureGuideCompleteListener = listener;
        if (isNeedShowGestureGuideView()) {
            Log.d(TAG, "--needShowGestureGuideView----");

            //禁止使用手势
            Log.d(TAG, "--needShowGestureGuideView----mGestureEnable==" + mGestureEnable);
            mGestureEnable = false;

            if (mIsFullScree) {
                Log.d(TAG, "--needShowGestureGuideView--show--gesture---guide---");
                listener.start();
                mHandler.sendEmptyMessageDelayed(MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY, 1000);
            } else {
                Log.d(TAG, "--needShowGestureGuideView-------");
                //恢复手势使用
                mGestureEnable = true;
            }
        }
    }


    @SuppressLint("LongLogTag")
    private void showGestureGuideViewByFirst() {
        Log.d(TAG, "--showGestureGuideViewByFirst--");
        if (zalneniaVideoView != null) {
            hideController();//隐藏面板
            showGestureGuideView(new OnGestureGuideCompleteListener() {
                @Override
                public void start() {
                    Log.d(TAG, "--playState---onStartMedia---needShowGestureGuideView==true--start--");
                    if (mGestureGuideCompleteListener != null) {
                        mGestureGuideCompleteListener.start();
                    }
                }

                @Override
                public void complete() {
                    Log.d(TAG, "--playState---onStartMedia---needShowGestureGuideView==true--complete--");

                    if (mGestureGuideCompleteListener != null) {
                        mGestureGuideCompleteListener.complete();
                    }
                }
            });
        }
    }


    @SuppressLint("LongLogTag")
    private void resetGestureAttribute() {
        Log.d(TAG, "=== onFF_REWGesture === " + "resetGestureAttribute---");
        mControlSeekTime = 0l;
        mMoveDone = false;
    }

    //手势进度条是否可见
    private boolean isPlayGestureViewVisible() {
        return playerGestureView != null && playerGestureView.getViewVisibility() == View.VISIBLE;
    }

    /**
     * 开始播放
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onStartMedia() {
        Log.d(TAG, "--playState---onStartMedia-----");
        saveLocalLog("--onStartMedia()---playState---onStartMedia-----");
        // Clears the user-pause flag before starting. The progress bar and the video view start
        // only when the video view exists.
        isPauseByUser = false;
        if (zalneniaVideoView != null) {
            playerControllerView.start();
            zalneniaVideoView.start();
            isOnPause = false;
        }

        // Starting again hides the replay button, but the completion image stays as it was.
        if (playAgainBtn.getVisibility() == VISIBLE) {
            playAgainBtn.setVisibility(GONE);
        }

        // This runs on every start; the inherited isNeedShowGestureGuideView check decides whether
        // the guide appears, and this listener only logs completion.
        checkIsShowGestureGuideView(new OnGestureGuideCompleteListener() {
            @Override
            public void start() {
            }

            @Override
            public void complete() {
                Log.d(TAG, "---GestureGuideComplete-----");
            }
        });
    }

    /**
     * 暂停
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onPauseMedia() {
        Log.d(TAG, "--playState---onPauseMedia-----");
        if (zalneniaVideoView != null) {
            zalneniaVideoView.pause(true);
            playerControllerView.pause();
            isOnPause = true;
        }
    }

    /**
     * 停止
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onStopMedia() {
        Log.d(TAG, "---playState--onStopMedia-----");
    }

    /**
     * 恢复
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onResumeMedia() {
        Log.d(TAG, "--playState---onResumeMedia-----");
    }

    @Override
    public void onReleaseMedia() {
        //释放播放器，之后不能再继续使用
        if (zalneniaVideoView != null) {
            zalneniaVideoView.release();
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onResetMedia() {

    }

    @Override
    public void onInitSuccess(PlayInfoEntity entity) {
        // A null entity is ignored entirely, leaving any error view in place.
        if (entity == null) {
            return;
        }
        // Server time is checked first. Then the error and end views are cleared and the play info
        // is recorded for the log.
        DateUtils.verifyServerTime(entity.getCurrentTime() + "");
        dismissErrorView();
        dismissPlayEndView();
        playType = entity.getPlayType();
        cloudType = entity.getCloudType();
        videoSize = entity.getSize();
        player = entity.getPlayer();

        String playUrl = entity.getPlayUrl();
        // When a play URL is present, its host is stored on the application and logged. The IPs
        // OkHttpDns returns for that host are passed to the video view. A malformed URL is only
        // logged, and the init summary below is still written.
        if (!TextUtils.isEmpty(playUrl)) {
            try {
                URL url = new URL(playUrl);
                ZalneNiaApplication.getInstance().playHost = url.getHost();
                FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save("host--->" + url.getHost());
                String[] ips = OkHttpDns.getInstance(ZalneNiaApplication.getInstance()).getIps(url.getHost());
                // getIps is called a second time here only to write the result to the feedback
                // log.
                FeedBackUtil.getInstance(getContext().getApplicationContext()).save("ips--->" + Arrays.toString(OkHttpDns.getInstance(ZalneNiaApplication.getInstance()).getIps(url.getHost())));
                zalneniaVideoView.setIps(ips);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                saveLocalLog("ips出错 --->" + e.toString());
            }
        }

        saveLocalLog("onInitSuccess --> playType:" + playType + " ,player:" + player + " ,cloudType:" + cloudType + " ,videoSize:" + videoSize);
    }

    @Override
    public void onTokenRefreshed(TokenEntity tokenEntity) {

    }

    @Override
    public void onSeekComplete(AgentObj agentObj) {
        Log.i("SRT", "进度条---------->拖动结束了！！！！！！currentPos--> " + zalneniaVideoView.getCurrentPosition());
    }

    @Override
    public void onCompletion(AgentObj agentObj) {
        Log.i(CLASS_NAME, "--------------->onCompletion");

        if (mIsFullScree) {// 全屏
            mHandler.sendEmptyMessageDelayed(MSG_WHAT_DELAY_CHANGE_SMALL, 1500);//1500ms后变小屏
        }

        if (zalneniaVideoView != null) {
            zalneniaVideoView.seekTo(0);
        }
        if (playerControllerView != null) {
            playerControllerView.pause();
        }
    }

    @Override
    public void onBufferingUpdate(AgentObj agentObj, int percent) {

    }

    @Override
    public boolean onError(AgentObj agentObj, int what, int extra) {
        // Shows the default tip text whatever the codes are. The listener receives cloudType as
        // its message here, whereas the String variant below passes the player's text. Both
        // variants return false.
        showErrorView(what, getResources().getString(R.string.play_error_view_default_tip_text));
        if (listener != null) {
            listener.error(what, cloudType + "");
        }
        return false;
    }

    @Override
    public boolean onError(AgentObj agentObj, int what, String msg) {
        showErrorView(what, getResources().getString(R.string.play_error_view_default_tip_text));
        if (listener != null) {
            listener.error(what, msg);
        }
        return false;
    }

    @Override
    public boolean onInfo(AgentObj agentObj, int what, int extra, float value) {
        // Buffering start and end show and hide the loading view; other info codes are only
        // logged.
        switch (what) {
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_START:
                showLoadingView();
                break;
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_END:
                dismissLoadingView();
                break;
        }
        Log.i("onInfo", "what====" + what);
        return false;
    }

    @Override
    public void onInfo(AgentObj agentObj, int what, long extra, float speed) {

    }

    @Override
    public void onChangedSuccess(int i) {

    }

    @Override
    public void onChangedFail(int i, long l) {

    }

    @Override
    public void onLog(int level, String msg) {
        AliLogUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);
    }

    @Override
    public void onSwitchIP() {

    }

    @Override
    public void onPlayerErrorExit() {
        // Uses code -1 with a fixed message, so the retry callback reports -1 to the listener.
        showErrorView(-1, "播放器错误，请重试");
    }

    @Override
    public void onAlertDefinitionDown() {

    }

    @Override
    public void onVideoSizeChanged(AgentObj agentObj, int variableWidth, int variableHeight, int whRatio, int sarDen) {

    }

    /**
     * 播放资源在本地
     */
    @Override
    public void onPlayLocalVideo(String localUrl) {
        if (zalneniaVideoView != null) {
            // A local file plays from the given path, uses the saved quality type as the
            // definition and starts at 5.
            setInfo(VideoViewBuilder.ResourceType.local, localUrl, QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType(), 5);
        }
    }

    /**
     * 播放资源在云端
     */
    @Override
    public void onPlayOnlineVideo(String onlineUrl) {
        saveLocalLog(" -------> onPlayOnlineVideo");
        if (zalneniaVideoView != null) {
            // For an online source the root path is null, onlineUrl fills setInfo's definition
            // parameter and playback starts at 0.
            setInfo(VideoViewBuilder.ResourceType.online, null, onlineUrl, 0);
        }
    }

    @Override
    public void onInitFailure(int errorCode, String errorMsg) {
        saveLocalLog("onInitFailure --> errorCode = " + errorCode + " , errorMsg = " + errorMsg);
        showErrorView(errorCode, errorMsg);
    }

    @Override
    public void onFeedBack(String content) {
        saveLocalLog(content);
    }


    @Override
    public void dismissPlayEndView() {

    }

    @Override
    public boolean isCanPlay() {
        // showErrorView makes this false and dismissErrorView makes it true again, so the error
        // view alone decides whether input is honoured.
        isCanPlay = playerErrorView.getVisibility() != VISIBLE;
        Log.i(TAG, "isCanPlay = " + isCanPlay);
        return isCanPlay;
    }

    /**
     * 播放器准备完成
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onPrepared(AgentObj agentObj) {
        Log.i(TAG, "=== onPrepared === ");

        // Marked prepared before anything else, so gestures work as soon as the listener hears
        // about it. Stale swipe state is then cleared and the 8 s auto-hide timer starts.
        isPrepared = true;

        dismissLoadingView();
        if (listener != null) {
            listener.prepared();
        }

        resetGestureAttribute();
        sendHandlerForPlayControllerView();
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onFocusPause() {
        Log.i(TAG, "=== onFocusPause === ");
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onReleaseFocusPause() {
        Log.i(TAG, "=== onReleaseFocusPause === ");
    }

    @Override
    public void onFocusStart() {

    }

    @Override
    public void setPlaySpeed(float newSpeed) {
        // The parent's handling runs first, then the speed is applied to the video view.
        super.setPlaySpeed(newSpeed);
        zalneniaVideoView.setPlaySpeed(newSpeed);
    }

    /**
     * 设置进度条上的打点
     */
    public void setPointDotsAction(List<Integer> slot) {
        // Points are placed against the duration the video view reports now, so calling this
        // before preparation uses whatever duration it has then. Afterwards the seek bar is
        // enabled.
        if (playerControllerView == null) {
            return;
        }

        playerControllerView.setPoints(slot, zalneniaVideoView.getDuration());
        playerControllerView.setSeekBarState(true);
    }

    @Override
    public void onProgressUpdate(long currentPos, long bufferPos, long duration, int hadPlay, long curTime) {

        Log.i("SRT", "=== onProgressUpdate === " + ",currentPos = " + currentPos + " ,bufferPos = " + bufferPos + " ,duration = " + duration + " ,hadPlay = " + hadPlay);
        if (playerControllerView != null) {
            // The long values are narrowed to int; anything above Integer.MAX_VALUE would wrap on
            // the cast.
            playerControllerView.updateProgress((int) currentPos, (int) bufferPos, (int) duration, hadPlay);
        }

    }

    @Override
    public void onProgressStop() {

    }

    /**
     * 根据横向滑动计算要跳转的播放位置，每次滑动前进或后退1秒
     */
    @SuppressLint("LongLogTag")
    private void handlerSeekProgress(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Only ACTION_MOVE events act, and each one moves the target by exactly 1000 ms however
        // far the finger travelled. A zero dx counts as a left step. The target is clamped to 0
        // through duration. Example: playing at 30000 of 60000, the first move right gives 31000,
        // two more right give 33000, one left gives 32000.
        float dx;
        if (!mIsFullScree) {
            return;
        }

        float mOldX = e1.getX();
        Log.d(TAG, "-------------------------------handlerSeekProgress---------start----------");
        Log.d(TAG, "handlerSeekProgress--mOldX: " + mOldX);
        if (e2.getAction() == MotionEvent.ACTION_MOVE) {
            long mCurrPosition;
            // Later moves step from the previous target and compare against the last x rather than
            // the swipe's start point.
            if (mMoveDone) {
                mTotalTime = (int) zalneniaVideoView.getDuration();//播放总时间
                mCurrPosition = zalneniaVideoView.getCurrentPosition();//当前播放时间
                Log.d(TAG, "mMoveDone==true--e2.getX(): " + e2.getX());
                dx = e2.getX() - mExX;//增量值

                if (dx > 0) {
                    mControlSeekTime += 1 * 1000;
                    Log.d(TAG, "mMoveDone==true--向右滑---");
                } else {
                    mControlSeekTime -= 1 * 1000;
                    Log.d(TAG, "mMoveDone==true--向左滑---");
                }
                if (mControlSeekTime > mTotalTime) {
                    mControlSeekTime = mTotalTime;
                } else if (mControlSeekTime < 0) {
                    mControlSeekTime = 0;
                }
                Log.d(TAG, "mMoveDone==true--mControlSeekTime: " + mControlSeekTime);
                Log.d(TAG, "mMoveDone==true--mCurrPosition: " + mCurrPosition);
                mExX = (int) e2.getX();
                Log.d(TAG, "mMoveDone==true--mExX: " + mExX);
            } else {
                Log.d(TAG, "mMoveDone==false----");
                mTotalTime = (int) zalneniaVideoView.getDuration();
                mExX = (int) e2.getX();
                Log.d(TAG, "mMoveDone==false--mExX: " + mExX);

                mCurrPosition = zalneniaVideoView.getCurrentPosition();
                Log.d(TAG, "mMoveDone==false--e2.getX(): " + e2.getX());
                dx = e2.getX() - mOldX;

                if (dx > 0) {
                    mControlSeekTime = 1 * 1000 + mCurrPosition;
                    Log.d(TAG, "mMoveDone==false--向右滑---");
                } else {
                    mControlSeekTime = mCurrPosition - 1 * 1000;
                    Log.d(TAG, "mMoveDone==false--向左滑---");
                }

                if (mControlSeekTime > mTotalTime) {
                    mControlSeekTime = mTotalTime;
                } else if (mControlSeekTime < 0) {
                    mControlSeekTime = 0;
                }
                Log.d(TAG, "mMoveDone==false--mControlSeekTime: " + mControlSeekTime);
                Log.d(TAG, "mMoveDone==false--mCurrPosition: " + mCurrPosition);

                mMoveDone = true;
            }
            Log.d(TAG, "-------------------------------handlerSeekProgress---------end----------");
        }
    }

    /**
     * 显示手势进度条
     */
    @SuppressLint("LongLogTag")
    private void showPlayGestureView() {
        // The overlay is shown only from GONE; an INVISIBLE overlay is not shown here.
        if (playerGestureView != null && playerGestureView.getViewVisibility() == View.GONE) {
            Log.d(TAG, "=== showPlayGestureView === ");
            playerGestureView.show();
        }
    }

    /**
     * 改变进度显示
     */
    private void updateProgress(long currentPos, int Max) {
        playerGestureView.updateProgress(currentPos, Max);
    }


    /**
     * 显示控制View
     */
    public void showController() {
        // Both bars animate in and the auto-hide timer restarts, so the controls disappear 8 s
        // after the latest show.
        ViewAnimHelper.startVisibilityAnimation(ZalneNiaApplication.getInstance(), playerTopView, R.anim.anim_top_in, false);
        ViewAnimHelper.startVisibilityAnimation(ZalneNiaApplication.getInstance(), playerControllerView, R.anim.anim_bottom_in, false);
        sendHandlerForPlayControllerView();
    }

    public void showControllerNoAnim() {
        // No animation and no auto-hide timer, so these controls stay until hidden.
        playerTopView.setVisibility(View.VISIBLE);
        playerControllerView.setVisibility(View.VISIBLE);
    }

    public void hideControllerNoAnim() {
        playerTopView.setVisibility(View.GONE);
        playerControllerView.setVisibility(View.GONE);
        removeHandlerForPlayControllerView();
    }

    /**
     * 隐藏控制View
     */
    public void hideController() {
        // Only visible bars are animated out. The pending auto-hide message is not cancelled here,
        // but when it fires it finds nothing visible.
        if (playerTopView.getVisibility() == VISIBLE) {
            ViewAnimHelper.startVisibilityAnimation(ZalneNiaApplication.getInstance(), playerTopView, R.anim.anim_top_out, true);
        }
        if (playerControllerView.getVisibility() == VISIBLE) {
            ViewAnimHelper.startVisibilityAnimation(ZalneNiaApplication.getInstance(), playerControllerView, R.anim.anim_bottom_out, true);
        }
    }

    /**
     * 显示错误view
     */
    public void showErrorView(int code, String message) {
        // Loading and controls are hidden first. Once the error view shows, isCanPlay returns
        // false and most input is dropped.
        dismissLoadingView();
        hideController();
        playerErrorView.show(SysUtil.isVpnUsed(), code, message);
    }

    /**
     * 移除错误view
     */
    @Override
    public void dismissErrorView() {
        playerErrorView.dismiss();
    }

    /**
     * 显示loading view
     */
    public void showLoadingView() {
        playerLoadingView.show();
    }

    /**
     * 移除loading view
     */
    public void dismissLoadingView() {
        playerLoadingView.dismiss();
    }

    /**
     * 开启隐藏控制view的handler
     */
    public void sendHandlerForPlayControllerView() {
        // Clearing first keeps at most one hide pending, so repeated calls push the deadline to 8
        // s after the latest call.
        removeHandlerForPlayControllerView();
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW, 8000);
    }

    /**
     * 移除隐藏控制view的handler
     */
    public void removeHandlerForPlayControllerView() {
        if (mHandler.hasMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW)) {
            mHandler.removeMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW);
        }
    }

    /**
     * 控制View是否显示
     * 是：true
     * 否：false
     */
    public boolean isControllerShow() {
        // Reads only the top bar, on the assumption that both bars are shown and hidden together.
        return playerTopView.getVisibility() == VISIBLE;
    }

    /**
     * 切换到全屏的布局
     */
    public void changeFull() {
        // Shows the controls without animation; the auto-hide timer is not started by this call.
        mIsFullScree = true;
        showControllerNoAnim();
        playerLoadingView.big();
    }

    /**
     * 是否在播放视频
     * true ：是
     * false：否
     */
    @Override
    public boolean isPlaying() {
        Log.d(TAG, "isPlaying: " + (zalneniaVideoView != null && zalneniaVideoView.isPlaying()));
        return zalneniaVideoView != null && zalneniaVideoView.isPlaying();
    }

    /**
     * 显示播完状态的ui
     */
    public void showPlayEndView() {
        dismissLoadingView();
        hideController();
    }

    @Override
    public void onClick(View v) {
        // Used by the replay button; it only forwards to listener.play and does not hide the
        // completion view itself.
        if (listener != null) {
            listener.play();
        }
    }

    protected void saveLocalLog(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(content);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears every pending hide, completion and guide message, so none of them runs on a
        // detached view.
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public void setPoints(List<Integer> slot) {
        setPointDotsAction(slot);
    }

    /**
     * Shown by the delayed completion message and by changeScreen while paused; onStartMedia hides
     * only the button.
     */
    public void showOnCompleteView() {
        completeImg.setVisibility(VISIBLE);
        playAgainBtn.setVisibility(VISIBLE);
    }

    public void hideOnCompleteView() {
        completeImg.setVisibility(GONE);
        playAgainBtn.setVisibility(GONE);
    }

}
