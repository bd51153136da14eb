package com.zalnenia.library.bean;

/**
 * mp4 播放地址
 */
public class Mp4Entity {

    private String playUrl; //base64 编码的播放地址

    public String getPlayUrl() {
        return playUrl;
    }
}
