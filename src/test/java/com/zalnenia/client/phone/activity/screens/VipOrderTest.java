package com.zalnenia.client.phone.activity.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.utils.VipManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.List;

/** The VIP page's script orders through the page's bridge: the order goes to the path given and the page gets its id */
@RunWith(RobolectricTestRunner.class)
public class VipOrderTest {

    @Test
    public void alipayOrderGoesToThePathGiven() throws Exception {
        Activity pay = ScreenRunner.open(ARouter.getInstance().build("/activity/pay2.0").withString("source", "vip")
                .withString("cardId", ""));
        WebView page = systemWebView(pay.findViewById(R.id.pay_webView));
        Object bridge = shadowOf(page).getJavascriptInterface("android");
        Method notify = bridge.getClass().getMethod("jsNotify", String.class, String.class);
        notify.setAccessible(true);
        List<String> orders = ExampleServer.record("/saleapp/vipOrderCreate");
        notify.invoke(bridge, "2", "{\"payType\":2,\"ads\":\"ad-1\"}");
        ScreenRunner.settle();
        assertEquals(1, orders.size());
        assertTrue(orders.get(0), orders.get(0).contains("\"payType\":2"));
        assertEquals("javascript:japp_notify(\"order_create\",\"order-1\")", shadowOf(page).getLastLoadedUrl());
        assertFalse(VipManager.getInstance().isVipActive());
    }

    /** The platform web view that the X5 view wraps when its own core is absent */
    private static WebView systemWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = systemWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
