/*
 * Plays a list of the user's learn-to-sing recordings, starting in full screen on the
 * accompaniment number passed by the route. It requests that item's play URL and asks
 * SingPresenter for the record list, and showSingRecords turns the records into episodes and
 * selects the matching index. Moving between entries goes through playCurrent: it updates the
 * titles, plays a cached URL or requests a new one, and refreshes the listen-mode buttons. Player
 * and widget events arrive as EventPlayMessage on the main thread and are routed by source view
 * and operation code. Screen size, listen mode, child lock and the mobile-data prompt are kept in
 * flags that these handlers share.
 */
package com.zalnenia.client.phone.activity.sing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.ListenLimitPrefs;
import com.zalnenia.client.phone.utils.prefs.PlayLimitPrefs;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.play.LearnSingPlayerView;
import com.zalnenia.client.phone.widget.play.PlayerControllerView;
import com.zalnenia.client.phone.widget.play.PlayerEpisodeViewV2;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerListenView;
import com.zalnenia.client.phone.widget.play.PlayerNoNetView;
import com.zalnenia.client.phone.widget.play.PlayerSettingAreaView;
import com.zalnenia.client.phone.widget.play.PlayerSingleTextTopView;
import com.zalnenia.client.phone.widget.play.PlayerSmallListenView;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;
import com.zalnenia.client.phone.widget.play.ScreenLockView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.sing.SingEpisodeEntity;
import com.zalnenia.library.bean.sing.SingPkgEntity;
import com.zalnenia.library.bean.sing.SingPlayUrlEntity;
import com.zalnenia.library.bean.sing.SingRecordEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.sing.SingPresenter;

import app.sing.view.SingView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter resolves this path, and its extras "no", "name", "coverUrl" and "position" fill the
 * autowired fields below.
 */
@Route(path = "/activity/sing/mine/player")
public class LearnSingPlayerActivity extends BasePlayerActivity implements SingView {

    private static final String TAG = "LearnSingPlayerActivity";

    @BindView(R.id.guide_parent)FrameLayout guideParent;
    @BindView(R.id.ivBack)ImageView ivBack;
    @BindView(R.id.listen_title)ImageView listenTitle;
    @BindView(R.id.ivJustListenLock)ImageView ivJustListenLock;
    @BindView(R.id.player_top_view)PlayerSingleTextTopView playerTopView;
    @BindView(R.id.play_setting_area_view)
    PlayerSettingAreaView playerSettingAreaView;
    @BindView(R.id.playRoundView)RelativeRoundLayout videoPlayerRoundView;
    @BindView(R.id.player_view)LearnSingPlayerView videoPlayerView;
    @BindView(R.id.player_episode_view)PlayerEpisodeViewV2 playerEpisodeView;
    @BindView(R.id.screen_lock_view)ScreenLockView screenLockView;
    @BindView(R.id.root_layout) RelativeLayout rootLayout;
    @BindView(R.id.tvQuitListen)TextView tvQuitListen;
    @BindView(R.id.play_alpha_bg_view)ImageView playAlphaBgView;
    @BindView(R.id.iv_hint_play_mode_change)ImageView ivPlayModeChangeHint;

    /**
     * Kept so that on4GToWifi and onNetDisconnected can close the mobile-data prompt that
     * show4GPlayDialog opened.
     */
    private ParentCommonAlertFrameDialog confirmDialog;

    /**
     * updateTitle gives both fields the same value, the current episode's rendered title.
     */
    private String episodeTitle , topTitleName;

    /**
     * Used for the first play-URL request, to find the start index once the records arrive, and as
     * the share target.
     */
    @Autowired(name = "no")
    String accompanyNo;
    @Autowired(name = "name")
    String showName;
    @Autowired(name = "coverUrl")
    String coverUrl;
    /**
     * Index into episodeList. It starts from the "position" extra but showSingRecords overwrites
     * it with the index of accompanyNo.
     */
    @Autowired(name = "position")
    int playIndex;

    /**
     * Half of the gap between the screen height and the scaled 1080 design height, used to centre
     * the layout vertically. For example, a 1200 height with a scaled value of 1080 gives an
     * offset of 60.
     */
    private int screenTopOffset;// 上下位移偏移值
    /**
     * Computed in initView and reused by changeScreen each time the player goes back to small
     * size.
     */
    private int smallTopMargin;//小屏顶部偏移值

    private boolean isFirstFullScreen = false;//是否是第一次进入，全屏使用

