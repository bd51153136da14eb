/*
 * Runs an H5 activity page inside an X5 WebView and links it to native features. Scripts call
 * jsBridge, exposed as "android", to read user and token JSON, write logs, ask for login, create
 * orders, follow routes, open mini program paths or share. The app replies by running japp_notify
 * through notifyAppToJs. An order is created through PayPresenter, and its onOrderResult callback
 * starts either Alipay on a pool thread or a WeChat pay request. Results come back through handler
 * messages or WxInfoEvent and lead to onPaySuccess or checkOrderStatus, using the shared orderId,
 * paid and exitOnBack fields.
 */
package com.zalnenia.client.phone.activity.game;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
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
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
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
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.entity.WxInfoEvent;
import com.zalnenia.client.phone.entity.pay.ActiveShareEntity;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.WXUtils;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.popup.ShareActivePopupWindow;
import com.zalnenia.client.phone.widget.share.SharePlatformWidget;
import com.zalnenia.client.phone.widget.webview.WebViewJavaScriptFunction;
import com.zalnenia.client.phone.widget.webview.X5WebView;
import com.zalnenia.library.bean.pay.OrderEntity;
import com.zalnenia.library.bean.pay.OrderIdEntity;
import com.zalnenia.library.bean.pay.PayResult;
import com.zalnenia.library.bean.pay.RequestOrderBody;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;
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
 * 活动 H5 页
 */
@Route(path = "/activity/game")
public class GameActivity extends BaseActiveActivity implements UserOrderCallback {

    private static final String TAG = GameActivity.class.getSimpleName();

    /**
     * The name under which jsBridge is added to the page in init, so page scripts call these
     * methods on a global object of that name.
     */
    private static final String JS_INTERFACE_NAME = "android";

    /**
     * These are the what values for messages handled by handler. Each case first removes any other
     * pending messages of its own kind, so queued duplicates of the same code are dropped.
     */
    private static final int MSG_ALIPAY_RESULT = 1;
    private static final int MSG_PAY_CLEAR = 2;
    private static final int MSG_PAY_SUCCESS = 3;
    private static final int MSG_PAY_FAIL = 4;

    // app
    private boolean paid = false;
    /**
     * onKeyDown reads this flag: while it is true, the back key closes the page instead of walking
     * WebView history. onPaySuccess sets it to true. The paid field above is set after a payment
     * or a login, and makes finish return RESULT_OK.
     */
    private boolean exitOnBack = true;
    // 支付
    private OrderEntity.PayMap payMap;
    /**
     * Set by every onOrderResult before payment starts, then read by checkOrderStatus and
     * notifyPayResultToJs, so results always refer to the most recently created order.
     */
    private String orderId;
    /**
     * Created at the end of onCreate and released in onDestroy. It builds the JSON strings sent to
     * the page, parses route data, decodes share images and creates or cancels orders.
     */
    private PayPresenter presenter;     // 支付接入层
    /**
     * Added to rootLayout in init. It is started on each loadActivePage call and stopped when
     * progress reaches 100 or the activity is destroyed.
     */
    private LoadingView loadingView;

    /**
     * Created at the end of init and used by launchMiniProgram. onDestroy sets it to null.
     */
    private WXUtils wxUtils;
    /**
     * Holds the route last parsed by jsRoute cases "1", "3" and "5". It is overwritten on each
     * such call.
     */
    private String routeValue;//数据

    /**
     * jsRoute case "3" writes this field before posting launchMiniProgram to the UI thread, and
     * the posted runnable reads it there.
     */
    private String miniProgramPath;
    /**
     * Kept in a field so the platform listener created inside showSharePopup can dismiss the same
     * popup instance.
     */
    private ShareActivePopupWindow sharePopup;

    /**
     * Hosts loadingView, anchors the share popup, and is dimmed while that popup is open.
     */
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;

    /**
     * The title bar. init scales its height and hides it when no title was passed.
     */
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    @BindView(R.id.iv_back)
    ImageView ivBack;//返回箭头

    @BindView(R.id.tv_title)
    TextView tvTitle;//文字内容

    @BindView(R.id.active_webView)
    X5WebView activeWebView;

    /**
     * The route extra giving the page address. loadActivePage closes the page when it is empty,
     * and shouldOverrideUrlLoading compares each navigation against it.
     */
    @Autowired(name = "url")
    String url;

