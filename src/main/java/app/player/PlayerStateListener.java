/*
 * Callbacks that report player state changes: full-screen switches, pause, resume, stop, retry,
 * errors with a code and message, and completion.
 */
package app.player;

/**
 * 播放状态改变
 */
public interface PlayerStateListener {

    void onFullscreenChanged(boolean isFullscreen);

    void onPause();

    void onResume();

    void onStop();

    void onRetry();

    void onError(int code, String msg);

    /**
     * 播放完毕
     */
    void onPlayerCompleted();
}
