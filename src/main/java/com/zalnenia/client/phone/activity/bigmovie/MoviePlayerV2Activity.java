/*
 * Runs the film player screen. It builds an episode list from paged network results or from
 * finished downloads, then drives the shared player view through the base player activity.
 * onCreate injects the routing extras and runs initView, initListeners and initData in that order.
 * After that, most user actions arrive as EventPlayMessage posts on the main thread, and
 * onPlayEvent dispatches them by sender class and operate code. Almost every method shares
 * currentEpisodeIndex, episodeList, language and dmId: set the index and language first, then
 * playInit copies that episode's fields, then postPlayEvent picks local or online playback.
 */
package com.zalnenia.client.phone.activity.bigmovie;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.home.ActivityNavigator;
import com.zalnenia.client.phone.activity.play.EpisodeConverter;
import com.zalnenia.client.phone.common.BasePlayerActivity;
import com.zalnenia.client.phone.common.BaseViewModel;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.HomeHelper;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.SubtitleLogUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.alidownload.DownloadTask;
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.ListenLimitPrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.listener.PlayCommonOperationListener;
import com.zalnenia.client.phone.widget.play.BigMovieVideoPlayerView;
import com.zalnenia.client.phone.widget.play.PlayerBreakpointShootHintView;
import com.zalnenia.client.phone.widget.play.PlayerChargeView;
import com.zalnenia.client.phone.widget.play.PlayerControllerView;
import com.zalnenia.client.phone.widget.play.PlayerDevicesWarningView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerEpisodeMovieBottomView;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.play.PlayerListenView;
import com.zalnenia.client.phone.widget.play.PlayerNoNetView;
import com.zalnenia.client.phone.widget.play.PlayerSettingAreaView;
import com.zalnenia.client.phone.widget.play.PlayerSmallListenView;
import com.zalnenia.client.phone.widget.play.PlayerSubtitleErrorView;
import com.zalnenia.client.phone.widget.play.PlayerTrySeeHintView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeEndView;
import com.zalnenia.client.phone.widget.play.ScreenLockView;
import com.zalnenia.client.phone.widget.play.listener.OnChangeSmallScreenListener;
import com.zalnenia.client.phone.widget.play.listener.OnSwitchCnLangHintListener;
import com.zalnenia.client.phone.widget.play.listener.OnViewHideListener;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.BigFilmEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.MoviePlayerV2Binding;

/**
 * Router entry point for the film player. It implements LoadingView2 so that it can pass itself as
 * the loading callback to the play, collection and cache view models, as in the loadFilmListByPkg
 * and queryCollection calls.
 */
@Route(path = "/activity/movie_player")
public class MoviePlayerV2Activity extends BasePlayerActivity implements BaseViewModel.LoadingView2 {

    private static final String TAG = "MoviePlayerV2Activity";
    /**
     * Filled by ARouter.inject in onCreate from the pkgId extra. It stays -1 when the caller sends
     * no such extra, and it is handed to initPlayerIds before any other setup reads the player
     * ids.
     */
    @Autowired(name = "pkgId")
    int pkgId = -1;

    /**
     * Injected episode id. onCreate passes it to initPlayerIds twice, in the second and third
     * argument positions, so both ids start from the same value.
     */
    @Autowired(name = "dramaId")
    int dramaId;

    @Autowired(name = "coverUrl")
    String coverUrl;

    /**
     * Injected flag. Together with originDmId it decides whether the detail button simply finishes
     * this screen (back to the detail page it came from) or opens a new detail page.
     */
    @Autowired(name = "isFromMovieDetail")
    boolean isFromMovieDetail = false;

    /**
     * Holds the injected isListen extra under a different field name. onCreate forwards it once
     * through setListenState, and the rest of the class reads the inherited isListen flag instead.
     */
    @Autowired(name = "isListen")
    boolean isListen2 = false;

    @Autowired(name = "isFromSearch")
    boolean isFromSearch = false;

    /**
     * When true, initData builds the list from local downloads instead of the network. initView
     * then no longer finishes the screen when offline, and postPlayEvent prefers the local file
     * even when the quality setting differs.
     */
    @Autowired(name = "isFromCache")
    boolean isFromCache = false;

    /**
     * Language of the cached copy. initData uses it as the starting language and as the match key
     * when it looks for the downloaded episode to open.
     */
    @Autowired(name = "cacheLang")
    int cacheLang;

    /**
     * Stays 0 unless initData records dmId because the screen was opened from the movie detail
     * page. isSameOriginDm compares it with the current dmId after episode switches.
     */
    private int originDmId = 0;//保存ip内切换视频后点击回到电影详情的dmId

    MoviePlayerV2Binding binding;
    /**
     * Index into downloadedEpisodes, not into episodeList. changeEpisode keeps it aligned by
     * matching the selected episode id against each download's episode id.
     */
    private int currentEpisodeIndex2;
    /**
     * Downloads read for the current ipId in cache mode. A null result means the videos were
     * deleted, and initData closes the screen in that case.
     */
    private List<GreenDownLoad> downloadedEpisodes;
    /**
     * One-based page counter for the film list. Page 1 replaces episodeList and later pages append
     * to it, so callers increment it before calling getPlayListData.
     */
    private int pageNo = 1;
    /**
     * Copied from the last page's hasMore flag. checkLoadMoreVideoData will not request another
     * page while this is false, and a failed first page also forces it false.
     */
    private boolean hasMore = false;
    /**
     * Set back to true on every manual episode change and cleared by onPlayUnlocked once it has
     * looked for a resume point. In the shown code it is only logged, never branched on.
     */
    private boolean needCheckPlayRecord = true;//是否需要检查是否需要文播断播
    /**
     * Set when the detail page is opened from here. onResume consumes it once and, if the player
     * is in the small layout, calls hideControls, which toggles to the full layout.
     */
    private boolean needReplayOnResume = false;
    /**
     * Raised by handleListData when the requested dmId is not in the first page, so the first
     * episode is played instead. It is lowered right after that replay is posted.
     */
    private boolean isNeedReplay = false;
    /**
     * Not created here. initView assigns the screen lock view's own LinearLayout params, so
     * setLeftMarginNarrow and setLeftMarginWide edit the live layout and must run only after
     * initView.
     */
    private LinearLayout.LayoutParams smallListenLeftParams;//锁屏控件的布局参数
    /**
     * Copied by playInit from the episode's isWhiteList value (1 means true). It controls whether
     * the white-list label may show in the full layout.
     */
    private boolean isWhiteListVideo = false;
    /**
     * Raised only when initView starts in full screen. The first switch to the small layout clears
     * it and reselects the current item in the episode strip, which was hidden while in full
     * screen.
     */
    private boolean isFirstFullScreen;//标记是否第一次全屏 true ：第一次

    /**
     * Set by onParentLockChanged after a forced switch to language 1. Within this class it is only
     * written and logged.
     */
    private boolean needShowCnStateBySwitch = false;//已通过切换播放中文的标志
    /**
     * Read only by postPlayEvent. When true, a finished download is used only if its clarity
     * equals the saved quality preference, even in cache mode.
     */
    private boolean isAutoClarity;//是否修改了清晰度
    /**
     * Written in three places: 1 by the operate-16 player event, 2 by the small listen view's
     * limit callback, and back to 0 by resetListenState. unlockThenAction branches on it to decide
     * how playback resumes.
     */
    private int listenLimitState;//时长限制状态 0：正常状态  1：超过时长限制  2: 音频播放超过限制时间
    /**
     * Top margin of the small player frame. It is computed once in initView from verticalOffset
     * and restored by hideControls whenever the player leaves full screen.
     */
    private int topMarginBase;
    /**
     * Created lazily by bindSmallListenListener and dropped by clearSmallListenListener. A fresh
     * instance is therefore built each time listen mode is entered after a reset.
     */
    private PlayerSmallListenView.PlaySmallListenViewListener smallListenListener;
    /**
     * Kept so that showSwitchCnLangHintDialog can dismiss a previous dialog before showing a new
     * one. Each button callback nulls it.
     */
    private ParentCommonAlertFrameDialog langHintDialog;//中文锁弹框

    /**
     * Lock callbacks from the screen lock view. Locking hides the language hint, then enters child
     * mode, which also hides the player controller. Unlocking clears isChildLock, re-enables
     * locking in the settings view through setViewLockState(false) and unlocks the screen. The
     * boolean argument of unLockState is not read.
     */
    private final ScreenLockView.ScreenLockListener screenLockListener = new ScreenLockView.ScreenLockListener() {
        @Override
        public void lockState() {
            saveLocalLog("--lockState()---");
            hideSwitchLangHint();
            lockChildMode();
        }

        @Override
        public void unLockState(boolean is) {
            saveLocalLog("--unLockState()---");
            isChildLock = false;
            setViewLockState(false);
            unlockScreen();
        }
    };


    /**
     * Startup variant of the full-screen branch of hideControls. It sets the flag, stretches the
     * round frame to MATCH_PARENT with zero radius and hides the small-screen chrome. Unlike
     * hideControls it leaves the lock-view margin, the top bar and the pending screen-change timer
     * untouched, because initView positions those itself.
     */
    private void changeToFullScreenFirst() {
        saveLocalLog("-----changFullFirst--switch--full---");
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.playRoundView.getLayoutParams();
        isPreviewPlaying = true;
        setFullScreen2(isPreviewPlaying);
        showPlayerControlPanel();
        hidePlayTopTitleView();
        binding.playerEpisodeView.setVisibility(View.GONE);
        setEpisodeListShow(false);
        binding.videoPlayerView.setFullStyleParas();
        binding.videoPlayerView.setCornersBgVisibility(false);
        binding.videoPlayerView.dismissPlayControllerView();
        binding.videoPlayerView.subtitleForFull(true);
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.topMargin = resolution.px2dp2pxHeight(0);
        binding.playRoundView.setRoundLayoutRadius(0);
    }

    private void setVideoStateHeadViewShow(boolean isNeedShow) {
        saveLocalLog("---setVideoStateHeadViewIsShow--isNeedShow: " + isNeedShow);
        binding.playHeadView.setVisibility(isNeedShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Switches to the episode at index in episodeList. An index past the end is ignored. Listen
     * time is saved, and the outgoing episode's record is posted before any field changes, so the
     * record still describes the old episode. The new language is then resolved, the ids and view
     * state are refreshed through updateIdsFromEpisode and playInit, and playback restarts either
     * on the cast target or locally with code 2 from position 0.
     */
    private void changeEpisode(int index) {
        saveLocalLog("切换剧集：" + "index = " + index + "--language: " + language + "--isOnStop: " + isInBackground);
        if (episodeList == null || episodeList.isEmpty() || index > episodeList.size() - 1) {
            return;
        }

        // Must run before the index changes, so that time spent listening to the previous episode
        // is charged to it.
        checkSaveListenLimitTime(isListen);

        EpisodeEntity entity = episodeList.get(index);
        int id = entity.getId();
        //检查视频是否已缓存
        if (!hasNet) {
            GreenDownLoad downLoad;
            if (language == 2) {
                downLoad = queryDownloadByIdAndLang(-id, language);
            } else {
                downLoad = queryDownloadByIdAndLang(id, language);
            }
            if (!checkVideoIsCache(downLoad)) {
                binding.videoPlayerView.onPauseMedia();
                binding.videoPlayerView.showNoNetView();
                return;
            }
        }
        saveLocalLog("切换剧集：" + "current = " + binding.videoPlayerView.getCurrentPosition());

        // A record is posted only when the forbid view is not showing, so time on a blocked
        // episode is not recorded.
        if (!binding.videoPlayerView.isForbidViewShow()) {
            postPlayRecord(10);
        }

        // currentEpisodeIndex2 keeps the last download whose episode id matches, so in cache mode
        // both lists point at the same episode.
        currentEpisodeIndex = index;
        if (downloadedEpisodes != null) {
            for (int i = 0; i < downloadedEpisodes.size(); i++) {
                if (id == downloadedEpisodes.get(i).getEpisodeId()) {
                    currentEpisodeIndex2 = i;
                }
            }
        }
        saveLocalLog("切换剧集后" + "--getCurrentMovieSettingLang: " + getCurrentMovieSettingLang());

        EpisodeEntity currentEpisode = episodeList.get(currentEpisodeIndex);
        saveLocalLog("切换剧集后" + "--getCacheLang: " + currentEpisode.getCacheLang());
        saveLocalLog("切换剧集后" + "--getLang: " + currentEpisode.getLang());
        // A cached language wins, then an episode marked 3 follows the saved film language,
        // otherwise the episode's own language is used. Example: cacheLang 0, lang 3 and a saved
        // setting of 2 give language 2; cacheLang 1 gives 1 whatever lang is.
        language = (currentEpisode.getCacheLang() > 0) ? currentEpisode.getCacheLang() : currentEpisode.getLang() == 3 ? getCurrentMovieSettingLang() : episodeList.get(currentEpisodeIndex).getLang();
        saveLocalLog("切换剧集后" + "--language: " + language);

        // updateIdsFromEpisode must see the new language before playInit reads language to choose
        // the Chinese or English download flag.
        updateIdsFromEpisode(episodeList.get(currentEpisodeIndex), language);
        playInit();

        // While casting a different episode than the new one, the cast target is told to play from
        // position 0. Its play stats are reset only when the episode is not forbidden. Otherwise
        // local playback is reset: stale charge and try-see overlays and the language hint are
        // removed before the new play event.
        if (LeCastController.getInstance().castActive && LeCastController.getInstance().getDramaId() != entity.getId()) {
            if (!binding.videoPlayerView.isForbidViewShow()) {
                LeCastController.getInstance().resetPlayStats();
            }
            castPlayback(0, false);
        } else {
            if (!binding.videoPlayerView.isForbidViewShow()) {
                addNativePlayCount();
            }
            needCheckPlayRecord = true;
            binding.videoPlayerView.dismissChargeView();
            binding.videoPlayerView.dismissTrySeeToastView();
            binding.videoPlayerView.dismissTryseeEndView();
            binding.videoPlayerView.hideSwitchLangHintView();
            postPlayEvent(String.valueOf(2), 0);
        }
        // Runs after the index change, so picking one of the last two loaded items prefetches the
        // next page.
        checkLoadMoreVideoData();
    }

    /**
     * Both LiveData sources feed handleListData. Which one fires depends on whether
     * getPlayListData asked for the package list or the type list.
     */
    private void initObservers() {
        playViewModel.getFilmListByType().observe(this, result -> onMovieListResult(result));

        playViewModel.getFilmListByPkg().observe(this, result -> onCollectionListResult(result));
    }


    /**
     * Mode 2 is passed for the full layout and 1 for the small one. It is the same mapping
     * showPlayerControlPanel uses.
     */
    private void updatePlayerSize() {
        int playerFullMode = isPreviewPlaying ? 2 : 1;
        binding.screenLockView.changeSize(playerFullMode);
    }

    /**
     * Refreshes the previous and next buttons of the small listen view, and only in listen mode,
     * since the view is not in use otherwise.
     */
    private void changeSmallListenActionViewState2() {
        saveLocalLog("---changeSmallListenActionViewState()---isListen: " + isListen);
        if (!isListen) {
            return;
        }
        initSmallListenViewsState();
    }

    /**
     * No popup while the charge, no-network or forbid view is up or the menu is disabled
     * (isDownloadLocked), nor while the no-network view state is set.
     */
    private void showDownLoadPopView() {
        if (isDownloadLocked()) {
            return;
        }
        saveLocalLog("showDownLoadPopView--111--");

        if (binding.videoPlayerView.getNetViewState()) {
            return;
        }
        showDownloadPopup(binding.container);
        saveLocalLog("showDownLoadPopView--10*10*10--");
    }

    /**
     * The narrow margin goes with the small player layout and the wide one with full screen. Both
     * use the width scale from resolutionUtil.
     */
    private void setLeftMarginNarrow() {
        smallListenLeftParams.leftMargin = resolutionUtil.px2dp2pxWidth(37.44f);
    }

    /**
     * Hides the lock and quit buttons, enters child mode (which also dismisses the controller) and
     * then shows the full listen view.
     */
    private void showJustListenFullView() {
        saveLocalLog("----showJustListenFullViewAction()---");
        setListenViewChangedInternal(false);
        lockChildMode();
        binding.videoPlayerView.showPlayerListenView();
    }

    private void setLeftMarginWide() {
        smallListenLeftParams.leftMargin = resolutionUtil.px2dp2pxWidth(180);
    }

    private void setBottomBarShow(boolean isShow) {
        binding.ivBack.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * The collected flag is cleared before the query, so the UI never keeps the previous episode's
     * state. Offline, the cleared value is pushed straight to onCollectStateChanged. Online, the
     * collection query answers later.
     */
    private void checkCurrentVideoCollectionState() {
        saveLocalLog("----checkCurrentVideoCollectionState--");
        isCollected = false;
        if (NetworkUtil.isConnected(application)) {
            collectViewModel.queryCollection(10, 1, dmId, this);
        } else {
            onCollectStateChanged(isCollected);
        }
    }

    /**
     * No-op if the panel is already visible. The first argument is 2 under child lock and 1
     * otherwise, the second follows the full/small layout, and the third tells the panel whether
     * listen mode is on.
     */
    private void showPlayerControlPanel() {
        if (!binding.screenLockView.isShowing()) {
            int mode = isPreviewPlaying ? 2 : 1;
            binding.screenLockView.show(isChildLock ? 2 : 1, mode, isListen);
        }
    }

    private void hideSwitchLangHint() {
        binding.videoPlayerView.hideSwitchLangHintView();
    }

    /**
     * A previous dialog is dismissed first, so only one is ever attached. Both buttons null the
     * field and turn the hint preference off. The left button resumes playback if the player can
     * play, and the right one starts arithmeticCheckAction2 with argument 4. onFinish does
     * nothing.
     */
    private void showSwitchCnLangHintDialog() {
        saveLocalLog("----showPlaySwitchCnLangHintDialog---");
        if (langHintDialog != null) {
            saveLocalLog("----showPlaySwitchCnLangHintDialog---dismiss---");
            langHintDialog.dismiss();
        }
        langHintDialog = ParentCommonAlertFrameDialog.getInstance(this, 25, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onLeft() {
                saveLocalLog("----showPlaySwitchCnLangHintDialog---onCancel---");
                langHintDialog = null;
                //恢复播放--不锁中文
                resumePlayIfCanPlay();
                LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).setNeedShowHint(false);
            }

            @Override
            public void onRight() {
                saveLocalLog("----showPlaySwitchCnLangHintDialog---onConfirm---");
                langHintDialog = null;
                //弹窗锁中文
                arithmeticCheckAction2(4);
                LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).setNeedShowHint(false);
            }

            @Override
            public void onFinish() {

            }
        });
        langHintDialog.show(getSupportFragmentManager(), "showPlaySwitchCnLangHintDialog");
    }

