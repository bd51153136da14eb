/*
 * Carries one course entry: title, progress, type, index, parent and own ids, week number and week
 * name, plus lock and completion flags. No constructor is declared, so ints start at 0, strings at
 * null and both flags at false until setters run.
 */
package com.zalnenia.library.bean.jallevel;

public class JalleVelTestCourseEntity {

    private String courseTitle;
    /**
     * An int, so progress holds whole numbers only, and nothing here bounds it to a range.
     */
    private int learnProgress;
    private int type;
    private int index;
    private int pid;
    private int id;
    private int weekNum;
    private boolean isLock;

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    /**
     * Declared after its accessors; Java fields may appear anywhere in the class, and this one
     * also starts false.
     */
    private boolean isComplete;

    public String getWeekName() {
        return weekName;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }

    private String weekName;

    public String getCourseTitle() {
        return courseTitle;
    }

    public int getLearnProgress() {
        return learnProgress;
    }

    public int getPid() {
        return pid;
    }

    public int getType() {
        return type;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setLearnProgress(int learnProgress) {
        this.learnProgress = learnProgress;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWeekNum() {
        return weekNum;
    }

    public void setWeekNum(int weekNum) {
        this.weekNum = weekNum;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
