/*
 * Carries the text shown on the recommendation divider row.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean;

/**
 * 相关推荐标题
 */

public class ParentPlayerInfoRecommendTitleBean extends ParentPlayerInfoBean {

    private String recommendTitle;

    public String getRecommendTitle() {
        return recommendTitle;
    }

    public void setRecommendTitle(String recommendTitle) {
        this.recommendTitle = recommendTitle;
    }
}
