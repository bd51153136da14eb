package com.zalnenia.client.phone.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = ZalneNiaApplication.class)
public class FrameAnimatorTest {

    /** A second pause and resume before the held frame comes keeps one frame chain, at the set pace. */
    @Test
    public void pausingAndResumingTwiceKeepsThePace() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ImageView image = new ImageView(activity);
        activity.setContentView(image);
        AtomicInteger cycles = new AtomicInteger();
        FrameAnimator animator = new FrameAnimator(image, new int[]{android.R.drawable.star_on, android.R.drawable.star_off},
                new int[]{100, 100}, true);
        animator.setAnimationListener(new FrameAnimator.FrameAnimationListener() {
            @Override public void onCycleStart() { cycles.incrementAndGet(); }
            @Override public void onCycleEnd() { }
            @Override public void onAnimationEnd() { }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        animator.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        animator.resume();
        animator.pause();
        animator.resume();
        // one cycle of two frames takes 200 ms: cycles start at 100 ms, then 400, 600, 800 and 1000 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(950));
        assertEquals(5, cycles.get());
    }
}
