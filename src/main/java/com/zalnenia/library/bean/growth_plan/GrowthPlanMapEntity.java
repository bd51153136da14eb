/*
 * Gathers the data for one growth-plan state into a single mutable object: banners, IP lists,
 * lessons, a word test game, group progress keyed by string, image and colour strings, review
 * data, progress counts, phase and level values, coins and several flags. Every field has a getter
 * and a setter that return or store the value as is, with no checks, and no field is derived from
 * another. Collections are kept by reference, so a list or map passed to a setter and later
 * changed by its owner also changes here.
 */
package com.zalnenia.library.bean.growth_plan;

import java.util.List;
import java.util.Map;

public class GrowthPlanMapEntity {
    private String customName;
    private String customRecId;
    private String rcmdType;
    /**
     * Group progress entries keyed by string; the map is null until setGroupMap runs, and no
     * method here looks up keys, so matching a key to a LessonEntity's groupId is left to callers.
     */
    private Map<String, GroupLessonEntity> groupMap;
    private List<BannerEntity> bannerList;
    /**
     * ipList and nextIpList hold IpEntity, whose id and sortby are nullable Integer, while
     * curIpList holds CurIpEntity with primitive ints, so code that moves items between these
     * lists must convert them and handle a null id.
     */
    private List<IpEntity> ipList;
    private List<LessonEntity> lessonList;
    private WordTestGameVO wordTestGameVO;
    private List<CurIpEntity> curIpList;
    private List<IpEntity> nextIpList;
    private String cid;
    private String mid;
    private String footImg;
    private String bgImg;
    private String bgColor;
    private String reviewImg;
    private String reviewTitle;
    private String reviewLink;
    /**
     * current and total are plain counters that default to 0; nothing keeps current at or below
     * total.
     */
    private int current;
    private int total;
    private boolean hasGainWord;
    /**
     * finishTest, hasCustom, showBc and userAutoPlanPopup are set to false explicitly, which
     * matches the Java default for boolean fields, so a new instance starts with every flag false
     * either way.
     */
    private boolean finishTest = false;
    private boolean hasTestRecord;
    /**
     * nextPhaseNo is stored apart from phaseNo; nothing here requires it to be phaseNo plus one or
     * to stand in any other relation to it.
     */
    private int nextPhaseNo;
    private int coins;
    private boolean hasCustom = false;
    /**
     * phaseNo, phaseLevel and stage are ints that default to 0, while phaseLevelWord and camLevel
     * are separate strings that nothing keeps in step with those numbers.
     */
    private int phaseNo;
    private int phaseLevel;
    private int stage;
    private String phaseLevelWord;
    private String camLevel;
    private boolean showBc = false;
    private boolean userAutoPlanPopup = false;
    /**
     * customIpCoverUrl, customName and customRecId are independent of hasCustom; setting hasCustom
     * to false does not clear them.
     */
    private String customIpCoverUrl;
    private boolean hasPlayed;
    private String levelName;
    private String levelEn;

