package com.zalnenia.client.phone.activity.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.parent.family.model.MomentPublisher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The event pages, opened by route with the url their callers give, load that url */
@RunWith(RobolectricTestRunner.class)
public class ActiveActivityTest {
    private static final String URL = "http://127.0.0.1:18731/h5/event.html";

    /** Opens the route with the url as the callers do and returns the url its web view loaded */
    private String open(String route, Class<? extends Activity> page) throws Exception {
        return shadowOf(systemWebView(start(route, page).findViewById(R.id.active_webView))).getLastLoadedUrl();
    }

    /** Opens the route with the url as the callers do */
    private Activity start(String route, Class<? extends Activity> page) throws Exception {
        return launch(route, page).get();
    }

    /** As start, giving the page's controller */
    private ActivityController<? extends Activity> launch(String route, Class<? extends Activity> page) throws Exception {
        ExampleServer.serve();
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.useThisTestsApplication();
        ARouter.getInstance().build(route).withString("url", URL).withString("title", "Event").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        ActivityController<? extends Activity> activity = Robolectric.buildActivity(page, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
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

    @Test
    public void eventPageLoadsItsUrl() throws Exception {
        String loaded = open("/activity/active2.0", ActiveActivity.class);
        assertTrue(loaded, loaded.startsWith(URL + "?"));
    }

    @Test
    public void eventPageShowsItsBackButtonWhichLeavesIt() throws Exception {
        Activity event = start("/activity/active2.0", ActiveActivity.class);
        ImageView back = event.findViewById(R.id.iv_back);
        assertNotNull(back.getDrawable());
        Finger.tap(back);
        assertTrue(event.isFinishing());
    }

    /** The moment publisher outlives the page: a closed page no longer follows its state */
    @Test
    public void closedEventPageStopsFollowingTheMomentPublisher() throws Exception {
        Object followers = ReflectionHelpers.getField(MomentPublisher.getInstanceIfExists().getStateData(), "mObservers");
        int before = ReflectionHelpers.<Integer>callInstanceMethod(followers, "size");
        ActivityController<? extends Activity> event = launch("/activity/active2.0", ActiveActivity.class);
        assertEquals(before + 1, (int) ReflectionHelpers.<Integer>callInstanceMethod(followers, "size"));
        event.pause().stop().destroy();
        assertEquals(before, (int) ReflectionHelpers.<Integer>callInstanceMethod(followers, "size"));
    }

    /** The page asks for the microphone, and the user denies it this once: the page stays */
    @Test
    public void deniedMicrophoneLeavesTheEventPageOpen() throws Exception {
        Activity event = start("/activity/active2.0", ActiveActivity.class);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        event.onRequestPermissionsResult(2, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(event.isFinishing());
    }

    /** A page's request for the camera and microphone, which keeps its answer */
    private static class MediaRequest extends PermissionRequest {
        private final Uri origin;
        String answer;

        MediaRequest(String origin) {
            this.origin = Uri.parse(origin);
        }

        @Override
        public Uri getOrigin() {
            return origin;
        }

        @Override
        public String[] getResources() {
            return new String[]{RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE};
        }

        @Override
        public void grant(String[] resources) {
            answer = "granted";
        }

        @Override
        public void deny() {
            answer = "denied";
        }
    }

    /** The event pages give the camera and microphone to their own site's page, not to a frame of another site */
    @Test
    public void eventPagesGrantTheCameraAndMicrophoneOnlyToTheirOwnSite() throws Exception {
        String[] routes = {"/activity/active2.0", "/activity/hor_active2.0", "/activity/hor_active_sys_2.0"};
        Class<?>[] pages = {ActiveActivity.class, HorActiveActivity.class, HorActiveNativeActivity.class};
        for (int i = 0; i < routes.length; i++) {
            WebView page = systemWebView(start(routes[i], pages[i].asSubclass(Activity.class)).findViewById(R.id.active_webView));
            MediaRequest own = new MediaRequest("http://127.0.0.1:18731/");
            MediaRequest other = new MediaRequest("https://other.example/");
            shadowOf(page).getWebChromeClient().onPermissionRequest(own);
            shadowOf(page).getWebChromeClient().onPermissionRequest(other);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(routes[i], "granted", own.answer);
            assertEquals(routes[i], "denied", other.answer);
        }
    }

    @Test
    public void landscapeAndRecordPagesLoadTheirUrl() throws Exception {
        assertTrue(open("/activity/hor_active2.0", HorActiveActivity.class).startsWith(URL));
        assertTrue(open("/activity/hor_active_sys_2.0", HorActiveNativeActivity.class).startsWith(URL));
        assertTrue(open("/activity/record_active", RecordActiveActivity.class).startsWith(URL));
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void landscapePagesShowTheirWebPageOverTheWholeScreen() throws Exception {
        Activity event = start("/activity/hor_active2.0", HorActiveActivity.class);
        View screen = event.findViewById(R.id.root_layout);
        View page = event.findViewById(R.id.active_webView);
        assertTrue(screen.getHeight() > 0 && page.getWidth() == screen.getWidth() && page.getHeight() == screen.getHeight());
        // Robolectric measures no platform web view: the native page's view asks for the whole screen
        ViewGroup.LayoutParams nativePage = start("/activity/hor_active_sys_2.0", HorActiveNativeActivity.class)
                .findViewById(R.id.active_webView).getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, nativePage.width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, nativePage.height);
    }
}
