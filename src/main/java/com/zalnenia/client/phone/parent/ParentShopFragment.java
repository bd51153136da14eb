/*
 * Hosts the shop web page in an X5 WebView and serves it a JavaScript bridge under the name
 * "android", which ignores every call unless the current page has the shop URL's scheme and host.
 * The page calls the bridge to ask for login, payment, sharing, navigation and the user token, and
 * native results go back into the page through notifyJs as japp_notify calls. An Alipay payment
 * runs on a pool thread and returns through ShopHandler, while a WeChat payment result arrives
 * later as a WxInfoEvent on EventBus. The creation time, the bridge handshake time and the
 * load-finish time are combined into one pay log, sent once per fragment instance. initViews must
 * run before initData, because it attaches the WebView clients, the bridge and the loading view.
 */
package com.zalnenia.client.phone.parent;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.entity.WxInfoEvent;
import com.zalnenia.client.phone.entity.pay.ActiveShareEntity;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.ImageUtils;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PayLogReporter;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.WXUtils;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.popup.ShareActivePopupWindow;
import com.zalnenia.client.phone.widget.share.SharePlatformWidget;
import com.zalnenia.client.phone.widget.webview.WebViewJavaScriptFunction;
import com.zalnenia.client.phone.widget.webview.X5WebView;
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

import app.user.callback.UserOrderCallback;
import pay.PayPresenter;

public class ParentShopFragment extends ParentBaseFragment implements UserOrderCallback {

    /**
     * Sent as the sender tag in the EventPlayMessage events that jsRoute posts for route codes
     * "16" and "17".
     */
    public static final String SIMPLE_NAME = ParentShopFragment.class.getSimpleName();
    
    private static final String TAG = "ParentShopFragment";

    /**
     * 支付结果
     */
    public static final int MSG_PAY_RESULT = 1;

    /**
     * 支付时，未安装微信
     */
    public static final int MSG_WX_RESULT = 2;

    /**
     * These private codes share values with the public ones: 1 with MSG_PAY_RESULT and 2 with
     * MSG_WX_RESULT. A removeMessages call under either name therefore drops pending messages of
     * the same numeric code.
     */
    private static final int MSG_HANDSHAKE_TIMEOUT = 0;
    private static final int MSG_LOAD_TIMEOUT = 1;
    private static final int MSG_NO_WX_CLIENT = 2;

    /**
     * ShopHandler handles this code by sending the pay log with status 2. A handshake clears any
     * pending copy, and so does a full page load that comes after the handshake.
     */
    private static final int MSG_START_FAILED = 5;

    /**
     * Shared by every instance, because it is static. Used both to fill the fullscreen container
     * with the custom view and to fill the decor view with that container.
     */
    protected static final FrameLayout.LayoutParams MATCH_PARENT_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    @BindView(R.id.rootLayout)
    FrameLayout rootLayout;
    @BindView(R.id.x5WebView)
    X5WebView x5WebView;
    @BindView(R.id.notContentWidget)
    EmptyDataView notContentWidget;

    /**
     * Created and added to rootLayout in initViews, started by initData and stopped when page
     * progress reaches 100.
     */
    private LoadingView loadingView;
    /**
     * sourcePage and pageName identify this screen in exposure and click logs. pageName is also
     * the fromPage extra passed to ARouter and the page name given to loginProAction.
     */
    private String sourcePage = "home_parent";
    private String pageName = "shop";

    /**
     * The page script reaches the jsFunction methods through a global object with this name.
     */
    private static final String JS_INTERFACE_NAME = "android";

    /**
     * Read from the system clock, unlike the server-verified times below. It is used only to log
     * how long the handshake took after initData started the load.
     */
    private long pageStartTime;


    /**
     * Holds the fragment weakly, so a message that arrives after the fragment is gone does
     * nothing.
     */
    private ParentShopFragment.ShopHandler handler = new ShopHandler(this);
    /**
     * A non-null customView means a fullscreen custom view is showing. customViewContainer is the
     * wrapper added to the decor view, and customViewCallback must be told when the view is
     * hidden.
     */
    private FrameLayout customViewContainer;
    private View customView;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Kept in a field so that the platform listener created with it can dismiss it after a share.
     */
    private ShareActivePopupWindow sharePopup;
    private String activeUrl;
    /**
     * Builds the JSON strings sent to the page (user info and pay result) and extracts URLs from
     * route data. It is created in onCreate, before any bridge call can reach it.
     */
    private PayPresenter jsHelper;
    /**
     * 加载开始时间
     */
    private final long createTime = DateUtils.getServerVerifyTimeMillis();

