/*
 * Hosts a campaign web page in a WebView, mostly in landscape, and exposes a bridge object named
 * "android". Page scripts use it to open native screens, start login, create orders and pay,
 * share, read user data and storage, and request microphone or notification permission. Native
 * results flow back into the page through notifyJs and notifyJsAction, which run japp_notify as a
 * javascript: URL. Bridge calls arrive off the main thread, so UI work is posted with
 * runOnUiThread or sent to ActiveHandler. EventBus events, permission callbacks and
 * onActivityResult feed the same return path, with isCanReceive and isBindWx serving as one-shot
 * flags for payment and binding responses.
 */
package com.zalnenia.client.phone.activity.active;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.ImageUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PayLogReporter;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.WXUtils;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.popup.ShareActivePopupWindow;
import com.zalnenia.client.phone.widget.share.SharePlatformWidget;
import com.zalnenia.client.phone.widget.webview.NativeWebView;
import com.zalnenia.client.phone.widget.webview.WebViewJavaScriptFunction;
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
 * 横屏活动页面
 */

@Route(path = "/activity/hor_active_sys_2.0")
public class HorActiveNativeActivity extends BaseActiveActivity implements UserOrderCallback,
        EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Name under which jsBridge is registered in init, so page scripts call its methods as
     * android.jsRoute(...), android.jsNotify(...) and so on.
     */
    private static final String JS_INTERFACE_NAME = "android";
    /**
     * Set by ButterKnife.bind in onCreate; it stays null before that call.
     */
    @BindView(R.id.active_webView)
    NativeWebView activeWebView;
    /**
     * Filled from the "url" extra by ARouter injection. onCreate finishes the activity when it is
     * empty, so every later method can assume a non-empty page URL.
     */
    @Autowired(name = "url")
    String activeUrl;
    @Autowired(name = "title")
    String title;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    /**
     * Replaces alert, confirm and prompt with console logging: confirm always answers true and
     * prompt always answers null, so page scripts never wait on a dialog. Evaluated at both the
     * start and the finish of each page load.
     */
    String injectedScript = "javascript:window.alert = function(msg) { console.log('alert blocked:', msg); };" +
            "window.confirm = function(msg) { console.log('confirm blocked:', msg); return true; };" +
            "window.prompt = function(msg, def) { console.log('prompt blocked:', msg); return null; };";
    /**
     * Handler message codes. MSG_MIC_PERMISSION doubles as the EasyPermissions request code for
     * the microphone, while the notification request uses request code 9 and reports through
     * MSG_NOTIFY_PERMISSION or MSG_CHECK_NOTIFY.
     */
    private static final int MSG_PAY_RESULT = 0;

    private static final int MSG_MIC_PERMISSION = 2;
    private static final int MSG_NOTIFY_PERMISSION = 3;
    private static final int MSG_CHECK_NOTIFY = 4;
    /**
     * Passed as "fromPage" to the dubbing screen.
     */
    private final String pageFrom = "ad";
    private LoadingView loadingView;
    private ShareActivePopupWindow sharePopup;
    private PayPresenter presenter;
    /**
     * Set by onOrderResult from the created order. It is sent back in the pay-result JSON and used
     * by queryOrderStatus, so it always refers to the most recent order.
     */
    private String orderId;
    private OrderEntity.PayMap payMap;
    /**
     * Last route parsed from bridge data by the presenter; jsRoute cases "1", "3", "5" and
     * "create_newH5" overwrite it.
     */
    private String routeUrl;
    /**
     * Created in init and recreated by bindWx if null; onDestroy clears it.
     */
    private WXUtils wxUtils;
    protected static final FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    private static final String TAG = HorActiveNativeActivity.class.getSimpleName();
    /**
     * When true, onKeyDown swallows the back key entirely, so the page can only be left through
     * jsRoute type "0" or another finish path.
     */
    @Autowired(name = "isDisableKeyCodeBack")
    boolean disableKeyCodeBack = false;
    /**
     * A non-null customView means the page's fullscreen view is on screen inside
     * fullscreenContainer. customViewCallback must be told when that view is removed.
     */
    private FullscreenContainer fullscreenContainer;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Captured when the activity object is constructed and reported as the page's start time in
     * every reportLoadResult call.
     */
    private long startTime = DateUtils.getServerVerifyTimeMillis();
    /**
     * Set after a login or a successful payment; finish then returns RESULT_OK to the caller.
     */
    private boolean loginSucceeded = false;
    /**
     * While true, the back key does not step through WebView history. onPaySuccess sets it true
     * again.
     */
    private boolean webHistoryLocked = true;
    /**
     * Set by bindWx just before the auth request and cleared by the first non-pay WxInfoEvent, so
     * a single bind response is handled.
     */
    private boolean isBindWx = false;
    /**
     * Carries pay results and permission outcomes onto the main thread. onDestroy clears its
     * queue, so delayed checks never reach a destroyed activity.
     */
    private final ActiveHandler activityHandler = new ActiveHandler(this);


    /**
     * Handles link shares. Purpose "0" opens the platform chooser, "1" shares to a WeChat chat and
     * "2" to WeChat Moments; any other purpose does nothing. The work is posted to the UI thread
     * because handleShareJson is reached from a bridge call.
     */
    private void shareLink(ActiveShareEntity activeShareEntity) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("0".equals(activeShareEntity.purpose)) {
                    //系统分享
                    showSharePopup(activeShareEntity, 2);
                } else if ("1".equals(activeShareEntity.purpose)) {
                    //微信好友
                    new ShareHelper().shareActiveLink(HorActiveNativeActivity.this, SHARE_MEDIA.WEIXIN, activeShareEntity, "");
                } else if ("2".equals(activeShareEntity.purpose)) {
                    //微信朋友圈
                    new ShareHelper().shareActiveLink(HorActiveNativeActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, activeShareEntity, "");
                }
            }
        });
    }

    /**
     * Shows the page's fullscreen view, for example a video. Only one may exist at a time, so a
     * second request is closed at once through its own callback and the first stays shown.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // Swaps the window into fullscreen; hideCustomView applies the reverse pair of flag
        // changes.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        // The container consumes every touch, so taps on the fullscreen view never fall through to
        // the hidden page beneath it.
        fullscreenContainer = new FullscreenContainer(this);
        fullscreenContainer.addView(view, FULL_SCREEN_PARAMS);
        decorView.addView(fullscreenContainer, FULL_SCREEN_PARAMS);
        customView = view;
        customViewCallback = callback;
        // The WebView is hidden while the fullscreen view covers the decor view, and both are
        // restored in hideCustomView.
        activeWebView.setVisibility(View.GONE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * The tag decides what a platform choice does: 2, from shareLink, shares the link to the
     * chosen platform, and 1, from shareBitmap, only closes the popup. The root layout is dimmed
     * to alpha 0.25 while the popup is open and restored by the dismiss listener.
     */
    private void showSharePopup(ActiveShareEntity activeShareEntity, int tag) {
        saveLocalLog("showSharePopup");
        sharePopup = new ShareActivePopupWindow(this, "分享至", new SharePlatformWidget.OnSharePlatformListener() {
            @Override
            public void onShareAction(SHARE_MEDIA shareMedia) {
                switch (tag) {
                    case 1:
                        break;
                    case 2:
                        new ShareHelper().shareActiveLink(HorActiveNativeActivity.this, shareMedia, activeShareEntity, "");
                        break;
                }
                // Reads the field, so it refers to the most recently created popup.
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
     * Set by jsRoute case "3" before openMimiP is posted, which reads it on the UI thread.
     */
    private String mimiUrl;
    /**
     * 打开今日推荐
     */
    private void openTodayRecommend(UserAttrEntity entity) {

        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }


        if (!isLogin()) {
            ARouter.getInstance().build("/activity/braterio/today_recommend")
                    .withString("fromPage", "ad")
                    .navigation(HorActiveNativeActivity.this);
            return;
        }
        if (entity != null) {
            //免费用户 需要处理免费成为svip的逻辑
            if (VipManager.getInstance().getVipState() != 0) {
                ARouter.getInstance().build("/activity/braterio/today_recommend")
                        .withString("fromPage", "ad")
                        .withInt("phaseNo", entity.getPhaseNo())
                        .navigation(HorActiveNativeActivity.this);
            } else {
                //调用领取svip的接口 之后跳转今日推荐
                RetrofitManager.getInstance().receiveSVip(getToken(), SysUtil.getVersion(ZalneNiaApplication.getAppContext()), new ZalneniaObserver<ReceiveSvipEntity>() {
                    @Override
                    public void onNext(ReceiveSvipEntity receiveSvipEntity) {
                        super.onNext(receiveSvipEntity);
                        // Navigates without an activity context here, unlike the branches above.
                        ARouter.getInstance().build("/activity/braterio/today_recommend")
                                .withString("fromPage", "ad")
                                .navigation();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ARouter.getInstance().build("/activity/braterio/today_recommend")
                                .withString("fromPage", "ad")
                                .navigation();
                    }
                });
            }
        }
    }

    /**
     * 拉起小程序
     */
    private void openMimiP() {
        // Launches the mini program at mimiUrl with the user's token. wxUtils is non-null here
        // because init creates it before any page script can call in.
        saveLocalLog("toMimiPAction");

        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        wxUtils.openMiniProgramWithPath(getToken(), mimiUrl);
    }

    /**
     * Shares an image and reports the outcome by toast. A successful share to WeChat chats or
     * Moments shows no toast; other platforms show "shared". A null platform returns before
     * anything is shared.
     */
    private void shareImage(UMImage umImage, SHARE_MEDIA shareMedia) {
        saveLocalLog("分享图片");

        if (shareMedia == null)
            return;

        new ShareHelper().shareImage(HorActiveNativeActivity.this, shareMedia, "分享一张图片", umImage, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // 分享成功
                if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                } else {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "已分享");
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                // 分享失败
                ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                // 分享取消
                ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "分享已取消");
            }
        });
    }

    /**
     * Sets isCanReceive first so that onWxInfoEvent accepts the one pay-result event WeChat sends
     * back. The PayReq fields are copied one-for-one from the server's payMap and sent through the
     * WeChat API.
     */
    private void payWithWeChat(OrderEntity.PayMap payMap) {
        isCanReceive = true;
        try {
            IWXAPI msgApi = WXAPIFactory.createWXAPI(HorActiveNativeActivity.this, ZalneNiaApplication.wxAppId);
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
     * Starts the login flow requested by the page. The optional JSON body supplies xchain, and
     * xChain stays "0" when data is empty or parses to null. The listener is registered before
     * loginProAction so a success callback cannot be missed; on success it tells the page and
     * marks loginSucceeded for finish.
     */
    private void login(String data) {

        saveLocalLog("Login");

        String xChain = "0";
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            RequestOrderBody requestOrderBody = gson.fromJson(data, RequestOrderBody.class);
            if (requestOrderBody != null) {
                xChain = requestOrderBody.getXchain();
            }
        }
        //注册登录成功回调监听
        syncInfoUtils.setLoginListener(new LoginSyncHelper.LoginSuccessListener() {
            @Override
            public void loginSuccess(LoginUserInfo info) {
                notifyLoginSuccess();
                loginSucceeded = true;
            }
        });
        loginProAction(xChain);
    }

    /**
     * PayTask.payV2 blocks until the payment UI returns, so it runs on the thread pool. Its result
     * map is then handed to ActiveHandler as MSG_PAY_RESULT for handling on the main thread.
     */
    private void payWithAlipay(String payStr) {
        SysUtil.getFixedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(HorActiveNativeActivity.this);
                Map<String, String> result = alipay.payV2(payStr, true);
                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                activityHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Request code 9 is the notification request from jsGetNotifyPermission, and permission is
     * rechecked one second later through MSG_CHECK_NOTIFY. Code 2 is the microphone request, and
     * the page is told only if the permission is already held.
     */
    @Override
    public void onRationaleAccepted(int requestCode) {
        saveLocalLog("-------------->onRationaleAccepted----requestCode = " + requestCode);
        if (requestCode == 9) {
            activityHandler.sendEmptyMessageDelayed(MSG_CHECK_NOTIFY, 1000);
        } else if (requestCode == 2 && PermissionRequester.hasRecordAudioPermission(this, Manifest.permission.RECORD_AUDIO))
            activityHandler.sendEmptyMessage(MSG_MIC_PERMISSION);
    }


    @Override
    public void onRationaleDenied(int requestCode) {
        saveLocalLog("配音-------------->allGranted--->onRationaleDenied : " + requestCode);
    }

    /**
     * Routes grants by request code: the microphone code and notification code 9 each send their
     * success message to the page.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        saveLocalLog("配音-------------->onPermissionsGranted");
        if (requestCode == MSG_MIC_PERMISSION) {
            activityHandler.sendEmptyMessage(MSG_MIC_PERMISSION);
        } else if (requestCode == 9) {
            activityHandler.sendEmptyMessage(MSG_NOTIFY_PERMISSION);
        }
    }

    /**
     * When a permission is permanently denied, a settings dialog is shown with the same request
     * code, so returning from settings lands in onActivityResult. The rationale names the
     * microphone for code 2 and notifications for any other code. A plain denial is only logged.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(HorActiveNativeActivity.this)
                    .setTitle("权限申请")
                    .setPositiveButton("去设置")
                    .setRationale("您已拒绝使用" + (requestCode == MSG_MIC_PERMISSION ? "「麦克风」" : "「消息通知」") + "权限，请打开“应用程序设置”界面修改应用程序权限。")
                    .setRequestCode(requestCode)
                    .build()
                    .show();
        } else {
            saveLocalLog("-------------->onPermissionsDenied : " + requestCode);
        }

    }

    /**
     * Forwards the result to UMShareAPI so share callbacks complete. It also rechecks permissions
     * after the user returns from the settings dialog: code 9 is checked after a one-second delay,
     * and code 2 only if the microphone is now granted.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        saveLocalLog("-----onActivityResult------requestCode: " + requestCode);
        if (requestCode == 9) {
            activityHandler.sendEmptyMessageDelayed(MSG_CHECK_NOTIFY, 1000);
        } else if (requestCode == MSG_MIC_PERMISSION && PermissionRequester.hasRecordAudioPermission(this, Manifest.permission.RECORD_AUDIO)) {
            activityHandler.sendEmptyMessage(MSG_MIC_PERMISSION);
        }
    }

    /**
     * Runs only after EasyPermissions grants every permission for request code 0; it just logs.
     */
    @AfterPermissionGranted(0)
    public void allGranted() {
        saveLocalLog("配音-------------->allGranted");
    }


    /**
     * Returns RESULT_OK with an empty intent after a login or payment succeeded; otherwise the
     * default result is kept.
     */
    @Override
    public void finish() {
        if (loginSucceeded) {
            setResult(RESULT_OK, new Intent());
        }
        super.finish();

    }

    /**
     * Without network it shows the error view and stops. Otherwise it starts the spinner, which
     * onProgressChanged stops at 100, and loads the URL built by buildActiveUrl.
     */
    private void loadPage() {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            saveLocalLog("无网络, 显示缺省页");
            showNetErrorView();
            return;
        }
        removeNetErrorView();
        loadingView.start();
        saveLocalLog("横屏活动页面地址: url==" + TextUtil.renderString(activeUrl));
        String url = buildActiveUrl(activeUrl);
        saveLocalLog("横屏活动页面地址: " + url);
        activeWebView.loadUrl(url);
    }

    /**
     * Sends the current orderId with the user's token to presenter.cancelOrder. It is called after
     * every failed WeChat or Alipay payment.
     */
    private void queryOrderStatus() {
        OrderIdEntity orderId = new OrderIdEntity();
        orderId.setOrderId(this.orderId);
        presenter.cancelOrder(TokenPrefs.getInstance(getApplicationContext()).getToken(), String
                .valueOf(1), orderId);
    }

    /**
     * Requests user attributes with argument 0, caches them in TreeConfigPrefs, then opens the
     * recommendation screen. A null response does nothing. The observer is tied to lifecycleOwner.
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
     * Runs japp_notify(type, data) in the page with both arguments inside double quotes, so
     * callers must escape quotes in data. For example, {"a":1} must arrive as {\"a\":1}, giving
     * japp_notify("1","{\"a\":1}").
     */
    public void notifyJs(int type, String data) {
        String js = "javascript:japp_notify(\"" + type + "\",\"" + data + "\")";
        // 数据中可能带有登录凭证，日志只记录类型
        saveLocalLog("appNotifyToJs: type = " + type);
        activeWebView.loadUrl(js);
    }

    /**
     * Same call as notifyJs but with a string type, and it logs the whole script; the callers
     * shown pass "{}" as data.
     */
    public void notifyJsAction(String type, String data) {
        String js = "javascript:japp_notify(\"" + type + "\",\"" + data + "\")";
        saveLocalLog("appNotifyToJs: " + js);
        activeWebView.loadUrl(js);
    }

    /**
     * Receives the created order from PayPresenter and remembers its id. Pay type 2 goes to Alipay
     * with payStr, and pay type 1 goes to WeChat after checking that WeChat is installed. Any
     * other type, a null payMap or an empty payStr ends quietly.
     */
    @Override
    public void onOrderResult(OrderEntity order) {
        if (order == null) {
            return;
        }
        orderId = order.getOrderId();
        saveLocalLog("创建订单------>payType:" + order.getPayType());
        if (order.getPayType() == 2) {
            if (order.getPayMap() == null) {
                return;
            }
            String payStr = order.getPayMap().getPayStr();
            if (TextUtils.isEmpty(payStr)) {
                return;
            }
            payWithAlipay(payStr);
        } else if (order.getPayType() == 1) {
            if (order.getPayMap() == null) {
                return;
            }
            WXUtils wxUtils = new WXUtils(application);
            if (!wxUtils.isWXInstalled()) {
                ToastUtil.showShortToast(application, getString(R.string.share_wx_client_not_install));
                return;
            }
            payWithWeChat(order.getPayMap());
        }
    }

    @Override
    public void onBindUserResult(BindUserInfo thirdPartyInfo) {
    }

    /**
     * The order matters: views are bound and extras injected before activeUrl is checked, and
     * EventBus is registered before the early return that onDestroy will still undo. When the
     * early return is taken, presenter stays null, which onDestroy checks for.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFullScreen(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_hor_active_native);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception ignored) {
        }
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);

        if (TextUtil.isEmpty(activeUrl)) {
            finish();
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "数据异常");
            return;
        }
        // Example: a URL ending in "?displayModel=crosswise" forces landscape; any other or absent
        // value keeps the orientation unchanged.
        Uri uri = Uri.parse(activeUrl);
        String landLine = uri.getQueryParameter("displayModel");
        if (!TextUtil.isEmpty(landLine)) {
            if ("crosswise".equals(landLine)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
        // init loads the page before presenter exists, so presenter is set only after this line.
        init();
        bindThirdParty();
        presenter = new PayPresenter(this);
    }

    /**
     * Clears pending handler messages so a delayed MSG_CHECK_NOTIFY cannot run after destruction,
     * then unregisters from EventBus to match the registration in onCreate.
     */
    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.releaseModel();
        }
        if (this.activeWebView != null) {
            this.activeWebView.setVisibility(View.GONE);
            this.activeWebView.destroy();
        }
        activityHandler.removeCallbacksAndMessages(null);
        if (loadingView != null) {
            loadingView.stop();
        }
        EventBus.getDefault().unregister(this);
        this.wxUtils = null;
        super.onDestroy();
    }

    /**
     * The back key is handled in priority order: blocked entirely, closing the fullscreen view,
     * stepping back in web history when not locked, and otherwise reporting result 3 and
     * finishing. super still runs after finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (disableKeyCodeBack) {
                return true;
            }
            if (customView != null) {
                hideCustomView();
                return true;
            }
            if (!webHistoryLocked && this.activeWebView != null && this.activeWebView.canGoBack()) {
                this.activeWebView.goBack();
                return true;
            }
            reportLoadResult(3);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * While isCanReceive is set, the flag is cleared and the login is passed to syncInfoUtils.
     * Otherwise the page is told directly and loginSucceeded is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        saveLocalLog(TAG + "------------>onLoginEvent");
        if (isCanReceive) {
            isCanReceive = false;
            syncInfoUtils.handleLoginSuccess(loginUserInfo);
        } else {
            notifyLoginSuccess();
            loginSucceeded = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, HorActiveNativeActivity.this);
    }

    /**
     * Restores page volume only after onStop has muted it, so the first resume after creation
     * sends nothing to the page.
     */
    @Override
    public void onResume() {
        super.onResume();
        saveLocalLog("---------->onResume");
        if (mutedOnStop) {
            notifyJsAction("restore_volume", "{}");
            mutedOnStop = false;
        }
    }

    private boolean mutedOnStop = false;

    /**
     * Mutes the page whenever the activity leaves the screen, and records that so onResume
     * restores the volume.
     */
    @Override
    protected void onStop() {
        super.onStop();
        saveLocalLog("---------->onStop");
        notifyJsAction("mute", "{}");
        mutedOnStop = true;
    }

    /**
     * A null closeFlag counts as false; only an explicit true closes the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserFamilyUpdate(ActionFlags actionFlags) {
        if (actionFlags == null)
            return;
        if (actionFlags.getCloseFlag() != null && actionFlags.getCloseFlag()) {
            finish();
        }
    }

    /**
     * Type 0 events are pay results and are accepted once per payWithWeChat call through
     * isCanReceive. "wechat_pay_success" counts as success, and any other state notifies failure
     * and calls queryOrderStatus. Other types are bind responses and are accepted once after
     * bindWx, and only with the state string bindWx sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxInfoEvent(WxInfoEvent event) {
        if (event.type == 0) {
            if (!isCanReceive) return;
            isCanReceive = false;
            if (event.state.equals("wechat_pay_success")) {
                onPaySuccess();
            } else {
                notifyPayResult(-1);
                queryOrderStatus();
            }
        } else {
            saveLocalLog("---onWxInfoEvent---isBindWx: " + isBindWx);
            if (!isBindWx)
                return;
            isBindWx = false;
            if ("wechat_sdk_bind_test".equals(event.state)) {
                notifyBindWxSuccess(event);
            }
        }
    }

    /**
     * Reruns the whole load path, including the network check and error view.
     */
    @Override
    protected void refreshData() {
        loadPage();
    }

    /**
     * Reloads the current page in place rather than rebuilding the URL.
     */
    @Override
    protected void toHandleExpired() {
        if (activeWebView != null) {
            activeWebView.reload();
        }
    }

    WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            showCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            hideCustomView();
        }

        // Confirms at once so the page script continues; returning true keeps the WebView from
        // showing its own dialog.
        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
            result.confirm();
            saveLocalLog("--------->onJsAlert");
            return true;  // 返回 true 表示我们已经处理（屏蔽）了 alert
        }

        @Override
        public void onProgressChanged(WebView webView, int progress) {
            super.onProgressChanged(webView, progress);
            saveLocalLog("-----onProgressChanged---->progress = " + progress);
            // Reports load result 1 once progress reaches 100.
            if (progress == 100) {
                loadingView.stop();
                reportLoadResult(1);
            }

        }

        // Grants every requested resource, such as the microphone, only to pages on the same site
        // as activeUrl, and denies all other origins.
        @Override
        public void onPermissionRequest(PermissionRequest request) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isSameSite(request.getOrigin(), activeUrl)) {
                        saveLocalLog("--------->request.grant(request.getResources())");
                        request.grant(request.getResources()); // 授予本站页面所请求的权限
                    } else {
                        request.deny();
                    }
                }
            });
        }
    };

    WebViewClient mWebViewClient = new WebViewClient() {


        @Override
        public void onPageFinished(WebView view, String url) {
            view.evaluateJavascript(injectedScript, null); // null表示不关心返回结果
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.evaluateJavascript(injectedScript, null); // null表示不关心返回结果
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            reportLoadResult(2);
            saveLocalLog("--------->onReceivedError: 1");
        }

        // Returning true keeps the WebView from loading any navigation by itself. A URL is loaded
        // here only when isSameSiteOrOpenOutside returns true.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //同域重定向,还在原界面加载数据;其他地址交给外部应用打开
            if (isSameSiteOrOpenOutside(url, activeUrl)) {
                view.loadUrl(url);
            }
            return true;
        }

        // Errors from iframes and subresources are ignored; only main-frame errors report result
        // 2.
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

            // 仅处理主站点的错误回调
            if (!request.isForMainFrame()) return;

            reportLoadResult(2);
            saveLocalLog("--------->onReceivedError: 2");
        }

        // Only a favicon failure for a subresource is skipped; every other HTTP error, main-frame
        // or not, reports result 2.
        @Override
        public void onReceivedHttpError(
                WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);

            // 忽略子资源的 favicon 错误
            if (!request.isForMainFrame() && request.getUrl().getPath().endsWith("/favicon.ico"))
                return;

            reportLoadResult(2);
            saveLocalLog("--------->onReceivedError: 3");
        }

        // Cancelling stops the load, which is then reported as result 2.
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 处理SSL错误为cancel操作，网页会被中断
            handler.cancel();

            reportLoadResult(2);
            saveLocalLog("--------->onReceivedError: 4");
        }

    };

    WebViewJavaScriptFunction jsBridge = new WebViewJavaScriptFunction() {

        @Override
        public void onJsFunctionCalled(String tag) {

        }

        // Type "1" logs the data; other types only log the type.
        @JavascriptInterface
        public void jsLog(final String type, final String data) {
            saveLocalLog("jsLog type: " + type);
            switch (type) {
                case "1":
                    saveLocalLog("jsLog: " + data);
                    break;
            }
        }

        // The type picks the action: "0" closes the page, "1" opens a native screen from a parsed
        // route, "3" a mini program, "4" a share, "5" a shop URL, "6" and "15" customer service,
        // "23" and "24" report exposure and click events, and "create_newH5" opens another
        // campaign page. Unknown types and unmatched routes are ignored.
        @JavascriptInterface
        public void jsRoute(final String type, final String data) {
            saveLocalLog("jsRoute type: " + type + ", data: " + data);
            switch (type) {
                case "0":
                    finish();
                    break;
                case "1":
                    routeUrl = presenter.parseRouteUrl(data);
                    saveLocalLog("试看路由===" + routeUrl);
                    if (!TextUtils.isEmpty(routeUrl)) {
                        //有赞首页
                        if (routeUrl.equals("routes:youzan:homepage")) {
                            ARouter.getInstance().build("/activity/youzan/shop")
                                    .withString("shopUrl", AppUrls.YOUZAN_SHOP_URL)
                                    .withString("entrance", "11")
                                    .navigation();
                            return;
                        }
                        // Posts MessageEvent 9 before opening the course map, then closes this
                        // page.
                        if (routeUrl.equals("routes:jallevel:map")) {
                            EventBus.getDefault().post(new MessageEvent(9));
                            ARouter.getInstance().build("/activity/jallevel/course/map").withBoolean("isNeedSync",true).navigation();
                            finish();
                            return;
                        }
                        if (routeUrl.equals("routes:jallevel:preview")) {
                            ARouter.getInstance().build("/activity/jallevel/preview/class").navigation();
                            return;
                        }
                        // The id query parameter must be a decimal integer; for example
                        // ...home?id=42 opens map 42. A missing id opens nothing.
                        if (routeUrl.startsWith("ukidsapp://page/okido/home")) {
                            if (TextUtil.isEmpty(routeUrl)) return;
                            String source = Uri.parse(routeUrl).getQueryParameter("id");
                            if (TextUtil.isEmpty(source)) return;
                            int id = Integer.parseInt(source);
                            ARouter.getInstance().build("/activity/okido/okido_map").withInt("id", id).navigation();
                            return;
                        }

                        if (routeUrl.startsWith("routes:h5:bindWx")) {
                            bindWx();
                            return;
                        }

                        // Calls handlePayRequest, then fetchUserAttr, which goes on to
                        // openTodayRecommend once the attributes arrive.
                        if (routeUrl.startsWith("ukidsapp://page/growth_tree")) {
                            presenter.handlePayRequest(getToken());
                            fetchUserAttr();
                            return;
                        }
                        //测评游戏页面
                        if (routeUrl.startsWith("ukidsapp://page/testGame")) {
                            ParentRouter.openTestGameCustomer("H5", false);
                            return;
                        }
                        //app_ar活动
                        if (routeUrl.startsWith("ukidsapp://page/app_ar")) {
                            if (!NetworkUtil.isNetworkAvailable(application)) {
                                ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                                return;
                            }

                            ActivityNavigator.doNothingWithArg(routeUrl);
                            return;
                        }

                        if (routeUrl.startsWith("ukidsapp://page/movie_detail")) {
                            if (TextUtil.isEmpty(routeUrl)) return;
                            String source = Uri.parse(routeUrl).getQueryParameter("id");
                            if (!TextUtil.isEmpty(source)) {
                                int id = Integer.parseInt(source);
                                ActivityNavigator.openBigMovieDetailSimple(id, true, "", "ad");
                            }
                            return;
                        }

                        if (routeUrl.startsWith("ukidsapp://page/movie_player")) {
                            if (TextUtil.isEmpty(routeUrl)) return;
                            String source = Uri.parse(routeUrl).getQueryParameter("id");
                            if (!TextUtil.isEmpty(source)) {
                                int id = Integer.parseInt(source);
                                ActivityNavigator.openMoviePlayer(id, false, false);
                            }
                            return;
                        }

                        // This exact match must stay before the cloud_cinema prefix test below,
                        // because that prefix also matches this URL.
                        if (routeUrl.equals("ukidsapp://page/cloud_cinema_subject")) {
                            ActivityNavigator.openCloudMovieSubject();
                            return;
                        }

                        if (routeUrl.startsWith("ukidsapp://page/cloud_cinema")) {
                            if (TextUtil.isEmpty(routeUrl)) return;
                            String source = Uri.parse(routeUrl).getQueryParameter("id");
                            if (!TextUtil.isEmpty(source)) {
                                int id = Integer.parseInt(source);
                                ActivityNavigator.openCloudMoviePlayer(id);
                            }
                            return;
                        }

                        if (routeUrl.startsWith("ukidsapp://page/user/set/eyes_protect")) {
                            ARouter.getInstance().build("/activity/eyes/setting").navigation();
                            return;
                        }

                        // strId and coverUrl are passed on as they are and may be null when absent
                        // from the route.
                        if (routeUrl.startsWith("ukidsapp://page/user/dub/practice")) {  //配音
                            if (TextUtil.isEmpty(routeUrl)) return;
                            Uri uri = Uri.parse(routeUrl);

                            String rtcDramaId = uri.getQueryParameter("strId");
                            String coverUrl = uri.getQueryParameter("coverUrl");

                            ARouter.getInstance().build("/activity/parent/chorus_audio_record").
                                    withString("fromPage", pageFrom).
                                    withString("rtcDramaId", rtcDramaId).
                                    withString("coverUrl", coverUrl).
                                    withInt("rightViewWidth", 0).
                                    navigation();
                            return;
                        }

                        // Compared in lower case, so the prefix match ignores case. Both scn and
                        // sid are required, and the config is fetched asynchronously and then
                        // handed to handleDubbingResult.
                        if (routeUrl.toLowerCase().startsWith(
                                "ukidsapp://page/growth/moment/public_dubbing")) {
                            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                                return;
                            }
                            Uri uriMomentPublishDubbing = Uri.parse(routeUrl);
                            String scn = uriMomentPublishDubbing.getQueryParameter("scn");
                            saveLocalLog("---GROWTH_MOMENT_PUBLISH_DUBBING---scn: " + scn);

                            String sid = uriMomentPublishDubbing.getQueryParameter("sid");
                            saveLocalLog("---GROWTH_MOMENT_PUBLISH_DUBBING---sid: " + sid);

                            if (TextUtil.isEmpty(scn) || TextUtil.isEmpty(sid)) {
                                saveLocalLog("--Link--GROWTH_MOMENT_PUBLISH_DUBBING--error---");
                                return;
                            }

                            MomentPublishConfigFetcher.fetch(scn, sid, this::handleDubbingResult);

                            return;
                        }

                        if (routeUrl.startsWith("ukidsapp://page/user/pay_center")) {
                            toPay(HorActiveNativeActivity.this, "ad", "");
                            return;
                        }

                    }
                    break;
                // Stores the route in mimiUrl before posting, because openMimiP reads that field
                // instead of taking a parameter.
                case "3":     //小程序
                    routeUrl = presenter.parseRouteUrl(data);
                    if (!TextUtils.isEmpty(routeUrl)) {
                        mimiUrl = routeUrl;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                openMimiP();
                            }
                        });
                    }
                    break;
                case "4":  //分享
                    handleShareJson(data);
                    break;

                case "5": //有赞h5
                    routeUrl = presenter.parseRouteUrl(data);
                    if (!TextUtils.isEmpty(routeUrl)) {
                        ARouter.getInstance().build("/activity/youzan/shop")
                                .withString("shopUrl", routeUrl)
                                .withString("entrance", "11")
                                .navigation();
                    }
                    break;
                case "6": //在线客服
                    ARouter.getInstance().build("/activity/setting/customer").navigation();
                    break;
                // Opens the in-app chat SDK when a customer-service URL is configured, with the
                // user tag as partner id; otherwise it falls back to the customer page used by
                // type "6".
                case "15":
                    if (!TextUtils.isEmpty(SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getCsUrl())) {
                        Information info = new Information();
                        info.setApp_key(ZalneNiaApplication.sobotAppKey);
                        info.setPartnerid(getUTag());
                        ZCSobotApi.openZCChat(ZalneNiaApplication.getAppContext(), info);
                    } else {
                        ARouter.getInstance().build("/activity/setting/customer").navigation();
                    }
                    break;
                case "23":
                    EventLogReporter.getInstance().sendExposeJsonPage(fromPage, "ad", data);
                    break;
                case "24":
                    EventLogReporter.getInstance().sendClickJsonPage(fromPage, "ad", data);
                    break;
                // displayModel=crosswise opens the landscape campaign route, and a missing or
                // empty displayModel opens the portrait route; the new page gets the parsed URL as
                // its "url" extra.
                case "create_newH5":
                    routeUrl = presenter.parseRouteUrl(data);
                    if (!TextUtils.isEmpty(routeUrl)) {
                        Uri uri = Uri.parse(routeUrl);
                        String landLine = uri.getQueryParameter("displayModel");
                        if (!TextUtil.isEmpty(landLine)) {
                            if ("crosswise".equals(landLine)) {
                                ARouter.getInstance().build("/activity/hor_active2.0").withString("url", routeUrl).navigation();
                            }
                        } else {
                            ARouter.getInstance().build("/activity/active2.0").withString("url", routeUrl).navigation();
                        }
                    }
                    break;

            }
        }

        // Returns the user JSON built from the token and user tag. Type "2" first fetches a fresh
        // token synchronously, which blocks only this bridge thread. If that fetch throws
        // IOException, the stored token is used.
        @JavascriptInterface
        public String jsGetUser(final String type) {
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
            String userInfoJson = presenter.buildPayUserJson(token, TokenPrefs.getInstance(getApplication()).getUtag());
            // 用户信息中带有登录凭证，不写入日志
            saveLocalLog("jsGetUser userInfoJson built");
            return userInfoJson;
        }


        // Opens the moment-publish screen only when the fetch reports success and returned a
        // config; otherwise nothing happens.
        private void handleDubbingResult(Pair<Boolean, PublishMomentConfigInfoVO> pair) {
            if (pair.first && pair.second != null) {
                PublishMomentConfigInfoVO configInfoVO = pair.second;
                ParentRouter.openMomentPublishWithConfig(HorActiveNativeActivity.this, configInfoVO);
            }
        }

        // Looks up the child id for the current user tag in ChildInfoDbManager.
        @JavascriptInterface
        public String jsChildId() {
            saveLocalLog("活动页-------> jsChildId:" + ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(HorActiveNativeActivity.this).getUtag()));
            return ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(HorActiveNativeActivity.this).getUtag());
        }

        @JavascriptInterface
        public boolean jsGetIsLearningMachine() {
            saveLocalLog("-------> jsGetIsLearningMachine-----boolean =  " + ZalneNiaApplication.isLearningMachine());
            return ZalneNiaApplication.isLearningMachine();
        }

        // If the microphone is already granted, the page is told through the handler. Otherwise a
        // request is made with request code MSG_MIC_PERMISSION, and the answer arrives later
        // through the EasyPermissions callbacks.
        @JavascriptInterface
        public void jsGetMicPermission() {
            saveLocalLog("-------------->jsGetMicPermission");
            if (PermissionRequester.hasRecordAudioPermission(HorActiveNativeActivity.this, Manifest.permission.RECORD_AUDIO)) {
                activityHandler.sendEmptyMessage(MSG_MIC_PERMISSION);
            } else {
                EasyPermissions.requestPermissions(HorActiveNativeActivity.this, getString(R.string.permission_audio_record_chorus), MSG_MIC_PERMISSION, Manifest.permission.RECORD_AUDIO);
            }
        }

        @JavascriptInterface
        public boolean jsGetMicPermissionState() {
            saveLocalLog("-------------->jsGetMicPermissionState-----boolean = " + PermissionRequester.hasRecordAudioPermission(HorActiveNativeActivity.this, Manifest.permission.RECORD_AUDIO));
            return PermissionRequester.hasRecordAudioPermission(HorActiveNativeActivity.this, Manifest.permission.RECORD_AUDIO);
        }

        // Notification permission uses request code 9, which onRationaleAccepted,
        // onPermissionsGranted and onActivityResult all recognise.
        @JavascriptInterface
        public void jsGetNotifyPermission() {
            saveLocalLog("-------> jsGetNotifyPermission ");
            if (NotificationHelper.canNotify(ZalneNiaApplication.getAppContext())) {
                activityHandler.sendEmptyMessage(MSG_NOTIFY_PERMISSION);
            } else {
                EasyPermissions.requestPermissions(HorActiveNativeActivity.this, getString(R.string.permission_notification), 9, Manifest.permission.POST_NOTIFICATIONS);
            }
        }

        @JavascriptInterface
        public boolean jsGetNotifyPermissionState() {
            saveLocalLog("-------> jsGetNotifyPermissionState-----boolean =  " + NotificationHelper.canNotify(ZalneNiaApplication.getAppContext()));
            return NotificationHelper.canNotify(ZalneNiaApplication.getAppContext());
        }

        // Reads a string from TreeConfigPrefs by key. jsSetStorage writes to the same store, so
        // values persist across pages.
        @JavascriptInterface
        public String jsGetStorage(final String key) {
            saveLocalLog("-------> jsGetStorage : key = " + key + " ，value = " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key);
        }

        @JavascriptInterface
        public void jsSetStorage(final String key, final String value) {
            // Logs the value held before the write.
            saveLocalLog("-------> jsGetStorage :  key = " + key + " ，value = " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).putString(key, value);
        }


        // Type "1" starts login on the UI thread, and type "2" creates an order on the bridge
        // thread; other types are ignored.
        @JavascriptInterface
        public void jsNotify(final String type, final String data) {
            saveLocalLog("jsNotify type: " + type + ", data: " + data);
            switch (type) {
                case "1":
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            login(data);
                        }
                    });
                    break;
                case "2":
                    createOrder(data);
                    break;
            }

        }
    };

    private void injectMediaMock(WebView webView) {
        webView.evaluateJavascript("(function() {" +
                        "navigator.mediaDevices.getUserMedia = function(constraints) {" +
                        "  return new Promise(function(resolve) {" +
                        "    // 模拟音视频流对象，避免网页报错" +
                        "    const mockStream = {" +
                        "      id: 'harmony-mock-stream'," +
                        "      active: true," +
                        "      getAudioTracks: () => [{enabled: true, stop: () => {}}]," +
                        "      getVideoTracks: () => [{enabled: true, stop: () => {}}]," +
                        "      stop: () => {}" +
                        "    };" +
                        "    resolve(mockStream);" +
                        "  });" +
                        "};" +
                        "navigator.permissions.query = function() {" +
                        "  return Promise.resolve({state: 'granted'});" +
                        "};" +
                        "})()",
                null);
    }


    /**
     * 绑定第三方账户
     */
    private void bindThirdParty() {
        // The callback lives in syncInfoUtils. An error shows its message as a toast, and a result
        // sends type 4 with "{}" to the page.
        syncInfoUtils.setLoginCallback(new LoginSyncHelper.LoginCallback() {
            @Override
            public void onLoginError(int errorCode, String errorMsg) {
                saveLocalLog("---bindThirdErrorMsg---errorCode: " + errorCode + "--errorInfo:  " + errorMsg);
                ToastUtil.showShortToast(application, errorMsg);
            }

            @Override
            public void onLoginResult(LoginUserInfo loginUserInfo) {
                saveLocalLog("---bindThirdCallBack---");
                notifyJs(4, "{}");
            }
        });
    }

    /**
     * Hands the WeChat auth response to syncInfoUtils to complete the binding.
     */
    private void notifyBindWxSuccess(WxInfoEvent event) {
        saveLocalLog("---javaNotifyBindWxSuccessToJs()---");
        syncInfoUtils.onWxBind(event);
    }

    /**
     * Sends type 1 with the user JSON, its double quotes escaped to fit inside japp_notify's
     * quoted argument.
     */
    private void notifyLoginSuccess() {
        Log.i("JavascriptInterface", TAG + " == loginSuccess == ");
        notifyJs(1, presenter.buildPayUserJson(TokenPrefs.getInstance(
                getApplication()).getToken(), TokenPrefs.getInstance(getApplication()).getUtag()).
                replace("\"", "\\\""));
    }

    /**
     * @param payResult 支付结果:  0成功, -1失败
     */
    private void notifyPayResult(int payResult) {
        Log.i("JavascriptInterface", "javaNotifyPayResultToJs : " + payResult);
        notifyJs(2, presenter.buildPayResultJson(payResult, orderId).replace("\"", "\\\""));
    }

    /**
     * Checks that WeChat is installed, then sets isBindWx before sending the auth request, so the
     * response event is accepted. The state string sent here is the one onWxInfoEvent compares
     * against.
     */
    private void bindWx() {
        saveLocalLog("---jsNotifyLocalToBindWx()---");
        if (wxUtils == null) {
            wxUtils = new WXUtils(application);
        }
        if (!wxUtils.isWXInstalled()) {
            ToastUtil.showShortToast(application, getString(R.string.share_wx_client_not_install));
            saveLocalLog("请安装微信客户端");
            return;
        }
        isBindWx = true;
        wxUtils.sendAuthRequest("wechat_sdk_bind_test");
    }


    /**
     * 设置公共背景为半透明
     */
    private void setPublicBackgroundAlpha() {
        rootLayout.setAlpha(0.25F);
    }


    /**
     * 设置公共背景不透明
     */
    private void setPublicBackgroundNormal() {
        rootLayout.setAlpha(1.0F);
    }

    /**
     * Parses the order body. For pay type 1 it stops when WeChat is not installed. A missing ads
     * value becomes "". The created order comes back through onOrderResult.
     */
    private void createOrder(final String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        Gson gson = new Gson();
        RequestOrderBody requestOrderBody = gson.fromJson(data, RequestOrderBody.class);
        if (requestOrderBody != null && requestOrderBody.getPayType() == 1) {
            WXUtils wxUtils = new WXUtils(application);
            if (!wxUtils.isWXInstalled()) {
                ToastUtil.showShortToast(application, getString(R.string.share_wx_client_not_install));
                saveLocalLog("请安装微信客户端");
                return;
            }
        }
        String ads = !TextUtils.isEmpty(requestOrderBody.getAds()) ? requestOrderBody.getAds() : "";
        presenter.createOrder(TokenPrefs.getInstance(this).getToken(),
                String.valueOf(1), requestOrderBody, ads);
    }

    /**
     * The loading view is added on top of the root layout. The clients and bridge are attached
     * before loadPage, so the first load already has its callbacks and the "android" object.
     * wxUtils is created here for later mini-program and bind calls.
     */
    private void init() {

        saveLocalLog("横屏活动页面版本2.0");

        loadingView = new LoadingView(this);
        rootLayout.addView(loadingView);

        // From API 21 the page may load some http subresources from an https page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activeWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        activeWebView.setWebViewClient(mWebViewClient);
        activeWebView.setWebChromeClient(mWebChromeClient);

        activeWebView.addJavascriptInterface(jsBridge, JS_INTERFACE_NAME);
        loadPage();

        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        wxUtils = new WXUtils(application);
    }


    private String buildActiveUrl(String activeUrl) {
        String url;
        if (activeUrl.contains("?")) {
            url = replaceUTag(activeUrl) + AppUrls.getAmpVersionParams();
        } else {
            url = replaceUTag(activeUrl) + AppUrls.getVersionQueryParams();
        }
        return url;
    }

    /**
     * Called for both WeChat and Alipay success. It tells the page result 0 and sets
     * loginSucceeded, so finish returns RESULT_OK.
     */
    private void onPaySuccess() {
        presenter.handlePayRequest(TokenPrefs.getInstance(getApplicationContext()).getToken());
        notifyPayResult(0);
        loginSucceeded = true;
        webHistoryLocked = true;
    }

    /**
     * Skipped without network. Result codes in use are 1 for loaded, 2 for any load error and 3
     * for leaving by the back key. A25 gets the current server-verified time, A26 the code, A22
     * startTime and A27 the page URL.
     */
    private void reportLoadResult(int loadResult) {
        if (!NetworkUtil.isNetworkAvailable(application))
            return;
        PayLogEntity payLog = new PayLogEntity();
        payLog.A25 = String.valueOf(DateUtils.getServerVerifyTimeMillis());
        payLog.A26 = String.valueOf(loadResult);
        payLog.A22 = String.valueOf(startTime);
        payLog.A27 = activeUrl;
        PayLogReporter.getInstance().sendPayLog2(payLog);
    }


    /**
     * Wraps the fullscreen view and consumes every touch that reaches it, so nothing passes
     * through to the views beneath.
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

    private void setFullScreenFlag(boolean isFull) {
        //第二个参数是修改标志位
        int flags = isFull ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flags, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    /**
     * Does nothing without a fullscreen view. The fields are cleared before the callback runs, so
     * a new view can be shown from within it. Landscape is requested again because showCustomView
     * forced it.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        activeWebView.setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * stype 1 shares the base64 or URL image field as a bitmap, and stype 2 shares a link. Parse
     * errors are caught and printed, and other stype values are ignored.
     */
    public void handleShareJson(String jsonStr) {
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                ActiveShareEntity activeShareEntity = GsonUtils.fromJson(jsonStr, ActiveShareEntity.class);
                if (activeShareEntity != null) {
                    switch (activeShareEntity.stype) {
                        case 1:
                            //图片
                            shareBitmap(activeShareEntity);
                            break;
                        case 2:
                            //链接
                            shareLink(activeShareEntity);
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The bitmap is decoded on the calling bridge thread before any UI work, and the image is used
     * as its own thumbnail. Purpose "0" opens the chooser with tag 1, "1" and "2" share to WeChat,
     * and "3" saves to the album. A failed decode is only logged.
     */
    private void shareBitmap(ActiveShareEntity activeShareEntity) {
        Bitmap bitmap = presenter.decodeBitmap(activeShareEntity.img);
        LogUtil.LogI(TAG, "bitmap: " + (bitmap == null));
        if (bitmap != null) {
            UMImage image = new UMImage(ZalneNiaApplication.getAppContext(), bitmap);
            image.setThumb(image);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("0".equals(activeShareEntity.purpose)) {
                        //系统分享
                        showSharePopup(activeShareEntity, 1);
                    } else if ("1".equals(activeShareEntity.purpose)) {
                        //微信好友
                        shareImage(image, SHARE_MEDIA.WEIXIN);
                    } else if ("2".equals(activeShareEntity.purpose)) {
                        //微信朋友圈
                        shareImage(image, SHARE_MEDIA.WEIXIN_CIRCLE);
                    } else if ("3".equals(activeShareEntity.purpose)) {
                        //保存本地
                        ImageUtils.saveImageToAlbum(bitmap, HorActiveNativeActivity.this, false);
                    }
                }
            });
        } else {
            LogUtil.LogI(TAG, "图片转换失败");
        }
    }

    /**
     * Holds the activity through WeakHandler, so a message that arrives after the activity is
     * collected is dropped.
     */
    private static class ActiveHandler extends WeakHandler<HorActiveNativeActivity> {

        public ActiveHandler(HorActiveNativeActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            HorActiveNativeActivity activity = getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_PAY_RESULT:
                        // Drops any other queued pay-result messages, so only this result is
                        // handled.
                        removeMessages(MSG_PAY_RESULT);
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (resultStatus.equals("9000")) {
                            activity.onPaySuccess();
                        } else {
                            // Every status other than 9000 notifies failure and calls
                            // queryOrderStatus; only 6001 skips the exception report.
                            if (!resultStatus.equals("6001")) {
                                EventLogReporter.getInstance().sendExceptionEvent("operate",
                                        "order_pay",
                                        resultStatus,
                                        "payType:支付宝支付 ，errorInfo:" + payResult.toString());
                            }
                            activity.notifyPayResult(-1);
                            activity.queryOrderStatus();
                        }
                        break;
                    case MSG_MIC_PERMISSION:
                        activity.notifyJsAction("request_mic_successful", "{}");
                        break;
                    case MSG_NOTIFY_PERMISSION:
                        activity.notifyJsAction("request_notify_successful", "{}");
                        break;
                    // Rechecks notification permission after the delay and tells the page only if
                    // notifications are now allowed; otherwise nothing is sent.
                    case MSG_CHECK_NOTIFY:
                        activity.saveLocalLog("-----checkPermission----hasNotifyPermission ----= " + NotificationHelper.canNotify(ZalneNiaApplication.getAppContext()));
                        if (NotificationHelper.canNotify(ZalneNiaApplication.getAppContext()))
                            activity.notifyJsAction("request_notify_successful", "{}");
                        break;
                }
            }
            super.handleMessage(msg);
        }


    }

}
