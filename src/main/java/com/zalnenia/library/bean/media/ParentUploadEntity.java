/*
 * Holds a string id with separate MP3 and MP4 upload addresses; either may stay null when only one
 * was set, and nothing here requires both.
 */
package com.zalnenia.library.bean.media;

public class ParentUploadEntity {

    private String id;
    private String uploadMp3Url;
    private String uploadMp4Url;

    public String getId() {
        return id;
    }

    public String getUploadMp3Url() {
        return uploadMp3Url;
    }

    public String getUploadMp4Url() {
        return uploadMp4Url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUploadMp3Url(String uploadMp3Url) {
        this.uploadMp3Url = uploadMp3Url;
    }

    public void setUploadMp4Url(String uploadMp4Url) {
        this.uploadMp4Url = uploadMp4Url;
    }
}
