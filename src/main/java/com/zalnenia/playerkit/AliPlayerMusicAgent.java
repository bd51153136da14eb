package com.zalnenia.playerkit;

import android.content.Context;

/**
 * 音频使用的阿里播放器, 与视频共用 AliPlayerAgent 的实现
 */
public class AliPlayerMusicAgent extends AliPlayerAgent {

    public AliPlayerMusicAgent(Context context) {
        super(context);
    }
}
