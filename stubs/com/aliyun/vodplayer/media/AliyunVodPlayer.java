// Stand-in for the old Aliyun VOD player SDK (com.aliyun.vodplayer.media.AliyunVodPlayer), not served by
// the registry. Nothing is decoded here: the stand-in keeps the player's state (Prepared,
// Started, Paused, Stopped, Completed), the position set by seekTo and the settings,
// and reports the callbacks a real player would for those calls. The duration is 0.
package com.aliyun.vodplayer.media;

import android.content.Context;

public class AliyunVodPlayer implements IAliyunVodPlayer {
    private PlayerState state = PlayerState.Idle;
    private boolean autoPlay;
    private long position;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnInfoListener onInfoListener;
    private OnErrorListener onErrorListener;

    public AliyunVodPlayer(Context context) {
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onErrorListener = l;
    }

    public void setVideoScalingMode(VideoScalingMode mode) {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void disableNativeLog() {
    }

    public void prepareAsync(AliyunLocalSource source) {
        prepared();
    }

    private void prepared() {
        position = 0;
        state = PlayerState.Prepared;
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared();
        }
        if (autoPlay) {
            start();
        }
    }

    public void start() {
        if (state == PlayerState.Prepared || state == PlayerState.Paused) {
            state = PlayerState.Started;
        }
    }

    public void pause() {
        if (state == PlayerState.Started) {
            state = PlayerState.Paused;
        }
    }

    public void replay() {
        if (state == PlayerState.Completed) {
            position = 0;
            state = PlayerState.Replay;
        }
    }

    public void stop() {
        if (state != PlayerState.Idle && state != PlayerState.Stopped) {
            state = PlayerState.Stopped;
        }
    }

    public void reset() {
        position = 0;
        state = PlayerState.Idle;
    }

    public void release() {
        state = PlayerState.Released;
    }

    public void seekTo(int position) {
        this.position = position;
    }

    public PlayerState getPlayerState() {
        return state;
    }

    public long getCurrentPosition() {
        return position;
    }

    public long getDuration() {
        return 0;
    }

    public int getBufferingPosition() {
        return 0;
    }

}
