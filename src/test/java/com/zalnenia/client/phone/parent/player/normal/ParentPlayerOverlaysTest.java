package com.zalnenia.client.phone.parent.player.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.musicserver.ParentMusicPlayerService;
import com.zalnenia.client.phone.parent.player.normal.entity.PackageDownloadEntity;
import com.zalnenia.client.phone.parent.player.normal.view.PlayerAllCollectEpisodeView;
import com.zalnenia.client.phone.parent.playertool.ZalneniaPlayerManager;
import com.zalnenia.client.phone.parent.popwindown.VideoEpisodeCachePopup2;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.alidownload.DownloadUtils;
import com.zalnenia.client.phone.utils.lecast.DlnaCastManager;
import com.zalnenia.client.phone.utils.prefs.LimitTimePrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.library.bean.video.EpisodeEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** The parent player's overlays (offline, play-time limit, casting) and its episode download pop-up take the user's taps */
@RunWith(RobolectricTestRunner.class)
public class ParentPlayerOverlaysTest {

    /** The media that the player opens, each ten minutes long */
    private final List<DataSource> opened = new CopyOnWriteArrayList<>();

    @After
    public void noPlayLimit() {
        LimitTimePrefs.getInstance(RuntimeEnvironment.getApplication()).clear();
    }

    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Lets the player run until the condition holds (the server's answers come on threads of their own), as long as a busy machine takes */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        Waits.waitFor(condition, Duration.ofMillis(100), "the player's state");
        return condition.getAsBoolean();
    }

    private static void network(boolean connected) {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
    }

