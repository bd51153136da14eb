/*
 * Runs a growth-tree history game as an H5 page inside a WebView, but only after the server's
 * membership query returns 1. onCreate checks membership and copies ids and the URL from the
 * injected stationVO. It then plays an intro animation and checks the play-time limit before
 * loading the page. The page calls back through the "android" JavaScript bridge, and gameJsRoute
 * posts view work to GameHandler, which calls the matching activity method by message code. Play
 * time is measured from startPlayTimeMillis, deducted in whole minutes from the stored duration
 * budget, and reported with a play record on game over or on exit type 6.
 */
package com.zalnenia.client.phone.braterio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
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
import com.zalnenia.client.phone.entity.WordParametersEntity;
import com.zalnenia.client.phone.braterio.dialog.TreeAlertFrameDialog;
import com.zalnenia.client.phone.parent.growth.game.BaseGameActivity;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PayLogReporter;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.RandomUtil;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.LearningModePrefs;
import com.zalnenia.client.phone.utils.prefs.LimitTimePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.dialog.PlayTimingChoiceFrameDialog;
import com.zalnenia.client.phone.widget.braterio.InteractGameFinishAnimView;
import com.zalnenia.client.phone.widget.braterio.TreeCoinView;
import com.zalnenia.client.phone.widget.braterio.TreeGameDownloadingView;
import com.zalnenia.client.phone.widget.braterio.TreeGameLimitView;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;
import com.zalnenia.client.phone.widget.webview.WebViewJavaScriptFunction;
import com.zalnenia.library.bean.braterio.TodayRecommendEntity;
import com.zalnenia.library.bean.log.PayLogEntity;
import com.zalnenia.library.bean.pay.OrderEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.user.callback.UserOrderCallback;
import pay.PayPresenter;
import prefs.BrateRioPrefs;

