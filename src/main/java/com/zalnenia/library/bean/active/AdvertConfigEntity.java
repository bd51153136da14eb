/*
 * Models a nested advert configuration as plain mutable objects: the outer class holds one banner
 * group, one popup group and one subscript group; each group holds named slots of the shared
 * ConfigInfo type, and a ConfigInfo can carry a list of BannerImgBean entries. Nothing here
 * computes, validates or copies. Every getter returns the stored reference and every setter
 * overwrites it, so each field stays null or 0 until a setter runs. Reading a nested value such as
 * getBannerAdMap().getAdBannerIntroduction().getTitle() needs a null check at each level, because
 * an unset group or slot returns null.
 */
package com.zalnenia.library.bean.active;

import java.util.List;

/**
 * Each of the three group fields is independent: setting one leaves the others untouched, and
 * passing null to a setter clears that group.
 */
public class AdvertConfigEntity {
    private BannerAdBean bannerAdMap;
    private PopupAdBean popupAdMap;
    private SubscriptAdBean subscriptAdMap;

    public BannerAdBean getBannerAdMap() {
        return bannerAdMap;
    }

    public PopupAdBean getPopupAdMap() {
        return popupAdMap;
    }

    public SubscriptAdBean getSubscriptAdMap() {
        return subscriptAdMap;
    }

    public void setBannerAdMap(BannerAdBean bannerAdMap) {
        this.bannerAdMap = bannerAdMap;
    }

    public void setPopupAdMap(PopupAdBean popupAdMap) {
        this.popupAdMap = popupAdMap;
    }

    public void setSubscriptAdMap(SubscriptAdBean subscriptAdMap) {
        this.subscriptAdMap = subscriptAdMap;
    }

    /**
     * One settings record reused by every slot in BannerAdBean, PopupAdBean and SubscriptAdBean.
     * Because all slots share this type, any instance fits any slot. If the same instance is
     * placed in two slots, a change made through one slot shows up in the other.
     */
    public static class ConfigInfo {

        /**
         * The int fields default to 0, so an int that was never set reads the same as one set to
         * 0. The String fields default to null.
         */
        private int id;
        private String name;
        /**
         * begin and end are kept as raw strings. Nothing parses them or checks their order, so an
         * end earlier than begin is stored as given.
         */
        private String begin;
        private String end;
        private int close;
        private String taglib;
        private int openType;
        private int adType;
        private int exposeNum;
        private int clickShow;
        private String title;
        private String subhead;
        private String mainButton;
        private String viceButton;
        private int src;
        /**
         * srcType and srcTypeString are separate fields with no link between them; setting one
         * never updates the other, so they can disagree.
         */
        private int srcType;
        private String srcTypeString;
        private String coverUrl;
        private String parentCoverUrl;
        private String coverMiniUrl;
        private String userType;
        private String link;
        /**
         * linkTypeName and linkType are likewise set independently, and no check keeps the name
         * matching the number.
         */
        private String linkTypeName;
        private int linkType;
        private int secondStart;
        /**
         * Null until setBannerVOS runs; an empty list and an unset list are different states that
         * callers must handle separately.
         */
        private List<BannerImgBean> bannerVOS;
        private int everyMaxCount;
        private int todayFirstStep;
        private int todayFirstCount;
        private int dayExposeNum;
        private int popupType;
        private String v;

        public int getPopupType() {
            return popupType;
        }

        public void setPopupType(int popupType) {
            this.popupType = popupType;
        }

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }

        public int getDayExposeNum() {
            return dayExposeNum;
        }

        public void setDayExposeNum(int dayExposeNum) {
            this.dayExposeNum = dayExposeNum;
        }

        public int getSecondStart() {
            return secondStart;
        }

