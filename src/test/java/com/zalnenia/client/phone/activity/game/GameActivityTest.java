package com.zalnenia.client.phone.activity.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The game page reads its url, title and ad id from the route's extras and loads the game's url with the ad */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    private static final String URL = "http://127.0.0.1:18731/h5/game.html";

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

    @Test
    public void gamePageLoadsItsUrl() throws Exception {
        ExampleServer.serve();
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.useThisTestsApplication();
        ARouter.getInstance().build("/activity/game").withString("url", URL).withString("title", "Game")
                .withString("adId", "ad7").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = systemWebView(game.findViewById(R.id.active_webView));
        String loaded = shadowOf(page).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(URL + "?"));
        assertTrue(loaded, loaded.endsWith("&ads=ad7"));
        assertFalse(game.isFinishing());
        // the page loaded: the loading view goes and the game fills the screen under its top bar
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View webView = game.findViewById(R.id.active_webView);
        assertTrue(webView.getHeight() > game.findViewById(R.id.rl_top).getHeight());
    }
}
