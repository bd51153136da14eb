package com.zalnenia.client.phone.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.splash.SplashActivity;
import com.zalnenia.stub.server.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Comparator;

/** The child home shows the rows of the server's home list, and an empty page when the list is missing */
@RunWith(RobolectricTestRunner.class)
public class HomeV4ActivityTest {
    private static final String HOME_LIST = "coreapp/v2/appHpCdn/23/0/1.json";

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    private static HttpServer server;

    /** The Application reads the server's address when Robolectric creates it, before each test */
    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(folder.getRoot().toPath(), 0);
        System.setProperty("zalnenia.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        System.clearProperty("zalnenia.server");
    }

    /** Starts the app on the server answering from the example data, less the files named, and returns the home list */
    private RecyclerView startHome(String... removed) throws Exception {
        Path data = folder.getRoot().toPath();
        Path example = Paths.get("src/test/resources/server-data");
        try (var files = Files.walk(data)) {
            files.sorted(Comparator.reverseOrder()).filter(file -> !file.equals(data)).forEach(file -> file.toFile().delete());
        }
        try (var files = Files.walk(example)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path to = data.resolve(example.relativize(file).toString());
                Files.createDirectories(to.getParent());
                Files.copy(file, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        for (String name : removed) {
            Files.delete(data.resolve(name));
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
        }
        HomeV4Activity home = Robolectric.buildActivity(HomeV4Activity.class, next).setup().get();
        RecyclerView list = home.findViewById(R.id.home_list_view);
        for (int i = 0; i < 300 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    @Test
    public void homeShowsTheServersRows() throws Exception {
        assertEquals(2, startHome().getAdapter().getItemCount());
    }

    @Test
    public void missingHomeListLeavesThePageEmpty() throws Exception {
        assertEquals(0, startHome(HOME_LIST).getAdapter().getItemCount());
    }
}
