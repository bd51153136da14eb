package com.zalnenia.client.phone.parent.player.dub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.musicserver.ParentMusicPlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The dub player of a dubbing IP lists the lines of its first clip from the server and offers the dub button */
@RunWith(RobolectricTestRunner.class)
public class DubPlayerActivityTest {
    private static final String SEASONS = "coreapp/bc/season/query.json";

    /** Opens the dub player as the dub home does, on the example data less the files named, and waits for the server */
    private DubPlayerActivity openDubPlayer(String... removed) throws Exception {
        ExampleServer.serve(removed);
        // The host binds the parent music service, as Android does for the base activity's bindService
        Application app = RuntimeEnvironment.getApplication();
        Intent music = new Intent(app, ParentMusicPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(music.getComponent(),
                Robolectric.setupService(ParentMusicPlayerService.class).onBind(music));
        // The extras ParentRouter.openDubPlayerIpByBcIp routes with
        Intent open = new Intent(app, DubPlayerActivity.class)
                .putExtra("bcIpId", "ip1")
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
}
