package com.zalnenia.client.phone.activity.screens;

import android.app.Application;
import com.zalnenia.client.phone.parent.musicserver.ParentMusicPlayerService;
import com.zalnenia.client.phone.parent.growth.child_library.ChildLibraryDataActivity;
import com.zalnenia.client.phone.parent.event.ExpandPlayFinishEvent;
import org.greenrobot.eventbus.EventBus;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.KeyEvent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import app.viewmodel.braterio.BrateRioViewModel;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.classroom.en.course.EnCourseDetailV2Activity;
import com.zalnenia.client.phone.activity.classroom.en.course.SentenceViewpagerFragment;
import com.zalnenia.client.phone.adapter.CourseRecommendAdapter;
import com.zalnenia.client.phone.entity.GreenChildEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.home.groth_plan.PlanMapConfig;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.webview.X5WebView;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.parent.widget.growthplan.ChildPhaseMapCompleteHintDialog;
import com.zalnenia.client.phone.parent.widget.growthplan.ChildPhaseMapNoCompleteHintDialog;
import com.zalnenia.client.phone.parent.widget.growthplan.GrowthMapPlanCompleteHintDialog;
import com.zalnenia.client.phone.parent.widget.growthplan.GrowthMapPlanNoCompleteHintDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalnenia.library.bean.Token;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.library.bean.growth_plan.PlanPopupEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.classroom.en.course.VocalbularyEntity;
import com.zalnenia.library.bean.classroom.MedalEntity;
import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.jallevel.CourseStepEntity;
import com.zalnenia.library.bean.word_card.WordCardEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.nio.file.Paths;
import com.zalnenia.stub.server.StubServer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.zalnenia.client.phone.AppStart;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.braterio.TreeAllVideoPlayerActivity;
import com.zalnenia.client.phone.widget.play.AbsPlayerView;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import android.widget.PopupWindow;
import com.zalnenia.client.phone.utils.prefs.BrateRioPrefs;
import com.zalnenia.client.phone.utils.prefs.LearningModePrefs;
import org.robolectric.util.ReflectionHelpers;
import java.time.Duration;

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
        recommend.findViewById(R.id.start_btn).performClick();
        assertTrue(recommend.isFinishing());
        Activity[] opened = {
                ScreenRunner.open(ARouter.getInstance().build("/activity/jallevel/toreadday").withObject("day5Step2List", new Gson().fromJson(
                        "[{\"name\":\"I see a cat\"},{\"name\":\"I see a dog\"}]",
                                new TypeToken<List<ClassStepEntity.Day5Step2ListBean>>() { }.getType()))
                        .withObject("entity", new Gson().fromJson("[{\"stepFlag\":true},{\"stepFlag\":true}]",
                                new TypeToken<List<CourseStepEntity>>() { }.getType())).withInt("id", 1102).withInt("week", 1)
                        .withString("belowImg", "").withString("bgColor", "#ffffff")),
                ScreenRunner.open(ARouter.getInstance().build("/activity/course/list")),
                ScreenRunner.open(ARouter.getInstance().build("/activity/classroom/encourse/en_map")),
                ScreenRunner.open(ARouter.getInstance().build("/activity/classroom/course/cn_map").withInt("no", 1)
                        .withInt("applyAge", 3).withBoolean("isHasTrialClass", false)),
                ScreenRunner.open(ARouter.getInstance().build("/activity/classChildren/cn/cn_class")),
                ScreenRunner.open(ARouter.getInstance().build("/activity/okido/okido_map").withInt("id", 5)),
                ScreenRunner.open(ARouter.getInstance().build("/activity/help").withString("url", "http://127.0.0.1/help")
                        .withString("title", "常见问题")),
        };
        for (Activity screen : opened) {
            assertFalse(screen.getClass().getSimpleName(), screen.isFinishing());
        }
        assertTrue(opened[opened.length - 1].findViewById(R.id.webView) instanceof X5WebView);
        ScreenRunner.text(opened[opened.length - 1], "常见问题");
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
        ScreenRunner.settle();
        ScreenRunner.row(ScreenRunner.text(opened[4], "Little Poems")).findViewById(R.id.ip_main_view).performClick();
        assertEquals(35, ScreenRunner.next(opened[4]).getIntExtra("ipId", 0));
        ScreenRunner.text(opened[0], "1/2");
        ScreenRunner.text(opened[0], "I see a cat");
        opened[0].findViewById(R.id.next_bun).performClick();
        ScreenRunner.settle();
        ScreenRunner.text(opened[0], "2/2");
        ScreenRunner.text(opened[0], "I see a dog");
        ScreenRunner.row(ScreenRunner.text(opened[1], "Round Things")).performClick();
        ScreenRunner.settle();
        assertTrue(ScreenRunner.next(opened[1]).getStringExtra("classEntity").contains("\"id\":1401"));
        RecyclerView okidoClasses = opened[5].findViewById(R.id.connect_rv);
        assertEquals(3, okidoClasses.getAdapter().getItemCount());
        okidoClasses.scrollToPosition(2);
        ScreenRunner.settle();
        ScreenRunner.row(ScreenRunner.text(opened[5], "2 Rain 雨")).performClick();
        assertTrue(ScreenRunner.next(opened[5]).getComponent().getClassName().endsWith("LoginLandscapeActivity"));
        ScreenRunner.settle();
        ScreenRunner.row(ScreenRunner.text(opened[3], "Moon Poem")).performClick();
        ScreenRunner.settle();
        assertTrue(ScreenRunner.next(opened[3]).getComponent().getClassName().endsWith("LoginLandscapeActivity"));
    }

    @Test
    public void courseListOpenedOfflineStaysOpenWhenItsBabyIsTapped() throws Exception {
        ExampleServer.serve();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        RouterContext.useThisTestsApplication();
        // no network: the weeks are never built
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ARouter.getInstance().build("/activity/course/list").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity weeks = Robolectric.buildActivity(com.zalnenia.client.phone.activity.classroom.course.CourseListActivity.class, opened)
                .setup().get();
        Finger.tap(weeks, R.id.float_baby);
        assertFalse(weeks.isFinishing());
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void courseListV2StepsAndVocabularyShowTheServersItems() throws Exception {
        Activity weeks = ScreenRunner.open(ARouter.getInstance().build("/activity/course/list/v2"));
        assertTrue(ScreenRunner.text(weeks, "Day 1 Round Things").getGlobalVisibleRect(new Rect()));
        weeks.findViewById(R.id.all_course_btn_parent).performClick();
        Activity months = ScreenRunner.open(ScreenRunner.next(weeks));
        assertTrue(ScreenRunner.text(months, "第2周").getGlobalVisibleRect(new Rect()));
        Activity steps = ScreenRunner.open(ARouter.getInstance().build("/activity/jallevel/course/course_step").withInt("id", 1102)
                .withInt("jpkDay", 1));
        View page = ((ViewGroup) steps.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Color.parseColor("#3f51b5"), ((ColorDrawable) page.getBackground()).getColor());
        Rect title = new Rect();
        Rect firstStep = new Rect();
        ScreenRunner.text(steps, "Say hello to the farm").getGlobalVisibleRect(title);
        ScreenRunner.row(ScreenRunner.text(steps, "Watch")).getGlobalVisibleRect(firstStep);
        assertTrue(title + " over " + firstStep, title.bottom <= firstStep.top);
        Activity vocabulary = ScreenRunner.open(ARouter.getInstance().build("/activity/en/vocabulary"));
        assertTrue(ScreenRunner.text(vocabulary, "sheep").getGlobalVisibleRect(new Rect()));
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void courseStepExtendOpensTheMiniProgramForAUserWhoseWeChatIsBound() throws Exception {
        Token token = new Token();
        token.setToken("token-32");
        TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
        // the user store keeps the database of the test that first used it: this test's is opened anew
        ReflectionHelpers.setStaticField(VipManager.class, "instance", null);
        // the bound WeChat account, as the user-info sync leaves it
        VipManager.getInstance().saveUserInfo(new Gson().fromJson("{\"mine\":{\"id\":7,\"nickName\":\"Mum\"}}", BindUserInfo.class));
        try {
            Activity steps = ScreenRunner.open(ARouter.getInstance().build("/activity/jallevel/course/course_step").withInt("id", 1102)
                    .withInt("jpkDay", 1));
            List<String> reports = ExampleServer.record("/coreapp/classJpk/report");
            Finger.tap(steps, R.id.ivExtend_program);
            android.app.DialogFragment prompt = (android.app.DialogFragment) steps.getFragmentManager()
                    .findFragmentByTag("themeVideoIntroduceDialog");
            Finger.tap(prompt.getView().findViewById(R.id.confirm_btn));
            // the mini program opens at once (its opening is reported), with no WeChat bind asked first
            Waits.waitFor(() -> reports.stream().anyMatch(body -> body.contains("\"scn\":\"mp\"")), Duration.ofMillis(100),
                    "the mini program's opening report");
        } finally {
            ReflectionHelpers.setStaticField(VipManager.class, "instance", null);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void growthScreensOpen() throws Exception {
        Activity species = ScreenRunner.open(ARouter.getInstance().build("/activity/growth/find_species").withString("mid", "m1")
                .withInt("phaseNo", 2).withString("lessonName", "Colours Walk").withString("speciesType", "1")
                .withString("speciesId", "s1").withString("speciesName", "Ladybird").withString("speciesImg", ""));
        ScreenRunner.text(species, "Ladybird");
        Activity phases = ScreenRunner.open(ARouter.getInstance().build("/activity/parent/phase_modify_anim_new")
                .withString("fromPage", "plan").withInt("phaseNo", 2).withInt("styleType", 1));
        ScreenRunner.text(phases, "Farm Friends Season 1");
        List<String> saved = ExampleServer.record("/coreapp/growth/custom/save");
        // the header scrolls away, as a finger's swipe up does, and shows the next season's card
        ((AppBarLayout) phases.findViewById(R.id.phaseModifyAppBarLayout)).setExpanded(false, false);
        ScreenRunner.settle();
        Finger.tap(ScreenRunner.row(ScreenRunner.text(phases, "Sea Explorers Season 2")));
        ScreenRunner.settle();
        phases.findViewById(R.id.phaseConfirmCard).performClick();
        ScreenRunner.settle();
        assertTrue(saved.toString(), saved.size() == 1 && saved.get(0).contains("\"growthSeasonId\":\"502\""));
        assertTrue(phases.isFinishing());
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void libraryShowsTheExpandTabWhenTheReloadAfterPlaybackBringsExpandVideos() throws Exception {
        ExampleServer.serve();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Intent music = new Intent(app, ParentMusicPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(music.getComponent(),
                Robolectric.setupService(ParentMusicPlayerService.class).onBind(music));
        ExampleServer.answer("/coreapp/growth/custom/drama/library", "library-core/coreapp/growth/custom/drama/library.json");
        try {
            // the extras ChildPhaseMapActivity's expand entry opens it with
            Intent open = new Intent(app, ChildLibraryDataActivity.class).putExtra("fromPage", "phase_map")
                    .putExtra("phaseNo", 2).putExtra("mid", "m1").putExtra("stageId", 1).putExtra("growthSeaSonId", "s-1");
            ActivityController<ChildLibraryDataActivity> controller = Robolectric.buildActivity(ChildLibraryDataActivity.class, open).setup();
            Activity library = controller.get();
            ScreenRunner.text(library, "Hello Cow");
            View expandTab = library.findViewById(R.id.relateExpandParent);
            assertFalse(expandTab.isShown());
            // an expand video played to its end, and the page shows again
            ExampleServer.answer("/coreapp/growth/custom/drama/library", "library-expand/coreapp/growth/custom/drama/library.json");
            EventBus.getDefault().post(new ExpandPlayFinishEvent());
            controller.pause().resume();
            Waits.waitFor(expandTab::isShown, Duration.ofMillis(50), "the expand tab");
            Finger.tap(expandTab);
            ScreenRunner.text(library, "Barn Song");
        } finally {
            ExampleServer.record("/coreapp/growth/custom/drama/library");
        }
    }

    @Test
    public void childPhaseMapShowsTheLessonsAndOpensTheTappedOne() throws Exception {
        Token token = new Token();
        token.setToken("token-20");
        TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
        Activity map = ScreenRunner.open(ARouter.getInstance().build("/activity/parent/growth/child_phase_map")
                .withString("fromPage", "level_map").withInt("stageId", 1).withInt("phaseNo", 2).withInt("currentPhaseNo", 2));
        RecyclerView lessons = map.findViewById(R.id.rvContent);
        assertEquals(4, lessons.getAdapter().getItemCount());
        // Neither the transfer animation nor the loading view covers the loaded list
        assertFalse(map.findViewById(R.id.screenLottieView).isShown());
        ViewGroup content = map.findViewById(android.R.id.content);
        assertFalse(((LoadingView) content.getChildAt(content.getChildCount() - 1)).isShowing());
        ScreenRunner.text(map, "12");
        // The phase and its progress show; the mine button's open background waits for its panel
        ScreenRunner.text(map, "Phase 2");
        ScreenRunner.text(map, "1/3课");
        ScreenRunner.text(map, "我的");
        assertFalse(map.findViewById(R.id.lineaOpenBg_two).isShown());
        ScreenRunner.text(map, "Shapes Hunt");
        lessons.scrollToPosition(0);
        ScreenRunner.settle();
        ScreenRunner.text(map, "Colours Walk");
        lessons.scrollToPosition(2);
        ScreenRunner.settle();
        ScreenRunner.text(map, "Counting Stars");
        lessons.scrollToPosition(1);
        ScreenRunner.settle();
        ScreenRunner.row(ScreenRunner.text(map, "Shapes Hunt")).findViewById(R.id.ivCover).performClick();
        Intent lesson = ScreenRunner.next(map);
        assertTrue(lesson.getComponent().getClassName().endsWith("ChildLessonTodayPlanActivity"));
        assertEquals("l-2", lesson.getStringExtra("lessonId"));
        assertEquals("Shapes Hunt", lesson.getStringExtra("lessonName"));
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void childLevelMapOpenedAtTheLastPhaseShowsItsPhasesWithTheirAnimations() throws Exception {
        // as the phase map opens it when the last phase (24, level 4) is done
        Activity map = ScreenRunner.open(ARouter.getInstance().build("/activity/parent/growth/child_level_map")
                .withString("fromPage", "phase_map").withInt("phaseNo", 24).withInt("level", 4));
        ScreenRunner.text(map, "Big Tree");
        View phase = ScreenRunner.row(ScreenRunner.text(map, "Phase 24"));
        ScreenRunner.text(phase, "2/3");
        assertTrue(phase.findViewById(R.id.phaseLottie).isShown());
        assertTrue(((LottieAnimationView) phase.findViewById(R.id.phaseLottie)).getComposition() != null);
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void dubGrowthDetailShowsTheDramasWhenARetryAfterAFailedLoadSucceeds() throws Exception {
        // the example data has no answer for a phase's dubbing dramas, so the first load fails
        ExampleServer.serve();
        ExampleServer.record("/coreapp/growth/custom/bc");
        Activity detail = ScreenRunner.open(ARouter.getInstance().build("/activity/dub/growth/dub_growth_detail")
                .withInt("phaseNo", 2).withString("mid", "m1").withInt("dramaType", 1));
        RecyclerView dramas = detail.findViewById(R.id.rvMovieList);
        assertFalse(dramas.isShown());
        ExampleServer.answer("/coreapp/growth/custom/bc", "coreapp/bc/drama/query.json");
        try {
            Finger.tap(detail, R.id.btnRefresh);
            ScreenRunner.text(detail, "2段");
            assertTrue(dramas.isShown());
        } finally {
            ExampleServer.record("/coreapp/growth/custom/bc");
        }
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void phaseMapWithoutAnIpListOpensTheWordCardsWithoutASeason() throws Exception {
        Token token = new Token();
        token.setToken("token-20");
        TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
        PlanMapConfig.getInstance(RuntimeEnvironment.getApplication()).setChildPhaseMapNeedShowGuide(false);
        ExampleServer.serve();
        ExampleServer.answer("/ucapp/getUserSVip", "phase-family/ucapp/getUserSVip.json");
        ExampleServer.answer("/coreapp/growth/rcmd/custom", "no-ip/coreapp/growth/rcmd/custom.json");
        try {
            Activity map = ScreenRunner.open(ARouter.getInstance().build("/activity/parent/growth/child_phase_map")
                    .withString("fromPage", "level_map").withInt("stageId", 1).withInt("phaseNo", 2).withInt("currentPhaseNo", 2));
            tap(map, R.id.relateMineClose_two);
            ScreenRunner.settle();
            tap(map, R.id.vocabularyBt_two);
            ScreenRunner.settle();
            assertEquals("", ScreenRunner.next(map).getStringExtra("seasonKey"));
        } finally {
            ExampleServer.record("/ucapp/getUserSVip");
            ExampleServer.record("/coreapp/growth/rcmd/custom");
        }
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void phaseMapMinePanelShowsItsEntriesAndEachOpensItsScreen() throws Exception {
        Token token = new Token();
        token.setToken("token-20");
        TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
        PlanMapConfig.getInstance(RuntimeEnvironment.getApplication()).setChildPhaseMapNeedShowGuide(false);
        ExampleServer.serve();
        ExampleServer.answer("/ucapp/getUserSVip", "phase-family/ucapp/getUserSVip.json");
        try {
            Activity map = ScreenRunner.open(ARouter.getInstance().build("/activity/parent/growth/child_phase_map")
                    .withString("fromPage", "level_map").withInt("stageId", 1).withInt("phaseNo", 2).withInt("currentPhaseNo", 2));
            tap(map, R.id.relateMineClose_two);
            ScreenRunner.settle();
            int[] entries = {R.id.testBt_two, R.id.expandBt_two, R.id.vocabularyBt_two, R.id.voiceoverBt_two};
            String[] screens = {"TestGameActivity", "ChildLibraryDataActivity", "ChildrenWordCardAllActivity", "DubGrowthDetailActivity"};
            for (int i = 0; i < entries.length; i++) {
                tap(map, entries[i]);
                ScreenRunner.settle();
                String opened = ScreenRunner.next(map).getComponent().getClassName();
                assertTrue(opened, opened.endsWith(screens[i]));
            }
            tap(map, R.id.openModeBt_two);
            ScreenRunner.settle();
            assertFalse(map.findViewById(R.id.lineaMineOpen_two).isShown());
            tap(map, R.id.relateMineClose_two);
            ScreenRunner.settle();
            // the parent entry asks the arithmetic check first
            tap(map, R.id.parentsModeBt_two);
            ScreenRunner.settle();
            assertTrue(((AppCompatActivity) map).getSupportFragmentManager().findFragmentByTag("arithmeticCheckFrameDialog").isAdded());
        } finally {
            ExampleServer.record("/ucapp/getUserSVip");
        }
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void medalShareShowsThePictureAndItsTwoShareButtonsShare() throws Exception {
        MedalEntity medal = new Gson().fromJson("{\"id\":3,\"name\":\"Early Bird\",\"descp\":\"Seven days in a row\",\"reachYes\":\"\"}",
                MedalEntity.class);
        Activity share = ScreenRunner.open(ARouter.getInstance().build("/activity/medal/share").withObject("medalEntity", medal));
        assertTrue(share.findViewById(R.id.share_dialog).isShown());
        for (int button : new int[]{R.id.share_img, R.id.share_img2}) {
            ShadowToast.reset();
            tap(share, button);
            ScreenRunner.settle();
            // Without WeChat on the device the share stops at its install check, with the picture in hand
            assertEquals(share.getString(R.string.share_wx_client_not_install),
                    ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        }
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void myMedalsOfASignedInChildShowBothTabsAndTheSecondOneOpensItsList() throws Exception {
        Token token = new Token();
        token.setToken("token-20");
        TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
        Activity medals = ScreenRunner.open(ARouter.getInstance().build("/activity/my/medals"));
        assertTrue(medals.findViewById(R.id.medal_top_tab_view).isShown());
        ViewPager pages = medals.findViewById(R.id.medal_view_pager);
        // "已获得" and "全部", one list each
        assertEquals(2, pages.getAdapter().getCount());
        tap(medals, R.id.tab2);
        ScreenRunner.settle();
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void todayRecommendShowsTheServersUnitsAndPlaysTheTappedOne() throws Exception {
        Token token = new Token();
        token.setToken("token-20");
        token.setUtag("family-20");
        TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
        ExampleServer.serve();
        ExampleServer.answer("/coreapp/growth/user/attr", "phase-family/coreapp/growth/user/attr.json");
        ExampleServer.answer("/ucapp/getUserSVip", "phase-family/ucapp/getUserSVip.json");
        try {
            Activity today = ScreenRunner.open(ARouter.getInstance().build("/activity/braterio/today_recommend").withInt("phaseNo", 2)
                    .withString("fromPage", "plan"));
            ScreenRunner.text(today, "Hello Cow");
            ((RecyclerView) today.findViewById(R.id.rv_today_recommend)).scrollToPosition(2);
            ScreenRunner.settle();
            Field last = ScreenUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
            ScreenRunner.row(ScreenRunner.text(today, "Sleepy Pig")).findViewById(R.id.item_parent_video).performClick();
            ScreenRunner.settle();
            Intent player = ScreenRunner.next(today);
            assertTrue(player.getComponent().getClassName().endsWith("TreeRecommendPlayerActivity"));
            assertEquals(2, player.getIntExtra("index", 0));
            assertTrue(player.getStringExtra("list").contains("\"videoId\":7102"));
        } finally {
            ExampleServer.record("/coreapp/growth/user/attr");
            ExampleServer.record("/ucapp/getUserSVip");
        }
    }

    /** A unit with a game and no video shows its game card and no video cover */
    @Test
    public void todayRecommendShowsAUnitWithOnlyAGame() throws Exception {
        Token token = new Token();
        token.setToken("token-20");
        token.setUtag("family-20");
        TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
        ExampleServer.serve();
        ExampleServer.answer("/coreapp/growth/user/attr", "phase-family/coreapp/growth/user/attr.json");
        ExampleServer.answer("/ucapp/getUserSVip", "phase-family/ucapp/getUserSVip.json");
        ExampleServer.answer("/coreapp/growthTree/phase/recommend", "game-station/coreapp/growthTree/phase/recommend.json");
        try {
            Activity today = ScreenRunner.open(ARouter.getInstance().build("/activity/braterio/today_recommend").withInt("phaseNo", 2)
                    .withString("fromPage", "plan"));
            ScreenRunner.text(today, "Hello Cow");
            ((RecyclerView) today.findViewById(R.id.rv_today_recommend)).scrollToPosition(2);
            ScreenRunner.settle();
            View unit = ScreenRunner.row(ScreenRunner.text(today, "0/7"));
            assertTrue(unit.findViewById(R.id.item_parent_game).isShown());
            assertFalse(unit.findViewById(R.id.item_image_video).isShown());
        } finally {
            ExampleServer.record("/coreapp/growth/user/attr");
            ExampleServer.record("/ucapp/getUserSVip");
            ExampleServer.record("/coreapp/growthTree/phase/recommend");
        }
    }

    /** Opened from home with a unit of the plan, the page opens that unit's player on the plan's stage */
    @Test
    public void todayRecommendFromHomeOpensTheUnitsPlayerOnThePlansStage() throws Exception {
        String plan = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(
                "src/test/resources/server-data/coreapp/growthTree/phase/recommend.json")), StandardCharsets.UTF_8);
        com.zalnenia.library.bean.braterio.TodayRecommendV2Entity today = new Gson().fromJson(
                new Gson().fromJson(plan, com.google.gson.JsonObject.class).get("data"),
                com.zalnenia.library.bean.braterio.TodayRecommendV2Entity.class);
        // as ParentRouter.openTodayRecommendHome opens it: the phase goes out as stageId
        Activity page = ScreenRunner.open(ARouter.getInstance().build("/activity/braterio/today_recommend")
                .withInt("phaseNo", today.getPhaseNo()).withObject("todayRecommendPassEntity", today)
                .withInt("passIndex", 0).withInt("stageId", 2).withBoolean("isFromHome", true)
                .withBoolean("isFromHomeRecommend", true).withBoolean("isFromParent", true)
                .withInt("fromParentType", 0).withBoolean("isFromHomeReviewState", false));
        Intent player = ScreenRunner.next(page);
        assertTrue(player.getComponent().getClassName().endsWith("TreeRecommendPlayerActivity"));
        assertEquals(1, player.getIntExtra("stageId", 0));
    }

    /** Core words opened before the words arrived (CoreWordActivity sends an empty list) open an empty player */
    @Test
    public void coreWordsPlayerOpensWithNoWords() throws Exception {
        Activity words = ScreenRunner.open(ARouter.getInstance().build("/activity/braterio/play_core_word")
                .withObject("wordList", new java.util.ArrayList<>()).withInt("clickTag", 0).withInt("stageId", 1));
        assertFalse(words.isFinishing());
        assertTrue(words.findViewById(R.id.back).isShown());
    }

    @Test
    public void customisedPlanSavesTheChosenLimitsAndOpensItsEnd() throws Exception {
        Token token = new Token();
        token.setToken("token-20");
        token.setUtag("family-20");
        TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
        ChildInfo child = new ChildInfo();
        child.setChdId("chd-20");
        child.setNickName("Ben");
        child.setBirthday("2021-05-01");
        child.setState(1);
        ChildInfoDbManager.getInstance().insertChildInfo(child, "family-20");
        Activity plan = ScreenRunner.open(ARouter.getInstance().build("/activity/tree_customized_plan").withString("fromPage", "plan")
                .withBoolean("hadBasis", false));
        ScreenRunner.text(plan, "Ben");
        ScreenRunner.text(plan, "Level 2");
        List<String> saved = ExampleServer.record("/coreapp/growth/user/plan/save");
        plan.findViewById(R.id.nextBtn).performClick();
        ScreenRunner.settle();
        plan.findViewById(R.id.nextBtn).performClick();
        ScreenRunner.settle();
        assertTrue(saved.toString(), saved.size() == 1 && saved.get(0).contains("\"dayLimit\":\"2\"")
                && saved.get(0).contains("\"weekDay\":\"5\""));
        Intent end = ScreenRunner.next(plan);
        assertTrue(end.getComponent().getClassName().endsWith("CustomizedFinishActivity"));
        assertEquals(5, end.getIntExtra("studyWeek", 0));
    }

    /** The plan's request failed: the next button leaves the page on its first step */
    @Test
    public void customisedPlanWithoutItsPlanStaysOnItsFirstStep() throws Exception {
        ExampleServer.serve();
        HttpServer server = (HttpServer) System.getProperties().get("zalnenia.test_server");
        ExampleServer.answer("/coreapp/growth/user/plan/pre", "coreapp/growth/user/plan/pre-failed.json");
        try {
            Activity plan = ScreenRunner.open(ARouter.getInstance().build("/activity/tree_customized_plan").withString("fromPage", "plan"));
            Finger.tap(plan, R.id.nextBtn);
            assertFalse(plan.findViewById(R.id.customStep2View).isShown());
        } finally {
            server.removeContext("/coreapp/growth/user/plan/pre");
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

    /** Collected cards answered without filters: a tap on the level tab leaves the screen open */
    @Test
    public void collectedWordCardsWithoutFiltersTakeATapOnTheLevelTab() throws Exception {
        ExampleServer.serve();
        HttpServer server = (HttpServer) System.getProperties().get("zalnenia.test_server");
        ExampleServer.answer("/coreapp/growth/word/coll/con", "coreapp/growth/word/coll/con-none.json");
        try {
            Activity cards = ScreenRunner.open(ARouter.getInstance().build("/activity/parent/word_card_collect"));
            Finger.tap(cards, R.id.wordCardPhaseConLayout);
            assertFalse(cards.isFinishing());
        } finally {
            server.removeContext("/coreapp/growth/word/coll/con");
        }
    }

    /** A child's reading card without a reading entry of its own, among cards with one: 开口读 opens the reading page */
    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void childReadingCardWithoutItsReadingEntryOpensOpenRead() throws Exception {
        List<WordCardEntity> cards = new Gson().fromJson("[{\"wordLibId\":\"w1\",\"word\":\"apple\",\"wordCn\":\"苹果\",\"type\":1,"
                + "\"gainStatus\":1,\"openType\":\"reading\",\"coreFlag\":1,\"readingWordVO\":{\"wordId\":\"r1\"}},"
                + "{\"wordLibId\":\"w2\",\"word\":\"pear\",\"wordCn\":\"梨\",\"type\":1,\"gainStatus\":1,\"openType\":\"reading\",\"coreFlag\":1}]",
                new TypeToken<List<WordCardEntity>>() { }.getType());
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        ParentRouter.lastNavigateTime = 0;
        ParentRouter.openChildWordCardDetail(cards, "growth_drama_word", "d1", 1, "w2", 1, false, true);
        Activity detail = ScreenRunner.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ScreenRunner.text(detail, "pear");
        Finger.tap(detail, R.id.childTopBarDetailOpenLayout);
        assertTrue(ScreenRunner.next(detail).getComponent().getClassName().endsWith("OpenReadCardActivity"));
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void readDayScoresTheRecordingAndShowsTheScore() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        // Each recording hears the child read for 1.6 s at about -13 dBFS, then silence, at the microphone's pace
        AtomicInteger heard = new AtomicInteger();
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            private int samples;

            @Override
            public int readInByteArray(byte[] audio, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(size / 32);
                } catch (InterruptedException e) {
                    return 0;
                }
                for (int i = 0; i + 1 < size; i += 2, samples++) {
                    short sample = samples < 25600 ? (short) (9830 * Math.sin(samples * 2 * Math.PI * 440 / 16000)) : 0;
                    audio[offset + i] = (byte) sample;
                    audio[offset + i + 1] = (byte) (sample >> 8);
                }
                heard.set(samples);
                return size;
            }
        });
        Activity readDay = ScreenRunner.open(ARouter.getInstance().build("/activity/jallevel/toreadday").withObject("day5Step2List",
                        new Gson().fromJson("[{\"name\":\"I see a cat\"}]", new TypeToken<List<ClassStepEntity.Day5Step2ListBean>>() { }.getType()))
                .withObject("entity", new Gson().fromJson("[{\"stepFlag\":true},{\"stepFlag\":false}]",
                        new TypeToken<List<CourseStepEntity>>() { }.getType())).withInt("id", 1102).withInt("week", 1)
                .withString("belowImg", "").withString("bgColor", "#5B85E2"));
        tap(readDay, R.id.recording_but);
        for (int i = 0; i < 250 && heard.get() < 32000; i++) {
            Thread.sleep(20);
        }
        tap(readDay, R.id.record_lottie);
        View score = readDay.findViewById(R.id.speak_result_img);
        Waits.waitFor(() -> score.isShown(), "the score");
        assertTrue(score.isShown());
        assertEquals(((GradientDrawable) readDay.getDrawable(R.drawable.speak_excellent)).getColor(),
                ((GradientDrawable) score.getBackground()).getColor());
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void readDayClosesOnceItsLastSentenceIsScored() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        // Each recording hears the child read for 1.6 s at about -13 dBFS, then silence, at the microphone's pace
        AtomicInteger heard = new AtomicInteger();
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            private int samples;

            @Override
            public int readInByteArray(byte[] audio, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(size / 32);
                } catch (InterruptedException e) {
                    return 0;
                }
                for (int i = 0; i + 1 < size; i += 2, samples++) {
                    short sample = samples < 25600 ? (short) (9830 * Math.sin(samples * 2 * Math.PI * 440 / 16000)) : 0;
                    audio[offset + i] = (byte) sample;
                    audio[offset + i + 1] = (byte) (sample >> 8);
                }
                heard.set(samples);
                return size;
            }
        });
        Activity readDay = ScreenRunner.open(ARouter.getInstance().build("/activity/jallevel/toreadday").withObject("day5Step2List",
                        new Gson().fromJson("[{\"name\":\"I see a cat\"}]", new TypeToken<List<ClassStepEntity.Day5Step2ListBean>>() { }.getType()))
                .withObject("entity", new Gson().fromJson("[{\"stepFlag\":true},{\"stepFlag\":false}]",
                        new TypeToken<List<CourseStepEntity>>() { }.getType())).withInt("id", 1102).withInt("week", 1)
                .withString("belowImg", "").withString("bgColor", "#5B85E2"));
        tap(readDay, R.id.recording_but);
        for (int i = 0; i < 250 && heard.get() < 32000; i++) {
            Thread.sleep(20);
        }
        tap(readDay, R.id.record_lottie);
        // The only sentence is scored, so the step is done: the finish animation plays and the page closes
        Waits.waitFor(() -> readDay.isFinishing(), Duration.ofMillis(100), "the page to close");
        assertTrue(readDay.isFinishing());
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void twistedEggIsOpenedAndItsPrizeTaken() throws Exception {
        Activity egg = ScreenRunner.open(ARouter.getInstance().build("/activity/children/new_twisted_egg").withString("fromPage", "map")
                .withBoolean("pageType", true).withString("lessonName", "Shapes Hunt").withString("groupId", "g-12")
                .withInt("phaseNo", 2).withString("mid", "m1"));
        List<String> drawn = ExampleServer.record("/coreapp/growth/drawPrize/v2");
        // the draw's sounds last a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        tap(egg, R.id.childrenTwistedEggBtn);
        // the screen reads the draw's answer (and the egg's status) only when the result sound ends: as on a network
        // that answers within the egg's animation, both arrive before the clock runs on
        BrateRioViewModel machine = new ViewModelProvider((FragmentActivity) egg).get(BrateRioViewModel.class);
        Waits.waitFor(() -> machine.getGashaponStatus().getValue() != null && machine.getTwistedEgg().getValue() != null,
                "the draw's answer");
        ScreenRunner.settle();
        assertTrue(drawn.toString(), drawn.size() == 1 && drawn.get(0).contains("\"groupId\":\"g-12\""));
        ScreenRunner.text(egg, "Eddie's Sun Hat");
        tap(egg, R.id.childrenTwistedEggResultDetermineBtn);
        Intent ship = ScreenRunner.next(egg);
        assertTrue(ship.getComponent().getClassName().endsWith("ShipGameActivity"));
        assertEquals("31", ship.getStringExtra("speciesId"));
        assertEquals("clothes", ship.getStringExtra("speciesType"));
        assertTrue(egg.isFinishing());
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void twistedEggShowsThePrizeOfADrawAnsweredAfterItsResultSound() throws Exception {
        Activity egg = ScreenRunner.open(ARouter.getInstance().build("/activity/children/new_twisted_egg").withString("fromPage", "map")
                .withBoolean("pageType", true).withString("lessonName", "Shapes Hunt").withString("groupId", "g-12")
                .withInt("phaseNo", 2).withString("mid", "m1"));
        BrateRioViewModel machine = new ViewModelProvider((FragmentActivity) egg).get(BrateRioViewModel.class);
        Waits.waitFor(() -> machine.getGashaponStatus().getValue() != null, "the egg's status");
        // a slow network: the draw is answered only after the egg's animation and its one-second result sound
        CountDownLatch slow = new CountDownLatch(1);
        HttpServer server = (HttpServer) System.getProperties().get("zalnenia.test_server");
        try {
            server.removeContext("/coreapp/growth/drawPrize/v2");
        } catch (IllegalArgumentException notRecorded) {
            // no other test recorded the draw before
        }
        server.createContext("/coreapp/growth/drawPrize/v2", exchange -> {
            try {
                slow.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            StubServer.answer(Paths.get(System.getProperty("zalnenia.test_server_folder")), exchange);
        });
        try {
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
            tap(egg, R.id.childrenTwistedEggBtn);
            for (int i = 0; i < 3; i++) {
                ScreenRunner.settle();
            }
            slow.countDown();
            Waits.waitFor(() -> machine.getTwistedEgg().getValue() != null, "the draw's answer");
            ScreenRunner.settle();
            ScreenRunner.text(egg, "Eddie's Sun Hat");
        } finally {
            slow.countDown();
            server.removeContext("/coreapp/growth/drawPrize/v2");
        }
    }

    /** A finger's tap at the centre of the view, which must be what shows there on top */
    private static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = screen.getWindow().getDecorView();
        View hit = topmost(window, x, y);
        View top = hit;
        while (top != view && top.getParent() instanceof View) {
            top = (View) top.getParent();
        }
        assertEquals(screen.getResources().getResourceEntryName(id) + " is under " + hit, view, top);
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last drawn shown view at the point */
    private static View topmost(View view, float x, float y) {
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View child = ((ViewGroup) view).getChildAt(i);
                int[] at = new int[2];
                child.getLocationInWindow(at);
                if (child.isShown() && x >= at[0] && x < at[0] + child.getWidth() && y >= at[1] && y < at[1] + child.getHeight()) {
                    return topmost(child, x, y);
                }
            }
        }
        return view;
    }

    /** A signed-in family whose current child (as the login stores it) is Mia */
    private static void signInWithMia() {
        Token token = new Token();
        token.setToken("token-21");
        token.setUtag("family-21");
        TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
        ChildInfo child = new ChildInfo();
        child.setChdId("chd-21");
        child.setNickName("Mia");
        child.setBirthday("2021-05-06");
        child.setNowMonths(67);
        child.setState(1);
        ChildInfoDbManager.getInstance().insertChildInfo(child, "family-21");
        TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).setUTagChdId("chd-21");
    }

    @Test
    public void growthSettingsPlanLabelOpensThePlan() throws Exception {
        Activity settings = ScreenRunner.open(ARouter.getInstance().build("/activity/tree_setting").withString("fromPage", "plan"));
        Finger.tap(ScreenRunner.text(settings, "宝贝启蒙计划"));
        assertTrue(ScreenRunner.next(settings).getComponent().getClassName().endsWith(".PlanDetailActivity"));
    }

    @Test
    public void phaseDialogsPlayTheirVoices() throws Exception {
        List<DataSource> played = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        PlanPopupEntity plan = new Gson().fromJson("{\"level\":2,\"currentPhaseNo\":2,\"lastLevel\":true}", PlanPopupEntity.class);
        FragmentActivity map = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChildPhaseMapNoCompleteHintDialog.newInstance(map, plan, null).show(map.getSupportFragmentManager(), "no");
        shadowOf(Looper.getMainLooper()).idle();
        ChildPhaseMapCompleteHintDialog.newInstance(map, plan).show(map.getSupportFragmentManager(), "complete");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, played.size());
    }

    @Test
    public void phaseDialogsSurviveTheirActivityBeingRecreated() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        PlanPopupEntity plan = new Gson().fromJson("{\"level\":2,\"currentPhaseNo\":2}", PlanPopupEntity.class);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity map = controller.get();
        ChildPhaseMapNoCompleteHintDialog.newInstance(map, plan, null).show(map.getSupportFragmentManager(), "no");
        ChildPhaseMapCompleteHintDialog.newInstance(map, plan).show(map.getSupportFragmentManager(), "complete");
        GrowthMapPlanNoCompleteHintDialog.newInstance(map, plan).show(map.getSupportFragmentManager(), "plan no");
        GrowthMapPlanCompleteHintDialog.newInstance(map, plan).show(map.getSupportFragmentManager(), "plan complete");
        shadowOf(Looper.getMainLooper()).idle();
        // a turn of the device builds the activity and its dialogs anew
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        for (String tag : new String[] {"no", "complete", "plan no", "plan complete"}) {
            DialogFragment dialog = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag(tag);
            assertTrue(tag, dialog.getDialog().isShowing());
        }
    }

    @Test
    public void sentencePagesKeepTheirSentencesWhenTheirScreenIsRecreated() throws Exception {
        VocalbularyEntity farm = new Gson().fromJson("{\"classId\":3,\"classTitle\":\"Farm\",\"lexiconVOS\":[{\"word\":\"a sheep\"}]}",
                VocalbularyEntity.class);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SentenceViewpagerFragment.newInstance(0, farm), "sentences").commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // a turn of the device builds the sentence page and its pages of four anew
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        SentenceViewpagerFragment again = (SentenceViewpagerFragment) controller.get().getSupportFragmentManager().findFragmentByTag("sentences");
        assertEquals(1, again.getPageCount());
        ScreenRunner.text(again.getView(), "Farm");
        ScreenRunner.text(again.getView(), "a sheep");
    }

    @Test
    public void backClosesTheLevelCompleteDialogThroughItsListener() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        PlanPopupEntity plan = new Gson().fromJson("{\"level\":2,\"currentPhaseNo\":2}", PlanPopupEntity.class);
        FragmentActivity map = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChildPhaseMapCompleteHintDialog complete = ChildPhaseMapCompleteHintDialog.newInstance(map, plan);
        AtomicInteger dismissed = new AtomicInteger();
        complete.setOnDialogListener(new ChildPhaseMapCompleteHintDialog.OnDialogListener() {
            @Override public void close() { }
            @Override public void onDismiss() { dismissed.incrementAndGet(); }
            @Override public void onShareAction(SHARE_MEDIA media, Bitmap bitmap) { }
        });
        complete.show(map.getSupportFragmentManager(), "complete");
        shadowOf(Looper.getMainLooper()).idle();
        complete.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        complete.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dismissed.get());
        assertFalse(complete.isAdded());
    }

    @Test
    public void phaseMapShowsTheCurrentChildsName() throws Exception {
        signInWithMia();
        Activity map = ScreenRunner.open(ARouter.getInstance().build("/activity/parent/growth/child_phase_map").withString("fromPage", "plan"));
        assertEquals("Mia", ((TextView) map.findViewById(R.id.childNickName)).getText().toString());
    }

    @Test
    public void newBabyPlanSavesTheAgeAndReachesItsPlanPage() throws Exception {
        signInWithMia();
        ExampleServer.serve();
        ExampleServer.answer("/ucapp/childSave", "new-baby/ucapp/childSave.json");
        ExampleServer.answer("/coreapp/growth/user/plan/save", "new-baby/coreapp/growth/user/plan/save.json");
        try {
            Activity plan = ScreenRunner.open(ARouter.getInstance().build("/activity/parent/new_refine_baby_info").withString("fromPage", "home_parent")
                    .withInt("fromType", 1).withInt("step", 1).withInt("phaseNo", 8).withInt("level", 2));
            plan.findViewById(R.id.refineBabyInfoNextOrSubmitBtn).performClick();
            ScreenRunner.settle();
            ScreenRunner.text(plan, "提交").performClick();
            ScreenRunner.settle();
            ScreenRunner.settle();
            ScreenRunner.text(plan, "Mia的专属每日英文启蒙计划");
            assertEquals(5, ((ViewPager2) plan.findViewById(R.id.refineBelveVoPager)).getAdapter().getItemCount());
            List<String> children = new ArrayList<>();
            for (GreenChildEntity child : ChildInfoDbManager.getInstance().queryChildListByToken("family-21")) {
                children.add(child.getChdId() + " " + child.getBirthday() + " " + child.getState());
            }
            assertEquals(List.of("chd-21 2021-01-01 1"), children);
        } finally {
            ExampleServer.record("/ucapp/childSave");
            ExampleServer.record("/coreapp/growth/user/plan/save");
        }
    }

    /** A family with no child stored, whose plan answer flags no plan as the child's level: the plan page opens and its button closes it */
    @Test
    public void newBabyPlanWithoutAChildOrACurrentLevelClosesFromItsButton() throws Exception {
        Token token = new Token();
        token.setToken("token-23");
        token.setUtag("family-23");
        TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
        ExampleServer.serve();
        ExampleServer.answer("/coreapp/growth/user/plan/save", "new-baby/coreapp/growth/user/plan/save-no-current.json");
        try {
            Activity plan = ScreenRunner.open(ARouter.getInstance().build("/activity/parent/new_refine_baby_info").withString("fromPage", "home_parent")
                    .withInt("fromType", 1).withInt("step", 3).withInt("phaseNo", 8).withInt("level", 2));
            Finger.tap(ScreenRunner.text(plan, plan.getString(R.string.start_learning)));
            assertTrue(plan.isFinishing());
        } finally {
            ExampleServer.record("/coreapp/growth/user/plan/save");
        }
    }

    /** A new child's name, birthday and then gender: 下一步 turns on once the gender is picked */
    @Test
    public void babyInfoWithTheGenderPickedLastCanGoOn() throws Exception {
        Token token = new Token();
        token.setToken("token-22");
        token.setUtag("family-22");
        TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
        Activity info = ScreenRunner.open(ARouter.getInstance().build("/activity/parent/refine_baby_info"));
        ((android.widget.EditText) info.findViewById(R.id.editName)).setText("Leo");
        Finger.tap(info, R.id.editBirthday);
        ((android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(info.findViewById(R.id.btnNext).isEnabled());
        Finger.tap(info, R.id.rbGirl);
        assertTrue(info.findViewById(R.id.btnNext).isEnabled());
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void treePlayerFromTheTodayPlanPlaysThroughItsBaseAndClosesWithoutAThrow() throws Exception {
        ExampleServer.serve();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        AppStart.seekLikeADevice();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        RouterContext.useThisTestsApplication();
        // as HomeV4Activity.toTodayVideoPage opens it
        ARouter.getInstance().build("/activity/tree_all_play").withInt("ipId", 71).withInt("dramaId", 7102)
                .withInt("curPhaseNo", 2).withString("fromPage", "home").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<TreeAllVideoPlayerActivity> player = Robolectric.buildActivity(TreeAllVideoPlayerActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ScreenRunner.settle();
        // the base's play-limit check starts the prepared episode on the page's player
        AbsPlayerView video = player.get().findViewById(R.id.videoPlayerView);
        assertTrue(video.isPlaying());
        // leaving reports the play record from the player's position
        player.pause().stop().destroy();
        assertFalse(video.isPlaying());
    }

    /** The award's 3-second countdown running out while the app is in the background confirms and closes it, without a crash */
    @Test
    public void awardCountdownEndingInTheBackgroundClosesIt() {
        org.robolectric.android.controller.ActivityController<Activity> game = Robolectric.buildActivity(Activity.class).setup();
        boolean[] confirmed = {false};
        com.zalnenia.client.phone.widget.dialog.TreeAlertFrameDialog award = com.zalnenia.client.phone.widget.dialog.TreeAlertFrameDialog
                .getInstance(game.get(), true, com.zalnenia.client.phone.widget.dialog.TreeAlertFrameDialog.TYPE_GET_STAR, false, false,
                        new com.zalnenia.client.phone.widget.dialog.TreeAlertFrameDialog.OnDialogListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onConfirm() {
                                confirmed[0] = true;
                            }

                            @Override
                            public void replay() {
                            }
                        });
        award.show(game.get().getFragmentManager(), "TreeAlertFrameDialog");
        shadowOf(Looper.getMainLooper()).idle();
        game.pause().saveInstanceState(new android.os.Bundle()).stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(confirmed[0]);
        assertFalse(award.isAdded());
    }

    /** The award after an expand game: its star animation leaves the title 你太棒了！ uncovered (nothing of it drawn there) */
    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void awardStarsLeaveTheTitleReadable() throws Exception {
        ExampleServer.serve();
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        com.zalnenia.client.phone.widget.dialog.TreeAlertFrameDialog.getInstance(game, true,
                com.zalnenia.client.phone.widget.dialog.TreeAlertFrameDialog.TYPE_GET_STAR, false, false,
                new com.zalnenia.client.phone.widget.dialog.TreeAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void replay() {
                    }
                }).show(game.getFragmentManager(), "TreeAlertFrameDialog");
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog award = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TextView title = award.findViewById(R.id.title);
        LottieAnimationView stars = award.findViewById(R.id.lottie);
        // a small step, so that a slow load stays well inside the award's 3 s countdown; a fast load still waits for a frame's layout
        Waits.waitFor(() -> stars.getComposition() != null && title.getWidth() > 0, Duration.ofMillis(1), "the stars' animation");
        assertEquals("你太棒了！", title.getText().toString());
        assertTrue(title.isShown() && title.getWidth() > 0);
        int[] at = new int[2];
        int[] starsAt = new int[2];
        title.getLocationInWindow(at);
        stars.getLocationInWindow(starsAt);
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(stars.getWidth(), stars.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        stars.draw(new android.graphics.Canvas(drawn));
        Rect over = new Rect(at[0] - starsAt[0], at[1] - starsAt[1], at[0] - starsAt[0] + title.getWidth(),
                at[1] - starsAt[1] + title.getHeight());
        assertTrue("the stars' box lies over the title", over.intersect(0, 0, drawn.getWidth(), drawn.getHeight()));
        int starPixels = 0;
        for (int y = 0; y < drawn.getHeight(); y++) {
            for (int x = 0; x < drawn.getWidth(); x++) {
                if (Color.alpha(drawn.getPixel(x, y)) > 0) {
                    assertFalse("a star is drawn over the title at " + x + "," + y, over.contains(x, y));
                    starPixels++;
                }
            }
        }
        assertTrue(starPixels > 0);
    }
    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void todayRecommendTestHintTapOpensTheIntroVideo() throws Exception {
        Token token = new Token();
        token.setToken("token-20");
        token.setUtag("family-20");
        TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
        ExampleServer.serve();
        ExampleServer.answer("/coreapp/growth/user/attr", "phase-family/coreapp/growth/user/attr.json");
        ExampleServer.answer("/ucapp/getUserSVip", "phase-family/ucapp/getUserSVip.json");
        // The child hasn't seen the intro video yet, nor finished the test (no custom IP, no move to a new phase)
        ExampleServer.answer("/coreapp/growthTree/userAttr", "phase-family/coreapp/growthTree/userAttr.json");
        BrateRioPrefs.getInstance(RuntimeEnvironment.getApplication()).resetHasCustomIp();
        BrateRioPrefs.getInstance(RuntimeEnvironment.getApplication()).resetChangeToNewlyPhase();
        // It has been through the plan's guide before
        BrateRioPrefs.getInstance(RuntimeEnvironment.getApplication()).setFirstTodayRecommendGuideShow(true);
        try {
            Activity today = ScreenRunner.open(ARouter.getInstance().build("/activity/braterio/today_recommend").withInt("phaseNo", 2)
                    .withString("fromPage", "plan"));
            // The hint bar reads its word, with its close picture beside it
            ScreenRunner.text(today, "了解更多");
            assertTrue(today.findViewById(R.id.ivClose).getWidth() > 0);
            Field last = ScreenUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
            Finger.tap(today, R.id.testHintView);
            ScreenRunner.settle();
            Intent intro = ScreenRunner.next(today);
            assertTrue(String.valueOf(intro), intro != null && intro.getComponent().getClassName().endsWith("BrateRioIntroduceVideoActivity"));
        } finally {
            ExampleServer.record("/coreapp/growth/user/attr");
            ExampleServer.record("/ucapp/getUserSVip");
            ExampleServer.record("/coreapp/growthTree/userAttr");
        }
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void todayRecommendNewPhaseNoticeAndMineStepShowOnceThenThePlanTakesTaps() throws Exception {
        Token token = new Token();
        token.setToken("token-20");
        token.setUtag("family-20");
        TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
        ExampleServer.serve();
        ExampleServer.answer("/coreapp/growth/user/attr", "phase-family/coreapp/growth/user/attr.json");
        ExampleServer.answer("/ucapp/getUserSVip", "phase-family/ucapp/getUserSVip.json");
        ExampleServer.answer("/coreapp/growthTree/userAttr", "phase-family/coreapp/growthTree/userAttr.json");
        // The plan's phase is 13, a new one: its new-animation notice comes first
        ExampleServer.answer("/coreapp/growthTree/phase/recommend", "new-phase/coreapp/growthTree/phase/recommend.json");
        BrateRioPrefs prefs = BrateRioPrefs.getInstance(RuntimeEnvironment.getApplication());
        prefs.setFirstTodayRecommendGuideShow(true);
        try {
            Activity today = ScreenRunner.open(ARouter.getInstance().build("/activity/braterio/today_recommend").withInt("phaseNo", 13)
                    .withString("fromPage", "plan"));
            // 知道了 closes the new-animation notice, and it does not open again
            DialogFragment notice = (DialogFragment) ((FragmentActivity) today).getSupportFragmentManager()
                    .findFragmentByTag("TodayRecommendIpCustomDialog");
            Finger.tap(ScreenRunner.text(notice.getDialog().getWindow().getDecorView(), "知道了"));
            ScreenRunner.settle();
            assertEquals(null, ((FragmentActivity) today).getSupportFragmentManager().findFragmentByTag("TodayRecommendIpCustomDialog"));
            // then the mine panel opens on its step
            assertTrue(today.findViewById(R.id.lineaMineOpen_two).isShown());
            // on the next entry neither comes back: the plan's list shows, 去定制 and 我的 take taps
            today = ScreenRunner.open(ARouter.getInstance().build("/activity/braterio/today_recommend").withInt("phaseNo", 13)
                    .withString("fromPage", "plan"));
            assertEquals(null, ((FragmentActivity) today).getSupportFragmentManager().findFragmentByTag("TodayRecommendIpCustomDialog"));
            assertFalse(today.findViewById(R.id.lineaMineOpen_two).isShown());
            assertTrue(today.findViewById(R.id.rv_today_recommend).isShown());
            Finger.tap(ScreenRunner.text(today, "去定制"));
            Intent custom = ScreenRunner.next(today);
            assertTrue(String.valueOf(custom), custom != null && custom.getComponent().getClassName().endsWith("ActiveActivity"));
            // the test hint bar is back; 我的 beside it opens the mine panel, which hides the test button
            ScreenRunner.text(today, "了解更多");
            Finger.tap(today, R.id.mineBt);
            assertFalse(today.findViewById(R.id.testBt).isShown());
        } finally {
            prefs.setFirstShowNewlyIp(true);
            prefs.setFirstShowNewlyGuideMineView(true);
            prefs.setFirstTodayRecommendGuideShow(false);
            ExampleServer.record("/coreapp/growth/user/attr");
            ExampleServer.record("/ucapp/getUserSVip");
            ExampleServer.record("/coreapp/growthTree/userAttr");
            ExampleServer.record("/coreapp/growthTree/phase/recommend");
        }
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void okidoMoreSettingsShowEveryOptionAndAPickReachesThePlayer() throws Exception {
        // In English mode the language row shows English as chosen and the subtitle options can be switched
        LearningModePrefs.getInstance(RuntimeEnvironment.getApplication()).setOpenEnglish(true);
        Activity play = ScreenRunner.open(ARouter.getInstance().build("/activity/okido_course_play").withInt("classId", 11)
                .withInt("stepId", 21).withInt("weekId", 5).withInt("type", 1).withString("pageCode", "A0").withInt("starNum", 0)
                .withString("cnName", "小熊").withString("enName", "Bear").withString("scn", "one_sc"));
        for (int i = 0; i < 20 && !play.findViewById(R.id.iv_more).isShown(); i++) {
            ScreenRunner.settle();
        }
        // The top bar shows when the picture is tapped
        Finger.tap(play, R.id.player_view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Finger.tap(play, R.id.iv_more);
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View panel = more.getContentView();
        for (int option : new int[]{R.id.language_en, R.id.language_ch, R.id.subtitle_en, R.id.subtitle_ch, R.id.subtitle_two,
                R.id.subtitle_no, R.id.sharpness_ld, R.id.sharpness_sd, R.id.sharpness_hd, R.id.sharpness_fd}) {
            TextView shown = panel.findViewById(option);
            assertTrue(shown + " is not shown with a word and a size", shown.isShown() && shown.getText().length() > 0
                    && shown.getWidth() > 0 && shown.getHeight() > 0);
        }
        ScreenRunner.text(panel, "1080P");
        // A subtitle pick keeps the panel open and hands the player its name
        Field last = ScreenUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        Finger.tap(panel.findViewById(R.id.subtitle_ch));
        assertTrue(more.isShowing());
        assertEquals("中文字幕", ReflectionHelpers.getField(play, "pendingSubtitleName"));
        // A quality pick closes the panel and the player loads that quality
        last.setLong(null, 0);
        Finger.tap(panel.findViewById(R.id.sharpness_fd));
        assertFalse(more.isShowing());
        assertEquals("FD", ReflectionHelpers.getField(play.findViewById(R.id.player_view), "mQuality"));
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void okidoCourseWhoseJumpCarriesAPageAnchorOpensItsMap() throws Exception {
        Activity courses = ScreenRunner.open(ARouter.getInstance().build("/activity/okido/course_list"));
        Finger.tap(ScreenRunner.row(ScreenRunner.text(courses, "趣味科学")));
        Intent map = ScreenRunner.next(courses);
        assertTrue(map.getComponent().getClassName().endsWith("OkidoMapActivity"));
        assertEquals(5, map.getIntExtra("id", 0));
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void okidoMapOfACourseWithoutClassesStaysOpen() throws Exception {
        ExampleServer.serve();
        ExampleServer.answer("/coreapp/classOqd/course/detail", "okido-empty/POST/coreapp/classOqd/course/detail.json");
        try {
            Activity map = ScreenRunner.open(ARouter.getInstance().build("/activity/okido/okido_map").withInt("id", 6));
            assertFalse(map.isFinishing());
            ScreenRunner.text(map, "Coming soon");
        } finally {
            ExampleServer.record("/coreapp/classOqd/course/detail");
        }
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void growthWordGameOpensALinkToAnotherSiteOutsideAndKeepsItsOwnPage() throws Exception {
        Activity game = ScreenRunner.open(ARouter.getInstance().build("/activity/growth/word_game").withString("fromPage", "lesson_plan")
                .withInt("phaseNo", 2).withString("mid", "m1").withString("lessonId", "l1").withInt("gameId", 7)
                .withString("gameName", "Word test").withString("gameUrl", "http://127.0.0.1/game/7").withString("type", "rcmd_test"));
        android.webkit.WebView page = (android.webkit.WebView) ((X5WebView) game.findViewById(R.id.game_view)).getView();
        // a link of the game's own site loads in the game's view
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://127.0.0.1/game/8");
        assertEquals("http://127.0.0.1/game/8", shadowOf(page).getLastLoadedUrl());
        // a link to another site is handed to the apps outside, and the game's view keeps its page
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://other.example/page.html");
        assertEquals("http://127.0.0.1/game/8", shadowOf(page).getLastLoadedUrl());
        Intent outside = ScreenRunner.next(game);
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://other.example/page.html", outside.getDataString());
    }

    @Test
    public void okidoGameLoadsItsPageWhenTheOpeningAnimationEnds() throws Exception {
        Activity game = ScreenRunner.open(ARouter.getInstance().build("/activity/okido_game").withInt("classId", 11)
                .withInt("type", 1).withString("scn", "one_sc").withString("gameUrl", "http://127.0.0.1/game/okido"));
        android.webkit.WebView page = (android.webkit.WebView) ((X5WebView) game.findViewById(R.id.game_view)).getView();
        Waits.waitFor(() -> "http://127.0.0.1/game/okido".equals(shadowOf(page).getLastLoadedUrl()), Duration.ofMillis(500),
                "the okido game's page after its opening animation");
    }

    /** A finger's tap at the point of the window that holds the view (a pop-up's own window) */
    private static void tapAt(View inWindow, float x, float y) {
        View window = inWindow.getRootView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void allCoursesAgePopupClosesOnATapBesideItsAges() throws Exception {
        Activity weeks = ScreenRunner.open(ARouter.getInstance().build("/activity/course/list"));
        weeks.findViewById(R.id.all_course_btn_parent).performClick();
        Activity months = ScreenRunner.open(ScreenRunner.next(weeks));
        Finger.tap(months, R.id.age_switch_btn);
        PopupWindow ages = ReflectionHelpers.getField(months, "agePopup");
        assertTrue(ages.isShowing());
        View background = ages.getContentView().findViewById(R.id.bg_view);
        View firstAge = ages.getContentView().findViewById(R.id.type1);
        assertTrue(firstAge.isShown() && firstAge.getWidth() > 0);
        // the dimmed background beside the two ages, near its top left corner
        int[] at = new int[2];
        background.getLocationInWindow(at);
        tapAt(background, at[0] + background.getWidth() / 20f, at[1] + background.getHeight() / 10f);
        assertFalse(ages.isShowing());
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void todayRecommendAllAnimationListsItsIpsOnTheLeft() throws Exception {
        ExampleServer.serve();
        BrateRioPrefs.getInstance(RuntimeEnvironment.getApplication()).setFirstTodayRecommendGuideShow(true);
        Activity today = ScreenRunner.open(ARouter.getInstance().build("/activity/braterio/today_recommend").withInt("phaseNo", 2)
                .withString("fromPage", "plan"));
        Field last = ScreenUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        Finger.tap(today, R.id.modeSwitchMode);
        ScreenRunner.settle();
        // the phase's videos answer holds one IP, whose head the left list shows beside the dramas
        RecyclerView ips = today.findViewById(R.id.allVideoIpList);
        Waits.waitFor(() -> ips.getChildCount() == 1 && ips.getChildAt(0).getWidth() > 0, "the IP list's row");
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void todayRecommendHistoryClosesOnATapOnItsCover() throws Exception {
        Token token = new Token();
        token.setToken("token-20");
        token.setUtag("family-20");
        TokenPrefs.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
        ExampleServer.serve();
        ExampleServer.answer("/coreapp/growth/user/attr", "phase-family/coreapp/growth/user/attr.json");
        ExampleServer.answer("/ucapp/getUserSVip", "phase-family/ucapp/getUserSVip.json");
        // It has been through the plan's guide before
        BrateRioPrefs.getInstance(RuntimeEnvironment.getApplication()).setFirstTodayRecommendGuideShow(true);
        try {
            Activity today = ScreenRunner.open(ARouter.getInstance().build("/activity/braterio/today_recommend").withInt("phaseNo", 2)
                    .withString("fromPage", "plan"));
            Field last = ScreenUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
            Finger.tap(today, R.id.ivHistory);
            PopupWindow history = ReflectionHelpers.getField(today, "historyPopup");
            assertTrue(history.isShowing());
            ScreenRunner.settle();
            ScreenRunner.text(history.getContentView(), "Hello Cow");
            Finger.tap(history.getContentView().findViewById(R.id.ViewCover));
            assertFalse(history.isShowing());
            // the history picture comes back once the list has gone
            ScreenRunner.settle();
            assertTrue(today.findViewById(R.id.ivHistory).isShown());
        } finally {
            ExampleServer.record("/coreapp/growth/user/attr");
            ExampleServer.record("/ucapp/getUserSVip");
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void phaseSearchIpWhoseFirstLevelHasNoSeasonsShowsTheOtherLevelsSeasons() throws Exception {
        Activity levels = ScreenRunner.open(ARouter.getInstance().build("/activity/parent/phase_all_level")
                .withBoolean("isMode", true).withString("fromPage", "plan").withBoolean("skipType", true).withString("mid", "2"));
        // the IP's first level has no seasons yet
        ExampleServer.answer("/coreapp/growth/phase/search/detail", "coreapp/growth/phase/search/detail-no-seasons.json");
        HttpServer server = (HttpServer) System.getProperties().get("zalnenia.test_server");
        try {
            ((com.zalnenia.client.phone.parent.growth.phase.PhaseAllLevelActivity) levels).onIpSelected("g31", "Farm Friends");
            ScreenRunner.settle();
            ScreenRunner.text(levels, "Sea Explorers Season 2");
        } finally {
            server.removeContext("/coreapp/growth/phase/search/detail");
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void phaseSeasonCardsDifficultyPictureShowsTheDifficultyTip() throws Exception {
        // the level overview, opened as the phase page's 全部 opens it; its search's IP row opens the IP's seasons
        Activity levels = ScreenRunner.open(ARouter.getInstance().build("/activity/parent/phase_all_level")
                .withBoolean("isMode", true).withString("fromPage", "plan").withBoolean("skipType", true).withString("mid", "2"));
        ((com.zalnenia.client.phone.parent.growth.phase.PhaseAllLevelActivity) levels).onIpSelected("g31", "Farm Friends");
        ScreenRunner.settle();
        View card = ScreenRunner.row(ScreenRunner.text(levels, "Farm Friends Season 1"));
        View difficulty = card.findViewById(R.id.itemDiffValue);
        View picture = card.findViewById(R.id.itemUImg);
        Rect at = new Rect();
        Rect beside = new Rect();
        picture.getGlobalVisibleRect(at);
        for (int id : new int[]{R.id.itemDiffValue, R.id.itemSeasonTitle, R.id.itemIPTitle, R.id.itemImage, R.id.itemDescValue1}) {
            card.findViewById(id).getGlobalVisibleRect(beside);
            assertFalse(card.getResources().getResourceEntryName(id) + " " + beside + " under " + at, Rect.intersects(at, beside));
        }
        assertEquals("U3.5", ((TextView) difficulty).getText().toString());
        Finger.tap(picture);
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tip != null && tip.isShowing());
        assertTrue(((TextView) tip.getContentView().findViewById(R.id.tipsText)).getText().toString().startsWith("U值"));
    }

    @Test
    public void levelIntroductionShowsAPlanOfTwoHoursAsItsMinutes() throws Exception {
        ExampleServer.serve();
        // the phase's plan takes two hours, in seconds
        byte[] detail = "{\"success\":true,\"message\":\"\",\"data\":{\"phaseNo\":2,\"phaseName\":\"P2\",\"duration\":7200}}"
                .getBytes(StandardCharsets.UTF_8);
        HttpServer server = (HttpServer) System.getProperties().get("zalnenia.test_server");
        server.createContext("/coreapp/growthTree/phase/detail", exchange -> {
            exchange.getRequestBody().readAllBytes();
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, detail.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(detail);
            }
        });
        try {
            Activity introduction = ScreenRunner.open(ARouter.getInstance().build("/activity/braterio/level_introduction")
                    .withInt("phaseNo", 2).withString("phaseName", "P2"));
            TextView plan = Waits.waitForValue(() -> {
                TextView shown = introduction.findViewById(R.id.plan_connect);
                return shown != null && shown.isShown() && shown.getText().length() > 0 ? shown : null;
            }, Duration.ofMillis(50), "the plan's minutes");
            assertEquals("120", plan.getText().toString());
        } finally {
            server.removeContext("/coreapp/growthTree/phase/detail");
        }
    }
}
