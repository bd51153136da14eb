/*
 * Hosts a web activity page in an X5 WebView and links it to native login, WeChat binding, sharing
 * and the inherited recording and speech-evaluation engine. The page calls methods on the object
 * registered under the name "android". Work that must touch views or the recorder is moved to the
 * main thread through runOnUiThread or ActivityHandler messages. Native results go back through
 * notifyJs, which runs japp_notify(state, json) in the page: state 1 after login, 4 after a
 * third-party bind, 5 for an upload result and 6 for the record-permission result. onCreate binds
 * views and injects the route URL before init loads the page.
 */
package com.zalnenia.client.phone.activity.active;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.constraint.ResultBody;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.WxInfoEvent;
import com.zalnenia.client.phone.entity.pay.ActiveShareEntity;
import com.zalnenia.client.phone.entity.pay.JsEntity;
import com.zalnenia.client.phone.utils.ImageUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.WXUtils;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.utils.sindsound.BaseReadActivity;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.popup.ShareActivePopupWindow;
import com.zalnenia.client.phone.widget.share.SharePlatformWidget;
import com.zalnenia.client.phone.widget.webview.WebViewJavaScriptFunction;
import com.zalnenia.client.phone.widget.webview.X5WebView;
import com.zalnenia.library.bean.pay.OrderEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.OkHttpPutFileManage;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import pay.PayPresenter;
import app.user.callback.UserOrderCallback;

