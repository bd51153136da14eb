/*
 * Carries one episode-level record of a drama listing as a mutable data holder. Each private field
 * is read through a getter and written through a setter, with no validation, conversion or derived
 * values. Alongside the ids and display strings it keeps a parallel set of en-prefixed fields
 * (enId, enVid, enTitle, enSeasonId, enSeasonName, enSeasonCoverUrl) next to the unprefixed ones.
 * Nothing here links the two sets, so each field must be set on its own. A size value is held as
 * an object of a nested type, and a static nested SizeBean with four int fields closes the file.
 */
package com.zalnenia.library.bean.video;

/**
 * Only the implicit no-argument constructor exists. A fresh instance therefore has every int at 0,
 * both booleans false, and every String and size null until a setter runs. A caller that skips a
 * setter leaves that default in place.
 */
public  class AppDramaDTOSBean {
    private String acousticUrl;
    /**
     * Read through isBilingual rather than a get-prefixed method, which is the JavaBeans form for
     * boolean properties. The same holds for download and isDownload.
     */
    private boolean bilingual;
    private String contentTags;
    private String coverUrl;
    private int credits;
    private String descp;
    private boolean download;
    private int enId;
    private String enSeasonCoverUrl;
    private int enSeasonId;
    private String enSeasonName;
    private String enTitle;
    private String enVid;
    private String headImg;
    private int id;
    private String initType;
    private int ipId;
    private String ipName;
    private String knowlegePoints;
    /**
     * lang, nameDisable, newType, paid and videoType are raw ints with no constants or mapping
     * defined here. Callers compare the numbers themselves, and the setters accept any value,
     * including negatives.
     */
    private int lang;
    private int nameDisable;
    private String newBegin;
    private int newType;
    private int paid;
    private int playCount;
    private String searchContent;
    private String seasonCoverUrl;
    private int seasonId;
    private String seasonName;
    private int seasonSortby;
    /**
     * Typed as the SizeBean nested in SssIpDetailsEntity.AppDramaDTOSBean, not the SizeBean
     * declared at the end of this class. The two are distinct types, so values passed to setSize
     * must be built from the SssIpDetailsEntity one.
     */
    private SssIpDetailsEntity.AppDramaDTOSBean.SizeBean size;
    private int sortby;
    private String title;
    private int titles;
    private String vid;
    private int videoLength;
    private int videoType;
    private String vipTag;

    /**
     * Each getter returns its field exactly as stored, with no null check or fallback. The String
     * getters can therefore return null on an instance that was never filled.
     */
    public String getAcousticUrl() {
        return acousticUrl;
    }

    public String getContentTags() {
        return contentTags;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getCredits() {
        return credits;
    }

    public String getDescp() {
        return descp;
    }

    public int getEnId() {
        return enId;
    }

    public String getEnSeasonCoverUrl() {
        return enSeasonCoverUrl;
    }

    public int getEnSeasonId() {
        return enSeasonId;
    }

    public String getEnSeasonName() {
        return enSeasonName;
    }

    public String getEnTitle() {
        return enTitle;
    }

    public String getEnVid() {
        return enVid;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getId() {
        return id;
    }

    public String getInitType() {
        return initType;
    }

    public int getIpId() {
        return ipId;
    }

    public String getIpName() {
        return ipName;
    }

    public String getKnowlegePoints() {
        return knowlegePoints;
    }

    public int getLang() {
        return lang;
    }

    public int getNameDisable() {
        return nameDisable;
    }

    public String getNewBegin() {
        return newBegin;
    }

    public int getNewType() {
        return newType;
    }

    public int getPaid() {
        return paid;
    }

    public int getPlayCount() {
        return playCount;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public String getSeasonCoverUrl() {
        return seasonCoverUrl;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public int getSeasonSortby() {
        return seasonSortby;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned object show up in
     * this bean too.
     */
    public SssIpDetailsEntity.AppDramaDTOSBean.SizeBean getSize() {
        return size;
    }

    public int getSortby() {
        return sortby;
    }

    public String getTitle() {
        return title;
    }

    public int getTitles() {
        return titles;
    }

    public String getVid() {
        return vid;
    }

    public int getVideoLength() {
        return videoLength;
    }

    public int getVideoType() {
        return videoType;
    }

    public String getVipTag() {
        return vipTag;
    }

    public boolean isBilingual() {
        return bilingual;
    }

    public boolean isDownload() {
        return download;
    }

    public void setAcousticUrl(String acousticUrl) {
        this.acousticUrl = acousticUrl;
    }

    public void setBilingual(boolean bilingual) {
        this.bilingual = bilingual;
    }

    public void setContentTags(String contentTags) {
        this.contentTags = contentTags;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public void setEnId(int enId) {
        this.enId = enId;
    }

    public void setEnSeasonCoverUrl(String enSeasonCoverUrl) {
        this.enSeasonCoverUrl = enSeasonCoverUrl;
    }

    public void setEnSeasonId(int enSeasonId) {
        this.enSeasonId = enSeasonId;
    }

    public void setEnSeasonName(String enSeasonName) {
        this.enSeasonName = enSeasonName;
    }

    public void setEnTitle(String enTitle) {
        this.enTitle = enTitle;
    }

    public void setEnVid(String enVid) {
        this.enVid = enVid;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInitType(String initType) {
        this.initType = initType;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setIpName(String ipName) {
        this.ipName = ipName;
    }

    public void setKnowlegePoints(String knowlegePoints) {
        this.knowlegePoints = knowlegePoints;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setNameDisable(int nameDisable) {
        this.nameDisable = nameDisable;
    }

    public void setNewBegin(String newBegin) {
        this.newBegin = newBegin;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public void setSeasonCoverUrl(String seasonCoverUrl) {
        this.seasonCoverUrl = seasonCoverUrl;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public void setSeasonSortby(int seasonSortby) {
        this.seasonSortby = seasonSortby;
    }

    /**
     * Keeps the caller's object rather than a copy, and accepts null without complaint.
     */
    public void setSize(SssIpDetailsEntity.AppDramaDTOSBean.SizeBean size) {
        this.size = size;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitles(int titles) {
        this.titles = titles;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setVideoLength(int videoLength) {
        this.videoLength = videoLength;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setVipTag(String vipTag) {
        this.vipTag = vipTag;
    }

    /**
     * Static, so it can be created without an enclosing AppDramaDTOSBean. Its explicit empty
     * constructor leaves fd, hd, ld and sd at 0 until their setters run.
     */
    public static class SizeBean {
        private int fd;
        private int hd;
        private int ld;
        private int sd;

        public SizeBean() {
        }

        public int getFd() {
            return fd;
        }

        public int getHd() {
            return hd;
        }

        public int getLd() {
            return ld;
        }

        public int getSd() {
            return sd;
        }

        public void setFd(int fd) {
            this.fd = fd;
        }

        public void setHd(int hd) {
            this.hd = hd;
        }

        public void setLd(int ld) {
            this.ld = ld;
        }

        public void setSd(int sd) {
            this.sd = sd;
        }
    }
}
