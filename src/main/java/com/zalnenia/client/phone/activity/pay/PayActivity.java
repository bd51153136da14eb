/*
 * Shows the membership and payment web page in an X5 WebView and links it to native code through a
 * JavaScript interface named "android". The page URL is built from launch extras. A 2 s handshake
 * timer and a 60 s start timer decide whether loading failed, and one timing report is sent per
 * activity. Calls from the page start routing, login, order creation, sharing and key-value
 * storage. Orders return through onOrderResult, which starts Alipay on a worker thread or WeChat
 * pay. Results go back to the page through notifyJs. messageHandler carries the timers and Alipay
 * results onto the main thread, and isCanReceive gates WeChat pay and login events.
 */
package com.zalnenia.client.phone.activity.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import holder.ValueHolder;
import holder.SchemeLoginEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.model.Information;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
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
import com.zalnenia.client.phone.common.BaseActiveActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.entity.WxInfoEvent;
import com.zalnenia.client.phone.entity.pay.ActiveShareEntity;
import com.zalnenia.client.phone.parent.event.StartEvent;
import com.zalnenia.client.phone.utils.WXUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.PayLogReporter;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.popup.ShareActivePopupWindow;
import com.zalnenia.client.phone.widget.share.SharePlatformWidget;
import com.zalnenia.client.phone.widget.webview.WebViewJavaScriptFunction;
import com.zalnenia.client.phone.widget.webview.X5WebView;
import com.zalnenia.library.bean.log.PayLogEntity;
import com.zalnenia.library.bean.pay.OrderEntity;
import com.zalnenia.library.bean.pay.OrderIdEntity;
import com.zalnenia.library.bean.pay.PayResult;
import com.zalnenia.library.bean.pay.RequestOrderBody;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.IOException;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pay.PayPresenter;

import app.user.callback.UserOrderCallback;

/**
 * Registered under this route path, which the loading-failure handler reuses to relaunch the page
 * with the backup address.
 */
@Route(path = "/activity/pay2.0")
public class PayActivity extends BaseActiveActivity implements UserOrderCallback {
    private static final String TAG = "PayActivity";
    private static final String JS_INTERFACE_NAME = "android";
    /**
     * These are the "what" codes for messageHandler. The REPORT_* values are not handler messages:
     * they are type codes that reportPayLog writes into the log entity, and 1 is passed directly
     * for a successful load.
     */
    private static final int MSG_LOADING_FAILED = 0;
    private static final int MSG_PAY_RESULT = 1;
    private static final int REPORT_FAILED = 2;
    private static final int REPORT_CANCELLED = 3;
    private static final int REPORT_SUCCESS = 4;
    private static final int MSG_START_FAILED = 5;
    /**
     * Request code for the page opened from active(). When that page returns with non-null data,
     * onActivityResult reloads the WebView.
     */
    private static final int REQUEST_CODE_PAY = 1;

    protected static final FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * When this is empty, loadPage builds the address from AppUrls.vipPhoneUrl. When it is set,
     * loadPage passes it through buildPageUrl.
     */
    @Autowired(name = "url")
    String url;
    /**
     * A nonzero value marks a relaunch after a loading failure. A timeout then reports failure
     * instead of relaunching again, and reportPayLog adds the backup address and load start time.
     */
    @Autowired(name = "firstStartTime")
    long firstStartTime;

    private IX5WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Read once at construction. It becomes firstStartTime when the page is relaunched, and it is
     * the start time that a first launch writes into its report.
     */
    private final long createTime = DateUtils.getServerVerifyTimeMillis();

    /**
     * When false, loadPage schedules no timeout messages and reportPayLog returns at once, so no
     * timing report is ever sent.
     */
    @Autowired(name = "checkHandShark")
    boolean checkHandShark = true;

    @Autowired(name = "adId")
    String adId;
    @Autowired(name = "fromTree")
    boolean fromTree;
    @Autowired(name = "fromPage")
    String fromPage;
    @Autowired(name = "source")
    String source;
    @Autowired(name = "cardId")
    String cardId;
    @BindView(R.id.pay_webView)
    X5WebView payWebView;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;

    private PayPresenter payPresenter;
    private LoadingView loadingView;

    /**
     * loadStartTime uses the device clock, while handShakeTime and progressFinishTime use the
     * server-verified clock. Zero in the last two means the event has not happened yet.
     */
    private long loadStartTime;
    private long handShakeTime;
    private long progressFinishTime;
    /**
     * Set on the first call that passes the checks in reportPayLog, so at most one timing report
     * is sent per activity instance.
     */
    private boolean logReported;
    private int payType;
    private OrderEntity.PayMap payMap;
    private WXUtils wxUtils;
    /**
     * Set by onOrderResult. cancelOrder and the result JSON sent to the page read it, so both
     * refer to the most recent order.
     */
    private String orderId;
    private String miniProgramUrl;
    @BindView(R.id.pay_root)
    FrameLayout rootLayout;

