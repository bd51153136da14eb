/*
 * Describes a channel entry for display: type, id, title and subtitle, title image, colour, size,
 * boldness and kind, a jump URL and a home-page flag. It carries state only, and every getter
 * returns what its setter stored, with no checks or conversions.
 */
package com.zalnenia.library.bean.parent;

import java.io.Serializable;

public class EnlightenmentChanEntity implements Serializable{

    /**
     * type : SPECIAL_CHAN
     * id : 39
     * titleColor : #5239B6
     * titleSize : 0
     * titleBold : true
     * titleType : FONT
     * homePage : true
     */

    private String type;
    /**
     * id is a String even though the sample shows a number, so comparisons must use equals rather
     * than ==.
     */
    private String id;
    private String title;
    private String subtitle;
    private String titleImgUrl;
    /**
     * Kept as the raw colour string, as in the sample; nothing here parses or validates it.
     */
    private String titleColor;
    /**
     * An int that defaults to 0 when unset, the same value the sample shows, so an explicit 0
     * cannot be told apart from a missing one.
     */
    private int titleSize;
    private boolean titleBold;
    private String titleType;
    private String jumpUrl;
    /**
     * homePage and titleBold are primitive booleans, so either one reads as false when never set.
     */
    private boolean homePage;


    public String getId() {
        return id;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getTitleImgUrl() {
        return titleImgUrl;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public String getTitleType() {
        return titleType;
    }

    public String getType() {
        return type;
    }

    public boolean isHomePage() {
        return homePage;
    }

    public boolean isTitleBold() {
        return titleBold;
    }

    public void setHomePage(boolean homePage) {
        this.homePage = homePage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleBold(boolean titleBold) {
        this.titleBold = titleBold;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public void setTitleImgUrl(String titleImgUrl) {
        this.titleImgUrl = titleImgUrl;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
