package app.player;

/**
 * 播放时间回调
 */
public interface PlaybackTimeListener {

    /**
     * 视频资源加载完毕
     */
    void onPrepared();

    /**
     * 时间（进度）更新
     */
    void onTimeUpdate(long curPosition, long maxDuration,long otherMaxDuration);
}
