package com.zalnenia.library.bean.growth_plan;

/**
 * 推荐计划的用户
 */
public class PlanRecommendListEntity {

    private String name;
    private String headImg;

    public String getName() {
        return name;
    }

    public String getHeadImg() {
        return headImg;
    }
}
