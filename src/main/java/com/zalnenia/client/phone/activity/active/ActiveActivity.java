/*
 * Hosts an H5 page in an X5 WebView and acts as its native side: page script calls the methods of
 * jsFunctionListener, exposed as "android", to open native screens, start payments, share,
 * download, read storage and ask for permissions. Results go back to the page as javascript: URLs
 * that call japp_notify, built by notifyJsByCode and notifyJsAppEvent. Payment outcomes arrive
 * from three places: the Alipay worker thread through ActiveHandler, PayPresenter through
 * onOrderResult, and WeChat through EventBus in onWxInfoEvent. All three read the shared payType
 * and orderId fields to decide what the page is told. onCreate must bind views, inject router
 * extras and register EventBus before init loads the page, and it creates the presenter last.
 */
package com.zalnenia.client.phone.activity.active;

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
import android.util.Patterns;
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

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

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
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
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
import com.zalnenia.client.phone.common.BaseActiveActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.activity.home.ActivityNavigator;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.entity.WxInfoEvent;
import com.zalnenia.client.phone.entity.pay.ActiveShareEntity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.PingEvent;
import com.zalnenia.client.phone.parent.event.StartEvent;
import com.zalnenia.client.phone.parent.event.TokenEvent;
import com.zalnenia.client.phone.parent.family.model.MomentPublishConfigFetcher;
import com.zalnenia.client.phone.parent.family.model.MomentPublisher;
import com.zalnenia.client.phone.parent.family.moment.utils.Base64ImageCacheUtil;
import com.zalnenia.client.phone.utils.WXUtils;
import com.zalnenia.client.phone.utils.MediaSaveUtils;
import com.zalnenia.client.phone.utils.VideoDownloader;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.ZipDownloadManager;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.PayLogReporter;
import com.zalnenia.client.phone.utils.ImageUtils;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.SingProgressDialog;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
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
import com.zalnenia.library.bean.pay.ShopOrderEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.FeedBackIssueEntity;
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
import holder.ValueHolder;
import app.notify.NotificationHelper;
import app.user.callback.UserOrderCallback;
import pay.PayPresenter;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 活动页 2.0，使用腾讯X5内核加载H5页面
 */
