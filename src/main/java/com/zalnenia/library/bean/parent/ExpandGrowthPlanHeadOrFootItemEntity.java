/*
 * Holds one list item that can carry banners, an EntryTestEntity or a GrowthRecommendEntity, with
 * an int itemType beside them. The accessors only read or write single fields, and nothing links
 * itemType to which of the three references is set.
 */
package com.zalnenia.library.bean.parent;

import java.util.List;

public class ExpandGrowthPlanHeadOrFootItemEntity {
    private List<ExpandGrowthPlanBannerEntity> banners;
    private EntryTestEntity entryTestEntity;
    private GrowthRecommendEntity growthRecommendVO;
    /**
     * Defaults to 0 and accepts any int, since no value passed to setItemType is checked here.
     */
    private int itemType;

    public List<ExpandGrowthPlanBannerEntity> getBanners() {
        return this.banners;
    }

    public EntryTestEntity getEntryTestEntity() {
        return this.entryTestEntity;
    }

    public GrowthRecommendEntity getGrowthRecommendVO() {
        return this.growthRecommendVO;
    }

    public int getItemType() {
        return this.itemType;
    }

    public void setBanners(List<ExpandGrowthPlanBannerEntity> banners) {
        this.banners = banners;
    }

    public void setEntryTestEntity(EntryTestEntity entryTestEntity) {
        this.entryTestEntity = entryTestEntity;
    }

    public void setGrowthRecommendVO(GrowthRecommendEntity growthRecommendEntity) {
        this.growthRecommendVO = growthRecommendEntity;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
