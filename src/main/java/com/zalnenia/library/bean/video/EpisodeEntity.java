/*
 * Holds one episode's data as a mutable, serializable bean: identifiers, titles, cover and
 * playback URLs, season, sheet and IP grouping, paywall and lock flags, download and cache state,
 * and a nested VideoSize with four per-quality integers. Each field is private and reached through
 * a plain getter and setter pair with no validation, copying or derived values, so whatever a
 * caller stores is returned unchanged. Many fields come in pairs, with an en-prefixed field beside
 * the unprefixed one (title/enTitle, vid/enVid, seasonId/enSeasonId, and so on), and the class
 * itself never links the two. A few fields start with non-default values, noted where they are
 * declared.
 */
package com.zalnenia.library.bean.video;

import java.io.Serializable;

/**
 * Implementing Serializable without a declared serialVersionUID means the JVM derives one from the
 * class declaration. Adding, removing or renaming members typically changes that value, and
 * instances serialized before the change then fail to deserialize with InvalidClassException.
 */
public class EpisodeEntity implements Serializable {
    private int id;
    private int kolFlag;
    private String strId;
    private String strId2;
    private String headImg;

    private String sheetId;
    private String sheetCover;
    private String sheetTitle;
    private String topTitle;

    private int cuntomId;
    private int seasonSortby;

    /**
     * sortby and seasonSortby are plain ints. The class neither sorts anything nor implements
     * Comparable, so any ordering by them is done by callers.
     */
    private int sortby;
    private String seasonCoverUrl;
    private String enSeasonCoverUrl;
    private String coverUrl;
    private String descp;
    private String title;
    private String enTitle;
    private String sortType;
    private String vid;
    private String enVid;
    /**
     * A long rather than an int, so it can hold values beyond int range; the class does no
     * arithmetic on it.
     */
    private long credits;
    private int lang;
    private int cacheLang;

    private int mStatus;  //下载状态

    public int getCuntomId() {
        return cuntomId;
    }

    public void setCuntomId(int cuntomId) {
        this.cuntomId = cuntomId;
    }

    public int getSeasonSortby() {
        return seasonSortby;
    }

    public void setSeasonSortby(int seasonSortby) {
        this.seasonSortby = seasonSortby;
    }

    public int getCacheLang() {
        return cacheLang;
    }

    public void setCacheLang(int cacheLang) {
        this.cacheLang = cacheLang;
    }

    private String cacheClarity;

    public String getSheetId() {
        return sheetId;
    }

    public void setSheetId(String sheetId) {
        this.sheetId = sheetId;
    }

    public String getSubtitleFirst() {
        return subtitleFirst;
    }

    public void setSubtitleFirst(String subtitleFirst) {
        this.subtitleFirst = subtitleFirst;
    }

    private String subtitleFirst;

    public String getSubtitlePdfUrl() {
        return subtitlePdfUrl;
    }

    public void setSubtitlePdfUrl(String subtitlePdfUrl) {
        this.subtitlePdfUrl = subtitlePdfUrl;
    }

    private String subtitlePdfUrl;

    private boolean bilingual;//是否双语

    public boolean isOppositeLanguageHasBan() {
        return oppositeLanguageHasBan;
    }

    public void setOppositeLanguageHasBan(boolean oppositeLanguageHasBan) {
        this.oppositeLanguageHasBan = oppositeLanguageHasBan;
    }

    /**
     * The backing field is named isSelectedEpisode, while the accessor pair implies a bean
     * property named selectedEpisode. Mapping done by field name and mapping done by accessor name
     * will therefore use different keys.
     */
    public boolean isSelectedEpisode() {
        return isSelectedEpisode;
    }

    public void setSelectedEpisode(boolean selectedEpisode) {
        isSelectedEpisode = selectedEpisode;
    }

    /**
     * Holds an instance of the non-static inner VideoSize, which can only be created through an
     * existing episode (episode.new VideoSize()) and keeps a hidden reference to it. Serializing
     * this episode writes the size too, and serializing a size on its own also writes its
     * enclosing episode.
     */
    private VideoSize size;

