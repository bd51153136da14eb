/*
 * Hosts a web-based word game in an X5 WebView and connects it to the app's play-time limits and
 * play records. After creation wires up the WebView clients and the JavaScript bridge, the intro
 * animation plays; its completion event on EventBus runs the play-limit check, and only an
 * unlimited result loads the game page. The page reports progress, start, completion, early exit
 * and failure through the bridge's gameJsRoute, which posts each one as a message to a
 * weak-reference handler that calls the matching activity method. The time recorded at game start
 * drives both the duration reported to PlayRecordUtils and the minutes deducted from the remaining
 * game allowance in LimitTimePrefs. WebView and HTTP errors on the main document get one reload,
 * and a second error closes the screen.
 */
package com.zalnenia.client.phone.parent.growth.game;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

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
import com.tencent.smtt.sdk.WebViewClient;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.RandomUtil;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.LearningModePrefs;
import com.zalnenia.client.phone.utils.prefs.LimitTimePrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.dialog.PlayTimingChoiceFrameDialog;
import com.zalnenia.client.phone.widget.braterio.TreeGameDownloadingView;
import com.zalnenia.client.phone.widget.braterio.TreeGameLimitView;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.client.phone.widget.tree.StudyStepLottieView;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;
import com.zalnenia.client.phone.widget.webview.WebViewJavaScriptFunction;
import com.zalnenia.library.bean.braterio.WordParameterEntity;
import com.zalnenia.library.bean.pay.OrderEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pay.PayPresenter;

import app.user.callback.UserOrderCallback;

@Route(path = "/activity/growth/word_game")
public class WordGameActivity extends BaseGameActivity implements UserOrderCallback {

    private final static String TAG = "WordGameActivity";

    /**
     * Message codes for GameMessageHandler. MSG_PROGRESS, MSG_GAME_OVER, MSG_SAVE_INCOMPLETE and
     * MSG_LOAD_FAIL carry the bridge's String payload in obj; the other codes carry nothing.
     */
    private static final int MSG_PROGRESS = 0x0001;
    private static final int MSG_GAME_START = 0x0002;
    private static final int MSG_GAME_OVER = 0x0003;
    private static final int MSG_FINISH = 0x0004;
    /**
     * Public, unlike the other codes. It is posted 300 ms after the arithmetic unlock succeeds.
     * The handler removes any other queued copies before showing the dialog, so several quick
     * unlocks open it once.
     */
    public static final int MSG_SHOW_TIMING = 0x0005;
    private static final int MSG_SAVE_INCOMPLETE = 0x0006;
    private static final int MSG_LOAD_FAIL = 0x0007;

    @BindView(R.id.root_layout)
    FrameLayout rootLayout;
    /**
     * 游戏加载界面
     */
    @BindView(R.id.downloading_view)
    TreeGameDownloadingView loadingView;
    /**
     * 游戏界面
     */
    @BindView(R.id.game_view)
    GameX5WebView gameView;

    /**
     * Intro animation started in initView. Its completion event, handled in onAnimationEvent,
     * hides it and triggers the first limit check and load.
     */
    @BindView(R.id.studyStepLottieView)
    StudyStepLottieView studyStepLottieView;

    /**
     * 达到限制界面
     */
    @BindView(R.id.treeGameLimitView)
    TreeGameLimitView treeGameLimitView;

    /**
     * Route argument sent to the page in jsGetWordParameter. It is also reported to
     * PlayRecordUtils twice: once as a string id and once as an int.
     */
    @Autowired(name = "gameId")
    int gameId;

    @Autowired(name = "phaseNo")
    int phaseNo;

    /**
     * Passed to the page as the game type, and also used as the type in both completion and
     * incomplete reports.
     */
    @Autowired(name = "type")
    String gameType;

    @Autowired(name = "mid")
    String mid;

    @Autowired(name = "lessonId")
    String lessonId;


    /**
     * Page that loadGame and load-error retries open. If it is empty, loadGame shows a toast and
     * finishes. It is also the reference URL passed to isSameSiteOrOpenOutside.
     */
    @Autowired(name = "gameUrl")
    String gameUrl;