@Route(path = "/activity/tree_history_game")
public class TreeHistoryGameActivity extends BaseGameActivity implements UserOrderCallback {
    private static final String TAG = "TreeHistoryGameActivity";
    private static final String JS_BRIDGE_NAME = "android";
    /**
     * Message codes for GameHandler: 1 loading progress, 2 game start, 3 game over, 4 arrow state,
     * 5 timing dialog. STATE_FOUR also serves as the alert dialog type.
     */
    public static final int STATE_FIVE = 5;
    private static final int STATE_ONE = 1;
    private static final int STATE_TWO = 2;
    private static final int STATE_THREE = 3;
    private static final int STATE_FOUR = 4;
    /**
     * Created with this activity. GameHandler reaches the activity through getWeakReference, and a
     * message whose reference comes back null is ignored.
     */
    private GameHandler handler = new GameHandler(this);
    @BindView(R.id.game_view)
    GameX5WebView gameView;
    @BindView(R.id.downloading_view)
    TreeGameDownloadingView loadingView;
    @BindView(R.id.left_arrow_btn)
    ImageView leftArrowBtn;
    @BindView(R.id.right_arrow_btn)
    ImageView rightArrowBtn;
    @BindView(R.id.treeCoin_today_recommend)
    TreeCoinView treeCoinView;
    @BindView(R.id.interactGameAnimView)
    InteractGameFinishAnimView interactGameFinishAnimView;
    @BindView(R.id.interaction_time_layout)
    FrameLayout interactionTimeLayout;
    @BindView(R.id.interaction_time)
    LottieAnimationView interactionTime;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.treeGameLimitView)
    TreeGameLimitView treeGameLimitView;
    @BindView(R.id.play_alpha_bg_view)
    ImageView playAlphaBgView;

    /**
     * Set by ARouter.getInstance().inject(this) in onCreate from the "stationVOListDTO" extra. It
     * stays null when no serialization service is registered, and initData then leaves every game
     * field at its default.
     */
    @Autowired(name = "stationVOListDTO")
    TodayRecommendEntity.StationVOListDTO stationVO;

    /**
     * Zero means the game has not started, and durations are then reported as 0 rather than as
     * time since the epoch. It is set on game start, on replay and after each uploaded record.
     */
    private long startPlayTimeMillis;
    /**
     * Time the intro animation ended. It is handed to the page as currentTimeMillis by
     * jsGetWordParameter.
     */
    private long animEndMillis;
    private int dramaId;
    private int gameId;
    private String gameTitle;
    private String gameUrl;
    private PayPresenter presenter;
    private boolean paused = false;
    private boolean finishedTest = false; //互动游戏是否完成测试
    private int topOffset;
    /**
     * Both strings tag the events reported for bridge types 23 and 24. engineType is also passed
     * to the expired and arithmetic-check dialogs.
     */
    private String sourceType = "rcmdplayer";
    private String engineType = "cocos";

    private String wordIds;
    private String gameData;
    int phaseNo; //当前阶段


    /**
     * loadGame picks one of these Lottie files at random as the loading animation each time it
     * runs.
     */
    private String[] loadingAnimations = {"tree/tree_ship_loading_1.json",
            "tree/tree_ship_loading_2.json",
            "tree/tree_ship_loading_3.json",
            "tree/tree_ship_loading_4.json",
            "tree/tree_ship_loading_5.json"};

    /**
     * Binds views, injects stationVO and registers for EventBus, in that order: the membership
     * callback runs initView, which needs bound views, and initData, which needs the injected
     * field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_tree_recom_game_old);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Half of the vertical space left beyond the scaled 1080-pixel design height, halved
        // again. For example, a height of 1200 with a scaled height of 1080 gives (1200 - 1080) /
        // 2 / 2 = 30, which is added to the coin view's top margin.
        topOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080f)) / 2 / 2;
        // Hardware acceleration is requested for the window, and any exception from the request is
        // swallowed so startup continues.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {

        }

        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);

        // The presenter is also used by jsGetUser to build the user JSON. handlePayRequest is
        // called only after membership is confirmed.
        presenter = new PayPresenter(TreeHistoryGameActivity.this);

        // initData and initView run only when the server returns 1; any other value shows the
        // expired screen and the game never loads. initData runs first so that gameTitle and
        // gameUrl are set before the intro ends and loadGame reads them.
        RetrofitManager.getInstance().getUserSVip(getToken(), new ZalneniaObserver<Integer>() {
            @Override
            public void onNext(Integer integer) {
                super.onNext(integer);
                isSvip = integer == 1;
                saveLocalLog("----->getUserSvip: "+ isSvip);
                if (isSvip) {
                    presenter.handlePayRequest(getToken());
                    initData();
                    initView();
                }else
                {
                    showGrowthExpired(engineType,true,null);
                }
            }
        });


    }


    /**
     * Sizes the intro Lottie, the coin view and the arrows from design-pixel values, plays the
     * intro with its sound and wires the WebView. The game load waits until the intro animation
     * ends.
     */
    private void initView() {
        saveLocalLog("成长树游戏--------History>游戏加载开始了！！！！");
        interactionTimeLayout.setVisibility(View.VISIBLE);

        FrameLayout.LayoutParams lottieLayoutParams = (FrameLayout.LayoutParams) interactionTime.getLayoutParams();
        lottieLayoutParams.width = resolution.px2dp2pxWidth(2338.56f);
        lottieLayoutParams.height = resolution.px2dp2pxHeight(1080f);
        int top = resolution.px2dp2pxHeight(63.36f) + topOffset;
        RelativeLayout.LayoutParams coinLayoutParams = (RelativeLayout.LayoutParams) treeCoinView.getLayoutParams();
        coinLayoutParams.topMargin = top;
        coinLayoutParams.rightMargin = resolution.px2dp2pxWidth(86.4f);
        // The arrows stay disabled until the page reports game start (bridge type 4) or a time
        // limit is picked in the timing dialog.
        leftArrowBtn.setEnabled(false);
        rightArrowBtn.setEnabled(false);
        interactionTime.setAnimation("tree/tree_game_station1.json");
        MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(), "growing_tree_audio_64.mp3");
        interactionTime.playAnimation();
        // When the intro finishes, its end time is saved for the page and the overlay is hidden.
        // The play-time limit then decides between showing the limit view and calling loadGame.
        interactionTime.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animEndMillis = System.currentTimeMillis();
                interactionTimeLayout.setVisibility(View.GONE);
                checkLimitAndStart();
            }
        });


        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) leftArrowBtn.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) rightArrowBtn.getLayoutParams();
        // Both arrows become square buttons 86.4 design pixels wide, placed 86.4 from their side
        // edges and 144 above the bottom.
        int ajustSize = resolution.px2dp2pxWidth(86.4f);
        layoutParams2.height = ajustSize;
        layoutParams2.width = ajustSize;
        layoutParams1.height = ajustSize;
        layoutParams1.width = ajustSize;
        layoutParams1.leftMargin = layoutParams2.rightMargin = resolution.px2dp2pxWidth(86.4f);
        layoutParams1.bottomMargin = layoutParams2.bottomMargin = resolution.px2dp2pxHeight(144f);

        gameView.setWebViewClient(webViewClient);
        gameView.setWebChromeClient(chromeClient);
        // The page reaches jsInterface as window.android, so this name has to match what the H5
        // game calls.
        gameView.addJavascriptInterface(jsInterface, JS_BRIDGE_NAME);
        //加载页面的cookie
        CookieSyncManager.createInstance(this);
        // The cookie manager is created and synced here, before loadGame loads the page.
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Copies the ids, finished flag, title, URL, word ids and phase out of stationVO. With a null
     * stationVO or drama it returns early, leaving ids at 0 and the title and URL null. The
     * interact part is read without its own null check, so it is expected whenever the drama is
     * present.
     */
    private void initData() {
        if (stationVO == null) {
            return;
        }
        if (stationVO.getDramaVO() == null) {
            return;
        }
        dramaId = stationVO.getDramaVO().getId();
        gameId = stationVO.getInteractVO().getId();
        finishedTest = stationVO.getInteractVO().isFinished();
        gameTitle = stationVO.getInteractVO().getTitle();
        gameUrl = stationVO.getInteractVO().getLinkUrl();
        wordIds = stationVO.getDramaVO().getWordIds();
        phaseNo = stationVO.getDramaVO().getPhaseNo();
        // The right arrow starts hidden.
        rightArrowBtn.setVisibility(View.INVISIBLE);
        saveLocalLog("成长树游戏-------History> dramaId: " + dramaId + " , gameId: " + gameId);
        saveLocalLog("成长树游戏-------History>curPhaseNo: " + phaseNo);

    }


    /**
     * After the check dialog reports success, STATE_FIVE is posted with a 300 ms delay, so the
     * timing dialog opens from GameHandler.
     */
    private void showArithmeticCheck() {
        showArithmeticCheckFrameDialog(engineType, new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                handler.sendEmptyMessageDelayed(STATE_FIVE, 300);
            }
        });
    }

    /**
     * When play is limited, shows the limit view with the remaining time and disables both arrows;
     * otherwise loads the game page.
     */
    private void checkLimitAndStart() {
        PlayLimitController.checkGameLimit(new PlayLimitController.LimitCallback() {
            @Override
            public void onResult(boolean limited, String remainingTime) {
                if (limited) {
                    treeGameLimitView.showWithTip(remainingTime);
                    leftArrowBtn.setEnabled(false);
                    rightArrowBtn.setEnabled(false);
                } else {
                    loadGame();
                }
            }
        });
    }

    /**
     * Queries membership again before offering to open the play page. Any value other than 1 shows
     * the expired screen instead of the dialog.
     */
    private void checkSvipForPrevious() {
        RetrofitManager.getInstance().getUserSVip(token, new ZalneniaObserver<Integer>() {
            @Override
            public void onNext(Integer integer) {
                super.onNext(integer);
                isSvip = integer == 1;
                saveLocalLog("----->getUserSvip: "+ isSvip);
                if (isSvip) {
                    showTreeAlertDialog(STATE_FOUR);
                }else
                {
                    showGrowthExpired(engineType,true,null);
                }
            }
        });

    }

    /**
     * "0" hides both arrows and "1" shows only the left one; any other value leaves them
     * unchanged. Reached through GameHandler for bridge type 14.
     */
    private void updateArrowVisibility(String direction) {
        if (direction.equals("0")) {
            leftArrowBtn.setVisibility(View.INVISIBLE);
            rightArrowBtn.setVisibility(View.INVISIBLE);
        } else if (direction.equals("1")) {
            leftArrowBtn.setVisibility(View.VISIBLE);
            rightArrowBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Deducts the elapsed whole minutes from the stored budget when a budget is set and the game
     * has started, then closes. For example, a 30-minute budget and 12 min 50 s of play leave 18,
     * while 45 minutes of play exceed it and set it to 0. Exit type 6 also sends a not-completed
     * record with the word ids as game data and the elapsed seconds; types 7 and 8 only finish.
     */
    private void exitGame(int exitType) {
        long timeDuration = LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getGameDuration();
        if(timeDuration >0 && startPlayTimeMillis != 0){
            long newDuration = (System.currentTimeMillis()-startPlayTimeMillis)/1000/60;
            if(newDuration > LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getGameDuration()){
                LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setGameDuration(0L);
            }else{
                LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setGameDuration(LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getGameDuration() - (System.currentTimeMillis()-startPlayTimeMillis)/1000/60);
            }
        }
        if (exitType == 6) {
            gameData = wordIds;
            long duration = startPlayTimeMillis != 0 ? (System.currentTimeMillis() - startPlayTimeMillis) / 1000 : 0;
            PlayRecordUtils.getInstance().sendTreeGame2(String.valueOf(phaseNo), String.valueOf(gameId), false, "hp_history", dramaId, gameData, duration);
        }
        finish();
    }

    /**
     * The page's progress string must hold an integer, because Integer.parseInt throws otherwise.
     * Runs on GameHandler through message code 1.
     */
    private void updateLoadingProgress(String progress) {
        int progressInt = Integer.parseInt(progress);
        saveLocalLog("成长树游戏-------History> gameLoading-----progress :" + progressInt);
        loadingView.setProgress(progressInt);
    }

    /**
     * Only logs the failure; the loading view keeps running.
     */
    private void onGameLoadingFail() {
        saveLocalLog("成长树游戏-------History> gameLoadingFail");
    }

    /**
     * Keeps the page's result data for the record and uploads it as completed. When membership is
     * confirmed, that upload also closes the activity.
     */
    private void onGameOver(String data) {
        saveLocalLog("成长树游戏-------History> gameOver");
        saveLocalLog("成长树游戏----History---data---> " + data);
        gameData = data;
        uploadPlayRecord(true);
    }

    /**
     * Enables the arrows, stops the loading animation and starts the clock used for budget
     * deduction and record durations.
     */
    private void onGameStart() {
        saveLocalLog("成长树游戏-------History> gameStart");
        leftArrowBtn.setEnabled(true);
        rightArrowBtn.setEnabled(true);
        loadingView.stop();
        startPlayTimeMillis = System.currentTimeMillis();
        saveLocalLog("成长树游戏-------History> startPlayTimeMillis = " + startPlayTimeMillis);
    }


    /**
     * When offline, shows the no-network dialog and stops. The isDestroyed and null checks cover
     * limit and dialog callbacks that arrive after onDestroy has cleared gameView. Otherwise the
     * loading view gets the title and a random animation before the rendered URL is loaded.
     */
    private void loadGame() {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            saveLocalLog("无网络, 显示缺省页");
            showUnNetDialog(false);
            return;
        }
        if (isDestroyed() || gameView == null) return;
        removeNetErrorView();
        loadingView.setGameName(gameTitle);
        loadingView.setResource(RandomUtil.pickRandomString(loadingAnimations));
        loadingView.start();
        saveLocalLog("成长树游戏History页面地址: url==" + TextUtil.renderString(gameUrl));
        gameView.loadUrl(TextUtil.renderString(gameUrl));
    }

    /**
     * Checks membership again, then deducts from the budget as exitGame does and sends the record
     * with the elapsed seconds. It restarts the clock so a later report does not count the same
     * time twice. A completed record closes the activity; for a non-member nothing is sent and the
     * expired screen is shown.
     */
    private void uploadPlayRecord(boolean isCompleted) {
        RetrofitManager.getInstance().getUserSVip(token, new ZalneniaObserver<Integer>() {
            @Override
            public void onNext(Integer integer) {
                super.onNext(integer);
                isSvip = integer == 1;
                saveLocalLog("----->getUserSvip: "+ isSvip);
                if (isSvip) {
                    long timeDuration = LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getGameDuration();
                    if(timeDuration >0 && startPlayTimeMillis != 0){
                        long newDuration = (System.currentTimeMillis()-startPlayTimeMillis)/1000/60;
                        if(newDuration > LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getGameDuration()){
                            LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setGameDuration(0L);
                        }else{
                            LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setGameDuration(LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getGameDuration() - (System.currentTimeMillis()-startPlayTimeMillis)/1000/60);
                        }
                    }
                    long duration = startPlayTimeMillis != 0 ? (System.currentTimeMillis() - startPlayTimeMillis) / 1000 : 0;
                    PlayRecordUtils.getInstance().sendTreeGame2(String.valueOf(phaseNo),String.valueOf(gameId),isCompleted, "hp_history", dramaId, gameData, duration);
                    startPlayTimeMillis = System.currentTimeMillis();
                    if (isCompleted) {
                        finish();
                    }
                }else
                {
                    showGrowthExpired(engineType,true,null);
                }
            }
        });

    }

    /**
     * Calls the page's reStart function by loading a javascript: URL. Does nothing once onDestroy
     * has nulled gameView.
     */
    private void reStartGame() {
        saveLocalLog("成长树游戏-------History> reStart");
        String value = "javascript:reStart()";
        saveLocalLog("" + "appNotifyToJs: " + value);
        if (null != gameView)
            gameView.loadUrl(value);
    }

    /**
     * Tells the page that login succeeded by calling its loginSuccess function, guarded the same
     * way against a destroyed view.
     */
    public void notifyLoginSuccess() {
        String value = "javascript:loginSuccess()";
        saveLocalLog("" + "appNotifyToJs: " + value);
        if (null != gameView)
            gameView.loadUrl(value);
    }

    /**
     * Writes a message from the page to the local log; gameJsRoute uses it for type 24 and for
     * unknown types.
     */
    public void logJsMessage(String logMessage) {
        saveLocalLog("-------->jsLog: " + logMessage);
    }

    WebViewJavaScriptFunction jsInterface = new WebViewJavaScriptFunction() {

        @Override
        public void onJsFunctionCalled(String tag) {
        }

        // Returns the child id for the logged-in user, looked up by the user id stored in
        // TokenPrefs.
        @JavascriptInterface
        public String jsChildId() {
            saveLocalLog("成长树游戏-------> jsChildId:" + ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(TreeHistoryGameActivity.this).getUserId()));
            return ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(TreeHistoryGameActivity.this).getUserId());
        }

        // Serialises the phase, game id, drama id, a fixed type of 6, finishTest as 1 or 0 and the
        // intro end time into one JSON string for the page.
        @JavascriptInterface
        public String jsGetWordParameter() {
            WordParametersEntity wordParametersEntity = new WordParametersEntity();
            wordParametersEntity.setPhaseNo(phaseNo);
            wordParametersEntity.setId(gameId);
            wordParametersEntity.setType(6);
            wordParametersEntity.setDramaId(dramaId);
            wordParametersEntity.setFinishTest(finishedTest ? 1 : 0);
            wordParametersEntity.setCurrentTimeMillis(String.valueOf(animEndMillis));
            saveLocalLog("成长树游戏-------> jsGetWordParameter:" + GsonUtils.toJson(wordParametersEntity));
            return GsonUtils.toJson(wordParametersEntity);
        }

        // Gives the page key-value storage backed by BrateRioPrefs string values.
        @JavascriptInterface
        public String jsGetStorage(String key) {
            saveLocalLog("成长树游戏-------> jsGetStorage : key = " + key + " ，value = " + BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            return BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key);
        }

        // The log line reads the stored value before putString overwrites it.
        @JavascriptInterface
        public void jsSetStorage(String key, String value) {
            saveLocalLog("成长树游戏-------> jsGetStorage :  key = " + key + " ，value = " + BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).putString(key, value);
        }

        // Always reports the "release" environment to the page.
        @JavascriptInterface
        public String jsGetEnv() {
            saveLocalLog("成长树游戏-------> jsGetEnv:" + "release");
            return "release";
        }

        // The stored boolean is returned as 1 or 0 because the bridge method returns an int.
        @JavascriptInterface
        public int jsGetJumpType() {
            saveLocalLog("成长树游戏-------> jsGetJumpState:" + BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).isJumped());
            return BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).isJumped() ? 1 : 0;
        }

        // Same 1-or-0 mapping for the introductory-test state.
        @JavascriptInterface
        public int jsGetIntroductoryTest() {
            saveLocalLog("成长树游戏-------> jsGetIntroductoryTest : " + BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).isTestState());
            return BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).isTestState() ? 1 : 0;
        }


        // Builds the user JSON from the stored token and user id through the pay presenter. Only
        // its length is logged, and a null result is logged as length 0.
        @JavascriptInterface
        public String jsGetUser() {
            saveLocalLog("成长树游戏-------> jsGetUser");
            String userToken = TokenPrefs.getInstance(getApplication()).getToken();
            String userInfo = presenter.buildPayUserJson(userToken, TokenPrefs.getInstance(getApplication()).getUserId()) ;
            saveLocalLog("jsGetUser userInfoJson length: " + (userInfo == null ? 0 : userInfo.length()));
            return userInfo;
        }

        // Returns 2 when English learning mode is on, otherwise 1.
        @JavascriptInterface
        public int jsGetLang() {
            saveLocalLog("成长树游戏-------> jsGetLang");
            return LearningModePrefs.getInstance(ZalneNiaApplication.getAppContext()).isOpenEnglish() ? 2 : 1;
        }


        /*
         * @param type 2.加载进度 3.加载失败 4.游戏开始 5.游戏结束 6/7/8.退出 9.登录 14.箭头状态 23/24.埋点 其他.日志
         * @param data jsonStr数据
         * */

        @JavascriptInterface
        public void gameJsRoute(int type, String data) {
            saveLocalLog("成长树游戏------->jsRoute type: " + type + ", data: " + data);
            // Dispatches page events. Types 2, 4, 5 and 14 touch views and are posted to
            // GameHandler as codes 1 to 4, with the raw data as obj; type 14 with empty data is
            // dropped. The remaining types run directly in the bridge call: 3 logs a load failure,
            // 6 to 8 go to exitGame, 9 starts login, 23 and 24 report tracking events, and any
            // other type is only logged.
            switch (type) {
                case 2:
                    Message stateMsg = handler.obtainMessage();
                    stateMsg.obj = data;
                    stateMsg.what = STATE_ONE;
                    handler.sendMessage(stateMsg);
                    break;

                case 3:
                    onGameLoadingFail();
                    break;

                case 4:
                    handler.sendEmptyMessage(STATE_TWO);
                    break;

                case 5:
                    Message msg5 = handler.obtainMessage();
                    msg5.obj = data;
                    msg5.what = STATE_THREE;
                    handler.sendMessage(msg5);
                    break;

                case 6:
                case 7:
                case 8:
                    exitGame(type);
                    break;

                case 9:
                    requestLogin();
                    break;

                case 14:
                    if (TextUtil.isEmpty(data))
                        return;
                    Message stateMsg2 = handler.obtainMessage();
                    stateMsg2.obj = data;
                    stateMsg2.what = STATE_FOUR;
                    handler.sendMessage(stateMsg2);
                    break;
                case 23:
                    EventLogReporter.getInstance().reportGameEvent(sourceType, engineType, data);
                    break;
                case 24:
                    EventLogReporter.getInstance().reportGamePage(sourceType, engineType, data);
                    logJsMessage(data);
                    break;
                default:
                    logJsMessage(data);
                    break;
            }
        }
    };

    /**
     * Loads the game page again through loadGame, so the network and lifecycle checks apply again.
     */
    @Override
    protected void refreshData() {
        loadGame();
    }

    /**
     * Reloads the current page in place when the game view still exists.
     */
    @Override
    protected void toHandleExpired() {
        if (gameView != null) {
            gameView.reload();
        }
    }

    /**
     * Page-load failures are reported with event code 2 through logPlayEvent and written to the
     * local log.
     */
    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            logPlayEvent(2);
            saveLocalLog("--------->onReceivedError: 1");
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            // Failed favicon requests from sub-resources are ignored so they are not counted as
            // load errors.
            if (!webResourceRequest.isForMainFrame() && webResourceRequest.getUrl().getPath().endsWith("/favicon.ico")) {
                return;
            }
            logPlayEvent(2);
            saveLocalLog("--------->onReceivedError: 3");
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Cancels the load on any certificate error instead of proceeding, then reports it.
            sslErrorHandler.cancel();
            logPlayEvent(2);
            saveLocalLog("--------->onReceivedError: 4");
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            // Sub-resource errors are ignored; only a main-frame failure is reported.
            if (!webResourceRequest.isForMainFrame()) {
                return;
            }
            logPlayEvent(2);
            saveLocalLog("--------->onReceivedError: 2");
        }

    };

    private long payLogDuration;

    /**
     * Skips reporting when offline. A25 carries the current time, A26 the event code (1 when page
     * progress reaches 100, 2 on a load error), A22 payLogDuration and A27 the game URL.
     */
    private void logPlayEvent(int value) {
        if (!NetworkUtil.isNetworkAvailable(application))
            return;

        PayLogEntity playPayEntity = new PayLogEntity();
        playPayEntity.A25 = String.valueOf(System.currentTimeMillis());
        playPayEntity.A26 = String.valueOf(value);
        playPayEntity.A22 = String.valueOf(payLogDuration);
        playPayEntity.A27 = gameUrl;
        PayLogReporter.getInstance().sendPayLog2(playPayEntity);
    }

    /**
     * Requests to show or hide a custom view are ignored, because both callbacks are empty.
     */
    WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {

        }

        @Override
        public void onHideCustomView() {
        }

        // Reports event code 1 whenever progress reaches 100.
        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
            if (i == 100) {
                saveLocalLog("成长树游戏-------->游戏H5加载完成！！！！");
                logPlayEvent(1);
            }
        }
    };

    /**
     * A pick of 0 means no limit and is stored as Integer.MAX_VALUE minutes. The limit view is
     * then hidden, the arrows are enabled and the game is loaded.
     */
    private void showTimingDialog() {
        showPlayGameTimingDialog(new PlayTimingChoiceFrameDialog.OnDialogListener() {
            @Override
            public void onTimePicked(boolean isUnlimited, int minutes) {

                if (minutes == 0) { //0代表不限制时长
                    minutes = Integer.MAX_VALUE;
                }
                LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setGameDuration(minutes);
                treeGameLimitView.hide();
                leftArrowBtn.setEnabled(true);
                rightArrowBtn.setEnabled(true);
                loadGame();

            }
        });
    }

    /**
     * Dims the screen behind the dialog. Cancelling removes the dim, confirming with type
     * STATE_FOUR opens the play page, and replay does nothing.
     */
    private void showTreeAlertDialog(int type) {
        setPublicBackgroundAlpha();

        TreeAlertFrameDialog.newInstance(ZalneNiaApplication.getAppContext(), false, type, false, new TreeAlertFrameDialog.ActionListener() {
            @Override
            public void replay() {

            }

            @Override
            public void onCancel() {
                setPublicBackgroundNormal();
            }

            @Override
            public void onConfirm() {
                if (type == STATE_FOUR) {
                    openPlayPage();
                }
            }
        }).show(getFragmentManager(), "TreeAlertFrameDialog");
    }


    /**
     * Installs a login listener that does nothing, then starts the login flow with the code "88".
     */
    private void requestLogin() {
        syncInfoUtils.setLoginListener(new LoginSyncHelper.LoginSuccessListener() {
            @Override
            public void loginSuccess(LoginUserInfo userInfo) {

            }
        });
        loginAction("88");

    }

    /**
     * 跳转到历史播放页面
     */
    private void openPlayPage() {
        // Opens the old history play page with the same drama id and station data, then finishes
        // this activity.
        ARouter.getInstance().build("/activity/tree_history_play/old")
                .withInt("dramaId", dramaId)
                .withObject("stationVOListDTO", stationVO)
                .navigation();
        finish();
    }

    /**
     * Delivered on the main thread. A login is handled only while isCanReceive is true, and the
     * flag is cleared first, so a repeated event is ignored until the flag is set again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo userInfo) {
        saveLocalLog("--onLoginEvent---Tree GameActivity--isCanReceive: " + isCanReceive);
        if (isCanReceive) {
            isCanReceive = false;
            saveLocalLog("--onLoginEvent---Tree GameActivity--登录成功-------");
            syncInfoUtils.handleLoginSuccess(userInfo);
        }
    }


    /**
     * Stops loading, detaches and destroys the WebView, and nulls gameView so later bridge and
     * callback paths skip it. It unregisters from EventBus to match onCreate and removes pending
     * handler messages such as a delayed STATE_FIVE. Both media players are released, and super
     * runs last.
     */
    @Override
    protected void onDestroy() {
        saveLocalLog("成长树游戏-------> onDestroy");

        if (loadingView != null) {
            loadingView.stop();
        }
        if (gameView != null) {
            gameView.stopLoading();
            gameView.removeAllViewsInLayout();
            gameView.removeAllViews();
            gameView.setWebViewClient(null);
            gameView.destroy();
            gameView = null;
        }
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        MediaPlayerUtil.getInstance().release();
        MediaPlayerUtil2.getInstance().release();
        super.onDestroy();
    }

    /**
     * Consumes the back key so it does nothing; the screen is left through the on-screen buttons
     * or the page's exit events.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int i; //屏蔽返回键
        if ((i = keyCode) == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(i, event);
    }


    /**
     * Forwards the pause to the WebView and records it in paused, which onResume clears.
     */
    @Override
    public void onPause() {
        super.onPause();
        gameView.onPause();
        paused = true;
    }

    /**
     * Forwards the resume to the WebView.
     */
    @Override
    public void onResume() {
        super.onResume();
        gameView.onResume();
        if (paused) {
            paused = false;
        }


    }

    /**
     * Order and bind results from UserOrderCallback are not acted on by this screen.
     */
    @Override
    public void onOrderResult(OrderEntity orderEntity) {

    }

    @Override
    public void onBindUserResult(BindUserInfo bindUserInfo) {

    }

    /**
     * Back, limit-back and exit close directly without sending a play record. The time button goes
     * through the arithmetic check to the timing dialog, and the left arrow checks membership
     * before offering the play page.
     */
    @OnClick({R.id.back_btn, R.id.left_arrow_btn, R.id.time_btn, R.id.limit_btn_back, R.id.exit_btn})
    void onViewClickAction(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
            case R.id.limit_btn_back:
            case R.id.exit_btn:
                finish();
                break;
            case R.id.time_btn:
                showArithmeticCheck();
                break;
            case R.id.left_arrow_btn:
                checkSvipForPrevious();
                break;
            default:
                break;
        }
    }

    /*
     * 向H5 传递事件
     * */
    public void playAgainGame2() {
        // Restarts the play clock and checks the play-time limit again. If play is not limited, it
        // asks the page to start over through its playAgainGame function.
        startPlayTimeMillis = System.currentTimeMillis();
        saveLocalLog("成长树游戏--History-----playAgainGame---> startPlayTimeMillis = " + startPlayTimeMillis);
        PlayLimitController.checkGameLimit(new PlayLimitController.LimitCallback() {
            @Override
            public void onResult(boolean limited, String remainingTime) {
                if (limited) {
                    treeGameLimitView.showWithTip(remainingTime);
                    leftArrowBtn.setEnabled(false);
                    rightArrowBtn.setEnabled(false);
                } else {
                    String value = "javascript:playAgainGame()";
                    saveLocalLog("" + "appNotifyToJs: " + value);
                    if (null != gameView)
                        gameView.loadUrl(value);
                }
            }
        });


    }

    /**
     * Shows the translucent overlay used behind the alert dialog; setPublicBackgroundNormal hides
     * it again.
     */
    private void setPublicBackgroundAlpha() {
        playAlphaBgView.setVisibility(View.VISIBLE);
    }

    private void setPublicBackgroundNormal() {
        playAlphaBgView.setVisibility(View.GONE);
    }


    /**
     * Turns the message codes into activity calls on the handler's thread. Messages are ignored
     * when the activity reference comes back null.
     */
    private static class GameHandler extends WeakHandler<TreeHistoryGameActivity> {
        public GameHandler(TreeHistoryGameActivity content) {
            super(content);
        }

        @Override
        public void handleMessage(Message msg) {
            TreeHistoryGameActivity cls = this.getWeakReference();
            if (cls != null) {
                switch (msg.what) {
                    case STATE_ONE:
                        cls.updateLoadingProgress((String) msg.obj);
                        break;
                    case STATE_TWO:
                        cls.onGameStart();
                        break;
                    case STATE_THREE:
                        cls.onGameOver((String) msg.obj);
                        break;
                    case STATE_FOUR:
                        cls.updateArrowVisibility((String) msg.obj);
                        break;
                    case STATE_FIVE:
                        // Drops any other queued STATE_FIVE, so several quick unlocks open the
                        // timing dialog once.
                        removeMessages(STATE_FIVE);
                        cls.showTimingDialog();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

}
