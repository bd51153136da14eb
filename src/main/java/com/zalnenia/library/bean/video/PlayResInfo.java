package com.zalnenia.library.bean.video;

/**
 * 播放资源信息
 */
public class PlayResInfo {

    public int paid;
    public boolean valid;
}
