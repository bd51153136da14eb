package com.zalnenia.library.bean.video;

/**
 * 投屏播放地址
 */
public class DlnaEntity {

    private String playURL;

    public String getPlayURL() {
        return playURL;
    }

    public void setPlayURL(String playURL) {
        this.playURL = playURL;
    }
}
