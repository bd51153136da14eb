/*
 * Hosts an H5 ship game in a web view and links it to native state, play-time limits and logging.
 * onCreate checks the network, binds views, starts the asynchronous phase request in loadPhaseList
 * and then calls initView. initView installs the web clients and the JS bridge, then runs the
 * play-limit check, which either shows the limit view or calls loadGame. The page calls
 * gameJsRoute and the other bridge getters, and actions that touch views are posted to
 * GameHandler. Play time runs from startPlayTimeMillis and recordPlayTime deducts it from the
 * stored game duration; each pause makes the next resume call the page's reStart().
 */
package com.zalnenia.client.phone.braterio;

import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.parent.growth.game.BaseGameActivity;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PayLogReporter;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.RandomUtil;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.LimitTimePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.dialog.PlayTimingChoiceFrameDialog;
import com.zalnenia.client.phone.widget.braterio.TreeGameDownloadingView;
import com.zalnenia.client.phone.widget.braterio.TreeGameLimitView;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;
import com.zalnenia.client.phone.widget.webview.WebViewJavaScriptFunction;
import com.zalnenia.library.bean.braterio.PhaseEntity;
import com.zalnenia.library.bean.braterio.WordParameterEntity;
import com.zalnenia.library.bean.log.PayLogEntity;
import com.zalnenia.library.bean.pay.OrderEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import prefs.BrateRioPrefs;
import app.user.callback.UserOrderCallback;
import pay.PayPresenter;

@Route(path = "/activity/braterio/ship/old")
public class ShipGameActivity extends BaseGameActivity implements UserOrderCallback {
    private static final String TAG = "ShipGameActivity";
    private static final String JS_INTERFACE_NAME = "android";
    /**
     * Message codes for GameHandler. Its switch matches the first four by the literal values 0x01
     * to 0x04, so changing one of those constants without its case label breaks dispatch.
     */
    private static final int MSG_LOAD_PROGRESS = 0x01;
    private static final int MSG_GAME_START = 0x02;
    private static final int MSG_TO_GROWTH_TREE = 0x03;
    private static final int MSG_GROWTH_EXPIRED = 0x04;
    public static final int MSG_SHOW_TIMING_DIALOG = 0x05;
    private static final int MSG_CHECK_PLAY_LIMIT = 0x06;

    /**
     * Turns bridge requests into activity calls on the handler's thread. A message is ignored once
     * getWeakReference() yields null.
     */
    private static class GameHandler extends WeakHandler<ShipGameActivity> {

        public GameHandler(ShipGameActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ShipGameActivity activity = getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case 0x01:
                        String progress = (String) msg.obj;
                        activity.updateLoadingProgress(progress);
                        break;
                    case 0x02:
                        activity.onGameStarted();
                        break;
                    case 0x03:
                        activity.navigateToGrowthTree();
                        break;
                    case 0x04:
                        activity.showGrowthExpired("", true, null);
                        break;
                    case ShipGameActivity.MSG_SHOW_TIMING_DIALOG:
                        // Removes any other queued copies so a burst of requests opens the dialog
                        // once.
                        removeMessages(ShipGameActivity.MSG_SHOW_TIMING_DIALOG);
                        activity.showPlayTimingDialog();
                        break;
                    case ShipGameActivity.MSG_CHECK_PLAY_LIMIT:
                        removeMessages(ShipGameActivity.MSG_CHECK_PLAY_LIMIT);
                        // Passes false, so when no limit applies nothing is reloaded; the game is
                        // already running.
                        activity.checkPlayLimit(false);
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    @BindView(R.id.root_layout)
    FrameLayout rootLayout;
    @BindView(R.id.game_view)
    GameX5WebView gameView;
    @BindView(R.id.downloading_view)
    TreeGameDownloadingView loadingView;
    @BindView(R.id.treeGameLimitView)
    TreeGameLimitView treeGameLimitView;
    /**
     * loadGame picks one of these paths at random for each load of the loading view.
     */
    private String[] loadingAnimations = {
            "tree/tree_ship_loading_1.json",
            "tree/tree_ship_loading_2.json",
            "tree/tree_ship_loading_3.json",
            "tree/tree_ship_loading_4.json",
            "tree/tree_ship_loading_5.json"
    };
    /**
     * Set once in onCreate. It is sent to the page as currentTimeMillis in jsGetWordParameter and
     * as A22 in reportLog, so it stays the same across reloads within this instance.
     */
    private long openTimeMillis;
    private PayPresenter userInfoHelper;
    /**
     * These phase fields are filled by loadPhaseList's response. Until it arrives, the bridge
     * getters return 0 or false.
     */
    private int currentPhaseNo;
    private int unlockPhaseNo;          //解锁阶段
    private boolean entryTest;
    private int leafCount;          //小树叶子数
    private boolean lastPhaseComplete = false;
    /**
     * Set in onPause and cleared in onResume after the page is told to restart.
     */
    private boolean needRestart = false;
    /**
     * Stays 0 until the page reports game start. recordPlayTime resets it, so each record covers
     * only the time since the previous one.
     */
    private long startPlayTimeMillis;

    /**
     * The arithmetic check gates the timing dialog. On unlock, the dialog is posted to the handler
     * 300 ms later rather than opened directly.
     */
    private void showTimeLimitDialog() {
        showArithmeticCheckFrameDialog(currentPage, new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                handler.sendEmptyMessageDelayed(MSG_SHOW_TIMING_DIALOG, 300);
            }
        });
    }