    /**
     * js 认证时间
     */
    private volatile long handShakeTime;

    /**
     * 页面加载结束时间
     */
    private volatile long loadFinishTime;

    /**
     * Guarded by the synchronized reportPayLog, so at most one pay log is sent per fragment
     * instance.
     */
    private boolean payLogSent;

    /**
     * 当前页面地址
     */
    private volatile String currentPageUrl;

    /**
     * onTouchEvent always returns true, so any touch this layout receives is consumed instead of
     * passing on.
     */
    static class ConsumeTouchLayout extends FrameLayout {

        public ConsumeTouchLayout(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }
    /**
     * The refresh button on the empty-data view re-runs initData, which checks the network again
     * and reloads the shop URL.
     */
    private final EmptyDataView.OnRefreshClickListener refreshClickListener = new EmptyDataView.OnRefreshClickListener() {

        @Override
        public void onRefreshClick() {
            saveLocalLog("---onRefreshClick---");
            initData();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jsHelper = new PayPresenter(this);
    }

    /**
     * Double quotes are escaped because notifyJs places the data inside a double-quoted JavaScript
     * string. For example, {"s":"x"} becomes {\"s\":\"x\"}.
     */
    private void notifyPayResultToJs(String resultStatus) {
        Log.i("JavascriptInterface", "javaNotifyPayResultToJs : " + resultStatus);
        notifyJs("payment", jsHelper.buildShopPayJson(resultStatus).replace("\"", "\\\""));
    }

    /**
     * Called on the bridge's calling thread with the order JSON from the page. Only the pay types
     * "ALIPAY" and "WX" start a payment; any other type, and an empty input, return without
     * telling the page.
     */
    private void handleShopOrder(String shopOrderInfo) {
        LogUtil.LogI(TAG, "shopOrderInfo: " + shopOrderInfo);
        if (TextUtils.isEmpty(shopOrderInfo)) {
            return;
        }

        Gson gson = new Gson();
        ShopOrderEntity shopOrderEntity = gson.fromJson(shopOrderInfo, ShopOrderEntity.class);
        saveLocalLog("pay-------------->payType---: " + shopOrderEntity.getPayType());
        if (shopOrderEntity.getPayType().equals("ALIPAY")) {    //支付宝
            // An Alipay order needs both a pay map and a non-empty pay string; without them the
            // page gets no result.
            if (shopOrderEntity.getPayMap() == null) {
                return;
            }
            String alipayInfo = shopOrderEntity.getPayMap().getPayStr();
            
            if (TextUtils.isEmpty(alipayInfo)) {
                return;
            }
            payByAlipay(alipayInfo);
        } else if (shopOrderEntity.getPayType().equals("WX")) {    //微信
            if (shopOrderEntity.getPayMap() == null) {
                return;
            }

            // Without WeChat installed, the payment is not sent. ShopHandler instead shows a toast
            // and reports "no_wx_client" to the page.
            boolean wxInstalled = new WXUtils(ZalneNiaApplication.getInstance()).isWXInstalled();
            if (!wxInstalled) {
                handler.sendEmptyMessage(MSG_WX_RESULT);
                return;
            }

            payByWechat(shopOrderEntity.getPayMap());
        }
    }

    public static ParentShopFragment newInstance(String param) {
        return new ParentShopFragment();
    }

    /**
     * Returns without setting payLogSent when offline, so a later call can still send the log.
     * Status 1 comes from a finished load together with a handshake, and status 2 from
     * MSG_START_FAILED. When the load never finished, the current time is stored as the finish
     * time so the log still has a value.
     */
    private synchronized void reportPayLog(int status) {
        //1.判断网络
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            return;
        }

        if (payLogSent) {
            return;
        }

        payLogSent = true;
        PayLogEntity logEntity = new PayLogEntity();
        logEntity.A23 = String.valueOf(handShakeTime);
        if (loadFinishTime == 0) {
            loadFinishTime = DateUtils.getServerVerifyTimeMillis();
        }
        logEntity.A25 = String.valueOf(loadFinishTime);
        logEntity.A26 = String.valueOf(status);
        logEntity.A22 = String.valueOf(createTime);
        logEntity.A27 = AppUrls.vipPhoneUrl;
        PayLogReporter.getInstance().sendPayLog2(logEntity);
    }