    @Autowired(name = "gameName")
    String gameName;

    /**
     * Source page attached to the exposure and click events the page reports through types 23 and
     * 24.
     */
    @Autowired(name = "fromPage")
    String fromPage;


    /**
     * Label sent with exposure and click reports. It is not the name the bridge is registered
     * under, which is "android" in initView.
     */
    private final String bridgeName = "cocos";
    /**
     * Set true in onPause and cleared again on the next onResume.
     */
    private boolean paused = false;

    /**
     * Created in onCreate only after the network check passes. Both jsGetUser overloads use it to
     * build the user JSON they return to the page.
     */
    private PayPresenter userInfoProvider;

    // 开始游戏的时间计时
    private long playStartMillis;

    /**
     * Taken in onCreate after the network check, just before initView.
     */
    private long createTime;

    /**
     * Reset each time loadGame starts a load, and handed to the page as a string in
     * jsGetWordParameter. A retry from handleLoadError calls loadUrl directly, so it keeps the
     * earlier value.
     */
    private long pageStartTime;

    /**
     * Asset paths for the loading view; loadGame picks one at random for each load.
     */
    private final String[] loadingAnimations = new String[]{
            "tree/tree_ship_loading_1.json",
            "tree/tree_ship_loading_2.json",
            "tree/tree_ship_loading_3.json",
            "tree/tree_ship_loading_4.json",
            "tree/tree_ship_loading_5.json"
    };

    /**
     * Holds the activity only weakly, so queued delayed messages such as MSG_FINISH do not keep a
     * closed activity alive. onDestroy also empties the queue.
     */
    private final GameMessageHandler handler = new GameMessageHandler(this);

    /**
     * Maps each message code to an activity method. If the activity reference has already been
     * cleared, the message is dropped before being passed to super.
     */
    private static class GameMessageHandler extends WeakHandler<WordGameActivity> {
        public GameMessageHandler(WordGameActivity reference) {
            super(reference);
        }

        @Override
        public void handleMessage(Message msg) {
            WordGameActivity activity = getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_PROGRESS:
                        activity.updateLoadingProgress((String) msg.obj);
                        break;
                    case MSG_GAME_START:
                        activity.onGameStart();
                        break;
                    case MSG_GAME_OVER:
                        activity.onGameOver((String) msg.obj);
                        break;
                    case MSG_FINISH:
                        activity.finish();
                        break;
                    case MSG_SHOW_TIMING:
                        removeMessages(MSG_SHOW_TIMING);
                        activity.showTimingDialog();
                        break;
                    case MSG_SAVE_INCOMPLETE:
                        activity.recordIncomplete((String) msg.obj);
                        break;
                    case MSG_LOAD_FAIL:
                        activity.onLoadFailed((String) msg.obj);
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Prefix for every local log line written by this screen.
     */
    private final String logTag = "新成长树单词游戏-------->";
    /**
     * Reload budget shared by every main-frame WebView and HTTP error. It starts at 1 and is only
     * decremented, so over the activity's life the first error reloads and the second one closes
     * the screen.
     */
    private int retryCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_growth_card_game);
        this.getWindow().setFormat(PixelFormat.TRANSLUCENT);

        sendReleaseMusicFloatBroadcast();

