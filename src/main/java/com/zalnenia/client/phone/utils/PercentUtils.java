package com.zalnenia.client.phone.utils;

/**
 * 百分比工具
 */
public class PercentUtils {

    /** part 占 total 的百分比，四舍五入取整 */
    public static int percentRounded(int part, int total) {
        return Math.round(part * 100f / total);
    }
}
