/*
 * Pairs a word image string with a right flag, the same two fields as
 * EnCourseIdDetailsEntity.Step4Bean.OptionsBean.
 */
package com.zalnenia.library.bean.classroom.en.course;

public class WordImgBean {

    private String wordImg;
    private boolean right;

    public String getWordImg() {
        return wordImg;
    }

    public boolean isRight() {
        return right;
    }

    public void setWordImg(String wordImg) {
        this.wordImg = wordImg;
    }

    public void setRight(boolean right) {
        this.right = right;
    }

}
