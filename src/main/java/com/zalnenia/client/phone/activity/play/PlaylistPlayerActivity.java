/*
 * Runs the player screen for a playlist of episodes and drives local playback, casting to a TV and
 * an audio-only listen mode. Route arguments are injected in onCreate. The presenter then loads
 * the episode list and returns it through showEpisodes, which picks an episode and calls
 * postPlayEvent to choose between a finished download and online streaming. Episode index,
 * language and the per-episode ids held by the base player are shared state; each switch path
 * rewrites them through updateCurrentEpisode before playing. Child views report taps as EventBus
 * messages, which onPlayEvent dispatches.
 */
package com.zalnenia.client.phone.activity.play;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BasePlayerActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.entity.GreenPlayListRecord;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.playlist.model.PlaylistStateStore;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.SubtitleLogUtils;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil;
import com.zalnenia.client.phone.utils.prefs.ListenLimitPrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.prefs.VideoConfigPrefs;
import com.zalnenia.client.phone.widget.play.ChildPlaylistPlayerEpisodeView;
import com.zalnenia.client.phone.widget.play.PlayerBreakpointShootHintView;
import com.zalnenia.client.phone.widget.play.PlayerChargeView;
import com.zalnenia.client.phone.widget.play.PlayerControllerView;
import com.zalnenia.client.phone.widget.play.PlayerDevicesWarningView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.play.PlayerListenView;
import com.zalnenia.client.phone.widget.play.PlayerNoNetView;
import com.zalnenia.client.phone.widget.play.PlayerSmallListenView;
import com.zalnenia.client.phone.widget.play.PlayerSubtitleErrorView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeEndView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeToastView;
import com.zalnenia.client.phone.widget.play.ScreenLockView;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.PlaylistPlayerBinding;
import episode.EpisodeView;

/**
 * ARouter opens this screen by the path below. The Autowired fields hold their defaults until
 * inject runs in onCreate, so nothing may read them before that call.
 */
@Route(path = "/activity/child/playlist/player")
public class PlaylistPlayerActivity extends BasePlayerActivity implements EpisodeView {
    private static final String TAG = "PlaylistPlayerActivity";
    /**
     * Inflated in onCreate before any other setup. Every view access in this class goes through
     * it, so no method here can run before setContentView.
     */
    PlaylistPlayerBinding          binding;
    /**
     * An id containing "own" marks a user-built playlist and anything else an official one.
     * onCreate calls contains on it directly, so it must not be null.
     */
    @Autowired(name = "playlistId")
    String                         playlistId;
    @Autowired(name = "playlistName")
    String                         playlistName;
    @Autowired(name = "coverUrl")
    String                         coverUrl;
    /**
     * When true, onFinish reopens the new home screen before finishing. It is also forwarded to
     * both playlist detail routes.
     */
    @Autowired(name = "fromHome")
    boolean                        fromHome = false;
    /**
     * When true, going to the detail page releases the media and finishes this screen instead of
     * routing to a new detail page.
     */
    @Autowired(name = "isBack")
    boolean                        isBack   = false;
    /**
     * Together with the route ip and season ids, this seeds the base player through initPlayerIds.
     * The per-episode ids are later overwritten from the loaded episodes.
     */
    @Autowired(name = "dramaId")
    int    dramaId;
    @Autowired(name = "ipId")
    int    routeIpId;
    @Autowired(name = "seasonId")
    int    routeSeasonId;
    @Autowired(name = "fromPage")
    String fromPage;
    /**
     * Passed unchanged to the presenter each time initData builds one.
     */
    @Autowired(name = "levelId")
    int       levelId;
    /**
     * Stamped in onPlayPrepared only when switchPlayDuration is zero, which updateCurrentEpisode
     * sets for each new episode. It is then sent with every play record.
     */
    private   long  serverStartTime;
    /**
     * Set once in onCreate. It selects the detail route in toIpDetail, lets only official
     * playlists be collected, and lets only user-built playlists react to sort events.
     */
    private boolean isOfficialPlaylist;
    // 当前集标题（按语言取中文或英文标题）
    private String episodeTitle;
    /**
     * Recorded in initView so hideControls can restore the windowed video position when it leaves
     * full screen.
     */
    private int     playerTopMargin;
    /**
     * Vertical centring offset that is added to several top and bottom margins so the layout stays
     * aligned with the scaled 1080 design height.
     */
    private int            topOffset;
    private boolean isFirstFullScreen;


