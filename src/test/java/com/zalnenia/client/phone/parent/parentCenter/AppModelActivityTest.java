package com.zalnenia.client.phone.parent.parentCenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app mode page, opened from the settings' more section, lets a mode be chosen by a tap on its row */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppModelActivityTest {
    private static Drawable.ConstantState picture(Activity screen, int id) {
        return screen.getResources().getDrawable(id, null).getConstantState();
    }

    @Test
    public void aTapOnAModesRowChoosesItAndChecksItsBox() throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        ARouter.getInstance().build("/activity/parent/app_model").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Activity page = Robolectric.buildActivity(AppModelActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView child = page.findViewById(R.id.baby_model_checkbox);
        ImageView parent = page.findViewById(R.id.parent_model_checkbox);
        assertEquals("儿童模式", ((TextView) page.findViewById(R.id.baby_model_title)).getText().toString());
        assertEquals("家长模式", ((TextView) page.findViewById(R.id.parent_model_title)).getText().toString());
        assertEquals(picture(page, R.drawable.app_model_checkbox_uncheck), parent.getDrawable().getConstantState());

        Finger.tap(page, R.id.parent_model_layout);
        assertEquals("parents", SysConfigPrefs.getInstance(page).getAppDefaultModel());
        assertEquals(picture(page, R.drawable.app_model_checkbox_checked), parent.getDrawable().getConstantState());

        Finger.tap(page, R.id.baby_model_layout);
        assertEquals("children", SysConfigPrefs.getInstance(page).getAppDefaultModel());
        assertEquals(picture(page, R.drawable.app_model_checkbox_checked), child.getDrawable().getConstantState());
        assertEquals(picture(page, R.drawable.app_model_checkbox_uncheck), parent.getDrawable().getConstantState());

        Finger.tap(page, R.id.iv_back);
        assertEquals(true, page.isFinishing());
    }
}