@Route(path = "/activity/active2.0")
public class ActiveActivity extends BaseActiveActivity implements
        UserOrderCallback, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Message codes handled by ActiveHandler; each value picks one case in its switch, so a new
     * code needs both a constant here and a case there.
     */
    private static final int PAY_RESULT_MSG = 1;
    private static final int IP_CUSTOM_MADE_MSG = 2;
    private static final int NO_WX_CLIENT_MSG = 3;
    private static final int MIC_PERMISSION_MSG = 4;
    private static final int NOTIFY_PERMISSION_MSG = 5;
    private static final int CHECK_NOTIFY_MSG = 6;

    /**
     * Name under which jsFunctionListener is registered in init, so page script reaches the bridge
     * methods as window.android.
     */
    private static final String JS_INTERFACE_NAME = "android";
    private static final String TAG = ActiveActivity.class.getSimpleName();
    /**
     * One shared MATCH_PARENT params object, used by showCustomView both for the video view inside
     * its container and for the container inside the decor view.
     */
    protected static final FrameLayout.LayoutParams FULL_SCREEN_LAYOUT_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Bound by ButterKnife in onCreate; it is null until then, which is why init and every later
     * method can only run after the bind.
     */
    @BindView(R.id.active_webView)
    X5WebView activeWebView;
    /**
     * Filled by ARouter.inject in onCreate; an empty value makes init show an error toast and
     * finish before anything loads, and the same value is compared against request origins, error
     * URLs and "ChatterParty" later on.
     */
    @Autowired(name = "url")
    String activeUrl;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "fromPage")
    String fromPage;
    /**
     * Posted inside a ValueHolder on EventBus when the page reports "sss_redemption_successful".
     */
    @Autowired(name = "sssBookId")
    String sssBookId;
    /**
     * When true, the back key and jsRoute type "0" close through finishWithResult, so the caller
     * receives RESULT_OK; payment success and book redemption set it to true at runtime.
     */
    @Autowired(name = "isNeedResult")
    boolean isNeedResult = false;
    /**
     * When true, loginAndPay posts a SchemeLoginEvent before starting the login flow.
     */
    @Autowired(name = "isFromScheme")
    boolean isFromScheme = false;
    /**
     * Gates notifyFeedBackIssue: only when this is true and feedBackIssueEntity is non-null is the
     * issue pushed to the page after each page finish.
     */
    @Autowired(name = "isFeedBackIssue")
    boolean isFeedBackIssue = false;
    /**
     * Forwarded unchanged as the "type" extra when jsRoute type "27" opens the growth update
     * loading screen.
     */
    @Autowired(name = "treeMapType")
    int treeMapType;
    @Autowired(name = "feedBackIssueEntity")
    FeedBackIssueEntity feedBackIssueEntity;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    /**
     * Captured when the activity object is constructed, so reportPageLog measures from
     * construction rather than from the page load; it is sent as field A22.
     */
    private long startTime = DateUtils.getServerVerifyTimeMillis();
    /**
     * Handler holding the activity weakly; every pending message is cleared in onDestroy,
     * including a delayed CHECK_NOTIFY_MSG.
     */
    private ActiveHandler handler = new ActiveHandler(this);
    /**
     * Non-null exactly while a fullscreen video view is attached by showCustomView; onKeyDown and
     * exitCustomView use it as the "fullscreen is showing" flag.
     */
    private View customView;
    /**
     * Wrapper that holds customView inside the decor view; kept so exitCustomView can remove the
     * same instance it added.
     */
    private CustomViewContainer customViewContainer;
    /**
     * Callback from the WebView for the current fullscreen view; exitCustomView calls it so the
     * page knows the view was closed.
     */
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Created in init and lazily again in bindWxLocal; onDestroy sets it to null.
     */
    private WXUtils wxUtils;
    /**
     * Written by jsRoute type "3" on the bridge thread and read by launchMimiPage on the UI thread
     * as the mini program path.
     */
    private String shareUrl;
    /**
     * Holds the most recent URL parsed from a jsRoute call; every route type that parses data
     * overwrites it, so it reflects only the last call.
     */
    private String routeUrl;
    private ShareActivePopupWindow sharePopup;
    /**
     * Set after a login or a successful payment; the finish override then returns RESULT_OK even
     * when isNeedResult is false.
     */
    private boolean hasLoggedIn = false;
    /**
     * Set in onPause so onResume notifies the page (code 3) only on a return from background and
     * not on the first resume.
     */
    private boolean isPaused = false;
    /**
     * The back key walks the WebView history only while this is false; otherwise back goes
     * straight to the interception and finish logic.
     */
    private boolean canGoBackNative = true;
    /**
     * Set just before a WeChat auth request in bindWxLocal and cleared by the first non-payment
     * WxInfoEvent, so only a bind this screen started is forwarded.
     */
    private boolean isBindingWx = false;
    /**
     * Either "2" (order flow from jsNotify type "2") or "payment" (shop flow); the Alipay result
     * handler and onWxInfoEvent branch on it to pick which result message the page receives.
     */
    private String payType = "2";
    private final String sourceH5 = "H5";
    /**
     * Set from the order returned by onOrderResult; notifyPayResult sends it to the page and
     * queryOrderStatus sends it to the presenter after a failed payment.
     */
    private String orderId;
    /**
     * Created at the end of onCreate, after init has started loading the page, and released in
     * onDestroy.
     */
    private PayPresenter presenter;
    /**
     * Replaced on each showLoadingDialog call; download listeners update its progress only while
     * it is showing.
     */
    private SingProgressDialog loadingDialog;
    /**
     * Publisher whose state LiveData is observed; kept together with publishStateObserver so
     * onDestroy can remove exactly that observer.
     */
    private MomentPublisher momentPublishManager;
    private Observer<MomentPublisher.PublishState> publishStateObserver;
    /**
     * Both clients are assigned to the WebView in init, before the first load, so every page event
     * and permission request passes through them.
     */
    WebChromeClient chromeClient = new MyWebChromeClient();
    WebViewClient webViewClient = new MyWebViewClient();


    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on the shared fixed thread pool;
     * the result map is wrapped in a PAY_RESULT_MSG so that ActiveHandler on the main thread
     * reports it to the page.
     */
    private void payAlipay(final String orderInfo) {
        SysUtil.getFixedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ActiveActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = PAY_RESULT_MSG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        });
    }


    /**
     * 显示家长验证算术题弹框
     */
    private void showParentVerify() {
        // Shows the arithmetic check with source "H5"; only a correct answer reaches
        // unlockSuccess, which sends the "parent_verify" event to the page with a null message.
        showArithmeticCheckFrameDialog("H5", new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                notifyJsAppEvent("parent_verify", null);
            }
        });
    }


    /**
     * Sends the current orderId with the token and the fixed type "1" to presenter.cancelOrder;
     * both failure branches in the Alipay handler and onWxInfoEvent call this after telling the
     * page -1.
     */
    private void queryOrderStatus() {
        OrderIdEntity orderEntity = new OrderIdEntity();
        orderEntity.setOrderId(orderId);
        presenter.cancelOrder(TokenPrefs.getInstance(getApplicationContext()).getToken(), String.valueOf(1), orderEntity);
    }


    WebViewJavaScriptFunction jsFunctionListener = new WebViewJavaScriptFunction() {

        /**
         * 将base64图片保存为文件后发布
         */
        private void convertBase64AndPublish(String scn, String sid, String base64Image) {
            // Decodes the base64 text to a cache file in the background; a decode error still
            // publishes, only without an image, so a bad image never blocks the publish screen.
            Base64ImageCacheUtil.decodeToFileAsync(getApplicationContext(), base64Image,
                    new Base64ImageCacheUtil.Base64ImageCallback() {
                        @Override
                        public void onSuccess(File file) {
                            saveLocalLog("GROWTH_MOMENT_PUBLISH_ACTIVITIES--image.File--" + file);
                            fetchConfigAndPublish(scn, sid, file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            saveLocalLog("GROWTH_MOMENT_PUBLISH_ACTIVITIES--error---" + (e != null ? e.getMessage() : ""));
                            fetchConfigAndPublish(scn, sid, null);
                        }
                    });
        }

        /**
         * 根据图片参数的格式选择发布方式
         */
        private void publishWithImageSource(String scn, String sid, String image) {
            if (!TextUtils.isEmpty(image) && Patterns.WEB_URL.matcher(image).matches()) {
                saveLocalLog("GROWTH_MOMENT_PUBLISH_ACTIVITIES--->图片为URL格式，直接发布");
                fetchConfigAndPublish(scn, sid, null);
            } else if (!TextUtils.isEmpty(image)) {
                saveLocalLog("GROWTH_MOMENT_PUBLISH_ACTIVITIES--->图片为base64格式，开始转换");
                convertBase64AndPublish(scn, sid, image);
            } else {
                saveLocalLog("GROWTH_MOMENT_PUBLISH_ACTIVITIES--->无图片，直接发布");
                fetchConfigAndPublish(scn, sid, null);
            }
        }

        // pair.first is read as a Boolean success flag and pair.second as the config; the publish
        // screen opens only when the flag is true and the config is non-null, and a file with a
        // non-empty path becomes the only entry in the image list.
        private void onPublishConfigLoaded(File file, Pair pair) {
            if ((Boolean) pair.first) {
                Object second = pair.second;
                if (second != null) {
                    PublishMomentConfigInfoVO configInfo = (PublishMomentConfigInfoVO) second;
                    if (file != null && !TextUtils.isEmpty(file.getPath())) {
                        saveLocalLog("GROWTH_MOMENT_PUBLISH_ACTIVITIES--->已添加图片: " + file.getPath());
                        configInfo.setImgs(Collections.singletonList(file.getPath()));
                    }
                    ParentRouter.openMomentPublishWithConfig(ActiveActivity.this, configInfo);
                }
            }
        }

        private void fetchConfigAndPublish(String scn, String sid, File file) {
            // Fetches publish config for scn and sid and defers to onPublishConfigLoaded; file is
            // captured by the lambda so the decoded image survives the asynchronous fetch.
            MomentPublishConfigFetcher.fetch(scn, sid, pair -> onPublishConfigLoaded(file, pair));
        }

        /**
         * 路由
         * @param type
         * @param data 格式为{ action:'目标地址', params:{key:value} }
         */
        @JavascriptInterface
        public void jsRoute(String type, String data) {
            // Logged before dispatch so every route call is recorded, including ones no case
            // handles.
            saveLocalLog("jsRoute type: " + type + ", data: " + data);

            // The string switch throws NullPointerException for a null type; unknown types fall to
            // default and do nothing.
            switch (type) {
                // Type "0" closes the page, with RESULT_OK when isNeedResult is true.
                case "0":
                    if (isNeedResult) {
                        finishWithResult();
                    } else {
                        finish();
                    }
                    break;
                // Type "1" maps an app route to a native screen; branches are tested top to bottom
                // and the first match wins, so a more specific prefix must come before a shorter
                // one that also matches it.
                case "1":
                    routeUrl = presenter.parseRouteUrl(data);
                    saveLocalLog("试看路由===" + routeUrl);
                    if (!TextUtils.isEmpty(routeUrl)) {
                        // The first three routes use exact equals, so a route carrying any extra
                        // query text will not match them.
                        if (routeUrl.equals("routes:youzan:homepage")) {
                            ARouter.getInstance().build("/activity/youzan/shop")
                                    .withString("shopUrl", AppUrls.YOUZAN_SHOP_URL)
                                    .withString("entrance", "11")
                                    .navigation();
                        } else if (routeUrl.equals("routes:jallevel:map")) {
                            // Posts MessageEvent(9) before opening the course map with isNeedSync,
                            // then closes this page so back from the map skips it.
                            EventBus.getDefault().post(new MessageEvent(9));
                            ARouter.getInstance().build("/activity/jallevel/course/map")
                                    .withBoolean("isNeedSync", true)
                                    .navigation();
                            finish();
                        } else if (routeUrl.equals("routes:jallevel:preview")) {
                            ARouter.getInstance().build("/activity/jallevel/preview/class").navigation();
                        } else if (routeUrl.startsWith("ukidsapp://page/okido/home")) {
                            if (TextUtil.isEmpty(routeUrl)) {
                                return;
                            }
                            Uri uri = Uri.parse(routeUrl);
                            // The "id" query value becomes the okido map id; a missing id returns
                            // without navigating.
                            String mapId = uri.getQueryParameter("id");
                            if (TextUtil.isEmpty(mapId)) {
                                return;
                            }
                            int okidoMapId = Integer.parseInt(mapId);
                            ARouter.getInstance().build("/activity/okido/okido_map")
                                    .withInt("id", okidoMapId).navigation();
                        } else if (routeUrl.startsWith("routes:h5:bindWx")) {
                            bindWxLocal();
                        } else if (routeUrl.startsWith("ukidsapp://page/growth_tree")) {

                            // Refreshes pay state through the presenter, then fetches user
                            // attributes; refreshGrowthTree chooses the recommend screen once they
                            // arrive.
                            presenter.handlePayRequest(getToken());
                            refreshGrowthTree();

                        } else if (routeUrl.startsWith("ukidsapp://page/testGame")) {
                            if (TextUtil.isEmpty(routeUrl)) {
                                return;
                            }
                            String source = "H5";
                            // Opens the test game screen with source "H5" and false as its second
                            // argument.
                            ParentRouter.openTestGameCustomer(source, false);
                        } else if (routeUrl.startsWith("ukidsapp://page/app_ar")) {
                            // Offline check happens before the route URL is handed on, so nothing
                            // is opened without a network.
                            if (!NetworkUtil.isNetworkAvailable(application)) {
                                ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                                return;
                            }

                            ActivityNavigator.doNothingWithArg(routeUrl);
                        } else if (routeUrl.startsWith("ukidsapp://page/movie_detail")) {
                            if (TextUtil.isEmpty(routeUrl)) {
                                return;
                            }
                            Uri uri = Uri.parse(routeUrl);
                            String filmId = uri.getQueryParameter("id");
                            // Only a present id is parsed and used; an absent id leaves the page
                            // where it is.
                            if (!TextUtil.isEmpty(filmId)) {
                                int id = Integer.parseInt(filmId);
                                ActivityNavigator.openBigMovieDetailSimple(id, true, "", "H5");
                            }
                        } else if (routeUrl.startsWith("ukidsapp://page/movie_player")) {
                            if (TextUtil.isEmpty(routeUrl)) {
                                return;
                            }
                            Uri uri = Uri.parse(routeUrl);
                            String filmId = uri.getQueryParameter("id");
                            if (!TextUtil.isEmpty(filmId)) {
                                int id = Integer.parseInt(filmId);
                                ActivityNavigator.openMoviePlayer(id, false, false);
                            }
                        } else if (routeUrl.equals("ukidsapp://page/cloud_cinema_subject")) {
                           ActivityNavigator.openCloudMovieSubject();
                        }else if (routeUrl.startsWith("ukidsapp://page/cloud_cinema")) {
                            if (TextUtil.isEmpty(routeUrl)) {
                                return;
                            }
                            Uri uri = Uri.parse(routeUrl);
                            String filmId = uri.getQueryParameter("id");
                            if (!TextUtil.isEmpty(filmId)) {
                                int id = Integer.parseInt(filmId);
                                ActivityNavigator.openCloudMoviePlayer(id);
                            }
                        } else if (routeUrl.startsWith("ukidsapp://page/tree/ip_custom_made")) {
                            //IP选专辑
                            openIpCustomMade(routeUrl);

                        } else if (routeUrl.startsWith("ukidsapp://page/bbc/shoot")) {
                            if (TextUtil.isEmpty(routeUrl)) {
                                return;
                            }
                            Uri uri = Uri.parse(routeUrl);
                            String contentId = uri.getQueryParameter("id");
                            String shootTitle = uri.getQueryParameter("title");
                            // Passes the activity's fromPage extra with the id and title query
                            // values; either may be null if missing from the route.
                            ParentRouter.openDubPlayerBbc(fromPage, contentId, shootTitle);
                        } else if (routeUrl.startsWith("ukidsapp://page/baby/info")) {
                            // Looks up the current child for the stored user id; with no child
                            // record the route is ignored.
                            GreenChildEntity greenChildEntity = ChildInfoDbManager.getInstance().getCurrentChild(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUserId());
                            if (greenChildEntity != null) {
                                ParentRouter.openBabyInfoDetails(ActiveActivity.this, "H5", greenChildEntity);
                            }
                        } else if (routeUrl.toLowerCase().startsWith("ukidsapp://page/smokelisten/home")) {
                            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                                return;
                            }
                            ParentRouter.openValnedorTypeList(fromPage, 0);
                        } else if (routeUrl.toLowerCase().startsWith("ukidsapp://page/tinydub/home")) {
                            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                                return;
                            }
                            ParentRouter.openDubPortraitHome(fromPage);
                        } else if (routeUrl.toLowerCase().startsWith("ukidsapp://page/pm/andetails_player")) {
                            //跳转动画视频详情
                            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                                return;
                            }
                            // Parsing the lowercased URL means query keys must be read in lower
                            // case: "?ipId=12" is found as "ipid" and opens animation 12; a
                            // non-numeric value shows the parse toast.
                            Uri uri = Uri.parse(routeUrl.toLowerCase());
                            String anInfo = uri.getQueryParameter("ipid");
                            try {
                                if (!TextUtils.isEmpty(anInfo)) {
                                    int anId = Integer.parseInt(anInfo);
                                    ParentRouter.openAnimationPlayerExtra(fromPage, anId, 0, 0, null);
                                }
                            } catch (NumberFormatException e) {
                                ToastUtil.showToast("动画IP解析异常");
                            }

                        } else if (routeUrl.toLowerCase().startsWith("ukidsapp://page/parent/film_player")) {
                            //跳转电影视频播放
                            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                                return;
                            }
                            // Same lowercasing as above, so the key is read as "filmid" whatever
                            // case the page used.
                            Uri uri = Uri.parse(routeUrl.toLowerCase());
                            String movieId = uri.getQueryParameter("filmid");
                            try {
                                if (!TextUtils.isEmpty(movieId)) {
                                    int id = Integer.parseInt(movieId);
                                    ParentRouter.openAnimationPlayerWithParams(fromPage, id, null);
                                }
                            } catch (NumberFormatException e) {
                                ToastUtil.showToast("电影id解析异常");
                            }
                        } else if (routeUrl.toLowerCase().startsWith("ukidsapp://page/ip_topics")) {
                            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                                return;
                            }
                            Uri uri = Uri.parse(routeUrl.toLowerCase());
                            String anTopicsId = uri.getQueryParameter("id");
                            String anTopicsTitle = uri.getQueryParameter("name");
                            try {
                                // An id wins over a name: "id=5&name=x" opens topics 5, a name
                                // alone opens by name, and neither returns; the name arrives
                                // lowercased because the URL was lowercased before parsing.
                                if (TextUtils.isEmpty(anTopicsId) && TextUtils.isEmpty(anTopicsTitle)) {
                                    return;
                                }
                                if (!TextUtils.isEmpty(anTopicsId)) {
                                    int anTopicsID = Integer.parseInt(anTopicsId);
                                    ParentRouter.openIpTopics(fromPage, anTopicsID, 0);
                                } else {
                                    ParentRouter.openIpTopicsByName(fromPage, anTopicsTitle);
                                }
                            } catch (NumberFormatException e) {
                                ToastUtil.showToast("动画IP解析异常");
                            }
                        } else if (routeUrl.toLowerCase().startsWith("ukidsapp://page/film_topics")) {
                            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                                return;
                            }
                            Uri uri = Uri.parse(routeUrl.toLowerCase());
                            String filmTopicsId = uri.getQueryParameter("id");
                            String filmTopicsTitle = uri.getQueryParameter("name");
                            try {
                                if (TextUtils.isEmpty(filmTopicsId) && TextUtils.isEmpty(filmTopicsTitle)) {
                                    return;
                                }
                                // The id defaults to 0 when only a name is given, and both go to
                                // openFilmTopicsByName.
                                int filmTopicsID = 0;
                                if (!TextUtils.isEmpty(filmTopicsId)) {
                                    filmTopicsID = Integer.parseInt(filmTopicsId);
                                }
                                ParentRouter.openFilmTopicsByName(fromPage, filmTopicsID, 0, filmTopicsTitle);
                            } catch (NumberFormatException e) {
                                ToastUtil.showToast("动画IP解析异常");
                            }
                        } else if (routeUrl.toLowerCase().startsWith("ukidsapp://page/growth/moment/public_topic")) {
                            //跳转成长瞬间话题发布页面
                            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                                return;
                            }
                            // Parsed without lowercasing, so the camel-case keys topicId and
                            // topicName are matched as written.
                            Uri uri = Uri.parse(routeUrl);
                            String topicId = uri.getQueryParameter("topicId");
                            saveLocalLog("---GROWTH_MOMENT_PUBLISH_TOPIC---topicId: " + topicId);
                            String topicName = uri.getQueryParameter("topicName");
                            saveLocalLog("---GROWTH_MOMENT_PUBLISH_TOPIC---topicName: " + topicName);
                            try {
                                if (!TextUtil.isEmpty(topicId) && !TextUtil.isEmpty(topicName)) {
                                    // Refuses to open a new publish screen while an existing
                                    // publisher reports busy, so two uploads are never started
                                    // from here.
                                    MomentPublisher publisher = MomentPublisher.getInstanceIfExists();
                                    if (publisher != null && publisher.isBusy()) {
                                        ToastUtil.showToast("当前瞬间上传中，请稍后发布");
                                        return;
                                    }
                                    ParentRouter.openMomentPublishWithTopicName(ActiveActivity.this, fromPage, topicId, topicName);
                                } else {
                                    saveLocalLog("---GROWTH_MOMENT_PUBLISH_TOPIC--topicId--error---");
                                }
                            } catch (Exception e) {
                                ToastUtil.showToast("成长瞬间-话题-发布功能异常");
                            }
                        } else if (routeUrl.toLowerCase().startsWith("ukidsapp://page/growth/moment/public_year_report")) {
                            //跳转成长瞬间年报发布页面
                            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                                return;
                            }
                            Uri uri = Uri.parse(routeUrl);
                            String year = uri.getQueryParameter("year");
                            String yearId = uri.getQueryParameter("yearId");
                            String img = uri.getQueryParameter("image");


                            // Returns only when year, yearId and image are all empty; any one of
                            // them is enough to continue.
                            if (TextUtil.isEmpty(year) && TextUtil.isEmpty(yearId) && TextUtil.isEmpty(img)) {
                                saveLocalLog("GROWTH_MOMENT_PUBLISH_YEAR_REPORT--year--error---");
                                return;
                            }
                            // Builds the scene name as "year_" plus the year value; with year
                            // missing String.format writes "year_null".
                            String source = String.format("%s_%s", "year", year);
                            publishWithImageSource(source, yearId, img);
                        } else if (routeUrl.toLowerCase().startsWith("ukidsapp://page/growth/moment/growthmoments_detail_v2")) {
                            //跳转成长瞬间详情
                            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                                return;
                            }
                            Uri uri = Uri.parse(routeUrl);
                            String momentId = uri.getQueryParameter("id");
                            String momentUid = uri.getQueryParameter("uid");
                            String comment = uri.getQueryParameter("comment");
                            // Only comment=1 opens the detail with the comment flag set; any other
                            // value or no value passes false.
                            ParentRouter.openMomentDetails("", momentUid, momentId, "", Objects.equals(comment, "1"));

                        } else if (routeUrl.toLowerCase().startsWith("ukidsapp://page/user/family/home")) {
                            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                                return;
                            }
                            Uri uri = Uri.parse(routeUrl);
                            String mUid = uri.getQueryParameter("uid");
                            ParentRouter.openUserFamilyHome(mUid);
                        } else if (routeUrl.toLowerCase().startsWith("ukidsapp://page/parent/seeding_order")) {
                            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                                return;
                            }
                            // Opens the playlist main screen with the fixed pair "tab" and "1".
                            ParentRouter.openPlaylistMainTab("tab","1");
                        } else if (routeUrl.toLowerCase().startsWith("ukidsapp://page/ugc/community")) {
                            //跳转社区
                            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                                return;
                            }
                            // type=1 opens the "strategy_home" tab and every other number opens
                            // "strategy_moment"; a missing type does nothing, and a non-numeric
                            // one shows the parse toast.
                            Uri uri = Uri.parse(routeUrl.toLowerCase());
                            String typeId = uri.getQueryParameter("type");
                            try {
                                if (!TextUtils.isEmpty(typeId)) {
                                    int ffTypeId = Integer.parseInt(typeId);
                                    if (ffTypeId == 1) {
                                        saveLocalLog("社区----本周精选");
                                        ParentRouter.openParentHomeTypeClearTop("strategy_home");
                                    } else {
                                        saveLocalLog("社区----成长瞬间");
                                        ParentRouter.openParentHomeTypeClearTop("strategy_moment");
                                    }
                                }
                            } catch (NumberFormatException e) {
                                ToastUtil.showToast("播单type解析异常");
                            }
                        } else if (routeUrl.toLowerCase().startsWith("ukidsapp://page/growth/record/video/play")) {
                            //跳转成长记录 视频播放页
                            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                                return;
                            }
                            Uri uri = Uri.parse(routeUrl);
                            String sid = uri.getQueryParameter("sid");
                            String pubUid = uri.getQueryParameter("pubUid");
                            String pubChdId = uri.getQueryParameter("pubChdId");
                            ParentRouter.openGrowingPlayerRecord("H5", sid, pubUid, pubChdId);

                        } else if (routeUrl.toLowerCase().startsWith("ukidsapp://page/growth/record/word/sentence")) {
                            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                                return;
                            }
                            Uri uri = Uri.parse(routeUrl);
                            // This local fromPage shadows the field, so the scn query value, not
                            // the activity extra, is passed as the source page.
                            String fromPage = uri.getQueryParameter("scn");
                            String recordId = uri.getQueryParameter("sid");
                            String targetUid = uri.getQueryParameter("pubUid");
                            String targetChildId = uri.getQueryParameter("pubChdId");
                            ParentRouter.openEvaluationCardOpen("H5", fromPage, recordId, targetUid, targetChildId, null);

                        } else if (Objects.equals(routeUrl, "ukidsapp://page/parent/growth_plan")) {
                            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                                return;
                            }
                            ParentRouter.openParentHomeTypeClearTop("plan");

                        }else if (routeUrl.toLowerCase().startsWith("ukidsapp://page/growth/moment/publish_activities")) {
                            //跳转成长瞬间发布页面
                            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                                return;
                            }
                            saveLocalLog("GROWTH_MOMENT_PUBLISH_ACTIVITIES---routeUrl=" + routeUrl);
                            Uri uri = Uri.parse(routeUrl);

                            String scn = uri.getQueryParameter("scn");

                            saveLocalLog("GROWTH_MOMENT_PUBLISH_ACTIVITIES--->scn=" + scn);
                            String sid = uri.getQueryParameter("sid");

                            saveLocalLog("GROWTH_MOMENT_PUBLISH_ACTIVITIES--->sid=" + sid);
                            String image = uri.getQueryParameter("image");

                            saveLocalLog("GROWTH_MOMENT_PUBLISH_ACTIVITIES--->image=" + image);
                            // At least one of scn or sid is required; image is optional and
                            // handled by publishWithImageSource.
                            if (TextUtil.isEmpty(scn) && TextUtil.isEmpty(sid)) {
                                saveLocalLog("GROWTH_MOMENT_PUBLISH_ACTIVITIES----error---null");
                                return;
                            }
                            publishWithImageSource(scn, sid, image);
                        }
                    }
                    break;
                // Type "2" opens another H5 screen chosen by the displayModel query value; a
                // non-empty value that is none of the four listed opens nothing, and no value
                // opens this same vertical activity.
                case "2":
                    routeUrl = presenter.parseRouteUrl(data);
                    if (!TextUtils.isEmpty(routeUrl)) {
                        Uri uri = Uri.parse(routeUrl);
                        String displayModel = uri.getQueryParameter("displayModel");
                        if (!TextUtil.isEmpty(displayModel)) {
                            if ("crosswise".equals(displayModel)) {
                                ARouter.getInstance().build("/activity/hor_active2.0")
                                        .withString("url", routeUrl).navigation();
                            } else if ("crosswise_game".equals(displayModel)) {
                                ARouter.getInstance().build("/activity/land_game")
                                        .withString("gameUrl", routeUrl)
                                        .withString("fromPage", "H5")
                                        .navigation();

                            } else if ("listen".equals(displayModel)) {
                                // The listen model renders the URL through TextUtil.renderString
                                // and turns off the music float on the target screen.
                                ARouter.getInstance().build("/activity/parent_active")
                                        .withString("url", TextUtil.renderString(routeUrl))
                                        .withString("entrance", "10")
                                        .withString("fromPage", "home_parent")
                                        .withBoolean("isNeedShowMusicFloat", false)
                                        .navigation();
                            } else if ("vertical".equals(displayModel)) {
                                ARouter.getInstance().build("/activity/active2.0")
                                        .withString("url", routeUrl).navigation();
                            }
                        } else {
                            ARouter.getInstance().build("/activity/active2.0")
                                    .withString("url", routeUrl).navigation();
                        }
                    }
                    break;
                // Type "3" stores the URL as the mini program path; launchMimiPage needs the UI
                // thread and reads shareUrl there.
                case "3":
                    routeUrl = presenter.parseRouteUrl(data);
                    if (!TextUtils.isEmpty(routeUrl)) {
                        shareUrl = routeUrl;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                launchMimiPage();
                            }
                        });
                    }
                    break;
                //分享
                case "4":
                    // Type "4" hands the raw JSON to handleShareRequest, which decides image,
                    // link, file or resource by its stype.
                    handleShareRequest(data);
                    break;
                // Type "5" opens the shop screen with the page-supplied URL and entrance "11".
                case "5":
                    routeUrl = presenter.parseRouteUrl(data);
                    if (!TextUtils.isEmpty(routeUrl)) {
                        //有赞商城
                        ARouter.getInstance().build("/activity/youzan/shop")
                                .withString("shopUrl", routeUrl)
                                .withString("entrance", "11")
                                .navigation();
                    }
                    break;
                case "6":
                    //前往客服设置界面
                    ARouter.getInstance().build("/activity/setting/customer").navigation();
                    break;
                // Opens the in-app chat only when a customer service config is stored, using the
                // user tag as partner id; otherwise it falls back to the settings screen.
                case "15":
                    if (!TextUtils.isEmpty(SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).getCustomerServiceConfig())) {
                        Information information = new Information();
                        information.setApp_key(ZalneNiaApplication.SOBOT_APP_KEY);
                        information.setPartnerid(getUTag());
                        ZCSobotApi.openZCChat(ZalneNiaApplication.getInstance(), information);
                    } else {
                        //前往客服设置界面
                        ARouter.getInstance().build("/activity/setting/customer").navigation();
                    }
                    break;
                //错误日志上报
                case "23":
                    // Types "23" and "24" forward the raw data to the event reporter with the
                    // activity's fromPage and source "H5".
                    EventLogReporter.getInstance().reportH5Error(fromPage, "H5", data);
                    break;
                //事件日志上报
                case "24":
                    EventLogReporter.getInstance().reportH5Event(fromPage, "H5", data);
                    break;
                case "26":
                    // Any data containing the text "pause" releases the music float, for example
                    // {"state":"pause"}.
                    if (data.contains("pause")) {
                        sendReleaseMusicFloatBroadcast();
                    }
                    break;
                case "27":
                    // Opens the growth update loading screen with treeMapType and then closes this
                    // page.
                    ARouter.getInstance().build("/activity/growth/child_growth_update_loading")
                            .withInt("type", treeMapType)
                            .navigation();
                    finish();
                    break;
                // Same dispatch as type "2" but only knows the two crosswise models; "listen" or
                // "vertical" here open nothing.
                case "create_newH5":
                    routeUrl = presenter.parseRouteUrl(data);
                    if (!TextUtils.isEmpty(routeUrl)) {
                        //此处根据displayModel 判断打开方式
                        Uri uri = Uri.parse(routeUrl);
                        String displayModel = uri.getQueryParameter("displayModel");
                        if (!TextUtil.isEmpty(displayModel)) {
                            if ("crosswise".equals(displayModel)) {
                                ARouter.getInstance().build("/activity/hor_active2.0")
                                        .withString("url", routeUrl).navigation();
                            } else if ("crosswise_game".equals(displayModel)) {
                                ARouter.getInstance().build("/activity/land_game")
                                        .withString("gameUrl", routeUrl)
                                        .withString("fromPage", "H5")
                                        .navigation();
                            }
                        } else {
                            ARouter.getInstance().build("/activity/active2.0")
                                    .withString("url", routeUrl)
                                    .navigation();
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        // Reports a status bar height of 0 to the page on every call.
        @JavascriptInterface
        public int jsStatusBarHeight() {
            saveLocalLog("-------> jsStatusBarHeight ");
            return 0;
        }

        /**
         * 存储本地数据
         */
        @JavascriptInterface
        public void jsSetStorage(String key, String value) {
            // Logs the value stored before the write, then overwrites it with the new value.
            saveLocalLog("-------> jsGetStorage :  key = " + key + " ，value = " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getStringValue(key));
            TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).putString(key, value);
        }

        /**
         * 获取本地数据
         */
        @JavascriptInterface
        public String jsGetStorage(String key) {
            // Reads the same preference store jsSetStorage writes, so values persist across pages
            // and launches.
            saveLocalLog("-------> jsGetStorage : key = " + key + " ，value = " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getStringValue(key));
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getStringValue(key);
        }

        /**
         * 日志，level 为1时记录内容
         */
        @JavascriptInterface
        public void jsLog(String level, String notifyString) {
            saveLocalLog("jsLog type: " + level);
            // Every call logs its level, but the message itself is logged only when level is "1".
            if ("1".equals(level)) {
                saveLocalLog("jsLog: " + notifyString);
            }
        }

        /**
         * 数据通知
         */
        @JavascriptInterface
        public void jsNotify(String type, final String data) {
            // Logged first so every notification is recorded, including types none of the branches
            // handle.
            saveLocalLog("jsNotify type: " + type + ", data: " + data);

            // Type "1" starts login on the UI thread because loginAndPay registers listeners and
            // may open native UI.
            if ("1".equals(type)) {
                //登陆
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loginAndPay(data);
                    }
                });
            } else if ("2".equals(type)) {
                //付费
                payType = type;
                createPayOrder(data);
            } else if ("payment".equals(type)) {
                payType = type;
                // The shop flow sets payType to "payment", which sends later payment results
                // through notifyPaymentResult.
                createShopOrder(data);
            } else if ("parent_verify".equals(type)) {
                runOnUiThread(() -> showParentVerify());
            } else if ("open_system_notification".equals(type)) {
                // Opens the system notification settings for this app.
                SysUtil.gotoNotificationSetting(ActiveActivity.this);
            } else if ("redemption_successful".equals(type)) {
                // Posts StartEvent and refreshes pay state through the presenter with the stored
                // token.
                EventBus.getDefault().post(new StartEvent());
                presenter.handlePayRequest(TokenPrefs.getInstance(getApplicationContext()).getToken());

            } else if ("sss_redemption_successful".equals(type)) {
                // Also sets isNeedResult so leaving the page returns RESULT_OK after a book
                // redemption.
                EventBus.getDefault().post(new ValueHolder(sssBookId));
                isNeedResult = true ;
                presenter.handlePayRequest(TokenPrefs.getInstance(getApplicationContext()).getToken());

            } else if ("receive_coupons_successful".equals(type)) {
                // Only posts a PingEvent; the page receives no reply for this type.
                EventBus.getDefault().post(new PingEvent());
            }
        }

        /**
         * 获取用户数据
         * @param type 为2时先刷新token
         * @return
         */
        @JavascriptInterface
        public String jsGetUser(String type) {
            saveLocalLog("jsGetUser type: " + type);
            // Starts from the stored token; with type "2" it asks RetrofitManager for a new one
            // synchronously on the bridge thread, and an IOException leaves the stored token in
            // place.
            String token = TokenPrefs.getInstance(ActiveActivity.this.getApplication()).getToken();
            if ("2".equals(type)) {
                saveLocalLog("refreshToken");
                try {
                    token= RetrofitManager.getInstance().getNewToken();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The JSON is built from the chosen token and the stored user id and returned straight
            // to the page script.
            String userInfoJson = presenter.buildPayUserJson(token, TokenPrefs.getInstance(ActiveActivity.this.getApplication()).getUserId());
            saveLocalLog("jsGetUser userInfoJson length: " + (userInfoJson == null ? 0 : userInfoJson.length()));
            return userInfoJson;
        }

        @JavascriptInterface
        public void jsGetMicPermission() {
            saveLocalLog("-------------->jsGetMicPermission");
            // Already granted sends MIC_PERMISSION_MSG at once; otherwise the request uses code 2,
            // which the EasyPermissions callbacks below treat as the microphone.
            if (PermissionRequester.hasRecordAudioPermission(ActiveActivity.this, "android.permission.RECORD_AUDIO")) {
                handler.sendEmptyMessage(MIC_PERMISSION_MSG);
            } else {
                // Do not have permissions, request them now
                EasyPermissions.requestPermissions(ActiveActivity.this, getString(R.string.permission_audio_record_chorus)
                        , 2, "android.permission.RECORD_AUDIO");
            }
        }

        @JavascriptInterface
        public boolean jsGetMicPermissionState() {
            saveLocalLog("-------------->jsGetMicPermissionState-----boolean = " + PermissionRequester.hasRecordAudioPermission(ActiveActivity.this, "android.permission.RECORD_AUDIO"));
            return PermissionRequester.hasRecordAudioPermission(ActiveActivity.this, "android.permission.RECORD_AUDIO");
        }

        @JavascriptInterface
        public void jsGetNotifyPermission() {
            saveLocalLog("-------> jsGetNotifyPermission ");
            // Already allowed sends NOTIFY_PERMISSION_MSG; otherwise requests POST_NOTIFICATIONS
            // with code 9, the code the callbacks treat as notifications.
            if (NotificationHelper.canNotify(ZalneNiaApplication.getInstance())) {
                handler.sendEmptyMessage(NOTIFY_PERMISSION_MSG);
            } else {
                // Do not have permissions, request them now
                EasyPermissions.requestPermissions(ActiveActivity.this, getString(R.string.permission_notification)
                        , 9, "android.permission.POST_NOTIFICATIONS");
            }

        }

        @JavascriptInterface
        public boolean jsGetIsLearningMachine() {
            saveLocalLog("-------> jsGetIsLearningMachine-----boolean =  " + ZalneNiaApplication.isLearningMachine());
            return ZalneNiaApplication.isLearningMachine();
        }

        @JavascriptInterface
        public boolean jsGetNotifyPermissionState() {
            saveLocalLog("-------> jsGetNotifyPermissionState-----boolean =  " + NotificationHelper.canNotify(ZalneNiaApplication.getInstance()));
            return NotificationHelper.canNotify(ZalneNiaApplication.getInstance());
        }

        /**
         * 获取宝宝列表
         */
        @JavascriptInterface
        public String jsChildId() {
            // Returns the child id stored for the current user id from the local child database.
            saveLocalLog("活动页-------> jsChildId:" + ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(ActiveActivity.this).getUserId()));
            return ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(ActiveActivity.this).getUserId());
        }

        @Override
        public void onJsFunctionCalled(String tag) {

        }
    };


    /**
     * Runs on the main thread; every case first checks that the weak target still exists, so
     * messages arriving after the activity is gone are ignored.
     */
    private class ActiveHandler extends WeakHandler<ActiveActivity> {

        ActiveHandler(ActiveActivity target) {
            super(target);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            ActiveActivity target = getWeakReference();
            if (target != null) {
                switch (msg.what) {
                    // Drops any queued duplicate before handling this result.
                    case PAY_RESULT_MSG:
                        removeMessages(PAY_RESULT_MSG);
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultStatus = payResult.getResultStatus();
                        // In the order flow "9000" counts as success and runs onWxPaySuccess;
                        // every other status tells the page -1 and sends the order to the
                        // presenter.
                        if (payType.equals("2")) {
                            if (resultStatus.equals("9000")) {
                                saveLocalLog("---ALI_SDK_PAY_FLAG---ALI_PAY_SUCCESS---11---");
                                isNeedResult = true;
                                onWxPaySuccess();
                            } else {
                                // 支付失败
                                if (!resultStatus.equals("6001")) {
                                    EventLogReporter.getInstance().reportIssue("operate", "order_pay", resultStatus,
                                            "payType:支付宝支付 ，errorInfo:" + payResult.toString());
                                }
                                notifyPayResult(-1);
                                queryOrderStatus();
                            }
                        } else {
                            // The shop flow passes the raw status to the page in every case and
                            // additionally sets isNeedResult on "9000".
                            notifyPaymentResult(resultStatus);
                            if (resultStatus.equals("9000")) {
                                saveLocalLog("---ALI_SDK_PAY_FLAG---ALI_PAY_SUCCESS---22---");
                                isNeedResult = true;
                            }
                        }
                        break;
                    case IP_CUSTOM_MADE_MSG:
                        saveLocalLog("---handleMessage--TREE_IP_CUSTOM_MADE----");
                        removeMessages(IP_CUSTOM_MADE_MSG);
                        // Posts the phase number carried in arg1 as an "ipCustomMade" play
                        // message.
                        EventBus.getDefault().post(new EventPlayMessage("ipCustomMade", msg.arg1));
                        break;
                    //未安装微信
                    case NO_WX_CLIENT_MSG:
                        // Shown when WeChat is missing for a WeChat payment; the page also
                        // receives "no_wx_client" as the payment result.
                        handler.removeMessages(NO_WX_CLIENT_MSG);
                        String tips = getString(R.string.share_wx_client_not_install);
                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), tips);
                        notifyPaymentResult("no_wx_client");
                        break;
                    case MIC_PERMISSION_MSG:
                        target.notifyJsAppEvent("request_mic_successful", "{}");
                        break;
                    case NOTIFY_PERMISSION_MSG:
                        target.notifyJsAppEvent("request_notify_successful", "{}");
                        break;
                    case CHECK_NOTIFY_MSG:
                        // Runs one second after the rationale was accepted; the page hears
                        // "request_notify_successful" only if notifications are now allowed, and
                        // nothing otherwise.
                        target.saveLocalLog("-----checkPermission----hasNotifyPermission ----= "
                                + NotificationHelper.canNotify(ZalneNiaApplication.getInstance()));
                        if (NotificationHelper.canNotify(ZalneNiaApplication.getInstance())) {
                            // Permissions already granted. notify Js
                            target.notifyJsAppEvent("request_notify_successful", "{}");
                        }
                        break;
                    default:
                        break;
                }
            }

            // The base handler still receives every message after the switch.
            super.handleMessage(msg);
        }
    }

    /**
     * Maps the publisher's PREPARING, SUCCESS and FAILED states to page events; any other state is
     * ignored.
     */
    private void handlePublishState(MomentPublisher.PublishState state) {
        switch (state) {
            case PREPARING:
                notifyJsAppEvent("moment_publishing", null);
                break;
            case SUCCESS:
                notifyJsAppEvent("moment_publishing_success", null);
                break;
            case FAILED:
                notifyJsAppEvent("moment_publishing_fail", null);
                break;
            default:
                break;
        }

    }


    /**
     * Offline shows the error view and stops; online clears it, starts the spinner and loads the
     * built URL, and an empty URL closes the page. refreshData calls this again after an error.
     */
    private void loadActiveUrl() {
        // 无网络，显示缺省页
        if (!NetworkUtil.isNetworkAvailable(application)) {
            saveLocalLog("无网络, 显示缺省页");
            showNetErrorView();
            return;
        }
        removeNetErrorView();
        loadingView.start();
        saveLocalLog("活动页面地址: url==" + TextUtil.renderString(activeUrl));
        if (!TextUtils.isEmpty(activeUrl)) {
            String url = buildPageUrl(activeUrl);
            saveLocalLog("活动页面地址: " + url);
            activeWebView.loadUrl(url);
        } else {
            finish();
        }

    }

    private String buildPageUrl(String url) {
        String pageUrl;
        if (url.contains("?")) {
            pageUrl = formatUrl(url) + AppUrls.getAmpVersionParams();
        } else {
            pageUrl = formatUrl(url) + AppUrls.getVersionQueryParams();
        }
        return pageUrl;
    }

    /**
     * Returns RESULT_OK with an empty intent before closing.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Shared by the Alipay order flow and the WeChat order flow; it refreshes pay state, tells the
     * page code 0 and sets hasLoggedIn so finish returns RESULT_OK.
     */
    private void onWxPaySuccess() {
        presenter.handlePayRequest(TokenPrefs.getInstance(getApplicationContext()).getToken());
        notifyPayResult(0);
        hasLoggedIn = true;
        canGoBackNative = true;
    }

    /**
     * The "xchain" value from the order JSON becomes the login argument, defaulting to "0" when
     * the JSON is empty or parses to null.
     */
    private void loginAndPay(String orderInfo) {
        saveLocalLog("Login");
        String asc = "0";
        if (!TextUtils.isEmpty(orderInfo)) {
            RequestOrderBody requestOrderBody = new Gson().fromJson(orderInfo, RequestOrderBody.class);
            if (requestOrderBody != null) {
                asc = requestOrderBody.getXchain();
            }
        }

        // The listener is set before loginProAction so a successful login pushes the user info to
        // the page and marks hasLoggedIn.
        syncInfoUtils.setLoginListener(new LoginSyncHelper.LoginSuccessListener() {
            @Override
            public void loginSuccess(LoginUserInfo info) {
                notifyLoginInfo();
                hasLoggedIn = true;
            }
        });

        saveLocalLog("Login--mIsFromScheme: " + isFromScheme);
        if (isFromScheme){
            EventBus.getDefault().post(new SchemeLoginEvent());
        }
        loginProAction(asc, "ad");
    }


    /**
     * Registered once from onCreate; a successful third-party bind tells the page code 4 with an
     * empty object, and an error shows its message as a toast.
     */
    private void setupThirdPartyBinding() {
        syncInfoUtils.setLoginCallback(new LoginSyncHelper.LoginCallback() {

            @Override
            public void onLoginResult(LoginUserInfo userInfo) {
                saveLocalLog("---bindThirdCallBack---");
                notifyJsByCode(4, "{}");

            }

            @Override
            public void onLoginError(int state, String errorMsg) {
                saveLocalLog("---bindThirdErrorMsg---errorCode: " + state + "--errorInfo:  " + errorMsg);
                ToastUtil.showShortToast(application, errorMsg);
            }
        });
    }

    /**
     * 第三方获取用户信息成功
     */
    private void notifyWxBindSuccess(WxInfoEvent wxResponse) {
        saveLocalLog("---javaNotifyBindWxSuccessToJs()---");
        // Passes the WeChat response to the sync helper, which completes the bind and triggers the
        // callback set in setupThirdPartyBinding.
        syncInfoUtils.onWxBind(wxResponse);
    }


    private void notifyFeedBackIssue() {
        saveLocalLog("------->javaNotifyFeedBackIssueKeyToJs---isFeedBackIssue: " + isFeedBackIssue);
        if (!isFeedBackIssue) {
            return;
        }
        if (feedBackIssueEntity != null) {
            // Double quotes are escaped because notifyJsAppEvent wraps the message in a
            // double-quoted JS string: {"a":1} is sent as {\"a\":1}.
            notifyJsAppEvent("feed_back_issue", presenter.buildFeedbackJson(feedBackIssueEntity).replace("\"", "\\\""));
        }
    }

    private void notifyLoginInfo() {
        // Sends the current token and user id to the page as code 1, with quotes escaped for the
        // JS string.
        String userInfo = presenter.buildPayUserJson(TokenPrefs.getInstance(getApplication()).getToken(), TokenPrefs.getInstance(getApplication()).getUserId()).replace("\"", "\\\"");
        notifyJsByCode(1, userInfo);
    }


    private void notifyPayResult(int code) {
        String payResult = "javaNotifyPayResultToJs : " + code;
        Log.i("JavascriptInterface", payResult);
        // Code 2 carries the result code with the current orderId: 0 after success, -1 after
        // failure.
        notifyJsByCode(2, presenter.buildPayResultJson(code, orderId).replace("\"", "\\\""));
    }

    /**
     * 商城支付结果通知
     */
    private void notifyPaymentResult(String payResult) {
        Log.i("JavascriptInterface", "javaNotifyPayResultToJs : " + payResult);
        // Shop payments use the "payment" event instead of code 2, with the result string escaped
        // the same way.
        notifyJsAppEvent("payment", presenter.buildShopPayJson(payResult).replace("\"", "\\\""));
    }

    /**
     * 分享结果通知
     */
    private void notifyShareResult(String platform, String state) {
        // Reports platform name and one of "success", "fail" or "cancel" from shareListener.
        notifyJsAppEvent("share_result", presenter.buildShareResultJson(platform, state).replace("\"", "\\\""));
    }

    /**
     * 本地微信授权绑定
     */
    private void bindWxLocal() {
        saveLocalLog("---jsNotifyLocalToBindWx()---");
        // Reuses the existing helper when present, creating it only if onDestroy or init left it
        // null.
        if (wxUtils == null) {
            wxUtils = new WXUtils(application);
        }

        if (!wxUtils.isWXInstalled()) {
            String tips = getString(R.string.share_wx_client_not_install);
            ToastUtil.showShortToast(application, tips);
            saveLocalLog("请安装微信客户端");
            return;
        }

        // The flag is set before the auth request so the returning WxInfoEvent is accepted; the
        // state "wechat_sdk_bind_test" comes back in the event and is checked in onWxInfoEvent.
        isBindingWx = true;
        wxUtils.sendAuthRequest("wechat_sdk_bind_test");
    }

    private void createPayOrder(String orderInfo) {
        if (TextUtils.isEmpty(orderInfo)) {
            return;
        }
        RequestOrderBody requestOrderBody = new Gson().fromJson(orderInfo, RequestOrderBody.class);
        if (requestOrderBody != null) {
            int payType = requestOrderBody.getPayType();
            // payType 1 is WeChat: without WeChat installed the order is not created at all.
            if (payType == 1) {
                WXUtils wxUtils = new WXUtils(application);
                if (!wxUtils.isWXInstalled()) {
                    String tips = getString(R.string.share_wx_client_not_install);
                    ToastUtil.showShortToast(application, tips);
                    saveLocalLog("请安装微信客户端");
                    return;
                }
            }
        }

        // The "ads" value is passed to createOrder when present, otherwise an empty string; the
        // created order returns through onOrderResult.
        String asc = "";
        if (!TextUtils.isEmpty(requestOrderBody.getAds())) {
            asc = requestOrderBody.getAds();
        }
        presenter.createOrder(TokenPrefs.getInstance(this).getToken(),
                String.valueOf(1), requestOrderBody, asc);
    }

    /**
     * 商城订单支付
     */
    private void createShopOrder(String shopOrderInfo) {
        LogUtil.LogI(TAG, "shopOrderInfo: " + shopOrderInfo);
        if (TextUtils.isEmpty(shopOrderInfo)) {
            return;
        }
        ShopOrderEntity shopOrderEntity = new Gson().fromJson(shopOrderInfo, ShopOrderEntity.class);
        saveLocalLog("pay-------------->payType---: " + shopOrderEntity.getPayType());
        // "ALIPAY" pays with the payStr from the pay map and "WX" pays through WeChat; any other
        // type, a missing pay map or an empty payStr does nothing.
        if (shopOrderEntity.getPayType().equals("ALIPAY")) {
            if (shopOrderEntity.getPayMap() == null) {
                return;
            }
            String payStr = shopOrderEntity.getPayMap().getPayStr();
            if (TextUtils.isEmpty(payStr)) {
                return;
            }
            payAlipay(payStr);
        } else if (shopOrderEntity.getPayType().equals("WX")) {
            if (shopOrderEntity.getPayMap() == null) {
                return;
            }
            WXUtils wxUtils = new WXUtils(ZalneNiaApplication.getInstance());
            if (!wxUtils.isWXInstalled()) {
                // Missing WeChat goes through the handler so the toast and the "no_wx_client"
                // result run on the main thread.
                handler.sendEmptyMessage(NO_WX_CLIENT_MSG);
            } else {
                wxPayShop(shopOrderEntity.getPayMap());
            }
        }
    }

    private void startResourceDownload(String url, String id) {
        saveLocalLog("startDownload -------> id---->" + id);
        // The dialog is shown before the download starts so onProgress has a dialog to update.
        showLoadingDialog();
        VideoDownloader.getInstance().startDownload(url, id);
        VideoDownloader.getInstance().setOnDownloadListener(new VideoDownloader.DownloadListener() {
            @Override
            public void onDownLoadFail(String msg) {
                runOnUiThread(() -> hideLoadingDialog());
                // A failure hides the dialog and reports the id and rendered URL as
                // resource_download_error with code 2.
                EventLogReporter.getInstance().reportIssue("operate", "resource_download_error", String.valueOf(2),
                        "msg:" + msg + "  ,id:" + id + "  ,zipUrl:" + TextUtil.renderString(url));
            }

            @Override
            public void onDownloadStart() {

            }

            @Override
            public void onDownLoadSuccess(File file) {
                // A fresh download and an already downloaded file both end the same way: hide the
                // dialog and save the video to the album.
                hideLoadingDialog();
                MediaSaveUtils.saveVideoToAlbum2(ActiveActivity.this, file.getPath());
            }

            @Override
            public void hadDownLoad(File file) {
                hideLoadingDialog();
                MediaSaveUtils.saveVideoToAlbum2(ActiveActivity.this, file.getPath());
            }

            @Override
            public void onProgress(int progress) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.setProgress(progress);
                }
            }
        });
    }

    /**
     * 页面日志上报
     * code = 1：成功显示页面
     * code = 2：加载页面被ssl错误拦截
     * code = 3：页面退出
     */
    private void reportPageLog(int code) {
        // Skipped when offline, so no report is queued without a network.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            return;
        }
        PayLogEntity entity = new PayLogEntity();
        // A25 is the send time, A26 the code, A22 the construction time from startTime and A27 the
        // page URL.
        entity.A25 = String.valueOf(DateUtils.getServerVerifyTimeMillis());
        entity.A26 = String.valueOf(code);
        entity.A22 = String.valueOf(startTime);
        entity.A27 = activeUrl;
        PayLogReporter.getInstance().sendPayLog2(entity);

    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView webView, String url) {

            // The feedback issue is pushed on every finished page load, so page script can read it
            // after each navigation.
            super.onPageFinished(webView, url);
            notifyFeedBackIssue();
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Cancels the load on any SSL error, then logs it as page code 2 and as a webview
            // issue.
            sslErrorHandler.cancel();
            reportPageLog(2);
            EventLogReporter.getInstance().reportIssue("webview", activeUrl, null, "onReceivedSslError");
            saveLocalLog("--------->onReceivedSslError");
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // Errors for a sub-resource favicon.ico are ignored.
            if (!request.isForMainFrame()) {
                if(request.getUrl().getPath().endsWith("/favicon.ico")) {
                    return;
                }
            }
            if (TextUtil.isEmpty(activeUrl) || TextUtil.isEmpty( request.getUrl().toString() )) {
                return ;
            }
            if (!activeUrl.equals(request.getUrl().toString())){
                return ;
            }
            EventLogReporter
                    .getInstance()
                    .reportIssue("webview", activeUrl, String.valueOf(errorResponse.getStatusCode()),
                            "onReceivedHttpError--->url = " + request.getUrl().toString() + " ,statusCode = " + errorResponse.getStatusCode()
                                    + " ,reasonPhrase = " + errorResponse.getReasonPhrase());
            saveLocalLog("--------->onReceivedHttpError");
        }


        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            //同域重定向,还在原界面加载数据;其他地址交给外部应用打开
            if (isSameSiteOrOpenOutside(url, activeUrl)) {
                webView.loadUrl(url);
            }
            return true;
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int progress) {
            super.onProgressChanged(webView, progress);
            saveLocalLog("-----onProgressChanged---->progress = " + progress);
            // Progress 100 stops the spinner, hides the native top bar and logs page code 1.
            if (progress == 100) {
                loadingView.stop();
                rlTop.setVisibility(View.GONE);
                reportPageLog(1);
            }
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            showCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            exitCustomView();
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage cm) {
            // Console output goes to logcat under "WebViewConsole"; returning true marks the
            // message as handled.
            Log.d("WebViewConsole", cm.message());
            return true;
        }

        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            // The grant or deny runs on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    grantPermission(request);
                }
            });
        }

        /**
         * H5相关权限处理 本站页面直接授权，其他来源拒绝
         */
        private void grantPermission(PermissionRequest request) {
            // Resources are granted only when the base-class site check accepts the request origin
            // against activeUrl; every other request is denied.
            if (isSameSite(request.getOrigin(), activeUrl)) {
                //直接授权
                saveLocalLog("--------->request.grant(request.getResources())");
                request.grant(request.getResources());
            } else {
                request.deny();
            }
        }
    }


    private void init() {
        saveLocalLog("活动页面版本2.0");
        saveLocalLog("活动页面版本2.0---mIsFromScheme: " + isFromScheme);
        saveLocalLog("活动页面版本2.0---isNeedResult: " + isNeedResult);
        saveLocalLog("活动页面版本2.0---isFeedBackIssue: " + isFeedBackIssue);
        // An empty URL stops setup here, before any view sizing or WebView work.
        if (TextUtil.isEmpty(activeUrl)) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "地址错误");
            finish();
            return;
        }
        ((RelativeLayout.LayoutParams) rlTop.getLayoutParams()).height = resolution.px2dp2pxHeightNew(44f);
        ((RelativeLayout.LayoutParams) ivBack.getLayoutParams()).width = ((RelativeLayout.LayoutParams) ivBack.getLayoutParams()).height = resolution.px2dp2pxWidth(86.4f);
        ((RelativeLayout.LayoutParams) ivBack.getLayoutParams()).leftMargin = resolution.px2dp2pxWidth(35f);
        // Sizes the top bar, back icon and title through the screen scaling helper so they match
        // the design dimensions.
        tvTitle.setTextSize(resolution.px2sp2px(48.960003f));

        // The loading view must exist before loadActiveUrl, which calls loadingView.start().
        loadingView = new LoadingView(this);
        rootLayout.addView(loadingView);
        if (Build.VERSION.SDK_INT >= 21) {
            //mixed content mode
            activeWebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        activeWebView.setWebViewClient(webViewClient);
        activeWebView.setWebChromeClient(chromeClient);
        //打开与H5交互的通道
        activeWebView.addJavascriptInterface(jsFunctionListener, JS_INTERFACE_NAME);

        activeWebView.setDrawingCacheEnabled(true);
        loadActiveUrl();

        // Cookie sync is created and flushed once after the load is started.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

        wxUtils = new WXUtils(application);
    }


    /**
     * 设置全屏
     */
    private void setFullScreenFlag(boolean isFullScreen) {
        // Passing true sets flags 0 under the FLAG_FULLSCREEN mask, which clears that flag;
        // passing false sets it.
        int visibility = isFullScreen ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(visibility, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    /**
     * 分享图片
     */
    private void shareBitmap(ActiveShareEntity entity) {
        // Bitmap decoded by the presenter from entity.img; a null result only logs and nothing is
        // shared.
        Bitmap bitmap = presenter.decodeBitmap(entity.img);
        LogUtil.LogI(TAG, "bitmap: " + (bitmap == null));
        if (bitmap != null) {
            final UMImage thumb = new UMImage(ZalneNiaApplication.getInstance(), bitmap);
            // The image is used as its own thumbnail.
            thumb.setThumb(thumb);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 弹框分享
                    if ("0".equals(entity.purpose)) {
                        showSharePopup(entity);
                    } else if ("1".equals(entity.purpose)) {
                        new ShareHelper().shareImage(ActiveActivity.this, SHARE_MEDIA.WEIXIN, "分享一张图片", thumb, shareListener);
                    } else if ("2".equals(entity.purpose)) {
                        new ShareHelper().shareImage(ActiveActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, "分享一张图片", thumb, shareListener);
                    } else if ("3".equals(entity.purpose)) {
                        if (PermissionRequester.requestStoragePermission(ActiveActivity.this, "还没有存储权限噢，去开启下存储权限吧")) {
                            ImageUtils.saveBitmapToAlbum(ActiveActivity.this, bitmap);
                        }
                    }
                }
            });

        } else {
            LogUtil.LogI(TAG, "图片转换失败");
        }

    }

    private void downloadAndShareFile(String url) {
        // Without storage permission nothing is downloaded or shown.
        if (!PermissionRequester.requestStoragePermission(ActiveActivity.this, "还没有存储权限噢，去开启下存储权限吧")) {
            return;
        }
        showLoadingDialog();

        ZipDownloadManager.getInstance().download(url);
        ZipDownloadManager.getInstance().setOnDownloadListener(new ZipDownloadManager.ZipDownloadListener() {
            @Override
            public void onDownLoadSuccess(final File file) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        final Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The flags grant read and write access on the shared URI to the receiving
                        // app.
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        Uri uri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //android 7.0以上
                            uri = FileProvider.getUriForFile(ActiveActivity.this, "com.zalnenia.client.phone.provider", file);
                        } else {
                            uri = Uri.fromFile(file);
                        }
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        String type = "*/*";
                        for (int s = 0; s < AppConstant.MATCH_ARRAY.length; s++) {
                            if (url.contains(AppConstant.MATCH_ARRAY[s][0])) {
                                type = AppConstant.MATCH_ARRAY[s][1];
                                break;
                            }
                        }
                        intent.setDataAndType(uri, type);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onDownLoadFail(String msg) {
                runOnUiThread(() -> hideLoadingDialog());
            }

            @Override
            public void onDownloadStart() {

            }

            @Override
            public void onProgress(int progress) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.setProgress(progress);
                }
            }
        });
    }


    /**
     * 分享链接文本
     */
    private void shareLink(final ActiveShareEntity entity) {
        // purpose "0" opens the popup, "1" and "2" share the link to WeChat chat or moments; other
        // values do nothing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 弹框分享
                if ("0".equals(entity.purpose)) {
                    showSharePopup(entity);

                } else if ("1".equals(entity.purpose)) {
                    new ShareHelper().shareActive(ActiveActivity.this, SHARE_MEDIA.WEIXIN, entity, shareListener);

                } else if ("2".equals(entity.purpose)) {
                    new ShareHelper().shareActive(ActiveActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, entity, shareListener);
                }
            }
        });
    }

    /**
     * Each outcome shows a toast and reports the platform and result to the page; onStart does
     * nothing.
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
     * 全屏视频容器，拦截所有触摸事件
     */
    static class CustomViewContainer extends FrameLayout {

        public CustomViewContainer(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }

    /**
     * 显示自定义View
     *
     * @param view     自定义的View
     * @param callback
     */
    private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // Window flags are swapped to fullscreen, the view is attached to the decor view above all
        // content, the WebView hidden and the screen forced to landscape.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FrameLayout frameLayout = (FrameLayout) getWindow().getDecorView();
        customViewContainer = new CustomViewContainer(this);
        customViewContainer.addView(view, FULL_SCREEN_LAYOUT_PARAMS);
        frameLayout.addView(customViewContainer, FULL_SCREEN_LAYOUT_PARAMS);
        customView = view;
        customViewCallback = callback;
        activeWebView.setVisibility(View.GONE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * 退出自定义View
     */
    private void exitCustomView() {
        // Undoes showCustomView in reverse: restores flags, removes the container, clears state,
        // informs the WebView, shows the page and forces portrait.
        if (customView == null) {
            return;
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        FrameLayout frameLayout = (FrameLayout) getWindow().getDecorView();
        frameLayout.removeView(customViewContainer);
        customViewContainer = null;
        customView = null;
        // customView is cleared before the callback, so a hide request that arrives from the
        // callback returns early.
        customViewCallback.onCustomViewHidden();

        activeWebView.setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }


    /**
     * 分享内容
     *
     * @param entity
     */
    private void showSharePopup(final ActiveShareEntity entity) {
        saveLocalLog("showSharePopup");
        // Each platform tap shares the link and closes the popup if it is still showing.
        sharePopup = new ShareActivePopupWindow(this, "分享至", new SharePlatformWidget.OnSharePlatformListener() {
            @Override
            public void onShareAction(SHARE_MEDIA media) {
                new ShareHelper().shareActiveLink(ActiveActivity.this, media, entity, "");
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
        // Dims the page to 0.25 alpha while the popup is open; the dismiss listener restores full
        // alpha.
        setPublicBackgroundAlpha();
        sharePopup.show(rootLayout);
    }


    private void setPublicBackgroundAlpha() {
        rootLayout.setAlpha(0.25f);
    }

    private void setPublicBackgroundNormal() {
        rootLayout.setAlpha(1f);
    }

    private void refreshGrowthTree() {
        // Requests attributes with argument 0, bound to lifecycleOwner; a non-null result is saved
        // and then drives routeToTodayRecommend.
        RetrofitManager.getInstance().getUserAttr(0, new ZalneniaObserver<UserAttrEntity>() {
            @Override
            public void onNext(UserAttrEntity userAttrEntity) {
                if (userAttrEntity != null) {
                    TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).saveUserAttr(userAttrEntity);
                    routeToTodayRecommend(userAttrEntity);
                }
            }
        }, lifecycleOwner);
    }


    /**
     * 跳转今日推荐
     * */
    private void routeToTodayRecommend(final UserAttrEntity userAttr) {
        // Offline shows a toast; a logged-out user opens the recommend screen without a phase.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (!isLogin()) {
            ARouter.getInstance().build("/activity/braterio/today_recommend")
                    .withString("fromPage", "H5")
                    .navigation(ActiveActivity.this);
            return;
        }
        if (userAttr != null) {
            TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).saveUserAttr(userAttr);
            // Any non-zero SVIP status opens the screen with the phase number; status 0 first
            // requests an SVIP grant and opens the screen whether that call succeeds or fails.
            if (VipManager.getInstance().getSvipStatus() != 0) {
                ARouter.getInstance().build("/activity/braterio/today_recommend")
                        .withString("fromPage", "H5")
                        .withInt("phaseNo", userAttr.getPhaseNo())
                        .navigation(ActiveActivity.this);

            } else {
                RetrofitManager.getInstance().receiveSVip(getToken(), SysUtil.getVersion(ZalneNiaApplication.getInstance()), new ZalneniaObserver<ReceiveSvipEntity>() {
                    @Override
                    public void onNext(ReceiveSvipEntity svipEntity) {
                        super.onNext(svipEntity);
                        ARouter.getInstance().build("/activity/braterio/today_recommend")
                                .withString("fromPage", "H5")
                                .navigation();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ARouter.getInstance().build("/activity/braterio/today_recommend")
                                .withString("fromPage", "H5")
                                .navigation();
                    }
                });
            }
        }
    }

    /**
     * 打开小程序
     * */
    private void launchMimiPage() {
        saveLocalLog("toMimiPAction");
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        // Opens the WeChat mini program at the path stored from jsRoute type "3" with the user
        // token.
        wxUtils.openMiniProgramWithPath(getToken(), shareUrl);
    }

    private void wxPay(OrderEntity.PayMap payMap) {
        // Sets the base-class flag read by onLoginEvent, so the next login event goes to the sync
        // helper instead of directly to the page.
        isCanReceive = true;
        try {
            // Copies each pay map field into a WeChat PayReq; exceptions from the SDK are caught
            // with no further action, and the result arrives later as a WxInfoEvent.
            IWXAPI wxapi = WXAPIFactory.createWXAPI(this, ZalneNiaApplication.WX_APP_ID);
            PayReq payReq = new PayReq();
            payReq.appId = payMap.getAppid();
            payReq.partnerId = payMap.getPartnerid();
            payReq.prepayId = payMap.getPrepayid();
            payReq.packageValue = payMap.getPackageValue();
            payReq.nonceStr = payMap.getNoncestr();
            payReq.timeStamp = payMap.getTimestamp();
            payReq.sign = payMap.getSign();
            wxapi.sendReq(payReq);
        } catch (Exception e) {
        }
    }


    private void showLoadingDialog() {
        saveLocalLog("------->showLoadingDialog");
        // Each call takes a dialog from SingProgressDialog.getInstance and shows it under the tag
        // "showLoadingDialog".
        loadingDialog = SingProgressDialog.getInstance(this, 0);
        loadingDialog.show(getFragmentManager(), "showLoadingDialog");
    }

    private void hideLoadingDialog() {
        saveLocalLog("------->hideLoadingDialog");
        // Dismisses only a dialog that exists and is showing, so extra calls are harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    private void wxPayShop(ShopOrderEntity.PayMap payMap) {
        try {
            // Like wxPay but built on the application context and without setting isCanReceive.
            IWXAPI wxapi = WXAPIFactory.createWXAPI(ZalneNiaApplication.getInstance(), ZalneNiaApplication.WX_APP_ID);
            PayReq payReq = new PayReq();
            payReq.appId = payMap.getAppid();
            payReq.partnerId = payMap.getPartnerid();
            payReq.prepayId = payMap.getPrepayid();
            payReq.packageValue = payMap.getPackageValue();
            payReq.nonceStr = payMap.getNoncestr();
            payReq.timeStamp = payMap.getTimestamp();
            payReq.sign = payMap.getSign();
            wxapi.sendReq(payReq);
        } catch (Exception e) {
        }
    }



    private void observePublishState(MomentPublisher manager) {
        momentPublishManager = manager;
        // observeForever is not tied to this activity's lifecycle, which is why the observer is
        // stored and removed in onDestroy.
        publishStateObserver = state -> handlePublishState(state);
        manager.getStateData().observeForever(publishStateObserver);
    }

    private void observePublishManager() {
        // Observes only a publisher that already exists when the activity is created; one created
        // later is not observed here.
        Optional.ofNullable(MomentPublisher.getInstanceIfExists())
                .ifPresent(this::observePublishState);
    }

    private LoadingView loadingView;


    /**
     * Builds a javascript: URL calling japp_notify with both arguments as double-quoted strings:
     * type 2 with {\"code\":0} gives javascript:japp_notify("2","{\"code\":0}"); a null msg
     * becomes the text null.
     */
    public void notifyJsByCode(int type, String msg) {
        String url = "javascript:japp_notify(\"" + type + "\",\"" + msg + "\")";
        saveLocalLog("appNotifyToJs: " + url);
        activeWebView.loadUrl(url);
    }


    /**
     * Same call as notifyJsByCode with a named event instead of a numeric code; callers must
     * escape double quotes in msg first.
     */
    public void notifyJsAppEvent(String type, String msg) {
        String url = "javascript:japp_notify(\"" + type + "\",\"" + msg + "\")";
        saveLocalLog("appNotifyToJs: " + url);
        activeWebView.loadUrl(url);
    }


    @Override
    protected void refreshData() {
        // Reloads through loadActiveUrl, so the offline and empty URL checks apply again.
        loadActiveUrl();
    }

    public void notifyJsBack() {
        // Tells the page the back key was pressed, with a null message.
        notifyJsAppEvent("back", null);
    }

    /**
     * 替换地址中的 {utag}
     */
    private String formatUrl(String url) {
        return url.replace("{utag}", TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUtag());
    }

    /**
     * 返回键交给页面处理（与横屏活动页的 ChatterParty 判断一致）
     */
    private boolean isInterceptBack(String url) {
        // A page URL containing "ChatterParty" gets the back key sent to its script instead of
        // closing.
        return url != null && url.contains("ChatterParty");
    }

    @Override
    protected void toHandleExpired() {
        // Reloads the current page when the base class reports an expired session.
        if (activeWebView != null) {
            activeWebView.reload();
        }
    }

    @Override
    public void finish() {
        // A login or successful payment on this page returns RESULT_OK to the caller whichever
        // path closes it.
        if (hasLoggedIn) {
            setResult(RESULT_OK, new Intent());
        }
        super.finish();
    }

    /**
     * stype=1，分享图片,2分享链接,3下载文件,4下载资源
     *
     * @param shareOrderInfo
     */
    public void handleShareRequest(String shareOrderInfo) {
        if (!TextUtils.isEmpty(shareOrderInfo)) {
            try {
                // stype 1 shares an image, 2 a link, 3 downloads and shares a file, 4 downloads a
                // resource to the album; 3 and 4 need a URL, and any parse error is printed and
                // ignored.
                ActiveShareEntity shareEntity = GsonUtils.fromJson(shareOrderInfo, ActiveShareEntity.class);
                if (shareEntity != null) {
                    int stype = shareEntity.stype;
                    if (stype == 1) {
                        shareBitmap(shareEntity);
                    } else if (stype == 2) {
                        shareLink(shareEntity);
                    } else if (stype == 3) {
                        if (TextUtil.isEmpty(shareEntity.url)) {
                            return;
                        }
                        downloadAndShareFile(shareEntity.url);
                    } else if (stype == 4) {
                        if (TextUtil.isEmpty(shareEntity.url)) {
                            return;
                        }
                        startResourceDownload(shareEntity.url, shareEntity.id);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onOrderResult(OrderEntity order) {
        if (order == null) {
            return;
        }
        // orderId is stored before any check so a later failure can still send it to the page and
        // presenter.
        orderId = order.getOrderId();
        saveLocalLog("创建订单------>payType:" + order.getPayType());
        //微信支付
        if (order.getPayType() == 1) {
            if (order.getPayMap() == null) {
                return;
            }
            WXUtils wxUtils = new WXUtils(application);
            if (!wxUtils.isWXInstalled()) {
                handler.sendEmptyMessage(NO_WX_CLIENT_MSG);
            } else {
                wxPay(order.getPayMap());
            }
        } else if (order.getPayType() == 2) {
            if (order.getPayMap() == null) {
                return;
            }
            String payStr = order.getPayMap().getPayStr();
            if (TextUtils.isEmpty(payStr)) {
                return;
            }
            payAlipay(payStr);
        }
    }


    @Override
    public void onBindUserResult(BindUserInfo bindUserInfo) {
        if (bindUserInfo == null) {
            return;
        }
        // Refreshes SVIP state and stores the bind info in VipManager.
        getUserSvip();
        VipManager.getInstance().setBindUserInfo(bindUserInfo);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxInfoEvent(WxInfoEvent event) {
        // type 0 is a WeChat payment result; any other type is a WeChat auth result, accepted only
        // while isBindingWx is set and the state matches the bind request.
        if (event.type == 0) {
            //微信支付
            if (payType.equals("2")) {
                // The order flow accepts only "wechat_pay_success"; any other state tells the page
                // -1 and sends the order to the presenter.
                if (event.state.equals("wechat_pay_success")) {
                    saveLocalLog("---onWxInfoEvent---WX_PAY_SUCCESS---11--");
                    isNeedResult = true;
                    onWxPaySuccess();

                } else {
                    notifyPayResult(-1);
                    queryOrderStatus();
                }
            } else {
                // The shop flow forwards event.code as the payment result and sets isNeedResult
                // only on success.
                notifyPaymentResult(event.code);
                if (event.state.equals("wechat_pay_success")) {
                    saveLocalLog("---onWxInfoEvent---WX_PAY_SUCCESS---22--");
                    isNeedResult = true;
                }
            }
        } else {
            //第三方通知
            saveLocalLog("---onWxInfoEvent---isBindWx: " + isBindingWx);
            if (!isBindingWx) {
                return;
            }
            // Cleared before the state check so one event consumes the bind attempt even if the
            // state does not match.
            isBindingWx = false;
            if ("wechat_sdk_bind_test".equals(event.state)) {
                notifyWxBindSuccess(event);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBBCShootFinishEvent(TokenEvent event) {
        saveLocalLog(TAG + "------------>onBBCShootFinishEvent");
        // Sends the "refresh" event with user JSON built from the event's token and the stored
        // user id.
        notifyJsAppEvent("refresh", presenter.buildPayUserJson(event.getToken(), TokenPrefs.getInstance(getApplication()).getUserId()).replace("\"", "\\\""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        saveLocalLog(TAG + "------------>onLoginEvent");
        // isCanReceive is one-shot: after wxPay the first login event goes to the sync helper and
        // clears it, and later events update the page and set hasLoggedIn.
        if (isCanReceive) {
            isCanReceive = false;
            //登录
            syncInfoUtils.onUserInfoRefreshed(loginUserInfo);
        } else {
            notifyLoginInfo();
            hasLoggedIn = true;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share SDK results need the activity result forwarded to complete their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the base class sees the non-fullscreen choice when it
        // sets up the window.
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_active);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            // Hardware acceleration is requested from API 11, where the flag exists; any exception
            // is ignored.
            if (Build.VERSION.SDK_INT >= 11) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
            //ignore
        }
        // Views are bound and extras injected before init, which reads activeUrl and sizes the
        // bound views; EventBus is registered before the page can trigger payment events.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        init();
        setupThirdPartyBinding();
        observePublishManager();
        presenter = new PayPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // Stops observing the publisher, destroys the WebView and drops all pending handler
        // messages so no callback reaches a destroyed page.
        if (presenter != null) {
            presenter.releaseModel();
        }
        if (momentPublishManager != null && publishStateObserver != null) {
            momentPublishManager.getStateData().removeObserver(publishStateObserver);
        }
        if (activeWebView != null) {
            activeWebView.setVisibility(View.GONE);
            activeWebView.destroy();
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (loadingView != null) {
            loadingView.stop();
        }
        EventBus.getDefault().unregister(this);
        wxUtils = null;
        // Stops any file download and deletes the downloaded file.
        ZipDownloadManager.getInstance().cancelDownload();
        ZipDownloadManager.getInstance().deleteDownloadedFile();
        super.onDestroy();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        // The top back icon steps through web history first and closes only when there is no
        // history.
        if (activeWebView.canGoBack()) {
            activeWebView.goBack();
        } else {
            finish();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back checks in order: leave fullscreen video, step web history while canGoBackNative is
        // false, pass back to a ChatterParty page, then log code 3 and close.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // In custom video & fullscreen
            if (customView != null) {
                exitCustomView();
                return true;
            }

            // In webView history
            if (!canGoBackNative && activeWebView != null && activeWebView.canGoBack()) {
                activeWebView.goBack();
                return true;
            }

            if (isInterceptBack(activeUrl)) {
                notifyJsBack();
                return true;
            }

            reportPageLog(3);
            if (isNeedResult) {
                finishWithResult();
            } else {
                finish();
            }
        }
        // Keys other than back go to the default handling.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView and records the pause for the next resume.
        activeWebView.onPause();
        isPaused = true;
    }


    @Override
    public void onResume() {
        super.onResume();
        activeWebView.onResume();
        if (isPaused) {
            isPaused = false;
            // Code 3 tells the page it came back to the foreground.
            notifyJsByCode(3, "{}");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        saveLocalLog("-------------->onRationaleAccepted----requestCode = " + requestCode);
        // Code 9 rechecks notifications after one second; code 2 checks the microphone at once and
        // notifies only if granted.
        if (requestCode == 9) {
            // 系统设置中的权限变更是异步的，延迟1秒后再检查
            handler.sendEmptyMessageDelayed(CHECK_NOTIFY_MSG, 1000);
        } else if (requestCode == 2) {
            if (PermissionRequester.hasRecordAudioPermission(this, "android.permission.RECORD_AUDIO")) {
                handler.sendEmptyMessage(MIC_PERMISSION_MSG);
            }
        }
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        saveLocalLog("-------------->allGranted--->onRationaleDenied : " + requestCode);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // 录音权限 || 通知权限
        if (requestCode == 2) {
            handler.sendEmptyMessage(MIC_PERMISSION_MSG);
        } else if (requestCode == 9) {
            handler.sendEmptyMessage(NOTIFY_PERMISSION_MSG);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A permanent denial opens a dialog that sends the user to app settings, naming the
        // microphone for code 2 and notifications for any other code; otherwise the denial is only
        // logged.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setPositiveButton("去设置")
                    .setRationale("您已拒绝使用" + (requestCode == 2 ? "「麦克风」" : "「消息通知」")
                            + "权限，请打开“应用程序设置”界面修改应用程序权限。")
                    .setRequestCode(requestCode)
                    .build()
                    .show();
        } else {
            saveLocalLog("-------------->onPermissionsDenied : " + requestCode);
        }

    }


    private void openIpCustomMade(String routeUrl) {
        // A missing phaseNo becomes 0; otherwise DateUtils.stringToInt converts it.
        String phaseNo = Uri.parse(routeUrl).getQueryParameter("phaseNo");
        int mPhaseNo;
        if (TextUtil.isEmpty(phaseNo)) {
            mPhaseNo = 0;
        } else {
            mPhaseNo = DateUtils.stringToInt(phaseNo);
        }
        saveLocalLog("jsRoute type: " + "--TREE_IP_CUSTOM_MADE--" + "phaseNo: " + mPhaseNo);
        // Removes any pending custom-made message first, so rapid taps deliver only the latest
        // phase number.
        handler.removeMessages(IP_CUSTOM_MADE_MSG);
        Message msg = Message.obtain();
        msg.what = IP_CUSTOM_MADE_MSG;
        msg.arg1 = mPhaseNo;
        handler.sendMessageDelayed(msg, 0);
    }


}
