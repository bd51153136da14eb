/*
 * Row model for the head view type, built through WeekEntity.createHeadWeekEntity, which writes
 * TYPE_HEAD into type after construction. It keeps the menu state entity, the week list, the phase
 * list and a flag for whether the HarvestWeeksDataEntity the caller received was null. All four
 * are final and set once in the constructor, with no setters.
 */
package com.zalnenia.client.phone.entity.reward;

import com.zalnenia.library.bean.HarvestWeeksDataEntity;
import com.zalnenia.library.bean.braterio.ParentTreeMenuStateEntity;

import java.util.List;

/**
 * 头部视图（音智树周切换）
 */
public class HeadWeekEntity extends WeekEntity {
    public List<HarvestWeeksDataEntity.PhasesBean> getPhases() {
        return phases;
    }

    /**
     * 期阶列表
     */
    private final List<HarvestWeeksDataEntity.PhasesBean> phases;

    public List<HarvestWeeksDataEntity.WeeksBean> getWeeks() {
        return weeks;
    }

    /**
     * 周次列表
     */
    private final List<HarvestWeeksDataEntity.WeeksBean> weeks;

    /**
     * 音智树菜单状态实体引用
     */
    private final ParentTreeMenuStateEntity menuStateEntity;

    public ParentTreeMenuStateEntity getMenuStateEntity() {
        return menuStateEntity;
    }

    /**
     * 标记收到的HarvestWeeksDataEntity实体是否是null
     */
    private final boolean isHarvestWeeksDataEntityNull;

    public boolean isHarvestWeeksDataEntityNull() {
        return isHarvestWeeksDataEntityNull;
    }

    /**
     * @param menuStateEntity,企业音智树菜单状态数据
     * @param weeks,             周数据列表
     * @param phases,            期列表数据
     */
    public HeadWeekEntity(ParentTreeMenuStateEntity menuStateEntity,
                   List<HarvestWeeksDataEntity.WeeksBean> weeks,
                   List<HarvestWeeksDataEntity.PhasesBean> phases,
                   boolean isHarvestWeeksDataEntityNull) {
        // The lists are stored by reference, not copied, so later changes the caller makes to them
        // show through getWeeks and getPhases.
        this.menuStateEntity = menuStateEntity;
        this.weeks = weeks;
        this.phases = phases;
        // The flag is passed in rather than derived from the lists, so null or empty lists do not
        // set it by themselves.
        this.isHarvestWeeksDataEntityNull = isHarvestWeeksDataEntityNull;
    }
}
