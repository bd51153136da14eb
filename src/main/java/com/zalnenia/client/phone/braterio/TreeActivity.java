/*
 * Hosts the growth-tree HTML game in a WebView and connects it to native screens, server data and
 * logging. onCreate binds views, injects launch extras, registers with EventBus, requests the
 * phase list and loads the game URL. The page calls back through the bridge named android.
 * gameJsRoute hands most requests to TreeHandler, while the getters return the phase list, leaf
 * count, test flags and stored values. Svip checks gate phase selection, hints and level setting,
 * and animation-end EventPlayMessage events decide whether to navigate or finish. pendingRefresh
 * and pendingFirstPhase carry a request across login and onResume, so a later phase-list reload
 * can push state back to the page.
 */
package com.zalnenia.client.phone.braterio;

import android.app.Activity;
import android.content.Intent;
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
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PayLogReporter;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.braterio.ScreenLottieView;
import com.zalnenia.client.phone.widget.braterio.TreeDownloadingView;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;
import com.zalnenia.client.phone.widget.webview.WebViewJavaScriptFunction;
import com.zalnenia.library.bean.braterio.PhaseEntity;
import com.zalnenia.library.bean.braterio.WordParameterEntity;
import com.zalnenia.library.bean.log.PayLogEntity;
import com.zalnenia.library.bean.pay.OrderEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pay.PayPresenter;
import app.user.callback.UserOrderCallback;
import prefs.BrateRioPrefs;

/**
 * description :成长树
 */
@Route(path = "/activity/braterio/tree")
public class TreeActivity extends BaseActivity implements UserOrderCallback {

    private static final String TAG = "TreeActivity";
    private static final String JS_INTERFACE_NAME = "android";
    /**
     * These are the what codes handled by TreeHandler. gameJsRoute maps the page's route codes
     * onto them, so the work runs later from the handler instead of inside the bridge call.
     */
    private final static int MSG_PROGRESS = 1;
    private final static int MSG_GAME_START = 2;
    private final static int MSG_BACK = 3;
    private final static int MSG_SELECT_PHASE = 4;
    private final static int MSG_SVIP_CHECK = 5;
    private final static int MSG_PLAY_HINT = 6;
    private final static int MSG_LOAD_SVIP = 7;
    private final static int MSG_SHOW_EXPIRED = 8;
    @Autowired(name = "isFromPhase")
    boolean fromPhase = false;
    @Autowired(name = "fromTest")
    boolean fromTest = false; //从测试入口进入
    /**
     * A non-zero value makes loadPhaseList send the page code growth_rcmd, unless fromTest
     * overrides it.
     */
    @Autowired(name = "phaseNo")
    int phaseNo;
    /**
     * Passed along as the source page in the event and action reports of route codes 23 and 24.
     */
    @Autowired(name = "fromPage")
    String fromPage;
    /**
     * When true, back finishes at once, and the animation view is hidden instead of played in
     * onCreate and onResume.
     */
    @Autowired(name = "isParent")
    boolean parent = false;
    @BindView(R.id.game_view)
    GameX5WebView gameView;
    @BindView(R.id.downloading_view)
    TreeDownloadingView loadingView;
    @BindView(R.id.lottie_animation_view)
    ScreenLottieView lottieAnimationView;
    @BindView(R.id.root_layout)
    FrameLayout rootLayout;
    /**
     * A 1-based position in phaseList, not a phase number. finishWithPhaseResult and
     * onAnimationEvent read phaseList.get(selectedPhase - 1), so it must stay within
     * 1..phaseList.size(). It is set by checkSvipAndSelectPhase and by SettingLevelObserver.
     */
    int selectedPhase = 1;
    /**
     * Passed as the source page to the expired prompt, the login flow, event reports and the
     * custom-IP screen.
     */
    String pageTag = "my_tree";
    /**
     * Set in onCreate. It is sent to the page by jsGetWordParameter and with every page-status
     * report.
     */
    private long startTime;
    private PayPresenter userInfoHelper;
    /**
     * Phases of all stages, flattened in server order. The list is rebuilt on each non-null
     * phase-list reply and handed to the page as JSON.
     */
    private List<PhaseEntity.StageVOList.PhaseList> phaseList = new ArrayList<>();
    /**
     * The server's current phase. Together with latestPhaseNo it decides how operate 2 finishes,
     * and it is compared with the selected phase in operate 3.
     */
    private int currentPhaseNo;
    /**
     * Reset to the server's current phase on each phase-list reply. It is changed only by
     * SettingLevelObserver, and is sent back as currentPhaseNo in the activity result.
     */
    int latestPhaseNo;
    private int leafCount;
    private boolean entryTest;
    private boolean finalTest;
    /**
     * Makes onResume replay the animation and resume the game only after a real pause, not on
     * first start.
     */
    private boolean wasPaused = false;
    /**
     * A successful phase-list load also pushes state to the page through notifyJsAppState while
     * this is set.
     */
    private boolean pendingRefresh = false; //为 true 时 onResume 重新拉取等级数据
    /**
     * Cleared after selection starts for phase 1, or by route codes 7 and 8 before they start a
     * login.
     */
    private boolean pendingFirstPhase = false;//登录后处于第一阶段时进入阶段选择
    /**
     * Holds the activity weakly. onDestroy drops any queued messages.
     */
    private TreeHandler handler = new TreeHandler(this);

