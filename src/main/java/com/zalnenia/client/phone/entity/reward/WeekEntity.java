/*
 * Base class of the row models for the tree week page and the record list. Each of the seven
 * subclasses carries the data for one view type, and the int type tells them apart. Each static
 * create method builds one subclass and then writes the matching TYPE_ constant into the protected
 * type field. No subclass constructor sets type, so an object made with new directly reports 0,
 * which matches no constant.
 */
package com.zalnenia.client.phone.entity.reward;

import com.zalnenia.library.bean.HarvestWeeksDataEntity;
import com.zalnenia.library.bean.braterio.ParentTreeMenuStateEntity;

import java.util.List;

/**
 * 周制视图封装基类
 */
public abstract class WeekEntity {
    /**
     * 音智树周切换的头部视图类型
     */
    public static final int TYPE_HEAD = 1;

    /**
     * 音智树周切换的进度视图类型
     */
    public static final int TYPE_PROGRESS = 2;

    /**
     * 音智树周切换的动画视图类型
     */
    public static final int TYPE_ANIMATION = 3;

    /**
     * 音智档案列表的标题角标视图类型
     */
    public static final int TYPE_RECORD_TITLE = 4;

    /**
     * 音智档案列表的本次订阅的时间和订阅信息视图类型
     */
    public static final int TYPE_RECORD_DETAIL_TIME = 5;

    /**
     * 音智档案列表的本次订阅的详情视图类型
     */
    public static final int TYPE_RECORD_DETAIL = 6;

    /**
     * 音智档案列表的本次订阅的底部间隔视图类型
     */
    public static final int TYPE_RECORD_DETAIL_BOTTOM = 7;

    /**
     * Returns whatever a create method stored. The constants run from 1 to 7, one for each create
     * method and subclass.
     */
    public int getType() {
        return type;
    }

    /**
     * 视图类型标识
     */
    protected int type;

    /**
     * 创建头部视图封装实体
     *
     * @param menuStateEntity            音智树菜单状态数据
     * @param weeks                      周数据
     * @param phases                     期数据
     * @param isHarvestWeeksDataEntityNull 标识收到的HarvestWeeksDataEntity实体是否是null
     * @return 头部视图封装实体
     */
    public static WeekEntity createHeadWeekEntity(
            ParentTreeMenuStateEntity menuStateEntity,
            List<HarvestWeeksDataEntity.WeeksBean> weeks,
            List<HarvestWeeksDataEntity.PhasesBean> phases,
            boolean isHarvestWeeksDataEntityNull) {
        // Type is assigned after construction, because the HeadWeekEntity constructor leaves it 0.
        // For example, createHeadWeekEntity(menu, weeks, phases, false) yields an object whose
        // getType() returns 1.
        WeekEntity weekEntity = new HeadWeekEntity(menuStateEntity, weeks, phases, isHarvestWeeksDataEntityNull);
        weekEntity.type = TYPE_HEAD;
        return weekEntity;
    }

    /**
     * 创建进度视图封装实体
     *
     * @param phases 期列表数据
     * @return 进度视图封装实体
     */
    public static WeekEntity createProgressWeekEntity(List<HarvestWeeksDataEntity.PhasesBean> phases) {
        // Same two steps: construct the subclass, then stamp TYPE_PROGRESS (2) so getType reports
        // it.
        WeekEntity weekEntity = new ProgressWeekEntity(phases);
        weekEntity.type = TYPE_PROGRESS;
        return weekEntity;
    }

    /**
     * 创建动画视图封装实体
     *
     * @param isHasRecord 标记动画周视图本周是否有聆听记录
     * @param dramasBean  动画周视图实体引用
     * @return 动画视图封装实体
     */
    public static WeekEntity createAnimationWeekEntity(boolean isHasRecord, HarvestWeeksDataEntity.DramasBean dramasBean) {
        // The record flag and the dramas bean pass straight through, and the resulting type is
        // TYPE_ANIMATION (3).
        WeekEntity weekEntity = new AnimationWeekEntity(isHasRecord, dramasBean);
        weekEntity.type = TYPE_ANIMATION;
        return weekEntity;
    }

    /**
     * 创建音智档案列表标题角标视图封装实体
     *
     * @return 音智档案列表标题角标视图封装实体
     */
    public static WeekEntity createRecordTitleWeekEntity() {
        // No data to pass; only the stamped type, TYPE_RECORD_TITLE (4), distinguishes this row.
        WeekEntity weekEntity = new RecordTitleWeekEntity();
        weekEntity.type = TYPE_RECORD_TITLE;
        return weekEntity;
    }

    /**
     * 创建音智档案列表本次订阅的时间和订阅信息视图封装实体
     *
     * @param isFirstRecord 标记是否是本孩子第一次查看音智档案
     * @param dramaCount    音智档案列表---日期数据里的订阅剧目数量
     * @param duration      音智档案列表---日期数据里的订阅剧目聆听时长总和
     * @param time          音智档案列表---日期数据里的日期
     * @return 音智档案列表本次订阅的时间和订阅信息视图封装实体
     */
    public static WeekEntity createRecordDetailWeekTimeEntity(boolean isFirstRecord,
                                                              int dramaCount, int duration,
                                                              String time) {
        // The arguments go to the constructor in the same order and are held unchanged, and type
        // becomes TYPE_RECORD_DETAIL_TIME (5).
        WeekEntity weekEntity = new RecordDetailTimeWeekEntity(isFirstRecord, dramaCount, duration, time);
        weekEntity.type = TYPE_RECORD_DETAIL_TIME;
        return weekEntity;
    }

    /**
     * 创建音智档案列表本次订阅的详情视图封装实体
     *
     * @param dramaDTOSBean 订阅剧目实体引用
     * @return 音智档案列表本次订阅的详情视图封装实体
     */
    public static WeekEntity createRecordDetailWeekEntity(HarvestWeeksDataEntity.RecordsBean.DramaDTOSBean dramaDTOSBean) {
        // The new row starts with currentPlayingWordIndex -1, and its type becomes
        // TYPE_RECORD_DETAIL (6).
        WeekEntity weekEntity = new RecordDetailWeekEntity(dramaDTOSBean);
        weekEntity.type = TYPE_RECORD_DETAIL;
        return weekEntity;
    }

    /**
     * 创建音智档案列表本次订阅的底部间隔视图封装实体
     *
     * @return 音智档案列表本次订阅的底部间隔视图封装实体
     */
    public static WeekEntity createRecordBottomWeekEntity() {
        // An empty spacer row whose only content is TYPE_RECORD_DETAIL_BOTTOM (7).
        WeekEntity weekEntity = new RecordBottomWeekEntity();
        weekEntity.type = TYPE_RECORD_DETAIL_BOTTOM;
        return weekEntity;
    }
}
