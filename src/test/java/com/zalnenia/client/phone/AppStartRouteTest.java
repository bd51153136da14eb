package com.zalnenia.client.phone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.activity.audio.AudioDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A route whose screen binds a service opens from the start command: the audio album gets its music service and runs */
@RunWith(RobolectricTestRunner.class)
public class AppStartRouteTest {

    @Test
    public void routeWithABoundServiceOpens() throws Exception {
        ExampleServer.serve();
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.useThisTestsApplication();
        AppStart.bindServices(app);
        // The week's top list opens an album so
        ARouter.getInstance().build("/activity/audio/detail").withInt("albumId", 51).withString("pageCode", "D10").navigation();
        Intent open = shadowOf(app).getNextStartedActivity();
        AudioDetailActivity page = Robolectric.buildActivity(AudioDetailActivity.class, open).setup().get();
        RecyclerView list = page.findViewById(R.id.audio_content_list);
        Waits.waitFor(() -> list.getAdapter().getItemCount() > 0, "the album's songs");
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
