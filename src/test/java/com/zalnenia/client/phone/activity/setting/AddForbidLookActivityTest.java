package com.zalnenia.client.phone.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The forbid-look "add" page lists the seasons the server finds for the word searched, and forbids one by taps */
@RunWith(RobolectricTestRunner.class)
public class AddForbidLookActivityTest {
    @Test
    public void searchListsTheSeasonsThatCanBeAdded() throws Exception {
        ExampleServer.serve();
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.useThisTestsApplication();
        // As the forbid-look list opens it
        ARouter.getInstance().build("/activity/add_forbid_look").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        AddForbidLookActivity page = Robolectric.buildActivity(AddForbidLookActivity.class, intent).setup().get();
        EditText input = page.findViewById(R.id.topInputEdit);
        input.setText("farm");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = page.findViewById(R.id.contentList);
        Waits.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0, "the search's rows");
        assertEquals(2, list.getAdapter().getItemCount());
        String title = ((TextView) list.getChildAt(0).findViewById(R.id.item_title)).getText().toString();
        assertTrue(title, title.startsWith("Farm Friends Season 1"));
        // the first season is forbidden by taps: choose, pick its card, add and confirm
        List<String> added = ExampleServer.record("/coreapp/blacklist/add/batch");
        Finger.tap(page.findViewById(R.id.menuBtn));
        Finger.tap(list.getChildAt(0).findViewById(R.id.cardView));
        Finger.tap(page.findViewById(R.id.forbidAddBtn));
        ParentCommonAlertFrameDialog confirm = (ParentCommonAlertFrameDialog) page.getSupportFragmentManager().getFragments().stream()
                .filter(shown -> shown instanceof ParentCommonAlertFrameDialog).findFirst().orElseThrow();
        Finger.tap(confirm.getDialog().findViewById(R.id.rightBtn));
        Waits.waitFor(() -> !added.isEmpty(), "the added request");
        assertTrue(added.toString(), added.get(0).contains("\"sid\":301"));
    }

    @Test
    public void typingOnAfterChoosingLeavesNothingToAdd() throws Exception {
        ExampleServer.serve();
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.useThisTestsApplication();
        ARouter.getInstance().build("/activity/add_forbid_look").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        AddForbidLookActivity page = Robolectric.buildActivity(AddForbidLookActivity.class, intent).setup().get();
        EditText input = page.findViewById(R.id.topInputEdit);
        input.setText("farm");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = page.findViewById(R.id.contentList);
        Waits.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0, "the search's rows");
        // one season chosen, then more typed: the list empties, and nothing is left to add
        Finger.tap(page.findViewById(R.id.menuBtn));
        Finger.tap(list.getChildAt(0).findViewById(R.id.cardView));
        assertTrue(page.findViewById(R.id.forbidAddBtn).isEnabled());
        input.setText("farm f");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(page.findViewById(R.id.forbidAddBtn).isEnabled());
    }
}