    @Autowired(name = "title")
    String title;

    /**
     * When it is not empty, it is appended as "&ads=" after the version parameters in
     * loadActivePage.
     */
    @Autowired(name = "adId")
    String adId;


    /*H5调用的方法集合*/
    WebViewJavaScriptFunction jsBridge = new WebViewJavaScriptFunction() {
        /**
         * 获取用户信息
         * @param type 为 "2" 时先去服务器获取新的 token
         */
        @JavascriptInterface
        public String jsGetUser(final String type) {
            saveLocalLog("jsGetUser type: " + type);
            // The stored token is read first. Type "2" replaces it with one fetched through
            // RetrofitManager; if that throws IOException, the stored token is still used. The
            // fetch blocks the thread that delivered the script call.
            String accessToken = TokenPrefs.getInstance(getApplication()).getToken();
            if ("2".equals(type)) {
                saveLocalLog("refreshToken");
                try {
                    accessToken = RetrofitManager.getInstance().getNewToken();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The JSON built from the token and the stored user id goes straight back to the
            // script as the return value of the call.
            String userInfo = presenter.buildPayUserJson(accessToken, TokenPrefs.getInstance(getApplication()).getUserId());
            saveLocalLog("jsGetUser userInfoJson returned");
            return userInfo;
        }

        /**
         * 日志打印
         * @param type 为 "1" 时记录日志内容
         * @param message 日志内容
         */
        @JavascriptInterface
        public void jsLog(final String type, final String message) {
            saveLocalLog("jsLog type: " + type);
            // Only type "1" records the message text; any other type records just the type.
            if ("1".equals(type)) {
                saveLocalLog("jsLog: " + message);
            }
        }

        /**
         * 通知 App
         * @param type 1:打开登陆框 2:创建订单
         * @param data 传给APP的json string
         */
        @JavascriptInterface
        public void jsNotify(final String type, final String data) {
            saveLocalLog("jsNotify type: " + type + ", data: " + data);
            if ("1".equals(type)){//打开登陆框
                // Login is posted to the UI thread. Order creation for type "2" runs directly on
                // the thread that delivered the call, and other types are ignored.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startLogin();
                    }
                });
            }else if ("2".equals(type)) {//创建订单
               createOrderFromJs(data);
            }
        }

