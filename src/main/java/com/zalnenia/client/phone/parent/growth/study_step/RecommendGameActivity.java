/*
 * Runs one step of a recommended study sequence as a web game inside an X5 WebView and decides
 * where the user goes after it. onCreate injects the routing extras, checks the chosen step in
 * initData and starts an intro animation; the end event of that animation triggers the play-time
 * limit check and then loadGame. The page reports back through the JavaScript bridge, which posts
 * most events to a handler that holds the activity weakly and calls startGame, onGameOver,
 * onExitGame and similar methods. Finishing or skipping a step reports play time, shows a result
 * dialog and coin animations, and then reopens the play route at another index, opens the record
 * page, or ends with a species, gashapon or advance-test screen.
 */
package com.zalnenia.client.phone.parent.growth.study_step;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.dialog.GrowthCoinUpdateDialog;
import com.zalnenia.client.phone.parent.growth.game.BaseGameActivity;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.RandomUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.LearningModePrefs;
import com.zalnenia.client.phone.utils.prefs.LimitTimePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil;
import com.zalnenia.client.phone.widget.dialog.PlayTimingChoiceFrameDialog;
import com.zalnenia.client.phone.widget.dialog.TreeAlertFrameDialog;
import com.zalnenia.client.phone.widget.braterio.AdvanceFirstHintView;
import com.zalnenia.client.phone.widget.braterio.FirstFinishAnimView;
import com.zalnenia.client.phone.widget.braterio.InteractGameFinishAnimView;
import com.zalnenia.client.phone.widget.braterio.TreeCoinView;
import com.zalnenia.client.phone.widget.braterio.TreeGameDownloadingView;
import com.zalnenia.client.phone.widget.braterio.TreeGameLimitView;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.client.phone.widget.tree.StudyStepLottieView;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;
import com.zalnenia.client.phone.widget.webview.WebViewJavaScriptFunction;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.braterio.GashaponStatusEntity;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.WordParameterEntity;
import com.zalnenia.library.bean.growth_plan.GrowthRcmdPhaseStatusEntity;
import com.zalnenia.library.bean.growth_plan.SpeciesPopupVO;
import com.zalnenia.library.bean.pay.OrderEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zalnenia.client.phone.parent.event.AdvanceTestExitEvent;

import pay.PayPresenter;

import app.user.callback.UserOrderCallback;

/**
 * Opened by ARouter through this path. Its two UserOrderCallback methods are empty; the
 * PayPresenter built with this callback is used only to build the user JSON that the bridge
 * returns.
 */
@Route(path = "/activity/braterio/today_recommend_game")
public class RecommendGameActivity extends BaseGameActivity implements UserOrderCallback {

