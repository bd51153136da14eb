package com.zalnenia.client.phone.activity.game;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.webview.X5WebView;

/**
 * 帮助页：打开传入的 url
 */
@Route(path = "/activity/help")
public class HelpActivity extends BaseActivity {

    @BindView(R.id.game_root)
    FrameLayout rootLayout;
    @BindView(R.id.webView)
    X5WebView mWebView;
    @BindView(R.id.commonTopView)
    CommonTopView commonTopView;

    private String title;
    private String url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_help);
        ButterKnife.bind(this);
        // 没有生成的注入类，路由参数直接从 intent 读取
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        saveLocalLog("---HelpActivity---title: " + title + "---url: " + url);
        // 顶部栏显示传入的标题，没有时保留默认标题
        if (!TextUtils.isEmpty(title)) {
            commonTopView.setTitle(title);
        }
        commonTopView.ivBack.setOnClickListener(v -> finish());
        // 页面内的链接仍在本页打开
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        rootLayout.removeView(mWebView);
        mWebView.destroy();
        super.onDestroy();
    }
}
