/*
 * Hosts the ship mini-game, a web page loaded into an X5 WebView, and connects it to the app's
 * account, storage, coin and play-time-limit services. onCreate binds views, injects the routed
 * extras, starts the async loads of user attributes and coins, and calls initView. initView
 * attaches the clients and the JS bridge and then checks the play limit, which loads the game URL
 * only if play is allowed. The page calls back through the bridge object exposed as "android". Its
 * route calls turn into handler messages that drive the loading view, game start, exit and
 * play-time bookkeeping. Remaining play minutes are shared through LimitTimePrefs:
 * savePlayDuration counts them down, the timing dialog sets them, and checkPlayLimit decides
 * whether the limit view covers the game.
 */
package com.zalnenia.client.phone.parent.growth.game;

import android.graphics.PixelFormat;
import android.net.Uri;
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
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.parent.home.groth_plan.PlanMapConfig;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.RandomUtil;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.LimitTimePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.widget.dialog.PlayTimingChoiceFrameDialog;
import com.zalnenia.client.phone.widget.braterio.TreeGameDownloadingView;
import com.zalnenia.client.phone.widget.braterio.TreeGameLimitView;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;
import com.zalnenia.client.phone.widget.webview.WebViewJavaScriptFunction;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.ShipParameterEntity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.pay.OrderEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.annotations.NonNull;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import app.user.callback.UserOrderCallback;

import pay.PayPresenter;

import com.zalnenia.client.phone.parent.event.GrowthShipTipEvent;

/**
 * Opened by router path. The four autowired fields below are filled from the launching intent when
 * onCreate calls inject.
 */
@Route(path = "/activity/braterio/ship")
public class ShipGameActivity extends BaseGameActivity implements UserOrderCallback {
    private static final String TAG = "ShipGameActivity";
    private static final String JS_INTERFACE_NAME = "android";
    /**
     * Message codes for ShipGameHandler. Bridge callbacks and the unlock flow post these instead
     * of calling the activity's UI methods from inside the bridge method.
     */
    private static final int MSG_PROGRESS = 1;
    private static final int MSG_GAME_START = 2;
    private static final int MSG_OPEN_ENTRANCE = 3;
    private static final int MSG_GROWTH_EXPIRED = 4;
    public static final int MSG_SHOW_TIMING_DIALOG = 5;
    private static final int MSG_CHECK_LIMIT = 6;
    private static final int MSG_LOAD_FAILED = 7;
    private static final int MSG_SAVE_PLAY_TIME = 8;
    /**
     * Created in onCreate. Used only to build the user JSON that the bridge returns to the page.
     */
    private PayPresenter userInfoHelper;

    @BindView(R.id.game_view)
    GameX5WebView gameView;
    @BindView(R.id.downloading_view)
    TreeGameDownloadingView loadingView;
    @BindView(R.id.root_layout)
    FrameLayout rootLayout;
    @Autowired(name = "fromPage")
    String fromPage;
    @Autowired(name = "speciesType")
    String speciesType;
    @Autowired(name = "speciesId")
    String speciesId;
    @Autowired(name = "mid")
    String mid;
    /**
     * loadGameUrl picks one of these at random on each call, so the loading animation can differ
     * between loads.
     */
    private String[] loadingResources = new String[]{"tree/tree_ship_loading_1.json", "tree/tree_ship_loading_2.json", "tree/tree_ship_loading_3.json", "tree/tree_ship_loading_4.json", "tree/tree_ship_loading_5.json"};

