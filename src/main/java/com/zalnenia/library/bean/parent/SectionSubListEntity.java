/*
 * Holds one content item for a section list: ids, cover and jump addresses, titles, ad fields,
 * child-profile fields, film and audio fields, plus the flags selected, History and isFalseData.
 * Items nest through subs, a list of the same type, so entries can form a tree with no depth limit
 * set by this class. Every value is set and read through plain accessors with no checks. Reference
 * fields start null and int fields start at 0.
 */
package com.zalnenia.library.bean.parent;

import com.zalnenia.library.bean.ParentCardGiftEntity;

import java.util.List;

public class SectionSubListEntity {

    //内容id
    private int contentId;
    //内容外部关联id
    private int contentExtId;
    //内容类型
    private String type;
    //内容封面地址
    private String coverUrl;
    /**
     * Kept separate from coverUrl; nothing here falls back from one to the other when one is null.
     */
    private String coverSubUrl;//内容副封面图

    private String title;
    private String remark;
    /**
     * String id, distinct from the int contentId and contentExtId fields above.
     */
    private String id;
    /**
     * Held as a String, so any numeric use needs parsing by the caller, and that parsing fails on
     * null or non-numeric text.
     */
    private String evgScore;
    private String tags;
    /**
     * int fields such as videoId, ipId, entrance and newType read 0 when never set, so 0 cannot be
     * told apart from a missing value.
     */
    private int videoId;
    private int ipId;
    private int entrance;
    private int newType;

    //排序值
    private int sortby;

    /**
     * textColor is kept as a String; no colour format is checked.
     */
    private String subtitle;
    private String textColor;
    //内容跳转地址
    private String jumpUrl;
    /**
     * Capitalised field name, read through isHistory and written through setHistory; it defaults
     * to false.
     */
    private boolean History = false;

    //广告
    private String adLinkType;
    private String adTaglib;
    private String adLinkSubType;
    private String adLink;
    private String adLinkTyName;
    private String adCoverUrl;
    /**
     * weight and sortby are independent ints, and this class does no ordering by either.
     */
    private int weight;
    private int parentClassId;
    /**
     * adBannerId is a String while parentClassId above is an int, so the two kinds of id are not
     * interchangeable.
     */
    private String adBannerId;

    private String playlistInfoId;
    private String growthId;

    //年龄
    private String chdAge;
    //头像地址
    private String chdAvatarUrl;
    //孩子昵称
    private String chdNickName;
    //孩子id
    private String chdId;

    //子条目
    private List<SectionSubListEntity> subs;

    /**
     * Primitive count that defaults to 0 when unset.
     */
    private int playListWordNum;

    /**
     * This taglib is separate from adTaglib, which belongs to the ad group.
     */
    private String taglib;
    //当前账号激活的卡
    private CardPackageInfoEntity currentCardEntity;

    /**
     * seasonId, guideLevel and growthLevel default to 0, and no range is checked when they are
     * set.
     */
    private int seasonId;
    private int guideLevel;
    private int growthLevel;

    //选择的条目
    private boolean selected = false;
    /**
     * bcDramaId and bcIpId are Strings, unlike the int ipId field, so they are kept as text ids
     * alongside it.
     */
    private String bcDramaId;
    private String bcIpId;
    private String lang;
    //是否是模拟数据
    private boolean isFalseData = false;

    /**
     * Stays null unless setCardGiftEntity is called.
     */
    private ParentCardGiftEntity cardGiftEntity;

    //时间线填充字段
    private int filmId;
    /**
     * filmType and filmPopcorn are ints that default to 0, while filmPopcornDesc, seasonNumInfo
     * and numInfo are text that stays null until set.
     */
    private int filmType;
    private int filmPopcorn;
    private String filmPopcornDesc;
    private String seasonNumInfo;
    private String numInfo;

    //语音填充字段
    private List<Long> audioSongs;
    /**
     * Plain int with no link enforced to audioSongs or to its size; setAudioSongIndex stores any
     * value, negative values included.
     */
    private int audioSongIndex;
    /**
     * Its element type is AppListenVO, a separate class from the inner AudioVideoList declared
     * below.
     */
    private List<AppListenVO> audioVideoList;

