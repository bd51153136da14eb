package com.zalnenia.client.phone.activity.jallevel.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sun.net.httpserver.HttpServer;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.utils.ActivityRouter;
import com.zalnenia.client.phone.widget.lrcview.LrcRow;
import com.zalnenia.client.phone.widget.lrcview.VideoLrcView;
import com.zalnenia.library.bean.jallevel.CourseStepEntity;
import com.zalnenia.library.bean.jallevel.ScanResultEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/** The course's third step: its package is downloaded and unzipped, the one sentence plays, the end is reported and the screen closes */
@RunWith(RobolectricTestRunner.class)
public class FlowReadActivityTest {

    /** A package as the step names it: page 1's picture and sound, and the sentence subtitles */
    private static byte[] contentPackage() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("1.png"));
            ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", out);
            out.putNextEntry(new ZipEntry("1_b.mp3"));
            out.write(new byte[16]);
            out.putNextEntry(new ZipEntry("seed_DJX.srt"));
            out.write("1\n00:00:00,000 --> 00:00:02,000\n小种子\nThe little seed\n".getBytes(StandardCharsets.UTF_8));
        }
        return zip.toByteArray();
    }

    @Test
    public void sentenceStepRunsToItsEnd() throws Exception {
        ExampleServer.serve();
        List<String> reports = ExampleServer.record("/coreapp/classJpk/report");
        byte[] zip = contentPackage();
        HttpServer server = (HttpServer) System.getProperties().get("zalnenia.test_server");
        server.createContext("/media/flow/seed.zip", exchange -> {
            exchange.sendResponseHeaders(200, zip.length);
            exchange.getResponseBody().write(zip);
            exchange.close();
        });
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        RouterContext.useThisTestsApplication();
        try {
            // as the course play page opens its third step
            List<CourseStepEntity> steps = Arrays.asList(
                    new CourseStepEntity("", "", "Watch", "", false, "", true),
                    new CourseStepEntity("", "", "Listen", "", false, "", true),
                    new CourseStepEntity("", "", "Sing Along", "", false, System.getProperty("zalnenia.server") + "media/flow/seed.zip", false));
            ActivityRouter.openFlowRead(steps, 1, 2, 42, 3, "", "#FFE7A8");
            FlowReadActivity read = Robolectric.buildActivity(FlowReadActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            assertEquals("Sing Along", ((TextView) read.findViewById(R.id.top_name)).getText().toString());
            Waits.waitFor(() -> read.isFinishing(), Duration.ofMillis(100), "the reading to end");
            assertEquals("The little seed", ((TextView) read.findViewById(R.id.tv_englist_text)).getText().toString());
            assertTrue(read.isFinishing());
            assertEquals(2, reports.size());
            assertTrue(reports.get(0), reports.get(0).contains("\"type\":1"));
            assertTrue(reports.get(1), reports.get(1).contains("\"type\":2") && reports.get(1).contains("\"biz\":\"42\""));
        } finally {
            server.removeContext("/media/flow/seed.zip");
        }
    }

    @Test
    public void packageNamedWithBracketsIsDownloadedAndRead() throws Exception {
        ExampleServer.serve();
        byte[] zip = contentPackage();
        HttpServer server = (HttpServer) System.getProperties().get("zalnenia.test_server");
        server.createContext("/media/flow/seed(1).zip", exchange -> {
            // the package lies at its own address only, not at longer ones under it
            if (!exchange.getRequestURI().getPath().equals("/media/flow/seed(1).zip")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(200, zip.length);
            exchange.getResponseBody().write(zip);
            exchange.close();
        });
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        RouterContext.useThisTestsApplication();
        try {
            // a package uploaded a second time, so its name carries "(1)"
            List<CourseStepEntity> steps = Arrays.asList(
                    new CourseStepEntity("", "", "Watch", "", false, "", true),
                    new CourseStepEntity("", "", "Listen", "", false, "", true),
                    new CourseStepEntity("", "", "Sing Along", "", false, System.getProperty("zalnenia.server") + "media/flow/seed(1).zip", false));
            ActivityRouter.openFlowRead(steps, 1, 2, 42, 3, "", "#FFE7A8");
            FlowReadActivity read = Robolectric.buildActivity(FlowReadActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            Waits.waitFor(() -> read.findViewById(R.id.tv_englist_text) != null, Duration.ofMillis(100), "the seed's words");
            assertEquals("The little seed", ((TextView) read.findViewById(R.id.tv_englist_text)).getText().toString());
        } finally {
            server.removeContext("/media/flow/seed(1).zip");
        }
    }

    @Test
    public void scanReadAlongShowsEachSentenceInItsLanguagesPlace() throws Exception {
        ExampleServer.serve();
        byte[] zip = contentPackage();
        HttpServer server = (HttpServer) System.getProperties().get("zalnenia.test_server");
        server.createContext("/media/scan/seed.zip", exchange -> {
            exchange.sendResponseHeaders(200, zip.length);
            exchange.getResponseBody().write(zip);
            exchange.close();
        });
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.useThisTestsApplication();
        try {
            // as the scanned course's start button opens it
            ScanResultEntity course = new ScanResultEntity();
            course.setId(42);
            course.setDataPackage(System.getProperty("zalnenia.server") + "media/scan/seed.zip");
            ARouter.getInstance().build("/activity/scan_flow_read").withObject("scanResultEntity", course).navigation();
            ScanFlowReadActivity read = Robolectric.buildActivity(ScanFlowReadActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            Waits.waitFor(() -> read.findViewById(R.id.tv_chinese_text) != null, Duration.ofMillis(100), "the seed's words");
            assertEquals("小种子", ((TextView) read.findViewById(R.id.tv_chinese_text)).getText().toString());
            assertEquals("The little seed", ((TextView) read.findViewById(R.id.tv_englist_text)).getText().toString());
        } finally {
            server.removeContext("/media/scan/seed.zip");
        }
    }

    /** A whole-piece line that is one word too long for a lyric row (90 letters) stays in the lyrics, as a row of its own */
    @Test
    public void scanReadAlongKeepsAWholePieceWordTooLongForOneRow() throws Exception {
        ExampleServer.serve();
        String word = "La".repeat(45);
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("1.png"));
            ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", out);
            out.putNextEntry(new ZipEntry("1_b.mp3"));
            out.write(new byte[16]);
            out.putNextEntry(new ZipEntry("seed_DJX.srt"));
            out.write("1\n00:00:00,000 --> 00:00:02,000\n小种子\nThe little seed\n".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("seed_ZSC.srt"));
            out.write(("1\n00:00:00,000 --> 00:00:02,000\n啦啦啦\n" + word + "\n").getBytes(StandardCharsets.UTF_8));
        }
        byte[] bytes = zip.toByteArray();
        HttpServer server = (HttpServer) System.getProperties().get("zalnenia.test_server");
        server.createContext("/media/scan/song.zip", exchange -> {
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.useThisTestsApplication();
        try {
            // as the scanned course's start button opens it
            ScanResultEntity course = new ScanResultEntity();
            course.setId(43);
            course.setDataPackage(System.getProperty("zalnenia.server") + "media/scan/song.zip");
            ARouter.getInstance().build("/activity/scan_flow_read").withObject("scanResultEntity", course).navigation();
            ScanFlowReadActivity read = Robolectric.buildActivity(ScanFlowReadActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            Waits.waitFor(() -> read.findViewById(R.id.tv_chinese_text) != null, Duration.ofMillis(100), "the seed's words");
            VideoLrcView lyrics = read.findViewById(R.id.album_lrcView);
            List<LrcRow> rows = ReflectionHelpers.getField(lyrics, "lrcRows");
            assertTrue(rows.stream().anyMatch(row -> word.equals(row.getContent())));
        } finally {
            server.removeContext("/media/scan/song.zip");
        }
    }
}
