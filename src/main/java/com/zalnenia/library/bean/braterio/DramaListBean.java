/*
 * Carries one list item with content, season and IP fields. Ids and counters are ints, names and
 * images are Strings, and there is a finished flag and two word lists of PlayerWordsEntity and
 * HighlightWordEntity. Every field has a plain getter and setter, with the boolean read through
 * isFinished. Values are stored exactly as given, so nulls and zeros pass through untouched.
 */
package com.zalnenia.library.bean.braterio;

import com.zalnenia.library.bean.video.HighlightWordEntity;
import com.zalnenia.library.bean.video.PlayerWordsEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class implements Serializable, Java serialization writes every field, including both
 * word lists. That succeeds only if those lists and their elements are serializable at that time;
 * otherwise writeObject throws NotSerializableException.
 */
public class DramaListBean implements Serializable {

    private String contentCoverUrl;
    private int contentId;
    private String contentName;
    private String coreWords;
    private String coverUrl;
    /**
     * csortby and sortby are two separate ints, and this class sorts nothing, so which one orders
     * a list is up to the reader.
     */
    private int csortby;
    private boolean finished;
    private int id;
    private String ipHeadImg;
    private int ipId;
    private String ipName;
    /**
     * isDownload is an int, not a boolean, so its accessors are getIsDownload and setIsDownload,
     * and any value is accepted, not only 0 and 1.
     */
    private int isDownload;
    private String name;
    private int seasonId;
    private String seasonImg;
    private String seasonName;
    private int sortby;
    private int type;
    /**
     * id, contentId, seasonId, ipId and videoDramaId are independent ints. Zero is both the
     * default and a legal value, so it cannot mark an unset id here.
     */
    private int videoDramaId;
    private int videoType;
    private int viewCount;
    /**
     * wordIds and coreWords are single Strings that are not split here, and nothing keeps them in
     * step with wordCardList or wordHighlightList.
     */
    private String wordIds;
    /**
     * Both lists are stored and returned by reference with no copy, so a change made through the
     * getter's result changes this bean, and either list may be null.
     */
    private List<PlayerWordsEntity> wordCardList;
    private List<HighlightWordEntity> wordHighlightList;

    public String getContentCoverUrl() {
        return contentCoverUrl;
    }

    public int getContentId() {
        return contentId;
    }

    public String getContentName() {
        return contentName;
    }

    public String getCoreWords() {
        return coreWords;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getCsortby() {
        return csortby;
    }

    public int getId() {
        return id;
    }

    public String getIpHeadImg() {
        return ipHeadImg;
    }

    public int getIpId() {
        return ipId;
    }

    public String getIpName() {
        return ipName;
    }

    public int getIsDownload() {
        return isDownload;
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

    public String getSeasonName() {
        return seasonName;
    }

    public int getSortby() {
        return sortby;
    }

    public int getType() {
        return type;
    }

    public int getVideoDramaId() {
        return videoDramaId;
    }

    public int getVideoType() {
        return videoType;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getWordIds() {
        return wordIds;
    }

    public List<PlayerWordsEntity> getWordCardList() {
        return wordCardList;
    }

    public List<HighlightWordEntity> getWordHighlightList() {
        return wordHighlightList;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setContentCoverUrl(String contentCoverUrl) {
        this.contentCoverUrl = contentCoverUrl;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public void setCoreWords(String coreWords) {
        this.coreWords = coreWords;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCsortby(int csortby) {
        this.csortby = csortby;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIpHeadImg(String ipHeadImg) {
        this.ipHeadImg = ipHeadImg;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setIpName(String ipName) {
        this.ipName = ipName;
    }

    public void setIsDownload(int isDownload) {
        this.isDownload = isDownload;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public void setSeasonImg(String seasonImg) {
        this.seasonImg = seasonImg;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoDramaId(int videoDramaId) {
        this.videoDramaId = videoDramaId;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setWordIds(String wordIds) {
        this.wordIds = wordIds;
    }

    public void setWordCardList(List<PlayerWordsEntity> wordCardList) {
        this.wordCardList = wordCardList;
    }

    public void setWordHighlightList(List<HighlightWordEntity> wordHighlightList) {
        this.wordHighlightList = wordHighlightList;
    }
}
