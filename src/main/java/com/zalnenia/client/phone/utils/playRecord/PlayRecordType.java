package com.zalnenia.client.phone.utils.playRecord;

/**
 * 播放记录类型：音频、播单、视频
 */
public enum PlayRecordType {
    AUDIO,
    PLAYLIST,
    VIDEO
}
