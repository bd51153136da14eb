/*
 * Drives a player screen for one phase's list of dramas. It switches between a small and a
 * full-screen layout, and it also handles a listen-only mode with a time limit, casting, cached
 * versus online playback, and word-card highlighting in the subtitles. onCreate injects the route
 * extras, lays out the views, and builds episodeList either from the routed dramaList or from an
 * online phase request whose result arrives through an observer. Playback starts through
 * postPlayEvent, and refreshCurrentPlayVideo must run first so that dmId, language and the titles
 * match currentEpisodeIndex. Player and view callbacks arrive as EventPlayMessage bus events,
 * which onPlayEvent dispatches by view class name and operation code, while completion and leaving
 * report records through PlayRecordUtils.
 */
package com.zalnenia.client.phone.braterio;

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
import com.zalnenia.client.phone.activity.play.EpisodeConverter;
import com.zalnenia.client.phone.common.BasePlayerActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.EpisodeHelper;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.SubtitleLogUtils;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil;
import com.zalnenia.client.phone.utils.prefs.ListenLimitPrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.widget.PlayWordView;
import com.zalnenia.client.phone.widget.braterio.TreePlayerGetWordView;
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
import com.zalnenia.client.phone.widget.play.PlayerSmallListenView;
import com.zalnenia.client.phone.widget.play.PlayerSubtitleErrorView;
import com.zalnenia.client.phone.widget.play.ScreenLockView;
import com.zalnenia.client.phone.widget.tree.TreeAllVideoPlayerView;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.braterio.DramaListBean;
import com.zalnenia.library.bean.braterio.TodayRecommendVideoEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.HighlightWordEntity;
import com.zalnenia.library.bean.video.PlayerWordsEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.TreeAllPlayerBinding;

@Route(path = "/activity/tree_all_play")
public class TreeAllVideoPlayerActivity extends BasePlayerActivity {
    /**
     * Inflated in onCreate before any other setup. Every view access in this class goes through
     * it, so no method that touches views may run before that point.
     */
    TreeAllPlayerBinding binding;

    /**
     * Filled from the "ipId" extra by the generated injector. It only seeds initPlayerIds, because
     * the working ipId is later replaced from each episode in refreshCurrentPlayVideo.
     */
    @Autowired(name = "ipId")
    int routeIpId;

    /**
     * Route season id handed to initPlayerIds. The seasonId used for collection queries and play
     * records is overwritten from the current episode each time refreshCurrentPlayVideo runs.
     */
    @Autowired(name = "seasonId")
    int routeSeasonId;

    /**
     * Route drama id passed to initPlayerIds. loadDramaList afterwards picks the starting episode
     * by comparing dmId with each drama's video drama id.
     */
    @Autowired(name = "dramaId")
    int dramaId;

    /**
     * Phase number with two uses: it is the key of the online request made when no dramas were
     * routed, and it is the phase sent with every completion and word-card report.
     */
    @Autowired(name = "curPhaseNo")
    int curPhaseNo;

    /**
     * Passed unchanged into every completion and word-card report. It stays null when the route
     * supplied no such extra.
     */
    @Autowired(name = "growTreeScn")
    String growTreeScn;

    /**
     * Must stay in the same order as episodeList, because updateWordIds and
     * updateWordIdsAndSubtitles index it with currentEpisodeIndex. It is either routed in or
     * rebuilt by onBrateRioAnimationCallback.
     */
    @Autowired
    List<DramaListBean> dramaList;

    //顶部标题
    private String topTitleName;
    //小屏时播放器的顶部间距
    private int topMargin;
    //是否第一次
    private boolean isFirstFullScreenPending;
    /**
     * 0 after resetListenState, 1 once the listen-limit timer event arrives (operation 16), and 2
     * when the small listen view reports its limit. unlockThenAction branches on this value to
     * choose between playing on, resuming, or only restoring video mode.
     */
    private int listenLimitTimingState;
    /**
     * Built lazily by bindSmallListenActionListener and dropped by clearSmallListenActionListener,
     * so a fresh listener is created the next time listen mode is entered after a reset.
     */
    private PlayerSmallListenView.PlaySmallListenViewListener smallListenActionListener;

    /**
     * Vid of the current episode, set by refreshCurrentPlayVideo. switchEpisode briefly puts the
     * outgoing value back so that the completion report names the episode being left rather than
     * the new one.
     */
    private String brateRioVideoVid;
    /**
     * Word ids of the current drama, refreshed by updateWordIds just before each word-card upload.
     * When it is empty, no upload is sent.
     */
    private String wordIds;

    /**
     * When isPlayRecordDisabled is true, onPrepared returns early unless a listen view is showing,
     * and onDestroy skips its final play record. onDestroy resets the second flag right after
     * reading it, so that flag suppresses at most one completion report.
     */
    private boolean
    isPlayRecordDisabled = false,
    isNotNeedReportBrateRioVideoCompleteState = false;

    /**
     * Taken from the cast controller when the activity is constructed, so the screen starts in
     * whatever mode the controller last held. repeatPlayAction writes every later change back to
     * the controller.
     */
    private int playMode = LeCastController.getInstance().getPlayMode();

    /**
     * Refreshes the enabled state of the small listen view's previous and next buttons, but only
     * while in listen mode. It runs after each play-mode change and each toPlayAction.
     */
    private void changeSmallListenActionViewState() {
        saveLocalLog("---changeSmallListenActionViewState()---isListen: " + isListen);
        if (!isListen) {
            return;
        }
        initSmallListenViewsState();
    }

    /**
     * Guarantees an empty, non-null episodeList before loadDramaList appends to it, because
     * loadDramaList never clears the list itself.
     */
    private void clearEpisodeList() {
        if (episodeList == null) {
            episodeList = new ArrayList<>();
        } else {
            episodeList.clear();
        }
    }

    private void initSmallListenListener() {
        // Routes the small listen view's buttons to this activity's navigation, collection and
        // timer actions. PlayAction does nothing here.
        smallListenActionListener = new PlayerSmallListenView.PlaySmallListenViewListener() {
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
            public void CollectionAction() {
                saveLocalLog("---CollectionAction()---");
                collectAction();
            }

            @Override
            public void TimingAction() {
                saveLocalLog("---TimingAction()---");
                showTimingAction();
            }

            @Override
            public void listLimitTimeTo() {
                saveLocalLog("---listLimitTimeTo()---");
                // State 2 marks a limit reported by the small listen view. The saved limit prefs
                // are cleared and playback is paused before the full listen view is shown by
                // onListenLimitEnd.
                listenLimitTimingState = 2;
                ListenLimitPrefs.getInstance(ZalneNiaApplication.getInstance()).clear();
                binding.videoPlayerView.onPauseMedia();
                onListenLimitEnd();
            }

            @Override
            public void showToastMessage(int tpyeId) {
                // The type argument is ignored, so every call shows the same toast.
                ToastUtil.showShortToast(application, getResources().getString(R.string.noUnlock_video_Listen_To_Limit_Hint));
            }
        };
    }

    /**
     * Used when the episode's language is not 1. dmId becomes the English id, which postPlayEvent
     * uses for the download lookup and the player config.
     */
    private void setTopTitleForEn(EpisodeEntity entity) {
        dmId = entity.getEnId();
        seasonId = entity.getEnSeasonId();
        seasonName = entity.getEnSeasonName();
        seasonCoverUrl = entity.getCoverUrl();
        title = entity.getEnTitle();
        topTitleName = TextUtil.renderString(entity.getEnTitle());
        saveLocalLog("topTitleName: " + topTitleName + ",dmId: " + dmId + ", seasonId:" + seasonId + ", seasonName:" + seasonName);
    }

