package com.zalnenia.client.phone.entity;

/**
 * 询问场景电台（scenesType）的播放状态
 */
public class EventRadioAskMessage {
    private int scenesType;

    public EventRadioAskMessage(int scenesType) {
        this.scenesType = scenesType;
    }

    public int getScenesType() {
        return scenesType;
    }
}
