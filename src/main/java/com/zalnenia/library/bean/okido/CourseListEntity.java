/*
 * Holds one course listing: titles, name, cover images, tags, a sold flag, and a jump type with a
 * jump URL. Every field except soldFlag is a String, including id, and nothing here parses or
 * checks them.
 */
package com.zalnenia.library.bean.okido;

public class CourseListEntity {

    private String coverUrl;
    private String enTitle;
    private String expandCoverUrl;
    /**
     * A String id, unlike the int ids of CourseMapEntity and CourseItemEntity, so compare it with
     * equals rather than ==.
     */
    private String id;
    /**
     * Plain text with no allowed values defined in this class; it is only stored next to jumpUrl.
     */
    private String jumpType;
    private String jumpUrl;
    private String name;
    private boolean soldFlag;
    private String tags;
    private String title;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getEnTitle() {
        return enTitle;
    }

    public String getExpandCoverUrl() {
        return expandCoverUrl;
    }

    public String getId() {
        return id;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getName() {
        return name;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSoldFlag() {
        return soldFlag;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setEnTitle(String enTitle) {
        this.enTitle = enTitle;
    }

    public void setExpandCoverUrl(String expandCoverUrl) {
        this.expandCoverUrl = expandCoverUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSoldFlag(boolean soldFlag) {
        this.soldFlag = soldFlag;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