        // Hardware acceleration is requested on the window before the views are bound. Any
        // exception is swallowed so that creation carries on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                getWindow().setFlags(
                        0x1000000, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            } catch (Exception e) {
            }
        }
        // Views must be bound and route arguments injected before initView runs and before the
        // EventBus subscriber can touch studyStepLottieView.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // EventBus注册
        EventBus.getDefault().register(this);
        // Without a network connection, creation stops here. userInfoProvider, createTime and
        // initView are skipped, so no clients or bridge are attached and no animation event ever
        // starts a load. EventBus is already registered at this point, which keeps the unregister
        // in onDestroy balanced.
        if (!hasNet) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error));
            return;
        }
        userInfoProvider = new PayPresenter(this);
        createTime = System.currentTimeMillis();

        initView();
    }

    @Override
    protected void onDestroy() {
        // Takes the WebView down in order: stop loading, detach its children, drop the client,
        // destroy it, then null the field. Setting the field to null is what makes loadGame,
        // restartGame, notifyLoginSuccess and toHandleExpired skip it afterwards.
        saveLocalLog(logTag + " onDestroy");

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
        // Drops pending messages such as a delayed MSG_FINISH or MSG_SHOW_TIMING, so none of them
        // runs against the destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes the activity pause on to the WebView.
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
     * No order handling is needed on this screen, so this callback does nothing.
     */
    @Override
    public void onOrderResult(OrderEntity orderEntity) {

    }

    /**
     * Refresh hook from the base class. It reloads through loadGame, so the network, URL and
     * destroyed checks all apply again.
     */
    @Override
    protected void refreshData() {
        loadGame();
    }

    /**
     * Expiry hook that reloads the current page in place. It skips loadGame's checks, the new
     * pageStartTime and the loading animation.
     */
    @Override
    protected void toHandleExpired() {
        if (gameView != null)
            gameView.reload();
    }

    @Override
    public void onBindUserResult(BindUserInfo bindUserInfo) {

    }


    /**
     * Back, exit and the limit view's back button all close the screen without setting a result.
     * The time button requires the arithmetic check first.
     */
    @OnClick({R.id.back_btn, R.id.exit_btn, R.id.limit_btn_back, R.id.time_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
            case R.id.exit_btn:
            case R.id.limit_btn_back:
                finish();
                break;
            case R.id.time_btn:
                showArithmeticCheck();
                break;
            default:
                break;
        }
    }

    /**
     * Puts the timing dialog behind the base class's arithmetic check. On success, the dialog
     * opens 300 ms later through the handler.
     */
    private void showArithmeticCheck() {
        showArithmeticCheckFrameDialog("cocos", new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                handler.sendEmptyMessageDelayed(MSG_SHOW_TIMING, 300);
            }
        });
    }

    /**
     * Asks PlayLimitController whether play is limited. If it is, the limit view shows the
     * returned tip and nothing loads; otherwise the game loads.
     */
    private void checkTreeLimit() {
        PlayLimitController.checkGameLimit(new PlayLimitController.LimitCallback() {
            @Override
            public void onResult(boolean limited, String tips) {
                if (limited) {
                    treeGameLimitView.showWithTip(tips);
                } else {
                    loadGame();
                }
            }
        });
    }

    /**
     * 记录未完成
     */
    private void recordIncomplete(String result) {
        // Follows the same steps as onGameOver but reports "incomplete". Used minutes are deducted
        // from the allowance first, then the elapsed whole seconds are reported, and the screen
        // finishes 150 ms later. If the game never started, playStartMillis is 0 and the reported
        // duration is 0.
        saveUsedPlayTime();
        long timeDuration = playStartMillis == 0 ? 0 : (System.currentTimeMillis() - playStartMillis) / 1000;
        PlayRecordUtils.getInstance().reportGrowthGame(phaseNo, mid, lessonId, String.valueOf(gameId), gameId, "incomplete", gameType, result, timeDuration, lifecycleOwner);
        handler.sendEmptyMessageDelayed(MSG_FINISH, 150);
    }

    /**
     * 更新游戏加载进度
     */
    private void updateLoadingProgress(String progress) {
        // The page must send a decimal integer string such as "42". Any other payload makes
        // parseInt throw inside the handler.
        int _progress = Integer.parseInt(progress);
        saveLocalLog(logTag + " gameLoading-----progress :" + _progress);
        loadingView.setProgress(_progress);
    }

    /**
     * Called when the page itself reports a failure (type 3). Unlike WebView errors, this closes
     * the screen straight away with no retry.
     */
    private void onLoadFailed(String errorInfo) {
        saveLocalLog(logTag + "gameLoadingFail----->errorInfo : " + errorInfo);
        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "游戏资源加载失败！");
        finish();
    }

    /**
     * 游戏结束,上报游戏结果
     */
    private void onGameOver(String result) {
        // Deducts the play time, then reports completion with the duration in whole seconds and
        // finishes 150 ms later. For example, a start at 10 000 ms and game over at 75 500 ms
        // reports 65 seconds.
        saveLocalLog(logTag + "gameOver");
        saveUsedPlayTime();
        long timeDuration = playStartMillis == 0 ? 0 : (System.currentTimeMillis() - playStartMillis) / 1000;
        PlayRecordUtils.getInstance().reportGrowthGame(phaseNo, mid, lessonId, String.valueOf(gameId), gameId, "complete", gameType, result, timeDuration, lifecycleOwner);
        handler.sendEmptyMessageDelayed(MSG_FINISH, 150);
    }

    /**
     * 游戏开始
     */
    private void onGameStart() {
        // Stops the loading view and starts timing. Until this runs, playStartMillis stays 0, so
        // saveUsedPlayTime does nothing and any report shows 0 seconds.
        saveLocalLog(logTag + "gameStart");
        loadingView.stop();
        playStartMillis = System.currentTimeMillis();
        saveLocalLog(logTag + "startPlayTimeMillis = " + playStartMillis);
    }


    private void loadGame() {
        // Guards the case where a limit callback or dialog choice arrives after onDestroy has
        // already nulled the WebView.
        if (isDestroyed() || gameView == null) {
            return;
        }

        // With no network, the base class's no-network view is shown and no loading animation
        // starts.
        if (!NetworkUtil.isNetworkConnected(application)) {
            saveLocalLog(logTag + "无网络, 显示缺省页");
            showUnNetDialog(false);
            return;
        }

        saveLocalLog(logTag + "游戏地址: url==" + TextUtil.renderString(gameUrl));

        if (TextUtil.isEmpty(gameUrl)) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "地址错误");
            finish();
            return;
        }

        // The timestamp is taken before loading starts, so the page always reads the value for the
        // current load.
        pageStartTime = System.currentTimeMillis();
        loadingView.setGameName(gameName);
        loadingView.setResource(RandomUtil.pickRandomString(loadingAnimations));
        loadingView.start();
        gameView.loadUrl(gameUrl);

    }

    private void finishWithComplete() {
        Intent intent = new Intent();
        intent.putExtra("complete", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Runs the page's global reStart() function by loading a javascript: URL into the game view.
     */
    private void restartGame() {
        saveLocalLog(logTag + " reStart");
        saveLocalLog(logTag + "appNotifyToJs: " + "javascript:" + "reStart()");
        if (gameView != null) {
            gameView.loadUrl("javascript:" + "reStart()");
        }
    }

    /**
     * Deducts the elapsed whole minutes from the remaining game allowance. It does nothing when no
     * allowance is left (0 or less) or when the game never started. Minutes are truncated, so 150
     * s counts as 2. An allowance of 30 with 2 minutes elapsed becomes 28; if the elapsed minutes
     * exceed the allowance, it is set to 0.
     */
    private void saveUsedPlayTime() {
        if (LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).getGameDuration() <= 0 || playStartMillis == 0)
            return;
        long usedMins = (System.currentTimeMillis() - playStartMillis) / 1000 / 60;
        if (usedMins > LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).getGameDuration()) {
            LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).setGameDuration(0);
        } else {
            LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).setGameDuration(LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).getGameDuration() - (System.currentTimeMillis() - playStartMillis) / 1000 / 60);
        }
    }

    /**
     * A picked limit of 0 is stored as Integer.MAX_VALUE, which no real session can use up. The
     * forever flag is not consulted. Either way the limit view is hidden and the game loads.
     */
    private void showTimingDialog() {
        showPlayGameTimingDialog(new PlayTimingChoiceFrameDialog.OnDialogListener() {
            @Override
            public void onTimePicked(boolean forever, int timeLimit) {
                int limit = timeLimit == 0 ? Integer.MAX_VALUE : timeLimit;
                LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).setGameDuration(limit);
                treeGameLimitView.hide();
                loadGame();
            }
        });
    }

    /**
     * While retryCount is above 0, the page is reloaded and an exception event with code "007" is
     * sent. Otherwise the real code and message are logged, the message is shown as a toast and
     * the screen finishes. For example: first error reloads and sets the count to 0; the next
     * error exits.
     */
    private void handleLoadError(int errorCode, String errorMsg) {
        if (retryCount > 0) {
            gameView.loadUrl(gameUrl);
            retryCount--;
            EventLogReporter.getInstance().sendExceptionEvent("webview", gameUrl, "007", "Cocos业务重新加载");
        } else {
            saveLocalLog(logTag + "加载失败--->退出");
            EventLogReporter.getInstance().sendExceptionEvent("webview", gameUrl, String.valueOf(errorCode), "errorMsg--->errorMsg = " + errorMsg);
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), errorMsg);
            finish();
        }
    }

    /**
     * The client, chrome client and bridge are attached before anything loads, and cookies are
     * synced. Then the intro animation plays, and its end event starts the limit check.
     */
    private void initView() {
        saveLocalLog(logTag + "游戏加载开始了！！！！");
        if (gameView == null) {
            finish();
            return;
        }
        gameView.setWebViewClient(viewClient);
        gameView.setWebChromeClient(chromeClient);
        gameView.addJavascriptInterface(jsFunction, "android");
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        studyStepLottieView.play(2);
    }

    /**
     * Acts only on the intro animation's completion (operate 1). Events from other views, or other
     * operations, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationEvent(EventPlayMessage event) {
        if (event.getView().equals(StudyStepLottieView.CLASS_NAME) && event.getOperate() == 1) {
            studyStepLottieView.setVisibility(View.GONE);
            checkTreeLimit();
        }
    }

    WebViewJavaScriptFunction jsFunction = new WebViewJavaScriptFunction() {
        @Override
        public void onJsFunctionCalled(String tag) {

        }

        /**
         * JS 按 type 分发的事件
         */
        @JavascriptInterface
        public void gameJsRoute(int type, String eventParamDictionary) {
            saveLocalLog(logTag + "jsRoute type: " + type + ", data: " + eventParamDictionary);
            // Game lifecycle events are posted to the handler instead of handled here, so view
            // changes and finish run in handler dispatch. Exposure and click reports go straight
            // to EventLogReporter. Any unknown type is only logged.
            switch (type) {
                //显示进度
                case 2:
                    Message message = handler.obtainMessage();
                    message.obj = eventParamDictionary;
                    message.what = MSG_PROGRESS;
                    handler.sendMessage(message);
                    break;
                //加载失败
                case 3:
                    Message loadFail = handler.obtainMessage();
                    loadFail.obj = eventParamDictionary;
                    loadFail.what = MSG_LOAD_FAIL;
                    handler.sendMessage(loadFail);
                    break;
                //游戏开始
                case 4:
                    handler.sendEmptyMessage(MSG_GAME_START);
                    break;
                //游戏结束
                case 5:
                    Message gameOver = handler.obtainMessage();
                    gameOver.obj = eventParamDictionary;
                    gameOver.what = MSG_GAME_OVER;
                    handler.sendMessage(gameOver);
                    break;
                //游戏未完成退出
                case 6:
                    Message incomplete = handler.obtainMessage();
                    incomplete.obj = eventParamDictionary;
                    incomplete.what = MSG_SAVE_INCOMPLETE;
                    handler.sendMessage(incomplete);
                    break;
                case 23:
                    // 上报曝光
                    EventLogReporter.getInstance().sendExposeJsonPage(fromPage, bridgeName, eventParamDictionary);
                    break;
                case 24:
                    // 上报click
                    EventLogReporter.getInstance().sendClickJsonPage(fromPage, bridgeName, eventParamDictionary);
                    break;
                default:
                    logJsMessage(eventParamDictionary);
                    break;
            }
        }

        /**
         * 获取孩子 id
         */
        @JavascriptInterface
        public String jsChildId() {
            // Looks up the child id by the stored utag. The lookup runs twice: once for the log
            // line and once for the return value.
            saveLocalLog(logTag + "jsChildId:" + ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(WordGameActivity.this).getUtag()));
            return ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(WordGameActivity.this).getUtag());
        }


        /**
         * js 调java
         * 1.用来获取token、utag
         */
        @JavascriptInterface
        public String jsGetUser() {
            // Returns the user JSON that PayPresenter builds from the stored token and utag. Only
            // the JSON's length is logged.
            saveLocalLog(logTag + "jsGetUser");
            String token = TokenPrefs.getInstance(getApplication()).getToken();
            String userInfoJson = userInfoProvider.buildPayUserJson(token, TokenPrefs.getInstance(getApplication()).getUtag());
            saveLocalLog(logTag + "jsGetUser userInfoJson length: " + (userInfoJson == null ? 0 : userInfoJson.length()));
            return userInfoJson;
        }

        /**
         * 2:刷新token
         */
        @JavascriptInterface
        public String jsGetUser(String type) {
            // Overload used when the page passes an argument. Type "2" fetches a new token
            // synchronously before building the JSON. If that fetch throws an IOException, the
            // stored token is used instead.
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
            String userInfoJson = userInfoProvider.buildPayUserJson(token, TokenPrefs.getInstance(getApplication()).getUtag());
            saveLocalLog("jsGetUser userInfoJson length: " + (userInfoJson == null ? 0 : userInfoJson.length()));
            return userInfoJson;
        }

        @JavascriptInterface
        public int jsGetLang() {
            saveLocalLog(logTag + "jsGetLang");
            // Returns 2 when the English learning mode is on, otherwise 1.
            return LearningModePrefs.getInstance(ZalneNiaApplication.getInstance()).isOpenEnglish() ? 2 : 1;
        }

        @JavascriptInterface
        public String jsGetEnv() {
            saveLocalLog(logTag + "jsGetEnv:release");
            // Always returns the fixed string "release".
            return "release";
        }

        /**
         * 获取游戏必要参数
         */
        @JavascriptInterface
        public String jsGetWordParameter() {
            // Collects the route arguments, two configuration flags and pageStartTime into one
            // JSON string for the game.
            WordParameterEntity entity = new WordParameterEntity();
            entity.setPhaseNo(phaseNo);
            entity.setId(gameId);
            entity.setMid(mid);
            entity.setLessonId(lessonId);
            entity.setType(gameType);
            entity.setHasCustom(TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).isHasCustom());
            entity.setLearnMachine(ZalneNiaApplication.isLearnMachine());
            entity.setCurrentTimeMillis(String.valueOf(pageStartTime));
            saveLocalLog(logTag + "jsGetWordParameter:" + GsonUtils.toJson(entity));
            return GsonUtils.toJson(entity);
        }

        /**
         * 设置存储
         */
        @JavascriptInterface
        public void jsSetStorage(String key, String value) {
            // Stores the page's string under its key in TreeConfigPrefs. The log line shows the
            // value held before this write.
            saveLocalLog(logTag + "jsGetStorage :  key = " + key + " ，value = " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getStringValue(key));
            TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).putString(key, value);
        }

        /**
         * 获取存储
         */
        @JavascriptInterface
        public String jsGetStorage(String key) {
            saveLocalLog(logTag + "jsGetStorage : key = " + key + " ，value = " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getStringValue(key));
            // Reads back values written by jsSetStorage, and any others kept in TreeConfigPrefs.
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getStringValue(key);
        }

        /**
         * 获取测试状态
         */
        @JavascriptInterface
        public int jsGetIntroductoryTest() {
            saveLocalLog(logTag + "jsGetIntroductoryTest : " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).isTestState());
            // Converts the test-state flag to 1 or 0 for the page.
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).isTestState() ? 1 : 0;
        }

        /**
         * 获取题目是否跳题
         */
        @JavascriptInterface
        public int jsGetJumpType() {
            saveLocalLog(logTag + "jsGetJumpState:" + TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).isJumpStatus());
            // Converts the jump-status flag to 1 or 0 for the page.
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).isJumpStatus() ? 1 : 0;
        }
    };

    /**
     * 打印js日志
     */
    public void logJsMessage(String mes) {
        // Used for bridge event types that gameJsRoute does not recognise.
        saveLocalLog(logTag + "jsLog: " + mes);
    }

    /**
     * 添加JS加载状态的回调
     */
    WebChromeClient chromeClient = new WebChromeClient() {
        // Requests to show or hide custom fullscreen views are ignored.
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        }

        @Override
        public void onHideCustomView() {
        }

        @Override
        public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            // Only reaching 100 is logged. The loading bar is driven by the page's own type 2
            // events instead.
            if (newProgress == 100) {
                saveLocalLog(logTag + "加载完成！！！！");
            }
        }
    };

    /**
     * 通知 JS 登录成功
     */
    public void notifyLoginSuccess() {
        // Runs the page's global loginSuccess() function if the WebView still exists.
        saveLocalLog(logTag + " appNotifyToJs: " + "javascript:" + "loginSuccess()");
        if (gameView != null) {
            gameView.loadUrl("javascript:" + "loginSuccess()");
        }
    }

    WebViewClient viewClient = new WebViewClient() {

        @Override
        public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            // Each failure is handled once: this request-based callback acts only on M and above,
            // and the code-based one acts only below M.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int errorCode = webResourceError.getErrorCode();
                // Failures of subresources are ignored; only errors on the main document use up
                // the retry.
                boolean forMainFrame = webResourceRequest.isForMainFrame();
                if (forMainFrame) {
                    saveLocalLog(logTag + "onReceivedError----2------>errorCode = " + errorCode + "   ," + "Description = " + webResourceError.getDescription() + "   , retryCount = " + retryCount);
                    // Every branch goes through handleLoadError and shares one retry budget; only
                    // the message shown on exit differs.
                    switch (errorCode) {
                        case -2:
                            // 处理无法找到主机的错误
                            handleLoadError(errorCode, "主机无法找到，请检查网络连接！");
                            break;
                        case -6:
                            // 处理无法连接的错误
                            handleLoadError(errorCode, "无法连接到服务器！");
                            break;
                        case -8:
                            // 处理连接超时的错误
                            handleLoadError(errorCode, "网络连接超时，请稍后重试！");
                            break;
                        default:
                            handleLoadError(errorCode, "未知错误：" + webResourceError.getDescription());
                            break;
                    }
                }
            }
        }

        @Override
        public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String url) {
            super.onPageFinished(webView, url);
        }

        @Override
        public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int errorCode, String description, String failingUrl) {
            // Counterpart of the request-based callback for older systems. There is no main-frame
            // check here, so every reported error counts.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                saveLocalLog(logTag + "onReceivedError----1------>errorCode = " + errorCode + "  , description = " + description + "  , s1 = " + failingUrl + "   , retryCount = " + retryCount);
                switch (errorCode) {
                    case -2:
                        // 处理无法找到主机的错误
                        handleLoadError(errorCode, "主机无法找到，请检查网络连接！");
                        break;
                    case -6:
                        // 处理无法连接的错误
                        handleLoadError(errorCode, "无法连接到服务器！");
                        break;
                    case -8:
                        // 处理连接超时的错误
                        handleLoadError(errorCode, "网络连接超时，请稍后重试！");
                        break;
                    default:
                        handleLoadError(errorCode, "未知错误：" + description);
                        break;
                }
            }
        }


        @Override
        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
            //同域重定向,还在原界面加载数据;其他地址交给外部应用打开
            if (isSameSiteOrOpenOutside(url, gameUrl)) {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // A failing HTTP status on the main document uses the same retry budget as network
            // errors. Statuses on subresources are ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && request.isForMainFrame()) {
                int statusCode = errorResponse.getStatusCode();
                saveLocalLog(logTag + "onReceivedHttpError----statusCode = " + statusCode + "   , retryCount = " + retryCount);
                switch (statusCode) {
                    case 404:
                        // 页面不存在的处理逻辑
                        handleLoadError(statusCode, "页面找不到 (404)");
                        break;
                    case 500:
                        // 服务器错误的处理逻辑
                        handleLoadError(statusCode, "服务器错误 (500)");
                        break;
                    default:
                        // 其他HTTP错误
                        handleLoadError(statusCode, "HTTP 错误：" + statusCode + " " + errorResponse.getReasonPhrase());
                        break;
                }
            }
        }

        @Override
        public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            saveLocalLog(logTag + "onReceivedSslError");
            // SSL errors cancel the load instead of proceeding. Unlike the other errors, they do
            // not go through handleLoadError, so there is no retry or exit.
            sslErrorHandler.cancel();
        }
    };
}
