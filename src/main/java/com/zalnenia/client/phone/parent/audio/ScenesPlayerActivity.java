/*
 * Runs the audio player page for the morning scene (scenesType 1) and the sleep scene (scenesType
 * 2) by driving the base class's bound music service, connService. Intent extras give the album,
 * song, id list and scene, and onBindMusicService requests the album's songs, registers the player
 * listeners and restores the player. handleSongList then loads the songs into the shared
 * AudioPlaylistState and either starts the service's playlist or keeps what is already playing.
 * Service callbacks update the controller, lyrics and login tip, while buttons call the service,
 * the collection and download presenters, or routing. Charge and VIP dialogs requested while the
 * page is paused wait for onResume.
 */
package com.zalnenia.client.phone.parent.audio;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.music.presenter.MusicPresenter;
import com.zalnenia.client.phone.adapter.ParentAudioSongsListAdapter;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenDownloadMusicEntity;
import com.zalnenia.client.phone.parent.common.BaseParentMusicActivity;
import com.zalnenia.client.phone.parent.musictool.SubtitleManager2;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.RandomUtil;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.client.phone.utils.download.DownloadListener;
import com.zalnenia.client.phone.utils.download.DownloadManager;
import com.zalnenia.client.phone.utils.download.DownloadDbManager;
import com.zalnenia.client.phone.utils.download.DownloadTask;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.MarqueeTextView;
import com.zalnenia.client.phone.widget.dialog.AudioErrorTipDialog;
import com.zalnenia.client.phone.widget.dialog.ContentModelVipDialog;
import com.zalnenia.client.phone.widget.dialog.PlayChargeFrameDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.ParentAudioControllerView;
import com.zalnenia.client.phone.widget.play.ParentAudioLoginTipView;
import com.zalnenia.client.phone.widget.play.ParentLrcView;
import com.zalnenia.client.phone.widget.popup.ParentAudioLrcTypePopupWindow;
import com.zalnenia.client.phone.widget.popup.ParentAudioSongsPopupWindow;
import com.zalnenia.client.phone.widget.popup.ParentAudioSpeedTypePopupWindow;
import com.zalnenia.client.phone.widget.popup.ParentAudioTimingTypePopupWindow;
import com.zalnenia.library.bean.BabyCenterCommonItemEntity;
import com.zalnenia.library.bean.BatchQueryCollectionVO;
import com.zalnenia.library.bean.DeleteMsg;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.audio.AgeEntity;
import com.zalnenia.library.bean.audio.AudioSeasonEntity;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.collect.AddCollectEntity;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.bean.collect.AudioCollectResult;
import com.zalnenia.library.bean.collect.CollectEntity;
import com.zalnenia.library.bean.collect.CollectResult;
import com.zalnenia.library.bean.collect.FilmCollectEntity;
import com.zalnenia.library.bean.dub.DubRecordIpEntity;
import com.zalnenia.library.bean.jallevel.FamilyStageEntity;
import com.zalnenia.library.bean.jallevel.QuickAudioEntity;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.sing.SingRecordEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.utils.Base64Utils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.zalnenia.client.phone.activity.audio.presenter.AudioPresenter;
import app.audio.AudioView;
import messages.MessageCallback;
import app.symebex.SymeBexPresenter;
import contract.CollectContractView;
import app.player.PlayAuthListener;
import app.player.PlaybackTimeListener;
import app.player.PlayerStateListener;
import app.player.AppClickListener;
import app.player.PlayerListeners;
import view.MusicView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 家长专区-场景化播放页面
 */
