/*
 * Holds one entry's data as plain mutable fields, with no logic of its own: scalar ints and
 * strings, a list of nested subject items, a list of nested recommend items, one DailyEntity, one
 * Club and one HomeHpDataEntity. Every getter returns the stored field as it is and every setter
 * replaces it, so lists and nested objects are shared by reference with whoever set or read them.
 * Anything never set keeps its Java default: 0 for ints, false for booleans, and null for strings,
 * lists and nested objects. Callers reading subs, rcmds, dailyRcmd, club or homeHpDataEntity must
 * therefore allow for null. The nested classes are static, so they can be built without an outer
 * instance.
 */
package com.zalnenia.library.bean.home;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM derives one from the
 * class shape. Adding, removing or retyping fields changes that value, and bytes written before
 * the change then fail to deserialize with InvalidClassException.
 */
public class HomeDataEntity implements Serializable {

    /**
     * The flat fields from here through jumpType carry no range or format checks. An int never set
     * reads 0, which cannot be told apart from an explicit 0, and a string never set reads null
     * rather than empty.
     */
    private int contentType;

    private String entrance;

    private String entranceTitle;

    private int id;

    private String name;

    private String descp;

    private int sortby;

    private int ornamentType;

    private String zalneniaImg;

    private String logoImg;

    private String qaClassImg;

    private String qaClassFreeImg;

    private int lang;

    private int modelType;

    private String modelTags;

    private int initiationType;

    private String subTitle;

    private String statisKey;

    private int jumpType;

    /**
     * Holds the subject items; null until setSubs is called, and setSubs accepts null or an empty
     * list alike.
     */
    private List<subject> subs;

    /**
     * Holds the recommend items; the same null and empty rules as subs apply.
     */
    private List<recommend> rcmds;

    /**
     * A single DailyEntity rather than a list; null unless set.
     */
    private DailyEntity dailyRcmd;

    private Club club;

    /**
     * Links to a HomeHpDataEntity; the field is null unless set, and this class never creates one.
     */
    private HomeHpDataEntity homeHpDataEntity;

    public Club getClub() {
        return club;
    }

    public void setClub(Club club) {
        this.club = club;
    }

    public HomeHpDataEntity getHomeHpDataEntity() {
        return homeHpDataEntity;
    }

    public void setHomeHpDataEntity(HomeHpDataEntity homeHpDataEntity) {
        this.homeHpDataEntity = homeHpDataEntity;
    }

    /**
     * Carries two gif strings. The fields are public as well as having accessors, so code can
     * write them directly and bypass the setters; neither path checks the values.
     */
    public static class Club implements Serializable{

        public String primaryGif;
        public String growupGif;

        /**
         * Needed because the two-argument constructor below exists: Java then supplies no default
         * constructor, and new Club() would not compile without this one. Both fields start as
         * null.
         */
        public Club() {
        }

        public String getGrowupGif() {
            return growupGif;
        }

        public String getPrimaryGif() {
            return primaryGif;
        }

        public void setGrowupGif(String growupGif) {
            this.growupGif = growupGif;
        }

        public void setPrimaryGif(String primaryGif) {
            this.primaryGif = primaryGif;
        }

        /**
         * Takes primaryGif first and growupGif second. Both are Strings, so passing them in
         * swapped order still compiles and silently stores each under the wrong field.
         */
        public Club(String primaryGif, String growupGif) {
            this.primaryGif = primaryGif;
            this.growupGif = growupGif;
        }
    }

    public DailyEntity getDailyRcmd() {
        return dailyRcmd;
    }

    public void setDailyRcmd(DailyEntity dailyRcmd) {
        this.dailyRcmd = dailyRcmd;
    }

    public void setModelTags(String modelTags) {
        this.modelTags = modelTags;
    }

    public String getModelTags() {
        return modelTags;
    }

    public int getInitiationType() {
        return initiationType;
    }

    public void setInitiationType(int initiationType) {
        this.initiationType = initiationType;
    }

    public int getContentType() {
        return contentType;
    }

    public String getEntrance() {
        return entrance;
    }

