/*
 * Holds a tree of plain mutable value objects: the outer object carries display strings and
 * numbers, and four lists hold nested items. Three nested group types, LevelListBean,
 * TopicListBean and SeasonDTOSBean, each carry the same twelve scalar fields plus their own list
 * of drama items, while AppDramaDTOSBean items hang directly off the outer object. No method
 * computes anything: every getter returns its field and every setter overwrites it, so data moves
 * in only through setters and out only through getters. No call order is required, and any field
 * never set keeps its Java default.
 */
package com.zalnenia.library.bean.video;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one; a fresh instance has null
 * strings and lists and 0 for ipId, newType and sortby. Neither equals nor hashCode is overridden,
 * so two instances with identical field values compare unequal, and List.contains or List.remove
 * on lists of them match by reference only. Nothing synchronizes access and no field is volatile,
 * so an instance filled on one thread and read on another needs an outside happens-before handoff.
 */
public class SssIpDetailsEntity {

    /**
     * Image, color and text fields are stored exactly as given: no setter trims, checks format or
     * substitutes a default. A blank string and null therefore stay distinct values, and readers
     * must handle each.
     */
    private String ageImg;
    /**
     * Drama items attached directly to the outer object. AppDramaDTOSBean, DramaDTOSBean and
     * DramaDTOSBeanX declare the same 38 field names but are separate classes, so a
     * List<DramaDTOSBean> cannot be passed to setAppDramaDTOS; moving items between these lists
     * means building new objects field by field.
     */
    private List<AppDramaDTOSBean> appDramaDTOS;
    /**
     * The accessors for this field are getBColor and setBColor. java.beans.Introspector leaves a
     * name whose first two letters are both upper case unchanged, so bean introspection reports
     * the property as BColor, not bColor. Any lookup by property name must use that spelling.
     */
    private String bColor;
    private String bottomImg;
    private String descp;
    private String descpImg;
    private String descpTipImg;
    private String headImg;
    /**
     * initImg1 and initImg2, like initbgColor1 and initbgColor2, are independent fields. Setting
     * one member of a numbered pair leaves the other untouched, so a caller replacing both must
     * call both setters.
     */
    private String initImg1;
    private String initImg2;
    private String initbgColor1;
    private String initbgColor2;
    /**
     * A String, while the drama items carry their own String named initType. Nothing here copies
     * one into the other, so changing this value leaves every item's initType as it was.
     */
    private String initiationType;
    private String ipBgImg;
    /**
     * A primitive int, so it reads 0 both when never set and when set to 0; 0 cannot mark absence.
     * The drama items hold their own ipId and the groups an ipInfoId, and no code here checks that
     * they agree: items with ipId 7 can sit under an outer ipId of 5.
     */
    private int ipId;
    private String logoImg;
    private String mainImg;
    private String name;
    /**
     * Independent of the newType fields in the group and item classes. Setting 3 here leaves each
     * nested newType at whatever it held, which is 0 for objects never given one.
     */
    private int newType;
    private String notes;
    private String padIpBgImg;
    /**
     * Only stored; no code here orders anything by it. Items whose sortby values are 3, 1 and 2
     * stay in the order their list was handed to the setter, so any sorting by these numbers is
     * the caller's job.
     */
    private int sortby;
    /**
     * Each LevelListBean carries its own dramaDTOS list, so level items are reached two steps
     * down, as getLevelList().get(i).getDramaDTOS(). Until setLevelList runs, the getter returns
     * null, and calling size() on that result throws NullPointerException.
     */
    private List<LevelListBean> levelList;
    /**
     * TopicListBean items, whose drama entries are DramaDTOSBeanXX. That is the only item class
     * that also declares cuntomId and topName, so copying one of its entries into any other item
     * class drops those two values.
     */
    private List<TopicListBean> topicList;
    /**
     * SeasonDTOSBean items, whose drama entries are DramaDTOSBeanX objects with SizeBeanXX sizes.
     * Their classes share no type with the level or topic entries, so code written for one list
     * type cannot take another without conversion.
     */
    private List<SeasonDTOSBean> seasonDTOS;

    /**
     * Every accessor pair from here to the end of the file only reads or writes its one field.
     * There is no copy, no null check and no notification, so nothing else learns that a setter
     * has run.
     */
    public String getAgeImg() {
        return ageImg;
    }

    public void setAgeImg(String ageImg) {
        this.ageImg = ageImg;
    }

    /**
     * Returns the stored reference itself, not a copy. Adding to or clearing the returned list
     * changes the list this object holds, and a field never set comes back as null rather than an
     * empty list.
     */
    public List<AppDramaDTOSBean> getAppDramaDTOS() {
        return appDramaDTOS;
    }

    /**
     * Keeps the caller's list by reference. Later changes made through the caller's own reference
     * show up through getAppDramaDTOS, and passing null empties the field so the getter returns
     * null again.
     */
    public void setAppDramaDTOS(List<AppDramaDTOSBean> appDramaDTOS) {
        this.appDramaDTOS = appDramaDTOS;
    }

    /**
     * Spelled with a capital B after get, which is why introspection yields the property name
     * BColor.
     */
    public String getBColor() {
        return bColor;
    }

    public void setBColor(String bColor) {
        this.bColor = bColor;
    }

