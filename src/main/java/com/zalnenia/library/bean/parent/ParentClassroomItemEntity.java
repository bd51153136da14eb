/*
 * Mutable holder for a classroom item's details: prices and a sales count, play progress, a title
 * and subtitle, and a two-level list of ParentClassroomChildItemEntity entries. Each getter
 * returns its field as stored and each setter overwrites it, with no checks and no derived values.
 */
package com.zalnenia.library.bean.parent;

import java.util.List;

public class ParentClassroomItemEntity {
    private int currentDuration;
    private int eventPosition;
    /**
     * The boolean purchased sits next to the int paid, but neither is computed from the other, so
     * each must be set on its own.
     */
    private boolean purchased;
    private int paid;
    private String playCtStr;
    /**
     * Both prices are plain ints with no relation enforced between them and no unit or currency
     * conversion; values come back exactly as set.
     */
    private int priceOrigin;
    private int priceReal;
    private int saleNumber;
    private String subtitle;// 介绍
    /**
     * The outer list groups inner lists of child items, so tabList.get(i).get(j) is the j-th entry
     * of group i. Either level may be null or empty if never filled, and the references are stored
     * without copying.
     */
    private List<List<ParentClassroomChildItemEntity>> tabList;
    /**
     * This is separate from type and from the child items' own type fields; this class never reads
     * it to pick a group from tabList.
     */
    private int tabType;
    private String title;
    private String trySeeCountHint;
    private int type;
    private String videoCoverImg;
    private int videoId;

    public int getCurrentDuration() {
        return currentDuration;
    }

    public int getEventPosition() {
        return eventPosition;
    }

    public int getPaid() {
        return paid;
    }

    public String getPlayCtStr() {
        return playCtStr;
    }

    public int getPriceOrigin() {
        return priceOrigin;
    }

    public int getPriceReal() {
        return priceReal;
    }

    public int getSaleNumber() {
        return saleNumber;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<List<ParentClassroomChildItemEntity>> getTabList() {
        return tabList;
    }

    public int getTabType() {
        return tabType;
    }

    public String getTitle() {
        return title;
    }

    public String getTrySeeCountHint() {
        return trySeeCountHint;
    }

    public int getType() {
        return type;
    }

    public String getVideoCoverImg() {
        return videoCoverImg;
    }

    public int getVideoId() {
        return videoId;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setCurrentDuration(int currentDuration) {
        this.currentDuration = currentDuration;
    }

    public void setEventPosition(int eventPosition) {
        this.eventPosition = eventPosition;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public void setPlayCtStr(String playCtStr) {
        this.playCtStr = playCtStr;
    }

    public void setPriceOrigin(int priceOrigin) {
        this.priceOrigin = priceOrigin;
    }

    public void setPriceReal(int priceReal) {
        this.priceReal = priceReal;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public void setSaleNumber(int saleNumber) {
        this.saleNumber = saleNumber;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTabList(List<List<ParentClassroomChildItemEntity>> tabList) {
        this.tabList = tabList;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrySeeCountHint(String trySeeCountHint) {
        this.trySeeCountHint = trySeeCountHint;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoCoverImg(String videoCoverImg) {
        this.videoCoverImg = videoCoverImg;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}
