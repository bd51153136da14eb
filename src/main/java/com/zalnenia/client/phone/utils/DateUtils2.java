/*
 * Calendar helpers that format dates as yyyy-MM-dd or MM.dd and work with weeks that start on
 * Monday. Per-year week numbering sets the minimal days in the first week to 7, so week 1 is the
 * first Monday-to-Sunday week lying wholly inside the year. getWeekCountOfYear probes week 53
 * under that rule, getWeeksOfYear builds one WeekEntity per week of the current year from the
 * start and end helpers, and getWeeksOfMonth filters that list by the month of each start date.
 * Methods that need a calendar create their own from the default time zone and locale.
 */
package com.zalnenia.client.phone.utils;

import com.zalnenia.client.phone.entity.WeekEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DateUtils2 {
	
	private static Calendar calendar = Calendar.getInstance();
	
	/**
	 * 获取格式化时间
	 * @return
	 */
	public static String formatDate(Date date){
		// A new formatter is built on each call, in the default locale and time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(date);
	}
	
	public static int getYear() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}
	
	public static int getMonth() {
		// Calendar.MONTH is zero-based, so one is added to give 1 to 12, e.g. March is 2 and is
		// returned as 3.
		return Calendar.getInstance().get(Calendar.MONTH) + 1;
	}
	
	public static int getDayOfMonth() {
		return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}
	
	/**
	   * 取得当前日期所在周的第一天
	   * @return
	   */
	  public static String getWeekStartDate() {
		  Calendar c = Calendar.getInstance();
		    // Making Monday the first day before setting DAY_OF_WEEK makes the current week run
		    // Monday to Sunday, so on a Sunday the result is the Monday six days earlier, not the
		    // next day.
		    c.setFirstDayOfWeek(Calendar.MONDAY);
			Date date = new Date();
		    c.setTime(date);
		    c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek()); // Monday
		    date = c.getTime();
		    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			String dateStr=df.format(date);
			return dateStr;
	  }
	  
	  public static String getWeekStartDisplayDate() {
		  Calendar c = Calendar.getInstance();
		    c.setFirstDayOfWeek(Calendar.MONDAY);
			Date date = new Date();
		    c.setTime(date);
		    c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek()); // Monday
		    date = c.getTime();
		    SimpleDateFormat df = new SimpleDateFormat("MM.dd");
			String dateStr=df.format(date);
			return dateStr;
	  }
	  
	  
	  public static String getWeekEndDisplayDate() {
		  Calendar c = Calendar.getInstance();
		    c.setFirstDayOfWeek(Calendar.MONDAY);
			Date date = new Date();
		    c.setTime(date);
		    // MONDAY is 2, so this sets 8, outside Calendar's 1 to 7 day constants; the lenient
		    // calendar counts it as six days after the Monday week start.
		    c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek() + 6); // Sunday
		    date = c.getTime();
		    SimpleDateFormat df = new SimpleDateFormat("MM.dd");
			String dateStr=df.format(date);
			return dateStr;
	  }
	  
	  /**
	   * 取得当前日期所在周的最后一天
	   * @return
	   */
	  public static String getWeekEndDate() {
		  Calendar c = Calendar.getInstance();
		    c.setFirstDayOfWeek(Calendar.MONDAY);
			Date date = new Date();
		    c.setTime(date);
		    c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek() + 6); // Sunday
		    date = c.getTime();
		    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			String dateStr=df.format(date);
			return dateStr;
	  }
	  /**
	   * 根据年份和周数取得对应周周一日期
	   */
	  public static String getWeekStartDateOf(int year, int weekNo){
		  // Years outside 1900 to 9999 are rejected by throwing a NullPointerException with a
		  // message, before any calendar work.
		  if(year > 9999 || year < 1900){
			throw new NullPointerException("年度必须大于等于1900年小于等于9999年");
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setFirstDayOfWeek(Calendar.MONDAY);
		// Day and minimal days are fixed before year and week are set, so week 1 is the first full
		// week: if 1 January is a Wednesday, week 1 starts on Monday 6 January.
		calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		calendar.setMinimalDaysInFirstWeek(7);

		calendar.set(Calendar.YEAR, year);
		// A week number past the year's last week rolls into the next year on this lenient
		// calendar; getWeekCountOfYear depends on that.
		calendar.set(Calendar.WEEK_OF_YEAR, weekNo);
		
		return formatDate(calendar.getTime());
	  }
	  
	  /**
	   * 取得指定年份的周数（52或53）
	   * 
	   * @param year
	   * @return
	   */
	  public static int getWeekCountOfYear(int year){
		  if(year < 1900 || year > 9999){
				throw new NullPointerException("年度必须大于等于1900年小于等于9999年");
			}
			
			// Gets week 53's Monday and compares its year to year: if the first Monday is 1
			// January, week 53 starts 364 days later, still in the same year, so 53 is returned;
			// otherwise week 53 has spilled into January and the count is 52.
			String date53startDate = getWeekStartDateOf(year, 53);
			// The first four characters of the yyyy-MM-dd string are the year.
			String dateStr = date53startDate.substring(0, 4);
			if (dateStr.equals(year+"")) {
				return 53;
			} else {
				return 52;
			}
	  }
	  
	  public static String getWeekEndDateOf(int year, int weekNo){
		if(year > 9999 || year < 1900){
			throw new NullPointerException("年度必须大于等于1900年小于等于9999年");
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setFirstDayOfWeek(Calendar.MONDAY);
		// Same setup as getWeekStartDateOf but fixed to Sunday, giving the last day of week
		// weekNo, six days after its Monday.
		calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
		calendar.setMinimalDaysInFirstWeek(7);
		
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.WEEK_OF_YEAR, weekNo);
		
		return formatDate(calendar.getTime());
	}
	  
	 /**
	  * month is 1-based; a week that starts in one month and ends in the next is listed only under
	  * the month it starts in, and a month with no matching start gives an empty list.
	  */
	 public static ArrayList<WeekEntity> getWeeksOfMonth(int month) {
		ArrayList<WeekEntity> weekStrs=new ArrayList<WeekEntity>() ;
		ArrayList<WeekEntity> weeks=getWeeksOfYear();
		for (int i = 0; i < weeks.size(); i++) {
			WeekEntity startDate= weeks.get(i);
			// Characters 5 and 6 of yyyy-MM-dd are the month, e.g. "yyyy-03-04" gives 3.
			int startMonth=Integer.parseInt(startDate.getStartTime().substring(5, 7));
			if (month==startMonth) {
				weekStrs.add(startDate);
			}
		}
		return weekStrs;
	}
	  
	  public static ArrayList<WeekEntity> getWeeksOfYear(){
			int year = getYear();
			if(year < 1900 || year > 9999){
				throw new NullPointerException("年度必须大于等于1900年小于等于9999年");
			}
			
			// Days before week 1's Monday or after the last week's Sunday fall into no entry of
			// the list.
			int weekCount = getWeekCountOfYear(year);
			ArrayList<WeekEntity> weeks = new ArrayList<WeekEntity>(weekCount);
			for(int i = 1; i <= weekCount; i++){
				// Each week builds two calendars, one for its Monday and one for its Sunday.
				weeks.add(new WeekEntity(getWeekStartDateOf(year, i) , getWeekEndDateOf(year, i)));
			}
			return weeks;
	 }
	  
	  
	  public static int getCurrentWeekOfYear(){
			Calendar calendar = Calendar.getInstance();
			calendar.setFirstDayOfWeek(Calendar.MONDAY);
		    calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		    calendar. setMinimalDaysInFirstWeek(7);
		    // setTime replaces the date set just before it, so only the Monday start and seven-day
		    // rule shape the result; early January days before the first full week report the
		    // previous year's last week number, 52 or 53.
		    calendar.setTime(new Date());
		    int week = calendar.get(Calendar.WEEK_OF_YEAR);
		    return week;
	 } 
}
