/*
 * Hosts an HTML5 game in an X5 web view and links it to native code. On creation the activity
 * binds views, fills gameUrl and fromPage from the intent, then checks the play-time limit: if
 * play is allowed it loads the game URL, otherwise it shows the limit view, and choosing a play
 * duration later starts the load. The page calls the bridge object registered as "android"; calls
 * that touch views go through GameMessageHandler, while the others read preferences, the phase
 * fields or user data directly. A login request from the page goes to the base class, and the
 * EventBus child-info event ends in a user-attribute fetch that calls javascript:loginSuccess() on
 * the page. Load outcomes from the chrome and page clients are reported with 1 for success and 2
 * for failure.
 */
package com.zalnenia.client.phone.activity.game;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.pay.ActiveShareEntity;
import com.zalnenia.client.phone.parent.growth.game.BaseGameActivity;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.PayLogReporter;
import com.zalnenia.client.phone.utils.ImageUtils;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.LearningModePrefs;
import com.zalnenia.client.phone.utils.prefs.LimitTimePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.widget.LandGameDownloadingView;
import com.zalnenia.client.phone.widget.dialog.PlayTimingChoiceFrameDialog;
import com.zalnenia.client.phone.widget.braterio.TreeGameLimitView;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.client.phone.widget.popup.ShareActivePopupWindow;
import com.zalnenia.client.phone.widget.share.SharePlatformWidget;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;
import com.zalnenia.client.phone.widget.webview.WebViewJavaScriptFunction;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.log.PayLogEntity;
import com.zalnenia.library.bean.pay.OrderEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.user.callback.UserOrderCallback;
import pay.PayPresenter;

/**
 * 游戏界面
 */
@Route(path = "/activity/land_game")
public class LandGameActivity extends BaseGameActivity implements UserOrderCallback {
    private static final String TAG = "LandGameActivity";
    private static final String jsBridgeName = "android";

    /**
     * What codes that GameMessageHandler.handleMessage dispatches on; MSG_SHOW_TIMING is public,
     * the others are used only here.
     */
    private static final int MSG_PROGRESS = 1;
    private static final int MSG_START = 2;
    private static final int MSG_EXIT = 3;
    public static final int MSG_SHOW_TIMING = 5;

    /**
     * ARouter's inject in onCreate fills this from the "gameUrl" extra. If it is empty,
     * loadGamePage shows a toast and finishes the activity.
     */
    @Autowired(name = "gameUrl")
    String gameUrl;
    /**
     * Page name that is sent with every exposure and click tracking event the bridge forwards.
     */
    @Autowired(name = "fromPage")
    String fromPage;



    /**
     * Creation time in epoch milliseconds. It is sent as A22 in every load-result report.
     */
    private long startTime;
    private PayPresenter gamePresenter;


    /**
     * This and the next two phase numbers come from the last successful fetchUserAttr and are
     * returned to the page unchanged. Each is 0 until a fetch succeeds.
     */
    private int finalPhaseNo;

    private int unlockPhaseNo;
    private int phaseNo;
    @BindView(R.id.game_view)
    GameX5WebView gameView;



    private ShareActivePopupWindow sharePopup;


    /**
     * Assigned only in onGameStarted, when the page sends its start signal.
     */
    private long playStartMillis;
    @BindView(R.id.downloading_view)
    LandGameDownloadingView loadingView;
    @BindView(R.id.root_layout)
    FrameLayout rootLayout;
    @BindView(R.id.treeGameLimitView)
    TreeGameLimitView treeGameLimitView;

    /**
     * Created per activity. onDestroy clears its queue so that no message reaches a destroyed
     * activity.
     */
    private GameMessageHandler handler = new GameMessageHandler(this);
    /**
     * Engine label passed to tracking events and to the arithmetic unlock dialog.
     */
    private String gameEngine = "cocos";