    /**
     * Without a network connection this only shows a toast. Otherwise it clears the error view,
     * counts the play, and resumes with type "5" from position 0.
     */
    private void retryErrorAction() {
        if (!hasNet) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error));
            return;
        }

        saveLocalLog("errorRetryAction");
        binding.videoPlayerView.dismissErrorView();
        updatePlayedCount();
        //接着播放
        postPlayEvent(String.valueOf(5), 0);
    }

    /**
     * Publishes a freshly built episode list to the player. It first syncs language and index,
     * then refreshes the current episode's state, marks cached entries, and fills and selects the
     * episode view; the auto screen change is only scheduled while the player is small.
     */
    private void onEpisodeListCallback(List<EpisodeEntity> entities) {
        if (entities == null || entities.isEmpty() || currentEpisodeIndex > episodeList.size() - 1) {
            binding.playerEpisodeView.showErrorView();
            return;
        }

        saveLocalLog("--getEpisodeDataCallBack---entities.size()==" + entities.size());
        episodeList = entities;
        updateLanguageIndex();
        refreshCurrentPlayVideo();

        markCacheFinishedEpisodes(episodeList);
        binding.playerEpisodeView.setData(episodeList,
                false,
                language,
                false,
                false,
                getPlayerTypeMode(),
                0);
        binding.playerEpisodeView.setSelectPosition(currentEpisodeIndex);

        if (!isPreviewPlaying) {
            scheduleScreenChange();
        }

        // While casting, the controller's drama id is compared with the current episode's id
        // (getId for language 2 entries, getEnId otherwise). When they differ, castPlayback(0,
        // false) is called so the cast starts the shown episode from the beginning.
        if (LeCastController.getInstance().castActive
                && LeCastController.getInstance().getDramaId() != ((episodeList.get(currentEpisodeIndex).getLang() == 2) ?
                episodeList.get(currentEpisodeIndex).getId() : episodeList.get(currentEpisodeIndex).getEnId())) {
            castPlayback(0, false);
        }
    }

    /**
     * Rebuilds dramaList from the phase response: the dramas of every core group come first, then
     * those of every expand group, and empty groups are skipped. Example: core groups with 2 and 3
     * dramas plus one expand group with 1 give 6 dramas in that order. A null response leaves
     * everything unchanged.
     */
    private void onBrateRioAnimationCallback(TodayRecommendVideoEntity entity) {
        saveLocalLog("----getBrateRioAllAnimationDataCallback---");
        if (entity == null) {
            return;
        }

        if (dramaList == null) {
            dramaList = new ArrayList<>();
        } else {
            dramaList.clear();
        }

        if (entity.getCoreVOList() != null && !entity.getCoreVOList().isEmpty()) {
            saveLocalLog("----add--DramaCoreList---");
            List<TodayRecommendVideoEntity.CoreVOListBean> corList = entity.getCoreVOList();
            for (int i = 0; i < corList.size(); i++) {
                TodayRecommendVideoEntity.CoreVOListBean bean = corList.get(i);
                if (bean.getDramaList() != null && !bean.getDramaList().isEmpty()) {
                    dramaList.addAll(bean.getDramaList());
                }
            }
        }

        if (entity.getExplandVOList() != null && !entity.getExplandVOList().isEmpty()) {
            saveLocalLog("----add--DramaExpandList---");
            List<TodayRecommendVideoEntity.ExplandVOListBean> expandList = entity.getExplandVOList();
            for (int i = 0; i < expandList.size(); i++) {
                TodayRecommendVideoEntity.ExplandVOListBean bean = expandList.get(i);
                if (bean.getDramaList() != null && !bean.getDramaList().isEmpty()) {
                    dramaList.addAll(bean.getDramaList());
                }
            }
        }

        loadDramaList(dramaList);
    }

    /**
     * Relies on dramaList and episodeList sharing indices. wordIds keeps its previous value when
     * dramaList is null or empty.
     */
    private void updateWordIds() {
        if (dramaList != null && !dramaList.isEmpty()) {
            wordIds = dramaList.get(currentEpisodeIndex).getWordIds();
        }
    }

    private void handleBrateRioListStart() {
        saveLocalLog("---handlerBrateRioAllListDataStart---");
        //初始化数据并显示
        clearEpisodeList();
        // Dramas passed in through the route are used directly. Only when none were passed is the
        // phase requested online, with the result arriving in onBrateRioAnimationCallback.
        if (dramaList != null && !dramaList.isEmpty()) {
            // The routed list is converted immediately. The online path defers to
            // onBrateRioAnimationCallback once playViewModel delivers todayRecommend.
            saveLocalLog("---handlerBrateRioAllListData---local---");
            loadDramaList(dramaList);
        } else {
            saveLocalLog("---handlerBrateRioAllListData---onLine---");
            playViewModel.loadTodayRecommend(curPhaseNo, getCurrentChildId());
        }
    }

    /**
     * Appends one converted episode per drama to episodeList without clearing it, so callers must
     * empty episodeList first; handleBrateRioListStart does so through clearEpisodeList.
     * Episode i then comes from dramaList item i. updateWordIds and updateWordIdsAndSubtitles rely
     * on that when they index dramaList with currentEpisodeIndex.
     */
    private void loadDramaList(List<DramaListBean> list) {
        saveLocalLog("---handlerBrateRioAllListEnd---");
        EpisodeEntity entity;
        for (int i = 0; i < list.size(); i++) {
            DramaListBean bean = list.get(i);
            entity = EpisodeConverter.fromDramaListBean(bean, 2);
            episodeList.add(entity);
            // The last drama whose video drama id equals dmId selects the index, and with no match
            // the index stays unchanged. Example: dmId 42 matching the item at i = 3 gives
            // currentEpisodeIndex 3.
            if (dmId == bean.getVideoDramaId()) {
                currentEpisodeIndex = i;
            }
        }
        onEpisodeListCallback(episodeList);
    }

    private void handleNextVideoAction() {
        int currentPlayMode = getPlayerTypeMode();
        saveLocalLog("--handlerNextVideoAction--currentPlayMode: " + currentPlayMode);
        // Called after a natural completion. Before the last index it moves to the next episode.
        // At the last index, mode 3 stops casting, shows the end view and cancels the pending
        // screen change, while any other mode wraps to index 0. Example: with 5 episodes at index
        // 4 in mode 2, playback continues at index 0.
        if (currentEpisodeIndex < episodeList.size() - 1) {
            saveLocalLog("--handlerNextVideoAction--next---");
            currentEpisodeIndex++;
            toPlayAction();
        } else if (currentPlayMode == 3) {
            stopCast();
            showPlayTopTitleView();
            binding.videoPlayerView.showPlayEndView();
            cancelScreenChangeDelay();
        } else {
            saveLocalLog("--handlerNextVideoAction--列表循环播放---111---");
            rewindPlayAction();
        }
        saveLocalLog("--handlerNextVideoAction--isListen: " + isListen);
    }

    private void handleNextVideoFromListen() {
        if (episodeList == null || episodeList.isEmpty()) {
            return;
        }

        int currentPlayMode = getPlayerTypeMode();
        int episodeEntitiesListCount = episodeList.size();
        saveLocalLog("--handlerNextVideoActionFromListen--currentPlayMode: " + currentPlayMode);
        saveLocalLog("--handlerNextVideoActionFromListen--currentPlayVideoIndex--start--: " + currentEpisodeIndex);
        saveLocalLog("--handlerNextVideoActionFromListen--episodeEntitiesListCount: " + episodeEntitiesListCount);

        // A single episode has nowhere to go, so the button does nothing; the countdown is also
        // not saved in that case.
        if (episodeEntitiesListCount == 1) {
            return;
        }
        //保存听力倒计时
        checkSaveListenLimitTime(isListen);

        // Before the last index it advances. At the last index, mode 2 wraps to 0 and mode 1
        // replays the same index through toPlayAction, while any other mode does nothing.
        if (currentEpisodeIndex < episodeList.size() - 1) {
            saveLocalLog("--handlerNextVideoActionFromListen--next---");
            currentEpisodeIndex++;
            saveLocalLog("--handlerNextVideoActionFromListen--currentPlayVideoIndex--after--: " + currentEpisodeIndex);
            toPlayAction();
        } else if (currentPlayMode == 2) {
            saveLocalLog("--handlerNextVideoActionFromListen--rewindPlay---");
            rewindPlayAction();
        } else if (currentPlayMode == 1) {
            saveLocalLog("--handlerNextVideoActionFromListen--toPlayAction---222----");
            toPlayAction();
        }
    }

    private void handlePreviousVideoFromListen() {
        if (episodeList == null || episodeList.isEmpty()) {
            return;
        }

        int currentPlayMode = getPlayerTypeMode();
        int episodeEntitiesListCount = episodeList.size();
        saveLocalLog("--handlerPreviousVideoActionFromListen--currentPlayMode: " + currentPlayMode);
        saveLocalLog("--handlerPreviousVideoActionFromListen--currentPlayVideoIndex--start--: " + currentEpisodeIndex);
        saveLocalLog("--handlerPreviousVideoActionFromListen--episodeEntitiesListCount: " + episodeEntitiesListCount);
        //如果只有一集 不处理
        if (episodeEntitiesListCount == 1) {
            return;
        }
        //保存听力倒计时
        checkSaveListenLimitTime(isListen);
        //切换播放
        if (currentEpisodeIndex > 0 && currentEpisodeIndex <= episodeEntitiesListCount - 1) {
            // Only reached when the index is inside the list and above 0. Example: with 4
            // episodes, index 2 becomes 1.
            currentEpisodeIndex--;
            saveLocalLog("--handlerPreviousVideoActionFromListen--currentPlayVideoIndex--after--: " + currentEpisodeIndex);
            toPlayAction();
        } else if(currentEpisodeIndex == 0) {
            if (currentPlayMode == 2) {
                saveLocalLog("--handlerPreviousVideoActionFromListen--currentPlayVideoIndex--ReversePlay--");
                // At index 0 in mode 2 it jumps to the last episode, for example index 3 of 4,
                // while mode 1 replays index 0.
                reversePlayAction(episodeEntitiesListCount - 1);
            } else if (currentPlayMode == 1) {
                saveLocalLog("--handlerPreviousVideoActionFromListen--currentPlayVideoIndex--SINGLE_CYCLE--");
                toPlayAction();
            }
        }
    }


    private void resetListenState() {
        // Leaves listen mode. checkSaveListenLimitTime runs before switchVideoState clears
        // isListen, so it still sees the listen flag set when it saves the countdown.
        listenLimitTimingState = 0;
        checkSaveListenLimitTime(isListen);
        // 退出小听筒
        binding.videoPlayerView.dismissSmallPlayerListenView();
        binding.videoPlayerView.setIsListenState(false, false, 0, 0);
        // Reports the listen segment while isListen is still true, so the record carries the
        // listen tag, and then clears the flag.
        switchVideoState();
        showPlayTopTitleView();
        onListenViewChanged(false);
        setCollectionBarVisible(true);

        // Drops the cached listener, so the next entry into listen mode builds a fresh one.
        clearSmallListenActionListener();
    }

    /**
     * Hides the title only when the lock overlay is showing.
     */
    private void hideListenTitleBar() {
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


    private void hideTreeWord(int seekPoint) {
        setPublicBackgroundNormal();
        saveLocalLog("hideTreeWord----> seekPoint :  " + seekPoint);
        // A seek point of 0 or less resumes where the player was paused; a positive value seeks
        // there first.
        if (seekPoint > 0) {
            binding.videoPlayerView.seekToPlay(seekPoint);
        }

        binding.videoPlayerView.onStartMedia();
        binding.playWordView.setVisibility(View.GONE);
        binding.videoPlayerView.setShowWord(false);
    }

    private void initSmallListenViewsState() {
        saveLocalLog("--initSmallListenViewsState---");
        if (episodeList == null || episodeList.isEmpty()) {
            return;
        }

        int currentPlayMode = getPlayerTypeMode();
        int episodeEntitiesListCount = episodeList.size();
        saveLocalLog("--initSmallListenViewsState--currentPlayMode----: " + currentPlayMode);
        saveLocalLog("--initSmallListenViewsState--currentPlayVideoIndex----: " + currentEpisodeIndex);
        saveLocalLog("--initSmallListenViewsState--episodeEntitiesListCount: " + episodeEntitiesListCount);
        if (getSmallListenView() == null) return;
        // One episode disables both buttons. In modes 1 and 3 only the direction past an end is
        // disabled, for example 3 episodes at index 2 leave previous on and next off. Any other
        // mode leaves both on.
        if (episodeEntitiesListCount == 1) {
            getSmallListenView().setPreviousActionIsValid(false);
            getSmallListenView().setNextActionIsValid(false);
        } else if (currentPlayMode == 1 | currentPlayMode == 3) {
            if (currentEpisodeIndex == 0) {
                getSmallListenView().setPreviousActionIsValid(false);
                getSmallListenView().setNextActionIsValid(true);
            } else if (currentEpisodeIndex == episodeEntitiesListCount - 1) {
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

    private void initListeners() {
        binding.playerEpisodeView.setOperationListener(new PlayerEpisodeViewV2.PlayEpisodeViewOperationListener() {
            @Override
            public void changPlayMode(int playMode) {
                repeatPlayAction(playMode);
            }

            @Override
            public void toIpDetailPage() {

            }
        });

        // A long press cancels the pending screen change. Releasing it reschedules the change only
        // while the player is small.
        binding.videoPlayerView.setOnLongPressListener(new TreeAllVideoPlayerView.OnLongPressListener() {
            @Override
            public void onLongPressStart() {
                cancelScreenChangeDelay();

            }

            @Override
            public void onLongPressEnd() {
                if (!binding.videoPlayerView.mIsFullScree) {
                    scheduleScreenChange();
                }
            }
        });
    }


    private boolean isPlayerSmallListenViewState() {
        return binding.videoPlayerView.getPlayerSmallListenViewState();
    }

    private boolean isPreview() {
        return binding.videoPlayerView.getIsPreview();
    }

    /**
     * Runs on the player's prepared event (operation 1). When a popup is showing the media is
     * paused and nothing else happens. startPlayTimeMillis is reset only when switchPlayDuration
     * is 0, which refreshCurrentPlayVideo and onComplete set.
     */
    private void onPrepared() {
        ipSubName = binding.videoPlayerView.getIpName();
        if (isPlayRecordDisabled && !(binding.videoPlayerView.getPlayerListenViewState() | binding.videoPlayerView.getPlayerSmallListenViewState())) {
            return;
        }

        if (isPopupShowing) {
            binding.videoPlayerView.onPauseMedia();
            return;
        }

        saveLocalLog("onPrepared--is4G==" + isUsingMobileData);
        if (switchPlayDuration == 0) {
            startPlayTimeMillis = DateUtils.getServerVerifyTimeMillis();
        }

        // On mobile data, the warning dialog appears only when it is not blocked, the source is
        // online and not in listen mode. Otherwise an uncached episode runs the play-limit check
        // and a data-usage toast. On other networks only the limit check runs.
        if (isUsingMobileData) {
            //是否禁止切换网络弹窗
            if (!is4GPlayBlocked() &&
                    binding.videoPlayerView.getOnline() &&
                    !isListen) {
                show4GPlayDialog();
            } else if (!checkVideoIsCache(queryDownloadById(dmId))) {
                checkPlayLimit(isListen, binding.videoPlayerView.getDuration());
                ToastUtil.showShortToast(getBaseContext(), "正在使用流量播放");
            }
        } else { //非移动网络
            //判断会员问题
            checkPlayLimit(isListen, binding.videoPlayerView.getDuration());
        }

        sendHandlerMessage(3, 10000L);

        // Locks child mode when the full listen view is visible while the player is in its small
        // layout.
        if (binding.videoPlayerView.getPlayerListenView().getVisibility() == View.VISIBLE && !isPreviewPlaying) {
            // 听筒模式下加锁
            lockChildMode();
        }

        // In listen mode the title bar stays hidden and playback is restarted, and the small
        // listen view is then rebuilt through onListenClickHook.
        if (isListen) {
            hidePlayTopTitleView();
            binding.videoPlayerView.onStartMedia();
            hideListenTitleBar();
            onListenClickHook(binding.videoPlayerView.getPlayerListenViewState());
        }
    }

    private void playAgainAction() {
        quitDlnaAction(binding.videoPlayerView.getIsPreview());
        saveLocalLog("playAgainAction");
        // Restarts from the first episode with type "2" after casting has been quit, and the end
        // view is dismissed afterwards.
        currentEpisodeIndex = 0;
        binding.playerEpisodeView.setSelectPosition(0);
        refreshCurrentPlayVideo();
        //接着播放
        postPlayEvent(String.valueOf(2), 0);
        binding.videoPlayerView.dismissPlayEndView();
    }

    private void updateLanguageIndex() {
        //初始化中英文选中
        if (episodeList != null && !episodeList.isEmpty() && currentEpisodeIndex <= episodeList.size() - 1) {
            // Language follows the current entry. When dmId is set, findEpisodeIndexByVid may then
            // move both the index and the language to the entry matching dmId.
            language = episodeList.get(currentEpisodeIndex).getLang();
            if (dmId != 0) {
                findEpisodeIndexByVid(dmId);
            }
        }
    }

    /**
     * Copies the current entry into the activity's state: ids, titles, vid, head image and
     * download ability. postPlayEvent reads dmId and language, so this method must run before it.
     * An out-of-range index leaves every field as it was.
     */
    private void refreshCurrentPlayVideo() {
        saveLocalLog("currentPlayVideoIndex: " + currentEpisodeIndex + " ,language:" + language);
        if (episodeList == null || episodeList.isEmpty() || currentEpisodeIndex > episodeList.size() - 1) {
            return;
        }

        switchPlayDuration = 0;

        EpisodeEntity entity = episodeList.get(currentEpisodeIndex);

        ipName = entity.getIpName();
        ipId = entity.getIpId();
        headImg = entity.getHeadImg();
        brateRioVideoVid = entity.getBrateRioVideoVid();
        // Language 1 takes the Chinese id and titles; any other value takes the English ones.
        if (language == 1) {
            setTopTitleForCn(entity);
        } else {
            setTopTitleForEn(entity);
        }
        //推送播放状态
        if (notifyEnabled) {
            String contentStr = "正在播放：" + ipName;
            String titleStr = title;
            updatePlayNotify(contentStr, titleStr);
            saveLocalLog(contentStr + "-" + titleStr);
        }

        //设置顶部标题
        saveLocalLog("正在播放：" + ipName + "-" + title);
        binding.playerTopView.setVideoName(title);
        binding.videoPlayerView.getPlayerListenView().setListenTitle(title);
        // Download is offered only when the entry allows it and a network is available at this
        // moment.
        binding.playSettingAreaView.setIsCanDownload(entity.isDownload() && NetworkUtil.isNetworkAvailable(application));
        // Refreshes the collection state for the new season; the result comes back through
        // onCollectStateChanged.
        collectViewModel.queryCollection(5, 1, seasonId, this);
    }

    private void postBrateRioPlayCompleteState(long playDuration, long totalDuration) {
        if (binding.videoPlayerView.getIsPreview()) return;
        if (isListen) return;

        saveLocalLog("--postBrateRioPlayCompleteState---dmId: " + dmId);
        saveLocalLog("--postBrateRioPlayCompleteState---curPhaseNo: " + curPhaseNo + "---brateRioVideoVid: " + brateRioVideoVid);
        // An episode counts as finished once at least 90% of it has played. Example: with a total
        // of 600000, a played value of 540000 gives true and 539999 gives false. Preview playback
        // and listen mode send no report at all.
        boolean isFinish = playDuration >= totalDuration * 0.9;
        PlayRecordUtils.getInstance().reportBrateRioVideoComplete(curPhaseNo, brateRioVideoVid, isFinish, growTreeScn);
    }

    private void reportPlayRecord() {
        postPlayRecord(12);
    }

    /**
     * 中英切换
     *
     * @param language
     */
    private void changeLanguage(int language) {
        saveLocalLog("中英文切换,切换到 -->" + language);
        // Switching is ignored when there is no current entry or while the no-network view is
        // showing.
        if (episodeList == null || episodeList.isEmpty() || currentEpisodeIndex > episodeList.size() - 1) {
            return;
        }

        //网络异常 切换无效
        if (binding.videoPlayerView.getNetViewState()) {
            return;
        }

        this.language = language;
        // The new language is applied to every entry before the play record is sent and the toast
        // shows the matching hint.
        changeEpisodeListLanguage(episodeList, language);

        // 上报播放记录
        reportPlayRecord();

        if (this.language == 1) {
            ToastUtil.showLongToast(this, NetworkUtil.isMobileNetwork(application) ?
                    getString(R.string.play_language_ch_mob_tip_text) : getString(R.string.play_language_ch_tip_text));
        } else {
            ToastUtil.showLongToast(this, NetworkUtil.isMobileNetwork(application) ?
                    getString(R.string.play_language_en_mob_tip_text) : getString(R.string.play_language_en_tip_text));
        }
        //先记录播放进度
        long currentPos = binding.videoPlayerView.getCurrentPosition();
        // The position is read before the source is refreshed, so the stream in the other language
        // resumes at the same point through type "2".
        saveLocalLog("中英文切换,断点播放 -->" + currentPos);
        refreshCurrentPlayVideo();

        markCacheFinishedEpisodes(episodeList);

        postPlayEvent(String.valueOf(2), currentPos);
        saveLocalLog("---changeLanguage---collection--switch--fresh---ipId: " + ipId + "--dmId: " + dmId);
        binding.playerEpisodeView.setData(episodeList,
                false,
                language,
                false,
                false,
                getPlayerTypeMode(),
                0);
        binding.playerEpisodeView.setSelectPosition(currentEpisodeIndex);
    }

    private void quitDlnaAction(boolean isPreview) {
        saveLocalLog("quitDlnaAction");
        stopCast();

        showPlayTopTitleView();
        saveLocalLog("quitDlnaAction---isPreview==" + isPreview);
        // Outside preview, local playback restarts with type "1" from position 0 once casting
        // stops.
        if (!isPreview) {
            //接着播放
            refreshCurrentPlayVideo();
            postPlayEvent(String.valueOf(1), 0);
        }
    }

    private void refreshBottomByLangChange(int language) {
        saveLocalLog("---refreshBottomByLangChange---language: " + language);
        //更新剧集列表
        binding.playerEpisodeView.setData(episodeList, false, language, false, false, getPlayerTypeMode(), 0);
    }

    private void clearSmallListenActionListener() {
        // When the small listen view is absent, the method returns before the cached listener
        // field is cleared.
        if (getSmallListenView() == null)
            return;
        getSmallListenView().setActionListener(null);
        smallListenActionListener = null;
    }

    private void repeatPlayAction(int playMode) {
        saveLocalLog("--repeatPlayAction---playMode: " + playMode);
        // Ignored while a charge, no-network or forbid view is showing or the menu is unavailable,
        // and refused with a toast during preview.
        if (isDownloadLocked()) {
            return;
        }

        if (isPreview()) {
            ToastUtil.showLongToast(application, getString(R.string.play_more_set_loop));
            return;
        }
        // Stored both here and in the cast controller so both stay on one mode. Only mode 1
        // enables cycling in the player.
        this.playMode = playMode;
        LeCastController.getInstance().setPlayMode(this.playMode);
        binding.videoPlayerView.setIsCycle(playMode == 1);
        binding.playerEpisodeView.setIsRepeatPlay(playMode);
        changeSmallListenActionViewState();
    }

    private void reversePlayAction(int videoIndex) {
        saveLocalLog("---ReversePlayAction---videoIndex: " + videoIndex);
        currentEpisodeIndex = videoIndex;
        toPlayAction();
    }

    private void retryGetEpisodeList() {
        saveLocalLog("retryGetEpisodeList");
        refreshData();
    }

    private void rewindPlayAction() {
        saveLocalLog("---rewindPlayAction---");
        currentEpisodeIndex = 0;
        toPlayAction();
    }

    private void initData() {
        binding.videoPlayerView.setIsFromClass(false);
        // Playback is requested before the episode list exists, using whatever dmId the base class
        // holds at this point.
        postPlayEvent(String.valueOf(1), 0);
        // Builds the list from routed data or starts the online request.
        handleBrateRioListStart();

        // Online phase responses arrive through this observer and rebuild dramaList and
        // episodeList.
        playViewModel.todayRecommend.observe(this, this::onBrateRioAnimationCallback);
        onInitDataEnd();
    }

    private void initView() {
        // Without a network the activity finishes and shows a toast. onCreate still goes on to
        // initListeners and initData afterwards.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            finish();
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.cache_network_tip_not_net));
            return;
        }

        // 设置标题栏  返回键
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.ivBack.getLayoutParams();
        // Sizes and margins are design pixel values scaled through the resolution helpers.
        // Vertical positions add verticalOffset, which onCreate computes before this method runs.
        lp.width = resolution.px2dp2pxWidth(86.4F);
        lp.height = resolution.px2dp2pxHeight(86.4F);
        lp.topMargin = screenResolution.px2dp2pxHeight(86.4F);
        lp.leftMargin = screenResolution.px2dp2pxWidth(115.200005F);
        binding.tvThemeTitle.setTextSize(screenResolution.px2sp2px(40.32F));

        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) binding.playerTopView.getLayoutParams();
        lp2.topMargin = screenResolution.px2dp2pxHeight(11.52F);
        lp2.leftMargin = lp2.rightMargin = screenResolution.px2dp2pxWidth(37.440002F);

        // 设置收藏栏
        RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) binding.playSettingAreaView.getLayoutParams();
        lp3.rightMargin = resolution.px2dp2pxWidth(138.24F);
        lp3.topMargin = verticalOffset + screenResolution.px2dp2pxHeight(69.12F);
        binding.playSettingAreaView.setIsFromLearnSing(false);

        // 设置播放器宽高以及圆角
        RelativeLayout.LayoutParams lp4 = (RelativeLayout.LayoutParams) binding.playRoundView.getLayoutParams();
        lp4.width = resolution.px2dp2pxWidth(1105.92F);
        lp4.height = resolution.px2dp2pxHeight(622.08F);
        // The small-screen top margin is also kept in topMargin so that changeScreen can restore
        // it when leaving full screen.
        topMargin = lp4.topMargin = verticalOffset + screenResolution.px2dp2pxHeight(69.12F);
        binding.playRoundView.setRoundLayoutRadius(30.0F);

        // 设置剧集
        RelativeLayout.LayoutParams lp5 = (RelativeLayout.LayoutParams) binding.playerEpisodeView.getLayoutParams();
        lp5.bottomMargin = verticalOffset + screenResolution.px2dp2pxHeight(46.08F);
        binding.playerEpisodeView.setVisibility(View.VISIBLE);

        // 设置锁屏视图位置
        LinearLayout.LayoutParams lp6 = (LinearLayout.LayoutParams) binding.screenLockView.getLayoutParams();
        lp6.leftMargin = screenResolution.px2dp2pxWidth(180.0F);
        // Configures the episode view for this player. Paging is turned off and the phase number
        // is passed in.
        binding.playerEpisodeView.setVideoType(false, false, false, true, false);

        binding.playerEpisodeView.setIsNeedLoadMore(false);
        binding.playerEpisodeView.setBrateRioPhaseData(curPhaseNo);

        LinearLayout.LayoutParams lp7 = (LinearLayout.LayoutParams) binding.listenTitle.getLayoutParams();
        lp7.height = screenResolution.px2dp2pxHeight(155.52F);
        lp7.width = screenResolution.px2dp2pxWidth(264.96002F);
        lp7.leftMargin = screenResolution.px2dp2pxWidth(8.0F);

        binding.screenLockView.hideListenTitle(binding.listenTitle);

        RelativeLayout.LayoutParams lp8 = (RelativeLayout.LayoutParams) binding.ivDlna.getLayoutParams();
        lp8.width = screenResolution.px2dp2pxWidth(115.200005F);
        lp8.height = screenResolution.px2dp2pxHeight(63.36F);
        lp8.rightMargin = screenResolution.px2dp2pxWidth(28.800001F);
        lp8.topMargin = screenResolution.px2dp2pxHeight(28.800001F);

        RelativeLayout.LayoutParams lp9 = (RelativeLayout.LayoutParams) binding.ivJustListenLock.getLayoutParams();
        lp9.width = screenResolution.px2dp2pxWidth(86.4F);
        lp9.height = screenResolution.px2dp2pxWidth(86.4F);
        lp9.rightMargin = screenResolution.px2dp2pxWidth(57.600002F);
        lp9.topMargin = screenResolution.px2dp2pxHeight(69.12F);

        RelativeLayout.LayoutParams lp10 = (RelativeLayout.LayoutParams) binding.tvQuitListen.getLayoutParams();
        lp10.width = screenResolution.px2dp2pxWidth(230.40001F);
        lp10.height = screenResolution.px2dp2pxWidth(86.4F);
        lp10.rightMargin = screenResolution.px2dp2pxWidth(144.0F);
        lp10.topMargin = screenResolution.px2dp2pxHeight(69.12F);

        // All four header buttons share viewClick, which dispatches on the view id.
        binding.ivBack.setOnClickListener(this::viewClick);
        binding.ivDlna.setOnClickListener(this::viewClick);
        binding.ivJustListenLock.setOnClickListener(this::viewClick);
        binding.tvQuitListen.setOnClickListener(this::viewClick);


        // 以全屏状态进入时先切换到全屏
        if (isPreviewPlaying) {
            // When entering already in full screen, the episode view is filled on the first return
            // to the small layout, which changeScreen does once it sees this flag.
            isFirstFullScreenPending = true;
            isPreviewPlaying = true;
            changeFullScreenFirst();
        }

        // 投屏中则显示投屏视图
        if (LeCastController.getInstance().castActive) {
            // When casting is already active on entry, the player drops to the small layout if
            // needed and the cast view replaces it.
            saveLocalLog("--initView---isDlna==true--");
            if (isPreviewPlaying) {
                saveLocalLog("--initView---isDlna==true--switch--small--");
                changeScreen();
            }
            onCastStart();
        }

        // When entering in listen mode, the title bar is hidden and the small listen view is built
        // straight away.
        if (isListen) {
            saveLocalLog("--isFromBrateRio---showListenerView---");
            hidePlayTopTitleView();
            hideListenTitleBar();
            onListenClickHook(binding.videoPlayerView.getPlayerListenViewState());
        }
    }

    private void findEpisodeIndexByVid(int vId) {
        for (int i = 0; i < episodeList.size(); i++) {
            // Matches vId against the id for each entry's own language: getId for language 1 and
            // getEnId otherwise. The first match sets both index and language; with no match both
            // stay unchanged.
            if (episodeList.get(i).getLang() == 1) {
                if (vId == episodeList.get(i).getId()) {
                    currentEpisodeIndex = i;
                    language = episodeList.get(i).getLang();
                    saveLocalLog("currentPlayVideoIndex: " + currentEpisodeIndex);
                    break;
                }
            } else {
                if (vId == episodeList.get(i).getEnId()) {
                    currentEpisodeIndex = i;
                    language = episodeList.get(i).getLang();
                    saveLocalLog("currentPlayVideoIndex: " + currentEpisodeIndex);
                    break;
                }
            }
        }
    }

    /**
     * 网络播放
     *
     * @param type
     */
    private void playOnlineVideo(String type, long duration) {
        if (!hasNet) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error));
            return;
        }
        // The player is configured from dmId and language, so refreshCurrentPlayVideo must have
        // run first.
        binding.videoPlayerView.setPlayConfig(dmId, language,
                1,
                type,
                skipFilmHead);
        binding.videoPlayerView.setIpId(String.valueOf(ipId));
        binding.videoPlayerView.onPlayOnlineVideo(QualityPrefs.getInstance(this).getQualityType());

        // The duration parameter is the start position passed down from postPlayEvent; 0 plays
        // from the start.
        binding.videoPlayerView.seekTo(duration);
    }

    private void setCollectionBarVisible(boolean visibility) {
        binding.playSettingAreaView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    private void setSmallListenCollectionState(boolean isCollected) {
        saveLocalLog("--setSmallListenViewIsCollectionState---");
        if (binding.videoPlayerView.getPlayerSmallListenView() != null) {
            binding.videoPlayerView.getPlayerSmallListenView().setIsCollection(isCollected);
        }
    }

    private void onComplete() {
        saveLocalLog("--onComplete--currentPlayVideoIndex: " + currentEpisodeIndex);
        onPlayComplete();

        switchPlayDuration = 0;
        // Moves on only when there is a list. onPlayComplete has already sent the word cards, play
        // record and completion report.
        if (episodeList != null && !episodeList.isEmpty()) {
            handleNextVideoAction();
        }
    }

    private void onFinish() {
        saveLocalLog("---onFinish()--");
        stopCast();
        finish();
    }

    private void showJustListenFullViewAction() {
        saveLocalLog("----showJustListenFullViewAction()---");
        onListenViewChanged(false);
        lockChildMode();

        binding.videoPlayerView.showPlayerListenView(5);
    }

    private void showTopOverlay() {
        if (!binding.screenLockView.isShowing()) {
            // The overlay is shown in state 2 under child lock and state 1 otherwise.
            binding.screenLockView.show(isChildLock ? 2 : 1);
        }
    }

    private void showPlayTopTitleView() {
        saveLocalLog("---showPlayTopTitleView---");
        binding.playerTopView.setVisibility(View.VISIBLE);
        binding.ivDlna.setVisibility(View.VISIBLE);
    }

    private void showTreePlayerGetWordView() {
        // Does nothing when the word view is already visible. The player goes to full screen first
        // when it is small, then playback pauses behind a dimmed background while the word list is
        // shown from its first item.
        if (binding.playWordView.getVisibility() == View.VISIBLE) return;
        if (!isPreviewPlaying) changeScreen();

        setPublicBackgroundAlpha();
        binding.videoPlayerView.onPauseMedia();
        binding.playWordView.setVisibility(View.VISIBLE);
        binding.videoPlayerView.setShowWord(true);
        binding.playWordView.setData(binding.videoPlayerView.geTreePlayerGetWordView().getList(), 0);
        binding.playWordView.showClose();
    }

    private void switchJustListenState() {
        saveLocalLog("---switchJustListenState---isListen: " + isListen);
        // 如果是听力状态  不处理
        if (isListen) return;
        // Runs before isListen becomes true, so the completion report still goes out;
        // postBrateRioPlayCompleteState skips reporting in listen mode.
        onShowParentTip();
        // This record is sent without the listen tag, because the flag flips only afterwards.
        reportPlayRecord();
        resetStartPlayTime();
        updatePlayedCount();
        isListen = true;
    }

    private void bindSmallListenActionListener() {
        if (getSmallListenView() == null) return;
        if (smallListenActionListener == null) {
            initSmallListenListener();
        }
        getSmallListenView().setActionListener(smallListenActionListener);
    }

    private void switchVideoState() {
        saveLocalLog("---switchVideoState---");
        // Sent while isListen is still true, so the segment is tagged as listening before the flag
        // clears.
        reportPlayRecord();
        resetStartPlayTime();
        updatePlayedCount();
        isListen = false;
    }

    private void exitPlayer() {
        saveLocalLog("finish");
        // A logged-in user saves the listen limit and finishes, and casting stops only when a cast
        // is running or the cast view shows and either the limit view or the cast view's quit
        // state is set. Without a login the method only navigates home according to appMode and
        // does not finish here.
        if (isLogin()) {
            checkSaveListenLimitByFinish(isListen);
            if ((LeCastController.getInstance().castActive | isDlnaViewShowing())
                    && (binding.videoPlayerView.isLimitShow() || binding.playerDlnaView.isQuitDlna())) {
                stopCast();
            }
            onFinish();
        } else {
            if (ZalneNiaApplication.appMode.equals("parents")) {
                ParentRouter.openParentHomeClearTop();
            } else {
                ParentRouter.openNewHome();
            }
        }
    }

    private void onDlnaTimingStart() {
        saveLocalLog("----> 投屏倒计时开始");
    }

    private void setTopTitleForCn(EpisodeEntity entity) {
        dmId = entity.getId();
        seasonId = entity.getSeasonId();
        seasonName = entity.getSeasonName();
        seasonCoverUrl = entity.getCoverUrl();
        title = entity.getTitle();
        topTitleName = TextUtil.renderString(entity.getTitle());
        saveLocalLog("topTitleName: " + topTitleName + ",dmId: " + dmId);
    }

    private void onDlnaTimingEnd() {
        saveLocalLog("----> 投屏倒计时,结束");
        setDlnaEndState();
    }

    private void changeFullScreenFirst() {
        saveLocalLog("-----changFullFirst--switch--full---");
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.playRoundView.getLayoutParams();
        // Performs the same switch to full screen as changeScreen but skips its isCanFull and
        // small-listen checks. initView uses it when the activity opens already in full screen.
        cancelScreenChangeDelay();
        isPreviewPlaying = true;
        saveLocalLog("isFullScreen: 切换到全屏");
        setFullScreen(isPreviewPlaying);
        showTopOverlay();
        hidePlayTopTitleView();
        binding.playerEpisodeView.setVisibility(View.GONE);
        setCollectionBarVisible(false);
        binding.videoPlayerView.setCornersBgVisibility(false);
        binding.videoPlayerView.dismissPlayControllerView();
        binding.videoPlayerView.subtitleForFull(true);
        // -1 is the MATCH_PARENT value, so the player fills its parent.
        lp.width = -1;
        lp.height = -1;
        lp.topMargin = resolution.px2dp2pxHeight(0.0F);
        binding.playRoundView.setRoundLayoutRadius(0.0F);
    }

    private void toPlayAction() {
        saveLocalLog("---toPlayAction---isListen: " + isListen);
        saveLocalLog("---toPlayAction---currentPlayVideoIndex: " + currentEpisodeIndex);
        // An out-of-range index makes this a silent no-op.
        if (episodeList == null || episodeList.isEmpty() || currentEpisodeIndex > episodeList.size() - 1) {
            return;
        }

        //切换数据源
        refreshCurrentPlayVideo();
        //接着播放
        postPlayEvent(String.valueOf(1), 0);
        binding.playerEpisodeView.setSelectPosition(currentEpisodeIndex);
        // The collection bar stays hidden in full screen because refreshCurrentPlayVideo does not
        // touch its visibility.
        if (isPreviewPlaying) setCollectionBarVisible(false);
        //更新小view
        changeSmallListenActionViewState();
    }

    private void switchEpisode(int index) {
        saveLocalLog("切换剧集：index = " + index + "--language: " + language);
        if (episodeList == null || episodeList.isEmpty() || index > episodeList.size() - 1) {
            return;
        }
        // Tapping the current episode does nothing unless the end view is showing, in which case
        // it replays. The same check repeats after the countdown is saved.
        if(index == currentEpisodeIndex && !binding.videoPlayerView.isShowPlayEndView()) return;
        //保存听力倒计时
        checkSaveListenLimitTime(isListen);
        if(index == currentEpisodeIndex && !binding.videoPlayerView.isShowPlayEndView()) return;

        binding.videoPlayerView.hideTreePlayerGetWordView();

        EpisodeEntity entity = episodeList.get(index);
        // The local dmId shadows the field and uses the id for the target entry's language, so the
        // cache check looks up the episode being switched to.
        int dmId = (entity.getLang() == 1) ? entity.getId() : entity.getEnId();

        // 离线且未缓存时不切换
        if (!hasNet && !checkVideoIsCache(queryDownloadById(dmId))) {
            // When offline and the target is not cached, the index is left as it was and the
            // no-network view is shown.
            binding.videoPlayerView.onPauseMedia();
            binding.videoPlayerView.showNoNetView();
            return;
        }
        saveLocalLog("切换剧集：current = " + binding.videoPlayerView.getCurrentPosition());
        // The record for the outgoing episode is sent before the index changes.
        reportPlayRecord();
        this.currentEpisodeIndex = index;
        this.language = episodeList.get(currentEpisodeIndex).getLang();

        // refreshCurrentPlayVideo overwrites brateRioVideoVid, so the outgoing vid is saved here
        // first.
        String outgoingVid = brateRioVideoVid;
        //切换数据源
        refreshCurrentPlayVideo();

        // When a cast is running and its drama id differs from the target's, the cast restarts at
        // position 0 instead of starting local playback.
        if(LeCastController.getInstance().castActive
                && LeCastController.getInstance().getDramaId() != (this.episodeList.get(this.currentEpisodeIndex).getLang() == 2 ? entity.getId() : entity.getEnId())) {
            //重置已投屏化
            LeCastController.getInstance().resetPlayStats();
            //开始投屏化
            castPlayback(0, false);
            onCastStart();
        } else {
            // The vid is swapped back for one call so the completion report covers the episode
            // being left, and then the new vid is restored.
            String incomingVid = brateRioVideoVid;
            brateRioVideoVid = outgoingVid;
            postBrateRioPlayCompleteState(binding.videoPlayerView.getCurrentPosition(), binding.videoPlayerView.getDuration());
            brateRioVideoVid = incomingVid;

            addPlayCountByCast(isListen, getPlayDuration());

            //隐藏解锁弹窗，隐藏试看结束弹窗
            binding.videoPlayerView.dismissChargeView();
            binding.videoPlayerView.dismissTryseeEndView();
            //放loading
            binding.videoPlayerView.showLoadingView();

            // 切换剧集
            postPlayEvent(String.valueOf(2), 0);
        }

        // Refreshes the episode list view in the current language.
        refreshBottomByLangChange(language);
    }

    private void toggleDlna() {
        showDlnaPopup(binding.playerV2Root, binding.videoPlayerView.getIsPreview(), !isDownloadLocked(), isListen, (int)binding.videoPlayerView.getCurrentPosition());
        // The cast popup is shown first; the cycle flag and the mode icon are then resynced from
        // playMode.
        binding.videoPlayerView.setIsCycle(playMode == 1);
        binding.playerEpisodeView.changePlayModeImageTag(playMode);
    }

    @Override
    protected void setViewLockState(boolean isLock) {
        super.setViewLockState(isLock);
        // The lock button is offered only in the state passed in.
        binding.playSettingAreaView.setIsCanLock(isLock);
    }

    @Override
    protected void changeSubtitleAction(int type, String name) {
        if (isLogin()) {
            // Requires a login and then VIP level 1. Otherwise it opens payment or login and keeps
            // the requested subtitle pending; after login, vipSuccess calls this method again with
            // the pending values.
            if(VipManager.getInstance().getVip() != 1) {
                toPay(this, playerTag, currentPage);
            } else {
                int subtitleType = UserConfigHelper.getSubtitleLangValue();
                // Choosing the subtitle already saved does nothing.
                if (subtitleType == type) {
                    return;
                }
                pendingSubtitleType = type;
                pendingSubtitleName = name;
                UserConfigHelper.saveTimeSetting(type);
                binding.videoPlayerView.changeSubtitle(type);
                // The pending values are reset to -1 and an empty string once the subtitle has
                // been applied.
                pendingSubtitleType = -1;
                pendingSubtitleName = "";
            }
        } else {
            pendingSubtitleType = type;
            pendingSubtitleName = name;
            toLoginAction(1, 2);
        }
    }

    @Override
    protected boolean isDownloadLocked() {
        // True while a charge, no-network or forbid view is showing or the menu is unavailable. It
        // gates listening, collecting, locking and play-mode changes.
        return binding.videoPlayerView.getChargeViewState() || binding.videoPlayerView.getNetViewState() || binding.videoPlayerView.getForbidViewState() || !binding.videoPlayerView.getMenuState();
    }

    @Override
    public void onCastStart() {
        binding.playerDlnaView.setVisibility(View.VISIBLE);
        setCollectionBarVisible(false);
        binding.playRoundView.setVisibility(View.GONE);
        binding.ivBack.setVisibility(View.GONE);
        binding.tvThemeTitle.setVisibility(View.GONE);

        // The cast view takes the player area; the round player, back button, theme title and
        // collection bar are hidden behind a dark background.
        binding.videoPlayerView.setIsCycle(playMode == 1);
        binding.playerEpisodeView.changePlayModeImageTag(playMode);


        binding.playerV2Root.setBackgroundColor(getResources().getColor(R.color.color_0d0d0d));
        hidePlayTopTitleView();
        showDlnaStartView();
    }

    @Override
    protected void onListenLimitEnd() {
        saveLocalLog("----showJustListenTimingFullViewAction()---isLock: " + isChildLock);
        onListenViewChanged(false);
        // canShowListenFullView lets changeScreen go full while the small listen view is active,
        // so a small player switches to full screen here.
        canShowListenFullView = true;
        if(!isPreviewPlaying) {
            changeScreen();
            hideListenTitleBar();
        }
        cancelScreenChangeDelay();

        binding.tvQuitListen.setVisibility(View.VISIBLE);
        binding.videoPlayerView.showPlayerListenView(3);
        // While this flag is set, the back key is swallowed and changeScreen refuses to leave full
        // screen, until unlockThenAction clears it.
        listenLimitTimingEnded = true;
    }

    @Override
    protected void onListenClickHook(boolean playerLinstenState) {
        saveLocalLog("----showListenSmallViewActionAction()---");
        // Enters small listen mode. switchJustListenState reports the video segment before
        // isListen becomes true, and the listen views are built afterwards.
        requestPostNotificationsPermission();
        cancelScreenChangeDelay();
        switchJustListenState();
        hidePlayTopTitleView();
        setCollectionBarVisible(false);

        onListenViewChanged(playerLinstenState);

        binding.videoPlayerView.setIsFromJalleVel(false);
        binding.videoPlayerView.showSmallPlayerListenView(2);
        // Passes the current limit settings and elapsed listen time so the small view can show the
        // countdown.
        binding.videoPlayerView.setIsListenState(true, isListenLimitSet(), getListenLimitType(), getListenHasPlayDuration());
        // Binds the listener, syncs the collection icon and sets the previous and next buttons for
        // the current index.
        bindSmallListenActionListener();
        setSmallListenCollectionState(isCollected); // 小听筒的设置收藏状态
        initSmallListenViewsState();
    }

    public void updateWordIdsAndSubtitles() {
        // Handles player operation 18. It reads the word cards and highlight words of the drama at
        // currentEpisodeIndex, which assumes both lists share indices. Nothing changes when the
        // player has no subtitles.
        if (dramaList != null && !dramaList.isEmpty()) {
            DramaListBean bean = dramaList.get(currentEpisodeIndex);
            List<PlayerWordsEntity> wordCardList = bean.getWordCardList();//词元
            List<HighlightWordEntity> wordHighlightList = bean.getWordHighlightList(); //英文高亮词的字典
            updateWordIds();
            List<SubtitleEntity> subtitle = binding.videoPlayerView.getSubtitle();
            if (subtitle != null && !subtitle.isEmpty()) {
                //设置词元的悬浮标记
                List<Integer> list = new ArrayList<>();
                if (wordCardList != null && !wordCardList.isEmpty()) {
                    //遍历data字幕数据，设置高亮词元数据
                    for (int i = 0; i < wordCardList.size(); i++) {
                        // A subtitle matches a card when the card's times string starts with the
                        // subtitle's time string, and every matching subtitle is marked.
                        if (!TextUtil.isEmpty(wordCardList.get(i).getTimes())) {
                            for (int j = 0; j < subtitle.size(); j++) {
                                // The marker position is the midpoint of the subtitle, cast to int
                                // before halving. Example: begin 10001 and end 13000 give 23001 /
                                // 2 = 11500.
                                if (wordCardList.get(i).getTimes().startsWith(subtitle.get(j).getTimeStr())) {
                                    //词元悬浮标记的数据集
                                    list.add((int) (subtitle.get(j).getBeginTime() + subtitle.get(j).getEndTime()) / 2);
                                    //高亮显示词元总开关
                                    subtitle.get(j).setHighLightWordNum();

                                    subtitle.get(j).addWordsEntityList(wordCardList.get(i));
                                }
                            }
                        }
                    }
                } else {
                    // With no word cards the markers are cleared, and the empty list below is set
                    // anyway.
                    binding.videoPlayerView.clearPoints();
                }
                //设置词元悬浮标记的数据集
                binding.videoPlayerView.setPoints(list);
                // Highlight words use the same time-prefix match against each subtitle.
                if (wordHighlightList != null && !wordHighlightList.isEmpty()) {
                    //遍历data高亮词数据，设置字幕数据
                    for (HighlightWordEntity entity : wordHighlightList) {
                        if (!TextUtil.isEmpty(entity.getTimes())) {
                            for (SubtitleEntity bea2 : subtitle) {
                                if (entity.getTimes().startsWith(bea2.getTimeStr())) {
                                    String words = entity.getWords();
                                    if (!TextUtil.isEmpty(words)) {
                                        if (words.contains("|")) {
                                            // A "|" separated value is split, and each part found
                                            // in the English text is wrapped in the fixed markup
                                            // tags. Every occurrence is replaced, not only the
                                            // first.
                                            String[] split = words.split("\\|");
                                            for (String s : split) {
                                                if ((bea2.getEnSubtitle()).contains(s)) {
                                                    bea2.setEnSubtitle(bea2.getEnSubtitle().replace(s, "<## **=\"#FFCD31\">" + s + "</##>"));
                                                }
                                            }
                                        } else {
                                            if (bea2.getEnSubtitle().contains(words)) {
                                                bea2.setEnSubtitle(bea2.getEnSubtitle().replace(words, "<## **=\"#FFCD31\">" + words + "</##>"));
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
                // The edited subtitle list is handed back to the player.
                binding.videoPlayerView.setSubtitle(subtitle);
            }
        }
    }

    @Override
    public void dismissDlnaView() {
        saveLocalLog("--dismissDlnaView--isListen: " + isListen);
        // The cast view stays while in listen mode.
        if (isListen) {
            return;
        }

        binding.playerDlnaView.setVisibility(View.GONE);
        binding.playerV2Root.setBackgroundColor(getResources().getColor(R.color.transparent_85));
        setCollectionBarVisible(true);
        binding.playRoundView.setVisibility(View.VISIBLE);
        binding.tvThemeTitle.setVisibility(View.VISIBLE);
        binding.ivBack.setVisibility(View.VISIBLE);

        // Stops the cast controller's timer after the normal player layout returns.
        LeCastController.getInstance().cancelPlayTimer();
    }

    public boolean isDlnaViewShowing() {
        return binding.playerDlnaView.getVisibility() == View.VISIBLE ? true : false;
    }

    @Override
    protected void postPlayEvent(String type, long pos) {
        saveLocalLog("检查是否投屏 -->isDlna ： " + LeCastController.getInstance().castActive);
        // While casting, no local or online playback starts from here.
        if (!LeCastController.getInstance().castActive) {
            if (dmId != 0) {
                // 查询剧集是否已缓存
                GreenDownLoad greenDownLoad = queryDownloadById(dmId);
                if (greenDownLoad != null) {
                    // Only a download record in status 3 that passes checkVideoIsCache plays from
                    // disk. The local file is used only when the user is not restricted by
                    // VipManager.
                    if (greenDownLoad.getMStatus() == 3 && checkVideoIsCache(greenDownLoad)) {
                        if(VipManager.getInstance().isRestricted()) {
                            saveLocalLog("---isLimitImmunit()---");
                            // A restricted user streams online when a network is available, and
                            // otherwise gets a paused player with charge view 3.
                            if(NetworkUtil.isNetworkAvailable(application)) {
                                playOnlineVideo(type, pos);
                            } else {
                                binding.videoPlayerView.onPauseMedia();
                                binding.videoPlayerView.showChargeView(3);
                            }
                        } else {
                            saveLocalLog("---playLocalVideo()---");
                            playLocalVideoByPath(type, greenDownLoad.getMSavePath(), greenDownLoad.getSubtitleUrl(), String.valueOf(greenDownLoad.getIpId()), pos);
                        }
                        // Returns so the online fallback below does not also run.
                        return;
                    }
                }
            }

            // Reached with dmId 0, no download record, or an unfinished or missing cache.
            playOnlineVideo(type, pos);
            // When the full listen view is visible in the small layout, the player switches to
            // full screen.
            if (binding.videoPlayerView.getPlayerListenView().getVisibility() == View.VISIBLE && !isPreviewPlaying) {
                changeScreen();
            }
        }
    }

    @Override
    protected void playLocalVideoByPath(String type, String savePath, String subtitle, String downloadId, long pos) {
        saveLocalLog("--playLocalVideo---savePath: " + TextUtil.renderString(savePath));
        // A download record whose file is missing falls back to streaming, and without a network
        // only a toast is shown.
        if (FileUtil.isFileExist(savePath)) {
            saveLocalLog("--playLocalVideo---isFileExist()==true--");
            binding.videoPlayerView.setPlayConfig(dmId, language, 1, type, skipFilmHead);
            binding.videoPlayerView.onPlayLocalVideo(savePath, subtitle, downloadId, pos);
        } else {
            if (!hasNet) {
                ToastUtil.showLongToast(application, "文件不存在！！");
                return;
            }
            playOnlineVideo(type, pos);
        }
    }

    @Override
    protected void unlockThenAction(int fromArea) {
        saveLocalLog("--toUnLockListenStateByQuitAction--, isListenLimitTimingEndState: " + listenLimitTimingEnded);
        saveLocalLog("--toUnLockListenStateByQuitAction--, mListenLimitTimingState: " + listenLimitTimingState);
        saveLocalLog("--toUnLockListenStateByQuitAction--, fromArea: " + fromArea);
        // Called when a listen lock is cleared. Area 1 exits listen mode back to video; any other
        // area returns to small listen mode.
        hideListenTitleBar();
        checkSaveListenLimitByFinish(isListen);
        if (fromArea == 1) {
            // When the limit had ended, the full listen view goes and changeScreen leaves full
            // screen now that the flag is clear.
            if (listenLimitTimingEnded) {
                binding.videoPlayerView.dismissPlayerListenView();
                listenLimitTimingEnded = false;
                canShowListenFullView = false;
                changeScreen();
            } else {
                canShowListenFullView = false;
            }
            //  如果是  到停止播放，那么切换到下一集
            if (listenLimitTimingState == 1) {
                // State 1: the reset runs first, then mode 1 replays the current index while other
                // modes advance through onComplete.
                resetListenState();
                if (getPlayerTypeMode() == 1) {
                    toPlayAction();
                } else {
                    onComplete();
                }
            } else if (listenLimitTimingState == 2) {
                binding.videoPlayerView.onStartMedia();
                resetListenState();
            } else {
                changeScreen();
                resetListenState();
            }
            // Restarts the delay for the automatic screen change.
            cancelScreenChangeDelay();
            scheduleScreenChange();

        } else {
            saveLocalLog("--toUnLockListenStateByQuitAction--22222---");
            listenLimitTimingEnded = false;
            canShowListenFullView = false;

            // The same state handling, but listen mode is kept: the screen switches, the full
            // listen view goes, and the small listen view is rebuilt.
            if (listenLimitTimingState == 1) {
                if (getPlayerTypeMode() == 1) {
                    toPlayAction();
                } else {
                    onComplete();
                }
            } else if (listenLimitTimingState == 2) {
                binding.videoPlayerView.onStartMedia();
            }

            changeScreen();
            binding.videoPlayerView.dismissPlayerListenView();
            onListenClickHook(true);
        }
        // The play limit is checked again against the new listen state.
        checkPlayLimit(isListen, binding.videoPlayerView.getDuration());
    }

    @Override
    protected void onShowParentTip() {
        // 上报播放完成状态
        postBrateRioPlayCompleteState(binding.videoPlayerView.getCurrentPosition(), binding.videoPlayerView.getDuration());
    }

    @Override
    protected void postPlayRecord(int typeId) {
        // The play duration is multiplied by 1000 when sent, and listen segments carry the
        // "growth_listen" tag.
        long duration = getPlayDuration();
        long timeMillis = DateUtils.getServerVerifyTimeMillis();
        saveLocalLog("ipName: " + ipName + ",seasonName: " + seasonName);
        saveLocalLog("ipId: " + ipId + ",dmId: " + dmId + ",timeMillis: " + timeMillis + ",coverUrl: " + seasonCoverUrl);
        PlayRecordUtils.getInstance().sendPlayRecord(ipId,
                seasonId,
                dmId,
                brateRioVideoVid,
                title,
                seasonCoverUrl,
                duration * 1000,
                timeMillis,
                binding.videoPlayerView.getCurrentPosition(),
                startPlayTimeMillis,
                2,
                title,
                ipSubName,
                headImg,
                typeId,
                1,isListen ? "growth_listen" : "", "", binding.videoPlayerView.getPlayId(), binding.videoPlayerView.getSign());

    }

    @Override
    public PlayerSmallListenView getSmallListenView() {
        return binding.videoPlayerView.getPlayerSmallListenView();
    }

    @Override
    protected void onCollectStateChanged(boolean currentIsCollect) {
        saveLocalLog("--setCurrentVideoCollectionState--currentIsCollect: " + currentIsCollect);
        // The icon in the collection bar always updates. The small listen view's icon updates only
        // in listen mode.
        binding.playSettingAreaView.setIsCollection(currentIsCollect);
        if (isListen) setSmallListenCollectionState(currentIsCollect);
    }



    public void setDlnaEndState() {
        binding.playerDlnaView.setEndState();
    }

    public void setDlnaFailState(int position) {
        binding.playerDlnaView.setFailState(position);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        sendReleaseMusicFloatBroadcast();
        super.onCreate(savedInstanceState);
        binding = TreeAllPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run before initPlayerIds and initView, which read the injected route fields such as
        // routeSeasonId and curPhaseNo.
        ARouter.getInstance().inject(this);

        initPlayerIds(-1, routeSeasonId, dramaId, routeIpId, seasonName);
        setTypeName("animation");
        setDownloadTip(16, false);
        setPlayTimingType(12);
        setVideoPlayerView(binding.videoPlayerView);

        // Half the height left after the scaled 1080 design height, used to centre the layout
        // vertically. Example: a screen 2000 high with 1080 scaled to 1800 gives 100.
        verticalOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080.0F)) / 2;

        //传入的数据
        saveLocalLog("进入播放器: ipId: "
                + ipId + ",seasonId: "
                + seasonId + ",dramaId: "
                + dmId + "--curPhaseNo: "
                + curPhaseNo + "--growTreeScn: "
                + growTreeScn + "--isFullScreen: "
                + isPreviewPlaying);

        saveLocalLog("进入播放器: isLeCastUtils: "
                + LeCastController.getInstance().castActive);

        // Order matters: views are laid out and listeners set before initData starts playback and
        // loads the list.
        initView();
        initListeners();
        initData();
    }

    @Override
    protected void onDestroy() {
        saveLocalLog("离开播放器onDestroy--isNotNeedReportBrateRioVideoCompleteState: " + isNotNeedReportBrateRioVideoCompleteState);
        postVideoCompleteEvent();
        removeHandlerCallbacks(null);
        // The completion report is sent unless the flag is set, and the flag is reset right after
        // being read.
        if (!isNotNeedReportBrateRioVideoCompleteState) {
            onShowParentTip();
        }
        isNotNeedReportBrateRioVideoCompleteState = false;
        // The play count is added unless the end view is showing.
        if (!binding.videoPlayerView.isShowPlayEndView()) {
            addPlayCountByCast(isListen, getPlayDuration());
        }


        if (!isPlayRecordDisabled) {
            reportPlayRecord();
        }

        binding.videoPlayerView.dismissTryseeEndView();
        // Media is released only after the reports above have read the player's position and
        // duration.
        binding.videoPlayerView.onReleaseMedia();
        binding.videoPlayerView.clearSrtDownload();

        LeCastController.getInstance().stopBrowse2();

        MediaPlayerUtil.getInstance().stop();
        MediaPlayerUtil.getInstance().release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveLocalLog("isLock: " + isChildLock + ",isFullScreen:" + isPreviewPlaying);
            // Back is swallowed while the listen limit has ended or child lock is on. In full
            // screen it returns to the small layout; otherwise it exits.
            if (listenLimitTimingEnded) {
                return true;
            }
            if (isChildLock) {
                return true;
            }
            if (isPreviewPlaying) {
                changeScreen();
                scheduleScreenChange();
            } else {
                saveLocalLog("onKeyDown退出");
                exitPlayer();
            }
            return true;
        }
        // Other keys return false without calling the superclass implementation.
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo user) {
        LogUtil.LogI("loginAction", "isCanReceive: " + isCanReceive);
        // isCanReceive makes this a one-shot handler: later login events are ignored until
        // something sets the flag again.
        if (!isCanReceive) return;
        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        syncInfoUtils.handleLoginSuccess(user);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(EventPlayMessage event) {
        if (event.getView().equals(TreeAllVideoPlayerView.CLASS_NAME)) {
            // Operation 5 toggles the screen, or under child lock toggles the lock overlay
            // instead.
            if (event.getOperate() == 5) {
                if (!isChildLock) {
                    changeScreen();
                } else {
                    if (binding.screenLockView.isShowing()) {
                        binding.screenLockView.hide();
                        binding.listenTitle.setVisibility(View.GONE);
                    } else {
                        binding.screenLockView.show(2);
                    }
                }
            } else if (event.getOperate() == 1) {
                onPrepared();
            } else if (event.getOperate() == 16) {
                // 听力限制倒计时时间到
                saveLocalLog("---LISTEN_LIMIT_TIME_TO--");
                // The listen-limit timer ran out: state 1 is stored, then the small view is
                // updated before the full listen view is shown.
                listenLimitTimingState = 1;
                setDefaultListenLimitType();
                binding.videoPlayerView.setIsListenState(isListen, isListenLimitSet(), getListenLimitType(), getListenHasPlayDuration());
                onListenLimitEnd();
            } else if (event.getOperate() == 15) {
                saveLocalLog("---PREVIEW_COMPLETE--isLock: " + isChildLock);
                // When preview ends, the lock is removed and the play record is sent.
                if (isChildLock) {
                    unlockChildMode();
                }
                reportPlayRecord();
            } else if (event.getOperate() == 17) {
                // Cycled completion sends the usual reports and replays the same episode from 0.
                saveLocalLog("---ON_COMPLETE_BY_RECYCLE--");
                onPlayComplete();
                //接着播放
                postPlayEvent("1", 0);
            } else if(event.getOperate() == 3) {
                saveLocalLog("--ON_COMPLETE--");
                onComplete();
            } else if (event.getOperate() == 4) {
                if(isPreviewPlaying) {
                    changeScreen();
                }
                cancelScreenChangeDelay();
            } else if (event.getOperate() == 6) {
                if(isPreviewPlaying) {
                    changeScreen();
                }
            } else if(event.getOperate() == 8) {
                // Operations 8 and 9 schedule and cancel the automatic screen change.
                scheduleScreenChange();
            } else if(event.getOperate() == 9) {
                cancelScreenChangeDelay();
            } else if(event.getOperate() == 14){
                saveLocalLog("---gesture--complete---");
                binding.screenLockView.isEnable(true);
            } else if(event.getOperate() == 18) {
                updateWordIdsAndSubtitles();
            }

        } else if (event.getView().equals(PlayerChargeView.CLASS_NAME)) {
            // 解锁弹窗
            if (event.getOperate() == 1) {
                // 登录
                toLoginAction(0, 0);
            } else if (event.getOperate() == 2) {
                //购买
                paymentAction();
            }
        } else if (event.getView().equals(PlayerDlnaViewV2.CLASS_NAME)) {
            // 继续播放
            if (event.getOperate() == 1) {
                // The cast view's continue action quits casting and resumes local playback.
                quitDlnaAction(binding.videoPlayerView.getIsPreview());
            } else if (event.getOperate() == 2) {
                onDlnaTimingStart();
            } else if (event.getOperate() == 4) {
                //再次链接重新播放
                castPlayback(0, false);
            } else if(event.getOperate() == 5) {
                toggleDlna();
            } else if(event.getOperate() == 8) {
                showDlnaSetPopup(binding.playerV2Root, (int)binding.videoPlayerView.getCurrentPosition());
            } else if(event.getOperate() == 9) {
                exitPlayer();
            }
        } else if (event.getView().equals(PlayerErrorView.CLASS_NAME)) {
            // 点击重试
            if (event.getOperate() == 2) {
                retryErrorAction();

                //意见反馈
            } else if (event.getOperate() == 1) {
                feedBackWithLog(binding.videoPlayerView.getCurrentPosition());
            } else if (event.getOperate() == 3) {
                // Error view actions: operation 2 retries, 1 sends feedback, 3 runs the network
                // check and 6 opens login.
                netCheckAction();
            } else if (event.getOperate() == 6) {
                toLoginAction(0, 0);
            }
            //锁屏
        }  else if (event.getView().equals(ScreenLockView.CLASS_NAME)) {
            if (event.getOperate() == 2) {
                lockChildMode();
            } else if(event.getOperate() == 1) {
                unlockChildMode();
            }
            // 剧集
        } else if (event.getView().equals(PlayerEpisodeViewV2.CLASS_NAME)) {
            // item点击
            if (event.getOperate() == 1) {
                // A tap on an episode goes through switchEpisode; a retry reloads the list.
                switchEpisode(event.getIndex());
                // 重试点击
            } else if (event.getOperate() == 2) {
                retryGetEpisodeList();
            } else if(event.getOperate() == 5) {
                cancelScreenChangeDelay();
            } else if(event.getOperate() == 4) {
                scheduleScreenChange();
            }
            // 播放控制器
        } else if (event.getView().equals(PlayerControllerView.CLASS_NAME)) {
            if(event.getOperate() == 5) {
                cancelScreenChangeDelay();
            } else if(event.getOperate() == 4) {
                scheduleScreenChange();
            }
        } else if(event.getView().equals(PlayerNoNetView.CLASS_NAME)) {
            if(event.getOperate() == 1) {
                // Operation 1 restarts playback with type "1" from 0; operation 2 leaves full
                // screen.
                postPlayEvent(String.valueOf(1), 0);
            } else if(event.getOperate() == 2) {
                if(isPreviewPlaying) changeScreen();
            }
            // 投屏广播
        } else if (event.getView().equals(LeCastController.eventTag)) {

            if (event.getOperate() == 1) {
                // The cast side reports its own index. The selection follows it, but titles and
                // ids are not refreshed here.
                currentEpisodeIndex = event.getIndex();
                binding.playerEpisodeView.setSelectPosition(event.getIndex());
                showDlnaStartView();
            } else if(event.getOperate() == 2) {
                currentEpisodeIndex = event.getIndex();
                binding.playerEpisodeView.setSelectPosition(event.getIndex());
                // The cast side reported a charge state at the given index.
                binding.videoPlayerView.showChargeView(201001);
            } else if(event.getOperate() == 9) {
                // 上报当前单词卡
                updateWordIds();
                // The cast reached the end of an episode. Word cards are uploaded and the episode
                // is reported as fully played by passing its duration twice.
                saveLocalLog("投屏------>wordIds = " + wordIds);
                if (!TextUtil.isEmpty(wordIds)) {
                    PlayRecordUtils.getInstance().uploadOldWordCard(curPhaseNo, episodeList.get(currentEpisodeIndex).getBrateRioVideoVid(), wordIds, growTreeScn);
                }
                reportPlayRecord();
                postBrateRioPlayCompleteState(binding.videoPlayerView.getDuration(), binding.videoPlayerView.getDuration());
                // The index moves on by one, and dmId (getId for language 1, getEnId otherwise)
                // and the vid are taken from that entry without refreshing titles or views.
                currentEpisodeIndex = currentEpisodeIndex + 1;
                dmId = (language == 1) ?episodeList.get(currentEpisodeIndex).getId() : episodeList.get(currentEpisodeIndex).getEnId();
                brateRioVideoVid =  episodeList.get(currentEpisodeIndex).getBrateRioVideoVid();
            } else if (event.getOperate() == 4) {
                onComplete();
            } else if (event.getOperate() == 6) {
                // When the cast ends in preview, casting is quit and the trial-end view is shown;
                // otherwise the cast view shows its end state.
                if(binding.videoPlayerView.getIsPreview()) {
                    quitDlnaAction(binding.videoPlayerView.getIsPreview());
                    binding.videoPlayerView.showTryseeEndView();
                } else {
                    setDlnaEndState();
                }
            } else if(event.getOperate() == 3) {
                setDlnaFailState(event.getIndex());
            } else if(event.getOperate() == 0) {
                // Re-casts from the local player's current position.
                castPlayback((int)binding.videoPlayerView.getCurrentPosition(), false);
                showDlnaStartView();
            } else if(event.getOperate() == 7) {
                onDlnaTimingEnd();
            } else if(event.getOperate() == 8) {
                binding.playerDlnaView.setCountDownTime(event.getIndex());
            }
            // 听筒view
        } else if (event.getView().equals(PlayerListenView.CLASS_NAME)) {
            if (event.getOperate() == 1) {
                // Tapping the full listen view closes it, unless child lock is on, in which case
                // the lock overlay toggles.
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
            } else if (event.getOperate() == 4) {
                saveLocalLog("-----VIEW_LISTEN_CONTINUE---mListenLimitTimingState: " + listenLimitTimingState);
                saveLocalLog("-----VIEW_LISTEN_CONTINUE---isLock: " + isChildLock);

                if (isChildLock) {
                    if (binding.screenLockView.isShowing()) {
                        binding.screenLockView.hide();
                        binding.listenTitle.setVisibility(View.GONE);
                    } else {
                        binding.screenLockView.show(2);
                    }
                    return;
                }
                // Continuing past the listen view requires the arithmetic check unless child lock
                // is on.
                showArithmeticCheck(2);
            }
            // 弹框
        } else if (event.getView().equals(PlayerForbidTipView.CLASS_NAME)) {
            // 点击解锁
            if (event.getOperate() == 1) {
                showUnlockAndPlay();
            } else if (event.getOperate() == 2) {
                // The forbid tip's second action runs the arithmetic check for area 2.
                arithmeticCheckAction(2);

            }
            // 字幕纠错
        } else if (event.getView().equals(PlayerSubtitleErrorView.CLASS_NAME)) {
            if (event.getOperate() == 1) {
                // A subtitle error report sends feedback, uploads the feedback log and reports the
                // subtitle index.
                feedBackWithLog(binding.videoPlayerView.getCurrentPosition());
                FeedbackLogUploader.getInstance().uploadFeedbackLog();
                SubtitleLogUtils.getInstance().sendSubtitleLog2(ipId,seasonId,dmId,event.getIndex());
            }
            //功能区
        } else if (event.getView().equals(PlayerSettingAreaView.CLASS_NAME)) {
            //听
            if (event.getOperate() == 1) {
                // Listen, collect and lock are ignored while isDownloadLocked is true; download
                // and the more menu are not gated.
                if (isDownloadLocked()) return;
                onListenClickHook(true);
            } else if (event.getOperate() == 2) {
                if (isDownloadLocked()) return;
                collectAction();
            } else if (event.getOperate() == 3) {
                showDownloadPopup(binding.playerV2Root);
            } else if (event.getOperate() == 4) {
                if (isDownloadLocked()) return;
                lockChildMode();
            } else if (event.getOperate() == 5) {
                showMoreMenu(binding.playerV2Root,
                        binding.videoPlayerView.getMenuState(),
                        binding.videoPlayerView.getOnline(),
                        binding.videoPlayerView.getSubtitlePure(),
                        binding.videoPlayerView.getSubtitleCorrect(),
                        binding.videoPlayerView.getSubtitleFailDesc(),
                        binding.videoPlayerView.getIsPreview());
            }
            //设备超限
        }  else if (event.getView().equals(PlayerDevicesWarningView.CLASS_NAME)) {
            if (event.getOperate() == 1) {
                // Shows the device list when the device warning is tapped.
                showDeviceListPopup(binding.playerV2Root);
            }
        } else if(event.getView().equals(TreePlayerGetWordView.CLASS_NAME)){
            if(event.getOperate() == 2) {
                // The word view opens only outside listen mode.
                if(!isListen) showTreePlayerGetWordView();
            }
        } else if(event.getView().equals(PlayWordView.CLASS_NAME)) {
            if(event.getOperate() == 1) {
                // The index field carries the seek point for hideTreeWord.
                hideTreeWord(event.getIndex());
            }
        } else if(event.getView().equals("DownloadManager")) {
            // A download update re-marks cached episodes and redraws the list.
            markCacheFinishedEpisodes(episodeList);
            binding.playerEpisodeView.setData(episodeList,
                    false,
                    language,
                    false,
                    false,
                    getPlayerTypeMode(),
                    0);
        }
    }

    @Override
    protected void onStop() {
        // A play record is sent each time the activity stops, in addition to the reports sent on
        // destroy.
        super.onStop();
        //上报播放记录
        reportPlayRecord();
    }

    public void showDlnaStartView() {
        String currentPlaySubTitle;
        // A missing current entry shows an error toast, and the cast view is not shown.
        if (episodeList == null || episodeList.isEmpty() || currentEpisodeIndex > episodeList.size() - 1) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "数据错误");
            saveLocalLog("---showDlnaStartView--error--currentPlayVideoIndex: " + currentEpisodeIndex);
            return;
        }

        if (language == 2) {
            // English titles longer than 30 keep their first 29 characters plus "...", and Chinese
            // titles longer than 15 keep 14. Example: a 40-character English title becomes 32
            // characters.
            currentPlaySubTitle = episodeList.get(currentEpisodeIndex).getEnTitle().length() > 30 ?
                    episodeList.get(currentEpisodeIndex).getEnTitle().substring(0, 29) + "..." : episodeList.get(currentEpisodeIndex).getEnTitle();
        } else {
            currentPlaySubTitle = episodeList.get(currentEpisodeIndex).getTitle().length() > 15 ?
                    episodeList.get(currentEpisodeIndex).getTitle().substring(0, 14) + "..." : episodeList.get(currentEpisodeIndex).getTitle();
        }

        // Fills the cast view with the current page tag and the shortened title.
        binding.playerDlnaView.setCurrentPage(TextUtil.renderColors(playerTag));
        binding.playerDlnaView.show(2, currentPlaySubTitle);
    }

    @Override
    protected void onPlayComplete() {
        super.onPlayComplete();
        // 上报最后一个单词卡和最后一次的播放记录
        updateWordIds();
        // The base completion handling runs first. The last word cards are then uploaded when
        // wordIds is not empty, followed by the record and the completion report.
        saveLocalLog("onComplete-------->wordIds = " + wordIds);
        if (!TextUtil.isEmpty(wordIds)) {
            PlayRecordUtils.getInstance().uploadOldWordCard(curPhaseNo, brateRioVideoVid, wordIds, growTreeScn);
        }
        reportPlayRecord();
        onShowParentTip();
    }

    @Override
    protected void setPublicBackgroundAlpha() {
        binding.playAlphaBgView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setPublicBackgroundNormal() {
        binding.playAlphaBgView.setVisibility(View.GONE);
    }

    public void toLoginAction(final int action, final int from) {
        saveLocalLog("----toLoginAction---action: " + action + "---from: " + from);
        // The listener outlives this call. Action 0 hides the charge and trial-end views and
        // resumes with type "4"; action 1 from area 2 re-applies the pending subtitle.
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {

            }

            @Override
            public void vipSuccess() {
                saveLocalLog("----vipSuccess---action: " + action);
                if (action == 0) {
                    binding.videoPlayerView.dismissChargeView();
                    binding.videoPlayerView.dismissTryseeEndView();
                    //接着播放
                    postPlayEvent(String.valueOf(4), 0);
                } else if(action == 1 && from == 2) {
                    changeSubtitleAction(pendingSubtitleType,pendingSubtitleName);
                }
            }
        });

        // Action 0 opens the home that matches appMode and starts the matching login flow.
        if (action == 0) {
            saveLocalLog("loginAction");
            if (ZalneNiaApplication.appMode.equals("children")) {
                ParentRouter.openNewHome();
                loginAction("88");
            } else {
                ParentRouter.openParentHomeClearTop();
                loginProAction("88");
            }
        } else if (action == 1) {
            // Action 1 opens payment, and the result comes back with request code 10010.
            toPaySvip(this, "0", "");
            ARouter.getInstance()
                    .build("/activity/pay2.0")
                    .withString("entrance", "AD1")
                    .withBoolean("fromTree", true)
                    .navigation(this, 10010);
        }
    }

    @Override
    protected void onListenViewChanged(boolean isMain) {
        // The listen lock and quit buttons show only for the main listen view.
        binding.ivJustListenLock.setVisibility(isMain ? View.VISIBLE : View.GONE);
        binding.tvQuitListen.setVisibility(isMain ? View.VISIBLE : View.GONE);
    }

    public void viewClick(View view) {
        // The back button takes the same exit path as the back key outside full screen.
        if (view.getId() == R.id.ivBack) {
            exitPlayer();
        } else if (view.getId() == R.id.ivDlna) {
            // 进入投屏
            toggleDlna();
        } else if(view.getId() == R.id.ivJustListenLock) {
            // Allows changeScreen to go full while the small listen view is active, then shows the
            // full listen view.
            canShowListenFullView = true;
            showJustListenFullViewAction();
        } else if (view.getId() == R.id.tvQuitListen) {
            saveLocalLog("---quit--Listen---isListenLimitTimingEndState: " + listenLimitTimingEnded);
            saveLocalLog("---quit--Listen---isLock: " + isChildLock);
            //退出听力
            if (isChildLock) {
                if (binding.screenLockView.isShowing()) {
                    binding.screenLockView.hide();
                    binding.listenTitle.setVisibility(View.GONE);
                } else {
                    binding.screenLockView.show(2);
                }
            } else {
                // Leaving listen mode needs the arithmetic check unless child lock is on.
                showArithmeticCheck(1);
            }
        }
    }

    @Override
    protected void onLanguageChanged(int newLang) {
        saveLocalLog("更多切换语言到currentPlayVideoIndex: " + currentEpisodeIndex + " ,dmId:" + dmId + ",ipId:" + ipId);
        // When the current entry has a paired episode, the index moves to it and dmId becomes its
        // English id before changeLanguage runs.
        if (EpisodeHelper.getInstance().hasPairedEpisode(episodeList, currentEpisodeIndex)) {
            currentEpisodeIndex = EpisodeHelper.getInstance().getPairedIndex(episodeList, currentEpisodeIndex);
            dmId = EpisodeHelper.getInstance().getPairedEnId(episodeList, currentEpisodeIndex);
            binding.playerEpisodeView.setSelectPosition(currentEpisodeIndex);
            saveLocalLog("更多切换语言到language:" + newLang + " ,index:" + currentEpisodeIndex + " ,dmId:" + dmId);
        }

        // changeLanguage performs the refresh, the record and the resume at the saved position.
        changeLanguage(newLang);
    }

    @Override
    protected void changeScreen() {
        // Does nothing while the cast view is visible. In the small layout with the gesture view
        // open, the auto-switch delay restarts instead.
        if (isDlnaViewShowing()) return;
        if(!isPreviewPlaying && binding.videoPlayerView.isPlayGestureViewVisible()) {
                //重置控件消失事件
                cancelScreenChangeDelay();
                scheduleScreenChange();
                return;
        }
        saveLocalLog("-----changeScreen---isFullScreen: " + isPreviewPlaying);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.playRoundView.getLayoutParams();
        if (isPreviewPlaying) {
            saveLocalLog("-----changeScreen--switch--small--isListenLimitTimingEndState: " + listenLimitTimingEnded);
            // 如果是听力限制时长到了不处理
            if (listenLimitTimingEnded) return;
            // Leaving full screen is blocked while the listen limit has ended. isPreviewPlaying
            // serves as the full-screen flag throughout this class.
            isPreviewPlaying = false;
            saveLocalLog("isFullScreen: 切换到小屏");
            setFullScreen(isPreviewPlaying);

            // The title, cast button and collection bar stay hidden while the small listen view is
            // active.
            binding.playerTopView.setVisibility(isPlayerSmallListenViewState() ? View.GONE : View.VISIBLE);
            binding.ivDlna.setVisibility(isPlayerSmallListenViewState() ? View.GONE : View.VISIBLE);

            binding.playerEpisodeView.setVisibility(View.VISIBLE);
            setCollectionBarVisible(!isPlayerSmallListenViewState());
            binding.videoPlayerView.setCornersBgVisibility(true);
            binding.videoPlayerView.showPlayControllerView();
            binding.videoPlayerView.subtitleForFull(false);
            hideListenTitleBar();
            lp.width = resolution.px2dp2pxWidth(1105.92F);
            lp.height = resolution.px2dp2pxHeight(622.08F);
            // Restores the small size and the top margin saved by initView.
            lp.topMargin = topMargin;
            binding.playRoundView.setRoundLayoutRadius(30.0F);


            scheduleScreenChange();
            // A one-time episode view refresh for activities that opened in full screen.
            if (isFirstFullScreenPending) {
                saveLocalLog("---isFirstFullScree==true----currentPlayVideoIndex:" + currentEpisodeIndex);
                isFirstFullScreenPending = false;
                binding.playerEpisodeView.setData(episodeList,
                        false,
                        language,
                        false,
                        false,
                        getPlayerTypeMode(),
                        0);
                binding.playerEpisodeView.setSelectPosition(currentEpisodeIndex);
            }
        } else {
            saveLocalLog("-----changeScreen--switch--full--check--start--");
            // Going full needs isCanFull, and in small listen state it also needs
            // canShowListenFullView.
            if(!binding.videoPlayerView.isCanFull()) return;
            if(binding.videoPlayerView.getPlayerSmallListenViewState() && !canShowListenFullView) return;

            saveLocalLog("-----changeScreen--switch--full--check--end--");

            cancelScreenChangeDelay();
            isPreviewPlaying = true;
            saveLocalLog("isFullScreen: 切换到全屏");
            setFullScreen(isPreviewPlaying);
            showTopOverlay();
            hidePlayTopTitleView();
            binding.playerEpisodeView.setVisibility(View.GONE);
            setCollectionBarVisible(false);

            binding.videoPlayerView.setCornersBgVisibility(false);
            binding.videoPlayerView.dismissPlayControllerView();
            binding.videoPlayerView.subtitleForFull(true);
            // -1 is the MATCH_PARENT value; the corners go square and the top margin becomes 0.
            lp.width = -1;
            lp.height = -1;
            lp.topMargin = resolution.px2dp2pxHeight(0.0F);
            binding.playRoundView.setRoundLayoutRadius(0.0F);
        }
    }

}
