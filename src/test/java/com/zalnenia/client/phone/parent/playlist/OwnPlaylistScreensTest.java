package com.zalnenia.client.phone.parent.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.activity.music.MusicPlayerActivityTest;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.playlist.event.PlaylistEvent;
import com.zalnenia.client.phone.parent.playlist.event.PlaylistEventType;
import com.zalnenia.client.phone.parent.playlist.feature.PlaylistOwnDetailActivity;
import com.zalnenia.client.phone.parent.playlist.feature.adapter.PlaylistOwnDramaAdapter;
import com.zalnenia.client.phone.parent.playlist.mine.fragment.MineOwnPlaylistFragment;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The parent's own playlists: the list page and a new, empty playlist */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class OwnPlaylistScreensTest {

    /** Starts the screen that the opener asks for, on the example data, and lets it run */
    private static Activity open(Runnable opener) throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        // a signed-in parent with one child
        MusicPlayerActivityTest.signInAsMember();
        ChildInfo child = new ChildInfo();
        child.setChdId("chd-39");
        child.setNickName("Mia");
        child.setState(1);
        ChildInfoDbManager.getInstance().insertChildInfo(child, "family-39");
        opener.run();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void myPlaylistsReloadAfterSeasonsAreAdded() throws Exception {
        Activity mine = open(() -> ParentRouter.openPlaylistMainPage(1));
        RecyclerView playlists = null;
        for (Fragment tab : ((PlaylistsMainActivity) mine).getSupportFragmentManager().getFragments()) {
            if (tab instanceof MineOwnPlaylistFragment) {
                playlists = tab.requireView().findViewById(R.id.minePlaylistRecyclerView);
            }
        }
        // the child-mode header, then the playlist
        assertEquals(2, playlists.getAdapter().getItemCount());
        // the season search tells the pages that seasons were added, and my playlists reload
        EventBus.getDefault().post(new PlaylistEvent(PlaylistEventType.REFRESH, "81"));
        idle();
        assertEquals(2, playlists.getAdapter().getItemCount());
        assertEquals("Road trip", ((TextView) playlists.getChildAt(1).findViewById(R.id.itemMineOwnPlaylistName)).getText().toString());
    }

    @Test
    public void aNewEmptyPlaylistShowsItsBackButtonHintAndAddButton() throws Exception {
        Activity playlist = open(() -> ParentRouter.openPlaylistOwnDetailById("82"));
        View back = playlist.findViewById(R.id.playlistBackImg);
        View add = playlist.findViewById(R.id.newHintBtnView);
        int[] backAt = new int[2];
        back.getLocationOnScreen(backAt);
        int[] addAt = new int[2];
        add.getLocationOnScreen(addAt);
        int screen = playlist.getWindow().getDecorView().getHeight();
        assertTrue(backAt[1] + back.getHeight() < screen / 8);
        assertTrue(playlist.findViewById(R.id.newHintTitleTextView).isShown());
        assertTrue(add.isShown() && addAt[1] + add.getHeight() <= screen);
        Finger.tap(playlist, back);
        // the page closes a moment after the tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(playlist.isFinishing());
    }

    @Test
    public void renamingCancelledAtOnceLeavesThePlaylistOpen() throws Exception {
        PlaylistOwnDetailActivity playlist = (PlaylistOwnDetailActivity) open(() -> ParentRouter.openPlaylistOwnDetailById("82"));
        playlist.showCreateDialog("Road trip");
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment rename = (DialogFragment) playlist.getSupportFragmentManager().findFragmentByTag("播单创建功能");
        // cancelled before the keyboard comes up, 300 ms after the dialog shows
        Finger.tap(rename.requireDialog().findViewById(R.id.tv_create_cancel));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(playlist.getSupportFragmentManager().findFragmentByTag("播单创建功能"));
    }

    @Test
    public void playAllOnAPlaylistWhoseEpisodesAreAllLockedShowsTheLockedHint() throws Exception {
        ExampleServer.serve();
        // the playlist holds one episode, and the parent has locked it
        ExampleServer.answer("/coreapp/playlist/own/drama/list", "locked-playlist/coreapp/playlist/own/drama/list.json");
        ExampleServer.answer("/coreapp/player/playlist/drama/content/list", "locked-playlist/coreapp/player/playlist/drama/content/list.json");
        ForbidLookPrefs.getInstance(RuntimeEnvironment.getApplication()).setDramaId("[101]");
        try {
            Activity playlist = open(() -> ParentRouter.openPlaylistOwnDetailById("82"));
            RecyclerView episodes = playlist.findViewById(R.id.playlistOwnDramaRecyclerView);
            Waits.waitFor(() -> episodes.getAdapter() instanceof PlaylistOwnDramaAdapter
                    && !((PlaylistOwnDramaAdapter) episodes.getAdapter()).getData().isEmpty()
                    && playlist.findViewById(R.id.ownPlaylistAllPlayBtn).isShown(), "the locked episode");
            Finger.tap(playlist, R.id.ownPlaylistAllPlayBtn);
            assertNotNull(((FragmentActivity) playlist).getSupportFragmentManager().findFragmentByTag("blackListHintDialog"));
        } finally {
            ForbidLookPrefs.getInstance(RuntimeEnvironment.getApplication()).setDramaId("");
            // both paths are answered from the example data again
            ExampleServer.record("/coreapp/playlist/own/drama/list");
            ExampleServer.record("/coreapp/player/playlist/drama/content/list");
        }
    }
}
