/*
 * Holds one listen item as a cloneable, serializable bean: ids, names, covers, counts, tags, and
 * several flags the client toggles for selection, download and favourites. Most members pass
 * values straight through. Four methods derive answers: isFilm and isVideo compare rssType with
 * the type constants, isCanDownloadPDF tests downloadSubtitle, and clone makes a field-by-field
 * copy.
 */
package com.zalnenia.library.bean.parent;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * Implementing Cloneable is what lets the clone override call super.clone without Object throwing
 * CloneNotSupportedException.
 */
public class AppListenVO implements Cloneable , Serializable {

    /**
     * These are rssType values; isFilm and isVideo compare them with equals, which is
     * case-sensitive, so "listen_film" does not match.
     */
    public static final String RES_TYPE_FILM = "LISTEN_FILM"; //电影
    public static final String RES_TYPE_VIDEO = "LISTEN_VD"; //视频
    public static final String RES_TYPE_AUDIO = "LISTEN_AD"; //音频

    private String audioType; //听书类型 (BOOK听书/MUSIC儿歌/BABYREGIME/普通)
    private String audioVid; //字符串字段类型(视频详情id)
    private String bgColor; //背景颜色
    private String coverUrl; //听模块专辑中部详情封面(后期APP 自适应展示)
    private int credits;//消费星星数量 (每个消费星星=3代币)
    private String cursor; // 非分页口传-翻页传参 若有值则启用翻页;翻页传 上次返回的cursor值 暂时无用
    private String descp; //描述
    private int downloadSubtitle; //是否可以下载PDF 0-否 1-是
    private int dramaId; //作品id
    private String dramaName; //作品名称
    /**
     * Kept as a String, so callers must parse it, for example "183" to 183, before doing
     * arithmetic.
     */
    private String duration; //时常 如 :183
    private String growthId; //阶段id (后端传:如当前作品多阶段阶段只展示最新的一个)
    private int id; //听ID
    private String img; //听模块热门上方封面海报
    private int ipId; //IP id
    private String ipName; //IP 名称
    /**
     * Typed as Object, so readers must cast it to whatever type was stored, and a wrong cast fails
     * at run time with ClassCastException; clone shares this reference with the copy.
     */
    private Object object;//特制类型转化对象 (依据前端传状态转化类型)
    private int itemType;//是否选中
    /**
     * Starts at 2 rather than 0, so an item built without setLang already carries that value, and
     * 0 appears only when set explicitly.
     */
    private int lang = 2; //语种标识 1-中文 2-英文
    private int limitImmunit; //口传限免标记 0-否 1-是
    private int listenNum; //听取总数
    private String listenNumStr; //明书内容:听取总数字符串(仅音频)
    private String name; //名称
    private int newType;//本地模拟数据库新加 totalcount 总数加载完判断用
    private int paid;//是否已购买付费 0-否 1-是
    private String recommendTip; //推荐理由标签描述文字
    private String roundCoverUrl; //明秀广场清单列表圆形这个封面:
    private String rssType; // 请求类型:RADIO-春芽内容  LISTEN-听内容  LISTEN_FILM-电影
    private String seasonName; //季名称
    private int seasonId; //季id
    /**
     * sortBy and sortby are two separate fields with their own accessors; writing one leaves the
     * other unchanged, so readers must use the same spelling as the writer.
     */
    private int sortBy; //展示排序
    private int sortby;
    private String subtitleUrl; //字幕url
    private String tagGrowth; //营养成分标签 (型形数:number-语智:chinese-理管:manage-数学:math-自:self-Beyond:beyond)
    private String tagLevel; //"1：E1" ELI（尼尔） "2：E2" COM（康姆） "3：E3" NAL（内尔） 依口传易升级定
    private String tags; //关键字 多标签用,隔开
    private int titles; //集数 音频: 热门专辑内视频总数 视频: 文明秀音频也有集数

    /**
     * isListenSelected and selected are independent flags; setting one does not change the other.
     */
    private boolean isListenSelected = false;//是否选中

    /**
     * Not initialised explicitly, so it starts false like the other boolean flags; its setter is
     * setDownload.
     */
    private boolean isDownload ;//是否下载

    private boolean selected = false; // 是否选中

    private boolean isNormalTT = false;// 是否是普通成长树,用于发送百听资源加载

