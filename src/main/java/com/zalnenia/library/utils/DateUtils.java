/*
 * Static helpers convert between date strings, Date, Calendar and java.time values, compute ages
 * and day counts, and format dates and durations for display with Chinese unit words. A shared
 * clock links many of them: verifyServerTime stores a server timestamp and the offset between it
 * and the device clock, and getServerVerifyTimeMillis adds that offset to device time. getDate,
 * getToday, getCurrentDay, getPlayLimitOff, getExpireDay and others read that adjusted time, so
 * they follow the server only after verifyServerTime has run. Before that call the offset is zero.
 * The age helpers build on each other: string parsers feed getAgeFromBirthTime or
 * getAgeFromBirthTimeV2, and getAgeV3 falls back to the latter. Most java.time code checks the API
 * level at run time; some methods then return 0, empty text or false on older devices, while
 * getPlanDate and getDate with a day count fall back to Calendar.
 */
package com.zalnenia.library.utils;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * All members are static, so offset and mServerTimestamp are shared by every caller in the
 * process.
 */
public class DateUtils {

    public  static  final  String  MONTH_DAY ="MM/dd";
    /**
     * A single H means hours before 10 print without a leading zero, for example "9:05".
     */
    public  static  final  String  HOUR_MINUTE_DATE_FORMAT ="H:mm";
    private static final String TAG = DateUtils.class.getSimpleName();
    public static final String YEAR_MONTH_DAY_DATE_FORMAT = "yyyy-MM-dd";
    public static final String FULL_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String FULL_MINUTE_FORMAT = "yyyy-MM-dd HH:mm";
    public static final String ADD_MILLISECOND = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String SECOND = "HH:mm:ss";

    public static final String MILLISECOND = "HH:mm:ss.SSS";

    /**
     * The quoted Z is literal text and the formatter never computes it, so the output is UTC only
     * when the formatter's zone is GMT, as formatIso8601Date sets it.
     */
    public static final String ISO8601_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    /**
     * Milliseconds added to device time to get server time. verifyServerTime resets it to 0 before
     * parsing, so a blank or unparsable timestamp leaves no stale offset.
     */
    public static long offset;

    /**
     * The last string passed to verifyServerTime, stored even when it is blank or cannot be
     * parsed.
     */
    private static String mServerTimestamp;

    /**
     * Date 转字符串
     */
    public static String dateToString(Date date, String pattern) {
        // The locale only affects text fields such as month or weekday names; the time zone is the
        // device default.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.CHINA);
        return formatter.format(date);
    }

