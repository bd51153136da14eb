/*
 * Static date helpers for converting between strings, Date, Calendar and epoch millis, for day and
 * age arithmetic, and for range checks. A shared offset set by verifyServerTime moves the device
 * clock toward server time. getServerVerifyTimeMillis adds that offset, and getFullDate,
 * getLunchDay and getToday build on it, while getDate uses the raw device clock. Most methods
 * create a new SimpleDateFormat per call; IsToday reuses one per thread through a ThreadLocal,
 * because a SimpleDateFormat holds mutable state while parsing and must not be shared across
 * threads.
 */
package com.zalnenia.playerkit.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;

/**
 * 时间日期处理工具类
 */
public class DateUtils {
	/**
	 * Holds one formatter per thread, created lazily by getDateFormat with the yyyy-MM-dd pattern.
	 */
	private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<>();
	public static final String FULL_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
	/**
	 * ISO8601 时间格式
	 */
	private static final String ISO8601_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
	/**
	 * H:mm
	 */
	public static final String HOUR_MINUTE_DATE_FORMAT = "H:mm";
	/**
	 * yyyy-MM-dd
	 */
	public static final String YEAR_MONTH_DAY_DATE_FORMAT = "yyyy-MM-dd";
	/**
	 * yyyy-MM-dd HH:mm:ss
	 */
	public static final String YEAR_MONTH_DAY_DATE__H_M_SFORMAT = "yyyy-MM-dd HH:mm:ss";
	/**
	 * yyyy-MM-dd HH:mm:ss.SSS
	 */
	public static final String ADD_MILLISECOND = "yyyy-MM-dd HH:mm:ss.SSS";


	/**
	 * date must be in yyyy-MM-dd form. A matching year and day of year means the same calendar day
	 * in the default time zone.
	 */
	public static boolean IsToday(String date) throws ParseException {
		Calendar currCal = Calendar.getInstance();
		currCal.setTime(new Date(System.currentTimeMillis()));
		Calendar dateCal = Calendar.getInstance();
		dateCal.setTime(getDateFormat().parse(date));
		return dateCal.get(Calendar.YEAR) == currCal.get(Calendar.YEAR)
				&& dateCal.get(Calendar.DAY_OF_YEAR) - currCal.get(Calendar.DAY_OF_YEAR) == 0;
	}

	private static SimpleDateFormat getDateFormat() {
		if (null == DateLocal.get()) {
			DateLocal.set(new SimpleDateFormat(YEAR_MONTH_DAY_DATE_FORMAT, Locale.CHINA));
		}
		return DateLocal.get();
	}
	
