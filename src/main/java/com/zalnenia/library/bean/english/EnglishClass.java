package com.zalnenia.library.bean.english;

/**
 * 英语课程分类
 */
public class EnglishClass {

    private int id;
    private String name;
    private String descp;
    private String mainImg;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescp() {
        return descp;
    }

    public String getMainImg() {
        return mainImg;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
