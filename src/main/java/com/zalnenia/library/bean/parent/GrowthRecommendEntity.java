/*
 * Holds a recommendation block with a list of DramaListDTO entries and progress figures for one
 * phase, together with a growthTextColor string. Each DramaListDTO carries content, drama, ip and
 * video ids plus a name and a cover link. All accessors are single-field reads and writes.
 * ExpandGrowthPlanEntity and ExpandGrowthPlanHeadOrFootItemEntity each hold one of these by
 * reference.
 */
package com.zalnenia.library.bean.parent;

import java.util.List;

public class GrowthRecommendEntity {
    private List<DramaListDTO> dramaList;
    /**
     * growthCurCount, growthTotalCount and percent are set one by one and never recomputed, and no
     * range checks apply. With 5 of 20 stored, percent stays whatever was set instead of 25.
     */
    private int growthCurCount;
    /**
     * Not checked against ExpandGrowthPlanEntity's growthphaseNo or against any phase's phaseNo.
     */
    private int growthPhaseNo;
    private String growthTextColor;
    private int growthTotalCount;
    private int percent;

    /**
     * Because the class is static, entries carry no reference to the outer block and can be built
     * alone.
     */
    public static class DramaListDTO {
        private int contentId;
        private String dramaCoverUrl;
        private int dramaId;
        private String dramaName;
        private int ipId;
        private int videoId;

        public int getContentId() {
            return this.contentId;
        }

        public String getDramaCoverUrl() {
            return this.dramaCoverUrl;
        }

        public int getDramaId() {
            return this.dramaId;
        }

        public String getDramaName() {
            return this.dramaName;
        }

        public int getIpId() {
            return this.ipId;
        }

        public int getVideoId() {
            return this.videoId;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public void setDramaCoverUrl(String dramaCoverUrl) {
            this.dramaCoverUrl = dramaCoverUrl;
        }

        public void setDramaId(int dramaId) {
            this.dramaId = dramaId;
        }

        public void setDramaName(String dramaName) {
            this.dramaName = dramaName;
        }

        public void setIpId(int ipId) {
            this.ipId = ipId;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }
    }

    public List<DramaListDTO> getDramaList() {
        return this.dramaList;
    }

    public int getGrowthCurCount() {
        return this.growthCurCount;
    }

    public int getGrowthPhaseNo() {
        return this.growthPhaseNo;
    }

    public String getGrowthTextColor() {
        return this.growthTextColor;
    }

    public int getGrowthTotalCount() {
        return this.growthTotalCount;
    }

    public int getPercent() {
        return this.percent;
    }

    public void setDramaList(List<DramaListDTO> dramaList) {
        this.dramaList = dramaList;
    }

    public void setGrowthCurCount(int growthCurCount) {
        this.growthCurCount = growthCurCount;
    }

    public void setGrowthPhaseNo(int growthPhaseNo) {
        this.growthPhaseNo = growthPhaseNo;
    }

    public void setGrowthTextColor(String growthTextColor) {
        this.growthTextColor = growthTextColor;
    }

    public void setGrowthTotalCount(int growthTotalCount) {
        this.growthTotalCount = growthTotalCount;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
