/*
 * Plays one station's cartoon from a daily recommendation list and then hands off to a word-card
 * game page in a WebView. The station is recommendList.get(stationIndex), both injected from the
 * route; initData copies its drama fields into the base player's shared state, starts loading the
 * game page in the background and the video starts next. Player widgets post EventPlayMessage
 * events, which onPlayEvent dispatches by sender and operate code. The page calls the jsBridge
 * methods off the main thread; load progress, start and game-over calls reach the main thread
 * through RecommendHandler. When the video ends the game is shown unless its page failed to load
 * after one retry, and most exits go back to the recommendation page with the updated list and
 * star total.
 */
package com.zalnenia.client.phone.braterio;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.play.EpisodeConverter;
import com.zalnenia.client.phone.common.BaseGrowthPlayerActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.entity.WordParametersEntity;
import com.zalnenia.client.phone.braterio.dialog.TreeAlertFrameDialog;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.SubtitleLogUtils;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.RandomUtil;
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil;
import com.zalnenia.client.phone.utils.prefs.LearningModePrefs;
import com.zalnenia.client.phone.utils.prefs.ListenLimitPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.PlayWordView;
import com.zalnenia.client.phone.widget.braterio.InteractGameFinishAnimView;
import com.zalnenia.client.phone.widget.braterio.TreePlayerGetWordView;
import com.zalnenia.client.phone.widget.play.PlayerChargeView;
import com.zalnenia.client.phone.widget.play.PlayerControllerViewTreeDot;
import com.zalnenia.client.phone.widget.play.PlayerDevicesWarningView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.play.PlayerListenViewForTree;
import com.zalnenia.client.phone.widget.play.PlayerNoNetView;
import com.zalnenia.client.phone.widget.play.PlayerSubtitleErrorView;
import com.zalnenia.client.phone.widget.play.PlayerTreeTopView;
import com.zalnenia.client.phone.widget.play.ScreenLockView;
import com.zalnenia.client.phone.widget.tree.TreePlayLottieView;
import com.zalnenia.client.phone.widget.tree.TreeVideoPlayerView;
import com.zalnenia.client.phone.widget.webview.WebViewJavaScriptFunction;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.HighlightWordEntity;
import com.zalnenia.library.bean.video.PlayerWordsEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.TreePlayOldBinding;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import prefs.BrateRioPrefs;

@Route(path = "/activity/tree_recommend_play/old")
public class TreeRecommendPlayerActivity extends BaseGrowthPlayerActivity {

    /**
     * Object name under which jsBridge is exposed, so the game page calls the bridge methods on
     * this name.
     */
    private static final String JS_INTERFACE_NAME = "android";
    // 试看结束后登录的入口标记（其他成长树播放页同为 "88"）
    private static final String PAYTAG_TRYSEE_END_PLAY = "88";

    /**
     * Phase number from the curPhaseNo extra; passed to every play and skip report, to the game
     * parameters and to both outgoing routes.
     */
    @Autowired(name = "curPhaseNo")
    int phaseNo;

    @Autowired(name = "stageId")
    int stageId;

    /**
     * The whole day's station list, parsed from a JSON extra; it stays null when no
     * SerializationService exists, and initData then closes the page. Entries are updated in place
     * (entry, finished, wordsLearned) and the same list is handed back to the recommendation page.
     */
    @Autowired(name = "list")
    List<TodayRecommendEntity.StationVOListDTO> recommendList;

    /**
     * Index of the playing station in recommendList. The player view receives stationIndex - 1,
     * and the skip paths step this value back by one before leaving.
     */
    @Autowired(name = "index")
    int stationIndex;

    /**
     * When true, onCreate skips the intro animation and starts playback at once; otherwise setup
     * waits for the animation view's finish event.
     */
    @Autowired(name = "isFromListenUnitPlayer")
    boolean fromListenUnit;


    /**
     * 是否从家长版进入，默认不是
     */
    @Autowired(name = "isFromParent")
    boolean fromParent = false;

    /**
     * 是否从首页进入，默认不是
     */
    @Autowired(name = "isFromHome")
    boolean fromHome = false;

    /**
     * Id of the station's drama, used as the growth code and in the play, skip and word-card
     * reports.
     */
    private int dramaId;
    /**
     * Id of the station's interact game; stays 0 when the station has none.
     */
    private int interactId;

    private boolean isReview = false;

    /**
     * Whether this drama is finished; read from the data and set on first completion, it picks the
     * result dialog and decides whether leaving needs a confirm.
     */
    private boolean finished;

    /**
     * Cleared right after the coin dialog is chosen, so a replay within the same visit cannot
     * award the stars twice.
     */
    private boolean canGetCoin;

    private boolean wordsLearned;

    /**
     * Star count shown in treeCoinView: loaded from the server, raised by 3 after the coin
     * animation and passed back to the recommendation page.
     */
    private int totalCoin;

    TreePlayOldBinding binding;

    /**
     * Moves bridge calls that touch views onto the main thread; all its pending messages are
     * removed in onDestroy.
     */
    private final RecommendHandler handler = new RecommendHandler(this);

    /**
     * Message codes sent from gameJsRoute and handled in RecommendHandler.
     */
    private static final int MSG_PROGRESS = 7;
    private static final int MSG_GAME_OVER = 8;
    private static final int MSG_GAME_START = 9;

    /**
     * Station number from the data, sent to the game as its no parameter.
     */
    private int stationNo;

    /**
     * Set once the game page fails to load after its reload; onComplete then goes straight to the
     * result dialog instead of the game.
     */
    private boolean skipWordCard = false;

    /**
     * Reloads still allowed for the game page: one reload, then the game is skipped.
     */
    private int retryCount = 1;

    /**
     * Asset paths for the loading animation; initData picks one at random per visit.
     */
    private String[] loadingAnimFiles = {
            "tree/tree_ship_loading_1.json",
            "tree/tree_ship_loading_2.json",
            "tree/tree_ship_loading_3.json",
            "tree/tree_ship_loading_4.json",
            "tree/tree_ship_loading_5.json"
    };

    /**
     * Set when the video has ended and the game layout is in front; onGameStart calls the page's
     * start() only when this is set.
     */
    private boolean gameReady = false;
    /**
     * Last percentage reported by the page; onWordCardReady starts the game at once only when this
     * is 100.
     */
    private int loadingProgress = 0;

    /**
     * Set when onWordCardReady has already called start(), so a later gameStart callback does not
     * call it a second time.
     */
    private boolean loadingDone = false;

    /**
     * Time initData ran, sent to the game as currentTimeMillis.
     */
    private long playStartMillis;

