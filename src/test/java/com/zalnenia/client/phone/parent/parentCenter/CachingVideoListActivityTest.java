package com.zalnenia.client.phone.parent.parentCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.musicserver.ParentMusicPlayerService;
import com.zalnenia.client.phone.parent.player.normal.ParentPlayerActivity;
import com.zalnenia.client.phone.utils.ClickUtils;
import com.zalnenia.client.phone.utils.alidownload.AliDownloader;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.alidownload.DownloadUtils;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.Token;
import com.zalnenia.library.http.RetrofitManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * The parent centre's caching list (parent player, 下载, 全部下载, 查看缓存, 缓存, 正在缓存): its rows' taps pause and
 * resume the episodes' downloads, as the media server sees them
 */
@RunWith(RobolectricTestRunner.class)
public class CachingVideoListActivityTest {
    private static final String AUTH = "/coreapp/play/video/V9/down";
    private static final String MEDIA = "/media/caching/";
    private static final int CHUNK = 16 * 1024;
    /** 16 MB, 1024 chunks */
    private static final int LENGTH = 1024 * CHUNK;

    /** One request for an episode's media: the server sends a chunk for each permit that the test gives */
    private static final class Stream {
        final String path;
        final Semaphore permits = new Semaphore(0);
        final AtomicLong sent = new AtomicLong();
        /** "sent whole", or "closed by the app" when the app stopped reading and closed the connection */
        volatile String end;

        Stream(String path) {
            this.path = path;
        }

        void send(int chunks) {
            permits.release(chunks);
        }
    }

    private final List<Stream> streams = new CopyOnWriteArrayList<>();
    private ActivityController<CachingVideoListActivity> screen;
    private ActivityController<ParentPlayerActivity> player;
    private ActivityController<ParentCenterActivity> centre;

    private static HttpServer server() {
        return (HttpServer) System.getProperties().get("zalnenia.test_server");
    }

    /**
     * The episode's download play auth names its own media on the server (the example answer names one file for
     * every episode); the media comes as the test lets it, each request on a thread of its own
     */
    private void serveGatedMedia() throws Exception {
        ExampleServer.serve();
        server().createContext(AUTH, exchange -> {
            String id = exchange.getRequestURI().getRawQuery().replaceAll(".*\\bid=(\\d+).*", "$1");
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
            byte[] body = ("{\"data\":{\"videoId\":\"c" + id + "\",\"playAuth\":\"" + host + MEDIA + id + ".mp4\",\"pure\":false,"
                    + "\"dramaAttr\":{\"dramaId\":" + id + ",\"ipId\":9,\"lang\":1}}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server().createContext(MEDIA, exchange -> {
            Stream stream = new Stream(exchange.getRequestURI().getPath());
            streams.add(stream);
            new Thread(() -> send(stream, exchange), "media " + stream.path).start();
        });
    }

    private static void send(Stream stream, HttpExchange exchange) {
        try (OutputStream out = exchange.getResponseBody()) {
            exchange.sendResponseHeaders(200, LENGTH);
            byte[] chunk = new byte[CHUNK];
            for (int i = 0; i < LENGTH / CHUNK; i++) {
                stream.permits.acquire();
                out.write(chunk);
                out.flush();
                stream.sent.addAndGet(CHUNK);
            }
            stream.end = "sent whole";
        } catch (IOException | InterruptedException closed) {
            stream.end = "closed by the app";
        }
    }

    /**
     * The server sends on, a chunk every 10 ms, until the stream ends: read to its end, or closed by the app (a
     * stopped download reads at most a chunk more, and the next chunk finds the connection closed)
     */
    private static void sendOn(Stream stream, String what) throws InterruptedException {
        Waits.waitFor(() -> {
            stream.send(1);
            return stream.end != null;
        }, what);
    }

    /** The n-th request for media, once the app has made it */
    private Stream stream(int n) throws InterruptedException {
        Waits.waitFor(() -> streams.size() > n, "media request " + (n + 1));
        return streams.get(n);
    }

    /** The streams, the server's answers, the screens and the downloads (rows, files, downloader tasks) go */
    @After
    public void cleanUp() {
        for (Stream stream : streams) {
            stream.send(LENGTH / CHUNK);
        }
        for (String path : new String[]{AUTH, MEDIA}) {
            try {
                server().removeContext(path);
            } catch (IllegalArgumentException notServed) {
                // the test stopped before
            }
        }
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        if (player != null) {
            player.pause().stop().destroy();
        }
        if (centre != null) {
            centre.pause().stop().destroy();
        }
        for (int episode : new int[]{201, 202, 203, 61}) {
            GreenDownLoad left = DownloadRepository.getInstance().getByEpisode(episode);
            if (left != null) {
                DownloadUtils.getInstance(RuntimeEnvironment.getApplication()).deleteDownload(left);
                DownloadRepository.getInstance().removeDownload(left);
            }
        }
    }

    private static void waiting(int episode) {
        GreenDownLoad row = new GreenDownLoad();
        row.setIpId(9);
        row.setSeasonId(90);
        row.setEpisodeId(episode);
        row.setSortby(episode);
        row.setVid("c" + episode);
        row.setEpisodeTitle("Kite Days " + (episode - 200));
        row.setClarity("FD");
        row.setMStatus(2);
        DownloadRepository.getInstance().saveDownload(row);
    }

    /** The list's row at position, laid out anew with the adapter's pending changes */
    private static View row(RecyclerView list, int position) {
        list.requestLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String percent(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.item_cache_percent)).getText().toString();
    }