	  /**
     * 校验服务器时间戳，记录与本地时间的偏差
     */
    public synchronized static void verifyServerTime(String serverTime) {
        // Reset first so an empty or unparsable value leaves no offset rather than a stale one.
        offset = 0;
        if(TextUtils.isEmpty(serverTime)) {
            return;
        }
		try {
			// serverTime is epoch milliseconds as text. For example, a server value of 1000500
			// against a local 1000000 gives an offset of 500.
			offset = (Long.parseLong(serverTime) - getSystemTimeMillis());
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    /**
     * Milliseconds added to device time; it stays 0 until verifyServerTime succeeds.
     */
    public static long offset;

	/**
	 * DateFormat
	 */
	public static String dateToString(Date dateTime, String dateFormatStr) {
		SimpleDateFormat df = new SimpleDateFormat(dateFormatStr, Locale.CHINA);
		return df.format(dateTime);
	}

	/**
	 * 两个日期相差天数计算（smdate - bdate）,一定要注意先后顺序
	 *
	 * @return 相差天数
	 */
	public static long getDayInterval(Date smdate, Date bdate) {
		long between_days = 0;
		if (smdate != null && bdate != null) {
			// The division truncates toward zero, so any gap under one day gives 0; for example,
			// -25 hours gives -1 directly.
			between_days = (smdate.getTime() - bdate.getTime()) / (1000 * 3600 * 24);
			if (between_days == 0) {
				if (smdate.getTime() - bdate.getTime() < 0) {//相差为负但不足一天时记为-1
					between_days = -1;
				}
			}
		}
		return between_days;
	}

	public static long getSystemTimeMillis() {
		return System.currentTimeMillis();
	}

    public static long getServerVerifyTimeMillis() {
        return getSystemTimeMillis() + offset;
    }

	/**
	 * 获取系统时间(yyyy-MM-dd HH:mm:ss)
	 */
	public static String getDate() {
		SimpleDateFormat formatter = new SimpleDateFormat(FULL_DATE_FORMAT, Locale.getDefault());
		Date curDate = new Date(System.currentTimeMillis());
		return formatter.format(curDate);
	}

    /**
     * 获取校准后的时间(yyyy-MM-dd HH:mm:ss.SSS)
     */
    public static String getFullDate() {
        SimpleDateFormat formatter = new SimpleDateFormat(ADD_MILLISECOND, Locale.getDefault());
        Date curDate = new Date(getServerVerifyTimeMillis());
        return formatter.format(curDate);
    }

	/**
	 * 获取格式为yyyy-MM-dd HH:mm:ss的时间
	 * @return 格式为yyyy-MM-dd HH:mm:ss的时间
	 */
	public static String getLunchDay() {
		return longToString(getServerVerifyTimeMillis(),FULL_DATE_FORMAT);
	}
    
    /**
     * 获取格式为yyyy-MM-dd 的日期
     *
     * @return 格式为yyyy-MM-dd的日期
     */
    public static String getToday() {
        return longToString(getServerVerifyTimeMillis(),YEAR_MONTH_DAY_DATE_FORMAT);
    }

	/**
	 * 判断当前日期是否为有效期
	 *
	 * @param today
	 *            当前日期
	 * @param smDate
	 *            较小的时间
	 * @param bDate
	 *            较大的时间
	 * @return 是否在有效期内
	 */
	public static boolean isEffectiveDate(Date today, Date smDate, Date bDate) {
		if (today == null || smDate == null || bDate == null) {
			return false;
		}

		// Exact equality with either bound counts as inside, so both ends of the range are
		// included. Any other time must lie strictly between them.
		if (today.getTime() == smDate.getTime() || today.getTime() == bDate.getTime()) {
			return true;
		}

		Calendar date = Calendar.getInstance();
		date.setTime(today);
		Calendar begin = Calendar.getInstance();
		begin.setTime(smDate);
		Calendar end = Calendar.getInstance();
		end.setTime(bDate);

		return date.after(begin) && date.before(end);
	}
	
	/**
	 * 判断当前日期是否为有效期
	 *
	 * @param smStrDate
	 *            较小的时间
	 * @param bStrDate
	 *            较大的时间
	 * @param today
	 *            当前日期
	 * @return 是否在有效期内
	 */
	public static boolean isEffectiveDate(String smStrDate,String bStrDate,Date today) {
		// Both bounds are parsed as yyyy-MM-dd HH:mm:ss, and a parse failure makes the result
		// false.
		if (TextUtils.isEmpty(smStrDate) || TextUtils.isEmpty(bStrDate)) {
			return false;
		}
		
		try {
			Calendar date = dateToCalendar(today);
			Calendar begin = stringToCalendar(smStrDate,YEAR_MONTH_DAY_DATE__H_M_SFORMAT);
			Calendar end = stringToCalendar(bStrDate,YEAR_MONTH_DAY_DATE__H_M_SFORMAT);
			
			if (date.equals(begin) || date.equals(end)) {
				return true;
			}
			
			if (!date.after(begin)) {
				return false;
			}
			if (!date.before(end)) {
				return false;
			}
			else{
				return true;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		return false;
	}

	/**
	 * 按 format 格式将字符串解析为日期，字符串为空时返回 null
	 */
	public static Date stringToDate(String strDate, String format) throws ParseException {
		if(TextUtils.isEmpty(strDate)) {
			return null;
		}
		SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.CHINA);
		return formatter.parse(strDate);
	}

	public static Calendar stringToCalendar(String strDate, String format) throws ParseException {
		Date sDate = stringToDate(strDate, format);
		return dateToCalendar(sDate);
	}

	public static Calendar dateToCalendar(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal;
	}

	public static Date calendarToDate(Calendar calendar) {
		return calendar.getTime();
	}

	public static String formatIso8601Date(Date date) {
		SimpleDateFormat formatter = new SimpleDateFormat(ISO8601_DATE_FORMAT);
		// A zero-offset GMT zone makes the output UTC, which matches the literal Z in the pattern.
		formatter.setTimeZone(new SimpleTimeZone(0, "GMT"));
		return formatter.format(date);
	}
	/**
	 * 按指定格式将 Calendar 转为字符串
	 */
	public static String calendarToString(Calendar calendar, String dateFormatStr) {
		return dateToString(calendarToDate(calendar), dateFormatStr);
	}

	public static String longToString(long currentTime, String formatType) {
		Date date = new Date(currentTime);
		// Uses the default locale and time zone, unlike the Locale.CHINA formatters above.
		SimpleDateFormat formatter = new SimpleDateFormat(formatType);
		return formatter.format(date);
	}

	/**
	 * 通过生日计算年龄
	 * @param birthDate
	 *            生日
	 * @return 年龄
	 */
	public static int getAgeFromBirthTime(Date birthDate) {
		int age = 0;
		if (birthDate != null) {
			Calendar now = Calendar.getInstance();
			int nowYear = now.get(Calendar.YEAR);
			int nowMonth = now.get(Calendar.MONTH) + 1;
			int nowDay = now.get(Calendar.DAY_OF_MONTH);
			now.setTime(birthDate);
			int birthYear = now.get(Calendar.YEAR);
			int birthMonth = now.get(Calendar.MONTH) + 1;
			int birthDay = now.get(Calendar.DAY_OF_MONTH);
			// For example, current month 3 day 10 and birth month 5 day 1, with a year difference
			// of 24: subMonth is -2, so age becomes 23.
			int subYear = nowYear - birthYear;
			int subMonth = nowMonth - birthMonth;
			int subDay = nowDay - birthDay;
			// A negative year difference is clamped to 0 before the month and day adjustment.
			age = subYear > 0 ? subYear : 0;
			if (subMonth < 0 || 0 == subMonth && subDay < 0) {
				age -= 1;
			}
		}
		return age;
	}
	
	public enum pattern{
		MONTH_DAY,
		YEAR_MONTH_WITHOUT_UNDERLINE,
	}
	
	public static String formatCurrentTime(pattern type) {
		String strPattern = "";
		switch (type) {
		case MONTH_DAY:
			strPattern = "MM-dd";
			break;
		case YEAR_MONTH_WITHOUT_UNDERLINE:
			strPattern = "yyyyMM";
			break;
		default:
			// Reached only by enum constants that have no case here.
			return "";
		}
		SimpleDateFormat formatter = new SimpleDateFormat(strPattern);
		Date curDate = new Date();
		return formatter.format(curDate);
	}

}
