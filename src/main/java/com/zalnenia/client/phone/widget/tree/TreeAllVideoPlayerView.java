/*
 * Runs one video player screen: a custom view that places a ZalneniaVideoView under a stack of
 * overlay views (loading, error, charge, no-network, forbid tip, trial end, device warning, end,
 * listen, gesture, long-press) and switches between them as playback callbacks arrive. Playback
 * begins in setInfo, which builds an AuthRequestEntity from stored tokens and inherited fields and
 * hands it to the video view. The video view then reports back through IVideoViewCallBack:
 * onInitSuccess stores the play info, pings the play host and, for online pure content, downloads
 * an .srt file; onPrepared resumes and reapplies settings; onProgressUpdate walks the parsed
 * subtitle list. Touch gestures and EventBus messages from the controller bar, stall hint and
 * small listen view drive pause, seek and speed. State changes go out to other components as
 * EventPlayMessage posts tagged with CLASS_NAME, and a Handler hides the controller five seconds
 * after activity, but only when isFromClass is set.
 */
package com.zalnenia.client.phone.widget.tree;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.Html;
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.parent.playertool.view.PlayerLongPressView;
import com.zalnenia.client.phone.utils.audioRecordUtils.SubtitleParser;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.SubtitleDownloader;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.ping.PingEventListener;
import com.zalnenia.client.phone.utils.ping.Pinger;
import com.zalnenia.client.phone.utils.ping.PingStepCallBack;
import com.zalnenia.client.phone.utils.FeedbackLogUploader2;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.widget.braterio.TreePlayerGetWordView;
import com.zalnenia.client.phone.widget.play.AbsPlayerView;
import com.zalnenia.client.phone.widget.play.PlayCartonView;
import com.zalnenia.client.phone.widget.play.PlayerChargeView;
import com.zalnenia.client.phone.widget.play.PlayerControllerViewTreeAllDot;
import com.zalnenia.client.phone.widget.play.PlayerDevicesWarningView;
import com.zalnenia.client.phone.widget.play.PlayerEndView;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.play.PlayerGestureView;
import com.zalnenia.client.phone.widget.play.PlayerListenView;
import com.zalnenia.client.phone.widget.play.PlayerNoNetView;
import com.zalnenia.client.phone.widget.play.PlayerSmallListenView;
import com.zalnenia.client.phone.widget.play.PlayerSubtitleErrorView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeEndView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeToastView;
import com.zalnenia.client.phone.widget.play.TreePlayerLoadingView;
import com.zalnenia.client.phone.widget.play.listener.OnGestureGuideCompleteListener;
import com.zalnenia.client.phone.widget.play.listener.VideoGestureListener;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.http.OkHttpDns;
import com.zalnenia.library.utils.AliLogUtil;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Implements IVideoViewCallBack so the embedded video view can report to this object directly once
 * initView registers it, and OnClickListener for clicks on playerListenView, the one view initView
 * attaches it to.
 */
public class TreeAllVideoPlayerView extends AbsPlayerView implements IVideoViewCallBack, View.OnClickListener {

    @BindView(R.id.video_view)
    ZalneniaVideoView zalneniaVideoView;
    @BindView(R.id.player_error_view)
    PlayerErrorView playerErrorView;
    @BindView(R.id.player_loading_view)
    TreePlayerLoadingView playerLoadingView;
    @BindView(R.id.player_end_view)
    PlayerEndView playerEndView;
    @BindView(R.id.player_listen_small_view)
    PlayerSmallListenView playerSmallListenView;
    @BindView(R.id.player_controller_view)
    PlayerControllerViewTreeAllDot playerControllerView;
    @BindView(R.id.player_carton_view)
    PlayCartonView playerCartonView;
    @BindView(R.id.player_charge_view)
    PlayerChargeView playerChargeView;
    @BindView(R.id.player_listen_view)
    PlayerListenView playerListenView;
    @BindView(R.id.player_no_net_view)
    PlayerNoNetView playerNoNetView;

    @BindView(R.id.player_trysee_toast_view)
    PlayerTryseeToastView playerTryseeToastView;
    @BindView(R.id.player_forbid_tip_view)
    PlayerForbidTipView playerForbidTipView;
    @BindView(R.id.player_gesture_view)
    PlayerGestureView playerGestureView;
    @BindView(R.id.player_trysee_end_view)
    PlayerTryseeEndView playerTryseeEndView;
    @BindView(R.id.player_subtitle_error_view)
    PlayerSubtitleErrorView playerSubtitleErrorView;
    @BindView(R.id.ch_subtitle_text)
    TextView chSubtitleText;
    @BindView(R.id.en_subtitle_text)
    TextView enSubtitleText;
    @BindView(R.id.subtitle_layout)
    LinearLayout subtitleLayout;
    @BindView(R.id.player_devices_warning_view)
    PlayerDevicesWarningView playerDevicesWarningView;

    @BindView(R.id.play_bottom_shadow_view)
    ImageView playBottomShadowView;
    @BindView(R.id.corners_bg_for_small_play_bg_id)
    ImageView cornersBgForSmallPlayBgId;
    @BindView(R.id.treePlayerGetWordView)
    TreePlayerGetWordView treePlayerGetWordView;
    @BindView(R.id.playerLongPressView)
    PlayerLongPressView playerLongPressView;

    private static final String TAG = "VideoPlayerViewV3";
    /**
     * Operate codes sent on EventBus together with CLASS_NAME, so subscribers can tell which event
     * this view raised; ON_PREPARE is posted from onPrepared and ON_COMPLETE from onCompletion.
     */
    public static final int ON_PREPARE = 1;
    public static final int ON_COMPLETE = 3;
    public static final int MSG_WHAT_PLAY_ERROR = 13;
    public static final int MSG_WHAT_SEND_FULL_HANDLER = 8;//  发送自动隐藏控制栏的 Handler
    public static final int MSG_WHAT_REMOVE_FULL_HANDLER = 9;//  移除 自动隐藏控制栏的 Handler
    /**
     * Posted when the first-time gesture guide reports completion in showGestureGuideViewByFirst.
     */
    public static final int MSG_WHAT_SCREEN_LOCK_ENABLE = 14;
    /**
     * A Handler message code rather than an EventBus code; checkIsShowGestureGuideView sends it
     * with a 1000 ms delay and the Handler then calls showGestureGuideViewByFirst.
     */
    public static final int MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY = 200;


    /**
     * Posted by onCompletion when the finished video was a preview, just before the trial-end
     * overlay is shown.
     */
    public static final int PREVIEW_COMPLETE = 15;
    /**
     * Handler code that hides the controller bar. It has the same value as ON_PREPARE, but the two
     * never meet: this code only goes to mHandler, while ON_PREPARE only goes out on EventBus.
     */
    public static final int MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW = 1;
    /**
     * Posted by isListenLimitValid when a listen-mode limit of type -1 is reached at the end of
     * playback.
     */
    public static final int LISTEN_LIMIT_TIME_TO = 16;
    public static final int SHOW_TRYSEE_END = 4;
    /**
     * Posted by a single tap or a listen-view click when isFromClass is false, and by
     * showDeviceWarningView while in full screen.
     */
    public static final int SCREEN_CHANGE = 5;
    public static final int SHOW_CHARGE = 6;
    /**
     * Posted both by dismissChargeView and by dismissTryseeEndView, so subscribers cannot tell
     * these two dismissals apart by code.
     */
    public static final int DISMISS_CHARGE = 7;
    /**
     * Posted after subtitles parse successfully and again on every onStartMedia call.
     */
    public static final int MSG_WHAT_GET_PHASE_WORD = 18;
    /**
     * Posted instead of ON_COMPLETE when isCycle is set at completion.
     */
    public static final int ON_COMPLETE_BY_RECYCLE = 17;
    /**
     * Posted on every showPlayControllerView call, including in full screen, where the bar itself
     * stays hidden.
     */
    public static final int TOP_BAR_SHOW = 11;

    /**
     * Video duration in milliseconds, refreshed at each drag step and used as the upper clamp for
     * mControlSeekTime.
     */
    private int mTotalTime;
    public static String CLASS_NAME = TreeAllVideoPlayerView.class.getName();
    /**
     * Defaults to 1 until onInitSuccess replaces it; the error callbacks forward it as a string
     * with MSG_WHAT_PLAY_ERROR.
     */
    private int cloudType = 1;
    /**
     * Cleared by resetParas at every setInfo and set again in onPrepared; drag seeking, double tap
     * and long press ignore input while it is false.
     */
    private boolean isPrepared = false;
    /**
     * Set only on the reload path of changeQuality; onPrepared uses it once to show the quality
     * toast and then clears it.
     */
    private boolean isChangeQuality = false;
    /**
     * When true, the toast for switching to FD is suppressed; resetParas clears it, so
     * changeQuality stores it only after its reload has started.
     */
    private boolean isFrom4G = false;
    private boolean isCycle = false;
    /**
     * Chooses the tap behaviour: true toggles the controller in place with a five-second
     * auto-hide, false posts SCREEN_CHANGE for the host to handle.
     */
    private boolean isFromClass = false;
    /**
     * Subtitle flag for online play, taken from the play info; getSubtitlePure reports this one
     * when isOnline is true and isLocalPure otherwise.
     */
    private boolean isPure = false;
    private boolean isLocalPure = false;
    private String pureDesc = "";
    /**
     * Resume position in milliseconds; onPrepared seeks to it and resets it to 0, so 0 means start
     * from the beginning.
     */
    private long breakPlayPosition;
    private boolean isOnline = false;
    /**
     * Together with player, decides in changeQuality whether a quality change can switch tracks in
     * place or needs a full reload.
     */
    private int playType;
    /**
     * resourceType, localUrl, quality and time hold the last setInfo arguments so changePlayState
     * can rebuild the same request.
     */
    private VideoViewBuilder.ResourceType resourceType;
    private String localUrl;
    private String quality;
    private int time;
    private int player;
    /**
     * Set when a binary search finds no subtitle at the current position; the next progress update
     * then searches again instead of scanning forward from currentSrtListIndex.
     */
    private boolean isNeedLocate = false;
    private String ipId;
    private boolean isLock = false;
    /**
     * Rebuilt by each pingStart with the host line and appended to by pingCallback; it is a
     * StringBuffer shared between those two methods.
     */
    private StringBuffer pingStr;