    public String getAdBannerId() {
        return adBannerId;
    }

    public String getAdCoverUrl() {
        return adCoverUrl;
    }

    public String getAdLink() {
        return adLink;
    }

    public String getAdLinkSubType() {
        return adLinkSubType;
    }

    public String getAdLinkTyName() {
        return adLinkTyName;
    }

    public String getAdLinkType() {
        return adLinkType;
    }

    public String getAdTaglib() {
        return adTaglib;
    }

    public int getAudioSongIndex() {
        return audioSongIndex;
    }

    public List<Long> getAudioSongs() {
        return audioSongs;
    }

    public List<AppListenVO> getAudioVideoList() {
        return audioVideoList;
    }

    public String getBcDramaId() {
        return bcDramaId;
    }

    public String getBcIpId() {
        return bcIpId;
    }

    public ParentCardGiftEntity getCardGiftEntity() {
        return cardGiftEntity;
    }

    public String getChdAge() {
        return chdAge;
    }

    public String getChdAvatarUrl() {
        return chdAvatarUrl;
    }

    public String getChdId() {
        return chdId;
    }

    public String getChdNickName() {
        return chdNickName;
    }

    public int getContentExtId() {
        return contentExtId;
    }

    public int getContentId() {
        return contentId;
    }

    public String getCoverSubUrl() {
        return coverSubUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public CardPackageInfoEntity getCurrentCardEntity() {
        return currentCardEntity;
    }

    public int getEntrance() {
        return entrance;
    }

    public String getEvgScore() {
        return evgScore;
    }

    public int getFilmId() {
        return filmId;
    }

    public int getFilmPopcorn() {
        return filmPopcorn;
    }

    public String getFilmPopcornDesc() {
        return filmPopcornDesc;
    }

    public int getFilmType() {
        return filmType;
    }

    public String getGrowthId() {
        return growthId;
    }

    public int getGrowthLevel() {
        return growthLevel;
    }

    public int getGuideLevel() {
        return guideLevel;
    }

    public String getId() {
        return id;
    }

    public int getIpId() {
        return ipId;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getLang() {
        return lang;
    }

    public int getNewType() {
        return newType;
    }

    public String getNumInfo() {
        return numInfo;
    }

    public int getParentClassId() {
        return parentClassId;
    }

    public int getPlayListWordNum() {
        return playListWordNum;
    }

    public String getPlaylistInfoId() {
        return playlistInfoId;
    }

    /**
     * Reads position, which is declared further down among the accessors; Java allows a method to
     * use a field declared later in the class body.
     */
    public int getPosition() {
        return position;
    }

    public String getRemark() {
        return remark;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public String getSeasonNumInfo() {
        return seasonNumInfo;
    }

    public int getSortby() {
        return sortby;
    }

    public List<SectionSubListEntity> getSubs() {
        return subs;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTaglib() {
        return taglib;
    }

    public String getTags() {
        return tags;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getVideoId() {
        return videoId;
    }

    public int getWeight() {
        return weight;
    }

    /**
     * Boolean accessor for isFalseData; it reads false unless setFalseData(true) was called.
     */
    public boolean isFalseData() {
        return isFalseData;
    }

    public boolean isHistory() {
        return History;
    }

    /**
     * selected starts false and changes only through setSelected. It belongs to each instance, so
     * selecting a parent does not touch its subs.
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * Declared here rather than with the other fields; like the other ints, it defaults to 0.
     */
    private int position;

    public void setAdBannerId(String adBannerId) {
        this.adBannerId = adBannerId;
    }

    public void setAdCoverUrl(String adCoverUrl) {
        this.adCoverUrl = adCoverUrl;
    }

    public void setAdLink(String adLink) {
        this.adLink = adLink;
    }

    public void setAdLinkSubType(String adLinkSubType) {
        this.adLinkSubType = adLinkSubType;
    }

    public void setAdLinkTyName(String adLinkTyName) {
        this.adLinkTyName = adLinkTyName;
    }

    public void setAdLinkType(String adLinkType) {
        this.adLinkType = adLinkType;
    }

    public void setAdTaglib(String adTaglib) {
        this.adTaglib = adTaglib;
    }

    public void setAudioSongIndex(int audioSongIndex) {
        this.audioSongIndex = audioSongIndex;
    }

    /**
     * Stores the given list reference without copying, so the caller and this entity share one
     * list.
     */
    public void setAudioSongs(List<Long> audioSongs) {
        this.audioSongs = audioSongs;
    }

    public void setAudioVideoList(List<AppListenVO> audioVideoList) {
        this.audioVideoList = audioVideoList;
    }

    public void setBcDramaId(String bcDramaId) {
        this.bcDramaId = bcDramaId;
    }

    public void setBcIpId(String bcIpId) {
        this.bcIpId = bcIpId;
    }

    public void setCardGiftEntity(ParentCardGiftEntity cardGiftEntity) {
        this.cardGiftEntity = cardGiftEntity;
    }

    public void setChdAge(String chdAge) {
        this.chdAge = chdAge;
    }

    public void setChdAvatarUrl(String chdAvatarUrl) {
        this.chdAvatarUrl = chdAvatarUrl;
    }

    public void setChdId(String chdId) {
        this.chdId = chdId;
    }

    public void setChdNickName(String chdNickName) {
        this.chdNickName = chdNickName;
    }

    public void setContentExtId(int contentExtId) {
        this.contentExtId = contentExtId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setCoverSubUrl(String coverSubUrl) {
        this.coverSubUrl = coverSubUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCurrentCardEntity(CardPackageInfoEntity currentCardEntity) {
        this.currentCardEntity = currentCardEntity;
    }

    public void setEntrance(int entrance) {
        this.entrance = entrance;
    }

    public void setEvgScore(String evgScore) {
        this.evgScore = evgScore;
    }

    /**
     * The setter name drops the "is" prefix while the field keeps it, so the pair is
     * isFalseData/setFalseData.
     */
    public void setFalseData(boolean falseData) {
        isFalseData = falseData;
    }

    public void setFilmId(int filmId) {
        this.filmId = filmId;
    }

    public void setFilmPopcorn(int filmPopcorn) {
        this.filmPopcorn = filmPopcorn;
    }

    public void setFilmPopcornDesc(String filmPopcornDesc) {
        this.filmPopcornDesc = filmPopcornDesc;
    }

    public void setFilmType(int filmType) {
        this.filmType = filmType;
    }

    public void setGrowthId(String growthId) {
        this.growthId = growthId;
    }

    public void setGrowthLevel(int growthLevel) {
        this.growthLevel = growthLevel;
    }

    public void setGuideLevel(int guideLevel) {
        this.guideLevel = guideLevel;
    }

    /**
     * Assigns the capitalised History field; the parameter is lowercase, so no this. qualifier is
     * needed.
     */
    public void setHistory(boolean history) {
        History = history;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public void setNumInfo(String numInfo) {
        this.numInfo = numInfo;
    }

    public void setParentClassId(int parentClassId) {
        this.parentClassId = parentClassId;
    }

    public void setPlayListWordNum(int playListWordNum) {
        this.playListWordNum = playListWordNum;
    }

    public void setPlaylistInfoId(String playlistInfoId) {
        this.playlistInfoId = playlistInfoId;
    }

    /**
     * Accepts any int, negative values included.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public void setSeasonNumInfo(String seasonNumInfo) {
        this.seasonNumInfo = seasonNumInfo;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    /**
     * Stores the reference as given, so children added to that list later appear through getSubs;
     * passing null makes getSubs return null.
     */
    public void setSubs(List<SectionSubListEntity> subs) {
        this.subs = subs;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTaglib(String taglib) {
        this.taglib = taglib;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Inner (non-static) class, so creating one needs an enclosing SectionSubListEntity instance,
     * as in outer.new AudioVideoList(). Its five fields hold an int id and four Strings.
     */
    public class AudioVideoList {
        private int id;
        private String img;
        private String name;
        private String rssType;
        private String seasonName;

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        /**
         * rssType is a String, and no set of allowed values is enforced here.
         */
        public String getRssType() {
            return rssType;
        }

        public String getSeasonName() {
            return seasonName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRssType(String rssType) {
            this.rssType = rssType;
        }

        public void setSeasonName(String seasonName) {
            this.seasonName = seasonName;
        }

    }
}
