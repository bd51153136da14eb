/*
 * Holds the same top-level growth display fields as GrowThVOBean, but its drama list, interact and
 * listen parts use the standalone GrowthVideoEntity, GrowthGameEntity and GrowthListenEntity types
 * rather than nested DTOs, and it has no entryTest or learnMode. Every accessor is a direct field
 * read or write with no checks. The class is not Serializable, although its three entity types
 * are.
 */
package com.zalnenia.library.bean.home;

import java.util.List;

public class GrowthTreeVOBean {
    private String coverUrl;
    private String dramaName;
    /**
     * Stored and returned by reference without copying; may be null, empty or hold duplicates.
     */
    private List<GrowthVideoEntity> dramaVOList;
    /**
     * Null until set; the same GrowthGameEntity instance may also be referenced from a
     * GrowthCommonEntity, and a setter call through either reference changes what both see.
     */
    private GrowthGameEntity interactVO;
    private String ipImage;
    private String ipName;
    private String lessonId;
    private String mid;
    /**
     * These phaseNo and stage values sit beside the per-item phaseNo and stage on each entity, and
     * nothing keeps the two levels in step.
     */
    private int phaseNo;
    private int stage;
    private String stageColor;
    private String stageHpImg;
    private String stageTextColor;
    private String statisKey;
    private String title;
    /**
     * A primitive int, so an unset value reads as 0.
     */
    private int userType;
    private GrowthListenEntity listenVO;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getDramaName() {
        return dramaName;
    }

    public void setDramaName(String dramaName) {
        this.dramaName = dramaName;
    }

    public List<GrowthVideoEntity> getDramaVOList() {
        return dramaVOList;
    }

    /**
     * Keeps the caller's list, so later changes to it, whether by the caller or through
     * getDramaVOList, are seen by every holder of that list.
     */
    public void setDramaVOList(List<GrowthVideoEntity> dramaVOList) {
        this.dramaVOList = dramaVOList;
    }

    public GrowthGameEntity getInteractVO() {
        return interactVO;
    }

    public void setInteractVO(GrowthGameEntity interactVO) {
        this.interactVO = interactVO;
    }

    public String getIpImage() {
        return ipImage;
    }

    public void setIpImage(String ipImage) {
        this.ipImage = ipImage;
    }

    public String getIpName() {
        return ipName;
    }

    public void setIpName(String ipName) {
        this.ipName = ipName;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public String getStageColor() {
        return stageColor;
    }

    public void setStageColor(String stageColor) {
        this.stageColor = stageColor;
    }

    public String getStageHpImg() {
        return stageHpImg;
    }

    public void setStageHpImg(String stageHpImg) {
        this.stageHpImg = stageHpImg;
    }

    public String getStageTextColor() {
        return stageTextColor;
    }

    public void setStageTextColor(String stageTextColor) {
        this.stageTextColor = stageTextColor;
    }

    public String getStatisKey() {
        return statisKey;
    }

    public void setStatisKey(String statisKey) {
        this.statisKey = statisKey;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public GrowthListenEntity getListenVO() {
        return listenVO;
    }

    public void setListenVO(GrowthListenEntity listenVO) {
        this.listenVO = listenVO;
    }
}
