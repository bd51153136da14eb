/*
 * Shared base for comment-list items: each subclass reports one of four type codes through
 * getType. All of them carry the same list-position, last-item, local-data, remaining-reply and
 * tags fields.
 */
package com.zalnenia.library.bean.parent.comment;

public abstract class BaseUgcItem {
    /**
     * These four distinct codes are each returned by one subclass in this package (comment, reply,
     * more, empty), so the value alone tells the items apart.
     */
    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_REPLY = 1;
    public static final int TYPE_MORE = 2;
    public static final int TYPE_EMPTY = 3;

    public abstract int getType(); //接口

    /* 自己增加属性 */
    public boolean isLast = false; // 是否是最后一项
    /**
     * These public fields start at false, 0 and null, and they can be written directly or through
     * the setters below.
     */
    public boolean isLocalData = false;
    public long commentPosition; // 评论位置
    public long replyPosition; // 回复位置
    public int replySurplusCount; //剩余回复数目
    public String tagsId;

    public long getCommentPosition() {
        return commentPosition;
    }

    public long getReplyPosition() {
        return replyPosition;
    }

    public int getReplySurplusCount() {
        return replySurplusCount;
    }

    public String getTagsId() {
        return tagsId;
    }

    public boolean isLast() {
        return isLast;
    }

    public boolean isLocalData() {
        return isLocalData;
    }

    public void setCommentPosition(long commentPosition) {
        this.commentPosition = commentPosition;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setLocalData(boolean localData) {
        isLocalData = localData;
    }

    public void setReplyPosition(long replyPosition) {
        this.replyPosition = replyPosition;
    }

    public void setReplySurplusCount(int replySurplusCount) {
        this.replySurplusCount = replySurplusCount;
    }

    public void setTagsId(String tagsId) {
        this.tagsId = tagsId;
    }
}
