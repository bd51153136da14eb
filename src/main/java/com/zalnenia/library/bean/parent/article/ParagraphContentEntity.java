/*
 * Holds one item inside a ParagraphEntity section: its text content, an optional
 * PublishContentEntity reference, layout and ordering integers, counters, and an optional
 * ParagraphTopEntity. Fields are read and replaced directly, with no checks or derived values.
 */
package com.zalnenia.library.bean.parent.article;

import com.zalnenia.library.bean.parent.strategy_publish.PublishContentEntity;

public class ParagraphContentEntity {
    private String content;
    /**
     * Kept by reference, and this class never reads inside it, so null simply means none was set.
     */
    private PublishContentEntity contentEntity;
    private String marginBottomClass;
    /**
     * paragraphIndex and ParagraphPosition are independent ints, both 0 by default. Nothing keeps
     * them in step, so a caller relying on either must set it explicitly.
     */
    private int paragraphIndex;
    /**
     * The field name starts with an upper-case letter while the accessors are getParagraphPosition
     * and setParagraphPosition. Field-based mapping therefore sees ParagraphPosition, and
     * accessor-based mapping sees paragraphPosition.
     */
    private int ParagraphPosition;

    private ParagraphTopEntity paragraphTop;
    private int readNum;
    private String readNumStr;

    private String remark;
    /**
     * Each int counter and its String text form are stored separately and never derived from each
     * other.
     */
    private int replyNum;
    private String replyNumStr;
    private String type;

    private String uid;
    private String userTag;
    private String videoCoverUrl;

    public String getContent() {
        return content;
    }

    public PublishContentEntity getContentEntity() {
        return contentEntity;
    }

    public String getMarginBottomClass() {
        return marginBottomClass;
    }

    public int getParagraphIndex() {
        return paragraphIndex;
    }

    public int getParagraphPosition() {
        return ParagraphPosition;
    }

    public ParagraphTopEntity getParagraphTop() {
        return paragraphTop;
    }

    public int getReadNum() {
        return readNum;
    }

    public String getReadNumStr() {
        return readNumStr;
    }

    public String getRemark() {
        return remark;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public String getReplyNumStr() {
        return replyNumStr;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUserTag() {
        return userTag;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentEntity(PublishContentEntity contentEntity) {
        this.contentEntity = contentEntity;
    }

    public void setMarginBottomClass(String marginBottomClass) {
        this.marginBottomClass = marginBottomClass;
    }

    public void setParagraphIndex(int paragraphIndex) {
        this.paragraphIndex = paragraphIndex;
    }

    public void setParagraphPosition(int paragraphPosition) {
        // No this prefix is needed because the parameter name differs from the field only in case,
        // which Java treats as a different identifier.
        ParagraphPosition = paragraphPosition;
    }

    public void setParagraphTop(ParagraphTopEntity paragraphTop) {
        this.paragraphTop = paragraphTop;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public void setReadNumStr(String readNumStr) {
        this.readNumStr = readNumStr;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public void setReplyNumStr(String replyNumStr) {
        this.replyNumStr = replyNumStr;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }
}
