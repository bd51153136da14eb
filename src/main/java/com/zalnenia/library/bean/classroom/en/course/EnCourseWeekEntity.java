/*
 * Describes one week of an English course timetable: its position in the year and month, week
 * counts, begin and end times, star and lesson totals, and the per-day classes as DayClassEntity
 * items. All fields are plain storage except getCurDate, which falls back to today's date from
 * DateUtils when no date was stored. curWeek is a flag set from outside, and nothing here derives
 * it from the dates.
 */
package com.zalnenia.library.bean.classroom.en.course;

import android.text.TextUtils;

import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.utils.DateUtils;

import java.util.List;

/**
 * @description 英语 课程表实体类
 */

public class EnCourseWeekEntity {

    private int weekNum;//统计第几周
    private int monthWeekCount;//统计月份有几周
    private String weekImg;//统计周的照片
    private int monthNum;//第几月
    /**
     * Kept as a raw String with no parsing or format check here, and classBegin and classEnd are
     * never compared in this class.
     */
    private String classEnd;//时间
    private int monthWeekNum;//第几月的第几周
    private int curLearnCount;//当前课表总数
    private String classBegin;//时间
    private int starCount;//课程表星星总数
    /**
     * Stored alongside monthWeekCount with no link between them, since neither is derived from the
     * other here.
     */
    private int weekCount;
    private String curDate;//当前时间
    private int yearNum;//第几年
    /**
     * Null until setDayClassVOS runs, and returned as the same list, not a copy.
     */
    private List<DayClassEntity> dayClassVOS;

    private boolean curWeek;//是否为当前周

    public int getYearNum() {
        return yearNum;
    }

    public void setYearNum(int yearNum) {
        this.yearNum = yearNum;
    }

    // 为空时返回今天的日期
    public String getCurDate() {
        // TextUtils.isEmpty treats both null and "" as empty, so either one yields
        // DateUtils.getToday(). The fallback is not written back into the field, so a later call
        // can return a different day once the date changes.
        return TextUtils.isEmpty(curDate) ? DateUtils.getToday() : curDate;
    }

    public boolean isCurWeek() {
        return curWeek;
    }

    public void setCurWeek(boolean curWeek) {
        this.curWeek = curWeek;
    }

    public void setCurDate(String curDate) {
        this.curDate = curDate;
    }

    public int getWeekNum() {
        return weekNum;
    }

    public int getMonthWeekCount() {
        return monthWeekCount;
    }

    public String getWeekImg() {
        return weekImg;
    }

    public int getMonthNum() {
        return monthNum;
    }

    public String getClassEnd() {
        return classEnd;
    }

    public int getMonthWeekNum() {
        return monthWeekNum;
    }

    public int getCurLearnCount() {
        return curLearnCount;
    }

    public String getClassBegin() {
        return classBegin;
    }

    public int getStarCount() {
        return starCount;
    }

    public int getWeekCount() {
        return weekCount;
    }

    public List<DayClassEntity> getDayClassVOS() {
        return dayClassVOS;
    }

    public void setWeekNum(int weekNum) {
        this.weekNum = weekNum;
    }

    public void setMonthWeekCount(int monthWeekCount) {
        this.monthWeekCount = monthWeekCount;
    }

    public void setWeekImg(String weekImg) {
        this.weekImg = weekImg;
    }

    public void setMonthNum(int monthNum) {
        this.monthNum = monthNum;
    }

    public void setClassEnd(String classEnd) {
        this.classEnd = classEnd;
    }

    public void setMonthWeekNum(int monthWeekNum) {
        this.monthWeekNum = monthWeekNum;
    }

    public void setCurLearnCount(int curLearnCount) {
        this.curLearnCount = curLearnCount;
    }

    public void setClassBegin(String classBegin) {
        this.classBegin = classBegin;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public void setWeekCount(int weekCount) {
        this.weekCount = weekCount;
    }

    public void setDayClassVOS(List<DayClassEntity> dayClassVOS) {
        this.dayClassVOS = dayClassVOS;
    }

}
