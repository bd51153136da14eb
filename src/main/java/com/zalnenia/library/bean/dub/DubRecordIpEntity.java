/*
 * Summarizes one IP-level parent list of dubs: its id, title, cover, dub count and edit time, all
 * set and read through plain accessors.
 */
package com.zalnenia.library.bean.dub;

public class DubRecordIpEntity {
    private String id; // ipId
    private String title; // 父列表的标题
    private String coverUrl; //父列表的封面
    /**
     * An int that is 0 when never set; nothing in this class keeps it in step with any actual list
     * of dubs.
     */
    private int subNum; //配音的数量
    /**
     * Edit time is kept as an unparsed string.
     */
    private String wkTime; //父列表编辑时间

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getId() {
        return id;
    }

    public int getSubNum() {
        return subNum;
    }

    public String getTitle() {
        return title;
    }

    public String getWkTime() {
        return wkTime;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubNum(int subNum) {
        this.subNum = subNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWkTime(String wkTime) {
        this.wkTime = wkTime;
    }
}