    /**
     * customViewContainer and customView are non-null only while a fullscreen custom view is
     * shown. showCustomView and exitCustomView rely on this to avoid double entry or exit.
     */
    private TouchBlockLayout customViewContainer;
    private View customView;
    private ShareActivePopupWindow sharePopup;
    /**
     * Holds the URL most recently parsed by jsRoute cases "2", "3" and "5".
     */
    private String pendingUrl;
    //入口来源
    @Autowired(name = "entrance")
    String entrance;

    //需要返回结果
    @Autowired(name = "isNeedResult")
    boolean isNeedResult = false;
    //来自scheme
    @Autowired(name = "isFromScheme")
    boolean isFromScheme = false;
    /**
     * True while the WebView is on the page ending in "vipphone_html/index.html". The back key
     * then closes the activity instead of going back in web history.
     */
    private boolean isFirstPage = true;
    /**
     * Passed as fromPage to opened pages and used as the page type in exposure and click logs.
     */
    private String memberType = "VIP";
    private String currentUrl;

    /**
     * Created while the activity is constructed on the main thread, so timeouts and Alipay results
     * are handled on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Runs 2 s after a load if handShark has not cancelled it. A relaunched instance
                // reports failure. A first launch with no explicit url switches to the backup
                // address and relaunches. A first launch with an explicit url only logs.
                case MSG_LOADING_FAILED:
                    saveLocalLog("Handler LOADING_FAIL");
                    if (firstStartTime != 0) {
                        reportPayLog(REPORT_FAILED);
                    } else if (TextUtils.isEmpty(url)) {
                        saveLocalLog("Handler 2.0版本出现问题, 跳转ip地址");
                        // Stores the backup address through AppUrls before this instance finishes
                        // and a new one starts.
                        AppUrls.setVipPhoneUrl(AppUrls.vipNgxUrl);

                        finish();
                        // The new instance gets this instance's createTime as firstStartTime. Its
                        // own timeout therefore takes the reporting branch and cannot relaunch
                        // endlessly.
                        ARouter.getInstance()
                                .build("/activity/pay2.0")
                                .withString("url", AppUrls.vipNgxUrl)
                                .withLong("firstStartTime", createTime)
                                .withBoolean("checkHandShark", checkHandShark)
                                .withBoolean("isNeedResult", isNeedResult)
                                .navigation();
                    }
                    break;
                case MSG_PAY_RESULT:
                    messageHandler.removeMessages(MSG_PAY_RESULT);
                    // msg.obj is the map that payV2 returned in payWithAlipay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    saveLocalLog("支付宝支付结果resultStatus: " + resultStatus);

                    // Only status "9000" counts as paid. Any other status sends -1 to the page and
                    // cancels the order. Every status except "6001" is also sent as an exception
                    // event.
                    if (resultStatus.equals("9000")) {
                        // 判断resultStatus 为9000则代表支付成功
                        onPaySuccess();
                        // StartEvent is posted only after a success, both here and in
                        // onWxInfoEvent.
                        EventBus.getDefault().post(new StartEvent());
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        if (!resultStatus.equals("6001")) {
                            EventLogReporter.getInstance().sendExceptionEvent("operate", "order_pay"
                                    , resultStatus, "payType:支付宝支付 ，errorInfo:" + payResult.toString());
                        }
                        notifyPayResultToJs(-1);
                        cancelOrder();
                    }
                    break;
                // Fires 60 s after loading starts unless the handshake or 100% progress cancels
                // it, and reports a failure.
                case MSG_START_FAILED:
                    messageHandler.removeMessages(MSG_START_FAILED);
                    saveLocalLog("Handler START_FAILED");
                    reportPayLog(REPORT_FAILED);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.module_activity_pay);

        // Turns on hardware acceleration for the window. Any exception is ignored so page loading
        // still goes ahead.
        try {
            if (Build.VERSION.SDK_INT >= 11) {
                // 开启硬件加速
                getWindow()
                        .setFlags(
                                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }

        // The order matters: views must be bound and extras injected before init, because init
        // reads both and calls loadPage.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        init();
        // The JavaScript methods and onPaySuccess call payPresenter, so it must be set before they
        // run. Passing this lets order and bind results come back through the UserOrderCallback
        // methods.
        payPresenter = new PayPresenter(this);

    }

    private void init() {
        saveLocalLog("会员中心版本2.0");
        loadingView = new LoadingView(this);
        rootLayout.addView(loadingView);
        // The two clients and the JavaScript interface are attached before loadPage, so the first
        // load already reports progress and can call handShark.
        payWebView.setWebViewClient(webViewClient);
        payWebView.setWebChromeClient(webChromeClient);
        payWebView.addJavascriptInterface(jsBridge, JS_INTERFACE_NAME);

        ((FrameLayout.LayoutParams) titleLayout.getLayoutParams()).height = resolution.px2dp2pxHeight
                (155);
        // The back button and title sizes come from fixed design values scaled by the resolution
        // helper.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
        lp.height = lp.width = resolution.px2dp2pxWidth(86.4f);
        lp.leftMargin = resolution.px2dp2pxWidth(35);
        title.setTextSize(resolution.px2sp2px(48.960003f));

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) payWebView.getLayoutParams();
        layoutParams.width = resolution.getHeight();
        loadPage();

        // The cookie manager is created and synced after the first loadUrl call.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

        //初始化微信
        wxUtils = new WXUtils(application);
    }


    private void loadPage() {
        // With no network, the error view is shown and no timers are scheduled. refreshData calls
        // loadPage again later.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            saveLocalLog("无网络, 显示缺省页");
            showNetErrorView();
            return;
        }
        removeNetErrorView();
        loadingView.start();
        loadStartTime = DateUtils.getSystemTimeMillis();

        saveLocalLog("会员中心版本2.0---mEntrance: " + entrance
                + "--mIsFromScheme: " + isFromScheme);
        saveLocalLog("会员中心版本2.0---adId: " + adId + "----url==" + TextUtil.renderString(url));

        if (TextUtils.isEmpty(url)) {
            // Example: adId "a1", source "s", fromTree false, cardId "c", entrance "3" gives
            // vipPhoneUrl + "&ads=a1&source=s&cardId=c&entrance=3". fromTree replaces source with
            // "SVIP", and null values are appended as the text "null".
            currentUrl = AppUrls.vipPhoneUrl + (!TextUtils.isEmpty(adId) ? "&ads=" + adId : "") + "&source=" +
                    (fromTree ? "SVIP" : source) + "&cardId=" + cardId+"&entrance="+entrance;
        } else {
            currentUrl = buildPageUrl(url);
        }
        payWebView.loadUrl(currentUrl);
        saveLocalLog("会员中心地址2: " + currentUrl);
        // Two timers run from here. If handShark does not arrive within 2 s, the load is handled
        // as a failure. The 60 s timer reports failure unless the handshake or full progress
        // clears it.
        if (checkHandShark) {
            // 等待页面握手，超时则按加载失败处理
            messageHandler.sendEmptyMessageDelayed(MSG_LOADING_FAILED, 2000);
            messageHandler.sendEmptyMessageDelayed(MSG_START_FAILED, 1000 * 60);
        }
    }



    /**
     * 构造url页面，添加ads和entrance参数
     **/
    private String buildPageUrl(String url) {

        // The "?" check looks at the url before replaceUTag runs. Example: "page.html?x=1" with
        // adId "a1" and entrance "2" becomes replaceUTag(...) + "&ads=a1&entrance=2". Without a
        // "?", the result is "...?&entrance=2".
        if (url.contains("?")) {
            url = replaceUTag(url) + (!TextUtils.isEmpty(adId) ? "&ads=" + adId : "")  + "&entrance="
                    + entrance;
        } else {
            url = replaceUTag(url) + "?" + (!TextUtils.isEmpty(adId) ? "&ads=" + adId : "") + "&entrance="
                    + entrance;
        }
        return url;
    }

