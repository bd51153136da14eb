package com.zalnenia.client.phone.activity.screens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.PopupWindow;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.activity.audio.AudioListActivity;
import com.zalnenia.client.phone.activity.bigmovie.BigMovieDetailActivity;
import com.zalnenia.client.phone.activity.media.AudioPreviewActivity;
import com.zalnenia.client.phone.activity.media.AudioRecordActivity;
import com.zalnenia.client.phone.activity.media.VideoPlayActivity;
import com.zalnenia.client.phone.activity.sing.SingListActivity;
import com.zalnenia.client.phone.activity.subject.SubjectNormalDetailActivity;
import com.zalnenia.client.phone.activity.top.WeekTopActivity;
import com.zalnenia.client.phone.adapter.SubjectNormalAdapter;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.entity.GreenDownloadMusicEntity;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.StoragePaths;
import com.zalnenia.client.phone.utils.download.DownloadDbManager;
import com.zalnenia.client.phone.utils.download.DownloadTask;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;
import com.zalnenia.client.phone.widget.play.VideoPlayerViewV3;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.robolectric.Shadows.shadowOf;

/** The child's list screens, opened as their callers open them, show the server's items and open the tapped one */
@RunWith(RobolectricTestRunner.class)
public class ChildScreensTest {

    @Test
    public void comingSoonMovieOpensItsDetail() throws Exception {
        Activity screen = ScreenRunner.open(ARouter.getInstance().build("/activity/big_movie_coming_soon")
                .withString("fromPage", "D8").withString("pageCode", "D8"));
        ScreenRunner.row(ScreenRunner.text(screen, "Space Pups")).findViewById(R.id.vToDetail).performClick();
        Intent detail = ScreenRunner.next(screen);
        assertEquals(BigMovieDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(701, detail.getIntExtra("movieId", 0));
    }

    /** The first label's films come only after 冒险 is tapped and listed: the list keeps 冒险's films alone */
    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void movieHomeListsOnlyTheTappedLabelsFilmsWhenTheFirstLabelsAnswerComesLate() throws Exception {
        ExampleServer.serve();
        HttpServer server = (HttpServer) System.getProperties().get("zalnenia.test_server");
        CountDownLatch late = new CountDownLatch(1);
        CountDownLatch answered = new CountDownLatch(1);
        server.createContext("/coreapp/film/list", exchange -> {
            if (("&" + exchange.getRequestURI().getRawQuery() + "&").contains("&type=7&")) {
                byte[] body = Files.readAllBytes(new File(System.getProperty("zalnenia.test_server_folder"),
                        "movie-adventure/coreapp/film/list.json").toPath());
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
                return;
            }
            // the first label's page is answered later, on a thread of its own, while the server answers the others
            new Thread(() -> {
                try {
                    late.await(30, TimeUnit.SECONDS);
                    StubServer.answer(Paths.get(System.getProperty("zalnenia.test_server_folder")), exchange);
                } catch (IOException | InterruptedException stopped) {
                    // the test has ended
                } finally {
                    answered.countDown();
                }
            }).start();
        });
        try {
            Activity movies = ScreenRunner.open(ARouter.getInstance().build("/activity/big_movie_home").withString("fromPage", "Y"));
            Finger.tap(ScreenRunner.row(ScreenRunner.text(movies, "冒险")));
            ScreenRunner.text(movies, "Jungle Trek");
            late.countDown();
            assertTrue(answered.await(30, TimeUnit.SECONDS));
            ScreenRunner.settle();
            RecyclerView films = movies.findViewById(R.id.connect_rv);
            assertEquals(1, films.getAdapter().getItemCount());
            ScreenRunner.text(movies, "Jungle Trek");
        } finally {
            late.countDown();
            server.removeContext("/coreapp/film/list");
        }
    }

    @Test
    public void weekTopAndEnglishClassesOpenTheTappedSubject() throws Exception {
        Activity top = ScreenRunner.open(ARouter.getInstance().build("/activity/week/top").withInt("type", 1));
        ScreenRunner.text(top, "Sea Explorers");
        ScreenRunner.row(ScreenRunner.text(top, "Farm Friends")).performClick();
        Intent subject = ScreenRunner.next(top);
        assertEquals(SubjectNormalDetailActivity.class.getName(), subject.getComponent().getClassName());
        assertEquals(31, subject.getIntExtra("ipId", 0));

        Activity classes = ScreenRunner.open(ARouter.getInstance().build("/activity/classChildren/en/en_class"));
        ScreenRunner.text(classes, "Counting Stars");
        ScreenRunner.row(ScreenRunner.text(classes, "Alphabet Train")).performClick();
        assertEquals(33, ScreenRunner.next(classes).getIntExtra("ipId", 0));
    }

    /**
     * Opened without network, the week top takes a tap on its other tab; back from turning Wi-Fi on, 刷新 lists that
     * tab
     */
    @Test
    public void weekTopOpenedOfflineTakesTheOtherTabAndListsItOnRefresh() throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(null);
        ActivityController<WeekTopActivity> screen = Robolectric.buildActivity(WeekTopActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WeekTopActivity.class).putExtra("type", 1)).setup();
        Activity top = screen.get();
        Finger.tap(top, R.id.type2);
        screen.pause().stop();
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        screen.restart().start().resume();
        Finger.tap(top, R.id.btnRefresh);
        ScreenRunner.text(top, "听听专辑");
        ScreenRunner.text(top, "Farm Friends");
    }

    @Test
    public void englishClassRowOpensItsSubjectWhoseEpisodePlays() throws Exception {
        Activity classes = ScreenRunner.open(ARouter.getInstance().build("/activity/classChildren/en/en_class"));
        ScreenRunner.row(ScreenRunner.text(classes, "Alphabet Train")).performClick();
        Activity subject = ScreenRunner.open(ScreenRunner.next(classes));
        ScreenRunner.row(ScreenRunner.text(subject, "1 The Red Kite")).findViewById(R.id.episode_item_image).performClick();
        Intent episode = ScreenRunner.next(subject);
        assertEquals(101, episode.getIntExtra("dramaId", 0));
        Activity player = ScreenRunner.open(episode);
        assertTrue(((VideoPlayerViewV3) player.findViewById(R.id.videoPlayerView)).isPlaying());
    }

    @Test
    public void coreWordOpensThePlayerAtTheTappedWord() throws Exception {
        Activity words = ScreenRunner.open(ARouter.getInstance().build("/activity/braterio/core_word")
                .withInt("phaseNo", 2).withInt("stageId", 1));
        ScreenRunner.text(words, "circle");
        ((View) ScreenRunner.text(words, "blue").getParent()).performClick();
        Intent player = ScreenRunner.next(words);
        assertTrue(player.getComponent().getClassName().endsWith("PlayCoreWordActivity"));
        assertEquals(1, player.getIntExtra("clickTag", -1));
    }

    @Test
    public void dubHomeOpensTheTappedSeries() throws Exception {
        Activity dub = ScreenRunner.open(ARouter.getInstance().build("/activity/dub/landscape/dub_home")
                .withString("fromPage", "home"));
        ScreenRunner.row(ScreenRunner.text(dub, "Jungle Voices")).performClick();
        Intent series = ScreenRunner.next(dub);
        assertEquals("91", series.getStringExtra("bcIpId"));
        Activity detail = ScreenRunner.open(series);
        ScreenRunner.row(ScreenRunner.text(detail, "1. Bear Wakes Up")).performClick();
        Activity excerpts = ScreenRunner.open(ScreenRunner.next(detail));
        assertTrue(ScreenRunner.text(excerpts, "片段2").getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void wordLibraryTrialStepsAndPortraitDubHomeShowTheServersItems() throws Exception {
        Activity words = ScreenRunner.open(ARouter.getInstance().build("/activity/braterio/word_this")
                .withInt("phaseNo", 2).withInt("stageId", 1));
        ScreenRunner.text(words, "yellow");
        Activity steps = ScreenRunner.open(ARouter.getInstance().build("/activity/jallevel/preview/class"));
        ScreenRunner.text(steps, "Watch the farm song");
        Activity dub = ScreenRunner.open(ARouter.getInstance().build("/activity/dub/portrait/dub_home").withString("fromPage", "parent"));
        ScreenRunner.text(dub, "Dub Together");
        ScreenRunner.text(dub, "Lion Roars");
    }

    /** A phase switch shows the new phase's dramas in the word library, none left of the old phase */
    @Test
    public void wordLibraryShowsTheSwitchedPhasesDramasOnly() throws Exception {
        com.zalnenia.client.phone.braterio.word.WordThisActivity words = (com.zalnenia.client.phone.braterio.word.WordThisActivity)
                ScreenRunner.open(ARouter.getInstance().build("/activity/braterio/word_this").withInt("phaseNo", 2).withInt("stageId", 1));
        ScreenRunner.text(words, "yellow");
        words.showWordThis(com.zalnenia.library.utils.GsonUtils.fromJson("{'wordGainNum':0,'wordTotalNum':1,'dramas':[{'id':62,"
                + "'name':'Farm Friends','type':1,'words':[{'id':621,'word':'cow','gainStatus':0}]}]}", com.zalnenia.library.bean.WordThisEntity.class));
        ScreenRunner.settle();
        assertTrue(ScreenRunner.texts(words.getWindow().getDecorView()).contains("cow"));
        assertFalse(ScreenRunner.texts(words.getWindow().getDecorView()).contains("yellow"));
        words.showWordThis(com.zalnenia.library.utils.GsonUtils.fromJson("{'wordGainNum':0,'wordTotalNum':0,'dramas':[]}",
                com.zalnenia.library.bean.WordThisEntity.class));
        ScreenRunner.settle();
        assertFalse(ScreenRunner.texts(words.getWindow().getDecorView()).contains("cow"));
    }

    /** A drama's word grid given other words shows just those, more or fewer than before */
    @Test
    public void wordGridShowsTheWordsItIsGiven() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView grid = new RecyclerView(host);
        grid.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(host, 5));
        host.setContentView(grid);
        com.zalnenia.client.phone.adapter.WordThisItemAdapter tiles = new com.zalnenia.client.phone.adapter.WordThisItemAdapter(host);
        grid.setAdapter(tiles);
        ScreenRunner.settle();
        tiles.setItems(words("red", "yellow"), 1, "Colours Walk", 1);
        ScreenRunner.settle();
        assertEquals(List.of("red", "yellow"), ScreenRunner.texts(grid));
        tiles.setItems(words("cow"), 1, "Farm Friends", 1);
        ScreenRunner.settle();
        assertEquals(List.of("cow"), ScreenRunner.texts(grid));
    }

    private static List<com.zalnenia.library.bean.video.PlayerWordsEntity> words(String... words) {
        List<com.zalnenia.library.bean.video.PlayerWordsEntity> list = new java.util.ArrayList<>();
        for (String word : words) {
            list.add(com.zalnenia.library.utils.GsonUtils.fromJson("{'word':'" + word + "','gainStatus':0}",
                    com.zalnenia.library.bean.video.PlayerWordsEntity.class));
        }
        return list;
    }

    @Test
    public void singSaveStartOpensTheSingList() throws Exception {
        Activity save = ScreenRunner.open(ARouter.getInstance().build("/activity/sing/save")
                .withString("mName", "Twinkle").withString("accompanyNo", "7").withString("coverUrl", ""));
        save.findViewById(R.id.start_btn).performClick();
        Intent list = ScreenRunner.next(save);
        assertEquals(SingListActivity.class.getName(), list.getComponent().getClassName());
        ScreenRunner.text(ScreenRunner.open(list), "Twinkle Star");
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void dubSeriesSeasonButtonPicksAnotherSeason() throws Exception {
        Activity series = ScreenRunner.open(ARouter.getInstance().build("/activity/dub/landscape/dub_ip_detail")
                .withString("bcIpId", "ip1").withString("fromPage", "dub_home"));
        Finger.tap(series, R.id.topSeasonButton);
        PopupWindow seasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<String> asked = ExampleServer.record("/coreapp/bc/drama/query");
        Finger.tap(ScreenRunner.row(ScreenRunner.text(seasons.getContentView(), "第二季")));
        ScreenRunner.settle();
        assertEquals(List.of("bcSeasonId=s2"), asked);
        ScreenRunner.text(series, "第二季");
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void singListSongOpensItsSingAlongAndItsRecordingsPreviewOpens() throws Exception {
        Activity list = ScreenRunner.open(ARouter.getInstance().build("/activity/sing/list"));
        Finger.tap(ScreenRunner.row(ScreenRunner.text(list, "Twinkle Star")));
        Intent song = ScreenRunner.next(list);
        assertEquals(VideoPlayActivity.class.getName(), song.getComponent().getClassName());
        assertEquals(6101, song.getIntExtra("dmId", 0));
        ScreenRunner.text(ScreenRunner.open(song), "Twinkle Star");
        // the extras AudioRecordActivity.navigateToPreview opens the preview with
        Activity preview = ScreenRunner.open(ARouter.getInstance().build("/activity/audio_preview").withString("mPath", "/tmp/sing.mp4")
                .withString("mName", "Twinkle Star").withInt("dmId", 6101).withString("coverUrl", ""));
        ScreenRunner.text(preview, "Twinkle Star");
        assertTrue(preview.findViewById(R.id.share_btn).isShown());
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void singAlongVideoLeavesFullScreenAtTheSizeItOpenedWith() throws Exception {
        Activity song = ScreenRunner.open(ARouter.getInstance().build("/activity/video_play").withInt("dmId", 6101).withString("pageId", "U66"));
        ScreenRunner.text(song, "Twinkle Star");
        View video = song.findViewById(R.id.play_view);
        int width = video.getWidth();
        int height = video.getHeight();
        // a tap on the video fills the screen with it, a second one brings it back
        Finger.tap(video.findViewById(R.id.play_window_root_id));
        ScreenRunner.settle();
        assertTrue(video.getWidth() > width);
        Finger.tap(video.findViewById(R.id.play_window_root_id));
        ScreenRunner.settle();
        assertEquals(width, video.getWidth());
        assertEquals(height, video.getHeight());
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void singRecorderRecordsASentenceTakeAndOpensItsPreview() throws Exception {
        HttpServer server = serveSong();
        try {
            // as the sing-along page's 开始学习 opens it
            Activity recorder = ScreenRunner.open(ARouter.getInstance().build("/activity/audio_record").withInt("dmId", 6101));
            View start = (View) ScreenRunner.text(recorder, "开始录音").getParent();
            assertEquals("Twinkle twinkle little star", ((TextView) ((View) start.getParent()).findViewById(R.id.tv_englist_text)).getText().toString());
            Finger.tap(start);
            ScreenRunner.text(recorder, "录制中");
            // the sentence's clip plays to its end (ten seconds), the take ends with it and its play button shows
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            assertFalse(start.isShown());
            assertTrue(((View) start.getParent()).findViewById(R.id.rl_play).isShown());
            byte[] take = Files.readAllBytes(new File(String.format(AudioRecordActivity.SINGLE_TEMP_MP3_FORMAT, 1)).toPath());
            assertTrue(sung(take));
            // its play control shows the playing GIF while the take plays back
            ImageView play = ((View) start.getParent()).findViewById(R.id.iv_play);
            Waits.waitFor(() -> play.getDrawable() instanceof GifDrawable, Duration.ofMillis(20), "the play control's GIF");
            assertTrue(play.getDrawable() instanceof GifDrawable);
            assertTrue(play.isShown() && play.getWidth() > 0 && play.getHeight() > 0);
            // the take plays back to its end: every sentence is recorded by its take, which 预览 joins, and the preview opens
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            assertArrayEquals(take, Files.readAllBytes(new File(String.format(AudioRecordActivity.SINGLE_MP3_FORMAT, 1)).toPath()));
            Finger.tap(ScreenRunner.text(recorder, "预览"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent preview = shadowOf(recorder).getNextStartedActivity();
            assertEquals(AudioPreviewActivity.class.getName(), preview.getComponent().getClassName());
            assertTrue(new File(preview.getStringExtra("mPath")).isFile());
            assertEquals(6101, preview.getIntExtra("dmId", 0));
        } finally {
            server.removeContext("/media/sing/6101.zip");
            server.removeContext("/coreapp/getAccompanyExt");
        }
    }

    /** Serves the song's material package (the sentence's clips and its subtitle) and its details, and lets it record */
    private static HttpServer serveSong() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            for (String name : new String[]{"1.mp4", "1_b.mp4", "1_b.mp3", "origin.mp4"}) {
                out.putNextEntry(new ZipEntry(name));
                out.write(new byte[64]);
            }
            out.putNextEntry(new ZipEntry("song.srt"));
            out.write("1\n00:00:00,000 --> 00:00:02,000\n一闪一闪亮晶晶\nTwinkle twinkle little star\n".getBytes(StandardCharsets.UTF_8));
        }
        ExampleServer.serve();
        HttpServer server = (HttpServer) System.getProperties().get("zalnenia.test_server");
        server.createContext("/media/sing/6101.zip", exchange -> {
            exchange.sendResponseHeaders(200, zip.size());
            exchange.getResponseBody().write(zip.toByteArray());
            exchange.close();
        });
        ExampleServer.answer("/coreapp/getAccompanyExt", "coreapp/sing/getAccompanyExt.json");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the microphone hears a 440 Hz tone at its pace
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            private int samples;

            @Override
            public int readInByteArray(byte[] audio, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(size * 500L / record.getSampleRate());
                } catch (InterruptedException e) {
                    return 0;
                }
                for (int i = 0; i + 1 < size; i += 2, samples++) {
                    short sample = (short) (9830 * Math.sin(samples * 2 * Math.PI * 440 / record.getSampleRate()));
                    audio[offset + i] = (byte) sample;
                    audio[offset + i + 1] = (byte) (sample >> 8);
                }
                return size;
            }
        });
        return server;
    }

    /** A take's wav file holds the tone the microphone heard */
    private static boolean sung(byte[] take) {
        int loud = 0;
        for (int i = 44; i + 1 < take.length; i += 2) {
            loud += Math.abs((short) ((take[i] & 0xff) | (take[i + 1] << 8))) > 4000 ? 1 : 0;
        }
        return take.length > 44 + 1600 && loud > (take.length - 44) / 4;
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void singRecorderShowsTheWholeSongTakesRecordingState() throws Exception {
        HttpServer server = serveSong();
        try {
            Activity recorder = ScreenRunner.open(ARouter.getInstance().build("/activity/audio_record").withInt("dmId", 6101));
            Finger.tap(ScreenRunner.text(recorder, "整首"));
            Finger.tap(recorder.findViewById(R.id.rl_song_text_whole).findViewById(R.id.rl_startRop));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // 录音中 and the take's progress bar show under the video; the countdown dots are gone
            View recording = recorder.findViewById(R.id.tv_recording);
            assertTrue(recording.isShown());
            ViewGroup screen = (ViewGroup) recording.getParent();
            View bar = null;
            for (int i = 0; i < screen.getChildCount(); i++) {
                bar = screen.getChildAt(i).getId() == R.id.pg_record ? screen.getChildAt(i) : bar;
            }
            assertTrue(bar.isShown());
            assertFalse(recorder.findViewById(R.id.ll_red_points).isShown());
            // the song's video plays to its end and the take ends with it: its file holds what was sung, and 预览 opens the preview
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            assertTrue(sung(Files.readAllBytes(new File(AudioRecordActivity.WHOLE_MP3_PATH).toPath())));
            Finger.tap(ScreenRunner.text(recorder, "预览"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent preview = shadowOf(recorder).getNextStartedActivity();
            assertEquals(AudioPreviewActivity.class.getName(), preview.getComponent().getClassName());
            assertTrue(new File(preview.getStringExtra("mPath")).isFile());
        } finally {
            server.removeContext("/media/sing/6101.zip");
            server.removeContext("/coreapp/getAccompanyExt");
        }
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void singRecorderWholeSongTakeShowsTheVocalSwitchsLabelBelowItsIcon() throws Exception {
        HttpServer server = serveSong();
        try {
            Activity recorder = ScreenRunner.open(ARouter.getInstance().build("/activity/audio_record").withInt("dmId", 6101));
            Finger.tap(ScreenRunner.text(recorder, "整首"));
            Finger.tap(recorder.findViewById(R.id.rl_song_text_whole).findViewById(R.id.rl_startRop));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // the vocal switch shows its label 原声 whole on the screen, below its icon
            View whole = recorder.findViewById(R.id.rl_song_text_whole);
            TextView label = whole.findViewById(R.id.tv_isself);
            assertEquals("原声", label.getText().toString());
            Rect shown = new Rect();
            Rect icon = new Rect();
            assertTrue(label.isShown() && label.getHeight() > 0 && label.getGlobalVisibleRect(shown));
            assertEquals(label.getHeight(), shown.height());
            assertTrue(shown.bottom <= recorder.getWindow().getDecorView().getHeight());
            whole.findViewById(R.id.iv_isself).getGlobalVisibleRect(icon);
            assertTrue(shown.top >= icon.bottom);
        } finally {
            server.removeContext("/media/sing/6101.zip");
            server.removeContext("/coreapp/getAccompanyExt");
        }
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void collectedWordCardsShowBelowTheTitleRow() throws Exception {
        Activity cards = ScreenRunner.open(ARouter.getInstance().build("/activity/children/word_card_collect").withInt("treeStage", 1));
        Rect back = new Rect();
        Rect count = new Rect();
        cards.findViewById(R.id.childrenWordCardBackImg).getGlobalVisibleRect(back);
        ScreenRunner.text(cards, "词卡总数 2").getGlobalVisibleRect(count);
        assertTrue(back + " over " + count, back.bottom <= count.top);
        assertTrue(ScreenRunner.text(cards, "red").getGlobalVisibleRect(new Rect()));
        assertTrue(ScreenRunner.text(cards, "green").getGlobalVisibleRect(new Rect()));
    }

    /** Collected cards of one level in two animations: a tap on the animation opens its picker */
    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void collectedWordCardsOfOneLevelOpenTheAnimationPicker() throws Exception {
        ExampleServer.serve();
        HttpServer server = (HttpServer) System.getProperties().get("zalnenia.test_server");
        ExampleServer.answer("/coreapp/growth/word/coll/con", "coreapp/growth/word/coll/con-two-animations.json");
        try {
            FragmentActivity cards = (FragmentActivity) ScreenRunner.open(ARouter.getInstance().build("/activity/children/word_card_collect").withInt("treeStage", 1));
            Finger.tap(ScreenRunner.text(cards, "Colours Walk"));
            DialogFragment picker = (DialogFragment) cards.getSupportFragmentManager().findFragmentByTag("动画");
            assertTrue(picker != null && picker.isAdded());
        } finally {
            server.removeContext("/coreapp/growth/word/coll/con");
        }
    }

    @Test
    public void audioCacheQueueShowsTheQueuedSong() throws Exception {
        GreenDownloadMusicEntity song = new GreenDownloadMusicEntity();
        song.setDownloadId("501");
        song.setSongName("Rain Song");
        song.setDownloadStatus(2);
        DownloadDbManager.getInstance().save(song);
        Activity queue = ScreenRunner.open(ARouter.getInstance().build("/activity/audio/cache/queue"));
        ScreenRunner.text(queue, "Rain Song");
    }

    /**
     * The audio list (听听), its age picked, asks the server for that age's first page and shows it; scrolled to its end
     * while the server has more, it asks for the next page and shows that too
     */
    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void audioListListsThePickedAgesPagesAsItScrolls() throws Exception {
        ExampleServer.serve();
        HttpServer server = (HttpServer) System.getProperties().get("zalnenia.test_server");
        List<String> asked = new CopyOnWriteArrayList<>();
        server.createContext("/coreapp/ageEnum", exchange -> json(exchange, "{\"data\":[{\"no\":3,\"name\":\"3-6岁\"}]}"));
        server.createContext("/coreapp/v2/audioAreaV2", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            asked.add(query);
            json(exchange, query.startsWith("page.offset=1&")
                    ? "{\"data\":[{\"id\":41,\"name\":\"Rain Songs\"},{\"id\":42,\"name\":\"Sea Songs\"}],\"page\":{\"hasMore\":true}}"
                    : "{\"data\":[{\"id\":43,\"name\":\"Star Songs\"}],\"page\":{\"hasMore\":false}}");
        });
        try {
            Activity audio = ScreenRunner.open(new Intent(RuntimeEnvironment.getApplication(), AudioListActivity.class));
            // the empty tab row leaves the grid over the age button until its list has opened once
            ScreenRunner.text(audio, "年龄 不限");
            audio.findViewById(R.id.age_select_text).performClick();
            Finger.tap(ScreenRunner.text(audio, "3-6岁"));
            ScreenRunner.text(audio, "Rain Songs");
            ScreenRunner.text(audio, "Sea Songs");
            assertTrue(asked.toString(), asked.get(0).startsWith("page.offset=1&page.limit=16&applyAge=3&"));
            Finger.swipe(audio.findViewById(R.id.subject_ip_list), -300);
            ScreenRunner.text(audio, "Star Songs");
            assertEquals(2, asked.size());
            assertTrue(asked.toString(), asked.get(1).startsWith("page.offset=2&page.limit=16&applyAge=3&"));
        } finally {
            server.removeContext("/coreapp/ageEnum");
            server.removeContext("/coreapp/v2/audioAreaV2");
        }
    }

    private static void json(HttpExchange exchange, String answer) throws IOException {
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Test
    public void animationCacheClearedByItsTopBarListsNothingAndCloses() throws Exception {
        // the store outlives a test: other tests' players leave their downloads in it
        for (GreenDownLoad left : DownloadRepository.getInstance().getPaidUnfinishedDownloads()) {
            DownloadRepository.getInstance().removeDownload(left);
        }
        for (int id = 1; id <= 2; id++) {
            GreenDownLoad episode = new GreenDownLoad();
            episode.setIpId(7);
            episode.setSeasonId(8);
            episode.setEpisodeId(id);
            episode.setVid("v" + id);
            episode.setMStatus(2);
            DownloadRepository.getInstance().saveDownload(episode);
        }
        Activity caching = ScreenRunner.open(ARouter.getInstance().build("/activity/cache/animation"));
        RecyclerView list = caching.findViewById(R.id.content_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // the page edits through its top bar and shows no bottom bar
        assertFalse(caching.findViewById(R.id.bottom_controller_view).isShown());
        Finger.tap(caching, R.id.cache_edit_btn);
        Finger.tap(caching, R.id.cache_all_select_btn);
        Finger.tap(caching, R.id.cache_delete_btn);
        Finger.tap(((DialogFragment) ((FragmentActivity) caching).getSupportFragmentManager().findFragmentByTag("clearConfirmDialog"))
                .getDialog().findViewById(R.id.rightBtn));
        assertTrue(DownloadRepository.getInstance().getPaidUnfinishedDownloads().isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(caching.isFinishing());
    }

    @Test
    public void cachedSeasonsEpisodesShowTheStartAllBar() throws Exception {
        GreenDownLoad episode = new GreenDownLoad();
        episode.setIpId(7);
        episode.setSeasonId(9);
        episode.setEpisodeId(901);
        episode.setVid("v901");
        episode.setMStatus(4);
        DownloadRepository.getInstance().saveDownload(episode);
        try {
            // as the cache page opens a season: its paused episode is listed and 全部开始 shows
            Activity episodes = ScreenRunner.open(ARouter.getInstance().build("/activity/cache/episode").withInt("seasonId", 9)
                    .withString("seasonName", "Farm Friends"));
            assertTrue(episodes.findViewById(R.id.download_btn_view).isShown());
            assertTrue(episodes.findViewById(R.id.start_all_btn).isShown());
        } finally {
            DownloadRepository.getInstance().removeDownload(episode);
        }
    }

    /** A season cached whole lists no add tile; its first episode, deleted, leaves the second on the list */
    @Test
    public void wholeCachedSeasonsFirstEpisodeDeletedLeavesTheSecond() throws Exception {
        List<GreenDownLoad> episodes = new CopyOnWriteArrayList<>();
        for (int id = 1; id <= 2; id++) {
            GreenDownLoad episode = new GreenDownLoad();
            episode.setIpId(7);
            episode.setSeasonId(11);
            episode.setEpisodeId(1100 + id);
            episode.setEpisodeTitle(id == 1 ? "Kite Day" : "Boat Day");
            episode.setVid("v" + (1100 + id));
            episode.setSortby(id);
            episode.setMStatus(3);
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), (1100 + id) + ".mp4");
            Files.write(file.toPath(), new byte[]{1});
            episode.setMSavePath(file.getPath());
            DownloadRepository.getInstance().saveDownload(episode);
            episodes.add(episode);
        }
        try {
            // the server lists two episodes for the season, as many as are cached
            Activity cache = ScreenRunner.open(ARouter.getInstance().build("/activity/cache/episode").withInt("seasonId", 11)
                    .withString("seasonName", "Farm Friends"));
            TextView first = ScreenRunner.text(cache, "1.Kite Day");
            Finger.tap(cache, R.id.delete_btn);
            Finger.tap(ScreenRunner.row(first).findViewById(R.id.cartoon_item_delete_btn));
            ScreenRunner.settle();
            ScreenRunner.text(cache, "2.Boat Day");
            assertFalse(ScreenRunner.texts(cache.getWindow().getDecorView()).contains("1.Kite Day"));
        } finally {
            for (GreenDownLoad episode : episodes) {
                DownloadRepository.getInstance().removeDownload(episode);
            }
        }
    }

    @Test
    public void cachedVideosDeleteTheSelectedRowWhenAnEpisodeAboveItIsForbidden() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        List<GreenDownLoad> episodes = new CopyOnWriteArrayList<>();
        for (int id = 801; id <= 803; id++) {
            GreenDownLoad episode = new GreenDownLoad();
            episode.setIpId(7);
            episode.setSeasonId(8);
            episode.setEpisodeId(id);
            episode.setEpisodeTitle("Episode " + id);
            episode.setVid("v" + id);
            episode.setSortby(id);
            episode.setMStatus(3);
            File file = new File(dir, id + ".mp4");
            Files.write(file.toPath(), new byte[]{1});
            episode.setMSavePath(file.getPath());
            DownloadRepository.getInstance().saveDownload(episode);
            episodes.add(episode);
        }
        // the parent has forbidden the first episode, so the page lists 802 and 803
        ForbidLookPrefs.getInstance(RuntimeEnvironment.getApplication()).setDramaId("[801]");
        try {
            Activity page = ScreenRunner.open(ARouter.getInstance().build("/activity/cache/video/down/finish").withInt("seasonId", 8));
            Finger.tap(page.findViewById(R.id.top_edit_btn));
            // a row's title reads its IP name (none here) before the episode title, under the card that takes the tap
            Finger.tap(ScreenRunner.row(ScreenRunner.text(page, " Episode 802")).findViewById(R.id.cardView));
            Finger.tap(page.findViewById(R.id.delete_btn));
            assertNull(DownloadRepository.getInstance().getByVid("v802"));
            assertEquals(801, DownloadRepository.getInstance().getByVid("v801").getEpisodeId());
        } finally {
            ForbidLookPrefs.getInstance(RuntimeEnvironment.getApplication()).setDramaId("");
            for (GreenDownLoad episode : episodes) {
                DownloadRepository.getInstance().removeDownload(episode);
            }
        }
    }

    @Test
    public void cachedAudioBottomBarSelectsAllAndDeletesThem() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        for (int id = 601; id <= 602; id++) {
            GreenDownloadMusicEntity song = new GreenDownloadMusicEntity();
            song.setDownloadId(String.valueOf(id));
            song.setAudioId(31);
            song.setSongName("Song " + id);
            song.setDownloadStatus(5);
            song.setSaveDirPath(dir.getPath());
            song.setFileName(id + ".mp3");
            Files.write(new File(dir, id + ".mp3").toPath(), new byte[]{1});
            DownloadDbManager.getInstance().save(song);
        }
        Activity cached = ScreenRunner.open(ARouter.getInstance().build("/activity/down/audio/finish").withInt("audioId", 31)
                .withString("audioName", "Rain Songs"));
        ScreenRunner.text(cached, "Song 602");
        assertFalse(cached.findViewById(R.id.bottom_controller_view).isShown());
        Finger.tap(cached, R.id.cache_edit_btn);
        Finger.tap(cached, R.id.select_all_btn);
        TextView delete = cached.findViewById(R.id.delete_btn);
        assertTrue(delete.isEnabled());
        assertEquals("删除 (2)", delete.getText().toString());
        Finger.tap(delete);
        Finger.tap(((DialogFragment) ((FragmentActivity) cached).getSupportFragmentManager().findFragmentByTag("clearConfirmDialog"))
                .getDialog().findViewById(R.id.rightBtn));
        assertEquals(0, ((RecyclerView) cached.findViewById(R.id.content_list)).getAdapter().getItemCount());
        assertTrue(DownloadDbManager.getInstance().getCompletedByAudioId(31).isEmpty());
        // and the songs' files are gone
        assertFalse(new File(dir, "601.mp3").exists() || new File(dir, "602.mp3").exists());
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void cachingAudioSongDeletedWhileItDownloadsStaysDeleted() throws Exception {
        ExampleServer.serve();
        // the store outlives a test: other tests leave their songs in it
        for (GreenDownloadMusicEntity left : DownloadDbManager.getInstance().getAll()) {
            DownloadDbManager.getInstance().deleteEntity(left);
        }
        // the song's first kilobyte comes at once, the rest only once it is deleted (the app has hung up by then), so the
        // page shows one progress while the song downloads; the other song is not on the server
        List<String> asked = new CopyOnWriteArrayList<>();
        CountDownLatch deleted = new CountDownLatch(1);
        HttpServer server = (HttpServer) System.getProperties().get("zalnenia.test_server");
        server.createContext("/media/audio/701.mp3", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, 300 * 1024);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[1024]);
                out.flush();
                deleted.await(30, TimeUnit.SECONDS);
                out.write(new byte[299 * 1024]);
            } catch (IOException | InterruptedException stopped) {
                // the app hung up
            }
        });
        File dir = StoragePaths.getSongsDir(RuntimeEnvironment.getApplication());
        for (int id = 701; id <= 702; id++) {
            GreenDownloadMusicEntity song = new GreenDownloadMusicEntity();
            song.setDownloadId(String.valueOf(id));
            song.setAudioName("Rain Songs");
            song.setSongName("Song " + id);
            song.setUrl(System.getProperty("zalnenia.server") + "media/audio/" + id + ".mp3");
            song.setSaveDirPath(dir.getPath());
            song.setFileName(song.downloadSaveFileName());
            song.setDownloadStatus(6);
            DownloadDbManager.getInstance().save(song);
        }
        File temp = new File(dir, DownloadDbManager.getInstance().findByDownloadId("701").getFileName());
        try {
            // as the baby centre's 正在缓存 opens it: the paused song is tapped and downloads
            Activity caching = ScreenRunner.open(ARouter.getInstance().build("/activity/cache/audio/down"));
            Finger.tap(ScreenRunner.row(ScreenRunner.text(caching, "Song 701")));
            Waits.waitFor(() -> temp.length() > 0, Duration.ofMillis(50), "the song's first bytes");
            ScreenRunner.text(caching, "已缓存至");
            Thread transfer = Waits.waitForValue(() -> Thread.getAllStackTraces().keySet().stream()
                    .filter(thread -> Arrays.stream(thread.getStackTrace()).anyMatch(at -> at.getClassName().equals(DownloadTask.class.getName())))
                    .findFirst().orElse(null), Duration.ZERO, "the song's transfer");
            Finger.tap(caching, R.id.cache_edit_btn);
            Finger.tap(ScreenRunner.row(ScreenRunner.text(caching, "Song 701")));
            Finger.tap(caching, R.id.cache_delete_btn);
            deleted.countDown();
            // the transfer stops; the song stays deleted after its thread has ended
            Waits.waitFor(() -> Arrays.stream(transfer.getStackTrace()).noneMatch(at -> at.getClassName().equals(DownloadTask.class.getName())),
                    Duration.ZERO, "the transfer to stop");
            assertNull(DownloadDbManager.getInstance().findByDownloadId("701"));
            assertFalse(temp.exists());
            RecyclerView list = caching.findViewById(R.id.content_list);
            assertEquals(1, list.getAdapter().getItemCount());
            ScreenRunner.text(caching, "Song 702");
            // 全部开始 fetches the other song alone: the button reads it once the page refreshes after the edit; until then it
            // may still read 全部暂停 from the download, which a tap turns
            View startOrStop = caching.findViewById(R.id.cache_all_stop_or_start_btn);
            if (ScreenRunner.texts(startOrStop).contains("全部暂停")) {
                Finger.tap(startOrStop);
            }
            ScreenRunner.text(startOrStop, "全部开始");
            Finger.tap(startOrStop);
            Waits.waitFor(() -> !DownloadDbManager.getInstance().hasUnfinishedTasks(), Duration.ofMillis(50), "the queued songs to end");
            assertEquals(1, asked.size());
            assertNull(DownloadDbManager.getInstance().findByDownloadId("701"));
            assertFalse(temp.exists() || new File(dir, temp.getName().replace(".temp", ".mp3")).exists());
        } finally {
            deleted.countDown();
            server.removeContext("/media/audio/701.mp3");
        }
    }

    /** An episode of a picture-book season (video type 4) asks for the picture book of its season */
    @Test
    public void pictureBookSeasonsEpisodeAsksForItsSeasonsBook() throws Exception {
        ExampleServer.serve();
        HttpServer server = (HttpServer) System.getProperties().get("zalnenia.test_server");
        ExampleServer.answer("/coreapp/v2/ipSpecial", "coreapp/v2/ipSpecial-picture-book.json");
        try {
            Activity subject = ScreenRunner.open(ARouter.getInstance().build("/activity/subject/normal/detail")
                    .withInt("ipId", 33).withInt("filterLang", 2).withString("pageCode", "D10"));
            List<String> asked = ExampleServer.record("/coreapp/getPicBookById");
            ScreenRunner.row(ScreenRunner.text(subject, "2 The Blue Boat")).findViewById(R.id.episode_item_image).performClick();
            Waits.waitFor(() -> !asked.isEmpty(), "the picture book's request");
            assertTrue(asked.toString(), asked.get(0).endsWith("&id=7"));
        } finally {
            server.removeContext("/coreapp/v2/ipSpecial");
        }
    }

    /** The subject page's episode grid shows the episode list that it is given anew */
    @Test
    public void subjectGridShowsTheEpisodesItIsGiven() throws Exception {
        Activity subject = ScreenRunner.open(ARouter.getInstance().build("/activity/subject/normal/detail")
                .withInt("ipId", 33).withInt("filterLang", 2).withString("pageCode", "D10"));
        RecyclerView grid = (RecyclerView) ScreenRunner.row(ScreenRunner.text(subject, "1 The Red Kite")).getParent();
        EpisodeEntity episode = new EpisodeEntity();
        episode.setTitle("The Green Train");
        episode.setCoverUrl("http://127.0.0.1/img/103.png");
        ((SubjectNormalAdapter) grid.getAdapter()).setEpisodes(new ArrayList<>(List.of(episode)));
        ScreenRunner.text(subject, "1 The Green Train");
    }

    @Test
    public void subjectPageHeaderFillsBothRowsBeforeTheFirstDrama() throws Exception {
        Activity subject = ScreenRunner.open(ARouter.getInstance().build("/activity/subject/sss/detail")
                .withInt("ipId", 44).withString("pageCode", "D10"));
        View header = ScreenRunner.row(ScreenRunner.text(subject, "Letters ride the train"));
        assertTrue(ScreenRunner.row(ScreenRunner.text(subject, "1 The Red Kite")).getLeft() >= header.getRight());
    }

    /** A song still caching keeps its own percent when the page's edit mode is entered and all are selected */
    @Test
    public void cachingAudioSongKeepsItsPercentWhenAllAreSelected() throws Exception {
        // the store outlives a test: other tests leave their songs in it
        for (GreenDownloadMusicEntity left : DownloadDbManager.getInstance().getAll()) {
            DownloadDbManager.getInstance().deleteEntity(left);
        }
        GreenDownloadMusicEntity song = new GreenDownloadMusicEntity();
        song.setDownloadId("711");
        song.setAudioName("Rain Songs");
        song.setSongName("Song 711");
        song.setDownloadStatus(6);
        song.setPercent(45);
        DownloadDbManager.getInstance().save(song);
        Activity caching = ScreenRunner.open(ARouter.getInstance().build("/activity/cache/audio/down"));
        View row = ScreenRunner.row(ScreenRunner.text(caching, "Song 711"));
        assertEquals("45%", ((TextView) row.findViewById(R.id.progress_text)).getText().toString());
        Finger.tap(caching, R.id.cache_edit_btn);
        Finger.tap(caching, R.id.cache_all_select_btn);
        ScreenRunner.settle();
        row = ScreenRunner.row(ScreenRunner.text(caching, "Song 711"));
        assertEquals("45%", ((TextView) row.findViewById(R.id.progress_text)).getText().toString());
    }
}
