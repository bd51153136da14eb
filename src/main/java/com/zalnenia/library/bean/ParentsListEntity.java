/*
 * Models a nested tree: the outer object holds a summary, a list of banners and a list of stages,
 * and each stage holds its own list of phases. Every class is a mutable holder whose getters and
 * setters store and return values unchanged, with no validation or derived values. Reaching a
 * phase takes getStageVOList, then getPhaseList on a stage, and each list or nested object may be
 * null until set. Counts at each level, such as wordCount in the summary, stage and phase, are
 * stored independently rather than summed from the level below.
 */
package com.zalnenia.library.bean;

import java.util.List;

/**
 * No constructor is declared, so instances start with a null summary and null lists, zero counts
 * and entryTest false.
 */
public class ParentsListEntity {

    private SummaryVOBean summaryVO;
    private int leafCount;
    /**
     * currentPhaseNo is kept apart from each phase's phaseNo and current flag; nothing here checks
     * that a matching phase exists or that only one phase is marked current.
     */
    private int currentPhaseNo;
    /**
     * Both lists are stored and returned by reference, so changes made to a list after
     * setBannerList or setStageVOList show up in this object; null and empty lists are distinct
     * states.
     */
    private List<BannerListBean> bannerList;
    private List<StageVOListBean> stageVOList;
    /**
     * entryTest is a primitive boolean, so an unset value reads as false.
     */
    private boolean entryTest;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public SummaryVOBean getSummaryVO() {
        return summaryVO;
    }

    public void setSummaryVO(SummaryVOBean summaryVO) {
        this.summaryVO = summaryVO;
    }

    public int getLeafCount() {
        return leafCount;
    }

    public void setLeafCount(int leafCount) {
        this.leafCount = leafCount;
    }

    public int getCurrentPhaseNo() {
        return currentPhaseNo;
    }

    public void setCurrentPhaseNo(int currentPhaseNo) {
        this.currentPhaseNo = currentPhaseNo;
    }

    public List<StageVOListBean> getStageVOList() {
        return stageVOList;
    }

    public void setStageVOList(List<StageVOListBean> stageVOList) {
        this.stageVOList = stageVOList;
    }

    public boolean isEntryTest() {
        return entryTest;
    }

    public void setEntryTest(boolean entryTest) {
        this.entryTest = entryTest;
    }

    /**
     * Holds four independent int totals; phaseCount is not computed from any list, so it can
     * differ from the number of PhaseListBean entries actually present.
     */
    public static class SummaryVOBean {

        private int phaseCount;
        private int wordCount;
        private int dramaCount;
        private int totalDay;

        public int getPhaseCount() {
            return phaseCount;
        }

        public void setPhaseCount(int phaseCount) {
            this.phaseCount = phaseCount;
        }

        public int getWordCount() {
            return wordCount;
        }

        public void setWordCount(int wordCount) {
            this.wordCount = wordCount;
        }

        public int getDramaCount() {
            return dramaCount;
        }

        public void setDramaCount(int dramaCount) {
            this.dramaCount = dramaCount;
        }

        public int getTotalDay() {
            return totalDay;
        }

        public void setTotalDay(int totalDay) {
            this.totalDay = totalDay;
        }
    }

    /**
     * sort is only stored; this class does not reorder bannerList, so entries keep the order in
     * which they were placed in the list.
     */
    public static class BannerListBean {

        private int bannerId;
        private String img;
        private int sort;
        private String bannerName;
        private String descp;
        /**
         * bannerType is an int with no checked set of values, and linkUrl is stored as given
         * without parsing.
         */
        private int bannerType;
        private String linkUrl;

        public int getBannerId() {
            return bannerId;
        }

