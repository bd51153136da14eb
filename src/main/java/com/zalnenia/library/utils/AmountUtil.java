/*
 * Formats an int count of hundredths as a two-decimal string, e.g. 1234 gives "12.34", 100 gives
 * "1.00".
 */
package com.zalnenia.library.utils;

import java.math.BigDecimal;

public class AmountUtil {
    /**
     * 将分为单位的转换为元 （除以100）
     */
    public static String changeF2Y(int num) {
        BigDecimal p1 = new BigDecimal(num);
        BigDecimal p2 = new BigDecimal(100);
        return p1.divide(p2).setScale(2, BigDecimal.ROUND_HALF_UP).toString();

    }
}
