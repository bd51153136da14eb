/*
 * Carries one week entry: a start time, an end time, a title and a current-week flag. All are
 * stored as set, with no parsing and no check that startTime comes before endTime.
 */
package com.zalnenia.library.bean;

public class HarvestWeeksTimeEntity {
    /**
     * endTime : string
     * startTime : string
     * thisWeek : true
     * title : string
     */

    private String endTime;
    private String startTime;
    private boolean thisWeek;
    private String title;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * The boolean is read through getThisWeek rather than an is-prefixed name. It is false until
     * set.
     */
    public boolean getThisWeek() {
        return thisWeek;
    }

    public void setThisWeek(boolean thisWeek) {
        this.thisWeek = thisWeek;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
