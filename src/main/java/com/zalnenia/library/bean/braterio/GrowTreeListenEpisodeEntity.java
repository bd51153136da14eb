/*
 * Describes one episode entry as held in the core and expand lists of
 * BrateRioAllVideoListenEntity. Ids, ordering and type codes are ints; names, images, the subtitle
 * link and the duration are Strings; and there are two booleans. unlock is a stored value like the
 * others, while listenSelected starts false and changes only through its setter. There is no logic
 * beyond accessors, so the bean reports exactly what was last set.
 */
package com.zalnenia.library.bean.braterio;

public class GrowTreeListenEpisodeEntity {

    private String coverUrl;
    /**
     * downloadSubtitle and isDownload are ints rather than booleans, so any int is accepted and no
     * check limits them to 0 or 1.
     */
    private int downloadSubtitle;
    /**
     * duration is text, not a number, so this class does no arithmetic on it, and a caller must
     * parse it and handle null.
     */
    private String duration;
    private int id;
    private String ipHeadImg;
    private int ipId;
    private String ipName;
    private int isDownload;
    private String listenCoverUrl;
    private String name;
    /**
     * This phaseNo and the phaseNo on BrateRioAllVideoListenEntity are separate values, and
     * nothing checks that an entry's phase matches the phase of the list it sits in.
     */
    private int phaseNo;
    private int seasonId;
    private String seasonImg;
    private String seasonName;
    private int sortby;
    private String subtitleUrl;
    private int type;
    /**
     * unlock stays false until setUnlock is called, and its accessor pair is isUnlock and
     * setUnlock.
     */
    private boolean unlock;
    private int videoDramaId;
    /**
     * videoId, videoDramaId, seasonId, ipId and id are independent ints, and no lookup or
     * consistency check links them here.
     */
    private int videoId;
    private int videoType;
    private int viewCount;

    /**
     * 选中状态   听力模块
     */
    private boolean listenSelected = false;

    private int itemType;

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getDownloadSubtitle() {
        return downloadSubtitle;
    }

    public String getDuration() {
        return duration;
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

    public String getListenCoverUrl() {
        return listenCoverUrl;
    }

    public String getName() {
        return name;
    }

    public int getPhaseNo() {
        return phaseNo;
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

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public int getType() {
        return type;
    }

    public int getVideoDramaId() {
        return videoDramaId;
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


    /**
     * Reads the selection flag set by setListenSelected; a new instance reports false.
     */
    public boolean isListenSelected() {
        return listenSelected;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDownloadSubtitle(int downloadSubtitle) {
        this.downloadSubtitle = downloadSubtitle;
    }

    public void setDuration(String duration) {
        this.duration = duration;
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

    public void setListenCoverUrl(String listenCoverUrl) {
        this.listenCoverUrl = listenCoverUrl;
    }

    public void setListenSelected(boolean listenSelected) {
        this.listenSelected = listenSelected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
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

    public void setSubtitleUrl(String subtitleUrl) {
        this.subtitleUrl = subtitleUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public void setVideoDramaId(int videoDramaId) {
        this.videoDramaId = videoDramaId;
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
