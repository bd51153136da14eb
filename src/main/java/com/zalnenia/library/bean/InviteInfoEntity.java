/*
 * Holds invite status values: counts of friends and buyers, an id kept as a String, an svip day
 * count and end text, a popup text, and two flags. Each field is read and written unchanged.
 */
package com.zalnenia.library.bean;

public class InviteInfoEntity {
    private int buyVipNum;
    private int friendNum;
    private String id;
    private String popupToast;
    /**
     * svipDay and svipEnd are separate values. The end text is not computed from the day count.
     */
    private int svipDay;
    private String svipEnd;
    /**
     * The explicit false matches the default for boolean, so both flags read false until their
     * setters are called.
     */
    private boolean popup = false;
    private boolean inviteFlag = false;

    public int getBuyVipNum() {
        return buyVipNum;
    }

    public int getFriendNum() {
        return friendNum;
    }

    public String getId() {
        return id;
    }

    public String getPopupToast() {
        return popupToast;
    }

    public int getSvipDay() {
        return svipDay;
    }

    public String getSvipEnd() {
        return svipEnd;
    }

    public boolean isInviteFlag() {
        return inviteFlag;
    }

    public boolean isPopup() {
        return popup;
    }

    public void setBuyVipNum(int buyVipNum) {
        this.buyVipNum = buyVipNum;
    }

    public void setFriendNum(int friendNum) {
        this.friendNum = friendNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInviteFlag(boolean inviteFlag) {
        this.inviteFlag = inviteFlag;
    }

    public void setPopup(boolean popup) {
        this.popup = popup;
    }

    public void setPopupToast(String popupToast) {
        this.popupToast = popupToast;
    }

    public void setSvipDay(int svipDay) {
        this.svipDay = svipDay;
    }

    public void setSvipEnd(String svipEnd) {
        this.svipEnd = svipEnd;
    }
}