    /**
     * When a limit applies, the limit view shows the returned tip. When none applies, the game is
     * loaded only if isLoad is true; initView passes true, and the handler's recheck passes false.
     */
    private void checkPlayLimit(boolean isLoad) {
        PlayLimitController.checkGameLimit(new PlayLimitController.LimitCallback() {
            @Override
            public void onResult(boolean isLimit, String limitText) {
                if (isLimit) {
                    treeGameLimitView.showWithTip(limitText);
                } else if (isLoad) {
                    loadGame();
                }
            }
        });
    }

    private void updateLoadingProgress(String progress) {
        // params must be a decimal integer string. 100 stops the loading view; any other value,
        // such as 42, sets its progress.
        int value = Integer.parseInt(progress);
        saveLocalLog("飞船小游戏-------> gameLoading-----progress :" + value);
        if (value == 100) {
            loadingView.stop();
        } else {
            loadingView.setProgress(value);
        }
    }

    private void onGameLoadFailed() {
        saveLocalLog("飞船小游戏-------> gameLoadingFail");
    }

    private void onGameStarted() {
        saveLocalLog("飞船小游戏-------> gameStart");
        loadingView.stop();
        startPlayTimeMillis = DateUtils.getSystemTimeMillis();
        saveLocalLog("飞船小游戏-------> startPlayTimeMillis = " + startPlayTimeMillis);
    }

