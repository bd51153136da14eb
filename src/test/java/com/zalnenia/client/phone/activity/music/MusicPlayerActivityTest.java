package com.zalnenia.client.phone.activity.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.parent.musicserver.ParentMusicPlayerService;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.Token;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.client.phone.widget.play.ChildAudioPlayerControllerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The music player opened from an album (landscape) plays the first song's URL from the server's play auth and shows its title, and a tap on its play button pauses it; no play auth, an error dialog */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w891dp-h411dp-land-xhdpi")
public class MusicPlayerActivityTest {
    private static final String PLAY_URL = "http://127.0.0.1/audio/5101.mp3";
    private static final String PLAY_AUTH = "coreapp/playAdV5.json";

    private final List<DataSource> opened = new CopyOnWriteArrayList<>();

    /**
     * Opens song 5101 of album 51 as the album's "play all" does, on Wi-Fi, notifications allowed, on the example
     * data less the files named
     */
    private MusicPlayerActivity openSong(String... removed) throws Exception {
        ExampleServer.serve(removed);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            opened.add(source);
            return new ShadowMediaPlayer.MediaInfo(95000, 0);
        });
        Application app = RuntimeEnvironment.getApplication();
        // as a user who has answered the notification request: else the page asks 1.2 s (real time) after the song
        // starts, and the permission screen that opens cancels a tap on its way (a tap on the play button was lost)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ParentMusicPlayerService service = Robolectric.buildService(ParentMusicPlayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ParentMusicPlayerService.class), service.onBind(new Intent()));
        Intent open = new Intent(app, MusicPlayerActivity.class).putExtra("albumId", 51).putExtra("audioId", 5101)
                .putExtra("isFromDetail", true).putExtra("fromPage", "audio_detail").putExtra("viewSource", 1);
        MusicPlayerActivity page = Robolectric.buildActivity(MusicPlayerActivity.class, open).setup().get();
        ChildAudioPlayerControllerView controller = page.findViewById(R.id.playController);
        Waits.waitFor(() -> controller.isPlay || errorDialog(page) != null, Duration.ofMillis(100), "the player to play or say why not");
        return page;
    }

    /** The play error dialog the base music page shows, or null */
    private static Fragment errorDialog(MusicPlayerActivity page) {
        return page.getSupportFragmentManager().findFragmentByTag("showErrorTipDialog");
    }

    @Test
    public void playsTheFirstSongsUrl() throws Exception {
        MusicPlayerActivity page = openSong();
        assertEquals(List.of(DataSource.toDataSource(PLAY_URL)), opened);
        assertTrue(((ChildAudioPlayerControllerView) page.findViewById(R.id.playController)).isPlay);
        assertEquals("Good Morning", ((TextView) page.findViewById(R.id.audioName)).getText().toString());
        // A tap on the play button of the controller pauses the song
        Finger.tap(page, R.id.playBtn);
        assertFalse(((ChildAudioPlayerControllerView) page.findViewById(R.id.playController)).isPlay);
    }

    @Test
    public void missingPlayAuthShowsTheErrorDialog() throws Exception {
        MusicPlayerActivity page = openSong(PLAY_AUTH);
        assertNotNull(errorDialog(page));
        assertEquals(List.of(), opened);
        assertFalse(((ChildAudioPlayerControllerView) page.findViewById(R.id.playController)).isPlay);
    }

    /** Signs a member in, as the sign-in and the member check leave them */
    public static void signInAsMember() throws ReflectiveOperationException {
        // the member store keeps the database of the test that first used it: each test's is opened anew
        java.lang.reflect.Field members = VipManager.class.getDeclaredField("instance");
        members.setAccessible(true);
        members.set(null, null);
        Token token = new Token();
        token.setToken("token-39");
        token.setUtag("family-39");
        TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
        VipManager.getInstance().saveUserInfo(new Gson().fromJson("{\"vip\":1,\"vipEnd\":\"2099-12-31\"}", BindUserInfo.class));
    }

    /** Opens the speed panel with the player's speed button and taps the row of the label given */
    public static void chooseSpeed(android.app.Activity player, String label) {
        Finger.tap(player, R.id.speed);
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView speeds = panel.getContentView().findViewById(R.id.rvList);
        for (int i = 0; i < speeds.getChildCount(); i++) {
            TextView row = speeds.getChildAt(i).findViewById(R.id.item_cb);
            if (label.equals(row.getText().toString())) {
                Finger.tap(row);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                return;
            }
        }
        throw new AssertionError("no speed " + label);
    }

    @Test
    public void eachSpeedChoiceSetsThatSpeed() throws Exception {
        signInAsMember();
        MusicPlayerActivity page = openSong();
        for (String speed : new String[]{"1.1x", "0.6x", "1.2x", "1.0x"}) {
            chooseSpeed(page, speed);
            assertEquals(speed, ((TextView) page.findViewById(R.id.speedText)).getText().toString());
        }
    }
}
