/*
 * A video player view that plays one URL through an AbsPlayerAgent built by VideoViewBuilder,
 * draws it on a SurfaceView, and stacks overlay views on top: controller, loading, error,
 * no-network, end, listen and gesture. The agent's prepared, info, error and completion callbacks
 * decide which overlays are visible. A main-thread Handler runs a one-second progress loop, a
 * five-second auto-hide of the controller and a delayed gesture guide. Control flows both ways
 * over EventBus: the view posts EventPlayMessage codes tagged with CLASS_NAME, and onEventDispose
 * takes play, pause and seek commands from the controller and small listen views. A normal run is
 * setInfo, then onPlayVideoByUrl, then onPrepared, which starts playback and both timers.
 */
package com.zalnenia.client.phone.widget.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.ping.PingEventListener;
import com.zalnenia.client.phone.utils.ping.Pinger;
import com.zalnenia.client.phone.utils.ping.PingStepCallBack;
import com.zalnenia.client.phone.utils.FeedbackLogUploader2;
import com.zalnenia.client.phone.widget.play.listener.OnGestureGuideCompleteListener;
import com.zalnenia.client.phone.widget.play.listener.VideoGestureListener;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.utils.AliLogUtil;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.PingLogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.controller.AbsPlayerAgent;
import com.zalnenia.playerkit.controller.VideoViewBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Every agent listener this class implements is registered on uMediaPlayer in initVideoView, so
 * all agent callbacks arrive on this instance. onClick serves the click on playerListenView.
 */
