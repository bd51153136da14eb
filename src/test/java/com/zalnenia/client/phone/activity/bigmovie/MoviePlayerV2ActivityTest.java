package com.zalnenia.client.phone.activity.bigmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.AppStart;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.play.BigMovieVideoPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.List;

/** The film player as a home movie item opens it */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w891dp-h411dp-land-xhdpi")
public class MoviePlayerV2ActivityTest {

    /**
     * In the English-only mode the film plays in English; its hint's 立即切换 asks 仍要切换, whose answer and the
     * parent's sum switch it: the film plays again in Chinese and the mode is bilingual
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void englishOnlyFilmSwitchesToChineseAfterTheParentsSum() throws Exception {
        ExampleServer.serve();
        List<String> auth = ExampleServer.record("/coreapp/playAuthV6");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        AppStart.seekLikeADevice();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        RouterContext.useThisTestsApplication();
        LanguagePrefs language = LanguagePrefs.getInstance(RuntimeEnvironment.getApplication());
        language.setContentModelSelect(2);
        try {
            // as ActivityNavigator.openMoviePlayer opens a home movie item
            ARouter.getInstance().build("/activity/movie_player").withInt("dramaId", 501).navigation();
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            MoviePlayerV2Activity player = Robolectric.buildActivity(MoviePlayerV2Activity.class, intent).setup().get();
            BigMovieVideoPlayerView video = player.findViewById(R.id.videoPlayerView);
            Waits.waitFor(video::isPlaying, Duration.ofMillis(100), "the film");
            assertTrue(auth.get(0), auth.get(0).contains("&lang=2&"));

            // the hint's first step (nothing in the app shows it yet); a finger taps its 立即切换
            video.showSwitchLangHintView(1);
            shadowOf(Looper.getMainLooper()).idle();
            TextView hint = video.findViewById(R.id.tvHintSwitch);
            Layout text = hint.getLayout();
            int at = hint.getText().toString().indexOf("立即切换") + 2;
            int line = text.getLineForOffset(at);
            int[] place = new int[2];
            hint.getLocationInWindow(place);
            float x = place[0] + hint.getTotalPaddingLeft() + text.getPrimaryHorizontal(at);
            float y = place[1] + hint.getTotalPaddingTop() + (text.getLineTop(line) + text.getLineBottom(line)) / 2f;
            long now = SystemClock.uptimeMillis();
            hint.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            hint.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            shadowOf(Looper.getMainLooper()).idle();

            ParentCommonAlertFrameDialog ask = (ParentCommonAlertFrameDialog) player.getSupportFragmentManager()
                    .findFragmentByTag("showPlaySwitchCnLangHintDialog");
            Finger.tap(ask.getDialog().findViewById(R.id.rightBtn));
            Finger.answerTheParentsSum(player);
            Waits.waitFor(() -> auth.size() >= 2, Duration.ofMillis(100), "the film's play auth in Chinese");
            assertTrue(auth.get(1), auth.get(1).contains("&lang=1&"));
            assertEquals(0, language.getContentModelSelect());
        } finally {
            language.setContentModelSelect(0);
        }
    }
}
