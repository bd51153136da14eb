package com.zalnenia.client.phone.parent.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.activity.play.PlaylistPlayerActivity;
import com.zalnenia.client.phone.parent.audio.AudioPlayerActivity;
import com.zalnenia.client.phone.parent.audio.MixAudioPlayerActivity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.growth.game.WordGameActivity;
import com.zalnenia.client.phone.parent.musicserver.ParentMusicPlayerService;
import com.zalnenia.client.phone.parent.playlist.home.fragment.PlaylistAgeFragment;
import com.zalnenia.client.phone.parent.player.normal.ParentPlayerActivity;
import com.zalnenia.client.phone.parent.valnedor_list.ParentValnedorListTypeActivity;
import com.zalnenia.client.phone.parent.valnedor_list.ValnedorListFragment3;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.play.ParentMixAudioControllerView;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.question.QuestionEntity;
import com.zalnenia.client.phone.widget.play.VideoPlayerViewV3;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Playlist, mix audio, baby plan and share screens open as their callers open them and take the user's taps */
@RunWith(RobolectricTestRunner.class)
public class PlaylistAudioPlanAndShareScreensTest {

    /** Starts the screen that the opener asked for, on the example data, and lets it run for a few seconds */
    private static Activity open(Runnable opener) throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        Application app = RuntimeEnvironment.getApplication();
        // The host binds the parent music service for the parent pages, as Android does
        Intent music = new Intent(app, ParentMusicPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(music.getComponent(),
                Robolectric.setupService(ParentMusicPlayerService.class).onBind(music));
        opener.run();
        return started();
    }

    /** Starts the screen that the app started last, and lets it run for a few seconds */
    private static Activity started() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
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

    private static RecyclerView rows(Activity screen, int list) {
        RecyclerView rows = screen.findViewById(list);
        assertTrue(rows.isShown());
        return rows;
    }

