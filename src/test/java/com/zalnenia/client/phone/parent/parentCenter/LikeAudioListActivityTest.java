package com.zalnenia.client.phone.parent.parentCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.Waits;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** Liked songs, opened from the parent centre's collections: removing one in edit mode */
@RunWith(RobolectricTestRunner.class)
public class LikeAudioListActivityTest {
    private static final String LIKED = "coreapp/v2/like/coll/list.json";

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static List<String> songNames(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.songName)).getText().toString());
        }
        return names;
    }

    @Test
    public void removedSongLeavesTheListAndEditModeEnds() throws Exception {
        ExampleServer.serve();
        List<String> removed = ExampleServer.record("/coreapp/v2/delCollByVds");
        // as CollectFragment opens it, with no extras
        LikeAudioListActivity liked = Robolectric.buildActivity(LikeAudioListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LikeAudioListActivity.class)).setup().get();
        RecyclerView list = liked.findViewById(R.id.contentList);
        Waits.waitFor(() -> list.getAdapter().getItemCount() > 0, "the liked songs");
        assertEquals(List.of("Good Morning", "Wash Your Hands", "Twinkle Little Star"), songNames(list));

        liked.findViewById(R.id.topEditBtn).performClick();
        idle();
        songNames(list);
        list.getChildAt(1).findViewById(R.id.checkBox).performClick();
        idle();
        // the server's list from now on, as after the removal
        String data = System.getProperty("zalnenia.test_server_folder");
        String answer = new String(Files.readAllBytes(Paths.get(data, LIKED)), StandardCharsets.UTF_8);
        Files.write(Paths.get(data, LIKED), answer.replaceAll("(?s)\\{\"id\": 5102.*?\\},", "").getBytes(StandardCharsets.UTF_8));
        liked.findViewById(R.id.deleteBtn).performClick();
        Waits.waitFor(() -> !removed.isEmpty() && songNames(list).size() == 2, "the removal and the list's reload");

        assertEquals(1, removed.size());
        JSONArray sent = new JSONArray(removed.get(0));
        assertEquals(1, sent.length());
        assertEquals(7, sent.getJSONObject(0).getInt("collType"));
        assertEquals(5102, sent.getJSONObject(0).getInt("ipId"));
        assertEquals(51, sent.getJSONObject(0).getInt("vdId"));
        assertEquals(List.of("Good Morning", "Twinkle Little Star"), songNames(list));
        assertEquals("编辑", ((TextView) liked.findViewById(R.id.editText)).getText().toString());
        assertFalse(liked.findViewById(R.id.bottomEdit).getVisibility() == View.VISIBLE);
    }
}
