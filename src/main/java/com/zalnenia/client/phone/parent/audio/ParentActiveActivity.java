/*
 * Hosts an X5 web page taken from the routed url and links it to native features. The page calls
 * jsRoute, jsNotify and the other methods on the object registered as "android". The activity
 * answers by loading japp_notify(key, value) into the page. Orders go through PayPresenter, whose
 * onOrderResult callback starts Alipay on a worker thread or sends a WeChat pay request. Alipay
 * results return through ActivityHandler and WeChat results through the WxInfoEvent bus event, and
 * both end in a notice to the page. payChannel, set by jsNotify, picks which branch handles those
 * results; the activity also handles full-screen video, sharing, file download, login and WeChat
 * binding.
 */
package com.zalnenia.client.phone.parent.audio;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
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
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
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
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.WxInfoEvent;
import com.zalnenia.client.phone.entity.pay.ActiveShareEntity;
import com.zalnenia.client.phone.entity.pay.JsRouteListenEntity;
import com.zalnenia.client.phone.parent.common.BaseParentMusicActivity;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.ImageUtils;
import com.zalnenia.client.phone.utils.LinkHandler;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PayLogReporter;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.WXUtils;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.ZipDownloadManager;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.SingProgressDialog;
import com.zalnenia.client.phone.widget.popup.ShareActivePopupWindow;
import com.zalnenia.client.phone.widget.share.SharePlatformWidget;
import com.zalnenia.client.phone.widget.webview.WebViewJavaScriptFunction;
import com.zalnenia.client.phone.widget.webview.X5WebView;
import com.zalnenia.library.bean.active.ReceiveSvipEntity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.log.PayLogEntity;
import com.zalnenia.library.bean.pay.OrderEntity;
import com.zalnenia.library.bean.pay.OrderIdEntity;
import com.zalnenia.library.bean.pay.PayResult;
import com.zalnenia.library.bean.pay.RequestOrderBody;
import com.zalnenia.library.bean.pay.ShopOrderEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.constant.AppConstant;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import holder.SchemeLoginEvent;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import app.user.callback.UserOrderCallback;
import pay.PayPresenter;

@Route(path = "/activity/parent_active")
public class ParentActiveActivity extends BaseParentMusicActivity implements UserOrderCallback {
    /**
     * Name under which jsFunction is exposed to page script, so the page calls
     * android.jsRoute(...), android.jsNotify(...) and the other annotated methods on that object.
     */
    private static final String JS_INTERFACE_NAME = "android";
    private static final String TAG = ParentActiveActivity.class.getSimpleName();
    /**
     * what codes for ActivityHandler. Each case first removes any further queued messages with its
     * own code, so a burst of identical requests collapses into one action.
     */
    private static final int MSG_PAY_RESULT = 1;
    private static final int MSG_TREE_CUSTOM = 2;
    private static final int MSG_WX_NOT_INSTALLED = 3;
    private static final int MSG_HIDE_FLOAT = 4;
    private static final int MSG_SHOW_FLOAT = 5;
    private static final int MSG_PAUSE_MUSIC = 6;
    /**
     * Shared match-parent params that showCustomView uses both for the video view inside the
     * full-screen container and for the container inside the decor view.
     */
    protected static final FrameLayout.LayoutParams matchParentParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    @BindView(R.id.active_webView)
    X5WebView activeWebView;
    /**
     * Page address from the route. initView finishes the activity when it is empty. It is also the
     * reference for the same-site check in shouldOverrideUrlLoading, for the HTTP error filter and
     * for the pay log.
     */
    @Autowired(name = "url")
    String url;
    @Autowired(name = "fromPage")
    String fromPage;
    /**
     * When true, back navigation finishes through finishWithResult. A successful payment in either
     * flow sets it, so the caller receives RESULT_OK.
     */
    @Autowired(name = "isNeedResult")
    boolean isNeedResult = false;

    /**
     * When true, login posts a SchemeLoginEvent on the bus before the login flow starts.
     */
    @Autowired(name = "isFromScheme")
    boolean isFromScheme = false;

    /**
     * Defaults to showing the music float. false makes onCreate turn the float off and remove its
     * view.
     */
    @Autowired(name = "isNeedShowMusicFloat")
    boolean isNeedShowMusicFloat = true;
    private WXUtils wxUtils;
    /**
     * Mini program path stored by jsRoute type "3". openMimiPage reads it later on the UI thread
     * instead of taking a parameter.
     */
    private String mimiUrl;
    /**
     * Set by onOrderResult and reused in the pay-result JSON and in queryOrderStatus. It stays
     * null until the first order result arrives.
     */
    private String orderId;
    /**
     * Created in onCreate with this activity as its UserOrderCallback. It builds the JSON sent to
     * the page, parses route data, decodes share images and runs the order requests.
     */
    private PayPresenter jsBridge;
    private LoadingView loadingView;
    /**
     * Last URL parsed from jsRoute data. Every route type that parses data overwrites it, so it
     * only holds the most recent call's value.
     */
    private String resolvedUrl;
    private SingProgressDialog progressDialog;
    /**
     * fullscreenView and customView are set together by showCustomView and cleared together by
     * hideCustomView. A non-null customView is the test for being in full-screen.
     */
    private FullscreenContainer fullscreenView;
    private View customView;
    /**
     * H5全屏播放回调接口
     */
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Captured once at construction from server-verified time and sent as the start time in every
     * reportLog call.
     */
    private long startTime = DateUtils.getServerVerifyTimeMillis();
    /**
     * Set after a successful login or payment. From then on finish() returns RESULT_OK whichever
     * path closes the activity.
     */
    private boolean resultOk = false;
    /**
     * Lets onResume notify the page with key 3 only after a real pause, not on the first resume
     * after creation.
     */
    private boolean wasPaused = false;
    /**
     * While true, the hardware back key closes the activity instead of stepping back through web
     * history. It starts true, and onPaySuccess sets it true again.
     */
    private boolean isFirstPage = true;
    /**
     * Set by bindWeChat and cleared by the first non-pay WxInfoEvent that follows, so only one
     * bind reply is acted on per request.
     */
    private boolean isBindingWx = false;
    /**
     * Page name passed to route targets and to click and exposure logs as the current page.
     */
    private String trackPage = "report";
    /**
     * Chooses which flow handles the next pay result: "2" for orders made through jsNotify type 2,
     * "payment" for shop orders. It defaults to "2", so results arriving before any jsNotify go to
     * the in-app order branch.
     */
    private String payChannel = "2";
    /**
     * Handler holding the activity weakly. onDestroy clears all of its pending messages.
     */
    private ActivityHandler handler = new ActivityHandler(this);
    private ShareActivePopupWindow sharePopup;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    @Override
    protected void onBindMusicService() {

    }