@Route(path = "/activity/parent/scenes_player")
public class ScenesPlayerActivity extends BaseParentMusicActivity implements MusicView, MessageCallback, ParentAudioControllerView.OnAudioControllerListener, DownloadListener,
        AudioView, CollectContractView {
    /**
     * Page code sent in every tracking event from this screen, and passed as fromPage when the
     * album detail page is opened.
     */
    private static final String PAGE_AUDIO_PLAYER = "audio_player";
    /**
     * scenesType value of the morning scene; when a playlist starts, the code pairs it with source
     * type "JZ" and any other value with "HS".
     */
    private static final int SCENES_MORNING = 1;

    /**
     * Pending download entities keyed by song id, filled in downloadSong and read back in
     * showPlayAuth when the play URL arrives; an auth result whose id is absent here is ignored.
     */
    private SparseArray<GreenDownloadMusicEntity> downloadEntities;
    /**
     * Download queue singleton; this page registers itself as a listener in initData, hands it
     * tasks in showPlayAuth and leaves it in onDestroy.
     */
    private DownloadManager downloadQueue;
    /**
     * Download database singleton, used to check whether a song already has a local file or a
     * download task.
     */
    private DownloadDbManager downloadManager;
    private AudioPresenter playRecordPresenter;
    private SymeBexPresenter collectPresenter;

    private ParentAudioTimingTypePopupWindow timingPopup;
    private ParentAudioSongsPopupWindow songsPopup;
    private LoadingView loadingView;
    private MusicPresenter musicPresenter;

    /**
     * Set when a VIP-expired dialog was asked for while the page was paused, so onResume can show
     * it then.
     */
    private boolean pendingVipExpiredDialog;
    /**
     * Same deferral for the charge dialog; onResume checks this flag before the VIP one.
     */
    private boolean pendingChargeDialog;
    /**
     * True between onPause and onResume; both dialog methods copy it into their pending flag.
     */
    private boolean paused;
    /**
     * Picks the charge dialog variant, 3 when true and 1 otherwise; it is cleared after a
     * successful login or when a result returns while logged in.
     */
    private boolean isShowLogin = false;
    private AudioPlaylistState playlistHelper;
    /**
     * Keeps at most one error tip dialog open at a time; the dialog's confirm and cancel both
     * reset it.
     */
    private boolean errorDialogShowing;
    @BindView(R.id.cardContainer)
    FrameLayout cardContainer;
    @BindView(R.id.ivCover)
    ImageLoadView albumCover;
    @BindView(R.id.share_btn)
    ImageView shareBtn;
    @BindView(R.id.audioName)
    MarqueeTextView audioName;
    @BindView(R.id.lrcView)
    ParentLrcView lrcView;
    @BindView(R.id.downloadLrc)
    ImageView downloadLrc;
    @BindView(R.id.play_controller)
    ParentAudioControllerView playController;
    @BindView(R.id.bottomImg)
    ImageView bottomImg;
    @BindView(R.id.login_view)
    ParentAudioLoginTipView loginView;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.top_controller_view)
    FrameLayout topControllerView;
    @BindView(R.id.albumName)
    TextView albumName;
    @BindView(R.id.changeText)
    TextView changeText;
    @BindView(R.id.rootLayout)
    ConstraintLayout rootLayout;
    @BindView(R.id.introduce)
    TextView introduce;
    @BindView(R.id.changeLayout)
    LinearLayout changeLayout;
    @BindView(R.id.albumLayout)
    LinearLayout albumLayout;
    @BindView(R.id.albumArrow)
    ImageView albumArrow;
    @BindView(R.id.changeArrow)
    ImageView changeArrow;

    /**
     * 专辑id
     */
    @Autowired(name = "albumId")
    int albumId;
    /**
     * Album language, used only as the "language" field of tracking events.
     */
    @Autowired(name = "albumLang")
    int albumLang;
    /**
     * 当前播放id
     */
    @Autowired(name = "audioId")
    int audioId;

    /**
     * 播放id列表
     */
    @Autowired(name = "entity")
    List<Long> playIdList;

    /**
     * 场景类型
     */
    @Autowired(name = "scenesType")
    int scenesType;

    @Autowired(name = "pageCode")
    String pageCode;

    /**
     * 来源page
     */
    @Autowired(name = "fromPage")
    String fromPage;

    /**
     * When true, tapping the album row closes this page instead of opening the album detail page
     * again.
     */
    @Autowired(name = "isFromDetail")
    boolean isFromDetail = false;

    /**
     * 字幕加载监听
     */
    private final SubtitleManager2.SubtitleInfoListener subtitleListener = new SubtitleManager2.SubtitleInfoListener() {
        @Override
        public void onSupportForSubtitles(boolean isSupport, PlayInfoEntity playInfoEntity) {
            // Only logged; showSongInfo decides lyric visibility from the song's lyrics URL.
            saveLocalLog("audio_subtitle ---> 是否支持字幕: " + isSupport);

        }

        @Override
        public void onSeek(int playSecond) {
            saveLocalLog("audio_subtitle ---> seek: " + playSecond);
            // Both a seek and a subtitle index change move the lyric view's highlighted position.
            lrcView.updateIndex(playSecond);
        }

        @Override
        public void onStrIndexUpdate(int index, long time) {
            saveLocalLog("audio_subtitle ---> 字幕索引更新 onStrIndexUpdate: " + index + ", progress: " + time);
            lrcView.updateIndex(index);
        }

        @Override
        public void onLoading() {
            saveLocalLog("audio_subtitle ---> 加载中 onLoading");
        }

        @Override
        public void onSubtitlesLoaded(List<SubtitleEntity> list, String type, String url) {
            // Loaded subtitles replace the lyric view's lines; onStrIndexUpdate then moves through
            // them.
            lrcView.setData(list, false);
            saveLocalLog("audio_subtitle ---> 加载成功 onStrReady: " + list.size());
        }

        @Override
        public void onLoadError(int httpError) {
            // A failed load is only logged; the lyric view keeps the data it already had.
            saveLocalLog("audio_subtitle ---> 加载失败 onLoadError: " + httpError);
        }
    };

    /**
     * 定时监听
     */
    private final PlayerListeners.ProgressListener timingListener = new PlayerListeners.ProgressListener() {
        @Override
        public void onStart() {
            // The service's timing-start callback clears the controller's timing display, the same
            // call made when the service is unbound.
            ScenesPlayerActivity.this.onTimingFinish();
        }

        @Override
        public void onSeek(int playIndex, int playTotal) {
            // The service gives (index, total); they are swapped to match updateTimingIndex(total,
            // index).
            updateTimingIndex(playTotal, playIndex);
        }

        @Override
        public void onBuffer(int playSecond) {
            // Seconds become whole minutes by integer division: 125 seconds shows as 2, and
            // anything under 60 shows as 0.
            updateTiming(playSecond / 60);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightStatusBar(this, false);
        // EventBus registration is done by BaseParentMusicActivity.onCreate; a second register throws.
        // The floating audio and TV players stay hidden while this page is shown.
        showAudioFloat = false;
        showParentTvFloat = false;
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the bottom slide-out animation with no enter animation for the page underneath;
        // every exit path uses it, the back key and back button included.
        overridePendingTransition(0, R.anim.anim_bottom_out);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is consumed on ACTION_UP, so the default back handling does not also run
        // and the exit always goes through the overridden finish.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {  //捕捉返回键
            finish();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parent_module_activity_scenes_player;
    }

    @Override
    protected void onBindMusicService() {
        // scenesType 0 means the intent gave no scene, so scene, album, song and id list are
        // rebuilt from what the service is playing. Source "JZ" maps to 1 and any other source to
        // 2. The theme is applied again because initView ran while scenesType was still 0.
        if (scenesType == 0) {
            AppListenVO appListenVO = connService.getCurrentVo();
            if (appListenVO != null) {
                scenesType = connService.getSourceType().equals("JZ") ? 1 : 2;
                albumId = appListenVO.getSeasonId();
                audioId = appListenVO.getId();
                // playlistHelper is assigned in initData, so initData must have run before the
                // service binds.
                playIdList = playlistHelper.getSongIds();
                applyScenesTheme();
            }
        }
        // With albumId still 0 no song list is requested, so handleSongList does not run from here
        // and the controller stays invisible.
        if (albumId != 0) {
            playRecordPresenter.loadSongList(String.valueOf(albumId));
        }
        connService.setIdList(playIdList);
        // The stored play mode is handed over as the playlist index value, the same call the cycle
        // button makes after a mode change.
        connService.setPlaylistIndex(PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getAudioPlayMode());

        connService.registerPlayerStateListener(playerStateListener);
        connService.registerPlayerVOChangeListener(playerVOChangeListener);
        connService.registerPlayerProgressListener(progressListener);
        connService.registerAuthListener(authListener);
        connService.registerMusicTimingStartListener(timingListener);
        connService.registerSubtitleListener(subtitleListener);
        connService.restorePlayer();
    }

    @Override
    protected void onUnBindMusicService() {
        unregisterPlayerListeners();
        // Unbinding also stops the timing display, because timing callbacks stop arriving once the
        // listeners are removed.
        onTimingFinish();
    }

    private void unregisterPlayerListeners() {
        // Removes the same six listeners that onBindMusicService registers; a listener added there
        // must also be removed here.
        connService.unregisterPlayerStateListener(playerStateListener);
        connService.unregisterPlayerVOChangeListener(playerVOChangeListener);
        connService.unregisterAuthListener(authListener);
        connService.unregisterPlayerProgressListener(progressListener);
        connService.unregisterMusicTimingStartListener(timingListener);
        connService.unregisterSubtitleListener(subtitleListener);
    }

    @Override
    protected void initData() {
        saveLocalLog("进入页面 scenesType: " + scenesType);
        // Hidden until handleSongList has songs to show; INVISIBLE keeps its space in the layout.
        playController.setVisibility(View.INVISIBLE);
        collectPresenter = new SymeBexPresenter(this, this);
        musicPresenter = new MusicPresenter(this, this);
        // Obtained through getInstance rather than created here, so its songs, ids and current
        // song are state shared with the rest of the app.
        playlistHelper = AudioPlaylistState.getInstance();
        playRecordPresenter = new AudioPresenter(this, this);
        downloadQueue = DownloadManager.getInstance();
        // Registers this page for download callbacks; onDestroy removes it.
        downloadQueue.addToQueue(this);
        downloadManager = DownloadDbManager.getInstance();
        downloadEntities = new SparseArray<>();
        saveLocalLog("albumId: " + albumId + ",  audioId: " + audioId);
    }

    @Override
    protected void initView() {
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        ConstraintLayout.LayoutParams topControllerLayoutParams = (ConstraintLayout.LayoutParams) topControllerView.getLayoutParams();
        // The top bar is pushed down by the status bar height so its buttons are not covered.
        topControllerLayoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this);
        // Sizes below are design values scaled by the resolution helpers, height-based for heights
        // and vertical margins, e.g. 56 for this bar's height.
        topControllerLayoutParams.height = resolution.px2dp2pxHeightNew(56f);
        FrameLayout.LayoutParams backBtnLayoutParams = (FrameLayout.LayoutParams) backBtn.getLayoutParams();
        // Square views take both sides from the width-scaled value so they stay square on any
        // screen ratio.
        backBtnLayoutParams.width = backBtnLayoutParams.height = resolution.px2dp2pxWidthNew(36f);
        backBtnLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(12f);
        FrameLayout.LayoutParams shareBtnLayoutParams = (FrameLayout.LayoutParams) shareBtn.getLayoutParams();
        shareBtnLayoutParams.width = shareBtnLayoutParams.height = resolution.px2dp2pxWidthNew(44f);
        shareBtnLayoutParams.rightMargin = resolution.px2dp2pxWidthNew(14f);

        // Uses the intent's scenesType; when that is 0 the page keeps its layout colours until
        // onBindMusicService restores the scene.
        applyScenesTheme();
        ConstraintLayout.LayoutParams bottomImgLayoutParams = (ConstraintLayout.LayoutParams) bottomImg.getLayoutParams();
        bottomImgLayoutParams.width = resolution.px2dp2pxWidthNew(375f);
        bottomImgLayoutParams.height = resolution.px2dp2pxHeightNew(812f);
        ConstraintLayout.LayoutParams cardContainerLayoutParams = (ConstraintLayout.LayoutParams) cardContainer.getLayoutParams();
        cardContainerLayoutParams.width = cardContainerLayoutParams.height = resolution.px2dp2pxWidthNew(60f);
        cardContainerLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(30f);
        FrameLayout.LayoutParams albumCoverLayoutParams = (FrameLayout.LayoutParams) albumCover.getLayoutParams();
        albumCoverLayoutParams.width = albumCoverLayoutParams.height = resolution.px2dp2pxWidthNew(56f);
        ConstraintLayout.LayoutParams albumLayoutLayoutParams = (ConstraintLayout.LayoutParams) albumLayout.getLayoutParams();
        albumLayoutLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(12f);
        LinearLayout.LayoutParams audioNameLayoutParams = (LinearLayout.LayoutParams) audioName.getLayoutParams();
        audioNameLayoutParams.width = resolution.px2dp2pxWidthNew(220f);
        albumName.setMaxWidth(resolution.px2dp2pxWidthNew(180f));
        LinearLayout.LayoutParams albumArrowLayoutParams = (LinearLayout.LayoutParams) albumArrow.getLayoutParams();
        albumArrowLayoutParams.width = albumArrowLayoutParams.height = resolution.px2dp2pxWidthNew(16f);
        ConstraintLayout.LayoutParams changeLayoutLayoutParams = (ConstraintLayout.LayoutParams) changeLayout.getLayoutParams();
        changeLayoutLayoutParams.rightMargin = resolution.px2dp2pxWidthNew(19f);
        LinearLayout.LayoutParams changeArrowLayoutParams = (LinearLayout.LayoutParams) changeArrow.getLayoutParams();
        changeArrowLayoutParams.width = changeArrowLayoutParams.height = resolution.px2dp2pxWidthNew(24f);
        ConstraintLayout.LayoutParams lrcViewLayoutParams = (ConstraintLayout.LayoutParams) lrcView.getLayoutParams();
        // Tablets get smaller top margins and heights for the lyric and description areas, 20 and
        // 180 instead of 40 and 300.
        lrcViewLayoutParams.topMargin = resolution.px2dp2pxHeightNew(SysUtil.isPad(this) ? 20f : 40f);
        lrcViewLayoutParams.leftMargin = lrcViewLayoutParams.rightMargin = resolution.px2dp2pxWidthNew(30f);
        lrcViewLayoutParams.height = resolution.px2dp2pxHeightNew(SysUtil.isPad(this) ? 180f : 300f);
        ConstraintLayout.LayoutParams downloadLrcLayoutParams = (ConstraintLayout.LayoutParams) downloadLrc.getLayoutParams();
        downloadLrcLayoutParams.width = resolution.px2dp2pxWidthNew(114f);
        downloadLrcLayoutParams.height = resolution.px2dp2pxHeightNew(32f);
        downloadLrcLayoutParams.bottomMargin = resolution.px2dp2pxHeightNew(49f);
        ConstraintLayout.LayoutParams introduceLayoutParams = (ConstraintLayout.LayoutParams) introduce.getLayoutParams();
        introduceLayoutParams.topMargin = resolution.px2dp2pxHeightNew(SysUtil.isPad(this) ? 20f : 40f);
        introduceLayoutParams.height = resolution.px2dp2pxHeightNew(SysUtil.isPad(this) ? 180f : 300f);
        introduceLayoutParams.width = resolution.px2dp2pxWidthNew(281f);
        introduce.setLineSpacing(resolution.px2dp2pxHeightNew(SysUtil.isPad(this) ? 7f : 10f), 1f);
        // A scrolling movement method lets long descriptions scroll inside the fixed-height text
        // view.
        introduce.setMovementMethod(ScrollingMovementMethod.getInstance());
        playController.setOnAudioControllerListener(this);
        ConstraintLayout.LayoutParams controllerLayoutParams = (ConstraintLayout.LayoutParams) playController.getLayoutParams();
        controllerLayoutParams.bottomMargin = resolution.px2dp2pxHeightNew(70f);
        ConstraintLayout.LayoutParams loginViewLayoutParams = (ConstraintLayout.LayoutParams) loginView.getLayoutParams();
        loginViewLayoutParams.bottomMargin = resolution.px2dp2pxHeightNew(20f);

        // Created once here and reused; onShowList and refreshSongPopup both call it directly.
        songsPopup = new ParentAudioSongsPopupWindow(this);
        audioName.setTextSize(resolution.px2sp2pxNew(16f));
        introduce.setTextSize(resolution.px2sp2pxNew(16f));
        albumName.setTextSize(resolution.px2sp2pxNew(12f));
        changeText.setTextSize(resolution.px2sp2pxNew(12f));

        Typeface lightTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_light_typeface);
        Typeface boldTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_bold_typeface);
        audioName.setTypeface(boldTypeface);
        albumName.setTypeface(lightTypeface);
        changeText.setTypeface(lightTypeface);
        playController.setType();
    }

    /**
     * 应用场景主题
     */
    private void applyScenesTheme() {
        // Types other than 1 and 2, such as 0, leave the status bar, background colour and bottom
        // image untouched.
        if (scenesType == 1) {
            StatusBarUtil.setStatusBarColor(this, R.color.color_ffb244);
            rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffb244));
            bottomImg.setBackgroundResource(R.drawable.morning_scenes_bg);
        } else if (scenesType == 2) {
            StatusBarUtil.setStatusBarColor(this, R.color.color_161859);
            rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_161859));
            bottomImg.setBackgroundResource(R.drawable.sleep_scenes_bg);
        }
    }

    @OnClick({R.id.share_btn, R.id.next_btn, R.id.back_btn, R.id.play_btn, R.id.forward_btn, R.id.collect_btn, R.id.speed_btn,
            R.id.download_btn, R.id.time_btn, R.id.list_btn, R.id.cycle_btn, R.id.login_view, R.id.downloadLrc, R.id.albumMoreLayout, R.id.changeLayout})
    void onClickAction(View v) {
        // Rapid repeated taps are dropped before any button is handled.
        if (WindowUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.cycle_btn:
                // The mode is tracked before changePlayMode, so it reports the mode stored at that
                // moment. The service then reads the mode back from PlayListenPrefs, not from
                // the controller.
                trackPlayMode();
                playController.changePlayMode();
                connService.setPlaylistIndex(PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getAudioPlayMode());
                break;
            case R.id.collect_btn:
                // hasNet gates the network-bound buttons with a toast; several handlers below
                // check the connection again themselves.
                if (!hasNet) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                onCollectClick();
                break;
            case R.id.play_btn:
                // The controller's own play flag decides between pause and resume.
                if (playController.isPlay) {
                    onPauseClick();
                } else {
                    onPlayClick();
                }
                break;
            case R.id.forward_btn:
                playPrevious();
                break;
            case R.id.next_btn:
                onNextClick();
                break;
            case R.id.speed_btn:
                showSpeedPopup();
                trackClick("speed");
                break;
            case R.id.time_btn:
                onTimingClick();
                trackClick("time");
                break;
            case R.id.list_btn:
                onShowList();
                trackClick("list");
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.share_btn:
                if (!hasNet) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                shareSong(playlistHelper.getCurrentSong());
                trackClick("share");
                break;
            case R.id.download_btn:
                if (!hasNet) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                downloadSong(playlistHelper.getCurrentSong());
                trackClick("download");
                break;
            case R.id.login_view:
                if (!hasNet) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                if (!isLogin()) {
                    goLogin();
                    trackClick("login");
                } else {
                    goToVipCenter();
                    trackClick("vip");
                }
                break;
            case R.id.downloadLrc:
                if (!hasNet) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                showLrcTypePopup();
                break;
            case R.id.albumMoreLayout:
                if (!hasNet) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                // Opened from the album detail page, closing returns there; otherwise the detail
                // page opens for the current song's album with request code 1, whose result
                // onActivityResult handles.
                if (isFromDetail) {
                    finish();
                } else {
                    ARouter.getInstance().build("/activity/parent/albumDetail")
                            .withInt("albumId", playlistHelper.getCurrentSong().getAudioInfoId())
                            .withBoolean("isFromScenesPlayer", true)
                            .withString("fromPage", PAGE_AUDIO_PLAYER)
                            .navigation(this, 1);
                }
                trackClick("banner");
                break;
            case R.id.changeLayout:
                if (!hasNet) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                // Switches to a random album from playIdList and reloads its songs.
                playFirstAlbum();
                break;
        }
    }

    private void onCollectClick() {
        saveLocalLog("------>点击收藏");
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (!isLogin()) {
            goLogin();
            return;
        }
        AudioSongEntity audioSongEntity = playlistHelper.getCurrentSong();
        if (audioSongEntity == null) {
            return;
        }
        // The same audioInfoId fills both the ip and vd ids; only the ip and dm ids are passed on.
        AddCollectEntity.DramaInfo dramaInfo = new AddCollectEntity.DramaInfo();
        dramaInfo.setIpId(audioSongEntity.getAudioInfoId());
        dramaInfo.setVdId(audioSongEntity.getAudioInfoId());
        dramaInfo.setDmId(audioSongEntity.getId());
        // The song's cached collect flag picks the action: a collected song is removed, any other
        // goes through queryCollections. The icon changes only when a collection callback arrives,
        // not here.
        if (audioSongEntity.isCollect()) {
            collectPresenter.batchRemove(7, dramaInfo.getIpId(), dramaInfo.getDmId());
            trackClick("c_collect");
        } else {
            collectPresenter.queryCollections(7, dramaInfo.getIpId(), dramaInfo.getDmId());
            trackClick("collect");
        }
    }

    private void shareSong(AudioSongEntity audioSongEntity) {
        saveLocalLog("点击分享showSharePopup");
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (audioSongEntity == null) {
            return;
        }
        // Shares the song to WeChat through ShareHelper; the share API's result comes back through
        // onActivityResult.
        new ShareHelper().shareAudio(this, SHARE_MEDIA.WEIXIN, audioSongEntity, "U21");
    }

    private void goToVipCenter() {
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        saveLocalLog("---->进入会员中心");
        // The pay entry is tagged with the current albumId.
        toPay(this, "TR1-" + albumId, "");
    }

    public void onPlayClick() {
        saveLocalLog("------------->onPlayClick 点击播放按钮");
        connService.resumePlayback();
    }

    public void onPauseClick() {
        saveLocalLog("------------->onPauseClick 点击暂停按钮");
        connService.pausePlayback();
    }

    private void setCollectState(boolean isCollect) {
        // Updates three places: the controller icon, the cached flag on the current song that the
        // next collect click reads, and an EventBus "collect" message for other subscribers.
        playController.setCollectState(isCollect);
        if (playlistHelper.getCurrentSong() != null) {
            playlistHelper.getCurrentSong().setCollect(isCollect);
        }
        EventBus.getDefault().post(new EventPlayMessage("collect", 0));
    }

    @Override
    public void onBatchQueried(int what, BatchQueryCollectionVO collectResult) {
        // A null result counts as not collected; only isCollection() == 1 counts as collected.
        setCollectState(collectResult != null && collectResult.isCollection() == 1);
    }

    @Override
    public void onMessageUpdated(int what, MsgInfo msgInfo) {
        // Treated as a successful add: icon and cached flag set to collected.
        setCollectState(true);
        ToastUtil.showShortToast(application, "已添加至“我喜欢的”");
    }

    public void audioCollectStateCallBack(AudioCollectResult collectResult) {
    }

    @Override
    public void delCollectionCallBack(MsgInfo msgInfo) {
        setCollectState(false);
        ToastUtil.showShortToast(application, "已从我喜欢移除");
    }

    @Override
    public void onMessageAdded(int what, MsgInfo msgInfo) {
        // Handled exactly like a removal: state set to not collected and the removal toast shown.
        delCollectionCallBack(msgInfo);
    }

    /**
     * The empty callbacks here and below are required by the implemented view interfaces and leave
     * their results unused.
     */
    @Override
    public void showScreenClasses(List<ClassScreenEntity> list) {

    }

    @Override
    public void showAges(List<AgeEntity> list) {

    }

    public void getCollectListCallBack(HttpListResult<CollectEntity> videoListResult) {

    }

    @Override
    public void showSeasonList(HttpListResult<AudioSeasonEntity> audioListResult) {
    }

    @Override
    public void getAudioAll(HttpListResult<AudioSongEntity> audioSongListResult) {
    }

    @Override
    public void showMoreSeasons(HttpListResult<AudioSeasonEntity> audioListResult) {
    }

    public void updateCollectCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void getAudioCollectListCallBack(HttpListResult<AudioCollectEntity> audioListResult) {
    }

    public void audioCollectChangeCallBack(AudioCollectResult audioCollectResult) {
    }

    @Override
    public void getFilmCollectListCallBack(HttpListResult<FilmCollectEntity> videoListResult) {
    }

    @Override
    public void showQuickSongs(HttpListResult<QuickAudioEntity> audioListResult) {
    }

    @Override
    public void getVideoCollectListCallBack(HttpListResult<CollectEntity> videoListResult) {
    }

    public void getCollectEpisodeListCallBack(HttpListResult<CollectEntity.VideoDmVOSBean> videoListResult) {
    }

    @Override
    public void getCollectEpisodesCallBack(List<CollectEntity.VideoDmVOSBean> collectEpisodesResults) {

    }

    @Override
    public void getCollectSongsCallBack(List<AudioCollectEntity.AudioSongVOSBean> audioSongVos) {

    }

    @Override
    public void showStages(List<FamilyStageEntity.StageVOSBean.SubVOSBean> list) {
    }

    @Override
    public void showSongs(HttpListResult<AudioSongEntity> songListResult) {
    }

    @Override
    public void showSongHomeData(List<HomeDataEntity> data) {
    }

    @Override
    public void showLikedSongs(HttpListResult<AudioSongEntity> data) {
    }

    @Override
    public void showError(Throwable throwable) {
    }

    @Override
    public void onDownloadStart(DownloadTask task) {

    }

    @Override
    public void onDownloadCancel(DownloadTask task) {

    }

    @Override
    public void onDownloadError(DownloadTask task, int errorCode) {
        // Download errors are only logged; the download icon is not refreshed.
        saveLocalLog("下载 errorCode: " + errorCode);
    }

    @Override
    public void onDownloadPause(DownloadTask task) {

    }

    @Override
    public void onDownloadProgress(DownloadTask task) {

    }

    @Override
    public void onDownloadWait(DownloadTask task) {

    }

    @Override
    public void onDownloadFinish(DownloadTask task) {
        saveLocalLog("下载onCompleted");
        // A finished download refreshes the download icon and, when it is open, the songs popup.
        refreshDownloadState();
    }

    @Override
    public void showPlayAuth(PlayAuthEntity playAuthResult) {
        // The auth result can arrive after the page is destroyed; it is dropped then.
        if (isDestroyed()) {
            return;
        }
        if (playAuthResult != null) {
            // Matches the auth result to the entity stored by downloadSong; the play URL arrives
            // Base64-encoded and is decoded before the task is queued.
            GreenDownloadMusicEntity entity = downloadEntities.get(playAuthResult.getId());
            if (entity != null) {
                entity.setUrl(Base64Utils.decodeStr(playAuthResult.getPlayUrl()));
                downloadQueue.addTask(entity);
                startDownloadTip();
                refreshDownloadState();
            }
        }
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    /**
     * 下载歌曲
     */
    private void downloadSong(AudioSongEntity audioSongEntity) {
        saveLocalLog("PopupWindow 点击下载");
        // Checks run in a fixed order: connection, a song, login, the song's download flag (must
        // be 1), VIP status (must be 1), then the mobile-network rule; the first failing one ends
        // the request with its toast, login or dialog.
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (audioSongEntity == null) {
            return;
        }
        if (!isLogin()) {
            goLogin();
            return;
        }
        if (audioSongEntity.getIsDownload() != 1) {
            ToastUtil.showLongToast(this, getString(R.string.cache_reject_for_no_copyright));
            return;
        }
        if (VipManager.getInstance().getVipStatus() != 1) {
            showVipExpiredDialog();
            return;
        }
        // When checkNetworkLimit() returns false, downloads over a mobile network are refused.
        if (!checkNetworkLimit() && NetworkUtil.isMobileNetwork(this)) {
            ToastUtil.showLongToast(application, getString(R.string.cache_network_tip_to_allow_cache));
            return;
        }
        // The cover is preloaded into the image cache before the download is queued.
        ImageLoadView.preloadImg(this, audioSongEntity.getAudioCoverUrl());
        // The download itself starts only in showPlayAuth. Here the song's entity is
        // recorded under its id, and a play URL is requested with type 4.
        if (!downloadManager.hasLocalFile(audioSongEntity.getId())) {
            // A song that already has a local file does nothing; one already in the download
            // database only shows a toast, so a second tap queues nothing.
            if (DownloadDbManager.getInstance().findByDownloadId(String.valueOf(audioSongEntity.getId())) != null) {
                ToastUtil.showShortToast(application, "已在正在缓存列表中");
            } else {
                GreenDownloadMusicEntity greenDownloadEntity = DownloadDbManager.getInstance().toEntity(audioSongEntity);
                downloadEntities.append(audioSongEntity.getId(), greenDownloadEntity);
                playRecordPresenter.loadFenbeDor(audioSongEntity.getId(), 4);
            }
        }
    }

    private void startDownloadTip() {
        saveLocalLog("---------->下载");
        ToastUtil.showShortToast(application, "已添加至正在下载");
        // When checkNetworkLimit() returns true on a mobile network, a warning is shown once; the
        // flag lives on the application object, so it appears once per process rather than once
        // per page.
        if (checkNetworkLimit() && NetworkUtil.isMobileNetwork(application) && !ZalneNiaApplication.getInstance().mobileDownloadTipShown) {
            saveLocalLog(getString(R.string.cache_network_tip_mobile_down));
            ToastUtil.showLongToast(application, getString(R.string.cache_network_tip_mobile_down));
            ZalneNiaApplication.getInstance().mobileDownloadTipShown = true;
        }
    }

    /**
     * 刷新缓存状态，Popup的状态也需要同步
     */
    private void refreshDownloadState() {
        AudioSongEntity songEntity = playlistHelper.getCurrentSong();
        if (songEntity == null) {
            return;
        }
        // The icon shows whether the download database holds a task for the current song.
        playController.setDownloadState(downloadManager.hasDownloadTask(songEntity.getId()));
        if (songsPopup != null && songsPopup.isShowing()) {
            songsPopup.refreshCacheData();
        }
    }

    private void playFirstAlbum() {
        if (playIdList == null || playIdList.isEmpty()) {
            return;
        }
        // The album is chosen at random from playIdList, and the Long id is narrowed to int.
        // The player is reset before the new list is requested, and handleSongList then installs
        // the new list.
        albumId = (int) RandomUtil.pickRandomLong(playIdList);
        connService.releaseAll();
        playRecordPresenter.loadSongList(String.valueOf(albumId));

    }

    /**
     * 刷新歌单弹窗信息
     */
    private void refreshSongPopup() {
        saveLocalLog("refreshSongPopupData");
        // Play state is pushed to the popup only while the service plays a "JZ" or "HS" source and
        // has a current item; the list itself is refreshed only while the popup is open.
        if (!TextUtil.isEmpty(connService.getSourceType())) {
            if (connService.getSourceType().equals("JZ") || connService.getSourceType().equals("HS")) {
                if (connService.getCurrentVo() != null) {
                    songsPopup.setPlayState(connService.isPlaying());
                }
            }
        }
        if (songsPopup != null && songsPopup.isShowing()) {
            songsPopup.setData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(EventPlayMessage event) {
        // A message naming MusicPlayerActivity closes this page.
        if (event.getView().equals("MusicPlayerActivity")) {
            finish();
        }
    }

    /**
     * 刷新用户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo userInfo) {
        if (!isCanReceive) {
            return;
        }
        // isCanReceive is cleared on the first event, so later login events are dropped while it
        // stays false.
        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        syncInfoUtils.onUserInfoRefreshed(userInfo);
    }

    @Override
    public void onStopTrackingTouch(int progress) {
        saveLocalLog("------------->拖动进度条 progress: " + progress);
        // The dragged position goes straight to the service as the seek target.
        connService.seekTo(progress);
    }

    public void playPrevious() {
        saveLocalLog("------------->点击上一首");
        connService.skipToPreviousTrack();
    }

    public void onNextClick() {
        saveLocalLog("------------->点击下一首");
        trackClick("next_song");
        connService.skipToNextTrack();
    }

    public void updateTiming(int playSecond) {
        saveLocalLog("onTimingUpdate minutes: " + playSecond);
        playController.updateTiming(playSecond);
    }

    public void updateTimingIndex(int playTotal, int playIndex) {
        saveLocalLog("onTimingIndexUpdate playTotal: " + playTotal + ", playIndex: " + playIndex);
        playController.updateTimingIndex(playTotal, playIndex);
    }

    public void onTimingFinish() {
        saveLocalLog("onTimingFinish");
        playController.stopTiming();
    }

    public void showSpeedPopup() {
        // A new popup each time; the background is dimmed while it shows and restored on dismiss.
        ParentAudioSpeedTypePopupWindow speedPopup = new ParentAudioSpeedTypePopupWindow(this);
        speedPopup.setSpeedInfo();
        speedPopup.setIPopupWindowListener(new ParentAudioSpeedTypePopupWindow.IPopupWindowListener() {
            @Override
            public void setSpeed(float theSpeed) {
                //设置播放速度
                connService.setPlaybackSpeed(theSpeed);
                // Service and controller both receive the chosen speed so they stay in agreement.
                playController.setSpeed(theSpeed);
            }

            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
            }
        });
        speedPopup.show(rootLayout);
        setPublicBackgroundAlpha();
    }

    /**
     * 歌词类型弹窗
     */
    public void showLrcTypePopup() {
        // Created anew each time like the speed popup, with the background dimmed until dismiss.
        ParentAudioLrcTypePopupWindow lrcPopup = new ParentAudioLrcTypePopupWindow(this);
        lrcPopup.setIPopupWindowListener(new ParentAudioLrcTypePopupWindow.IPopupWindowListener() {
            @Override
            public void selectLrcLanguage(int type) {
                ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), String.valueOf(type));
            }

            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
            }
        });
        lrcPopup.show(rootLayout);
        setPublicBackgroundAlpha();
    }

    public void onTimingClick() {
        // Unlike the other popups, the timing popup is built once and reused, so its listeners are
        // attached only on first use.
        if (timingPopup == null) {
            timingPopup = new ParentAudioTimingTypePopupWindow(this);
            timingPopup.setIPopupWindowListener(new ParentAudioTimingTypePopupWindow.IPopupWindowListener() {
                @Override
                public void changeTiming(int timingType) {
                    // A choice made while the page is finishing or destroyed is ignored.
                    if (ScenesPlayerActivity.this.isFinishing() || ScenesPlayerActivity.this.isDestroyed()) {
                        return;
                    }
                    playController.setTimingType(timingType);
                    connService.setVolume(timingType);
                }
            });
            timingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setPublicBackgroundNormal();
                }
            });
        }
        timingPopup.show(rootLayout);
        setPublicBackgroundAlpha();
    }

    /**
     * 显示歌单
     */
    public void onShowList() {
        saveLocalLog("------------->点击显示播放列表");
        // Listeners are set again on every open; on dismiss the background is restored and the
        // popup's recovery() runs.
        songsPopup.setIPopupWindowListener(songItemListener);
        songsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
                songsPopup.recovery();
            }
        });
        if (!TextUtil.isEmpty(connService.getSourceType())) {
            if (connService.getSourceType().equals("JZ") || connService.getSourceType().equals("HS")) {
                if (connService.getCurrentVo() != null) {
                    songsPopup.setPlayState(connService.isPlaying());
                }
            }
        }
        songsPopup.setData();
        songsPopup.show(rootLayout);
        setPublicBackgroundAlpha();
    }

    /**
     * 歌单弹窗的Item监听事件
     */
    ParentAudioSongsListAdapter.OnSongActionListener songItemListener = new ParentAudioSongsListAdapter.OnSongActionListener() {
        @Override
        public void onSongClick(AudioSongEntity audioSongEntity, int index) {
            saveLocalLog("------------->PopupWindow onPlaySong: index" + index);
            // The helper's current id is updated before setPlayModeOnce, so that getCurrentSong() in
            // showSongInfo, queryCollectState and refreshDownloadState refers to the tapped song.
            // The controller is switched to its playing state straight away, without waiting for a
            // player callback.
            audioId = audioSongEntity.getId();
            playlistHelper.selectSongById(audioId);
            connService.setPlayModeOnce(audioId);
            songsPopup.setItemSelectState(index, true);
            playController.startState();

            showSongInfo(audioSongEntity);
            queryCollectState();
            refreshDownloadState();
            songsPopup.dismiss();
            trackClick("song");
        }

        @Override
        public void onCacheClick(AudioSongEntity audioSong) {
            saveLocalLog("------------->PopupWindow onCacheSong");
            // Goes through the same checks as the download button, for the tapped song.
            downloadSong(audioSong);
        }
    };

    PlayerStateListener playerStateListener = new PlayerStateListener() {
        @Override
        public void onFullscreenChanged(boolean isPlayWhenReady) {
            // The play-when-ready flag moves the controller between playing and paused, and the
            // songs popup follows.
            if (isPlayWhenReady) {
                playController.startState();
                refreshSongPopup();
            } else {
                playController.pauseState();
                refreshSongPopup();
            }
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onResume() {
            // Resuming resets the seek bar to zero until progress updates arrive.
            playController.setSeekbarState(0, 0, 0);
        }

        @Override
        public void onStop() {
            playController.loadViewStop();
        }

        @Override
        public void onRetry() {
            // A retry shows the controller's loading state; onStop and onError hide it.
            playController.loadViewStart();
        }

        @Override
        public void onPlayerCompleted() {
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            // A player error stops loading and shows paused, then opens the error dialog unless
            // one is already open.
            playController.loadViewStop();
            playController.pauseState();

            showErrorTipDialog(errorCode, errorMessage);
        }
    };

    AppClickListener playerVOChangeListener = new AppClickListener() {
        @Override
        public void onAppClick(AppListenVO audioSongEntity, int index) {
            // When the service moves to another item, audioId and the shared current song follow
            // it, so later retries, clicks and tracking use the new song.
            audioId = audioSongEntity.getId();
            playlistHelper.selectSongById(audioId);
            showSongInfo(playlistHelper.getCurrentSong());
            queryCollectState();
            refreshDownloadState();
        }
    };

    PlaybackTimeListener progressListener = new PlaybackTimeListener() {
        @Override
        public void onPrepared() {

        }

        @Override
        public void onTimeUpdate(long progress, long bufferedDuration, long duration) {
            // Values are reordered to the controller's (buffered, duration, progress) order and
            // narrowed to int.
            playController.setSeekbarState((int) bufferedDuration, (int) duration, (int) progress);
        }
    };

    PlayAuthListener authListener = new PlayAuthListener() {
        @Override
        public void onAuthSuccess(PlayInfoEntity playInfoEntity) {
            if (playInfoEntity == null) {
                return;
            }
            // A preview item shows the login tip with its preview duration; a full item hides it.
            if (playInfoEntity.isPreview()) {
                loginView.show(playInfoEntity.getPreviewDur(), false);
            } else {
                loginView.hide();
            }
        }

        @Override
        public void onPlayError(int errorCode, String errorMessage) {
            // Error code 201001 opens the charge dialog, 201002 the VIP-expired dialog and 102005
            // the kick-out flow; any other code gets the generic error dialog.
            if (errorCode == 201001) {
                showChargeDialog();
            } else if (errorCode == 201002) {
                showVipExpiredDialog();
            } else if (errorCode == 102005) {
                showLoginKickOut();
            } else {
                showErrorTipDialog(errorCode, errorMessage);
            }
        }
    };

    private void showErrorTipDialog(int errorCode, String errorMessage) {
        if (isDestroyed()) {
            return;
        }
        // errorDialogShowing stops a second error from stacking another dialog until the first is
        // answered.
        if (errorDialogShowing) {
            return;
        }
        errorDialogShowing = true;
        AudioErrorTipDialog.getInstance(this, errorCode, errorMessage, new AudioErrorTipDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                errorDialogShowing = false;
                // Confirm retries the current audioId and uploads the feedback log; cancel only
                // uploads the log.
                connService.setPlayModeOnce(audioId);
                FeedbackLogUploader.getInstance().uploadFeedbackLog();
            }

            @Override
            public void onCancel() {
                errorDialogShowing = false;
                saveLocalLog("ErrorTipDialog 确认,反馈日志");
                FeedbackLogUploader.getInstance().uploadFeedbackLog();
            }
        }).show(getFragmentManager(), "audioErrorTipDialog");
    }

    private boolean checkVipLimit(int limit) {
        return VipManager.getInstance().isLimited(limit);
    }

    private void showChargeDialog() {
        // While paused the dialog is only marked pending and the method returns; onResume calls it
        // again after clearing paused, so it shows then. When not paused, this also clears the
        // pending flag.
        pendingChargeDialog = paused;
        if (pendingChargeDialog) {
            return;
        }
        // Confirm opens the VIP center and login starts the login flow.
        PlayChargeFrameDialog.getInstance(this, isShowLogin ? 3 : 1, new PlayChargeFrameDialog.OnDialogListener() {
            @Override
            public void onConfirm(int type) {
                goToVipCenter();
            }

            @Override
            public void onLogin() {
                goLogin();
            }
        }).show(getFragmentManager(), "vipLoginDialog");
    }

    private void showVipExpiredDialog() {
        pendingVipExpiredDialog = paused;
        if (pendingVipExpiredDialog) {
            return;
        }
        // Dialog type 14 is used for VIP users and 15 otherwise; the background is dimmed before
        // showing and restored on dismiss.
        BaseDialogFragment dialogFragment = ContentModelVipDialog.getInstance(this, UserConfigHelper.isVipUser() ? 14 : 15, new ContentModelVipDialog.OnDialogListener() {
            @Override
            public void onConfirm(int type) {
                goToVipCenter();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
            }
        });
        setPublicBackgroundAlpha();
        dialogFragment.show(getFragmentManager(), "vipExpiredDialog");
    }

    private void goLogin() {
        saveLocalLog("去登录");
        // syncInfoUtils keeps this listener for the login or VIP result; loginProAction then
        // starts the login flow.
        syncInfoUtils.setLoginListener(
                new LoginSyncHelper.VipListener() {
                    @Override
                    public void loginSuccess(LoginUserInfo userInfo) {
                        saveLocalLog("---loginSuccess-----isShowLogin: " + isShowLogin);
                        if (isShowLogin) {
                            isShowLogin = false;
                        }
                        AudioSongEntity audioSongEntity = playlistHelper.getCurrentSong();
                        if (audioSongEntity == null) {
                            return;
                        }
                        queryCollectState();
                        // The song's limit value decides, through VipManager.isNeedVip, whether
                        // the user who just logged in still needs VIP.
                        int auth = audioSongEntity.getLimitImmunit();
                        saveLocalLog("---loginSuccess-----limitUnit: " + auth);
                        boolean isNeedVip = VipManager.getInstance().isNeedVip(auth);
                        saveLocalLog("---loginSuccess-----isNeedVip: " + isNeedVip);
                        // 判断当前显示的是trySeeView 且需要vip权限,弹出支付弹框
                        if (isNeedVip && loginView.getVisibility() == View.VISIBLE) {
                            // 弹出支付弹框
                            saveLocalLog("---loginSuccess-----toPay()---");
                            onPauseClick();
                            goToVipCenter();
                        } else {
                            saveLocalLog("---loginSuccess-----trySeeView---hide---");
                            loginView.hide();
                            // Otherwise the login tip is hidden and the current audioId played
                            // again.
                            connService.setPlayModeOnce(audioId);
                        }
                    }

                    @Override
                    public void vipSuccess() {
                        loginView.hide();
                        saveLocalLog("---vipSuccess-----");
                        connService.setPlayModeOnce(audioId);
                    }
                }
        );
        loginProAction("5");

    }

    public void showSongInfo(AudioSongEntity audioSongEntity) {
        if (audioSongEntity == null) {
            return;
        }
        albumCover.setAudioListImg(this, audioSongEntity.getAudioCoverUrl(), resolution.px2dp2pxWidthNew(12f), resolution.px2dp2pxWidthNew(56f));
        audioName.setText(audioSongEntity.getTitle());
        albumName.setText(audioSongEntity.getAudioTitle());
        // A lyrics URL shows the lyric view; without one the description area shows the song's
        // text left-aligned, or a centred placeholder when the description is empty.
        if (!TextUtils.isEmpty(audioSongEntity.getLyricsUrl())) {
            introduce.setVisibility(View.GONE);
            lrcView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the lyric view's space in the layout while the description shows.
            lrcView.setVisibility(View.INVISIBLE);
            introduce.setVisibility(View.VISIBLE);
            String description = audioSongEntity.getAudioDescp();
            if (TextUtils.isEmpty(description)) {
                introduce.setText("纯音乐，暂无歌词");
                introduce.setGravity(Gravity.CENTER);
            } else {
                introduce.setText(description);
                introduce.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            }
        }
    }

    private void trackClick(String key) {
        // No event is sent without a current song, so clicks before the list loads go untracked.
        if (playlistHelper.getCurrentSong() == null) {
            return;
        }
        // scenesType 1 reports 叫早 and every other value 哄睡; the album title and id fill both the
        // IP and season fields.
        EventLogReporter.getInstance().sendClickFields11(fromPage, PAGE_AUDIO_PLAYER,
                "listen_from", scenesType == SCENES_MORNING ? "叫早" : "哄睡",
                "button", key, "IP_name", playlistHelper.getCurrentSong().getAudioTitle(),
                "IP_id", playlistHelper.getCurrentSong().getAudioInfoId(),
                "season_name", playlistHelper.getCurrentSong().getAudioTitle(),
                "season_id", playlistHelper.getCurrentSong().getAudioInfoId(), "language", albumLang,
                "drama_id", playlistHelper.getCurrentSong().getId(),
                "drama_name", playlistHelper.getCurrentSong().getTitle(),
                "drama_language", playlistHelper.getCurrentSong().getLang(),
                "drama_position", playlistHelper.getCurrentIndex());
    }

    public void trackPlayMode() {
        int playMode = PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getAudioPlayMode();
        // Only modes 1, 2 and 4 are reported; any other stored mode sends nothing.
        switch (playMode) {
            case 1:
                trackClick("mode_radom");
                break;
            case 2:
                trackClick("mode_cir");
                break;
            case 4:
                trackClick("mode_list");
                break;
            default:
                break;
        }
    }

    /**
     * 保存本地log，使用反馈发送
     */
    @Override
    public void saveLocalLog(String text) {
        // Each line is prefixed with whether the app is in the foreground or background, then
        // stored through FeedBackUtil for the feedback upload.
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save((SysUtil.isAppOnForeground(ZalneNiaApplication.getInstance()) ? "(前台)" : "(后台)") + text);
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        saveLocalLog("onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        saveLocalLog("onStop");
    }

    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("onResume");
        // paused is cleared before replaying, otherwise the dialog methods would defer again.
        paused = false;
        // If both dialogs were deferred, only the charge dialog is shown; both flags are cleared
        // afterwards.
        if (pendingChargeDialog) {
            showChargeDialog();
        } else if (pendingVipExpiredDialog) {
            showVipExpiredDialog();
        }
        pendingChargeDialog = false;
        pendingVipExpiredDialog = false;
    }

    @Override
    protected void toHandleExpired() {
        // On expiry the collect state is queried again, which falls back to not collected when
        // logged out.
        queryCollectState();
    }

    private void queryCollectState() {
        // A logged-out user always sees not collected; for a logged-in user the collection
        // presenter is asked about audioId.
        if (isLogin()) {
            collectPresenter.batchMove(7, 2, audioId);
        } else {
            setCollectState(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        saveLocalLog("onDestroy");
        if (loadingView != null) {
            loadingView.stop();
        }
        if (playRecordPresenter != null) {
            playRecordPresenter.cancel();
        }
        if (collectPresenter != null) {
            collectPresenter.cancelRequests();
        }
        if (musicPresenter != null) {
            musicPresenter.dispose();
        }
        // Pairs with the EventBus registration in the base onCreate and the download listener
        // added in initData; downloadQueue has no null check, so initData must have run.
        EventBus.getDefault().unregister(this);
        downloadQueue.removeFromQueue(this);
    }

    @Override
    public void getSingListCallBack(List<BabyCenterCommonItemEntity> singList) {
    }

    @Override
    public void getMySingListCallBack(List<SingRecordEntity> mySingList) {
    }

    @Override
    public void deleteSingCallBack(MsgInfo msgInfo) {
    }

    @Override
    public void getDubIpListCallBack(List<DubRecordIpEntity> dubRecordIps) {
    }

    @Override
    public void deletePlayRecordCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void deleteKindsCallBack(DeleteMsg deleteMsg) {
    }

    public void getSettingCallBack(SettingEntity settingEntity) {
    }

    @Override
    public void showSongs(List<AudioSongEntity> audioSongList) {
        getSongListCallBack(audioSongList);
    }

    @Override
    public void getSongListCallBack(List<AudioSongEntity> audioSongList) {
        // The song list callbacks and getSongsByMyLikeCallBack all end in handleSongList; a null
        // list is dropped.
        if (audioSongList == null) {
            return;
        }
        handleSongList(audioSongList);
    }

    @Override
    public void getSongsByMyLikeCallBack(HttpListResult<AudioSongEntity> songListResult) {
        if (songListResult == null) {
            return;
        }
        handleSongList(songListResult.getData());
    }

    @Override
    public void delCollectionByIdCallBack(MsgInfo msgInfo) {
    }

    @Override
    public void batchDelCollectionCallBack(MsgInfo msgInfo) {
    }

    private void handleSongList(List<AudioSongEntity> songEntityList) {
        if (songEntityList == null || songEntityList.isEmpty()) {
            return;
        }
        // The helper is filled first with the songs, the current song by audioId, the scene and
        // the id list, so getCurrentIndex reflects audioId.
        playlistHelper.setSongs(songEntityList);
        playlistHelper.selectSongById(audioId);
        playlistHelper.setViewSource(scenesType);
        playlistHelper.setSongIds(playIdList);
        int audioIndex = playlistHelper.getCurrentIndex();
        List<AppListenVO> appListenVOList = playlistHelper.convertSongsToVos(songEntityList);
        // The helper is already filled in when the service is not yet bound.
        // onBindMusicService requests the song list again whenever albumId is non-zero, so
        // this method runs a second time once connService exists.
        if (connService == null) {
            return;
        }
        // 当前场景列表已在播放同一首时不重新设置播放列表
        if (TextUtil.isEmpty(connService.getSourceType()) || !(connService.getSourceType().equals("JZ") && scenesType == SCENES_MORNING || connService.getSourceType().equals("HS") && scenesType == 2)) {
            // Example: scenesType 1 with source "HS" gives !(false || false), so the playlist is
            // restarted at audioIndex; scenesType 2 with source "HS" goes to the else branch.
            // notifyPlaybackStarted follows every startPlaylist here.
            connService.startPlaylist(appListenVOList, audioIndex, scenesType == SCENES_MORNING ? "JZ" : "HS", 0, "");
            connService.notifyPlaybackStarted();
        } else {
            AppListenVO appListenVO = connService.getCurrentVo();
            if (appListenVO != null) {
                // With a matching scene the current item decides: same id and playing only sets
                // the controller to playing, same id and paused restores the seek bar from the
                // service's buffered, duration and position values, and a different id or no
                // current item restarts the playlist.
                if (connService.isPlaying()) {
                    if (appListenVO.getId() == audioId) {
                        playController.startState();
                    } else {
                        connService.startPlaylist(appListenVOList, audioIndex, scenesType == SCENES_MORNING ? "JZ" : "HS", 0, "");
                        connService.notifyPlaybackStarted();
                    }
                } else {
                    if (appListenVO.getId() == audioId) {
                        playController.setSeekbarState((int) connService.getBufferedMs(), (int) connService.getDurationMs(), (int) connService.getPositionMs());
                    } else {
                        connService.startPlaylist(appListenVOList, audioIndex, scenesType == SCENES_MORNING ? "JZ" : "HS", 0, "");
                        connService.notifyPlaybackStarted();
                    }
                }
            } else {
                connService.startPlaylist(appListenVOList, audioIndex, scenesType == SCENES_MORNING ? "JZ" : "HS", 0, "");
                connService.notifyPlaybackStarted();
            }
        }
        saveLocalLog("---->audioIndex：" + audioIndex);
        // Indexed with the helper's index, which is valid because the helper was given this same
        // list above.
        AudioSongEntity songEntity = songEntityList.get(audioIndex);
        playController.setVisibility(View.VISIBLE);
        showSongInfo(songEntity);
        queryCollectState();
        refreshDownloadState();
        // The saved timing type is restored on the controller each time a list is handled.
        playController.setTimingType(PlayListenPrefs.getInstance(application).getAudioTimingType());
        if (songEntity != null) {
            // An exposure event is sent once per handled list.
            EventLogReporter.getInstance().sendExposeFields9(fromPage, PAGE_AUDIO_PLAYER, "listen_from", scenesType == SCENES_MORNING ? "叫早" : "哄睡",
                    "IP_name", playlistHelper.getCurrentSong().getAudioTitle(), "IP_id", playlistHelper.getCurrentSong().getAudioInfoId(),
                    "season_name", playlistHelper.getCurrentSong().getAudioTitle(),
                    "season_id", playlistHelper.getCurrentSong().getAudioInfoId(), "language", albumLang,
                    "drama_id", songEntity.getId(),
                    "drama_name", songEntity.getTitle(), "drama_position", audioIndex
            );
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        saveLocalLog("onActivityResult requestCode: " + requestCode);
        // Forwards the result to the share API so share callbacks complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (isLogin() && isShowLogin) {
            isShowLogin = false;
        }

        // Request 10010: when VIP status is 1, the login tip is hidden and the current song played
        // again.
        if (requestCode == 10010) {
            if (VipManager.getInstance().getVipStatus() == 1) {
                loginView.hide();
                connService.setPlayModeOnce(audioId);
            }
        } else if (requestCode == 1) {
            if (data != null) {
                int id = data.getIntExtra("audioId", 0);
                if (playlistHelper.getCurrentSong() != null && playlistHelper.getCurrentSong().getId() != id) {
                    connService.setPlayModeOnce(id);
                }
            }
        }
    }
}
