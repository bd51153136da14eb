/*
 * Carries no data; only the type the factory sets, TYPE_RECORD_DETAIL_BOTTOM, matters.
 */
package com.zalnenia.client.phone.entity.reward;

/**
 * 音智档案底部间隔视图封装实体
 */
public class RecordBottomWeekEntity extends WeekEntity {
    public RecordBottomWeekEntity() {
    }
}
