package com.zalnenia.client.phone.parent.topics.ip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.musicserver.ParentMusicPlayerService;
import com.zalnenia.client.phone.parent.player.normal.ParentPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The IP page, opened fresh as the parent home opens it, on the example IP detail */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class IPTopicsActivityTest {

    @Test
    public void playOnAFreshOpenOpensThePlayer() throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        Application app = RuntimeEnvironment.getApplication();
        Intent music = new Intent(app, ParentMusicPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(music.getComponent(),
                Robolectric.setupService(ParentMusicPlayerService.class).onBind(music));
        ParentRouter.openIpTopics("home_parent", 7, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Activity page = Robolectric.buildActivity(IPTopicsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // the bar shows with the IP's detail
        Waits.waitFor(() -> page.findViewById(R.id.btnLayout).isShown(), Duration.ofMillis(100), "the play bar");
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(page, R.id.btnPlay);
        Intent player = Waits.waitForValue(() -> shadowOf(app).getNextStartedActivity(), Duration.ofMillis(100), "the player");
        assertEquals(ParentPlayerActivity.class.getName(), player.getComponent().getClassName());
    }
}
