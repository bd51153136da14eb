/*
 * Holds one flat, mutable record through plain getters and setters that store and return values
 * unchanged, with no validation and no derived values. Several values come in pairs of a numeric
 * field and a text field, such as days and daysStr. The class never computes one from the other,
 * so they agree only if both are set. Every numeric field is an int defaulting to 0, which cannot
 * be told apart from an explicit 0, and strings default to null.
 */
package com.zalnenia.library.bean;

/**
 * No constructor is declared, so a public no-argument one exists and every field starts at its
 * default.
 */
public class ParentHomeCardEntity {

    private String id;
    /**
     * Setting days to 5 leaves daysStr null until setDaysStr is called; the same holds for
     * videoCount, wordCount and duration with their text forms.
     */
    private int days;
    private String daysStr;
    private int videoCount;
    private String videoCountStr;
    private int wordCount;
    private String wordCountStr;
    private String name;
    private String popDescp;
    private int vipDays;
    private String vipInfo;
    /**
     * priceOrigin, price and discount are stored separately; no code here computes discount from
     * the other two or checks that price does not exceed priceOrigin.
     */
    private int priceOrigin;
    private int price;
    private int discount;
    private String dctTag;
    private String dctName;
    /**
     * dctTime is an int with no unit fixed by this class, and dctTag and dctName are unconstrained
     * strings.
     */
    private int dctTime;
    private String durationStr;
    private int duration;
    /**
     * The homePop fields are plain values with no bounds, so an interval or day count of 0 or
     * below, or any homePopType number, is kept as given.
     */
    private int homePopInterval;
    private int homePopDay;
    private String homePopName;
    private int homePopType;
    private String homePopBtnTxt;
    /**
     * redPackInvalid is a String rather than a boolean, so any text, including null, is stored
     * without interpretation.
     */
    private String redPackInvalid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getDaysStr() {
        return daysStr;
    }

    public void setDaysStr(String daysStr) {
        this.daysStr = daysStr;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public String getVideoCountStr() {
        return videoCountStr;
    }

    public void setVideoCountStr(String videoCountStr) {
        this.videoCountStr = videoCountStr;
    }

    public int getWordCount() {
        return wordCount;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    public String getWordCountStr() {
        return wordCountStr;
    }

    public void setWordCountStr(String wordCountStr) {
        this.wordCountStr = wordCountStr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPopDescp() {
        return popDescp;
    }

    public void setPopDescp(String popDescp) {
        this.popDescp = popDescp;
    }

    public int getVipDays() {
        return vipDays;
    }

    public void setVipDays(int vipDays) {
        this.vipDays = vipDays;
    }

    public String getVipInfo() {
        return vipInfo;
    }

    public void setVipInfo(String vipInfo) {
        this.vipInfo = vipInfo;
    }

    public int getPriceOrigin() {
        return priceOrigin;
    }

    public void setPriceOrigin(int priceOrigin) {
        this.priceOrigin = priceOrigin;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getDctTag() {
        return dctTag;
    }

    public void setDctTag(String dctTag) {
        this.dctTag = dctTag;
    }

    public String getDctName() {
        return dctName;
    }

    public void setDctName(String dctName) {
        this.dctName = dctName;
    }

    public int getDctTime() {
        return dctTime;
    }

    public void setDctTime(int dctTime) {
        this.dctTime = dctTime;
    }

    public String getDurationStr() {
        return durationStr;
    }

    public void setDurationStr(String durationStr) {
        this.durationStr = durationStr;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getHomePopInterval() {
        return homePopInterval;
    }

    public void setHomePopInterval(int homePopInterval) {
        this.homePopInterval = homePopInterval;
    }

    public int getHomePopDay() {
        return homePopDay;
    }

    public void setHomePopDay(int homePopDay) {
        this.homePopDay = homePopDay;
    }

    public String getHomePopName() {
        return homePopName;
    }

    public void setHomePopName(String homePopName) {
        this.homePopName = homePopName;
    }

    public int getHomePopType() {
        return homePopType;
    }

    public void setHomePopType(int homePopType) {
        this.homePopType = homePopType;
    }

    public String getHomePopBtnTxt() {
        return homePopBtnTxt;
    }

    public void setHomePopBtnTxt(String homePopBtnTxt) {
        this.homePopBtnTxt = homePopBtnTxt;
    }

    public String getRedPackInvalid() {
        return redPackInvalid;
    }

    public void setRedPackInvalid(String redPackInvalid) {
        this.redPackInvalid = redPackInvalid;
    }
}
