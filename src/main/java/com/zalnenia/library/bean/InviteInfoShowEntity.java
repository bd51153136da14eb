/*
 * Carries a diamond image, a diamond title, an id string and a show flag, each passed through
 * unchanged.
 */
package com.zalnenia.library.bean;

public class InviteInfoShowEntity {
    private String diamondImg;
    private String diamondTitle;
    private String id;
    /**
     * Initialised to false, the same as the boolean default, so isShow reports false until setShow
     * runs.
     */
    private boolean show = false;

    public String getDiamondImg() {
        return diamondImg;
    }

    public String getDiamondTitle() {
        return diamondTitle;
    }

    public String getId() {
        return id;
    }

    public boolean isShow() {
        return show;
    }

    public void setDiamondImg(String diamondImg) {
        this.diamondImg = diamondImg;
    }

    public void setDiamondTitle(String diamondTitle) {
        this.diamondTitle = diamondTitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
