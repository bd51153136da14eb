package com.zalnenia.client.phone.parent.growth.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RecordMaterial;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.parent.widget.GrowthRecordControllerView;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.dub.GrowthRecordEntity;
import com.zalnenia.library.utils.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The growth plan's record pages (today's plan and the recommended study step), in landscape as the child's screens are laid out */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w891dp-h411dp-land-xhdpi")
public class GrowthRecordActivityTest {

    /** Opens the route as its caller does (through ARouter) on the example data */
    private static Activity open(Postcard route) throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        route.navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return activity;
    }

    /** The texts shown under the given view */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && !((TextView) view).getText().toString().isEmpty()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void recordControlsShowOneWordBeforeTheFirstTake() throws Exception {
        Postcard[] routes = {
                ARouter.getInstance().build("/activity/tree_today_record").withString("fromPage", "today_recommend").withInt("curPhaseNo", 1),
                ARouter.getInstance().build("/activity/tree_recommend_record").withLong("dramaId", 501).withString("growthId", "g1")
                        .withInt("curPhaseNo", 1).withString("fromPage", "study")};
        for (Postcard route : routes) {
            Activity record = open(route);
            // 录音 alone in the record place; 继续录音 only after a take is paused
            assertFalse(route.getPath(), record.findViewById(R.id.recordRestartBtn).isShown());
            assertEquals(route.getPath(), List.of("录音"), texts(record.findViewById(R.id.recordLayout)));
        }
    }

    @Test
    public void backLeavesBeforeTheFirstTake() throws Exception {
        Activity record = open(ARouter.getInstance().build("/activity/tree_today_record").withString("fromPage", "today_recommend")
                .withInt("curPhaseNo", 1));
        Finger.tap(record.findViewById(R.id.backBtn));
        assertTrue(record.isFinishing());
    }

    @Test
    public void recordButtonLiesOnTheScreenAndATapStartsRecording() throws Exception {
        Activity record = open(ARouter.getInstance().build("/activity/tree_today_record").withString("fromPage", "today_recommend")
                .withInt("curPhaseNo", 1));
        GrowthRecordControllerView controller = record.findViewById(R.id.playController);
        View recordBtn = controller.findViewById(R.id.recordBtn);
        // the button row at the controller's top margin: the button and its word 录音 lie inside the landscape screen
        int[] at = new int[2];
        recordBtn.getLocationInWindow(at);
        assertTrue(at[1] + recordBtn.getHeight() <= record.getWindow().getDecorView().getHeight());
        assertEquals(List.of("录音"), texts(recordBtn));
        // as the page does once its material is loaded
        controller.enableControls();
        Finger.tap(recordBtn);
        assertEquals(GrowthRecordControllerView.STATE_RECORDING, controller.getStatus());
        assertEquals(List.of("正在录音"), texts(controller.findViewById(R.id.statusLayout)));
    }

    @Test
    public void againInThePlayerTurnsTheOriginalVoiceOn() throws Exception {
        Activity record = open(ARouter.getInstance().build("/activity/tree_recommend_record").withLong("dramaId", 501).withString("growthId", "g1")
                .withInt("curPhaseNo", 1).withString("fromPage", "study"));
        View player = record.findViewById(R.id.playView);
        android.widget.Switch origin = player.findViewById(R.id.originSwitch);
        assertFalse(origin.isChecked());
        // 再来一次 in the player's middle plays the original again, with its voice on
        assertEquals(List.of("再来一次"), texts(player.findViewById(R.id.againLayout)));
        Finger.tap(player.findViewById(R.id.againLayout));
        assertTrue(origin.isChecked());
    }

    @Test
    public void todaysRecordTapRecordsTheTakeFromTheMicrophone() throws Exception {
        ExampleServer.serve();
        RecordMaterial.serve("/coreapp/bc/material/growth");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        File take = new File(FileUtil.getDownLoadFileDir(RuntimeEnvironment.getApplication(), "zalnenia/singGrowth/501") + "record/record.mp3");
        try {
            // as ParentRouter.openTreeTodayRecord opens it
            Activity record = open(ARouter.getInstance().build("/activity/tree_today_record").withString("fromPage", "today_recommend")
                    .withInt("curPhaseNo", 1).withInt("recommendListIndex", 0).withObject("list", List.of(new GrowthRecordEntity(501, "g1"))));
            View recordBtn = record.findViewById(R.id.playController).findViewById(R.id.recordBtn);
            RecordMaterial.runUntil(() -> recordBtn.isShown() && recordBtn.isEnabled() && record.findViewById(R.id.playView).isShown());
            Finger.tap(recordBtn);
            // the whole clip plays from its start and the take is recorded from the microphone into record.mp3
            RecordMaterial.runUntil(() -> RecordMaterial.heard(take));
            assertTrue(RecordMaterial.heard(take));
            assertEquals(List.of("正在录音"), texts(record.findViewById(R.id.statusLayout)));
        } finally {
            RecordMaterial.close("/coreapp/bc/material/growth");
            // the page keeps its take's path in a static field: no take is left for the next page
            take.delete();
        }
    }

    @Test
    public void recommendedRecordTapRecordsTheTakeFromTheMicrophone() throws Exception {
        ExampleServer.serve();
        RecordMaterial.serve("/coreapp/bc/material/growth");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        File take = new File(FileUtil.getDownLoadFileDir(RuntimeEnvironment.getApplication(), "zalnenia/singGrowth/501") + "record/record.mp3");
        try {
            // as RecommendGameActivity.goToRecordPage opens it
            androidx.fragment.app.FragmentActivity record = (androidx.fragment.app.FragmentActivity) open(ARouter.getInstance()
                    .build("/activity/tree_recommend_record").withLong("dramaId", 501).withString("growthId", "g1")
                    .withObject("list", List.of(new GrowthRecordEntity(501, "g1"))).withInt("curPhaseNo", 1).withString("fromPage", "study"));
            // a first visit asks whether to try singing: the right button plays the record step, then the clip loads
            Finger.tap(((androidx.fragment.app.DialogFragment) record.getSupportFragmentManager().findFragmentByTag("showJumpStepDialog"))
                    .getDialog().findViewById(R.id.rightBtn));
            View recordBtn = record.findViewById(R.id.playController).findViewById(R.id.recordBtn);
            RecordMaterial.runUntil(() -> recordBtn.isShown() && recordBtn.isEnabled() && record.findViewById(R.id.playView).isShown());
            Finger.tap(recordBtn);
            // the whole clip plays from its start and the take is recorded from the microphone into record.mp3
            RecordMaterial.runUntil(() -> RecordMaterial.heard(take));
            assertTrue(RecordMaterial.heard(take));
            assertEquals(List.of("正在录音"), texts(record.findViewById(R.id.statusLayout)));
        } finally {
            RecordMaterial.close("/coreapp/bc/material/growth");
            take.delete();
        }
    }

    /** Taps the control once the app's fast-tap guard (half a second, less than a person takes between two taps) has passed */
    private static void tapLater(View control) throws InterruptedException {
        long now = System.currentTimeMillis();
        RecordMaterial.runUntil(() -> System.currentTimeMillis() - now > 600 && control.isShown() && control.isEnabled());
        Finger.tap(control);
    }

    @Test
    public void switchingToTheWholeSongAfterATakeSendsTheWholeSongsClipToThePreview() throws Exception {
        ExampleServer.serve();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        File take = new File(FileUtil.getDownLoadFileDir(RuntimeEnvironment.getApplication(), "zalnenia/singGrowth/501") + "record/record.mp3");
        List<GrowthRecordEntity> list = List.of(new GrowthRecordEntity(501, "g1"));
        Postcard[] routes = {
                ARouter.getInstance().build("/activity/tree_today_record").withString("fromPage", "today_recommend").withInt("curPhaseNo", 1)
                        .withInt("recommendListIndex", 0).withObject("list", list),
                ARouter.getInstance().build("/activity/tree_recommend_record").withLong("dramaId", 501).withString("growthId", "g1")
                        .withObject("list", list).withInt("curPhaseNo", 1).withString("fromPage", "study")};
        for (Postcard route : routes) {
            RecordMaterial.serve("/coreapp/bc/material/growth");
            // the clip in both modes: line by line (ctType 2, shown first) and the whole song (ctType 1)
            ExampleServer.answer("/coreapp/bc/material/growth", "record-material/coreapp/bc/material/growth-both.json");
            try {
                androidx.fragment.app.FragmentActivity record = (androidx.fragment.app.FragmentActivity) open(route);
                androidx.fragment.app.DialogFragment trySinging = (androidx.fragment.app.DialogFragment) record.getSupportFragmentManager()
                        .findFragmentByTag("showJumpStepDialog");
                if (trySinging != null) {
                    Finger.tap(trySinging.getDialog().findViewById(R.id.rightBtn));
                }
                View recordBtn = record.findViewById(R.id.playController).findViewById(R.id.recordBtn);
                RecordMaterial.runUntil(() -> recordBtn.isShown() && recordBtn.isEnabled() && record.findViewById(R.id.playView).isShown());
                tapLater(recordBtn);
                RecordMaterial.runUntil(() -> RecordMaterial.heard(take));
                // 整首唱 after a take: its confirm wipes the take, and the whole song is recorded and completed
                tapLater(record.findViewById(R.id.wholeText));
                Finger.tap(((androidx.fragment.app.DialogFragment) record.getSupportFragmentManager().findFragmentByTag("repeatRecordDialog"))
                        .getDialog().findViewById(R.id.rightBtn));
                tapLater(recordBtn);
                RecordMaterial.runUntil(() -> RecordMaterial.heard(take));
                tapLater(record.findViewById(R.id.completeLayout));
                Finger.tap(((androidx.fragment.app.DialogFragment) record.getSupportFragmentManager().findFragmentByTag("showCompleteDialog"))
                        .getDialog().findViewById(R.id.rightBtn));
                RecordMaterial.runUntil(() -> shadowOf(record).peekNextStartedActivity() != null);
                Intent preview = shadowOf(record).getNextStartedActivity();
                assertEquals(route.getPath(), "P", preview.getStringExtra("mode"));
                assertTrue(route.getPath() + " " + preview.getStringExtra("entity"), preview.getStringExtra("entity").contains("\"ctType\":1"));
            } finally {
                RecordMaterial.close("/coreapp/bc/material/growth");
                take.delete();
            }
        }
    }

    /** A subtitle line from begin to end (milliseconds) */
    private static SubtitleEntity line(long begin, long end, String words) {
        SubtitleEntity line = new SubtitleEntity();
        line.setBeginTime(begin);
        line.setEndTime(end);
        line.setEnSubtitle(words);
        return line;
    }

    @Test
    public void theNextClipsDotsCountDownToItsFirstLineAsTheFirstClipsDid() throws Exception {
        Activity record = open(ARouter.getInstance().build("/activity/tree_today_record").withString("fromPage", "today_recommend")
                .withInt("curPhaseNo", 1));
        GrowthRecordControllerView controller = record.findViewById(R.id.playController);
        View dots = ((ViewGroup) controller.findViewById(R.id.parentLrcView)).getChildAt(0);
        // each clip's first line starts 3 s in: as the page gives a clip's lines and then its place (1 s in), three
        // dots count down a second each, then hide and the first line lights; the next clip counts down again
        for (int clip = 1; clip <= 2; clip++) {
            List<SubtitleEntity> lines = new ArrayList<>(List.of(line(3000, 5000, "Hello"), line(5000, 7000, "Goodbye")));
            controller.setSrtList(lines);
            assertEquals("clip " + clip, View.VISIBLE, dots.getVisibility());
            controller.seekTo(1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertEquals("clip " + clip, View.GONE, dots.getVisibility());
            assertTrue("clip " + clip, lines.get(0).isShowLightWord());
        }
    }
}
