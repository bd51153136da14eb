// Stand-in for the Aliyun player SDK (com.aliyun.player.AliPlayer), not served by the registry.
// Nothing is decoded here: the stand-in keeps the player's state (prepared, started, paused,
// stopped, completion) and the settings, and reports the callbacks a real player would for those
// calls. While started, the position moves with the main looper's clock (times the speed) and is
// reported as CurrentPosition info every half second; at the media's length the player completes
// (or starts again from 0 when looping). The length is the media's own where MediaMetadataRetriever
// gives one (the source's URL, or for a VidAuth its play auth, which names the media as for the
// downloader stand-in), else the system property zalnenia.media_length in milliseconds (default
// 10000). The media has no tracks.
package com.aliyun.player;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

public class AliPlayer implements IPlayer {
    private int state = idle;
    private boolean hasSource;
    private boolean autoPlay;
    private long position;
    private String media;
    private long duration;
    private boolean loop;
    private float speed = 1f;
    /** The clock when playing started or the position was last brought up to date. */
    private long clockBase;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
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
        this.loop = loop;
    }

    public void setSpeed(float speed) {
        settle();
        this.speed = speed;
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
        media = source.getUri();
        setState(initalized);
    }

    public void setDataSource(VidAuth source) {
        hasSource = true;
        media = source.getPlayAuth();
        setState(initalized);
    }

    /** The media's own length, else the setting zalnenia.media_length (milliseconds). */
    private long mediaLength() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(media);
            String length = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (length != null) {
                return Long.parseLong(length);
            }
        } catch (RuntimeException e) {
            // no length from the media
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return Long.getLong("zalnenia.media_length", 10000L);
    }

    /** While started, adds the time the clock has run to the position. */
    private void settle() {
        long now = SystemClock.uptimeMillis();
        if (state == started) {
            position = Math.min(duration, position + (long) ((now - clockBase) * speed));
        }
        clockBase = now;
    }

    private void tick() {
        settle();
        if (state != started) {
            return;
        }
        if (position >= duration) {
            if (loop) {
                position = 0;
            } else {
                handler.removeCallbacks(tick);
                setState(completion);
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
                return;
            }
        }
        if (onInfoListener != null) {
            InfoBean info = new InfoBean();
            info.setCode(InfoCode.CurrentPosition);
            info.setExtraValue(position);
            onInfoListener.onInfo(info);
        }
        long left = (long) Math.ceil((duration - position) / speed);
        handler.postDelayed(tick, Math.max(1, Math.min(500, left)));
    }

    public void prepare() {
        if (!hasSource) {
            return;
        }
        position = 0;
        duration = mediaLength();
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
            if (state == completion) {
                position = 0;
            }
            clockBase = SystemClock.uptimeMillis();
            setState(started);
            if (first && onRenderingStartListener != null) {
                onRenderingStartListener.onRenderingStart();
            }
            handler.removeCallbacks(tick);
            handler.post(tick);
        }
    }

    public void pause() {
        if (state == started) {
            settle();
            handler.removeCallbacks(tick);
            setState(paused);
        }
    }

    public void stop() {
        if (state != idle) {
            settle();
            handler.removeCallbacks(tick);
            setState(stopped);
        }
    }

    /** Back to idle; as a real player, a source set before the reset can be prepared again */
    public void reset() {
        handler.removeCallbacks(tick);
        position = 0;
        duration = 0;
        setState(idle);
    }

    public void release() {
        reset();
        hasSource = false;
    }

    public void seekTo(long position) {
        seekTo(position, SeekMode.Inaccurate);
    }

    public void seekTo(long position, SeekMode mode) {
        settle();
        this.position = duration > 0 ? Math.max(0, Math.min(duration, position)) : position;
        if (onSeekCompleteListener != null) {
            // as a real player, the seek's end is reported later (once it has found the new place), on the main thread
            handler.postDelayed(onSeekCompleteListener::onSeekComplete, 100);
        }
    }

    public long getDuration() {
        return duration;
    }

    public MediaInfo getMediaInfo() {
        return state == idle ? null : mediaInfo;
    }

    public void selectTrack(int index) {
    }

    public void snapshot() {
    }
}
