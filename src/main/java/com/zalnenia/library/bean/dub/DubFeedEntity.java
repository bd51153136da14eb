/*
 * Describes one dub item in a feed, with cover, titles, tags, round icon and a numeric type code;
 * every field is read and written through plain accessors with no checks.
 */
package com.zalnenia.library.bean.dub;

public class DubFeedEntity {
    private String coverUrl;//封面路径
    /**
     * Links the dub to its IP by id string; this is separate from id, which names the dub itself.
     */
    private String ipId;//ip的id
    private String id; //配音的id
    private String title; //配音的名称
    private String subTitle; //配音的副名称
    /**
     * A single string; no splitting into separate tags happens in this class.
     */
    private String tags; //配音的标签
    private String roundImg; //配音的图标
    /**
     * Defaults to 0 when unset; setNewType stores any int, including values outside the listed
     * codes.
     */
    private int newType; //配音的类型：0不暴露，1为新  2为活动   3拥抱   4学习   5惊吓  6兴趣

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getId() {
        return id;
    }

    public String getIpId() {
        return ipId;
    }

    public int getNewType() {
        return newType;
    }

    public String getRoundImg() {
        return roundImg;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIpId(String ipId) {
        this.ipId = ipId;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public void setRoundImg(String roundImg) {
        this.roundImg = roundImg;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
