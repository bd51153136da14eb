/*
 * Full-screen player for one growth-tree history item. On create it sets up the binding and plays
 * a step animation. Only when that animation reports it is done does initView check the network
 * and initData fetch the history by growthTreeId. Then bindHistoryData fills the base player's
 * fields, builds the episode list and starts playback. Almost all later control arrives as
 * EventBus play messages, dispatched in onPlayEvent by source view and operation code. When a
 * video finishes outside listen-only mode, progress is reported and the history game route opens
 * with the fetched entity before this activity finishes.
 */
package com.zalnenia.client.phone.parent.growth.history;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.binding.GrowthPlayBinding;
import com.zalnenia.client.phone.activity.play.EpisodeConverter;
import com.zalnenia.client.phone.common.BaseGrowthPlayerActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.SubtitleLogUtils;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.utils.prefs.ListenLimitPrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.play.PlayerChargeView;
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
import com.zalnenia.client.phone.widget.tree.StudyStepLottieView;
import com.zalnenia.client.phone.widget.tree.TreeVideoPlayerView;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.braterio.GrowthHistoryEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.HighlightWordEntity;
import com.zalnenia.library.bean.video.PlayerWordsEntityV2;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/tree_history_play")
public class HistoryPlayerActivity extends BaseGrowthPlayerActivity {
    private static final String TAG = "HistoryPlayerActivity";
    GrowthPlayBinding binding;
    /**
     * Filled from the route extra "id" by the autowiring injector; it keys the history request and
     * is passed to setGrowthCode in onCreate.
     */
    @Autowired(name = "id")
    String growthTreeId;

    /**
     * Null until bindHistoryData runs; openHistoryGame forwards it to the game route.
     */
    private GrowthHistoryEntity historyEntity;

    // 高亮字幕
    private List<HighlightWordEntity> highlightWords;
    // 看单词
    private List<PlayerWordsEntityV2> wordCards;

    /**
     * Stops the second media player and clears play state before leaving. A logged-in user just
     * finishes back; otherwise the app routes to the parent home when currentMode is "parents" and
     * to the new home for any other mode.
     */
    private void exitPlayer() {
        MediaPlayerUtil2.getInstance().stop();
        clearPlayState();

        if (isLogin()) {
            finish();
        } else {
            if (ZalneNiaApplication.currentMode.equals("parents")) {
                ParentRouter.openParentHomeClearTop();
            } else {
                ParentRouter.openNewHome();
            }
        }
    }

    private void bindHistoryData(GrowthHistoryEntity response) {
        // A null response is ignored and nothing is bound or played. A non-null one must carry a
        // drama, since every value below is read from it.
        if (response == null) return;
        historyEntity = response;

        // These are base-player fields; later code in this class reads them for logging, the
        // subtitle log upload and collection queries.
        ipId = response.getDramaVO().getIpId();
        ipName = response.getDramaVO().getIpName();
        seasonId = response.getDramaVO().getSeasonId();
        dmId = response.getDramaVO().getDramaId();
        dramaName = response.getDramaVO().getName();
        listenSource = response.getDramaVO().getCoverUrl();
        binding.videoPlayerView.playerTreeTopView.setVideoName("看动画：" + dramaName);

        binding.videoPlayerView.setIpId(String.valueOf(ipId));

        // Both word lists wait here until the player reports its subtitles, when
        // applySubtitleHighlights merges them into the subtitle entries.
        highlightWords = response.getDramaVO().getWordHighlightList();
        wordCards = response.getDramaVO().getWordCardList();

        // episodeList is built before playback starts; the cast handler later reads its first
        // entry.
        episodeList = EpisodeConverter.fromGrowthHistoryDrama(response.getDramaVO());
        playOnlineVideo("1");
        binding.videoPlayerView.setRecommendIndex(0);
        collectViewModel.queryCollection(5, 1, seasonId, this);

        saveLocalLog("进入Tree history 播放器------->ipId: " + ipId + " , seasonId: " + seasonId + " , dmId: " + dmId + " , 成长树id: " + growthTreeId);
    }

    /**
     * Normal completion, cast completion and the tree-dot control all end here and open the game.
     */
    private void onPlaybackEnded() {
        openHistoryGame();
    }

    /**
     * Counts the play locally and reports progress; used for the player's operation 16 and the
     * cast callback's operation 10.
     */
    private void stopAndSaveProgress() {
        addNativePlayCount();
        reportPlayProgress();
    }

