package com.zalnenia.client.phone.parent.hardware.pen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenbetia.wifipenlib.net.http.PreferenceUtil;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.PenFeatureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Wi-Fi pen's main screen, opened from the parent centre, registers the user on the content server */
@RunWith(RobolectricTestRunner.class)
public class PenMainActivityTest {

    /** Opens the pen's main screen as the parent centre's pen row does, and waits for the registration's answer */
    static PenMainActivity openPenMain() throws Exception {
        ExampleServer.serve();
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.useThisTestsApplication();
        ARouter.getInstance().build("/activity/hardware/pen_main")
                .withBoolean("isPenBind", PenDataStateShare.isPenBindState).navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        PenMainActivity pen = Robolectric.buildActivity(PenMainActivity.class, intent).setup().get();
        for (int i = 0; i < 300 && PreferenceUtil.getString("userId").isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return pen;
    }

    @Test
    public void registersTheUserAndShowsThePensFeatures() throws Exception {
        PenMainActivity pen = openPenMain();
        assertEquals("pen-user-7", PreferenceUtil.getString("userId"));
        assertEquals("PEN0042", PreferenceUtil.getString("pincode"));
        assertTrue(pen.getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainerView) instanceof PenFeatureFragment);
    }
}
