/*
 * Drives a video player view: a video surface under a stack of overlay views and two subtitle
 * lines, switching overlay visibility as playback state changes. Playback begins in setInfo, which
 * builds an auth request from stored tokens and fields and hands it to the video view; results
 * return through callbacks, chiefly onInitSuccess, onPrepared, onProgressUpdate, onCompletion and
 * onError. Once init succeeds, a .srt subtitle file is downloaded and parsed into a cue list that
 * progress updates walk. State changes are posted to the host on EventBus, and controller and
 * stall-hint clicks come back through onEventDispose.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.audioRecordUtils.SubtitleParser;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.SubtitleDownloader;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.ping.PingEventListener;
import com.zalnenia.client.phone.utils.ping.Pinger;
import com.zalnenia.client.phone.utils.FeedbackLogUploader2;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.widget.StrokeTextView;
import com.zalnenia.client.phone.widget.play.listener.OnGestureGuideCompleteListener;
import com.zalnenia.client.phone.widget.play.listener.VideoGestureListener;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.http.OkHttpDns;
import com.zalnenia.library.utils.AliLogUtil;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.PingLogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.zalnenia.playerkit.bean.TokenEntity;
import com.zalnenia.playerkit.controller.AbsPlayerAgent;
import com.zalnenia.playerkit.controller.VideoViewBuilder;
import com.zalnenia.playerkit.http.param.AuthRequestBuilder;
import com.zalnenia.playerkit.http.param.AuthRequestEntity;
import com.zalnenia.playerkit.view.IVideoViewCallBack;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The instance registers itself as the video view's callback in initView and as an EventBus
 * subscriber while attached to a window, so both channels feed the same fields below.
 */
public class VideoPlayerViewV2 extends AbsPlayerView implements IVideoViewCallBack, View.OnClickListener {
    /**
     * Sender tag put on every EventPlayMessage this view posts; receivers compare it with
     * message.getView(), just as onEventDispose compares incoming messages against the
     * controller's and stall view's tags.
     */
    public static String CLASS_NAME = VideoPlayerViewV2.class.getName();
    private static final String TAG = "VideoPlayerViewV2";
    /**
     * Operation codes carried in posted EventPlayMessages. ON_PREPARE and
     * MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW share the value 1 without clashing, because the
     * first only travels on EventBus and the second only through mHandler.
     */
    public static final int ON_PREPARE = 1;
    public static final int ON_COMPLETE = 3;
    public static final int SHOW_TRYSEE_END = 4;
    public static final int SCREEN_CHANGE = 5;
    public static final int SHOW_CHARGE = 6;
    public static final int DISMISS_CHARGE = 7;
    public static final int MSG_WHAT_SEND_FULL_HANDLER = 8;//发出
    public static final int MSG_WHAT_REMOVE_FULL_HANDLER = 9;//移除
    public static final int MSG_WHAT_PLAY_ERROR = 13;//播放错误
    public static final int TOP_BAR_SHOW = 11;
    public static final int TOP_BAR_DISMISS = 12;
    /**
     * Codes for mHandler only: 1 hides the controller after the in-class timeout and 200 shows the
     * gesture guide.
     */
    public static final int MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW = 1;
    public static final int MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY = 200;
    /**
     * Child views bound by ButterKnife in initView from the inflated layout; every method below
     * assumes binding has already run.
     */
    @BindView(R.id.video_view)
    ZalneniaVideoView zalneniaVideoView;
    @BindView(R.id.player_loading_view)
    PlayerLoadingView playerLoadingView;
    @BindView(R.id.player_controller_view)
    PlayerControllerViewV2 playerControllerView;
    @BindView(R.id.player_no_net_view)
    PlayerNoNetView playerNoNetView;
    @BindView(R.id.player_gesture_view)
    PlayerGestureView playerGestureView;
    @BindView(R.id.player_error_view)
    PlayerErrorView playerErrorView;
    @BindView(R.id.player_end_view)
    PlayerEndView playerEndView;
    @BindView(R.id.player_charge_view)
    PlayerChargeView playerChargeView;
    @BindView(R.id.player_forbid_tip_view)
    PlayerForbidTipView playerForbidTipView;
    @BindView(R.id.player_trysee_end_view)
    PlayerTryseeEndView playerTryseeEndView;
    @BindView(R.id.player_devices_warning_view)
    PlayerDevicesWarningView playerDevicesWarningView;
    @BindView(R.id.corners_bg_for_small_play_bg_id)
    ImageView cornersBgForSmallPlayBgId;
    @BindView(R.id.player_dlna_view)
    PlayerDlnaViewV2 playerDlnaView;
    @BindView(R.id.player_listen_view)
    PlayerListenView playerListenView;
    @BindView(R.id.play_bottom_shadow_view)
    ImageView playBottomShadowView;
    @BindView(R.id.player_subtitle_error_view) //字幕错误类型
    PlayerSubtitleErrorView playerSubtitleErrorView;
    @BindView(R.id.player_carton_view) //卡顿提示
    PlayCartonView playerCartonView;
    /**
     * Position to seek to at the next onPrepared; set by seekTo, changeQuality and the local-play
     * overload, and zeroed after use, so 0 means no seek is pending.
     */
    private long breakPlayPosition;
    /**
     * Quality requested by the last changeQuality call; onPrepared reports it through
     * onChangedSuccess(String) when isChangeQuality is set.
     */
    private String mQuality;
    /**
     * True from onPrepared until the next setInfo clears it through resetParas; double-tap and
     * swipe gestures are ignored while it is false.
     */
    private boolean isPrepared = false;
    private boolean isOnline = false;
    /**
     * Set only when a quality change restarts playback instead of switching tracks, so that
     * onPrepared knows to report success; onPrepared clears it in every case.
     */
    private boolean isChangeQuality = false;
    private boolean isFrom4G = false;
    /**
     * When true and the clip is not a trial, onCompletion replays by calling setInfo again with
     * the stored resourceType, localUrl, quality and time.
     */
    private boolean isCycle = false;
    /**
     * Last time passed to setInfo; it fills the cTime, rTime and wTime fields of the auth request.
     * onPlayOnlineVideo passes 0 and both local-play methods pass 5.
     */
    private int time;
    private VideoViewBuilder.ResourceType resourceType;
    /**
     * Cache of the last isCanFull and isCanPlay results; both getters recompute on every call, so
     * these fields are only as current as the last query.
     */
    private boolean isCanFull = false;
    private boolean isCanPlay = true;
    /**
     * Written only by setCornersBgVisibility, as the inverse of its argument and only outside
     * class; while true, showPlayControllerView and dismissLoadingView leave the controller and
     * bottom shadow hidden.
     */
    private boolean isFull = false;
    private String quality;
    private String localUrl;
    private int videoSize;//视频大小
    /**
     * playType, player and cloudType are copied from PlayInfoEntity in onInitSuccess;
     * changeQuality reads playType and player to pick a track switch or a restart, and cloudType
     * is sent with every error event.
     */
    private int playType;
    private int player;
    /**
     * Starts at 1 so an error raised before the first onInitSuccess still reports a cloud type.
     */
    private int cloudType = 1;
    /**
     * Chooses how taps behave: in class the controller toggles locally with a 5-second auto-hide,
     * outside class a SCREEN_CHANGE message is posted for the host instead.
     */
    private boolean isFromClass = false;//判断当前页面，课堂内的视频，还是课堂外的视频
    @BindView(R.id.ch_subtitle_text)
    StrokeTextView chSubtitleText;//中文字幕
    @BindView(R.id.en_subtitle_text)
    StrokeTextView enSubtitleText;//英文字幕
    @BindView(R.id.player_trysee_toast_view)
    PlayerTryseeToastView playerTryseeToastView;
    @BindView(R.id.subtitle_layout)
    LinearLayout subtitleLayout;
    /**
     * Parsed subtitle cues; binarySearch2 expects them ordered by begin time and non-overlapping.
     * It is null while a download is pending and stays null after a failed parse, which makes
     * every subtitle update return early.
     */
    private List<SubtitleEntity> mSrtList;
    /**
     * These sizes and margins are recomputed by subtitleForFull for the full or small layout and
     * read by changeSubtitle, so subtitleForFull must run before changeSubtitle for them to take
     * effect.
     */
    private int oneLineTextSize;//单行字幕字体大小
    private int twoLineChTextSize;//中文双行字幕字体大小
    private int twoLineEnTextSize;//英文双行字幕字体大小
    private int oneLineBottomMargin;//单行字幕距离底部的距离
    private int twoLineChBottomMargin;//双行字幕，中文距离底部距离
    /**
     * Held references to the two subtitle lines' LayoutParams; changeSubtitle edits bottomMargin
     * on these objects directly instead of setting new params.
     */
    private LinearLayout.LayoutParams chSubtitleTextParas;
    private LinearLayout.LayoutParams enSubtitleTextParas;
    /**
     * Written by the download listener and downLoadSubtitle; reported to callers through
     * getSubtitleCorrect.
     */
    private boolean isSubtitleCorrect = false;//字幕是否正常
    private boolean isPreview = false;//是否是试看视频
    private int previewDur;//试看时长
    /**
     * Set from PlayInfoEntity and forced true by downLoadSubtitle for any non-empty subtitle URL;
     * progress updates and seek relocation skip subtitles while it is false.
     */
    private boolean isPure = false;//判断当前视频是否有字幕
    /**
     * getSubtitlePure returns isPure for online play and this flag for local play.
     */
    private boolean isLocalPure = false;//本地视频是否有字幕
    private String ipId;//本地视频需要
    /**
     * Set when subtitleLocate finds no cue at the current position; the next onProgressUpdate then
     * searches the whole list again instead of stepping forward from currentSrtListIndex.
     */
    private boolean isNeedLocate = false;//是否要定位
    /**
     * Cleared by the local-play overload when sign is 0 and set back to true by onPlayOnlineVideo;
     * while false, subtitle text is never updated.
     */
    private boolean isNew = true;//为 false 时不显示字幕
    private boolean isLock = false;
    /**
     * Index in mSrtList of the cue to test next; reset to 0 in onPrepared, moved by subtitleLocate
     * and advanced one step at a time by onProgressUpdate. It can reach mSrtList.size() after the
     * last cue ends.
     */
    private int currentSrtListIndex;

