package com.zalnenia.client.phone.parent.parentCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The notices list shows each of the server's notices as a card: title, date, content, then its link */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class MessageListActivityTest {
    @After
    public void noticesAnsweredAsBefore() {
        if (System.getProperties().get("zalnenia.test_server") != null) {
            ExampleServer.record("/saleapp/sms/app/list");
        }
    }

    @Test
    public void eachNoticeReadsItsTitleDateContentAndLinkDownwards() throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        ARouter.getInstance().build("/activity/parent/message_list").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Activity notices = Robolectric.buildActivity(MessageListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView list = notices.findViewById(R.id.rvList);
        Waits.waitFor(() -> list.getChildCount() > 0, Duration.ofMillis(100), "the notices");
        View row = list.getChildAt(0);
        String[] texts = {"New songs this week", "2026-12-01", "Ten new songs are waiting in the song list.", "Listen now"};
        int[] ids = {R.id.title, R.id.timeTitle, R.id.content, R.id.btnText};
        int above = -1;
        for (int i = 0; i < ids.length; i++) {
            TextView text = row.findViewById(ids[i]);
            assertEquals(texts[i], text.getText().toString());
            int[] at = new int[2];
            text.getLocationOnScreen(at);
            assertTrue(texts[i] + " stands below the line before", at[1] > above && text.getHeight() > 0);
            above = at[1];
        }
    }

    @Test
    public void reachingTheEndBringsTheNextPageWhileTheServerHasMore() throws Exception {
        ExampleServer.serve();
        ExampleServer.answer("/saleapp/sms/app/list", "parent-center/notices-more.json");
        RouterContext.useThisTestsApplication();
        ARouter.getInstance().build("/activity/parent/message_list").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Activity notices = Robolectric.buildActivity(MessageListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView list = notices.findViewById(R.id.rvList);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        Waits.waitFor(() -> rows.getData().size() >= 3, Duration.ofMillis(100), "a third page of notices");
        ExampleServer.answer("/saleapp/sms/app/list", "saleapp/sms/app/list.json");
        // pages that were asked for before the answer changed may push the list's end below the screen: the user scrolls there
        Waits.waitFor(() -> {
            list.scrollToPosition(rows.getItemCount() - 1);
            return rows.getFooterLayoutCount() > 0;
        }, Duration.ofMillis(100), "the end of the notices");
    }
}
