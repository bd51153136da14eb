// Stand-in for AndroidPicker (cn.qqtheme.framework.util.DateUtils), not served by the registry,
// with the helpers the app calls for "今日/次日 HH:mm" periods.
package cn.qqtheme.framework.util;

import java.util.Calendar;

public class DateUtils {
    private static final String TODAY = "今日";
    private static final String NEXT_DAY = "次日";

    /**
     * 数字补零，如 8 -> "08"
     */
    public static String fillZero(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    /**
     * 某年某月的天数
     */
    public static int calculateDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * "HH:mm"（可带今日/次日）中的小时
     */
    public static int getHour(String time) {
        String plain = getTime(time);
        return Integer.parseInt(plain.substring(0, plain.indexOf(':')).trim());
    }

    /**
     * "HH:mm"（可带今日/次日）中的分钟
     */
    public static int getMinute(String time) {
        String plain = getTime(time);
        return Integer.parseInt(plain.substring(plain.indexOf(':') + 1).trim());
    }

    /**
     * 去掉今日/次日，得到 "HH:mm"
     */
    public static String getTime(String time) {
        if (time.startsWith(TODAY) || time.startsWith(NEXT_DAY)) {
            return time.substring(2);
        }
        return time;
    }

    /**
     * 显示用的时间：今日省去，次日保留
     */
    public static String getShowTime(String time) {
        if (time.startsWith(TODAY)) {
            return time.substring(2);
        }
        return time;
    }

    /**
     * 开始时间早于结束时间，且两者相隔不足一整天
     */
    public static boolean isBefore(String startTime, String endTime) {
        int start = toMinutes(startTime);
        int end = toMinutes(endTime);
        return start < end && end - start < 24 * 60;
    }

    private static int toMinutes(String time) {
        int minutes = getHour(time) * 60 + getMinute(time);
        return time.startsWith(NEXT_DAY) ? minutes + 24 * 60 : minutes;
    }
}
