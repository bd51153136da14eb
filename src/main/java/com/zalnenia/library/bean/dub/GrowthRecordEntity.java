/*
 * Pairs a numeric drama id with a string growth id. An instance is built either empty and filled
 * by setters, or in one step through the two-argument constructor.
 */
package com.zalnenia.library.bean.dub;

public class GrowthRecordEntity {

    /**
     * A long, so it is 0 when the no-argument constructor is used and no setter follows.
     */
    private long dramaId;//儿童课堂 一级Id
    private String growthId;//DP 成长记录 二级本地保存空值;  DJ 配音列表 二级本地保存videoId

    public long getDramaId() {
        return dramaId;
    }

    public String getGrowthId() {
        return growthId;
    }

    public void setDramaId(long dramaId) {
        this.dramaId = dramaId;
    }

    public void setGrowthId(String growthId) {
        this.growthId = growthId;
    }

    public GrowthRecordEntity(long dramaId, String growthId) {
        this.dramaId = dramaId;
        this.growthId = growthId;
    }

    public GrowthRecordEntity() {

    }
}
