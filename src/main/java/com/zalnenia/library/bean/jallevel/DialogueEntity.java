/*
 * Holds one dialogue item as three strings given at construction, an audio path string set only
 * through its setter, and a completion flag that starts false.
 */
package com.zalnenia.library.bean.jallevel;

public class DialogueEntity {
    private String Image;
    private String connect;
    private String url;
    /**
     * The constructor does not set this field, so it stays null until setGetWavPath is called.
     */
    private String getWavPath;

    /**
     * Starts false on every new item, and within this class only setComplete changes it.
     */
    private boolean isComplete = false;

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public DialogueEntity(String image, String connect, String url) {
        Image = image;
        this.connect = connect;
        this.url = url;
    }

    public String getConnect() {
        return connect;
    }

    public String getGetWavPath() {
        return getWavPath;
    }

    public String getImage() {
        return Image;
    }

    public String getUrl() {
        return url;
    }

    public void setConnect(String connect) {
        this.connect = connect;
    }

    public void setGetWavPath(String getWavPath) {
        this.getWavPath = getWavPath;
    }

    public void setImage(String image) {
        Image = image;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
