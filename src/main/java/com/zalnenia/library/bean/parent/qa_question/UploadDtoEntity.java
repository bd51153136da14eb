/*
 * Describes one uploaded attachment: its id, type, place, full and preview URLs, and audit status
 * and note, all set and read through plain accessors.
 */
package com.zalnenia.library.bean.parent.qa_question;

/**
 * UploadDTO
 */
public class UploadDtoEntity {
    /**
     * auditNote and auditStatus are separate strings stored as given.
     */
    private String auditNote;
    private String auditStatus;
    private String id;
    /**
     * Defaults to 0 until set; no range is checked.
     */
    private int place;
    /**
     * previewUrl and url are independent; neither is derived from the other.
     */
    private String previewUrl;
    private String type;
    private String url;

    public String getAuditNote() {
        return auditNote;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getId() {
        return id;
    }

    public int getPlace() {
        return place;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setAuditNote(String auditNote) {
        this.auditNote = auditNote;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
