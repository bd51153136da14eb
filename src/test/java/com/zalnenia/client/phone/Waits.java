package com.zalnenia.client.phone;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * Waits for what another thread (Glide's decoders, the content server's answers, the downloader, a service)
 * brings: polls for the state a test needs, running the main looper between tries, for as long as a busy
 * machine may take, and fails naming what never came.
 */
public final class Waits {
    /** The real time a slow machine is given */
    private static final Duration BOUND = Duration.ofSeconds(20);

    private Waits() {
    }

    /** Runs what the main looper holds between tries, its clock standing still */
    public static void waitFor(BooleanSupplier done, String what) throws InterruptedException {
        waitFor(done, Duration.ZERO, what);
    }

    /** Runs the main looper between tries, its clock moving on by step each try */
    public static void waitFor(BooleanSupplier done, Duration step, String what) throws InterruptedException {
        long end = System.nanoTime() + BOUND.toNanos();
        while (!done.getAsBoolean()) {
            if (System.nanoTime() - end > 0) {
                throw new AssertionError("waited " + BOUND.getSeconds() + " s for " + what);
            }
            Thread.sleep(10);
            if (step.isZero()) {
                shadowOf(Looper.getMainLooper()).idle();
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(step);
            }
        }
    }

    /** The first value other than null that the supplier gives, running the main looper between tries as above */
    @SuppressWarnings("unchecked")
    public static <T> T waitForValue(Supplier<T> value, Duration step, String what) throws InterruptedException {
        Object[] got = {null};
        waitFor(() -> (got[0] = value.get()) != null, step, what);
        return (T) got[0];
    }
}
