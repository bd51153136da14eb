/*
 * Carries one record with an id, name, cover URL, several int codes and a list of nested drama
 * entries, all as plain mutable fields with no logic beyond storing and returning values. Each
 * LevelListBean holds a list of DramaDTOSBean objects, and each of those may hold one SizeBeanX
 * with four int values, so data nests from the outer record down to the size values. Every field
 * starts at its Java default (0, false or null) until its setter runs. No setter checks, trims or
 * converts its argument, and no field depends on another, so setters may be called in any order.
 */
package com.zalnenia.library.bean.video;

import com.zalnenia.library.bean.ScrollEntity;

import java.util.List;

/**
 * Extends ScrollEntity, so an instance can be passed wherever that parent type is expected; the
 * fields declared here come on top of whatever the parent holds.
 */
public class LevelListBean extends ScrollEntity {

    /**
     * Null until setCoverUrl runs; readers must handle null before using it as text.
     */
    private String coverUrl;
    private int customId;
    /**
     * Starts as null, not as an empty list, until setDramaDTOS is called, so code that iterates it
     * must check for null first.
     */
    private List<DramaDTOSBean> dramaDTOS;
    /**
     * The int fields from here down default to 0 when never set, so a 0 read back cannot be told
     * apart from a value that was never assigned.
     */
    private int id;
    private int ipInfoId;
    private int lang;
    private String name;
    private int newType;
    private String notes;
    private int sortby;
    private int type;
    private int updateStatus;
    private String videoNo;
    private int videoType;

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getCustomId() {
        return customId;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean's contents.
     */
    public List<DramaDTOSBean> getDramaDTOS() {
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

    /**
     * Keeps the caller's list reference without copying; later changes the caller makes to that
     * list show through getDramaDTOS, and null is accepted and stored.
     */
    public void setDramaDTOS(List<DramaDTOSBean> dramaDTOS) {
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
     * Static nested class, so it can be created without an enclosing LevelListBean; the outer
     * record keeps these in its dramaDTOS list, one object per element.
     */
    public static class DramaDTOSBean{
        private String acousticUrl;
        /**
         * The two boolean fields default to false and are read through isBilingual and isDownload
         * rather than get-prefixed accessors.
         */
        private boolean bilingual;
        private String contentTags;
        private String coverUrl;
        private int credits;
        /**
         * cuntomId is kept as spelled; its getter and setter use the same spelling, so renaming
         * the field alone would leave the accessors pointing at nothing.
         */
        private int cuntomId;
        private String descp;
        private boolean download;
        private int enId;
        private String enSeasonCoverUrl;
        private int enSeasonId;
        private String enSeasonName;
        private String enTitle;
        private String enVid;
        private String headImg;
        /**
         * Separate from the outer class's id; setting one never changes the other, even when a
         * drama sits inside a record's list.
         */
        private int id;
        private String initType;
        private int ipId;
        private String ipName;
        private String knowlegePoints;
        private int lang;
        /**
         * This field name starts with an upper-case L, unlike its neighbours, yet getLevelName and
         * setLevelName still read and write it.
         */
        private String LevelName;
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
         * Null until setSize runs; a drama with no size data keeps it null, so callers must check
         * before reading the four values.
         */
        private SizeBeanX size;
        private int sortby;
        private String title;
        private int titles;
        private String vid;
        private int videoLength;
        private int videoType;
        private String vipTag;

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

        public int getCuntomId() {
            return cuntomId;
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

        public String getLevelName() {
            return LevelName;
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
         * Returns the same SizeBeanX instance that was stored, so changes made to it through the
         * result are shared with this drama.
         */
        public SizeBeanX getSize() {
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

        /**
         * Reports the stored flag directly; false both when set to false and when never set.
         */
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

        public void setCuntomId(int cuntomId) {
            this.cuntomId = cuntomId;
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

        /**
         * No this. prefix is needed here because the parameter levelName and the field LevelName
         * differ in case, so the plain name on the left resolves to the field.
         */
        public void setLevelName(String levelName) {
            LevelName = levelName;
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
         * Stores the reference as given; passing null removes any size previously held.
         */
        public void setSize(SizeBeanX size) {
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
         * Four int values, each 0 until its setter runs; the class enforces no ordering or
         * relation among fd, hd, ld and sd.
         */
        public static class SizeBeanX{
            private int fd;
            private int hd;
            private int ld;
            private int sd;

            /**
             * Each getter here returns only its own field; none is derived from the others.
             */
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