    /**
     * finalTest, phaseNo and entryTest keep their defaults until loadUserAttr's response arrives,
     * so bridge calls made earlier read false or 0.
     */
    private boolean finalTest = false;
    private boolean wasPaused = false;
    /**
     * Automatic reloads left for onLoadError. Starting at 1, the first main-frame error reloads
     * and drops this to 0, and the next error closes the screen.
     */
    private int retryCount = 1;
    /**
     * Zero means the page has not reported game start yet. In that case savePlayDuration skips the
     * countdown and reports 0 seconds.
     */
    private long startPlayTimeMillis;
    /**
     * Set once in onCreate and handed to the page as currentTimeMillis in jsGetWordParameter, so
     * it stays fixed for the whole session.
     */
    private long launchTimeMillis;
    /**
     * Stays 0 until loadGrowthGoldCoins receives a response.
     */
    private int totalCoin;
    private int phaseNo;
    private boolean entryTest;
    /**
     * Holds the activity through WeakHandler. Messages are ignored once getWeakReference returns
     * null.
     */
    private ShipGameHandler handler = new ShipGameHandler(this);

    /**
     * initView registers this object under JS_INTERFACE_NAME, so the page calls these methods as
     * android.<name>.
     */
    WebViewJavaScriptFunction jsBridge = new WebViewJavaScriptFunction() {
        @JavascriptInterface
        public void gameJsRoute(int nType, String data) {
            saveLocalLog("飞船小游戏------->jsRoute type: " + nType + ", data: " + data);
            switch (nType) {
                case 2:
                    Message message = handler.obtainMessage();
                    message.obj = data;
                    message.what = MSG_PROGRESS;
                    handler.sendMessage(message);
                    break;
                case 3:
                    message = handler.obtainMessage();
                    message.obj = data;
                    message.what = MSG_LOAD_FAILED;
                    handler.sendMessage(message);
                    break;
                case 4:
                    handler.sendEmptyMessage(MSG_GAME_START);
                    break;
                case 10:
                    handler.sendEmptyMessage(MSG_OPEN_ENTRANCE);
                    break;
                case 15:
                    handler.sendEmptyMessage(MSG_GROWTH_EXPIRED);
                    break;
                // Type 0 closes the activity straight from the bridge; onDestroy then saves play
                // time.
                case 0:
                    finish();
                    break;
                case 23:
                    EventLogReporter.getInstance().reportGameEvent(fromPage, currentPage, data);
                    break;

                // Type 24 is both reported as an action and written to the local log.
                case 24:
                    EventLogReporter.getInstance().reportGameAction(fromPage, currentPage, data);
                    logJsMessage(data);
                    break;
                // Types 25 and 26 settle the elapsed play time at once, then recheck the limit 1.5
                // seconds later so the check sees the reduced remaining minutes.
                case 25:
                case 26:
                    handler.sendEmptyMessage(MSG_SAVE_PLAY_TIME);
                    handler.sendEmptyMessageDelayed(MSG_CHECK_LIMIT, 1500);
                    break;

                default:
                    logJsMessage(data);
                    break;
            }
        }

        @Override
        public void onJsFunctionCalled(String tag) {
        }

        @JavascriptInterface
        public String jsGetEnv() {
            saveLocalLog("飞船小游戏-------> jsGetEnv:" + "release");
            return "release";
        }

        @JavascriptInterface
        public String jsGetStorage(String key) {
            saveLocalLog("飞船小游戏-------> jsGetStorage : key = " + key + " ，value = " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key);
        }

        @JavascriptInterface
        public void jsSetStorage(String key, String value) {
            // The logged value is read before putString runs, so it is the value being replaced.
            saveLocalLog("飞船小游戏-------> jsGetStorage :  key = " + key + " ，value = " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).putString(key, value);
        }

        @JavascriptInterface
        public String jsGetUser() {
            saveLocalLog("飞船小游戏-------> jsGetUser");
            String token = TokenPrefs.getInstance(ShipGameActivity.this.getApplication()).getToken();
            String userInfoJson = userInfoHelper.buildPayUserJson(token, TokenPrefs.getInstance(ShipGameActivity.this.getApplication()).getUserId());
            saveLocalLog("飞船小游戏-------> jsGetUser userInfoJson length: " + (userInfoJson == null ? 0 : userInfoJson.length()));
            return userInfoJson;
        }

        @JavascriptInterface
        public String jsGetUser(String type) {
            saveLocalLog("jsGetUser type: " + type);
            String token = TokenPrefs.getInstance(ShipGameActivity.this.getApplication()).getToken();
            // Type "2" asks for a freshly refreshed token
            if ("2".equals(type)) {
                saveLocalLog("refreshToken");
                // getNewToken runs synchronously on the calling thread. If it throws IOException,
                // the stored token read above is sent instead.
                try {
                    token = RetrofitManager.getInstance().getNewToken();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            String userInfoJson = userInfoHelper.buildPayUserJson(token, TokenPrefs.getInstance(ShipGameActivity.this.getApplication()).getUserId());
            saveLocalLog("jsGetUser userInfoJson length: " + (userInfoJson == null ? 0 : userInfoJson.length()));
            return userInfoJson;
        }

        @JavascriptInterface
        public String jsChildId() {
            saveLocalLog("飞船小游戏-------> jsChildId:" + ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(ShipGameActivity.this).getUserId()));
            return ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(ShipGameActivity.this).getUserId());
        }

        @JavascriptInterface
        public String jsGetWordParameter() {
            // Packs launch time and the three routed extras into one JSON object. Any extra
            // missing from the intent goes out as null.
            ShipParameterEntity entity = new ShipParameterEntity();
            entity.setCurrentTimeMillis(String.valueOf(launchTimeMillis));
            entity.setType(speciesType);
            entity.setId(speciesId);
            entity.setMid(mid);
            saveLocalLog("飞船小游戏-------> jsGetWordParameter:" + GsonUtils.toJson(entity));
            return GsonUtils.toJson(entity);
        }

        @JavascriptInterface
        public int jsGetPhaseNo() {
            saveLocalLog("飞船小游戏-------> jsGetPhaseNo:" + phaseNo);
            return phaseNo;
        }

        @JavascriptInterface
        public int jsGetLeaves() {
            saveLocalLog("飞船小游戏-------> jsTotalCoin : " + totalCoin);
            return totalCoin;
        }

        @JavascriptInterface
        public int jsGetLastPhaseComplete() {
            saveLocalLog("飞船小游戏-------> jsGetLastPhaseComplete : " + (finalTest ? 1 : 0));
            // The boolean is sent as 1 or 0 because the method returns int.
            return finalTest ? 1 : 0;
        }
    };

