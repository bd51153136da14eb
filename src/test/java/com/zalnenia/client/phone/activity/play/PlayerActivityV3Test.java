package com.zalnenia.client.phone.activity.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.widget.play.VideoPlayerViewV3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The player opened for an episode plays the URL the server's play auth hands it, and shows its error view without play info */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityV3Test {
    private static final String PLAY_URL = "http://127.0.0.1/video/101.mp4";

    private final List<DataSource> opened = new CopyOnWriteArrayList<>();

    /** Opens episode 101 of season 7 the way a play record does, on Wi-Fi, on the example data less the files named */
    private VideoPlayerViewV3 openEpisode(String... removed) throws Exception {
        ExampleServer.serve(removed);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            opened.add(source);
            return new ShadowMediaPlayer.MediaInfo(60000, 0);
        });
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.useThisTestsApplication();
        // On mobile data the player pauses for the data-use prompt
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ARouter.getInstance().build("/activity/playerV2").withInt("ipId", 3).withInt("seasonId", 7)
                .withInt("dramaId", 101).navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        PlayerActivityV3 player = Robolectric.buildActivity(PlayerActivityV3.class, intent).setup().get();
        VideoPlayerViewV3 view = player.findViewById(R.id.videoPlayerView);
        View error = view.findViewById(R.id.player_error_view);
        for (int i = 0; i < 300 && !view.isPlaying() && error.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return view;
    }

    @Test
    public void episodePlaysTheServersUrl() throws Exception {
        VideoPlayerViewV3 view = openEpisode();
        assertEquals(List.of(DataSource.toDataSource(PLAY_URL)), opened);
        assertTrue(view.isPlaying());
    }

    @Test
    public void missingPlayInfoShowsTheErrorView() throws Exception {
        VideoPlayerViewV3 view = openEpisode("coreapp/playAuthV6.json");
        assertEquals(View.VISIBLE, view.findViewById(R.id.player_error_view).getVisibility());
        assertEquals(List.of(), opened);
    }
}
