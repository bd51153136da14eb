/*
 * Shows an H5 growth-tree introduction page in an X5 WebView and lets that page drive native
 * behaviour. onCreate finishes with a toast when offline; otherwise bindView binds the views, the
 * ARouter fields and the EventBus subscription, then initView wires the clients and the JavaScript
 * bridge and calls loadGameUrl. The page asks the bridge for the introductory-test state and calls
 * jsRoute to close this screen or open other routes. A GrowthIntroTestFinishEvent reloads the page
 * through refreshData, and toHandleExpired reloads the WebView.
 */
package com.zalnenia.client.phone.braterio;

import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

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
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;
import com.zalnenia.client.phone.widget.webview.WebViewJavaScriptFunction;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zalnenia.client.phone.parent.event.GrowthIntroTestFinishEvent;
import prefs.BrateRioPrefs;

@Route(path = "/activity/braterio/growth_tree_introduce")
public class TreeIntroduceActivity extends BaseActivity {

  private static final String TAG = "TreeIntroduceActivity";

  @BindView(R.id.root_layout)
  FrameLayout rootLayout;

  @BindView(R.id.game_view)
  GameX5WebView gameView;

  @Autowired(name = "gameUrl")
  String gameUrl;

  private static final String JS_INTERFACE_NAME = "android";

  WebViewJavaScriptFunction jsBridge =
      new WebViewJavaScriptFunction() {
        @Override
        public void onJsFunctionCalled(String tag) {

        }

        /**
         * 获取入门测试状态
         *
         * @return 1 是，0 否
         */
        @JavascriptInterface
        public int jsGetIntroductoryTest() {
          saveLocalLog("成长树-------> jsGetIntroductoryTest : " + BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).isTestState());
          // The stored flag is turned into a number for the page: true gives 1 and false gives 0.
          if (BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).isTestState()) {
            return 1;
          } else {
            return 0;
          }
        }

        @JavascriptInterface
        public void jsRoute(int type) {
          saveLocalLog("------->jsRoute type: " + type);
          // 0 closes this screen; 1 opens the game route in test mode with testType parent_h5; 2
          // opens today's recommendation with the stored protect level as phaseNo. Any other value
          // does nothing.
          switch (type) {
            case 0:
              finish();
              break;
            case 1:
              //跳转测试
              ARouter.getInstance().build("/activity/braterio/game")
                  .withInt("type", 1)
                  .withString("testType", "parent_h5")
                  .navigation();
              break;
            case 2:
              ARouter.getInstance()
                  .build("/activity/braterio/today_recommend")
                  .withInt(
                      "phaseNo",
                      BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).getProtectLevel())
                  .navigation(TreeIntroduceActivity.this);
              break;
            default:
              break;
          }
        }
      };

  private void loadGameUrl() {
    // The offline check comes first, so the error view is shown instead of a WebView error. When
    // online, the error view is removed before loading, so a retry through refreshData clears it.
    if (!NetworkUtil.isNetworkAvailable(application)) {
      saveLocalLog("无网络, 显示缺省页");
      showNetErrorView();
      return;
    }
    removeNetErrorView();
    // gameUrl goes through TextUtil.renderString before loading, and shouldOverrideUrlLoading
    // compares against the same rendered form.
    gameView.loadUrl(TextUtil.renderString(gameUrl));
  }

  WebViewClient webViewClient =
      new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
          // The URL is loaded here only when isSameSiteOrOpenOutside accepts it against the
          // rendered gameUrl. Returning true in every case stops the WebView from navigating on
          // its own, so a rejected URL is not loaded.
          if (isSameSiteOrOpenOutside(url, TextUtil.renderString(gameUrl))) {
            view.loadUrl(url);
          }
          return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
          super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest,
            WebResourceError webResourceError) {
          super.onReceivedError(webView, webResourceRequest, webResourceError);
          // All error callbacks only log. The numbers 1 to 4 in the messages tell the callbacks
          // apart; nothing is shown to the user.
          saveLocalLog("--------->onReceivedError: 2");
        }

        @Override
        public void onReceivedError(WebView view,
            int errorCode, String description, String failingUrl) {
          super.onReceivedError(view, errorCode, description, failingUrl);
          saveLocalLog("--------->onReceivedError: 1");
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest,
            WebResourceResponse webResourceResponse) {
          super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
          saveLocalLog("--------->onReceivedError: 3");
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,
            SslError sslError) {
          // Cancelling the handler stops the load that hit the certificate error instead of going
          // on with it.
          sslErrorHandler.cancel();
          saveLocalLog("--------->onReceivedError: 4");
        }
      };

  WebChromeClient webChromeClient = new WebChromeClient() {

    @Override
    public void onProgressChanged(WebView webView, int i) {
      super.onProgressChanged(webView, i);
      // Progress 100 means the page has fully loaded, and only that step is logged.
      if (i == 100) {
        saveLocalLog("-------->H5加载完成！！！！");
      }

    }

    // Both custom-view callbacks are empty, so a page request to show or hide a custom view has no
    // native effect.
    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
    }

    @Override
    public void onHideCustomView() {
    }
  };

  private void initView() {
    // Mixed content mode exists only from Lollipop on. Compatibility mode lets the HTTPS page load
    // some HTTP subresources.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // mixed content compatibility mode
      gameView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
    gameView.setWebViewClient(webViewClient);
    gameView.setWebChromeClient(webChromeClient);

    // The bridge is added before loadGameUrl, so the first page load already sees the android
    // object.
    gameView.addJavascriptInterface(jsBridge, JS_INTERFACE_NAME);

    loadGameUrl();
    CookieSyncManager.createInstance(this);
    CookieSyncManager.getInstance().sync();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAnimationEvent(GrowthIntroTestFinishEvent event) {
    refreshData();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    setFullScreen(false);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.module_activity_tree_introduce);
    getWindow().setFormat(PixelFormat.TRANSLUCENT);

    // hasNet is inherited. When it is false, the activity finishes before any binding, so no views
    // are bound and no page loads.
    if (!hasNet) {
      finish();
      ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.cache_network_tip_not_net));
      return;
    }
    try {
      // Any exception while setting the hardware-acceleration flag is swallowed, so the screen
      // still opens.
      if (Build.VERSION.SDK_INT >= 11) {
        getWindow()
            .setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
      }
    } catch (Exception e) {
    }
    // This fixed address is assigned before bindView runs the ARouter injection of the gameUrl
    // field.
    gameUrl = "https://static.kidsapp.example/feres/tree/GrowTreeInfo.html";
    // bindView must come before initView, which uses gameView.
    bindView();
    initView();



  }

  private void bindView() {
    ButterKnife.bind(this);
    ARouter.getInstance().inject(this);
    // This registration is paired with the unregister in onDestroy.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy() {
    // Any load still in progress is stopped before the EventBus unregister and the base teardown.
    if (gameView != null) {
      gameView.stopLoading();
    }
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back closes the screen directly; it does not step back through the WebView history.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      finish();
      return true;
    }

    return super.onKeyDown(keyCode, event);

  }

  @Override
  public void onPause() {
    super.onPause();
    // Forwards the activity's pause and resume to the WebView, so the page follows the activity
    // lifecycle.
    gameView.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    gameView.onResume();
  }

  @Override
  protected void toHandleExpired() {
    // Reloads the current page without running loadGameUrl, so no network check is made here.
    if (gameView != null) {
      gameView.reload();
    }
  }

  @Override
  protected void refreshData() {
    // Reuses loadGameUrl, so a refresh gets the same offline check and error-view handling.
    loadGameUrl();
  }
}
