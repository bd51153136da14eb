/*
 * A WebView that keeps link navigation inside itself and applies one fixed set of settings when
 * built. Both constructors install the same client, run initWebViewSettings and make the view
 * clickable. The settings turn on JavaScript, DOM storage and autoplay, append a suffix to the
 * user agent, turn off zoom and turn off use of the cache.
 */
package com.zalnenia.client.phone.widget.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalnenia.library.utils.LogUtil;

public class NativeWebView extends WebView {

    /**
     * Loads every requested URL in this same WebView and returns true, so links never leave to
     * another app or browser.
     */
    private WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webview, String url) {
            webview.loadUrl(url);
            return true;
        }
    };


    @SuppressLint("SetJavaScriptEnabled")
    public NativeWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setWebViewClient(client);

        initWebViewSettings();
        setClickable(true);
    }

    private void initWebViewSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);    // 开启JS
        // The suffix is added to the default user agent instead of replacing it, so the page can
        // still see the normal browser string.
        String userAgent = settings.getUserAgentString() + "/xxyq_app";
        settings.setUserAgentString(userAgent);    // 增加UserAgent类型
        LogUtil.LogI("WebView" , "UserAgent: " + settings.getUserAgentString());
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 允许JS打开新窗口
        settings.setAllowFileAccess(true);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);   //  适应内容大小

        //缩放
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);

        //viewport的值小于页面的宽度的时候，缩小页面以显示全部内容
        settings.setLoadWithOverviewMode(true);

        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);//启用定位
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // Each load goes to the network and ignores cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Fixed at 100 percent, so the system font-size setting does not scale page text.
        settings.setTextZoom(100);
        settings.setMediaPlaybackRequiresUserGesture(false);   // 视频自动播放

    }

    public void scrollToTop() {
        getChildCount();
    }

    /**
     * Unlike the two-argument constructor, this one also sets a background color.
     */
    public NativeWebView(Context context) {
        super(context);
        setWebViewClient(client);

        initWebViewSettings();
        setClickable(true);
        this.setBackgroundColor(85621);
    }

}
