/*
 * Describes one item of a lesson plan list. It holds display fields such as item type, title,
 * background type, word progress and a station record, plus a lesson summary of level title,
 * counts, duration and phaseNo. The five-argument constructor fills only that summary, and
 * everything else is set through setters. No method validates or combines fields.
 */
package com.zalnenia.library.bean.braterio.lesson_today_plan;

import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.video.PlayerWordsEntityV2;

import java.util.List;

public class LessonPlanItemEntity {


    /**
     * Leaves every int at 0 and every reference at null, including wordCardList, so readers of
     * getWordCardList must handle null.
     */
    public LessonPlanItemEntity(){

    }

    /**
     * Sets only the five summary fields, so itemType, title, the progress counts, locationIndex,
     * stationVOListEntity and wordCardList stay at 0 or null; for example, new
     * LessonPlanItemEntity("A", 20, 3, 15, 2) gives getPhaseNo() 2 and getItemType() 0.
     */
    public LessonPlanItemEntity(String levelTitle, int coreWordCount, int dramaCount, int duration, int phaseNo) {
        this.levelTitle = levelTitle;
        this.coreWordCount = coreWordCount;
        this.dramaCount = dramaCount;
        this.duration = duration;
        this.phaseNo = phaseNo;
    }

    private int itemType;
    private String title;
    private int bgType;
    /**
     * totalWords and curWords are not checked against each other and both default to 0, so any
     * ratio of curWords to totalWords has to handle a zero total.
     */
    private int totalWords;
    private int curWords;
    /**
     * locationIndex defaults to 0, so an item whose index was never set reads the same as one at
     * index 0.
     */
    private int locationIndex;
    private TodayRecommendV2Entity.StationVOListDTO stationVOListEntity;
    //动画数据相关
    private List<PlayerWordsEntityV2> wordCardList;


    //------------------------
    private String levelTitle;
    private int coreWordCount;
    private int dramaCount;
    private int duration;
    private int phaseNo;


    public int getBgType() {
        return bgType;
    }

    public int getCoreWordCount() {
        return coreWordCount;
    }

    public int getCurWords() {
        return curWords;
    }

    public int getDramaCount() {
        return dramaCount;
    }

    public int getDuration() {
        return duration;
    }

    public int getItemType() {
        return itemType;
    }

    public String getLevelTitle() {
        return levelTitle;
    }

    public int getLocationIndex() {
        return locationIndex;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public TodayRecommendV2Entity.StationVOListDTO getStationVOListEntity() {
        return stationVOListEntity;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalWords() {
        return totalWords;
    }

    public List<PlayerWordsEntityV2> getWordCardList() {
        return wordCardList;
    }

    //---------------------------


    public void setBgType(int bgType) {
        this.bgType = bgType;
    }

    public void setCoreWordCount(int coreWordCount) {
        this.coreWordCount = coreWordCount;
    }

    public void setCurWords(int curWords) {
        this.curWords = curWords;
    }

    public void setDramaCount(int dramaCount) {
        this.dramaCount = dramaCount;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLevelTitle(String levelTitle) {
        this.levelTitle = levelTitle;
    }

    public void setLocationIndex(int locationIndex) {
        this.locationIndex = locationIndex;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public void setStationVOListEntity(TodayRecommendV2Entity.StationVOListDTO stationVOListEntity) {
        this.stationVOListEntity = stationVOListEntity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalWords(int totalWords) {
        this.totalWords = totalWords;
    }
    /**
     * Keeps the list reference it is given, so later changes to that list show through
     * getWordCardList.
     */
    public void setWordCardList(List<PlayerWordsEntityV2> wordCardList) {
        this.wordCardList = wordCardList;
    }


}
