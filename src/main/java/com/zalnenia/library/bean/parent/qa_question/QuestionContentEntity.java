/*
 * Plain data holder for one question entry: its content, audit and status values, counts of
 * answers, likes, reads, replies and collections, identifiers, a share link, a cursor and the list
 * of attached uploads. Every field is written only through its setter and read back unchanged
 * through its getter. Nothing here validates, parses or derives values, so counts stay 0, flags
 * stay false and references stay null until set.
 */
package com.zalnenia.library.bean.parent.qa_question;

import java.util.List;

public class QuestionContentEntity {
    /**
     * Counters are plain ints with no checks, so a negative value is kept exactly as given.
     */
    private int answerNum;
    private String auditStatus;
    private int chdActDays;
    private int chdAgeDays;
    private String chdId;
    private String chdLevel;
    /**
     * collFlag and collNum are independent: setting the flag does not change the count.
     */
    private boolean collFlag;
    private int collNum;
    private String content;
    /**
     * created, cursor and timeLine are kept as strings; no date or number parsing happens in this
     * class.
     */
    private String created;
    private String cursor;
    private String id;
    private int likeNum;
    private int readNum;
    private int replyNum;
    private String shareUrl;
    /**
     * status is an int while auditStatus is a String; the two are stored separately and never
     * compared here.
     */
    private int status;
    private String timeLine;
    private String uid;
    private boolean userBool;
    /**
     * Each element is one attachment with its own audit fields; the list is stored and returned by
     * reference, so changes made through the returned list show up here.
     */
    private List<UploadDtoEntity> uploadDTOS;

    public int getAnswerNum() {
        return answerNum;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public int getChdActDays() {
        return chdActDays;
    }

    public int getChdAgeDays() {
        return chdAgeDays;
    }

    public String getChdId() {
        return chdId;
    }

    public String getChdLevel() {
        return chdLevel;
    }

    public int getCollNum() {
        return collNum;
    }

    public String getContent() {
        return content;
    }

    public String getCreated() {
        return created;
    }

    public String getCursor() {
        return cursor;
    }

    public String getId() {
        return id;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getReadNum() {
        return readNum;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getTimeLine() {
        return timeLine;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Returns null when no list was set, so check before iterating.
     */
    public List<UploadDtoEntity> getUploadDTOS() {
        return uploadDTOS;
    }

    public boolean isCollFlag() {
        return collFlag;
    }

    public boolean isUserBool() {
        return userBool;
    }

    public void setAnswerNum(int answerNum) {
        this.answerNum = answerNum;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setChdActDays(int chdActDays) {
        this.chdActDays = chdActDays;
    }

    public void setChdAgeDays(int chdAgeDays) {
        this.chdAgeDays = chdAgeDays;
    }

    public void setChdId(String chdId) {
        this.chdId = chdId;
    }

    public void setChdLevel(String chdLevel) {
        this.chdLevel = chdLevel;
    }

    public void setCollFlag(boolean collFlag) {
        this.collFlag = collFlag;
    }

    public void setCollNum(int collNum) {
        this.collNum = collNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeLine(String timeLine) {
        this.timeLine = timeLine;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUploadDTOS(List<UploadDtoEntity> uploadDTOS) {
        this.uploadDTOS = uploadDTOS;
    }

    public void setUserBool(boolean userBool) {
        this.userBool = userBool;
    }
}