    @Override
    protected void onUnBindMusicService() {

    }

    /**
     * Runs pay results and the float and tree actions posted from other threads and callbacks.
     * Work is skipped when getWeakReference returns null, that is when the activity is gone.
     */
    private class ActivityHandler extends WeakHandler<ParentActiveActivity> {
        ActivityHandler(ParentActiveActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            ParentActiveActivity weakActivity = getWeakReference();
            if (weakActivity != null) {
                switch (msg.what) {
                    // Alipay result map posted by the payAlipay worker thread after PayTask.payV2
                    // returns.
                    case MSG_PAY_RESULT:
                        removeMessages(MSG_PAY_RESULT);
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                        String resultStatus = payResult.getResultStatus();
                        // In the in-app order flow, success reports to the page and backend
                        // through onPaySuccess. Any other status notifies -1 and calls
                        // queryOrderStatus. Example: status 6001 skips the exception event but
                        // still notifies -1 and queries.
                        if (payChannel.equals("2")) {
                            // 支付成功!
                            if (resultStatus.equals("9000")) {
                                saveLocalLog("---ALI_SDK_PAY_FLAG---ALI_PAY_SUCCESS---11---");
                                isNeedResult = true;
                                onPaySuccess();
                            } else {
                                // 支付失败!
                                if (!resultStatus.equals("6001")) {
                                    // 6001 代表用户取消支付
                                    EventLogReporter.getInstance().sendExceptionEvent(
                                            "operate", "order_pay", resultStatus,
                                            "payType:支付宝支付" + " ，errorInfo:" + payResult.toString());
                                }
                                notifyPayResultToJs(-1);
                                queryOrderStatus();
                            }
                        } else {
                            // Shop flow: the raw status string goes to the page under key payment
                            // for success and failure alike. Only on success is isNeedResult also
                            // set.
                            notifyPaymentResult(resultStatus);
                            // 支付成功!
                            if (resultStatus.equals("9000")) {
                                saveLocalLog("---ALI_SDK_PAY_FLAG---ALI_PAY_SUCCESS---22---");
                                isNeedResult = true;
                            }
                        }
                        break;
                    // Posts the phase number that openTreeCustomMade placed in arg1 as an
                    // ipCustomMade play event on the bus.
                    case MSG_TREE_CUSTOM:
                        saveLocalLog("---handleMessage--TREE_IP_CUSTOM_MADE----");
                        removeMessages(MSG_TREE_CUSTOM);
                        EventBus.getDefault().post(new EventPlayMessage("ipCustomMade", msg.arg1));
                        break;
                    // Posted instead of starting WeChat pay when the client is missing, from both
                    // order paths. The page is told with state no_wx_client under key payment.
                    case MSG_WX_NOT_INSTALLED:
                        handler.removeMessages(MSG_WX_NOT_INSTALLED);
                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.share_wx_client_not_install));
                        notifyPaymentResult("no_wx_client");
                        break;
                    // Float commands from jsRoute type "26": hide, show again and pause playback.
                    case MSG_HIDE_FLOAT:
                        handler.removeMessages(MSG_HIDE_FLOAT);
                        hideMusicFloat();
                        break;
                    case MSG_SHOW_FLOAT:
                        handler.removeMessages(MSG_SHOW_FLOAT);
                        reVisibilityMusicFloat();
                        break;
                    case MSG_PAUSE_MUSIC:
                        handler.removeMessages(MSG_PAUSE_MUSIC);
                        pauseFloat();
                        break;

                }
            }
            // The base handler runs for every message, including after the activity has been
            // collected.
            super.handleMessage(msg);
        }
    }

    /**
     * Page-facing bridge. Each method logs its call first, then picks an action from its type
     * string; unknown types do nothing. Branches that need the UI thread post there with
     * runOnUiThread.
     */
    WebViewJavaScriptFunction jsFunction = new WebViewJavaScriptFunction() {

        /**
         * 路由
         * @param type
         * @param data
         */
        @JavascriptInterface
        public void jsRoute(String type, String data) {
            saveLocalLog("jsRoute type: " + type + ", data: " + data);
            switch (type) {
                //0、返回上一层页面
                case "0":
                    // Type "0" closes the page. It returns RESULT_OK explicitly when a result is
                    // needed, and finish() also adds RESULT_OK whenever resultOk is set.
                    if (isNeedResult) {
                        finishWithResult();
                    } else {
                        finish();
                    }
                    break;
                //内链跳转
                case "1":
                    resolvedUrl = jsBridge.parseRouteUrl(data);
                    saveLocalLog("试看路由===" + resolvedUrl);
                    // Internal link: the parsed URL is handed to LinkHandler, with trackPage as
                    // the source page.
                    new LinkHandler(ParentActiveActivity.this).handleLink(8,
                            0, resolvedUrl, "", trackPage);
                    break;
                //纵向渲染页面
                case "2":
                    resolvedUrl = jsBridge.parseRouteUrl(data);
                    if (!TextUtils.isEmpty(resolvedUrl)) {

                        Uri uri = Uri.parse(resolvedUrl);

                        // displayModel picks the target. Missing opens the vertical active page,
                        // crosswise the horizontal page, crosswise_game the landscape game page
                        // with gameUrl and fromPage, and vertical the vertical page; any other
                        // value opens nothing. Example: ...?displayModel=crosswise_game goes to
                        // /activity/land_game.
                        String displayModel = uri.getQueryParameter("displayModel");
                        if (TextUtil.isEmpty(displayModel)) {
                            ARouter.getInstance().build("/activity/active2.0")
                                    .withString("url", resolvedUrl)
                                    .navigation();
                            // This break leaves the whole switch at once, skipping the
                            // display-model checks below.
                            break;
                        }

                        //横屏 web 游戏
                        if ("crosswise".equals(displayModel)) {
                            ARouter.getInstance().build("/activity/hor_active2.0")
                                    .withString("url", resolvedUrl)
                                    .navigation();
                        } else if ("crosswise_game".equals(displayModel)) {
                            ARouter.getInstance().build("/activity/land_game")
                                    .withString("gameUrl", resolvedUrl)
                                    .withString("fromPage", trackPage)
                                    .navigation();
                        } else if ("vertical".equals(displayModel)) {
                            ARouter.getInstance().build("/activity/active2.0")
                                    .withString("url", resolvedUrl)
                                    .navigation();
                        }
                    }

                    break;
                //打开小程序
                case "3":
                    resolvedUrl = jsBridge.parseRouteUrl(data);
                    if (!TextUtils.isEmpty(resolvedUrl)){
                        // Stored in the field because openMimiPage reads mimiUrl. The network
                        // check and launch then run on the UI thread.
                        mimiUrl = resolvedUrl;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                openMimiPage();
                            }
                        });
                    }
                    break;
                //原生组件分享
                case "4":
                    // Type "4" passes the raw share JSON; handleShareEntity dispatches on its
                    // stype.
                    handleShareEntity(data);
                    break;
                //有赞
                case "5":
                    resolvedUrl = jsBridge.parseRouteUrl(data);
                    if (!TextUtils.isEmpty(resolvedUrl)) {
                        ARouter.getInstance().build("/activity/youzan/shop")
                                .withString("shopUrl", resolvedUrl)
                                .withString("entrance", "11")
                                .navigation();
                    }
                    break;
                case "15":
                    // With a configured customer-service URL, opens the Sobot chat with the user's
                    // tag as partner id. Otherwise it opens the native customer page, which type
                    // "6" opens directly.
                    if (!TextUtils.isEmpty(SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).getCsUrl())) {

                        Information sobotInformation = new Information();
                        sobotInformation.setApp_key(ZalneNiaApplication.SOBOT_APP_KEY);
                        sobotInformation.setPartnerid(getUTag());
                        ZCSobotApi.openZCChat(ZalneNiaApplication.getInstance(), sobotInformation);

                    } else {
                        ARouter.getInstance().build("/activity/setting/customer").navigation();
                    }
                    break;
                case "6":
                    ARouter.getInstance().build("/activity/setting/customer").navigation();
                    break;
                case "23":
                    //打点 曝光 点击
                    EventLogReporter.getInstance().sendExposeJsonPage(fromPage, trackPage, data);
                    break;
                case "24":
                    EventLogReporter.getInstance().sendClickJsonPage(fromPage, trackPage, data);
                    break;
                case "25":
                    JsRouteListenEntity jsRouteListenEntity = new Gson().fromJson(data, JsRouteListenEntity.class);
                    // A null parse ends the call without navigating or logging the click.
                    if (jsRouteListenEntity == null) {
                        return;
                    }
                    boolean isChangeChild = false;
                    String chdId = ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(ParentActiveActivity.this).getUtag());
                    // The child is switched only when both a current child id and a page child id
                    // exist and differ. The new id and age then go to the local DB, prefs and
                    // RetrofitManager so later requests use them, and isChangeChild tells the
                    // player page. Example: current A, page B switches; current empty does not.
                    if (!TextUtil.isEmpty(chdId) && !TextUtil.isEmpty(jsRouteListenEntity.getChdId()) && !chdId.equals(jsRouteListenEntity.getChdId())) {
                        isChangeChild = true;
                        ChildInfoDbManager.getInstance().updateChildState(jsRouteListenEntity.getChdId(), getUTag(), 1);
                        TokenPrefs.getInstance(application).setUTagChdId(TextUtil.renderString(jsRouteListenEntity.getChdId()));
                        RetrofitManager.getInstance().setChildId(jsRouteListenEntity.getChdId());
                        TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).setUTagChdAgeDays(jsRouteListenEntity.getChdAgeDays());
                        RetrofitManager.getInstance().setChdAgeDays(jsRouteListenEntity.getChdAgeDays());
                    }
                    ARouter.getInstance().build("/activity/parent/mixAudioPlayer").withString("period", jsRouteListenEntity.getPeriod()).withString("scn", jsRouteListenEntity.getScn())
                            .withInt("viewSource", 24).withBoolean("isChangeChild", isChangeChild).withTransition(R.anim.anim_bottom_in, 0)
                            .navigation();
                    EventLogReporter.getInstance().sendClickFields1(fromPage, trackPage, "button", "一键熏听");
                    break;
                case "26":
                    if (TextUtil.isEmpty(data)) {
                        return;
                    }
                    // Matched by substring in the order hide, show, pause, so data holding both
                    // "hide" and "show" hides. The work is posted to handler instead of being done
                    // on this call.
                    if (data.contains("hide")) {
                        handler.sendEmptyMessage(MSG_HIDE_FLOAT);
                    } else if (data.contains("show")) {
                        handler.sendEmptyMessage(MSG_SHOW_FLOAT);
                    } else if (data.contains("pause")) {
                        handler.sendEmptyMessage(MSG_PAUSE_MUSIC);

                    }
                    break;

            }
        }

        /**
         * web通知app
         * 1：登录
         * 2：创建订单
         * payment：商城支付
         * @param notifyType
         * @param data
         */
        @JavascriptInterface
        public void jsNotify(String notifyType, String data) {
            saveLocalLog("jsNotify type: " + notifyType + ", data: " + data);
            // Login runs on the UI thread. The order and shop branches first record notifyType in
            // payChannel, so the later pay result goes to the matching branch in ActivityHandler
            // and onWxInfoEvent.
            if ("1".equals(notifyType)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        login(data);
                    }
                });
            } else if ("2".equals(notifyType)) {
                payChannel = notifyType;
                createOrder(data);
            } else if ("payment".equals(notifyType)) {
                payChannel = notifyType;
                handleShopOrder(data);
            }
        }

        @Override
        public void onJsFunctionCalled(String channel) {

        }

        /**
         * 获取用户信息
         * @param type 2: 先刷新token
         */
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
            String userInfoJson = jsBridge.buildPayUserJson(token, TokenPrefs.getInstance(getApplication()).getUtag());
            saveLocalLog("jsGetUser userInfoJson ready");
            return userInfoJson;
        }

        @JavascriptInterface
        public String jsChildId() {
            saveLocalLog("活动页-------> jsChildId:" + ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(ParentActiveActivity.this).getUtag()));
            return ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(ParentActiveActivity.this).getUtag());
        }

        @JavascriptInterface
        public String jsGetStorage(String key) {
            saveLocalLog("-------> jsGetStorage : key = " + key + " ，value = " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getStringValue(key));
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getStringValue(key);
        }

        @JavascriptInterface
        public void jsSetStorage(String key, String value) {
            // The value logged here is read before putString, so it is the previous value for the
            // key.
            saveLocalLog("-------> jsGetStorage :  key = " + key + " ，value = " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getStringValue(key));
            TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).putString(key, value);
        }

        @JavascriptInterface
        public void jsLog(String log, String data) {
            saveLocalLog("jsLog type: " + log);

            // Only log type "1" records the payload; any other type records just the type.
            if ("1".equals(log)) {
                saveLocalLog("jsLog: " + data);
            }
        }

    };

    WebChromeClient chromeClient = new WebChromeClient() {
        // Console output goes to logcat under WebViewConsole, and returning true marks the message
        // as handled.
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Log.d("WebViewConsole", consoleMessage.message());

            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // On reaching 100 it stops the spinner, hides the native title bar and reports state 1
            // to the pay log. It runs again whenever a later load reaches 100.
            if (newProgress == 100) {
                loadingView.stop();
                rlTop.setVisibility(View.GONE);
                reportLog(1);
            }
        }

        @Override
        public void onHideCustomView() {
            hideCustomView();
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            showCustomView(view, customViewCallback);
        }

    };
    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView webView, String loadedUrl) {
            super.onPageFinished(webView, loadedUrl);
        }


        // Reports only errors for the exact routed url. Subframe favicon failures, an empty url,
        // an empty request URL or any other request URL return first. Example: a 404 on a script
        // file is ignored; a 500 whose request URL equals url is sent with its status code.
        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(webView, request, errorResponse);
            // 忽略非主页面 favicon 请求的错误
            if (!request.isForMainFrame() && request.getUrl().getPath().endsWith("/favicon.ico")) {
                return;
            }

            if (TextUtil.isEmpty(url)) {
                return;
            }
            if (TextUtil.isEmpty(request.getUrl().toString())) {
                return;
            }
            if (!url.equals(request.getUrl().toString())) {
                return;
            }
            int statusCode = errorResponse.getStatusCode();
            String reasonPhrase = errorResponse.getReasonPhrase();
            String fileUrl = "onReceivedHttpError--->" + "url = " + request.getUrl().toString() + " ,statusCode = " + statusCode + " ,reasonPhrase = " + reasonPhrase;
            EventLogReporter.getInstance().sendExceptionEvent("webview", url, String.valueOf(errorResponse.getStatusCode()), fileUrl);
            saveLocalLog("--------->onReceivedHttpError");
        }


        // Always returns true, so the WebView never navigates on its own. The URL is loaded here
        // only when isSameSiteOrOpenOutside returns true for it against url.
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String requestUrl) {
            if (isSameSiteOrOpenOutside(requestUrl, url)) {
                webView.loadUrl(requestUrl);
            }
            return true;
        }


        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Any certificate error cancels the load, then reports state 2 to the pay log and an
            // exception event.
            sslErrorHandler.cancel();
            reportLog(2);
            EventLogReporter.getInstance().sendExceptionEvent("webview", url, null, "onReceivedSslError");
            saveLocalLog("--------->onReceivedSslError");
        }


        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);

        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
        }
    };

    /**
     * Each outcome shows a toast and sends the platform name with success, fail or cancel to the
     * page under share_result.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "已分享");
            notifyShareResult(share_media.toString(), "success");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "分享失败");
            notifyShareResult(share_media.toString(), "fail");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "分享已取消");
            notifyShareResult(share_media.toString(), "cancel");
        }
    };


    /**
     * Returns true from onTouchEvent, so touches the video view does not handle stop here instead
     * of reaching views beneath it in the decor.
     */
    static class FullscreenContainer extends FrameLayout {

        public FullscreenContainer(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }

    private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // 进入全屏
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The container is added to the window's decor view, so it covers the whole window, title
        // bar included, not just the WebView area.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenView = new FullscreenContainer(this);
        fullscreenView.addView(view, matchParentParams);
        decor.addView(fullscreenView, matchParentParams);
        customView = view;
        customViewCallback = callback;
        // The WebView is hidden and the screen locked to landscape until hideCustomView restores
        // both.
        activeWebView.setVisibility(View.GONE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /***
     * 显示分享的popup
     * @param shareEntity
     */
    private void showSharePopup(final ActiveShareEntity shareEntity) {
        saveLocalLog("showSharePopup");
        sharePopup = new ShareActivePopupWindow(this, "分享至", new SharePlatformWidget.OnSharePlatformListener() {
            @Override
            public void onShareAction(SHARE_MEDIA media) {
                new ShareHelper().shareActiveLink(ParentActiveActivity.this, media, shareEntity, "");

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

    /**
     * Logged-out users open recommendations directly. Logged-in svip users also pass the phase
     * number. Other logged-in users first request an svip and then open the page without a phase,
     * whether that call succeeds or fails. A logged-in user with a null userAttr opens nothing.
     */
    private void openTodayRecommend(UserAttrEntity userAttr) {
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }

        if (!isLogin()) {
            ARouter.getInstance().build("/activity/braterio/today_recommend").withString("fromPage", trackPage).navigation(this);
        } else if (userAttr != null) {
            if (VipManager.getInstance().getSvip() != 0) {
                ARouter.getInstance().build("/activity/braterio/today_recommend")
                        .withString("fromPage", trackPage)
                        .withInt("phaseNo", userAttr.getPhaseNo())
                        .navigation(this);
            } else {
                RetrofitManager.getInstance().receiveSVip(getToken(), SysUtil.getVersion(ZalneNiaApplication.getInstance()), new ZalneniaObserver<ReceiveSvipEntity>() {
                    @Override
                    public void onNext(ReceiveSvipEntity receiveSvipEntity) {
                        super.onNext(receiveSvipEntity);
                        ARouter.getInstance().build("/activity/braterio/today_recommend")
                                .withString("fromPage", trackPage)
                                .navigation();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ARouter.getInstance().build("/activity/braterio/today_recommend")
                                .withString("fromPage", trackPage)
                                .navigation();
                    }
                });
            }
        }
    }

    /***
     * 打开小程序
     */
    private void openMimiPage() {
        saveLocalLog("toMimiPAction");
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        // wxUtils is created lazily and reused; bindWeChat shares the same instance.
        if (wxUtils == null) {
            wxUtils = new WXUtils(application);
        }
        wxUtils.openMiniProgramWithPath(getToken(), mimiUrl);
    }

    /**
     * 微信支付
     * @param payInfo
     */
    private void payWeChat(OrderEntity.PayMap payInfo) {
        // isCanReceive is raised before sending, so the next LoginUserInfo event goes to
        // syncInfoUtils.handleLoginSuccess instead of straight to the page.
        isCanReceive = true;
        IWXAPI api;
        // Any exception from creating the API or sending the request is caught and dropped without
        // notifying the page.
        try {
            api = WXAPIFactory.createWXAPI(this, ZalneNiaApplication.WX_APP_ID);
            PayReq req = new PayReq();

            req.appId = payInfo.getAppid();
            req.partnerId = payInfo.getPartnerid();
            req.prepayId = payInfo.getPrepayid();
            req.packageValue = payInfo.getPackageValue();
            req.nonceStr = payInfo.getNoncestr();
            req.timeStamp = payInfo.getTimestamp();
            req.sign = payInfo.getSign();
            api.sendReq(req);
        } catch (Exception e) {
        }
    }

    /**
     * Builds the same request as payWeChat, but from the shop order's pay map and the application
     * context, and without raising isCanReceive.
     */
    private void payWeChatShop(ShopOrderEntity.PayMap payInfo) {
        IWXAPI api;
        try {
            api = WXAPIFactory.createWXAPI(ZalneNiaApplication.getInstance(), ZalneNiaApplication.WX_APP_ID);
            PayReq req = new PayReq();

            req.appId = payInfo.getAppid();
            req.partnerId = payInfo.getPartnerid();
            req.prepayId = payInfo.getPrepayid();
            req.packageValue = payInfo.getPackageValue();
            req.nonceStr = payInfo.getNoncestr();
            req.timeStamp = payInfo.getTimestamp();
            req.sign = payInfo.getSign();
            api.sendReq(req);
        } catch (Exception e) {
        }
    }

    private void payAlipay(final String payInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on the shared fixed pool.
        // The result map comes back through handler as MSG_PAY_RESULT.
        SysUtil.getFixedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ParentActiveActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                ParentActiveActivity.this.handler.sendMessage(msg);
            }
        });
    }

    private void login(String data) {
        saveLocalLog("Login");
        // xchain defaults to "0" and is replaced from the page's JSON when data is present and
        // parses.
        String xchain = "0";
        if (!TextUtils.isEmpty(data)) {
            RequestOrderBody orderBody = new Gson().fromJson(data, RequestOrderBody.class);
            if (orderBody != null) {
                xchain = orderBody.getXchain();
            } else {
                xchain = "0";
            }
        }

        // On success the page is told with key 1 and resultOk is set, so finish() later returns
        // RESULT_OK.
        syncInfoUtils.setLoginListener(new LoginSyncHelper.LoginSuccessListener() {
            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {
                notifyLoginToJs();
                resultOk = true;
            }
        });

        saveLocalLog("Login--mIsFromScheme: " + isFromScheme);

        // 从scheme进入时发送特殊的登录事件
        if (isFromScheme) {
            EventBus.getDefault().post(new SchemeLoginEvent());
        }
        loginProAction(xchain, "ad");
    }

    /**
     * Wraps the current orderId and passes it with the stored token to jsBridge.cancelOrder. It
     * runs after every failed in-app payment.
     */
    private void queryOrderStatus() {
        OrderIdEntity orderIdEntity = new OrderIdEntity();
        orderIdEntity.setOrderId(orderId);
        jsBridge.cancelOrder(TokenPrefs.getInstance(getApplicationContext()).getToken(), String.valueOf(1), orderIdEntity);
    }

    /***
     * 获取用户推荐属性值
     */
    private void fetchUserAttr() {
        // Only a non-null result is saved to prefs and used to open recommendations.
        RetrofitManager.getInstance().getUserAttr(0, new ZalneniaObserver<UserAttrEntity>() {
            @Override
            public void onNext(UserAttrEntity userAttrEntity) {
                if (userAttrEntity != null) {
                    TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).saveUserAttr(userAttrEntity);

                    openTodayRecommend(userAttrEntity);
                }
            }
        }, lifecycleOwner);

    }

    /**
     * phaseNo comes from the data URI's query and is 0 when absent. Example: ...?phaseNo=3 gives
     * arg1 3. Any pending message is removed first, so only the latest phase is posted.
     */
    private void openTreeCustomMade(String data) {
        Uri uri = Uri.parse(data);
        String phaseNo = uri.getQueryParameter("phaseNo");
        int phaseNum = 0;
        if (TextUtil.isEmpty(phaseNo)) {
            phaseNum = 0;
        } else {
            phaseNum = DateUtils.stringToInt(phaseNo);
        }

        saveLocalLog("jsRoute type: --TREE_IP_CUSTOM_MADE--phaseNo: " + phaseNum);
        handler.removeMessages(MSG_TREE_CUSTOM);

        Message msg = Message.obtain();
        msg.what = MSG_TREE_CUSTOM;
        msg.arg1 = phaseNum;
        handler.sendMessageDelayed(msg, 0);
    }

    /**
     * 按url里是否已带"?"拼接版本参数
     * @param url 地址
     * @return 组装后的地址
     */
    private String buildActiveUrl(String url) {
        // Example: "a/b?x=1" gets the ampersand-form version params after the utag step, while
        // "a/b" gets the query-form params.
        if (url.contains("?")) {
            return appendUtag(url) + AppUrls.getAmpVersionParams();
        }
        return appendUtag(url) + AppUrls.getVersionQueryParams();
    }

    /**
     * Returns early when not in full-screen, so the back key and the chrome callback can both call
     * it. It undoes showCustomView, tells the player the custom view is gone and locks the screen
     * to portrait.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        // 退出全屏
        // 显示状态栏
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenView);
        fullscreenView = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        activeWebView.setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 绑定三方
     */
    private void bindThirdParty() {
        // Only registers the callback. A later third-party login result sends key 4 with an empty
        // object to the page, and an error shows its message as a toast.
        syncInfoUtils.setLoginCallback(new LoginSyncHelper.LoginCallback() {
            @Override
            public void onLoginResult(LoginUserInfo loginUserInfo) {
                saveLocalLog("---bindThirdCallBack---");
                notifyJs(4, "{}");
            }

            @Override
            public void onLoginError(int errorCode, String errorMsg) {
                saveLocalLog("---bindThirdErrorMsg---" + "errorCode: " + errorCode + "--errorInfo:  " + errorMsg);
                ToastUtil.showShortToast(application, errorMsg);
            }
        });
    }

    private void hideLoadingDialog() {
        saveLocalLog("------->hideLoadingDialog");
        // Does nothing when the dialog was never created or is already dismissed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_activity_active;

    }

    /***
     * 绑定微信的返回
     * @param info
     */
    private void notifyWxBindSuccess(WxInfoEvent info) {
        saveLocalLog("---javaNotifyBindWxSuccessToJs()---");
        syncInfoUtils.onWxBind(info);
    }

    /***
     * 登录成功后通知js
     */
    private void notifyLoginToJs() {
        // Quotes are escaped because notifyJs wraps the value in a double-quoted JavaScript
        // string. Example: {"a":1} becomes {\"a\":1}.
        String data = jsBridge.buildPayUserJson(TokenPrefs.getInstance(getApplication()).getToken(),
                TokenPrefs.getInstance(getApplication()).getUtag()).replace("\"", "\\\"");
        notifyJs(1, data);
    }

    private void notifyPayResultToJs(int errorCode) {
        Log.i("JavascriptInterface", "javaNotifyPayResultToJs : " + errorCode);
        // errorCode 0 comes from onPaySuccess and -1 from a failed payment; orderId is included in
        // both.
        notifyJs(2, jsBridge.buildPayResultJson(errorCode, orderId).replace("\"", "\\\""));
    }

    private void notifyPaymentResult(String state) {
        Log.i("JavascriptInterface", "javaNotifyPayResultToJs : " + state);
        // state is either the Alipay status string, the WeChat event code or no_wx_client.
        notifyJsString("payment", jsBridge.buildShopPayJson(state).replace("\"", "\\\""));
    }

    /**
     * 通知js 分享的结果
     * @param platform
     * @param result
     */
    private void notifyShareResult(String platform, String result) {
        notifyJsString("share_result", jsBridge.buildShareResultJson(platform, result).replace("\"", "\\\""));
    }

    /**
     * Loads javascript:japp_notify("key","value") into the page. Callers must escape double quotes
     * in value first. Example: key 3 with "{}" gives javascript:japp_notify("3","{}").
     */
    public void notifyJs(int key, String value) {
        String url = "javascript:japp_notify(\"" + key + "\",\"" + value + "\")";
        saveLocalLog("appNotifyToJs: " + key);
        activeWebView.loadUrl(url);
    }

    public void notifyJsString(String key, String value) {
        // Same call with a string key; unlike notifyJs, it logs the whole script, value included.
        String url = "javascript:japp_notify(\"" + key + "\",\"" + value + "\")";
        saveLocalLog("appNotifyToJs: " + url);
        activeWebView.loadUrl(url);
    }

    private void bindWeChat() {
        saveLocalLog("---jsNotifyLocalToBindWx()---");
        if (wxUtils == null) {
            wxUtils = new WXUtils(application);
        }
        if (!wxUtils.isWXInstalled()) {
            ToastUtil.showShortToast(application, getString(R.string.share_wx_client_not_install));
            saveLocalLog("请安装微信客户端");
            return;
        }
        // Set before the auth request, so onWxInfoEvent accepts the reply whose state is
        // wechat_sdk_bind_test.
        isBindingWx = true;
        wxUtils.sendAuthRequest("wechat_sdk_bind_test");

    }

    /***
     * 创建订单
     * @param orderInfo
     */
    private void createOrder(String orderInfo) {
        if (TextUtils.isEmpty(orderInfo)) {
            return;
        }
        RequestOrderBody requestOrderBody = new Gson().fromJson(orderInfo, RequestOrderBody.class);
        // For WeChat orders (payType 1), stops with a toast when the client is missing, before any
        // request is sent.
        if (requestOrderBody != null && requestOrderBody.getPayType() == 1) {
            WXUtils wxUtils = new WXUtils(application);
            if (!wxUtils.isWXInstalled()) {
                ToastUtil.showShortToast(application, getString(R.string.share_wx_client_not_install));
                saveLocalLog("请安装微信客户端");
                return;
            }
        }

        String ads;
        if (!TextUtils.isEmpty(requestOrderBody.getAds())) {
            ads = requestOrderBody.getAds();
        } else {
            ads = "";
        }


        // Sends the parsed body and its ads, or an empty string, to jsBridge; the result comes
        // back through onOrderResult.
        jsBridge.createOrder(TokenPrefs.getInstance(this).getToken(), String.valueOf(1), requestOrderBody, ads);
    }

    /**
     * 处理商城订单
     * @param shopOrderInfo
     */
    private void handleShopOrder(String shopOrderInfo) {
        LogUtil.LogI(TAG, "shopOrderInfo: " + shopOrderInfo);
        if (TextUtils.isEmpty(shopOrderInfo)) {
            return;
        }
        ShopOrderEntity shopOrderEntity = new Gson().fromJson(shopOrderInfo, ShopOrderEntity.class);
        saveLocalLog("pay-------------->payType---: " + shopOrderEntity.getPayType());

        // ALIPAY needs a pay map with a non-empty payStr. WX needs a pay map and an installed
        // client. Any other type does nothing.
        if (shopOrderEntity.getPayType().equals("ALIPAY")) {
            if (shopOrderEntity.getPayMap() == null) {
                return;
            }
            String mPayStr = shopOrderEntity.getPayMap().getPayStr();
            if (TextUtils.isEmpty(mPayStr)) {
                return;
            }
            payAlipay(mPayStr);
        } else if (shopOrderEntity.getPayType().equals("WX")) {
            if (shopOrderEntity.getPayMap() == null) {
                return;
            }
            WXUtils mWxUtils = new WXUtils(ZalneNiaApplication.getInstance());
            if (!mWxUtils.isWXInstalled()) {
                handler.sendEmptyMessage(MSG_WX_NOT_INSTALLED);
            } else {
                payWeChatShop(shopOrderEntity.getPayMap());
            }
        }
    }

    @Override
    protected void initView() {
        saveLocalLog("---------->播放报告");
        // An empty url ends the screen before any view setup or page load.
        if (TextUtil.isEmpty(url)) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "地址错误");
            finish();
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
        // Title bar, back icon and title text are scaled through resolution from fixed design
        // sizes.
        layoutParams.height = resolution.px2dp2pxHeight(155f);

        layoutParams = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
        layoutParams.width = layoutParams.height = resolution.px2dp2pxWidth(86.4f);

        layoutParams.leftMargin = resolution.px2dp2pxWidth(35f);

        tvTitle.setTextSize(resolution.px2sp2px(48.960003f));
        loadingView = new LoadingView(this);
        rootLayout.addView(loadingView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP resources.
            activeWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        activeWebView.setWebViewClient(webViewClient);
        activeWebView.setWebChromeClient(chromeClient);
        activeWebView.addJavascriptInterface(jsFunction, JS_INTERFACE_NAME);
        activeWebView.setDrawingCacheEnabled(true);
        // Creates the cookie sync manager and pushes current cookies before the first load.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }

    @Override
    protected void initData() {
        loadPage();
    }

    /**
     * Shared by initData and refreshData. Without a network it shows the error view and leaves the
     * WebView untouched. Otherwise it clears that view, starts the spinner that progress 100
     * stops, and loads the built url.
     */
    private void loadPage() {
        if (!NetworkUtil.isNetworkConnected(application)) {
            saveLocalLog("无网络, 显示缺省页");
            showNetErrorView();
            return;
        }
        removeNetErrorView();
        loadingView.start();
        saveLocalLog("活动页面地址: url==" + TextUtil.renderString(url));
        if (!TextUtils.isEmpty(url)) {
            String activeUrl = buildActiveUrl(url);
            saveLocalLog("活动页面地址: " + activeUrl);
            activeWebView.loadUrl(activeUrl);
        } else {
            finish();
        }
    }

    private void finishWithResult() {
        // Sets RESULT_OK before finishing; finish() sets it again if resultOk is also true.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    private void pauseFloat() {
        // Does nothing until the music service connection exists.
        if (connService == null) {
            return;
        }
        saveLocalLog("---onPauseFloat--");
        connService.pausePlayback();
    }

    private void showLoadingDialog() {
        saveLocalLog("------->showLoadingDialog");
        progressDialog = SingProgressDialog.getInstance(this, 0);
        progressDialog.show(getFragmentManager(), "showLoadingDialog");
    }

    // ----------------------------------------------- 支付成功之后的处理----------------------------------------------
    private void onPaySuccess() {
        // Lets jsBridge handle the paid order, tells the page 0, and marks the result for the
        // caller. isFirstPage makes the next back key close the page.
        jsBridge.handlePayRequest(TokenPrefs.getInstance(getApplicationContext()).getToken());
        notifyPayResultToJs(0);
        resultOk = true;
        isFirstPage = true;
    }

    /**
     * 上报日志
     * @param payState
     */
    private void reportLog(int payState) {
        // States passed in: 1 page loaded, 2 SSL error, 3 back key exit. Nothing is sent offline;
        // otherwise it records the current time, the state, startTime and url.
        if (!NetworkUtil.isNetworkConnected(application)) {
            return;
        }
        PayLogEntity payLogEntity = new PayLogEntity();
        payLogEntity.A25 = String.valueOf(DateUtils.getServerVerifyTimeMillis());
        payLogEntity.A26 = String.valueOf(payState);
        payLogEntity.A22 = String.valueOf(startTime);
        payLogEntity.A27 = url;
        PayLogReporter.getInstance().sendPayLog2(payLogEntity);
    }

    private void setWindowFullScreen(boolean isFullScreen) {
        // setFlags writes only the FLAG_FULLSCREEN bit: true passes 0 and clears it, false passes
        // the flag and sets it.
        int value = isFullScreen ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(value, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void handleShareEntity(final String shareInfo) {
        if (TextUtils.isEmpty(shareInfo)) {
            return;
        }

        try {
            ActiveShareEntity shareEntity = GsonUtils.fromJson(shareInfo, ActiveShareEntity.class);
            if (shareEntity == null) {
                return;
            }
            // stype 1 shares an image, 2 shares a link, and 3 downloads the file at url for
            // sending elsewhere. Other values do nothing, and exceptions from parsing or dispatch
            // are caught and printed.
            int stype = shareEntity.stype;

            if (stype == 1) {
                shareImage(shareEntity);
            } else if (stype == 2) {
                shareLink(shareEntity);
            } else if (stype == 3) {
                if (TextUtil.isEmpty(shareEntity.url)) {
                    return;
                }
                downloadFile(shareEntity.url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void shareImage(final ActiveShareEntity shareEntity) {

        // Decoded before posting to the UI thread; on a failed decode it only logs.
        Bitmap decodeBitmap = jsBridge.decodeBitmap(shareEntity.img);

        LogUtil.LogI(TAG, "bitmap: " + (decodeBitmap == null));
        if (decodeBitmap != null) {
            final UMImage image = new UMImage(ZalneNiaApplication.getInstance(), decodeBitmap);
            // The image serves as its own thumbnail.
            image.setThumb(image);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // purpose "0" opens the platform popup, "1" shares to WeChat, "2" to WeChat
                    // moments and "3" saves to the album. Any other value does nothing.
                    if ("0".equals(shareEntity.purpose)) {
                        showSharePopup(shareEntity);
                    } else if ("1".equals(shareEntity.purpose)) {
                        new ShareHelper().shareImage(ParentActiveActivity.this, SHARE_MEDIA.WEIXIN, "分享一张图片",
                                image, shareListener);
                    } else if ("2".equals(shareEntity.purpose)) {
                        new ShareHelper().shareImage(ParentActiveActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, "分享一张图片",
                                image, shareListener);
                    } else if ("3".equals(shareEntity.purpose)) {
                        ImageUtils.saveImageToAlbum(decodeBitmap, ParentActiveActivity.this, false);
                    }
                }
            });


        } else {
            LogUtil.LogI(TAG, "图片转换失败");
        }
    }

    private void downloadFile(String url) {
        // Shows the progress dialog, which onProgress updates and both end callbacks hide.
        showLoadingDialog();
        ZipDownloadManager.getInstance().download(url);
        ZipDownloadManager.getInstance().setOnDownloadListener(new ZipDownloadManager.ZipDownloadListener() {
            @Override
            public void onDownloadStart() {

            }

            @Override
            public void onProgress(int progress) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.setProgress(progress);
                }
            }

            @Override
            public void onDownLoadSuccess(final File zipFile) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();

                        Intent share_intent = new Intent();
                        share_intent.setAction(Intent.ACTION_SEND);
                        share_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        share_intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                        Uri uri;
                        // From Android N a content URI from the app's FileProvider is used,
                        // because passing file URIs to other apps throws there. Older versions
                        // pass the file URI directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = FileProvider.getUriForFile(ParentActiveActivity.this, "com.zalnenia.client.phone.provider", zipFile);
                        } else {
                            uri = Uri.fromFile(zipFile);
                        }
                        share_intent.putExtra(Intent.EXTRA_STREAM, uri);

                        String intentType = "*/*";

                        for (int i = 0; i < AppConstant.MATCH_ARRAY.length; i++) {
                            if (url.contains(AppConstant.MATCH_ARRAY[i][0])) {
                                intentType = AppConstant.MATCH_ARRAY[i][1];
                                break;
                            }
                        }

                        share_intent.setDataAndType(uri, intentType);

                        startActivity(share_intent);
                    }
                });
            }

            @Override
            public void onDownLoadFail(String errorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "下载失败");
                    }
                });
            }
        });
    }


    private void shareLink(final ActiveShareEntity shareEntity) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // purpose "0" opens the popup, "1" and "2" share straight to WeChat or moments,
                // and other values do nothing.
                if ("0".equals(shareEntity.purpose)) {
                    showSharePopup(shareEntity);
                } else if ("1".equals(shareEntity.purpose)) {
                    new ShareHelper().shareActive(ParentActiveActivity.this, SHARE_MEDIA.WEIXIN, shareEntity, shareListener);
                } else if ("2".equals(shareEntity.purpose)) {
                    new ShareHelper().shareActive(ParentActiveActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, shareEntity, shareListener);
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // The title-bar back button steps back in web history whenever possible, whatever
        // isFirstPage holds, unlike the hardware back key.
        if (activeWebView.canGoBack()) {
            activeWebView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Replaces the {utag} placeholder with the stored tag only when the utag query parameter is
     * exactly {utag}. Otherwise the url comes back unchanged, and an empty url gives "". Example:
     * ...?utag={utag} becomes ...?utag= followed by the stored tag.
     */
    public String appendUtag(String urlString) {
        if (TextUtil.isEmpty(urlString)) {
            return "";
        }
        Uri uri = Uri.parse(urlString);
        if (uri == null) {
            return urlString;
        }

        String utag = uri.getQueryParameter("utag");
        if (TextUtil.isEmpty(utag)) {
            return urlString;
        } else {
            if ("{utag}".equals(utag)) {
                return urlString.replace("{utag}", TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUtag());
            }
        }

        return urlString;
    }

    @Override
    public void finish() {
        // Every exit, including finishes from the page or the back key, returns RESULT_OK once
        // resultOk is set.
        if (resultOk) {
            setResult(RESULT_OK, new Intent());
        }
        super.finish();
    }

    @Override
    public void onOrderResult(OrderEntity orderEntity) {
        if (orderEntity == null) {
            return;
        }
        orderId = orderEntity.getOrderId();
        saveLocalLog("创建订单------>payType:" + orderEntity.getPayType());
        if (orderEntity.getPayType() == 2) {
            if (orderEntity.getPayMap() == null) {
                return;
            }
            String mPayStr = orderEntity.getPayMap().getPayStr();
            if (TextUtils.isEmpty(mPayStr)) {
                return;
            }
            payAlipay(mPayStr);
        } else if (orderEntity.getPayType() == 1) {
            if (orderEntity.getPayMap() == null) {
                return;
            }
            WXUtils mWxUtils = new WXUtils(application);
            if (!mWxUtils.isWXInstalled()) {
                handler.sendEmptyMessage(MSG_WX_NOT_INSTALLED);
            } else {
                payWeChat(orderEntity.getPayMap());
            }

        }
    }

    @Override
    public void onBindUserResult(BindUserInfo data) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI, so share callbacks to shareListener can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFullScreen(false);
        setIsCanShowMusicFloat(true);
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            // Failures while setting hardware acceleration are ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
        // The third-party login callback is registered once, at creation.
        bindThirdParty();

        // Created with this activity as its callback, so order results arrive at onOrderResult.
        jsBridge = new PayPresenter(this);
        saveLocalLog("---onCreate---mIsNeedShowMusicFloat: " + isNeedShowMusicFloat);
        // A route that asked for no music float turns it off and removes its view.
        if (!isNeedShowMusicFloat) {
            setIsCanShowMusicFloat(false);
            removeFloatView();
        }
    }


    @Override
    protected void onDestroy() {
        // Releases the presenter and destroys the WebView. Pending handler messages are dropped,
        // so none run after destroy, and any download is cancelled and its file deleted.
        if (jsBridge != null) {
            jsBridge.releaseModel();
        }
        if (activeWebView != null) {
            activeWebView.setVisibility(View.GONE);
            activeWebView.destroy();
        }

        handler.removeCallbacksAndMessages(null);

        if (loadingView != null) {
            loadingView.stop();
        }

        wxUtils = null;
        ZipDownloadManager.getInstance().cancelDownload();
        ZipDownloadManager.getInstance().deleteDownloadedFile();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key order: leave full-screen first. Then, if not on the first page, step back in
        // web history. Otherwise report state 3 and finish, with a result when needed; other keys,
        // and back after finishing, still reach super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (customView != null) {
                hideCustomView();
                return true;
            }
            if (!isFirstPage) {
                if (activeWebView != null && activeWebView.canGoBack()) {
                    activeWebView.goBack();
                    return true;
                }
            }

            reportLog(3);

            if (isNeedResult) {
                finishWithResult();
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo result) {
        saveLocalLog(TAG + "------------>onLoginEvent");
        // After a WeChat pay request, isCanReceive sends the next login event to syncInfoUtils
        // once. Otherwise the event tells the page with key 1 and sets resultOk.
        if (isCanReceive) {
            isCanReceive = false;
            syncInfoUtils.handleLoginSuccess(result);
        } else {
            notifyLoginToJs();
            resultOk = true;
        }
    }


    @Override
    protected void refreshData() {
        loadPage();
    }


    @Override
    public void onPause() {
        super.onPause();
        activeWebView.onPause();
        wasPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        activeWebView.onResume();
        // Key 3 tells the page it is visible again after a pause.
        if (wasPaused) {
            wasPaused = false;
            notifyJs(3, "{}");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxInfoEvent(WxInfoEvent wxInfoEvent) {
        // type 0 is a pay result, handled like the Alipay branch in ActivityHandler. The in-app
        // flow notifies 0 or -1; the shop flow forwards the code and sets isNeedResult on success.
        if (wxInfoEvent.type == 0) {
            if (payChannel.equals("2")) {
                if (wxInfoEvent.state.equals("wechat_pay_success")) {
                    saveLocalLog("---onWxInfoEvent---WX_PAY_SUCCESS---11--");
                    isNeedResult = true;
                    onPaySuccess();
                } else {
                    notifyPayResultToJs(-1);
                    queryOrderStatus();
                }
            } else {
                notifyPaymentResult(wxInfoEvent.code);
                // 支付成功!
                if (wxInfoEvent.state.equals("wechat_pay_success")) {
                    saveLocalLog("---onWxInfoEvent---WX_PAY_SUCCESS---22--");
                    isNeedResult = true;
                }
            }

        } else {
            saveLocalLog("---onWxInfoEvent---isBindWx: " + isBindingWx);
            // Other types are bind replies, accepted only while isBindingWx is set. The flag
            // clears on the first such reply, and only state wechat_sdk_bind_test goes on to the
            // sync helper.
            if (!isBindingWx) {
                return;
            }
            isBindingWx = false;
            if ("wechat_sdk_bind_test".equals(wxInfoEvent.state)) {
                notifyWxBindSuccess(wxInfoEvent);
            }
        }
    }

    @Override
    protected void toHandleExpired() {
        // On session expiry, the current page is reloaded in place.
        if (activeWebView != null) {
            activeWebView.reload();
        }
    }
}
