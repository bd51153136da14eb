/*
 * Shows one home channel's web page inside a fragment. The address comes from the channel entity,
 * and loading, no-network and retry states are handled around a single web view. Links on the
 * page's own host load in place, and links to other hosts go to the system as view intents. A
 * JavaScript bridge named "android" lets the page read the child id and user JSON, write logs,
 * close the host activity and report exposure and click events. In the other direction, notifyJs
 * calls japp_notify on the page. Scroll deltas add up in scrollOffset, and crossing
 * compareScrollOffset makes QuickTopHandler tell the host activity, which onAttach requires to be
 * a CardGiftView, to show or hide a back-to-top control. Fullscreen video moves into a container
 * on the decor view in landscape and is put back on hide.
 */
package com.zalnenia.client.phone.parent.home.chan;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.webview.OnScrollChangedCallback;
import com.zalnenia.client.phone.widget.webview.WebViewJavaScriptFunction;
import com.zalnenia.library.bean.parent.EnlightenmentChanEntity;
import com.zalnenia.library.bean.pay.OrderEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.TextUtil;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import app.binding.EnlightChildWebBinding;
import app.parent.callback.CardGiftView;
import app.user.callback.UserOrderCallback;
import pay.PayPresenter;

/**
 * 概要：启蒙课堂 tab fragment
 */
public class EnlightenmentChanFragment extends ParentBaseFragment<EnlightChildWebBinding> implements UserOrderCallback {

    /**
     * Created in onCreate with this fragment as its UserOrderCallback, whose two callbacks are
     * empty here; only jsGetUser uses it, to build the user JSON.
     */
    private PayPresenter presenter;

    /**
     * Created and added to the root in initViews; loadPage calls start on it without a null check,
     * so initViews must have run before any load.
     */
    public LoadingView loadingView;

    /**
     * 横竖屏强制转换时，处理含有video标签的webView
     */
    protected static final FrameLayout.LayoutParams MATCH_PARENT_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * 播放网络视频时全屏会被调用的方法
     */
    private View customView;
    /**
     * Non-null only between showCustomView and hideCustomView; hideCustomView needs it to remove
     * the video from the decor view.
     */
    private FullScreenContainer fullScreenContainer;
    /**
     * Kept so hideCustomView can tell the web view its fullscreen view was dismissed.
     */
    private IX5WebChromeClient.CustomViewCallback customViewCallback;

    private EnlightenmentChanEntity channelEntity;// 频道
    private String jumpUrl;// 跳转连接
    private String pageSource;// 上一层的跳转来源
    /**
     * Zero-based; exposure reports it plus one, so position 0 is sent as "1".
     */
    private int position;// 预置频道位，排除打点功能频道位的地址
    private String channelType;// 频道类型

    private String pageTitle;

    /**
     * Set from the server-verified clock when the page calls handShark, and read again when
     * progress reaches 100.
     */
    private long lastVerifyTime;

    /**
     * Page scripts reach the bridge methods under this name, for example android.jsChildId().
     */
    private final static String JS_INTERFACE_NAME = "android";

    /**
     * 回调到父类
     */
    private CardGiftView callback;
    /**
     * 整个网页滑动到式子位置达到一定数量时，显示回顶部模块:type=1
     * 滑动到式子位置未达到一定数量时，不显示回顶部模块:type=0
     */
    public final static int MSG_HIDE_QUICK_TOP = 0X2;
    /**
     * Message codes for QuickTopHandler: SHOW becomes type 1 and HIDE becomes type 0 in
     * showOrHideQuickTop.
     */
    public final static int MSG_SHOW_QUICK_TOP = 0X3;
    /**
     * 回顶部需要的滑动高度
     */
    private int compareScrollOffset;
    /**
     * 滑动到式子位置未达到一定数量时，不显示回顶部模块:mFlag=false
     * 滑动到式子位置达到一定数量时，显示回顶部模块:mFlag=true
     */
    private boolean scrolledPastThreshold = false;
    /**
     * 控制回顶部按钮，显示和隐藏状态标签:true 已处于显示，  false 未处于显示
     */
    private boolean needQuickTop = false;
    /**
     * 控制单击回顶部后，立刻滚到顶部，然后滑动时,要让刚刚去顶部滑动高度竟值，去除:true 已点击单击回顶部，正在执行回顶部操作
     */
    private boolean isScrollTop = false;
    /**
     * Running sum of scroll deltas since the last loadPage or scrollToTop, compared with
     * compareScrollOffset in the scroll callback.
     */
    private long scrollOffset;
    // 是当前页面是否来自后台的标记
    private boolean pausedFlag = false;