    /**
     * 字符串转 Date
     */
    public static Date stringToDate(String dateStr, String pattern) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.CHINA);
        // SimpleDateFormat is lenient by default, so out-of-range fields roll over, for example
        // month 13 becomes the first month of the next year. ParseException is thrown only when
        // the text cannot be read from its start.
        return formatter.parse(dateStr);
    }

    /**
     * 日期转 Calendar
     */
    public static Calendar dateToCalendar(Date date) {
        // Each call builds a new Calendar in the default zone and locale, so the caller owns the
        // returned instance.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Calendar 转 Date
     */
    public static Date calendarToDate(Calendar calendar) {
        return calendar.getTime();
    }

    public static int stringToInt(String string) {
        int value;
        try {
             // Null, empty, non-numeric or out-of-int-range text all yield 0, which cannot be told
             // apart from a literal "0".
             value = Integer.parseInt(string);
        } catch (NumberFormatException e) {
            return 0;
        }
        return value;
    }

    /**
     * String 转 Calendar
     */
    public static Calendar stringToCalendar(String dateStr, String pattern) throws ParseException {
        return dateToCalendar(stringToDate(dateStr, pattern));
    }

    /**
     * Calendar 转 String
     */
    public static String calendarToString(Calendar calendar) {
        String strTimestamp = "";
        // Calendar.MONTH is zero-based, hence the +1. Fields are not padded, so month index 2, day
        // 5 gives "…年3月5日".
        strTimestamp = calendar.get(Calendar.YEAR) + "年";
        strTimestamp += (calendar.get(Calendar.MONTH) + 1) + "月";
        strTimestamp += calendar.get(Calendar.DAY_OF_MONTH) + "日";
        return strTimestamp;
    }

    /**
     * Calendar 转 String
     */
    public static String calendarToString(Calendar calendar, String pattern) {
        return dateToString(calendarToDate(calendar), pattern);
    }

    /**
     * 判断是否在规定时间内
     * @param stringStartDate 开始时间
     * @param stringEndDate 结束时间
     * @param curDate 调用此方法的时间
     */
    public static boolean isEffectiveDate(String stringStartDate, String stringEndDate, Date curDate){

        // A missing bound returns false before any parsing is done.
        if (TextUtils.isEmpty(stringStartDate) || TextUtils.isEmpty(stringEndDate)){
            return false;
        }

        try {
            Calendar calendarCurDate = dateToCalendar(curDate);
            //获取开始时间
            Calendar calendarStartDate = stringToCalendar(stringStartDate, FULL_DATE_FORMAT);
            //获取结束时间
            Calendar calendarEndDate = stringToCalendar(stringEndDate, FULL_DATE_FORMAT);
            //判断逻辑
            if(calendarCurDate.equals(calendarStartDate)
                    || calendarCurDate.equals(calendarEndDate)){
                return true;
            }else{
                if(calendarCurDate.after(calendarStartDate)){
                    return calendarCurDate.before(calendarEndDate);
                }else{
                    return false;
                }
            }
        } catch (ParseException e) {
            // A parse failure of either bound falls through to the final false.
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 获取年龄
     */
    public static int getAgeFromBirthTime(Date birthTime) {
        // Only whole years count. Born on day 20 of a month, with today on day 10 of that same
        // month five years later: yearMinus is 5 and dayMinus is -10, so age drops to 4. A null
        // date gives 0, and a birth date later in the current year gives -1.
        int age = 0;
        if(birthTime != null) {
            Calendar calNow = Calendar.getInstance();
            int yearNow = calNow.get(Calendar.YEAR);
            int monNow = calNow.get(Calendar.MONTH) + 1;
            int dayNow = calNow.get(Calendar.DAY_OF_MONTH);

            Calendar calBirth = Calendar.getInstance();
            calBirth.setTime(birthTime);
            int yearBirth = calBirth.get(Calendar.YEAR);
            int monBirth = calBirth.get(Calendar.MONTH) + 1;
            int dayBirth = calBirth.get(Calendar.DAY_OF_MONTH);

            int yearMinus = yearNow - yearBirth;
            int monthMinus = monNow - monBirth;
            int dayMinus = dayNow - dayBirth;

            if (yearMinus > 0) {
                age = yearMinus;
            }
            if (monthMinus < 0 || (monthMinus == 0 && dayMinus < 0)) {
                --age;
            }

        }
        return age;

    }

    /**
     * Months stay zero-based here, which is harmless because only differences are used. The result
     * is a display string built from year, month and day differences after borrowing.
     */
    private static String getAgeFromBirthTimeV2(Date birthTime) {
        String age = "";
        if(birthTime != null) {
            Calendar calNow = Calendar.getInstance();
            int yearNow = calNow.get(Calendar.YEAR);
            int monNow = calNow.get(Calendar.MONTH);
            int dayNow = calNow.get(Calendar.DAY_OF_MONTH);

            Calendar calBirth = Calendar.getInstance();
            calBirth.setTime(birthTime);
            int yearBirth = calBirth.get(Calendar.YEAR);
            int monBirth = calBirth.get(Calendar.MONTH);
            int dayBirth = calBirth.get(Calendar.DAY_OF_MONTH);

            int yearMinus = yearNow - yearBirth;
            int monthMinus = monNow - monBirth;
            int dayMinus = dayNow - dayBirth;

            Log.d("getAgeFromBirthTimeV2","getAgeFromBirthTime--"+
                    "yearMinus: "+yearMinus+
                    "--monthMinus: "+monthMinus+
                    "--dayMinus: "+dayMinus);

            // Borrowing a month: calBirth steps back one month and adds that month's length to the
            // day difference. With birth day 31 and today day 1 of the month two later, dayMinus
            // goes -30 to 1 (after adding 31), and monthMinus goes 2 to 1.
            if (dayMinus < 0) {
                --monthMinus;
                calBirth.add(Calendar.MONTH, -1);
                dayMinus += calBirth.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
            // A negative month difference borrows a year, for example -3 becomes 9 and yearMinus
            // drops by one.
            if (monthMinus < 0) {
                monthMinus = (monthMinus + 12) % 12;
                --yearMinus;
            }

            Log.d("getAgeFromBirthTimeV2","年龄: " + yearMinus + "岁 " + monthMinus + "月--"+ dayMinus +"天");

            // Days are dropped from the text. Exactly zero gives "新生儿", and under one year with
            // zero whole months also gives "新生儿". Two years, zero months and 10 days gives "2岁".
            if (yearMinus==0 && monthMinus==0 && dayMinus==0){
                age = "新生儿";
            }else {
                if (yearMinus > 0) {
                    age = yearMinus + "岁" + (monthMinus > 0 ? monthMinus + "个月" : "");
                } else {
                    age = monthMinus > 0 ? monthMinus + "个月" : "新生儿";
                }
            }
        }
        return age;

    }

    /**
     * A blank or unparsable string returns 0, the same as a newborn.
     */
    public static int getAge(String birthTime){
        int age = 0;
        if (TextUtils.isEmpty(birthTime)) {
            return age;
        }
        try {
            age = DateUtils.getAgeFromBirthTime(stringToDate(birthTime, DateUtils.YEAR_MONTH_DAY_DATE_FORMAT));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return age;
    }

    /**
     * A blank or unparsable string returns "". Otherwise the text comes from
     * getAgeFromBirthTimeV2.
     */
    public static String getAgeV2(String birthTime){
        String age = "";
        if (TextUtils.isEmpty(birthTime)) {
            return age;
        }
        try {
            age = DateUtils.getAgeFromBirthTimeV2(stringToDate(birthTime, DateUtils.YEAR_MONTH_DAY_DATE_FORMAT));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Log.d("getAgeFromBirthTimeV2","getAgeV2--"+
                "age: "+age);
        return age;
    }

    /**
     * 把 yyyy-MM-dd 格式的日期转为 yyyy-MM 格式
     */
    public static String convertToYearMonth(String dateString) {
        try {
            // Parsing is lenient and only ParseException is caught, which makes the result "".
            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date originalDate = originalFormat.parse(dateString);
            SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM");
            return newFormat.format(originalDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * 获得当前时间
     */
    public static String getDate() {
        // Uses server-adjusted time, formatted in the device's default locale and zone.
        SimpleDateFormat format = new SimpleDateFormat(FULL_DATE_FORMAT, Locale.getDefault());
        return format.format(new Date(getServerVerifyTimeMillis()));
    }

    @SuppressLint("SimpleDateFormat")
    public static String dayForWeek(String pTime) {
        // Blank input and unparsable input both return "0".
        if (TextUtil.isEmpty(pTime)){
            return "0";
        }
        // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), and the -1 turns it into an index. That
        // maps Sunday to "7" and Monday to Saturday to "1" through "6".
        String[] weekDays = {"7", "1", "2", "3", "4", "5", "6"};
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            Date date = df.parse(pTime);
            c.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "0";
        }
        // 一周的第几天
        int w = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekDays[w];
    }

    /**
     * 获得当前时间
     */
    public static String getFullDate() {
        // Like getDate, but with millisecond precision.
        SimpleDateFormat format = new SimpleDateFormat(ADD_MILLISECOND, Locale.getDefault());
        return format.format(new Date(getServerVerifyTimeMillis()));
    }

    /**
     * 获得当前时间
     */
    public static String getCurrentDay() {
        // Server-adjusted date, for example "…-03-05" with zero padding.
        SimpleDateFormat format = new SimpleDateFormat(YEAR_MONTH_DAY_DATE_FORMAT, Locale.getDefault());
        return format.format(new Date(getServerVerifyTimeMillis()));
    }

    public static String getCurrentDayValnedor() {
        // Month and day with a slash, both padded to two digits.
        SimpleDateFormat format = new SimpleDateFormat(MONTH_DAY, Locale.getDefault());
        return format.format(new Date(getServerVerifyTimeMillis()));
    }


    public static String formatIso8601Date(Date date) {
        SimpleDateFormat formater = new SimpleDateFormat(ISO8601_DATE_FORMAT);
        // Forcing GMT makes the literal Z in the pattern match the actual zone of the output.
        formater.setTimeZone(new SimpleTimeZone(0, "GMT"));
        return formater.format(date);
    }

    /**
     * 获取验证时间
     */
    public static void verifyServerTime(String mServerTimestamp) {
        // The raw string is stored and the offset is cleared before parsing. Any later failure
        // therefore leaves time equal to device time.
        DateUtils.mServerTimestamp = mServerTimestamp;
        offset = 0;
        if (TextUtils.isEmpty(mServerTimestamp)) {
            return;
        }
        try {
            // The timestamp must be decimal epoch milliseconds. A server value of 1,000,500
            // against a device value of 1,000,000 gives an offset of 500, and every server-time
            // reader then adds 500. Any parse exception is caught, which keeps the offset at 0.
            offset = Long.parseLong(mServerTimestamp) - getSystemTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.LogI(TAG, "offset = " + offset);
        LogUtil.LogI(TAG, "本地时间 = " + longToString(getSystemTimeMillis(),DateUtils.ISO8601_DATE_FORMAT ) + "   服务器时间：" + longToString(getServerVerifyTimeMillis(), DateUtils.ISO8601_DATE_FORMAT));
    }

    public static long getSystemTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 获取服务器验证时间，默认获取本地时间
     */
    public static long getServerVerifyTimeMillis() {
        // Both branches return device time plus offset, so the result is plain device time until
        // verifyServerTime sets a non-zero offset.
        if (TextUtils.isEmpty(mServerTimestamp)) {
            return getSystemTimeMillis() + offset;
        }
        return getSystemTimeMillis() + offset;
    }


    /**
     * 毫秒转换成年月日
     *
     * @param timestamp
     * @param pattern
     */
    public static String longToString(long timestamp, String pattern) {
        Date date = new Date(timestamp);
        // The default locale and time zone apply, so the same timestamp may print as a different
        // day on devices in other zones.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }


    public static String getToday() {
        return longToString(getServerVerifyTimeMillis(), YEAR_MONTH_DAY_DATE_FORMAT);
    }

    public static String getTodayNum() {
        // The day of month, zero-padded, for example "05".
        return longToString(getServerVerifyTimeMillis(), "dd");
    }

    public static long date2TimeStamp(String date_str, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Any failure, including a null or invalid pattern, returns 0, which cannot be told
            // apart from the epoch instant.
            return sdf.parse(date_str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The lowercase enum name matches the parameter names in formatDate and formatCurrentTime.
     * Inside those methods the parameter shadows the type name.
     */
    public enum pattern {
        MONTH_DAY,
        YEAR_MONTH_WITHOUT_UNDERLINE
    }

    public static String formatDate(pattern pattern, Date date) {
        String dataFormat = "";
        // A null pattern makes the switch throw NullPointerException. The MONTH_DAY case uses a
        // dash, unlike the slash in the MONTH_DAY string constant.
        switch (pattern) {
            case MONTH_DAY:
                dataFormat = "MM-dd";
                break;
            case YEAR_MONTH_WITHOUT_UNDERLINE:
                dataFormat = "yyyyMM";
                break;

            default:
                return "";
        }
        return new SimpleDateFormat(dataFormat).format(date);
    }

    public static String formatCurrentTime(pattern pattern) {
        String dataFormat = "";
        switch (pattern) {
            case MONTH_DAY:
                dataFormat = "MM-dd";
                break;
            case YEAR_MONTH_WITHOUT_UNDERLINE:
                dataFormat = "yyyyMM";
                break;

            default:
                return "";
        }
        // Formats device time, not server-adjusted time, unlike getToday and getCurrentDay.
        return new SimpleDateFormat(dataFormat).format(new Date());
    }
    // 将日期规范为“yyyy-MM-dd”的字符串形式
    public static String convertToYearMonthDay(String originalDate) {
        try {
            // Parsing and reformatting with the same pattern normalises the text. A single-digit
            // month or day comes back padded to two digits, and out-of-range fields roll over
            // through lenient parsing.
            SimpleDateFormat sdfOriginal = new SimpleDateFormat(YEAR_MONTH_DAY_DATE_FORMAT);
            Date dateObj = sdfOriginal.parse(originalDate);

            SimpleDateFormat sdfNew = new SimpleDateFormat("yyyy-MM-dd");
            String formattedDate = sdfNew.format(dateObj);

            return formattedDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 计算出距离玩玩限制时间的毫秒数
     * @param dateStr 目标date ->  HH:mm
     */
    public static long getPlayLimitOff(String dateStr){
        // Expects dateStr as "HH:mm" and joins it with today's server date. For a target of
        // "21:30" with server time at 21:00, the result is 1,800,000 ms. A time already passed
        // gives a negative value, and an unparsable time makes date2TimeStamp return 0, so the
        // result is minus the current time.
        String targetTime = getToday().concat(" ").concat(dateStr);
        Log.i("getPlayLimitOff" ,"date = " + targetTime);

        // These log lines each parse the string again; their results are not reused by the return.
        Log.i("getPlayLimitOff" ,"date = " + date2TimeStamp(targetTime, DateUtils.FULL_MINUTE_FORMAT));
        Log.i("getPlayLimitOff" ,"time = " + (date2TimeStamp(targetTime, DateUtils.FULL_MINUTE_FORMAT) - getServerVerifyTimeMillis()));

        return  date2TimeStamp(targetTime, DateUtils.FULL_MINUTE_FORMAT) - getServerVerifyTimeMillis();
    }

    public static int getDaysInMonth(int year, int month) {
        // month is 1-based here and converted to Calendar's zero-based index below.
        if (month < 1 || month > 12) {
            throw new IllegalArgumentException("Month must be 1-12");
        }

        Calendar calendar = Calendar.getInstance();
        // Clearing sets the day of month to 1. Setting a shorter month therefore cannot roll into
        // the next month, as it could if the current day were 31. February returns 29 in leap
        // years and 28 otherwise.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);

        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }


    public static boolean millisecondsDifferenceExceed(long startTime, long endTime, int thresholdHour) {
        // toHours truncates, so 5 h 59 min with a threshold of 5 is false because the check is
        // strictly greater. An end before the start gives negative hours, and older API levels
        // always return false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Instant start = Instant.ofEpochMilli(startTime);
            Instant end = Instant.ofEpochMilli(endTime);
            Duration duration = Duration.between(start, end);
            long hoursDifference = duration.toHours();
            return hoursDifference > thresholdHour;
        } else {
            return false;
        }
    }
   @SuppressLint("DefaultLocale")
   public static String millisecondsToTime(long milliseconds) {
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
           Duration duration = Duration.ofMillis(milliseconds);
           long hours = duration.toHours();
           long minutes = duration.toMinutes() % 60;
           long seconds = duration.getSeconds() % 60;
           return String.format("%02d:%02d:%02d", hours, minutes, seconds);
       } else {
           return "";
       }
    }


    public static long millisecondsDifferenceToDay(long startTime, long endTime) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Instant start = Instant.ofEpochMilli(startTime);
            Instant end = Instant.ofEpochMilli(endTime);

            // Putting both instants in UTC does not change the Duration, which counts whole
            // 24-hour blocks and truncates. For example, 47 hours gives 1 day.
            ZonedDateTime startZonedDateTime = start.atZone(ZoneId.of("UTC"));
            ZonedDateTime endZonedDateTime = end.atZone(ZoneId.of("UTC"));

            Duration duration = Duration.between(startZonedDateTime, endZonedDateTime);

            return duration.toDays();
        } else {
            return 0;
        }
    }


    public static String millisecondsToTime(long milliseconds, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        // With GMT the value reads as elapsed time: 3,723,000 ms with "HH:mm:ss" gives "01:02:03".
        // Spans of 24 hours or more wrap, because HH is the hour of the day.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        Date date = new Date(milliseconds);
        return dateFormat.format(date);
    }

    public static String timeParse(long duration) {
        String time = "";
        // duration is in milliseconds, and seconds are rounded rather than truncated. Example:
        // 125400 rounds to 125 seconds, which is minute 2 and seconds 5, so the result is "02:05".
        long totalSeconds = Math.round(duration / 1000.0);
        // Minutes are not capped at 60, so 3,600,000 ms gives "60:00".
        long minute = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        if (minute < 10) {
            time += "0";
        }
        time += minute + ":";
        if (seconds < 10) {
            time += "0";
        }
        time += seconds;
        return time;
    }

    /**
     * 日期转为“今天”、“M月d日”（同年）或“yyyy年M月”，无法解析时原样返回
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String formatDate(String dateStr) {
        try {
            // The text must be an ISO date-time with an offset or zone. Any other format returns
            // the input unchanged through the empty catch.
            ZonedDateTime dateTime = ZonedDateTime.parse(dateStr);
            LocalDate date = dateTime.toLocalDate();
            // The string's own-zone date is compared with today in the device's default zone, so
            // "today" depends on both zones.
            LocalDate today = ZonedDateTime.now().toLocalDate();
            if (date.equals(today)) {
                return "今天";
            }
            if (date.getYear() == today.getYear()) {
                return dateTime.format(DateTimeFormatter.ofPattern("M月d日"));
            }
            // Reassigning dateStr lets the single return serve both the formatted and the unparsed
            // case.
            dateStr = dateTime.format(DateTimeFormatter.ofPattern("yyyy年M月"));
        } catch (DateTimeParseException e) {
        }
        return dateStr;
    }

    public static String getPlanDate(String startDate, int days) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            // Negative days go backwards. Bad input throws DateTimeParseException here, while the
            // Calendar path below wraps ParseException in a RuntimeException.
            return LocalDate.parse(startDate, formatter).plusDays(days).format(formatter);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date;
        try {
            date = sdf.parse(startDate);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        Calendar c = Calendar.getInstance();
        if (date != null) {
            c.setTime(date);
        }
        c.add(Calendar.DAY_OF_YEAR, days);
        return sdf.format(c.getTime());
    }

    /**
     * Returns a label for startDate plus days. The year is shown only when the year increases, as
     * "明" for exactly one year ahead and as digits otherwise; month and day are not padded. Five
     * days from a date late in a year that lands on the 3rd of the first month gives "明年1月3日".
     */
    public static String getDate(String startDate,int days) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate localDate = LocalDate.parse(startDate, formatter);

            LocalDate futureDate = localDate.plusDays(days);
            // 如果年份有变化，需要显示"XXXX年XX月XX日"
            if (futureDate.getYear() > localDate.getYear()) {
                int diff = futureDate.getYear() - localDate.getYear();
                String yearPart = diff == 1 ? "明" : futureDate.getYear()+"";
                return yearPart + "年" + futureDate.getMonthValue() + "月" + futureDate.getDayOfMonth() + "日";
            } else {
                // 年份没变化，按原格式返回"MM月dd日"
                return futureDate.getMonthValue() + "月" + futureDate.getDayOfMonth() + "日";
            }
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
            Date date = null;
            try {
                date = sdf.parse(startDate);
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
            Calendar c = Calendar.getInstance();
            // The fallback reference year is used only if parsing yields null, in which case c
            // keeps the current time.
            int referYear = 2024;
            if (date != null) {
                c.setTime(date);
                referYear = c.get(Calendar.YEAR);
            }
            c.add(Calendar.DATE, days);
            int futureYear = c.get(Calendar.YEAR);
            // Calendar 的月份从0开始
            int futureMonth = c.get(Calendar.MONTH) + 1;
            int futureDay = c.get(Calendar.DATE);

            if (futureYear > referYear) {
                int diff = futureYear - referYear;
                String yearPart = diff == 1 ? "明" : String.valueOf(futureYear);
                return yearPart + "年" + futureMonth + "月" + futureDay + "日";
            } else {
                return futureMonth + "月" + futureDay + "日";
            }
        }
    }

    public static boolean isNextYearToday(String oldDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
        Date specifiedDate;
        try {
            specifiedDate = sdf.parse(oldDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        // 当天日期加一年
        Calendar today = Calendar.getInstance();
        // Both calendars are cut to midnight, so only the dates are compared. The result is true
        // only when oldDate is strictly after today plus one year; a date exactly one year from
        // today gives false.
        today.add(Calendar.YEAR, 1);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // 指定日期
        Calendar specifiedCal = Calendar.getInstance();
        specifiedCal.setTime(specifiedDate);
        specifiedCal.set(Calendar.HOUR_OF_DAY, 0);
        specifiedCal.set(Calendar.MINUTE, 0);
        specifiedCal.set(Calendar.SECOND, 0);
        specifiedCal.set(Calendar.MILLISECOND,   0);
        // 判断
        return specifiedCal.after(today);
    }

    public static int getMonth(String dateString) {
        if (TextUtils.isEmpty(dateString)){
            // A blank string returns 1, as a parse failure does below.
            return 1;
        }
        // 定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
        int month = 1;
        try {
            // 解析日期字符串
            Date date = sdf.parse(dateString);

            // 使用Calendar类设置日期
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // 获取月份（注意：Calendar类的月份是从0开始的，所以需要加1）
            month = calendar.get(Calendar.MONTH) + 1;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return month;
    }


    public static int getDay(String dateString) {
        if (TextUtils.isEmpty(dateString)){
            // A blank string returns 1, as a parse failure does below.
            return 1;
        }
        // 定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
        int day = 1;
        try {
            // 解析日期字符串
            Date date = sdf.parse(dateString);

            // 使用Calendar类设置日期
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // 获取当月的第几天
            day = calendar.get(Calendar.DATE);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return day;
    }

    public static int getYear(String dateString) {
        if (TextUtils.isEmpty(dateString)){
            // A blank string returns 2000, as a parse failure does below.
            return 2000;
        }
        // 定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
        int year = 2000;
        try {
            // 解析日期字符串
            Date date = sdf.parse(dateString);
            // 使用Calendar类设置日期
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // 获取年份和月份
            year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;  // 注意：Calendar类的月份是从0开始的，所以需要加1
            // 打印年份和月份
            Log.d("日期", "年: " + year + ", 月: " + month);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return year;
    }
    public static long getExpireDay(String birthday) {// 依然接收字符串输入以方便解析
        long days = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String pattern = "yyyy-MM-dd"; // 日期格式
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);
            LocalDate birthDate = LocalDate.parse(birthday, formatter); // 解析输入的生日字符串为LocalDate
            // Going through a formatted string makes "today" follow the server offset and the
            // default zone, rather than LocalDate.now. A future birthday gives a negative count,
            // and bad input throws DateTimeParseException.
            String todayInUserTimeZone = longToString(getServerVerifyTimeMillis(), DateUtils.YEAR_MONTH_DAY_DATE_FORMAT);
            LocalDate now = LocalDate.parse(todayInUserTimeZone, formatter); // 获取当前日期
            days = ChronoUnit.DAYS.between(birthDate, now);
        }
        return days;
    }

    /**
     * Counts calendar days between the local dates of the two instants, not 24-hour blocks. So
     * 23:00 to 01:00 the next day gives 1, while millisecondsDifferenceToDay gives 0. Older API
     * levels return 0.
     */
    public static long getDaysBetweenDates(long startTime, long endTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(YEAR_MONTH_DAY_DATE_FORMAT,Locale.getDefault());

        String startData = simpleDateFormat.format(new Date(startTime));
        String endData = simpleDateFormat.format(new Date(endTime));

        long days = 0;
        LocalDate startDate = null;
        LocalDate endDate = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startDate = LocalDate.parse(startData);
            endDate =  LocalDate.parse(endData);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            days = ChronoUnit.DAYS.between(startDate, endDate);
        }
        return days;
    }
    public static long getDayInterval(Date curDate, Date timestamp) {

        if (null == curDate || null == timestamp) {
            return 0;
        }
        // Integer division truncates toward zero. A gap of +3 h gives 0 and a gap of -30 h gives
        // -1, while a gap of -3 h also yields 0, which the check below turns into -1. A null
        // argument returns 0.
        long intervals = (curDate.getTime() - timestamp.getTime()) / (24 * 60 * 60 * 1000);
        if (intervals == 0) {
            if (curDate.getTime() - timestamp.getTime() < 0) {
                return -1;
            }
        }
        return intervals;
    }

    /**
     * 服药时间年龄计算
     * >730天2周岁及以上 "岁"算，余数满183天加"半"
     * 30天-2周岁（30天-730天） 整个月算，若不到1个月按1个月算
     * <30 =1个月
     *
     * @param day 天数
     */


    public static String getAgeV6(int day) {
        // Worked values: 1000 days gives 2 years with 270 left, which is at least 183, so "2岁半".
        // 400 days gives "13个月", 730 days stays in the month branch as "24个月", and 20 days gives
        // "1个月". Only -1 returns null.
        if (day == -1) return null;
        if (day <= 0) return "1个月";
        if (day > 730) {
            int years = day / 365;
            int restDays = day % 365;
            String age = years + "岁";
            if (restDays >= 183) {
                age = years + "岁半";
            }
            return age;
        } else {
            int months = day / 30;
            String monthCount = months < 1 ? "1" : months + "";
            return monthCount + "个月";
        }
    }


    public static String getAgeV5(int months) {
        // Months are dropped once there is a full year: 30 gives "2岁". A single month gives "新生儿",
        // as do zero and negative input, and 5 gives "5个月".
        if (months > 0) {
            int years = months / 12;
            int restMonths = months % 12;
            Log.d("getAgeFromBirthTimeV5","getAgeV5--"+
                    "a: "+years+"--"+"b: "+restMonths);
            if (years > 0) return years + "岁";
            if (restMonths > 1) return restMonths + "个月";
            return "新生儿";
        }
        return "新生儿";
    }

    public static int getAgeV4(int months) {
        // Whole years only: 23 gives 1, and anything under 12 or not positive gives 0.
        if (months > 0) {
            int years = months / 12;
            Log.d("getAgeFromBirthTimeV4","getAgeV4--"+
                    "a: "+years);
            if (years > 0) return years;
        }
        return 0;
    }


    /**
     * xxx岁xxx个月
     */


    public static String getAgeV3(int month,String birthTime) {
        String age = "";
        // A positive month count wins over birthTime: 14 gives "1岁2个月", 12 gives "1岁", and 7 gives
        // "7个月". Only zero or negative counts use birthTime, through getAgeFromBirthTimeV2.
        if (month > 0) {
            int years = month / 12;
            int restMonths = month % 12;

            Log.d("getAgeFromBirthTimeV2","getAgeV3--"+
                    "a: "+years+"--"+"b: "+restMonths);
            age += years>0? years + "岁" : "";
            age += restMonths>0? restMonths + "个月" : years>0? "" : "新生儿";
            return age;
        }else if (TextUtils.isEmpty(birthTime)) {
            return "新生儿";
        }else {
            // The default stays in place if birthTime cannot be parsed.
            age = "新生儿";
            try {
                age = DateUtils.getAgeFromBirthTimeV2(stringToDate(birthTime, DateUtils.YEAR_MONTH_DAY_DATE_FORMAT));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        Log.d("getAgeFromBirthTimeV2","getAgeV3--"+
                "age: "+age);
        return age;
    }

    public static String getDuration(int millSeconds) {
        // Integer division truncates, so 119,999 ms gives "1分钟" and negative input gives negative
        // minutes.
        int minute = millSeconds / 60000;
        String result = minute+"分钟";

        return result;
    }

    public static int getAgeV7(String born){
        // Returns the days from born to the device's local date, which is negative for a future
        // date. The value 1 is returned when parsing fails, on older API levels, or when
        // toIntExact overflows, since every exception is caught.
        int day = 1;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 将字符串转换为LocalDate
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                LocalDate bornDate = LocalDate.parse(born, formatter);

                // 获取当前时间
                LocalDate today = LocalDate.now();

                // 计算当前日期与bornDate之间的日期差
                day = Math.toIntExact(ChronoUnit.DAYS.between(bornDate, today));

            }
        }catch (Exception e){
            return day;
        }

        return day;
    }


}
