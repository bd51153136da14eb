/*
 * One word or unit of a sentence, with its start and end time strings, a unit type, and display
 * and recording flags. It is Cloneable and Serializable, so one word can be copied with clone;
 * ReadingEntity and SentenceItemEntity hold lists of these.
 */
package com.zalnenia.library.bean.evaluation;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class WordDataEntity implements Cloneable, Serializable {
    private String word;
    private boolean highLight;
    private boolean grayFlag;
    /**
     * Times are kept as strings; no parsing, and no check that start comes before end, is done
     * here.
     */
    private String start_time;
    private String end_time;
    private String unit_type;
    private boolean isShowHighLight = false;

    private int stateType;
    private boolean hasRecord = false;//是否有录音
    private boolean hasMarkSuffix = false;//是否标注音标
    private boolean isRecordInvalid = false;//录音是否无效
    private boolean isLast = false;//是否播放至最后一个，隐藏ttsAnim

    /**
     * Declared explicitly because declaring the six-argument constructor removes the implicit
     * no-argument one; all fields stay at their defaults.
     */
    public WordDataEntity() {

    }

    /**
     * super.clone() makes a shallow field copy, which works because the class implements
     * Cloneable, so the exception cannot arise here; every field is a String, int or boolean, so
     * the copy shares no mutable state with the original.
     */
    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getStateType() {
        return stateType;
    }

    public String getUnit_type() {
        return unit_type;
    }

    public String getWord() {
        return word;
    }

    public boolean isGrayFlag() {
        return grayFlag;
    }

    public boolean isHasMarkSuffix() {
        return hasMarkSuffix;
    }

    public boolean isHasRecord() {
        return hasRecord;
    }

    public boolean isHighLight() {
        return highLight;
    }

    public boolean isLast() {
        return isLast;
    }

    public boolean isRecordInvalid() {
        return isRecordInvalid;
    }

    public boolean isShowHighLight() {
        return isShowHighLight;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setGrayFlag(boolean grayFlag) {
        this.grayFlag = grayFlag;
    }

    public void setHasMarkSuffix(boolean hasMarkSuffix) {
        this.hasMarkSuffix = hasMarkSuffix;
    }

    public void setHasRecord(boolean hasRecord) {
        this.hasRecord = hasRecord;
    }

    public void setHighLight(boolean highLight) {
        this.highLight = highLight;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setRecordInvalid(boolean recordInvalid) {
        isRecordInvalid = recordInvalid;
    }

    public void setShowHighLight(boolean showHighLight) {
        isShowHighLight = showHighLight;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStateType(int stateType) {
        this.stateType = stateType;
    }

    public void setUnit_type(String unit_type) {
        this.unit_type = unit_type;
    }

    public void setWord(String word) {
        this.word = word;
    }

    /**
     * Sets the six text and timing fields; stateType, the record flags, isShowHighLight and isLast
     * keep their defaults.
     */
    public WordDataEntity(String word, boolean highLight, boolean grayFlag, String start_time, String end_time, String unit_type) {
        this.end_time = end_time;
        this.highLight = highLight;
        this.grayFlag = grayFlag;
        this.start_time = start_time;
        this.unit_type = unit_type;
        this.word = word;
    }
}
