package com.zalnenia.client.phone.widget.webview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;

/**
 * 游戏页 X5 WebView，游戏资源走缓存
 */
public class GameX5WebView extends X5WebView {

    public GameX5WebView(Context context) {
        super(context);
        initGameSettings();
    }

    public GameX5WebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initGameSettings();
    }

    public GameX5WebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initGameSettings();
    }

    private void initGameSettings() {
        WebSettings settings = getSettings();
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccessFromFileURLs(false);
        // 游戏页不显示滚动条
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }
}
