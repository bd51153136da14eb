package com.zalnenia.client.phone.activity.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.classroom.en.course.EnCourseDetailV2Activity;
import com.zalnenia.client.phone.adapter.CourseRecommendAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.widget.webview.X5WebView;
import com.zalnenia.library.bean.word_card.WordCardEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The course, okido, help and growth screens open as their callers open them and show what they are given */
@RunWith(RobolectricTestRunner.class)
public class CourseAndGrowthScreensTest {

    @Test
    public void courseScreensOpen() throws Exception {
        Activity recommend = ScreenRunner.open(ARouter.getInstance().build("/activity/jallevel/course/recommend")
                .withBoolean("isFirst", true));
        RecyclerView pictures = recommend.findViewById(R.id.content_rcv);
        assertEquals(10, pictures.getAdapter().getItemCount());
        for (int i = 0; i < 10; i++) {
            assertNotEquals(0, CourseRecommendAdapter.getRecommendDrawableId(recommend, i));
        }
        Activity[] opened = {
                ScreenRunner.open(ARouter.getInstance().build("/activity/jallevel/toreadday").withObject("day5Step2List", new ArrayList<>())
                        .withObject("entity", new ArrayList<>()).withInt("id", 1102).withInt("week", 1)
                        .withString("belowImg", "").withString("bgColor", "#ffffff")),
                ScreenRunner.open(ARouter.getInstance().build("/activity/course/list")),
                ScreenRunner.open(ARouter.getInstance().build("/activity/classroom/encourse/en_map")),
                ScreenRunner.open(ARouter.getInstance().build("/activity/classroom/course/cn_map").withInt("no", 1)
                        .withInt("applyAge", 3).withBoolean("isHasTrialClass", false)),
                ScreenRunner.open(ARouter.getInstance().build("/activity/classChildren/cn/cn_class")),
                ScreenRunner.open(ARouter.getInstance().build("/activity/okido/okido_map").withInt("id", 5)),
                ScreenRunner.open(ARouter.getInstance().build("/activity/help").withString("url", "http://127.0.0.1/help")
                        .withString("title", "Help")),
        };
        for (Activity screen : opened) {
            assertFalse(screen.getClass().getSimpleName(), screen.isFinishing());
        }
        assertTrue(opened[opened.length - 1].findViewById(R.id.webView) instanceof X5WebView);
        ScreenRunner.row(ScreenRunner.text(opened[2], "Hello Song")).performClick();
        ScreenRunner.settle();
        Intent details = shadowOf(opened[2]).getNextStartedActivity();
        assertEquals(EnCourseDetailV2Activity.class.getName(), details.getComponent().getClassName());
        List<String> asked = ExampleServer.record("/coreapp/classEn/steps");
        Activity lesson = ScreenRunner.open(details);
        ((RecyclerView) lesson.findViewById(R.id.rv_enCourse_details)).scrollToPosition(0);
        ScreenRunner.settle();
        ScreenRunner.text(lesson, "Sing hello to the farm friends.");
        assertEquals(List.of("id=1201"), asked);
        ScreenRunner.text(opened[4], "Little Poems");
    }

    @Test
    public void growthScreensOpen() throws Exception {
        Activity species = ScreenRunner.open(ARouter.getInstance().build("/activity/growth/find_species").withString("mid", "m1")
                .withInt("phaseNo", 2).withString("lessonName", "Colours Walk").withString("speciesType", "1")
                .withString("speciesId", "s1").withString("speciesName", "Ladybird").withString("speciesImg", ""));
        ScreenRunner.text(species, "Ladybird");
        Activity phases = ScreenRunner.open(ARouter.getInstance().build("/activity/parent/phase_modify_anim_new")
                .withString("fromPage", "plan").withInt("phaseNo", 2).withInt("styleType", 1));
        ScreenRunner.text(phases, "Farm Friends Season 1");
        Activity[] opened = {
                ScreenRunner.open(ARouter.getInstance().build("/activity/braterio/today_recommend").withInt("phaseNo", 2)
                        .withString("fromPage", "plan")),
                ScreenRunner.open(ARouter.getInstance().build("/activity/parent/growth/child_phase_map").withString("fromPage", "plan")
                        .withInt("phaseNo", 2).withInt("currentPhaseNo", 2)),
                ScreenRunner.open(ARouter.getInstance().build("/activity/tree_customized_plan").withString("fromPage", "plan")),
        };
        for (Activity screen : opened) {
            assertFalse(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void wordCardDetailShowsTheTappedCard() throws Exception {
        List<WordCardEntity> cards = new Gson().fromJson("[{\"wordLibId\":\"w1\",\"word\":\"apple\",\"wordCn\":\"苹果\",\"type\":1,"
                + "\"gainStatus\":1},{\"wordLibId\":\"w2\",\"word\":\"pear\",\"wordCn\":\"梨\",\"type\":1,\"gainStatus\":1}]",
                new TypeToken<List<WordCardEntity>>() { }.getType());
        Activity cardList = Robolectric.buildActivity(Activity.class).setup().get();
        ParentRouter.openParentWordCardDetailForResult(cards, "w2", false, cardList, 1);
        Activity detail = ScreenRunner.open(shadowOf(cardList).getNextStartedActivity());
        ScreenRunner.text(detail, "pear");
    }
}