    /**
     * Every constructor calls initView, so the layout is inflated and bound however the view is
     * created.
     */
    public VideoPlayerViewV2(@NonNull Context context) {
        super(context);
        initView();
    }

    public VideoPlayerViewV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VideoPlayerViewV2(@NonNull Context context, @Nullable AttributeSet attrs,
                             @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * resolutionUtil must be assigned first because every size set below goes through it; the
     * subtitle metrics and saved subtitle type are applied only after binding, since they touch
     * the bound text views.
     */
    public void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Inflating with this view as root attaches the layout's children directly to it, and the
        // returned view is this view itself, which ButterKnife then binds.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_activity_player_video_view_v2, this);
        setLayoutParams(
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, view);
        // One params variable is reused for three children, each cast assuming the child sits in a
        // RelativeLayout; margins changed on the held objects apply at the first layout pass.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playerCartonView.getLayoutParams();//卡顿提示view参数
        params.bottomMargin = resolutionUtil.px2dp2pxHeight(150);

        params = (RelativeLayout.LayoutParams) playerControllerView.getLayoutParams();
        params.height = resolutionUtil.px2dp2pxHeight(167.04f);//出现控制器的高度
        chSubtitleTextParas = (LinearLayout.LayoutParams) chSubtitleText.getLayoutParams();//中文
        enSubtitleTextParas = (LinearLayout.LayoutParams) enSubtitleText.getLayoutParams();//英文
        params = (RelativeLayout.LayoutParams) playerTryseeToastView.getLayoutParams();//试看提示
        params.bottomMargin = resolutionUtil.px2dp2pxHeight(86.4f);

        // Starts with the full-size subtitle metrics; subtitleForFull itself reapplies the saved
        // subtitle type, and the next line applies it once more.
        subtitleForFull(true);

        changeSubtitle(SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType());//回显当前字幕的展示类型

        // Shows the loading spinner only when none of the blocking overlays is visible in the
        // freshly inflated layout.
        if (isCanFull()) {
            showLoadingView();
        }

        // dismissErrorView also shows the controller and posts TOP_BAR_SHOW, so the host receives
        // a top-bar event during construction.
        dismissErrorView();
        // Without this registration none of the player callbacks below, such as onPrepared or
        // onProgressUpdate, reach this view.
        zalneniaVideoView.setIVideoViewCallBack(this);

        // The listening overlay shares onClick with the rest of the view, so tapping it toggles
        // the controller in class or posts SCREEN_CHANGE outside class.
        playerListenView.setOnClickListener(this);

        setGuestAction();
    }

