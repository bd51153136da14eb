/*
 * Carries five string values for an upload: an upload address and authorization, a video id, a
 * request id and an accompaniment number. It has no behaviour; values are stored and returned
 * exactly as given.
 */
package com.zalnenia.library.bean.media;

public class UploadEntity {

    /**
     * A String rather than a number, so leading zeros or non-digit characters are kept as given.
     */
    private String accompanyNo;
    private String requestId;
    private String uploadAddress;
    private String uploadAuth;
    private String videoId;

    public String getAccompanyNo() {
        return accompanyNo;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public String getUploadAuth() {
        return uploadAuth;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setAccompanyNo(String accompanyNo) {
        this.accompanyNo = accompanyNo;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setUploadAddress(String uploadAddress) {
        this.uploadAddress = uploadAddress;
    }

    public void setUploadAuth(String uploadAuth) {
        this.uploadAuth = uploadAuth;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
