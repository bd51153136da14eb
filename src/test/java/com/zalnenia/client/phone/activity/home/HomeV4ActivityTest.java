package com.zalnenia.client.phone.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.activity.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** The start (launcher Activity, then the home through the route table) shows the rows of the server's home list, and an empty page when the list is missing */
@RunWith(RobolectricTestRunner.class)
public class HomeV4ActivityTest {
    private static final String HOME_LIST = "coreapp/v2/appHpCdn/23/0/1.json";

    /** Starts the app on the server answering from the example data, less the files named, and returns the home list */
    private RecyclerView startHome(String... removed) throws Exception {
        ExampleServer.serve(removed);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.useThisTestsApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(HomeV4Activity.class.getName(), next.getComponent().getClassName());
        HomeV4Activity home = Robolectric.buildActivity(HomeV4Activity.class, next).setup().get();
        RecyclerView list = home.findViewById(R.id.home_list_view);
        for (int i = 0; i < 300 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    @Test
    public void homeShowsTheServersRows() throws Exception {
        assertEquals(2, startHome().getAdapter().getItemCount());
    }

    @Test
    public void missingHomeListLeavesThePageEmpty() throws Exception {
        assertEquals(0, startHome(HOME_LIST).getAdapter().getItemCount());
    }
}
