/*
 * Drives one ZalneniaVideoView through authorization, prepare, playback and completion, and keeps
 * a stack of overlay views in line with whatever state the player reports. setInfo builds the auth
 * request, and the view's callbacks (onInitSuccess or onInitFailure, onPrepared, onProgressUpdate,
 * onInfo, onError, onCompletion) each show or hide overlays and post EventPlayMessage events for
 * the hosting screen. Input arrives three ways: gesture callbacks from the base class, controller
 * callbacks, and EventBus messages filtered by the sender's CLASS_NAME. Subtitles are downloaded
 * as .srt, parsed into a list and drawn by moving a cursor forward on each progress tick, with a
 * binary search to relocate after seeks. One Handler delays hiding the controller, hiding the
 * loading view and showing the gesture guide.
 */
package com.zalnenia.client.phone.widget.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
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

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.parent.playertool.view.PlayerLongPressView;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.FeedbackLogUploader2;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.SubtitleDownloader;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.audioRecordUtils.SubtitleParser;
import com.zalnenia.client.phone.utils.ping.PingEventListener;
import com.zalnenia.client.phone.utils.ping.PingStepCallBack;
import com.zalnenia.client.phone.utils.ping.Pinger;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.StrokeTextView;
import com.zalnenia.client.phone.widget.play.listener.OnChangeSmallScreenListener;
import com.zalnenia.client.phone.widget.play.listener.OnGestureGuideCompleteListener;
import com.zalnenia.client.phone.widget.play.listener.OnPlayerControllerListener;
import com.zalnenia.client.phone.widget.play.listener.OnSwitchCnLangHintListener;
import com.zalnenia.client.phone.widget.play.listener.OnViewHideListener;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Player view for one title. It drives ZalneniaVideoView, keeps the overlay views (loading, error,
 * charge, no-net, forbid, try-see, end, device warning) in step with playback, and draws subtitles
 * itself from a parsed srt list. Other screens follow it only through EventPlayMessage events
 * tagged with CLASS_NAME.
 */
