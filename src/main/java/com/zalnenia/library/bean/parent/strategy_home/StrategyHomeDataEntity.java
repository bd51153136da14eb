/*
 * Bundles the two lists that make up one strategy home result: the home entities and a list of
 * groups of recommended section items. The constructor and setters store the given lists by
 * reference, without copying or null checks.
 */
package com.zalnenia.library.bean.parent.strategy_home;

import java.util.List;

public class StrategyHomeDataEntity {
    private List<StrategyHomeEntity> homeEntityList;
    /**
     * Each inner list is one group.
     */
    private List<List<StrategySectionListEntity>> hotRecommendQaList;

    public StrategyHomeDataEntity(List<StrategyHomeEntity> homeEntityList, List<List<StrategySectionListEntity>> hotRecommendQaList) {
        this.homeEntityList = homeEntityList;
        this.hotRecommendQaList = hotRecommendQaList;
    }

    public List<StrategyHomeEntity> getHomeEntityList() {
        return homeEntityList;
    }

    public List<List<StrategySectionListEntity>> getHotRecommendQaList() {
        return hotRecommendQaList;
    }

    public void setHomeEntityList(List<StrategyHomeEntity> homeEntityList) {
        this.homeEntityList = homeEntityList;
    }

    public void setHotRecommendQaList(List<List<StrategySectionListEntity>> hotRecommendQaList) {
        this.hotRecommendQaList = hotRecommendQaList;
    }
}
