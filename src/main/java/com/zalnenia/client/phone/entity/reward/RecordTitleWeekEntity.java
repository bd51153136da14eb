/*
 * Carries no data; the factory gives it type TYPE_RECORD_TITLE.
 */
package com.zalnenia.client.phone.entity.reward;

/**
 * 音智档案列表角标和标题视图封装实体
 */
public class RecordTitleWeekEntity extends WeekEntity {
    public RecordTitleWeekEntity() {
    }
}
