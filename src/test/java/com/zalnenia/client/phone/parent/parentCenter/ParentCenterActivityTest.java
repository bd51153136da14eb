package com.zalnenia.client.phone.parent.parentCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.parent.adapter.ParentHistoryPlayListAdapter;
import com.zalnenia.client.phone.parent.parentCenter.fragment.CollectFragment;
import com.zalnenia.client.phone.parent.parentCenter.fragment.DubFragment;
import com.zalnenia.client.phone.parent.parentCenter.fragment.HistoryFragment;
import com.zalnenia.client.phone.parent.player.normal.ParentPlayerActivity;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.paging.TransversePagingRecyclerView;
import com.zalnenia.library.bean.Token;
import com.zalnenia.library.http.RetrofitManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/** The parent centre as the parent home's history entry opens it for a signed-in family: its playlist rows, watched and collected */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ParentCenterActivityTest {

    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Opens the parent centre on its history, as the parent home does, online and signed in */
    private static Activity openParentCentre() throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        Token token = new Token();
        token.setToken("token-1");
        token.setRefreshToken("refresh-1");
        token.setUtag("family-1");
        TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
        RetrofitManager.getInstance().setToken(token.getToken(), token.getRefreshToken());
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ARouter.getInstance().build("/activity/parent/parent_center").withInt("entrance", 1).navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity centre = Robolectric.buildActivity(ParentCenterActivity.class, intent).setup().get();
        idle(10);
        return centre;
    }

    @After
    public void noPlaylistsForTheNext() {
        if (System.getProperties().get("zalnenia.test_server") != null) {
            ExampleServer.record("/coreapp/v2/getUprcV2");
            ExampleServer.record("/coreapp/playlist/coll/list");
            ExampleServer.record("/coreapp/bc/wk/rec/ip");
            ExampleServer.record("/coreapp/v2/film/coll/list");
        }
    }

    private static Fragment page(Activity centre, Class<? extends Fragment> kind) {
        return ((FragmentActivity) centre).getSupportFragmentManager().getFragments().stream()
                .filter(kind::isInstance).findFirst().get();
    }

    /** The first playlist row of the page's list, once the server's answer is shown */
    private static View firstPlaylist(View page) throws InterruptedException {
        RecyclerView rows = page.findViewById(R.id.contentList);
        Waits.waitFor(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.cardView) != null, Duration.ofMillis(100), "the first playlist row");
        return rows.getChildAt(0);
    }

    /** The sheet of the parent player that a tap opened */
    private static String openedSheet() {
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ParentPlayerActivity.class.getName(), player.getComponent().getClassName());
        return player.getStringExtra("sheetConfig");
    }

    @Test
    public void aWatchedPlaylistOpensInThePlayerAndIsSelectedInEditMode() throws Exception {
        Activity centre = openParentCentre();
        ExampleServer.answer("/coreapp/v2/getUprcV2", "parent-center/playlist-history.json");
        Fragment watched = page(centre, HistoryFragment.class);
        View history = watched.getView();
        Finger.tap(history.findViewById(R.id.playListBtn));
        View row = firstPlaylist(history);
        assertEquals("Bedtime songs", ((TextView) row.findViewById(R.id.title)).getText().toString());
        View card = row.findViewById(R.id.cardView);
        assertEquals(card.getWidth(), card.getHeight());
        Finger.tap(card);
        assertTrue(openedSheet().contains("Bedtime songs"));

        Finger.tap(history.findViewById(R.id.topEditBtn));
        Finger.tap(card);
        assertTrue(row.findViewById(R.id.checkBox).isShown());
        assertEquals(List.of(0), ((ParentHistoryPlayListAdapter) ReflectionHelpers.getField(watched, "playListAdapter")).getSelectedPositions());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aCollectedPlaylistOpensInThePlayer() throws Exception {
        Activity centre = openParentCentre();
        ExampleServer.answer("/coreapp/playlist/coll/list", "parent-center/playlist-collected.json");
        TabLayout tabs = centre.findViewById(R.id.tabLayout);
        Finger.tap(tabs.getTabAt(1).view);
        idle(5);
        View collected = page(centre, CollectFragment.class).getView();
        Finger.tap(collected.findViewById(R.id.playListBtn));
        View row = firstPlaylist(collected);
        assertEquals("Bedtime songs", ((TextView) row.findViewById(R.id.title)).getText().toString());
        Finger.tap(row.findViewById(R.id.cardView));
        assertTrue(openedSheet().contains("Bedtime songs"));
    }

    @Test
    public void aDubRowInEditModeShowsItsCheckboxInPlaceOfTheCount() throws Exception {
        Activity centre = openParentCentre();
        ExampleServer.answer("/coreapp/bc/wk/rec/ip", "parent-center/dub-ips.json");
        TabLayout tabs = centre.findViewById(R.id.tabLayout);
        Finger.tap(tabs.getTabAt(3).view);
        idle(5);
        View dubs = page(centre, DubFragment.class).getView();
        RecyclerView rows = dubs.findViewById(R.id.contentList);
        Waits.waitFor(() -> rows.getChildCount() > 0, Duration.ofMillis(100), "the first dub row");
        View row = rows.getChildAt(0);
        assertEquals("3集", ((TextView) row.findViewById(R.id.num_text)).getText().toString());
        assertTrue(row.findViewById(R.id.num_text).isShown());

        Finger.tap(dubs.findViewById(R.id.topEditBtn));
        idle(5);
        assertTrue(row.findViewById(R.id.check_box).isShown());
        assertFalse(row.findViewById(R.id.num_text).isShown());
    }

    @Test
    public void aFurtherPageWithNothingKeepsTheCollectedFilmsShown() throws Exception {
        Activity centre = openParentCentre();
        ExampleServer.answer("/coreapp/v2/film/coll/list", "parent-center/film-collected-more.json");
        TabLayout tabs = centre.findViewById(R.id.tabLayout);
        Finger.tap(tabs.getTabAt(1).view);
        idle(5);
        View collected = page(centre, CollectFragment.class).getView();
        Finger.tap(collected.findViewById(R.id.movieBtn));
        TransversePagingRecyclerView rows = collected.findViewById(R.id.contentList);
        Waits.waitFor(() -> rows.getChildCount() > 0, Duration.ofMillis(100), "the first collected film");
        ExampleServer.answer("/coreapp/v2/film/coll/list", "parent-center/film-collected-none.json");
        // as the list does when its end comes into view
        ((TransversePagingRecyclerView.OnLoadListener) page(centre, CollectFragment.class)).onLoadMore();
        Waits.waitFor(() -> !rows.getLoadMoreEnable(), Duration.ofMillis(100), "the page with nothing more");
        assertTrue(rows.isShown());
        assertFalse(collected.findViewById(R.id.emptyDataView).isShown());
    }
}
