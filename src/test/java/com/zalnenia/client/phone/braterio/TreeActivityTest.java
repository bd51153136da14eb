package com.zalnenia.client.phone.braterio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The growth tree's game pages, opened by route, keep the links of their own site and open the others outside */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w891dp-h411dp-land-xhdpi")
public class TreeActivityTest {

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

    /** Opens the route; a link of the game's site loads in the game view, one of another site opens outside the app */
    private static void followLinks(Postcard route) throws Exception {
        ExampleServer.serve();
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.useThisTestsApplication();
        route.navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<? extends Activity> tree = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens that the page opened by itself
        }
        WebView page = systemWebView(tree.get().findViewById(R.id.game_view));
        WebViewClient client = shadowOf(page).getWebViewClient();
        String next = Uri.parse(shadowOf(page).getLastLoadedUrl()).buildUpon().path("/next.html").build().toString();
        String other = "https://other.example/page.html";
        assertTrue(client.shouldOverrideUrlLoading(page, next));
        assertEquals(next, shadowOf(page).getLastLoadedUrl());
        assertTrue(client.shouldOverrideUrlLoading(page, other));
        assertEquals(next, shadowOf(page).getLastLoadedUrl());
        Intent outside = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals(other, outside.getDataString());
        tree.pause().stop().destroy();
    }

    @Test
    public void growthTreePagesOpenALinkOfAnotherSiteOutside() throws Exception {
        followLinks(ARouter.getInstance().build("/activity/braterio/tree").withInt("phaseNo", 2));
        followLinks(ARouter.getInstance().build("/activity/braterio/growth_tree_introduce"));
    }
}
