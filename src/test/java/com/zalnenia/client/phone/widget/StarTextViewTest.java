package com.zalnenia.client.phone.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The star counter (as the course pages show it) counts up to a number, then on by one star from there */
@RunWith(RobolectricTestRunner.class)
public class StarTextViewTest {

    @Test
    public void countsUpFromANewLabelAndOnByOne() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        StarTextView stars = new StarTextView(page);
        stars.setStarAddValueAnimator(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, stars.getStar());
        stars.setStarAddValueAnimator();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(4, stars.getStar());
    }
}
