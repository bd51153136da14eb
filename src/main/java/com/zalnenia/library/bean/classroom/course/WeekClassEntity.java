/*
 * Holds one week of a course: its begin and end dates, counters and the list of day classes.
 * isThisWeek and isPreviousWeek place the week against a reference date from getCurDate. That is
 * the date set with setCurDate, or today from DateUtils when none is set. All three dates are
 * parsed with the yyyy-MM-dd pattern, and a failed parse makes either check return false.
 */
package com.zalnenia.library.bean.classroom.course;

import android.text.TextUtils;

import com.zalnenia.library.utils.DateUtils;

import java.text.ParseException;
import java.util.List;

public class WeekClassEntity {

	private String classBegin;
	private String classEnd;
	private int curLearnCount;
	private int cycleCount;
	private String cycleName;
	private int cycleNum;
	private int cycleWeekNum;
	private int weekCount;
	private int initReport;
	private int monthNum;
	private String monthWeekNum;
	private String rptUrl;
	private int starCount;
	private String subject;
	private String subjectImg;
	private String weekImg;
	private int weekNum;
	private boolean curWeek; //是否是本周
	private int yearNum;
	private List<DayClassEntity> dayClassVOS;

	private String curDate;//当前日期，为空时取今天

	public String getClassBegin() {
		return classBegin;
	}
	public String getClassEnd() {
		return classEnd;
	}
	public int getCurLearnCount() {
		return curLearnCount;
	}
	public int getCycleCount() {
		return cycleCount;
	}
	public String getCycleName() {
		return cycleName;
	}
	public int getCycleNum() {
		return cycleNum;
	}
	public int getCycleWeekNum() {
		return cycleWeekNum;
	}
	public int getWeekCount() {
		return weekCount;
	}
	public int getInitReport() {
		return initReport;
	}
	public int getMonthNum() {
		return monthNum;
	}
	public String getMonthWeekNum() {
		return monthWeekNum;
	}
	public String getRptUrl() {
		return rptUrl;
	}
	public int getStarCount() {
		return starCount;
	}
	public String getSubject() {
		return subject;
	}
	public String getSubjectImg() {
		return subjectImg;
	}
	public String getWeekImg() {
		return weekImg;
	}
	public int getWeekNum() {
		return weekNum;
	}
	public int getYearNum() {
		return yearNum;
	}

	public boolean isCurWeek(){
		return curWeek;
	}

	public void setCurWeek(boolean curWeek) {
		this.curWeek = curWeek;
	}

	public void setClassBegin(String classBegin) {
		this.classBegin = classBegin;
	}
	public void setClassEnd(String classEnd) {
		this.classEnd = classEnd;
	}
	public void setCurLearnCount(int curLearnCount) {
		this.curLearnCount = curLearnCount;
	}
	public void setCycleCount(int cycleCount) {
		this.cycleCount = cycleCount;
	}
	public void setCycleName(String cycleName) {
		this.cycleName = cycleName;
	}
	public void setCycleNum(int cycleNum) {
		this.cycleNum = cycleNum;
	}
	public void setCycleWeekNum(int cycleWeekNum) {
		this.cycleWeekNum = cycleWeekNum;
	}
	public void setWeekCount(int weekCount) {
		this.weekCount = weekCount;
	}
	public void setInitReport(int initReport) {
		this.initReport = initReport;
	}
	public void setMonthNum(int monthNum) {
		this.monthNum = monthNum;
	}
	public void setMonthWeekNum(String monthWeekNum) {
		this.monthWeekNum = monthWeekNum;
	}
	public void setRptUrl(String rptUrl) {
		this.rptUrl = rptUrl;
	}
	public void setStarCount(int starCount) {
		this.starCount = starCount;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public void setSubjectImg(String subjectImg) {
		this.subjectImg = subjectImg;
	}
	public void setWeekImg(String weekImg) {
		this.weekImg = weekImg;
	}
	public void setWeekNum(int weekNum) {
		this.weekNum = weekNum;
	}
	public void setYearNum(int yearNum) {
		this.yearNum = yearNum;
	}
	public List<DayClassEntity> getDayClassVOS() {
		return dayClassVOS;
	}
	public void setDayClassVOS(List<DayClassEntity> dayClassVOS) {
		this.dayClassVOS = dayClassVOS;
	}


	/**
	 * Both bounds are inclusive, so a week whose end date equals the reference date still counts
	 * as this week. An empty begin or end date returns false without parsing.
	 */
	public boolean isThisWeek(){
		if (!TextUtils.isEmpty(getClassBegin())
				&& !TextUtils.isEmpty(getClassEnd())){
            try {
                // The reference date is parsed first; if it or the begin date throws
                // ParseException, the error is logged and the method returns false.
                long curMillis = DateUtils.stringToDate(getCurDate(),"yyyy-MM-dd").getTime();
                long fromMillis = DateUtils.stringToDate(getClassBegin(), "yyyy-MM-dd").getTime();
                // 结束日期只在开始日期不晚于当前日期时才解析
                return (fromMillis <= curMillis
                        && DateUtils.stringToDate(getClassEnd(),"yyyy-MM-dd").getTime() >= curMillis);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
		return false;
	}

	public boolean isPreviousWeek(){
		// Only the end date matters here. An empty end date returns false, so a week with no end
		// is never treated as past.
		if (TextUtils.isEmpty(getClassEnd())){
            return false;
        }
        try {
            long curMillis = DateUtils.stringToDate(getCurDate(),"yyyy-MM-dd").getTime();
            long endMillis = DateUtils.stringToDate(getClassEnd(),"yyyy-MM-dd").getTime();
            // Strictly before, so a week ending on the reference date is not previous; in that
            // case isThisWeek decides it.
            return endMillis < curMillis;
        } catch (ParseException e) {
            e.printStackTrace();
        }
		return false;
	}

	public String getCurDate(){
		// An empty or null stored date falls back to DateUtils.getToday() on every call, so the
		// reference date follows the clock until setCurDate stores a value.
		return TextUtils.isEmpty(curDate) ? DateUtils.getToday() : curDate;
	}

	public void setCurDate(String curDate){
		this.curDate = curDate;
	}
		
}
