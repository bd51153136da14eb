/*
 * Carries one audio item together with fields describing the album it belongs to, as a mutable
 * bean that can pass through Java serialization. Each field has its own getter and setter that
 * store or return it without checks, and no accessor touches another field, so flags such as
 * select, lock and collBool change only when their own setter runs. Content fields and boolean
 * state flags live in one object, so a copy made by serialization carries the flags along with the
 * content.
 */
package com.zalnenia.library.bean.audio;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so default Java serialization covers the whole object
 * without a custom writeObject or readObject.
 */
public class AudioSongEntity implements Serializable {
    /**
     * The serialVersionUID is fixed, so streams written before a compatible change to the fields
     * still read back; changing this number makes older serialized instances fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -4586253216200738737L;

    private int audioInfoId;//专辑ID
    private String audioTitle;//专辑标题
    private String audioType;
    private String audioTaglib;
    private String audioVid;
    private String applyAge;//适合年龄
    private boolean showPop;
    private int lang;//语种
    private String tags;
    private String audioDescp;//底图描述
    private int unicast;
    private String audioCoverUrl;//专辑封面
    private String roundCoverUrl;//圆型封面
    private String bgColor;//底图颜色
    private String goodsUrl;
    private String vipTag;//专辑vip标签
    private int songType;
    private String lyricsText;
    private String lyricsUrl;

    /**
     * id and mediaId are separate ints; nothing here keeps them equal or links them, and an unset
     * one reads as 0.
     */
    private int id;
    private int mediaId;
    private String title;
    private int songLength;//影片时长
    private int status;
    private int paid;
    private String newBegin;
    private String newEnd;
    private int newType;
    private int rights;
    private int sortby;
    private boolean select;
    private boolean enable;
    private boolean selectCache;
    private int isDownload;//是否缓存
    private int playCount;
    private int limitImmunit;
    /**
     * lock is the only boolean that starts true, so a freshly built instance reports isLock() as
     * true until setLock(false) is called.
     */
    private boolean lock = true;
    /**
     * rssType starts as "LISTEN_AD" as in AudioSeasonEntity; an instance restored by Java
     * deserialization gets the value from the stream, not from this initializer.
     */
    private String rssType = "LISTEN_AD";
    /**
     * collBool and isCollect are two independent fields: setCollBool never touches isCollect and
     * setCollect never touches collBool, so code reading one does not see changes made through the
     * other.
     */
    private boolean collBool = false;

    /**
     * The field is named isCollect while its accessors isCollect() and setCollect name the bean
     * property collect, so field-based JSON mappers and getter-based ones may use different keys
     * for it.
     */
    private boolean isCollect;
    private boolean showBuy;

    /**
     * Getters return stored values directly; String fields that were never set come back as null.
     */
    public String getApplyAge() {
        return applyAge;
    }

    public String getAudioCoverUrl() {
        return audioCoverUrl;
    }

    public String getAudioDescp() {
        return audioDescp;
    }

    public int getAudioInfoId() {
        return audioInfoId;
    }

    public String getAudioTaglib() {
        return audioTaglib;
    }

    public String getAudioTitle() {
        return audioTitle;
    }

    public String getAudioType() {
        return audioType;
    }

    public String getAudioVid() {
        return audioVid;
    }

    public String getBgColor() {
        return bgColor;
    }

    /**
     * getEnable uses the get prefix on a boolean, unlike the is-prefixed accessors below;
     * JavaBeans introspection still reports it as the property enable.
     */
    public boolean getEnable() {
        return enable;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public int getId() {
        return id;
    }

    /**
     * isDownload is an int, not a boolean, so any number can be stored; the getter does not narrow
     * it to 0 or 1.
     */
    public int getIsDownload() {
        return isDownload;
    }

    public int getLang() {
        return lang;
    }

    public int getLimitImmunit() {
        return limitImmunit;
    }

    public String getLyricsText() {
        return lyricsText;
    }

    public String getLyricsUrl() {
        return lyricsUrl;
    }

    public int getMediaId() {
        return mediaId;
    }

    public String getNewBegin() {
        return newBegin;
    }

    public String getNewEnd() {
        return newEnd;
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

    public int getRights() {
        return rights;
    }

    public String getRoundCoverUrl() {
        return roundCoverUrl;
    }

    public String getRssType() {
        return rssType;
    }

    public int getSongLength() {
        return songLength;
    }

    public int getSongType() {
        return songType;
    }

    public int getSortby() {
        return sortby;
    }

    public int getStatus() {
        return status;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public int getUnicast() {
        return unicast;
    }

    public String getVipTag() {
        return vipTag;
    }

    public boolean isCollBool() {
        return collBool;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public boolean isLock() {
        return lock;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean isSelectCache() {
        return selectCache;
    }

    public boolean isShowBuy() {
        return showBuy;
    }

    public boolean isShowPop() {
        return showPop;
    }

    public void setApplyAge(String applyAge) {
        this.applyAge = applyAge;
    }

    public void setAudioCoverUrl(String audioCoverUrl) {
        this.audioCoverUrl = audioCoverUrl;
    }

    public void setAudioDescp(String audioDescp) {
        this.audioDescp = audioDescp;
    }

    public void setAudioInfoId(int audioInfoId) {
        this.audioInfoId = audioInfoId;
    }

    public void setAudioTaglib(String audioTaglib) {
        this.audioTaglib = audioTaglib;
    }

    public void setAudioTitle(String audioTitle) {
        this.audioTitle = audioTitle;
    }

    public void setAudioType(String audioType) {
        this.audioType = audioType;
    }

    public void setAudioVid(String audioVid) {
        this.audioVid = audioVid;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setCollBool(boolean collBool) {
        this.collBool = collBool;
    }

    /**
     * setCollect writes isCollect without this. because the parameter is named collect and does
     * not shadow the field.
     */
    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDownload(int isDownload) {
        this.isDownload = isDownload;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setLimitImmunit(int limitImmunit) {
        this.limitImmunit = limitImmunit;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public void setLyricsText(String lyricsText) {
        this.lyricsText = lyricsText;
    }

    public void setLyricsUrl(String lyricsUrl) {
        this.lyricsUrl = lyricsUrl;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public void setNewBegin(String newBegin) {
        this.newBegin = newBegin;
    }

    public void setNewEnd(String newEnd) {
        this.newEnd = newEnd;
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

    public void setRights(int rights) {
        this.rights = rights;
    }

    public void setRoundCoverUrl(String roundCoverUrl) {
        this.roundCoverUrl = roundCoverUrl;
    }

    public void setRssType(String rssType) {
        this.rssType = rssType;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSelectCache(boolean selectCache) {
        this.selectCache = selectCache;
    }

    public void setShowBuy(boolean showBuy) {
        this.showBuy = showBuy;
    }

    public void setShowPop(boolean showPop) {
        this.showPop = showPop;
    }

    public void setSongLength(int songLength) {
        this.songLength = songLength;
    }

    public void setSongType(int songType) {
        this.songType = songType;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnicast(int unicast) {
        this.unicast = unicast;
    }

    public void setVipTag(String vipTag) {
        this.vipTag = vipTag;
    }
}
