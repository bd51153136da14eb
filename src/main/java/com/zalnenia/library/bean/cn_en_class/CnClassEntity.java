/*
 * Holds one record of text and int values for a single entry, one getter and one setter per field,
 * with no logic of its own. Each setter stores its argument exactly as given and each getter
 * returns what was last stored, so nothing is validated, trimmed or defaulted on the way in or
 * out. The object is mutable and has no synchronization, so a value set on one thread is only
 * reliably seen on another if the callers order those calls themselves. There is no required call
 * order: any getter may run before its setter and then returns the field's default.
 */
package com.zalnenia.library.bean.cn_en_class;

public class CnClassEntity {
    /**
     * Every String field starts as null and stays null until its setter runs. A getter can
     * therefore return null, an empty string or any text a caller stored, and callers must handle
     * all three.
     */
    private String ageImg;
    private String bColor;
    private String bottomImg;
    private String descp;
    private String descpImg;
    private String descpTipImg;
    private String headImg;
    private String initImg1;
    private String initImg2;
    /**
     * The two initbgColor values are independent strings. Setting one leaves the other unchanged,
     * and neither is checked for any colour format.
     */
    private String initbgColor1; // 背景色
    private String initbgColor2;
    private String initiationType;
    private String ipBgImg;
    /**
     * Int fields start at 0 when never set, so a caller cannot tell an unset ipId from an explicit
     * 0.
     */
    private int ipId;
    private String lableTagForLog;
    /**
     * No range check is made here: negative or very large values are kept as given.
     */
    private int limitImmunit;
    private String logoImg; // 栏目logo
    private String mainImg;
    private String name; // 栏目名
    private String newImgUrl; // 列表角标
    private int newType;
    private String notes;
    private String padIpBgImg;
    /**
     * No bounds check is made. For example, setPosition(-1) stores -1, so a caller using this
     * value as an index must check the range itself.
     */
    private int position; // 下标
    /**
     * This class never sorts or compares entries by sortby or position. It only carries the
     * numbers.
     */
    private int sortby;
    private String taglib;

    public String getAgeImg() {
        return this.ageImg;
    }

    /**
     * Under the JavaBeans naming rules a property read from getBColor is named BColor, not bColor,
     * because its first two letters are upper case. A mapper keyed on field names and one keyed on
     * accessors may therefore disagree about this property.
     */
    public String getBColor() {
        return this.bColor;
    }

    public String getBottomImg() {
        return this.bottomImg;
    }

    public String getDescp() {
        return this.descp;
    }

    public String getDescpImg() {
        return this.descpImg;
    }

    public String getDescpTipImg() {
        return this.descpTipImg;
    }

    public String getHeadImg() {
        return this.headImg;
    }

    public String getInitImg1() {
        return this.initImg1;
    }

    public String getInitImg2() {
        return this.initImg2;
    }

    public String getInitbgColor1() {
        return this.initbgColor1;
    }

    public String getInitbgColor2() {
        return this.initbgColor2;
    }

    public String getInitiationType() {
        return this.initiationType;
    }

    public String getIpBgImg() {
        return this.ipBgImg;
    }

    public int getIpId() {
        return this.ipId;
    }

    public String getLableTagForLog() {
        return this.lableTagForLog;
    }

    public int getLimitImmunit() {
        return this.limitImmunit;
    }

    public String getLogoImg() {
        return this.logoImg;
    }

    public String getMainImg() {
        return this.mainImg;
    }

    public String getName() {
        return this.name;
    }

    public String getNewImgUrl() {
        return this.newImgUrl;
    }

    public int getNewType() {
        return this.newType;
    }

    public String getNotes() {
        return this.notes;
    }

    public String getPadIpBgImg() {
        return this.padIpBgImg;
    }

    public int getPosition() {
        return this.position;
    }

    public int getSortby() {
        return this.sortby;
    }

    public String getTaglib() {
        return this.taglib;
    }

    public void setAgeImg(String ageImg) {
        this.ageImg = ageImg;
    }

    public void setBColor(String bColor) {
        this.bColor = bColor;
    }

    public void setBottomImg(String bottomImg) {
        this.bottomImg = bottomImg;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setDescpImg(String descpImg) {
        this.descpImg = descpImg;
    }

    public void setDescpTipImg(String descpTipImg) {
        this.descpTipImg = descpTipImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setInitImg1(String initImg1) {
        this.initImg1 = initImg1;
    }

    public void setInitImg2(String initImg2) {
        this.initImg2 = initImg2;
    }

    public void setInitbgColor1(String initbgColor1) {
        this.initbgColor1 = initbgColor1;
    }

    public void setInitbgColor2(String initbgColor2) {
        this.initbgColor2 = initbgColor2;
    }

    public void setInitiationType(String initiationType) {
        this.initiationType = initiationType;
    }

    public void setIpBgImg(String ipBgImg) {
        this.ipBgImg = ipBgImg;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setLableTagForLog(String lableTagForLog) {
        this.lableTagForLog = lableTagForLog;
    }

    public void setLimitImmunit(int limitImmunit) {
        this.limitImmunit = limitImmunit;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewImgUrl(String newImgUrl) {
        this.newImgUrl = newImgUrl;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPadIpBgImg(String padIpBgImg) {
        this.padIpBgImg = padIpBgImg;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    public void setTaglib(String taglib) {
        this.taglib = taglib;
    }
}
