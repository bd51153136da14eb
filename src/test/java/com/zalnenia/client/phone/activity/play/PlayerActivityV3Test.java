package com.zalnenia.client.phone.activity.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.AppStart;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.activity.babyCenter.CachedVideoListActivity;
import com.zalnenia.client.phone.activity.babyCenter.CachingVideoListActivity;
import com.zalnenia.client.phone.activity.pay.PayActivity;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.alidownload.DownloadUtils;
import com.zalnenia.client.phone.utils.prefs.LimitTimePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.VideoConfigPrefs;
import com.zalnenia.client.phone.widget.dialog.PlayTimingChoiceFrameDialog;
import com.zalnenia.client.phone.widget.popup.LeCastDlnaPopupWindow;
import com.zalnenia.client.phone.widget.popup.PlayVideoMoreSetPopupWindow;
import com.zalnenia.client.phone.widget.popup.VideoEpisodeCachePopup;
import com.zalnenia.client.phone.widget.play.PlayerTryseeEndView;
import com.zalnenia.client.phone.widget.play.VideoPlayerViewV3;
import com.zalnenia.client.phone.widget.play.listener.OnGestureGuideCompleteListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The player opened for an episode plays the URL the server's play auth hands it, and shows its error view without
 * play info; its controls change and keep the play mode, open the settings and the cast popup, and cache an episode
 * that then downloads to the finished list and plays from there
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityV3Test {
    private static final String PLAY_URL = "http://127.0.0.1/video/101.mp4";

    private final List<DataSource> opened = new CopyOnWriteArrayList<>();
    private PlayerActivityV3 player;

    /** Opens episode 101 of season 7 the way a play record does, on Wi-Fi, on the example data less the files named */
    private VideoPlayerViewV3 openEpisode(String... removed) throws Exception {
        // The main thread's animation clock keeps the last time an earlier test read (Robolectric restarts the looper
        // clock, not it): a read now brings it back, else the episode list's scroll waits frame by frame for that time
        AnimationUtils.currentAnimationTimeMillis();
        ExampleServer.serve(removed);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            opened.add(source);
            return new ShadowMediaPlayer.MediaInfo(60000, 0);
        });
        AppStart.seekLikeADevice();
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
        player = Robolectric.buildActivity(PlayerActivityV3.class, intent).setup().get();
        VideoPlayerViewV3 view = player.findViewById(R.id.videoPlayerView);
        View error = view.findViewById(R.id.player_error_view);
        View forbid = view.findViewById(R.id.player_forbid_tip_view);
        Waits.waitFor(() -> view.isPlaying() || error.getVisibility() == View.VISIBLE || forbid.isShown(), Duration.ofMillis(100),
                "the video to play, its error or its play-limit tip");
        return view;
    }

    /**
     * The download store and the app's one downloader outlive the test: the episodes' rows, files and downloader tasks
     * are deleted as the cache page deletes them, so that no later test finds them downloading, queued or downloaded
     */
    @After
    public void deleteTheEpisodesDownloads() {
        for (int episode : new int[]{101, 102}) {
            GreenDownLoad left = DownloadRepository.getInstance().getByEpisode(episode);
            if (left != null) {
                DownloadUtils.getInstance(RuntimeEnvironment.getApplication()).deleteDownload(left);
                DownloadRepository.getInstance().removeDownload(left);
            }
        }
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

    /**
     * Taps a control of the player. ScreenUtils keeps the last tap time in a static field that outlives the test,
     * while Robolectric's clock restarts with each test: clear it and let more than its 500 ms guard pass first.
     */
    private static void tap(View view) throws ReflectiveOperationException {
        clearTapGuard();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clearTapGuard() throws ReflectiveOperationException {
        Field last = ScreenUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The item view at position of the list, laid out anew with the adapter's pending changes */
    private static View item(RecyclerView list, int position) {
        list.requestLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1800, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Opens the next started Activity of the class named */
    private static <T extends android.app.Activity> T openNext(Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void controlsChangeAndKeepThePlayModeOpenSettingsAndScanForCastDevices() throws Exception {
        openEpisode();
        VideoConfigPrefs prefs = VideoConfigPrefs.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(VideoConfigPrefs.VIDEO_MODE_3, prefs.getVideoPlayMode());
        tap(player.findViewById(R.id.ivPlayMode));
        assertEquals(VideoConfigPrefs.VIDEO_MODE_1, prefs.getVideoPlayMode());

        tap(player.findViewById(R.id.player_setting_area_view).findViewById(R.id.ivMore));
        assertTrue(latestPopup() instanceof PlayVideoMoreSetPopupWindow);
        latestPopup().dismiss();

        // A new player starts in the kept mode: its cast button shows that mode and the popup scans
        openEpisode();
        tap(player.findViewById(R.id.ivDlna));
        assertEquals(VideoConfigPrefs.VIDEO_MODE_1, prefs.getVideoPlayMode());
        assertTrue(latestPopup() instanceof LeCastDlnaPopupWindow);
        TextView tip = latestPopup().getContentView().findViewById(R.id.play_dlna_tip);
        assertEquals(player.getString(R.string.play_dlna_scan_device_tip_title), tip.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(36));
        assertEquals(player.getString(R.string.play_dlna_scan_device_fail_tip_title), tip.getText().toString());
    }

    @Test
    public void cachedEpisodeDownloadsToTheFinishedListAndPlaysFromThere() throws Exception {
        openEpisode();
        tap(player.findViewById(R.id.player_setting_area_view).findViewById(R.id.ivCache));
        VideoEpisodeCachePopup popup = (VideoEpisodeCachePopup) latestPopup();
        // The caching list is open beside the player while the chosen episode downloads
        ARouter.getInstance().build("/activity/cache/animation").navigation();
        RecyclerView caching = openNext(CachingVideoListActivity.class).findViewById(R.id.content_list);
        item(popup.getContentView().findViewById(R.id.ip_pop_episode_list), 0).performClick();

        // Runs the main thread's work one task at a time until the caching list shows the download's progress
        String percent = "";
        long end = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        while (!percent.matches("已缓存至[1-9].*") && System.nanoTime() < end) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(5);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            if (caching.getAdapter().getItemCount() > 0) {
                percent = ((TextView) item(caching, 0).findViewById(R.id.item_cache_percent)).getText().toString();
            }
        }
        assertTrue(percent, percent.matches("已缓存至[1-9][0-9]?%"));

        Waits.waitFor(() -> DownloadRepository.getInstance().getByEpisode(101).getMStatus() == 3, "the episode's download");
        GreenDownLoad download = DownloadRepository.getInstance().getByEpisode(101);
        assertEquals(3, download.getMStatus());
        assertEquals(65536, new File(download.getMSavePath()).length());
        // A second episode of the season is still downloading (40 %): the finished list leaves it out
        GreenDownLoad loading = new GreenDownLoad();
        loading.setIpId(3);
        loading.setSeasonId(7);
        loading.setEpisodeId(102);
        loading.setVid("v102");
        loading.setMProgress(40);
        loading.setMStatus(1);
        DownloadRepository.getInstance().saveDownload(loading);

        ARouter.getInstance().build("/activity/cache/video/down/finish").withInt("ipId", 3).withInt("seasonId", 7)
                .withString("ipName", "Kite Days").withString("seasonName", "Kite Days").withBoolean("isFromCache", true)
                .navigation();
        CachedVideoListActivity finished = openNext(CachedVideoListActivity.class);
        RecyclerView list = finished.findViewById(R.id.content_list);
        assertEquals(1, list.getAdapter().getItemCount());
        opened.clear();
        item(list, 0).findViewById(R.id.cardView).performClick();
        // The player plays the downloaded file (the player kit's local player), nothing streams
        VideoPlayerViewV3 view = openNext(PlayerActivityV3.class).findViewById(R.id.videoPlayerView);
        Waits.waitFor(() -> view.isPlaying(), Duration.ofMillis(100), "the downloaded file to play");
        assertTrue(view.isPlaying());
        assertEquals(List.of(), opened);
    }

    /** On mobile data a finished download opened from the cache list plays, as a streamed episode does */
    @Test
    public void aFinishedDownloadPlaysOnMobileData() throws Exception {
        ExampleServer.serve();
        AppStart.seekLikeADevice();
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.useThisTestsApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        Path file = Files.write(Files.createTempFile("episode101", ".mp4"), new byte[65536]);
        GreenDownLoad download = new GreenDownLoad();
        download.setIpId(3);
        download.setSeasonId(7);
        download.setEpisodeId(101);
        download.setVid("v101");
        download.setLang(1);
        download.setMProgress(100);
        download.setMStatus(3);
        download.setPaid(2);
        download.setMSavePath(file.toString());
        DownloadRepository.getInstance().saveDownload(download);

        ARouter.getInstance().build("/activity/playerV2").withInt("ipId", 3).withInt("seasonId", 7)
                .withInt("dramaId", 101).withBoolean("isFromCache", true).navigation();
        VideoPlayerViewV3 view = openNext(PlayerActivityV3.class).findViewById(R.id.videoPlayerView);
        Waits.waitFor(() -> view.isPlaying(), Duration.ofMillis(100), "the downloaded file to play");
        assertTrue(view.isPlaying());
    }

    /** A second episode chosen in the cache popup before the first one's download auth is back waits: the auth goes to the first */
    @Test
    public void theDownloadAuthGoesToTheFirstCachedEpisodeWhenASecondIsChosenBeforeItComes() throws Exception {
        openEpisode();
        tap(player.findViewById(R.id.player_setting_area_view).findViewById(R.id.ivCache));
        RecyclerView episodes = latestPopup().getContentView().findViewById(R.id.ip_pop_episode_list);
        item(episodes, 0).performClick();
        item(episodes, 1).performClick();
        // Runs the main thread's work one task at a time until the answer to the auth is handled, before the first
        // download can end and the downloader asks for the next one's
        DownloadRepository downloads = DownloadRepository.getInstance();
        long end = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        while (TextUtils.isEmpty(downloads.getByEpisode(101).getPlayAuth())
                && TextUtils.isEmpty(downloads.getByEpisode(102).getPlayAuth()) && System.nanoTime() < end) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(5);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        assertFalse(TextUtils.isEmpty(downloads.getByEpisode(101).getPlayAuth()));
        assertTrue(TextUtils.isEmpty(downloads.getByEpisode(102).getPlayAuth()));
    }

    /** Prepared in full screen, as the player starts, the subtitles keep the full screen's size */
    @Test
    public void subtitlesPreparedInFullScreenKeepTheFullScreenSize() throws Exception {
        VideoPlayerViewV3 view = openEpisode();
        TextView subtitle = view.findViewById(R.id.en_subtitle_text);
        float prepared = subtitle.getTextSize();
        view.subtitleForFull(true);
        assertEquals(subtitle.getTextSize(), prepared, 0f);
    }

    /** The gesture guide that a tap dismisses before its 8.5 s are up tells its listener once that it ended, not again when the time is up */
    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void aGestureGuideATapDismissesEndsOnce() throws Exception {
        VideoPlayerViewV3 view = openEpisode();
        // the full screen player shows its guide a second after it starts; a listener given while it shows is the one told
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AtomicInteger ends = new AtomicInteger();
        view.showGestureGuideView(new OnGestureGuideCompleteListener() {
            @Override
            public void start() {
            }

            @Override
            public void complete() {
                ends.incrementAndGet();
            }
        });
        touch(view);
        assertFalse(view.mIsGestureGuideShowing);
        assertEquals(1, ends.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, ends.get());
    }

    /** A finger's tap on the view: down and up at its centre, through the window, as the screen gets it */
    private void touch(View view) throws ReflectiveOperationException {
        clearTapGuard();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = player.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // past the double tap's wait, which the picture tells from a single tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** Untouched, full screen stays: the controls' hiding after 10 s does not leave it */
    @Test
    public void untouchedFullScreenStaysFullScreen() throws Exception {
        openEpisode();
        for (int second = 0; second < 20; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("at " + second + " s", View.GONE, player.findViewById(R.id.player_episode_view).getVisibility());
        }
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void aTapOnThePictureShowsTheSmallWindowWhoseControlsWork() throws Exception {
        VideoPlayerViewV3 view = openEpisode();
        touch(view);
        View window = player.findViewById(R.id.videoPlayerRoundView);
        View episodes = player.findViewById(R.id.player_episode_view);
        assertEquals(View.VISIBLE, episodes.getVisibility());
        assertTrue(window.getWidth() < player.getWindow().getDecorView().getWidth());
        assertTrue(view.getWidth() == window.getWidth() && episodes.getTop() >= window.getBottom());

        // Its controller sits at the bottom of the picture: the times show, a tap on the seek bar's middle moves the
        // play there, the play button pauses
        View controller = view.findViewById(R.id.player_controller_view);
        assertTrue(controller.isShown() && controller.getBottom() < view.getHeight() && controller.getTop() > view.getHeight() / 2);
        TextView time = controller.findViewById(R.id.current_time);
        assertTrue(time.getText().toString(), time.getText().toString().matches("\\d+:\\d+") && time.getWidth() > 0);
        touch(controller.findViewById(R.id.seek_bar));
        assertTrue(String.valueOf(view.getCurrentPosition()), view.getCurrentPosition() > 20000);
        touch(controller.findViewById(R.id.play_btn));
        assertFalse(view.isPlaying());

        // The play mode and cache buttons of the small window take a finger's tap
        touch(player.findViewById(R.id.ivPlayMode));
        VideoConfigPrefs prefs = VideoConfigPrefs.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(VideoConfigPrefs.VIDEO_MODE_1, prefs.getVideoPlayMode());
        touch(player.findViewById(R.id.player_setting_area_view).findViewById(R.id.ivCache));
        assertTrue(latestPopup() instanceof VideoEpisodeCachePopup && latestPopup().isShowing());
    }

    /** A minute of media played by the system player (the play auth's player 2): after a finger's tap on the seek bar, the bar and time follow playback */
    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void afterAFingersSeekOnTheSystemPlayerTheBarAndTimeFollowPlayback() throws Exception {
        VideoPlayerViewV3 view = openEpisode();
        touch(view);
        View controller = view.findViewById(R.id.player_controller_view);
        SeekBar bar = controller.findViewById(R.id.seek_bar);
        touch(bar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        long position = view.getCurrentPosition();
        assertTrue(position + " / " + bar.getProgress(), position > 33000 && Math.abs(position - bar.getProgress()) < 1000);
        TextView time = controller.findViewById(R.id.current_time);
        assertEquals(String.format("00:%02d", bar.getProgress() / 1000), time.getText().toString());
    }

    /** A minute of media played by the Aliyun player: after a finger drags the seek bar, the bar and time follow it on */
    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void afterAFingersSeekTheBarAndTimeFollowPlayback() throws Exception {
        ExampleServer.serve();
        ExampleServer.answer("/coreapp/playAuthV6", "coreapp/play/ali/playAuthV6.json");
        System.setProperty("zalnenia.media_length", "60000");
        try {
            VideoPlayerViewV3 view = openEpisode();
            touch(view);
            View controller = view.findViewById(R.id.player_controller_view);
            SeekBar bar = controller.findViewById(R.id.seek_bar);
            int[] at = new int[2];
            bar.getLocationInWindow(at);
            float y = at[1] + bar.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            View window = player.getWindow().getDecorView();
            window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + bar.getWidth() / 4f, y, 0));
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, at[0] + bar.getWidth() * 3 / 4f, y, 0));
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, at[0] + bar.getWidth() * 3 / 4f, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            long position = view.getCurrentPosition();
            assertTrue(position + " / " + bar.getProgress(), position > 40000 && Math.abs(position - bar.getProgress()) < 1000);
            TextView time = controller.findViewById(R.id.current_time);
            assertEquals(String.format("00:%02d", bar.getProgress() / 1000), time.getText().toString());
        } finally {
            System.clearProperty("zalnenia.media_length");
            ExampleServer.answer("/coreapp/playAuthV6", "coreapp/playAuthV6.json");
        }
    }

    /** An episode that ends under the cast popup: the next one waits while the popup shows and plays once it closes */
    @Test
    public void nextEpisodePlaysOnceTheCastPopupCloses() throws Exception {
        VideoPlayerViewV3 view = openEpisode();
        tap(player.findViewById(R.id.ivDlna));
        PopupWindow popup = latestPopup();
        assertTrue(popup instanceof LeCastDlnaPopupWindow && popup.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        // the next episode's play auth comes from the server, on its own time
        Waits.waitFor(() -> opened.size() >= 2, Duration.ofMillis(100), "the next episode's play auth");
        assertEquals(2, opened.size());
        assertFalse(view.isPlaying());

        // a finger's tap outside the popup closes it
        long now = SystemClock.uptimeMillis();
        popup.getContentView().getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(popup.isShowing());
        assertTrue(view.isPlaying());
    }

    /** After a ten-minute episode, the next one, whose play auth gives no duration: its bar spans the player's minute */
    @Test
    public void theNextEpisodeWithoutADurationSpansThePlayersLength() throws Exception {
        ExampleServer.serve();
        ExampleServer.answer("/coreapp/playAuthV6", "coreapp/play/long/playAuthV6.json");
        try {
            VideoPlayerViewV3 view = openEpisode();
            assertEquals(600000, view.getDuration());
            Path data = Paths.get(System.getProperty("zalnenia.test_server_folder"));
            Files.writeString(data.resolve("no-duration.json"),
                    Files.readString(data.resolve("coreapp/playAuthV6.json")).replace("\"duration\":\"60\",", ""));
            ExampleServer.answer("/coreapp/playAuthV6", "no-duration.json");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
            // the next episode's play auth comes from the server, on its own time
            Waits.waitFor(() -> opened.size() >= 2 && view.isPlaying(), Duration.ofMillis(100), "the next episode to play");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(60000, view.getDuration());
            SeekBar bar = view.findViewById(R.id.player_controller_view).findViewById(R.id.seek_bar);
            assertEquals(60000, bar.getMax());
        } finally {
            ExampleServer.answer("/coreapp/playAuthV6", "coreapp/playAuthV6.json");
        }
    }

    /** A trial played to its end: the panel's tip reads, and its button's word lies in the button that a finger taps to sign in */
    @Test
    public void aTrialPlayedToItsEndAsksToSignInFromItsButton() throws Exception {
        ExampleServer.answer("/coreapp/playAuthV6", "coreapp/play/preview/playAuthV6.json");
        try {
            VideoPlayerViewV3 view = openEpisode();
            assertTrue(view.isPlaying());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            View end = view.findViewById(R.id.player_trysee_end_view);
            assertTrue(end.isShown());
            assertEquals("试看结束，登录后观看完整版", ((TextView) end.findViewById(R.id.title)).getText().toString());
            View button = end.findViewById(R.id.btnLayout);
            TextView word = end.findViewById(R.id.btnText);
            assertEquals(button, word.getParent());
            assertEquals("登录/开通会员", word.getText().toString());
            clearTapGuard();
            Finger.tap(button);
            assertEquals("com.zalnenia.client.phone.activity.login.LoginLandscapeActivity",
                    shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        } finally {
            ExampleServer.answer("/coreapp/playAuthV6", "coreapp/playAuthV6.json");
        }
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void cachingPageDownloadingEpisodesCardPausesIt() throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        GreenDownLoad loading = new GreenDownLoad();
        loading.setIpId(3);
        loading.setSeasonId(7);
        loading.setEpisodeId(102);
        loading.setVid("v102");
        loading.setEpisodeTitle("Kite Days 2");
        loading.setMProgress(40);
        loading.setMStatus(1);
        DownloadRepository.getInstance().saveDownload(loading);
        // as the baby centre's cache entry opens it
        ARouter.getInstance().build("/activity/cache/animation").navigation();
        CachingVideoListActivity caching = openNext(CachingVideoListActivity.class);
        Finger.tap(((RecyclerView) caching.findViewById(R.id.content_list)).getChildAt(0).findViewById(R.id.cardView));
        assertEquals(4, DownloadRepository.getInstance().getByEpisode(102).getMStatus());
    }

    /** Of two paused downloads on the caching page, the one selected and deleted goes and the other stays listed */
    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void cachingPageDeletesTheSelectedDownloadAndKeepsTheOther() throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        for (int episode : new int[]{101, 102}) {
            GreenDownLoad paused = new GreenDownLoad();
            paused.setIpId(3);
            paused.setSeasonId(7);
            paused.setEpisodeId(episode);
            paused.setVid("v" + episode);
            paused.setEpisodeTitle("Kite Days " + (episode - 100));
            paused.setMProgress(40);
            paused.setMStatus(4);
            DownloadRepository.getInstance().saveDownload(paused);
        }
        ARouter.getInstance().build("/activity/cache/animation").navigation();
        CachingVideoListActivity caching = openNext(CachingVideoListActivity.class);
        RecyclerView list = caching.findViewById(R.id.content_list);
        Finger.tap(caching, R.id.cache_edit_btn);
        View first = item(list, 0);
        String deleted = ((TextView) first.findViewById(R.id.item_title)).getText().toString();
        clearTapGuard();
        Finger.tap(first.findViewById(R.id.cardView));
        clearTapGuard();
        Finger.tap(caching, R.id.cache_delete_btn);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        String kept = ((TextView) item(list, 0).findViewById(R.id.item_title)).getText().toString();
        assertEquals(deleted.equals("Kite Days 1") ? "Kite Days 2" : "Kite Days 1", kept);
        assertEquals(1, list.getChildCount());
    }


    /**
     * With the play time used up the episode stops behind the tip, whose 修改播放时长 asks the parent's sum; the right
     * sum opens the play-time dialog, whose pick (不限制) closes the tip and plays on
     */
    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void usedUpPlayTimeShowsTheTipWhoseButtonAndTheParentsSumChangeThePlayTime() throws Exception {
        LimitTimePrefs limit = LimitTimePrefs.getInstance(RuntimeEnvironment.getApplication());
        limit.setLimitType(60000);
        limit.setDuration(60000);
        limit.setEpisode(-1);
        try {
            VideoPlayerViewV3 view = openEpisode();
            View tip = view.findViewById(R.id.player_forbid_tip_view);
            assertTrue(tip.isShown());
            assertFalse(view.isPlaying());
            clearTapGuard();
            Finger.tap(tip.findViewById(R.id.play_forbid_to_setting));
            Finger.answerTheParentsSum(player);
            PlayTimingChoiceFrameDialog timing = (PlayTimingChoiceFrameDialog) player.getSupportFragmentManager()
                    .findFragmentByTag("playTimingDialog");
            assertNotNull(timing);
            Finger.tap(timing.getDialog().findViewById(R.id.confirm_btn));
            assertFalse(tip.isShown());
            assertTrue(view.isPlaying());
        } finally {
            limit.clear();
        }
    }

    /** Signed in, a trial with a preview played to its end: the panel's 直接支付 asks the parent's sum, then pays */
    @Test
    public void aTrialsPayWithAPreviewGoesToPaymentAfterTheParentsSum() throws Exception {
        ExampleServer.serve();
        ExampleServer.answer("/coreapp/playAuthV6", "coreapp/play/preview/playAuthV6.json");
        TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).setToken("token-7");
        try {
            VideoPlayerViewV3 view = openEpisode();
            PlayerTryseeEndView end = view.findViewById(R.id.player_trysee_end_view);
            // the flag that makes the panel's button pay with the preview (nothing in the app sets it yet)
            end.setHasPreviewEndVipAd(true, null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            assertTrue(end.isShown());
            clearTapGuard();
            Finger.tap(end.findViewById(R.id.btnLayout));
            Finger.answerTheParentsSum(player);
            assertEquals(new ComponentName(player, PayActivity.class), shadowOf(player).getNextStartedActivity().getComponent());
        } finally {
            TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).clear();
            ExampleServer.answer("/coreapp/playAuthV6", "coreapp/playAuthV6.json");
        }
    }
}
