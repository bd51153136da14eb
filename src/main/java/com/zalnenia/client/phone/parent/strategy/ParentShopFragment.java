/*
 * Hosts the shop web page in a fragment and connects it to native login, payment, sharing, routing
 * and logging. The page calls into native code through jsFunction, registered as "android". Native
 * code answers by loading javascript:japp_notify(tag, message) URLs through notifyJs. Payment
 * outcomes arrive asynchronously: PayTask results come from a worker thread through
 * ShopMessageHandler, and WeChat results come as WxInfoEvent on the EventBus; both reach the page
 * through notifyPayResultToJs. A one-time load report needs both the JS handshake time and the
 * page-complete time, and is sent by whichever of handShark or onProgressChanged sees the other
 * already set.
 */
package com.zalnenia.client.phone.parent.strategy;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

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
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.BaseBindingFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.entity.WxInfoEvent;
import com.zalnenia.client.phone.entity.pay.ActiveShareEntity;
import com.zalnenia.client.phone.parent.ParentClientHomeActivity;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PayLogReporter;
import com.zalnenia.client.phone.utils.ImageUtils;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.WXUtils;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.popup.ShareActivePopupWindow;
import com.zalnenia.client.phone.widget.share.SharePlatformWidget;
import com.zalnenia.client.phone.widget.webview.WebViewJavaScriptFunction;
import com.zalnenia.library.bean.log.PayLogEntity;
import com.zalnenia.library.bean.pay.OrderEntity;
import com.zalnenia.library.bean.pay.PayResult;
import com.zalnenia.library.bean.pay.RequestOrderBody;
import com.zalnenia.library.bean.pay.ShopOrderEntity;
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
import org.jetbrains.annotations.NotNull;

import app.binding.ShopFragmentBinding;
import pay.PayPresenter;
import app.user.callback.UserOrderCallback;

public class ParentShopFragment extends BaseBindingFragment<ShopFragmentBinding> implements UserOrderCallback {
    /**
     * Also used as the sender name in the EventPlayMessage posts made from jsRoute.
     */
    public static final String TAG = ParentShopFragment.class.getSimpleName();
    private static final String LOG_TAG = "ParentShopFragment";
    /**
     * Name under which jsFunction is exposed to page scripts through addJavascriptInterface in
     * initViews.
     */
    private static final String JS_INTERFACE_NAME = "android";

    /**
     * Message codes for messageHandler: MSG_PAY_RESULT carries the PayTask result map in obj,
     * MSG_NO_WX shows the missing-client toast, and MSG_START_FAILED sends the load report with
     * result 2.
     */
    private static final int MSG_HANDSHAKE = 0;
    private static final int MSG_PAY_RESULT = 1;
    private static final int MSG_NO_WX = 2;

    private static final int MSG_START_FAILED = 5;

    /**
     * Server-verified time at which the page called handShark; 0 until then, and onProgressChanged
     * treats nonzero as "handshake already happened".
     */
    private long handShakeTime;
    /**
     * Set when progress reaches 100; handShark treats nonzero as "page already finished", and
     * reportPayLog fills it in if it is still 0.
     */
    private long pageFinishTime;
    /**
     * Set just before a report is built, so reportPayLog sends at most one report per fragment
     * instance.
     */
    private boolean reportSent;

    /**
     * Taken once when the fragment object is constructed and reported as A22.
     */
    private final long launchTime = DateUtils.getServerVerifyTimeMillis();

    private LoadingView loadingView;
    /**
     * System-clock time at which lazyLoad started the load; handShark subtracts it from the system
     * clock, so both ends use the same clock.
     */
    private long loadStartTime;
    /**
     * homePage and fromPage label the expose and click events; fromPage is also passed to login
     * and to the activity-page route.
     */
    private String homePage = "home_parent";
    private String fromPage = "shop";
    private ShareActivePopupWindow sharePopup;

    public static final int FIRST_CODE = 1;
    public static final int SECOND_CODE = 2;

    /**
     * customView is non-null only while a page element is shown full screen; showCustomView and
     * hideCustomView test it to decide whether to act.
     */
    private FrameLayout customViewContainer;
    private View customView;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;


    /**
     * Shared by the full-screen container and the view placed inside it, so both fill their
     * parents.
     */
    protected static final FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Last activity URL parsed by jsRoute tag "2"; kept even when empty.
     */
    private String shareUrl;