    public int getSortby() {
        return sortby;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    private int publicFlag;

    public int getPublicFlag() {
        return publicFlag;
    }

    public void setPublicFlag(int publicFlag) {
        this.publicFlag = publicFlag;
    }

    private int seasonId;
    private int enSeasonId;

    public int getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this episode; it
     * is null until setSize is called.
     */
    public VideoSize getSize() {
        return size;
    }

    /**
     * Accepts any VideoSize, including one created through a different EpisodeEntity, whose hidden
     * outer reference still points at the episode that created it.
     */
    public void setSize(VideoSize size) {
        this.size = size;
    }

    public boolean isBilingual() {
        return bilingual;
    }

    public void setBilingual(boolean bilingual) {
        this.bilingual = bilingual;
    }

    private String seasonName;
    private int seasonNewType;
    private String groupSeasonName;
    private String groupSeasonCover;
    private String enSeasonName;

    private String playUrl;
    private String textUrl;
    private int videoType;
    private int paid;

    private String contentTags;
    private String knowlegePoints;

    private int enId;
    private int diff;
    private String acousticUrl;

    /**
     * This is the only field that starts with a capital letter, while its accessors imply the
     * property levelName, so field-name mapping and accessor-name mapping see different keys.
     */
    private String LevelName;
    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String levelName) {
        this.LevelName = levelName;
    }

    public String getAcousticUrl() {
        return acousticUrl;
    }

    public void setAcousticUrl(String acousticUrl) {
        this.acousticUrl = acousticUrl;
    }

    public int getDiff() {
        return diff;
    }

    public void setDiff(int diff) {
        this.diff = diff;
    }

    public int getEnId() {
        return enId;
    }

    public void setEnId(int enId) {
        this.enId = enId;
    }

    private int newType;
    private String ipHeadImg;

    public String getIpHeadImg() {
        return ipHeadImg;
    }

    public void setIpHeadImg(String ipHeadImg) {
        this.ipHeadImg = ipHeadImg;
    }