    //记录听歌是否停止
    private boolean listenLimitTimingEnd = false;
    /**
     * When true, isListenFullBlocked lets the full-screen switch through even while the small
     * listen view is showing.
     */
    private boolean timingListenActive;
    private PlayerSmallListenView.PlaySmallListenViewListener smallListenListener;
    /**
     * resetListenState sets it to 0 and the listen time-limit callback sets it to 2.
     * unlockThenAction resumes playback differently for 1, 2 and any other value.
     */
    private int listenLimitTimingState; //听歌播放倒计时状态
    /**
     * Stops show4GPlayDialog from prompting twice. It is cleared when the dialog is answered, when
     * Wi-Fi returns, or on a disconnect with the dialog present.
     */
    private boolean isShow4G = false;
    private SingPresenter presenter;
    /**
     * The number of the latest URL request. Responses for any other number are dropped, and it is
     * set to null when a cached URL is played so that any response still in flight is ignored.
     */
    private String requestedPlayNo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_learn_sing_player);
        // Injection has to come first, because the log line and initData both read accompanyNo.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        // Must be computed before initView, which adds this offset to several top and bottom
        // margins.
        screenTopOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080)) / 2;
        setVideoPlayerView(videoPlayerView);
        saveLocalLog("进入学唱播放器: no: " + accompanyNo);
        // initView ends in full-screen mode, and only after the views are set up does initData
        // start the network requests that update them.
        initView();
        initEpisodeView();
        initData();
    }

    @Override
    protected void onDestroy() {
        postVideoCompleteEvent2();
        super.onDestroy();
        // The presenter and the media player are released after the base class teardown, and each
        // only if it exists.
        if (presenter != null) {
            presenter.onComplete();
        }
        if (videoPlayerView != null) {
            videoPlayerView.onReleaseMedia();
        }
    }

    private void initData() {
        videoPlayerView.setIsFromClass(false);
        language = LanguagePrefs.getInstance(application).getLanguageType();
        presenter = new SingPresenter(this,this);
        presenter.loadSingPkgs();
        // Starts the launch item at once, without waiting for the record list. If this URL arrives
        // before the records, savePlayUrl finds no episodes and caches nothing, so that entry is
        // requested again when it is played from the list.
        requestPlayUrl(accompanyNo);
    }

    private void initView() {
        // With no network the activity finishes and shows a toast before any view is sized.
        if(!NetworkUtil.isNetworkAvailable(application)){
            finish();
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(),getString(R.string.cache_network_tip_not_net));
            return;
        }
        RelativeLayout.LayoutParams boLayout = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
        // Sizes are design-pixel values scaled by the resolution helpers, so the layout keeps its
        // proportions across screens.
        boLayout.width = resolution.px2dp2pxWidth(86.40f);
        boLayout.height = resolution.px2dp2pxHeight(86.40f);
        boLayout.topMargin = screenResolution.px2dp2pxHeight(86.40f);
        boLayout.leftMargin = screenResolution.px2dp2pxWidth(115.200005f);

        RelativeLayout.LayoutParams boPlayerTopView = (RelativeLayout.LayoutParams) playerTopView.getLayoutParams();
        boPlayerTopView.topMargin = screenResolution.px2dp2pxHeight(11.52f);
        boPlayerTopView.leftMargin = boPlayerTopView.rightMargin = screenResolution.px2dp2pxWidth(37.440002f);

        RelativeLayout.LayoutParams boPlayerSettingView = (RelativeLayout.LayoutParams) playerSettingAreaView.getLayoutParams();
        boPlayerSettingView.rightMargin = resolution.px2dp2pxWidth(138.24f);
        // Uses the same top offset as the player frame below, so the settings column lines up with
        // the small-screen player.
        boPlayerSettingView.topMargin = screenTopOffset + screenResolution.px2dp2pxHeight(69.12f);
        playerSettingAreaView.setIsFromLearnSing(true);
        playerSettingAreaView.setIsCanDownload(false);

        RelativeLayout.LayoutParams bo = (RelativeLayout.LayoutParams) videoPlayerRoundView.getLayoutParams();
        bo.width = resolution.px2dp2pxWidth(1105.92f);
        bo.height = resolution.px2dp2pxHeight(622.080f);
        // The small-screen top margin is also saved in smallTopMargin, because changeToFullFirst
        // and every switch to full screen overwrite this value.
        bo.topMargin = smallTopMargin = screenTopOffset + screenResolution.px2dp2pxHeight(69.12f);
        videoPlayerRoundView.setRoundLayoutRadius(30);

        RelativeLayout.LayoutParams boEpisode = (RelativeLayout.LayoutParams) playerEpisodeView.getLayoutParams();
        boEpisode.bottomMargin = screenTopOffset + screenResolution.px2dp2pxHeight(46.080f);
        playerEpisodeView.setVideoType(false,false,true,false,false);

        LinearLayout.LayoutParams boScreenLockView = (LinearLayout.LayoutParams) screenLockView.getLayoutParams();
        boScreenLockView.leftMargin = screenResolution.px2dp2pxWidth(180.00f);

        LinearLayout.LayoutParams listenBo = (LinearLayout.LayoutParams) listenTitle.getLayoutParams();
        listenBo.height = screenResolution.px2dp2pxHeight(155.52f);
        listenBo.width = screenResolution.px2dp2pxWidth(264.96002f);
        listenBo.leftMargin = screenResolution.px2dp2pxWidth(8.00f);
        screenLockView.hideListenTitle(listenTitle);

        RelativeLayout.LayoutParams ivJustListenLockBo = (RelativeLayout.LayoutParams) ivJustListenLock.getLayoutParams();
        ivJustListenLockBo.width = screenResolution.px2dp2pxWidth(86.40f);
        ivJustListenLockBo.height = screenResolution.px2dp2pxWidth(86.40f);
        ivJustListenLockBo.rightMargin = screenResolution.px2dp2pxWidth(57.600002f);
        ivJustListenLockBo.topMargin = screenResolution.px2dp2pxHeight(69.12f);

        RelativeLayout.LayoutParams tvQuitListenBo = (RelativeLayout.LayoutParams) tvQuitListen.getLayoutParams();
        tvQuitListenBo.width = screenResolution.px2dp2pxWidth(230.40001f);
        tvQuitListenBo.height = screenResolution.px2dp2pxWidth(86.40f);
        tvQuitListenBo.rightMargin = screenResolution.px2dp2pxWidth(144.00f);
        tvQuitListenBo.topMargin = screenResolution.px2dp2pxHeight(69.12f);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivPlayModeChangeHint.getLayoutParams();
        layoutParams.width = screenResolution.px2dp2pxWidth(823.68005f);
        layoutParams.height = screenResolution.px2dp2pxHeight(184.32f);
        layoutParams.leftMargin = screenResolution.px2dp2pxWidth(385.92f);
        layoutParams.bottomMargin = screenResolution.px2dp2pxHeight(270.72f);

        // The player opens in full screen. The small size set above is reapplied by changeScreen
        // when the user leaves full screen.
        changeToFullFirst();
    }

    private void initEpisodeView(){
        playerEpisodeView.setOperationListener(new PlayerEpisodeViewV2.PlayEpisodeViewOperationListener() {
            @Override
            public void changPlayMode(int playMode) {
                changePlayMode(playMode);
            }

            @Override
            public void toIpDetailPage() {

            }
        });
    }

    /**
     * 切换到全屏清除状态后初始化播放页面
     */
    private void changeToFullFirst() {
        saveLocalLog("-----changFullFirst--switch--full---");
        // Repeats the full-screen branch of changeScreen but skips its guide, isCanFull and listen
        // checks and does not cancel the delayed change.
        RelativeLayout.LayoutParams bo = (RelativeLayout.LayoutParams) videoPlayerRoundView.getLayoutParams();
        isPreviewPlaying = true;
        setFullScreen2(isPreviewPlaying);

        showScreenLock();
        hidePlayTopTitleView();
        playerEpisodeView.setVisibility(View.GONE);

        setSettingAreaVisible(false);
        videoPlayerView.dismissPlayControllerView();

        bo.width = ViewGroup.LayoutParams.MATCH_PARENT;
        bo.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bo.topMargin = resolution.px2dp2pxHeight(0);
        videoPlayerRoundView.setRoundLayoutRadius(0);
    }

    private void changeSmallListenActionViewState3() {
        saveLocalLog("---changeSmallListenActionViewState()---isListen: " + isListen);
        // The small listen view's previous and next buttons are refreshed only while listen mode
        // is on.
        if (!isListen) {
            return;
        }
        initSmallListenViewsState();
    }

    private void clearSmallListenListener() {
        if (getSmallListenView() == null) {
            return;
        }
        // Detaches the view's callback and drops the instance, so the next bindSmallListenListener
        // builds a new one.
        getSmallListenView().setActionListener(null);
        smallListenListener = null;
    }

    private void bindSmallListenListener() {
        if (getSmallListenView() == null) {
            return;
        }

        // The listener is created lazily and reused on later binds until clearSmallListenListener
        // drops it.
        if (smallListenListener == null) {
            initSmallListenListener();
        }

        getSmallListenView().setActionListener(smallListenListener);
    }

    private void initSmallListenListener() {
        // Only previous, next, timing and the time-limit callback act here. Play, collection and
        // toast just log or do nothing.
        smallListenListener = new PlayerSmallListenView.PlaySmallListenViewListener() {
            @Override
            public void PlayAction() {
            }

            @Override
            public void PreviousAction() {
                saveLocalLog("---PreviousAction()---");
                handlePreviousVideoFromListen();
            }

            @Override
            public void NextAction() {
                saveLocalLog("---NextAction()---");
                handleNextVideoFromListen();
            }

            @Override
            public void TimingAction() {
                saveLocalLog("---TimingAction()---");
                showTimingAction();
            }

            @Override
            public void CollectionAction() {
                saveLocalLog("---CollectionAction()---");
            }

            @Override
            public void showToastMessage(int toastType) {
            }

            @Override
            public void listLimitTimeTo() {
                saveLocalLog("---listLimitTimeTo()---");
                // Marks the limit as reached and clears the saved limit, then pauses and shows the
                // limit-end view. unlockThenAction later resumes the media for state 2 instead of
                // changing the episode.
                listenLimitTimingState = 2;
                ListenLimitPrefs.getInstance(ZalneNiaApplication.getAppContext()).clear();
                pausePlayback();
                onListenLimitEnd();
            }
        };
    }

    private boolean hasEpisodes() {
        // True only for a non-empty list whose size exceeds playIndex. With 3 entries, index 2
        // passes and index 3 fails.
        return episodeList != null && episodeList.size() != 0 && playIndex <= episodeList.size() - 1;
    }

    private void handleNextVideoFromListen() {
        if (episodeList == null || episodeList.isEmpty()) {
            return;
        }
        int currentPlayMode = getPlayerTypeMode();
        int episodeEntitiesListCount = episodeList.size();
        saveLocalLog("--handlerNextVideoActionFromListen--currentPlayMode: " + currentPlayMode);
        saveLocalLog("--handlerNextVideoActionFromListen--currentPlayVideoIndex--start--: " + playIndex);
        saveLocalLog("--handlerNextVideoActionFromListen--episodeEntitiesListCount: " + episodeEntitiesListCount);

        // With a single entry nothing happens, and no listen time is saved either.
        if (episodeEntitiesListCount == 1) {
            return;
        }

        // The listen time is saved before any index change on every path past the single-entry
        // check, even when no branch below plays anything.
        checkSaveListenLimitTime(isListen);

        // Before the last entry it always advances. At the end, mode 2 wraps to index 0, mode 1
        // replays the last entry, and any other mode does nothing.
        if (playIndex < episodeList.size() - 1) {
            saveLocalLog("--handlerNextVideoActionFromListen--next---");
            playIndex += 1;
            saveLocalLog("--handlerNextVideoActionFromListen--currentPlayVideoIndex--after--: " + playIndex);
            playCurrent();
            return;
        }

        if (currentPlayMode == 2) {
            saveLocalLog("--handlerNextVideoActionFromListen--rewindPlay---");
            rewindPlay();
            return;
        }

        if (currentPlayMode == 1) {
            saveLocalLog("--handlerNextVideoActionFromListen--toPlayAction---222----");
            playCurrent();
        }
    }

    private void handlePreviousVideoFromListen() {
        if (episodeList == null || episodeList.isEmpty()) {
            return;
        }

        int currentPlayMode = getPlayerTypeMode();
        int episodeEntitiesListCount = episodeList.size();
        saveLocalLog("--handlerPreviousVideoActionFromListen--currentPlayMode: " + currentPlayMode);
        saveLocalLog("--handlerPreviousVideoActionFromListen--currentPlayVideoIndex--start--: " + playIndex);
        saveLocalLog("--handlerPreviousVideoActionFromListen--episodeEntitiesListCount: " + episodeEntitiesListCount);

        if (episodeEntitiesListCount == 1) {
            return;
        }

        checkSaveListenLimitTime(isListen);

        // Steps back while the index is inside the list. An index past the end matches neither
        // this branch nor the index-0 branch, so nothing plays.
        if (playIndex > 0 && playIndex <= episodeEntitiesListCount - 1) {
            playIndex -= 1;
            saveLocalLog("--handlerPreviousVideoActionFromListen--currentPlayVideoIndex--after--: " + playIndex);
            playCurrent();
            return;
        }

        if (playIndex == 0) {
            // At the first entry, mode 2 jumps to the last one (index 4 of 5 entries) and mode 1
            // replays index 0.
            if (currentPlayMode == 2) {
                saveLocalLog("--handlerPreviousVideoActionFromListen--currentPlayVideoIndex--ReversePlay--");
                int videoIndex = episodeEntitiesListCount - 1;
                reversePlay(videoIndex);
                return;
            }
            if (currentPlayMode == 1) {
                saveLocalLog("--handlerPreviousVideoActionFromListen--currentPlayVideoIndex--SINGLE_CYCLE--");
                playCurrent();
            }
        }
    }

    private void initSmallListenViewsState() {
        saveLocalLog("--initSmallListenViewsState---");
        if (episodeList == null || episodeList.size() == 0) {
            return;
        }

        int currentPlayMode = getPlayerTypeMode();
        int episodeEntitiesListCount = episodeList.size();

        saveLocalLog("--initSmallListenViewsState--currentPlayMode----: " + currentPlayMode);
        saveLocalLog("--initSmallListenViewsState--currentPlayVideoIndex----: " + playIndex);
        saveLocalLog("--initSmallListenViewsState--episodeEntitiesListCount: " + episodeEntitiesListCount);
        if (getSmallListenView() == null) {
            return;
        }

        // With only one entry, both buttons are disabled because there is nowhere to move.
        if (episodeEntitiesListCount == 1) {
            getSmallListenView().setPreviousActionIsValid(false);
            getSmallListenView().setNextActionIsValid(false);
            return;
        }

        // In modes 1 and 3 the buttons follow the list ends. With 4 entries at index 3, previous
        // is on and next is off. Other modes keep both buttons on.
        if (currentPlayMode == 1 | currentPlayMode == 3) {
            if (playIndex == 0) {
                //当前选择的是第一集
                getSmallListenView().setPreviousActionIsValid(false);
                getSmallListenView().setNextActionIsValid(true);
            } else {
                if (playIndex == episodeEntitiesListCount - 1) {
                    //当前选择的是最后一集
                    getSmallListenView().setPreviousActionIsValid(true);
                    getSmallListenView().setNextActionIsValid(false);
                } else {
                    getSmallListenView().setPreviousActionIsValid(true);
                    getSmallListenView().setNextActionIsValid(true);
                }
            }
        } else {
            getSmallListenView().setPreviousActionIsValid(true);
            getSmallListenView().setNextActionIsValid(true);
        }
    }

    @Override
    protected void changeScreen() {
        saveLocalLog("-----changeScreen---isFullScreen: " + isPreviewPlaying);
        // In small screen with the gesture view up, it only reschedules the delayed change instead
        // of switching now.
        if (!isPreviewPlaying && isGestureViewVisible()) {
            cancelScreenChangeDelay();
            scheduleScreenChange();
            return;
        }
        RelativeLayout.LayoutParams bo = (RelativeLayout.LayoutParams) videoPlayerRoundView.getLayoutParams();
        if (isPreviewPlaying) {
            saveLocalLog("-----changeScreen--switch--small--isListenLimitTimingEndState: " + listenLimitTimingEnd);
            // While the listen time-limit end view is up, the player stays in full screen.
            if (listenLimitTimingEnd) {
                return;
            }
            isPreviewPlaying = false;
            saveLocalLog("isFullScreen: 切换到小屏");
            setFullScreen2(isPreviewPlaying);

            // The top title and the setting area are hidden whenever the small listen view is
            // showing.
            if (!isSmallListenShowing()) {
                playerTopView.setVisibility(View.VISIBLE);
            } else {
                playerTopView.setVisibility(View.GONE);
            }

            playerEpisodeView.setVisibility(View.VISIBLE);
            setSettingAreaVisible(!isSmallListenShowing());
            videoPlayerView.showPlayControllerView();
            hideScreenLock();
            bo.width = resolution.px2dp2pxWidth(1105.92f);
            bo.height = resolution.px2dp2pxHeight(622.080f);
            bo.topMargin = smallTopMargin;
            videoPlayerRoundView.setRoundLayoutRadius(30);

            // The play-mode guide shows on the way to small screen until hideGuide stores that it
            // has been seen.
            if (isNeedShowPlayModeSwitchGuide()) {
                guideParent.setVisibility(View.VISIBLE);
                guideParent.setClickable(true);
            }
            scheduleScreenChange();

            // A one-time step that selects the current index in the episode view on the first
            // switch back to small screen.
            if (isFirstFullScreen) {
                saveLocalLog("---isFirstFullScree==true----currentPlayVideoIndex:" + playIndex);
                isFirstFullScreen = false;
                playerEpisodeView.setSelectPosition(playIndex);
            }
        } else {
            saveLocalLog("-----changeScreen--switch--full--check--start--");
            // A visible guide is dismissed, and its preference cleared, even when the checks below
            // then refuse the switch.
            if (isGuideShowing()) {
                hideGuide();
            }
            if (!videoPlayerView.isCanFull()) return;
            //听歌状态不让点击全屏
            if (isListenFullBlocked()) return;

            saveLocalLog("-----changeScreen--switch--full--check--end--");

            // Cancels any pending delayed change so that it cannot fire after the switch to full
            // screen.
            cancelScreenChangeDelay();
            isPreviewPlaying = true;
            saveLocalLog("isFullScreen: 切换到全屏");
            setFullScreen2(isPreviewPlaying);

            showScreenLock();
            hidePlayTopTitleView();
            playerEpisodeView.setVisibility(View.GONE);

            setSettingAreaVisible(false);
            videoPlayerView.dismissPlayControllerView();

            bo.width = ViewGroup.LayoutParams.MATCH_PARENT;
            bo.height = ViewGroup.LayoutParams.MATCH_PARENT;
            bo.topMargin = resolution.px2dp2pxHeight(0);
            videoPlayerRoundView.setRoundLayoutRadius(0);
        }
    }

    @OnClick({R.id.ivBack, R.id.guide_parent, R.id.ivJustListenLock,
            R.id.tvQuitListen})
    public void viewClick(View view) {
        if (view.getId() == R.id.ivBack) {
            backAction();
        } else if (view.getId() == R.id.guide_parent) {
            hideGuide();
            scheduleScreenChange();
        }else if(view.getId() == R.id.ivJustListenLock){
            UmengEventUtil.onEvent(ZalneNiaApplication.getAppContext(),"U6_listenlock");
            // Setting this lets changeScreen go to full screen even with a listen view showing.
            timingListenActive = true;
            showJustListenFullView();
        } else if (view.getId() == R.id.tvQuitListen) {
            saveLocalLog("---quit--Listen---isListenLimitTimingEndState: " + listenLimitTimingEnd);
            saveLocalLog("---quit--Listen---isLock: " + isChildLock);
            // Under child lock, the quit button only toggles the lock overlay. Otherwise it asks
            // for the arithmetic check with area 1; the listen-continue event passes 2, and
            // unlockThenAction branches on those same two values.
            if (isChildLock) {
                if (screenLockView.isShowing()) {
                    screenLockView.hide();
                    listenTitle.setVisibility(View.GONE);
                } else {
                    screenLockView.show(2);
                }
                return;
            }
            UmengEventUtil.onEvent(ZalneNiaApplication.getAppContext(),"U6_back_video");
            showArithmeticCheck(1);
        }
    }

    private void backAction() {
        saveLocalLog("---backAction---");
        // The listen limit is saved before finishing, while isListen still shows the current mode.
        checkSaveListenLimitByFinish(isListen);
        finish();
    }

    @Override
    protected void unlockThenAction(int fromArea) {
        saveLocalLog("--toUnLockListenStateByQuitAction--, isListenLimitTimingEndState: " + listenLimitTimingEnd);
        saveLocalLog("--toUnLockListenStateByQuitAction--, mListenLimitTimingState: " + listenLimitTimingState);
        saveLocalLog("--toUnLockListenStateByQuitAction--, fromArea: " + fromArea);
        hideScreenLock();
        // The listen time is saved before any flag below is cleared.
        checkSaveListenLimitByFinish(isListen);
        if (fromArea == 1) {
            if (listenLimitTimingEnd) {
                videoPlayerView.dismissPlayerListenView();
                listenLimitTimingEnd = false;
                timingListenActive = false;

                // listenLimitTimingEnd is cleared on the line above so that this changeScreen is
                // not refused while it leaves full screen.
                changeScreen();
            } else {
                timingListenActive = false;
            }
            // State 1 resets listen mode and then replays the entry in mode 1 or advances
            // otherwise. State 2 resets after resuming the paused media. Any other state toggles
            // the screen and resets.
            if (listenLimitTimingState == 1) {
                resetListenState();
                if (getPlayerTypeMode() == 1) {
                    playCurrent();
                } else {
                    onComplete();
                }
            } else if (listenLimitTimingState == 2) {
                videoPlayerView.onStartMedia();
                resetListenState();
            } else {
                changeScreen();
                resetListenState();
            }

            // Restarts the delayed screen change from now, whichever branch ran.
            cancelScreenChangeDelay();
            scheduleScreenChange();
        } else {
            saveLocalLog("--toUnLockListenStateByQuitAction--22222---");
            listenLimitTimingEnd = false;
            timingListenActive = false;

            // Area 2 resumes the same way but stays in listen mode: it switches the screen, closes
            // the full listen view and reopens the small one through onListenClickHook(true).
            if (listenLimitTimingState == 1) {
                if (getPlayerTypeMode() == 1) {
                    playCurrent();
                } else {
                    onComplete();
                }
            } else if (listenLimitTimingState == 2) {
                videoPlayerView.onStartMedia();
            }
            changeScreen();
            videoPlayerView.dismissPlayerListenView();

            onListenClickHook(true);
        }
    }

    private boolean isGestureViewVisible() {
        return videoPlayerView != null && videoPlayerView.isPlayGestureViewVisible();
    }

    private boolean isSmallListenShowing() {
        return videoPlayerView != null && videoPlayerView.getPlayerSmallListenViewState();
    }

    private boolean isGuideShowing() {
        return guideParent != null && guideParent.getVisibility() == View.VISIBLE;
    }

    private boolean isListenFullBlocked() {
        // Blocks the full-screen switch only when the small listen view shows and
        // timingListenActive is off.
        return videoPlayerView != null && videoPlayerView.getPlayerSmallListenViewState() && !timingListenActive;
    }

    private void playEnd() {
        saveLocalLog("---playEndAction---isListen: " + isListen);
        // Reached when the last entry finishes in mode 3. It shows the end view, unlocks child
        // mode, leaves listen mode and restores the video controls.
        videoPlayerView.showPlayEndView(false);
        unlockChildMode();
        if (isListen) {
            switchToVideo();
        }
        hideListenFullView();
        resetListenState();
    }

    @Override
    protected boolean isDownloadLocked() {
        // True when the no-network view is showing or the player menu state is false. Play-mode
        // changes and setting-area actions are refused while it holds.
        return videoPlayerView.getNetViewState() || !videoPlayerView.getMenuState();
    }

    private void showJustListenFullView() {
        saveLocalLog("----showJustListenFullViewAction()---");
        // The lock icon and quit text are hidden before child mode locks and the full listen view
        // opens.
        onListenViewChanged(false);
        lockChildMode();
        videoPlayerView.showPlayerListenView();
    }

    @Override
    protected void onListenViewChanged(boolean isChanged) {
        // One flag drives both the listen-lock icon and the quit-listen text.
        ivJustListenLock.setVisibility(isChanged ? View.VISIBLE : View.GONE);
        tvQuitListen.setVisibility(isChanged ? View.VISIBLE : View.GONE);
    }

    private void hideGuide() {
        guideParent.setVisibility(View.GONE);
        guideParent.setClickable(false);
        // Stores that the guide has been seen, so isNeedShowPlayModeSwitchGuide returns false
        // after this unless something else resets it.
        GuidePrefs.getInstance(ZalneNiaApplication.getAppContext()).setShowVideoPlayModeSwitchGuide(false);
    }

    private boolean isNeedShowPlayModeSwitchGuide() {
        saveLocalLog("---isNeedShowPlayModeSwitchGuide--");
        boolean isShow = GuidePrefs.getInstance(ZalneNiaApplication.getAppContext()).isShowVideoPlayModeSwitchGuide();
        saveLocalLog("---isNeedShowPlayModeSwitchGuide--isShow: " + isShow);
        return isShow;
    }


    private void hidePlayTopTitleView() {
        saveLocalLog("---hidePlayTopTitleView---");
        if (playerTopView != null) {
            playerTopView.setVisibility(View.GONE);
        }
    }

    private void showPlayTopTitleView() {
        saveLocalLog("---showPlayTopTitleView---");
        if (playerTopView != null) {
            playerTopView.setVisibility(View.VISIBLE);
        }
    }

    private void playCurrentEpisode() {
        if (!hasEpisodes()) {
            return;
        }
        EpisodeEntity playEntity = episodeList.get(playIndex);

        // An entry with no cached URL is requested by its vid, which holds the accompaniment
        // number.
        if (TextUtil.isEmpty(playEntity.getPlayUrl())) {
            requestPlayUrl(TextUtil.renderString(playEntity.getVid()));
            return;
        }

        // Clears the pending number so that a late response for an earlier request is dropped. For
        // example, if A is still pending and B plays from cache, A's response no longer matches
        // and is ignored.
        requestedPlayNo = null;
        startPlayer(TextUtil.renderString(playEntity.getPlayUrl()));
    }

    private void requestPlayUrl(String no) {
        saveLocalLog("---getPlayUrl---no: "+no);
        // The pending number is stored before the request is sent, so onNext can match the
        // response against it.
        requestedPlayNo = TextUtil.renderString(no);
        RetrofitManager.getInstance().getMySingPlayUrl(getToken(), no,
                new ZalneniaObserver<SingPlayUrlEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(SingPlayUrlEntity value) {
                        super.onNext(value);
                        // Responses for any number except the latest request are discarded. Errors
                        // still show the toast regardless of which request failed.
                        if (!TextUtil.renderString(no).equals(requestedPlayNo)) {
                            return;
                        }
                        onPlayUrlLoaded(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showPlayDataError();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    private void onPlayUrlLoaded(SingPlayUrlEntity value) {
        // A response arriving while the activity is finishing is ignored.
        if (this.isFinishing()) {
            return;
        }
        if (value == null) {
            showPlayDataError();
            return;
        }
        startPlayer(TextUtil.renderString(value.getPlayURL()));
        // The URL is cached on the episode at playIndex. Because stale responses are dropped
        // earlier, that is the entry that was requested.
        savePlayUrl(TextUtil.renderString(value.getPlayURL()));
    }

    private int findRecordIndex(List<SingRecordEntity> records,String accompanyNo){
        for(int i = 0 ;i < records.size() ; i++){
            SingRecordEntity record = records.get(i);
            // Returns the first record whose rendered number matches. An unknown number or an
            // empty list gives 0.
            if(TextUtil.renderString(accompanyNo).equals(TextUtil.renderString(record.getAccompanyNo()))){
                return i;
            }
        }
        return 0;
    }

    private List<EpisodeEntity> toEpisodeEntities(List<SingRecordEntity> singRecordEntities){
        List<EpisodeEntity> episodeEntities = new ArrayList<>();
        for(int i = 0 ;i < singRecordEntities.size();i++){
            SingRecordEntity record = singRecordEntities.get(i);
            EpisodeEntity episode = new EpisodeEntity();
            // Each record becomes an episode whose vid is its accompaniment number, whose title
            // and English title are both the accompaniment name, and whose sortby is 1-based, so
            // the third record gets 3.
            episode.setVid(record.getAccompanyNo());
            episode.setTitle(TextUtil.renderString(record.getAccompanyName()));
            episode.setEnTitle(TextUtil.renderString(record.getAccompanyName()));
            episode.setCoverUrl(TextUtil.renderString(record.getCoverUrl()));
            episode.setSortby(i + 1);
            episodeEntities.add(episode);
        }
        return episodeEntities;
    }

    private void savePlayUrl(String playUrl) {
        saveLocalLog("----savePlayUrlWithCurrentEpisodeEntity--playerUrl: " + playUrl);
        // hasEpisodes only checks the upper bound, so a negative index is rejected here first.
        if (playIndex < 0) {
            return;
        }
        if(!hasEpisodes()){
            return;
        }
        EpisodeEntity episodeEntity = episodeList.get(playIndex);
        episodeEntity.setPlayUrl(playUrl);
    }

    private void showPlayDataError() {
        ToastUtil.showShortToast(application, getString(R.string.play_video_not_play_data));
    }

    private void hideScreenLock() {
        if (screenLockView.isShowing()) {
            screenLockView.hide();
            listenTitle.setVisibility(View.GONE);
        }
    }

    private void showScreenLock() {
        if (!screenLockView.isShowing()) {
            // Under child lock the overlay opens with 2, otherwise with 1.
            screenLockView.show(isChildLock ? 2 : 1);
        }
    }

    private void hideListenFullView() {
        saveLocalLog("----hideListenFullViewAction()---");
        videoPlayerView.dismissPlayerListenView();
    }

    private void resetListenState() {
        listenLimitTimingState = 0;
        // Runs while isListen still holds the current mode, before switchToVideo clears it below.
        checkSaveListenLimitTime(isListen);

        videoPlayerView.dismissSmallPlayerListenView();
        // Clears the player's listen state, zeroing both numeric arguments, then restores the
        // title, the setting area and the hidden lock and quit controls, and detaches the
        // small-view listener.
        videoPlayerView.setIsListenState(false, false, 0, 0);
        switchToVideo();
        showPlayTopTitleView();
        onListenViewChanged(false);
        setSettingAreaVisible(true);
        clearSmallListenListener();
    }

    private void switchToJustListen() {
        saveLocalLog("---switchJustListenState---isListen: " + isListen);
        // Calling it again while already in listen mode only logs.
        if (isListen) {
            return;
        }
        isListen = true;
    }

    private void switchToVideo() {
        saveLocalLog("---switchVideoState---");
        isListen = false;
    }

    /**
     * 重试.
     */
    private void retryAfterError() {
        // hasNet is a base-class flag. Without a network, only a toast shows and the error view
        // stays.
        if (!hasNet) {
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error));
            return;
        }
        saveLocalLog("errorRetryAction");
        videoPlayerView.dismissErrorView();
        startPlayback();
    }

    private void startPlayback() {
        saveLocalLog("---onStartMedia()---");
        // Does nothing while the player reports that it cannot play. Otherwise the delayed screen
        // change is scheduled before the media starts.
        if (videoPlayerView != null && videoPlayerView.isCanPlay()) {
            scheduleScreenChange();
            videoPlayerView.onStartMedia();
        }
    }

    private void handlePrepared() {
        // In the background it stops here unless a listen view, full or small, is showing.
        if (isInBackground && !(videoPlayerView.getPlayerListenViewState() | videoPlayerView.getPlayerSmallListenViewState())) {
            return;
        }
        saveLocalLog("onPrepared--is4G==" + isUsingMobileData + "==isShow4G==" + isShow4G);
        // On mobile data, an online source prompts unless is4GPlayBlocked is true.
        if (isUsingMobileData && !is4GPlayBlocked() && videoPlayerView.getOnline()) {
            show4GPlayDialog();
        }

        saveLocalLog("onPrepared ==isShow4G===" + isShow4G);

        // The child lock engages when the full listen view is up in small screen.
        if (videoPlayerView.getPlayerListenView().getVisibility() == View.VISIBLE && !isPreviewPlaying) {
            lockChildMode();
        }
    }

    private void startPlayer(String data) {
        saveLocalLog("----toStartPlayer--playerUrl: " + data);
        if (videoPlayerView != null) {
            videoPlayerView.setInfo(data);
        }
    }

    private void onComplete() {
        // An empty or missing list ignores the completion event.
        if (episodeList != null && !episodeList.isEmpty()) {
            handleNextVideo();
        }
    }

    /**
     * 播放下一个视频.
     */
    private void handleNextVideo() {
        int currentPlayMode = getPlayerTypeMode();
        saveLocalLog("--handlerNextVideoAction--currentPlayMode: " + currentPlayMode);
        // Before the last entry it always advances, whatever the mode. At the end, mode 3 ends
        // play and every other mode rewinds to index 0, so 3 entries in mode 1 go from index 2
        // back to 0.
        if (playIndex < episodeList.size() - 1) {
            saveLocalLog("--handlerNextVideoAction--next---");
            playIndex += 1;
            playCurrent();
        } else {
            saveLocalLog("--handlerNextVideoAction--endIndex---");
            // The pending screen change is cancelled before the end view or the rewind.
            cancelScreenChangeDelay();

            if (currentPlayMode == 3) {
                saveLocalLog("--handlerNextVideoAction--顺序播放---222---");
                playEnd();
            } else {
                saveLocalLog("--handlerNextVideoAction--列表循环播放---222---");
                //列表循环
                rewindPlay();
            }
        }
        saveLocalLog("--handlerNextVideoAction--isListen: " + isListen);
    }

    /**
     * 重头开始播放.
     */
    private void rewindPlay() {
        saveLocalLog("---rewindPlayAction---");
        playIndex = 0;
        playCurrent();
    }

    /**
     * 播放列表的第一章.
     */
    private void playAgain() {
        saveLocalLog("playAgainAction");
        playIndex = 0;
        playerEpisodeView.setSelectPosition(playIndex);
        updateTitle();
        playCurrentEpisode();
    }

    /**
     * 反向当前位置开始播放.
     */
    private void reversePlay(int videoIndex) {
        saveLocalLog("---ReversePlayAction---videoIndex: " + videoIndex);
        playIndex = videoIndex;
        playCurrent();
    }

    private void playCurrent() {
        saveLocalLog("---toPlayAction---isListen: " + isListen);
        // Returns without playing when the index is past the end of the list.
        if(episodeList == null || episodeList.size() == 0|| playIndex > episodeList.size() - 1){
            return;
        }
        // The title is updated before playback starts, then the episode view selection follows. In
        // full screen the setting area stays hidden.
        updateTitle();
        playCurrentEpisode();
        playerEpisodeView.setSelectPosition(playIndex);

        if (isPreviewPlaying) {
            setSettingAreaVisible(false);
        }
        changeSmallListenActionViewState3();
    }

    /**
     * 切换剧集.
     */
    private void switchEpisode(int mPosition) {
        saveLocalLog("切换剧集：" + "index = " + mPosition);
        if(!hasEpisodes()){
            return;
        }

        // The listen time is saved against the old entry before playIndex moves. The episode view
        // selection and listen buttons are not refreshed here.
        checkSaveListenLimitTime(isListen);
        this.playIndex = mPosition;
        updateTitle();
        playCurrentEpisode();
    }

    /**
     * Only the records callback acts. The other SingView callbacks have empty bodies.
     */
    @Override
    public void showSingPackages(List<SingPkgEntity> result) {

    }

    @Override
    public void showSingRecords(List<SingRecordEntity> result) {
        // An empty list shows the error view and still replaces episodeList with an empty list. A
        // null result leaves the old list in place.
        if(result == null || result.size() ==0){
            playerEpisodeView.showErrorView();
        }
        if(result != null){
            this.episodeList = toEpisodeEntities(result);
            playerEpisodeView.setData(episodeList, false, language, false, false, getPlayerTypeMode(), 3);
            // Replaces the start index from the "position" extra with the index of accompanyNo, or
            // 0 when it is not found.
            playIndex = findRecordIndex(result,accompanyNo);
            saveLocalLog("---currentPlayVideoIndex: " + playIndex);
            playerEpisodeView.setSelectPosition(playIndex);
        }

        // Runs even with no records, and then returns early inside because hasEpisodes is false.
        updateTitle();
    }


    @Override
    public void showEpisodes(List<SingEpisodeEntity> result) {

    }

    @Override
    public void showEpisode(SingEpisodeEntity result) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(MsgInfo msgInfo) {

    }

    /**
     * 更新标题
     */
    private void updateTitle() {
        saveLocalLog("currentPlayVideoIndex: "+playIndex+" ,language:"+language);
        if(!hasEpisodes()){
            return;
        }
        episodeTitle = topTitleName = TextUtil.renderString(episodeList.get(playIndex).getTitle());
        // The playback notification is updated only while showPlayNotify is set. The top view and
        // the full listen view always get the title.
        if (showPlayNotify) {
            updatePlayNotify("正在播放：", episodeTitle);
            saveLocalLog("正在播放："+"-"+episodeTitle);
        }
        playerTopView.setVideoName(episodeTitle);
        videoPlayerView.getPlayerListenView().setListenTitle(episodeTitle);
        saveLocalLog("topTitleName: "+topTitleName+",episodeName: "+episodeTitle);
    }

    private void setSettingAreaVisible(boolean visible) {
        playerSettingAreaView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void loadEpisodesAgain() {
        saveLocalLog("retryGetEpisodeList");
        // Retries by calling the same presenter load that initData used.
        presenter.loadSingPkgs();
    }

    /**
     * 循环播放设置
     */
    private void changePlayMode(int playMode) {
        saveLocalLog("--repeatPlayAction---playMode: " + playMode);
        // Refused while isDownloadLocked holds, so the mode stays unchanged.
        if (isDownloadLocked()) {
            return;
        }
        this.playMode = playMode;
        LeCastController.getInstance().setPlayMode(playMode);
        // Cycling is on for every mode except 3, which matches handleNextVideo ending play at the
        // list end in mode 3.
        videoPlayerView.setIsCycle(playMode != 3);
        playerEpisodeView.setIsRepeatPlay(playMode);
        changeSmallListenActionViewState3();
    }

    @Override
    public void on4GToWifi() {
        saveLocalLog("on4GToWifi");
        super.on4GToWifi();

        // Playback resumes only in the foreground when the no-network view had been showing.
        if (videoPlayerView.getNetViewState()) {
            videoPlayerView.dismissNoNetView();
            if (!isInBackground) {
                startPlayback();
            }
        }
        // An open mobile-data prompt is closed and playback resumes, so startPlayback may run
        // twice in this method.
        if (isShow4G) {
            if (confirmDialog != null) {
                confirmDialog.dismiss();
            }
            isShow4G = false;
            startPlayback();
        }
        isUsingMobileData = false;
    }

    @Override
    public void onNetDisconnected() {
        saveLocalLog("onNetDisconnected");
        super.onNetDisconnected();
        pausePlayback();
        videoPlayerView.showNoNetView();
        // A full-screen player drops back to small screen so that the no-network view is
        // reachable.
        if (isPreviewPlaying) {
            changeScreen();
        }
        if (isShow4G) {
            if (confirmDialog != null) {
                isShow4G = false;
                confirmDialog.dismiss();
            }
        }
        isUsingMobileData = false;
    }

    @Override
    public void onWifiTo4G() {
        saveLocalLog("onWifiTo4G--isOnStop==" + isInBackground);
        super.onWifiTo4G();
        // Online and not blocked by is4GPlayBlocked: it marks mobile data and prompts. Otherwise
        // it only clears the no-network view and resumes in the foreground.
        if (!is4GPlayBlocked() && videoPlayerView.getOnline()) {
            isUsingMobileData = true;
            saveLocalLog("onWifiTo4G--isPlaying==" + videoPlayerView.isPlaying());
            if (videoPlayerView.getNetViewState()) {
                videoPlayerView.dismissNoNetView();
            }
            show4GPlayDialog();
        } else {
            if (videoPlayerView.getNetViewState()) {
                videoPlayerView.dismissNoNetView();
                if (!isInBackground) {
                    startPlayback();
                }
            }
        }
    }

    public void shareVideo() {
        if(!NetworkUtil.isNetworkAvailable(this)){
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        pausePlayback();
        cancelScreenChangeDelay();
        ShareHelper shareHelper = new ShareHelper();
        // Shares to WeChat using the launch extras, not the entry currently playing.
        shareHelper.shareDubbing(this, showName, accompanyNo, coverUrl, SHARE_MEDIA.WEIXIN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Umeng share SDK so that it receives the share callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(EventPlayMessage message) {
        // Events are routed by the sending view's class name, then by operation code.
        if (message.getView().equals(LearnSingPlayerView.CLASS_NAME)) {
            if (message.getOperate() == 5) {
                // Under child lock, this event and the listen-view taps below only toggle the lock
                // overlay.
                if (!isChildLock) {
                    changeScreen();
                } else {
                    if (screenLockView.isShowing()) {
                        screenLockView.hide();
                        listenTitle.setVisibility(View.GONE);
                    } else {
                        screenLockView.show(2);
                    }
                }
            } else if (message.getOperate() == 1) {
                // Records mobile data when the player reports ready, so handlePrepared can show
                // the prompt.
                if (NetworkUtil.isMobileNetwork(application)) {
                    isUsingMobileData = true;
                }
                handlePrepared();
            } else if (message.getOperate() == 3) {
                // Completion goes through the same next-entry logic used for automatic advance.
                onComplete();
            } else if (message.getOperate() == 8) {
                scheduleScreenChange();
            } else if (message.getOperate() == 9) {
                cancelScreenChangeDelay();
            } else if (message.getOperate() == 13) {

            } else if (message.getOperate() == 14) {
                saveLocalLog("---gesture--complete---");
                if (screenLockView != null) {
                    screenLockView.isEnable(true);
                }
            }
        } else if (message.getView().equals(PlayerErrorView.CLASS_NAME)) {
            if (message.getOperate() == 2) {
                retryAfterError();
            } else if (message.getOperate() == 1) {
                feedBackWithLog(videoPlayerView.getCurrentPosition());
            } else if (message.getOperate() == 3) {
                netCheckAction();
            }
        } else if (message.getView().equals(ScreenLockView.CLASS_NAME)) {
            if (message.getOperate() == 2) {
                lockChildMode();
            } else if (message.getOperate() == 1) {
                unlockChildMode();
            }
        } else if (message.getView().equals(PlayerEpisodeViewV2.CLASS_NAME)) {
            // Operation 1 switches to the tapped index, and operation 2 reloads the list.
            if (message.getOperate() == 1) {
                switchEpisode(message.getIndex());
            } else if (message.getOperate() == 2) {
                loadEpisodesAgain();
            } else if (message.getOperate() == 5) {
                cancelScreenChangeDelay();
            } else if (message.getOperate() == 4) {
                scheduleScreenChange();
            }
        } else if (message.getView().equals(PlayerControllerView.CLASS_NAME)) {
            if (message.getOperate() == 5) {
                cancelScreenChangeDelay();
            } else if (message.getOperate() == 4) {
                scheduleScreenChange();
            }
        } else if (message.getView().equals(PlayerNoNetView.CLASS_NAME)){
            if(message.getOperate() == 1){
                startPlayback();
            }else if(message.getOperate() == 2 && isPreviewPlaying){
                changeScreen();
            }
        }else if (message.getView().equals(PlayerListenView.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                if (!isChildLock) {
                    videoPlayerView.dismissPlayerListenView();
                    saveLocalLog("----showTop--dismissPlayerListenView---");
                    showPlayTopTitleView();
                    scheduleScreenChange();
                } else {
                    if (screenLockView.isShowing()) {
                        screenLockView.hide();
                        listenTitle.setVisibility(View.GONE);
                    } else {
                        screenLockView.show(2);
                    }

                }
            } else if (message.getOperate() == 4) {
                saveLocalLog("-----VIEW_LISTEN_CONTINUE---mListenLimitTimingState: " + listenLimitTimingState);
                saveLocalLog("-----VIEW_LISTEN_CONTINUE---isLock: " + isChildLock);
                if (isChildLock) {
                    if (screenLockView.isShowing()) {
                        screenLockView.hide();
                        listenTitle.setVisibility(View.GONE);
                    } else {
                        screenLockView.show(2);
                    }
                    return;
                }
                // Passes area 2, which unlockThenAction handles by staying in listen mode.
                showArithmeticCheck(2);
            }
        } else if (message.getView().equals(PlayerSettingAreaView.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                // Both setting-area actions are refused while isDownloadLocked holds.
                if (isDownloadLocked()) {
                    return;
                }
                onListenClickHook(true);
            } else if (message.getOperate() == 4) {
                if (isDownloadLocked()) {
                    return;
                }
                lockChildMode();
            }
        }
    }

    @Override
    protected void onListenClickHook(boolean toDestroy) {
        saveLocalLog("----showListenSmallViewActionAction()---");
        cancelScreenChangeDelay();
        switchToJustListen();
        hidePlayTopTitleView();
        setSettingAreaVisible(false);
        // toDestroy controls whether the listen-lock icon and quit text show.
        onListenViewChanged(toDestroy);
        videoPlayerView.setIsFromLearnSing(false);
        videoPlayerView.showSmallPlayerListenView(0);

        // Passes the base class's limit flag, limit type and the time already played, so the small
        // listen view can resume its countdown.
        videoPlayerView.setIsListenState(true, isListenLimitSet(), getListenLimitType2(), getListenHasPlayDuration());

        // The listener is bound before the button state is refreshed, and that refresh needs a
        // non-empty list.
        bindSmallListenListener();
        initSmallListenViewsState();
    }

    @Override
    protected void onListenLimitEnd() {
        saveLocalLog("----showJustListenTimingFullViewAction()---isLock: " + isChildLock);
        onListenViewChanged(false);
        // Set before changeScreen so that isListenFullBlocked does not refuse the switch from
        // small to full screen.
        timingListenActive = true;
        if (!isPreviewPlaying) {
            changeScreen();
            hideScreenLock();
        }
        cancelScreenChangeDelay();
        tvQuitListen.setVisibility(View.VISIBLE);
        videoPlayerView.showPlayerListenView(3);
        // Set last. From here on, changeScreen keeps the player in full screen until
        // unlockThenAction clears it.
        listenLimitTimingEnd = true;
    }

    @Override
    public PlayerSmallListenView getSmallListenView() {
        return videoPlayerView != null ? videoPlayerView.getPlayerSmallListenView() : null;
    }

    @Override
    protected void setViewLockState(boolean isChildLock) {
        super.setViewLockState(isChildLock);
        // Mirrors the lock state onto the settings area's lock control.
        playerSettingAreaView.setIsCanLock(isChildLock);
    }

    @Override
    protected void show4GPlayDialog() {
        saveLocalLog("show4GDialog:--videoPlayerView.getOnline()-- " + videoPlayerView.getOnline());
        saveLocalLog("show4GDialog:--isShow4G-- " + isShow4G);

        // Skipped in the background, while offline, or when a prompt is already pending.
        if (isInBackground) {
            return;
        }

        if (!videoPlayerView.getOnline()) {
            return;
        }

        if (isShow4G) {
            return;
        }

        pausePlayback();
        isShow4G = true;
        cancelScreenChangeDelay();
        saveLocalLog("videoSize: " + videoPlayerView.getVideoSize());
        // When the tips preference is off, playback resumes at once and isShow4G stays set.
        if (PlayLimitPrefs.getInstance(application).isShow4gTips()) {
            confirmDialog = show4GPlayConfirmDialog(dialogListener);
        } else {
            startPlayback();
        }
    }

    ParentCommonAlertFrameDialog.OnDialogListener dialogListener = new ParentCommonAlertFrameDialog.OnDialogListener() {
        @Override
        public void onLeft() {
            //继续播放
            PlayLimitPrefs.getInstance(application).setShow4gTips(false);
            // Left continues and turns the tip off for later sessions. Right continues only this
            // time. Finish closes the player.
            refresh4GPlaySwitch();
            startPlayback();
            isShow4G = false;
        }

        @Override
        public void onRight() {
            startPlayback();
            isShow4G = false;
        }

        @Override
        public void onFinish() {
            finish();
        }
    };
}
