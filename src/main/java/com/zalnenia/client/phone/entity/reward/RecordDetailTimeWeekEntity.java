/*
 * Row model for the record date view type, holding a first-record flag, a drama count, a summed
 * listening duration and a date string. WeekEntity.createRecordDetailWeekTimeEntity builds it with
 * type TYPE_RECORD_DETAIL_TIME.
 */
package com.zalnenia.client.phone.entity.reward;

/**
 * 音智档案列表时间和订阅信息视图封装实体
 */
public class RecordDetailTimeWeekEntity extends WeekEntity {
    /**
     * 标记是否是本孩子第一次查看音智档案
     */
    private final boolean isFirstRecord;

    /**
     * dramaCount, duration and time are not final, but with no setters they keep their constructor
     * values.
     */
    public int getDramaCount() {
        return dramaCount;
    }

    /**
     * 音智档案列表---日期数据里的订阅剧目数量
     */
    private int dramaCount;

    public int getDuration() {
        return duration;
    }

    /**
     * 音智档案列表---日期数据里的订阅剧目聆听时长总和
     */
    private int duration;

    public String getTime() {
        return time;
    }

    /**
     * 音智档案列表---日期数据里的日期
     */
    private String time;

    public boolean isFirstRecord() {
        return isFirstRecord;
    }

    public RecordDetailTimeWeekEntity(boolean isFirstRecord, int dramaCount, int duration, String time) {
        this.isFirstRecord = isFirstRecord;
        this.dramaCount = dramaCount;
        this.duration = duration;
        this.time = time;
    }
}
