/*
 * Represents one word card: the word and its Chinese text, library id, int type and gain status,
 * cover and audio strings, a description, a cursor, a collected flag, open type, core flag, read
 * and sing record flags, a drama id pair and an optional ReadingEntity. A card can be built empty
 * and filled by setters. It can also be built through the fourteen-argument constructor, which
 * leaves the drama ids and reading entry at their defaults, or the seventeen-argument one, which
 * sets everything. Other types in this package subclass it or hold lists of it.
 */
package com.zalnenia.library.bean.word_card;

import com.zalnenia.library.bean.evaluation.ReadingEntity;

import java.io.Serializable;

/**
 * 单词卡
 */
public class WordCardEntity implements Serializable {
    /**
     * No serialVersionUID is declared, so adding, removing or retyping any field here changes the
     * derived id. That stops older serialized cards, including subclass instances, from loading.
     */
    private String wordLibId;
    private String word;
    private String wordCn;
    /**
     * type is a raw int, and so is gainStatus below; no constants or ranges for them are defined
     * here.
     */
    private int type;
    private String coverUrl;
    private String wordMp3;
    private String descp;
    private int gainStatus;
    private String cursor;
    private boolean hasColl;
    private String openType;
    private int coreFlag;
    /**
     * The lower-case r in hasreadRecord is shared by the field and both accessors; keep them
     * matched when editing.
     */
    private boolean hasreadRecord;
    private boolean hasSingRecord;
    /**
     * dramaId is a long and growthDramaId a String. They are set separately, and nothing keeps
     * them in step.
     */
    private long dramaId;
    private String growthDramaId;
    /**
     * When non-null, readingWordVO is serialized with the rest of the card, so the ReadingEntity
     * it holds must be serializable at runtime.
     */
    private ReadingEntity readingWordVO;

    public String getDescp() {
        return descp;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public String getGrowthDramaId() {
        return growthDramaId;
    }

    public void setGrowthDramaId(String growthDramaId) {
        this.growthDramaId = growthDramaId;
    }

    public long getDramaId() {
        return dramaId;
    }

    public ReadingEntity getReadingWordVO() {
        return readingWordVO;
    }

    public void setReadingWordVO(ReadingEntity readingWordVO) {
        this.readingWordVO = readingWordVO;
    }

    public void setDramaId(long dramaId) {
        this.dramaId = dramaId;
    }

    public boolean isHasSingRecord() {
        return hasSingRecord;
    }

    public void setHasSingRecord(boolean hasSingRecord) {
        this.hasSingRecord = hasSingRecord;
    }

    public boolean isHasreadRecord() {
        return hasreadRecord;
    }

    public void setHasreadRecord(boolean hasreadRecord) {
        this.hasreadRecord = hasreadRecord;
    }

    /**
     * Returns the int coreFlag as stored. The is prefix does not mean a boolean here, so callers
     * compare the value themselves.
     */
    public int isCoreFlag() {
        return coreFlag;
    }

    public void setCoreFlag(int coreFlag) {
        this.coreFlag = coreFlag;
    }

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public boolean isHasColl() {
        return hasColl;
    }

    public void setHasColl(boolean hasColl) {
        this.hasColl = hasColl;
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public int getGainStatus() {
        return gainStatus;
    }

    public void setGainStatus(int gainStatus) {
        this.gainStatus = gainStatus;
    }

    public String getWordMp3() {
        return wordMp3;
    }

    public void setWordMp3(String wordMp3) {
        this.wordMp3 = wordMp3;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWordCn() {
        return wordCn;
    }

    public void setWordCn(String wordCn) {
        this.wordCn = wordCn;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getWordLibId() {
        return wordLibId;
    }

    public void setWordLibId(String wordLibId) {
        this.wordLibId = wordLibId;
    }

    /**
     * Lists every field except readingWordVO, so a card's reading entry does not appear in this
     * output.
     */
    @Override
    public String toString() {
        return "WordCardEntity{" +
                "wordLibId='" + wordLibId + '\'' +
                ", word='" + word + '\'' +
                ", wordCn='" + wordCn + '\'' +
                ", type=" + type +
                ", coverUrl='" + coverUrl + '\'' +
                ", wordMp3='" + wordMp3 + '\'' +
                ", descp='" + descp + '\'' +
                ", gainStatus=" + gainStatus +
                ", cursor='" + cursor + '\'' +
                ", hasColl=" + hasColl +
                ", openType='" + openType + '\'' +
                ", coreFlag=" + coreFlag +
                ", hasreadRecord=" + hasreadRecord +
                ", hasSingRecord=" + hasSingRecord +
                ", dramaId=" + dramaId +
                ", growthDramaId='" + growthDramaId + '\'' +
                '}';
    }

    /**
     * In this form dramaId stays 0, and growthDramaId and readingWordVO stay null. Use the longer
     * constructor or the setters when those values are needed.
     */
    public WordCardEntity(String wordLibId, String word, String wordCn, int type, String coverUrl, String wordMp3, String descp, int gainStatus, String cursor, boolean hasColl, String openType, int coreFlag, boolean hasreadRecord, boolean hasSingRecord) {
        this.wordLibId = wordLibId;
        this.word = word;
        this.wordCn = wordCn;
        this.type = type;
        this.coverUrl = coverUrl;
        this.wordMp3 = wordMp3;
        this.descp = descp;
        this.gainStatus = gainStatus;
        this.cursor = cursor;
        this.hasColl = hasColl;
        this.openType = openType;
        this.coreFlag = coreFlag;
        this.hasreadRecord = hasreadRecord;
        this.hasSingRecord = hasSingRecord;
    }

    /**
     * The arguments come in the same order as the shorter constructor, with dramaId, growthDramaId
     * and readingWordVO appended. Each value is assigned as given, without checks.
     */
    public WordCardEntity(String wordLibId, String word, String wordCn, int type, String coverUrl, String wordMp3, String descp, int gainStatus, String cursor, boolean hasColl, String openType, int coreFlag, boolean hasreadRecord, boolean hasSingRecord, long dramaId, String growthDramaId,ReadingEntity readingWordVO) {
        this.wordLibId = wordLibId;
        this.word = word;
        this.wordCn = wordCn;
        this.type = type;
        this.coverUrl = coverUrl;
        this.wordMp3 = wordMp3;
        this.descp = descp;
        this.gainStatus = gainStatus;
        this.cursor = cursor;
        this.hasColl = hasColl;
        this.openType = openType;
        this.coreFlag = coreFlag;
        this.hasreadRecord = hasreadRecord;
        this.hasSingRecord = hasSingRecord;
        this.dramaId = dramaId;
        this.growthDramaId = growthDramaId;
        this.readingWordVO = readingWordVO;
    }

    /**
     * Leaves every field at its Java default (null, 0 or false), so all values must come from
     * setters or reflection.
     */
    public WordCardEntity() {
    }
}
