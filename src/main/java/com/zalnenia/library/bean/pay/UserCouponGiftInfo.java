/*
 * Holds a user's redeem-code and gift-card counts and new-item flags, plus the cover image, link
 * and description text for a gift-card popup. Every field is set independently, so the class does
 * not ensure that the popup URLs are filled when showGiftCardPopup is true.
 */
package com.zalnenia.library.bean.pay;

/**
 * 用户兑换码、礼物卡相关信息
 */
public class UserCouponGiftInfo {
    /**
     * Primitive counts and flags start at 0 and false, so a value that was never set looks the
     * same as a real zero or false.
     */
    private int couponsNum;//兑换码个数
    private int giftCardNum;//礼物卡个数
    private boolean couponsHasNew;//是否有新的兑换码
    private boolean showGiftCardPopup;//是否要弹窗
    private boolean giftCardHasSend;//礼物卡是否有新的
    private String giftCardPopupCoverUrl;//弹窗礼物图片的地址
    private String giftCardPopupLinkUrl;//弹窗跳转地址
    private String giftCardDescp;//用于CouponRemindItem中显示

    public int getCouponsNum() {
        return couponsNum;
    }

    public String getGiftCardDescp() {
        return giftCardDescp;
    }

    public int getGiftCardNum() {
        return giftCardNum;
    }

    public String getGiftCardPopupCoverUrl() {
        return giftCardPopupCoverUrl;
    }

    public String getGiftCardPopupLinkUrl() {
        return giftCardPopupLinkUrl;
    }

    public boolean isCouponsHasNew() {
        return couponsHasNew;
    }

    public boolean isGiftCardHasSend() {
        return giftCardHasSend;
    }

    /**
     * Returns only the flag; code that shows the popup still has to handle a null cover or link
     * URL.
     */
    public boolean isShowGiftCardPopup() {
        return showGiftCardPopup;
    }

    public void setCouponsHasNew(boolean couponsHasNew) {
        this.couponsHasNew = couponsHasNew;
    }

    public void setCouponsNum(int couponsNum) {
        this.couponsNum = couponsNum;
    }

    public void setGiftCardDescp(String giftCardDescp) {
        this.giftCardDescp = giftCardDescp;
    }

    public void setGiftCardHasSend(boolean giftCardHasSend) {
        this.giftCardHasSend = giftCardHasSend;
    }

    public void setGiftCardNum(int giftCardNum) {
        this.giftCardNum = giftCardNum;
    }

    public void setGiftCardPopupCoverUrl(String giftCardPopupCoverUrl) {
        this.giftCardPopupCoverUrl = giftCardPopupCoverUrl;
    }

    public void setGiftCardPopupLinkUrl(String giftCardPopupLinkUrl) {
        this.giftCardPopupLinkUrl = giftCardPopupLinkUrl;
    }

    public void setShowGiftCardPopup(boolean showGiftCardPopup) {
        this.showGiftCardPopup = showGiftCardPopup;
    }
}
