package com.zalnenia.client.phone.activity.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.activity.cache.AudioCacheFinishActivity;
import com.zalnenia.client.phone.activity.cache.CacheSeasonActivity;
import com.zalnenia.client.phone.activity.music.MusicPlayerActivity;
import com.zalnenia.client.phone.activity.music.MusicPlayerActivityTest;
import com.zalnenia.client.phone.parent.musicserver.ParentMusicPlayerService;
import com.zalnenia.client.phone.utils.download.DownloadDbManager;
import com.zalnenia.client.phone.widget.EmptyDataView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Base64;

/** The audio album page (landscape, as the child sees it) lists the server's songs and a tap on "play all" opens the player on the first; no list, an empty page */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w891dp-h411dp-land-xhdpi")
public class AudioDetailActivityTest {
    private static final String SONG_LIST = "coreapp/songList.json";

    /** Opens album 51 as the album lists do, on the server answering from the example data less the files named */
    private AudioDetailActivity openAlbum(String... removed) throws Exception {
        ExampleServer.serve(removed);
        Application app = RuntimeEnvironment.getApplication();
        ParentMusicPlayerService service = Robolectric.buildService(ParentMusicPlayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ParentMusicPlayerService.class), service.onBind(new Intent()));
        Intent open = new Intent(app, AudioDetailActivity.class).putExtra("albumId", 51);
        AudioDetailActivity page = Robolectric.buildActivity(AudioDetailActivity.class, open).setup().get();
        RecyclerView list = page.findViewById(R.id.audio_content_list);
        Waits.waitFor(() -> list.getAdapter().getItemCount() > 0 || emptyView(page) != null, "the album's songs or its empty view");
        return page;
    }

    /** The empty page the activity lays over its content, or null */
    private static View emptyView(AudioDetailActivity page) {
        ViewGroup content = page.findViewById(android.R.id.content);
        View last = content.getChildAt(content.getChildCount() - 1);
        return last instanceof EmptyDataView ? last : null;
    }

    @Test
    public void listsTheSongsAndPlaysTheFirst() throws Exception {
        AudioDetailActivity page = openAlbum();
        RecyclerView list = page.findViewById(R.id.audio_content_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Good Morning", ((TextView) list.getChildAt(0).findViewById(R.id.song_name)).getText().toString());
        assertEquals("Morning Songs", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());

        Finger.tap(page, R.id.audio_play_all_view);
        Intent player = shadowOf(page).getNextStartedActivity();
        assertEquals(MusicPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(5101, player.getIntExtra("audioId", 0));
    }

    @Test
    public void missingSongListShowsTheEmptyPage() throws Exception {
        AudioDetailActivity page = openAlbum(SONG_LIST);
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.audio_content_list)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, emptyView(page).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.audio_play_all_view).getVisibility());
    }

    @Test
    public void downloadQueuesTheSongsAndTheyFinish() throws Exception {
        downloadTheAlbum();
        try {
            assertTrue(DownloadDbManager.getInstance().hasLocalFile(5101));
            assertTrue(DownloadDbManager.getInstance().hasLocalFile(5102));
        } finally {
            deleteTheDownloads();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the labels are measured as on the start command, by their text
    public void downloadedAlbumShowsOnTheCachePagesAudioTabAndOpensByATap() throws Exception {
        downloadTheAlbum();
        try {
            Application app = RuntimeEnvironment.getApplication();
            RouterContext.useThisTestsApplication();
            // the cache page, opened from the home's menu as its opener does
            ARouter.getInstance().build("/activity/cache/season").navigation();
            Intent open = shadowOf(app).getNextStartedActivity();
            assertEquals(CacheSeasonActivity.class.getName(), open.getComponent().getClassName());
            CacheSeasonActivity cache = Robolectric.buildActivity(CacheSeasonActivity.class, open).setup().get();
            Finger.tap(((TabLayout) cache.findViewById(R.id.top_table_layout)).getTabAt(1).view);
            View album = ((RecyclerView) cache.findViewById(R.id.cache_cartoon_list)).getChildAt(0);
            assertEquals("Morning Songs", ((TextView) album.findViewById(R.id.episode_item_name)).getText().toString());

            Finger.tap(album);
            Intent finished = shadowOf(app).getNextStartedActivity();
            assertEquals(AudioCacheFinishActivity.class.getName(), finished.getComponent().getClassName());
            assertEquals(51, finished.getIntExtra("audioId", 0));
        } finally {
            deleteTheDownloads();
        }
    }

    /** Downloads both songs of album 51 from its page as the user does: download, select all, start */
    private void downloadTheAlbum() throws Exception {
        MusicPlayerActivityTest.signInAsMember();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        AudioDetailActivity page = openAlbum();
        // the download auth names the placeholder media on this server, its address encoded as the server sends it
        String media = System.getProperty("zalnenia.server") + "media/101.mp4";
        Files.writeString(Paths.get(System.getProperty("zalnenia.test_server_folder"), "audio-down.json"), "{\"data\":{\"playUrl\":\""
                + Base64.getEncoder().encodeToString(media.getBytes(StandardCharsets.UTF_8)) + "\"}}");
        ExampleServer.answer("/coreapp/play/audio/V8/down", "audio-down.json");

        Finger.tap(page, R.id.audio_play_downLoad_view);
        View songs = shadowOf(app).getLatestPopupWindow().getContentView();
        Finger.tap(songs.findViewById(R.id.select_all_btn));
        Finger.tap(songs.findViewById(R.id.start_cache_btn));
        Waits.waitFor(() -> saved("5101") && saved("5102"), Duration.ofMillis(100), "the two songs' downloads");
    }

    /**
     * The song's row is finished and names its renamed file (read without hasLocalFile, which deletes a row whose
     * file is being renamed on the download's thread)
     */
    private static boolean saved(String id) {
        com.zalnenia.client.phone.entity.GreenDownloadMusicEntity song = DownloadDbManager.getInstance().findByDownloadId(id);
        return song != null && song.getDownloadStatus() == 5 && song.getFileName().endsWith(".mp3");
    }

    /** The downloads outlive the test in the app's store: later players would play them from there */
    private static void deleteTheDownloads() {
        DownloadDbManager.getInstance().deleteByDownloadId("5101");
        DownloadDbManager.getInstance().deleteByDownloadId("5102");
    }

    @Test
    public void buyTagAndHintOfAnAlbumForSaleOpenTheBuyOrExchangeChoice() throws Exception {
        MusicPlayerActivityTest.signInAsMember();
        ExampleServer.serve();
        Path forSale = Files.createTempFile("songList", ".json");
        Files.writeString(forSale, Files.readString(Paths.get("src/test/resources/server-data", SONG_LIST))
                .replace("\"id\": 5101,", "\"id\": 5101, \"showBuy\": true, \"goodsUrl\": \"http://127.0.0.1/goods\","));
        ExampleServer.answer("/coreapp/songList", forSale.toString());
        try {
            AudioDetailActivity page = openAlbum();
            TextView hint = page.findViewById(R.id.tvShowBuyHint);
            assertEquals(page.getString(R.string.buy), hint.getText().toString());
            Finger.tap(hint);
            DialogFragment choice = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("ExChangeHintDialog");
            assertTrue(choice.isAdded());
            choice.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
            Finger.tap(page, R.id.ivShowBuyTag);
            assertTrue(page.getSupportFragmentManager().findFragmentByTag("ExChangeHintDialog").isAdded());
        } finally {
            ExampleServer.record("/coreapp/songList");
        }
    }
}
