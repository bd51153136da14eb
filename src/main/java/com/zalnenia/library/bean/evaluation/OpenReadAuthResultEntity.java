/*
 * Holds two URL strings, playUrl and uploadUrl; both are null until their setters run, and nothing
 * here links one to the other.
 */
package com.zalnenia.library.bean.evaluation;

public class OpenReadAuthResultEntity {

    private String playUrl;
    private String uploadUrl;

    public String getPlayUrl() {
        return playUrl;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }
}