        /**
         * 路由跳转
         * @param type 0 关闭页面
         *             1 跳路由：路由名字
         *             2 充值页面
         *             3 小程序：路径
         *             4 分享
         *             5 有赞商城页面
         * @param data 路由数据
         */
        @JavascriptInterface
        public void jsRoute(final String type, final String data){
            saveLocalLog("jsRoute type: " + type + ", data: " + data);
            // The switch is on a String, so a null type throws NullPointerException before any
            // case runs. Unknown types fall through without action.
            switch (type){
                case "0":  //关闭页面
                    // Goes through the finish override, so a page closed by script still returns
                    // RESULT_OK when paid is set.
                    finish();
                    break;
                case "1": //路由名字

                // When the parsed route is empty, return ends the call at once.
                routeValue= presenter.parseRouteUrl(data);
                saveLocalLog("试看路由==="+routeValue);
                if (TextUtils.isEmpty(routeValue))return;
                // Three route strings are recognised. For example, "routes:jallevel:map" posts
                // MessageEvent(9), opens the course map with isNeedSync true and then closes this
                // page. Any other value does nothing.
                if (routeValue.equals("routes:youzan:homepage")) ARouter.getInstance().build("/activity/youzan/shop")
                        .withString("shopUrl", AppUrls.YOUZAN_SHOP_URL)
                        .withString("entrance", "11")
                        .navigation();
                else if (routeValue.equals("routes:jallevel:map")){
                    EventBus.getDefault().post(new MessageEvent(9));
                    ARouter.getInstance().build("/activity/jallevel/course/map").withBoolean("isNeedSync", true).navigation();
                    finish();

                } else if (routeValue.equals("routes:jallevel:preview"))   ARouter.getInstance().build("/activity/jallevel/preview/class").navigation();

                    break;
                case "2": //跳转充值接口
                     toPay(GameActivity.this, "0", "");
                    break;
                case "3": //打开小程序

                    // Same parsing as case "1", but the result becomes miniProgramPath and is not
                    // matched against known routes.
                    routeValue= presenter.parseRouteUrl(data);
                    if (TextUtils.isEmpty(routeValue))return;
                    miniProgramPath=routeValue;
                    // The field must be written before posting, because the runnable reads
                    // miniProgramPath at run time rather than capturing the value.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            launchMiniProgram();
                        }
                    });

                    break;
                case "4": //分享
                    handleShareRequest(data);
                    break;
                case "5"://  有赞商城页面/activity/youzan/shop


                    // Unlike case "1", which uses the fixed AppUrls.YOUZAN_SHOP_URL, this case
                    // passes the parsed value itself as shopUrl. Both pass entrance "11".
                    routeValue= presenter.parseRouteUrl(data);
                    if (TextUtils.isEmpty(routeValue))return;
                    ARouter.getInstance().build("/activity/youzan/shop")
                            .withString("shopUrl", routeValue)
                            .withString("entrance", "11")
                            .navigation();
                    break;
            }
        }

        @Override
        public void onJsFunctionCalled(final String tag) {
        }

    };
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // These error callbacks keep the default handling and only log a numbered marker: 1
            // for the code-based error, 2 for the request error, 3 for an HTTP error and 4 for an
            // SSL error.
            saveLocalLog("--------->onReceivedError: 2");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            saveLocalLog("--------->onReceivedError: 1");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // An SSL error cancels the request and does not call super. The marker logged here is
            // 4.
            handler.cancel();
            saveLocalLog("--------->onReceivedError: 4");
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            saveLocalLog("--------->onReceivedError: 3");
        }

        /**
         * 同一站点的链接在当前 webview 中加载,其他地址交给外部应用打开
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // GameActivity.this.url is needed because the url parameter shadows the field. The
            // helper compares each navigation with the starting address, and the page is loaded
            // here only when the helper returns true. Returning true in every case means the
            // WebView never follows a link by itself.
            if (isSameSiteOrOpenOutside(url, GameActivity.this.url)) {
                view.loadUrl(url);
            }
            return true;
        }
    };
    WebChromeClient webChromeClient = new WebChromeClient() {

        /**
         * 点击全屏
         */
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            showCustomView(view, callback);
        }

        /**
         * 退出全屏
         */
        @Override
        public void onHideCustomView() {
            hideCustomView();
        }

        /**
         * 监听网页加载进度
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // 加载完成后动画消失
            if (newProgress == 100) {
                // Only the final value of 100 stops the animation; partial progress leaves it
                // running.
                loadingView.stop();
            }
        }
    };



    /**
     * The field initializer runs while the activity is constructed on the main thread, so this
     * Handler delivers to the main looper. That is how the Alipay worker thread gets its result
     * back to the UI and the WebView.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ALIPAY_RESULT:
                    handler.removeMessages(MSG_ALIPAY_RESULT);
                    // msg.obj is the Map returned by payV2 in startAlipay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // "9000" leads to onPaySuccess. Any other status reports -1 to the page and
                    // calls checkOrderStatus. An exception event is also sent for every failing
                    // status except "6001".
                    if (resultStatus.equals("9000")) {
                        onPaySuccess();
                    } else {
                        if (!resultStatus.equals("6001")) {
                            EventLogReporter.getInstance().sendExceptionEvent(
                                    "operate",
                                    "order_pay",
                                    resultStatus,
                                    "payType:支付宝支付 ，errorInfo:" + payResult.toString());
                        }
                        notifyPayResultToJs(-1);
                        checkOrderStatus();
                    }
                    break;
                case MSG_PAY_CLEAR:
                    handler.removeMessages(MSG_PAY_CLEAR);
                    break;
                case MSG_PAY_SUCCESS:
                    handler.removeMessages(MSG_PAY_SUCCESS);
                    saveLocalLog("小米支付成功");
                    onPaySuccess();
                    break;
                case MSG_PAY_FAIL:
                    handler.removeMessages(MSG_PAY_FAIL);
                    saveLocalLog("小米支付失败");
                    checkOrderStatus();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * payV2 blocks until the payment flow ends, so it runs on a pool thread. Its result map
     * returns as a MSG_ALIPAY_RESULT message to handler.
     */
    private void startAlipay(final String payInfo) {
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(GameActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = MSG_ALIPAY_RESULT;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        Runnable runnable = payRunnable;
        SysUtil.getFixedThreadPool().submit(runnable);
    }

    /**
     * Calls presenter.cancelOrder for the current orderId with the stored token and "1". It runs
     * after a failed Alipay result, a failed WeChat event and MSG_PAY_FAIL.
     */
    private void checkOrderStatus() {
        OrderIdEntity orderIdEntity = new OrderIdEntity();
        orderIdEntity.setOrderId(orderId);
        presenter.cancelOrder(TokenPrefs.getInstance(getApplicationContext()).getToken(), String.valueOf(1), orderIdEntity);
    }

    /**
     * This container returns true from onTouchEvent, so touches the fullscreen view does not
     * handle are consumed here and never reach the decor views underneath.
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

    /**
     * The version tail depends on whether the url has a query. "a?x=1" gets getAmpVersionParams
     * and "a" gets getVersionQueryParams; replaceUTag is applied to the url first in both cases.
     */
    private String buildActiveUrl(final String url) {
        if (url.contains("?"))
            return replaceUTag(url) + AppUrls.getAmpVersionParams();
        else
            return replaceUTag(url) + AppUrls.getVersionQueryParams();
    }

    /**
     * These three fields are non-null only while a fullscreen view is shown. customView serves as
     * the flag that showCustomView, hideCustomView and onKeyDown check.
     */
    private FullscreenContainer fullscreenContainer;
    private View customView;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * A match_parent layout shared by the container inside the decor view and by the page view
     * inside that container.
     */
    protected static final FrameLayout.LayoutParams FULLSCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


    @Override
    public void finish() {
        // Every close path here goes through this override: script case "0", the map route, the
        // back key and the back arrow. Only a paid or logged-in session sets RESULT_OK; otherwise
        // the result is left at its current value.
        if (paid) {
            Intent data = new Intent();
            setResult(RESULT_OK, data);
        }
        super.finish();
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the share SDK receives callbacks from the platforms
        // it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_web_game);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            // The hardware acceleration flag is set only on Honeycomb and later. Any exception
            // from setting it is ignored, and setup continues.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
        // Views must be bound and route extras injected before init, because init reads rlTop,
        // title and url and then starts the first page load.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // Registration enables onLoginEvent and onWxInfoEvent; onDestroy unregisters the activity.
        EventBus.getDefault().register(this);
        sendReleaseMusicFloatBroadcast();
        init();
        presenter = new PayPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // Teardown releases the presenter and destroys the WebView. It then clears all handler
        // messages, so an Alipay result that arrives late is dropped instead of reaching a
        // destroyed activity.
        if (presenter != null){
            presenter.releaseModel();
        }

        if (activeWebView != null){
            activeWebView.setVisibility(View.GONE);
            activeWebView.destroy();
        }

        handler.removeCallbacksAndMessages(null);

        if (loadingView != null)
            loadingView.stop();
        EventBus.getDefault().unregister(this);
        wxUtils=null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key checks three cases in order: a fullscreen view is closed first; when
        // exitOnBack is false and history exists, the WebView goes back; otherwise the page
        // finishes, and the event is still passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (customView != null) {
                hideCustomView();
                return true;
            }
            // 游戏直接退出
            if (!exitOnBack && activeWebView != null && activeWebView.canGoBack()) {
                activeWebView.goBack();
                return true;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginEvent){
        // Only the first login event after isCanReceive was set true is handled; later ones are
        // ignored until something sets the flag again.
        if (!isCanReceive)return;
        isCanReceive=false;
        syncInfoUtils.handleLoginSuccess(loginEvent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the WebView's own pause and resume in step with the activity lifecycle.
        activeWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        activeWebView.onResume();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Unlike the back key, the on-screen arrow always walks WebView history when it can,
        // whatever exitOnBack holds.
        if (activeWebView.canGoBack()){
            activeWebView.goBack();
        }else {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxInfoEvent(WxInfoEvent wxInfoEvent) {
        // Only type 0 events are handled, and only while isCanReceive is true, which payWithWeChat
        // sets just before sending the request. State "wechat_pay_success" succeeds; any other
        // state reports -1 and calls checkOrderStatus.
        if (wxInfoEvent.type == 0) {
            if (!isCanReceive)return;
            isCanReceive=false;
            if (wxInfoEvent.state.equals("wechat_pay_success")) {
                onPaySuccess();
            } else {
                notifyPayResultToJs(-1);
                checkOrderStatus();
            }
        }
    }

    @Override
    protected void refreshData() {
        // A base-class hook that reruns the full load, including the network check and the url
        // rebuild.
        loadActivePage();
    }

    @Override
    protected void toHandleExpired() {
        // The expiry hook reloads the current page address instead of rebuilding it.
        if (activeWebView != null)
            activeWebView.reload();
    }

    private void hideCustomView() {
        // Returns at once when nothing is shown, so repeated calls, such as from both the back key
        // and the chrome client, do nothing.
        if (customView == null) {
            return;
        }

        // The steps mirror showCustomView in reverse: restore the window flags, remove the
        // container from the decor, clear the fields, tell the callback the view is hidden, and
        // show the page again.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        //Show the webview
        activeWebView.setVisibility(View.VISIBLE);
    }

    private void notifyLoginToJs() {
        Log.i("JavascriptInterface", " == loginSuccess == ");
        String login = presenter.buildPayUserJson(TokenPrefs.getInstance(getApplication()).getToken(), TokenPrefs.getInstance(getApplication()).getUserId());
        // Double quotes are escaped because notifyAppToJs places the text inside a double-quoted
        // script string. For example, {"a":1} becomes {\"a\":1}.
        login = login.replace("\"", "\\\"");
        notifyAppToJs(1, login);
    }

    //支付结果
    private void notifyPayResultToJs(int result) {
        Log.i("JavascriptInterface", "javaNotifyPayResultToJs : " + result);
        // A result of 0 is sent by onPaySuccess and -1 by the failure paths. Both go out with the
        // current orderId under notify type 2.
        String payResult = presenter.buildPayResultJson(result, orderId);
        payResult = payResult.replace("\"", "\\\"");
        notifyAppToJs(2, payResult);
    }

    private void createOrderFromJs(String orderParms) {
        // An empty payload is ignored. WeChat payments (payType 1) stop with a toast when the
        // client is not installed; otherwise the parsed body is sent to createOrder with the
        // stored token.
        if (TextUtils.isEmpty(orderParms))return;
        Gson gson = new Gson();
        RequestOrderBody requestOrderBody = gson.fromJson(orderParms, RequestOrderBody.class);
        if (requestOrderBody!=null&&requestOrderBody.getPayType()==1) {
            WXUtils wxUtils = new WXUtils(application);
            if (!wxUtils.isWXInstalled()){
                ToastUtil.showShortToast(application, getString(R.string.share_wx_client_not_install));
                saveLocalLog("请安装微信客户端");
                return;
            }
        }
        presenter.createOrder(TokenPrefs.getInstance(this).getToken(),"1",requestOrderBody,"0");
    }

    //加载活动页
    private void loadActivePage() {
        // With no network, the error view is shown and nothing loads. With an empty url, a toast
        // appears and the page closes.
        if (!NetworkUtil.isNetworkAvailable(application)){
            saveLocalLog("无网络, 显示缺省页");
            showNetErrorView();
            return;
        }
        if (TextUtils.isEmpty(url)){
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "地址异常！");
            finish();
            return;
        }
        removeNetErrorView();

        loadingView.start();
        saveLocalLog("活动页面地址: url==" + TextUtil.renderString(url));
        final String activeUrl = buildActiveUrl(url) + (TextUtils.isEmpty(adId) ? "" : "&ads=" + adId);

        saveLocalLog("活动页面地址: " + activeUrl);
        activeWebView.loadUrl(activeUrl);
    }

    private void onPaySuccess() {
        // The presenter is told first, then the page gets result 0. Setting paid makes finish
        // return RESULT_OK.
        presenter.handlePayRequest(TokenPrefs.getInstance(getApplicationContext()).getToken());
        notifyPayResultToJs(0);
        paid = true;
        exitOnBack = true;
    }

    private void setFullscreen(boolean enabled) {
        int bits = enabled ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(bits, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void shareImageEntity(final ActiveShareEntity entity) {
        // The image is decoded from entity.img by the presenter. When decoding fails, only a log
        // line is written and nothing is shared.
        Bitmap bitmap = presenter.decodeBitmap(entity.img);
        LogUtil.LogI(TAG, "bitmap: " + (bitmap == null));
        if (bitmap != null) {
            final UMImage image = new UMImage(ZalneNiaApplication.getAppContext(), bitmap);
            // The image is also used as its own thumbnail.
            image.setThumb(image);
            // The choice is posted to the UI thread because this path starts from a script call.
            // Purpose "0" opens the popup, "1" shares to a WeChat friend and "2" to WeChat
            // moments; other values do nothing.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("0".equals(entity.purpose)) { // 弹窗
                        showSharePopup(entity, 1);
                    } else if ("1".equals(entity.purpose)) { // 微信好友
                        shareImage(image, SHARE_MEDIA.WEIXIN);
                    } else if ("2".equals(entity.purpose)) { // 微信朋友圈
                        shareImage(image, SHARE_MEDIA.WEIXIN_CIRCLE);
                    }

                }
            });
        } else {
            LogUtil.LogI(TAG, "图片转换失败");
        }
    }

    private void shareLinkEntity(final ActiveShareEntity entity) {
        // Uses the same purpose codes as shareImageEntity, but passes the whole entity to
        // ShareHelper.shareActiveLink, and the popup gets type 2.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("0".equals(entity.purpose)) { // 弹框
                    showSharePopup(entity, 2);
                } else if ("1".equals(entity.purpose)) { // 微信好友
                    new ShareHelper().shareActiveLink(GameActivity.this, SHARE_MEDIA.WEIXIN, entity, "");
                } else if ("2".equals(entity.purpose)) { // 微信朋友圈
                    new ShareHelper().shareActiveLink(GameActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, entity, "");
                }

            }
        });
    }

    private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // 已有全屏视图时直接结束新的
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        //设置全屏
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenContainer(GameActivity.this);
        fullscreenContainer.addView(view, FULLSCREEN_PARAMS);
        decor.addView(fullscreenContainer, FULLSCREEN_PARAMS);
        customView = view;
        customViewCallback = callback;
        activeWebView.setVisibility(View.GONE);
    }

    private void showSharePopup(final ActiveShareEntity entity, final int type) {
        saveLocalLog("showSharePopup");
        // After an action the popup dismisses itself. Only type 2 shares the link first; for other
        // types the listener just dismisses.
        sharePopup = new ShareActivePopupWindow(GameActivity.this, "分享至", new SharePlatformWidget.OnSharePlatformListener() {
            @Override
            public void onShareAction(final SHARE_MEDIA platform) {
                if (type == 2) {
                    // 分享链接
                    new ShareHelper().shareActiveLink(GameActivity.this, platform, entity, "");
                }
                if (sharePopup.isShowing())
                    sharePopup.dismiss();
            }
        });
        // The dismiss listener undoes the 0.25 alpha dimming applied just before show, whatever
        // closed the popup.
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
     * 小程序跳转
     */
    private void launchMiniProgram(){
        saveLocalLog("toMimiPAction");
        // Without a network, a toast is shown and the mini program is not opened. Otherwise the
        // path is opened together with the token from getToken.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        wxUtils.openMiniProgramWithPath(getToken(),miniProgramPath);
    }

    /**
     * 启动登录
     */
    private void startLogin() {
        saveLocalLog("Login");
        // The listener is set before loginAction so it is in place when login completes. On
        // success the page receives the login JSON as notify type 1, and paid is set so finish
        // returns RESULT_OK.
        syncInfoUtils.setLoginListener(new LoginSyncHelper.LoginSuccessListener() {
            @Override
            public void loginSuccess(LoginUserInfo info) {
                notifyLoginToJs();
                paid = true;
            }
        });
        loginAction("0");
    }

    private void shareImage(final UMImage image, final SHARE_MEDIA target) {
        saveLocalLog("分享图片");
        // A null target ends the call before any share starts.
        if (target == null) {
            return;
        }
        ShareHelper shareHelper = new ShareHelper();
        shareHelper.shareImage(this, target, "分享一张图片", image, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // A successful share shows no toast for the two WeChat targets; any other platform
                // shows "已分享".
                if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE)
                    return;
                else
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "已分享");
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

    private void payWithWeChat(OrderEntity.PayMap payMap) {
        // isCanReceive is set before sending, so onWxInfoEvent accepts the next payment result
        // event. Each PayMap field is copied into PayReq, and any exception is caught with no
        // further action.
        isCanReceive=true;
        try {
            IWXAPI wxApi = WXAPIFactory.createWXAPI(GameActivity.this, ZalneNiaApplication.WX_APP_ID);
            PayReq request = new PayReq();
            request.appId = payMap.getAppid();
            request.partnerId = payMap.getPartnerid();
            request.prepayId = payMap.getPrepayid();
            request.packageValue = payMap.getPackageValue();
            request.nonceStr = payMap.getNoncestr();
            request.timeStamp = payMap.getTimestamp();
            request.sign = payMap.getSign();
            wxApi.sendReq(request);
        } catch (Exception e) {
        }
    }

    @Override
    public void onBindUserResult(BindUserInfo bindUserInfo) {

    }

    @Override
    public void onOrderResult(OrderEntity orderEntity) {
        // A null result is ignored. orderId is stored before payment starts so later notices and
        // cancellation use it. payType 2 needs a non-empty pay string and payType 1 needs an
        // installed WeChat client; any other type does nothing.
        if (orderEntity == null) return;
        orderId = orderEntity.getOrderId();
        saveLocalLog("创建订单------>payType:"+orderEntity.getPayType());
        if (orderEntity.getPayType() == 2) {
            if (orderEntity.getPayMap() == null) return;
            String pay = orderEntity.getPayMap().getPayStr();
            if (TextUtils.isEmpty(pay)) return;
            startAlipay(pay);
        }else if (orderEntity.getPayType() == 1) {
            if(orderEntity.getPayMap()==null)return;
            WXUtils wxUtils = new WXUtils(application);
            if (!wxUtils.isWXInstalled()){
                ToastUtil.showShortToast(application, getString(R.string.share_wx_client_not_install));
                return;
            }
            payWithWeChat(orderEntity.getPayMap());
        }
    }

    private void init() {
        saveLocalLog("活动页面版本2.0");
        // Sizes come from design pixel values scaled by resolution: bar height 155, a 86.4 square
        // back icon with a left margin of 35, and title text 46.08.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) rlTop.getLayoutParams();
        layoutParams.height=resolution.px2dp2pxHeight(155f);
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
        params1.width = params1.height = resolution.px2dp2pxWidth(86.4f);
        params1.leftMargin=resolution.px2dp2pxWidth(35f);
        tvTitle.setTextSize(resolution.px2sp2px(46.08f));

        if (TextUtil.isEmpty(title)){
            rlTop.setVisibility(View.GONE);
        }else {
            tvTitle.setText(title);
        }

        loadingView = new LoadingView(this);
        rootLayout.addView(loadingView);

        // From Lollipop on, the page may load mixed http and https content in compatibility mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activeWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The clients and the bridge are attached before loadActivePage, so the first load already
        // uses them.
        activeWebView.setWebViewClient(webViewClient);
        activeWebView.setWebChromeClient(webChromeClient);
        activeWebView.addJavascriptInterface(jsBridge,JS_INTERFACE_NAME);
        loadActivePage();

        // Cookie sync and wxUtils come after the first load has started; wxUtils is set before any
        // mini program request can be handled.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        wxUtils=new WXUtils(application);
    }

    private void setPublicBackgroundAlpha() {
        rootLayout.setAlpha(0.25f);
    }

    private void setPublicBackgroundNormal() {
        rootLayout.setAlpha(1f);
    }

    public void notifyAppToJs(final int type, final String result) {
        // Loading a javascript: URL runs the call in the current page. For example, type 2 with
        // {\"a\":1} becomes javascript:japp_notify("2","{\"a\":1}"); the text must already have
        // its quotes escaped.
        final String notifyInfo = "javascript:japp_notify(\"" + type + "\",\"" + result + "\")";
        saveLocalLog("appNotifyToJs type: " + type);
        activeWebView.loadUrl(notifyInfo);
    }

    public void handleShareRequest(String shareInfo) {
        // stype 1 shares an image and stype 2 a link; other values, a null entity and parse
        // failures are dropped, and parse failures only print a stack trace.
        if (TextUtils.isEmpty(shareInfo)) return;
        try {
            ActiveShareEntity entity = GsonUtils.fromJson(shareInfo, ActiveShareEntity.class);
            if (entity != null) {
                if (entity.stype == 1) {
                    shareImageEntity(entity);
                } else if (entity.stype == 2) {
                    shareLinkEntity(entity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
