/*
 * Hosts one recommended interactive game in an X5 WebView, chosen by index from a station list
 * passed in through routing. onCreate injects the extras, validates the chosen station in initData
 * and wires views and the bridge in initView. When the intro Lottie animation ends, the play limit
 * is checked and, if play is allowed, the game URL is loaded. The page calls back through the
 * "android" JavaScript bridge, and callbacks that touch views are posted to GameHandler so they
 * run on the thread the activity was built on. Results go to onGameResult, which reports play
 * time, deducts allowed minutes and shows a dialog whose confirm path either opens the play page
 * for the next playable station or finishes.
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
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.RandomUtil;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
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
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendEntity;
import com.zalnenia.library.bean.pay.OrderEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pay.PayPresenter;
import prefs.BrateRioPrefs;
import app.user.callback.UserOrderCallback;

@Route(path = "/activity/braterio/today_recommend_game/old")
public class TodayRecommendGameActivity extends BaseGameActivity implements UserOrderCallback {

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.left_arrow_btn)
    ImageView leftArrowBtn;

    @BindView(R.id.treeCoin_today_recommend)
    TreeCoinView treeCoinView;
    @BindView(R.id.right_arrow_btn)
    ImageView rightArrowBtn;
    @BindView(R.id.game_view)
    GameX5WebView gameView;
    @BindView(R.id.downloading_view)
    TreeGameDownloadingView loadingView;
    @BindView(R.id.interactGameAnimView)
    InteractGameFinishAnimView interactGameFinishAnimView;
    @BindView(R.id.treeGameLimitView)
    TreeGameLimitView treeGameLimitView;
    @BindView(R.id.interaction_time)
    LottieAnimationView interactionTime;
    @BindView(R.id.interaction_time_layout)
    FrameLayout interactionTimeLayout;
    @BindView(R.id.play_alpha_bg_view)
    ImageView playAlphaBgView;


    private static final String LOG_TAG = "TodayRecommendGameActivity";
    private static final String JS_INTERFACE_NAME = "android";

    /**
     * Computed in onCreate as (screen height minus scaled 1080 height) / 2 / 2 and added to the
     * coin view's top margin. For example, height 1200 and a scaled height of 1080 give 120 / 2 /
     * 2 = 30.
     */
    private int topOffset;
    @Autowired(name = "list")
    List<TodayRecommendEntity.StationVOListDTO> mRecommendList;
    @Autowired(name = "index")
    int index;
    @Autowired(name = "curPhaseNo")
    int curPhaseNo;
    @Autowired(name = "stageId")
    int stageId;
    @Autowired(name = "isFromHome")
    boolean isFromHome = false;
    /**
     * Message codes that the bridge posts to GameHandler. MSG_SHOW_TIMING_DIALOG is also queued
     * after the arithmetic check unlocks.
     */
    private static final int MSG_GAME_LOADING = 0x01;
    private static final int MSG_GAME_START = 0x02;
    private static final int MSG_GAME_OVER = 0x03;
    private static final int MSG_ARROW_STATE = 0x04;
    public static final int MSG_SHOW_TIMING_DIALOG = 0x05;
    /**
     * Passed with event reports and to the arithmetic check dialog. Nothing in this class changes
     * it.
     */
    private String mEngineType = "cocos";
    private int mStationNo;
    private int mEpisodeId;
    private int mGameId;
    @Autowired(name = "fromPage")
    String fromPage;
    /**
     * Last result string from the game, or the drama's word ids when the page exits with type 6.
     * It is sent with every play record.
     */
    private String mResultData;
    private String mGameName;
    private String mGameUrl;
    /**
     * Automatic reloads left after a main-frame load error. Starting at 1, the first error reloads
     * the page and the second finishes the activity.
     */
    private int retryCount = 1;
    private boolean paused = false;
    /**
     * Stays 0 until the game reports it has loaded, and every play-time calculation treats 0 as no
     * time played. It is reset to now after each report, so the next report counts only the new
     * stretch of play.
     */
    private long mStartPlayTimeMillis;
    private long mCreateTimeMillis;
    /**
     * True only when the station's drama is finished and its interaction is not. It grants the
     * coin dialog (type 2) once and is then cleared.
     */
    private boolean isCanGetCoin = false;
    private boolean isInteractFinished = false;
    private int totalCoin;
    private String mWordIds;
    private boolean isReview = false;
    /**
     * Time the intro animation ended. It is 0 until then and is sent to the game as
     * currentTimeMillis in jsGetWordParameter.
     */
    private long animEndTimeMillis;
    /**
     * One of these assets is picked at random for each loading screen in loadGame.
     */
    private String[] mLoadingAnimations = new String[]{
            "tree/tree_ship_loading_1.json",
            "tree/tree_ship_loading_2.json",
            "tree/tree_ship_loading_3.json",
            "tree/tree_ship_loading_4.json",
            "tree/tree_ship_loading_5.json",
    };
    /**
     * Builds the user JSON returned to the page and issues the pay request in onCreate. This
     * activity is its UserOrderCallback.
     */
    private PayPresenter presenter;

    /**
     * Gate for the timing button. The timing dialog is queued 300 ms later through the handler
     * only after the base class's arithmetic check reports success.
     */
    private void showArithmeticCheck() {
        showArithmeticCheckFrameDialog(mEngineType, new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                handler.sendEmptyMessageDelayed(MSG_SHOW_TIMING_DIALOG, 300);
            }
        });
    }

    /**
     * Receives the activity through getWeakReference and drops the message when that returns null.
     * The loading, game-over and arrow cases cast msg.obj to String, so their senders must put a
     * String there.
     */
    private static class GameHandler extends WeakHandler<TodayRecommendGameActivity> {

        public GameHandler(TodayRecommendGameActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            TodayRecommendGameActivity activity = getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_GAME_LOADING:
                        String jsonData = (String) msg.obj;
                        activity.updateLoadingProgress(jsonData);
                        break;
                    case MSG_GAME_START:
                        activity.onGameStart();
                        break;
                    case MSG_GAME_OVER:
                        String resultData = (String) msg.obj;
                        activity.onGameOver(resultData);
                        break;
                    case MSG_ARROW_STATE:
                        String arrowDirection = (String) msg.obj;
                        activity.updateArrowVisibility(arrowDirection);
                        break;
                    case MSG_SHOW_TIMING_DIALOG:
                        // Drops any other queued timing-dialog requests, so several quick unlocks
                        // show a single dialog.
                        removeMessages(MSG_SHOW_TIMING_DIALOG);
                        activity.showPlayTimingDialog();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Created while the activity is constructed, so its messages run on that thread. onDestroy
     * clears its queue.
     */
    private GameHandler handler = new GameHandler(this);

    /**
     * Exposed to the page as the global object "android". gameJsRoute is the main entry and is
     * keyed by an integer code. The jsGet* methods answer synchronously with strings or ints built
     * from prefs and current fields.
     */
    final WebViewJavaScriptFunction jsBridge = new WebViewJavaScriptFunction() {
        @Override
        public void onJsFunctionCalled(String tag) {
        }

        @JavascriptInterface
        public void gameJsRoute(int type, String jsonData) {

            saveLocalLog("成长树游戏------->jsRoute type: " + type + ", data: " + jsonData);

            // Codes that change views (2, 4, 5, 14) are posted to the handler. Codes 3, 6–9, 23
            // and 24 run directly in the bridge call, and any other code is only logged.
            switch (type) {
                case 2: { // 游戏加载
                    // The loading payload must be an integer string: "45" becomes progress 45 in
                    // updateLoadingProgress.
                    Message msg = handler.obtainMessage();
                    msg.obj = jsonData;
                    msg.what = MSG_GAME_LOADING;
                    handler.sendMessage(msg);
                }
                break;
                case 3: { // 游戏加载失败
                    // A failed load is only logged. Reloads are driven by the WebViewClient errors
                    // and onLoadError, not by this code.
                    onGameLoadingFailed();
                }
                break;
                case 4: { // 游戏加载完成
                    handler.sendEmptyMessage(MSG_GAME_START);
                }
                break;
                case 5: { // 游戏结束
                    Message msg = handler.obtainMessage();
                    msg.obj = jsonData;
                    msg.what = MSG_GAME_OVER;
                    handler.sendMessage(msg);
                }
                break;
                // All three codes end the game with a play report and finish. Only code 6 replaces
                // the result with the drama's word ids.
                case 6:
                case 7:
                case 8: {
                    exitWithReport(type);
                }
                break;
                case 9: {
                    requestLogin();
                }
                break;

                case 14: {
                    // An empty arrow state is dropped here, so updateArrowVisibility only ever
                    // receives non-empty strings.
                    if (TextUtil.isEmpty(jsonData)) return;
                    Message msg = handler.obtainMessage();
                    msg.obj = jsonData;
                    msg.what = MSG_ARROW_STATE;
                    handler.sendMessage(msg);
                }
                break;

                case 23: {
                    // Codes 23 and 24 forward the page's JSON as exposure and click events, tagged
                    // with fromPage and the engine type.
                    EventLogReporter.getInstance().sendExposeJsonPage(fromPage, mEngineType, jsonData);
                }
                break;
                case 24: {
                    EventLogReporter.getInstance().sendClickJsonPage(fromPage, mEngineType, jsonData);
                    logJsMessage(jsonData);
                }
                break;
                default:
                    logJsMessage(jsonData);
                    break;
            }
        }

        /**
         * 网页获取用户信息
         * @return 用户信息 JSON 字符串
         */

        @JavascriptInterface
        public String jsGetUser() {
            saveLocalLog("成长树游戏-------> jsGetUser");
            // Combines the stored token and utag into the JSON that the pay presenter builds. Only
            // its length is logged, not its content.
            String mUserId = TokenPrefs.getInstance(getApplication()).getToken();
            String userInfoJson = presenter.buildPayUserJson(mUserId, TokenPrefs.getInstance(getApplication()).getUtag());
            saveLocalLog("jsGetUser userInfoJson length: " + (userInfoJson == null ? 0 : userInfoJson.length()));
            return userInfoJson;
        }

        @JavascriptInterface
        public String jsGetEnv() {
            saveLocalLog("成长树游戏-------> jsGetEnv:" + "release");
            // The environment reported to the page is always "release".
            return "release";
        }

        @JavascriptInterface
        public String jsGetWordParameter() {
            // Tells the game which station and interaction it runs: phase, game id, station number
            // and fixed interaction type 3. It also sends whether the word card shows, whether the
            // interaction was already finished and when the intro ended.
            WordParametersEntity mWordParametersEntity = new WordParametersEntity();
            mWordParametersEntity.setPhaseNo(curPhaseNo);
            mWordParametersEntity.setId(mGameId);
            mWordParametersEntity.setNo(mStationNo);
            //InteractType：3：游戏答题互动（包含答题互动和答题+游戏互动）
            mWordParametersEntity.setType(3);//游戏答题互动必传
            // The word card is shown only on app version codes up to 95. For example, version 95
            // gives true and 96 gives false.
            mWordParametersEntity.setShowWordCard(SysUtil.getVersionCode(ZalneNiaApplication.getAppContext()) <= 95);
            mWordParametersEntity.setFinishTest(isInteractFinished ? 1 : 0);
            mWordParametersEntity.setCurrentTimeMillis(String.valueOf(animEndTimeMillis));
            saveLocalLog("成长树游戏-------> jsGetWordParameter:" + GsonUtils.toJson(mWordParametersEntity));
            return GsonUtils.toJson(mWordParametersEntity);
        }

        @JavascriptInterface
        public String jsGetStorage(String key) {
            saveLocalLog("成长树游戏-------> jsGetStorage : key = " + key + " ，value = " + BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            // Gives the page a string key-value store backed by BrateRioPrefs. jsSetStorage writes
            // to the same store.
            return BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key);
        }

        @JavascriptInterface
        public void jsSetStorage(String key, String value) {
            saveLocalLog("成长树游戏-------> jsGetStorage :  key = " + key + " ，value = " + BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).putString(key, value);
        }

        @JavascriptInterface
        public int jsGetJumpType() {
            saveLocalLog("成长树游戏-------> jsGetJumpState:" + BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).isJumped());
            // The bridge returns ints, so boolean prefs are mapped to 1 for true and 0 for false.
            return BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).isJumped() ? 1 : 0;
        }

        @JavascriptInterface
        public int jsGetLang() {
            saveLocalLog("成长树游戏-------> jsGetLang");
            // Returns 2 when English learning mode is on and 1 otherwise.
            return LearningModePrefs.getInstance(ZalneNiaApplication.getAppContext()).isOpenEnglish() ? 2 : 1;
        }

        @JavascriptInterface
        public int jsGetIntroductoryTest() {
            saveLocalLog("成长树游戏-------> jsGetIntroductoryTest : " + BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).isTestState());
            return BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).isTestState() ? 1 : 0;
        }

        @JavascriptInterface
        public String jsChildId() {
            saveLocalLog("成长树游戏-------> jsChildId:" + ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(TodayRecommendGameActivity.this).getUtag()));
            // The child id is looked up by the current utag from TokenPrefs.
            return ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(TodayRecommendGameActivity.this).getUtag());
        }
    };

    /**
     * Only logs when progress reaches 100. The custom-view overrides do nothing and do not call
     * super.
     */
    final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100) {
                saveLocalLog("旧成长树----今日推荐游戏---->加载完成！！！！");
            }
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        }

        @Override
        public void onHideCustomView() {
        }
    };

    final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            // API 23 and above is handled here and lower levels by the other overload, so each
            // error goes through onLoadError once. Only main-frame failures count; subresource
            // errors are ignored.
            if (Build.VERSION.SDK_INT >= 23) {
                int errorCode = webResourceError.getErrorCode();
                if (webResourceRequest.isForMainFrame()) {
                    saveLocalLog("旧成长树--今日推荐游戏--------->onReceivedError----2------>errorCode = " + errorCode + "   ,Description = " + webResourceError.getDescription() + "   , retryCount = " + retryCount);
                    // Codes -2, -6 and -8 get specific messages, and any other code includes the
                    // WebView's description. Every branch shares the single retry in onLoadError.
                    switch (errorCode) {
                        case -2: // ERROR_HOST_LOOKUP 主机查找失败
                            onLoadError(errorCode, "主机无法找到，请检查网络连接！");
                            break;
                        case -6: // ERROR_CONNECT 连接失败
                            onLoadError(errorCode, "无法连接到服务器！");
                            break;
                        case -8: // ERROR_TIMEOUT 连接超时
                            onLoadError(errorCode, "网络连接超时，请稍后重试！");
                            break;
                        default: // 其他错误
                            onLoadError(errorCode, "未知错误：" + webResourceError.getDescription());
                            break;
                    }
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            //Android 23 以下调用 , Android 23 以上不再此处理错误
            if (Build.VERSION.SDK_INT < 23) {
                saveLocalLog("旧成长树--今日推荐游戏--------->onReceivedError----1------>errorCode = " + errorCode + "  , description = " + description + "  , s1 = " + failingUrl + "   , retryCount = " + retryCount);
                switch (errorCode) {
                    case -2: // ERROR_HOST_LOOKUP 主机查找失败
                        onLoadError(errorCode, "主机无法找到，请检查网络连接！");
                        break;
                    case -6: // ERROR_CONNECT 连接失败
                        onLoadError(errorCode, "无法连接到服务器！");
                        break;
                    case -8: // ERROR_TIMEOUT 连接超时
                        onLoadError(errorCode, "网络连接超时，请稍后重试！");
                        break;
                    default: // 其他错误
                        onLoadError(errorCode, "未知错误：" + description);
                        break;
                }
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            if (Build.VERSION.SDK_INT >= 21) {
                // Only main-frame HTTP errors count. Statuses 404 and 500 get fixed text, and
                // others show the status and reason phrase, all consuming the same retry.
                if (request.isForMainFrame()) {
                    int statusCode = errorResponse.getStatusCode();
                    saveLocalLog("旧成长树--今日推荐游戏--------->onReceivedHttpError----statusCode = " + statusCode + "   , retryCount = " + retryCount);
                    switch (statusCode) {
                        case 404: // 页面未找到
                            onLoadError(statusCode, "页面找不到 (404)");
                            break;
                        case 500: // 服务器内部错误
                            onLoadError(statusCode, "服务器错误 (500)");
                            break;
                        default: // 其他 HTTP 错误
                            onLoadError(statusCode, "HTTP 错误：" + statusCode + " " + errorResponse.getReasonPhrase());
                            break;
                    }
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Returns true in every case, so the WebView never follows a link itself. The URL is
            // loaded by hand only when isSameSiteOrOpenOutside accepts it against the game URL.
            if (isSameSiteOrOpenOutside(url, TextUtil.renderString(mGameUrl))) {
                webView.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            saveLocalLog("旧成长树--今日推荐游戏--------->onReceivedSslError");
            // Cancelling leaves the load failed. This path logs only and does not call
            // onLoadError, so no retry or toast follows.
            handler.cancel(); // 取消加载
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_tree_recom_game_old);
        // Sets a translucent pixel format on the window that hosts the game view.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        sendVideoPlayBroadCase();
        // Half of each letterbox band, used to push the coin view down to the scaled design area.
        topOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080f)) / 2 / 2;
        try {
            if (Build.VERSION.SDK_INT >= 11) {
                getWindow().setFlags(0x1000000, 0x1000000);
            }
        } catch (Exception e) {

        }
        // Views must be bound and the route extras injected before initData and initView read
        // index, mRecommendList and the bound views.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // Registered for onLoginEvent and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        presenter = new PayPresenter(this);

        mCreateTimeMillis = System.currentTimeMillis();
        presenter.handlePayRequest(getToken());
        // Runs before initView and loadGame because it sets the URL, name and ids that loading,
        // the bridge and the reports read.
        initData();
        initView();
        loadGoldCoins();
    }

    private void loadGoldCoins() {
        // Fetches the child's coin total, passing the fixed first argument "1", and shows it.
        // Errors fall to the base observer and leave totalCoin unchanged.
        RetrofitManager.getInstance().getBrateRioGoldCoins(String.valueOf(1), TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(), ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(application).getUtag()), new ZalneniaObserver<BrateRioGoldCoinEntity>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(@NonNull BrateRioGoldCoinEntity brateRioGoldCoinEntity) {
                super.onNext(brateRioGoldCoinEntity);
                if (brateRioGoldCoinEntity != null) {
                    saveLocalLog("进入Tree 今日推荐游戏------->totalCoin: " + brateRioGoldCoinEntity.getCoinNum());
                    // This total is later raised by 3 locally when the chest animation ends.
                    totalCoin = brateRioGoldCoinEntity.getCoinNum();
                    treeCoinView.setStarText(totalCoin);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    private void initData() {
        // An empty list, a null station or a missing drama or interaction shows a toast and
        // finishes. The index must lie inside the list, because get is not guarded by these
        // checks.
        if (mRecommendList == null || mRecommendList.size() == 0) {
            saveLocalLog("成长树游戏------->mRecommendList异常");
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "数据异常");
            finish();
            return;
        }
        TodayRecommendEntity.StationVOListDTO mStationVOListDTO = mRecommendList.get(index);
        if (mStationVOListDTO == null) {
            saveLocalLog("成长树游戏------->stationVOListDTO异常");
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "数据异常");
            finish();
            return;
        }
        if (mStationVOListDTO.getDramaVO() == null) {
            saveLocalLog("成长树游戏------->getDramaVO异常");
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "数据异常");
            finish();
            return;
        }
        if (mStationVOListDTO.getInteractVO() == null) {
            saveLocalLog("成长树游戏------->getInteractVO异常");
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "数据异常");
            finish();
            return;
        }
        mEpisodeId = mStationVOListDTO.getDramaVO().getId();
        mGameId = mStationVOListDTO.getInteractVO().getId();
        mStationNo = mStationVOListDTO.getNo();
        isInteractFinished = mStationVOListDTO.getInteractVO().isFinished();
        // Example: drama finished and interaction unfinished gives true. An interaction already
        // finished, or an unfinished drama, gives false.
        isCanGetCoin = mStationVOListDTO.getDramaVO().isFinished() && !isInteractFinished;
        mGameName = mStationVOListDTO.getInteractVO().getTitle();
        mGameUrl = mStationVOListDTO.getInteractVO().getLinkUrl();
        mWordIds = mStationVOListDTO.getDramaVO().getWordIds();
        isReview = mStationVOListDTO.isReview();

        // Marks this station as entered, so findNextPlayableIndex skips it here and on the play
        // page that receives the same list.
        mRecommendList.get(index).setEntry(true);

        // Hides the forward arrow right away when no other station is playable.
        if (findNextPlayableIndex() == -1) {
            rightArrowBtn.setVisibility(View.INVISIBLE);
        }
        saveLocalLog("成长树游戏-------> episodeId: " + mEpisodeId + " , gameId: " + mGameId);
        saveLocalLog("成长树游戏------->isCanGetCoin: " + isCanGetCoin);
        saveLocalLog("成长树游戏------->curPhaseNo: " + curPhaseNo);

    }

    private void initView() {
        saveLocalLog("成长树游戏-------->游戏加载开始了！！！！");
        // Shows the intro layout sized to the scaled 2338.56 × 1080 design area.
        interactionTimeLayout.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) interactionTime.getLayoutParams();
        layoutParams.width = resolution.px2dp2pxWidth(2338.56f);
        layoutParams.height = resolution.px2dp2pxHeight(1080f);
        int top = resolution.px2dp2pxHeight(63.36f) + topOffset;
        RelativeLayout.LayoutParams layoutParamsTree = (RelativeLayout.LayoutParams) treeCoinView.getLayoutParams();
        layoutParamsTree.topMargin = top;
        layoutParamsTree.rightMargin = resolution.px2dp2pxWidth(86.4f);
        // Both arrows stay disabled until onGameStart enables them once the page reports it has
        // loaded.
        leftArrowBtn.setEnabled(false);
        rightArrowBtn.setEnabled(false);
        // Indexes 1 to 5 pick their own station animation. Any other value, such as 0 or 6, uses
        // station6.
        if (index == 1) {
            interactionTime.setAnimation("tree/tree_game_station1.json");
        } else if (index == 2) {
            interactionTime.setAnimation("tree/tree_game_station2.json");
        } else if (index == 3) {
            interactionTime.setAnimation("tree/tree_game_station3.json");
        } else if (index == 4) {
            interactionTime.setAnimation("tree/tree_game_station4.json");
        } else if (index == 5) {
            interactionTime.setAnimation("tree/tree_game_station5.json");
        } else {
            interactionTime.setAnimation("tree/tree_game_station6.json");
        }
        MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(), "growing_tree_audio_64.mp3");
        interactionTime.playAnimation();
        // The game loads only after the intro ends: the listener records the end time, hides the
        // intro and runs the play-limit check.
        interactionTime.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animEndTimeMillis = System.currentTimeMillis();
                interactionTimeLayout.setVisibility(View.GONE);
                //限玩
                checkPlayLimit();
            }
        });
        RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) leftArrowBtn.getLayoutParams();
        RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) rightArrowBtn.getLayoutParams();
        // Both arrows are square and share one scaled size and margins, mirrored on the left and
        // right.
        rightParams.width = leftParams.width = resolution.px2dp2pxWidth(103.68001f);
        rightParams.height = leftParams.height = resolution.px2dp2pxWidth(103.68001f);
        leftParams.leftMargin = rightParams.rightMargin = resolution.px2dp2pxWidth(86.4f);
        leftParams.bottomMargin = rightParams.bottomMargin = resolution.px2dp2pxHeight(144f);


        // Without a game view there is nothing to host, so the activity finishes before any client
        // or bridge is attached.
        if (gameView == null) {
            finish();
            return;
        }
        gameView.setWebViewClient(webViewClient);
        gameView.setWebChromeClient(webChromeClient);
        // The bridge must be registered before loadGame loads the URL, so the page finds "android"
        // when it starts.
        gameView.addJavascriptInterface(jsBridge, JS_INTERFACE_NAME);
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

    }

    /**
     * 发起限玩判断
     */
    private void checkPlayLimit() {
        // A true result shows the limit view with its time text and keeps the arrows disabled. A
        // false result loads the game.
        PlayLimitController.checkGameLimit(new PlayLimitController.LimitCallback() {
            @Override
            public void onResult(boolean showLimitView, String time) {
                if (showLimitView) {
                    treeGameLimitView.showWithTip(time);
                    leftArrowBtn.setEnabled(false);
                    rightArrowBtn.setEnabled(false);
                } else {
                    loadGame();
                }
            }
        });
    }

    /**
     * 箭头状态切换
     *
     * @param state 0 : 左右箭头都隐藏
     *              1 : 左边箭头显示，右边箭头视是否有下一个可玩站点显示
     */
    private void updateArrowVisibility(String state) {
        // "0" hides both arrows. "1" shows the back arrow and shows the forward arrow only if
        // another station is playable. Any other value leaves both arrows unchanged.
        if (state.equals("0")) {
            leftArrowBtn.setVisibility(View.INVISIBLE);
            rightArrowBtn.setVisibility(View.INVISIBLE);
        } else if (state.equals("1")) {
            leftArrowBtn.setVisibility(View.VISIBLE);
            if (findNextPlayableIndex() == -1) {  //全部点亮,前进箭头隐藏
                rightArrowBtn.setVisibility(View.INVISIBLE);
            } else {
                rightArrowBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /***
     * @Description：查找下一个可玩的 index
     */
    private int findNextPlayableIndex() {
        // 先找 index+1 ~ 末尾
        for (int i = index + 1; i < mRecommendList.size(); i++) {
            // A station is playable when its drama or interaction exists and is unfinished, and it
            // was not entered yet. The search wraps from index+1 to the end, then from 1 to
            // index−1, and never checks position 0. Example: size 5, index 3, station 4 done and
            // station 1 unfinished returns 1.
            if (((mRecommendList.get(i).getDramaVO() != null && !mRecommendList.get(i).getDramaVO().isFinished())
                    || ((mRecommendList.get(i).getInteractVO() != null && !mRecommendList.get(i).getInteractVO().isFinished())))
                    && !mRecommendList.get(i).isEntry()) {
                return i;
            }
        }
        // 再找 1 ~ index-1
        for (int i = 1; i < index; i++) {
            if (((mRecommendList.get(i).getDramaVO() != null && !mRecommendList.get(i).getDramaVO().isFinished())
                    || ((mRecommendList.get(i).getInteractVO() != null && !mRecommendList.get(i).getInteractVO().isFinished())))
                    && !mRecommendList.get(i).isEntry()) {
                return i;
            }
        }
        // 其余都不可玩时，当前站点剧集未完成则返回当前 index
        if ((mRecommendList.get(index).getDramaVO() != null && !mRecommendList.get(index).getDramaVO().isFinished())) {
            // Returned even though the current station is marked entered, so callers can route
            // back to its unfinished drama. Otherwise the result is -1.
            return index;
        }
        return -1;
    }

    /***
     * @Description：上报游玩时长，未完成互动时弹窗，否则进入播放页
     */
    private void reportAndLeave() {
        // Play time is in whole seconds and is 0 if the game never started; for example, 95,400 ms
        // gives 95. It is reported as not passed, tagged "review" or "rcmd".
        long playsTime = mStartPlayTimeMillis == 0 ? 0 : (System.currentTimeMillis() - mStartPlayTimeMillis) / 1000;
        PlayRecordUtils.getInstance().sendTreeGame2(String.valueOf(curPhaseNo), String.valueOf(mGameId),
                false, isReview ? "review" : "rcmd", mEpisodeId, mResultData, playsTime);
        // Resets the start time after reporting, so a later report counts only time played after
        // this one.
        mStartPlayTimeMillis = System.currentTimeMillis();
        // An unfinished interaction asks through dialog 4 before leaving. A finished one goes
        // straight to the play page.
        if (!isInteractFinished) {
            showAlertDialog(4);
        } else {
            navigateToPlay();
        }
    }

    /**
     * 退出游戏并上报
     *
     * @param type
     */
    private void exitWithReport(int type) {
        // Deducts whole minutes played from the stored allowance when one is set and the game
        // started. Example: limit 30, 10.5 minutes played gives 10, leaving 20. With 40 minutes
        // played the allowance drops to 0.
        final long limit = LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getGameDuration();
        if (limit > 0 && mStartPlayTimeMillis != 0) {
            if ((System.currentTimeMillis() - mStartPlayTimeMillis) / 1000 / 60 > LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getGameDuration()) {
                LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setGameDuration(0);
            } else {
                LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setGameDuration(LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getGameDuration()
                        - (System.currentTimeMillis() - mStartPlayTimeMillis) / 1000 / 60);
            }
        }
        if (type == 6) {
            // Exit code 6 sends the drama's word ids as the result instead of any game result.
            mResultData = mWordIds;
        }
        long playsTime = mStartPlayTimeMillis != 0 ? (System.currentTimeMillis() - mStartPlayTimeMillis) / 1000 : 0;
        PlayRecordUtils.getInstance().sendTreeGame2(String.valueOf(curPhaseNo), String.valueOf(mGameId),
                false, isReview ? "review" : "rcmd", mEpisodeId, mResultData, playsTime);
        // Finishes without opening the play page.
        finish();
    }

    private void updateLoadingProgress(String jsonData) {
        // A non-numeric payload throws NumberFormatException when this runs from the handler.
        int progress = Integer.parseInt(jsonData);
        saveLocalLog("成长树游戏-------> gameLoading-----progress :" + progress);
        loadingView.setProgress(progress);
    }

    private void onLoadError(int errorCode, String des) {
        // With retryCount at 1, the first error reloads the game URL and drops the count to 0. The
        // next error reports an exception event, shows a long toast and finishes.
        if (retryCount > 0) {
            // 加载失败, 重新加载成长树游戏页面
            gameView.loadUrl(TextUtil.renderString(mGameUrl));
            retryCount--;
        } else {
            EventLogReporter.getInstance().sendExceptionEvent("webview", mGameUrl, String.valueOf(errorCode), "errorMsg--->errorMsg = " + des);
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), des);
            finish();
        }
    }

    private void onGameLoadingFailed() {
        saveLocalLog("成长树游戏-------> gameLoadingFail");
    }

    private void onGameOver(String resultData) {
        saveLocalLog("成长树游戏-------> gameOver");
        saveLocalLog("成长树游戏-------data---> " + resultData);
        // Stored before onGameResult so the play report carries this result.
        mResultData = resultData;
        onGameResult(true);
    }

    /**
     * The start time is set here, so play time counts from when the page reports it has loaded,
     * not from when the activity opened.
     */
    private void onGameStart() {
        saveLocalLog("成长树游戏-------> gameStart");
        leftArrowBtn.setEnabled(true);
        rightArrowBtn.setEnabled(true);
        loadingView.stop();
        mStartPlayTimeMillis = System.currentTimeMillis();
        saveLocalLog("成长树游戏-------> startPlayTimeMillis = " + mStartPlayTimeMillis);
    }

    /**
     * js告知App游戏互动结果
     *
     * @param isFlag 游戏互动结果
     */
    private void onGameResult(boolean isFlag) {
        // Deducts allowed minutes the same way as exitWithReport, then reports with isFlag as the
        // pass state. true comes from game over and false from the forward arrow.
        final long limit = LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getGameDuration();
        if (limit > 0 && mStartPlayTimeMillis != 0) {
            if ((System.currentTimeMillis() - mStartPlayTimeMillis) / 1000 / 60 > LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getGameDuration()) {
                LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setGameDuration(0);
            } else {
                LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setGameDuration(LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getGameDuration()
                        - (System.currentTimeMillis() - mStartPlayTimeMillis) / 1000 / 60);
            }
        }
        PlayRecordUtils.getInstance().sendTreeGame2(String.valueOf(curPhaseNo), String.valueOf(mGameId),
                isFlag, isReview ? "review" : "rcmd", mEpisodeId, mResultData,
                mStartPlayTimeMillis != 0 ? (System.currentTimeMillis() - mStartPlayTimeMillis) / 1000 : 0);
        mStartPlayTimeMillis = System.currentTimeMillis();
        if (isFlag) {
            // A first completion marks the interaction done and shows the coin dialog (2) when
            // eligible and not a review, otherwise dialog 1. A repeat completion shows dialog 7.
            if (!isInteractFinished) {
                isInteractFinished = true;
                // Updates the shared list entry, so isAllFinished, findNextPlayableIndex and the
                // play page all see the completion.
                mRecommendList.get(index).getInteractVO().setFinished(true);
                if (isCanGetCoin && !isReview) {
                    showAlertDialog(2);
                    // Cleared right away so the coin dialog cannot be granted twice.
                    isCanGetCoin = false;
                } else {
                    showAlertDialog(1);
                }
            } else {
                showAlertDialog(7);
            }
            MediaPlayerUtil.getInstance().playAsset(ZalneNiaApplication.getAppContext(), "tree_get_star.mp3");
        } else {
            // Skipping an unfinished interaction asks through dialog 3. Skipping a finished one
            // moves to the next playable station, or finishes when none remains.
            if (!isInteractFinished) {
                showAlertDialog(3);
            } else {
                index = findNextPlayableIndex();
                if (index == -1) {
                    finish();
                    return;
                }
                navigateToPlay();
            }
        }
    }

    /**
     * 重新开始游戏（先进行限玩判断）
     */
    public void reStart() {
        // The start time is reset before the limit check, so a replay's play time counts from this
        // call.
        mStartPlayTimeMillis = System.currentTimeMillis();
        saveLocalLog("成长树游戏-------playAgainGame---> startPlayTimeMillis = " + mStartPlayTimeMillis);
        PlayLimitController.checkGameLimit(new PlayLimitController.LimitCallback() {
            @Override
            public void onResult(boolean showLimitView, String time) {
                if (showLimitView) {
                    treeGameLimitView.showWithTip(time);
                    leftArrowBtn.setEnabled(false);
                    rightArrowBtn.setEnabled(false);
                } else {
                    restartGameView();
                }
            }
        });

    }

    private void restartGameView() {
        saveLocalLog("成长树游戏-------> reStart");
        // A javascript: URL runs the page's playAgainGame function inside the current page instead
        // of reloading it.
        String url = "javascript:playAgainGame()";
        saveLocalLog("appNotifyToJs: " + url);
        if (gameView != null) {
            gameView.loadUrl(url);
        }
    }


    /**
     * 互动游戏结束宝箱动画
     */
    private void showInteractFinishAnim() {
        // Flies 3 coins toward the coin view over the dimmed backdrop. When the animation ends,
        // the local total is raised by 3 for display only.
        saveLocalLog("---showInteractGameFinishGetGoldCoinAnim---");
        interactGameFinishAnimView.setEndView(rootLayout, treeCoinView);
        treeCoinView.setVisibility(View.VISIBLE);
        playAlphaBgView.setVisibility(View.VISIBLE);
        interactGameFinishAnimView.show(3);
        interactGameFinishAnimView.setOnStartAdvanceListener(new InteractGameFinishAnimView.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                saveLocalLog("---showInteractGameFinishGetGoldCoinAnim---onAnimationEnd--");
                interactGameFinishAnimView.setVisibility(View.GONE);
                isCanGetCoin = false;
                totalCoin += 3;
                treeCoinView.setStarText(totalCoin);
                // Finishes when every station is complete. Otherwise it moves to the next playable
                // station, or finishes when none is found.
                if (isAllFinished()) {
                    finish();
                } else {
                    index = findNextPlayableIndex();
                    if (index == -1) {
                        finish();
                        return;
                    }
                    navigateToPlay();
                }
            }
        });
    }

    /**
     * Checks positions from 1 onward, like findNextPlayableIndex, and ignores entry flags. A list
     * of size 0 or 1 counts as all finished.
     */
    private boolean isAllFinished() {
        for (int i = 1; i < mRecommendList.size(); i++) {
            if ((mRecommendList.get(i).getDramaVO() != null && !mRecommendList.get(i).getDramaVO().isFinished())
                    || (mRecommendList.get(i).getInteractVO() != null && !mRecommendList.get(i).getInteractVO().isFinished())) {
                return false;
            }
        }
        return true;
    }

    /**
     * @Description：显示弹窗提示限制游戏的时长
     */
    private void showPlayTimingDialog() {
        // Choosing 0 minutes stores Integer.MAX_VALUE, so the allowance never runs out. Any choice
        // hides the limit view, enables the arrows and loads the game.
        showPlayGameTimingDialog(new PlayTimingChoiceFrameDialog.OnDialogListener() {
            @Override
            public void onTimePicked(boolean immediate, int minutes) {
                if (minutes == 0) {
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

    private void loadGame() {

        // Without a network, the base class's offline dialog is shown. refreshData later calls
        // loadGame again.
        if (!NetworkUtil.isNetworkConnected(application)) {
            saveLocalLog("无网络, 显示缺省页");
            showUnNetDialog(false);
        } else {
            // Returns quietly when the activity is already destroyed or the view is gone, since
            // both can happen before asynchronous limit callbacks arrive.
            if (isDestroyed() || gameView == null) return;
            removeNetErrorView();
            loadingView.setGameName(mGameName);
            loadingView.setResource(RandomUtil.pickRandomString(mLoadingAnimations));
            loadingView.start();
            saveLocalLog("成长树游戏页面地址: url==" + TextUtil.renderString(mGameUrl));
            // The URL is checked after the loading screen starts, so an empty URL shows a toast
            // and finishes with the loader already running.
            if (TextUtil.isEmpty(mGameUrl)) {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "地址错误");
                finish();
                return;
            }
            gameView.loadUrl(TextUtil.renderString(mGameUrl));
        }
    }

    @Override
    protected void refreshData() {
        loadGame();
    }

    @Override
    protected void toHandleExpired() {
        if (gameView != null) {
            gameView.reload();
        }
    }

    @OnClick({
            R.id.time_btn,
            R.id.right_arrow_btn,
            R.id.exit_btn,
            R.id.left_arrow_btn,
            R.id.back_btn,
            R.id.limit_btn_back,

    })
    void onViewClickAction(View v) {
        // The time button goes through the arithmetic gate to the timing dialog. The left arrow
        // reports and heads to the play page, and the right arrow is treated as a skip. Exit, back
        // and the limit back button finish without a report.
        switch (v.getId()) {
            case R.id.time_btn:
                showArithmeticCheck();
                break;
            case R.id.exit_btn:
                finish();
                break;
            case R.id.left_arrow_btn:
                reportAndLeave();
                break;
            case R.id.right_arrow_btn:
                onGameResult(false);
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.limit_btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 弹窗类型：1/7 互动已完成，2 可领取金币，3 跳过未完成的互动，4 返回播放页
     */
    private void showAlertDialog(int type) {
        // Dims the backdrop first. The dialog is told whether findNextPlayableIndex found nothing,
        // so it can reflect the last station.
        setPublicBackgroundAlpha();
        TreeAlertFrameDialog.newInstance(ZalneNiaApplication.getAppContext(), findNextPlayableIndex() == -1, type, false, new TreeAlertFrameDialog.ActionListener() {
            @Override
            public void onConfirm() {
                // Reports the skip before moving to the next playable station, and finishes if
                // none remains.
                if (type == 3) {
                    if (!isInteractFinished) {
                        PlayRecordUtils.getInstance().reportBrateRioSkip(String.valueOf(mEpisodeId), mGameId, curPhaseNo, 1);
                        index = findNextPlayableIndex();
                        if (index == -1) {
                            finish();
                            return;
                        }
                        navigateToPlay();
                    }

                } else if (type == 4) {
                    navigateToPlay();
                } else if (type == 1 || type == 7) {//今日推荐游戏直接退出
                    if (findNextPlayableIndex() == -1) {
                        finish();
                    } else {
                        index = findNextPlayableIndex();
                        if (index == -1) {
                            finish();
                            return;
                        }
                        navigateToPlay();
                    }
                } else if (type == 2) {
                    // Coins are granted visually only after confirmation, through the chest
                    // animation.
                    showInteractFinishAnim();
                }
            }

            @Override
            public void onCancel() {
                // Cancel only restores the backdrop and stays on this game.
                setPublicBackgroundNormal();
            }

            @Override
            public void replay() {
                setPublicBackgroundNormal();
                // Replay restores the backdrop and restarts through the play-limit check.
                reStart();
            }
        }).show(getFragmentManager(), "TreeAlertFrameDialog");

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo bean) {
        saveLocalLog("--onLoginEvent---Tree GameActivity--isCanReceive: " + isCanReceive);
        if (isCanReceive) {
            isCanReceive = false;
            saveLocalLog("--onLoginEvent---Tree GameActivity--登录成功-------");
            syncInfoUtils.handleLoginSuccess(bean);
        }
    }

    public void logJsMessage(String message) {
        saveLocalLog("-------->jsLog: " + message);
    }

    /**
     * 网页通知用户登录
     */
    private void requestLogin() {
        // Installs an empty login listener before starting login with the fixed source "88".
        syncInfoUtils.setLoginListener(new LoginSyncHelper.LoginSuccessListener() {
            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {
            }
        });
        loginAction("88");
    }

    /**
     * @Description：通知成长树游戏登录成功
     */
    public void notifyLoginSuccess() {
        // Calls the page's loginSuccess function through a javascript: URL, skipped once the view
        // has been destroyed.
        String url = "javascript:loginSuccess()";
        saveLocalLog("appNotifyToJs: " + url);
        if (gameView != null) {
            gameView.loadUrl(url);
        }
    }

    /**
     * @Description：显示半透明背景
     */
    private void setPublicBackgroundAlpha() {
        playAlphaBgView.setVisibility(View.VISIBLE);
    }

    /**
     * @Description：背景恢复正常
     */
    private void setPublicBackgroundNormal() {
        playAlphaBgView.setVisibility(View.GONE);
    }

    /**
     * @Description：进入播放页
     */
    private void navigateToPlay() {
        // Passes the updated list, current index, coin total and phase data to the play page, then
        // finishes so this game screen is closed.
        ARouter.getInstance().build("/activity/tree_recommend_play/old").withObject("list", mRecommendList).withInt("curPhaseNo", curPhaseNo).withInt("index", index).withInt("totalCoin", totalCoin).withInt("stageId", stageId)
                .withBoolean("isFromHome", isFromHome).navigation();
        finish();
    }

    @Override
    protected void onDestroy() {
        saveLocalLog("成长树游戏-------> onDestroy");
        // Stops loading and detaches the client before destroy, so no WebView callbacks reach the
        // finishing activity. Nulling the field makes later null checks skip the view.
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
            // A null token removes every pending message and callback, so no queued game event
            // runs after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key is always consumed, so the game can only be left through its own
                // buttons.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the page's WebView work while the activity is in the background.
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

    @Override
    protected void onStop() {
        super.onStop();
        // Stops sounds played through MediaPlayerUtil, such as the star sound after a game ends.
        MediaPlayerUtil.getInstance().stop();
    }

    @Override
    public void onOrderResult(OrderEntity orderEntity) {

    }

    @Override
    public void onBindUserResult(BindUserInfo bindUserInfo) {

    }

}