    private static void tap(RecyclerView list, int position) {
        row(list, position).findViewById(R.id.cardView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int status(int episode) {
        return DownloadRepository.getInstance().getByEpisode(episode).getMStatus();
    }

    /**
     * Two episodes wait. The first downloads to 40 %; paused, it stops and the second starts; resumed, the second
     * waits again; paused once more, the first's new download gets no byte more and frees the one download slot, and
     * the second downloads to its end
     */
    @Test
    public void pausedDownloadStopsEvenAfterAResumeAndThePauseStartsTheNextEpisode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        serveGatedMedia();
        waiting(201);
        waiting(202);
        RouterContext.useThisTestsApplication();
        ARouter.getInstance().build("/activity/parent/caching_video").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        screen = Robolectric.buildActivity(CachingVideoListActivity.class, intent).setup();
        RecyclerView list = screen.get().findViewById(R.id.contentList);
        assertEquals(2, list.getAdapter().getItemCount());

        // The first episode downloads to 40 %, and is paused there: the second episode starts
        tap(list, 0);
        Stream first = stream(0);
        assertEquals(MEDIA + "201.mp4", first.path);
        first.send(LENGTH / CHUNK * 40 / 100 + 1);
        Waits.waitFor(() -> percent(list, 0).equals("已缓存至40%"), "the first episode at 40 %");
        tap(list, 0);
        assertEquals("已暂停至40%", percent(list, 0));
        sendOn(first, "the first download's end");
        assertEquals("closed by the app", first.end);
        Stream second = stream(1);
        assertEquals(MEDIA + "202.mp4", second.path);
        assertEquals(1, status(202));

        // Resumed, the first episode downloads anew and the second waits
        tap(list, 0);
        sendOn(second, "the second download's end");
        Stream resumed = stream(2);
        assertEquals(MEDIA + "201.mp4", resumed.path);
        assertEquals("closed by the app", second.end);
        assertEquals(2, status(202));
        resumed.send(80);
        Waits.waitFor(() -> percent(list, 0).equals("已缓存至7%"), "the resumed episode's progress");

        // Paused again: the server sends on, the app reads no more; the second episode downloads to its end
        tap(list, 0);
        assertEquals("已暂停至7%", percent(list, 0));
        sendOn(resumed, "the resumed download's end");
        assertEquals("closed by the app", resumed.end);
        assertTrue(String.valueOf(resumed.sent.get()), resumed.sent.get() < LENGTH);
        Stream next = stream(3);
        assertEquals(MEDIA + "202.mp4", next.path);
        next.send(LENGTH / CHUNK);
        Waits.waitFor(() -> status(202) == 3, "the second episode's download");
        assertEquals(LENGTH, new File(DownloadRepository.getInstance().getByEpisode(202).getMSavePath()).length());
        assertEquals(4, status(201));
        assertEquals(7, DownloadRepository.getInstance().getByEpisode(201).getMProgress());
        assertEquals("已暂停至7%", percent(list, 0));
        assertTrue(AliDownloader.getInstance(app).getDownloadingList().isEmpty());
        assertEquals(4, streams.size());
    }

    /** The cache's 影片 page lists the film; its row, tapped, opens the player offline */
    private Activity filmsOfTheCache(Application app) throws Exception {
        ARouter.getInstance().build("/activity/parent/parent_center").withInt("entrance", 3).navigation();
        shadowOf(Looper.getMainLooper()).idle();
        centre = Robolectric.buildActivity(ParentCenterActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Activity centre = this.centre.get();
        Waits.waitFor(() -> centre.findViewById(R.id.movieBtn) != null && centre.findViewById(R.id.movieBtn).isShown(), Duration.ofMillis(100), "the cache page");
        Finger.tap(centre.findViewById(R.id.movieBtn));
        return centre;
    }

    /** A finger's tap on the screen's control, the list laid out again in its place (row() lays it out on its own) */
    private void tapOnScreen(int control) {
        screen.get().findViewById(R.id.contentList).requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Finger.tap(screen.get().findViewById(control));
    }

    /** The files the downloads left in the save dir */
    private static List<String> files(File dir) {
        String[] names = dir.list();
        return names == null ? List.of() : Arrays.stream(names).sorted().collect(Collectors.toList());
    }

    /**
     * A film opened from the search's film card, downloaded (下载, 标清), is saved as a row, downloads, shows under the
     * cache's 影片 and plays offline. On the caching list three episodes wait: the running one, deleted, gets no byte
     * more and leaves no file, and the next downloads; paused and deleted, that one leaves no partial file, and the last
     * downloads to its end
     */
    @Test
    public void filmDownloadShowsUnderFilmsAndDeletedEpisodesStopAndLeaveNoFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        serveGatedMedia();
        List<DataSource> opened = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            opened.add(source);
            return new ShadowMediaPlayer.MediaInfo(600000, 0);
        });
        Token token = new Token();
        token.setToken("token-1");
        token.setRefreshToken("refresh-1");
        token.setUtag("family-1");
        TokenPrefs.getInstance(app).saveToken(token);
        RetrofitManager.getInstance().setToken(token.getToken(), token.getRefreshToken());
        RouterContext.useThisTestsApplication();
        Intent music = new Intent(app, ParentMusicPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(music.getComponent(),
                Robolectric.setupService(ParentMusicPlayerService.class).onBind(music));

        // The film card opens the player; 下载, 标清: the film's row is saved and its media downloads
        ParentRouter.openAnimationPlayerWithParams("search_after", 61, null);
        shadowOf(Looper.getMainLooper()).idle();
        player = Robolectric.buildActivity(ParentPlayerActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Waits.waitFor(() -> player.get().findViewById(R.id.playerInfoDownload) != null && player.get().findViewById(R.id.playerInfoDownload).isShown(),
                Duration.ofMillis(100), "the film's 下载");
        // the player's repeated-tap guard keeps an earlier test's last tap (on the real clock), and players that earlier
        // tests left open still take the player's button events: the tap is this test's player's alone
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", 0L);
        Map<Object, ?> subscribers = ReflectionHelpers.getField(EventBus.getDefault(), "typesBySubscriber");
        for (Object earlier : new ArrayList<>(subscribers.keySet())) {
            if (earlier instanceof ParentPlayerActivity && earlier != player.get()) {
                EventBus.getDefault().unregister(earlier);
            }
        }
        Finger.tap(player.get().findViewById(R.id.playerInfoDownload));
        Finger.tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.sharpness_ld));
        Stream film = stream(0);
        assertEquals(MEDIA + "61.mp4", film.path);
        assertEquals(1, status(61));
        film.send(LENGTH / CHUNK);
        Waits.waitFor(() -> status(61) == 3, Duration.ofMillis(100), "the film's download");
        String saved = DownloadRepository.getInstance().getByEpisode(61).getMSavePath();
        assertEquals(LENGTH, new File(saved).length());