    private final QuickTopHandler quickTopHandler = new QuickTopHandler(this);
    /**
     * Holds the fragment weakly; when getWeakReference returns null, the message is dropped
     * without a callback.
     */
    private static class QuickTopHandler extends WeakHandler<EnlightenmentChanFragment> {

        QuickTopHandler(EnlightenmentChanFragment reference) {
            super(reference);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            EnlightenmentChanFragment signFragment = getWeakReference();
            if (signFragment != null) {
                switch (msg.what) {
                    case MSG_SHOW_QUICK_TOP:
                        // Clearing queued copies of the same code means a burst of identical sends
                        // ends in one host callback.
                        removeMessages(MSG_SHOW_QUICK_TOP);
                        signFragment.showOrHideQuickTop(1);
                        break;
                    case MSG_HIDE_QUICK_TOP:
                        removeMessages(MSG_HIDE_QUICK_TOP);
                        signFragment.showOrHideQuickTop(0);
                        break;
                }
            }
        }
    }

    /**
     * Passes the type together with channelType, so the host can tell which channel asked; does
     * nothing before onAttach has set callback.
     */
    private void showOrHideQuickTop(int type) {
        saveLocalLog("---showOrHideQuickTop---type: "+type);
        if (callback != null) {
            callback.onCardAction(type, channelType);
        }
    }

    /**
     * 刷新布局
     */
    private final NotContentWidget.OnRefreshListener refreshListener = new NotContentWidget.OnRefreshListener() {
        @Override
        public void onRefresh() {
            saveLocalLog( "---showErrorView---");
            // Retrying from the error widget reruns the full load, including the network check, so
            // it can land back on the error view.
            loadPage();
        }
    };

