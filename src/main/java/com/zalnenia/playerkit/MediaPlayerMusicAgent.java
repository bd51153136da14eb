package com.zalnenia.playerkit;

import android.content.Context;

/**
 * 音频使用的系统播放器, 与视频共用 MediaPlayerAgent 的实现
 */
public class MediaPlayerMusicAgent extends MediaPlayerAgent {

    public MediaPlayerMusicAgent(Context context) {
        super(context);
    }
}