    public String getEntranceTitle() {
        return entranceTitle;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescp() {
        return descp;
    }

    public int getSortby() {
        return sortby;
    }

    public int getOrnamentType() {
        return ornamentType;
    }

    public String getZalneniaImg() {
        return zalneniaImg;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public String getQaClassImg() {
        return qaClassImg;
    }

    public String getQaClassFreeImg() {
        return qaClassFreeImg;
    }

    public int getLang() {
        return lang;
    }

    public int getModelType() {
        return modelType;
    }

    /**
     * Returns the held list itself, not a copy, so adding or removing through the result changes
     * this entity's contents.
     */
    public List<subject> getSubs() {
        return subs;
    }

    /**
     * Returns the held list itself; changes made through it are visible to every other holder of
     * this entity.
     */
    public List<recommend> getRcmds() {
        return rcmds;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public void setEntranceTitle(String entranceTitle) {
        this.entranceTitle = entranceTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    public void setOrnamentType(int ornamentType) {
        this.ornamentType = ornamentType;
    }

    public void setZalneniaImg(String zalneniaImg) {
        this.zalneniaImg = zalneniaImg;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public void setQaClassImg(String qaClassImg) {
        this.qaClassImg = qaClassImg;
    }

    public void setQaClassFreeImg(String qaClassFreeImg) {
        this.qaClassFreeImg = qaClassFreeImg;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to that list
     * show up here too.
     */
    public void setSubs(List<subject> subs) {
        this.subs = subs;
    }

    /**
     * Stores the caller's list by reference; passing null clears the field.
     */
    public void setRcmds(List<recommend> rcmds) {
        this.rcmds = rcmds;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getStatisKey() {
        return statisKey;
    }

    public void setStatisKey(String statisKey) {
        this.statisKey = statisKey;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    /**
     * Has 22 fields. The long constructor sets 18 of them, while sourceId, isLocal, index and
     * localImg can only be set through their setters. Serializable, so every field travels with
     * the object when it is serialized.
     */
    public static class subject implements Serializable {
        private int id;
        private int pId;
        private int picId;
        private String name;
        private String modelTags;
        private int contentType;
        private int ipId;
        private int seasonId;
        private int dramaId;
        private int resourceType;
        private int resourceId;
        private String subModelImg;
        private String descp;
        private int sortby;
        private int initiationType;
        private int newType;
        private int audioPid;
        private int audioId;
        private String sourceId;
        /**
         * Exposed through isLocal() and setLocal(boolean); defaults to false when never set.
         */
        private boolean isLocal;
        private int index;
        /**
         * An int, unlike subModelImg, which is a String.
         */
        private int localImg;

        public int getAudioId() {
            return audioId;
        }

        public int getAudioPid() {
            return audioPid;
        }

        public int getNewType() {
            return newType;
        }

        public int getInitiationType() {
            return initiationType;
        }

        public String getModelTags() {
            return modelTags;
        }

        public void setModelTags(String modelTags) {
            this.modelTags = modelTags;
        }

        public boolean isLocal() {
            return isLocal;
        }

        public int getIndex() {
            return index;
        }

        public int getLocalImg() {
            return localImg;
        }

        public void setLocal(boolean local) {
            isLocal = local;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setLocalImg(int localImg) {
            this.localImg = localImg;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public int getId() {
            return id;
        }

        /**
         * The accessor keeps a lower-case p after get; HomePlayListReCmdEntity spells the same
         * accessor getPId, so code that copies between the two classes must use each class's own
         * spelling.
         */
        public int getpId() {
            return pId;
        }

        public int getPicId() {
            return picId;
        }

        public String getName() {
            return name;
        }

        public int getContentType() {
            return contentType;
        }

        public int getIpId() {
            return ipId;
        }

        public int getSeasonId() {
            return seasonId;
        }

        public int getDramaId() {
            return dramaId;
        }

        public int getResourceType() {
            return resourceType;
        }

        public int getResourceId() {
            return resourceId;
        }

        public String getSubModelImg() {
            return subModelImg;
        }

        public String getDescp() {
            return descp;
        }

        public int getSortby() {
            return sortby;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setpId(int pId) {
            this.pId = pId;
        }

        public void setPicId(int picId) {
            this.picId = picId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public void setIpId(int ipId) {
            this.ipId = ipId;
        }

        public void setSeasonId(int seasonId) {
            this.seasonId = seasonId;
        }

        public void setDramaId(int dramaId) {
            this.dramaId = dramaId;
        }

        public void setResourceType(int resourceType) {
            this.resourceType = resourceType;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }

        public void setSubModelImg(String subModelImg) {
            this.subModelImg = subModelImg;
        }

        public void setDescp(String descp) {
            this.descp = descp;
        }

        public void setSortby(int sortby) {
            this.sortby = sortby;
        }

        public void setInitiationType(int initiationType) {
            this.initiationType = initiationType;
        }

        public void setNewType(int newType) {
            this.newType = newType;
        }

        public void setAudioPid(int audioPid) {
            this.audioPid = audioPid;
        }

        public void setAudioId(int audioId) {
            this.audioId = audioId;
        }


        /**
         * Required for the no-argument path, because the long constructor below stops Java from
         * supplying one. Every field starts at its default: 0, false or null.
         */
        public subject() {
        }

        /**
         * Takes 18 arguments in a fixed order, most of them int. Swapping two of them, for example
         * seasonId and dramaId, still compiles and stores each value in the wrong field. sourceId
         * stays null, isLocal stays false, and index and localImg stay 0.
         */
        public subject(int id, int pId, int picId, String name, String modelTags, int contentType, int ipId, int seasonId, int dramaId, int resourceType, int resourceId, String subModelImg, String descp, int sortby, int initiationType, int newType, int audioPid, int audioId) {
            this.id = id;
            this.pId = pId;
            this.picId = picId;
            this.name = name;
            this.modelTags = modelTags;
            this.contentType = contentType;
            this.ipId = ipId;
            this.seasonId = seasonId;
            this.dramaId = dramaId;
            this.resourceType = resourceType;
            this.resourceId = resourceId;
            this.subModelImg = subModelImg;
            this.descp = descp;
            this.sortby = sortby;
            this.initiationType = initiationType;
            this.newType = newType;
            this.audioPid = audioPid;
            this.audioId = audioId;
        }
    }

    /**
     * Holds 16 fields, all reachable only through accessors; it has no explicit constructor, so
     * only the implicit no-argument one exists.
     */
    public static class recommend implements Serializable {

        private int id;
        private int dramaId;
        private int seasonId;
        private int episodeId;
        private String subModelImg;
        private String mainImg;
        private String name;
        private String headImg;
        private int lang;
        /**
         * Accessed as getbColor and setbColor, with a lower-case b after get and set.
         */
        private String bColor;
        private String taglib;
        private String growthId;
        private int jumpType;
        private int newType;
        /**
         * The initial values 0 and false match Java's defaults, so a new instance reads the same
         * whether or not these initializers are present.
         */
        private int type = 0;
        /**
         * The field name starts with a capital letter, while its accessors are isHistory and
         * setHistory.
         */
        private boolean History = false;

        public int getId() {
            return id;
        }

        public int getDramaId() {
            return dramaId;
        }

        public int getSeasonId() {
            return seasonId;
        }

        public int getEpisodeId() {
            return episodeId;
        }

        public String getSubModelImg() {
            return subModelImg;
        }

        public String getMainImg() {
            return mainImg;
        }

        public String getName() {
            return name;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getLang() {
            return lang;
        }

        public String getbColor() {
            return bColor;
        }

        public String getTaglib() {
            return taglib;
        }

        public int getType() {
            return type;
        }

        public int getNewType() {
            return newType;
        }

        public String getGrowthId() {
            return growthId;
        }

        public int getJumpType() {
            return jumpType;
        }

        public boolean isHistory() {
            return History;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setDramaId(int dramaId) {
            this.dramaId = dramaId;
        }

        public void setSeasonId(int seasonId) {
            this.seasonId = seasonId;
        }

        public void setEpisodeId(int episodeId) {
            this.episodeId = episodeId;
        }

        public void setSubModelImg(String subModelImg) {
            this.subModelImg = subModelImg;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setLang(int lang) {
            this.lang = lang;
        }

        public void setbColor(String bColor) {
            this.bColor = bColor;
        }

        public void setTaglib(String taglib) {
            this.taglib = taglib;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setNewType(int newType) {
            this.newType = newType;
        }

        public void setGrowthId(String growthId) {
            this.growthId = growthId;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public void setHistory(boolean history) {
            History = history;
        }
    }


    /**
     * Holds nine fields and declares no constructor, so it is built with the implicit no-argument
     * one and every field starts at its default.
     */
    public static class DailyEntity implements Serializable {

        private int ipId;
        private int dramaId;
        /**
         * newBanner1_3 and newBanner3_6 are independent strings with separate setters; neither is
         * derived from the other.
         */
        private String newBanner1_3;
        private String newBanner3_6;
        /**
         * pgId is a String, while ipId, dramaId and seasonId are ints.
         */
        private String pgId;
        private String pgImg;
        private String dmPgImg;
        private String pgImg2;
        private int seasonId;

        public void setNewBanner1_3(String newBanner1_3) {
            this.newBanner1_3 = newBanner1_3;
        }

        public void setNewBanner3_6(String newBanner3_6) {
            this.newBanner3_6 = newBanner3_6;
        }

        public String getNewBanner1_3() {
            return newBanner1_3;
        }

        public String getNewBanner3_6() {
            return newBanner3_6;
        }

        public void setSeasonId(int seasonId) {
            this.seasonId = seasonId;
        }

        public int getSeasonId() {
            return seasonId;
        }

        public void setDmPgImg(String dmPgImg) {
            this.dmPgImg = dmPgImg;
        }

        public String getDmPgImg() {
            return dmPgImg;
        }

        public void setIpId(int ipId) {
            this.ipId = ipId;
        }

        public void setDramaId(int dramaId) {
            this.dramaId = dramaId;
        }

        public void setPgId(String pgId) {
            this.pgId = pgId;
        }

        public void setPgImg(String pgImg) {
            this.pgImg = pgImg;
        }

        public void setPgImg2(String pgImg2) {
            this.pgImg2 = pgImg2;
        }

        public int getIpId() {
            return ipId;
        }

        public int getDramaId() {
            return dramaId;
        }

        public String getPgId() {
            return pgId;
        }

        public String getPgImg() {
            return pgImg;
        }

        public String getPgImg2() {
            return pgImg2;
        }
    }
}
