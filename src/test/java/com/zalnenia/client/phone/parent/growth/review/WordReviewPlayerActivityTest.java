package com.zalnenia.client.phone.parent.growth.review;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.widget.tree.TreeVideoPlayerView;
import com.zalnenia.library.bean.video.PlayerWordsEntityV2;
import com.zalnenia.library.bean.word_card.WordCardDetailEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.List;

/** The word review player, opened on one of a word card's dramas as the card's review list opens it */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w891dp-h411dp-land-xhdpi")
public class WordReviewPlayerActivityTest {

    @Test
    public void aDramaWatchedAndLeftIsRecordedUnderItsReviewId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        ExampleServer.answer("/ucapp/getUserSVip", "phase-family/ucapp/getUserSVip.json");
        List<String> records = ExampleServer.record("/dcapp/reportUprc");
        try {
            WordCardDetailEntity.DramaListBean drama = new Gson().fromJson("{\"id\":\"review-7\",\"dramaId\":7101,\"ipId\":71,"
                    + "\"seasonId\":710,\"name\":\"Hello Cow\"}", WordCardDetailEntity.DramaListBean.class);
            ARouter.getInstance().build("/activity/tree_word_review_play").withSerializable("wordsEntity", new PlayerWordsEntityV2())
                    .withSerializable("entity", drama).navigation();
            shadowOf(Looper.getMainLooper()).idle();
            ActivityController<WordReviewPlayerActivity> player = Robolectric.buildActivity(WordReviewPlayerActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup();
            TreeVideoPlayerView video = player.get().findViewById(R.id.videoPlayerView);
            Waits.waitFor(video::isPlaying, Duration.ofMillis(100), "the drama playing");
            // the play's length is taken on the real clock, in whole seconds
            Thread.sleep(1100);
            player.pause().stop().destroy();
            Waits.waitFor(() -> !records.isEmpty(), "the play record");
            assertTrue(records.get(0), records.get(0).contains("\"vid\":\"review-7\""));
        } finally {
            ExampleServer.record("/ucapp/getUserSVip");
        }
    }
}