    public String getBottomImg() {
        return bottomImg;
    }

    public void setBottomImg(String bottomImg) {
        this.bottomImg = bottomImg;
    }

    public String getDescp() {
        return descp;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public String getDescpImg() {
        return descpImg;
    }

    public void setDescpImg(String descpImg) {
        this.descpImg = descpImg;
    }

    public String getDescpTipImg() {
        return descpTipImg;
    }

    public void setDescpTipImg(String descpTipImg) {
        this.descpTipImg = descpTipImg;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getInitImg1() {
        return initImg1;
    }

    public void setInitImg1(String initImg1) {
        this.initImg1 = initImg1;
    }

    public String getInitImg2() {
        return initImg2;
    }

    public void setInitImg2(String initImg2) {
        this.initImg2 = initImg2;
    }

    public String getInitbgColor1() {
        return initbgColor1;
    }

    public void setInitbgColor1(String initbgColor1) {
        this.initbgColor1 = initbgColor1;
    }

    public String getInitbgColor2() {
        return initbgColor2;
    }

    public void setInitbgColor2(String initbgColor2) {
        this.initbgColor2 = initbgColor2;
    }

    public String getInitiationType() {
        return initiationType;
    }

    public void setInitiationType(String initiationType) {
        this.initiationType = initiationType;
    }

    public String getIpBgImg() {
        return ipBgImg;
    }

    public void setIpBgImg(String ipBgImg) {
        this.ipBgImg = ipBgImg;
    }

    /**
     * Returns the primitive directly. A caller storing it as Integer autoboxes, and an unset field
     * arrives as 0 rather than null.
     */
    public int getIpId() {
        return ipId;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public String getMainImg() {
        return mainImg;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNewType() {
        return newType;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getPadIpBgImg() {
        return padIpBgImg;
    }

    public void setPadIpBgImg(String padIpBgImg) {
        this.padIpBgImg = padIpBgImg;
    }

    /**
     * With sortby values 10 and 2 on two outer objects, nothing here compares them. A Comparator
     * built on getSortby must be supplied by the caller, and ties such as two zeros from unset
     * fields keep whatever order the sort gives equal keys.
     */
    public int getSortby() {
        return sortby;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    /**
     * Like the other list getters, this hands back the live list, so removing an element through
     * the returned reference removes it from this object as well.
     */
    public List<LevelListBean> getLevelList() {
        return levelList;
    }

    /**
     * Replaces the whole list reference; the previous list is not cleared or merged, so items held
     * only by it become unreachable from this object.
     */
    public void setLevelList(List<LevelListBean> levelList) {
        this.levelList = levelList;
    }

    /**
     * Returns the live TopicListBean list or null, with the same sharing rules as the other list
     * getters.
     */
    public List<TopicListBean> getTopicList() {
        return topicList;
    }

    /**
     * Stores the caller's list by reference; setting the same list on two outer objects makes both
     * observe every later change to it.
     */
    public void setTopicList(List<TopicListBean> topicList) {
        this.topicList = topicList;
    }

    /**
     * Returns the live SeasonDTOSBean list; null until setSeasonDTOS is called with a non-null
     * value.
     */
    public List<SeasonDTOSBean> getSeasonDTOS() {
        return seasonDTOS;
    }

    /**
     * Overwrites the season list reference without copying; passing an empty list and passing null
     * give different getter results, an empty list versus null.
     */
    public void setSeasonDTOS(List<SeasonDTOSBean> seasonDTOS) {
        this.seasonDTOS = seasonDTOS;
    }

    /**
     * Static nested, so it is created as new SssIpDetailsEntity.AppDramaDTOSBean() with no outer
     * instance and holds no link back to one. One item may therefore sit in several outer objects'
     * lists at once, and a setter call through any of them changes what all of them see.
     */
    public static class AppDramaDTOSBean {
        private String acousticUrl;
        /**
         * Primitive boolean, so an item never given a value reads false, the same as one
         * explicitly set to false.
         */
        private boolean bilingual;
        private String contentTags;
        private String coverUrl;
        /**
         * Any int is accepted, including negatives; nothing bounds it or ties it to paid or
         * vipTag.
         */
        private int credits;
        private String descp;
        private boolean download;
        /**
         * The en-prefixed fields enId, enSeasonCoverUrl, enSeasonId, enSeasonName, enTitle and
         * enVid are stored apart from id, seasonCoverUrl, seasonId, seasonName, title and vid.
         * Setting one never updates its counterpart, so callers keep each pair in step themselves.
         */
        private int enId;
        private String enSeasonCoverUrl;
        private int enSeasonId;
        private String enSeasonName;
        private String enTitle;
        private String enVid;
        private String headImg;
        /**
         * id, ipId and seasonId are three unrelated ints. All default to 0, and no code here
         * checks that ipId matches the outer object's ipId or that seasonId names any
         * SeasonDTOSBean.
         */
        private int id;
        private String initType;
        private int ipId;
        private String ipName;
        /**
         * The accessors follow this field's spelling exactly, getKnowlegePoints and
         * setKnowlegePoints, so bean introspection reports the property knowlegePoints and any
         * lookup by name must match it.
         */
        private String knowlegePoints;
        private int lang;
        /**
         * nameDisable and paid are plain ints, not booleans. Any value, such as 2 or -1, is stored
         * unchanged, and a caller treating them as flags must decide what values other than 0 and
         * 1 mean.
         */
        private int nameDisable;
        /**
         * newBegin is a String and newType an int. Both are independent of the outer object's
         * newType and of the group types' newType.
         */
        private String newBegin;
        private int newType;
        private int paid;
        /**
         * An int caps at 2,147,483,647. A long count must be narrowed by a cast before
         * setPlayCount, and past that cap the cast wraps: (int) 2147483648L gives -2147483648.
         */
        private int playCount;
        private String searchContent;
        private String seasonCoverUrl;
        private int seasonId;
        private String seasonName;
        /**
         * seasonSortby and sortby are separate ints. Neither is applied here to the order of any
         * list, so ordering items by season and then by sortby is left to the caller.
         */
        private int seasonSortby;
        /**
         * A reference to a SizeBean and null until set, so getSize().getFd() on an item without a
         * size throws NullPointerException.
         */
        private SizeBean size;
        private int sortby;
        /**
         * title is a String while titles is an int; they are unrelated fields, and setting one
         * does not change the other.
         */
        private String title;
        private int titles;
        private String vid;
        /**
         * Stored as a whole int, so a fractional source value must be converted first; a cast from
         * 12.9 gives 12.
         */
        private int videoLength;
        private int videoType;
        private String vipTag;

        public String getAcousticUrl() {
            return acousticUrl;
        }

        public void setAcousticUrl(String acousticUrl) {
            this.acousticUrl = acousticUrl;
        }

        /**
         * The is prefix on a boolean getter makes bean introspection report a boolean property
         * named bilingual; isDownload below is handled the same way.
         */
        public boolean isBilingual() {
            return bilingual;
        }

        public void setBilingual(boolean bilingual) {
            this.bilingual = bilingual;
        }

        public String getContentTags() {
            return contentTags;
        }

        public void setContentTags(String contentTags) {
            this.contentTags = contentTags;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getCredits() {
            return credits;
        }

        public void setCredits(int credits) {
            this.credits = credits;
        }

        public String getDescp() {
            return descp;
        }

        public void setDescp(String descp) {
            this.descp = descp;
        }

        public boolean isDownload() {
            return download;
        }

        public void setDownload(boolean download) {
            this.download = download;
        }

        public int getEnId() {
            return enId;
        }

        public void setEnId(int enId) {
            this.enId = enId;
        }

        public String getEnSeasonCoverUrl() {
            return enSeasonCoverUrl;
        }

        public void setEnSeasonCoverUrl(String enSeasonCoverUrl) {
            this.enSeasonCoverUrl = enSeasonCoverUrl;
        }

        public int getEnSeasonId() {
            return enSeasonId;
        }

        public void setEnSeasonId(int enSeasonId) {
            this.enSeasonId = enSeasonId;
        }

        public String getEnSeasonName() {
            return enSeasonName;
        }

        public void setEnSeasonName(String enSeasonName) {
            this.enSeasonName = enSeasonName;
        }

        public String getEnTitle() {
            return enTitle;
        }

        public void setEnTitle(String enTitle) {
            this.enTitle = enTitle;
        }

        public String getEnVid() {
            return enVid;
        }

        public void setEnVid(String enVid) {
            this.enVid = enVid;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInitType() {
            return initType;
        }

        public void setInitType(String initType) {
            this.initType = initType;
        }

        public int getIpId() {
            return ipId;
        }

        public void setIpId(int ipId) {
            this.ipId = ipId;
        }

        public String getIpName() {
            return ipName;
        }

        public void setIpName(String ipName) {
            this.ipName = ipName;
        }

        public String getKnowlegePoints() {
            return knowlegePoints;
        }

        public void setKnowlegePoints(String knowlegePoints) {
            this.knowlegePoints = knowlegePoints;
        }

        public int getLang() {
            return lang;
        }

        public void setLang(int lang) {
            this.lang = lang;
        }

        public int getNameDisable() {
            return nameDisable;
        }

        public void setNameDisable(int nameDisable) {
            this.nameDisable = nameDisable;
        }

        public String getNewBegin() {
            return newBegin;
        }

        public void setNewBegin(String newBegin) {
            this.newBegin = newBegin;
        }

        public int getNewType() {
            return newType;
        }

        public void setNewType(int newType) {
            this.newType = newType;
        }

        public int getPaid() {
            return paid;
        }

        public void setPaid(int paid) {
            this.paid = paid;
        }

        public int getPlayCount() {
            return playCount;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public String getSearchContent() {
            return searchContent;
        }

        public void setSearchContent(String searchContent) {
            this.searchContent = searchContent;
        }

        public String getSeasonCoverUrl() {
            return seasonCoverUrl;
        }

        public void setSeasonCoverUrl(String seasonCoverUrl) {
            this.seasonCoverUrl = seasonCoverUrl;
        }

        public int getSeasonId() {
            return seasonId;
        }

        public void setSeasonId(int seasonId) {
            this.seasonId = seasonId;
        }

        public String getSeasonName() {
            return seasonName;
        }

        public void setSeasonName(String seasonName) {
            this.seasonName = seasonName;
        }

        public int getSeasonSortby() {
            return seasonSortby;
        }

        public void setSeasonSortby(int seasonSortby) {
            this.seasonSortby = seasonSortby;
        }

        /**
         * Returns the SizeBean reference itself, so setters called on the returned object change
         * the size this item holds.
         */
        public SizeBean getSize() {
            return size;
        }

        public void setSize(SizeBean size) {
            this.size = size;
        }

        public int getSortby() {
            return sortby;
        }

        public void setSortby(int sortby) {
            this.sortby = sortby;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTitles() {
            return titles;
        }

        public void setTitles(int titles) {
            this.titles = titles;
        }

        public String getVid() {
            return vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public int getVideoLength() {
            return videoLength;
        }

        public void setVideoLength(int videoLength) {
            this.videoLength = videoLength;
        }

        public int getVideoType() {
            return videoType;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        public String getVipTag() {
            return vipTag;
        }

        public void setVipTag(String vipTag) {
            this.vipTag = vipTag;
        }

        /**
         * Four int fields named fd, hd, ld and sd, each 0 until set. SizeBeanX, SizeBeanXX and
         * SizeBeanXXX declare the same four fields but are distinct classes, so one cannot be
         * assigned where another is expected and values are copied field by field.
         */
        public static class SizeBean {
            private int fd;
            private int hd;
            private int ld;
            private int sd;

            public int getFd() {
                return fd;
            }

            public void setFd(int fd) {
                this.fd = fd;
            }

            public int getHd() {
                return hd;
            }

            public void setHd(int hd) {
                this.hd = hd;
            }

            public int getLd() {
                return ld;
            }

            public void setLd(int ld) {
                this.ld = ld;
            }

            public int getSd() {
                return sd;
            }

            public void setSd(int sd) {
                this.sd = sd;
            }
        }
    }

    /**
     * A group holding twelve scalar fields plus a drama list. TopicListBean and SeasonDTOSBean
     * declare the same twelve fields, but none extends another, so code meant for all three must
     * be written once per class or go through reflection.
     */
    public static class LevelListBean {
        private String coverUrl;
        /**
         * customId, id and ipInfoId are independent ints defaulting to 0. Nothing here links
         * ipInfoId to the outer object's ipId, so agreement between them rests with whoever fills
         * the tree.
         */
        private int customId;
        private int id;
        private int ipInfoId;
        private int lang;
        private String name;
        private int newType;
        private String notes;
        private int sortby;
        /**
         * Any int is stored without a range check. An unset group reads type 0, which cannot be
         * told apart from one explicitly given 0.
         */
        private int type;
        /**
         * Held as a String while videoType is an int, so leading characters survive: a value of
         * "007" reads back as "007", whereas an int would hold 7.
         */
        private String videoNo;
        private int videoType;
        /**
         * DramaDTOSBean entries, reached as getLevelList().get(i).getDramaDTOS().get(j). Each step
         * may be null when the list was never set.
         */
        private List<DramaDTOSBean> dramaDTOS;

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getCustomId() {
            return customId;
        }

        public void setCustomId(int customId) {
            this.customId = customId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIpInfoId() {
            return ipInfoId;
        }

        public void setIpInfoId(int ipInfoId) {
            this.ipInfoId = ipInfoId;
        }

        public int getLang() {
            return lang;
        }

        public void setLang(int lang) {
            this.lang = lang;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNewType() {
            return newType;
        }

        public void setNewType(int newType) {
            this.newType = newType;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public int getSortby() {
            return sortby;
        }

        public void setSortby(int sortby) {
            this.sortby = sortby;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getVideoNo() {
            return videoNo;
        }

        public void setVideoNo(String videoNo) {
            this.videoNo = videoNo;
        }

        public int getVideoType() {
            return videoType;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        /**
         * Returns the live list or null; adding entries through it changes this group directly.
         */
        public List<DramaDTOSBean> getDramaDTOS() {
            return dramaDTOS;
        }

        /**
         * Stores the list by reference without copying, so one list set on two groups is shared
         * between them.
         */
        public void setDramaDTOS(List<DramaDTOSBean> dramaDTOS) {
            this.dramaDTOS = dramaDTOS;
        }

        /**
         * Same 38 field names as AppDramaDTOSBean, except that its size is a SizeBeanX. It has no
         * common supertype with the other item classes besides Object, so a DramaDTOSBean cannot
         * be added to the outer appDramaDTOS list.
         */
        public static class DramaDTOSBean {
            private String acousticUrl;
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
             * A SizeBeanX, not a SizeBean, so a size taken from an AppDramaDTOSBean cannot be set
             * here without building a new SizeBeanX from its four values.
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

            public void setAcousticUrl(String acousticUrl) {
                this.acousticUrl = acousticUrl;
            }

            public boolean isBilingual() {
                return bilingual;
            }

            public void setBilingual(boolean bilingual) {
                this.bilingual = bilingual;
            }

            public String getContentTags() {
                return contentTags;
            }

            public void setContentTags(String contentTags) {
                this.contentTags = contentTags;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public int getCredits() {
                return credits;
            }

            public void setCredits(int credits) {
                this.credits = credits;
            }

            public String getDescp() {
                return descp;
            }

            public void setDescp(String descp) {
                this.descp = descp;
            }

            public boolean isDownload() {
                return download;
            }

            public void setDownload(boolean download) {
                this.download = download;
            }

            public int getEnId() {
                return enId;
            }

            public void setEnId(int enId) {
                this.enId = enId;
            }

            public String getEnSeasonCoverUrl() {
                return enSeasonCoverUrl;
            }

            public void setEnSeasonCoverUrl(String enSeasonCoverUrl) {
                this.enSeasonCoverUrl = enSeasonCoverUrl;
            }

            public int getEnSeasonId() {
                return enSeasonId;
            }

            public void setEnSeasonId(int enSeasonId) {
                this.enSeasonId = enSeasonId;
            }

            public String getEnSeasonName() {
                return enSeasonName;
            }

            public void setEnSeasonName(String enSeasonName) {
                this.enSeasonName = enSeasonName;
            }

            public String getEnTitle() {
                return enTitle;
            }

            public void setEnTitle(String enTitle) {
                this.enTitle = enTitle;
            }

            public String getEnVid() {
                return enVid;
            }

            public void setEnVid(String enVid) {
                this.enVid = enVid;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getInitType() {
                return initType;
            }

            public void setInitType(String initType) {
                this.initType = initType;
            }

            public int getIpId() {
                return ipId;
            }

            public void setIpId(int ipId) {
                this.ipId = ipId;
            }

            public String getIpName() {
                return ipName;
            }

            public void setIpName(String ipName) {
                this.ipName = ipName;
            }

            public String getKnowlegePoints() {
                return knowlegePoints;
            }

            public void setKnowlegePoints(String knowlegePoints) {
                this.knowlegePoints = knowlegePoints;
            }

            public int getLang() {
                return lang;
            }

            public void setLang(int lang) {
                this.lang = lang;
            }

            public int getNameDisable() {
                return nameDisable;
            }

            public void setNameDisable(int nameDisable) {
                this.nameDisable = nameDisable;
            }

            public String getNewBegin() {
                return newBegin;
            }

            public void setNewBegin(String newBegin) {
                this.newBegin = newBegin;
            }

            public int getNewType() {
                return newType;
            }

            public void setNewType(int newType) {
                this.newType = newType;
            }

            public int getPaid() {
                return paid;
            }

            public void setPaid(int paid) {
                this.paid = paid;
            }

            public int getPlayCount() {
                return playCount;
            }

            public void setPlayCount(int playCount) {
                this.playCount = playCount;
            }

            public String getSearchContent() {
                return searchContent;
            }

            public void setSearchContent(String searchContent) {
                this.searchContent = searchContent;
            }

            public String getSeasonCoverUrl() {
                return seasonCoverUrl;
            }

            public void setSeasonCoverUrl(String seasonCoverUrl) {
                this.seasonCoverUrl = seasonCoverUrl;
            }

            public int getSeasonId() {
                return seasonId;
            }

            public void setSeasonId(int seasonId) {
                this.seasonId = seasonId;
            }

            public String getSeasonName() {
                return seasonName;
            }

            public void setSeasonName(String seasonName) {
                this.seasonName = seasonName;
            }

            public int getSeasonSortby() {
                return seasonSortby;
            }

            public void setSeasonSortby(int seasonSortby) {
                this.seasonSortby = seasonSortby;
            }

            /**
             * Returns the stored SizeBeanX reference itself, or null when no size was set.
             */
            public SizeBeanX getSize() {
                return size;
            }

            public void setSize(SizeBeanX size) {
                this.size = size;
            }

            public int getSortby() {
                return sortby;
            }

            public void setSortby(int sortby) {
                this.sortby = sortby;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getTitles() {
                return titles;
            }

            public void setTitles(int titles) {
                this.titles = titles;
            }

            public String getVid() {
                return vid;
            }

            public void setVid(String vid) {
                this.vid = vid;
            }

            public int getVideoLength() {
                return videoLength;
            }

            public void setVideoLength(int videoLength) {
                this.videoLength = videoLength;
            }

            public int getVideoType() {
                return videoType;
            }

            public void setVideoType(int videoType) {
                this.videoType = videoType;
            }

            public String getVipTag() {
                return vipTag;
            }

            public void setVipTag(String vipTag) {
                this.vipTag = vipTag;
            }

            /**
             * Four int fields defaulting to 0, matching SizeBean field for field but not
             * assignable to or from it.
             */
            public static class SizeBeanX {
                private int fd;
                private int hd;
                private int ld;
                private int sd;

                public int getFd() {
                    return fd;
                }

                public void setFd(int fd) {
                    this.fd = fd;
                }

                public int getHd() {
                    return hd;
                }

                public void setHd(int hd) {
                    this.hd = hd;
                }

                public int getLd() {
                    return ld;
                }

                public void setLd(int ld) {
                    this.ld = ld;
                }

                public int getSd() {
                    return sd;
                }

                public void setSd(int sd) {
                    this.sd = sd;
                }
            }
        }
    }

    /**
     * A group type with the same twelve scalar fields and list as LevelListBean, but its entries
     * are DramaDTOSBeanXX, so topic and level lists cannot hold each other's items.
     */
    public static class TopicListBean {
        private String coverUrl;
        private int customId;
        private int id;
        private int ipInfoId;
        private int lang;
        private String name;
        private int newType;
        private String notes;
        private int sortby;
        private int type;
        private String videoNo;
        private int videoType;
        /**
         * Items of the only drama class that carries cuntomId and topName besides the 38 common
         * fields.
         */
        private List<DramaDTOSBeanXX> dramaDTOS;

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getCustomId() {
            return customId;
        }

        public void setCustomId(int customId) {
            this.customId = customId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIpInfoId() {
            return ipInfoId;
        }

        public void setIpInfoId(int ipInfoId) {
            this.ipInfoId = ipInfoId;
        }

        public int getLang() {
            return lang;
        }

        public void setLang(int lang) {
            this.lang = lang;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNewType() {
            return newType;
        }

        public void setNewType(int newType) {
            this.newType = newType;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public int getSortby() {
            return sortby;
        }

        public void setSortby(int sortby) {
            this.sortby = sortby;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getVideoNo() {
            return videoNo;
        }

        public void setVideoNo(String videoNo) {
            this.videoNo = videoNo;
        }

        public int getVideoType() {
            return videoType;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        /**
         * Returns the live list of DramaDTOSBeanXX or null, with the same sharing rules as the
         * other list getters.
         */
        public List<DramaDTOSBeanXX> getDramaDTOS() {
            return dramaDTOS;
        }

        public void setDramaDTOS(List<DramaDTOSBeanXX> dramaDTOS) {
            this.dramaDTOS = dramaDTOS;
        }

        /**
         * Declares 40 fields: the 38 shared with the other drama classes plus cuntomId and
         * topName. Its size type is SizeBeanXXX, so converting to any other drama class loses
         * those two fields and needs a fresh size object.
         */
        public static class DramaDTOSBeanXX {
            private String acousticUrl;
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
            private SizeBeanXXX size;
            private int sortby;
            private String title;
            private int titles;
            private String vid;
            private int videoLength;
            private int videoType;
            private String vipTag;
            /**
             * A separate int from the enclosing TopicListBean's customId. Setting one leaves the
             * other unchanged, so agreement between them is kept by whoever fills the data.
             */
            private int cuntomId;
            /**
             * A String only this drama class holds; it defaults to null and is never filled from
             * the group's name.
             */
            private String topName;

            public String getAcousticUrl() {
                return acousticUrl;
            }

            public void setAcousticUrl(String acousticUrl) {
                this.acousticUrl = acousticUrl;
            }

            public boolean isBilingual() {
                return bilingual;
            }

            public void setBilingual(boolean bilingual) {
                this.bilingual = bilingual;
            }

            public String getContentTags() {
                return contentTags;
            }

            public void setContentTags(String contentTags) {
                this.contentTags = contentTags;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public int getCredits() {
                return credits;
            }

            public void setCredits(int credits) {
                this.credits = credits;
            }

            public String getDescp() {
                return descp;
            }

            public void setDescp(String descp) {
                this.descp = descp;
            }

            public boolean isDownload() {
                return download;
            }

            public void setDownload(boolean download) {
                this.download = download;
            }

            public int getEnId() {
                return enId;
            }

            public void setEnId(int enId) {
                this.enId = enId;
            }

            public String getEnSeasonCoverUrl() {
                return enSeasonCoverUrl;
            }

            public void setEnSeasonCoverUrl(String enSeasonCoverUrl) {
                this.enSeasonCoverUrl = enSeasonCoverUrl;
            }

            public int getEnSeasonId() {
                return enSeasonId;
            }

            public void setEnSeasonId(int enSeasonId) {
                this.enSeasonId = enSeasonId;
            }

            public String getEnSeasonName() {
                return enSeasonName;
            }

            public void setEnSeasonName(String enSeasonName) {
                this.enSeasonName = enSeasonName;
            }

            public String getEnTitle() {
                return enTitle;
            }

            public void setEnTitle(String enTitle) {
                this.enTitle = enTitle;
            }

            public String getEnVid() {
                return enVid;
            }

            public void setEnVid(String enVid) {
                this.enVid = enVid;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getInitType() {
                return initType;
            }

            public void setInitType(String initType) {
                this.initType = initType;
            }

            public int getIpId() {
                return ipId;
            }

            public void setIpId(int ipId) {
                this.ipId = ipId;
            }

            public String getIpName() {
                return ipName;
            }

            public void setIpName(String ipName) {
                this.ipName = ipName;
            }

            public String getKnowlegePoints() {
                return knowlegePoints;
            }

            public void setKnowlegePoints(String knowlegePoints) {
                this.knowlegePoints = knowlegePoints;
            }

            public int getLang() {
                return lang;
            }

            public void setLang(int lang) {
                this.lang = lang;
            }

            public int getNameDisable() {
                return nameDisable;
            }

            public void setNameDisable(int nameDisable) {
                this.nameDisable = nameDisable;
            }

            public String getNewBegin() {
                return newBegin;
            }

            public void setNewBegin(String newBegin) {
                this.newBegin = newBegin;
            }

            public int getNewType() {
                return newType;
            }

            public void setNewType(int newType) {
                this.newType = newType;
            }

            public int getPaid() {
                return paid;
            }

            public void setPaid(int paid) {
                this.paid = paid;
            }

            public int getPlayCount() {
                return playCount;
            }

            public void setPlayCount(int playCount) {
                this.playCount = playCount;
            }

            public String getSearchContent() {
                return searchContent;
            }

            public void setSearchContent(String searchContent) {
                this.searchContent = searchContent;
            }

            public String getSeasonCoverUrl() {
                return seasonCoverUrl;
            }

            public void setSeasonCoverUrl(String seasonCoverUrl) {
                this.seasonCoverUrl = seasonCoverUrl;
            }

            public int getSeasonId() {
                return seasonId;
            }

            public void setSeasonId(int seasonId) {
                this.seasonId = seasonId;
            }

            public String getSeasonName() {
                return seasonName;
            }

            public void setSeasonName(String seasonName) {
                this.seasonName = seasonName;
            }

            public int getSeasonSortby() {
                return seasonSortby;
            }

            public void setSeasonSortby(int seasonSortby) {
                this.seasonSortby = seasonSortby;
            }

            public SizeBeanXXX getSize() {
                return size;
            }

            public void setSize(SizeBeanXXX size) {
                this.size = size;
            }

            public int getSortby() {
                return sortby;
            }

            public void setSortby(int sortby) {
                this.sortby = sortby;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getTitles() {
                return titles;
            }

            public void setTitles(int titles) {
                this.titles = titles;
            }

            public String getVid() {
                return vid;
            }

            public void setVid(String vid) {
                this.vid = vid;
            }

            public int getVideoLength() {
                return videoLength;
            }

            public void setVideoLength(int videoLength) {
                this.videoLength = videoLength;
            }

            public int getVideoType() {
                return videoType;
            }

            public void setVideoType(int videoType) {
                this.videoType = videoType;
            }

            public String getVipTag() {
                return vipTag;
            }

            public void setVipTag(String vipTag) {
                this.vipTag = vipTag;
            }

            /**
             * The accessor names follow the field's spelling exactly, getCuntomId and setCuntomId,
             * so bean introspection reports the property cuntomId.
             */
            public int getCuntomId() {
                return cuntomId;
            }

            public void setCuntomId(int cuntomId) {
                this.cuntomId = cuntomId;
            }

            /**
             * Returns the stored String or null; no fallback to the group's name is applied.
             */
            public String getTopName() {
                return topName;
            }

            public void setTopName(String topName) {
                this.topName = topName;
            }

            /**
             * The same four int fields as the other size classes, each 0 until set, yet a distinct
             * type usable only with DramaDTOSBeanXX.
             */
            public static class SizeBeanXXX {
                private int fd;
                private int hd;
                private int ld;
                private int sd;

                public int getFd() {
                    return fd;
                }

                public void setFd(int fd) {
                    this.fd = fd;
                }

                public int getHd() {
                    return hd;
                }

                public void setHd(int hd) {
                    this.hd = hd;
                }

                public int getLd() {
                    return ld;
                }

                public void setLd(int ld) {
                    this.ld = ld;
                }

                public int getSd() {
                    return sd;
                }

                public void setSd(int sd) {
                    this.sd = sd;
                }
            }
        }
    }

    /**
     * A group type with the same twelve scalar fields as LevelListBean and TopicListBean. Its list
     * holds DramaDTOSBeanX entries, so season data stays apart from level and topic data at the
     * type level.
     */
    public static class SeasonDTOSBean {
        private String coverUrl;
        private int customId;
        private int id;
        private int ipInfoId;
        private int lang;
        private String name;
        private int newType;
        private String notes;
        private int sortby;
        private int type;
        private String videoNo;
        private int videoType;
        /**
         * Entries reached as getSeasonDTOS().get(i).getDramaDTOS(); null until setDramaDTOS is
         * called.
         */
        private List<DramaDTOSBeanX> dramaDTOS;

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getCustomId() {
            return customId;
        }

        public void setCustomId(int customId) {
            this.customId = customId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIpInfoId() {
            return ipInfoId;
        }

        public void setIpInfoId(int ipInfoId) {
            this.ipInfoId = ipInfoId;
        }

        public int getLang() {
            return lang;
        }

        public void setLang(int lang) {
            this.lang = lang;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNewType() {
            return newType;
        }

        public void setNewType(int newType) {
            this.newType = newType;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public int getSortby() {
            return sortby;
        }

        public void setSortby(int sortby) {
            this.sortby = sortby;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getVideoNo() {
            return videoNo;
        }

        public void setVideoNo(String videoNo) {
            this.videoNo = videoNo;
        }

        public int getVideoType() {
            return videoType;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        /**
         * Returns the live list, so changes through it alter this season group directly.
         */
        public List<DramaDTOSBeanX> getDramaDTOS() {
            return dramaDTOS;
        }

        public void setDramaDTOS(List<DramaDTOSBeanX> dramaDTOS) {
            this.dramaDTOS = dramaDTOS;
        }

        /**
         * Same 38 field names as AppDramaDTOSBean, with its size typed as SizeBeanXX. It overrides
         * no equals, so two entries with equal ids in one list are still distinct elements.
         */
        public static class DramaDTOSBeanX {
            private String acousticUrl;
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
             * Typed SizeBeanXX, so only sizes built for this class can be set here.
             */
            private SizeBeanXX size;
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

            public void setAcousticUrl(String acousticUrl) {
                this.acousticUrl = acousticUrl;
            }

            public boolean isBilingual() {
                return bilingual;
            }

            public void setBilingual(boolean bilingual) {
                this.bilingual = bilingual;
            }

            public String getContentTags() {
                return contentTags;
            }

            public void setContentTags(String contentTags) {
                this.contentTags = contentTags;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public int getCredits() {
                return credits;
            }

            public void setCredits(int credits) {
                this.credits = credits;
            }

            public String getDescp() {
                return descp;
            }

            public void setDescp(String descp) {
                this.descp = descp;
            }

            public boolean isDownload() {
                return download;
            }

            public void setDownload(boolean download) {
                this.download = download;
            }

            public int getEnId() {
                return enId;
            }

            public void setEnId(int enId) {
                this.enId = enId;
            }

            public String getEnSeasonCoverUrl() {
                return enSeasonCoverUrl;
            }

            public void setEnSeasonCoverUrl(String enSeasonCoverUrl) {
                this.enSeasonCoverUrl = enSeasonCoverUrl;
            }

            public int getEnSeasonId() {
                return enSeasonId;
            }

            public void setEnSeasonId(int enSeasonId) {
                this.enSeasonId = enSeasonId;
            }

            public String getEnSeasonName() {
                return enSeasonName;
            }

            public void setEnSeasonName(String enSeasonName) {
                this.enSeasonName = enSeasonName;
            }

            public String getEnTitle() {
                return enTitle;
            }

            public void setEnTitle(String enTitle) {
                this.enTitle = enTitle;
            }

            public String getEnVid() {
                return enVid;
            }

            public void setEnVid(String enVid) {
                this.enVid = enVid;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getInitType() {
                return initType;
            }

            public void setInitType(String initType) {
                this.initType = initType;
            }

            public int getIpId() {
                return ipId;
            }

            public void setIpId(int ipId) {
                this.ipId = ipId;
            }

            public String getIpName() {
                return ipName;
            }

            public void setIpName(String ipName) {
                this.ipName = ipName;
            }

            public String getKnowlegePoints() {
                return knowlegePoints;
            }

            public void setKnowlegePoints(String knowlegePoints) {
                this.knowlegePoints = knowlegePoints;
            }

            public int getLang() {
                return lang;
            }

            public void setLang(int lang) {
                this.lang = lang;
            }

            public int getNameDisable() {
                return nameDisable;
            }

            public void setNameDisable(int nameDisable) {
                this.nameDisable = nameDisable;
            }

            public String getNewBegin() {
                return newBegin;
            }

            public void setNewBegin(String newBegin) {
                this.newBegin = newBegin;
            }

            public int getNewType() {
                return newType;
            }

            public void setNewType(int newType) {
                this.newType = newType;
            }

            public int getPaid() {
                return paid;
            }

            public void setPaid(int paid) {
                this.paid = paid;
            }

            public int getPlayCount() {
                return playCount;
            }

            public void setPlayCount(int playCount) {
                this.playCount = playCount;
            }

            public String getSearchContent() {
                return searchContent;
            }

            public void setSearchContent(String searchContent) {
                this.searchContent = searchContent;
            }

            public String getSeasonCoverUrl() {
                return seasonCoverUrl;
            }

            public void setSeasonCoverUrl(String seasonCoverUrl) {
                this.seasonCoverUrl = seasonCoverUrl;
            }

            public int getSeasonId() {
                return seasonId;
            }

            public void setSeasonId(int seasonId) {
                this.seasonId = seasonId;
            }

            public String getSeasonName() {
                return seasonName;
            }

            public void setSeasonName(String seasonName) {
                this.seasonName = seasonName;
            }

            public int getSeasonSortby() {
                return seasonSortby;
            }

            public void setSeasonSortby(int seasonSortby) {
                this.seasonSortby = seasonSortby;
            }

            /**
             * Returns the stored SizeBeanXX reference or null; callers check for null before
             * reading its fields.
             */
            public SizeBeanXX getSize() {
                return size;
            }

            public void setSize(SizeBeanXX size) {
                this.size = size;
            }

            public int getSortby() {
                return sortby;
            }

            public void setSortby(int sortby) {
                this.sortby = sortby;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getTitles() {
                return titles;
            }

            public void setTitles(int titles) {
                this.titles = titles;
            }

            public String getVid() {
                return vid;
            }

            public void setVid(String vid) {
                this.vid = vid;
            }

            public int getVideoLength() {
                return videoLength;
            }

            public void setVideoLength(int videoLength) {
                this.videoLength = videoLength;
            }

            public int getVideoType() {
                return videoType;
            }

            public void setVideoType(int videoType) {
                this.videoType = videoType;
            }

            public String getVipTag() {
                return vipTag;
            }

            public void setVipTag(String vipTag) {
                this.vipTag = vipTag;
            }

            /**
             * Four int fields defaulting to 0, matching the other size classes field for field but
             * assignable only to DramaDTOSBeanX.size.
             */
            public static class SizeBeanXX {
                private int fd;
                private int hd;
                private int ld;
                private int sd;

                public int getFd() {
                    return fd;
                }

                public void setFd(int fd) {
                    this.fd = fd;
                }

                public int getHd() {
                    return hd;
                }

                public void setHd(int hd) {
                    this.hd = hd;
                }

                public int getLd() {
                    return ld;
                }

                public void setLd(int ld) {
                    this.ld = ld;
                }

                public int getSd() {
                    return sd;
                }

                public void setSd(int sd) {
                    this.sd = sd;
                }
            }
        }
    }
}