    @Override
    public void onOrderResult(OrderEntity orderEntity) {

    }

    @Override
    public void onBindUserResult(BindUserInfo s) {

    }

    /**
     * Runs each message code as its activity method, but only while the activity is still
     * reachable.
     */
    private static class ShipGameHandler extends WeakHandler<ShipGameActivity> {
        public ShipGameHandler(ShipGameActivity weakReference) {
            super(weakReference);
        }

        @Override
        public void handleMessage(Message msg) {
            ShipGameActivity activity = getWeakReference();
            if (null != activity) {
                switch (msg.what) {
                    case MSG_PROGRESS:
                        activity.updateLoadingProgress((String) msg.obj);
                        break;
                    case MSG_LOAD_FAILED:
                        activity.onGameLoadFailed((String) msg.obj);
                        break;
                    case MSG_GAME_START:
                        activity.onGameStart();
                        break;
                    case MSG_OPEN_ENTRANCE:
                        activity.openGrowthTreeEntrance();
                        break;
                    case MSG_GROWTH_EXPIRED:
                        // 生长期结束
                        activity.showGrowthExpired(activity.currentPage, false, null);
                        break;
                    case MSG_CHECK_LIMIT:
                        // Drops any queued copies before checking, so several 25/26 calls that
                        // land close together collapse into the checks that are still pending when
                        // one runs.
                        removeMessages(MSG_CHECK_LIMIT);
                        activity.checkPlayLimit(false);
                        break;
                    case MSG_SAVE_PLAY_TIME:
                        // Clears pending duplicates so the elapsed time is not settled twice for
                        // the same interval.
                        removeMessages(MSG_SAVE_PLAY_TIME);
                        activity.savePlayDuration();
                        break;
                    case MSG_SHOW_TIMING_DIALOG:
                        removeMessages(MSG_SHOW_TIMING_DIALOG);
                        activity.showTimingChoiceDialog();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * After the arithmetic check passes, the timing dialog opens 300 ms later through the handler
     * instead of straight from the listener.
     */
    private void showUnlockCheckDialog() {
        showArithmeticCheckFrameDialog(currentPage, new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                handler.sendEmptyMessageDelayed(MSG_SHOW_TIMING_DIALOG, 300);
            }
        });
    }

    /**
     * With isfirstCheck true (from initView), an allowed result loads the game URL. With false
     * (from bridge types 25/26), an allowed result does nothing. In both cases a limited result
     * shows the limit view with the message.
     */
    private void checkPlayLimit(boolean isfirstCheck) {
        PlayLimitController.checkGameLimit(new PlayLimitController.LimitCallback() {
            @Override
            public void onResult(boolean isLimited, String limitMessage) {
                if (!isLimited) {
                    if (isfirstCheck) loadGameUrl();
                } else {
                    treeGameLimitView.showWithTip(limitMessage);
                }
            }
        });
    }

    /**
     * The data must be a decimal integer; anything else makes parseInt throw
     * NumberFormatException. A value of 100 stops the loading view instead of setting progress.
     */
    private void updateLoadingProgress(String data) {
        int progress = Integer.parseInt(data);
        saveLocalLog("飞船小游戏-------> gameLoading-----progress :" + progress);
        if (progress == 100) {
            loadingView.stop();
        } else {
            loadingView.setProgress(progress);
        }
    }

    /**
     * Any load failure reported by the page ends the activity after a toast; no retry is made
     * here.
     */
    private void onGameLoadFailed(String s) {
        saveLocalLog("飞船小游戏-------> gameLoadingFail----->errorInfo : " + s);
        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "游戏资源加载失败！");
        finish();
    }

