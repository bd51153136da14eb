/*
 * Holds one growth-plan record as plain mutable fields: banner and stage lists, entry cover and
 * test links with three on/off flags, a nested GrowthRecommendEntity, and two int position
 * numbers. Each accessor reads or writes a single field directly, with no checks, copies or
 * derived values. Calls may therefore come in any order, and a field that was never set reads as
 * null, false or 0.
 */
package com.zalnenia.library.bean.parent;

import java.util.List;

public class ExpandGrowthPlanEntity {
    /**
     * The setter and getter pass the same list reference through, so later changes to the caller's
     * list show up here too.
     */
    private List<ExpandGrowthPlanBannerEntity> banners;
    private String entryCoverUrl;
    private boolean entryTest;
    private String entryTestURl;
    private boolean entryTestVip;
    private String entryTestVipStageCoverUrl;
    private boolean growthRecommend;
    /**
     * This is not tied to the growthRecommend flag, and neither setter touches the other field, so
     * the flag may be true while this is null, or the reverse.
     */
    private GrowthRecommendEntity growthRecommendVO;
    /**
     * Neither growthStage nor growthphaseNo is range-checked, and 0 is both the default and a
     * value that can be stored.
     */
    private int growthStage;
    private int growthphaseNo;
    private List<ExpandGrowthPlanStageEntity> stages;

    public List<ExpandGrowthPlanBannerEntity> getBanners() {
        return this.banners;
    }

    public String getEntryCoverUrl() {
        return this.entryCoverUrl;
    }

    public String getEntryTestURl() {
        return this.entryTestURl;
    }

    public String getEntryTestVipStageCoverUrl() {
        return this.entryTestVipStageCoverUrl;
    }

    public GrowthRecommendEntity getGrowthRecommendVO() {
        return this.growthRecommendVO;
    }

    public int getGrowthStage() {
        return this.growthStage;
    }

    public int getGrowthphaseNo() {
        return this.growthphaseNo;
    }

    public List<ExpandGrowthPlanStageEntity> getStages() {
        return this.stages;
    }

    public boolean isEntryTest() {
        return this.entryTest;
    }

    public boolean isEntryTestVip() {
        return this.entryTestVip;
    }

    public boolean isGrowthRecommend() {
        return this.growthRecommend;
    }

    public void setBanners(List<ExpandGrowthPlanBannerEntity> banners) {
        this.banners = banners;
    }

    public void setEntryCoverUrl(String entryCoverUrl) {
        this.entryCoverUrl = entryCoverUrl;
    }

    public void setEntryTest(boolean entryTest) {
        this.entryTest = entryTest;
    }

    public void setEntryTestURl(String entryTestURl) {
        this.entryTestURl = entryTestURl;
    }

    public void setEntryTestVip(boolean entryTestVip) {
        this.entryTestVip = entryTestVip;
    }

    public void setEntryTestVipStageCoverUrl(String entryTestVipStageCoverUrl) {
        this.entryTestVipStageCoverUrl = entryTestVipStageCoverUrl;
    }

    public void setGrowthRecommend(boolean growthRecommend) {
        this.growthRecommend = growthRecommend;
    }

    public void setGrowthRecommendVO(GrowthRecommendEntity growthRecommendEntity) {
        this.growthRecommendVO = growthRecommendEntity;
    }

    public void setGrowthStage(int growthStage) {
        this.growthStage = growthStage;
    }

    public void setGrowthphaseNo(int growthphaseNo) {
        this.growthphaseNo = growthphaseNo;
    }

    public void setStages(List<ExpandGrowthPlanStageEntity> stages) {
        this.stages = stages;
    }
}
