/*
 * Bundles the home page data into one object: a list of ParentHomeEntity items plus one
 * recommendation block and one report block. All three are passed in together through the
 * constructor, and setters can replace any of them later.
 */
package com.zalnenia.library.bean.parent.home;

import com.zalnenia.library.bean.parent.ParentHomeEntity;

import java.util.List;

/**
 * @Description 封装家长端数据实体
 */
public class ParentHomeDataEntity {

    private List<ParentHomeEntity> list;
    private HomeRecommendEntity recommendEntity;
    private HomeReportEntity reportEntity;

    /**
     * This is the only constructor, so the class has no no-argument form. It stores all three
     * references as given, without null checks or copying.
     */
    public ParentHomeDataEntity(List<ParentHomeEntity> list, HomeRecommendEntity recommendEntity, HomeReportEntity reportEntity) {
        this.list = list;
        this.recommendEntity = recommendEntity;
        this.reportEntity = reportEntity;
    }

    public List<ParentHomeEntity> getList() {
        return list;
    }

    public HomeRecommendEntity getRecommendEntity() {
        return recommendEntity;
    }

    public HomeReportEntity getReportEntity() {
        return reportEntity;
    }

    public void setList(List<ParentHomeEntity> list) {
        this.list = list;
    }

    public void setRecommendEntity(HomeRecommendEntity recommendEntity) {
        this.recommendEntity = recommendEntity;
    }

    public void setReportEntity(HomeReportEntity reportEntity) {
        this.reportEntity = reportEntity;
    }
}
