/*
 * Divides and rounds up for positive operands: 7 by 2 gives 3 with remainder 1, so 4, while 6 by 2
 * gives 3.
 */
package com.zalnenia.client.phone.utils.prefs;

public class MathUtils {

    public static int ceilDivide(int dividend, int divisor) {

        int remain = dividend % divisor;
        int quotient = dividend / divisor;

        return remain == 0 ? quotient : quotient + 1;
    }
}
