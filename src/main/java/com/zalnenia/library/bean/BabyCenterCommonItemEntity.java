/*
 * Carries one item for the baby-center lists as a flat set of fields, plus three booleans that
 * hold the item's on-screen edit, selection and like state. Every field is set on its own through
 * its setter with no checks, so values may be null or zero when absent. Identifiers come in mixed
 * forms: ipId, seasonId and episodeId are ints, while id, vid, videoId and the bc-prefixed ids are
 * Strings, and nothing here converts between them.
 */
package com.zalnenia.library.bean;

/**
 * 描述:宝宝中心通用的 BabyCenterCommonItemEntity
 * 包含左菜单 上菜单 以及 至我的宝库更多
 */
public class BabyCenterCommonItemEntity {

    private String accompanyNo;
    private String bgColor;
    private String biz;
    private int collectNumber;
    private String contentType;
    private String coverUrl;
    /**
     * entrance and listenEntrance are two independent int fields, and no link between them is
     * enforced here.
     */
    private int entrance;
    /**
     * episodeId is an int and id is a String, though both carry the same trailing note; the class
     * never relates the two values.
     */
    private int episodeId;//宝宝中心：课程号
    private String headImg;
    private String id;//宝宝中心：课程号
    private int ipId;
    private String ipName;
    private int lang;
    /**
     * leftMenu and topMenu are ints rather than booleans, so callers compare them against numeric
     * codes that this class does not define.
     */
    private int leftMenu;
    private int listenEntrance;
    /**
     * paid is also an int, not a boolean, and no constant here names its values.
     */
    private int paid;
    private String playMode;
    private int seasonId;//宝宝中心：剧号
    private String seasonName;//宝宝中心：剧名称
    private int topMenu;
    private int type;
    private String vid;
    private String videoId;
    /**
     * The four bc-prefixed fields are all Strings, unlike the int ipId, so matching a bcIpId to an
     * ipId needs a conversion outside this class.
     */
    private String bcIpId;
    private String bcIpTitle;
    private String bcDramaId;
    private String bcDramaTitle;
    //选择操作
    private boolean edit = false;
    /**
     * Like edit, starts false on each new instance; because it travels with the item object,
     * replacing an item with a freshly built one clears it.
     */
    private boolean selected = false;
    //是否红心
    private boolean isMyLike = false;

    public String getAccompanyNo() {
        return accompanyNo;
    }

    public String getBcDramaId() {
        return bcDramaId;
    }

    public String getBcDramaTitle() {
        return bcDramaTitle;
    }

    public String getBcIpId() {
        return bcIpId;
    }

    public String getBcIpTitle() {
        return bcIpTitle;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBiz() {
        return biz;
    }

    public int getCollectNumber() {
        return collectNumber;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getEntrance() {
        return entrance;
    }

    public int getEpisodeId() {
        return episodeId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getId() {
        return id;
    }

    public int getIpId() {
        return ipId;
    }

    public String getIpName() {
        return ipName;
    }

    public int getLang() {
        return lang;
    }

    public int getLeftMenu() {
        return leftMenu;
    }

    public int getListenEntrance() {
        return listenEntrance;
    }

    public int getPaid() {
        return paid;
    }

    public String getPlayMode() {
        return playMode;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public int getTopMenu() {
        return topMenu;
    }

    public String getVid() {
        return vid;
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isEdit() {
        return edit;
    }

    public boolean isMyLike() {
        return isMyLike;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAccompanyNo(String accompanyNo) {
        this.accompanyNo = accompanyNo;
    }

    public void setBcDramaId(String bcDramaId) {
        this.bcDramaId = bcDramaId;
    }

    public void setBcDramaTitle(String bcDramaTitle) {
        this.bcDramaTitle = bcDramaTitle;
    }

    public void setBcIpId(String bcIpId) {
        this.bcIpId = bcIpId;
    }

    public void setBcIpTitle(String bcIpTitle) {
        this.bcIpTitle = bcIpTitle;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBiz(String biz) {
        this.biz = biz;
    }

    public void setCollectNumber(int collectNumber) {
        this.collectNumber = collectNumber;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public void setEntrance(int entrance) {
        this.entrance = entrance;
    }

    public void setEpisodeId(int episodeId) {
        this.episodeId = episodeId;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setIpName(String ipName) {
        this.ipName = ipName;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setLeftMenu(int leftMenu) {
        this.leftMenu = leftMenu;
    }

    public void setListenEntrance(int listenEntrance) {
        this.listenEntrance = listenEntrance;
    }

    /**
     * The accessor pair is isMyLike and setMyLike, while the field itself is named isMyLike; the
     * parameter name differs from the field, so no this qualifier is needed.
     */
    public void setMyLike(boolean myLike) {
        isMyLike = myLike;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public void setPlayMode(String playMode) {
        this.playMode = playMode;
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

    public void setTopMenu(int topMenu) {
        this.topMenu = topMenu;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