    private static final String TAG = "RecommendGameActivity";
    /**
     * Computed once in onCreate and added to the top margin of the coin view in initView.
     */
    private int statusBarOffset;
    @BindView(R.id.game_view)
    GameX5WebView gameView;
    @BindView(R.id.left_arrow_btn)
    ImageView leftArrowBtn;
    @BindView(R.id.right_arrow_btn)
    ImageView rightArrowBtn;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.play_alpha_bg_view)
    ImageView playAlphaBgView;
    @BindView(R.id.treeCoin_today_recommend)
    TreeCoinView treeCoinView;
    @BindView(R.id.studyStepLottieView)
    StudyStepLottieView studyStepLottieView;
    @BindView(R.id.advanceFirstHintView)
    AdvanceFirstHintView advanceFirstHintView;
    @BindView(R.id.interactGameAnimView)
    InteractGameFinishAnimView interactGameFinishAnimView;
    @BindView(R.id.firstFinishAnimView)
    FirstFinishAnimView firstFinishAnimView;
    @BindView(R.id.treeGameLimitView)
    TreeGameLimitView treeGameLimitView;
    @BindView(R.id.downloading_view)
    TreeGameDownloadingView loadingView;
    /**
     * The whole step sequence. It is passed unchanged to every route this activity opens, and a
     * step's interact finished flag is set in place when that step completes, so the next screen
     * sees the updated state.
     */
    @Autowired(name = "list")
    List<TodayRecommendV2Entity.StationVOListDTO> recommendList;
    /**
     * Position of the current step in recommendList. goToNextRecommend and findNextUnfinishedIndex
     * reassign it before navigation; a value of -1 from the latter leads to finish().
     */
    @Autowired(name = "index")
    int recommendIndex;
    @Autowired(name = "curPhaseNo")
    int phaseNo;
    @Autowired(name = "stageId")
    int stageId;
    @Autowired(name = "mid")
    String mid;
    @Autowired(name = "lessonId")
    String lessonId;
    @Autowired(name = "lessonName")
    String lessonName;
    @Autowired(name = "fromPage")
    String fromPage;
    @Autowired(name = "groupId")
    String groupId;
    /**
     * When true and every step is done, goToFindSpecies runs instead of finishOrShowHint; it is
     * cleared just before that call.
     */
    @Autowired(name = "gainSpecies")
    boolean gainSpecies = false;
    @Autowired(name = "speciesPopupVO")
    SpeciesPopupVO speciesPopupInfo;
    @Autowired(name = "openType")
    String openType;
    @Autowired(name = "fromParent")
    boolean fromParent = false;
    private PayPresenter presenter;
    private String dramaId;
    private boolean paused = false;
    /**
     * True when the step's game was already finished on entry, or after the first completion or
     * confirmed skip here. It decides which result dialog type is shown.
     */
    private boolean interactFinished = false;
    /**
     * True only when the step's drama is finished but its game is not yet. It is consumed once to
     * choose dialog type 2, which leads to the coin animation.
     */
    private boolean canGetCoin = false;
    private String interactTitle;
    private String interactUrl;
    private int interactId;
    /**
     * Starts as the drama's word ids and is replaced by the game-over payload. It is sent with
     * every play report.
     */
    private String wordIds;
    private int totalSteps;
    /**
     * Sent to the record page under the key "dramaId", while dramaId itself is sent there as
     * "growthId".
     */
    private long videoId;
    /**
     * Filled by finishOrShowHint when the server says the lesson is finished; read when the
     * advance test is started from the hint view.
     */
    private GrowthRcmdPhaseStatusEntity phaseStatus;
    /**
     * Server total loaded by loadGrowthCoins, then raised locally by 10 or 30 when the coin
     * animations end.
     */
    private int coinCount;
    private final String moduleName = "study";
    private static final String JS_INTERFACE_NAME = "android";
    /**
     * Values of Message.what posted from the bridge or the unlock callback and dispatched by
     * RecommendGameHandler.
     */
    private static final int MSG_PROGRESS = 1;
    private static final int MSG_START_GAME = 2;
    private static final int MSG_GAME_OVER = 3;
    private static final int MSG_ARROW_VISIBILITY = 4;
    public static final int MSG_SHOW_TIMING = 5;
    private static final int MSG_INCOMPLETE = 6;
    private static final int MSG_LOAD_FAIL = 7;
    /**
     * Time in milliseconds when the game reported its start or when the last report was sent. A
     * value of 0 means not started: reports then send a duration of 0 and updatePlayTime does
     * nothing.
     */
    private long playStartTime;
    private long createTimeMillis;
    /**
     * Set each time loadGame starts a load, and handed to the page as a string by
     * jsGetWordParameter.
     */
    private long playStartMillis;

    /**
     * loadGame picks one of these animations at random for each load.
     */
    private final String[] loadingResources = {
            "tree/tree_ship_loading_1.json",
            "tree/tree_ship_loading_2.json",
            "tree/tree_ship_loading_3.json",
            "tree/tree_ship_loading_4.json",
            "tree/tree_ship_loading_5.json"
    };

    /**
     * Number of automatic reloads left for main-frame load errors. With 1, the first failure
     * reloads the page and the second toasts and finishes.
     */
    private int retryCount = 1;

    private boolean singMode = false;

    private final String logPrefix = "新成长计划今日推荐游戏-------->";

    /**
     * Holds the activity only weakly; all of its pending messages are removed in onDestroy.
     */
    private final RecommendGameHandler handler = new RecommendGameHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_tree_recom_game);
        getWindow().setFormat(-3);
        sendReleaseMusicFloatBroadcast();
        // Half of half the height difference. For example, a height of 1200 with
        // px2dp2pxHeight(1080f) returning 1080 gives (1200 - 1080) / 2 / 2 = 30.
        statusBarOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080f)) / 2 / 2;
        // The hardware acceleration flag is set inside a try block whose exception is ignored, so
        // startup continues if the call fails.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
        // Views are bound and extras injected before anything below reads gameView, openType,
        // phaseNo or recommendList.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // Registration lets onAnimationEvent and onLoginEvent receive events; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        presenter = new PayPresenter(this);
        createTimeMillis = System.currentTimeMillis();
        // For example, openType "sing" with phaseNo 7 enables sing mode whatever the preference
        // says; with phaseNo 3 the stored sing setting decides; a null or empty openType always
        // gives false.
        singMode = !TextUtil.isEmpty(openType) && openType.equals("sing") &&
                (phaseNo >= 7 || TreeConfigPrefs.getInstance(this).isSingEnabled());
        getUserAttr(phaseNo);
        // initData may call finish() and return, but onCreate still goes on to initView and
        // loadGrowthCoins, because finish() only asks for the activity to close.
        initData();
        initView();
        loadGrowthCoins();
    }

    /**
     * Fetches the total coin count and shows it on the coin view. A null entity leaves coinCount
     * at 0, and the request is tied to lifecycleOwner.
     */
    private void loadGrowthCoins() {
        RetrofitManager.getInstance().getGrowthGoldCoins(new ZalneniaObserver<BrateRioGoldCoinEntity>() {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull BrateRioGoldCoinEntity coinEntity) {
                super.onNext(coinEntity);
                if (coinEntity != null) {
                    saveLocalLog(logPrefix + "totalCoin: " + coinEntity.getCoinNum());
                    coinCount = coinEntity.getCoinNum();
                    treeCoinView.setStarText(coinCount);
                }
            }
        }, lifecycleOwner);
    }

    /**
     * Checks the injected list and the chosen step, then copies that step's ids and flags into
     * fields. Every failed check logs, shows a toast and finishes, so later code may assume the
     * current step has both a drama and an interact object.
     */
    private void initData() {
        if (recommendList == null || recommendList.isEmpty()) {
            saveLocalLog(logPrefix + "mRecommendList异常");
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "数据异常");
            finish();
            return;
        } else if (recommendIndex < 0) {
            saveLocalLog(logPrefix + "异常recommendListIndex = " + recommendIndex);
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "数据异常");
            finish();
            return;
        }

        // Set before trackStepStart so the exposure event carries the correct total_step.
        totalSteps = recommendList.size();
        saveLocalLog("进入今日推荐播放器------->openType = " + openType);
        saveLocalLog(logPrefix + "mRecommendList.size = " + recommendList.size());
        TodayRecommendV2Entity.StationVOListDTO stationVOListDTO = recommendList.get(recommendIndex);
        if (stationVOListDTO == null) {
            saveLocalLog(logPrefix + "stationVOListDTO异常");
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "数据异常");
            finish();
            return;
        } else if (stationVOListDTO.getDramaVO() == null) {
            saveLocalLog(logPrefix + "getDramaVO异常");
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "数据异常");
            finish();
            return;
        } else if (stationVOListDTO.getInteractVO() == null) {
            saveLocalLog(logPrefix + "getInteractVO异常");
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "数据异常");
            finish();
            return;
        } else {
            trackStepStart();
            dramaId = stationVOListDTO.getDramaVO().getId();
            interactFinished = stationVOListDTO.getInteractVO().isFinished();
            interactId = stationVOListDTO.getInteractVO().getId();
            interactTitle = stationVOListDTO.getInteractVO().getTitle();
            interactUrl = stationVOListDTO.getInteractVO().getLinkUrl();
            wordIds = stationVOListDTO.getDramaVO().getWordIds();
            videoId = stationVOListDTO.getDramaVO().getVideoId();
            // For example, a finished drama with an unfinished game gives true; if the game is
            // already finished, it gives false whatever the drama state is.
            canGetCoin = stationVOListDTO.getDramaVO().isFinished() && !interactFinished;
            saveLocalLog(logPrefix + " growthId: " + dramaId);
            saveLocalLog(logPrefix + "isFinish: " + interactFinished);
            saveLocalLog(logPrefix + "isCanGetCoin: " + canGetCoin);
            saveLocalLog(logPrefix + "curPhaseNo: " + phaseNo);
            saveLocalLog(logPrefix + "lessonName: " + lessonName);
        }
    }


    /**
     * Scales the coin view and the arrow buttons to the screen, installs the web clients and the
     * bridge, and starts the intro animation. The arrows stay disabled until the page reports a
     * game start in startGame.
     */
    private void initView() {
        saveLocalLog(logPrefix + "游戏加载开始了！！！！");
        int marginTop = statusBarOffset + resolution.px2dp2pxHeight(63.36f);
        RelativeLayout.LayoutParams coinLp = (RelativeLayout.LayoutParams) treeCoinView.getLayoutParams();
        coinLp.topMargin = marginTop;
        coinLp.rightMargin = resolution.px2dp2pxWidth(86.40f);
        leftArrowBtn.setEnabled(false);
        rightArrowBtn.setEnabled(false);
        RelativeLayout.LayoutParams leftLp = (RelativeLayout.LayoutParams) leftArrowBtn.getLayoutParams();
        RelativeLayout.LayoutParams rightLp = (RelativeLayout.LayoutParams) rightArrowBtn.getLayoutParams();
        int size = resolution.px2dp2pxWidth(103.68f);
        leftLp.height = rightLp.height = size;
        leftLp.width = rightLp.width = size;
        leftLp.bottomMargin = rightLp.bottomMargin = resolution.px2dp2pxHeight(144f);
        leftLp.leftMargin = rightLp.rightMargin = resolution.px2dp2pxWidth(86.40f);
        // The layout changes above run even when the game view is missing; only the web setup is
        // skipped before finishing.
        if (gameView == null) {
            finish();
            return;
        }
        gameView.setWebViewClient(webViewClient);
        gameView.setWebChromeClient(chromeClient);
        // Pages reach the bridge methods through the JavaScript global object named "android".
        gameView.addJavascriptInterface(jsBridge, JS_INTERFACE_NAME);
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        // Loading is not started here: when this animation ends, onAnimationEvent runs
        // checkTimeLimit, which calls loadGame.
        studyStepLottieView.play(2);
        // The hint view's close action posts AdvanceTestExitEvent before finishing. Its start
        // action opens the growth test with the values stored by finishOrShowHint, and finishes
        // even when phaseStatus is null.
        advanceFirstHintView.setOnStartAdvanceListener(new AdvanceFirstHintView.OnStartAdvanceListener() {
            @Override
            public void close() {
                EventBus.getDefault().post(new AdvanceTestExitEvent());
                finish();
            }

            @Override
            public void startAdvanceTest() {
                if (phaseStatus != null) {
                    ParentRouter.openGrowthTestGame(phaseStatus.getPhaseNo(), phaseStatus.getMid(), phaseStatus.getCid(), phaseStatus.getGameName(), phaseStatus.getGameUrl(), phaseStatus.isFinishTest() ? 1 : 0);
                }
                finish();
            }
        });
    }

    // 选中屏蔽物理返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed, so the user can only leave through the on-screen
        // buttons or the game flow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns false as soon as any step has a non-null drama or game that is not finished. Steps
     * whose drama or game object is null count as finished. For example, [drama done and game
     * done, drama done and game open] gives false.
     */
    private boolean isAllFinish() {
        for (int i = 0; i < recommendList.size(); i++) {
            saveLocalLog(logPrefix + "isAllFinish");
            if (recommendList.get(i).getDramaVO() != null && !recommendList.get(i).getDramaVO().isFinished() ||
                    recommendList.get(i).getInteractVO() != null && !recommendList.get(i).getInteractVO().isFinished()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Looks only at dramas and ignores the games, unlike isAllFinish.
     */
    private boolean isAllDramaFinished() {
        for (int i = 0; i < recommendList.size(); i++) {
            if (recommendList.get(i).getDramaVO() != null && !recommendList.get(i).getDramaVO().isFinished()) {
                return false;
            }
        }
        return true;
    }

    private boolean isLastRecommend() {
        return recommendIndex == recommendList.size() - 1;
    }

    /**
     * If every drama is finished, moves to the next index in order and finishes after the last
     * one. Otherwise it jumps to the next unfinished drama. For example, with three steps, index 0
     * and all dramas done, it reopens the play route at index 1.
     */
    private void goToNextRecommend() {
        if (isAllDramaFinished()) {
            if (isLastRecommend()) {
                finish();
            } else {
                recommendIndex++;
                goToRecommendPlay();
            }
        } else {
            recommendIndex = findNextUnfinishedIndex();
            if (recommendIndex == -1) {
                finish();
            } else {
                goToRecommendPlay();
            }
        }
    }

    @Override
    protected void refreshData() {
        loadGame();
    }

    /**
     * Starts one page load. Without a network it only shows the no-network dialog. The loading
     * animation is started before the URL check, so an empty URL shows it briefly and then
     * finishes.
     */
    private void loadGame() {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            saveLocalLog(logPrefix + "无网络, 显示缺省页");
            showUnNetDialog(false);
            return;
        }
        if (isDestroyed() || gameView == null) return;
        removeNetErrorView();
        // Records when the load began; the page receives this value through jsGetWordParameter.
        playStartMillis = System.currentTimeMillis();
        loadingView.setGameName(interactTitle);
        loadingView.setResource(RandomUtil.pickRandomString(loadingResources));
        loadingView.start();
        saveLocalLog(logPrefix + "游戏地址: url==" + TextUtil.renderString(interactUrl));
        if (TextUtil.isEmpty(interactUrl)) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "地址错误");
            finish();
            return;
        }
        gameView.loadUrl(TextUtil.renderString(interactUrl));
    }

    /**
     * Base-class hook that reloads the current page when it is called.
     */
    @Override
    protected void toHandleExpired() {
        if (gameView != null) {
            gameView.reload();
        }
    }

    /**
     * Acts only when the intro animation reports operation 1; any other EventPlayMessage is
     * ignored apart from the log line.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationEvent(EventPlayMessage event) {
        saveLocalLog(logPrefix + "onAnimationEvent---StudyStepLottieView----->GONE");
        if (event.getView().equals(StudyStepLottieView.CLASS_NAME) && event.getOperate() == 1) {
            studyStepLottieView.setVisibility(View.GONE);
            checkTimeLimit();
        }
    }

    /**
     * isCanReceive is a base-class flag that is cleared here, so one login result is handled only
     * once until the flag is set again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo userInfo) {
        saveLocalLog(logPrefix + "onLoginEvent---Tree TestGameActivity--" + "isCanReceive: " + isCanReceive);
        if (isCanReceive) {
            isCanReceive = false;
            saveLocalLog(logPrefix + "onLoginEvent---Tree TestGameActivity--登录成功-------");
            syncInfoUtils.handleLoginSuccess(userInfo);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        gameView.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        gameView.onResume();
        if (paused) {
            paused = false;
        }
    }

    /**
     * Stops any sound still playing from the result dialogs once the screen is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        MediaPlayerUtil.getInstance().stop();
    }

    /**
     * Tears the web view down and sets the field to null, so the null checks in pauseGame, rePlay
     * and the other JavaScript calls skip later calls. Removing handler messages stops queued
     * bridge events from reaching a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        saveLocalLog(logPrefix + "onDestroy");
        if (loadingView != null) loadingView.stop();
        if (gameView != null) {
            gameView.stopLoading();
            gameView.removeAllViewsInLayout();
            gameView.removeAllViews();
            gameView.setWebViewClient(null);
            gameView.destroy();
            gameView = null;
        }
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick({R.id.back_btn, R.id.time_btn, R.id.exit_btn, R.id.left_arrow_btn, R.id.right_arrow_btn, R.id.limit_btn_back})
    void onViewClickAction(View view) {
        // Rapid repeated taps are dropped before any action runs.
        if (ScreenUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.time_btn:
                showArithmeticCheck();
                break;
            case R.id.exit_btn:
                finish();
                break;
            case R.id.left_arrow_btn:
                onLeftArrowClick();
                break;
            case R.id.right_arrow_btn:
                // The right arrow counts as a skip: it logs "next" and runs onStepFinished with
                // "jumpComplete", not with "complete".
                trackStepClick("next");
                onStepFinished("jumpComplete");
                break;
            case R.id.limit_btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Receives calls from the game page. Progress, load failure, start, game over, incomplete and
     * arrow-visibility events go through the handler; login, tracking and logging run directly in
     * the calling method.
     */
    WebViewJavaScriptFunction jsBridge = new WebViewJavaScriptFunction() {
        @JavascriptInterface
        public void gameJsRoute(int type, String data) {
            saveLocalLog(logPrefix + "jsRoute type: " + type + ", data: " + data);
            switch (type) {
                case 2:
                    //这款游戏进度的提示
                    Message progressMsg = handler.obtainMessage();
                    progressMsg.obj = data;
                    progressMsg.what = MSG_PROGRESS;
                    handler.sendMessage(progressMsg);
                    break;
                case 3://游戏资源加载失败
                    handler.obtainMessage(MSG_LOAD_FAIL, data).sendToTarget();
                    break;
                case 4://游戏开始
                    handler.sendEmptyMessage(MSG_START_GAME);
                    break;
                case 5://统一的游戏结束
                    handler.obtainMessage(MSG_GAME_OVER, data).sendToTarget();
                    break;
                case 6://游戏未完成
                // Types 6, 7 and 8 are all treated as leaving the game before it is finished.
                case 7:
                case 8:
                    Message incompleteMsg = handler.obtainMessage();
                    incompleteMsg.obj = data;
                    incompleteMsg.what = MSG_INCOMPLETE;
                    handler.sendMessage(incompleteMsg);
                    break;
                case 9: // 触发app登录
                    loginAndSync();
                    break;
                case 14://隐藏控制切换的箭头
                    // An empty payload does not change the arrows.
                    if (TextUtil.isEmpty(data)) {
                        return;
                    }
                    Message arrowMsg = handler.obtainMessage();
                    arrowMsg.obj = data;
                    arrowMsg.what = MSG_ARROW_VISIBILITY;
                    handler.sendMessage(arrowMsg);
                    break;
                case 23://打点曝光
                    // Tracking payloads from the page are forwarded with the entry page and the
                    // module name "study".
                    EventLogReporter.getInstance().sendExposeJsonPage(fromPage, moduleName, data);
                    break;
                case 24://打点点击
                    EventLogReporter.getInstance().sendClickJsonPage(fromPage, moduleName, data);
                    logJs(data);
                    break;
                default:
                    logJs(data);
                    break;
            }
        }

        @JavascriptInterface
        public String jsGetWordParameter() {
            WordParameterEntity wordParameterEntity = new WordParameterEntity();
            wordParameterEntity.setPhaseNo(phaseNo);
            wordParameterEntity.setDramaId(dramaId);
            wordParameterEntity.setType("rcmd");
            wordParameterEntity.setShowWordCard(SysUtil.getVersionCode(ZalneNiaApplication.getAppContext()) <= 95);
            wordParameterEntity.setFinishTest(interactFinished ? 1 : 0);
            wordParameterEntity.setMid(mid);
            wordParameterEntity.setLessonId(lessonId);
            wordParameterEntity.setCurrentTimeMillis(String.valueOf(playStartMillis));
            saveLocalLog(logPrefix + "jsGetWordParameter:" + GsonUtils.toJson(wordParameterEntity));
            return GsonUtils.toJson(wordParameterEntity);
        }

        @JavascriptInterface
        public String jsGetUser() {
            saveLocalLog(logPrefix + "jsGetUser");
            String token = TokenPrefs.getInstance(getApplication()).getToken();
            String userInfoJson = presenter.buildPayUserJson(token, TokenPrefs.getInstance(getApplication()).getUserId());
            // 用户信息含登录凭证，日志中不输出原文
            saveLocalLog(logPrefix + "jsGetUser userInfoJson: " + (TextUtil.isEmpty(userInfoJson) ? "empty" : "***"));
            return userInfoJson;
        }

        @JavascriptInterface
        public String jsGetUser(String type) {
            saveLocalLog("jsGetUser type: " + type);
            String token = TokenPrefs.getInstance(getApplication()).getToken();
            if ("2".equals(type)) {
                saveLocalLog("refreshToken");
                try {
                    token = RetrofitManager.getInstance().getNewToken();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            String userInfoJson = presenter.buildPayUserJson(token, TokenPrefs.getInstance(getApplication()).getUserId());
            saveLocalLog("jsGetUser userInfoJson: " + (TextUtil.isEmpty(userInfoJson) ? "empty" : "***"));
            return userInfoJson;
        }

        @JavascriptInterface
        public int jsGetLang() {
            saveLocalLog(logPrefix + "jsGetLang");
            return LearningModePrefs.getInstance(ZalneNiaApplication.getAppContext()).isOpenEnglish() ? 2 : 1;
        }

        @JavascriptInterface
        public String jsGetEnv() {
            saveLocalLog(logPrefix + "jsGetEnv:release");
            return "release";
        }

        @JavascriptInterface
        public void jsSetStorage(String key, String value) {
            saveLocalLog(logPrefix + "jsGetStorage :  key = " + key + " ，value = " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).putString(key, value);
        }

        @JavascriptInterface
        public String jsGetStorage(String key) {
            saveLocalLog(logPrefix + "jsGetStorage : key = " + key + " ，value = " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key);
        }

        @JavascriptInterface
        public int jsGetIntroductoryTest() {
            saveLocalLog(logPrefix + "jsGetIntroductoryTest : " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).isTestState());
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).isTestState() ? 1 : 0;
        }

        @JavascriptInterface
        public int jsGetJumpType() {
            saveLocalLog(logPrefix + "jsGetJumpState:" + TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).isJumpStatus());
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).isJumpStatus() ? 1 : 0;
        }

        @JavascriptInterface
        public String jsChildId() {
            saveLocalLog(logPrefix + "jsChildId:" + ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(RecommendGameActivity.this).getUserId()));
            return ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(RecommendGameActivity.this).getUserId());
        }

        @Override
        public void onJsFunctionCalled(String tag) {

        }
    };

    @Override
    public void onBindUserResult(BindUserInfo bindUserInfo) {

    }

    @Override
    public void onOrderResult(OrderEntity orderEntity) {

    }

    public void logJs(String data) {
        saveLocalLog(logPrefix + "jsLog: " + data);
    }

    /**
     * Custom full-screen views are not shown, and progress only logs once it reaches 100.
     */
    WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {

        }

        @Override
        public void onHideCustomView() {

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100) {
                saveLocalLog(logPrefix + "加载完成！！！！");
            }
        }
    };

    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                saveLocalLog(logPrefix + "onReceivedError----1------>"
                        + "errorCode = " + errorCode + "  , description = " + description + "  , s1 = " + failingUrl
                        + "   , retryCount = " + retryCount);
                switch (errorCode) {
                    case ERROR_CONNECT:
                        onLoadError(errorCode, "无法连接到服务器！");
                        break;
                    case ERROR_HOST_LOOKUP:
                        onLoadError(errorCode, "主机无法找到，请检查网络连接！");
                        break;
                    case ERROR_TIMEOUT:
                        onLoadError(errorCode, "网络连接超时，请稍后重试！");
                        break;
                    default:
                        onLoadError(errorCode, "未知错误：" + description);
                        break;
                }
            }
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
            // Only errors of the main page go to onLoadError; failed sub-resources are ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (request.isForMainFrame()) { // 检查是否是主资源错误
                    int statusCode = errorResponse.getStatusCode();
                    saveLocalLog(logPrefix + "onReceivedHttpError----statusCode = " + statusCode + "   , retryCount = " + retryCount);
                    switch (statusCode) {
                        case 404:
                            onLoadError(statusCode, "页面找不到 (404)");
                            break;
                        case 500:
                            onLoadError(statusCode, "服务器错误 (500)");
                            break;
                        default:
                            onLoadError(statusCode, "HTTP 错误：" + statusCode + " " + errorResponse.getReasonPhrase());
                    }
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            //同域重定向,还在原界面加载数据;其他地址交给外部应用打开
            if (isSameSiteOrOpenOutside(url, TextUtil.renderString(interactUrl))) {
                webView.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int errorCode = webResourceError.getErrorCode();
                // Same handling as the older overload, limited to the main frame.
                if (webResourceRequest.isForMainFrame()) {
                    saveLocalLog(logPrefix + "onReceivedError----2------>"
                            + "errorCode = " + errorCode + "   ,Description = " + webResourceError.getDescription()
                            + "   , retryCount = " + retryCount);
                    switch (errorCode) {
                        case ERROR_CONNECT:
                            onLoadError(errorCode, "无法连接到服务器！");
                            break;
                        case ERROR_HOST_LOOKUP:
                            onLoadError(errorCode, "主机无法找到，请检查网络连接！");
                            break;
                        case ERROR_TIMEOUT:
                            onLoadError(errorCode, "网络连接超时，请稍后重试！");
                            break;
                        default:
                            onLoadError(errorCode, "未知错误：" + webResourceError.getDescription());
                            break;
                    }
                }
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError error) {
            saveLocalLog(logPrefix + "onReceivedSslError");
            // The load is cancelled and an exception event is sent, but no toast or finish follows
            // here.
            sslErrorHandler.cancel();
            EventLogReporter.getInstance().
                    sendExceptionEvent("webview", interactUrl, null, "onReceivedSslError");
        }
    };

    /**
     * Shared by all load errors. For example, with retryCount 1 a timeout reloads the game URL and
     * sets the count to 0; a second error of any kind shows the message and finishes.
     */
    private void onLoadError(int errorCode, String errorMsg) {
        if (retryCount > 0) {
            gameView.loadUrl(interactUrl);
            retryCount--;
            EventLogReporter.getInstance().sendExceptionEvent("webview", interactUrl, "007", "Cocos业务重新加载");
        } else {
            saveLocalLog(logPrefix + "加载失败--->退出");
            EventLogReporter.getInstance().sendExceptionEvent("webview", interactUrl,
                    String.valueOf(errorCode), "errorMsg--->errorMsg = " + errorMsg);
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), errorMsg);
            finish();
        }
    }

    /**
     * Runs when the page reports type 4. It enables the arrows, hides the loading view and starts
     * the play timer that later reports measure from.
     */
    private void startGame() {
        saveLocalLog(logPrefix + "gameStart");
        leftArrowBtn.setEnabled(true);
        rightArrowBtn.setEnabled(true);
        loadingView.stop();
        playStartTime = System.currentTimeMillis();
        saveLocalLog(logPrefix + " startPlayTimeMillis = " + playStartTime);
    }

    private void pauseGame() {
        saveLocalLog(logPrefix + " gamePause");
        saveLocalLog(logPrefix + "appNotifyToJs: " + "javascript:pause()");
        if (gameView != null) {
            // These javascript: URLs call functions defined by the game page.
            gameView.loadUrl("javascript:pause()");
        }
    }

    public void notifyLoginSuccess() {
        saveLocalLog(logPrefix + " appNotifyToJs: " + "javascript:loginSuccess()");
        if (gameView != null) {
            gameView.loadUrl("javascript:loginSuccess()");
        }
    }

    /**
     * Resets the timer and checks the play-time limit first. When limited, the limit view is shown
     * and the arrows are disabled; otherwise the page is asked to restart.
     */
    public void playAgain() {
        playStartTime = System.currentTimeMillis();
        saveLocalLog(logPrefix + "playAgainGame---> startPlayTimeMillis = " + playStartTime);
        PlayLimitController.checkGameLimit(new PlayLimitController.LimitCallback() {
            @Override
            public void onResult(boolean isLimited, String remaindTimeDesc) {
                if (isLimited) {
                    treeGameLimitView.showWithTip(remaindTimeDesc);
                    leftArrowBtn.setEnabled(false);
                    rightArrowBtn.setEnabled(false);
                } else {
                    rePlay();
                }
            }
        });

    }

    /**
     * Sends reStart() to the page first and then playAgainGame().
     */
    private void rePlay() {
        notifyRestart();
        saveLocalLog(logPrefix + " rePlay");
        saveLocalLog(logPrefix + "appNotifyToJs: " + "javascript:playAgainGame()");
        if (gameView != null) {
            gameView.loadUrl("javascript:playAgainGame()");
        }
    }

    private void notifyRestart() {
        saveLocalLog(logPrefix + " reStart");
        saveLocalLog(logPrefix + "appNotifyToJs: " + "javascript:reStart()");
        if (gameView != null) {
            gameView.loadUrl("javascript:reStart()");
        }
    }

    /**
     * Called with "complete" after a game over and with "jumpComplete" from the right arrow. A
     * completion marks the shared list entry, reports the play and picks dialog 2, 1 or 7. A skip
     * of an unfinished game asks for confirmation with dialog 9; a skip of a finished game moves
     * on at once.
     */
    private void onStepFinished(String sender) {
        // Elapsed play minutes are taken off the time allowance before the timer is reset below.
        updatePlayTime();
        if (sender.equals("complete")) {
            recommendList.get(recommendIndex).getInteractVO().setFinished(true);
            // The duration is in whole seconds. For example, a game started 95,400 ms ago reports
            // 95; with playStartTime 0 it reports 0.
            PlayRecordUtils.getInstance().reportGrowthGame(phaseNo, mid, lessonId, dramaId, interactId, sender, "rcmd",
                    wordIds, playStartTime != 0 ? (System.currentTimeMillis() - playStartTime) / 1000 : 0
                    , lifecycleOwner);
            playStartTime = System.currentTimeMillis();
            if (!interactFinished) {
                interactFinished = true;
                if (canGetCoin) {
                    canGetCoin = false;
                    // Type 2 leads on to the 10-coin animation when confirmed; type 1 moves on
                    // without coins.
                    showResultDialog(2);
                } else {
                    showResultDialog(1);
                }
            } else {
                // Type 7 is used when the game had already been finished before this completion.
                showResultDialog(7);
            }
            MediaPlayerUtil.getInstance().playAsset(ZalneNiaApplication.getAppContext(), "tree_get_star.mp3");
        } else {
            if (!interactFinished) {
                showResultDialog(9);
                MediaPlayerUtil.getInstance().playAsset(ZalneNiaApplication.getAppContext(), "tree_game_jump.mp3");
            } else {
                // A finished game skipped in sing mode goes to the record page instead of the next
                // step.
                if (singMode) {
                    goToRecordPage();
                } else {
                    goToNextRecommend();
                }
            }
        }
    }

    /**
     * Click event with the season context from preferences. The step number is 1-based
     * (recommendIndex + 1), and the button value tells next, end or over apart.
     */
    private void trackStepClick(String button) {
        EventLogReporter.getInstance().sendClickFields10(fromPage, moduleName,
                "IP_name", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getIpName(),
                "IP_id", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getIpId(),
                "season_id", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getSeasonId(),
                "season_name", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getSeasonName(),
                "phase", phaseNo,
                "record", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).isHasPlan() ? "Y" : "N",
                "step", recommendIndex + 1,
                "step_type", "play",
                "total_step", totalSteps,
                "button", button
        );
    }

    /**
     * Exposure event with the same fields as trackStepClick but without a button value; it is sent
     * from initData.
     */
    private void trackStepStart() {
        EventLogReporter.getInstance().sendExposeFields9(fromPage, moduleName,
                "IP_name", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getIpName(),
                "IP_id", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getIpId(),
                "season_id", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getSeasonId(),
                "season_name", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getSeasonName(),
                "phase", phaseNo,
                "record", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).isHasPlan() ? "Y" : "N",
                "step", recommendIndex + 1,
                "step_type", "play",
                "total_step", totalSteps
        );
    }

    /**
     * 更新被游戏计时功能
     */
    private void updatePlayTime() {
        // The allowance is in minutes and elapsed time is cut down to whole minutes. For example,
        // an allowance of 30 after 12 min 50 s becomes 18; after 40 minutes it becomes 0. A play
        // shorter than one minute changes nothing.
        if (LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getGameDuration() > 0 && playStartTime != 0) {
            if ((System.currentTimeMillis() - playStartTime) / (1000 * 60) > LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getGameDuration()) {
                LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setGameDuration(0);
            } else {
                LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setGameDuration(LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getGameDuration() -
                        (System.currentTimeMillis() - playStartTime) / (1000 * 60));
            }
        }
    }

    /**
     * Shown the first time the whole sequence is done. It hides the 10-coin animation view, flies
     * coins to the coin view and then offers the furniture dialog, whose answer decides the next
     * screen.
     */
    private void showFirstFinishAnim() {
        saveLocalLog(logPrefix + "---showFirstFinishGetGoldCoinAnim---");
        interactGameFinishAnimView.setVisibility(View.GONE);
        firstFinishAnimView.setEndView(rootLayout, treeCoinView);
        firstFinishAnimView.show();
        firstFinishAnimView.setOnStartAdvanceListener(new FirstFinishAnimView.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                saveLocalLog(logPrefix + "---showFirstFinishGetGoldCoinAnim---onAnimationEnd--");
                // The count is raised only on screen by 30; the server total is not fetched again
                // here.
                coinCount = coinCount + 30;
                treeCoinView.setStarText(coinCount);
                EventLogReporter.getInstance().sendExposeFields2("study", "pop_furniture", "phase", phaseNo, "lesson_name", lessonName);
                GrowthCoinUpdateDialog.newInstance(ZalneNiaApplication.getAppContext(), new GrowthCoinUpdateDialog.CoinUpdateListener() {
                    @Override
                    public void onExperience() {
                        EventLogReporter.getInstance().sendClickFields3("study", "pop_furniture", "phase", phaseNo, "lesson_name", lessonName, "button", "Y");
                        // Opens the ship screen on its lounge section and closes this one.
                        ARouter.getInstance().build("/activity/braterio/ship")
                                .withString("fromPage", "study")
                                .withString("mid", mid)
                                .withString("speciesType", "lounge")
                                .navigation();
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        EventLogReporter.getInstance().sendClickFields3("study", "pop_furniture", "phase", phaseNo, "lesson_name", lessonName, "button", "N");
                        // 全部结束
                        if (isAllFinish()) {
                            if (singMode) {
                                goToRecordPage();
                            } else if (gainSpecies){
                                gainSpecies = false;
                                goToFindSpecies();
                            } else {
                                finishOrShowHint();
                            }
                        } else {
                            if (singMode) {
                                goToRecordPage();
                            } else {
                                recommendIndex = findNextUnfinishedIndex();
                                if (recommendIndex == -1) {
                                    finish();
                                } else {
                                    goToRecommendPlay();
                                }
                            }
                        }
                    }
                }).show(getSupportFragmentManager(), "growthCoinUpdateDialog");
            }
        });
    }

    /**
     * Plays the 10-coin animation for a game finished after its drama. When it ends, it chooses
     * between the first-finish reward, the record page, the species screen, the end hint, and the
     * next unfinished step.
     */
    private void showInteractFinishAnim() {
        saveLocalLog(logPrefix + "showInteractGameFinishGetGoldCoinAnim---");
        interactGameFinishAnimView.setEndView(rootLayout, treeCoinView);
        treeCoinView.setVisibility(View.VISIBLE);
        playAlphaBgView.setVisibility(View.VISIBLE);
        interactGameFinishAnimView.show(10);
        interactGameFinishAnimView.setOnStartAdvanceListener(new InteractGameFinishAnimView.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                saveLocalLog(logPrefix + "showInteractGameFinishGetGoldCoinAnim---onAnimationEnd--");
                coinCount = coinCount + 10;
                treeCoinView.setStarText(coinCount);
                boolean isAllFinish = isAllFinish();
                saveLocalLog(logPrefix + "isAllFinish= " + isAllFinish);
                if (isAllFinish) {
                    trackStepClick("over");
                    // The preference flag makes the lesson report and the first-finish reward
                    // happen only once while the flag stays set; later full completions take the
                    // other branches.
                    if (!TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).isLessonReported()) {
                        TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).setLessonReported(true);
                        RetrofitManager.getInstance().reportLesson(phaseNo, mid, lessonId, new ZalneniaObserver<MsgInfo>() {
                            @Override
                            public void onNext(@io.reactivex.annotations.NonNull MsgInfo msgInfo) {
                                super.onNext(msgInfo);
                            }
                        }, lifecycleOwner);
                        showFirstFinishAnim();
                    } else if (singMode) {
                        goToRecordPage();
                    } else if (gainSpecies){
                        gainSpecies = false;
                        goToFindSpecies();
                    } else {
                        finishOrShowHint();
                    }
                } else {
                    if (singMode) {
                        goToRecordPage();
                    } else {
                        recommendIndex = findNextUnfinishedIndex();
                        if (recommendIndex == -1) {
                            finish();
                        } else {
                            goToRecommendPlay();
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows the play-time picker; after a pick it stores the allowance, hides the limit view,
     * enables the arrows and reloads the game.
     */
    private void showTimingDialog() {
        showPlayGameTimingDialog(new PlayTimingChoiceFrameDialog.OnDialogListener() {
            @Override
            public void onTimePicked(boolean noLimits, int timeAmount) {
                // A picked amount of 0 is stored as Integer.MAX_VALUE, so updatePlayTime starts
                // from a very large allowance.
                if (timeAmount == 0) timeAmount = Integer.MAX_VALUE;
                LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setGameDuration(timeAmount);
                treeGameLimitView.hide();
                leftArrowBtn.setEnabled(true);
                rightArrowBtn.setEnabled(true);
                loadGame();
            }
        });
    }

    /**
     * Dims the background and shows the result dialog. It passes whether every step is done and,
     * outside sing mode, whether this is the last step. The confirm action depends on the type: 4
     * reopens the play route, 1 and 7 move on, 2 plays the coin animation, and 9 confirms a skip.
     */
    private void showResultDialog(int type) {
        setPublicBackgroundAlpha();
        TreeAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), isAllFinish(), type, false, !singMode && isLastRecommend(),
                new TreeAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        setPublicBackgroundNormal();
                        if (type == 4) {
                            // Type 4 comes from the left arrow; goToRecommendPlay reuses the
                            // current recommendIndex.
                            goToRecommendPlay();
                        } else if (type == 1 || type == 7) {
                            if (singMode) {
                                goToRecordPage();
                            } else {
                                goToNextRecommend();
                            }
                        } else if (type == 2) {
                            showInteractFinishAnim();
                        } else if (type == 9) {
                            // Type 9 is shown only while the game is unfinished, so confirming it
                            // always marks the step done, reports "jumpComplete", pauses the page
                            // and opens dialog 2 or 1.
                            recommendList.get(recommendIndex).getInteractVO().setFinished(true);
                            PlayRecordUtils.getInstance().reportGrowthGame(phaseNo, mid, lessonId, dramaId,
                                    interactId, "jumpComplete", "rcmd", wordIds,
                                    playStartTime != 0 ? (System.currentTimeMillis() - playStartTime) / 1000 : 0,
                                    lifecycleOwner);
                            pauseGame();
                            if (!interactFinished) {
                                interactFinished = true;
                                if (canGetCoin) {
                                    canGetCoin = false;
                                    showResultDialog(2);
                                } else {
                                    showResultDialog(1);
                                }
                            }
                        }
                    }

                    @Override
                    public void replay() {
                        setPublicBackgroundNormal();
                        playAgain();
                    }

                    @Override
                    public void onCancel() {
                        setPublicBackgroundNormal();
                    }
                })
                .show(getFragmentManager(), "TreeAlertFrameDialog");
    }

    /**
     * Replaces the login listener with an empty one before starting the base-class login flow; the
     * result comes back through onLoginEvent.
     */
    private void loginAndSync() {
        syncInfoUtils.setLoginListener(new LoginSyncHelper.LoginSuccessListener() {
            @Override
            public void loginSuccess(LoginUserInfo userInfo) {

            }
        });
        loginAction("88");
    }

    /**
     * Opens the play route with the same list and extras at the current recommendIndex, always
     * with fromPage set to "study", and then closes this screen. The list and the species popup
     * are sent as objects, which the injector parses back from JSON.
     */
    private void goToRecommendPlay() {
        ARouter.getInstance()
                .build("/activity/tree_recommend_play")
                .withObject("list", recommendList)
                .withInt("curPhaseNo", phaseNo)
                .withInt("index", recommendIndex)
                .withInt("stageId", stageId)
                .withBoolean("fromParent", fromParent)
                .withString("mid", mid)
                .withString("lessonId", lessonId)
                .withString("lessonName", lessonName)
                .withString("fromPage", "study")
                .withString("groupId", groupId)
                .withBoolean("gainSpecies", gainSpecies)
                .withObject("speciesPopupVO", speciesPopupInfo)
                .withString("openType", openType)
                .navigation();
        finish();
    }

    /**
     * Opens the record page for the current step. It passes whether this is the last step, along
     * with the same sequence extras, so that page can continue the sequence, and then closes this
     * screen.
     */
    private void goToRecordPage() {
        ARouter.getInstance()
                .build("/activity/tree_recommend_record")
                .withLong("dramaId", videoId)
                .withString("growthId", dramaId)
                .withBoolean("isLast", isLastRecommend())
                .withObject("list", recommendList)
                .withInt("curPhaseNo", phaseNo)
                .withInt("index", recommendIndex)
                .withInt("stageId", stageId)
                .withString("mid", mid)
                .withString("lessonId", lessonId)
                .withString("lessonName", lessonName)
                .withBoolean("fromParent", fromParent)
                .withString("fromPage", "study")
                .withString("groupId", groupId)
                .withBoolean("gainSpecies", gainSpecies)
                .withObject("speciesPopupVO", speciesPopupInfo)
                .withString("openType", openType)
                .navigation();
        finish();
    }

    /**
     * Opens the species screen only when popup data was injected; the activity finishes in either
     * case.
     */
    private void goToFindSpecies(){
        if (speciesPopupInfo != null) {
            ARouter.getInstance().build("/activity/growth/find_species")
                    .withString("mid", mid)
                    .withInt("phaseNo", phaseNo)
                    .withString("lessonName", lessonName)
                    .withString("speciesType", speciesPopupInfo.getType())
                    .withString("speciesId", speciesPopupInfo.getId())
                    .withString("speciesName", speciesPopupInfo.getName())
                    .withString("speciesImg", speciesPopupInfo.getImg())
                    .navigation();
        }
        finish();
    }

    /**
     * Ends the sequence by asking the server about its state. A gashapon group opens the gashapon
     * screen when its status is "unlocking" or "unlocked" and then finishes. Without a group, a
     * finished lesson shows the advance-test hint and keeps the activity open; any other answer
     * finishes.
     */
    private void finishOrShowHint() {
        // 今日推荐-扭蛋推荐，查询扭蛋状态；今日推荐-普通，查询阶段进度
        if (!TextUtil.isEmpty(groupId)) {
            RetrofitManager.getInstance().getGashaponStatus(groupId, mid, phaseNo, new ZalneniaObserver<GashaponStatusEntity>() {
                @Override
                public void onNext(@io.reactivex.annotations.NonNull GashaponStatusEntity gashaponStatusEntity) {
                    super.onNext(gashaponStatusEntity);
                    if (gashaponStatusEntity == null || TextUtil.isEmpty(gashaponStatusEntity.getStatus())) {
                        finish();
                    } else {
                        if (gashaponStatusEntity.getStatus().equals("unlocking") || gashaponStatusEntity.getStatus().equals("unlocked")) {
                            ParentRouter.openNewTwistedEgg("study", false, lessonName, groupId, phaseNo, mid);
                        }
                        finish();
                    }
                }

                // A failed gashapon status request also just closes the screen.
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    saveLocalLog("--------toTwisted---getGashaponStatus--onError");
                    finish();
                }
            });
        } else {
            RetrofitManager.getInstance().getGrowthRcmdPhaseStatus(phaseNo, mid, new ZalneniaObserver<GrowthRcmdPhaseStatusEntity>() {
                @Override
                public void onNext(@io.reactivex.annotations.NonNull GrowthRcmdPhaseStatusEntity entity) {
                    super.onNext(entity);
                    if (entity == null || !entity.isFinishLesson()) {
                        finish();
                    } else {
                        advanceFirstHintView.show();
                        phaseStatus = entity;
                    }
                }
            }, lifecycleOwner);
        }
    }

    /**
     * The payload is the page's progress number as text, sent with bridge type 2.
     */
    private void updateProgress(String data) {
        int progress = Integer.parseInt(data);
        saveLocalLog(logPrefix + " gameLoading-----" + "progress :" + progress);
        loadingView.setProgress(progress);
    }

    /**
     * A resource failure reported by the page ends the step at once, without the retry used for
     * web view errors.
     */
    private void onLoadFail(String data) {
        saveLocalLog(logPrefix + " gameLoadingFail----->errorInfo : " + data);
        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "游戏资源加载失败！");
        finish();
    }

    /**
     * The game-over payload replaces wordIds before the completion report, so the report sends the
     * page's words.
     */
    private void onGameOver(String data) {
        saveLocalLog(logPrefix + "gameOver");
        saveLocalLog(logPrefix + "data---> " + data);
        wordIds = data;
        trackStepClick("end");
        onStepFinished("complete");
    }

    /**
     * Reports the current play as incomplete and resets the timer. An unfinished game asks for
     * confirmation with dialog 4; a finished one reopens the play route at once.
     */
    private void onLeftArrowClick() {
        PlayRecordUtils.getInstance().reportGrowthGame(phaseNo, mid, lessonId, dramaId,
                interactId, "incomplete", "rcmd", wordIds,
                playStartTime != 0 ? (System.currentTimeMillis() - playStartTime) / 1000 : 0,
                lifecycleOwner);
        playStartTime = System.currentTimeMillis();
        if (!interactFinished) {
            showResultDialog(4);
        } else {
            goToRecommendPlay();
        }
    }

    /**
     * Runs for bridge types 6 to 8: it charges the play time, reports the play as incomplete and
     * closes the screen.
     */
    private void onExitGame() {
        updatePlayTime();
        PlayRecordUtils.getInstance().reportGrowthGame(phaseNo, mid, lessonId, dramaId,
                interactId, "incomplete", "rcmd", wordIds, playStartTime != 0 ? (System.currentTimeMillis() - playStartTime) / 1000 : 0,
                lifecycleOwner);
        finish();
    }

    /**
     * "0" hides both arrows and "1" shows them; any other value leaves them as they are. INVISIBLE
     * keeps their space in the layout.
     */
    private void setArrowVisibility(String data) {
        if (data.equals("0")) {    // 隐藏
            leftArrowBtn.setVisibility(View.INVISIBLE);
            rightArrowBtn.setVisibility(View.INVISIBLE);
        } else if (data.equals("1")) {
            leftArrowBtn.setVisibility(View.VISIBLE);
            rightArrowBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * After the arithmetic check is passed, the timing dialog is posted with a 300 ms delay
     * instead of being shown directly.
     */
    private void showArithmeticCheck() {
        showArithmeticCheckFrameDialog("study", new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                handler.sendEmptyMessageDelayed(MSG_SHOW_TIMING, 300);
            }
        });
    }

    private void setPublicBackgroundAlpha() {
        playAlphaBgView.setVisibility(View.VISIBLE);
    }

    private void setPublicBackgroundNormal() {
        playAlphaBgView.setVisibility(View.GONE);
    }

    /**
     * Runs after the intro animation. When limited, it shows the remaining-time tip and disables
     * the arrows, and no load is started; otherwise it loads the game.
     */
    private void checkTimeLimit() {
        PlayLimitController.checkGameLimit(new PlayLimitController.LimitCallback() {
            @Override
            public void onResult(boolean isLimited, String remaindTimeDesc) {
                if (isLimited) {
                    treeGameLimitView.showWithTip(remaindTimeDesc);
                    leftArrowBtn.setEnabled(false);
                    rightArrowBtn.setEnabled(false);
                } else {
                    loadGame();
                }
            }
        });
    }

    /**
     * Searches unfinished dramas after the current index first, then from the start, and checks
     * the current step last. For example, with dramas [open, done, open (current), done] it checks
     * 3, then finds 0. Games are not checked, and -1 means every drama is finished.
     */
    private int findNextUnfinishedIndex() {
        if (recommendIndex < recommendList.size()) {
            for (int i = recommendIndex + 1; i < recommendList.size(); i++) {
                if (recommendList.get(i).getDramaVO() != null && !recommendList.get(i).getDramaVO().isFinished()) {
                    return i;
                }
            }
        }
        for (int i = 0; i < recommendIndex; i++) {
            if (recommendList.get(i).getDramaVO() != null && !recommendList.get(i).getDramaVO().isFinished()) {
                return i;
            }
        }
        if (recommendList.get(recommendIndex).getDramaVO() != null && !recommendList.get(recommendIndex).getDramaVO().isFinished()) {
            return recommendIndex;
        }
        return -1;
    }

    /**
     * Runs bridge events as activity calls. Because it holds the activity weakly, messages that
     * arrive after the activity is gone are dropped.
     */
    private static class RecommendGameHandler extends WeakHandler<RecommendGameActivity> {

        public RecommendGameHandler(RecommendGameActivity reference) {
            super(reference);
        }

        @Override
        public void handleMessage(@androidx.annotation.NonNull Message msg) {
            RecommendGameActivity activity = getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_PROGRESS:
                        activity.updateProgress((String) msg.obj);
                        break;
                    case MSG_START_GAME:
                        activity.startGame();
                        break;
                    case MSG_GAME_OVER:
                        activity.onGameOver((String) msg.obj);
                        break;
                    case MSG_ARROW_VISIBILITY:
                        activity.setArrowVisibility((String) msg.obj);
                        break;
                    case MSG_SHOW_TIMING:
                        // Removes any other queued timing request, so the dialog opens once even
                        // after repeated unlocks.
                        removeMessages(MSG_SHOW_TIMING);
                        activity.showTimingDialog();
                        break;
                    case MSG_INCOMPLETE:
                        activity.onExitGame();
                        break;
                    case MSG_LOAD_FAIL:
                        activity.onLoadFail((String) msg.obj);
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }
}