public class LearnSingPlayerView extends AbsPlayerView implements AbsPlayerAgent.OnPreparedListener,
        AbsPlayerAgent.OnCompletionListener,
        AbsPlayerAgent.OnInfoListener,
        AbsPlayerAgent.OnErrorListener,
        AbsPlayerAgent.OnRenderingStartListener,
        AbsPlayerAgent.OnSnapShotListener,
        AbsPlayerAgent.OnTrackChangedListener,
        AbsPlayerAgent.OnStateChangedListener,
        AbsPlayerAgent.OnLogUpdateListener,
        View.OnClickListener {
    private static final String TAG = "LearnSingPlayerView";
    /**
     * Every EventPlayMessage this view posts carries this as its view name, and onEventDispose
     * compares incoming names against the other views' CLASS_NAME in the same way.
     */
    public static String CLASS_NAME = LearnSingPlayerView.class.getName();
    // 初始化播放视频
    public static final int ON_PREPARE = 1;
    // 播放完成
    public static final int ON_COMPLETE = 3;
    public static final int SHOW_TRYSEE_END = 4;

    //全屏切换
    public static final int SCREEN_CHANGE = 5;

    //显示充值视图
    public static final int SHOW_CHARGE = 6;
    //关闭充值视图
    public static final int DISMISS_CHARGE = 7;

    /**
     * Posted by changePlayState: REMOVE when the user pauses and SEND when the user resumes.
     */
    public static final int MSG_WHAT_SEND_FULL_HANDLER = 8;
    public static final int MSG_WHAT_REMOVE_FULL_HANDLER = 9;

    /**
     * Posted by isListenLimitValid when a listen limit of type -1 stops playback.
     */
    public static final int LISTEN_LIMIT_TIME_TO = 16;

    /**
     * Posted on every show or dismiss of the controller, including in full screen, where
     * showPlayControllerView only posts the event and leaves the bottom controller hidden.
     */
    public static final int TOP_BAR_SHOW = 11;
    public static final int TOP_BAR_DISMISS = 12;

    /**
     * MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW, MSG_WHAT_PLAY_TIME_UPDATE and
     * MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY are read only by mHandler. That is a separate channel from
     * the EventPlayMessage codes, so the value 1 shared with ON_PREPARE cannot be confused.
     */
    public static final int MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW = 1;
    public static final int MSG_WHAT_PLAY_TIME_UPDATE = 2;
    /**
     * Posted by both onError overloads together with the agent's error code and cloudType as a
     * string.
     */
    public static final int MSG_WHAT_PLAY_ERROR = 13;
    //开启屏幕锁定
    public static final int MSG_WHAT_SCREEN_LOCK_ENABLE = 14;
    public static final int MSG_WHAT_PLAY_TIME_HIDE_CONTROLVIEW = 4;
    public static final int MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY = 200;

    /**
     * Drag target in milliseconds, clamped to the range 0 to mTotalTime. onEndFF_REW passes it to
     * seekTo and resetGestureAttribute sets it back to 0.
     */
    private long mControlSeekTime;
    /**
     * Built once in initVideoView, which runs from every constructor, so it is set before any
     * other method can be called.
     */
    private AbsPlayerAgent uMediaPlayer;
    @BindView(R.id.video_surfaceView)
    SurfaceView videoSurfaceView;
    @BindView(R.id.player_controller_view)
    PlayerControllerViewV3 playerControllerView;
    @BindView(R.id.player_no_net_view)
    PlayerNoNetView playerNoNetView;
    @BindView(R.id.player_error_view)
    PlayerErrorView playerErrorView;
    @BindView(R.id.player_listen_view)
    PlayerListenView playerListenView;

    @BindView(R.id.player_listen_small_view)
    PlayerSmallListenView playerSmallListenView;

    @BindView(R.id.player_end_view)
    PlayerEndView playerEndView;
    @BindView(R.id.player_loading_view)
    PlayerLoadingView playerLoadingView;
    @BindView(R.id.player_gesture_view)
    PlayerGestureView playerGestureView;
    @BindView(R.id.play_bottom_shadow_view)
    ImageView playBottomShadowView;
    private int videoSize;
    /**
     * Cached in onPrepared and passed to each progress tick, so the controller's total stays at
     * the value read when the source was prepared.
     */
    private long duration;
    /**
     * Kept by setInfo so that onCompletion can replay the same URL when isCycle is true.
     */
    private String playUrl;
    /**
     * Set true in onPrepared and false in resetParas. Double-tap and drag gestures do nothing
     * while it is false.
     */
    private boolean isPrepared = false;
    private String mUrl;
    /**
     * True after onPlayVideoByUrl and false after onPlayLocalVideo. getOnline returns it.
     */
    private boolean isOnline = false;
    private boolean isCycle = false;
    private boolean isFromClass = false;
    /**
     * Overwritten in initVideoView with the VideoType.Ali value before the agent is built, and
     * reported with each error event.
     */
    private int cloudType = 1;
    /**
     * Set through setIsScreenLock. While true, double-tap and drag seeking return early.
     */
    private boolean isLock = false;
    /**
     * X position of the previous move event in a drag. It is compared with the next move to decide
     * the direction.
     */
    private int mExX;
    private int mTotalTime;
    /**
     * False until the first move of a drag has seeded mControlSeekTime from the current position.
     * Later moves step from that target instead.
     */
    public boolean mMoveDone = false;
    /**
     * Replaced on every checkIsShowGestureGuideView call. The guide shown by
     * showGestureGuideViewByFirst notifies whichever listener is stored at that moment.
     */
    private OnGestureGuideCompleteListener mGestureGuideCompleteListener;
    /**
     * isListenState, isSetListenLimit and listenLimitType are written together by
     * setIsListenState. A listen state also suppresses the gesture guide.
     */
    private boolean isListenState = false;
    private boolean isSetListenLimit = false;
    private long listenLimitType = 0;
    /**
     * Written only by seekTo, which records the position here without moving the player.
     */
    private long breakPlayPosition;
    /**
     * Recreated by pingStart with the host line. pingCallback appends the ping result and saves
     * the whole text.
     */
    private StringBuffer pingStr;
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NotNull Message msg) {
            switch (msg.what) {
                case MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW:
                    // The message being handled has already left the queue. This removes any other
                    // queued copies so the controller is not hidden a second time.
                    mHandler.removeMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW);
                    dismissPlayControllerView();
                    break;
                case MSG_WHAT_PLAY_TIME_UPDATE:
                    // Removing every pending tick before setVideoProgressInfo posts the next one
                    // means duplicate ticks collapse into a single one-second loop. For example, a
                    // tick queued at 1000 ms schedules exactly one more at 2000 ms.
                    stopUpdateTimer();
                    setVideoProgressInfo();
                    break;
                case MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY:
                    mHandler.removeMessages(MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY);
                    showGestureGuideViewByFirst();
                    break;
            }
            // Returning false lets Handler.handleMessage run as well.
            return false;
        }
    });

    /**
     * All three constructors run initView right after super, so the subviews, the agent and the
     * EventBus registration exist once construction ends.
     */
    public LearnSingPlayerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public LearnSingPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LearnSingPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    //设置是否全屏
    @Override
    public void setIsFullScree(boolean isFullScree) {
        // Besides styling the gesture view, this flag decides whether showPlayControllerView and
        // dismissLoadingView reveal the bottom controller.
        this.mIsFullScree = isFullScree;
        //根据横竖屏，设置手势视图样式
        setPlayGestureViewStyle(isFullScree);
    }

    /**
     * 设置手势视图样式
     */
    private void setPlayGestureViewStyle(boolean isFullScree) {
        // Returns without change when the gesture view is not bound.
        if (null == playerGestureView) {
            return;
        }
        if (isFullScree) {
            //显示全屏视图
            playerGestureView.setFullStyle();
        } else {
            //显示小屏视图
            playerGestureView.setSmallStyle();
        }
    }

    /**
     * Order matters here. Views are inflated into this layout before ButterKnife binds the fields,
     * and the fields must be bound before the margin, the surface callback in initVideoView or the
     * overlay calls can use them. EventBus is registered before the dismiss calls because each of
     * them posts TOP_BAR_SHOW through showPlayControllerView.
     */
    public void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.module_activity_learn_sing_video_view, this);
        // Replaces any layout params given by the parent or XML with wrap_content on both axes.
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, inflate);
        // Registration happens here and again on reattach, and is undone in onDetachedFromWindow.
        // Calling initView again on the same instance makes EventBus throw for a duplicate
        // registration.
        EventBus.getDefault().register(this);
        //控制视图的进度条margin
        RelativeLayout.LayoutParams playerControllerViewParams = (RelativeLayout.LayoutParams) playerControllerView.getLayoutParams();
        // The cast requires the controller's parent in the inflated layout to be a RelativeLayout.
        // The margin is 28.8 passed through resolutionUtil.px2dp2pxHeight.
        playerControllerViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(28.800001F);

        //先显示菊花图
        if (isCanFull()) {
            showLoadingView();
        }
        initVideoView();
        // dismissErrorView and dismissPlayEndView each call showPlayControllerView. In
        // small-screen mode the controller is therefore visible again right after showLoadingView
        // hid it.
        dismissErrorView();
        dismissPlayEndView();
        playerListenView.setOnClickListener(this);
        setGuestAction();
    }

    /**
     * 设置播放手势操作
     */
    private void setGuestAction() {
        //对播放器的各种播放手势逻辑进行处理
        setVideoGestureListener(new VideoGestureListener() {
            @Override
            public void onSingleTapGesture(MotionEvent event) {
                // Single tap and onClick follow the same rule. From a class, the tap toggles the
                // controller and starts or cancels its five-second auto-hide. Otherwise it only
                // posts SCREEN_CHANGE.
                Log.d(TAG, "=== onSingleTapGesture === isFromClass: " + isFromClass);
                Log.d(TAG, "=== onSingleTapGesture === isPrepared: " + isPrepared);
                if (isFromClass) {
                    //用于在时间表
                    if (playerControllerView.getVisibility() == View.VISIBLE) {
                        dismissPlayControllerView();
                        removeHandlerForPlayControllerView();
                    } else {
                        showPlayControllerView();
                        sendHandlerForPlayControllerView();
                    }
                } else {
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SCREEN_CHANGE));
                }
            }

            @Override
            public void onDoubleTapGesture(MotionEvent event) {
                Log.d(TAG, "=== onDoubleTapGesture === isLock: " + isLock + "=== isPrepared: " + isPrepared);
                // Double-tap toggles play only when the source is prepared, the screen is not
                // locked and no blocking overlay is visible.
                if (!isPrepared) {
                    return;
                }
                //屏幕锁定
                if (isLock) {
                    return;
                }
                if (!isCanPlay()) {
                    return;
                }
                //双击屏幕，方法暂停播放
                changePlayState();
            }

            @Override
            public void onDown(MotionEvent event) {
                Log.d(TAG, "=== onDown === ");
            }

            @Override
            public void onFF_REWGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Runs for each drag event. The guards add a fourth condition to the double-tap
                // ones: playback must be running. The target is then recomputed and shown as a
                // preview, and the player does not seek until onEndFF_REW.
                Log.d(TAG, "=== onFF_REWGesture === isLock: " + isLock + "==isPrepared: " + isPrepared);
                if (!isPrepared) {
                    return;
                }
                //屏幕锁定
                if (isLock) {
                    return;
                }
                //只有播放状态允许显示手势
                if (!isPlaying()) {
                    return;
                }
                if (!isCanPlay()) {
                    return;
                }
                showPlayGestureView();
                handlerSeekProgress(e1, e2, distanceX, distanceY);
                updateProgress(mControlSeekTime, mTotalTime);
            }

            @Override
            public void onEndFF_REW(MotionEvent event) {
                // A visible gesture view means the drag passed every guard, so only then is the
                // preview target applied. For example, a drag ending at 46000 seeks to 46000, then
                // the target goes back to 0 and mMoveDone to false.
                Log.d(TAG, "=== onEndFF_REW ===isPlayGestureViewVisible： " + isPlayGestureViewVisible());
                if (isPlayGestureViewVisible()) {
                    playerGestureView.dismiss();
                    uMediaPlayer.seekTo(mControlSeekTime);
                }
                resetGestureAttribute();
            }
        });
    }

    /**
     * 重置手势状态
     */
    private void resetGestureAttribute() {
        // Also called from onPrepared, so a newly prepared source never inherits a half-finished
        // drag.
        Log.d(TAG, "=== onFF_REWGesture === resetGestureAttribute---");
        mControlSeekTime = 0;
        mMoveDone = false;
    }

    private void showPlayGestureView() {
        if (null == playerGestureView) {
            return;
        }
        // Only a GONE view is shown, so repeated move events do not call show again.
        if (playerGestureView.getViewVisibility() == View.GONE) {
            Log.d(TAG, "=== showPlayGestureView === ");
            playerGestureView.show();
        }
    }

    /**
     * 播放控制view更新手势SeekBar进度
     */
    private void updateProgress(long currPosition, int totalTime) {
        // Forwards the drag target and the duration to the gesture view's preview bar.
        playerGestureView.updateProgress(currPosition, totalTime);
    }

    private void handlerSeekProgress(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Each ACTION_MOVE shifts the target by exactly 1000 ms, whatever the distance moved.
        // Example with position 30000 and duration 60000: down at x=100, first move at x=120 gives
        // 31000, a move to x=150 gives 32000, and a move back to x=140 gives 31000. Other actions
        // leave the target unchanged.
        float mOldX = e1.getX();
        Log.d(TAG, "-------------------------------handlerSeekProgress---------start----------");
        Log.d(TAG, "handlerSeekProgress" + "--mOldX: " + mOldX);
        if (e2.getAction() == MotionEvent.ACTION_MOVE) {
            //第一次移动不会进入这里，之后的移动才会进入
            if (mMoveDone) {
                // Duration is read again on every move, so the upper clamp follows the agent's
                // current value.
                mTotalTime = (int) uMediaPlayer.getDuration();
                long mCurrPosition = uMediaPlayer.getCurrentPosition();
                Log.d(TAG, "mMoveDone==true--e2.getX(): " + e2.getX());
                // A zero horizontal change falls to the else branch and counts as a step left.
                if (e2.getX() - mExX > 0) {
                    //向右滑动，时间+1s
                    mControlSeekTime = mControlSeekTime + 1000;
                    Log.d(TAG, "mMoveDone==true--向右滑动---");
                } else {
                    //向左滑动，时间-1s
                    mControlSeekTime = mControlSeekTime - 1000;
                    Log.d(TAG, "mMoveDone==true--向左滑动---");
                }
                // Clamps overshoots. For example, 59500 plus 1000 with a duration of 60000 becomes
                // 60000, and -400 becomes 0.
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
                mTotalTime = (int) uMediaPlayer.getDuration();
                mExX = (int) e2.getX();
                Log.d(TAG, "mMoveDone==false--mExX: " + mExX);
                long mCurrPosition = uMediaPlayer.getCurrentPosition();
                Log.d(TAG, "mMoveDone==false--e2.getX(): " + e2.getX());
                // The first move takes its direction from the down event's x. Later moves compare
                // against mExX.
                if (e2.getX() - mOldX > 0) {
                    //向右滑动，时间+1s
                    mControlSeekTime = (mCurrPosition + 1000);
                    Log.d(TAG, "mMoveDone==false--向右滑动---");
                } else {
                    //向左滑动，时间-1s
                    mControlSeekTime = (mCurrPosition - 1000);
                    Log.d(TAG, "mMoveDone==false--向左滑动---");
                }
                if (mControlSeekTime > mTotalTime) {
                    mControlSeekTime = mTotalTime;
                } else if (mControlSeekTime < 0) {
                    mControlSeekTime = 0;
                }
                Log.d(TAG, "mMoveDone==false--mControlSeekTime: " + mControlSeekTime);
                Log.d(TAG, "mMoveDone==false--mCurrPosition: " + mCurrPosition);
                // From now on the target moves from its previous value rather than from the
                // playing position.
                mMoveDone = true;
            }
            Log.d(TAG, "-------------------------------handlerSeekProgress---------end----------");
        }
    }

    private void changePlayState() {
        // isPauseByUser is set only on a user pause here. The resume path clears it inside
        // onStartMedia.
        if (isPlaying()) {
            isPauseByUser = true;
            //发送暂停toast
            showPauseToastView();
            onPauseMedia();
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_REMOVE_FULL_HANDLER));
            removeHandlerForPlayControllerView();
        } else {
            onStartMedia();
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_SEND_FULL_HANDLER));
            sendHandlerForPlayControllerView();
        }
    }

    private void initVideoView() {
        // VideoType.Ali decides which agent the builder makes, and the builder also receives the
        // constant 1.
        cloudType = VideoViewBuilder.VideoType.Ali.getValue();
        uMediaPlayer = VideoViewBuilder.getInstants()
                .build(getContext(), cloudType, 1);
        // The surface can be created after the agent exists, so the display is attached in
        // surfaceCreated and detached in surfaceDestroyed. redraw is called after each create or
        // size change.
        videoSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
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

        // Every listener points at this view, so one agent drives all overlay and timer changes.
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

    public boolean isCanFull() {
        // isCanPlay and getMenuState test the same three overlays. All three return true exactly
        // when the no-network, end and error views are all not VISIBLE.
        boolean canFull = (playerNoNetView.getVisibility() != View.VISIBLE && playerEndView.getVisibility() != View.VISIBLE
                && playerErrorView.getVisibility() != View.VISIBLE);
        Log.i(TAG, "isCanFull = " + canFull);
        return canFull;
    }

    @Override
    public boolean isCanPlay() {
        boolean canPlay = (playerNoNetView.getVisibility() != View.VISIBLE && playerEndView.getVisibility() != View.VISIBLE
                && playerErrorView.getVisibility() != View.VISIBLE);
        Log.i(TAG, "isCanPlay = " + canPlay);
        return canPlay;
    }

    private void showGestureGuideViewByFirst() {
        // Runs from mHandler about one second after checkIsShowGestureGuideView scheduled it. The
        // controller is hidden first so the guide is not covered.
        Log.d(TAG, "--showGestureGuideViewByFirst--");
        if (uMediaPlayer != null) {
            dismissPlayControllerView();
            showGestureGuideView(new OnGestureGuideCompleteListener() {
                @Override
                public void start() {
                    Log.d(TAG, "--playState---onStartMedia---needShowGestureGuideView==true--start--");
                    if (null != mGestureGuideCompleteListener) {
                        mGestureGuideCompleteListener.start();
                    }
                }

                @Override
                public void complete() {
                    Log.d(TAG, "--playState---onStartMedia---needShowGestureGuideView==true--complete--");
                    //开启屏幕锁
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_SCREEN_LOCK_ENABLE));
                    if (null != mGestureGuideCompleteListener) {
                        mGestureGuideCompleteListener.complete();
                    }
                }
            });
        }
    }

    @Override
    public void seekTo(long currPosition) {
        // Records the position only. Drag and seekbar seeks call uMediaPlayer.seekTo directly.
        breakPlayPosition = currPosition;
    }

    @Override
    public boolean isPlaying() {
        Log.d(TAG, "isPlaying: " + (uMediaPlayer != null && uMediaPlayer.isPlaying()));
        // Reports false when no agent exists.
        return (uMediaPlayer != null && uMediaPlayer.isPlaying());
    }

    @Override
    public void onPlayVideoByUrl(String url) {
        // Preparing is asynchronous, so the loading view stays up until onPrepared hides it or
        // onError hides it through showErrorView.
        isOnline = true;
        mUrl = url;
        // If setDataSource or prepareAsync throws, the stack trace is printed and the loading view
        // is dismissed.
        try {
            Log.d(TAG, "---onPlayVideoByUrl-----");
            showLoadingView();
            uMediaPlayer.setDataSource(getContext(), mUrl);
            uMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoadingView();
        }
    }

    @Override
    public void onPlayVideoByVid() {

    }

    @Override
    public void onPlayLocalVideo(String url) {
        // Unlike URL playback, no loading view is shown. An exception is only printed.
        isOnline = false;
        mUrl = url;
        try {
            uMediaPlayer.setDataSource(getContext(), mUrl);
            uMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setInfo(String playUrl) {
        // playUrl is stored first so that a looping onCompletion can call setInfo again with it.
        // resetParas clears progress and isPrepared before the new source starts preparing.
        this.playUrl = playUrl;
        resetParas();
        dismissErrorView();
        dismissNoNetView();
        dismissPlayEndView();
        onPlayVideoByUrl(playUrl);
    }


    /**
     * 延时隐藏播放控制view
     **/
    public void sendHandlerForPlayControllerView() {
        // Removing first restarts the countdown. A tap at 0 s and another at 3 s hide the
        // controller at 8 s, not at 5 s.
        removeHandlerForPlayControllerView();
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW, 5000L);
    }

    public void removeHandlerForPlayControllerView() {
        if (mHandler.hasMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW)) {
            mHandler.removeMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW);
        }
    }

    /**
     * 重置状态
     */
    private void resetParas() {
        // Zeroes the controller bar, and clearing isPrepared blocks gestures until the next
        // onPrepared.
        playerControllerView.updateProgress(0, 0, 0, 0);
        //重置播放状态
        isPrepared = false;
    }

    public void setIsFromLearnSing(boolean mIsFromLearnSing) {
        if (playerSmallListenView != null) {
            playerSmallListenView.setIsFromLearnSing(mIsFromLearnSing);
        }

    }

    public void setIsFromClass(boolean mIsFromClass) {
        // Besides the shadow background, the flag changes what single tap and onClick do and how
        // the gesture guide is scheduled.
        this.isFromClass = mIsFromClass;
        if (mIsFromClass) {
            //在时间表，底部控制视图阴影背景改为渐变色
            playBottomShadowView.setBackgroundResource(R.drawable.play_bottom_shadow_bg_gradient);
        } else {
            playBottomShadowView.setBackgroundResource(R.drawable.play_conner_shadow_bg_img);
        }
    }

    /**
     * 设置全屏参数
     */
    public void setFullStyleParas() {
        playerControllerView.setFullStyleParas();
    }

    @Override
    public boolean onInfo(AgentObj agentObj, int what, int extra, float speed) {
        // 701 开始缓冲，702 缓冲结束
        if (what == AbsPlayerAgent.MEDIA_INFO_BUFFERING_START) {
            showLoadingView();
        } else if (what == AbsPlayerAgent.MEDIA_INFO_BUFFERING_END) {
            dismissLoadingView();
        }
        Log.i(TAG, "--onInfo----what====" + what);
        return false;
    }

    @Override
    public void onInfo(AgentObj agentObj, int what, long extra, float speed) {

    }

    @Override
    public void onSnapShot(Bitmap bitmap, int width, int height) {

    }

    @Override
    public void onStateChanged(int state) {

    }

    @Override
    public void onRenderingStart() {

    }

    public boolean isPlayGestureViewVisible() {
        // Checks that the gesture view is bound and VISIBLE.
        return (playerGestureView != null && playerGestureView.getViewVisibility() == View.VISIBLE);
    }

    @Override
    public void onStartMedia() {
        // Used both for the user's resume and the first start. It clears isPauseByUser and
        // restarts the controller and small listen views. Each call replaces
        // mGestureGuideCompleteListener with a listener that only logs.
        Log.d(TAG, "--playState---onStartMedia()-----");
        if (uMediaPlayer != null) {
            uMediaPlayer.start();
            // No removeMessages here. If a tick is already queued, the handler's stopUpdateTimer
            // at the next tick merges the two loops into one.
            startUpdateDelayedTimer();
        }
        isPauseByUser = false;
        playerControllerView.start();
        playerSmallListenView.start();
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
     * 启动，检查需要展示手势引导
     */
    public void checkIsShowGestureGuideView(OnGestureGuideCompleteListener mCompleteListener) {
        // The guide is skipped in listen state or when isNeedShowGestureGuideView is false. From a
        // class it is shown after one second without calling start. Otherwise, in full screen,
        // start is called at once, the guide follows after one second and mGestureEnable stays
        // false. In small screen mGestureEnable ends up true and no guide is shown.
        this.mGestureGuideCompleteListener = mCompleteListener;
        Log.d(TAG, "--playState---onStartMedia-----isFromClass:" + isFromClass);
        //听写情况,禁止显示引导手势
        if (!isListenState) {
            //启用手势引导展示判定
            if (isNeedShowGestureGuideView()) {
                Log.d(TAG, "--needShowGestureGuideView----");
                if (isFromClass) {
                    mHandler.sendEmptyMessageDelayed(MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY, 1000);
                } else {
                    Log.d(TAG, "--needShowGestureGuideView----mGestureEnable==" + mGestureEnable);
                    mGestureEnable = false;
                    if (mIsFullScree) {
                        Log.d(TAG, "--needShowGestureGuideView--show--gesture---guide---");
                        mCompleteListener.start();
                        mHandler.sendEmptyMessageDelayed(MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY, 1000);
                    } else {
                        Log.d(TAG, "--needShowGestureGuideView-------");
                        mGestureEnable = true;
                    }
                }
            }
        }
    }

    @Override
    public void onCompletion(AgentObj mp) {
        Log.i(TAG, "===onCompletion() ======isLock: " + isLock);
        stopUpdateTimer();
        if (isCycle) {
            setInfo(playUrl);
        } else {
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, ON_COMPLETE));
        }
        if (playerControllerView != null) {
            playerControllerView.updateProgress(0, 0, 0, 0);
        }
    }

    @Override
    public boolean onError(AgentObj agentObj, int what, int extra) {
        // Both onError overloads do the same thing and return false.
        showErrorView(what, getResources().getString(R.string.play_error_view_default_tip_text));
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_PLAY_ERROR, what, String.valueOf(cloudType)));
        return false;
    }

    @Override
    public boolean getOnline() {
        return isOnline;
    }

    @Override
    public void onChangedFail(int i, long l) {
        saveLocalLog("onChangeQualityFail i: " + i + ",s: " + l);
        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "切换失败!");
        dismissLoadingView();
    }

    @Override
    public void onChangedSuccess(int i) {
        saveLocalLog("onChangeQualitySuccess：" + i);
    }

    @Override
    public void onLog(int level, String msg) {
        AliLogUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);//阿里播放器日志
    }

    @Override
    public void onResumeMedia() {
        if (uMediaPlayer != null) {
            uMediaPlayer.start();
            dismissPlayControllerView();
            stopUpdateTimer();
            startUpdateDelayedTimer();
        }
    }

    @Override
    public void onStopMedia() {
        // Stopping and releasing end the progress loop even when no agent exists.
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
        Log.d(TAG, "---onReleaseMedia()---");
        if (uMediaPlayer != null) {
            uMediaPlayer.release();
        }
        stopUpdateTimer();
    }

    public void showErrorView(int errorCode, String errorMsg) {
        // dismissLoadingView can show the controller in small screen, so dismissPlayControllerView
        // must run after it. The error view appears only while the no-network view is GONE, and it
        // receives SysUtil.isVpnUsed().
        this.dismissLoadingView();
        this.dismissPlayControllerView();
        if (null != playerNoNetView && playerNoNetView.getViewVisibility() == View.GONE) {
            playerErrorView.show(SysUtil.isVpnUsed(), errorCode, errorMsg);
        }
    }

    @Override
    public void dismissErrorView() {
        // Also shows the controller, which posts TOP_BAR_SHOW.
        playerErrorView.dismiss();
        showPlayControllerView();
    }

    @Override
    public void showNoNetView() {
        // dismissErrorView and dismissPlayEndView each show the controller again, so the final
        // dismissPlayControllerView must stay last for the no-network view to appear without it.
        dismissLoadingView();
        dismissErrorView();
        dismissPlayEndView();
        dismissPlayControllerView();
        playerNoNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissNoNetView() {
        playerNoNetView.setVisibility(View.GONE);
        showPlayControllerView();
    }

    @Override
    public void onPauseMedia() {
        Log.d(TAG, "--playState---onPauseMedia-----");
        if (uMediaPlayer != null) {
            uMediaPlayer.pause();
            dismissPlayControllerView();
            stopUpdateTimer();
            playerControllerView.pause();
            playerSmallListenView.pause();
        }
    }

    public void showLoadingView() {
        // Hiding the controller keeps it from sitting over the loading indicator.
        playerLoadingView.show();
        dismissPlayControllerView();
    }

    public void dismissLoadingView() {
        playerLoadingView.dismiss();
        //不是全屏时，加载完成后显示播放控制器
        if (!mIsFullScree){
            showPlayControllerView();
        }

    }

    public void showPlayEndView(boolean isOnClass) {
        // Same order as showErrorView: dismiss loading, then hide the controller, which loading
        // may have shown. isOnClass is not read.
        this.dismissLoadingView();
        dismissPlayControllerView();
        playerEndView.show();
    }

    @Override
    public void dismissPlayEndView() {
        playerEndView.dismiss();
        showPlayControllerView();
    }

    @Override
    public long getDuration() {
        // Both getters return 0 when no agent exists.
        return (uMediaPlayer == null ? 0 : uMediaPlayer.getDuration());
    }

    @Override
    public long getCurrentPosition() {
        return (uMediaPlayer == null ? 0 : uMediaPlayer.getCurrentPosition());
    }

    @Override
    public long getPlayedCount() {
        // Takes the played duration from the controller view, not from the agent.
        return (playerControllerView == null ? 0 : playerControllerView.getPlayedDuration());
    }

    @Override
    public void setIsCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    public void showPlayControllerView() {
        // The event is posted in both modes so the host can show its top bar. The bottom
        // controller and shadow are shown only outside full screen.
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TOP_BAR_SHOW));
        if (!mIsFullScree) {
            playerControllerView.show();
            playBottomShadowView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissPlayControllerView() {
        // Unlike show, dismissal hides the controller and shadow in any mode.
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TOP_BAR_DISMISS));
        playerControllerView.dismiss();
        playBottomShadowView.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDispose(EventPlayMessage eventPlayMessage) {
        if (eventPlayMessage.getView().equals(PlayerControllerViewV3.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 1) {
                changePlayState();
            } else if (eventPlayMessage.getOperate() == 2) {
                uMediaPlayer.pause();
            } else if (eventPlayMessage.getOperate() == 3) {
                Log.d(TAG, "seekTo = " + eventPlayMessage.getIndex());
                Log.d(TAG, "seekTo 2= " + uMediaPlayer.getDuration());
                // A seek index at or beyond the duration is treated as the end. With a duration of
                // 60000, index 60000 runs onCompletion, while 45000 seeks there and starts
                // playback, even from a paused state.
                if (eventPlayMessage.getIndex() >= uMediaPlayer.getDuration()) {
                    //当前seekbar播放进度播放完毕
                    Log.d(TAG, "seekTo 3" + "---onCompletion---");
                    onCompletion(null);
                } else {
                    Log.d(TAG, "进度条---------->拖动了！！！！！！seekPos--> " + eventPlayMessage.getIndex());
                    uMediaPlayer.seekTo(eventPlayMessage.getIndex());
                    uMediaPlayer.start();
                }
            } else if (eventPlayMessage.getOperate() == 5) {
                removeHandlerForPlayControllerView();
            } else if (eventPlayMessage.getOperate() == 4) {
                sendHandlerForPlayControllerView();
            }
        } else if (eventPlayMessage.getView().equals(PlayerSmallListenView.CLASS_NAME)) {
            //小窗
            if (eventPlayMessage.getOperate() == 1) {
                changePlayState();
            }
        }
    }

    @Override
    public void onPrepared(AgentObj mp) {
        Log.i(TAG, "=== onPrepared === ");
        isPrepared = true;
        if (uMediaPlayer != null) {
            uMediaPlayer.start();
            duration = uMediaPlayer.getDuration();
            Log.i(TAG, "=== onPrepared ===duration: " + duration);
        }
        playerControllerView.start();
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, ON_PREPARE));
        //准备后隐藏加载视图
        dismissLoadingView();
        startUpdateDelayedTimer();
        sendHandlerForPlayControllerView();
        resetGestureAttribute();
    }

    @Override
    public boolean onError(AgentObj agentObj, int what, String msg) {
        showErrorView(what, getResources().getString(R.string.play_error_view_default_tip_text));
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_PLAY_ERROR, what, String.valueOf(cloudType)));
        return false;
    }

    /**
     * 开启updateTimer
     */
    private void startUpdateDelayedTimer() {
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_PLAY_TIME_UPDATE, 1000);
    }

    private void stopUpdateTimer() {
        // Removes every queued tick. This is the only way the loop ends, and it is used by pause,
        // stop, release, completion and each tick itself.
        mHandler.removeMessages(MSG_WHAT_PLAY_TIME_UPDATE);
    }

    private void setVideoProgressInfo() {
        Log.d(TAG, "---setVideoProgressInfo---");
        // Each tick re-posts the next one while an agent exists, forming a one-second loop of
        // current position, buffer position and cached duration.
        if (uMediaPlayer != null) {
            onProgressUpdate(uMediaPlayer.getCurrentPosition(), uMediaPlayer.getBufferPosition(), duration, 0);
            startUpdateDelayedTimer();
        }
    }

    /**
     * Values are cast to int before going to the controller. An int holds up to 2147483647 ms,
     * about 24.8 days.
     */
    public void onProgressUpdate(long currentPos, long bufferPos, long duration, int hadPlay) {
        Log.i(TAG, "=== onProgressUpdate === ,currentPos = " + currentPos
                + " ,bufferPos = " + bufferPos
                + " ,duration = " + duration
                + " ,hadPlay = " + hadPlay);
        Log.i(TAG, "=== onProgressUpdate === ,isListenState = " + isListenState);

        if (playerControllerView != null) {
            playerControllerView.updateProgress((int) currentPos, (int) bufferPos, (int) duration, hadPlay);
        }
    }

    public void pingStart() {
        // An empty ping host is reported through onPingCallBack with failure code 1 and no ping is
        // sent.
        if (TextUtil.isEmpty(ZalneNiaApplication.pingHost)) {
            onPingCallBack(false, 1);
            return;
        }
        pingStr = new StringBuffer();
        pingStr.append("HOST:" + ZalneNiaApplication.getInstance().pingHost);
        // Pings the host with the argument 10. pingCallback receives the result.
        Pinger.ping(ZalneNiaApplication.getInstance().pingHost, 10, new PingEventListener(), pingCallback);
    }

    /**
     * Appends the ping output and saves the whole text. If startPint supplied a LogOssEntity, an
     * empty upload zip reports failure code 2. Otherwise the entity's fields go to
     * sendFeedbackWithCallback, whose result is forwarded to onPingCallBack. Without an entity,
     * sendFeedback is called instead.
     */
    private Pinger.PingCallback pingCallback = new Pinger.PingCallback() {
        @Override
        public void complete(Pinger.PingResult result) {
            String res = result.result;
            pingStr.append("\n\n" + res + "\n\n");


            PingLogUtil.getInstance(ZalneNiaApplication.getInstance()).save(pingStr.toString());
            if (logOssEntity != null) {
                Log.d("localCallback", "---localCallback--111");
                if (TextUtils.isEmpty(PingLogUtil.getInstance(ZalneNiaApplication.getInstance()).getUploadZip())) {
                    onPingCallBack(false, 2);
                } else {
                    FeedbackLogUploader2.getInstance().sendFeedbackWithCallback(logOssEntity.getAccessKeyId(), logOssEntity.getAccessKeySecret(), logOssEntity.getSecurityToken(), logOssEntity.getEndpoint(), logOssEntity.getBucketName(), logOssEntity.getObjectKey(), new PingStepCallBack() {
                        @Override
                        public void pingCallBack(boolean state, int failCode) {
                            onPingCallBack(state, failCode);
                        }
                    });
                }
                // The entity is used once. A later ping without startPint takes the sendFeedback
                // branch.
                logOssEntity = null;
            } else {
                Log.d("localCallback", "---localCallback--222");
                FeedbackLogUploader2.getInstance().sendFeedback();
            }
        }
    };

    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);
    }

    /**
     * The callback and entity must be stored before pingStart, because pingCallback reads
     * logOssEntity when the ping completes.
     */
    public void startPint(LogOssEntity logOssEntity, PingStepCallBack pingStepCallBack) {
        saveLocalLog("---startPint---");

        this.mPingStepCallBack = pingStepCallBack;

        this.logOssEntity = logOssEntity;

        pingStart();

    }

    /**
     * 处理听写状态。定时和听完停止播放逻辑
     *
     * @return 是否已停止播放
     */
    private boolean isListenLimitValid() {
        // Returns true only when listen state and a limit are both set and the type is -1. In that
        // case playback pauses and LISTEN_LIMIT_TIME_TO is posted. With any other type the small
        // listen view saves its limit time and the result is false.
        if (isListenState && isSetListenLimit) {
            if (listenLimitType == -1) {
                Log.i("SRT", "=== isListenLimitValid ===本集播放完毕===");
                saveLocalLog("=== isListenLimitValid ===本集播放完毕===");
                onPauseMedia();
                //播放完毕
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, LISTEN_LIMIT_TIME_TO));
                return true;
            } else {
                Log.i("SRT", "=== isListenLimitValid ===定时完成一截===");
                saveLocalLog("=== isListenLimitValid ===定时完成一截===");
                if (null != getPlayerSmallListenView()) {
                    getPlayerSmallListenView().saveLimitTime();
                }
                return false;
            }
        } else {
            return false;
        }
    }


    @Override
    public void showPlayerListenView() {
        dismissLoadingView();
        dismissPlayControllerView();
        playerListenView.show();
    }

    public void showPlayerListenView(int type) {
        dismissLoadingView();
        dismissPlayControllerView();
        playerListenView.show(type);
    }

    public void showSmallPlayerListenView(int mode) {
        dismissLoadingView();
        dismissPlayControllerView();
        playerSmallListenView.show(mode);
    }

    @Override
    public void dismissPlayerListenView() {
        // Hiding either listen view shows the controller again and posts TOP_BAR_SHOW.
        playerListenView.dismiss();
        showPlayControllerView();
    }

    public void dismissSmallPlayerListenView() {
        playerSmallListenView.dismiss();
        showPlayControllerView();
    }

    @Override
    public void setIsListenState(boolean isListenState, boolean isSetTime, long type, long time) {
        this.isListenState = isListenState;
        this.isSetListenLimit = isSetTime;
        this.listenLimitType = type;
    }

    @Override
    public boolean getMenuState() {
        // Returns true exactly when none of the no-network, end and error views is VISIBLE.
        return !(playerNoNetView.getVisibility() == View.VISIBLE || playerEndView.getVisibility() == View.VISIBLE
                || playerErrorView.getVisibility() == View.VISIBLE);
    }

    @Override
    public boolean getNetViewState() {
        // These state getters return false when the view is not bound, and otherwise report exact
        // VISIBLE.
        return (playerNoNetView != null && playerNoNetView.getVisibility() == View.VISIBLE);
    }

    public boolean getLoadingViewState() {
        return (playerLoadingView != null && playerLoadingView.getVisibility() == View.VISIBLE);
    }

    @Override
    public boolean getPlayerListenViewState() {
        return (playerListenView != null && playerListenView.getVisibility() == View.VISIBLE);
    }

    @Override
    public boolean getPlayerSmallListenViewState() {
        return (playerSmallListenView != null && playerSmallListenView.getVisibility() == View.VISIBLE);
    }

    public PlayerSmallListenView getPlayerSmallListenView() {
        return playerSmallListenView;
    }

    public int getVideoSize() {
        return videoSize;
    }


    @Override
    public void setIsScreenLock(boolean isLock) {
        this.isLock = isLock;
    }


    public PlayerListenView getPlayerListenView() {
        return playerListenView;
    }


    @Override
    public void onClick(View v) {
        // Clicks on playerListenView use the same rule as a single tap on the video.
        if (isFromClass) {
            //用于在时间表
            if (playerControllerView.getVisibility() == View.VISIBLE) {
                dismissPlayControllerView();
                removeHandlerForPlayControllerView();
            } else {
                showPlayControllerView();
                sendHandlerForPlayControllerView();
            }
        } else {
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SCREEN_CHANGE));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check matters on the first attach, because initView has already registered. After a
        // detach, reattaching registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering before super means controller commands posted while the view is detached
        // never reach onEventDispose.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }


}
