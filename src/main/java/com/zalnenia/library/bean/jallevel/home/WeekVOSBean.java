package com.zalnenia.library.bean.jallevel.home;

import java.util.List;

/**
 * 课程周
 */
public class WeekVOSBean {

    private int id;
    private String title;
    private String subTitle;
    private int paid;
    private int finishDays;
    private int totalDays;
    private List<String> words;
    private List<String> sentences;
    private boolean rptShow;
    private List<ClassVOsBean> classVOs;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getPaid() {
        return paid;
    }

    public int getFinishDays() {
        return finishDays;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public List<String> getWords() {
        return words;
    }

    public List<String> getSentences() {
        return sentences;
    }

    public boolean isRptShow() {
        return rptShow;
    }

    public List<ClassVOsBean> getClassVOs() {
        return classVOs;
    }
}
