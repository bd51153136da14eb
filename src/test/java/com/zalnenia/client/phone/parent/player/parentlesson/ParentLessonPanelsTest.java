package com.zalnenia.client.phone.parent.player.parentlesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.musicserver.ParentMusicPlayerService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The lesson player's panels (introduction, all lessons, class notes) and its try-see tip take the user's taps */
@RunWith(RobolectricTestRunner.class)
public class ParentLessonPanelsTest {
    /** The buy page of the example lesson (coreapp/hp/parent/class/v3.json), as the server names it */
    private static final String BUY_PAGE = "/h5/lesson/701/buy";

    private ActivityController<ParentLessonPlayerActivity> screen;

    @After
    public void leave() {
        // the player listens on the app's event bus until it is destroyed
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Lets the player run until the condition holds (the server's answers come on threads of their own), as long as a busy machine takes */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        Waits.waitFor(condition, Duration.ofMillis(100), "the player's state");
        return condition.getAsBoolean();
    }

    /** Opens lesson 701 on Wi-Fi as the classroom tab does (a trial: one of three free lessons seen) and waits for its rows */
    private ParentLessonPlayerActivity openLesson() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        Application app = RuntimeEnvironment.getApplication();
        Intent music = new Intent(app, ParentMusicPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(music.getComponent(),
                Robolectric.setupService(ParentMusicPlayerService.class).onBind(music));
        ParentRouter.openParentLessonPlayer("home_parent", 701, "49", false, false);
        shadowOf(Looper.getMainLooper()).idle();
        screen = Robolectric.buildActivity(ParentLessonPlayerActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ParentLessonPlayerActivity player = screen.get();
        RecyclerView rows = player.findViewById(R.id.infoList);
        assertTrue(waitFor(() -> rows.getChildCount() > 2));
        idle(5);
        return player;
    }

    /** Taps the video until the player's controls (with the given one) show; they hide by themselves after a while */
    private static void showControls(View video, View control) throws InterruptedException {
        for (int i = 0; i < 3 && !control.isShown(); i++) {
            Finger.tap(video);
            idle(3);
        }
    }

    /** The url of the buy page that the last tap opened */
    private static String openedPage() {
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no page opened", page);
        return page.getStringExtra("url");
    }

    @Test
    public void introductionShowsTheLessonsPictureUnderItsTitleAndCloses() throws Exception {
        ParentLessonPlayerActivity player = openLesson();
        Finger.tap(player.findViewById(R.id.itemLineaCheckMore));
        View intro = player.findViewById(R.id.lessonAddView3);
        ImageView cover = intro.findViewById(R.id.descCover);
        assertTrue(waitFor(() -> cover.getDrawable() != null && cover.getHeight() > 0));
        TextView title = intro.findViewById(R.id.viewTitle);
        assertEquals("简介", title.getText().toString());
        // the title reads in the top band, the picture starts below it
        int[] titleAt = new int[2];
        int[] coverAt = new int[2];
        title.getLocationInWindow(titleAt);
        cover.getLocationInWindow(coverAt);
        assertTrue(coverAt[1] > titleAt[1] + title.getHeight() / 2);
        Finger.tap(intro.findViewById(R.id.viewTabClose));
        idle(5);
        assertFalse(cover.isShown());
    }

    @Test
    public void allLessonsListSwitchesToTheTappedLesson() throws Exception {
        ParentLessonPlayerActivity player = openLesson();
        Finger.tap(player.findViewById(R.id.itemCount));
        idle(5);
        View more = player.findViewById(R.id.lessonAddView1);
        assertEquals("共5节", ((TextView) more.findViewById(R.id.viewCount)).getText().toString());
        RecyclerView lessons = more.findViewById(R.id.lessonList);
        View second = lessons.getChildAt(1);
        assertEquals("第2课 每天固定的共读时间", ((TextView) second.findViewById(R.id.playerInfoEpisodeTitle)).getText().toString());
        List<String> auths = ExampleServer.record("/coreapp/playAuthV6");
        Finger.tap(second.findViewById(R.id.itemCardView));
        assertTrue(waitFor(() -> auths.stream().anyMatch(query -> query.contains("id=702&"))));
        Finger.tap(more.findViewById(R.id.viewTabClose));
        idle(5);
        assertFalse(lessons.isShown());
    }

    @Test
    public void classNotesOfATrialOfferTheFullLessonAndClose() throws Exception {
        ParentLessonPlayerActivity player = openLesson();
        Finger.tap(player.findViewById(R.id.lessonToDownloadNode));
        idle(5);
        View notes = player.findViewById(R.id.lessonAddView2);
        RecyclerView pages = notes.findViewById(R.id.lessonNodeList);
        assertTrue(pages.isShown() && pages.getChildCount() > 0 && pages.getChildAt(0).getHeight() > 0);
        TextView bottom = notes.findViewById(R.id.bottomText);
        assertEquals("立即下载课堂笔记", bottom.getText().toString());
        Finger.tap(notes.findViewById(R.id.bottomButton));
        assertTrue(openedPage().endsWith(BUY_PAGE));
        Finger.tap(notes.findViewById(R.id.viewTabClose));
        idle(5);
        assertFalse(pages.isShown());
    }

    @Test
    public void trySeeTipBuysTheLessonAndItsCloseLeavesTheBuyButton() throws Exception {
        ParentLessonPlayerActivity player = openLesson();
        // the player's own try-see tips use the same ids: this is the lesson's, shown once the lesson's play is counted
        View tip = ReflectionHelpers.getField(ReflectionHelpers.getField(player, "mLessonPlayerDisplay"), "mLessonTreSeeToastStyleView");
        assertTrue(waitFor(tip::isShown));
        assertEquals("已试看1/3节，", ((TextView) tip.findViewById(R.id.previewTextThree)).getText().toString());
        Finger.tap(tip.findViewById(R.id.previewTextTwo));
        assertTrue(openedPage().endsWith(BUY_PAGE));
        Finger.tap(tip.findViewById(R.id.previewClose));
        assertFalse(tip.isShown());
        Object controller = ReflectionHelpers.getField(player, "mLessonPlayerController");
        View buy = ReflectionHelpers.getField(controller, "mBuyLesson");
        assertEquals(View.VISIBLE, buy.getVisibility());
    }

    @Test
    public void fullScreenPlayerIsNotCoveredByTheBuyBar() throws Exception {
        ParentLessonPlayerActivity player = openLesson();
        // in portrait the bar sits at the bottom under the lesson's rows and buys the lesson
        View bar = player.findViewById(R.id.bottomBuyLessonLayout);
        assertEquals(bar.getRootView().getHeight(), bar.getBottom());
        Finger.tap(player.findViewById(R.id.bottomBuyLessonBuyText));
        assertTrue(openedPage().endsWith(BUY_PAGE));
        Object controller = ReflectionHelpers.getField(player, "mLessonPlayerController");
        assertTrue(waitFor(() -> ReflectionHelpers.<Boolean>getField(controller, "isPrepared")));
        View video = player.findViewById(R.id.playerView);
        View full = player.findViewById(R.id.playerFullScreenButton);
        showControls(video, full);
        Finger.tap(full);
        // the player asked for landscape: the screen turns, the same page stays
        RuntimeEnvironment.setQualifiers("+land");
        screen.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration(),
                RuntimeEnvironment.getApplication().getResources().getDisplayMetrics(), 0);
        idle(5);
        View playPause = player.findViewById(R.id.playerPlayPauseButton);
        showControls(video, playPause);
        // the video fills the turned screen, nothing of the page lies over its play button low on the left
        View page = video.getRootView();
        assertTrue(page.getWidth() > page.getHeight());
        assertEquals(page.getHeight(), video.getHeight());
        int[] at = new int[2];
        playPause.getLocationInWindow(at);
        int x = at[0] + playPause.getWidth() / 2;
        int y = at[1] + playPause.getHeight() / 2;
        ViewGroup parent = (ViewGroup) video.getParent();
        for (int i = parent.indexOfChild(video) + 1; i < parent.getChildCount(); i++) {
            Rect over = new Rect();
            View view = parent.getChildAt(i);
            assertFalse(view + " covers the play button",
                    view.isShown() && view.getGlobalVisibleRect(over) && over.contains(x, y));
        }
        Object manager = ReflectionHelpers.getField(player, "playerManager");
        boolean playing = ReflectionHelpers.<Boolean>callInstanceMethod(manager, "isPlaying");
        Finger.tap(playPause);
        assertEquals(!playing, ReflectionHelpers.<Boolean>callInstanceMethod(manager, "isPlaying"));
    }
}