        public void setSecondStart(int secondStart) {
            this.secondStart = secondStart;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public int getSrcType() {
            return srcType;
        }

        public void setSrcType(int srcType) {
            this.srcType = srcType;
        }

        public String getSrcTypeString() {
            return srcTypeString;
        }

        public void setSrcTypeString(String srcTypeString) {
            this.srcTypeString = srcTypeString;
        }

        public String getParentCoverUrl() {
            return parentCoverUrl;
        }

        public void setParentCoverUrl(String parentCoverUrl) {
            this.parentCoverUrl = parentCoverUrl;
        }

        public String getCoverMiniUrl() {
            return coverMiniUrl;
        }

        public void setCoverMiniUrl(String coverMiniUrl) {
            this.coverMiniUrl = coverMiniUrl;
        }

        public int getTodayFirstCount() {
            return todayFirstCount;
        }

        public void setTodayFirstCount(int todayFirstCount) {
            this.todayFirstCount = todayFirstCount;
        }

        public int getTodayFirstStep() {
            return todayFirstStep;
        }

        public void setTodayFirstStep(int todayFirstStep) {
            this.todayFirstStep = todayFirstStep;
        }

        /**
         * Returns the stored list itself, so adding or removing through the result changes this
         * config's contents.
         */
        public List<BannerImgBean> getBannerVOS() {
            return bannerVOS;
        }

        /**
         * Stores the caller's list reference as is, so later changes the caller makes to that list
         * are visible here too.
         */
        public void setBannerVOS(List<BannerImgBean> bannerVOS) {
            this.bannerVOS = bannerVOS;
        }

        public int getEveryMaxCount() {
            return everyMaxCount;
        }

        public void setEveryMaxCount(int everyMaxCount) {
            this.everyMaxCount = everyMaxCount;
        }

        public int getLinkType() {
            return linkType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public String getLinkTypeName() {
            return linkTypeName;
        }

        public void setLinkTypeName(String linkTypeName) {
            this.linkTypeName = linkTypeName;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getSrc() {
            return src;
        }

        public void setSrc(int src) {
            this.src = src;
        }

        public String getViceButton() {
            return viceButton;
        }

        public void setViceButton(String viceButton) {
            this.viceButton = viceButton;
        }

        public String getMainButton() {
            return mainButton;
        }

        public void setMainButton(String mainButton) {
            this.mainButton = mainButton;
        }

        public String getSubhead() {
            return subhead;
        }

        public void setSubhead(String subhead) {
            this.subhead = subhead;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getClickShow() {
            return clickShow;
        }

        public void setClickShow(int clickShow) {
            this.clickShow = clickShow;
        }

        public int getExposeNum() {
            return exposeNum;
        }

        public void setExposeNum(int exposeNum) {
            this.exposeNum = exposeNum;
        }

        public int getAdType() {
            return adType;
        }

        public void setAdType(int adType) {
            this.adType = adType;
        }

        public int getOpenType() {
            return openType;
        }

        public void setOpenType(int openType) {
            this.openType = openType;
        }

        public String getTaglib() {
            return taglib;
        }

        public void setTaglib(String taglib) {
            this.taglib = taglib;
        }

        public int getClose() {
            return close;
        }

        public void setClose(int close) {
            this.close = close;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBegin() {
            return begin;
        }

        public void setBegin(String begin) {
            this.begin = begin;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }
    }
    /**
     * Element type of ConfigInfo.bannerVOS. Its link and bannerLinkType values are separate from
     * the link and linkType on the enclosing ConfigInfo; nothing here copies one to the other or
     * checks that they match.
     */
    public static class BannerImgBean {

        private String img;
        private String bannerLinkTypeName;
        private int bannerLinkType;
        private String link;
        private String parentImg;
        /**
         * code is a String, not an int, so it is kept exactly as set, including null or an empty
         * value.
         */
        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getParentImg() {
            return parentImg;
        }

        public void setParentImg(String parentImg) {
            this.parentImg = parentImg;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getBannerLinkTypeName() {
            return bannerLinkTypeName;
        }

        public void setBannerLinkTypeName(String bannerLinkTypeName) {
            this.bannerLinkTypeName = bannerLinkTypeName;
        }

        public int getBannerLinkType() {
            return bannerLinkType;
        }

        public void setBannerLinkType(int bannerLinkType) {
            this.bannerLinkType = bannerLinkType;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
    /**
     * Seven named banner slots, each holding its own ConfigInfo or null; no slot falls back to
     * another when it is unset.
     */
    public static class BannerAdBean {

        private ConfigInfo adBannerIntroduction;
        private ConfigInfo adBannerParentEndHp;
        private ConfigInfo adBannerParentCenter;
        private ConfigInfo adBannerParentCenterTop;
        private ConfigInfo adBannerThrowingScreen;
        private ConfigInfo adBannerParentEndHpDiamond;
        private ConfigInfo adBannerLimitFreePlayer;


        public ConfigInfo getAdBannerIntroduction() {
            return adBannerIntroduction;
        }

        public void setAdBannerIntroduction(ConfigInfo adBannerIntroduction) {
            this.adBannerIntroduction = adBannerIntroduction;
        }

        public ConfigInfo getAdBannerParentEndHp() {
            return adBannerParentEndHp;
        }

        public void setAdBannerParentEndHp(ConfigInfo adBannerParentEndHp) {
            this.adBannerParentEndHp = adBannerParentEndHp;
        }

        public ConfigInfo getAdBannerParentCenter() {
            return adBannerParentCenter;
        }

        public void setAdBannerParentCenter(ConfigInfo adBannerParentCenter) {
            this.adBannerParentCenter = adBannerParentCenter;
        }

        public ConfigInfo getAdBannerParentCenterTop() {
            return adBannerParentCenterTop;
        }

        public void setAdBannerParentCenterTop(ConfigInfo adBannerParentCenterTop) {
            this.adBannerParentCenterTop = adBannerParentCenterTop;
        }

        public ConfigInfo getAdBannerThrowingScreen() {
            return adBannerThrowingScreen;
        }

        public void setAdBannerThrowingScreen(ConfigInfo adBannerThrowingScreen) {
            this.adBannerThrowingScreen = adBannerThrowingScreen;
        }

        public ConfigInfo getAdBannerParentEndHpDiamond() {
            return adBannerParentEndHpDiamond;
        }

        public void setAdBannerParentEndHpDiamond(ConfigInfo adBannerParentEndHpDiamond) {
            this.adBannerParentEndHpDiamond = adBannerParentEndHpDiamond;
        }

        public ConfigInfo getAdBannerLimitFreePlayer() {
            return adBannerLimitFreePlayer;
        }

        public void setAdBannerLimitFreePlayer(ConfigInfo adBannerLimitFreePlayer) {
            this.adBannerLimitFreePlayer = adBannerLimitFreePlayer;
        }

    }
    /**
     * Sixteen named popup slots, each a separate ConfigInfo reference that is null until set. Each
     * slot is read and written only through its own accessor pair.
     */
    public static class PopupAdBean {


        private ConfigInfo adPopGiftPackRemind;
        private ConfigInfo adPopCouponsRemind;
        private ConfigInfo adPopUpSvipRenew;
        private ConfigInfo adPopUpVipOverduePay;
        private ConfigInfo adPopUpBottomBuoy;
        private ConfigInfo adPopUpTopBuoy;

        private ConfigInfo adPopUpFirstStart;
        private ConfigInfo adPopUpNewContent;
        private ConfigInfo adPopUpHomeReducingBuoy;
        private ConfigInfo adPopUpHome;
        private ConfigInfo adPopUpParentCentreVip;
        private ConfigInfo adPopUpOpenScreenSvip;

        /**
         * Under JavaBeans naming, this field is exposed as the property adPopUpSecondStart by its
         * accessors. Code that binds by accessor uses that name, while code that binds by field
         * uses adPopUpNotLoginStart.
         */
        private ConfigInfo adPopUpNotLoginStart;
        private ConfigInfo adPopUpOpenScreen;
        private ConfigInfo adPopUpParentConfirmTop;
        private ConfigInfo adPopUpParentEndHp;

        public ConfigInfo getAdPopUpOpenScreen() {
            return adPopUpOpenScreen;
        }

        public void setAdPopUpOpenScreen(ConfigInfo adPopUpOpenScreen) {
            this.adPopUpOpenScreen = adPopUpOpenScreen;
        }

        public ConfigInfo getAdPopUpParentConfirmTop() {
            return adPopUpParentConfirmTop;
        }

        public void setAdPopUpParentConfirmTop(ConfigInfo adPopUpParentConfirmTop) {
            this.adPopUpParentConfirmTop = adPopUpParentConfirmTop;
        }

        public ConfigInfo getAdPopUpParentEndHp() {
            return adPopUpParentEndHp;
        }

        public void setAdPopUpParentEndHp(ConfigInfo adPopUpParentEndHp) {
            this.adPopUpParentEndHp = adPopUpParentEndHp;
        }

        public ConfigInfo getAdPopUpHome() {
            return adPopUpHome;
        }

        public void setAdPopUpHome(ConfigInfo adPopUpHome) {
            this.adPopUpHome = adPopUpHome;
        }


        public ConfigInfo getAdPopGiftPackRemind() {
            return adPopGiftPackRemind;
        }

        public void setAdPopGiftPackRemind(ConfigInfo adPopGiftPackRemind) {
            this.adPopGiftPackRemind = adPopGiftPackRemind;
        }

        public ConfigInfo getAdPopCouponsRemind() {
            return adPopCouponsRemind;
        }

        public void setAdPopCouponsRemind(ConfigInfo adPopCouponsRemind) {
            this.adPopCouponsRemind = adPopCouponsRemind;
        }

        public ConfigInfo getAdPopUpSvipRenew() {
            return adPopUpSvipRenew;
        }

        public void setAdPopUpSvipRenew(ConfigInfo adPopUpSvipRenew) {
            this.adPopUpSvipRenew = adPopUpSvipRenew;
        }

        public ConfigInfo getAdPopUpVipOverduePay() {
            return adPopUpVipOverduePay;
        }

        public void setAdPopUpVipOverduePay(ConfigInfo adPopUpVipOverduePay) {
            this.adPopUpVipOverduePay = adPopUpVipOverduePay;
        }

        public ConfigInfo getAdPopUpBottomBuoy() {
            return adPopUpBottomBuoy;
        }

        public void setAdPopUpBottomBuoy(ConfigInfo adPopUpBottomBuoy) {
            this.adPopUpBottomBuoy = adPopUpBottomBuoy;
        }

        // Backed by the adPopUpNotLoginStart field
        public ConfigInfo getAdPopUpSecondStart() {
            return adPopUpNotLoginStart;
        }

        /**
         * Writes the same field the getter above reads; the parameter takes the field's name, but
         * the property name comes from the method name.
         */
        public void setAdPopUpSecondStart(ConfigInfo adPopUpNotLoginStart) {
            this.adPopUpNotLoginStart = adPopUpNotLoginStart;
        }

        public ConfigInfo getAdPopUpFirstStart() {
            return adPopUpFirstStart;
        }

        public void setAdPopUpFirstStart(ConfigInfo adPopUpFirstStart) {
            this.adPopUpFirstStart = adPopUpFirstStart;
        }

        public ConfigInfo getAdPopUpNewContent() {
            return adPopUpNewContent;
        }

        public void setAdPopUpNewContent(ConfigInfo adPopUpNewContent) {
            this.adPopUpNewContent = adPopUpNewContent;
        }

        public ConfigInfo getAdPopUpHomeReducingBuoy() {
            return adPopUpHomeReducingBuoy;
        }

        public void setAdPopUpHomeReducingBuoy(ConfigInfo adPopUpHomeReducingBuoy) {
            this.adPopUpHomeReducingBuoy = adPopUpHomeReducingBuoy;
        }


        public ConfigInfo getAdPopUpParentCentreVip() {
            return adPopUpParentCentreVip;
        }

        public void setAdPopUpParentCentreVip(ConfigInfo adPopUpParentCentreVip) {
            this.adPopUpParentCentreVip = adPopUpParentCentreVip;
        }

        public ConfigInfo getAdPopUpTopBuoy() {
            return adPopUpTopBuoy;
        }

        public void setAdPopUpTopBuoy(ConfigInfo adPopUpTopBuoy) {
            this.adPopUpTopBuoy = adPopUpTopBuoy;
        }

        public ConfigInfo getAdPopUpOpenScreenSvip() {
            return adPopUpOpenScreenSvip;
        }

        public void setAdPopUpOpenScreenSvip(ConfigInfo adPopUpOpenScreenSvip) {
            this.adPopUpOpenScreenSvip = adPopUpOpenScreenSvip;
        }
    }
    /**
     * Holds a single slot; getAdSubLogin returns null until setAdSubLogin stores a ConfigInfo.
     */
    public static class SubscriptAdBean {
        private ConfigInfo adSubLogin;

        public ConfigInfo getAdSubLogin() {
            return adSubLogin;
        }

        public void setAdSubLogin(ConfigInfo adSubLogin) {
            this.adSubLogin = adSubLogin;
        }
    }
}