    private boolean isSetListenLimit = false;
    /**
     * A value of -1 makes isListenLimitValid pause at the end of the episode; any other value only
     * records the elapsed limit time.
     */
    private long listenLimitType = 0;
    /**
     * When true, the next play tap rebuilds the request through setInfo instead of resuming;
     * setInfo and changePlayState both clear it.
     */
    private boolean isNeedReplayByReset = false;
    /**
     * Drag-seek target in milliseconds, kept between move events and applied by onEndFF_REW when
     * the finger lifts.
     */
    private long mControlSeekTime;
    /**
     * X coordinate of the previous move event; later moves compare against it to pick a direction.
     */
    private int mExX;
    /**
     * False until the first move of a drag has been handled; tells handlerSeekProgress whether to
     * start from the playback position or step from the last target.
     */
    public boolean mMoveDone = false;
    private String mQuality;
    private OnGestureGuideCompleteListener mGestureGuideCompleteListener;

    /**
     * Created without an explicit Looper, so it runs on the thread that builds the view; it
     * carries only the controller auto-hide and the delayed gesture-guide messages.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NotNull Message msg) {
            switch (msg.what) {
                case MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW:
                    // Removes any copies still queued so a single hide runs even if the message
                    // was sent more than once.
                    mHandler.removeMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW);
                    dismissPlayControllerView();
                    break;
                case MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY:
                    mHandler.removeMessages(MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY);
                    showGestureGuideViewByFirst();
                    break;
                default:
                    break;
            }
            // Returning false lets Handler.handleMessage run as well, which does nothing for a
            // plain Handler.
            return false;
        }
    });
    /**
     * Kept so subtitleForFull can move the word view's bottom margin after initView has set its
     * first value.
     */
    private RelativeLayout.LayoutParams treePlayerGetWordViewParams;
    /**
     * Parsed subtitle entries; the lookups assume they are ordered by begin time with half-open
     * ranges from begin to end that do not overlap.
     */
    private List<SubtitleEntity> mSrtList;
    /**
     * Forward cursor into mSrtList; onProgressUpdate scans from here, and onPrepared and
     * subtitleLocate reset or reposition it.
     */
    private int currentSrtListIndex;
    private LinearLayout.LayoutParams chSubtitleTextParas;
    private LinearLayout.LayoutParams enSubtitleTextParas;
    /**
     * Subtitle margins and text sizes are set only by subtitleForFull; until it runs they are 0,
     * and changeSubtitle would apply those zeros.
     */
    private int oneLineBottomMargin;
    private int twoLineChBottomMargin;
    private int oneLineTextSize;
    private int twoLineChTextSize;
    private int twoLineEnTextSize;
    private int videoSize;
    private OnLongPressListener onLongPressListener;
    private boolean isPreview = false;
    private int previewDur;
    /**
     * While true, isCanPlay and isCanFull return false, which blocks taps and controller events.
     */
    private boolean isShowWord = false;
    private Vibrator vibrator;

