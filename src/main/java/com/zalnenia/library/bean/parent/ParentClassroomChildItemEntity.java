/*
 * Mutable holder for a single entry under a classroom tab, mixing display strings, int codes and
 * boolean flags. Each accessor reads or writes one field directly with no checks. Instances are
 * the element type of the nested tabList in ParentClassroomItemEntity.
 */
package com.zalnenia.library.bean.parent;

public class ParentClassroomChildItemEntity {
    private String descCoverImg;
    private String duration;
    private int eventPosition;
    private boolean last;
    /**
     * The field keeps an "is" prefix while its accessors are isLock and setLock, unlike last,
     * purchased and trySee, whose fields carry no prefix. Code that maps by field name sees
     * isLock, while accessor-based bean mapping sees lock.
     */
    private boolean isLock;
    /**
     * paid is an int code here, while purchased is a separate boolean; the class never derives one
     * from the other, so each must be set on its own.
     */
    private int paid;
    private String playCtStr;
    private boolean purchased;
    private boolean trySee;
    private int type;
    private String typeTitle;
    private int videoId;
    private String videoTitle;

    public String getDescCoverImg() {
        return descCoverImg;
    }

    public String getDuration() {
        return duration;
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

    public int getType() {
        return type;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public boolean isLast() {
        return last;
    }

    public boolean isLock() {
        return isLock;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public boolean isTrySee() {
        return trySee;
    }

    public void setDescCoverImg(String descCoverImg) {
        this.descCoverImg = descCoverImg;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEventPosition(int eventPosition) {
        this.eventPosition = eventPosition;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public void setPlayCtStr(String playCtStr) {
        this.playCtStr = playCtStr;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public void setTrySee(boolean trySee) {
        this.trySee = trySee;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }
}
