/*
 * Mutable holder for one word entry: its wordStr text, wordType, wordMp3 reference and a list of
 * WordImgBean options.
 */
package com.zalnenia.library.bean.classroom;

import com.zalnenia.library.bean.classroom.en.course.WordImgBean;

import java.util.List;

public class SundayWordVOSBean {
    private List<WordImgBean> options;// 图片列表
    private String wordMp3;// MP3
    private String wordStr;// 单字
    private int wordType;// 单字类型

    /**
     * The options field is read and written under the name wordImg. The getter returns the stored
     * list itself, so changes made through it alter this object.
     */
    public List<WordImgBean> getWordImg() {
        return options;
    }

    public String getWordMp3() {
        return wordMp3;
    }

    public String getWordStr() {
        return wordStr;
    }

    public int getWordType() {
        return wordType;
    }

    public void setWordImg(List<WordImgBean> options) {
        this.options = options;
    }

    public void setWordMp3(String wordMp3) {
        this.wordMp3 = wordMp3;
    }

    public void setWordStr(String wordStr) {
        this.wordStr = wordStr;
    }

    public void setWordType(int wordType) {
        this.wordType = wordType;
    }
}
