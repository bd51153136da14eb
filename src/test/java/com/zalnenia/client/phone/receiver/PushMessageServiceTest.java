package com.zalnenia.client.phone.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.activity.active.ActiveActivity;
import com.zalnenia.client.phone.activity.home.HomeV4Activity;
import com.zalnenia.client.phone.activity.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import cn.jpush.android.api.NotificationMessage;

/** A push notification opened from the application context leads through the splash and the home to the page it names */
@RunWith(RobolectricTestRunner.class)
public class PushMessageServiceTest {

    /** The next Activity the app starts, waiting for the splash's requests and animation */
    private static Intent nextStarted(Application app) throws InterruptedException {
        Intent next = Waits.waitForValue(() -> shadowOf(app).getNextStartedActivity(), Duration.ofMillis(100), "the next screen");
        return next;
    }

    @Test
    public void openedNotificationLeadsToTheNamedPage() throws Exception {
        ExampleServer.serve();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.useThisTestsApplication();
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = "New songs";
        message.notificationContent = "Listen to this week's songs";
        message.notificationExtras = "{\"type\":\"h5\",\"url\":\"http://127.0.0.1/week/songs.html\"}";
        Robolectric.setupService(PushMessageService.class).onNotifyMessageOpened(app, message);

        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        Intent home = nextStarted(app);
        assertEquals(HomeV4Activity.class.getName(), home.getComponent().getClassName());
        Robolectric.buildActivity(HomeV4Activity.class, home).setup();
        Intent page = nextStarted(app);
        assertEquals(ActiveActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/week/songs.html", page.getStringExtra("url"));
    }
}
