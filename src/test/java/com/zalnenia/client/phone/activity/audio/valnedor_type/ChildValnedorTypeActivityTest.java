package com.zalnenia.client.phone.activity.audio.valnedor_type;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.activity.music.MusicPlayerActivityTest;
import com.zalnenia.client.phone.parent.growth.level_xt.ChildXTPlayerActivity;
import com.zalnenia.client.phone.parent.musicserver.ParentMusicPlayerService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

/** The child's daily listen list (landscape), opened as the song home opens it */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w891dp-h411dp-land-xhdpi")
public class ChildValnedorTypeActivityTest {
    private ActivityController<ChildValnedorTypeActivity> list;
    private ParentMusicPlayerService service;

    @After
    public void closeTheList() {
        if (list != null) {
            list.pause().stop().destroy();
        }
        if (service != null) {
            service.onDestroy();
        }
        if (System.getProperties().get("zalnenia.test_server") != null) {
            ExampleServer.record("/coreapp/listen/rcmdV3");
        }
    }

    /** The screen that a route opened (a route may go on from another thread) */
    private static Intent opened(Application app) throws InterruptedException {
        return Waits.waitForValue(() -> shadowOf(app).getNextStartedActivity(), Duration.ofMillis(100), "the route's screen");
    }

    @Test
    public void theDaysItemsAreListedAndATapPlaysOne() throws Exception {
        ExampleServer.serve();
        ExampleServer.answer("/coreapp/listen/rcmdV3", "coreapp/listen/daily/list.json");
        RouterContext.useThisTestsApplication();
        MusicPlayerActivityTest.signInAsMember();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(95000, 0));
        Application app = RuntimeEnvironment.getApplication();
        // notifications allowed: playing asks for no permission
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        service = Robolectric.setupService(ParentMusicPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ParentMusicPlayerService.class), service.onBind(new Intent()));
        // the song home's 每日一听
        ARouter.getInstance().build("/activity/child/valnedor_type").withInt("viewSource", 21).navigation();
        list = Robolectric.buildActivity(ChildValnedorTypeActivity.class, opened(app)).setup();
        RecyclerView rows = list.get().findViewById(R.id.audioContentList);
        Waits.waitFor(() -> rows.getChildCount() == 3, "the day's three rows");
        assertEquals("Wash Your Hands", ((TextView) rows.getChildAt(1).findViewById(R.id.song_name)).getText().toString());

        Finger.tap(rows.getChildAt(1));
        assertEquals(ChildXTPlayerActivity.class.getName(), opened(app).getComponent().getClassName());
        // the tapped item plays, and its row shows the playing mark in place of its number
        Waits.waitFor(() -> service.isPlaying() && service.getCurrentVo().getId() == 5102
                && rows.getChildAt(1).findViewById(R.id.playLottie).getVisibility() == View.VISIBLE, Duration.ofMillis(100), "the tapped item playing");
    }
}
