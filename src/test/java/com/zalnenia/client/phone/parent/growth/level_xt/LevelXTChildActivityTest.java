package com.zalnenia.client.phone.parent.growth.level_xt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.musicserver.ParentMusicPlayerService;
import com.zalnenia.client.phone.widget.LoadingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

/** The child's 学习历程 (landscape), opened from the phase map's listen entry as the map opens it */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w891dp-h411dp-land-xhdpi")
public class LevelXTChildActivityTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the texts measured by their letters
    public void theListSideShowsBesideTheCustomCoverAndThePhaseTextsStayHidden() throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Intent music = new Intent(app, ParentMusicPlayerService.class);
        ParentMusicPlayerService service = Robolectric.setupService(ParentMusicPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(music.getComponent(), service.onBind(music));
        // as ChildPhaseMapActivity.goPhaseListen opens it
        ParentRouter.openChildLevelTx("child_phase_map", 2, "m-1");
        shadowOf(Looper.getMainLooper()).idle();
        Activity screen = Robolectric.buildActivity(LevelXTChildActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.contentList);
        // the dramas are answered on another thread
        Waits.waitFor(() -> list.getChildCount() == 3, Duration.ofMillis(50), "the dramas");
        TextView playAll = screen.findViewById(R.id.playAllText);
        assertEquals("全部播放", playAll.getText().toString());
        assertEquals("Farm Friends Season 1", ((TextView) screen.findViewById(R.id.customTitle)).getText().toString());
        View[] shown = {screen.findViewById(R.id.customImg), screen.findViewById(R.id.customTitle),
                screen.findViewById(R.id.customScrollView), screen.findViewById(R.id.playAllImg), playAll, list};
        Rect[] at = new Rect[shown.length];
        for (int i = 0; i < shown.length; i++) {
            at[i] = new Rect();
            assertTrue(shown[i] + " is not shown whole", shown[i].isShown() && shown[i].getGlobalVisibleRect(at[i])
                    && at[i].width() == shown[i].getWidth() && at[i].height() == shown[i].getHeight() && !at[i].isEmpty());
            for (int j = 0; j < i; j++) {
                assertFalse(shown[j] + " " + at[j] + " under " + shown[i] + " " + at[i], Rect.intersects(at[i], at[j]));
            }
        }
        // the phase header's count, line, description, triangle and hint go with its hidden group
        for (int id : new int[]{R.id.contentCount, R.id.topLine, R.id.scrollview, R.id.ivTriangle, R.id.bottomHint,
                R.id.levelIconFg, R.id.pageTitle}) {
            assertFalse(screen.getResources().getResourceEntryName(id), screen.findViewById(id).isShown());
        }
    }

    @Test
    public void aPhaseWithoutFiltersDoesNotKeepTheLoadingViewUp() throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Intent music = new Intent(app, ParentMusicPlayerService.class);
        ParentMusicPlayerService service = Robolectric.setupService(ParentMusicPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(music.getComponent(), service.onBind(music));
        // the filter answer has no sub-category list
        ExampleServer.answer("/coreapp/growth/custom/listen/con", "no-filter/coreapp/growth/custom/listen/con.json");
        try {
            ParentRouter.openChildLevelTx("child_phase_map", 2, "m-1");
            shadowOf(Looper.getMainLooper()).idle();
            Activity screen = Robolectric.buildActivity(LevelXTChildActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            LoadingView loading = (LoadingView) root.getChildAt(root.getChildCount() - 1);
            Waits.waitFor(() -> !loading.isShowing(), "the loading view to go once the filters came");
        } finally {
            ExampleServer.record("/coreapp/growth/custom/listen/con");
        }
    }
}
