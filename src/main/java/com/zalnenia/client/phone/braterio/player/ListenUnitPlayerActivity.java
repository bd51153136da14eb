/*
 * Runs a full-screen listening player over one list of episodes. Route parameters are injected and
 * playback of the passed id starts at once. The episode list is then taken from the intent or
 * fetched through BrateRioPresenter, depending on viewSourceType. ListenUnitPlayerView reports
 * player events to playerListener and ListenUnitPlayerControllerView reports taps to
 * controllerListener. Both move currentIndex, which the previous/next paths check against
 * episodeEntityList, the unlock flags and the play-mode preference. When the page goes to the
 * background without finishing, it starts and binds a service whose binder drives a notification,
 * and a broadcast receiver turns that notification's PREV/PLAY/NEXT actions back into the same
 * navigation methods.
 */
package com.zalnenia.client.phone.braterio.player;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.TreeLrcAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.services.ListenUnitPlayerBgService;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.BrateRioDataManager;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.utils.sp.FourGPrefs;
import com.zalnenia.client.phone.utils.sp.ListenUnitTimingSpHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.CenterLayoutManager;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.ListenUnitPlayerControllerView;
import com.zalnenia.client.phone.widget.play.ListenUnitPlayerView;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;
import com.zalnenia.client.phone.widget.popup.ListenUnitPlayerListPopupWindow;
import com.zalnenia.client.phone.widget.popup.ListenUnitPlayerTimingTypePopupWindow;
import com.zalnenia.library.bean.active.ReceiveSvipEntity;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.braterio.DramaListBean;
import com.zalnenia.library.bean.braterio.GrowTreeListenEpisodeEntity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.client.phone.parent.playertool.Check4GUtil;
import com.zalnenia.library.bean.braterio.BrateRioAllVideoListenEntity;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.ParentTreeMenuStateEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendListenEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.TodayRecommendVideoEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.braterio.view.BrateRioCallback;
import app.listener.braterio.BrateRioPresenter;

/**
 * 唤醒成长树
 * 沉浸式播放器
 */
@Route(path = "/activity/braterio/player/listen_unit_player")
public class ListenUnitPlayerActivity extends BaseActivity implements BrateRioCallback {

    private static final String TAG = "ListenUnitPlayerActivity";

