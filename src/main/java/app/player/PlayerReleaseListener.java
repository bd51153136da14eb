package app.player;

/**
 * 播放器已释放
 */
public interface PlayerReleaseListener {
    void onPlayerRelease();
}
