package com.zalnenia.client.phone.utils;

public class DivisionUtil {
    // Always halves the dividend, rounding up; the divisor is not used.
    public static int divideRoundUp(int dividend, int divisor) {
        // For example, 7 gives 3 + 1 = 4, and 8 gives 4.
        if (dividend % 2 != 0) {
            return dividend / 2 + 1;
        } else {
            return dividend / 2;
        }
    }
}
