package com.zalnenia.client.phone.parent.audio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sun.net.httpserver.HttpServer;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.musicserver.ParentMusicPlayerService;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.Token;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

/**
 * The parent audio player and mix player: each step of the speed panel's bar sets that speed, and a play whose
 * token has run out asks for a new one with the saved refresh token
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ParentAudioSpeedTest {
    private static final String[] SPEEDS = {"0.5", "0.6", "0.7", "0.8", "0.9", "1.0", "1.1", "1.2"};

    /** Starts the screen that the opener asks for, with the parent music service bound, and lets it run */
    private static Activity open(Runnable opener) throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(95000, 0));
        Application app = RuntimeEnvironment.getApplication();
        Intent music = new Intent(app, ParentMusicPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(music.getComponent(),
                Robolectric.setupService(ParentMusicPlayerService.class).onBind(music));
        opener.run();
        return started();
    }

    /** Starts the screen that the app started last, and lets it run */
    private static Activity started() throws Exception {
        idle(5);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(20);
        return activity;
    }

    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Opens the speed panel and lifts a finger on the bar's step, as the user picks a speed */
    private static void chooseSpeed(Activity player, int step) throws InterruptedException {
        // taps closer together than the fast-click guard are dropped
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Finger.tap(player, R.id.speed_btn);
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SeekBar bar = panel.findViewById(R.id.speedBar);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        float x = at[0] + bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * step / 7f;
        float y = at[1] + bar.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        bar.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(panel.findViewById(R.id.downloadBtn));
    }

    private static void everySpeed(Activity player) throws InterruptedException {
        // the last choice, 1.0, leaves the saved speed as it was
        for (int step : new int[]{0, 1, 2, 3, 4, 6, 7, 5}) {
            chooseSpeed(player, step);
            assertEquals(SPEEDS[step], String.valueOf(UserConfigHelper.getSpeed()));
        }
    }

    /** The server turns down each play's auth as it does a token that has run out */
    private static void tokenRunOut(String path) {
        HttpServer server = (HttpServer) System.getProperties().get("zalnenia.test_server");
        ExampleServer.record(path);
        server.removeContext(path);
        server.createContext(path, exchange -> {
            byte[] body = "{\"error\":{\"code\":401,\"msg\":\"token\"}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(401, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    @Test
    public void aTokenThatHasRunOutIsRefreshedWithTheSavedRefreshToken() throws Exception {
        ExampleServer.serve();
        Token token = new Token();
        token.setToken("t-1");
        token.setRefreshToken("r-1");
        TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
        List<String> refreshes = ExampleServer.record("/ucapp/refreshToken");
        try {
            tokenRunOut("/coreapp/playAdV5");
            tokenRunOut("/coreapp/playAuthV6");
            Finger.tap(open(() -> ParentRouter.openAlbumDetail(51, "test")), R.id.audio_play_all_view);
            started();
            Waits.waitFor(() -> !refreshes.isEmpty(), "the token's refresh");
            assertEquals("r-1", new JSONObject(refreshes.get(0)).getString("refreshToken"));
        } finally {
            ExampleServer.record("/coreapp/playAdV5");
            ExampleServer.record("/coreapp/playAuthV6");
        }
    }

    @Test
    public void theAudioPlayersSpeedBarSetsEachSpeed() throws Exception {
        Finger.tap(open(() -> ParentRouter.openAlbumDetail(51, "test")), R.id.audio_play_all_view);
        everySpeed(started());
    }

    @Test
    public void theMixPlayersSpeedBarSetsEachSpeed() throws Exception {
        everySpeed(open(() -> ARouter.getInstance().build("/activity/parent/mixAudioPlayer").withString("rssType", "XT")
                .withInt("albumId", 51).withInt("albumLang", 1).withInt("audioId", 5101).navigation()));
    }
}
