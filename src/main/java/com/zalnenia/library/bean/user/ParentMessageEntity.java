/*
 * Carries one parent-side message record as plain mutable fields, plus string constants for the
 * scene codes and status codes that those fields can hold. Nothing in the class ties the constants
 * to the fields: scn, bizStatus, cmtStatus and status are free-form Strings, so any value that is
 * set is stored and returned unchanged. Because the constants are Strings, matching a field
 * against them must use equals rather than ==.
 */
package com.zalnenia.library.bean.user;

/**
 * Holds no logic and no validation; each getter returns the field as last set, and a field never
 * set stays null, or false for the three boolean flags.
 */
public class ParentMessageEntity {

    /* 系统消息scn定义 start */
    public static final String SYS_AUDIT = "sys_audit";// 系统审核
    /* 系统消息scn定义 end */

    /* 关注、评论、赞收藏 scn start */
    public static final String UGC_FOLLOW = "ugc_follow";// 关注消息
    /**
     * Scene codes are lowercase, while the audit, business and comment status codes below are
     * uppercase, so the two families never share a value.
     */
    public static final String UGC_CMT = "ugc_cmt";// 评论消息
    public static final String UGC_REPLY = "ugc_reply";// 回复消息
    public static final String UGC_LIKE = "ugc_like";// 赞收藏消息
    /**
     * UGC_LIKE and UGC_COLL share one description but are distinct values, so code that treats
     * them as one kind of message must test both strings.
     */
    public static final String UGC_COLL = "ugc_coll";// 赞收藏消息
    public static final String UGC_QUESTION = "ugc_question";// ugc新增问题消息
    public static final String UGC_ANSWER = "ugc_answer";// ugc新增回答消息
    public static final String UGC_GUIDE = "ugc_guide";// ugc新增指导消息
    public static final String UGC_MOMENT = "ugc_moment";// ugc新增动态消息
    /* 关注、评论、赞收藏 scn end */

    /* 审核相关通知:AuditMsgStatus start */
    /** 审核未通过 */
    public static final String AUDIT_FAILED = "AUDIT_FAILED";
    /** 被举报隐藏作品 */
    public static final String AUTHOR_HIDDEN = "AUTHOR_HIDDEN";
    /* 审核相关通知:AuditMsgStatus end */

    /* 业务删除:BizStatus start */
    /** 业务对象已删除 */
    public static final String BIZ_DEL = "BIZ_DEL";
    /* 业务删除:BizStatus end */

    /* 评论删除:CmtStatus start */
    /** 评论被删除 */
    public static final String CMT_DEL = "CMT_DEL";

    /* 头像消息类型: 孩子 avatar_chd, 用户 avatar_user */
    public static final String AVATAR_CHD = "avatar_chd";
    /**
     * The avatar, card and article codes follow the lowercase scene style rather than the
     * uppercase status style.
     */
    public static final String AVATAR_USER = "avatar_user";
    public static final String RECIP_CARD = "recip_card";//卡片推送消息类型
    //文章
    public static final String ARTICLE = "article";

    private String bid;// 业务Id
    private String biz;// 对应业务动作
    private String bizStatus;// 业务状态，如 BIZ_DEL
    private String cmtId;// 被回复评论ID
    private String cmtStatus;// 评论状态，如 CMT_DEL
    private String content;// 内容:评论内容、审核相关放入审核说明
    private String coverUrl;// 图片URL

    /**
     * sid and pid are independent strings; nothing here checks that pid belongs to the same source
     * as sid.
     */
    private String sid;// 消息来源ID
    private String pid;// 消息来源父ID

    /**
     * cursor is kept as an opaque String and is never parsed or compared in this class.
     */
    private String cursor;// 游标值
    /**
     * All three boolean flags start false, so any flag that is never set reads as false.
     */
    private boolean followItFlag;// 是否已关注
    private boolean followMeFlag;// 是否关注我
    private String fromAvatar;// 来源头像
    private String fromNickname;// 来源昵称
    private String fromUid;// 来源用户
    private String id;// 消息ID
    private boolean likeFlag;// 是否已赞，true 已赞，false 未赞
    private String link;// 链接URL
    private String scn;// 消息场景类型
    /**
     * status is separate from bizStatus and cmtStatus; a record can carry all three at once, and
     * none of them overrides another here.
     */
    private String status;// 消息读取状态
    private String subtitle;// 副标题
    /**
     * timeline is held as a String, and no date parsing or ordering is done on it in this class.
     */
    private String timeline;// 消息时间线
    private String title;// 标题
    /**
     * topicId and topicTitle are set independently, and nothing keeps the title in step with the
     * ID.
     */
    private String topicId;
    private String topicTitle;
    private String uid;// 所属用户id

    public String getBid() {
        return bid;
    }

    public String getBiz() {
        return biz;
    }

    public String getBizStatus() {
        return bizStatus;
    }

    public String getCmtId() {
        return cmtId;
    }

    public String getCmtStatus() {
        return cmtStatus;
    }

    public String getContent() {
        return content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCursor() {
        return cursor;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public String getFromNickname() {
        return fromNickname;
    }

    public String getFromUid() {
        return fromUid;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getPid() {
        return pid;
    }

    public String getScn() {
        return scn;
    }

    public String getSid() {
        return sid;
    }

    public String getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTimeline() {
        return timeline;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public String getUid() {
        return uid;
    }

    public boolean isFollowItFlag() {
        return followItFlag;
    }

    public boolean isFollowMeFlag() {
        return followMeFlag;
    }

    public boolean isLikeFlag() {
        return likeFlag;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBiz(String biz) {
        this.biz = biz;
    }

    public void setBizStatus(String bizStatus) {
        this.bizStatus = bizStatus;
    }

    public void setCmtId(String cmtId) {
        this.cmtId = cmtId;
    }

    public void setCmtStatus(String cmtStatus) {
        this.cmtStatus = cmtStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setFollowItFlag(boolean followItFlag) {
        this.followItFlag = followItFlag;
    }

    public void setFollowMeFlag(boolean followMeFlag) {
        this.followMeFlag = followMeFlag;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public void setFromNickname(String fromNickname) {
        this.fromNickname = fromNickname;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLikeFlag(boolean likeFlag) {
        this.likeFlag = likeFlag;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * setScn accepts any string, including one that matches none of the constants above.
     */
    public void setScn(String scn) {
        this.scn = scn;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTimeline(String timeline) {
        this.timeline = timeline;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
