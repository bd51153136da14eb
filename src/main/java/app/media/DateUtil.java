package app.media;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class DateUtil {

    public SimpleDateFormat formatter;

    /**
     * 获取当前时间
     *
     * @return String
     */
    public static String nowWithMillis() {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss,SSS");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        String str = formatter.format(curDate);
        LogUtil2.D("时间" + str);
        return str;
    }

    public static String formatClock(long seconds) {
        if (seconds == 0) {
            return "";
        }

        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        Date curDate = new Date(seconds * 1000);
        String str = formatter.format(curDate);
        LogUtil2.D("时间" + str);
        return str;
    }

    public static String formatMillis(long milliseconds, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Date curDate = new Date(milliseconds);
        return formatter.format(curDate);
    }

    public static String formatHourMinuteOfString(String dateTime) {
        return formatHourMinute(parseDateTime(dateTime));
    }

    public static String formatDateTime(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        return formatter.format(date);
    }

    /**
     * 获取当前时间
     *
     * @return String
     */
    public static String nowDateTime() {
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        String str = formatter.format(curDate);
        LogUtil2.D("时间" + str);
        return str;
    }

    /**
     * 格式化时间，仅包括小时、分钟数。
     *
     * @param milliseconds 毫秒时间戳。
     * @return String 小时及分钟数。
     */
    public static String formatHourMinute(long milliseconds) {
        return formatTime(milliseconds, "HH:mm");
    }

    public static String formatTime(long milliseconds, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(new Date(milliseconds));
    }

    public static String formatRelativeDate(String ymd) {
        long time = parseSlashDate(ymd);
        Calendar today = Calendar.getInstance();
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(time);

        String result;

        if (today.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
            if (today.get(Calendar.MONTH) == date.get(Calendar.MONTH)) {
                int diff = today.get(Calendar.DAY_OF_MONTH)
                        - date.get(Calendar.DAY_OF_MONTH);
                if (diff == 0) {
                    result = "今天";
                } else if (diff == 1) {
                    result = "昨天";
                } else {
                    result = formatMillis(time, "yyyy年MM月dd日");
                }
            } else {
                result = formatMillis(time, "yyyy年MM月dd日");
            }
        } else {
            result = formatTime(time, "yyyy年MM月dd日");
        }

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        if (yesterday.get(Calendar.YEAR) == date.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)) {
            result = "昨天";
        }

        return result;
    }

    public static String currentDateDotted() {
        return formatNow("yyyy.MM.dd");
    }

    /**
     * 格式化相对时间。
     *
     * @param milliseconds 毫秒时间戳。
     * @return 如果是当天，显示为“HH:mm”格式；如果是昨天，显示为“昨天 HH:mm”；否则显示为“YYYY-MM-DD HH:mm”格式。
     */
    public static String formatRelativeTime(long milliseconds) {
        Calendar today = Calendar.getInstance();
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(milliseconds);

        String result = null;

        if (today.get(Calendar.YEAR) == date.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == date.get(Calendar.MONTH)) {
            int diff = today.get(Calendar.DAY_OF_MONTH)
                    - date.get(Calendar.DAY_OF_MONTH);
            if (diff == 0) {
                result = formatHourMinute(milliseconds);
            } else if (diff == 1) {
                result = "昨天 " + formatHourMinute(milliseconds);
            }
        }

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        if (result == null && yesterday.get(Calendar.YEAR) == date.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)) {
            result = "昨天 " + formatHourMinute(milliseconds);
        }

        if (result == null) {
            result = formatTime(milliseconds, "yyyy-MM-dd HH:mm");
        }

        return result;
    }

    /**
     * 取以半角逗号分隔的字符串中的第一段。如果原字符串为空，则返回空串。 以半角逗号开头或连续出现的逗号，返回值为空字符串。
     */
    public static String firstSegment(String token) {
        if (TextUtils.isEmpty(token)) {
            return "";
        }

        return token.split(",", -1)[0];
    }

    /**
     * 返回当天的格式化日期。
     */
    public static String todayDate() {
        return formatNow("yyyy-MM-dd");
    }

    public static String getMediaDuration(String filePath) {
        String duration = null;

        MediaMetadataRetriever mmr = new MediaMetadataRetriever();

        try {
            if (filePath != null) {
                mmr.setDataSource(filePath, new HashMap<String, String>());
            }
            duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                mmr.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return duration;
    }

    /**
     * 格式化现在的时间。
     */
    public static String formatNow(String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(new Date());
    }

    /**
     * 解析“yyyy-MM-dd HH:mm:ss”格式的时间为毫秒数，失败时返回0。
     */
    public static long parseDateTime(String dateTime) {
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        try {
            return formatter.parse(dateTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long parseSlashDate(String ymd) {
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy/MM/dd");
        try {
            return formatter.parse(ymd).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String[] WEEKDAYS = new String[]{"周日", "周一", "周二", "周三",
            "周四", "周五", "周六"};

}
