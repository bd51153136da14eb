/*
 * Row model for one subscribed drama in the record list, created by
 * WeekEntity.createRecordDetailWeekEntity with type TYPE_RECORD_DETAIL. The drama bean is fixed,
 * and the playing-word index is the only state that changes.
 */
package com.zalnenia.client.phone.entity.reward;

import com.zalnenia.library.bean.HarvestWeeksDataEntity;

/**
 * 音智档案列表里的订阅剧目视图封装实体
 */
public class RecordDetailWeekEntity extends WeekEntity {
    public int getCurrentPlayingWordIndex() {
        return currentPlayingWordIndex;
    }

    /**
     * 当前正在播放的词语的下标
     */
    private int currentPlayingWordIndex = -1;

    public HarvestWeeksDataEntity.RecordsBean.DramaDTOSBean getDramaDTOSBean() {
        return dramaDTOSBean;
    }

    /**
     * 订阅剧目实体引用
     */
    private final HarvestWeeksDataEntity.RecordsBean.DramaDTOSBean dramaDTOSBean;

    public RecordDetailWeekEntity(HarvestWeeksDataEntity.RecordsBean.DramaDTOSBean dramaDTOSBean) {
        this.dramaDTOSBean = dramaDTOSBean;
    }

    /**
     * Stores any int as given, with no range check; the starting value of -1 is not a valid list
     * index.
     */
    public void setCurrentPlayingWordIndex(int currentPlayingWordIndex) {
        this.currentPlayingWordIndex = currentPlayingWordIndex;
    }
}
