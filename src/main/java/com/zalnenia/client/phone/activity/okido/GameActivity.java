/*
 * Hosts an H5 game in an X5 WebView behind an intro animation and reports the stars earned back to
 * the caller. In onCreate the intent extras are injected and the step animation plays; only that
 * animation's done event calls initView, which wires the WebView clients and the JavaScript bridge
 * and loads the game. The page drives the screen through okidoGameJsRoute, whose state codes
 * become handler messages for back, loading progress, start and game over. Leaving goes through
 * back(), which either finishes at once or pauses the game and asks first.
 */
package com.zalnenia.client.phone.activity.okido;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.okido.GameLoadingEntity;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.WXUtils;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.LearningModePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.okido.OkidoDownloadingView;
import com.zalnenia.client.phone.widget.okido.OkidoStepLottieView;
import com.zalnenia.client.phone.widget.popup.ShareActivePopupWindow;
import com.zalnenia.client.phone.widget.webview.WebViewJavaScriptFunction;
import com.zalnenia.client.phone.widget.webview.X5WebView;
import com.zalnenia.library.bean.pay.OrderEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.user.callback.UserOrderCallback;
import pay.PayPresenter;

/**
 * Description:okido H5游戏
 */

@Route(path = "/activity/okido_game")
public class GameActivity extends BaseActivity implements UserOrderCallback {

    private static final String TAG = "GameActivity";

    /**
     * Passes the page's requests on to the activity. It reaches the activity only through
     * getWeakReference and drops the message when that returns null.
     */
    private static class GameHandler extends WeakHandler<GameActivity> {

