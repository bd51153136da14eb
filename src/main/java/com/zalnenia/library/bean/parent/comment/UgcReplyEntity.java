/*
 * Holds one reply: its ids, author fields, text, like state and cursor. getType returns
 * TYPE_REPLY, so it is told apart from top-level comments that share the same base. Its fields are
 * stored separately from any UgcCommentEntity, so updating a comment does not touch the replies in
 * its list. The isReplyToCmt flag records whether it answers a comment or another reply.
 */
package com.zalnenia.library.bean.parent.comment;

public class UgcReplyEntity extends BaseUgcItem {

    private String bid;
    private String cmtId;
    private String uid;
    /**
     * Defaults to false, so an entity built without calling setReplyToCmt counts as a reply to a
     * reply.
     */
    private boolean isReplyToCmt = false;//为true是回复评论，否则回复回复
    private String id;
    private String content;
    private String nickname;
    /**
     * replyName is kept apart from nickname; both are plain strings, and either may be null until
     * set.
     */
    private String replyName;
    private String cursor;
    private String avatar;
    /**
     * me, likeFlag and likeNum match the fields on UgcCommentEntity but are held per reply, so
     * each reply keeps its own like state.
     */
    private boolean me;
    private String province;
    private boolean likeFlag;
    /**
     * likeNum is not tied to likeFlag, so changing one leaves the other as it was.
     */
    private long likeNum;
    private String timeline;
    private String tags;

    public String getAvatar() {
        return avatar;
    }

    public String getBid() {
        return bid;
    }

    public String getCmtId() {
        return cmtId;
    }

    public String getContent() {
        return content;
    }

    public String getCursor() {
        return cursor;
    }

    public String getId() {
        return id;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProvince() {
        return province;
    }

    public String getReplyName() {
        return replyName;
    }

    public String getTags() {
        return tags;
    }

    public String getTimeline() {
        return timeline;
    }

    public String getUid() {
        return uid;
    }

    public boolean isLikeFlag() {
        return likeFlag;
    }

    public boolean isMe() {
        return me;
    }

    public boolean isReplyToCmt() {
        return isReplyToCmt;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setCmtId(String cmtId) {
        this.cmtId = cmtId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLikeFlag(boolean likeFlag) {
        this.likeFlag = likeFlag;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    public void setMe(boolean me) {
        this.me = me;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public void setReplyToCmt(boolean replyToCmt) {
        isReplyToCmt = replyToCmt;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTimeline(String timeline) {
        this.timeline = timeline;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public int getType() {
        return TYPE_REPLY;
    }
}
