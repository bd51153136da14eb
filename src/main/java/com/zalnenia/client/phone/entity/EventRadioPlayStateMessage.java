package com.zalnenia.client.phone.entity;

/**
 * 场景电台播放状态，type 为电台序号，-1 表示清除选中
 */
public class EventRadioPlayStateMessage {
    private int type;
    private boolean playing;

    public EventRadioPlayStateMessage(int type, boolean playing) {
        this.type = type;
        this.playing = playing;
    }

    public int getType() {
        return type;
    }

    public boolean isPlaying() {
        return playing;
    }
}
