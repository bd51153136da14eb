package com.zalnenia.client.phone.activity.setting.SecondView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.library.utils.GsonUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Eyes settings, opened signed out from the parent centre with no settings stored yet: a pick is saved */
@RunWith(RobolectricTestRunner.class)
public class EyesSettingActivityTest {

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void signedOutPickIsSavedWithTheDefaultPeriods() throws Exception {
        ExampleServer.serve();
        List<String> sent = ExampleServer.record("/ucapp/saveAnonSetting");
        // as MineEyesSetView opens it, with no extras
        EyesSettingActivity eyes = Robolectric.buildActivity(EyesSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EyesSettingActivity.class)).setup().get();
        eyes.findViewById(R.id.set_function_day_watch_time_id).performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.confirm_btn).performClick();
        Waits.waitFor(() -> !sent.isEmpty(), "the saved setting");

        assertEquals(1, sent.size());
        SettingInfo saved = GsonUtils.fromJson(new JSONObject(sent.get(0)).getString("settingInfo"), SettingInfo.class);
        assertEquals("22:00", saved.workdayStartTime);
        assertEquals("次日08:00", saved.updateWorkdayEndTime);
        assertEquals("07:00", saved.sundayEndTime);
        assertEquals(30, saved.updateWitchDuration);
    }
}