    WebViewJavaScriptFunction jsInterface = new WebViewJavaScriptFunction() {

        @Override
        public void onJsFunctionCalled(String tag) {

        }

        /**
         * jsRoute
         * @param type
         * @param data
         */
        @JavascriptInterface
        public void gameJsRoute(int type, String data) {
            saveLocalLog("互动游戏-------->jsRoute type: " + type + ", data: " + data);
            // type selects the action, and data carries a payload whose format depends on the
            // type.
            switch (type) {
                // Progress arrives as a string and is parsed later on the handler's thread in
                // updateLoadingProgress.
                case 2:// 游戏加载进度
                    Message message = handler.obtainMessage();
                    message.obj = data;
                    message.what = MSG_PROGRESS;
                    handler.sendMessage(message);
                    break;
                // A load failure is only logged; the loading view is not stopped here.
                case 3:
                    onGameLoadFailed();
                    break;
                case 4:// 游戏开始
                    handler.sendEmptyMessage(MSG_START);
                    break;
                case 5:// 退出游戏
                    Message msg = handler.obtainMessage();
                    msg.obj = data;
                    msg.what = MSG_EXIT;
                    handler.sendMessage(msg);
                    break;
                // Types 6 and 8 finish the activity directly instead of posting through the
                // handler.
                case 6:
                case 8:
                    closeGame();
                    break;
                case 9:// 用户登录
                    requestLogin();
                    break;
                case 27:
                    handleShareJson(data);
                    break;
                case 23:
                    // 曝光埋点
                    EventLogReporter.getInstance().sendExposeJsonPage(fromPage, gameEngine, data);
                    break;
                case 24:
                    // 点击埋点
                    EventLogReporter.getInstance().sendClickJsonPage(fromPage, gameEngine, data);
                    break;

                // Any type not listed, such as 1 or 7, is treated as a log line from the page.
                default:
                    logJsMessage(data);
                    break;
            }
        }

        /**
         * jsGetEnv
         * @return release
         */
        @JavascriptInterface
        public String jsGetEnv() {
            // Always reports the release environment to the page.
            saveLocalLog("互动游戏-------> jsGetEnv:" + "release");
            return "release";
        }

        /**
         * jsGetLang
         * @return 1或2
         */
        @JavascriptInterface
        public int jsGetLang() {
            saveLocalLog("成长树游戏-------> jsGetLang");
            // Returns 2 when English mode is on in the learning-mode preferences, otherwise 1.
            return LearningModePrefs.getInstance(ZalneNiaApplication.getAppContext()).isOpenEnglish() ? 2 : 1;
        }

        /**
         * jsGetUser  获取用户信息
         */
        @JavascriptInterface
        public String jsGetUser() {
            saveLocalLog("互动游戏-------> jsGetUser");
            String json;
            // The presenter builds the user JSON from the stored token and user id. Only the
            // length of the JSON is logged, and a null result logs 0.
            String token = TokenPrefs.getInstance(getApplication()).getToken();
            json = gamePresenter.buildPayUserJson(token, TokenPrefs.getInstance(LandGameActivity.this.getApplication()).getUserId());
            saveLocalLog("jsGetUser userInfoJson length: " + (json == null ? 0 : json.length()));
            return json;
        }

        /**
         * jsChildId
         */
        @JavascriptInterface
        public String jsChildId() {
            // The child id is looked up twice, once for the log line and once for the value
            // returned.
            saveLocalLog("互动游戏-------> jsChildId:" + ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(LandGameActivity.this).getUserId()));
            return ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(LandGameActivity.this).getUserId());
        }

        /**
         * jsGetJumpState
         */
        @JavascriptInterface
        public int jsGetJumpType() {
            saveLocalLog("互动游戏-------> jsGetJumpState:" + TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).isJumpStatus());
            // Boolean preferences cross the bridge as ints: 1 for true and 0 for false.
            return (TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).isJumpStatus() ? 1 : 0);
        }

        /**
         * jsGetIntroductoryTest
         */
        @JavascriptInterface
        public int jsGetIntroductoryTest() {
            saveLocalLog("互动游戏-------> jsGetIntroductoryTest : " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).isTestState());
            return (TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).isTestState() ? 1 : 0);
        }

        /**
         * jsGetFinalPhaseNo
         */
        @JavascriptInterface
        public int jsGetFinalPhaseNo() {
            saveLocalLog("互动游戏-------> jsGetFinalPhaseNo:" + finalPhaseNo);
            return finalPhaseNo;
        }

        /**
         * jsGetUnlockPhaseNo
         */
        @JavascriptInterface
        public int jsGetUnlockPhaseNo() {
            saveLocalLog("互动游戏-------> jsGetUnlockPhaseNo:" + unlockPhaseNo);
            return unlockPhaseNo;
        }

        /**
         * jsGetPhaseNo
         * 获取当前等级
         */
        @JavascriptInterface
        public int jsGetPhaseNo() {
            saveLocalLog("互动游戏-------> jsGetPhaseNo:" + phaseNo);
            return phaseNo;
        }

        /**
         * 设置操作
         */
        @JavascriptInterface
        public void jsSetStorage(String key, String value) {
            // Logs the value currently stored under the key before overwriting it, then writes the
            // page's value to the same preferences that jsGetStorage reads.
            saveLocalLog("互动游戏-------> jsGetStorage :  key = " + key + " ，value = " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).putString(key, value);
        }

        /**
         * 获取操作
         */
        @JavascriptInterface
        public String jsGetStorage(String key) {
            saveLocalLog("互动游戏-------> jsGetStorage : key = " + key + " ，value = " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            // For a key that was never set, the page gets whatever TreeConfigPrefs returns for a
            // missing key.
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key);
        }
    };

    /**
     * Shows the base class's arithmetic check dialog. On success, MSG_SHOW_TIMING is posted with a
     * 300 ms delay, so the play-timing dialog opens after the check dialog's callback has
     * returned.
     */
    private void showUnlockDialog(){

        showArithmeticCheckFrameDialog(gameEngine, new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                handler.sendEmptyMessageDelayed(MSG_SHOW_TIMING,300);
            }
        });
    }

    private void checkTimeLimit(){
        // The callback either shows the limit view with the given message or loads the game. When
        // play is limited, the page is loaded only later, after the user picks a duration in
        // showPlayTimingDialog.
        PlayLimitController.checkGameLimit(new PlayLimitController.LimitCallback() {
            @Override
            public void onResult(boolean isLimited, String message) {
                if (isLimited){
                    treeGameLimitView.showWithTip(message);
                }else {
                    loadGamePage();
                }
            }
        });
    }



    private void closeGame() {

        finish();
    }

    /**
     * jsGumeLoadProgress
     */
    private void updateLoadingProgress(String data) {
        // data must be a plain integer string: "45" sets the progress to 45, while "45%" makes
        // parseInt throw NumberFormatException.
        int progress = Integer.parseInt(data);
        saveLocalLog("互动游戏-------> gameLoading-----progress :" + progress);
        loadingView.setProgress(progress);
    }

    /**
     * onGameLoadFailed
     */
    private void onGameLoadFailed() {
        saveLocalLog("互动游戏-------> gameLoadingFail");
    }


    private void exitGame(String data) {
        finish();
    }

    /**
     * jsGumeStart
     * 游戏开始
     */
    private void onGameStarted() {
        saveLocalLog("互动游戏-------> gameStart");
        // Hides the loading animation and records the play start time.
        loadingView.stop();
        playStartMillis = System.currentTimeMillis();
        saveLocalLog("互动游戏-------> startPlayTimeMillis = " + playStartMillis);
    }

    private void fetchUserAttr(boolean isFinishLogin) {
        // Requests the user attributes tied to lifecycleOwner. A null response changes nothing and
        // sends no login notice.
        RetrofitManager.getInstance().getUserAttr(0, new ZalneniaObserver<UserAttrEntity>() {
            @Override
            public void onNext(UserAttrEntity data) {
                if (data != null) {
                    TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).saveUserAttr(data);
                    // These fields are what jsGetFinalPhaseNo, jsGetUnlockPhaseNo and jsGetPhaseNo
                    // return to the page.
                    finalPhaseNo = data.getFinalPhaseNo();
                    unlockPhaseNo = data.getUnlockPhaseNo();
                    phaseNo = data.getPhaseNo();
                    // Only the child-info event path passes true, so loginSuccess reaches the page
                    // after the phase numbers it may query have been updated.
                    if (isFinishLogin) {
                        notifyLoginSuccess();
                    }
                }

            }
        }, lifecycleOwner);

    }


    private void loadGamePage() {
        // When offline, the base class's no-network dialog is shown and nothing is loaded.
        // refreshData calls this method again.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            saveLocalLog("无网络, 显示缺省页");
            showUnNetDialog(false);
            return;
        }

        if (isDestroyed()) {
            return;
        }
        // onDestroy sets gameView to null, so a late callback from the limit check or the timing
        // dialog stops here.
        if (gameView == null) {
            return;
        }
        // This runs before the URL check, so the attributes are fetched even when an empty URL
        // finishes the activity.
        fetchUserAttr(false);
        removeNetErrorView();
        loadingView.start();
        saveLocalLog("互动游戏游戏页面地址: url==" + TextUtil.renderString(gameUrl));
        if (TextUtil.isEmpty(gameUrl)) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "地址错误");
            finish();
            return;
        }
        gameView.loadUrl(gameUrl);
    }

    /**
     * 游戏加载结果统计
     *
     * @param isLoadSuccess 1，成功，2，失败
     */
    private void reportLoadResult(int isLoadSuccess) {
        // Nothing is reported while offline. A25 holds the report time, A26 the result code, A22
        // the creation time and A27 the URL. For example, a success 2000 ms after creation sends
        // A26 "1" and an A25 that is A22 plus 2000.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            return;
        }

        PayLogEntity entity = new PayLogEntity();
        entity.A25 = String.valueOf(System.currentTimeMillis());
        entity.A26 = String.valueOf(isLoadSuccess);
        entity.A22 = String.valueOf(startTime);
        entity.A27 = gameUrl;
        PayLogReporter.getInstance().sendPayLog2(entity);
    }


    private void shareBitmapImage(final ActiveShareEntity entity) {

        // The image is decoded on the calling thread, which is the bridge thread when the call
        // comes from the page. Only the share UI is moved to the UI thread.
        final Bitmap bitmap = gamePresenter.decodeBitmap(entity.img);
        LogUtil.LogI(TAG, "bitmap: " + (bitmap == null));

        if (null != bitmap) {
            final UMImage umbitmap = new UMImage(ZalneNiaApplication.getAppContext(), bitmap);
            // The image itself serves as its own thumbnail.
            umbitmap.setThumb(umbitmap);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // purpose "0" opens the platform picker, "1" shares to WEIXIN, "2" shares to
                    // WEIXIN_CIRCLE and "3" saves the bitmap. Any other value does nothing.
                    if ("0".equals(entity.purpose)) {
                        showSharePopup(entity, 1);
                    } else if ("1".equals(entity.purpose)) {
                        shareImageToPlatform(umbitmap, SHARE_MEDIA.WEIXIN);
                    } else if ("2".equals(entity.purpose)) {
                        shareImageToPlatform(umbitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
                    } else if ("3".equals(entity.purpose)) {
                        ImageUtils.saveBitmap(bitmap, LandGameActivity.this, false);
                    }
                }
            });
        } else {
            LogUtil.LogI(TAG, "图片转换失败");
        }
    }

    private void shareLink(final ActiveShareEntity entity) {

        // Uses the same purpose codes as image sharing, without a save option. The picker gets
        // shareType 2, so a chosen platform receives the link.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("0".equals(entity.purpose)) {
                    showSharePopup(entity, 2);
                } else if ("1".equals(entity.purpose)) {
                    ShareHelper shareUtil = new ShareHelper();
                    shareUtil.shareActiveLink(LandGameActivity.this, SHARE_MEDIA.WEIXIN, entity, "");
                } else if ("2".equals(entity.purpose)) {
                    ShareHelper shareUtil = new ShareHelper();
                    shareUtil.shareActiveLink(LandGameActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, entity, "");
                }
            }
        });

    }

    private void showPlayTimingDialog() {
        showPlayGameTimingDialog(new PlayTimingChoiceFrameDialog.OnDialogListener() {
            @Override
            public void onTimePicked(boolean checked, int minutes) {
                // 0 表示不限时
                int limit = minutes == 0 ? Integer.MAX_VALUE : minutes;
                LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setGameDuration(limit);
                // Hides the limit view and loads the page straight away; the limit check is not
                // run again.
                treeGameLimitView.hide();
                loadGamePage();
            }
        });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_land_game);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            // Hardware acceleration is requested on API 11 and above. Any exception while setting
            // it is ignored, and creation continues.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
            //ignore
        }
        // Views must be bound before initView uses gameView, and inject must run before
        // loadGamePage reads gameUrl.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // onDestroy undoes this registration. The two onLoginEvent overloads receive events while
        // the activity is registered.
        EventBus.getDefault().register(LandGameActivity.this);
        sendReleaseMusicFloatBroadcast();
        gamePresenter = new PayPresenter(this);
        // Recorded before initView starts the load, so A22 marks the point before the page load
        // begins.
        startTime = System.currentTimeMillis();
        gamePresenter.handlePayRequest(getToken());
        initView();
    }

    @Override
    protected void onDestroy() {
        saveLocalLog("互动游戏-------> onDestroy");
        // The web view is torn down in order: stop loading, drop child views, detach the client,
        // then destroy.
        if (loadingView != null) {
            loadingView.stop();
        }
        if (gameView != null) {
            gameView.stopLoading();
            gameView.removeAllViewsInLayout();
            gameView.removeAllViews();
            gameView.setWebViewClient(null);
            gameView.destroy();
            // Setting gameView to null makes loadGamePage, notifyLoginSuccess and toHandleExpired
            // skip the view from here on.
            gameView = null;
        }
        EventBus.getDefault().unregister(LandGameActivity.this);
        Handler messageHandler = handler;
        if (messageHandler != null) {
            // A null token removes every pending message, including a delayed MSG_SHOW_TIMING.
            messageHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginEvent) {
        saveLocalLog("--onLoginEvent---Tree TestGameActivity--isCanReceive: " + isCanReceive);
        // isCanReceive comes from the base class. Clearing it means later LoginUserInfo events are
        // ignored until something sets it again.
        if (isCanReceive) {
            isCanReceive = false;
            saveLocalLog("--onLoginEvent---互动游戏--登录成功-------");
            syncInfoUtils.onUserInfoRefreshed(loginEvent);
        }

    }

    /**
     * EventBus picks this overload by the ChildInfo event type. childInfoPending starts true and
     * is cleared here, so only the first ChildInfo event fetches attributes and notifies the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(ChildInfo ChildInfoEvent) {
        if (childInfoPending) {
            saveLocalLog("--onLoginEvent---互动游戏--获取孩子信息成功-------");
            childInfoPending = false;
            fetchUserAttr(true);
        }

    }

    @Override
    public void onBindUserResult(BindUserInfo bindUserInfo) {

    }



    /**
     * shareType 1 means an image and 2 means a link. With 1, choosing a platform only closes the
     * popup.
     */
    private void showSharePopup(final ActiveShareEntity entity, final int shareType) {
        saveLocalLog("showSharePopup");
        sharePopup = new ShareActivePopupWindow(this, "分享至", new SharePlatformWidget.OnSharePlatformListener() {
            @Override
            public void onShareAction(SHARE_MEDIA share_media) {
                if (shareType == 1) {
                    // 图片分享：此处不做处理
                } else if (shareType == 2) {
                    ShareHelper shareUtil = new ShareHelper();
                    shareUtil.shareActiveLink(LandGameActivity.this, share_media, entity, "");
                }
                // Dismissing the popup triggers the listener below, which restores full opacity.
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
        // The root is dimmed to 0.25 alpha while the popup is shown.
        setPublicBackgroundAlpha();

        sharePopup.show(rootLayout);
    }

    /**
     * 登录事件
     */
    private void requestLogin() {
        // Login is handled by the base class's loginAction with argument "0". Its result reaches
        // this class through the EventBus handlers.
        loginAction("0");
    }


    private void shareImageToPlatform(UMImage imagePath, SHARE_MEDIA media) {
        saveLocalLog("分享图片");
        // A null platform ends the share without a toast.
        if (null == media) {
            return;
        }
        new ShareHelper().shareImage(this, media, "分享一张图片", imagePath, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // No result toast is shown for WEIXIN and WEIXIN_CIRCLE; all other platforms show
                // "shared".
                if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {

                } else {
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

    private void initView() {
        saveLocalLog("互动游戏-------->游戏加载开始了！！！！");
        // The limit check starts before the clients and bridge are attached. If the check returns
        // later, the page loads with all of them in place.
        checkTimeLimit();
        gameView.setWebViewClient(webClient);
        gameView.setWebChromeClient(chromeClient);
        gameView.addJavascriptInterface(jsInterface, "android");
        // The cookie sync manager is created here before it is used to sync.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }


    private void setPublicBackgroundAlpha() {
        rootLayout.setAlpha(0.25f);
    }

    private void setPublicBackgroundNormal() {
        rootLayout.setAlpha(1f);
    }

    @Override
    protected void refreshData() {
        // The base class calls this to retry a load, for example after the no-network state.
        loadGamePage();
    }

    @Override
    public void onOrderResult(OrderEntity orderEntity) {

    }

    /**
     * Three back or exit buttons finish the activity. The timing button first asks for the
     * arithmetic unlock.
     */
    @OnClick({R.id.back_btn, R.id.limit_btn_back, R.id.exit_btn, R.id.time_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.limit_btn_back:
            case R.id.back_btn:
            case R.id.exit_btn:
                finish();
                break;
            case R.id.time_btn:
                showUnlockDialog();
                break;
        }
    }

    /**
     * Runs bridge actions on the handler's thread. When getWeakReference returns null, the message
     * is dropped.
     */
    private static class GameMessageHandler extends WeakHandler<LandGameActivity> {

        public GameMessageHandler(LandGameActivity o) {
            super(o);
        }

        @Override
        public void handleMessage(Message msg) {
            LandGameActivity gameActivity = getWeakReference();
            if (gameActivity != null) {
                switch (msg.what) {
                    case MSG_PROGRESS://设置游戏加载进度
                        gameActivity.updateLoadingProgress((String) msg.obj);
                        break;
                    case MSG_START: //游戏开始
                        gameActivity.onGameStarted();
                        break;
                    case MSG_EXIT:  // 退出游戏
                        gameActivity.exitGame((String) msg.obj);
                        break;
                    case MSG_SHOW_TIMING:
                        // Clears any other queued timing message, so two posts in a row open one
                        // dialog.
                        removeMessages(MSG_SHOW_TIMING);
                        gameActivity.showPlayTimingDialog();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Calls the page's global loginSuccess function by loading a javascript: URL.
     */
    public void notifyLoginSuccess() {
        saveLocalLog("appNotifyToJs: " + "javascript:loginSuccess()");
        if (gameView != null) {
            gameView.loadUrl("javascript:loginSuccess()");
        }
    }

    /**
     * jsLog
     */
    public void logJsMessage(String json) {
        saveLocalLog("-------->jsLog: " + json);

    }

    public void handleShareJson(String data) {
        // Empty or null data is ignored. stype 1 shares an image, 2 shares a link, and any other
        // stype does nothing.
        if (!TextUtils.isEmpty(data)) {
            try {
                ActiveShareEntity entity = GsonUtils.fromJson(data, ActiveShareEntity.class);
                if (entity != null) {
                    if (entity.stype == 1) {//分享图片
                        shareBitmapImage(entity);
                    } else if (entity.stype == 2) {//分享链接
                        shareLink(entity);
                    }
                    return;
                }
            } catch (Exception e) {
                // Parse failures are printed and otherwise swallowed, so the page gets no error
                // back.
                e.printStackTrace();
            }


        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to the web view so it can pause its page work while the activity is
        // hidden.
        gameView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        gameView.onResume();
        // The base class refreshes the membership state each time the activity comes to the front.
        getUserSvip();
    }

    @Override
    protected void toHandleExpired() {
        if (gameView != null) {
            gameView.reload();
        }
    }

    WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        }

        @Override
        public void onHideCustomView() {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Reports a success each time progress reaches 100.
            if (newProgress == 100) {
                saveLocalLog("互动游戏-------->游戏H5加载完成！！！！");
                reportLoadResult(1);
            }
        }
    };

    WebViewClient webClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            // This older error callback reports a failure for every error, with no main-frame
            // check.
            super.onReceivedError(view, errorCode, description, failingUrl);
            reportLoadResult(2);
            saveLocalLog("--------->onReceivedError: 1");
        }

        @Override
        public void onReceivedHttpError(WebView view,
                                        WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // Favicon errors on sub-resources are ignored; every other HTTP error counts as a load
            // failure.
            if (!request.isForMainFrame() && request.getUrl().getPath().endsWith("/favicon.ico")) {
                //过滤掉图标加载
                return;
            }
            reportLoadResult(2);
            saveLocalLog("--------->onReceivedError: 3");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 返回true，仅在当前WebView中打开与游戏地址同一站点的链接;其他地址交给外部应用打开
            if (isSameSiteOrOpenOutside(url, gameUrl)) {
                view.loadUrl(url);
            }
            // Returning true for every URL means the web view never navigates on its own. A URL is
            // loaded here only when the helper returns true.
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Errors from sub-resources are ignored; only a main-frame error is reported.
            if (!request.isForMainFrame()) {
                return;
            }
            reportLoadResult(2);
            saveLocalLog("--------->onReceivedError: 2");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // 收到SSL错误通知，取消加载
            handler.cancel();
            // Canceling stops the load, and the SSL error is reported as a failure with code 2.
            reportLoadResult(2);
            saveLocalLog("--------->onReceivedError: 4");
        }
    };

    /**
     * Starts true so that the first ChildInfo event triggers the attribute fetch and the page's
     * loginSuccess call.
     */
    private boolean childInfoPending = true;

}
