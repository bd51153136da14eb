/*
 * Describes one topic and the dramas under it as plain data: every field has a getter returning it
 * unchanged and a setter overwriting it, with no checks or derived values. The topic's drama list
 * is typed with the DramaDTOSBeanXX nested in SssIpDetailsEntity.TopicListBean, while this file
 * also declares its own nested DramaDTOSBeanXX. Those are separate Java types, so one cannot be
 * stored where the other is expected. Ints default to 0, booleans to false and references to null
 * until set.
 */
package com.zalnenia.library.bean.video;

import java.util.List;

/**
 * 主题entity
 */
public class TopicListBean {

    private String coverUrl;//图片地址
    private int customId;
    /**
     * id, customId and ipInfoId are separate int identifiers; none is derived from another here.
     */
    private int id;
    private int ipInfoId;
    private int lang;
    private String name;
    /**
     * nameDisable and newType are plain ints with no values defined in this class; both also
     * appear on DramaDTOSBeanXX, and the topic's values are not copied into its dramas.
     */
    private int nameDisable;
    private int newType;
    private String notes;
    /**
     * sortby is only stored; the dramaDTOS list is not sorted by it or by any other field here.
     */
    private int sortby;
    /**
     * Left unset, type reads 0, which the note on this line maps to the normal display.
     */
    private int type;//标签类型 0、普通显示 1、差异性显示 2、纯大图显示
    private String updateFrequency;
    private int updateStatus;
    /**
     * videoNo and updateFrequency are kept as text while videoType and updateStatus are ints;
     * nothing here parses or cross-checks them.
     */
    private String videoNo;
    /**
     * videoType here is the topic's own value and is independent of the videoType each drama entry
     * carries.
     */
    private int videoType;//主题type
    /**
     * getDramaDTOS returns this same list object and setDramaDTOS stores the caller's list without
     * copying, so later edits by either side are seen by both; it is null until set.
     */
    private List<SssIpDetailsEntity.TopicListBean.DramaDTOSBeanXX> dramaDTOS;//主题剧列表

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getCustomId() {
        return customId;
    }

    public List<SssIpDetailsEntity.TopicListBean.DramaDTOSBeanXX> getDramaDTOS() {
        return dramaDTOS;
    }

    public int getId() {
        return id;
    }

    public int getIpInfoId() {
        return ipInfoId;
    }

    public int getLang() {
        return lang;
    }

    public String getName() {
        return name;
    }

    public int getNameDisable() {
        return nameDisable;
    }

    public int getNewType() {
        return newType;
    }

    public String getNotes() {
        return notes;
    }

    public int getSortby() {
        return sortby;
    }

    public int getType() {
        return type;
    }

    public String getUpdateFrequency() {
        return updateFrequency;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    public String getVideoNo() {
        return videoNo;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }

    public void setDramaDTOS(List<SssIpDetailsEntity.TopicListBean.DramaDTOSBeanXX> dramaDTOS) {
        this.dramaDTOS = dramaDTOS;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIpInfoId(int ipInfoId) {
        this.ipInfoId = ipInfoId;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameDisable(int nameDisable) {
        this.nameDisable = nameDisable;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateFrequency(String updateFrequency) {
        this.updateFrequency = updateFrequency;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public void setVideoNo(String videoNo) {
        this.videoNo = videoNo;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    /**
     * A drama entry with both a main and an en-prefixed set of ids, titles, seasons and vids; the
     * two sets are independent fields, and no method here copies or keeps one in step with the
     * other.
     */
    public static class DramaDTOSBeanXX {

        /**
         * contentTags and descp are single Strings; any splitting into separate tags is left to
         * callers.
         */
        private String contentTags;//剧的标签
        private String acousticUrl;//音频mp3
        private String coverUrl;
        private String descp;//简介
        /**
         * download and bilingual default to false, so an entry whose flags were never set reads as
         * not downloaded and not bilingual.
         */
        private boolean download;//是否下载
        private int enId;
        private String enSeasonCoverUrl;
        private int enSeasonId;
        private String enSeasonName;
        private String enTitle;
        private String enVid;
        /**
         * headImg, coverUrl, seasonCoverUrl and enSeasonCoverUrl are independent image strings;
         * none falls back to another when null.
         */
        private String headImg;
        private int id;
        private String initType;
        private String ipName;
        /**
         * knowlegePoints and searchContent are stored as single Strings and returned exactly as
         * set.
         */
        private String searchContent;
        private int ipId;
        /**
         * credits is an int here, unlike the long credits in ScreeningEntity.AppScreeningVOSBean.
         */
        private int credits;
        /**
         * An unset lang reads 0, which by the note on this line means the original version, not
         * the Chinese dub.
         */
        private int lang;//0原版 1中配
        /**
         * seasonSortby and sortby are separate ordering values; nothing in this class sorts by
         * either.
         */
        private int seasonSortby;
        private int sortby;
        private String title;
        private int titles;
        /**
         * vid and enVid are strings while id, enId, seasonId and enSeasonId are ints, so the two
         * kinds of identifier cannot be compared without converting one side.
         */
        private String vid;
        /**
         * videoLength and titles are ints with no unit or range enforced here.
         */
        private int videoLength;
        private int videoType;
        private String vipTag;
        /**
         * paid is an int and vipTag a String, kept side by side with no rule here linking them.
         */
        private int paid;
        /**
         * size uses the SizeBeanXXX nested in SssIpDetailsEntity's drama class, not the
         * SizeBeanXXX declared at the end of this class, so getSize and setSize never take or
         * return the local one.
         */
        private SssIpDetailsEntity.TopicListBean.DramaDTOSBeanXX.SizeBeanXXX size;

        /**
         * newBegin is carried as text; it is not parsed into a time here, so its format is
         * whatever the setter was given.
         */
        private String newBegin;//自动开播时间
        private String knowlegePoints;//知识点
        private String seasonCoverUrl;
        private int seasonId;
        private String seasonName;
        private int nameDisable;
        private int newType;
        /**
         * playCount is an int and starts at 0; nothing in this class increments it.
         */
        private int playCount;
        private boolean bilingual;//是否显示中英双语 true显示

        public boolean isBilingual() {
            return bilingual;
        }

        public void setBilingual(boolean bilingual) {
            this.bilingual = bilingual;
        }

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

        public SssIpDetailsEntity.TopicListBean.DramaDTOSBeanXX.SizeBeanXXX getSize() {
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

        public boolean isDownload() {
            return download;
        }

        public void setAcousticUrl(String acousticUrl) {
            this.acousticUrl = acousticUrl;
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

        public void setSize(SssIpDetailsEntity.TopicListBean.DramaDTOSBeanXX.SizeBeanXXX size) {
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
         * Four independent int values, each 0 until its setter runs; no method here reads or
         * combines them.
         */
        public static class SizeBeanXXX {

            private int fd;
            private int hd;
            private int ld;
            private int sd;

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

}