    /**
     * Returns the stored list itself, or null if none was set, so a caller that adds or removes
     * items changes this object's state.
     */
    public List<BannerEntity> getBannerList() {
        return bannerList;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getCamLevel() {
        return camLevel;
    }

    public String getCid() {
        return cid;
    }

    public int getCoins() {
        return coins;
    }

    public List<CurIpEntity> getCurIpList() {
        return curIpList;
    }

    public int getCurrent() {
        return current;
    }

    public String getCustomIpCoverUrl() {
        return customIpCoverUrl;
    }

    public String getCustomName() {
        return customName;
    }

    public String getCustomRecId() {
        return customRecId;
    }

    public String getFootImg() {
        return footImg;
    }

    /**
     * Returns the live map or null; no setter swaps null for an empty map, so iteration needs a
     * null check first.
     */
    public Map<String, GroupLessonEntity> getGroupMap() {
        return groupMap;
    }

    public List<IpEntity> getIpList() {
        return ipList;
    }

    public List<LessonEntity> getLessonList() {
        return lessonList;
    }

    public String getLevelEn() {
        return levelEn;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getMid() {
        return mid;
    }

    public List<IpEntity> getNextIpList() {
        return nextIpList;
    }

    public int getNextPhaseNo() {
        return nextPhaseNo;
    }

    public int getPhaseLevel() {
        return phaseLevel;
    }

    public String getPhaseLevelWord() {
        return phaseLevelWord;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public String getRcmdType() {
        return rcmdType;
    }

    public String getReviewImg() {
        return reviewImg;
    }

    public String getReviewLink() {
        return reviewLink;
    }

    public String getReviewTitle() {
        return reviewTitle;
    }

    public int getStage() {
        return stage;
    }

    public int getTotal() {
        return total;
    }

    public WordTestGameVO getWordTestGameVO() {
        return wordTestGameVO;
    }

    public boolean isFinishTest() {
        return finishTest;
    }

    public boolean isHasCustom() {
        return hasCustom;
    }

    public boolean isHasGainWord() {
        return hasGainWord;
    }

    public boolean isHasPlayed() {
        return hasPlayed;
    }

    public boolean isHasTestRecord() {
        return hasTestRecord;
    }

    public boolean isShowBc() {
        return showBc;
    }

    public boolean isUserAutoPlanPopup() {
        return userAutoPlanPopup;
    }


    public void setBannerList(List<BannerEntity> bannerList) {
        this.bannerList = bannerList;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setCamLevel(String camLevel) {
        this.camLevel = camLevel;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setCurIpList(List<CurIpEntity> curIpList) {
        this.curIpList = curIpList;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setCustomIpCoverUrl(String customIpCoverUrl) {
        this.customIpCoverUrl = customIpCoverUrl;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public void setCustomRecId(String customRecId) {
        this.customRecId = customRecId;
    }

    /**
     * Assigns only this flag and leaves hasTestRecord and every other field alone, so the caller
     * must keep related flags consistent.
     */
    public void setFinishTest(boolean finishTest) {
        this.finishTest = finishTest;
    }

    public void setFootImg(String footImg) {
        this.footImg = footImg;
    }

    public void setGroupMap(Map<String, GroupLessonEntity> groupMap) {
        this.groupMap = groupMap;
    }

    public void setHasCustom(boolean hasCustom) {
        this.hasCustom = hasCustom;
    }

    public void setHasGainWord(boolean hasGainWord) {
        this.hasGainWord = hasGainWord;
    }

    public void setHasPlayed(boolean hasPlayed) {
        this.hasPlayed = hasPlayed;
    }

    public void setHasTestRecord(boolean hasTestRecord) {
        this.hasTestRecord = hasTestRecord;
    }

    public void setIpList(List<IpEntity> ipList) {
        this.ipList = ipList;
    }

    public void setLessonList(List<LessonEntity> lessonList) {
        this.lessonList = lessonList;
    }

    public void setLevelEn(String levelEn) {
        this.levelEn = levelEn;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setNextIpList(List<IpEntity> nextIpList) {
        this.nextIpList = nextIpList;
    }

    public void setNextPhaseNo(int nextPhaseNo) {
        this.nextPhaseNo = nextPhaseNo;
    }

    public void setPhaseLevel(int phaseLevel) {
        this.phaseLevel = phaseLevel;
    }

    public void setPhaseLevelWord(String phaseLevelWord) {
        this.phaseLevelWord = phaseLevelWord;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public void setRcmdType(String rcmdType) {
        this.rcmdType = rcmdType;
    }

    public void setReviewImg(String reviewImg) {
        this.reviewImg = reviewImg;
    }

    public void setReviewLink(String reviewLink) {
        this.reviewLink = reviewLink;
    }

    public void setReviewTitle(String reviewTitle) {
        this.reviewTitle = reviewTitle;
    }

    public void setShowBc(boolean showBc) {
        this.showBc = showBc;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUserAutoPlanPopup(boolean userAutoPlanPopup) {
        this.userAutoPlanPopup = userAutoPlanPopup;
    }

    /**
     * Keeps the given object by reference; passing null clears the stored game.
     */
    public void setWordTestGameVO(WordTestGameVO wordTestGameVO) {
        this.wordTestGameVO = wordTestGameVO;
    }
}
