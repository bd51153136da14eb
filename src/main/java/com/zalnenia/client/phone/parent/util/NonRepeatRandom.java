/*
 * Returns values from 1 to 5 without repeats until all five have been drawn, then refills the pool
 * and starts a new round. The first value of a new round can equal the last value of the previous
 * round.
 */
package com.zalnenia.client.phone.parent.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class NonRepeatRandom {
    private static final List<Integer> POOL = Arrays.asList(1,2,3,4, 5);

    private final Random random = new Random();
    private List<Integer> remaining;

    public NonRepeatRandom() {
        resetRemaining();
    }

    private void resetRemaining() {
        remaining = new ArrayList<>(POOL);

    }

    public int next() {
        if (remaining.isEmpty()) {
            resetRemaining();

        }
        int idx = random.nextInt(remaining.size());
        // Here remove(int) removes by index and returns that element, which shrinks the pool by
        // one on each call.
        return remaining.remove(idx);
    }
}
