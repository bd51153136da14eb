package com.zalnenia.client.phone.activity.bigmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.widget.LoadingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

/** The coming-soon films, opened as the film home's coming-soon banner opens them */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w891dp-h411dp-land-xhdpi")
public class BigMovieComingSoonActivityTest {

    /** The list's request fails: its loading view goes away at once */
    @Test
    public void failedListEndsItsLoading() throws Exception {
        // a player of an earlier test may answer while this one waits
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        ExampleServer.serve("coreapp/film/trailerList.json");
        List<String> asked = ExampleServer.record("/coreapp/film/trailerList");
        RouterContext.useThisTestsApplication();
        ARouter.getInstance().build("/activity/big_movie_coming_soon").withString("pageCode", "Y-Y7").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BigMovieComingSoonActivity.class.getName(), intent.getComponent().getClassName());
        BigMovieComingSoonActivity page = Robolectric.buildActivity(BigMovieComingSoonActivity.class, intent).setup().get();
        ViewGroup content = page.findViewById(android.R.id.content);
        LoadingView loading = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof LoadingView) {
                loading = (LoadingView) content.getChildAt(i);
            }
        }
        LoadingView shown = loading;
        // the clock stands still: the loading view's own 15 s time-out never comes
        Waits.waitFor(() -> !asked.isEmpty() && !shown.isShowing(), "the failed list's loading to end");
    }

    /** Scrolled from the first of eight films, which plays, to the last, whose row gets the player */
    @Test
    public void playerMovesToTheLastFilmAfterTheFirstRowLeft() throws Exception {
        ExampleServer.serve();
        StringBuilder films = new StringBuilder();
        for (int i = 1; i <= 8; i++) {
            films.append(i == 1 ? "" : ",").append("{\"id\":").append(700 + i).append(",\"ipId\":71,\"cnName\":\"Film ")
                    .append(i).append("\",\"onlineTime\":\"2026-12-24\",\"appTotal\":1,\"isAppointment\":0}");
        }
        Files.writeString(Paths.get(System.getProperty("zalnenia.test_server_folder"), "coreapp/film/trailerList.json"),
                "{\"success\":true,\"message\":\"\",\"data\":[" + films + "]}");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        RouterContext.useThisTestsApplication();
        ARouter.getInstance().build("/activity/big_movie_coming_soon").withString("pageCode", "Y-Y7").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BigMovieComingSoonActivity page = Robolectric.buildActivity(BigMovieComingSoonActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.connect_rv);
        ViewGroup player = Waits.waitForValue(() -> {
            RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
            ViewGroup area = first == null ? null : first.itemView.findViewById(R.id.videoArea);
            return area != null && area.getChildCount() > 0 ? (ViewGroup) area.getChildAt(0) : null;
        }, Duration.ZERO, "the first film to play");
        list.scrollToPosition(7);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup last = list.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.videoArea);
        assertSame(player, last.getChildAt(0));
    }
}
