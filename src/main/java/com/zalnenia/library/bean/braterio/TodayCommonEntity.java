/*
 * Holds one list item with display text, links, flags and numeric ids, each stored by its setter
 * and returned unchanged by its getter. The class implements Serializable and holds only strings
 * and primitives, so Java serialization can write an instance whole. Booleans default to false,
 * ints to 0 and strings to null until set.
 */
package com.zalnenia.library.bean.braterio;

import java.io.Serializable;

public class TodayCommonEntity implements Serializable {
    /**
     * Kept apart from videoType and type; this class does not relate the three ints to each other.
     */
    private int itemType;

    private int videoType;
    private boolean finished;//完成
    private String linkUrl;//跳转链接
    private String title;
    private String name;
    private boolean unlock;//解锁
    /**
     * Only stored here; this class does no sorting by it.
     */
    private int sortby;
    private int id;
    private int seasonId;
    private String seasonImg;
    private String ipName;//IP名称
    private String coverUrl;//封面

    private int ipId;
    private int type;
    private int viewCount;//浏览量
    /**
     * Its getter is isLast() and its setter is setLast rather than setIsLast. Tools that derive
     * property names from accessors therefore see a property called last.
     */
    private boolean isLast;
    /**
     * Stored separately from unlock; nothing here keeps the two flags in step.
     */
    private boolean originInteractUnlock;
    /**
     * An int id kept beside id. Both default to 0, so a 0 here cannot be told apart from a value
     * that was never set.
     */
    private int videoId;

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getId() {
        return id;
    }

    public int getIpId() {
        return ipId;
    }

    public String getIpName() {
        return ipName;
    }

    public int getItemType() {
        return itemType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getName() {
        return name;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public String getSeasonImg() {
        return seasonImg;
    }

    public int getSortby() {
        return sortby;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getVideoId() {
        return videoId;
    }

    public int getVideoType() {
        return videoType;
    }

    public int getViewCount() {
        return viewCount;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isLast() {
        return isLast;
    }

    public boolean isOriginInteractUnlock() {
        return originInteractUnlock;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setIpName(String ipName) {
        this.ipName = ipName;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The parameter is named last, so the plain assignment isLast = last writes the field without
     * needing this.
     */
    public void setLast(boolean last) {
        isLast = last;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginInteractUnlock(boolean originInteractUnlock) {
        this.originInteractUnlock = originInteractUnlock;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public void setSeasonImg(String seasonImg) {
        this.seasonImg = seasonImg;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}
