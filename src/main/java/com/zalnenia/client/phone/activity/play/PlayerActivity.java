/*
 * Runs the player screen: it loads an episode list from a presenter (by package, by IP or by
 * season) or from finished downloads, picks the current episode and language, applies the pay and
 * expired-VIP rules, then prepares either an Aliyun play-auth source or a URL or file source.
 * Playback starts only from onPrepared, after the mobile-data, stored-limit, time-window and
 * watch-time checks. One Handler, messageHandler, carries every timer by its what code: the
 * controller auto-hide, the one-second progress tick, the 30-second record save, the 20-second
 * loading timeout and the delayed steps that follow an arithmetic unlock. Player listeners,
 * presenter callbacks and UI clicks all read and write shared fields such as episodeIndex,
 * episodeId, languageIndex, isPlaying and playDurationSeconds without locks. The charge, forbid,
 * listen, end, no-net and cast overlays are plain views, and isChargeShowing, isForbidShowing and
 * isListenMode read their visibility as state.
 */
package com.zalnenia.client.phone.activity.play;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.collect.presenter.CollectPresenter;
import com.zalnenia.client.phone.activity.collect.CollectView;
import com.zalnenia.client.phone.activity.home.presenter.HomePresenter;
import app.home2.HomeView;
import com.zalnenia.client.phone.activity.launch.presenter.LaunchLogPresenter;
import com.zalnenia.client.phone.activity.launch.view.PlayRecordView;
import com.zalnenia.client.phone.activity.play.presenter.PlayPresenter;
import com.zalnenia.client.phone.activity.play.view.PlayCallback;
import com.zalnenia.client.phone.adapter.PlayEpisodeCacheListAdapter;
import com.zalnenia.client.phone.adapter.PlayEpisodeListAdapter;
import com.zalnenia.client.phone.common.AppContextHolder;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.constant.DefaultAvatars;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.entity.GreenPlayLogEntity;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.entity.WxInfoEvent;
import com.zalnenia.client.phone.services.PlayListenService;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.FrameAnimator;
import com.zalnenia.client.phone.utils.LoginManager;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayLogHelper;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.dlna.DlnaManager;
import com.zalnenia.client.phone.utils.prefs.ApiParamsBuilder;
import com.zalnenia.client.phone.utils.prefs.AppSettings;
import com.zalnenia.client.phone.utils.prefs.CellularSettings;
import com.zalnenia.client.phone.utils.prefs.PlayChargeConfig;
import com.zalnenia.client.phone.utils.prefs.PlayModeManager;
import com.zalnenia.client.phone.utils.prefs.PlayTimeManager;
import com.zalnenia.client.phone.utils.prefs.SharpnessStore;
import com.zalnenia.client.phone.utils.prefs.TokenManager;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.SubjectItemDecoration;
import com.zalnenia.client.phone.widget.dialog.ArithmeticCheckFrameDialog;
import com.zalnenia.client.phone.widget.dialog.ChoiceLoginTypeFrameDialog;
import com.zalnenia.client.phone.widget.dialog.CollectTipFrameDialog;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.NetFrameDialog;
import com.zalnenia.client.phone.widget.dialog.PlayTimingFrameDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.client.phone.widget.play.PlayMiniProgramView;
import com.zalnenia.client.phone.widget.play.ScreenLockView;
import com.zalnenia.client.phone.widget.popup.LeCastDlnaPopupWindow;
import com.zalnenia.client.phone.widget.popup.PlayMoreSetPopupWindow;
import com.zalnenia.client.phone.widget.popup.ShareEpisodePopupWindow;
import com.zalnenia.client.phone.widget.popup.VideoEpisodeCachePopup;
import com.zalnenia.client.phone.widget.share.SharePlatformWidget;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.bean.collect.AudioCollectResult;
import com.zalnenia.library.bean.collect.CollectEntity;
import com.zalnenia.library.bean.collect.CollectResult;
import com.zalnenia.library.bean.log.LogConfigEntity;
import com.zalnenia.library.bean.pay.PlayStatsInfo;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.CacheRecordEntity;
import com.zalnenia.library.bean.video.DlnaEntity;
import com.zalnenia.library.bean.video.DramaInfoEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.IpContentEntity;
import com.zalnenia.library.bean.video.IpEntity;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.bean.video.PlayRecordEntity;
import com.zalnenia.library.bean.video.PlayResInfo;
import com.zalnenia.library.bean.video.ScreeningEntity;
import com.zalnenia.library.http.LogRetrofitManager;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the player listeners, the presenter view callbacks, the DLNA listener, the lock
 * listener and the log HTTP error callback, so every asynchronous result lands on this one object
 * and changes its fields directly; several overrides (onWifiTo4G, onNetDisconnected, on4GToWifi,
 * errorCallback and the download callbacks a and c) also call into the base activity.
 */