    /**
     * The success and already-downloaded callbacks parse the file in the same way; the error view
     * type tells the failures apart: 1 for a URL that is not .srt, 2 for a download failure, 3 for
     * a parse failure.
     */
    private SubtitleDownloader.SubtitleDownloadListener mDownloadListener = new SubtitleDownloader.SubtitleDownloadListener() {
        @Override
        public void onDownLoadSuccess(File file) {
            playerSubtitleErrorView.dismiss();
            try {
                // A malformed file throws here; the catch below leaves mSrtList as it was, marks
                // the subtitle incorrect and shows error type 3.
                mSrtList = SubtitleParser.loadVideoSubtitles(file.getPath());
                isSubtitleCorrect = true;
                // Sent after mSrtList is replaced so subscribers that read subtitles see the new
                // list.
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME,
                        MSG_WHAT_GET_PHASE_WORD));
                // Reapplies the user's saved language choice so the newly loaded text shows in the
                // right lines.
                changeSubtitle(UserConfigHelper.getSubtitleLangValue());
            } catch (Exception e) {
                playerSubtitleErrorView.show(3);
                isSubtitleCorrect = false;
                saveLocalLog("解析字幕异常，e：" + e.toString());
            }
        }


        @Override
        public void hadDownLoad(File file) {
            playerSubtitleErrorView.dismiss();
            try {
                mSrtList = SubtitleParser.loadVideoSubtitles(file.getPath());
                isSubtitleCorrect = true;
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME,
                        MSG_WHAT_GET_PHASE_WORD));
                changeSubtitle(UserConfigHelper.getSubtitleLangValue());
            } catch (Exception e) {
                playerSubtitleErrorView.show(3);
                isSubtitleCorrect = false;
                saveLocalLog("解析字幕异常，e：" + e.toString());
            }
        }


        @Override
        public void onDownLoadFail(String msg) {
            saveLocalLog("下载字幕异常，e：" + msg);
            playerSubtitleErrorView.show(2);
            isSubtitleCorrect = false;
        }

        @Override
        public void onDownloadStart() {
        }


        @Override
        public void onProgress(int progress) {
        }
    };

    // ping 完成后保存日志，有 OSS 信息时上传
    private Pinger.PingCallback pingCallback = new Pinger.PingCallback() {
        // Saves the whole ping log. If startPint supplied upload credentials, it uploads when
        // PingLogUtil has a zip ready and otherwise reports failure at step 2. Without credentials
        // it falls back to sendFeedback.
        @Override
        public void complete(Pinger.PingResult pingResult) {
            String result = pingResult.result;
            pingStr.append("\n\n" + result + "\n\n");
            PingLogUtil.getInstance(ZalneNiaApplication.getInstance()).save(pingStr.toString());
            if (AbsPlayerView.logOssEntity != null) {
                Log.d("localCallback", "---localCallback--111");
                if (TextUtils.isEmpty(PingLogUtil.getInstance(ZalneNiaApplication.getInstance()).getUploadZip())) {
                    onPingCallBack(false, 2);
                } else {
                    FeedbackLogUploader2.getInstance().sendFeedbackWithCallback(AbsPlayerView.logOssEntity.getAccessKeyId(),
                            AbsPlayerView.logOssEntity.getAccessKeySecret(),
                            AbsPlayerView.logOssEntity.getSecurityToken(), AbsPlayerView.logOssEntity.getEndpoint(),
                            AbsPlayerView.logOssEntity.getBucketName(), AbsPlayerView.logOssEntity.getObjectKey(),
                            new PingStepCallBack() {
                                @Override
                                public void pingCallBack(boolean success, int step) {
                                    onPingCallBack(success, step);
                                }
                            });
                }
                // Clears the static credentials after one use, so the ping that onInitSuccess
                // starts later takes the sendFeedback branch.
                AbsPlayerView.logOssEntity = null;
            } else {
                Log.d("localCallback", "---localCallback--222");
                FeedbackLogUploader2.getInstance().sendFeedback();
            }
        }
    };
    /**
     * Subscription of the repeating left-press rewind; it is disposed on long-press end,
     * displayReset, onReleaseMedia and before a new rewind starts.
     */
    private Disposable rewindTask;

    /**
     * Each constructor defers all setup to initView, so the bound views exist whichever way the
     * view is created.
     */
    public TreeAllVideoPlayerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public TreeAllVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TreeAllVideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Order matters: the layout must be inflated into this view before ButterKnife.bind can find
     * its children, and the bound views must exist before their layout params and listeners are
     * set.
     */
    public void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.module_activity_player_tree_all_video_view
                        , this);
        setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, view);
        // Registers on construction; onAttachedToWindow checks isRegistered first so the same
        // instance is not registered twice, and onDetachedFromWindow unregisters.
        EventBus.getDefault().register(this);
        ((RelativeLayout.LayoutParams) playerCartonView.getLayoutParams()).bottomMargin = resolutionUtil.px2dp2pxHeight(150);//卡顿提示
        ((RelativeLayout.LayoutParams) playerControllerView.getLayoutParams()).bottomMargin = resolutionUtil.px2dp2pxHeight(28.800001f);//控制条
        chSubtitleTextParas = (LinearLayout.LayoutParams) chSubtitleText.getLayoutParams();
        enSubtitleTextParas = (LinearLayout.LayoutParams) enSubtitleText.getLayoutParams();
        ((RelativeLayout.LayoutParams) playerTryseeToastView.getLayoutParams()).bottomMargin = resolutionUtil.px2dp2pxHeight(86.4f);//底部试看提示
        // The params object is kept, not copied, so later margin changes in subtitleForFull act on
        // the live layout.
        treePlayerGetWordViewParams = (RelativeLayout.LayoutParams) treePlayerGetWordView.getLayoutParams();
        treePlayerGetWordViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(288);//获取新知视图
        // Shows the loading view only when none of the blocking overlays is already visible from
        // the layout.
        if (isCanFull()) {
            showLoadingView();
        }
        // dismissErrorView also calls showPlayControllerView, so the controller starts visible in
        // small-screen mode.
        dismissErrorView();
        zalneniaVideoView.setIVideoViewCallBack(this);
        playerListenView.setOnClickListener(this);
        setGuestAction();
        // Used by both long-press handlers for a 45 ms buzz.
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
    }


    /**
     * Caches of the last isCanPlay and isCanFull results; the getters recompute them on every
     * call.
     */
    private boolean isCanPlay = true;
    private boolean isCanFull = false;

    @Override
    public boolean isCanPlay() {
        isCanPlay = playerChargeView.getVisibility() != VISIBLE &&
                playerNoNetView.getVisibility() != VISIBLE &&
                playerForbidTipView.getVisibility() != VISIBLE &&
                playerEndView.getVisibility() != VISIBLE &&
                playerErrorView.getVisibility() != VISIBLE &&
                playerTryseeEndView.getVisibility() != VISIBLE &&
                playerDevicesWarningView.getVisibility() != VISIBLE &&
                !isShowWord;
        Log.i(TAG, "isCanPlay = " + isCanPlay);
        return isCanPlay;
    }

    /**
     * Checks the same seven overlays and isShowWord as isCanPlay, only in a different order, so
     * both always return the same value.
     */
    public boolean isCanFull() {
        isCanFull = playerChargeView.getVisibility() != VISIBLE &&
                playerNoNetView.getVisibility() != VISIBLE &&
                playerForbidTipView.getVisibility() != VISIBLE &&
                playerTryseeEndView.getVisibility() != VISIBLE &&
                playerEndView.getVisibility() != VISIBLE &&
                playerErrorView.getVisibility() != VISIBLE &&
                playerDevicesWarningView.getVisibility() != VISIBLE &&
                !isShowWord;
        Log.i(TAG, "isCanFull = " + isCanFull);
        return isCanFull;
    }

    /**
     * Installs the gesture handler that the superclass dispatches to; each handler checks its own
     * gates before acting.
     */
    private void setGuestAction() {
        setVideoGestureListener(new VideoGestureListener() {
            @Override
            public void onSingleTapGesture(MotionEvent e) {
                Log.d(TAG, "=== onSingleTapGesture === isFromClass: " + isFromClass);
                Log.d(TAG, "=== onSingleTapGesture === isPrepared: " + isPrepared);
                if (!(isCanPlay())) {
                    return;
                }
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

            @Override
            public void onFF_REWGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                Log.d(TAG, "=== onFF_REWGesture === isLock: " + isLock + "==isPrepared: " + isPrepared);
                if (!(isPrepared)) {
                    return;
                }
                if (isLock) {
                    return;
                }
                if (!isPlaying()) {
                    return;
                }
                if (!(isCanPlay())) {
                    return;
                }
                if (!mIsFullScree) {
                    playerControllerView.dismiss();
                }
                showPlayGestureView();

                // Computes the new target first so updateProgress displays the value for this
                // event rather than the previous one.
                handlerSeekProgress(e1, e2, distanceX, distanceY);
                updateProgress(mControlSeekTime, mTotalTime);
            }

            @Override
            public void onEndFF_REW(MotionEvent e) {
                Log.d(TAG, "=== onEndFF_REW ===isPlayGestureViewVisible： " + isPlayGestureViewVisible());
                if (isPlayGestureViewVisible()) {
                    playerGestureView.dismiss();
                    zalneniaVideoView.seekTo(mControlSeekTime);
                    if (!mIsFullScree) {
                        playerControllerView.show();
                    }
                }
                // Resets the drag state in every case, so the next drag starts again from the live
                // playback position.
                resetGestureAttribute();
            }

            @Override
            public void onDoubleTapGesture(MotionEvent e) {
                Log.d(TAG, "=== onDoubleTapGesture === isLoadingShowing: " + isLoadingShowing());
                Log.d(TAG, "=== onDoubleTapGesture === isLock: " + isLock + "=== isPrepared: " + isPrepared);
                if (!(isPrepared)) {
                    return;
                }
                if (isLock) {
                    return;
                }
                if (!(isCanPlay())) {
                    return;
                }
                if (isLoadingShowing()) {
                    return;
                }
                changePlayState();
            }

            @Override
            public void onLongPressStartRight() {
                if (!(isPrepared)) {
                    return;
                }
                if (isLock) {
                    return;
                }
                if (isListenState) {
                    return;
                }
                if (!isPlaying()) {
                    return;
                }
                vibrator.vibrate(45);
                zalneniaVideoView.setPlaySpeed(2f);
                if (mIsFullScree) {
                    dismissPlayControllerView();
                }
                Log.i("checkLong", "长按右侧");
                playerLongPressView.showForward();
                if (null != onLongPressListener) {
                    onLongPressListener.onLongPressStart();
                }
            }

            @Override
            public void onLongPressStartLeft() {//长按左侧 快退

                if (!(isPrepared)) {
                    return;
                }
                if (isLock) {
                    return;
                }
                if (isListenState) {
                    return;
                }
                if (!isPlaying()) {
                    return;
                }
                vibrator.vibrate(45);
                rewindInterval();
                if (mIsFullScree) {
                    dismissPlayControllerView();

                }
                Log.i("checkLong", "长按左侧");
                playerLongPressView.showRewind();
                if (null != onLongPressListener) {
                    onLongPressListener.onLongPressStart();
                }
            }

            @Override
            public void onLongPressEnd() {
                Log.i("checkLong", "长按结束");
                zalneniaVideoView.setPlaySpeed(QualityPrefs.getInstance(getContext()).getPlaySpeed());
                if (rewindTask != null && !rewindTask.isDisposed()) {
                    rewindTask.dispose();
                }
                playerLongPressView.dismiss();

                if (null != onLongPressListener) {
                    onLongPressListener.onLongPressEnd();
                }
            }

            @Override
            public void onDown(MotionEvent e) {
                Log.d(TAG, "=== onDown === ");
            }
        });
    }

    /**
     * Acts only on ACTION_MOVE. Each move steps the target by 1000 ms whatever its distance, so
     * seek speed follows the event rate. Example: playback at 30000, the first right move gives
     * 31000, three more right moves give 34000, and one left move gives 33000. With a duration of
     * 33500 the 34000 step is clamped to 33500.
     */
    private void handlerSeekProgress(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float oldX = e1.getX();
        Log.d(TAG, "-------------------------------handlerSeekProgress---------start----------");
        Log.d(TAG, "handlerSeekProgress--mOldX: " + oldX);
        if (e2.getAction() == MotionEvent.ACTION_MOVE) {
            // On later moves the direction comes from comparing with the previous x in mExX, so
            // reversing mid-drag steps backwards at once.
            if (mMoveDone) {
                mTotalTime = (int) zalneniaVideoView.getDuration();
                long currentPosition = zalneniaVideoView.getCurrentPosition();
                Log.d(TAG, "mMoveDone==true--e2.getX(): " + e2.getX());
                if (e2.getX() - mExX > 0) {
                    mControlSeekTime += 1000;
                    Log.d(TAG, "mMoveDone==true--向右滑---");
                } else {
                    mControlSeekTime -= 1000;
                    Log.d(TAG, "mMoveDone==true--向左滑---");
                }
                // Clamps the target to the range 0 to mTotalTime so the seek never goes past
                // either end of the video.
                if (mControlSeekTime > mTotalTime) {
                    mControlSeekTime = mTotalTime;
                } else if (mControlSeekTime < 0) {
                    mControlSeekTime = 0;
                }
                Log.d(TAG, "mMoveDone==true--mControlSeekTime: " + mControlSeekTime);
                Log.d(TAG, "mMoveDone==true--mCurrPosition: " + currentPosition);
                mExX = (int) e2.getX();
                Log.d(TAG, "mMoveDone==true--mExX: " + mExX);
            } else {
                // On the first move the direction is measured from the drag's start point e1, and
                // the step is taken from the live playback position.
                Log.d(TAG, "mMoveDone==false----");
                mTotalTime = (int) zalneniaVideoView.getDuration();
                mExX = (int) e2.getX();
                Log.d(TAG, "mMoveDone==false--mExX: " + mExX);
                long currentPosition = zalneniaVideoView.getCurrentPosition();
                Log.d(TAG, "mMoveDone==false--e2.getX(): " + e2.getX());
                if (e2.getX() - oldX > 0) {
                    mControlSeekTime = 1000 + currentPosition;
                    Log.d(TAG, "mMoveDone==false--向右滑---");
                } else {
                    mControlSeekTime = currentPosition - 1000;
                    Log.d(TAG, "mMoveDone==false--向左滑---");
                }
                if (mControlSeekTime > mTotalTime) {
                    mControlSeekTime = mTotalTime;
                } else if (mControlSeekTime < 0) {
                    mControlSeekTime = 0;
                }
                Log.d(TAG, "mMoveDone==false--mControlSeekTime: " + mControlSeekTime);
                Log.d(TAG, "mMoveDone==false--mCurrPosition: " + currentPosition);
                mMoveDone = true;
            }
            Log.d(TAG, "-------------------------------handlerSeekProgress---------end----------");
        }
    }

    /**
     * Zeroing mMoveDone makes the next drag start from the playback position instead of an old
     * target.
     */
    private void resetGestureAttribute() {
        Log.d(TAG, "=== onFF_REWGesture === resetGestureAttribute---");
        mControlSeekTime = 0;
        mMoveDone = false;
    }

    /**
     * Shows the view only when it is GONE, so the stream of move events does not re-run show on
     * every step.
     */
    private void showPlayGestureView() {
        if (playerGestureView != null && playerGestureView.getViewVisibility() == GONE) {
            Log.d(TAG, "=== showPlayGestureView === ");
            playerGestureView.show();
        }
    }

    public boolean isPlayGestureViewVisible() {
        return playerGestureView != null && playerGestureView.getViewVisibility() == VISIBLE;
    }

    private void updateProgress(long seekTime, int totalTime) {
        playerGestureView.updateProgress(seekTime, totalTime);
    }

    /**
     * interval starts with an initial delay of 0, so the first jump happens at once. Example: from
     * 12000 ms, ticks seek to 7000, then 2000 after 1.2 s, then 0.
     */
    private void rewindInterval() {
        // Disposes any earlier timer so two rewinds never run together.
        if (rewindTask != null && !rewindTask.isDisposed()) {
            rewindTask.dispose();
        }
        //每1.2秒快退5秒
        rewindTask = Observable.interval(0, 1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rewindConsumer);
    }

    /**
     * observeOn moves each tick from the interval's background scheduler to the main thread before
     * it touches the video view. The duration check skips ticks until the duration is known, and
     * Math.max keeps the target at 0 or above.
     */
    private final Consumer<Long> rewindConsumer = tick -> {
        long duration = zalneniaVideoView.getDuration();
        if (duration > 0) {
            int seekTime = (int) zalneniaVideoView.getCurrentPosition() - 5000;
            zalneniaVideoView.seekTo(Math.max(seekTime, 0));
        }
    };

    /**
     * Stops any running rewind and hides the long-press and gesture overlays so no stale gesture
     * UI survives a reset.
     */
    @Override
    public void displayReset() {
        if (rewindTask != null && !rewindTask.isDisposed()) {
            rewindTask.dispose();
        }
        playerLongPressView.dismiss();
        playerGestureView.dismiss();
    }


    /**
     * Posts DISMISS_CHARGE before hiding the view, then restores the controller.
     */
    public void dismissChargeView() {
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, DISMISS_CHARGE));
        playerChargeView.dismiss();
        showPlayControllerView();
    }

    /**
     * Maps error code 201001 to charge type 1, 201002 to type 2 and any other code to type 3; the
     * first argument tells the view whether a token is stored.
     */
    public void showChargeView(int error_code) {
        saveLocalLog("---showChargeView--errorCode: " + error_code);
        dismissLoadingView();
        dismissPlayControllerView();
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SHOW_CHARGE));
        if (error_code == 201001) {
            playerChargeView.show(!TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken()), 1, 5);
        } else if (error_code == 201002) {
            playerChargeView.show(!TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken()), 2, 5);
        } else {
            playerChargeView.show(!TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken()), 3, 5);
        }
    }

    @Override
    public void showNoNetView() {

        dismissLoadingView();
        dismissErrorView();
        dismissPlayControllerView();
        playerNoNetView.show(3);
    }


    @Override
    public void dismissNoNetView() {
        playerNoNetView.setVisibility(GONE);
        showPlayControllerView();
    }

    /**
     * The error overlay is shown only while the no-network view is GONE, so a no-network state
     * keeps its own overlay; loading and the controller are hidden in either case.
     */
    public void showErrorView(int errorCode, String msg) {
        dismissLoadingView();
        dismissPlayControllerView();
        if (playerNoNetView != null && playerNoNetView.getViewVisibility() == GONE) {
            playerErrorView.show(SysUtil.isVpnUsed(), errorCode, msg, 4);
        }
    }

    @Override
    public void dismissErrorView() {
        playerErrorView.dismiss();
        showPlayControllerView();
    }

    /**
     * Does nothing if the toast is already showing, which keeps repeated calls from restarting it.
     */
    public void showTryseeToastView() {
        if (playerTryseeToastView.getVisibility() != VISIBLE) {
            playerTryseeToastView.show(previewDur, true);
        }
    }

    /**
     * Same hide order as the other blocking overlays: loading first, then the controller, then the
     * overlay itself.
     */
    public void showTryseeEndView() {
        dismissLoadingView();
        dismissPlayControllerView();
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SHOW_TRYSEE_END));
        playerTryseeEndView.show(3);
    }

    /**
     * Posts DISMISS_CHARGE as well, the same code dismissChargeView uses.
     */
    public void dismissTryseeEndView() {
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, DISMISS_CHARGE));
        playerTryseeEndView.dismiss();
        showPlayControllerView();
    }

    public void showSmallPlayerListenView(int type) {
        dismissLoadingView();
        dismissPlayControllerView();
        playerSmallListenView.show(type);
    }

    @Override
    public void dismissPlayerListenView() {
        playerListenView.dismiss();
        showPlayControllerView();
    }

    public void dismissSmallPlayerListenView() {
        playerSmallListenView.dismiss();
        showPlayControllerView();
    }

    @Override
    public void setIsScreenLock(boolean isLock) {
        this.isLock = isLock;
    }


    @Override
    public boolean getIsPreview() {
        return isPreview;
    }


    /**
     * Stores the listener for showGestureGuideViewByFirst and does nothing in listen mode. In
     * class mode the guide is scheduled after 1 s. Otherwise gestures are disabled, and then
     * either the guide starts after 1 s in full screen, or gestures are enabled again in small
     * screen and no guide is shown.
     */
    public void checkIsShowGestureGuideView(OnGestureGuideCompleteListener mGestureGuideCompleteListener) {
        this.mGestureGuideCompleteListener = mGestureGuideCompleteListener;
        Log.d(TAG, "--playState---onStartMedia-----isFromClass:" + isFromClass);
        if (!isListenState) {
            if (isNeedShowGestureGuideView()) {
                Log.d(TAG, "--needShowGestureGuideView----");
                if (isFromClass) {
                    mHandler.sendEmptyMessageDelayed(MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY, 1000);
                } else {
                    Log.d(TAG, "--needShowGestureGuideView----mGestureEnable==" + mGestureEnable);
                    mGestureEnable = false;
                    if (mIsFullScree) {
                        Log.d(TAG, "--needShowGestureGuideView--show--gesture---guide---");
                        mGestureGuideCompleteListener.start();
                        mHandler.sendEmptyMessageDelayed(MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY, 1000);
                    } else {
                        Log.d(TAG, "--needShowGestureGuideView-------");
                        mGestureEnable = true;
                    }

                }
            }
        }
    }

    /**
     * Hides the controller so it does not cover the guide; on completion it posts
     * MSG_WHAT_SCREEN_LOCK_ENABLE and then calls the stored listener.
     */
    private void showGestureGuideViewByFirst() {
        Log.d(TAG, "--showGestureGuideViewByFirst--");
        if (zalneniaVideoView != null) {
            dismissPlayControllerView();
            showGestureGuideView(new OnGestureGuideCompleteListener() {
                @Override
                public void complete() {
                    Log.d(TAG, "--playState---onStartMedia---needShowGestureGuideView==true--complete--");
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_SCREEN_LOCK_ENABLE));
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
     * Hides loading first, since dismissLoadingView can bring the controller back, then hides the
     * controller and shows the end overlay.
     */
    public void showPlayEndView() {
        dismissLoadingView();
        dismissPlayControllerView();
        playerEndView.show();
    }

    @Override
    public void dismissPlayEndView() {
        playerEndView.dismiss();
        showPlayControllerView();
    }


    /**
     * Binary search for the entry whose range holds key, with begin inclusive and end exclusive;
     * returns -1 in a gap. Example with ranges 0 to 2000, 2500 to 4000 and 4000 to 6000: key 2200
     * falls between the first two and gives -1, while key 4000 is not before the end of the second
     * range and so matches index 2.
     */
    private int binarySearch2(List<SubtitleEntity> list, long key) {
        int start = 0, end = list.size() - 1;
        while (start <= end) {
            int middle = (start + end) / 2;
            if (key >= list.get(middle).getBeginTime() && key < mSrtList.get(middle).getEndTime()) {
                return middle;
            }
            if (key < list.get(middle).getBeginTime())
                end = middle - 1;
            else
                start = middle + 1;
        }
        return -1;
    }

    /**
     * Resumes playback from the forbid tip, restores the controller and the trial toast for
     * previews, and asks the host to restart its full-screen auto-hide.
     */
    public void playForForbidTip() {
        playerForbidTipView.dismiss();
        onStartMedia();
        showPlayControllerView();
        if (isPreview) {
            showTryseeToastView();
        }
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_SEND_FULL_HANDLER));
    }

    @Override
    public void showPlayerListenView() {
        dismissLoadingView();
        dismissPlayControllerView();
        playerListenView.show();
    }


    @Override
    public void showForbidTipView() {
        dismissLoadingView();
        dismissPlayControllerView();
        playerForbidTipView.setIsFromClass(isFromClass);
        playerForbidTipView.show(true);
    }

    public boolean isLimitShow() {
        return playerForbidTipView.getVisibility() == VISIBLE;
    }


    @Override
    public void showDeviceWarningView(int errorCode, String msg) {
        saveLocalLog("onInitFailure --> showDeviceWarningView---");
        dismissLoadingView();
        dismissPlayControllerView();
        playerDevicesWarningView.show(true, errorCode, msg);
        if (mIsFullScree) {
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SCREEN_CHANGE));
        }
    }

    public void dismissDeviceWarningView() {
        playerDevicesWarningView.dismiss();
        showPlayControllerView();
    }

    /**
     * Brings back the trial toast for previews, because the forbid tip may have been shown over
     * it.
     */
    public void dismissForbidTipView() {
        playerForbidTipView.dismiss();
        if (isPreview) {
            showTryseeToastView();
        }
        showPlayControllerView();
    }

    /**
     * These state getters check for null before reading visibility, so they return false rather
     * than throw if a view is missing.
     */
    public boolean getChargeViewState() {
        return playerChargeView != null && playerChargeView.getVisibility() == VISIBLE;
    }

    @Override
    public boolean getPlayerListenViewState() {
        return playerListenView != null && playerListenView.getVisibility() == VISIBLE;
    }

    @Override
    public boolean getNetViewState() {
        return null != playerNoNetView && playerNoNetView.getVisibility() == VISIBLE;
    }

    public boolean getLoadingViewState() {
        return null != playerLoadingView && playerLoadingView.getVisibility() == VISIBLE;
    }

    public boolean getForbidViewState() {
        return playerForbidTipView.getVisibility() == VISIBLE;
    }

    @Override
    public boolean getPlayerSmallListenViewState() {
        return playerSmallListenView != null && playerSmallListenView.getVisibility() == VISIBLE;
    }

    /**
     * Seeks at once, unlike seekTo, which only records a resume position.
     */
    public void seekToPlay(long seekPos) {
        zalneniaVideoView.seekTo(seekPos);
    }

    /**
     * The top-bar event is posted in every mode, but the bottom bar and its shadow appear only in
     * small screen.
     */
    public void showPlayControllerView() {
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TOP_BAR_SHOW));
        if (!mIsFullScree) {
            playerControllerView.show();
            playBottomShadowView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void dismissPlayControllerView() {
        playerControllerView.dismiss();
        playBottomShadowView.setVisibility(GONE);
    }

    /**
     * Hides the controller while loading so the two never show together.
     */
    public void showLoadingView() {
        playerLoadingView.show();
        dismissPlayControllerView();
    }

    /**
     * In small screen this brings the controller back; callers that want it hidden must call
     * dismissPlayControllerView afterwards.
     */
    public void dismissLoadingView() {
        playerLoadingView.dismiss();
        if (!mIsFullScree) {
            showPlayControllerView();
        }
    }

    @Override
    public boolean getMenuState() {
        return !(playerChargeView.getVisibility() == VISIBLE ||
                playerNoNetView.getVisibility() == VISIBLE ||
                playerForbidTipView.getVisibility() == VISIBLE ||
                playerEndView.getVisibility() == VISIBLE ||
                playerErrorView.getVisibility() == VISIBLE ||
                playerTryseeEndView.getVisibility() == VISIBLE ||
                playerDevicesWarningView.getVisibility() == VISIBLE);
    }

    public void clearSrtDownload() {
        SubtitleDownloader.getInstance().cancel();
    }

    @Override
    public void onPlayOnlineVideo(String quality) {
        saveLocalLog(" -------> onPlayOnlineVideo");
        if (zalneniaVideoView != null) {
            isOnline = true;
            setInfo(VideoViewBuilder.ResourceType.online, null, quality, 0);
        }
    }

    @Override
    public void onPlayLocalVideo(String localUrl) {
        dismissErrorView();
        dismissNoNetView();
        dismissPlayEndView();
        if (zalneniaVideoView != null) {
            isOnline = false;
            setInfo(VideoViewBuilder.ResourceType.local, localUrl, QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType(), 5);
        }
    }

    /**
     * Also stores ipId and the resume position and downloads the subtitle. Note that onInitSuccess
     * later assigns isPure from the play info before it returns for local videos.
     */
    public void onPlayLocalVideo(String localUrl, String subtitleUrl, String ipId, long breakPlayPosition) {
        saveLocalLog(" -------> onPlayLocalVideo");
        dismissErrorView();
        dismissNoNetView();
        dismissPlayEndView();
        this.ipId = ipId;
        this.breakPlayPosition = breakPlayPosition;
        if (zalneniaVideoView != null) {
            isOnline = false;
            setInfo(VideoViewBuilder.ResourceType.local, localUrl, QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType(), 5);
        }
        downLoadSubtitle(subtitleUrl, ipId);
    }

    /**
     * Saves its arguments for changePlayState, clears the previous playback state, hands the new
     * request to the video view and shows loading until onPrepared dismisses it.
     */
    public void setInfo(VideoViewBuilder.ResourceType resourceType, String localUrl, String vt, int time) {
        this.resourceType = resourceType;
        this.localUrl = localUrl;
        this.quality = vt;
        this.time = time;
        isNeedReplayByReset = false;
        playerLongPressView.dismiss();
        PlayLimitController.syncSetting();
        // Clears isPrepared, so gestures stay disabled until the new source reports onPrepared.
        resetParas();
        // The playback request is built from the login tokens of TokenPrefs and from the fields
        // held by AbsPlayerView (id, lang, type, sType, startType, isSkip, xchain). The same time
        // value is used for cTime, rTime and wTime. Online playback passes 0 and local playback
        // passes 5.
        AuthRequestEntity authInfo = new AuthRequestBuilder()
                .setToken(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken())
                .setRefreshToken(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getRefreshToken())
                .setUTag(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUtag())
                .setContentId(id)
                .setContext(ZalneNiaApplication.getInstance())
                .setDefinition(vt)
                .setLang(lang)
                .setType(type)
                .setSType(sType)
                .setMediaType(1)
                .setcTime(time)
                .setrTime(time)
                .setwTime(time)
                .setStartType(startType)
                .setVipState(VipManager.getInstance().getVip() + "")
                .setSkip(isSkip)
                .setPure(4)
                .setResourceType(resourceType)
                .setAutoPlay(false)
                .setLocalUrl(localUrl)
                .setXchain(xchain)
                .build();
        zalneniaVideoView.setAuthRequestEntity(authInfo);
        zalneniaVideoView.setScaleMode(2);
        showLoadingView();
    }

    /**
     * Also zeroes the controller's progress so the old video's position does not linger during
     * loading.
     */
    private void resetParas() {
        isFrom4G = false;
        enSubtitleText.setText("");
        chSubtitleText.setText("");
        playerControllerView.updateProgress(0, 0, 0, 0);
        isPrepared = false;

    }

    /**
     * A URL ending in .srt is downloaded, and results come through mDownloadListener. A non-empty
     * URL with any other ending shows error type 1. In both cases isPure and isLocalPure become
     * true. An empty or null URL only clears isLocalPure.
     */
    private void downLoadSubtitle(String subtitleUrl, String ipId) {
        if (!TextUtil.isEmpty(subtitleUrl)) {
            if (subtitleUrl.endsWith(".srt")) {
                SubtitleDownloader.getInstance().download(subtitleUrl, ipId);
                SubtitleDownloader.getInstance().setOnDownloadListener(mDownloadListener);
            } else {
                isSubtitleCorrect = false;
                playerSubtitleErrorView.show(1);
            }
            isLocalPure = true;
            isPure = true;
        } else {
            isLocalPure = false;
        }
    }

    @Override
    public void resetSub() {
        if (mSrtList != null && !mSrtList.isEmpty()) {
            for (SubtitleEntity srt : mSrtList) {
                srt.setShowLightWord(false);
            }
        }
    }

    public void resetSubtitle() {
        enSubtitleText.setText("");
        chSubtitleText.setText("");
    }

    @Override
    public void setIpId(String ip_id) {
        this.ipId = ip_id;
    }


    @Override
    public void changeSubtitle(int type) {
        saveLocalLog("设置字幕显示 changeSubtitle == " + type);
        if (SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getConfSubtitlePure() == 2) {// 2 禁用字幕
            saveLocalLog("getSysConf------->禁用字幕");
            type = 4;
        }
        if (type == 1) {//只看英文
            if (chSubtitleText.getVisibility() == VISIBLE) {
                chSubtitleText.setVisibility(GONE);
            }
            if (enSubtitleText.getVisibility() == GONE) {
                enSubtitleText.setVisibility(VISIBLE);
            }
            // Only the margin of the visible line is changed; in the two-line case the English
            // margin is zeroed and the Chinese line takes the gap.
            enSubtitleTextParas.bottomMargin = oneLineBottomMargin;
            enSubtitleText.setTextSize(oneLineTextSize);
        } else if (type == 2) {//只看中文
            if (enSubtitleText.getVisibility() == VISIBLE) {
                enSubtitleText.setVisibility(GONE);
            }
            if (chSubtitleText.getVisibility() == GONE) {
                chSubtitleText.setVisibility(VISIBLE);
            }
            chSubtitleTextParas.bottomMargin = oneLineBottomMargin;
            chSubtitleText.setTextSize(oneLineTextSize);
        } else if (type == 3) {//中英字幕
            if (enSubtitleText.getVisibility() == GONE) {
                enSubtitleText.setVisibility(VISIBLE);
            }
            if (chSubtitleText.getVisibility() == GONE) {
                chSubtitleText.setVisibility(VISIBLE);
            }
            enSubtitleTextParas.bottomMargin = 0;
            chSubtitleTextParas.bottomMargin = twoLineChBottomMargin;
            chSubtitleText.setTextSize(twoLineChTextSize);
            enSubtitleText.setTextSize(twoLineEnTextSize);
        } else if (type == 4) {//关闭字幕
            if (enSubtitleText.getVisibility() == VISIBLE) {
                enSubtitleText.setVisibility(GONE);
            }
            if (chSubtitleText.getVisibility() == VISIBLE) {
                chSubtitleText.setVisibility(GONE);
            }
        }
    }

    public void clearPoints() {
        playerControllerView.clearTicks();
    }

    @Override
    public void changeQuality(String quality, boolean isFrom4G) {
        if (zalneniaVideoView != null) {
            if (playType == 0 && isOnline &&
                    VideoViewBuilder.VideoType.valueOf(player) == VideoViewBuilder.VideoType.Ali) {//阿里播放器直接切换码率
                zalneniaVideoView.selectTrack(quality);
            } else {
                breakPlayPosition = zalneniaVideoView.getCurrentPosition();
                isChangeQuality = true;
                startType = String.valueOf(3);
                onPlayOnlineVideo(quality);
            }
            showLoadingView();
            // Stored after the reload starts, because setInfo's resetParas clears isFrom4G and
            // would erase an earlier assignment.
            this.isFrom4G = isFrom4G;
            this.mQuality = quality;
        }
    }

    @Override
    public void seekTo(long seekPos) {

        breakPlayPosition = seekPos;

    }

    @Override
    public void onPauseMedia() {
        Log.d(TAG, "--playState---onPauseMedia-----");

        if (zalneniaVideoView != null) {
            zalneniaVideoView.pause(true);
            playerControllerView.pause();
            playerSmallListenView.pause();
        }


    }

    @Override
    public void onResumeMedia() {
        Log.d(TAG, "--playState---onResumeMedia-----");

    }

    @Override
    public void onFocusPause() {
        Log.i(TAG, "=== onFocusPause === ");
        onPauseMedia();
    }

    @Override
    public void onFocusStart() {
    }

    @Override
    public void onReleaseFocusPause() {
        Log.i(TAG, "=== onReleaseFocusPause === ");
        onPauseMedia();
    }

    @Override
    public void onStartMedia() {
        Log.d(TAG, "--playState---onStartMedia-----");
        saveLocalLog("--onStartMedia()---playState---onStartMedia-----");
        isPauseByUser = false;
        if (zalneniaVideoView != null) {
            zalneniaVideoView.start();
            playerControllerView.start();
            playerSmallListenView.start();
            if (playerForbidTipView.getViewVisibility() == VISIBLE) {
                playerForbidTipView.setVisibility(GONE);
            }
        }

        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_GET_PHASE_WORD));
        checkIsShowGestureGuideView(new OnGestureGuideCompleteListener() {
            @Override
            public void complete() {
                Log.d(TAG, "---GestureGuideComplete-----");
            }

            @Override
            public void start() {

            }
        });

    }

    @Override
    public void onStopMedia() {
        Log.d(TAG, "---playState--onStopMedia-----");
    }

    @Override
    public void onResetMedia() {
    }

    @Override
    public void onReleaseMedia() {
        if (zalneniaVideoView != null) {
            zalneniaVideoView.release();
        }
        if (rewindTask != null && !rewindTask.isDisposed()) {
            rewindTask.dispose();
        }
    }

    protected void saveLocalLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(log);
    }

    @Override
    public void setPlaySpeed(float speed) {
        super.setPlaySpeed(speed);
        zalneniaVideoView.setPlaySpeed(speed);
    }


    @Override
    public void onInitFailure(int errorCode, String errorMsg) {
        saveLocalLog("onInitFailure --> errorCode = " + errorCode + " , errorMsg = " + errorMsg);
        if (errorCode == 201005 || errorCode == 201007) {
            showDeviceWarningView(errorCode, errorMsg);
        } else if (errorCode == 201001 || errorCode == 201002) {
            showChargeView(errorCode);
        } else {
            showErrorView(errorCode, errorMsg);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }


    @Override
    public void onTokenRefreshed(TokenEntity tokenEntity) {

    }


    @Override
    public void onLog(int level, String info) {
        AliLogUtil.getInstance(ZalneNiaApplication.getInstance()).save(info);
    }


    @Override
    public void onInitSuccess(PlayInfoEntity info) {
        if (info == null) {
            return;
        }
        DateUtils.verifyServerTime(String.valueOf(info.getCurrentTime()));
        playInfoEntity = info;
        dismissErrorView();
        // Each of these dismissals also shows the controller, and two of them post DISMISS_CHARGE,
        // so one success posts DISMISS_CHARGE twice and TOP_BAR_SHOW five times.
        dismissChargeView();
        dismissPlayEndView();
        dismissTryseeEndView();
        dismissDeviceWarningView();

        playType = info.getPlayType();
        cloudType = info.getCloudType();
        videoSize = info.getSize();
        player = info.getPlayer();
        isPure = info.isPure();
        isPreview = info.isPreview();
        pureDesc = info.getPureDesc();
        if (info.getDramaAttr() != null) {
            ipName = info.getDramaAttr().getIpName();
        }
        if (isPreview) {
            previewDur = info.getPreviewDur();
            showTryseeToastView();
        }
        String playURL = info.getPlayUrl();

        if (!TextUtils.isEmpty(playURL)) {
            try {
                URL url = new URL(playURL);
                // The host is stored in the application before pingStart, because pingStart reads
                // it from there.
                ZalneNiaApplication.playHost = url.getHost();
                pingStart();
                FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save("host--->" + url.getHost());
                String[] ips = OkHttpDns.getInstance(ZalneNiaApplication.getInstance()).getIps(url.getHost());
                FeedBackUtil.getInstance(getContext().getApplicationContext()).save("ips--->" + Arrays.toString(OkHttpDns.getInstance(ZalneNiaApplication.getInstance()).getIps(url.getHost())));
                zalneniaVideoView.setIps(ips);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                saveLocalLog("ips出错 --->" + e.toString());
            }
        }
        saveLocalLog("onInitSuccess --> playType:" + playType + " ,player:" + player
                + " ,cloudType:" + cloudType + " ,videoSize:" + videoSize + ",isPure: " + isPure);

        if (!isOnline) {//本地视频不再处理字幕
            return;
        }

        // The subtitle area is shown or hidden from the play info even when no network is
        // available for the download.
        if (isPure) {
            subtitleLayout.setVisibility(VISIBLE);
        } else {
            subtitleLayout.setVisibility(GONE);
        }
        if (isPure && NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            saveLocalLog("onInitSuccess --> 开始下载字幕文件");
            if (info.getDramaAttr() == null) {
                // isOnline is always true at this point, so the first branch of each ternary is
                // the one used: 1000 without drama attributes, the drama's ipId with them.
                downLoadSubtitle(info.getSubtitleUrl(), isOnline ? "1000" : ipId);//首页在线1000
            } else {
                downLoadSubtitle(info.getSubtitleUrl(), isOnline ? info.getDramaAttr().getIpId() : ipId);
            }
        }
    }

    /*--------------------------Ali反馈监听回调--------------------*/

    /**
     * 播放卡顿提示
     */
    @Override
    public void onAlertDefinitionDown() {
        // A stored quality of FD shows stall hint type 2, anything else type 1; clicks on the hint
        // come back through onEventDispose with index 1 or 2.
        if ("FD".equals(QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType())) {
            saveLocalLog("播放卡顿, 一键反馈");
            playerCartonView.show(2);
        } else {
            saveLocalLog("播放卡顿，点击切换至 标清");
            playerCartonView.show(1);
        }
    }

    /**
     * Called by onPrepared after a reload-based quality change; it only logs and shows the toast,
     * since onPrepared already handles the seek and the loading view.
     */
    public void onChangedSuccess(String quality) {
        Log.i("ALI_PLAYER", "onChangedSuccess========= quality : " + quality);
        saveLocalLog("onChangeQualitySuccess：" + quality);
        onChangedSuccessToast(quality);
    }

    @Override
    public void onChangedSuccess(int index) {
        saveLocalLog("onChangeQualitySuccess：" + index);
        String qualityName = zalneniaVideoView.getCurrentDefinitionByIndex(index);
        onChangedSuccessToast(qualityName);
        zalneniaVideoView.start();
        dismissLoadingView();

    }


    /**
     * Saves the new quality, then reads it back to pick the toast: FD, LD, SD and HD each have a
     * string, FD is skipped when isFrom4G is set, and any other value shows nothing.
     */
    private void onChangedSuccessToast(String quality) {
        QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).setQualityType(quality);
        if (QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType().equals("FD")) {
            if (!isFrom4G) {
                ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getContext().getString(R.string.quality_fluent));
            }
        } else if (QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType().equals("LD")) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getContext().getString(R.string.quality_low));
        } else if (QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType().equals("SD")) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getContext().getString(R.string.quality_stand));
        } else if (QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType().equals("HD")) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getContext().getString(R.string.quality_1080));
        }
    }

    @Override
    public void onChangedFail(int i, long l) {
        saveLocalLog("onChangeQualityFail i: " + i + ",s: " + l);
        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "切换失败!");
        dismissLoadingView();
    }

    @Override
    public void onFeedBack(String feedBackStr) {
        saveLocalLog(feedBackStr);
    }

    @Override
    public void onClick(View v) {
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

    @Override
    public void onPlayerErrorExit() {
        showErrorView(-1, "播放器错误，请重试");
    }

    @Override
    public void onPrepared(AgentObj playerObj) {
        Log.i(TAG, "=== onPrepared === ");
        isPrepared = true;
        currentSrtListIndex = 0;
        dismissForbidTipView();
        dismissLoadingView();
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, ON_PREPARE));
        resetSubtitle();
        if (breakPlayPosition != 0) {
            zalneniaVideoView.seekTo(breakPlayPosition);
            breakPlayPosition = 0;
        }
        if (isChangeQuality) {
            onChangedSuccess(mQuality);
        }
        isChangeQuality = false;
        sendHandlerForPlayControllerView();
        // Reapplies the stored speed, because a newly prepared source does not keep the speed set
        // on the previous one.
        setPlaySpeed(getPlaySpeed());
        resetGestureAttribute();
    }

    /**
     * 监听视频播放完成
     *
     * @param playerObj the model obj of the source api obj trigger the this callback
     */
    @Override
    public void onCompletion(AgentObj playerObj) {
        Log.i(TAG, "====== onCompletion() ======isLock");
        saveLocalLog("===onCompletion() ======isLock: " + isLock + "---isPreview: " + isPreview);
        if (isListenLimitValid()) {
            return;
        }
        if (isPreview) {
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, PREVIEW_COMPLETE));
            showTryseeEndView();
            return;
        }
        saveLocalLog("===onCompletion() ======isCycle: " + isCycle);
        //循环播放
        if (isCycle) {
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, ON_COMPLETE_BY_RECYCLE));
        } else {
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, ON_COMPLETE));

        }
    }


    /**
     * 监听seek完成
     */
    @Override
    public void onSeekComplete(AgentObj playerObj) {
        // Relocates the subtitle by binary search, because after a seek the forward scan cursor
        // can point anywhere.
        Log.i("SRT", "进度条----------->拖动结束了！！！！！！currentPos--> " + zalneniaVideoView.getCurrentPosition());
        if (!isPure) {
            return;
        }
        subtitleLocate();
    }

    /**
     * 播放错误回调
     *
     * @param playerObj the model obj of the source api obj trigger the this callback
     * @param i         错误代号
     * @param s         错误信息
     */
    @Override
    public boolean onError(AgentObj playerObj, int what, String msg) {
        showErrorView(what, getResources().getString(R.string.play_error_view_default_tip_text));
        EventLogReporter.getInstance().sendExceptionEvent("operate", !isOnline ? "player_local" : "player_video", String.valueOf(what),
                "errorStr:" + msg + "------->" + (playInfoEntity != null ? GsonUtils.toJson(playInfoEntity) : ""));
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_PLAY_ERROR, what, String.valueOf(cloudType)));
        //卡顿提示重置
        playerCartonView.hide();
        return false;
    }


    /**
     * 播放错误回调
     *
     * @param playerObj the model obj of the source api obj trigger the this callback
     * @param i         错误代号
     * @param v         extra值
     */
    @Override
    public boolean onError(AgentObj playerObj, int what, int extra) {
        showErrorView(what, getResources().getString(R.string.play_error_view_default_tip_text));
        EventLogReporter.getInstance().sendExceptionEvent("operate", !isOnline ? "player_local" : "player_video", String.valueOf(what),
                "extra:" + extra + "------->" + (playInfoEntity != null ? GsonUtils.toJson(playInfoEntity) : ""));
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_PLAY_ERROR, what, String.valueOf(cloudType)));
        //卡顿提示重置
        playerCartonView.hide();
        return false;
    }


    /**
     * 监听视频 info信息回调
     *
     * @param playerObj the model obj of the source api obj trigger the this callback
     * @param i         what值
     * @param l         extra值
     */
    @Override
    public void onInfo(AgentObj playerObj, int i, long l, float v) {
    }

    @Override
    public boolean onInfo(AgentObj playerObj, int what, int extra, float value) {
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


    @SuppressWarnings({"all"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDispose(EventPlayMessage event) {
        if (event.getView().equals(PlayerControllerViewTreeAllDot.CLASS_NAME)) {//当前view为控制条
            if (event.getOperate() == 1) {//播放暂停（暂停播放一体化点击事件）
                if (!isCanPlay()) {
                    return;
                }
                changePlayState();
            } else if (event.getOperate() == 2) {//拖动进度条终点位置
                if (!isCanPlay()) {
                    return;
                }
                //涵盖了滑动条拖动和下一个、上一个视频跳转
                resetSub();
                enSubtitleText.setText("");
                chSubtitleText.setText("");
                if (treePlayerGetWordView.getVisibility() == VISIBLE) {
                    treePlayerGetWordView.hideNoAnimation();
                }
            } else if (event.getOperate() == 3) {//拖动进度条，拖动中
                Log.i("seek", "seekto1 = " + event.getIndex());
                Log.i("seek", "seekto 2= " + zalneniaVideoView.getDuration());
                if (!isCanPlay()) {
                    return;
                }
                // A drag to the duration or beyond counts as the end. Example: with a duration of
                // 60000, index 60000 releases the player and runs onCompletion instead of seeking.
                if (event.getIndex() >= zalneniaVideoView.getDuration()) {//实时进度>=总时长，播放完成
                    onReleaseMedia();
                    onCompletion(null);
                } else {
                    Log.i("SRT", "进度条---------->拖动了！！！！！！seekPos--> " + event.getIndex());
                    zalneniaVideoView.seekTo(event.getIndex());
                }
            } else if (event.getOperate() == 5) {
                if (!isCanPlay()) {
                    return;
                }
                removeHandlerForPlayControllerView();
            } else if (event.getOperate() == 4) {
                if (!isCanPlay()) {
                    return;
                }
                sendHandlerForPlayControllerView();
            }
        } else if (event.getView().equals(PlayCartonView.CLASS_NAME)) {
            saveLocalLog("卡顿提示点击 type: " + event.getIndex());
            if (event.getOperate() == 1) {//1、切换, 2 反馈
                if (event.getIndex() == 1) {
                    changeQuality("FD", false);
                } else if (event.getIndex() == 2) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "正在反馈日志");
                    FeedbackLogUploader.getInstance().uploadFeedbackLog();
                }
            }
        } else if (event.getView().equals(PlayerSmallListenView.CLASS_NAME)) {
            // A play-button press from the small listen view toggles playback with no isCanPlay
            // gate.
            if (event.getOperate() == 1) {
                changePlayState();
            }
        }
    }

    public TreePlayerGetWordView geTreePlayerGetWordView() {
        return treePlayerGetWordView;
    }


    public void setFullStyleParas() {
        playerControllerView.setFullStyleParas();
    }

    @Override
    public void setIsFullScree(boolean isFullScree) {
        this.mIsFullScree = isFullScree;
        setPlayGestureViewStyle(isFullScree);
        if (mIsFullScree) {
            playerLongPressView.bigStyle();
        } else {
            playerLongPressView.smallStyle();
        }

    }

    private void setPlayGestureViewStyle(boolean fullStyle) {
        if (playerGestureView == null) {
            return;
        }

        if (fullStyle) {
            playerGestureView.setFullStyle();
        } else {
            playerGestureView.setSmallStyle();
        }
    }

    @Override
    public boolean getOnline() {
        return isOnline;
    }

    @Override
    public boolean getSubtitleCorrect() {
        return isSubtitleCorrect;
    }

    @Override
    public String getSubtitleFailDesc() {
        return TextUtil.renderString(pureDesc);
    }

    @Override
    public boolean getSubtitlePure() {
        // Online play reports the flag from the play info, local play the one set by
        // downLoadSubtitle.
        return isOnline ? isPure : isLocalPure;
    }

    public void setCornersBgVisibility(boolean show) {

    }

    public PlayerListenView getPlayerListenView() {
        return playerListenView;
    }

    public PlayerSmallListenView getPlayerSmallListenView() {
        return playerSmallListenView;
    }


    /**
     * Set by the download listener: true after a successful parse, false after any download or
     * parse failure.
     */
    private boolean isSubtitleCorrect = false;

    /**
     * 解析字幕，分两次，第一次定位，第二次顺序
     */
    private void subtitleLocate() {
        // The English text has its ## and ** markers rewritten to font and color before
        // Html.fromHtml parses it. A miss clears both lines and sets isNeedLocate so later
        // progress updates search again.
        if (mSrtList == null || mSrtList.isEmpty()) {
            return;
        }
        Log.i("SRT", "重新定位currentSrtListIndex，当前currentPos--> " + zalneniaVideoView.getCurrentPosition());
        long t1 = System.currentTimeMillis();
        int index = binarySearch2(mSrtList, zalneniaVideoView.getCurrentPosition());
        if (index != -1) {
            Log.i("SRT", "binarySearch1，耗时 -----> " + (System.currentTimeMillis() - t1));
            currentSrtListIndex = index;
            enSubtitleText.setText(Html.fromHtml(mSrtList.get(index).getEnSubtitle().replace("##", "font").replace
                    ("**", "color")));
            chSubtitleText.setText(mSrtList.get(index).getCnSubtitle());
            isNeedLocate = false;
            Log.i("SRT", "重新定位当前字幕，当前播放的是：" + (currentSrtListIndex + 1));
        } else {
            isNeedLocate = true;
            enSubtitleText.setText("");
            chSubtitleText.setText("");
            Log.i("SRT", "重新定位当前字幕---->失败");
        }
    }

    @Override
    public void onProgressUpdate(long currentPos, long bufferPos, long duration, int percent, long curSpeed) {
        Log.i("SRT", "=== onProgressUpdate === ,currentPos = " + currentPos + " ,bufferPos = " + bufferPos +
                " ,duration = " + duration + " ,hadPlay = " + percent);
        Log.i("SRT", "=== onProgressUpdate === ,isListenState = " + isListenState);
        if (playerControllerView != null) {
            playerControllerView.updateProgress((int) currentPos, (int) bufferPos, (int) duration, percent);
        }
        // The small listen view gets progress only in listen mode with a limit set.
        if (isListenState && isSetListenLimit) {
            if (playerSmallListenView != null) {
                playerSmallListenView.updateProgress((int) currentPos, (int) bufferPos, (int) duration, percent);
            }
        }

        if (!isPure) {
            return;
        }
        if (mSrtList == null || mSrtList.isEmpty()) {
            return;
        }
        if (isNeedLocate) {//上一句已定位，本句没字幕
            subtitleLocate();
        } else { //一般情况 && 上一句初次字幕加载
            for (int i = currentSrtListIndex; i <= mSrtList.size() - 1; i++) {
                if (currentPos >= mSrtList.get(i).getBeginTime() && currentPos < mSrtList.get(i).getEndTime()) {//得到匹配的字幕
                    enSubtitleText.setText(Html.fromHtml(mSrtList.get(i).getEnSubtitle().replace("##", "font").replace
                            ("**", "color")));
                    chSubtitleText.setText(mSrtList.get(i).getCnSubtitle());
                    currentSrtListIndex = i;
                    showGetWordsView();
                    Log.i("SRT", "当前播放的是：" + (currentSrtListIndex + 1));
                    break;
                } else if (currentPos >= mSrtList.get(currentSrtListIndex).getEndTime()) {//本句结束，进入下一句
                    Log.i("SRT", "本句结束准备进入下一句");
                    enSubtitleText.setText("");
                    chSubtitleText.setText("");
                    currentSrtListIndex = currentSrtListIndex + 1;
                    break;
                }
            }
        }
    }

    /**
     * Shows the word view once per subtitle line; resetSub clears the flag so it can show again
     * after a seek.
     */
    private void showGetWordsView() {
        if (!mSrtList.get(currentSrtListIndex).isShowLightWord()) {
            mSrtList.get(currentSrtListIndex).setShowLightWord(true);
            treePlayerGetWordView.show(mSrtList.get(currentSrtListIndex).getWordsEntityList(), mSrtList.get
                    (currentSrtListIndex).getHighLightWordNum());
        }
    }

    /**
     * Same hide order as the other overlays, but passes a type through to the listen view.
     */
    public void showPlayerListenView(int type) {
        dismissLoadingView();
        dismissPlayControllerView();
        playerListenView.show(type);
    }

    /**
     * Swaps the shadow drawable used below the controller for the selected mode.
     */
    public void setIsFromClass(boolean isFromClass) {
        this.isFromClass = isFromClass;
        if (isFromClass) {
            playBottomShadowView.setBackgroundResource(R.drawable.play_bottom_shadow_bg_gradient);

        } else {
            playBottomShadowView.setBackgroundResource(R.drawable.play_conner_shadow_bg_img);

        }
    }

    public void setShowWord(boolean isShowWord) {
        this.isShowWord = isShowWord;
    }

    public void setPoints(List<Integer> points) {
        setPointDotsAction(points);
    }

    /**
     * Places the markers against the video view's duration at the moment of the call and enables
     * the seek bar.
     */
    public void setPointDotsAction(List<Integer> points) {
        if (playerControllerView == null) {
            return;
        }
        playerControllerView.setPoints(points, zalneniaVideoView.getDuration());
        playerControllerView.setSeekBarState(true);
    }//设置打点


    /**
     * Replaces the list directly without resetting currentSrtListIndex, so callers should expect
     * onPrepared or a seek to reposition it.
     */
    public void setSubtitle(List<SubtitleEntity> srtList) {
        mSrtList = srtList;
    }


    public List<SubtitleEntity> getSubtitle() {
        return mSrtList;
    }

    @Override
    public void setIsCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    @Override
    public boolean isPlaying() {
        Log.d(TAG, "isPlaying: " + (zalneniaVideoView != null && zalneniaVideoView.isPlaying()));
        return zalneniaVideoView != null && zalneniaVideoView.isPlaying();
    }

    /**
     * Pausing marks the pause as the user's, shows the pause toast and stops both auto-hide
     * timers. Playing either rebuilds the request through setInfo when isNeedReplayByReset is set
     * or simply resumes, and in both cases restarts the controller auto-hide.
     */
    private void changePlayState() {
        if (isPlaying()) {
            saveLocalLog("---changePlayState---isPlaying==true---");
            isPauseByUser = true;
            showPauseToastView();
            onPauseMedia();
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_REMOVE_FULL_HANDLER));
            removeHandlerForPlayControllerView();
        } else {
            saveLocalLog("---changePlayState---isPlaying==false---");
            if (isNeedReplayByReset) {
                isNeedReplayByReset = false;
                saveLocalLog("---changePlayState---setInfo---");
                setInfo(resourceType, localUrl, quality, time);
            } else {
                onStartMedia();
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_SEND_FULL_HANDLER));
            }
            sendHandlerForPlayControllerView();
        }
    }


    /**
     * Only class mode schedules the auto-hide, so only class mode removes it.
     */
    public void removeHandlerForPlayControllerView() {
        if (isFromClass) {
            if (mHandler.hasMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW)) {
                mHandler.removeMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW);
            }
        }
    }

    /**
     * Removes any pending hide first, so each call restarts the full five-second window instead of
     * queuing another hide.
     */
    public void sendHandlerForPlayControllerView() {
        if (isFromClass) {
            removeHandlerForPlayControllerView();
            mHandler.sendEmptyMessageDelayed(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW, 5000);
        }
    }

    /**
     * Without a play host it reports failure at step 1 and stops; otherwise it starts a fresh log
     * buffer and pings the host, with results arriving in pingCallback.
     */
    public void pingStart() {
        if (TextUtil.isEmpty(ZalneNiaApplication.playHost)) {
            onPingCallBack(false, 1);
            return;
        }
        pingStr = new StringBuffer();
        pingStr.append("HOST:" + ZalneNiaApplication.playHost);
        Pinger.ping(ZalneNiaApplication.playHost, 10, new PingEventListener(), pingCallback);
    }

    /**
     * Stores the step callback and the upload credentials in the static field that pingCallback
     * reads, then pings.
     */
    public void startPint(LogOssEntity logOssEntity, PingStepCallBack pingStepCallBack) {
        saveLocalLog("---startPint---");
        this.mPingStepCallBack = pingStepCallBack;
        AbsPlayerView.logOssEntity = logOssEntity;
        pingStart();
    }

    @Override
    public long getDuration() {
        return zalneniaVideoView == null ? 0 : zalneniaVideoView.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return zalneniaVideoView == null ? 0 : zalneniaVideoView.getCurrentPosition();
    }

    /**
     * Returns the played time tracked by the controller bar, or 0 when it is missing.
     */
    @Override
    public long getPlayedCount() {
        return playerControllerView != null ? playerControllerView.getPlayedDuration() : 0;
    }

    public int getVideoSize() {
        return videoSize;
    }

    /**
     * Also forwards the limit settings and start time to the small listen view, which tracks the
     * remaining time.
     */
    @Override
    public void setIsListenState(boolean isListenState, boolean isSetListenLimit, long listenLimitType, long
            startTime) {
        this.isListenState = isListenState;
        this.isSetListenLimit = isSetListenLimit;
        this.listenLimitType = listenLimitType;
        if (getPlayerSmallListenView() != null) {
            getPlayerSmallListenView().setListenLimitData(isSetListenLimit, listenLimitType, startTime);
        }
    }

    public boolean isShowPlayEndView() {
        return playerEndView.getViewVisibility() == VISIBLE;
    }

    private boolean isLoadingShowing() {
        return null != playerLoadingView && playerLoadingView.getVisibility() == VISIBLE;
    }

    /**
     * Only matters in listen mode with a limit set. Type -1 pauses, posts LISTEN_LIMIT_TIME_TO and
     * returns true so onCompletion stops. Any other type records the elapsed limit time and
     * returns false so completion carries on.
     */
    private boolean isListenLimitValid() {
        if (isListenState && isSetListenLimit) {
            if (listenLimitType == -1) {
                Log.i("SRT", "=== isListenLimitValid ===本集播放完毕===");
                saveLocalLog("=== isListenLimitValid ===本集播放完毕===");
                onPauseMedia();
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, LISTEN_LIMIT_TIME_TO));
                return true;
            } else {
                Log.i("SRT", "=== isListenLimitValid ===定时完成一截===");
                saveLocalLog("=== isListenLimitValid ===定时完成一截===");
                if (getPlayerSmallListenView() != null) {
                    getPlayerSmallListenView().saveLimitTime();
                }
            }
        }
        return false;
    }

    public void setOnLongPressListener(OnLongPressListener onLongPressListener) {
        this.onLongPressListener = onLongPressListener;
    }


    @Override
    public void onProgressStop() {

    }


    public void setIsFromJalleVel(boolean isFromJalleVel) {
        if (playerSmallListenView != null) {
            playerSmallListenView.setIsFromJalleVel(isFromJalleVel);
        }
    }

    @Override
    public void onSwitchIP() {
    }

    /**
     * Notified when a left or right long press starts and when it ends, after the speed or rewind
     * has been changed.
     */
    public interface OnLongPressListener {
        void onLongPressStart();

        void onLongPressEnd();
    }

    public void hideTreePlayerGetWordView() {
        if (treePlayerGetWordView.getVisibility() == VISIBLE) {
            treePlayerGetWordView.hideNoAnimation();
        }
    }

    /**
     * Picks the text sizes and margins for full or small screen and moves the word view, then
     * reapplies the current language so the new values take effect; changeSubtitle applies zero
     * sizes until this has run.
     */
    public void subtitleForFull(boolean isFullScreen) {
        if (isFullScreen) {
            oneLineTextSize = resolutionUtil.px2sp2px(57.6f);
            twoLineChTextSize = resolutionUtil.px2sp2px(48.96f);
            twoLineEnTextSize = resolutionUtil.px2sp2px(57.6f);//标准字幕
            oneLineBottomMargin = resolutionUtil.px2dp2pxHeight(51.84f);//标准字幕位置
            twoLineChBottomMargin = resolutionUtil.px2dp2pxHeight(43.2f);//标准字幕位置
            treePlayerGetWordViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(288);
        } else {
            oneLineTextSize = resolutionUtil.px2sp2px(43.2f);
            twoLineChTextSize = resolutionUtil.px2sp2px(34.56f);
            twoLineEnTextSize = resolutionUtil.px2sp2px(43.2f);//标准字幕
            oneLineBottomMargin = resolutionUtil.px2dp2pxHeight(28.8f);//标准字幕位置
            twoLineChBottomMargin = resolutionUtil.px2dp2pxHeight(10.8f);//标准字幕位置
            treePlayerGetWordViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(172.8f);
        }
        changeSubtitle(UserConfigHelper.getSubtitleLangValue());
    }

    @Override
    public void onVideoSizeChanged(
            AgentObj playerObj, int width, int height, int x, int y) {
    }

    @Override
    public void onBufferingUpdate(AgentObj aliPlayer, int percent) {

    }
}