    /**
     * Built in initData and replaced on every refresh. onResume, collectAction, the login callback
     * and sort events all call the current instance.
     */
    private com.zalnenia.client.phone.activity.play.presenter.PlaylistPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PlaylistPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before playlistId, coverUrl and the route ids are read below; until then they
        // still hold their field defaults.
        ARouter.getInstance().inject(this);
        // Seeds the base player with route ids before any episode is known. showEpisodes later
        // overwrites them through updateIdsFromEpisode.
        initPlayerIds(-1 , routeSeasonId , dramaId , routeIpId , seasonName );
        setTypeName("sheet");
        setDownloadTip(7 , false);
        setVideoPlayerView(binding.videoPlayerView);
        // The same value 14 is passed to postPlayRecord whenever a breakpoint is saved.
        setPlayTimingType(14);
        // The cover is used for the round playlist image in initView and is sent with each play
        // record.
        seasonCoverUrl = coverUrl;
        // Half of whatever screen height is left after the 1080 design height is scaled. If
        // getHeight returns 1200 and the scaled value is 1080, the offset is 60. The result is
        // negative when the scaled height is larger than the screen.
        topOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080f)) / 2;
        saveLocalLog("--------进入播单播放器: playlistId: " + playlistId);

        showTvFloat = false;
        saveLocalLog("--------进入播单播放器: isLeCastUtils: " + LeCastController.getInstance().castActive);
        //播单类型
        isOfficialPlaylist = !playlistId.contains("own");
        saveLocalLog("--------进入播单播放器: 播单类型: " + (isOfficialPlaylist ? "官方播单" : "自建播单"));
        // The order matters: views are sized and listeners bound before initData asks the
        // presenter for episodes, whose callback touches these views. initView can call finish
        // when offline, but its return leaves only initView, so the next calls still run.
        initView();
        bindListeners();
        initData();
        sendReleaseMusicFloatBroadcast();
    }


    /**
     * Reached from the episode view's operate code 2. It builds a fresh presenter and reloads the
     * list instead of reusing the old presenter.
     */
    @Override
    protected void refreshData() {
        saveLocalLog("刷新页面");
        initData();
    }


    /**
     * The presenter receives the ipId and dmId current at call time. On a refresh these are the
     * ids of the episode last played, not the route values.
     */
    private void initData() {
        presenter = new com.zalnenia.client.phone.activity.play.presenter.PlaylistPresenter(playlistId, playlistName,levelId, ipId, dmId, this, lifecycleOwner);
        presenter.loadDramaList(isOfficialPlaylist);
        showEpisodeCachePopup();
    }

    /**
     * With no connection the screen finishes at once and shows the no-network toast, and none of
     * the sizing below is applied.
     */
    private void initView() {
        if (!NetworkUtil.isNetworkAvailable(application)){
            finish();
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.cache_network_tip_not_net));
            return;
        }
        // Every size below is a design-unit value converted by the resolution helpers. Margins
        // that add topOffset stay aligned with the vertically centred design area.
        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) binding.backButton.getLayoutParams();
        backParams.width     = resolution.px2dp2pxWidth(86.4f);
        backParams.height    = resolution.px2dp2pxHeight(86.4f);
        backParams.topMargin = resolutionUtil.px2dp2pxHeight(86.4f);
        backParams.leftMargin= resolutionUtil.px2dp2pxWidth(115.200005f);

        RelativeLayout.LayoutParams movieNameLayoutParams = (RelativeLayout.LayoutParams) binding.nameLayout.getLayoutParams();
        movieNameLayoutParams.width = resolutionUtil.px2dp2pxWidth(374.40002f);
        movieNameLayoutParams.height = resolutionUtil.px2dp2pxHeight(92.16f);
        movieNameLayoutParams.topMargin = topOffset + resolutionUtil.px2dp2pxHeight(250.56001f);
        movieNameLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        movieNameLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(69.12f);

        RelativeLayout.LayoutParams moviePicImgLayoutParams = (RelativeLayout.LayoutParams) binding.playlistImage.getLayoutParams();
        moviePicImgLayoutParams.height = moviePicImgLayoutParams.width = resolution.px2dp2pxWidth(69.12f);
        moviePicImgLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(23.04f);

        RelativeLayout.LayoutParams moreParams = (RelativeLayout.LayoutParams) binding.moreButton.getLayoutParams();
        moreParams.width = resolutionUtil.px2dp2pxWidth(14.400001f);
        moreParams.height = resolutionUtil.px2dp2pxHeight(28.800001f);
        moreParams.rightMargin = resolutionUtil.px2dp2pxWidth(28.800001f);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)binding.playerTopView.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(11.52f);
        layoutParams.leftMargin = layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(37.440002f);


        RelativeLayout.LayoutParams settingParams = (RelativeLayout.LayoutParams)binding.playerSettingAreaView.getLayoutParams();
        settingParams.rightMargin = resolution.px2dp2pxWidth(138.24f);
        settingParams.topMargin = topOffset + resolutionUtil.px2dp2pxHeight(69.12f);
        binding.playerSettingAreaView.setIsFromLearnSing(false);
        binding.playerSettingAreaView.setDubIconType();

        RelativeLayout.LayoutParams videoViewLp = (RelativeLayout.LayoutParams)binding.videoPlayerRoundView.getLayoutParams();
        videoViewLp.width  = resolution.px2dp2pxWidth(1105.92f);
        videoViewLp.height = resolution.px2dp2pxHeight(622.08f);
        // The same margin is stored in playerTopMargin so hideControls can put the video back here
        // after full screen.
        videoViewLp.topMargin = playerTopMargin = topOffset + resolutionUtil.px2dp2pxHeight(69.12f);
        binding.videoPlayerRoundView.setRoundLayoutRadius(30f);

        RelativeLayout.LayoutParams episodeLayoutParams = (RelativeLayout.LayoutParams) binding.playerEpisodeView.getLayoutParams();
        episodeLayoutParams.bottomMargin = topOffset + resolutionUtil.px2dp2pxHeight(46.08f);

        // These are the screen lock view's params. The two margin helpers later switch them
        // between 180 design units in full screen and 37.44 in windowed mode.
        smallListenLayoutParams = (LinearLayout.LayoutParams) binding.screenLockView.getLayoutParams();
        smallListenLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(180f);
        binding.screenLockView.hideListenTitle(binding.listenTitle);

        LinearLayout.LayoutParams listenTitleLayoutParams = (LinearLayout.LayoutParams) binding.listenTitle.getLayoutParams();
        listenTitleLayoutParams.height = resolutionUtil.px2dp2pxHeight(155.52f);
        listenTitleLayoutParams.width = resolutionUtil.px2dp2pxWidth(264.96002f);
        listenTitleLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(8.0f);
        RelativeLayout.LayoutParams dlnaParms = (RelativeLayout.LayoutParams) binding.dlnaButton.getLayoutParams();
        dlnaParms.width = resolutionUtil.px2dp2pxWidth(115.200005f);
        dlnaParms.height= resolutionUtil.px2dp2pxHeight(63.36f);
        dlnaParms.rightMargin = resolutionUtil.px2dp2pxWidth(28.800001f);
        dlnaParms.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
        //小屏锁
        RelativeLayout.LayoutParams smcaParams = (RelativeLayout.LayoutParams) binding.justListenLockButton.getLayoutParams();
        smcaParams.width = resolutionUtil.px2dp2pxWidth(86.4f);
        smcaParams.height = resolutionUtil.px2dp2pxWidth(86.4f);
        smcaParams.rightMargin = resolutionUtil.px2dp2pxWidth(57.600002f);
        smcaParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        //退出听TA
        RelativeLayout.LayoutParams quitParams = (RelativeLayout.LayoutParams) binding.quitListenText.getLayoutParams();
        quitParams.width = resolutionUtil.px2dp2pxWidth(230.40001f);
        quitParams.height = resolutionUtil.px2dp2pxWidth(86.4f);
        quitParams.rightMargin = resolutionUtil.px2dp2pxWidth(144f);
        quitParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);

        binding.playlistTitle.setText(playlistName);
        binding.playlistImage.setCommonCircleImg(this , seasonCoverUrl ,
                resolution.px2dp2pxWidth(69.12f) , resolution.px2dp2pxWidth(69.12f));
        // When a cast is already running on entry, the top title and cast button are hidden. If
        // the player is in full-screen preview, hideControls first drops it back to windowed.
        if (LeCastController.getInstance().castActive){
            saveLocalLog("--initView---isDlna==true--");
            if (isPreviewPlaying){
                saveLocalLog("--initView---isDlna==true--switch--small--");
                hideControls();
            }
            hidePlayTopTitle();
        }
        binding.playerSettingAreaView.setOnSettingAreaClickListener(settingAreaClickListener,
                binding.contentLayout);
        binding.videoPlayerView.setOnPlayActionListener(playActionListener);
    }

    private void bindListeners() {
        // The episode view reports play-mode changes and taps on the album link through this
        // listener.
        binding.playerEpisodeView.setOperationListener(
                new ChildPlaylistPlayerEpisodeView.PlayEpisodeViewOperationListener() {
                    @Override
                    public void changPlayMode(int type) {
                        // Mode changes are ignored while a charge, no-net or forbid view is shown
                        // or the menu is off, as checked by isDownloadLocked.
                        if (isDownloadLocked()) {
                            return;
                        }
                        LeCastController.getInstance().setPlayMode(type);
                        // Mode 1 makes the video view loop the current episode; any other mode
                        // turns looping off. The small listen buttons are then refreshed for the
                        // new mode.
                        binding.videoPlayerView.setIsCycle(type == 1);
                        binding.playerEpisodeView.setIsRepeatPlay(type);
                        refreshSmallListenState();
                    }

                    @Override
                    public void toIpDetailPage() {
                        // The album link is inactive in listen mode.
                        if (isListen){
                            return;
                        }
                        cancelScreenChangeDelay();
                        toIpDetail();
                    }
                });
        binding.videoPlayerView.setOnPlayActionListener(playActionListener);
        binding.backButton.setOnClickListener(v->viewClick(v));
        binding.nameLayout.setOnClickListener(v->viewClick(v));
        binding.dlnaButton.setOnClickListener(v->viewClick(v));
        binding.justListenLockButton.setOnClickListener(v->viewClick(v));
        binding.quitListenText.setOnClickListener(v->viewClick(v));
    }

    /**
     * Dispatches on the clicked view's resource id. Each branch returns, so one click triggers at
     * most one action.
     */
    private void viewClick(View v) {
        if (v.getId() == R.id.ivBack) {
            exitPlayer();
            return;
        }
        if (v.getId() == R.id.ivDlna) {
            // The cast picker receives the preview flag, whether the video can play, the listen
            // flag and the current position truncated to whole milliseconds.
            showDlnaPopup(binding.contentLayout, binding.videoPlayerView.getIsPreview() ,
                    binding.videoPlayerView.isCanPlay(), isListen, (int)binding.videoPlayerView.getCurrentPosition());
            return;
        }
        if (v.getId() == R.id.nameLayout){
            cancelScreenChangeDelay();
            toIpDetail();
            return;
        }
        if (v.getId() == R.id.ivJustListenLock){
            // Setting this first makes isSmallListenActive false, so the full listen view and
            // later full-screen switches are no longer blocked by small listen mode.
            canShowListenFullView = true;
            showJustListenFullView();
            return;
        }
        if (v.getId() == R.id.tvQuitListen){
            saveLocalLog("---quit--Listen---isListenLimitTimingEndState: " + listenLimitTimingEnded);
            saveLocalLog("---quit--Listen---isLock: " + isChildLock);
            // While the child lock is on, the tap only toggles the lock overlay in mode 2.
            // Otherwise, leaving listen mode is gated behind the arithmetic check with argument 1.
            if (isChildLock){
                if (binding.screenLockView.isShowing()){
                    binding.screenLockView.hide();
                    binding.listenTitle.setVisibility(View.GONE);
                }else {
                    binding.screenLockView.show(2);
                }
            }else {
                showArithmeticCheck(1);
            }
       }
    }
    //跳转专辑页面
    private void toIpDetail() {
        saveLocalLog("---toIpDetail()-----ipId: " + ipId +
                "---seasonId: " + seasonId + "---language:" + language + "--------playlistType:" + isOfficialPlaylist);
        // Offline, the jump is refused with a toast, and neither the breakpoint nor the playback
        // is touched.
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络链接");
            return;
        }
        if (isOfficialPlaylist) {
            saveBreakPoint();
            if (isBack) {
                binding.videoPlayerView.onReleaseMedia();
                finish();
            } else {
                ParentRouter.openPlaylistDetail(playlistId, fromHome);
            }
        } else {
            saveBreakPoint();
            if (isBack) {
                binding.videoPlayerView.onReleaseMedia();
                finish();
            } else {
                ParentRouter.openPlaylistOwnDetail(playlistId, fromHome);
            }
        }
    }

    /**
     * Reached from the cast view's operate code 2; it only writes a log line.
     */
    private void startCastCountdown() {
        saveLocalLog("----> 投屏倒计时开始");
    }

    /**
     * Reached from the cast controller's operate code 7. It stops the cast timer and puts the cast
     * panel into its end state.
     */
    private void stopCastCountdown() {
        saveLocalLog("----> 投屏倒计时,结束");
        LeCastController.getInstance().stopPlayTimer();
        showEndState();
    }

    /**
     * Called when an episode is picked in the list view. An empty list or an index past the end is
     * ignored.
     */
    private void switchEpisode(int index) {
        saveLocalLog("切换剧集：index = " + index + "--language: " + language);
        if (episodeList == null || episodeList.isEmpty() || index > episodeList.size() - 1) {
            return;
        }
        // Picking the episode already playing does nothing, unless the play-end view is up; in
        // that case the finished episode can be picked again.
        if (index == currentEpisodeIndex && !binding.videoPlayerView.isShowPlayEndView()) {
            return;
        }
        checkSaveListenLimitTime(isListen);
        EpisodeEntity entity = episodeList.get(index);
        // Takes the id for the episode's current language: lang 1 uses the Chinese id and any
        // other value uses the English id.
        int id = entity.getLang() == 1 ? entity.getId() : entity.getEnId();
        // Offline, an episode without a usable download is refused. Playback pauses, the no-net
        // view appears, and currentEpisodeIndex stays on the old episode.
        if (!hasNet && !checkVideoIsCache(queryDownloadById(id))) {
            binding.videoPlayerView.onPauseMedia();
            binding.videoPlayerView.showNoNetView();
            return;
        }
        saveLocalLog("切换剧集：current = " + binding.videoPlayerView.getCurrentPosition());
        // The old episode's breakpoint is saved before the index changes. This is skipped while
        // the forbid view is shown.
        if (!binding.videoPlayerView.isForbidViewShow()) {
            saveBreakPoint();
        }
        // The index and ids must be updated before either branch below, because postPlayEvent and
        // castPlayback both read them.
        currentEpisodeIndex = index;
        updateIdsFromEpisode(episodeList.get(index), language);
        updateCurrentEpisode();
        // 未投屏，或投屏中的正是这一集时在本机播放
        if (binding.playerDlnaView.getVisibility() != View.VISIBLE
                && (!LeCastController.getInstance().castActive || LeCastController.getInstance().getDramaId() == id)) {
            // Forbidden playback is not counted as a native play.
            if (!binding.videoPlayerView.isForbidViewShow()) {
                addNativePlayCount();
            }
            // Lets onPlayUnlocked consider a resume hint once for the newly chosen episode.
            needCheckPlayHistory = true;
            binding.videoPlayerView.dismissChargeView();
            binding.videoPlayerView.dismissTryseeEndView();
            postPlayEvent(String.valueOf(2), 0);
        } else {
            // When another episode is cast, the cast statistics are reset (except while
            // forbidden), playback is cast from position 0, and the cast panel is shown.
            if (!binding.videoPlayerView.isForbidViewShow()) {
                LeCastController.getInstance().resetPlayStats();
            }
            castPlayback(0, false);
            onCastStart();
        }
    }

    /**
     * Back is swallowed while the listen-limit end view is up or the child lock is on. In full
     * screen it returns to windowed mode via hideControls and restarts the screen-change delay.
     * Otherwise it leaves the player. Other keys return false without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveLocalLog("isLock: " + isChildLock+",isFullScreen:" + isPreviewPlaying);
            if (listenLimitTimingEnded){
                return true;
            }
            if (isChildLock) {
                return true;
            }
            if (isPreviewPlaying) {
                hideControls();
                Log.i("sendScreenChange", "send16");
                scheduleScreenChange();
                return true;
            }
            saveLocalLog("onKeyDown退出");
            exitPlayer();
        }
        return false;
    }

    /**
     * Re-queries the collected state on every return to the foreground. This needs the presenter,
     * which initData creates during onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.queryCollectionState();
    }

    /**
     * Presenter callback with the loaded list and the index to start from. An empty list returns
     * early and keeps any previous list.
     */
    @Override
    public void showEpisodes(List<EpisodeEntity> entities, int currentEpisodeIndex) {
        saveLocalLog("getEpisodeDataCallBack-------currentIndex = " + currentEpisodeIndex);
        if (entities.isEmpty()) {
            return;
        }
        episodeList     = entities;
        this.currentEpisodeIndex = currentEpisodeIndex;
        binding.playerEpisodeView.setData(entities);
        binding.playerEpisodeView.setSelectPosition(currentEpisodeIndex);
        // Language follows the chosen episode's stored lang, so updateIdsFromEpisode and
        // updateCurrentEpisode read the matching Chinese or English fields.
        language = entities.get(currentEpisodeIndex).getLang();
        updateIdsFromEpisode(episodeList.get(this.currentEpisodeIndex), language);
        markCacheFinishedEpisodes(episodeList);
        scheduleScreenChange();
        updateCurrentEpisode();
        if (LeCastController.getInstance().castActive) {
            onCastStart();
            // Here lang 2 selects the English id and every other value selects the Chinese id.
            int currentId = episodeList.get(this.currentEpisodeIndex).getLang() == 2 ?
                    episodeList.get(this.currentEpisodeIndex).getEnId() : episodeList.get(this.currentEpisodeIndex).getId();
            // Casting restarts from 0 only when the TV is on a different episode. Reopening the
            // screen during a cast of the same episode keeps its progress.
            if (LeCastController.getInstance().getDramaId() != currentId) {
                LeCastController.getInstance().resetPlayStats();
                castPlayback(0, false);
            }
        } else {
            GreenPlayListRecord historyRecord = null;
            // The playlist's last saved record gives the start position. With dmId 0 or no record,
            // playback starts from 0.
            if (dmId != 0) {
                String id = playlistId ;
                historyRecord = queryEpisodeByPlaylistId(id);
            }
            long startPlayTime = historyRecord == null ? 0 :historyRecord.getBreakTime();
            postPlayEvent(String.valueOf(1),startPlayTime);
        }
    }

    /**
     * Presenter callback that mirrors the collected flag into both the settings area and the small
     * listen view.
     */
    @Override
    public void onSwitchChanged(Boolean changed) {
        isCollected = changed;
        binding.playerSettingAreaView.setIsCollection(isCollected);
        binding.videoPlayerView.getPlayerSmallListenView().setIsCollection(isCollected);
    }

    @Override
    public void onShowBlackListAlert() {
        showBlackLitHintDialog(playerTag, true);
    }

    @Override
    public void onLoadFinished() {
        binding.playerSettingAreaView.setCollectStateInvalid();
    }

    /**
     * The completion event is posted and handler work is cleared first, so no queued callback runs
     * against released media.
     */
    @Override
    protected void onDestroy() {
        postVideoCompleteEvent();
        removeHandlerCallbacks(null);
        // A play is counted unless the end view already shows.
        if (!binding.videoPlayerView.isShowPlayEndView()) {
            addNativePlayCount();
        }
        //幕后音轨播放时不保存断点
        if (!isInBackground){
            // The breakpoint is saved before the media is released below, because postPlayRecord
            // reads the current position from the video view.
            saveBreakPoint();
        }
        binding.videoPlayerView.dismissTryseeEndView();
        binding.videoPlayerView.onReleaseMedia();
        binding.videoPlayerView.clearSrtDownload();
        LeCastController.getInstance().stopBrowse2();
        MediaPlayerUtil.getInstance().stop();
        MediaPlayerUtil.getInstance().release();
        super.onDestroy();
    }

    /**
     * Saves the position each time the screen leaves view, not only on destroy.
     */
    @Override
    protected void onStop() {
        super.onStop();
        saveBreakPoint();
    }

    /**
     * Every breakpoint is sent as a play-list record with the value 14, using the current ids and
     * position.
     */
    private void saveBreakPoint() {
        postPlayRecord(14);
    }


    /**
     * Each pause from the base player also writes a breakpoint.
     */
    @Override
    protected void onPausePlayback() {
        super.onPausePlayback();
        saveBreakPoint();
    }

    @Override
    protected void setPublicBackgroundAlpha() {
        binding.playAlphaBgView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setPublicBackgroundNormal() {
        binding.playAlphaBgView.setVisibility(View.GONE);
    }

    /**
     * Installs a sync listener, then goes straight to payment when already logged in, or starts
     * login with playerTag. After login the type decides what happens: 1 retries the collect
     * toggle, 2 applies the pending subtitle choice, and any other value resumes playback for a
     * VIP or checks the episode's limit flag for others.
     */
    @Override
    protected void loginThenAction(int type) {
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo user) {
                token = getToken();
                int vip = VipManager.getInstance().getVip();
                saveLocalLog("----loginSuccess---vip: " + vip);
                if (type == 1) {
                    presenter.toggleCollection(isCollected);
                } else if (type == 2) {
                    changeSubtitleAction(pendingSubtitleType, pendingSubtitleName);
                } else if (vip == 1) {
                    binding.videoPlayerView.dismissChargeView();
                    binding.videoPlayerView.dismissTryseeEndView();
                    postPlayEvent(String.valueOf(4),0);
                } else {
                    // Reads the current episode's limit flag, so episodeList and
                    // currentEpisodeIndex must be valid when login completes.
                    boolean isNeedVip = VipManager.getInstance().isNonVipRestricted(episodeList.get(currentEpisodeIndex).getLimitImmunit());
                    saveLocalLog("----loginSuccess---isNeedVip: " + isNeedVip);
                    //需要会员
                    if (isNeedVip) {
                        saveLocalLog("----loginSuccess---isNeedVip----111---");
                        // During a preview the preview-end view is shown and payment opens; a
                        // non-preview episode gets the charge view with code 201002 instead.
                        if (binding.videoPlayerView.getIsPreview()){
                            saveLocalLog("----loginSuccess---isNeedVip----222---");
                            binding.videoPlayerView.showTryseeEndView();
                            paymentAction();
                        }else {
                            saveLocalLog("----loginSuccess---isNeedVip----333---");
                            binding.videoPlayerView.showChargeView(201002);
                        }
                    } else {
                        saveLocalLog("----loginSuccess---isNeedVip----444---");
                        binding.videoPlayerView.dismissChargeView();
                        binding.videoPlayerView.dismissTryseeEndView();
                        postPlayEvent(String.valueOf(4),0);
                    }
                }
            }

            @Override
            public void vipSuccess() {
                binding.videoPlayerView.dismissChargeView();
                binding.videoPlayerView.dismissTryseeEndView();
                postPlayEvent(String.valueOf(4),0);
            }
        });
        if (isLogin()) {
            paymentAction();
        } else {
            loginAction(playerTag);
        }
    }

    /**
     * Leaves a listen-limit state once the check has passed. fromArea 1 clears the timing-end
     * view, resets listen state and restarts the screen-change delay. Any other value handles
     * playback the same way but finally re-enters small listen mode through
     * onListenClickHook(true).
     */
    @Override
    protected void toUnlockListenStateByQuit(int fromArea) {
        saveLocalLog("--toUnLockListenStateByQuitAction--, isListenLimitTimingEndState: " + listenLimitTimingEnded);
        saveLocalLog("--toUnLockListenStateByQuitAction--, mListenLimitTimingState: " + listenLimitState);
        saveLocalLog("--toUnLockListenStateByQuitAction--, fromArea: " + fromArea);
        hideListenHint();
        // The listen time is saved before any state is reset, so the elapsed time is not lost.
        checkSaveListenLimitByFinish(isListen);
        if (fromArea == 1) {
            if (listenLimitTimingEnded) {
                binding.videoPlayerView.dismissPlayerListenView();
                listenLimitTimingEnded = false;
                canShowListenFullView = false;
                hideControls();
            } else {
                canShowListenFullView = false;
            }
            // State 1 follows an episode break: play mode 1 replays the same episode, and any
            // other mode moves on through onPlayFinished. State 2 follows a timer stop, so the
            // paused media simply resumes.
            if (listenLimitState == 1) {
                resetListenState();
                if (VideoConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getVideoPlayMode() == 1) {
                    playCurrentEpisode();
                } else {
                    onPlayFinished();
                }
            } else if (listenLimitState == 2) {
                binding.videoPlayerView.onStartMedia();
                resetListenState();
            } else {
                hideControls();
                resetListenState();
            }
            cancelScreenChangeDelay();
            Log.i("sendScreenChange", "send20");
            scheduleScreenChange();
        } else {
            saveLocalLog("--toUnLockListenStateByQuitAction--22222---");
            listenLimitTimingEnded = false;
            canShowListenFullView = false;
            if (listenLimitState == 1) {
                if (VideoConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getVideoPlayMode() == 1) {
                    playCurrentEpisode();
                } else {
                    onPlayFinished();
                }
            } else if (listenLimitState == 2) {
                binding.videoPlayerView.onStartMedia();
            }
            hideControls();
            binding.videoPlayerView.dismissPlayerListenView();
            onListenClickHook(true);
        }
        // Re-checks the play limit with the final listen flag and the current duration.
        checkPlayLimit(isListen, binding.videoPlayerView.getDuration());
    }

    /**
     * Switches the current episode between Chinese and English and keeps the playback position. It
     * is ignored with no list, an index out of range, or while the no-net view is shown.
     */
    @Override
    protected void onLanguageChanged(int currentLanguage) {
        saveLocalLog("中英文切换,切换到 -->" + currentLanguage);
        if (episodeList == null || episodeList.isEmpty()){
            return;
        }
        if (currentEpisodeIndex > episodeList.size()-1){
            return;
        }
        if (binding.videoPlayerView.getNetViewState()) {
            return;
        }
        // The breakpoint is saved under the old language's ids before language changes.
        saveBreakPoint();
        language = currentLanguage;
        changeCurrentEpisodeLang(currentLanguage);
        // The toast text depends on the new language and on whether mobile data is in use.
        if (language == 1) ToastUtil.showLongToast(this, getString(NetworkUtil.isMobileNetwork(application) ? R.string.play_language_ch_mob_tip_text : R.string.play_language_ch_tip_text));
        else ToastUtil.showLongToast(this, getString(NetworkUtil.isMobileNetwork(application) ? R.string.play_language_en_mob_tip_text : R.string.play_language_en_tip_text));
        // The position is read before the restart and passed on, so the new-language stream
        // resumes at the same point; for example, 125000 ms carries over as 125000.
        long currentPosition = binding.videoPlayerView.getCurrentPosition();
        saveLocalLog("中英文切换,断点播放 -->" + currentPosition);
        updateCurrentEpisode();
        // Download marks are recomputed because each entity now resolves to its other-language id.
        markCacheFinishedEpisodes(episodeList);
        postPlayEvent(String.valueOf(2), currentPosition);
        binding.playerEpisodeView.setData(episodeList);
    }

    /**
     * Enters small listen mode. switchToJustListen runs first, so the breakpoint is saved and
     * isListen flips before any view changes.
     */
    @Override
    protected void onListenClickHook(boolean isCanShowFull) {
        saveLocalLog("----showListenSmallViewActionAction()---");
        requestPostNotificationsPermission();
        cancelScreenChangeDelay();
        switchToJustListen();
        hidePlayTopTitle();
        setPlayerVisibility(false);
        onListenViewChanged(isCanShowFull);
        binding.videoPlayerView.setIsFromJalleVel(false);
        binding.videoPlayerView.showSmallPlayerListenView(0);
        // The listen timing mode, limit type and time already played are handed to the video view,
        // so its countdown continues from the saved state.
        boolean isTimingMode = isListenLimitSet();
        long timeLimitType = getListenLimitType();
        long hasPlayTime = getListenHasPlayDuration();
        binding.videoPlayerView.setIsListenState(true, isTimingMode, timeLimitType, hasPlayTime);
        // The listener is bound only after the small view has been shown, and the button states
        // are then set for the current index.
        bindSmallListenListener();
        initSmallListenViews();
    }

    /**
     * Created lazily by bindSmallListenListener and dropped in resetListenState, so each listen
     * session gets a fresh listener.
     */
    private PlayerSmallListenView.PlaySmallListenViewListener smallListenListener;

    @Override
    protected void onListenViewChanged(boolean isCanShowFull) {
        binding.justListenLockButton.setVisibility(isCanShowFull ? View.VISIBLE : View.GONE);
        binding.quitListenText.setVisibility(isCanShowFull ? View.VISIBLE : View.GONE);
    }

    /**
     * User-built playlists get a toast and are never collected. While the no-net view is shown the
     * tap is ignored. Otherwise the presenter toggles the current state.
     */
    @Override
    protected void collectAction() {
        super.collectAction();
        if (!isOfficialPlaylist) {
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "暂不支持收藏动画");
            return;
        }
        if (binding.videoPlayerView.getNetViewState()) {
            return;
        }
        presenter.toggleCollection(isCollected);
    }

    /**
     * Called on completion, from the cast controller's next-episode event, and when a listen break
     * ends in a non-repeat mode. It first restores the non-cast layout, then advances when a list
     * exists.
     */
    @Override
    public void onPlayFinished() {
        super.onPlayFinished();
        saveLocalLog("--onComplete--currentPlayVideoIndex: " + currentEpisodeIndex);
        onBannedPlayPause();
        if (episodeList == null || episodeList.isEmpty()) return;
        playNextOnComplete();
    }

    /**
     * Mirrors the collected flag into both views and tells the shared playlist store to show its
     * state.
     */
    @Override
    public void onPlayStateChanged(boolean changed) {
        isCollected = changed;
        binding.playerSettingAreaView.setIsCollection(isCollected);
        binding.videoPlayerView.getPlayerSmallListenView().setIsCollection(isCollected);
        PlaylistStateStore.getInstance().showVisible();
    }

    /**
     * Central entry for starting the current episode. Nothing starts while casting or before an
     * episode id exists (dmId 0).
     */
    @Override
    protected void postPlayEvent(String type, long startPlayTime) {
        saveLocalLog("检查是否投屏 -->isDlna ： " + LeCastController.getInstance().castActive);
        if (LeCastController.getInstance().castActive) {
            return;
        }
        if (dmId == 0){
            return;
        }
        GreenDownLoad greenDownLoad = DownloadRepository.getInstance().getByEpisode(dmId);
        // Status 3 marks a finished download. If the file checks out, it is played locally. But
        // when online and the chosen quality differs from the download's clarity, the stream wins.
        // For example, online with a different quality leads to playOnline, while offline leads to
        // playCachedVideo.
        if (greenDownLoad!= null &&  greenDownLoad.getMStatus() == 3) {
            boolean isCache = checkVideoIsCache(greenDownLoad);
            if (isCache) {
                saveLocalLog("playLocalOrNet -->设置的getPlayerQuality = " + QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getQualityType());
                saveLocalLog("playLocalOrNet -->greenDownLoad.getClarity() = " + greenDownLoad.getClarity());
                if (hasNet && !QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getQualityType().equals(greenDownLoad.getClarity())) {
                    playOnline(type, startPlayTime);
                } else {
                    playCachedVideo(type, startPlayTime, greenDownLoad);
                }
            } else {
                playOnline(type, startPlayTime);
            }
        } else {
                playOnline(type, startPlayTime);
        }
        // If the full listen view is showing in windowed mode, hideControls switches the player to
        // full screen.
        if (binding.videoPlayerView.getPlayerListenView().getVisibility() == View.VISIBLE && !isPreviewPlaying){
            hideControls();
        }
    }

    /**
     * Offers a resume hint once per episode switch. It is skipped for previews, for episodes of
     * five minutes or less (300000 ms), and for anyone who is not a logged-in active VIP.
     */
    @Override
    protected void onPlayUnlocked() {
        saveLocalLog("-----checkIsShowBreakPointShootHintView--isNeedCheckPlayHistoryRecord: " + needCheckPlayHistory);
        saveLocalLog("---checkIsShowBreakPointShootHintView--isLogin(): " + isLogin() + "--dmId: " + dmId);
        if (binding.videoPlayerView.getIsPreview()){
            return;
        }
        if (!needCheckPlayHistory){
            return;
        }
        // The flag is cleared before the duration check, so a short episode also uses up its one
        // check.
        needCheckPlayHistory = false;
        saveLocalLog("---checkIsShowBreakPointShootHintView--getDuration(): " + binding.videoPlayerView.getDuration());
        saveLocalLog("---checkIsShowBreakPointShootHintView--getDuration(): " + SysUtil.getFormatTimeVideo((int) binding.videoPlayerView.getDuration()/1000));
        if (binding.videoPlayerView.getDuration() <= 1000*60*5){
            return;
        }
        if (isLogin() && VipManager.getInstance().isVipActive()) {
            GreenPlayListRecord historyRecord = queryEpisodeByPlaylistId(playlistId);
            saveLocalLog("---checkIsShowBreakPointShootHintView--11----");
            if (historyRecord != null) {
                long breakPointTime = historyRecord.getBreakTime();
                saveLocalLog("---checkIsShowBreakPointShootHintView--breakPointTime: " + breakPointTime);
                saveLocalLog("---checkIsShowBreakPointShootHintView--breakPointTime: " +  SysUtil.getFormatTimeVideo((int) breakPointTime/1000));
                saveLocalLog("---checkIsShowBreakPointShootHintView--videoEndTime: " + binding.videoPlayerView.getVideoEndTime());
                saveLocalLog("---checkIsShowBreakPointShootHintView--videoEndTime: " + SysUtil.getFormatTimeVideo(binding.videoPlayerView.getVideoEndTime()/1000));
                saveLocalLog("---checkIsShowBreakPointShootHintView--videoEndTime: " + SysUtil.getFormatTimeVideo((int) (binding.videoPlayerView.getDuration() - binding.videoPlayerView.getVideoEndTime())/1000));
                // The breakpoint must exceed 3 s, lie ahead of the current position and fall
                // before the end mark. With a 1200000 ms video and an end time of 60000, a
                // breakpoint of 500000 qualifies but 1150000 does not.
                if (breakPointTime > 3 * 1000
                        && breakPointTime > binding.videoPlayerView.getCurrentPosition()
                        && breakPointTime < binding.videoPlayerView.getDuration() - binding.videoPlayerView.getVideoEndTime()) {
                    saveLocalLog("---checkIsShowBreakPointShootHintView--seekToBreakPoint---isPlaying: " + binding.videoPlayerView.isPlaying());
                    binding.videoPlayerView.showBreakPointShootHintView((int) breakPointTime);
                    binding.videoPlayerView.seekToBreakPoint(breakPointTime);
                }
            }
        }
    }

    /**
     * Switches the layout to the cast panel, hides the windowed player and its controls, and sets
     * looping from stored play mode 1 before showing the cast title.
     */
    @Override
    protected void onCastStart() {
        binding.playerDlnaView.setVisibility(View.VISIBLE);
        setPlayerVisibility(false);
        binding.videoPlayerRoundView.setVisibility(View.GONE);
        binding.nameLayout.setVisibility(View.GONE);
        binding.backButton.setVisibility(View.GONE);
        binding.videoPlayerView.setIsCycle(VideoConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getVideoPlayMode() == 1);
        binding.playerEpisodeView.changePlayModeImageTag(VideoConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getVideoPlayMode());
        binding.contentLayout.setBackgroundColor(getResources().getColor(R.color.color_0d0d0d));
        hidePlayTopTitle();
        showDlnaStart();
    }

    /**
     * Reverses onCastStart and cancels the cast timer, except in listen mode, where the listen
     * layout stays.
     */
    @Override
    protected void onBannedPlayPause() {
        saveLocalLog("--dismissDlnaView--isListen: " + isListen);
        if (isListen){
            return;
        }
        binding.playerDlnaView.setVisibility(View.GONE);
        binding.contentLayout.setBackgroundColor(getResources().getColor(R.color.transparent_85));
        setPlayerVisibility(true);
        binding.videoPlayerRoundView.setVisibility(View.VISIBLE);
        binding.nameLayout.setVisibility(View.VISIBLE);
        binding.backButton.setVisibility(View.VISIBLE);
        LeCastController.getInstance().cancelPlayTimer();
    }

    /**
     * Sends one play-list record. getPlayDuration is multiplied by 1000, so 42 becomes 42000. dmId
     * is sent as its absolute value. ipId 300000 is labelled "film" and any other value "ip", and
     * listen mode adds the "listen" label.
     */
    @Override
    protected void postPlayRecord(int partType) {
        long playDuration = getPlayDuration();
        long timeMillis = DateUtils.getServerVerifyTimeMillis();
        saveLocalLog("ipName: " + ipName + ",seasonName: " + seasonName);
        saveLocalLog("ipId: " + ipId + ",dmId: " + dmId + ",timeMillis: " + timeMillis+
                ",coverUrl: " + seasonCoverUrl);
        PlayRecordUtils.getInstance().sendPlayListRecord(ipId, seasonId, Math.abs(dmId), playlistId, playlistName, seasonCoverUrl, 1000L * playDuration, timeMillis, binding.videoPlayerView.getCurrentPosition() , serverStartTime , language , playlistName ,
                "" , headImg , ipId == 300000?"film":"ip" , isListen? "listen" :"", binding.videoPlayerView.getPlayId() , binding.videoPlayerView.getSign());
    }


    /**
     * True while the cast panel is visible. hideControls uses it to do nothing during a cast, and
     * exitPlayer uses it to decide whether to stop the cast.
     */
    public boolean isPlayViewVisible() {
        return binding.playerDlnaView.getVisibility() == View.VISIBLE;
    }

    /**
     * Share results are forwarded to the share SDK. Request 10010 restarts playback with type 4
     * once the account is no longer restricted.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        saveLocalLog("requestCode: " + requestCode);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10010 && !VipManager.getInstance().isRestricted()) {
            binding.videoPlayerView.dismissChargeView();
            //开始播放
            postPlayEvent(String.valueOf(4),0);
        }
    }

    @Override
    protected void syncSeasonInfo() {
        LeCastController.getInstance().setSeasonInfo(playlistId, playlistName, ipId, seasonId, seasonName, 7);
    }

    @Override
    public PlayerSmallListenView getSmallListenView() {
        return binding.videoPlayerView.getPlayerSmallListenView();
    }

    /**
     * Changes the language on the list's own entity, so every later lookup of this episode
     * resolves to the new-language ids and titles.
     */
    private void changeCurrentEpisodeLang(int currentLanguage) {
        saveLocalLog("---changeCurrentEpisodeEntityLang()-----");
        EpisodeEntity currentEntity = episodeList.get(currentEpisodeIndex);
        if (currentEntity != null) {
            saveLocalLog("---changeCurrentEpisodeEntityLang()----setLang---");
            currentEntity.setLang(currentLanguage);
        }
    }

    /**
     * Copies the current entity into the shared ids, names and titles, then updates the title
     * views, the notification and the download and dub flags. Out-of-range or empty input leaves
     * everything unchanged.
     */
    private void updateCurrentEpisode() {
        saveLocalLog("currentPlayVideoIndex: " + currentEpisodeIndex+" ,language:"+language);
        if (episodeList == null || episodeList.isEmpty() ||
                currentEpisodeIndex == -1 ||
                currentEpisodeIndex > episodeList.size() - 1)
            return;
        // Resetting to 0 makes the next onPlayPrepared stamp a fresh serverStartTime for this
        // episode.
        switchPlayDuration = 0;
        EpisodeEntity entity = episodeList.get(currentEpisodeIndex);
        ipName = entity.getIpName();
        ipId = entity.getIpId();
        headImg = entity.getHeadImg();
        language = entity.getLang();
        // Lang 1 takes the Chinese ids and any other value takes the English ids.
        if (language == 1) applyEpisodeIds(entity);
        else applyEnEpisodeIds(entity);
        if (notifyEnabled) {
            updatePlayNotify("正在播放：" + ipName, episodeTitle);
        }
        saveLocalLog("正在播放：ipId:"+ipId);
        saveLocalLog("正在播放：ipId:"+ipId+"------ipName = " + ipName + "-----episodeName" + episodeTitle);
        binding.playerTopView.setVideoName(entity.getLang() == 2 ? entity.getEnTitle() : entity.getTitle());
        binding.videoPlayerView.getPlayerListenView().setListenTitle(entity.getLang() == 2 ? entity.getEnTitle() : entity.getTitle());
        // Download is offered only when the entity allows it and the network is available.
        binding.playerSettingAreaView.setIsCanDownload(!(!entity.isDownload() || !NetworkUtil.isNetworkAvailable(application)));
        binding.playerSettingAreaView.setIsSupportDubState(entity.isSupportDub());
    }

    private void applyEpisodeIds(EpisodeEntity entity) {
        dmId         = entity.getId();
        seasonId     = entity.getSeasonId();
        seasonName   = entity.getSeasonName();
        episodeTitle = entity.getTitle();
    }


    private void applyEnEpisodeIds(EpisodeEntity entity) {
            dmId = entity.getEnId();
            seasonId = entity.getEnSeasonId();
            seasonName = entity.getEnSeasonName();
            episodeTitle = entity.getEnTitle();
    }

    @Override
    protected void markCacheFinishedEpisodes(List<EpisodeEntity> entities) {
        saveLocalLog("findHasCacheFinishedEpisode");
        for (EpisodeEntity entity : entities) {
            entity.hasCacheFinish(hasDownloadFinishById(entity.getLang() == 1 ? entity.getId() : entity.getEnId()));
        }
    }

    /**
     * A restricted account with a download whose paid value is not 2 streams instead when online,
     * or sees charge view 3 when offline. Other cases play the file. Nothing happens here when the
     * download is missing or unfinished.
     */
    @Override
    protected void playCachedVideo(String episodeType, long startPlayTime, GreenDownLoad greenDownLoad) {
        if (greenDownLoad != null && greenDownLoad.getMStatus() == 3) {
            boolean isCache = checkVideoIsCache(greenDownLoad);
            if (isCache) {
                saveLocalLog("播放本地视频：视频ID：" + dmId);
                if (VipManager.getInstance().isRestricted() && greenDownLoad.getPaid() != 2){
                    saveLocalLog("---isLimitImmunit()---");
                    if (NetworkUtil.isNetworkAvailable(application)){
                        playOnline(episodeType, startPlayTime);
                    }else {
                        binding.videoPlayerView.onPauseMedia();
                        binding.videoPlayerView.showChargeView(3);
                    }
                }else {
                    saveLocalLog("---playLocalVideo()---");
                    playLocalVideo(episodeType, greenDownLoad.getMSavePath(), greenDownLoad.getSubtitleUrl(), greenDownLoad.getIpId(), startPlayTime);
                }
            }
        }
    }


    /**
     * A missing file falls back to streaming when online; offline it only shows a toast, and
     * playback is not started.
     */
    private void playLocalVideo(String type , String path ,String subtitlePath, int ipId , long startPlayTime){
        //设置播放所需参数
        saveLocalLog("--playLocalVideo---savePath: " + TextUtil.renderString(path));
        if (FileUtil.isFileExist(path)) {
            saveLocalLog("--playLocalVideo---isFileExist()==true--");
            // The config uses the absolute episode id and passes 51 for ipId 300000, otherwise 1.
            binding.videoPlayerView.setPlayConfig(Math.abs(dmId), language, ipId == 300000 ? 51 : 1, type,skipFilmHead );
            binding.videoPlayerView.onPlayLocalVideo(path, subtitlePath, String.valueOf(ipId), startPlayTime);
        } else {
            if (!hasNet) {
                ToastUtil.showLongToast(application, "文件不存在！！");
            } else {
                playOnline(type,startPlayTime);
            }
        }
    }

    /**
     * Streams at the stored quality, then seeks to the requested start, which is 0 for a fresh
     * episode.
     */
    private void playOnline(String type, long startPlayTime) {
        binding.videoPlayerView.setPlayConfig(Math.abs(dmId), language, ipId == 300000 ? 51 : 1, type,skipFilmHead);
        binding.videoPlayerView.setIpId(String.valueOf(ipId));
        binding.videoPlayerView.onPlayOnlineVideo(QualityPrefs.getInstance(this).getQualityType());
        binding.videoPlayerView.seekTo(startPlayTime);
    }

    /**
     * A single-episode list is a no-op. At the last episode, mode 2 wraps to the first, mode 1
     * replays the last, and any other mode does nothing. For example, with 4 episodes at index 3
     * in mode 2, index 0 plays next.
     */
    private void playNext() {
        if (episodeList == null || episodeList.isEmpty() || episodeList.size() == 1) return;
        checkSaveListenLimitTime(isListen);
        if (currentEpisodeIndex < episodeList.size() - 1) {
            currentEpisodeIndex++;
            playCurrentEpisode();
        } else {
            if (VideoConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getVideoPlayMode() == 2) {
                rewindPlay();
            } else if (VideoConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getVideoPlayMode() == 1) {
                playCurrentEpisode();
            }
        }
    }

    /**
     * Language is taken from the entity before updateCurrentEpisode, so the ids match the
     * episode's own stored language. Then type 1 starts from position 0 and the list selection
     * follows.
     */
    private void playCurrentEpisode() {
        saveLocalLog("---toPlayAction---isListen: " + isListen);
        saveLocalLog("---toPlayAction---currentPlayVideoIndex: " + currentEpisodeIndex);
        if (episodeList == null || episodeList.isEmpty()) return;
        if (currentEpisodeIndex > episodeList.size() - 1) return;
        language = episodeList.get(currentEpisodeIndex).getLang();
        updateCurrentEpisode();
        postPlayEvent(String.valueOf(1),0);
        binding.playerEpisodeView.setSelectPosition(currentEpisodeIndex);
        if (isPreviewPlaying) setPlayerVisibility(false);
        refreshSmallListenState();
    }

    /**
     * Restarts the list at index 0.
     */
    private void rewindPlay() {
        saveLocalLog("---rewindPlayAction---");
        currentEpisodeIndex = 0;
        playCurrentEpisode();
    }

    /**
     * Button states are refreshed only while in listen mode.
     */
    private void refreshSmallListenState() {
        saveLocalLog("---changeSmallListenActionViewState()---isListen: " + isListen);
        if (!isListen) {
            return;
        }
        initSmallListenViews();
    }

    /**
     * Creates the listener only once per session and attaches it to the small listen view, if that
     * view exists.
     */
    private void bindSmallListenListener() {
        if (getSmallListenView() == null) return;
        if (smallListenListener == null) {
            createSmallListenListener();
        }
        getSmallListenView().setActionListener(smallListenListener);
    }

    private void createSmallListenListener() {
        smallListenListener = new PlayerSmallListenView.PlaySmallListenViewListener() {

            @Override
            public void CollectionAction() {
                saveLocalLog("---CollectionAction()---");
                collectAction();
            }

            @Override
            public void NextAction() {
                saveLocalLog("---NextAction()---");
                playNext();
            }

            @Override
            public void PreviousAction() {
                saveLocalLog("---PreviousAction()---");
                playPrevious();
            }

            @Override
            public void PlayAction() {
            }

            @Override
            public void TimingAction() {
                saveLocalLog("---TimingAction()---");
                showTimingAction();
            }

            // The small-view timer ran out. The state becomes 2, the stored timer settings are
            // cleared, playback pauses, and the full listen-end view is shown.
            @Override
            public void listLimitTimeTo() {
                saveLocalLog("---listLimitTimeTo()---");
                listenLimitState = 2;
                //关闭小屏听TA定时功能
                ListenLimitPrefs.getInstance(ZalneNiaApplication.getAppContext()).clear();
                binding.videoPlayerView.onPauseMedia();
                onListenLimitEnd();
            }

            @Override
            public void showToastMessage(int type) {
                // The same hint is shown whatever type is passed.
                ToastUtil.showShortToast(application, getListenLimitHint(type));
            }
        };
    }

    /**
     * Detaches and forgets the listener, so the next listen session builds a new one.
     */
    private void clearSmallListenListener() {
        if (getSmallListenView() == null) return;
        getSmallListenView().setActionListener(null);
        smallListenListener = null;
    }

    /**
     * Mirrors playNext. At index 0, mode 2 wraps to the last episode and mode 1 replays the first.
     * For example, with 5 episodes, index 0 in mode 2 goes to 4.
     */
    private void playPrevious() {
        if (episodeList == null || episodeList.isEmpty()) return;
        int size = episodeList.size();
        if (size == 1) return;
        checkSaveListenLimitTime(isListen);
        if (currentEpisodeIndex > 0 && currentEpisodeIndex <= size-1) {
            currentEpisodeIndex--;
            playCurrentEpisode();
        } else if (currentEpisodeIndex == 0) {
            if (VideoConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getVideoPlayMode() == 2) {
                playReverse(size-1);
            } else if (VideoConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getVideoPlayMode() == 1) {
                playCurrentEpisode();
            }
        }
    }

    private void playReverse(int videoIndex){
        saveLocalLog("---ReversePlayAction---videoIndex: " + videoIndex);
        currentEpisodeIndex = videoIndex;
        playCurrentEpisode();
    }

    /**
     * Shows or hides the name bar and the settings area together.
     */
    private void setPlayerVisibility(boolean isShow) {
        binding.nameLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.playerSettingAreaView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private int  listenLimitState;        //1为break ;2为time
    private boolean isSmallListenViewState() {
        return binding.videoPlayerView.getPlayerSmallListenViewState();
    }

    private void setSmallScreenLeftMargin() {
        smallListenLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(37.440002f);
    }

    private void setFullScreenLeftMargin() {
        smallListenLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(180f);
    }

    private LinearLayout.LayoutParams smallListenLayoutParams;

    /**
     * Size 2 is used in full screen and 1 in windowed mode.
     */
    private void changePlayerSize(){
        binding.screenLockView.changeSize(isPreviewPlaying ? 2 : 1);
    }


    /**
     * The listen time is saved first. A cast is stopped only when one is running or its panel is
     * visible, and only if the cast panel reports that quitting is chosen. Both checks use a
     * non-short-circuit or, so both are always evaluated.
     */
    private void exitPlayer(){
        saveLocalLog("finish");
        checkSaveListenLimitByFinish(isListen);
        if (LeCastController.getInstance().castActive | isPlayViewVisible()) {
            if (binding.playerDlnaView.isQuitDlna()) {
                stopCast();
            }
        }
        onFinish();
    }

    /**
     * Called when a source is ready. In the background, UI work is skipped unless a listen view is
     * active. While a popup shows, playback is paused and nothing else runs.
     */
    @Override
    protected void onPlayPrepared() {
        //切换到后台时，不更新ui状态
        if (isInBackground && !(binding.videoPlayerView.getPlayerListenViewState() | binding.videoPlayerView.getPlayerSmallListenViewState())) {
            return;
        }
        if (isPopupShowing) {
            binding.videoPlayerView.onPauseMedia();
            return;
        }
        showPlayTopTitle();
        saveLocalLog("onPrepared--is4G==" + isUsingMobileData);
        // Only the first prepare after an episode change stamps the server start time; later
        // prepares of the same episode leave it unchanged.
        if (switchPlayDuration == 0) {
            serverStartTime = DateUtils.getServerVerifyTimeMillis();
        }
        // On mobile data, the toast and limit check run without a prompt when 4G playback is
        // blocked, the source is offline or listen mode is on; the toast is skipped for cached
        // files. Other online sources open the 4G dialog.
        if (isUsingMobileData) {
            if(is4GPlayBlocked() || !binding.videoPlayerView.getOnline() || isListen){
                boolean isCache = checkVideoIsCache(queryDownloadById(dmId));
                if (!isCache){
                    ToastUtil.showShortToast(getBaseContext(), "正在使用流量播放");
                }
                checkPlayLimit(isListen , binding.videoPlayerView.getDuration());
            } else {
                //在线资源
                show4GPlayDialog();
            }
        } else {
            checkPlayLimit(isListen ,binding.videoPlayerView.getDuration());
        }
        // Queues handler message 3 to run 10000 ms later.
        sendHandlerMessage(3, 10000);
        if (binding.videoPlayerView.getPlayerListenView().getVisibility() == View.VISIBLE && !isPreviewPlaying){
            lockChildMode();
        }
        // In listen mode the top title stays hidden, playback starts, and small listen mode is
        // re-entered. The full view is allowed only when it is not already showing.
        if (isListen){
            hidePlayTopTitle();
            binding.videoPlayerView.onStartMedia();
            hideListenHint();
            onListenClickHook(!isListenViewShowing());
        }
    }


    private boolean isGestureViewVisible() {
        return binding.videoPlayerView.isPlayGestureViewVisible();
    }

    /**
     * Toggles the lock overlay. A new overlay appears only in full screen, in mode 2 and size 2.
     */
    @Override
    protected void showControls() {
        if (binding.screenLockView.isShowing()){
            binding.screenLockView.hide();
            binding.listenTitle.setVisibility(View.GONE);
        }else {
            if (isPreviewPlaying){
                binding.screenLockView.show(2, 2, isListen);
            }
        }
    }

    /**
     * Toggles between windowed and full-screen layouts. It does nothing during a cast. While the
     * gesture view is visible, it only restarts the screen-change delay.
     */
    @Override
    protected void hideControls(){
        if (isPlayViewVisible()) return;
        if (isGestureViewVisible()){
            cancelScreenChangeDelay();
            Log.i("sendScreenChange", "send8");
            scheduleScreenChange();
        }else {
            saveLocalLog("-----changeScreen---isFullScreen: "+isPreviewPlaying);
            RelativeLayout.LayoutParams videoViewLp = (RelativeLayout.LayoutParams)binding.videoPlayerRoundView.getLayoutParams();
            if (isPreviewPlaying) {
                saveLocalLog("-----changeScreen--switch--small--isListenLimitTimingEndState: "+ listenLimitTimingEnded);
                // Returning to windowed mode is blocked while the listen-limit end view is up.
                if (listenLimitTimingEnded){
                    return;
                }
                isPreviewPlaying = false;
                saveLocalLog("isFullScreen: 切换到小屏");
                setFullScreen(isPreviewPlaying);
                // In small listen mode the top bar, cast button, name bar and settings stay
                // hidden; otherwise they reappear.
                binding.playerTopView.setVisibility(isSmallListenViewState()?View.GONE:View.VISIBLE);
                binding.dlnaButton.setVisibility(isSmallListenViewState()?View.GONE:View.VISIBLE);
                binding.playerEpisodeView.setVisibility(View.VISIBLE);
                setPlayerVisibility(!isSmallListenViewState());
                binding.videoPlayerView.setCornersBgVisibility(true);
                binding.videoPlayerView.showPlayControllerView();
                binding.videoPlayerView.subtitleForFull(false);
                // Restores the windowed size, the top margin saved in initView and the rounded
                // corners.
                videoViewLp.width  = resolution.px2dp2pxWidth(1105.92f);
                videoViewLp.height = resolution.px2dp2pxHeight(622.08f);
                videoViewLp.topMargin = playerTopMargin;
                binding.videoPlayerRoundView.setRoundLayoutRadius(30f);
                setSmallScreenLeftMargin();
                changePlayerSize();
                hideListenHint();
                Log.i("sendScreenChange", "send9");
                scheduleScreenChange();
                if (isFirstFullScreen){
                    saveLocalLog("---isFirstFullScree==true----currentPlayVideoIndex:" + currentEpisodeIndex);
                    isFirstFullScreen = false;
                    binding.playerEpisodeView.setSelectPosition(currentEpisodeIndex);
                }
            } else {
                // Going full screen is refused when the video view disallows it or when small
                // listen mode is active without the full listen view.
                if (!binding.videoPlayerView.isCanFull()){
                    return;
                }
                if (isSmallListenActive()){
                    return;
                }
                saveLocalLog("-----changeScreen--switch--full--check--end--");
                cancelScreenChangeDelay();
                isPreviewPlaying = true;
                saveLocalLog("isFullScreen: 切换到全屏");
                setFullScreen(isPreviewPlaying);
                setFullScreenLeftMargin();
                changePlayerSize();
                showListenControls();
                hidePlayTopTitle();
                binding.playerEpisodeView.setVisibility(View.GONE);
                setPlayerVisibility(false);
                binding.videoPlayerView.setCornersBgVisibility(false);
                binding.videoPlayerView.dismissPlayControllerView();
                binding.videoPlayerView.subtitleForFull(true);
                // The full-screen video fills its parent with no top margin and square corners.
                videoViewLp.width  = RelativeLayout.LayoutParams.MATCH_PARENT;
                videoViewLp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                videoViewLp.topMargin = resolution.px2dp2pxHeight(0f);
                binding.videoPlayerRoundView.setRoundLayoutRadius(0f);
            }
        }
    }

    /**
     * Shows the full listen-end view with its quit text and leaves windowed mode first. The end
     * flag is set last, so hideControls above is not blocked by it.
     */
    @Override
    protected void onListenLimitEnd() {
        saveLocalLog("----showJustListenTimingFullViewAction()---isLock: " + isChildLock);
        onListenViewChanged(false);
        canShowListenFullView = true;
        if (!isPreviewPlaying){
            hideControls();
            hideListenHint();
        }
        cancelScreenChangeDelay();
        binding.quitListenText.setVisibility(View.VISIBLE);
        binding.videoPlayerView.showPlayerListenView(3);
        listenLimitTimingEnded = true;
    }

    @Override
    protected void onScreenLockChanged() {
        binding.screenLockView.isEnable(true);
    }

    /**
     * True while the small listen view is up and the full listen view may not be shown.
     */
    private boolean isSmallListenActive() {
        return binding.videoPlayerView.getPlayerSmallListenViewState()
                && !canShowListenFullView;
    }

    private   boolean isListenViewShowing() {
        return binding.videoPlayerView.getPlayerListenViewState();
    }

    /**
     * Locks child mode before showing the full listen view, so its controls start locked.
     */
    private void showJustListenFullView(){
        saveLocalLog("----showJustListenFullViewAction()---");
        onListenViewChanged(false);
        lockChildMode();
        binding.videoPlayerView.showPlayerListenView();
    }

    /**
     * The overlay mode is 2 under the child lock and 1 otherwise; size 1 is windowed and 2 is full
     * screen.
     */
    private void showListenControls(){
        if (!binding.screenLockView.isShowing()){
            binding.screenLockView.show(isChildLock ? 2 : 1, !isPreviewPlaying ? 1 : 2, isListen);
        }
    }

    private void hidePlayTopTitle(){
        saveLocalLog("---hidePlayTopTitleView---");
        binding.playerTopView.setVisibility(View.GONE);
        binding.dlnaButton.setVisibility(View.GONE);
    }

    private void showPlayTopTitle(){
        saveLocalLog("---showPlayTopTitleView---");
        binding.playerTopView.setVisibility(View.VISIBLE);
        binding.dlnaButton.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing if already listening. Otherwise the video breakpoint is saved and the timing
     * counters reset before isListen flips.
     */
    private void switchToJustListen(){
        saveLocalLog("---switchJustListenState---isListen: " + isListen);
        if (isListen){
            return;
        }
        saveBreakPoint();
        resetStartPlayTime();
        updatePlayedCount();
        isListen = true;
    }

    /**
     * Unlike switchToJustListen this runs unconditionally, so every call saves a breakpoint and
     * resets counters.
     */
    private void switchToVideo(){
        saveLocalLog("---switchVideoState---");
        saveBreakPoint();
        resetStartPlayTime();
        updatePlayedCount();
        isListen = false;
    }

    /**
     * Screens opened from home reopen the new home screen before finishing.
     */
    private void onFinish(){
        saveLocalLog("---onFinish()--");
        if (fromHome){
            ParentRouter.openNewHome();
        }
        finish();
    }


    /**
     * Armed on each episode switch and consumed by onPlayUnlocked, so the resume hint is offered
     * at most once per switch.
     */
    private  boolean needCheckPlayHistory = true;
    /**
     * True when a charge, no-net or forbid view is shown, or when the menu state is off. Play-mode
     * changes are ignored while this holds.
     */
    @Override
    protected boolean isDownloadLocked() {
        return binding.videoPlayerView.getChargeViewState() || binding.videoPlayerView.getNetViewState() ||binding.videoPlayerView.isForbidViewShow()
                || !binding.videoPlayerView.getMenuState();
    }

    @Override
    protected void setViewLockState(boolean locked) {
        super.setViewLockState(locked);
        binding.playerSettingAreaView.setIsCanLock(locked);
    }


    private void hideListenHint(){
        if (binding.screenLockView.isShowing()){
            binding.screenLockView.hide();
            binding.listenTitle.setVisibility(View.GONE);
        }
    }

    private void quitDlna(){
        saveLocalLog("quitDlnaAction");
        // The cast position is read before stopCast and multiplied by 1000 before it is used
        // as the local start time. For example, 95 becomes 95000.
        long startTime = LeCastController.getInstance().getPosition();
        // The ids are refreshed after the cast stops, so local playback starts the same episode.
        stopCast();
        showPlayTopTitle();
        updateCurrentEpisode();
        postPlayEvent(String.valueOf(1), startTime * 1000);
    }

    /**
     * quitDlna first resumes the cast episode locally. The list then resets to index 0, a type-2
     * play of the first episode follows, and the end view is dismissed.
     */
    private void playAgain(){
        quitDlna();
        saveLocalLog("playAgainAction");
        currentEpisodeIndex = 0;
        binding.playerEpisodeView.setSelectPosition(0);
        updateCurrentEpisode();
        postPlayEvent(String.valueOf(2), 0);
        binding.videoPlayerView.dismissPlayEndView();
    }

    /**
     * Used when sequential play reaches the end of the list. It shows the end view, unlocks the
     * screen and drops every listen view so the player returns to video mode.
     */
    private  void showPlayEnd(){
        saveLocalLog("---playEndAction---isListen: " + isListen);
        binding.videoPlayerView.showPlayEndView(false);
        unlockScreen();
        hideListenFullView();
        resetListenState();
        hidePlayTopTitle();
    }

    private void hideListenFullView(){
        saveLocalLog("----hideListenFullViewAction()---");
        binding.videoPlayerView.dismissPlayerListenView();
    }

    /**
     * Clears the limit state, saves the listen time, removes the small view, and switches back to
     * video, which saves a breakpoint. It then restores the normal layout and drops the listener.
     */
    private void resetListenState(){
        listenLimitState = 0;
        checkSaveListenLimitTime(isListen);
        binding.videoPlayerView.dismissSmallPlayerListenView();
        binding.videoPlayerView.setIsListenState(false, false, 0L, 0L);
        switchToVideo();
        showPlayTopTitle();
        onListenViewChanged(false);
        setPlayerVisibility(true);
        clearSmallListenListener();
    }

    /**
     * Offline, only a toast is shown. Otherwise the error view goes away and a type-5 play starts
     * from 0.
     */
    private void retryError(){
        if (!hasNet){
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext() , getString(R.string.net_error));
            return;
        }
        saveLocalLog("errorRetryAction");
        binding.videoPlayerView.dismissErrorView();
        updatePlayedCount();
        postPlayEvent(String.valueOf(5), 0);
    }

    private String getListenLimitHint(int type){
        return getResources().getString(R.string.noUnlock_video_Listen_To_Limit_Hint);
    }

    /**
     * Rapid repeat taps are ignored. Playback is paused before the login-then-pay flow starts with
     * type 0.
     */
    private void onPreviewTapped() {
        if (ScreenUtils.isFastClick()) {
            return;
        }
        saveLocalLog("-------->试看点击跳转模式");
        if (binding.videoPlayerView.isPlaying()) {
            binding.videoPlayerView.onPauseMedia();
        }
        loginThenAction(0);
    }

    /**
     * With one episode both buttons are disabled. In modes 3 and 1 the ends disable a direction;
     * for example, with 4 episodes at index 3, previous is on and next is off. Every other mode
     * enables both.
     */
    private void initSmallListenViews(){
        saveLocalLog("--initSmallListenViewsState---");
        if (episodeList == null || episodeList.isEmpty()) {
            return;
        }
        int size = episodeList.size();
        saveLocalLog(("--initSmallListenViewsState--currentPlayVideoIndex----: " + currentEpisodeIndex));
        saveLocalLog(("--initSmallListenViewsState--episodeEntitiesListCount: " + size));
        if (getSmallListenView() == null) return;
        if (size == 1) {
            getSmallListenView().setPreviousActionIsValid(false);
            getSmallListenView().setNextActionIsValid(false);
        } else {
            boolean isValid = (VideoConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getVideoPlayMode() == 3) |
                    (VideoConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getVideoPlayMode() == 1);
            if (isValid){
                if (currentEpisodeIndex == 0){
                    getSmallListenView().setPreviousActionIsValid(false);
                    getSmallListenView().setNextActionIsValid(true);
                }else if (currentEpisodeIndex == size - 1){
                    getSmallListenView().setPreviousActionIsValid(true);
                    getSmallListenView().setNextActionIsValid(false);
                }else {
                    getSmallListenView().setPreviousActionIsValid(true);
                    getSmallListenView().setNextActionIsValid(true);
                }
            }else {
                getSmallListenView().setPreviousActionIsValid(true);
                getSmallListenView().setNextActionIsValid(true);
            }
        }
    }

    public void showEndState() {
        binding.playerDlnaView.setEndState();
    }

    public void showFailState(int state) {
        binding.playerDlnaView.setFailState(state);
    }

    /**
     * Stops with a toast when the index is out of range. English titles over 30 characters become
     * the first 29 plus "...", and Chinese titles over 15 become the first 14 plus "...".
     */
    public void showDlnaStart() {
        if (isEpisodeIndexOutOfRange()) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "数据错误");
            saveLocalLog("---showDlnaStartView--error--currentPlayVideoIndex: " + currentEpisodeIndex);
            return;
        }
        EpisodeEntity entity = episodeList.get(currentEpisodeIndex);
        String title = language == 2
                ? entity.getEnTitle().length() > 30 ? entity.getEnTitle().substring(0, 29) + "..." : entity.getEnTitle()
                : entity.getTitle().length() > 15 ? entity.getTitle().substring(0, 14) + "..." : entity.getTitle();
        binding.playerDlnaView.setCurrentPage(TextUtil.renderColors(playerTag));
        binding.playerDlnaView.show(2, title);
    }

    /**
     * Only user-built playlists reload on a sort event, using the selected sort type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOwnPlaylistUpdateNoticeEvent(com.zalnenia.client.phone.parent.playlist.event.PlaylistEvent playlistEvent) {
        if (playlistEvent.getType() == com.zalnenia.client.phone.parent.playlist.event.PlaylistEventType.SORT && !isOfficialPlaylist) {
            saveLocalLog("onOwnPlaylistSortEvent:" + playlistEvent.getSelected());
            presenter.loadBySortType(playlistEvent.getSelected());
        }
    }

    /**
     * Handles a login only once; isCanReceive is cleared before the sync helper runs, so repeated
     * events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo user) {
        LogUtil.LogI("loginAction", "isCanReceive: " + isCanReceive);
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        syncInfoUtils.handleLoginSuccess(user);
    }

    /**
     * Dispatches child-view messages first by the sender's class name and then by its operate
     * code. Each block returns, so a message is handled by one view block.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(EventPlayMessage event) {
        // Charge view code 1 starts login, and code 2 goes straight to payment.
        if (event.getView().equals(PlayerChargeView.CLASS_NAME)) {
            if (event.getOperate() == 1) {
                loginThenAction(0);
            } else if (event.getOperate() == 2) {
                paymentAction();
            }
            return;
        }
        if (event.getView().equals(PlayerTryseeToastView.CLASS_NAME)) {
            onPreviewTapped();
            return;
        }
        if (event.getView().equals(PlayerTryseeEndView.CLASS_NAME)) {
            // Preview-end code 5 runs the arithmetic check with 3; any other code follows the
            // preview-tap flow.
            if (event.getOperate() == 5) {
                saveLocalLog("---PAYMENT_ACTION_HAS_PREVIEW-----");
                arithmeticCheckAction(3);
            } else {
                onPreviewTapped();
            }
            return;
        }
        // Cast panel codes: 1 quits casting, 2 starts the countdown, 4 resumes casting from 0, 5
        // opens device choice, 8 opens cast settings, and 9 leaves the player.
        if (event.getView().equals(PlayerDlnaViewV2.CLASS_NAME)) {
            //退出投屏
            if (event.getOperate() == 1) {
                quitDlna();
            } else if (event.getOperate() == 2) {
                //开启倒计时
                startCastCountdown();
            } else if (event.getOperate() == 4) {
                //继续播放
                castPlayback(0 , false);
            } else if (event.getOperate() == 5) {
                //选择设备
                showDlnaPopup(binding.contentLayout, binding.videoPlayerView.getIsPreview() ,
                        binding.videoPlayerView.isCanPlay(), isListen, (int)binding.videoPlayerView.getCurrentPosition());
            } else if (event.getOperate() == 8) {
                showDlnaSetPopup(binding.contentLayout , (int)binding.videoPlayerView.getCurrentPosition() );
            } else if (event.getOperate() == 9) {
                exitPlayer();
            }
            return;
        }
        // Error view code 2 retries at once. Codes 1, 3 and 6 send feedback, run the network check
        // or start login.
        if (event.getView().equals(PlayerErrorView.CLASS_NAME)) {
            if (event.getOperate() == 2) {
                retryError();
                return;
            }
            if (event.getOperate() == 1) {
                feedBackWithLog(binding.videoPlayerView.getCurrentPosition());
            } else if (event.getOperate() == 3) {
                netCheckAction();
            } else if (event.getOperate() == 6) {
                loginThenAction(0);
            }
            return;
        }
        // Lock view code 2 locks child mode, and codes 1 and 3 unlock the screen.
        if (event.getView().equals(ScreenLockView.CLASS_NAME)) {
            if (event.getOperate() == 2) {
                lockChildMode();
            } else if (event.getOperate() == 1 || event.getOperate() == 3) {
                unlockScreen();
            }
            return;
        }
        // Episode view code 1 switches episodes, 2 reloads the list, 5 cancels the screen-change
        // delay and 4 restarts it.
        if (event.getView().equals(ChildPlaylistPlayerEpisodeView.CLASS_NAME)) {
            if (event.getOperate() == 1) {
                switchEpisode(event.getIndex());
            } else if (event.getOperate() == 2) {
                refreshData();
            } else if (event.getOperate() == 5){
                cancelScreenChangeDelay();
            } else if (event.getOperate() == 4){
                scheduleScreenChange();
            }
            return;
        }
        if (event.getView().equals(PlayerControllerView.CLASS_NAME)) {
            if (event.getOperate() == 5){
                cancelScreenChangeDelay();
            }else if (event.getOperate() == 4){
                Log.i("sendScreenChange", "send3");
                scheduleScreenChange();
            }
            return;
        }
        // No-net code 1 restarts the episode from 0; code 2 leaves full screen if full screen is
        // on.
        if (event.getView().equals(PlayerNoNetView.CLASS_NAME)) {
            if (event.getOperate() == 1) {
                postPlayEvent(String.valueOf(1), 0);
            }else if(event.getOperate() == 2 && isPreviewPlaying){
                hideControls();
            }
            return;
        }
        // Cast controller messages: code 2 moves the selection to the given index and shows charge
        // view 201001. Code 9 only moves the selection. Code 0 re-shows the panel and casts again
        // from 0.
        if (event.getView().equals(LeCastController.eventTag)) {
            if (event.getOperate() == 1) {
                showDlnaStart();
            } else if (event.getOperate() == 2) {
                currentEpisodeIndex = event.getIndex();
                updateIdsFromEpisode(episodeList.get(currentEpisodeIndex) ,language );
                binding.playerEpisodeView.setSelectPosition(event.getIndex());
                binding.videoPlayerView.showChargeView(201001);
            }else if (event.getOperate() == 9){
                currentEpisodeIndex = event.getIndex();
                binding.playerEpisodeView.setSelectPosition(event.getIndex());
                updateIdsFromEpisode(episodeList.get(currentEpisodeIndex) ,language );
            }else if (event.getOperate() == 4){
                //投屏下一集  播放下一个
                onPlayFinished();
            }else if (event.getOperate() == 6){
                //TV端播完
                showEndState();
            }else if (event.getOperate() == 3){
                showFailState(event.getIndex());
            }else if (event.getOperate() == 0){
                showDlnaStart();
                castPlayback(0 , false);
            }else if (event.getOperate() == 7){
                stopCastCountdown();
            }else if (event.getOperate() == 8){
                // For this code the event index carries the countdown value instead of an episode
                // index.
                binding.playerDlnaView.setCountDownTime(event.getIndex());
            }
            return;
        }
        if (event.getView().equals(PlayerListenView.CLASS_NAME)) {
            // Listen view code 1 closes the full listen view when unlocked; while locked it only
            // toggles the lock overlay.
            if (event.getOperate() == 1) {
                if (!isChildLock){
                    binding.videoPlayerView.dismissPlayerListenView();
                    saveLocalLog("----showTop--dismissPlayerListenView---");
                    showPlayTopTitle();
                    Log.i("sendScreenChange", "send4");
                    scheduleScreenChange();
                }else {
                    if (binding.screenLockView.isShowing()){
                        binding.screenLockView.hide();
                        binding.listenTitle.setVisibility(View.GONE);
                    }else {
                        binding.screenLockView.show(2);
                    }
                }
            }
            else if (event.getOperate() == 4){
                saveLocalLog("-----VIEW_LISTEN_CONTINUE---mListenLimitTimingState: " +listenLimitState );
                saveLocalLog("-----VIEW_LISTEN_CONTINUE---isLock: " + isChildLock);
                // Continuing after a listen break toggles the overlay under the child lock;
                // otherwise it asks for the arithmetic check with 2.
                if (isChildLock){
                    if (binding.screenLockView.isShowing()){
                        binding.screenLockView.hide();
                        binding.listenTitle.setVisibility(View.GONE);
                    }else {
                        binding.screenLockView.show(2);
                    }
                }else {
                    showArithmeticCheck(2);
                }
            }
            return;
        }

        if(event.getView().equals(PlayerForbidTipView.CLASS_NAME)){
            if (event.getOperate() == 1) {
                showUnlockAndPlay();
            }else if (event.getOperate() == 2){
                arithmeticCheckAction(2);
            }
            return;
        }
        // A subtitle error report sends feedback with the position, uploads the feedback log and
        // sends a subtitle log with the ids and the event index.
        if(event.getView().equals(PlayerSubtitleErrorView.CLASS_NAME)){
            if (event.getOperate() == 1){
                feedBackWithLog(binding.videoPlayerView.getCurrentPosition());
                FeedbackLogUploader.getInstance().uploadFeedbackLog();
                SubtitleLogUtils.getInstance().sendSubtitleLog2(ipId , seasonId , dmId , event.getIndex());

            }
            return;
        }
        if(event.getView().equals(PlayerDevicesWarningView.CLASS_NAME)){
            if (event.getOperate() == 1){
                showDeviceListPopup(binding.contentLayout);
            }
            return;
        }

        if(event.getView().equals(PlayerBreakpointShootHintView.CLASS_NAME)){
            if (event.getOperate() == 2){
                // Declining the resume hint restarts the episode from 0 and resets subtitles.
                binding.videoPlayerView.seekToBreakPoint(0L);
                binding.videoPlayerView.resetSubtitle();
            }
            return;
        }
        // A download change refreshes the cache marks and redraws the list.
        if (event.getView().equals("DownloadManager")) {
            markCacheFinishedEpisodes(episodeList);
            binding.playerEpisodeView.setData(episodeList);
        }
    }

    /**
     * Moves to the next episode when one exists. At the last episode, mode 3 shows the end view,
     * and any other mode rewinds to index 0. For example, with 3 episodes at index 2 in mode 1,
     * index 0 plays next.
     */
    private void playNextOnComplete() {
        int currentPlayMode = VideoConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getVideoPlayMode();
        saveLocalLog("--handlerNextVideoAction--currentPlayMode: " + currentPlayMode);
        if (currentEpisodeIndex < episodeList.size() - 1) {
            saveLocalLog("--handlerNextVideoAction--next---");
            currentEpisodeIndex += 1;
            playCurrentEpisode();
        } else {
            saveLocalLog("--handlerNextVideoAction--endIndex---");
            cancelScreenChangeDelay();
            if (currentPlayMode == 3) {
                saveLocalLog("--handlerNextVideoAction--顺序播放---222---");
                showPlayEnd();
            } else {
                saveLocalLog("--handlerNextVideoAction--列表循环播放---222---");
                rewindPlay();
            }
        }
        saveLocalLog("--handlerNextVideoAction--isListen: " + isListen);
    }


}
