package com.zalnenia.client.phone.activity.bigmovie;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.widget.LoadingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The coming-soon films, opened as the film home's coming-soon banner opens them */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w891dp-h411dp-land-xhdpi")
public class BigMovieComingSoonActivityTest {

    /** The list's request fails: its loading view goes away at once */
    @Test
    public void failedListEndsItsLoading() throws Exception {
        ExampleServer.serve("coreapp/film/trailerList.json");
        List<String> asked = ExampleServer.record("/coreapp/film/trailerList");
        RouterContext.useThisTestsApplication();
        ARouter.getInstance().build("/activity/big_movie_coming_soon").withString("pageCode", "Y-Y7").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BigMovieComingSoonActivity.class.getName(), intent.getComponent().getClassName());
        BigMovieComingSoonActivity page = Robolectric.buildActivity(BigMovieComingSoonActivity.class, intent).setup().get();
        ViewGroup content = page.findViewById(android.R.id.content);
        LoadingView loading = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof LoadingView) {
                loading = (LoadingView) content.getChildAt(i);
            }
        }
        LoadingView shown = loading;
        // the clock stands still: the loading view's own 15 s time-out never comes
        Waits.waitFor(() -> !asked.isEmpty() && !shown.isShowing(), "the failed list's loading to end");
    }
}
