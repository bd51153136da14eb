/*
 * Wraps a list of GrowTreeListenEpisodeEntity held in field listenVOS but exposed as bean property
 * listenList, stored and returned by reference.
 */
package com.zalnenia.library.bean.braterio;

import java.util.List;

public class TodayRecommendListenEntity {

    private List<GrowTreeListenEpisodeEntity> listenVOS;

    public List<GrowTreeListenEpisodeEntity> getListenList() {
        return listenVOS;
    }

    public void setListenList(List<GrowTreeListenEpisodeEntity> listenList) {
        this.listenVOS = listenList;
    }
}
