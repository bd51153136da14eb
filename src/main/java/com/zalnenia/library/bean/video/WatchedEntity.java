package com.zalnenia.library.bean.video;

/**
 * 已观看上报
 */
public class WatchedEntity {

    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