    private boolean collBool = false;// 是否收藏

    /**
     * Returns a shallow copy from Object.clone: primitive fields are copied, while object fields
     * such as object and the strings are shared with the original, so a mutable value held in
     * object is changed for both. The throws clause is part of the signature, but Object.clone
     * does not throw it here because the class implements Cloneable.
     */
    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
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

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getCredits() {
        return credits;
    }

    public String getCursor() {
        return cursor;
    }

    public String getDescp() {
        return descp;
    }

    public int getDownloadSubtitle() {
        return downloadSubtitle;
    }

    public int getDramaId() {
        return dramaId;
    }

    public String getDramaName() {
        return dramaName;
    }

    public String getDuration() {
        return duration;
    }

    public String getGrowthId() {
        return growthId;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIpId() {
        return ipId;
    }

    public String getIpName() {
        return ipName;
    }

    public int getItemType() {
        return itemType;
    }

    public int getLang() {
        return lang;
    }

    public int getLimitImmunit() {
        return limitImmunit;
    }

    public int getListenNum() {
        return listenNum;
    }

    public String getListenNumStr() {
        return listenNumStr;
    }

    public String getName() {
        return name;
    }

    public int getNewType() {
        return newType;
    }

    public Object getObject() {
        return object;
    }

    public int getPaid() {
        return paid;
    }

    public String getRecommendTip() {
        return recommendTip;
    }

    public String getRoundCoverUrl() {
        return roundCoverUrl;
    }

    public String getRssType() {
        return rssType;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public int getSortBy() {
        return sortBy;
    }

    public int getSortby() {
        return sortby;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public String getTagGrowth() {
        return tagGrowth;
    }

    public String getTagLevel() {
        return tagLevel;
    }

    public String getTags() {
        return tags;
    }

    public int getTitles() {
        return titles;
    }

    /**
     * True only when downloadSubtitle equals 1; the unset default 0, or any other value such as 2,
     * gives false.
     */
    public boolean isCanDownloadPDF() {
        return downloadSubtitle == 1;
    }

    public boolean isCollBool() {
        return collBool;
    }

    public boolean isDownload() {
        return isDownload;
    }

    /**
     * True only when rssType matches RES_TYPE_FILM exactly; a null rssType gives false, because
     * equals is called on the constant.
     */
    public boolean isFilm(){
        return RES_TYPE_FILM.equals(rssType);
    }

    public boolean isListenSelected() {
        return isListenSelected;
    }

    public boolean isNormalTT() {
        return isNormalTT;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Same test against RES_TYPE_VIDEO; rssType holds one string, so an item is never both film
     * and video.
     */
    public boolean isVideo() {
        return RES_TYPE_VIDEO.equals(rssType);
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

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setDownload(boolean download) {
        this.isDownload = download;
    }

    public void setDownloadSubtitle(int downloadSubtitle) {
        this.downloadSubtitle = downloadSubtitle;
    }

    public void setDramaId(int dramaId) {
        this.dramaId = dramaId;
    }

    public void setDramaName(String dramaName) {
        this.dramaName = dramaName;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setGrowthId(String growthId) {
        this.growthId = growthId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setIpName(String ipName) {
        this.ipName = ipName;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setLimitImmunit(int limitImmunit) {
        this.limitImmunit = limitImmunit;
    }

    public void setListenNum(int listenNum) {
        this.listenNum = listenNum;
    }

    public void setListenNumStr(String listenNumStr) {
        this.listenNumStr = listenNumStr;
    }

    public void setListenSelected(boolean listenSelected) {
        isListenSelected = listenSelected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public void setNormalTT(boolean normalTT) {
        isNormalTT = normalTT;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public void setRecommendTip(String recommendTip) {
        this.recommendTip = recommendTip;
    }

    public void setRoundCoverUrl(String roundCoverUrl) {
        this.roundCoverUrl = roundCoverUrl;
    }

    public void setRssType(String rssType) {
        this.rssType = rssType;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    public void setSubtitleUrl(String subtitleUrl) {
        this.subtitleUrl = subtitleUrl;
    }

    public void setTagGrowth(String tagGrowth) {
        this.tagGrowth = tagGrowth;
    }

    public void setTagLevel(String tagLevel) {
        this.tagLevel = tagLevel;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitles(int titles) {
        this.titles = titles;
    }
}
