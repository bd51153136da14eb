/*
 * Holds one mutable record of growth-related display data as plain fields with getters and
 * setters, plus three static nested types for the interact entry, the drama list items and the
 * listen entry. Nothing here checks, converts or derives values: every setter stores its argument
 * as given and every getter returns the stored field, so the object carries exactly what its last
 * writer put in. There is no declared constructor, so instances start from the implicit
 * no-argument one, with int fields at 0, the boolean at false and all references null until set.
 */
package com.zalnenia.library.bean.home;

import java.util.List;

/**
 * Mutable and unsynchronized, so an instance shared across threads needs outside coordination if
 * any thread calls a setter.
 */
public class GrowThVOBean {
    private String coverUrl;
    private String dramaName;
    /**
     * The element type is the nested DramaVOListDTO, unlike GrowthTreeVOBean, which holds
     * GrowthVideoEntity items; the list may be null, empty or hold duplicates, since no setter
     * checks it.
     */
    private List<DramaVOListDTO> dramaVOList;
    private InteractVODTO interactVO;
    private String ipImage;
    private String ipName;
    private String lessonId;
    private String mid;
    /**
     * phaseNo, stage and userType are primitives, so an unset value reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int phaseNo;
    private int stage;
    private String stageColor;
    private String stageHpImg;
    private String stageTextColor;
    private String statisKey;
    private String title;
    private int userType;
    private ListenVODTO listenVO;
    /**
     * Defaults to false; its getter is isEntryTest rather than getEntryTest, following the
     * JavaBeans convention for boolean properties, so bean-property tools see it as entryTest.
     */
    private boolean entryTest;
    /**
     * learnMode and entryTest have no counterpart in GrowthTreeVOBean, which otherwise carries the
     * same top-level field names.
     */
    private String learnMode;

    public boolean isEntryTest() {
        return entryTest;
    }

    public void setEntryTest(boolean entryTest) {
        this.entryTest = entryTest;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public String getDramaName() {
        return this.dramaName;
    }

    /**
     * Returns the stored list itself, so changes made through it are visible in this bean.
     */
    public List<DramaVOListDTO> getDramaVOList() {
        return this.dramaVOList;
    }

    public InteractVODTO getInteractVO() {
        return this.interactVO;
    }

    public String getIpImage() {
        return this.ipImage;
    }

    public String getIpName() {
        return this.ipName;
    }

    public String getLessonId() {
        return this.lessonId;
    }

    public String getMid() {
        return this.mid;
    }

    public int getPhaseNo() {
        return this.phaseNo;
    }

    public int getStage() {
        return this.stage;
    }

    public String getStageColor() {
        return this.stageColor;
    }

    public String getStageHpImg() {
        return this.stageHpImg;
    }

    public String getStageTextColor() {
        return this.stageTextColor;
    }

    public String getStatisKey() {
        return this.statisKey;
    }

    public String getTitle() {
        return this.title;
    }

    public int getUserType() {
        return this.userType;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDramaName(String dramaName) {
        this.dramaName = dramaName;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits to that list by the caller
     * show through getDramaVOList; passing null clears it.
     */
    public void setDramaVOList(List<DramaVOListDTO> dramaVOList) {
        this.dramaVOList = dramaVOList;
    }

    public void setInteractVO(InteractVODTO interactVO) {
        this.interactVO = interactVO;
    }

    public void setIpImage(String ipImage) {
        this.ipImage = ipImage;
    }

    public void setIpName(String ipName) {
        this.ipName = ipName;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setStageColor(String stageColor) {
        this.stageColor = stageColor;
    }

    public void setStageHpImg(String stageHpImg) {
        this.stageHpImg = stageHpImg;
    }

    public void setStageTextColor(String stageTextColor) {
        this.stageTextColor = stageTextColor;
    }

    public void setStatisKey(String statisKey) {
        this.statisKey = statisKey;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public ListenVODTO getListenVO() {
        return listenVO;
    }

    public void setListenVO(ListenVODTO listenVO) {
        this.listenVO = listenVO;
    }

    public String getLearnMode() {
        return learnMode;
    }

    public void setLearnMode(String learnMode) {
        this.learnMode = learnMode;
    }

    /**
     * Static, so it can be created without an outer GrowThVOBean instance. Its fields match
     * GrowthGameEntity except that it has no phaseNo or stage, and it is not Serializable while
     * GrowthGameEntity is.
     */
    public static class InteractVODTO {
        private String interactCoverUrl;
        /**
         * An int that reads 0 when never set.
         */
        private int interactId;
        private String interactName;
        private String linkUrl;
        private String title;

        public String getInteractCoverUrl() {
            return this.interactCoverUrl;
        }

        public int getInteractId() {
            return this.interactId;
        }

        public String getInteractName() {
            return this.interactName;
        }

        public String getLinkUrl() {
            return this.linkUrl;
        }

        public String getTitle() {
            return this.title;
        }

        public void setInteractCoverUrl(String interactCoverUrl) {
            this.interactCoverUrl = interactCoverUrl;
        }

        public void setInteractId(int interactId) {
            this.interactId = interactId;
        }

        public void setInteractName(String interactName) {
            this.interactName = interactName;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * The element type of dramaVOList. Compared with GrowthVideoEntity, it adds contentId and
     * dramaId but lacks phaseNo and stage.
     */
    public static class DramaVOListDTO {
        private int contentId;
        private String dramaCoverUrl;
        /**
         * dramaId is a String while contentId, ipId and videoId are ints, so these ids are not
         * interchangeable without conversion.
         */
        private String dramaId;
        private String dramaName;
        private int ipId;
        private int videoId;

        public int getContentId() {
            return this.contentId;
        }

        public String getDramaCoverUrl() {
            return this.dramaCoverUrl;
        }

        public String getDramaId() {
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

        public void setDramaId(String dramaId) {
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

    /**
     * Compared with GrowthListenEntity, it adds growthIpId but lacks phaseNo and stage.
     */
    public static class ListenVODTO {
        private String growthIpId;
        private String growthSeasonId;
        /**
         * An int, so a missing count reads as 0.
         */
        private int listenCount;
        private String listenCoverUrl;
        private String listenName;

        public String getGrowthIpId() {
            return growthIpId;
        }

        public void setGrowthIpId(String growthIpId) {
            this.growthIpId = growthIpId;
        }

        public String getGrowthSeasonId() {
            return growthSeasonId;
        }

        public void setGrowthSeasonId(String growthSeasonId) {
            this.growthSeasonId = growthSeasonId;
        }

        public int getListenCount() {
            return listenCount;
        }

        public void setListenCount(int listenCount) {
            this.listenCount = listenCount;
        }

        public String getListenCoverUrl() {
            return listenCoverUrl;
        }

        public void setListenCoverUrl(String listenCoverUrl) {
            this.listenCoverUrl = listenCoverUrl;
        }

        public String getListenName() {
            return listenName;
        }

        public void setListenName(String listenName) {
            this.listenName = listenName;
        }
    }

}
