/*
 * Wraps one ijkplayer IjkMediaPlayer, set up for software decoding, behind the AbsPlayerLogAgent
 * interface. The constructor builds and configures the native player and registers this object as
 * its listener for seven event types. Events flow from IjkMediaPlayer into the matching callback
 * here, then to the superclass hook, then to the listener field inherited from the base class.
 * Control calls go the other way: each method first calls its superclass version and then forwards
 * to the native player when the field is non-null. After release() or setPlayerNull() the field is
 * null, so later control calls do nothing and queries return false or 0.
 */
package com.zalnenia.playerkit;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.zalnenia.playerkit.controller.AbsPlayerLogAgent;

import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 描述: 软解播放器代理
 */
public class IJKPlayerSoftVideoAgent extends AbsPlayerLogAgent implements
        IMediaPlayer.OnPreparedListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnVideoSizeChangedListener, IMediaPlayer.OnBufferingUpdateListener {

    /**
     * The wrapped native player, created in initPlayer and set to null by release and
     * setPlayerNull. The forwarding methods null-check it before use.
     */
    private IjkMediaPlayer ijkMediaPlayer;
    /**
     * Last position read by getCurrentPosition and reported by onError. It reflects only the
     * latest poll, and stays 0 if no poll has happened.
     */
    private long currentPosition;

    /**
     * Runs initPlayer during construction, so the player exists with its options and listeners
     * before any data source is set.
     */
    public IJKPlayerSoftVideoAgent(Context context) {
        super(context);
        Log.d("ZYNTAG", "IJKPlayerVideoAgent");
        initPlayer();
    }

    @Override
    public void setScaleMode(int scaleMode) {
        super.setScaleMode(scaleMode);
    }

    @Override
    public void setDataSource(Context context, String uri) {
        // Parses the string into a Uri and hands it to the native player. Any exception, including
        // one from a null player field, is caught and logged here rather than thrown to the
        // caller.
        super.setDataSource(context,uri);
        Log.d("newplayer","setDataSource2");
        try {
            Log.i(TAG, "setDataSource");
            ijkMediaPlayer.setDataSource(context, Uri.parse(uri));
        } catch (Exception e) {
            Log.i(TAG, "e:" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void setDataSource(Context context, String uri, Map<String, String> headers) {
        // Follows the same path as the two-argument overload, with the headers map passed through
        // to the native player.
        super.setDataSource(context,uri,headers);
        Log.d("newplayer","setDataSource1");
        try {
            Log.i(TAG, "setDataSource");
            ijkMediaPlayer.setDataSource(context, Uri.parse(uri), headers);
        } catch (Exception e) {
            Log.i(TAG, "e:" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void initPlayer() {
        // Options are set on the fresh player before any source is given. A mediacodec value of 0
        // keeps decoding in software. The buffer limit is 5 * 1024 * 1000 = 5,120,000 bytes and
        // the format timeout is 3000 * 1000 = 3,000,000. With start-on-prepared at 0, playback
        // waits for an explicit start() after onPrepared.
        ijkMediaPlayer = new IjkMediaPlayer();
        IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0);
        Log.d("initVodPlayer", "软解a");
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", 5 * 1024 * 1000);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 0);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "timeout", 3000 * 1000);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reconnect", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 1);
        // The callback accepts every native invoke event without inspecting what or args.
        ijkMediaPlayer.setOnNativeInvokeListener(new IjkMediaPlayer.OnNativeInvokeListener() {

            @Override
            public boolean onNativeInvoke(int what, Bundle args) {
                return true;
            }
        });
        // Must run after the player is created, since setListener returns early on a null field.
        setListener();
    }

    private void setListener() {
        if(ijkMediaPlayer==null){
            return;
        }
        // Registers this agent for all seven callback interfaces it implements, so every event
        // handled below arrives through these calls.
        ijkMediaPlayer.setOnPreparedListener(this);
        ijkMediaPlayer.setOnInfoListener(this);
        ijkMediaPlayer.setOnCompletionListener(this);
        ijkMediaPlayer.setOnErrorListener(this);
        ijkMediaPlayer.setOnBufferingUpdateListener(this);
        ijkMediaPlayer.setOnSeekCompleteListener(this);
        ijkMediaPlayer.setOnVideoSizeChangedListener(this);
        Log.d("initVodPlayer","111");
    }

    @Override
    public void setLooping(boolean looping) {
        super.setLooping(looping);
    }

    @Override
    public void setDefaultAudioStreamType() {
        super.setDefaultAudioStreamType();
        if (ijkMediaPlayer != null) {
            // STREAM_MUSIC is applied as the default audio stream.
            ijkMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
    }

    @Override
    public void setAudioStreamType(int streamtype) {
        super.setAudioStreamType(streamtype);
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.setAudioStreamType(streamtype);
        }
    }

    @Override
    public int getPlayState() {
        // Calls the superclass for its side effects, but returns 0 whatever the native player's
        // state.
        super.getPlayState();
        return 0;
    }

    @Override
    public boolean isPlaying() {
        super.isPlaying();
        if (ijkMediaPlayer == null) {
            return false;
        }
        return ijkMediaPlayer.isPlaying();
    }

    @Override
    public boolean checkPlayer() {
        // checkPlayer, isPlayerNoNull and isPlayerNULL all test only this field, not whether a
        // source is loaded or prepared.
        return ijkMediaPlayer != null;
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
        super.setDisplay(surfaceHolder);
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.setDisplay(surfaceHolder);
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        super.setVolume(leftVolume,rightVolume);
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    @Override
    public void prepareAsync() {
        super.prepareAsync();
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.prepareAsync();
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (ijkMediaPlayer == null) {
            return;
        }
        ijkMediaPlayer.pause();
    }

    @Override
    public void seekTo(int msec) {
        super.seekTo(msec);
        if (ijkMediaPlayer == null) {
            return;
        }
        // Negative offsets are ignored, while 0 is passed on and seeks to the start, as in the
        // long overload below.
        if (msec >= 0) {
            ijkMediaPlayer.seekTo(msec);
        }
    }

    @Override
    public void seekTo(long msec) {
        super.seekTo(msec);
        if (ijkMediaPlayer == null) {
            return;
        }
        if (msec >= 0) {
            ijkMediaPlayer.seekTo(msec);
        }
    }

    @Override
    public void start() {
        super.start();
        if (ijkMediaPlayer == null) {
            return;
        }
        ijkMediaPlayer.start();
    }

    @Override
    public void autoSeekTo(long msec) {
        // Unlike seekTo, a value of 0 is not forwarded and only strictly positive offsets move the
        // player. For example, autoSeekTo(0) leaves the position as is, while seekTo(0L) seeks to
        // the start.
        super.autoSeekTo(msec);
        if (ijkMediaPlayer == null) {
            return;
        }
        if (msec > 0) {
            ijkMediaPlayer.seekTo(msec);
        }
    }

    @Override
    public void stop() {
        super.stop();
        if (ijkMediaPlayer == null) {
            return;
        }
        ijkMediaPlayer.stop();
    }

    @Override
    public void stop(boolean clearLastPicture) {
        // The flag reaches only the superclass. The native player gets the same plain stop() as in
        // the no-argument version.
        super.stop(clearLastPicture);
        if (ijkMediaPlayer == null) {
            return;
        }
        ijkMediaPlayer.stop();
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        Log.d("initVodPlayer","initVodPlayer");
        // The IMediaPlayer argument is not passed on. Instead, one new AgentObj goes first to the
        // superclass hook and then to the inherited prepared listener.
        AgentObj obj = new AgentObj();
        super.onPrepared(obj);
        if(mPreparedListener!=null){
            mPreparedListener.onPrepared(obj);
        }
    }
    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        // Passes null for the player and 0.0f for the float argument, to both the superclass hook
        // and the listener.
        super.onInfo(null, what, extra, 0.0f);
        if(mInfoListener!=null){
            mInfoListener.onInfo(null, what, extra, 0.0f);
        }
        return false;
    }
    @Override
    public long getBufferPosition() {
        // Calls the superclass, then returns 0 without querying the native player.
        super.getBufferPosition();
        return 0;
    }

    @Override
    public void release() {
        super.release();
        // The native invoke listener is cleared before release, and the field is nulled
        // afterwards. From then on every forwarding call is a no-op and checkPlayer returns false.
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.setOnNativeInvokeListener(null);
            ijkMediaPlayer.release();
            ijkMediaPlayer = null;
        }
    }

    @Override
    public void reset() {
        super.reset();
        if (ijkMediaPlayer == null) {
            return;
        }
        // Unlike release, this keeps the field, so the same native player object stays referenced
        // for a new setDataSource.
        ijkMediaPlayer.reset();
    }


    @Override
    public void onCompletion(IMediaPlayer mp) {
        super.onCompletion(null);
        if(mCompletionListener!=null){
            mCompletionListener.onCompletion(null);
        }
    }
    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        // Copies currentPosition as a string into the AgentObj for the superclass hook, while the
        // inherited error listener receives null. Returning true marks the error as handled, so
        // ijkplayer does not also fire onCompletion.
        AgentObj obj = new AgentObj();
        obj.setCurrentPosition(String.valueOf(currentPosition));
        super.onError(obj, what, extra);
        if(mErrorLister!=null){
            mErrorLister.onError(null, what, extra);
        }
        return true;
    }
    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
        // Only the listener is notified here; the superclass gets no call for size changes.
        if(onVideoSizeChangedListener!=null){
            onVideoSizeChangedListener.onVideoSizeChanged(null, width, height, sar_num, sar_den);
        }
    }

    @Override
    public long getCurrentPosition() {
        super.getCurrentPosition();
        if (ijkMediaPlayer != null) {
            // Each call refreshes the cached currentPosition that onError later reports. With a
            // null player the method returns 0 and leaves the cache unchanged.
            currentPosition = ijkMediaPlayer.getCurrentPosition();
            return currentPosition;
        }
        return 0;
    }

    @Override
    public long getDuration() {
        super.getDuration();
        if (ijkMediaPlayer == null) {
            return 0;
        }
        return ijkMediaPlayer.getDuration();
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        // percent is forwarded unchanged to the superclass hook and to the listener, with null in
        // place of the player.
        super.onBufferingUpdate(null,percent);
        if(mBufferingListener!=null){
            mBufferingListener.onBufferingUpdate(null,percent);
        }
    }
    public static void loadLib() {
        // Static method that loads ijkplayer's native libraries once per process and starts native
        // profiling of libijkplayer.so. The instance method native_profileEnd stops that
        // profiling.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
    }

    public void native_profileEnd() {
        IjkMediaPlayer.native_profileEnd();
    }

    @Override
    public void onSeekComplete(IMediaPlayer iMediaPlayer) {
        super.onSeekComplete(null);
        if(mSeekCompleteListener!=null){
            mSeekCompleteListener.onSeekComplete(null);
        }
    }
    @Override
    public boolean setPlaySpeed(float speed) {
        super.setPlaySpeed(speed);
        // Returns true in every case, even when the field is null and no speed was applied.
        Log.i("IJKPlayerSoft", "setPlaySpeed = " + speed);
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.setSpeed(speed);
        }
        return true;
    }

    @Override
    public boolean isPlayerNoNull() {
        return ijkMediaPlayer != null;
    }

    @Override
    public void setScreenOnWhilePlaying(boolean onWhilePlaying) {
        super.setScreenOnWhilePlaying(onWhilePlaying);
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.setScreenOnWhilePlaying(onWhilePlaying);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        super.setSurface(surface);
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.setSurface(surface);
        }
    }

    @Override
    public boolean isPlayerNULL() {
        return ijkMediaPlayer == null;
    }

    @Override
    public void setPlayerNull() {
        // Drops the reference without calling release on the native player, unlike release().
        ijkMediaPlayer = null;
    }
}
