package com.zalnenia.client.phone.utils;

import android.content.Context;

import com.aliyun.vodplayer.media.AliyunVodPlayer;

/**
 * 听听共用的阿里播放器：创建、释放，以及播放前的可播放检查
 */
public class PlayAuthChecker {

    private static PlayAuthChecker instance;
    private final Context context;
    private AliyunVodPlayer player;

    private PlayAuthChecker(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PlayAuthChecker getInstance(Context context) {
        if (instance == null) {
            synchronized (PlayAuthChecker.class) {
                instance = new PlayAuthChecker(context);
            }
        }
        return instance;
    }

    /**
     * renew 为 true 或还没有播放器时，释放旧的并新建一个
     */
    public AliyunVodPlayer getPlayer(boolean renew) {
        if (renew || player == null) {
            release();
            player = new AliyunVodPlayer(context);
        }
        return player;
    }

    /**
     * 播放器已创建且未释放时才可以播放
     */
    public boolean isAuthorized() {
        return player != null;
    }

    /**
     * 释放播放器
     */
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
