/*
 * Wraps an Android MediaPlayer behind the AbsPlayerLogAgent interface: each operation first calls
 * the superclass version, then forwards to the player only when local state allows it. Two pieces
 * of state gate the forwarding: currentState, a phase value set by the command methods and
 * callbacks, and isPare, which marks a finished preparation. The expected order is construct, then
 * setDataSource (moving to INIT), then prepareAsync, then start, pause or seek after onPrepared.
 * reset returns to IDLE, and release drops the player, after which the guarded calls do nothing.
 * Player callbacks are relayed to listener fields inherited from the superclass, with null passed
 * in place of the player.
 */
package com.zalnenia.playerkit;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.RequiresApi;

import com.zalnenia.playerkit.controller.AbsPlayerAgent;
import com.zalnenia.playerkit.controller.AbsPlayerLogAgent;

import java.util.Map;

public class MediaPlayerAgent extends AbsPlayerLogAgent implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnBufferingUpdateListener {

    /**
     * Phase values stored in currentState. The guards test only IDLE and isCompleted tests only
     * COMPLETION; the other values are recorded as each phase is entered.
     */
    private static final int IDLE = 0;
    private static final int END = 1;
    private static final int INIT = 2;
    private static final int PREPARED = 3;
    private static final int PREPARING = 4;
    private static final int STARTED = 5;
    private static final int PAUSED = 6;
    private static final int STOPED = 7;
    private static final int ERROR = 8;
    private static final int COMPLETION = 9;


    private MediaPlayer mediaPlayer;

    /**
     * Stays IDLE until a data source is set, and every guard that compares against IDLE refuses
     * the call while it holds.
     */
    private int currentState = IDLE;
    /**
     * Holds the last value read by getCurrentPosition(). A nonzero value is what lets stream
     * type and looping reach the player. It is also the position reported in onError.
     */
    private long currentPosition;

    /**
     * Becomes true only in onPrepared and false only in initPlayer and reset. Start, pause,
     * duration and live position all require it.
     */
    private boolean isPare;

    /**
     * The player is created at once, so display, surface and volume calls work on a fresh agent
     * before any data source is set.
     */
    public MediaPlayerAgent(Context context) {
        super(context);
        initPlayer();
    }

    /**
     * Builds a new player and registers this agent for all seven of its callbacks; currentState is
     * not touched here.
     */
    @Override
    public void initPlayer() {
        Log.i("agent_z", "MediaPlayerAgent");
        mediaPlayer = new MediaPlayer();
        isPare = false;
        setListener();
    }

    @Override
    public boolean isPlayerNULL() {
        return null == mediaPlayer;
    }

    @Override
    public boolean isPlayerNoNull() {
        return null != mediaPlayer;
    }

    /**
     * Only clears the reference, after which checkPlayer reports false; release() is the method
     * that also releases the native player.
     */
    @Override
    public void setPlayerNull() {
        mediaPlayer = null;
    }


    @Override
    public void setAudioStreamType(int streamtype) {
        super.setAudioStreamType(streamtype);
        Log.i("SYSMZ", "setAudioStreamType");
        if (null != mediaPlayer && currentPosition != 0) {
            Log.i("SYSMZ", "setAudioStreamType--d");
            mediaPlayer.setAudioStreamType(streamtype);
        }
    }

