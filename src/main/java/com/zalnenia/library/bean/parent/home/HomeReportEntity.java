/*
 * Holds one learning-report block for the home page: a key and a position, a route target with its
 * label text, and several duration and count figures. All of them are exposed through plain
 * getters and setters that do no computation.
 */
package com.zalnenia.library.bean.parent.home;

/**
 * @Description 推荐配置学习报告实体
 */
public class HomeReportEntity {
    private int edifyDur;//课程观看时长
    private String keyId;
    private int position;
    /**
     * routeTo and routeTxt are separate Strings, and setting one leaves the other unchanged.
     */
    private String routeTo;
    private String routeTxt;
    private int videoDur;//视频观看时长
    /**
     * videoDurDayMax and videoDur are set independently, and this class derives neither one from
     * the other.
     */
    private int videoDurDayMax;//视频观看日最高时长
    /**
     * weekDur is the only double in this class while the other figures are int, so fractional
     * values are kept only in this field.
     */
    private double weekDur;
    private int wordExposeNum;//识字量

    public int getEdifyDur() {
        return edifyDur;
    }

    public String getKeyId() {
        return keyId;
    }

    public int getPosition() {
        return position;
    }

    public String getRouteTo() {
        return routeTo;
    }

    public String getRouteTxt() {
        return routeTxt;
    }

    public int getVideoDur() {
        return videoDur;
    }

    public int getVideoDurDayMax() {
        return videoDurDayMax;
    }

    public double getWeekDur() {
        return weekDur;
    }

    public int getWordExposeNum() {
        return wordExposeNum;
    }

    public void setEdifyDur(int edifyDur) {
        this.edifyDur = edifyDur;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRouteTo(String routeTo) {
        this.routeTo = routeTo;
    }

    public void setRouteTxt(String routeTxt) {
        this.routeTxt = routeTxt;
    }

    public void setVideoDur(int videoDur) {
        this.videoDur = videoDur;
    }

    public void setVideoDurDayMax(int videoDurDayMax) {
        this.videoDurDayMax = videoDurDayMax;
    }

    public void setWeekDur(double weekDur) {
        this.weekDur = weekDur;
    }

    public void setWordExposeNum(int wordExposeNum) {
        this.wordExposeNum = wordExposeNum;
    }
}
