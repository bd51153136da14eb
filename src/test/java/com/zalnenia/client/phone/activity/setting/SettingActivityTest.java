package com.zalnenia.client.phone.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.activity.setting.SecondView.EyesSettingActivity;
import com.zalnenia.client.phone.activity.setting.SecondView.PlaySettingActivity;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.utils.setting.SettingManager;
import com.zalnenia.client.phone.widget.set.MineEyesSetView;
import com.zalnenia.library.utils.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The parent settings, opened from the child home, show their sections one below the other, each entry opened by a tap */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SettingActivityTest {
    @Test
    public void sectionsStandOneBelowTheOtherAndAnEntryOpensByATap() throws Exception {
        ExampleServer.serve();
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.useThisTestsApplication();
        ARouter.getInstance().build("/activity/settingV2").withString("fromPage", "home").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup sections = (ViewGroup) settings.findViewById(R.id.mineTopView).getParent();
        int bottom = 0;
        for (int i = 0; i < sections.getChildCount(); i++) {
            View section = sections.getChildAt(i);
            if (section.getVisibility() == View.VISIBLE) {
                assertTrue(section + " starts above the one before", section.getTop() >= bottom && section.getHeight() > 0);
                bottom = section.getBottom();
            }
        }
        // a signed-out parent who taps the forbidden-content entry is asked to sign in
        View banned = settings.findViewById(R.id.bannedSet);
        NestedScrollView scroll = settings.findViewById(R.id.svContent);
        scroll.scrollTo(0, ((View) banned.getParent()).getTop() + banned.getTop() - 400);
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(banned);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().contains(".login."));
    }

    @Test
    public void playAndEyeCareSettingsShowTheirTitleAndFullWidthRows() throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        ARouter.getInstance().build("/activity/play/setting").withBoolean("isParent", true).navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Activity play = Robolectric.buildActivity(PlaySettingActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View top = play.findViewById(R.id.commonTopView);
        assertEquals(play.getString(R.string.set_common_function_play_set_title), ((TextView) top.findViewById(R.id.title)).getText().toString());
        View bottom = top;
        for (int row : new int[]{R.id.notWifiPlay, R.id.notWifiDownload, R.id.clearCache}) {
            View item = play.findViewById(row);
            assertTrue(item.getTop() >= bottom.getBottom() && item.getHeight() > 0);
            assertEquals(top.getWidth(), item.getWidth());
            bottom = item;
        }
        Finger.tap(play.findViewById(R.id.iv_back));
        assertTrue(play.isFinishing());
        Activity eyes = Robolectric.buildActivity(EyesSettingActivity.class).setup().get();
        assertEquals(eyes.getString(R.string.set_common_function_eyes_set_title),
                ((TextView) eyes.findViewById(R.id.commonTopView).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void clearCacheRowShowsTheCacheSize() throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        Application app = RuntimeEnvironment.getApplication();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(app.getCacheDir(), "three_mb.bin"))) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        ARouter.getInstance().build("/activity/play/setting").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Activity play = Robolectric.buildActivity(PlaySettingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView size = play.findViewById(R.id.clearCache).findViewById(R.id.arrowTitle);
        assertEquals(View.VISIBLE, size.getVisibility());
        assertTrue(size.getText().toString(), size.getText().toString().contains("3.000MB"));
    }

    @Test
    public void aPeriodEndPickedOverSettingsWithoutPeriodLabelsIsShown() throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        ARouter.getInstance().build("/activity/settingV2").withString("fromPage", "home").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Activity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MineEyesSetView eyes = settings.findViewById(R.id.mineEyesSetView);
        // the stored fallback settings carry no 今日/次日 labels
        eyes.setData(GsonUtils.fromJson(SettingManager.getInstance().buildDefaultEntity().getSettingInfo(), SettingInfo.class), null);
        // as the time picker hands over the workday end
        eyes.setTimePiker(1, "次日07:00");
        TextView end = eyes.findViewById(R.id.workDay).findViewById(R.id.endTimeText);
        assertEquals("次日07:00", end.getText().toString());
    }
}
