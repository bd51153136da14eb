package com.zalnenia.client.phone.parent.growth.expand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.zalnenia.client.phone.AppStart;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.activity.home.HomeV4Activity;
import com.zalnenia.client.phone.widget.tree.TreeVideoPlayerView;
import com.zalnenia.library.bean.parent.AppGrowthExpandVO;
import com.zalnenia.library.utils.GsonUtils;

import org.junit.After;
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

/** The expand player, opened as ExpandGameActivity.openPlayer opens it on a plan's two expand dramas */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w891dp-h411dp-land-xhdpi")
public class ExpandPlayerActivityTest {

    private ActivityController<? extends Activity> opened;

    @After
    public void closeThePlayer() {
        opened.pause().stop().destroy();
    }

    @Test
    public void theListenLockStaysUntilTheParentsSumUnlocksTheListenViewAndScreen() throws Exception {
        ExampleServer.serve();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        AppStart.seekLikeADevice();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        RouterContext.useThisTestsApplication();
        String drama = "{'id':'e-%d','dramaId':%d,'dramaName':'Colours Walk','name':'Colours Walk','ipId':7,'seasonId':1,"
                + "'phaseNo':2,'wordIds':'611','wordCardList':[],'wordHighlightList':[],'wordTestGameVO':{}}";
        List<AppGrowthExpandVO> dramas = GsonUtils.fromJsonType("[" + String.format(drama, 1, 7101) + "," + String.format(drama, 2, 7102) + "]",
                new TypeToken<List<AppGrowthExpandVO>>() { }.getType());
        ARouter.getInstance().build("/activity/growth/expand/player").withObject("list", dramas).withInt("index", 0)
                .withString("mid", "m-1").withBoolean("fromLibrary", false).navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        opened = Robolectric.buildActivity(ExpandPlayerActivity.class, intent).setup();
        FragmentActivity player = (FragmentActivity) opened.get();
        TreeVideoPlayerView video = player.findViewById(R.id.videoPlayerView);
        View top = video.findViewById(R.id.player_tree_top_view);
        // the step animation runs before the video plays; the controller hides after five seconds
        Waits.waitFor(() -> video.isPlaying() && !top.isShown(), Duration.ofMillis(100), "the video playing, its controller hidden");
        Finger.tap(video);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Finger.tap(top.findViewById(R.id.menu_btn));
        // menu → 只听, then the listen view's lock
        RecyclerView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu_list);
        Finger.tap(menu.findViewHolderForAdapterPosition(0).itemView);
        View listenLock = video.getPlayerListenView().findViewById(R.id.ivJustListenLock);
        Finger.tap(listenLock);
        assertFalse(listenLock.isShown());
        // the screen lock is still there two seconds on; a tap on it asks the sum, and the right sum brings the listen view's controls back
        View screenLock = player.findViewById(R.id.screen_lock_view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(screenLock.isShown());
        Finger.tap(screenLock);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Finger.answerTheParentsSum(player);
        assertTrue(listenLock.isShown());
        // the screen is open too: back leaves the player for home
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeV4Activity.class.getName(), home == null ? null : home.getComponent().getClassName());
    }
}
