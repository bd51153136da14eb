package com.zalnenia.client.phone.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.activity.setting.SettingActivity;
import com.zalnenia.client.phone.widget.dialog.ArithmeticCheckFrameDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** The child home's parent button asks a sum; the right answer opens the parent settings, a wrong one asks again */
@RunWith(RobolectricTestRunner.class)
public class ParentGateTest {
    private static final String NUMERALS = "壹贰叁肆伍陆柒捌玖";

    private Application app;
    private HomeV4Activity home;

    /** Starts the app to its home, taps the parent button and returns the gate it shows */
    private ArithmeticCheckFrameDialog openGate() throws Exception {
        ExampleServer.serve();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        app = RuntimeEnvironment.getApplication();
        RouterContext.useThisTestsApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(com.zalnenia.client.phone.activity.splash.SplashActivity.class, launch).setup();
        Intent next = Waits.waitForValue(() -> shadowOf(app).getNextStartedActivity(), Duration.ofMillis(100), "the home screen");
        home = Robolectric.buildActivity(HomeV4Activity.class, next).setup().get();
        home.findViewById(R.id.home_menu_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (ArithmeticCheckFrameDialog) home.getSupportFragmentManager().findFragmentByTag("arithmeticCheckFrameDialog");
    }

    /** The product of the sum the gate shows, e.g. "叁  X  柒  =  " */
    private static int product(ArithmeticCheckFrameDialog gate) {
        String sum = ((TextView) gate.getDialog().findViewById(R.id.mathQuestionText)).getText().toString();
        assertTrue(sum, sum.matches("[壹贰叁肆伍陆柒捌玖]  X  [壹贰叁肆伍陆柒捌玖]  =  "));
        return (NUMERALS.indexOf(sum.charAt(0)) + 1) * (NUMERALS.indexOf(sum.charAt(6)) + 1);
    }

    /** Taps the digits of the answer on the gate's keypad with a finger */
    private static void answer(ArithmeticCheckFrameDialog gate, int number) {
        RecyclerView keypad = gate.getDialog().findViewById(R.id.mathRvList);
        for (char digit : String.valueOf(number).toCharArray()) {
            Finger.tap(keypad.findViewHolderForAdapterPosition(digit - '0').itemView.findViewById(R.id.math_number));
        }
    }

    @Test
    public void rightAnswerOpensTheParentSettings() throws Exception {
        ArithmeticCheckFrameDialog gate = openGate();
        answer(gate, product(gate));
        Intent settings = Waits.waitForValue(() -> shadowOf(app).getNextStartedActivity(), Duration.ZERO, "the settings screen");
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        assertNull(home.getSupportFragmentManager().findFragmentByTag("arithmeticCheckFrameDialog"));
    }

    @Test
    public void wrongAnswerAsksAgain() throws Exception {
        ArithmeticCheckFrameDialog gate = openGate();
        int product = product(gate);
        // A two-digit product whose first digit is tapped wrong
        answer(gate, (product / 10 + 1) % 10);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("", ((TextView) gate.getDialog().findViewById(R.id.mathResult)).getText().toString());
        product(gate);
        assertTrue(gate.getDialog().isShowing());
    }
}