    public int getNewType() {
        return newType;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public int getSeasonNewType() {
        return seasonNewType;
    }

    public void setSeasonNewType(int seasonNewType) {
        this.seasonNewType = seasonNewType;
    }

    public int getmStatus() {
        return mStatus;
    }

    public void setmStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public String getContentTags() {
        return contentTags;
    }

    public void setContentTags(String contentTags) {
        this.contentTags = contentTags;
    }

    public String getKnowlegePoints() {
        return knowlegePoints;
    }

    public void setKnowlegePoints(String knowlegePoints) {
        this.knowlegePoints = knowlegePoints;
    }

    public int getPaid() {
        return paid;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    private int nameDisable;

    public int getNameDisable() {
        return nameDisable;
    }

    public void setNameDisable(int nameDisable) {
        this.nameDisable = nameDisable;
    }

    public String getTextUrl() {
        return textUrl;
    }

    public void setTextUrl(String textUrl) {
        this.textUrl = textUrl;
    }

    public String getArRoute() {
        return arRoute;
    }

    public void setArRoute(String arRoute) {
        this.arRoute = arRoute;
    }

    private String arRoute;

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

    public String getIpTaglib() {
        return ipTaglib;
    }

    public void setIpTaglib(String ipTaglib) {
        this.ipTaglib = ipTaglib;
    }

    private int ipId;
    private String ipName;
    private String ipTaglib;

    private int playCount;
    private String playCtStr;

    public String getPlayCtStr() {
        return playCtStr;
    }

    public void setPlayCtStr(String playCtStr) {
        this.playCtStr = playCtStr;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public int getKolFlag() {
        return kolFlag;
    }

    public void setKolFlag(int kolFlag) {
        this.kolFlag = kolFlag;
    }

    /**
     * limitImmunit starts at 1 and lock, just below, at true for objects built with new. Java
     * deserialization does not run field initializers, so a deserialized episode keeps whatever
     * values were saved.
     */
    private int limitImmunit = 1;

    //是否需要上锁
    private boolean lock = true;

    private String bcSeasonId;
    private String bcIpId;

    private boolean cooperateVideo;//是否是联动视频
    private boolean cooperateLogoShow;
    /**
     * Defaults to true, so an instance reports network origin until setFromNetRequest(false) is
     * called. As with isSelectedEpisode, the field keeps the is prefix while the accessors imply a
     * property named fromNetRequest.
     */
    private boolean isFromNetRequest = true;//区分本地缓存和网络数据

    /**
     * These explicit false initializers give the value Java would assign anyway. The two flags are
     * independent, and nothing in the class keeps them in step with download, hasFinished or
     * mStatus.
     */
    private boolean enHasDownLoad = false;
    private boolean cnHasDownLoad = false;
    private boolean oppositeLanguageHasBan = false;

    /**
     * An int, not a boolean, despite the is prefix, which is why its accessor is getIsWhiteList;
     * no range is enforced on it.
     */
    private int isWhiteList;

    public int getIsWhiteList() {
        return isWhiteList;
    }

    public void setIsWhiteList(int isWhiteList) {
        this.isWhiteList = isWhiteList;
    }

    public String getEnSeasonCoverUrl() {
        return enSeasonCoverUrl;
    }

    public void setEnSeasonCoverUrl(String enSeasonCoverUrl) {
        this.enSeasonCoverUrl = enSeasonCoverUrl;
    }

    public String getSeasonCoverUrl() {
        return seasonCoverUrl;
    }

    public void setSeasonCoverUrl(String seasonCoverUrl) {
        this.seasonCoverUrl = seasonCoverUrl;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public int getEnSeasonId() {
        return enSeasonId;
    }

    public void setEnSeasonId(int enSeasonId) {
        this.enSeasonId = enSeasonId;
    }

    private boolean supportDub;//是否支持dubbing
    private boolean isShowRcmd;//是否默认显示相关推荐

    /**
     * A long, separate from the String fields title and enTitle; it has its own accessors and is
     * never derived from them.
     */
    private long titles;

    private String vipTag;
    /**
     * Written by both setHasFinished and hasCacheFinish, so whichever is called last decides the
     * value.
     */
    private boolean hasFinished;
    private boolean download;
    private int videoLength;
    private String listenImg;

    public boolean isTrySee() {
        return trySee;
    }

    public void setTrySee(boolean trySee) {
        this.trySee = trySee;
    }

    private boolean trySee;//true 可以试看，false 不能试看

    private String strTime;

    public String getStrId2() {
        return strId2;
    }

    public void setStrId2(String strId2) {
        this.strId2 = strId2;
    }

    public String getStrId() {
        return strId;
    }

    public void setStrId(String strId) {
        this.strId = strId;
    }

    public String getStrTime() {
        return strTime;
    }

    public void setStrTime(String strTime) {
        this.strTime = strTime;
    }

    private int brateRioVideoType; //是否是识字王
    private String brateRioVideoVid;//识字王视频

    /**
     * The field and its getter share the name isLastPlay, which Java allows because fields and
     * methods have separate namespaces; the setter is setLastPlay.
     */
    private boolean isLastPlay;

    public boolean isLastPlay() {
        return isLastPlay;
    }

    public void setLastPlay(boolean lastPlay) {
        isLastPlay = lastPlay;
    }

    public int getBrateRioVideoType() {
        return brateRioVideoType;
    }

    public void setBrateRioVideoType(int brateRioVideoType) {
        this.brateRioVideoType = brateRioVideoType;
    }

    public String getBrateRioVideoVid() {
        return brateRioVideoVid;
    }

    public void setBrateRioVideoVid(String brateRioVideoVid) {
        this.brateRioVideoVid = brateRioVideoVid;
    }

    public int getLimitImmunit() {
        return limitImmunit;
    }

    public void setLimitImmunit(int limitImmunit) {
        this.limitImmunit = limitImmunit;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    /**
     * Writes hasFinished exactly as setHasFinished does. Because its name does not follow the
     * setter pattern, bean-style tools will not treat it as a property setter.
     */
    public void hasCacheFinish(boolean isHasCacheFinish) {
        hasFinished = isHasCacheFinish;
    }

    public boolean isCooperateVideo() {
        return cooperateVideo;
    }

    public void setCooperateVideo(boolean cooperateVideo) {
        this.cooperateVideo = cooperateVideo;
    }

    public boolean isCooperateLogoShow() {
        return cooperateLogoShow;
    }

    public void setCooperateLogoShow(boolean cooperateLogoShow) {
        this.cooperateLogoShow = cooperateLogoShow;
    }

    public String getBcIpId() {
        return bcIpId;
    }

    public void setBcIpId(String bcIpId) {
        this.bcIpId = bcIpId;
    }

    public String getBcSeasonId() {
        return bcSeasonId;
    }

    public void setBcSeasonId(String bcSeasonId) {
        this.bcSeasonId = bcSeasonId;
    }

    public int getDownloadSubtitle() {
        return downloadSubtitle;
    }

    public void setDownloadSubtitle(int downloadSubtitle) {
        this.downloadSubtitle = downloadSubtitle;
    }

    private int downloadSubtitle;
    private boolean isSheetSeasonGroupHead;

    public boolean isSheetSeasonGroupHead() {
        return isSheetSeasonGroupHead;
    }

    public void setSheetSeasonGroupHead(boolean sheetSeasonGroupHead) {
        isSheetSeasonGroupHead = sheetSeasonGroupHead;
    }

    private boolean isSelectedEpisode;

    public String getListenImg() {
        return listenImg;
    }

    public void setListenImg(String listenImg) {
        this.listenImg = listenImg;
    }

    public String getVipTag() {
        return vipTag;
    }

    public void setVipTag(String vipTag) {
        this.vipTag = vipTag;
    }

    public String getSheetTitle() {
        return sheetTitle;
    }

    public void setSheetTitle(String sheetTitle) {
        this.sheetTitle = sheetTitle;
    }

    public String getGroupSeasonCover() {
        return groupSeasonCover;
    }

    public void setGroupSeasonCover(String groupSeasonCover) {
        this.groupSeasonCover = groupSeasonCover;
    }

    public String getGroupSeasonName() {
        return groupSeasonName;
    }

    public void setGroupSeasonName(String groupSeasonName) {
        this.groupSeasonName = groupSeasonName;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public String getSheetCover() {
        return sheetCover;
    }

    public void setSheetCover(String sheetCover) {
        this.sheetCover = sheetCover;
    }

    public boolean isShowRcmd() {
        return isShowRcmd;
    }

    public void setShowRcmd(boolean showRcmd) {
        isShowRcmd = showRcmd;
    }

    /**
     * Stores four independent ints, with no relation between them and no unit fixed by this code.
     * It is a non-static inner class, so each instance is bound to the EpisodeEntity that created
     * it. It is also a different type from the VideoSize nested in
     * ExcellentClubEntity.ClubProgramBean, even though the fields match.
     */
    public class VideoSize implements Serializable {
        private int ld;
        private int sd;
        private int hd;
        private int fd;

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

        public int getHd() {
            return hd;
        }

        public void setHd(int hd) {
            this.hd = hd;
        }

        public int getFd() {
            return fd;
        }

        public void setFd(int fd) {
            this.fd = fd;
        }
    }

    public String getTopTitle() {
        return topTitle;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public int getVideoLength() {
        return videoLength;
    }

    public void setVideoLength(int videoLength) {
        this.videoLength = videoLength;
    }

    public String getCacheClarity() {
        return cacheClarity;
    }

    public void setCacheClarity(String cacheClarity) {
        this.cacheClarity = cacheClarity;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    //列表使用，判断是不是最后一个
    private boolean last;

    public boolean isHasFinished() {
        return hasFinished;
    }

    public void setHasFinished(boolean hasFinished) {
        this.hasFinished = hasFinished;
    }

    /**
     * Returns 0 until set, since the int field has no initializer; String fields such as vid and
     * title are likewise null until their setters run.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getDescp() {
        return descp;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTitles() {
        return titles;
    }

    public void setTitles(long titles) {
        this.titles = titles;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getEnTitle() {
        return enTitle;
    }

    public void setEnTitle(String enTitle) {
        this.enTitle = enTitle;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getEnVid() {
        return enVid;
    }

    public void setEnVid(String enVid) {
        this.enVid = enVid;
    }

    public boolean isFromNetRequest() {
        return isFromNetRequest;
    }

    public void setFromNetRequest(boolean fromNetRequest) {
        isFromNetRequest = fromNetRequest;
    }

    public boolean isEnHasDownLoad() {
        return enHasDownLoad;
    }

    public void setEnHasDownLoad(boolean enHasDownLoad) {
        this.enHasDownLoad = enHasDownLoad;
    }

    public boolean isCnHasDownLoad() {
        return cnHasDownLoad;
    }

    public void setCnHasDownLoad(boolean cnHasDownLoad) {
        this.cnHasDownLoad = cnHasDownLoad;
    }

    public long getCredits() {
        return credits;
    }

    public void setCredits(long credits) {
        this.credits = credits;
    }

    public boolean isSupportDub() {
        return supportDub;
    }

    public void setSupportDub(boolean supportDub) {
        this.supportDub = supportDub;
    }

    public boolean isDownload() {
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    /**
     * lang and cacheLang are separate ints, and nothing here copies one into the other.
     */
    public int getLang() {
        return lang;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public String getEnSeasonName() {
        return enSeasonName;
    }

    public void setEnSeasonName(String enSeasonName) {
        this.enSeasonName = enSeasonName;
    }
}
