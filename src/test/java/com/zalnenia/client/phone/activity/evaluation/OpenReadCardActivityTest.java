package com.zalnenia.client.phone.activity.evaluation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.activity.evaluation.utils.StepRecordManager;
import com.zalnenia.client.phone.activity.evaluation.view.OpenReadShareView;
import com.zalnenia.library.bean.evaluation.ReadingEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The word card reading page, in landscape as the child's screens are laid out, while its cards still wait for the recording permission */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w891dp-h411dp-land-xhdpi")
public class OpenReadCardActivityTest {

    /** Three word cards, as a link hands them to the page */
    private static List<ReadingEntity> cards() {
        List<ReadingEntity> cards = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            ReadingEntity card = new ReadingEntity();
            card.setWordId("w" + i);
            card.setLevel(2);
            cards.add(card);
        }
        return cards;
    }

    /** Opens the route through ARouter on the example data; the permission is not granted yet, so no card loads */
    private static OpenReadCardActivity open(Postcard route) throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        Application app = RuntimeEnvironment.getApplication();
        route.navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        OpenReadCardActivity page = Robolectric.buildActivity(OpenReadCardActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void nextArrowBeforeTheCardsLoadKeepsThePageOpen() throws Exception {
        OpenReadCardActivity page = open(ARouter.getInstance().build("/activity/evaluation/open_card")
                .withString("fromPage", "test").withInt("level", 2).withObject("list", cards()));
        // three cards show the next arrow at once; the pages behind it are built only once the cards load
        Finger.tap(page, R.id.ivSwitchRight);
        assertFalse(page.isFinishing());
    }

    @Test
    public void enabledShareCardOpensTheShareChoices() throws Exception {
        OpenReadCardActivity page = open(ARouter.getInstance().build("/activity/evaluation/open_card")
                .withString("fromPage", "test").withInt("level", 2).withBoolean("isNeedShare", true).withObject("list", cards()));
        OpenReadShareView share = page.findViewById(R.id.shareContainer);
        // as the page enables it once the shown card has a recording
        share.applyEnabledState(true);
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(((ViewGroup) share).getChildAt(0));
        PopupWindow choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no share choices", choices);
        assertTrue(choices.isShowing());
    }

    @Test
    public void aCardThatAlreadyHoldsTheChildsRecordingCountsAsDone() {
        List<ReadingEntity> cards = cards();
        cards.get(1).setUserAudioUrl(System.getProperty("zalnenia.server") + "media/w2.mp3");
        StepRecordManager steps = new StepRecordManager(RuntimeEnvironment.getApplication(), cards);
        assertTrue(steps.isCompleted("openRead1"));
        assertFalse(steps.isCompleted("openRead0"));
    }
}
