package com.zalnenia.client.phone.entity.okido;

/**
 * 游戏加载进度（0~100）
 */
public class GameLoadingEntity {
    private int progress;

    public int getProgress() {
        return progress;
    }
}
