package com.zalnenia.client.phone.parent.growth.phase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.growth.word_card.WordCardAllActivity;
import com.zalnenia.client.phone.parent.growth.word_card.WordCardDetailActivity;
import com.zalnenia.client.phone.parent.musicserver.ParentMusicPlayerService;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The phase detail, opened as mine → 成长设置 opens it, shows the phase's recommended content as pages and the selected season's word cards below them */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class PhaseDetailActivityTest {

    private ActivityController<PhaseDetailActivity> detail;
    private ActivityController<PhaseModifyAnimNewActivity> change;

    @After
    public void closeTheDetail() {
        if (detail != null) {
            detail.pause().stop().destroy();
        }
        if (change != null) {
            change.pause().stop().destroy();
        }
        ReflectionHelpers.setStaticField(ParentRouter.class, "lastNavigateTime", 0L);
    }

    @Test
    public void recommendedContentShowsAsPages() throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        Application app = RuntimeEnvironment.getApplication();
        // the host binds the parent music service, as Android does
        Intent music = new Intent(app, ParentMusicPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(music.getComponent(),
                Robolectric.setupService(ParentMusicPlayerService.class).onBind(music));
        // as MineGrowthSetView opens it, with the stored phase and plan
        ParentRouter.openPhaseDetail("set", 2, "m-31", 0);
        detail = Robolectric.buildActivity(PhaseDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        PhaseDetailActivity screen = detail.get();
        RecyclerView rows = screen.findViewById(R.id.phaseDetailList);
        Waits.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager2 pages = rows.findViewById(R.id.itemRcmdList);
            return pages != null && pages.getAdapter().getItemCount() == 2;
        }, "the recommended pages");
        ViewPager2 pages = rows.findViewById(R.id.itemRcmdList);
        RecyclerView pageList = (RecyclerView) pages.getChildAt(0);
        View first = pageList.getLayoutManager().findViewByPosition(0);
        assertEquals(pages.getHeight(), first.getHeight());
        assertEquals("Garden Pals", ((TextView) first.findViewById(R.id.itemIPTitle)).getText().toString());
        assertTrue(first.findViewById(R.id.itemIPTitle).isShown());
        assertEquals("Phase 2首选", ((TextView) first.findViewById(R.id.itemLearningTagText)).getText().toString());
        // a tap on the page's 词汇重复度 tells what its 高 means
        Finger.tap(first.findViewById(R.id.itemDescValue4View));
        PopupWindow tip = shadowOf(app).getLatestPopupWindow();
        assertTrue(tip != null && tip.isShowing());
        assertTrue(((TextView) tip.getContentView().findViewById(R.id.tipsText)).getText().toString().contains("较高"));
        // the selected season's words come after the content: a row of its own below it
        RecyclerView words = Waits.waitForValue(() -> {
            View row = rows.getLayoutManager().findViewByPosition(2);
            return row == null ? null : row.findViewById(R.id.itemWordList);
        }, Duration.ZERO, "the word card row");
        assertEquals(3, rows.getAdapter().getItemCount());
        View row = rows.getLayoutManager().findViewByPosition(2);
        assertTrue(row.getTop() >= rows.getLayoutManager().findViewByPosition(1).getBottom());
        assertEquals("核心词汇", ((TextView) row.findViewById(R.id.itemTitle)).getText().toString());
        assertEquals(4, words.getAdapter().getItemCount());
        View apple = words.getLayoutManager().findViewByPosition(0);
        assertEquals("apple", ((TextView) apple.findViewById(R.id.itemTitle)).getText().toString());
        // the picture above the name, both inside the cell
        View picture = apple.findViewById(R.id.itemImage);
        assertTrue(picture.getTop() > 0 && picture.getBottom() <= apple.findViewById(R.id.itemTitle).getTop()
                && apple.findViewById(R.id.itemTitle).getBottom() <= apple.getHeight());
        // a tap on a word opens its card, 更多 all the words of the season; the router's guard against a second
        // opening within a second of wall-clock time (not the looper's) is cleared before each, as for a user who waits
        ReflectionHelpers.setStaticField(ParentRouter.class, "lastNavigateTime", 0L);
        Finger.tap(apple);
        Intent card = Waits.waitForValue(() -> shadowOf(app).getNextStartedActivity(), Duration.ZERO, "the word card");
        assertEquals(WordCardDetailActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("w701", card.getStringExtra("wordLibId"));
        ReflectionHelpers.setStaticField(ParentRouter.class, "lastNavigateTime", 0L);
        Finger.tap(row.findViewById(R.id.itemMore));
        Intent all = Waits.waitForValue(() -> shadowOf(app).getNextStartedActivity(), Duration.ZERO, "the word card list");
        assertEquals(WordCardAllActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("601", all.getStringExtra("seasonKey"));
        // 更换动画, in the stored phase, opens the season change in the detail's style (1, not its 2 contents): 核心词汇 and
        // the phase's words on the card, without style 2's second column
        TreeConfigPrefs.getInstance(app).setPhaseNo(2);
        Finger.tap(rows.getLayoutManager().findViewByPosition(1).findViewById(R.id.itemModifyText));
        Intent modify = Waits.waitForValue(() -> shadowOf(app).getNextStartedActivity(), Duration.ZERO, "the season change");
        change = Robolectric.buildActivity(PhaseModifyAnimNewActivity.class, modify).setup();
        View current = change.get().findViewById(R.id.contentCard);
        Waits.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return "Farm Friends Season 1".equals(((TextView) current.findViewById(R.id.itemSeasonTitle)).getText().toString());
        }, "the current season's card");
        assertEquals("核心词汇", ((TextView) current.findViewById(R.id.itemDescTitle1)).getText().toString());
        assertTrue(((TextView) current.findViewById(R.id.itemDescValue1)).getText().toString().startsWith("120"));
        assertFalse(current.findViewById(R.id.itemDescTitle2).isShown());
    }
}
