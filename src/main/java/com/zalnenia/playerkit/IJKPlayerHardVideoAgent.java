/*
 * Wraps an IjkMediaPlayer, set up for hardware decoding, behind the AbsPlayerLogAgent control
 * methods. The constructor builds the player through initPlayer, which sets the options first and
 * then registers this object for the native callbacks. Most control methods call the superclass
 * first and then forward to the native player if it is still present. After release or
 * setPlayerNull those calls do nothing. Native callbacks go to the superclass and then to the
 * matching listener field. Most pass null for the player, while onPrepared and onError pass an
 * AgentObj.
 */
package com.zalnenia.playerkit;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.zalnenia.playerkit.controller.AbsPlayerAgent;
import com.zalnenia.playerkit.controller.AbsPlayerLogAgent;

import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Implements the seven IMediaPlayer listener interfaces so that setListener can register this
 * single instance for every callback.
 */
public class IJKPlayerHardVideoAgent extends AbsPlayerLogAgent
        implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnInfoListener, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnErrorListener, IMediaPlayer.OnSeekCompleteListener,
        IMediaPlayer.OnVideoSizeChangedListener, IMediaPlayer.OnBufferingUpdateListener {
    /**
     * Holds the native player, which is null after release or setPlayerNull; every method except
     * the two setDataSource overloads checks it before use.
     */
    private IjkMediaPlayer ijkMediaPlayer;
    /**
     * Last position read by getCurrentPosition. It stays 0 until the first read and is not
     * refreshed by playback itself, so onError reports whatever was last read.
     */
    private long currentPosition;

    /**
     * Calls initPlayer here, so a configured player with its listeners already exists once
     * construction returns.
     */
    public IJKPlayerHardVideoAgent(Context mContext) {
        super(mContext);
        Log.d("ZYNTAG", "IJKPlayerVideoAgent");
        initPlayer();
    }

    /**
     * Static, so it can run before any agent is built; it loads the native libraries and then
     * starts the native profiling that native_profileEnd stops.
     */
    public static void loadLib()
    {
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
    }

    private void setListener() {
        // Returns without registering when the player is null.
        if (ijkMediaPlayer == null) return;
        ijkMediaPlayer.setOnPreparedListener(this);//设置监听回调
        ijkMediaPlayer.setOnInfoListener(this);
        ijkMediaPlayer.setOnCompletionListener(this);
        ijkMediaPlayer.setOnErrorListener(this);
        ijkMediaPlayer.setOnBufferingUpdateListener(this);
        ijkMediaPlayer.setOnSeekCompleteListener(this);
        ijkMediaPlayer.setOnVideoSizeChangedListener(this);
        Log.d("initVodPlayer","111");
    }

    @Override
    public void autoSeekTo(long time) {
        super.autoSeekTo(time);
        if (ijkMediaPlayer == null) return;
        if (time > 0) {
            ijkMediaPlayer.seekTo(time);
        }
    }

    @Override
    public boolean checkPlayer() {
        return ijkMediaPlayer != null;
    }

    @Override
    public long getBufferPosition() {
        super.getBufferPosition();
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        super.getCurrentPosition();
        if (ijkMediaPlayer != null) {
            currentPosition = ijkMediaPlayer.getCurrentPosition();
            return currentPosition;
        } else {
            return 0;
        }
    }

    @Override
    public long getDuration() {
        super.getDuration();
        // Returns 0 without a player, the same fallback getCurrentPosition uses.
        if (ijkMediaPlayer == null) return 0;
        return ijkMediaPlayer.getDuration();
    }

    @Override
    public int getPlayState() {
        super.getPlayState();
        return 0;
    }

    @Override
    public void initPlayer() {
        ijkMediaPlayer = new IjkMediaPlayer();
        IjkMediaPlayer.native_setLogLevel(3);
        // 开启硬解码
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);
        Log.d("initVodPlayer","硬解a");
        //设置最大缓冲大小
        ijkMediaPlayer.setOption(4, "max-buffer-size", 5*1024*1000);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 0);
        ijkMediaPlayer.setOption(4, "framedrop", 1);
        ijkMediaPlayer.setOption(4, "start-on-prepared", 0);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
        ijkMediaPlayer.setOption(1, "dns_cache_clear", 1);
        //3秒超时timeout
        ijkMediaPlayer.setOption(1,"timeout",3000*1000);
        //网络断开，重链
        ijkMediaPlayer.setOption(1,"reconnect",1);
        ijkMediaPlayer.setOption(4, "packet-buffering", 1);
        // The anonymous listener answers true to every native invoke event, whatever its code or
        // arguments.
        ijkMediaPlayer.setOnNativeInvokeListener(new IjkMediaPlayer.OnNativeInvokeListener() {
            @Override
            public boolean onNativeInvoke(int what, Bundle args) {
                return true;
            }
        });
        setListener();
    }

    @Override
    public boolean isPlayerNULL() {
        return ijkMediaPlayer == null;
    }

    @Override
    public boolean isPlayerNoNull() {
        return ijkMediaPlayer != null;
    }

    @Override
    public boolean isPlaying() {
        super.isPlaying();
        if (ijkMediaPlayer == null) return false;
        return ijkMediaPlayer.isPlaying();
    }

    /**
     * An instance method that calls a static native method, ending the profiling that loadLib
     * began.
     */
    public void native_profileEnd()
    {
        IjkMediaPlayer.native_profileEnd();
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
        // The percent is passed on unchanged, and null takes the place of the player in both
        // calls.
        super.onBufferingUpdate(null,percent);
        if (mBufferingListener != null)
            mBufferingListener.onBufferingUpdate(null, percent);
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        super.onCompletion(null);
        if (mCompletionListener != null)
            mCompletionListener.onCompletion(null);
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        // The cached position travels as a string; for example, if the last getCurrentPosition
        // returned 15000, the superclass gets "15000". The external listener gets null instead of
        // this object.
        AgentObj agentObj = new AgentObj();
        agentObj.setCurrentPosition(String.valueOf(currentPosition));
        super.onError(agentObj, what, extra);
        if (mErrorLister != null)
            mErrorLister.onError(null, what, extra);
        // Returning true tells the native player the error has been handled.
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        // The fourth argument is fixed at 0 for both the superclass and the listener.
        super.onInfo(null, what, extra, 0);
        if (mInfoListener != null)
            mInfoListener.onInfo(null, what, extra, 0);
        // Returning false reports the info event as not handled to the native player.
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        Log.d("initVodPlayer","initVodPlayer");
        // One new AgentObj is shared, so the superclass and the listener receive the same
        // instance.
        AgentObj agentObj = new AgentObj();
        super.onPrepared(agentObj);
        if (mPreparedListener != null)
            mPreparedListener.onPrepared(agentObj);
    }

    @Override
    public void onSeekComplete(IMediaPlayer iMediaPlayer) {
        super.onSeekComplete(null);
        if (mSeekCompleteListener != null)
            mSeekCompleteListener.onSeekComplete(null);
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sarNum, int sarDen) {
        // Unlike the other callbacks, this one does not call the superclass and goes only to the
        // listener.
        if (onVideoSizeChangedListener != null)
            onVideoSizeChangedListener.onVideoSizeChanged(null, width, height, sarNum, sarDen);
    }

    @Override
    public void pause() {
        super.pause();
        if (ijkMediaPlayer == null) return;
        ijkMediaPlayer.pause();
    }

    @Override
    public void prepareAsync() {
        super.prepareAsync();
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.prepareAsync();
        }
    }

    @Override
    public void release() {
        super.release();
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.setOnNativeInvokeListener(null);
            ijkMediaPlayer.release();
            ijkMediaPlayer = null;
        }
    }

    @Override
    public void reset() {
        super.reset();
        if (ijkMediaPlayer == null) return;
        ijkMediaPlayer.reset();
    }

    @Override
    public void seekTo(int Msec) {
        super.seekTo(Msec);
        if (ijkMediaPlayer == null) return;
        // Like seekTo(long), zero is accepted here, while autoSeekTo requires a value above
        // 0.
        if (Msec >= 0) {
            ijkMediaPlayer.seekTo(Msec);
        }
    }

    @Override
    public void setAudioStreamType(int type) {
        super.setAudioStreamType(type);
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.setAudioStreamType(type);
        }
    }

    @Override
    public void setDataSource(Context context, String path, Map<String, String> stringStringMap) {
        super.setDataSource(context, path, stringStringMap);
        Log.d("newplayer","setDataSource1");
        try {
            Log.i(AbsPlayerAgent.TAG, "setDataSource");
            ijkMediaPlayer.setDataSource(context, Uri.parse(path), stringStringMap);
        } catch (Exception e) {
            Log.i(AbsPlayerAgent.TAG, "e:" + e.getMessage());
            Log.i(AbsPlayerAgent.TAG, "e2:" + e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public void setDefaultAudioStreamType() {
        super.setDefaultAudioStreamType();
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
        super.setDisplay(sh);
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.setDisplay(sh);
        }
    }

    @Override
    public void setLooping(boolean looping) {
        super.setLooping(looping);
    }

    @Override
    public boolean setPlaySpeed(float speed) {
        super.setPlaySpeed(speed);
        Log.i("IJKPlayerHard", "setPlaySpeed = "+speed);
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.setSpeed(speed);
        }
        return true;
    }

    @Override
    public void setPlayerNull() {
        ijkMediaPlayer = null;
    }

    @Override
    public void setScaleMode(int scaleMode) {
        super.setScaleMode(scaleMode);
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        super.setScreenOnWhilePlaying(screenOn);
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.setScreenOnWhilePlaying(screenOn);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        // The surface is passed to the native player, as setDisplay passes its holder.
        super.setSurface(surface);
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        super.setVolume(leftVolume, rightVolume);
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    @Override
    public void start() {
        super.start();
        if (ijkMediaPlayer == null) return;
        ijkMediaPlayer.start();
    }

    @Override
    public void stop() {
        super.stop();
        if (ijkMediaPlayer == null) return;
        ijkMediaPlayer.stop();
    }

    @Override
    public void seekTo(long time) {
        super.seekTo(time);
        if (ijkMediaPlayer == null) return;
        if (time >= 0) {
            ijkMediaPlayer.seekTo(time);
        }
    }

    @Override
    public void stop(boolean b) {
        super.stop(b);
        if (ijkMediaPlayer == null) return;
        ijkMediaPlayer.stop();
    }

    @Override
    public void setDataSource(Context context, String filePath) {
        super.setDataSource(context, filePath);
        Log.d("newplayer","setDataSource2");
        try {
            Log.i(AbsPlayerAgent.TAG, "setDataSource");
            ijkMediaPlayer.setDataSource(context, Uri.parse(filePath));
        } catch (Exception e) {
            Log.i(AbsPlayerAgent.TAG, "e:" + e.getMessage());
            e.printStackTrace();
        }
    }
}
