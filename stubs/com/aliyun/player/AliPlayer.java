// Stand-in for the Aliyun player SDK (com.aliyun.player.AliPlayer), not served by the registry.
// Nothing is decoded here: the stand-in keeps the player's state (prepared, started, paused,
// stopped, completion), the position set by seekTo and the settings, and reports the callbacks
// a real player would for those calls. The media has no tracks and its duration is 0.
package com.aliyun.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

public class AliPlayer implements IPlayer {
    private int state = idle;
    private boolean hasSource;
    private boolean autoPlay;
    private long position;
    private PlayerConfig config = new PlayerConfig();
    private final MediaInfo mediaInfo = new MediaInfo();
    private OnPreparedListener onPreparedListener;
    private OnInfoListener onInfoListener;
    private OnErrorListener onErrorListener;
    private OnCompletionListener onCompletionListener;
    private OnSnapShotListener onSnapShotListener;
    private OnLoadingStatusListener onLoadingStatusListener;
    private OnTrackChangedListener onTrackChangedListener;
    private OnRenderingStartListener onRenderingStartListener;
    private OnStateChangedListener onStateChangedListener;
    private OnSeekCompleteListener onSeekCompleteListener;

    AliPlayer() {
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            if (onStateChangedListener != null) {
                onStateChangedListener.onStateChanged(newState);
            }
        }
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnSnapShotListener(OnSnapShotListener l) {
        onSnapShotListener = l;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener l) {
        onLoadingStatusListener = l;
    }

    public void setOnTrackChangedListener(OnTrackChangedListener l) {
        onTrackChangedListener = l;
    }

    public void setOnRenderingStartListener(OnRenderingStartListener l) {
        onRenderingStartListener = l;
    }

    public void setOnStateChangedListener(OnStateChangedListener l) {
        onStateChangedListener = l;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        onSeekCompleteListener = l;
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public void enableHardwareDecoder(boolean enable) {
    }

    public void setMaxAccurateSeekDelta(int delta) {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
    }

    public void setSpeed(float speed) {
    }

    public void setScaleMode(ScaleMode mode) {
    }

    public void setVolume(float volume) {
    }

    public void setDisplay(SurfaceHolder holder) {
    }

    public void setSurface(Surface surface) {
    }

    public void redraw() {
    }

    public void setDataSource(UrlSource source) {
        hasSource = true;
        setState(initalized);
    }

    public void setDataSource(VidAuth source) {
        hasSource = true;
        setState(initalized);
    }

    public void prepare() {
        if (!hasSource) {
            return;
        }
        position = 0;
        setState(prepared);
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared();
        }
        if (autoPlay) {
            start();
        }
    }

    public void start() {
        if (state == prepared || state == paused || state == completion) {
            boolean first = state == prepared;
            setState(started);
            if (first && onRenderingStartListener != null) {
                onRenderingStartListener.onRenderingStart();
            }
        }
    }

    public void pause() {
        if (state == started) {
            setState(paused);
        }
    }

    public void stop() {
        if (state != idle) {
            setState(stopped);
        }
    }

    public void reset() {
        hasSource = false;
        position = 0;
        setState(idle);
    }

    public void release() {
        reset();
    }

    public void seekTo(long position) {
        seekTo(position, SeekMode.Inaccurate);
    }

    public void seekTo(long position, SeekMode mode) {
        this.position = position;
        if (onSeekCompleteListener != null) {
            onSeekCompleteListener.onSeekComplete();
        }
    }

    public long getDuration() {
        return 0;
    }

    public MediaInfo getMediaInfo() {
        return state == idle ? null : mediaInfo;
    }

    public void selectTrack(int index) {
    }

    public void snapshot() {
    }
}
