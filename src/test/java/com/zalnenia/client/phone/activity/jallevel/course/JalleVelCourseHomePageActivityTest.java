package com.zalnenia.client.phone.activity.jallevel.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.activity.login.LoginLandscapeActivity;
import com.zalnenia.client.phone.widget.dialog.JalleVelLearnRewardTipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The course map lists the server's weeks and lessons; for a user not signed in a paid lesson stays locked and a lesson asks for sign-in */
@RunWith(RobolectricTestRunner.class)
public class JalleVelCourseHomePageActivityTest {

    /** Opens the course map as the parent home does (no extras), on Wi-Fi, with the server answering from the example data */
    private JalleVelCourseHomePageActivity openMap() throws Exception {
        ExampleServer.serve();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Intent open = new Intent(app, JalleVelCourseHomePageActivity.class);
        JalleVelCourseHomePageActivity map = Robolectric.buildActivity(JalleVelCourseHomePageActivity.class, open).setup().get();
        RecyclerView list = map.findViewById(R.id.content_recyclerView);
        Waits.waitFor(() -> list.getAdapter().getItemCount() > 0, "the course map");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return map;
    }

    /** The lesson row at the list position, laid out on screen */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheWeeksAndLessonsAndAsksToSignIn() throws Exception {
        JalleVelCourseHomePageActivity map = openMap();
        RecyclerView list = map.findViewById(R.id.content_recyclerView);
        // week 1 header, its two lessons, its report; the sign before the paid weeks; week 2 header, its lesson, its report;
        // the "buy full version" hint, as the first week is a trial
        assertEquals(9, list.getAdapter().getItemCount());

        // the week's summary row starts below the title and the week flag
        int[] summary = new int[2];
        int[] flag = new int[2];
        row(list, 0).getLocationInWindow(summary);
        map.findViewById(R.id.tvWeekFlag).getLocationInWindow(flag);
        assertTrue(summary[1] >= flag[1] + map.findViewById(R.id.tvWeekFlag).getHeight());

        View green = row(list, 2);
        assertEquals("Green Grass", ((TextView) green.findViewById(R.id.item_title_text)).getText().toString());
        assertEquals("第2天", ((TextView) green.findViewById(R.id.item_day_step)).getText().toString());
        View cat = row(list, 6);
        assertEquals("The Cat", ((TextView) cat.findViewById(R.id.item_title_text)).getText().toString());
        assertEquals(R.drawable.icon_en_box_state_lock,
                shadowOf(((ImageView) cat.findViewById(R.id.state_img)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, map.findViewById(R.id.bindBottom).getVisibility());

        row(list, 2).findViewById(R.id.relateParent).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("请先完成登录", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(LoginLandscapeActivity.class.getName(), shadowOf(map).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRewardTipKeepsItsTextWhenItsScreenIsRecreated() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        JalleVelLearnRewardTipDialog.getInstance(host.get(), "学习奖励&完成本周课程可获得奖励", null)
                .show(host.get().getFragmentManager(), "jalleVelLearnRewardTipDialog");
        shadowOf(Looper.getMainLooper()).idle();
        // a rotation: the system builds the tip again through its no-argument constructor
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        JalleVelLearnRewardTipDialog again = (JalleVelLearnRewardTipDialog) host.get().getFragmentManager()
                .findFragmentByTag("jalleVelLearnRewardTipDialog");
        assertEquals("学习奖励", ((TextView) again.getDialog().findViewById(R.id.title_view)).getText().toString());
        assertEquals("完成本周课程可获得奖励", ((TextView) again.getDialog().findViewById(R.id.desc_view)).getText().toString());
    }
}
