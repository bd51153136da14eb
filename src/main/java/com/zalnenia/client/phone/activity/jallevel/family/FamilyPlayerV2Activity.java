/*
 * Plays the family video list full screen at first, choosing for each entry a downloaded file, an
 * online stream or a cast device through LeCastController. The list comes from one of
 * FamilyPresenter's two requests (showQuickVideos or showFamilyTypes) or, when opened offline from
 * the cache, from download records. Most input from the player's child views and from the cast
 * controller arrives as EventBus EventPlayMessage events, and onPlayEvent dispatches them by
 * source view name and operate code. Many methods share episodeList with episodeIndex (the current
 * entry), episodeId, isFullScreen, isListen and listenLimitState for the audio-only listen mode,
 * and downloadList for the download popup. onCreate must inject the route arguments and bind the
 * views before initView and initData run, and initData creates the download popup that the
 * download callbacks use.
 */
package com.zalnenia.client.phone.activity.jallevel.family;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BasePlayerActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.alidownload.DownloadTask;
import com.zalnenia.client.phone.utils.alidownload.DownloadUtils;
import com.zalnenia.client.phone.utils.playRecord.PlayRecordManager;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.IpIdChecker;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.ListenLimitPrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.SettingServiceFrameDialog;
import com.zalnenia.client.phone.widget.dialog.VideoVipDialog;
import com.zalnenia.client.phone.widget.listener.PlayCommonOperationListener;
import com.zalnenia.client.phone.widget.play.PlaySeanIpHeadView;
import com.zalnenia.client.phone.widget.play.PlayerChargeView;
import com.zalnenia.client.phone.widget.play.PlayerControllerView;
import com.zalnenia.client.phone.widget.play.PlayerDevicesWarningView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerEpisodeViewV2;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.play.PlayerListenView;
import com.zalnenia.client.phone.widget.play.PlayerNoNetView;
import com.zalnenia.client.phone.widget.play.PlayerSettingAreaView;
import com.zalnenia.client.phone.widget.play.PlayerSingleTextTopView;
import com.zalnenia.client.phone.widget.play.PlayerSmallListenView;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;
import com.zalnenia.client.phone.widget.play.ScreenLockView;
import com.zalnenia.client.phone.widget.play.VideoPlayerView;
import com.zalnenia.client.phone.widget.popup.DlnaSetPopupWindow;
import com.zalnenia.client.phone.widget.popup.LeCastDlnaPopupWindow;
import com.zalnenia.client.phone.widget.popup.PlayMoreSetPopupWindowForFamilyVideo;
import com.zalnenia.client.phone.widget.popup.VideoEpisodeCachePopup;
import com.zalnenia.library.bean.jallevel.FamilyTypeEntity;
import com.zalnenia.library.bean.jallevel.QuickVideoEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.home.HomeDataView;
import episode2.FamilyPresenter;
import com.zalnenia.client.phone.parent.event.BannedPlayEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/jallevel/family_player")
public class FamilyPlayerV2Activity extends BasePlayerActivity implements HomeDataView {

