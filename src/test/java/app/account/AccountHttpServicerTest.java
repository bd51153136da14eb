package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zalnenia.client.phone.Waits;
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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.media.AppConfig;

/**
 * The Wi-Fi pen's account requests (HttpUtils) with AppConfig.baseUrl pointed at the StubServer; the
 * servicer reports each step to its Handler as "state tag obj".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountHttpServicerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;
    private final List<String> results = new ArrayList<>();
    private AccountHttpServicer servicer;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(folder.getRoot().toPath(), 0);
        // as WifiPenLibManager.init leaves it, without the stored preferences
        AppConfig.instance = new AppConfig();
        AppConfig.instance.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        Handler handler = new Handler(Looper.getMainLooper(), msg -> results.add(msg.what + " " + msg.obj));
        servicer = new AccountHttpServicer(RuntimeEnvironment.getApplication(), handler);
    }

    @After
    public void tearDown() {
        AppConfig.instance = null;
        server.stop(0);
    }

    private void answer(String path, String json) throws Exception {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Waits for the request to end (STATE_AFTER, or STATE_ERROR when no answer comes). */
    private List<String> await() throws InterruptedException {
        Waits.waitFor(() -> ended(), "the request to end");
        assertTrue("no answer: " + results, ended());
        return results;
    }

    private boolean ended() {
        return !results.isEmpty() && results.get(results.size() - 1).startsWith("1 ");
    }

    @Test
    public void registrationSucceeds() throws Exception {
        answer("API/User/userRegister.json", "{\"code\":0,\"message\":\"ok\"}");
        servicer.registAccount("13800000000", "1234", "secret");
        assertEquals(List.of("0 {\"tag\":\"regist_account\"}", "3 {\"tag\":\"regist_account\"}",
                "1 {\"tag\":\"regist_account\"}"), await());
    }

    @Test
    public void refusedCodeAndUnreachableServerAreReported() throws Exception {
        answer("API/User/getSmsCode.json", "{\"code\":1,\"message\":\"手机号已注册\"}");
        servicer.checkAccount("13800000000");
        assertEquals("4 {\"tag\":\"\",\"obj\":\"手机号已注册\"}", await().get(1));

        results.clear();
        server.stop(0);
        servicer.checkAccount("13800000000");
        assertEquals(List.of("0 {\"tag\":\"\"}", "2 {\"tag\":\"\"}", "1 {\"tag\":\"\"}"), await());
    }
}
