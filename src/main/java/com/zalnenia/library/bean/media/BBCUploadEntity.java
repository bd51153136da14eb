/*
 * Pairs a string id with the address of an uploaded MP4, with one getter and setter per field.
 */
package com.zalnenia.library.bean.media;

public class BBCUploadEntity {

    private String id;
    private String uploadMp4Url;

    public String getId() {
        return id;
    }

    public String getUploadMp4Url() {
        return uploadMp4Url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUploadMp4Url(String uploadMp4Url) {
        this.uploadMp4Url = uploadMp4Url;
    }
}
