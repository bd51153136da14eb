package com.zalnenia.client.phone.braterio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zalnenia.client.phone.AppStart;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.activity.home.HomeV4Activity;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.LimitTimePrefs;
import com.zalnenia.client.phone.widget.braterio.GrowthPlayerGetWordView;
import com.zalnenia.client.phone.widget.braterio.TreePlayerGetWordView;
import com.zalnenia.client.phone.widget.dialog.ArithmeticCheckFrameDialog;
import com.zalnenia.client.phone.widget.play.AbsPlayerView;
import com.zalnenia.client.phone.widget.tree.TreeAllVideoPlayerView;
import com.zalnenia.client.phone.widget.tree.TreeVideoPlayerView;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.parent.AppGrowthExpandVO;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.video.PlayerWordsEntity;
import com.zalnenia.library.bean.video.PlayerWordsEntityV2;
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
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The growth tree players as their callers open them: the today plan's tree player plays the video tapped and,
 * with the play time used up, stops behind its tip; the growth tree player's top bar and play-time dialog; the listen
 * lock of the growth record's, today plan's episode and expand players, opened by the parent's sum
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w891dp-h411dp-land-xhdpi")
public class TreePlayersTest {

    /** The player opened, closed after the test: its views answer the events that the app posts on */
    private static ActivityController<? extends Activity> opened;

    @After
    public void closeThePlayerAndLiftTheLimit() {
        opened.pause().stop().destroy();
        LimitTimePrefs.getInstance(RuntimeEnvironment.getApplication()).clear();
        PlayLimitController.setState(PlayLimitController.RESULT_ALLOW);
    }

