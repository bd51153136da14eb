package com.zalnenia.library.bean.custom;

/**
 * 自定义片单的 IP
 */
public class ChildIpEntity {

    private int id;
    private String name;
    private String headImg;
    private String grayHeadImg;
    private int newType; //1 新上线
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getGrayHeadImg() {
        return grayHeadImg;
    }

    public int getNewType() {
        return newType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