@Route(path = "/activity/record_active")
public class RecordActiveActivity extends BaseReadActivity implements UserOrderCallback {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.active_webView)
    X5WebView activeWebView;

    /**
     * Filled by ARouter.inject from the "url" route extra. It is both the first page loaded and
     * the reference URL that shouldOverrideUrlLoading compares redirects against.
     */
    @Autowired(name = "url")
    String activityUrl;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    /**
     * Created in init and added to rootLayout; it is started by loadActivePage and stopped once
     * page progress reaches 100 or the activity is destroyed.
     */
    private LoadingView loadingView;
    /**
     * Replaced on every showSharePopup call, so it always refers to the most recently shown popup.
     */
    private ShareActivePopupWindow sharePopup;
    private PayPresenter nativeHelper;
    private WXUtils wxUtils;
    /**
     * Holds the last route parsed from a jsRoute type "1" call; it is read only to check for the
     * WeChat-bind prefix.
     */
    private String lastRoutePath;
    /**
     * Set in onPause so that onResume only re-checks the engine and warrant after a real pause,
     * not on the first resume after creation.
     */
    private boolean isPaused = false;
    /**
     * Set just before a WeChat auth request and cleared by the first type-1 WxInfoEvent, so events
     * that this page did not request are ignored.
     */
    private boolean waitingWxBind = false;

    private static final String TAG = RecordActiveActivity.class.getSimpleName();
    private static final String JS_INTERFACE_NAME = "android";   // javascript 接口名称
    /**
     * Message codes for ActivityHandler. CODE_ONE and CODE_TWO report upload success and failure,
     * CODE_THREE starts recording after a permission check, and CODE_FOUR to CODE_SIX stop, play
     * and upload the recording.
     */
    private static final int CODE_ONE = 1;
    private static final int CODE_TWO = 2;
    private static final int CODE_THREE = 3;
    private static final int CODE_FOUR = 4;
    private static final int CODE_FIVE = 5;
    private static final int CODE_SIX = 6;

    /**
     * Bridge calls and upload callbacks post here, so recorder actions and notifyJs calls run on
     * the main looper that owns the activity.
     */
    private ActivityHandler handler = new ActivityHandler(this);

    private static class ActivityHandler extends WeakHandler<RecordActiveActivity> {

        public ActivityHandler(RecordActiveActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // getWeakReference can return null once the activity is gone; the message is then
            // dropped and only the base handling runs.
            RecordActiveActivity activity = getWeakReference();
            if (activity != null) {
                JsEntity jsEntity;
                switch (msg.what) {
                    // Upload callbacks end here: CODE_ONE sends data "1" and CODE_TWO sends data
                    // "2" to the page under state 5.
                    case CODE_ONE:
                        jsEntity = new JsEntity();
                        jsEntity.data = "1";
                        activity.notifyJs(5, GsonUtils.toJson(jsEntity));
                        break;
                    case CODE_TWO:
                        jsEntity = new JsEntity();
                        jsEntity.data = "2";
                        activity.notifyJs(5, GsonUtils.toJson(jsEntity));
                        break;
                    // The permission request returns whether both permissions are already granted.
                    // Only then does evaluation start and the page get data "1" under state 6;
                    // otherwise the page gets "2" and no recording starts.
                    case CODE_THREE:
                        // 判断录音权限
                        boolean isHasPermission = PermissionRequester.requestRecordAndStoragePermission(activity,
                                "\u6b64\u6d3b\u52a8\u9700\u8981\u60a8\u7684\u5f55\u97f3\u6743\u9650", false);
                        if (isHasPermission) {
                            activity.startSpeechEvaluation();
                            jsEntity = new JsEntity();
                            jsEntity.data = "1";
                            activity.notifyJs(6, GsonUtils.toJson(jsEntity));
                        } else {
                            jsEntity = new JsEntity();
                            jsEntity.data = "2";
                            activity.notifyJs(6, GsonUtils.toJson(jsEntity));
                        }
                        break;
                    case CODE_FOUR:
                        activity.stopRecording();
                        break;
                    case CODE_FIVE:
                        activity.playRecording();
                        break;
                    case CODE_SIX:
                        // msg.obj is the raw upload route that jsRoute type "10" put into the
                        // message; it is parsed into a URL inside uploadLocalRecording.
                        activity.uploadLocalRecording((String) msg.obj);
                        break;
                }

            }
            super.handleMessage(msg);
        }
    }

    // js 接口 api
    WebViewJavaScriptFunction jsInterface = new WebViewJavaScriptFunction() {

        @Override
        public void onJsFunctionCalled(String tag) {

        }

        // Only type "1" does anything: the login flow is started on the UI thread, because it
        // opens views and bridge calls do not arrive on that thread.
        @JavascriptInterface
        public void jsNotify(String type, String data) {
            saveLocalLog("jsNotify type: " + type + ", data: " + data);

            if ("1".equals(type)) {
                // 需要登录
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startLogin();
                    }
                });
            }
        }

        // Returns the user JSON the page needs for authenticated calls. Type "2" first fetches a
        // new token in a blocking call on the bridge thread; if that throws IOException, the
        // stored token is used instead. Any other type uses the stored token directly.
        @JavascriptInterface
        public String jsGetUser(String type) {
            saveLocalLog("jsGetUser type: " + type);

            String token = TokenPrefs.getInstance(getApplication()).getToken();
            if ("2".equals(type)) {
                // 刷新Token
                saveLocalLog("refreshToken");
                try {
                    token = RetrofitManager.getInstance().getNewToken();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            String userInfoJson = nativeHelper.buildPayUserJson(token, TokenPrefs.getInstance(getApplication())
                    .getUtag());
            saveLocalLog("jsGetUser userInfoJson length: " + (userInfoJson == null ? 0 : userInfoJson.length()));
            return userInfoJson;
        }

        // Reads a string from TreeConfigPrefs for the page; the value is read once for the log
        // line and once more for the return value.
        @JavascriptInterface
        public String jsGetStorage(String key) {
            saveLocalLog("-------> jsGetStorage : key = " + key + " \uff0cvalue = " +
                    TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key);
        }

        // Writes the page's key/value into TreeConfigPrefs. The log line is built before the
        // write, so it shows the value stored before this call.
        @JavascriptInterface
        public void jsSetStorage(String key, String value) {
            saveLocalLog("-------> jsGetStorage :  key = " + key + " \uff0cvalue = " +
                    TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).putString(key, value);
        }

        // The type is always logged, but the message text is logged only when type is "1".
        @JavascriptInterface
        public void jsLog(String type, String message) {
            saveLocalLog("jsLog type: " + type);
            if ("1".equals(type)) {
                saveLocalLog("jsLog: " + message);
            }
        }

        // Dispatches page route commands: "0" closes the page, "1" parses a route and may start
        // WeChat binding, "4" shares, "7" to "10" drive recording, and any other type is ignored.
        // Recording commands go through the handler rather than being run here.
        @JavascriptInterface
        public void jsRoute(String type, String data) {
            saveLocalLog("jsRoute type: " + type + ", data: " + data);
            switch (type) {
                case "0":
                    finish();
                    break;
                case "1":
                    // parseRouteUrl turns the page's data into a route string. A route beginning
                    // with "routes:h5:bindWx" starts native WeChat authorization; other routes are
                    // only stored and logged.
                    RecordActiveActivity.this.lastRoutePath = nativeHelper.parseRouteUrl(data);
                    saveLocalLog("\u8bd5\u770b\u8def\u7531===" + RecordActiveActivity.this.lastRoutePath);
                    // 处理绑定微信跳转
                    String prefix = "routes:h5:bindWx";
                    if (!TextUtils.isEmpty(RecordActiveActivity.this.lastRoutePath)
                            && RecordActiveActivity.this.lastRoutePath.startsWith(prefix)) {
                        bindWxLocally();
                    }
                    break;

                case "4":
                    handleShareData(data);
                    break;

                case "7":
                    handler.sendEmptyMessage(CODE_THREE);
                    break;

                case "8":
                    // 录音停止
                    handler.sendEmptyMessage(CODE_FOUR);
                    break;

                case "9":
                    // 录音播放
                    handler.sendEmptyMessage(CODE_FIVE);
                    break;

                // The upload target travels in message.obj, because sendEmptyMessage cannot carry
                // data.
                case "10":
                    // 录音上传
                    Message message = handler.obtainMessage();
                    message.what = CODE_SIX;
                    message.obj = data;
                    handler.sendMessage(message);
                    break;
            }
        }
    };

    WebViewClient webViewClient = new WebViewClient() {

        // Always returns true, so the WebView never follows a link by itself. A URL is loaded in
        // this view only when isSameSiteOrOpenOutside(url, activityUrl) returns true.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //同域重定向,还在原界面加载数据;其他地址交给外部应用打开
            if (isSameSiteOrOpenOutside(url, activityUrl)) {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            saveLocalLog("--------->onReceivedError: 1");
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            saveLocalLog("--------->onReceivedError: 2");
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            saveLocalLog("--------->onReceivedError: 3");
        }

        // The SSL error is cancelled, so a page with a certificate error is not loaded; the event
        // is only logged.
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            sslErrorHandler.cancel();
            saveLocalLog("--------->onReceivedError: 4");
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }
    };

    WebChromeClient webChromeClient = new WebChromeClient() {

        // Progress 100 is taken to mean the page has loaded: the loading view stops and the top
        // bar with back button and title is hidden, leaving the web content to fill the screen.
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // 网页完全加载,关闭Loading
            if (newProgress == 100) {
                loadingView.stop();
                rlTop.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setFullScreen is called before super.onCreate so the base activity sets up its window
        // with the non-full-screen choice.
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_active);
        // A translucent pixel format and hardware acceleration are requested for the window before
        // the WebView draws. An exception from setFlags is ignored, so the page still loads
        // without acceleration.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {

        }
        // Views must be bound and activityUrl injected before init, because init resizes bound
        // views and loadActivePage reads activityUrl.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        init();
        bindThirdAccount();
        // nativeHelper is built after init has already started loading the page. Bridge methods
        // that use it depend on the page calling them only after this assignment.
        nativeHelper = new PayPresenter(this);
    }

    /**
     * Registers the third-party login callback on the inherited syncInfoUtils. On success the page
     * gets state 4 with an empty JSON object. On failure the error text is shown as a toast and
     * the page is not notified.
     */
    private void bindThirdAccount() {
        syncInfoUtils.setLoginCallback(new LoginSyncHelper.LoginCallback() {

            @Override
            public void onLoginResult(LoginUserInfo loginUserInfo) {
                saveLocalLog("---bindThirdCallBack---");
                notifyJs(4, "{}");
            }

            @Override
            public void onLoginError(int errCode, String error) {
                saveLocalLog("---bindThirdErrorMsg---" + "errorCode: " + errCode + "--errorInfo:  " + error);
                ToastUtil.showShortToast(application, error);
            }
        });
    }

    /**
     * Passes the WeChat auth result to syncInfoUtils, which performs the account binding. Its
     * outcome comes back through the callback set in bindThirdAccount.
     */
    private void notifyWxBindToJs(WxInfoEvent event) {
        saveLocalLog("---javaNotifyBindWxSuccessToJs()---");
        syncInfoUtils.onWxBind(event);
    }

    /**
     * Sends state 1 with the same user JSON that jsGetUser returns for the stored token.
     */
    private void notifyLoginToJs() {
        Log.i(JavascriptInterface.class.getSimpleName(), " == loginSuccess == ");
        notifyJs(1, nativeHelper.buildPayUserJson(TokenPrefs.getInstance(getApplication())
                .getToken(), TokenPrefs.getInstance(getApplication()).getUtag()));
    }

    /**
     * wxUtils is created again if missing, because onDestroy sets it to null. If WeChat is not
     * installed, a toast is shown and no request is sent. waitingWxBind is set before the request
     * so the returning WxInfoEvent is accepted. The state string is matched again in
     * onWxInfoEvent.
     */
    private void bindWxLocally() {
        saveLocalLog("---jsNotifyLocalToBindWx()---");
        if (wxUtils == null) {
            wxUtils = new WXUtils(application);
        }
        if (!wxUtils.isWXInstalled()) {
            ToastUtil.showShortToast(application, getString(R.string.share_wx_client_not_install));
            saveLocalLog("\u8bf7\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef");
            return;
        }
        waitingWxBind = true;
        wxUtils.sendAuthRequest("wechat_sdk_bind_test");
    }

    /**
     * Without a network the error view is shown and nothing loads. Otherwise the error view is
     * removed, the loading view starts, and activityUrl is loaded. refreshData calls this method
     * again.
     */
    private void loadActivePage() {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            // 无网络
            saveLocalLog("\u65e0\u7f51\u7edc, \u663e\u793a\u7f3a\u7701\u9875");
            showNetErrorView();
            return;
        }
        removeNetErrorView();
        loadingView.start();
        saveLocalLog("\u6d3b\u52a8\u9875\u9762\u5730\u5740: " + activityUrl);
        activeWebView.loadUrl(activityUrl);
    }

    /**
     * Sizes come from fixed design pixel values scaled by the inherited resolution helper. For
     * example, the top bar uses design height 155 and the back button uses 86.4 for both width and
     * height.
     */
    private void init() {
        saveLocalLog("---->H5\u5f55\u97f3");
        // 调整尺寸
        RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
        topLayoutParams.height = resolution.px2dp2pxHeight(155f);

        RelativeLayout.LayoutParams backLayoutParams = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
        backLayoutParams.width = backLayoutParams.height = resolution.px2dp2pxWidth(86.4f);
        backLayoutParams.leftMargin = resolution.px2dp2pxWidth(35f);

        tvTitle.setTextSize(resolution.px2sp2px(48.960003f));

        loadingView = new LoadingView(this);
        rootLayout.addView(loadingView);

        // Mixed-content mode exists from Lollipop on. Compatibility mode lets an https page load
        // some http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings webSettings = activeWebView.getSettings();
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // 设置WebViewClient
        activeWebView.setWebViewClient(webViewClient);
        // 设置WebChromeClient
        activeWebView.setWebChromeClient(webChromeClient);
        // 设置JS接口
        activeWebView.addJavascriptInterface(jsInterface, JS_INTERFACE_NAME);
        // 加载活动页面
        loadActivePage();
        // sync cookies
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

        wxUtils = new WXUtils(application);
    }

    private void setPublicBackgroundAlpha() {
        rootLayout.setAlpha(0.25f);
    }

    private void setPublicBackgroundNormal() {
        rootLayout.setAlpha(1.0f);
    }

    /**
     * Escapes backslashes first and quotes second, so the backslashes added before quotes are not
     * doubled again. For state 5 and message {"data":"1"} the URL is
     * javascript:japp_notify("5","{\"data\":\"1\"}"). A null resultMsg would throw here.
     */
    public void notifyJs(int state, String resultMsg) {
        // 转义反斜杠和引号, 防止破坏 JS 字符串
        String url = "javascript:japp_notify(\"" + state
                + "\",\"" + resultMsg.replace("\\", "\\\\").replace("\"", "\\\"") + "\")";
        saveLocalLog("appNotifyToJs: " + url);
        activeWebView.loadUrl(url);
    }

    // 拆分一下 前段数据
    public void handleShareData(String shareData) {
        if (!TextUtils.isEmpty(shareData)) {
            try {
                ActiveShareEntity entity = GsonUtils.fromJson(shareData, ActiveShareEntity.class);
                if (entity != null) {
                    switch (entity.stype) {
                        case 1:
                            shareWithImage(entity);
                            break;
                        case 2:
                            shareEntityDirect(entity);
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 分享带图片
    private void shareWithImage(final ActiveShareEntity entity) {
        // The Base64 image is decoded on the calling thread, and only the UI action is posted. The
        // log line prints whether the bitmap is null, not the bitmap itself.
        final Bitmap bitmap = ImageUtils.decodeBase64Image(entity.img);
        LogUtil.LogI(TAG, "bitmap: " + (bitmap == null));
        if (bitmap != null) {
            final UMImage image = new UMImage(ZalneNiaApplication.getAppContext(), bitmap);
            // The image is set as its own thumbnail, so the share preview uses the full decoded
            // bitmap.
            image.setThumb(image);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 图片
                    if ("0".equals(entity.purpose)) {
                        showSharePopup(entity, CODE_ONE);
                    } else if ("1".equals(entity.purpose)) {
                        shareImage(image, SHARE_MEDIA.WEIXIN);
                    } else if ("2".equals(entity.purpose)) {
                        shareImage(image, SHARE_MEDIA.WEIXIN_CIRCLE);
                    } else if ("3".equals(entity.purpose)) {
                        ImageUtils.saveImageToAlbum(bitmap, RecordActiveActivity.this, false);
                    }
                }
            });
        } else {
            LogUtil.LogI(TAG, "\u56fe\u7247\u8f6c\u6362\u5931\u8d25");
        }
    }

    // 分享跳转链接
    private void shareEntityDirect(final ActiveShareEntity entity) {
        // Link shares use the same purpose codes as image shares, except that "3" is not handled.
        // The link and text come from the entity itself.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("0".equals(entity.purpose)) {
                    // 选择分享
                    showSharePopup(entity, CODE_TWO);
                } else if ("1".equals(entity.purpose)) {
                    // 直接微信好友
                    new ShareHelper().shareActiveLink(RecordActiveActivity.this, SHARE_MEDIA.WEIXIN, entity, "");
                } else if ("2".equals(entity.purpose)) {
                    // 直接分享微信朋友圈
                    new ShareHelper().shareActiveLink(RecordActiveActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, entity, "");
                }
            }
        });
    }

    // 跳转分享弹窗
    private void showSharePopup(final ActiveShareEntity entity, final int type) {
        saveLocalLog("showSharePopup");
        // When the chooser was opened with CODE_TWO, picking a platform shares the entity as a
        // link. With CODE_ONE, picking a platform only dismisses the popup. Either way the popup
        // is dismissed after the choice.
        sharePopup = new ShareActivePopupWindow(this, "\u5206\u4eab\u81f3", new SharePlatformWidget.OnSharePlatformListener() {

            @Override
            public void onShareAction(SHARE_MEDIA platform) {
                if (type != CODE_ONE && type == CODE_TWO) {
                    // 文本+链接
                    new ShareHelper().shareActiveLink(RecordActiveActivity.this, platform, entity, "");
                }

                if (sharePopup.isShowing()) {
                    sharePopup.dismiss();
                }
            }
        });

        // The root layout is dimmed to 0.25 alpha while the popup is shown. The dismiss listener
        // brings it back to full alpha however the popup is closed.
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
     * Builds an English sentence-scoring config for the inherited engine and starts recording. If
     * building or applying the config throws, the exception is swallowed and startRecording is
     * skipped. The caller still reports data "1" to the page in that case.
     */
    private void startSpeechEvaluation() {
        try {
            JSONObject evalJson = new JSONObject();
            evalJson.put("coreType", "en.sent.score")
                    .put("refText", "test")
                    .put("typeThres", 0)
                    .put("phdet", 1)
                    .put("syldet", 1)
                    .put("rank", 100);
            this.applyStartConfig(this.buildStartJson(this.getUTag(), evalJson));
            startRecording();
        } catch (Exception e) {

        }
    }

    /**
     * A null platform returns before any share starts. No toast is shown for a successful WeChat
     * or Moments share; other platforms show one. Errors and cancels always show a toast.
     */
    private void shareImage(UMImage image, SHARE_MEDIA platform) {
        saveLocalLog("\u5206\u4eab\u56fe\u7247");
        if (platform == null) return;
        new ShareHelper().shareImage(this, platform, "\u5206\u4eab\u4e00\u5f20\u56fe\u7247", image, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                } else {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "\u5df2\u5206\u4eab");
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "\u5206\u4eab\u5931\u8d25");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "\u5206\u4eab\u5df2\u53d6\u6d88");
            }
        });
    }

    /**
     * The upload runs on a shared thread pool so the PUT request stays off the main thread. The
     * WAV path is read before the task is submitted. Both callbacks post to the handler, which
     * turns the outcome into a state 5 notification for the page.
     */
    private void uploadLocalRecording(final String uploadUrl) {
        final String filePath = getWavFilePath();
        saveLocalLog("---\u672c\u5730\u5f55\u97f3\u5730\u5740filePath---" + filePath);
        saveLocalLog("---\u4e0a\u4f20\u672c\u5730\u5f55\u97f3\u81f3\u6307\u5b9auploadUrl---" + nativeHelper.parseRouteUrl(uploadUrl));
        SysUtil.getScheduledThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                OkHttpPutFileManage.getInstance().putFile(OkHttpPutFileManage.PLAIN,
                        nativeHelper.parseRouteUrl(uploadUrl),
                        filePath, new OkHttpPutFileManage.OKHttpCallBack() {
                            @Override
                            public void fail(String msg) {
                                handler.sendEmptyMessage(CODE_TWO);
                            }

                            @Override
                            public void success() {
                                handler.sendEmptyMessage(CODE_ONE);
                            }
                        });
            }
        });
    }

    /**
     * Forwarded to UMShareAPI so that share results from other apps reach the UMShareListener
     * callbacks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBindUserResult(BindUserInfo bindUserInfo) {

    }

    /**
     * The success listener is registered before loginProAction starts the login, so a login that
     * finishes at once is still reported to the page.
     */
    private void startLogin() {
        saveLocalLog("Login");
        syncInfoUtils.setLoginListener(new LoginSyncHelper.LoginSuccessListener() {
            @Override
            public void loginSuccess(LoginUserInfo userInfo) {
                notifyLoginToJs();
            }
        });
        loginProAction("0");
    }

    @Override
    protected void onEngineReady() {

    }

    @Override
    protected void onRecordStart() {

    }

    @Override
    protected void onRecordingData(byte[] data, int length) {

    }

    @Override
    protected void onRecordFinished() {

    }

    @Override
    protected void onRecordLengthExceeded() {

    }

    @Override
    protected void onEvalFinished(ResultBody resultBody) {

    }

    @Override
    protected void onRealTimeResult(JSONObject jsonObject) {

    }

    @Override
    protected void onResultReceived(JSONObject jsonObject) {

    }

    @Override
    protected void onPlayCompleted() {

    }

    @Override
    protected void onVolumeChanged(int volume) {

    }

    public void onShowStateChanged(int showState) {

    }

    @Override
    public void onOrderResult(OrderEntity orderEntity) {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * The back key closes the activity directly. The page's own history is not walked back first.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is hidden and destroyed before anything else is released. Pending handler
        // messages are then removed, so no queued notifyJs or recorder call runs against the
        // destroyed view.
        if (activeWebView != null) {
            activeWebView.setVisibility(View.GONE);
            activeWebView.destroy();
        }
        handler.removeCallbacksAndMessages(null);
        // Matches the register call in onCreate, so no EventBus events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
        if (loadingView != null) {
            loadingView.stop();
        }
        wxUtils = null;
        super.onDestroy();
    }

    @Override
    protected void onWarrantResult(boolean warrantResult) {

    }

    @Override
    public void onPause() {
        super.onPause();
        activeWebView.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        activeWebView.onResume();
        // Only after a pause is the engine rebuilt if it has become null, and a new warrant
        // fetched if the current one is no longer valid.
        if (isPaused) {
            isPaused = false;
            if (singEngine == null) {
                initEngine();
            }
            if (!isWarrantValid) {
                fetchWarrant();
            }
        }
    }

    @Override
    protected void refreshData() {
        loadActivePage();
    }

    @Override
    protected void toHandleExpired() {
        if (activeWebView != null) {
            activeWebView.reload();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo userInfo) {
        // isCanReceive is shared with the base class. It is cleared here so that only the first
        // login event is handled until it is set to true again.
        if (!isCanReceive) return;
        isCanReceive = false;
        syncInfoUtils.handleLoginSuccess(userInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxInfoEvent(WxInfoEvent event) {
        if (event.type == 1) {
            saveLocalLog("---onWxInfoEvent---isBindWx: " + waitingWxBind);
            if (waitingWxBind) {
                waitingWxBind = false;
                if ("wechat_sdk_bind_test".equals(event.state)) {
                    notifyWxBindToJs(event);
                }
            } else {
                return;
            }
        }
    }
}