@Route(path = "/activity/player")
public class PlayerActivity extends BaseActivity implements IAliyunVodPlayer.OnChangeQualityListener, IAliyunVodPlayer.OnCompletionListener, IAliyunVodPlayer.OnErrorListener, IAliyunVodPlayer.OnInfoListener,
        IAliyunVodPlayer.OnPreparedListener, IAliyunVodPlayer.OnStoppedListner, PlayRecordView, CollectView, HomeView, PlayCallback,
        DlnaManager.DlnaListener, ScreenLockView.OnPlayLockListener, LogRetrofitManager.HttpErrorCallBack {

    /**
     * Codes from 0 to 14 are the what values posted to messageHandler; what each one triggers is
     * set by its case in handleMessage, for example STATE_SHARE runs the progress tick and
     * STATE_FORBID the 30-second record save, so read the switch before reusing or adding a code.
     */
    public static final int REQUEST_DEFAULT = 8;

    public static final int STATE_TIMING = 9;

    public static final int STATE_CAST = 10;

    public static final int STATE_CHARGE = 11;

    public static final int STATE_LOGIN = 12;

    public static final int STATE_LANG = 13;

    public static final int STATE_SHARPNESS = 14;

    private static final String TAG = "PlayerActivity";

    private static final int REQUEST_CODE_SETTING = 1;

    /**
     * chargeType picks the tip text and analytics event in showChargeView; any value other than
     * PAY or EXPIRED falls into the offline tip branch, and onChargeClick sends an event only for
     * PAY and EXPIRED.
     */
    private static final int CHARGE_TYPE_PAY = 1; // 付费内容

    private static final int CHARGE_TYPE_EXPIRED = 2; // 会员过期

    private static final int CHARGE_TYPE_OFFLINE = 3; // 仅限会员离线播放

    /**
     * The only what value used on refreshHandler; refreshTokenExpired posts it only when no copy
     * is already pending, so a burst of expiry errors is handled once.
     */
    private static final int MSG_TOKEN_EXPIRED = 1;

    public static final int STATE_IDLE = 0;

    public static final int STATE_LOCAL = 1;

    public static final int STATE_SHARE = 2;

    public static final int STATE_DOWNLOAD = 3;

    public static final int STATE_CACHE = 4;

    public static final int STATE_VIP = 5;

    public static final int STATE_LISTEN = 6;

    public static final int STATE_FORBID = 7;

    /**
     * Set from server-verified time when onInfo reports 101 and 102, and sent together as decimal
     * strings in the buffer log with the current playReportType.
     */
    long bufferStartTime, bufferEndTime; // 缓冲时间

    /**
     * Index into cacheEpisodes; refreshPlayState sets it by scanning from the end for cacheId,
     * onCompletion advances it, and the cache-list click sets it directly.
     */
    private int cacheEpisodeIndex; // 缓存集selected
    private ResolutionUtil resolutionUtil;
    private VideoEpisodeCachePopup episodeCachePopup;
    private PlayEpisodeListAdapter episodeListAdapter;
    private PlayEpisodeCacheListAdapter episodeCacheListAdapter;
    private ArithmeticCheckFrameDialog arithmeticCheckDialog;
    private PlayPresenter playPresenter;
    private HomePresenter homePresenter;
    /**
     * Null until an episode request returns; many methods read a null list as meaning the cache
     * list is the active source, and the rest index it with episodeIndex.
     */
    private List<EpisodeEntity> episodeList; // 剧集集合
    private String videoTitle; // 视频标题
    /**
     * 1 selects the Chinese fields of an EpisodeEntity (getVid, getId, getSeasonId) and any other
     * value selects the getEn fields; setEpisodeName overrides it when the entry lacks one of the
     * two versions.
     */
    private int languageIndex; // 当前语言类型
    /**
     * 0 means no playable episode: setEpisodeName shows the no-data toast and stops, the network
     * switch handlers return early, and the share action requests nothing.
     */
    private int episodeId; // 点播集id
    private List<GreenDownLoad> cacheEpisodes; // 本地缓存剧集
    private String headImg;
    private String ipName; // ip名称
    private String episodeTitle;
    /**
     * Reused list that recordPlayProgress clears and refills with exactly one entry before each
     * upload.
     */
    private List<PlayRecordEntity> playRecordList; // 播放记录使用参数
    private long lastPlayTimeMillis;
    /**
     * Start time of the current play, taken from server-verified time in startPlay or copied from
     * dlnaController when casting; recordPlayProgress sends it as playStart and, as a string, as
     * playId.
     */
    private long playStartTime;
    /**
     * Counts progress ticks, one per updatePlayProgress call. onPrepared, onCompletion and
     * onDlnaStart reset it, and after an unlock a zero value means the episode never started, so
     * onPrepared runs again instead of checkPlayLimit.
     */
    private long playDurationSeconds; // 当前播放时长
    /**
     * Watched total read in checkWatchTime through getWatchedDuration; recordPlayProgress saves
     * creditsSeconds + playDurationSeconds * 1000 when a play-time limit exists.
     */
    private long creditsSeconds;
    /**
     * Ticks counted toward the PlayTimeManager limit since the last save or reset; capped at 40
     * for limit types 40000 and 80000, and turned into stored duration by recordPlayProgress.
     */
    private long playCount;
    /**
     * Stored limit duration loaded in onPrepared; for limit types other than 40000 and 80000,
     * recordPlayProgress adds playCount * 1000 to it and stores the sum.
     */
    private long limitDuration; // 限制时长
    /**
     * True while the prepared source is a downloaded file; it bypasses the no-network handling in
     * onInfo and the mobile-data prompts, and sends playLocalFile through the offline lock and VIP
     * checks.
     */
    private boolean isCacheSource; // 是否本地加载视频
    /**
     * Chooses which unlock dialog onForbidUnlockClick opens and which event showForbid sends: true
     * for the time-of-day window, false for the watch-time or count limits.
     */
    private boolean isForbiddenByTime; // 是否时间段禁播
    private FrameAnimator listenAnimator;
    private FrameAnimator forbidAnimator;
    private AnimationDrawable loadingAnimation; // 加载动画
    /**
     * Created in initPlayerCore during onCreate and released in onDestroy; auto-play is off, so
     * every prepareAsync ends in onPrepared, which decides whether to start.
     */
    private AliyunVodPlayer aliyunPlayer; // 播放器对象
    private AudioManager audioManager;
    private VolumeChangeReceiver volumeReceiver; // 音量监听
    /**
     * Set in onStop when background listening hands playback to PlayListenService; while true,
     * episode changes push titles into the service notification and onDestroy stops the service.
     */
    private boolean isServiceBound;
    /**
     * Flipped by toggleCycle; when true onCompletion replays the same episode or cache file
     * instead of moving to the next one.
     */
    private boolean isCycleSingle; // 当前是否单集循环
    private PlayListenService.ListenBinder listenService;
    private Intent listenServiceIntent;
    private PlayForbidController playForbidController; // 禁播view
    private CollectPresenter collectPresenter;
    private boolean isCollected; // 当前集数是否收藏
    private boolean isCollectGuidePending;
    private PlayMoreSetPopupWindow moreSetPopup;
    /**
     * True after preparePlayAuth and false after playLocalFile; togglePlayPause uses it to
     * re-prepare from currentPlayAuth or from currentSource, and the more-settings popup offers a
     * quality switch only when it is true and no cast is connected.
     */
    private boolean isSharpnessChanged; // 是否可切换码率
    private PlayLogHelper playLogHelper; // 日志帮助类
    private LaunchLogPresenter statsPresenter;
    private String cachedSecret;
    /**
     * Set when viewSourceType 6 is remapped to 4; episode lists are then reduced and reordered by
     * filterByPlayList from collectIds, and language switches reuse the list.
     */
    private boolean isDramaFlag; // 是否节目单点播列表
    private PlayChargeController playChargeController; // 计费view
    private int chargeType; // 计费类型
    /**
     * Source handed to startPlayback; playLocalFile sets it for downloaded files and for play URLs
     * from getPlayAuthCallBack alike.
     */
    private String playUrlString;
    /**
     * Cached negation of VipManager.isVip; refreshVipState compares it with the live value to
     * detect a change and refresh the adapter's VIP lock icons.
     */
    private boolean isNotVip;
    /**
     * Set for limit type 80000 when the stored duration is already 40000; recordPlayProgress then
     * stores 80000 instead of 40000 once playCount reaches 40.
     */
    private boolean isMaxCountReset;
    private NetFrameDialog netDialog;
    private TopControllerDynamicView topController; // 顶部操作view
    private List<GreenDownLoad> downloadEpisodes;
    private boolean isTimingEnabled;
    /**
     * Set when the login dialog starts WeChat login, so onWxInfoEvent forwards only the event
     * answering this screen's request, then clears it.
     */
    private boolean isWxLoginPending;
    private PlayEndController playEndController;
    private IpContentEntity.VideoTypes.AppVideoVOS nextSeason; // 下一季
    /**
     * Set when the download menu is used before the episode list exists; getEpisodeDataCallBack
     * consumes it, opens the cache popup and returns without starting playback.
     */
    private boolean isDownloadPending;
    private boolean isNetDialogShowing;
    /**
     * Set by switchLanguage; onPrepared tags the start log with k or l from it and clears it, and
     * markSelectedEpisode uses it to keep the same episode in the reloaded list.
     */
    private boolean isLanguageSwitched;
    private boolean isMiniProgramPending; // 是否触发添加小程序流程
    /**
     * One-shot guard so selectSeasonIndex restores the cast episode only on the first list load
     * seen while a cast is connected.
     */
    private boolean isDlnaReconnected;
    private LoadingView loadingView;
    private ShareEpisodePopupWindow sharePopup;
    private SHARE_MEDIA shareMedia; // 当前分享类型
    /**
     * Set true only when tempPausePlayer really paused a Started player, or by on4GToWifi;
     * continuePlay does nothing unless it is true and clears it first.
     */
    private boolean isTempPaused; // 弹框出现时暂停播放，消失后继续播放
    private PlayListenController playListenController; // 播放听故事view
    /**
     * Set when pkgId is given; the start log's page id becomes pkgId, record-based episode
     * selection is skipped, and language switches reuse the list.
     */
    private boolean isPlayByVidFlag; // 是否节目单多集
    /**
     * Set before opening the IP detail page so the next onStop and onResume skip the
     * background-listen service path; onResume clears it.
     */
    private boolean isReturningFromDetail;
    /**
     * Records that show4GDialog was called while stopped, so onResume shows the prompt once the
     * screen is back in front and still on mobile data.
     */
    private boolean isNetDialogShown;
    /**
     * True when cache entries are opened while logged out; playLocalFile then shows the offline
     * charge view until login or the pay screen's return clears it.
     */
    private boolean isOfflineLocked;
    private int loginVipWidth, loginVipHeight;
    private ChoiceLoginTypeFrameDialog loginDialog;
    private DlnaManager dlnaController;
    private LeCastDlnaPopupWindow dlnaPopup;
    /**
     * Set true only by getEpisodeDataErrorCallBack when the cache list replaces a failed request,
     * and false by getEpisodeDataCallBack; while true, playLocalFile skips the server resource
     * check and onPrepared and checkPlayLimit skip loading play stats.
     */
    private boolean isEpisodeLoading;
    private boolean isTokenRefreshPending; // 播放中token刷新，播放下一集
    /**
     * Player state captured by togglePlayPause just before it pauses or restarts.
     */
    private IAliyunVodPlayer.PlayerState lastPlayerState;
    private BottomControllerDynamicView bottomController; // 底部操作view
    private EpisodeControllerDynamicView episodeController; // 剧集列表view

    @BindView(R.id.corners_bg_for_small_play_bg_id)
    ImageView cornersBgForSmallPlayBgId;

    @BindView(R.id.dlna_layout)
    LinearLayout dlnaLayout;

    @BindView(R.id.dlna_tv_img)
    ImageView dlnaTvImg;

    @Autowired(name = "seasonId")
    int seasonId; // 剧id
    @Autowired(name = "dramaId")
    int dramaId; // 点播id
    @Autowired(name = "seasonName")
    String seasonName; // 剧名称
    @Autowired(name = "coverUrl")
    String coverUrl; // 剧图片
    /**
     * Drives the loading path in refreshPlayState: 3 uses the cache list, 1 and 4 the online
     * lists, and 5 and 6 are first remapped to 1 and 4 with extra flags.
     */
    @Autowired(name = "viewSourceType")
    int viewSourceType; // 入口标志
    /**
     * Episode id compared with GreenDownLoad.getEpisodeId to pick the starting cache entry.
     */
    @Autowired(name = "cacheId")
    int cacheId;  // 缓存记录的点播id
    @Autowired(name = "pageId")
    String pageId;

    @BindView(R.id.no_net_layout)
    FrameLayout noNetLayout;

    @Autowired(name = "viewSource")
    String viewSource; // 来源

    @BindView(R.id.play_alpha_bg_view)
    ImageView playAlphaBgView;

    @BindView(R.id.play_bottom_bg_view)
    ImageView playBottomBgView; // 底部view的渐变背景

    @BindView(R.id.play_bottom_controller)
    ViewStub playBottomController; // 底部控件

    @BindView(R.id.play_bottom_shadow_view)
    ImageView playBottomShadowView; // 底部view的阴影

    @BindView(R.id.play_charge_view)
    View playChargeView; // 计费界面

    @BindView(R.id.play_episode_controller)
    ViewStub playEpisodeController; // 剧集列表

    @BindView(R.id.play_forbid_unlock_btn)
    ImageView playForbidUnlockBtn; // 禁播锁屏解锁

    @BindView(R.id.play_forbid_view)
    View playForbidView; // 禁播界面

    @BindView(R.id.play_listen_view)
    View playListenView; // 播放听故事界面

    @BindView(R.id.play_loading_img)
    ImageView playLoadingImg;

    @BindView(R.id.play_loading_layout)
    FrameLayout playLoadingLayout;

    @BindView(R.id.play_miniprogram_view)
    PlayMiniProgramView playMiniprogramView; // 小程序二维码界面

    @BindView(R.id.play_root_layout)
    RelativeLayout playRootLayout;

    @BindView(R.id.play_top_controller)
    ViewStub playTopController; // 顶部控件

    @BindView(R.id.play_unlock_btn)
    ImageView playUnlockBtn; // 普通锁屏解锁

    @BindView(R.id.play_video_end_view)
    View playVideoEndView; // 播放结束界面

    @BindView(R.id.play_view_controller)
    RelativeLayout playViewController; // 播放器容器

    @BindView(R.id.proguard_unlock_btn)
    ImageView proguardUnlockBtn; // 护眼锁屏解锁

    /**
     * The order of these ids is the order filterByPlayList gives the drama list; the list is also
     * passed to dlnaController with the other play info.
     */
    @Autowired(name = "collectIds")
    List<Integer> collectIds; // 节目单点播id列表

    @BindView(R.id.quit_dlna_btn)
    ImageView quitDlnaBtn; // 退出投屏

    @Autowired(name = "isSwitchEpisodeState")
    boolean isSwitchEpisodeState; // 是否切集

    @BindView(R.id.screen_lock_view)
    ScreenLockView screenLockView; // 锁屏view

    @BindView(R.id.surface_view)
    SurfaceView surfaceView;

    /**
     * -1 means no package; any other value loads the package's episodes and turns off sort-order
     * display.
     */
    @Autowired(name = "pkgId")
    int pkgId = -1; // 节目单id
    @Autowired(name = "ipId")
    int ipId = -1;

    /**
     * Looked up with findDownloadByVid so a finished download plays from disk instead of asking
     * for a play auth; also used to match records and collect calls.
     */
    private String currentVid = null; // 当前播放的视频Id
    /**
     * Last play-auth source; the episode click clears it, and while it is null the network switch
     * handlers return early, so they do not act on an episode that has not been prepared.
     */
    private com.aliyun.vodplayer.media.AliyunPlayAuth currentPlayAuth = null;
    /**
     * Last URL or file source; when its path exists on disk the network switch handlers leave
     * playback alone.
     */
    private AliyunLocalSource currentSource = null;
    private boolean isFullScreen = false; // 是否全屏
    private boolean isLockTimerRunning = false;
    private boolean isPlaying = false; // 当前是否正在播放
    private boolean isScreenLocked = false; // 是否锁屏中
    private boolean isVoiceHidden = false; // 音量条是否已显示
    private int episodeIndex = 0; // 当前集数
    private boolean isStopped = false; // 当前是否已停止
    private long lastPauseTime = -1L;
    /**
     * Set by onWifiTo4G and cleared by continueOnMobile, onNetDisconnected and on4GToWifi;
     * onPrepared stops before starting while it is set for an online source and needMobileTip is
     * false, and requestPlay shows the 4G dialog for it.
     */
    private boolean isOnMobileNetwork = false;
    /**
     * Position saved on player error 4003; startPlay seeks to it once and resets it, and a
     * non-zero value lets continuePlay and continueOnMobile re-prepare from the Error state.
     */
    private long resumePosition = 0L; // 续播位置
    /**
     * FD size of the current episode, 0 when the entry has no size; show4GDialog appends a size
     * estimate to the continue button only when it is non-zero.
     */
    private int videoSize = 0; // 视频大小，4G提示中使用
    /**
     * False for package and IP lists; then the last episode's completion shows the end view
     * without a next-season lookup, applyEpisodeInfo pushes play info to dlnaController, and the
     * cache popup hides sort order.
     */
    private boolean isSortByVisible = true; // 当前播放列表是否是顺序播放
    /**
     * One-shot: once the first-cache dialog has been seen, the toast about adding to the cache
     * list shows once per player screen.
     */
    private boolean isWifiTipPendingFlag = true;
    /**
     * Gates only the FD toast in onChangeQualitySuccess; continueOnMobile clears it so its
     * automatic FD switch is silent, and setSharpness sets it for user choices.
     */
    private boolean isQualityNotified = true; // 码率切换通知
    private boolean isCacheListSource = false;
    /**
     * 1 plays from a play auth and 2 from a play URL in getPlayAuthCallBack; cache sources force
     * 1, and the more-settings popup offers downloads only when it is 1.
     */
    private int cloudType = 1; // 播放视频类型
    /**
     * Trigger tag for the next buffer log: 1 after prepare, 2 after a quality change, 3 after a
     * seek; the buffer-end info sends it and resets it to 0.
     */
    private int playReportType = 0; // 播放日志触发类型

    /**
     * Updates the listen-mode labels, then writes the preference and sends the event only when the
     * new state differs from the stored one, so initListenSwitch's setChecked with the stored
     * value writes nothing.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (buttonView.getId() == R.id.play_listen_background_switch) {
                if (isChecked) {
                    playListenController.playListenBackgroundTitle.setText("已开启后台播放");
                    playListenController.playListenBackgroundDesc.setText("（切换剧集仍将保持后台播放）");
                } else {
                    playListenController.playListenBackgroundTitle.setText("已关闭后台播放");
                    playListenController.playListenBackgroundDesc.setText("（锁屏后将不再继续播放）");
                }
                if (isChecked != PlayModeManager.getInstance(context).isBackgroundPlayEnabled()) {
                    PlayModeManager.getInstance(context).setBackgroundPlayEnabled(isChecked);
                    UmengEventUtil.onEventWithParams(context, isChecked ? "U6_backstage_on" : "U6_backstage_off ", getEventParams());
                }
            }
        }
    };

    /**
     * On connect, keeps the binder so later episode changes can update the notification, and
     * pushes the current titles right away; a disconnect is ignored and the binder is cleared only
     * by stopListenService.
     */
    ServiceConnection bindConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            listenService = (PlayListenService.ListenBinder) iBinder;
            updateListenService("正在播放：" + ipName, episodeTitle);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    /**
     * UI 事件
     */
    private Handler messageHandler = new Handler(new Handler.Callback() {
        // Runs on the thread that built the activity. Most cases first remove pending copies of
        // their own code, because sendEmptyMessageDelayed never replaces an earlier copy; removing
        // them lets the first copy that fires cancel the rest.
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Auto full screen after 5 s without interaction; skipped while listening, casting
                // or showing the forbid screen, so the controls stay up there.
                case STATE_IDLE: // 控制条隐藏并进入全屏
                    messageHandler.removeMessages(STATE_IDLE);
                    if (isListenMode()) {
                        return true;
                    }
                    if (dlnaLayout.getVisibility() == View.VISIBLE) {
                        return true;
                    }
                    if (isForbidShowing()) {
                        return true;
                    }
                    isFullScreen = true;
                    setFullScreen(true);
                    UmengEventUtil.onEvent(context, "U6_skip_fullscreen");
                    break;
                // Fires 5 s after delayLockHide; it re-arms the controller auto-hide only while
                // playing.
                case STATE_LOCAL: // 锁屏计时结束
                    messageHandler.removeMessages(STATE_LOCAL);
                    isLockTimerRunning = false;
                    if (isPlaying) {
                        delayHideController();
                    }
                    break;
                // One-second progress tick; updatePlayProgress posts the next tick itself, which
                // keeps the loop alive until stopProgressUpdate removes the pending one.
                case STATE_SHARE: // 更新播放进度
                    messageHandler.removeMessages(STATE_SHARE);
                    updatePlayProgress();
                    break;
                // Posted 3 s after lockScreen through delayHideUnlockBtn.
                case STATE_DOWNLOAD: // 隐藏解锁按钮
                    messageHandler.removeMessages(STATE_DOWNLOAD);
                    hideUnlockBtn();
                    break;
                // Posted by delayListenTimeout; the case only clears pending copies.
                case STATE_CACHE: // 听故事计时
                    messageHandler.removeMessages(STATE_CACHE);
                    break;
                // Posted 800 ms after a screen unlock; leaves lock and full screen together and
                // restarts the auto-hide.
                case STATE_VIP: // 锁屏解除
                    messageHandler.removeMessages(STATE_VIP);
                    if (arithmeticCheckDialog != null) {
                        arithmeticCheckDialog.dismiss();
                    }
                    isScreenLocked = false;
                    isFullScreen = false;
                    setFullScreen(false);
                    delayHideController();
                    break;
                // Posted 600 ms after the listen unlock check or the listen exit button; leaves
                // listen mode and, in small screen only, also drops the lock.
                case STATE_LISTEN: // 退出听故事
                    messageHandler.removeMessages(STATE_LISTEN);
                    if (arithmeticCheckDialog != null) {
                        arithmeticCheckDialog.dismiss();
                    }
                    exitListenMode();
                    if (!isFullScreen) {
                        isScreenLocked = false;
                        delayHideController();
                    }
                    break;
                // Self-rearming record timer: saves progress unless a cast is connected, then
                // schedules the next save 30 s later.
                case STATE_FORBID: // 定时保存播放记录
                    stopRecordTimer();
                    if (!dlnaController.isConnected) {
                        recordPlayProgress();
                    }
                    startRecordTimer();
                    break;
                // Posted 3 s after showForbidUnlockBtn; the case only clears pending copies.
                case REQUEST_DEFAULT:
                    messageHandler.removeMessages(REQUEST_DEFAULT);
                    break;
                // Posted 600 ms after the time-window unlock check succeeds.
                case STATE_TIMING: // 时间段禁播解锁
                    messageHandler.removeMessages(STATE_TIMING);
                    if (arithmeticCheckDialog != null) {
                        arithmeticCheckDialog.dismiss();
                    }
                    // cancelForbidMode also leaves screen lock or listen mode before the playback
                    // check below.
                    cancelForbidMode();
                    hideForbidUnlockBtn();
                    UmengEventUtil.onEvent(context, "U6_forbidden_play");
                    ToastUtil.showLongToast(context, getString(R.string.play_limit_unlock_tip_text));
                    // If nothing has been counted since prepare, the full onPrepared checks run again.
                    // Otherwise only the limit checks in checkPlayLimit run, resuming mid-episode.
                    if (playDurationSeconds == 0L) {
                        onPrepared();
                        break;
                    }
                    checkPlayLimit();
                    break;
                // Posted 600 ms after the watch-time unlock check; the same steps as STATE_TIMING,
                // plus resetWatchTime before the re-check.
                case STATE_CAST: // 观看时长禁播解锁
                    messageHandler.removeMessages(STATE_CAST);
                    if (arithmeticCheckDialog != null) {
                        arithmeticCheckDialog.dismiss();
                    }
                    cancelForbidMode();
                    hideForbidUnlockBtn();
                    UmengEventUtil.onEvent(context, "U6_watch_time_play");
                    ToastUtil.showLongToast(context, getString(R.string.play_time_unlock_tip_text));
                    resetWatchTime();
                    if (playDurationSeconds == 0L) {
                        onPrepared();
                        break;
                    }
                    checkPlayLimit();
                    break;
                // Jumps, without animation, to the position in msg.obj; postScrollEpisode posts it
                // 100 ms later, after the adapter updates made in the same callback.
                case STATE_CHARGE: // 剧集列表滚动至选中位置
                    int position = (Integer) msg.obj;
                    scrollEpisodeTo(position);
                    break;
                // Loading has stayed up for 20 s without hideLoadingLayout or stopLoadingTimeout,
                // so the loading view is swapped for the no-net layout.
                case STATE_LOGIN: // 加载超时
                    messageHandler.removeMessages(STATE_LOGIN);
                    hideLoadingLayout();
                    showNoNetLayout();
                    break;
                // Posted 600 ms after the settings unlock check; opens the timing picker.
                case STATE_LANG: // 设置解锁后显示定时弹框
                    messageHandler.removeMessages(STATE_LANG);
                    if (arithmeticCheckDialog != null) {
                        arithmeticCheckDialog.dismiss();
                    }
                    showTimingDialog();
                    break;
                // Posted 200 ms after the settings screen returns RESULT_OK with data; re-checks
                // whether the forbid screen can be lifted.
                case STATE_SHARPNESS: // 播放设置返回
                    messageHandler.removeMessages(STATE_SHARPNESS);
                    updatePlayForbidState();
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Routes each more-settings menu item to its handler; the popup's dismiss listener, set in
     * showMoreSetPopup, restores the background and resumes playback.
     */
    PlayMoreSetPopupWindow.IPopuWindowListener moreSetListener = new PlayMoreSetPopupWindow.IPopuWindowListener() {

        @Override
        public void download() { // 多集缓存
            onDownloadClick();
        }

        @Override
        public void listen() { // 听故事
            startListenMode();
        }

        @Override
        public void loop() { // 单集循环
            toggleCycle();
        }

        @Override
        public void share() { // 分享
            showSharePopup();
        }

        @Override
        public void lock() { // 锁屏
            lockScreen();
        }

        @Override
        public void sharpness(String sharpness) { // 码率
            setSharpness(sharpness);
        }

        @Override
        public void language() { // 中英文
            switchLanguage();
        }

        @Override
        public void ipInfo() { // ip详情
            openIpDetail();
        }
    };

    PlayUnLockListener screenUnlockListener = new PlayUnLockListener() {
        @Override
        public void unlockSuccess() {
            delayUnlockScreen();
        }
    };

    /**
     * Each unlock listener posts a delayed code instead of acting in the callback; the handler
     * case then dismisses the arithmetic dialog before lifting the block.
     */
    PlayUnLockListener forbidPeriodUnlockListener = new PlayUnLockListener() {
        @Override
        public void unlockSuccess() {
            messageHandler.sendEmptyMessageDelayed(STATE_TIMING, 600L);
        }
    };

    PlayUnLockListener watchTimeUnlockListener = new PlayUnLockListener() {
        @Override
        public void unlockSuccess() {
            messageHandler.sendEmptyMessageDelayed(STATE_CAST, 600L);
        }
    };

    PlayUnLockListener listenUnlockListener = new PlayUnLockListener() {
        @Override
        public void unlockSuccess() {
            delayExitListen();
        }
    };

    // 剧集列表滑动状态监听
    RecyclerView.OnScrollListener episodeScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState != RecyclerView.SCROLL_STATE_DRAGGING && newState != RecyclerView.SCROLL_STATE_SETTLING) {
                if (isPlaying) {
                    delayHideController();
                }
            } else {
                removeControllerHide();
            }
        }
    };

    // 视频播放进度条监听
    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            removeControllerHide();
            UmengEventUtil.onEvent(context, "U6_drag");
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (aliyunPlayer != null) {
                aliyunPlayer.seekTo(seekBar.getProgress());
                if (isPlaying) {
                    delayHideController();
                }
                GreenPlayLogEntity log = playLogHelper.buildSeekLog();
                List<GreenPlayLogEntity> list = buildPlayLogList(log, false);
                reportPlayLog(list);
                playReportType = 3;
            }
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }
    };

    // 手机音量条
    SeekBar.OnSeekBarChangeListener volumeSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                UmengEventUtil.onEvent(context, "U6_sound_set");
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                bottomController.verticalSeekBar.setProgress(currentVolume);
                if (currentVolume == 0) {
                    bottomController.voiceBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_no_voice);
                } else {
                    bottomController.voiceBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_voice_normal);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            removeControllerHide();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (isPlaying) {
                delayHideController();
            }
        }
    };

    // 在线剧集列表点击
    onItemClickListener episodeClickListener = new onItemClickListener() {
        @Override
        public void onItemClick(int position) {
            hideNoNetLayout();
            hideEndView();
            currentPlayAuth = null;
            currentSource = null;
            if (aliyunPlayer.isPlaying()) {
                aliyunPlayer.pause();
                setPausedState();
            }
            sendExitLog();
            playEpisode(position);
            smoothScrollEpisodeTo(position);
            UmengEventUtil.onEventWithParams(context, "U6_episode", getEventParams());
        }
    };

    // 缓存剧集列表点击
    onItemClickListener cacheEpisodeClickListener = new onItemClickListener() {
        @Override
        public void onItemClick(int position) {
            hideEndView();
            hideNoNetLayout();
            currentSource = null;
            sendExitLog();
            playCacheEpisode(position);
            smoothScrollEpisodeTo(position);
            UmengEventUtil.onEventWithParams(context, "U6_episode", getEventParams());
        }
    };

    PlayUnLockListener settingUnlockListener = new PlayUnLockListener() {
        @Override
        public void unlockSuccess() {
            messageHandler.sendEmptyMessageDelayed(STATE_LANG, 600L);
        }
    };

    /**
     * Every terminal callback hides the loading view and calls continuePlay, which resumes only if
     * tempPausePlayer paused a running player when the share popup opened.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showLoading();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // 微信分享不提示
            if (shareMedia != SHARE_MEDIA.WEIXIN && shareMedia != SHARE_MEDIA.WEIXIN_CIRCLE) {
                ToastUtil.showLongToast(context, "已分享");
            }
            hideLoading();
            continuePlay();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showLongToast(context, "分享失败");
            LogUtil.LogI(TAG, "分享失败: " + t.getMessage());
            hideLoading();
            continuePlay();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (shareMedia == SHARE_MEDIA.SINA) {
                ToastUtil.showLongToast(context, "分享失败");
            } else {
                ToastUtil.showLongToast(context, "分享已取消");
            }
            hideLoading();
            continuePlay();
        }
    };

    /**
     * Posted to the main looper because token errors may come from elsewhere. When the player is
     * Started the handling waits: isTokenRefreshPending is consumed by setEpisodeName at the next
     * episode. Otherwise the VIP and charge state are checked now and the error stored by
     * refreshTokenExpired is shown.
     */
    private Handler refreshHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_TOKEN_EXPIRED) {
                LogUtil.LogI("refreshTokenExpired", "处理token过期");
                handleTokenExpired();
                if (aliyunPlayer != null && aliyunPlayer.getPlayerState() == IAliyunVodPlayer.PlayerState.Started) {
                    isTokenRefreshPending = true; // 播放中token刷新，播放下一集时处理
                } else {
                    if (isDestroyed()) {
                        return;
                    }
                    onTokenExpired();
                    handleError(errorCode, errorMessage);
                }
                refreshHandler.removeMessages(MSG_TOKEN_EXPIRED);
            }
        }
    };

    /**
     * Order matters: inject before setPlayInfo, which reads injected fields; ButterKnife.bind
     * before the ViewStubs inflate; bottomController before initTopLayout and initVolume, which
     * size and wire its bars; initVolume creates the player before refreshPlayState starts the
     * requests whose callbacks prepare it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_player);
        resolutionUtil = ResolutionUtil.getInstance(this);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this); // ARouter注入
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        dlnaController = DlnaManager.getInstance();
        dlnaController.setPlayInfo(collectIds, pageId, pkgId, ipId, seasonId, seasonName, coverUrl, viewSourceType,
                viewSource, isCycleSingle);
        dlnaController.setListener(this);
        LogRetrofitManager.getInstance().setListener(this);
        languageIndex = ApiParamsBuilder.getInstance(this).getLanguage();
        // Read once here; it controls both the opening skip in startPlay and the end-credits skip
        // in updatePlayProgress.
        isTimingEnabled = isSkipTitlesEnabled();
        // 初始化回调处理对象
        playPresenter = new PlayPresenter(this);
        homePresenter = new HomePresenter(this);
        collectPresenter = new CollectPresenter(this);
        topController = new TopControllerDynamicView(playTopController.inflate());
        bottomController = new BottomControllerDynamicView(playBottomController.inflate());
        statsPresenter = new LaunchLogPresenter(this);
        playEndController = new PlayEndController(playVideoEndView);
        playListenController = new PlayListenController(playListenView);
        playForbidController = new PlayForbidController(playForbidView);
        playChargeController = new PlayChargeController(playChargeView);
        initTopLayout();
        initVolume();
        setFullScreen(false);
        // Also runs again from onNetReconnected, so everything it does must tolerate a second
        // call.
        refreshPlayState();
        playLogHelper = PlayLogHelper.getInstance(context); // 初始化埋点帮助类
        initPlayStats();
    }

    @Override
    protected void onNetReconnected() {
        refreshPlayState();
    }

    /**
     * Offline and not opened from the cache list: hides the top actions and video area and shows
     * the no-net view until onNetReconnected calls this again. Otherwise resets the UI and starts
     * the list request matching viewSourceType. On later runs the 5 and 6 remaps have already
     * happened, and the episode stub is inflated only while episodeController is null, since a
     * ViewStub can be inflated once.
     */
    private void refreshPlayState() {
        if (!NetworkUtil.isNetworkConnected(context) && viewSourceType != 3) {
            topController.menuBtn.setVisibility(View.GONE);
            topController.tvBtn.setVisibility(View.GONE);
            topController.collectBtn.setVisibility(View.GONE);
            topController.videoName.setVisibility(View.GONE);
            playViewController.setVisibility(View.INVISIBLE);
            showNoNetView();
            return;
        }
        hideNoNetLayout(); // 隐藏无网view
        hideNoNetView();
        showLoadingLayout();
        topController.menuBtn.setVisibility(View.VISIBLE);
        topController.tvBtn.setVisibility(View.VISIBLE);
        topController.collectBtn.setVisibility(View.VISIBLE);
        topController.videoName.setVisibility(View.VISIBLE);
        playViewController.setVisibility(View.VISIBLE);
        // Reads and then clears the mini-program tip flag, so the QR view is offered on at most
        // one player launch after the flag is set.
        isMiniProgramPending = AppSettings.getInstance(context).isMiniProgramTipPending();
        if (isMiniProgramPending) {
            AppSettings.getInstance(context).setMiniProgramTipPending(false);
        }
        isCollectGuidePending = AppSettings.getInstance(context).isCollectGuidePending();
        isNotVip = !VipManager.getInstance().isVip();
        if (viewSourceType == 5) {
            viewSourceType = 1;
            isCacheListSource = true;
        } else if (viewSourceType == 6) {
            viewSourceType = 4;
            isDramaFlag = true;
        }
        // viewSourceType values other than 1, 3 and 4 start no list request here.
        if (viewSourceType != 1 && viewSourceType != 4) {
            if (viewSourceType == 3) { // 缓存列表进入
                episodeController = episodeController != null ? episodeController : new EpisodeControllerDynamicView(playEpisodeController.inflate());
                cacheEpisodes = getFinishedDownloadsBySeason(seasonId);
                if (cacheEpisodes != null) {
                    // Scans from the end, so with duplicate episode ids the last match wins; with
                    // no match cacheEpisodeIndex keeps its earlier value, which is 0 on first
                    // entry.
                    for (int i = cacheEpisodes.size() - 1; i >= 0; i--) {
                        if (cacheId == cacheEpisodes.get(i).getEpisodeId()) {
                            cacheEpisodeIndex = i;
                            break;
                        }
                    }
                }
                // With network even a cache entry loads the online season list;
                // getEpisodeDataErrorCallBack falls back to the cache list if that request fails.
                if (NetworkUtil.isNetworkConnected(context)) { // 有网优先加载在线列表
                    initEpisodeList();
                    playPresenter.getEpisodeData(seasonId, 0, 0);
                } else if (cacheEpisodes == null) {
                    ToastUtil.showShortToast(context, getResources().getString(R.string.VIDEO_HAS_BEEN_DELETE));
                    finish();
                } else {
                    isOfflineLocked = !isLogin();
                    // 初始化缓存列表
                    initCacheEpisodeList(cacheEpisodes);
                }
            }
        } else {
            episodeController = episodeController != null ? episodeController : new EpisodeControllerDynamicView(playEpisodeController.inflate());
            // Package takes priority over IP, and IP over season; the package and IP paths turn
            // off sort-order display.
            if (pkgId != -1) { // 查询当前pkgId下所有剧集
                isPlayByVidFlag = true;
                isSortByVisible = false; // 节目单按最佳观看顺序播放
                playPresenter.getPackageEpisodes(pkgId);
            } else if (ipId != -1) { // 查询当前ipId下所有剧集
                isSortByVisible = false;
                playPresenter.getVideoListByIp(ipId, ApiParamsBuilder.getInstance(this).getLanguage(), 0, 0);
            } else { // 查询当前剧下所有剧集
                playPresenter.getEpisodeData(seasonId, 0, 0);
            }
            initEpisodeList();
        }
        initEpisodePopup();
        initListenSwitch();
    }

    /**
     * Sizes the controls from design pixel values through the resolution helper; the two other
     * unlock buttons copy the eye-protection button's size. It also adds the LoadingView over the
     * content root and starts the loading animation and timeout.
     */
    private void initTopLayout() {
        RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) playTopController.getLayoutParams();
        topParams.width = resolutionUtilAlias.px2dp2pxWidth(1402.4F);
        topParams.height = resolutionUtilAlias.px2dp2pxWidth(115.2F);
        topParams.topMargin = resolutionUtilAlias.px2dp2pxHeight(43.2F);
        topParams.leftMargin = resolutionUtilAlias.px2dp2pxWidth(-20.0F);
        ((RelativeLayout.LayoutParams) playEpisodeController.getLayoutParams()).leftMargin =
                resolutionUtilAlias.px2dp2pxWidth(50.4F);
        ((LinearLayout.LayoutParams) bottomController.seekBar.getLayoutParams()).width =
                resolutionUtilAlias.px2dp2pxWidth(1080.0F);
        ((LinearLayout.LayoutParams) bottomController.verticalSeekBar.getLayoutParams()).height =
                resolutionUtilAlias.px2dp2pxHeight(350.0F);
        RelativeLayout.LayoutParams playUnLockBtRelayLayoutParams =
                (RelativeLayout.LayoutParams) proguardUnlockBtn.getLayoutParams();
        playUnLockBtRelayLayoutParams.width = resolutionUtilAlias.px2dp2pxWidth(115.2F);
        playUnLockBtRelayLayoutParams.height = resolutionUtilAlias.px2dp2pxWidth(115.2F);
        RelativeLayout.LayoutParams playForbidUnLockBtRelayLayoutParams =
                (RelativeLayout.LayoutParams) playForbidUnlockBtn.getLayoutParams();
        playForbidUnLockBtRelayLayoutParams.width = playUnLockBtRelayLayoutParams.width;
        playForbidUnLockBtRelayLayoutParams.height = playUnLockBtRelayLayoutParams.height;
        RelativeLayout.LayoutParams normalPlayUnLockBtRelayLayoutParams =
                (RelativeLayout.LayoutParams) playUnlockBtn.getLayoutParams();
        normalPlayUnLockBtRelayLayoutParams.width = playUnLockBtRelayLayoutParams.width;
        normalPlayUnLockBtRelayLayoutParams.height = playUnLockBtRelayLayoutParams.height;
        ((RelativeLayout.LayoutParams) screenLockView.getLayoutParams()).leftMargin =
                resolutionUtil.px2dp2pxWidth(180.0F);
        topController.videoName.setTextSize(resolutionUtilAlias.px2sp2px(48.96F));
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        initLoadingAnim();
        screenLockView.setOnPlayLockListener(this);
    }

    /**
     * The listener is attached before setChecked so the labels follow the stored state; the
     * preference write inside it is skipped because the value is unchanged.
     */
    private void initListenSwitch() {
        playListenController.playListenBackgroundSwitch.setOnCheckedChangeListener(onCheckedChangeListener);
        playListenController.playListenBackgroundSwitch.setChecked(
                PlayModeManager.getInstance(context).isBackgroundPlayEnabled());
    }

    // 加载动画初始化
    private void initLoadingAnim() {
        FrameLayout.LayoutParams playLoadingImgParams =
                (FrameLayout.LayoutParams) playLoadingImg.getLayoutParams();
        playLoadingImgParams.width = resolutionUtilAlias.px2dp2pxWidth(300.0F);
        playLoadingImgParams.height = resolutionUtilAlias.px2dp2pxHeight(300.0F);
        loadingAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.player_loading_animation);
        playLoadingImg.setImageDrawable(loadingAnimation);
        if (loadingAnimation != null) {
            loadingAnimation.start();
        }
        startLoadingTimeout();
    }

    // 初始化多集缓存弹框
    private void initEpisodePopup() {
        int partType = viewSourceType == 3 ? 1 : viewSourceType;
        episodeCachePopup = new VideoEpisodeCachePopup(this, partType, new VideoEpisodeCachePopup.IPopuWindowListener() {
            @Override
            public void dismiss() { // 点击空白处隐藏多集缓存列表
                if (episodeCachePopup.isShowing()) {
                    hideAlphaBg();
                    episodeCachePopup.dismiss();
                }
            }

            @Override
            public void startDownload(String vid, String playAuth) { // 开始下载
                // On mobile data a download starts only when the cache-on-mobile setting allows
                // it.
                if (NetworkUtil.isMobileNetwork(PlayerActivity.this) && !isCacheOnMobileAllowed()) {
                    ToastUtil.showLongToast(context, getString(R.string.cache_network_tip_to_allow_cache));
                    return;
                }
                UmengEventUtil.onEventWithParams(context, "U6_choose_episode", getEventParams());
                downloadEpisode(vid, playAuth);
            }

            @Override
            public void pauseDownload(GreenDownLoad info) { // 暂停下载
                // Stopping a task writes status 4, refreshes the download state, saves the row and
                // rebuilds the popup list from storage.
                downloadManager.stopDownload(info.getVid());
                info.setMStatus(4);
                refreshDownloadState();
                saveDownload(info);
                refreshCachePopup();
            }

            @Override
            public void startPlay(GreenDownLoad info, int position) { // 播放已缓存剧集
                playCachedEpisode(info, position);
            }

            @Override
            public void onNetDisconnected() {
                showNetErrorTip(false);
            }

            @Override
            public void postRecord(GreenDownLoad info) {
                // Reports the cached episode through sendCacheRecord; sendCacheRecordCallBack
                // ignores the reply.
                CacheRecordEntity entity = new CacheRecordEntity(info.getEpisodeId(), info.getIpId(),
                        info.getSeasonId(), info.getVid(), 0);
                playPresenter.sendCacheRecord(getUserToken(), entity);
            }
        });
        episodeCachePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hideAlphaBg();
                continuePlay();
            }
        });
        episodeCachePopup.setShowSortBy(isSortByVisible);
    }

    /**
     * 开始下载请求
     */
    private void downloadEpisode(String vid, String playAuth) {
        // Finds the popup row with the given vid; an unknown vid does nothing. If another task is
        // running (mLast) and the row's status is non-zero, the running task is stopped and saved
        // with 2 and this one started with 1; if the row's status is 0 it is only marked 2.
        // Example: with B running and A at 0, A becomes 2 and B keeps going. With nothing running,
        // the row starts with 1.
        GreenDownLoad mLast = getDownloadingTask();
        GreenDownLoad mCurrent = null;
        if (downloadEpisodes != null && !downloadEpisodes.isEmpty()) {
            for (GreenDownLoad info : downloadEpisodes) {
                if (TextUtils.equals(info.getVid(), vid)) {
                    mCurrent = info;
                    break;
                }
            }
        }

        if (mCurrent != null) {
            if (mLast != null) {
                if (mCurrent.getMStatus() != 0) {
                    downloadManager.stopDownload(mLast.getVid());
                    mLast.setMStatus(2);
                    saveDownload(mLast);

                    downloadManager.startDownload(vid, playAuth);
                    mCurrent.setMStatus(1);
                } else {
                    mCurrent.setMStatus(2);
                }
            } else {
                downloadManager.startDownload(vid, playAuth);
                mCurrent.setMStatus(1);
            }
            mCurrent.setPlayAuth(playAuth);
            saveDownload(mCurrent);
            refreshCachePopup();
            showCacheTip();
        }
    }

    /**
     * The first cache ever shows the tip dialog and clears the stored flag; after that the toast
     * appears once per screen because isWifiTipPendingFlag is cleared.
     */
    private void showCacheTip() {
        if (AppSettings.getInstance(context).isFirstCacheTip()) {  // 首次缓存提示
            AppSettings.getInstance(context).setFirstCacheTip(false);
            CollectTipFrameDialog.getInstance(this, 2, new CollectTipFrameDialog.OnDialogListener() {
                @Override
                public void onConfirm() {
                }
            }).show(getFragmentManager(), "CollectTipFrameDialog");
        } else if (isWifiTipPendingFlag) {
            ToastUtil.showShortToast(context, "已添加至正在缓存");
            isWifiTipPendingFlag = false;
        }
    }

    /**
     * Plays a finished download picked in the cache popup by selecting the online episode with the
     * same id and going through setEpisodeName, whose requestPlay finds the finished row by
     * currentVid and plays the file. If no online entry has the id, episodeIndex keeps the current
     * episode. A missing file deletes the row and rebuilds the popup.
     */
    private void playCachedEpisode(GreenDownLoad info, int position) {
        if (new File(info.getMSavePath()).exists()) {
            if (episodeCachePopup.isShowing()) {
                hideAlphaBg();
                episodeCachePopup.dismiss();
            }
            selectEpisodeById(info.getEpisodeId());
            hideEndView();
            hideNoNetLayout();
            setEpisodeName(languageIndex, episodeIndex);
            if (episodeListAdapter != null) {
                episodeListAdapter.setSelectedPosition(episodeIndex);
            }
            postScrollEpisode(episodeIndex);
            // The episode is found in episodeList by the episode id of the cached row.
            applyEpisodeInfo(episodeList.get(episodeIndex));
        } else {
            ToastUtil.showShortToast(context, getResources().getString(R.string.VIDEO_HAS_BEEN_DELETE));
            deleteDownload(info);
            refreshCachePopup();
        }
    }

    /**
     * Does nothing while stopped; onResume deals with the mobile prompt once the screen is back in
     * front.
     */
    private void dismissNetDialog() {
        if (isStopped) {
            return;
        }
        if (netDialog != null && netDialog.getDialog() != null
                && netDialog.getDialog().isShowing()) {
            netDialog.dismiss();
        }
    }

    // 弹框出现时背景变暗，控制条停止自动隐藏
    private void showAlphaBg() {
        // Pairs with hideAlphaBg: popups show it when they open and hide it when they close, and
        // both auto-hide timers stay off in between.
        playAlphaBgView.setVisibility(View.VISIBLE);
        removeControllerHide();
        removeLockHide();
    }

    // 弹框消失时背景恢复
    private void hideAlphaBg() {
        playAlphaBgView.setVisibility(View.GONE);
        delayLockHide();
        if (isPlaying) {
            delayHideController();
        }
    }

    // 初始化在线剧集列表
    private void initEpisodeList() {
        // No-op before the episode stub exists; the adapter gets its data later in the list
        // callbacks.
        if (episodeController == null) {
            return;
        }
        episodeController.episodeList.setPadding(0, resolutionUtil.px2dp2pxHeight(43.2F), 0, 0);
        episodeController.episodeList.setLayoutManager(new LinearLayoutManager(this));
        episodeController.episodeList.addItemDecoration(new SubjectItemDecoration(resolutionUtil.px2dp2pxHeight(43.2F)));
        episodeListAdapter = new PlayEpisodeListAdapter(this);
        episodeListAdapter.setOnItemClickListener(episodeClickListener);
        episodeController.episodeList.setAdapter(episodeListAdapter);
        episodeController.episodeList.addOnScrollListener(episodeScrollListener);
    }

    // 缓存源多集列表渲染
    private void initCacheEpisodeList(List<GreenDownLoad> datas) {
        // Builds the offline list and immediately plays the selected entry; returns without doing
        // anything when cacheEpisodeIndex is past the end, for example index 3 with 3 entries.
        if (episodeController == null) {
            return;
        }
        if (cacheEpisodeIndex >= datas.size()) {
            return;
        }
        episodeController.episodeList.setPadding(0, resolutionUtil.px2dp2pxHeight(43.2F), 0, 0);
        episodeController.episodeList.setLayoutManager(new LinearLayoutManager(this));
        episodeController.episodeList.addItemDecoration(new SubjectItemDecoration(resolutionUtil.px2dp2pxHeight(43.2F)));
        episodeCacheListAdapter = new PlayEpisodeCacheListAdapter(this);
        episodeCacheListAdapter.setOnItemClickListener(cacheEpisodeClickListener);
        episodeCacheListAdapter.setData(datas, cacheEpisodeIndex);
        episodeController.episodeList.setAdapter(episodeCacheListAdapter);
        episodeController.episodeList.addOnScrollListener(episodeScrollListener);
        episodeCacheListAdapter.setSelectedPosition(cacheEpisodeIndex);
        postScrollEpisode(cacheEpisodeIndex);
        GreenDownLoad info = datas.get(cacheEpisodeIndex);
        applyCacheEpisode(info);
        isCacheSource = true;
        playLocalFile(info.getMSavePath());
    }

    // 缓存剧集标题
    private void buildCacheTitle(GreenDownLoad info) {
        // Example: ipName A, seasonName S1, sortby 3, title T gives "AS1 3T"; video type 2 gives
        // "A S1 - T".
        videoTitle = info.getVideoType() == 2
                ? info.getIpName() + " " + seasonName + " - " + info.getEpisodeTitle()
                : info.getIpName() + seasonName + " " + info.getSortby() + info.getEpisodeTitle();
    }

    // 音量参数及seekbar监听回调
    private void initVolume() {
        // The STREAM_MUSIC range 0..max is mirrored on the vertical bar and kept in step by
        // VolumeChangeReceiver. surfaceCreated arrives after the view is laid out, later than
        // initPlayerCore at the end of this method, so the player exists when the display is
        // attached.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        bottomController.verticalSeekBar.setMax(max);
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        bottomController.verticalSeekBar.setProgress(current);
        if (current == 0) {
            bottomController.voiceBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_no_voice);
        } else {
            bottomController.voiceBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_voice_normal);
        }
        volumeReceiver = new VolumeChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        registerReceiver(volumeReceiver, filter);
        bottomController.seekBar.setOnSeekBarChangeListener(seekBarListener); // 播放进度条回调
        bottomController.verticalSeekBar.setOnSeekBarChangeListener(volumeSeekBarListener); // 音量条回调
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                Log.d(TAG, "surfaceCreated");
                aliyunPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                Log.d(TAG, "surfaceChanged");
                aliyunPlayer.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                Log.d(TAG, "surfaceDestroyed");
            }
        });
        // 初始化播放器
        initPlayerCore();
    }

    // 初始化阿里播放器及回调
    private void initPlayerCore() {
        // Scaling starts in crop mode, matching setFullScreen(false). The playing cache goes under
        // the external cache dir. With auto-play off, prepareAsync only prepares and onPrepared
        // decides whether to start.
        aliyunPlayer = new AliyunVodPlayer(this);
        aliyunPlayer.setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        String cacheDirPath = getExternalCacheDir() + "/zalnenia_save_cache";
        aliyunPlayer.setPlayingCache(true, cacheDirPath, 3600, 300L);
        aliyunPlayer.setAutoPlay(false);
        aliyunPlayer.setOnPreparedListener(this); // 准备完成回调
        aliyunPlayer.setOnErrorListener(this); // 加载错误回调
        aliyunPlayer.setOnCompletionListener(this); // 视频播放完成回调
        aliyunPlayer.setOnStoppedListner(this); // 视频播放停止回调
        aliyunPlayer.setOnChangeQualityListener(this); // 视频码率切换回调
        aliyunPlayer.setOnInfoListener(this); // 视频播放信息回调
        aliyunPlayer.disableNativeLog();
    }

    // 用鉴权播放
    private void preparePlayAuth(PlayAuthEntity entity) {
        // Stops any current playback, builds the play-auth source with the stored quality, keeps
        // it in currentPlayAuth for later re-prepare and marks quality switching as available.
        isSharpnessChanged = true;
        if (aliyunPlayer != null) {
            aliyunPlayer.stop();
        }
        com.aliyun.vodplayer.media.AliyunPlayAuth.AliyunPlayAuthBuilder playerBuilder = new com.aliyun.vodplayer.media.AliyunPlayAuth.AliyunPlayAuthBuilder();
        playerBuilder.setVid(entity.getVideoId()); // 设置视频Id
        playerBuilder.setPlayAuth(entity.getPlayAuth()); // 设置播放凭证
        playerBuilder.setQuality(SharpnessStore.getInstance(this).getSharpness()); // 设置清晰度
        currentPlayAuth = playerBuilder.build();
        aliyunPlayer.prepareAsync(currentPlayAuth); // 准备播放
    }

    // 用地址播放（本地文件或播放地址）
    private void playLocalFile(String playUrl) {
        // Also plays play URLs, not only files. For a cache source the checks run in order: the
        // logged-out offline lock, then a server resource check when online (ending in
        // checkPlayResCallBack or its error callback, which call startPlayback), then the local
        // VIP check when offline or after a failed list request.
        isSharpnessChanged = false;
        this.playUrlString = playUrl;
        if (isCacheSource) {
            if (isOfflineLocked) {
                chargeType = CHARGE_TYPE_OFFLINE;
                showChargeView();
                return;
            }
            if (!isEpisodeLoading && NetworkUtil.isNetworkConnected(context)) {
                playPresenter.checkPlayResource(episodeId, 1);
                return;
            }
            if (!VipManager.getInstance().isVip()) {
                chargeType = CHARGE_TYPE_OFFLINE;
                showChargeView();
                return;
            }
            hideChargeView();
        }
        startPlayback();
    }

    private void startPlayback() {
        // Stops the old source, builds a URL source from playUrlString and prepares it; the pause
        // icon is set now, before onPrepared.
        if (aliyunPlayer != null) {
            aliyunPlayer.stop();
        }
        dismissNetDialog();
        AliyunLocalSource.AliyunLocalSourceBuilder sourceBuilder = new AliyunLocalSource.AliyunLocalSourceBuilder();
        sourceBuilder.setSource(playUrlString); // 设置播放地址
        currentSource = sourceBuilder.build();
        aliyunPlayer.prepareAsync(currentSource); // 准备播放
        bottomController.playBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_pause);
    }

    // 更新播放进度条
    private void updatePlayProgress() {
        // Every call counts one second toward playDurationSeconds and playCount and schedules the
        // next tick, including the direct calls from startPlay, onChangeQualitySuccess and
        // resumeAfterUnlock. For limit types 40000 and 80000 playCount stops at 40, so 45 calls
        // leave 40.
        if (aliyunPlayer == null) {
            return;
        }
        LogUtil.LogI(TAG, "正在播放");
        playDurationSeconds += 1L;
        playCount += 1L;
        if ((PlayTimeManager.getInstance(context).getLimitType() == 40000L
                || PlayTimeManager.getInstance(context).getLimitType() == 80000L) && playCount > 40L) {
            playCount = 40L;
        }
        Log.d(TAG, "playDurationCount = " + playDurationSeconds);
        Log.d(TAG, "playCount = " + playCount);
        int currentPosition = (int) aliyunPlayer.getCurrentPosition();
        int duration = (int) aliyunPlayer.getDuration();
        Log.d(TAG, "trace duration = " + duration + " , curPosition = " + currentPosition);
        // Credits skip: with duration 600000, credits 30000 and position 575000, 600000 - 575000 =
        // 25000 is within 30000, so the episode is paused and completed early. Credits must be
        // positive and shorter than the duration; an index error falls back to 0, which disables
        // the skip.
        if (isTimingEnabled) { // 跳过片尾
            long credits;
            try {
                if (episodeList != null && !episodeList.isEmpty()) {
                    credits = episodeList.get(episodeIndex).getCredits();
                } else if (viewSourceType == 3 && cacheEpisodes != null) {
                    credits = cacheEpisodes.get(cacheEpisodeIndex).getCredits();
                } else {
                    credits = 0L;
                }
            } catch (Exception e) {
                e.printStackTrace();
                credits = 0L;
            }
            if (credits > 0L && credits < duration && duration - currentPosition <= credits) {
                aliyunPlayer.pause();
                onCompletion();
                return;
            }
        }
        int bufferPercentage = aliyunPlayer.getBufferingPosition();
        // The bar's max is the duration, so seekBarListener can seek to its progress value
        // directly.
        bottomController.seekBar.setMax(duration); // 总时长
        bottomController.seekBar.setSecondaryProgress(bufferPercentage); // 缓冲进度
        bottomController.seekBar.setProgress(currentPosition); // 当前进度
        bottomController.seekBarTime.setText(String.valueOf(SysUtil.getFormatTime(currentPosition, duration)));
        startProgressUpdate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent message) {
        // An EventBus message of type 2 closes the player.
        if (message.type == 2) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        // A prompt deferred by show4GDialog is shown again on mobile data. In listen mode with
        // background play enabled, and not back from the IP page, the service started in onStop is
        // paused, unbound and stopped, and this returns without resumePlay because the player kept
        // running. The forbid screen also blocks resuming.
        super.onResume();
        isForegroundSaved = false;
        isStopped = false;
        if (isNetDialogShown && NetworkUtil.isMobileNetwork(context)) {
            show4GDialog();
        }
        if (!NetworkUtil.isMobileNetwork(context)) {
            dismissNetDialog();
        }
        isNetDialogShown = false;
        if (!isReturningFromDetail && isListenBackground()) {
            isServiceBound = false;
            pauseListenService();
            stopListenService();
            return;
        }
        if (isReturningFromDetail) {
            isReturningFromDetail = false;
        }
        if (isForbidShowing()) {  // 禁播中
            return;
        }
        resumePlay();
    }

    @Override
    protected void onStop() {
        // Background listening keeps the player running and starts PlayListenService instead of
        // pausing. Otherwise playback pauses, progress is recorded and, when isForegroundSaved is
        // set, a stop log with the counted milliseconds is sent.
        super.onStop();
        isStopped = true;
        Log.i(TAG, "onStop===========");
        if (!isFinishing() && !isReturningFromDetail && isListenBackground()) {
            isServiceBound = true;
            startListenService();
            return;
        }
        pausePlay();
        recordPlayProgress();
        if (isForegroundSaved) {
            reportPlayLog(buildPlayLogList(playLogHelper.buildStopLog(playDurationSeconds * 1000L), true));
        }
    }

    private void startListenService() {
        // On Android 8.0 and later the service is started as a foreground service; it is also
        // bound so the activity receives the binder.
        listenServiceIntent = new Intent(context, PlayListenService.class);
        // 8.0及以上以前台服务方式启动
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(listenServiceIntent);
        } else {
            startService(listenServiceIntent);
        }
        bindService(listenServiceIntent, bindConnection, Context.BIND_AUTO_CREATE);
    }

    private void stopListenService() {
        // unbindService throws when the connection is not bound; the catch lets onResume and
        // onDestroy continue.
        try {
            if (bindConnection != null) {
                unbindService(bindConnection);
            }
            stopService(listenServiceIntent);
            listenService = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateListenService(String title, String content) {
        if (listenService != null) {
            listenService.updateNotification(title, content);
        }
    }

    public void pauseListenService() {
        if (listenService != null) {
            listenService.pause();
        }
    }

    @Override
    public void onDlnaStart() { // 开始投屏
        if (isListenMode()) { // 退出听故事
            exitListenMode();
        }
        hideEndView();
        removeControllerHide();
        hideLoadingLayout();
        if (aliyunPlayer.isPlaying()) {
            aliyunPlayer.pause();
            setPausedState();
        }
        if (dlnaLayout.getVisibility() == View.GONE) {
            dlnaLayout.setVisibility(View.VISIBLE);
            setFullScreen(false);
            removeControllerHide();
            stopProgressUpdate();
            recordPlayProgress();
            playDurationSeconds = 0L;
        }
    }

    @Override
    public void onDlnaConnected() {
        stopLoadingTimeout();
        hideNoNetLayout();
    }

    @Override
    public void onDlnaStop() { // 投屏结束
        quitDlnaPlay();
    }

    @Override
    protected void onDestroy() {
        if (loadingAnimation != null) {
            loadingAnimation.stop();
        }
        LogRetrofitManager.getInstance().setListener(null);
        dlnaController.setListener((DlnaManager.DlnaListener) null);
        aliyunPlayer.stop();
        aliyunPlayer.release();
        EventBus.getDefault().unregister(this);
        messageHandler.removeCallbacksAndMessages(null);
        refreshHandler.removeCallbacksAndMessages(null);
        if (volumeReceiver != null) {
            unregisterReceiver(volumeReceiver);
        }
        if (isServiceBound) {
            stopListenService();
        }
        if (listenAnimator != null) {
            listenAnimator.release();
        }
        if (forbidAnimator != null) {
            forbidAnimator.release();
        }
        if (!isStopped) {
            recordPlayProgress();
        }
        super.onDestroy();
    }

    // 恢复播放
    private void resumePlay() {
        // Restarts only when isPlaying is still true, so a video the user paused stays paused;
        // pausePlay leaves isPlaying untouched, which is what lets this resume it.
        IAliyunVodPlayer.PlayerState currentStatus = aliyunPlayer.getPlayerState();
        Log.i(TAG, "playerState===" + currentStatus);
        if ((currentStatus == IAliyunVodPlayer.PlayerState.Started || currentStatus == IAliyunVodPlayer.PlayerState.Paused
                || currentStatus == IAliyunVodPlayer.PlayerState.Prepared) && isPlaying) {
            aliyunPlayer.start();
            startProgressUpdate();
            stopRecordTimer();
            startRecordTimer();
            removeControllerHide();
            delayHideController();
        }
    }

    // 暂停播放
    private void pausePlay() {
        // Stops the tick and record timer only if the player is really playing; isPlaying is not
        // changed.
        if (aliyunPlayer.isPlaying()) {
            aliyunPlayer.pause();
            stopProgressUpdate();
            stopRecordTimer();
            removeControllerHide();
        }
    }

    private void initPlayStats() {
        initLocalId();
        sendBroadcast(new Intent("ZALNENIA_VIDEO_PLAY_ACTION"));
    }

    @Override
    public void onPrepared() { // 准备完成
        playDurationSeconds = 0L;
        isMaxCountReset = false;
        playReportType = 1;
        if (isCacheSource) {
            cloudType = 1;
        }
        // Page id: pkgId for package playback, else the part after "category|" in viewSource, so
        // "category|12" gives "12", else seasonId.
        String mPageId = isPlayByVidFlag ? String.valueOf(pkgId)
                : !TextUtils.isEmpty(viewSource) && viewSource.startsWith("category|")
                ? viewSource.split("\\|")[1] : String.valueOf(seasonId);
        playLogHelper.setPlayParams(viewSource, "1", getLogSourceId(), String.valueOf(ipId), mPageId,
                String.valueOf(episodeId), currentVid, String.valueOf(cloudType), isTimingEnabled,
                String.valueOf(DateUtils.getServerVerifyTimeMillis()));
        playLogHelper.setPlayer(aliyunPlayer);
        GreenPlayLogEntity log = playLogHelper.buildStartLog();
        // The view source is overridden to f for an episode switch or k or l for a language
        // switch; both flags are then cleared so only this start is tagged.
        if (isSwitchEpisodeState) {
            log.setView_source("f");
        } else if (isLanguageSwitched) {
            log.setView_source(languageIndex == 1 ? "k" : "l");
        }
        isSwitchEpisodeState = false;
        isLanguageSwitched = false;
        // The start log goes out before the gates below, so it is sent even when playback is then
        // blocked.
        reportPlayLog(buildPlayLogList(log, false));
        hideLoadingLayout();
        hideNoNetLayout(); // 隐藏无网layout
        hideChargeView(); // 隐藏计费layout
        hideEndView(); // 隐藏结束layout
        // On mobile data before the user has accepted, playback is not started here.
        // continueOnMobile clears isOnMobileNetwork and calls onPrepared again.
        if (isOnMobileNetwork && !isCacheSource && !needMobileTip()) {
            return;
        }
        if (NetworkUtil.isMobileNetwork(context) && needMobileTip() && !isCacheSource) {
            ToastUtil.showLongToast(context, getString(R.string.play_allow_4g_playing_tip));
        }
        if (isCollectGuidePending) {
            isCollectGuidePending = false;
            ViewAnimHelper.playCollectGuideAnim(topController.collectBtn);
            AppSettings.getInstance(context).setCollectGuidePending(false);
        }
        long limitType = PlayTimeManager.getInstance(context).getLimitType();
        limitDuration = PlayTimeManager.getInstance(context).getLimitDuration(); // 当前观看时长
        LogUtil.LogI(TAG, "limitType: " + limitType);
        LogUtil.LogI(TAG, "limitDuration: " + limitDuration);
        // With a limit enabled, type 1 never blocks here and other types block once the stored
        // duration reaches the type. Example: type 80000 with 40000 stored passes, resets
        // playCount and sets isMaxCountReset; after 40 more ticks recordPlayProgress stores 80000,
        // so the next prepare blocks and clears the limit.
        if (PlayTimeManager.getInstance(context).isLimitEnabled()) {
            if (limitType != 1L && limitDuration >= limitType) {
                isForbiddenByTime = false;
                showForbid();
                PlayTimeManager.getInstance(context).clearLimit();
                LogUtil.LogI(TAG, "本次禁播了....");
            } else {
                LogUtil.LogI(TAG, "playCount: " + playCount);
                if (limitType == 40000L) {
                    playCount = 0L;
                    LogUtil.LogI(TAG, "不加1集重置....");
                } else if (limitType == 80000L) {
                    playCount = 0L;
                    if (PlayTimeManager.getInstance(context).getLimitDuration() == 40000L) {
                        isMaxCountReset = true;
                    }
                    LogUtil.LogI(TAG, "不加2集重置....");
                }
                LogUtil.LogI(TAG, "playCount: " + playCount);
                startPlay();
            }
        } else if (isInAllowedPlayTime(DateUtils.getServerVerifyTimeMillis())) {
            // 是否请求聚合接口
            if (isLogin() && NetworkUtil.isNetworkConnected(context) && !isEpisodeLoading) {
                loadPlayStats(1);
            } else {
                checkWatchTime();
            }
        } else {
            LogUtil.LogI(TAG, "播放时间段禁播....");
            isForbiddenByTime = true;
            showForbid();
        }
    }

    // 验证观看时长
    private void checkWatchTime() {
        // -1 from getPlayTimeLimit means no limit; otherwise the stored total for this user at the
        // current server time is compared with it.
        long playTime = getPlayTimeLimit();
        creditsSeconds = getWatchedDuration(getUserId(), DateUtils.getServerVerifyTimeMillis());
        if (playTime != -1L && creditsSeconds >= playTime) {
            LogUtil.LogI(TAG, "播放时长超时禁播....");
            isForbiddenByTime = false;
            showForbid();
        } else {
            startPlay();
        }
    }

    private void loadPlayStats(final int type) {
        // type picks the continuation: 1 checkWatchTime after prepare, 2 checkWatchTimeLimit after
        // an unlock, 3 checkForbidRelease after settings. Success first stores the server's total;
        // an error continues with the stored value.
        RetrofitManager.getInstance().getPlayStats(getUserToken(), new ZalneniaObserver() {
            @Override
            public void onNext(Object result) {
                PlayStatsInfo playStatsInfo = (PlayStatsInfo) result;
                super.onNext(playStatsInfo);
                if (playStatsInfo != null) {
                    saveWatchedDuration(getUserId(), playStatsInfo.getTotalDur());
                }
                if (type == 1) {
                    checkWatchTime();
                } else if (type == 2) {
                    checkWatchTimeLimit();
                } else if (type == 3) {
                    checkForbidRelease();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (type == 1) {
                    checkWatchTime();
                } else if (type == 2) {
                    checkWatchTimeLimit();
                } else if (type == 3) {
                    checkForbidRelease();
                }
            }
        });
    }

    private void startPlay() {
        // A saved resume position wins; otherwise the opening is skipped by the episode's titles
        // value when it is positive and shorter than the duration. isPlaying is set before the
        // stopped check, so a prepare that ends in the background is started later by resumePlay
        // in onResume.
        LogUtil.LogI(TAG, "可以播放....");
        isPlaying = true;
        if (resumePosition != 0L) {
            aliyunPlayer.seekTo((int) resumePosition);
            resumePosition = 0L;
        } else if (isTimingEnabled) { // 跳过片头
            long titles;
            try {
                if (episodeList != null && !episodeList.isEmpty()) {
                    titles = episodeList.get(episodeIndex).getTitles();
                } else if (viewSourceType == 3 && cacheEpisodes != null) {
                    titles = cacheEpisodes.get(cacheEpisodeIndex).getTitles();
                } else {
                    titles = 0L;
                }
            } catch (Exception e) {
                e.printStackTrace();
                titles = 0L;
            }
            if (titles > 0L && titles < aliyunPlayer.getDuration()) {
                aliyunPlayer.seekTo((int) titles);
            }
        }
        setPlayingState();
        // Quality codes are mapped to labels only for the analytics event.
        String mDefinition = aliyunPlayer.getCurrentQuality();
        if (!TextUtils.isEmpty(mDefinition)) {
            HashMap<String, String> map = new HashMap<>();
            if (mDefinition.equals("FD")) {
                map.put("码率", "360P");
            } else if (mDefinition.equals("LD")) {
                map.put("码率", "480P");
            } else if (mDefinition.equals("SD")) {
                map.put("码率", "720P");
            }
            UmengEventUtil.onEventWithParams(context, "U6_default", map);
        }
        // While stopped without background listening, the player is left prepared and not started.
        if (!isStopped || isListenBackground()) {
            updatePlayProgress();
            aliyunPlayer.start();
        }
        delayHideController();
        stopRecordTimer();
        startRecordTimer();
        playStartTime = DateUtils.getServerVerifyTimeMillis();
    }

    @Override
    public void onCompletion() { // 播放完成
        recordPlayProgress();
        stopRecordTimer();
        stopProgressUpdate();
        reportPlayLog(buildPlayLogList(playLogHelper.buildCompleteLog(playDurationSeconds * 1000L), true));
        playDurationSeconds = 0L;
        if (episodeList != null) {
            if (isCycleSingle) { // 单集循环
                showLoadingLayout();
                setEpisodeName(languageIndex, episodeIndex);
                return;
            }
            if (episodeIndex < episodeList.size() - 1) {
                episodeIndex++;
                applyEpisodeInfo(episodeList.get(episodeIndex));
                setEpisodeName(languageIndex, episodeIndex);
                if (episodeListAdapter != null) {
                    episodeListAdapter.setSelectedPosition(episodeIndex);
                }
                smoothScrollEpisodeTo(episodeIndex);
            } else if (episodeIndex == episodeList.size() - 1) {
                removeControllerHide();
                setFullScreen(false);
                setPausedState();
                stopProgressUpdate();
                if (dlnaLayout.getVisibility() == View.VISIBLE) {
                    dlnaLayout.setVisibility(View.GONE);
                }
                if (dlnaController.isConnected) {
                    dlnaController.stopCast();
                }
                hideLoadingLayout();
                hideNoNetLayout();
                if (isListenMode()) {
                    exitListenMode();
                }
                // Source types 3 and 4 and unordered lists end without a next season; an ordered
                // season list asks getIpContent and shows the end view from getIpContentCallBack.
                // Offline with an ordered list, no end view is shown.
                if (viewSourceType != 4 && viewSourceType != 3) {
                    if (!isSortByVisible) { // 列表无下一季
                        nextSeason = null;
                        showSeasonEndView();
                    } else if (NetworkUtil.isNetworkConnected(context)) {
                        homePresenter.getIpContent(episodeList.get(episodeIndex).getIpId(),
                                ApiParamsBuilder.getInstance(context).getLanguage());
                    }
                } else {
                    nextSeason = null;
                    showSeasonEndView();
                }
            }
            return;
        }
        // With no online list, only the cache entry path continues past here.
        if (viewSourceType != 3) {
            return;
        }
        if (cacheEpisodes != null) {
            if (isCycleSingle) {
                showLoadingLayout();
                playLocalFile(cacheEpisodes.get(cacheEpisodeIndex).getMSavePath());
                return;
            }
            if (cacheEpisodeIndex < cacheEpisodes.size() - 1) {
                cacheEpisodeIndex++;
                episodeCacheListAdapter.setSelectedPosition(cacheEpisodeIndex);
                smoothScrollEpisodeTo(cacheEpisodeIndex);
                GreenDownLoad info = cacheEpisodes.get(cacheEpisodeIndex);
                applyCacheEpisode(info);
                playLocalFile(info.getMSavePath());
            } else if (cacheEpisodeIndex == cacheEpisodes.size() - 1) {
                nextSeason = null;
                removeControllerHide();
                setFullScreen(false);
                setPausedState();
                stopProgressUpdate();
                showSeasonEndView();
            }
        }
    }

    @Override
    public void onInfo(int what, int extra) { // 播放信息回调
        // 101 and 102 bracket buffering, as their inline comments say, and 105 only checks the
        // network. Without network on an online source, buffering turns into the no-net state
        // instead of a spinner.
        switch (what) {
            case 101: // 开始缓冲
                if (!NetworkUtil.isNetworkConnected(context) && viewSourceType != 3 && !isCacheSource) {
                    handleNoNet();
                    return;
                }
                showLoadingLayout();
                bufferStartTime = DateUtils.getServerVerifyTimeMillis();
                break;
            case 102: // 缓冲结束
                hideLoadingLayout();
                hideNoNetLayout();
                bufferEndTime = DateUtils.getServerVerifyTimeMillis();
                reportPlayLog(buildPlayLogList(playLogHelper.buildBufferLog(String.valueOf(playReportType),
                        String.valueOf(bufferStartTime), String.valueOf(bufferEndTime)), false));
                playReportType = 0;
                // If any popup or dialog is open when buffering ends, playback is paused again so
                // it does not run behind the overlay; that overlay's dismiss resumes it.
                if (episodeCachePopup != null && episodeCachePopup.isShowing()
                        || moreSetPopup != null && moreSetPopup.isShowing()
                        || dlnaPopup != null && dlnaPopup.isShowing()
                        || loginDialog != null && loginDialog.getDialog() != null && loginDialog.getDialog().isShowing()
                        || netDialogCompat != null && netDialogCompat.getDialog() != null
                        && netDialogCompat.getDialog().isShowing()) {
                    tempPausePlayer();
                }
                break;
            case 105:
                if (!NetworkUtil.isNetworkConnected(context) && viewSourceType != 3 && !isCacheSource) {
                    handleNoNet();
                    return;
                }
                break;
            default:
                break;
        }
        Log.i("onInfo", "what====" + what);
    }

    private void handleNoNet() {
        // Pauses only when isPlaying; the timers stop so no record or progress is written while
        // offline.
        hideLoadingLayout();
        showNoNetLayout();
        if (isPlaying) {
            stopProgressUpdate();
            stopRecordTimer();
            setFullScreen(false);
            removeControllerHide();
            if (aliyunPlayer.isPlaying()) {
                aliyunPlayer.pause();
            }
            setPausedState();
        }
    }

    @Override
    public void onError(int what, int extra, String msg) { // 播放错误
        LogUtil.LogI(TAG, "what: " + what + ", extra: " + extra + ", s: " + msg);
        if (what == 4003) {
            // 记录续播位置
            stopProgressUpdate();
            resumePosition = aliyunPlayer.getCurrentPosition();
            recordPlayProgress();
            removeControllerHide();
            stopRecordTimer();
            showNoNetLayout();
        }
    }

    @Override
    public void onChangeQualitySuccess(String quality) { // 码率切换成功
        topController.menuBtn.setEnabled(true);
        String currentQuality = aliyunPlayer.getCurrentQuality();
        if (TextUtils.isEmpty(currentQuality)) {
            return;
        }
        if (currentQuality.equals("FD")) {
            if (isQualityNotified) {
                ToastUtil.showLongToast(this, getString(R.string.quality_fluent));
            }
        } else if (currentQuality.equals("LD")) {
            ToastUtil.showLongToast(this, getString(R.string.quality_low));
        } else if (currentQuality.equals("SD")) {
            ToastUtil.showLongToast(this, getString(R.string.quality_stand));
        }
        SharpnessStore.getInstance(this).saveSharpness(currentQuality);
        updatePlayProgress();
        hideLoadingLayout();
        delayHideController();
        setPlayingState();
    }

    @Override
    public void onChangeQualityFail(int code, String error) { // 码率切换失败
        topController.menuBtn.setEnabled(true);
        hideLoadingLayout();
    }

    @Override
    public void onWifiTo4G() {
        isNetAvailable = true;
        isOnMobileNetwork = true;
        if (episodeCachePopup != null) {
            episodeCachePopup.setAutoPause(!isCacheOnMobileAllowed());
        }
        // 本地文件播放不处理
        if (currentSource != null) {
            String path = currentSource.getSource();
            if (new File(path).exists()) {
                return;
            }
        }
        if (aliyunPlayer == null) {
            return;
        }
        if (episodeId == 0) {
            return;
        }
        hideNoNetLayout();
        if (currentPlayAuth == null) {
            return;
        }
        if (playVideoEndView.getVisibility() == View.VISIBLE) {
            return;
        }
        if (!checkCharge()) {
            return;
        }
        if (NetworkUtil.isMobileNetwork(context) && needMobileTip() && !isCacheSource) {
            ToastUtil.showLongToast(context, getString(R.string.play_allow_4g_playing_tip));
            return;
        }
        if (aliyunPlayer.isPlaying()) {
            stopProgressUpdate();
            stopRecordTimer();
            setFullScreen(false);
            removeControllerHide();
            aliyunPlayer.pause();
            setPausedState();
        }
        Log.i("confirmBtn", "onWifiTo4G====");
        if (episodeList != null && !episodeList.isEmpty()) {
            show4GDialog();
        }
        super.onWifiTo4G();
    }

    private boolean needMobileTip() {
        // True when a mobile prompt setting is still required or the remind-off preference is not
        // set.
        return isMobileTipRequired() || !CellularSettings.getInstance(context).isRemindOff();
    }

    private void show4GDialog() {
        // Size text: with videoSize known and seconds counted, the estimate uses the remaining
        // fraction, so position 30000 of 120000 gives 1 - 0.25 = 0.75; before any tick the full
        // size is used. A call made while stopped is retried by onResume, and isNetDialogShowing
        // blocks a second dialog until onDismiss.
        LogUtil.LogI("show4GDialog", "videoSize: " + videoSize);
        isNetDialogShown = isStopped;
        if (isStopped) {
            return;
        }
        if (isCacheSource) {
            return;
        }
        if (isNetDialogShowing) {
            return;
        }
        isNetDialogShowing = true;
        dismissNetDialog();
        removeControllerHide();
        if (isFullScreen) {
            setFullScreen(false);
        }
        String continueText = getString(R.string.continue_play);
        if (videoSize != 0) {
            if (playDurationSeconds != 0L) {
                Log.i("confirmBtn", "aliyunVodPlayer.getCurrentPosition()====" + aliyunPlayer.getCurrentPosition());
                Log.i("confirmBtn", "aliyunVodPlayer.getDuration()====" + aliyunPlayer.getDuration());
                continueText = continueText + FileUtil.getIntFormatFileSize(videoSize,
                        1.0F - (float) aliyunPlayer.getCurrentPosition() / aliyunPlayer.getDuration());
            } else {
                continueText = continueText + FileUtil.getIntFormatFileSize(videoSize, 1.0F);
            }
        }
        // Continue goes through the remind dialog when CellularSettings asks for it; exit finishes
        // the player.
        netDialog = NetFrameDialog.getInstance(this, getString(R.string.net_change_to_4g), continueText,
                getString(R.string.exit_play), new NetFrameDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        UmengEventUtil.onEventWithParams(context, "U6_4G_play", getEventParams());
                        if (CellularSettings.getInstance(context).shouldAskRemind()) {
                            show4GPlayConfirmDialog();
                        } else {
                            continueOnMobile();
                        }
                    }

                    @Override
                    public void onCancel() {
                        UmengEventUtil.onEventWithParams(context, "U6_4G_cancel", getEventParams());
                        finish();
                    }

                    @Override
                    public void onDismiss() {
                        isNetDialogShowing = false;
                    }
                });
        netDialog.show(getFragmentManager(), "PlayerActivity");
    }

    private void show4GPlayConfirmDialog() {
        // Back, confirm and cancel all continue on mobile; confirm and cancel differ only in the
        // remind preferences they store.
        CommonAlertFrameDialog.getInstance(this,
                getString(R.string.play_4g_confirm_dialog_title_tip),
                getString(R.string.play_4g_confirm_dialog_confirm_tip),
                getString(R.string.play_4g_confirm_dialog_cancel_tip), 5,
                new CommonAlertFrameDialog.OnKeyCodeBackListener() {
                    @Override
                    public void onBack() {
                        continueOnMobile();
                    }

                    @Override
                    public void onConfirm() {
                        UmengEventUtil.onEventWithParams(context, "U6_remind_on", getEventParams());
                        CellularSettings.getInstance(context).setRemindOn(true);
                        CellularSettings.getInstance(context).setRemindOff(false);
                        continueOnMobile();
                    }

                    @Override
                    public void onCancel() {
                        UmengEventUtil.onEventWithParams(context, "U6_remind_off", getEventParams());
                        CellularSettings.getInstance(context).setRemindOn(false);
                        CellularSettings.getInstance(context).setRemindOff(true);
                        continueOnMobile();
                    }
                }).show(getFragmentManager(), "show4GPlayConfirmDialog");
    }

    // 确认使用流量继续播放
    private void continueOnMobile() {
        // Cleared first so the onPrepared call below does not stop at the mobile-data check.
        isOnMobileNetwork = false;
        // Paused resumes with its timers, Prepared goes through onPrepared, and Error with a saved
        // position re-prepares the play auth; the first two then switch to FD without a toast.
        if (aliyunPlayer.getPlayerState() == IAliyunVodPlayer.PlayerState.Paused) {
            aliyunPlayer.resume();
            startProgressUpdate();
            stopRecordTimer();
            startRecordTimer();
            delayHideController();
            isQualityNotified = false;
            switchQuality("FD");
        } else if (aliyunPlayer.getPlayerState() == IAliyunVodPlayer.PlayerState.Prepared) {
            onPrepared();
            isQualityNotified = false;
            switchQuality("FD");
        } else if (aliyunPlayer.getPlayerState() == IAliyunVodPlayer.PlayerState.Error && resumePosition != 0L) {
            aliyunPlayer.stop();
            aliyunPlayer.prepareAsync(currentPlayAuth);
        }
        setPlayingState();
    }

    @Override
    public void onNetDisconnected() {
        isNetAvailable = false;
        isOnMobileNetwork = false;
        if (episodeCachePopup != null) {
            episodeCachePopup.setAutoPause(true);
        }
        if (currentSource != null) {
            String path = currentSource.getSource();
            if (new File(path).exists()) {
                return;
            }
        }
        dismissNetDialog();
        super.onNetDisconnected();
    }

    @Override
    public void on4GToWifi() {
        isNetAvailable = true;
        isOnMobileNetwork = false;
        if (episodeCachePopup != null) {
            episodeCachePopup.setAutoPause(false);
        }
        if (currentSource != null) {
            String path = currentSource.getSource();
            if (new File(path).exists()) {
                return;
            }
        }
        if (aliyunPlayer == null) {
            return;
        }
        if (episodeId == 0) {
            return;
        }
        hideNoNetLayout();
        dismissNetDialog();
        if (currentPlayAuth == null) {
            return;
        }
        if (playVideoEndView.getVisibility() == View.VISIBLE) {
            return;
        }
        if (!checkCharge()) {
            return;
        }
        isTempPaused = true;
        continuePlay();
        super.on4GToWifi();
    }

    private boolean isNeedPay() {
        // Pay check for the current entry; with neither list loaded it returns true, so callers
        // show the pay view.
        int paid;
        if (episodeList != null) {
            paid = episodeList.get(episodeIndex).getPaid();
        } else {
            if (cacheEpisodes == null) {
                return true;
            }
            paid = cacheEpisodes.get(cacheEpisodeIndex).getPaid();
        }
        return VipManager.getInstance().isPayContent(paid);
    }

    private boolean isVipExpired() {
        // Same lookup as isNeedPay for the expired-VIP rule, also true when no list is loaded.
        int paid;
        if (episodeList != null) {
            paid = episodeList.get(episodeIndex).getPaid();
        } else {
            if (cacheEpisodes == null) {
                return true;
            }
            paid = cacheEpisodes.get(cacheEpisodeIndex).getPaid();
        }
        return VipManager.getInstance().isExpiredContent(paid);
    }

    // 计费检查，可播放时请求播放
    private boolean checkCharge() {
        // Side effect on success: hides the charge view and calls requestPlay. Pay is checked
        // before expiry, so content matching both shows the pay tip.
        if (isNeedPay()) {
            chargeType = CHARGE_TYPE_PAY;
            showChargeView();
            return false;
        }
        if (isVipExpired()) {
            chargeType = CHARGE_TYPE_EXPIRED;
            showChargeView();
            return false;
        }
        hideChargeView();
        requestPlay();
        return true;
    }

    private boolean checkVipOnlyAction() {
        // True, with a toast, while the charge view is visible; used to block casting locked
        // content.
        if (isChargeShowing()) {
            ToastUtil.showShortToast(context, getString(R.string.play_action_only_vip_tip));
            return true;
        }
        return false;
    }

    // 弹框出现时临时暂停
    private void tempPausePlayer() {
        // isTempPaused records whether this call paused a Started player, so continuePlay later
        // resumes only what was paused here; the UI goes to the paused look either way.
        LogUtil.LogI(TAG, "tempPausePlayer...");
        isTempPaused = false;
        if (aliyunPlayer != null && aliyunPlayer.getPlayerState() == IAliyunVodPlayer.PlayerState.Started) {
            isTempPaused = true;
            aliyunPlayer.pause();
        }
        stopProgressUpdate();
        stopRecordTimer();
        setFullScreen(false);
        removeControllerHide();
        setPausedState();
    }

    private void continuePlay() {
        // Consumes isTempPaused; stays paused while stopped unless background listening is on.
        // Prepared goes back through onPrepared so the gating checks run again.
        if (!isTempPaused) {
            return;
        }
        LogUtil.LogI(TAG, "continuePlay...");
        isTempPaused = false;
        if (isStopped && !isListenBackground()) {
            return;
        }
        if (aliyunPlayer.getPlayerState() == IAliyunVodPlayer.PlayerState.Paused) {
            aliyunPlayer.resume();
            startProgressUpdate();
            delayHideController();
            setPlayingState();
            stopRecordTimer();
            startRecordTimer();
        } else if (aliyunPlayer.getPlayerState() == IAliyunVodPlayer.PlayerState.Prepared) {
            onPrepared();
        } else if (aliyunPlayer.getPlayerState() == IAliyunVodPlayer.PlayerState.Error && resumePosition != 0L) {
            aliyunPlayer.stop();
            aliyunPlayer.prepareAsync(currentPlayAuth);
        }
    }

    private void scrollEpisodeTo(int position) {
        episodeController.episodeList.scrollToPosition(position);
    }

    // 多集列表滑动至选中位置
    private void smoothScrollEpisodeTo(int position) {
        episodeController.episodeList.smoothScrollToPosition(position);
    }

    // 控制条隐藏计时移除
    private void removeControllerHide() {
        messageHandler.removeMessages(STATE_IDLE);
    }

    // 控制条隐藏计时
    private void delayHideController() {
        // Does not replace an earlier pending hide; the STATE_IDLE case clears the others when the
        // first one fires.
        messageHandler.sendEmptyMessageDelayed(STATE_IDLE, 5000L);
    }

    private void removeLockHide() {
        messageHandler.removeMessages(STATE_LOCAL);
    }

    private void delayLockHide() {
        messageHandler.sendEmptyMessageDelayed(STATE_LOCAL, 5000L);
    }

    private void delayHideUnlockBtn() {
        messageHandler.sendEmptyMessageDelayed(STATE_DOWNLOAD, 3000L);
    }

    private void removeHideUnlockBtn() {
        messageHandler.removeMessages(STATE_DOWNLOAD);
    }

    private void delayUnlockScreen() {
        messageHandler.sendEmptyMessageDelayed(STATE_VIP, 800L);
    }

    private void delayListenTimeout() {
        messageHandler.sendEmptyMessageDelayed(STATE_CACHE, 3000L);
    }

    private void removeListenTimeout() {
        messageHandler.removeMessages(STATE_CACHE);
    }

    private void delayExitListen() {
        messageHandler.sendEmptyMessageDelayed(STATE_LISTEN, 600L);
    }

    private void delayHideForbidUnlockBtn() {
        messageHandler.sendEmptyMessageDelayed(REQUEST_DEFAULT, 3000L);
    }

    // 多集列表位置更新
    private void postScrollEpisode(int position) {
        // The position travels in obj because sendEmptyMessageDelayed carries no payload; see the
        // STATE_CHARGE case.
        Message message = Message.obtain();
        message.what = STATE_CHARGE;
        message.obj = position;
        messageHandler.sendMessageDelayed(message, 100L);
    }

    // 播放进度每秒刷新
    private void startProgressUpdate() {
        messageHandler.sendEmptyMessageDelayed(STATE_SHARE, 1000L);
    }

    private void stopProgressUpdate() {
        messageHandler.removeMessages(STATE_SHARE);
    }

    private void startLoadingTimeout() {
        messageHandler.sendEmptyMessageDelayed(STATE_LOGIN, 20000L);
    }

    private void stopLoadingTimeout() {
        messageHandler.removeMessages(STATE_LOGIN);
    }

    private void stopRecordTimer() {
        messageHandler.removeMessages(STATE_FORBID);
    }

    // 每30秒保存一次播放记录
    private void startRecordTimer() {
        messageHandler.sendEmptyMessageDelayed(STATE_FORBID, 30000L);
    }

    private void showLoadingLayout() {
        // Returns early if already visible, so the timeout is not pushed back; otherwise restarts
        // the 20-second timeout and stops the progress tick while loading. Listen mode uses an
        // image background instead of the translucent colour.
        if (playLoadingLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        playLoadingLayout.setVisibility(View.VISIBLE);
        if (isListenMode()) {
            playLoadingLayout.setBackgroundResource(R.drawable.play_loading_layout_bg_img);
        } else {
            playLoadingLayout.setBackgroundColor(getResources().getColor(R.color.transparent_50));
        }
        if (loadingAnimation != null) {
            loadingAnimation.start();
        }
        stopLoadingTimeout();
        startLoadingTimeout();
        stopProgressUpdate();
    }

    // 隐藏加载layout
    private void hideLoadingLayout() {
        // Always stops the timeout, even when already hidden; only when it was visible does it
        // restart the progress tick.
        stopLoadingTimeout();
        if (playLoadingLayout.getVisibility() == View.GONE) {
            return;
        }
        playLoadingLayout.setVisibility(View.GONE);
        if (loadingAnimation != null) {
            loadingAnimation.stop();
        }
        startProgressUpdate();
    }

    private void showNoNetLayout() {
        // The menu is disabled while offline so quality and language switches cannot start.
        if (noNetLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        noNetLayout.setVisibility(View.VISIBLE);
        removeControllerHide();
        topController.menuBtn.setEnabled(false);
    }

    // 隐藏无网view
    private void hideNoNetLayout() {
        if (noNetLayout.getVisibility() == View.GONE) {
            return;
        }
        noNetLayout.setVisibility(View.GONE);
        delayHideController();
        topController.menuBtn.setEnabled(true);
    }

    /**
     * Tap on the video area: ignored when not playing, while listening in small screen, while
     * casting or forbidden; when locked it toggles the lock overlay; otherwise it toggles full
     * screen.
     */
    @OnClick(2131297062)
    void screenChange() {
        if (!isPlaying) {
            return;
        }
        // 小屏听故事时点击无效
        if (isListenMode() && !isFullScreen) {
            return;
        }
        if (dlnaLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        if (isForbidShowing()) {
            return;
        }
        if (isScreenLocked) {
            if (isListenMode()) {
                return;
            }
            if (screenLockView.isShowing()) {
                screenLockView.hide();
            } else {
                screenLockView.show(2);
            }
            return;
        }
        if (!isFullScreen) {
            isFullScreen = true;
            setFullScreen(true);
            removeControllerHide();
            UmengEventUtil.onEvent(context, "U6_click_fullscreen");
        } else {
            isFullScreen = false;
            setFullScreen(false);
            if (NetworkUtil.isNetworkConnected(context)) {
                delayHideController();
            }
            UmengEventUtil.onEvent(context, "U6_click_small_screen");
        }
    }

    private void setFullScreen(boolean fullScreen) {
        // Small screen crops the video and shows the controls at fixed design sizes; full screen
        // fits the whole video at the display size and hides the controls. The mini-program and
        // lock overlays appear only in full screen, and listen exit controls only in small screen.
        RelativeLayout.LayoutParams callParams = (RelativeLayout.LayoutParams)
                playViewController.getLayoutParams();
        RelativeLayout.LayoutParams parentParams = (RelativeLayout.LayoutParams)
                playRootLayout.getLayoutParams();
        if (!fullScreen) {
            // 裁剪画面填充（隐藏黑边）
            if (aliyunPlayer != null) {
                aliyunPlayer.setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            }
            playTopController.setVisibility(View.VISIBLE);
            if (episodeController != null) {
                playEpisodeController.setVisibility(View.VISIBLE);
            }
            playBottomController.setVisibility(View.VISIBLE);
            playBottomShadowView.setVisibility(View.VISIBLE);
            parentParams.width = resolutionUtilAlias.px2dp2pxWidth(1805.0F);
            callParams.width = resolutionUtilAlias.px2dp2pxWidth(1360.8F);
            callParams.height = resolutionUtilAlias.px2dp2pxHeight(766.0F);
            callParams.topMargin = resolutionUtilAlias.px2dp2pxHeight(57.6F);
            cornersBgForSmallPlayBgId.setVisibility(View.VISIBLE);
            hideMiniProgram();
            hideScreenLock();
            setListenControlsVisible(true);
        } else {
            // 全屏时缩放填充，不裁剪
            if (aliyunPlayer != null) {
                aliyunPlayer.setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            }
            playTopController.setVisibility(View.GONE);
            if (episodeController != null) {
                playEpisodeController.setVisibility(View.GONE);
            }
            playBottomController.setVisibility(View.INVISIBLE);
            playBottomShadowView.setVisibility(View.GONE);
            parentParams.width = resolutionUtilAlias.getWidth();
            callParams.width = resolutionUtilAlias.getWidth();
            callParams.height = resolutionUtilAlias.getHeight();
            callParams.topMargin = resolutionUtilAlias.px2dp2pxHeight(0.0F);
            cornersBgForSmallPlayBgId.setVisibility(View.GONE);
            showMiniProgram();
            showScreenLock();
            setListenControlsVisible(false); // 听故事退出按钮隐藏
        }
    }

    private void showScreenLock() {
        // Shown only while the player is actually playing; auto-hide is turned off in listen mode.
        if (!screenLockView.isShowing() && aliyunPlayer != null && aliyunPlayer.isPlaying()) {
            screenLockView.show(isScreenLocked ? 2 : 1);
            screenLockView.setAutoHide(!isListenMode());
        }
    }

    private void hideScreenLock() {
        if (screenLockView.isShowing()) {
            screenLockView.hide();
        }
    }

    @Override
    public void onLock() {
        lockScreen();
    }

    @Override
    public void onUnLock() {
        unlockScreen();
    }

    private void hideMiniProgram() {
        // Hiding clears isMiniProgramPending, so once dismissed by leaving full screen the QR view
        // is not offered again.
        if (isMiniProgramPending && playMiniprogramView.isShowing()) {
            playMiniprogramView.hide();
            isMiniProgramPending = false;
        }
    }

    private void showMiniProgram() {
        if (isMiniProgramPending && !playMiniprogramView.isHasShowDone() && aliyunPlayer != null
                && aliyunPlayer.isPlaying()) {
            playMiniprogramView.show();
        }
    }

    private void openIpDetail() {
        // Needs a known ipId; isReturningFromDetail keeps the background-listen path out of the
        // following onStop and onResume.
        if (ipId == -1) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("ip_id", String.valueOf(ipId));
        UmengEventUtil.onEventWithParams(context, "U6_ip", params);
        if (!NetworkUtil.isNetworkConnected(this)) {
            showNetErrorTip(false);
            return;
        }
        isReturningFromDetail = true;
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/activity/subject/detail")
                .withInt("ipId", ipId)
                .withString("pageId", "U6")
                .withString("viewSource", "f|a")
                .navigation();
    }

    @OnClick(R.id.play_unlock_btn)
    void playUnLock() {
        unlockScreen();
    }

    @OnClick(R.id.proguard_unlock_btn)
    void eyesProguardUnLock() {
        showListenUnlockCheck();
    }

    @OnClick(R.id.play_forbid_unlock_btn)
    void playForbidUnLock() {
        onForbidUnlockClick();
    }

    @OnClick(R.id.quit_dlna_btn)
    void quitDlna() {
        quitDlnaPlay();
    }

    // 返回按钮点击事件
    private void onBackClick() {
        // The exit log is sent before the click animation; finish runs when the animation stops.
        HashMap<String, String> map = new HashMap<>();
        map.put(pageId, "U6_" + pageId);
        UmengEventUtil.onEventWithParams(context, "U6_back", map);
        sendExitLog(); // 退出需发送埋点数据
        ViewAnimHelper.playClickAnim(topController.backBtn, new com.github.florent37.viewanimator.AnimationListener.Stop() {
            @Override
            public void onStop() {
                finish();
            }
        });
    }

    // 更多设置按钮点击事件
    private void showMoreSetPopup() {
        // The popup is built once and reused. For package or drama lists the entry's lang is set
        // from languageIndex so the popup shows the language playing. While the charge view is
        // visible only non-VIP items are enabled. Opening pauses playback and dismiss resumes it.
        if (isForbidShowing()) {
            return;
        }
        if (moreSetPopup == null) {
            moreSetPopup = new PlayMoreSetPopupWindow(this, moreSetListener);
            moreSetPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    hideAlphaBg();
                    continuePlay();
                }
            });
        }
        List<EpisodeEntity> datas = episodeList;
        if (datas != null && !episodeList.isEmpty()) {
            EpisodeEntity info = episodeList.get(episodeIndex);
            if (isPlayByVidFlag || isDramaFlag) {
                info.setLang(languageIndex);
            }
            moreSetPopup.setVideoInfo(info);
            moreSetPopup.setIsCanDownload(cloudType == 1 && info.isDownload());
        } else if (viewSourceType == 3 && cacheEpisodes != null && !cacheEpisodes.isEmpty()) {
            GreenDownLoad info = cacheEpisodes.get(cacheEpisodeIndex);
            moreSetPopup.setCacheInfo(info);
        }
        if (isChargeShowing()) {
            moreSetPopup.setIsVip(false);
        } else {
            moreSetPopup.setIsVip(true);
            boolean isDlnaConnected = dlnaController.isConnected;
            moreSetPopup.setIsDlna(isDlnaConnected);
            moreSetPopup.setSharpnessChange(isSharpnessChanged && !isDlnaConnected);
            moreSetPopup.setIsRepeatPlay(isCycleSingle);
        }
        showAlphaBg();
        moreSetPopup.show(playRootLayout);
        tempPausePlayer();
    }

    private void setPlayingState() {
        if (!isPlaying) {
            isPlaying = true;
        }
        bottomController.playBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_pause);
    }

    private void setPausedState() {
        if (isPlaying) {
            isPlaying = false;
        }
        bottomController.playBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_play);
    }

    // 播放按钮点击切换
    private void togglePlayPause() {
        // Play from Idle, Stopped or Completed re-prepares, so onPrepared runs the gating checks
        // again; the button and isPlaying flip at once either way.
        if (isPlaying) {
            UmengEventUtil.onEvent(context, "U6_pause");
            removeControllerHide();
            lastPlayerState = aliyunPlayer.getPlayerState();
            if (lastPlayerState == IAliyunVodPlayer.PlayerState.Started) {
                aliyunPlayer.pause();
            } else if (lastPlayerState == IAliyunVodPlayer.PlayerState.Paused) {
                aliyunPlayer.resume();
            }
            stopProgressUpdate();
            stopRecordTimer();
            bottomController.playBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_play);
            isPlaying = false;
        } else {
            UmengEventUtil.onEvent(context, "U6_play");
            lastPlayerState = aliyunPlayer.getPlayerState();
            // From Idle, Stopped or Completed, the episode is prepared again from its play auth or
            // its local source. Other states just resume.
            if (lastPlayerState == IAliyunVodPlayer.PlayerState.Idle || lastPlayerState == IAliyunVodPlayer.PlayerState.Stopped
                    || lastPlayerState == IAliyunVodPlayer.PlayerState.Completed) {
                if (isSharpnessChanged) {
                    aliyunPlayer.prepareAsync(currentPlayAuth);
                } else {
                    aliyunPlayer.prepareAsync(currentSource);
                }
            } else {
                aliyunPlayer.start();
            }
            startProgressUpdate();
            stopRecordTimer();
            startRecordTimer();
            delayHideController();
            bottomController.playBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_pause);
            isPlaying = true;
        }
    }

    private void showCastDlna() { // 投屏按钮点击事件
        // The event is sent first; then casting is blocked by the forbid screen, no network, no
        // online list or locked content.
        UmengEventUtil.onEventWithParams(context, "U6_tv", getEventParams());
        if (isForbidShowing()) {
            return;
        }
        if (!NetworkUtil.isNetworkConnected(this)) {
            showNetErrorTip(false);
            return;
        }
        if (episodeList == null) {
            return;
        }
        if (checkVipOnlyAction()) {
            return;
        }
        showAlphaBg();
        showDlnaPopup();
    }

    private void showDlnaPopup() {
        // init runs every time the popup is shown; connecting starts the record timer, copies the
        // cast start time and hands the list and index to dlnaController.
        if (dlnaPopup == null) {
            dlnaPopup = new LeCastDlnaPopupWindow(this, new LeCastDlnaPopupWindow.IPopuWindowListener() {
                @Override
                public void onDlnaConnect() { // 投屏连接
                    if (dlnaPopup.isShowing()) {
                        dlnaPopup.dismiss();
                    }
                    startRecordTimer();
                    playStartTime = dlnaController.playStartTime;
                    dlnaController.startCast(episodeList, episodeIndex);
                }

                @Override
                public void onItemClick(LelinkServiceInfo mInfo) {
                }
            });
            dlnaPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    hideAlphaBg();
                    continuePlay();
                }
            });
        }
        dlnaPopup.show(playRootLayout);
        dlnaPopup.init();
        tempPausePlayer();
    }

    private void lockScreen() {
        // Locking forces full screen and starts playback if paused; hiding the unlock button is
        // scheduled 3 s later.
        UmengEventUtil.onEventWithParams(context, "U6_lock", getEventParams());
        isScreenLocked = true;
        isFullScreen = true;
        isLockTimerRunning = false;
        removeLockHide();
        setFullScreen(true);
        removeControllerHide();
        delayHideUnlockBtn();
        if (!isPlaying) {
            togglePlayPause();
        }
    }

    // 收藏按钮
    private void toggleCollect() {
        // Without a token, opens login and pauses; continuePlay resumes after login or exit.
        if (!NetworkUtil.isNetworkConnected(this)) {
            showNetErrorTip(false);
            return;
        }
        userToken = getUserToken();
        if (TextUtils.isEmpty(userToken)) {
            showLoginTypeDialog();
            tempPausePlayer();
            return;
        }
        removeControllerHide();
        if (isPlaying) {
            delayHideController();
        }
        if (!isCollected) {
            collectPresenter.addCollect(userToken, 5, String.valueOf(episodeId));
            UmengEventUtil.onEventWithParams(context, "U6_collect", getEventParams());
        } else {
            collectPresenter.cancelCollect(userToken, 5, String.valueOf(episodeId));
            UmengEventUtil.onEventWithParams(context, "U6_cancel_collect", getEventParams());
        }
    }

    private void updateCollectBtn() {
        topController.collectBtn.setBackgroundResource(isCollected ? R.drawable.play_top_collect_btn_img
                : R.drawable.play_top_nocollect_btn_img);
    }

    private void unlockScreen() { // 普通锁屏解锁
        // The normal unlock waits 800 ms through STATE_VIP before leaving lock.
        UmengEventUtil.onEvent(context, "U6_unlock_lock");
        hideUnlockBtn();
        delayUnlockScreen();
    }

    // 显示禁播界面
    private void showForbid() {
        // The timers always stop, but the forbid view is not shown while the no-net layout is
        // visible.
        stopProgressUpdate();
        stopRecordTimer();
        if (isFullScreen) {
            setFullScreen(false);
        }
        removeControllerHide();
        if (noNetLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        UmengEventUtil.onEvent(context, isForbiddenByTime ? "U6_forbidden" : "U6_watch_time");
        showForbidView();
    }

    private void cancelForbidMode() { // 移除禁播界面并解除锁屏
        // Also leaves any screen lock, returning listen mode or full screen to the small player.
        hideForbidView();
        if (isScreenLocked) {
            if (isListenMode()) {
                exitListenMode();
            } else {
                hideUnlockBtn();
                isFullScreen = false;
                setFullScreen(false);
                delayHideController();
            }
            isScreenLocked = false;
        }
    }

    // 时间段禁播解锁验证
    private void showForbidPeriodCheck() {
        arithmeticCheckDialog = ArithmeticCheckFrameDialog.getInstance(this, forbidPeriodUnlockListener);
        arithmeticCheckDialog.show(getFragmentManager(), "PlayerActivity");
    }

    // 观看时长禁播解锁验证
    private void showWatchTimeCheck() {
        arithmeticCheckDialog = ArithmeticCheckFrameDialog.getInstance(this, watchTimeUnlockListener);
        arithmeticCheckDialog.show(getFragmentManager(), "PlayerActivity");
    }

    private void onForbidUnlockClick() { // 禁播解锁点击
        if (isForbiddenByTime) {
            showForbidPeriodCheck();
        } else {
            showWatchTimeCheck();
        }
    }

    private void showForbidUnlockBtn() {
        playForbidUnlockBtn.setVisibility(View.VISIBLE);
        delayHideForbidUnlockBtn();
    }

    private void quitDlnaPlay() { // 退出投屏
        // Leaving the cast re-checks pay and expiry, then resumes locally from a finished download
        // if there is one, else asks for a play auth.
        dlnaController.quitCast();
        if (dlnaLayout.getVisibility() == View.VISIBLE) {
            dlnaLayout.setVisibility(View.GONE);
        }
        if (isNeedPay()) { // 付费
            chargeType = CHARGE_TYPE_PAY;
            showChargeView();
            return;
        }
        if (isVipExpired()) { // 过期
            chargeType = CHARGE_TYPE_EXPIRED;
            showChargeView();
            return;
        }
        hideChargeView();
        GreenDownLoad info = findDownloadByVid(currentVid);
        if (info != null && info.getMStatus() == 3) {
            isCacheSource = true;
            playLocalFile(info.getMSavePath());
        } else {
            isCacheSource = false;
            playPresenter.getPlayAuth(getUserToken(), episodeId, 1);
        }
    }

    private void hideForbidUnlockBtn() {
        playForbidUnlockBtn.setVisibility(View.GONE);
    }

    // 解锁后检查播放限制
    private void checkPlayLimit() {
        // Same rules as onPrepared, but an allowed result resumes the paused episode through
        // resumeAfterUnlock instead of starting it from prepare.
        long limitType = PlayTimeManager.getInstance(context).getLimitType();
        long playDuration = PlayTimeManager.getInstance(context).getLimitDuration(); // 当前观看时长
        LogUtil.LogI(TAG, "checkPlayLimit...limitType: " + limitType);
        LogUtil.LogI(TAG, "checkPlayLimit...limitDuration: " + playDuration);
        if (PlayTimeManager.getInstance(context).isLimitEnabled()) {
            if (limitType != 1L && playDuration >= limitType) {
                isForbiddenByTime = false;
                showForbid();
                PlayTimeManager.getInstance(context).clearLimit();
                LogUtil.LogI(TAG, "本次禁播了....");
            } else {
                LogUtil.LogI(TAG, "playCount: " + playCount);
                if (limitType == 40000L) {
                    playCount = 0L;
                    LogUtil.LogI(TAG, "不加1集重置....");
                } else if (limitType == 80000L) {
                    playCount = 0L;
                    if (PlayTimeManager.getInstance(context).getLimitDuration() == 40000L) {
                        isMaxCountReset = true;
                    }
                    LogUtil.LogI(TAG, "不加2集重置....");
                }
                LogUtil.LogI(TAG, "playCount: " + playCount);
                resumeAfterUnlock();
            }
        } else if (isInAllowedPlayTime(DateUtils.getServerVerifyTimeMillis())) {
            // In the allowed window, logged-in online users refresh stats first with type 2 before
            // checkWatchTimeLimit.
            if (isLogin() && NetworkUtil.isNetworkConnected(context) && !isEpisodeLoading) {
                loadPlayStats(2);
            } else {
                checkWatchTimeLimit();
            }
        } else {
            isForbiddenByTime = true;
            showForbid();
        }
    }

    private void checkWatchTimeLimit() {
        // Unlock counterpart of checkWatchTime: an allowed result resumes the paused episode
        // instead of starting from prepare.
        long playTime = getPlayTimeLimit();
        long duration = getWatchedDuration(getUserId(), DateUtils.getServerVerifyTimeMillis());
        if (playTime != -1L && duration >= playTime) {
            LogUtil.LogI(TAG, "不能播放");
            isForbiddenByTime = false;
            showForbid();
        } else {
            resumeAfterUnlock();
        }
    }

    private void resumeAfterUnlock() {
        // Calls start on the existing source without preparing again; the progress tick restarts
        // through updatePlayProgress.
        LogUtil.LogI(TAG, "可以开始播放");
        setPlayingState();
        updatePlayProgress();
        if (aliyunPlayer != null) {
            aliyunPlayer.start();
        }
        delayHideController();
        stopRecordTimer();
        startRecordTimer();
    }

    private void updatePlayForbidState() {
        // Outside the allowed window nothing happens, so the forbid screen stays.
        LogUtil.LogI(TAG, "updatePlayForbidState");
        if (isInAllowedPlayTime(DateUtils.getServerVerifyTimeMillis())) {
            if (isLogin() && NetworkUtil.isNetworkConnected(context) && !isEpisodeLoading) {
                loadPlayStats(3);
            } else {
                checkForbidRelease();
            }
        }
    }

    private void checkForbidRelease() {
        // Lifts the forbid screen only when no limit is set or the total is below it; otherwise it
        // stays.
        long duration = getWatchedDuration(getUserId(), DateUtils.getServerVerifyTimeMillis());
        long playTime = getPlayTimeLimit();
        if (playTime == -1L || duration < playTime) {
            LogUtil.LogI(TAG, "可以播放");
            cancelForbidMode();
            hideForbidUnlockBtn();
            if (playDurationSeconds == 0L) {
                onPrepared();
            } else {
                checkPlayLimit();
            }
        }
    }

    // 进入听故事
    private void startListenMode() {
        // Listen mode counts as a lock: isScreenLocked is set and the controller timers removed.
        // The first call builds the frame animator and later calls restart it; playback starts if
        // paused.
        UmengEventUtil.onEventWithParams(context, "U6_listen", getEventParams());
        playListenView.setVisibility(View.VISIBLE);
        isScreenLocked = true;
        isLockTimerRunning = false;
        removeLockHide();
        removeControllerHide();
        delayListenTimeout();
        if (listenAnimator == null) {
            listenAnimator = new FrameAnimator(context, playListenController.proguardEyesBg,
                    R.array.play_listen_anim_array, 42, true);
        } else {
            listenAnimator.start();
        }
        if (!isPlaying) {
            togglePlayPause();
        }
        if (!isCacheSource && NetworkUtil.isMobileNetwork(context)) {
            ToastUtil.showLongToast(context, "正在用流量听故事哦");
        }
    }

    private void showListenUnlockCheck() {
        UmengEventUtil.onEvent(context, "U6_unlock_listen");
        arithmeticCheckDialog = ArithmeticCheckFrameDialog.getInstance(this, listenUnlockListener);
        arithmeticCheckDialog.show(getFragmentManager(), "PlayerActivity");
    }

    private void hideProguardUnlockBtn() {
        proguardUnlockBtn.setVisibility(View.GONE);
    }

    private void restartListenTimeout() {
        delayListenTimeout();
    }

    private void setSharpness(String quality) {
        // Needs network and a known current quality; the menu stays disabled until a quality
        // callback, and the next buffer log is tagged 2.
        if (!NetworkUtil.isNetworkConnected(context)) {
            showNetErrorTip(false);
            return;
        }
        if (aliyunPlayer == null) {
            return;
        }
        if (!TextUtils.isEmpty(aliyunPlayer.getCurrentQuality()) && !TextUtils.isEmpty(quality)) {
            topController.menuBtn.setEnabled(false);
            isQualityNotified = true;
            if (quality.equals("FD")) {
                switchQuality("FD");
                ToastUtil.showLongToast(this, NetworkUtil.isMobileNetwork(context)
                        ? getString(R.string.play_quality_fluent_mob_tip)
                        : getString(R.string.play_quality_fluent_tip));
                UmengEventUtil.onEventWithParams(context, "U6_360P", getEventParams());
            } else if (quality.equals("LD")) {
                switchQuality("LD");
                ToastUtil.showLongToast(this, NetworkUtil.isMobileNetwork(context)
                        ? getString(R.string.play_quality_low_mob_tip)
                        : getString(R.string.play_quality_low_tip));
                UmengEventUtil.onEventWithParams(context, "U6_480P", getEventParams());
            } else if (quality.equals("SD")) {
                switchQuality("SD");
                ToastUtil.showLongToast(this, NetworkUtil.isMobileNetwork(context)
                        ? getString(R.string.play_quality_stand_mob_tip)
                        : getString(R.string.play_quality_stand_tip));
                UmengEventUtil.onEventWithParams(context, "U6_720P", getEventParams());
            }
            removeControllerHide();
            playReportType = 2;
        }
    }

    private void switchQuality(String quality) {
        // Changes quality only in Paused, Started or Error; in any other state the call does
        // nothing.
        if (aliyunPlayer != null
                && (aliyunPlayer.getPlayerState() == IAliyunVodPlayer.PlayerState.Paused || aliyunPlayer.getPlayerState() == IAliyunVodPlayer.PlayerState.Started
                || aliyunPlayer.getPlayerState() == IAliyunVodPlayer.PlayerState.Error)) {
            showLoadingLayout();
            stopProgressUpdate();
            aliyunPlayer.changeQuality(quality);
            aliyunPlayer.start();
        }
    }

    // 多集缓存按钮
    private void onDownloadClick() {
        // With no list yet, requests it and lets getEpisodeDataCallBack open the popup.
        UmengEventUtil.onEventWithParams(context, "U6_download", getEventParams());
        if (!NetworkUtil.isNetworkConnected(this)) {
            showNetErrorTip(false);
            return;
        }
        if (episodeList != null && !episodeList.isEmpty()) {
            showEpisodeCachePopup();
        } else {
            playPresenter.getEpisodeData(seasonId, 0, 0);
            isDownloadPending = true;
        }
    }

    private void showEpisodeCachePopup() {
        // Checks the entry's download flag, login and the mobile cache setting in that order, then
        // toggles the popup; opening pauses playback.
        if (!episodeList.get(episodeIndex).isDownload()) {
            ToastUtil.showLongToast(context, getString(R.string.cache_reject_for_copyright));
            return;
        }
        userToken = getUserToken();
        if (TextUtils.isEmpty(userToken)) {
            showLoginTypeDialog();
            tempPausePlayer();
            return;
        }
        if (!isCacheOnMobileAllowed() && NetworkUtil.isMobileNetwork(this)) {
            ToastUtil.showLongToast(context, getString(R.string.cache_network_tip_to_allow_cache));
            return;
        }
        if (episodeCachePopup == null) {
            return;
        }
        if (!episodeCachePopup.isShowing()) {
            tempPausePlayer();
            showAlphaBg();
            episodeCachePopup.show(playRootLayout);
            refreshCachePopup();
        } else {
            hideAlphaBg();
            episodeCachePopup.dismiss();
        }
    }

    private void showLoginTypeDialog() {
        // Login success lifts the offline lock, refreshes the collect state, posts
        // PlayerLoginSuccess on EventBus and either resumes or re-checks charge; failure re-checks
        // charge too. Both refresh VIP state.
        LoginManager.getInstance(this).setLoginCallback(new LoginManager.LoginCallback() {
            @Override
            public void onLoginFailed() {
                recheckCharge();
                refreshVipState();
            }

            @Override
            public void onLoginSuccess(LoginUserInfo userInfo) {
                if (isOfflineLocked) {
                    isOfflineLocked = false;
                }
                userToken = getUserToken();
                refreshCollectState();
                EventBus.getDefault().post("PlayerLoginSuccess");
                if (!isChargeShowing()) {
                    continuePlay();
                } else {
                    recheckCharge();
                }
                refreshVipState();
            }
        });
        loginDialog = new ChoiceLoginTypeFrameDialog(this, R.style.dialogAlphaTransAnimStyle, "U6",
                new ChoiceLoginTypeFrameDialog.OnDialogListener() {
                    @Override
                    public void onWxLogin() {
                        isWxLoginPending = true;
                    }

                    @Override
                    public void onExit() {
                        continuePlay();
                    }

                    @Override
                    public void onDismiss() {
                    }

                    @Override
                    public void onPhoneLoginSuccess(LoginUserInfo userInfo) {
                    }
                });
        loginDialog.show(getFragmentManager(), "ChoiceLoginTypeFrameDialog");
    }

    // 会员状态变化时刷新列表
    private void refreshVipState() {
        // Example: isNotVip true while isVip now returns true makes the two equal, so the cached
        // value is stale; isNotVip becomes false and the adapter's lock icons update.
        if (isNotVip == VipManager.getInstance().isVip()) {
            isNotVip = !VipManager.getInstance().isVip();
            if (episodeListAdapter != null) {
                episodeListAdapter.setShowVipLock(isNotVip);
            }
        }
    }

    private void recheckCharge() {
        // Acts only while the charge view is showing; when both checks pass it hides the view and
        // requests playback.
        if (isChargeShowing()) {
            if (isNeedPay()) {
                chargeType = CHARGE_TYPE_PAY;
                showChargeView();
                return;
            }
            if (isVipExpired()) {
                chargeType = CHARGE_TYPE_EXPIRED;
                showChargeView();
                return;
            }
            hideChargeView();
            requestPlay();
        }
    }

    @NonNull
    private List<GreenDownLoad> buildCacheList() {
        List<GreenDownLoad> cacheInfoList = new ArrayList<>();
        if (episodeList != null && !episodeList.isEmpty()) {
            for (EpisodeEntity episode : episodeList) {
                // The result has one row per downloadable episode, in list order.
                if (!episode.isDownload()) { // 不可下载的剧集
                    continue;
                }
                boolean isSuccess = false;
                String vid, seasonCoverUrl, episodeTitle, seasonName;
                int seasonId, episodeId;
                if (episode.getLang() == 1) {
                    vid = episode.getVid();
                    seasonId = episode.getSeasonId();
                    seasonName = episode.getSeasonName();
                    seasonCoverUrl = episode.getSeasonCoverUrl();
                    episodeId = episode.getId();
                    episodeTitle = episode.getTitle();
                } else {
                    vid = episode.getEnVid();
                    seasonId = episode.getEnSeasonId();
                    seasonName = episode.getEnSeasonName();
                    seasonCoverUrl = episode.getEnSeasonCoverUrl();
                    episodeId = episode.getEnId();
                    episodeTitle = episode.getEnTitle();
                }

                List<GreenDownLoad> infos = getDownloadsBySeason(seasonId);
                boolean hasHistoryList = infos != null && !infos.isEmpty();
                if (hasHistoryList) {
                    for (GreenDownLoad info : infos) {
                        if (TextUtils.equals(info.getVid(), vid)) {
                            isSuccess = true;
                            cacheInfoList.add(info);
                            break;
                        }
                    }
                }
                if (!isSuccess) {
                    cacheInfoList.add(new GreenDownLoad(null, episode.getIpId(), seasonId,
                            vid, seasonName, seasonCoverUrl, episodeId, episode.getCoverUrl(),
                            episodeTitle, 0, 0, null, episode.getSortby(),
                            episode.getTitles(), episode.getCredits(), episode.getIpName(),
                            episode.getSeasonSortby(), "", episode.getVideoType(),
                            episode.isBilingual(), episode.getLang(), episode.getPaid(), episode.getVipTag()));
                }
            }
        }
        return cacheInfoList;
    }

    @Override
    public void a(AliyunDownloadMediaInfo task) {
        super.a(task);
        updateDownloadState(task, task.getProgress(), 1);
    }

    @Override
    public void a(AliyunDownloadMediaInfo task, int progress) {
        super.a(task, progress);
        if (task.getStatus() == AliyunDownloadMediaInfo.Status.Start) {
            updateDownloadState(task, progress, 1);
        }
    }

    @Override
    public void c(AliyunDownloadMediaInfo task) {
        super.c(task);
        updateDownloadState(task, task.getProgress(), 3);
    }

    @Override
    public void a(AliyunDownloadMediaInfo task, int stage, String code, String message) {
        super.a(task, stage, code, message);
    }

    @Override
    public void d(AliyunDownloadMediaInfo task) {
        LogUtil.LogI(TAG, "onWait.....");
    }

    // 同步下载进度到缓存列表
    private void updateDownloadState(AliyunDownloadMediaInfo task, int progress, int status) {
        // Matches the task by vid in the popup's list; statuses other than 3 update the row's
        // status, progress and save path and save it. Tasks whose vid is not in the list are
        // ignored.
        if (downloadEpisodes != null && !downloadEpisodes.isEmpty()) {
            for (GreenDownLoad info : downloadEpisodes) {
                if (TextUtils.equals(info.getVid(), task.getVid())) {
                    if (status != 3) {
                        info.setMStatus(status);
                        info.setMProgress(progress);
                        info.setMSavePath(task.getSavePath());
                        saveDownload(info);
                    }
                    if (episodeCachePopup != null && episodeCachePopup.isShowing()) {
                        refreshCachePopup();
                        return;
                    }
                    return;
                }
            }
        }
    }

    private void refreshCachePopup() {
        // Rebuilt from storage each time, so row objects in downloadEpisodes are replaced after
        // every refresh.
        downloadEpisodes = buildCacheList();
        episodeCachePopup.setEpisodeDatas(seasonId, downloadEpisodes);
    }

    private void switchLanguage() {
        // Flips between Chinese and English for the current entry. Example: languageIndex 2 with a
        // Chinese id of 0 shows the no-data toast and stops. Season and IP lists are requested
        // again in the new language; package and drama lists are reused and replayed through
        // setEpisodeName.
        if (!NetworkUtil.isNetworkConnected(context)) {
            showNetErrorTip(false);
            return;
        }
        if (episodeList != null && !episodeList.isEmpty()) {
            removeControllerHide();
            stopProgressUpdate();
            showLoadingLayout();
            EpisodeEntity entity = episodeList.get(episodeIndex);
            if ((languageIndex == 2 ? entity.getId() : entity.getEnId()) == 0) {
                showNoPlayDataToast();
                hideLoadingLayout();
                return;
            }
            if (languageIndex == 2) {
                languageIndex = 1;
                episodeId = entity.getId();
                seasonId = entity.getSeasonId();
                ToastUtil.showLongToast(this, NetworkUtil.isMobileNetwork(context)
                        ? getString(R.string.play_language_ch_mob_tip_text)
                        : getString(R.string.play_language_ch_tip_text));
                UmengEventUtil.onEventWithParams(context, "U6_Chinese", getEventParams());
            } else {
                languageIndex = 2;
                episodeId = entity.getEnId();
                seasonId = entity.getEnSeasonId();
                ToastUtil.showLongToast(this, NetworkUtil.isMobileNetwork(context)
                        ? getString(R.string.play_language_en_mob_tip_text)
                        : getString(R.string.play_language_en_tip_text));
                UmengEventUtil.onEventWithParams(context, "U6_English", getEventParams());
            }
            isLanguageSwitched = true;
            if (!isPlayByVidFlag && !isDramaFlag) {
                if (isSortByVisible) {
                    playPresenter.getEpisodeData(seasonId, 0, 0);
                } else {
                    playPresenter.getVideoListByIp(ipId, languageIndex, 0, 0);
                }
            } else {
                setEpisodeName(languageIndex, episodeIndex);
            }
        }
    }

    private void toggleCycle() {
        // Allowed offline only for cache playback. XOR flips the flag, and the cast session is
        // given the new loop setting.
        if (!NetworkUtil.isNetworkConnected(context) && viewSourceType != 3 && !isCacheSource) {
            ToastUtil.showShortToast(context, getString(R.string.net_error_toast_tip_text));
            return;
        }
        isCycleSingle ^= true;
        dlnaController.setLoop(isCycleSingle);
        if (isCycleSingle) {
            UmengEventUtil.onEventWithParams(context, "U6_cycle1", getEventParams());
            ToastUtil.showShortToast(context,
                    NetworkUtil.isMobileNetwork(context) && !isCacheSource ? "正在使用流量循环播放哦" : "已开启单集循环");
        } else {
            UmengEventUtil.onEventWithParams(context, "U6_cycle2", getEventParams());
            ToastUtil.showShortToast(context, "已关闭单集循环");
        }
    }

    private void toggleVolumeBar() {
        // Each tap flips the vertical volume bar's visibility and restarts the auto-hide while
        // playing.
        UmengEventUtil.onEvent(context, "U6_sound");
        if (!isVoiceHidden) {
            bottomController.verticalSeekBar.setVisibility(View.VISIBLE);
        } else {
            bottomController.verticalSeekBar.setVisibility(View.INVISIBLE);
        }
        isVoiceHidden ^= true;
        removeControllerHide();
        if (isPlaying) {
            delayHideController();
        }
    }

    @Override
    public void getSecretCallBack(String secret) {
        // An empty secret is never stored.
        if (!TextUtils.isEmpty(secret)) {
            cachedSecret = secret;
            TokenManager.getInstance(context).saveSecret(secret);
        }
    }

    @Override
    public void sendPlayLogCallBack() {
        LogUtil.LogI(TAG, "sendPlayLogCallBack");
        onPlayLogSent();
    }

    @Override
    public void logErrorCallback(int errorCode, String errorMessage) {
        // Auth errors 401001 and 401002 drop the stored secret and request a new one keyed by the
        // device UTDID.
        if (401001 == errorCode || 401002 == errorCode) { // 授权失败或过期
            TokenManager.getInstance(context).clearSecret();
            statsPresenter.getLogSecret(UMUtils.getUTDID(context));
        }
    }

    @Override
    public void checkPlayResCallBack(PlayResInfo info) {
        if (info != null) {
            if (!info.valid) {
                showNoPlayDataToast();
                hideLoadingLayout();
                return;
            }
            if (VipManager.getInstance().isPayContent(info.paid)) {
                chargeType = CHARGE_TYPE_PAY;
                showChargeView();
                return;
            }
            if (VipManager.getInstance().isExpiredContent(info.paid)) {
                chargeType = CHARGE_TYPE_EXPIRED;
                showChargeView();
                return;
            }
            hideChargeView();
            startPlayback();
        }
    }

    @Override
    public void checkPlayResErrorCallBack(Throwable error) {
        // When the check fails, only the local VIP state decides.
        if (!VipManager.getInstance().isVip()) {
            chargeType = CHARGE_TYPE_OFFLINE;
            showChargeView();
            return;
        }
        hideChargeView();
        startPlayback();
    }

    private void playEpisode(int position) {
        // recordPlayProgress runs before the index and ids change, so the record belongs to the
        // episode being left; setEpisodeName then picks the vid and id and requests playback.
        isSwitchEpisodeState = true;
        isCacheSource = false;
        removeControllerHide();
        stopProgressUpdate();
        showLoadingLayout(); // 加载动画出现
        recordPlayProgress();
        if (episodeList != null) {
            episodeIndex = position;
            applyEpisodeInfo(episodeList.get(position));
            setEpisodeName(languageIndex, episodeIndex);
            if (episodeListAdapter != null) {
                episodeListAdapter.setSelectedPosition(episodeIndex);
            }
        }
    }

    private void playCacheEpisode(int position) {
        // The new entry's ids are applied before recordPlayProgress; with episodeList null that
        // call only updates the limit accounting.
        isSwitchEpisodeState = true;
        removeControllerHide();
        stopProgressUpdate();
        if (cacheEpisodes != null) {
            cacheEpisodeIndex = position;
            GreenDownLoad cacheInfo = cacheEpisodes.get(cacheEpisodeIndex);
            applyCacheEpisode(cacheInfo);
            isCacheSource = true;
            playLocalFile(cacheInfo.getMSavePath());
            recordPlayProgress();
        }
    }

    // 剧集列表请求回调
    @Override
    public void getEpisodeDataCallBack(List<EpisodeEntity> entities) {
        // With a pending download the list is only stored. Otherwise entry 0 is applied, which
        // copies its language and season id, then selectSeasonIndex(0) moves episodeIndex to the
        // dramaId, cast or record episode, and setEpisodeName requests playback. An empty list
        // ends with the no-data toast.
        isEpisodeLoading = false;
        if (isDramaFlag) {
            // Drama lists are reduced to collectIds before anything reads them.
            entities = filterByPlayList(entities);
        }
        episodeList = entities;
        if (isDownloadPending) {
            if (entities != null && !entities.isEmpty()) {
                showEpisodeCachePopup();
            }
            isDownloadPending = false;
            return;
        }
        if (entities != null && entities.size() != 0) {
            markSelectedEpisode(entities);
            applyEpisodeInfo(entities.get(0));
            selectSeasonIndex(0);
            setEpisodeName(languageIndex, episodeIndex);
            if (episodeIndex != 0) {
                applyEpisodeInfo(entities.get(episodeIndex));
            }
            if (episodeListAdapter != null) {
                // Finished downloads are marked before setData so the adapter shows them.
                markCachedEpisodes(entities);
                episodeListAdapter.setData(entities, isNotVip);
                episodeListAdapter.setSelectedPosition(episodeIndex);
                postScrollEpisode(episodeIndex);
            }
            return;
        }
        showNoPlayDataToast();
        hideLoadingLayout();
    }

    // 请求失败时缓存列表进入的直接渲染本地缓存
    @Override
    public void getEpisodeDataErrorCallBack(Throwable e) {
        // A cache entry with a failed request falls back to the cache list, and isEpisodeLoading
        // true then makes playLocalFile skip the server check. Without cache rows the screen
        // closes.
        if (!isLanguageSwitched && viewSourceType == 3) {
            if (cacheEpisodes == null) {
                ToastUtil.showShortToast(context, getResources().getString(R.string.VIDEO_HAS_BEEN_DELETE));
                finish();
            } else {
                isEpisodeLoading = true;
                isOfflineLocked = !isLogin();
                initCacheEpisodeList(cacheEpisodes);
            }
        } else {
            showNoPlayDataToast();
            hideLoadingLayout();
        }
    }

    // 按节目单顺序筛选剧集
    private List<EpisodeEntity> filterByPlayList(List<EpisodeEntity> datas) {
        // Order follows collectIds, ids not in datas are dropped, and an id listed twice adds the
        // episode twice. Example: ids [7, 3] with episodes 3 and 7 gives [7, 3].
        List<EpisodeEntity> list = new ArrayList<>();
        if (datas != null && !datas.isEmpty() && collectIds != null && !collectIds.isEmpty()) {
            for (Integer collectId : collectIds) {
                for (EpisodeEntity episode : datas) {
                    int tempEpisodeId = episode.getLang() == 1 ? episode.getId() : episode.getEnId();
                    if (collectId.intValue() == tempEpisodeId) {
                        list.add(episode);
                        break;
                    }
                }
            }
        }
        return list;
    }

    // 确定语言及当前集
    private void selectSeasonIndex(int position) {
        // Sets languageIndex by which season id of the entry matches, then moves episodeIndex:
        // dramaId first, then the cast episode on the first reconnection in the same season, then
        // the last-watched episode from records (not for packages). For the cache source the cache
        // entry's id is used. No match leaves both unchanged.
        if (seasonId == episodeList.get(position).getEnSeasonId()) {
            languageIndex = 2;
            if (viewSourceType != 3) {
                if (dramaId != 0) {
                    selectEpisodeById(dramaId);
                    return;
                }
                if (NetworkUtil.isNetworkConnected(context) && dlnaController.isConnected && !isDlnaReconnected) {
                    isDlnaReconnected = true;
                    if (seasonId == dlnaController.seasonId) {
                        selectEpisodeById(dlnaController.episodeId);
                        return;
                    }
                }
                if (!isPlayByVidFlag) {
                    selectEpisodeById(getRecordEpisodeId(episodeList.get(position).getIpId(), seasonId));
                }
            } else {
                GreenDownLoad cacheInfo = cacheEpisodes.get(cacheEpisodeIndex);
                if (cacheInfo == null) {
                    return;
                }
                selectEpisodeById(cacheInfo.getEpisodeId());
            }
        } else if (seasonId == episodeList.get(position).getSeasonId()) {
            languageIndex = 1;
            if (viewSourceType != 3) {
                if (dramaId != 0) {
                    selectEpisodeById(dramaId);
                    return;
                }
                if (NetworkUtil.isNetworkConnected(context) && dlnaController.isConnected && !isDlnaReconnected) {
                    isDlnaReconnected = true;
                    if (seasonId == dlnaController.seasonId) {
                        selectEpisodeById(dlnaController.episodeId);
                        return;
                    }
                }
                if (!isPlayByVidFlag) {
                    selectEpisodeById(getRecordEpisodeId(episodeList.get(position).getIpId(), seasonId));
                }
            } else {
                GreenDownLoad cacheInfo = cacheEpisodes.get(cacheEpisodeIndex);
                if (cacheInfo == null) {
                    return;
                }
                selectEpisodeById(cacheInfo.getEpisodeId());
            }
        }
    }

    // 根据中文或英文设置剧集名称并请求播放
    private void setEpisodeName(int languageIndex, int position) {
        // The parameter shadows the field: when one version's vid is empty the field is forced to
        // the other version; otherwise the parameter decides. Then title and collect state update,
        // a connected cast takes over, and locally the pending token error, pay and expiry checks
        // run before requestPlay.
        if (TextUtils.isEmpty(episodeList.get(position).getEnVid())
                || TextUtils.isEmpty(episodeList.get(position).getVid())) {
            if (TextUtils.isEmpty(episodeList.get(position).getEnVid())) { // 无英文版
                this.languageIndex = 1;
                applyChineseEpisode();
            } else if (TextUtils.isEmpty(episodeList.get(position).getVid())) { // 无中文版
                this.languageIndex = 2;
                applyEnglishEpisode();
            }
        } else {
            if (languageIndex == 1) {
                applyChineseEpisode();
            } else {
                applyEnglishEpisode();
            }
        }
        topController.videoName.setText(videoTitle);
        refreshCollectState();
        if (checkDlnaPlay()) {
            return;
        }
        if (episodeId == 0) {
            showNoPlayDataToast();
            hideLoadingLayout();
            return;
        }
        if (isForbidShowing()) {
            cancelForbidMode();
        }
        // A token expiry deferred by refreshHandler during playback is handled here, at the next
        // episode.
        if (isTokenRefreshPending) {
            isTokenRefreshPending = false;
            refreshVipState();
            dismissNetDialog();
            handleError(errorCode, errorMessage);
        }
        if (isNeedPay()) {
            chargeType = CHARGE_TYPE_PAY;
            showChargeView();
            return;
        }
        if (isVipExpired()) {
            chargeType = CHARGE_TYPE_EXPIRED;
            showChargeView();
            return;
        }
        hideChargeView();
        requestPlay();
    }

    // 投屏中则投屏播放
    private boolean checkDlnaPlay() {
        // Cast path when online and connected: the same pay checks, then either re-sync to the
        // episode already casting or start casting the current one, passing the language only for
        // switched package or drama lists. Returns true whenever the cast path handled the
        // episode.
        if (NetworkUtil.isNetworkConnected(context) && dlnaController.isConnected) {
            if (isNeedPay()) {
                chargeType = CHARGE_TYPE_PAY;
                showChargeView();
                return true;
            }
            if (isVipExpired()) {
                chargeType = CHARGE_TYPE_EXPIRED;
                showChargeView();
                return true;
            }
            hideChargeView();
            if (dlnaLayout.getVisibility() == View.GONE) {
                dlnaLayout.setVisibility(View.VISIBLE);
            }
            if (episodeId == dlnaController.episodeId) {
                // 重连同步
                stopLoadingTimeout();
                hideNoNetLayout();
                startRecordTimer();
                playStartTime = dlnaController.playStartTime;
                playPresenter.getPlayAuth(getUserToken(), episodeId, 1);
            } else if (isLanguageSwitched && (isPlayByVidFlag || isDramaFlag)) {
                dlnaController.startCast(episodeList, episodeIndex, languageIndex);
            } else {
                dlnaController.startCast(episodeList, episodeIndex);
            }
            return true;
        }
        return false;
    }

    // 优先播放已缓存完成的本地文件，否则请求播放凭证
    private void requestPlay() {
        // Finished downloads (status 3) play from disk; otherwise network is required and a play
        // auth is requested. On mobile data a prompt may follow.
        GreenDownLoad info = findDownloadByVid(currentVid);
        if (info != null && info.getMStatus() == 3) {
            isCacheSource = true;
            playLocalFile(info.getMSavePath());
        } else {
            isCacheSource = false;
            if (!NetworkUtil.isNetworkConnected(context)) {
                showNoNetLayout();
                return;
            }
            playPresenter.getPlayAuth(getUserToken(), episodeId, 1);
            // Without accepted mobile playback the play auth is still fetched. onPrepared then shows the
            // toast and waits.
            if (NetworkUtil.isMobileNetwork(context) && needMobileTip()) {
                return;
            }
            if (isOnMobileNetwork) {
                show4GDialog();
            }
        }
    }

    private void refreshCollectState() {
        // Resets to not collected, then asks the server when logged in and online; the button
        // changes in checkCollectCallBack.
        isCollected = false;
        if (NetworkUtil.isNetworkConnected(context) && isLogin()) {
            collectPresenter.checkCollectState(getUserToken(), 5, episodeId);
        } else {
            updateCollectBtn();
        }
    }

    // 中文剧集信息
    private void applyChineseEpisode() {
        // Title example: ipName Ip, seasonName S2, sortby 5, title T gives "IpS2 5T", or "Ip 5T"
        // when nameDisable is 1; video type 2 gives "Ip S2 - T".
        EpisodeEntity entity = episodeList.get(episodeIndex);
        currentVid = entity.getVid();
        episodeId = entity.getId();
        seasonId = entity.getSeasonId();
        seasonName = entity.getSeasonName();
        videoSize = entity.getSize() == null ? 0 : entity.getSize().getFd();
        int disable = entity.getNameDisable();
        if (entity.getVideoType() == 2) {
            videoTitle = entity.getIpName() + " " + seasonName + " - " + entity.getTitle();
        } else {
            videoTitle = entity.getIpName() + (disable == 1 ? "" : seasonName) + " "
                    + entity.getSortby() + entity.getTitle();
        }
    }

    // 英文剧集信息
    private void applyEnglishEpisode() {
        // English counterpart of applyChineseEpisode; it also refreshes ipName.
        EpisodeEntity entity = episodeList.get(episodeIndex);
        currentVid = entity.getEnVid();
        episodeId = entity.getEnId();
        ipName = entity.getIpName();
        seasonId = entity.getEnSeasonId();
        seasonName = entity.getEnSeasonName();
        videoSize = entity.getSize() == null ? 0 : entity.getSize().getFd();
        int disable = entity.getNameDisable();
        if (entity.getVideoType() == 2) {
            videoTitle = entity.getIpName() + " " + seasonName + " - " + entity.getEnTitle();
        } else {
            videoTitle = entity.getIpName() + (disable == 1 ? "" : seasonName) + " "
                    + entity.getSortby() + entity.getEnTitle();
        }
    }

    @Deprecated
    private void selectByVid(String vid) {
        if (!TextUtils.isEmpty(vid)) {
            for (int i = 0; i < episodeList.size(); i++) {
                if (languageIndex == 1) {
                    if (vid.equals(episodeList.get(i).getVid())) {
                        episodeIndex = i;
                        return;
                    }
                } else if (vid.equals(episodeList.get(i).getEnVid())) {
                    episodeIndex = i;
                    return;
                }
            }
        }
    }

    // 按点播id选中当前集
    private void selectEpisodeById(int targetEpisodeId) {
        // Each entry's own lang decides whether its Chinese or English id is compared; no match
        // leaves episodeIndex unchanged.
        for (int i = 0; i < episodeList.size(); i++) {
            if (episodeList.get(i).getLang() == 1) {
                if (targetEpisodeId == episodeList.get(i).getId()) {
                    episodeIndex = i;
                    return;
                }
            } else if (targetEpisodeId == episodeList.get(i).getEnId()) {
                episodeIndex = i;
                return;
            }
        }
    }

    // 保存观看时长及播放记录
    private void recordPlayProgress() {
        // Watch-time accounting. With a limit active, the 40000 and 80000 types save fixed values
        // once playCount reaches 40, and other types add the seconds counted since the last save. With
        // no limit active, the running total in creditsSeconds is saved instead.
        if (PlayTimeManager.getInstance(context).isLimitEnabled()) {
            if (PlayTimeManager.getInstance(context).getLimitType() == 40000L) {
                if (playCount == 40L) {
                    PlayTimeManager.getInstance(context).saveLimitDuration(40000L);
                }
            } else if (PlayTimeManager.getInstance(context).getLimitType() == 80000L) {
                if (playCount >= 40L) {
                    if (isMaxCountReset) {
                        PlayTimeManager.getInstance(context).saveLimitDuration(80000L);
                    } else {
                        PlayTimeManager.getInstance(context).saveLimitDuration(40000L);
                    }
                }
            } else if (playCount != 0L) {
                // Example: limitDuration 590000 and 15 ticks store 605000 and reset playCount, so
                // a limit type of 600000 blocks at the next prepare.
                PlayTimeManager.getInstance(context).saveLimitDuration(limitDuration + playCount * 1000L);
                limitDuration += playCount * 1000L;
                playCount = 0L;
            }
        } else if (getPlayTimeLimit() != -1L && playDurationSeconds != 0L) {
            saveWatchedDuration(getUserId(), creditsSeconds + playDurationSeconds * 1000L);
        }
        // Record part: skipped for locked content or without an online list. Logged in and online,
        // the single-entry list is uploaded and saved locally with the boolean false; offline or
        // logged out, only the local save happens.
        lastPlayTimeMillis = DateUtils.getServerVerifyTimeMillis();
        if (episodeList != null && episodeList.size() != 0) {
            if (VipManager.getInstance().isLockedContent(episodeList.get(episodeIndex).getPaid())) {
                return;
            }
            if (!TextUtils.isEmpty(userToken) && NetworkUtil.isNetworkConnected(context)) {
                if (episodeList != null && episodeList.size() != 0) {
                    PlayRecordEntity entity = new PlayRecordEntity();
                    entity.setIpId(ipId);
                    entity.setDmId(episodeId);
                    entity.setVdId(seasonId);
                    entity.setVid(currentVid);
                    entity.setVdName(seasonName);
                    entity.setVdCvUrl(coverUrl);
                    entity.setDuration(playDurationSeconds * 1000L);
                    entity.setPlayTime(String.valueOf(lastPlayTimeMillis));
                    entity.setPointTime(aliyunPlayer.getCurrentPosition());
                    entity.setPlayId(String.valueOf(playStartTime));
                    entity.setPlayStart(playStartTime);
                    entity.setLang(languageIndex);
                    entity.setIpName(ipName);
                    entity.setHeadImg(headImg);
                    if (playRecordList == null) {
                        playRecordList = new ArrayList<>();
                        playRecordList.add(entity);
                    } else {
                        playRecordList.clear();
                        playRecordList.add(entity);
                    }
                    savePlayRecord(new GreenPlayRecord(null, ipId, seasonId, currentVid, seasonName, coverUrl,
                            episodeId, playDurationSeconds * 1000L, getUserId(), false,
                            String.valueOf(lastPlayTimeMillis),
                            DateUtils.longToString(lastPlayTimeMillis, "yyyy-MM-dd"),
                            languageIndex, playStartTime, String.valueOf(playStartTime), headImg, ipName, 0));
                    playPresenter.sendPlayRecord(getUserToken(), playRecordList);
                }
            } else { // 离线或未登录只保存本地记录
                savePlayRecord(new GreenPlayRecord(null, ipId, seasonId, currentVid, seasonName, coverUrl,
                        episodeId, playDurationSeconds * 1000L, getUserId(), false,
                        String.valueOf(lastPlayTimeMillis),
                        DateUtils.longToString(lastPlayTimeMillis, "yyyy-MM-dd"),
                        languageIndex, playStartTime, String.valueOf(playStartTime), headImg, ipName, 0));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxInfoEvent(WxInfoEvent event) {
        if (!isWxLoginPending) {
            return;
        }
        isWxLoginPending = false;
        LoginManager.getInstance(this).onWxInfo(event);
    }

    @Override
    public void getPlayAuthCallBack(PlayAuthEntity entity) {
        if (entity == null) {
            showNoPlayDataToast();
            hideLoadingLayout();
            return;
        }
        cloudType = entity.getCloudType();
        if (dlnaController.isConnected) {
            return;
        }
        // 已缓存完成的优先播放本地文件
        GreenDownLoad info = findDownloadByVid(currentVid);
        if (info != null && info.getMStatus() == 3) {
            isCacheSource = true;
            playLocalFile(info.getMSavePath());
            return;
        }
        if (cloudType == 1 && !TextUtils.isEmpty(entity.getPlayAuth())) {
            preparePlayAuth(entity);
        } else if (cloudType == 2 && !TextUtils.isEmpty(entity.getPlayUrl())) {
            isCacheSource = false;
            playLocalFile(entity.getPlayUrl());
        } else {
            showNoPlayDataToast();
            hideLoadingLayout();
        }
    }

    private void showNoPlayDataToast() {
        ToastUtil.showShortToast(context, getString(R.string.play_video_not_play_data));
    }

    @Override
    public void sendPlayRecordCallBack(MsgInfo msgInfo, List<PlayRecordEntity> list) {
        // On success the first entry is saved again with the boolean argument true instead of the
        // false written before upload.
        if (msgInfo == null) {
            return;
        }
        if (msgInfo.msg.equals("success")) {
            PlayRecordEntity entity = list.get(0);
            savePlayRecord(new GreenPlayRecord(null, entity.getIpId(), entity.getVdId(), entity.getVid(),
                    entity.getVdName(), entity.getVdCvUrl(), entity.getDmId(), entity.getDuration(), getUserId(),
                    true, entity.getPlayTime(), DateUtils.longToString(Long.parseLong(entity.getPlayTime()), "yyyy-MM-dd"),
                    entity.getLang(), entity.getPlayStart(), entity.getPlayId(), entity.getHeadImg(),
                    entity.getIpName(), 0));
        }
    }

    // ip剧集列表加载
    @Override
    public void getVideoListByIpCallBack(List<EpisodeEntity> list) {
        // dramaId -1 or 0 means no requested episode; then the last-watched season from records
        // picks the start entry, its language and cover. The same apply, select and setEpisodeName
        // sequence as the season list follows.
        if (list == null || list.size() < 1) {
            showNoPlayDataToast();
            hideLoadingLayout();
            return;
        }
        episodeList = list;
        markSelectedEpisode(list);
        int defaultIndex = 0;
        EpisodeEntity info = list.get(0);
        if (viewSourceType == 1 && dramaId != -1 && dramaId != 0) {
            selectEpisodeById(dramaId);
            defaultIndex = episodeIndex;
        } else {
            seasonId = getRecordSeasonId(info.getIpId(), languageIndex);
            if (seasonId != -1) {
                for (int i = 0; i < list.size(); i++) {
                    if (seasonId == list.get(i).getSeasonId() || seasonId == list.get(i).getEnSeasonId()) {
                        languageIndex = list.get(i).getLang();
                        coverUrl = languageIndex == 1 ? list.get(i).getSeasonCoverUrl()
                                : list.get(i).getEnSeasonCoverUrl();
                        defaultIndex = i;
                        break;
                    }
                }
            }
        }
        applyEpisodeInfo(list.get(defaultIndex));
        selectSeasonIndex(defaultIndex);
        setEpisodeName(languageIndex, episodeIndex);
        if (defaultIndex != episodeIndex) {
            applyEpisodeInfo(list.get(episodeIndex));
        }
        if (episodeListAdapter != null) {
            markCachedEpisodes(list);
            episodeListAdapter.setData(list, isNotVip);
            episodeListAdapter.setSelectedPosition(episodeIndex);
            postScrollEpisode(episodeIndex);
        }
        recordPlayProgress();
    }

    private void markCachedEpisodes(List<EpisodeEntity> datas) {
        for (EpisodeEntity episode : datas) {
            if (isCacheFinished(episode.getLang() == 1 ? episode.getVid() : episode.getEnVid())) {
                episode.hasCacheFinish(true);
            }
        }
    }

    // 缓存剧集信息
    private void applyCacheEpisode(GreenDownLoad cacheInfo) {
        // The collect icon is reset to not collected with no server query.
        currentVid = cacheInfo.getVid();
        episodeId = cacheInfo.getEpisodeId();
        languageIndex = cacheInfo.getLang();
        ipId = cacheInfo.getIpId();
        ipName = cacheInfo.getIpName();
        seasonId = cacheInfo.getSeasonId();
        coverUrl = cacheInfo.getSeasonCoverUrl();
        episodeTitle = cacheInfo.getEpisodeTitle();
        seasonName = cacheInfo.getSeasonName();
        buildCacheTitle(cacheInfo);
        topController.videoName.setText(videoTitle);
        if (isServiceBound) {
            updateListenService("正在播放：" + ipName, episodeTitle);
        }
        isCollected = false;
        updateCollectBtn();
    }

    // 在线剧集信息
    private void applyEpisodeInfo(EpisodeEntity info) {
        // Copies ip, season, cover and title fields but not episodeId or currentVid;
        // setEpisodeName sets those through applyChineseEpisode or applyEnglishEpisode.
        languageIndex = info.getLang();
        ipName = info.getIpName();
        ipId = info.getIpId();
        headImg = info.getHeadImg();
        if (info.getLang() == 1) {
            seasonId = info.getSeasonId();
            coverUrl = info.getSeasonCoverUrl();
            episodeTitle = info.getTitle();
        } else {
            seasonId = info.getEnSeasonId();
            coverUrl = info.getEnSeasonCoverUrl();
            episodeTitle = info.getEnTitle();
        }
        if (isServiceBound) {
            updateListenService("正在播放：" + ipName, episodeTitle);
        }
        if (!isSortByVisible) {
            dlnaController.setPlayInfo(collectIds, pageId, pkgId, ipId, seasonId, seasonName, coverUrl,
                    viewSourceType, viewSource, isCycleSingle);
        }
    }

    // 切换语言后保持当前集
    private void markSelectedEpisode(List<EpisodeEntity> entities) {
        // After a language switch, puts episodeId into dramaId when the reloaded list contains it,
        // so selectSeasonIndex selects the same episode.
        if (isLanguageSwitched && episodeId != 0) {
            for (int i = 0; i < entities.size(); i++) {
                EpisodeEntity entity = entities.get(i);
                if (languageIndex == 1) {
                    if (entity.getId() == episodeId) {
                        dramaId = episodeId;
                        return;
                    }
                } else if (entity.getEnId() == episodeId) {
                    dramaId = episodeId;
                    return;
                }
            }
        }
    }

    // 是否听故事中
    private boolean isListenMode() {
        return playListenView.getVisibility() == View.VISIBLE;
    }

    // 听故事且开启后台播放
    private boolean isListenBackground() {
        return isListenMode() && PlayModeManager.getInstance(context).isBackgroundPlayEnabled();
    }

    // 退出听故事
    private void exitListenMode() {
        playListenView.setVisibility(View.GONE);
        if (listenAnimator != null) {
            listenAnimator.stop();
        }
    }

    private void onListenExitClick() {
        UmengEventUtil.onEventWithParams(context, "U6_back_video ", getEventParams());
        delayExitListen();
    }

    private void setListenControlsVisible(boolean visible) {
        // Listen exit controls show only in small screen; outside listen mode this does nothing.
        if (isListenMode()) {
            if (visible) {
                playListenController.playListenBottomView.setVisibility(View.VISIBLE);
                playListenController.playListenExitBtn.setVisibility(View.VISIBLE);
            } else {
                playListenController.playListenBottomView.setVisibility(View.INVISIBLE);
                playListenController.playListenExitBtn.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void showSettingCheck() {
        // Settings from the forbid screen are behind the arithmetic check; success opens the
        // timing picker after 600 ms.
        UmengEventUtil.onEvent(context, "U6_set");
        arithmeticCheckDialog = ArithmeticCheckFrameDialog.getInstance(this, settingUnlockListener);
        arithmeticCheckDialog.show(getFragmentManager(), "ArithmeticCheckFrameDialog");
    }

    private void openPlaySetting() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/activity/setting")
                .withInt("scrollType", 1)
                .navigation(this, REQUEST_CODE_SETTING);
    }

    // 显示禁播界面
    private void showForbidView() {
        // The animator is built on first show and restarted on later shows.
        playForbidView.setVisibility(View.VISIBLE);
        if (forbidAnimator == null) {
            forbidAnimator = new FrameAnimator(context, playForbidController.playForbidBg,
                    R.array.play_forbid_anim_array, 42, true);
        } else {
            forbidAnimator.start();
        }
    }

    private void hideForbidView() {
        if (forbidAnimator != null) {
            forbidAnimator.stop();
        }
        playForbidView.setVisibility(View.GONE);
    }

    private boolean isForbidShowing() {
        return playForbidView.getVisibility() == View.VISIBLE;
    }

    private void showTimingDialog() {
        // Picking a time lifts the forbid screen and resets playCount before the usual zero check
        // between onPrepared and checkPlayLimit.
        PlayTimingFrameDialog.getInstance(this, 1, true, 10, new PlayTimingFrameDialog.OnDialogListener() {
            @Override
            public void onTimePicked(boolean disableStartService, int timeLimit) {
                LogUtil.LogI(TAG, "可以播放了...");
                cancelForbidMode();
                playCount = 0L;
                if (playDurationSeconds == 0L) {
                    onPrepared();
                } else {
                    checkPlayLimit();
                }
            }
        }).show(getFragmentManager(), "timingFrameDialog");
    }

    // 计费界面
    private void showChargeView() {
        // Clears the cast and lock overlays, fills the tip by chargeType, shows the VIP image only
        // to logged-out users when configured, and stops (not pauses) a Started player, so playing
        // again needs a new prepare.
        if (dlnaLayout.getVisibility() == View.VISIBLE) {
            dlnaLayout.setVisibility(View.GONE);
        }
        if (isScreenLocked) {
            if (isListenMode()) {
                exitListenMode();
            } else {
                hideUnlockBtn();
            }
            isScreenLocked = false;
        }
        playChargeView.setVisibility(View.VISIBLE);
        topController.tvBtn.setBackgroundResource(R.drawable.play_top_tv_btn_disable_img);
        if (chargeType == CHARGE_TYPE_PAY) {
            UmengEventUtil.onEvent(context, "U6_pay_show");
            playChargeController.showPayTip();
        } else if (chargeType == CHARGE_TYPE_EXPIRED) {
            UmengEventUtil.onEvent(context, "U6_expired_show");
            playChargeController.showExpiredTip();
        } else {
            playChargeController.showOfflineTip();
        }
        if (!isLogin() && PlayChargeConfig.getInstance(AppContextHolder.getContext()).isLoginVipImgShow()) {
            playChargeController.loginVipImg.setVisibility(View.VISIBLE);
            playChargeController.loginVipImg.setCommonImg(AppContextHolder.getContext(),
                    PlayChargeConfig.getInstance(AppContextHolder.getContext()).getLoginVipImgUrl(),
                    loginVipWidth, loginVipHeight);
        } else {
            playChargeController.loginVipImg.setVisibility(View.INVISIBLE);
        }
        playChargeController.loginBtn.setVisibility(!isLogin() ? View.VISIBLE : View.GONE);
        hideLoadingLayout();
        stopProgressUpdate();
        stopRecordTimer();
        setFullScreen(false);
        removeControllerHide();
        if (aliyunPlayer != null && aliyunPlayer.getPlayerState() == IAliyunVodPlayer.PlayerState.Started) {
            aliyunPlayer.stop();
        }
        setPausedState();
    }

    private boolean isChargeShowing() {
        return playChargeView.getVisibility() == View.VISIBLE;
    }

    private void hideChargeView() {
        playChargeView.setVisibility(View.GONE);
        topController.tvBtn.setBackgroundResource(R.drawable.play_top_tv_btn_img);
    }

    private void onChargeClick() {
        // 10010 is the request code onActivityResult treats as the pay screen returning.
        if (!NetworkUtil.isNetworkConnected(context)) {
            ToastUtil.showShortToast(context, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (chargeType != CHARGE_TYPE_OFFLINE) {
            if (chargeType == CHARGE_TYPE_PAY) {
                UmengEventUtil.onEvent(context, "U6_pay_click");
            } else if (chargeType == CHARGE_TYPE_EXPIRED) {
                UmengEventUtil.onEvent(context, "U6_expired_click");
            }
        }
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/activity/pay").navigation(this, 10010);
    }

    @Override
    public void getDramaInfoCallBack(DramaInfoEntity entity) {
        shareDrama(entity);
    }

    @Override
    public void getSpanIpListCallBack(List<EpisodeEntity> list) {
        if (list == null || list.size() < 1) {
            showNoPlayDataToast();
            hideLoadingLayout();
            return;
        }
        episodeList = list;
        int defaultIndex = 0;
        EpisodeEntity info = list.get(0);
        if (viewSourceType == 1 && dramaId != -1) {
            selectEpisodeById(dramaId);
            info = list.get(episodeIndex);
            defaultIndex = episodeIndex;
        }
        applyEpisodeInfo(info);
        selectSeasonIndex(defaultIndex);
        setEpisodeName(languageIndex, episodeIndex);
        if (defaultIndex != episodeIndex) {
            applyEpisodeInfo(list.get(episodeIndex));
        }
        if (episodeListAdapter != null) {
            markCachedEpisodes(list);
            episodeListAdapter.setData(list, isNotVip);
            episodeListAdapter.setSelectedPosition(episodeIndex);
            postScrollEpisode(episodeIndex);
        }
        recordPlayProgress();
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    public void addCollectCallBack(MsgInfo msgInfo) { // 收藏成功
        isCollected = true;
        updateCollectBtn();
        if (AppSettings.getInstance(context).isFirstCollectTip()) {
            AppSettings.getInstance(context).setFirstCollectTip(false);
            CollectTipFrameDialog.getInstance(this, 1, new CollectTipFrameDialog.OnDialogListener() {
                @Override
                public void onConfirm() {
                    continuePlay();
                    UmengEventUtil.onEventWithParams(context, "U6_collect_ok", getEventParams());
                }
            }).show(getFragmentManager(), "CollectTipFrameDialog");
            tempPausePlayer();
        } else {
            ToastUtil.showShortToast(context, "已收藏该集");
        }
    }

    @Override
    public void checkCollectCallBack(CollectResult result) {
        isCollected = result != null && result.collection;
        updateCollectBtn();
    }

    @Override
    public void cancelCollectCallBack(MsgInfo msgInfo) { // 取消收藏
        isCollected = false;
        updateCollectBtn();
        ToastUtil.showShortToast(context, "已取消收藏");
    }

    @Override
    public void getIpContentCallBack(IpContentEntity ipTypeInfo) { // 获取下一季
        nextSeason = null;
        if (ipTypeInfo != null) {
            List<IpContentEntity.VideoTypes> list = ipTypeInfo.getVideoTypes();
            if (list != null && !list.isEmpty()) {
                outer:
                for (IpContentEntity.VideoTypes entity : list) {
                    if (1 != entity.getVideoType() && 2 != entity.getVideoType() && 5 != entity.getVideoType()) {
                        continue;
                    }
                    List<IpContentEntity.VideoTypes.AppVideoVOS> datas = entity.getAppVideoVOS();
                    if (datas != null && !datas.isEmpty()) {
                        for (int i = 0; i < datas.size(); i++) {
                            if (seasonId == datas.get(i).getId() && i != datas.size() - 1) {
                                LogUtil.LogI(TAG, "找到了下一季...");
                                nextSeason = datas.get(i + 1);
                                break outer;
                            }
                        }
                    }
                }
            }
        }
        showSeasonEndView();
    }

    // 隐藏播放结束页面
    private void hideEndView() {
        if (playVideoEndView.getVisibility() == View.VISIBLE) {
            playVideoEndView.setVisibility(View.GONE);
        }
    }

    // 显示本季播放结束页面
    private void showSeasonEndView() {
        // Drops any lock first; not shown while the no-net layout is visible. The button says next
        // season or replay from nextSeason.
        if (isScreenLocked) {
            if (isListenMode()) {
                exitListenMode();
            } else {
                hideUnlockBtn();
            }
            isScreenLocked = false;
        }
        if (noNetLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        UmengEventUtil.onEventWithParams(context, "U6_over", getEventParams());
        playVideoEndView.setVisibility(View.VISIBLE);
        playEndController.showSeasonEnd(nextSeason != null);
    }

    // 显示重播页面
    private void showReplayEndView() {
        if (isScreenLocked) {
            if (isListenMode()) {
                exitListenMode();
            } else {
                hideUnlockBtn();
            }
            isScreenLocked = false;
        }
        if (noNetLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        UmengEventUtil.onEventWithParams(context, "U6_over", getEventParams());
        playVideoEndView.setVisibility(View.VISIBLE);
        playEndController.showReplay();
    }

    // 结束页面的下一季/重播点击
    private void onPlayNextClick() {
        // Without a next season the list restarts at episode 0; with one, a new player opens for
        // it and this one finishes. The cache list restarts at entry 0.
        if (episodeList != null) {
            if (!NetworkUtil.isNetworkConnected(context)) {
                showNetErrorTip(false);
                return;
            }
            hideEndView();
            hideNoNetLayout();
            if (nextSeason == null) {
                playEpisode(0);
                UmengEventUtil.onEventWithParams(context, "U6_over_next", getEventParams());
                scrollEpisodeTo(episodeIndex);
            } else {
                UmengEventUtil.onEventWithParams(context, "U6_over_play_again", getEventParams());
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/activity/player")
                        .withInt("seasonId", nextSeason.getId())
                        .withString("seasonName", nextSeason.getName())
                        .withString("coverUrl", nextSeason.getCoverUrl())
                        .withString("pageId", pageId)
                        .withInt("viewSourceType", 1)
                        .withString("viewSource", viewSource)
                        .withBoolean("isSwitchEpisodeState", true)
                        .navigation();
                finish();
            }
            return;
        }
        if (cacheEpisodes != null) {
            hideEndView();
            hideNoNetLayout();
            hideChargeView();
            playCacheEpisode(0);
            UmengEventUtil.onEventWithParams(context, "U6_over_next", getEventParams());
            episodeCacheListAdapter.setSelectedPosition(cacheEpisodeIndex);
            scrollEpisodeTo(cacheEpisodeIndex);
        }
    }

    @Override
    public void getPlayRecordCallBack(List<PlayRecordEntity> list) { // 云端记录列表
        // 更新本地播放记录
        if (list == null || list.size() == 0) {
            return;
        }
        // Saves cloud records locally from last to first, each with the boolean true.
        for (int i = list.size() - 1; i >= 0; i--) {
            PlayRecordEntity entity = list.get(i);
            GreenPlayRecord record = new GreenPlayRecord(null, entity.getIpId(),
                    entity.getVdId(), entity.getVid(), entity.getVdName(), entity.getVdCvUrl(),
                    entity.getDmId(), entity.getDuration(), getUserId(), true,
                    entity.getPlayTime(), DateUtils.longToString(Long.parseLong(entity.getPlayTime()), "yyyy-MM-dd"),
                    entity.getLang(), entity.getPlayStart(), entity.getPlayId(),
                    entity.getHeadImg(), entity.getIpName(), 0);
            savePlayRecord(record);
        }
    }

    private HashMap<String, String> getShareParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("ip_id", String.valueOf(ipId));
        map.put("season_id", String.valueOf(seasonId));
        map.put("video_id", String.valueOf(episodeId));
        return map;
    }

    private HashMap<String, String> getEventParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("ip_id", String.valueOf(ipId));
        map.put("season_id", String.valueOf(seasonId));
        map.put("video_id", String.valueOf(episodeId));
        map.put("upper_page", pageId);
        return map;
    }

    @Override
    public void errorCallback(final int code, String errorMessage) {
        super.errorCallback(code, errorMessage);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleErrorCode(code);
            }
        });
    }

    private void handleErrorCode(int code) {
        // 102001 closes the player; 201001 and 201002 show the pay and expired views.
        if (102001 == code) {
            finish();
        } else if (201001 == code) {
            chargeType = CHARGE_TYPE_PAY;
            showChargeView();
        } else if (201002 == code) {
            chargeType = CHARGE_TYPE_EXPIRED;
            showChargeView();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed while locked in full screen; in full screen it only leaves full
        // screen; otherwise it sends the exit log and finishes, then still passes the key to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isScreenLocked && isFullScreen) {
                return true;
            }
            if (isFullScreen) {
                isFullScreen = false;
                setFullScreen(false);
                if (NetworkUtil.isNetworkConnected(context)) {
                    delayHideController();
                }
                return true;
            }
            sendExitLog();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void sendExitLog() {
        reportPlayLog(buildPlayLogList(playLogHelper.buildExitLog(playDurationSeconds * 1000L), true));
    }

    /**
     * 分享
     */
    public void showSharePopup() {
        // shareMedia null marks that no platform was chosen; the dismiss resumes only then, since
        // a chosen platform resumes from umShareListener.
        if (!NetworkUtil.isNetworkConnected(this)) {
            showNetErrorTip(false);
            return;
        }
        trackShareEvent("U6_share");
        shareMedia = null;
        tempPausePlayer();
        sharePopup = new ShareEpisodePopupWindow(this, "分享本集动画至",
                new SharePlatformWidget.OnSharePlatformListener() {
                    @Override
                    public void onShareAction(SHARE_MEDIA media) {
                        shareMedia = media;
                        if (episodeId == 0) {
                            return;
                        }
                        playPresenter.getDramaInfo(episodeId);
                    }
                });
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hideAlphaBg();
                if (shareMedia == null) {
                    continuePlay();
                }
            }
        });
        showAlphaBg();
        sharePopup.show(playRootLayout);
    }

    private void shareDrama(DramaInfoEntity entity) {
        // The link is the share base URL with the episode id and server time. Titles follow the
        // video type; an empty description falls back to a default string, and Sina gets a fixed
        // template. With no platform the link is copied instead.
        String trackId = "";
        String url = DefaultAvatars.SHARE_VIDEO_URL + entity.getId() + "&shareTime="
                + DateUtils.getServerVerifyTimeMillis();
        if (shareMedia != null) {
            String title = "";
            String desc = "";
            String cover = null;
            try {
                if (episodeList != null) {
                    EpisodeEntity info = episodeList.get(episodeIndex);
                    cover = info.getCoverUrl();
                    String episodeName;
                    if (info.getLang() == 1) {
                        episodeName = info.getTitle();
                    } else {
                        episodeName = info.getEnTitle();
                    }
                    if (info.getVideoType() == 2) {
                        title = ipName + " | " + episodeName;
                        desc = entity.getIpDescp();
                    } else {
                        title = ipName + " 第" + info.getSortby() + "集 " + episodeName;
                        desc = entity.getDescp();
                    }
                } else if (viewSourceType == 3 && cacheEpisodes != null) {
                    GreenDownLoad info = cacheEpisodes.get(cacheEpisodeIndex);
                    cover = info.getEpisodeCoverUrl();
                    String episodeName = info.getEpisodeTitle();
                    if (info.getVideoType() == 2) {
                        title = ipName + " | " + episodeName;
                        desc = entity.getIpDescp();
                    } else {
                        title = ipName + " 第" + info.getSortby() + "集 " + episodeName;
                        desc = entity.getDescp();
                    }
                } else {
                    cover = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            UMWeb umWeb = new UMWeb(url);
            umWeb.setTitle(title);
            umWeb.setThumb(ShareHelper.buildUmImage(context, cover));
            if (shareMedia == SHARE_MEDIA.SINA) {
                desc = "我和孩子正在用@彩虹动画 App看 " + ipName + " - " + title + "，快来一起看看吧！#彩虹动画启蒙动画#";
            }
            umWeb.setDescription(TextUtils.isEmpty(desc) ? getString(R.string.share_video_default_desc_text) : desc);
            new ShareHelper().doShare(this, shareMedia, umWeb, umShareListener);
            switch (shareMedia) {
                case WEIXIN:
                    trackId = "U6_share_wechat";
                    break;
                case WEIXIN_CIRCLE:
                    trackId = "U6_share_friends";
                    break;
                case QQ:
                    trackId = "U6_share_qq";
                    break;
                case QZONE:
                    trackId = "U6_share_space";
                    break;
                case SINA:
                    trackId = "U6_share_weibo";
                    break;
                default:
                    break;
            }
        } else {
            trackId = "U6_share_copy";
            ShareHelper.copyToClipboard(context, url);
        }
        trackShareEvent(trackId);
        if (sharePopup.isShowing()) {
            sharePopup.dismiss();
        }
    }

    private void trackShareEvent(String behaviorId) {
        if (TextUtils.isEmpty(behaviorId)) {
            return;
        }
        UmengEventUtil.onEventWithParams(context, behaviorId, getShareParams());
    }

    // 上报播放日志，无密钥时先获取密钥
    private void reportPlayLog(List<GreenPlayLogEntity> list) {
        // Without network the batch is not sent; without a secret only a new secret is requested.
        if (list == null) {
            return;
        }
        cachedSecret = TokenManager.getInstance(context).getSecret();
        if (NetworkUtil.isNetworkConnected(context)) {
            if (TextUtils.isEmpty(cachedSecret)) {
                statsPresenter.getLogSecret(UMUtils.getUTDID(context));
            } else {
                statsPresenter.sendPlayLog(cachedSecret, PlayLogHelper.getInstance(context).toJson(list));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The share SDK receives every result. 10010 is the pay screen: it clears the offline lock
        // for logged-in users, lets a cast take over, then re-checks charge and VIP.
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.LogI(TAG, "requestCode: " + requestCode);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10010) { // 支付返回
            if (isLogin() && isOfflineLocked) {
                isOfflineLocked = false;
            }
            if (checkDlnaPlay()) {
                return;
            }
            recheckCharge();
            refreshVipState();
        } else if (requestCode == REQUEST_CODE_SETTING && resultCode == RESULT_OK && data != null) {
            messageHandler.sendEmptyMessageDelayed(STATE_SHARPNESS, 200L);
        }
    }

    @Override
    public void refreshTokenExpired(int errorCode, String errorMessage) {
        // Stores the error for refreshHandler and posts once; repeats while one is pending only
        // replace the stored error.
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        LogUtil.LogI("refreshTokenExpired", "errorCode: " + errorCode);
        if (refreshHandler.hasMessages(MSG_TOKEN_EXPIRED)) {
            return;
        }
        refreshHandler.sendEmptyMessage(MSG_TOKEN_EXPIRED);
    }

    private void handleError(int errorCode, String errorMessage) {
        // 102005 is shown as error text; other codes toast and open login.
        if (102005 == errorCode) {
            showErrorText(errorMessage);
        } else {
            ToastUtil.showLongToast(context, errorMessage);
            showLoginDialog();
        }
    }

    // token过期后刷新会员及计费状态
    @Override
    protected void onTokenExpired() {
        // After a token expiry the VIP state may have changed, so pay and expiry are checked
        // again; with neither, playback pauses.
        refreshVipState();
        dismissNetDialog();
        if (isForbidShowing()) {
            cancelForbidMode();
        }
        if (isNeedPay()) {
            chargeType = CHARGE_TYPE_PAY;
            showChargeView();
            return;
        }
        if (isVipExpired()) {
            chargeType = CHARGE_TYPE_EXPIRED;
            showChargeView();
            return;
        }
        tempPausePlayer();
    }

    @Override
    protected void showLoginDialog() {
        showLoginTypeDialog();
    }

    private void hideUnlockBtn() {
    }

    @Override
    public void checkAudioCollectCallBack(AudioCollectResult result) {
    }

    @Override
    public void getLogConfigCallBack(LogConfigEntity entity) {
    }

    @Override
    public void checkUpdateCallBack(UpdateEntity entity) {
    }

    @Override
    public void getCollectListCallBack(List<CollectEntity> list) {
    }

    @Override
    public void b(AliyunDownloadMediaInfo task) {
    }

    @Override
    public void b(AliyunDownloadMediaInfo task, int progress) {
    }

    @Override
    public void getAudioCollectListCallBack(List<AudioCollectEntity> list) {
    }

    @Override
    public void onRequestFinished() {
    }

    @Override
    public void getDlnaUrlCallBack(DlnaEntity entity) {
    }

    @Override
    public void getIpDataCallBack(List<IpEntity> list) {
    }

    @Override
    public void getScreeningDataCallBack(ScreeningEntity entity) {
    }

    @Override
    public void onStopped() {
    }

    @Override
    public void sendCacheRecordCallBack(MsgInfo msgInfo) {
    }

    /**
     * Binds the charge overlay; the charge button's corner radius is half its height, giving round
     * ends.
     */
    class PlayChargeController {
        @BindView(R.id.charge_btn)
        TextView chargeBtn;
        @BindView(R.id.charge_title)
        TextView chargeTitle;
        @BindView(R.id.login_btn)
        TextView loginBtn;
        @BindView(R.id.login_vip_img)
        ImageLoadView loginVipImg;

        @OnClick(2131296396)
        public void chargeBtn() {
            onChargeClick();
        }

        @OnClick(2131296668)
        public void loginBtn() {
            showLoginTypeDialog();
        }

        PlayChargeController(View view) {
            ButterKnife.bind(this, view);
            ((RelativeLayout.LayoutParams) chargeTitle.getLayoutParams()).topMargin =
                    resolutionUtil.px2dp2pxHeight(223.2F);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) chargeBtn.getLayoutParams();
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(109.44F);
            layoutParams.width = resolutionUtil.px2dp2pxWidth(345.6F);
            layoutParams.height = resolutionUtil.px2dp2pxHeight(97.92F);
            ((GradientDrawable) chargeBtn.getBackground()).setCornerRadius((float) (layoutParams.height / 2.0));
            RelativeLayout.LayoutParams vipImgParams = (RelativeLayout.LayoutParams) loginVipImg.getLayoutParams();
            vipImgParams.topMargin = resolutionUtil.px2dp2pxHeight(83.52F);
            vipImgParams.rightMargin = -resolutionUtil.px2dp2pxWidth(20.16F);
            loginVipWidth = resolutionUtil.px2dp2pxWidth(172.8F);
            loginVipHeight = resolutionUtil.px2dp2pxHeight(50.88F);
            vipImgParams.width = loginVipWidth;
            vipImgParams.height = loginVipHeight;
            RelativeLayout.LayoutParams loginBtnParams = (RelativeLayout.LayoutParams) loginBtn.getLayoutParams();
            loginBtnParams.width = resolutionUtil.px2dp2pxWidth(345.6F);
            loginBtnParams.height = resolutionUtil.px2dp2pxHeight(97.92F);
            loginBtnParams.topMargin = resolutionUtil.px2dp2pxHeight(15.0F);
            chargeTitle.setTextSize(resolutionUtil.px2sp2px(43.2F));
            chargeBtn.setTextSize(resolutionUtil.px2sp2px(43.2F));
            loginBtn.setTextSize(resolutionUtil.px2sp2px(34.56F));
        }

        public void showPayTip() {
            chargeTitle.setText("您正在观看付费内容，开通会员可继续播放！");
            chargeBtn.setText(getString(R.string.vip_open_btn_title));
        }

        public void showExpiredTip() {
            chargeTitle.setText("您的会员已过期，续费可继续播放！");
            chargeBtn.setText(getString(R.string.vip_renew_btn_title));
        }

        public void showOfflineTip() {
            // The offline tip button says renew for anyone who was VIP before and open otherwise.
            chargeTitle.setText("当前内容仅限会员离线播放！");
            if (!VipManager.getInstance().isNeverVip()) {
                chargeBtn.setText(getString(R.string.vip_renew_btn_title));
            } else {
                chargeBtn.setText(getString(R.string.vip_open_btn_title));
            }
        }
    }

    /**
     * Binds the forbid overlay; its button opens the settings check and then the timing picker.
     */
    public class PlayForbidController {
        @BindView(R.id.play_forbid_bg)
        ImageView playForbidBg;
        @BindView(R.id.play_forbid_tip_text)
        TextView playForbidTipText;
        @BindView(R.id.play_forbid_to_setting)
        TextView playForbidToSetting;

        @OnClick(2131296797)
        void toSetting() {
            showSettingCheck();
        }

        PlayForbidController(View view) {
            ButterKnife.bind(this, view);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) playForbidBg.getLayoutParams();
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(60.0F);
            layoutParams.width = resolutionUtil.px2dp2pxWidth(480.0F);
            layoutParams.height = resolutionUtil.px2dp2pxHeight(384.0F);
            RelativeLayout.LayoutParams settingParams =
                    (RelativeLayout.LayoutParams) playForbidToSetting.getLayoutParams();
            settingParams.width = resolutionUtil.px2dp2pxWidth(330.0F);
            settingParams.height = resolutionUtil.px2dp2pxHeight(86.4F);
            settingParams.topMargin = resolutionUtil.px2dp2pxHeight(43.2F);
            playForbidTipText.setTextSize(resolutionUtil.px2sp2px(43.2F));
            playForbidToSetting.setTextSize(resolutionUtil.px2sp2px(43.2F));
            playForbidToSetting.setText("再次定时播放");
        }
    }

    /**
     * Binds the listen overlay; its exit button goes through the 600 ms exit path.
     */
    public class PlayListenController {
        @BindView(R.id.play_listen_background_desc)
        TextView playListenBackgroundDesc;
        @BindView(R.id.play_listen_background_switch)
        Switch playListenBackgroundSwitch;
        @BindView(R.id.play_listen_background_title)
        TextView playListenBackgroundTitle;
        @BindView(R.id.play_listen_bottom_view)
        RelativeLayout playListenBottomView;
        @BindView(R.id.play_listen_exit_btn)
        TextView playListenExitBtn;
        @BindView(R.id.play_listen_title)
        TextView playListenTitle;
        @BindView(R.id.proguard_eyes_bg)
        ImageView proguardEyesBg;

        @OnClick(2131296806)
        void listenExit() {
            onListenExitClick();
        }

        PlayListenController(View view) {
            ButterKnife.bind(this, view);
            playListenTitle.setTextSize(resolutionUtil.px2sp2px(43.2F));
            playListenExitBtn.setTextSize(resolutionUtil.px2sp2px(37.44F));
            playListenBackgroundTitle.setTextSize(resolutionUtil.px2sp2px(43.2F));
            playListenBackgroundDesc.setTextSize(resolutionUtil.px2sp2px(31.68F));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) proguardEyesBg.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidth(501.12F);
            layoutParams.height = resolutionUtil.px2dp2pxHeight(360.0F);
            ((RelativeLayout.LayoutParams) playListenBackgroundTitle.getLayoutParams()).leftMargin =
                    resolutionUtil.px2dp2pxWidth(180.0F);
            ((RelativeLayout.LayoutParams) playListenBackgroundSwitch.getLayoutParams()).rightMargin =
                    resolutionUtil.px2dp2pxWidth(180.0F);
        }
    }

    /**
     * Binds the end overlay; its one button calls onPlayNextClick for both next season and replay.
     */
    public class PlayEndController {
        @BindView(R.id.play_btn_view)
        LinearLayout playBtnView;
        @BindView(R.id.play_end_tip_text)
        TextView playEndTipText;
        @BindView(R.id.play_next_btn)
        ImageView playNextBtn;
        @BindView(R.id.play_next_text)
        TextView playNextText;
        @BindView(R.id.play_video_end_view)
        FrameLayout playVideoEndView;

        @OnClick(2131296786)
        void playNext() {
            onPlayNextClick();
        }

        public PlayEndController(View view) {
            ButterKnife.bind(this, view);
            ((LinearLayout.LayoutParams) playEndTipText.getLayoutParams()).topMargin =
                    resolutionUtil.px2dp2pxHeight(14.4F);
            playEndTipText.setTextSize(resolutionUtil.px2sp2px(43.0F));
            ((LinearLayout.LayoutParams) playBtnView.getLayoutParams()).topMargin =
                    resolutionUtil.px2dp2pxHeight(36.0F);
            playNextText.setTextSize(resolutionUtil.px2sp2px(34.5F));
            playNextText.setAlpha(0.7F);
        }

        public void showReplay() {
            playEndTipText.setText(getString(R.string.play_video_end_tip_text));
            playNextText.setText(getString(R.string.play_video_replay_btn_text));
            playNextBtn.setImageDrawable(getResources().getDrawable(R.drawable.play_video_replay_btn));
        }

        public void showSeasonEnd(boolean hasNextSeason) {
            playEndTipText.setText(getString(R.string.play_season_end_tip_text));
            if (hasNextSeason) {
                playNextText.setText(getString(R.string.play_season_next_btn_text));
                playNextBtn.setImageDrawable(getResources().getDrawable(R.drawable.play_video_next_btn));
            } else {
                playNextText.setText(getString(R.string.play_season_replay_btn_text));
                playNextBtn.setImageDrawable(getResources().getDrawable(R.drawable.play_video_replay_btn));
            }
        }
    }

    /**
     * Wraps the episode list stub after inflation.
     */
    public class EpisodeControllerDynamicView {
        @BindView(R.id.episode_list)
        RecyclerView episodeList;
        @BindView(R.id.play_right_episode_view)
        RelativeLayout playRightEpisodeView;

        public EpisodeControllerDynamicView(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Bottom bar with the play button, progress bar and volume toggle; the seek thumb is resized
     * in code.
     */
    public class BottomControllerDynamicView {
        @BindView(R.id.play_btn)
        ImageView playBtn;
        @BindView(R.id.seek_bar)
        SeekBar seekBar;
        @BindView(R.id.seek_bar_time)
        TextView seekBarTime;
        @BindView(R.id.vertical_seek_bar)
        SeekBar verticalSeekBar;
        @BindView(R.id.voice_btn)
        ImageView voiceBtn;

        @OnClick(2131296785)
        void playPause() {
            togglePlayPause();
        }

        @OnClick(2131297149)
        void clickVoiceBtn() {
            toggleVolumeBar();
        }

        public BottomControllerDynamicView(View view) {
            ButterKnife.bind(this, view);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) playBtn.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidth(72.0F);
            layoutParams.height = resolutionUtil.px2dp2pxWidth(72.0F);
            ((GradientDrawable) seekBar.getThumb())
                    .setSize(resolutionUtil.px2dp2pxWidth(57.6F), resolutionUtil.px2dp2pxWidth(57.6F));
            LinearLayout.LayoutParams voiceParams = (LinearLayout.LayoutParams) voiceBtn.getLayoutParams();
            voiceParams.width = resolutionUtil.px2dp2pxWidth(90.0F);
            voiceParams.height = resolutionUtil.px2dp2pxWidth(93.0F);
            seekBarTime.setTextSize(resolutionUtilAlias.px2sp2px(31.68F));
        }
    }

    /**
     * Top bar with back, menu, cast and collect. It also sizes quitDlnaBtn and dlnaTvImg, which
     * the activity's own ButterKnife.bind set before this constructor runs.
     */
    public class TopControllerDynamicView {
        @BindView(R.id.back_btn)
        ImageView backBtn;
        @BindView(R.id.collect_btn)
        ImageView collectBtn;
        @BindView(R.id.menu_btn)
        ImageView menuBtn;
        @BindView(R.id.tv_btn)
        ImageView tvBtn;
        @BindView(R.id.video_name)
        TextView videoName;

        @OnClick(2131296338)
        void back() {
            onBackClick();
        }

        @OnClick(2131296702)
        void menu() {
            showMoreSetPopup();
        }

        @OnClick(2131297112)
        void screenCast() {
            showCastDlna();
        }

        @OnClick(2131296418)
        void collect() {
            toggleCollect();
        }

        public TopControllerDynamicView(View view) {
            ButterKnife.bind(this, view);
            RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
            backParams.width = backParams.height = resolutionUtil.px2dp2pxWidth(86.4F);
            RelativeLayout.LayoutParams menuParams = (RelativeLayout.LayoutParams) menuBtn.getLayoutParams();
            menuParams.width = resolutionUtil.px2dp2pxWidth(77.76F);
            menuParams.height = resolutionUtil.px2dp2pxWidth(77.76F);
            RelativeLayout.LayoutParams collectParams = (RelativeLayout.LayoutParams) collectBtn.getLayoutParams();
            collectParams.width = resolutionUtil.px2dp2pxWidth(77.76F);
            collectParams.height = resolutionUtil.px2dp2pxWidth(77.76F);
            collectParams.rightMargin = resolutionUtil.px2dp2pxWidth(74.88F);
            RelativeLayout.LayoutParams tvParams = (RelativeLayout.LayoutParams) tvBtn.getLayoutParams();
            tvParams.width = resolutionUtil.px2dp2pxWidth(77.76F);
            tvParams.height = resolutionUtil.px2dp2pxWidth(77.76F);
            tvParams.rightMargin = resolutionUtil.px2dp2pxWidth(63.36F);
            LinearLayout.LayoutParams quitDlnaParams = (LinearLayout.LayoutParams) quitDlnaBtn.getLayoutParams();
            quitDlnaParams.width = resolutionUtil.px2dp2pxWidth(401.0F);
            quitDlnaParams.height = resolutionUtil.px2dp2pxWidth(190.0F);
            quitDlnaParams.topMargin = resolutionUtil.px2dp2pxHeight(120.0F);
            LinearLayout.LayoutParams dlnaImgParams = (LinearLayout.LayoutParams) dlnaTvImg.getLayoutParams();
            dlnaImgParams.width = resolutionUtil.px2dp2pxWidth(755.0F);
            dlnaImgParams.height = resolutionUtil.px2dp2pxWidth(401.0F);
            LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) videoName.getLayoutParams();
            nameParams.leftMargin = resolutionUtil.px2dp2pxWidth(11.52F);
            nameParams.rightMargin = resolutionUtil.px2dp2pxWidth(34.5F);
        }
    }

    /**
     * Keeps the bar and mute icon in step with the volume keys; its setProgress is not from the
     * user, so volumeSeekBarListener writes nothing back.
     */
    private class VolumeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.media.VOLUME_CHANGED_ACTION")) {
                int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                bottomController.verticalSeekBar.setProgress(currentVolume);
                if (currentVolume == 0) {
                    bottomController.voiceBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_no_voice);
                } else {
                    bottomController.voiceBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_voice_normal);
                }
            }
        }
    }
}