    private void logProjectionCountdownStart() {
        saveLocalLog("----> 投屏倒计时开始");
    }

    /**
     * Passes the fetched history entity to the game route, then finishes so this player is not
     * left behind it.
     */
    private void openHistoryGame() {
        ARouter.getInstance()
                .build("/activity/growth/history_game")
                .withObject("growthHistoryEntity", historyEntity)
                .navigation();
        finish();
    }

    /**
     * The cast popup appears only when the charge, no-network and forbid views are all hidden and
     * the player's menu state is true.
     */
    private void showMenuIfIdle() {
        if (!binding.videoPlayerView.getChargeViewState()
                && !binding.videoPlayerView.getNetViewState()
                && !binding.videoPlayerView.getForbidViewState()
                && binding.videoPlayerView.getMenuState()) {
            showDlnaPopup(binding.rootContainer, false, true, false, 0);
        }
    }

    private void initData() {
        saveLocalLog("进入Tree history 播放器-------成长树id>id: " + growthTreeId);
        // The response is bound in onNext; errors go only to the base observer, so nothing in this
        // class starts playback on failure.
        RetrofitManager.getInstance()
                .getHistoryHp(growthTreeId, new ZalneniaObserver<GrowthHistoryEntity>() {
                    @Override
                    public void onNext(GrowthHistoryEntity response) {
                        super.onNext(response);
                        bindHistoryData(response);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }


    private void initView() {
        // Without a connection the activity finishes and shows a long toast, returning before any
        // layout or listener setup.
        if (!NetworkUtil.isConnected(application)) {
            finish();
            ToastUtil.showLongToast(ZalneNiaApplication.getContext(), getString(com.zalnenia.client.phone.R.string.cache_network_tip_not_net));
            return;
        }

        // Sizes are scaled by resolutionUtil from fixed design values; the back button is made
        // square by giving width and height the same scaled value.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.backButton.getLayoutParams();
        layoutParams.height = layoutParams.width = resolutionUtil.px2dp2pxWidth(86.4f);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(77.76f);

        LinearLayout.LayoutParams lockLayoutParams = (LinearLayout.LayoutParams) binding.screenLockView.getLayoutParams();
        lockLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(180f);

        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.listenTitle.getLayoutParams();
        layoutParams1.height = resolutionUtil.px2dp2pxHeight(155.52f);
        layoutParams1.width = resolutionUtil.px2dp2pxHeight(262.08002f);
        binding.screenLockView.hideListenTitle(binding.listenTitle);

        binding.videoPlayerView.setGestureEnable(true);
        binding.videoPlayerView.setIsFullScree(true);
        // The controller is hidden for the length of a long press and shown again when it ends.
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

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Listen-only playback just resets the player and stays here. For video, isGrowthPaused is set
     * before reporting so onStop does not report again. The lock view is then hidden, play state
     * and switchPlayDuration are cleared, and the game opens.
     */
    private void onComplete() {
        if (isJustListen) {
            resetPlayerState();
        } else {
            isGrowthPaused = true;
            reportPlayProgress();

            if (binding.screenLockView.getVisibility() == View.VISIBLE) {
                binding.screenLockView.setVisibility(View.GONE);
            }

            clearPlayState();

            switchPlayDuration = 0;

            onPlaybackEnded();
        }
    }

    /**
     * Runs when the player reports its subtitles. Both word lists and the subtitle list must be
     * non-empty; if any is empty, nothing changes, not even the progress points.
     */
    public void applySubtitleHighlights() {
        if (highlightWords == null || highlightWords.isEmpty()) {
            return;
        }
        if (wordCards == null || wordCards.isEmpty()) {
            return;
        }

        List<SubtitleEntity> list = binding.videoPlayerView.getSubtitle();
        if (list == null || list.isEmpty()) {
            return;
        }

        List<Integer> mHeightLightPoint2 = new ArrayList<>();

        if (wordCards != null && !wordCards.isEmpty()) {

            // A word card matches each subtitle whose time string is a prefix of the card's times.
            // Each match adds a point at the line's midpoint, bumps its highlight count and
            // attaches the card. Example: a line from 12000 to 15000 gives (int)27000 / 2 = 13500.
            // One card matching two lines adds two points.
            for (int i = 0; i < wordCards.size(); i++) {
                if (!TextUtil.isEmpty(wordCards.get(i).getTimes())) {
                    for (int j = 0; j < list.size(); j++) {
                        if (wordCards.get(i).getTimes().startsWith(list.get(j).getTimeStr())) {
                            mHeightLightPoint2.add((int) (list.get(j).getBeginTime() + list.get(j).getEndTime()) / 2);
                            list.get(j).setHighLightWordNum();
                            list.get(j).addWordsEntityList(wordCards.get(i));
                        }
                    }
                }
            }

        }
        // Called even when no card matched, in which case the list is empty.
        binding.videoPlayerView.setPoints(mHeightLightPoint2);

        if (highlightWords != null && !highlightWords.isEmpty()) {
            for (HighlightWordEntity highlightWordsEntity : highlightWords) {
                if (!TextUtil.isEmpty(highlightWordsEntity.getTimes())) {
                    for (SubtitleEntity subtitleEntity : list) {
                        if (highlightWordsEntity.getTimes().startsWith(subtitleEntity.getTimeStr())) {

                            // Words may hold several forms separated by '|'. Each form found in
                            // the English subtitle has every occurrence wrapped in markup carrying
                            // the colour #FFCD31.
                            String words = highlightWordsEntity.getWords();
                            if (!TextUtil.isEmpty(words)) {
                                if (words.contains("|")) {
                                    String strs[] = words.split("\\|");
                                    for (String string : strs) {
                                        if (subtitleEntity.getEnSubtitle().contains(string)) {
                                            subtitleEntity.setEnSubtitle(subtitleEntity.getEnSubtitle().replace(string, "<## **=\"" + "#FFCD31" + "\">" + string + "</##>"));
                                        }
                                    }
                                } else {
                                    if (subtitleEntity.getEnSubtitle().contains(words)) {
                                        subtitleEntity.setEnSubtitle(subtitleEntity.getEnSubtitle().replace(words, "<## **=\"" + "#FFCD31" + "\">" + words + "</##>"));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The edited list is handed back so the player shows the marked subtitles.
        binding.videoPlayerView.setSubtitle(list);
    }

    /**
     * In listen-only mode the listen view is unlocked after the base class handles the dialog
     * closing.
     */
    @Override
    protected void onUnlockDialogDismiss() {
        super.onUnlockDialogDismiss();
        if (isJustListen) {
            binding.videoPlayerView.getPlayerListenView().setListenUnLock();
        }
    }

    /**
     * The back button is visible only while the forbid tip is shown.
     */
    @Override
    protected void onForbidTipToggled(boolean visible) {
        binding.backButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GrowthPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The player view is registered with the base class right after inflation, before any
        // event can reach it.
        setVideoPlayerView(binding.videoPlayerView);

        // growthTreeId is read here, so it must already hold the route extra.
        setGrowthCode(growthTreeId);

        // Data loading waits for this animation: its completion event in onPlayEvent starts
        // initView and initData.
        binding.studyStepLottieView.play(1);
    }

    @Override
    protected void onDestroy() {
        // Play state and pending handler callbacks are cleared before the views release their
        // media, and the base class is destroyed last.
        saveLocalLog("离开播放器onDestroy");
        clearPlayState();
        removeHandlerCallbacks(null);
        addNativePlayCount();

        binding.videoPlayerView.dismissTryseeEndView();
        binding.videoPlayerView.onReleaseMedia();
        binding.videoPlayerView.clearSrtDownload();
        MediaPlayerUtil.getInstance().release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. It is ignored while child lock is on; otherwise it runs the
        // same exit path as the top bar's operation 1.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveLocalLog("isLock: " + isChildLock);
            if (isChildLock) {
                return true;
            }

            saveLocalLog("onKeyDown退出");
            exitPlayer();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo userInfo) {
        LogUtil.LogI("loginAction", "isCanReceive: " + isCanReceive);
        // isCanReceive is cleared before handling, so later login events are dropped until it is
        // set true again.
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        syncInfoUtils.handleLoginSuccess(userInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(EventPlayMessage event) {
        // Events are matched first by the source view's class name, then by operation code; any
        // other combination is ignored.
        if (event.getView().equals(PlayerTreeTopView.CLASS_NAME)) {
            if (event.getOperate() == 1) {
                exitPlayer();
            } else if (event.getOperate() == 2) {
                showMenuPopup(binding.rootContainer,
                        binding.videoPlayerView.getMenuState(),
                        binding.videoPlayerView.getSubtitlePure(),
                        binding.videoPlayerView.getSubtitleCorrect(),
                        binding.videoPlayerView.getSubtitleFailDesc());
            } else if (event.getOperate() == 3) {
                showMenuIfIdle();
            }
        } else if (event.getView().equals(StudyStepLottieView.CLASS_NAME)) {
            // The animation's end hides it and starts view setup and the history request, in that
            // order.
            if (event.getOperate() == 1) {
                binding.studyStepLottieView.setVisibility(View.GONE);
                initView();
                initData();
            }
        } else if (event.getView().equals(TreeVideoPlayerView.CLASS_NAME)) {
            if (event.getOperate() == 5) {
                // Player taps toggle the lock overlay only while child lock is on.
                if (isChildLock) {
                    if (binding.screenLockView.isShowing()) {
                        binding.screenLockView.hide();
                        binding.listenTitle.setVisibility(View.GONE);
                    } else {
                        binding.screenLockView.show(2, 1, isJustListen);
                    }
                }
            } else if (event.getOperate() == 1) {
                onPreparedCheck();
            } else if (event.getOperate() == 3) {
                onComplete();
            } else if (event.getOperate() == 16) {
                stopAndSaveProgress();
            } else if (event.getOperate() == 14) {
                applySubtitleHighlights();
            } else if (event.getOperate() == 18) {
                onForbidTipToggled(true);
            } else if (event.getOperate() == 19) {
                onForbidTipToggled(false);
            }
        } else if (event.getView().equals(PlayerChargeView.CLASS_NAME)) {
            if (event.getOperate() == 1) {
                toLoginAction(0, 0);
            } else if (event.getOperate() == 2) {
                paymentAction();
            }
        } else if (event.getView().equals(PlayerDlnaViewV2.CLASS_NAME)) {
            if (event.getOperate() == 1) {
                exitCastManually();
            } else if (event.getOperate() == 2) {
                logProjectionCountdownStart();
            } else if (event.getOperate() == 4) {
                castPlayback(0, false);
            } else if (event.getOperate() == 5) {
                showMenuIfIdle();
            } else if (event.getOperate() == 8) {
                showDlnaSetPopup(binding.rootContainer, 0);
            } else if (event.getOperate() == 9) {
                exitPlayer();
            }
        } else if (event.getView().equals(PlayerErrorView.CLASS_NAME)) {
            if (event.getOperate() == 2) {
                retryErrorAction();
            } else if (event.getOperate() == 1) {
                feedBackWithLog(binding.videoPlayerView.getCurrentPosition());
            } else if (event.getOperate() == 3) {
                netCheckAction();
            } else if (event.getOperate() == 6) {
                toLoginAction(0, 0);
            }
        } else if (event.getView().equals(ScreenLockView.CLASS_NAME)) {
            if (event.getOperate() == 2) {
                lockChildMode();
            } else if (event.getOperate() == 1) {
                // With the listen view showing, unlocking uses the arithmetic check with 1;
                // otherwise it uses the plain unlock check.
                if (binding.videoPlayerView.getPlayerListenViewState()) {
                    showArithmeticCheck(1);
                } else {
                    showUnlockCheck();
                }
            } else if (event.getOperate() == 3) {
                // Unlocks the listen view and clears both the activity's child lock and the
                // player's screen lock together.
                binding.videoPlayerView.getPlayerListenView().setListenUnLock();
                isChildLock = false;
                binding.videoPlayerView.setIsScreenLock(false);
            }
        } else if (event.getView().equals(PlayerNoNetView.CLASS_NAME)) {
            if (event.getOperate() == 1) {
                playOnlineVideo("1");
            }
        } else if (event.getView().equals(LeCastController.eventTag)) {
            // 乐播回调
            if (event.getOperate() == 2) {
                binding.videoPlayerView.showChargeView(201001);
            } else if (event.getOperate() == 4) {
                // Cast completion follows the same path as local completion.
                onComplete();
            } else if (event.getOperate() == 6) {
                binding.videoPlayerView.showDlnaEndView();
            } else if (event.getOperate() == 3) {
                binding.videoPlayerView.showDlnaErrorView(event.getIndex());
                onDlnaError();
            } else if (event.getOperate() == 0) {
                // Casting resumes from the local position. The title comes from the first episode,
                // in English when its lang is 2, so episodeList must be non-empty by now.
                castPlayback((int) binding.videoPlayerView.getCurrentPosition(), false);
                binding.videoPlayerView.showDlnaView(2, episodeList.get(0).getLang() == 2 ? episodeList.get(0).getEnTitle() : episodeList.get(0).getTitle());
            } else if (event.getOperate() == 7) {
                binding.videoPlayerView.showDlnaEndView();
            } else if (event.getOperate() == 8) {
                binding.videoPlayerView.setCountDownTime(event.getIndex());
            } else if (event.getOperate() == 10) {
                stopAndSaveProgress();
            }
        } else if (event.getView().equals(PlayerListenViewForMovie.CLASS_NAME)) {
            if (event.getOperate() == 1) {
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
        } else if (event.getView().equals(PlayerForbidTipView.CLASS_NAME)) {
            if (event.getOperate() == 1) {
                showUnlockAndPlay();
            } else if (event.getOperate() == 2) {
                arithmeticCheckAction2(2);
            }
        } else if (event.getView().equals(PlayerSubtitleErrorView.CLASS_NAME)) {
            if (event.getOperate() == 1) {
                feedBackWithLog(binding.videoPlayerView.getCurrentPosition());
                FeedbackLogUploader.getInstance().uploadFeedbackLog();
                SubtitleLogUtils.getInstance().sendSubtitleLog2(ipId, seasonId, dmId, event.getIndex());
            }
        } else if (event.getView().equals(PlayerControllerViewTreeDot.CLASS_NAME)) {
            // The tree-dot control jumps straight to the game, but only after the step animation
            // has been hidden.
            if (event.getOperate() == 4
                    && binding.studyStepLottieView.getVisibility() == View.GONE) {
                onPlaybackEnded();
            }
        } else if (event.getView().equals(PlayerListenViewForTree.CLASS_NAME)) {
            if (event.getOperate() == 0) {
                exitPlayer();
            } else if (event.getOperate() == 3) {
                showTimingAction();
            } else if (event.getOperate() == 2) {
                collectAction();
            } else if (event.getOperate() == 6) {
                // Clears the stored listen limit before pausing the media.
                ListenLimitPrefs.getInstance(ZalneNiaApplication.getContext()).clear();
                binding.videoPlayerView.onPauseMedia();
            } else if (event.getOperate() == 5) {
                switchVideoState();
            } else if (event.getOperate() == 7) {
                lockChildMode();
            }
        } else if (event.getView().equals(PlayerDevicesWarningView.CLASS_NAME)) {
            if (event.getOperate() == 1) {
                showDeviceListPopup(binding.rootContainer);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Progress is reported on stop unless onComplete already reported it and set
        // isGrowthPaused.
        if (!isGrowthPaused) {
            reportPlayProgress();
        }
    }

    /**
     * Shows the dim layer over the player; setPublicBackgroundNormal hides it again.
     */
    @Override
    protected void setPublicBackgroundAlpha() {
        binding.playAlphaBgView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setPublicBackgroundNormal() {
        binding.playAlphaBgView.setVisibility(View.GONE);
    }


    public void toLoginAction(int type, int count) {
        // The listener is installed before login starts, so a later login success restarts online
        // playback with "4". VIP success does the same and also closes the charge and trial-end
        // views, but only for type 0.
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo userInfo) {
                playOnlineVideo("4");
            }

            @Override
            public void vipSuccess() {
                if (type == 0) {
                    binding.videoPlayerView.dismissChargeView();
                    binding.videoPlayerView.dismissTryseeEndView();
                    playOnlineVideo("4");
                }
            }
        });

        // Type 0 opens the home for the current mode before starting the matching login. Type 1
        // goes to payment instead, and any other type only installs the listener.
        if (type == 0) {
            saveLocalLog("loginAction");
            if (ZalneNiaApplication.currentMode.equals("children")) {
                ParentRouter.openNewHome();
                loginAction("88");
            } else {
                ParentRouter.openParentHomeTypeClearTop("plan");
                loginProAction("88");
            }
        } else if (type == 1) {
            toPaySvip(this, "AD1", "");
        }
    }

    @Override
    protected void onLockStateChanged() {
        // Shows the lock view only if it is hidden, passing 2 while child lock is on and 1
        // otherwise, and hides the controller with it.
        if (!binding.screenLockView.isShowing()) {
            binding.screenLockView.show(isChildLock ? 2 : 1);
            binding.videoPlayerView.dismissPlayControllerView();
        }
    }

}
