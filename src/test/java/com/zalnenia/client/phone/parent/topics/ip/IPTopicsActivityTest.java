package com.zalnenia.client.phone.parent.topics.ip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.musicserver.ParentMusicPlayerService;
import com.zalnenia.client.phone.parent.player.normal.ParentPlayerActivity;
import com.zalnenia.client.phone.parent.topics.ip.detail.entity.HighlightListEntity;
import com.zalnenia.client.phone.parent.topics.ip.detail.holder.sub.highlight.HighlightMultiViewHolder;
import com.zalnenia.client.phone.parent.topics.ip.pdf.PdfFragment;
import com.zalnenia.library.bean.parent.topics.ImgVO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

/** The IP page, opened fresh as the parent home opens it, on the example IP detail */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class IPTopicsActivityTest {
    private ActivityController<IPTopicsActivity> opened;

    @After
    public void tearDown() {
        if (opened != null) {
            opened.pause().stop().destroy();
        }
        // the IP detail and PDF paths answer from the data folder again
        ExampleServer.answer("/coreapp/v2/ip/detail", "coreapp/v2/ip/detail.json");
        ExampleServer.record("/coreapp/v2/ip/pdf");
    }

    /** Opens the IP page as the parent home does, with the music service bound */
    private IPTopicsActivity open(int ipId) {
        Application app = RuntimeEnvironment.getApplication();
        Intent music = new Intent(app, ParentMusicPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(music.getComponent(),
                Robolectric.setupService(ParentMusicPlayerService.class).onBind(music));
        ParentRouter.openIpTopics("home_parent", ipId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        opened = Robolectric.buildActivity(IPTopicsActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        return opened.get();
    }

    @Test
    public void playOnAFreshOpenOpensThePlayer() throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        Application app = RuntimeEnvironment.getApplication();
        Activity page = open(7);
        // the bar shows with the IP's detail
        Waits.waitFor(() -> page.findViewById(R.id.btnLayout).isShown(), Duration.ofMillis(100), "the play bar");
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(page, R.id.btnPlay);
        Intent player = Waits.waitForValue(() -> shadowOf(app).getNextStartedActivity(), Duration.ofMillis(100), "the player");
        assertEquals(ParentPlayerActivity.class.getName(), player.getComponent().getClassName());
    }

    @Test
    public void scriptTabShowsTheErrorViewThenOnRefreshTheNoSubtitleViewOfAnIpWithoutSeasons() throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        ExampleServer.answer("/coreapp/v2/ip/detail", "coreapp/v2/ip/no-seasons/detail.json");
        IPTopicsActivity page = open(302);
        Waits.waitFor(() -> page.findViewById(R.id.btnLayout).isShown(), Duration.ofMillis(100), "the IP's detail");
        Finger.tap(((TabLayout) page.findViewById(R.id.tabs)).getTabAt(1).view);
        // no PDF answer yet: the request fails
        Fragment pdf = Waits.waitForValue(() -> page.getSupportFragmentManager().getFragments().stream()
                .filter(PdfFragment.class::isInstance).findFirst().orElse(null), Duration.ofMillis(100), "台词本");
        View refresh = pdf.requireView().findViewById(R.id.btnRefresh);
        Waits.waitFor(refresh::isShown, Duration.ofMillis(100), "刷新");
        ExampleServer.answer("/coreapp/v2/ip/pdf", "coreapp/v2/ip/no-seasons/pdf.json");
        Finger.tap(refresh);
        TextView tips = pdf.requireView().findViewById(R.id.tips2);
        Waits.waitFor(() -> !refresh.isShown() && tips.isShown(), Duration.ofMillis(100), "the no-subtitle view");
        assertEquals("该动画没有字幕文件暂不支持显示台词哦", tips.getText().toString());
    }

    @Test
    public void aHighlightRowReboundToTwoImagesLeavesItsThirdSlotEmpty() throws Exception {
        ExampleServer.serve();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HighlightMultiViewHolder row = new HighlightMultiViewHolder(new FrameLayout(host));
        row.bindItem(new HighlightListEntity("看点", Arrays.asList(img("一"), img("二"), img("三"))));
        row.bindItem(new HighlightListEntity("精彩", Arrays.asList(img("四"), img("五"))));
        assertEquals("五", row.binding.name2.getText().toString());
        assertEquals("", row.binding.name3.getText().toString() + row.binding.desc3.getText());
    }

    private static ImgVO img(String title) {
        return new ImgVO("", title + "的说明", "", title);
    }

    @Test
    public void aPdfDownloadFinishingAfterTheScriptTabLeftItsPageDoesNothing() throws Exception {
        ExampleServer.serve();
        new PdfFragment().share("/sdcard/看点.pdf");
    }
}
