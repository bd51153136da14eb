/*
 * Mutable holder for one word entry on the player screen: each private field has a getter that
 * returns it as stored and a setter that overwrites it, with no checks, defaults or conversions.
 * Fields keep Java defaults until their setters run: 0 for the ints and null for the strings and
 * the list. No field is derived from another.
 */
package com.zalnenia.library.bean.video;

import java.util.List;

/**
 * 播放界面英文单词实体
 */
public class PlayerWordsEntity {

    private String coverUrl;//封面图
    /**
     * dramaId and videoDramaId are separate fields with the same note; nothing here keeps them
     * equal, so each must be set on its own.
     */
    private int dramaId;//剧id
    private String dramaName;
    private String extraWords;
    private int id;//知识点id
    private int phaseNo;//期
    private int sortby;
    private String times;
    private int videoDramaId;//剧id
    private String word;//单词
    private String wordCn;//中文
    /**
     * getWordHighlightList hands back this same list object, so a caller that adds or removes
     * items changes the entity's list too; it stays null until set.
     */
    private List<HighlightWordEntity> wordHighlightList;//高亮
    private String wordMp3;//mp3
    private String ipHeadImg;
    /**
     * Left unset, type reads 0, which is none of the codes listed on this line, and gainStatus
     * below likewise reads 0, outside its 1 and 2.
     */
    private int type;//1:人物；2:学具；3:道具；4:场景；5:造型
    private int gainStatus;//1获未收集2已收集过的
    public String getCoverUrl() {
        return coverUrl;
    }

    public int getDramaId() {
        return dramaId;
    }

    public String getDramaName() {
        return dramaName;
    }

    public String getExtraWords() {
        return extraWords;
    }

    public int getGainStatus() {
        return gainStatus;
    }

    public int getId() {
        return id;
    }

    public String getIpHeadImg() {
        return ipHeadImg;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public int getSortby() {
        return sortby;
    }

    public String getTimes() {
        return times;
    }

    public int getType() {
        return type;
    }

    public int getVideoDramaId() {
        return videoDramaId;
    }

    public String getWord() {
        return word;
    }

    public String getWordCn() {
        return wordCn;
    }

    public List<HighlightWordEntity> getWordHighlightList() {
        return wordHighlightList;
    }

    public String getWordMp3() {
        return wordMp3;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDramaId(int dramaId) {
        this.dramaId = dramaId;
    }

    public void setDramaName(String dramaName) {
        this.dramaName = dramaName;
    }

    public void setExtraWords(String extraWords) {
        this.extraWords = extraWords;
    }

    public void setGainStatus(int gainStatus) {
        this.gainStatus = gainStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIpHeadImg(String ipHeadImg) {
        this.ipHeadImg = ipHeadImg;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoDramaId(int videoDramaId) {
        this.videoDramaId = videoDramaId;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWordCn(String wordCn) {
        this.wordCn = wordCn;
    }

    public void setWordHighlightList(List<HighlightWordEntity> wordHighlightList) {
        this.wordHighlightList = wordHighlightList;
    }

    public void setWordMp3(String wordMp3) {
        this.wordMp3 = wordMp3;
    }

}