    /**
     * Handler message codes. MSG_POST_RECORD posts a play record two seconds after playback
     * starts. MSG_UPDATE_NOTIFY fills the notification one second after the page goes to the
     * background.
     */
    public static final int MSG_POST_RECORD = 0x03;
    public static final int MSG_UPDATE_NOTIFY = 0x04;

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    @BindView(R.id.root_top_layout)
    RelativeLayout rootTopLayout;

    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.playRoundView)
    RelativeRoundLayout playRoundView;
    @BindView(R.id.player_view)
    ListenUnitPlayerView videoPlayerView;
    @BindView(R.id.player_cover)
    ImageLoadView playCover;
    @BindView(R.id.tvPhase)
    TypefaceTextView tvPhase;
    /**
     * Square size of the cover and video frame. It is set in initView and reused by
     * loadCoverImage, so it is zero until initView has run.
     */
    private int coverWidth;
    private int coverHeight;

    @BindView(R.id.lineaCenterContainer)
    LinearLayout lineaCenterContainer;
    @BindView(R.id.linea_right)
    LinearLayout lineaRight;
    @BindView(R.id.tvVideoName)
    TypefaceTextView tvVideoName;
    @BindView(R.id.tvIpName)
    TypefaceTextView tvIpName;
    @BindView(R.id.noSubtitleHint)
    TextView tvSubtitleFailHint;

    @BindView(R.id.play_controller)
    ListenUnitPlayerControllerView playController;

    @BindView(R.id.frame_lrcView)
    FrameLayout frameLrcView;

    @BindView(R.id.album_lrcView)
    RecyclerView albumLrcView;

    @BindView(R.id.play_alpha_bg_view)
    ImageView playAlphaBgView;

    /**
     * Filled by ARouter.inject in onCreate from the intent extra named in each annotation. Int
     * fields keep 0 when their extra is missing.
     */
    @Autowired(name = "stageId")
    int stageId;
    @Autowired(name = "curPhaseNo")
    int phaseNo;
    @Autowired(name = "ipId")
    int ipId;
    @Autowired(name = "id")
    int videoDramaId;
    @Autowired(name = "viewSourceType")
    int viewSourceType;
    @Autowired(name = "isReview")
    boolean isReview = false;
    /**
     * Supplied by callers with viewSourceType 16. When it is null or empty, initData fetches the
     * list instead, and onTodayListenLoaded or onAllVideoListenLoaded replace it.
     */
    @Autowired
    List<GrowTreeListenEpisodeEntity> episodeEntityList;
    /**
     * Not read by this page. It is passed back unchanged, with totalCoin, when
     * navigateToRecommendPlay opens the recommend page.
     */
    @Autowired(name = "list")
    List<TodayRecommendV2Entity.StationVOListDTO> mRecommendList;
    @Autowired(name = "totalCoin")
    int totalCoin;
    /**
     * Only forwarded to the all-episodes page in navigateToAllPlay.
     */
    @Autowired
    List<DramaListBean> brateRioAllVideoListData;

    /**
     * Sent with every listen-task report in postPlayAction and forwarded to the all-episodes page.
     */
    @Autowired(name = "growTreeScn")
    String growTreeScn;

    /**
     * Created in onCreate after injection. Its answers come back through the BrateRioCallback
     * methods further down.
     */
    private BrateRioPresenter presenter;

    private CommonAlertFrameDialog dialog4G;
    private CommonAlertFrameDialog errorDialog;
    //选集选单

    private ListenUnitPlayerListPopupWindow listPopupWindow;
    //定时关闭选择弹窗
    private ListenUnitPlayerTimingTypePopupWindow timingPopupWindow;

    /**
     * isNeedShow4GDialog is rewritten from isOnStop on each show4GDialog call. isOnStop is true
     * from onStop until the next onResume, and show4GDialog bails out while it is set.
     */
    private boolean isNeedShow4GDialog;         // 4G dialog show after onStop
    private boolean isOnStop;                   // already exec onStop
    /**
     * Guards against stacking a second mobile-data prompt. It is cleared by the dialog buttons and
     * by on4GToWifi.
     */
    private boolean isShow4G;                   // 4G dialog is show
    /**
     * Set when playback is prepared on a mobile network, or when the network switches to 4G
     * without permission. It stays true until on4GToWifi clears it, and onPrepared only considers
     * the mobile-data prompt while it is true.
     */
    private boolean isPlayedOnline = false;     // 正在使用移动网络播放
    /**
     * Handed to setPlayConfig on every start. It is only ever reset to false here.
     */
    private boolean needReplay;

    /**
     * Position in episodeEntityList of the episode on screen. It stays -1 until findCurrentIndex
     * finds a match. The previous/next and list-popup paths change it first, then call
     * playCurrentEpisode.
     */
    private int currentIndex = -1; // 当前真实索引
    private boolean isPopupShowing = false;

    /**
     * isInBackground means onStop started the notification service and receiver, so onResume or
     * onDestroy must tear them down.
     */
    private boolean isInBackground = false;
    /**
     * isGoNextPage marks a deliberate jump to another page, which pauses playback instead of
     * moving it to the background.
     */
    private boolean isGoNextPage = false;
    /**
     * Holds the current entry's isUnlock() value. It is only written to the log.
     */
    private boolean isCurrentLocked = false;

    // 非全面屏顶部偏移
    private int topOffset;

    // 后台播放
    private ListenUnitPlayerBgService.PlayerBinder playerBinder;
    /**
     * Kept so stopPlayService stops the same service that startPlayService started.
     */
    private Intent serviceIntent;
    private ListenUnitPlayBgReceiver notifyReceiver;
    /**
     * Name shown in the notification. It is refreshed on each loadCurrentEpisode.
     */
    private String episodeName;

    // 成长树歌词
    private int lastProgress;
    /**
     * Subtitle highlight cursor. currentLrcRow is both the highlighted row and where the next scan
     * starts; lastProgress detects backward jumps.
     */
    private int currentLrcRow;
    private TreeLrcAdapter lrcAdapter;
    /**
     * This is the same list instance given to lrcAdapter, so highlight flags changed here show
     * after notifyItemChanged.
     */
    private List<SubtitleEntity> subtitles;

    // 当前季 id
    private int seasonId;

    // 视频播放详情(ipName, 所属季)
    private String ipName;
    private String ipHeadImg;
    private String seasonName;
    /**
     * Copied from the episode and sent in play records.
     */
    private int sortBy;
    String coverUrl;
    /**
     * Delayed messages reach the activity through MessageHandler, which drops them when its
     * reference yields null.
     */
    private final MessageHandler handler = new MessageHandler(this);

    private void onFinish() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(false);
        setContentView(R.layout.module_activity_listen_unit_player);
        // Views must be bound before injection and initView, because initView dereferences them
        // straight away.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Injection must come before initView and initData, which read stageId, phaseNo,
        // videoDramaId and viewSourceType.
        ARouter.getInstance().inject(this);

        // 非全面屏顶部高度
        topOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080.0F)) / 2;

        // topOffset above is half of what remains after subtracting the scaled 1080 design height.
        // For example, a 1200-pixel screen where 1080 scales to 1080 gives 60, added to the top
        // bar and the bottom controller.
        presenter = new BrateRioPresenter(this);
        // Writes play mode 2 on every page open. getPlayMode therefore starts at 2, the wrapping
        // mode, whatever was stored before.
        initAppSettings();

        saveLocalLog("---enter--" + TAG + "---phaseNo: " + phaseNo + "--stageId: " + stageId + "--viewSourceType: " + viewSourceType);
        saveLocalLog("---enter--" + TAG + "---ipId: " + ipId + "--id: " + videoDramaId + "--isReview: " + isReview);

        // initView must run first. It sizes the cover and attaches the player and controller
        // listeners before initData starts playback.
        initView();
        initData();

        requestPostNotificationsPermission();
    }

    private void initAppSettings() {
        PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).setAudioPlayMode(2);
    }

    /**
     * Starts the passed videoDramaId straight away when it is positive, then obtains the episode
     * list. Type 15 fetches recommendations, type 16 uses the passed list or fetches one. Any
     * other type only plays, so episodeEntityList stays null and previous/next return at once.
     */
    private void initData() {
        needReplay = false;
        saveLocalLog("进入页面 viewSourceType: " + viewSourceType);

        playController.initViewStyle(stageId);
        saveLocalLog("ipId: " + ipId + "," + ":id " + videoDramaId);
        // ok --> 直接使用传递的 id, 播放当前的视频
        if (videoDramaId > 0) {
            // Quality "1" from position 0. The list, index and titles arrive later, so the audio
            // can start before any metadata is on screen.
            playVideoOnline(String.valueOf(1), 0L);
        }

        if (viewSourceType == 15) {
            // 获取推荐的听单元列表
            requestListenData();
            // 获取唤醒成长树金币数量
            requestCoins(1);
        } else if (viewSourceType == 16) {
            // 获取唤醒成长树金币数量
            requestCoins(1);
            // 请求获取合辑集数
            if (episodeEntityList != null && episodeEntityList.size() > 0) {
                // ok --> 使用 episodeEntityList 获取当前索引
                saveLocalLog("---handlerBrateRioAllListData---local---");

                // 查找出传递过来的索引
                findCurrentIndex();

                // 播放视频
                loadCurrentEpisode();
            } else {
                // With no usable list passed in, onAllVideoListenLoaded later finds the index and
                // loads the metadata.
                saveLocalLog("---handlerBrateRioAllListData---onLine---");
                requestEpisodeList();
            }
        }
    }

    private void initView() {
        // 非全面屏 顶部高度
        ((RelativeLayout.LayoutParams) rootTopLayout.getLayoutParams()).topMargin = topOffset;
        rootTopLayout.setBackgroundColor(Color.parseColor(GrowthPlanUtil.getStageColor(stageId)));
        rootTopLayout.setBackgroundResource(GrowthPlanUtil.getTopBarBackground(stageId));

        // 返回键
        RelativeLayout.LayoutParams bakcBtnLP = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        // A square back button. Its top margin includes topOffset so it sits below the top offset
        // on screens that are not full-screen.
        bakcBtnLP.width = bakcBtnLP.height = resolution.px2dp2pxWidth(86.4f);
        bakcBtnLP.topMargin = resolution.px2dp2pxHeight(66.240005f) + topOffset;
        bakcBtnLP.leftMargin = resolution.px2dp2pxWidth(126.72f);

        // 视频框布局
        coverWidth = coverHeight = resolution.px2dp2pxWidth(432.00003f);
        ((RelativeLayout.LayoutParams) lineaCenterContainer.getLayoutParams()).bottomMargin = resolution.px2dp2pxHeight(129.6f);
        // The round frame, the player view and the cover all use coverWidth × coverHeight, so the
        // video lies exactly over the cover.
        LinearLayout.LayoutParams frameCenterParams = (LinearLayout.LayoutParams) playRoundView.getLayoutParams();
        frameCenterParams.width = coverWidth;
        frameCenterParams.height = coverHeight;
        playRoundView.setRoundLayoutRadius(34.56f);

        RelativeLayout.LayoutParams videoLayoutParams = (RelativeLayout.LayoutParams) videoPlayerView.getLayoutParams();
        videoLayoutParams.width = coverWidth;
        videoLayoutParams.height = coverHeight;

        RelativeLayout.LayoutParams coverLayoutParams = (RelativeLayout.LayoutParams) playCover.getLayoutParams();
        coverLayoutParams.width = coverWidth;
        coverLayoutParams.height = coverHeight;

        RelativeLayout.LayoutParams phaseNoParams = (RelativeLayout.LayoutParams) tvPhase.getLayoutParams();
        phaseNoParams.width = resolution.px2dp2pxWidth(86.4f);
        phaseNoParams.height = resolution.px2dp2pxWidth(86.4f);
        phaseNoParams.leftMargin = resolution.px2dp2pxWidth(34.56f);
        phaseNoParams.topMargin = resolution.px2dp2pxHeight(97.920006f);

        // Text and tint are set even though the badge is hidden two lines later, so showing it
        // needs only a visibility change.
        tvPhase.setText("P" + phaseNo);
        tvPhase.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.spot)),
                Color.parseColor(GrowthPlanUtil.getStageColor(stageId))));

        tvPhase.setVisibility(View.GONE);

        // 右边信息区
        LinearLayout.LayoutParams centerRightLp = (LinearLayout.LayoutParams) lineaRight.getLayoutParams();
        centerRightLp.width = resolution.px2dp2pxWidth(1016.64F);
        // This is (10 or 40) × 2 × 1.44 design pixels: 28.8 where IS_HW_PAD_BAH3_W59 is true,
        // 115.2 elsewhere.
        centerRightLp.leftMargin = resolution.px2dp2pxWidth((resolution.IS_HW_PAD_BAH3_W59() ? 10 : 40) * 2 * 1.44f);

        tvVideoName.setTextSize(resolution.px2sp2px(46.08f));

        LinearLayout.LayoutParams marginParamsB = (LinearLayout.LayoutParams) tvIpName.getLayoutParams();
        marginParamsB.topMargin = resolution.px2dp2pxHeight(23.04f);

        tvIpName.setTextSize(resolution.px2sp2px(34.56f));

        // 歌词区
        LinearLayout.LayoutParams lrcViewFrameParams = (LinearLayout.LayoutParams) frameLrcView.getLayoutParams();
        frameLrcView.setPadding(0, resolution.px2dp2pxHeight(14.400001f), 0, 0);
        lrcViewFrameParams.height = resolution.px2dp2pxHeight(411.84003f);

        FrameLayout.LayoutParams lrcViewListParams = (FrameLayout.LayoutParams) albumLrcView.getLayoutParams();
        lrcViewListParams.topMargin = resolution.px2dp2pxHeight(57.600002f);

        tvSubtitleFailHint.setTextSize(resolution.px2sp2px(46.08f));

        // 播放控制区
        RelativeLayout.LayoutParams playController2Params = (RelativeLayout.LayoutParams) playController.getLayoutParams();
        // The height includes topOffset, so the controller gets the same extra band at the bottom
        // that the top bar gets.
        playController2Params.height = topOffset + resolution.px2dp2pxHeight(227.52f);

        // Both bind methods return early when videoPlayerView is null.
        bindControllerListener();
        bindPlayerListener();
        // 加载封面图
        loadCoverImage("");
    }

    private void bindControllerListener() {
        if (videoPlayerView == null) {
            return;
        }
        playController.setOnListenUnitControllerListener(controllerListener);
    }

    /**
     * 改变图标的颜色
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        // DrawableCompat.wrap makes setTint work on older API levels. The returned wrapper, not
        // the argument, carries the tint.
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    /**
     * 绑定播放器事件监听
     */
    private void bindPlayerListener() {
        if (videoPlayerView == null) {
            return;
        }
        videoPlayerView.setOnPlayerStateListener(playerListener);
    }

    /**
     * Copies the entry at currentIndex into the fields used by play records, navigation and the
     * notification, then refreshes the title, cover and nav buttons. It does not start playback;
     * callers that need it follow with playVideoOnline.
     */
    private void loadCurrentEpisode() {
        if (isEpisodeIndexInvalid()) {
            return;
        }

        // isEpisodeIndexInvalid lets negative indexes through, so -1 (no match in
        // findCurrentIndex) is stopped here.
        if (currentIndex < 0) {
            return;
        }

        GrowTreeListenEpisodeEntity episodeEntity = episodeEntityList.get(currentIndex);
        isCurrentLocked = episodeEntity.isUnlock();
        saveLocalLog("---playInit---currentVideoIsLock: " + isCurrentLocked);

        // Overwrites videoDramaId and ipId, so the next setPlayConfigAndPlay plays this entry.
        videoDramaId = episodeEntity.getVideoDramaId();
        ipId = episodeEntity.getIpId();
        seasonId = episodeEntity.getSeasonId();
        coverUrl = TextUtil.renderString(episodeEntity.getListenCoverUrl());
        ipHeadImg = TextUtil.renderString(episodeEntity.getIpHeadImg());
        ipName = TextUtil.renderString(episodeEntity.getIpName());
        seasonName = TextUtil.renderString(episodeEntity.getSeasonName());
        sortBy = episodeEntity.getSortby();

        saveLocalLog("---playInit---id: " + videoDramaId + "--ipId: " + ipId + "--name: " + TextUtil.renderString(episodeEntity.getName()));

        // 加载封面图
        loadCoverImage(coverUrl);

        episodeName = TextUtil.renderString(episodeEntity.getName());
        tvVideoName.setText(episodeName);
        tvIpName.setText(TextUtil.renderString(episodeEntity.getIpName()));

        // 更新通知栏上显示的集名
        if (isInBackground) {
            // The notification exists only while the page is in the background. updatePlayNotify
            // also does nothing until playerBinder has been set.
            updatePlayNotify("正在播放：", episodeName);
            saveLocalLog("正在播放：-" + episodeName);
        }

        // 更新上一集/下一集按钮
        updateNavButtons();
    }

    private void loadCoverImage(String coverUrl) {
        playCover.setCommonImg(this, TextUtil.renderString(coverUrl), coverWidth, coverHeight);
    }

    /**
     * Quality is passed as a string. Callers use "1" normally and "3" after a switch to 4G with
     * permission.
     */
    private void playVideoOnline(String quality, long currentPlayPoint) {
        setPlayConfigAndPlay(quality, currentPlayPoint);
    }

    /**
     * 设置播放配置,并播放
     */
    private void setPlayConfigAndPlay(String quality, long currentPlayPoint) {
        // Configures the player for videoDramaId and ipId, starts online playback and seeks to
        // currentPlayPoint. on4GToWifi and onWifiTo4G pass the current position to continue where
        // playback was.
        videoPlayerView.setPlayConfig(videoDramaId, 2, 1, quality, needReplay);
        videoPlayerView.setIpId(String.valueOf(ipId));
        videoPlayerView.onPlayOnlineVideo("LD");
        videoPlayerView.seekTo(currentPlayPoint);
    }

    /**
     * The loading helpers below do nothing when the controller is null.
     */
    private void startLoadingAnimation() {
        if (playController == null) {
            return;
        }
        playController.startLoading();
    }

    private void stopLoadingAnimation() {
        if (playController == null) {
            return;
        }
        playController.loadViewStop();
    }

    /**
     * Mind the argument order: the controller takes secondary, total, current, then percent.
     */
    private void updateProgress(int currentProgress, int totalProgress, int secondProgress, int percent) {
        if (playController == null) {
            return;
        }
        playController.setSeekbarState(secondProgress, totalProgress, currentProgress, percent);
    }

    private long getCurrentPosition() {
        if (videoPlayerView == null) {
            return 0;
        }
        return videoPlayerView.getCurrentPosition();
    }

    /**
     * Rewinds the lyrics and player to 0 and shows the paused state. It is used just before
     * switching episodes so the old position does not carry over.
     */
    private void resetPlaybackProgress() {
        albumLrcView.scrollToPosition(0);
        videoPlayerView.smartSeekTo(0L);
        playController.pauseState();
    }

    private void pausePlayback() {
        videoPlayerView.onPauseMedia();
        playController.pauseState();
    }

    private void resetSeekBar() {
        if (playController == null) {
            return;
        }
        playController.setSeekbarState(0, 0, 0, 0);
    }

    private void resumePlayback() {
        videoPlayerView.onStartMedia();
        playController.startState();
    }

    /**
     * Releases the player instead of pausing it, so the next play tap must reload the episode.
     */
    private void stopPlaybackAndReset() {
        albumLrcView.scrollToPosition(0);
        videoPlayerView.onReleaseMedia();
        playController.setSeekbarState(0, 0, 0, 0);
        playController.pauseState();
        // This flag matches onPlayClick's needReplayByReset path, which reloads through
        // playCurrentEpisode instead of resuming a released player.
        playController.setCurrentVideoNeedReplayByReset(true);
    }

    /**
     * Pauses and rewinds without releasing. onToVideoClick uses it before leaving, and onResume
     * resumes through isGoNextPage.
     */
    private void resetBackPlayer() {
        saveLocalLog("---onResetBackPlayer----");
        if (videoPlayerView != null) {
            videoPlayerView.onPauseMedia();
            videoPlayerView.smartSeekTo(0L);
        }
        if (playController != null) {
            playController.pauseState();
        }
    }

    /**
     * The count-based timer is checked by onNumberTimingFinish each time an episode completes. The
     * time-based one below ends in onLimitTimingFinish.
     */
    private void startIndexTimingAction(int timingType, int indexCount) {
        saveLocalLog("---startIndexTimingAction---timingType: " + timingType + "--number: " + indexCount);
        playController.startIndexTimingAction(timingType, indexCount);
    }

    private void startTimeTimingAction(int timingType, int timingCount) {
        saveLocalLog("---startTimeTimingAction---timingType: " + timingType + "--minutes: " + timingCount);
        playController.startTimeTimingAction(timingType, timingCount);
    }

    private void stopTimingAction() {
        saveLocalLog("---closeTimingAction---");
        playController.stopTimingAction();
        // Timer type 0 is set on the controller. ListenUnitTimingSpHelper is then cleared, so the
        // saved timer does not outlive this page; onDestroy calls this method too.
        playController.setTimingType(0);
        // 清除保存的定时设置
        ListenUnitTimingSpHelper.getInstance(ZalneNiaApplication.getInstance()).clear();
    }

    /**
     * The popup is built once and reused. Its callbacks check isFinishing/isDestroyed because a
     * choice can arrive while the page is already closing.
     */
    private void showTimingPopup() {
        if (timingPopupWindow == null) {
            timingPopupWindow = new ListenUnitPlayerTimingTypePopupWindow(this);
            timingPopupWindow.setIPopupWindowListener(new ListenUnitPlayerTimingTypePopupWindow.IPopupWindowListener() {
                @Override
                public void closeTiming() {
                    if (!ListenUnitPlayerActivity.this.isFinishing() && !ListenUnitPlayerActivity.this.isDestroyed()) {
                        stopTimingAction();
                    }
                }

                @Override
                public void startIndexTiming(int timingType, int value) {
                    if (!ListenUnitPlayerActivity.this.isFinishing() && !ListenUnitPlayerActivity.this.isDestroyed()) {
                        startIndexTimingAction(timingType, value);
                    }
                }

                @Override
                public void startTimeTiming(int timingType, int value) {
                    if (!ListenUnitPlayerActivity.this.isFinishing() && !ListenUnitPlayerActivity.this.isDestroyed()) {
                        startTimeTimingAction(timingType, value);
                    }
                }
            });

            timingPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Removes the dim overlay that showTimingPopup turned on.
                    setPublicBackgroundNormal();
                }
            });
        }
        timingPopupWindow.show(rootLayout);
        setPublicBackgroundAlpha();
    }

    /**
     * Unlike the timing popup, this one is dropped on dismiss and rebuilt on each open, so setData
     * always gets the current list and index.
     */
    private void showEpisodeListPopup() {
        if (listPopupWindow == null) {
            listPopupWindow = new ListenUnitPlayerListPopupWindow(this);
            listPopupWindow.setOnClickPositionListener(new ListenUnitPlayerListPopupWindow.OnClickPositionListener() {
                @Override
                public void onClickPosition(int position) {
                    saveLocalLog("---position: " + position);
                    currentIndex = position;
                    // postPlayRecord runs before playCurrentEpisode overwrites videoDramaId and
                    // the other fields, so the record describes the episode being left.
                    postPlayRecord();
                    playCurrentEpisode();
                }
            });

            listPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Nulling the field makes the next open build a fresh popup.
                    isPopupShowing = false;
                    listPopupWindow = null;
                    setPublicBackgroundNormal();
                }
            });
        }

        listPopupWindow.show(rootLayout);
        listPopupWindow.setData(episodeEntityList, currentIndex);
        setPublicBackgroundAlpha();
        isPopupShowing = true;
    }

    /**
     * Loads metadata for currentIndex and restarts playback from 0 with quality "1". An index past
     * the end is rejected. A negative index skips the load but still plays the current
     * videoDramaId.
     */
    private void playCurrentEpisode() {
        saveLocalLog("---toPlayAction---currentPlayVideoIndex: " + currentIndex);
        if (isEpisodeIndexInvalid()) {
            return;
        }

        loadCurrentEpisode();
        saveLocalLog("---toPlayAction---currentVideoIsLock: " + isCurrentLocked);
        playVideoOnline(String.valueOf(1), 0L);
    }

    private void resetLockedVideo() {
        saveLocalLog("---toPlayAction---reset----");
        playController.pauseState();
        releaseVideoPlayer();
        scrollLrcToTop();
        resetSeekBar();
        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "当前视频未解锁");
    }

    private void playVideoAt(int videoIndex) {
        saveLocalLog("---ReversePlayAction---videoIndex: " + videoIndex);
        currentIndex = videoIndex;
        playCurrentEpisode();
    }

    private void scrollLrcToTop() {
        if (albumLrcView != null) {
            albumLrcView.scrollToPosition(0);
        }
    }

    /**
     * True for a null or empty list or an index past the end. Negative indexes pass this check,
     * and loadCurrentEpisode rejects them separately.
     */
    private boolean isEpisodeIndexInvalid() {
        return episodeEntityList == null || episodeEntityList.size() == 0 || currentIndex > episodeEntityList.size() - 1;
    }

    private void setPreviousButtonState(boolean enabled) {
        if (playController == null) {
            return;
        }
        playController.setPreviousState(enabled);
    }

    private void setNextButtonState(boolean enabled) {
        if (playController == null) {
            return;
        }
        playController.setNextState(enabled);
    }

    private void releaseVideoPlayer() {
        if (videoPlayerView != null) {
            videoPlayerView.onReleaseMedia();
        }
    }

    private void clearSubtitleDownload() {
        if (videoPlayerView != null) {
            videoPlayerView.clearSrtDownload();
        }
    }

    /**
     * No bounds check here; playNextEpisode has already decided that a next entry exists.
     */
    private void playNextVideo() {
        saveLocalLog("---nextPlayAction---");
        currentIndex++;
        playCurrentEpisode();
    }

    /**
     * No bounds check here; playPreviousEpisode has already ruled out index 0.
     */
    private void playPreviousVideo() {
        saveLocalLog("---PreviousPlayAction---");
        currentIndex--;
        playCurrentEpisode();
    }

    /**
     * In play mode 2 the first episode wraps to the last unlocked one; in other modes it stops and
     * resets. Example: unlock flags [true, true, false], currentIndex 0, mode 2 →
     * getLastUnlockIndex gives 1 and episode 1 plays.
     */
    private void playPreviousEpisode() {
        saveLocalLog("--onPreviousVideoAction---");
        if (isEpisodeIndexInvalid()) {
            return;
        }

        int playMode = getPlayMode();
        int totalSize = episodeEntityList.size();

        saveLocalLog("--onPreviousVideoAction--currentPlayMode: " + playMode);
        saveLocalLog("--onPreviousVideoAction--currentPlayVideoIndex--start--: " + currentIndex);
        saveLocalLog("--onPreviousVideoAction--episodeEntitiesListCount: " + totalSize);
        // 列表循环
        if (playMode == 2) {
            // 从第一集跳到最后一个已解锁的
            if (currentIndex == 0) {
                // If no entry is unlocked this is -1. playCurrentEpisode then skips the metadata
                // load and replays the current videoDramaId.
                currentIndex = getLastUnlockIndex();
                saveLocalLog("--onPreviousVideoAction--getNextUnLockIndex: " + currentIndex);
                playCurrentEpisode();
            } else {
                resetPlaybackProgress();
                playPreviousVideo();
            }
        } else {
            if (currentIndex == 0) {
                // 没有上一视频，暂停播放，重置进度
                stopPlaybackAndReset();
            } else {
                resetPlaybackProgress();
                playPreviousVideo();
            }
        }
    }

    /**
     * A one-entry list restarts itself in mode 2 and stops in other modes. Otherwise the limit is
     * the last unlocked index, not the list end. Example: 4 entries unlocked up to index 2;
     * currentIndex 2 rewinds to 0 in mode 2 and stops otherwise, while currentIndex 1 moves to 2.
     */
    private void playNextEpisode() {
        saveLocalLog("--onNextVideoAction---");
        if (isEpisodeIndexInvalid()) {
            return;
        }

        int playMode = getPlayMode();
        int totalSize = episodeEntityList.size();

        saveLocalLog("--onNextVideoAction--currentPlayMode: " + playMode);
        saveLocalLog("--onNextVideoAction--currentPlayVideoIndex--start--: " + currentIndex);
        saveLocalLog("--onNextVideoAction--episodeEntitiesListCount: " + totalSize);
        // With a single entry, the mode 2 branch repeats the same episode.
        if (totalSize == 1) {
            // 列表循环
            if (playMode == 2) {
                resetPlaybackProgress();
                playCurrentEpisode();
            } else {
                // 暂停播放，重置播放器
                stopPlaybackAndReset();
            }
        } else {
            int unlockIndex = getLastUnlockIndex();
            saveLocalLog("--onNextVideoAction--getNextUnLockIndex: " + unlockIndex);
            // 列表循环
            if (playMode == 2) {
                // Using >= also covers an index already beyond the last unlocked entry, including
                // the case where none are unlocked (-1).
                if (currentIndex >= unlockIndex) {
                    resetPlaybackProgress();
                    rewindAndPlay();
                } else {
                    resetPlaybackProgress();
                    playNextVideo();
                }
            } else {
                if (currentIndex >= unlockIndex) {
                    stopPlaybackAndReset();
                } else {
                    resetPlaybackProgress();
                    playNextVideo();
                }
            }
        }
    }

    /**
     * Wraps to the first entry of the list.
     */
    private void rewindAndPlay() {
        saveLocalLog("---rewindPlayAction---");
        currentIndex = 0;
        playCurrentEpisode();
    }

    /**
     * Mode 2 wraps, so both buttons stay enabled. In other modes the ends of the list disable one
     * side. It runs after each episode load and after a play-mode change.
     */
    private void updateNavButtons() {
        if (episodeEntityList == null || episodeEntityList.size() == 0) {
            return;
        }

        if (episodeEntityList != null && episodeEntityList.size() == 1) {
            // 当前只有一集，上一集/下一集不可用
            setNextButtonState(false);
            setPreviousButtonState(false);
        } else {
            if (getPlayMode() == 2) {
                setNextButtonState(true);
                setPreviousButtonState(true);
            } else {
                // Example: 5 entries and currentIndex 4 → next off, previous on. A list with a
                // single entry was handled above.
                if (currentIndex == 0) {
                    setNextButtonState(true);
                    setPreviousButtonState(false);
                } else if (currentIndex == episodeEntityList.size() - 1) {
                    setNextButtonState(false);
                    setPreviousButtonState(true);
                } else {
                    setNextButtonState(true);
                    setPreviousButtonState(true);
                }
            }
        }
    }

    /**
     * Listens for the plain action strings PREV, PLAY and NEXT, which handleNotifyAction maps to
     * navigation. It is registered in onStop and unregistered in onResume or onDestroy.
     */
    public void registerNotifyReceiver() {
        saveLocalLog("---registerReceiver--");
        notifyReceiver = new ListenUnitPlayBgReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("PREV");
        intentFilter.addAction("PLAY");
        intentFilter.addAction("NEXT");
        registerReceiver(notifyReceiver, intentFilter);
    }

    private void unregisterNotifyReceiver() {
        saveLocalLog("---unRegisterReceiver--");
        if (notifyReceiver != null) {
            unregisterReceiver(notifyReceiver);
        }
    }

    /**
     * Starts the service, then binds to it; serviceConnection receives playerBinder once binding
     * completes. Any exception is only printed.
     */
    private void startPlayService() {
        saveLocalLog("startPlayService");
        serviceIntent = new Intent(application, ListenUnitPlayerBgService.class);
        try {
            // From Android O, a service started while the app is leaving the foreground has to be
            // started as a foreground service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent);
            } else {
                startService(serviceIntent);
            }

            bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unbinds before stopping and drops playerBinder, so later notification calls become no-ops.
     */
    private void stopPlayService() {
        saveLocalLog("stopPlayService");
        try {
            if (serviceConnection != null) {
                unbindService(serviceConnection);
            }

            if (serviceIntent != null) {
                stopService(serviceIntent);
            }

            playerBinder = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent by MSG_UPDATE_NOTIFY one second after going to the background, with an empty title
     * prefix.
     */
    public void updateNotifyFirst() {
        saveLocalLog("updatePlayNotifyFirst episodeName: " + episodeName);
        updatePlayNotify("", episodeName);
    }

    /**
     * PREV and NEXT mark the notification as playing before navigating. PLAY toggles based on the
     * player's real state. Any other action falls through and does nothing.
     */
    private void handleNotifyAction(String action) {
        saveLocalLog("---initNotifyState---action: " + action);
        // 更新播放状态
        switch (action) {
            case "PREV":
                updatePlayState("PLAY");
                playPreviousEpisode();
                break;
            case "PLAY":
                saveLocalLog("---isPlaying: " + isPlaying());
                // The current player state decides which way the toggle goes, so the notification
                // button always flips what is actually happening.
                if (isPlaying()) {
                    videoPlayerView.onPauseMedia();
                    playController.pause();
                    updatePlayState("PAUSE");
                } else {
                    videoPlayerView.onStartMedia();
                    playController.startState();
                    updatePlayState("PLAY");
                }
                break;
            case "NEXT":
                updatePlayState("PLAY");
                playNextEpisode();
                break;
        }

    }

    /**
     * Reports the end of the session with the application-wide session id and type. It is sent
     * from onDestroy.
     */
    public void postVideoCompleteEvent2() {
        saveLocalLog("---postVideoCompleteEvent()---");
        BrateRioDataManager.getInstance().postVideoCompleteEvent(String.valueOf(1), ZalneNiaApplication.playSessionId,
                ZalneNiaApplication.playSessionType, getToken());
    }

    /**
     * 上报当前集的播放结果
     */
    private void postPlayAction(boolean isFinish) {
        // postPlayAction is only called from onComplete, always with isFinish true, together with
        // growTreeScn.
        BrateRioDataManager.getInstance().postListenTask(String.valueOf(phaseNo), String.valueOf(videoDramaId),
                isFinish, growTreeScn);
    }

    /**
     * Uses the controller's played count and the player position at the moment of the call. The
     * ids, names and cover come from the last loadCurrentEpisode, or from the route values if none
     * has run.
     */
    private void postPlayRecord() {
        long playCount = playController.getPlayedCount();
        saveLocalLog("----postPlayRecord-----playCount: " + playCount);
        long serverTime = DateUtils.getServerVerifyTimeMillis();
        // The played count is multiplied by 1000 (30 becomes 30000), and the same server time
        // fills both timestamp slots.
        BrateRioDataManager.getInstance().postPlayRecord(ipId, seasonId, videoDramaId, "", seasonName, coverUrl,
                1000L * playCount, serverTime, videoPlayerView.getCurrentPosition(), serverTime,
                2, ipName, ipHeadImg, 12, sortBy,
                "growth_listen", "", new int[]{9});
    }

    /**
     * Both buttons resume playback and clear isShow4G so a later prompt can appear. Only onCancel
     * turns reminders off and persists the 4G switch through save4GSetting.
     */
    private void show4GPlayConfirmDialog() {
        saveLocalLog("show4GPlayConfirmDialog");
        dialog4G = CommonAlertFrameDialog.getInstance(this,
                getString(R.string.play_4g_confirm_dialog_title_tip),
                getString(R.string.play_4g_confirm_dialog_confirm_tip),
                getString(R.string.play_4g_confirm_dialog_cancel_tip),
                14, new CommonAlertFrameDialog.OnKeyCodeBackListener() {
                    @Override
                    public void onCancel() {
                        // Turning reminders off here makes is4GPlayAllowed return true from now
                        // on.
                        UmengEventUtil.onEvent(application, "U6_new4G_always");
                        FourGPrefs.getInstance(application).setNeedRemind(false);
                        resumePlayback();
                        save4GSetting();
                        isShow4G = false;
                    }

                    @Override
                    public void onConfirm() {
                        UmengEventUtil.onEvent(application, "U6_new4G_once");
                        FourGPrefs.getInstance(application).setNeedRemind(true);
                        resumePlayback();
                        isShow4G = false;
                    }

                    @Override
                    public void onBack() {

                    }

                    @Override
                    public void onClose() {
                        ListenUnitPlayerActivity.this.onFinish();
                    }
                });
        dialog4G.show(getFragmentManager(), "show4GPlayConfirmDialog");
    }

    /**
     * Returns without acting while the page is stopped, when the player is not online, or when a
     * prompt is already up. Otherwise it pauses, then either asks or, with reminders off, shows a
     * toast and resumes at once.
     */
    private void show4GDialog() {
        saveLocalLog("show4GDialog:--isNeedShow4GDialog-- " + isNeedShow4GDialog);
        saveLocalLog("show4GDialog:--videoPlayerView.getOnline()-- " + videoPlayerView.getOnline());
        saveLocalLog("show4GDialog:--isShow4G-- " + isShow4G);

        // The value stored here is what the log lines above reported from the previous call.
        isNeedShow4GDialog = isOnStop;
        if (isNeedShow4GDialog) {
            return;
        }

        if (!videoPlayerView.getOnline()) {
            return;
        }

        if (isShow4G) {
            return;
        }

        // 暂停播放
        pausePlayback();

        isShow4G = true;
        // Reminders on means asking the user. Off means playback continues after a toast.
        if (FourGPrefs.getInstance(application).isNeedRemind()) {
            show4GPlayConfirmDialog();
        } else {
            ToastUtil.showShortToast(getBaseContext(), "正在使用流量播放");
            resumePlayback();
        }
    }

    /**
     * Pauses before the dialog. Confirming it closes the page; cancel does nothing.
     */
    private void showErrorHintDialog(String errorMsg) {
        saveLocalLog("----showErrorHintDialog---message: " + errorMsg);
        videoPlayerView.onPauseMedia();
        playController.pauseState();
        errorDialog = CommonAlertFrameDialog.getInstance(this, errorMsg, getString(R.string.hint_known), "", 20, new CommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                ListenUnitPlayerActivity.this.finish();
            }

            @Override
            public void onCancel() {
            }
        });
        errorDialog.show(getFragmentManager(), "showBlackListHintDialog");
    }

    /**
     * True when Check4GUtil allows mobile playback or the user has turned reminders off. A new
     * Check4GUtil is built for each check.
     */
    private boolean is4GPlayAllowed() {
        saveLocalLog("是否4G可以播放或者不在提醒  " + new Check4GUtil().check4GPlayLimit() + "   " + FourGPrefs.getInstance(application).isNeedRemind());
        return (new Check4GUtil().check4GPlayLimit() || !FourGPrefs.getInstance(application).isNeedRemind());
    }

    public boolean isPlaying() {
        return videoPlayerView != null && videoPlayerView.isPlaying();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        saveLocalLog("onActivityResult requestCode: " + requestCode);
    }

    /**
     * super.onDestroy runs first, then the session end is reported, EventBus is unregistered,
     * subtitles and the player are released, and the timer is cleared.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        saveLocalLog("onDestroy");
        // 结束播放
        postVideoCompleteEvent2();
        // Unregistering here matches the register in onCreate, so no further events reach a
        // destroyed page.
        EventBus.getDefault().unregister(this);
        clearSubtitleDownload();
        releaseVideoPlayer();
        stopTimingAction();

        // 页面在后台被关闭时，释放通知、服务和广播接收器
        if (isInBackground) {
            isInBackground = false;
            cancelPlayNotify();
            stopPlayService();
            unregisterNotifyReceiver();
        }

        // Skipped when onStop has run since the last onResume, because onStop already posted a
        // record.
        if (!isOnStop) {
            // 这个处理是进入后台的时候发送了播放记录
            postPlayRecord();
        }
    }

    @OnClick({R.id.back_btn})
    void onClickAction(View view) {
        if (view.getId() == R.id.back_btn) {
            // exitPage runs only after the click animation ends.
            ViewAnimHelper.playClickAnim(backBtn, new AnimationListener.Stop() {
                @Override
                public void onStop() {
                    exitPage();
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        saveLocalLog("导航栏返回keyCode: " + keyCode);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPage();
        }

        // Back has already called finish above, and the key is still passed on to super.
        return super.onKeyDown(keyCode, event);
    }

    private void exitPage() {
        saveLocalLog("点击返回back" + "Action");
        finish();
    }

    /**
     * 获取登录token
     */
    @Override
    public String getToken() {
        return TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken();
    }

    // 请求金币数量
    private void requestCoins(int type) {
        saveLocalLog("---getCoinsCount----type：" + type);
        // Uses the child id for the logged-in user; requestListenData and requestEpisodeList send
        // the same id.
        presenter.requestRecommendBySource(getAccountId(), type);
    }

    // 获取推荐的听单元列表
    private void requestListenData() {
        // isReview selects request type 2 instead of 1.
        presenter.getRecommendListenList(phaseNo, isReview ? 2 : 1, getAccountId(), getToken());
    }

    private void requestEpisodeList() {
        // 获取全部听单元列表
        presenter.requestVideoByIds(phaseNo, getAccountId(), getToken());
    }

    @Override
    public void onUserAttrResult(UserAttrEntity userEntity, int type) {
        // do nothing
    }

    @Override
    public void onUserAttrFetched(UserAttrEntity userAttr) {
    }

    @Override
    public void onUserAttrUpdated(UserAttrEntity userAttr) {
    }

    @Override
    public void onRefreshStateChanged(boolean isRefresh) {
    }

    @Override
    public void onGoldCoinLoaded(int stageNo, BrateRioGoldCoinEntity goldCoinEntity) {
        // do nothing
    }

    /**
     * A null or empty result leaves the list untouched. Playback already began in initData, so
     * this only sets the index and loads metadata.
     */
    @Override
    public void onTodayListenLoaded(TodayRecommendListenEntity listenEntity) {
        saveLocalLog("--RecommendListenDataCallBack");
        // With a missing or empty list, currentIndex stays -1 and the nav buttons are never
        // updated.
        if (listenEntity != null && listenEntity.getListenList() != null && listenEntity.getListenList().size() > 0) {
            // ok --> 分发合辑集数
            episodeEntityList = listenEntity.getListenList();

            // 查找出传递过来的索引
            findCurrentIndex();

            // 播放视频
            loadCurrentEpisode();
        }
    }

    @Override
    public void onTodayVideoLoaded(TodayRecommendVideoEntity videoEntity) {
        // do nothing
    }

    /**
     * Same handling as onTodayListenLoaded, for the full list requested when no list was passed
     * in.
     */
    @Override
    public void onAllVideoListenLoaded(BrateRioAllVideoListenEntity videoListenEntity) {
        if (videoListenEntity == null) {
            return;
        }

        if (videoListenEntity.getCoreVOList() == null) {
            return;
        }

        if (videoListenEntity.getCoreVOList().size() <= 0) {
            return;
        }

        // ok --> 分发合辑集数
        episodeEntityList = videoListenEntity.getCoreVOList();

        // 查找出传递过来的索引
        findCurrentIndex();

        // 播放视频
        loadCurrentEpisode();
    }

    @Override
    public void onTodayRecommendV2Loaded(TodayRecommendV2Entity v2Entity, int tag) {
        // do nothing
    }

    @Override
    public void onTodayRecommendV2Refreshed(TodayRecommendV2Entity v2Entity, int tag) {
        // do nothing
    }

    /**
     * 获取VIP返回
     */
    @Override
    public void onSvipReceived(boolean success, ReceiveSvipEntity entity, int tag) {
        // do nothing
    }

    @Override
    public void onTreeMenuStateLoaded(ParentTreeMenuStateEntity menuStateEntity) {
        // do nothing
    }

    @Override
    public void onChildListLoaded(HttpListResult<ChildInfo> result) {
        // do nothing
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Scans the whole list, and the last match wins: ids [5, 7, 5] with videoDramaId 5 give 2.
     * With no match currentIndex is unchanged, which is -1 on first load.
     */
    private void findCurrentIndex() {
        if (episodeEntityList != null && episodeEntityList.size() > 0) {
            for (int i = 0; i < episodeEntityList.size(); i++) {
                if (episodeEntityList.get(i).getVideoDramaId() == videoDramaId) {
                    currentIndex = i;
                }
            }
        }
    }

    /**
     * Child id stored for the logged-in user id, sent with each presenter request.
     */
    private String getAccountId() {
        return ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(application).getUserId());
    }

    /**
     * Saves only when the network is up. Logged-in users save against their token, others
     * anonymously. A null setting from Check4GUtil skips the save.
     */
    private void save4GSetting() {
        SettingEntity settingEntity = new Check4GUtil().upDate4GPlaySwitch();
        if (settingEntity == null) {
            return;
        }

        if (NetworkUtil.isNetworkAvailable(application)) {
            if (isLogin()) {
                // 用户已经登录
                presenter.saveUserSetting(getToken(), settingEntity);
            } else {
                // 用户没有登录
                presenter.saveAnonymousSetting(settingEntity);
            }
        }
    }

    /**
     * Highest index whose entry reports isUnlock(): [true, false, true, false] gives 2, and no
     * unlocked entry gives -1. A null or empty list returns currentIndex unchanged.
     */
    private int getLastUnlockIndex() {
        if (episodeEntityList == null || episodeEntityList.size() < 1) {
            return currentIndex;
        }
        int tempIndex = -1;
        for (int i = 0; i < episodeEntityList.size(); i++) {
            if (episodeEntityList.get(i).isUnlock()) {
                tempIndex = i;
            }
        }

        saveLocalLog("--getLastUnLockDataIndex--tempIndex: " + tempIndex);
        return tempIndex;
    }

    /**
     * Dims the page behind a popup; the popups' dismiss listeners undo it.
     */
    private void setPublicBackgroundAlpha() {
        playAlphaBgView.setVisibility(View.VISIBLE);
    }

    private void setPublicBackgroundNormal() {
        playAlphaBgView.setVisibility(View.GONE);
    }

    /**
     * 获取播放模式
     */
    public int getPlayMode() {
        return PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getAudioPlayMode();
    }

    /**
     * Callbacks from ListenUnitPlayerView that drive loading, errors, completion, progress and
     * subtitles.
     */
    private final ListenUnitPlayerView.OnPlayerListener playerListener = new ListenUnitPlayerView.OnPlayerListener() {
        @Override
        public void onPrepared() {
            saveLocalLog("---onPrepared()----");
            stopLoadingAnimation();
            // Once set, isPlayedOnline stays true until on4GToWifi clears it, even if a later
            // prepare happens on Wi-Fi.
            if (NetworkUtil.isMobileNetwork(application)) {
                isPlayedOnline = true;
            }

            // 非4G播放允许,且在线播放，显示4G提醒框
            if (isPlayedOnline && !is4GPlayAllowed() && videoPlayerView.getOnline()) {
                // The media is not started on this path; show4GDialog decides whether to prompt or
                // resume.
                show4GDialog();
            } else {
                // 开始播放
                saveLocalLog("onPrepared ==isShow4G===" + isShow4G);
                videoPlayerView.onStartMedia();
                // The first play record goes out two seconds after the start.
                handler.sendEmptyMessageDelayed(MSG_POST_RECORD, 2 * 1000);
            }
        }

        @Override
        public void onPlayError(int errorCode, String cloudType) {
            saveLocalLog("---onPlayError()----" + "errorCode: " + errorCode + "--cloudType: " + cloudType);
            stopLoadingAnimation();
            // The player's error code is added in braces after the message.
            showErrorHintDialog("系统繁忙，请联系客服" + " {" + errorCode + "}");
        }

        @Override
        public void onStartLoading() {
            saveLocalLog("---onStartLoading()----");
            startLoadingAnimation();
        }

        @Override
        public void onBufferingStart() {
            startLoadingAnimation();
        }

        @Override
        public void onBufferingEnd() {
            stopLoadingAnimation();
        }

        // Posts a record, then stops if a count timer has run out. Otherwise the player handles
        // the next play in single mode. No listen-task result is sent on this path.
        @Override
        public void onSingleComplete() {
            saveLocalLog("---onSingleComplete()----");
            postPlayRecord();
            boolean isTimingFinished = playController != null && playController.onNumberTimingFinish();
            saveLocalLog("---onSingleComplete()----isNumberTimingFinish: " + isTimingFinished);

            // 发现播放结束，判断是否到了定时关闭(并释放播放器), 否则进行单个循环播放
            if (isTimingFinished) {
                stopPlaybackAndReset();
            } else {
                videoPlayerView.onPlaySingleModeVideo();
            }
        }

        // Posts the record and a finished listen task, then either stops for an expired count
        // timer or advances through playNextEpisode, which follows the play-mode and unlock rules.
        @Override
        public void onComplete() {
            saveLocalLog("---onComplete()----");
            postPlayRecord();
            postPlayAction(true);

            boolean isTimingFinished = playController != null && playController.onNumberTimingFinish();
            saveLocalLog("---onComplete()----isNumberTimingFinish: " + isTimingFinished);
            // 发现播放结束，判断是否到了定时关闭(并释放播放器), 否则继续下一集
            if (isTimingFinished) {
                stopPlaybackAndReset();
            } else {
                // In mode 2 this wraps past the last unlocked entry; in other modes it stops and
                // resets there.
                playNextEpisode();
            }
        }

        @Override
        public void onProgressUpdate(int currentProgress, int totalProgress, int secondProgress, int percent) {
            updateProgress(currentProgress, totalProgress, secondProgress, percent);
        }

        // The lyric list always scrolls back to the top.
        @Override
        public void onSubtitleFail(boolean isPureResource, boolean isDowningOrNull, int failType) {
            saveLocalLog("---onSubtitleFail----" + "isPure: " + isPureResource + "--errorCode: " + failType);
            albumLrcView.scrollToPosition(0);
            // For pure resources, a failType of 0 or less changes nothing on screen. For other
            // resources the list is always hidden behind a fixed hint.
            if (isPureResource) {
                if (failType > 0) {
                    albumLrcView.setVisibility(View.GONE);
                    tvSubtitleFailHint.setVisibility(View.VISIBLE);
                    tvSubtitleFailHint.setText("歌词加载失败(" + failType + ")");
                }
            } else {
                // 视频网络资源
                albumLrcView.setVisibility(View.GONE);
                tvSubtitleFailHint.setVisibility(View.VISIBLE);
                tvSubtitleFailHint.setText("当前音频暂不支持展示歌词");
            }
        }

        @Override
        public void onInitFailure(int errorCode, String errorMsg, int position) {
            saveLocalLog("---onInitFailure()----" + "errorCode: " + errorCode + "--errorMessage: " + errorMsg + "--type: " + position);
            stopLoadingAnimation();
            showErrorHintDialog(errorMsg + " {" + errorCode + "}");
        }

        // A null or empty list leaves the previous lyric view as it was.
        @Override
        public void onSubtitleSuccess(List<SubtitleEntity> srtList) {
            saveLocalLog("---onSubtitleSuccess----" + "srtList.size== " + (srtList != null ? srtList.size() : 0));
            if (srtList != null && srtList.size() > 0) {
                subtitles = srtList; // 主要是用这个去按照时间显示选中高亮
                // The first row starts highlighted. srtList is shared with lrcAdapter, so later
                // flag changes need only notifyItemChanged.
                subtitles.get(0).setShowLightWord(true);
                lrcAdapter = new TreeLrcAdapter(R.layout.layout_tree_lrc_item, srtList, ZalneNiaApplication.getInstance());
                albumLrcView.setAdapter(lrcAdapter);
                albumLrcView.setLayoutManager(new CenterLayoutManager(ZalneNiaApplication.getInstance()));
                albumLrcView.setVisibility(View.VISIBLE);
                tvSubtitleFailHint.setVisibility(View.GONE);
            }
        }
    };

    /**
     * 视频播放控制器监听
     */
    private final ListenUnitPlayerControllerView.OnListenUnitControllerListener controllerListener = new ListenUnitPlayerControllerView.OnListenUnitControllerListener() {
        @Override
        public void onTimingClick() {
            saveLocalLog("---onTimingClick----");
            showTimingPopup();
        }

        @Override
        public void onShowList() {
            saveLocalLog("---onShowList----");
            showEpisodeListPopup();
        }

        @Override
        public void onPreviousClick() {
            saveLocalLog("---onPreviousClick----");
            playPreviousEpisode();
        }

        // A true flag means the player was released, so the episode is reloaded; otherwise
        // playback simply resumes.
        @Override
        public void onPlayClick(boolean needReplayByReset) {
            saveLocalLog("---onPlayClick----" + "isNeedReplayByReset: " + needReplayByReset);
            if (needReplayByReset) {
                playCurrentEpisode();
            } else {
                videoPlayerView.onStartMedia();
                playController.startState();
            }
        }

        @Override
        public void onPauseClick() {
            saveLocalLog("---onPauseClick----");
            videoPlayerView.onPauseMedia();
            playController.pauseState();
        }

        @Override
        public void onNextClick() {
            saveLocalLog("---onNextClick----");
            playNextEpisode();
        }

        // isGoNextPage makes onStop pause instead of going to the background, and onResume resume
        // playback. Source types other than 15 and 16 only pause.
        @Override
        public void onToVideoClick() {
            saveLocalLog("---onToVideoClick----");
            isGoNextPage = true;
            resetBackPlayer();
            // 判断viewType
            if (viewSourceType == 15) {    // 跳转到唤醒成长树推荐页
                navigateToRecommendPlay();
            } else if (viewSourceType == 16) { // 跳转到全部集数页
                navigateToAllPlay();
            }
        }

        // The time-based timer has expired: pause, then clear the timer and its saved state.
        @Override
        public void onLimitTimingFinish() {
            saveLocalLog("---onLimitTimingFinish----");
            videoPlayerView.onPauseMedia();
            playController.pauseState();
            stopTimingAction();
        }

        @Override
        public void onChangePlayMode(int playMode) {
            saveLocalLog("---onChangePlayMode----" + "playMode: " + playMode);
            if (videoPlayerView == null) {
                return;
            }

            // Mode 1 turns on the player's cycle flag, and any other mode turns it off.
            videoPlayerView.setIsCycle(1 == playMode);
            updateNavButtons();
        }

        // Ignored when the duration is 0. Seeking to or past the end clears the seek bar, releases
        // the player and calls its onCompletion(null) directly.
        @Override
        public void onProgressSeekByUser(int progress) {
            saveLocalLog("---onProgressSeekByUser----" + "progress: " + progress);
            if (videoPlayerView == null) {
                return;
            }
            if (videoPlayerView.getDuration() == 0) {
                return;
            }
            if (progress >= videoPlayerView.getDuration()) {
                saveLocalLog("---onProgressSeek----onCompletion---");
                playController.setSeekbarState(0, 0, 0, 0);
                releaseVideoPlayer();
                videoPlayerView.onCompletion(null);
            } else {
                saveLocalLog("进度条---------->拖动了！！！！！！seekPos--> " + progress);
                videoPlayerView.smartSeekTo(progress);
                playController.startState();

            }
        }

        @Override
        public void onProgressSeek(int progress, boolean fromUser) {
            // 根据索引、播放进度显示字体高亮
            if (subtitles == null || subtitles.size() == 0) {
                return;
            }

            // Only non-user progress moves the highlight; user drags go through
            // onProgressSeekByUser.
            if (fromUser) {
                return;
            }

            highlightSubtitleRow(progress);
        }

        /**
         * 字幕高亮处理
         */
        private void highlightSubtitleRow(int progress) {
            // Example: rows [0,1000) and [1000,2500). Progress 1200 with currentLrcRow 0 moves the
            // highlight to row 1. A later progress of 500 is below lastProgress, so the scan
            // restarts at row 0.
            if (progress < lastProgress) {
                // ok --> 进度退了，需要从头开始比较
                currentLrcRow = 0;
            }
            lastProgress = progress;

            // The first row whose [begin, end) range holds progress wins. Progress in a gap
            // between rows leaves the highlight unchanged.
            for (int j = currentLrcRow; j <= subtitles.size() - 1; j++) {
                if (progress >= subtitles.get(j).getBeginTime() && progress < subtitles.get(j).getEndTime()) {
                    saveLocalLog("---onProgressSeek----" + "curRow: " + currentLrcRow);
                    // 避免多次刷新Adapter
                    if (currentLrcRow != j) {
                        // Only the old and new rows change flags, so at most one row is lit at a
                        // time.
                        subtitles.get(currentLrcRow).setShowLightWord(false);
                        subtitles.get(j).setShowLightWord(true);

                        // Notifying with a payload refreshes just the two affected rows instead of
                        // the whole list.
                        lrcAdapter.notifyItemChanged(currentLrcRow, subtitles);
                        lrcAdapter.notifyItemChanged(j, subtitles);
                        albumLrcView.scrollToPosition(j);
                        currentLrcRow = j;
                        saveLocalLog("---onProgressSeek----" + "new---" + "curRow: " + currentLrcRow);
                    }
                    break;
                }
            }
        }
    };

    /**
     * Does nothing until serviceConnection has set playerBinder, and again after stopPlayService
     * clears it.
     */
    public void updatePlayState(String action) {
        saveLocalLog("--updatePlayState--action: " + action);
        if (playerBinder != null) {
            playerBinder.updatePlayNotificationState(action);
        }
    }

    public void updatePlayNotify(String action, String episodeName) {
        saveLocalLog("updatePlayNotify title: " + action);
        if (playerBinder != null) {
            playerBinder.updatePlayNotification(action, episodeName);
        }
    }

    /**
     * Each line is prefixed with a foreground or background marker, taken from the whole app's
     * state at logging time.
     */
    @Override
    public void saveLocalLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance())
                .save((SysUtil.isAppOnForeground(ZalneNiaApplication.getInstance()) ? "(前台)" : "(后台)") + log);
    }

    /**
     * Like the other notification calls, this needs a connected binder.
     */
    public void cancelPlayNotify() {
        saveLocalLog("cancelPlayNotify");
        if (playerBinder != null) {
            playerBinder.cancelNotification();
        }
    }

    /**
     * Passes the current episode's season, ip and drama ids plus the forwarded list. withObject
     * needs a SerializationService, just as injection does.
     */
    private void navigateToAllPlay() {
        ARouter.getInstance().build("/activity/tree_all_play")
                .withInt("seasonId", seasonId)
                .withInt("ipId", ipId)
                .withInt("dramaId", videoDramaId)
                .withInt("curPhaseNo", phaseNo)
                .withObject("brateRioAllVideoListData", brateRioAllVideoListData)
                .withInt("viewSourceType", viewSourceType)
                .withString("growTreeScn", growTreeScn)
                .withBoolean("isFullScreen", true)
                .navigation();
    }

    /**
     * The index is 1-based: currentIndex 0 is sent as 1, and -1 (no match found) is sent as 0.
     */
    private void navigateToRecommendPlay() {
        ARouter.getInstance().build("/activity/tree_recommend_play")
                .withInt("curPhaseNo", phaseNo)
                .withInt("index", currentIndex + 1)
                .withInt("totalCoin", totalCoin)
                .withObject("list", mRecommendList)
                .withBoolean("isFromListenUnitPlayer", true)
                .withInt("viewSourceType", viewSourceType)
                .navigation();
    }

    /**
     * Every stop posts a play record. Whether playback keeps going depends on whether the page is
     * closing.
     */
    @Override
    protected void onStop() {
        super.onStop();
        saveLocalLog("onStop");
        saveLocalLog("onStop--isGoNextPage: " + isGoNextPage);
        // Set before anything else so show4GDialog and on4GToWifi see the stopped state.
        isOnStop = true;
        // Finishing or jumping to another page pauses. Any other stop counts as going to the
        // background, which keeps playing under a notification.
        boolean hidden = isFinishing() || isGoNextPage;

        if (hidden) {
            // 暂停播放
            pausePlayback();
        } else {
            isInBackground = true;
            registerNotifyReceiver();
            // The notification text is sent one second later through MSG_UPDATE_NOTIFY, and it
            // only appears if playerBinder has been set by then.
            startPlayService();

            // 发送一条初始信息
            handler.sendEmptyMessageDelayed(MSG_UPDATE_NOTIFY, 1000);
        }

        // 保存播放记录
        postPlayRecord();
    }

    @Override
    protected void onPause() {
        super.onPause();
        saveLocalLog("onPause");
    }

    /**
     * Undoes the background setup from onStop, resumes after a deliberate page jump, and clears
     * isOnStop last.
     */
    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("onResume");

        saveLocalLog("onResume--isGoNextPage: " + isGoNextPage);

        if (isInBackground) {
            isInBackground = false;
            cancelPlayNotify();
            stopPlayService();
            unregisterNotifyReceiver();
        }

        // Resumes only after a jump made by onToVideoClick, not after an ordinary background
        // return, where playback kept going.
        if (isGoNextPage) {
            isGoNextPage = false;
            resumePlayback();
        }

        isOnStop = false;
    }

    /**
     * Each case removes any pending copies of its own message before acting, so repeated sends
     * collapse into one action.
     */
    private static class MessageHandler extends WeakHandler<ListenUnitPlayerActivity> {
        public MessageHandler(ListenUnitPlayerActivity reference) {
            super(reference);
        }

        @Override
        public void handleMessage(@io.reactivex.annotations.NonNull Message msg) {
            super.handleMessage(msg);
            // Messages that arrive after the activity reference is gone are ignored.
            ListenUnitPlayerActivity activity = this.getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_POST_RECORD:
                        removeMessages(MSG_POST_RECORD);
                        activity.postPlayRecord();
                        break;

                    case MSG_UPDATE_NOTIFY:
                        removeMessages(MSG_UPDATE_NOTIFY);
                        activity.updateNotifyFirst();
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * A MessageEvent of type 15 from elsewhere in the app closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(MessageEvent messageEvent) {
        if (messageEvent.type == 15) {
            saveLocalLog("---" + TAG + "--event---finish---");
            finish();
        }
    }

    /**
     * isCanReceive and syncInfoUtils come from BaseActivity. Only the first login event while the
     * flag is true is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo userInfo) {
        if (!isCanReceive) {
            return;
        }

        // Cleared before handling, so a second event arriving meanwhile is dropped.
        isCanReceive = false;

        saveLocalLog("onLoginEvent");
        syncInfoUtils.onUserInfoRefreshed(userInfo);
    }

    /**
     * 监听4G返回WIFI
     */
    @Override
    public void on4GToWifi() {
        // When the page is visible, playback restarts at the current position over Wi-Fi. If a
        // mobile-data prompt was up, isShow4G is cleared and playback resumes. Both mobile flags
        // are reset.
        saveLocalLog("on4GToWifi--isOnStop: " + isOnStop);
        saveLocalLog("on4GToWifi--isShow4G: " + isShow4G);
        super.on4GToWifi();
        hideUnNetDialog();
        // While stopped, the page is not restarted here.
        if (!isOnStop) {
            saveLocalLog("on4GToWifi--getCurrentPlayPoint: " + getCurrentPosition());
            playVideoOnline(String.valueOf(1), getCurrentPosition());
        }

        if (isShow4G) {
            isShow4G = false;
            resumePlayback();
        }

        isNeedShow4GDialog = false;
        isPlayedOnline = false;
    }

    /**
     * 监听WIFI改变到4G
     */
    @Override
    public void onWifiTo4G() {
        super.onWifiTo4G();
        // Without 4G permission, marks mobile playback and prompts unless the controller is still
        // loading. With permission, playback restarts at the current position with quality "3".
        if (!is4GPlayAllowed()) {
            isPlayedOnline = true;
            saveLocalLog("onWifiTo4G--isPlaying==" + videoPlayerView.isPlaying());
            saveLocalLog("onWifiTo4G--IsLoading==" + (playController != null && playController.getIsLoading()));
            // 避免缓冲时关闭、再联网、有4G提醒情况
            if (playController != null && playController.getIsLoading()) {
                return;
            }

            // 不允许在4g下播放的情况
            show4GDialog();
        } else {
            hideUnNetDialog();
            // The no-network dialog is hidden first because the connection is back.
            playVideoOnline(String.valueOf(3), getCurrentPosition());
        }
    }

    /**
     * 监听断网
     */
    @Override
    public void onNetDisconnected() {
        // Pauses and shows the no-network dialog; playback resumes only through a later network
        // callback or a user tap.
        saveLocalLog("onNetDisconnected");
        super.onNetDisconnected();

        pausePlayback();

        // ok --> 弹出断网提示
        showUnNetDialog(false);
    }

    /**
     * An inner class so onReceive can call handleNotifyAction on this activity.
     */
    public class ListenUnitPlayBgReceiver extends BroadcastReceiver {
        public static final String TAG = "ListenUnitPlayBgReceiver";

        public ListenUnitPlayBgReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            saveLocalLog("---onReceive---action: " + action);
            handleNotifyAction(action);
        }
    }

    /**
     * playerBinder is set on connect and cleared only by stopPlayService.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            saveLocalLog("--onServiceConnected--");
            playerBinder = (ListenUnitPlayerBgService.PlayerBinder) service;
        }

        // A dropped connection only logs, so playerBinder keeps its old value.
        @Override
        public void onServiceDisconnected(ComponentName name) {
            saveLocalLog("--onServiceDisconnected--");
        }
    };
}
