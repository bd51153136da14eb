/*
 * Hosts an H5 page in an X5 WebView and links it to native features through a JavaScript bridge
 * named "android". The page calls jsNotify, jsRoute and the permission, user and storage getters.
 * The app answers by running japp_notify in the page through notifyJs or notifyJsEvent. Payment
 * runs createOrder, then onOrderResult, then either Alipay on a worker thread, whose result
 * returns through PayResultHandler, or WeChat, whose result arrives as a WxInfoEvent. Callbacks
 * share orderId, currentRoute and the isCanReceive and isBindingWx flags, which gate which events
 * are acted on.
 */
package com.zalnenia.client.phone.activity.active;

import android.Manifest;
import android.app.Activity;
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
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.user.callback.UserOrderCallback;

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
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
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
import com.zalnenia.client.phone.activity.home.ActivityNavigator;
import com.zalnenia.client.phone.common.BaseActiveActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.entity.WxInfoEvent;
import com.zalnenia.client.phone.entity.pay.ActiveShareEntity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.family.model.ActionFlags;
import com.zalnenia.client.phone.parent.family.model.MomentPublishConfigFetcher;
import com.zalnenia.client.phone.utils.ImageUtils;
import com.zalnenia.client.phone.utils.WXUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.PayLogReporter;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.popup.ShareActivePopupWindow;
import com.zalnenia.client.phone.widget.share.SharePlatformWidget;
import com.zalnenia.client.phone.widget.webview.WebViewJavaScriptFunction;
import com.zalnenia.client.phone.widget.webview.X5WebView;
import com.zalnenia.library.bean.active.ReceiveSvipEntity;
import com.zalnenia.library.bean.family.PublishMomentConfigInfoVO;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.log.PayLogEntity;
import com.zalnenia.library.bean.pay.OrderEntity;
import com.zalnenia.library.bean.pay.OrderIdEntity;
import com.zalnenia.library.bean.pay.PayResult;
import com.zalnenia.library.bean.pay.RequestOrderBody;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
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

import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.notify.NotificationHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pay.PayPresenter;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 横屏 H5 活动页面。
 */
