package com.zalnenia.library.bean.parent;

/**
 * 拓展计划 banner
 */
public class ExpandGrowthPlanBannerEntity {

    private String title;
    private String subtitle;
    private String coverUrl;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
