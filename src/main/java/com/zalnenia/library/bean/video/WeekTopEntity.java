package com.zalnenia.library.bean.video;

/**
 * 周榜
 */
public class WeekTopEntity {

    private int id;
    private String name;
    private String headImgUrl;
    private int topUV;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getTopUV() {
        return topUV;
    }
}