    /**
     * 跳转奥奇迪页面
     *
     * @param url
     */
    private void routeToOkido(String url) {
        if (TextUtil.isEmpty(url)) {
            return;
        }
        // Only links with this prefix are routed. A non-numeric id makes Integer.parseInt throw
        // NumberFormatException.
        if (url.startsWith("ukidsapp://page/okido/home")) {
            String id = Uri.parse(url).getQueryParameter("id");
            if (TextUtil.isEmpty(id)) {
                return;
            }
            int tabId = Integer.parseInt(id);
            ARouter.getInstance()
                    .build("/activity/okido/okido_map")
                    .withInt("id", tabId)
                    .navigation();
        }
    }

    /**
     * The page calls these methods through window.android. UI work in several branches is posted
     * with runOnUiThread.
     */
    WebViewJavaScriptFunction jsBridge = new WebViewJavaScriptFunction() {
        @Override
        public void onJsFunctionCalled(String tag) {
        }

        @JavascriptInterface
        public String jsGetUser(String type) {
            saveLocalLog("jsGetUser type: " + type);
            String tokenKey = TokenPrefs.getInstance(getApplication()).getToken();
            // Type "2" asks RetrofitManager for a new token, synchronously. If that throws
            // IOException, the stored token is used. The returned JSON combines the token with the
            // stored utag.
            if ("2".equals(type)) {
                saveLocalLog("refreshToken");//刷新token
                try {
                    tokenKey = RetrofitManager.getInstance().getNewToken();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            String userInfo = payPresenter.buildPayUserJson(tokenKey, TokenPrefs.getInstance(
                    getApplication()).getUtag());
            saveLocalLog("jsGetUser userInfoJson built");
            return userInfo;
        }

        @JavascriptInterface
        public void jsLog(String level, String log) {
            saveLocalLog("jsLog type: " + level);
            // Every call logs its level, but only level "1" writes the message body to the local
            // log.
            if ("1".equals(level)) {
                saveLocalLog("jsLog: " + log);
            }
        }

        @JavascriptInterface
        public void jsRoute(String target, final String data) {
            saveLocalLog("jsRoute type: " + target + ", data: " + data);
            // Switching on a String throws NullPointerException if target is null. Targets not
            // listed here are ignored.
            switch (target) {
                case "0":
                    // With isNeedResult set, the caller receives RESULT_OK; this flag may have
                    // been set by the "sss_redemption_successful" notification.
                    if (isNeedResult) {
                        finishWithResult();
                    } else {
                        finish();

                    }
                    break;
                case "1":
                    String activeUrl = payPresenter.parseRouteUrl(data);
                    routeToOkido(activeUrl);
                    break;
                // With no displayModel, the page opens in the default active page with this
                // activity as context. "crosswise" opens the horizontal page and "crosswise_game"
                // opens the game page. Any other value does nothing.
                case "2":
                    pendingUrl = payPresenter.parseRouteUrl(data);
                    if (!TextUtils.isEmpty(pendingUrl)) {
                        Uri uri = Uri.parse(pendingUrl);
                        String displayModel = uri.getQueryParameter("displayModel");
                        if (TextUtil.isEmpty(displayModel)) {
                            ARouter.getInstance()
                                    .build("/activity/active2.0")
                                    .withString("url", pendingUrl)
                                    .withString("fromPage", memberType)
                                    .navigation(PayActivity.this);
                        } else {
                            if ("crosswise".equals(displayModel)) {//看动漫
                                ARouter.getInstance()
                                        .build("/activity/hor_active2.0")
                                        .withString("url", pendingUrl)
                                        .navigation();
                            } else if ("crosswise_game".equals(displayModel)) {//看游戏
                                ARouter.getInstance()
                                        .build("/activity/land_game")
                                        .withString("gameUrl", pendingUrl)
                                        .withString("fromPage", memberType)
                                        .navigation();
                            }
                        }
                    }
                    break;
                // The URL is stored in miniProgramUrl so jumpToMiniProgram, posted to the UI
                // thread, can read it.
                case "3":
                    pendingUrl = payPresenter.parseRouteUrl(data);
                    if (!TextUtils.isEmpty(pendingUrl)) {
                        miniProgramUrl = pendingUrl;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                jumpToMiniProgram();
                            }
                        });
                    }
                    break;
                case "4":
                    handleShareJs(data);
                    break;
                case "5":
                    // Opens the shop page with the fixed entrance "11".
                    pendingUrl = payPresenter.parseRouteUrl(data);
                    if (!TextUtils.isEmpty(pendingUrl)) {
                        ARouter.getInstance()
                                .build("/activity/youzan/shop")
                                .withString("shopUrl", pendingUrl)
                                .withString("entrance", "11")
                                .navigation();
                    }
                    break;
                // Codes "13"/"23" and "14"/"24" are treated in pairs. "13"/"23" send exposure logs
                // and "14"/"24" send click logs, with the page's JSON passed through unchanged.
                case "13":
                case "23":
                    // 会员中心的曝光埋点
                    EventLogReporter.getInstance().sendExposeJsonPage(fromPage, memberType, data);
                    break;
                case "14":
                case "24":
                    // 会员中心的点击埋点
                    EventLogReporter.getInstance().sendClickJsonPage(fromPage, memberType, data);
                    break;
                // When a customer-service URL is configured, Sobot chat opens with the app key and
                // this user's utag as partner id. Otherwise the native customer page opens.
                case "15":
                    if (!TextUtils.isEmpty(SettingPrefs.getInstance(ZalneNiaApplication
                            .getAppContext()).getCsUrl())) {
                        Information info = new Information();
                        info.setApp_key(ZalneNiaApplication.APP_KEY);//设置在网站分配的app_key
                        info.setPartnerid(getUTag());//自定义需要透传给客服的字段
                        //启动智齿
                        ZCSobotApi.openZCChat(ZalneNiaApplication.getAppContext(), info);
                    } else {
                        ARouter.getInstance().build("/activity/setting/customer").navigation();
                    }
                    break;
                case "25":
                    //会员中心的点击埋点
                    EventLogReporter.getInstance().sendClickJsonPage(fromPage, memberType, data);
                    break;
            }
        }

