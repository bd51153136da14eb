package com.zalnenia.library.bean.question;

/**
 * 学习天数
 */
public class LearnDay {

    private int learnDayNum;

    public int getLearnDayNum() {
        return learnDayNum;
    }
}