    /**
     * Word ids from the drama, uploaded with the word-card record in reportLearnState.
     */
    private String wordIds;


    /**
     * The listener is registered before any login starts, so a later login or membership success
     * restarts the video with type "4". A logged-in user goes straight to payment; otherwise the
     * home page matching appMode is opened and the login flow starts with the entry tag.
     */
    @Override
    public void loginThenAction(int position) {
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo user) {
                playOnlineVideo("4");
            }

            @Override
            public void vipSuccess() {
                binding.videoPlayerView.dismissChargeView();
                binding.videoPlayerView.dismissTryseeEndView();
                playOnlineVideo("4");
            }
        });
        if (isLogin()) {
            paymentAction();
        } else {
            if (ZalneNiaApplication.appMode.equals("children")) {
                ParentRouter.openNewHome();
                loginAction(PAYTAG_TRYSEE_END_PLAY);
            } else {
                ParentRouter.openParentHomeClearTop();
                loginProAction(PAYTAG_TRYSEE_END_PLAY);
            }
        }
    }

    @Override
    protected void onUnlockDialogDismiss() {
        // The base class handles the dismissal first; in listen-only mode the listen view must
        // also be unlocked.
        super.onUnlockDialogDismiss();
        if (isJustListen) {
            binding.videoPlayerView.getPlayerListenView().setListenUnLock();
        }
    }

    @Override
    protected void onForbidTipToggled(boolean visible) {
        // The back button is shown only while the forbid tip is up.
        binding.backBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding is created before setVideoPlayerView and every later step, since all helpers
        // reach the views through it.
        super.onCreate(savedInstanceState);
        binding = TreePlayOldBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setDownloadTip(15, false);
        setVideoPlayerView(binding.videoPlayerView);
        // Without the listen-unit flag the intro plays first and setup resumes when the animation
        // view posts operate 1; with it, setup runs here at once.
        if (!fromListenUnit) {
            binding.lottieAnimationView.play(stationIndex);
        } else {
            binding.lottieAnimationView.setVisibility(View.GONE);
            initView();
            initData();
            playOnlineVideo("1");
        }
        // Stars are loaded in both branches, without waiting for the intro.
        loadGoldCoins();
    }

    @Override
    protected void onDestroy() {
        saveLocalLog("离开播放器onDestroy");
        postVideoCompleteEvent2();
        // Pending bridge messages are dropped first so none reaches the activity while it is torn
        // down.
        handler.removeCallbacksAndMessages(null);
        // Progress is reported here only when isInBackground is not set.
        if (!isInBackground) {
            reportPlayProgress();
        }
        addNativePlayCount();
        binding.videoPlayerView.dismissTryseeEndView();
        binding.videoPlayerView.onReleaseMedia();
        binding.videoPlayerView.clearSrtDownload();

        // The WebView is stopped, emptied and detached from its client before destroy, so its
        // client gets no further page callbacks.
        binding.gameView.stopLoading();
        binding.gameView.removeAllViewsInLayout();
        binding.gameView.removeAllViews();
        binding.gameView.setWebViewClient(null);
        binding.gameView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: with the child lock on it does nothing, otherwise
        // handleBackExit chooses between closing and a confirm dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveLocalLog("isLock: " + isChildLock);
            if (isChildLock) {
                return true;
            }
            saveLocalLog("onKeyDown退出");
            handleBackExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo userInfo) {
        LogUtil.LogI("loginAction", "isCanReceive: " + isCanReceive);
        // isCanReceive works as a one-shot gate: it is cleared before handling, so a repeated
        // login event is ignored until it is set again.
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        syncInfoUtils.handleLoginSuccess(userInfo);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(EventPlayMessage eventPlayMessage) {
        // Single entry for every player widget: the sender's CLASS_NAME picks the branch and the
        // operate code picks the action; codes not listed are ignored.
        if (eventPlayMessage.getView().equals(PlayerTreeTopView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 1) {
                handleBackExit();
            } else if (eventPlayMessage.getOperate() == 2) {
                showMenuPopup(binding.rlBottomPlay,
                        binding.videoPlayerView.getMenuState(),
                        binding.videoPlayerView.getSubtitlePure(),
                        binding.videoPlayerView.getSubtitleCorrect(),
                        binding.videoPlayerView.getSubtitleFailDesc());
            } else if (eventPlayMessage.getOperate() == 3) {
                showDlnaPopupForCurrentVideo();
            }
        } else if (eventPlayMessage.getView().equals(TreePlayLottieView.CLASS_NAME)) {
            // The intro finished: hide it and run the same setup that onCreate runs for the
            // listen-unit entry.
            if (eventPlayMessage.getOperate() == 1) {
                binding.lottieAnimationView.setVisibility(View.GONE);
                initView();
                initData();
                playOnlineVideo("1");
            }
        } else if (eventPlayMessage.getView().equals(TreeVideoPlayerView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 5) {
                // Operate 5 toggles the lock overlay, and only while the child lock is on.
                if (isChildLock) {
                    if (binding.screenLockView.isShowing()) {
                        binding.screenLockView.hide();
                        binding.listenTitle.setVisibility(View.GONE);
                    } else {
                        binding.screenLockView.show(2, 1, isJustListen);
                    }
                }
            } else if (eventPlayMessage.getOperate() == 1) {
                onPreparedCheck();
            } else if (eventPlayMessage.getOperate() == 3) {
                onComplete();
            } else if (eventPlayMessage.getOperate() == 16) {
                // Reports and counts the current play before starting the video again.
                resetPlayState();
                playOnlineVideo("1");
            } else if (eventPlayMessage.getOperate() == 14) {
                applySubtitleHighlights();
            } else if (eventPlayMessage.getOperate() == 15) {
                // Each subtitle line shows its word popup only once: the line's showLightWord flag
                // is set before the popup, so later passes over it do nothing. Skipped in
                // listen-only mode.
                if (!isJustListen && !((SubtitleEntity) binding.videoPlayerView.getSubtitle().get(eventPlayMessage.getIndex())).isShowLightWord()) {
                    ((SubtitleEntity) binding.videoPlayerView.getSubtitle().get(eventPlayMessage.getIndex())).setShowLightWord(true);
                    binding.treePlayerGetWordView.show(((SubtitleEntity) binding.videoPlayerView.getSubtitle().get(eventPlayMessage.getIndex())).getWordsEntityList(),
                            ((SubtitleEntity) binding.videoPlayerView.getSubtitle().get(eventPlayMessage.getIndex())).getHighLightWordNum());
                }
            } else if (eventPlayMessage.getOperate() == 17) {
                if (binding.treePlayerGetWordView.getVisibility() == View.VISIBLE) {
                    binding.treePlayerGetWordView.hideNoAnimation();
                }
            } else if (eventPlayMessage.getOperate() == 18) {
                onForbidTipToggled(true);
            } else if (eventPlayMessage.getOperate() == 19) {
                onForbidTipToggled(false);
            }
        } else if (eventPlayMessage.getView().equals(PlayerChargeView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 1) {
                // Both the login button here and the error view's operate 6 go through
                // loginThenAction, which picks payment or login by login state.
                loginThenAction(0);
            } else if (eventPlayMessage.getOperate() == 2) {
                //会员支付
                paymentAction();
            }
        } else if (eventPlayMessage.getView().equals(PlayerDlnaViewV2.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 1) {
                exitCastManually();
            } else if (eventPlayMessage.getOperate() == 2) {
                onScreenCastStart();
            } else if (eventPlayMessage.getOperate() == 4) {
                castPlayback(0, false);
            } else if (eventPlayMessage.getOperate() == 5) {
                showDlnaPopupForCurrentVideo();
            } else if (eventPlayMessage.getOperate() == 8) {
                showDlnaSetPopup(binding.rlBottomPlay, (int) binding.videoPlayerView.getCurrentPosition());
            } else if (eventPlayMessage.getOperate() == 9) {
                handleBackExit();
            }
        } else if (eventPlayMessage.getView().equals(PlayerErrorView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 2) {
                retryErrorAction();
            } else if (eventPlayMessage.getOperate() == 1) {
                feedBackWithLog(binding.videoPlayerView.getCurrentPosition());
            } else if (eventPlayMessage.getOperate() == 3) {
                netCheckAction();
            } else if (eventPlayMessage.getOperate() == 6) {
                loginThenAction(0);
            }
        } else if (eventPlayMessage.getView().equals(ScreenLockView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 2) {
                lockChildMode();
            } else if (eventPlayMessage.getOperate() == 1) {
                if (binding.videoPlayerView.getPlayerListenViewState()) {
                    showArithmeticCheck(1);
                } else {
                    showUnlockAndPlay();
                }
            } else if (eventPlayMessage.getOperate() == 3) {
                binding.videoPlayerView.getPlayerListenView().setListenUnLock();
                isChildLock = false;
                binding.videoPlayerView.setIsScreenLock(false);
            }
        } else if (eventPlayMessage.getView().equals(PlayerNoNetView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 1) {
                playOnlineVideo("1");
            }
        } else if (eventPlayMessage.getView().equals(LeCastController.eventTag)) {
            if (eventPlayMessage.getOperate() == 2) {
                binding.videoPlayerView.showChargeView(201001);
            } else if (eventPlayMessage.getOperate() == 4) {
                onComplete();
            } else if (eventPlayMessage.getOperate() == 6) {
                binding.videoPlayerView.showDlnaEndView();
            } else if (eventPlayMessage.getOperate() == 3) {
                binding.videoPlayerView.showDlnaErrorView(eventPlayMessage.getIndex());
                onDlnaError();
            } else if (eventPlayMessage.getOperate() == 0) {
                castPlayback((int) binding.videoPlayerView.getCurrentPosition(), false);
                // Operate 0 resumes casting from the local position and titles the cast view with
                // the first episode's English title when its lang is 2, else its title.
                binding.videoPlayerView.showDlnaView(2, episodeList.get(0).getLang() == 2 ? episodeList.get(0).getEnTitle() : episodeList.get(0).getTitle());
            } else if (eventPlayMessage.getOperate() == 7) {
                binding.videoPlayerView.showDlnaEndView();
            } else if (eventPlayMessage.getOperate() == 8) {
                binding.videoPlayerView.setCountDownTime(eventPlayMessage.getIndex());
            } else if (eventPlayMessage.getOperate() == 10) {
                // Operate 10 from the cast controller sends the same reports as a local restart,
                // without restarting playback.
                resetPlayState();
            }
        } else if (eventPlayMessage.getView().equals(PlayerForbidTipView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 1) {
                showUnlockAndPlay();
            } else if (eventPlayMessage.getOperate() == 2) {
                arithmeticCheckAction2(2);
            }
        } else if (eventPlayMessage.getView().equals(PlayerSubtitleErrorView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 1) {
                feedBackWithLog(binding.videoPlayerView.getCurrentPosition());
                FeedbackLogUploader.getInstance().uploadFeedbackLog();
                SubtitleLogUtils.getInstance()
                        .sendSubtitleLog2(ipId, seasonId, dmId, eventPlayMessage.getIndex());
            }
        } else if (eventPlayMessage.getView().equals(TreePlayerGetWordView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 2) {
                if (!isJustListen) {
                    showWordCard();
                }
            }
        } else if (eventPlayMessage.getView().equals(PlayWordView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 1) {
                hideWordCard(eventPlayMessage.getIndex());
            }
        } else if (eventPlayMessage.getView().equals(PlayerControllerViewTreeDot.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 4) {
                // Reports the drama as not completed, then handleFinishStation(false) either asks
                // to confirm the skip or returns to the list for a finished station.
                PlayRecordUtils.getInstance().reportBrateRioVideoComplete(phaseNo, String.valueOf(dramaId), false, isReview ? (fromHome ? "review_hp" : "review") : (fromHome ? "rcmd_hp" : "rcmd"));
                handleFinishStation(false);
            } else if (eventPlayMessage.getOperate() == 5) {
                skipToNextStation();
            }
        } else if (eventPlayMessage.getView().equals(PlayerListenViewForTree.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 0) {
                handleBackExit();
            } else if (eventPlayMessage.getOperate() == 3) {
                showTimingAction();
            } else if (eventPlayMessage.getOperate() == 2) {
                collectAction();
            } else if (eventPlayMessage.getOperate() == 6) {
                // Clears the stored listen-limit settings and pauses playback.
                ListenLimitPrefs.getInstance(ZalneNiaApplication.getAppContext()).clear();
                binding.videoPlayerView.onPauseMedia();
            } else if (eventPlayMessage.getOperate() == 5) {
                switchVideoState();
            } else if (eventPlayMessage.getOperate() == 7) {
                lockChildMode();
            }
        } else if (eventPlayMessage.getView().equals(PlayerDevicesWarningView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 1) {
                showDeviceListPopup(binding.rlBottomPlay);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // isGrowthPaused is set by onComplete after its own report, so stopping after the video
        // ended does not report again.
        if (!isGrowthPaused) {
            reportPlayProgress();
        }
        // Stops any sound started through MediaPlayerUtil, such as the star sound.
        MediaPlayerUtil.getInstance().stop();
    }

    @Override
    protected void setPublicBackgroundAlpha() {
        // Dims the player behind the dialogs and the word card.
        binding.playAlphaBgView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setPublicBackgroundNormal() {
        binding.playAlphaBgView.setVisibility(View.GONE);
    }

    @Override
    protected void playOnlineVideo(String type) {
        // After each start the player view gets the zero-based offset stationIndex - 1; e.g.
        // stationIndex 3 gives 2.
        super.playOnlineVideo(type);
        binding.videoPlayerView.setRecommendIndex(stationIndex - 1);
    }

    @Override
    protected void onLockStateChanged() {
        // Shows the lock overlay in mode 2 with the child lock on and 1 otherwise, and hides the
        // controls; nothing happens if it is already showing.
        if (!binding.screenLockView.isShowing()) {
            binding.screenLockView.show(isChildLock ? 2 : 1);
            binding.videoPlayerView.dismissPlayControllerView();
        }
    }

    private void initData() {
        // Precondition: recommendList was injected and stationIndex lies inside it. An empty or
        // null list, or a station without a drama, closes the page with a toast.
        if (recommendList == null || recommendList.isEmpty()) {
            saveLocalLog("进入Tree播放器------->mRecommendList 为空");
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "数据异常");
            finish();
            return;
        }
        TodayRecommendEntity.StationVOListDTO stationVOListDTO = recommendList.get(stationIndex);
        if (stationVOListDTO.getDramaVO() == null) {
            saveLocalLog("进入Tree播放器------->stationVOListDTO.getDramaVO() 为空");
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "数据异常");
            finish();
            return;
        }
        // These fields belong to the base player and drive playback, subtitles, favorites and
        // reports.
        ipId = stationVOListDTO.getDramaVO().getIpId();
        ipName = stationVOListDTO.getDramaVO().getIpName();
        seasonId = stationVOListDTO.getDramaVO().getSeasonId();
        dmId = stationVOListDTO.getDramaVO().getVideoId();
        episodeName = stationVOListDTO.getDramaVO().getName();
        ipHeadImg = stationVOListDTO.getDramaVO().getIpHeadImg();
        listenSource = stationVOListDTO.getDramaVO().getCoverUrl();
        dramaId = stationVOListDTO.getDramaVO().getId();
        wordIds = stationVOListDTO.getDramaVO().getWordIds();
        finished = stationVOListDTO.getDramaVO().isFinished();
        wordsLearned = stationVOListDTO.getDramaVO().isWordsLearned();
        if (stationVOListDTO.getInteractVO() != null) {
            interactId = stationVOListDTO.getInteractVO().getId();
        }
        stationNo = stationVOListDTO.getNo();

        // 子互动游戏已经完成，且不重玩，此时显示可以领取星星，反之，不可以领
        canGetCoin = stationVOListDTO.getInteractVO() != null && stationVOListDTO.getInteractVO().isFinished() && !finished;
        isReview = stationVOListDTO.isReview();

        // Marks the entry as entered in the shared list that goes back to the recommendation page.
        recommendList.get(stationIndex).setEntry(true);

        binding.videoPlayerView.playerTreeTopView.setVideoName("看动画：" + episodeName);

        setGrowthCode(String.valueOf(dramaId));

        saveLocalLog("进入Tree播放器------->ipId: " + ipId + " , seasonId: " + seasonId + " , dmId: " + dmId + " , stepId: " + dramaId);
        saveLocalLog("进入Tree播放器------->episodeName: " + episodeName);
        saveLocalLog("进入Tree播放器------->isCanGetCoin: " + canGetCoin);
        saveLocalLog("进入Tree播放器------->curPhaseNo: " + phaseNo);
        saveLocalLog("进入Tree播放器------->isFromListenUnitPlayer: " + fromListenUnit);
        saveLocalLog("进入Tree播放器------->isFromHome: " + fromHome);
        saveLocalLog("进入Tree播放器------->isWordsLearned: " + wordsLearned);
        saveLocalLog("进入Tree播放器------->isFinish: " + finished);

        // Later code reads episodeList.get(0) for the cast title.
        episodeList = EpisodeConverter.fromTodayRecommendDrama(stationVOListDTO.getDramaVO());

        //收藏
        collectViewModel.queryCollection(5, 1, seasonId, this);

        // Recorded before the game page loads and sent to the page through jsGetWordParameter.
        playStartMillis = System.currentTimeMillis();
        // Clients and the bridge are attached before loadUrl so the page's first calls and any
        // load error are handled.
        binding.gameView.setWebViewClient(webViewClient);
        binding.gameView.setWebChromeClient(webChromeClient);
        binding.gameView.addJavascriptInterface(jsBridge, JS_INTERFACE_NAME);
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        saveLocalLog("成长树单词卡游戏页面地址: url==" + TextUtil.renderString(AppUrls.endingCardUrl));
        // The game page starts loading now, while the video plays, so it can be ready by the end
        // of the video.
        binding.gameView.loadUrl(TextUtil.renderString(AppUrls.endingCardUrl));

        // One of the five animations is picked at random; onGameStart stops it.
        binding.downloadingView.setResource(RandomUtil.pickRandomString(loadingAnimFiles));
        binding.downloadingView.start();
    }

    private void initView() {
        // Without a network the page closes and shows a toast, and none of the layout sizes below
        // are set.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            finish();
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.cache_network_tip_not_net));
            return;
        }
        RelativeLayout.LayoutParams viewParams = (RelativeLayout.LayoutParams) binding.backBtn.getLayoutParams();
        // Sizes are design pixels converted through screenResolution for this screen.
        viewParams.width = viewParams.height = screenResolution.px2dp2pxWidth(86.4f);
        viewParams.leftMargin = screenResolution.px2dp2pxWidth(115.200005f);
        viewParams.topMargin = screenResolution.px2dp2pxHeight(77.76f);

        RelativeLayout.LayoutParams wordParams = (RelativeLayout.LayoutParams) binding.treePlayerGetWordView.getLayoutParams();
        wordParams.bottomMargin = screenResolution.px2dp2pxHeight(288);

        LinearLayout.LayoutParams lockParams = (LinearLayout.LayoutParams) binding.screenLockView.getLayoutParams();
        lockParams.leftMargin = screenResolution.px2dp2pxWidth(180);

        LinearLayout.LayoutParams listenParams = (LinearLayout.LayoutParams) binding.listenTitle.getLayoutParams();
        listenParams.height = screenResolution.px2dp2pxHeight(155.52f);
        listenParams.width = screenResolution.px2dp2pxHeight(262.08002f);
        binding.screenLockView.hideListenTitle(binding.listenTitle);

        int marginTop = resolution.px2dp2pxHeight(63.36f);
        // The star view sits below the top offset: its top margin is topOffsetPx plus the
        // converted 63.36 design height.
        int topMarginHeight = topOffsetPx + marginTop;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.treeCoinView.getLayoutParams();
        layoutParams.topMargin = topMarginHeight;
        layoutParams.rightMargin = resolution.px2dp2pxWidth(86.4f);

        binding.videoPlayerView.setGestureEnable(true);
        binding.videoPlayerView.setIsFullScree(true);
        // Controls hide for the length of a long press and come back in mode 1 when it ends.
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
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only finishes, skipping the dialogs and reports of handleBackExit; onDestroy
                // still sends its own reports.
                finish();
            }
        });
    }

    private WebViewJavaScriptFunction jsBridge = new WebViewJavaScriptFunction() {
        @Override
        public void onJsFunctionCalled(String tag) {

        }

        @JavascriptInterface
        public void gameJsRoute(int type, String data) {
            saveLocalLog("成长树游戏------->jsRoute type: " + type + ", data: " + data);
            // Route codes: 0 closes the page, 17 opens the word page for this phase and stage, 2
            // carries a load percentage in data, 4 means the game started and 5 that it ended;
            // other codes only log data.
            switch (type) {
                case 0:
                    finish();
                    break;
                case 17:
                    ARouter.getInstance().build("/activity/braterio/word_this")
                            .withInt("phaseNo", phaseNo)
                            .withInt("stageId", stageId)
                            .navigation();
                    break;
                case 2:
                    Message progressMsg = handler.obtainMessage();
                    progressMsg.obj = data;
                    progressMsg.what = MSG_PROGRESS;
                    handler.sendMessage(progressMsg);
                    break;
                case 4:
                    handler.sendEmptyMessage(MSG_GAME_START);
                    break;
                case 5:
                    Message gameOverMsg = handler.obtainMessage();
                    gameOverMsg.obj = data;
                    gameOverMsg.what = MSG_GAME_OVER;
                    handler.sendMessage(gameOverMsg);
                    break;
                default:
                    logJsMessage(data);
                    break;
            }
        }

        @JavascriptInterface
        public String jsGetUser() {
            saveLocalLog("成长树游戏-------> jsGetUser");
            String token = TokenPrefs.getInstance(getApplication()).getToken();
            String utag = TokenPrefs.getInstance(getApplication()).getUtag();
            String userInfo = toPayUserInfoJson(token, utag);
            // The JSON carries the login token, so it is kept out of the log
            saveLocalLog("jsGetUser userInfoJson: <hidden>");
            return userInfo;
        }

        @JavascriptInterface
        public int jsGetLang() { //1 中文 2 英语
            saveLocalLog("成长树游戏-------> jsGetLang");
            return LearningModePrefs.getInstance(ZalneNiaApplication.getAppContext()).isOpenEnglish() ? 2 : 1;
        }

        @JavascriptInterface
        public String jsGetEnv() {
            saveLocalLog("成长树游戏-------> jsGetEnv:release");
            return "release";
        }

        @JavascriptInterface
        public String jsChildId() {
            saveLocalLog("成长树游戏------->" + " jsChildId:" + ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(TreeRecommendPlayerActivity.this).getUtag()));
            return ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(TreeRecommendPlayerActivity.this).getUtag());
        }

        @JavascriptInterface
        public int jsGetJumpType() {
            saveLocalLog("成长树游戏-------> jsGetJumpState:" + BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).isJumped());
            // Booleans cross the bridge as ints, 1 for true and 0 for false.
            return BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).isJumped() ? 1 : 0;
        }

        @JavascriptInterface
        public int jsGetIntroductoryTest() {
            saveLocalLog("成长树游戏-------> jsGetIntroductoryTest : " + BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).isTestState());
            return BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).isTestState() ? 1 : 0;
        }

        @JavascriptInterface
        public String jsGetStorage(String key) {
            saveLocalLog("成长树游戏-------> jsGetStorage : key = " + key + " ，value = " + BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            // Values written by jsSetStorage are read back here under the same key.
            return BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key);
        }

        @JavascriptInterface
        public void jsSetStorage(String key, String value) {
            saveLocalLog("成长树游戏-------> jsGetStorage :  key = " + key + " ，value = " + BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            // The log line reads the value stored before this write.
            BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).putString(key, value);
        }

        @JavascriptInterface
        public String jsGetWordParameter() {
            // Builds the JSON the game reads: phase, interact id, station number, fixed type 3,
            // wordsLearned as 1 or 0 and the start time from initData.
            WordParametersEntity parameters = new WordParametersEntity();
            parameters.setPhaseNo(phaseNo);
            parameters.setId(interactId);
            parameters.setNo(stationNo);
            parameters.setType(3);
            parameters.setWordsLearned(wordsLearned ? 1 : 0);
            parameters.setCurrentTimeMillis(String.valueOf(playStartMillis));

            saveLocalLog("成长树游戏-------> jsGetWordParameter:" + GsonUtils.toJson(parameters));
            return GsonUtils.toJson(parameters);
        }
    };


    private void showInteractFinishAnim() {
        saveLocalLog("---showInteractGameFinishGetGoldCoinAnim---");
        // Overlay, animation and star view are raised in that order, so the star view ends on top
        // as the animation's target.
        binding.playAlphaBgView.bringToFront();
        binding.interactGameAnimView.bringToFront();
        binding.treeCoinView.bringToFront();

        binding.interactGameAnimView.setEndView(binding.rlBottomPlay, binding.treeCoinView);
        binding.treeCoinView.setVisibility(View.VISIBLE);
        binding.playAlphaBgView.setVisibility(View.VISIBLE);

        binding.interactGameAnimView.show(3);
        binding.interactGameAnimView.setOnStartAdvanceListener(new InteractGameFinishAnimView.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                saveLocalLog("---showInteractGameFinishGetGoldCoinAnim---onAnimationEnd--");
                binding.interactGameAnimView.setVisibility(View.GONE);
                // Three stars are added when the animation ends, e.g. 12 becomes 15; then the page
                // closes if every station is done or returns to the list.
                totalCoin += 3;
                binding.treeCoinView.setStarText(totalCoin);
                if (isAllStationsFinished()) {
                    finish();
                } else {
                    gotoTodayRecommend();
                }
            }
        });
    }

    /**
     * play is true when the video or game has ended and false when the user skips. After playing,
     * a first finish marks the drama finished in the shared list and shows dialog 2, whose confirm
     * runs the star animation, when canGetCoin and not review, else dialog 1; a repeat finish
     * shows 7, and the star sound plays in each case. On a skip, an unfinished station asks with
     * dialog 3 and a finished one returns to the list.
     */
    private void handleFinishStation(boolean play) {
        if (play) {
            if (!finished) {
                finished = true;
                recommendList.get(stationIndex).getDramaVO().setFinished(true);
                if (canGetCoin && !isReview) {
                    showTreeAlertDialog(2);
                    canGetCoin = false;
                } else {
                    showTreeAlertDialog(1);
                }
            } else {
                showTreeAlertDialog(7);
            }
            MediaPlayerUtil.getInstance().playAsset(ZalneNiaApplication.getAppContext(), "tree_get_star.mp3");
        } else {
            if (!finished) {
                showTreeAlertDialog(3);
            } else {
                gotoTodayRecommend();
            }
        }
    }

    private void showTreeAlertDialog(int type) {
        // Every dialog dims and pauses the video first; type then decides what confirm does.
        setPublicBackgroundAlpha();
        binding.videoPlayerView.onPauseMedia();

        TreeAlertFrameDialog.newInstance(ZalneNiaApplication.getAppContext(), isAllStationsFinished(), type, true, new TreeAlertFrameDialog.ActionListener() {
            @Override
            public void onConfirm() {
                // Confirm: 3 reports a skip and leaves (only if still unfinished), 4 steps
                // stationIndex back and leaves, 5 clears the play state and closes, 1 and 7 leave,
                // 2 runs the star animation; other types do nothing.
                if (type == 3) {
                    if (!finished) {
                        PlayRecordUtils.getInstance().reportBrateRioSkip(String.valueOf(dramaId), interactId, phaseNo, 2);
                        gotoTodayRecommend();
                    }
                } else if (type == 4) {
                    stationIndex--;
                    gotoTodayRecommend();
                } else if (type == 5) {
                    clearPlayState();
                    finish();
                } else if (type == 1 || type == 7) {
                    gotoTodayRecommend();
                } else if (type == 2) {
                    showInteractFinishAnim();
                }
            }

            @Override
            public void replay() {
                // Replay restores the stacking order of the player views over the game, reloads
                // the game page and starts the video again.
                setPublicBackgroundNormal();
                binding.videoPlayerView.resetSub();
                binding.videoPlayerView.bringToFront();
                binding.screenLockView.bringToFront();
                binding.playWordView.bringToFront();
                binding.treePlayerGetWordView.bringToFront();
                binding.gameView.loadUrl(TextUtil.renderString(AppUrls.endingCardUrl));
                playOnlineVideo("1");
            }

            @Override
            public void onCancel() {
                setPublicBackgroundNormal();
                if (type == 5) {
                    setPublicBackgroundNormal();
                }

                // Unless casting is active, cancel calls startPlayAt with the full duration.
                if (!LeCastController.getInstance().castActive) {
                    startPlayAt(binding.videoPlayerView.getDuration());
                }
            }
        }).show(getFragmentManager(), "TreeAlertFrameDialog");
    }

    private void showWordCard() {
        // Returns early when the card is already open, so a second tap neither pauses nor reloads
        // it.
        if (binding.playWordView.getVisibility() == View.VISIBLE) {
            return;
        }
        setPublicBackgroundAlpha();
        binding.videoPlayerView.onPauseMedia();
        binding.videoPlayerView.dismissPlayControllerView();
        binding.videoPlayerView.setShowWord(true);
        binding.playWordView.setVisibility(View.VISIBLE);
        // Shows the words collected by the popup view, starting at position 0.
        binding.playWordView.setData(binding.treePlayerGetWordView.getList(), 0);
        binding.playWordView.showClose();
    }

    private void hideWordCard(int record) {
        setPublicBackgroundNormal();
        saveLocalLog("hideTreeWord----> seekPoint :  " + record);
        // record is the position the card sends back; only a value above 0 seeks, so 0 resumes
        // where playback paused.
        if (record > 0) {
            binding.videoPlayerView.seekToPlay(record);
        }
        binding.videoPlayerView.onStartMedia();
        binding.playWordView.setVisibility(View.GONE);
        binding.videoPlayerView.setShowWord(false);
    }

    /**
     * Runs after the subtitles load. A word card or highlight entry matches each subtitle line
     * whose time string its times field begins with; the changed list is handed back to the player
     * at the end. Returns without change when the list or the subtitles are empty.
     */
    public void applySubtitleHighlights() {
        if (recommendList == null || recommendList.isEmpty()) {
            return;
        }
        TodayRecommendEntity.StationVOListDTO stationVO = recommendList.get(stationIndex);
        List<PlayerWordsEntity> wordCardList = stationVO.getDramaVO().getWordCardList();
        List<HighlightWordEntity> wordHighlightList = stationVO.getDramaVO().getWordHighlightList();
        List<SubtitleEntity> subtitle = binding.videoPlayerView.getSubtitle();

        if (subtitle == null || subtitle.isEmpty()) {
            return;
        }

        List<Integer> pointArray = new ArrayList<>();

        if (wordCardList != null && !wordCardList.isEmpty()) {
            for (int i = 0; i < wordCardList.size(); i++) {
                if (TextUtil.isEmpty(wordCardList.get(i).getTimes())) {
                    continue;
                }
                for (int j = 0; j < subtitle.size(); j++) {
                    if (wordCardList.get(i).getTimes().startsWith(subtitle.get(j).getTimeStr())) {
                        // The dot for a matched line sits at the midpoint of its span, e.g. begin
                        // 4000 and end 6000 give 5000; a card matching several lines adds one dot
                        // per line.
                        int point = (int) (subtitle.get(j).getBeginTime() + subtitle.get(j).getEndTime()) / 2;
                        pointArray.add(point);
                        subtitle.get(j).setHighLightWordNum();
                        subtitle.get(j).addWordsEntityList(wordCardList.get(i));
                    }
                }
            }
        }
        // Called even when nothing matched, with an empty list.
        binding.videoPlayerView.setPoints(pointArray);

        if (wordHighlightList != null && !wordHighlightList.isEmpty()) {
            for (HighlightWordEntity wordEntity : wordHighlightList) {
                if (TextUtil.isEmpty(wordEntity.getTimes())) {
                    continue;
                }
                for (SubtitleEntity subtitleEntity : subtitle) {
                    if (wordEntity.getTimes().startsWith(subtitleEntity.getTimeStr())) {
                        String words = wordEntity.getWords();
                        if (!TextUtil.isEmpty(words)) {
                            // A words value with "|" holds several words, each marked on its own;
                            // e.g. "cat|dog" wraps both cat and dog in the English subtitle with
                            // the markup string.
                            if (words.contains("|")) {
                                String[] wordsList = words.split("\\|");
                                for (String word : wordsList) {
                                    if (subtitleEntity.getEnSubtitle().contains(word)) {
                                        subtitleEntity.setEnSubtitle(subtitleEntity.getEnSubtitle().replace(word, "<## **=\"#FFCD31\">" + word + "</##>"));
                                    }
                                }
                            } else {
                                if (subtitleEntity.getEnSubtitle().contains(words)) {
                                    subtitleEntity.setEnSubtitle(subtitleEntity.getEnSubtitle().replace(words, "<## **=\"#FFCD31\">" + words + "</##>"));
                                }
                            }
                        }
                    }
                }
            }
        }

        binding.videoPlayerView.setSubtitle(subtitle);
    }

    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Only logs once loading reaches 100; the custom-view callbacks below are empty, so
            // the page's full-screen requests do nothing.
            if (newProgress == 100) {
                saveLocalLog("旧成长树--获取单词卡H5-------->加载完成！！！！");
            }
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        }

        @Override
        public void onHideCustomView() {
        }
    };
    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Both onReceivedError overloads feed onLoadError, each gated by SDK level so only one
            // acts on a given device; this one counts only main-frame failures.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int errorCode = error.getErrorCode();
                if (request.isForMainFrame()) {
                    saveLocalLog("旧成长树--获取单词卡H5--------->onReceivedError----2------>errorCode = " + errorCode + "   ,Description = " + error.getDescription() + "   , retryCount = " + retryCount);
                    switch (errorCode) {
                        case -2:
                            onLoadError(errorCode, "主机无法找到，请检查网络连接！");
                            break;
                        case -6:
                            onLoadError(errorCode, "无法连接到服务器！");
                            break;
                        case -8:
                            onLoadError(errorCode, "网络连接超时，请稍后重试！");
                            break;
                        default:
                            onLoadError(errorCode, "未知错误：" + error.getDescription());
                            break;
                    }
                }
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // HTTP errors on the main frame also go through onLoadError, so a 404 uses the same
            // retry as a network error.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && request.isForMainFrame()) {
                int statusCode = errorResponse.getStatusCode();
                saveLocalLog("旧成长树--获取单词卡H5--------->onReceivedHttpError----statusCode = " + statusCode + "   , retryCount = " + retryCount);
                switch (statusCode) {
                    case 404:
                        onLoadError(statusCode, "页面找不到 (404)");
                        break;
                    case 500:
                        onLoadError(statusCode, "服务器错误 (500)");
                        break;
                    default:
                        onLoadError(statusCode, "HTTP 错误：" + statusCode + " " + errorResponse.getReasonPhrase());
                        break;
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                saveLocalLog("旧成长树--获取单词卡H5--------->onReceivedError----1------>errorCode = " + errorCode + "  , description = " + description + "  , s1 = " + failingUrl + "   , retryCount = " + retryCount);
                switch (errorCode) {
                    case -2:
                        onLoadError(errorCode, "主机无法找到，请检查网络连接！");
                        break;
                    case -6:
                        onLoadError(errorCode, "无法连接到服务器！");
                        break;
                    case -8:
                        onLoadError(errorCode, "网络连接超时，请稍后重试！");
                        break;
                    default:
                        onLoadError(errorCode, "未知错误：" + description);
                        break;
                }
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            saveLocalLog("旧成长树----------->onReceivedError: 4");
            // Any SSL error cancels the load, which leaves the page unloaded.
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this same WebView.
            view.loadUrl(url);
            return true;
        }
    };

    private void onLoadError(int errorCode, String s) {
        // The first error reloads the page and spends the only retry; any later error sets
        // skipWordCard and reports the failure. e.g. two timeouts: reload, then skip.
        if (retryCount > 0) {
            binding.gameView.loadUrl(TextUtil.renderString(AppUrls.endingCardUrl));
            retryCount--;
        } else {
            saveLocalLog("旧成长树--获取单词卡H5--------------->跳过单词卡");
            skipWordCard = true;
            EventLogReporter.getInstance().sendExceptionEvent("webview", AppUrls.endingCardUrl, String.valueOf(errorCode), "errorMsg--->errorMsg = " + s);
        }
    }

    private void showDlnaPopupForCurrentVideo() {
        showDlnaPopup(binding.rlBottomPlay, binding.videoPlayerView.getIsPreview(), !isDownloadLocked(), isJustListen, (int) binding.videoPlayerView.getCurrentPosition());
    }

    private void onScreenCastStart() {
        saveLocalLog("----> 投屏倒计时开始");
    }

    private void gotoTodayRecommend() {
        // Posts MessageEvent 15, opens the old recommendation game page with the updated list,
        // index, star total, phase and stage, then closes. Callers that change stationIndex must
        // do so before calling.
        EventBus.getDefault().post(new MessageEvent(15));
        ARouter.getInstance().build("/activity/braterio/today_recommend_game/old")
                .withObject("list", recommendList)
                .withInt("curPhaseNo", phaseNo)
                .withInt("index", stationIndex)
                .withInt("totalCoin", totalCoin)
                .withInt("stageId", stageId)
                .withString("fromPage", "rcmdplayer")
                .navigation();
        finish();
    }

    private void onGameLoading(String data) {
        // data must be a decimal integer string; Integer.parseInt throws NumberFormatException
        // otherwise. The value is kept for onWordCardReady.
        loadingProgress = Integer.parseInt(data);
        saveLocalLog("成长树游戏----单词卡---> gameLoading-----progress :" + loadingProgress);
        binding.downloadingView.setProgress(loadingProgress);
    }

    private void handleBackExit() {
        // Logged in: when getMenuState is false the page just closes; otherwise an incomplete play
        // is reported and a finished station closes, listen-only mode closes, and an unfinished
        // one asks with dialog 5. Logged out: the home matching appMode opens and this page is not
        // closed.
        if (isLogin()) {
            if (!binding.videoPlayerView.getMenuState()) {
                finish();
                return;
            }
            PlayRecordUtils.getInstance().reportBrateRioVideoComplete(phaseNo, String.valueOf(dramaId), false, isReview ? (fromHome ? "review_hp" : "review") : (fromHome ? "rcmd_hp" : "rcmd"));
            if (finished) {
                clearPlayState();
                finish();
            } else {
                if (!isJustListen) {
                    showTreeAlertDialog(5);
                } else {
                    finish();
                }
            }
        } else {
            if (ZalneNiaApplication.appMode.equals("parents")) {
                ParentRouter.openParentHomeClearTop();
            } else {
                ParentRouter.openNewHome();
            }
        }
    }

    private void skipToNextStation() {
        // The locals shadow the fields, so both reports use the ids of the entry before
        // stationIndex; that entry must exist and have an interact game.
        int dramaId = recommendList.get(stationIndex - 1).getDramaVO().getId();
        int interactId = recommendList.get(stationIndex - 1).getInteractVO().getId();
        PlayRecordUtils.getInstance().reportBrateRioSkip(String.valueOf(dramaId), interactId, phaseNo, 2);
        PlayRecordUtils.getInstance().reportBrateRioVideoComplete(phaseNo, String.valueOf(dramaId), false, isReview ? (fromHome ? "review_hp" : "review") : (fromHome ? "rcmd_hp" : "rcmd"));
        // An unfinished station leaves through dialog 4, which steps stationIndex back on confirm;
        // a finished one steps back and leaves at once, so both paths hand back stationIndex - 1.
        if (!finished) {
            showTreeAlertDialog(4);
        } else {
            stationIndex--;
            gotoTodayRecommend();
        }
    }

    public void logJsMessage(String data) {
        saveLocalLog("-------->jsLog: " + data);
    }

    private void onGameStart() {
        // Stops the loading animation and records startPlayTimeMillis. If onWordCardReady already
        // called start() it returns; if the video ended while loading was below 100, start() is
        // called now; before the video ends nothing more happens.
        saveLocalLog("成长树游戏-------> gameStart");
        binding.downloadingView.stop();
        startPlayTimeMillis = System.currentTimeMillis();
        saveLocalLog("成长树游戏-------> startPlayTimeMillis = " + startPlayTimeMillis);

        if (loadingDone) {
            return;
        }
        if (gameReady) {
            notifyJsStart();
        }
    }

    private void notifyJsStart() {
        saveLocalLog("成长树游戏----单词卡---> start");
        // Calls the page's start() function by loading a javascript: URL.
        String eventString = "javascript:start()";
        saveLocalLog("appNotifyToJs: " + eventString);
        binding.gameView.loadUrl(eventString);
    }

    private void onComplete() {
        // Listen-only mode only resets the player, with no reports or game.
        if (isJustListen) {
            resetPlayerState();
            return;
        }
        // Set before reporting so onStop does not report again.
        isGrowthPaused = true;
        reportPlayProgress();
        reportLearnState();
        if (!skipWordCard) {
            onWordCardReady();
        } else {
            handleFinishStation(true);
        }
        saveLocalLog("----->isWordsLearned: " + wordsLearned);
        // The old value is logged first; the field and the shared list entry are then both marked
        // learned.
        wordsLearned = true;
        recommendList.get(stationIndex).getDramaVO().setWordsLearned(true);

        if (binding.screenLockView.getVisibility() == View.VISIBLE) {
            binding.screenLockView.setVisibility(View.GONE);
        }

        clearPlayState();
        // Resets the base player's switch-time counter after the play state is cleared.
        switchPlayDuration = 0;
    }

    private void onWordCardReady() {
        // Puts the game above the player and marks it ready; if the page already reported 100,
        // start() is called here and loadingDone set, otherwise onGameStart calls it when the page
        // reports start.
        binding.gameLayout.bringToFront();
        gameReady = true;
        if (loadingProgress == 100) {
            notifyJsStart();
            loadingDone = true;
        }
    }

    private void onGameOver() {
        saveLocalLog("成长树游戏---单次卡----> gameOver");
        // The game's end counts as a played finish, choosing the result dialog as after the video.
        handleFinishStation(true);
    }

    private void loadGoldCoins() {
        // Asks the server for the star count with the token and child id; a non-null result
        // replaces totalCoin and updates the view, while errors go only to the base observer and
        // leave the count as it was.
        RetrofitManager.getInstance().getBrateRioGoldCoins(String.valueOf(1),
                TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(),
                ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(application).getUtag()),
                new ZalneniaObserver<BrateRioGoldCoinEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull BrateRioGoldCoinEntity result) {
                        super.onNext(result);
                        if (result != null) {
                            saveLocalLog("进入Tree播放器------->totalCoin: " + result.getCoinNum());
                            totalCoin = result.getCoinNum();
                            binding.treeCoinView.setStarText(totalCoin);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    /**
     * Counts the play and sends the progress and learn reports; used before restarting the video
     * and when casting reports operate 10.
     */
    protected void resetPlayState() {
        addNativePlayCount();
        reportPlayProgress();
        reportLearnState();
    }

    private void reportLearnState() {
        PlayRecordUtils.getInstance().uploadOldWordCard(phaseNo, String.valueOf(dramaId), wordIds, "rcmd");
        // The source tag combines two flags: isReview false with fromHome true gives "rcmd_hp",
        // isReview true with fromHome false gives "review"; the word-card upload always uses
        // "rcmd".
        PlayRecordUtils.getInstance().reportBrateRioVideoComplete(phaseNo, String.valueOf(dramaId), true, isReview ? (fromHome ? "review_hp" : "review") : (fromHome ? "rcmd_hp" : "rcmd"));
    }

    private boolean isAllStationsFinished() {
        // Returns false at the first entry with an unfinished drama or interact game; an entry
        // lacking one part is judged on the other. The loop starts at 1, so entry 0 is not
        // checked; e.g. with 3 entries only 1 and 2 count.
        for (int i = 1; i < recommendList.size(); i++) {
            if ((recommendList.get(i).getDramaVO() != null && !recommendList.get(i).getDramaVO().isFinished()) ||
                    (recommendList.get(i).getInteractVO() != null && !recommendList.get(i).getInteractVO().isFinished())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Holds the activity through WeakHandler; when getWeakReference returns null, the message is
     * dropped without calling the activity.
     */
    private static class RecommendHandler extends WeakHandler<TreeRecommendPlayerActivity> {

        public RecommendHandler(TreeRecommendPlayerActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            TreeRecommendPlayerActivity activity = getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_PROGRESS:
                        activity.onGameLoading((String) msg.obj);
                        break;
                    case MSG_GAME_OVER:
                        activity.onGameOver();
                        break;
                    case MSG_GAME_START:
                        activity.onGameStart();
                        break;
                    default:
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }
}
