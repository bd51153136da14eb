/*
 * Holds one outer record and four static nested value classes, all mutable and exposing their
 * fields only through plain getters and setters that store and return values unchanged. No method
 * validates, converts or derives anything, so related fields stay consistent only if whoever fills
 * the object sets both of them. Examples are the numeric and text forms of the same count, or the
 * outer endTime and each card's endTimeStr. Unset fields keep Java defaults: null for strings,
 * lists and nested objects, 0 for numbers and false for campPopup. Callers reaching nested data
 * through getter chains must check each link for null.
 */
package com.zalnenia.library.bean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one; instances start empty and
 * are filled field by field through setters.
 */
public class ParentCardGiftEntity {

    /**
     * id and type are Strings here, while the id and type in PromoVipCardVOSDTO are ints, so the
     * two cannot be compared without a conversion.
     */
    private String id;
    private String type;
    private String btnText;
    private String title;
    private String diamondTitle;
    private String diamondImg;
    /**
     * vipExpireDays and svipExpireDays are separate ints with no bounds or link between them, so
     * zero or negative values are kept exactly as set.
     */
    private int vipExpireDays;
    private int svipExpireDays;
    /**
     * Each nested object field stays null until its setter is called; the getter hands back that
     * same reference, so changes made through it show up in this object too.
     */
    private PromoCardVODTO promoCardVO;
    private PromoCouponVODTO promoCouponVO;
    /**
     * campPopup is a primitive boolean, so a value that was never set reads as false and cannot be
     * told apart from an explicit false.
     */
    private boolean campPopup;
    private String campImg;
    private String campJumpUrl;
    private UserHistoryVODTO userHistoryVO;
    /**
     * The setter keeps the caller's list reference and the getter returns it as is, so adding to
     * or clearing that list elsewhere changes what this object reports; a null list and an empty
     * list are distinct states.
     */
    private List<PromoVipCardVOSDTO> promoVipCardVOS;
    /**
     * endTime is a long defaulting to 0, which looks the same as an explicit zero; this class
     * fixes no unit for it and does not relate it to any card's endTimeStr.
     */
    private long endTime;

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<PromoVipCardVOSDTO> getPromoVipCardVOS() {
        return promoVipCardVOS;
    }