    /**
     * Unlike setAudioStreamType, this has no position gate and applies STREAM_MUSIC whenever a
     * player exists.
     */
    @Override
    public void setDefaultAudioStreamType() {
        super.setDefaultAudioStreamType();
        Log.i("SYSMZ", "setDefaultAudioStreamType");
        if (null != mediaPlayer) {
            Log.i("SYSMZ", "setDefaultAudioStreamType--d");
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
    }

    @Override
    public void setScaleMode(int scaleMode) {
        super.setScaleMode(scaleMode);
    }

    /**
     * The state moves to INIT before the player call. If the player throws, the exception is only
     * printed, and prepareAsync will still pass its IDLE guard.
     */
    @Override
    public void setDataSource(Context context, String path, Map<String, String> header) {
        super.setDataSource(context, path, header);
        try {
            Log.i("SYSMZ", "setDataSource2");
            currentState = INIT;
            mediaPlayer.setDataSource(context, Uri.parse(path), header);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDataSource(Context context, String path) {
        super.setDataSource(context, path);
        try {
            Log.i("SYSMZ", "setDataSource2");
            currentState = INIT;
            mediaPlayer.setDataSource(context, Uri.parse(path));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the current playback params, changes only the speed and writes them back. The result
     * is true only if all three steps succeed on API 23 or later. Any exception, including a null
     * player after release, gives false, and so does an older API level.
     */
    @Override
    @RequiresApi(api = 23)
    public boolean setPlaySpeed(float speed) {
        super.setPlaySpeed(speed);
        Log.i("MediaPlayer", "setPlaySpeed = " + speed);
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                PlaybackParams params = mediaPlayer.getPlaybackParams();
                params.setSpeed(speed);
                mediaPlayer.setPlaybackParams(params);
                return true;
            } catch (Exception e) {
                Log.e(AbsPlayerAgent.TAG, "setPlaySpeed: ", e);
                return false;
            }
        }
        return false;
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        super.setDisplay(holder);
        if (null != mediaPlayer) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        super.setSurface(surface);
        if (null != mediaPlayer) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        super.setScreenOnWhilePlaying(screenOn);
        if (null != mediaPlayer) {
            Log.i("SYSMZ", "setScreenOnWhilePlaying---");
            mediaPlayer.setScreenOnWhilePlaying(screenOn);
        }
    }

    @Override
    public void setVolume(float left, float right) {
        super.setVolume(left, right);
        Log.i("SYSMZ", "setVolume");
        if (null != mediaPlayer) {
            Log.i("SYSMZ", "setVolume---");
            mediaPlayer.setVolume(left, right);
        }
    }

    @Override
    public void setLooping(boolean loop) {
        super.setLooping(loop);
        if (checkPlayer() && currentPosition != 0) {
            mediaPlayer.setLooping(loop);
        }
    }

    /**
     * The superclass result is ignored; the answer comes from the player alone, or false when
     * there is none.
     */
    @Override
    public boolean isPlaying() {
        super.isPlaying();
        if (checkPlayer()) {
            Log.i("SYSMZ", "isPlaying");
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    /**
     * Needs a data source and a completed preparation; otherwise the call is silently dropped and
     * the state is unchanged.
     */
    @Override
    public void start() {
        super.start();
        Log.i("SYSMZ", "start");
        if (checkPlayer() && currentState != IDLE && isPare) {
            Log.i("SYSMZ", "start--");
            currentState = STARTED;
            mediaPlayer.start();
        }
    }

    @Override
    public void stop() {
        super.stop();
        Log.i("SYSMZ", "stop");
        if (checkPlayer() && currentState != IDLE) {
            Log.i("SYSMZ", "stop--");
            currentState = STOPED;
            mediaPlayer.stop();
        }
    }

    /**
     * The force flag only reaches the superclass; locally this behaves exactly like stop().
     */
    @Override
    public void stop(boolean force) {
        super.stop(force);
        Log.i("SYSMZ", "stop2");
        if (checkPlayer() && currentState != IDLE) {
            Log.i("SYSMZ", "stop2--");
            currentState = STOPED;
            mediaPlayer.stop();
        }
    }

    @Override
    public long getCurrentPosition() {
        super.getCurrentPosition();
        Log.i("SYSMZ", "getCurrentPosition");
        if (checkPlayer()) {
            // Before preparation this reports 0 and also overwrites the cached position. That
            // closes the stream-type and looping gates again.
            if (currentState != IDLE && isPare) {
                Log.i("SYSMZ", "getCurrentPosition--");
                currentPosition = mediaPlayer.getCurrentPosition();
            } else {
                currentPosition = 0;
            }
            return currentPosition;
        } else {
            return 0;
        }
    }

    /**
     * Returns 0 until preparation completes; after that it returns the player's duration in
     * milliseconds, widened to long.
     */
    @Override
    public long getDuration() {
        super.getDuration();
        Log.i("SYSMZ", "getDuration");
        if (checkPlayer() && currentState != IDLE && isPare) {
            Log.i("SYSMZ", "getDuration--");
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    /**
     * Always 0 here; buffering progress instead arrives as a percentage through onBufferingUpdate.
     */
    @Override
    public long getBufferPosition() {
        super.getBufferPosition();
        return 0;
    }

    /**
     * Requires a state other than IDLE, normally reached through setDataSource. Completion is
     * reported asynchronously through onPrepared, which sets isPare.
     */
    @Override
    public void prepareAsync() {
        super.prepareAsync();
        Log.i("SYSMZ", "prepareAsync");
        if (checkPlayer() && currentState != IDLE ) {
            Log.i("SYSMZ", "prepareAsync--");
            currentState = PREPARING;
            mediaPlayer.prepareAsync();
        }
    }

    /**
     * The isPlaying() check means that calling pause on a player that is not playing neither
     * changes the state nor calls the player.
     */
    @Override
    public void pause() {
        super.pause();
        Log.i("SYSMZ", "pause");
        if (checkPlayer() && currentState != IDLE && isPare) {
            Log.i("SYSMZ", "pause--");
            if (isPlaying()) {
                currentState = PAUSED;
                mediaPlayer.pause();
            }
        }
    }

    /**
     * The value is narrowed to int milliseconds, so values above Integer.MAX_VALUE wrap; for
     * example, 2147483648L becomes -2147483648. The superclass sees both the long call here and
     * the int call that follows.
     */
    @Override
    public void seekTo(long time) {
        super.seekTo(time);
        this.seekTo((int) time);
    }

    /**
     * Unlike start, this does not require isPare; any state other than IDLE with a live player is
     * enough.
     */
    @Override
    public void seekTo(int time) {
        super.seekTo(time);
        Log.i("SYSMZ", "seekTo");
        if (null != mediaPlayer && currentState != IDLE) {
            Log.i("SYSMZ", "seekTo--");
            mediaPlayer.seekTo(time);
        }
    }

    /**
     * Same forwarding as seekTo, but only the autoSeekTo superclass hook runs, not the seekTo
     * hook.
     */
    @Override
    public void autoSeekTo(long time) {
        super.autoSeekTo(time);
        Log.i("SYSMZ", "seekTo2");
        if (null != mediaPlayer && currentState != IDLE) {
            Log.i("SYSMZ", "seekTo2--");
            mediaPlayer.seekTo((int) time);
        }
    }

    /**
     * After this, every checkPlayer guard fails until initPlayer builds a new player.
     */
    @Override
    public void release() {
        super.release();
        Log.i("SYSMZ", "release");
        if (checkPlayer()) {
            currentState = END;
            Log.i("SYSMZ", "release--");
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Keeps the same player and its listeners but returns to IDLE and clears isPare. A new
     * setDataSource and prepareAsync are needed before start passes its guard again.
     */
    @Override
    public void reset() {
        super.reset();
        Log.i("SYSMZ", "reset");
        if (checkPlayer()) {
            Log.i("SYSMZ", "reset--");
            currentState = IDLE;
            isPare = false;
            mediaPlayer.reset();
        }
    }

    @Override
    public boolean checkPlayer() {
        return mediaPlayer != null;
    }

    /**
     * Listeners belong to a MediaPlayer instance, so this must run for each newly created player.
     */
    private void setListener() {
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
    }


    /**
     * Wraps the last cached position as text for the superclass. The state becomes ERROR only when
     * an error listener is set. Returning true marks the error as handled, so MediaPlayer does not
     * also call onCompletion.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        AgentObj onErrorObj = new AgentObj();
            onErrorObj.setCurrentPosition(currentPosition+"");
        super.onError(onErrorObj, what, extra);
        if (null != mErrorLister) {
            currentState = ERROR;
            mErrorLister.onError(null, what, extra);
        }
        return true;
    }

    /**
     * Relays the player's answer only through the listener; with no listener it returns false. The
     * trailing 0 fills the listener's extra parameter.
     */
    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        super.onInfo(null, what, extra, 0);
        if (null != mInfoListener) {
            return mInfoListener.onInfo(null, what, extra, 0);
        } else {
            return false;
        }
    }

    /**
     * COMPLETION is recorded only when a listener exists, and only after that listener returns. So
     * isCompleted() is still false inside the listener, and it stays false when there is no
     * listener.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        super.onCompletion(null);
        if (null != mCompletionListener) {
            mCompletionListener.onCompletion(null);
            currentState = COMPLETION;
        }

    }

    /**
     * The flags are set before the listener runs, so the listener may call start() immediately and
     * pass its guards.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        super.onPrepared(null);
        currentState = PREPARED;
        isPare = true;
        if (null != mPreparedListener) {
            mPreparedListener.onPrepared(null);
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        super.onBufferingUpdate(null, percent);
        if (null != mBufferingListener) {
            mBufferingListener.onBufferingUpdate(null, percent);
        }
    }

    /**
     * This callback skips the superclass hook. The two zeros fill the listener's extra parameters.
     */
    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (null != onVideoSizeChangedListener) {
            onVideoSizeChangedListener.onVideoSizeChanged(null, width, height, 0, 0);
        }
    }

    @Override
    public boolean isCompleted() {
        super.isCompleted();
        return currentState == COMPLETION;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        super.onSeekComplete(null);
        if (null != mSeekCompleteListener) {
            mSeekCompleteListener.onSeekComplete(null);
        }
    }


}