    /** Opens the playlist on Wi-Fi and taps its first item, which plays in the parent player */
    private Activity playFromPlaylist() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            opened.add(source);
            return new ShadowMediaPlayer.MediaInfo(600000, 0);
        });
        network(true);
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        Application app = RuntimeEnvironment.getApplication();
        Intent music = new Intent(app, ParentMusicPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(music.getComponent(),
                Robolectric.setupService(ParentMusicPlayerService.class).onBind(music));
        ParentRouter.openPlaylistDetailDefault("5");
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity playlist = Robolectric.buildActivity(screen, intent).setup().get();
        idle(20);
        RecyclerView rows = playlist.findViewById(R.id.playlistDramaRecyclerView);
        rows.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity player = Robolectric.buildActivity(ParentPlayerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle(20);
        return player;
    }

    @Test
    public void offlineOverlayRetriesOnceTheNetworkIsBackAndItsBackLeaves() throws Exception {
        ParentPlayerActivity player = (ParentPlayerActivity) playFromPlaylist();
        View offline = player.findViewById(R.id.playerNoNetView);
        // The network drops while the episode plays, as the screen's network watch reports it
        network(false);
        player.onNetDisconnected();
        assertTrue(waitFor(offline::isShown));
        opened.clear();
        // Still offline: the overlay stays and says why
        Finger.tap(offline.findViewById(R.id.refreshBtn));
        idle(2);
        assertTrue(offline.isShown());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(player.getString(R.string.net_error_not_data_tip), toast.getText().toString());
        network(true);
        Finger.tap(offline.findViewById(R.id.refreshBtn));
        assertFalse(offline.isShown());
        assertTrue(waitFor(() -> !opened.isEmpty()));
        assertEquals(List.of(DataSource.toDataSource("http://127.0.0.1/video/101.mp4")), opened);

        ParentPlayerActivity again = (ParentPlayerActivity) playFromPlaylist();
        network(false);
        again.onNetDisconnected();
        View stillOffline = again.findViewById(R.id.playerNoNetView);
        assertTrue(waitFor(stillOffline::isShown));
        Finger.tap(stillOffline.findViewById(R.id.playerBackButton));
        assertTrue(again.isFinishing());
    }

    @Test
    public void episodeResumesWhereTheNetworkDroppedOnceItIsBack() throws Exception {
        // as a real player does, each seek is reported a moment after it is asked for
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> shadow.setSeekDelay(100));
        ParentPlayerActivity player = (ParentPlayerActivity) playFromPlaylist();
        ZalneniaPlayerManager manager = player.playerManager;
        assertTrue(waitFor(() -> manager.getCurrentPosition() >= 5000));
        long droppedAt = manager.getCurrentPosition();
        network(false);
        player.onNetDisconnected();
        View offline = player.findViewById(R.id.playerNoNetView);
        assertTrue(waitFor(offline::isShown));
        opened.clear();
        network(true);
        Finger.tap(offline.findViewById(R.id.refreshBtn));
        assertTrue(waitFor(() -> !opened.isEmpty()));
        idle(10);
        assertTrue("played on from " + manager.getCurrentPosition() + ", not near " + droppedAt,
                manager.getCurrentPosition() >= droppedAt - 1000);
    }

    @Test
    public void timeLimitOverlayAsksTheParentToPlayOnAndOffersRest() throws Exception {
        // The player's own limit: one minute left, less than this ten-minute episode
        ExampleServer.serve();
        ExampleServer.answer("/coreapp/playAuthV6", "coreapp/play/long/playAuthV6.json");
        try {
            playOnPastTheLimitOrRest();
        } finally {
            ExampleServer.answer("/coreapp/playAuthV6", "coreapp/playAuthV6.json");
        }
    }

    private void playOnPastTheLimitOrRest() throws Exception {
        LimitTimePrefs limit = LimitTimePrefs.getInstance(RuntimeEnvironment.getApplication());
        limit.setLimitType(60000);
        limit.setDuration(0);
        limit.setEpisode(-1);
        Activity player = playFromPlaylist();
        View forbid = player.findViewById(R.id.playerForbidTipView);
        assertTrue(waitFor(forbid::isShown));
        assertFalse(forbid.findViewById(R.id.exit_btn).isShown());
        assertTrue(forbid.findViewById(R.id.play_forbid_to_setting).isShown());
        Finger.tap(forbid.findViewById(R.id.play_btn));
        idle(2);
        assertNotNull(((FragmentActivity) player).getSupportFragmentManager().findFragmentByTag("ArithmeticCheckFrameDialog"));

        // With the minute used up, the overlay offers only 马上休息, which keeps it
        limit.setDuration(60000);
        Activity resting = playFromPlaylist();
        View rest = resting.findViewById(R.id.playerForbidTipView);
        assertTrue(waitFor(rest::isShown));
        assertFalse(rest.findViewById(R.id.play_btn).isShown());
        TextView restNow = rest.findViewById(R.id.exit_btn);
        assertEquals("马上休息", restNow.getText().toString());
        Finger.tap(restNow);
        assertTrue(rest.isShown());
        Finger.tap(rest.findViewById(R.id.playerBackButton));
        assertTrue(resting.isFinishing());
    }

    @Test
    public void castingScreenStopsCastingAndPlaysOnThePhone() throws Exception {
        Activity player = playFromPlaylist();
        assertTrue(waitFor(() -> !opened.isEmpty()));
        ZalneniaPlayerManager manager = ReflectionHelpers.getField(player, "playerManager");
        opened.clear();
        // Connected to a television, the screen shows the casting view
        manager.showDlnaSuccessView("The Red Kite", "Living room TV");
        idle(2);
        View casting = player.findViewById(R.id.playerDlnaView);
        assertTrue(casting.isShown());
        assertTrue(casting.findViewById(R.id.playerMoreButton).isShown());
        Finger.tap(casting.findViewById(R.id.playerDlnaTvExitBtn));
        assertFalse(casting.isShown());
        assertTrue(waitFor(() -> !opened.isEmpty()));
        assertEquals(List.of(DataSource.toDataSource("http://127.0.0.1/video/101.mp4")), opened);
    }

    @Test
    public void castingSettingsSendTheQualityTappedToTheTelevision() throws Exception {
        LelinkSourceSDK.getInstance().addDevice(new LelinkServiceInfo("Living room TV", "192.168.1.20"));
        try {
            Activity player = playFromPlaylist();
            assertTrue(waitFor(() -> !opened.isEmpty()));
            Finger.tap(player.findViewById(R.id.playerTvButton));
            idle(5);
            RecyclerView devices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dlnaList);
            Finger.tap(devices.getChildAt(0));
            View casting = player.findViewById(R.id.playerDlnaView);
            assertTrue(waitFor(casting::isShown));
            // the casting screen's settings: 高清 is asked of the television as "LD" (see PlayerSettingPopWindow), and the panel closes
            Finger.tap(casting.findViewById(R.id.playerMoreButton));
            idle(2);
            PopupWindow settings = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(settings.isShowing());
            TextView hd = settings.getContentView().findViewById(R.id.qualityHD);
            assertEquals("高清", hd.getText().toString());
            List<String> asked = ExampleServer.record("/coreapp/play/video/V9/screen");
            Finger.tap(hd);
            assertEquals("LD", QualityPrefs.getInstance(player).getClarityType());
            assertFalse(settings.isShowing());
            // the casting's own first request (its quality as before) may reach the server only now, on a busy machine
            assertTrue(asked.toString(), waitFor(() -> asked.stream().anyMatch(query -> query.contains("definition=LD"))));
        } finally {
            DlnaCastManager.getInstance().exitCast();
            ((List<?>) ReflectionHelpers.getField(LelinkSourceSDK.getInstance(), "devices")).clear();
        }
    }

    @Test
    public void castButtonListsTheTelevisionFoundAndCastsToTheOneTapped() throws Exception {
        LelinkSourceSDK.getInstance().addDevice(new LelinkServiceInfo("Living room TV", "192.168.1.20"));
        try {
            Activity player = playFromPlaylist();
            assertTrue(waitFor(() -> !opened.isEmpty()));
            Finger.tap(player.findViewById(R.id.playerTvButton));
            // the list scrolls to its top as it opens (a quarter of a second) before a finger picks a row
            idle(5);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            assertEquals(player.getString(R.string.play_dlna_tip_title),
                    ((TextView) popup.getContentView().findViewById(R.id.dlnaTitle)).getText().toString());
            RecyclerView devices = popup.getContentView().findViewById(R.id.dlnaList);
            assertEquals(1, devices.getChildCount());
            TextView tv = (TextView) devices.getChildAt(0);
            assertEquals("Living room TV", tv.getText().toString());
            Finger.tap(tv);
            assertFalse(popup.isShowing());
            // connected, the player shows the casting screen with the television's name
            View casting = player.findViewById(R.id.playerDlnaView);
            assertTrue(waitFor(casting::isShown));
            assertEquals("Living room TV", ((TextView) casting.findViewById(R.id.playerDlnaTvDeviceName)).getText().toString());
        } finally {
            DlnaCastManager.getInstance().exitCast();
            ((List<?>) ReflectionHelpers.getField(LelinkSourceSDK.getInstance(), "devices")).clear();
        }
    }

    @Test
    public void episodeDownloadPopupDownloadsAllAndOpensTheCache() throws Exception {
        ParentPlayerActivity player = (ParentPlayerActivity) playFromPlaylist();
        assertTrue(waitFor(() -> !opened.isEmpty()));
        player.showAnimationCachePopupWindow(true);
        idle(2);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        assertEquals("选集", ((TextView) content.findViewById(R.id.tab_select_episode)).getText().toString());
        // The playlist's episode goes to the download list
        assertNull(DownloadRepository.getInstance().getFirstDownloadingOrPaused());
        Finger.tap(content.findViewById(R.id.downloadAll));
        // saved at once as downloading; the file comes once the server answers the play auth (and, the downloader having
        // no folder before its first error, once more): waited for to its end, so that no answer starts it in a later test
        GreenDownLoad downloaded = Waits.waitForValue(() -> {
            GreenDownLoad row = DownloadRepository.getInstance().getByEpisode(101);
            return row != null && row.getMStatus() == 3 ? row : null;
        }, Duration.ofMillis(100), "the episode's download to finish");
        Finger.tap(content.findViewById(R.id.checkAll));
        assertFalse(popup.isShowing());
        Intent cache = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(3, cache.getIntExtra("entrance", 0));
        // deleted as the cache page deletes it, so that the next test starts without it
        DownloadUtils.getInstance(RuntimeEnvironment.getApplication()).deleteDownload(downloaded);
        DownloadRepository.getInstance().removeDownload(downloaded);
    }

    @Test
    public void downloadsPanelTakesAPackageWithoutEpisodesAndThenItsEpisodes() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PlayerAllCollectEpisodeView panel = new PlayerAllCollectEpisodeView(activity, true);
        panel.addInfo(new PackageDownloadEntity());
        PackageDownloadEntity downloaded = new PackageDownloadEntity();
        downloaded.setEpisodeEntities(new ArrayList<>(List.of(new EpisodeEntity())));
        panel.addInfo(downloaded);
        assertEquals("1集", ((TextView) panel.findViewById(R.id.playerMoreTabTitle)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void anEpisodeQueuedWhileAnotherWaitsForItsAuthLeavesThatAuthToTheFirst() throws Exception {
        network(true);
        ExampleServer.serve();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> started = new CopyOnWriteArrayList<>();
        VideoEpisodeCachePopup2 popup = new VideoEpisodeCachePopup2(host, new VideoEpisodeCachePopup2.CachePopupListener() {
            @Override
            public void startDownload(String videoId, int ep, String playAuth, int ipId, String subtitleUrl, boolean pure, String pureDesc, int lang, String clarity, int position, String dramaIcon) {
                started.add(position);
            }

            @Override
            public void onNetDisconnected() {
            }

            @Override
            public void setOnClaritySwitchListeners(String clarity) {
            }
        });
        List<EpisodeEntity> episodes = new ArrayList<>();
        List<GreenDownLoad> downloads = new ArrayList<>();
        for (int id = 201; id <= 202; id++) {
            EpisodeEntity episode = new EpisodeEntity();
            episode.setId(id);
            episode.setDownload(true);
            episodes.add(episode);
            GreenDownLoad download = new GreenDownLoad();
            download.setEpisodeId(id);
            download.setVid("v" + id);
            downloads.add(download);
        }
        popup.setEpisodeData(0, downloads, episodes, false, "", -1);
        popup.showAtBottom(host.getWindow().getDecorView(), new View(host));
        idle(2);
        RecyclerView rows = popup.getContentView().findViewById(R.id.rvContent);
        try {
            // the second is queued behind the first, whose auth is on its way
            Finger.tap(rows.getChildAt(0));
            Finger.tap(rows.getChildAt(1));
            assertEquals(2, downloads.get(1).getMStatus());
            waitFor(() -> !started.isEmpty());
            idle(2);
            assertEquals(List.of(0), started);
        } finally {
            downloads.forEach(DownloadRepository.getInstance()::removeDownload);
        }
    }
}
