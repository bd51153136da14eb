package com.zalnenia.client.phone.activity.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.play.PlayerActivityV3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

/** The child's and the growth plan's search send the typed word to the server and show what it finds */
@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {
    private final PrintStream out = System.out;
    /** The content server stand-in logs each request it answers on the standard output */
    private final ByteArrayOutputStream requests = new ByteArrayOutputStream();

    @Before
    public void readRequests() {
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                requests.write(b);
            }
        }, true));
    }

    @After
    public void restoreOutput() {
        System.setOut(out);
    }

    /** Types the word into the screen's search box and presses the keyboard's search key */
    private static void search(Activity screen, String word) throws Exception {
        EditText input = screen.findViewById(R.id.top_input_edt);
        input.setText(word);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ScreenRunner.settle();
    }

    @Test
    public void childSearchFindsTheTypedWordAndPlaysTheTappedSeason() throws Exception {
        Activity search = ScreenRunner.open(ARouter.getInstance().build("/activity/search").withString("fromPage", "home"));
        search(search, "Farm");
        assertTrue(requests.toString(), requests.toString().contains("GET /coreapp/search/count?key=Farm"));
        ScreenRunner.row(ScreenRunner.text(search, "Farm Friends Season 1")).performClick();
        Intent player = ScreenRunner.next(search);
        assertEquals(PlayerActivityV3.class.getName(), player.getComponent().getClassName());
        assertEquals(301, player.getIntExtra("seasonId", 0));
    }

    @Test
    public void growthSearchFindsTheTypedWord() throws Exception {
        Activity search = ScreenRunner.open(ARouter.getInstance().build("/activity/parent/growth_search").withString("fromPage", "plan"));
        ScreenRunner.text(search, "Number Blocks");
        search(search, "Farm");
        assertTrue(requests.toString(), requests.toString().contains("GET /coreapp/search/growth/ip?key=Farm&term=Farm"));
        ScreenRunner.text(search, "Farm Friends");
    }
}