    /**
     * Registered under the name android in initView; the page calls these methods through that
     * name.
     */
    WebViewJavaScriptFunction jsInterface = new WebViewJavaScriptFunction() {

        @Override
        public void onJsFunctionCalled(String tag) {
        }

        @JavascriptInterface
        public void gameJsRoute(int code, String data) {
            saveLocalLog("成长树------->jsRoute type: " + code + ", data: " + data);
            // Every page call clears the flag first. Only route codes 5 and 7, a started
            // phase-selection animation or a successful login set it again.
            pendingRefresh = false;
            switch (code) {
                case 0://游戏内返回
                    handler.sendEmptyMessage(MSG_BACK);
                    break;
                case 1:
                    break;
                case 2://游戏加载进度
                    // The progress value travels as the raw string and is parsed later in
                    // handleLoadingProgress.
                    Message msg = handler.obtainMessage();
                    msg.obj = data;
                    msg.what = MSG_PROGRESS;
                    handler.sendMessage(msg);
                    break;
                case 3://游戏加载失败
                    onGameLoadingFail();
                    break;
                case 4://游戏开始
                    handler.sendEmptyMessage(MSG_GAME_START);
                    break;
                case 5:
                    // With no network, codes 5 to 8 only show a toast and change no state.
                    if (!NetworkUtil.isNetworkConnected(application)) {
                        ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    } else {
                        // Set before leaving, so that onResume reloads the phase list when the
                        // user comes back from the parents screen.
                        pendingRefresh = true;
                        ARouter.getInstance().build("/activity/braterio/tree_parents").navigation();
                    }
                    break;
                case 6:
                    if (!NetworkUtil.isNetworkConnected(application)) {
                        ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    } else {
                        if (isLogin()) {
                            // Drops rapid repeated taps; the return ends the call before any
                            // message is queued.
                            if (ScreenUtils.isFastClick())
                                return;
                            // data carries the chosen phase position as a string, for example "2"
                            // for the second entry of phaseList.
                            Message getPhaseMsg = handler.obtainMessage();
                            getPhaseMsg.what = MSG_SELECT_PHASE;
                            getPhaseMsg.obj = data;
                            handler.sendMessage(getPhaseMsg);
                        } else {
                            // Remembered so that the phase-list reload after login starts
                            // selection by itself if the user is on phase 1.
                            pendingFirstPhase = true;
                            loginAndRefresh();
                        }
                    }
                    break;
                case 7:
                    if (!NetworkUtil.isNetworkConnected(application)) {
                        ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    } else {
                        pendingRefresh = true;
                        if (isLogin())
                            handler.sendEmptyMessage(MSG_SVIP_CHECK);
                        else {
                            // Cleared so that the reload after this login does not start phase
                            // selection.
                            pendingFirstPhase = false;
                            loginAndRefresh();
                        }
                    }
                    break;
                case 8:
                    if (!NetworkUtil.isNetworkConnected(application)) {
                        ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    } else {
                        if (isLogin()) {
                            handler.sendEmptyMessage(MSG_PLAY_HINT);
                        } else {
                            pendingFirstPhase = false;
                            loginAndRefresh();
                        }
                    }
                    break;
                case 15:
                    handler.sendEmptyMessage(MSG_SHOW_EXPIRED);
                    break;
                case 18://跳转定制ip
                    // The target URL comes from handlerIPCustomMadeUrl with the tag "tree" and the
                    // page data. fromPage tells the opened screen which page launched it.
                    String url = handlerIPCustomMadeUrl("tree", data);
                    ARouter.getInstance().build("/activity/active2.0")
                            .withString("url", url)
                            .withString("fromPage", pageTag)
                            .navigation();
                    break;
                case 22:
                    // data is the phase number to make current. settleCurrentLevel checks the
                    // network, then Svip, before sending it.
                    Message maxMessage = handler.obtainMessage();
                    maxMessage.obj = data;
                    maxMessage.what = MSG_LOAD_SVIP;
                    handler.sendMessage(maxMessage);
                    break;
                case 23:
                    EventLogReporter.getInstance().reportGameEvent(fromPage, pageTag, data);
                    break;
                case 24:
                    EventLogReporter.getInstance().reportGameAction(fromPage, pageTag, data);
                    break;
                default:
                    // Any code not listed only logs its data. Code 1 does nothing at all.
                    logJsMessage(data);
                    break;
            }
        }

        @JavascriptInterface
        public String jsGetPhaseList() {
            saveLocalLog("成长树-------> jsGetPhaseList:" + GsonUtils.toJson(phaseList));
            // Serialized on each call, so the page sees the list as last rebuilt by loadPhaseList;
            // it is an empty array before the first reply.
            return GsonUtils.toJson(phaseList);
        }

        @JavascriptInterface
        public int jsGetLeaves() {
            saveLocalLog("成长树-------> jsGetLeaves : " + leafCount);
            // Zero until the first phase-list reply arrives.
            return leafCount;
        }

        @JavascriptInterface
        public int jsGetNetWork() {
            saveLocalLog("成长树-------> jsNetWork :  key = " + (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext()) ? 1 : 0));
            // Returns 1 when connected and 0 otherwise, checked again on each call.
            return NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext()) ? 1 : 0;
        }

        @JavascriptInterface
        public int jsGetLastPhaseComplete() {
            saveLocalLog("成长树-------> jsGetLastPhaseComplete : " + (finalTest ? 1 : 0));
            return finalTest ? 1 : 0;
        }

        @JavascriptInterface
        public int jsGetIntroductoryTest() {
            saveLocalLog("成长树-------> jsGetIntroductoryTest : " + (entryTest ? 1 : 0));
            return entryTest ? 1 : 0;
        }

        @JavascriptInterface
        public int jsGetPhaseNo() {
            saveLocalLog("成长树-------> jsGetPhaseNo:" + currentPhaseNo);
            // Zero until the first phase-list reply; it is not changed by SettingLevelObserver.
            return currentPhaseNo;
        }

        @JavascriptInterface
        public String jsChildId() {
            saveLocalLog("成长树-------> jsChildId:" + ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(TreeActivity.this).getUtag()));
            // The child id is looked up from the stored utag on every call.
            return ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(TreeActivity.this).getUtag());
        }

        @JavascriptInterface
        public String jsGetWordParameter() {
            WordParameterEntity wordParameterEntity = new WordParameterEntity();
            // Only the activity start time is filled in, as a string of epoch milliseconds.
            wordParameterEntity.setCurrentTimeMillis(String.valueOf(startTime));
            saveLocalLog("成长树-------> jsGetWordParameter:" + GsonUtils.toJson(wordParameterEntity));
            return GsonUtils.toJson(wordParameterEntity);
        }

        @JavascriptInterface
        public String jsGetStorage(String key) {
            saveLocalLog("成长树-------> jsGetStorage : " + "key = " + key + " ，" + "value = " + BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            // Reads from BrateRioPrefs under the key the page supplies; jsSetStorage writes to the
            // same store.
            return BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key);
        }

        @JavascriptInterface
        public void jsSetStorage(String key, String value) {
            saveLocalLog("成长树-------> jsGetStorage :  " + "key = " + key + " ，" + "value = " + BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            // The logged value is the one stored before this write.
            BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).putString(key, value);
        }

        @JavascriptInterface
        public String jsGetUser() {
            saveLocalLog("成长树游戏-------> jsGetUser");
            String token = TokenPrefs.getInstance(getApplication()).getToken();
            // Builds the user JSON from the current token and utag through the PayPresenter made
            // in onCreate; only its length is logged.
            String userInfoJson = userInfoHelper.buildPayUserJson(token,TokenPrefs.getInstance(getApplication()).getUtag());
            saveLocalLog("jsGetUser userInfoJson length: " + (userInfoJson == null ? 0 : userInfoJson.length()));
            return userInfoJson;
        }
    };

    WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Status 1 is reported each time progress reaches 100; onReceivedSslError reports
            // status 2.
            if (newProgress == 100) {
                saveLocalLog("成长树-------->H5加载完成！！！！");
                reportPageStatus(1);
            }
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            //进入全屏模式
        }

        @Override
        public void onHideCustomView() {
            //退出全屏模式
        }
    };


    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading any URL by itself. Only URLs that
            // isSameSiteOrOpenOutside accepts against the rendered tree URL are loaded, into this
            // same view.
            if (isSameSiteOrOpenOutside(url, TextUtil.renderString(AppUrls.growthTreeUrl))) {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            // A missing favicon on a sub-resource request is ignored.
            if (!webResourceRequest.isForMainFrame()) {
                if (webResourceRequest.getUrl().getPath().endsWith("/favicon.ico")) {
                    return;
                }
            }
            // Only an HTTP error on exactly the tree page URL is reported; an empty URL on either
            // side ends the check early.
            if (TextUtil.isEmpty(AppUrls.growthTreeUrl) || TextUtil.isEmpty(webResourceRequest.getUrl().toString())) {
                return;
            }
            if (AppUrls.growthTreeUrl.equals(webResourceRequest.getUrl().toString())) {
                EventLogReporter.getInstance().reportError("webview", AppUrls.growthTreeUrl, String.valueOf(webResourceResponse.getStatusCode()),
                        "onReceivedHttpError--->" + "url = " + webResourceRequest.getUrl().toString() + " ," + "statusCode = " + webResourceResponse.getStatusCode() + " ,reasonPhrase = " + webResourceResponse.getReasonPhrase());
                saveLocalLog("--------->onReceivedHttpError");
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // The load is cancelled rather than continued. The failure is then reported as page
            // status 2 and logged as an error event.
            sslErrorHandler.cancel();
            reportPageStatus(2);
            EventLogReporter.getInstance().reportError("webview", AppUrls.growthTreeUrl, null, "onReceivedSslError");
            saveLocalLog("--------->onReceivedSslError");
        }
    };

    private void back() {
        // From the parent entry the page closes at once. Otherwise a back press during a running
        // animation is ignored, and any other back press starts animation 2 instead of finishing.
        if(parent){
            finish();
        }else if (lottieAnimationView.isAnimating()) {
        } else {
            lottieAnimationView.show();
            lottieAnimationView.play(2);
        }
    }

    private void handleLoadingProgress(String data) {
        // data must be a decimal integer string, because Integer.parseInt throws otherwise. 100
        // stops the loading view; any other value, for example 40, is shown as progress.
        int progress = Integer.parseInt(data);
        saveLocalLog("成长树-------> gameLoading-----progress :" + progress);
        if (progress == 100) {
            loadingView.stop();
        } else {
            loadingView.setProgress(progress);
        }
    }

    private void onGameLoadingFail() {
        saveLocalLog("成长树-------> gameLoadingFail");

    }

    private void onGameStart() {
        saveLocalLog("成长树-------> gameStart");
        loadingView.stop();
    }

    private void loadPhaseList() {
        String pageCode = "";
        // The page code is empty by default and growth_rcmd when a phase number was passed in.
        // When opened from the test entry it is growth_test, which wins: phaseNo 3 with fromTest
        // true sends growth_test.
        if (phaseNo != 0) {
            pageCode = "growth_rcmd";
        }
        if (fromTest) {
            pageCode = "growth_test";
        }
        RetrofitManager.getInstance().getPhaseList(1
                , getToken()
                , ZalneNiaApplication.xfrom, pageCode, new ZalneniaObserver<PhaseEntity>() {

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

                    @Override
                    public void onNext(PhaseEntity phaseEntity) {
                        super.onNext(phaseEntity);
                        if (phaseEntity != null) {
                            // Clearing happens only when a non-null entity arrives, so an error
                            // reply keeps the previous list.
                            phaseList.clear();
                            if (phaseEntity.getStageVOList() != null && phaseEntity.getStageVOList().size() > 0) {
                                // Phases are appended stage by stage in order, so stages holding 3
                                // and 2 phases give positions 1 to 5, which is what selectedPhase
                                // indexes.
                                for (int i = 0; i < phaseEntity.getStageVOList().size(); i++) {
                                    for (int j = 0; j < phaseEntity.getStageVOList().get(i).getPhaseList().size(); j++) {
                                        phaseList.add(phaseEntity.getStageVOList().get(i).getPhaseList().get(j));
                                    }
                                }
                            }
                            currentPhaseNo = phaseEntity.getCurrentPhaseNo();
                            // Resetting here makes latestPhaseNo equal currentPhaseNo again, which
                            // undoes any change made by SettingLevelObserver.
                            latestPhaseNo = phaseEntity.getCurrentPhaseNo();
                            entryTest = phaseEntity.isEntryTest();
                            finalTest = phaseEntity.isFinalTest();
                            leafCount = phaseEntity.getLeafCount();
                            // The entry-test state and current phase are also saved to
                            // BrateRioPrefs.
                            BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).setTestState(entryTest);
                            BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).setProtectLevel(currentPhaseNo);
                            // State is pushed to the page only when a refresh was requested, for
                            // example after a login or after returning from another screen.
                            if (pendingRefresh)
                                notifyJsAppState(currentPhaseNo, leafCount, entryTest, finalTest);
                            if (pendingFirstPhase) {
                                // Selection starts by itself only when the user is on phase 1.
                                // fromPhase is cleared so the choice opens the recommendation
                                // screen instead of returning a result. For any other phase the
                                // flag stays set until a later reload.
                                if (currentPhaseNo == 1) {
                                    fromPhase = false;
                                    checkSvipAndSelectPhase(String.valueOf(1));
                                    pendingFirstPhase = false;
                                }
                            }

                        }
                        saveLocalLog("tree game getPhaseList--" + phaseEntity.toString());
                    }
                });
    }

    private void initView() {
        saveLocalLog("成长树-------->加载开始了！！！！");
        // The clients and the bridge are attached before the first load, so the page's earliest
        // callbacks reach them.
        gameView.setWebViewClient(webViewClient);
        gameView.setWebChromeClient(chromeClient);
        gameView.addJavascriptInterface(jsInterface, JS_INTERFACE_NAME);
        loadGameUrl();
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }

    private void loadGameUrl() {
        // Without a network the error view is shown and nothing loads; refreshData calls this
        // again.
        if (!NetworkUtil.isNetworkConnected(application)) {
            saveLocalLog("无网络, 显示缺省页");
            showNetErrorView();
            return;
        }
        // The checks keep a late call from loading into a destroyed activity or into the view that
        // onDestroy nulls.
        if (!isDestroyed() && gameView != null) {
            removeNetErrorView();
            loadingView.start();
            saveLocalLog("成长树页面地址: url==" + AppUrls.growthTreeUrl);
            gameView.loadUrl(TextUtil.renderString(AppUrls.growthTreeUrl));
        }
    }

    @Override
    protected void toHandleExpired() {
        if (gameView != null)
            gameView.reload();
    }

    /**
     * 刷新页面，刷新H5数据
     */
    @Override
    protected void refreshData() {
        // The two requests run independently. The page may load before the list returns, and then
        // jsGetPhaseList hands it the previous or empty list.
        loadPhaseList();
        loadGameUrl();
    }

    private void finishWithPhaseResult() {
        Intent intent = new Intent();
        intent.putExtra("isFromTree", false);
        // selectedPhase is a 1-based position, so selectedPhase 2 sends the phase number of
        // phaseList.get(1). currentPhaseNo carries the latest phase, which SettingLevelObserver
        // may have changed.
        intent.putExtra("phaseNo", phaseList.get(selectedPhase - 1).getPhaseNo());
        intent.putExtra("currentPhaseNo", latestPhaseNo);
        TreeActivity.this.setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void reportPageStatus(int i) {
        // Nothing is reported offline. The entity carries the current time, the status passed in,
        // the start time and the tree URL.
        if (!NetworkUtil.isNetworkConnected(application))
            return;
        PayLogEntity entity = new PayLogEntity();
        entity.A25 = String.valueOf(System.currentTimeMillis());
        entity.A26 = String.valueOf(i);
        entity.A22 = String.valueOf(startTime);
        entity.A27 = AppUrls.growthTreeUrl;
        PayLogReporter.getInstance().sendPayLog2(entity);
    }

    private void settleCurrentLevel(String data) {
        // data must be a decimal integer string. It is the phase number handed on to
        // SvipLevelObserver.
        int phaseNo = Integer.parseInt(data);
        // Offline, only a toast is shown. Online, SvipLevelObserver receives the Svip reply and,
        // for Svip users, sets the level, which then updates selectedPhase and latestPhaseNo.
        if (!hasNet) {
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.cache_network_tip_not_net));
        } else {
            RetrofitManager.getInstance().getUserSVip(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(), new SvipLevelObserver(this, phaseNo));
        }
    }

    private void loginAndRefresh() {
        // The listener is set before login starts. On success it sets pendingRefresh and reloads,
        // so the reply is pushed to the page and pendingFirstPhase is acted on.
        syncInfoUtils.setLoginListener(new LoginSyncHelper.LoginSuccessListener() {

            @Override
            public void loginSuccess(LoginUserInfo loginInfo) {
                pendingRefresh = true;
                loadPhaseList();
            }
        });
        loginProAction("21", pageTag);
    }

    private void playHintAnimation() {
        // Ignored while another animation is running.
        if (lottieAnimationView.isAnimating()) {
        } else {
            lottieAnimationView.show();
            lottieAnimationView.play(6);
        }
    }

    private void checkSvipAndPlay() {
        // The Svip result is stored in the inherited isSvip field. A non-Svip user gets the
        // expired prompt; a Svip user gets animation 5 unless one is already running.
        RetrofitManager.getInstance().getUserSVip(token, new ZalneniaObserver<Integer>() {

            @Override
            public void onNext(Integer integer) {
                super.onNext(integer);
                isSvip = integer == 1;
                saveLocalLog("----->getUserSvip: " + isSvip);
                if (!isSvip) {
                    showGrowthExpired(pageTag, false, null);
                } else {
                    if (lottieAnimationView.isAnimating()) {
                    } else {
                        lottieAnimationView.show();
                        lottieAnimationView.play(5);
                    }
                }
            }
        });
    }

    private void checkSvipAndSelectPhase(String data) {
        RetrofitManager.getInstance().getUserSVip(token, new ZalneniaObserver<Integer>() {

            @Override
            public void onNext(Integer integer) {
                super.onNext(integer);
                isSvip = integer == 1;
                saveLocalLog("----->getUserSvip: " + isSvip);
                if (!isSvip) {
                    showGrowthExpired(pageTag, false, null);
                } else {
                    // The size check requires phaseList to hold at least data entries, for example
                    // 3 or more for "3". After that, selectedPhase is set from data and the
                    // animation starts.
                    if (phaseList != null && phaseList.size() > Integer.parseInt(data) - 1) {
                        selectedPhase = (TextUtil.isEmpty(data)) ? 1 : Integer.parseInt(data);
                        if (lottieAnimationView.isAnimating()) {
                        } else {
                            lottieAnimationView.show();
                            lottieAnimationView.play(3);
                            // Set only when the animation actually starts, so the next onResume
                            // reloads the phase list and pushes it to the page.
                            pendingRefresh = true;
                        }
                    }
                }
            }
        });
    }

    /**
     * 通知 H5 当前数据
     * （phaseNo,leafCount,entryTest,finalTest）
     */
    public void notifyJsAppState(int phaseNo, int leafCount, boolean entryTest, boolean finalTest) {
        // Builds a comma-separated string of four values. Phase 3 with 12 leaves, entry test done
        // and final test not done gives japp_notify("3,12,1,0").
        StringBuilder sb = new StringBuilder();
        sb.append(phaseNo);
        sb.append(',');
        sb.append(leafCount);
        sb.append(',');
        sb.append(entryTest ? 1 : 0);
        sb.append(',');
        sb.append(finalTest ? 1 : 0);
        // The string is run in the page through a javascript: URL; nothing is sent when gameView
        // has been nulled by onDestroy.
        String url = "javascript:japp_notify(\"" + sb.toString() + "\")";
        saveLocalLog("appNotifyToJs: " + url);
        if (gameView != null)
            gameView.loadUrl(url);
    }

    /**
     * 通知 H5 事件
     */
    public void notifyJsEvent(String event) {
        String url = "javascript:japp_notify_event(\"" + event + "\")";
        saveLocalLog("appNotifyToJsEvent: " + url);
        if (gameView != null)
            gameView.loadUrl(url);
    }

    public void pauseGame() {
        // Called from onPause. It runs the page's pause function.
        String url = "javascript:pause()";
        saveLocalLog("appNotifyToJs: " + url);
        gameView.loadUrl(url);
    }

    public void resumeGame() {
        // Called from onResume after a pause. It runs the page's reStart function.
        String url = "javascript:reStart()";
        saveLocalLog("appNotifyToJs: " + url);
        gameView.loadUrl(url);
    }

    public void logJsMessage(String message) {
        saveLocalLog("成长树-------->jsLog: " + message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationEvent(EventPlayMessage message) {
        // Handles animation-view events by operate code, and for the downloading view closes the
        // page on operate 1.
        if (message.getView().equals(ScreenLottieView.CLASS_NAME)) {
            // Operate 1 only hides the animation view.
            if (message.getOperate() == 1) {
                lottieAnimationView.hide();
            } else if (message.getOperate() == 2) {
                // If no level was set, the phases are still equal and the page just closes.
                // Otherwise the selected phase is returned to the caller.
                if (latestPhaseNo == currentPhaseNo)
                    finish();
                else
                    finishWithPhaseResult();
            } else if (message.getOperate() == 3) {
                // When opened from the phase screen, the choice goes back as an activity result.
                // Otherwise the recommendation screen opens for the phase at position
                // selectedPhase.
                if (fromPhase) {
                    finishWithPhaseResult();
                } else {
                    if (currentPhaseNo != phaseList.get(selectedPhase - 1).getPhaseNo()) {
                        ARouter.getInstance().build("/activity/braterio/today_recommend").withString("pageCode", "rcmd_tree")
                                .withInt("phaseNo", phaseList.get(selectedPhase - 1).getPhaseNo()).withBoolean("isFromTree", true).withString("fromPage",
                                "my_tree").navigation();
                    } else {
                        ARouter.getInstance().build("/activity/braterio/today_recommend").withString("pageCode", "rcmd_tree")
                                .withInt("phaseNo", phaseList.get(selectedPhase - 1).getPhaseNo()).withBoolean("isFromTree", true).withString("fromPage",
                                "my_tree").navigation();
                    }
                }
            } else if (message.getOperate() == 5) {
                // Operate 5 opens the game screen with the test type tree_on; operate 6 opens the
                // ship screen.
                ARouter.getInstance().build("/activity/braterio/game").withInt("type",
                        1).withBoolean("toRcmd", true).withString("fromPage", "my_tree").withString("testType", "tree_on").navigation();
            } else if (message.getOperate() == 6) {
                ARouter.getInstance().build("/activity/braterio/ship/old").withString("fromPage", "my_tree").navigation();
            }
        } else if (message.getView().equals(TreeDownloadingView.CLASS_NAME)) {
            // Operate 1 from the downloading view closes the page.
            if (message.getOperate() == 1)
            {
                finish();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_tree);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Offline, the activity closes before views are bound, extras injected or EventBus
        // registered.
        if (!hasNet) {
            finish();
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.cache_network_tip_not_net));
            return;
        }
        try {
            // Hardware acceleration is requested for the window; any exception is ignored and
            // setup goes on.
            if (Build.VERSION.SDK_INT >= 11) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
        // Views must be bound and extras injected first. loadPhaseList reads phaseNo and fromTest,
        // and parent decides below whether the animation view is hidden.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        loadPhaseList();
        // Set before initView loads the page, so jsGetWordParameter and page-status reports see
        // the real start time.
        startTime = System.currentTimeMillis();
        if(parent) lottieAnimationView.setVisibility(View.GONE);
        else lottieAnimationView.play(1);
        // Created before initView attaches the bridge, because jsGetUser uses it as soon as the
        // page calls it.
        userInfoHelper = new PayPresenter(this);
        initView();
    }


    @Override
    protected void onDestroy() {
        // Animations and loading are stopped first. The WebView is then torn down and nulled, so
        // later loadGameUrl or notify calls skip it.
        if (loadingView != null) {
            loadingView.stop();
        }
        if (lottieAnimationView != null) {
            lottieAnimationView.cancel();
        }
        if (loadingView != null) {
            loadingView.cancel();
        }
        if (gameView != null) {
            gameView.stopLoading();
            gameView.removeAllViewsInLayout();
            gameView.removeAllViews();
            gameView.setWebViewClient(null);
            gameView.destroy();
            gameView = null;
        }
        // Queued messages are dropped so none reach the closing activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        switch (event.type) {
            // Type 14 closes this page; other types are ignored.
            case 14:
                saveLocalLog("---destroy---onEvent---");
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed and routed to back(), so the system never finishes the
        // page directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 处理登录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        saveLocalLog("--onLoginEvent---Tree GameActivity--isCanReceive: " + isCanReceive);
        // When isCanReceive is set, the first event is passed to syncInfoUtils and the flag is
        // cleared. Later events reload the phase list directly.
        if (isCanReceive) {
            isCanReceive = false;
            saveLocalLog("--onLoginEvent---Tree GameActivity--登录成功-------");
            syncInfoUtils.handleLoginSuccess(loginUserInfo);
        } else {
            loadPhaseList();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        saveLocalLog("---TreeActivity---onNewIntent---");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Recorded so that onResume knows to restart the animation and the game.
        wasPaused = true;
        pauseGame();
        saveLocalLog("成长树-------->onPause！！！！");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The inherited Svip refresh runs on every resume, first start included.
        getUserSvip();
        // Reloads when a page call or login asked for fresh data before the user left.
        if (pendingRefresh) {
            loadPhaseList();
        }
        // Only after a pause: animation 1 is replayed as in onCreate, or the view stays hidden for
        // the parent entry, and the page is resumed.
        if (wasPaused) {
            if (parent)
                lottieAnimationView.setVisibility(View.GONE);
            else
                lottieAnimationView.play(1);
            resumeGame();
            saveLocalLog("成长树-------->onResume！！！！");
        }
        wasPaused = false;
    }

    /**
     * Runs the work posted from gameJsRoute on the activity, if the activity is still reachable
     * through the weak reference.
     */
    private static class TreeHandler extends WeakHandler<TreeActivity> {

        public TreeHandler(TreeActivity t) {
            super(t);
        }

        @Override
        public void handleMessage(Message msg) {
            // Null once the activity has been collected; the message is then ignored.
            TreeActivity activity = getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_PROGRESS:
                        activity.handleLoadingProgress((String) msg.obj);
                        break;
                    case MSG_GAME_START:
                        activity.onGameStart();
                        break;
                    case MSG_BACK:
                        activity.back();
                        break;
                    case MSG_SELECT_PHASE:
                        // Duplicate messages still queued with the same code are removed, so a
                        // burst of page calls leads to one Svip request or one animation.
                        removeMessages(MSG_SELECT_PHASE);
                        activity.checkSvipAndSelectPhase((String) msg.obj);
                        break;
                    case MSG_SVIP_CHECK:
                        removeMessages(MSG_SVIP_CHECK);
                        activity.checkSvipAndPlay();
                        break;
                    case MSG_PLAY_HINT:
                        removeMessages(MSG_PLAY_HINT);
                        activity.playHintAnimation();
                        break;
                    case MSG_LOAD_SVIP:
                        removeMessages(MSG_LOAD_SVIP);
                        activity.settleCurrentLevel((String) msg.obj);
                        break;
                    case MSG_SHOW_EXPIRED:
                        activity.showGrowthExpired(activity.pageTag, false, null);
                        break;
                }
            }
            // The base handler still sees every message, including ignored ones.
            super.handleMessage(msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventPlayMessage event) {
        // Only the ipCustomMade event is passed on to the page, as ip_custom_made.
        if (event.getView().equals("ipCustomMade")) {
            notifyJsEvent("ip_custom_made");
        }
    }

    @Override
    public void onOrderResult(OrderEntity order) {

    }

    @Override
    public void onBindUserResult(BindUserInfo bindInfo) {

    }
}