        @JavascriptInterface
        public void jsNotify(String target, String infor) {
            saveLocalLog("jsNotify type: " + target + ", data: " + infor);
            // "1" starts login on the UI thread, with infor as JSON that may carry an xchain
            // entrance. "2" creates an order from infor as JSON.
            if ("1".equals(target)) {
                final String entrance = infor;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handleLogin(entrance);
                    }
                });
            } else if ("2".equals(target)) {
                createOrderFromJs(infor);
            } else if ("redemption_successful".equals(target)) {
                payPresenter.handlePayRequest(TokenPrefs.getInstance(getApplicationContext()).getToken());
                // After a redemption, user data is refreshed through handlePayRequest and
                // StartEvent is posted, as after a payment.
                EventBus.getDefault().post(new StartEvent());
            } else if ("sss_redemption_successful".equals(target)) {
                //需要返回数据
                payPresenter.handlePayRequest(TokenPrefs.getInstance(getApplicationContext()).getToken());
                // The "sss_" variant posts a ValueHolder instead and sets isNeedResult, so a later
                // close returns RESULT_OK.
                EventBus.getDefault().post(new ValueHolder(""));
                isNeedResult = true;
            }
        }

        @JavascriptInterface
        public void active(String infor) {
            if (!TextUtils.isEmpty(infor)) {
                // isCanReceive is cleared before the page opens, so a login or pay event arriving
                // meanwhile takes the path that does not act on it here.
                isCanReceive = false;
                ARouter.getInstance()
                        .build("/activity/active2.0")
                        .withString("url", infor)
                        .withString("fromPage", memberType)
                        .navigation(PayActivity.this, REQUEST_CODE_PAY);
            }
        }

        /**
         * 主页面握手，表明页面数据已经加载完毕
         */
        @JavascriptInterface
        public void handShark() {
            // The page signals it is ready. Both timers are cancelled. If progress already reached
            // 100, success is reported here; otherwise onProgressChanged reports it. Whichever of
            // the two comes second sends the report.
            handShakeTime = DateUtils.getServerVerifyTimeMillis();
            saveLocalLog("handShark:time = " + (DateUtils.getSystemTimeMillis() - loadStartTime));
            messageHandler.removeMessages(MSG_LOADING_FAILED);
            messageHandler.removeMessages(MSG_START_FAILED);
            if (progressFinishTime != 0) {
                reportPayLog(1);
            }
        }

        @JavascriptInterface
        public String jsGetStorage(String key) {
            saveLocalLog("-------> jsGetStorage : key = " + key + " ，value = " +
                    TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            // Reads the value for the key from TreeConfigPrefs; the same lookup is done once for
            // the log and once for the return value.
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key);
        }

        @JavascriptInterface
        public void jsSetStorage(String key, String value) {
            // The log line shows the value held before this write.
            saveLocalLog("-------> jsGetStorage :  key = " + key + " ，value = " +
                    TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).putString(key, value);
        }
    };

    private void payWithAlipay(final String payInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on the pool. Its result map is
        // posted to messageHandler and handled on the main thread.
        SysUtil.getFixedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                messageHandler.sendMessage(msg);
            }
        });
    }

    private void cancelOrder() {
        OrderIdEntity idEntity = new OrderIdEntity();
        idEntity.setOrderId(orderId);
        // Cancels the order whose id the last onOrderResult stored, passing the same "1" constant
        // that createOrder uses.
        payPresenter.cancelOrder(TokenPrefs.getInstance(getApplicationContext()).getToken(), String.valueOf(1), idEntity);
    }

    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);

        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);

        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // Errors for favicon requests outside the main frame are skipped.
            if (!request.isForMainFrame() && request.getUrl().getPath().endsWith("/favicon.ico")) {
                return;
            }
            // Only a failure whose URL equals the launch url field exactly is reported. Nothing
            // happens when either URL is empty.
            if (TextUtil.isEmpty(url) || TextUtil.isEmpty(request.getUrl().toString())) {

            } else if (url.equals(request.getUrl().toString())) {
                EventLogReporter.getInstance().sendExceptionEvent("webview", url, String.valueOf(errorResponse.getStatusCode()), "onReceivedHttpError--->" +
                        "url = " + request.getUrl().toString() + " ,statusCode = " + errorResponse.getStatusCode() + " ,reasonPhrase = " + errorResponse
                        .getReasonPhrase());
                saveLocalLog("--------->onReceivedHttpError");
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //解释: 传统的浏览器，当证书验证失败时，浏览器会提示”对话框“，是否继续，或取消。
            //WebView默认的处理方式为handler.cancel()，即停止加载
            handler.cancel();//取消掉页面的加载

            // Loading has already been cancelled above; the error is only logged and reported
            // here.
            EventLogReporter.getInstance().sendExceptionEvent("webview", url, null, "onReceivedSslError");
            saveLocalLog("--------->onReceivedSslError");
        }

        @Override    //网页中的链接
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link loads in this same WebView. Returning true tells the WebView the app has
            // handled the navigation, and isFirstPage follows the new address.
            view.loadUrl(url);
            updateFirstPageFlag(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }
    };

    private void updateFirstPageFlag(String url) {
        // Example: ".../vipphone_html/index.html" gives true, while the same address with "?a=1"
        // appended, or null, gives false.
        isFirstPage = !TextUtils.isEmpty(url) && url.endsWith("vipphone_html/index.html");
        saveLocalLog("isFirstPage: " + isFirstPage);
    }

    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            // At 100%, the finish time is recorded. The report is sent if the handshake already
            // came, and the title bar and loading view are hidden. This can run on every load that
            // completes, but reportPayLog sends only once.
            if (progress == 100) {
                progressFinishTime = DateUtils.getServerVerifyTimeMillis();
                if (handShakeTime != 0) {
                    messageHandler.removeMessages(MSG_START_FAILED);
                    reportPayLog(1);
                }
                LogUtil.LogI(TAG, "progress = 100");
                titleLayout.setVisibility(View.GONE);
                loadingView.stop();
            }
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            // The page's fullscreen view, such as video, is handed to showCustomView. Leaving
            // fullscreen goes through exitCustomView.
            showCustomView(view, callback);
        }


        @Override
        public void onHideCustomView() {
            exitCustomView();
        }
    };

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        saveLocalLog("--onViewClicked---");
        finish();
    }

    /**
     * Called from onDestroy. Clearing every handler message stops pending timeouts and Alipay
     * results from touching a destroyed WebView.
     */
    private void releaseResources() {
        Log.i(TAG, "===== release =====");
        if (payPresenter != null) {
            payPresenter.releaseModel();
        }
        if (payWebView != null) {
            payWebView.setVisibility(View.GONE);
            payWebView.destroy();
        }

        messageHandler.removeCallbacksAndMessages(null);
        if (loadingView != null) {
            loadingView.stop();
        }
        EventBus.getDefault().unregister(this);
        wxUtils = null;
    }

    private void reportPayLog(int type) {
        // Nothing is sent without a network or when handshake checking is off. logReported then
        // limits sending to once.
        if (!NetworkUtil.isNetworkAvailable(application) || !checkHandShark) {
            return;
        }
        if (logReported) {
            return;
        } else {
            logReported = true;
        }
        PayLogEntity entity = new PayLogEntity();
        entity.A23 = String.valueOf(handShakeTime);
        // If the page never reached 100%, the report time is used as the finish time.
        if (progressFinishTime == 0) {
            progressFinishTime = DateUtils.getServerVerifyTimeMillis();
        }
        entity.A25 = String.valueOf(progressFinishTime);
        entity.A26 = String.valueOf(type);

        // A relaunched instance writes its original start time, its own load start time and the
        // backup address. A first launch writes only createTime as the start. A26 carries 1 for
        // success, 2 for failure and 3 for a cancel.
        if (firstStartTime != 0) {
            entity.A24 = String.valueOf(loadStartTime);
            entity.A22 = String.valueOf(firstStartTime);
            entity.A28 = AppUrls.vipNgxUrl;
        } else {
            entity.A22 = String.valueOf(createTime);
        }
        entity.A27 = AppUrls.vipPhoneUrl;
        PayLogReporter.getInstance().sendPayLog2(entity);
    }

    /**
     * enable false hides the status bar with FLAG_FULLSCREEN, and true clears it; the mask limits
     * the change to that flag.
     */
    private void setFullScreen3(boolean enable) {
        int flag = 0;
        // 暂时隐藏状态栏
        if (!enable) {
            flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes back in web history unless the WebView is on the index page or has no history.
        // Otherwise a cancel is reported and the activity finishes, with RESULT_OK when a result
        // is needed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isFirstPage && payWebView != null && payWebView.canGoBack()) {
                payWebView.goBack();
                return true;
            }
            reportPayLog(REPORT_CANCELLED);
            if (isNeedResult) {
                finishWithResult();
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 创建订单
     */
    private void createOrderFromJs(final String orderInfo) {
        LogUtil.LogI(TAG, "orderInfo: " + orderInfo);
        if (TextUtils.isEmpty(orderInfo)) {
            return;
        }
        // Pay type 1 is the WeChat path, as in onOrderResult, and it stops with a toast when
        // WeChat is not installed.
        RequestOrderBody bodyEntity = new Gson().fromJson(orderInfo, RequestOrderBody.class);
        if (bodyEntity != null && bodyEntity.getPayType() == 1 && !new WXUtils(application).isWXInstalled()) {
            ToastUtil.showShortToast(application, getString(R.string.share_wx_client_not_install));
        } else {

            saveLocalLog("payType: " + payType);
            // A non-empty "ads" value in the order replaces the entrance field, which affects this
            // order and any later use of entrance.
            if (!TextUtils.isEmpty(bodyEntity.getAds())) {
                entrance = bodyEntity.getAds();
            }
            saveLocalLog("pay-------------->mEntrance: " + entrance);
            payPresenter.createOrder(TokenPrefs.getInstance(this).getToken(),
                    String.valueOf(1), bodyEntity, entrance);
        }
    }

    /**
     * 支付成功需要刷新网页
     */
    private void onPaySuccess() {
        // Refreshes the user's membership through the presenter and tells the page the result was
        // 0.
        payPresenter.handlePayRequest(TokenPrefs.getInstance(getApplicationContext()).getToken());
        notifyPayResultToJs(0);
    }

    /**
     * 监听微信支付结果
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxInfoEvent(WxInfoEvent event) {
        // Only type 0 events are pay results. isCanReceive is set by payWithWechat and consumed
        // here, so each request's result is handled once.
        if (event.type == 0) {
            if (!isCanReceive) {
                return;
            } else {
                isCanReceive = false;
            }
            if (event.state.equals("wechat_pay_success")) {
                onPaySuccess();
                EventBus.getDefault().post(new StartEvent());
            } else {
                notifyPayResultToJs(-1);
                cancelOrder();
            }
        }
    }

    private void notifyPayResultToJs(int payResult) {
        Log.i("JavascriptInterface", "javaNotifyPayResultToJs : " + payResult);
        // Double quotes are escaped because notifyJs wraps data in a double-quoted JavaScript
        // string. For example, {"a":1} becomes {\"a\":1}.
        notifyJs("2", payPresenter.buildPayResultJson(payResult, orderId).replace("\"", "\\\""));
    }

    private void exitCustomView() {
        // Does nothing unless a custom view is shown. Otherwise it reverses showCustomView:
        // restores the window flags, removes the container, tells the page and returns to
        // portrait.
        if (customView == null) {
            return;
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(customViewContainer);
        customViewContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        payWebView.setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo info) {
        saveLocalLog(TAG + "------------>onLoginEvent");
        // When isCanReceive is set, it is consumed and the login data goes to syncInfoUtils.
        // Otherwise the page is simply told about the current token.
        if (isCanReceive) {
            isCanReceive = false;

        } else {
            notifyLoginSuccess();
            return;
        }
        syncInfoUtils.handleLoginSuccess(info);

    }

    private void notifyLoginSuccess() {
        Log.i("JavascriptInterface", TAG + " == loginSuccess == ");
        notifyJs("1", payPresenter.buildPayUserJson(TokenPrefs.getInstance(getApplication()).getToken(),
                TokenPrefs.getInstance(getApplication()).getUtag()).replace("\"", "\\\""));
    }

    /**
     * 跳转到登录页面，登录成功后向js通知登录成功事件
     */
    private void handleLogin(final String entrance) {
        saveLocalLog("PayActivity----------->Login");
        // The entrance type is "0" unless the page's JSON provides an xchain value.
        String entranceType = "0";
        if (!TextUtils.isEmpty(entrance)) {
            RequestOrderBody bodyEntity = new Gson().fromJson(entrance, RequestOrderBody.class);
            if (bodyEntity != null) {
                entranceType = bodyEntity.getXchain();
            }
        }
        // On success, the user info is saved, the page gets the new token JSON, and refresh events
        // are posted for other screens.
        syncInfoUtils.setLoginListener(new LoginSyncHelper.LoginSuccessListener() {
            @Override
            public void loginSuccess(LoginUserInfo userInfo) {
                VipManager.getInstance().saveUserInfo(userInfo.getBindUserInfo());
                notifyLoginSuccess();
                EventBus.getDefault().post(new MessageEvent(1));
                EventBus.getDefault().post(new EventPlayMessage("todayRecommendChange", 11));
            }
        }).setIgnoreDialog(true);
        saveLocalLog("PayActivity----------->Login----> entrance = " + entranceType + "--mIsFromScheme: " +
                isFromScheme);
        // Launches that came from a scheme also post SchemeLoginEvent before login starts.
        if (isFromScheme) {
            EventBus.getDefault().post(new SchemeLoginEvent());
        }
        loginProAction(entranceType, memberType);
    }

    @Override
    public void onOrderResult(OrderEntity entity) {
        if (entity == null) {
            return;
        }
        // The page receives the order id through "order_create" before any payment starts.
        orderId = entity.getOrderId();
        notifyJs("order_create", orderId);
        saveLocalLog("创建订单------>payType:" + entity.getPayType());
        // Pay type 2 goes to Alipay and needs a non-empty payStr. Pay type 1 goes to WeChat and
        // needs a payMap and an installed client. Missing data returns silently.
        if (entity.getPayType() == 2) {
            if (entity.getPayMap() == null) {
                return;
            }
            String payStr = entity.getPayMap().getPayStr();
            if (TextUtils.isEmpty(payStr)) {
                return;
            }
            payWithAlipay(payStr);
        } else if (entity.getPayType() == 1) {
            if (entity.getPayMap() == null) {
                return;
            }
            if (!new WXUtils(application).isWXInstalled()) {
                ToastUtil.showShortToast(application, getString(R.string.share_wx_client_not_install));
            } else {
                payWithWechat(entity.getPayMap());
            }
        }
    }

    private void payWithWechat(OrderEntity.PayMap payMap) {
        // isCanReceive is set before sending, so the WxInfoEvent for this payment is handled.
        // Exceptions while sending are ignored.
        isCanReceive = true;
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(this, ZalneNiaApplication.WX_APP_ID);
            PayReq request = new PayReq();
            request.appId = payMap.getAppid();
            request.partnerId = payMap.getPartnerid();
            request.prepayId = payMap.getPrepayid();
            request.packageValue = payMap.getPackageValue();
            request.nonceStr = payMap.getNoncestr();
            request.timeStamp = payMap.getTimestamp();
            request.sign = payMap.getSign();
            api.sendReq(request);
        } catch (Exception e) {
        }
    }

    public void notifyJs(String type, String data) {

        // Example: type "2" and data x produce javascript:japp_notify("2","x"). Any unescaped
        // double quote in data ends the string early.
        String js = "javascript:japp_notify(\"" + type + "\",\"" + data + "\")";
        saveLocalLog("appNotifyToJs: " + type);
        payWebView.loadUrl(js);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returning page must supply data. finishWithResult does this by passing an empty
        // Intent, and only REQUEST_CODE_PAY triggers a reload.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_PAY) {
            LogUtil.LogI(TAG, "支付成功, 刷新页面");
            payWebView.reload();
        }
    }

    private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // Only one custom view is shown at a time; a second request is closed at once.
            callback.onCustomViewHidden();
            return;
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // The view is wrapped in a TouchBlockLayout on the decor view, covering the hidden
        // WebView, and the screen switches to landscape.
        customViewContainer = new TouchBlockLayout(PayActivity.this);
        customViewContainer.addView(view, FULL_SCREEN_PARAMS);
        decor.addView(customViewContainer, FULL_SCREEN_PARAMS);
        customView = view;
        customViewCallback = callback;
        payWebView.setVisibility(View.GONE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /*******************
     * 分享
     ***********************************/
    public void handleShareJs(final String infor) {
        if (!TextUtils.isEmpty(infor)) {
            try {
                ActiveShareEntity entity = GsonUtils.fromJson(infor, ActiveShareEntity.class);
                if (entity != null) {
                    // stype 1 shares an image and 2 shares a link; other values and parse errors
                    // are ignored.
                    int shareType = entity.stype;
                    if (1 == shareType) {
                        shareImage(entity);
                    } else if (2 == shareType) {
                        shareLink(entity);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void shareImage(final ActiveShareEntity entity) {
        // The image is decoded on the calling thread; only the share UI is posted to the main
        // thread. Purpose "0" opens the platform popup, "1" shares to WeChat and "2" to WeChat
        // Moments.
        Bitmap bitmap = payPresenter.decodeBitmap(entity.img);
        LogUtil.LogI(TAG, "bitmap: " + (bitmap == null));
        if (bitmap != null) {
            final UMImage thumb = new UMImage(ZalneNiaApplication.getAppContext(), bitmap);
            thumb.setThumb(thumb);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("0".equals(entity.purpose)) {
                        showSharePopup(entity, 1);
                    } else if ("1".equals(entity.purpose)) {
                        shareImageToMedia(thumb, SHARE_MEDIA.WEIXIN);
                    } else if ("2".equals(entity.purpose)) {
                        shareImageToMedia(thumb, SHARE_MEDIA.WEIXIN_CIRCLE);
                    }
                }
            });
        } else {
            LogUtil.LogI(TAG, "图片转换失败");
        }
    }

    private void shareLink(final ActiveShareEntity entity) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("0".equals(entity.purpose)) {
                    showSharePopup(entity, 2);
                } else if ("1".equals(entity.purpose)) {
                    new ShareHelper().shareActiveLink(PayActivity.this, SHARE_MEDIA.WEIXIN, entity, "");
                } else if ("2".equals(entity.purpose)) {
                    new ShareHelper().shareActiveLink(PayActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, entity, "");
                }
            }
        });
    }

    private void setPublicBackgroundAlpha() {
        rootLayout.setAlpha(0.25f);
    }

    private void setPublicBackgroundNormal() {
        rootLayout.setAlpha(1.0f);
    }

    private void showSharePopup(final ActiveShareEntity entity, final int shareType) {
        saveLocalLog("showSharePopup");
        // The background is dimmed to 0.25 alpha while the popup shows, and the dismiss listener
        // restores it. Link shares go to the chosen platform.
        sharePopup = new ShareActivePopupWindow(this, "分享至", new SharePlatformWidget.OnSharePlatformListener() {
            @Override
            public void onShareAction(SHARE_MEDIA media) {
                if (shareType == 1) {
                } else if (shareType == 2) {
                    new ShareHelper().shareActiveLink(PayActivity.this, media, entity, "");
                }
                if (sharePopup.isShowing()) {
                    sharePopup.dismiss();
                }
            }
        });
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
            }
        });
        setPublicBackgroundAlpha();
        sharePopup.show(rootLayout);
    }

    private void jumpToMiniProgram() {
        // Opens the mini program at miniProgramUrl with the current token, or shows a toast when
        // offline.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        saveLocalLog("跳转小程序");
        wxUtils.openMiniProgramWithPath(getToken(), miniProgramUrl);
    }

    private void shareImageToMedia(UMImage image, SHARE_MEDIA media) {
        saveLocalLog("分享图片");
        if (media == null) {
            return;
        }
        new ShareHelper().shareImage(this, media, "分享一张图片", image, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // WeChat platforms get no "shared" toast on success; every other platform does.
                if (share_media != SHARE_MEDIA.WEIXIN && share_media != SHARE_MEDIA.WEIXIN_CIRCLE) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "已分享");
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "分享已取消");
            }
        });
    }

    @Override
    protected void refreshData() {
        // Loading again schedules fresh timers, but logReported keeps any earlier report from
        // being repeated.
        loadPage();
    }

    @Override
    public void onBindUserResult(BindUserInfo bindUserInfo) {
        if (bindUserInfo == null) {
            return;
        }
        // Refreshes the SVIP state, saves the bound user and posts the same refresh events as the
        // login listener, but with code 12.
        getUserSvip();
        VipManager.getInstance().saveUserInfo(bindUserInfo);
        EventBus.getDefault().post(new MessageEvent(1));
        EventBus.getDefault().post(new EventPlayMessage("todayRecommendChange", 12));
    }


    /**
     * Consumes every touch that its child does not handle, so taps on the fullscreen view never
     * reach the views underneath.
     */
    static class TouchBlockLayout extends FrameLayout {


        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }

        public TouchBlockLayout(Context context) {
            super(context);
        }
    }

    private void finishWithResult() {
        // The empty Intent keeps data non-null, which onActivityResult requires before acting.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void onDestroy() {
        // Resources are released before super.onDestroy so the WebView and handler stop while the
        // activity is still valid.
        releaseResources();
        super.onDestroy();
    }

    @Override
    protected void toHandleExpired() {
        //刷新一下主页面
        if (payWebView != null) {
            // Reloads the page so it asks for user data again.
            payWebView.reload();
        }
    }
}