        // 影片 lists it, and its row plays the file
        Activity centre = filmsOfTheCache(app);
        RecyclerView films = centre.findViewById(R.id.contentList);
        Waits.waitFor(() -> films.getChildCount() == 1, Duration.ofMillis(100), "the film under 影片");
        assertEquals("Story Bear The Movie 中文版", ((TextView) films.getChildAt(0).findViewById(R.id.item_title)).getText().toString());
        Finger.tap(films.getChildAt(0).findViewById(R.id.cardView));
        Intent offline = shadowOf(app).getNextStartedActivity();
        assertTrue(offline.getBooleanExtra("isMovieDownload", false));
        player.pause().stop().destroy();
        opened.clear();
        // the player kit's local player plays the file: nothing streams, nothing more is fetched
        player = Robolectric.buildActivity(ParentPlayerActivity.class, offline).setup();
        Waits.waitFor(() -> player.get().playerManager.isPlaying(), Duration.ofMillis(100), "the film played offline");
        assertEquals(List.of(), opened);
        assertEquals(1, streams.size());
        player.pause().stop().destroy();
        player = null;

        // The caching list: the first episode downloads and is deleted while it runs
        waiting(201);
        waiting(202);
        waiting(203);
        ARouter.getInstance().build("/activity/parent/caching_video").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        screen = Robolectric.buildActivity(CachingVideoListActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        RecyclerView list = screen.get().findViewById(R.id.contentList);
        tap(list, 0);
        Stream first = stream(1);
        assertEquals(MEDIA + "201.mp4", first.path);
        first.send(LENGTH / CHUNK * 40 / 100 + 1);
        Waits.waitFor(() -> percent(list, 0).equals("已缓存至40%"), "the first episode at 40 %");
        File dir = new File(saved).getParentFile();
        assertTrue(files(dir).toString(), files(dir).contains("c201_FD.mp4"));
        tapOnScreen(R.id.topEditBtn);
        tap(list, 0);
        tapOnScreen(R.id.deleteBtn);
        sendOn(first, "the deleted download's end");
        assertEquals("closed by the app", first.end);
        assertFalse(files(dir).toString(), files(dir).contains("c201_FD.mp4"));

        // The second starts and downloads to 20 %; paused, it stops and the third starts, sent whole (the downloader
        // waits 5 s for a byte), and downloads to its end
        Stream second = stream(2);
        assertEquals(MEDIA + "202.mp4", second.path);
        second.send(LENGTH / CHUNK * 20 / 100 + 1);
        Waits.waitFor(() -> percent(list, 0).equals("已缓存至20%"), "the second episode at 20 %");
        tap(list, 0);
        Stream third = stream(3);
        assertEquals(MEDIA + "203.mp4", third.path);
        third.send(LENGTH / CHUNK);
        sendOn(second, "the paused download's end");
        Waits.waitFor(() -> status(203) == 3, "the third episode's download");
        assertEquals(LENGTH, new File(dir, "c203_FD.mp4").length());

        // The paused one, the list's only row, deleted (删除全部, confirmed), leaves no partial file
        assertTrue(files(dir).toString(), files(dir).contains("c202_FD.mp4"));
        tapOnScreen(R.id.topEditBtn);
        tap(list, 0);
        tapOnScreen(R.id.deleteBtn);
        DialogFragment confirm = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("clearConfirmDialog");
        Finger.tap(confirm.getDialog().findViewById(R.id.rightBtn));
        assertFalse(files(dir).toString(), files(dir).contains("c202_FD.mp4"));
        assertTrue(files(dir).toString(), files(dir).contains("c203_FD.mp4"));
        assertNull(DownloadRepository.getInstance().getByEpisode(201));
        assertNull(DownloadRepository.getInstance().getByEpisode(202));
        assertTrue(AliDownloader.getInstance(app).getDownloadingList().isEmpty());
        assertEquals(4, streams.size());
    }
}
