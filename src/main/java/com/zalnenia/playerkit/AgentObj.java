package com.zalnenia.playerkit;

/**
 * 播放器回调中传递的对象, 携带出错时的播放位置
 */
public class AgentObj {

    private String currentPosition;

    public String getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(String currentPosition) {
        this.currentPosition = currentPosition;
    }
}
