package com.zalnenia.client.phone.parent.parentCenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.activity.setting.SettingActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app mode page, opened from the settings' 当前设备默认应用模式 row in parent mode, keeps the mode chosen by a tap on its row */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppModelActivityTest {
    private static Drawable.ConstantState picture(Activity screen, int id) {
        return screen.getResources().getDrawable(id, null).getConstantState();
    }

    /** Taps the settings' app mode row and opens the page that the tap starts */
    private static Activity openFrom(Activity settings) {
        Finger.tap(settings, R.id.appModel);
        Activity page = Robolectric.buildActivity(AppModelActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void aChosenModeIsKeptShownWhenThePageOpensAgainAndInTheSettingsRow() throws Exception {
        ExampleServer.serve();
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.useThisTestsApplication();
        // the parent home has set the current mode to parent mode (BaseActivity.initParentModel); no default is chosen
        SysConfigPrefs.getInstance(app).setAppModel(SysConfigPrefs.PARENTS_TYPE);
        ZalneNiaApplication.appMode = SysConfigPrefs.PARENTS_TYPE;
        ARouter.getInstance().build("/activity/settingV2").withString("fromPage", "home").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Activity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View row = settings.findViewById(R.id.appModel);
        NestedScrollView scroll = settings.findViewById(R.id.svContent);
        scroll.scrollTo(0, ((View) row.getParent()).getTop() + row.getTop() - 400);
        shadowOf(Looper.getMainLooper()).idle();

        Activity page = openFrom(settings);
        ImageView child = page.findViewById(R.id.baby_model_checkbox);
        ImageView parent = page.findViewById(R.id.parent_model_checkbox);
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
        assertEquals("儿童模式", ((TextView) row.findViewById(R.id.arrowTitle)).getText().toString());

        // opened again, the page shows the stored choice
        Activity again = openFrom(settings);
        assertEquals(picture(again, R.drawable.app_model_checkbox_checked),
                ((ImageView) again.findViewById(R.id.baby_model_checkbox)).getDrawable().getConstantState());
        assertEquals(picture(again, R.drawable.app_model_checkbox_uncheck),
                ((ImageView) again.findViewById(R.id.parent_model_checkbox)).getDrawable().getConstantState());
    }
}