    /**
     * The hint preference is turned on only when the saved film language resolves to 2.
     * getCurrentMovieSettingLang may itself rewrite that setting to 2 first.
     */
    private void savePlayLangSetting() {
        if (getCurrentMovieSettingLang() == 2) {
            LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).setNeedShowHint(true);
        } else {
            LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).setNeedShowHint(false);
        }
    }

    /**
     * The top title bar and the cast button are always shown or hidden together.
     * hidePlayTopTitleView mirrors this.
     */
    private void showPlayTopTitleView() {
        saveLocalLog("---showPlayTopTitleView---");
        binding.playerTopView.setVisibility(View.VISIBLE);
        binding.ivDlna.setVisibility(View.VISIBLE);
    }

    /**
     * Prefetches the next page when the current item is one of the last two loaded. Example: with
     * 10 items, index 8 or 9 raises pageNo from 1 to 2 and requests it, while index 7 does
     * nothing. Both comparisons are evaluated because the non-short-circuit | is used.
     */
    private void checkLoadMoreVideoData() {
        saveLocalLog("---checkIsNeedToLoadMoreVideoData---mHasMore: " + hasMore);
        if (!hasMore) {
            return;
        }
        if (isEpisodeIndexOutOfRange()) {
            return;
        }
        int size = episodeList.size();
        saveLocalLog("---checkIsNeedToLoadMoreVideoData---entitiesSize: " + size + "---currentPlayVideoIndex: " + currentEpisodeIndex);
        if (currentEpisodeIndex == size - 2 | currentEpisodeIndex == size - 1) {
            pageNo += 1;
            getPlayListData();
        }
    }

    /**
     * Entering listen mode twice is ignored. Otherwise the video session is closed first: its
     * record is posted, the start time reset and the play count updated, and only then is isListen
     * raised, so those calls still see the video state.
     */
    private void switchJustListenState() {
        saveLocalLog("---switchJustListenState---isListen: " + isListen);

        if (isListen) {
            return;
        }

        postPlayRecord(10);

        resetStartPlayTime();

        updatePlayedCount();

        hideLangHintView();

        isListen = true;
    }

    /**
     * Callback set for the small listen view. Collect, next, previous and timer forward to the
     * matching actions. The limit callback sets listenLimitState to 2, clears the stored limit,
     * pauses and shows the limit-ended view. Any toast code shows the same unlock hint text.
     */
    private void initSmallListenListener() {
        smallListenListener = new PlayerSmallListenView.PlaySmallListenViewListener() {
            @Override
            public void PlayAction() {

            }

            @Override
            public void CollectionAction() {
                saveLocalLog("---CollectionAction()---");
                collectAction();
            }

            @Override
            public void NextAction() {
                saveLocalLog("---NextAction()---");
                handleNextVideoFromListen();
            }

            @Override
            public void PreviousAction() {
                saveLocalLog("---PreviousAction()---");
                handlePreviousVideoFromListen();
            }

            @Override
            public void TimingAction() {
                saveLocalLog("---TimingAction()---");
                showTimingAction();
            }

            // Clearing the stored limit before onListenLimitEnd means the next listen session
            // starts without the old limit.
            @Override
            public void listLimitTimeTo() {
                saveLocalLog("---listLimitTimeTo()---");
                listenLimitState = 2;
                //清除听限制
                ListenLimitPrefs.getInstance(ZalneNiaApplication.getInstance()).clear();
                //暂停视频
                binding.videoPlayerView.onPauseMedia();
                //显示状态
                onListenLimitEnd();
            }

            @Override
            public void showToastMessage(int code) {
                ToastUtil.showShortToast(application, getResources().getString(R.string.noUnlock_video_Listen_To_Limit_Hint));
            }
        };
    }

    /**
     * Mirror of switchJustListenState, but without the early return. It always closes the session,
     * even when already in video mode.
     */
    private void switchToVideoState() {
        saveLocalLog("---switchVideoState---");

        postPlayRecord(10);

        resetStartPlayTime();

        updatePlayedCount();

        isListen = false;
    }

    /**
     * Unlike hidePlayerControlIfShowing, this hides the panel and the listen title
     * unconditionally.
     */
    private void hidePlayerControlPanel() {
        binding.screenLockView.hide();
        binding.listenTitle.setVisibility(View.GONE);
    }

    private void logCastTimerStart() {
        saveLocalLog("----> 投屏倒计时开始");
    }

    private void dismissChargeAndTrySeeViews() {
        binding.videoPlayerView.dismissChargeView();
        binding.videoPlayerView.dismissTrySeeToastView();
        binding.videoPlayerView.dismissTryseeEndView();
    }

    private void logCastTimerEnd() {
        saveLocalLog("----> 投屏倒计时,结束");
        // 投屏结束
        binding.playerDlnaView.setEndState();
    }

    /**
     * Offline, only a toast is shown and the error view stays. Online, the error view is
     * dismissed, the play count updated and play event 5 posted at position 0.
     */
    private void errorRetryAction() {
        if (!hasNet) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error));
            return;
        }

        saveLocalLog("errorRetryAction");
        binding.videoPlayerView.dismissErrorView();
        updatePlayedCount();
        postPlayEvent(String.valueOf(5), 0);
    }

    /**
     * While casting or showing the cast view, the cast is stopped only if the episode is
     * forbidden. If the screen came from the detail page and dmId still equals originDmId,
     * finishing returns to that page. Otherwise a new detail page is opened, and
     * needReplayOnResume makes onResume toggle the layout on return.
     */
    private void toBigMovieDetailPage() {
        saveLocalLog("---bigMovie--toBigMovieDetailsPage--dmId: " + dmId + "--originDmId: " + originDmId);
        //投屏退出
        if (LeCastController.getInstance().castActive | isDlnaViewShowing()) {
            if (binding.videoPlayerView.isForbidViewShow()) {
                stopDlnaPlay();
            }
        }
        if (isFromMovieDetail && isSameOriginDm()) {
            onFinish();
        } else {
            needReplayOnResume = true;
            ActivityNavigator.openBigMovieDetail(dmId, true, true, "", "", playerTag);
        }
    }

    /**
     * Has a side effect. When the content model selection is 2, the saved film language is
     * overwritten with 2 before it is read, so the method then always returns 2.
     */
    private int getCurrentMovieSettingLang() {

        if (LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect() == 2) {
            LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).setBigFilmLang(2);
        }
        return LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getBigFilmLang();
    }

    /**
     * Leaves early if the requested subtitle type is already saved. The pending type and name are
     * set for the duration of the call and reset to -1 and an empty string at the end, whichever
     * branch ran. When the user setting forbids switching, only a toast is shown.
     */
    private void toChangeSubtitleType(int type, String name) {
        saveLocalLog("toChangeSubtitleTypeAction--type: " + type + "--typeName: " + TextUtil.renderString(name));

        if (SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType() == type) {
            return;
        }

        pendingSubtitleType = type;
        pendingSubtitleName = name;

        if (!UserConfigHelper.canSwitchSubtitle()) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "您已关闭字幕切换功能");
        } else {
            SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).switchSubtitleType(type);
            binding.videoPlayerView.changeSubtitle(type);
        }

        pendingSubtitleType = -1;
        pendingSubtitleName = "";
    }

    /**
     * Ten items per page. A package target asks by packageId, otherwise by type anchored on the
     * current dmId. The answer arrives through the observers set up in initObservers.
     */
    private void getPlayListData() {
        saveLocalLog("---bigMovie--getPlayListData--mPage: " + pageNo);
        if (hasTargetId()) {
            playViewModel.loadFilmListByPkg(pageNo, 10, packageId, getContentModel(), this);
        } else {
            playViewModel.loadFilmListByType(pageNo, 10, dmId, getContentModel(), this);
        }
    }

    /**
     * 试看提示/试看结束：暂停播放并去登录
     */
    private void onTrySeeViewAction() {
        // Pauses first so the preview does not keep playing behind the login or payment flow. The
        // argument 0 routes login success into the catch-all branch of loginThenAction.
        if (binding.videoPlayerView.isPlaying()) {
            binding.videoPlayerView.onPauseMedia();
        }
        loginThenAction(0);
    }

    private void toPaySVipAction() {
        saveLocalLog("-----toPaySVipAction---");
        toPay(this, playerTag, fromPage);
    }

    /**
     * hasMore and the strip's load-more state are updated even when the result is not OK. For an
     * OK first page the list is replaced, filtered, the start index resolved, download flags
     * marked and the episode prepared. For later pages the new items are converted, filtered,
     * marked and appended, and the cast controller gets the grown list.
     */
    private void handleListData(HttpListResult<BigFilmEntity> result) {
        if (result != null) {
            BaseEntity.Page page = result.getPage();
            if (page != null) {
                hasMore = page.isHasMore();
                binding.playerEpisodeView.setIsNeedLoadMore(hasMore);
                saveLocalLog("---handlerListData---mPage: " + pageNo);
                saveLocalLog("---handlerListData---mHasMore: " + hasMore);
            }
        }
        if (HttpUtils.isCheckHttpListResultOk(result)) {
            if (pageNo == 1) {
                episodeList = convertMovieToEpisodeList(result.getData());
            } else if (episodeList == null) {
                episodeList = new ArrayList<>();
            }

            if (pageNo == 1) {
                // Filtering can empty the list. onEpisodeListEmpty then pauses, releases and shows
                // the block dialog, and the rest of the method is skipped.
                episodeList = BlackListFilter2.getInstance().filterEpisodesByFilm(episodeList);

                if (episodeList == null || episodeList.isEmpty()) {
                    onEpisodeListEmpty();
                    return;
                }
                //dmId 是否在集合中
                currentEpisodeIndex = matchIndexInList(episodeList);
                saveLocalLog("--handlerListData--11--currentPlayVideoIndex: " + currentEpisodeIndex);
                // A negative index means the requested dmId is not on the first page. The first
                // episode becomes current and isNeedReplay makes sure it actually starts, because
                // the play event posted by initData targeted the missing id.
                if (currentEpisodeIndex < 0) {
                    isNeedReplay = true;
                    EpisodeEntity episodeEntity = episodeList.get(0);
                    dmId = episodeEntity.getId();
                    currentEpisodeIndex = 0;
                    updateIdsFromEpisode(episodeEntity, episodeEntity.getLang());
                }
                saveLocalLog("--handlerListData--22--currentPlayVideoIndex: " + currentEpisodeIndex);
                //检查视频缓存状态
                markCacheFinishedEpisodes(episodeList);
                // restorePlayIndex may move the index again by searching for dmId. In the fallback
                // above, dmId was just set to the first id, so the index stays 0.
                restorePlayIndex();
                playInit();

                //当前集语言
                language = (episodeList.get(currentEpisodeIndex).getLang() == 3) ? getCurrentMovieSettingLang() : episodeList.get(currentEpisodeIndex).getLang();
                binding.playerEpisodeView.setData(episodeList, language, getPlayerTypeMode(), hasTargetId() ? 1 : 2);
                binding.playerEpisodeView.setSelectPosition(currentEpisodeIndex);
                saveLocalLog("--handlerListData--isNeedReplay: " + isNeedReplay);

                // A cast already running when the list arrives is adopted: the cast view is shown,
                // and the target is restarted from 0 only if it is playing a different episode.
                if (LeCastController.getInstance().castActive) {
                    onCastStart();
                    if (LeCastController.getInstance().getDramaId() != episodeList.get(currentEpisodeIndex).getId()) {
                        LeCastController.getInstance().resetPlayStats();
                        castPlayback(0, false);
                    }
                } else if (isNeedReplay) {
                    isNeedReplay = false;
                    postPlayEvent(String.valueOf(1), 0);
                }

            } else {
                List<EpisodeEntity> newEntities = convertMovieToEpisodeList(result.getData());
                newEntities = BlackListFilter2.getInstance().filterEpisodesByFilm(newEntities);
                markCacheFinishedEpisodes(newEntities);
                episodeList.addAll(newEntities);
                binding.playerEpisodeView.addMoreData(newEntities);

                if (LeCastController.getInstance().castActive) {
                    LeCastController.getInstance().setEpisodeList(episodeList);
                }
            }
        } else {
            // A failed later page is ignored and the loaded items stay. A failed first page stops
            // paging and shows the strip's error view.
            if (pageNo == 1) {
                saveLocalLog("===getVideoCollQueryDataCallBack===");
                hasMore = false;
                binding.playerEpisodeView.showErrorView();
            }
        }
    }

    /**
     * Shared by next, previous, rewind and reverse, which set currentEpisodeIndex and language
     * beforehand. The episode's fields are loaded, play event 1 is posted from position 0, the
     * strip selection is moved, and the settings area is hidden in full screen.
     */
    private void toPlayAction() {
        saveLocalLog("---toPlayAction---isListen: " + isListen);
        saveLocalLog("---toPlayAction---currentPlayVideoIndex: " + currentEpisodeIndex);
        if (isEpisodeIndexOutOfRange()) {
            return;
        }
        playInit();
        postPlayEvent(String.valueOf(1), 0);
        binding.playerEpisodeView.setSelectPosition(currentEpisodeIndex);
        if (isPreviewPlaying) {
            setEpisodeListShow(false);
        }
        changeSmallListenActionViewState2();
    }

    /**
     * 由离线缓存生成剧集列表，与缓存列表一一对应
     */
    private void initCacheEpisodeViewByVid(List<GreenDownLoad> greenDownLoads) {
        // Items stay in the same order as the downloads, so a download index is also an episode
        // index. Each is marked as not coming from the network and as fully cached, which the
        // episode strip and the download checks read.
        List<EpisodeEntity> cacheList = new ArrayList<>();
        for (GreenDownLoad downLoad : greenDownLoads) {
            EpisodeEntity episodeEntity = new EpisodeEntity();
            episodeEntity.setIpId(downLoad.getIpId());
            episodeEntity.setIpName(downLoad.getIpName());
            episodeEntity.setCoverUrl(downLoad.getEpisodeCoverUrl());
            episodeEntity.setSeasonCoverUrl(downLoad.getSeasonCoverUrl());
            episodeEntity.setSeasonId(downLoad.getSeasonId());
            episodeEntity.setSeasonName(downLoad.getSeasonName());
            episodeEntity.setId(downLoad.getEpisodeId());
            episodeEntity.setVid(downLoad.getVid());
            episodeEntity.setLang(downLoad.getLang());
            episodeEntity.setTitle(downLoad.getEpisodeTitle());
            episodeEntity.setFromNetRequest(false);
            episodeEntity.hasCacheFinish(true);
            cacheList.add(episodeEntity);
        }
        episodeList = cacheList;
    }

    /**
     * Converts item by item in order, so positions match the server page.
     */
    private List<EpisodeEntity> convertMovieToEpisodeList(List<BigFilmEntity> data) {
        saveLocalLog("--handlerMovieToEpisodeListData---currentPlayVideoIndex: " + currentEpisodeIndex);
        List<EpisodeEntity> episodes = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            episodes.add(EpisodeConverter.fromBigFilm(data.get(i)));
        }
        return episodes;
    }

    /**
     * The current position is truncated to int before it goes to the popup. Casting is only
     * offered when downloads are not locked. The cycle flag and the strip's mode icon are synced
     * to playMode, since the popup may change how playback continues.
     */
    private void onDlnaClick() {
        // 弹出dlna投射popupWindow
        int current = (int) binding.videoPlayerView.getCurrentPosition();
        showDlnaPopup(binding.container, binding.videoPlayerView.getIsPreview(), !isDownloadLocked(), isListen, current);
        binding.videoPlayerView.setIsCycle(playMode == 1);
        binding.playerEpisodeView.changePlayModeImageTag(playMode);
    }

    /**
     * Advances to the next item and resolves its language. At the end of the list, playMode 3
     * shows the end view (after hiding full screen), and any other mode restarts from the first
     * item. In cache mode an active cast is also stopped before the end view, and the top bar is
     * brought back.
     */
    private void handleNextVideo() {
        if (currentEpisodeIndex < episodeList.size() - 1) {
            saveLocalLog("--handlerNextVideoAction--next---");
            currentEpisodeIndex = currentEpisodeIndex + 1;
            language = episodeList.get(currentEpisodeIndex).getLang() == 3 ? getCurrentMovieSettingLang() : episodeList.get(currentEpisodeIndex).getLang();
            toPlayAction();
        } else {
            saveLocalLog("--handlerNextVideoAction--endIndex---");
            cancelScreenChangeDelay();
            if (isFromCache) {
                if (playMode == 3) {
                    saveLocalLog("--handlerNextVideoAction--顺序播放---111---");
                    if (LeCastController.getInstance().castActive) {
                        stopDlnaPlay();
                        //头部退出投屏显示
                        showPlayTopTitleView();
                    }
                    if (isPreviewPlaying) {
                        hideControls();
                    }
                    playEndAction();
                } else {
                    saveLocalLog("--handlerNextVideoAction--列表循环播放---111---");
                    rewindPlayAction();
                }
            } else {
                if (playMode == 3) {
                    saveLocalLog("--handlerNextVideoAction--顺序播放---222---");
                    if (isPreviewPlaying) {
                        hideControls();
                    }
                    playEndAction();
                } else {
                    saveLocalLog("--handlerNextVideoAction--列表循环播放---222---");
                    rewindPlayAction();
                }
            }
        }
        saveLocalLog("--handlerNextVideoAction--isListen: " + isListen);
    }

    /**
     * Used by the small listen view. A one-item list does nothing. Listen time is saved before the
     * index moves. At the last item, mode 2 wraps to the first item and mode 1 replays the current
     * one; any other mode does nothing.
     */
    private void handleNextVideoFromListen() {
        if (isEpisodeIndexOutOfRange()) {
            return;
        }
        int size = episodeList.size();
        saveLocalLog("--handlerNextVideoActionFromListen--currentPlayVideoIndex--start--: " + currentEpisodeIndex);
        saveLocalLog("--handlerNextVideoActionFromListen--episodeEntitiesListCount: " + size);
        if (size == 1) {
            return;
        }
        checkSaveListenLimitTime(isListen);

        if (currentEpisodeIndex < episodeList.size() - 1) {
            saveLocalLog("--handlerNextVideoActionFromListen--next---");
            currentEpisodeIndex = currentEpisodeIndex + 1;
            language = episodeList.get(currentEpisodeIndex).getLang() == 3 ? getCurrentMovieSettingLang() : episodeList.get(currentEpisodeIndex).getLang();
            saveLocalLog("--handlerNextVideoActionFromListen--currentPlayVideoIndex--after--: " + currentEpisodeIndex);
            toPlayAction();
        } else {
            if (playMode == 2) {
                saveLocalLog("--handlerNextVideoActionFromListen--rewindPlay---");
                rewindPlayAction();
            } else if (playMode == 1) {
                saveLocalLog("--handlerNextVideoActionFromListen--toPlayAction---222----");
                toPlayAction();
            }
        }
    }

    /**
     * Mirror of the next handler. At index 0, mode 2 jumps to the last item through
     * reversePlayAction and mode 1 replays the current item. The range check keeps the decrement
     * from running on an index already past the end.
     */
    private void handlePreviousVideoFromListen() {
        if (isEpisodeIndexOutOfRange()) {
            return;
        }
        int size = episodeList.size();
        saveLocalLog("--handlerPreviousVideoActionFromListen--currentPlayVideoIndex--start--: " + currentEpisodeIndex);
        saveLocalLog("--handlerPreviousVideoActionFromListen--episodeEntitiesListCount: " + size);
        if (size == 1) {
            return;
        }

        checkSaveListenLimitTime(isListen);

        if (currentEpisodeIndex > 0 && currentEpisodeIndex <= size - 1) {
            currentEpisodeIndex = currentEpisodeIndex - 1;
            language = episodeList.get(currentEpisodeIndex).getLang() == 3 ? getCurrentMovieSettingLang() : episodeList.get(currentEpisodeIndex).getLang();
            saveLocalLog("--handlerPreviousVideoActionFromListen--currentPlayVideoIndex--after--: " + currentEpisodeIndex);
            toPlayAction();
        } else if (currentEpisodeIndex == 0) {
            if (playMode == 2) {
                saveLocalLog("--handlerPreviousVideoActionFromListen--currentPlayVideoIndex--ReversePlay--");
                reversePlayAction(size - 1);
            } else if (playMode == 1) {
                saveLocalLog("--handlerPreviousVideoActionFromListen--currentPlayVideoIndex--SINGLE_CYCLE--");
                toPlayAction();
            }
        }
    }

    private void hideListenFullView() {
        saveLocalLog("----hideListenFullViewAction()---");
        binding.videoPlayerView.dismissPlayerListenView();
    }

    /**
     * Leaves listen mode in a fixed order. The limit state is cleared and listen time saved while
     * isListen is still true, the small listen view is removed, the player is told listening is
     * off, and then switchToVideoState posts the record and lowers the flag. The video chrome
     * comes back and the small-view listener is detached last.
     */
    private void resetListenState() {
        //恢复时长
        listenLimitState = 0;
        checkSaveListenLimitTime(isListen);
        binding.videoPlayerView.dismissSmallPlayerListenView();
        binding.videoPlayerView.setIsListenState(false, false, 0, 0);
        switchToVideoState();
        showPlayTopTitleView();
        setListenViewChangedInternal(false);
        setEpisodeListShow(true);
        setVideoStateHeadViewShow(true);
        clearSmallListenListener();
    }

    private void hidePlayerControlIfShowing() {
        if (binding.screenLockView.isShowing()) {
            binding.screenLockView.hide();
            binding.listenTitle.setVisibility(View.GONE);
        }
    }

    private void hidePlayTopTitleView() {
        saveLocalLog("---hidePlayTopTitleView---");
        binding.playerTopView.setVisibility(View.GONE);
        binding.ivDlna.setVisibility(View.GONE);
    }

    private void hideLangHintView() {
        binding.videoPlayerView.hideSwitchLangHintView();
    }

    /**
     * Sets which of the small listen view's arrows are enabled. In modes 1 and 3 the arrows stop
     * at the list ends, and in other modes both stay enabled because those modes wrap. Example:
     * five items, index 4, mode 3 gives previous enabled and next disabled; the same index in mode
     * 2 enables both.
     */
    private void initSmallListenViewsState() {
        saveLocalLog("--initSmallListenViewsState---");
        if (isEpisodeIndexOutOfRange()) {
            return;
        }
        int mode = getPlayerTypeMode();
        int size = episodeList.size();
        saveLocalLog("--initSmallListenViewsState--currentPlayMode----: " + mode);
        saveLocalLog("--initSmallListenViewsState--currentPlayVideoIndex----: " + currentEpisodeIndex);
        saveLocalLog("--initSmallListenViewsState--episodeEntitiesListCount: " + size);
        if (getSmallListenView() == null) {
            return;
        }
        if (size == 1) {
            getSmallListenView().setPreviousActionIsValid(false);
            getSmallListenView().setNextActionIsValid(false);
        } else if (mode == 1 | mode == 3) {
            if (currentEpisodeIndex == 0) {
                getSmallListenView().setPreviousActionIsValid(false);
                getSmallListenView().setNextActionIsValid(true);
            } else if (currentEpisodeIndex == size - 1) {
                getSmallListenView().setPreviousActionIsValid(true);
                getSmallListenView().setNextActionIsValid(false);
            } else {
                getSmallListenView().setPreviousActionIsValid(true);
                getSmallListenView().setNextActionIsValid(true);
            }
        } else {
            getSmallListenView().setPreviousActionIsValid(true);
            getSmallListenView().setNextActionIsValid(true);
        }
    }

    /**
     * The head view's detail action opens the detail page. In the episode strip, the mode change
     * goes through setPlayMode, and its detail action only cancels the delayed screen change, and
     * only outside listen mode. The dismiss listener is registered with an empty body.
     */
    private void initListeners() {
        binding.playHeadView.setOperationListener(new PlayCommonOperationListener() {
            @Override
            public void toIpDetailPage() {
                toBigMovieDetailPage();//去电影详情页
            }
        });

        binding.playerEpisodeView.setOperationListener(new PlayerEpisodeMovieBottomView.PlayEpisodeViewOperationListener() {

            @Override
            public void changPlayMode(int mode) {
                setPlayMode(mode);
            }

            @Override
            public void toIpDetailPage() {
                if (isListen) {
                    return;
                }
                cancelScreenChangeDelay();
            }
        });

        binding.videoPlayerView.setOnViewDismissListener(new OnViewHideListener() {
            @Override
            public void onHide(int type) {
            }
        });
    }

    /**
     * Restarts the current episode in another language from the same position. The record is
     * posted first unless casting, so the old language's progress is kept. Download flags are
     * refreshed so the strip shows the right cached marks, and the strip is reset with the new
     * language. The toast text depends on the language and on mobile data.
     */
    private void changeLanguage(int language) {
        saveLocalLog("中英文切换," + "切换到 -->" + language);
        if (isEpisodeIndexOutOfRange()) {
            return;
        }
        if (binding.videoPlayerView.getNetViewState()) {
            return;
        }

        if (!LeCastController.getInstance().castActive) {
            postPlayRecord(10);
        }
        this.language = language;

        if (language == 1) {
            ToastUtil.showLongToast(this, NetworkUtil.isMobile(application) ? getString(R.string.play_language_ch_mob_tip_text) : getString(R.string.play_language_ch_tip_text));
        } else {
            ToastUtil.showLongToast(this, NetworkUtil.isMobile(application) ? getString(R.string.play_language_en_mob_tip_text) : getString(R.string.play_language_en_tip_text));
        }

        long currentDuration = binding.videoPlayerView.getCurrentPosition();
        saveLocalLog("中英文切换," + "断点播放 -->" + currentDuration);

        markCacheFinishedEpisodes(episodeList);
        playInit();
        postPlayEvent(String.valueOf(2), currentDuration);
        saveLocalLog("---changeLanguage---collection--switch--fresh---ipId: " + ipId + "--dmId: " + dmId);

        binding.playerEpisodeView.setData(episodeList, this.language, getPlayerTypeMode(), !hasTargetId() ? 2 : 1);
        binding.playerEpisodeView.setSelectPosition(currentEpisodeIndex);
    }

    /**
     * True only while the small listen view is up and the full listen view is not allowed.
     * hideControls uses it to refuse the switch to full screen.
     */
    private boolean isSmallListenViewActive() {
        return binding.videoPlayerView.getPlayerSmallListenViewState() && !canShowListenFullView;
    }

    private boolean isSameOriginDm() {
        return originDmId == dmId;
    }

    private boolean isListenViewNotShowing() {
        return !binding.videoPlayerView.getPlayerListenViewState();
    }

    private boolean isWhiteListVideoState() {
        return isWhiteListVideo;
    }

    // 大电影
    private void onMovieListResult(HttpListResult<BigFilmEntity> result) {
        // The film list source and the package source share one handler, since both deliver the
        // same page type.
        handleListData(result);
    }

    private void onCollectionListResult(HttpListResult<BigFilmEntity> result) {
        handleListData(result);
    }

    /**
     * Entry for first load and for refreshData. In cache mode the list comes from downloads: the
     * last entry matching cacheLang and the absolute dmId becomes current, and playback starts
     * unless a cast is running online. Otherwise the saved language is used, the list is
     * requested, and play event 1 starts the requested dmId straight away, in parallel with the
     * list request.
     */
    private void initData() {
        pageNo = 1;
        binding.videoPlayerView.setIsFromClass(false);
        initObservers();

        saveLocalLog("getContentModel: " + getContentModel());
        saveLocalLog("getCurrentMovieSettingLang: " + getCurrentMovieSettingLang());
        if (isFromCache) {
            // 获取已下载的剧集数据
            downloadedEpisodes = queryHadDownloadByIpId(ipId);

            language = cacheLang;

            if (downloadedEpisodes != null) {
                // Scans backwards and stops at the first hit, so with duplicates the highest index
                // wins. Without a match the index keeps its previous value, 0 on first use.
                for (int i = downloadedEpisodes.size() - 1; i >= 0; i--) {
                    //找到需要播放的视频剧集Id
                    GreenDownLoad downLoad = downloadedEpisodes.get(i);
                    if (cacheLang == downLoad.getLang() && Math.abs(dmId) == Math.abs(downLoad.getEpisodeId())) {
                        currentEpisodeIndex2 = i;
                        break;
                    }
                }
                currentEpisodeIndex = currentEpisodeIndex2;
            }
            saveLocalLog("currentPlayVideoIndex: " + currentEpisodeIndex2);

            if (downloadedEpisodes == null) {
                ToastUtil.showShortToast(application, getResources().getString(R.string.VIDEO_HAS_BEEN_DELETE));
                saveLocalLog(getResources().getString(R.string.VIDEO_HAS_BEEN_DELETE));
                onFinish();
            } else {
                initCacheEpisodeViewByVid(downloadedEpisodes);
                playInit();
                binding.playerEpisodeView.setData(episodeList, language, getPlayerTypeMode(), hasTargetId() ? 1 : 2);
                binding.playerEpisodeView.setSelectPosition(currentEpisodeIndex);

                if (LeCastController.getInstance().castActive && hasNet) {
                    onCastStart();
                } else {
                    postPlayEvent(String.valueOf(1), 0);
                }
            }
        } else {
            language = getCurrentMovieSettingLang();
            saveLocalLog("initData--language: " + language);
            if (isFromMovieDetail) {
                originDmId = dmId;//记录电影详情页跳转过来的dmId
            }
            getPlayListData();
            postPlayEvent(String.valueOf(1), 0);
        }
    }

    /**
     * Offline without a cached source the screen closes at once, since nothing can play. Otherwise
     * it wires the back gesture and the language listener and sizes every overlay from the scaled
     * design values. It then decides the starting layout and adapts to a running cast or to listen
     * mode.
     */
    private void initView() {

        if (!NetworkUtil.isConnected(application) && !isFromCache) {
            onFinish();
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.cache_network_tip_not_net));
            return;
        }

        binding.videoPlayerView.setPlayControllerOnBackSmallListener(new OnChangeSmallScreenListener() {
            @Override
            public void RecoveryScreen() {
                saveLocalLog("---gesture--BACK_SMALL_SCREEN---");
                hideControls();
            }
        });

        initLangSwitchListener();

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.topBarLayout.getLayoutParams();
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.2f);
        layoutParams.topMargin = verticalOffset + resolutionUtil.px2dp2pxHeight(63.36f);
        binding.topBarLayout.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams ivLayoutParams = (RelativeLayout.LayoutParams) binding.ivBack.getLayoutParams();
        ivLayoutParams.width = ivLayoutParams.height = resolution.px2dp2pxWidth(86.4f);
        RelativeLayout.LayoutParams tvTitleLayoutParams = (RelativeLayout.LayoutParams) binding.tvClassName.getLayoutParams();
        tvTitleLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(12);
        binding.tvClassName.setTextSize(resolutionUtil.px2sp2px(51.84f));

        layoutParams = (RelativeLayout.LayoutParams) binding.tvWhiteList.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(276.48f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(69.12f);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(23.04f);
        binding.tvWhiteList.setTextSize(resolutionUtil.px2sp2px(34.56f));
        binding.tvWhiteList.setVisibility(View.INVISIBLE);

        RelativeLayout.LayoutParams topIvLayoutParams = (RelativeLayout.LayoutParams) binding.ivDlnaTop.getLayoutParams();
        RelativeLayout.LayoutParams topIvMoreLayoutParams = (RelativeLayout.LayoutParams) binding.ivMoreTop.getLayoutParams();
        int topIconSize = resolution.px2dp2pxWidth(86.4f);
        topIvMoreLayoutParams.height = topIvMoreLayoutParams.width = topIconSize;
        topIvLayoutParams.height = topIvLayoutParams.width = topIconSize;
        topIvLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(69.12f);
        topIvMoreLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.2f);

        layoutParams = (RelativeLayout.LayoutParams) binding.lineaLeftContainer.getLayoutParams();
        layoutParams.topMargin = verticalOffset + resolutionUtil.px2dp2pxHeight(250.56f);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.2f);
        layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(69.12f);

        binding.lineaLeftContainer.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams playerTopParams = (RelativeLayout.LayoutParams) binding.playerTopView.getLayoutParams();
        playerTopParams.topMargin = resolutionUtil.px2dp2pxHeight(11.52f);
        playerTopParams.leftMargin = playerTopParams.rightMargin = resolutionUtil.px2dp2pxWidth(37.44f);

        RelativeLayout.LayoutParams settingLayoutParams = (RelativeLayout.LayoutParams) binding.playerSettingView.getLayoutParams();
        settingLayoutParams.rightMargin = resolution.px2dp2pxWidth(138.24f);
        settingLayoutParams.topMargin = verticalOffset + resolutionUtil.px2dp2pxHeight(69.12f);

        binding.playerSettingView.setIsFromLearnSing(false);
        binding.playerSettingView.setIvLockToShareState();

        RelativeLayout.LayoutParams playRoundLayoutParams = (RelativeLayout.LayoutParams) binding.playRoundView.getLayoutParams();
        playRoundLayoutParams.width = resolution.px2dp2pxWidth(1105.92f);
        playRoundLayoutParams.height = resolution.px2dp2pxHeight(622.08f);
        // Stored so that hideControls can restore the same offset when leaving full screen.
        topMarginBase = verticalOffset + resolutionUtil.px2dp2pxHeight(69.12f);
        playRoundLayoutParams.topMargin = topMarginBase;
        binding.playRoundView.setRoundLayoutRadius(30);

        RelativeLayout.LayoutParams playEpisodeViewParams = (RelativeLayout.LayoutParams) binding.playerEpisodeView.getLayoutParams();
        playEpisodeViewParams.bottomMargin = verticalOffset + resolutionUtil.px2dp2pxHeight(46.08f);

        smallListenLeftParams = (LinearLayout.LayoutParams) binding.screenLockView.getLayoutParams();
        smallListenLeftParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.2f);

        binding.playerEpisodeView.setIsNeedLoadMore(false);
        addPlayListListeners();

        LinearLayout.LayoutParams listenLayoutParams = (LinearLayout.LayoutParams) binding.listenTitle.getLayoutParams();
        listenLayoutParams.height = resolutionUtil.px2dp2pxHeight(155.52f);
        listenLayoutParams.width = resolutionUtil.px2dp2pxWidth(264.96f);
        listenLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(8);

        binding.screenLockView.hideListenTitle(binding.listenTitle);
        binding.screenLockView.setPageType(2);
        binding.screenLockView.setOnScreenLockListener(screenLockListener);

        RelativeLayout.LayoutParams dlnaIvParams = (RelativeLayout.LayoutParams) binding.ivDlna.getLayoutParams();
        dlnaIvParams.width = resolutionUtil.px2dp2pxWidth(115.2f);
        dlnaIvParams.height = resolutionUtil.px2dp2pxHeight(63.36f);
        dlnaIvParams.rightMargin = resolutionUtil.px2dp2pxWidth(28.8f);
        dlnaIvParams.topMargin = resolutionUtil.px2dp2pxHeight(28.8f);


        RelativeLayout.LayoutParams ivJustListenLockParams = (RelativeLayout.LayoutParams) binding.ivJustListenLock.getLayoutParams();
        ivJustListenLockParams.width = resolutionUtil.px2dp2pxWidth(86.4f);
        ivJustListenLockParams.height = resolutionUtil.px2dp2pxWidth(86.4f);
        ivJustListenLockParams.rightMargin = resolutionUtil.px2dp2pxWidth(57.6f);
        ivJustListenLockParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);

        RelativeLayout.LayoutParams tvQuitListenParams = (RelativeLayout.LayoutParams) binding.tvQuitListen.getLayoutParams();
        tvQuitListenParams.width = resolutionUtil.px2dp2pxWidth(230.4f);
        tvQuitListenParams.height = resolutionUtil.px2dp2pxWidth(86.4f);
        tvQuitListenParams.rightMargin = resolutionUtil.px2dp2pxWidth(144);
        tvQuitListenParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);

        // Starts in full screen only when there is no package target and listen mode is off.
        // Example: hasTargetId() false and isListen false give full screen; either one true keeps
        // the small layout with the top bar hidden.
        boolean changeToFullScreen = hasTargetId() || isListen ? false : true;
        if (changeToFullScreen) {
            isFirstFullScreen = true;
            changeToFullScreenFirst();
        } else {
            setTopBarVisible(false);
            binding.videoPlayerView.setSmallStyleParas();
        }

        // A cast already running when the screen opens marks the player as prepared and gives the
        // cast the current play mode. Full screen is dropped, because the cast view takes the
        // place of the player.
        if (LeCastController.getInstance().castActive) {
            binding.videoPlayerView.isPreParedComplete = true;
            LeCastController.getInstance().setPlayMode(playMode);
            if (isPreviewPlaying) {
                saveLocalLog("--initView---fromTv==true--switch--small--");
                hideControls();
            }
            hidePlayTopTitleView();
        }

        // Opening in listen mode hides the title bar and any open control panel, then enters the
        // small listen view. The full listen buttons are shown only if the full listen view is not
        // already up.
        if (isListen) {
            saveLocalLog("--isFromBrateRio---showListenerView---");
            hidePlayTopTitleView();
            hidePlayerControlIfShowing();
            onListenClickHook(isListenViewNotShowing());
        }

        // All six clickable views share viewClick, which tells them apart by view id.
        binding.ivBack.setOnClickListener(this::viewClick);
        binding.ivDlna.setOnClickListener(this::viewClick);
        binding.ivJustListenLock.setOnClickListener(this::viewClick);
        binding.tvQuitListen.setOnClickListener(this::viewClick);
        binding.ivDlnaTop.setOnClickListener(this::viewClick);
        binding.ivMoreTop.setOnClickListener(this::viewClick);
    }

    /**
     * Used to wrap from the first item to the given index in the listen view. The index is not
     * range-checked here; callers pass size - 1.
     */
    private void reversePlayAction(int index) {
        saveLocalLog("---ReversePlayAction---videoIndex: " + index);
        currentEpisodeIndex = index;
        language = episodeList.get(index).getLang() == 3 ? getCurrentMovieSettingLang() : episodeList.get(index).getLang();
        toPlayAction();
    }

    /**
     * Forces Chinese (1) in both the current field and the saved settings, then redraws the strip
     * in that language.
     */
    private void onChangeEpisodeListCnLang() {
        saveLocalLog("---onChangEpisodeListCnLangState---language: " + language);
        language = 1;
        LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).setBigFilmLang(1);
        saveBigFilmLang(this.language);

        binding.playerEpisodeView.setData(episodeList, language, getPlayerTypeMode(), !hasTargetId() ? 2 : 1);
        binding.playerEpisodeView.setSelectPosition(currentEpisodeIndex);
    }

    /**
     * Called for player event 1 after the media is ready. It refreshes the subtitle text, strip
     * limits and white-list label. In the background it stops unless audio is playing in a listen
     * view, and with an empty list it pauses. It then stamps the start time, applies the mobile
     * data and play-limit checks, schedules message 3 after ten seconds and re-enters listen mode
     * if needed.
     */
    private void onPrepared() {
        saveLocalLog("onPrepared" + "--isFullScreen==" + isPreviewPlaying + "--isWhiteListVideo(): " + isWhiteListVideoState());
        if (hasNet) {
            ipSubName = binding.videoPlayerView.getDescp();
        }
        binding.playerEpisodeView.setLimitSinglePlay(!binding.videoPlayerView.getIsPreview());
        binding.tvWhiteList.setVisibility(isPreviewPlaying && isWhiteListVideoState() ? View.VISIBLE : View.GONE);
        //在后台且不在听状态时不继续处理
        if (isInBackground && !(binding.videoPlayerView.getPlayerListenViewState() | binding.videoPlayerView.getPlayerSmallListenViewState())) {
            return;
        }

        // Set by onEpisodeListEmpty. Media that became ready anyway is paused, since every item
        // was filtered out.
        saveLocalLog("onPrepared" + "--mIsPlayListEmpty==" + isPlayListEmpty);
        if (isPlayListEmpty) {
            binding.videoPlayerView.onPauseMedia();
            return;
        }

        saveLocalLog("onPrepared" + "--is4G==" + isUsingMobileData);
        // A switch duration of 0 means a fresh start rather than a language or quality switch, so
        // only then does the session start time restart.
        if (switchPlayDuration == 0) {
            startPlayTimeMillis = DateUtils.getServerVerifyTimeMillis();
        }
        // On mobile data the warning dialog is shown only for online, non-listen playback that is
        // not blocked. Otherwise the play limit is checked, and the data toast shown unless a
        // verified local copy exists.
        if (isUsingMobileData) {
            if (!is4GPlayBlocked() && binding.videoPlayerView.getOnline() && !isListen) {
                show4GPlayDialog();
            } else {
                GreenDownLoad downLoad;
                if (language == 2) {
                    downLoad = queryDownloadByIdAndLang(-dmId, language);
                } else {
                    downLoad = queryDownloadByIdAndLang(dmId, language);
                }
                if (!checkVideoIsCache(downLoad)) {
                    ToastUtil.showShortToast(getBaseContext(), "正在使用流量播放");
                }
                checkPlayLimit(isListen, binding.videoPlayerView.getDuration());
            }
        } else {
            checkPlayLimit(isListen, binding.videoPlayerView.getDuration());
        }
        // Handler message 3 is queued to run after 10000 ms. Its handling lives in the base class.
        sendHandlerMessage(3, 10000L);
        if (binding.videoPlayerView.getPlayerListenView().getVisibility() == View.VISIBLE && !isPreviewPlaying) {
            lockChildMode();
        }
        // Listen mode needs the media to run with the screen off, so playback is started
        // explicitly, the controls are hidden and the small listen view is shown again.
        if (isListen) {
            hidePlayTopTitleView();
            binding.videoPlayerView.onStartMedia();
            hidePlayerControlIfShowing();
            onListenClickHook(isListenViewNotShowing());
        }
    }


    /**
     * Resumes only if the player reports it can play. The delayed screen change is scheduled
     * before starting.
     */
    private void resumePlayIfCanPlay() {
        if (binding.videoPlayerView.isCanPlay()) {
            scheduleScreenChange();
            binding.videoPlayerView.onStartMedia();
        }
    }

    /**
     * Quits any cast first (resuming locally if this is not a preview), then replays the list from
     * index 0 with play event 2 and removes the end view.
     */
    private void playAgainAction() {
        //Dlna处理一下退出
        quitDlnaAction(binding.videoPlayerView.getIsPreview());
        saveLocalLog("--playAgainAction--getVideoPlatMode: " + getPlayerTypeMode());
        currentEpisodeIndex = 0;
        binding.playerEpisodeView.setSelectPosition(0);
        playInit();
        postPlayEvent(String.valueOf(2), 0);
        binding.videoPlayerView.dismissPlayEndView();
    }

    /**
     * 初始化播放index
     */
    private void restorePlayIndex() {
        // dmId 0 means no target, so the index is left as it is.
        if (isEpisodeIndexOutOfRange()) {
            return;
        }
        if (dmId != 0) {
            findEpisodeIndexById(dmId);
        }
    }

    /**
     * Shows the end view, unlocks the screen and leaves listen mode. resetListenState runs
     * switchToVideoState again whether or not it already ran here.
     */
    private void playEndAction() {
        saveLocalLog("---playEndAction---isListen: " + isListen);
        binding.videoPlayerView.showPlayEndView();
        unlockScreen();
        if (isListen) {
            switchToVideoState();
        }
        hidePlayTopTitleView();
        hideListenFullView();
        resetListenState();
    }

    /**
     * resetPlayState is overridden to post the record, so the finished episode is saved before
     * advancing. The cast view is closed unless listening, and the switch duration is cleared so
     * onPrepared treats the next episode as a fresh start. Then the list advances and may
     * prefetch.
     */
    private void onComplete() {
        saveLocalLog("--onComplete--currentPlayVideoIndex: " + currentEpisodeIndex);
        saveLocalLog("--onComplete--isFullScreen: " + isPreviewPlaying);
        resetPlayState();
        onBannedPlayPause();
        switchPlayDuration = 0;
        if (isEpisodeIndexOutOfRange()) {
            return;
        }
        handleNextVideo();
        checkLoadMoreVideoData();
    }

    /**
     * Turns the language hint back on before closing, so the next player session can show it
     * again.
     */
    private void onFinish() {
        saveLocalLog("---onFinish()--");
        LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).setNeedShowHint(true);
        finish();
    }

    /**
     * Copies the current episode into the shared fields that playback, records, cast and sharing
     * read, and refreshes titles, head view, download permission and collection state. It does not
     * start playback; postPlayEvent does that and reads the dmId set here. The index and language
     * must be final before this runs.
     */
    private void playInit() {
        saveLocalLog("--playInit--currentPlayVideoIndex: " + currentEpisodeIndex + " ,language:" + language);
        if (isEpisodeIndexOutOfRange()) {
            return;
        }

        switchPlayDuration = 0;

        EpisodeEntity entity = episodeList.get(currentEpisodeIndex);

        ipName = entity.getIpName();
        ipId = entity.getIpId();
        headImg = entity.getHeadImg();
        dmId = entity.getId();
        seasonId = entity.getSeasonId();
        seasonName = entity.getSeasonName();
        coverUrl = entity.getSeasonCoverUrl();
        title = entity.getTitle();
        // Language 1 reads the Chinese download flag, and any other language reads the English
        // flag.
        boolean recordValue = language == 1 ? entity.isCnHasDownLoad() : entity.isEnHasDownLoad();

        saveLocalLog("正在播放：" + "getIsWhiteList: " + entity.getIsWhiteList());
        saveLocalLog("正在播放：" + "mCurrentVideoIsBilingualism: " + entity.isBilingual());
        saveLocalLog("正在播放：" + "mCurrentVideoHasDownLoadByLang: " + recordValue);

        binding.videoPlayerView.setCurrentEpisodeIsBilingualismOrHasDownLoaded(entity.isBilingual(), recordValue);

        // Only the exact value 1 marks a white-list video.
        isWhiteListVideo = entity.getIsWhiteList() == 1;
        //发送通知
        if (notifyEnabled) {
            updatePlayNotify("正在播放：" + ipName, title);
            saveLocalLog("正在播放：" + ipName + "-" + title);
        }

        saveLocalLog("正在播放：" + ipName + "-" + title);
        binding.tvClassName.setText(title);
        binding.playerTopView.setVideoName(title);
        binding.videoPlayerView.getPlayerListenView().setListenTitle(title);
        binding.playHeadView.showData(TextUtil.renderString(entity.getHeadImg()), ipName);
        binding.playerSettingView.setIsCanDownload(entity.isDownload() && NetworkUtil.isConnected(application));
        checkCurrentVideoCollectionState();

        saveLocalLog("正在播放--mCurrentVideoIsWhiteList: " + isWhiteListVideo);
        binding.tvWhiteList.setText(binding.videoPlayerView.getPlayAdditionInfo());
    }

    /**
     * The cast position is read before the cast is stopped. Stopping restores the top bar in the
     * small layout or hides the strip in full screen. Unless this is a preview, the same episode
     * resumes locally with play event 1.
     */
    private void quitDlnaAction(boolean isPreview) {
        saveLocalLog("---bigMovie--quitDlnaAction--isFullScreen: " + isPreviewPlaying);
        long progress = LeCastController.getInstance().getPosition();
        stopDlnaPlay();
        if (!isPreviewPlaying) {
            //头部显示
            showPlayTopTitleView();
        } else if (binding.playerEpisodeView.getVisibility() == View.VISIBLE) {
            binding.playerEpisodeView.setVisibility(View.GONE);
        }
        saveLocalLog("---bigMovie--quitDlnaAction---isPreview==" + isPreview);
        if (!isPreview) {
            //恢复播放
            playInit();
            // The cast position is multiplied by 1000 before use. Example: 90 becomes 90000, the
            // same scale as the getCurrentPosition values other callers pass.
            postPlayEvent(String.valueOf(1), progress * 1000L);
        }
    }

    /**
     * The listener is nulled along with the view's reference, so bindSmallListenListener builds a
     * new one next time.
     */
    private void clearSmallListenListener() {
        if (getSmallListenView() == null) {
            return;
        }
        getSmallListenView().setActionListener(null);
        smallListenListener = null;
    }

    /**
     * Ignored while downloads are locked. The mode is shared with the cast controller, mode 1
     * makes the player loop the single episode, and the strip and small listen buttons are updated
     * so that the arrows match the new wrap rules.
     */
    private void setPlayMode(int playMode) {
        saveLocalLog("--repeatPlayAction---playMode: " + playMode);

        if (isDownloadLocked()) {
            return;
        }

        this.playMode = playMode;
        LeCastController.getInstance().setPlayMode(playMode);
        // 单集循环
        binding.videoPlayerView.setIsCycle(playMode == 1);
        binding.playerEpisodeView.setIsRepeatPlay(playMode);

        // 同步小窗口播放模式
        changeSmallListenActionViewState2();
    }

    private void retryGetEpisodeList() {
        saveLocalLog("retryGetEpisodeList");
        refreshData();
    }

    /**
     * Plays the first item. Both the next handlers and the end of the list in looping modes use
     * it.
     */
    private void rewindPlayAction() {
        saveLocalLog("---rewindPlayAction---");
        currentEpisodeIndex = 0;
        language = episodeList.get(0).getLang() == 3 ? getCurrentMovieSettingLang() : episodeList.get(0).getLang();
        toPlayAction();
    }

    /**
     * Compares the absolute target with positive episode ids, so a negated id (as used for
     * language 2 downloads) still finds its episode. Without a match the index is left unchanged.
     */
    private void findEpisodeIndexById(int dmId) {
        for (int i = 0; i < episodeList.size(); i++) {
            if (Math.abs(dmId) == episodeList.get(i).getId()) {
                currentEpisodeIndex = i;
                saveLocalLog("currentPlayVideoIndex: " + currentEpisodeIndex);
                break;
            }
        }
    }

    /**
     * The lock icon opens the full listen view. The quit button under child lock only toggles the
     * lock panel; otherwise it goes through showArithmeticCheck(1), which leads to
     * unlockThenAction. The top and side cast icons both open the cast popup.
     */
    private void viewClick(View view) {
        if (view.getId() == R.id.ivBack) {
            backAction();
        } else if (view.getId() == R.id.ivDlna) {
            onDlnaClick();
        } else if (view.getId() == R.id.ivJustListenLock) {
            canShowListenFullView = true;
            showJustListenFullView();
        } else if (view.getId() == R.id.tvQuitListen) {
            saveLocalLog("---quit--Listen---isListenLimitTimingEndState: " + listenLimitTimingEnded);
            saveLocalLog("---quit--Listen---isLock: " + isChildLock);
            if (isChildLock) {
                if (binding.screenLockView.isShowing()) {
                    binding.screenLockView.hide();
                    binding.listenTitle.setVisibility(View.GONE);
                } else {
                    binding.screenLockView.show(2);
                }
                return;
            }
            showArithmeticCheck(1);
        } else if (view.getId() == R.id.iv_dlna_top) {
            onDlnaClick();
        } else if (view.getId() == R.id.iv_more_top) {
            showMoreMenu(binding.container, binding.videoPlayerView.getMenuState(), binding.videoPlayerView.getOnline(), binding.videoPlayerView.getSubtitlePure(), binding.videoPlayerView.getSubtitleCorrect(), binding.videoPlayerView.getSubtitleFailDesc(), binding.videoPlayerView.getIsPreview());
        }
    }

    private void addPlayListListeners() {
        saveLocalLog("---addPlayListLoadMoreListener---");
        binding.playerEpisodeView.setLoadMoreListener(new PlayerEpisodeMovieBottomView.PlayEpisodeViewListHasMoreListener() {
            @Override
            public void loadMoreData() {
                saveLocalLog("---addPlayListLoadMoreListener---loadMoreData---");
                pageNo += 1;
                getPlayListData();
            }
        });

        binding.playerEpisodeView.setChangeEpisodeListener(new PlayerEpisodeMovieBottomView.PlayEpisodeViewOnItemClickListener() {
            @Override
            public void onChangeEpisode(int videoIndex) {
                changeEpisode(videoIndex);
            }
        });
    }

    /**
     * Picks the id and type passed to the player. A known dmId gives type 51, a package target
     * without dmId gives packageId with type 52, and otherwise both are 0. Playback starts at the
     * saved quality and then seeks to duration.
     */
    private void playOnline(String vid, long duration) {
        saveLocalLog("--bigMovie--setPlayInfo: dmId: " + dmId + "---pkgId: " + packageId + "---language: " + language);
        int id;
        int type;
        if (dmId != 0) {
            id = dmId;
            type = 51;
        } else if (hasTargetId()) {
            id = packageId;
            type = 52;
        } else {
            id = 0;
            type = 0;
        }
        saveLocalLog("--bigMovie--setPlayInfo: id: " + id + "---playType: " + type);
        binding.videoPlayerView.setPlayConfig(id, language, type, vid, skipFilmHead);
        binding.videoPlayerView.setIpId(String.valueOf(ipId));
        binding.videoPlayerView.onPlayOnlineVideo(QualityPrefs.getInstance(this).getQualityType());
        binding.videoPlayerView.seekTo(duration);
    }

    /**
     * Language hint callbacks. Choosing the option switches the strip to Chinese, and dismissing
     * shows a toast for the choice. The switch request pauses, logs an event and hides the hint.
     * With content model selection 2 it asks through the dialog; otherwise it switches language
     * directly without clearing the model selection.
     */
    private void initLangSwitchListener() {
        binding.videoPlayerView.setOnSwitchCnLangListener(new OnSwitchCnLangHintListener() {
            @Override
            public void onHasSelectedCallBack() {
                saveLocalLog("-----onHasSelectedCallBack-----");
                onChangeEpisodeListCnLang();
            }

            @Override
            public void onHasSelectedDismiss(boolean isSelected) {
                saveLocalLog("-----onHasSelectedDismiss-----" + "isSelected: " + isSelected);
                ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), isSelected ? getString(R.string.switch_cn_lang_selected_msg) : getString(R.string.switch_cn_lang_no_select_msg));
            }

            @Override
            public void onSwitchCaLang() {
                saveLocalLog("-----onSwitchCaLang----- ");
                binding.videoPlayerView.onPauseMedia();
                hidePlayerControlIfShowing();
                EventLogReporter.getInstance().sendAppEventLogClick("film_player", EventLogReporter.getInstance().buildPairMap("action", "change_cn", "movie_id", String.valueOf(dmId)));
                if (LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect() == 2) {
                    hideLangHintView();
                    showSwitchCnLangHintDialog();
                } else {
                    hideLangHintView();
                    onParentLockChanged(false);
                }
            }

            @Override
            public void onHide() {

            }
        });
    }


    /**
     * Despite the name, this toggles the settings area under the player, not the episode strip.
     */
    private void setEpisodeListShow(boolean isShow) {
        binding.playerSettingView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    /**
     * Does nothing when no small listen view exists yet. Otherwise the lazily created listener is
     * attached, and the same instance is reused on later calls.
     */
    private void bindSmallListenListener() {
        if (getSmallListenView() == null) {
            return;
        }
        if (smallListenListener == null) {
            initSmallListenListener();
        }
        getSmallListenView().setActionListener(smallListenListener);
    }

    private void setSmallListenCollection(boolean isCollection) {
        saveLocalLog("--setSmallListenViewIsCollectionState---");
        if (binding.videoPlayerView.getPlayerSmallListenView() != null) {
            binding.videoPlayerView.getPlayerSmallListenView().setIsCollection(isCollection);
        }
    }

    /**
     * Listen time is saved with the finish variant. A cast is stopped only if the cast view says
     * to quit it, so it may keep running after the screen closes.
     */
    private void backAction() {
        saveLocalLog("---------backAction");
        //检查听状态
        checkSaveListenLimitByFinish(isListen);
        //投屏退出
        if (LeCastController.getInstance().castActive | isDlnaViewShowing()) {
            if (binding.playerDlnaView.isQuitDlna()) {
                stopDlnaPlay();
            }
        }
        onFinish();
    }

    /**
     * The white-list label appears only when the bar is shown and the video is white-listed.
     */
    private void setTopBarVisible(boolean isShow) {
        saveLocalLog("--setTopBarViewShow---isShow: " + isShow);

        binding.tvClassName.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.tvWhiteList.setVisibility(isShow && isWhiteListVideoState() ? View.VISIBLE : View.GONE);
        binding.ivDlnaTop.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.ivMoreTop.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps the settings area's lock option in step with the base lock state.
     */
    @Override
    protected void setViewLockState(boolean isLock) {
        super.setViewLockState(isLock);
        binding.playerSettingView.setIsCanLock(isLock);
    }

    /**
     * Out of range shows an error toast. Titles over 15 characters are cut to their first 14 plus
     * an ellipsis. Example: a 20-character title becomes 14 characters and "...", 17 in all; a
     * title of exactly 15 is kept whole.
     */
    public void showDlnaStartView() {
        if (isEpisodeIndexOutOfRange()) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "数据错误");
            saveLocalLog("---showDlnaStartView--error--currentPlayVideoIndex: " + currentEpisodeIndex);
            return;
        }
        String showTitle = "";
        if (episodeList.get(currentEpisodeIndex).getTitle().length() > 15) {
            showTitle = episodeList.get(currentEpisodeIndex).getTitle().substring(0, 14) + "...";
        } else {
            showTitle = episodeList.get(currentEpisodeIndex).getTitle();
        }
        binding.playerDlnaView.setCurrentPage(TextUtil.renderColors(playerTag));
        binding.playerDlnaView.show(7, showTitle);
    }

    /**
     * True while a charge, no-network or forbid view is up, or when the player menu is disabled.
     * Downloads, play mode changes, sharing, collecting and listening all check it first.
     */
    @Override
    protected boolean isDownloadLocked() {
        return binding.videoPlayerView.getChargeViewState() || binding.videoPlayerView.getNetViewState() || binding.videoPlayerView.getForbidViewState() || !binding.videoPlayerView.getMenuState();
    }

    /**
     * Acts only when the list is really empty. The media is paused and released so nothing keeps
     * playing behind the block dialog.
     */
    @Override
    protected void onEpisodeListEmpty() {
        saveLocalLog("--checkAllVideosIsInBlackList---");
        if (episodeList == null || episodeList.isEmpty()) {
            isPlayListEmpty = true;
            binding.videoPlayerView.onPauseMedia();
            binding.videoPlayerView.onReleaseMedia();
            hidePlayerControlIfShowing();
            showBlackLitHintDialog(playerTag, true);
        }
    }

    /**
     * Swaps the player for the cast view. The player frame, head view, bars and settings area are
     * hidden, and the strip stays reachable in full screen. Background and title bar change, and
     * the cast start view shows the current title.
     */
    @Override
    protected void onCastStart() {
        saveLocalLog("---bigMovie--showDlnaView---isFullScreen:" + isPreviewPlaying);
        hidePlayerControlPanel();
        binding.playerDlnaView.setVisibility(View.VISIBLE);
        setEpisodeListShow(false);
        binding.playRoundView.setVisibility(View.GONE);
        binding.playHeadView.setVisibility(View.GONE);
        setBottomBarShow(false);
        setTopBarVisible(false);
        binding.videoPlayerView.setIsCycle(playMode == 1);
        binding.playerEpisodeView.changePlayModeImageTag(playMode);
        if (isPreviewPlaying) {
            binding.playerEpisodeView.setVisibility(View.VISIBLE);
        }
        binding.container.setBackgroundColor(getResources().getColor(R.color.color_0d0d0d));
        hidePlayTopTitleView();
        showDlnaStartView();
    }

    /**
     * Shows the limit-ended state of the full listen view with its quit button. Outside full
     * screen it first toggles the layout and hides the panel, and any pending screen change is
     * cancelled. listenLimitTimingEnded then blocks the back key and leaving full screen until
     * unlockThenAction clears it.
     */
    @Override
    protected void onListenLimitEnd() {
        saveLocalLog("----showJustListenTimingFullViewAction()---" + "isLock: " + isChildLock);

        setListenViewChangedInternal(false);
        canShowListenFullView = true;
        if (!isPreviewPlaying) {
            hideControls();
            hidePlayerControlIfShowing();
        }
        cancelScreenChangeDelay();
        binding.tvQuitListen.setVisibility(View.VISIBLE);
        binding.videoPlayerView.showPlayerListenView(3);
        listenLimitTimingEnded = true;
    }

    /**
     * After playback is unlocked, it may seek to the saved breakpoint of a film longer than five
     * minutes for a logged-in user whose plan allows it. Previews skip this, and so does cache
     * mode without network. Example: with a breakpoint of 600000 ms, position 0, duration 5400000
     * ms and end time 120000 ms, the hint is shown and the seek happens, because 600000 is above
     * 3000 and below 5280000.
     */
    @Override
    protected void onPlayUnlocked() {

        saveLocalLog("---bigMovie--checkIsShowBreakPointShootHintView--isNeedCheckPlayHistoryRecord: " + needCheckPlayRecord);
        saveLocalLog("---bigMovie--checkIsShowBreakPointShootHintView--isLogin(): " + isLogin() + "--dmId: " + dmId);
        saveLocalLog("---bigMovie--checkIsShowBreakPointShootHintView--mIsNeedShowCnStateBySwitch: " + needShowCnStateBySwitch);
        if (binding.videoPlayerView.getIsPreview()) {
            return;
        }
        needCheckPlayRecord = false;
        if (isFromCache && !NetworkUtil.isConnected(application)) {
            return;
        }
        // Seconds; it is multiplied by 1000 wherever it is compared with millisecond values.
        int hintDuration = 5 * 60;
        saveLocalLog("---bigMovie--checkIsShowBreakPointShootHintView--getDuration(): " + binding.videoPlayerView.getDuration());
        saveLocalLog("---bigMovie--checkIsShowBreakPointShootHintView--getDuration(): " + SysUtil.getFormatTimeVideo((int) binding.videoPlayerView.getDuration() / 1000));
        if (binding.videoPlayerView.getDuration() <= hintDuration * 1000) {
            return;
        }
        if (isLogin() && VipManager.getInstance().canShowBreakPoint()) {
            GreenPlayRecord record = getPlayRecordEntityByIpIdAndDramIdOrType(hintDuration * 1000, dmId, 10);
            saveLocalLog("---bigMovie--checkIsShowBreakPointShootHintView--11----");
            if (record != null) {
                long breakPoint = record.getBreakTime();
                saveLocalLog("---bigMovie--checkIsShowBreakPointShootHintView--breakPointTime: " + breakPoint);
                saveLocalLog("---bigMovie--checkIsShowBreakPointShootHintView--breakPointTime: " + SysUtil.getFormatTimeVideo((int) breakPoint / 1000));
                saveLocalLog("---bigMovie--checkIsShowBreakPointShootHintView--videoEndTime: " + binding.videoPlayerView.getVideoEndTime());
                saveLocalLog("---bigMovie--checkIsShowBreakPointShootHintView--videoEndTime: " + SysUtil.getFormatTimeVideo((int) binding.videoPlayerView.getVideoEndTime() / 1000));
                saveLocalLog("---bigMovie--checkIsShowBreakPointShootHintView--videoEndTime: " + SysUtil.getFormatTimeVideo((int) (binding.videoPlayerView.getDuration() - binding.videoPlayerView.getVideoEndTime()) / 1000));
                //大于片头3秒，且在片尾之前
                if (breakPoint > 3000L && (breakPoint > binding.videoPlayerView.getCurrentPosition()) && breakPoint < binding.videoPlayerView.getDuration() - binding.videoPlayerView.getVideoEndTime()) {
                    saveLocalLog("---bigMovie--checkIsShowBreakPointShootHintView--seekToBreakPoint---" + "isPlaying: " + binding.videoPlayerView.isPlaying());
                    binding.videoPlayerView.showBreakPointShootHintView((int) breakPoint);
                    binding.videoPlayerView.seekToBreakPoint(breakPoint);
                }
            }
        }
    }

    /**
     * Enters small listen mode. The notification permission is requested, the delayed screen
     * change cancelled, the session switched, and the video chrome hidden. The lock and quit
     * buttons show only if isNeedShow is true. The small view is then configured with the current
     * limit, listener, collection state and arrow states.
     */
    @Override
    protected void onListenClickHook(boolean isNeedShow) {
        saveLocalLog("----showListenSmallViewActionAction()---");


        requestPostNotificationsPermission();

        cancelScreenChangeDelay();

        switchJustListenState();

        hidePlayTopTitleView();
        setVideoStateHeadViewShow(false);
        setEpisodeListShow(false);
        setListenViewChangedInternal(isNeedShow);

        binding.videoPlayerView.setIsFromJalleVel(false);
        binding.videoPlayerView.showSmallPlayerListenView(0);
        binding.videoPlayerView.setIsListenState(true, isListenLimitSet(), getListenLimitType2(), getListenHasPlayDuration());
        bindSmallListenListener();
        setSmallListenCollection(isCollected);
        initSmallListenViewsState();
    }

    @Override
    protected void lockChildMode() {
        super.lockChildMode();
        binding.videoPlayerView.dismissPlayControllerView();
    }

    /**
     * The base action runs first. Nothing happens while the no-network view is up. Otherwise the
     * current collected flag decides between adding and deleting, and the result comes back
     * through onCollectStateChanged.
     */
    @Override
    protected void collectAction() {
        super.collectAction();
        if (binding.videoPlayerView.getNetViewState()) {
            return;
        }
        if (!isCollected) {
            collectViewModel.addCollection(10, 0, dmId, this);
        } else {
            collectViewModel.deleteCollection(10, 0, dmId, this);
        }
    }

    /**
     * In listen mode the cast view stays. Otherwise the player frame and head view return, the
     * bottom chrome returns only in the small layout, and the cast timer is cancelled.
     */
    @Override
    public void onBannedPlayPause() {
        saveLocalLog("--dismissDlnaView--isListen: " + isListen);
        if (isListen) {
            return;
        }
        binding.playerDlnaView.setVisibility(View.GONE);
        binding.container.setBackgroundColor(getResources().getColor(R.color.transparent_85));
        binding.playRoundView.setVisibility(View.VISIBLE);
        if (!isPreviewPlaying) {
            setEpisodeListShow(true);
            setBottomBarShow(true);
        }
        binding.playHeadView.setVisibility(View.VISIBLE);

        LeCastController.getInstance().cancelPlayTimer();
    }

    /**
     * Downloads are requested for the current dmId with type 51, the same type playOnline uses for
     * a film, in the current language and the chosen quality.
     */
    @Override
    protected void startDownloadQuality(EpisodeEntity entity, int type) {
        cacheViewModel.downloadVideo(entity.getId(), 51, sourceType, 0, language, type, lifecycleOwner);
    }

    /**
     * Starts playback of dmId; it does nothing while casting or when dmId is 0. A finished
     * download (status 3) that passes the cache check plays locally when offline or in cache mode.
     * Online it plays locally only when its clarity equals the saved quality, and any other case
     * streams. The code string is passed on as the first argument of the play call.
     */
    @Override
    protected void postPlayEvent(String code, long duration) {

        saveLocalLog("检查是否投屏 -->isDlna ： " + LeCastController.getInstance().castActive);
        if (LeCastController.getInstance().castActive) {
            return;
        }

        if (dmId != 0) {
            GreenDownLoad downLoad;
            saveLocalLog("queryDownloadByIdAndLang -->dmId ： " + dmId + " ， language：" + language);
            // Language 2 downloads are keyed by the negated id, matching changeEpisode and
            // onPrepared.
            if (language == 2) {
                downLoad = queryDownloadByIdAndLang(-dmId, language);
            } else {
                downLoad = queryDownloadByIdAndLang(dmId, language);
            }
            if (downLoad != null && downLoad.getMStatus() == 3) {
                if (checkVideoIsCache(downLoad)) {
                    saveLocalLog("playLocal -->设置的getPlayerQuality = " + QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType());
                    if (!hasNet) {
                        playLocalVideo2(code, duration, downLoad);
                    } else {
                        if (isAutoClarity) {
                            if (QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType().equals(downLoad.getClarity())) {
                                playLocalVideo2(code, duration, downLoad);
                            } else {
                                playOnline(code, duration);
                            }
                        } else {
                            if (isFromCache) {
                                playLocalVideo2(code, duration, downLoad);
                            } else {
                                if (QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType().equals(downLoad.getClarity())) {
                                    playLocalVideo2(code, duration, downLoad);
                                } else {
                                    playOnline(code, duration);
                                }
                            }
                        }
                    }
                } else {
                    playOnline(code, duration);
                }
            } else {
                playOnline(code, duration);
            }
            // If the full listen view is up in the small layout, the layout is toggled so the
            // listen view covers it.
            if (binding.videoPlayerView.getPlayerListenView().getVisibility() == View.VISIBLE && !isPreviewPlaying) {
                hideControls();
            }
        }
    }

    /**
     * Plays the file at path with the saved subtitle type, if it exists. A missing file falls back
     * to streaming when online and shows a toast when offline.
     */
    @Override
    protected void playLocalVideoByPath(String vid, String path, String subtitleUrl, String id, long duration) {
        saveLocalLog("--playLocalVideo---savePath: " + TextUtil.renderString(path));
        if (FileUtil.isFileExist(path)) {
            saveLocalLog("--playLocalVideo---isFileExist()==true--getPlayerSubtitle: " + SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType());
            binding.videoPlayerView.setPlayConfig(dmId, language, 51, vid, skipFilmHead);
            binding.videoPlayerView.onPlayLocalVideo(path, subtitleUrl, id, duration);
            binding.videoPlayerView.changeSubtitle(SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType());
        } else {
            if (!hasNet) {
                ToastUtil.showLongToast(application, "文件不存在！！");
            } else {
                playOnline(vid, duration);
            }
        }
    }

    /**
     * Registers a one-off login and payment listener, then pays directly if already logged in, or
     * starts login. On login, from 1 also refreshes the collection, from 2 re-applies the pending
     * subtitle, and other values re-check VIP access; from 3 also continues to the check flow. VIP
     * success clears the charge views and replays with code 4.
     */
    @Override
    public void loginThenAction(final int from) {


        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo info) {

                token = getToken();
                int vip = VipManager.getInstance().getVipState();
                saveLocalLog(
                        "----loginSuccess---" + "vip: " + vip);
                if (from == 1) {
                    collectViewModel.queryCollection(10, 1, dmId, MoviePlayerV2Activity.this);
                    // A VIP state of 1 unlocks at once: the blocking overlays go and play event 4
                    // reloads the stream.
                    if (vip == 1) {
                        dismissChargeAndTrySeeViews();
                        postPlayEvent(String.valueOf(4), 0);
                    } else {
                        // Not VIP, so the episode's immunity limit decides. For a preview the
                        // try-see end view is shown, or its audio hint stopped if already visible;
                        // a full episode shows charge view 201002 instead.
                        boolean isNeedVip = VipManager.getInstance().isNeedVip(episodeList.get(currentEpisodeIndex).getLimitImmunit());
                        saveLocalLog("----loginSuccess---isNeedVip: " + isNeedVip);
                        if (isNeedVip) {
                            saveLocalLog("----loginSuccess---isNeedVip----111---");
                            if (binding.videoPlayerView.getIsPreview()) {
                                saveLocalLog("----loginSuccess---isNeedVip----222---");
                                if (!binding.videoPlayerView.isTrySeeEndViewVisible()) {
                                    saveLocalLog("----loginSuccess---isNeedVip----222--11--");
                                    binding.videoPlayerView.showTryseeEndView();
                                } else {
                                    saveLocalLog("----loginSuccess---isNeedVip----222--22--");
                                    binding.videoPlayerView.stopTrySeeEndViewAudioHint();
                                }
                            } else {
                                saveLocalLog("----loginSuccess---isNeedVip----333---");
                                binding.videoPlayerView.showChargeView(201002);
                            }
                        } else {
                            saveLocalLog("----loginSuccess---isNeedVip----444---");
                            dismissChargeAndTrySeeViews();
                        }
                    }
                } else if (from == 2) {
                    changeSubtitleAction(pendingSubtitleType, pendingSubtitleName);
                } else {
                    if (vip == 1) {
                        dismissChargeAndTrySeeViews();
                        postPlayEvent(String.valueOf(4), 0);
                    } else {
                        boolean isNeedVip = VipManager.getInstance().isNeedVip(episodeList.get(currentEpisodeIndex).getLimitImmunit());
                        saveLocalLog("----loginSuccess---isNeedVip: " + isNeedVip);
                        if (isNeedVip) {
                            saveLocalLog("----loginSuccess---isNeedVip----111---");
                            if (binding.videoPlayerView.getIsPreview()) {
                                saveLocalLog("----loginSuccess---isNeedVip----222---");
                                if (!binding.videoPlayerView.isTrySeeEndViewVisible()) {
                                    saveLocalLog("----loginSuccess---isNeedVip----222--11--");
                                    binding.videoPlayerView.showTryseeEndView();
                                } else {
                                    saveLocalLog("----loginSuccess---isNeedVip----222--22--");
                                    binding.videoPlayerView.stopTrySeeEndViewAudioHint();
                                }
                                if (from == 3) {
                                    arithmeticCheckAction2(3);
                                } else {
                                    paymentAction();
                                }
                            } else {
                                saveLocalLog("----loginSuccess---isNeedVip----333---");
                                binding.videoPlayerView.showChargeView(201002);
                            }
                        } else {
                            saveLocalLog("----loginSuccess---isNeedVip----444---");
                            dismissChargeAndTrySeeViews();
                            postPlayEvent(String.valueOf(4), 0);
                        }
                    }
                }
                // Posted after every login branch, so other screens can refresh their state.
                EventBus.getDefault().post("PlayerLoginSuccess");
            }

            @Override
            public void vipSuccess() {
                binding.videoPlayerView.dismissChargeView();
                binding.videoPlayerView.dismissTryseeEndView();
                postPlayEvent(String.valueOf(4), 0);

                if (from == 2) {
                    changeSubtitleAction(pendingSubtitleType, pendingSubtitleName);
                }
            }
        });


        if (isLogin()) {
            paymentAction();
        } else {
            loginAction(playerTag);
        }
    }

    /**
     * Leaves listen mode after the unlock check. With fromType 1, the limit-ended view is closed
     * if shown. State 1 then moves on (replays in mode 1, otherwise completes), state 2 restarts
     * the media, and both reset listen mode. Other fromType values restart playback the same way
     * but stay in small listen mode. The play limit is checked again at the end.
     */
    @Override
    protected void unlockThenAction(int fromType) {
        saveLocalLog("--toUnLockListenStateByQuitAction--, isListenLimitTimingEndState: " + listenLimitTimingEnded);
        saveLocalLog("--toUnLockListenStateByQuitAction--, mListenLimitTimingState: " + listenLimitState);
        saveLocalLog("--toUnLockListenStateByQuitAction--, fromArea: " + fromType);

        hidePlayerControlIfShowing();
        //检查听状态
        checkSaveListenLimitByFinish(isListen);

        // In the normal case (state 0) the layout is toggled before the reset. The delayed screen
        // change is then re-armed from scratch.
        if (fromType == 1) {
            if (listenLimitTimingEnded) {
                binding.videoPlayerView.dismissPlayerListenView();
                listenLimitTimingEnded = false;
                canShowListenFullView = false;
                hideControls();
            } else {
                canShowListenFullView = false;
            }
            if (listenLimitState == 1) {
                resetListenState();
                if (getPlayerTypeMode() == 1) {
                    toPlayAction();
                } else {
                    onComplete();
                }
            } else if (listenLimitState == 2) {
                binding.videoPlayerView.onStartMedia();
                resetListenState();
            } else {
                hideControls();
                resetListenState();
            }
            cancelScreenChangeDelay();
            scheduleScreenChange();
        } else {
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
                binding.videoPlayerView.onStartMedia();
            }
            hideControls();
            binding.videoPlayerView.dismissPlayerListenView();
            onListenClickHook(true);
        }
        checkPlayLimit(isListen, binding.videoPlayerView.getDuration());
    }

    /**
     * Sets each entity's Chinese flag from its id with language 1 and its English flag from its
     * English id with language 2. Null and empty lists are skipped.
     */
    @Override
    protected void markCacheFinishedEpisodes(List<EpisodeEntity> entities) {
        saveLocalLog("------>findHasCacheFinishedEpisode");
        if (entities == null | (entities != null && entities.isEmpty())) {
            return;
        }
        for (EpisodeEntity entity : entities) {
            entity.setCnHasDownLoad(hasDownloadFinishByIpIdAndIdAndLanguage(entity.getIpId(), entity.getId(), 1));
            entity.setEnHasDownLoad(hasDownloadFinishByIpIdAndIdAndLanguage(entity.getIpId(), entity.getEnId(), 2));
        }
    }

    public boolean isDlnaViewShowing() {
        return binding.playerDlnaView.getVisibility() == View.VISIBLE;
    }

    @Override
    public PlayerSmallListenView getSmallListenView() {
        return binding.videoPlayerView.getPlayerSmallListenView();
    }

    /**
     * The settings area always reflects the state, and the small listen view only in listen mode.
     */
    @Override
    protected void onCollectStateChanged(boolean isCollected) {
        saveLocalLog("--setCurrentVideoCollectionState--currentIsCollect: " + isCollected);
        binding.playerSettingView.setIsCollection(isCollected);
        if (isListen) {
            setSmallListenCollection(isCollected);
        }
    }

    /**
     * Share results are forwarded first. For request code 10010 the charge view is cleared and
     * play event 4 reloads, unless the account is still limited.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        saveLocalLog("requestCode: " + requestCode);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        //充值成功
        if (requestCode == 10010) {
            if (!VipManager.getInstance().isLimitImmunit()) {
                binding.videoPlayerView.dismissChargeView();
                postPlayEvent(String.valueOf(4), 0);
            }
        }
    }

    /**
     * When a download finishes, the flags are recomputed and the strip redrawn, so the new cached
     * mark appears.
     */
    @Override
    public void onCompletion(DownloadTask task) {
        super.onCompletion(task);

        saveLocalLog("下载完成info: " + task.getInfo());
        markCacheFinishedEpisodes(episodeList);
        binding.playerEpisodeView.setData(episodeList, language, getPlayerTypeMode(), hasTargetId() ? 1 : 2);
    }


    /**
     * Order matters here. The binding must exist before any view access, and inject must fill the
     * extras before initPlayerIds reads them. Player state is configured next, and only then do
     * initView, initListeners and initData run.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MoviePlayerV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

        ARouter.getInstance().inject(this);
        // The fourth argument is 5 * 60 * 1000 = 300000.
        initPlayerIds(pkgId, dramaId, dramaId, 5 * 60 * 1000, seasonName);
        setTypeName("film");
        setDownloadTip(10, isFromCache);
        setListenState(isListen2);
        setVideoPlayerView(binding.videoPlayerView);
        setPlayTimingType(10);
        savePlayLangSetting();
        // Half the extra height beyond the scaled 1080 design height, added to top margins
        // throughout. Example: a height of 1200 against a scaled 1080 gives 60.
        verticalOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080f)) / 2;
        saveLocalLog("进入MoviePlayer: " + "pkgId: " + packageId + ",dramaId: " + dmId + ",cacheLang: " + cacheLang);
        saveLocalLog("进入MoviePlayer: " + "isListen: " + isListen + ",isFromSearch: " + isFromSearch);
        showTvFloat = false;
        saveLocalLog("进入MoviePlayer: " + "isLeCastUtils: " + LeCastController.getInstance().castActive);
        initView();
        initListeners();
        initData();
        sendReleaseMusicFloatBroadcast();
    }

    /**
     * Closes the session before the player is released: the completion event is posted and handler
     * callbacks removed. The play count is added unless the end view is showing, and the record
     * posted unless the screen is already in the background. The cast discovery and the audio
     * player are stopped before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        saveLocalLog("离开播放器onDestroy--");
        needReplayOnResume = false;
        postVideoCompleteEvent2();
        removeHandlerCallbacks(null);
        if (!binding.videoPlayerView.isShowPlayEndView()) {
            addNativePlayCount();
        }
        if (!isInBackground) {
            postPlayRecord(10);
        }
        binding.videoPlayerView.dismissTryseeEndView();
        binding.videoPlayerView.onReleaseMedia();
        binding.videoPlayerView.clearSrtDownload();
        LeCastController.getInstance().stopBrowse2();
        MediaPlayerUtil2.getInstance().stop();
        MediaPlayerUtil2.getInstance().release();
        super.onDestroy();
    }

    /**
     * Back is swallowed while the limit-ended view or child lock is active, and in full screen it
     * only toggles to the small layout. Otherwise backAction closes the screen, and false is
     * returned.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveLocalLog("isLock: " + isChildLock + "," + "isFullScreen:" + isPreviewPlaying);

            if (listenLimitTimingEnded) {
                return true;
            }

            if (isChildLock) {
                return true;
            }
            if (isPreviewPlaying) {
                hideControls();
                scheduleScreenChange();
                return true;
            }
            saveLocalLog("onKeyDown退出");
            backAction();
        }
        return false;
    }

    /**
     * Handles only the first login event after isCanReceive is raised elsewhere, then lowers it so
     * repeated posts are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginEvent) {
        LogUtil.LogI("loginAction", "isCanReceive: " + isCanReceive);
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        syncInfoUtils.onUserInfoRefreshed(loginEvent);
    }

    /**
     * Central dispatcher for player messages, ignored in the background. It branches first on the
     * sending view's class name, then on the operate code. Within the player view branch, the
     * codes toggle the layout, prepare, complete, lock, schedule or cancel screen changes and show
     * or hide the bars.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(EventPlayMessage eventPlayMessage) {
        saveLocalLog("--onPlayEvent---isOnStop: " + isInBackground);
        if (isInBackground) {
            return;
        }
        if (eventPlayMessage.getView().equals(BigMovieVideoPlayerView.CLASS_NAME)) {
            // Under child lock, operate 5 toggles the lock panel, and shows it only in full
            // screen; without the lock it toggles the layout.
            if (eventPlayMessage.getOperate() == 5) {
                if (!isChildLock) {
                    hideControls();
                } else {
                    if (binding.screenLockView.isShowing()) {
                        binding.screenLockView.hide();
                        binding.listenTitle.setVisibility(View.GONE);
                    } else {
                        if (isPreviewPlaying) {
                            binding.screenLockView.show(2, 2, isListen);
                        }
                    }
                }
            } else if (eventPlayMessage.getOperate() == 20) {
                if (isPreviewPlaying) {
                    hideControls();
                }
            } else if (eventPlayMessage.getOperate() == 1) {
                if (NetworkUtil.isMobile(application)) {
                    isUsingMobileData = true;
                }
                onPrepared();
            } else if (eventPlayMessage.getOperate() == 19) {
                if (binding.screenLockView.isShowing()) {
                    binding.screenLockView.hide();
                    binding.listenTitle.setVisibility(View.GONE);
                } else {
                    binding.screenLockView.show(!isChildLock ? 1 : 2);
                }
            } else if (eventPlayMessage.getOperate() == 16) {

                saveLocalLog("---LISTEN_LIMIT_TIME_TO--");
                listenLimitState = 1;
                setDefaultListenLimitType();
                binding.videoPlayerView.setIsListenState(isListen, isListenLimitSet(), getListenLimitType2(), getListenHasPlayDuration());
                onListenLimitEnd();

            } else if (eventPlayMessage.getOperate() == 15) {
                // Unlocks if needed and saves the record when operate 15 arrives.
                saveLocalLog("---PREVIEW_COMPLETE--isLock: " + isChildLock);
                if (isChildLock) {
                    unlockScreen();
                }
                postPlayRecord(10);
            } else if (eventPlayMessage.getOperate() == 17) {
                // resetPlayState posts the record, and the same episode restarts with code 1 from
                // position 0.
                saveLocalLog("---ON_COMPLETE_BY_RECYCLE--");
                resetPlayState();
                postPlayEvent("1", 0);
            } else if (eventPlayMessage.getOperate() == 3) {
                saveLocalLog("--ON_COMPLETE--");
                onComplete();
            } else if (eventPlayMessage.getOperate() == 4) {
                if (isPreviewPlaying) {
                    hideControls();
                }
                cancelScreenChangeDelay();
            } else if (eventPlayMessage.getOperate() == 6) {
                if (isPreviewPlaying) {
                    hideControls();
                }
            } else if (eventPlayMessage.getOperate() == 8) {
                scheduleScreenChange();
            } else if (eventPlayMessage.getOperate() == 9) {
                cancelScreenChangeDelay();
            } else if (eventPlayMessage.getOperate() == 14) {
                saveLocalLog("---gesture--complete---");
                binding.screenLockView.isEnable(true);
            } else if (eventPlayMessage.getOperate() == 11) {
                saveLocalLog("---gesture--TOP_BAR_SHOW---");
                if (isPreviewPlaying) {
                    setBottomBarShow(true);
                    setTopBarVisible(true);
                    showPlayerControlPanel();
                }
            } else if (eventPlayMessage.getOperate() == 12) {
                saveLocalLog("---gesture--TOP_BAR_DISMISS---");
                if (isPreviewPlaying) {
                    setBottomBarShow(false);
                    setTopBarVisible(false);
                    hidePlayerControlIfShowing();
                }
            }
        } else if (eventPlayMessage.getView().equals(PlayerChargeView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 1) {
                loginThenAction(0);
            } else if (eventPlayMessage.getOperate() == 2) {
                paymentAction();
            }
        } else if (eventPlayMessage.getView().equals(PlayerTrySeeHintView.CLASS_NAME)) {
            onTrySeeViewAction();
        } else if (eventPlayMessage.getView().equals(PlayerTryseeEndView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 5) {
                saveLocalLog("---PAYMENT_ACTION_HAS_PREVIEW-----");
                arithmeticCheckAction2(3);
            } else {
                onTrySeeViewAction();
            }
        } else if (eventPlayMessage.getView().equals(PlayerDlnaViewV2.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 1) {
                quitDlnaAction(binding.videoPlayerView.getIsPreview());
            } else if (eventPlayMessage.getOperate() == 2) {
                logCastTimerStart();
            } else if (eventPlayMessage.getOperate() == 4) {
                castPlayback(0, false);
            } else if (eventPlayMessage.getOperate() == 5) {
                onDlnaClick();
            } else if (eventPlayMessage.getOperate() == 8) {
                int current = (int) binding.videoPlayerView.getCurrentPosition();
                showDlnaSetPopup(binding.container, current);
            } else if (eventPlayMessage.getOperate() == 9) {
                backAction();
            }
        } else if (eventPlayMessage.getView().equals(PlayerErrorView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 2) {
                errorRetryAction();
            } else if (eventPlayMessage.getOperate() == 1) {
                feedBackWithLog(binding.videoPlayerView.getCurrentPosition());
            } else if (eventPlayMessage.getOperate() == 3) {
                netCheckAction();
            } else if (eventPlayMessage.getOperate() == 6) {
                loginThenAction(0);
            }
        } else if (eventPlayMessage.getView().equals(PlayerEpisodeMovieBottomView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 2) {
                retryGetEpisodeList();
            } else if (eventPlayMessage.getOperate() == 5) {
                cancelScreenChangeDelay();
            } else if (eventPlayMessage.getOperate() == 4) {
                scheduleScreenChange();
            }
        } else if (eventPlayMessage.getView().equals(PlayerControllerView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 5) {
                cancelScreenChangeDelay();
            } else if (eventPlayMessage.getOperate() == 4) {
                scheduleScreenChange();
            }
        } else if (eventPlayMessage.getView().equals(PlayerNoNetView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 1) {
                postPlayEvent(String.valueOf(1), 0);
            } else if (eventPlayMessage.getOperate() == 2) {
                if (isPreviewPlaying) {
                    hideControls();
                }
            }
        } else if (eventPlayMessage.getView().equals(LeCastController.eventTag)) {
            // Cast controller events. The remote side can change the episode, and the index it
            // sends is taken as is and used to refresh ids and selection. A missing VIP shows
            // charge view 201001. Completion advances as for local playback.
            if (eventPlayMessage.getOperate() == 1) {
                //开始投屏
                showDlnaStartView();
                checkLoadMoreVideoData();
            } else if (eventPlayMessage.getOperate() == 2) {
                //无会员
                currentEpisodeIndex = eventPlayMessage.getIndex();
                // The index from the event is not range-checked before episodeList is read.
                updateIdsFromEpisode(episodeList.get(currentEpisodeIndex), language);
                binding.playerEpisodeView.setSelectPosition(eventPlayMessage.getIndex());
                binding.videoPlayerView.showChargeView(201001);
            } else if (eventPlayMessage.getOperate() == 9) {
                //更换当前集
                currentEpisodeIndex = eventPlayMessage.getIndex();
                binding.playerEpisodeView.setSelectPosition(eventPlayMessage.getIndex());
                updateIdsFromEpisode(episodeList.get(currentEpisodeIndex), language);
            } else if (eventPlayMessage.getOperate() == 4) {
                //投屏播放完成
                onComplete();
            } else if (eventPlayMessage.getOperate() == 6) {
                // For a preview the cast is quit and the try-see end view shown; otherwise the
                // cast view switches to its end state.
                if (binding.videoPlayerView.getIsPreview()) {
                    quitDlnaAction(binding.videoPlayerView.getIsPreview());
                    binding.videoPlayerView.showTryseeEndView();
                } else {
                    binding.playerDlnaView.setEndState();
                }
            } else if (eventPlayMessage.getOperate() == 3) {
                binding.playerDlnaView.setFailState(eventPlayMessage.getIndex());
                onDlnaError();
            } else if (eventPlayMessage.getOperate() == 0) {
                castPlayback((int) binding.videoPlayerView.getCurrentPosition(), false);
            } else if (eventPlayMessage.getOperate() == 7) {
                logCastTimerEnd();
            } else if (eventPlayMessage.getOperate() == 8) {
                binding.playerDlnaView.setCountDownTime(eventPlayMessage.getIndex());
            }
        } else if (eventPlayMessage.getView().equals(PlayerListenView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 1) {
                if (!isChildLock) {
                    binding.videoPlayerView.dismissPlayerListenView();
                    saveLocalLog("----showTop--dismissPlayerListenView---");
                    showPlayTopTitleView();
                    scheduleScreenChange();
                } else {
                    if (binding.screenLockView.isShowing()) {
                        binding.screenLockView.hide();
                        binding.listenTitle.setVisibility(View.GONE);
                    } else {
                        binding.screenLockView.show(2);
                    }
                }
            } else if (eventPlayMessage.getOperate() == 4) {
                saveLocalLog("-----VIEW_LISTEN_CONTINUE---mListenLimitTimingState: " + listenLimitState);
                saveLocalLog("-----VIEW_LISTEN_CONTINUE---isLock: " + isChildLock);
                if (isChildLock) {
                    if (binding.screenLockView.isShowing()) {
                        binding.screenLockView.hide();
                        binding.listenTitle.setVisibility(View.GONE);
                    } else {
                        binding.screenLockView.show(2);
                    }
                } else {
                    showArithmeticCheck(2);
                }
            }
        } else if (eventPlayMessage.getView().equals(PlayerForbidTipView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 1) {
                showUnlockAndPlay();
            } else if (eventPlayMessage.getOperate() == 2) {
                arithmeticCheckAction2(2);
            }
        } else if (eventPlayMessage.getView().equals(PlayerSubtitleErrorView.CLASS_NAME)) {
            // The subtitle feedback sends the general feedback log, uploads it and reports the
            // subtitle issue with the index carried by the event.
            if (eventPlayMessage.getOperate() == 1) {
                feedBackWithLog(binding.videoPlayerView.getCurrentPosition());
                FeedbackLogUploader.getInstance().uploadFeedbackLog();
                SubtitleLogUtils.getInstance().sendSubtitleLog2(ipId, seasonId, dmId, eventPlayMessage.getIndex());
            }
        } else if (eventPlayMessage.getView().equals(PlayerSettingAreaView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 1) {
                if (isDownloadLocked()) {
                    return;
                }
                onListenClickHook(true);
            } else if (eventPlayMessage.getOperate() == 2) {
                if (isDownloadLocked()) {
                    return;
                }
                collectAction();
            } else if (eventPlayMessage.getOperate() == 3) {
                showDownLoadPopView();
            } else if (eventPlayMessage.getOperate() == 4) {
                if (isDownloadLocked()) {
                    return;
                }
                // Guards the index before sharing, since the list may be empty or shorter after
                // filtering.
                if (episodeList == null || episodeList.isEmpty() || currentEpisodeIndex >= episodeList.size()) {
                    return;
                }
                EpisodeEntity entity = episodeList.get(currentEpisodeIndex);
                showShareWXPopup(binding.container, entity, ipName, dmId, ipId, null, "film");
            } else if (eventPlayMessage.getOperate() == 5) {
                //更多
                showMoreMenu(binding.container, binding.videoPlayerView.getMenuState(), binding.videoPlayerView.getOnline(), binding.videoPlayerView.getSubtitlePure(), binding.videoPlayerView.getSubtitleCorrect(), binding.videoPlayerView.getSubtitleFailDesc(), binding.videoPlayerView.getIsPreview());
            }
        } else if (eventPlayMessage.getView().equals(PlayerDevicesWarningView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 1) {
                showDeviceListPopup(binding.container);
            }
        } else if (eventPlayMessage.getView().equals(PlayerBreakpointShootHintView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 2) {
                binding.videoPlayerView.seekToBreakPoint(0);
                binding.videoPlayerView.resetSubtitle();

            }
        } else if (eventPlayMessage.getView().equals("DownloadManager")) {//下载完成更新下载状态
            // A finished download reported on the bus refreshes the flags and the strip, like
            // onCompletion.
            markCacheFinishedEpisodes(episodeList);
            binding.playerEpisodeView.setData(episodeList, language, getPlayerTypeMode(), hasTargetId() ? 1 : 2);
        }
    }


    /**
     * Consumes needReplayOnResume once, on return from the detail page. In the small layout this
     * calls hideControls, which switches to full screen if the player allows it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (needReplayOnResume && !isPreviewPlaying) {
            needReplayOnResume = false;
            hideControls();
        }
    }

    /**
     * Progress is saved whenever the screen stops, so leaving the app keeps the breakpoint.
     */
    @Override
    protected void onStop() {
        super.onStop();
        postPlayRecord(10);
    }

    /**
     * The extra record post makes every completion path save progress before the index moves.
     */
    @Override
    protected void resetPlayState() {
        super.resetPlayState();
        postPlayRecord(10);
    }

    /**
     * A refresh repeats the whole initial load, including the play event initData posts.
     */
    @Override
    protected void refreshData() {
        saveLocalLog("刷新页面");
        initData();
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
     * The lock button and the quit button of the full listen view always change together.
     */
    @Override
    protected void setListenViewChangedInternal(boolean isNeedShow) {
        binding.ivJustListenLock.setVisibility(isNeedShow ? View.VISIBLE : View.GONE);
        binding.tvQuitListen.setVisibility(isNeedShow ? View.VISIBLE : View.GONE);
    }

    /**
     * If HomeHelper allows it, the index moves to its matching item first, and dmId is taken from
     * there, so the language switch plays the equivalent episode. Choosing 1 also turns the hint
     * off. The saved film language is updated after the restart.
     */
    @Override
    protected void onLanguageChanged(int type) {
        saveLocalLog("更多切换语言到currentPlayVideoIndex: " + currentEpisodeIndex + " ,dmId:" + dmId + ",ipId:" + ipId + ",language:" + type);
        if (HomeHelper.getInstance().canSwitch(episodeList, currentEpisodeIndex)) {
            currentEpisodeIndex = HomeHelper.getInstance().getSwitchIndex(episodeList, currentEpisodeIndex);
            dmId = HomeHelper.getInstance().getEpisodeId(episodeList, currentEpisodeIndex);
            binding.playerEpisodeView.setSelectPosition(currentEpisodeIndex);
            saveLocalLog("更多切换语言到language:" + type + " ,index:" + currentEpisodeIndex + " ,dmId:" + dmId);
        }

        if (type == 1) {
            LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).setNeedShowHint(false);
        }
        changeLanguage(type);
        saveBigFilmLang(type);
    }

    /**
     * Plays a finished download that passes the cache check. A limited account with a download
     * whose paid value is not 2 streams instead when online, and otherwise pauses with charge view
     * 3.
     */
    @Override
    protected void playLocalVideo2(String vid, long duration, GreenDownLoad downLoad) {
        if (downLoad != null && downLoad.getMStatus() == 3 && checkVideoIsCache(downLoad)) {
            if (VipManager.getInstance().isLimitImmunit() && downLoad.getPaid() != 2) {
                saveLocalLog("---isLimitImmunit()---");
                if (NetworkUtil.isConnected(application)) {
                    playOnline(vid, duration);
                } else {
                    binding.videoPlayerView.onPauseMedia();
                    binding.videoPlayerView.showChargeView(3);
                }
            } else {
                saveLocalLog("---playLocalVideo()---");
                playLocalVideoByPath(vid, downLoad.getMSavePath(), downLoad.getSubtitleUrl(), String.valueOf(downLoad.getIpId()), duration);
            }
        }
    }

    /**
     * Forces language 1 and restarts the current episode from the same position with code 2. When
     * isClearByReset is true, the content model selection goes back to 0 and the current language
     * is saved first. The hint is switched off, and the record is posted before the language
     * changes.
     */
    @Override
    protected void onParentLockChanged(boolean isClearByReset) {
        saveLocalLog("--changeLanguagePlay---isByUnlock: " + isClearByReset + "--language: " + language);
        if (isClearByReset) {
            LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).setContentModelSelect(0);
            saveBigFilmLang(language);
        }
        //不再提示
        LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).setNeedShowHint(false);
        //更新当前记录
        postPlayRecord(10);
        language = 1;
        long currentDuration = binding.videoPlayerView.getCurrentPosition();
        saveLocalLog("--changeLanguagePlay-切换,断点播放 -->" + currentDuration);

        markCacheFinishedEpisodes(episodeList);
        playInit();
        postPlayEvent(String.valueOf(2), currentDuration);
        needShowCnStateBySwitch = true;
    }


    /**
     * Toggles between the full and small layouts; in the shown code it never just hides the
     * controls. It does nothing while the cast view is up. Leaving full screen is blocked while
     * the limit-ended view is active. Entering it needs the player's permission and no active
     * small listen view.
     */
    @Override
    protected void hideControls() {
        if (isDlnaViewShowing()) {
            return;
        }
        {
            saveLocalLog("-----changeScreen---isFullScreen: " + isPreviewPlaying);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.playRoundView.getLayoutParams();
            // Restores the small layout: the frame goes back to its design size and topMarginBase
            // with corner radius 30. The strip returns, and the settings area shows only when the
            // small listen view is not in use. The lock panel moves to the narrow margin.
            if (isPreviewPlaying) {
                saveLocalLog("-----changeScreen--switch--small--isListenLimitTimingEndState: " + listenLimitTimingEnded);
                if (listenLimitTimingEnded) {
                    return;
                }
                isPreviewPlaying = false;
                saveLocalLog("isFullScreen: " + "切换到小屏");
                setFullScreen2(isPreviewPlaying);
                binding.playerTopView.setVisibility(binding.videoPlayerView.isCanFull() ? View.VISIBLE : View.GONE);
                binding.ivDlna.setVisibility(binding.videoPlayerView.isCanFull() ? View.VISIBLE : View.GONE);
                binding.playerEpisodeView.setVisibility(View.VISIBLE);
                setEpisodeListShow(!binding.videoPlayerView.getPlayerSmallListenViewState());
                setBottomBarShow(true);
                setTopBarVisible(false);
                binding.videoPlayerView.setCornersBgVisibility(true);
                binding.videoPlayerView.setSmallStyleParas();
                binding.videoPlayerView.showPlayControllerView();
                binding.videoPlayerView.subtitleForFull(false);
                hidePlayerControlIfShowing();
                layoutParams.width = resolution.px2dp2pxWidth(1105.92f);
                layoutParams.height = resolution.px2dp2pxHeight(622.08f);
                layoutParams.topMargin = topMarginBase;
                binding.playRoundView.setRoundLayoutRadius(30);
                setLeftMarginNarrow();
                updatePlayerSize();
                // The first exit from the startup full screen reselects the current item, since
                // the strip was hidden when the list arrived.
                if (isFirstFullScreen) {
                    saveLocalLog("---isFirstFullScree==true----currentPlayVideoIndex:" + currentEpisodeIndex);
                    isFirstFullScreen = false;
                    binding.playerEpisodeView.setSelectPosition(currentEpisodeIndex);
                }
            } else {
                saveLocalLog("-----changeScreen--switch--full--check--start--");
                // Before entering full screen, any pending delayed change is cancelled so it
                // cannot flip the layout straight back.
                if (!binding.videoPlayerView.isCanFull()) {
                    return;
                }
                if (isSmallListenViewActive()) {
                    return;
                }
                saveLocalLog("-----changeScreen--switch--full--check--end--");
                cancelScreenChangeDelay();
                isPreviewPlaying = true;
                saveLocalLog("isFullScreen: " + "切换到全屏");
                setFullScreen2(isPreviewPlaying);
                setLeftMarginWide();
                updatePlayerSize();
                showPlayerControlPanel();
                hidePlayTopTitleView();
                binding.playerEpisodeView.setVisibility(View.GONE);
                setEpisodeListShow(false);
                setTopBarVisible(true);
                binding.videoPlayerView.setFullStyleParas();
                binding.videoPlayerView.setCornersBgVisibility(false);
                binding.videoPlayerView.dismissPlayControllerView();
                binding.videoPlayerView.subtitleForFull(true);

                // A full-screen frame fills its parent with no margin or rounding; the
                // small-layout values are kept in topMarginBase for the way back.
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                layoutParams.topMargin = resolution.px2dp2pxHeight(0);
                binding.playRoundView.setRoundLayoutRadius(0);
            }
        }
    }
}
