package com.zalnenia.client.phone;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.dialog.ArithmeticCheckFrameDialog;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Taps a control at its centre as a finger does: the touch goes to the window, and whatever view is on top
 * there takes it (a control with no size or covered by another view misses).
 */
public final class Finger {
    /** The Application of the test whose tap set the app's fast-tap guard last */
    private static Application tapped;

    private Finger() {
    }

    public static void tap(Activity screen, int control) {
        tap(screen.findViewById(control));
    }

    public static void tap(Activity screen, View control) {
        tap(control);
    }

    /** Presses and lifts at the centre of the shown control, through its window */
    public static void tap(View control) {
        assertTrue(control + " is not shown", control.isShown());
        assertTrue(control + " has no size", control.getWidth() > 0 && control.getHeight() > 0);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        View window = control.getRootView();
        // the app's fast-tap guard keeps the last tap's time; one from an earlier test (another Application) is cleared,
        // as its time may lie ahead of this test's clock or just behind it
        if (RuntimeEnvironment.getApplication() != tapped) {
            tapped = RuntimeEnvironment.getApplication();
            ReflectionHelpers.setStaticField(ScreenUtils.class, "lastClickTime", 0L);
        }
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the right answer into the parent's sum (e.g. "叁  X  柒  =  ") that the screen asks, on the gate's keypad */
    public static void answerTheParentsSum(FragmentActivity screen) {
        ArithmeticCheckFrameDialog gate = (ArithmeticCheckFrameDialog) screen.getSupportFragmentManager()
                .findFragmentByTag("arithmeticCheckFrameDialog");
        String numerals = "壹贰叁肆伍陆柒捌玖";
        String sum = ((TextView) gate.getDialog().findViewById(R.id.mathQuestionText)).getText().toString();
        int product = (numerals.indexOf(sum.charAt(0)) + 1) * (numerals.indexOf(sum.charAt(6)) + 1);
        RecyclerView keypad = gate.getDialog().findViewById(R.id.mathRvList);
        for (char digit : String.valueOf(product).toCharArray()) {
            tap(keypad.findViewHolderForAdapterPosition(digit - '0').itemView.findViewById(R.id.math_number));
        }
    }

    /** Drags a finger from the centre of the shown view by dx across it, through its window */
    public static void swipe(View view, float dx) {
        assertTrue(view + " is not shown", view.isShown());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, MotionEvent.ACTION_MOVE, x + dx * i / 5, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x + dx, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
