package com.zalnenia.client.phone.parent.family;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.family.home.ParentUserFamilyHomeMainActivity;
import com.zalnenia.client.phone.parent.family.model.MomentPublisher;
import com.zalnenia.client.phone.parent.family.moment.GrowthMomentPublishActivity;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.Token;
import com.zalnenia.library.http.RetrofitManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** A signed-in parent publishes a moment from the family home: the typed text and the chosen act reach the server */
@RunWith(RobolectricTestRunner.class)
public class MomentPublishTest {

    /** Taps as a user does, past the half second in which the app drops repeated taps */
    private static void tap(View view) throws ReflectiveOperationException, InterruptedException {
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // ScreenUtils keeps the last tap time in a static field that outlives the test (and that a screen left by an
        // earlier test may have just set while the looper ran), while Robolectric's clock restarts
        Field last = ScreenUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the main looper until the condition holds, waiting for the server's answers */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The publisher outlives this test's Application: leave it idle for the next test's screens */
    @After
    public void resetPublisher() {
        MomentPublisher.getInstanceIfExists().reset();
    }

    @Test
    public void publishedMomentReachesTheServer() throws Exception {
        ExampleServer.serve();
        List<String> posts = ExampleServer.record("/dcapp/moment/content/add");
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.useThisTestsApplication();
        Token token = new Token();
        token.setToken("token-1");
        token.setRefreshToken("refresh-1");
        token.setUtag("family-1");
        TokenPrefs.getInstance(app).saveToken(token);
        TokenPrefs.getInstance(app).setUid("uid-1");
        TokenPrefs.getInstance(app).setUTagChdId("chd-1");
        RetrofitManager.getInstance().setToken(token.getToken(), token.getRefreshToken());

        // The parent centre opens the family home on its moments tab
        ParentRouter.openUserFamilyHomeTab(0);
        Intent open = shadowOf(app).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(ParentUserFamilyHomeMainActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(home.findViewById(R.id.recordGrowthMomentLayout));
        Intent publish = shadowOf(app).getNextStartedActivity();
        assertEquals(GrowthMomentPublishActivity.class.getName(), publish.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(GrowthMomentPublishActivity.class, publish).setup().get();

        // A new moment starts on the acts (the app's own, then the server's): chooses "reading", types the text and publishes
        RecyclerView acts = page.findViewById(R.id.growthMomentStatusRecyclerView);
        waitFor(() -> acts.getAdapter().getItemCount() > 9);
        shadowOf(Looper.getMainLooper()).idle();
        View reading = acts.getChildAt(4);
        assertEquals("读书", ((TextView) reading.findViewById(R.id.itemTvGrowthMomentStatusDescp)).getText().toString());
        tap(reading);
        ((EditText) page.findViewById(R.id.growthMomentContentEdit)).setText("Lily built a tower");
        tap(page.findViewById(R.id.growthMomentPublishText));
        waitFor(() -> !posts.isEmpty());

        JSONObject body = new JSONObject(posts.get(0));
        assertEquals("Lily built a tower", body.getString("content"));
        assertEquals("读书", body.getString("actDescp"));
        assertEquals("[em:26]", body.getString("actIcon"));
        assertEquals("chd-1", body.getString("pubChdId"));
    }
}
