package com.zalnenia.client.phone.widget.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.bean.ErrorCode;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.ClickUtils;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.PlayWordView;
import com.zalnenia.library.bean.video.EpisodeEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The child players' overlays and bars, shown over a landscape player as their players show them: each control has
 * its picture or word at its place, and a finger's tap on it does what its code says (the message the player acts on)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w891dp-h411dp-land-xhdpi")
public class ChildPlayerControlsTest {
    /** What the overlays tell their player */
    public static class Player {
        final List<String> heard = new CopyOnWriteArrayList<>();

        @Subscribe
        public void on(EventPlayMessage message) {
            heard.add(message.getView().replaceAll(".*\\.", "") + " " + message.getOperate());
        }
    }

    private final Player player = new Player();
    private Activity screen;

    @Before
    public void openPlayerScreen() throws Exception {
        ExampleServer.serve();
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        EventBus.getDefault().register(player);
    }

    @After
    public void closePlayerScreen() {
        EventBus.getDefault().unregister(player);
    }

    /** Lays the view over the player's screen, as its player does */
    private <T extends View> T over(T view, int height) {
        ((ViewGroup) screen.findViewById(android.R.id.content)).addView(view,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /** A finger's tap after the taps before it, past the players' repeated-tap guards */
    private void tap(View control) throws ReflectiveOperationException {
        for (Class<?> guard : new Class<?>[]{ScreenUtils.class, ClickUtils.class}) {
            Field last = guard.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Finger.tap(control);
    }

    /**
     * Only this test's player hears the overlays: players and their screens that earlier tests left open would act on
     * a retry or a limit (and start playing) as well
     */
    private void onlyThisPlayerListens() {
        Map<Object, ?> subscribers = ReflectionHelpers.getField(EventBus.getDefault(), "typesBySubscriber");
        for (Object earlier : new ArrayList<>(subscribers.keySet())) {
            if (earlier != player) {
                EventBus.getDefault().unregister(earlier);
            }
        }
    }

    @Test
    public void playTimeLimitTipRestsContinuesChangesTheTimeAndLeaves() throws Exception {
        PlayLimitController.setState(1000);
        PlayerForbidTipView tip = over(new PlayerForbidTipView(screen), ViewGroup.LayoutParams.MATCH_PARENT);
        tip.show(false, true);
        shadowOf(Looper.getMainLooper()).idle();
        TextView rest = tip.findViewById(R.id.leftBtn);
        assertEquals("马上休息", rest.getText().toString());
        assertEquals("再看一集", ((TextView) tip.findViewById(R.id.rightBtn)).getText().toString());
        tap(tip.findViewById(R.id.rightBtn));
        assertEquals(List.of("PlayerForbidTipView " + PlayerForbidTipView.SEE_MORE_EPISODE), player.heard);
        tap(rest);
        // resting now: the tip offers to change the play time instead
        assertEquals(View.GONE, tip.findViewById(R.id.btnLayout).getVisibility());
        assertEquals("修改播放时长", ((TextView) tip.findViewById(R.id.setText)).getText().toString());
        tap(tip.findViewById(R.id.play_forbid_to_setting));
        assertEquals("PlayerForbidTipView " + PlayerForbidTipView.PLAY_ACTION, player.heard.get(1));
        tap(tip.findViewById(R.id.backButton));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void treePlayersTopBarCastsOpensTheMenuAndGoesBack() throws Exception {
        PlayerTreeTopView bar = over(new PlayerTreeTopView(screen), 120);
        bar.isOnlyShowBackBtn(false);
        shadowOf(Looper.getMainLooper()).idle();
        tap(bar.findViewById(R.id.tv_btn));
        tap(bar.findViewById(R.id.menu_btn));
        tap(bar.findViewById(R.id.btn_back));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("PlayerTreeTopView " + PlayerTreeTopView.TV_ACTION, "PlayerTreeTopView " + PlayerTreeTopView.MENU_ACTION,
                "PlayerTreeTopView " + PlayerTreeTopView.BACK_ACTION), player.heard);
    }

    @Test
    public void treeListenViewSetsTheTimerAndLocks() throws Exception {
        PlayerListenViewForTree listen = new PlayerListenViewForTree(screen);
        ((ViewGroup) screen.findViewById(android.R.id.content)).addView(listen);
        listen.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) listen.findViewById(R.id.tvQuitListen)).getText().length() > 0);
        tap(listen.findViewById(R.id.ivTiming));
        tap(listen.findViewById(R.id.ivJustListenLock));
        assertEquals(List.of("PlayerListenViewForTree " + PlayerListenViewForTree.TIMING,
                "PlayerListenViewForTree " + PlayerListenViewForTree.LOCK), player.heard);
        assertEquals(View.GONE, listen.findViewById(R.id.ivBack).getVisibility());
    }

