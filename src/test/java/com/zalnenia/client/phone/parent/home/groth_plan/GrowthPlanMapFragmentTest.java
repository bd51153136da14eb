package com.zalnenia.client.phone.parent.home.groth_plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.parent.ParentClientHomeActivity;
import com.zalnenia.client.phone.parent.growth.custom.TreeCustomizedPlanActivity;
import com.zalnenia.client.phone.parent.musicserver.ParentMusicPlayerService;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.popup.GrowthPlanMapLessonDetailPopupWindow;
import com.zalnenia.client.phone.widget.webview.X5WebView;
import com.zalnenia.library.bean.Token;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.growth_plan.LessonEntity;
import com.zalnenia.library.http.RetrofitManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The parent home's growth plan tab shows the signed-in child's plan map from the server */
@RunWith(RobolectricTestRunner.class)
public class GrowthPlanMapFragmentTest {

    /**
     * Opens the parent home as the child home does and taps the growth plan tab, on the server answering from the
     * example data; a signed-in user is stored first as the login screen stores it
     */
    private ParentClientHomeActivity openGrowthPlan(boolean signedIn) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (signedIn) {
            Token token = new Token();
            token.setToken("token-1");
            token.setRefreshToken("refresh-1");
            token.setUtag("family-1");
            TokenPrefs.getInstance(app).saveToken(token);
            RetrofitManager.getInstance().setToken(token.getToken(), token.getRefreshToken());
        }
        // The host binds the parent music service for the page, as Android does
        Intent music = new Intent(app, ParentMusicPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(music.getComponent(),
                Robolectric.setupService(ParentMusicPlayerService.class).onBind(music));
        Intent intent = new Intent(app, ParentClientHomeActivity.class).putExtra("fromChildModel", true);
        ParentClientHomeActivity home = Robolectric.buildActivity(ParentClientHomeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.rbExpand).performClick();
        Waits.waitFor(() -> {
            RecyclerView map = home.findViewById(R.id.growthMapRecyclerView);
            View intro = home.findViewById(R.id.webViewLayout);
            return signedIn ? map != null && map.getAdapter() != null && map.getAdapter().getItemCount() > 0
                    : intro != null && intro.isShown();
        }, signedIn ? "the growth map" : "the signed-out intro");
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The texts shown under the given view */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void signedInUserSeesThePlanMap() throws Exception {
        ExampleServer.serve();
        ParentClientHomeActivity home = openGrowthPlan(true);
        assertEquals(1, ((ViewPager2) home.findViewById(R.id.viewPager)).getCurrentItem());
        View map = home.findViewById(R.id.growthPlanMapLayout);
        assertTrue(map.isShown());
        // the plan's answers come on other threads, one after another
        RecyclerView ips = home.findViewById(R.id.rv_ip_list);
        Waits.waitFor(() -> texts(map).containsAll(List.of("Level 1", "Phase 2", "1/3课", "Colours Walk", "Shapes Hunt"))
                && ips.getAdapter() != null && ips.getAdapter().getItemCount() == 1, "the plan's level, phase, lessons and IP");
    }

    @Test
    public void signedOutUserSeesTheIntroPage() throws Exception {
        ExampleServer.serve();
        ParentClientHomeActivity home = openGrowthPlan(false);
        assertFalse(home.findViewById(R.id.growthPlanMapLayout).isShown());
        FrameLayout web = home.findViewById(R.id.webViewLayout);
        assertTrue(web.isShown());
        assertTrue(web.getChildAt(0) instanceof X5WebView);
    }

    @Test
    public void customerWhoPassedTheTestCustomisesTheNextPhase() throws Exception {
        ExampleServer.serve();
        // a child learning a custom plan who has passed the phase's test
        Path data = Paths.get(System.getProperty("zalnenia.test_server_folder"), "coreapp");
        Files.writeString(data.resolve("growthTree/userAttr.json"), Files.readString(data.resolve("growthTree/userAttr.json"))
                .replace("\"learnMode\": \"phase\"", "\"learnMode\": \"customer\""));
        Files.writeString(data.resolve("growth/rcmd/custom.json"), Files.readString(data.resolve("growth/rcmd/custom.json"))
                .replace("\"phaseNo\": 2,", "\"phaseNo\": 2, \"nextPhaseNo\": 3, \"finishTest\": true,"));
        // the family has the plan's membership (the custom plan asks for it)
        ExampleServer.answer("/ucapp/getUserSVip", "phase-family/ucapp/getUserSVip.json");
        try {
            ParentClientHomeActivity home = openGrowthPlan(true);
            // a first visit's guide lies over the page until 跳过
            Finger.tap(home, R.id.tvJump);
            View map = home.findViewById(R.id.growthPlanMapLayout);
            // the row after the test lesson, at the map's end: the user scrolls down to it
            RecyclerView lessons = home.findViewById(R.id.growthMapRecyclerView);
            Waits.waitFor(() -> {
                lessons.scrollToPosition(lessons.getAdapter().getItemCount() - 1);
                shadowOf(Looper.getMainLooper()).idle();
                return texts(map).contains("恭喜通过测试！快来定制Phase 3计划吧!");
            }, "the customise row");
            assertEquals("去定制", ((TextView) home.findViewById(R.id.tv_to_phase_custom)).getText().toString());
            Finger.tap(home, R.id.tv_to_phase_custom);
            Intent next = Waits.waitForValue(() -> shadowOf(home).getNextStartedActivity(), Duration.ofMillis(100), "the custom plan");
            assertEquals(TreeCustomizedPlanActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            ExampleServer.record("/ucapp/getUserSVip");
        }
    }

    @Test
    public void unfinishedLessonWithoutOnlineStationsOpensItsDetail() throws Exception {
        ExampleServer.serve();
        ParentClientHomeActivity home = openGrowthPlan(true);
        // a lesson with its dramas, whose day's recommendation has no online stations and no last number
        LessonEntity lesson = new Gson().fromJson("{\"lessonId\": \"l-2\", \"lessonName\": \"Shapes Hunt\", \"type\": 0, \"unlock\": true,"
                + " \"finish\": false, \"count\": 2, \"finishCount\": 0,"
                + " \"dramaVOList\": [{\"name\": \"Circle Song\", \"finished\": false}, {\"name\": \"Square Dance\", \"finished\": false}]}", LessonEntity.class);
        TodayRecommendV2Entity today = new Gson().fromJson("{\"phaseNo\": 2, \"curPhaseNo\": 2, \"stageId\": 1, \"lastNo\": 0}",
                TodayRecommendV2Entity.class);
        GrowthPlanMapLessonDetailPopupWindow popup = new GrowthPlanMapLessonDetailPopupWindow(home, lesson, today, 1, null, home);
        View detail = popup.getContentView();
        assertEquals("Shapes Hunt", ((TextView) detail.findViewById(R.id.tv_content_one)).getText().toString());
        // the lesson offers to start learning
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_learn_action_list)).getAdapter().getItemCount());
    }
}