    /** Media of ten minutes on Wi-Fi; opens the route as its caller does (the server's data served before) */
    private static Activity open(Postcard route) throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        AppStart.seekLikeADevice();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        RouterContext.useThisTestsApplication();
        route.navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        opened = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup();
        return opened.get();
    }

    /** The today plan's second video, as HomeV4Activity.toTodayVideoPage opens it */
    private static Activity openSecondTodayVideo() throws Exception {
        return open(ARouter.getInstance().build("/activity/tree_all_play").withInt("ipId", 71).withInt("dramaId", 7102)
                .withInt("curPhaseNo", 2).withString("fromPage", "home"));
    }

    /** Waits (at most 20 s, the server answering on its own threads) until the state holds */
    private static boolean waitFor(BooleanSupplier state) throws InterruptedException {
        Waits.waitFor(state, Duration.ofMillis(100), "the player's state");
        return state.getAsBoolean();
    }

    @Test
    public void theTodayPlansSecondVideoPlaysThatDrama() throws Exception {
        ExampleServer.serve();
        List<String> auth = ExampleServer.record("/coreapp/playAuthV6");
        Activity player = openSecondTodayVideo();
        AbsPlayerView video = player.findViewById(R.id.videoPlayerView);
        assertTrue(waitFor(video::isPlaying));
        assertFalse(auth.isEmpty());
        for (String query : auth) {
            assertTrue(query, ("&" + query + "&").contains("&id=7102&"));
        }
    }

    @Test
    public void playTimeRunningOutStopsTheTreePlayerBehindItsTipWhoseButtonsTakeAFinger() throws Exception {
        ExampleServer.serve();
        // a minute allowed, none used: the ten minutes' episode would pass it, so the tip offers a rest or one more
        ExampleServer.answer("/coreapp/playAuthV6", "coreapp/play/long/playAuthV6.json");
        LimitTimePrefs limit = LimitTimePrefs.getInstance(RuntimeEnvironment.getApplication());
        limit.setLimitType(60000);
        limit.setDuration(0);
        limit.setEpisode(-1);
        try {
            FragmentActivity player = (FragmentActivity) openSecondTodayVideo();
            AbsPlayerView video = player.findViewById(R.id.videoPlayerView);
            View tip = video.findViewById(R.id.player_forbid_tip_view);
            assertTrue(waitFor(tip::isShown));
            assertFalse(video.isPlaying());
            // 再看一集 asks the parent's sum
            Finger.tap(tip.findViewById(R.id.rightBtn));
            ArithmeticCheckFrameDialog gate = (ArithmeticCheckFrameDialog) player.getSupportFragmentManager()
                    .findFragmentByTag("arithmeticCheckFrameDialog");
            assertNotNull(gate);
            gate.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
            // 马上休息 leaves only 修改播放时长
            TextView rest = tip.findViewById(R.id.leftBtn);
            assertEquals("马上休息", rest.getText().toString());
            Finger.tap(rest);
            assertFalse(rest.isShown());
            // 修改播放时长 and the parent's sum open the play-time dialog
            Finger.tap(tip.findViewById(R.id.play_forbid_to_setting));
            Finger.answerTheParentsSum(player);
            assertNotNull(player.getSupportFragmentManager().findFragmentByTag("playTimingDialog"));
        } finally {
            ExampleServer.answer("/coreapp/playAuthV6", "coreapp/playAuthV6.json");
        }
    }

    /** As HistoryFragment opens a growth record whose id has a hyphen */
    private static Activity openGrowthRecord() throws Exception {
        Activity player = open(ARouter.getInstance().build("/activity/tree_history_play").withString("id", "2-7101"));
        AbsPlayerView video = player.findViewById(R.id.videoPlayerView);
        // the step animation runs before the record loads
        assertTrue(waitFor(() -> video.isPlaying() || video.findViewById(R.id.player_forbid_tip_view).isShown()));
        return player;
    }

    @Test
    public void aTapOnTheGrowthTreePlayersPictureShowsItsTopBar() throws Exception {
        ExampleServer.serve();
        Activity player = openGrowthRecord();
        View video = player.findViewById(R.id.videoPlayerView);
        View top = video.findViewById(R.id.player_tree_top_view);
        // shown with the controller as the episode starts, hidden with it after five seconds
        assertTrue(waitFor(() -> !top.isShown()));
        Finger.tap(video);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(top.isShown());
        // its menu opens the player's menu
        Finger.tap(top.findViewById(R.id.menu_btn));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu != null && menu.isShowing());
    }

    @Test
    public void aGrowthRecordOfPureContentWhosePlayInfoHasNoDramaPlaysWithItsSubtitles() throws Exception {
        ExampleServer.serve();
        // the play info of a pure (subtitled) episode without its drama's details
        ExampleServer.answer("/coreapp/playAuthV6", "coreapp/play/pure/playAuthV6.json");
        try {
            TreeVideoPlayerView video = openGrowthRecord().findViewById(R.id.videoPlayerView);
            assertTrue(waitFor(video::isPlaying));
            // its two cues fetched
            assertTrue(waitFor(() -> video.getSubtitle() != null && video.getSubtitle().size() == 2));
        } finally {
            ExampleServer.answer("/coreapp/playAuthV6", "coreapp/playAuthV6.json");
        }
    }

    @Test
    public void aMembersSubtitlePickInTheGrowthTreePlayersMenuShowsThatSubtitle() throws Exception {
        ExampleServer.serve();
        ExampleServer.answer("/coreapp/playAuthV6", "coreapp/play/pure/playAuthV6.json");
        // a member, whose menu switches subtitles (the user store opened anew on this test's database)
        ReflectionHelpers.setStaticField(VipManager.class, "instance", null);
        VipManager.getInstance().saveUserInfo(GsonUtils.fromJson("{'vip':1,'type':1}", BindUserInfo.class));
        try {
            TreeVideoPlayerView video = openGrowthRecord().findViewById(R.id.videoPlayerView);
            View top = video.findViewById(R.id.player_tree_top_view);
            assertTrue(waitFor(() -> video.getSubtitleCorrect() && !top.isShown()));
            Finger.tap(video);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            Finger.tap(top.findViewById(R.id.menu_btn));
            Finger.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.subtitle_ch));
            // Chinese alone is shown
            assertEquals(View.VISIBLE, video.findViewById(R.id.ch_subtitle_text).getVisibility());
            assertEquals(View.GONE, video.findViewById(R.id.en_subtitle_text).getVisibility());
        } finally {
            ReflectionHelpers.setStaticField(VipManager.class, "instance", null);
            ExampleServer.answer("/coreapp/playAuthV6", "coreapp/playAuthV6.json");
        }
    }

    @Test
    public void liftingTheFingerAfterAPlayerErrorEndsTheGrowthTreePlayersLongPressFastForward() throws Exception {
        ExampleServer.serve();
        // the gesture guide was seen before
        GuidePrefs.getInstance(RuntimeEnvironment.getApplication()).setShowGestureGuide(1);
        TreeVideoPlayerView video = openGrowthRecord().findViewById(R.id.videoPlayerView);
        assertTrue(waitFor(video::isPlaying));
        // a finger held on the picture's right half plays fast forward
        int[] at = new int[2];
        video.getLocationInWindow(at);
        float x = at[0] + video.getWidth() * 3 / 4f;
        float y = at[1] + video.getHeight() / 2f;
        View window = video.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View forward = video.findViewById(R.id.groupForward);
        assertEquals(View.VISIBLE, forward.getVisibility());
        // the player reports an error while it is held, then the finger lifts
        video.showErrorView(-1, "播放器错误，请重试");
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, forward.getVisibility());
    }

    @Test
    public void growthTreePlayersChangePlayTimeOpensThePlayTimeDialogAfterTheParentsSum() throws Exception {
        ExampleServer.serve();
        // play time of a minute, the minute used up
        LimitTimePrefs limit = LimitTimePrefs.getInstance(RuntimeEnvironment.getApplication());
        limit.setLimitType(60000);
        limit.setDuration(60000);
        limit.setEpisode(-1);
        FragmentActivity player = (FragmentActivity) openGrowthRecord();
        View tip = player.findViewById(R.id.videoPlayerView).findViewById(R.id.player_forbid_tip_view);
        Finger.tap(tip.findViewById(R.id.play_forbid_to_setting));
        Finger.answerTheParentsSum(player);
        assertTrue(waitFor(() -> player.getSupportFragmentManager().findFragmentByTag("playTimingDialog") != null));
    }


    @Test
    public void theParentsSumOnTheListenLockUnlocksTheGrowthPlayersListenViewAndScreen() throws Exception {
        ExampleServer.serve();
        lockTheListenViewAnswerTheParentsSumAndLeave((FragmentActivity) openGrowthRecord());
    }

    /**
     * Menu → 只听, then the listen view's lock: its controls hide under the screen's lock, which stays and whose tap asks
     * the sum; a right sum brings them back and opens the screen
     */
    private static void lockTheListenViewAnswerTheParentsSumAndLeave(FragmentActivity player) throws InterruptedException {
        TreeVideoPlayerView video = player.findViewById(R.id.videoPlayerView);
        View top = video.findViewById(R.id.player_tree_top_view);
        // the step animation runs before the video plays; the controller hides after five seconds
        assertTrue(waitFor(() -> video.isPlaying() && !top.isShown()));
        Finger.tap(video);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Finger.tap(top.findViewById(R.id.menu_btn));
        RecyclerView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu_list);
        Finger.tap(menu.findViewHolderForAdapterPosition(0).itemView);
        View listenLock = video.getPlayerListenView().findViewById(R.id.ivJustListenLock);
        Finger.tap(listenLock);
        assertFalse(listenLock.isShown());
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

    @Test
    public void theParentsSumOnTheListenLockUnlocksTheTodayPlansEpisodePlayersListenViewAndScreen() throws Exception {
        ExampleServer.serve();
        // today's plan's episodes as the server gives them, the second tapped (TodayRecommendV2Activity.toTreePlayOld)
        String plan = new String(Files.readAllBytes(Paths.get("src/test/resources/server-data/coreapp/growthTree/phase/recommend.json")));
        TodayRecommendV2Entity today = GsonUtils.fromJson(JsonParser.parseString(plan).getAsJsonObject().get("data").toString(),
                TodayRecommendV2Entity.class);
        FragmentActivity player = (FragmentActivity) open(ARouter.getInstance().build("/activity/tree_recommend_play/old")
                .withInt("curPhaseNo", 3).withInt("index", 1).withString("pageCode", "rcmd1").withInt("totalCoin", 1)
                .withInt("stageId", 1).withObject("list", today.getStationVOList())
                .withBoolean("isFromHome", false).withBoolean("isFromParent", false));
        lockTheListenViewAnswerTheParentsSumAndLeave(player);
    }

    @Test
    public void theTodayPlansEpisodeWithoutAGamePlaysInItsPlayer() throws Exception {
        ExampleServer.serve();
        // today's plan as the server gives it, the second unit without its game, the second tapped
        String plan = new String(Files.readAllBytes(Paths.get("src/test/resources/server-data/coreapp/growthTree/phase/recommend.json")));
        com.google.gson.JsonObject data = JsonParser.parseString(plan).getAsJsonObject().getAsJsonObject("data");
        data.getAsJsonArray("stationVOList").get(1).getAsJsonObject().remove("interactVO");
        TodayRecommendV2Entity today = GsonUtils.fromJson(data.toString(), TodayRecommendV2Entity.class);
        Activity player = open(ARouter.getInstance().build("/activity/tree_recommend_play/old")
                .withInt("curPhaseNo", 3).withInt("index", 1).withString("pageCode", "rcmd1").withInt("totalCoin", 1)
                .withInt("stageId", 1).withObject("list", today.getStationVOList())
                .withBoolean("isFromHome", false).withBoolean("isFromParent", false));
        AbsPlayerView video = player.findViewById(R.id.videoPlayerView);
        assertTrue(waitFor(video::isPlaying));
        assertFalse(player.isFinishing());
    }

    @Test
    public void theParentsSumOnTheListenLockUnlocksTheExpandPlayersListenViewAndScreen() throws Exception {
        ExampleServer.serve();
        // a plan's two expand dramas, as ExpandGameActivity.openPlayer opens them
        String drama = "{'id':'e-%d','dramaId':%d,'dramaName':'Colours Walk','name':'Colours Walk','ipId':7,'seasonId':1,"
                + "'phaseNo':2,'wordIds':'611','wordCardList':[],'wordHighlightList':[],'wordTestGameVO':{}}";
        List<AppGrowthExpandVO> dramas = GsonUtils.fromJsonType("[" + String.format(drama, 1, 7101) + "," + String.format(drama, 2, 7102) + "]",
                new TypeToken<List<AppGrowthExpandVO>>() { }.getType());
        lockTheListenViewAnswerTheParentsSumAndLeave((FragmentActivity) open(ARouter.getInstance().build("/activity/growth/expand/player")
                .withObject("list", dramas).withInt("index", 0).withString("mid", "m-1").withBoolean("fromLibrary", false)));
    }

    @Test
    public void wordsOfTwoSubtitlesArrivingWithinTheCountUpAllCountOnTheTreePlayersWordBadge() throws Exception {
        ExampleServer.serve();
        Activity player = openSecondTodayVideo();
        TreeAllVideoPlayerView video = player.findViewById(R.id.videoPlayerView);
        assertTrue(waitFor(video::isPlaying));
        TreePlayerGetWordView words = video.geTreePlayerGetWordView();
        // two new words from one subtitle, then one more from the next before the 100 ms count-up ends
        words.show(Arrays.asList(new PlayerWordsEntity(), new PlayerWordsEntity()), 2);
        words.show(Collections.singletonList(new PlayerWordsEntity()), 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TextView badge = words.findViewById(R.id.num);
        assertEquals("X 3", badge.getText().toString());
    }

    @Test
    public void wordsOfTwoSubtitlesArrivingWithinTheCountUpAllCountOnTheExpandPlayersWordBadge() throws Exception {
        ExampleServer.serve();
        // a plan's expand drama, as ExpandGameActivity.openPlayer opens it
        List<AppGrowthExpandVO> dramas = GsonUtils.fromJsonType("[{'id':'e-1','dramaId':7101,'dramaName':'Colours Walk',"
                + "'name':'Colours Walk','ipId':7,'seasonId':1,'phaseNo':2,'wordIds':'611','wordCardList':[],"
                + "'wordHighlightList':[],'wordTestGameVO':{}}]", new TypeToken<List<AppGrowthExpandVO>>() { }.getType());
        Activity player = open(ARouter.getInstance().build("/activity/growth/expand/player")
                .withObject("list", dramas).withInt("index", 0).withString("mid", "m-1").withBoolean("fromLibrary", false));
        AbsPlayerView video = player.findViewById(R.id.videoPlayerView);
        assertTrue(waitFor(video::isPlaying));
        GrowthPlayerGetWordView words = player.findViewById(R.id.growthPlayerGetWordView);
        // two new words from one subtitle, then one more from the next before the 100 ms count-up ends
        words.show(Arrays.asList(new PlayerWordsEntityV2(), new PlayerWordsEntityV2()), 2);
        words.show(Collections.singletonList(new PlayerWordsEntityV2()), 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TextView badge = words.findViewById(R.id.num);
        assertEquals("X 3", badge.getText().toString());
    }

    /** The star award's 3-second countdown running out while the app is in the background closes it without a crash */
    @Test
    public void theStarAwardsCountdownEndingInTheBackgroundClosesIt() {
        opened = Robolectric.buildActivity(Activity.class).setup();
        boolean[] confirmed = {false};
        com.zalnenia.client.phone.braterio.dialog.TreeAlertFrameDialog award = com.zalnenia.client.phone.braterio.dialog.TreeAlertFrameDialog
                .newInstance(opened.get(), false, com.zalnenia.client.phone.braterio.dialog.TreeAlertFrameDialog.TYPE_FINISH_STAR, false,
                        new com.zalnenia.client.phone.braterio.dialog.TreeAlertFrameDialog.ActionListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onConfirm() {
                                confirmed[0] = true;
                            }

                            @Override
                            public void replay() {
                            }
                        });
        award.show(opened.get().getFragmentManager(), "TreeAlertFrameDialog");
        shadowOf(Looper.getMainLooper()).idle();
        opened.pause().saveInstanceState(new android.os.Bundle()).stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(confirmed[0]);
        assertFalse(award.isAdded());
        opened.start().resume();
    }
}