    @Test
    public void playlistAndAudioScreensOpen() throws Exception {
        Activity playlist = open(() -> ParentRouter.openPlaylistDetail("5", true));
        assertEquals("Bedtime songs", ((TextView) playlist.findViewById(R.id.children_playlist_detail_title)).getText().toString());
        assertTrue(playlist.findViewById(R.id.children_playlist_detail_ivBack).getParent() instanceof LinearLayout);

        Activity wordBank = open(() -> ParentRouter.openPlaylistWordBank("5", "", false, 0, 3));
        assertNotNull(wordBank.findViewById(R.id.newHintAddImg));
        assertFalse(wordBank.isFinishing());
        assertEquals("banana", ((TextView) rows(wordBank, R.id.childrenPlaylistAllWordListView).getChildAt(1).findViewById(R.id.itemChildWordBankName)).getText().toString());

        // The parent word bank: a tapped word opens its enlarged page
        Activity parentWords = open(() -> ParentRouter.openPlaylistWord("5", "", false, 0, 3));
        rows(parentWords, R.id.playlistWordAllListRecyclerView).getChildAt(1).performClick();
        idle(5);
        DialogFragment enlarged = (DialogFragment) ((FragmentActivity) parentWords).getSupportFragmentManager().findFragmentByTag("平铺列表放大弹窗");
        ViewPager2 pages = enlarged.getDialog().findViewById(R.id.playlistWordViewPager);
        assertEquals(1, pages.getCurrentItem());
        android.view.View page = ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("banana", ((TextView) page.findViewById(R.id.itemWordEnglishText)).getText().toString());
        assertEquals(pages.getWidth(), page.getWidth());
        // swiped back and closed before that word's sound starts (300 ms on): nothing plays
        pages.setCurrentItem(0);
        enlarged.dismiss();
        idle(5);
        assertNull(((FragmentActivity) parentWords).getSupportFragmentManager().findFragmentByTag("平铺列表放大弹窗"));

        Activity player = open(() -> ARouter.getInstance().build("/activity/parent/mixAudioPlayer").withString("rssType", "XT")
                .withInt("albumId", 51).withInt("albumLang", 1).withInt("audioId", 5101).navigation());
        // The lyrics card and the cover switch places when tapped
        player.findViewById(R.id.cardContainer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.findViewById(R.id.big_cover_image).getVisibility() == android.view.View.VISIBLE);
        // Taps closer together than the fast-click guard are dropped
        Thread.sleep(1100);
        player.findViewById(R.id.bigIvCover).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.GONE, player.findViewById(R.id.big_cover_image).getVisibility());
    }

    @Test
    public void themePageWithNoAgeConditionsShowsItsEmptyPage() throws Exception {
        Activity home = open(() -> {
            ExampleServer.answer("/coreapp/playlist/age/theme/con", "coreapp/playlist/age/theme/con-none.json");
            ParentRouter.openPlaylistMainShowPage1("tab");
        });
        try {
            View empty = null;
            for (Fragment page : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
                if (page instanceof PlaylistAgeFragment) {
                    empty = page.requireView().findViewById(R.id.emptyView);
                }
            }
            assertTrue(empty.isShown());
        } finally {
            ExampleServer.record("/coreapp/playlist/age/theme/con");
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void playAllOpensTheMixPlayerWithItsLyricsShown() throws Exception {
        // A listening album whose song comes with lyrics, as media of a minute and a half
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(95000, 0));
        Activity album = open(() -> {
            ExampleServer.answer("/coreapp/playAuthV6", "coreapp/play/lyrics/playAuthV6.json");
            ParentRouter.openXunTingDetail(51, 3);
        });
        try {
            Finger.tap(album, R.id.audio_play_all_view);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Activity player = Robolectric.buildActivity(MixAudioPlayerActivity.class, intent).setup().get();
            idle(20);
            RecyclerView lyrics = player.findViewById(R.id.lrc_view).findViewById(R.id.rvList);
            assertTrue(lyrics.isShown() && lyrics.getHeight() > 0);
            assertEquals(3, lyrics.getChildCount());
            assertEquals("Good morning, sun", ((TextView) lyrics.getChildAt(0).findViewById(R.id.enText)).getText().toString());
            ParentMixAudioControllerView controller = player.findViewById(R.id.controller_view);
            assertTrue(controller.isPlay);
            Finger.tap(player, R.id.play_btn);
            assertFalse(controller.isPlay);
        } finally {
            ExampleServer.answer("/coreapp/playAuthV6", "coreapp/playAuthV6.json");
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void albumPlayAllOpensTheAudioPlayerWhoseCardAndBackTakeTaps() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(95000, 0));
        Activity album = open(() -> ParentRouter.openAlbumDetail(51, "test"));
        Finger.tap(album, R.id.audio_play_all_view);
        Intent intent = shadowOf(album).getNextStartedActivity();
        Activity player = Robolectric.buildActivity(AudioPlayerActivity.class, intent).setup().get();
        idle(20);
        // The small cover card switches to the big cover, and back closes the player
        Finger.tap(player, R.id.cardContainer);
        assertEquals(android.view.View.VISIBLE, player.findViewById(R.id.bigIvCover).getVisibility());
        // Taps closer together than the fast-click guard are dropped
        idle(60);
        Finger.tap(player, R.id.back_btn);
        assertTrue(player.isFinishing());
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void childPlaylistHeaderSitsBeforeTheDramasAndItsCollectButtonTakesATap() throws Exception {
        Activity playlist = open(() -> ParentRouter.openPlaylistDetail("5", true));
        RecyclerView dramas = playlist.findViewById(R.id.childrenPlaylistDetailRecycler);
        android.view.View header = dramas.getChildAt(0);
        assertTrue(header.getRight() < dramas.getChildAt(1).getLeft());
        assertEquals("The Red Kite", ((TextView) dramas.getChildAt(1).findViewById(R.id.itemChildrenPlaylistDramaName)).getText().toString());
        // Not signed in, collecting asks for the sign-in first
        Finger.tap(playlist, R.id.viewHeaderInfoCollectLayout);
        assertEquals("com.zalnenia.client.phone.activity.login.LoginLandscapeActivity", shadowOf(playlist).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newBabyPlanStartsAtTheAgePageWithTheLevelsReady() throws Exception {
        ChildInfo child = new ChildInfo();
        child.setChdId("k1");
        child.setNickName("Mia");
        child.setBirthday("2022-03-01");
        ChildInfoDbManager.getInstance().insertChildInfo(child,
                TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).getUtag());
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Activity plan = open(() -> ParentRouter.openNewRefineBabyInfo(home, "test", 1, 1, 1, 1, null, 10031));
        assertTrue(plan.findViewById(R.id.ageWheelViewContainer).isShown());
        RadioGroup levels = plan.findViewById(R.id.radioGroupLearningLevel);
        assertEquals(4, levels.getChildCount());
        assertEquals("下一步", ((TextView) plan.findViewById(R.id.refineBabyInfoNextOrSubmitBtn)).getText().toString());
    }

    @Test
    public void theCoursePictureIsDrawnAndHandedToTheShareTarget() throws Exception {
        QuestionEntity question = new QuestionEntity();
        question.setTitle("Colours of the Rainbow");
        question.setDescp("Red, orange, yellow");
        Activity share = open(() -> ARouter.getInstance().build("/activity/class/share").withString("time", "3")
                .withObject("questionEntity", question).withObject("classEntity", new DayClassEntity())
                .withString("classBegin", "1").withString("classEnd", "2").navigation());
        idle(20);
        assertTrue(share.findViewById(R.id.share_dialog).isShown());
        assertTrue(((ImageView) share.findViewById(R.id.iv_show)).getDrawable() instanceof BitmapDrawable);
        share.findViewById(R.id.share_img).performClick();
        idle(2);
        // Without WeChat on the device the share stops at its install check, with the picture in hand
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(share.getString(R.string.share_wx_client_not_install), toast.getText().toString());
    }

    /** The media that the players open from now on, on Wi-Fi (on mobile data the players pause for the data-use prompt) */
    private static List<DataSource> mediaOpenedOnWifi() {
        List<DataSource> opened = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            opened.add(source);
            return new ShadowMediaPlayer.MediaInfo(60000, 0);
        });
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        return opened;
    }

    @Test
    public void aPlaylistsItemPlaysInTheParentPlayer() throws Exception {
        List<DataSource> opened = mediaOpenedOnWifi();
        Activity playlist = open(() -> ParentRouter.openPlaylistDetailDefault("5"));
        rows(playlist, R.id.playlistDramaRecyclerView).getChildAt(0).performClick();
        Activity player = started();
        assertTrue(player instanceof ParentPlayerActivity);
        assertEquals(List.of(DataSource.toDataSource("http://127.0.0.1/video/101.mp4")), opened);
    }

    /** A trial played to its end in the parent player: the tip reads on the panel and its button, with its word, takes the tap to sign in */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aPlaylistsTrialPlayedToItsEndAsksToSignInFromItsButton() throws Exception {
        mediaOpenedOnWifi();
        Activity playlist = open(() -> {
            ExampleServer.answer("/coreapp/playAuthV6", "coreapp/play/preview/playAuthV6.json");
            ParentRouter.openPlaylistDetailDefault("5");
        });
        try {
            rows(playlist, R.id.playlistDramaRecyclerView).getChildAt(0).performClick();
            Activity player = started();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            TextView tip = player.findViewById(R.id.charge_title);
            TextView button = player.findViewById(R.id.charge_btn);
            assertTrue(tip.isShown());
            assertEquals("试看结束，登录后观看完整版", tip.getText().toString());
            assertTrue(tip.getBottom() <= button.getTop());
            assertEquals("登录/开通会员", button.getText().toString());
            Finger.tap(button);
            idle(5);
            assertEquals("com.zalnenia.client.phone.activity.login.LoginPortraitActivity",
                    shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        } finally {
            ExampleServer.answer("/coreapp/playAuthV6", "coreapp/playAuthV6.json");
        }
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void aChildPlaylistsItemOpensItsPlayerPlaying() throws Exception {
        mediaOpenedOnWifi();
        Activity playlist = open(() -> ParentRouter.openPlaylistDetail("5", true));
        // the playlist's header comes first, then its items
        rows(playlist, R.id.childrenPlaylistDetailRecycler).getChildAt(1).performClick();
        Activity player = started();
        assertTrue(player instanceof PlaylistPlayerActivity);
        assertTrue(((VideoPlayerViewV3) player.findViewById(R.id.videoPlayerView)).isPlaying());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup == null || !popup.isShowing());
    }

    /** The listen lists as the mine page's 听单 row opens them, with a recommended list (the others' bound music service finds none to play) */
    private static Activity openListenLists() throws Exception {
        return open(() -> {
            ExampleServer.answer("/coreapp/listen/rcmdV3", "coreapp/listen/rcmd/list.json");
            ParentRouter.openValnedorTypeList("mine", 0);
        });
    }

    @After
    public void noRecommendedListForTheNext() {
        if (System.getProperties().get("zalnenia.test_server") != null) {
            ExampleServer.record("/coreapp/listen/rcmdV3");
        }
    }

    /** The recommended listen list's play-all bar, as the mine page's 听单 row opens the lists */
    private static View listenListBar(Activity lists) {
        View page = ((FragmentActivity) lists).getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof ValnedorListFragment3).findFirst().get().getView();
        return page.findViewById(R.id.navigation_bar);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void listenListTabsNameTheirListsAndPlayAllPlaysTheRecommendedList() throws Exception {
        mediaOpenedOnWifi();
        Activity lists = openListenLists();
        TabLayout tabs = lists.findViewById(R.id.tab_layout);
        String[] names = new String[tabs.getTabCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_item_name)).getText().toString();
        }
        assertEquals(List.of("推荐", "最近", "我的听单"), List.of(names));
        View bar = listenListBar(lists);
        assertEquals("全部播放", ((TextView) bar.findViewById(R.id.tvAllHint_play_state)).getText().toString());
        Finger.tap(bar.findViewById(R.id.tvAllHint_play_state));
        idle(10);
        assertTrue(((ParentValnedorListTypeActivity) lists).isXTPlaying());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void listenListMenuOpensTheEditRow() throws Exception {
        Activity lists = openListenLists();
        View bar = listenListBar(lists);
        Finger.tap(bar.findViewById(R.id.ivMenu_play_state));
        assertFalse(bar.findViewById(R.id.tvAllHint_play_state).isShown());
        TextView all = bar.findViewById(R.id.tvAllChoice_edit_state);
        assertEquals("全选", all.getText().toString());
        Finger.tap(all);
        assertEquals("取消全选", all.getText().toString());
        Finger.tap(bar.findViewById(R.id.tvComplete_edit_state));
        assertTrue(bar.findViewById(R.id.tvAllHint_play_state).isShown());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void miniPlayerPlaysTheNextOpensThePlayerPausesResumesAndCloses() throws Exception {
        mediaOpenedOnWifi();
        Activity lists = openListenLists();
        Finger.tap(listenListBar(lists).findViewById(R.id.tvAllHint_play_state));
        idle(10);
        // the mini player that the page adds while the list plays
        View mini = ReflectionHelpers.getField(ReflectionHelpers.getField(lists, "floatingWindowManager"), "rootView");
        Finger.tap(mini.findViewById(R.id.iv_next_float));
        idle(10);
        assertTrue(((TextView) mini.findViewById(R.id.tv_name_float)).getText().toString().contains("Wash Your Hands"));
        Finger.tap(mini.findViewById(R.id.relate_container_float));
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MixAudioPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(5102, player.getIntExtra("audioId", 0));
        // play/pause pauses the list and plays it on again
        ImageView play = mini.findViewById(R.id.iv_play_or_pause_float);
        Finger.tap(play);
        assertEquals(R.drawable.icon_play_audio_float, shadowOf(play.getDrawable()).getCreatedFromResId());
        Finger.tap(play);
        assertEquals(R.drawable.icon_puse_audio_float, shadowOf(play.getDrawable()).getCreatedFromResId());
        // close stops the list and takes the mini player away
        Finger.tap(mini.findViewById(R.id.iv_close));
        assertFalse(((ParentValnedorListTypeActivity) lists).isXTPlaying());
        assertFalse(mini.isAttachedToWindow());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aGrowthGameStartedWhileTheListPlaysSilencesIt() throws Exception {
        mediaOpenedOnWifi();
        Activity lists = openListenLists();
        Finger.tap(listenListBar(lists).findViewById(R.id.tvAllHint_play_state));
        idle(10);
        View mini = ReflectionHelpers.getField(ReflectionHelpers.getField(lists, "floatingWindowManager"), "rootView");
        assertTrue(mini.isAttachedToWindow());
        // the lesson plan's word test opens its game
        ParentRouter.openGrowthWordGame("lesson_plan", 2, "m1", "l1", 7, "Word test", "http://127.0.0.1/game/7", "rcmd_test");
        Activity game = started();
        assertTrue(game instanceof WordGameActivity);
        assertFalse(((ParentValnedorListTypeActivity) lists).isXTPlaying());
        assertFalse(mini.isAttachedToWindow());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aListenListRowsMoreOffersItsOperationsAndOpensItsSeason() throws Exception {
        mediaOpenedOnWifi();
        Activity lists = openListenLists();
        Fragment recommended = ((FragmentActivity) lists).getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof ValnedorListFragment3).findFirst().get();
        View row = ((RecyclerView) recommended.getView().findViewById(R.id.rv_content_recommend)).getChildAt(0);
        Finger.tap(row.findViewById(R.id.ivMoreAction_valnedor_list_item));
        idle(5);
        DialogFragment operations = (DialogFragment) recommended.getChildFragmentManager().findFragmentByTag("EpisodeOperateDialog");
        assertTrue(operations.getDialog().isShowing());
        View dialog = operations.getDialog().getWindow().getDecorView();
        assertEquals("添加到我的听单", ((TextView) dialog.findViewById(R.id.tv_delete)).getText().toString());
        assertEquals("查看更多: Little Pig·Season 1", ((TextView) dialog.findViewById(R.id.tv_original_sound)).getText().toString());
        // 查看更多 opens the episode's season
        Finger.tap(dialog.findViewById(R.id.linea_season_info));
        Intent season = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("LISTEN_VD", season.getStringExtra("rssType"));
        assertEquals(1, season.getIntExtra("albumId", 0));
        assertFalse(operations.getDialog() != null && operations.getDialog().isShowing());
    }

    /** A listening album whose song list the server cannot give: its loading cover goes, not kept over the page */
    @Test
    public void aListeningAlbumWhoseSongsFailToComeTakesOffItsLoadingCover() throws Exception {
        Activity album = open(() -> {
            try {
                ExampleServer.serve("coreapp/listen/content/list.json");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            ParentRouter.openXunTingDetail(51, 3);
        });
        ViewGroup content = album.findViewById(android.R.id.content);
        View loading = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof LoadingView) {
                loading = content.getChildAt(i);
            }
        }
        assertNotNull(loading);
        assertFalse(loading.isShown());
    }
}
