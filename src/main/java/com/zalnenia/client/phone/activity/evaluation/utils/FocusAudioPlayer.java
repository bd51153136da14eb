/*
 * Plays one sound at a time from a URI, a raw resource, an asset or a file path while holding
 * Android audio focus, through one shared static instance. Each play method first calls stop,
 * which abandons focus and releases the old player. It then builds a new MediaPlayer, attaches the
 * completion and error listeners and calls startWithFocus, which starts playback only if focus is
 * granted. Focus changes from the system pause, duck, resume or stop playback, and completions and
 * failures go to the single FocusPlaybackListener. Only playUri prepares asynchronously and checks
 * the isPlaying flag, so a second playUri call while one is pending or playing is ignored.
 */
package com.zalnenia.client.phone.activity.evaluation.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RawRes;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;

import java.io.IOException;

public class FocusAudioPlayer implements AudioManager.OnAudioFocusChangeListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {
    private static final String TAG = "AudioPlayerUtils";
    /**
     * Shared instance built by getInstance and cleared by releaseInstance.
     */
    private static FocusAudioPlayer instance;

    private AudioManager audioManager;
    private AudioFocusRequest focusRequest;
    private MediaPlayer mediaPlayer;
    private Context context;
    /**
     * Set by playUri before preparation starts and cleared by stop, completion and errors; unlike
     * isPlaying(), it is already true while the URI is still preparing.
     */
    private boolean isPlaying = false;
    /**
     * Set only when a transient focus loss pauses active playback, so a later focus gain resumes
     * only what that loss paused.
     */
    private boolean resumeAfterFocusLoss = false;

    private FocusAudioPlayer(Context context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static synchronized FocusAudioPlayer getInstance(Context context) {
        if (instance == null) {
            // Only the application context is stored, so the long-lived singleton does not retain
            // an activity.
            instance = new FocusAudioPlayer(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Stops playback and drops the instance, so the next getInstance call builds a new object; the
     * listener set on the old instance does not carry over.
     */
    public static void releaseInstance() {
        if (instance != null) {
            instance.stop();
            instance = null;
        }
    }

    protected void logDebug(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    public void playUri(Uri uri) {
        logDebug("---playUri--mIsPlaying:" + isPlaying);
        // A call made while a URI is preparing or playing does nothing; stop, completion or an
        // error clears the flag again.
        if (isPlaying) return;
        stop();
        try {
            // stop has just reset the flag to false, so it is set again here before preparation
            // begins.
            isPlaying = true;
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(context, uri);
            // start only once asynchronous preparation has finished
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    startWithFocus();
                }
            });
            mediaPlayer.prepareAsync();

            attachListeners();

        } catch (Exception e) {
            Log.e(TAG, "Failed to play URI: " + uri, e);
            isPlaying = false;
            notifyError(e);
        }
    }

    public void playRawResource(@RawRes int resId) {
        stop();
        // MediaPlayer.create returns a player that is already prepared, so startWithFocus can
        // follow with no prepare call.
        mediaPlayer = MediaPlayer.create(context, resId);
        if (mediaPlayer == null) {
            notifyError(new IllegalStateException("MediaPlayer.create() returned null for raw resource"));
            return;
        }
        attachListeners();
        startWithFocus();
    }

    public void playAsset(String assetPath) {
        stop();
        try {
            AssetFileDescriptor afd = context.getAssets().openFd(assetPath);
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } finally {
                // The descriptor is closed right after setDataSource, before prepare, whether or
                // not setDataSource threw.
                afd.close();
            }
            // prepare blocks the calling thread until the asset is ready, unlike the asynchronous
            // path in playUri.
            mediaPlayer.prepare();
            attachListeners();
            startWithFocus();
        } catch (IOException e) {
            Log.e(TAG, "Failed to play asset: " + assetPath, e);
            notifyError(e);
        }
    }

    public void playFile(String filePath) {
        stop();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepare();
            attachListeners();
            startWithFocus();
        } catch (IOException e) {
            Log.e(TAG, "Failed to play file: " + filePath, e);
            notifyError(e);
        }
    }

