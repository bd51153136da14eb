/*
 * Runs a preview video player that switches between a small inline mode with a thin progress bar
 * and a full-screen mode with animated top and bottom controller bars. Construction inflates and
 * sizes the child views, then registers this object as the video view's callback. setInfo then
 * builds an auth request for the video view, which reports back through onInitSuccess, onPrepared,
 * onProgressUpdate, onCompletion and the onError methods. A single handler drives three delayed
 * actions: hiding the controller bars after 8000 ms, the full-screen completion step, and the
 * gesture guide shown 1000 ms after a start. Screen changes, completion, preparation, errors and
 * appointment clicks go out through onPreviewListener, so the host decides what happens after each
 * event.
 */
package com.zalnenia.client.phone.widget.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.listener.OnGestureGuideCompleteListener;
import com.zalnenia.client.phone.widget.play.listener.VideoGestureListener;
import com.zalnenia.library.http.OkHttpDns;
import com.zalnenia.library.utils.AliLogUtil;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.zalnenia.playerkit.bean.TokenEntity;
import com.zalnenia.playerkit.controller.VideoViewBuilder;
import com.zalnenia.playerkit.http.param.AuthRequestBuilder;
import com.zalnenia.playerkit.http.param.AuthRequestEntity;
import com.zalnenia.playerkit.view.IVideoViewCallBack;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

/**
 * Implements IVideoViewCallBack so that the embedded video view reports its life cycle here.
 * Fields used but not declared in this file, such as mIsFullScree, resolutionUtil, id, lang and
 * isPauseByUser, are inherited.
 */
public class MoviePreviewPlayerView extends AbsPlayerView implements IVideoViewCallBack {
    /**
     * Posted by onCompletion in full screen without any delay. Its handler shows the completion
     * overlay and then calls listener.changeScreen and listener.complete, in that order.
     */
    public static final int MSG_WHAT_DELAY_CHANGE_SMALL = 6;
    /**
     * Posted 8000 ms after the controller is shown or playback resumes. When it fires,
     * hideController animates out whichever bars are still visible.
     */
    public static final int MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW = 1;
    private static final String TAG = "MoviePreviewPlayerView";
    public static String CLASS_NAME = MoviePreviewPlayerView.class.getName();
    @BindView(R.id.video_view)
    ZalneniaVideoView zalneniaVideoView;
    @BindView(R.id.player_controller_view)
    PlayerControllerForMoviePreview playerControllerView;
    @BindView(R.id.player_loading_view)
    MoviePreviewPlayLoadingView playerLoadingView;
    @BindView(R.id.player_error_view)
    PlayerErrorView playerErrorView;
    @BindView(R.id.player_gesture_view)
    PlayerGestureView playerGestureView;
    @BindView(R.id.player_top_view)
    MoviePlayerTopView playerTopView;
    @BindView(R.id.small_controller)
    RelativeLayout smallController;
    @BindView(R.id.small_pg)
    ProgressBar smallPg;
    @BindView(R.id.last_time)
    TextView lastTime;
    @BindView(R.id.online_time_text)
    TextView onlineTimeText;
    @BindView(R.id.to_movie_text)
    TextView toMovieText;
    @BindView(R.id.to_appointment_text)
    TextView toAppointmentText;
    @BindView(R.id.voice_btn)
    ImageView voiceBtn;
    @BindView(R.id.movie_arrow)
    ImageView movieArrow;
    @BindView(R.id.play_again_btn)
    ImageView playAgainBtn;
    @BindView(R.id.to_movie_layout)
    LinearLayout toMovieLayout;
    @BindView(R.id.to_appointment_layout)
    LinearLayout toAppointmentLayout;
    @BindView(R.id.complete_img)
    ImageLoadView completeImg;
    /**
     * Captured in initView so that setCompleteImg can request the image at the same scaled width
     * and height that the view was laid out with.
     */
    private RelativeLayout.LayoutParams completeImgParams;
    /**
     * Receives screen, completion, preparation, error and appointment events. Every call site
     * checks it for null, so events raised before setListener is called are dropped.
     */
    private onPreviewListener listener;
    /**
     * 是否准备完成
     */
    private boolean isPrepared = false;
    /**
     * Recomputed from the error view's visibility on every isCanFull call, so the stored value is
     * only the result of the last check.
     */
    private boolean isCanFull = false;
    /*************************
     * 播放类型播放类型
     ****************************/
    private int playType;
    /**
     * Cached result of the last isCanPlay call. It is true whenever the error view is not visible.
     */
    private boolean isCanPlay = true;
    /**
     * Copied from the play info in onInitSuccess. Within this class it is only logged.
     */
    private int player;
    /**
     * True until the first onPrepared. That first preparation picks the volume from the screen
     * mode: muted when small, audible when full. Every later preparation follows isClose instead.
     */
    private boolean isFirstSetValue = true;
    /**
     * Set by onPauseMedia and cleared by onStartMedia. A single tap in small mode resumes playback
     * when it is true, before asking the listener to change screen.
     */
    private boolean isOnPause = false;
    /*************************
     * 片源
     **************************/
    private int cloudType = 1;
    /**
     * Last whole-second remaining time seen by updateSmallProgress. An unchanged value returns
     * early, so the play-movie label is rewritten at most once per second change.
     */
    private int oldCurrentTime = 0;
    /**
     * Copied from the play info in onInitSuccess and returned by getVideoSize.
     */
    private int videoSize;
    /**
     * Target position in ms built up step by step during a full-screen drag. It is only applied by
     * seekTo when the drag ends, and resetGestureAttribute sets it back to 0.
     */
    private long mControlSeekTime; // 左右滑动 控制播放位置
    /**
     * Duration snapshot taken on each drag move. It is the upper clamp for mControlSeekTime.
     */
    private int mTotalTime; // 总时间
    /**
     * X coordinate of the previous move event in the current drag. Each later move compares
     * against it to choose forward or backward.
     */
    private int mExX;
    /**
     * False until the first move of a drag seeds mControlSeekTime from the current position. After
     * that, each move steps from the stored target instead.
     */
    public boolean mMoveDone = false;
    /**
     * Target for the gesture guide's start and complete events. It is replaced on every
     * checkIsShowGestureGuideView call.
     */
    private OnGestureGuideCompleteListener mGestureGuideCompleteListener;