    /**
     * Created anew on each initData call, including reloads through refreshData; its answers come
     * back through showQuickVideos and showFamilyTypes.
     */
    private FamilyPresenter presenter;
    private static final String LOG_TAG = "FamilyPlayerV2Activity";
    /**
     * When non-zero, onCreate copies it into seasonId3 and sets cacheFromType to 1; it is checked
     * before familyType, so it wins when both are set.
     */
    @Autowired(name = "shortcutType")
    int shortcutType;
    /**
     * Chooses the request: non-zero loads quick videos for this type, zero loads the family type
     * list. It is also passed to the cast controller and becomes seasonId3 after the family types
     * load.
     */
    @Autowired(name = "familyType")
    int familyType;
    /**
     * When true, the next playWithDlnaCheck takes the cast branch and then clears the flag, so
     * only the first play is routed to the cast device.
     */
    @Autowired(name = "fromTv")
    boolean fromTv;
    /**
     * Selects the offline start path in initData and lets initView continue without a network
     * connection.
     */
    @Autowired(name = "isFromCache")
    boolean isFromCache = false;
    /**
     * Episode to start from. Zero means no choice: showQuickVideos then looks up a remembered
     * episode or takes the first entry. Every method that moves playback to another entry updates
     * it.
     */
    @Autowired(name = "id")
    int episodeId;
    /**
     * Only forwarded as the cover in the play record sent by postPlayRecord.
     */
    @Autowired(name = "coverUrl")
    String coverUrl;
    @BindView(R.id.player_view)
    VideoPlayerView videoPlayerView; //视频播放view
    @BindView(R.id.guide_parent)
    FrameLayout guideParent;  //蒙层
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.play_alpha_bg_view)
    ImageView playAlphaBgView; //背景灰色半透  控制popup弹窗展开时 背景屏暗

    @BindView(R.id.player_top_view) //上部控件
    PlayerSingleTextTopView playerTopView;

    @BindView(R.id.play_head_view)
    PlaySeanIpHeadView playHeadView;
    @BindView(R.id.playRoundView)
    RelativeRoundLayout videoPlayerRoundView;  //视频 view
    @BindView(R.id.screen_lock_view)
    ScreenLockView screenLockView;//视频加锁操作  全屏时候 锁
    @BindView(R.id.player_dlna_view)
    PlayerDlnaViewV2 playerDlnaView;

    @BindView(R.id.play_setting_area_view)
    PlayerSettingAreaView playerSettingAreaView; //视频操作设置

    @BindView(R.id.player_episode_view)
    PlayerEpisodeViewV2 playerEpisodeView; //剧集列表  下方 一片区域

    @BindView(R.id.listen_title)
    ImageView listenTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.ivDlna)
    ImageView ivDlna;
    @BindView(R.id.ivJustListenLock)
    ImageView ivJustListenLock;
    @BindView(R.id.tvQuitListen)
    TextView tvQuitListen;
    @BindView(R.id.iv_hint_play_mode_change)
    ImageView ivPlayModeChangeHint; //播放模式
    private PlayMoreSetPopupWindowForFamilyVideo moreSetPopup;//右侧popw
    private DlnaSetPopupWindow dlnaSetPopup;
    private LeCastDlnaPopupWindow castPopup;// dlna
    private boolean isFullScreen = false; // 是否点了全屏播放
    private ParentCommonAlertFrameDialog parentAlertDialog;
    private boolean isLock = false;  //播放器上锁  不控制播放  播放器
    /**
     * Refreshed from NetworkUtil.isMobileNetwork on every prepared event just before
     * onPreparedPlay reads it.
     */
    private boolean is4G = false;

    /**
     * Season used for play records, cast info, cache lookup and the subject detail page. onCreate
     * sets it from shortcutType or familyType, showQuickVideos then forces it to 1, and
     * showFamilyTypes sets it to familyType.
     */
    private int seasonId3;
    /**
     * Set to 1 after quick videos load and to 3 after family types load; it stays 0 until a list
     * has loaded.
     */
    private int ipId2;

    private VideoEpisodeCachePopup episodeCachePopup2;//下载弹窗
    /**
     * Download entries that refreshPopupData builds for the popup. startDownloadEpisode and
     * refreshDownloadPopup both read it, so it must match the list the popup shows.
     */
    private List<GreenDownLoad> downloadList;
    /**
     * Download records for the computed season, read only when the player is opened from the
     * cache.
     */
    private List<GreenDownLoad> cachedDownloads; // 已缓存的列表

    /**
     * Always read together with episodeList; most methods index episodeList with it directly.
     */
    private int episodeIndex; //视频 播放 index

    /**
     * initData sets this to 2, and showCastInfo then takes its English title branch.
     */
    private int language2;

    private boolean isAutoPlayPending;

    private ResolutionUtil resolutionUtil;
    private PlayerSmallListenView.PlaySmallListenViewListener smallListenListener;
    /**
     * Source type passed to the player, the download builder and the cast controller. It defaults
     * to 1, and showFamilyTypes replaces it with the value parsed from the first entry's step
     * text.
     */
    private int sType = 1;
    /**
     * Start time taken from the server-verified clock on the first prepare of an episode;
     * postPlayRecord sends it with each record.
     */
    private long playStartTime;

    /**
     * True while the charge, no-network or forbid view is shown, or while the player reports the
     * menu as unavailable. Download, cast, play-mode, lock and listen actions check it and do
     * nothing while it is true.
     */
    @Override
    protected boolean isDownloadLocked() {

        return videoPlayerView.getChargeViewState() || videoPlayerView.getNetViewState() || videoPlayerView.getForbidViewState() || !videoPlayerView.getMenuState();
    }

    /**
     * 1 for shortcut entry, 2 for family entry, 0 otherwise. computeSeasonId adds the matching
     * offset so cache lookups use the same season ids as the built entries: quick videos use
     * 100001, and family types use quickType plus 200000.
     */
    private int cacheFromType;
    /**
     * Top margin of the windowed video, computed once in initView and restored by hideControls
     * when it leaves full screen.
     */
    private int roundTopMargin;
    private VideoVipDialog vipDialog;
    /**
     * 0 means no listen limit has been reached. The player's operate 13 event sets 1, and the
     * small listen view's limit callback sets 2. unlockThenAction branches on this value, and
     * resetListenState sets it back to 0.
     */
    private int listenLimitState;

    /**
     * Switches the screen to the cast layout: the cast view is shown, the video, header, settings
     * and back button are hidden, and the background turns dark. onBannedPlayPause undoes these
     * changes.
     */
    @Override
    public void onCastStart() {
        playerDlnaView.setVisibility(View.VISIBLE);
        playerSettingAreaView.setVisibility(View.GONE);
        videoPlayerRoundView.setVisibility(View.GONE);
        playHeadView.setVisibility(View.GONE);
        ivBack.setVisibility(View.GONE);
        rootLayout.setBackgroundColor(getResources().getColor(R.color.color_0d0d0d));
        showCastInfo();
    }

    /**
     * Puts the cast view into its ended state; both the cast controller's end event and
     * endCastTiming call it.
     */
    public void showCastEnd() {
        playerDlnaView.setEndState();
    }

    public void setCastFailState(int flag) {
        playerDlnaView.setFailState(flag);
    }

    /**
     * Shows the current title on the cast view and does nothing while the list is empty. Long
     * titles are shortened. For example, a 35-character English title becomes its first 29
     * characters plus "...", and a 20-character title in the other branch becomes its first 14
     * characters plus "...".
     */
    public void showCastInfo() {
        if (episodeList != null && episodeList.size() > 0) {
            // 正在播放英文区分
            String content;
            if (language2 == 2) {
                if (episodeList.get(episodeIndex).getEnTitle().length() > 30) {
                    content = episodeList.get(episodeIndex).getEnTitle().substring(0, 29) + "...";
                } else {
                    content = episodeList.get(episodeIndex).getEnTitle();
                }
            } else {
                if (episodeList.get(episodeIndex).getTitle().length() > 15) {
                    content = episodeList.get(episodeIndex).getTitle().substring(0, 14) + "...";
                } else {
                    content = episodeList.get(episodeIndex).getTitle();
                }
            }
            // playerTag comes from the base class and is run through TextUtil.renderColors before
            // the cast view shows it.
            playerDlnaView.setCurrentPage(TextUtil.renderColors(playerTag));
            playerDlnaView.show(4, content);
        }
    }

    /**
     * Null checks let this run before the views are bound or after they are gone.
     */
    private void showPlayerTopAndDlna() {
        if (playerTopView != null)
            playerTopView.setVisibility(View.VISIBLE);
        if (ivDlna != null)
            ivDlna.setVisibility(View.VISIBLE);
    }

    /**
     * Runs when the listen timer ends, either from the player's operate 13 event or from the small
     * listen view's limit callback. It shows the quit button and listen view mode 3, then sets
     * listenLimitTimingEnded, which stops hideControls from leaving full screen.
     */
    @Override
    protected void onListenLimitEnd() {
        saveLocalLog("----showJustListenTimingFullViewAction()---isLock: " + isLock);
        onListenViewChanged(false);
        canShowListenFullView = true;
        // hideControls toggles the screen mode, so from the windowed layout this call expands the
        // player to full screen and the end view covers the screen.
        if (!isFullScreen) {
            hideControls();
            hideScreenLock();
        }
        cancelScreenChangeDelay();
        tvQuitListen.setVisibility(View.VISIBLE);
        videoPlayerView.showPlayerListenView(3);
        listenLimitTimingEnded = true;
    }

    /**
     * Enters the audio-only listen mode. switchToJustListenState first records the video session,
     * then the header, settings and cast button are hidden and the small listen view is shown with
     * its buttons bound. isNeedShowFullView only decides whether the lock icon and quit text
     * appear.
     */
    @Override
    protected void onListenClickHook(boolean isNeedShowFullView) {
        saveLocalLog("----showListenSmallViewActionAction()---");
        cancelScreenChangeDelay();
        switchToJustListenState();
        hidePlayerTopAndDlna();
        setHeadViewVisible(false);
        setSettingAreaVisible(false); // 所有的 视频的顶侧 L R ，都消失~
        onListenViewChanged(isNeedShowFullView);
        videoPlayerView.setIsFromJalleVel(true);
        videoPlayerView.showSmallPlayerListenView(0);
        // Passes the listen flag and the limit type and played duration to the player so it can
        // count toward the limit.
        videoPlayerView.setIsListenState(isListen, isListenLimitSet(), getListenLimitType2(), getListenHasPlayDuration());
        bindSmallListenAction();
        initSmallListenViewsState();
    }

    /**
     * The lock icon and the quit text are always shown or hidden together.
     */
    @Override
    protected void onListenViewChanged(boolean isShowComplete) {
        ivJustListenLock.setVisibility(isShowComplete ? View.VISIBLE : View.GONE);
        tvQuitListen.setVisibility(isShowComplete ? View.VISIBLE : View.GONE);
    }

    /**
     * Listener for the more-settings popup. Only share, sharpness, speed and lock do any work; the
     * other callbacks are left empty.
     */
    PlayMoreSetPopupWindowForFamilyVideo.IPopuWindowListener moreSetListener = new PlayMoreSetPopupWindowForFamilyVideo.IPopuWindowListener() {
        @Override
        public void ipInfo() {
        }

        @Override
        public void share() {
            shareToWeixin();
        }

        @Override
        public void listen() {
        }

        @Override
        public void sharpness(String value) {
            videoPlayerView.changeQuality(value, false);
        }

        @Override
        public void download() {
        }

        // Closes the popup first and only if it is still showing and the activity is alive. It
        // then applies the speed and stores it in QualityPrefs, so later sessions start at the
        // same speed.
        @Override
        public void changeSpeed(float speed) {
            if (null != moreSetPopup && moreSetPopup.isShowing() && !isDestroyed()) {
                moreSetPopup.dismiss();
            }
            if (videoPlayerView != null)
                videoPlayerView.setPlaySpeed(speed);
            QualityPrefs.getInstance(application).setPlaySpeed(speed);
        }

        @Override
        public void language(int language) {

        }

        @Override
        public void lock() {
            lockChildMode();
        }

        @Override
        public void collect() {
        }

        @Override
        public void loop() {

        }
    };

    /**
     * Restores the windowed video layout after casting and cancels the cast play timer. onComplete
     * and quitDlnaAction call it too, so each completed episode also hides the cast view.
     */
    @Override
    public void onBannedPlayPause() {
        playerDlnaView.setVisibility(View.GONE);
        rootLayout.setBackgroundColor(getResources().getColor(R.color.transparent_85));
        setSettingAreaVisible(true);
        videoPlayerRoundView.setVisibility(View.VISIBLE);
        playHeadView.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);

        LeCastController.getInstance().cancelPlayTimer();
    }

    /**
     * Registers a one-time login listener before starting the login flow. On success the token is
     * read again and the string "PlayerLoginSuccess" is posted on EventBus; the vip callback does
     * nothing.
     */
    @Override
    protected void loginThenAction(int entrance) {
        saveLocalLog("loginAction");
        this.syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo data) {
                token = getToken();
                EventBus.getDefault().post("PlayerLoginSuccess");
            }

            @Override
            public void vipSuccess() {

            }
        });
        loginAction("0");
    }

    /**
     * Leaves the listen mode after the check has passed. The limit time is saved first, while
     * isListen still holds its old value. whichClick 1 returns to video; any other value returns
     * to the small listen window.
     */
    @Override
    protected void unlockThenAction(int whichClick) {

        saveLocalLog("--toUnLockListenStateByQuitAction--, isListenLimitTimingEndState: " + listenLimitTimingEnded);
        saveLocalLog("--toUnLockListenStateByQuitAction--, mListenLimitTimingState: " + listenLimitState);
        saveLocalLog("--toUnLockListenStateByQuitAction--, fromArea: " + whichClick);

        hideScreenLock();
        saveListenLimitTimeOnFinish();

        // If the timer had already ended, the full listen view is dismissed and hideControls
        // shrinks the player back to the windowed layout. Otherwise only the full view flag is
        // cleared.
        if (whichClick == 1) {  //如果 是 模块 level 的 quit~~~~
            if (listenLimitTimingEnded) { //如果 用户已经 听完
                videoPlayerView.dismissPlayerListenView();
                listenLimitTimingEnded = false;
                canShowListenFullView = false;
                hideControls();
            } else { //退出时间没到
                canShowListenFullView = false;
            }

            // State 1 (the player's limit event) either replays the current entry, in play mode 1,
            // or moves on through onComplete. State 2 (the small view's limit) resumes the paused
            // media. Each branch then resets the listen state.
            if (listenLimitState == 1) {
                resetListenState();
                if (getPlayerTypeMode() == 1) {
                    toPlayAction();
                } else {
                    onComplete();
                }

            } else if (listenLimitState == 2) {
                videoPlayerView.onStartMedia();
                resetListenState();
            } else {
                hideControls();
                resetListenState();  //重置为默认状态
            }
            // Restarts the auto-hide timer, cancelling any pending one first so that only one is
            // queued.
            cancelScreenChangeDelay();
            scheduleScreenChange();   //自动  隐藏   播放器
        } else {    //小窗状态
            saveLocalLog("--toUnLockListenStateByQuitAction--22222---");
            listenLimitTimingEnded = false;
            canShowListenFullView = false;

            if (listenLimitState == 1) {

                if (getPlayerTypeMode() == 1) {
                    toPlayAction();
                } else {
                    onComplete();
                }
            } else if (listenLimitState == 2) {
                videoPlayerView.onStartMedia();
            }

            hideControls();
            videoPlayerView.dismissPlayerListenView();

            onListenClickHook(true);  //播放器隐藏 显示小窗
        }
    }

    /**
     * Sends a play record for the current entry and returns early when the list is empty or the
     * index is past its end. The played duration is multiplied by 1000 and sent together with the
     * player's position, play id and sign; the record marks listen mode with "listen".
     */
    @Override
    protected void postPlayRecord(int operate) {
        long playedTime = getPlayDuration();
        if (episodeList == null || episodeList.isEmpty() || (episodeIndex > (episodeList.size() - 1))) {

            return;
        }
        // The send time and playStartTime both come from the server-verified clock, so they can be
        // compared with each other.
        long timeMillis = DateUtils.getServerVerifyTimeMillis();
        saveLocalLog("dmId: " + episodeId + ",timeMillis: " + timeMillis);
        // 发送播放上报事件
        PlayRecordUtils.getInstance().sendPlayRecord(ipId2, seasonId3, episodeId, "", episodeList.get(episodeIndex).getSeasonName(), coverUrl, playedTime * 1000,
                timeMillis, videoPlayerView.getCurrentPosition(), playStartTime, 0, episodeList.get(episodeIndex).getIpName(), "", "", 5, 0, isListen ? "listen" : "", "", videoPlayerView.getPlayId(),
                videoPlayerView.getSign(), new int[]{3});
    }

    /**
     * The cast view's visibility doubles as the flag for "casting UI shown"; hideControls and the
     * cast popup's dismiss listener check it.
     */
    public boolean isDlnaShowing() {
        return playerDlnaView.getVisibility() == View.VISIBLE;
    }

    @Override
    public PlayerSmallListenView getSmallListenView() {
        return videoPlayerView != null ? videoPlayerView.getPlayerSmallListenView() : null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rebuilds episodeList from the quick video answer, or shows the error view when the result
     * check fails. Every entry gets fixed ids (ip 1, season 100001) and the ip name "-videos",
     * which is the key used to remember the last episode.
     */
    @Override
    public void showQuickVideos(HttpListResult<QuickVideoEntity> data) {
        if (!HttpUtils.isCheckHttpListResultOk(data)) {
            playerEpisodeView.showErrorView();
            return;
        }
        if (episodeList == null) {
            episodeList = new ArrayList<>();
        } else {
            episodeList.clear();
        }
        // With no chosen episode, the id remembered for season 1 and "-videos" is looked up before
        // the loop, so the loop can select its index.
        if (episodeId == 0) {
            seasonId3 = 1;
            episodeId = PlayRecordManager.getInstance().getEpisodeIdByIpName(seasonId3, "-videos");
        }
        List<QuickVideoEntity> entityList = data.getData();
        for (int i = 0; i < entityList.size(); i++) {
            QuickVideoEntity pageEntity = entityList.get(i);
            EpisodeEntity episodeEntity = new EpisodeEntity();
            episodeEntity.setIpId(1);
            episodeEntity.setSeasonId(100001);
            episodeEntity.setEnSeasonId(100001);
            episodeEntity.setId(pageEntity.getClassId());
            episodeEntity.setEnId(pageEntity.getClassId());
            episodeEntity.setCoverUrl(TextUtil.renderString(pageEntity.getCoverImg()));
            episodeEntity.setSeasonCoverUrl(TextUtil.renderString(pageEntity.getQuickImg()));
            episodeEntity.setEnSeasonCoverUrl(TextUtil.renderString(pageEntity.getQuickImg()));
            // isLock is filled from isUnlock. Elsewhere isLock() returning true is treated as
            // playable: switchEpisode refuses entries where it is false, and onComplete skips
            // them.
            episodeEntity.setLock(pageEntity.isUnlock());
            episodeEntity.setTitle(TextUtil.renderString(pageEntity.getSubTitle()));
            episodeEntity.setEnTitle(TextUtil.renderString(pageEntity.getSubTitle()));
            episodeEntity.setVid(String.valueOf(pageEntity.getClassId()));
            episodeEntity.setDownload(true);
            episodeEntity.setLang(language2);
            episodeEntity.setSortby(i + 1);
            episodeEntity.setIpName("-videos");
            episodeEntity.setSeasonName(TextUtil.renderString(pageEntity.getQuickName()));
            episodeEntity.setEnSeasonName(TextUtil.renderString(pageEntity.getQuickName()));

            episodeList.add(episodeEntity);

            // If no entry matches, episodeIndex keeps its previous value, which is 0 on a first
            // load.
            if (episodeId == pageEntity.getClassId()) {
                episodeIndex = i;
            }
        }

        // Still zero means nothing was remembered, so the first entry's id is used; episodeIndex
        // is not changed here.
        if (episodeId == 0) {
            episodeId = entityList.get(0).getClassId();
        }

        ipId2 = 1;
        seasonId3 = 1;

        // Playback starts before markCacheFinishedEpisodes runs and before the episode view
        // receives the list.
        playCurrentEpisode(String.valueOf(1));
        markCacheFinishedEpisodes(episodeList);
        playerEpisodeView.setData(episodeList, false, language2, false, false, getPlayerTypeMode(), -1);
        playerEpisodeView.setSelectPosition(episodeIndex);
    }

    /**
     * Starts the entry at episodeIndex and does nothing when the list is null or the index is past
     * its end. It resets switchPlayDuration so onPreparedPlay takes a fresh start time, updates
     * the title, ip name and episodeId, and enables download only when the entry allows it and a
     * network is available.
     */
    private void playCurrentEpisode(String startPlayType) {
        saveLocalLog("currentPlayVideoIndex: " + episodeIndex + " ,language:" + language2);

        //播放前 做判断  做好视频播放校验
        if (episodeList != null && episodeIndex <= episodeList.size() - 1) {
            switchPlayDuration = 0;

            EpisodeEntity episodeEntity = episodeList.get(episodeIndex);
            title = episodeEntity.getTitle();
            ipName = episodeEntity.getIpName();
            episodeId = episodeList.get(episodeIndex).getId();

            // The play notification is updated only when the base class flag showPlayNotify is
            // set.
            if (showPlayNotify) {
                updatePlayNotify("正在播放：", title);
                saveLocalLog("正在播放：" + title);
            }
            playerTopView.setVideoName(title);

            videoPlayerView.getPlayerListenView().setListenTitle(title);

            // The header gets a fixed name label together with the entry's tag library.
            playHeadView.showData("", "Super Simple Songs", true, episodeEntity.getIpTaglib());
            playerSettingAreaView.setIsFromJalleVel(true);
            playerSettingAreaView.setIsCanDownload(!episodeEntity.isDownload() || !NetworkUtil.isNetworkAvailable(this) ? false : true);

            playWithDlnaCheck(startPlayType);
        }
    }


    /**
     * Chooses how the current entry plays. Without casting it plays the downloaded file when one
     * is finished, and otherwise streams it online. With casting it hands the list and index to
     * LeCastController and switches to the cast layout.
     */
    private void playWithDlnaCheck(String startPlayType) {
        saveLocalLog("检查是否投屏 -->isDlna ： " + LeCastController.getInstance().castActive+" ， fromTv： "+fromTv);
        if (episodeList == null || episodeList.isEmpty()) {
            return;
        }

        // The local or online path is used only when the cast view is hidden, no cast is active
        // and the activity was not opened from a TV.
        if (playerDlnaView.getVisibility() != View.VISIBLE && !LeCastController.getInstance().castActive && !fromTv) {
            if (episodeId != 0 ){
                GreenDownLoad greenDownLoad = queryDownloadById(episodeId);
                // A download counts as playable only with status 3 and when checkVideoIsCache
                // accepts the record; otherwise the entry is streamed.
                if (greenDownLoad != null && greenDownLoad.getMStatus() == 3 && checkVideoIsCache(greenDownLoad) ) {
                    saveLocalLog("播放本地视频：视频ID："+episodeId);
                    playLocalVideo4(startPlayType, greenDownLoad.getMSavePath());
                    return;
                }
            }

            playOnlineVideo(startPlayType);
            // When the full listen view is up in the windowed layout, hideControls expands the
            // player so that view fills the screen.
            if (videoPlayerView.getPlayerListenView().getVisibility() == View.VISIBLE && !isFullScreen) {
                hideControls();
            }
        } else {
            // Cast branch: play info is set before playEpisode, because playEpisode uses the
            // source info just set.
            hidePlayerTopAndDlna();
            LeCastController.getInstance().setPlayInfo(familyType,ipId2,seasonId3,"",22,isFromCache,false);

            // && binds tighter than ||, so a visible cast view sends the episode even when fromTv
            // is set; an active cast alone sends it only when fromTv is false.
            if (playerDlnaView.getVisibility() == View.VISIBLE || LeCastController.getInstance().castActive && !fromTv) {
                LeCastController.getInstance().setStartPosition((int) videoPlayerView.getCurrentPosition());
                LeCastController.getInstance().playEpisode(episodeList, episodeIndex, language2,false);
            }
            // Cleared so that later plays go through the normal check instead of the TV route.
            fromTv = false;

            onCastStart();
        }
    }


    private void hidePlayerTopAndDlna() {
        if (playerTopView != null)
            playerTopView.setVisibility(View.GONE);
        if (ivDlna != null)
            ivDlna.setVisibility(View.GONE);
    }

    /**
     * Plays a downloaded file with the same player settings as playOnlineVideo. If the file is
     * gone, it shows a toast when offline and falls back to streaming when online.
     */
    private void playLocalVideo4(String startPlayType, String localPath) {
        if (FileUtil.isFileExist(localPath)) {
            videoPlayerView.setPlayConfig(episodeId, language2, 26, startPlayType, dramaAdapter);
            videoPlayerView.setSType(sType);
            videoPlayerView.onPlayLocalVideo(localPath);
        } else {
            if (!hasNet) {
                ToastUtil.showLongToast(application, "文件不存在！！");
            } else {
                playOnlineVideo(startPlayType);
            }
        }
    }

    /**
     * The stream quality is read from QualityPrefs on each call, so a sharpness change made in the
     * popup applies to the next play.
     */
    private void playOnlineVideo(String startPlayType) {
        saveLocalLog("getPlayAuth: id: " + episodeId + ", starPlayType: " + startPlayType+"--sType: "+sType);
        videoPlayerView.setPlayConfig(episodeId, language2, 26, startPlayType, dramaAdapter);
        videoPlayerView.setSType(sType);
        videoPlayerView.onPlayOnlineVideo(QualityPrefs.getInstance(this).getQualityType());
    }


    /**
     * Rebuilds downloadList each time. startDownloadEpisode indexes into this list, so it must
     * match what the popup shows.
     */
    private void refreshPopupData() {
        // The list is rebuilt from the current episodeList, clarity, language and season on each
        // call, including the calls made by download progress callbacks.
        saveLocalLog("---refreshPopupData--SType: " + sType);
        downloadList = DownloadUtils.getInstance(application).buildEpisodeDownloads(true, 26, sType, episodeList, clarity, language2, ipId2, "");
        episodeCachePopup2.setEpisodeDatas(true, getCurrentDownSubtitle(), seasonId3, downloadList, episodeList);
        // The clarity picked in the popup is kept in the shared clarity field, which
        // startDownloadEpisode stores and then resets to "FD".
        episodeCachePopup2.setClaritySwitchListeners(new VideoEpisodeCachePopup.claritySwitchListeners() {
            @Override
            public void setOnClaritySwitchListeners(String clarityValue) {
                clarity = clarityValue;
            }
        });
        // This only updates the highlighted row, and only while the popup is showing.
        checkChangeCachePopup(5);
    }


    //隐藏小窗
    private void resetListenState() {
        // Order matters: saveListenLimitTime reads the small listen view, so it runs before that
        // view is dismissed, and switchToVideoState records the listen session before isListen
        // turns false.
        listenLimitState = 0;
        saveListenLimitTime();
        videoPlayerView.dismissSmallPlayerListenView();
        videoPlayerView.setIsListenState(false, false, 0L, 0L);
        switchToVideoState();

        showPlayerTopAndDlna();
        onListenViewChanged(false);
        setSettingAreaVisible(true);
        setHeadViewVisible(true);
        clearSmallListenListener();
    }


    /**
     * The watch record is saved while isListen is still true, so the finished session is recorded
     * under the mode it was played in, and then the timing counters restart.
     */
    private void switchToVideoState() {
        saveLocalLog("---switchVideoState---");
        saveWatchRecord();
        resetStartPlayTime();
        updatePlayedCount();
        isListen = false;
    }

    /**
     * The listener is detached from the view and also dropped here, so bindSmallListenAction
     * builds a new one next time.
     */
    private void clearSmallListenListener() {
        if (getSmallListenView() == null) {
            return;
        }
        getSmallListenView().setActionListener(null);
        smallListenListener = null;
    }

    /**
     * Mirror of switchToVideoState: the current video session is recorded before isListen turns
     * true.
     */
    private void switchToJustListenState() {
        saveLocalLog("---switchJustListenState---");
        saveWatchRecord();
        resetStartPlayTime();
        updatePlayedCount();
        isListen = true;
    }

    /**
     * Skipped unless listen mode is on and a limit is set. The small listen view stores its own
     * remaining time.
     */
    private void saveListenLimitTime() {
        saveLocalLog("---checkIsSaveListenLimitTimingTime()---");
        // 只有点击了 听，且 设置了 定时才生效
        if (!isListen || !isListenLimitSet()) {
            return;
        }
        if (getSmallListenView() != null) {
            getSmallListenView().saveLimitTime();
        }
    }

    // 退出时保存听的定时时长
    private void saveListenLimitTimeOnFinish() {
        // Unlike saveListenLimitTime, a limit type of -1 clears the stored limit instead of saving
        // it. Otherwise getSmallListenView() is used without a null check.
        saveLocalLog("---checkIsSaveListenLimitTingDurationByFinish()---");
        if (!isListen) {
            return;
        }
        if (!isListenLimitSet()) {
            return;
        }
        if (getListenLimitType2() == -1L) {
            ListenLimitPrefs.getInstance(ZalneNiaApplication.getInstance()).clear();
        } else {
            getSmallListenView().saveLimitTime();
        }
    }


    /**
     * Handles the end of an entry: the count and watch record are saved and the cast layout is
     * restored. It then moves forward to the next entry whose isLock() is true. For example, with
     * 5 entries at index 1, where entry 2 is not playable and entry 3 is, index 3 plays. If no
     * later entry qualifies, replayFromStart starts from the beginning.
     */
    private void onComplete() {
        // 归零
        addPlayCountByCast(isListen, getPlayDuration());
        saveWatchRecord();
        onBannedPlayPause();
        switchPlayDuration = 0;

        if (episodeList == null || episodeList.isEmpty()) {
            return;
        }

        // The loop advances episodeIndex itself, so after a search that finds nothing the index
        // has reached the last position.
        if (episodeIndex < episodeList.size() - 1) {
            for (int j = episodeIndex; j < episodeList.size() - 1; j++){
                ++episodeIndex;
                if ( episodeList.get(episodeIndex).isLock()){
                    episodeId = episodeList.get(episodeIndex).getId();
                    toPlayAction();
                    return;
                }
        }
            // Reached when the search ran to the end without finding a playable entry;
            // episodeIndex then equals size - 1.
            if (episodeIndex >= episodeList.size() - 1){
                replayFromStart();
            }
        } else {
            replayFromStart();
        }
    }

    /**
     * Loads the episode list. From the cache it first locates the start index among the downloaded
     * records, and then either fetches online or, when offline, builds the list from the
     * downloads. Otherwise it fetches online directly. It finally creates a new download popup.
     */
    private void initData() {
        videoPlayerView.setIsFromClass(false);
        language2 = 2;
        presenter = new FamilyPresenter(this);

        saveLocalLog("viewSourceType:+seasonId=== "+seasonId3+"===familyType==="+familyType);
        if (isFromCache) {  //从缓存进入
            sType = 1;
            // The season is shifted by computeSeasonId so the lookup uses the same ids the built
            // entries carry.
            cachedDownloads = queryHadDownloadBySeasonId(computeSeasonId(seasonId3));
            if (cachedDownloads != null) {
                saveLocalLog("viewSourceType:+seasonId===greenDownLoads != null ");
                // The scan runs from the end and stops at the first hit, so with duplicate ids the
                // last matching record is chosen. The index matches the offline list, because
                // initCacheEpisodeViewNoVid keeps the same order.
                for (int i = cachedDownloads.size() - 1; i >= 0; --i) {
                    if (episodeId == cachedDownloads.get(i).getEpisodeId()) {
                        episodeIndex = i;
                        break;
                    }
                }
            }
            saveLocalLog("viewSourceType:+hasNet=="+hasNet);
            if (hasNet) {
                if (familyType != 0) {
                    presenter.loadQuickVideos(familyType);
                } else {
                    presenter.loadFamilyTypes();
                }
            } else {
                // Offline with no download records: there is nothing to play, so the activity
                // closes with a toast.
                if (cachedDownloads == null) {
                    ToastUtil.showShortToast(application, getResources().getString(R.string.VIDEO_HAS_BEEN_DELETE));
                    saveLocalLog(getResources().getString(R.string.VIDEO_HAS_BEEN_DELETE));
                    finish();
                } else {
                    initCacheEpisodeViewNoVid(cachedDownloads);
                }

            }
        } else {
            if (familyType != 0) {
                presenter.loadQuickVideos(familyType);
            } else {
                sType = 1;
                presenter.loadFamilyTypes();
            }
        }
        // A new popup replaces the old one on each call, so listeners set on the previous instance
        // are lost.
        showEpisodeCachePopup();
    }

    /**
     * Sizes every overlay from design-pixel values through the resolution helpers and shifts
     * vertical positions by verticalOffset. It closes at once when there is no network and the
     * player was not opened from the cache.
     */
    private void initView() {
        // finish() does not return from onCreate, which still runs bindOperationListeners and
        // initData afterwards.
        if (!NetworkUtil.isNetworkAvailable(application) && !isFromCache) {
            finish();
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.cache_network_tip_not_net));
            return;
        }

        //返回按钮
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
        layoutParams.width = resolution.px2dp2pxWidth(86.4f);
        layoutParams.height = resolution.px2dp2pxHeight(86.4f);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(86.4f);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005f);

        //顶侧head view
        RelativeLayout.LayoutParams headViewParams = (RelativeLayout.LayoutParams) playHeadView.getLayoutParams();
        headViewParams.topMargin = verticalOffset + resolutionUtil.px2dp2pxHeight(250.56001f); //视频上方 标题距离视频上边 距离
        headViewParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        headViewParams.rightMargin = resolutionUtil.px2dp2pxWidth(69.12f);
        playHeadView.isNeedClickListener(true);

        //顶侧 返回键~~~~
        RelativeLayout.LayoutParams playerTopViewParams = (RelativeLayout.LayoutParams) playerTopView.getLayoutParams();
        playerTopViewParams.topMargin = resolutionUtil.px2dp2pxHeight(11.52f);
        playerTopViewParams.leftMargin = playerTopViewParams.rightMargin = resolutionUtil.px2dp2pxWidth(37.440002f);

        //设置view 下载、 倍速、锁屏~~
        RelativeLayout.LayoutParams playerSettingAreaViewParams = (RelativeLayout.LayoutParams) playerSettingAreaView.getLayoutParams();
        playerSettingAreaViewParams.rightMargin = resolution.px2dp2pxWidth(115.200005f);
        playerSettingAreaViewParams.topMargin = verticalOffset + resolutionUtil.px2dp2pxHeight(69.12f);
        playerSettingAreaView.setIsFromLearnSing(false); //设置view 下载、 倍速、锁屏~~

        //视频部分
        RelativeLayout.LayoutParams videoPlayerRoundViewParams = (RelativeLayout.LayoutParams) videoPlayerRoundView.getLayoutParams();
        videoPlayerRoundViewParams.width = resolution.px2dp2pxWidth(1105.92f);
        videoPlayerRoundViewParams.height = resolution.px2dp2pxHeight(622.08f);
        // The windowed top margin is kept in roundTopMargin so hideControls can restore it after
        // full screen.
        videoPlayerRoundViewParams.topMargin = roundTopMargin = verticalOffset + resolutionUtil.px2dp2pxHeight(69.12f); //视频距离上部高度
        videoPlayerRoundView.setRoundLayoutRadius(30.0f);


        //底侧view 剧集选章view
        RelativeLayout.LayoutParams playerEpisodeViewParams = (RelativeLayout.LayoutParams) playerEpisodeView.getLayoutParams();
        playerEpisodeViewParams.bottomMargin = verticalOffset + resolutionUtil.px2dp2pxHeight(48.960003f);

        //锁
        LinearLayout.LayoutParams lockParams = (LinearLayout.LayoutParams) screenLockView.getLayoutParams();
        lockParams.leftMargin = resolutionUtil.px2dp2pxWidth(180.0f);

        playerEpisodeView.setVideoType(false, true, false, false, false);

        //小窗状态  setting  title
        LinearLayout.LayoutParams listenTitleParams = (LinearLayout.LayoutParams) listenTitle.getLayoutParams();
        listenTitleParams.height = resolutionUtil.px2dp2pxHeight(155.52f);
        listenTitleParams.width = resolutionUtil.px2dp2pxHeight(262.08002f);
        listenTitleParams.leftMargin = resolutionUtil.px2dp2pxWidth(8f);

        screenLockView.hideListenTitle(listenTitle);

        //投屏按钮
        RelativeLayout.LayoutParams ivDlnaParams = (RelativeLayout.LayoutParams) ivDlna.getLayoutParams();
        ivDlnaParams.width = resolutionUtil.px2dp2pxWidth(115.200005f);
        ivDlnaParams.height = resolutionUtil.px2dp2pxHeight(63.36f);
        ivDlnaParams.rightMargin = resolutionUtil.px2dp2pxWidth(28.800001f);
        ivDlnaParams.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);

        //小窗状态  左小 锁~
        RelativeLayout.LayoutParams ipJustListenLockViewParams = (RelativeLayout.LayoutParams) ivJustListenLock.getLayoutParams();
        ipJustListenLockViewParams.width = resolutionUtil.px2dp2pxWidth(86.4f);
        ipJustListenLockViewParams.height = resolutionUtil.px2dp2pxWidth(86.4f);
        ipJustListenLockViewParams.rightMargin = resolutionUtil.px2dp2pxWidth(57.600002f);
        ipJustListenLockViewParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);

        //小窗状态 返回 view
        RelativeLayout.LayoutParams quitJalleVelListenViewParams = (RelativeLayout.LayoutParams) tvQuitListen.getLayoutParams();
        quitJalleVelListenViewParams.width = resolutionUtil.px2dp2pxWidth(230.40001f);
        quitJalleVelListenViewParams.height = resolutionUtil.px2dp2pxWidth(86.4f);
        quitJalleVelListenViewParams.rightMargin = resolutionUtil.px2dp2pxWidth(144.0f);
        quitJalleVelListenViewParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);

        FrameLayout.LayoutParams ivPlayModeChangeHintParams = (FrameLayout.LayoutParams) ivPlayModeChangeHint.getLayoutParams();
        ivPlayModeChangeHintParams.width = resolutionUtil.px2dp2pxWidth(823.68005f);
        ivPlayModeChangeHintParams.height = resolutionUtil.px2dp2pxHeight(184.32f);
        ivPlayModeChangeHintParams.leftMargin = resolutionUtil.px2dp2pxWidth(273.6f);
        ivPlayModeChangeHintParams.bottomMargin = resolutionUtil.px2dp2pxHeight(270.72f);

        // The player starts in full screen unless a cast is already running; the cast layout then
        // takes over instead.
        if (!LeCastController.getInstance().castActive) {
            changeFullScreenFirst();
        }

        // When opened from a TV, the full screen chosen above is turned back into the windowed
        // layout and the top bar and cast button are hidden.
        if (fromTv) {
            saveLocalLog("--initView---fromTv==true--");
            if (isFullScreen) {
                saveLocalLog("--initView---fromTv==true--switch--small--");
                hideControls();
            }
            hidePlayerTopAndDlna();
        }
    }

    /**
     * Same steps as the full screen branch of hideControls, but without the guide, isCanFull and
     * listen checks, because it is only used for the first layout.
     */
    private void changeFullScreenFirst() {
        saveLocalLog("-----changFullFirst--switch--full---");
        RelativeLayout.LayoutParams videoPlayerRoundViewParams = (RelativeLayout.LayoutParams) videoPlayerRoundView.getLayoutParams();
        isFullScreen = true;
        setFullScreen2(isFullScreen);
        showScreenLock();  //展示 下方的 锁
        hidePlayerTopAndDlna();
        playerEpisodeView.setVisibility(View.GONE);
        setSettingAreaVisible(false); // 所有的 视频的顶侧 L ，都消失~
        videoPlayerView.setCornersBgVisibility(false);  //视频圆角
        videoPlayerView.dismissPlayControllerView(); //控制条
        videoPlayerRoundViewParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        videoPlayerRoundViewParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        videoPlayerRoundViewParams.topMargin = resolution.px2dp2pxHeight(0);   //距离上方
        videoPlayerRoundView.setRoundLayoutRadius(0f);  //边框圆角
    }

    /**
     * Lock view mode 2 is used while the screen is locked and mode 1 otherwise; a lock view that
     * is already shown is left as it is.
     */
    private void showScreenLock() {
        if (!screenLockView.isShowing()) {
            screenLockView.show(isLock ? 2 : 1);
        }
    }

    /**
     * listenTitle is hidden only when the lock view was showing, because the two are shown
     * together.
     */
    private void hideScreenLock() {
        if (screenLockView.isShowing()) {
            screenLockView.hide();
            listenTitle.setVisibility(View.GONE);
        }
    }

    // 全屏与小屏切换
    @Override
    protected void hideControls() {
        // Toggles between full screen and the windowed layout. Nothing happens while the cast view
        // is shown, and while the gesture overlay is visible in the windowed layout only the
        // auto-hide timer restarts.
        if (isDlnaShowing()) {
            return;
        }
        if (!isFullScreen && isPlayGestureVisible()) {
            cancelScreenChangeDelay();
            scheduleScreenChange();
            return;
        }
        RelativeLayout.LayoutParams videoPlayerRoundViewParams = (RelativeLayout.LayoutParams) videoPlayerRoundView.getLayoutParams();
        if (isFullScreen) { //切换为 小屏

            saveLocalLog("-----changeScreen--switch--small--isListenLimitTimingEndState: " + listenLimitTimingEnded);
            // While the listen timer's end view is up, the player stays full screen so that view
            // keeps covering the screen.
            if (listenLimitTimingEnded) {
                return;
            }

            isFullScreen = false;
            saveLocalLog("isFullScreen: 切换到小屏");
            setFullScreen2(isFullScreen);

            // The top bar, cast button and settings stay hidden while the small listen window is
            // shown.
            playerTopView.setVisibility(isSmallListenShowing() ? View.GONE : View.VISIBLE); // 视频小窗
            ivDlna.setVisibility(isSmallListenShowing() ? View.GONE : View.VISIBLE); // 视频小窗

            playerEpisodeView.setVisibility(View.VISIBLE);

            setSettingAreaVisible(!isSmallListenShowing());

            videoPlayerView.setCornersBgVisibility(true);  //视频圆角
            videoPlayerView.showPlayControllerView();
            hideScreenLock();
            //宽高
            videoPlayerRoundViewParams.width = resolution.px2dp2pxWidth(1105.92f);
            videoPlayerRoundViewParams.height = resolution.px2dp2pxHeight(622.08f);
            videoPlayerRoundViewParams.topMargin = roundTopMargin;   //距离上方
            videoPlayerRoundView.setRoundLayoutRadius(30.0f);  //边框圆角
            // Leaving full screen is when the play mode switch guide may appear.
            checkPlayModeSwitchGuide();

            // Restarts the auto-hide timer, so the windowed controls later return to full screen
            // by themselves.
            scheduleScreenChange();
            //切换为  全屏
        } else {
            saveLocalLog("-----changeScreen--switch--full--check--start--");
            //隐藏蒙层
            if (isGuideShowing()) {
                hideGuideLayer();
            }

            if (!videoPlayerView.isCanFull()) {
                return;
            }

            // While the small listen window is up and the full listen view is not allowed, the
            // player stays windowed.
            if (isSmallListenActive()) {//还是小窗口状态 不点击
                return;
            }
            saveLocalLog("-----changeScreen--switch--full--check--end--");

            cancelScreenChangeDelay();
            isFullScreen = true;
            saveLocalLog("isFullScreen: 切换到全屏");

            showScreenLock();  //展示 下方的 锁
            setFullScreen2(isFullScreen);
            hidePlayerTopAndDlna();
            playerEpisodeView.setVisibility(View.GONE);
            setSettingAreaVisible(false); // 所有的 视频的顶侧 L ，都消失~
            videoPlayerView.setCornersBgVisibility(false);  //视频圆角
            videoPlayerView.dismissPlayControllerView(); //控制条
            videoPlayerRoundViewParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            videoPlayerRoundViewParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            videoPlayerRoundViewParams.topMargin = resolution.px2dp2pxHeight(0);   //距离上方
            videoPlayerRoundView.setRoundLayoutRadius(0f);  //边框圆角
        }
    }

    /**
     * Builds episodeList from the family type answer in the same way as showQuickVideos, but with
     * ip 3, season quickType + 200000 and the ip name "review". sType comes from the first entry's
     * step. Unlike showQuickVideos there is no fallback when episodeId is 0 or matches no entry,
     * so episodeIndex keeps its previous value.
     */
    @Override
    public void showFamilyTypes(HttpListResult<FamilyTypeEntity> data) {
        if (!HttpUtils.isCheckHttpListResultOk(data)) {
            playerEpisodeView.showErrorView();
            return;
        }
        if (episodeList == null) {
            episodeList = new ArrayList<>();
        } else {
            episodeList.clear();
        }
        List<FamilyTypeEntity> entityList = data.getData();

        // Only the first entry's step decides sType for the whole list.
        sType = parseStepToIndex(entityList.get(0));

        for (int i = 0; i < entityList.size(); i++) {
            FamilyTypeEntity pageEntity = entityList.get(i);
            EpisodeEntity episodeEntity = new EpisodeEntity();
            episodeEntity.setIpId(3);
            episodeEntity.setSeasonId(pageEntity.getQuickType() + 200000);
            episodeEntity.setEnSeasonId(pageEntity.getQuickType() + 200000);
            episodeEntity.setId(pageEntity.getClassId());
            episodeEntity.setEnId(pageEntity.getClassId());
            episodeEntity.setCoverUrl(TextUtil.renderString(pageEntity.getCoverImg()));
            episodeEntity.setSeasonCoverUrl(TextUtil.renderString(pageEntity.getQuickImg()));
            episodeEntity.setEnSeasonCoverUrl(TextUtil.renderString(pageEntity.getQuickImg()));
            episodeEntity.setLock(pageEntity.isUnlock());
            episodeEntity.setTitle(TextUtil.renderString(pageEntity.getSubTitle()));
            episodeEntity.setEnTitle(TextUtil.renderString(pageEntity.getSubTitle()));
            episodeEntity.setVid(String.valueOf(pageEntity.getClassId()));
            episodeEntity.setDownload(true);
            episodeEntity.setLang(language2);
            episodeEntity.setSortby(i + 1);
            episodeEntity.setIpName("review");
            episodeEntity.setSeasonName(TextUtil.renderString(pageEntity.getQuickName()));
            episodeEntity.setEnSeasonName(TextUtil.renderString(pageEntity.getQuickName()));

            episodeList.add(episodeEntity);

            if (episodeId == pageEntity.getClassId()) {
                episodeIndex = i;
            }
        }

        ipId2 = 3;
        seasonId3 = familyType;

        playCurrentEpisode(String.valueOf(1));
        markCacheFinishedEpisodes(episodeList);
        playerEpisodeView.setData(episodeList, false, language2, false, false, getPlayerTypeMode(), -1);
        playerEpisodeView.setSelectPosition(episodeIndex);
    }

    /**
     * Maps the step text to a number, for example "three" to 3. Empty or unknown text gives 0.
     */
    private int parseStepToIndex(FamilyTypeEntity entity) {
        if (TextUtil.isEmpty(entity.getStep())) {
            return 0;
        }else {
            switch (entity.getStep()){
                case "two":
                    return 2;
                case "three":
                    return 3;
                case "four":
                    return 4;
                case "five":
                    return 5;
                case "one":
                    return 1;
                default:
                    return 0;
            }
        }
    }


    /**
     * Click handler for the back, cast, guide, listen lock and quit listen views.
     */
    @OnClick({R.id.ivBack, R.id.ivDlna, R.id.guide_parent, R.id.ivJustListenLock, R.id.tvQuitListen})
    public void viewClick(View view) {
        if (view.getId() == R.id.ivBack) {
            exitPlayer(); //直接退出
        } else if (view.getId() == R.id.ivDlna) {
            onDlnaClick();
        } else if (view.getId() == R.id.guide_parent) {
            // Tapping the guide layer hides it for good through GuidePrefs and restarts the
            // auto-hide timer.
            hideGuideLayer();
            scheduleScreenChange();
        } else if (view.getId() == R.id.ivJustListenLock) {

            // The flag is set before the full view is shown, so hideControls and
            // isSmallListenActive allow the full layout.
            canShowListenFullView = true;
            showJustListenFullView();
        } else if (view.getId() == R.id.tvQuitListen) {

            saveLocalLog("---quit--Listen---isListenLimitTimingEndState: " + listenLimitTimingEnded);
            saveLocalLog("---quit--Listen---isLock: " + isLock);

            //如果设备上锁 只切换锁的显示
            if (isLock) {
                // While locked, the quit button only toggles the lock view and never leaves listen
                // mode.
                if (screenLockView.isShowing()) {
                    screenLockView.hide();
                    listenTitle.setVisibility(View.GONE);
                } else {
                    screenLockView.show(2);
                }
                return;
            }
            // The quit path continues through showArithmeticCheck(1), whose result is expected to
            // lead to unlockThenAction.
            showArithmeticCheck(1);
        }
    }

    private void setSettingAreaVisible(boolean isVisible) {
        playerSettingAreaView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setHeadViewVisible(boolean isNeedShow) {
        saveLocalLog("---setVideoStateHeadViewIsShow--isNeedShow: " + isNeedShow);
        playHeadView.setVisibility(isNeedShow ? View.VISIBLE : View.GONE);
    }


    //下载弹窗
    private void showDownloadPopup() {

        // Opens the download popup. Playback is paused first, but the popup does not open without
        // a network, without a login (which starts the login flow instead) or before initData has
        // created it.
        saveLocalLog("showDownLoadPopView");
        if (isDownloadLocked()) {
            return;
        }

        //暂停视频
        videoPlayerView.onPauseMedia();

        //如果是没网状态
        if (videoPlayerView.getNetViewState()) {
            // The media stays paused here; nothing shown in this method resumes it.
            return;
        }

        if (TextUtils.isEmpty(token)) {
            loginThenAction(2);
            return;
        }

        if (episodeCachePopup2 == null) {
            return;
        }

        if (!episodeCachePopup2.isShowing()) {
            saveLocalLog("显示下载列表弹窗");
            // The dim background is shown and the flag set before refreshPopupData fills the
            // popup.
            setPublicBackgroundAlpha();
            episodeCachePopup2.show(rootLayout);
            isPopupShowing = true;
            refreshPopupData();
        }
    }

    /**
     * Hiding the guide also stores in GuidePrefs that the play mode switch guide should not appear
     * again.
     */
    private void hideGuideLayer() {
        guideParent.setVisibility(View.GONE);
        guideParent.setClickable(false);
        GuidePrefs.getInstance(ZalneNiaApplication.getInstance()).setShowVideoPlayModeSwitchGuide(false);
    }

    private void showGuideLayer() {
        saveLocalLog("---showGuideLayerView()----");
        if (guideParent == null) {
            return;
        }

        if (guideParent.getVisibility() == View.GONE) {
            guideParent.setVisibility(View.VISIBLE);
            guideParent.setClickable(true);
        }
    }

    /**
     * Stores a newly requested download and starts it when no other download is running. It does
     * nothing once the activity is destroyed.
     */
    private void startDownloadEpisode(String vid, int clarity2, String playAuth, int subtitleType, int isNew, int vipFlag, String listenIpg) {
        if (isDestroyed()) {
            return;
        }

        // If another download is already running, the new entry is stored with status 2 and
        // downloadUtils is not called. If none is running, it gets status 1 and starts at once.
        GreenDownLoad firstDownloadingVideo = DownloadRepository.getInstance().getFirstDownloading();
        if (downloadList != null && !downloadList.isEmpty()) {
            // vipFlag is used as the position in downloadList and must be a valid index into it.
            GreenDownLoad download2 = downloadList.get(vipFlag);
            download2.setVid(vid);
            // The shared clarity field is stored here, not the clarity2 argument; the popup's
            // clarity listener set that field.
            download2.setClarity(clarity);
            download2.setIsNew(isNew);
            download2.setPlayAuth(playAuth);
            download2.setMStatus(firstDownloadingVideo != null ? 2 : 1);
            download2.setListenImg(listenIpg);
            updateDownload(download2);
        }

        if (firstDownloadingVideo == null) {
            downloadUtils.startDownload(vid, playAuth, subtitleType, clarity);
        }

        // After each request the clarity falls back to "FD", and the popup list is rebuilt so the
        // new status shows.
        clarity = "FD";
        refreshPopupData();
        showCacheTip();
    }

    /**
     * Adds the season offset for the entry type. For example, with cacheFromType 2 and seasonId 7
     * it returns 200007; with cacheFromType 0 the id is returned unchanged.
     */
    private int computeSeasonId(int seasonId) {
        saveLocalLog("seasonId==" + seasonId + "==mCacheFromType==" + cacheFromType);
        if (cacheFromType == 1) {
            seasonId = seasonId + 100000;
        } else if (cacheFromType == 2) {
            seasonId = seasonId + 200000;
        }
        saveLocalLog("---final---seasonId==" + seasonId);
        return seasonId;
    }

    /**
     * Runs when the cast countdown ends: the cast is closed and the cast view shows its ended
     * state.
     */
    private void endCastTiming() {
        saveLocalLog("----> 投屏倒计时,结束");

        LeCastController.getInstance().exitCast();
        showCastEnd();
    }

    private void startCastTiming() {
        saveLocalLog("----> 投屏倒计时开始");
    }

    /**
     * Stops casting and plays the current entry on the phone again. The layout is restored before
     * exitCast, so playWithDlnaCheck finds the cast view hidden and takes the local or online
     * path.
     */
    private void quitDlnaAction() {
        saveLocalLog("quitDlnaAction");

        onBannedPlayPause();
        LeCastController.getInstance().exitCast();

        playWithDlnaCheck(String.valueOf(1));
        showPlayerTopAndDlna();
    }

    //投屏设备列表
    private void onDlnaClick() {
        // Opens the cast device list and needs a network. The popup and its listeners are created
        // once and reused, and the media is paused while the popup is open.
        saveLocalLog("tvAction");
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        cancelScreenChangeDelay();
        if (isDownloadLocked()) return;

        setPublicBackgroundAlpha();



        if (castPopup == null) {
            castPopup = new LeCastDlnaPopupWindow(this, 0, new LeCastDlnaPopupWindow.IPopuWindowListener() {
                @Override
                public void onDlnaConnect() {

                    // On connect, play info, source type and start position are set before
                    // playEpisode, so the cast resumes at the phone's position.
                    hidePlayerTopAndDlna();
                    LeCastController.getInstance().setPlayInfo(familyType,ipId2,seasonId3,"",22,isFromCache,false);
                    LeCastController.getInstance().setSourceType(sType);
                    LeCastController.getInstance().setStartPosition((int) videoPlayerView.getCurrentPosition());
                    LeCastController.getInstance().playEpisode(episodeList, episodeIndex, language2,false);

                    onCastStart();
                    if (castPopup != null && castPopup.isShowing()) {
                        castPopup.dismiss();
                    }
                }
            });

            castPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    isPopupShowing = false;
                    setPublicBackgroundNormal();
                    scheduleScreenChange();
                    // Local playback resumes on dismiss only if no cast started and the cast view
                    // is hidden.
                    if (!LeCastController.getInstance().castActive && !isDlnaShowing()){
                        videoPlayerView.onStartMedia();
                    }
                }
            });
        }

        isPopupShowing = true;
        castPopup.show(rootLayout);
        castPopup.init();
        videoPlayerView.onPauseMedia();
    }

    /**
     * Stops early when the settings view is not bound; otherwise it passes the flag to the
     * settings view.
     */
    private void setLockState(boolean flag) {
        saveLocalLog("--setLockState--isLock: " + flag);
        if (playerSettingAreaView == null){
            return;
        }
        playerSettingAreaView.setIsCanLock(flag);

    }

    /**
     * Opens the cast settings popup once the activity is alive and a network is available. Clarity
     * changes rebuild the cast view and replay at the current point, and subtitle changes store
     * the new type and reload at the seek position.
     */
    private void showDlnaSetPopup() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        saveLocalLog("tvSet--language: " + language2);
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }

        if (dlnaSetPopup == null) {
            dlnaSetPopup = new DlnaSetPopupWindow(this, 4, new DlnaSetPopupWindow.IPopuWindowListener() {
                @Override
                public void onClarityChange() {
                    onCastStart();
                    LeCastController.getInstance().replayAndSeek();
                }

                @Override
                public void onLanguageChange(int value) {

                }



                @Override
                public void changeSubtitle(int type, String name) {
                    saveLocalLog("--DlnaSet--type:" + type + " ,typeName:" + name);
                    SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).switchSubtitleType(type);
                    LeCastController.getInstance().reloadAtSeekPosition();
                }

            });
            dlnaSetPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    isPopupShowing = false;
                }
            });
        }
        isPopupShowing = true;
        // The popup is filled again on each opening, so it shows the current cast subtitle state
        // and whether ipId2 is in the IpIdChecker list.
        dlnaSetPopup.initData(2, false);
        dlnaSetPopup.setSubtitleInfo(LeCastController.getInstance().isPure(), SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType()
                , LeCastController.getInstance().getPureDesc(), IpIdChecker.getInstance().isIpIdInList(String.valueOf(ipId2)));
        dlnaSetPopup.show(rootLayout);
    }


    /**
     * Opens the more-settings popup unless the player reports the menu as unavailable. The popup
     * is built once, filled with the current vip, cast and speed state, and playback pauses while
     * it is open.
     */
    private void showMenuPopup() {     //更多弹窗点击
        saveLocalLog("menuAction");
        cancelScreenChangeDelay();

        if (!videoPlayerView.getMenuState()) {
            return;
        }

        if (moreSetPopup == null) {
            moreSetPopup = new PlayMoreSetPopupWindowForFamilyVideo(this, moreSetListener);
            moreSetPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                    isPopupShowing = false;

                    // If the download popup is open on top, dismissing this one leaves the dim
                    // background and the paused media unchanged.
                    if (episodeCachePopup2 == null || !episodeCachePopup2.isShowing()) {
                        setPublicBackgroundNormal();
                    } else {
                        return;
                    }

                    if (videoPlayerView.isCanPlay()) {
                        videoPlayerView.onStartMedia();
                        scheduleScreenChange();
                    }
                }
            });
        }
        moreSetPopup.setIsVip(!videoPlayerView.getChargeViewState());
        moreSetPopup.setIsDlna(LeCastController.getInstance().castActive);
        moreSetPopup.setSpeedInfo();
        moreSetPopup.setDownLoadVideo(null);

        // Sharpness cannot be changed while casting; otherwise only online playback allows it.
        if (LeCastController.getInstance().castActive) {
            moreSetPopup.setSharpnessChange(false);
        } else {
            moreSetPopup.setSharpnessChange(videoPlayerView.getOnline());
        }

        setPublicBackgroundAlpha();
        moreSetPopup.show(rootLayout);
        isPopupShowing = true;
        videoPlayerView.onPauseMedia();
    }

    // 播放器准备完成
    private void onPreparedPlay() {
        //锁屏后不自动播放\投屏页
        if (isInBackground
                && !(videoPlayerView.getPlayerListenViewState() || videoPlayerView.getPlayerSmallListenViewState())) {
            // In the background, a prepared video is not started unless one of the listen views is
            // showing, because listen mode keeps playing audio.
            return;
        }

        // A prepared video waits paused while the cast device list is open.
        if (castPopup != null && castPopup.isShowing()) {
            videoPlayerView.onPauseMedia();
            return;
        }

        saveLocalLog("onPrepared--is4G==" + is4G);
        // The start time is taken only on the first prepare after playCurrentEpisode reset
        // switchPlayDuration, so a re-prepare in the same episode keeps the original start.
        if (switchPlayDuration == 0) {  //如果没有播放过 才 记录开始点
            playStartTime = DateUtils.getServerVerifyTimeMillis();
        }


        if (is4G) {
            // On mobile data, online video outside listen mode asks for confirmation unless that
            // dialog is blocked. Otherwise the limit check follows, with a data toast that is
            // skipped for cached episodes.
            if (!is4GPlayBlocked() && videoPlayerView.getOnline() && !isListen) {
                // The confirmation dialog handles the rest of the start in this case, so
                // checkPlayLimit is not called here.
                show4GPlayDialog();
            } else {
                if (!checkVideoIsCache(queryDownloadById(episodeId))) {
                    ToastUtil.showShortToast(getBaseContext(), "正在使用流量播放");
                }
                checkPlayLimit(isListen, videoPlayerView.getDuration());
            }
        } else {
            checkPlayLimit(isListen, videoPlayerView.getDuration());
        }

        // Posts handler message 3 with a delay of 10000, handled outside this activity.
        sendHandlerMessage(3, 10000L);
        // In listen mode the prepared media starts at once and the listen UI is rebuilt; the full
        // lock and quit controls show only when the full listen view is not already up.
        if (isListen) {
            hidePlayerTopAndDlna();
            videoPlayerView.onStartMedia();
            hideScreenLock();
            onListenClickHook(!isListenViewShowing());
        }
    }

    /**
     * Opens the subject detail page for the current season with fixed ip, page and source values;
     * only vip users reach it from the header.
     */
    private void openSubjectDetail() {
        ARouter.getInstance().build("/activity/subject/sss/detail")
                .withInt("ipId", 44)
                .withInt("seasonId", seasonId3)
                .withString("pageId", "U6")
                .withString("viewSource", "f|a")
                .withBoolean("isFromPlayer",true)
                .withBoolean("isSwitchIp", true)
                .navigation();
    }

    /**
     * Retries with start type 5 after clearing the error view; it goes through the full local,
     * online or cast check again.
     */
    private void onErrorRetry() {
        saveLocalLog("errorRetryAction");
        videoPlayerView.dismissErrorView();
        updatePlayedCount();
        playWithDlnaCheck(String.valueOf(5));  //重新拉取url 播放
    }

    //退出播放器
    private void exitPlayer() {
        // The listen limit time is saved before finish() so the remaining time carries over to the
        // next session.
        saveLocalLog("finish");
        saveListenLimitTimeOnFinish();

        finish();
    }

    /**
     * Reloading runs initData again, which also creates a new presenter and a new download popup.
     */
    @Override
    protected void refreshData() {
        saveLocalLog("刷新页面");
        initData();
    }

    /**
     * Needs a network, pauses playback and shares through ShareHelper; the result comes back in
     * onActivityResult.
     */
    public void shareToWeixin() {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        videoPlayerView.onPauseMedia();

        new ShareHelper().shareJallevel(this, SHARE_MEDIA.WEIXIN);
    }

    private boolean isGuideShowing() {
        return guideParent != null && guideParent.getVisibility() == View.VISIBLE;
    }

    private boolean isListenViewShowing() {
        return videoPlayerView != null && videoPlayerView.getPlayerListenViewState();
    }

    private boolean isSmallListenShowing() {
        return videoPlayerView != null && videoPlayerView.getPlayerSmallListenViewState();
    }

    /**
     * True while the small listen window is up and the full view is not allowed; hideControls then
     * refuses to go full screen.
     */
    private boolean isSmallListenActive() {
        return videoPlayerView != null && videoPlayerView.getPlayerSmallListenViewState() && !canShowListenFullView;
    }

    private boolean shouldShowPlayModeGuide() {
        return GuidePrefs.getInstance(ZalneNiaApplication.getInstance()).isShowVideoPlayModeSwitchGuide();
    }

    /**
     * lockChildMode runs before the full listen view is shown, so the full view opens in the
     * locked state.
     */
    private void showJustListenFullView() {
        saveLocalLog("----showJustListenFullViewAction()---");
        onListenViewChanged(false);
        lockChildMode();
        videoPlayerView.showPlayerListenView();
    }

    private void hideListenFullView() {
        saveLocalLog("----hideListenFullViewAction()---");
        videoPlayerView.dismissPlayerListenView();
    }


    /**
     * Records with operate 5; every save path in this class goes through here.
     */
    private void saveWatchRecord() {
        postPlayRecord(5);
    }
    /**
     * The header's detail action opens the subject page only when VipManager reports 1, otherwise
     * it shows the vip dialog. The episode view forwards play mode changes.
     */
    private void bindOperationListeners() {
        playHeadView.setOperationListener(new PlayCommonOperationListener() {
            @Override
            public void toIpDetailPage() {
                if (VipManager.getInstance().getVip() == 1) {
                    cancelScreenChangeDelay();
                    openSubjectDetail();
                } else {
                    showVipDialog("Super Simple Songs");
                }
            }
        });

        playerEpisodeView.setOperationListener(new PlayerEpisodeViewV2.PlayEpisodeViewOperationListener() {
            @Override
            public void toIpDetailPage() {

            }

            @Override
            public void changPlayMode(int type) {
                changePlayMode(type);
            }
        });
    }

    /**
     * Applies a play mode to the cast controller, the player's loop flag (true only for mode 1)
     * and the episode view. It then refreshes the small listen buttons, whose limits depend on the
     * mode.
     */
    private void changePlayMode(int type) {
        if (isDownloadLocked()) {
            return;
        }

        LeCastController.getInstance().setPlayMode(type);
        videoPlayerView.setIsCycle(type == 1);
        playerEpisodeView.setIsRepeatPlay(type);
        changeSmallListenViewState();
    }

    private void retryEpisodeList() {
        saveLocalLog("retryGetEpisodeList");
        refreshData();
    }

    //监听事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(EventPlayMessage event) {
        // Events are matched by the sending view's class name, and then by operate code within
        // that source.
        if (event.getView().equals(VideoPlayerView.CLASS_NAME)) {
            // A tap on the player (operate 5): while locked it only toggles the lock view,
            // otherwise it switches between full screen and the windowed layout.
            if (event.getOperate() == 5) {
                if (isLock) {
                    if (screenLockView.isShowing()) {
                        screenLockView.hide();
                        listenTitle.setVisibility(View.GONE);
                    } else {
                        screenLockView.show(2);
                    }
                } else {
                    hideControls();  //全屏状态控制
                }

            } else if (event.getOperate() == 1) {
                // Operate 1 means the player is prepared; the network type is read first so
                // onPreparedPlay knows whether mobile data is in use.
                is4G = NetworkUtil.isMobileNetwork(application);
                onPreparedPlay();
            } else if (event.getOperate() == 13) {
                saveLocalLog("---LISTEN_LIMIT_TIME_TO--");
                // The player reports that the listen limit was reached: the state is set to 1 for
                // unlockThenAction, the default limit type is applied, and the end view is shown.
                listenLimitState = 1;
                setDefaultListenLimitType();
                videoPlayerView.setIsListenState(isListen, isListenLimitSet(), getListenLimitType2(), getListenHasPlayDuration());
                onListenLimitEnd();
            } else if (event.getOperate() == 3) {  //播发结束后监听
                onComplete();
            } else if (event.getOperate() == 6) {  //播放器隐藏
                // Operate 6 only shrinks the player, and only from full screen.
                if (isFullScreen) {
                    hideControls();
                }
            } else if (event.getOperate() == 7) {
            } else if (event.getOperate() == 8) {
                scheduleScreenChange();  //延迟 隐藏操作条
            } else if (event.getOperate() == 9) {
                cancelScreenChangeDelay();
            }
        } else if (event.getView().equals(PlayerChargeView.CLASS_NAME)) {  //此处是登录 和 购买的事件
            // The charge view asks for login with operate 1 and for payment with operate 2.
            if (event.getOperate() == 1) {
                loginThenAction(0);
            } else if (event.getOperate() == 2) {
                paymentAction();
            }
        } else if (event.getView().equals(PlayerDlnaViewV2.CLASS_NAME)) {
            if (event.getOperate() == 1) {
                quitDlnaAction();
            } else if (event.getOperate() == 2) {
                startCastTiming();
            } else if (event.getOperate() == 4) { //重新播放
                // Replaying on the cast device sends the whole list again from the current index.
                LeCastController.getInstance().setPlayInfo(familyType,ipId2,seasonId3,"",22,isFromCache,false);
                LeCastController.getInstance().playEpisode(episodeList, episodeIndex, language2,false);
            } else if (event.getOperate() == 5) {  //再次选择设备
                onDlnaClick();
            } else if (event.getOperate() == 8) {  //投屏设置
                showDlnaSetPopup();
            } else if (event.getOperate() == 9) {  //退出
                exitPlayer();
            }
        } else if (event.getView().equals(PlayerErrorView.CLASS_NAME)) {
            if (event.getOperate() == 2) {
                onErrorRetry();
            } else if (event.getOperate() == 1) {
                showServiceDialog();
            } else if (event.getOperate() == 3) {
                netCheckAction();
            }
        } else if (event.getView().equals(ScreenLockView.CLASS_NAME)) {
            // The lock view's operate 2 locks the screen and operate 1 unlocks it.
            if (event.getOperate() == 2) {
                lockChildMode();
            } else if (event.getOperate() == 1) {
                unlockScreen();
            }
        } else if (event.getView().equals(PlayerEpisodeViewV2.CLASS_NAME)) {
            if (event.getOperate() == 1) {
                // The episode view passes the tapped position through getIndex.
                switchEpisode(event.getIndex());
            } else if (event.getOperate() == 2) {
                retryEpisodeList();
            }
            else if (event.getOperate() == 5){
                cancelScreenChangeDelay();
            }else if (event.getOperate() == 4){
                scheduleScreenChange();
            }
        } else if (event.getView().equals(PlayerControllerView.CLASS_NAME)) {
            if (event.getOperate() == 5){
                cancelScreenChangeDelay();
            }else if (event.getOperate() == 4){
                scheduleScreenChange();
            }
        } else if (event.getView().equals(PlayerNoNetView.CLASS_NAME)) {
            if (event.getOperate() == 1){
                // Retrying from the no-network view runs the full local, online or cast check
                // again.
                playWithDlnaCheck(String.valueOf(1));
            }else if (event.getOperate() == 2){
                if (isFullScreen){
                    hideControls();
                }
            }
        } else if (event.getView().equals(LeCastController.eventTag)) {
            if (event.getOperate() == 1) {
                // The cast device moved to another entry, so the local index, selection and title
                // follow it.
                episodeIndex = event.getIndex();
                playerEpisodeView.setSelectPosition(event.getIndex());
                playerTopView.setVideoName(episodeList.get(event.getIndex()).getTitle());
            } else if (event.getOperate() == 2) {
                episodeIndex = event.getIndex();
                playerEpisodeView.setSelectPosition(event.getIndex());
                // An entry reached while casting that needs payment shows the charge view with
                // code 201001.
                videoPlayerView.showChargeView(201001);  //投屏状态 显示 收费
            } else if (event.getOperate() == 3) {
                setCastFailState(event.getIndex());
            }
            else if (event.getOperate() == 0) {//投屏后初始化
                // Sent when the cast starts: the episode is played on the device from the phone's
                // current position.
                LeCastController.getInstance().setStartPosition((int)videoPlayerView.getCurrentPosition());
                LeCastController.getInstance().playEpisode(episodeList, episodeIndex, language2,false);
                showCastInfo();
            }else if (event.getOperate() == 4){
                // A cast entry finished, so the same next-entry search as local completion runs.
                onComplete();
            }else if (event.getOperate() == 6) {//投屏完成
                showCastEnd();
            } else if (event.getOperate() == 7) {//投屏倒计时
                endCastTiming();
            } else if (event.getOperate() == 8) {//投屏倒计时
                playerDlnaView.setCountDownTime(event.getIndex());
            }
        } else if (event.getView().equals(PlayerListenView.CLASS_NAME)) {   //定时结束的UI界面~~~~~~
            if (event.getOperate() == 1) {
                // Closing the listen end view: when unlocked the top bar returns and the auto-hide
                // timer restarts; when locked only the lock view toggles.
                if (!isLock) {
                    videoPlayerView.dismissPlayerListenView();
                    showPlayerTopAndDlna();
                    scheduleScreenChange();
                } else {
                    if (screenLockView.isShowing()) {
                        screenLockView.hide();
                        listenTitle.setVisibility(View.GONE);
                    } else {
                        screenLockView.show(2);
                    }
                }
            } else if (event.getOperate() == 4) {
                saveLocalLog("-----VIEW_LISTEN_CONTINUE---mListenLimitTimingState: " + listenLimitState);
                saveLocalLog("-----VIEW_LISTEN_CONTINUE---isLock: " + isLock);

                if (isLock) {
                    if (screenLockView.isShowing()) {
                        screenLockView.hide();
                        listenTitle.setVisibility(View.GONE);
                    } else {
                        screenLockView.show(2);
                    }
                    return;
                }
                // Continuing after the listen limit goes through showArithmeticCheck(2) and then
                // the small-window branch of unlockThenAction.
                showArithmeticCheck(2);
            }
        } else if (event.getView().equals(PlayerForbidTipView.CLASS_NAME)) {
            if (event.getOperate() == 1) {
                // The forbid view asks to unlock and play, or sends value 2 to
                // arithmeticCheckAction2.
                showUnlockAndPlay();
            } else if (event.getOperate() == 2) {
                arithmeticCheckAction2(2);
            }
        } else if (event.getView().equals(PlayerSettingAreaView.CLASS_NAME)) {
            // The settings area sends 3 for download, 4 for lock, 1 for listen and 5 for more; all
            // but 5 are gated by isDownloadLocked, which the download popup checks itself.
            if (event.getOperate() == 3) {
                showDownloadPopup();
            } else if (event.getOperate() == 4) {
                if (isDownloadLocked()) {
                    return;
                }
                lockChildMode();

            } else if (event.getOperate() == 1) {

                if (isDownloadLocked()) {
                    return;
                }

                onListenClickHook(true);
            } else if (event.getOperate() == 5) {  //更多  右侧~
                showMenuPopup();
            }
        } else if (event.getView().equals(PlayerDevicesWarningView.CLASS_NAME)) {
            if (event.getOperate() == 1) {
                showDeviceListPopup(rootLayout);
            }
        }

        // Checked apart from the chain above: after any download manager event the episode view is
        // refilled with cache marks.
        if (event.getView().equals("DownloadManager")) {
            markCacheFinishedEpisodes(episodeList);
            playerEpisodeView.setData(episodeList, false, language2, false, false, getPlayerTypeMode(), -1);
        }
    }

    @Override
    public void onStart(DownloadTask task) {
        super.onStart(task);
        saveLocalLog("下载开始 ==> progress： " + task.getProgress() + " ，title：" + task.getTitle());
        refreshDownloadPopup(task, task.getProgress(), 1);
    }

    /**
     * Progress refreshes the popup only while the task is in the Start state.
     */
    @Override
    public void onProgress(DownloadTask task, int progress) {
        super.onProgress(task, progress);
        if (task.getStatus() == DownloadTask.DownloadStatus.Start) {
            refreshDownloadPopup(task, progress, 1);
        }
    }

    @Override
    public void onCompletion(DownloadTask task) {
        super.onCompletion(task);
        saveLocalLog("下载完成 ==> progress： " + task.getProgress() + " ，title：" + task.getTitle());
        refreshDownloadPopup(task, task.getProgress(), 3);
    }

    //下载状态变化时 刷新下载弹窗
    private void refreshDownloadPopup(DownloadTask task, int progress, int status) {
        // The popup is rebuilt only when the task's vid belongs to the current download list and
        // the popup is showing; one match is enough.
        if (downloadList == null || downloadList.isEmpty()) {
            return;
        }
        for (GreenDownLoad entity : downloadList) {
            if (TextUtils.equals(entity.getVid(), task.getVid())) {
                if (episodeCachePopup2 != null && episodeCachePopup2.isShowing()) {
                    refreshPopupData();
                }
                return;
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBannedPlayEvent(BannedPlayEvent event) {
        // The cast view is dismissed first, and then the play limit view appears only for codes
        // that isBannedPlayCode accepts.
        videoPlayerView.dismissDlnaView();
        if (isBannedPlayCode(event.playLimit)) {
            showPlayLimit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo event) {
        LogUtil.LogI("loginAction","isCanReceive: "+isCanReceive);
        // isCanReceive lets a single login event through, which is then handed to the sync helper.
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        syncInfoUtils.handleLoginSuccess(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) { //分享后回调处理
        super.onActivityResult(requestCode, resultCode, data);
        saveLocalLog("requestCode: " + requestCode);
        // Share results are forwarded to the UMShareAPI library so its callbacks run.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initCacheEpisodeViewNoVid(List<GreenDownLoad> greenDownLoads) {
        if (greenDownLoads == null || greenDownLoads.size() == 0) {
            saveLocalLog("initCacheEpisodeView==greenDownLoads");
            finish();
        } else {
            List<EpisodeEntity> cacheList;
            cacheList = new ArrayList<>();
            for (int i = 0; i < greenDownLoads.size(); i++) {
                EpisodeEntity episodeEntity = new EpisodeEntity();
                episodeEntity.setIpId(greenDownLoads.get(i).getIpId());
                episodeEntity.setIpName(greenDownLoads.get(i).getIpName());
                episodeEntity.setCoverUrl(greenDownLoads.get(i).getEpisodeCoverUrl());
                episodeEntity.setSeasonCoverUrl(greenDownLoads.get(i).getSeasonCoverUrl());
                episodeEntity.setSeasonId(greenDownLoads.get(i).getSeasonId());

                episodeEntity.setSeasonName(greenDownLoads.get(i).getSeasonName());
                episodeEntity.setId(greenDownLoads.get(i).getEpisodeId());
                episodeEntity.setVid(greenDownLoads.get(i).getVid());
                episodeEntity.setTitle(greenDownLoads.get(i).getEpisodeTitle());
                episodeEntity.setFromNetRequest(false);
                episodeEntity.hasCacheFinish(true);
                cacheList.add(episodeEntity);
            }

            // episodeList is replaced, not filled in place, before the episode view and
            // playCurrentEpisode use it.
            episodeList = cacheList;

            playerEpisodeView.setData(cacheList, false, language2, false, false, getPlayerTypeMode(), -1);
            playerEpisodeView.setSelectPosition(episodeIndex);
            playCurrentEpisode(String.valueOf(1));
            checkChangeCachePopup(1);
        }
    }

    @Override
    protected void setPublicBackgroundAlpha() {
        playAlphaBgView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setPublicBackgroundNormal() {

        playAlphaBgView.setVisibility(View.GONE);
    }

    @Override
    protected void showEpisodeCachePopup() {
        // When the popup asks to download on mobile data, the mobile data prompt is shown instead
        // of starting the download; on other networks startDownloadEpisode stores and starts it.
        episodeCachePopup2 = new VideoEpisodeCachePopup(this, new VideoEpisodeCachePopup.IPopuWindowListener() {

            @Override
            public void startDownload(String vid, int clarity2, String playAuth, int subtitleType, String listenImg, boolean isChange, String coverImg, final int isNew, final int vipFlag, String listenIpg) {

                if (NetworkUtil.isMobileNetwork(ZalneNiaApplication.getInstance())) {
                    saveLocalLog("showDownLoadPopView--888--");
                    showOpen4GDownload(0, null);
                } else {
                    saveLocalLog("开始下载: vid: " + vid);
                    startDownloadEpisode(vid, clarity2, playAuth, subtitleType, isNew, vipFlag, listenIpg);
                }
            }

            @Override
            public void onNetDisconnected() {//断网
                saveLocalLog("断网了");
                ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            }
        });


        // Closing the download popup restores the background and resumes playback only if the
        // player allows playing.
        episodeCachePopup2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
                if (videoPlayerView.isCanPlay()) {
                    scheduleScreenChange();
                    videoPlayerView.onStartMedia();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key: while locked it is consumed and ignored, in full screen it shrinks the player,
        // and otherwise the cast is left if the cast view asks for it and the listen time is saved
        // before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveLocalLog("isLock: " + isLock + ",isFullScreen:" + isFullScreen);
            // 全屏加锁时，  不响应返回键
            if (isLock) {
                return true;
            }
            if (isFullScreen) {
                hideControls();
                scheduleScreenChange();
                return true;
            }
            if (playerDlnaView.isQuitDlna()){
                LeCastController.getInstance().exitCast();
            }
            saveListenLimitTimeOnFinish();
            saveLocalLog("onKeyDown退出");
            finish();

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        saveLocalLog("离开播放器onDestroy");
        // Handler callbacks are removed before the media is released, so no queued message reaches
        // a released player.
        postVideoCompleteEvent2();
        removeHandlerCallbacks(null);
        addPlayCountByCast(false, videoPlayerView.getPlayedCount());
        videoPlayerView.onReleaseMedia();
        // In the background onStop has already saved the record, so it is saved again only when
        // leaving from the foreground.
        if (!isInBackground) {
            saveWatchRecord();
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saving on every stop keeps the record current when the app goes to the background.
        saveWatchRecord();
    }

    //切换视频播放
    private void switchEpisode(int index) {
        // Switches to the tapped entry. Entries whose isLock() is false only show a toast.
        // Offline, outside cache mode, an entry with no finished download shows the no-network
        // view instead.
        saveLocalLog("切换剧集：index = " + index);
        if (episodeList == null || episodeList.isEmpty()) {
            return;
        }
        if (!episodeList.get(index).isLock()){
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "还没到时间哦");
            return;
        }
        saveListenLimitTime();

        if (!hasNet && !isFromCache && !checkVideoIsCache(queryDownloadById(episodeList.get(index).getId()))) {
            videoPlayerView.onPauseMedia();
            videoPlayerView.showNoNetView();
            return;
        }
        episodeId = episodeList.get(index).getId(); //下次进入此播放器 默认值记住~

        saveLocalLog("切换剧集：current = " + videoPlayerView.getCurrentPosition());

        episodeIndex = index;
        videoPlayerView.dismissChargeView();
        videoPlayerView.showLoadingView();
        // The played count and watch record of the old entry are saved before playCurrentEpisode
        // replaces its state; start type 2 marks a switch by the user.
        addPlayCountByCast(isListen, videoPlayerView.getPlayedCount());
        //上传播放记录
        saveWatchRecord();
        playCurrentEpisode(String.valueOf(2));
    }

    private void showServiceDialog() {
        SettingServiceFrameDialog.getInstance(this).show(getFragmentManager(), "SettingServiceFrameDialog");
    }

    /**
     * Keeps the download popup's highlighted row on the playing entry; it does nothing while the
     * popup is closed.
     */
    private void checkChangeCachePopup(int from) {
        saveLocalLog("---checkChangeCachePop--entrance: " + from);
        if (episodeCachePopup2 == null || !episodeCachePopup2.isShowing()) {
            return;
        }
        episodeCachePopup2.setPlayingIndex(episodeIndex);
    }

    private void changeSmallListenViewState() {
        saveLocalLog("---changeSmallListenActionViewState()---isListen: " + isListen);
        if (!isListen) {
            return;
        }
        initSmallListenViewsState();
    }

    /**
     * Plays the current episodeIndex with start type 1 and moves the episode view's selection to
     * it. It then keeps the settings hidden in full screen and refreshes the small listen buttons
     * and the popup highlight.
     */
    private void toPlayAction() {
        saveLocalLog("---toPlayAction---isListen: " + isListen);
        playCurrentEpisode(String.valueOf(1));
        playerEpisodeView.setSelectPosition(episodeIndex);

        if (isFullScreen) {
            setSettingAreaVisible(false);
        }

        changeSmallListenViewState();
        checkChangeCachePopup(2);
    }


    private void checkPlayModeSwitchGuide() {
        saveLocalLog("---checkIsNeedShowPlayModeSwitchGuide()----");
        if (shouldShowPlayModeGuide()) {
            showGuideLayer();
        }
    }

    /**
     * Enables the small listen window's previous and next buttons. With a single entry both are
     * off. Modes 1 and 3 switch only one way at the ends: at index 0 previous is off, at the last
     * index next is off. Every other mode keeps both on.
     */
    private void initSmallListenViewsState() {
        saveLocalLog("--initSmallListenViewsState---");
        if (episodeList == null || episodeList.size() == 0) {
            return;
        }
        int currentPlayMode = getPlayerTypeMode();
        int episodeEntitiesListCount = episodeList.size();
        saveLocalLog("--initSmallListenViewsState--currentPlayMode----: " + currentPlayMode);
        saveLocalLog("--initSmallListenViewsState--currentPlayVideoIndex----: " + episodeIndex);
        saveLocalLog("--initSmallListenViewsState--episodeEntitiesListCount: " + episodeEntitiesListCount);
        if (getSmallListenView() == null) {
            return;
        }

        if (episodeEntitiesListCount == 1) {
            getSmallListenView().setPreviousActionIsValid(false);
            getSmallListenView().setNextActionIsValid(false);
            return;
        }


        boolean isSingleMode = currentPlayMode == 1;
        boolean isOrderMode = currentPlayMode == 3;
        boolean oneWayAtEnds = isSingleMode | isOrderMode;

        // 这两种模式下 首尾两集只能单向切换
        if (oneWayAtEnds) {
            if (episodeIndex == 0) {
                getSmallListenView().setPreviousActionIsValid(false);
                getSmallListenView().setNextActionIsValid(true);
            } else if (episodeIndex == episodeEntitiesListCount - 1) {
                getSmallListenView().setPreviousActionIsValid(true);
                getSmallListenView().setNextActionIsValid(false);
            } else {
                getSmallListenView().setPreviousActionIsValid(true);
                getSmallListenView().setNextActionIsValid(true);
            }
            return;
        }

        getSmallListenView().setPreviousActionIsValid(true);
        getSmallListenView().setNextActionIsValid(true);
    }

    /**
     * Builds the listener for the small listen window; only previous, next, timing and the limit
     * callback have bodies.
     */
    private void initSmallListenListener() {
        smallListenListener = new PlayerSmallListenView.PlaySmallListenViewListener() {

            @Override
            public void showToastMessage(int time) {
            }

            @Override
            public void PlayAction() {
            }

            @Override
            public void PreviousAction() {
                saveLocalLog("---PreviousAction()---");
                handlePreviousFromListen();
            }

            @Override
            public void NextAction() {
                saveLocalLog("---NextAction()---");
                handleNextFromListen();
            }

            @Override
            public void CollectionAction() {
            }

            @Override
            public void TimingAction() {
                saveLocalLog("---TimingAction()---");
                showTimingAction();
            }

            @Override
            public void listLimitTimeTo() {
                saveLocalLog("---listLimitTimeTo()---");
                // State 2 tells unlockThenAction to resume the paused media. The stored limit is
                // cleared, since this limit has been used up.
                listenLimitState = 2;
                ListenLimitPrefs.getInstance(ZalneNiaApplication.getInstance()).clear();
                videoPlayerView.onPauseMedia();
                videoPlayerView.setIsListenState(isListen, isListenLimitSet(), getListenLimitType2(), getListenHasPlayDuration());
                onListenLimitEnd();
            }
        };
    }

    /**
     * A new dialog is created on each call; confirming goes straight to payment.
     */
    private void showVipDialog(String ipName2) {
        vipDialog = VideoVipDialog.getInstance(this, ipName2, new VideoVipDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                toPay(FamilyPlayerV2Activity.this, "0", ""); //直接支付
            }

            @Override
            public void onCancel() {

            }
        });
        vipDialog.show(getFragmentManager(), "VideoVipDialog");
    }

    /**
     * The listener is created once and reused until clearSmallListenListener drops it.
     */
    private void bindSmallListenAction() {
        if (getSmallListenView() == null) {
            return;
        }
        if (smallListenListener == null) {
            initSmallListenListener();
        }
        getSmallListenView().setActionListener(smallListenListener);
    }

    /**
     * Moves to the given index, but plays only when that entry's isLock() is true; otherwise the
     * index is changed and nothing starts.
     */
    private void reversePlayAction(int index) {
        saveLocalLog("---ReversePlayAction---videoIndex: " + index);
        episodeIndex = index;
        if (episodeList.get(episodeIndex).isLock()) {
            saveLocalLog("---ReversePlayAction---isLock() == true");
            episodeId = episodeList.get(episodeIndex).getId();
            playCurrentEpisode(String.valueOf(1));
            playerEpisodeView.setSelectPosition(episodeIndex);
            videoPlayerView.dismissPlayEndView();
        }
    }

    /**
     * Previous from the small listen window, ignored for an empty or single-entry list. Within the
     * list it steps back by one without checking isLock().
     */
    private void handlePreviousFromListen() {
        if (episodeList == null || episodeList.size() == 0) {
            return;
        }
        int currentPlayMode = getPlayerTypeMode();
        int episodeEntitiesListCount = episodeList.size();
        saveLocalLog("--handlerPreviousVideoActionFromListen--currentPlayMode: " + currentPlayMode);
        saveLocalLog("--handlerPreviousVideoActionFromListen--currentPlayVideoIndex--start--: " + episodeIndex);
        saveLocalLog("--handlerPreviousVideoActionFromListen--episodeEntitiesListCount: " + episodeEntitiesListCount);


        if (episodeEntitiesListCount == 1) {
            return;
        }

        saveListenLimitTime();
        if (episodeIndex > 0 && episodeIndex <= episodeEntitiesListCount - 1) {
            --episodeIndex;
            saveLocalLog("--handlerPreviousVideoActionFromListen--currentPlayVideoIndex--after--: " + episodeIndex);
            toPlayAction();
        } else if (episodeIndex == 0) {
            // At the first entry, mode 2 calls reversePlayAction for the last entry; if that entry
            // is not playable, replayFromStart moves the index to the first playable entry. Mode 1
            // replays the current episode; other modes do nothing.
            if (currentPlayMode == 2) {
                saveLocalLog("--handlerPreviousVideoActionFromListen--currentPlayVideoIndex--ReversePlay--");
                reversePlayAction(episodeEntitiesListCount - 1);
                // reversePlayAction left episodeIndex on the last entry; if that entry is not
                // playable, replayFromStart searches from the first entry instead.
                if (!episodeList.get(episodeIndex).isLock()) {
                    replayFromStart();
                }
            } else if (currentPlayMode == 1) {
                saveLocalLog("--handlerPreviousVideoActionFromListen--currentPlayVideoIndex--SINGLE_CYCLE--");
                toPlayAction();
            }
        }
    }

    /**
     * Next from the small listen window. It steps forward by one when possible; at the last entry
     * mode 2 starts over from the first playable entry, mode 1 replays the current one, and other
     * modes do nothing.
     */
    private void handleNextFromListen() {
        if (episodeList == null || episodeList.size() == 0) {
            return;
        }
        int currentPlayMode = getPlayerTypeMode();
        int episodeEntitiesListCount = episodeList.size();
        saveLocalLog("--handlerNextVideoActionFromListen--currentPlayMode: " + currentPlayMode);
        saveLocalLog("--handlerNextVideoActionFromListen--currentPlayVideoIndex--start--: " + episodeIndex);
        saveLocalLog("--handlerNextVideoActionFromListen--episodeEntitiesListCount: " + episodeEntitiesListCount);
        if (episodeEntitiesListCount == 1) {
            return;
        }

        saveListenLimitTime();

        if (episodeIndex < episodeList.size() - 1) {
            saveLocalLog("--handlerNextVideoActionFromListen--next---");
            ++episodeIndex;
            saveLocalLog("--handlerNextVideoActionFromListen--currentPlayVideoIndex--after--: " + episodeIndex);
            toPlayAction();
        } else {
            if (currentPlayMode == 2) {
                saveLocalLog("--handlerNextVideoActionFromListen--rewindPlay---");
                replayFromStart();
            } else if (currentPlayMode == 1) {
                saveLocalLog("--handlerNextVideoActionFromListen--toPlayAction---222----");
                toPlayAction();
            }
        }
    }

    /**
     * Searches from index 0 for the first entry whose isLock() is true and plays it. For example,
     * with entries 0 and 1 not playable and entry 2 playable, index 2 plays. If none qualifies,
     * nothing starts and episodeIndex ends equal to the list size.
     */
    private void replayFromStart() {
        saveLocalLog("playAgainAction");
        episodeIndex = 0;
        for (int j = episodeIndex; j <= episodeList.size() - 1; j++) {
            if (episodeList.get(episodeIndex).isLock()) {
                episodeId = episodeList.get(episodeIndex).getId();
                toPlayAction();
                videoPlayerView.dismissPlayEndView();
                break;
            }
                episodeIndex++;
        }
    }

    /**
     * The gesture overlay being visible stops hideControls from switching the windowed layout.
     */
    private boolean isPlayGestureVisible() {
        return videoPlayerView != null && videoPlayerView.isPlayGestureViewVisible();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be bound and route arguments injected before anything reads them, so inject
        // and bind come before setVideoPlayerView, initView and initData.
        setContentView(R.layout.module_activity_family);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance()); //屏幕分辨率适配
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);

        setVideoPlayerView(videoPlayerView);  //设置 播放器 view
        // verticalOffset centres the 1080-unit design height on the screen. For example, a height
        // of 1200 with a scaled 1080 gives an offset of (1200 - 1080) / 2 = 60.
        verticalOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080.0f)) / 2;

        // seasonId3 and cacheFromType must be set before initData, because its cache lookup uses
        // both through computeSeasonId.
        if (shortcutType != 0) {
            seasonId3 = shortcutType;
            cacheFromType = 1;
        } else  if (familyType != 0) {
            seasonId3 = familyType;
            cacheFromType = 2;
        }
        saveLocalLog("进入family播放器: familyType: " + familyType + ",shortcutType :" + shortcutType+",id: " + episodeId + ",mCacheFromType:" + cacheFromType);
        showTvFloat = false;
        saveLocalLog("进入family播放器: isLeCastUtils: " + LeCastController.getInstance().castActive);

        initView();
        bindOperationListeners();//操作监听
        initData();
        sendReleaseMusicFloatBroadcast();
    }
}