@Route(path = "/activity/hor_active2.0")
public class HorActiveActivity extends BaseActiveActivity implements UserOrderCallback
        , EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    private static final String TAG = HorActiveActivity.class.getSimpleName();

    private static final String JS_INTERFACE_NAME = "android";
    /**
     * Handler message codes. The permission callbacks further down send the literals 2, 3 and 4
     * instead of these names, so these values must stay as they are.
     */
    private static final int MSG_PAY_RESULT = 0;
    private static final int MSG_MIC_GRANTED = 2;
    private static final int MSG_NOTIFY_GRANTED = 3;
    private static final int MSG_CHECK_NOTIFY = 4;
    /**
     * Filled by the generated injector from the "url" extra. It is read again later as the base
     * for same-site checks, for the loaded address and in every reportError call.
     */
    @Autowired(name = "url")
    String url;
    @Autowired(name = "title")
    String title;
    @BindView(R.id.active_webView)
    X5WebView activeWebView;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    /**
     * Shared by the full-screen container and the video view placed inside it, so both fill the
     * decor view.
     */
    protected static final FrameLayout.LayoutParams MATCH_PARENT_PARAMS = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    private LoadingView loadingView;
    private ShareActivePopupWindow sharePopup;
    private PayPresenter orderManager;
    private WXUtils wxUtils;
    /**
     * Holds the route parsed from the latest jsRoute call of type "1", "3", "5" or "create_newH5".
     * Each such call overwrites it.
     */
    private String currentRoute;
    /**
     * Route handed to openMimiPage. It is copied from currentRoute just before the open is posted
     * to the UI thread.
     */
    private String pendingRoute;
    private TouchBlockFrameLayout fullScreenContainer;
    /**
     * A non-null customView means full-screen video is showing. enterFullScreenVideo,
     * exitFullScreen and onKeyDown all test it.
     */
    private View customView;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Evaluated in the page at start and finish of each load. alert, confirm and prompt then only
     * log to the console: confirm returns true and prompt returns null, so the page never blocks
     * on a dialog.
     */
    String blockDialogScript = "" +
            "javascript:" +
            "window.alert = function(msg) { console.log('alert blocked:', msg); };" +
            "window.confirm = function(msg) { console.log('confirm blocked:', msg); return true; };" +
            "window.prompt = function(msg, def) { console.log('prompt blocked:', msg); return null; };";
    /**
     * When true, onKeyDown consumes every back press before any other check, so back neither
     * leaves full screen nor closes the page.
     */
    @Autowired(name = "isDisableKeyCodeBack")
    boolean disableKeyCodeBack = false;
    /**
     * Taken once when the activity is constructed. Every reportError sends it as A22 next to the
     * current time in A25, which lets the log relate an event to page open.
     */
    private long startTime = DateUtils.getServerVerifyTimeMillis();
    /**
     * Set after a login success or a payment success. finish then returns RESULT_OK to the caller.
     */
    private boolean hasLoggedIn = false;
    /**
     * Order id from the most recent onOrderResult. notifyPayResult and cancelOrder both read it.
     */
    private String orderId;
    /**
     * Set in onStop after the page is told to "mute". onResume sends "restore_volume" once and
     * clears it.
     */
    private boolean volumeMuted = false;
    /**
     * Passed as the fromPage or entrance value on routes, payments and click or exposure logs
     * started from this page.
     */
    private final String entryPage = "ad";
    private OrderEntity.PayMap payMap;
    /**
     * Alipay results and permission outcomes reach the page through this handler's handleMessage.
     * The pay worker thread and the permission callbacks do not call into the page directly.
     */
    private final PayResultHandler messageHandler = new PayResultHandler(this);
    /**
     * While true, back skips the WebView history and closes the page. onPaySuccess resets it to
     * true.
     */
    private boolean isAtStart = true;
    /**
     * Set by bindWechatLocal. onWxInfoEvent ignores non-payment events unless it is set, and
     * clears it on the first such event.
     */
    private boolean isBindingWx = false;

    public HorActiveActivity() {
    }

    @Override
    public void onBindUserResult(BindUserInfo bindUserInfo) {

    }

    /**
     * Returns true from onTouchEvent, so touches that no child consumes stop at this container.
     * They do not fall through to the views beneath it in the decor view.
     */
    static class TouchBlockFrameLayout extends FrameLayout {
        public TouchBlockFrameLayout(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // 拦截所有触摸事件
            return true;
        }
    }

    /**
     * Dispatches pay results and permission outcomes to the activity it was built with.
     */
    private static class PayResultHandler extends WeakHandler<HorActiveActivity> {

        public PayResultHandler(HorActiveActivity horActiveActivity) {
            super(horActiveActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            // When getWeakReference gives null, the switch is skipped and the message is dropped.
            HorActiveActivity activity = getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_PAY_RESULT:
                        // Removes any other queued pay result, so only this one is acted on.
                        removeMessages(MSG_PAY_RESULT);
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为“9000”则代表支付成功
                        if (resultStatus.equals("9000")) {
                            // 支付成功
                            activity.onPaySuccess();
                        } else {
                            // 支付失败，"6001" 为用户主动取消支付，不上报
                            if (!resultStatus.equals("6001")) {
                                EventLogReporter.getInstance().sendExceptionEvent("operate",
                                        "order_pay",
                                        resultStatus,
                                        "payType:支付宝支付 ，errorInfo:" + payResult.toString());
                            }
                            // For every non-success status, including a user cancel, the page is
                            // told -1 and the order in orderId is cancelled.
                            activity.notifyPayResult(-1);
                            activity.cancelOrder();
                        }
                        break;
                    case MSG_MIC_GRANTED:
                        //麦克风权限回调
                        activity.notifyJsEvent("request_mic_successful", "{}");
                        break;
                    case MSG_NOTIFY_GRANTED:
                        //消息通知权限回调
                        activity.notifyJsEvent("request_notify_successful", "{}");
                        break;
                    // Sent with a one-second delay after the settings screen returns for request
                    // code 9. The page is notified only if notifications are now allowed, and
                    // nothing is sent otherwise.
                    case MSG_CHECK_NOTIFY:
                        //消息通知权限校验
                        activity.saveLocalLog("-----checkPermission----hasNotifyPermission ----= " + NotificationHelper.canNotify(ZalneNiaApplication.getAppContext()));
                        if (NotificationHelper.canNotify(ZalneNiaApplication.getAppContext())) {
                            activity.notifyJsEvent("request_notify_successful", "{}");
                        }
                        break;
                }
            }
            // Runs for every message, including ones dropped because the activity is gone.
            super.handleMessage(msg);
        }
    }


    /**
     * 暴露给js调用的方法
     */
    WebViewJavaScriptFunction jsBridge = new WebViewJavaScriptFunction() {
        @Override
        public void onJsFunctionCalled(String s) {

        }

        // 1	登录
        // 2	创建订单
        @JavascriptInterface
        public void jsNotify(String type, String data) {
            // Every jsNotify call is logged together with its full data.
            saveLocalLog("jsNotify type: " + type + ", data: " + data);
            // Type "1" starts login on the UI thread, and type "2" creates an order on the calling
            // thread. Any other type is ignored.
            if ("1".equals(type)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        login(data);
                    }
                });
            } else if ("2".equals(type)) {
                createOrder(data);
            }
        }

        @JavascriptInterface
        public void jsLog(String type, String data) {
            saveLocalLog("jsLog type: " + type);
            // Only type "1" logs the payload. Other types log just the type.
            if ("1".equals(type)) {
                saveLocalLog("jsLog: " + data);
            }
        }

        @JavascriptInterface
        public void jsRoute(String type, String data) {
            saveLocalLog("jsRoute type: " + type + ", data: " + data);
            // The type selects the action. "0" closes the page, "1" opens an in-app route, "3"
            // opens a mini program, "4" shares, "5" opens a shop URL, "6" and "15" open customer
            // service, "create_newH5" opens another H5 page, and "23" and "24" send logs.
            switch (type) {
                case "0":
                    finish();
                    break;
                case "1":
                    // Routes are matched in order, by equals or startsWith, so the first branch
                    // that matches wins and later branches never see that route.
                    currentRoute = orderManager.parseRouteUrl(data);
                    saveLocalLog("试看路由===" + currentRoute);
                    if (!TextUtils.isEmpty(currentRoute)) {
                        if (currentRoute.equals("routes:youzan:homepage")) {
                            ARouter.getInstance().build("/activity/youzan/shop")
                                    .withString("shopUrl", AppUrls.YOUZAN_SHOP_URL)
                                    .withString("entrance", "11")
                                    .navigation();
                        } else if (currentRoute.equals("routes:jallevel:map")) {
                            // Posts MessageEvent(9) before opening the course map. This page then
                            // finishes.
                            EventBus.getDefault().post(new MessageEvent(9));

                            //课程地图首页
                            ARouter.getInstance().build("/activity/jallevel/course/map")
                                    .withBoolean("isNeedSync", true)
                                    .navigation();
                            finish();
                        } else if (currentRoute.equals("routes:jallevel:preview")) {
                            //英智预览课
                            ARouter.getInstance().build("/activity/jallevel/preview/class")
                                    .navigation();
                        } else if (currentRoute.startsWith("ukidsapp://page/okido/home")) {
                            // 跳转姆咖地图页面
                            if (TextUtil.isEmpty(currentRoute)) {
                                return;
                            }
                            Uri uri = Uri.parse(currentRoute);
                            // For a route ending in "?id=12", map 12 is opened. A missing or empty
                            // id returns without navigating.
                            String mapId = uri.getQueryParameter("id");
                            if (TextUtil.isEmpty(mapId)) {
                                return;
                            }
                            int id = Integer.parseInt(mapId);
                            ARouter.getInstance().build("/activity/okido/okido_map")
                                    .withInt("id", id)
                                    .navigation();
                        } else if (currentRoute.startsWith("routes:h5:bindWx")) {
                            bindWechatLocal();
                        } else if (currentRoute.startsWith("ukidsapp://page/growth_tree")) {
                            //成长树
                            orderManager.handlePayRequest(getToken());
                            fetchUserAttr();
                        } else if (currentRoute.startsWith("ukidsapp://page/testGame")) {
                            //测测游戏
                            ParentRouter.openTestGameCustomer("H5", false);
                        } else if (currentRoute.startsWith("ukidsapp://page/app_ar")) {
                            // Only this branch and the dubbing-publish branch check the network
                            // before acting.
                            if (!NetworkUtil.isNetworkAvailable(application)) {
                                ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                                return;
                            }
                            ActivityNavigator.doNothingWithArg(currentRoute);

                        } else if (currentRoute.startsWith("ukidsapp://page/movie_detail")) {
                            //影片详情页
                            if (TextUtil.isEmpty(currentRoute)) {
                                return;
                            }
                            Uri uri = Uri.parse(currentRoute);
                            String movieId = uri.getQueryParameter("id");
                            if (!TextUtil.isEmpty(movieId)) {
                                int id = Integer.parseInt(movieId);
                                ActivityNavigator.openBigMovieDetailSimple(id, true, "", entryPage);
                            }
                        } else if (currentRoute.startsWith("ukidsapp://page/movie_player")) {
                            //影片播放器
                            if (TextUtil.isEmpty(currentRoute)) {
                                return;
                            }
                            Uri uri = Uri.parse(currentRoute);
                            String movieId = uri.getQueryParameter("id");
                            if (!TextUtil.isEmpty(movieId)) {
                                int id = Integer.parseInt(movieId);
                                ActivityNavigator.openMoviePlayer(id, false, false);
                            }
                        } else if (currentRoute.equals("ukidsapp://page/cloud_cinema_subject")) {
                            //云影院专题
                            ActivityNavigator.openCloudMovieSubject();
                        } else if (currentRoute.startsWith("ukidsapp://page/cloud_cinema")) {
                            //云影院
                            if (TextUtil.isEmpty(currentRoute)) {
                                return;
                            }
                            Uri uri = Uri.parse(currentRoute);
                            String movieId = uri.getQueryParameter("id");
                            if (!TextUtil.isEmpty(movieId)) {
                                int id = Integer.parseInt(movieId);
                                ActivityNavigator.openCloudMoviePlayer(id);
                            }
                        } else if (currentRoute.startsWith("ukidsapp://page/user/set/eyes_protect")) {
                            ARouter.getInstance()
                                    .build("/activity/eyes/setting")
                                    .navigation();
                        } else if (currentRoute.startsWith("ukidsapp://page/user/dub/practice")) {
                            //Link--ukidsapp://page/user/dub/practice?strId={strId}&coverUrl={coverUrl}
                            if (TextUtil.isEmpty(currentRoute)) {
                                return;
                            }
                            // strId and coverUrl are passed as read, and either may be null when
                            // the query lacks it.
                            Uri uri = Uri.parse(currentRoute);
                            String strId = uri.getQueryParameter("strId");
                            String coverUrl = uri.getQueryParameter("coverUrl");
                            ARouter.getInstance()
                                    .build("/activity/parent/chorus_audio_record")
                                    .withString("fromPage", entryPage)
                                    .withString("rtcDramaId", strId)
                                    .withString("coverUrl", coverUrl)
                                    .withInt("rightViewWidth", 0)
                                    .navigation();
                        } else if (currentRoute.toLowerCase().startsWith("ukidsapp://page/growth/moment/public_dubbing")) {
                            //跳转到动态发布页
                            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                                return;
                            }
                            //Link--ukidsapp://page/growth/moment/public_dubbing?scn={scn}&sid={sid}
                            Uri uri = Uri.parse(currentRoute);
                            String scn = uri.getQueryParameter("scn");
                            saveLocalLog("---GROWTH_MOMENT_PUBLISH_DUBBING---scn: " + scn);
                            String sid = uri.getQueryParameter("sid");
                            saveLocalLog("---GROWTH_MOMENT_PUBLISH_DUBBING---sid: " + sid);
                            // Both scn and sid must be non-empty. The fetched config is then
                            // passed to handlePublishConfig.
                            if (!TextUtil.isEmpty(scn) && !TextUtil.isEmpty(sid)) {
                                //跳转到动态发布页
                                MomentPublishConfigFetcher.fetch(scn, sid, pair -> handlePublishConfig(pair));
                            } else {
                                saveLocalLog("--Link--GROWTH_MOMENT_PUBLISH_DUBBING--error---");
                            }
                        } else if (currentRoute.startsWith("ukidsapp://page/user/pay_center")) {
                            //订阅会员中心
                            toPay(HorActiveActivity.this, entryPage, "");
                        }
                    }

                    break;


                // Stores the route in pendingRoute and opens the mini program on the UI thread. An
                // empty route does nothing.
                case "3":
                    currentRoute = orderManager.parseRouteUrl(data);
                    if (!TextUtils.isEmpty(currentRoute)) {
                        pendingRoute = currentRoute;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                openMimiPage();
                            }
                        });
                    }
                    break;
                case "4":
                    handleShare(data);
                    break;

                case "5":
                    // The parsed route is itself used as the shop page URL.
                    currentRoute = orderManager.parseRouteUrl(data);
                    if (!TextUtils.isEmpty(currentRoute)) {
                        //直接传了有赞的地址
                        ARouter.getInstance().build("/activity/youzan/shop")
                                .withString("shopUrl", currentRoute)
                                .withString("entrance", "11")
                                .navigation();
                    }
                    break;
                case "6":
                    ARouter.getInstance().build("/activity/setting/customer")
                            .navigation();
                    break;
                case "15":
                    // When SettingPrefs holds a customer-service URL, the chat SDK opens with
                    // getUTag as partner id. Otherwise the same customer page as type "6" opens.
                    if (!TextUtils.isEmpty(SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getCsUrl())) {
                        Information information = new Information();
                        information.setApp_key(ZalneNiaApplication.sobotAppKey);
                        information.setPartnerid(getUTag());
                        ZCSobotApi.openZCChat(ZalneNiaApplication.getAppContext(), information);
                    } else {
                        ARouter.getInstance().build("/activity/setting/customer")
                                .navigation();
                    }
                    break;
                // With no displayModel the portrait "/activity/active2.0" page opens.
                // "?displayModel=crosswise" opens another instance of this landscape page, and any
                // other value opens nothing.
                case "create_newH5":
                    currentRoute = orderManager.parseRouteUrl(data);
                    if (!TextUtils.isEmpty(currentRoute)) {
                        Uri uri = Uri.parse(currentRoute);
                        String displayModel = uri.getQueryParameter("displayModel");
                        if (TextUtil.isEmpty(displayModel)) {
                            ARouter.getInstance()
                                    .build("/activity/active2.0")
                                    .withString("url", currentRoute)
                                    .navigation();
                            return;
                        }
                        if ("crosswise".equals(displayModel)) {
                            //横屏
                            ARouter.getInstance()
                                    .build("/activity/hor_active2.0")
                                    .withString("url", currentRoute)
                                    .navigation();
                        }
                    }
                    break;
                case "23":
                    //曝光
                    EventLogReporter.getInstance().sendExposeJsonPage(fromPage, entryPage, data);
                    break;
                case "24":
                    //点击
                    EventLogReporter.getInstance().sendClickJsonPage(fromPage, entryPage, data);
                    break;

                default:
                    break;
            }
        }

        /**
         * 只有在回调true才可进行后续跳转
         */
        private void handlePublishConfig(Pair<Boolean, PublishMomentConfigInfoVO> pair) {
            Boolean isSuccess = pair.first;
            // The publish page opens only when the fetch reports success and the returned config
            // is non-null.
            if (isSuccess) {
                PublishMomentConfigInfoVO publishMomentConfigInfoVO = pair.second;
                if (publishMomentConfigInfoVO != null) {
                    ParentRouter.openMomentPublishWithConfig(HorActiveActivity.this, publishMomentConfigInfoVO);
                }
            }

        }

        @JavascriptInterface
        public boolean jsGetMicPermissionState() {
            saveLocalLog("-------------->jsGetMicPermissionState-----boolean = " + PermissionRequester.hasRecordAudioPermission(HorActiveActivity.this, Manifest.permission.RECORD_AUDIO));
            // Returned to the page as a synchronous boolean. It does not request anything.
            return PermissionRequester.hasRecordAudioPermission(HorActiveActivity.this, Manifest.permission.RECORD_AUDIO);
        }

        @JavascriptInterface
        public void jsGetMicPermission() {
            saveLocalLog("-------------->jsGetMicPermission");
            // If the permission is already held, the page gets "request_mic_successful" through
            // the handler. Otherwise a request with code 2 is made, and its answer lands in
            // onPermissionsGranted or onPermissionsDenied.
            if (PermissionRequester.hasRecordAudioPermission(HorActiveActivity.this, Manifest.permission.RECORD_AUDIO)) {
                messageHandler.sendEmptyMessage(MSG_MIC_GRANTED);
            } else {
                EasyPermissions.requestPermissions(HorActiveActivity.this, getString(R.string.permission_audio_record_chorus), 2, Manifest.permission.RECORD_AUDIO);

            }

        }

        @JavascriptInterface
        public void jsGetNotifyPermission() {
            saveLocalLog("-------> jsGetNotifyPermission ");
            // Mirrors the microphone flow with request code 9 and POST_NOTIFICATIONS. A grant then
            // reaches the page as "request_notify_successful".
            if (NotificationHelper.canNotify(ZalneNiaApplication.getAppContext())) {
                //已授权
                messageHandler.sendEmptyMessage(MSG_NOTIFY_GRANTED);
            } else {
                //未授权
                EasyPermissions.requestPermissions(HorActiveActivity.this, getString(R.string.permission_notification), 9, Manifest.permission.POST_NOTIFICATIONS);
            }
        }

        @JavascriptInterface
        public boolean jsGetNotifyPermissionState() {
            saveLocalLog("-------> jsGetNotifyPermissionState-----boolean =  " + NotificationHelper.canNotify(ZalneNiaApplication.getAppContext()));

            return NotificationHelper.canNotify(ZalneNiaApplication.getAppContext());
        }

        /**
         * 是否是学习机（是true 不是false）
         */
        @JavascriptInterface
        public boolean jsGetIsLearningMachine() {
            saveLocalLog("-------> jsGetIsLearningMachine-----boolean =  " + ZalneNiaApplication.isLearningMachine());
            return ZalneNiaApplication.isLearningMachine();
        }

        @JavascriptInterface
        public String jsChildId() {
            saveLocalLog("活动页-------> jsChildId:" + ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(HorActiveActivity.this).getUtag()));
            // Looks up the child id stored for the current user's utag in TokenPrefs.
            return ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(HorActiveActivity.this).getUtag());
        }

        @JavascriptInterface
        public String jsGetUser(String type) {
            saveLocalLog("jsGetUser type: " + type);
            // Starts from the stored token. Type "2" replaces it with a freshly requested one, and
            // if that request throws IOException the stored token is used.
            String token = TokenPrefs.getInstance(getApplication()).getToken();
            if ("2".equalsIgnoreCase(type)) {
                saveLocalLog("refreshToken");
                try {
                    //刷新Token
                    token = RetrofitManager.getInstance().getNewToken();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Returns a JSON string built from the token and utag. This is the same builder
            // notifyLoginSuccess uses.
            String userInfoJson = orderManager.buildPayUserJson(token, TokenPrefs.getInstance(getApplication()).getUtag());
            saveLocalLog("jsGetUser userInfoJson returned");
            return userInfoJson;
        }

        /**
         * h5 存储数据
         */
        @JavascriptInterface
        public void jsSetStorage(String key, String value) {
            // Logs the old value under the key before it is overwritten. The value is stored as a
            // string in TreeConfigPrefs, and jsGetStorage reads it back.
            saveLocalLog("-------> jsGetStorage :  key = " + key + " ，value = " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).putString(key, value);
        }

        /**
         * h5 获取本地存储的数据
         */
        @JavascriptInterface
        public String jsGetStorage(String key) {
            saveLocalLog("-------> jsGetStorage : key = " + key + " ，value = " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            // Returns whatever TreeConfigPrefs yields for a key that was never set, so the page
            // must handle that case.
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key);
        }


    };
    /**
     * Handles load progress, page dialogs, origin permission requests and full-screen video for
     * the WebView.
     */
    WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            saveLocalLog("-----onProgressChanged---->progress = " + newProgress);
            // At 100% the loading view stops and reportError logs type 1. Errors log type 2, and a
            // back press that closes the page logs type 3.
            if (newProgress == 100) {
                loadingView.stop();
                reportError(1);
            }
        }

        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
            // Confirms the alert and returns true, so no native dialog is shown and the page
            // continues as if the user dismissed it.
            jsResult.confirm();
            saveLocalLog("--------->onJsAlert");
            return true;
        }

        @Override
        public void onPermissionRequest(PermissionRequest permissionRequest) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs on the UI thread. Every requested resource is granted only when
                    // isSameSite reports that the origin matches url, and any other origin is
                    // denied.
                    if (isSameSite(permissionRequest.getOrigin(), url)) {
                        saveLocalLog("--------->request.grant(request.getResources())");
                        permissionRequest.grant(permissionRequest.getResources());
                    } else {
                        permissionRequest.deny();
                    }
                }
            });
        }

        @Override
        public void onHideCustomView() {
            HorActiveActivity.this.exitFullScreen();
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            enterFullScreenVideo(view, callback);
        }
    };
    /**
     * Controls navigation and error reporting for the WebView, and reapplies the dialog-blocking
     * script on each load.
     */
    WebViewClient viewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //同域重定向,还在原界面加载数据;其他地址交给外部应用打开
            if (isSameSiteOrOpenOutside(url, HorActiveActivity.this.url)) {
                view.loadUrl(url);
            }
            return true;
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap facIcon) {
            // Applied again at finish, so page scripts that reassign alert, confirm or prompt
            // during load are overridden once more.
            view.evaluateJavascript(blockDialogScript, null);
            super.onPageStarted(view, url, facIcon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.evaluateJavascript(blockDialogScript, null);
            super.onPageFinished(view, url);
        }


        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorhandler, SslError sslError) {
            // Cancels the load on any SSL error and reports it as type 2.
            sslErrorhandler.cancel();
            reportError(2);
            saveLocalLog("--------->onReceivedError: 4");
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only main-frame failures are reported. A failed image or script inside the page is
            // ignored here.
            if (!request.isForMainFrame()) {
                return;
            }
            reportError(2);
            saveLocalLog("--------->onReceivedError: 2");
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);

            // Only a favicon request outside the main frame is skipped. For example, an HTTP 404
            // on an image inside the page is still reported as type 2.
            if (!request.isForMainFrame() && request.getUrl().getPath().endsWith("/favicon.ico")) {
                return;
            }
            reportError(2);
            saveLocalLog("--------->onReceivedError: 3");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // This overload reports every error it receives, with no main-frame filter.
            super.onReceivedError(view, errorCode, description, failingUrl);
            reportError(2);
            saveLocalLog("--------->onReceivedError: 1");
        }

    };


    /**
     * 初始化webView
     */
    private void init() {
        // loadingView must be added before loadPage, which starts it. The client, chrome client
        // and bridge are set before the first load so that load already uses them.
        saveLocalLog("横屏活动页面版本2.0");
        loadingView = new LoadingView(HorActiveActivity.this);
        rootLayout.addView(loadingView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activeWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        activeWebView.setWebViewClient(viewClient);
        activeWebView.setWebChromeClient(chromeClient);
        activeWebView.addJavascriptInterface(jsBridge, JS_INTERFACE_NAME);
        loadPage();
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

        wxUtils = new WXUtils(application);
    }

    /**
     * Saves a non-null response to TreeConfigPrefs and then opens the recommendation page. A null
     * response does nothing.
     */
    private void fetchUserAttr() {
        RetrofitManager.getInstance().getUserAttr(0, new ZalneniaObserver<UserAttrEntity>() {
            @Override
            public void onNext(UserAttrEntity userAttrEntity) {
                if (userAttrEntity != null) {
                    TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).saveUserAttr(userAttrEntity);
                    openTodayRecommend(userAttrEntity);
                }
            }


        }, lifecycleOwner);
    }

    /**
     * Offline shows a toast. A logged-out user opens the recommendation page with no phase. A
     * member (getSvip not 0) opens it with phaseNo. Anyone else first calls receiveSVip, and the
     * page opens whether that call succeeds or fails.
     */
    private void openTodayRecommend(UserAttrEntity userAttrEntity) {
        if (!NetworkUtil.isNetworkAvailable(HorActiveActivity.this.application)) {
            ToastUtil.showShortToast(HorActiveActivity.this.application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (!isLogin()) {
            ARouter.getInstance().build("/activity/braterio/today_recommend").withString("fromPage", entryPage).navigation(this);
            return;
        }
        //已登录
        if (null != userAttrEntity) {
            if (VipManager.getInstance().getSvip() != 0) {
                //会员用户
                ARouter.getInstance()
                        .build("/activity/braterio/today_recommend")
                        .withString("fromPage", entryPage)
                        .withInt("phaseNo", userAttrEntity.getPhaseNo())
                        .navigation(this);
            } else {
                //非会员用户-> 调用领取SVIP
                RetrofitManager.getInstance().receiveSVip(getToken(),
                        SysUtil.getVersion(ZalneNiaApplication.getAppContext()),
                        new ZalneniaObserver<ReceiveSvipEntity>() {
                            @Override
                            public void onNext(ReceiveSvipEntity receiveSvipEntity) {
                                super.onNext(receiveSvipEntity);
                                ARouter.getInstance()
                                        .build("/activity/braterio/today_recommend")
                                        .withString("fromPage", entryPage)
                                        .navigation();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                ARouter.getInstance()
                                        .build("/activity/braterio/today_recommend")
                                        .withString("fromPage", entryPage)
                                        .navigation();
                            }
                        });
            }
        }
    }


    /**
     * H5 请求本地发起微信绑定授权
     */
    private void bindWechatLocal() {
        saveLocalLog("---jsNotifyLocalToBindWx()---");
        // wxUtils is rebuilt when null, because onDestroy clears it.
        if (wxUtils == null) {
            wxUtils = new WXUtils(application);
        }
        if (!wxUtils.isWXInstalled()) {
            ToastUtil.showShortToast(application, getString(R.string.share_wx_client_not_install));
            saveLocalLog("请安装微信客户端");
            return;
        }
        // Set before the auth request, so onWxInfoEvent accepts the reply. The state
        // "wechat_sdk_bind_test" is matched there.
        isBindingWx = true;
        wxUtils.sendAuthRequest("wechat_sdk_bind_test");
    }

    /**
     * app通知js 登录成功
     */
    private void notifyLoginSuccess() {
        Log.i("JavascriptInterface", TAG + " == loginSuccess == ");
        // Double quotes are escaped because notifyJs wraps the data in double quotes. For example,
        // {"a":"b"} becomes japp_notify("1","{\"a\":\"b\"}").
        notifyJs(1, orderManager.buildPayUserJson(TokenPrefs.getInstance(getApplication()).getToken(), TokenPrefs.getInstance(getApplication()).getUtag()).replace("\"", "\\\""));
    }


    /**
     * Parses the page's JSON into a RequestOrderBody, checks that WeChat is installed when payType
     * is 1, and defaults ads to "". The result comes back in onOrderResult.
     */
    private void createOrder(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }

        RequestOrderBody requestOrderBody = new Gson().fromJson(data, RequestOrderBody.class);
        if (requestOrderBody == null) {
            return;
        }
        if (requestOrderBody != null && requestOrderBody.getPayType() == 1) {
            if (!new WXUtils(application).isWXInstalled()) {
                ToastUtil.showShortToast(application, getString(R.string.share_wx_client_not_install));
                saveLocalLog("请安装微信客户端");
                return;
            }
        }
        String ads = "";
        if (!TextUtils.isEmpty(requestOrderBody.getAds())) {
            ads = requestOrderBody.getAds();
        }
        orderManager.createOrder(TokenPrefs.getInstance(this).getToken(), String.valueOf(1), requestOrderBody, ads);
    }

    @AfterPermissionGranted(0)
    public void allGranted() {
        saveLocalLog("配音-------------->allGranted");
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        saveLocalLog("-------------->onRationaleAccepted----requestCode = " + requestCode);

        // Request code 9 schedules the delayed notification check (4 is MSG_CHECK_NOTIFY). Code 2
        // sends MSG_MIC_GRANTED only if the microphone is now granted.
        if (requestCode == 9) {
            messageHandler.sendEmptyMessageDelayed(4, 1000);
        } else if (requestCode == 2) {
            if (PermissionRequester.hasRecordAudioPermission(HorActiveActivity.this, Manifest.permission.RECORD_AUDIO)) {
                messageHandler.sendEmptyMessage(2);
            }
        }

    }

    @Override
    public void onRationaleDenied(int requestCode) {
        saveLocalLog("配音-------------->allGranted--->onRationaleDenied : " + requestCode);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        saveLocalLog("配音-------------->onPermissionsGranted");

        // Code 2 maps to MSG_MIC_GRANTED and code 9 to MSG_NOTIFY_GRANTED. Other codes send
        // nothing.
        if (requestCode == 2) {
            messageHandler.sendEmptyMessage(2);
        } else if (requestCode == 9) {
            messageHandler.sendEmptyMessage(3);
        }
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // After a permanent denial, the settings dialog carries the same request code, so the
        // return from settings arrives in onActivityResult as 2 or 9. Any code other than 2 gets
        // the notification wording.
        if (EasyPermissions.somePermissionPermanentlyDenied(HorActiveActivity.this, perms)) {
            //拒绝后有勾选了不再询问
            String tip = "您已拒绝使用" + (requestCode == 2 ? "「麦克风」" : "「消息通知」") + "权限，请打开“应用程序设置”界面修改应用程序权限。";
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setPositiveButton("去设置")
                    .setRationale(tip)
                    .setRequestCode(requestCode)
                    .build()
                    .show();
        } else {
            saveLocalLog("-------------->onPermissionsDenied : " + requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the raw result so EasyPermissions can call the granted, denied and rationale
        // callbacks above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void finish() {
        // Without a login or payment in this session, the caller gets the default result.
        if (hasLoggedIn) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
        }
        super.finish();
    }

    /**
     * app告诉js 登录相关通知--状态码1
     */
    private void login(String extraInfo) {
        saveLocalLog("Login");
        // xchain defaults to "0" and is replaced by the parsed body's value. The success listener
        // is set before loginProAction starts login, so the result reaches the page.
        String xchain = "0";
        if (!TextUtils.isEmpty(extraInfo)) {
            RequestOrderBody requestOrderBody = new Gson().fromJson(extraInfo, RequestOrderBody.class);
            if (requestOrderBody != null) {
                xchain = requestOrderBody.getXchain();
            }
        }
        syncInfoUtils.setLoginListener(new LoginSyncHelper.LoginSuccessListener() {
            @Override
            public void loginSuccess(LoginUserInfo userInfo) {
                notifyLoginSuccess();
                hasLoggedIn = true;
            }
        });
        loginProAction(xchain);
    }

    /**
     * app通知js
     */
    public void notifyJs(int type, String data) {
        // The type goes in as a number inside quotes, and data must already have its double quotes
        // escaped. For example, notifyJs(4, "{}") runs japp_notify("4","{}").
        String str = "javascript:japp_notify(\"" + type + "\",\"" + data + "\")";
        saveLocalLog("appNotifyToJs: type = " + type);
        activeWebView.loadUrl(str);
    }

    /**
     * app通知js
     */
    public void notifyJsEvent(String type, String data) {
        // Same call with a string type. The whole script is logged, not just the type.
        String str = "javascript:japp_notify(\"" + type + "\",\"" + data + "\")";
        saveLocalLog("appNotifyToJs: " + str);
        activeWebView.loadUrl(str);
    }

    /**
     * 支付宝支付
     *
     * @param payStr
     */
    private void payWithAlipay(final String payStr) {
        // payV2 waits for the Alipay flow to finish, so it runs on the pool thread. Its result map
        // is posted to messageHandler as MSG_PAY_RESULT.
        SysUtil.getFixedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(HorActiveActivity.this);
                Map<String, String> result = alipay.payV2(payStr, true);
                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                messageHandler.sendMessage(msg);
            }
        });
    }


    /**
     * 微信支付调用接口
     *
     * @param payMap
     */
    private void payWithWeChat(OrderEntity.PayMap payMap) {
        // Setting isCanReceive lets onWxInfoEvent accept the next payment event. The PayReq fields
        // are copied one for one from the server's payMap.
        isCanReceive = true;
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(this, ZalneNiaApplication.wxAppId);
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


    @Override
    public void onOrderResult(OrderEntity orderEntity) {
        if (orderEntity == null) {
            return;
        }
        // orderId is stored before the pay type is checked, so notifyPayResult and cancelOrder use
        // this order.
        orderId = orderEntity.getOrderId();
        saveLocalLog("创建订单------>payType:" + orderEntity.getPayType());
        // payType 2 needs a non-empty payStr for Alipay. payType 1 needs a payMap and WeChat
        // installed. Any other type, or missing data, returns without paying or notifying the
        // page.
        if (orderEntity.getPayType() == 2) {
            //支付宝支付
            if (orderEntity.getPayMap() == null) {
                return;
            }
            String payStr = orderEntity.getPayMap().getPayStr();
            if (TextUtils.isEmpty(payStr)) {
                return;
            }
            payWithAlipay(payStr);

        } else if (orderEntity.getPayType() == 1) {
            //微信支付
            if (orderEntity.getPayMap() == null) {
                return;
            }
            if (!new WXUtils(application).isWXInstalled()) {
                ToastUtil.showShortToast(application, getString(R.string.share_wx_client_not_install));
                return;
            }
            payWithWeChat(orderEntity.getPayMap());
        }
    }


    private void enterFullScreenVideo(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // While a video is already full screen, the new request is ended at once through its
        // callback.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The video is wrapped in the touch-blocking container and placed over the whole decor
        // view. The WebView is hidden, and landscape is requested.
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();

        // 自定义触摸拦截容器
        fullScreenContainer = new TouchBlockFrameLayout(this);
        fullScreenContainer.addView(view, MATCH_PARENT_PARAMS);
        decorView.addView(fullScreenContainer, MATCH_PARENT_PARAMS);

        customView = view;
        customViewCallback = callback;

        activeWebView.setVisibility(View.GONE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }


    private void exitFullScreen() {
        // Does nothing when no video is full screen. Otherwise the flags are swapped back, the
        // container is removed, and the state is cleared before the page is told the view is
        // hidden.
        if (customView == null) return;

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(fullScreenContainer);

        fullScreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();

        activeWebView.setVisibility(View.VISIBLE);
        // Ends with portrait requested, whatever orientation onCreate chose.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 替换网页的音视频采集与权限查询为模拟实现
     */
    private void injectMediaMock(WebView view) {
        view.evaluateJavascript("(function() {navigator.mediaDevices.getUserMedia = function(constraints) {  return new Promise(function(resolve) {    // 模拟音视频流对象，避免网页报错    const mockStream = {      id: 'harmony-mock-stream',      active: true,      getAudioTracks: () => [{enabled: true, stop: () => {}}],      getVideoTracks: () => [{enabled: true, stop: () => {}}],      stop: () => {}    };    resolve(mockStream);  });};navigator.permissions.query = function() {  return Promise.resolve({state: 'granted'});};})()",
                null);
    }


    private void reportError(int type) {
        // Offline events are not reported. Otherwise the current time, the event type, startTime
        // and url go into A25, A26, A22 and A27.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            return;
        }
        PayLogEntity logEntity = new PayLogEntity();
        logEntity.A25 = String.valueOf(DateUtils.getServerVerifyTimeMillis());
        logEntity.A26 = String.valueOf(type);
        logEntity.A22 = String.valueOf(startTime);
        logEntity.A27 = url;
        PayLogReporter.getInstance().sendPayLog2(logEntity);
    }

    /**
     * @param isFullScreen 是否设置全屏
     */
    private void setFullScreenFlag(boolean isFullScreen) {
        int flag = isFullScreen ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 支付成功回调
     */
    private void onPaySuccess() {
        // Refreshes state with the current token and tells the page 0. It then marks hasLoggedIn
        // so finish returns RESULT_OK, and resets isAtStart.
        orderManager.handlePayRequest(TokenPrefs.getInstance(getApplicationContext()).getToken());
        notifyPayResult(0);
        hasLoggedIn = true;
        isAtStart = true;
    }

    /**
     * @param isSuccess app通知js 支付结果
     */
    private void notifyPayResult(int isSuccess) {
        Log.i("JavascriptInterface", "javaNotifyPayResultToJs : " + isSuccess);
        // 0 means success and -1 means failure. Quotes are escaped for notifyJs the same way as on
        // login.
        notifyJs(2, orderManager.buildPayResultJson(isSuccess, orderId).replace("\"", "\\\""));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results are forwarded to UMShareAPI first, whatever the request code.
        UMShareAPI.get(HorActiveActivity.this).onActivityResult(requestCode, resultCode, data);
        saveLocalLog("-----onActivityResult------requestCode: " + requestCode);

        // Codes 9 and 2 come back from the settings dialog. The notification state is checked one
        // second later through MSG_CHECK_NOTIFY, and the microphone state is checked at once.
        if (requestCode == 9) {
            messageHandler.sendEmptyMessageDelayed(4, 1000);
        } else if (requestCode == 2) {
            if (PermissionRequester.hasRecordAudioPermission(HorActiveActivity.this, Manifest.permission.RECORD_AUDIO)) {
                messageHandler.sendEmptyMessage(2);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the full-screen setting takes effect before the base
        // class builds the window.
        setFullScreen(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_hor_active);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
        // Views must be bound and extras injected before url is checked and init uses rootLayout
        // and activeWebView.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // Registered before the possible early finish, so the unregister in onDestroy always has a
        // matching register.
        EventBus.getDefault().register(this);
        // An empty url finishes the page before init, so loadingView stays null, which onDestroy
        // checks for.
        if (TextUtil.isEmpty(url)) {
            finish();
            //跳转链接为空
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "数据异常");
            return;
        }

        Uri uri = Uri.parse(url);
        String displayModel = uri.getQueryParameter("displayModel");
        // Only displayModel "crosswise" forces landscape. Any other value keeps the default
        // orientation.
        if (!TextUtil.isEmpty(displayModel)) {
            if ("crosswise".equals(displayModel)) {
                //横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }

        init();
        bindThirdParty();
        // PayPresenter is built last, after init has already started loading the page.
        orderManager = new PayPresenter(this);
    }


    @Override
    protected void onDestroy() {
        if (orderManager != null) {
            orderManager.releaseModel();
        }
        if (activeWebView != null) {
            activeWebView.setVisibility(View.GONE);
            activeWebView.destroy();
        }
        // Clears pending messages, such as a delayed notification check, so none run after the
        // page is destroyed.
        messageHandler.removeCallbacksAndMessages(null);
        if (null != loadingView) {
            loadingView.stop();
        }
        EventBus.getDefault().unregister(this);
        wxUtils = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checks in order: back disabled, then leave full screen, then go back in WebView history
        // (only when isAtStart is false). Otherwise it logs type 3 and finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (disableKeyCodeBack) {
                return true;
            }
            if (customView != null) {
                exitFullScreen();
                return true;
            }

            if (!isAtStart) {
                if (activeWebView != null && activeWebView.canGoBack()) {
                    activeWebView.goBack();
                    return true;
                }
            }
            reportError(3);
            finish();
        }
        // Still reached after finish on back, and for every other key.
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 接收登录信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo user) {
        saveLocalLog(TAG + "------------>onLoginEvent");
        // When isCanReceive is set, the flag is consumed and the user goes to
        // syncInfoUtils.handleLoginSuccess. Otherwise the page is told directly and hasLoggedIn is
        // set.
        if (isCanReceive) {
            isCanReceive = false;
            syncInfoUtils.handleLoginSuccess(user);
        } else {
            notifyLoginSuccess();
            hasLoggedIn = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        saveLocalLog("---------->onResume");
        // Restores volume only after a stop muted it, so the first resume sends nothing.
        if (volumeMuted) {
            notifyJsEvent("restore_volume", "{}");
            volumeMuted = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        saveLocalLog("---------->onStop");
        // Every stop mutes the page, and the flag records this for the next onResume.
        notifyJsEvent("mute", "{}");
        volumeMuted = true;
    }


    /**
     * 微信支付及绑定回调接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxInfoEvent(WxInfoEvent info) {
        //微信支付
        if (info.type == 0) {
            // A payment event is acted on only once per payWithWeChat, because isCanReceive is
            // cleared at once. A second event for the same payment returns early.
            if (isCanReceive) {
                isCanReceive = false;
                // Only "wechat_pay_success" counts as success. Any other state tells the page -1
                // and cancels orderId.
                if (info.state.equals("wechat_pay_success")) {
                    onPaySuccess();
                } else {
                    notifyPayResult(-1);
                    cancelOrder();
                }
            } else {
                return;
            }
        } else {
            saveLocalLog("---onWxInfoEvent---isBindWx: " + isBindingWx);
            // Binding events are ignored unless bindWechatLocal started one. The flag is cleared
            // before the state is checked, so a non-matching reply also ends the binding.
            if (!isBindingWx) {
                return;
            }
            isBindingWx = false;
            //微信绑定
            if ("wechat_sdk_bind_test".equals(info.state)) {
                notifyBindWxSuccess(info);
            }

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserFamilyUpdate(ActionFlags actionFlags) {
        if (null == actionFlags) {
            return;
        }
        //家庭添加成员事件通知
        if (actionFlags.getCloseFlag() != null && actionFlags.getCloseFlag()) {
            //只要更新需要关闭
            finish();
        }
    }

    /**
     * app通知js 微信绑定成功
     */
    private void notifyBindWxSuccess(WxInfoEvent info) {
        saveLocalLog("---javaNotifyBindWxSuccessToJs()---");
        // Passes the WeChat reply to syncInfoUtils.onWxBind to complete the binding.
        syncInfoUtils.onWxBind(info);
    }

    private void cancelOrder() {
        OrderIdEntity params = new OrderIdEntity();
        params.setOrderId(orderId);
        // Cancels the order currently held in orderId, using the same "1" type that createOrder
        // sends.
        orderManager.cancelOrder(TokenPrefs.getInstance(getApplicationContext()).getToken(), String.valueOf(1), params);
    }


    /**
     * 注册第三方账号绑定回调，绑定结果直接通知js
     */
    private void bindThirdParty() {
        // Registered once in onCreate. Binding errors show errorInfo as a toast, and a result
        // tells the page type 4 with "{}".
        syncInfoUtils.setLoginCallback(new LoginSyncHelper.LoginCallback() {
            @Override
            public void onLoginError(int errorCode, String errorInfo) {
                saveLocalLog("---bindThirdErrorMsg---errorCode: " + errorCode + "--errorInfo:  " + errorInfo);
                ToastUtil.showShortToast(application, errorInfo);
            }

            @Override
            public void onLoginResult(LoginUserInfo data) {
                saveLocalLog("---bindThirdCallBack---");
                notifyJs(4, "{}");
            }
        });

    }


    @Override
    protected void refreshData() {
        // Retry hook from the base class. It repeats the network check and the load.
        loadPage();
    }

    private void loadPage() {
        // Offline shows the error view and skips loading. Online removes that view and starts the
        // loading indicator before the load.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            saveLocalLog("无网络, 显示缺省页");
            showNetErrorView();
            return;
        }
        removeNetErrorView();
        loadingView.start();
        saveLocalLog("横屏活动页面地址: url==" + TextUtil.renderString(url));
        String loadUrl = buildActiveUrl(url);
        saveLocalLog("横屏活动页面地址: " + loadUrl);
        activeWebView.loadUrl(loadUrl);

    }

    private String buildActiveUrl(String url) {
        // The UTag is replaced first. A URL that already has a query, such as ".../page?x=1", gets
        // getAmpVersionParams appended, and one without, such as ".../page", gets
        // getVersionQueryParams.
        if (url.contains("?")) {
            return replaceUTag(url) + AppUrls.getAmpVersionParams();
        } else {
            return replaceUTag(url) + AppUrls.getVersionQueryParams();
        }
    }

    @Override
    protected void toHandleExpired() {
        if (activeWebView != null) {
            // Reloads the current page rather than rebuilding the URL, so the address stays as it
            // was.
            activeWebView.reload();
        }
    }

    public void handleShare(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                ActiveShareEntity shareEntity = GsonUtils.fromJson(data, ActiveShareEntity.class);
                if (shareEntity != null) {
                    // stype 1 shares an image and stype 2 shares a link. Other values are ignored,
                    // and a parse failure is only printed.
                    if (shareEntity.stype == 1) {
                        shareBitmap(shareEntity);
                    } else if (shareEntity.stype == 2) {
                        shareByPurpose(shareEntity);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 将分享数据中的图片转换为bitmap后分享
     */
    private void shareBitmap(ActiveShareEntity entity) {
        // Decodes entity.img into a bitmap. If decoding gives null, only a log line is written.
        Bitmap bitmap = orderManager.decodeBitmap(entity.img);
        LogUtil.LogI(TAG, "bitmap: " + (bitmap == null));
        if (bitmap != null) {
            UMImage imageFile = new UMImage(ZalneNiaApplication.getAppContext(), bitmap);
            // The image also serves as its own thumbnail.
            imageFile.setThumb(imageFile);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // purpose "0" opens the popup in image mode, "1" shares to WeChat friends, "2"
                    // shares to Moments, and "3" saves to the album.
                    if ("0".equals(entity.purpose)) {
                        //分享弹框
                        showSharePopup(entity, 1);
                    } else if ("1".equals(entity.purpose)) {
                        //微信好友
                        shareImage(imageFile, SHARE_MEDIA.WEIXIN);
                    } else if ("2".equals(entity.purpose)) {
                        //微信-朋友圈
                        shareImage(imageFile, SHARE_MEDIA.WEIXIN_CIRCLE);
                    } else if ("3".equals(entity.purpose)) {
                        //保存到相册
                        ImageUtils.saveImageToAlbum(bitmap, HorActiveActivity.this, false);
                    }

                }
            });
        } else {

            LogUtil.LogI(TAG, "图片转换失败");
        }

    }


    private void shareImage(UMImage imageFile, SHARE_MEDIA shareMedia) {

        saveLocalLog("分享图片");
        // A null platform returns before ShareHelper is called.
        if (shareMedia == null) {
            return;
        }
        new ShareHelper().shareImage(HorActiveActivity.this, shareMedia, "分享一张图片", imageFile, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

                // A success toast is shown for platforms other than the two WeChat targets.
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

    private void openMimiPage() {
        //进小程序
        saveLocalLog("toMimiPAction");
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        // Uses the token together with pendingRoute, which jsRoute type "3" set just before
        // posting this call.
        wxUtils.openMiniProgramWithPath(getToken(), pendingRoute);
    }


    /**
     * 分享到社交媒体
     */
    private void shareByPurpose(ActiveShareEntity entity) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // purpose "0" opens the popup in link mode. "1" and "2" share the link straight to
                // WeChat friends or Moments, and other values do nothing.
                if ("0".equals(entity.purpose)) {
                    //分享弹框
                    showSharePopup(entity, 2);
                } else if ("1".equals(entity.purpose)) {
                    //微信好友分享
                    new ShareHelper().shareActiveLink(HorActiveActivity.this, SHARE_MEDIA.WEIXIN, entity, "");

                } else if ("2".equals(entity.purpose)) {
                    //朋友圈分享
                    new ShareHelper().shareActiveLink(HorActiveActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, entity, "");
                }
            }
        });
    }


    /**
     * @param type 1 图片分享 2 链接分享
     */
    private void showSharePopup(ActiveShareEntity entity, int type) {
        saveLocalLog("showSharePopup");
        // A new popup is built on each call. In link mode, type 2, the chosen platform shares the
        // link. In either mode the popup then dismisses.
        sharePopup = new ShareActivePopupWindow(HorActiveActivity.this, "分享至", new SharePlatformWidget.OnSharePlatformListener() {
            @Override
            public void onShareAction(SHARE_MEDIA shareMedia) {
                if (type == 2) {
                    new ShareHelper().shareActiveLink(HorActiveActivity.this, shareMedia, entity, "");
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
        // The root is dimmed to 0.25 alpha while the popup shows. The dismiss listener set above
        // restores full alpha.
        setPublicBackgroundAlpha();
        sharePopup.show(rootLayout);
    }


    private void setPublicBackgroundAlpha() {
        rootLayout.setAlpha(0.25f);
    }

    private void setPublicBackgroundNormal() {
        rootLayout.setAlpha(1f);
    }

}
