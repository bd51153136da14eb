/*
 * Holds one top-level comment: author fields, content, like state and counts, a cursor, and a list
 * of UgcReplyEntity replies. getType returns TYPE_CONTENT, which sets it apart from reply, more
 * and empty items. Its replies are separate objects that report TYPE_REPLY. The list is stored by
 * reference, and the setter keeps whatever list is passed, including null.
 */
package com.zalnenia.library.bean.parent.comment;

import java.util.List;

public class UgcCommentEntity extends BaseUgcItem {

    private String id;
    private String bid;
    private String uid;
    private String nickname;
    private String content;
    private String avatar;
    private String province;
    private String timeline;
    private String tags;
    /**
     * replyNum is a stored count and is not worked out from replyList, so the two can differ, for
     * example replyNum 5 with only 2 entries in replyList.
     */
    private int replyNum; //回复数
    private boolean me; // 是否是自己的
    private boolean likeFlag; //是否喜欢过
    /**
     * likeNum and likeFlag are independent: setLikeFlag does not change likeNum, so a caller
     * toggling a like must update both.
     */
    private long likeNum;
    private String cursor;
    private List<UgcReplyEntity> replyList;

    public String getAvatar() {
        return avatar;
    }

    public String getBid() {
        return bid;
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

    /**
     * Returns the stored list itself, so changes the caller makes are seen by this entity. It is
     * null until setReplyList is called.
     */
    public List<UgcReplyEntity> getReplyList() {
        return replyList;
    }

    public int getReplyNum() {
        return replyNum;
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

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBid(String bid) {
        this.bid = bid;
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

    public void setReplyList(List<UgcReplyEntity> replyList) {
        this.replyList = replyList;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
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
        return TYPE_CONTENT;
    }
}
