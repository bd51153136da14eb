package com.zalnenia.client.phone.parent.growth.level_xt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.activity.music.MusicPlayerActivityTest;
import com.zalnenia.client.phone.parent.musicserver.ParentMusicPlayerService;
import com.zalnenia.client.phone.widget.play.ChildAudioPlayerControllerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.List;

/** The child mix player (landscape), opened on a listening album as its callers open it */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w891dp-h411dp-land-xhdpi")
public class ChildXTPlayerActivityTest {

    @Test
    public void playAfterPauseResumesAndASpeedChoiceSetsThatSpeed() throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        MusicPlayerActivityTest.signInAsMember();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(95000, 0));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Intent music = new Intent(app, ParentMusicPlayerService.class);
        ParentMusicPlayerService service = Robolectric.setupService(ParentMusicPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(music.getComponent(), service.onBind(music));
        ARouter.getInstance().build("/activity/growth/audio/child_xt").withBoolean("isFromDetail", true)
                .withString("rssType", "XT").withInt("albumId", 51).withInt("audioId", 5101).withInt("viewSource", 25).navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        List<String> auths = ExampleServer.record("/coreapp/playAuthV6");
        Activity player = Robolectric.buildActivity(ChildXTPlayerActivity.class, intent).setup().get();
        ChildAudioPlayerControllerView controller = player.findViewById(R.id.playController);
        // the play auth is answered on another thread: its answer is handled before the taps
        Waits.waitFor(() -> controller.isPlay && !auths.isEmpty(), Duration.ofMillis(100), "the play auth");
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(controller.isPlay);
        // the service's player is paused after Pause and plays again after Play
        Finger.tap(player, R.id.playBtn);
        assertFalse(controller.isPlay);
        assertTrue(service.isRepeatEnabled());
        // taps closer together than the fast-click guard are dropped
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Finger.tap(player, R.id.playBtn);
        assertTrue(controller.isPlay);
        assertFalse(service.isRepeatEnabled());

        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        MusicPlayerActivityTest.chooseSpeed(player, "0.7x");
        assertEquals("0.7x", ((TextView) player.findViewById(R.id.speedText)).getText().toString());
    }
}