    WebViewJavaScriptFunction jsBridge = new WebViewJavaScriptFunction() {

        @Override
        public void onJsFunctionCalled(String tag) {
        }

        @JavascriptInterface
        public void gameJsRoute(int action, String params) {
            saveLocalLog("飞船小游戏------->jsRoute " + "type: " + action + ", data: " + params);
            // Action codes: 0 closes, 2 is load progress with params, 3 is load failure, 4 is game
            // start, 10 opens the growth tree, 15 shows the expired prompt, and 25 or 26 record
            // play time. Any other code only logs params.
            switch (action) {
                case 0://Close
                    finish();
                    break;
                case 2://LoadProgress
                    Message message = handler.obtainMessage();
                    message.obj = params;
                    message.what = 0x01;
                    handler.sendMessage(message);
                    break;
                case 3://LoadFail
                    onGameLoadFailed();
                    break;
                case 4://GameStart
                    handler.sendEmptyMessage(0x02);
                    break;
                case 10://ReturnGrowthTree
                    handler.sendEmptyMessage(0x03);
                    break;
                case 15:
                    handler.sendEmptyMessage(MSG_GROWTH_EXPIRED);
                    break;
                case 25:
                case 26:
                    // Records and restarts the play clock, then rechecks the limit 1500 ms later.
                    // The handler's removeMessages collapses several 25 or 26 calls within that
                    // window into one check.
                    recordPlayTime();
                    handler.sendEmptyMessageDelayed(MSG_CHECK_PLAY_LIMIT, 1500);
                    break;
                default:
                    logJsMessage(params);
                    break;
            }
        }

        @JavascriptInterface
        public String jsGetUser() {
            saveLocalLog("飞船小游戏-------> jsGetUser");
            // Builds the user JSON from the stored token and utag through PayPresenter. The log
            // records only its length, or 0 when it is null.
            String accessToken = TokenPrefs.getInstance(ShipGameActivity.this.getApplication()).getToken();
            String userInfoJson = userInfoHelper.buildPayUserJson(accessToken, TokenPrefs.getInstance(ShipGameActivity.this.getApplication()).getUtag());
            saveLocalLog("jsGetUser userInfoJson length: " + (userInfoJson == null ? 0 : userInfoJson.length()));
            return userInfoJson;
        }

        @JavascriptInterface
        public String jsChildId() {
            saveLocalLog("飞船小游戏-------> jsChildId:" + ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(ShipGameActivity.this).getUtag()));
            // The child id is looked up by the stored utag.
            return ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(ShipGameActivity.this).getUtag());
        }

        @JavascriptInterface
        public String jsGetEnv() {
            String env = "release";
            saveLocalLog("飞船小游戏-------> jsGetEnv:" + env);
            return env;
        }

        /**
         * 使用持久化存储游戏存档
         */
        @JavascriptInterface
        public void jsSetStorage(String key, String value) {
            // Persists the page's key/value pair in BrateRioPrefs so game saves outlive the page.
            // The log line reads the value held before this write.
            saveLocalLog("飞船小游戏-------> jsGetStorage :  key = " + key + " ，value = " + BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).putString(key, value);
        }

        @JavascriptInterface
        public String jsGetStorage(String key) {
            saveLocalLog("飞船小游戏-------> jsGetStorage : key = " + key + " ，value = " + BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            // Returns whatever BrateRioPrefs holds for the key written earlier by jsSetStorage.
            return BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key);
        }

        @JavascriptInterface
        public String jsGetWordParameter() {
            WordParameterEntity entity = new WordParameterEntity();
            // Only currentTimeMillis is set, taken from openTimeMillis.
            entity.setCurrentTimeMillis(String.valueOf(openTimeMillis));
            saveLocalLog("飞船小游戏-------> jsGetWordParameter:" + GsonUtils.toJson(entity));
            return GsonUtils.toJson(entity);
        }

        @JavascriptInterface
        public int jsGetPhaseNo() {
            saveLocalLog("飞船小游戏-------> jsGetPhaseNo:" + currentPhaseNo);
            return currentPhaseNo;
        }

        @JavascriptInterface
        public int jsGetUnlockPhaseNo() {
            saveLocalLog("飞船小游戏-------> jsGetUnlockPhaseNo:" + unlockPhaseNo);
            return unlockPhaseNo;
        }

        @JavascriptInterface
        public int jsGetLastPhaseComplete() {
            saveLocalLog("飞船小游戏-------> jsGetLastPhaseComplete : " + (lastPhaseComplete ? 1 : 0));
            // The boolean is passed to the page as 1 or 0.
            return lastPhaseComplete ? 1 : 0;
        }

        @JavascriptInterface
        public int jsGetLeaves() {
            saveLocalLog("飞船小游戏-------> jsGetLeaves : " + leafCount);
            return leafCount;
        }
    };

    WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Reports flag 1 each time the reported progress reaches 100.
            if (newProgress == 100) {
                saveLocalLog("飞船小游戏-------->游戏H5加载完成！！！！");
                reportLog(1);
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
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            reportLog(2);
            saveLocalLog("--------->onReceivedError: 1");
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            //过滤掉无关紧要的请求错误回调
            if (!request.isForMainFrame() && request.getUrl().getPath().endsWith("/favicon.ico")) {
                return;
            }
            reportLog(2);
            saveLocalLog("--------->onReceivedError: 3");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling aborts the load on any SSL error, which is then reported as a load
            // failure (flag 2).
            handler.cancel();
            reportLog(2);
            saveLocalLog("--------->onReceivedError: 4");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every navigation in this same view; returning true stops the default handling
            // from also acting on it.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // 不是main_frame的错误回调忽略掉
            if (!request.isForMainFrame()) {
                return;
            }
            reportLog(2);
            saveLocalLog("--------->onReceivedError: 2");
        }
    };

    private void loadPhaseList() {
        // The request is asynchronous, so initView and the first page load may run before onNext
        // fills the phase fields.
        RetrofitManager.getInstance().getPhaseList(1, getToken(), ZalneNiaApplication.xfrom, "", new ZalneniaObserver<PhaseEntity>() {
            @Override
            public void onNext(PhaseEntity phaseEntity) {
                super.onNext(phaseEntity);
                if (null != phaseEntity) {
                    currentPhaseNo = phaseEntity.getCurrentPhaseNo();
                    unlockPhaseNo = phaseEntity.getUnlockPhaseNo();
                    entryTest = phaseEntity.isEntryTest();
                    lastPhaseComplete = phaseEntity.isFinalTest();
                    leafCount = phaseEntity.getLeafCount();
                    // Also stores entryTest and currentPhaseNo in BrateRioPrefs, outside this
                    // activity.
                    BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).setTestState(entryTest);
                    BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).setProtectLevel(currentPhaseNo);
                }
                saveLocalLog("tree game getPhaseList--" + phaseEntity.toString());
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                saveLocalLog("tree game getPhaseList=--onError");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    private void navigateToGrowthTree() {
        // Opens the growth tree entrance with finalTest set to true. This activity is not finished
        // here.
        ARouter.getInstance()
                .build("/activity/braterio/growth_tree_entrance")
                .withBoolean("finalTest", true)
                .navigation();
    }

    /**
     * Created along with the instance. jsBridge and the unlock callback post to it, and onDestroy
     * clears its queue.
     */
    private GameHandler handler = new GameHandler(this);

    private void recordPlayTime() {
        // Duration is the remaining minutes, and elapsed minutes are milliseconds/1000/60. For
        // example, 150,000 ms elapsed is 2 minutes, so 10 remaining becomes 8. If elapsed exceeds
        // the remaining minutes, the duration becomes 0; equal values also give 0. There is no
        // deduction when the duration is not positive or the game has not started.
        long duration = LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getGameDuration();
        if (duration > 0 && startPlayTimeMillis != 0) {
            long runningSeconds = (DateUtils.getSystemTimeMillis() - startPlayTimeMillis) / 1000 / 60;
            if (runningSeconds > LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getGameDuration()) {
                LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setGameDuration(0);
            } else {
                LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setGameDuration(LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getGameDuration() - (DateUtils.getSystemTimeMillis() - startPlayTimeMillis) / 1000 / 60);
            }
        }
        // Reports the seconds played, or 0 before game start, then restarts the clock so the next
        // call counts only new time.
        PlayRecordUtils.getInstance().sendTreeGame2("0", "0", false, "boat", 0, "0", startPlayTimeMillis == 0 ? 0 : (DateUtils.getSystemTimeMillis() - startPlayTimeMillis) / 1000);
        startPlayTimeMillis = DateUtils.getSystemTimeMillis();
    }

    private void loadGame() {
        // Without a network, the error view is shown and nothing loads; refreshData calls this
        // method again. A destroyed activity or a released view also stops the load.
        if (!NetworkUtil.isConnected(application)) {
            saveLocalLog("无网络, 显示缺省页");
            showNetErrorView();
            return;
        }
        if (isDestroyed() || gameView == null) return;
        removeNetErrorView();
        // The loading animation starts before the URL load, and onGameStarted or progress 100
        // stops it.
        loadingView.setResource(RandomUtil.pickRandomString(loadingAnimations));
        loadingView.setGameName("成长飞船");
        loadingView.start();
        saveLocalLog("飞船小游戏: url==" + TextUtil.renderString(AppUrls.flightCabinNewUrl));
        gameView.loadUrl(TextUtil.renderString(AppUrls.flightCabinNewUrl));
    }

    private void restartGame() {
        saveLocalLog("飞船小游戏-------> reStart()");
        saveLocalLog("appNotifyToJs: " + "javascript:reStart()");
        // A javascript: URL calls the page's reStart() function inside the running game.
        if (gameView != null) gameView.loadUrl("javascript:reStart()");
    }


    /**
     * 上报游戏日志
     *
     * @param flag 1 H5加载完毕 2 加载页面失败 3 退出小游戏
     */
    private void reportLog(int flag) {
        // Sent only while connected; otherwise the event is dropped. A25 holds the event time, A26
        // the flag, A22 the open time and A27 the game URL.
        if (NetworkUtil.isConnected(application)) {
            PayLogEntity entity = new PayLogEntity();
            entity.A25 = String.valueOf(System.currentTimeMillis());
            entity.A26 = String.valueOf(flag);
            entity.A22 = String.valueOf(openTimeMillis);
            entity.A27 = AppUrls.flightCabinNewUrl;
            PayLogReporter.getInstance().sendPayLog2(entity);
        }
    }

    private void showPlayTimingDialog() {
        showPlayGameTimingDialog(new PlayTimingChoiceFrameDialog.OnDialogListener() {
            @Override
            public void onTimePicked(boolean isUnlimitedTime, int minute) {
                // A choice of 0 minutes means unlimited and is stored as Integer.MAX_VALUE. The
                // limit view is then hidden and the game loaded.
                int tempMinute = minute == 0 ? Integer.MAX_VALUE : minute;
                LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setGameDuration(tempMinute);
                treeGameLimitView.hide();
                loadGame();
            }
        });
    }

    private void initView() {
        saveLocalLog("飞船小游戏-------->游戏加载开始了！！！！");
        // The clients and bridge are installed before checkPlayLimit(true) can load the URL, so
        // the page sees the "android" interface on its first load.
        gameView.setWebViewClient(webViewClient);
        gameView.setWebChromeClient(chromeClient);
        gameView.addJavascriptInterface(jsBridge, JS_INTERFACE_NAME);
        checkPlayLimit(true);
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }

    // 通知js登录成功
    public void notifyLoginSuccess() {
        saveLocalLog("appNotifyToJs: " + "javascript:loginSuccess()");
        // Calls the page's loginSuccess() function when the view still exists.
        if (gameView != null) gameView.loadUrl("javascript:loginSuccess()");
    }

    // 记录js日志
    public void logJsMessage(String msg) {
        saveLocalLog("飞船小游戏-------->jsLog: " + msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_tree_game);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // hasNet comes from the base class. With no network the activity finishes with a toast
        // before any views are bound.
        if (!hasNet) {
            finish();
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.cache_network_tip_not_net));
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
        // Binding must come before loadPhaseList and initView, which use gameView, loadingView and
        // treeGameLimitView.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        userInfoHelper = new PayPresenter(this);
        // Set before initView so the bridge and reportLog see the open time.
        openTimeMillis = System.currentTimeMillis();
        loadPhaseList();
        initView();
    }

    @Override
    protected void onDestroy() {
        saveLocalLog("成长树游戏-------> onDestroy");
        // Records play time before teardown. The web view is destroyed and set to null so later
        // loadGame and restartGame calls skip it. Clearing the handler queue keeps pending
        // messages from reaching this activity.
        recordPlayTime();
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
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back reports flag 3 (exit) and finishes, consuming the key event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            reportLog(3);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        gameView.onPause();
        // Every pause, including a brief one, makes the next onResume send reStart() to the page.
        needRestart = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        gameView.onResume();
        if (needRestart) {
            restartGame();
            needRestart = false;
        }
    }

    @OnClick({R.id.back_btn, R.id.limit_btn_back, R.id.exit_btn, R.id.time_btn})
    public void onViewClicked(View view) {
        // The three back and exit buttons finish the activity. time_btn opens the arithmetic
        // check, then the timing dialog.
        switch (view.getId()) {
            case R.id.back_btn:
            case R.id.limit_btn_back:
            case R.id.exit_btn:
                finish();
                break;
            case R.id.time_btn:
                showTimeLimitDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void refreshData() {
        // Reloads through loadGame, which checks the network again.
        loadGame();
    }

    @Override
    protected void toHandleExpired() {
        // Reloads the current page in place rather than rebuilding the URL.
        if (gameView != null) {
            gameView.reload();
        }
    }

    @Override
    public void onOrderResult(OrderEntity entity) {

    }

    @Override
    public void onBindUserResult(BindUserInfo bindUserInfo) {

    }
}