        public void setBannerId(int bannerId) {
            this.bannerId = bannerId;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getBannerName() {
            return bannerName;
        }

        public void setBannerName(String bannerName) {
            this.bannerName = bannerName;
        }

        public String getDescp() {
            return descp;
        }

        public void setDescp(String descp) {
            this.descp = descp;
        }

        public int getBannerType() {
            return bannerType;
        }

        public void setBannerType(int bannerType) {
            this.bannerType = bannerType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
    }

    /**
     * unlock and curStage are independent booleans, and the class keeps no rule between them or
     * across stages, so several stages, or a locked one, may carry curStage true.
     */
    public static class StageVOListBean {

        private int stageId;
        private String stageName;
        private String stageBackImg;
        private boolean unlock;
        private boolean curStage;
        /**
         * color is free text; no format is checked.
         */
        private String color;
        private int wordCount;
        private int interactCount;
        private int dramaCount;
        private String stageDescp;
        /**
         * phaseList is held by reference, like the outer lists, and is null until setPhaseList is
         * called.
         */
        private List<PhaseListBean> phaseList;

        public int getStageId() {
            return stageId;
        }

        public void setStageId(int stageId) {
            this.stageId = stageId;
        }

        public String getStageName() {
            return stageName;
        }

        public void setStageName(String stageName) {
            this.stageName = stageName;
        }

        public String getStageBackImg() {
            return stageBackImg;
        }

        public void setStageBackImg(String stageBackImg) {
            this.stageBackImg = stageBackImg;
        }

        public boolean isUnlock() {
            return unlock;
        }

        public void setUnlock(boolean unlock) {
            this.unlock = unlock;
        }

        public boolean isCurStage() {
            return curStage;
        }

        public void setCurStage(boolean curStage) {
            this.curStage = curStage;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getWordCount() {
            return wordCount;
        }

        public void setWordCount(int wordCount) {
            this.wordCount = wordCount;
        }

        public int getInteractCount() {
            return interactCount;
        }

        public void setInteractCount(int interactCount) {
            this.interactCount = interactCount;
        }

        public int getDramaCount() {
            return dramaCount;
        }

        public void setDramaCount(int dramaCount) {
            this.dramaCount = dramaCount;
        }

        public String getStageDescp() {
            return stageDescp;
        }

        public void setStageDescp(String stageDescp) {
            this.stageDescp = stageDescp;
        }

        public List<PhaseListBean> getPhaseList() {
            return phaseList;
        }

        public void setPhaseList(List<PhaseListBean> phaseList) {
            this.phaseList = phaseList;
        }

        /**
         * Static nested inside StageVOListBean, so it is named StageVOListBean.PhaseListBean and
         * can be created without a stage instance.
         */
        public static class PhaseListBean {

            private int phaseNo;
            private String phaseName;
            private String phaseDescp;
            private int phaseWordCount;
            /**
             * percent is stored as given rather than computed from curCount and totalCount: with
             * curCount 3 and totalCount 12 it holds whatever was set, not 25, and no 0 to 100
             * range is enforced.
             */
            private int percent;
            private boolean current;
            private int curCount;
            private int interactCount;
            private int videoCount;
            private boolean unlock;
            private int totalCount;

            public int getPhaseNo() {
                return phaseNo;
            }

            public void setPhaseNo(int phaseNo) {
                this.phaseNo = phaseNo;
            }

            public String getPhaseName() {
                return phaseName;
            }

            public void setPhaseName(String phaseName) {
                this.phaseName = phaseName;
            }

            public String getPhaseDescp() {
                return phaseDescp;
            }

            public void setPhaseDescp(String phaseDescp) {
                this.phaseDescp = phaseDescp;
            }

            public int getPhaseWordCount() {
                return phaseWordCount;
            }

            public void setPhaseWordCount(int phaseWordCount) {
                this.phaseWordCount = phaseWordCount;
            }

            public int getPercent() {
                return percent;
            }

            public void setPercent(int percent) {
                this.percent = percent;
            }

            public boolean isCurrent() {
                return current;
            }

            public void setCurrent(boolean current) {
                this.current = current;
            }

            public int getCurCount() {
                return curCount;
            }

            public void setCurCount(int curCount) {
                this.curCount = curCount;
            }

            public int getInteractCount() {
                return interactCount;
            }

            public void setInteractCount(int interactCount) {
                this.interactCount = interactCount;
            }

            public int getVideoCount() {
                return videoCount;
            }

            public void setVideoCount(int videoCount) {
                this.videoCount = videoCount;
            }

            public boolean isUnlock() {
                return unlock;
            }

            public void setUnlock(boolean unlock) {
                this.unlock = unlock;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }
        }
    }
}