    private void startWithFocus() {
        // Playback starts only when the request returns AUDIOFOCUS_REQUEST_GRANTED; a denied
        // request reports an error and releases the player.
        if (requestAudioFocus()) {
            mediaPlayer.start();
        } else {
            Log.w(TAG, "Failed to gain audio focus");
            notifyError(new RuntimeException("Unable to acquire audio focus"));
            stop();
        }
    }

    private void attachListeners() {
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void pause() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    public void stop() {
        isPlaying = false;
        abandonAudioFocus();
        if (mediaPlayer != null) {
            try {
                // isPlaying and stop throw IllegalStateException when the player's state does not
                // allow them; the exception is ignored so that release still runs.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Any pending resume from a transient focus loss is dropped, so a later focus gain cannot
        // restart a newer player.
        resumeAfterFocusLoss = false;
    }

    public void release() {
        stop();
    }

    // 音频焦点请求
    private boolean requestAudioFocus() {
        int result;
        // API 26 and later use an AudioFocusRequest that is kept in focusRequest, because
        // abandoning focus needs the same object; older versions pass this listener directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            // With setWillPauseWhenDucked(true), the system sends duck events to
            // onAudioFocusChange instead of lowering the volume itself, so the 0.2 volume branch
            // below is what applies.
            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(attributes)
                    .setWillPauseWhenDucked(true)
                    .setOnAudioFocusChangeListener(this)
                    .build();
            result = audioManager.requestAudioFocus(focusRequest);
        } else {
            result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /**
     * 音频焦点释放
     */
    private void abandonAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (focusRequest != null) {
                audioManager.abandonAudioFocusRequest(focusRequest);
                focusRequest = null;
            }
        } else {
            // Before API 26 focus is abandoned by listener, so this call is made even when no
            // focus was granted.
            audioManager.abandonAudioFocus(this);
        }
    }

    /**
     * 音频焦点监听
     *
     * @param focusChange -1 (AUDIOFOCUS_LOSS) 完全失去音频焦点（持续时间可能较长）
     *                    -2 (AUDIOFOCUS_LOSS_TRANSIENT) 暂时失去音频焦点（可能会归还）
     *                    -3 (AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) 失去焦点但可以降低音量继续播放（ducking）
     *                    1 (AUDIOFOCUS_GAIN) 获得完整音频焦点
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        // Focus events can still arrive after stop has released the player; these are ignored.
        if (mediaPlayer == null) return;
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // 恢复音量
                mediaPlayer.setVolume(1.0f, 1.0f);
                // Playback resumes only when a transient loss paused it; a gain that follows
                // ducking only restores full volume.
                if (!mediaPlayer.isPlaying() && resumeAfterFocusLoss) {
                    mediaPlayer.start();
                    resumeAfterFocusLoss = false;
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                // 永久失去焦点，停止播放并释放资源
                stop();
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // 暂时失去焦点，暂停播放并准备恢复
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    resumeAfterFocusLoss = true;
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // 可以降低音量继续播放（如通知声音）
                mediaPlayer.setVolume(0.2f, 0.2f);
                break;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The player is kept after completion while focus is given back; the next play call
        // releases it through stop.
        isPlaying = false;
        abandonAudioFocus();
        notifyCompletion();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e(TAG, "MediaPlayer error: what=" + what + ", extra=" + extra);
        isPlaying = false;
        notifyError(new RuntimeException("MediaPlayer error: " + what + "/" + extra));
        // stop runs after the listener is notified and releases the player; returning true keeps
        // MediaPlayer from also calling onCompletion.
        stop();
        return true;
    }

    // ---------------------------
    // Listener Interface
    // ---------------------------
    public interface FocusPlaybackListener {
        void onCompletion();
        void onPlaybackError(Exception error);
    }

    /**
     * One listener is shared by every play call on the instance; only clearListener removes it,
     * stop does not.
     */
    private FocusPlaybackListener listener;

    public void setOnPlaybackListener(FocusPlaybackListener listener) {
        this.listener = listener;
    }

    private void notifyCompletion() {
        if (listener != null) listener.onCompletion();
    }

    private void notifyError(Exception e) {
        if (listener != null) listener.onPlaybackError(e);
    }

    // clear listener
    public void clearListener() {
        this.listener = null;
    }
}
