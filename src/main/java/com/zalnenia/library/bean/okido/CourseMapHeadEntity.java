/*
 * Holds the course-level fields of a course map without its list of weeks: titles, description,
 * intro image, button text, buy type, total count, two links, and the current class and week. It
 * shares field names with CourseMapEntity but types curClassId and curWeekId as Object.
 */
package com.zalnenia.library.bean.okido;

public class CourseMapHeadEntity {

    private String btnText;
    private int buyType;
    private String cnTitle;
    /**
     * Typed Object, so it can be null or any boxed value such as an Integer; check and cast it
     * before comparing it with an int id.
     */
    private Object curClassId;
    /**
     * Typed Object like curClassId, so it also needs a null check and a cast before numeric use.
     */
    private Object curWeekId;
    private String description;
    private String enTitle;
    private int id;
    private String introImg;
    private String normalUrl;
    /**
     * Any int; nothing here relates it to the other fields.
     */
    private int totalCountNum;
    private String tryUrl;

    public String getBtnText() {
        return btnText;
    }

    public int getBuyType() {
        return buyType;
    }

    public String getCnTitle() {
        return cnTitle;
    }

    public Object getCurClassId() {
        return curClassId;
    }

    public Object getCurWeekId() {
        return curWeekId;
    }

    public String getDescription() {
        return description;
    }

    public String getEnTitle() {
        return enTitle;
    }

    public int getId() {
        return id;
    }

    public String getIntroImg() {
        return introImg;
    }

    public String getNormalUrl() {
        return normalUrl;
    }

    public int getTotalCountNum() {
        return totalCountNum;
    }

    public String getTryUrl() {
        return tryUrl;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public void setCnTitle(String cnTitle) {
        this.cnTitle = cnTitle;
    }

    public void setCurClassId(Object curClassId) {
        this.curClassId = curClassId;
    }

    public void setCurWeekId(Object curWeekId) {
        this.curWeekId = curWeekId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnTitle(String enTitle) {
        this.enTitle = enTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroImg(String introImg) {
        this.introImg = introImg;
    }

    public void setNormalUrl(String normalUrl) {
        this.normalUrl = normalUrl;
    }

    public void setTotalCountNum(int totalCountNum) {
        this.totalCountNum = totalCountNum;
    }

    public void setTryUrl(String tryUrl) {
        this.tryUrl = tryUrl;
    }
}
