/*
 * Plays one audio file path at a time through a MediaPlayer that is rebuilt on each play call.
 * play stores the path, and playFile releases any earlier player, sets the data source and starts
 * playback once asynchronous preparation finishes. Completion and errors are each passed on to the
 * FilePlaybackCallback without retrying or moving on. pause holds the current player at its
 * position, and release frees the player and drops the callback.
 */
package com.zalnenia.client.phone.activity.evaluation.utils;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.evaluation.AudioDataEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.io.IOException;
import java.util.List;

public class FileAudioPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    /**
     * Receives the end of playback or an error message for the single current file, so no position
     * is passed.
     */
    public interface FilePlaybackCallback {
        void onPlayComplete();
        void onPlayError(String message);
    }

    private static final String TAG = "AudioPlayerUtils";
    private Context context;
    private MediaPlayer mediaPlayer;
    private List<AudioDataEntity> entities;
    private FilePlaybackCallback callback;
    private String filePath;
    private int currentIndex = 0;

    public FileAudioPlayer(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }

    protected void logDebug(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    public void setCallback(FilePlaybackCallback callback) {
        logDebug("---setCallback()---");
        this.callback = callback;
    }

    public void clearCallback() {
        this.callback = null;
    }

    public void play(String audioPath) {
        // The path is kept in a field because playFile reads it from there rather than taking a
        // parameter.
        this.filePath = audioPath;
        playFile();
    }

    /**
     * Pausing keeps the player and its position; calling play again rebuilds the player and starts
     * from the beginning.
     */
    public void pause() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    private void playFile() {
        logDebug("---playFile()---");
        try {
            // Releasing first frees the player from an earlier play call, whether it was playing,
            // paused or still preparing.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);


            // A path that TextUtil.isEmpty rejects throws here and is caught below, so the
            // callback gets onPlayError and no data source is set.
            if (TextUtil.isEmpty(filePath)) {
                throw new IllegalArgumentException("recordPah is required when keywordFlag=true");
            }
            mediaPlayer.setDataSource(filePath);


            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts only after prepareAsync finishes in the background, so play
                    // returns before any sound is heard.
                    mp.start();
                }
            });
        } catch (IOException | IllegalArgumentException e) {
            handleError("Prepare failed: " + e.getMessage());
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        logDebug("---onCompletion---");
        handleComplete();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        handleError("MediaPlayer error: what=" + what + ", extra=" + extra);
        // Returning true keeps MediaPlayer from also calling onCompletion, so a failed file
        // reports only an error.
        return true;
    }

    private void handleError(String message) {
        logDebug("---handleError--");
        if (callback != null) callback.onPlayError( message);
    }

    private void handleComplete() {
        logDebug("---handleComplete--");
        if (callback != null) callback.onPlayComplete();
    }


    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void release() {
        logDebug("---release()----");

        if (mediaPlayer != null) {
            // The player is discarded here, unlike in pause; a later play call creates a new one,
            // but the callback must be set again.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        entities = null;
        callback = null;
    }

}
