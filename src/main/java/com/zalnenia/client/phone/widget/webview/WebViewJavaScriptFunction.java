package com.zalnenia.client.phone.widget.webview;

/**
 * js 调用 android 的接口对象
 * 由 addJavascriptInterface 注入页面，页面可调用的方法在实现类中用 @JavascriptInterface 标注
 */
public interface WebViewJavaScriptFunction {

    /**
     * js 方法被调用
     */
    void onJsFunctionCalled(String tag);
}