    @Test
    public void treeListenLimitAlreadyUsedUpEndsListening() {
        onlyThisPlayerListens();
        PlayerListenViewForTree listen = new PlayerListenViewForTree(screen);
        ((ViewGroup) screen.findViewById(android.R.id.content)).addView(listen);
        listen.show();
        shadowOf(Looper.getMainLooper()).idle();
        // listening resumes with the whole 10-minute limit already listened
        listen.setListenLimitData(true, 600000, 600000);
        for (int second = 0; second < 4; second++) {
            listen.updateProgress(second * 1000, 0, 60000, 0);
        }
        assertEquals(List.of("PlayerListenViewForTree " + PlayerListenViewForTree.LIMIT), player.heard);
    }

    @Test
    public void errorViewOffersRetryAgainAfterADamagedDownload() throws Exception {
        onlyThisPlayerListens();
        PlayerErrorView error = over(new PlayerErrorView(screen), ViewGroup.LayoutParams.MATCH_PARENT);
        TextView right = error.findViewById(R.id.rightBtn);
        error.show(7, 102005, "登录已过期");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("重新登录", right.getText().toString());
        error.show(1, ErrorCode.ERROR_GENERAL_EIO.getValue(), "播放失败");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, right.getVisibility());
        // a later, ordinary playback error can be retried again
        error.show(2, 4001, "网络异常");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("重试", right.getText().toString());
        tap(right);
        assertEquals(List.of("PlayerErrorView " + PlayerErrorView.RETRY), player.heard);
    }

    @Test
    public void episodeListShowsTheEpisodesThatArriveAfterARetry() throws Exception {
        onlyThisPlayerListens();
        PlayerEpisodeViewV2 episodes = over(new PlayerEpisodeViewV2(screen), 300);
        episodes.showErrorView();
        shadowOf(Looper.getMainLooper()).idle();
        tap(episodes.findViewById(R.id.retry_view));
        assertEquals(List.of("PlayerEpisodeViewV2 " + PlayerEpisodeViewV2.RETRY_GET_EPISODE_LIST), player.heard);
        List<EpisodeEntity> arrived = new ArrayList<>();
        for (String title : new String[]{"第一集", "第二集"}) {
            EpisodeEntity episode = new EpisodeEntity();
            episode.setTitle(title);
            arrived.add(episode);
        }
        episodes.setData(arrived, false, 1, false, false, 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = episodes.findViewById(R.id.episode_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("1 第一集", ((TextView) list.getChildAt(0).findViewById(R.id.episode_item_name)).getText().toString());
    }

    @Test
    public void treeDeviceLimitOpensTheDeviceList() throws Exception {
        TreePlayerDevicesWarningView warning = new TreePlayerDevicesWarningView(screen);
        ((ViewGroup) screen.findViewById(android.R.id.content)).addView(warning);
        warning.show("", true);
        shadowOf(Looper.getMainLooper()).idle();
        TextView action = warning.findViewById(R.id.tvAction);
        assertEquals("设备管理", action.getText().toString());
        tap(action);
        assertEquals(List.of("TreePlayerDevicesWarningView " + TreePlayerDevicesWarningView.SHOW_DEVICES_LIST_DATA), player.heard);
    }

    @Test
    public void wordCardCloses() throws Exception {
        PlayWordView words = over(new PlayWordView(screen), ViewGroup.LayoutParams.MATCH_PARENT);
        words.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        tap(words.findViewById(R.id.close));
        assertEquals(List.of("PlayWordView " + PlayWordView.DISMISS), player.heard);
    }

    @Test
    public void wordCardWithNoWordsStaysOpen() {
        FragmentActivity wordScreen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PlayWordView words = new PlayWordView(wordScreen);
        ((ViewGroup) wordScreen.findViewById(android.R.id.content)).addView(words);
        words.setData(Collections.emptyList(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((TextView) words.findViewById(R.id.number)).getText().toString());
        assertEquals(View.INVISIBLE, words.findViewById(R.id.last_btn).getVisibility());
    }
}
