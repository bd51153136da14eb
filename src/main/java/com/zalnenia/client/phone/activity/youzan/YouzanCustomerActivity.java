/*
 * Shows a customer-service web page in a WebView under a custom title bar. onCreate inflates the
 * layout and binds the views, and only then calls init. init sizes the title bar, configures the
 * WebView and loads the URL stored in SettingPrefs. Back navigation, from the hardware key or the
 * title-bar arrow, steps back through the page history first and finishes the activity only when
 * no history is left. onDestroy tears the WebView down.
 */
package com.zalnenia.client.phone.activity.youzan;

import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;

/**
 * @Descrip 有赞客服网页版
 */
@Route(path = "/activity/you_zan_customer")
public class YouzanCustomerActivity extends BaseActivity {

    @BindView(R.id.game_root)
    LinearLayout rootLayout;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    /**
     * Sizes the header through the inherited resolution helper, then configures and loads the
     * WebView. It dereferences the ButterKnife-bound views, so it must run after ButterKnife.bind.
     */
    private void init() {
        //title高度
        LinearLayout.LayoutParams titleViewLayoutParams = (LinearLayout.LayoutParams) rlTop.getLayoutParams();
        // Fixed pixel values are converted through resolution for this screen: 155 for the bar
        // height, 86.4 for the square back icon, 35 for its left margin and 46.08 for the title
        // text size.
        titleViewLayoutParams.height = resolution.px2dp2pxHeight(155.0f);

        //返回按钮大小和边距
        RelativeLayout.LayoutParams backLayoutParams = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
        backLayoutParams.width = backLayoutParams.height = resolution.px2dp2pxWidth(86.4f);
        backLayoutParams.leftMargin = resolution.px2dp2pxWidth(35.0f);
        //title大小
        tvTitle.setTextSize(resolution.px2sp2px(46.08f));

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            // Returning false keeps every link inside this WebView instead of handing it to
            // another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });


        WebSettings webSettings = mWebView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // Geolocation needs a database path; getDir with mode 0 creates a private app directory
        // named geolocation for it.
        webSettings.setGeolocationDatabasePath(getDir("geolocation", 0).getPath());
        // With no stored URL nothing is loaded and the WebView stays blank; the URL is read from
        // SettingPrefs a second time for the load itself.
        if (!TextUtils.isEmpty(SettingPrefs.getInstance(ZalneNiaApplication.getContext()).getCsUrl())){
            mWebView.loadUrl(SettingPrefs.getInstance(ZalneNiaApplication.getContext()).getCsUrl());
        }
        // CookieSyncManager must be created before getInstance is called, or getInstance throws.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Full-screen mode is switched off before the base class's onCreate runs.
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.module_activity_you_zan_customer);
        try {
            // The window flag is set only on API level 11 and above. Any exception from it is
            // caught and ignored, so creation continues.
            if (Build.VERSION.SDK_INT >= 11) {
                getWindow().setFlags(0x1000000, 0x1000000);
            }
        } catch (Exception e) {
        }
        // Binding must come before init, which dereferences rlTop, ivBack, tvTitle and mWebView.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        init();
    }

    @Override
    protected void onDestroy() {
        // Once destroyed the WebView stops its page and must not be used again, so this happens as
        // the last use before the base teardown.
        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the page history. On the first page it finishes the activity, and the
        // event still goes on to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Mirrors the back-key handling for the title-bar arrow, with no event to pass on.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }
}
