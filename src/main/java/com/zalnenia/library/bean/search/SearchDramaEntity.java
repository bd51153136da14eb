package com.zalnenia.library.bean.search;

/**
 * 搜索到的剧集
 */
public class SearchDramaEntity {

    private int id;
    private int ipId;
    private int videoInfoId; //季ID
    private int type;
    private String title;
    private String ipTitle;
    private String albumTitle;
    private String coverUrl;
    private int lang; //2 英文版
    private int paid;
    private int limitImmunit;
    private boolean forbiddenToSee; //是否禁看
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIpId() {
        return ipId;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public int getVideoInfoId() {
        return videoInfoId;
    }

    public void setVideoInfoId(int videoInfoId) {
        this.videoInfoId = videoInfoId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIpTitle() {
        return ipTitle;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getLang() {
        return lang;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public int getPaid() {
        return paid;
    }

    public int getLimitImmunit() {
        return limitImmunit;
    }

    public boolean isForbiddenToSee() {
        return forbiddenToSee;
    }

    public void setForbiddenToSee(boolean forbiddenToSee) {
        this.forbiddenToSee = forbiddenToSee;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