    /**
     * 网页加载回调
     */
    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            // All of these error callbacks only log; the loading view is not stopped here and the
            // error widget is not shown.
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

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Certificate errors cancel the request instead of continuing the load.
            sslErrorHandler.cancel();
            saveLocalLog("--------->onReceivedError: 4");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Hosts are compared case-insensitively. With jumpUrl on host A, a link to "a" loads
            // in place, and a link to host B opens in another app. If no app can take the link, it
            // is logged and ignored. When jumpUrl is empty its host is null, so every link goes
            // out.
            Uri target = Uri.parse(url);
            String pageHost = Uri.parse(jumpUrl).getHost();
            if (pageHost != null && pageHost.equalsIgnoreCase(target.getHost())) {
                view.loadUrl(url);
            } else if (activity != null) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, target));
                } catch (ActivityNotFoundException e) {
                    saveLocalLog("no activity for url: " + url);
                }
            }
            // Returning true in every branch keeps the web view from navigating on its own;
            // in-place loads happen only through the explicit loadUrl above.
            return true;
        }
    };

    /**
     * 监听web的加载进度
     */
    WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public View getVideoLoadingProgressView() {
            return super.getVideoLoadingProgressView();
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);

            // Reaching 100 is the normal point where the spinner started by loadPage stops.
            if (i == 100) {
                saveLocalLog("--------->onProgressChanged----100---");
                long currentTimeMillis = DateUtils.getServerVerifyTimeMillis();
                long verifyTime = lastVerifyTime;
                long time = currentTimeMillis - verifyTime;
                loadingView.stop();
            }
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            saveLocalLog("--------->onShowCustomView------");
            // The video's fullscreen view is handed to showCustomView, which keeps the callback
            // for later.
            showCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            saveLocalLog("---------onHideCustomView------");
            hideCustomView();
        }
    };

    /**
     * The page calls these methods by name through the "android" interface.
     */
    WebViewJavaScriptFunction jsBridge = new WebViewJavaScriptFunction() {
        @JavascriptInterface
        public void active(String url) {
            TextUtils.isEmpty(url);
        }

        @JavascriptInterface
        public String jsChildId() {
            saveLocalLog("-------> jsChildId:" + ChildInfoDbManager.getInstance().getChildId(UserConfigHelper.getUserId()));
            // The child id is read for the current user id; an empty or null result goes back to
            // the page unchanged.
            return ChildInfoDbManager.getInstance().getChildId(UserConfigHelper.getUserId());
        }

        @JavascriptInterface
        public String jsGetUser(String type) {
            saveLocalLog("jsGetUser type: " + type);

            String authToken = TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken();
            // Type "2" first fetches a new token from RetrofitManager; on IOException the stored
            // token from TokenPrefs is used instead.
            if ("2".equals(type)) {
                saveLocalLog("refreshToken");
                try {
                    authToken = RetrofitManager.getInstance().getNewToken();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            String userInfoJson = presenter.buildPayUserJson(authToken, TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUserId());
            // Only the length is logged, not the JSON with its token.
            saveLocalLog("jsGetUser userInfoJson length: " + (userInfoJson == null ? 0 : userInfoJson.length()));
            return userInfoJson;
        }

        @JavascriptInterface
        public void jsLog(String type, String msg) {
            saveLocalLog( "jsLog type: " + type);
            // The message text is logged only for type "1"; other types log just the type.
            if ("1".equals(type)) {
                saveLocalLog("jsLog: " + msg);
            }
        }

        @Override
        public void onJsFunctionCalled(String tag) {

        }

        @JavascriptInterface
        public void handShark() {
            // The page's handshake stamps lastVerifyTime with the server-verified time.
            lastVerifyTime = DateUtils.getServerVerifyTimeMillis();
        }

        /**
         * 页面埋点
         * @param type 0关闭页面
         * @param data json数据
         */
        @JavascriptInterface
        public void jsRoute(String type, String data) {
            saveLocalLog( "jsRoute type: " + type+", data: "+data);
            // Codes the switch does not list are ignored, and a null type throws
            // NullPointerException, as any String switch does. Codes "23" and "24" pass the page's
            // JSON to the event reporter under page "parent_classroom".
            switch (type) {
                case "0"://关闭页面
                    finishHostActivity();
                    break;

                case "23"://曝光
                    EventLogReporter.getInstance().sendExposeJsonPage("", "parent_classroom", data);
                    break;

                case "24"://点击
                    EventLogReporter.getInstance().sendClickJsonPage("", "parent_classroom", data);
                    break;
            }
        }

        @JavascriptInterface
        public void jsNotify(String type, String data) {
            saveLocalLog( "jsNotify type: "+type+", data: "+data);
        }

        @JavascriptInterface
        public void fullscreen_play(String status) {
            // Only logged; fullscreen itself comes through onShowCustomView.
            saveLocalLog("-------> fullscreen_play:" + TextUtil.renderString(status));
        }
    };

    /**
     * 配置init web
     */
    private void initWebView() {
        // Each t is added to the total. With a threshold of 2000, deltas of 800, 900 and 400 reach
        // 2100, so the flag turns true and differs from needQuickTop, and one SHOW is sent. Later
        // scrolls send nothing until negative deltas drop the sum below 2000, which sends HIDE.
        binding.chanWebView.setOnScrollChangedCallback(new OnScrollChangedCallback() {
            //当内容滚动时触发
            @Override
            public void onScroll(int l, int t) {
                Log.d("onScrolled", "dx: " + l + "--dy: " + t);
                Log.d("onScrolled", "mIsScrollTop: " + isScrollTop);

                Log.d("--onScrolled--", "--11--mVerticalScrollOffset: " + scrollOffset);
                // Skips the one callback caused by scrollToTop jumping to 0, so the jump does not
                // count as user scrolling.
                if (isScrollTop) {//单击回顶部后，立刻滚到顶部，然后滑动时,要让刚刚去顶部滑动高度竟值，去除
                    isScrollTop = false;
                    Log.d("onScrolled", "mIsScrollTop==true---");
                    return;
                }

                scrollOffset += t;
                Log.d("--onScrolled--", "--22--mVerticalScrollOffset: " + scrollOffset);
                scrolledPastThreshold = scrollOffset >= compareScrollOffset;
                Log.d("--onScrolled--", "---mFlag: " + scrolledPastThreshold + "--mIsNeedQuickTop: " + needQuickTop);
                if (scrolledPastThreshold != needQuickTop) {
                    quickTopHandler.sendEmptyMessage(scrolledPastThreshold ? MSG_SHOW_QUICK_TOP : MSG_HIDE_QUICK_TOP);
                    needQuickTop = scrolledPastThreshold;
                }
            }

            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                Log.d("onScrolled", "l: " + l + "--oldl: " + oldl + "--t: " + t + "--oldt: " + oldt);

            }
        });

        binding.chanWebView.setWebViewClient(webViewClient);
        binding.chanWebView.setWebChromeClient(webChromeClient);
        //添加 js 交互接口
        binding.chanWebView.addJavascriptInterface(jsBridge, JS_INTERFACE_NAME);//用作调用方法

        binding.chanWebView.setDrawingCacheEnabled(true);
    }

    /**
     * 去加载网页
     */
    private void loadPage() {
        // 每次加载时都需要初始化当前对象数据
        scrollOffset = 0;
        needQuickTop = false;

        // With no network nothing is loaded; the spinner stops and the error widget offers a
        // retry.
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            saveLocalLog("无网络, 显示缺省页");
            hideLoading();
            showErrorView();
            return;
        }

        hideErrorView();
        loadingView.start();

        long systemTimeMillis = DateUtils.getSystemTimeMillis();

        // jumpUrl is the same address every time, so a retry reloads the channel's start page.
        binding.chanWebView.loadUrl(jumpUrl);
        saveLocalLog("家长课堂finalUrl: " + jumpUrl);
    }

    /**
     * Consuming every touch that reaches it stops taps from falling through to the views under the
     * fullscreen video on the decor view.
     */
    static class FullScreenContainer extends FrameLayout {
        public FullScreenContainer(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }

    /**
     * Fields are set directly on the new instance; entity must not be null because getType is read
     * from it.
     */
    public static EnlightenmentChanFragment newInstance(EnlightenmentChanEntity entity, String pageSource, int position) {
        EnlightenmentChanFragment chanFragment = new EnlightenmentChanFragment();
        chanFragment.channelEntity = entity;
        chanFragment.channelType = TextUtil.renderString(entity.getType());
        chanFragment.pageSource = TextUtil.renderString(pageSource);
        chanFragment.position = position;
        return chanFragment;
    }

    /**
     * 频道曝光打点
     */
    private void reportChannelExposure() {
        // Nothing is reported when there is no channel entity.
        if (channelEntity != null) {
            EventLogReporter.getInstance().sendExposeFields4(pageSource, "home_parent",
                    "channel_id", channelEntity.getId(),
                    "channel_name", TextUtil.renderString(channelEntity.getTitle()),
                    "channel_position", String.valueOf(position + 1),
                    "mode_tips", getNodeTips());
        }
    }

    private void finishHostActivity() {
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    protected void initData() {
        // loadPage also starts the loading view, so it starts twice on a normal first load.
        showLoading();
        loadPage();
        reportChannelExposure();
    }

    @Override
    protected void initViews() {
        // Without a channel entity jumpUrl is empty, so every link goes to
        // shouldOverrideUrlLoading's external branch.
        jumpUrl = channelEntity != null ? TextUtil.renderString(channelEntity.getJumpUrl()) : "";

        // loadingView
        loadingView = new LoadingView(mContext);
        loadingView.hindBackgroundColor();
        binding.root.addView(loadingView);

        // 缺省页
        binding.notContentWidget.setRefreshListener(refreshListener);

        initWebView();

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.chanWebView.getLayoutParams();
        int width = resolutionUtil.getWidth();
        int height = resolutionUtil.getHeight();
        // The web view's width becomes the shorter screen side, so on a 1080 by 2340 screen the
        // page stays 1080 wide in either orientation.
        layoutParams.width = Math.min(width, height);

        // Creates the cookie sync manager for this activity, then syncs cookies before the first
        // page load.
        CookieSyncManager.createInstance(activity);
        CookieSyncManager.getInstance().sync();//同步cookie
    }

    /**
     * 释放webview
     */
    private void releaseWebView() {
        saveLocalLog("===== release =====");
        if (binding != null) {
            // Destroys the web view before the view binding goes away in onDestroyView.
            binding.chanWebView.destroy();
        }
        if (loadingView != null) {
            loadingView.stop();
        }
    }

    private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback){
        // When a fullscreen view is already showing, the new one is refused and its callback is
        // told it was hidden at once.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        // Without an activity nothing changes and the callback is not kept.
        if (activity == null) return;

        // Window flags are swapped before the container goes on the decor view; hideCustomView
        // reverses both flags and the orientation.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        fullScreenContainer = new FullScreenContainer(activity);
        fullScreenContainer.addView(view, MATCH_PARENT_PARAMS);
        decor.addView(fullScreenContainer, MATCH_PARENT_PARAMS);
        customView = view;
        customViewCallback = callback;

        // The inline web view is hidden while the video fills the screen in landscape.
        binding.chanWebView.setVisibility(View.GONE);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);// 设置横屏
    }

    private void hideErrorView() {
        if (binding == null) {
            return;
        }
        saveLocalLog( "---removeErrorView---");
        binding.notContentWidget.setVisibility(View.GONE);
    }

    private void showErrorView() {
        if (binding == null) {
            return;
        }
        saveLocalLog( "---showErrorView---");
        binding.notContentWidget.setVisibility(View.VISIBLE);
        binding.notContentWidget.showParentRefreshStyle();
    }

    private void hideCustomView() {
        // Without a fullscreen view this returns early, so customViewCallback is only used after
        // showCustomView has set it.
        if (customView == null) {
            return;
        }
        if (activity == null) return;

        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        decor.removeView(fullScreenContainer);
        fullScreenContainer = null;
        customView = null;
        // The web view is told about the dismissal only after the container is off the decor view
        // and both fields are cleared.
        customViewCallback.onCustomViewHidden();

        binding.chanWebView.setVisibility(View.VISIBLE);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 取消全屏后恢复为竖屏
    }

    /**
     * 回顶部按钮单击时，网页刷新到顶部，状态更改
     */
    public void scrollToTop() {
        saveLocalLog( "---scrollToTop---");
        Log.d("onScrolled", "--scrollToTop---mIsScrollTop: " + isScrollTop);
        // Returns before changing any state if the binding or the inner view is gone.
        if (binding == null || binding.chanWebView.getView() == null) {
            return;
        }
        // The flag makes the scroll callback ignore the jump that follows, and the sum restarts at
        // 0.
        isScrollTop = true;
        scrollOffset=0;
        binding.chanWebView.getView().scrollTo(0, 0);
    }

    public void scrollToTopDelayed() {
        saveLocalLog( "---scrollToTopAction---");
        // Clearing needQuickTop now means the next crossing of the threshold sends SHOW again; the
        // scroll itself runs 200 ms later on the handler.
        needQuickTop = false;
        quickTopHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollToTop();
            }
        }, 200);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement CardGiftView; any other context makes attach throw.
        if (context instanceof CardGiftView) {
            callback = (CardGiftView) context;
        } else {
            throw new RuntimeException(context + " must implement ParentHomeChildFragmentCallBack");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PayPresenter(this);

        // The threshold is the longer screen side minus 140 converted by resolutionUtil, times
        // two. If the side is 2340 and the conversion gives 420, the threshold is (2340 − 420) × 2
        // = 3840.
        compareScrollOffset = (Math.max(resolutionUtil.getWidth(), resolutionUtil.getHeight()) - resolutionUtil.px2dp2pxWidthNew(140.0F)) * 2;
        saveLocalLog("---onCreate--mCompareScrollOffset: " + compareScrollOffset);
    }

    @Nullable
    @Override
    public EnlightChildWebBinding getViewBindingInflater() {
        return EnlightChildWebBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onDestroyView() {
        // The web view is released before the base class tears the view down.
        releaseWebView();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.chanWebView.onPause();
        // Marks that the page went to the background, so onResume can tell a return from a first
        // show.
        pausedFlag = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.chanWebView.onResume();

        // Only a resume after a pause notifies the page; the first resume does not.
        if (pausedFlag) {
            pausedFlag = false;
            // 启蒙频道后台切到前台通知js
            notifyJs(3, "{}");
        }
    }

    public void showLoading() {
        if (loadingView == null){
            return;
        }
        loadingView.start();
    }

    public void hideLoading() {
        if (loadingView == null){
            return;
        }
        loadingView.stop();
    }

    /**通知js
     * {
     * "type": "3",
     * "data": {
     * }
     * }
     */
    public void notifyJs(int type, String jsData) {
        // notifyJs(3, "{}") builds javascript:japp_notify("3","{}"), so the page gets the type and
        // the data as two strings.
        String jsUrl = "javascript:japp_notify(\"" + type + "\",\"" + jsData + "\")";
        saveLocalLog("appNotifyToJs: " + jsUrl);
        binding.chanWebView.loadUrl(jsUrl);
    }

    /**
     * Payment and bind-user results are not used here.
     */
    @Override
    public void onOrderResult(OrderEntity obj) {}

    @Override
    public void onBindUserResult(BindUserInfo info) {}

    /**
     * Lets the host see which channel this fragment shows, matching the channelType sent with
     * quick-top callbacks.
     */
    public String getChannelType() {
        return channelType;
    }
}
