// Stand-in for the Youzan shop SDK (com.youzan.androidsdkx5.YouzanBrowser), not served by the
// registry. A WebView for the shop page; the shop cannot be reached here, so the subscribed
// events are kept but never raised.
package com.youzan.androidsdkx5;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsBuyNowEvent;
import com.youzan.androidsdk.event.AbsPaymentFinishedEvent;

import java.util.ArrayList;
import java.util.List;

public class YouzanBrowser extends WebView {
    private final List<Object> events = new ArrayList<>();

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void subscribe(AbsAuthEvent event) {
        events.add(event);
    }

    public void subscribe(AbsPaymentFinishedEvent event) {
        events.add(event);
    }

    public void subscribe(AbsBuyNowEvent event) {
        events.add(event);
    }

    public void sync(YouzanToken token) {
    }

    public void syncNot() {
    }

    public boolean pageCanGoBack() {
        return canGoBack();
    }

    public void pageGoBack() {
        goBack();
    }
}
