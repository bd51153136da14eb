package com.zalnenia.client.phone.activity.login.presenter;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.eventlog.ZalneniaEventManager;
import com.zalnenia.eventlog.config.EventConfig;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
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
import java.util.HashMap;

import app.login.LoginView;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginPresenterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;

    /** The login screen as the presenter sees it */
    static class Screen implements LoginView {
        boolean answered;
        LoginUserInfo user;
        boolean loadingHidden;

        @Override public void showLoading() { }
        @Override public void hideLoading() { loadingHidden = true; }
        @Override public void onLoginSuccess(LoginUserInfo info) { answered = true; user = info; }

        Screen await() throws InterruptedException {
            Waits.waitFor(() -> answered, "the sign-in's answer");
            assertTrue("no answer", answered);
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
        ZalneniaEventManager.init(new EventConfig.Builder(RuntimeEnvironment.getApplication())
                .setCommonHeader(new HashMap<>()).build());
        RetrofitManager.getInstance().setToken("", "");
        RetrofitManager.getInstance().setChildId("");
    }

    /** The URL manager is one for the whole run: the later tests' app must find the run's server again */
    @After
    public void stopServer() {
        server.stop(0);
        RetrofitManager.setHttpServer(System.getProperty("zalnenia.server"), System.getProperty("zalnenia.server"));
    }

    @Test
    public void codeLoginHandsTheUserToTheScreen() throws Exception {
        File answer = new File(folder.getRoot(), "POST/ucapp/mobileLogin.json");
        answer.getParentFile().mkdirs();
        Files.write(answer.toPath(), "{\"success\":true,\"message\":\"\",\"data\":{\"hasNew\":true,\"hasChild\":false}}"
                .getBytes(StandardCharsets.UTF_8));
        Screen screen = new Screen();
        new LoginPresenter(screen).loginByCode("13800000000", "1234", "test");
        assertTrue(screen.await().user.isHasNew());
    }

    @Test
    public void failedLoginEndsTheWaitWithNoUser() throws Exception {
        Screen screen = new Screen();
        new LoginPresenter(screen).loginByCode("13800000000", "0000", "test");
        screen.await();
        assertNull(screen.user);
        assertTrue(screen.loadingHidden);
    }
}
