package com.zalnenia.library.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.eventlog.ZalneniaEventManager;
import com.zalnenia.eventlog.config.EventConfig;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.home.HomeHpDataEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.ConnectException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;

import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RetrofitManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;

    /** Records what RetrofitManager hands to the observer (delivered on the main looper). */
    static class Recorder<T> extends ZalneniaObserver<T> {
        T value;
        Throwable error;
        boolean done;

        @Override public void onNext(T t) { value = t; }
        @Override public void onError(Throwable e) { error = e; done = true; }
        @Override public void onComplete() { done = true; }

        Recorder<T> await() throws InterruptedException {
            Waits.waitFor(() -> done, "the answer");
            assertTrue("no answer", done);
            return this;
        }
    }

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(folder.getRoot().toPath(), 0);
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        RetrofitManager.init(RuntimeEnvironment.getApplication(), url, url, "1.0", 1, "android", "test",
                "udid", "", "udid", "model", "15", "x86_64", "", "children", 1L, "phone");
        RetrofitManager.setHttpServer(url, url);
        // as after login (the event log takes the same headers): token and chdId must not be null
        ZalneniaEventManager.init(new EventConfig.Builder(RuntimeEnvironment.getApplication())
                .setCommonHeader(new HashMap<>()).build());
        RetrofitManager.getInstance().setToken("token", "refresh");
        RetrofitManager.getInstance().setChildId("1");
    }

    /** The URL manager is one for the whole run: the later tests' app must find the run's server again */
    @After
    public void stopServer() {
        server.stop(0);
        RetrofitManager.setHttpServer(System.getProperty("zalnenia.server"), System.getProperty("zalnenia.server"));
    }

    private void answer(String path, String json) throws Exception {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void answersAreParsedIntoTheBeans() throws Exception {
        answer("coreapp/v2/appHpDataV2.json", "{\"curtime\":\"1700000000000\",\"data\":{\"type\":1,"
                + "\"videAreaVO\":{\"title\":\"英语启蒙\",\"videoList\":[{\"name\":\"Hello\"}]}}}");
        answer("coreapp/v2/appHpCdn/1/23/1.json", "{\"data\":[{\"contentType\":3,\"name\":\"动画精选\"},"
                + "{\"contentType\":5,\"name\":\"儿歌\"}]}");

        long asked = System.currentTimeMillis();
        Recorder<HomeHpDataEntity> hp = new Recorder<>();
        RetrofitManager.getInstance().getHpData(0, 1, 0, 1, 10, hp);
        assertNull(String.valueOf(hp.await().error), hp.error);
        assertEquals("英语启蒙", hp.value.getVideAreaVO().getTitle());
        assertEquals("Hello", hp.value.getVideAreaVO().getVideoList().get(0).getName());
        // HttpResultFunc1 hands the server time to DateUtils, whose clock runs on from it
        long serverNow = DateUtils.getServerVerifyTimeMillis();
        assertTrue(serverNow >= 1700000000000L && serverNow <= 1700000000000L + System.currentTimeMillis() - asked);

        Recorder<List<HomeDataEntity>> home = new Recorder<>();
        RetrofitManager.getInstance().getHomeDataV4("release", 0, false, 1, 23, 1, home);
        assertNull(String.valueOf(home.await().error), home.error);
        assertEquals(2, home.value.size());
        assertEquals("儿歌", home.value.get(1).getName());
    }

    @Test
    public void missingFileReachesTheObserversErrorPath() throws Exception {
        Recorder<HomeHpDataEntity> hp = new Recorder<>();
        RetrofitManager.getInstance().getHpData(0, 1, 0, 1, 10, hp);
        assertNull(hp.await().value);
        assertEquals(404, ((HttpException) hp.error).code());
    }

    @Test
    public void aRefusedConnectionReachesTheObserverAsItself() throws Exception {
        server.stop(0);
        Recorder<HomeHpDataEntity> hp = new Recorder<>();
        RetrofitManager.getInstance().getHpData(0, 1, 0, 1, 10, hp);
        assertTrue(String.valueOf(hp.await().error), hp.error instanceof ConnectException);
    }

    @Test
    public void anExpiredTokenIsRenewedAndTheRequestSentAgain() throws Exception {
        answer("ucapp/refreshToken.json", "{\"success\":true,\"data\":{\"token\":\"new\",\"refreshToken\":\"refresh2\"}}");
        answer("coreapp/v2/appHpDataV2.json", "{\"data\":{\"type\":1}}");
        // the old token is answered with 401 and a body
        server.createContext("/coreapp/v2/appHpDataV2", exchange -> {
            if ("token".equals(exchange.getRequestHeaders().getFirst("token"))) {
                byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(401, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            } else {
                StubServer.answer(folder.getRoot().toPath(), exchange);
            }
        });
        Recorder<HomeHpDataEntity> hp = new Recorder<>();
        RetrofitManager.getInstance().getHpData(0, 1, 0, 1, 10, hp);
        assertNull(String.valueOf(hp.await().error), hp.error);
        assertEquals(1, hp.value.getType());
    }
}
