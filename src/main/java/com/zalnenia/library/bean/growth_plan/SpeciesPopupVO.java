package com.zalnenia.library.bean.growth_plan;

/**
 * 物种弹窗
 */
public class SpeciesPopupVO {

    private String id;
    private String type;
    private String name;
    private String img;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
