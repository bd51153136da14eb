package com.zalnenia.library.bean.jallevel.home;

import java.util.List;

/**
 * 课程周/天的数据
 */
public class ClassVOsBean {

    private int id;
    private String name;
    private String subTitle;
    private String coverImg;
    private int itemType;
    private int parentIndex;
    private int introducePosition;
    private int jpkWeek;
    private int jpkDay;
    private String weekTitle;
    private int paid;
    private int finishDays;
    private int totalDays;
    private int lastHintType;
    private List<String> words;
    private List<String> sentences;
    private boolean finish;
    private boolean rptShow;
    private boolean unlock;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getParentIndex() {
        return parentIndex;
    }

    public void setParentIndex(int parentIndex) {
        this.parentIndex = parentIndex;
    }

    public int getIntroducePosition() {
        return introducePosition;
    }

    public void setIntroducePosition(int introducePosition) {
        this.introducePosition = introducePosition;
    }

    public int getJpkWeek() {
        return jpkWeek;
    }

    public void setJpkWeek(int jpkWeek) {
        this.jpkWeek = jpkWeek;
    }

    public int getJpkDay() {
        return jpkDay;
    }

    public String getWeekTitle() {
        return weekTitle;
    }

    public void setWeekTitle(String weekTitle) {
        this.weekTitle = weekTitle;
    }

    public int getPaid() {
        return paid;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public int getFinishDays() {
        return finishDays;
    }

    public void setFinishDays(int finishDays) {
        this.finishDays = finishDays;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public int getLastHintType() {
        return lastHintType;
    }

    public void setLastHintType(int lastHintType) {
        this.lastHintType = lastHintType;
    }

    public List<String> getWords() {
        return words;
    }

    public void setWords(List<String> words) {
        this.words = words;
    }

    public List<String> getSentences() {
        return sentences;
    }

    public void setSentences(List<String> sentences) {
        this.sentences = sentences;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public boolean isRptShow() {
        return rptShow;
    }

    public void setRptShow(boolean rptShow) {
        this.rptShow = rptShow;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }
}
