package com.zalnenia.client.phone.parent.player.dub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.parent.musicserver.ParentMusicPlayerService;
import com.zalnenia.client.phone.parent.player.dub.holder.DubPlayerInfoChildsWkHolder;
import com.zalnenia.client.phone.parent.player.dub.holder.DubPlayerInfoExcerptsHolderV2;
import com.zalnenia.client.phone.parent.player.dub.holder.DubPlayerInfoMoreHolder;
import com.zalnenia.client.phone.parent.player.dub.holder.DubPlayerInfoTitleTagsHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.plugins.RxJavaPlugins;

/** The dub player of a dubbing IP lists the lines of its first clip from the server and offers the dub button; its clips, lines, more-dubs and works panels open, play what is tapped and close */
@RunWith(RobolectricTestRunner.class)
public class DubPlayerActivityTest {
    private static final String SEASONS = "coreapp/bc/season/query.json";

    /** Opens the dub player as the dub home does, on the example data less the files named, and waits for the server */
    private DubPlayerActivity openDubPlayer(String... removed) throws Exception {
        // The extras ParentRouter.openDubPlayerIpByBcIp routes with
        return openPlayer("bcIpId", "ip1", removed);
    }

    /** Opens the dub player with the id under the name given (a child's work: bcWkId, as ParentRouter.openDubPlayerIpWk routes) */
    private DubPlayerActivity openPlayer(String name, String id, String... removed) throws Exception {
        ExampleServer.serve(removed);
        // The host binds the parent music service, as Android does for the base activity's bindService
        Application app = RuntimeEnvironment.getApplication();
        Intent music = new Intent(app, ParentMusicPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(music.getComponent(),
                Robolectric.setupService(ParentMusicPlayerService.class).onBind(music));
        Intent open = new Intent(app, DubPlayerActivity.class)
                .putExtra(name, id)
                .putExtra("fromPage", "dub_home");
        DubPlayerActivity player = Robolectric.buildActivity(DubPlayerActivity.class, open).setup().get();
        for (int i = 0; i < 300; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return player;
    }

    /** The texts of the rows in the excerpt row's list of lines */
    private List<String> lines(DubPlayerActivity player) {
        List<String> texts = new ArrayList<>();
        RecyclerView list = player.findViewById(R.id.itemExcerptsDetailList);
        if (list != null && list.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < list.getChildCount(); i++) {
                texts.add(((TextView) list.getChildAt(i).findViewById(R.id.itemTitle)).getText().toString());
            }
        }
        return texts;
    }

    /** Runs the screen's clock for the time given (a panel slides in and out in 200 ms) */
    private void pass(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 20; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The row of the info list that the holder of the type given shows */
    private View infoRow(DubPlayerActivity player, Class<?> holder) {
        RecyclerView info = player.findViewById(R.id.playerInfoList);
        for (int i = 0; i < info.getChildCount(); i++) {
            if (holder.isInstance(info.getChildViewHolder(info.getChildAt(i)))) {
                return info.getChildAt(i);
            }
        }
        throw new AssertionError("no " + holder.getSimpleName() + " row");
    }

    /** The panel that the player has put over its info list */
    private View panel(DubPlayerActivity player, int container) {
        return ((ViewGroup) player.findViewById(container)).getChildAt(0);
    }

    @Test
    public void listsTheClipsLinesAndOffersToDub() throws Exception {
        DubPlayerActivity player = openDubPlayer();
        assertEquals(Arrays.asList("Good morning, Mother Bear!", "Let's go outside and play."), lines(player));
        assertEquals(View.VISIBLE, player.findViewById(R.id.toDub).getVisibility());
    }

    @Test
    public void withoutTheSeasonsNoLinesAndNoDubButton() throws Exception {
        DubPlayerActivity player = openDubPlayer(SEASONS);
        assertEquals(0, lines(player).size());
        assertEquals(View.GONE, player.findViewById(R.id.toDub).getVisibility());
    }

    /** 共N段 of the clips row opens the clips panel under the seasons; a line there plays it, and the close puts the panel away */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theClipsPanelPlaysTheLineTappedAndCloses() throws Exception {
        DubPlayerActivity player = openDubPlayer();
        Finger.tap(infoRow(player, DubPlayerInfoExcerptsHolderV2.class).findViewById(R.id.itemMoreTitle));
        pass(400);
        View panel = panel(player, R.id.parentPlayerAddView);
        RecyclerView lines = panel.findViewById(R.id.itemExcerptsDetailList);
        Finger.tap(lines.getChildAt(1).findViewById(R.id.itemLayout));
        pass(400);
        assertEquals(View.GONE, lines.getChildAt(0).findViewById(R.id.itemPlaying).getVisibility());
        assertEquals(View.VISIBLE, lines.getChildAt(1).findViewById(R.id.itemPlaying).getVisibility());
        Finger.tap(panel.findViewById(R.id.playerMoreTabClose));
        pass(400);
        assertEquals(View.GONE, panel.getVisibility());
    }

    /** 查看 of a line opens the lines panel of its clip with the clip's lines in a strip; another line there plays, and the close puts the panel away */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theLinesPanelSwitchesLineAndCloses() throws Exception {
        DubPlayerActivity player = openDubPlayer();
        RecyclerView rows = infoRow(player, DubPlayerInfoExcerptsHolderV2.class).findViewById(R.id.itemExcerptsDetailList);
        Finger.tap(rows.getChildAt(1).findViewById(R.id.itemLookOverLayout));
        pass(400);
        View panel = panel(player, R.id.parentPlayerAddView2);
        assertEquals("Bear Wakes Up", ((TextView) panel.findViewById(R.id.viewTitle)).getText().toString());
        RecyclerView strip = panel.findViewById(R.id.dramaDetailList);
        assertEquals(View.VISIBLE, strip.getChildAt(1).findViewById(R.id.itemPlaying).getVisibility());
        Finger.tap(strip.getChildAt(0));
        pass(400);
        assertEquals(View.VISIBLE, strip.getChildAt(0).findViewById(R.id.itemPlaying).getVisibility());
        assertEquals(View.GONE, strip.getChildAt(1).findViewById(R.id.itemPlaying).getVisibility());
        Finger.tap(panel.findViewById(R.id.playerMoreTabClose));
        pass(400);
        assertEquals(View.GONE, panel.getVisibility());
    }

    /** 共N段 of 更多宝贝精彩配音 lists the children's dubs in a panel; a dub there opens its player, and the panel goes */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theMoreDubsPanelOpensTheDubTapped() throws Exception {
        DubPlayerActivity player = openDubPlayer();
        Finger.tap(infoRow(player, DubPlayerInfoMoreHolder.class).findViewById(R.id.itemMoreRightTitle));
        pass(400);
        View panel = panel(player, R.id.parentPlayerAddView);
        assertEquals("更多宝贝精彩配音", ((TextView) panel.findViewById(R.id.viewTitle)).getText().toString());
        RecyclerView dubs = panel.findViewById(R.id.viewList);
        Finger.tap(dubs.getChildAt(1));
        pass(400);
        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(DubPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wk2", next.getStringExtra("bcWkId"));
        assertEquals(View.GONE, panel.getVisibility());
    }

    /** From a child's dub, 全部作品 lists the child's works in the same panel; a work there plays (its more dubs are asked for), and the close puts the panel away */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theWorksPanelPlaysTheWorkTappedAndCloses() throws Exception {
        DubPlayerActivity player = openPlayer("bcWkId", "wk2");
        Finger.tap(infoRow(player, DubPlayerInfoChildsWkHolder.class).findViewById(R.id.itemRightTitle));
        pass(400);
        View panel = panel(player, R.id.parentPlayerAddView);
        assertEquals("乐乐的全部作品", ((TextView) panel.findViewById(R.id.viewTitle)).getText().toString());
        List<String> more = ExampleServer.record("/coreapp/player/bc/ugc/wk/more");
        RecyclerView works = panel.findViewById(R.id.viewList);
        Finger.tap(works.getChildAt(1));
        pass(400);
        assertEquals(View.GONE, works.getChildAt(0).findViewById(R.id.playIngLottie).getVisibility());
        assertEquals(View.VISIBLE, works.getChildAt(1).findViewById(R.id.playIngLottie).getVisibility());
        assertEquals(Arrays.asList("id=wk3"), more);
        Finger.tap(panel.findViewById(R.id.playerMoreTabClose));
        pass(400);
        assertEquals(View.GONE, panel.getVisibility());
    }

    /** The season row shows both seasons side by side; 第二季 tapped asks the server for that season's clips and becomes the selected (dark) tab */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theSecondSeasonTappedAsksForItsClips() throws Exception {
        DubPlayerActivity player = openDubPlayer();
        RecyclerView seasons = infoRow(player, DubPlayerInfoExcerptsHolderV2.class).findViewById(R.id.itemExcerptsSeasonList);
        TextView second = seasons.getChildAt(1).findViewById(R.id.seasonTitle);
        assertEquals("第二季", second.getText().toString());
        List<String> dramas = ExampleServer.record("/coreapp/bc/drama/query");
        Finger.tap(second);
        Waits.waitFor(() -> !dramas.isEmpty(), Duration.ofMillis(20), "the season's clips request");
        pass(400);
        assertEquals("bcSeasonId=s2", dramas.get(0));
        int selected = player.getResources().getColor(R.color.color_231815);
        assertEquals(selected, second.getCurrentTextColor());
        assertEquals(player.getResources().getColor(R.color.color_999999),
                ((TextView) seasons.getChildAt(0).findViewById(R.id.seasonTitle)).getCurrentTextColor());
    }

    /** An IP whose season list is empty opens without a crash (nothing reaches RxJava's error handler) and shows its name */
    @Test
    public void anIpWithoutSeasonsOpensAndShowsItsName() throws Exception {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        ExampleServer.serve();
        ExampleServer.answer("/coreapp/bc/season/query", "coreapp/bc/season/none/query.json");
        try {
            DubPlayerActivity player = openDubPlayer();
            assertEquals("[]", crashes.toString());
            assertEquals("Little Bear", ((TextView) infoRow(player, DubPlayerInfoTitleTagsHolder.class)
                    .findViewById(R.id.itemTitle)).getText().toString());
        } finally {
            ExampleServer.record("/coreapp/bc/season/query");
            RxJavaPlugins.setErrorHandler(null);
        }
    }
}