    /**
     * The image arrives as base64 in the entity. Purpose "0" opens the platform popup, "1" shares
     * to a WeChat chat and "2" shares to WeChat Moments. The UI work is posted with runOnUiThread.
     * A failed decode is only logged, and the page gets no reply.
     */
    private void shareImage(ActiveShareEntity entity) {
        Bitmap bitmap = ImageUtils.decodeBase64Image(entity.img);
        LogUtil.LogI(TAG, "bitmap: " + (bitmap == null));
        if (bitmap != null) {
            final UMImage image = new UMImage(ZalneNiaApplication.getInstance(), bitmap);
            // The image serves as its own thumbnail.
            image.setThumb(image);

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("0".equals(entity.purpose)) {
                        showSharePopup(entity, 1);
                    } else if ("1".equals(entity.purpose)) {
                        shareImageToPlatform(image, SHARE_MEDIA.WEIXIN);
                    } else if ("2".equals(entity.purpose)) {
                        shareImageToPlatform(image, SHARE_MEDIA.WEIXIN_CIRCLE);
                    }
                }
            });


        } else {
            LogUtil.LogI(TAG, "图片转换失败");
        }

    }

    /**
     * Uses the same purpose codes as shareImage, but shares the entity as a link through
     * ShareHelper with an empty extra argument.
     */
    private void shareWebLink(ActiveShareEntity entity) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("0".equals(entity.purpose)) {
                    showSharePopup(entity, 2);
                } else if ("1".equals(entity.purpose)) {
                    new ShareHelper().shareActiveLink(getActivity(), SHARE_MEDIA.WEIXIN, entity,"");
                } else if ("2".equals(entity.purpose)) {
                    new ShareHelper().shareActiveLink(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, entity,"");
                }

            }
        });

    }

    /**
     * Only one custom view can show at a time; a second request is refused at once through its
     * callback. The window switches to fullscreen, a new container holding the view is placed over
     * the decor view, and the WebView is hidden. hideCustomView undoes each of these steps.
     */
    private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        customViewContainer = new FrameLayout(getContext());
        customViewContainer.addView(view, MATCH_PARENT_PARAMS);
        decor.addView(customViewContainer, MATCH_PARENT_PARAMS);

        customView = view;
        customViewCallback = callback;
        x5WebView.setVisibility(View.GONE);
    }

    /**
     * type is 1 for an image and 2 for a link. The host activity is cast to
     * BaseParentClientActivity, whose background is dimmed while the popup shows and restored by
     * the dismiss listener.
     */
    private void showSharePopup(ActiveShareEntity entity, final int type) {
        saveLocalLog("showSharePopup");
        sharePopup = new ShareActivePopupWindow(getActivity(), "分享至", new SharePlatformWidget.OnSharePlatformListener() {
            @Override
            public void onShareAction(SHARE_MEDIA platform) {
                if (type == 1) {    //图片

                } else if (type == 2) {  //网页链接
                    new ShareHelper().shareActiveLink(getActivity(), platform, entity,"");
                }

                if (sharePopup.isShowing()) {
                    sharePopup.dismiss();
                }
            }
        });

        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((BaseParentClientActivity) getActivity()).setPublicBackgroundNormal();
            }
        });

        ((BaseParentClientActivity) getActivity()).setPublicBackgroundAlpha();
        sharePopup.show(rootLayout);
    }

    /**
     * A platform's success toast is skipped for WeChat chat and Moments. Error and cancel toasts
     * show for every platform.
     */
    private void shareImageToPlatform(UMImage image, SHARE_MEDIA platform) {
        saveLocalLog("分享图片");
        if (platform == null) {
            return;
        }

        UMShareListener shareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                if (platform != SHARE_MEDIA.WEIXIN && platform != SHARE_MEDIA.WEIXIN_CIRCLE) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "已分享");
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "分享已取消");
            }
        };

        new ShareHelper().shareImage(getActivity(), platform, "分享一张图片", image, shareListener);
    }

    /**
     * Compares only scheme and host, ignoring case. Path, port and query are not compared, so
     * another path on the same host matches, while the same host over a different scheme does not.
     * A URL without a host never matches, and neither does an empty URL or an empty shop URL.
     */
    private boolean isShopPage(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(AppUrls.shopUrl)) {
            return false;
        }
        Uri shopUri = Uri.parse(AppUrls.shopUrl);
        Uri pageUri = Uri.parse(url);
        return shopUri.getHost() != null && shopUri.getHost().equalsIgnoreCase(pageUri.getHost())
                && shopUri.getScheme() != null && shopUri.getScheme().equalsIgnoreCase(pageUri.getScheme());
    }

    WebViewClient webViewClient = new WebViewClient() {

        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            // Recorded at the start of a load, so bridge calls made by a new page are judged by
            // that page's address.
            currentPageUrl = url;
        }

        public void onPageFinished(WebView webView , String url) {
            super.onPageFinished(webView, url);
        }

        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
        }

        public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(webView, request, errorResponse);

            // Main-frame errors pass this check, and so does any subresource error other than a
            // favicon. After that, only a request whose URL equals the shop URL exactly is
            // reported.
            if (request.isForMainFrame() || (!request.getUrl().getPath().endsWith("/favicon.ico"))) {
                if (!TextUtil.isEmpty(AppUrls.shopUrl) && !TextUtil.isEmpty(request.getUrl().toString())) {
                    if (!AppUrls.shopUrl.equals(request.getUrl().toString())) {
                        return;
                    }

                    EventLogReporter.getInstance().sendExceptionEvent("webview", AppUrls.shopUrl, String.valueOf(errorResponse.getStatusCode()), "onReceivedHttpError--->url = " + request.getUrl().toString() + " ,statusCode = " + errorResponse.getStatusCode() + " ,reasonPhrase = " + errorResponse.getReasonPhrase());
                    saveLocalLog("--------->onReceivedHttpError");
                }
            }
        }

        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            //*** 网页https证书异常，取消加载
            sslErrorHandler.cancel();
            // After cancel, the page with the certificate error does not load. The exception event
            // names the shop URL, not the failing page.
            EventLogReporter.getInstance().sendExceptionEvent("webview", AppUrls.shopUrl, null, "onReceivedSslError");
            saveLocalLog("--------->onReceivedSslError");
        }

        // Every navigation is loaded in this same WebView, whatever its scheme, and true tells the
        // WebView not to handle it itself.
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }

        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
        }
    };

    WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onHideCustomView() {
            hideCustomView();
        }

        // The handshake and a full load can arrive in either order. Whichever comes second sends
        // the success log, and payLogSent keeps a repeated progress of 100 from sending it again.
        @Override
        public void onProgressChanged(WebView webView, int progress) {
            super.onProgressChanged(webView, progress);
            if (progress == 100) {
                // Overwritten on every progress of 100, so it holds the latest finish time.
                loadFinishTime = DateUtils.getServerVerifyTimeMillis();
                // 握手已完成时，页面加载完毕即上报日志
                if (handShakeTime != 0) {
                    handler.removeMessages(MSG_START_FAILED);
                    reportPayLog(1);
                }
                LogUtil.LogI(TAG, "progress = 100");
                loadingView.stop();
            }
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            showCustomView(view, customViewCallback);
        }
    };

    /**
     * Each bridge method that acts on the page first checks isShopPage against currentPageUrl.
     * jsGetUser returns an empty string when the check fails, and jsLog skips the check.
     */
    WebViewJavaScriptFunction jsFunction = new WebViewJavaScriptFunction() {
        @Override
        public void onJsFunctionCalled(String tag) {
            
        }

        // Type "1" starts login on the UI thread, because it drives activity dialogs. A "payment"
        // order is handled on the calling thread: Alipay moves to a pool thread, while the WeChat
        // request is sent from this thread.
        @JavascriptInterface
        public void jsNotify(String type, final String data) {
            saveLocalLog("jsNotify type: " + type + ", data: " + data );
            if (!isShopPage(currentPageUrl)) {
                return;
            }
            if ("1".equals(type)) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handleLogin(data);
                    }
                });
            } else if ("payment".equals(type)) {
                handleShopOrder(data);
            }
        }

        // Codes "16" and "17" post play events with values 2 and 1. "2" opens the active page with
        // the parsed URL, "4" shares, "23" and "24" log exposure and clicks with the page's JSON,
        // and "15" opens customer service. Other codes are ignored.
        @JavascriptInterface
        public void jsRoute(String type, String data) {
            saveLocalLog("jsRoute type: " + type + ", data: " + data );
            if (!isShopPage(currentPageUrl)) {
                return;
            }
            switch (type) {
                case "17":
                    EventBus.getDefault().post(new EventPlayMessage(ParentShopFragment.SIMPLE_NAME,1));
                    break;
                case "16":
                    EventBus.getDefault().post(new EventPlayMessage(ParentShopFragment.SIMPLE_NAME,2));
                    break;
                case "2":
                    activeUrl = jsHelper.parseRouteUrl(data);
                    if (!TextUtils.isEmpty(activeUrl)) {
                        ARouter.getInstance()
                                .build("/activity/active2.0")
                                .withString("url",activeUrl).withString("fromPage", pageName).navigation();
                    }
                    break;
                case "4":

                    handleShareRequest(data);

                    break;
                case "23":
                    EventLogReporter.getInstance().sendExposeJsonPage(sourcePage, pageName, data);
                    break;
                case "15":
                    // When a customer-service URL is stored, a chat opens with the user tag as the
                    // partner id. Otherwise the customer settings page opens.
                    if (!TextUtils.isEmpty(SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).getCsUrl())){
                        Information information = new Information();
                        information.setApp_key(ZalneNiaApplication.SOBOT_APP_KEY);
                        information.setPartnerid(getUTag());
                        ZCSobotApi.openZCChat(ZalneNiaApplication.getInstance(), information);
                    }else {
                        ARouter.getInstance().build("/activity/setting/customer")
                                .navigation();
                    }
                    break;
                case "24":
                    EventLogReporter.getInstance().sendClickJsonPage(sourcePage, pageName, data);
                    break;
                default:

                    break;
            }
        }

        // Returns the user JSON with the token and utag. Type "2" forces a token refresh over the
        // network on the calling thread, and if that throws IOException the stored token is used.
        // Only the length of the result is logged, so the token itself does not reach the local
        // log.
        @JavascriptInterface
        public String jsGetUser(String refreshType) {
            saveLocalLog("jsGetUser type: " + refreshType);
            if (!isShopPage(currentPageUrl)) {
                saveLocalLog("jsGetUser ignored, page: " + currentPageUrl);
                return "";
            }
            String token = TokenPrefs.getInstance(getActivity()).getToken();
            if ("2".equals(refreshType)) {
                saveLocalLog("refreshToken"); //强制刷新
                try {
                    token = RetrofitManager.getInstance().getNewToken();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            String utag = TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUtag();
            String returnString;
            returnString = jsHelper.buildPayUserJson(token,utag);
            saveLocalLog("jsGetUser userInfoJson length: " + (returnString == null ? 0 : returnString.length()));
            return returnString;
        }

        // Called by the page once its script is ready. Its time is recorded for the pay log, and
        // the start-failure and handshake timeouts are cancelled.
        @JavascriptInterface
        public void handShark() {

            handShakeTime = DateUtils.getServerVerifyTimeMillis();
            long time = DateUtils.getSystemTimeMillis() - pageStartTime;
            saveLocalLog("handShark:time = " + time);

            //1.去掉上报信息
            handler.removeMessages(MSG_HANDSHAKE_TIMEOUT);
            handler.removeMessages(MSG_START_FAILED);
            //如果已经加载完成
            //2.发送日志
            if (loadFinishTime != 0){
                reportPayLog(1);
            }

        }

        @JavascriptInterface
        public void jsLog(String type,String message) {
            if("1".equals(type)){
                saveLocalLog("jsLog: " + message);
            }
        }
    };

    /**
     * Copies each field of the pay map into a WeChat PayReq and sends it. The outcome comes back
     * later as a WxInfoEvent, handled in onWxInfoEvent.
     */
    private void payByWechat(ShopOrderEntity.PayMap payMap) {
        try {
            IWXAPI msgApi = WXAPIFactory.createWXAPI(getContext(), ZalneNiaApplication.WX_APP_ID);

            PayReq request = new PayReq();
            request.appId = payMap.getAppid();
            request.partnerId = payMap.getPartnerid();
            request.prepayId = payMap.getPrepayid();
            request.packageValue = payMap.getPackageValue();
            request.nonceStr = payMap.getNoncestr();
            request.timeStamp = payMap.getTimestamp();
            request.sign = payMap.getSign();
            msgApi.sendReq(request);
        } catch (Exception e) {
        }
    }

    /**
     * Offline, this shows the error view and loads nothing. Otherwise it hides the error view,
     * starts the loading animation, loads the shop URL and records the start time. The refresh
     * button calls it again.
     */
    @Override
    protected void initData() {

        //1.判断网络
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())){
            saveLocalLog("无网络, 显示缺省页");
            showErrorView();
            return;
        }
        //2.显示等待框
        removeErrorView();
        //点击刷新可以开启动画
        if (loadingView != null){
            loadingView.start();
        }
        //3.开始加载
        if (x5WebView != null){
            x5WebView.loadUrl(AppUrls.shopUrl);
        }
        //4.时间
        pageStartTime = DateUtils.getSystemTimeMillis();
        saveLocalLog("商城地址---------> " + AppUrls.shopUrl);

    }

    @Override
    public int getLayoutId() {
        return R.layout.parent_fragment_shop;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this, mRootView);

        // The check keeps a recreated view from registering the same subscriber twice.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Added after the WebView, so it is drawn above it in rootLayout.
        loadingView = new LoadingView(getContext());
        rootLayout.addView(loadingView);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) x5WebView.getLayoutParams();
        x5WebView.setWebViewClient(webViewClient);
        x5WebView.setWebChromeClient(webChromeClient);

        x5WebView.addJavascriptInterface(jsFunction, JS_INTERFACE_NAME);
        notContentWidget.setRefreshClickListener(refreshClickListener);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //登陆通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo userInfo) {
        // While the activity's isCanReceive flag is set, this fragment clears it and hands the
        // login to the activity's sync helper, so only the first receiver does that sync.
        // Otherwise the page is told that login succeeded.
        saveLocalLog("ParentShopFragment------------>onLoginEvent");
        if (getActivity() == null){
            return;
        }
        if (((BaseActivity)getActivity()).isCanReceive){
            ((BaseActivity)getActivity()).isCanReceive = false;
            ((BaseActivity)getActivity()).syncInfoUtils.handleLoginSuccess(userInfo);
        }else {
            notifyLoginSuccess();
        }
    }

    /**
     * A null user is ignored. Otherwise the SVIP status is refreshed, the user is saved and
     * refresh events are posted, with 12 marking this source.
     */
    @Override
    public void onBindUserResult(BindUserInfo user) {
        if (user == null) {
            return;
        }

        ((BaseActivity) getActivity()).getUserSvip();
        VipManager.getInstance().saveUserInfo(user);
        EventBus.getDefault().post(new MessageEvent(1));
        EventBus.getDefault().post(new EventPlayMessage("todayRecommendChange", 12));
    }

    @Override
    public void onOrderResult(OrderEntity user) {

    }

    /**
     * Only type 0 is treated as a pay result, and its code is forwarded to the page unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxInfoEvent(WxInfoEvent wxInfoEvent) {
        if (wxInfoEvent.type == 0) {
            notifyPayResultToJs(wxInfoEvent.code);
        }
    }

    /**
     * Data must already have its quotes escaped. For example, type "payment" and data abc produce
     * javascript:japp_notify("payment","abc").
     */
    public void notifyJs(String type, String data) {
        String url = "javascript:japp_notify(\"" + type + "\",\"" + data + "\")";
        saveLocalLog("商城----------->appNotifyToJs: " + url);
        if(x5WebView != null) {
            x5WebView.loadUrl(url);
        }
    }

    /**
     * 通知页面返回
     */
    public void notifyBack() {
        // String concatenation turns the null into the text null, so the page receives
        // japp_notify("back","null").
        notifyJs("back", null);
    }

    /**
     * stype 1 shares an image and stype 2 shares a link; other values and empty data do nothing. A
     * parse error is caught and printed.
     */
    public void handleShareRequest(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                ActiveShareEntity entity = GsonUtils.fromJson(data, ActiveShareEntity.class);
                if (entity != null) {
                    if (entity.stype == 1) {//图片
                        shareImage(entity);
                    } else if (entity.stype == 2) { //链接
                        shareWebLink(entity);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private class ShopHandler extends WeakHandler<ParentShopFragment> {

        ShopHandler(ParentShopFragment fragment) {
            super(fragment);
        }


        /**
         * The fragment is read through the weak reference and checked for null before any case
         * runs. super.handleMessage is called for every message.
         */
        @Override
        public void handleMessage(@NotNull Message msg) {
            ParentShopFragment homeFragment = getWeakReference();
            if (homeFragment != null) {
                switch (msg.what) {
                    case MSG_PAY_RESULT:
                        homeFragment.handler.removeMessages(MSG_LOAD_TIMEOUT);
                        // msg.obj is the Map that payByAlipay posted, and the cast to it is
                        // unchecked.
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultStatus = payResult.getResultStatus();
                        homeFragment.saveLocalLog("商城--->支付宝支付结果------>resultStatus: " + resultStatus);
                        homeFragment.notifyPayResultToJs(resultStatus);
                        // Every result status except these two is also reported as an exception
                        // event.
                        if (!resultStatus.equals("9000") && !resultStatus.equals("6001")) {
                            EventLogReporter.getInstance().sendExceptionEvent("operate",
                                    "order_pay", resultStatus, "payType:支付宝支付 ，errorInfo:" + payResult.toString());
                        }
                        break;
                    case MSG_WX_RESULT:
                        homeFragment.handler.removeMessages(MSG_NO_WX_CLIENT);
                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), homeFragment.getString(R.string.share_wx_client_not_install));
                        homeFragment.notifyPayResultToJs("no_wx_client");
                        break;
                    case MSG_START_FAILED:
                        homeFragment.handler.removeMessages(MSG_START_FAILED);
                        homeFragment.saveLocalLog("Handler START_FAILED");
                        homeFragment.reportPayLog(2);
                        break;

                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * payV2 blocks until the payment flow ends, so it runs on the shared fixed thread pool. Its
     * result Map is posted as MSG_PAY_RESULT to ShopHandler, which forwards the status to the
     * page.
     */
    private void payByAlipay(final String alipayInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(alipayInfo, true);

                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        // 在后台线程发起支付
        SysUtil.getFixedThreadPool().submit(payRunnable);
    }

    /**
     * Does nothing when no custom view is showing. The fields are cleared before the callback
     * runs, so a nested hide request returns early.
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
        customViewCallback.onCustomViewHidden();
        x5WebView.setVisibility(View.VISIBLE);
    }

    /**
     * 通知已登录
     */
    private void notifyLoginSuccess() {
        // Runs only for shop pages. The user JSON is built from the stored token and utag, and its
        // quotes are escaped before it is sent to the page as type "1".
        saveLocalLog("商城----------->loginSuccess");
        if (!isShopPage(currentPageUrl)) {
            return;
        }
        String userInfoJson = jsHelper.buildPayUserJson(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken(),
                TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUtag());
        notifyJs("1", userInfoJson.replace("\"", "\\\""));
    }

    /**
     * Type 1 with a refresh button; the button is wired to initData in initViews.
     */
    private void showErrorView(){
        if (notContentWidget == null){
            return;
        }
        saveLocalLog("---showErrorView---");
        EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                .setType(1)
                .setNeedRefresh(true)
                .build();
        notContentWidget.show(config);
        return;
    }

    private void removeErrorView() {
        if (notContentWidget == null) {
            return;
        }
        saveLocalLog("---removeErrorView---");
        notContentWidget.hide();
    }

    /**
     * The page sends JSON whose xchain value is the login entrance. Empty data, or JSON that
     * parses to null, uses "0" instead.
     */
    private void handleLogin(String xchain) {
        saveLocalLog("商城----------->Login");

        RequestOrderBody orderBody;
        // Gson returns null for JSON that holds only null, which falls to the "0" branch.
        if (!TextUtils.isEmpty(xchain) && (orderBody = new Gson().fromJson(xchain, RequestOrderBody.class)) != null) {
            xchain = orderBody.getXchain();
        } else {
            xchain = "0";
        }
        ((BaseActivity) getActivity()).syncInfoUtils.setLoginListener(new LoginSyncHelper.LoginSuccessListener() {
            @Override
            public void loginSuccess(LoginUserInfo userInfo) {
                VipManager.getInstance().saveUserInfo(userInfo.getBindUserInfo());
                //** 通知登录
                notifyLoginSuccess();
                EventBus.getDefault().post(new MessageEvent(1));
                EventBus.getDefault().post(new EventPlayMessage("todayRecommendChange", 11));
            }
        })
        .setIgnoreDialog(true);
        // The listener is set on the activity's sync helper before loginProAction, so it is in
        // place when login completes. It saves the user, notifies the page and posts refresh
        // events, with 11 marking this source.
        saveLocalLog("PayActivity----------->Login----> entrance = " + xchain);
        ((BaseActivity) getActivity()).loginProAction(xchain, pageName);
    }
}
