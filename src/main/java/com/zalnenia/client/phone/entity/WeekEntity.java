package com.zalnenia.client.phone.entity;

/**
 * 一周的起止日期（yyyy-MM-dd）
 */
public class WeekEntity {
    private String startTime;
    private String endTime;

    public WeekEntity(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }
}
