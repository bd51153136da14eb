package com.zalnenia.client.phone.activity.classroom.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.gson.JsonParser;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.activity.classroom.qa.QaActivity;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.bean.question.QuestionEntity;
import com.zalnenia.library.utils.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** A day's class opened from the course list shows the server's class; its knowledge step shows the question's review */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest {
    private static final String DAY_CLASS = "{\"id\":1201,\"classDate\":\"2026-12-15\",\"paid\":2,"
            + "\"starVOS\":[{\"originScene\":\"one\",\"num\":1},{\"originScene\":\"two\",\"num\":1}]}";

    /** Opens the route with the given extras' builder and returns the page, after the server has answered */
    private <T extends Activity> T open(Postcard route, Class<T> page) throws Exception {
        route.navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(page, intent).setup().get();
        Waits.waitFor(() -> page != CourseDetailActivity.class || activity.findViewById(R.id.class_title).isShown(), "the server's class");
        return activity;
    }

    private static String text(Activity page, int id) {
        TextView view = page.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    @Test
    public void courseDetailAndItsQuestionShowTheServersClass() throws Exception {
        ExampleServer.serve();
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.useThisTestsApplication();
        DayClassEntity day = GsonUtils.fromJson(DAY_CLASS, DayClassEntity.class);
        // As the course list opens a day
        CourseDetailActivity detail = open(ARouter.getInstance().build("/activity/course/detail")
                .withString("classBegin", "2026-12-14").withString("classEnd", "2026-12-20")
                .withString("curDate", "2026-12-15").withInt("starTotal", 2).withObject("classEntity", day),
                CourseDetailActivity.class);
        assertEquals("Why Leaves Fall", text(detail, R.id.class_title));
        assertEquals("Trees get ready for winter.", text(detail, R.id.class_desc));

        // As the detail opens its knowledge step with the question it loaded
        String answer = new String(Files.readAllBytes(Paths.get("src/test/resources/server-data/coreapp/qaClass/classById.json")));
        QuestionEntity question = GsonUtils.fromJson(JsonParser.parseString(answer).getAsJsonObject().get("data").toString(),
                QuestionEntity.class);
        QaActivity qa = open(ARouter.getInstance().build("/activity/answer/question")
                .withObject("questionEntity", question).withInt("starTotal", 2).withObject("classEntity", day)
                .withString("classBegin", "2026-12-14").withString("classEnd", "2026-12-20")
                .withString("learnday", "3").withInt("showType", 2), QaActivity.class);
        assertEquals("知识回顾：Why Leaves Fall", text(qa, R.id.tv_review_title));
        assertEquals("Leaves turn yellow and red before they fall.", text(qa, R.id.tv_knowledge));
    }

    @Test
    public void courseDetailHidesItsLoadingOnceTheClassHasLoaded() throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        // the learn day, which the page asks for beside the class, is answered too
        ExampleServer.answer("/coreapp/learnDayNum", "learn-day/coreapp/learnDayNum.json");
        try {
            DayClassEntity day = GsonUtils.fromJson(DAY_CLASS, DayClassEntity.class);
            CourseDetailActivity detail = open(ARouter.getInstance().build("/activity/course/detail")
                    .withString("classBegin", "2026-12-14").withString("classEnd", "2026-12-20")
                    .withString("curDate", "2026-12-15").withInt("starTotal", 2).withObject("classEntity", day),
                    CourseDetailActivity.class);
            // the page's loading overlay sits in its content frame; once the class shows it is gone
            ViewGroup content = detail.findViewById(android.R.id.content);
            int overlays = 0;
            for (int i = 0; i < content.getChildCount(); i++) {
                if (content.getChildAt(i) instanceof LoadingView) {
                    overlays++;
                    assertFalse(content.getChildAt(i).isShown());
                }
            }
            assertEquals(1, overlays);
        } finally {
            // later tests get the example data's answer (none) again
            ExampleServer.record("/coreapp/learnDayNum");
        }
    }

    @Test
    public void classWithoutADateShowsItsTitleWithoutAPrefix() throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        // a class of another paid type that carries no date
        DayClassEntity day = GsonUtils.fromJson("{\"id\":1201,\"paid\":1,\"starVOS\":[]}", DayClassEntity.class);
        CourseDetailActivity detail = open(ARouter.getInstance().build("/activity/course/detail")
                .withString("classBegin", "2026-12-14").withString("classEnd", "2026-12-20")
                .withString("curDate", "2026-12-15").withInt("starTotal", 0).withObject("classEntity", day),
                CourseDetailActivity.class);
        assertEquals("Why Leaves Fall", text(detail, R.id.class_title));
    }

    @Test
    public void questionStepsIntroEndsAndItsOptionsShow() throws Exception {
        ExampleServer.serve();
        // the question's sounds play a second each, as the start command gives them
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        RouterContext.useThisTestsApplication();
        DayClassEntity day = GsonUtils.fromJson(DAY_CLASS, DayClassEntity.class);
        String answer = new String(Files.readAllBytes(Paths.get("src/test/resources/server-data/coreapp/qaClass/classById.json")));
        QuestionEntity question = GsonUtils.fromJson(JsonParser.parseString(answer).getAsJsonObject().get("data").toString(),
                QuestionEntity.class);
        // As the detail opens its question step: the intro clip plays first
        QaActivity qa = open(ARouter.getInstance().build("/activity/answer/question")
                .withObject("questionEntity", question).withInt("starTotal", 2).withObject("classEntity", day)
                .withString("classBegin", "2026-12-14").withString("classEnd", "2026-12-20")
                .withString("learnday", "3").withInt("showType", 1), QaActivity.class);
        assertEquals(View.VISIBLE, qa.findViewById(R.id.md_play_view).getVisibility());
        assertEquals(View.GONE, qa.findViewById(R.id.rl_choose3).getVisibility());
        // The intro ends at its length (the player stand-in's default, ten seconds) and the options show
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(View.GONE, qa.findViewById(R.id.md_play_view).getVisibility());
        assertTrue(qa.findViewById(R.id.rl_choose3).isShown());
        assertEquals("Yellow", text(qa, R.id.answer_one_type3));
        // a tap on the question's play control plays its sound under the control's GIF
        ImageView play = qa.findViewById(R.id.iv_play_question);
        Finger.tap(play);
        Waits.waitFor(() -> play.getDrawable() instanceof GifDrawable, "the play control's GIF");
        assertTrue(play.getDrawable() instanceof GifDrawable);
        assertTrue(play.isShown() && play.getWidth() > 0 && play.getHeight() > 0);
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void rightAnswerGivesTheStarWhoseButtonClosesIt() throws Exception {
        ExampleServer.serve();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        RouterContext.useThisTestsApplication();
        // a day whose question star is still to win
        DayClassEntity day = GsonUtils.fromJson("{\"id\":1201,\"classDate\":\"2026-12-15\",\"paid\":2,"
                + "\"starVOS\":[{\"originScene\":\"one\",\"num\":1}]}", DayClassEntity.class);
        String answer = new String(Files.readAllBytes(Paths.get("src/test/resources/server-data/coreapp/qaClass/classById.json")));
        QuestionEntity question = GsonUtils.fromJson(JsonParser.parseString(answer).getAsJsonObject().get("data").toString(),
                QuestionEntity.class);
        QaActivity qa = open(ARouter.getInstance().build("/activity/answer/question")
                .withObject("questionEntity", question).withInt("starTotal", 1).withObject("classEntity", day)
                .withString("classBegin", "2026-12-14").withString("classEnd", "2026-12-20")
                .withString("learnday", "3").withInt("showType", 1), QaActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Finger.tap(qa, R.id.answer_one_type3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertTrue(qa.findViewById(R.id.get_star_view).isShown());
        Finger.tap(qa, R.id.i_know_btn);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(qa.findViewById(R.id.get_star_view).isShown());
    }

    /** The colour a text option's background shows */
    private static int shown(Activity page, int id) {
        return ((GradientDrawable) page.findViewById(id).getBackground()).getColor().getDefaultColor();
    }

    /** The text's lines fit in the height the button is given, less its paddings */
    private static boolean wordsFit(TextView button) {
        return button.isShown() && button.getLayout().getHeight()
                <= button.getHeight() - button.getCompoundPaddingTop() - button.getCompoundPaddingBottom();
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void wrongTextOptionTurnsRed() throws Exception {
        ExampleServer.serve();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        RouterContext.useThisTestsApplication();
        DayClassEntity day = GsonUtils.fromJson(DAY_CLASS, DayClassEntity.class);
        String answer = new String(Files.readAllBytes(Paths.get("src/test/resources/server-data/coreapp/qaClass/classById.json")));
        QuestionEntity question = GsonUtils.fromJson(JsonParser.parseString(answer).getAsJsonObject().get("data").toString(),
                QuestionEntity.class);
        QaActivity qa = open(ARouter.getInstance().build("/activity/answer/question")
                .withObject("questionEntity", question).withInt("starTotal", 2).withObject("classEntity", day)
                .withString("classBegin", "2026-12-14").withString("classEnd", "2026-12-20")
                .withString("learnday", "3").withInt("showType", 1), QaActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // Blue is wrong: its option turns a red tone
        Finger.tap(qa, R.id.answer_two_type3);
        int wrong = shown(qa, R.id.answer_two_type3);
        assertTrue(Color.red(wrong) > Color.green(wrong) + 100 && Color.red(wrong) > Color.blue(wrong) + 100);
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the text's real line heights
    public void rightTextOptionTurnsGreenAndTheCongratulationsButtonsShowTheirWords() throws Exception {
        ExampleServer.serve();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        RouterContext.useThisTestsApplication();
        // a day whose question star is the last one to win
        DayClassEntity day = GsonUtils.fromJson("{\"id\":1201,\"classDate\":\"2026-12-15\",\"paid\":2,"
                + "\"starVOS\":[{\"originScene\":\"one\",\"num\":1},{\"originScene\":\"three\",\"num\":1}]}", DayClassEntity.class);
        String answer = new String(Files.readAllBytes(Paths.get("src/test/resources/server-data/coreapp/qaClass/classById.json")));
        QuestionEntity question = GsonUtils.fromJson(JsonParser.parseString(answer).getAsJsonObject().get("data").toString(),
                QuestionEntity.class);
        QaActivity qa = open(ARouter.getInstance().build("/activity/answer/question")
                .withObject("questionEntity", question).withInt("starTotal", 2).withObject("classEntity", day)
                .withString("classBegin", "2026-12-14").withString("classEnd", "2026-12-20")
                .withString("learnday", "3").withInt("showType", 1), QaActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // Yellow is right: its option turns green
        Finger.tap(qa, R.id.answer_one_type3);
        int right = shown(qa, R.id.answer_one_type3);
        assertTrue(Color.green(right) > Color.red(right) + 60 && Color.green(right) > Color.blue(right) + 60);
        // the star, then its 我知道了 opens the congratulations, whose two buttons show their words whole
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Waits.waitFor(() -> qa.findViewById(R.id.get_star_view).isShown(), "the star");
        assertTrue(qa.findViewById(R.id.get_star_view).isShown());
        Finger.tap(qa, R.id.i_know_btn);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Button know = qa.findViewById(R.id.btn_know);
        TextView share = qa.findViewById(R.id.btn_share);
        assertEquals("知道了", know.getText().toString());
        assertEquals("分享＋1星", share.getText().toString());
        assertTrue(wordsFit(know));
        assertTrue(wordsFit(share));
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void questionFigureThinksAfterItsIdleGifHasPlayed() throws Exception {
        ExampleServer.serve();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        RouterContext.useThisTestsApplication();
        DayClassEntity day = GsonUtils.fromJson(DAY_CLASS, DayClassEntity.class);
        String answer = new String(Files.readAllBytes(Paths.get("src/test/resources/server-data/coreapp/qaClass/classById.json")));
        QuestionEntity question = GsonUtils.fromJson(JsonParser.parseString(answer).getAsJsonObject().get("data").toString(),
                QuestionEntity.class);
        QaActivity qa = open(ARouter.getInstance().build("/activity/answer/question")
                .withObject("questionEntity", question).withInt("starTotal", 2).withObject("classEntity", day)
                .withString("classBegin", "2026-12-14").withString("classEnd", "2026-12-20")
                .withString("learnday", "3").withInt("showType", 1), QaActivity.class);
        // the intro ends (at ten seconds) and the figure stands by with its idle GIF, then thinks once that has
        // played: watched from before the intro's end, in steps shorter than the idle GIF, as Glide brings each GIF
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        ImageView figure = qa.findViewById(R.id.iv_review_rightbutton);
        int normal = BitmapFactory.decodeResource(qa.getResources(), R.drawable.question_zalnenia_normal).getPixel(0, 0);
        int think = BitmapFactory.decodeResource(qa.getResources(), R.drawable.question_zalnenia_think).getPixel(0, 0);
        boolean[] wasNormal = {false};
        int[] shown = {0};
        Waits.waitFor(() -> {
            Bitmap frame = figure.getDrawable() instanceof GifDrawable ? ((GifDrawable) figure.getDrawable()).getFirstFrame() : null;
            shown[0] = frame != null ? frame.getPixel(0, 0) : 0;
            wasNormal[0] |= shown[0] == normal;
            return wasNormal[0] && shown[0] == think;
        }, Duration.ofMillis(20), "the figure's normal GIF, then its think GIF");
        assertTrue(wasNormal[0]);
        assertEquals(think, shown[0]);
        assertTrue(figure.isShown());
    }
}