    //设置手势监听
    private void setGuestAction() {
        // setVideoGestureListener is inherited; the callbacks are guarded by isPrepared, isLock
        // and isCanPlay so no gesture acts on an unprepared player, a locked screen, or a video
        // hidden behind a blocking overlay.
        setVideoGestureListener(new VideoGestureListener() {
            //双击暂停或者播放
            @Override
            public void onDoubleTapGesture(MotionEvent e) {
                Log.d(TAG, "=== onDoubleTapGesture === isLock: " + isLock + "=== isPrepared: " + isPrepared);
                // A double tap before onPrepared is dropped, which keeps changePlayState from
                // starting a player that has nothing loaded.
                if (!isPrepared) {
                    return;
                }
                //判断是否锁屏锁定  锁屏 所有操作都禁止
                if (isLock) {
                    return;
                }
                if (!isCanPlay()) {
                    return;
                }
                // The tap itself carries no direction; changePlayState pauses or starts based on
                // isPlaying at this moment.
                changePlayState();
            }

            //滑动快进快退操作 && 进度显示
            @Override
            public void onFF_REWGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                Log.d(TAG, "=== onFF_REWGesture === isLock: " + isLock + "==isPrepared: " + isPrepared);
                if (!isPrepared) {
                    return;
                }
                if (isLock) {
                    return;
                }
                // Swipe seeking only works during active playback, so a swipe on a paused video
                // does nothing.
                if (!isPlaying()) {
                    return;
                }
                if (!isCanPlay()) {
                    return;
                }
                // handlerSeekProgress updates mControlSeekTime and mTotalTime before the gesture
                // view is redrawn with them; the real seek waits until onEndFF_REW.
                showPlayGestureView();
                handlerSeekProgress(e1, e2, distanceX, distanceY);
                updateProgress(mControlSeekTime, mTotalTime);
            }

            //滑动结束屏幕的操作
            @Override
            public void onEndFF_REW(MotionEvent e1) {
                Log.d(TAG, "=== onEndFF_REW ===" + "isPlayGestureViewVisible： " + isPlayGestureViewVisible());
                // The seek happens only if the progress overlay was shown, meaning a qualifying
                // swipe occurred; the reset runs either way so the next swipe starts again from
                // the playback position.
                if (isPlayGestureViewVisible()) {
                    playerGestureView.dismiss();
                    zalneniaVideoView.seekTo(mControlSeekTime);
                }
                resetGestureAttribute();
            }

            //单击屏幕出现操作View
            @Override
            public void onSingleTapGesture(MotionEvent e) {
                Log.d(TAG, "=== onSingleTapGesture === isFromClass: " + isFromClass);
                Log.d(TAG, "=== onSingleTapGesture === isPrepared: " + isPrepared);
                // In class the controller is toggled here, and the auto-hide timer is cancelled on
                // hide and restarted on show so the two never disagree.
                if (isFromClass) {//在课堂内
                    if (playerControllerView.getVisibility() == VISIBLE) {
                        dismissPlayControllerView();
                        removeHandlerForPlayControllerView();
                    } else {
                        showPlayControllerView();
                        sendHandlerForPlayControllerView();
                    }
                } else {//在课堂外
                    // Outside class the view does not toggle anything itself; the host decides
                    // what a tap means.
                    EventBus.getDefault().post(new EventPlayMessage(VideoPlayerViewV2.CLASS_NAME, SCREEN_CHANGE));
                }
            }

            @Override
            public void onDown(MotionEvent e1) {
                Log.d(TAG, "=== onDown === ");
            }
        });
    }

    @Override
    public void onInfo(AgentObj agentObj, int what, long extra, float pixelsInBufferVelocity) {
    }

    @Override
    public void onBufferingUpdate(AgentObj agentObj, int percent) {

    }

    /**
     * Called after every completed seek, whether from a swipe, the progress bar or onPrepared's
     * pending seek.
     */
    @Override
    public void onSeekComplete(AgentObj agentObj) {
        Log.i("SRT", "进度条---------->拖动结束了！！！！！！currentPos--> " + zalneniaVideoView.getCurrentPosition());
        //用来标记 视频拖动播放
        if (isCanPlay()) {
            // This restart is what resumes playback after onEventDispose paused the video at the
            // start of a progress-bar drag; a blocking overlay keeps it paused.
            zalneniaVideoView.start();
        }

        // Without subtitles, or with subtitles turned off, there is no cue to relocate.
        if (!isPure) {
            return;
        }
        if (!isNew) {
            return;
        }

        // Relocation is needed because onProgressUpdate only scans forward from
        // currentSrtListIndex, so after a backward seek it would never find the earlier cue.
        subtitleLocate();
    }

    /**
     * 手动拖动进度条后，字幕重新定位
     */
    private void subtitleLocate() {
        // An empty or not yet parsed list leaves isNeedLocate and the subtitle text untouched.
        if (mSrtList == null || mSrtList.size() <= 0) {
            return;
        }

        Log.i("SRT", "重新定位currentSrtListIndex，当前currentPos--> " + zalneniaVideoView.getCurrentPosition());

        long startTime = System.currentTimeMillis();

        // Example: cues [0,2000), [3000,5000), [6000,8000) with position 4000 return index 1;
        // position 2500 lies in a gap and returns -1.
        int index = binarySearch2(mSrtList, zalneniaVideoView.getCurrentPosition());

        if (index != -1) {
            Log.i("SRT", "binarySearch1，耗时 -----> " + (System.currentTimeMillis() - startTime));

            // Pointing currentSrtListIndex at the found cue lets the forward scan in
            // onProgressUpdate continue from here.
            currentSrtListIndex = index;

            enSubtitleText.setText(mSrtList.get(currentSrtListIndex).getEnSubtitle());
            chSubtitleText.setText(mSrtList.get(currentSrtListIndex).getCnSubtitle());

            isNeedLocate = false;
            Log.i("SRT", "重新定位当前字幕，当前播放的是：" + (currentSrtListIndex + 1));
        } else {
            // On a miss the text is cleared and the next progress update searches again, so a seek
            // into a gap picks up the next cue once playback reaches its begin time.
            isNeedLocate = true;
            enSubtitleText.setText("");
            chSubtitleText.setText("");
            Log.i("SRT", "重新定位当前字幕---->失败");
        }
    }

    /**
     * Returns the index of the cue whose half-open range [begin, end) contains target, or -1.
     * Trace with cues [0,2000), [3000,5000), [6000,8000) and target 2500: mid 1 has begin 3000
     * above target, so end becomes 0; mid 0 ends at 2000, so start becomes 1; start exceeds end
     * and -1 is returned.
     */
    private int binarySearch2(List<SubtitleEntity> values, long target) {
        int start = 0;
        int end = values.size() - 1;

        while (start <= end) {
            int mid = (start + end) / 2;
            if (target >= values.get(mid).getBeginTime()
                    && target < mSrtList.get(mid).getEndTime()) {
                return mid;
            }

            // A target before the middle cue's begin goes left; any other miss, at or past its
            // end, goes right.
            if (target < values.get(mid).getBeginTime()) {
                end = mid - 1;
            } else {
                start = mid + 1;
            }

        }
        return -1;
    }

    @Override
    public void onVideoSizeChanged(AgentObj agentObj, int width, int height, int sarNum, int sarDen) {

    }

    /**
     * Code -1 marks this player-exit case in the error overlay, distinct from codes passed in by
     * onError.
     */
    @Override
    public void onPlayerErrorExit() {
        showErrorView(-1, "播放器错误，请重试");
    }

    @Override
    public void onLog(int logLevel, String log) {
        // Every player log line is forwarded to the app's log store; logLevel is not used to
        // filter.
        AliLogUtil.getInstance(ZalneNiaApplication.getInstance()).save(log);
    }

    @Override
    public void onResetMedia() {
    }

    /**
     * Starts the video and the controller's own play state together, then hides the forbid tip if
     * it is up, so both playForForbidTip and a plain start clear it.
     */
    @Override
    public void onStartMedia() {
        Log.d(TAG, "--playState---onStartMedia-----");
        if (zalneniaVideoView != null) {
            zalneniaVideoView.start();
            playerControllerView.start();
            if (playerForbidTipView.getViewVisibility() == View.VISIBLE) {
                playerForbidTipView.setVisibility(GONE);//拦摄后，点击继续播放，隐藏禁播view
            }
        }

        // The gesture guide check runs on every start, whether or not the video view is present.
        checkIsShowGestureGuideView();
    }

    //检测是否展示手势引导
    private void checkIsShowGestureGuideView() {
        // In class the guide is scheduled after 1000; outside class gestures are first disabled,
        // then the guide is scheduled in full screen and gestures are re-enabled in the small
        // screen, so they stay off here while the guide is pending.
        Log.d(TAG, "--playState---onStartMedia-----isFromClass:" + isFromClass);
        if (isNeedShowGestureGuideView()) {
            Log.d(TAG, "--needShowGestureGuideView----");
            if (isFromClass) {
                // Repeated starts can queue this message more than once; handleMessage removes the
                // pending copies when the first one fires, so the guide is shown once per burst.
                mHandler.sendEmptyMessageDelayed(MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY, 1000);
            } else {
                // mGestureEnable and mIsFullScree are superclass fields; this view only writes
                // mIsFullScree through setIsFullScree.
                mGestureEnable = false;
                if (mIsFullScree) {
                    mHandler.sendEmptyMessageDelayed(MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY, 1000);
                } else {
                    mGestureEnable = true;
                }
            }
        }
    }

    /**
     * Pauses the video and the controller's play state together; onFocusPause and
     * onReleaseFocusPause both route here.
     */
    @Override
    public void onPauseMedia() {
        Log.d(TAG, "--playState---onPauseMedia-----");
        if (zalneniaVideoView != null) {
            zalneniaVideoView.pause(true);
            playerControllerView.pause();
        }
    }

    @Override
    public void onResumeMedia() {
        Log.d(TAG, "--playState---onResumeMedia-----");
    }

    @Override
    public void onStopMedia() {
        Log.d(TAG, "---playState--onStopMedia-----");
    }

    @Override
    public void onSwitchIP() {

    }

    @Override
    public void onProgressStop() {

    }

    /**
     * Each tick first refreshes the controller's progress bar, then updates subtitles when the
     * clip has them, they are switched on, and a cue list is loaded.
     */
    @Override
    public void onProgressUpdate(long position, long duration, long totalLength, int bufferTime, long rbTime) {
        Log.i("SRT", "=== onProgressUpdate === " + ",currentPos = " + position + " ,bufferPos = " + duration + " ,hadPlay = " + bufferTime);
        if (null != playerControllerView) {
            playerControllerView.updateProgress((int) position, (int) duration, (int) totalLength, bufferTime);
        }

        if (!isPure) {
            return;
        }
        if (!isNew) {
            return;
        }

        if (mSrtList == null || mSrtList.size() <= 0) {
            return;
        }

        // After a failed relocation the full search runs again; otherwise the scan starts at the
        // current cue, which is cheap because playback mostly moves forward.
        if (isNeedLocate) {
            subtitleLocate();
        } else {
            // Example with cues A [0,2000) and B [3000,5000), index 0: at 1500 A is shown; at 2500
            // A has ended, so text is cleared and the index moves to 1; at 3100 B is shown. Past
            // the last cue the index reaches size and the loop no longer runs.
            for (int i = currentSrtListIndex; i <= mSrtList.size() - 1; i++) {
                if (position >= mSrtList.get(i).getBeginTime() && position < mSrtList.get(i).getEndTime()) {
                    enSubtitleText.setText(mSrtList.get(i).getEnSubtitle());
                    chSubtitleText.setText(mSrtList.get(i).getCnSubtitle());

                    currentSrtListIndex = i;

                    Log.i("SRT", "当前播放的是：" + (currentSrtListIndex + 1));

                    return;
                } else if (position >= mSrtList.get(currentSrtListIndex).getEndTime()) {
                    Log.i("SRT", "本句结束准备进入下一句");

                    enSubtitleText.setText("");
                    chSubtitleText.setText("");

                    // Only one step per tick: if playback jumped past a whole cue, the next ticks
                    // clear and advance again until a cue matches, so no cue is skipped by a large
                    // jump in index.
                    currentSrtListIndex++;
                    return;
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Also reached with a null agent from onEventDispose when the progress bar is dragged to the
     * end; the agent argument is not read here.
     */
    @Override
    public void onCompletion(AgentObj agentObj) {
        Log.i(TAG, "====== onCompletion() ======");
        if (isPreview) {
            showTryseeEndView();
        } else {
            if (isCycle) {
                // Replay goes through setInfo, so a fresh auth request is built from the stored
                // arguments rather than seeking back.
                setInfo(resourceType, localUrl, quality, time);
            } else {
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, ON_COMPLETE));
            }
        }
    }

    /**
     * Shows the error overlay with a fixed tip text, posts the error code with cloudType for the
     * host, and hides any stall hint so two overlays don't stack.
     */
    @Override
    public boolean onError(AgentObj agentObj, int what, int extra) {
        showErrorView(what, getResources().getString(R.string.play_error_view_default_tip_text));
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_PLAY_ERROR, what, String.valueOf(cloudType)));
        playerCartonView.hide();
        return false;
    }

    /**
     * Same handling as the int-extra variant; msg is not shown, the fixed tip text is used
     * instead.
     */
    @Override
    public boolean onError(AgentObj agentObj, int what, String msg) {
        showErrorView(what, getResources().getString(R.string.play_error_view_default_tip_text));
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_PLAY_ERROR, what, String.valueOf(cloudType)));
        playerCartonView.hide();
        return false;
    }

    /**
     * Order matters: the prepared flag and subtitle index are reset first, loading is hidden
     * (which may show the controller), the host is notified, then the pending seek, quality report
     * and speed are applied to the new playback.
     */
    @Override
    public void onPrepared(AgentObj agentObj) {
        Log.i(TAG, "=== onPrepared === ");
        isPrepared = true;
        currentSrtListIndex = 0;//初始化下
        dismissLoadingView();
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, ON_PREPARE));

        resetSubtitle();
        // The seek is deferred to here from seekTo, changeQuality and local play; zeroing it keeps
        // a later prepare, such as a loop replay, from seeking again.
        if (0 != breakPlayPosition) {
            zalneniaVideoView.seekTo(breakPlayPosition);
            breakPlayPosition = 0;
        }

        // Only restart-based quality changes report success here; track switches report through
        // onChangedSuccess(int) instead.
        if (isChangeQuality) {
            onChangedSuccess(mQuality);
        }
        isChangeQuality = false;
        sendHandlerForPlayControllerView();

        // Reapplies the current speed to each newly prepared playback through the overriding
        // setPlaySpeed below.
        setPlaySpeed(getPlaySpeed());

        // Clears any half-built swipe so a gesture started before preparation can't seek to a
        // stale target.
        resetGestureAttribute();
    }

    @Override
    public void onFocusStart() {

    }

    /**
     * Losing audio focus pauses both video and controller through onPauseMedia.
     */
    @Override
    public void onFocusPause() {
        Log.i(TAG, "=== onFocusPause === ");
        onPauseMedia();
    }

    @Override
    public void onReleaseFocusPause() {
        Log.i(TAG, "=== onReleaseFocusPause === ");
        onPauseMedia();
    }

    /**
     * Runs when the play-info request succeeds: it clears blocking overlays, copies play settings,
     * starts ping and DNS diagnostics for the play host, and starts the subtitle download when the
     * clip has subtitles and a network is available. A null entity changes nothing.
     */
    @Override
    public void onInitSuccess(PlayInfoEntity playInfoEntity) {
        if (playInfoEntity == null) {
            return;
        }
        this.playInfoEntity = playInfoEntity;

        DateUtils.verifyServerTime(String.valueOf(playInfoEntity.getCurrentTime()));
        dismissErrorView();//如果当前播放器loading界面显示err，收将err界面关闭
        dismissChargeView();//收费提示相关接口均关闭相关收费提示界面
        dismissTryseeEndView();//隐藏试看结束界面。
        dismissDeviceWarningView();

        this.playType = playInfoEntity.getPlayType();
        this.cloudType = playInfoEntity.getCloudType();
        this.videoSize = playInfoEntity.getSize();
        this.player = playInfoEntity.getPlayer();
        this.isPure = playInfoEntity.isPure();

        this.isPreview = playInfoEntity.isPreview();
        // previewDur is set before the toast is shown because showTryseeToastView reads it.
        if (isPreview) {
            this.previewDur = playInfoEntity.getPreviewDur();

            showTryseeToastView();
        }

        // Only a parseable, non-empty URL is used for diagnostics and IP setup; an empty URL skips
        // the block entirely.
        String playUrl = playInfoEntity.getPlayUrl();
        if (!TextUtils.isEmpty(playUrl)) {
            try {
                URL url = new URL(playUrl);

                // The host is stored app-wide before pingStart, which reads it and returns early
                // when it is empty.
                ZalneNiaApplication.playHost = url.getHost();

                pingStart();

                FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save("host--->" + url.getHost());

                // The IPs resolved for the play host are given to the video view; the lookup is
                // repeated for the log line that follows.
                String[] ips = OkHttpDns.getInstance(ZalneNiaApplication.getInstance()).getIps(url.getHost());

                FeedBackUtil.getInstance(getContext().getApplicationContext()).save("ips--->" + Arrays.toString(OkHttpDns.getInstance(ZalneNiaApplication.getInstance()).getIps(url.getHost())));

                zalneniaVideoView.setIps(ips);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                saveLocalLog("ips出错 --->" + e.toString());
            }
        }

        saveLocalLog("onInitSuccess --> playType:" + playType + " ,player:" + player + " ,cloudType:" + cloudType
                + " ,videoSize:" + videoSize + "," + "isPure: " + isPure);

        // The subtitle container follows the clip's flag even when the download below is skipped
        // for lack of network.
        if (isPure) {
            subtitleLayout.setVisibility(View.VISIBLE);
        } else {
            subtitleLayout.setVisibility(View.GONE);
        }

        // The second argument is the save key: online clips use the drama's ipId when a drama
        // attribute exists and "1000" otherwise, and local clips use the ipId passed to the
        // local-play overload.
        if (isPure && NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            saveLocalLog("onInitSuccess --> 开始下载字幕文件");

            if (playInfoEntity.getDramaAttr() == null) {
                downLoadSubtitle(playInfoEntity.getSubtitleUrl(), isOnline ? "1000" : ipId);
            } else {
                downLoadSubtitle(playInfoEntity.getSubtitleUrl(), isOnline ? playInfoEntity.getDramaAttr().getIpId() : ipId);
            }
        }
    }

    /**
     * Starts loading subtitles for a new clip. mSrtList is cleared first so cues from the previous
     * clip are never shown while the new file loads.
     */
    private void downLoadSubtitle(String subtitleUrl, String savePath) {
        mSrtList = null;
        // An empty URL marks the local clip as having no subtitles and leaves isPure as it was.
        if (TextUtil.isEmpty(subtitleUrl)) {
            isLocalPure = false;
        } else {

            // Only URLs ending in ".srt" are downloaded; the result arrives through
            // mDownloadListener, which parses the file into mSrtList.
            if (subtitleUrl.endsWith(".srt")) {//字幕是srt格式
                SubtitleDownloader.getInstance().download(subtitleUrl, savePath);
                SubtitleDownloader.getInstance().setOnDownloadListener(mDownloadListener);
            } else {//不支持的字幕格式
                isSubtitleCorrect = false;
                // Type 1 on the subtitle error overlay is used for an unsupported format, 2 for a
                // failed download and 3 for a failed parse.
                playerSubtitleErrorView.show(1);
            }

            // Both flags are set for any non-empty URL, including an unsupported format, so
            // getSubtitlePure can report subtitles while getSubtitleCorrect reports false.
            isLocalPure = true;
            isPure = true;
        }
    }

    /**
     * The fresh-download and already-downloaded paths parse the file the same way; any parse
     * exception leaves mSrtList null, which makes every subtitle update return early.
     */
    private SubtitleDownloader.SubtitleDownloadListener mDownloadListener = new SubtitleDownloader.SubtitleDownloadListener() {
        @Override
        public void onDownloadStart() {
        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onDownLoadSuccess(File file) {
            playerSubtitleErrorView.dismiss();

            try {
                // On success isSubtitleCorrect flips to true and the next progress tick starts
                // showing cues from currentSrtListIndex.
                mSrtList = SubtitleParser.loadVideoSubtitles(file.getPath());
                isSubtitleCorrect = true;
            } catch (Exception e) {
                // The previous error state was dismissed above, so only the parse failure is shown
                // here.
                playerSubtitleErrorView.show(3);
                isSubtitleCorrect = false;
                saveLocalLog("解析字幕异常，e：" + e.toString());
            }
        }

        @Override
        public void onDownLoadFail(String errorMsg) {
            saveLocalLog("下载字幕异常，e：" + errorMsg);
            playerSubtitleErrorView.show(2);
            isSubtitleCorrect = false;
        }

        @Override
        public void hadDownLoad(File file) {
            playerSubtitleErrorView.dismiss();

            try {
                mSrtList = SubtitleParser.loadVideoSubtitles(file.getPath());
                isSubtitleCorrect = true;
            } catch (Exception e) {
                playerSubtitleErrorView.show(3);
                isSubtitleCorrect = false;
                saveLocalLog("解析字幕异常，e：" + e.toString());
            }
        }
    };

    /**
     * Routes init failures by code: two codes open the charge overlay, two others the device
     * warning, and every other code the generic error overlay with the server's description.
     */
    @Override
    public void onInitFailure(int errCode, String description) {
        saveLocalLog("onInitFailure --> errorCode = " + errCode + " , errorMsg = " + description);
        // Codes 201001 and 201002 are also matched in showChargeView, which picks the overlay
        // variant from the same value.
        switch (errCode) {
            case 201001:
            case 201002:
                showChargeView(errCode);
                break;
            case 201005:
            case 201007:
                showDeviceWarningView(errCode, description);
                break;
            default:
                showErrorView(errCode, description);
                break;
        }
    }

    @Override
    public void onTokenRefreshed(TokenEntity tokenEntity) {

    }

    @Override
    public void onFeedBack(String msg) {
        saveLocalLog(msg);
    }

    /**
     * Picks the stall-hint variant from the current quality; onEventDispose handles its clicks,
     * treating index 1 as a switch to "FD" and index 2 as a log upload.
     */
    @Override
    public void onAlertDefinitionDown() {
        if ("FD".equals(getPlayerQuality())) {
            saveLocalLog("播放卡顿, 一键反馈");

            playerCartonView.show(2);
        } else {
            saveLocalLog("播放卡顿，点击切换至 标清");

            // 弹出卡顿提示界面
            playerCartonView.show(1);
        }
    }

    /**
     * 改变字幕显示逻辑
     */
    @Override
    public void changeSubtitle(int subtitleType) {
        // Type 1 shows only the English line, 2 only the Chinese line, 3 both and 4 neither; any
        // other value changes nothing. Sizes and margins come from subtitleForFull, so it must
        // have run for the current layout.
        saveLocalLog("设置字幕显示==" + subtitleType);
        if (subtitleType == 1) {
            if (chSubtitleText.getVisibility() == View.VISIBLE) {
                chSubtitleText.setVisibility(GONE);
            }

            if (enSubtitleText.getVisibility() == View.GONE ) {
                enSubtitleText.setVisibility(VISIBLE);
            }

            // In the single-line modes only the visible line's margin and size are set.
            enSubtitleTextParas.bottomMargin = oneLineBottomMargin;
            enSubtitleText.setTextSize(oneLineTextSize);
        } else if (subtitleType == 2) {

            if (enSubtitleText.getVisibility() == View.VISIBLE) {
                enSubtitleText.setVisibility(GONE);
            }

            if (chSubtitleText.getVisibility() == View.GONE) {
                chSubtitleText.setVisibility(VISIBLE);
            }

            chSubtitleTextParas.bottomMargin = oneLineBottomMargin;
            chSubtitleText.setTextSize(oneLineTextSize);
        } else if (subtitleType == 3) {
            if (enSubtitleText.getVisibility() == View.GONE) {
                enSubtitleText.setVisibility(VISIBLE);
            }
            if (chSubtitleText.getVisibility() == View.GONE) {
                chSubtitleText.setVisibility(VISIBLE);
            }

            // In the two-line mode only the Chinese line's bottom margin is set; the English line
            // keeps its previous margin and gets the two-line English size.
            chSubtitleTextParas.bottomMargin = twoLineChBottomMargin;
            chSubtitleText.setTextSize(twoLineChTextSize);
            enSubtitleText.setTextSize(twoLineEnTextSize);
        } else if (subtitleType == 4) {
            if (enSubtitleText.getVisibility() == View.VISIBLE) {
                enSubtitleText.setVisibility(GONE);
            }
            if (chSubtitleText.getVisibility() == View.VISIBLE) {
                chSubtitleText.setVisibility(GONE);
            }
        }
    }

    /**
     * Track-switch result: the index is turned into a definition name by the video view, then
     * playback resumes and the loading spinner is hidden.
     */
    @Override
    public void onChangedSuccess(int index) {
        saveLocalLog("onChangeQualitySuccess：" + index);
        onChangedSuccessToast(zalneniaVideoView.getCurrentDefinitionByIndex(index));
        zalneniaVideoView.start();
        dismissLoadingView();
    }

    /**
     * Restart result, called from onPrepared with the quality stored by changeQuality; it only
     * saves, logs and toasts, since onPrepared has already hidden loading.
     */
    public void onChangedSuccess(String platform) {
        Log.i("ALI_PLAYER", "onChangedSuccess========= quality : " + platform);
        saveLocalLog("onChangeQualitySuccess：" + platform);
        onChangedSuccessToast(platform);
    }

    /**
     * 清晰度切换成功后的吐司提示.
     */
    private void onChangedSuccessToast(String platform) {
        // The new quality is saved before choosing the toast; "FD", "LD" and "SD" are matched
        // against getPlayerQuality and "HD" against the saved preference.
        QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).setQualityType(platform);

        if (getPlayerQuality().equals("FD")) {
            // The "FD" toast is skipped when changeQuality was called with isFrom4G true.
            if (!isFrom4G) {
                ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getContext().getString(R.string.quality_fluent));
            }
        } else if (getPlayerQuality().equals("LD")) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getContext().getString(R.string.quality_low));
        } else if (getPlayerQuality().equals("SD")) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getContext().getString(R.string.quality_stand));
        } else if (QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType().equals("HD")) {
            // Any other quality value shows no toast.
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getContext().getString(R.string.quality_1080));
        }
    }

    /**
     * A failed switch only toasts and hides loading; the previous quality keeps playing.
     */
    @Override
    public void onChangedFail(int index, long code) {
        saveLocalLog("onChangeQualityFail i: " + index + ",s: " + code);
        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "切换失败!");

        dismissLoadingView();
    }

    /**
     * Switches quality either in place or by restarting playback. The in-place track switch is
     * used only when playType is 0, playback is online, and player maps to that specific
     * VideoType; every other case restarts.
     */
    @Override
    public void changeQuality(String platform, boolean isFrom4G) {
        if (zalneniaVideoView != null) {

            // VideoType.valueOf(player) is evaluated only when the first two conditions hold,
            // because && stops at the first false operand.
            if (playType == 0 && isOnline && (VideoViewBuilder.VideoType.valueOf(player)) == VideoViewBuilder.VideoType.Ali) {
                zalneniaVideoView.selectTrack(platform);
            } else {
                // The restart path records the current position and sets isChangeQuality before
                // onPlayOnlineVideo, so onPrepared resumes at that position and reports the
                // change.
                breakPlayPosition = zalneniaVideoView.getCurrentPosition();
                isChangeQuality = true;
                // Sets the superclass's startType field, which setInfo copies into the auth
                // request built next.
                startType = "3";
                onPlayOnlineVideo(platform);
            }
            showLoadingView();
            // Stored after the request is issued; onChangedSuccessToast reads isFrom4G and
            // onPrepared reads mQuality.
            this.isFrom4G = isFrom4G;
            this.mQuality = platform;
        }
    }

    /**
     * Online playback re-enables subtitles and starts with time 0 and no local URL; subtitles are
     * downloaded later in onInitSuccess.
     */
    @Override
    public void onPlayOnlineVideo(String platform) {
        if (zalneniaVideoView != null) {
            isOnline = true;
            isNew = true;
            setInfo(VideoViewBuilder.ResourceType.online, null, platform, 0);
        }
    }

    /**
     * Local playback without subtitle arguments leaves isNew, ipId and any pending seek as they
     * were.
     */
    @Override
    public void onPlayLocalVideo(String localUrl) {
        dismissErrorView();
        dismissNoNetView();
        if (zalneniaVideoView != null) {
            isOnline = false;
            setInfo(VideoViewBuilder.ResourceType.local, localUrl, getPlayerQuality(), 5);
        }
    }

    /**
     * Plays a local file with its own subtitles and resume position; sign 0 turns subtitle display
     * off for this clip. The subtitle download is started here directly, with ipId as the save
     * key.
     */
    public void onPlayLocalVideo(String localUrl, String subtitleUrl, String ipId, long breakPlayPosition, int sign) {
        dismissErrorView();
        dismissNoNetView();

        this.ipId = ipId;
        this.breakPlayPosition = breakPlayPosition;
        // Any non-zero sign turns subtitles on.
        isNew = sign != 0;

        if (zalneniaVideoView != null) {
            isOnline = false;
            setInfo(VideoViewBuilder.ResourceType.local, localUrl, getPlayerQuality(), 5);
        }
        // Runs even when the video view is null, so subtitle loading does not depend on playback
        // starting.
        downLoadSubtitle(subtitleUrl, ipId);
    }

    /**
     * 记录准备完成后要跳转到的进度.
     */
    @Override
    public void seekTo(long position) {
        // Nothing is sought now; onPrepared applies this value and clears it.
        breakPlayPosition = position;
    }

    /**
     * 是否是循环
     */
    @Override
    public void setIsCycle(boolean isCycle) {
        // Read only by onCompletion, which replays through setInfo when it is true and the clip is
        // not a trial.
        this.isCycle = isCycle;
    }

    /**
     * Reports the casting overlay's visibility, the one overlay that isCanPlay counts but
     * getMenuState does not.
     */
    public boolean isDlnaViewShow() {
        return playerDlnaView.getVisibility() == VISIBLE;
    }

    /**
     * Same behaviour as a single tap, so clicks on the listening overlay act like taps on the
     * video.
     */
    @Override
    public void onClick(View view) {
        if (isFromClass) {
            if (playerControllerView.getVisibility() == VISIBLE) {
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

    /**
     * Begins a diagnostic ping of the play host recorded by onInitSuccess. pingStr must be created
     * here before the ping starts, because the callback appends to it.
     */
    public void pingStart() {

        if (TextUtil.isEmpty(ZalneNiaApplication.playHost)) {
            return;
        }

        // A new buffer per call drops text from any earlier ping, so each log holds one host's
        // result.
        pingStr = new StringBuffer();
        pingStr.append("HOST:" + ZalneNiaApplication.playHost);
        Pinger.ping(ZalneNiaApplication.playHost, 10, new PingEventListener(), pingCallback);
    }

    /**
     * On completion the ping result is appended to the host line, saved to the ping log, and a
     * feedback upload is requested.
     */
    private Pinger.PingCallback pingCallback = new Pinger.PingCallback() {

        @Override
        public void complete(Pinger.PingResult pingResult) {
            String info = pingResult.result;

            pingStr.append("\n\n" + info + "\n\n");

            PingLogUtil.getInstance(ZalneNiaApplication.getInstance()).save(pingStr.toString());

            FeedbackLogUploader2.getInstance().sendFeedback();
        }
    };

    /**
     * A Handler built with a Callback uses the looper of the thread that constructs the view; all
     * delayed controller and guide actions run on it.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW:
                    // Removing pending copies of the same code keeps a burst of schedules from
                    // firing the action several times.
                    mHandler.removeMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW);
                    dismissPlayControllerView();
                    break;
                case MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY:
                    mHandler.removeMessages(MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY);
                    showGestureGuideViewByFirst();
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well, which is empty in
            // a plain Handler.
            return false;
        }
    });

    /**
     * 首次播放，展示手势引导
     */
    private void showGestureGuideViewByFirst() {
        // The controller is hidden first so it does not overlap the gesture guide.
        Log.d(TAG, "--showGestureGuideViewByFirst--");
        if (zalneniaVideoView != null) {
            dismissPlayControllerView();

            showGestureGuideView(new OnGestureGuideCompleteListener() {
                @Override
                public void complete() {
                    Log.d(TAG, "--playState---onStartMedia---needShowGestureGuideView==true--complete--");
                }

                @Override
                public void start() {

                }
            });
        }
    }

    /**
     * 改变播放按钮状态，并且通知播放或者停止视频
     */
    private void changePlayState() {
        // The pause path posts MSG_WHAT_REMOVE_FULL_HANDLER and cancels the in-class auto-hide so
        // the controller stays up while paused; the start path posts MSG_WHAT_SEND_FULL_HANDLER
        // and restarts the 5-second auto-hide.
        if (isPlaying()) {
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

    /**
     * Only in class does anything get removed; outside class sendHandlerForPlayControllerView
     * never schedules the message in the first place.
     */
    public void removeHandlerForPlayControllerView() {
        if (isFromClass) {
            if (mHandler.hasMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW)) {
                mHandler.removeMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW);
            }
        }
    }

    /**
     * Used throughout for diagnostic lines kept in the feedback log.
     */
    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);
    }

    /**
     * 是否能进行全屏，半屏
     */
    public boolean isCanFull() {
        //播放过程中，出现收费提示,欠费提示,禁播提示层,无网提示层，试看结束提示层 点击全屏按钮，不执行所有操作
        isCanFull = !(playerChargeView.getVisibility() == VISIBLE ||
                playerNoNetView.getVisibility() == VISIBLE ||
                playerForbidTipView.getVisibility() == VISIBLE ||
                playerTryseeEndView.getVisibility() == VISIBLE ||
                playerEndView.getVisibility() == VISIBLE ||
                playerDlnaView.getVisibility() == VISIBLE ||
                playerErrorView.getVisibility() == VISIBLE ||
                playerDevicesWarningView.getVisibility() == VISIBLE);
        // The value is true only when none of the charge, no-network, forbid, trial-end, end,
        // casting, error or device-warning overlays is visible; the loading spinner does not block
        // it, unlike in getMenuState.
        Log.i(TAG, "isCanFull = " + isCanFull);
        return isCanFull;
    }

    /**
     * 是否能够播放，进行操作
     */
    @Override
    public boolean isCanPlay() {
        //播放过程中，出现收费提示，全屏收费提示，欠费提示,禁播提示层,无网提示层 点击播放，不执行所有操作
        isCanPlay = !(playerChargeView.getVisibility() == VISIBLE ||
                playerNoNetView.getVisibility() == VISIBLE ||
                playerForbidTipView.getVisibility() == VISIBLE ||
                playerEndView.getVisibility() == VISIBLE ||
                playerDlnaView.getVisibility() == VISIBLE ||
                playerErrorView.getVisibility() == VISIBLE ||
                playerTryseeEndView.getVisibility() == VISIBLE ||
                playerDevicesWarningView.getVisibility() == VISIBLE
        );

        // Same eight overlays as isCanFull; a visible loading spinner does not block play.
        Log.i(TAG, "isCanPlay = " + isCanPlay);
        return isCanPlay;
    }

    /**
     * Clears state before each new request, so gestures are ignored and the progress bar reads
     * zero until the next onPrepared.
     */
    private void resetParas() {
        isFrom4G = false;
        playerControllerView.updateProgress(0, 0, 0, 0);
        isPrepared = false;
    }

    /**
     * Single entry point for starting any playback, used by online, local, quality-restart and
     * loop-replay paths. It stores its arguments for a later replay, resets state and hands a new
     * auth request to the video view. The superclass fields id, lang, type, sType, startType and
     * isSkip are read at this moment, so they must already hold the values for this clip.
     */
    public void setInfo(VideoViewBuilder.ResourceType resourceType, String localUrl, String quality, int time) {
        this.resourceType = resourceType;
        this.localUrl = localUrl;
        this.quality = quality;
        this.time = time;

        // Syncs the play-limit setting before the request is built.
        PlayLimitController.syncSetting();
        resetParas();//重置相关控件属性，

        // The pure value sent is 0 when the saved subtitle config equals 2 and 4 for any other
        // value.
        int pureNum = 0;
        if (SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getConfSubtitlePure() == 2) {
            pureNum = 0;
        } else {
            pureNum = 4;
        }

        // Tokens are read from TokenPrefs on every call, so a refreshed token is used by the next
        // request; the single time value fills all three time fields.
        AuthRequestEntity authRequestEntity = new AuthRequestBuilder()
                .setToken(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken())
                .setRefreshToken(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getRefreshToken())
                .setUTag(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUtag())
                .setContentId(id)
                .setContext(ZalneNiaApplication.getInstance())
                .setDefinition(quality)
                .setLang(lang)
                .setType(type)
                .setSType(sType)
                .setMediaType(1)
                .setcTime(time)
                .setrTime(time)
                .setwTime(time)
                .setStartType(startType)
                .setVipState(String.valueOf(VipManager.getInstance().getVip()))
                .setSkip(isSkip)
                .setPure(pureNum)
                .setResourceType(resourceType)
                .setAutoPlay(false)
                .setLocalUrl(localUrl)
                .build();

        // Handing over the auth request is what starts the player's init, which ends in
        // onInitSuccess or onInitFailure.
        zalneniaVideoView.setAuthRequestEntity(authRequestEntity);
        zalneniaVideoView.setScaleMode(2);

        // The spinner hides the controller and stays up until onPrepared, an error or an overlay
        // dismisses it.
        showLoadingView();
    }

    /**
     * 设置播放速度
     */
    @Override
    public void setPlaySpeed(float speed) {
        // The superclass is called first, then the speed is applied to the video view; onPrepared
        // reapplies getPlaySpeed() through this method for each new playback.
        super.setPlaySpeed(speed);
        zalneniaVideoView.setPlaySpeed(speed);
    }

    /**
     * 设置投屏倒计时时间
     */
    public void setCountDownTime(int count) {
        // Forwards the count straight to the casting overlay.
        playerDlnaView.setCountDownTime(count);
    }

    /**
     * Swipe target, built in steps of 1000 and clamped to [0, mTotalTime]; onEndFF_REW seeks to it
     * and resetGestureAttribute sets it back to 0.
     */
    private long mControlSeekTime;//移动的时间
    private int mTotalTime;//总时间
    /**
     * X of the previous move event; after the first event each step's direction is taken against
     * it.
     */
    private int mExX; //手指移动X轴位置
    /**
     * False until the first move event of a swipe; that first event seeds the target from the
     * current playback position.
     */
    public boolean mMoveDone = false;
    /**
     * Created per ping in pingStart and appended to by pingCallback.
     */
    private StringBuffer pingStr;

    /**
     * 判断手势进度view是否处于显示状态
     */
    private boolean isPlayGestureViewVisible() {
        // Swipe handling uses this to tell a real seek gesture from a tap or a swipe that never
        // showed the overlay.
        return playerGestureView != null && playerGestureView.getViewVisibility() == VISIBLE;
    }

    /**
     * 显示手势进度view
     */
    private void showPlayGestureView() {
        // Shows the overlay only once per swipe, not on every move event.
        if (playerGestureView != null && playerGestureView.getViewVisibility() == GONE) {
            Log.d(TAG, "=== showPlayGestureView === ");

            playerGestureView.show();
        }
    }


    /**
     * 根据滑动方向计算要跳转的进度
     */
    private void handlerSeekProgress(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Each move event shifts the target by exactly 1000, however far the finger moved. Example
        // with position 10000 and duration 60000: the first move right gives 11000, two more right
        // moves give 13000, then a move left gives 12000.
        float mOldX = e1.getX();
        Log.d(TAG, "-------------------------------handlerSeekProgress---------start----------");
        Log.d(TAG, "handlerSeekProgress--mOldX: " + mOldX);
        if (e2.getAction() == MotionEvent.ACTION_MOVE) {
            // Later events step from the previous target and compare against the previous event's
            // X; an X difference of 0 counts as a move left.
            if (mMoveDone) {
                mTotalTime = (int) zalneniaVideoView.getDuration();
                //视频当前播放的位置
                long mCurrPosition = zalneniaVideoView.getCurrentPosition();
                //光标水平向右滑
                Log.d(TAG, "mMoveDone==true--e2.getX(): " + e2.getX());
                // Direction comes from the event-to-event delta, so reversing mid-swipe starts
                // stepping back at once.
                if (e2.getX() - mExX > 0) {
                    mControlSeekTime = mControlSeekTime + 1000;
                    Log.d(TAG, "mMoveDone==true--向右滑---");
                } else { //光标向左滑
                    mControlSeekTime = mControlSeekTime - 1000;
                    Log.d(TAG, "mMoveDone==true--向左滑---");
                }

                // Example: at 59500 of 60000 a move right gives 60500, clamped to 60000; at 400 a
                // move left gives -600, clamped to 0.
                if (mControlSeekTime > mTotalTime) {  //超出最大值
                    mControlSeekTime = mTotalTime;
                } else if (mControlSeekTime < 0) {
                    mControlSeekTime = 0;
                }

                Log.d(TAG, "mMoveDone==true--mControlSeekTime: " + mControlSeekTime);
                Log.d(TAG, "mMoveDone==true--mCurrPosition: " + mCurrPosition);

                // Saved for the next event's direction check.
                mExX = (int) e2.getX();
                Log.d(TAG, "mMoveDone==true--mExX: " + mExX);
            } else {
                Log.d(TAG, "mMoveDone==false----");
                // The first event reads duration and position from the player; later events reuse
                // the target, so seeking mid-swipe does not disturb it.
                mTotalTime = (int) zalneniaVideoView.getDuration();
                mExX = (int) e2.getX();
                Log.d(TAG, "mMoveDone==false--mExX: " + mExX);
                //视频当前播放的位置
                long mCurrPosition = zalneniaVideoView.getCurrentPosition();
                Log.d(TAG, "mMoveDone==false--e2.getX(): " + e2.getX());
                // The first step compares against the swipe's start point e1, because no earlier
                // move X exists yet.
                if (e2.getX() - mOldX > 0) {
                    //光标水平向右滑，控制时间以 1s 为单位
                    mControlSeekTime = mCurrPosition + 1000;
                    Log.d(TAG, "mMoveDone==false--向右滑---");
                } else {
                    //光标向左滑
                    mControlSeekTime = mCurrPosition - 1000;
                    Log.d(TAG, "mMoveDone==false--向左滑---");
                }

                if (mControlSeekTime > mTotalTime) {  //超出最大值
                    mControlSeekTime = mTotalTime;
                } else if (mControlSeekTime < 0) {
                    mControlSeekTime = 0;
                }

                Log.d(TAG, "mMoveDone==false--mControlSeekTime: " + mControlSeekTime);
                Log.d(TAG, "mMoveDone==false--mCurrPosition: " + mCurrPosition);

                // Marks the seed as done so the next move event steps from mControlSeekTime
                // instead of the playback position.
                mMoveDone = true;
            }
            Log.d(TAG, "-------------------------------handlerSeekProgress---------end----------");
        }
    }

    /**
     * 更新时间进度
     */
    private void updateProgress(long currPosition, int totalTime) {
        playerGestureView.updateProgress(currPosition, totalTime);
    }

    /**
     * 重置操作相关参数
     */
    private void resetGestureAttribute() {

        Log.d(TAG, "=== onFF_REWGesture === resetGestureAttribute---");
        // Run after prepare and after every swipe end, so each swipe reseeds from the playback
        // position.
        mControlSeekTime = 0;
        mMoveDone = false;
    }

    /**
     * 展示收费提示界面
     */
    public void showChargeView(int errorCode) {
        // Hides loading and the controller, posts SHOW_CHARGE, then shows the charge overlay with
        // whether a token is stored and a variant of 1 or 2 for the two known codes and 3 for any
        // other code.
        saveLocalLog("---showChargeView--errorCode: " + errorCode);
        dismissLoadingView();

        dismissPlayControllerView();
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SHOW_CHARGE));

        if (errorCode == 201001) {
            playerChargeView.show(!TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken()), 1);
        } else if (errorCode == 201002) {
            playerChargeView.show(!TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken()), 2);
        } else {
            playerChargeView.show(!TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken()), 3);
        }
    }

    /**
     * 移除收费页面 && 全屏显示view
     */
    public void dismissChargeView() {
        // DISMISS_CHARGE is posted before the overlay closes; the controller is then shown, unless
        // isFull keeps it hidden.
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, DISMISS_CHARGE));
        playerChargeView.dismiss();
        showPlayControllerView();//收费提示界面都移除后，显示数控view
    }

    /**
     * Null-safe so it can be queried before binding.
     */
    public boolean getChargeViewState() {
        return playerChargeView != null && playerChargeView.getVisibility() == VISIBLE;
    }

    /**
     * 继续播放 && 禁止播放后 点击继续播放
     */
    public void playForForbidTip() {
        // Resumes playback from the forbid tip; onStartMedia would hide the tip itself, but it is
        // dismissed first. The trial toast returns for trial clips and the host is told to restart
        // its full-screen timer.
        playerForbidTipView.dismiss();
        onStartMedia();
        showPlayControllerView();

        if (isPreview) {
            showTryseeToastView();
        }

        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_SEND_FULL_HANDLER));
    }

    /**
     * 移除禁播界面
     */
    @Override
    public void dismissForbidView() {
        // Closes the forbid tip without starting playback; the trial toast and controller come
        // back.
        playerForbidTipView.dismiss();
        if (isPreview) {
            showTryseeToastView();
        }
        showPlayControllerView();//禁播提示界面都移除后，显示数控view
    }

    /**
     * playForbidView 正在显示中 true : 显示中 ; false 隐藏中
     */
    public boolean getForbidViewState() {
        return playerForbidTipView.getVisibility() == VISIBLE;
    }

    /**
     * 移除无网提示界面
     */
    @Override
    public void dismissNoNetView() {
        // Hides the overlay directly by visibility rather than through a dismiss method.
        playerNoNetView.setVisibility(GONE);
        showPlayControllerView();//无网提示界面都移除后，显示数控view
    }

    @Override
    public boolean getNetViewState() {
        return playerNoNetView != null && playerNoNetView.getVisibility() == VISIBLE;
    }

    /**
     * 展示无网络提示
     */
    @Override
    public void showNoNetView() {
        // The error overlay is closed here, and showErrorView refuses to open while no-network is
        // up, so the two never show together.
        dismissLoadingView();
        dismissErrorView();
        dismissPlayControllerView();
        playerNoNetView.setVisibility(VISIBLE);
    }

    /**
     * 展示网络异常提示界面
     */
    public void showErrorView(int code, String msg) {
        // Loading and controller are hidden in every case, but the error overlay opens only when
        // the no-network overlay is hidden; otherwise no-network stays on top.
        dismissLoadingView();
        dismissPlayControllerView();

        if (playerNoNetView != null && playerNoNetView.getViewVisibility() == View.GONE) {
            playerErrorView.show(SysUtil.isVpnUsed(), code, msg);
        }
    }

    /**
     * 移除网络异常提示view
     */
    @Override
    public void dismissErrorView() {
        // Also called during init and at each onInitSuccess and local play, so the controller is
        // shown at those points unless isFull is set.
        playerErrorView.dismiss();
        showPlayControllerView();//网络异常提示界面都移除后，显示数控view
    }

    /**
     * 展示当前设备禁播提示
     */
    @Override
    public void showForbidTipView() {
        // The forbid tip is told which context it is in before it is shown.
        dismissLoadingView();
        dismissPlayControllerView();

        playerForbidTipView.setIsFromClass(isFromClass);
        playerForbidTipView.show(false);
    }

    /**
     * 展示试看结束界面
     */
    public void showTryseeEndView() {
        // Posts SHOW_TRYSEE_END so the host can react, then shows the overlay; onCompletion calls
        // this for trial clips.
        dismissLoadingView();
        dismissPlayControllerView();
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SHOW_TRYSEE_END));

        playerTryseeEndView.show();
    }

    /**
     * 移除试看结束界面
     */
    public void dismissTryseeEndView() {
        // Posts DISMISS_CHARGE, the same code as dismissChargeView, so the host handles both
        // dismissals alike.
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, DISMISS_CHARGE));
        playerTryseeEndView.dismiss();
        showPlayControllerView();
    }

    /**
     * 展示当前播放设备超限提示界面
     */
    @Override
    public void showDeviceWarningView(int errorCode, String msg) {
        // Hides loading and controller, shows the warning with the code and text, and in full
        // screen posts SCREEN_CHANGE to the host as well.
        dismissLoadingView();
        dismissPlayControllerView();
        playerDevicesWarningView.show(false, errorCode, msg);

        if (mIsFullScree) {
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SCREEN_CHANGE));
        }
    }

    /**
     * 移除当前播放设备超限提示界面
     */
    public void dismissDeviceWarningView() {
        playerDevicesWarningView.dismiss();
        showPlayControllerView();
    }

    /**
     * 显示投屏提示界面
     */
    public void showDlnaView(int type, String msg) {
        // The overlay is made visible before show, and TOP_BAR_DISMISS is posted again after
        // dismissPlayControllerView has already posted it.
        dismissLoadingView();
        dismissPlayControllerView();

        playerDlnaView.setVisibility(VISIBLE);
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TOP_BAR_DISMISS));
        playerDlnaView.show(type, msg);
    }

    /**
     * 结束投屏提示界面
     */
    public void showDlnaEndView() {
        playerDlnaView.setEndState();
    }

    /**
     * 显示投屏错误页面
     */
    public void showDlnaErrorView(int type) {
        playerDlnaView.setFailState(type);
    }

    /**
     * Forwards step and total to the casting overlay's step tip.
     */
    public void showDilanQuitTipDialog(int step, int total) {
        playerDlnaView.showEnClassStepTip(step, total);
    }

    /**
     * 隐藏投屏相关页面
     */
    @Override
    public void dismissDlnaView() {
        // Hiding casting also cancels the cast play timer so it no longer runs once this overlay
        // is gone.
        playerDlnaView.setVisibility(GONE);

        LeCastController.getInstance().cancelPlayTimer();
        showPlayControllerView();
    }

    /**
     * 显示课堂外的听力页面
     */
    @Override
    public void showPlayerListenView() {
        dismissLoadingView();
        dismissPlayControllerView();
        playerListenView.show();
    }

    /**
     * 隐藏听力页面
     */
    @Override
    public void dismissPlayerListenView() {
        playerListenView.dismiss();
        showPlayControllerView();
    }

    @Override
    public boolean getPlayerListenViewState() {
        return playerListenView != null && playerListenView.getVisibility() == VISIBLE;
    }

    /**
     * 展示播放视频的加载动画
     */
    public void showLoadingView() {
        // The controller is hidden whenever loading shows; dismissLoadingView brings it back
        // unless isFull is set.
        playerLoadingView.show();

        dismissPlayControllerView();
    }

    /**
     * 移除视频加载动画
     */
    public void dismissLoadingView() {
        playerLoadingView.dismiss();
        // With isFull set, the controller stays hidden after loading ends.
        if (!isFull) {
            showPlayControllerView();
        }
    }

    public boolean getLoadingViewState() {
        return playerLoadingView != null && playerLoadingView.getVisibility() == VISIBLE;
    }

    /**
     * 展示控制机的view信息
     */
    public void showPlayControllerView() {
        // TOP_BAR_SHOW is posted even when isFull keeps the bottom controller hidden, so the
        // host's bar and this controller can differ.
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TOP_BAR_SHOW));

        if (!isFull) {
            playerControllerView.show();
            playBottomShadowView.setVisibility(View.VISIBLE);
        }
    }

    //移除控制机的view信息
    @Override
    public void dismissPlayControllerView() {
        // Always hides the controller and its shadow and posts TOP_BAR_DISMISS, whatever isFull
        // holds.
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TOP_BAR_DISMISS));

        playerControllerView.dismiss();
        playBottomShadowView.setVisibility(GONE);
    }

    /**
     * 判断是否处于播放状态
     */
    @Override
    public boolean isPlaying() {
        // A null video view reads as not playing, so gesture and toggle logic treat it as paused.
        Log.d(TAG, "isPlaying: " + (zalneniaVideoView != null && zalneniaVideoView.isPlaying()));
        return zalneniaVideoView != null && zalneniaVideoView.isPlaying();
    }

    /**
     * 判断应该出现或者隐藏所有的UI控制层
     */
    @Override
    public boolean getMenuState() {
        // True only when none of the charge, no-network, forbid, end, error, loading, trial-end or
        // device-warning overlays is visible; the casting overlay does not count here.
        return playerChargeView.getVisibility() != VISIBLE && playerNoNetView.getVisibility() != VISIBLE
                && playerForbidTipView.getVisibility() != VISIBLE && playerEndView.getVisibility() != VISIBLE
                && playerErrorView.getVisibility() != VISIBLE && playerLoadingView.getVisibility() != VISIBLE
                && playerTryseeEndView.getVisibility() != VISIBLE && playerDevicesWarningView.getVisibility() != VISIBLE;
    }

    //课堂内延时隐藏控制层
    public void sendHandlerForPlayControllerView() {
        if (isFromClass) {
            // The pending hide is removed first, so each call restarts the 5-second countdown
            // rather than adding a second one.
            removeHandlerForPlayControllerView();
            mHandler.sendEmptyMessageDelayed(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW,
                    5 * 1000);
        }
    }

    public void setFullStyleParas() {

        playerControllerView.setFullStyleParas();
    }

    //获取视频播放时长
    @Override
    public long getDuration() {
        // Returns 0 before binding or after the video view is gone, so callers need no null check.
        return zalneniaVideoView == null ? 0 : zalneniaVideoView.getDuration();
    }

    //获取视频当前播放进度
    @Override
    public long getCurrentPosition() {
        return zalneniaVideoView == null ? 0 : zalneniaVideoView.getCurrentPosition();
    }

    //获取点播视频当前播放时长
    @Override
    public long getPlayedCount() {
        // Reads the played time tracked by the controller, not the video view's position.
        return playerControllerView == null ? 0 : playerControllerView.getPlayedDuration();
    }

    //获取当前视频是线上还是线下
    @Override
    public boolean getOnline() {
        return isOnline;
    }

    public int getVideoSize() {
        return videoSize;
    }

    @Override
    public boolean getSubtitleCorrect() {
        return isSubtitleCorrect;
    }

    @Override
    public boolean getSubtitlePure() {
        // Online clips report isPure and local clips isLocalPure, both of which downLoadSubtitle
        // may set.
        return isOnline ? isPure : isLocalPure;
    }

    @Override
    public boolean getIsPreview() {
        return isPreview;
    }

    /**
     * 设置是否横屏
     */
    @Override
    public void setIsFullScree(boolean isFullScree) {
        // Read by checkIsShowGestureGuideView and showDeviceWarningView to choose full-screen
        // behaviour.
        mIsFullScree = isFullScree;
    }

    /**
     * 设置是否锁屏
     */
    @Override
    public void setIsScreenLock(boolean isLock) {
        // While locked, double-tap and swipe gestures are ignored; single taps still act.
        this.isLock = isLock;
    }

    /**
     * 设置是上课界面 还是外部界面
     */
    public void setIsFromClass(boolean isFromClass) {
        this.isFromClass = isFromClass;

        // The bottom shadow uses a different background resource in class and outside class.
        if (isFromClass) {
            playBottomShadowView.setBackgroundResource(R.drawable.play_bottom_shadow_bg_gradient);
        } else {
            playBottomShadowView.setBackgroundResource(R.drawable.play_bottom_shadow_bg_img);
        }
    }

    /**
     * 背景图是否显示圆角
     */
    public void setCornersBgVisibility(boolean isFull) {
        // The corner background follows the argument in both modes, but isFull changes only
        // outside class and becomes its inverse: passing false there makes isFull true and keeps
        // the controller hidden.
        if (!isFromClass) {
            this.isFull = !isFull;
        }
        if (isFull) {
            cornersBgForSmallPlayBgId.setVisibility(VISIBLE);
        } else {
            cornersBgForSmallPlayBgId.setVisibility(GONE);
        }
    }

    /**
     * Skips the call when the toast is already visible, so repeated calls from init, forbid
     * dismissal and resume don't show it again.
     */
    public void showTryseeToastView() {
        if (playerTryseeToastView.getVisibility() != VISIBLE) {
            playerTryseeToastView.show(previewDur, true);
        }
    }

    /**
     * Recomputes subtitle sizes and margins from scaled design values for the full or small
     * layout, sets the Chinese line's spacing, then reapplies the saved subtitle type so the new
     * metrics take effect.
     */
    public void subtitleForFull(boolean isFull) {//isFull 是不是全屏
        if (isFull) {
            oneLineTextSize = resolutionUtil.px2sp2px(57.6f);//单行字幕字体大小
            twoLineChTextSize = resolutionUtil.px2sp2px(48.96f);//中文双行字幕字体大小
            twoLineEnTextSize = resolutionUtil.px2sp2px(57.6f);//英文双行字幕字体大小
            oneLineBottomMargin = resolutionUtil.px2dp2pxHeight(51.84f);//单行字幕距离底部的距离
            twoLineChBottomMargin = resolutionUtil.px2dp2pxHeight(43.2f);//双行字幕，中文距离底部距离

            chSubtitleText.setSpacing(8);
        } else {
            oneLineTextSize = resolutionUtil.px2sp2px(43.2f);//单行字幕字体大小
            twoLineChTextSize = resolutionUtil.px2sp2px(34.56f);//中文双行字幕字体大小
            twoLineEnTextSize = resolutionUtil.px2sp2px(43.2f);//英文双行字幕字体大小
            oneLineBottomMargin = resolutionUtil.px2dp2pxHeight(28.8f);//单行字幕距离底部的距离
            twoLineChBottomMargin = resolutionUtil.px2dp2pxHeight(10.8f);//双行字幕，中文距离底部距离

            chSubtitleText.setSpacing(6);
        }

        // Without this call the new metrics would only apply at the next changeSubtitle from
        // elsewhere.
        changeSubtitle(SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType());

    }

    @Override
    public boolean onInfo(AgentObj agentObj, int what, int extra, float value) {
        // Buffering start shows the spinner, which hides the controller; buffering end hides it
        // again. Other info codes are only logged.
        switch (what) {
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_START: {
                // 播放器开始缓冲
                showLoadingView();
                break;
            }
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_END:
                // 播放器缓冲结束
                dismissLoadingView();
                break;
        }

        Log.i("onInfo", "what====" + what);
        return false;
    }

    /**
     * Runs on the main thread. Controller messages: 1 toggles play, 2 starts a progress drag, 3
     * ends it, 4 schedules auto-hide and 5 cancels it. Stall-hint messages with operate 1 switch
     * to "FD" for index 1 or upload logs for index 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDispose(EventPlayMessage message) {
        if (message.getView().equals(PlayerControllerViewV2.CLASS_NAME)) {//操作控制器
            if (message.getOperate() == 1) {//播放和暂停操作

                changePlayState();
            } else if (message.getOperate() == 2) {//拖动进度条 开始

                // Subtitle text is cleared and playback paused for the drag; onSeekComplete later
                // restarts playback and relocates the cue.
                enSubtitleText.setText("");
                chSubtitleText.setText("");

                zalneniaVideoView.pause();
            } else if (message.getOperate() == 3) {//拖动进度条 结束
                Log.i("seek", "seekto1 = " + message.getIndex());
                Log.i("seek", "seekto 2= " + zalneniaVideoView.getDuration());
                // Dragging to or past the duration releases the player and runs the completion
                // path instead of seeking, so replay, trial end or ON_COMPLETE follow.
                if (message.getIndex() >= zalneniaVideoView.getDuration()) {
                    onReleaseMedia();
                    onCompletion(null);
                } else {
                    Log.i("SRT", "进度条---------->拖动了！！！！！！seekPos--> " + message.getIndex());
                    // The resume and subtitle relocation for this seek happen in onSeekComplete.
                    zalneniaVideoView.seekTo(message.getIndex());
                }
            } else if (message.getOperate() == 5) {
                // Operate 5 cancels and operate 4 restarts the in-class auto-hide; outside class
                // both do nothing.
                removeHandlerForPlayControllerView();
            } else if (message.getOperate() == 4) {
                sendHandlerForPlayControllerView();
            }
        } else if (message.getView().equals(PlayCartonView.CLASS_NAME)) {
            // Every stall-hint message is logged with its index before acting.
            saveLocalLog("卡顿提示点击 type: " + message.getIndex());
            if (message.getOperate() == 1) {
                // Index 1 calls changeQuality with isFrom4G false, so the "FD" success toast is
                // shown.
                if (message.getIndex() == 1) {//标清
                    changeQuality("FD", false);
                } else if (message.getIndex() == 2){//一键反馈
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "正在反馈日志");
                    FeedbackLogUploader.getInstance().uploadFeedbackLog();
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching can repeat, and EventBus rejects a second registration of the same subscriber,
        // hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistered before the superclass detach so no event reaches a view leaving the window.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * 释放media
     */
    @Override
    public void onReleaseMedia() {
        // Releases the player; onEventDispose also calls this when a drag reaches the end before
        // running onCompletion.
        if (zalneniaVideoView != null)
            zalneniaVideoView.release();
    }

    /**
     * 取消字幕的下载
     */
    public void clearSrtDownload() {
        // SubtitleDownloader is a shared instance from getInstance, so this cancels its current
        // download whoever started it.
        SubtitleDownloader.getInstance().cancel();
    }

    /**
     * 重置字幕
     */
    public void resetSubtitle() {
        // Only the text is cleared; the cue index is reset separately in onPrepared.
        enSubtitleText.setText("");
        chSubtitleText.setText("");
    }
}