        public GameHandler(GameActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            GameActivity activity = getWeakReference();
            if(activity != null){
                switch(msg.what){
                    case MSG_BACK:
                        activity.back();
                        break;
                    case MSG_LOADING:
                        activity.updateLoadingProgress((String) msg.obj);
                        break;
                    case MSG_START:
                        activity.onGameStart();
                        break;
                    case MSG_GAME_OVER:
                        activity.onGameOver();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Codes shared by the bridge, which sends them, and GameHandler, which handles them. Bridge
     * states 0, 2, 4 and 5 map to these four codes in that order.
     */
    private static final int MSG_BACK = 0;//退出游戏
    private static final int MSG_LOADING = 1;//游戏加载中 传递信息：json字符串{prgress:100}
    private static final int MSG_START = 2;//游戏开始
    private static final int MSG_GAME_OVER = 3;//游戏结束

    /**
     * Name under which jsInterface is exposed to page scripts. onDestroy removes the interface by
     * the same name, so both uses must stay equal.
     */
    private static final String JS_INTERFACE_NAME = "android";

    /**
     * Filled from the intent by ARouter.inject in onCreate. The initial value stays when the extra
     * is absent.
     */
    @Autowired(name = "classId")
    int classId;

    /**
     * Stars already held for this step. back() uses it to decide whether leaving needs
     * confirmation, onGameOver uses it to decide whether 3 stars are reported, and it is echoed
     * back as the "starNum" result extra.
     */
    @Autowired(name = "starNum")
    int starNum;

    @Autowired(name = "gameUrl")
    String gameUrl;

    @Autowired(name = "scn")
    String scn;

    @Autowired(name = "weekId")
    int weekId;

    /**
     * Read from the extra named "type". onCreate passes it together with scn to the step
     * animation.
     */
    @Autowired(name = "type")
    int gameType;

    @BindView(R.id.root_layout)
    FrameLayout rootLayout;
    @BindView(R.id.game_view)
    X5WebView gameView;
    @BindView(R.id.lottie_animation_view)
    OkidoStepLottieView lottieAnimationView;
    @BindView(R.id.downloading_view)
    OkidoDownloadingView loadingView;

    private ShareActivePopupWindow sharePopup;
    private WXUtils wxUtils;

    private String cachedData;

    private PayPresenter userInfoProvider;
    /**
     * Language code for the end animation, 1 Chinese or 2 English. onCreate sets it from prefs,
     * and page state 7 overwrites it.
     */
    private int lang;
    /**
     * Created during field initialisation, so it exists before any bridge call can post to it.
     */
    private GameHandler handler = new GameHandler(this);

    /**
     * onPageStarted writes this field and jsGetUser reads it, possibly on another thread. Volatile
     * makes the latest write visible to that reader.
     */
    private volatile String currentPageUrl;

    /**
     * Returns true only when url and the rendered game URL share scheme and host, both compared
     * case-insensitively, and have the same port; paths and queries are ignored. Uri.getPort
     * returns -1 when no port is written, so a page with an explicit 443 does not match a game URL
     * written without one. A null url or gameUrl gives false.
     */
    private boolean isGamePage(String url) {
        if (url == null || gameUrl == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri game = Uri.parse(TextUtil.renderString(gameUrl));
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(game.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(game.getHost())
                && page.getPort() == game.getPort();
    }


    /**
     * 游戏开始, 关闭加载框
     */
    private void onGameStart() {
        saveLocalLog("okido游戏-------> gameStart");
        // Closes the loader even if no progress message of 100 arrived.
        loadingView.stop();
    }

    /**
     * Calls the page's global pause() by loading a javascript: URL. back() uses it before showing
     * the exit dialog.
     */
    public void pauseGame() {
        String content = "javascript:pause()";
        saveLocalLog("appNotifyToJs: " + content);
        gameView.loadUrl(content);
    }

    private void loadGameUrl() {
        // Without a connection nothing is loaded and the loader stays off. refreshData calls this
        // method again to retry.
        if(!NetworkUtil.isConnected(application)){
            saveLocalLog("无网络, 显示缺省页");
            showNetErrorView();
            return;
        }
        removeNetErrorView();
        // The loader starts before the load so that progress messages from the page (state 2) have
        // a visible target. It stops at 100 or when the game starts.
        loadingView.start();
        saveLocalLog("游戏页面地址: url==" + TextUtil.renderString(gameUrl));
        gameView.loadUrl(TextUtil.renderString(gameUrl));
    }

    /**
     * The result holds two counts: obtainStars is the argument, and starNum is the value received
     * in the intent. Example: with starNum 0, confirming exit gives obtainStars 1 and starNum 0.
     */
    private void finishWithResult(int starNum) {
        Intent intent = new Intent();
        intent.putExtra("obtainStars", starNum);
        intent.putExtra("starNum", this.starNum);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void trackStats(int starNum) {
        saveLocalLog("okido埋点---->classId==" + classId + "--scn==" + scn + "--weekId==" +weekId);
        // classId and weekId are sent as strings, and the last argument is passed as is.
        PlayRecordUtils.getInstance().reportObtainStars(String.valueOf(classId), String.valueOf(weekId), starNum, scn, 2);
    }

    /**
     * Kept in a field so onGameOver can dismiss it if the game ends while it is showing.
     */
    private CommonAlertFrameDialog exitDialog;
    private void showExitDialog() {
        MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "exit_voice.mp3");
        exitDialog = CommonAlertFrameDialog.getInstance(this,
                getString(R.string.okido_dialog_class_finish),
                getString(R.string.common_alert_btn_confirm),
                getString(R.string.common_alert_btn_cancel), 9, new CommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Leaving a step with no stars still grants one star, which is reported
                        // and returned. When stars are already held, the activity finishes without
                        // setting a result.
                        if(starNum == 0){
                            trackStats(1);
                            finishWithResult(1);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onCancel() {
                        // The game was paused before the dialog opened, so cancelling restarts it
                        // through reStart() instead of resuming it.
                        restartGame();
                    }
                });
        exitDialog.show(getFragmentManager(), "CommonAlertFrameDialog");
    }

    private void back() {
        // Back requests are ignored while the star animation plays, so they cannot interrupt it.
        if(lottieAnimationView.isAnimating()){
            return;
        }
        // With 2 or 3 stars already held, the screen closes without asking. With 0 or 1, the game
        // pauses and the dialog decides.
        if (starNum > 1) {
            finish();
            return;
        }
        pauseGame();
        showExitDialog();
    }

    /**
     * Runs only once the intro animation reports done. The clients and the bridge are installed
     * before loadGameUrl, so the first load fires onPageStarted and the page can call the bridge
     * from the start.
     */
    private void initView() {
        saveLocalLog("okido游戏-------->游戏加载开始了！！！！");
        if (Build.VERSION.SDK_INT >= 21) {
            WebSettings webSettings = gameView.getSettings();
            // Lets http resources load inside an https game page in compatibility mode. The
            // setting exists from API 21.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        gameView.setWebViewClient(webViewClient);
        gameView.setWebChromeClient(webChromeClient);
        gameView.addJavascriptInterface(jsInterface, JS_INTERFACE_NAME);
        loadGameUrl();
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        wxUtils = new WXUtils(application);
    }

    /**
     * data must be non-null. "1" gives 1, and any other value, for example "2", gives 2.
     */
    private void setLang(String data) {
        saveLocalLog("okido游戏-------> lang ： " + data);
        //1  中文   2   英文
        lang = data.equals("1")?1:2;
    }

    private void updateLoadingProgress(String data) {
        // Parses the bridge's JSON text into GameLoadingEntity. Example: a parsed progress of 40
        // sets the bar to 40, while 100 stops the loader instead.
        GameLoadingEntity loadingEntity = GsonUtils.fromJson(data, GameLoadingEntity.class);
        int progress = loadingEntity.getProgress();
        saveLocalLog("okido游戏-------> gameLoading-----progress :" + progress);
        if (progress == 100) {
            loadingView.stop();
        } else {
            loadingView.setProgress(progress);
        }
    }

    /**
     * 游戏加载失败
     */
    private void onLoadFail() {
        // Only logs the failure and leaves the loader as it is.
        saveLocalLog("okido游戏-------> gameLoadingFail");
    }


    private void onGameOver() {
        saveLocalLog("okido游戏-------> gameOver");
        // The language must be set before the star animation starts. getStar receives the stars
        // held and the maximum of 3.
        lottieAnimationView.setLang(lang);
        lottieAnimationView.setVisibility(View.VISIBLE);
        lottieAnimationView.getStar(starNum, 3);
        // Closes a pending exit dialog so its buttons cannot act after the game has ended.
        if(exitDialog !=null){
            exitDialog.dismiss();
        }
        // Three stars are reported only when fewer were held, so replaying a full-star step
        // reports nothing here.
        if(starNum < 3){
            trackStats(3);
        }
    }

    public void restartGame() {
        // Calls the page's global reStart(). It is used when the exit dialog is cancelled.
        String content = "javascript:reStart()";
        saveLocalLog("appNotifyToJs: " + content);
        gameView.loadUrl(content);
    }

    public void logJs(String info) {
        saveLocalLog("okido游戏-------->jsLog: " + info);
    }

    WebViewJavaScriptFunction jsInterface = new WebViewJavaScriptFunction() {

        @Override
        public void onJsFunctionCalled(String tag) {

        }

        //game to app

        /**
         * 游戏-> app
         *
         * @param state 0:退出游戏
         * @param data 附带数据
         */
        @JavascriptInterface
        public void okidoGameJsRoute(int state, String data) {
            saveLocalLog("okido游戏------->jsRoute type: " + state + ", data: " + data);
            // States 0, 2, 4 and 5 are posted to handler so that view work runs through
            // GameHandler. States 3 and 7 run directly on the calling thread, 1 is ignored, and 6
            // or any unknown state is logged as text.
            switch (state) {
                case 0:
                    saveLocalLog("okido游戏-------> finish");
                    handler.sendEmptyMessage(MSG_BACK);
                    break;
                case 1:
                    break;
                case 2 : {
                    Message msg = handler.obtainMessage();
                    // The raw JSON text travels in msg.obj and is parsed later in
                    // updateLoadingProgress.
                    msg.obj = data;
                    msg.what = MSG_LOADING;
                    handler.sendMessage(msg);
                    break;
                }
                case 3:
                    //加载失败
                    onLoadFail();
                    break;
                case 4:
                    handler.sendEmptyMessage(MSG_START);
                    break;
                case 5 : {
                    handler.sendEmptyMessage(MSG_GAME_OVER);
                    break;
                }
                case 7: {
                    setLang(data);
                    break;
                }
                default:
                    logJs(data);
                    break;
            }
        }


        /**
         * 游戏 -> app
         * @return 1:中文  2:英文
         */
        @JavascriptInterface
        public int jsGetLang() {
            saveLocalLog("okido游戏-------> jsGetLang");
            // Read from prefs on every call, so it follows the current learning mode rather than
            // the lang field.
            return LearningModePrefs.getInstance(ZalneNiaApplication.getInstance()).isOpenEnglish() ? 2 : 1;
        }

        @JavascriptInterface
        public String jsGetUser() {
            saveLocalLog("okido游戏-------> jsGetUser");
            // User details are returned only while the loaded page is on the game's scheme, host
            // and port. Any other page gets an empty string.
            if (!isGamePage(currentPageUrl)) {
                return "";
            }
            String token = TokenPrefs.getInstance(getApplication()).getToken();
            String utag = TokenPrefs.getInstance(getApplication()).getUtag();
            // Built by userInfoProvider, which onCreate creates before the game page can load.
            String userInfoJson = userInfoProvider.buildPayUserJson(token,utag);
            saveLocalLog("jsGetUser userInfoJson built");
            return userInfoJson;
        }
    };


    /**
     * Tracks the current page for jsGetUser and decides every navigation itself.
     */
    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            // Set before super so the origin check sees the new page as soon as it starts loading.
            currentPageUrl = url;
            super.onPageStarted(webView, url, favicon);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Only the game's own site loads inside this WebView; any other address opens outside.
            if (isSameSiteOrOpenOutside(url, TextUtil.renderString(gameUrl))) {
                webView.loadUrl(url);
            }
            // Always reports the navigation as handled, so the WebView never follows a link by
            // itself. A page stays inside it only through the explicit loadUrl above.
            return true;
        }

        // Load errors are only logged. The number in each message tells which of the four error
        // callbacks fired.
        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            saveLocalLog("--------->onReceivedError: 2");
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            saveLocalLog("--------->onReceivedError: 1");
        }


        @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            saveLocalLog("--------->onReceivedError: 3");
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            // Cancels the request on any certificate error, so that page or resource is not
            // loaded.
            handler.cancel();
            saveLocalLog("--------->onReceivedError: 4");
        }
    };

    /**
     * Fullscreen custom views are left unhandled, and progress 100 is only logged.
     */
    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onHideCustomView() {

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100) {
                saveLocalLog("okido游戏-------->游戏H5加载完成！！！！");
            }
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to UMShareAPI.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * EventBus delivers this on the main thread. From the step animation, operate 1 hides it and
     * starts the game, and operate 2 returns 3 obtained stars. From the loading view, operate 1
     * acts like a back press.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationEvent(EventPlayMessage eventPlayMessage) {
        if(eventPlayMessage.getView().equals(OkidoStepLottieView.CLASS_NAME)){
            if(eventPlayMessage.getOperate() == 1){
                lottieAnimationView.setVisibility(View.GONE);
                initView();
            } else if(eventPlayMessage.getOperate() == 2){
                finishWithResult(3);
            }
        } else if(eventPlayMessage.getView().equals(OkidoDownloadingView.CLASS_NAME)){
            if(eventPlayMessage.getOperate() == 1) {
                back();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_okido_game);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // hasNet comes from BaseActivity. Without a network the screen closes before views are
        // bound, extras are injected or the bridge is set up.
        if(!hasNet){
            finish();
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.cache_network_tip_not_net));
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        } catch (Exception e){
        }

        // Views are bound and extras injected before the animation plays, because play needs
        // lottieAnimationView, gameType and scn.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // Registering lets onAnimationEvent receive the animation's done event, which is what
        // starts the game.
        EventBus.getDefault().register(this);
        userInfoProvider = new PayPresenter(this);
        lottieAnimationView.play(gameType, scn);
        lang = LearningModePrefs.getInstance(ZalneNiaApplication.getInstance()).isOpenEnglish() ? 2 : 1;
    }

    @Override
    protected void toHandleExpired() {
        if(gameView != null){
            gameView.reload();
        }
    }

    @Override
    protected void refreshData() {
        loadGameUrl();
    }

    @Override
    protected void onDestroy() {
        // Views may be null when onCreate returned early, hence the checks. The bridge is removed
        // before destroy so the page can no longer call into the activity.
        if(loadingView != null){
            loadingView.stop();
        }
        if(gameView != null){
            gameView.stopLoading();
            gameView.removeJavascriptInterface(JS_INTERFACE_NAME);
            gameView.destroy();
        }
        if(lottieAnimationView != null){
            lottieAnimationView.cancel();
        }
        EventBus.getDefault().unregister(this);
        wxUtils = null;
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks the WebView history first and calls back() only at the first page.
        // The key is consumed in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (gameView != null && gameView.canGoBack()) {
                gameView.goBack();
            } else {
                back();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView pauses and resumes together with the activity.
        gameView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        gameView.onResume();
    }

    /**
     * Required by UserOrderCallback; this screen does nothing with either result.
     */
    @Override
    public void onOrderResult(OrderEntity entity) {

    }

    @Override
    public void onBindUserResult(BindUserInfo userInfo) {

    }

    /**
     * Same logic as the back key, but without the null check on gameView.
     */
    public void onViewClicked() {
        if(gameView.canGoBack()){
            gameView.goBack();
        } else {
            back();
        }
    }
}
