/*
 * Row model for the progress view type that holds only the phase list, by reference.
 * WeekEntity.createProgressWeekEntity builds it and sets type to TYPE_PROGRESS.
 */
package com.zalnenia.client.phone.entity.reward;

import com.zalnenia.library.bean.HarvestWeeksDataEntity;

import java.util.List;

/**
 * 进度周视图封装实体
 */
public class ProgressWeekEntity extends WeekEntity {
    public List<HarvestWeeksDataEntity.PhasesBean> getPhases() {
        return phases;
    }

    /**
     * 期阶列表
     */
    private final List<HarvestWeeksDataEntity.PhasesBean> phases;

    public ProgressWeekEntity(List<HarvestWeeksDataEntity.PhasesBean> phases) {
        this.phases = phases;
    }
}