    /**
     * Used only as a message id. checkIsShowGestureGuideView posts it 1000 ms after the guide is
     * judged necessary in full screen.
     */
    public static final int MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY = 200;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NotNull Message msg) {
            switch (msg.what) {
                case MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW:
                    // Drops any further queued copies of the same message, so one firing handles
                    // them all.
                    mHandler.removeMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW);
                    hideController();
                    break;
                case MSG_WHAT_DELAY_CHANGE_SMALL:
                    mHandler.removeMessages(MSG_WHAT_DELAY_CHANGE_SMALL);
                    // The overlay is shown before the listener calls, so a host reacting in
                    // changeScreen or complete already sees the completion image and replay
                    // button.
                    showOnCompleteView();
                    if (listener != null) {
                        listener.changeScreen();
                    }
                    if (listener != null) {
                        listener.complete();
                    }
                    break;
                case MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY:
                    // As above, removing queued copies means repeated triggers show the guide only
                    // once.
                    mHandler.removeMessages(MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY);
                    showGestureGuideViewByFirst();
                    break;
            }
            return false;
        }
    });

    /**
     * 控制显示view 回调
     */
    PlayerControllerForMoviePreview.onCallback callback = new PlayerControllerForMoviePreview.onCallback() {
        /**
         * 改变屏幕大小
         */
        @Override
        public void changeScreen() {
            saveLocalLog("---changeScreen---isOnPause: " + isOnPause);
            Log.i(CLASS_NAME, "---changeScreen---isOnPause: " + isOnPause);
            // hideControllerNoAnim also cancels the pending auto-hide message, so the bars cannot
            // animate out after the host has changed screen.
            hideControllerNoAnim();
            if (listener != null) {
                listener.changeScreen();
            }
        }

        /**
         * 播放或者暂停
         */
        @Override
        public void playOrPause() {

            if (!isCanPlay()) {
                return;
            }
            changePlayState();
        }

        /**
         * 删除handler取消播放控制栏自动消失
         */
        @Override
        public void removeHandler() {
            if (!isCanPlay()) {
                return;
            }
            removeHandlerForPlayControllerView();
        }

        /**
         * seekbar开始滑动
         */
        @Override
        public void seekStart() {

            if (!isCanPlay()) {
                return;
            }
        }

        /**
         * seekbar结束滑动，跳到对应进度
         */
        @Override
        public void seekEnd(long position) {

            if (!isCanPlay()) {
                return;
            }
            // A position past the current duration is ignored rather than clamped, so such a drag
            // leaves the playback position unchanged.
            if (position <= zalneniaVideoView.getDuration()) {
                zalneniaVideoView.seekTo(position);
            }
        }

        /**
         * 发送handler自动隐藏控制栏
         */
        @Override
        public void sendHandler() {
            if (!isCanPlay()) {
                return;
            }
            sendHandlerForPlayControllerView();
        }

    };

    /**
     * Each of the three constructors ends in initView. The bound child views therefore exist, and
     * this view is registered with the video view, as soon as construction returns.
     */
    public MoviePreviewPlayerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public MoviePreviewPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MoviePreviewPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        // resolutionUtil must be set before the sizing below, since every size is converted
        // through it.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // The layout is inflated with this view as its parent. ButterKnife.bind then fills every
        // @BindView field from it, so those fields are null until this step completes.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_activity_player_movie_preview_video_view, this);
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(rl);
        ButterKnife.bind(this, view);
        RelativeLayout.LayoutParams playerControllerViewParams = (RelativeLayout.LayoutParams) playerControllerView.getLayoutParams();
        RelativeLayout.LayoutParams playerTopViewParams = (RelativeLayout.LayoutParams) playerTopView.getLayoutParams();
        // Each design value is scaled by a factor and converted to device pixels by
        // resolutionUtil. The two bars use 0.4f, so the controller height is computed from 360 *
        // 0.4f = 144. The remaining items use 0.72f.
        playerControllerViewParams.height = resolutionUtil.px2dp2pxHeight(360 * 0.4f);
        playerTopViewParams.height = resolutionUtil.px2dp2pxHeight(432 * 0.4f);
        lastTime.setTextSize(resolutionUtil.px2sp2px(52 * 0.72f));
        toMovieText.setTextSize(resolutionUtil.px2sp2px(48 * 0.72f));
        onlineTimeText.setTextSize(resolutionUtil.px2sp2px(48 * 0.72f));
        LinearLayout.LayoutParams toAppointmentTextParams = (LinearLayout.LayoutParams) toAppointmentText.getLayoutParams();
        toAppointmentTextParams.width = resolutionUtil.px2dp2pxWidth(184 * 0.72f);
        toAppointmentTextParams.height = resolutionUtil.px2dp2pxHeight(84 * 0.72f);
        toAppointmentTextParams.leftMargin = resolutionUtil.px2dp2pxWidth(40 * 0.72f);
        toAppointmentText.setTextSize(resolutionUtil.px2sp2px(44 * 0.72f));
        RelativeLayout.LayoutParams lastTimeParams = (RelativeLayout.LayoutParams) lastTime.getLayoutParams();
        lastTimeParams.bottomMargin = resolutionUtil.px2dp2pxHeight(36 * 0.72f);
        lastTimeParams.leftMargin = resolutionUtil.px2dp2pxWidth(40 * 0.72f);
        RelativeLayout.LayoutParams voiceBtnParams = (RelativeLayout.LayoutParams) voiceBtn.getLayoutParams();
        // The chained assignment already sets both width and height to the converted 160 * 0.72f =
        // 115.2.
        voiceBtnParams.height = voiceBtnParams.width = resolutionUtil.px2dp2pxWidth(160 * 0.72f);
        voiceBtnParams.height = resolutionUtil.px2dp2pxWidth(160 * 0.72f);
        voiceBtnParams.rightMargin = resolutionUtil.px2dp2pxWidth(24 * 0.72f);
        RelativeLayout.LayoutParams smallPgParams = (RelativeLayout.LayoutParams) smallPg.getLayoutParams();
        smallPgParams.width = resolutionUtil.px2dp2pxWidth(1316 * 0.72f);
        toMovieLayout.setPadding(resolutionUtil.px2dp2pxWidth(80 * 0.72f), resolutionUtil.px2dp2pxHeight(28 * 0.72f), resolutionUtil.px2dp2pxWidth(80 * 0.72f), resolutionUtil.px2dp2pxHeight(28 * 0.72f));
        toAppointmentLayout.setPadding(resolutionUtil.px2dp2pxWidth(80 * 0.72f), resolutionUtil.px2dp2pxHeight(28 * 0.72f), resolutionUtil.px2dp2pxWidth(80 * 0.72f), resolutionUtil.px2dp2pxHeight(28 * 0.72f));
        RelativeLayout.LayoutParams toMovieLayoutParams = (RelativeLayout.LayoutParams) toMovieLayout.getLayoutParams();
        RelativeLayout.LayoutParams toAppointmentLayoutParams = (RelativeLayout.LayoutParams) toAppointmentLayout.getLayoutParams();
        // Both action layouts share one bottom margin, converted from 320 * 0.72f = 230.4.
        toMovieLayoutParams.bottomMargin = toAppointmentLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(320 * 0.72f);
        LinearLayout.LayoutParams movieArrowParams = (LinearLayout.LayoutParams) movieArrow.getLayoutParams();
        movieArrowParams.width = resolutionUtil.px2dp2pxWidth(20 * 0.72f);
        movieArrowParams.height = resolutionUtil.px2dp2pxHeight(28 * 0.72f);
        RelativeLayout.LayoutParams playAgainBtnParams = (RelativeLayout.LayoutParams) playAgainBtn.getLayoutParams();
        playAgainBtnParams.height = playAgainBtnParams.width = resolutionUtil.px2dp2pxWidth(184 * 0.72f);
        completeImgParams = (RelativeLayout.LayoutParams) completeImg.getLayoutParams();
        // When IS_HW_PAD_BAH3_W59() is true, the image is sized from 881.28 by 498.24 (1224 and
        // 692 times 0.72f). Otherwise it uses 979.2 by 552.96 (1360 and 768 times 0.72f).
        completeImgParams.width = resolutionUtil.px2dp2pxWidth(resolutionUtil.IS_HW_PAD_BAH3_W59() ? 1224 * 0.72f : 1360 * 0.72f);
        completeImgParams.height = resolutionUtil.px2dp2pxHeight(resolutionUtil.IS_HW_PAD_BAH3_W59() ? 692 * 0.72f : 768 * 0.72f);

        // Starts with loading shown and the error view hidden, so isCanPlay is true until an error
        // is shown.
        showLoadingView();
        dismissErrorView();
        // From here on the video view reports to the IVideoViewCallBack methods of this class.
        zalneniaVideoView.setIVideoViewCallBack(this);
        setGestureEnable(true);
        setGuestAction();
        // The retry or exit status chosen on the error view is forwarded unchanged to
        // listener.errorCallBack.
        playerErrorView.setOnCallBack(new PlayerErrorView.onCallback() {
            @Override
            public void callback(int status) {
                if (listener != null) {
                    listener.errorCallBack(status);
                }
            }
        });
        playerControllerView.setOnCallBack(callback);
        // The loading view starts in its small form. changeFull switches it to big, and
        // changeSmall switches it back.
        playerLoadingView.small();

        toAppointmentText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Passes 2 when setIsAppointment last reported an existing appointment, and 1
                    // otherwise.
                    listener.appoint(isAppointment ? 2 : 1);
                }
            }
        });
    }

    /**
     * Installs the gesture handling through the inherited setVideoGestureListener. Taps work in
     * both modes, while drag-seeking works only in full screen.
     */
    private void setGuestAction() {
        setVideoGestureListener(new VideoGestureListener() {
            @Override
            public void onDown(MotionEvent e) {
                Log.d(TAG, "=== onDown === ");
            }

            @Override
            public void onDoubleTapGesture(MotionEvent e) {
                Log.d(TAG, "=== onDoubleTapGesture ====== isPrepared: " + isPrepared);
                // A double tap toggles play and pause only after preparation and while no error is
                // shown.
                if (!isPrepared) {
                    return;
                }
                if (!isCanPlay()) {
                    return;
                }
                changePlayState();
            }

            @Override
            public void onFF_REWGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                Log.d(TAG, "=== onFF_REWGesture =====isPrepared: " + isPrepared);
                if (!isPrepared) {
                    return;
                }
                if (!isPlaying()) {
                    return;
                }
                if (!isCanPlay()) {
                    return;
                }
                if (!mIsFullScree) { // 小屏 return
                    return;
                }
                showPlayGestureView();
                handlerSeekProgress(e1, e2, distanceX, distanceY);
                updateProgress(mControlSeekTime, mTotalTime);
            }

            @Override
            public void onEndFF_REW(MotionEvent e) {
                Log.d(TAG, "=== onEndFF_REW ===isPlayGestureViewVisible： " + isPlayGestureViewVisible());
                // The seek runs only if a drag actually passed the checks and showed the overlay.
                // The reset always runs, so the next drag seeds from the live position again.
                if (isPlayGestureViewVisible()) {
                    playerGestureView.dismiss();
                    zalneniaVideoView.seekTo(mControlSeekTime);
                }
                resetGestureAttribute();
            }

            @Override
            public void onSingleTapGesture(MotionEvent e) {
                Log.d(TAG, "=== onSingleTapGesture === isPrepared: " + isPrepared);
                // In full screen a tap toggles the bars. In small mode it resumes a paused video
                // first, then asks the host to switch screen.
                if (mIsFullScree) {// 大屏 显示隐藏controllerView
                    if (isControllerShow()) {
                        hideController();
                    } else {
                        showController();
                    }
                } else {
                    if (isOnPause) {
                        onStartMedia();
                    }
                    if (listener != null) {
                        listener.changeScreen();
                    }
                }
            }
        });
    }

    /**
     * Triggered by MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY. It hides the bars so they do not cover the
     * inherited guide view, and relays the guide's start and complete to the stored listener.
     */
    private void showGestureGuideViewByFirst() {
        Log.d(TAG, "--showGestureGuideViewByFirst--");
        if (zalneniaVideoView != null) {
            hideController();
            showGestureGuideView(new OnGestureGuideCompleteListener() {
                @Override
                public void complete() {
                    Log.d(TAG, "--playState---onStartMedia---needShowGestureGuideView==true--complete--");
                    if (mGestureGuideCompleteListener != null) {
                        mGestureGuideCompleteListener.complete();
                    }
                }

                @Override
                public void start() {
                    Log.d(TAG, "--playState---onStartMedia---needShowGestureGuideView==true--start--");
                    if (mGestureGuideCompleteListener != null) {
                        mGestureGuideCompleteListener.start();
                    }
                }
            });
        }
    }

    /**
     * 切换到全屏
     */
    public void changeFull() {
        // Returns without changing any state while the error view is visible, leaving the player
        // in small mode.
        if (playerErrorView.getViewVisibility() == View.VISIBLE) {
            return;
        }
        mIsFullScree = true;
        // Entering full screen always unmutes. Setting isClose to false records that, so the next
        // setVolume mutes.
        showControllerNoAnim();
        hideSmallController();
        initVolume(false);
        isClose = false;
        // getData stays false until setIsFeature is first called. Before then the action layouts,
        // the loading view size and the completion overlay are left untouched.
        if (!getData)
            return;
        // isFeature chooses between the play-movie action and the appointment action. Only one of
        // the two layouts is made visible here.
        if (isFeature) {
            toMovieLayout.setVisibility(VISIBLE);
        } else {
            toAppointmentLayout.setVisibility(VISIBLE);
        }
        playerLoadingView.big();
        hideOnCompleteView();
    }

    /**
     * 切换到小屏
     */
    public void changeSmall() {
        // Volume is not changed here. The replay button appears only when playback is not running,
        // for example after completion or a pause.
        mIsFullScree = false;
        hideControllerNoAnim();
        showSmallController();
        toMovieLayout.setVisibility(GONE);
        toAppointmentLayout.setVisibility(GONE);
        playerLoadingView.small();
        if (!isPlaying()) {
            playAgainBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 判断是否显示手势教程：向右快进 向左快退
     */
    public void checkIsShowGestureGuideView(OnGestureGuideCompleteListener mGestureGuideCompleteListener) {
        // The listener is stored even when no guide is needed. onStartMedia calls this on every
        // start with a listener that only logs, replacing whatever was stored before.
        this.mGestureGuideCompleteListener = mGestureGuideCompleteListener;
        if (isNeedShowGestureGuideView()) {// 需要显示教程
            Log.d(TAG, "--needShowGestureGuideView----");
            Log.d(TAG, "--needShowGestureGuideView----mGestureEnable==" + mGestureEnable);
            mGestureEnable = false; // 不能响应手势,等教程播完 再放开
            if (mIsFullScree) {
                //展示手势滑动教程
                Log.d(TAG, "--needShowGestureGuideView--show--gesture---guide---");
                mGestureGuideCompleteListener.start();
                // start is reported at once, while the guide itself appears 1000 ms later through
                // the handler. In small mode gestures are re-enabled immediately instead.
                mHandler.sendEmptyMessageDelayed(
                        MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY, 1000);
            } else {
                Log.d(TAG, "--needShowGestureGuideView-------");
                mGestureEnable = true;
            }
        }
    }

    /**
     * 进度条拖动
     */
    private void handlerSeekProgress(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!mIsFullScree) {
            return;
        }
        float downX = e1.getX(); // 按下的X 坐标 初始X轴位置
        Log.d(TAG, "-------------------------------handlerSeekProgress---------start----------");
        Log.d(TAG, "handlerSeekProgress--mOldX: " + downX);
        int action = e2.getAction();
        if (action == MotionEvent.ACTION_MOVE) {
            if (mMoveDone) { //开始控制完成过
                mTotalTime = (int) zalneniaVideoView.getDuration();
                long mCurrPosition = zalneniaVideoView.getCurrentPosition();
                Log.d(TAG, "mMoveDone==true--e2.getX(): " + e2.getX());
                // Direction is judged against the previous move. A move with no horizontal change
                // falls into the rewind branch.
                if (e2.getX() - mExX > 0) {  //快进
                    mControlSeekTime = mControlSeekTime + 1000;
                    Log.d(TAG, "mMoveDone==true--向右滑---");
                } else {  //快退
                    mControlSeekTime = mControlSeekTime - 1000;
                    Log.d(TAG, "mMoveDone==true--向左滑---");
                }
                // The target is clamped to the range from 0 to the duration. For example,
                // rewinding from 500 gives -500, which becomes 0.
                if (mControlSeekTime > mTotalTime) {// 超过最大播放时长
                    mControlSeekTime = mTotalTime;
                } else if (mControlSeekTime < 0) {// 小于0
                    mControlSeekTime = 0;
                }
                Log.d(TAG, "mMoveDone==true--mControlSeekTime: " + mControlSeekTime);
                Log.d(TAG, "mMoveDone==true--mCurrPosition: " + mCurrPosition);
                mExX = (int) e2.getX();
                Log.d(TAG, "mMoveDone==true--mExX: " + mExX);
            } else { //未完成 初始化一个点
                Log.d(TAG, "mMoveDone==false----");
                mTotalTime = (int) zalneniaVideoView.getDuration();
                mExX = (int) e2.getX();
                Log.d(TAG, "mMoveDone==false--mExX: " + mExX);
                long mCurrPosition = zalneniaVideoView.getCurrentPosition();
                Log.d(TAG, "mMoveDone==false--e2.getX(): " + e2.getX());
                // The first move is compared with the down point, because there is no previous
                // move yet, and it steps from the live playback position.
                if (e2.getX() - downX > 0) {  //快进
                    mControlSeekTime = mCurrPosition + 1000;
                    Log.d(TAG, "mMoveDone==false--向右滑---");
                } else {  //快退
                    mControlSeekTime = mCurrPosition - 1000;
                    Log.d(TAG, "mMoveDone==false--向左滑---");
                }
                if (mControlSeekTime > mTotalTime) {// 超过最大播放时长
                    mControlSeekTime = mTotalTime;
                } else if (mControlSeekTime < 0) {// 小于0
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
     * 重置手势属性
     */
    private void resetGestureAttribute() {
        Log.d(TAG, "=== onFF_REWGesture === resetGestureAttribute---");
        mControlSeekTime = 0;
        mMoveDone = false;
    }

    private boolean isPlayGestureViewVisible() {
        return playerGestureView != null && playerGestureView.getViewVisibility() == View.VISIBLE;
    }

    /**
     * Changes the icon and the player volume but not isClose. Callers that need setVolume to
     * toggle correctly must keep isClose in step themselves, as changeFull does.
     */
    public void initVolume(boolean isMute) {
        if (isMute) {
            voiceBtn.setBackgroundResource(R.drawable.voice_close);
            zalneniaVideoView.setVolume(0, 0);
        } else {
            voiceBtn.setBackgroundResource(R.drawable.voice_normal);
            zalneniaVideoView.setVolume(1, 1);
        }
    }

    public boolean isCanFull() {
        // Full screen is allowed only while the error view is hidden.
        isCanFull = playerErrorView.getVisibility() != VISIBLE;
        return isCanFull;
    }

    @Override
    public boolean isCanPlay() {
        // Every controller-bar action and tap gesture passes through this check, so showing the
        // error view blocks them all.
        isCanPlay = playerErrorView.getVisibility() != VISIBLE;
        Log.i(TAG, "isCanPlay = " + isCanPlay);
        return isCanPlay;
    }

    @Override
    public boolean getMenuState() {
        // Uses the same condition as isCanPlay: the menu is available only while no error is
        // displayed.
        return playerErrorView.getVisibility() != VISIBLE;
    }

    /**
     * ******************* ==显示隐藏loading view==
     *
     */
    public void showLoadingView() {
        playerLoadingView.show();
    }

    public void dismissLoadingView() {
        playerLoadingView.dismiss();
    }

    /**
     * *************** ==显示隐藏播放结束界面==
     *
     */
    public void showPlayEndView() {
        // Only hides the loading view and the bars; the completion overlay is handled separately
        // by showOnCompleteView.
        dismissLoadingView();
        hideController();
    }

    @Override
    public void dismissPlayEndView() {
    }

    /**
     * ************ ==显示隐藏error view==
     */
    public void showErrorView(int errorCode, String info) {
        // Error code 102005 goes to listener.error instead of the error view, so isCanPlay stays
        // true for it. Every other code shows the error view together with the SysUtil.isVpnUsed()
        // result.
        dismissLoadingView();
        hideController();

        if (errorCode == 102005) {
            if (listener != null) {
                listener.error(errorCode, info);
            }
        } else {
            playerErrorView.show(SysUtil.isVpnUsed(), errorCode, info);
        }
    }

    @Override
    public void dismissErrorView() {
        playerErrorView.dismiss();
    }

    public void showController() {
        // Both bars are animated in and the auto-hide timer is restarted, so the bars disappear
        // 8000 ms after the last show unless something cancels it.
        ViewAnimHelper.startVisibilityAnimation(ZalneNiaApplication.getInstance(), playerTopView, R.anim.anim_top_in, false);
        ViewAnimHelper.startVisibilityAnimation(ZalneNiaApplication.getInstance(), playerControllerView, R.anim.anim_bottom_in, false);
        sendHandlerForPlayControllerView();
    }

    public void hideController() {
        // Only bars that are currently visible are animated out, so repeated calls do not replay
        // the exit animation.
        if (playerTopView.getVisibility() == VISIBLE) {
            ViewAnimHelper.startVisibilityAnimation(ZalneNiaApplication.getInstance(), playerTopView, R.anim.anim_top_out, true);
        }
        if (playerControllerView.getVisibility() == VISIBLE) {
            ViewAnimHelper.startVisibilityAnimation(ZalneNiaApplication.getInstance(), playerControllerView, R.anim.anim_bottom_out, true);
        }
    }

    public void showControllerNoAnim() {
        playerTopView.setVisibility(VISIBLE);
        playerControllerView.setVisibility(VISIBLE);
    }

    public void hideControllerNoAnim() {
        playerTopView.setVisibility(GONE);
        playerControllerView.setVisibility(GONE);
        removeHandlerForPlayControllerView();
    }

    public void removeHandlerForPlayControllerView() {
        // hasMessages is checked before removal, so calling this with nothing queued has no
        // effect.
        if (mHandler.hasMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW)) {
            mHandler.removeMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW);
        }
    }

    public void sendHandlerForPlayControllerView() {
        removeHandlerForPlayControllerView();
        // Removing before posting restarts the timer. A show at 0 s followed by another at 5 s
        // hides the bars at 13 s, not 8 s.
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW, 8000);
    }

    public boolean isControllerShow() {
        // Only the top bar is checked. The single-tap toggle treats the controller as shown
        // whenever that bar is visible.
        return playerTopView.getVisibility() == VISIBLE;
    }

    @Override
    public boolean isPlaying() {
        Log.d(TAG, "isPlaying: " + (zalneniaVideoView != null && zalneniaVideoView.isPlaying()));
        return zalneniaVideoView != null && zalneniaVideoView.isPlaying();
    }

    /**
     * ****************** ==恢复或暂停播放==
     */
    private void changePlayState() {
        // Pausing marks the pause as user-made, shows the pause toast and cancels auto-hide, so
        // the bars stay up. Resuming restarts the 8000 ms timer.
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
    /************************
     * == 与控制栏关联  ==
     *****************************/

    private void updateProgress(long progress, int totalDuration) {
        // Feeds the drag target and the duration to the gesture overlay. The overlay does not seek
        // by itself.
        playerGestureView.updateProgress(progress, totalDuration);
    }

    @Override
    public void onProgressUpdate(long currentPos, long bufferPos, long duration, int hadPlay, long extra) {
        Log.i("SRT", "=== onProgressUpdate === ,currentPos = " + currentPos + " ,bufferPos = " + bufferPos + " ,duration = " + duration + " ,hadPlay = " + hadPlay);
        if (playerControllerView != null) {
            playerControllerView.updateProgress((int) currentPos, (int) bufferPos, (int) duration, hadPlay);
        }
        updateSmallProgress((int) currentPos, (int) bufferPos, (int) duration);
    }

    @Override
    public void onProgressStop() {
    }

    @Override
    public void onResetMedia() {

    }

    @Override
    public void onSeekComplete(AgentObj agentObj) {
        Log.i("SRT", "进度条---------->拖动结束了！！！！！！currentPos--> " + zalneniaVideoView.getCurrentPosition());
        if (isCanPlay()) {
            onStartMedia();
        }
    }

    @Override
    public long getPlayedCount() {
        if (null != playerControllerView) {
            return playerControllerView.getPlayedDuration();
        }
        return 0;
    }

    public int getVideoSize() {
        return videoSize;
    }

    /**
     * *********==视频准备完成==
     */
    @Override
    public void onPrepared(AgentObj agentObj) {
        Log.i(TAG, "=== onPrepared === ");
        // Preparation ends loading and notifies the host before the volume is chosen. It also
        // resets any half-finished drag state.
        isPrepared = true;
        dismissLoadingView();
        if (listener != null) {
            listener.prepared();
        }
        resetGestureAttribute();
        toMovieText.setText("播放正片");
        if (isFirstSetValue) {
            if (mIsFullScree) {
                initVolume(false);
            } else {
                initVolume(true);
            }
            isFirstSetValue = false;
        } else {
            initVolume(isClose);
        }
    }

    @Override
    public void onBufferingUpdate(AgentObj agentObj, int percent) {

    }

    @Override
    public void onVideoSizeChanged(AgentObj agentObj, int width, int height, int sarNum, int sarDen) {
    }

    /**
     * **************************** ==播放结束==
     */
    @Override
    public void onCompletion(AgentObj agentObj) {
        // In full screen, playMovie is called right away, while the posted message later runs
        // changeScreen and complete. In small mode, complete is called before the overlay is
        // shown.
        Log.i(CLASS_NAME, "--------------->onCompletion--mIsFullScree: " + mIsFullScree);
        if (mIsFullScree) {
            mHandler.sendEmptyMessage(MSG_WHAT_DELAY_CHANGE_SMALL);
            if (listener != null) {
                listener.playMovie();
            }
        } else {
            if (listener != null) {
                listener.complete();
            }
            showOnCompleteView();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing every message prevents auto-hide, the completion step or the gesture guide from
        // running against a detached view.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * ******************** ==播放错误==
     */

    @Override
    public boolean onError(AgentObj agentObj, int what, int extra) {
        // For codes other than 102005, listener.error runs once here with cloudType as its
        // message. For 102005 it runs only inside showErrorView, with the default tip text.
        showErrorView(what, getResources().getString(R.string.play_error_view_default_tip_text));
        if (listener != null && what != 102005) {
            listener.error(what, String.valueOf(cloudType));
        }
        return false;
    }

    @Override
    public boolean onError(AgentObj agentObj, int what, String extra) {
        // Same flow as the int overload, except the text extra is forwarded as the error message.
        showErrorView(what, getResources().getString(R.string.play_error_view_default_tip_text));
        if (listener != null && what != 102005) {
            listener.error(what, extra);
        }
        return false;
    }

    @Override
    public boolean onInfo(AgentObj agentObj, int what, int extra, float percent) {
        // Buffering start and end toggle the loading view. Any other info code is only logged.
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                showLoadingView();
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                dismissLoadingView();
                break;
        }
        Log.i("onInfo", "what====" + what);
        return false;
    }

    @Override
    public void onInfo(AgentObj agentObj, int what, long extra, float percent) {
    }

    /**
     * 初始化播放器信息 要播放的视频url
     */
    public void setInfo(VideoViewBuilder.ResourceType type, String localPath, String path, int startPlayTime) {
        // Clears old progress and isPrepared first, so gestures stay blocked until the new source
        // reports onPrepared.
        resetParas();
        PlayLimitController.syncSetting();
        // pureType is 0 when the subtitle pure setting equals 2, and 4 for every other value.
        int pureType = SubtitlePrefs.getInstance(
                ZalneNiaApplication.getInstance()).getConfSubtitlePure() == 2 ?
                0 : 4;
        // The path argument is sent as the definition value, and startPlayTime fills all three
        // time fields. onPlayOnlineVideo passes an id string here with a start time of 0.
        AuthRequestEntity requestParam = new AuthRequestBuilder()
                .setToken(TokenPrefs.getInstance(
                        ZalneNiaApplication.getInstance()).getToken())
                .setRefreshToken(TokenPrefs.getInstance(
                        ZalneNiaApplication.getInstance()).getRefreshToken())
                .setUTag(TokenPrefs.getInstance(
                        ZalneNiaApplication.getInstance()).getUtag())
                .setContentId(id)
                .setContext(ZalneNiaApplication.getInstance())
                .setDefinition(path)
                .setLang(lang)//声音轨道
                .setType(this.type)
                .setSType(sType)
                .setMediaType(1)
                .setcTime(startPlayTime)
                .setrTime(startPlayTime)
                .setwTime(startPlayTime)
                .setStartType(startType)//启播方式
                .setVipState("" + VipManager.getInstance().getVip())
                .setSkip(isSkip)
                .setPure(pureType)
                .setResourceType(type)
                .setAutoPlay(false)
                .setLocalUrl(localPath)
                .setXchain(xchain)
                .build();
        // Handing over the request is what starts the video view's initialisation, which reports
        // back through onInitSuccess or onInitFailure.
        zalneniaVideoView.setAuthRequestEntity(requestParam);
        zalneniaVideoView.setScaleMode(2);
        showLoadingView();
    }

    /**
     * 重置视频相关参数
     */
    private void resetParas() {
        // Zeroes both progress bars so the previous video's position is not shown while the new
        // one loads.
        playerControllerView.updateProgress(0, 0, 0, 0);
        updateSmallProgress(0, 0, 0);
        isPrepared = false;
    }

    @Override
    public void onLog(int level, String string) {
        // The level argument is ignored; every message goes to the same log store.
        AliLogUtil.getInstance(ZalneNiaApplication.getInstance()).save(string);
    }

    @Override
    public void onChangedSuccess(int i) {
    }

    @Override
    public void onChangedFail(int i, long l) {
    }

    @Override
    public void onInitFailure(int errorCode, String errorMsg) {
        saveLocalLog("onInitFailure --> errorCode = " + errorCode + " , errorMsg = " + errorMsg);
        showErrorView(errorCode, errorMsg);
    }

    @Override
    public void onInitSuccess(PlayInfoEntity infoEntity) {
        // With no play info, nothing is updated and an error view from an earlier attempt stays as
        // it was.
        if (infoEntity == null) return;

        // 校正本地和服务器时间
        String currentTime = String.valueOf(infoEntity.getCurrentTime());
        DateUtils.verifyServerTime(currentTime);

        dismissErrorView();
        dismissPlayEndView();
        playType = infoEntity.getPlayType();
        cloudType = infoEntity.getCloudType();
        videoSize = infoEntity.getSize();
        player = infoEntity.getPlayer();
        String playUrl = infoEntity.getPlayUrl();
        // The play URL's host is stored in the static ZalneNiaApplication.playHost, and its
        // resolved IPs are given to the video view. A malformed URL is logged, and the host and
        // IPs keep their earlier values.
        if (!TextUtils.isEmpty(playUrl)) {
            URL url;
            try {
                url = new URL(playUrl);
                ZalneNiaApplication.getInstance();
                ZalneNiaApplication.playHost = url.getHost();
                FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save("host--->" + url.getHost());
                String[] ip = OkHttpDns.getInstance(ZalneNiaApplication.getInstance()).getIps(url.getHost());
                FeedBackUtil.getInstance(getContext().getApplicationContext()).save("ips--->" + Arrays.toString(OkHttpDns.getInstance(ZalneNiaApplication.getInstance()).getIps(url.getHost())));
                zalneniaVideoView.setIps(ip);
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
    public void onPlayLocalVideo(String url) {
    }

    @Override
    public void onSwitchIP() {
    }

    @Override
    public void onFocusPause() {
        Log.i(TAG, "=== onFocusPause === ");

    }

    @Override
    public void onFocusStart() {
    }

    @Override
    public void onAlertDefinitionDown() {
    }

    @Override
    public void onReleaseFocusPause() {
        Log.i(TAG, "=== onReleaseFocusPause === ");
    }

    @Override
    public void onReleaseMedia() {
        if (zalneniaVideoView != null) {
            zalneniaVideoView.release();
        }
    }

    @Override
    public void onPlayerErrorExit() {
        // Uses code -1, so the error is always shown on the error view rather than passed to the
        // listener.
        showErrorView(-1, "播放器错误，请重试");
    }

    @Override
    public void onFeedBack(String contine) {
        saveLocalLog(contine);
    }

    protected void saveLocalLog(String s) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(s);
    }

    /**
     * Callbacks to the host. appoint receives 1 or 2 depending on whether an appointment already
     * exists, and error receives either a player code or code 102005.
     */
    public interface onPreviewListener {
        void changeScreen();

        void playMovie();

        void complete();

        void prepared();

        void error(int code, String message);

        void errorCallBack(int status);

        void appoint(int status);
    }

    public void setListener(onPreviewListener listener) {
        this.listener = listener;
    }

    public void setOnlineTime(String time) {
        onlineTimeText.setText(time);
    }

    /**
     * The buffered position is shown as secondary progress.
     */
    private void updateSmallProgress(int currentPos, int bufferPos, int duration) {
        smallPg.setMax(duration);
        smallPg.setSecondaryProgress(bufferPos);
        smallPg.setProgress(currentPos);
        // The remaining-time label is rewritten on every tick. Only the play-movie label is
        // guarded by oldCurrentTime.
        lastTime.setText(SysUtil.getFormatTimeVideo((duration - currentPos) / 1000));

        int currentTime = (duration - currentPos) / 1000;
        if (oldCurrentTime == currentTime) {
            return;
        }
        oldCurrentTime = currentTime;
        if (currentTime <= 10 && mIsFullScree) {
            toMovieText.setText("即将为你自动 播放正片 (" + currentTime + "秒)");
        } else {
            toMovieText.setText("播放正片");
        }
    }

    private void hideSmallController() {
        smallController.setVisibility(GONE);
        smallPg.setVisibility(GONE);
    }

    private void showSmallController() {
        smallController.setVisibility(VISIBLE);
        smallPg.setVisibility(VISIBLE);
    }

    /**
     * True means muted. It starts true, is set false by changeFull, is flipped by setVolume, and
     * is read by every onPrepared after the first.
     */
    private boolean isClose = true;

    /**
     * Toggles sound. When isClose is true, the icon switches to normal, volume goes to 1, and
     * isClose becomes false. The next call reverses all three.
     */
    public void setVolume() {
        if (isClose) {
            voiceBtn.setBackgroundResource(R.drawable.voice_normal);
            zalneniaVideoView.setVolume(1, 1);
        } else {
            voiceBtn.setBackgroundResource(R.drawable.voice_close);
            zalneniaVideoView.setVolume(0, 0);
        }
        isClose = !isClose;
    }

    @Override
    public void onPauseMedia() {
        Log.d(TAG, "--playState---onPauseMedia-----");
        if (zalneniaVideoView != null) {
            zalneniaVideoView.pause(true);
            playerControllerView.pause();
            isOnPause = true;
        }
    }

    @Override
    public void onStartMedia() {
        Log.d(TAG, "--playState---onStartMedia-----");
        saveLocalLog("--onStartMedia()---playState---onStartMedia-----");
        // The user-pause flag is cleared even if the video view is missing. Every start also hides
        // the replay button and re-runs the gesture guide check.
        isPauseByUser = false;
        if (zalneniaVideoView != null) {
            zalneniaVideoView.start();
            playerControllerView.start();
            isOnPause = false;
        }
        // 继续播放时隐藏重播按钮
        if (playAgainBtn.getVisibility() == View.VISIBLE) {
            Log.d(TAG, "--playState---onStartMedia-----playAgainBtn--hide--");
            playAgainBtn.setVisibility(GONE);
        }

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

    @Override
    public void onStopMedia() {
        Log.d(TAG, "---playState--onStopMedia-----");
    }

    @Override
    public void onResumeMedia() {
        Log.d(TAG, "--playState---onResumeMedia-----");
    }

    public void setVideoName(String mName) {
        playerTopView.setVideoName(mName);
    }

    private void showPlayGestureView() {
        // The overlay is shown only from GONE, so the stream of move events during a drag does not
        // show it again.
        if (playerGestureView != null
                && playerGestureView.getViewVisibility() == View.GONE) {
            Log.d(TAG, "=== showPlayGestureView === ");
            playerGestureView.show();
        }
    }

    public void hideOnCompleteView() {
        // Called by changeFull, so the completion image and replay button are removed on entering
        // full screen.
        completeImg.setVisibility(View.GONE);
        playAgainBtn.setVisibility(View.GONE);
    }

    public void showOnCompleteView() {
        Log.i(CLASS_NAME, "--------------->onCompletion--showOnCompleteView--");
        completeImg.setVisibility(View.VISIBLE);
        playAgainBtn.setVisibility(View.VISIBLE);
        // Resets the play-movie label so that a countdown text does not remain on the completion
        // screen.
        toMovieText.setText("播放正片");
    }

    @Override
    public long getCurrentPosition() {
        // Returns 0 when the video view is missing, matching getDuration below.
        return zalneniaVideoView == null ? 0 : zalneniaVideoView.getCurrentPosition();
    }

    @Override
    public void onPlayOnlineVideo(String mId) {
        // Re-runs the full setInfo path as an online resource with no local path, starting at 0.
        saveLocalLog(" -------> onPlayOnlineVideo");
        if (zalneniaVideoView != null) {
            setInfo(VideoViewBuilder.ResourceType.online, null, mId, 0);
        }
    }

    @Override
    public long getDuration() {
        return zalneniaVideoView == null ? 0 : zalneniaVideoView.getDuration();
    }

    @Override
    public void setPlaySpeed(float mSpeed) {
        // The superclass call runs first, then the speed is applied to the video view.
        super.setPlaySpeed(mSpeed);
        zalneniaVideoView.setPlaySpeed(mSpeed);
    }

    public void setCompleteImg(String imageUrl) {
        // Loads the image at the width and height computed in initView, so it must not be called
        // before construction finishes.
        completeImg.setCommonCornersImg(ZalneNiaApplication.getInstance(), imageUrl, 43, completeImgParams.width, completeImgParams.height);
    }

    /**
     * getData turns true on the first setIsFeature call and stays true. changeFull needs it before
     * it touches the action layouts or the loading view size.
     */
    private boolean isFeature = false;
    private boolean isAppointment = false;
    private boolean getData = false;

    public void setIsFeature(boolean isFeature) {
        this.isFeature = isFeature;
        getData = true;
        // Layouts are shown only in full screen. In small mode they keep the GONE state set by
        // changeSmall until the next changeFull.
        if (isFeature) {
            if (mIsFullScree)
                toMovieLayout.setVisibility(VISIBLE);
        } else {
            toMovieLayout.setVisibility(GONE);
            if (mIsFullScree)
                toAppointmentLayout.setVisibility(VISIBLE);
        }
    }

    public void setIsAppointment(boolean isAppointment, String renderString) {
        this.isAppointment = isAppointment;
        // Makes the appointment text visible and styles it by state. isAppointment also decides
        // the status that the click handler sends to listener.appoint.
        toAppointmentText.setVisibility(VISIBLE);
        toAppointmentText.setBackgroundResource(isAppointment ? R.drawable.has_watch_see_bg
                : R.drawable.watch_see_bg);
        toAppointmentText.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getInstance(), isAppointment ? R.color
                .trans_white_80 : R.color.color_white));
        toAppointmentText.setText(TextUtil.renderString(renderString));
    }
}
