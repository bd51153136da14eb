/*
 * Holds one month of a course cycle, with its report fields and the list of weeks in it.
 * isRightDate decides from the report date whether the report has become available, using the time
 * from DateUtils.getServerVerifyTimeMillis.
 */
package com.zalnenia.library.bean.classroom.course;

import android.text.TextUtils;

import com.zalnenia.library.utils.DateUtils;

import java.text.ParseException;
import java.util.List;

public class MonthClassEntity {

	private int cycle;
	private String cycleName;
	private int initReport;
	private int month;
	private String monthName;
	private String rptDate;
	private String rptUrl;
	private List<WeekClassEntity> weekClass;
	
	public int getCycle() {
		return cycle;
	}
	public String getCycleName() {
		return cycleName;
	}
	public int getInitReport() {
		return initReport;
	}
	public int getMonth() {
		return month;
	}
	public String getMonthName() {
		return monthName;
	}
	public String getRptDate() {
		return rptDate;
	}
	public String getRptUrl() {
		return rptUrl;
	}
	public List<WeekClassEntity> getWeekClass() {
		return weekClass;
	}
	public void setCycle(int cycle) {
		this.cycle = cycle;
	}
	public void setCycleName(String cycleName) {
		this.cycleName = cycleName;
	}
	public void setInitReport(int initReport) {
		this.initReport = initReport;
	}
	public void setMonth(int month) {
		this.month = month;
	}
	public void setMonthName(String monthName) {
		this.monthName = monthName;
	}
	public void setRptDate(String rptDate) {
		this.rptDate = rptDate;
	}
	public void setRptUrl(String rptUrl) {
		this.rptUrl = rptUrl;
	}
	public void setWeekClass(List<WeekClassEntity> weekClass) {
		this.weekClass = weekClass;
	}

	public boolean isRightDate(){

		// An empty report date, or one equal to this fixed literal, means no real date is set, so
		// the report is treated as not available without trying to parse it.
		if(TextUtils.isEmpty(rptDate) || "\u656c\u8bf7\u671f\u5f85".equals(rptDate)){
			return false;
		}
		try {
			// True once the server time is at or after the parsed report date. A report date that
			// does not parse is logged and gives false.
			return DateUtils.getServerVerifyTimeMillis() >= DateUtils.stringToDate(rptDate,"yyyy-MM-dd").getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
	}
}