    /**
     * Created in onCreate and used by the bridge methods to build the JSON strings sent to and
     * returned to the page.
     */
    private PayPresenter jsBridge;

    /**
     * Written by onPageStarted and read by the bridge methods; the volatile modifier makes the
     * latest write visible to a reader on another thread.
     */
    private volatile String currentPageUrl;

    /**
     * Compares only the scheme and host of the current page with AppUrls.shopUrl, ignoring case,
     * path and query. A page on the same host over the same scheme matches even with a different
     * path, while the same host over a different scheme does not. Returns false when either URL is
     * empty or the page has no host or scheme.
     */
    private boolean isShopPage() {
        String page = currentPageUrl;
        if (TextUtils.isEmpty(page) || TextUtils.isEmpty(AppUrls.shopUrl)) {
            return false;
        }
        Uri pageUri = Uri.parse(page);
        Uri shopUri = Uri.parse(AppUrls.shopUrl);
        return pageUri.getHost() != null && pageUri.getHost().equalsIgnoreCase(shopUri.getHost())
                && pageUri.getScheme() != null && pageUri.getScheme().equalsIgnoreCase(shopUri.getScheme());
    }

    @Override
    protected ShopFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching the inflated view to the fragment framework.
        return ShopFragmentBinding.inflate(inflater, container, false);
    }

    /**
     * Built at field initialisation so it already exists when bridge callbacks or the pay worker
     * post to it.
     */
    private ShopMessageHandler messageHandler = new ShopMessageHandler(this);

    /**
     * Holds the fragment only through WeakHandler, so a queued message does not keep a destroyed
     * fragment alive.
     */
    private class ShopMessageHandler extends WeakHandler<ParentShopFragment> {

        ShopMessageHandler(ParentShopFragment fragment) {
            super(fragment);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            // When the fragment is gone, this is null and the message is dropped, but it still
            // reaches super.handleMessage.
            ParentShopFragment fragment = (ParentShopFragment) getWeakReference();
            if (fragment != null) {
                switch (msg.what) {
                    case MSG_PAY_RESULT:
                        // Drops any other queued message with the same code before handling this
                        // one.
                        messageHandler.removeMessages(MSG_PAY_RESULT);
                        // msg.obj is the Map returned by payV2 in payWithAlipay.
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultStatus = payResult.getResultStatus();
                        saveLocalLog("商城--->支付宝支付结果------>resultStatus: " + resultStatus);
                        // The page is told every status, including success and cancel; only
                        // statuses other than the two listed below are also sent as exception
                        // events.
                        notifyPayResultToJs(resultStatus);
                        if (!resultStatus.equals("9000") && !resultStatus.equals("6001")) {
                            //支付异常打点
                            EventLogReporter.getInstance().sendExceptionEvent("operate", "order_pay", resultStatus, "payType:支付宝支付 ，errorInfo:" + payResult.toString());
                        }
                        break;

                    case MSG_NO_WX:
                        messageHandler.removeMessages(MSG_NO_WX);
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.share_wx_client_not_install));
                        // The page receives the string no_wx_client in place of a payment status.
                        notifyPayResultToJs("no_wx_client");
                        break;

                    case MSG_START_FAILED:
                        messageHandler.removeMessages(MSG_START_FAILED);
                        saveLocalLog("Handler START_FAILED");
                        // Marks the load as failed (result 2); it has no effect if a report was
                        // already sent or there is no network.
                        reportPayLog(2);
                        break;

                }
            }
            super.handleMessage(msg);
        }
    }



    /**
     * Returns true from onTouchEvent, so any touch that reaches this layout and is not taken by a
     * child ends here instead of travelling to the views behind it.
     */
    static class TouchBlockLayout extends FrameLayout {
        public TouchBlockLayout(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return true;
        }
    }

    WebViewClient webViewClient = new WebViewClient() {
        // Records the URL before the load starts, so isShopPage checks the page now loading,
        // including pages reached through shouldOverrideUrlLoading.
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            currentPageUrl = s;
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
        }

        // Reports an HTTP error only when the failing URL is exactly the AppUrls.shopUrl string.
        // Sub-resource favicon errors, errors on any other URL (including shop pages with another
        // path or query) and an empty shop URL are ignored.
        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            if (!webResourceRequest.isForMainFrame() && webResourceRequest.getUrl().getPath().endsWith("/favicon.ico")) {
                return;
            }
            if (TextUtil.isEmpty(AppUrls.shopUrl) || TextUtil.isEmpty(webResourceRequest.getUrl().toString())) {
                return;
            }
            if (!AppUrls.shopUrl.equals(webResourceRequest.getUrl().toString())){
                return;
            }

            //错误打点
            EventLogReporter.getInstance().sendExceptionEvent("webview", AppUrls.shopUrl, String.valueOf(webResourceResponse.getStatusCode()), "onReceivedHttpError--->url = " + webResourceRequest.getUrl().toString() + " ,statusCode = " + webResourceResponse.getStatusCode() + " ,reasonPhrase = " + webResourceResponse.getReasonPhrase());
            saveLocalLog("--------->onReceivedHttpError");
        }

        // Calling cancel() stops the load on any certificate error; the event is then reported
        // with a null code.
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            sslErrorHandler.cancel();
            //错误打点
            EventLogReporter.getInstance().sendExceptionEvent("webview", AppUrls.shopUrl, null, "onReceivedSslError");
            saveLocalLog("--------->onReceivedSslError");
        }

        // Loads every navigation in this same WebView and returns true, so the WebView does not
        // handle it itself; each such load fires onPageStarted again.
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            webView.loadUrl(s);
            return true;
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }
    };


    /**
     * Undoes showCustomView: it restores the window flags, removes the container from the decor
     * view, clears the fields, tells the page the view is hidden and shows the WebView again. When
     * nothing is shown, it returns at once.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        decor.removeView(customViewContainer);
        customViewContainer = null;
        customView = null;
        // customViewCallback is not cleared, but a later call returns early because customView is
        // now null.
        customViewCallback.onCustomViewHidden();
        getBinding().webView.setVisibility(View.VISIBLE);
    }

    //JS交互Javascript
    WebViewJavaScriptFunction jsFunction = new WebViewJavaScriptFunction() {
        @Override
        public void onJsFunctionCalled(String tag) {
        }

        // The page calls this when its script is ready. It cancels any pending handshake or
        // start-failed messages. If the page already finished loading, it sends the success report
        // itself. Example: progress reaches 100 at server time 1200, and the handshake comes at
        // 1500. onProgressChanged saw handShakeTime 0 and did not report, so this call reports
        // A23=1500 and A25=1200.
        @android.webkit.JavascriptInterface
        public void handShark() {
            //js 准备好了
            handShakeTime = DateUtils.getServerVerifyTimeMillis();
            // Elapsed milliseconds since lazyLoad started, used only for the local log.
            long timeBetween = DateUtils.getSystemTimeMillis() - loadStartTime;
            saveLocalLog("handShark:time = " + timeBetween);
            messageHandler.removeMessages(MSG_HANDSHAKE);
            messageHandler.removeMessages(MSG_START_FAILED);
            if (pageFinishTime != 0) {
                reportPayLog(1);
            }

        }


        // Tag "1" starts login on the UI thread. Tag "payment" goes to handleShopOrder on the
        // calling thread. Any other tag is only logged. The log comes before the shop-page check,
        // so calls from other pages still appear in the local log.
        @android.webkit.JavascriptInterface
        public void jsNotify(String tag, final String data) {
            saveLocalLog("jsNotify type: " + tag + ", data: " + data);
            if (!isShopPage()) {
                return;
            }
            if ("1".equals(tag)) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //登录
                        startLogin(data);
                    }
                });
            } else if ("payment".equals(tag)) {
                //支付
                handleShopOrder(data);
            }
        }

        // Returns the user JSON to the page synchronously, or null when the current page is not
        // the shop. With tag "2", it asks RetrofitManager for a new token on the calling thread.
        // If that throws IOException, the stored token read just before is returned.
        @android.webkit.JavascriptInterface
        public String jsGetUser(String tag) {
            saveLocalLog("jsGetUser type: " + tag);
            if (!isShopPage()) {
                return null;
            }
            String token;
            //获取用户信息 tag 2: 强制刷新token
            if ("2".equals(tag)) {
                // Read first so that this stored token stays the value if the refresh throws.
                token = TokenPrefs.getInstance(getActivity()).getToken();
                saveLocalLog("refreshToken");
                try {
                    token = RetrofitManager.getInstance().getNewToken();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                token = TokenPrefs.getInstance(getActivity()).getToken();
            }
            String userInfoJson = jsBridge.buildPayUserJson(token, TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag());
            saveLocalLog("jsGetUser userInfoJson returned");
            return userInfoJson;
        }

        // Only tag "1" is written to the local log; other tags are dropped.
        @android.webkit.JavascriptInterface
        public void jsLog(String tag, String data) {
            // 日志打印 tag 1: 普通
            if ("1".equals(tag)) {
                saveLocalLog("jsLog: " + data);
            }
        }

        // Dispatches page routes by tag. Tags not listed below do nothing after logging.
        @android.webkit.JavascriptInterface
        public void jsRoute(String tag, String data) {
            saveLocalLog("jsRoute type: " + tag + ", data: " + data);
            if (!isShopPage()) {
                return;
            }
            switch (tag) {
                case "2":
                    //活动页
                    shareUrl = jsBridge.parseRouteUrl(data);
                    if (!TextUtils.isEmpty(shareUrl)) {
                        ARouter.getInstance().build("/activity/active2.0")
                                .withString("url", shareUrl)
                                .withString("fromPage", fromPage)
                                .navigation();
                    }
                    break;
                case "4":
                    //分享
                    handleShareRequest(data);
                    break;
                case "17":
                    // Tags "17" and "16" post EventPlayMessage with codes 1 and 2 for other
                    // subscribers to act on.
                    EventBus.getDefault().post(new EventPlayMessage(TAG, 1));
                    break;
                case "16":
                    EventBus.getDefault().post(new EventPlayMessage(TAG, 2));
                    break;
                case "15":
                    //客服
                    if (!TextUtils.isEmpty(SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getCsUrl())) {
                        Information information = new Information();
                        information.setApp_key(ZalneNiaApplication.sobotAppKey);
                        information.setPartnerid(getUTag());
                        ZCSobotApi.openZCChat(ZalneNiaApplication.getAppContext(), information);
                    } else {
                        ARouter.getInstance()
                                .build("/activity/setting/customer")
                                .navigation();
                    }
                    break;
                case "23":
                    //接收到曝光页面
                    EventLogReporter.getInstance().sendExposeJsonPage(homePage, fromPage, data);
                    break;
                case "24":
                    //接收到点击页面
                    EventLogReporter.getInstance().sendClickJsonPage(homePage, fromPage, data);
                    break;

            }
        }
    };

    /**
     * Sends the stored token and utag to the page with tag "1"; it does nothing unless the current
     * page is the shop.
     */
    private void notifyLoginSuccess() {
        saveLocalLog("商城----------->loginSuccess");
        if (!isShopPage()) {
            return;
        }
        String loginSuccessJson = jsBridge.buildPayUserJson(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(),
                TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag());
        // notifyJs puts the message inside a double-quoted JS string, so each double quote gets a
        // backslash; for example {"a":"b"} becomes {\"a\":\"b\"}.
        String message = loginSuccessJson.replace("\"", "\\\"");
        notifyJs("1", message);
    }

    /**
     * result is a PayTask status, no_wx_client, or the code from a WxInfoEvent, and is wrapped by
     * jsBridge before being quoted for notifyJs.
     */
    private void notifyPayResultToJs(String result) {
        Log.i("JavascriptInterface", "javaNotifyPayResultToJs : " + result);
        String payResultJson = jsBridge.buildShopPayJson(result);
        String message = payResultJson.replace("\"", "\\\"");
        notifyJs("payment", message);
    }

    //商城js支付类型字段payType'ALIPAY'  'WX'

    private void handleShopOrder(String shopOrderInfo) {
        // Parses the page's order JSON and dispatches on payType. ALIPAY needs payMap and a
        // non-empty payStr. WX needs payMap and an installed client; otherwise MSG_NO_WX is
        // posted. In every other case, including any other payType, it returns without telling the
        // page.
        LogUtil.LogI(LOG_TAG, "shopOrderInfo: " + shopOrderInfo);
        if (TextUtils.isEmpty(shopOrderInfo)) {
            return;
        }
        ShopOrderEntity shopOrderEntity = new Gson().fromJson(shopOrderInfo, ShopOrderEntity.class);
        saveLocalLog("pay-------------->payType---: " + shopOrderEntity.getPayType());

        if (shopOrderEntity.getPayType().equals("ALIPAY")) {
            if (shopOrderEntity.getPayMap() == null) {
                return;
            }
            String payInfo = shopOrderEntity.getPayMap().getPayStr();
            if (TextUtils.isEmpty(payInfo)) {
                return;
            }
            payWithAlipay(payInfo);
        } else if (shopOrderEntity.getPayType().equals("WX")) {
            if (shopOrderEntity.getPayMap() == null) {
                return;
            }
            WXUtils wxUtils = new WXUtils(ZalneNiaApplication.getAppContext());
            if (!wxUtils.isWXInstalled()) {
                messageHandler.sendEmptyMessage(MSG_NO_WX);
                return;
            }
            // No result comes back here; the WeChat outcome arrives later as a WxInfoEvent with
            // type 0.
            sendWxPay(shopOrderEntity.getPayMap());
        }
    }


    /**
     * Stores currentPage in the fragment arguments under the key "currentPage".
     */
    public static ParentShopFragment newInstance(String currentPage) {
        ParentShopFragment fragment = new ParentShopFragment();
        Bundle bundle = new Bundle();
        bundle.putString("currentPage", currentPage);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * 登录
     */
    private void startLogin(String data) {
        // entrance stays "0" unless data parses to a body, in which case its xchain is used.
        saveLocalLog("商城----------->Login");
        String entrance = "0";
        RequestOrderBody requestOrderBody;
        if (!TextUtils.isEmpty(data) && (requestOrderBody = new Gson().fromJson(data, RequestOrderBody.class)) != null) {
            entrance = requestOrderBody.getXchain();
        }
        ((BaseActivity) getActivity()).syncInfoUtils.setLoginListener(new LoginSyncHelper.LoginSuccessListener() {
            @Override
            public void loginSuccess(LoginUserInfo info) {
                VipManager.getInstance().saveUserInfo(info.getBindUserInfo());
                notifyLoginSuccess();
                EventBus.getDefault().post(new MessageEvent(1));
                // 重新加载推荐数据
                EventBus.getDefault().post(new EventPlayMessage("todayRecommendChange", 11));
            }
        }).setIgnoreDialog(true);
        saveLocalLog("PayActivity----------->Login----> entrance = " + entrance);
        ((BaseActivity) getActivity()).loginProAction(entrance, fromPage);
    }


    /**
     * Returns when shouldLoad() is true or isDataLoaded is false. Otherwise it reloads if
     * isVisibleToUser is set, and clears isDataLoaded so this runs once per deferral. onResume
     * calls it before setting isVisibleToUser to false, so it reads the value left by onPause or
     * the base class.
     */
    private void resetDataOnResume() {
        saveLocalLog("---onResumeResetData()---");
        saveLocalLog("---onResumeResetData()---isVisibleToUser: " + isVisibleToUser);
        saveLocalLog("---onResumeResetData()---isDataLoaded: " + isDataLoaded);
        saveLocalLog("---onResumeResetData()---getIsFirstVisible(): " + shouldLoad());
        if (shouldLoad()) {
            return;
        }

        if (!isDataLoaded) {
            return;
        }

        if (isVisibleToUser) {
            lazyLoad();
        }
        isDataLoaded = false;
    }


    //商城加载打点,只上报一次
    private void reportPayLog(int result) {
        // With no network, it returns before setting reportSent, so a later call can still send
        // the report.
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            return;
        }
        if (reportSent) {
            return;
        }
        // Set before the entity is built, so a second caller returns even if this send fails.
        reportSent = true;
        PayLogEntity payLogEntity = new PayLogEntity();
        //A23上报js握手时间
        payLogEntity.A23 = String.valueOf(handShakeTime);
        //A25上报时间页面加载成功时间
        if (pageFinishTime == 0) {
            // On the failure path before the page finished, the finish time becomes the report
            // time.
            pageFinishTime = DateUtils.getServerVerifyTimeMillis();
        }
        payLogEntity.A25 = String.valueOf(pageFinishTime);
        //A26上报加载结果
        payLogEntity.A26 = String.valueOf(result);
        payLogEntity.A22 = String.valueOf(launchTime);
        payLogEntity.A27 = AppUrls.vipPhoneUrl;
        PayLogReporter.getInstance().sendPayLog2(payLogEntity);
    }


    /**
     * Only type 0 events go to the page, with their code used as the payment result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxInfoEvent(WxInfoEvent wxInfoEvent) {
        if (wxInfoEvent.type == 0) {
            notifyPayResultToJs(wxInfoEvent.code);
        }
    }

    /**
     * Does nothing when shouldLoad() is true. When isVisibleToUser is set, it only marks
     * isDataLoaded so resetDataOnResume loads later; otherwise it loads now.
     */
    @Override
    public void initListeners() {
        saveLocalLog("---notifyFragmentFresh()---getIsFirstVisible(): " + shouldLoad());
        saveLocalLog("---notifyFragmentFresh()---isVisibleToUser: " + isVisibleToUser);
        if (shouldLoad()) {
            return;
        }
        if (isVisibleToUser) {
            isDataLoaded = true;
        } else {
            lazyLoad();
        }

    }

    /**
     * The refresh button on the empty view calls lazyLoad again, which rechecks the network.
     */
    private final EmptyDataView.OnRefreshClickListener refreshListener = new EmptyDataView.OnRefreshClickListener() {
        @Override
        public void onRefreshClick() {
            saveLocalLog("---onRefreshClick---");
            lazyLoad();
        }
    };

    /**
     * With no network, it shows the error view and loads nothing. Otherwise it hides the error
     * view, starts the spinner, loads AppUrls.shopUrl and records the start time for handShark's
     * log.
     */
    @Override
    protected void lazyLoad() {
        //无网络就显示缺省页
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            saveLocalLog("无网络, 显示缺省页");
            showErrorView();
            return;
        }
        hideErrorView();
        // loadingView is null until initViews has run.
        if (loadingView != null) {
            loadingView.start();
        }
        getBinding().webView.loadUrl(AppUrls.shopUrl);
        loadStartTime = DateUtils.getSystemTimeMillis();
        saveLocalLog("商城地址---------> " + AppUrls.shopUrl);
    }

    /**
     * StringBuilder turns the null message into the text null, so the page receives the call
     * japp_notify("back","null").
     */
    public void notifyBack() {
        notifyJs("back", null);
    }

    WebChromeClient webChromeClient = new WebChromeClient() {
        // Runs each time progress reaches 100, including later navigations. It updates
        // pageFinishTime every time, but reportSent limits the report to one.
        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
            if (i == 100) {
                pageFinishTime = DateUtils.getServerVerifyTimeMillis();
                if (handShakeTime != 0) {
                    messageHandler.removeMessages(MSG_START_FAILED);
                    reportPayLog(1);
                }

                LogUtil.LogI(LOG_TAG, "progress = 100");
                loadingView.stop();
            }
        }

        // Full-screen requests from the page, such as video, go through showCustomView and
        // hideCustomView.
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            showCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            hideCustomView();
        }
    };

    /**
     * If a view is already shown, the new one is refused by calling its callback at once.
     * Otherwise the window goes full screen and the view is wrapped in a container added on top of
     * the decor view. The WebView is hidden until hideCustomView.
     */
    private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        customViewContainer = new FrameLayout(getContext());
        customViewContainer.addView(view, FULL_SCREEN_PARAMS);
        decor.addView(customViewContainer, FULL_SCREEN_PARAMS);
        customView = view;
        customViewCallback = callback;
        getBinding().webView.setVisibility(View.GONE);
    }

    /**
     * Registers with EventBus only if not already registered. It adds the spinner to the
     * container, installs both clients and the bridge object, and connects the retry button.
     */
    @Override
    protected void initViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadingView = new LoadingView(getContext());
        getBinding().container.addView(loadingView);
        getBinding().webView.setWebViewClient(webViewClient);
        getBinding().webView.setWebChromeClient(webChromeClient);
        getBinding().webView.addJavascriptInterface(jsFunction, JS_INTERFACE_NAME);
        getBinding().notContentWidget.setRefreshClickListener(refreshListener);
    }

    /**
     * stype 1 shares an image, stype 2 shares a link, and other values are ignored. Exceptions
     * from parsing or sharing are printed and not passed on.
     */
    public void handleShareRequest(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                ActiveShareEntity entity = GsonUtils.fromJson(data, ActiveShareEntity.class);
                if (entity == null) {
                    return;
                }
                //stype图片1、链接2
                int stype = entity.stype;
                if (stype == 1) {
                    //图片分享
                    shareImageActive(entity);
                } else if (stype == 2) {
                    //链接分享
                    shareLinkActive(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Decodes the base64 img; if decoding gives null, nothing is shared.
     */
    private void shareImageActive(ActiveShareEntity shareEntity) {
        //图片流
        Bitmap bitmap = ImageUtils.decodeBase64Image(shareEntity.img);
        LogUtil.LogI(LOG_TAG, "bitmap: " + (bitmap == null));
        if (bitmap == null) {
            LogUtil.LogI(LOG_TAG, "图片转换失败");
            return;
        }

        // 1微信好友，2微信朋友圈
        final UMImage image = new UMImage(ZalneNiaApplication.getAppContext(), bitmap);
        // The image also serves as its own thumbnail.
        image.setThumb(image);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // purpose "0" opens the platform popup, "1" shares to friends and "2" shares to
                // moments; other values do nothing.
                if ("0".equals(shareEntity.purpose)) {
                    //显示分享弹窗
                    showSharePopup(shareEntity, 1);
                } else if ("1".equals(shareEntity.purpose)) {
                    shareImage(image, SHARE_MEDIA.WEIXIN);
                } else if ("2".equals(shareEntity.purpose)) {
                    shareImage(image, SHARE_MEDIA.WEIXIN_CIRCLE);
                }
            }
        });
    }

    /**
     * Uses the same purpose values as shareImageActive, and each direct share passes an empty
     * extraInfo.
     */
    private void shareLinkActive(ActiveShareEntity shareEntity) {
        // 1微信好友，2微信朋友圈
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("0".equals(shareEntity.purpose)) {
                    //显示分享弹窗
                    showSharePopup(shareEntity, 2);
                } else if ("1".equals(shareEntity.purpose)) {
                    String extraInfo = "";
                    //微信好友
                    new ShareHelper().shareActiveLink(getActivity(), SHARE_MEDIA.WEIXIN, shareEntity, extraInfo);
                } else if ("2".equals(shareEntity.purpose)) {
                    //微信朋友圈
                    String extraInfo = "";
                    new ShareHelper().shareActiveLink(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, shareEntity, extraInfo);
                }
            }
        });
    }

    /**
     * Each call builds a new popup and stores it in sharePopup. The activity is cast to
     * BaseParentClientActivity to dim its background while the popup is open and restore it on
     * dismiss. A choice shares a link only when type is 2; every choice dismisses the popup.
     */
    private void showSharePopup(final ActiveShareEntity shareEntity, final int type) {
        saveLocalLog("showSharePopup");
        SharePlatformWidget.OnSharePlatformListener onSharePlatformListener = new SharePlatformWidget.OnSharePlatformListener() {
            @Override
            public void onShareAction(SHARE_MEDIA share_media) {
                if (type == 2) {
                    new ShareHelper().shareActiveLink(getActivity(), share_media, shareEntity, "");
                }
                if (sharePopup.isShowing()) {
                    sharePopup.dismiss();
                }
            }
        };
        sharePopup = new ShareActivePopupWindow(getActivity(), "分享至", onSharePlatformListener);
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                ((BaseParentClientActivity) getActivity()).setPublicBackgroundNormal();
            }
        });
        ((BaseParentClientActivity) getActivity()).setPublicBackgroundAlpha();
        sharePopup.show(getBinding().container);
    }

    /**
     * 分享图片
     */
    private void shareImage(UMImage image, SHARE_MEDIA share_media) {
        // A null platform returns before any share. A success toast appears only for platforms
        // other than the two WeChat ones, while errors and cancels always toast.
        saveLocalLog("分享图片");
        if (share_media == null) {
            return;
        }
        new ShareHelper().shareImage(getActivity(), share_media, "分享一张图片", image, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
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

    /**
     * jsBridge must exist before any bridge call or payment result uses it, so it is created here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jsBridge = new PayPresenter(this);
    }

    @Override
    public void onOrderResult(OrderEntity data) {

    }

    /**
     * Ignored when there is no activity. If the activity's isCanReceive flag is set, it clears the
     * flag, installs a device-limit listener that forwards to ParentClientHomeActivity with code
     * 1, and passes info to handleLoginSuccess. Otherwise it only tells the page about the login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo info) {
        saveLocalLog("ParentShopFragment------------>onLoginEvent");
        saveLocalLog("--parentHome--shop---onLoginEvent---");
        saveLocalLog("--parentHome--strategyShopFragment-onLoginEvent---");
        if (getActivity() == null) {
            return;
        }
        if (((BaseActivity) getActivity()).isCanReceive) {
            ((BaseActivity) getActivity()).isCanReceive = false;
            ((BaseActivity) getActivity()).syncInfoUtils.setDeviceLimitListener(new LoginSyncHelper.DeviceLimitListener() {
                @Override
                public void onDeviceLimit() {
                    saveLocalLog("--parentHome--strategyShopFragment-onLoginEvent---deviceLimit--");
                    if (ParentShopFragment.this.getActivity() != null && ParentShopFragment.this.getActivity() instanceof ParentClientHomeActivity) {
                        ((ParentClientHomeActivity) ParentShopFragment.this.getActivity()).onDeviceLimitHasShow(1);
                    }
                }

                @Override
                public void onDeviceLimitError(int code, LoginUserInfo info, String message) {
                    saveLocalLog("--parentHome--strategyShopFragment-onLoginEvent---deviceLimitShowError--");
                    if (ParentShopFragment.this.getActivity() != null && ParentShopFragment.this.getActivity() instanceof ParentClientHomeActivity) {
                        ((ParentClientHomeActivity) ParentShopFragment.this.getActivity()).onDeviceLimitError(1, code, info, message);
                    }
                }
            });
            ((BaseActivity) getActivity()).syncInfoUtils.handleLoginSuccess(info);
        } else {
            notifyLoginSuccess();
        }
    }

    /**
     * A null result is ignored. Otherwise it refreshes SVIP state, saves the user info and posts
     * MessageEvent(1) and a recommendation reload with code 12.
     */
    @Override
    public void onBindUserResult(BindUserInfo data) {
        if (data == null) {
            return;
        }
        ((BaseActivity) getActivity()).getUserSvip();
        VipManager.getInstance().saveUserInfo(data);
        EventBus.getDefault().post(new MessageEvent(1));
        // 重新加载推荐数据
        EventBus.getDefault().post(new EventPlayMessage("todayRecommendChange", 12));
    }

    /**
     * Sets the flag that resetDataOnResume reads on the next resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        isVisibleToUser = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs before isVisibleToUser is cleared, so resetDataOnResume sees the value from
        // onPause.
        resetDataOnResume();
        isVisibleToUser = false;
    }

    /**
     * Loads a javascript: URL that calls japp_notify with tag and message as double-quoted
     * strings. Callers must escape double quotes in message first, as notifyLoginSuccess and
     * notifyPayResultToJs do.
     */
    public void notifyJs(String tag, String message) {
        final String jsMethod = new StringBuilder()
                .append("javascript:")
                .append("japp_notify")
                .append("(\"").append(tag)
                .append("\",\"").append(message)
                .append("\")").toString();
        saveLocalLog("商城----------->appNotifyToJs: " + tag);
        getBinding().webView.loadUrl(jsMethod);
    }


    /**
     * Copies each payMap field into a PayReq and sends it through a WXAPI created with the app's
     * WeChat app id.
     */
    private void sendWxPay(ShopOrderEntity.PayMap payMap) {
        try {
            IWXAPI api;
            api = WXAPIFactory.createWXAPI(getContext(), ZalneNiaApplication.wxAppId);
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

    /**
     * The counterpart of showErrorView; lazyLoad calls it before each load.
     */
    private void hideErrorView() {
        saveLocalLog("---removeErrorView---");
        getBinding().notContentWidget.hide();
    }

    /**
     * Type 1 with refresh enabled shows the retry button that calls refreshListener.
     */
    private void showErrorView() {
        saveLocalLog("---showErrorView---");
        EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                .setType(1)
                .setNeedRefresh(true)
                .build();
        getBinding().notContentWidget.show(config);
    }

    /**
     * 支付宝支付
     */
    private void payWithAlipay(final String payInfo) {
        // payV2 blocks until the user finishes paying, so it runs on the fixed thread pool. Its
        // result map is posted as MSG_PAY_RESULT; the second argument true asks PayTask to show
        // its loading indicator.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(getActivity());
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                messageHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        SysUtil.getFixedThreadPool().submit(payRunnable);
    }

}
