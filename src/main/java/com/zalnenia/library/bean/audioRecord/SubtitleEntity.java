/*
 * Holds one subtitle line with its two texts, timing values, recording file paths, a score and two
 * lists of per-word entries that grow through addWordsEntityList. Each value is set and read on
 * its own; totalTime is stored separately and is not computed from beginTime and endTime. The
 * highlight counter can be bumped by one or overwritten, and both word lists exist from
 * construction, so their getters never return null.
 */
package com.zalnenia.library.bean.audioRecord;

import com.zalnenia.library.bean.video.PlayerWordsEntity;
import com.zalnenia.library.bean.video.PlayerWordsEntityV2;

import java.util.ArrayList;
import java.util.List;

public class SubtitleEntity {
    private String enSubtitle;
    private String cnSubtitle;
    private long beginTime;
    private long endTime;
    private long totalTime;//当前字幕总时长
    private boolean isRecord = false;
    private boolean isShowLightWord = false;
    private String recordFilePath;
    private String recordSlowFilePath;//慢速录音文件路径
    private String timeStr;
    private String recordCutFilePath;//裁剪录音文件路径
    private boolean isRootClick = false;
    private double score;
    private boolean isHeadSpace = false;
    private int highLightWordNum;

    /**
     * Both lists are created with the object and no setter replaces them, so getWordsEntityList
     * and getWordsEntityListV2 return the same live lists; adding to or clearing a returned list
     * changes this entity.
     */
    private List<PlayerWordsEntity> wordsEntityList = new ArrayList<>();
    private List<PlayerWordsEntityV2> wordsEntityListV2 = new ArrayList<>();


    public SubtitleEntity() {

    }

    /**
     * The overload is picked by the argument's static type, so a PlayerWordsEntity goes to
     * wordsEntityList and a PlayerWordsEntityV2 to wordsEntityListV2; a bare null literal is
     * ambiguous and does not compile, while a typed null variable is added as a null element.
     */
    public void addWordsEntityList(PlayerWordsEntity entity) {
        wordsEntityList.add(entity);
    }

    public void addWordsEntityList(PlayerWordsEntityV2 entity) {
        wordsEntityListV2.add(entity);
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCnSubtitle() {
        return cnSubtitle;
    }

    public String getEnSubtitle() {
        return enSubtitle;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getHighLightWordNum() {
        return highLightWordNum;
    }

    public String getRecordCutFilePath() {
        return recordCutFilePath;
    }

    public String getRecordFilePath() {
        return recordFilePath;
    }

    public String getRecordSlowFilePath() {
        return recordSlowFilePath;
    }

    public double getScore() {
        return score;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public List<PlayerWordsEntity> getWordsEntityList() {
        return wordsEntityList;
    }

    public List<PlayerWordsEntityV2> getWordsEntityListV2() {
        return wordsEntityListV2;
    }

    public boolean isHeadSpace() {
        return isHeadSpace;
    }

    public boolean isRecord() {
        return isRecord;
    }

    public boolean isRootClick() {
        return isRootClick;
    }

    public boolean isShowLightWord() {
        return isShowLightWord;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setCnSubtitle(String cnSubtitle) {
        this.cnSubtitle = cnSubtitle;
    }

    public void setEnSubtitle(String enSubtitle) {
        this.enSubtitle = enSubtitle;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setHeadSpace(boolean headSpace) {
        isHeadSpace = headSpace;
    }

    /**
     * Despite the setter name, this takes no argument and adds one to highLightWordNum: from 0,
     * three calls give 3, and setHighLightWordNum(0) resets it; past Integer.MAX_VALUE it wraps to
     * a negative number.
     */
    public void setHighLightWordNum() {
        this.highLightWordNum++;
    }

    public void setRecord(boolean record) {
        isRecord = record;
    }

    public void setRecordCutFilePath(String recordCutFilePath) {
        this.recordCutFilePath = recordCutFilePath;
    }

    public void setRecordFilePath(String recordFilePath) {
        this.recordFilePath = recordFilePath;
    }

    public void setRecordSlowFilePath(String recordSlowFilePath) {
        this.recordSlowFilePath = recordSlowFilePath;
    }

    public void setRootClick(boolean rootClick) {
        isRootClick = rootClick;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setShowLightWord(boolean showLightWord) {
        isShowLightWord = showLightWord;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void setHighLightWordNum(int highLightWordNum){
        this.highLightWordNum = highLightWordNum;
    }
}