    public void setPromoVipCardVOS(List<PromoVipCardVOSDTO> promoVipCardVOS) {
        this.promoVipCardVOS = promoVipCardVOS;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDiamondTitle() {
        return diamondTitle;
    }

    public void setDiamondTitle(String diamondTitle) {
        this.diamondTitle = diamondTitle;
    }

    public String getDiamondImg() {
        return diamondImg;
    }

    public void setDiamondImg(String diamondImg) {
        this.diamondImg = diamondImg;
    }

    public int getVipExpireDays() {
        return vipExpireDays;
    }

    public void setVipExpireDays(int vipExpireDays) {
        this.vipExpireDays = vipExpireDays;
    }

    public int getSvipExpireDays() {
        return svipExpireDays;
    }

    public void setSvipExpireDays(int svipExpireDays) {
        this.svipExpireDays = svipExpireDays;
    }

    public PromoCardVODTO getPromoCardVO() {
        return promoCardVO;
    }

    public void setPromoCardVO(PromoCardVODTO promoCardVO) {
        this.promoCardVO = promoCardVO;
    }

    public PromoCouponVODTO getPromoCouponVO() {
        return promoCouponVO;
    }

    public void setPromoCouponVO(PromoCouponVODTO promoCouponVO) {
        this.promoCouponVO = promoCouponVO;
    }

    public boolean isCampPopup() {
        return campPopup;
    }

    public void setCampPopup(boolean campPopup) {
        this.campPopup = campPopup;
    }

    public String getCampImg() {
        return campImg;
    }

    public void setCampImg(String campImg) {
        this.campImg = campImg;
    }

    public String getCampJumpUrl() {
        return campJumpUrl;
    }

    public void setCampJumpUrl(String campJumpUrl) {
        this.campJumpUrl = campJumpUrl;
    }

    public UserHistoryVODTO getUserHistoryVO() {
        return userHistoryVO;
    }

    public void setUserHistoryVO(UserHistoryVODTO userHistoryVO) {
        this.userHistoryVO = userHistoryVO;
    }

    /**
     * Static nested, so it can be created without an outer instance; duration is an int with no
     * unit fixed here, and vipType and cardType are free strings with no checked set of values.
     */
    public static class PromoCardVODTO {

        private String id;
        private String title;
        private String subTitle;
        private String vipType;
        private String cardType;
        private int duration;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getVipType() {
            return vipType;
        }

        public void setVipType(String vipType) {
            this.vipType = vipType;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }
    }

    /**
     * couponPar is kept as a plain int; the class applies no range check to it, so 0 or a negative
     * number is stored as given.
     */
    public static class PromoCouponVODTO {

        private String id;
        private String title;
        private String subTitle;
        private int couponPar;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public int getCouponPar() {
            return couponPar;
        }

        public void setCouponPar(int couponPar) {
            this.couponPar = couponPar;
        }
    }

    /**
     * Stores four counts as long next to a text form of each (days with daysStr, duration with
     * durationStr, and so on); the setters are independent, so calling setDays(3) leaves daysStr
     * null or stale until setDaysStr is also called.
     */
    public static class UserHistoryVODTO {

        private long days;
        private long duration;
        private long wordCount;
        private long videoCount;
        private String daysStr;
        private String durationStr;
        private String wordCountStr;
        private String videoCountStr;

        public long getDays() {
            return days;
        }

        public void setDays(long days) {
            this.days = days;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public long getWordCount() {
            return wordCount;
        }

        public void setWordCount(long wordCount) {
            this.wordCount = wordCount;
        }

        public long getVideoCount() {
            return videoCount;
        }

        public void setVideoCount(long videoCount) {
            this.videoCount = videoCount;
        }

        public String getDaysStr() {
            return daysStr;
        }

        public void setDaysStr(String daysStr) {
            this.daysStr = daysStr;
        }

        public String getDurationStr() {
            return durationStr;
        }

        public void setDurationStr(String durationStr) {
            this.durationStr = durationStr;
        }

        public String getWordCountStr() {
            return wordCountStr;
        }

        public void setWordCountStr(String wordCountStr) {
            this.wordCountStr = wordCountStr;
        }

        public String getVideoCountStr() {
            return videoCountStr;
        }

        public void setVideoCountStr(String videoCountStr) {
            this.videoCountStr = videoCountStr;
        }
    }

    /**
     * originPrice and salePrice are independent ints; nothing here computes a difference or checks
     * that salePrice is at most originPrice, so with 3000 and 1800 any difference of 1200 has to
     * be worked out by the caller.
     */
    public static class PromoVipCardVOSDTO {

        private int id;
        private String title;
        private String titleDesc;
        private String descText;
        private int originPrice;
        private int salePrice;
        /**
         * type and skuType are ints with no checked set of values, unlike the outer type field,
         * which is a String.
         */
        private int type;
        private int skuType;
        /**
         * endTimeStr is text held per card and is separate from the outer long endTime; setting
         * one never updates the other.
         */
        private String endTimeStr;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleDesc() {
            return titleDesc;
        }

        public void setTitleDesc(String titleDesc) {
            this.titleDesc = titleDesc;
        }

        public String getDescText() {
            return descText;
        }

        public void setDescText(String descText) {
            this.descText = descText;
        }

        public int getOriginPrice() {
            return originPrice;
        }

        public void setOriginPrice(int originPrice) {
            this.originPrice = originPrice;
        }

        public int getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(int salePrice) {
            this.salePrice = salePrice;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSkuType() {
            return skuType;
        }

        public void setSkuType(int skuType) {
            this.skuType = skuType;
        }

        public String getEndTimeStr() {
            return endTimeStr;
        }

        public void setEndTimeStr(String endTimeStr) {
            this.endTimeStr = endTimeStr;
        }
    }

}
