/*
 * Holds the full detail of one guide as a mutable bean. It carries publication and offline status
 * codes, the author's profile fields, two lists of content blocks, engagement counters each with a
 * matching text form, and the viewer's own flags. Every member is a private field with a plain
 * getter and setter, with no validation, derivation or cross-field logic, so each value stays
 * exactly what the last setter stored. A new instance holds 0 in every int, false in every
 * boolean, and null in every String and list until callers set them.
 */
package com.zalnenia.library.bean.parent.guide;

import com.zalnenia.library.bean.parent.strategy_publish.PublishContentEntity;

import java.util.List;

public class StrategyGuideDetailEntity {
    /**
     * Stored as a raw int with no constants or range checks in this class, so any value a caller
     * sets is kept as given.
     */
    private int status;//用于判断攻略的发布状态
    /**
     * Kept apart from status, and neither setter touches the other field, so callers must read
     * both to judge a guide's state.
     */
    private int dataStatus;//用于判断攻略下线状态
    private boolean officialFlag;//用于判断是否是官方号
    /**
     * An int rather than a boolean, so this class does not reject values other than 0 and 1.
     */
    private int officialRcmd;//是否推荐到官方号，返回0，1,标识“官方”
    private String officialRcmdCoverUrl;//文章推荐到官方号用于专栏的图片
    private boolean collFlag;//是否收藏
    /**
     * collNum and collNumStr are independent. Changing the count never refreshes the text, so
     * whoever updates one must update the other or the shown figure drifts from the number.
     */
    private int collNum;//收藏的数量
    private String collNumStr;//收藏的字符串
    private boolean likeFlag;//标识是否点赞
    /**
     * likeNum and likeNumStr follow the same count-plus-text pairing as collNum and collNumStr,
     * with nothing linking the two.
     */
    private int likeNum;
    private String likeNumStr;
    /**
     * This id is a String, unlike the int id in ListenListEntity, so comparisons must use equals
     * rather than ==.
     */
    private String id;//攻略ID
    private String rcmdArticleId;
    private String auditId;
    private String title;//攻略的标题
    /**
     * replyNum and replyNumStr are another independent count and text pair, and each must be set
     * on its own.
     */
    private int replyNum;
    private String replyNumStr;
    private String uid;//攻略的Uid
    private String utag;//攻略的用户ID
    private String nickName;//攻略的昵称
    private String avatar;//攻略的头像
    /**
     * contentList and modifyContentList share an element type but are separate fields. Setting one
     * never copies into or merges with the other, and both start null.
     */
    private List<PublishContentEntity> contentList;
    private List<PublishContentEntity> modifyContentList;
    private String tags;//攻略的标签
    /**
     * created and timeLine are plain Strings that are never parsed here, so their format is
     * whatever the caller stores.
     */
    private String created;//发布时间
    private String timeLine;//发布时间
    private String cursor;//游标
    private String cipgeo;//城市
    private String province;//省市
    /**
     * readNum and readNumStr are set separately in the same way as the other counters, so an
     * update to one does not reach the other.
     */
    private int readNum;//浏览量
    private String readNumStr;//浏览量
    private boolean followFlag;//是否关注
    private String shareUrl;
    private String topicId;

    private boolean me;//是否是自己发布的攻略

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public boolean isOfficialFlag() {
        return officialFlag;
    }

    public void setOfficialFlag(boolean officialFlag) {
        this.officialFlag = officialFlag;
    }

    public int getOfficialRcmd() {
        return officialRcmd;
    }

    public void setOfficialRcmd(int officialRcmd) {
        this.officialRcmd = officialRcmd;
    }

    public String getOfficialRcmdCoverUrl() {
        return officialRcmdCoverUrl;
    }

    public void setOfficialRcmdCoverUrl(String officialRcmdCoverUrl) {
        this.officialRcmdCoverUrl = officialRcmdCoverUrl;
    }

    public boolean isCollFlag() {
        return collFlag;
    }

    public void setCollFlag(boolean collFlag) {
        this.collFlag = collFlag;
    }

    public boolean isMe() {
        return me;
    }

    public void setMe(boolean me) {
        this.me = me;
    }

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUtag() {
        return utag;
    }

    public void setUtag(String utag) {
        this.utag = utag;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Returns the stored list reference itself, so edits made through it change this entity. It
     * returns null when no list was set.
     */
    public List<PublishContentEntity> getContentList() {
        return contentList;
    }

    /**
     * Keeps the passed list by reference without copying, so later changes to the caller's list
     * show up here.
     */
    public void setContentList(List<PublishContentEntity> contentList) {
        this.contentList = contentList;
    }

    /**
     * Like getContentList, this returns the stored reference or null, so callers must check for
     * null before iterating.
     */
    public List<PublishContentEntity> getModifyContentList() {
        return modifyContentList;
    }

    public void setModifyContentList(List<PublishContentEntity> modifyContentList) {
        this.modifyContentList = modifyContentList;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public String getCipgeo() {
        return cipgeo;
    }

    public void setCipgeo(String cipgeo) {
        this.cipgeo = cipgeo;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public String getReadNumStr() {
        return readNumStr;
    }

    public void setReadNumStr(String readNumStr) {
        this.readNumStr = readNumStr;
    }

    public boolean isFollowFlag() {
        return followFlag;
    }

    public void setFollowFlag(boolean followFlag) {
        this.followFlag = followFlag;
    }

    public int getCollNum() {
        return collNum;
    }

    public void setCollNum(int collNum) {
        this.collNum = collNum;
    }

    public String getCollNumStr() {
        return collNumStr;
    }

    public void setCollNumStr(String collNumStr) {
        this.collNumStr = collNumStr;
    }

    public boolean isLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(boolean likeFlag) {
        this.likeFlag = likeFlag;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public String getLikeNumStr() {
        return likeNumStr;
    }

    public void setLikeNumStr(String likeNumStr) {
        this.likeNumStr = likeNumStr;
    }

    public String getRcmdArticleId() {
        return rcmdArticleId;
    }

    public void setRcmdArticleId(String rcmdArticleId) {
        this.rcmdArticleId = rcmdArticleId;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public String getReplyNumStr() {
        return replyNumStr;
    }

    public void setReplyNumStr(String replyNumStr) {
        this.replyNumStr = replyNumStr;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getTimeLine() {
        return timeLine;
    }

    public void setTimeLine(String timeLine) {
        this.timeLine = timeLine;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