public class BigMovieVideoPlayerView extends AbsPlayerView
        implements IVideoViewCallBack, View.OnClickListener, AbsPlayerAgent.OnSnapShotListener {

    /**
     * Sender tag stamped on every EventPlayMessage this view posts; receivers compare it with
     * getView(). The codes used only with mHandler (1, 2 and 200) overlap event codes such as
     * ON_PREPARE = 1, and stay apart only because Handler messages and EventBus events travel on
     * separate channels.
     */
    public static String CLASS_NAME = BigMovieVideoPlayerView.class.getName();

    private static final String TAG = "BigMovieVideoPlayerView";

    /**
     * 消息类型
     * 控制View显示隐藏
     */
    public static final int MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW = 1;
    /**
     * 延迟消失
     */
    public static final int MSG_WHAT_DELAY_HIDE_LOADING = 2;
    /**
     * 准备完毕
     */
    public static final int ON_PREPARE = 1;
    /**
     * 播放完毕
     */
    public static final int ON_COMPLETE = 3;
    /**
     * 试看结束
     */
    public static final int SHOW_TRYSEE_END = 4;
    /**
     * 横竖屏切换
     */
    public static final int SCREEN_CHANGE = 5;
    /**
     * 显示付费界面
     */
    public static final int SHOW_CHARGE = 6;
    /**
     * 隐藏付费界面
     */
    public static final int DISMISS_CHARGE = 7;
    /**
     * 发送横屏handler
     */
    public static final int MSG_WHAT_SEND_FULL_HANDLER = 8;
    /**
     * 清除横屏handle
     */
    public static final int MSG_WHAT_REMOVE_FULL_HANDLER = 9;
    /**
     * 上下工具栏显示
     */
    public static final int TOP_BAR_SHOW = 11;
    /**
     * 上下工具栏隐藏
     */
    public static final int TOP_BAR_DISMISS = 12;
    /**
     * 播放错误
     */
    public static final int MSG_WHAT_PLAY_ERROR = 13;
    /**
     * 屏幕锁定开启
     */
    public static final int MSG_WHAT_SCREEN_LOCK_ENABLE = 14;
    /**
     * 试看结束
     */
    public static final int PREVIEW_COMPLETE = 15;
    /**
     * 监听设置的时间到
     */
    public static final int LISTEN_LIMIT_TIME_TO = 16;
    /**
     * 循环播放时视频播放完
     */
    public static final int ON_COMPLETE_BY_RECYCLE = 17;
    /**
     * 返回小屏幕
     */
    public static final int MSG_WHAT_BACK_SMALL_SCREEN = 18;
    /**
     * 锁屏事件
     */
    public static final int MSG_WHAT_SHOW_OR_HIDE_LOCK_VIEW = 19;
    /**
     * 设备数量限制
     */
    public static final int MSG_WHAT_DEVICE_LIMIT = 20;
    /**
     * 显示手势引导图延迟设置
     */
    public static final int MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY = 200;
    /**
     * view控制
     */
    @BindView(R.id.player_carton_view)
    PlayCartonView playerCartonView;
    @BindView(R.id.player_no_net_view)
    PlayerNoNetView playerNoNetView;
    @BindView(R.id.player_listen_view)
    PlayerListenView playerListenView;
    @BindView(R.id.player_forbid_tip_view)
    PlayerForbidTipView playerForbidTipView;
    @BindView(R.id.player_gesture_view)
    PlayerGestureView playerGestureView;

    /**
     * 播放器
     */
    @BindView(R.id.player_controller_view)
    MoviePlayerControllerView playerControllerView;
    @BindView(R.id.playerLongPressView)
    PlayerLongPressView playerLongPressView;
    /**
     * 播放试看结束
     */
    @BindView(R.id.player_trysee_end_view)
    PlayerTryseeEndView playerTryseeEndView;
    /**
     * 播放结束
     */
    @BindView(R.id.player_end_view)
    PlayerEndView playerEndView;
    /**
     * 播放界面
     */
    @BindView(R.id.video_view)
    ZalneniaVideoView zalneniaVideoView;

    /**
     * 小听
     */
    @BindView(R.id.player_listen_small_view)
    PlayerSmallListenView playerSmallListenView;

    /**
     * 是否媒体文件准备完毕
     */
    private boolean isPrepared = false;
    /**
     * Set false at the start of onPrepared and true only after all its steps have run, so readers
     * can tell a finished prepare from one in progress; setInfo does not reset it.
     */
    public boolean isPreParedComplete = false;
    /**
     * 播放类型
     */
    private int playType;

    /**
     * Defaults to 1 until onInitSuccess copies the server value; onError forwards it as a string
     * in MSG_WHAT_PLAY_ERROR.
     */
    private int cloudType = 1;
    /**
     * 是否在线视频
     */
    private boolean isOnline = false;

    /**
     * quality, time, resourceType and localUrl keep the last setInfo arguments so changePlayState
     * can rebuild the same request when isNeedReplayByReset is set.
     */
    private String quality;
    private int time;
    /**
     * Pending start position in ms. seekTo and onPlayLocalVideo store it, changeQuality captures
     * the current position into it, and onPrepared seeks there once and sets it back to 0, so 0
     * means no pending seek.
     */
    private long breakPlayPosition;
    /**
     * Try-see length handed to the hint view; refreshed only when the play info marks the title as
     * a preview.
     */
    private int previewDur;
    /**
     * Credits value from the drama attributes, or 0 when they are missing; exposed only through
     * getVideoEndTime.
     */
    private int videoEndTime;
    private int videoSize;
    /**
     * Player kind code; changeQuality turns it into a VideoViewBuilder.VideoType to decide whether
     * the track can be switched in place.
     */
    private int player;

    private VideoViewBuilder.ResourceType resourceType;
    private String localUrl;

    /**
     * Quality asked for by the last changeQuality or changeQualityByLocal; onPrepared reports it
     * through onChangedSuccess when isChangeQuality is set.
     */
    private String mQuality;
    /**
     * 是否切换过清晰度
     */
    private boolean isChangeQuality = false;
    /**
     * Silences the fluent-quality toast. resetParas clears it, which is why changeQuality assigns
     * it only after restarting playback.
     */
    private boolean isFrom4G = false;

    /**
     * Chooses ON_COMPLETE_BY_RECYCLE over ON_COMPLETE when an episode ends.
     */
    private boolean isCycle = false;
    /**
     * isCanFull and isCanPlay hold the last result of the methods of the same name; each call
     * recomputes them from overlay visibility before returning.
     */
    private boolean isCanFull = false;
    private boolean isCanPlay = true;

    /**
     * Holds the host line and ping output; pingStart replaces it with a new buffer on each run and
     * pingCallback appends the result before saving it.
     */
    private StringBuffer pingStr;
    /**
     * Rendered text from the play info; getPlayAdditionInfo falls back to a fixed string when it
     * is empty.
     */
    private String playAddition;

    /**
     * The empty callbacks in this class come from IVideoViewCallBack and OnSnapShotListener; this
     * view takes no action on them.
     */
    @Override
    public void onProgressStop() {
    }

    @Override
    public void onVideoSizeChanged(AgentObj agentObj, int width, int height, int sarNum, int sarDen) {

    }

    /**
     * Runs when playback stalls. If the stored quality is already FD, the carton view offers log
     * feedback (type 2); otherwise it offers a switch (type 1). onEventDispose later maps the
     * user's choice: index 1 calls changeQuality("FD", false) and index 2 uploads the feedback
     * log.
     */
    @Override
    public void onAlertDefinitionDown() {
        if ("FD".equals(QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType())) {
            saveLocalLog("播放卡顿, 一键反馈");
            playerCartonView.show(2);
        } else {
            saveLocalLog("播放卡顿，点击切换至 标清");
            playerCartonView.show(1);
        }
    }

    @Override
    public void onFeedBack(String msg) {
        saveLocalLog(msg);

    }

    @Override
    public void onInfo(AgentObj agentObj, int what, long extra, float statisticsInfo) {

    }

    @Override
    public void onFocusStart() {

    }

    @Override
    public void onBufferingUpdate(AgentObj agentObj, int percent) {
    }

    /**
     * 是否从课程播放
     */
    private boolean isFromClass = false;

    /**
     * Maps authorization failures to overlays. 201005 and 201007 go to the device warning view;
     * 201001 and 201002 go to the charge view, which picks its layout from the same code; every
     * other code goes to the generic error view with the server message.
     */
    @Override
    public void onInitFailure(int errorCode, String errorMsg) {
        saveLocalLog("onInitFailure --> errorCode = " + errorCode + " , errorMsg = " + errorMsg);

        switch (errorCode) {
            case 201005:
            case 201007:
                showDeviceWarningView(errorCode, errorMsg);
                break;
            default:
                if (errorCode == 201001 || errorCode == 201002) {
                    showChargeView(errorCode);
                } else {
                    showErrorView(errorCode, errorMsg);
                }
                break;
        }

    }

    /**
     * Applies a successful authorization. It stores the play info and clears every blocking
     * overlay left from an earlier attempt. It copies play type, player, size and subtitle flags,
     * and uses "0" for the drama id and 0 for credits when drama attributes are missing. For a
     * non-empty play URL the host goes into ZalneNiaApplication.playHost before pingStart runs,
     * because pingStart reads that field. Local playback stops after logging; online playback then
     * sets subtitle layout visibility from isPure and starts the subtitle download when a network
     * is connected.
     */
    @Override
    public void onInitSuccess(PlayInfoEntity playInfoEntity) {
        if (playInfoEntity == null) {
            return;
        }
        DateUtils.verifyServerTime(String.valueOf(playInfoEntity.getCurrentTime()));
        this.playInfoEntity = playInfoEntity;
        dismissErrorView();
        dismissChargeView();
        dismissPlayEndView();
        dismissTryseeEndView();
        dismissDeviceWarningView();
        dismissBreakPointShootHintView();
        dismissTrySeeToastView();
        hideSwitchLangHintView();
        playType = playInfoEntity.getPlayType();
        cloudType = playInfoEntity.getCloudType();
        videoSize = playInfoEntity.getSize();
        player = playInfoEntity.getPlayer();
        isPure = playInfoEntity.isPure();
        isPreview = playInfoEntity.isPreview();
        pureDesc = playInfoEntity.getPureDesc();
        PlayInfoEntity.DramAttrEntity dramaAttr = playInfoEntity.getDramaAttr();
        dramId = dramaAttr == null ? "0" : dramaAttr.getDramaId();
        videoEndTime = dramaAttr == null ? 0 : dramaAttr.getCredits();
        playAddition = TextUtil.renderString(playInfoEntity.getPlayAddition());
        saveLocalLog("--onInitSuccess---dramId： " + dramId);
        saveLocalLog("--onInitSuccess---videoEndTime： " + videoEndTime);
        saveLocalLog("--onInitSuccess---playAddition： " + playAddition);
        if (dramaAttr != null) {
            AbsPlayerView.descp = dramaAttr.getDescp();
        }
        // Preview titles refresh the try-see length before the toast shows it.
        if (isPreview) {
            previewDur = playInfoEntity.getPreviewDur();
            showTrySeeToastView();
        }
        String playUrl = playInfoEntity.getPlayUrl();
        // An empty play URL skips host, ping and IP setup, and ZalneNiaApplication.playHost keeps its
        // previous value.
        if (!TextUtils.isEmpty(playUrl)) {
            try {
                URL url = new URL(playUrl);
                ZalneNiaApplication.getInstance();
                ZalneNiaApplication.playHost = url.getHost();
                pingStart();
                FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save("host--->" + url.getHost());
                // The resolved IPs for the play host go to the video view; the same lookup is also
                // written to the feedback log.
                String[] ips = OkHttpDns.getInstance(ZalneNiaApplication.getInstance()).getIps(url.getHost());
                FeedBackUtil.getInstance(getContext().getApplicationContext())
                        .save("ips--->" + Arrays.toString(
                                OkHttpDns.getInstance(ZalneNiaApplication.getInstance()).getIps(url.getHost())));
                zalneniaVideoView.setIps(ips);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                saveLocalLog("ips出错 --->" + e.toString());
            }
        }
        saveLocalLog("onInitSuccess --> playType:" + playType + " ,player:" + player + " ,cloudType:" + cloudType
                + " ,videoSize:" + videoSize + ",isPure: " + isPure);
        // Local files get their subtitles from onPlayLocalVideo, so the layout and download below
        // apply only to online playback.
        if (!isOnline) {
            return;
        }
        if (isPure) {
            subtitleLayout.setVisibility(VISIBLE);
        } else {
            subtitleLayout.setVisibility(GONE);
        }
        if (isPure && NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
            saveLocalLog("onInitSuccess --> 开始下载字幕文件");
            // Without drama attributes the download is keyed by "1000"; with them, by the drama's
            // ip id.
            if (playInfoEntity.getDramaAttr() == null) {
                downLoadSubtitle(playInfoEntity.getSubtitleUrl(), isOnline ? "1000" : ipId);
            } else {
                downLoadSubtitle(playInfoEntity.getSubtitleUrl(),
                        isOnline ? playInfoEntity.getDramaAttr().getIpId() : ipId);
            }
        }
    }

    /**
     * Player log lines go to AliLogUtil rather than the FeedBackUtil store that saveLocalLog
     * writes to.
     */
    @Override
    public void onLog(int level, String msg) {
        AliLogUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);
    }

    @Override
    public void onSnapShot(Bitmap bitmap, int width, int height) {

    }

    @Override
    public void onSwitchIP() {

    }

    @Override
    public void onTokenRefreshed(TokenEntity tokenEntity) {
    }

    /**
     * Subtitle availability for online playback. It is copied from the play info and forced to
     * true by downLoadSubtitle whenever a subtitle URL is given. isLocalPure plays the same role
     * for local files, and getSubtitlePure picks between them by isOnline.
     */
    private boolean isPure = false;
    private boolean isLocalPure = false;
    /**
     * 是否需要重新定位startTime前的句子
     */
    private boolean isNeedLocate = false;
    /**
     * 字幕是否可用
     */
    private boolean isSubtitleCorrect = false;

    /**
     * 是否是试看视频
     */
    private boolean isPreview = false;
    /**
     * 是否上锁，不响应锁外手势和按钮
     */
    private boolean isLock = false;
    /**
     * 是否设置了听力定时
     */
    private boolean isSetListenLimit = false;
    /**
     * With -1, isListenLimitValid pauses at the end of the episode; any other value only makes it
     * call saveLimitTime on the small listen view.
     */
    private long listenLimitType = 0L;
    /**
     * 是否需要通过setInfo重新播放
     */
    private boolean isNeedReplayByReset = false;

    /**
     * Server text explaining why subtitles are missing, returned through getSubtitleFailDesc.
     */
    private String pureDesc = "";

    /**
     * Horizontal-swipe seek state. mTotalTime is the duration sampled on each move,
     * mControlSeekTime is the target in ms, mExX is the last move's X, and mMoveDone records
     * whether this swipe's first move has been handled. resetGestureAttribute clears the target
     * and the flag.
     */
    private int mTotalTime;
    private long mControlSeekTime;
    private int mExX;
    public boolean mMoveDone = false;

    /**
     * Gives a 45 ms buzz when a long press starts.
     */
    private Vibrator vibrator;
    @BindView(R.id.player_charge_view)
    PlayerChargeView playerChargeView;
    @BindView(R.id.player_loading_view)
    PlayerLoadingView playerLoadingView;
    @BindView(R.id.player_error_view)
    PlayerErrorView playerErrorView;
    @BindView(R.id.player_devices_warning_view)
    PlayerDevicesWarningView playerDevicesWarningView;

    /**
     * 云电影初始状态
     */
    private boolean isCloudMovieInitialState = false;

    @BindView(R.id.ivIpAvatar_switch_hint)
    ImageView ivIpAvatarSwitchHint;
    /**
     * Subtitle download key for local playback, set by setIpId or onPlayLocalVideo.
     */
    private String ipId;
    /**
     * Drama id from the play info, or "0" when it is missing; passed to the language switch hint
     * and written to its logs.
     */
    private String dramId;

    /**
     * 设置当前选集是否是双语或者已下载
     */
    private boolean mIsBilingualism = true;
    private boolean mHasDownLoaded = false;

    /**
     * 长按快退任务
     */
    private Disposable rewindTask;

    @BindView(R.id.subtitle_layout)
    LinearLayout subtitleLayout;

    /**
     * Subtitle text sizes and margins in pixels. subtitleForFull recomputes them for full or small
     * screen and changeSubtitle applies them. They stay 0 until subtitleForFull first runs, which
     * onPrepared does.
     */
    private int oneLineBottomMargin;
    private int oneLineTextSize;
    private int twoLineChBottomMargin;
    private int twoLineEnTextSize;
    private int twoLineChTextSize;

    @BindView(R.id.corners_bg_for_small_play_bg_id)
    ImageView cornersBgForSmallPlayBgId;
    /**
     * 进度条的背景
     */
    @BindView(R.id.play_bottom_shadow_view)
    ImageView playBottomShadowView;


    /**
     * Every constructor ends in initView, so the layout is inflated and all bindings exist however
     * the view is created.
     */
    public BigMovieVideoPlayerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public BigMovieVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BigMovieVideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @BindView(R.id.player_subtitle_error_view)
    PlayerSubtitleErrorView playerSubtitleErrorView;
    /**
     * 重播，断点拍摄提示界面
     */
    @BindView(R.id.player_breakpoint_shoot_hint_view)
    PlayerBreakpointShootHintView playerBreakpointShootHintView;

    /**
     * 试看Toast
     */
    @BindView(R.id.player_trySee_hint_view)
    PlayerTrySeeHintView playerTrySeeHintView;

    @BindView(R.id.player_switch_lang_hint_view)
    PlayerSwitchLangHintView playerSwitchLangHintView;

    @BindView(R.id.ch_subtitle_text)
    StrokeTextView chSubtitleText;
    @BindView(R.id.en_subtitle_text)
    StrokeTextView enSubtitleText;

    /**
     * 以下弹窗需要动态改变位置
     */
    /**
     * 试看Toast布局
     */
    private RelativeLayout.LayoutParams playerTrySeeToastViewParams;

    /**
     * 断点拍摄提示布局
     */
    private RelativeLayout.LayoutParams playerBreakpointShootHintViewParams;
    /**
     * 切换语言提示布局
     */
    private RelativeLayout.LayoutParams playerSwitchLangHintViewParams;

    private LinearLayout.LayoutParams chSubtitleTextParas;

    private LinearLayout.LayoutParams enSubtitleTextParas;

    /**
     * initView already registers with EventBus, so this check keeps an attach from registering a
     * second time. onDetachedFromWindow unregisters, and the next attach registers again.
     */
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

    /**
     * Inflates the layout into this view, binds the children and registers for events. It scales
     * fixed design sizes through ResolutionUtil and keeps the LayoutParams objects that later
     * style calls change. It then wires the controller, gesture and hint listeners. Hiding the
     * error view here also shows the controller, since dismissErrorView calls
     * showPlayControllerView.
     */
    public void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.module_activity_movie_player_video_view, this);
        setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);

        ((RelativeLayout.LayoutParams)playerCartonView.getLayoutParams()).bottomMargin
                = resolutionUtil.px2dp2pxHeight(150f);

        ((RelativeLayout.LayoutParams)playerControllerView.getLayoutParams()).bottomMargin
                = resolutionUtil.px2dp2pxHeight(28.800001f);

        // Kept so changeSubtitle can change the subtitle lines' bottom margins in place.
        chSubtitleTextParas = (LinearLayout.LayoutParams)chSubtitleText.getLayoutParams();
        enSubtitleTextParas = (LinearLayout.LayoutParams)enSubtitleText.getLayoutParams();

        // The three hint views share one bottom margin, which setFullStyleParas and
        // setSmallStyleParas switch between the full and small values.
        playerTrySeeToastViewParams = (RelativeLayout.LayoutParams)playerTrySeeHintView.getLayoutParams();
        playerTrySeeToastViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(115.200005f);
        playerBreakpointShootHintViewParams = (RelativeLayout.LayoutParams)playerBreakpointShootHintView.getLayoutParams();
        playerBreakpointShootHintViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(115.200005f);
        playerSwitchLangHintViewParams = (RelativeLayout.LayoutParams)playerSwitchLangHintView.getLayoutParams();
        playerSwitchLangHintViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(115.200005f);

        RelativeLayout.LayoutParams params;
        params = (RelativeLayout.LayoutParams) ivIpAvatarSwitchHint.getLayoutParams();
        params.width = resolutionUtil.px2dp2pxWidth(141.12001f);
        params.height = resolutionUtil.px2dp2pxHeight(115.200005f);
        params.leftMargin = resolutionUtil.px2dp2pxWidth(57.600002f);

        dismissErrorView();
        zalneniaVideoView.setIVideoViewCallBack(this);
        playerListenView.setOnClickListener(this);
        setGuestAction();
        addPlayerControllerListener();
        addPlayerBreakPointShootViewDismissListener();
        addPlayerSwitchCnHIntViewListener();

        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * The base class keeps the value and the video view applies it; onPrepared calls this again
     * with getPlaySpeed() so a reloaded source gets the stored speed.
     */
    @Override
    public void setPlaySpeed(float playSpeed) {
        super.setPlaySpeed(playSpeed);
        zalneniaVideoView.setPlaySpeed(playSpeed);
    }

    /**
     * 设置锁定模式
     * 锁定状态
     */
    @Override
    public void setIsScreenLock(boolean isLock) {
        this.isLock = isLock;
    }

    @Override
    public void setIsCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    /**
     * Limit data is passed on to the small listen view when it exists; listenLimitTime is not
     * stored here.
     */
    @Override
    public void setIsListenState(boolean isListenState, boolean isSetListenLimit, long listenLimitType,
                                 long listenLimitTime) {
        this.isListenState = isListenState;
        this.isSetListenLimit = isSetListenLimit;
        this.listenLimitType = listenLimitType;
        if (getPlayerSmallListenView() != null) {
            getPlayerSmallListenView().setListenLimitData(isSetListenLimit, listenLimitType, listenLimitTime);
        }
    }

    /**
     * 是否从课程播放
     */
    public void setIsFromClass(boolean isClass) {
        // Besides the shadow background, this flag changes clicks and the gesture guide: a class
        // click toggles the controller instead of asking for a screen change, and the guide is
        // queued whatever the screen size.
        this.isFromClass = isClass;
        if (isClass) {
            playBottomShadowView.setBackgroundResource(R.drawable.play_bottom_shadow_bg_gradient);
        } else {
            playBottomShadowView.setBackgroundResource(R.drawable.play_conner_shadow_bg_img);
        }
    }

    public void setIsFromJalleVel(boolean isFromJalleVel) {
        if(playerSmallListenView!=null){
            playerSmallListenView.setIsFromJalleVel(isFromJalleVel);
        }
    }

    /**
     * 初始化播放器
     *
     * @param resourceType     资源类型  {@link VideoViewBuilder.ResourceType#local},{@link VideoViewBuilder.ResourceType#online}
     * @param localUrl         本地地址
     * @param quality          清晰度
     * @param time             播放时间
     */
    public void setInfo(VideoViewBuilder.ResourceType resourceType, String localUrl,
                        String quality, int time) {
        // Stores the arguments for a possible replay, hides the long-press overlay, syncs the play
        // limit settings, and resets progress and isPrepared before building the request.
        this.resourceType = resourceType;
        this.localUrl = localUrl;
        this.quality = quality;
        this.time = time;
        isNeedReplayByReset = false;
        playerLongPressView.dismiss();
        PlayLimitController.syncSetting();
        resetParas();
        // A configured subtitle-pure value of 2 sends 0 in the request; otherwise the user's
        // subtitle type is sent.
        int subtitlePure;
        if (SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getConfSubtitlePure() == 2) {
            subtitlePure = 0;
        } else {
            subtitlePure = SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType();
        }
        // cTime, rTime and wTime all get the same start time and autoplay is off. id, lang, type,
        // sType, startType, isSkip and xchain come from base class state, so they must be set
        // before this call.
        AuthRequestEntity builder = new AuthRequestBuilder()
                .setToken(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken())
                .setRefreshToken(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getRefreshToken())
                .setUTag(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUtag())
                .setContentId(id).setContext(ZalneNiaApplication.getInstance())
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
                .setPure(subtitlePure)
                .setResourceType(resourceType)
                .setAutoPlay(false)
                .setLocalUrl(localUrl)
                .setXchain(xchain)
                .build();
        zalneniaVideoView.setAuthRequestEntity(builder);
        zalneniaVideoView.setScaleMode(2);
        // Type 1 marks the initial load and onInfo uses type 2 for buffering; the type only
        // appears in the log.
        showLoadingView(1);
    }

    /**
     * Zeroing the controller progress and clearing isPrepared makes every gesture handler ignore
     * input until the new source reports onPrepared.
     */
    private void resetParas() {
        isFrom4G = false;
        playerControllerView.updateProgress(0, 0, 0,
                0, mIsFullScree);
        isPrepared = false;
    }

    /**
     * Restores the normal overlay state after the forbid tip: hides the tip, brings back the
     * controller and the try-see toast, and asks the host to start its full-screen hide timer with
     * MSG_WHAT_SEND_FULL_HANDLER.
     */
    public void playForForbidTip() {
        playerForbidTipView.dismiss();
        showPlayControllerView();
        if (isPreview) {
            showTrySeeToastView();
        }
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_SEND_FULL_HANDLER));

    }

    public boolean isForbidViewShow() {
        return playerForbidTipView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void hideForbidTipView() {
        saveLocalLog("------------dismissForbidView");
        playerForbidTipView.dismiss();
        if (isPreview) {
            // 判断左侧试看文案展示状态
            showTrySeeToastView();
        }
        showPlayControllerView();
    }

    /**
     * Loading and controller are hidden first so the tip is the only overlay up.
     */
    @Override
    public void showForbidTipView() {
        saveLocalLog("------------showForbidTipView");
        dismissLoadingView();
        dismissPlayControllerView();
        playerForbidTipView.setIsFromClass(false);
        playerForbidTipView.show(false);
    }


    /**
     * No-net replaces loading, error and controller; while it is visible, showErrorView keeps the
     * error view hidden.
     */
    @Override
    public void showNoNetView() {
        dismissLoadingView();
        dismissErrorView();
        dismissPlayControllerView();
        playerNoNetView.show();
    }

    @Override
    public void dismissNoNetView() {
        playerNoNetView.setVisibility(View.GONE);
        showPlayControllerView();
    }

    /**
     * Each show method in this group hides loading and controller before showing its overlay, and
     * each dismiss method shows the controller again.
     */
    @Override
    public void showPlayerListenView() {
        dismissLoadingView();
        dismissPlayControllerView();
        playerListenView.show();
    }

    public void showPlayerListenView(int eventType) {
        dismissLoadingView();
        dismissPlayControllerView();
        playerListenView.show(eventType);
    }

    public void showSmallPlayerListenView(int eventType) {
        dismissLoadingView();
        dismissPlayControllerView();
        playerSmallListenView.show(eventType);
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

    public void showPlayCloudMovieEndView() {
        dismissLoadingView();
        dismissPlayControllerView();
        playerEndView.show();
    }

    @Override
    public void dismissErrorView() {
        playerErrorView.dismiss();
        showPlayControllerView();
    }

    /**
     * Posts DISMISS_CHARGE so the host learns the charge overlay is gone; dismissTryseeEndView
     * posts the same code.
     */
    public void dismissChargeView() {
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, DISMISS_CHARGE));
        playerChargeView.dismiss();
        showPlayControllerView();
    }

    public void dismissDeviceWarningView() {
        playerDevicesWarningView.dismiss();
        showPlayControllerView();

    }

    public void dismissTryseeEndView() {
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, DISMISS_CHARGE));
        playerTryseeEndView.dismiss();
        showPlayControllerView();
    }

    public boolean isEndViewShowing() {
        return playerEndView != null && playerEndView.getVisibility() == VISIBLE;
    }

    public boolean isTrySeeEndViewVisible() {
        return playerTryseeEndView != null && playerTryseeEndView.getViewVisibility() == View.VISIBLE;
    }

    /**
     * Posts TOP_BAR_DISMISS so the host hides its top bar along with the bottom controller and
     * shadow; showPlayControllerView posts TOP_BAR_SHOW for the reverse.
     */
    @Override
    public void dismissPlayControllerView() {
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TOP_BAR_DISMISS));
        playerControllerView.dismiss();
        playBottomShadowView.setVisibility(GONE);
    }

    /**
     * True only when none of the seven blocking overlays is visible; loading, listen, toast and
     * gesture views do not count. isCanFull and isCanPlay test the same seven views.
     */
    @Override
    public boolean getMenuState() {
        return playerChargeView.getVisibility() != View.VISIBLE
                && playerNoNetView.getVisibility() != View.VISIBLE
                && playerForbidTipView.getVisibility() != View.VISIBLE
                && playerEndView.getVisibility() != View.VISIBLE
                && playerErrorView.getVisibility() != View.VISIBLE
                && playerTryseeEndView.getVisibility() != View.VISIBLE
                && playerDevicesWarningView.getVisibility() != View.VISIBLE;
    }

    public boolean getLoadingViewState() {
        return playerLoadingView.getVisibility() == View.VISIBLE;
    }


    public boolean getChargeViewState() {
        return playerChargeView.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean getNetViewState() {
        return playerNoNetView.getVisibility() == View.VISIBLE;
    }

    public boolean getForbidViewState() {
        return playerForbidTipView.getVisibility() == View.VISIBLE;
    }

    public PlayerListenView getPlayerListenView() {
        return playerListenView;
    }

    @Override
    public boolean getPlayerListenViewState() {
        return playerListenView.getVisibility() == View.VISIBLE;

    }

    public PlayerSmallListenView getPlayerSmallListenView() {
        return playerSmallListenView;
    }

    @Override
    public boolean getPlayerSmallListenViewState() {
        if (playerSmallListenView != null && playerSmallListenView.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;

    }

    @Override
    public boolean getOnline() {
        return isOnline;
    }

    /**
     * Only logs, toasts and hides loading; QualityPrefs keeps the previous quality because
     * onChangedSuccessToast is not reached.
     */
    @Override
    public void onChangedFail(int i, long s) {
        saveLocalLog("onChangeQualityFail i: " + i + ",s: " + s);
        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "切换失败!");
        dismissLoadingView();

    }

    /**
     * Called from onPrepared after a quality change that went through a full reload.
     */
    public void onChangedSuccess(String quality) {
        Log.i("ALI_PLAYER", "onChangedSuccess========= quality : " + quality);
        saveLocalLog("onChangeQualitySuccess：" + quality);
        onChangedSuccessToast(quality);
    }

    /**
     * Completes an in-place track switch from changeQuality. The index becomes a definition name
     * for the prefs and toast, then playback resumes and loading is hidden.
     */
    @Override
    public void onChangedSuccess(int index) {
        saveLocalLog("onChangeQualitySuccess：" + index);
        onChangedSuccessToast(zalneniaVideoView.getCurrentDefinitionByIndex(index));
        zalneniaVideoView.start();
        dismissLoadingView();
    }

    /**
     * Saves the quality first and then rereads it to choose the toast. FD, LD, SD and HD each have
     * their own message, FD stays silent when the switch came from a 4G prompt, and any other
     * value shows nothing.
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

    /**
     * Registered on the listen view. In class mode it toggles the controller, arming the 3.5 s
     * hide timer on show and cancelling it on hide; elsewhere it asks the host for a screen change
     * with SCREEN_CHANGE.
     */
    @Override
    public void onClick(View view) {
        if (isFromClass) {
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

    /**
     * Resolves completion in priority order. An expired listen limit pauses and stops here; a
     * preview shows the try-see end view; otherwise the host gets ON_COMPLETE_BY_RECYCLE or
     * ON_COMPLETE by isCycle, and only on that last path is the controller progress zeroed. obj
     * may be null, as when a drag reaches the end.
     */
    @Override
    public void onCompletion(AgentObj obj) {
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
        if (isCycle) {
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, ON_COMPLETE_BY_RECYCLE));
        } else {
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, ON_COMPLETE));
        }
        if (playerControllerView != null) {
            playerControllerView.updateProgress(0, 0, 0, 0, mIsFullScree);
        }
    }

    /**
     * 听力定时是否到达，本集播放完毕时暂停播放
     */
    private boolean isListenLimitValid() {
        // Active only when listening with a limit set. Type -1 pauses, posts LISTEN_LIMIT_TIME_TO
        // and returns true, so onCompletion does nothing else. Any other type records the elapsed
        // limit on the small listen view and returns false, so completion continues.
        if (isListenState && isSetListenLimit) {
            if (listenLimitType == -1L) {
                Log.i("SRT", "=== isListenLimitValid ===本集播放完毕===");
                saveLocalLog("=== isListenLimitValid ===本集播放完毕===");
                onPauseMedia();
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, LISTEN_LIMIT_TIME_TO));
                return true;
            }
            Log.i("SRT", "=== isListenLimitValid ===定时完成一截===");
            saveLocalLog("=== isListenLimitValid ===定时完成一截===");
            if (getPlayerSmallListenView() != null) {
                getPlayerSmallListenView().saveLimitTime();
            }
        }
        return false;
    }

    @Override
    public void onStopMedia() {
        Log.d(TAG, "---playState--onStopMedia-----");
    }

    @Override
    public void onStartMedia() {
        // Clears isPauseByUser and starts the video together with both controllers. It hides a
        // lingering forbid tip, then checks the gesture guide with a listener that only logs.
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
    public void onResumeMedia() {
        Log.d(TAG, "--playState---onResumeMedia-----");
    }

    /**
     * Pauses the video view with true and mirrors the pause on both controllers; loss of audio
     * focus and its release both route here.
     */
    @Override
    public void onPauseMedia() {
        Log.d(TAG, "--playState---onPauseMedia-----");
        if (zalneniaVideoView != null) {
            zalneniaVideoView.pause(true);
            playerControllerView.pause();
            playerSmallListenView.pause();
        }
    }

    /**
     * Releasing also stops any long-press rewind, because its ticks keep calling seekTo on the
     * video view.
     */
    @Override
    public void onReleaseMedia() {
        if (zalneniaVideoView != null) {
            zalneniaVideoView.release();
        }
        if (rewindTask != null && !rewindTask.isDisposed()) {
            rewindTask.dispose();
        }
    }

    @Override
    public void onResetMedia() {
    }

    /**
     * Cancels the rewind and hides the long-press and gesture overlays; playback state is left as
     * it is.
     */
    @Override
    public void displayReset() {
        if (rewindTask != null && !rewindTask.isDisposed()) {
            rewindTask.dispose();
        }

        playerLongPressView.dismiss();
        playerGestureView.dismiss();
    }

    public void setIsCloudMovieInitialState(boolean isCloudMovieInitialState) {
        this.isCloudMovieInitialState = isCloudMovieInitialState;
    }

    /**
     * True only after prepare, with isSkip set in the base class and the cloud flag set by the
     * host; onSeekComplete then leaves subtitles alone.
     */
    public boolean isCloudMovieInitialState() {
        return isPrepared && isSkip && isCloudMovieInitialState;
    }

    /**
     * Restarts rather than stacks the timer: pending messages are removed first, so repeated calls
     * move the hide to 3.5 s after the latest call. The handler hides the controller only in full
     * screen.
     */
    public void sendHandlerForPlayControllerView() {
        saveLocalLog("---sendHandlerForPlayControllerView-----");
        removeHandlerForPlayControllerView();
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW, 3500);
    }

    public void removeHandlerForPlayControllerView() {
        if (mHandler.hasMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW)) {
            mHandler.removeMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW);
        }
    }

    /**
     * Buffering start shows loading with type 2, ignored while loading is already up. Buffering
     * end hides loading after 500 ms through mHandler. Every code returns false.
     */
    @Override
    public boolean onInfo(AgentObj obj, int what, int extra, float statisticsInfo) {
        switch (what) {
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_START:
                showLoadingView(2);
                break;
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_END:
                mHandler.sendEmptyMessageDelayed(MSG_WHAT_DELAY_HIDE_LOADING, 500);
                break;
            default:
                break;
        }
        Log.i("onInfo", "what====" + what);
        return false;
    }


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
     * Stores the listener for showGestureGuideViewByFirst, then decides on the guide; nothing
     * happens in listen state or when isNeedShowGestureGuideView is false. From a class, the guide
     * is queued after 1 s. Otherwise gestures are disabled: in full screen the listener's start
     * fires and the guide is queued after 1 s, while in small screen gestures are enabled again
     * and no guide is queued.
     */
    public void checkIsShowGestureGuideView(OnGestureGuideCompleteListener gestureGuideCompleteListener) {
        this.mGestureGuideCompleteListener = gestureGuideCompleteListener;
        Log.d(TAG, "--playState---onStartMedia-----isFromClass:" + isFromClass);
        if (!isListenState && isNeedShowGestureGuideView()) {
            Log.d(TAG, "--needShowGestureGuideView----");
            if (isFromClass) {
                mHandler.sendEmptyMessageDelayed(MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY, 1000);
            } else {//只有小屏幕不显示，其余都显示
                Log.d(TAG, "--needShowGestureGuideView----mGestureEnable==" + mGestureEnable);
                mGestureEnable = false;
                if (mIsFullScree) {
                    Log.d(TAG, "--needShowGestureGuideView--show--gesture---guide---");
                    gestureGuideCompleteListener.start();
                    mHandler.sendEmptyMessageDelayed(MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY, 1000);
                } else {
                    Log.d(TAG, "--needShowGestureGuideView-------");
                    mGestureEnable = true;
                }
            }
        }
    }

    private OnGestureGuideCompleteListener mGestureGuideCompleteListener;

    /**
     * Returns 0 without a video view so callers need no null check; getCurrentPosition does the
     * same.
     */
    @Override
    public long getDuration() {
        if (zalneniaVideoView == null) {
            return 0;
        }
        return zalneniaVideoView.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        if (zalneniaVideoView == null) {
            return 0;
        }
        return zalneniaVideoView.getCurrentPosition();
    }

    /**
     * Only records the position, which the next onPrepared applies once the source has loaded;
     * seekToBreakPoint seeks at once.
     */
    @Override
    public void seekTo(long breakPlayPosition) {
        this.breakPlayPosition = breakPlayPosition;
    }

    public void seekToBreakPoint(long position) {
        if (zalneniaVideoView == null) {
            return;
        }
        zalneniaVideoView.seekTo(position);
    }


    public boolean isCanFull() {
        isCanFull = playerChargeView.getVisibility() != View.VISIBLE
                && playerNoNetView.getVisibility() != View.VISIBLE
                && playerForbidTipView.getVisibility() != View.VISIBLE
                && playerTryseeEndView.getVisibility() != View.VISIBLE
                && playerEndView.getVisibility() != View.VISIBLE
                && playerErrorView.getVisibility() != View.VISIBLE
                && playerDevicesWarningView.getVisibility() != View.VISIBLE;
        Log.i("BigMovieVideoPlayerView", "isCanFull = " + isCanFull);
        return isCanFull;
    }

    /**
     * Gate for every controller action: when any of the seven blocking overlays is visible the
     * result is false and the action is dropped. The result is also kept in isCanPlay.
     */
    @Override
    public boolean isCanPlay() {
        isCanPlay = playerChargeView.getVisibility() != View.VISIBLE
                && playerNoNetView.getVisibility() != View.VISIBLE
                && playerForbidTipView.getVisibility() != View.VISIBLE
                && playerEndView.getVisibility() != View.VISIBLE
                && playerErrorView.getVisibility() != View.VISIBLE
                && playerTryseeEndView.getVisibility() != View.VISIBLE
                && playerDevicesWarningView.getVisibility() != View.VISIBLE;
        Log.i("BigMovieVideoPlayerView", "isCanPlay = " + isCanPlay);
        return isCanPlay;
    }

    @Override
    public boolean isPlaying() {
        Log.d(TAG, "isPlaying: " + (zalneniaVideoView != null && zalneniaVideoView.isPlaying()));
        return zalneniaVideoView != null && zalneniaVideoView.isPlaying();
    }

    private boolean isPlayGestureViewVisible() {
        return playerGestureView != null && playerGestureView.getViewVisibility() == View.VISIBLE;
    }

    /**
     * Marks the source ready and brings the screen to the playing state. It hides loading and the
     * forbid tip, posts ON_PREPARE, and restarts subtitles at index 0 with sizes for the current
     * screen. It applies a pending seek once, reports the new quality after a reload, arms the
     * controller hide timer, reapplies the speed and clears swipe state. isPreParedComplete turns
     * true only after all of this.
     */
    @Override
    public void onPrepared(AgentObj obj) {
        Log.i(TAG, "=== onPrepared ===breakPlayPosition: " + breakPlayPosition);
        isPrepared = true;
        isPreParedComplete = false;
        currentSrtListIndex = 0;
        dismissLoadingView();
        hideForbidTipView();
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, ON_PREPARE));
        resetSubtitle();
        subtitleForFull(mIsFullScree);
        // Zeroing after use keeps a later prepare of another source from seeking back to this
        // point.
        if (breakPlayPosition != 0) {
            zalneniaVideoView.seekTo(breakPlayPosition);
            breakPlayPosition = 0;
        }
        if (isChangeQuality) {
            onChangedSuccess(mQuality);
        }
        isChangeQuality = false;
        sendHandlerForPlayControllerView();
        setPlaySpeed(getPlaySpeed());
        resetGestureAttribute();
        isPreParedComplete = true;
    }

    /**
     * Relocates subtitles after a seek, because the cursor in onProgressUpdate only moves forward
     * and could not follow a backward jump. Skipped in the cloud movie initial state and when the
     * title has no subtitles.
     */
    @Override
    public void onSeekComplete(AgentObj obj) {
        Log.i("SRT", "进度条---------->拖动结束了！！！！！！currentPos--> " + zalneniaVideoView.getCurrentPosition());
        Log.i("SRT", "进度条---------->拖动结束了！！！！！！isCloudMovieInitialState--> "
                + isCloudMovieInitialState());
        if (isCloudMovieInitialState()) {
            return;
        }
        if (!isPure) {
            return;
        }
        subtitleLocate();
    }

    public void resetSubtitle() {
        enSubtitleText.setText("");
        chSubtitleText.setText("");
    }

    /**
     * Writes to the FeedBackUtil store; player-side lines from onLog go to AliLogUtil instead.
     */
    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);
    }

    /**
     * Stores the mode that loading, the controller hide timer and tap handling read, and switches
     * the gesture and long-press overlays to the matching style. Subtitle sizes are left to
     * subtitleForFull.
     */
    @Override
    public void setIsFullScree(boolean isFullScree) {
        this.mIsFullScree = isFullScree;
        setPlayGestureViewStyle(isFullScree);
        if (isFullScree) {
            playerLongPressView.bigStyle();
        } else {
            playerLongPressView.smallStyle();
        }
    }

    public void setCurrentEpisodeIsBilingualismOrHasDownLoaded(boolean isBilingualism, boolean hasDownLoaded) {
        this.mIsBilingualism = isBilingualism;
        this.mHasDownLoaded = hasDownLoaded;
    }

    /**
     * Full screen moves the three hint views to the larger bottom margin; setSmallStyleParas
     * restores the value initView set.
     */
    public void setFullStyleParas() {
        playerControllerView.setFullStyleParas();
        playerLoadingView.big();
        playerTrySeeToastViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(230.40001f);
        playerBreakpointShootHintViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(230.40001f);
        playerSwitchLangHintViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(230.40001f);
    }

    public void setSmallStyleParas() {
        playerControllerView.setSmallStyleParas();
        playerLoadingView.small();
        playerTrySeeToastViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(115.200005f);
        playerBreakpointShootHintViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(115.200005f);
        playerSwitchLangHintViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(115.200005f);

    }

    /**
     * Both onError overloads do the same work. They show the error view with the default text,
     * send an exception event tagged player_local or player_film with the play info as JSON, post
     * MSG_WHAT_PLAY_ERROR with the code and cloudType, and hide the carton view.
     */
    @Override
    public boolean onError(AgentObj obj, int code, int extra) {
        showErrorView(code, getResources().getString(R.string.play_error_view_default_tip_text));
        EventLogReporter.getInstance().sendExceptionEvent("operate", !isOnline ? "player_local" : "player_film",
                String.valueOf(code), "extra:" + extra + "------->" + (playInfoEntity != null ? GsonUtils.toJson(playInfoEntity) : ""));
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_PLAY_ERROR, code, String
                .valueOf(cloudType)));
        playerCartonView.hide();
        return false;
    }

    @Override
    public boolean onError(AgentObj obj, int code, String extra) {
        showErrorView(code, getResources().getString(R.string.play_error_view_default_tip_text));
        EventLogReporter.getInstance().sendExceptionEvent("operate", !isOnline ? "player_local" : "player_film",
                String.valueOf(code), "errorStr:" + extra + "------->" + (playInfoEntity != null ? GsonUtils.toJson(playInfoEntity) : ""));
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_PLAY_ERROR, code, String
                .valueOf(cloudType)));

        playerCartonView.hide();
        return false;
    }

    /**
     * Loading and controller are always cleared, but the error view is shown only while the no-net
     * view is gone, so no-net takes precedence. The VPN state from SysUtil goes to the error
     * layout.
     */
    public void showErrorView(int errorCode, String errorMsg) {
        dismissLoadingView();
        dismissPlayControllerView();
        if (playerNoNetView != null && playerNoNetView.getViewVisibility() == View.GONE) {
            int isVpnUsed = SysUtil.isVpnUsed();
            playerErrorView.show(isVpnUsed, errorCode, errorMsg);
        }
    }

    /**
     * 开始ping当前播放地址的host
     */
    public void pingStart() {
        // Pings ZalneNiaApplication.playHost, which onInitSuccess sets. With no host yet it
        // reports failure at step 1 through onPingCallBack and sends nothing; otherwise it starts
        // a new log buffer and hands the result to pingCallback.
        if (TextUtil.isEmpty(ZalneNiaApplication.playHost)) {
            onPingCallBack(false, 1);
            return;
        }
        pingStr = new StringBuffer();
        ZalneNiaApplication.getInstance();
        pingStr.append("HOST:" + ZalneNiaApplication.playHost);
        ZalneNiaApplication.getInstance();
        Pinger.ping(ZalneNiaApplication.playHost, 10, new PingEventListener(), pingCallback);
    }

    /**
     * Saves the host line and ping output through PingLogUtil. If startPint supplied upload
     * credentials, the zip is uploaded with them and the step result goes to onPingCallBack, or
     * step 2 fails when there is no zip. The credentials are then cleared, so each startPint
     * uploads at most once. Without credentials, as after onInitSuccess,
     * FeedbackLogUploader2.sendFeedback runs instead.
     */
    private Pinger.PingCallback pingCallback = new Pinger.PingCallback() {
        @Override
        public void complete(Pinger.PingResult result) {
            String output = result.result;
            pingStr.append("\n\n" + output + "\n\n");
            PingLogUtil.getInstance(ZalneNiaApplication.getInstance()).save(pingStr.toString());
            if (AbsPlayerView.logOssEntity != null) {
                Log.d("localCallback", "---localCallback--111");
                if (TextUtils.isEmpty(PingLogUtil.getInstance(ZalneNiaApplication.getInstance()).getUploadZip())) {
                    onPingCallBack(false, 2);
                } else {
                    FeedbackLogUploader2.getInstance().sendFeedbackWithCallback(AbsPlayerView.logOssEntity.getAccessKeyId(),
                            AbsPlayerView.logOssEntity.getAccessKeySecret(),
                            AbsPlayerView.logOssEntity.getSecurityToken(),
                            AbsPlayerView.logOssEntity.getEndpoint(),
                            AbsPlayerView.logOssEntity.getBucketName(),
                            AbsPlayerView.logOssEntity.getObjectKey(),
                            new PingStepCallBack() {
                                @Override
                                public void pingCallBack(boolean isSuccess, int step) {
                                    onPingCallBack(isSuccess, step);
                                }
                            });
                }
                AbsPlayerView.logOssEntity = null;
            } else {
                Log.d("localCallback", "---localCallback--222");
                FeedbackLogUploader2.getInstance().sendFeedback();
            }
        }
    };

    /**
     * The callback and credentials are set before pinging, since pingCallback checks logOssEntity
     * when the ping completes.
     */
    public void startPint(LogOssEntity logOss, PingStepCallBack pingStepCallBack) {
        saveLocalLog("---startPint---");
        mPingStepCallBack = pingStepCallBack;
        logOssEntity = logOss;
        pingStart();
    }

    /**
     * Skips the call while the hint is visible, so repeated calls from onInitSuccess and the
     * forbid-tip handlers do not call show again.
     */
    public void showTrySeeToastView() {
        if (playerTrySeeHintView.getVisibility() != VISIBLE) {
            playerTrySeeHintView.show(previewDur, false);
        }
    }

    public void dismissTrySeeToastView() {
        playerTrySeeHintView.hide();
    }

    /**
     * Posts SHOW_TRYSEE_END, removes the try-see toast and shows the end view with type 4.
     */
    public void showTryseeEndView() {
        dismissLoadingView();
        dismissPlayControllerView();
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SHOW_TRYSEE_END));
        playerTrySeeHintView.hide();
        playerTryseeEndView.show(4);

    }

    public void stopTrySeeEndViewAudioHint() {
        if (playerTryseeEndView != null) {
            playerTryseeEndView.stopAudio();
        }
    }

    /**
     * 设备数量限制
     */
    @Override
    public void showDeviceWarningView(int errorCode, String errorMsg) {
        // The warning view gets true together with the code and message; MSG_WHAT_DEVICE_LIMIT
        // tells the host.
        saveLocalLog("onInitFailure --> showDeviceWarningView---");
        dismissLoadingView();
        dismissPlayControllerView();
        playerDevicesWarningView.show(true, errorCode, errorMsg);
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_DEVICE_LIMIT));
    }

    /**
     * 显示无VIP权限
     */
    public void showChargeView(int error) {
        // The first show argument is whether a login token exists. The second is 1 for 201001, 2
        // for 201002 and 3 for any other code.
        saveLocalLog("---showChargeView--errorCode: " + error);
        dismissLoadingView();
        dismissPlayControllerView();
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SHOW_CHARGE));
        if (error == 201001) {
            playerChargeView.show(!TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken()), 1);
        } else if (error == 201002) {
            playerChargeView.show(!TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken()), 2);
        } else {
            playerChargeView.show(!TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken()), 3);
        }

    }

    /**
     * Modes: 1 shows only English, 2 only Chinese, 3 both with the two-line sizes and the Chinese
     * margin, 4 neither; other values change nothing. Sizes come from the fields subtitleForFull
     * fills, so that method must run for a new screen size before this one.
     */
    @Override
    public void changeSubtitle(int subtitle) {
        saveLocalLog("设置字幕显示 changeSubtitle == " + subtitle);
        if (subtitle == 1) {
            if (chSubtitleText.getVisibility() == View.VISIBLE) {
                chSubtitleText.setVisibility(GONE);
            }
            if (enSubtitleText.getVisibility() == View.GONE) {
                enSubtitleText.setVisibility(VISIBLE);
            }
            enSubtitleTextParas.bottomMargin = oneLineBottomMargin;
            enSubtitleText.setTextSize(oneLineTextSize);
        } else if (subtitle == 2) {
            if (enSubtitleText.getVisibility() == View.VISIBLE) {
                enSubtitleText.setVisibility(GONE);
            }
            if (chSubtitleText.getVisibility() == View.GONE) {
                chSubtitleText.setVisibility(VISIBLE);
            }
            chSubtitleTextParas.bottomMargin = oneLineBottomMargin;
            chSubtitleText.setTextSize(oneLineTextSize);
        } else if (subtitle == 3) {
            if (enSubtitleText.getVisibility() == View.GONE) {
                enSubtitleText.setVisibility(VISIBLE);
            }
            if (chSubtitleText.getVisibility() == View.GONE) {
                chSubtitleText.setVisibility(VISIBLE);
            }
            chSubtitleTextParas.bottomMargin = twoLineChBottomMargin;
            chSubtitleText.setTextSize(twoLineChTextSize);
            enSubtitleText.setTextSize(twoLineEnTextSize);
        } else if (subtitle == 4) {
            if (enSubtitleText.getVisibility() == View.VISIBLE) {
                enSubtitleText.setVisibility(GONE);
            }
            if (chSubtitleText.getVisibility() == View.VISIBLE) {
                chSubtitleText.setVisibility(GONE);
            }
        }
    }

    /**
     * Recomputes the five size fields for full or small screen, sets the Chinese line spacing,
     * then reapplies the stored subtitle mode so the new sizes take effect at once.
     */
    public void subtitleForFull(boolean isFull) {
        if (isFull) {
            oneLineTextSize = resolutionUtil.px2sp2px(57.6f);
            twoLineChTextSize = resolutionUtil.px2sp2px(48.96f);
            twoLineEnTextSize = resolutionUtil.px2sp2px(57.6f);
            oneLineBottomMargin = resolutionUtil.px2dp2pxHeight(51.84f);
            twoLineChBottomMargin = resolutionUtil.px2dp2pxHeight(43.2f);
            chSubtitleText.setSpacing(8f);
        } else {
            oneLineTextSize = resolutionUtil.px2sp2px(43.2f);
            twoLineChTextSize = resolutionUtil.px2sp2px(34.56f);
            twoLineEnTextSize = resolutionUtil.px2sp2px(43.2f);
            oneLineBottomMargin = resolutionUtil.px2dp2pxHeight(28.8f);
            twoLineChBottomMargin = resolutionUtil.px2dp2pxHeight(10.8f);
            chSubtitleText.setSpacing(6f);
        }
        changeSubtitle(SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType());
    }

    public void setOnSwitchCnLangListener(OnSwitchCnLangHintListener onSwitchCnLangListener) {
        this.mOnSwitchCnLangHintListener = onSwitchCnLangListener;
    }

    /**
     * Online Ali streams with playType 0 switch track in place and finish in
     * onChangedSuccess(int). Any other source is reloaded: the position goes into
     * breakPlayPosition, isChangeQuality and startType 3 are set, and setInfo runs online, after
     * which onPrepared seeks back and reports mQuality. Example: at 95,000 ms a switch to SD on
     * another player reloads, seeks to 95,000 and shows the SD toast.
     */
    @Override
    public void changeQuality(String quality, boolean isFrom4G) {
        if (zalneniaVideoView != null) {
            if (playType == 0 && isOnline
                    && VideoViewBuilder.VideoType.valueOf(player) == VideoViewBuilder.VideoType.Ali) {
                zalneniaVideoView.selectTrack(quality);
            } else {
                breakPlayPosition = zalneniaVideoView.getCurrentPosition();
                isChangeQuality = true;
                startType = String.valueOf(3);
                onPlayOnlineVideo(quality);
            }
            this.isFrom4G = isFrom4G;
            this.mQuality = quality;
        }
    }

    /**
     * Only records what a reload needs (position, isChangeQuality, startType 3, no 4G silencing,
     * target quality) without reloading; the next onPrepared seeks back and reports the quality.
     */
    @Override
    public void changeQualityByLocal(String quality) {
        if (zalneniaVideoView != null) {
            breakPlayPosition = zalneniaVideoView.getCurrentPosition();
            isChangeQuality = true;
            startType = String.valueOf(3);
            this.isFrom4G = false;
            this.mQuality = quality;
        }
    }

    /**
     * Marks playback online and requests the stream from time 0; any resume point must already be
     * in breakPlayPosition.
     */
    @Override
    public void onPlayOnlineVideo(String quality) {
        saveLocalLog(" -------> onPlayOnlineVideo");
        if (zalneniaVideoView != null) {
            isOnline = true;
            setInfo(VideoViewBuilder.ResourceType.online, null, quality, 0);
        }
    }

    /**
     * Clears the error, no-net and end views and stores the subtitle key and resume point. It
     * starts the local file with the saved quality and a time of 5, then loads subtitles from
     * subUrl. The one-argument overload below does the same without setting a resume point or
     * loading subtitles.
     */
    public void onPlayLocalVideo(String localUrl, String subUrl, String ipId, long breakPlayPosition) {
        saveLocalLog(" -------> onPlayLocalVideo");
        dismissErrorView();
        dismissNoNetView();
        dismissPlayEndView();
        this.ipId = ipId;
        this.breakPlayPosition = breakPlayPosition;
        if (zalneniaVideoView != null) {
            isOnline = false;
            setInfo(VideoViewBuilder.ResourceType.local, localUrl, QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType(),
                    5);
        }
        downLoadSubtitle(subUrl, ipId);

    }

    @Override
    public void onPlayLocalVideo(String localPath) {
        dismissErrorView();
        dismissNoNetView();
        dismissPlayEndView();
        if (zalneniaVideoView != null) {
            isOnline = false;
            setInfo(VideoViewBuilder.ResourceType.local, localPath, QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType(),
                    5);

        }
    }

    /**
     * Played duration as counted by the controller view.
     */
    @Override
    public long getPlayedCount() {
        if (playerControllerView != null) {
            return playerControllerView.getPlayedDuration();
        }
        return 0;
    }

    public boolean isShowPlayEndView() {
        return playerEndView.getViewVisibility() == View.VISIBLE;
    }

    @Override
    public void onPlayerErrorExit() {
        showErrorView(-1, "播放器错误，请重试");
    }

    @Override
    public String getSubtitleFailDesc() {
        return TextUtil.renderString(pureDesc);
    }

    public String getPlayAdditionInfo(){
        return TextUtil.renderStringByDefault(playAddition,"专属限免播放中");
    }

    @Override
    public boolean getSubtitleCorrect() {
        return isSubtitleCorrect;
    }

    @Override
    public boolean getSubtitlePure() {
        if (isOnline) {
            return isPure;
        } else {
            return isLocalPure;
        }
    }

    /**
     * Drops the previous list first so old subtitles are not drawn while the new file loads. A
     * non-empty URL sets both pure flags even when it lacks the .srt suffix; in that case error
     * type 1 shows and nothing downloads. An empty URL clears only isLocalPure and leaves isPure
     * as the play info set it. Error types are 1 for a wrong suffix, 2 for a failed download and 3
     * for a failed parse.
     */
    private void downLoadSubtitle(String subUrl, String ipId) {
        mSrtList = null;
        if (!TextUtil.isEmpty(subUrl)) {
            if (subUrl.endsWith(".srt")) {
                SubtitleDownloader.getInstance().download(subUrl, ipId);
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

    /**
     * Parsed subtitles read by onProgressUpdate and subtitleLocate; the binary search needs them
     * ordered by begin time without overlaps.
     */
    private List<SubtitleEntity> mSrtList;

    /**
     * hadDownLoad (file already present) and onDownLoadSuccess parse the same way. A parse
     * exception shows error type 3 and leaves mSrtList null, so onProgressUpdate draws nothing.
     */
    private SubtitleDownloader.SubtitleDownloadListener mDownloadListener = new SubtitleDownloader.SubtitleDownloadListener() {
        @Override
        public void onDownLoadFail(String message) {
            saveLocalLog("下载字幕异常，e：" + message);
            playerSubtitleErrorView.show(2);
            isSubtitleCorrect = false;
        }

        @Override
        public void onProgress(int percentage) {

        }

        @Override
        public void onDownloadStart() {

        }

        @Override
        public void hadDownLoad(File srtFile) {
            playerSubtitleErrorView.dismiss();
            try {
                mSrtList = SubtitleParser.loadVideoSubtitles(srtFile.getPath());
                isSubtitleCorrect = true;
            } catch (Exception e) {
                playerSubtitleErrorView.show(3);
                isSubtitleCorrect = false;
                saveLocalLog("解析字幕异常，e：" + e.toString());
            }

        }

        @Override
        public void onDownLoadSuccess(File srtFile) {
            playerSubtitleErrorView.dismiss();
            try {
                mSrtList = SubtitleParser.loadVideoSubtitles(srtFile.getPath());
                isSubtitleCorrect = true;
            } catch (Exception e) {
                playerSubtitleErrorView.show(3);
                isSubtitleCorrect = false;
                saveLocalLog("解析字幕异常，e：" + e.toString());
            }
        }
    };

    /**
     * Cursor into mSrtList for the forward scan in onProgressUpdate. It can reach mSrtList.size(),
     * which stops the scan; onPrepared resets it to 0 and subtitleLocate sets it from a search.
     */
    private int currentSrtListIndex;

    /**
     * 普通播放进度回调
     *
     * @param position    当前进度
     * @param buffer      获得缓存大小
     * @param total       视频总长度
     * @param hadPlay     已播放进度
     */
    @Override
    public void onProgressUpdate(long position, long buffer, long total, int hadPlay,
                                 long trySeeTotal) {
        // Updates the controller, and the small listen view while a listen limit is set, then
        // draws subtitles for pure titles. While isNeedLocate is set, each tick retries
        // subtitleLocate instead. Otherwise it scans forward from the cursor: the first entry
        // containing the position is drawn and becomes the cursor, and a position past the cursor
        // entry's end clears the text and advances the cursor by one. Example with [0,1000) and
        // [1500,3000): at 1200 the text clears and the cursor moves to 1; at 1600 entry 1 is
        // drawn.
        Log.i("SRT", "=== onProgressUpdate === ,currentPos = " + position + " ,bufferPos = "
                + buffer + " ,duration = " + total + " ,hadPlay = " + hadPlay);
        Log.i("SRT", "=== onProgressUpdate === ,isListenState = " + isListenState);

        if (playerControllerView != null) {
            playerControllerView.updateProgress((int) position, (int) buffer, (int) total,
                    hadPlay, mIsFullScree);
        }
        if (isListenState && isSetListenLimit && playerSmallListenView != null) {
            playerSmallListenView.updateProgress((int) position, (int) buffer, (int) total,
                    hadPlay);
        }
        if (!isPure) {
            return;
        }
        if (mSrtList != null && mSrtList.size() > 0) {
            if (isNeedLocate) {
                //重新定位当前字幕
                subtitleLocate();
                return;
            }
            // When the position falls in a gap before the cursor entry begins, no branch matches
            // and the loop ends with no change, so the cleared text stays.
            for (int i = currentSrtListIndex; i <= mSrtList.size() - 1; i++) {
                if (position >= mSrtList.get(i).getBeginTime() &&
                        position < mSrtList.get(i).getEndTime()) {
                    enSubtitleText.setText(mSrtList.get(i).getEnSubtitle());
                    chSubtitleText.setText(mSrtList.get(i).getCnSubtitle());
                    currentSrtListIndex = i;
                    Log.i("SRT", "当前播放的是：" + (currentSrtListIndex + 1));

                    break;
                } else if (position >= mSrtList.get(currentSrtListIndex).getEndTime()) {
                    Log.i("SRT", "本句结束准备进入下一句");
                    enSubtitleText.setText("");
                    chSubtitleText.setText("");
                    currentSrtListIndex++;
                    break;
                }

            }
        }
    }

    /**
     * 对【currentSrtListIndex】surt做个重定位校正操作
     * 场景 界面切换了一次，对已经退出界面的重新进入，
     * 用户也可以对进度条进行拖动，重新定位
     */
    private void subtitleLocate() {
        //重新定位currentSrtListIndex
        if (mSrtList != null && mSrtList.size() > 0) {
            // Binary-searches the entry at the video's current position. A hit draws it, moves the
            // cursor there and clears isNeedLocate. A miss in a gap between entries clears the
            // text and sets isNeedLocate, so every progress tick retries until playback enters an
            // entry.
            Log.i("SRT", "重新定位currentSrtListIndex，当前currentPos--> " + zalneniaVideoView.getCurrentPosition());
            long start = System.currentTimeMillis();
            int i = binarySearch2(mSrtList, zalneniaVideoView.getCurrentPosition());
            if (i != -1) {
                Log.i("SRT", "binarySearch1，耗时 -----> " + (System.currentTimeMillis() - start));
                currentSrtListIndex = i;
                enSubtitleText.setText(mSrtList.get(i)
                        .getEnSubtitle());
                chSubtitleText.setText(mSrtList.get(i)
                        .getCnSubtitle());
                isNeedLocate = false;
                Log.i("SRT", "重新定位当前字幕，当前播放的是：" + (currentSrtListIndex + 1));
            } else {
                isNeedLocate = true;
                enSubtitleText.setText("");
                chSubtitleText.setText("");
                Log.i("SRT", "重新定位当前字幕---->失败");
            }
        }
    }

    /**
     * 二分查找当前进度所在的字幕下标，找不到返回-1
     */
    private int binarySearch2(List<SubtitleEntity> list, long position) {
        // Example with [0,1000), [1500,3000), [3500,5000). Position 3600 checks mid 1, is past it,
        // so low becomes 2, and mid 2 matches. Position 1200 checks mid 1 and is before it, then
        // checks mid 0 and is past its end, so low passes high and -1 is returned. An empty list
        // returns -1 at once.
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) / 2;
            if (position >= list.get(mid).getBeginTime() && position < mSrtList.get(mid).getEndTime()) {
                return mid;
            }
            if (position < list.get(mid).getBeginTime()) {
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        return -1;
    }

    public int getVideoSize() {
        return videoSize;
    }

    public int getVideoEndTime() {
        return videoEndTime;
    }

    @Override
    public boolean getIsPreview() {
        return isPreview;
    }

    @Override
    public void setIpId(String ipId) {
        this.ipId = ipId;
    }

    /**
     * Shows the avatar and the hint with the step and dramId; hideSwitchLangHintView and the
     * hint's own onHide both hide the avatar again.
     */
    public void showSwitchLangHintView(int cnLangType){
        saveLocalLog("--SwitchLang---show---step: "+cnLangType+"--dramId: "+dramId);
        ivIpAvatarSwitchHint.setVisibility(VISIBLE);
        if (playerSwitchLangHintView==null){
            return;
        }
        playerSwitchLangHintView.show(cnLangType,dramId);
    }

    public void hideSwitchLangHintView(){
        saveLocalLog("--SwitchLang---dismiss---");
        ivIpAvatarSwitchHint.setVisibility(GONE);
        if (playerSwitchLangHintView==null){
            return;
        }
        playerSwitchLangHintView.hide();
    }

    public void showBreakPointShootHintView(int cnLangType){
        saveLocalLog("--breakPoint---show---");
        playerBreakpointShootHintView.show(cnLangType,true);
    }

    public void dismissBreakPointShootHintView(){
        saveLocalLog("--breakPoint---dismiss---");
        playerBreakpointShootHintView.hide();
    }

    public void setHasPreviewEndVipAd(boolean hasPreviewEndVipAd, String id) {
        if(playerTryseeEndView!=null){
            playerTryseeEndView.setHasPreviewEndVipAd(hasPreviewEndVipAd, id);
        }
    }

    public void setPlayControllerOnBackSmallListener(OnChangeSmallScreenListener onChangeSmallScreenListener) {
        this.onChangeSmallScreenListener = onChangeSmallScreenListener;
    }

    /**
     * Passes the breakpoint hint's dismissal to the outside OnViewHideListener with the value 0.
     */
    private void addPlayerBreakPointShootViewDismissListener(){
        if (playerBreakpointShootHintView == null){
            return;
        }
        playerBreakpointShootHintView.setOnViewDismissListener(new PlayerBreakpointShootHintView
            .OnViewDismissListener(){
            @Override
            public void onHide() {
                saveLocalLog("--breakPoint---dismiss---");
                if (mOnViewHideListener != null){
                    mOnViewHideListener.onHide(0);
                }
            }
        });
    }

    /**
     * Direct controller callbacks, each dropped while isCanPlay is false. A drag ending at or
     * beyond the duration releases the player before calling onCompletion(null). seekStart blanks
     * subtitles until onSeekComplete relocates them, and the two full-handler callbacks arm or
     * cancel the 3.5 s hide timer.
     */
    private void addPlayerControllerListener(){
        if (playerControllerView == null){
            return;
        }
        playerControllerView.setOnPlayerControllerListener(new OnPlayerControllerListener() {
            @Override
            public void backSmallScreen() {
                // 是否可以点击
                if (!isCanPlay()) {
                    return;
                }
                removeHandlerForPlayControllerView();
                onChangeSmallScreenAction();
            }

            @Override
            public void onPlayPause() {
                // 是否可以点击
                if (!isCanPlay()) {
                    return;
                }
                changePlayState();
            }

            @Override
            public void seekEnd(int position) {
                Log.i("seek", "seekto1 = " + position);
                Log.i("seek", "seekto 2= " + zalneniaVideoView.getDuration());
                // 是否可以点击
                if (!isCanPlay()) {
                    return;
                }
                // 拖到结尾按播放完毕处理
                if (position >= zalneniaVideoView.getDuration()) {
                    onReleaseMedia();
                    onCompletion(null);
                } else {
                    Log.i("SRT", "进度条---------->拖动了！！！！！！seekPos--> " + position);
                    zalneniaVideoView.seekTo(position);
                }
            }

            @Override
            public void seekStart() {
                if (!isCanPlay()) {
                    return;
                }
                enSubtitleText.setText("");
                chSubtitleText.setText("");
            }

            @Override
            public void sendFullHandler() {
                if (!isCanPlay()) {
                    return;
                }
                sendHandlerForPlayControllerView();
            }

            @Override
            public void removeFullHandler() {
                if (!isCanPlay()) {
                    return;
                }
                removeHandlerForPlayControllerView();
            }
        });
    }

    /**
     * Passes the hint's choice callbacks to the listener set by setOnSwitchCnLangListener when
     * there is one, and hides the avatar when the hint hides.
     */
    private void addPlayerSwitchCnHIntViewListener(){
        if (playerSwitchLangHintView == null){
            return;
        }
        playerSwitchLangHintView.setOnSwitchCnLangListener(new OnSwitchCnLangHintListener() {
            @Override
            public void onHide() {
                ivIpAvatarSwitchHint.setVisibility(GONE);
            }

            @Override
            public void onHasSelectedCallBack() {
                if (mOnSwitchCnLangHintListener != null){
                    mOnSwitchCnLangHintListener.onHasSelectedCallBack();
                }
            }

            @Override
            public void onHasSelectedDismiss(boolean isSuccess) {
                if (mOnSwitchCnLangHintListener != null){
                    mOnSwitchCnLangHintListener.onHasSelectedDismiss(isSuccess);
                }

            }

            @Override
            public void onSwitchCaLang() {
                if (mOnSwitchCnLangHintListener != null){
                    mOnSwitchCnLangHintListener.onSwitchCaLang();
                }
            }
        });
    }

    /**
     * Without a listener from setPlayControllerOnBackSmallListener, the back-to-small request is
     * dropped.
     */
    private void onChangeSmallScreenAction() {
        if (onChangeSmallScreenListener == null){
            return;
        }
        onChangeSmallScreenListener.RecoveryScreen();
    }

    /**
     * Toggles playback. Pausing sets isPauseByUser, shows the pause toast, pauses, posts
     * MSG_WHAT_REMOVE_FULL_HANDLER and cancels the hide timer so the controller stays up. Resuming
     * either rebuilds the request from the stored setInfo arguments when isNeedReplayByReset is
     * set, or starts the media and posts MSG_WHAT_SEND_FULL_HANDLER; both paths arm the hide timer
     * again.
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
     * Swipe seek, double tap and long press all need a prepared source and an unlocked screen.
     * Swipe and long press also need playback running, and long press is off in listen state.
     */
    private void setGuestAction() {
        setVideoGestureListener(new VideoGestureListener() {
            @Override
            public void onDown(MotionEvent e) {
                Log.d(TAG, "=== onDown === ");
            }

            // Each move updates the swipe target and shows the gesture view with its progress; in
            // small screen the controller is hidden while swiping. The seek itself waits for
            // onEndFF_REW.
            @Override
            public void onFF_REWGesture(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
                Log.d(TAG, "=== onFF_REWGesture === isLock: " + isLock + "==isPrepared: " + isPrepared);
                if (!isPrepared) {//没有初始化完成
                    return;
                }
                if (isLock) {
                    return;
                }
                if (!isPlaying()) {
                    return;
                }
                if (!isCanPlay()) {
                    return;

                }
                if (!mIsFullScree) {
                    playerControllerView.dismiss();
                }
                showPlayGestureView();
                handlerSeekProgress(downEvent, moveEvent, distanceX, distanceY);
                updateProgress(mControlSeekTime, mTotalTime);
            }

            // Seeks to the swipe target only when the gesture view is up, meaning a swipe really
            // began, then clears the swipe state for the next one.
            @Override
            public void onEndFF_REW(MotionEvent event) {
                Log.d(TAG, "=== onEndFF_REW ===isPlayGestureViewVisible： " + isPlayGestureViewVisible());
                if (isPlayGestureViewVisible()) {
                    playerGestureView.dismiss();
                    zalneniaVideoView.seekTo(mControlSeekTime);
                    if (!mIsFullScree) {
                        playerControllerView.show();
                    }
                }
                resetGestureAttribute();
            }


            @Override
            public void onDoubleTapGesture(MotionEvent event) {

                Log.d(TAG, "=== onDoubleTapGesture === isLock: " + isLock + "=== isPrepared: " + isPrepared);
                if (!isPrepared) {
                    return;
                }
                if (isLock) {
                    return;
                }
                if (!isCanPlay()) {
                    return;
                }
                changePlayState();
            }

            // In full screen, a locked screen asks the host to toggle the lock view; otherwise the
            // tap toggles the controller along with its hide timer. In small screen, the host gets
            // SCREEN_CHANGE.
            @Override
            public void onSingleTapGesture(MotionEvent event) {
                Log.d(TAG, "=== onSingleTapGesture === mIsFullScree: " + mIsFullScree + "==isLock: " + isLock);
                if (mIsFullScree) {//全屏
                    if (isLock) {
                        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_SHOW_OR_HIDE_LOCK_VIEW));
                    } else {
                        if (playerControllerView.getVisibility() == View.VISIBLE) {
                            //单击
                            dismissPlayControllerView();
                            removeHandlerForPlayControllerView();
                        } else {
                            showPlayControllerView();
                            sendHandlerForPlayControllerView();
                        }
                    }

                } else {//非全屏
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SCREEN_CHANGE));
                }
            }


            // Starts the repeated rewind and its overlay; in full screen the controller is hidden
            // while the press lasts.
            @Override
            public void onLongPressStartLeft() {
                if (!isPrepared) {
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
                Log.i("checkLong","长按左侧");
                playerLongPressView.showRewind();

            }



            // Plays at 2x while the press lasts; onLongPressEnd sets the speed back from
            // QualityPrefs.
            @Override
            public void onLongPressStartRight() {
                if (!isPrepared) {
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
                Log.i("checkLong","长按右侧");
                playerLongPressView.showForward();
            }

            // Ends either long press: restores the stored speed, stops any rewind ticks and hides
            // the overlay. After a right press there is no live rewind, so the disposal step
            // skips.
            @Override
            public void onLongPressEnd() {
                Log.i("checkLong","长按结束");
                zalneniaVideoView.setPlaySpeed(QualityPrefs.getInstance(getContext()).getPlaySpeed());
                if (rewindTask != null && !rewindTask.isDisposed()) {
                    rewindTask.dispose();
                }
                playerLongPressView.dismiss();
            }
        });
    }

    /**
     * 长按时每1.2秒回退5秒
     */
    private void rewindInterval() {
        // Disposes any running task so only one rewind stream exists. The interval fires at 0 and
        // then every 1200 ms, observed on the main thread, so the first step back happens as soon
        // as the press starts.
        if (rewindTask != null && !rewindTask.isDisposed()) {
            rewindTask.dispose();
        }
        rewindTask = Observable.interval(0, 1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rewindConsumer);

    }

    /**
     * Steps back 5000 ms from the current position, clamped at 0, and only once a duration is
     * known. Example from 12,000 ms: the ticks seek to 7,000, then 2,000, then 0 on every further
     * tick.
     */
    private final Consumer<Long> rewindConsumer = new Consumer<Long>() {
        @Override
        public void accept(Long aLong) {
            if (zalneniaVideoView.getDuration() > 0) {
                int cTemp = (int) zalneniaVideoView.getCurrentPosition() - 5 * 1000;
                zalneniaVideoView.seekTo(Math.max(cTemp, 0));
            }
        }
    };

    /**
     * Moves the target by a fixed 1000 ms per move event, not by distance. The first move of a
     * swipe starts from the current position and compares with the down X; later moves compare
     * with the previous move's X. The target is clamped to 0..duration. Example: at 60,000 ms,
     * moves right, right, left give 61,000, 62,000, 61,000.
     */
    private void handlerSeekProgress(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
        long mCurrPosition;
        float mOldX = downEvent.getX();//按下时的位置
        Log.d(TAG, "-------------------------------handlerSeekProgress---------start----------");
        Log.d(TAG, "handlerSeekProgress--mOldX: " + mOldX);


        if (moveEvent.getAction() == MotionEvent.ACTION_MOVE) {
            if (mMoveDone) {//为true 说明此次滑动之前进行过滑动相关操作，那么可以直接再累加滑动的相关数据
                mTotalTime = (int) zalneniaVideoView.getDuration();//视频总的时间
                mCurrPosition = zalneniaVideoView.getCurrentPosition();//视频当前的位置

                Log.d(TAG, "mMoveDone==true--e2.getX(): " + moveEvent.getX());
                if (moveEvent.getX() - mExX > 0) {//向右滑 快进
                    mControlSeekTime += 1000;
                    Log.d(TAG, "mMoveDone==true--向右滑---");

                } else {//向左滑 快退
                    mControlSeekTime -= 1000;
                    Log.d(TAG, "mMoveDone==true--向左滑---");
                }
                if (mControlSeekTime > mTotalTime) {
                    mControlSeekTime = mTotalTime;
                } else if (mControlSeekTime < 0) {
                    mControlSeekTime = 0;
                }
                Log.d(TAG, "mMoveDone==true--mControlSeekTime: " + mControlSeekTime);
                Log.d(TAG, "mMoveDone==true--mCurrPosition: " + mCurrPosition);
                mExX = (int) moveEvent.getX();
                Log.d(TAG, "mMoveDone==true--mExX: " + mExX);
            } else {//第一次滑动，需要对部分数据赋初使值
                Log.d(TAG, "mMoveDone==false----");
                mTotalTime = (int) zalneniaVideoView.getDuration();//视频总的时间
                mExX = (int) moveEvent.getX();
                Log.d(TAG, "mMoveDone==false--mExX: " + mExX);
                mCurrPosition = zalneniaVideoView.getCurrentPosition();//视频当前的位置
                Log.d(TAG, "mMoveDone==false--e2.getX(): " + moveEvent.getX());
                if (moveEvent.getX() - mOldX > 0) {//向右滑 快进
                    mControlSeekTime = (long) (mCurrPosition + 1000);
                    Log.d(TAG, "mMoveDone==false--向右滑---");
                } else {//向左滑 快退
                    mControlSeekTime = (long) (mCurrPosition - 1000);
                    Log.d(TAG, "mMoveDone==false--向左滑---");
                }
                if (mControlSeekTime > mTotalTime) {
                    mControlSeekTime = mTotalTime;
                } else if (mControlSeekTime < 0) {
                    mControlSeekTime = 0;
                }
                Log.d(TAG, "mMoveDone==false--mTotalTime: " + mTotalTime);
                Log.d(TAG, "mMoveDone==false--mControlSeekTime: " + mControlSeekTime);
                Log.d(TAG, "mMoveDone==false--mCurrPosition: " + mCurrPosition);
                mMoveDone = true;//表示此次滑动之前进行过滑动相关操作，那么可以直接再累加滑动的相关数据
            }
            Log.d(TAG, "-------------------------------handlerSeekProgress---------end----------");

        }
    }

    private void updateProgress(long seekTime, int totalTime) {
        playerGestureView.updateProgress(seekTime, totalTime);
    }

    /**
     * Runs after each swipe and on prepare, so a swipe on a new source starts from the current
     * position rather than an old target.
     */
    private void resetGestureAttribute() {
        Log.d(TAG, "=== onFF_REWGesture === resetGestureAttribute---");
        mControlSeekTime = 0;
        mMoveDone = false;
    }

    /**
     * In small screen, hiding loading brings the controller back; in full screen the controller
     * stays hidden until a tap.
     */
    public void dismissLoadingView() {
        playerLoadingView.dismiss();
        if (!mIsFullScree) {
            showPlayControllerView();
        }
    }

    /**
     * Returns early while loading is visible, so a burst of buffering starts logs once and hides
     * the controller once.
     */
    public void showLoadingView(int type) {
        if (playerLoadingView.getVisibility() == VISIBLE) {
            return;
        }
        saveLocalLog("----------------->" + "showLoadingView" + "---->type = " + type);
        playerLoadingView.show();
        dismissPlayControllerView();
    }

    /**
     * Shows the bottom controller and its shadow and posts TOP_BAR_SHOW for the host's top bar;
     * the hide timer is armed separately by the caller.
     */
    public void showPlayControllerView() {
        playerControllerView.show();
        playBottomShadowView.setVisibility(VISIBLE);
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TOP_BAR_SHOW));

    }

    /**
     * 消息分发
     *
     * @param playEventMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDispose(EventPlayMessage playEventMessage) {
        // Routes events by sender tag. From the controller: 1 toggles play, 2 blanks subtitles at
        // drag start, 3 seeks to the index at drag end or completes when the index reaches the
        // duration, 4 and 5 arm or cancel the hide timer, and 6 cancels it and posts
        // MSG_WHAT_BACK_SMALL_SCREEN; all are dropped while isCanPlay is false. From the carton
        // view, operate 1 with index 1 switches to FD and index 2 uploads the feedback log. From
        // the small listen view, operate 1 toggles play without the isCanPlay gate.
        if (playEventMessage.getView().equals(MoviePlayerControllerView.CLASS_NAME)) {//控制view
            if (playEventMessage.getOperate() == 1) { // 播放暂停按钮
                // 是否可以点击
                if (!isCanPlay()) {
                    return;
                }
                changePlayState();
            } else if (playEventMessage.getOperate() == 2) {//开始拖动
                // 是否可以点击
                if (!isCanPlay()) {
                    return;
                }
                enSubtitleText.setText("");
                chSubtitleText.setText("");
            } else if (playEventMessage.getOperate() == 3) {//结束拖动
                // 是否可以点击
                if (!isCanPlay()) {
                    return;
                }
                // 拖到结尾按播放完毕处理
                if (playEventMessage.getIndex() >= zalneniaVideoView.getDuration()) {
                    onReleaseMedia();
                    onCompletion(null);
                } else {
                    zalneniaVideoView.seekTo(playEventMessage.getIndex());
                }


            } else if (playEventMessage.getOperate() == 5) {//移除listHandler
                // 是否可以点击
                if (!isCanPlay()) {
                    return;
                }
                removeHandlerForPlayControllerView();
            } else if (playEventMessage.getOperate() == 4) {//发送listHandler
                // 是否可以点击
                if (!isCanPlay()) {
                    return;
                }
                sendHandlerForPlayControllerView();
            } else if (playEventMessage.getOperate() == 6) {// 返回小屏
                // 是否可以点击
                if (!isCanPlay()) {
                    return;
                }

                removeHandlerForPlayControllerView();
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_BACK_SMALL_SCREEN));

            }

        } else if (playEventMessage.getView().equals(PlayCartonView.CLASS_NAME)) {//卡顿处理
            saveLocalLog("卡顿提示点击 type: " + playEventMessage.getIndex());
            if (playEventMessage.getOperate() == 1) {
                if (playEventMessage.getIndex() == 1) {
                    changeQuality("FD", false);
                } else if (playEventMessage.getIndex() == 2) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "正在反馈日志");
                    FeedbackLogUploader.getInstance().uploadFeedbackLog();
                }
            }
        } else if (playEventMessage.getView().equals(PlayerSmallListenView.CLASS_NAME)) {//听力
            if (playEventMessage.getOperate() == 1) {
                changePlayState();
            }
        }

    }

    /**
     * 全屏时候的handler
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(new Handler.Callback() {
        // Built from a Callback with no Looper given, so it runs on the looper of the thread that
        // constructs this view. Each case first removes queued copies of its own message, so a
        // burst of sends collapses into one action.
        @Override
        public boolean handleMessage(@NotNull Message msg) {
            switch (msg.what) {
                case MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW:
                    mHandler.removeMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW);
                    // 只有全屏才可隐藏，若小屏则不隐藏
                    if (mIsFullScree) {
                        dismissPlayControllerView();
                    }
                    break;
                case MSG_WHAT_DELAY_HIDE_LOADING:
                    mHandler.removeMessages(MSG_WHAT_DELAY_HIDE_LOADING);
                    dismissLoadingView();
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
     * Receives language hint callbacks passed on by addPlayerSwitchCnHIntViewListener; it is
     * public and may be null.
     */
    public OnSwitchCnLangHintListener mOnSwitchCnLangHintListener;
    private OnViewHideListener mOnViewHideListener;
    private OnChangeSmallScreenListener onChangeSmallScreenListener;

    /**
     * Runs from the delayed MSG_WHAT_SHOW_GESTURE_GUIDE_DELAY. It hides the controller and shows
     * the guide. On completion it posts MSG_WHAT_SCREEN_LOCK_ENABLE, then passes start and
     * complete on to the listener stored by checkIsShowGestureGuideView.
     */
    private void showGestureGuideViewByFirst() {
        Log.d(TAG, "--showGestureGuideViewByFirst--");
        if (zalneniaVideoView != null) {
            dismissPlayControllerView();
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
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_SCREEN_LOCK_ENABLE));

                    if (mGestureGuideCompleteListener != null) {
                        mGestureGuideCompleteListener.complete();
                    }
                }
            });
        }
    }

    /**
     * 显示手势进度界面
     */
    private void showPlayGestureView() {
        // Shows the gesture view only from GONE, so it is shown once per swipe; onEndFF_REW reads
        // its visibility to know a swipe happened.
        if (playerGestureView != null && playerGestureView.getViewVisibility() == View.GONE) {
            Log.d(TAG, "=== showPlayGestureView === ");
            playerGestureView.show();
        }

    }

    private void setPlayGestureViewStyle(boolean isFullStyle) {
        if (playerGestureView == null) {
            return;
        }
        if (isFullStyle) {
            playerGestureView.setFullStyle();
        } else {
            playerGestureView.setSmallStyle();
        }

    }

    public void setOnViewDismissListener(OnViewHideListener listener){
        this.mOnViewHideListener = listener;
    }

    public void setCornersBgVisibility(boolean isShow){
    }


    /**
     * Cancels the subtitle download through the shared SubtitleDownloader instance, which
     * downLoadSubtitle also uses.
     */
    public void clearSrtDownload() {
        SubtitleDownloader.getInstance().cancel();
    }
}
