/*
 * Row model for the animation view type: a final flag for whether the week has a listening record,
 * plus a dramas bean. WeekEntity.createAnimationWeekEntity builds it and sets its type to
 * TYPE_ANIMATION.
 */
package com.zalnenia.client.phone.entity.reward;

import com.zalnenia.library.bean.HarvestWeeksDataEntity;

/**
 * 动画周视图封装实体
 */
public class AnimationWeekEntity extends WeekEntity {

    public boolean isHasRecord() {
        return isHasRecord;
    }

    /**
     * 标记动画周视图本周是否有聆听记录
     */
    private final boolean isHasRecord;


    public HarvestWeeksDataEntity.DramasBean getDramasBean() {
        return dramasBean;
    }

    /**
     * 动画周视图实体引用
     */
    private final HarvestWeeksDataEntity.DramasBean dramasBean;


    /**
     * Does not set type, so an object made here directly reports type 0.
     */
    public AnimationWeekEntity(boolean isHasRecord, HarvestWeeksDataEntity.DramasBean dramasBean) {
        this.isHasRecord = isHasRecord;
        this.dramasBean = dramasBean;
    }
}
