package com.zalnenia.library.bean.video;

/**
 * 播放记录上报的剧集
 */
public class PlayDmIdsEntity {

    private int dmId;
    private String dmIdExt;
    private int entrance;
    private String playMode;

    public void setDmId(int dmId) {
        this.dmId = dmId;
    }

    public void setDmIdExt(String dmIdExt) {
        this.dmIdExt = dmIdExt;
    }

    public void setEntrance(int entrance) {
        this.entrance = entrance;
    }

    public void setPlayMode(String playMode) {
        this.playMode = playMode;
    }
}