    /**
     * Sets the baseline that savePlayDuration measures from. Until this runs, no play time is
     * counted.
     */
    private void onGameStart() {
        saveLocalLog("飞船小游戏-------> gameStart");
        loadingView.stop();
        startPlayTimeMillis = DateUtils.getSystemTimeMillis();
        saveLocalLog("飞船小游戏-------> startPlayTimeMillis = " + startPlayTimeMillis);
    }

    private void loadUserAttr() {
        // Caches the attributes in TreeConfigPrefs and copies the three values the bridge serves.
        // A null response leaves them unchanged.
        RetrofitManager.getInstance().getUserAttr(0, new ZalneniaObserver<UserAttrEntity>() {
            @Override
            public void onNext(UserAttrEntity userAttrEntity) {
                if (userAttrEntity != null) {
                    TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).saveUserAttr(userAttrEntity);
                    phaseNo = userAttrEntity.getPhaseNo();
                    entryTest = userAttrEntity.isEntryTest();
                    finalTest = userAttrEntity.isFinalTest();
                }
            }
        }, lifecycleOwner);
    }

    /**
     * Counts down the stored game duration by whole minutes played, then reports the seconds
     * played. For example, with 10 minutes left and 150,000 ms elapsed, 150000/1000/60 is 2,
     * leaving 8. With 11 or more minutes elapsed, the duration is set to 0.
     */
    private void savePlayDuration() {
        // A stored duration of 0 or less, or a game not yet started, leaves the preference
        // untouched.
        if (LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getGameDuration() > 0 && startPlayTimeMillis != 0) {
            if ((DateUtils.getSystemTimeMillis() - startPlayTimeMillis) / 1000 / 60 > LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getGameDuration()) {
                LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setGameDuration(0);
            } else {
                LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setGameDuration(LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getGameDuration() - (DateUtils.getSystemTimeMillis() - startPlayTimeMillis) / 1000 / 60);
            }
        }
        // Reports seconds since the baseline, or 0 if the game never started.
        PlayRecordUtils.getInstance().reportGrowthGame(1, "0", "0", "0", 0, "complete", "boat", "", startPlayTimeMillis != 0 ? (DateUtils.getSystemTimeMillis() - startPlayTimeMillis) / 1000 : 0, lifecycleOwner);
        // Moves the baseline to now, so a later call (for example from onDestroy after a type 25
        // save) counts only the new interval.
        startPlayTimeMillis = DateUtils.getSystemTimeMillis();
    }

