/*
 * Holds an int cloudType and four strings, definition, duration, playURL and videoId, with plain
 * getters and setters. definition and duration are strings even though the field notes show
 * numbers such as 1080 and 1564, so callers must parse them before doing arithmetic. A null or
 * non-numeric value fails at that parse rather than here.
 */
package com.zalnenia.library.bean.sing;

public class SingPlayUrlEntity {

    /**
     * cloudType : 1
     * definition : 1080
     * duration : 1564
     * videoId :
     */

    private int cloudType;
    private String definition;
    private String duration;
    private String playURL;
    private String videoId;

    public int getCloudType() {
        return cloudType;
    }

    public String getDefinition() {
        return definition;
    }

    public String getDuration() {
        return duration;
    }

    public String getPlayURL() {
        return playURL;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setCloudType(int cloudType) {
        this.cloudType = cloudType;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setPlayURL(String playURL) {
        this.playURL = playURL;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
