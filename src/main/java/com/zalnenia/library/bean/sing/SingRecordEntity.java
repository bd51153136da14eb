/*
 * Holds six fields, four strings and two ints, behind plain getters and setters, and implements
 * Serializable so instances can be written with Java serialization.
 */
package com.zalnenia.library.bean.sing;

import java.io.Serializable;

/**
 * @Description: 查询录音状态
 */
public class SingRecordEntity implements Serializable {
    private String accompanyName;
    /**
     * A String, not an int, so leading zeros or non-digit characters survive exactly as given.
     */
    private String accompanyNo;
    /**
     * auditStatus and status are two separate ints that nothing here ties together, so each must
     * be read on its own, and both read 0 until set.
     */
    private int auditStatus;
    private String coverUrl;
    /**
     * Kept as a string, so any numeric use needs the caller to parse it, and a null value fails at
     * that step.
     */
    private String duration;
    private int status;

    public String getAccompanyName() {
        return accompanyName;
    }

    public String getAccompanyNo() {
        return accompanyNo;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDuration() {
        return duration;
    }

    public int getStatus() {
        return status;
    }

    public void setAccompanyName(String accompanyName) {
        this.accompanyName = accompanyName;
    }

    public void setAccompanyNo(String accompanyNo) {
        this.accompanyNo = accompanyNo;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