    /**
     * Shows the network error view and stops when offline. Otherwise it starts a random loading
     * animation and loads the rendered game URL; the page then sends progress through gameJsRoute
     * type 2.
     */
    private void loadGameUrl() {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            saveLocalLog("飞船小游戏--------->无网络, 显示缺省页");
            showNetErrorView();
            return;
        }
        // Guards against loads after teardown, since onDestroy nulls gameView.
        if (isDestroyed() || gameView == null) {
            return;
        }
        removeNetErrorView();
        loadingView.setResource(RandomUtil.pickRandomString(loadingResources));
        loadingView.setGameName("成长飞船");
        loadingView.start();
        saveLocalLog("飞船小游戏: url==" + TextUtil.renderString(AppUrls.flightCabinNewUrl));
        gameView.loadUrl(TextUtil.renderString(AppUrls.flightCabinNewUrl));
    }

    private void openGrowthTreeEntrance() {
        // Opens the entrance screen with finalTest always true, whatever this activity's own
        // finalTest holds.
        ARouter.getInstance().build("/activity/braterio/growth_tree_entrance")
                .withBoolean("finalTest", true).navigation();
    }

    /**
     * Calls the page's reStart function by loading a javascript: URL. It is skipped once gameView
     * has been destroyed.
     */
    private void notifyReStart() {
        saveLocalLog("飞船小游戏-------> reStart()");
        String jsMethod = "javascript:reStart()";
        saveLocalLog("飞船小游戏--------->appNotifyToJs: " + jsMethod);
        if (null != gameView) {
            gameView.loadUrl(jsMethod);
        }
    }

    /**
     * A pick of 0 minutes is stored as Integer.MAX_VALUE, so the countdown in savePlayDuration
     * practically never reaches 0. A pick of 30 is stored as 30. The limit view is then hidden and
     * the game reloaded.
     */
    private void showTimingChoiceDialog() {
        showPlayGameTimingDialog(new PlayTimingChoiceFrameDialog.OnDialogListener() {
            @Override
            public void onTimePicked(boolean isUnlimited, int minutes) {
                int pickedTime = minutes == 0 ? Integer.MAX_VALUE : minutes;
                LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setGameDuration(pickedTime);
                treeGameLimitView.hide();
                loadGameUrl();
            }
        });
    }

    @BindView(R.id.treeGameLimitView)
    TreeGameLimitView treeGameLimitView;

    @OnClick({R.id.back_btn, R.id.exit_btn, R.id.limit_btn_back, R.id.time_btn})
    public void onViewClicked(View view) {
        // time_btn starts the unlock-then-timing flow; the three back or exit buttons close the
        // activity.
        switch (view.getId()) {
            case R.id.time_btn:
                showUnlockCheckDialog();
                break;
            case R.id.back_btn:
            case R.id.exit_btn:
            case R.id.limit_btn_back:
                finish();
                break;
        }
    }

    /**
     * Routes main-frame load failures to onLoadError and keeps navigation on the game host.
     */
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            // Only main-frame responses count; a failing sub-resource such as an image does not
            // trigger a retry or exit.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Check if the error is for the main page or a sub-request
                if (webResourceRequest.isForMainFrame()) {
                    int statusCode = webResourceResponse.getStatusCode();
                    saveLocalLog("新飞船小游戏--------->onReceivedHttpError----statusCode = " + statusCode + "   , retryCount = " + retryCount);
                    switch (statusCode) {
                        case 404:
                            onLoadError(statusCode, "页面找不到 (404)");
                            break;
                        case 500:
                            onLoadError(statusCode, "服务器错误 (500)");
                            break;
                        // Handle other possible error codes
                        default:
                            onLoadError(statusCode, "HTTP 错误：" + statusCode + " " + webResourceResponse.getReasonPhrase());
                            break;
                    }
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // On API 23 and above errors arrive here, and the four-argument overload below ignores
            // them; below 23 only that overload handles them. Each error is handled once either
            // way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int errorCode = error.getErrorCode();
                if (request.isForMainFrame()) {
                    saveLocalLog("新飞船小游戏--------->onReceivedError----2------>errorCode = " + errorCode + "   ,Description = " + error.getDescription() + "   , retryCount = " + retryCount);
                    // 网络连接异常、域名无解析、等
                    switch (errorCode) {
                        case ERROR_TIMEOUT: // 网络连接超时（超过通信时间）
                            onLoadError(errorCode, "网络连接超时，请稍后重试！");
                            break;
                        case ERROR_HOST_LOOKUP: //无法解析该域名
                            onLoadError(errorCode, "主机无法找到，请检查网络连接！");
                            break;
                        case ERROR_CONNECT: //无法连接到服务器
                            onLoadError(errorCode, "无法连接到服务器！");
                            break;
                        default:
                            onLoadError(errorCode, "未知错误：" + error.getDescription());
                            break;
                    }
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Compares hosts case-insensitively. A link to the game host loads in this view. A
            // link to any other host, or one with no host, is swallowed because both paths return
            // true.
            String gameHost = Uri.parse(TextUtil.renderString(AppUrls.flightCabinNewUrl)).getHost();
            if (gameHost == null || !gameHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
                return true;
            }
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            saveLocalLog("新飞船小游戏--------->onReceivedSslError");
            // Cancels the load on any certificate error, which then surfaces as a load failure
            // instead of continuing.
            sslErrorHandler.cancel();
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                //errorCode：错误代码。 description：错误描述。 failingUrl：发生错误的url。
                saveLocalLog("新飞船小游戏--------->onReceivedError----1------>errorCode = " + errorCode + "  , description = " + description + "  , s1 = " + failingUrl + "   , retryCount = " + retryCount);
                switch (errorCode) {
                    case ERROR_TIMEOUT: // 网络连接超时（超过通信时间）
                        onLoadError(errorCode, "网络连接超时，请稍后重试！");
                        break;
                    case ERROR_HOST_LOOKUP: //无法解析该域名
                        onLoadError(errorCode, "主机无法找到，请检查网络连接！");
                        break;
                    case ERROR_CONNECT: //无法连接到服务器
                        onLoadError(errorCode, "无法连接到服务器！");
                        break;
                    default:
                        onLoadError(errorCode, "未知错误：" + description);
                        break;
                }
            }
        }
    };

    /**
     * The first call reloads the game URL and logs a reload event. Once retryCount reaches 0, the
     * next call reports the code and message, shows the message as a toast, and finishes.
     */
    private void onLoadError(int errorCode, String errorMsg) {
        if (retryCount > 0) {
            // Retry once by loading the game URL again
            String url = AppUrls.flightCabinNewUrl;
            gameView.loadUrl(url);
            retryCount--;
            EventLogReporter.getInstance().reportLoadError("webview", url, "007", "Cocos业务重新加载");
        } else {
            saveLocalLog("新飞船小游戏--------->加载失败--->退出");
            EventLogReporter.getInstance().reportLoadError("webview", AppUrls.flightCabinNewUrl, String.valueOf(errorCode), "errorMsg--->errorMsg = " + errorMsg);
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), errorMsg);
            finish();
        }
    }

    /**
     * Only logs completion at 100. onShowCustomView and onHideCustomView do nothing, so page
     * requests for a custom full-screen view show nothing.
     */
    WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            if (newProgress == 100) {
                saveLocalLog("新飞船小游戏-------->加载完成！！！！");
            }
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        }

        @Override
        public void onHideCustomView() {
        }
    };

    /**
     * The clients and the bridge are attached before checkPlayLimit(true), because that call may
     * load the URL right away and the page needs the bridge from its first script.
     */
    private void initView() {
        saveLocalLog("飞船小游戏-------->游戏加载开始了！！！！");
        gameView.setWebViewClient(webViewClient);
        gameView.setWebChromeClient(chromeClient);
        gameView.addJavascriptInterface(jsBridge, JS_INTERFACE_NAME);

        checkPlayLimit(true);

        // Syncs cookies through the X5 CookieSyncManager, created here before its getInstance is
        // called.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

        // Posts the ship-guide event only once, since the flag is cleared right after posting.
        if (PlanMapConfig.getInstance(this).isPhaseMapNeedShowShipGuide()) {
            EventBus.getDefault().post(new GrowthShipTipEvent());
            PlanMapConfig.getInstance(this).setPhaseMapNeedShowShipGuide(false);
        }
    }

    /**
     * Tells the page about a login by running its loginSuccess function. Does nothing after
     * gameView is destroyed.
     */
    public void notifyLoginSuccess() {
        String jsMethod = "javascript:loginSuccess()";
        saveLocalLog("飞船小游戏-------->appNotifyToJs: " + jsMethod);
        if (null != gameView) {
            gameView.loadUrl(jsMethod);
        }
    }

    public void loadGrowthGoldCoins() {
        // The total is stored only for jsGetLeaves; a null response leaves the previous value.
        RetrofitManager.getInstance().getGrowthGoldCoins(new ZalneniaObserver<BrateRioGoldCoinEntity>() {
            @Override
            public void onNext(@NonNull BrateRioGoldCoinEntity brateRioGoldCoinEntity) {
                super.onNext(brateRioGoldCoinEntity);
                if (null != brateRioGoldCoinEntity) {
                    saveLocalLog("飞船小游戏------->totalCoin: " + brateRioGoldCoinEntity.getCoinNum());
                    totalCoin = brateRioGoldCoinEntity.getCoinNum();
                }
            }
        }, lifecycleOwner);
    }

    public void logJsMessage(String msg) {
        saveLocalLog("飞船小游戏-------->jsLog: " + msg);
    }

    /**
     * Order matters: views are bound and extras injected before initView, which reads gameView and
     * may start loading.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_growth_ship_game);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        currentPage = "ship";
        // Without network the activity finishes before views are bound, so gameView stays null for
        // the rest of this instance.
        if (!hasNet) {
            finish();
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.cache_network_tip_not_net));
            return;
        }
        // Asks for hardware acceleration for the game's rendering; any exception from setting the
        // flag is ignored.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
        sendReleaseMusicFloatBroadcast();
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        userInfoHelper = new PayPresenter(this);
        // Recorded before the async loads start; the page later reads it through
        // jsGetWordParameter.
        launchTimeMillis = System.currentTimeMillis();
        loadUserAttr();
        loadGrowthGoldCoins();
        initView();
    }

    @Override
    protected void onDestroy() {
        saveLocalLog("飞船小游戏-------> onDestroy");
        // Settles play time before teardown, while startPlayTimeMillis still holds this session's
        // baseline.
        savePlayDuration();
        if (loadingView != null) {
            loadingView.stop();
        }
        // Detaches the client and destroys the WebView, then nulls the field so later guards in
        // loadGameUrl, notifyReStart and notifyLoginSuccess skip it.
        if (gameView != null) {
            gameView.stopLoading();
            gameView.removeAllViewsInLayout();
            gameView.removeAllViews();
            gameView.setWebViewClient(null);
            gameView.destroy();
            gameView = null;
        }
        if (null != handler) {
            // Clears pending messages, including delayed limit checks and timing dialogs, so none
            // run after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back always closes the game and consumes the key; the page gets no back event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        gameView.onPause();
        // Marks the pause so the next onResume tells the page to restart. The first onResume after
        // onCreate sees false and skips it.
        wasPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        gameView.onResume();
        if (wasPaused) {
            notifyReStart();
            wasPaused = false;
        }
    }

    @Override
    protected void refreshData() {
        loadGameUrl();
    }


    @Override
    protected void toHandleExpired() {
        if (gameView != null) {
            gameView.reload();
        }
    }
}
