/*
 * Plays one drama episode full-screen, shows word cards on its subtitles, and leads to a word game
 * when the episode is done. onCreate only starts an intro animation. The animation-done event then
 * runs initView and initData, which use the injected station or fetch one by dramaId.
 * bindStationData copies the drama into fields the base class shares, such as ipId, seasonId and
 * episodeList, and then starts online playback. Player views send their actions as EventBus
 * messages, and onPlayEvent routes each one by view tag and operate code. Completion, exit and
 * dialog choices then report progress, finish the activity or navigate to the game route.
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
import com.zalnenia.client.phone.activity.play.EpisodeConverter;
import com.zalnenia.client.phone.common.BaseGrowthPlayerActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.braterio.dialog.TreeAlertFrameDialog;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.SubtitleLogUtils;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.utils.prefs.ListenLimitPrefs;
import com.zalnenia.client.phone.widget.PlayWordView;
import com.zalnenia.client.phone.widget.braterio.TreePlayerGetWordView;
import com.zalnenia.client.phone.widget.play.PlayerControllerViewTreeDot;
import com.zalnenia.client.phone.widget.play.PlayerDevicesWarningView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.play.PlayerListenViewForMovie;
import com.zalnenia.client.phone.widget.play.PlayerListenViewForTree;
import com.zalnenia.client.phone.widget.play.PlayerNoNetView;
import com.zalnenia.client.phone.widget.play.PlayerSubtitleErrorView;
import com.zalnenia.client.phone.widget.play.PlayerTreeTopView;
import com.zalnenia.client.phone.widget.play.ScreenLockView;
import com.zalnenia.client.phone.widget.tree.TreePlayLottieView;
import com.zalnenia.client.phone.widget.tree.TreeVideoPlayerView;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.HighlightWordEntity;
import com.zalnenia.library.bean.video.PlayerWordsEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.TreePlayOldBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/tree_history_play/old")
public class TreeHistoryPlayerActivity extends BaseGrowthPlayerActivity {
    TreePlayOldBinding binding;
    /**
     * Becomes the growth code, serves as the key for the history fetch, and is sent as a string in
     * every completion report.
     */
    @Autowired(name = "dramaId") int dramaId;
    /**
     * Picks the source tag for reports: "history_hp" when true, "history" otherwise.
     */
    @Autowired(name = "isFromHome") boolean isFromHome = false;

    /**
     * When it is non-null, initData binds it directly and makes no network request.
     */
    @Autowired(name = "stationVOListDTO") TodayRecommendEntity.StationVOListDTO injectedStationVO;
    /**
     * Holds the last station bound. It is passed to the game route, and onComplete reads it with
     * no null check, so a station must be bound before completion.
     */
    private TodayRecommendEntity.StationVOListDTO currentStationVO;
    /**
     * A non-null value makes completion paths upload word cards, and gives linkUrl its value.
     */
    private TodayRecommendEntity.StationVOListDTO.InteractVODTO interactVO;

    private int phaseNo;
    private String wordIds;
    /**
     * An empty value hides the recommend arrow, and makes the reward dialog's confirm finish the
     * activity instead of opening the game.
     */
    private String linkUrl;
    /**
     * Highlight entries that highlightSubtitleWords matches against subtitle times.
     */
    private List<HighlightWordEntity> highlightWords;
    /**
     * Word cards that highlightSubtitleWords attaches to the matching subtitles.
     */
    private List<PlayerWordsEntity> wordCards;
    /**
     * Set from the drama and again by onComplete. When it is true, exitPlayer finishes at once
     * instead of asking through dialog type 5.
     */
    private boolean isFinished = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TreePlayOldBinding.inflate(getLayoutInflater());
        // binding must exist before setVideoPlayerView, and before any event handler, since every
        // handler reads it.
        setContentView(binding.getRoot());
        setDownloadTip(19, false);
        setVideoPlayerView(binding.videoPlayerView);

        // dramaId must already hold its injected value here, or the growth code is built from the
        // default.
        setGrowthCode(String.valueOf(dramaId));

        // Views and data are not set up yet. That happens only when the TreePlayLottieView
        // operate-1 event arrives in onPlayEvent.
        binding.lottieAnimationView.play(1);
    }


    @Override
    protected void onDestroy() {
        // The steps run in this order: send the end events, drop pending callbacks, count the
        // play, report progress if in the foreground, release the player views, and release the
        // shared media player before super.
        saveLocalLog("离开播放器onDestroy");
        postVideoCompleteEvent2();
        removeHandlerCallbacks(null);
        addNativePlayCount();
        if (!isInBackground) {
            reportPlayProgress();
        }
        binding.videoPlayerView.dismissTryseeEndView();
        binding.videoPlayerView.onReleaseMedia();
        binding.videoPlayerView.clearSrtDownload();

        MediaPlayerUtil.getInstance().release();
        super.onDestroy();
    }

    /**
     * A back press is always consumed. Under child lock it does nothing, and otherwise it goes
     * through exitPlayer so that reporting and the exit dialog run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveLocalLog("isLock: " + isChildLock);
            if (isChildLock) return true;
            saveLocalLog("onKeyDown退出");
            exitPlayer();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo userInfo) {
        LogUtil.LogI("loginAction", "isCanReceive: " + isCanReceive);
        // isCanReceive works as a one-shot gate: the first login event clears it, and later events
        // are dropped until something else sets it again.
        if (!isCanReceive) return;
        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        syncInfoUtils.handleLoginSuccess(userInfo);
    }

    /**
     * Runs on the main thread. Messages are matched first by the sending view's tag string, then
     * by operate code. Any pair not listed is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(EventPlayMessage message) {
        if (message.getView().equals(PlayerTreeTopView.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                exitPlayer();
            } else if (message.getOperate() == 2) {
                showMenuPopup(binding.rlBottomPlay,
                        binding.videoPlayerView.getMenuState(),
                        binding.videoPlayerView.getSubtitlePure(),
                        binding.videoPlayerView.getSubtitleCorrect(),
                        binding.videoPlayerView.getSubtitleFailDesc());
            } else if (message.getOperate() == 3) {
                onTvAction();
            }
        } else if (message.getView().equals(TreePlayLottieView.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                // Data loading waits for the intro animation, so the station is bound only after
                // this event.
                binding.lottieAnimationView.setVisibility(View.GONE);
                initView();
                initData();
            }
        } else if (message.getView().equals(TreeVideoPlayerView.CLASS_NAME)) {
            if (message.getOperate() == 5) {
                // Operate 5 acts only under child lock. It toggles the lock overlay, and hiding
                // the overlay also hides the listen title.
                if (isChildLock) {
                    if (binding.screenLockView.isShowing()) {
                        binding.screenLockView.hide();
                        binding.listenTitle.setVisibility(View.GONE);
                    } else {
                        binding.screenLockView.show(2, 1, isJustListen);
                    }
                }
            } else if (message.getOperate() == 1) {
                onPreparedCheck();
            } else if (message.getOperate() == 3) {
                onComplete();
            } else if (message.getOperate() == 16) {
                reportPlaybackFinished();
            } else if (message.getOperate() == 14) {
                highlightSubtitleWords();
            } else if (message.getOperate() == 15) {
                // 收集单词详情
                if (isJustListen) return;
                // message.getIndex() must be a valid index into the current subtitle list. The
                // flag is set before showing, so each subtitle's word popup appears at most once.
                // The words shown are the cards that highlightSubtitleWords attached.
                if (!binding.videoPlayerView.getSubtitle().get(message.getIndex()).isShowLightWord()) {
                    binding.videoPlayerView.getSubtitle().get(message.getIndex()).setShowLightWord(true);
                    binding.treePlayerGetWordView.show(binding.videoPlayerView.getSubtitle().get(message.getIndex()).getWordsEntityList(),binding.videoPlayerView.getSubtitle().get(message.getIndex()).getHighLightWordNum());
                }
            } else if (message.getOperate() == 17) {
                // 字幕消失 隐藏单词弹框
                if (binding.treePlayerGetWordView.getVisibility()==View.VISIBLE){
                    binding.treePlayerGetWordView.hideNoAnimation();
                }
            } else if (message.getOperate() == 18) {
                onForbidTipToggled(true);
            } else if (message.getOperate() == 19) {
                onForbidTipToggled(false);
            }
        } else if (message.getView().equals(PlayerDlnaViewV2.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                exitCastManually();
            } else if (message.getOperate() == 2) {
                onCastCountdownStart();
            } else if (message.getOperate() == 4) {
                // Starts casting from position 0.
                castPlayback(0, false);
            } else if (message.getOperate() == 5) {
                // 连接电视
                onTvAction();
            } else if (message.getOperate() == 8) {
                showDlnaSetPopup(binding.rlBottomPlay, 0);
            } else if (message.getOperate() == 9) {
                // 退出播放器
                exitPlayer();
            }
        } else if (message.getView().equals(PlayerErrorView.CLASS_NAME)) {
            if (message.getOperate() == 2) {
                retryErrorAction();
            } else if (message.getOperate() == 1) {
                feedBackWithLog(binding.videoPlayerView.getCurrentPosition());
            } else if (message.getOperate() == 3) {
                netCheckAction();
            } else if (message.getOperate() == 6) {
                toLoginAction(0, 0);
            }
        } else if (message.getView().equals(ScreenLockView.CLASS_NAME)) {
            if (message.getOperate() == 2) {
                lockChildMode();
            } else if (message.getOperate() == 1) {
                // If the listen view is showing, unlocking requires arithmetic check type 1.
                // Otherwise the unlock-and-play flow runs.
                if (binding.videoPlayerView.getPlayerListenViewState()) {
                    showArithmeticCheck(1);
                } else {
                    showUnlockAndPlay();
                }

            } else if (message.getOperate() == 3) {
                // A full unlock clears the lock in the listen view, in the activity flag and in
                // the player view.
                binding.videoPlayerView.getPlayerListenView().setListenUnLock();
                isChildLock = false;
                binding.videoPlayerView.setIsScreenLock(false);
            }
        } else if (message.getView().equals(PlayerNoNetView.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                // Retries online playback with the same code "1" that the first start and replay
                // use.
                playOnlineVideo("1");
            }
        } else if (message.getView().equals(LeCastController.eventTag)) {
            if (message.getOperate() == 2) {
                binding.videoPlayerView.showChargeView(201001);
            } else if (message.getOperate() == 4) {
                onComplete();
            } else if (message.getOperate() == 6) {
                binding.videoPlayerView.showDlnaEndView();
            } else if (message.getOperate() == 3) {
                binding.videoPlayerView.showDlnaErrorView(message.getIndex());
                onDlnaError();
            } else if (message.getOperate() == 0) {
                // Resumes casting at the local playback position. The title uses the English title
                // when the first episode's lang is 2, so episodeList must not be empty.
                castPlayback((int) binding.videoPlayerView.getCurrentPosition(), false);
                binding.videoPlayerView.showDlnaView(2, episodeList.get(0).getLang() == 2 ? episodeList.get(0).getEnTitle() : episodeList.get(0).getTitle());
            } else if (message.getOperate() == 7) {
                binding.videoPlayerView.showDlnaEndView();
            } else if (message.getOperate() == 8) {
                binding.videoPlayerView.setCountDownTime(message.getIndex());
            } else if (message.getOperate() == 10) {
                reportPlaybackFinished();
            }
        } else if (message.getView().equals(PlayerListenViewForMovie.CLASS_NAME)) {
            // 听力回看
            if (message.getOperate() == 1) {
                // Outside child lock this dismisses the listen view. Under lock it toggles the
                // lock overlay instead, as operate 5 does.
                if (!isChildLock) {
                    binding.videoPlayerView.dismissPlayerListenView();
                } else {
                    if (binding.screenLockView.isShowing()) {
                        binding.screenLockView.hide();
                        binding.listenTitle.setVisibility(View.GONE);
                    } else {
                        binding.screenLockView.show(2);
                    }
                }
            }
        } else if (message.getView().equals(PlayerForbidTipView.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                showUnlockAndPlay();
            } else if (message.getOperate() == 2) {
                arithmeticCheckAction2(2);
            }
        } else if (message.getView().equals(PlayerSubtitleErrorView.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                // A subtitle error report sends the feedback with the current position, uploads
                // the feedback log, and sends a subtitle log with the ids from bindStationData and
                // the message index.
                feedBackWithLog(binding.videoPlayerView.getCurrentPosition());
                FeedbackLogUploader.getInstance().uploadFeedbackLog();
                SubtitleLogUtils.getInstance().sendSubtitleLog2(ipId, seasonId, dmId, message.getIndex());
            }
        } else if (message.getView().equals(TreePlayerGetWordView.CLASS_NAME)) {
            // Opens the full word view from the popup, except in listen-only mode.
            if (message.getOperate() == 2 && !isJustListen) {
                showTreeWordView();
            }

        } else if (message.getView().equals(PlayWordView.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                hideTreeWord(message.getIndex());
            }
        } else if (message.getView().equals(PlayerControllerViewTreeDot.CLASS_NAME)) {
            if (message.getOperate() == 4) {
                // This counts only after the intro animation is gone. It reports a failed word
                // game and then goes straight to the game route.
                if (binding.lottieAnimationView.getVisibility() == View.GONE) {
                    onWordGameFinished(false);
                }
            }

        } else if (message.getView().equals(PlayerListenViewForTree.CLASS_NAME)) {
            // 听力回看
            if (message.getOperate() == 0) {
                exitPlayer();
            } else if (message.getOperate() == 3) {
                showTimingAction();
            } else if (message.getOperate() == 2) {
                collectAction();
            } else if (message.getOperate() == 6) {
                // Clears the stored listen limits, then pauses playback.
                ListenLimitPrefs.getInstance(ZalneNiaApplication.getAppContext()).clear();
                binding.videoPlayerView.onPauseMedia();
            } else if (message.getOperate() == 5) {
                switchVideoState();
            } else if (message.getOperate() == 7) {
                lockChildMode();
            }
        } else if (message.getView().equals(PlayerDevicesWarningView.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                showDeviceListPopup(binding.rlBottomPlay);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onComplete sets isGrowthPaused after its own report, so stopping after completion does
        // not report again.
        if (!isGrowthPaused) {
            reportPlayProgress();
        }
    }

    /**
     * type 0 starts a login and type 1 opens the payment page. The listener is registered before
     * either one, so a later vipSuccess can restart playback with code "4". For type 0 it also
     * removes the charge and try-see end views. loginSuccess does nothing.
     */
    public void toLoginAction(int type, int loginType) {
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo data) {
            }

            @Override
            public void vipSuccess() {
                if (type == 0) {
                    binding.videoPlayerView.dismissChargeView();
                    binding.videoPlayerView.dismissTryseeEndView();
                    playOnlineVideo("4");
                } else if (type == 1) {
                    playOnlineVideo("4");
                }
            }
        });

        if (type == 0) {
            saveLocalLog("loginAction");
            // Only "children" mode opens the new home with loginAction. Every other mode goes to
            // the parent home with loginProAction.
            if (ZalneNiaApplication.appMode.equals("children")) {
                ParentRouter.openNewHome();
                loginAction("88");
            } else {
                ParentRouter.openParentHomeClearTop();
                loginProAction("88");
            }

        } else if (type == 1) {
            toPaySvip(this, "AD1", "");
        }
    }

    @Override
    protected void onLockStateChanged() {
        // The overlay is shown only if it is not already up: mode 2 under child lock, mode 1
        // otherwise. The play controller is hidden at the same time.
        if (!binding.screenLockView.isShowing()) {
            binding.screenLockView.show(isChildLock ? 2 : 1);
            binding.videoPlayerView.dismissPlayControllerView();
        }

    }

    @Override
    protected void setPublicBackgroundNormal() {
        // Hides the dimming overlay that dialogs and the word view show behind them.
        binding.playAlphaBgView.setVisibility(View.GONE);
    }

    @Override
    protected void setPublicBackgroundAlpha() {
        binding.playAlphaBgView.setVisibility(View.VISIBLE);
    }

    private void initData() {
        saveLocalLog("进入Tree history 播放器------->" + "dramaId: " + dramaId);
        // An injected station takes priority. Otherwise the history endpoint is queried by
        // dramaId, and the result is bound in onNext.
        if (injectedStationVO != null) {
            bindStationData(injectedStationVO);
        } else {
            RetrofitManager.getInstance().getOldHistoryHp(dramaId, new ZalneniaObserver<TodayRecommendEntity.StationVOListDTO>() {
                @Override
                public void onNext(TodayRecommendEntity.StationVOListDTO stationVOListDTO) {
                    super.onNext(stationVOListDTO);
                    bindStationData(stationVOListDTO);
                }
            });
        }
    }

    /**
     * A null station returns with no change. getDramaVO must not be null, because it is read with
     * no check. Its fields fill base-class state that reports, subtitle logs, casting and the
     * collection query read later.
     */
    private void bindStationData(TodayRecommendEntity.StationVOListDTO stationVOListDTO) {
        if (stationVOListDTO == null) return;
        currentStationVO = stationVOListDTO;
        TodayRecommendEntity.StationVOListDTO.DramaVODTO dramaVODTO = stationVOListDTO.getDramaVO();
        interactVO = stationVOListDTO.getInteractVO();

        ipId = stationVOListDTO.getDramaVO().getIpId();
        ipName = stationVOListDTO.getDramaVO().getIpName();
        seasonId = stationVOListDTO.getDramaVO().getSeasonId();
        dmId = stationVOListDTO.getDramaVO().getVideoDramaId();
        dramaName = stationVOListDTO.getDramaVO().getName();
        ipHeadImg = stationVOListDTO.getDramaVO().getIpHeadImg();
        listenSource = stationVOListDTO.getDramaVO().getCoverUrl();
        isFinished = stationVOListDTO.getDramaVO().isFinished();
        // linkUrl is assigned only when interactVO is present, so otherwise it keeps whatever
        // value it already had.
        if (interactVO != null) {
            linkUrl = stationVOListDTO.getInteractVO().getLinkUrl();
        }
        binding.videoPlayerView.playerTreeTopView.setVideoName("看动画：" + dramaName);
        binding.videoPlayerView.setIpId(String.valueOf(ipId));
        phaseNo = dramaVODTO.getPhaseNo();
        wordIds = dramaVODTO.getWordIds();
        highlightWords = dramaVODTO.getWordHighlightList();
        wordCards = dramaVODTO.getWordCardList();
        // Casting events later read element 0 of this list for the title and language.
        episodeList = EpisodeConverter.fromTodayRecommendDramaWithIp(stationVOListDTO.getDramaVO());
        // Playback starts before the link check and the collection query, so these run after
        // playback has been requested.
        playOnlineVideo("1");
        if (!TextUtil.isEmpty(linkUrl)) {
            binding.videoPlayerView.setRecommendIndex(0);
        } else {
            binding.videoPlayerView.setArrowInvisible();
        }
        collectViewModel.queryCollection(5, 1, seasonId, this);

        saveLocalLog("进入Tree history 播放器------->" + "ipId: " + ipId + " , seasonId: " + seasonId + " , dmId: " + dmId + " , dramaId: " + dramaId);
        saveLocalLog("进入Tree history 播放器------->" + "curPhaseNo: " + phaseNo);
    }

    /**
     * Sizes are design pixel values scaled by the base-class resolution helpers. The back button
     * is made square by copying its width into its height.
     */
    private void initView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.backBtn.getLayoutParams();
        layoutParams.width = screenResolution.px2dp2pxWidth(86.40000f);
        layoutParams.height = layoutParams.width;
        layoutParams.leftMargin = screenResolution.px2dp2pxWidth(115.200005f);
        layoutParams.topMargin = screenResolution.px2dp2pxHeight(77.76000f);


        RelativeLayout.LayoutParams playerGetWordViewlayoutParams = (RelativeLayout.LayoutParams) binding.treePlayerGetWordView.getLayoutParams();
        playerGetWordViewlayoutParams.bottomMargin = screenResolution.px2dp2pxHeight(288.00000f);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.screenLockView.getLayoutParams();
        layoutParams2.leftMargin = screenResolution.px2dp2pxWidth(180.00000f);

        LinearLayout.LayoutParams playerListenLp = (LinearLayout.LayoutParams) binding.listenTitle.getLayoutParams();
        playerListenLp.height = screenResolution.px2dp2pxHeight(155.52f);
        playerListenLp.width = screenResolution.px2dp2pxHeight(262.08002f);
        binding.screenLockView.hideListenTitle(binding.listenTitle);

        // topOffsetPx is added after scaling, so it is in screen pixels and is not scaled again.
        int coinMarginTop = resolution.px2dp2pxHeight(63.36000f) + topOffsetPx;
        RelativeLayout.LayoutParams treeCoinViewlayoutParams = (RelativeLayout.LayoutParams) binding.treeCoinView.getLayoutParams();
        treeCoinViewlayoutParams.topMargin = coinMarginTop;
        treeCoinViewlayoutParams.rightMargin = resolution.px2dp2pxWidth(86.40000f);
        binding.videoPlayerView.setGestureEnable(true);
        binding.videoPlayerView.setIsFullScree(true);
        // A long press hides the controller for its duration and shows it again in mode 1 when
        // released.
        binding.videoPlayerView.setOnLongPressListener(new TreeVideoPlayerView.OnLongPressListener() {
            @Override
            public void onLongPressStart() {
                binding.videoPlayerView.dismissPlayControllerView();
            }

            @Override
            public void onLongPressEnd() {
                binding.videoPlayerView.showPlayControllerView(1);
            }
        });

        // Unlike the back key, this finishes directly, with no exitPlayer report and no exit
        // dialog.
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    /**
     * Returns at once if highlight words, word cards or subtitles are empty. The first pass
     * matches each card whose times start with a subtitle's timeStr. Every match adds a star point
     * at the subtitle's midpoint, raises the subtitle's highlight count and attaches the card, and
     * one card can match several subtitles. Counts, cards and markup build up on the subtitle
     * objects, and nothing here resets them.
     */
    public void highlightSubtitleWords() {
        if (highlightWords == null || highlightWords.isEmpty()) return;
        if (wordCards == null || wordCards.isEmpty()) return;
        List<SubtitleEntity> subtitleEntityList = binding.videoPlayerView.getSubtitle();
        if (subtitleEntityList == null || subtitleEntityList.isEmpty()) return;

        List<Integer> stars = new ArrayList<>();
        if (wordCards != null && !wordCards.isEmpty()) {
            for (int i = 0; i < wordCards.size(); i++) {
                if (!TextUtil.isEmpty(wordCards.get(i).getTimes())) {
                    for (int j = 0; j < subtitleEntityList.size(); j++) {
                        if (wordCards.get(i).getTimes().startsWith(subtitleEntityList.get(j).getTimeStr())) {
                            // The cast applies to the sum and then integer division follows. For
                            // example, begin 1001 and end 3000 give 4001, then 2000.
                            stars.add((int) (subtitleEntityList.get(j).getBeginTime() + subtitleEntityList.get(j).getEndTime()) / 2);
                            subtitleEntityList.get(j).setHighLightWordNum();
                            subtitleEntityList.get(j).addWordsEntityList(wordCards.get(i));
                        }
                    }
                }
            }
        }
        // One star per matched card and subtitle pair marks the progress bar.
        binding.videoPlayerView.setPoints(stars);
        if (highlightWords != null && !highlightWords.isEmpty()) {
            for (HighlightWordEntity entity : highlightWords) {
                if (!TextUtil.isEmpty(entity.getTimes())) {
                    for (SubtitleEntity subtitleEntity : subtitleEntityList) {
                        // The second pass wraps matched words in the English subtitle with a color
                        // markup tag. String.replace wraps every occurrence, not only the first.
                        if (entity.getTimes().startsWith(subtitleEntity.getTimeStr())) {
                            String words = entity.getWords();
                            if (TextUtil.isEmpty(words)) continue;
                            // A '|'-separated value such as "cat|dog" is split, and each part is
                            // wrapped on its own. continue then skips the single-word path below.
                            if (words.contains("|")) {
                                String[] strs = words.split("\\|");
                                for (String str : strs) {
                                    if (subtitleEntity.getEnSubtitle().contains(str)) {
                                        subtitleEntity.setEnSubtitle(subtitleEntity.getEnSubtitle().replace(str, "<## **=\"#FFCD31\">" + str + "</##>"));
                                    }
                                }
                                continue;
                            }

                            if (subtitleEntity.getEnSubtitle().contains(words)) {
                                subtitleEntity.setEnSubtitle(subtitleEntity.getEnSubtitle().replace(words, "<## **=\"#FFCD31\">" + words + "</##>"));
                            }
                        }
                    }
                }
            }
        }
        // The edited list is pushed back so the player shows the markup and the counts.
        binding.videoPlayerView.setSubtitle(subtitleEntityList);
    }


    /**
     * Runs on playback-finished events. It counts the play, uploads word cards only when
     * interactVO is set, and reports completion as a success.
     */
    private void reportPlaybackFinished() {
        addNativePlayCount();
        if (interactVO != null) {
            PlayRecordUtils.getInstance().uploadOldWordCard(phaseNo, String.valueOf(dramaId), wordIds, "history");
        }

        PlayRecordUtils.getInstance().reportBrateRioVideoComplete(phaseNo, String.valueOf(dramaId), true, isFromHome ? "history_hp" : "history");
    }

    /**
     * Reports the game result with the home or history tag. Success shows reward dialog type 1
     * with a sound. Failure goes straight to the game route, which finishes this activity.
     */
    private void onWordGameFinished(boolean success) {
        PlayRecordUtils.getInstance().reportBrateRioVideoComplete(phaseNo, String.valueOf(dramaId), success, isFromHome ? "history_hp" : "history");
        if (interactVO != null) {
            PlayRecordUtils.getInstance().uploadOldWordCard(phaseNo, String.valueOf(dramaId), wordIds, "history");
        }

        // 奖励弹窗
        if (success) {
            showAlertDialog(1);
            MediaPlayerUtil.getInstance().playAsset(ZalneNiaApplication.getAppContext(), "tree_get_star.mp3");
        } else {
            navigateToGame();
        }
    }


    @Override
    protected void onUnlockDialogDismiss() {
        super.onUnlockDialogDismiss();
        // In listen-only mode the listen view must be unlocked too once the unlock dialog closes.
        if (isJustListen) {
            binding.videoPlayerView.getPlayerListenView().setListenUnLock();
        }
    }

    @Override
    protected void onForbidTipToggled(boolean show) {
        // The back button is visible only while the forbid tip is shown, as events 18 and 19
        // direct.
        binding.backBtn.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Listen-only playback just resets the player. Otherwise the flags are set before the progress
     * report, so onStop will not report again. The drama is marked finished before the reward
     * dialog, so the game route gets the updated station. The lock overlay, play state and child
     * lock are cleared after that.
     */
    private void onComplete() {
        if (isJustListen) {
            resetPlayerState();
            return;
        }
        isGrowthPaused = true;
        isFinished = true;
        currentStationVO.getDramaVO().setFinished(true);
        reportPlayProgress();
        // 弹出结束弹窗
        onWordGameFinished(true);

        if (binding.screenLockView.getVisibility() == View.VISIBLE) {
            binding.screenLockView.setVisibility(View.GONE);
        }

        clearPlayState();
        switchPlayDuration = 0;
        if (isChildLock) {
            isChildLock = false;
            binding.videoPlayerView.setIsScreenLock(false);
        }
    }


    private void showAlertDialog(int dialogType) {
        setPublicBackgroundAlpha();
        binding.videoPlayerView.onPauseMedia();
        // The dialog dims the background and pauses the video. The second argument tells it
        // whether linkUrl is empty.
        TreeAlertFrameDialog.newInstance(ZalneNiaApplication.getAppContext(), TextUtil.isEmpty(linkUrl), dialogType, false, new TreeAlertFrameDialog.ActionListener() {
            @Override
            public void onCancel() {
                setPublicBackgroundNormal();
                if (dialogType == 5) {
                    setPublicBackgroundNormal();
                }
                // 非投屏状态
                if (!LeCastController.getInstance().castActive) {
                    startPlayAt(binding.videoPlayerView.getDuration());
                }

            }

            @Override
            public void onConfirm() {
                // Type 3 opens the game. Type 1 finishes when there is no link and opens the game
                // otherwise. Type 5, the exit confirm, releases the second media player and
                // finishes.
                if (dialogType == 3) {
                    navigateToGame();
                } else if (dialogType == 1) {
                    if (TextUtil.isEmpty(linkUrl)) {
                        finish();
                    } else {
                        navigateToGame();
                    }
                } else if (dialogType == 5) {
                    MediaPlayerUtil2.getInstance().release();
                    finish();
                }
            }

            @Override
            public void replay() {
                setPublicBackgroundNormal();
                // Replay restarts online playback with code "1".
                playOnlineVideo("1");
            }
        }).show(getFragmentManager(), "TreeAlertFrameDialog");
    }

    /**
     * Stops the second media player first. A logged-in user gets a failed-completion report, then
     * a direct finish if the drama is finished or in listen-only mode, and otherwise the type 5
     * confirm dialog. A logged-out user is sent home without finishing here. Note the mode test:
     * any mode other than "parents" opens the new home.
     */
    private void exitPlayer() {
        MediaPlayerUtil2.getInstance().stop();
        // 退出操作
        if (isLogin()) {
            PlayRecordUtils.getInstance().reportBrateRioVideoComplete(phaseNo, String.valueOf(dramaId), false, isFromHome ? "history_hp" : "history");
            if (isFinished) {
                clearPlayState();
                finish();
            } else if (!isJustListen) {
                showAlertDialog(5);
            } else {
                clearPlayState();
                finish();
            }
        } else {
            if (ZalneNiaApplication.appMode.equals("parents")) {
                ParentRouter.openParentHomeClearTop();
            } else {
                ParentRouter.openNewHome();
            }
        }
    }

    private void hideTreeWord(int index) {
        setPublicBackgroundNormal();
        saveLocalLog("hideTreeWord----> seekPoint :  " + index);
        // A seek point of 0 or less resumes from the current position without seeking.
        if (index > 0) {
            binding.videoPlayerView.seekToPlay(index);
        }
        binding.videoPlayerView.onStartMedia();
        binding.playWordView.setVisibility(View.GONE);
        binding.videoPlayerView.setShowWord(false);
    }

    private void showTreeWordView() {
        // The visibility check stops a second open from pausing again and reloading the list.
        if (binding.playWordView.getVisibility() == View.VISIBLE) return;
        setPublicBackgroundAlpha();
        binding.videoPlayerView.onPauseMedia();
        binding.videoPlayerView.dismissPlayControllerView();
        binding.videoPlayerView.setShowWord(true);
        binding.playWordView.setVisibility(View.VISIBLE);
        // Shows the words collected in the popup, starting at position 0.
        binding.playWordView.setData(binding.treePlayerGetWordView.getList(),0);
        binding.playWordView.showClose();
    }

    private void onCastCountdownStart() {
        saveLocalLog("----> " + "投屏倒计时开始");
    }

    /**
     * Passes currentStationVO as an object extra, then finishes, so back from the game does not
     * return here.
     */
    private void navigateToGame() {
        ARouter.getInstance()
                .build("/activity/tree_history_game")
                .withObject("stationVOListDTO", currentStationVO)
                .navigation();
        finish();
    }

    /**
     * The checks run in order: no network shows a toast, preview mode shows a toast, then the word
     * popup is hidden. The cast popup opens only when no charge, network or forbid view is showing
     * and getMenuState returns true.
     */
    private void onTvAction() {
        saveLocalLog("tvAction");
        // 连接电视
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(com.zalnenia.client.phone.R.string.net_error_toast_tip_text));
            return;
        }
        if (binding.videoPlayerView.getIsPreview()) {
            ToastUtil.showLongToast(application, getString(com.zalnenia.client.phone.R.string.play_more_set_tv));
            return;
        }
        if (binding.treePlayerGetWordView.getVisibility()==View.VISIBLE){
            binding.treePlayerGetWordView.hideNoAnimation();
        }
        if (!binding.videoPlayerView.getChargeViewState() && !binding.videoPlayerView.getNetViewState() && !binding.videoPlayerView.getForbidViewState() && binding.videoPlayerView.getMenuState()) {
            showDlnaPopup(binding.rlBottomPlay, false, true, false, 0);
        }
    }
}
